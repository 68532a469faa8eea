/*
 * Makes Owner Parcelable by writing only its id string; OwnerCreator reads that string back, and
 * the CREATOR field on the companion is where Android looks for it when rebuilding an Owner.
 */
package app.owner

import android.os.Parcel
import android.os.Parcelable

data class Owner constructor(val id: String) : OwnerOrObserver,
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }

    class OwnerCreator : Parcelable.Creator<Owner> {
        override fun createFromParcel(source: Parcel): Owner {
            // Since id is non-null, a null string read from the parcel throws NullPointerException
            // at this line.
            return Owner(source.readString()!!)
        }

        override fun newArray(size: Int): Array<Owner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Owner> = OwnerCreator()
    }
}
