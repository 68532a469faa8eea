/*
 * Builds, once at class load, a lookup from MediaType ordinal to a small case number: SOUND maps
 * to 1, VOICE to 2, and every other constant stays 0.
 */
package app.task.ui;

import ai.melrorex.android.domain.task.model.MediaType;

public abstract class TaskWhenMappings {
    public static final int[] $SwitchMap$ai$melrorex$android$domain$task$model$MediaType;

    static {
        int[] mediaTypes = new int[MediaType.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is caught so its entry
        // just stays 0 instead of failing class initialization.
        try {
            mediaTypes[MediaType.SOUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mediaTypes[MediaType.VOICE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ai$melrorex$android$domain$task$model$MediaType = mediaTypes;
    }
}
