/*
 * Gives each AnswerState ordinal a branch number from 1 to 4. A NoSuchFieldError for an absent
 * constant is swallowed, which leaves that entry at 0.
 */
package feature.task.components;

import taskmodel.AnswerState;

public abstract class CorrectnessSwitchMap {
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
