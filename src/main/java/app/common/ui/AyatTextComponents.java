/*
 * Maps each LazyThreadSafetyMode ordinal to a branch number from 1 to 3. If a constant is missing
 * at runtime, the NoSuchFieldError is caught and that slot stays 0.
 */
package app.common.ui;

public abstract class AyatTextComponents {
public static final int[] WhenMappings;

static {
    int[] mappings = new int[LazyThreadSafetyMode.values().length];
    try {
        mappings[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
        mappings[LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
        mappings[LazyThreadSafetyMode.NONE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    WhenMappings = mappings;
}
}
