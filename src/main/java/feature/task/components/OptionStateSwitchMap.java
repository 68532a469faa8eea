/*
 * Maps OptionStateType ordinals to branch numbers 1 to 5. A constant missing at runtime raises
 * NoSuchFieldError, which is caught so that slot keeps 0.
 */
package feature.task.components;

import ai.melrorex.android.domain.task.model.OptionStateType;

public abstract class OptionStateSwitchMap {
    public static final int[] WhenMappings;
    static {
        int[] mappings = new int[OptionStateType.values().length];
        try {
            mappings[OptionStateType.SELECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[OptionStateType.CORRECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[OptionStateType.INCORRECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[OptionStateType.DISABLED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[OptionStateType.NOT_SELECTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Constants not listed above also stay 0, which matches no numbered branch.
        WhenMappings = mappings;
    }
}
