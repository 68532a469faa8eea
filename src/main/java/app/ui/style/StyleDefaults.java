/*
 * Holds mutable static copies of the ThemeDefaults palettes, shapes, typography and button style,
 * read once when this class initialises; reassigning a field on either class afterwards does not
 * change the other.
 */
package app.ui.style;

public final class StyleDefaults {
    public static final StyleDefaults INSTANCE = new StyleDefaults();
    // The two palettes are taken crosswise from the defaults.
    public static ThemePalette alternatePalette = ThemeDefaults.alternatePalette;
    public static ThemePalette palette = ThemeDefaults.palette;
    public static StripeShapes shapes = ThemeDefaults.shapes;
    public static ThemeTypography typography = ThemeDefaults.typography;
    public static ThemeButtonStyle buttonStyle = ThemeDefaults.buttonStyle;

    private StyleDefaults() {
    }
}
