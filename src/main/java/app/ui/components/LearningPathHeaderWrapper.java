/*
 * Keeps the title, subtitle, color, expanded flag, elevation and Modifier of
 * LearningPathHeader_FU0evQE, plus two flag words, so invoke can call the header again with a
 * given Composer. The header's result is dropped and J_2.a is returned.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.common.ui.J_2;

public final class LearningPathHeaderWrapper implements Nh.m_2 {

  public final String title;

  public final String subtitle;

  public final long color;

  public final boolean isExpanded;

  public final float elevation;

  public final Modifier modifier;

  public final int changedFlags;

  public final int defaultFlags;

  public LearningPathHeaderWrapper(
      final String title,
      final String subtitle,
      final long color,
      final boolean isExpanded,
      final float elevation,
      final Modifier modifier,
      final int changedFlags,
      final int defaultFlags) {
    this.title = title;
    this.subtitle = subtitle;
    this.color = color;
    this.isExpanded = isExpanded;
    this.elevation = elevation;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public Object invoke(final Object $composer, final Object $changed) {
    ((Integer) $changed).intValue();
    // $changed must be an Integer, or the cast above throws. Bit 0 is set before
    // updateChangedFlags, so stored flags 6 become updateChangedFlags(7), while defaultFlags goes
    // through untouched.
    final int $dirty = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    final int $dirty0 = defaultFlags;
    LearningPathHeaderComponent.LearningPathHeader_FU0evQE(title, subtitle, color, isExpanded, elevation, modifier, ((Composer) $composer), $dirty, $dirty0);
    return J_2.a;
  }
}
