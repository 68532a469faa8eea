/*
 * Stores every argument of LearningPathCard_E1AOrGg so invoke can call the card again with a given
 * Composer. These are three state booleans, progress, title and subtitle, a background color,
 * iconUrl, badgeText, position, an Nh.a_2 value and a Modifier, plus three flag words. invoke
 * discards the card's result and returns J_2.a.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.common.ui.J_2;

public final class LearningPathCardWrapper implements Nh.m_2 {

  public final boolean isCompleted;

  public final boolean isCurrent;

  public final boolean isLocked;

  public final int progress;

  public final String title;

  public final String subtitle;

  public final long backgroundColor;

  public final String iconUrl;

  public final String badgeText;

  public final int position;

  public final Nh.a_2 state;

  public final Modifier modifier;

  public final int changedFlags;

  /**
   * Second changed-state word, passed as the card's second flags argument after
   * updateChangedFlags.
   */
  public final int changedFlags1;

  public final int defaultFlags;

  public LearningPathCardWrapper(
      final boolean isCompleted,
      final boolean isCurrent,
      final boolean isLocked,
      final int progress,
      final String title,
      final String subtitle,
      final long backgroundColor,
      final String iconUrl,
      final String badgeText,
      final int position,
      final Nh.a_2 state,
      final Modifier modifier,
      final int changedFlags,
      final int changedFlags1,
      final int defaultFlags) {
    this.isCompleted = isCompleted;
    this.isCurrent = isCurrent;
    this.isLocked = isLocked;
    this.progress = progress;
    this.title = title;
    this.subtitle = subtitle;
    this.backgroundColor = backgroundColor;
    this.iconUrl = iconUrl;
    this.badgeText = badgeText;
    this.position = position;
    this.state = state;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
    this.changedFlags1 = changedFlags1;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public Object invoke(final Object $composer, final Object $changed) {
    ((Integer) $changed).intValue();
    // Only the first word gets bit 0; the second goes through updateChangedFlags unmodified, and
    // defaultFlags passes straight through. For example, stored words 4 and 8 become
    // updateChangedFlags(5) and updateChangedFlags(8).
    final int $dirty = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    final int $dirty0 = RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
    LearningPathCardKt.LearningPathCard_E1AOrGg(isCompleted, isCurrent, isLocked, progress, title, subtitle, backgroundColor, iconUrl, badgeText, position, state, modifier, ((Composer) $composer), $dirty, $dirty0, defaultFlags);
    return J_2.a;
  }
}
