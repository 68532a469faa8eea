/*
 * Four singleton states, inheriting SealedMarker's name-based toString and hashCode.
 */
package app.payment.callbacks

sealed class SealedState : SealedMarker() {
    /**
     * Shares its toString and hash with SealedMarker.First, since both are named First.
     */
    object First : SealedState()

    object Second : SealedState()

    object Third : SealedState()

    object Fourth : SealedState()
}
