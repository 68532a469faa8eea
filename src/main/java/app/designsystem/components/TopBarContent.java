/*
 * Restart callback for AyatTopBar_3utYaws. It captures all thirteen arguments of one top-bar call,
 * including two Alignment values, a subtitle string and TextStyle, and the ComposeNodeFactory and
 * ComposableFunction3 arguments. It also keeps two change-flag words and the default mask. invoke
 * replays the call on the supplied Composer in the same argument order, and the Object bridge
 * unboxes the int, delegates and returns Unit.
 */
package app.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import functions.ComposableFunction3;
import functions.ComposeNodeFactory;
import functions.Function2;
import app.common.ui.Unit;

public final class TopBarContent implements Function2 {
   public final Modifier $modifier;
   public final long $backgroundColor;
   public final ComposeNodeFactory $onNavigationClick;
   public final Painter $navigationIcon;
   public final Alignment $titleAlignment;
   public final Alignment $actionsAlignment;
   public final float $titleSize;
   public final float $horizontalPadding;
   public final String $subtitle;
   public final long $subtitleColor;
   public final float $subtitleSize;
   public final TextStyle $subtitleStyle;
   public final ComposableFunction3 $onActionPressed;
   public final int $$changed;
   /**
    * Flags for the parameters beyond the first word; this word is normalised but never gets bit 0
    * set.
    */
   public final int $$changed1;
   public final int $$default;

   public TopBarContent(Modifier modifier, long backgroundColor, ComposeNodeFactory onNavigationClick, Painter navigationIcon, Alignment titleAlignment, Alignment actionsAlignment, float titleSize, float horizontalPadding, String subtitle, long subtitleColor, float subtitleSize, TextStyle subtitleStyle, ComposableFunction3 onActionPressed, int changed, int changed1, int defaults) {
      this.$modifier = modifier;
      this.$backgroundColor = backgroundColor;
      this.$onNavigationClick = onNavigationClick;
      this.$navigationIcon = navigationIcon;
      this.$titleAlignment = titleAlignment;
      this.$actionsAlignment = actionsAlignment;
      this.$titleSize = titleSize;
      this.$horizontalPadding = horizontalPadding;
      this.$subtitle = subtitle;
      this.$subtitleColor = subtitleColor;
      this.$subtitleSize = subtitleSize;
      this.$subtitleStyle = subtitleStyle;
      this.$onActionPressed = onActionPressed;
      this.$$changed = changed;
      this.$$changed1 = changed1;
      this.$$default = defaults;
   }

   public final void invoke(Composer $composer, int it) {
      // Only the first word is ORed with 1, so the callee sees the replay through $changed alone;
      // both words then go through updateChangedFlags.
      int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      int $changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
      AyatTopbarKt.AyatTopBar_3utYaws(this.$modifier, this.$backgroundColor, this.$onNavigationClick, this.$navigationIcon, this.$titleAlignment, this.$actionsAlignment, this.$titleSize, this.$horizontalPadding, this.$subtitle, this.$subtitleColor, this.$subtitleSize, this.$subtitleStyle, this.$onActionPressed, $composer, $changed, $changed1, this.$$default);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // A non-Integer boxed flag throws ClassCastException here, and the callee's result is not
      // passed back.
      this.invoke((Composer)composer, ((Integer)changed).intValue());
      return Unit.INSTANCE;
   }
}
