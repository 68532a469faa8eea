package auth.webauthn;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class PublicKeyCredentialListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList list = null;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            if ((char) readInt != '\u0001') {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                list = SafeParcelReader.createTypedList(parcel, readInt, PublicKeyCredentialDescriptor.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, v);
        return new PublicKeyCredentialList(list);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PublicKeyCredentialList[i];
    }
}
