/*
 * Maps each UserStateType ordinal to a case number: LEARNING_PATH to 1, INTRO to 2, and every
 * other constant stays at 0.
 */
package app.session;

import ai.melrorex.android.domain.userInfo.model.UserStateType;

// Ordinal lookup table for switches over UserStateType.
public abstract class UserStateTypeMap {
    public static final int[] $SwitchMap$ai$melrorex$android$domain$userInfo$model$UserStateType;

    static {
        // Catching NoSuchFieldError for each entry means an absent constant leaves its slot at 0
        // instead of failing class initialization.
        int[] is = new int[UserStateType.values().length];
        try {
            is[UserStateType.LEARNING_PATH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[UserStateType.INTRO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ai$melrorex$android$domain$userInfo$model$UserStateType = is;
    }
}
