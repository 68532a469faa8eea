package ef

import android.content.Context

/**
 * Default return URL built from the app's package name.
 */
internal data class DefaultReturnUrl(
    val packageName: String,
) {

    /**
     * @return the return URL string for this package
     */
    fun buildReturnUrl(): String {
        return "stripesdk://payment_return_url/$packageName"
    }

    companion object {
        /**
         * Takes the package name of the given context.
         */
        fun fromContext(
            context: Context
        ): DefaultReturnUrl {
            return DefaultReturnUrl(
                packageName = context.packageName
            )
        }
    }
}
