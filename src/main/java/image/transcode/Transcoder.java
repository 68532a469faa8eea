package image.transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for converting resources into other resources.
 */
public interface Transcoder {
  /**
   * Transcodes the resource of one type to another and returns the transcoded resource, or null if
   * the resource can't be transcoded.
   *
   * @param toTranscode The resource to transcode.
   * @param options The set of options to apply to the resource during the transcode.
   * @return The transcoded resource or null.
   */
  Resource transcode(Resource toTranscode, Options options);
}
