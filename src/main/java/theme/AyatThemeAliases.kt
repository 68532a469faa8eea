package theme

/** Names that callers import the AyatTheme values under from this package. */
typealias AppTheme = app.designsystem.AyatTheme

typealias AyatTheme = app.designsystem.AyatTheme
