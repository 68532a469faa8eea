/*
 * Defines the app's named colors as packed Compose Color values, each made by ColorKt.Color from a
 * 32-bit integer held in a long. Other theme code, such as ExtendedColorsDefaults, reads these
 * static fields directly, so all of them are computed once when the class is first loaded.
 */
package theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Declared abstract with only static fields, so it is used as a holder of constants and not
 * instantiated.
 */
public abstract class Palette {
    /**
     * ColorKt.Color(long) reads the low 32 bits as alpha, red, green and blue, one byte each, and
     * returns the packed Color value, which is a different long from the input; callers must pass
     * these fields where a Color is expected, not as raw ARGB.
     */
    public static final long lightGray = ColorKt.Color(4293655032L);
    public static final long mistBlue = ColorKt.Color(4292012008L);
    public static final long sageGreen = ColorKt.Color(4288988098L);
    public static final long oliveGreen = ColorKt.Color(4287476143L);
    public static final long mintGreen = ColorKt.Color(4285964188L);
    public static final long tealGreen = ColorKt.Color(4284452233L);
    public static final long seaGreen = ColorKt.Color(4282940278L);
    public static final long emeraldGreen = ColorKt.Color(4281428323L);
    public static final long forestGreen = ColorKt.Color(4279916368L);
    public static final long deepGreen = ColorKt.Color(4279119918L);
    public static final long darkGreen = ColorKt.Color(4278987047L);
    public static final long nightGreen = ColorKt.Color(4278721305L);
    public static final long slateGreen = ColorKt.Color(4279255869L);
    public static final long blushWhite = ColorKt.Color(4294833383L);
    public static final long roseWhite = ColorKt.Color(4294300318L);
    public static final long peachWhite = ColorKt.Color(4293961023L);
    public static final long sandWhite = ColorKt.Color(4292384570L);
    public static final long dustyBlue = ColorKt.Color(4287652901L);
    public static final long greyBlue = ColorKt.Color(4284498455L);
    public static final long ivory = ColorKt.Color(4294638330L);
    public static final long cream = ColorKt.Color(4294309365L);
    public static final long khaki = ColorKt.Color(4288585374L);
    public static final long taupe = ColorKt.Color(4285887861L);
    public static final long mauve = ColorKt.Color(4284572001L);
    public static final long teal = ColorKt.Color(4280361249L);
    public static final long white = ColorKt.Color(4294967295L);
}
