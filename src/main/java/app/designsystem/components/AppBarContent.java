/*
 * Restart callback for an app-bar composable: it captures every argument of one showActionBox call
 * together with its change and default flags, and replays that call when it is invoked with a
 * Composer. The typed invoke passes the stored flags through untouched and ignores its own int
 * argument. The Object bridge unboxes that argument as an Integer and returns whatever
 * showActionBox returns.
 */
package app.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import functions.ComposableFunction3;
import functions.Function2;

public final class AppBarContent implements Function2 {
   public final Alignment $startAlignment;
   public final Alignment $centerAlignment;
   public final float $spacing;
   public final ComposableFunction3 $actions;
   public final ComposableFunction3 $content;
   public final Modifier $modifier;
   public final int $$changed;
   public final int $$default;

   public AppBarContent(Alignment startAlignment, Alignment centerAlignment, float spacing, ComposableFunction3 actions, ComposableFunction3 content, Modifier modifier, int changed, int defaults) {
      this.$startAlignment = startAlignment;
      this.$centerAlignment = centerAlignment;
      this.$spacing = spacing;
      this.$actions = actions;
      this.$content = content;
      this.$modifier = modifier;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   public final Object invoke(Composer $composer, int changed) {
      int $changed = this.$$changed;
      int $default = this.$$default;
      return AyatTopbarKt.showActionBox(this.$startAlignment, this.$centerAlignment, this.$spacing, this.$actions, this.$content, this.$modifier, $composer, $changed, $default);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // A boxed value that is not an Integer makes this cast throw ClassCastException.
      return this.invoke((Composer)composer, ((Integer)changed).intValue());
   }
}
