/*
 * Draws horizontal and vertical dividers by painting the given color and shape as a background on
 * the modifier and handing it to the Material 3 divider, whose own color is transparent, so the
 * visible line comes from that background. Both functions build a dirty mask from $changed and
 * $default and skip when no input changed. Otherwise they fill in defaults (theme outline color,
 * theme rounded shape, Modifier, 2 dp), draw, and register a DividerContent restart with the final
 * values. In $changed each parameter owns three bits starting at bit 1, and bit 0 marks a rerun.
 */
package components3;

import theme.ListeningTheme;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;

import app.designsystem.components.DividerContent;

public abstract class ListeningDividerKt {
    /**
     * Horizontal variant with parameters in the order color, modifier, shape, thickness, so their
     * $default bits are 1, 2, 4 and 8 and their $changed slots start at bits 1, 4, 7 and 10.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ListeningHorizontalDivider_CqoSGlc(long color, Modifier modifier, Shape shape, float thickness, Composer $composer, int $changed, int $default) {
        $composer = $composer.startRestartGroup(-2032066545);
        int dirty;
        // A defaulted color gets slot value 6 so it never blocks skipping. Otherwise, unless the
        // caller already filled the slot, 4 means changed and 2 means same.
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            dirty = ($composer.changed(color) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if (($changed & 48) == 0) {
            dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        // Shape is compared only when the caller gave one; a defaulted shape is marked 128 (same)
        // here, and its slot is cleared later once the default is known.
        if (($changed & 384) == 0) {
            if ((($default & 4) == 0) && $composer.changed(shape)) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }
        int thicknessDefault = $default & 8;
        if (thicknessDefault != 0) {
            dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            dirty |= $composer.changed(thickness) ? 2048 : 1024;
        }
        // 1171 masks bit 0 and the low bit of each slot. With all four slots at 2 and no rerun
        // bit, dirty & 1171 is 2|16|128|1024 = 1170 and the call is skipped. A slot at 4 (changed)
        // clears that low bit and forces a redraw, while 6 keeps it.
        if (((dirty & 1171) == 1170) && ($composer.getSkipping())) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();
            // On a rerun (bit 0) with defaults still valid, the defaults group is skipped, so the
            // parameters keep the values the restart lambda passed in.
            if ((($changed & 1) != 0) && (!$composer.getDefaultsInvalid())) {
                $composer.skipToGroupEnd();
                if (($default & 4) != 0) {
                    // -897 is ~896 and clears bits 7 to 9, the shape slot, so a defaulted shape
                    // carries no change state from the caller.
                    dirty &= -897;
                }
            } else {
                if (($default & 1) != 0) {
                    color = ListeningTheme.INSTANCE.getColorScheme($composer, 6).getOutline_0d7_KjU();
                }
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if (($default & 4) != 0) {
                    shape = ListeningTheme.INSTANCE.getRoundedCornerShape($composer, 6).shape;
                    dirty &= -897;
                }
                if (thicknessDefault != 0) {
                    thickness = Dp.constructor_impl(2);
                }
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2032066545, dirty, -1, "app.quran.listening.feature.common.components.ListeningHorizontalDivider (ListeningDivider.kt:19)");
            }
            // dirty >> 6 & 112 moves the thickness slot (bits 10 to 12) down to bits 4 to 6, the
            // slot of the divider's second argument, so thickness slot 2 (1024) becomes 16. 384
            // gives the third argument, the transparent color, the same slot value 6 used above
            // for defaulted inputs.
            DividerKt.HorizontalDivider_9IZ8Weo(BackgroundKt.background_bw27NRU(modifier, color, shape), thickness, Color.Companion.getTransparent_0d7_KjU(), $composer, dirty >> 6 & 112 | 384, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means the runtime may run this function again; DividerContent receives
        // the values after defaulting along with the caller's original $changed and $default.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DividerContent(color, modifier, shape, thickness, $changed, $default));
        }
    }

    /**
     * Vertical variant with parameters in the order modifier, color, shape, thickness, default
     * bits 1, 2, 4 and 8; here color, like shape, is left uncompared when defaulted.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ListeningVerticalDivider_N8B1yIo(Modifier modifier, long color, Shape shape, float thickness, Composer $composer, int $changed, int $default) {
        $composer = $composer.startRestartGroup(-1343216145);
        int modifierDefault = $default & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 48) == 0) {
            // Same pattern as shape: a defaulted color is marked 16 (same), and its slot is
            // cleared once the theme color is read.
            if ((($default & 2) == 0) && $composer.changed(color)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        if (($changed & 384) == 0) {
            if ((($default & 4) == 0) && $composer.changed(shape)) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }
        int thicknessDefault = $default & 8;
        if (thicknessDefault != 0) {
            dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            dirty |= $composer.changed(thickness) ? 2048 : 1024;
        }
        if (((dirty & 1171) == 1170) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();
            if ((($changed & 1) != 0) && (!$composer.getDefaultsInvalid())) {
                $composer.skipToGroupEnd();
                if (($default & 2) != 0) {
                    // -113 is ~112 and clears bits 4 to 6, the color slot, in the same way -897
                    // clears the shape slot.
                    dirty &= -113;
                }
                if (($default & 4) != 0) {
                    dirty &= -897;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if (($default & 2) != 0) {
                    color = ListeningTheme.INSTANCE.getColorScheme($composer, 6).getOutline_0d7_KjU();
                    dirty &= -113;
                }
                if (($default & 4) != 0) {
                    shape = ListeningTheme.INSTANCE.getRoundedCornerShape($composer, 6).shape;
                    dirty &= -897;
                }
                if (thicknessDefault != 0) {
                    thickness = Dp.constructor_impl(2);
                }
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1343216145, dirty, -1, "app.quran.listening.feature.common.components.ListeningVerticalDivider (ListeningDivider.kt:36)");
            }
            // Same argument shift as the horizontal divider: the thickness slot moves to the
            // second argument's slot, and the transparent color is marked with 384.
            DividerKt.VerticalDivider_9IZ8Weo(BackgroundKt.background_bw27NRU(modifier, color, shape), thickness, Color.Companion.getTransparent_0d7_KjU(), $composer, dirty >> 6 & 112 | 384, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Unlike the horizontal call, this DividerContent constructor takes modifier first and
            // an extra trailing 2.
            scope.updateScope(new DividerContent(modifier, color, shape, thickness, $changed, $default, 2));
        }
    }
}
