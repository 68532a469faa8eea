/*
 * Replays one TaskTextViewKt.TaskTextView call from captured arguments through the two-argument
 * invoke. The Composer arrives at call time, and each other value is fixed at construction.
 */
package feature.task.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.common.ui.Unit;
import functions.ComposeFunction2;

public final class TaskTextViewLambda implements ComposeFunction2 {
    public final String text;
    public final TextStyle style;
    public final boolean singleLine;
    public final Modifier modifier;
    public final int minLines;
    public final int maxLines;
    public final int changed;
    public final int defaultFlags;

    public TaskTextViewLambda(String text, TextStyle style, boolean singleLine, Modifier modifier, int minLines, int maxLines, int changed, int defaultFlags) {
        this.text = text;
        this.style = style;
        this.singleLine = singleLine;
        this.modifier = modifier;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Setting the low bit forces the callee to recompose. The flags pass through
        // updateChangedFlags, defaultFlags passes unchanged, and the second argument is ignored.
        TaskTextViewKt.TaskTextView(this.text, this.style, this.singleLine, this.modifier, this.minLines, this.maxLines, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
