/*
 * Maps each TaskStarterType ordinal to a switch case number: ONBOARDING gives 1, LEARNING_PATH
 * gives 2, and any other ordinal stays 0.
 */
package app.lesson.task;

import ai.melrorex.android.feature.task.navigation.route.TaskRoute;

public abstract class TaskStarterTypeMap {
    public static final int[] $SwitchMap$ai$melrorex$android$feature$task$navigation$route$TaskRoute$TaskStarterType;

    static {
        int[] ordinals = new int[TaskRoute.TaskStarterType.values().length];
        try {
            // Each assignment has its own try, so a missing enum constant is skipped instead of
            // failing class initialisation.
            ordinals[TaskRoute.TaskStarterType.ONBOARDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TaskRoute.TaskStarterType.LEARNING_PATH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ai$melrorex$android$feature$task$navigation$route$TaskRoute$TaskStarterType = ordinals;
    }
}
