/*
 * Copies the encoded bytes held in a GIF drawable's decoder buffer into a byte resource that is
 * independent of the drawable.
 */
package image.transcode;

import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

/** A {@link Transcoder} that converts a {@link GifDrawable} to raw bytes. */
public class GifBytesTranscoder implements Transcoder {

  @Override
  public final Resource transcode(Resource toTranscode, Options options) {
    GifDrawable gif = (GifDrawable) toTranscode.get();
    // A read-only view has its own position, so reading here never moves the decoder buffer's
    // position.
    ByteBuffer buffer = ((StandardGifDecoder) gif.a.a.a).d.asReadOnlyBuffer();
    AtomicReference bufferRef = ByteBufferUtil.BUFFER_REF;
    ByteBufferUtil.SafeArray safeArray;
    if (!buffer.isReadOnly() && buffer.hasArray()) {
      safeArray = new ByteBufferUtil.SafeArray(buffer.array(), buffer.arrayOffset(), buffer.limit());
    } else {
      safeArray = null;
    }
    byte[] bytes;
    if (safeArray != null && safeArray.offset == 0 && safeArray.limit == safeArray.data.length) {
      // The backing array holds exactly the buffer's contents.
      bytes = buffer.array();
    } else {
      // The copy's position is reset to 0, so the whole buffer up to its limit is copied, whatever
      // position it held before.
      ByteBuffer copy = buffer.asReadOnlyBuffer();
      // The array length is the buffer's limit; for example, a limit of 1200 gives a 1200-byte
      // array that the next lines fill completely.
      bytes = new byte[copy.limit()];
      ((Buffer) copy).position(0);
      copy.get(bytes);
    }
    return new BytesResource(bytes);
  }
}
