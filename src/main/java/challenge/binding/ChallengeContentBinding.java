/*
 * Binds an already inflated challenge screen whose ScrollView root holds three custom zone views:
 * brand, challenge and information. The static bind method finds each zone by id in a fixed order
 * and builds the holder only when all three exist. Otherwise it throws a NullPointerException
 * naming the first id that is missing.
 */
package challenge.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.stripe.android.stripe3ds2.R;
import com.stripe.android.stripe3ds2.views.BrandZoneView;
import com.stripe.android.stripe3ds2.views.ChallengeZoneView;
import com.stripe.android.stripe3ds2.views.InformationZoneView;

import v7.ViewBinding;
import v7.ViewBindings;

public final class ChallengeContentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final BrandZoneView brandZone;

  @NonNull
  public final ChallengeZoneView challengeZone;

  @NonNull
  public final InformationZoneView informationZone;

  private ChallengeContentBinding(@NonNull ScrollView rootView, @NonNull BrandZoneView brandZone,
      @NonNull ChallengeZoneView challengeZone, @NonNull InformationZoneView informationZone) {
    this.rootView = rootView;
    this.brandZone = brandZone;
    this.challengeZone = challengeZone;
    this.informationZone = informationZone;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeContentBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, control leaves the block with id still set to that lookup's id, so the
    // shared error path after the block reports exactly which zone was absent.
    missingId: {
      id = R.id.ca_brand_zone;
      BrandZoneView brandZone = ViewBindings.findChildViewById(id, rootView);
      if (brandZone == null) {
        break missingId;
      }

      id = R.id.ca_challenge_zone;
      ChallengeZoneView challengeZone = ViewBindings.findChildViewById(id, rootView);
      if (challengeZone == null) {
        break missingId;
      }

      id = R.id.ca_information_zone;
      InformationZoneView informationZone = ViewBindings.findChildViewById(id, rootView);
      if (informationZone == null) {
        break missingId;
      }

      // Casting to ScrollView means bind must receive the layout's root view itself, not a child
      // or another container.
      return new ChallengeContentBinding((ScrollView) rootView, brandZone, challengeZone,
          informationZone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
