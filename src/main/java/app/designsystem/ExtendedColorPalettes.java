/*
 * Defines the light and dark extended color sets, built from FollowUsLoader colors, and the static
 * composition local that AppTheme.getExtendedColors reads. Both sets pass 48 colors and a trailing
 * null. They differ only at positions one, two, three and eight, so a color meant for both sets
 * must be edited in both lists.
 */
package app.designsystem;

import app.checkout.ui.ResultFactory;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ExtendedColorPalettes {

   /**
    * Arguments bind to the ExtendedColors constructor by position, so adding or reordering an
    * entry shifts every later slot. Here slot one is onPrimaryContainer, slots two and eight are
    * secondary, and slot three is onSecondary.
    */
   public static final   ExtendedColors LightExtendedColors = new ExtendedColors (
            FollowUsLoader.onPrimaryContainer,
            FollowUsLoader.secondary,
            FollowUsLoader.onSecondary,
            FollowUsLoader.onSecondaryContainer,
            FollowUsLoader.tertiary,
            FollowUsLoader.onTertiary,
            FollowUsLoader.tertiaryContainerFixed,
            FollowUsLoader.secondary,
            FollowUsLoader.onTertiaryContainer,
            FollowUsLoader.tertiaryFixed,
            FollowUsLoader.secondary,
            FollowUsLoader.onTertiaryFixed,
            FollowUsLoader.onSecondaryContainer,
            FollowUsLoader.secondaryFixed,
            FollowUsLoader.onSecondaryFixed,
            FollowUsLoader.primaryFixed,
            FollowUsLoader.onPrimaryFixed,
            FollowUsLoader.secondaryFixedDim,
            FollowUsLoader.onSecondaryFixedVariant,
            FollowUsLoader.primaryFixedDim,
            FollowUsLoader.onPrimaryFixedVariant,
            FollowUsLoader.tertiaryFixedDim,
            FollowUsLoader.primaryInverse,
            FollowUsLoader.secondaryDim,
            FollowUsLoader.primaryDim,
            FollowUsLoader.tertiaryDim,
            FollowUsLoader.primaryContainerDim,
            FollowUsLoader.secondaryContainerDim,
            FollowUsLoader.tertiaryContainerDim,
            FollowUsLoader.onSurfaceDim,
            FollowUsLoader.surfaceContainerHighestDim,
            FollowUsLoader.surfaceTintDim,
            FollowUsLoader.onSecondaryContainer,
            FollowUsLoader.secondary,
            FollowUsLoader.onTertiaryDim,
            FollowUsLoader.onTertiaryContainerDim,
            FollowUsLoader.inversePrimaryDim,
            FollowUsLoader.surfaceLowestDim,
            FollowUsLoader.surfaceContainerLowDim,
            FollowUsLoader.secondaryContainerBright,
            FollowUsLoader.tertiaryContainer,
            FollowUsLoader.tertiaryContainerBright,
            FollowUsLoader.surfaceDim,
            FollowUsLoader.surfaceBright,
            FollowUsLoader.primaryContainerFixedDim,
            FollowUsLoader.secondaryContainerFixedDim,
            FollowUsLoader.tertiaryContainerFixedDim,
            FollowUsLoader.primaryContainerBright,
            null
    );

    /**
     * In the dark set, slot one is primaryFixedDim, slots two and eight are onSecondaryContainer,
     * and slot three is onSecondaryDark. Every other slot repeats the light set.
     */
    public static final  ExtendedColors  DarkExtendedColors = new ExtendedColors(
            FollowUsLoader.primaryFixedDim,
            FollowUsLoader.onSecondaryContainer,
            FollowUsLoader.onSecondaryDark,
            FollowUsLoader.onSecondaryContainer,
            FollowUsLoader.tertiary,
            FollowUsLoader.onTertiary,
            FollowUsLoader.tertiaryContainerFixed,
            FollowUsLoader.onSecondaryContainer,
            FollowUsLoader.onTertiaryContainer,
            FollowUsLoader.tertiaryFixed,
            FollowUsLoader.secondary,
            FollowUsLoader.onTertiaryFixed,
            FollowUsLoader.onSecondaryContainer,
            FollowUsLoader.secondaryFixed,
            FollowUsLoader.onSecondaryFixed,
            FollowUsLoader.primaryFixed,
            FollowUsLoader.onPrimaryFixed,
            FollowUsLoader.secondaryFixedDim,
            FollowUsLoader.onSecondaryFixedVariant,
            FollowUsLoader.primaryFixedDim,
            FollowUsLoader.onPrimaryFixedVariant,
            FollowUsLoader.tertiaryFixedDim,
            FollowUsLoader.primaryInverse,
            FollowUsLoader.secondaryDim,
            FollowUsLoader.primaryDim,
            FollowUsLoader.tertiaryDim,
            FollowUsLoader.primaryContainerDim,
            FollowUsLoader.secondaryContainerDim,
            FollowUsLoader.tertiaryContainerDim,
            FollowUsLoader.onSurfaceDim,
            FollowUsLoader.surfaceContainerHighestDim,
            FollowUsLoader.surfaceTintDim,
            FollowUsLoader.onSecondaryContainer,
            FollowUsLoader.secondary,
            FollowUsLoader.onTertiaryDim,
            FollowUsLoader.onTertiaryContainerDim,
            FollowUsLoader.inversePrimaryDim,
            FollowUsLoader.surfaceLowestDim,
            FollowUsLoader.surfaceContainerLowDim,
            FollowUsLoader.secondaryContainerBright,
            FollowUsLoader.tertiaryContainer,
            FollowUsLoader.tertiaryContainerBright,
            FollowUsLoader.surfaceDim,
            FollowUsLoader.surfaceBright,
            FollowUsLoader.primaryContainerFixedDim,
            FollowUsLoader.secondaryContainerFixedDim,
            FollowUsLoader.tertiaryContainerFixedDim,
            FollowUsLoader.primaryContainerBright,
            null

    );

    /**
     * ResultFactory(3) is the default factory, used when no ancestor provides a value. Because the
     * local is static, providing a new value recomposes the whole provided subtree rather than
     * tracking individual readers.
     */
    public static final ProvidableCompositionLocal LocalExtendedColors = CompositionLocalKt.staticCompositionLocalOf(new ResultFactory(3));

}
