package app.analytics

/**
 * The Sentry DSN that error reporting starts with: the JVM system property `ayat.sentry.dsn`, else
 * the environment variable `AYAT_SENTRY_DSN`, else the DSN that the code or the config hands in.
 * Set to an empty string (as the start command and the tests do), Sentry stays off and sends
 * nothing.
 */
object SentryDsnSetting {
    const val PROPERTY = "ayat.sentry.dsn"
    const val ENVIRONMENT = "AYAT_SENTRY_DSN"

    fun resolve(dsn: String): String =
        System.getProperty(PROPERTY) ?: System.getenv(ENVIRONMENT) ?: dsn
}
