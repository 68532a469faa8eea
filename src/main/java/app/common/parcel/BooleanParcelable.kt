/*
 * Parcelable holding one boolean, written to a Parcel as the int 1 for true or 0 for false.
 */
package app.common.parcel

import android.os.Parcel
import android.os.Parcelable

class BooleanParcelable(val enabled: Boolean) : ParcelableBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val token = ParcelWriter.beginHeader(dest, 20293)
        ParcelWriter.writeHeader(dest, 1, 4)
        dest.writeInt(if (enabled) 1 else 0)
        // Closing with the token from beginHeader ends the header that was opened before the
        // field.
        ParcelWriter.finishHeader(dest, token)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BooleanParcelable> = BooleanParcelableCreator()
    }
}
