/*
 * Holds a RowScope, a Modifier and two flag words so invoke can run one of five skeleton
 * composables again in that row scope with a given Composer. The single constructor takes kind as
 * its last parameter. invoke switches on kind and passes scope, modifier, composer and the two
 * flags, in that order, to each callee.
 */
package app.ui.components;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.shop.compose.JalriVexBottomSheetKt;

import fennerel.singletons.FenneRelComponentsKt;

import solletix.ui.SolleTixBottomSheetKt;

import ui.profile.components.ProfileSkeletonKt;

import app.common.ui.J_2;

public final class RowScopeWrapper implements Nh.m_2 {

  // Selects which skeleton composable is invoked again.
  public final int kind;

  public final RowScope scope;

  public final Modifier modifier;

  public final int changedFlags;

  public final int defaultFlags;

  /**
   * No check is made on kind: any int is accepted and decides the branch on every invoke call.
   */
  public RowScopeWrapper(final RowScope scope, final Modifier modifier, final int changedFlags, final int defaultFlags, final int kind) {
    this.kind = kind;
    this.scope = scope;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public Object invoke(final Object $composer, final Object $changed) {
    // Values 0 to 3 each have their own callee; 4 and any other value, negatives included, reach
    // the card item skeleton in the default branch. Every branch unboxes $changed first, so a null
    // or non-Integer argument throws before any skeleton runs.
    switch (kind) {
      case 0:
        ((Integer) $changed).intValue();
        // Kind 0 calls the skeleton itself, as kind 3 does. Kinds 1, 2 and the default pass the
        // stored flags unchanged and return the callee's result.
        final int $dirty = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        LearningPathSkeletonKt.LearningPathTopBarItemSkeleton(scope, modifier, ((Composer) $composer), $dirty, defaultFlags);
        return J_2.a;
      case 1:
        ((Integer) $changed).intValue();
        final int $dirty1 = changedFlags;
        final int $dirty2 = defaultFlags;
        return JalriVexBottomSheetKt.showCardItemSkeleton(scope, modifier, ((Composer) $composer), $dirty1, $dirty2);
      case 2:
        ((Integer) $changed).intValue();
        final int $dirty3 = changedFlags;
        final int $dirty4 = defaultFlags;
        return ProfileSkeletonKt.invokeQuranProgressSkeleton(scope, modifier, ((Composer) $composer), $dirty3, $dirty4);
      case 3:
        ((Integer) $changed).intValue();
        // Kinds 0 and 3 set bit 0 before updateChangedFlags and return J_2.a themselves.
        final int $dirty5 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        FenneRelComponentsKt.FenneRelCardItemSkeleton(scope, modifier, ((Composer) $composer), $dirty5, defaultFlags);
        return J_2.a;
      default:
        ((Integer) $changed).intValue();
        final int $dirty6 = changedFlags;
        final int $dirty7 = defaultFlags;
        return SolleTixBottomSheetKt.CardItemSkeleton(scope, modifier, ((Composer) $composer), $dirty6, $dirty7);
    }
  }
}
