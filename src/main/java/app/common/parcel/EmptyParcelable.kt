/*
 * Parcelable with no fields; its parcel form is only a header that is opened and then finished at
 * once.
 */
package app.common.parcel

import android.os.Parcel
import android.os.Parcelable

/**
 * Empty Parcelable.
 */
class EmptyParcelable : ParcelableBase() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val token = ParcelWriter.beginHeader(dest, 20293)
        ParcelWriter.finishHeader(dest, token)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyParcelable> = EmptyParcelableCreator()
    }
}
