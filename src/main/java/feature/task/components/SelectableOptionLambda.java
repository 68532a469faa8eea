/*
 * Replays one SelectableOptionKt.SelectableOption call from captured arguments, so it can run
 * again through the two-argument invoke. The Composer is supplied at call time, and each other
 * value is fixed at construction.
 */
package feature.task.components;

import ai.melrorex.android.domain.task.model.OptionStateType;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.common.ui.Unit;
import functions.ComposeFactory;
import functions.ComposeFunction2;
import styles.AyatTextStyle;
import app.designsystem.buttons.FrameConfig;

public final class SelectableOptionLambda implements ComposeFunction2 {
public final String text;
public final boolean selected;
public final OptionStateType state;
public final float alpha;
public final float scale;
public final ComposeFactory onClick;
public final Modifier modifier;
public final String description;
public final String subtitle;
public final FrameConfig colors;
public final AyatTextStyle textStyle;
public final int changed;
public final int changedNext;
public final int defaultFlags;

/**
 * Arguments are stored in the exact order SelectableOption takes them, with two change-flag words
 * and defaultFlags last.
 */
public SelectableOptionLambda(String text, boolean selected, OptionStateType state, float alpha, float scale, ComposeFactory onClick, Modifier modifier, String description, String subtitle, FrameConfig colors, AyatTextStyle textStyle, int changed, int changedNext, int defaultFlags) {
    this.text = text;
    this.selected = selected;
    this.state = state;
    this.alpha = alpha;
    this.scale = scale;
    this.onClick = onClick;
    this.modifier = modifier;
    this.description = description;
    this.subtitle = subtitle;
    this.colors = colors;
    this.textStyle = textStyle;
    this.changed = changed;
    this.changedNext = changedNext;
    this.defaultFlags = defaultFlags;
}

@Override
public final Object invoke(Object o, Object o2) {
    // The low bit is set on the first flag word, which Compose reads as a forced recomposition.
    // Both flag words go through updateChangedFlags, defaultFlags goes through unchanged, and the
    // second invoke argument is ignored.
    SelectableOptionKt.SelectableOption(this.text, this.selected, this.state, this.alpha, this.scale, this.onClick, this.modifier, this.description, this.subtitle, this.colors, this.textStyle, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedNext), this.defaultFlags);
    return Unit.INSTANCE;
}
}
