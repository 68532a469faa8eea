/*
 * At class load, builds an int table indexed by LearningPathLevelStatus ordinal. LEVEL_REVIEW maps
 * to 1, and every other status stays 0.
 */
package app.learningpath2;

import ai.melrorex.android.domain.learningpath.model.LearningPathLevelStatus;

/**
 * Switch table from {@link LearningPathLevelStatus} ordinals to case numbers.
 */
public abstract class LearningPathStatusMapping {
    public static final int[] $SwitchMap$ai$melrorex$android$domain$learningpath$model$LearningPathLevelStatus;

    static {
        int[] ordinals = new int[LearningPathLevelStatus.values().length];
        // If LEVEL_REVIEW is absent at run time, the error is swallowed and the table is still
        // published, all zeros.
        try {
            ordinals[LearningPathLevelStatus.LEVEL_REVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ai$melrorex$android$domain$learningpath$model$LearningPathLevelStatus = ordinals;
    }
}
