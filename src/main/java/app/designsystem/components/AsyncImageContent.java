/*
 * Restart callback for the async image composable AyatAsyncImage_GhZ1wRA. The constructor stores
 * all eleven arguments plus two change-flag words and the default mask, and invoke re-runs the
 * composable with them on the Composer it is handed. The Object-typed bridge unboxes the int,
 * delegates to the typed invoke and returns Unit, so nothing the callee produces is passed back.
 */
package app.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import functions.ComposeNodeFactory;
import functions.Function2;
import app.common.ui.Unit;

public final class AsyncImageContent implements Function2 {
   public final String $imageUrl;
   public final Modifier $imageModifier;
   public final ImageContentScale $imageData;
   public final ResizeOption $imageConfig;
   public final long $backgroundColor;
   public final Shape $shape;
   public final Painter $placeholder;
   public final ColorFilter $colorFilter;
   public final ContentScale $contentScale;
   public final ComposeNodeFactory $content;
   public final float $previewAlpha;
   public final int $$changed;
   /**
    * Second flags word, covering the parameters after the first word; it is normalised by
    * updateChangedFlags but never gets bit 0 set.
    */
   public final int $$changed1;
   public final int $$default;

   /**
    * The parameter order differs from the field order, with placeholder second here, and invoke
    * forwards the values in this constructor order.
    */
   public AsyncImageContent(String imageUrl, Painter placeholder, Modifier imageModifier, ImageContentScale imageData, ResizeOption imageConfig, long backgroundColor, Shape shape, ComposeNodeFactory content, ColorFilter colorFilter, ContentScale contentScale, float previewAlpha, int changed, int changed1, int defaults) {
      this.$imageUrl = imageUrl;
      this.$placeholder = placeholder;
      this.$imageModifier = imageModifier;
      this.$imageData = imageData;
      this.$imageConfig = imageConfig;
      this.$backgroundColor = backgroundColor;
      this.$shape = shape;
      this.$content = content;
      this.$colorFilter = colorFilter;
      this.$contentScale = contentScale;
      this.$previewAlpha = previewAlpha;
      this.$$changed = changed;
      this.$$changed1 = changed1;
      this.$$default = defaults;
   }

   public final void invoke(Composer $composer, int it) {
      // Setting bit 0 marks the call as a restart in the first flags word only, which is why the
      // second word on the next line is not ORed with 1.
      int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      int $changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
      AyatAsyncImageKt.AyatAsyncImage_GhZ1wRA(this.$imageUrl, this.$placeholder, this.$imageModifier, this.$imageData, this.$imageConfig, this.$backgroundColor, this.$shape, this.$content, this.$colorFilter, this.$contentScale, this.$previewAlpha, $composer, $changed, $changed1, this.$$default);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Integer)changed).intValue());
      return Unit.INSTANCE;
   }
}
