/*
 * Keeps a text, an Nh.a_2 value, a Modifier and two flag words so invoke can call one of three
 * composables again with a given Composer. The first constructor fixes kind at 2, the check-email
 * bottom sheet content, and the second takes kind directly. All three callees receive state, text
 * and modifier in that order.
 */
package editprofile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.password.update.ForgetPasswordScreenKt;

import payment.PaymentContentKt;

import app.common.ui.J_2;

public final class CheckEmailWrapper implements Nh.m_2 {

  // Selects which composable is invoked again.
  public final int kind;

  public final String text;

  public final Nh.a_2 state;

  public final Modifier modifier;

  public final int changedFlags;

  public final int defaultFlags;

  public CheckEmailWrapper(final Nh.a_2 state, final String text,
      final Modifier modifier, final int changedFlags,
      final int defaultFlags) {
    this.kind = 2;
    this.state = state;
    this.text = text;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  public CheckEmailWrapper(final int changedFlags, final int defaultFlags, final int kind,
      final Nh.a_2 state,
      final Modifier modifier, final String text) {
    this.kind = kind;
    this.text = text;
    this.state = state;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public Object invoke(final Object $composer, final Object $changed) {
    // Kind 0 goes to the avatar container and kind 1 to the payment content; each returns its
    // callee's result and passes the flags as stored. Kind 2 and any other value take the default
    // branch.
    switch (kind) {
      case 0:
        ((Integer) $changed).intValue();
        final int $dirty = changedFlags;
        final int $dirty0 = defaultFlags;
        return EditProfileScreenKt.updateAvatarContainer(state, text, modifier,
            ((Composer) $composer), $dirty, $dirty0);
      case 1:
        ((Integer) $changed).intValue();
        final int $dirty1 = changedFlags;
        final int $dirty2 = defaultFlags;
        return PaymentContentKt.content(state, text, modifier, ((Composer) $composer), $dirty1, $dirty2);
      default:
        ((Integer) $changed).intValue();
        // Only this branch sets bit 0 and calls updateChangedFlags, and it returns J_2.a rather
        // than the call's value.
        final int $dirty3 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ForgetPasswordScreenKt.CheckEmailBottomSheetContent(state, text, modifier,
            ((Composer) $composer), $dirty3, defaultFlags);
        return J_2.a;
    }
  }
}
