/*
 * Holds 44 colour tokens as static final longs. Each is the packed value that Compose's
 * Color(long) returns for a 32-bit ARGB literal, so Java code can keep them as primitives.
 * ExtendedColors' Long constructor turns each one back into a Color with toULong. The class has
 * nothing but these constants and, being abstract, cannot be instantiated itself.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The colour tokens that ExtendedColorPalettes places in the 48 slots of ExtendedColors (packed
 * colour values, as Color(long) gives them). Each token's value fits the slots it fills: dark
 * text, light section backgrounds, the green brand, amber accent, red error, blue energy and so
 * on; onSecondaryDark is the body text of the dark palette.
 */
public abstract class FollowUsLoader {
    /**
     * Each value is computed once when the class initialises; in every literal the top byte is
     * alpha, so a literal beginning 0xFF is fully opaque.
     */
    public static final long onPrimaryContainer = ColorKt.Color(0xFF1C2421L);
    public static final long secondary = ColorKt.Color(0xFF1F2624L);
    public static final long onSecondary = ColorKt.Color(0xFF4A5550L);
    public static final long onSecondaryDark = ColorKt.Color(0xFFC5CFCAL);
    public static final long onSecondaryContainer = ColorKt.Color(0xFFF2F5F4L);
    public static final long tertiary = ColorKt.Color(0xFFF5A623L);
    public static final long onTertiary = ColorKt.Color(0xFFFFFFFFL);
    public static final long tertiaryContainer = ColorKt.Color(0xFFFFF3DCL);
    public static final long tertiaryContainerFixed = ColorKt.Color(0xFFF8D58AL);
    public static final long onTertiaryContainer = ColorKt.Color(0xFF6B7772L);
    public static final long tertiaryFixed = ColorKt.Color(0xFFDCE3E0L);
    public static final long onTertiaryFixed = ColorKt.Color(0xFFBFC9C4L);
    public static final long secondaryFixed = ColorKt.Color(0xFFC9D3CEL);
    public static final long onSecondaryFixed = ColorKt.Color(0xFF37403CL);
    public static final long primaryFixed = ColorKt.Color(0xFF2FA36BL);
    public static final long onPrimaryFixed = ColorKt.Color(0xFFE3F6ECL);
    public static final long secondaryFixedDim = ColorKt.Color(0xFFE5484DL);
    public static final long onSecondaryFixedVariant = ColorKt.Color(0xFFFDE7E8L);
    /**
     * primaryFixedDim, primaryContainerDim, onSurfaceDim and onTertiary hold the same 0xFFFFFFFF
     * literal, so they are equal as longs.
     */
    public static final long primaryFixedDim = ColorKt.Color(0xFFFFFFFFL);
    public static final long onPrimaryFixedVariant = ColorKt.Color(0xFF3E74A6L);
    public static final long tertiaryFixedDim = ColorKt.Color(0xFF2D6A9FL);
    public static final long primaryInverse = ColorKt.Color(0xFFFFE08AL);
    public static final long secondaryDim = ColorKt.Color(0xFFA7B2ADL);
    public static final long primaryDim = ColorKt.Color(0xFF1B8A5AL);
    public static final long tertiaryDim = ColorKt.Color(0xFF9AA5A0L);
    public static final long primaryContainerDim = ColorKt.Color(0xFFFFFFFFL);
    public static final long secondaryContainerDim = ColorKt.Color(0xFFCBD5D0L);
    public static final long tertiaryContainerDim = ColorKt.Color(0xFFFF8A00L);
    public static final long onSurfaceDim = ColorKt.Color(0xFFFFFFFFL);
    public static final long surfaceContainerHighestDim = ColorKt.Color(0xFF2E90FAL);
    public static final long surfaceTintDim = ColorKt.Color(0xFF8E5CF7L);
    public static final long onTertiaryDim = ColorKt.Color(0xFFE6ECE9L);
    public static final long onTertiaryContainerDim = ColorKt.Color(0xFFFAFCFBL);
    public static final long inversePrimaryDim = ColorKt.Color(0xFFF59E0BL);
    public static final long surfaceLowestDim = ColorKt.Color(0xFFE4EAE7L);
    /**
     * surfaceContainerLowDim, primaryContainerFixedDim and primaryContainerBright share
     * 0xFF22B573, and primaryDim and secondaryContainerFixedDim share 0xFF1B8A5A.
     */
    public static final long surfaceContainerLowDim = ColorKt.Color(0xFF22B573L);
    public static final long secondaryContainerBright = ColorKt.Color(0xFFE3F6ECL);
    /**
     * tertiaryContainerBright equals inversePrimaryDim, and secondaryContainerBright equals
     * onPrimaryFixed.
     */
    public static final long tertiaryContainerBright = ColorKt.Color(0xFFF59E0BL);
    public static final long surfaceDim = ColorKt.Color(0xFFE1E7E4L);
    /**
     * With alpha 0x33 (51 of 255, about 20%) on black, surfaceBright is translucent. It and
     * tertiaryContainerFixedDim (alpha 0x80, about half, on white) are the only tokens with alpha
     * below 0xFF.
     */
    public static final long surfaceBright = ColorKt.Color(0x33000000L);
    public static final long primaryContainerFixedDim = ColorKt.Color(0xFF22B573L);
    public static final long secondaryContainerFixedDim = ColorKt.Color(0xFF1B8A5AL);
    public static final long tertiaryContainerFixedDim = ColorKt.Color(0x80FFFFFFL);
    public static final long primaryContainerBright = ColorKt.Color(0xFF22B573L);
}
