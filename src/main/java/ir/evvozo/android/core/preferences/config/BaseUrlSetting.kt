package ir.evvozo.android.core.preferences.config

/**
 * The address of the app's backend before /v1/config/ has handed out its base URLs: the JVM
 * system property `ayat.base.url`, else the environment variable `AYAT_BASE_URL`, else
 * http://localhost:8080. Read on each use, so a test may set it before the Application starts.
 */
object BaseUrlSetting {
    const val PROPERTY = "ayat.base.url"
    const val ENVIRONMENT = "AYAT_BASE_URL"
    private const val DEFAULT = "http://localhost:8080"

    val value: String
        get() = (System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() }
            ?: System.getenv(ENVIRONMENT)?.takeIf { it.isNotBlank() }
            ?: DEFAULT).trimEnd('/')
}
