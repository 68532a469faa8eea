package app.listening

import androidx.compose.ui.text.font.FontFamily

/**
 * Settings of the listening tab that app/startup/SettingsCombiner.kt fills at start: the listening
 * (tanzil) base URL with a trailing slash, the access token sent by the token interceptor, the
 * language code sent by the language interceptor, and the Quran text font.
 */
object ListeningTextDefaults {
    @Volatile
    var baseUrl: String = ""

    @Volatile
    var token: String = ""

    @Volatile
    var languageCode: String = "en"

    var fontSize: Int = 138

    var fontFamily: FontFamily = FontFamily.Default

    /** The Quran text font under the name the search rows read. */
    val arabicFontFamily: FontFamily
        get() = fontFamily
}
