/*
 * Re-invokes one of twenty-four composable functions, using the two values and the changed and
 * defaults masks captured at construction, when called with a Composer and a boxed Integer.
 * classId picks the branch, and each branch casts target and modifier to the types its callee
 * expects, so an instance must be built with a classId that matches what it stores. Thirteen
 * branches set bit 0 of changed, normalise it through updateChangedFlags, call the composable and
 * return Unit.INSTANCE. The other eleven pass changed untouched and return whatever the callee
 * returns. Every branch dereferences the Integer argument and discards its value.
 */
package app.compose;

import editprofile.EditProfileScreenKt;

import polling.PollingComposables;

import app.flow.ScreenEvent;
import app.flow.ProfileRefresher;

import functions.ComposeNodeFactory;
import functions.Function2;

import ai.melrorex.android.common.model.SoundEffectType;
import ai.melrorex.android.common.model.VibrationPowerMode;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.stripe.android.paymentsheet.ui.PrimaryButton;

import mandate.MandateTextState;
import mandate.MandateTextComposables;
import mandate.AuBecsDebitComposables;
import mandate.AuBecsDebitMandateState;

import address.SameAsShippingState;
import address.SameAsShippingComposables;
import address.AddressFieldState;
import address.AddressComposables;

import app.common.ui.Unit;
import app.payment.ui.PaymentMethodComposables;
import app.task.choice.MultipleChoiceComposables;
import feature.task.components.AnswerFeedbackBottomSheetKt;
import app.task.pair.SelmeZaScreenKt;

import customersheet.CustomerSheetComposables;
import feedback.AyatFeedbackEffectKt;
import leaderboard.screens.StartedLeaderboardScreenKt;
import leaderboard.model.LeaderboardZone;
import navigation.BottomNavigationBarKt;
import orderedlist.WordOrderingKt;
import telrator.ShopGemCardKt;
import status.StatusComposables;
import app.verify.ui.VerifyEmailScreenKt;
import app.auth.verifyemail.EmailValidationState;
import app.auth.verifyemail.ResendStatus;

/** Restart lambda shared by several composables; {@code classId} selects which one is called. */
public final class ComposableLambda2 implements Function2 {
  /**
   * Changed-bit mask from the original call: branches returning Unit.INSTANCE set bit 0 and
   * normalise it first, the rest forward it as stored.
   */
  public final int changed;
  /**
   * Defaults mask, forwarded unchanged by every branch.
   */
  public final int defaults;
  /**
   * Typed Object rather than Modifier because branch 17 stores a ComposeNodeFactory here and
   * branch 19 stores a VibrationPowerMode.
   */
  public final Object modifier;
  /**
   * Main argument for the selected branch; a value that does not match classId fails with
   * ClassCastException at invoke time, not at construction.
   */
  public final Object target;
  public final int classId;

  /**
   * Modifier-first overload, for branches whose second slot really holds a Modifier.
   */
  public ComposableLambda2(Modifier modifier, Object target, int changed, int defaults, int classId) {
    this.classId = classId;
    this.modifier = modifier;
    this.target = target;
    this.changed = changed;
    this.defaults = defaults;
  }

  /**
   * Argument order is the reverse of the other overload: the first value becomes target and the
   * second becomes modifier. Branches 17 and 19 need this overload, since their modifier slot
   * holds a non-Modifier value.
   */
  public ComposableLambda2(Object obj, Object obj2, int i, int i2, int i3) {
    this.classId = i3;
    this.target = obj;
    this.modifier = obj2;
    this.changed = i;
    this.defaults = i2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int i = this.classId;
    // The first argument must be a Composer, or the cast throws before any branch runs.
    Composer composer = (Composer) obj;
    Integer num = (Integer) obj2;
    // Values 0 to 22 have their own branches; any other value, negatives included, falls to the
    // default branch.
    switch (i) {
      case 0:
        {
          // Only forces unboxing, so a null second argument throws NullPointerException; the
          // result is discarded.
          num.intValue();
          // ORing 1 sets the lowest bit before normalising: changed 4 becomes 5, and changed 5
          // stays 5.
          int updateChangedFlags =
                  RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
          ToastState state = (ToastState)this.target;
          Modifier modifier = (Modifier)this.modifier;
          // The Unit.INSTANCE return satisfies Function2's Object result, since the callee's own
          // result is not passed back.
          AyatToastKt.AyatToast(state, modifier, composer, updateChangedFlags, this.defaults);
          return Unit.INSTANCE;
        }
      case 1:
        {
          // getClass() serves only as a null check on the Integer; its result is unused.
          num.getClass();
          app.profile.edit.UsernameStatus usernameStatus = (app.profile.edit.UsernameStatus)this.target;
          Modifier modifier = (Modifier)this.modifier;
          // The callee gets the raw changed mask and its result is returned as is, so any flag
          // adjustment is left to the callee.
          return EditProfileScreenKt.updateUsernameTrailing(usernameStatus, modifier, composer, this.changed, this.defaults);
        }
      case 2:
        {
          num.intValue();
          int updateChangedFlags =
                  RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
          // Modifier comes first here and the view model second, the reverse of the order branches
          // 0 and 3 use.
          MultipleChoiceComposables.MultipleChoiceScreen((Modifier)this.modifier, (app.task.choice.MultipleChoiceViewModel)this.target, composer, updateChangedFlags, this.defaults);
          return Unit.INSTANCE;
        }
      case 3:
        {
          num.intValue();
          int updateChangedFlags =
                  RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
          com.stripe.android.paymentsheet.paymentdatacollection.polling.c_2 state = (com.stripe.android.paymentsheet.paymentdatacollection.polling.c_2)this.target;
          Modifier modifier = (Modifier)this.modifier;
          PollingComposables.PollingScreen(state, modifier, composer, updateChangedFlags, this.defaults);
          return Unit.INSTANCE;
        }
      case 4:
        {
          num.intValue();
          int updateChangedFlags =
                  RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
          app.task.pair.SelmeZaViewModel selmeZaViewModel = (app.task.pair.SelmeZaViewModel)this.target;
          Modifier modifier = (Modifier)this.modifier;
          // As in branch 2, the Modifier precedes the view model in the callee's parameter list.
          SelmeZaScreenKt.SelmeZaScreen(modifier, selmeZaViewModel, composer, updateChangedFlags, this.defaults);
          return Unit.INSTANCE;
        }
      case 5:
        {
          num.getClass();
          status.StatusState statusState = (status.StatusState)this.target;
          Modifier modifier = (Modifier)this.modifier;
          return StatusComposables.StatusBody(statusState, modifier, composer, this.changed, this.defaults);
        }
      case 6:
        {
          num.intValue();
          int updateChangedFlags =
                  RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
          orderedlist.OrderedListViewModel orderedListViewModel = (orderedlist.OrderedListViewModel)this.target;
          Modifier modifier = (Modifier)this.modifier;
          // Modifier again comes first, ahead of the view model.
          WordOrderingKt.WordOrdering(modifier, orderedListViewModel, composer, updateChangedFlags, this.defaults);
          return Unit.INSTANCE;
        }
      case 7:
        {
          num.intValue();
          int updateChangedFlags =
                  RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
          verification.VerificationDialogComposables.VerificationDialogBody((Modifier)this.modifier, (verification.FormViewModel)this.target, composer, updateChangedFlags, this.defaults);
          return Unit.INSTANCE;
        }
      case 8:
        {
          num.intValue();
          int updateChangedFlags =
                  RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
          app.payment.ui.ProgressSinkHolder progressSinkHolder = (app.payment.ui.ProgressSinkHolder)this.target;
          Modifier modifier = (Modifier)this.modifier;
          PaymentMethodComposables.AddPaymentMethod(progressSinkHolder, modifier, composer, updateChangedFlags, this.defaults);
          return Unit.INSTANCE;
        }
      case 9:
        {
          num.getClass();
          PrimaryButton.a_2 primaryButtonState = (PrimaryButton.a_2)this.target;
          Modifier modifier = (Modifier)this.modifier;
          // The Modifier is passed before the button state, unlike the state-first order of the
          // neighbouring raw-mask branches.
          return com.stripe.android.paymentsheet.ui.a_2.a(modifier, primaryButtonState, composer, this.changed, this.defaults);
        }
      case 10:
        {
          num.intValue();
          int updateChangedFlags =
                  RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
          ScreenEvent screenEvent = (ScreenEvent)this.target;
          Modifier modifier = (Modifier)this.modifier;
          // Same pattern as the other normalising branches: the ScreenEvent comes first, then the
          // Modifier.
          ProfileRefresher.PaymentMethodVerticalLayoutUI(screenEvent, modifier, composer, updateChangedFlags, this.defaults);
          return Unit.INSTANCE;
        }
      case 11:
        {
          num.getClass();
          recitations.theme.RecitationsTheme recitationsTheme = (recitations.theme.RecitationsTheme)this.target;
          Modifier modifier = (Modifier)this.modifier;
          return W8.RecitationsComposables.showRecitationSkeleton(recitationsTheme, modifier, composer, this.changed, this.defaults);
        }
      case 12:
        {
          num.getClass();
          ResendStatus resendStatus = (ResendStatus)this.target;
          Modifier modifier = (Modifier)this.modifier;
          return VerifyEmailScreenKt.restartVerifyEmailMessage(resendStatus, modifier, composer, this.changed, this.defaults);
        }
      case 13:
        {
          num.getClass();
          EmailValidationState emailValidationState = (EmailValidationState)this.target;
          Modifier modifier = (Modifier)this.modifier;
          return VerifyEmailScreenKt.restartErrorMessageContainer(emailValidationState, modifier, composer, this.changed, this.defaults);
        }
      case 14:
        {
          num.getClass();
          app.links.types.AppNavigator appNavigator = (app.links.types.AppNavigator)this.target;
          Modifier modifier = (Modifier)this.modifier;
          return BottomNavigationBarKt.UpdateBottomNavigationBarContainer(appNavigator, modifier, composer, this.changed, this.defaults);
        }
      case 15:
        {
          num.intValue();
          int updateChangedFlags =
                  RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
          AuBecsDebitMandateState auBecsDebitMandateState = (AuBecsDebitMandateState)this.target;
          Modifier modifier = (Modifier)this.modifier;
          AuBecsDebitComposables.AuBecsDebitMandateElementUI(auBecsDebitMandateState, modifier, composer, updateChangedFlags, this.defaults);
          return Unit.INSTANCE;
        }
      case 16:
        {
          num.intValue();
          int updateChangedFlags =
                  RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
          MandateTextState mandateTextState = (MandateTextState)this.target;
          Modifier modifier = (Modifier)this.modifier;
          MandateTextComposables.MandateTextUI(mandateTextState, modifier, composer, updateChangedFlags, this.defaults);
          return Unit.INSTANCE;
        }
      case 17:
        {
          num.intValue();
          // The local named changed shadows the field, but its value is still derived from
          // this.changed.
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
          AddressFieldState addressFieldState = (AddressFieldState)this.target;
          // The modifier slot holds a ComposeNodeFactory here, so this branch only works with
          // instances built through the Object overload.
          ComposeNodeFactory composeNodeFactory = (ComposeNodeFactory)this.modifier;
          AddressComposables.AddressTextFieldUI(addressFieldState, composeNodeFactory, composer, changed, this.defaults);
          return Unit.INSTANCE;
        }
      case 18:
        {
          num.intValue();
          int updateChangedFlags =
                  RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
          SameAsShippingState sameAsShippingState = (SameAsShippingState)this.target;
          Modifier modifier = (Modifier)this.modifier;
          SameAsShippingComposables.SameAsShippingElementUI(sameAsShippingState, modifier, composer, updateChangedFlags, this.defaults);
          return Unit.INSTANCE;
        }
      case 19:
        {
          num.intValue();
          int changed =
                  RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
          SoundEffectType soundEffectType = (SoundEffectType)this.target;
          // Both slots hold non-Modifier values here: target is the sound effect and modifier the
          // vibration mode.
          VibrationPowerMode vibrationPowerMode = (VibrationPowerMode)this.modifier;
          AyatFeedbackEffectKt.AyatFeedbackEffect(soundEffectType, vibrationPowerMode, composer, changed, this.defaults);
          return Unit.INSTANCE;
        }
      case 20:
        {
          num.getClass();
          com.stripe.android.customersheet.j_2.d_2 content = (com.stripe.android.customersheet.j_2.d_2)this.target;
          Modifier modifier = (Modifier)this.modifier;
          return CustomerSheetComposables.CustomerSheetContent(content, modifier, composer, this.changed, this.defaults);
        }
      case 21:
        {
          num.getClass();
          LeaderboardZone leaderboardZone = (LeaderboardZone)this.target;
          Modifier modifier = (Modifier)this.modifier;
          return StartedLeaderboardScreenKt.updateLeaderboardZoneDivider(leaderboardZone, modifier, composer, this.changed, this.defaults);
        }
      case 22:
        {
          num.getClass();
          BoxScope boxScope = (BoxScope)this.target;
          Modifier modifier = (Modifier)this.modifier;
          return ShopGemCardKt.invokePopularContainer(boxScope, modifier, composer, this.changed, this.defaults);
        }
      // Handles every classId without an explicit case, so a mistyped id silently lands here and
      // then usually fails on the cast below.
      default:
        {
          num.getClass();
          feature.task.components.FeedbackBottomSheetProperty feedbackBottomSheetProperty = (feature.task.components.FeedbackBottomSheetProperty)this.target;
          Modifier modifier = (Modifier)this.modifier;
          return AnswerFeedbackBottomSheetKt.invokeFeedbackBottomSheetHeader(feedbackBottomSheetProperty, modifier, composer, this.changed, this.defaults);
        }
    }
  }
}
