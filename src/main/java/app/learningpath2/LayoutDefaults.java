/*
 * Holds one constant, a default index of zero.
 */
package app.learningpath2;

public final class LayoutDefaults {
    public static final int DEFAULT_INDEX = 0;
}
