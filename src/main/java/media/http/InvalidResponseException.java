/*
 * IOException that records the request's DataSpec, the response URI, the response headers (each
 * header name mapped to its list of values) and the content length in public final fields. It
 * chains the given Throwable as its cause.
 */
package media.http;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import source.DataSpec;

public final class InvalidResponseException extends IOException {
    public final DataSpec dataSpec;
    public final Map<String, List<String>> responseHeaders;
    public final long contentLength;
    public final Uri uri;

    public InvalidResponseException(DataSpec dataSpec, Uri uri, Map<String, List<String>> responseHeaders, long contentLength, Throwable cause) {
        super(cause);
        this.dataSpec = dataSpec;
        this.uri = uri;
        this.responseHeaders = responseHeaders;
        this.contentLength = contentLength;
    }
}
