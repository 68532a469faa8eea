package designsystem

/** Names that callers in this package's users import the AyatTheme values under. */
typealias AppTheme = app.designsystem.AyatTheme

typealias AyatTheme = app.designsystem.AyatTheme
