package image.transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * A {@link Transcoder} that returns the given resource unchanged.
 */
public class PassThroughTranscoder implements Transcoder {

    public static final PassThroughTranscoder INSTANCE = new PassThroughTranscoder();

    @Override
    public final Resource transcode(Resource toTranscode, Options options) {
        // Returns the same resource instance, so ownership and recycling stay with the caller.
        return toTranscode;
    }
}
