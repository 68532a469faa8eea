/*
 * Parcelable that carries one PendingIntent, written as a nested parcelable inside a header that
 * is opened first and closed last with its token.
 */
package app.common.parcel

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable

/**
 * Wrapper for PendingIntent.
 */
class PendingIntentHolder(
    pendingIntent: PendingIntent
) : ParcelableBase() {

    val pendingIntent: PendingIntent = pendingIntent

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val token = ParcelWriter.beginHeader(dest, 20293)
        // Passing flags on lets the PendingIntent's own writer see the caller's write flags.
        ParcelWriter.writeParcelable(dest, 1, pendingIntent, flags)
        ParcelWriter.finishHeader(dest, token)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PendingIntentHolder> = PendingIntentHolderCreator()
    }
}
