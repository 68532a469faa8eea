/*
 * Restart callback for four divider composables, two from AyatDividerKt and two from
 * ListeningDividerKt, which share one parameter set. It stores one call's arguments and flags plus
 * a mode. invoke replays the matching function with bit 0 added to the change flags, which the
 * divider functions read as a replay that may keep remembered defaults.
 */
package app.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import functions.Function2;
import app.common.ui.Unit;
import components3.ListeningDividerKt;

public final class DividerContent implements Function2 {
   // Selects which divider composable is restarted.
   public final int mode;
   public final Modifier $modifier;
   public final long $color;
   public final Shape $shape;
   public final float $thickness;
   public final int $$changed;
   public final int $$default;

   /**
    * Taking color first selects mode 3, the ListeningHorizontalDivider_CqoSGlc replay, which also
    * takes color before modifier.
    */
   public DividerContent(long color, Modifier modifier, Shape shape, float thickness, int changed, int defaults) {
      this.mode = 3;
      this.$color = color;
      this.$modifier = modifier;
      this.$shape = shape;
      this.$thickness = thickness;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   /**
    * Modifier-first constructor with an explicit mode: 0 is the Ayat vertical divider, 1 the Ayat
    * horizontal divider and 2 the Listening vertical divider.
    */
   public DividerContent(Modifier modifier, long color, Shape shape, float thickness, int changed, int defaults, int mode) {
      this.mode = mode;
      this.$modifier = modifier;
      this.$color = color;
      this.$shape = shape;
      this.$thickness = thickness;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   public final void invoke(Composer $composer, int it) {
      int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      switch (this.mode) {
         case 0:
            AyatDividerKt.AyatVerticalDivider_N8B1yIo(this.$modifier, this.$color, this.$shape, this.$thickness, $composer, $changed, this.$$default);
            break;
         case 1:
            AyatDividerKt.AyatHorizontalDivider_N8B1yIo(this.$modifier, this.$color, this.$shape, this.$thickness, $composer, $changed, this.$$default);
            break;
         case 2:
            ListeningDividerKt.ListeningVerticalDivider_N8B1yIo(this.$modifier, this.$color, this.$shape, this.$thickness, $composer, $changed, this.$$default);
            break;
         // Mode 3 and any value outside 0 to 2 fall through to the Listening horizontal divider.
         default:
            ListeningDividerKt.ListeningHorizontalDivider_CqoSGlc(this.$color, this.$modifier, this.$shape, this.$thickness, $composer, $changed, this.$$default);
            break;
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Integer)changed).intValue());
      return Unit.INSTANCE;
   }
}
