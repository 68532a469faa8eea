/*
 * A mutable record that QueueAppender fills with the marker passed to i and the appender's own
 * context.
 */
package logging.queue;

import tl.k_2;

public class LogEvent {
    public LogMarker marker;
    public k_2 eventContext;
}
