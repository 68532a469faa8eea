/*
 * Lookup table from LoadState ordinal to a switch case number: IDLE 1, ERROR 2, LOADING 3, LOADED
 * 4.
 */
package listening;

import lorlatra.LoadState;

public abstract class DownloadStateMappings {
    public static final int[] $SwitchMap$lorlatra$LoadState;

    static {
        int[] mapping = new int[LoadState.values().length];
        // Each NoSuchFieldError is swallowed, so a constant missing at run time leaves its slot at
        // 0, as do constants not listed, instead of failing class initialisation.
        try {
            mapping[LoadState.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadState.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadState.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadState.LOADED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$lorlatra$LoadState = mapping;
    }
}
