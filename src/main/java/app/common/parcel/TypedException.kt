/*
 * Exception that pairs a type string with an optional, possibly null message.
 */
package app.common.parcel

class TypedException(
    val type: String,
    message: String?
) : Exception(message) {

    companion object

}
