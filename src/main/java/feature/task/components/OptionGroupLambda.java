/*
 * Captures every argument of one SelectableOptionKt.OptionGroup call so it can be replayed later
 * through the two-argument invoke. The Composer comes in at call time, and each other value is
 * fixed when the object is built.
 */
package feature.task.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import functions.ComposeFactory;
import functions.ComposeFunction2;
import styles.AyatTextStyle;
import app.designsystem.buttons.FrameConfig;

public final class OptionGroupLambda implements ComposeFunction2 {
    public final String title;
    public final boolean enabled;
    public final String text;
    public final String hint;
    public final SelectableOptionColors type;
    public final AyatTextStyle textStyle;
    public final float width;
    public final float height;
    public final boolean visible;
    public final boolean active;
    public final FrameConfig colors;
    public final ComposeFactory onClick;
    public final Modifier modifier;
    public final int changed;
    public final int changedNext;
    public final int defaultFlags;

    /**
     * Arguments are stored in the order OptionGroup expects them. The three trailing ints are flag
     * words that invoke forwards without change.
     */
    public OptionGroupLambda(String title, boolean enabled, String text, String hint, SelectableOptionColors type, AyatTextStyle textStyle, float width, float height, boolean visible, boolean active, FrameConfig colors, ComposeFactory onClick, Modifier modifier, int changed, int changedNext, int defaultFlags) {
        this.title = title;
        this.enabled = enabled;
        this.text = text;
        this.hint = hint;
        this.type = type;
        this.textStyle = textStyle;
        this.width = width;
        this.height = height;
        this.visible = visible;
        this.active = active;
        this.colors = colors;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changedNext = changedNext;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The first argument must be a Composer and the second is unused. The flags are forwarded
        // as stored, and OptionGroup's result is returned.
        return SelectableOptionKt.OptionGroup(this.title, this.enabled, this.text, this.hint, this.type, this.textStyle, this.width, this.height, this.visible, this.active, this.colors, this.onClick, this.modifier, (Composer) o, this.changed, this.changedNext, this.defaultFlags);
    }
}
