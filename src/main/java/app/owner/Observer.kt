/*
 * Makes the Observer singleton Parcelable: writing puts one int marker into the parcel, and
 * reading consumes that int and returns the same object, so identity survives the round trip.
 */
package app.owner

import android.os.Parcel
import android.os.Parcelable

data object Observer : OwnerOrObserver {
    @JvmField
    val CREATOR: Parcelable.Creator<Observer> = ObserverCreator()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class ObserverCreator : Parcelable.Creator<Observer> {
        override fun createFromParcel(source: Parcel): Observer {
            // The marker is read only to advance the parcel position; its value is not checked.
            source.readInt()
            return Observer
        }

        override fun newArray(size: Int): Array<Observer?> {
            return arrayOfNulls(size)
        }
    }
}
