package introremote

/** The name under which the hand-written Hilt component builds the intro remote source. */
typealias IntroRemoteSource = app.intro.remote.IntroRepository
