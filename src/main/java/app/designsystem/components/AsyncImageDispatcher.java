/*
 * Restart callback shared by two async image composables, chosen by mode. Both constructors take
 * the same values and differ only in whether the ComposeNodeFactory or the placeholder Shape comes
 * seventh, and that order alone fixes mode. For mode 0, invoke passes the stored flags unchanged
 * to restartAyatAsyncImage and returns its result. Every other mode adds the restart bit and calls
 * AyatAsyncImage_HY8N3ZM, returning Unit.
 */
package app.designsystem.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;

import functions.ComposeNodeFactory;
import functions.Function2;
import app.common.ui.Unit;

public final class AsyncImageDispatcher implements Function2 {
   // Selects which image composable is restarted.
   public final int mode;
   public final String $imageUrl;
   public final Modifier $imageModifier;
   public final ImageContentScale $imageData;
   public final ResizeOption $imageConfig;
   public final long $backgroundColor;
   public final Shape $shape;
   public final ComposeNodeFactory $content;
   public final Shape $placeholderShape;
   public final ColorFilter $colorFilter;
   public final ContentScale $contentScale;
   public final Function2 $contentLambda;
   public final int $$changed;
   public final int $$changed1;
   public final int $$default;

   /**
    * Content before placeholderShape selects mode 1, the AyatAsyncImage_HY8N3ZM replay. Java
    * resolves these overloads by the static types of the seventh and eighth arguments, so swapping
    * those two arguments at a call site switches which composable gets replayed.
    */
   public AsyncImageDispatcher(String imageUrl, Modifier imageModifier, ImageContentScale imageData, ResizeOption imageConfig, long backgroundColor, Shape shape, ComposeNodeFactory content, Shape placeholderShape, ColorFilter colorFilter, ContentScale contentScale, Function2 contentLambda, int changed, int changed1, int defaults) {
      this.mode = 1;
      this.$imageUrl = imageUrl;
      this.$imageModifier = imageModifier;
      this.$imageData = imageData;
      this.$imageConfig = imageConfig;
      this.$backgroundColor = backgroundColor;
      this.$shape = shape;
      this.$content = content;
      this.$placeholderShape = placeholderShape;
      this.$colorFilter = colorFilter;
      this.$contentScale = contentScale;
      this.$contentLambda = contentLambda;
      this.$$changed = changed;
      this.$$changed1 = changed1;
      this.$$default = defaults;
   }

   /**
    * placeholderShape before content selects mode 0, the restartAyatAsyncImage replay, which
    * receives the flags exactly as they were captured.
    */
   public AsyncImageDispatcher(String imageUrl, Modifier imageModifier, ImageContentScale imageData, ResizeOption imageConfig, long backgroundColor, Shape shape, Shape placeholderShape, ComposeNodeFactory content, ColorFilter colorFilter, ContentScale contentScale, Function2 contentLambda, int changed, int changed1, int defaults) {
      this.mode = 0;
      this.$imageUrl = imageUrl;
      this.$imageModifier = imageModifier;
      this.$imageData = imageData;
      this.$imageConfig = imageConfig;
      this.$backgroundColor = backgroundColor;
      this.$shape = shape;
      this.$placeholderShape = placeholderShape;
      this.$content = content;
      this.$colorFilter = colorFilter;
      this.$contentScale = contentScale;
      this.$contentLambda = contentLambda;
      this.$$changed = changed;
      this.$$changed1 = changed1;
      this.$$default = defaults;
   }

   public final Object invoke(Composer $composer, int it) {
      switch (this.mode) {
         case 0:
            return AyatAsyncImageKt.restartAyatAsyncImage(this.$imageUrl, this.$imageModifier, this.$imageData, this.$imageConfig, this.$backgroundColor, this.$shape, this.$content, this.$placeholderShape, this.$colorFilter, this.$contentScale, this.$contentLambda, $composer, this.$$changed, this.$$changed1, this.$$default);
         // Any mode other than 0 lands here, not just 1. Bit 0 is set on the first flags word
         // only, and both words pass through updateChangedFlags before the call.
         default:
            int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            int $changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
            AyatAsyncImageKt.AyatAsyncImage_HY8N3ZM(this.$imageUrl, this.$imageModifier, this.$imageData, this.$imageConfig, this.$backgroundColor, this.$shape, this.$content, this.$placeholderShape, this.$colorFilter, this.$contentScale, this.$contentLambda, $composer, $changed, $changed1, this.$$default);
            return Unit.INSTANCE;
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // The typed result is returned as is, so the runtime gets Unit in mode 1 and the callee's
      // own result in mode 0.
      return this.invoke((Composer)composer, ((Integer)changed).intValue());
   }
}
