/*
 * Wraps bitmap resources as drawable resources backed by a fixed Resources object, which is passed
 * in directly or taken from a context.
 */
package image.transcode;

import android.content.Context;
import android.content.res.Resources;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.util.Preconditions;

/**
 * An {@link Transcoder} that converts {@link android.graphics.Bitmap Bitmaps} to {@link
 * android.graphics.drawable.BitmapDrawable BitmapDrawables} using the given resources.
 */
public class ResourcesTranscoder implements Transcoder {
  public final Resources resources;

  public ResourcesTranscoder(Context context) {
    this(context.getResources());
  }

  public ResourcesTranscoder(Resources resources) {
    // A null Resources is rejected at construction with a NullPointerException carrying this
    // message, so transcode never sees one.
    this.resources = Preconditions.checkNotNull(resources, "Argument must not be null");
  }

  @Deprecated
  public ResourcesTranscoder(Resources resources, BitmapPool bitmapPool) {
    this(resources);
  }

  @Override
  public final Resource transcode(Resource toTranscode, Options options) {
    // The result wraps the given bitmap resource, and the drawable is built from it when the
    // result is read rather than here.
    return LazyBitmapDrawableResource.obtain(resources, toTranscode);
  }
}
