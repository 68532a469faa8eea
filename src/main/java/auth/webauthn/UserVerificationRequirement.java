/*
 * Enum of user verification levels, each tied to a lowercase string. That string is returned by
 * toString and written to a parcel, so the string, not the ordinal, is the stored form.
 */
package auth.webauthn;

import android.os.Parcel;
import android.os.Parcelable;

public enum UserVerificationRequirement implements Parcelable {
    USER_VERIFICATION_REQUIRED("required"),
    USER_VERIFICATION_PREFERRED("preferred"),
    USER_VERIFICATION_DISCOURAGED("discouraged");

    public static final Parcelable.Creator<UserVerificationRequirement> CREATOR = new UserVerificationRequirementCreator();
    public final String wireValue;

    UserVerificationRequirement(String value) {
        this.wireValue = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return this.wireValue;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.wireValue);
    }
}
