/*
 * Extends Parcelable without adding members, so implementers need only Parcelable's contract.
 */
package app.parcelable;

import android.os.Parcelable;

public interface ParcelableBase extends Parcelable {
}
