/*
 * Lookup table from LoadState ordinal to switch case number: IDLE 1, LOADING 2, ERROR 3, LOADED 4.
 * LOADING and ERROR take each other's numbers from DownloadStateMappings, so the two tables are
 * not interchangeable.
 */
package listening;

import lorlatra.LoadState;

public abstract class SurahLoadStateMappings {
    public static final int[] $SwitchMap$lorlatra$LoadState;

    static {
        int[] mapping = new int[LoadState.values().length];
        // A NoSuchFieldError leaves its slot 0, as for unlisted constants.
        try {
            mapping[LoadState.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadState.LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadState.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadState.LOADED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$lorlatra$LoadState = mapping;
    }
}
