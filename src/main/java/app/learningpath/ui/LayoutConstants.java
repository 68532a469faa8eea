/*
 * Holds one shared integer constant, zero, for layout code.
 */
package app.learningpath.ui;

public final class LayoutConstants {
    public static final int ZERO = 0;
}
