/*
 * Glide transcoder that turns a bitmap resource into the bytes of a compressed image. It uses JPEG
 * at quality 100 by default, or any format and quality passed in.
 */
package image.transcode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.io.ByteArrayOutputStream;

/**
 * Compresses a bitmap resource and returns the resulting bytes as a new resource.
 */
public class BitmapEncoder implements Transcoder {

  public final Bitmap.CompressFormat format;
  public final int quality;

  public BitmapEncoder() {
    this(Bitmap.CompressFormat.JPEG, /* quality= */ 100);
  }

  public BitmapEncoder(Bitmap.CompressFormat format, int quality) {
    this.format = format;
    this.quality = quality;
  }

  @Override
  public final Resource transcode(Resource toTranscode, Options options) {
    ByteArrayOutputStream os = new ByteArrayOutputStream();

    Bitmap bitmap = (Bitmap) toTranscode.get();
    // Quality is passed through unchecked, and lossless formats such as PNG ignore it.
    bitmap.compress(format, quality, os);

    // The source is recycled only after its bytes have been written out, since recycling may
    // release the bitmap.
    toTranscode.recycle();
    return new BytesResource(os.toByteArray());
  }
}
