package image.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * Hands {@link Drawable Drawables} to the bitmap or the gif {@link Transcoder} depending on the
 * drawable type.
 */
public final class DrawableTranscoder implements Transcoder {
  public final BitmapPool bitmapPool;
  public final Transcoder bitmapTranscoder;
  public final Transcoder gifTranscoder;

  public DrawableTranscoder(
      BitmapPool bitmapPool,
      Transcoder bitmapTranscoder,
      Transcoder gifTranscoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapTranscoder = bitmapTranscoder;
    this.gifTranscoder = gifTranscoder;
  }

  /**
   * Only BitmapDrawable and GifDrawable are handled, and any other drawable yields null. The gif
   * transcoder receives the original resource itself.
   */
  @Override
  public final Resource transcode(Resource toTranscode, Options options) {
    Drawable drawable = (Drawable) toTranscode.get();

    if (drawable instanceof BitmapDrawable) {
      // fork to the bitmap transcoder
      Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
      // A drawable without a bitmap reaches the bitmap transcoder as a null resource. Otherwise
      // the bitmap is rewrapped against the shared pool.
      BitmapResource result = (bitmap == null) ? null : new BitmapResource(bitmap, bitmapPool);

      return bitmapTranscoder.transcode(result, options);
    } else if (drawable instanceof GifDrawable) {
      // fork to the gif transcoder
      return gifTranscoder.transcode(toTranscode, options);
    }

    // None of the transcoders can handle the data.
    return null;
  }
}
