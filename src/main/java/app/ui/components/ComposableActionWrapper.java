/*
 * Holds the arguments of one of four composables (three strings, a boolean, an Nh.a_2 value, a
 * Modifier and two flag words) so that invoke can call that composable again with a given
 * Composer. The constructor that is used decides kind: the first fixes it at 3, the second at 0,
 * and the third takes it as a parameter. invoke switches on kind, hands the fields to the matching
 * callee in that callee's own argument order, and returns either J_2.a or the callee's result.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import leaderboard.LeaderboardScreenKt;

import app.update.components.EndStreakBottomSheetKt;

import app.intro.SurveyQuestionsScreenKt;

import app.common.ui.J_2;

public final class ComposableActionWrapper implements Nh.m_2 {

  // Selects which composable is invoked again.
  public final int kind;

  public final String label;

  public final String description;

  public final String actionText;

  public final boolean isEnabled;

  public final Nh.a_2 model;

  public final Modifier modifier;

  /**
   * Changed-state word handed on as the callee's changed argument, after invoke applies its
   * per-kind adjustment.
   */
  public final int changedFlags;

  public final int defaultFlags;

  public ComposableActionWrapper(
      final Nh.a_2 model,
      final String label,
      final String description,
      final String actionText,
      final boolean isEnabled,
      final Modifier modifier,
      final int changedFlags,
      final int defaultFlags) {
    // Fixed at 3, so these fields always reach invoke's default branch, the leaderboard dialog.
    this.kind = 3;
    this.model = model;
    this.label = label;
    this.description = description;
    this.actionText = actionText;
    this.isEnabled = isEnabled;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  /**
   * Strings in the second, third and fifth place land in label, description and actionText. Kind 0
   * then passes model, label, description, isEnabled and actionText to the header, which is
   * exactly this constructor's parameter order.
   */
  public ComposableActionWrapper(
      final Nh.a_2 model,
      final String description,
      final String actionText,
      final boolean isEnabled,
      final String label,
      final Modifier modifier,
      final int changedFlags,
      final int defaultFlags) {
    this.kind = 0;
    this.model = model;
    this.label = description;
    this.description = actionText;
    this.isEnabled = isEnabled;
    this.actionText = label;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  /**
   * kind is taken as given: 1 or 2 selects the end-streak sheet or the survey answer item, and
   * every other value except 0 takes the default branch.
   */
  public ComposableActionWrapper(
      final int changedFlags,
      final int defaultFlags,
      final int kind,
      final Nh.a_2 model,
      final Modifier modifier,
      final String label,
      final String description,
      final String actionText,
      final boolean isEnabled) {
    this.kind = kind;
    this.label = label;
    this.description = description;
    this.actionText = actionText;
    this.isEnabled = isEnabled;
    this.model = model;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public Object invoke(final Object $composer, final Object $changed) {
    // Every branch first unboxes $changed, so it must be a non-null Integer or the cast throws.
    // Its value does not reach the callee; the stored changedFlags do.
    switch (kind) {
      case 0:
        ((Integer) $changed).intValue();
        // Kind 0 sets bit 0 before updateChangedFlags, returns J_2.a itself, and passes isEnabled
        // before actionText; kind 3 passes the stored flags unchanged and returns the callee's own
        // result.
        final int $dirty = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        DailyStreakHeaderKt.HeaderMessageContainer(model, label, description, isEnabled, actionText, modifier, ((Composer) $composer), $dirty, defaultFlags);
        return J_2.a;
      case 1:
        ((Integer) $changed).intValue();
        // Kinds 1 and 2 pass the three strings, then isEnabled, with model last, whereas kind 0
        // and the default put model first.
        final int $dirty1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        EndStreakBottomSheetKt.EndStreakBottomSheet(label, description, actionText, isEnabled, model, modifier, ((Composer) $composer), $dirty1, defaultFlags);
        return J_2.a;
      case 2:
        ((Integer) $changed).intValue();
        final int $dirty2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        SurveyQuestionsScreenKt.ImageTextAnswerItem(label, description, actionText, isEnabled, model, modifier, ((Composer) $composer), $dirty2, defaultFlags);
        return J_2.a;
      default:
        ((Integer) $changed).intValue();
        final int $dirty3 = changedFlags;
        final int $dirty4 = defaultFlags;
        return LeaderboardScreenKt.renderNextLeaderboardDetailsDialog(model, label, description, actionText, isEnabled, modifier, ((Composer) $composer), $dirty3, $dirty4);
    }
  }
}
