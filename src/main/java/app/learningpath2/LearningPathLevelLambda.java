/*
 * Composable callback that captures every argument for one learning path level card. invoke takes
 * the Composer from its first argument and forwards all captured values to
 * LearningPathScreenKt.showLearningPathCard, returning that call's result.
 */
package app.learningpath2;

import ai.melrorex.android.domain.learningpath.model.ActiveLearningPathItemModel;
import ai.melrorex.android.domain.learningpath.model.LearningPathLevelItemModel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import functions.Function2;

public final class LearningPathLevelLambda implements Function2 {
    public final LearningPathLevelItemModel levelItem;
    public final ActiveLearningPathItemModel activeItem;
    public final int levelIndex;
    public final int progress;
    public final long color;
    public final Function2 content;
    public final Modifier modifier;
    /**
     * Passed through unchanged on every invoke; the int that arrives in invoke's second argument
     * is never forwarded.
     */
    public final int changed;
    public final int defaultFlags;

    public LearningPathLevelLambda(LearningPathLevelItemModel levelItem, ActiveLearningPathItemModel activeItem,
            int levelIndex, int progress, long color, Function2 content, Modifier modifier, int changed,
            int defaultFlags) {
        this.levelItem = levelItem;
        this.activeItem = activeItem;
        this.levelIndex = levelIndex;
        this.progress = progress;
        this.color = color;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object value, Object flags) {
        // The first argument must be a Composer or the cast throws ClassCastException. The second
        // argument is only unboxed.
        Composer composer = (Composer) value;
        ((Number) flags).intValue();
        return LearningPathScreenKt.showLearningPathCard(this.levelItem, this.activeItem, this.levelIndex, progress,
                color, content, modifier, composer, changed, defaultFlags);
    }
}
