/*
 * Maps AnswerState ordinals to branch numbers 1 to 4 for switch dispatch. A constant missing at
 * runtime throws NoSuchFieldError, which is caught so its slot stays 0.
 */
package feature.task.components;

import taskmodel.AnswerState;

public abstract class AnswerFeedbackSwitchMap {
    public static final int[] WhenMappings;
    static {
        int[] mappings = new int[AnswerState.values().length];
        try {
            mappings[AnswerState.CORRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[AnswerState.INCORRECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[AnswerState.SKIP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[AnswerState.NOT_ANSWER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        WhenMappings = mappings;
    }
}
