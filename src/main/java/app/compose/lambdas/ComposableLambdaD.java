/*
 * Stores a Modifier, a changed mask and a defaults mask, and on invoke hands them to one of thirty
 * composables that take nothing but those values and the Composer. There are two calling styles.
 * Most cases pass the stored masks unchanged and return the callee's result. Cases 4, 5, 17, 19,
 * 21 and the default branch set the lowest bit of the changed mask, run it through
 * updateChangedFlags, call the target and return J_2.a. Fields are final and reread on every call,
 * so one instance can be invoked any number of times with the same arguments.
 */
package app.compose.lambdas;

import If.B1_2;
import If.T0_2;
import If.T1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import accountname.AccountNameScreenKt;
import createaccount2.AccountPasswordScreenKt;
import authentication.components.AuthDividerKt;
import app.ui.components.DailyStreakHeaderKt;
import app.ui.components.DailyStreakSkeletonKt;
import app.ui.components.LearningPathSkeletonKt;
import editprofile.EditProfileScreenKt;
import app.shop.viewmodel.EnergyTopSheetKt;
import app.profile.faq.FaqScreenKt;
import followus.FollowUsScreenKt;
import app.shop.gems.ShopScreenKt;
import app.leaderboard.ui.UnitListScreenKt;
import app.task.wordordering.BlankBottomLineKt;
import xp.components.XpTopSheetKt;

import app.common.ui.J_2;

/** Composable restart lambda that dispatches on {@code kind} to one of several modifier-only composables. */
public final class ComposableLambdaD implements Nh.m_2 {
  /**
   * Always passed as the first argument of the target, ahead of the Composer.
   */
  public final Modifier scope;

  /**
   * The changed bit mask. invoke reads it as this.item because its own second parameter, also
   * named item, shadows this field.
   */
  public final int item;

  /**
   * The defaults bit mask, forwarded unchanged in every case.
   */
  public final int block;

  /**
   * Cases 0 to 28 are named explicitly; any other value runs the default branch, giving thirty
   * targets in all.
   */
  public final int kind;

  /**
   * Every kind uses the same three values, so one constructor serves all of them; only kind
   * decides which composable receives them.
   */
  public ComposableLambdaD(Modifier scope, int item, int block, int kind) {
    this.kind = kind;
    this.scope = scope;
    this.item = item;
    this.block = block;
  }

  @Override
  public final Object invoke(Object composer, Object item) {
    {
      // Both casts happen before the switch, so a non-Composer first argument or a non-Integer
      // second argument fails whatever the kind.
      Composer currentComposer = (Composer) composer;
      Integer changedValue = (Integer) item;
      switch (this.kind) {
        case 0: {
          // Only checks that the Integer is not null; its value is unused, since the target gets
          // the stored mask.
          changedValue.getClass();
          Modifier modifierArg = this.scope;
          int changedArg = this.item;
          int defaultsArg = this.block;
          // Raw-mask style: the stored changed mask goes through unmodified and the callee's
          // return value becomes the result.
          return EditAvatarScreenKt.UpdateSkeleton(modifierArg, currentComposer, changedArg, defaultsArg);
        }
        case 1: {
          changedValue.getClass();
          Modifier modifierArg = this.scope;
          int changedArg = this.item;
          int defaultsArg = this.block;
          // Cases 1 to 3 split the daily streak work into header, milestone and calendar targets,
          // each given the same modifier and masks.
          return DailyStreakHeaderKt.headerMessageSkeleton(modifierArg, currentComposer, changedArg, defaultsArg);
        }
        case 2: {
          changedValue.getClass();
          Modifier modifierArg = this.scope;
          int changedArg = this.item;
          int defaultsArg = this.block;
          return DailyStreakSkeletonKt.invokeMilestoneSkeleton(modifierArg, currentComposer, changedArg, defaultsArg);
        }
        case 3: {
          changedValue.getClass();
          Modifier modifierArg = this.scope;
          int changedArg = this.item;
          int defaultsArg = this.block;
          return DailyStreakSkeletonKt.invokeCalendarSkeleton(modifierArg, currentComposer, changedArg, defaultsArg);
        }
        case 4: {
          // intValue unboxes and discards the argument, throwing NullPointerException if it is
          // null.
          changedValue.intValue();
          int changedArg = this.item;
          int defaultsArg = this.block;
          // Bit 0 is ORed into the stored mask before updateChangedFlags; for example, a stored
          // mask of 6 becomes 7 and is then normalized. Cases 5, 17, 19, 21 and the default branch
          // do the same.
          int flags = 1;
          flags = RecomposeScopeImplKt.updateChangedFlags(changedArg | flags);
          Modifier modifierArg = this.scope;
          // This target's result is not used; the branch returns J_2.a after the call instead.
          LearningPathSkeletonKt.LearningPathSkeleton(modifierArg, currentComposer, flags, defaultsArg);
          J_2 unit = J_2.a;
          return unit;
        }
        case 5: {
          changedValue.intValue();
          int changedArg = this.item;
          int defaultsArg = this.block;
          int flags = 1;
          flags = RecomposeScopeImplKt.updateChangedFlags(changedArg | flags);
          Modifier modifierArg = this.scope;
          // Same flag handling as case 4, aimed at the top bar target instead of the full one.
          LearningPathSkeletonKt.LearningPathTopBarSkeleton(modifierArg, currentComposer, flags, defaultsArg);
          J_2 unit = J_2.a;
          return unit;
        }
        case 6: {
          changedValue.getClass();
          Modifier modifierArg = this.scope;
          int changedArg = this.item;
          int defaultsArg = this.block;
          // Cases 6 and 7 reuse LearningPathSkeletonKt but, unlike cases 4 and 5, pass the raw
          // mask and return the callee's value.
          return LearningPathSkeletonKt.itemSkeleton(modifierArg, currentComposer, changedArg, defaultsArg);
        }
        case 7: {
          changedValue.getClass();
          Modifier modifierArg = this.scope;
          int changedArg = this.item;
          int defaultsArg = this.block;
          return LearningPathSkeletonKt.headerSkeleton(modifierArg, currentComposer, changedArg, defaultsArg);
        }
        case 8: {
          changedValue.getClass();
          Modifier modifierArg = this.scope;
          int changedArg = this.item;
          int defaultsArg = this.block;
          return EditProfileScreenKt.updateUsernamePrefix(modifierArg, currentComposer, changedArg, defaultsArg);
        }
        case 9: {
          changedValue.getClass();
          Modifier modifierArg = this.scope;
          int changedArg = this.item;
          int defaultsArg = this.block;
          return EditProfileScreenKt.updateEditProfileSkeleton(modifierArg, currentComposer, changedArg, defaultsArg);
        }
        case 10: {
          changedValue.getClass();
          Modifier modifierArg = this.scope;
          int changedArg = this.item;
          int defaultsArg = this.block;
          return EnergyTopSheetKt.invokeEnergyTopSheetSkeleton(modifierArg, currentComposer, changedArg, defaultsArg);
        }
        case 11: {
          changedValue.getClass();
          Modifier modifierArg = this.scope;
          int changedArg = this.item;
          int defaultsArg = this.block;
          return FaqScreenKt.faqSkeletonAtRestart(modifierArg, currentComposer, changedArg, defaultsArg);
        }
        case 12: {
          changedValue.getClass();
          Modifier modifierArg = this.scope;
          int changedArg = this.item;
          int defaultsArg = this.block;
          // Cases 12 to 14 call three different XpTopSheetKt targets with identical arguments;
          // only kind tells them apart.
          return XpTopSheetKt.callXpTopSheetSkeleton(modifierArg, currentComposer, changedArg, defaultsArg);
        }
        case 13: {
          changedValue.getClass();
          Modifier modifierArg = this.scope;
          int changedArg = this.item;
          int defaultsArg = this.block;
          return XpTopSheetKt.callHeaderSkeleton(modifierArg, currentComposer, changedArg, defaultsArg);
        }
        case 14: {
          changedValue.getClass();
          Modifier modifierArg = this.scope;
          int changedArg = this.item;
          int defaultsArg = this.block;
          return XpTopSheetKt.callFooterSkeleton(modifierArg, currentComposer, changedArg, defaultsArg);
        }
        case 15: {
          changedValue.getClass();
          Modifier modifierArg = this.scope;
          int changedArg = this.item;
          int defaultsArg = this.block;
          return FollowUsScreenKt.showListSkeleton(modifierArg, currentComposer, changedArg, defaultsArg);
        }
        case 16: {
          changedValue.getClass();
          Modifier modifierArg = this.scope;
          int changedArg = this.item;
          int defaultsArg = this.block;
          return FollowUsScreenKt.showSkeletonItem(modifierArg, currentComposer, changedArg, defaultsArg);
        }
        case 17: {
          changedValue.intValue();
          int changedArg = this.item;
          int defaultsArg = this.block;
          int flags = 1;
          flags = RecomposeScopeImplKt.updateChangedFlags(changedArg | flags);
          Modifier modifierArg = this.scope;
          // Normalized-mask style as in case 4, returning J_2.a rather than a callee result.
          BlankBottomLineKt.BlankBottomLine(modifierArg, currentComposer, flags, defaultsArg);
          J_2 unit = J_2.a;
          return unit;
        }
        case 18: {
          changedValue.getClass();
          Modifier modifierArg = this.scope;
          int changedArg = this.item;
          int defaultsArg = this.block;
          // Raw-mask case, like case 20; case 19 between them uses the normalized-mask form.
          return T0_2.a(modifierArg, currentComposer, changedArg, defaultsArg);
        }
        case 19: {
          changedValue.intValue();
          int changedArg = this.item;
          int defaultsArg = this.block;
          int flags = 1;
          flags = RecomposeScopeImplKt.updateChangedFlags(changedArg | flags);
          Modifier modifierArg = this.scope;
          B1_2.SelectedBadge(modifierArg, currentComposer, flags, defaultsArg);
          J_2 unit = J_2.a;
          return unit;
        }
        case 20: {
          changedValue.getClass();
          Modifier modifierArg = this.scope;
          int changedArg = this.item;
          int defaultsArg = this.block;
          return T1_2.a(modifierArg, currentComposer, changedArg, defaultsArg);
        }
        case 21: {
          changedValue.intValue();
          int changedArg = this.item;
          int defaultsArg = this.block;
          int flags = 1;
          flags = RecomposeScopeImplKt.updateChangedFlags(changedArg | flags);
          Modifier modifierArg = this.scope;
          // Because the low bit is ORed in before updateChangedFlags, the value passed on always
          // comes from a mask with bit 0 set.
          AuthDividerKt.OrContinueDivider(modifierArg, currentComposer, flags, defaultsArg);
          J_2 unit = J_2.a;
          return unit;
        }
        case 22: {
          changedValue.getClass();
          Modifier modifierArg = this.scope;
          int changedArg = this.item;
          int defaultsArg = this.block;
          // Cases 22 and 23 pass the raw masks to the account name and password description
          // targets.
          return AccountNameScreenKt.accountNameDescriptionRestart(modifierArg, currentComposer, changedArg, defaultsArg);
        }
        case 23: {
          changedValue.getClass();
          Modifier modifierArg = this.scope;
          int changedArg = this.item;
          int defaultsArg = this.block;
          return AccountPasswordScreenKt.invokeAccountPasswordDescription(modifierArg, currentComposer, changedArg, defaultsArg);
        }
        case 24: {
          changedValue.getClass();
          Modifier modifierArg = this.scope;
          int changedArg = this.item;
          int defaultsArg = this.block;
          // The three shop cases 24 to 26 all take the raw masks and return the callee's result.
          return ShopScreenKt.recomposeShopItemSkeleton(modifierArg, currentComposer, changedArg, defaultsArg);
        }
        case 25: {
          changedValue.getClass();
          Modifier modifierArg = this.scope;
          int changedArg = this.item;
          int defaultsArg = this.block;
          return ShopScreenKt.recomposeShopTitleSkeleton(modifierArg, currentComposer, changedArg, defaultsArg);
        }
        case 26: {
          changedValue.getClass();
          Modifier modifierArg = this.scope;
          int changedArg = this.item;
          int defaultsArg = this.block;
          return ShopScreenKt.recomposeShopListSkeleton(modifierArg, currentComposer, changedArg, defaultsArg);
        }
        case 27: {
          changedValue.getClass();
          Modifier modifierArg = this.scope;
          int changedArg = this.item;
          int defaultsArg = this.block;
          // Cases 27 and 28 follow the same raw-mask style for the unit list targets.
          return UnitListScreenKt.restartUnitListSkeleton(modifierArg, currentComposer, changedArg, defaultsArg);
        }
        case 28: {
          changedValue.getClass();
          Modifier modifierArg = this.scope;
          int changedArg = this.item;
          int defaultsArg = this.block;
          return UnitListScreenKt.restartUnitListItemSkeleton(modifierArg, currentComposer, changedArg, defaultsArg);
        }
        // Catches every kind above 28 and every negative kind (for example 29 or -1) and routes
        // both to BottomSheetLoadingIndicator with normalized flags.
        default: {
          changedValue.intValue();
          int changedArg = this.item;
          int defaultsArg = this.block;
          int flags = 1;
          flags = RecomposeScopeImplKt.updateChangedFlags(changedArg | flags);
          Modifier modifierArg = this.scope;
          Xd.e_2.BottomSheetLoadingIndicator(modifierArg, currentComposer, flags, defaultsArg);
          J_2 unit = J_2.a;
          return unit;
        }
      }
    }
  }
}
