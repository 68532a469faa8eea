/*
 * Draws themed horizontal and vertical dividers on top of Material3's divider composables. Each
 * function folds the caller's flags and per-parameter change checks into a dirty mask and skips if
 * nothing changed. Otherwise it resolves omitted values from AppTheme and DividerDefaults, paints
 * color and shape as a modifier background, and gives the Material divider only the thickness and
 * a transparent color. Each then registers a DividerContent restart callback holding the resolved
 * values, with mode 1 for horizontal and mode 0 for vertical.
 */
package app.designsystem.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.material3.DividerDefaults;
import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;

import theme.AppTheme;

public abstract class AyatDividerKt {
   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public static final void AyatHorizontalDivider_N8B1yIo(Modifier modifier, long color, Shape shape, float thickness, Composer $composer, int $changed, int $default) {
      // The restart group opened here is closed by endRestartGroup on every path, the skip branch
      // included.
      Composer composer = $composer.startRestartGroup(1597627838);
      // Bits of $default mark the parameters the caller omitted: 1 modifier, 2 color, 4 shape, 8
      // thickness.
      int modifierDefault = $default & 1;
      Modifier modifierValue;
      int $dirty;
      // Record which parameters changed since the last composition.
      if (modifierDefault != 0) {
         // Each parameter owns a slot: modifier 0x6, color 0x30, shape 0x180 and thickness 0xc00.
         // Within a slot the lower value means unchanged and the higher value means changed; for
         // example, shape is 128 when equal and 256 when different. An omitted modifier is marked
         // 6, which still counts as unchanged in the skip test.
         $dirty = $changed | 6;
         modifierValue = modifier;
      } else if (($changed & 6) == 0) {
         modifierValue = modifier;
         $dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
      } else {
         modifierValue = modifier;
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         // An omitted color is recorded as unchanged (16) without asking the composer.
         $dirty |= ($default & 2) == 0 && composer.changed(color) ? 32 : 16;
      }

      Shape shapeValue;
      if (($changed & 0x180) == 0) {
         int shapeFlag;
         if (($default & 4) == 0) {
            shapeValue = shape;
            if (composer.changed(shape)) {
               shapeFlag = 256;
            } else {
               shapeFlag = 128;
            }
         } else {
            shapeValue = shape;
            shapeFlag = 128;
         }

         $dirty |= shapeFlag;
      } else {
         shapeValue = shape;
      }

      if (($changed & 0xc00) == 0) {
         int thicknessFlag;
         if (($default & 8) == 0 && composer.changed(thickness)) {
            thicknessFlag = 2048;
         } else {
            thicknessFlag = 1024;
         }

         $dirty |= thicknessFlag;
      }

      // 1170 is 2|16|128|1024, meaning every slot reports unchanged and bit 0 is clear. A changed
      // color sets 32 instead of 16, which fails this test and prevents the skip.
      if (($dirty & 0x493) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startDefaults();
         // Bit 0 means this is a replay. When it comes from DividerContent and the stored defaults
         // are still valid, the arguments are already the resolved values captured last time, so
         // only the dirty slots of omitted parameters are cleared.
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if (($default & 2) != 0) {
               $dirty &= ~0x70;
            }

            if (($default & 4) != 0) {
               $dirty &= ~0x380;
            }

            if (($default & 8) != 0) {
               $dirty &= ~0x1c00;
            }
         } else {
            // On a first run or after the defaults were invalidated, this branch substitutes theme
            // values for each omitted parameter. It then clears that parameter's dirty slot,
            // because the caller's flags no longer describe the value being used.
            if (modifierDefault != 0) {
               modifierValue = Modifier.Companion;
            }

            if (($default & 2) != 0) {
               color = AppTheme.INSTANCE.getExtendedColors(composer, 6).dividerColor;
               $dirty &= ~0x70;
            }

            if (($default & 4) != 0) {
               shapeValue = AppTheme.INSTANCE.getRoundedCornerShape(composer, 6).dividerShape;
               $dirty &= ~0x380;
            }

            if (($default & 8) != 0) {
               thickness = DividerDefaults.INSTANCE.getThickness_D9Ej5fM();
               $dirty &= ~0x1c00;
            }
         }

         composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1597627838, $dirty, -1, "ai.melrorex.android.core.designsystem.components.AyatHorizontalDivider (AyatDivider.kt:19)");
         }

         // Shifting right by 6 moves the thickness slot 0x1c00 to 0x70, the second-parameter slot
         // of the Material divider; for example, an unchanged 1024 becomes 16. 0x180 marks the
         // transparent color as static, since the visible line comes from the background.
         DividerKt.HorizontalDivider_9IZ8Weo(BackgroundKt.background_bw27NRU(modifierValue, color, shapeValue), thickness, Color.Companion.getTransparent_0d7_KjU(), composer, $dirty >> 6 & 0x70 | 0x180, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Captures the resolved values with the caller's unmodified $changed and $default; mode 1
         // makes DividerContent call this horizontal function again.
         scope.updateScope(new DividerContent(modifierValue, color, shapeValue, thickness, $changed, $default, 1));
      }
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public static final void AyatVerticalDivider_N8B1yIo(Modifier modifier, long color, Shape shape, float thickness, Composer $composer, int $changed, int $default) {
      // The flag handling is the same as in AyatHorizontalDivider_N8B1yIo; only the group key, the
      // Material VerticalDivider call and restart mode 0 differ.
      Composer composer = $composer.startRestartGroup(398884048);
      int modifierDefault = $default & 1;
      Modifier modifierValue;
      int $dirty;
      // Record which parameters changed since the last composition.
      if (modifierDefault != 0) {
         $dirty = $changed | 6;
         modifierValue = modifier;
      } else if (($changed & 6) == 0) {
         modifierValue = modifier;
         $dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
      } else {
         modifierValue = modifier;
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= ($default & 2) == 0 && composer.changed(color) ? 32 : 16;
      }

      Shape shapeValue;
      if (($changed & 0x180) == 0) {
         int shapeFlag;
         if (($default & 4) == 0) {
            shapeValue = shape;
            if (composer.changed(shape)) {
               shapeFlag = 256;
            } else {
               shapeFlag = 128;
            }
         } else {
            shapeValue = shape;
            shapeFlag = 128;
         }

         $dirty |= shapeFlag;
      } else {
         shapeValue = shape;
      }

      if (($changed & 0xc00) == 0) {
         int thicknessFlag;
         if (($default & 8) == 0 && composer.changed(thickness)) {
            thicknessFlag = 2048;
         } else {
            thicknessFlag = 1024;
         }

         $dirty |= thicknessFlag;
      }

      if (($dirty & 0x493) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startDefaults();
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if (($default & 2) != 0) {
               $dirty &= ~0x70;
            }

            if (($default & 4) != 0) {
               $dirty &= ~0x380;
            }

            if (($default & 8) != 0) {
               $dirty &= ~0x1c00;
            }
         } else {
            if (modifierDefault != 0) {
               modifierValue = Modifier.Companion;
            }

            if (($default & 2) != 0) {
               color = AppTheme.INSTANCE.getExtendedColors(composer, 6).dividerColor;
               $dirty &= ~0x70;
            }

            if (($default & 4) != 0) {
               shapeValue = AppTheme.INSTANCE.getRoundedCornerShape(composer, 6).dividerShape;
               $dirty &= ~0x380;
            }

            if (($default & 8) != 0) {
               thickness = DividerDefaults.INSTANCE.getThickness_D9Ej5fM();
               $dirty &= ~0x1c00;
            }
         }

         composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(398884048, $dirty, -1, "ai.melrorex.android.core.designsystem.components.AyatVerticalDivider (AyatDivider.kt:36)");
         }

         // Only the thickness flags are forwarded, shifted from 0x1c00 down to 0x70.
         DividerKt.VerticalDivider_9IZ8Weo(BackgroundKt.background_bw27NRU(modifierValue, color, shapeValue), thickness, Color.Companion.getTransparent_0d7_KjU(), composer, $dirty >> 6 & 0x70 | 0x180, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Mode 0 routes the replay back to AyatVerticalDivider_N8B1yIo.
         scope.updateScope(new DividerContent(modifierValue, color, shapeValue, thickness, $changed, $default, 0));
      }
   }
}
