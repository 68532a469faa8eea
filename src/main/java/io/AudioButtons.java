/*
 * A closeable byte source whose read method fills a ComposableDefaults sink.
 */
package io;

public interface AudioButtons extends AutoCloseable { long read(ComposableDefaults sink, long byteCount);
}
