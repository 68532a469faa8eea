/*
 * Marker interface that extends Parcelable and declares no members of its own.
 */
package app.checkout.ui;

import android.os.Parcelable;

public interface CheckoutParcelable extends Parcelable {
}
