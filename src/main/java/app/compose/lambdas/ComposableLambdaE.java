/*
 * Packs up to three argument objects, a changed mask and a defaults mask, and on invoke calls one
 * of thirty composables chosen by kind. The targets include view-model screens, payment and link
 * widgets, shop cards, task content, a lifecycle effect, a nav host and a form button. Six
 * constructors differ in which parameter lands in which field and in whether kind is fixed (25 and
 * 8) or passed in; invoke casts the three Object fields to the types its case needs. Most cases
 * either normalize the changed mask and return J_2.a, or pass the raw masks and return the
 * callee's result. Cases 25 and 26 also forward the invocation's own int.
 */
package app.compose.lambdas;

import Cf.B_2;

import If.o0_2;

import ai.melrorex.android.domain.shop.model.ShopItemModel;
import ai.melrorex.android.domain.task.model.MediaType;
import ai.melrorex.android.domain.task.model.Task;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import bookmarksscreen.LanraRexBookmarksScreenKt;

import cf.A_2;
import cf.D_2;

import com.stripe.android.model.ConsumerPaymentDetails;

import app.learningpath.ui.CreateAccountSuccessScreenKt;
import app.learningpath.ui.LoginSuccessViewModel;
import feature.dailystreak.DailyStreakScreenKt;
import feature.dailystreak.DailyStreakViewModel;
import editprofile.EditProfileScreenKt;
import app.profile.faq.FaqScreenKt;
import app.profile.faq.FaqViewModel;
import followus.FollowUsScreenKt;
import followus.FollowUsViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import melberia.MelbeRiaScreenKt;
import melberia.MelbeRiaViewModel;
import app.profile.preferences.PreferencesScreenKt;
import app.profile.preferences.SettingsViewModel;
import app.privacy.viewmodel.PrivacyPolicyScreenKt;
import app.privacy.viewmodel.PrivacyPolicyViewModel;
import renderers.ContentRenderers;
import component.SearchBarKt;
import d9.SearchDefaultsState;
import app.shop.gems.ShopScreenKt;
import app.shop.gems.ShopViewModel;
import app.streak.DailyStreakResultScreenKt;
import app.streak.LessonNextViewModel;
import app.task.ui.TaskScreenKt;
import app.constants.TermsOfServiceScreenKt;
import app.constants.TermsOfServiceViewModel;
import app.leaderboard.ui.UnitListScreenKt;
import app.verify.ui.VerifyEmailScreenKt;
import app.verify.ui.VerifyEmailViewModel;

import app.common.ui.J_2;

/**
 * Composable restart lambda that dispatches on {@code kind} to one of several screen-level
 * composables.
 */
public final class ComposableLambdaE implements Nh.m_2 {
  /**
   * Cast per case to many types, among them Nh.a_2, Function1, String, List, RowScope,
   * ShopItemModel, Task, ColorFilter and NavHostController. Whoever builds an instance must store
   * the type that the kind's case expects.
   */
  public final Object state;

  /**
   * Holds the view model in most screen cases. It holds other values elsewhere: an Alignment for
   * kind 8, a LifecycleOwner for 25, a NavGraph for 26 and an Nh.a_2 for the default branch.
   */
  public final Object arg;

  /**
   * Typed Object because it is not always a Modifier: kind 25 stores a Lifecycle.Event here and
   * the default branch casts it to A_2.
   */
  public final Object modifier;

  /**
   * Usually the changed mask. Kind 8 stores a plain int argument here that becomes the first
   * parameter of PaymentMethodIconFromResource.
   */
  public final int changedFlags;

  /**
   * Usually the defaults mask. Kind 8 instead treats it as the changed mask to normalize, and
   * cases 25 and 26 pass it as a plain int just before the composer.
   */
  public final int defaultFlags;

  /**
   * Cases 0 to 28 are named explicitly; any other value, negatives included, runs the default
   * FormActivityPrimaryButton branch.
   */
  public final int kind;

  /**
   * General constructor whose second parameter is already typed Modifier; kind is taken from the
   * caller.
   */
  public ComposableLambdaE(
      Object state, Modifier modifier, Object arg, int changedFlags, int defaultFlags, int kind) {
    this.kind = kind;
    this.state = state;
    this.modifier = modifier;
    this.arg = arg;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  /**
   * Takes modifier as a plain Object and types arg as yh.h_2; kind is again supplied by the
   * caller.
   */
  public ComposableLambdaE(
      Object modifier,
      Object state,
      yh.h_2 arg,
      int changedFlags,
      int defaultFlags,
      int kind) {
    this.kind = kind;
    this.modifier = modifier;
    this.state = state;
    this.arg = arg;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  /**
   * Same fields as the general constructor but with the parameter order arg, state, modifier, and
   * with state typed as Nh.a_2.
   */
  public ComposableLambdaE(
      Object arg, Nh.a_2 state, Modifier modifier, int changedFlags, int defaultFlags, int kind) {
    this.kind = kind;
    this.arg = arg;
    this.state = state;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  /**
   * Parameter order is state, arg, modifier, with no constraint on arg or state beyond Object.
   */
  public ComposableLambdaE(Object state, Object arg, Modifier modifier, int changedFlags, int defaultFlags, int kind) {
    this.kind = kind;
    this.state = state;
    this.arg = arg;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  /**
   * Fixes kind to 25. The event, owner and Nh.a_2 become modifier, arg and state, and case 25
   * casts them back to those same types.
   */
  public ComposableLambdaE(
      Lifecycle.Event modifier,
      LifecycleOwner arg,
      Nh.a_2 state,
      int changedFlags,
      int defaultFlags) {
    this.kind = 25;
    this.modifier = modifier;
    this.arg = arg;
    this.state = state;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  /**
   * Fixes kind to 8. Its first int goes to changedFlags and its last to defaultFlags, roles that
   * case 8 swaps relative to the other kinds.
   */
  public ComposableLambdaE(
      int changedFlags, ColorFilter state, Alignment arg, Modifier modifier, int defaultFlags) {
    this.kind = 8;
    this.changedFlags = changedFlags;
    this.state = state;
    this.arg = arg;
    this.modifier = modifier;
    this.defaultFlags = defaultFlags;
  }

  /**
   * composer is the Composer to draw into and changed is a boxed Integer; only cases 25 and 26 use
   * that Integer's value.
   */
  @Override
  public final Object invoke(Object composer, Object changed) {
    // Dispatch is purely by kind, and the fields are reread on every call.
    switch (this.kind) {
      case 0:
        {
          // Each branch casts the composer itself, so a wrong argument type fails inside the
          // chosen case.
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          int changedFlags2;
          changedFlags2 = 1;
          // Bit 0 is set before updateChangedFlags; for example, a stored mask of 4 becomes 5 and
          // is then normalized. This recurs in every case that returns J_2.a, with kind 8 reading
          // defaultFlags instead.
          int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | changedFlags2);
          Nh.a_2 skip = (Nh.a_2) this.state;
          Modifier changed2 = (Modifier) this.modifier;
          // The locals skip, changed2 and defaultFlags are only argument slots. Here defaultFlags
          // holds the AvatarViewModel, while the real defaults mask is this.defaultFlags.
          AvatarViewModel defaultFlags = (AvatarViewModel) this.arg;
          EditAvatarScreenKt.EditAvatarScreen(skip, changed2, defaultFlags, composer2, updateChangedFlags, this.defaultFlags);
          // The target's result is dropped and J_2.a is returned in its place.
          J_2 skip2 = J_2.a;
          return skip2;
        }
      case 1:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          int changedFlags2;
          changedFlags2 = 1;
          int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | changedFlags2);
          B_2 skip = (B_2) this.state;
          Function1 changed2 = (Function1) this.arg;
          Modifier defaultFlags = (Modifier) this.modifier;
          // Argument order differs from case 0: the Function1 from arg comes second and the
          // Modifier third.
          Cf.n_2.BacsMandateConfirmationFormView(skip, changed2, defaultFlags, composer2, updateChangedFlags, this.defaultFlags);
          J_2 skip2 = J_2.a;
          return skip2;
        }
      case 2:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          String skip = (String) this.state;
          Function1 changed2 = (Function1) this.arg;
          Modifier defaultFlags = (Modifier) this.modifier;
          int composableLambdaE = this.changedFlags;
          int j = this.defaultFlags;
          // Raw-mask path: both stored masks go straight through and the callee's return value
          // becomes the result.
          return EditProfileScreenKt.updatePasswordContainer(skip, changed2, defaultFlags, composer2, composableLambdaE, j);
        }
      case 3:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          int changedFlags2;
          changedFlags2 = 1;
          int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | changedFlags2);
          String skip = (String) this.state;
          Modifier changed2 = (Modifier) this.modifier;
          De.i_2 defaultFlags = (De.i_2) this.arg;
          // ErrorText gets the string, the modifier and the De.i_2 in that order, with normalized
          // flags.
          De.h_2.ErrorText(skip, changed2, defaultFlags, composer2, updateChangedFlags, this.defaultFlags);
          J_2 skip2 = J_2.a;
          return skip2;
        }
      case 4:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          Ef.l_2 skip = (Ef.l_2) this.arg;
          Nh.a_2 changed2 = (Nh.a_2) this.state;
          Modifier defaultFlags = (Modifier) this.modifier;
          int composableLambdaE = this.changedFlags;
          int j = this.defaultFlags;
          // Here arg, not state, supplies the first argument, and state supplies the second.
          return Ef.i_2.e(skip, changed2, defaultFlags, composer2, composableLambdaE, j);
        }
      case 5:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          int changedFlags2;
          changedFlags2 = 1;
          int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | changedFlags2);
          List skip = (List) this.state;
          Function1 changed2 = (Function1) this.arg;
          Modifier defaultFlags = (Modifier) this.modifier;
          // LinkMenu takes the Modifier first, then the List from state and the Function1 from
          // arg.
          Fe.b_2.LinkMenu(defaultFlags, skip, changed2, composer2, updateChangedFlags, this.defaultFlags);
          J_2 skip2 = J_2.a;
          return skip2;
        }
      case 6:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          int changedFlags2;
          changedFlags2 = 1;
          int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | changedFlags2);
          Nh.a_2 skip = (Nh.a_2) this.state;
          Modifier changed2 = (Modifier) this.modifier;
          FaqViewModel defaultFlags = (FaqViewModel) this.arg;
          // Cases 0, 6, 7, 9, 12 to 16, 19, 20 and 22 share one shape: an Nh.a_2 or Function1 from
          // state, then the Modifier, then a view model from arg, with normalized flags.
          FaqScreenKt.FaqScreen(skip, changed2, defaultFlags, composer2, updateChangedFlags, this.defaultFlags);
          J_2 skip2 = J_2.a;
          return skip2;
        }
      case 7:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          int changedFlags2;
          changedFlags2 = 1;
          int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | changedFlags2);
          Nh.a_2 skip = (Nh.a_2) this.state;
          Modifier changed2 = (Modifier) this.modifier;
          FollowUsViewModel defaultFlags = (FollowUsViewModel) this.arg;
          FollowUsScreenKt.FollowUsScreen(skip, changed2, defaultFlags, composer2, updateChangedFlags, this.defaultFlags);
          J_2 skip2 = J_2.a;
          return skip2;
        }
      case 8:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          int changedFlags2;
          changedFlags2 = 1;
          // Kind 8 normalizes defaultFlags rather than changedFlags and passes no defaults mask at
          // all; for example, a stored defaultFlags of 2 becomes 3 before updateChangedFlags.
          int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | changedFlags2);
          // changedFlags here is the int from the kind 8 constructor, passed first to the icon
          // call.
          int skip = this.changedFlags;
          ColorFilter changed2 = (ColorFilter) this.state;
          Alignment defaultFlags = (Alignment) this.arg;
          Modifier skip2 = (Modifier) this.modifier;
          // The normalized flags are the final argument, after the modifier and the composer.
          o0_2.PaymentMethodIconFromResource(skip, changed2, defaultFlags, skip2, composer2, updateChangedFlags);
          J_2 skip3 = J_2.a;
          return skip3;
        }
      case 9:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          int changedFlags2;
          changedFlags2 = 1;
          int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | changedFlags2);
          Function1 skip = (Function1) this.state;
          Modifier changed2 = (Modifier) this.modifier;
          LessonNextViewModel defaultFlags = (LessonNextViewModel) this.arg;
          // DailyStreakResultScreen takes a Function1 rather than an Nh.a_2 as its first argument,
          // cast from state.
          DailyStreakResultScreenKt.DailyStreakResultScreen(skip, changed2, defaultFlags, composer2, updateChangedFlags, this.defaultFlags);
          J_2 skip2 = J_2.a;
          return skip2;
        }
      case 10:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          int changedFlags2;
          changedFlags2 = 1;
          int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | changedFlags2);
          RowScope skip = (RowScope) this.state;
          Modifier changed2 = (Modifier) this.modifier;
          ConsumerPaymentDetails.PaymentDetails defaultFlags = (ConsumerPaymentDetails.PaymentDetails) this.arg;
          // Kind 10 renders PaymentDetails with normalized flags, while kind 11 renders a
          // BankAccount through Je.d_2.c with raw flags; both take the row scope from state.
          Je.d_2.PaymentDetails(skip, changed2, defaultFlags, composer2, updateChangedFlags, this.defaultFlags);
          J_2 skip2 = J_2.a;
          return skip2;
        }
      case 11:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          RowScope skip = (RowScope) this.state;
          Modifier changed2 = (Modifier) this.modifier;
          ConsumerPaymentDetails.BankAccount defaultFlags = (ConsumerPaymentDetails.BankAccount) this.arg;
          int composableLambdaE = this.changedFlags;
          int j = this.defaultFlags;
          return Je.d_2.c(skip, changed2, defaultFlags, composer2, composableLambdaE, j);
        }
      case 12:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          int changedFlags2;
          changedFlags2 = 1;
          int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | changedFlags2);
          Nh.a_2 skip = (Nh.a_2) this.state;
          Modifier changed2 = (Modifier) this.modifier;
          SettingsViewModel defaultFlags = (SettingsViewModel) this.arg;
          PreferencesScreenKt.PreferencesScreen(skip, changed2, defaultFlags, composer2, updateChangedFlags, this.defaultFlags);
          J_2 skip2 = J_2.a;
          return skip2;
        }
      case 13:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          int changedFlags2;
          changedFlags2 = 1;
          int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | changedFlags2);
          Nh.a_2 skip = (Nh.a_2) this.state;
          Modifier changed2 = (Modifier) this.modifier;
          DailyStreakViewModel defaultFlags = (DailyStreakViewModel) this.arg;
          DailyStreakScreenKt.DailyStreakScreen(skip, changed2, defaultFlags, composer2, updateChangedFlags, this.defaultFlags);
          J_2 skip2 = J_2.a;
          return skip2;
        }
      case 14:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          int changedFlags2;
          changedFlags2 = 1;
          int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | changedFlags2);
          Nh.a_2 skip = (Nh.a_2) this.state;
          Modifier changed2 = (Modifier) this.modifier;
          PrivacyPolicyViewModel defaultFlags = (PrivacyPolicyViewModel) this.arg;
          PrivacyPolicyScreenKt.PrivacyPolicyScreen(skip, changed2, defaultFlags, composer2, updateChangedFlags, this.defaultFlags);
          J_2 skip2 = J_2.a;
          return skip2;
        }
      case 15:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          int changedFlags2;
          changedFlags2 = 1;
          int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | changedFlags2);
          Function1 skip = (Function1) this.state;
          Modifier changed2 = (Modifier) this.modifier;
          MelbeRiaViewModel defaultFlags = (MelbeRiaViewModel) this.arg;
          MelbeRiaScreenKt.MelbeRiaScreen(skip, changed2, defaultFlags, composer2, updateChangedFlags, this.defaultFlags);
          J_2 skip2 = J_2.a;
          return skip2;
        }
      case 16:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          int changedFlags2;
          changedFlags2 = 1;
          int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | changedFlags2);
          Nh.a_2 skip = (Nh.a_2) this.state;
          Modifier changed2 = (Modifier) this.modifier;
          LoginSuccessViewModel defaultFlags = (LoginSuccessViewModel) this.arg;
          // The LoginSuccessViewModel cast feeds CreateAccountSuccessScreen; the class and screen
          // names differ, so check arg's type when building kind 16.
          CreateAccountSuccessScreenKt.CreateAccountSuccessScreen(skip, changed2, defaultFlags, composer2, updateChangedFlags, this.defaultFlags);
          J_2 skip2 = J_2.a;
          return skip2;
        }
      case 17:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          RowScope skip = (RowScope) this.state;
          ShopItemModel changed2 = (ShopItemModel) this.arg;
          Modifier defaultFlags = (Modifier) this.modifier;
          int composableLambdaE = this.changedFlags;
          int k = this.defaultFlags;
          // Shop card content gets the row scope, the item and the modifier. Kind 18 below instead
          // puts the ShopItemModel in state and an Nh.n_2 in arg.
          return ShopScreenKt.recomposeShopCardContent(skip, changed2, defaultFlags, composer2, composableLambdaE, k);
        }
      case 18:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          ShopItemModel skip = (ShopItemModel) this.state;
          Nh.n_2 changed2 = (Nh.n_2) this.arg;
          Modifier defaultFlags = (Modifier) this.modifier;
          int composableLambdaE = this.changedFlags;
          int j = this.defaultFlags;
          // recomposeShopCard returns its own result, with the ShopItemModel taken from state.
          return ShopScreenKt.recomposeShopCard(skip, changed2, defaultFlags, composer2, composableLambdaE, j);
        }
      case 19:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          int changedFlags2;
          changedFlags2 = 1;
          int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | changedFlags2);
          Nh.a_2 skip = (Nh.a_2) this.state;
          Modifier changed2 = (Modifier) this.modifier;
          ShopViewModel defaultFlags = (ShopViewModel) this.arg;
          ShopScreenKt.ShopScreen(skip, changed2, defaultFlags, composer2, updateChangedFlags, this.defaultFlags);
          J_2 skip2 = J_2.a;
          return skip2;
        }
      case 20:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          int changedFlags2;
          changedFlags2 = 1;
          int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | changedFlags2);
          Nh.a_2 skip = (Nh.a_2) this.state;
          Modifier changed2 = (Modifier) this.modifier;
          TermsOfServiceViewModel defaultFlags = (TermsOfServiceViewModel) this.arg;
          TermsOfServiceScreenKt.TermsOfServiceScreen(skip, changed2, defaultFlags, composer2, updateChangedFlags, this.defaultFlags);
          J_2 skip2 = J_2.a;
          return skip2;
        }
      case 21:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          jj.c_2 skip = (jj.c_2) this.state;
          Function1 changed2 = (Function1) this.arg;
          Modifier defaultFlags = (Modifier) this.modifier;
          int composableLambdaE = this.changedFlags;
          int j = this.defaultFlags;
          // Raw masks again; the jj.c_2 comes from state and the Function1 from arg.
          return UnitListScreenKt.restartUnitListContent(skip, changed2, defaultFlags, composer2, composableLambdaE, j);
        }
      case 22:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          int changedFlags2;
          changedFlags2 = 1;
          int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | changedFlags2);
          Nh.a_2 skip = (Nh.a_2) this.state;
          Modifier changed2 = (Modifier) this.modifier;
          VerifyEmailViewModel defaultFlags = (VerifyEmailViewModel) this.arg;
          VerifyEmailScreenKt.VerifyEmailScreen(skip, changed2, defaultFlags, composer2, updateChangedFlags, this.defaultFlags);
          J_2 skip2 = J_2.a;
          return skip2;
        }
      case 23:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          Task skip = (Task) this.state;
          ContentRenderers changed2 = (ContentRenderers) this.arg;
          Modifier defaultFlags = (Modifier) this.modifier;
          int composableLambdaE = this.changedFlags;
          int j = this.defaultFlags;
          // Task content takes the Task from state and the ContentRenderers from arg, with raw
          // masks.
          return TaskScreenKt.showTaskContent(skip, changed2, defaultFlags, composer2, composableLambdaE, j);
        }
      case 24:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          int changedFlags2;
          changedFlags2 = 1;
          int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | changedFlags2);
          // Here arg carries the MediaType and state the Nh.a_2, the reverse of most screen cases.
          MediaType skip = (MediaType) this.arg;
          Nh.a_2 changed2 = (Nh.a_2) this.state;
          Modifier defaultFlags = (Modifier) this.modifier;
          TaskScreenKt.SkippableButton(skip, changed2, defaultFlags, composer2, updateChangedFlags, this.defaultFlags);
          J_2 skip2 = J_2.a;
          return skip2;
        }
      case 25:
        {
          Composer composer2 = (Composer) composer;
          // Unlike the other branches, this one keeps the unboxed Integer and forwards it as the
          // last argument, after both stored ints and the composer.
          int intValue = ((Integer) changed).intValue();
          int skip = this.changedFlags;
          int changed2 = this.defaultFlags;
          Lifecycle.Event defaultFlags = (Lifecycle.Event) this.modifier;
          LifecycleOwner composableLambdaE = (LifecycleOwner) this.arg;
          Nh.a_2 j = (Nh.a_2) this.state;
          // Returns what LifecycleEffectKt.i returns; the stored event, owner and Nh.a_2 are
          // passed first, in that order.
          return LifecycleEffectKt.i(defaultFlags, composableLambdaE, j, skip, changed2, composer2, intValue);
        }
      case 26:
        {
          Composer composer2 = (Composer) composer;
          int intValue = ((Integer) changed).intValue();
          int skip = this.changedFlags;
          int changed2 = this.defaultFlags;
          NavHostController defaultFlags = (NavHostController) this.state;
          NavGraph composableLambdaE = (NavGraph) this.arg;
          Modifier j = (Modifier) this.modifier;
          // Same shape as case 25: the host controller, graph and modifier come first, then both
          // stored ints, the composer and the invocation's int.
          return NavHostKt.v(defaultFlags, composableLambdaE, j, skip, changed2, composer2, intValue);
        }
      case 27:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          int changedFlags2;
          changedFlags2 = 1;
          int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | changedFlags2);
          Function1 skip = (Function1) this.arg;
          Nh.a_2 changed2 = (Nh.a_2) this.state;
          Modifier defaultFlags = (Modifier) this.modifier;
          // The bookmarks screen takes the Function1 from arg first and the Nh.a_2 from state
          // second.
          LanraRexBookmarksScreenKt.LanraRexBookmarksScreen(skip, changed2, defaultFlags, composer2, updateChangedFlags, this.defaultFlags);
          J_2 skip2 = J_2.a;
          return skip2;
        }
      case 28:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).getClass();
          SearchDefaultsState skip = (SearchDefaultsState) this.arg;
          Nh.a_2 changed2 = (Nh.a_2) this.state;
          Modifier defaultFlags = (Modifier) this.modifier;
          int composableLambdaE = this.changedFlags;
          int j = this.defaultFlags;
          // Raw-mask call with the search state from arg and the Nh.a_2 from state.
          return SearchBarKt.SearchTextFieldTrailingIconButton2(skip, changed2, defaultFlags, composer2, composableLambdaE, j);
        }
      default:
        {
          Composer composer2 = (Composer) composer;
          ((Integer) changed).intValue();
          int changedFlags2;
          changedFlags2 = 1;
          int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | changedFlags2);
          // The default branch casts modifier to A_2 and both state and arg to Nh.a_2, then
          // normalizes the changed mask as most cases do.
          A_2 skip = (A_2) this.modifier;
          Nh.a_2 changed2 = (Nh.a_2) this.state;
          Nh.a_2 defaultFlags = (Nh.a_2) this.arg;
          D_2.FormActivityPrimaryButton(skip, changed2, defaultFlags, composer2, updateChangedFlags, this.defaultFlags);
          J_2 skip2 = J_2.a;
          return skip2;
        }
    }
  }
}
