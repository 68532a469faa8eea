/*
 * Singleton TimeSource whose currentTime wraps the wall-clock reading from
 * System.currentTimeMillis, in milliseconds since the epoch, in a DayLabelContentUpdate.
 */
package app.injection.factories;

public final class TimeSourceImpl implements TimeSource {
    public static final TimeSourceImpl INSTANCE = new TimeSourceImpl();

    private TimeSourceImpl() {
    }

    @Override
    public DayLabelContentUpdate currentTime() {
        return new DayLabelContentUpdate(System.currentTimeMillis());
    }
}
