/*
 * Rebuilds a ParcelableIntEnum constant from the int read out of a parcel by comparing it with
 * each constant's wire value in turn.
 */
package auth.webauthn;

import android.os.Parcel;
import android.os.Parcelable;

public final class EnumParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int data = parcel.readInt();
        try {
            for (ParcelableIntEnum value : ParcelableIntEnum.values()) {
                if (data == value.wireValue) {
                    return value;
                }
            }
            // An int that matches no constant raises UnknownValueException, which is rewrapped
            // just below as IllegalArgumentException, so callers see only the unchecked exception.
            throw new ParcelableIntEnum.UnknownValueException(data);
        } catch (ParcelableIntEnum.UnknownValueException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableIntEnum[i];
    }
}
