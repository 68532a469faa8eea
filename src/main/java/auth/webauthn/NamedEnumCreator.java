package auth.webauthn;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a named enum from its name in a parcel.
 */
public final class NamedEnumCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    String name = source.readString();
    try {
      // An unknown name surfaces as an unchecked RuntimeException wrapping InvalidNameException.
      return NamedEnum.fromName(name);
    } catch (NamedEnum.InvalidNameException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public final Object[] newArray(int size) {
    return new NamedEnum[size];
  }
}
