/*
 * Says where an image comes from: a resource id, a nullable URL, or none.
 */
package image

sealed class ImageSource {
    data class FromResource(val resId: Int) : ImageSource()
    data class FromUrl(val url: String?) : ImageSource()
    data object None : ImageSource()
}
