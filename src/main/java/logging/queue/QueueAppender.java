/*
 * Turns logging calls into LogEvent objects held in a queue the caller supplies, without writing
 * them anywhere else. The constructor keeps the context and copies its name from the context's a
 * field. Each call to i builds a new event holding the marker and that context, then adds it to
 * the queue. The five boolean overrides all return true unconditionally.
 */
package logging.queue;

import java.util.Queue;

import tl.d_2;
import tl.k_2;

public class QueueAppender extends d_2 {
    public final String name;
    public final Queue events;
    public final k_2 context;

    public QueueAppender(
            k_2 loggerContext,
            Queue<LogEvent> events
    ) {
        context = loggerContext;
        // The name is read once here, so if the context's a field is later pointed at another
        // string, getName still returns the original one.
        name = loggerContext.a;
        this.events = events;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    // Records the call as an event in the queue
    @Override
    public final void i(LogMarker marker) {
        LogEvent event = new LogEvent();

        System.currentTimeMillis();
        event.marker = marker;
        event.eventContext = context;
        Thread.currentThread().getName();

        // Queue.add throws IllegalStateException when a capacity-limited queue is full, so the
        // queue's bounds decide whether logging can fail here.
        events.add(event);
    }

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final boolean e() {
        return true;
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final boolean g() {
        return true;
    }
}
