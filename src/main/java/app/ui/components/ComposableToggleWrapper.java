/*
 * Captures three booleans, a color, a Modifier and two flag words; invoke hands them, with the
 * given Composer, to LearningPathCardKt.recomposeTimeLine in constructor order and returns that
 * call's result.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableToggleWrapper implements Nh.m_2 {

  public final boolean isHighlighted;

  public final boolean isSelected;

  public final boolean isEnabled;

  public final long color;

  public final Modifier modifier;

  public final int changedFlags;

  public final int defaultFlags;

  public ComposableToggleWrapper(
      final boolean isHighlighted,
      final boolean isSelected,
      final boolean isEnabled,
      final long color,
      final Modifier modifier,
      final int changedFlags,
      final int defaultFlags) {
    this.isHighlighted = isHighlighted;
    this.isSelected = isSelected;
    this.isEnabled = isEnabled;
    this.color = color;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public Object invoke(final Object $composer, final Object $changed) {
    ((Integer) $changed).intValue();
    // Both flag words go through exactly as stored, with no bit 0 and no updateChangedFlags.
    // $changed must still be an Integer, or the cast above throws.
    final int $dirty = changedFlags;
    final int $dirty0 = defaultFlags;
    return LearningPathCardKt.recomposeTimeLine(isHighlighted, isSelected, isEnabled, color, modifier, ((Composer) $composer), $dirty, $dirty0);
  }
}
