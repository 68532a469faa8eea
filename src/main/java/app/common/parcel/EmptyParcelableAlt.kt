/*
 * Parcelable with no fields, written as a header begun and finished at once, and read back through
 * its own creator class.
 */
package app.common.parcel

import android.os.Parcel
import android.os.Parcelable

class EmptyParcelableAlt : ParcelableBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val token = ParcelWriter.beginHeader(dest, 20293)
        ParcelWriter.finishHeader(dest, token)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyParcelableAlt> = EmptyParcelableAltCreator()
    }
}
