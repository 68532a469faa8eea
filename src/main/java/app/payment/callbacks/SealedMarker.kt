/*
 * Singleton markers whose toString and hashCode come only from their simple class name.
 */
package app.payment.callbacks

sealed class SealedMarker {
    object First : SealedMarker()

    object Second : SealedMarker()

    /**
     * The non-null assertion holds because every subclass is a named object.
     */
    final override fun toString(): String =
        this::class.simpleName!!

    final override fun hashCode(): Int =
        toString().hashCode()
}
