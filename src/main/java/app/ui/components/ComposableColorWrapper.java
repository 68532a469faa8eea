/*
 * Keeps a color, a Modifier and two flag words so that invoke can run one of four color-taking
 * composables again with a given Composer. The two constructors store the same fields and differ
 * only in whether color or modifier comes first, and each takes kind from the caller. invoke
 * switches on kind, adjusts the flags for that branch, and returns either J_2.a or the callee's
 * result.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import link.LinkIconKt;

import loading.LoadingIndicatorKt;

import app.common.ui.J_2;

public final class ComposableColorWrapper implements Nh.m_2 {

  // Selects which composable is invoked again.
  public final int kind;

  public final long color;

  public final Modifier modifier;

  public final int changedFlags;

  public final int defaultFlags;

  public ComposableColorWrapper(
      final long color,
      final Modifier modifier,
      final int changedFlags,
      final int defaultFlags,
      final int kind) {
    this.kind = kind;
    this.color = color;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  public ComposableColorWrapper(
      final Modifier modifier,
      final long color,
      final int changedFlags,
      final int defaultFlags,
      final int kind) {
    this.kind = kind;
    this.modifier = modifier;
    this.color = color;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public Object invoke(final Object $composer, final Object $changed) {
    // Kind 0 passes both flag words as stored and returns the header skeleton's result. Kinds 1, 2
    // and any other value set bit 0, run updateChangedFlags, and return J_2.a.
    switch (kind) {
      case 0:
        ((Integer) $changed).intValue();
        final int $dirty = changedFlags;
        final int $dirty0 = defaultFlags;
        return DailyStreakSkeletonKt.invokeHeaderSkeleton(color, modifier, ((Composer) $composer), $dirty, $dirty0);
      case 1:
        ((Integer) $changed).intValue();
        final int $dirty1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        DailyStreakSkeletonKt.DailyStreakSkeleton_3J_VO9M(color, modifier, ((Composer) $composer), $dirty1, defaultFlags);
        return J_2.a;
      case 2:
        ((Integer) $changed).intValue();
        final int $dirty2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The link icon and the loading indicator take modifier before color, while both skeleton
        // calls take color first.
        LinkIconKt.LinkIcon_iJQMabo(modifier, color, ((Composer) $composer), $dirty2, defaultFlags);
        return J_2.a;
      default:
        ((Integer) $changed).intValue();
        final int $dirty3 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        LoadingIndicatorKt.LoadingIndicator_iJQMabo(modifier, color, ((Composer) $composer), $dirty3, defaultFlags);
        return J_2.a;
    }
  }
}
