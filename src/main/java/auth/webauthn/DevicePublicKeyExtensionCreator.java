package auth.webauthn;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DevicePublicKeyExtensionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.validateObjectHeader(parcel);
        boolean enabled = false;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            if ((char) readInt != '\u0001') {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                enabled = SafeParcelReader.readBoolean(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, v);
        return new DevicePublicKeyExtension(enabled);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DevicePublicKeyExtension[i];
    }
}
