/*
 * Restart callback for two placeholder composables, both named showDefaultPlaceHolder, one in
 * AyatAsyncImageKt and one in ListeningAsyncImageKt. Mode 0 replays the first and any other value
 * replays the second. The stored painter, modifier, color filter and flags are passed through
 * unchanged, and the callee's result is returned.
 */
package app.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;

import functions.Function2;
import components3.ListeningAsyncImageKt;

public final class PainterImageContent implements Function2 {
   // Selects which placeholder composable is restarted.
   public final int mode;
   public final Painter $painter;
   public final Modifier $this_showDefaultPlaceHolder;
   public final ColorFilter $colorFilter;
   public final int $$changed;
   public final int $$default;

   public PainterImageContent(Painter painter, Modifier modifier, ColorFilter colorFilter, int changed, int defaults, int mode) {
      this.mode = mode;
      this.$painter = painter;
      this.$this_showDefaultPlaceHolder = modifier;
      this.$colorFilter = colorFilter;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   /**
    * The int argument from the runtime is ignored; the flags captured at construction are used
    * instead, with no restart bit added.
    */
   public final Object invoke(Composer composer, int changed) {
      int $changed = this.$$changed;
      int $default = this.$$default;
      switch (this.mode) {
         case 0:
            return AyatAsyncImageKt.showDefaultPlaceHolder(this.$painter, this.$this_showDefaultPlaceHolder, this.$colorFilter, composer, $changed, $default);
         default:
            return ListeningAsyncImageKt.showDefaultPlaceHolder(this.$painter, this.$this_showDefaultPlaceHolder, this.$colorFilter, composer, $changed, $default);
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      return this.invoke((Composer)composer, ((Integer)changed).intValue());
   }
}
