package b

/** The deep-link proxy's base: the injected base activity. */
typealias BaseActivity = base.BaseComponentActivity
