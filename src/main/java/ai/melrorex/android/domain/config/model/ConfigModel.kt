/*
 * Holds in-app update details and a Sentry DSN string together as one immutable value.
 */
package ai.melrorex.android.domain.config.model

data class ConfigModel(
    val inAppUpdateDetails: InAppUpdateModel,
    val sentryDsn: String
)
