/*
 * Parcelable whose only content is a PendingIntent, nested between the header's begin and finish
 * calls.
 */
package app.common.parcel

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable

/**
 * Wrapper for PendingIntent.
 */
class PendingIntentWrapper(
    pendingIntent: PendingIntent
) : ParcelableBase() {

    val pendingIntent: PendingIntent = pendingIntent

    /**
     * Nothing else is written, so the parcel form is the header plus this single nested
     * PendingIntent, with the caller's flags forwarded.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val token = ParcelWriter.beginHeader(dest, 20293)
        ParcelWriter.writeParcelable(dest, 1, pendingIntent, flags)
        ParcelWriter.finishHeader(dest, token)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PendingIntentWrapper> = PendingIntentWrapperCreator()
    }
}
