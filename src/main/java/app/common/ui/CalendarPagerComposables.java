package app.common.ui;

/**
 * Unchecked exception; constructors pass message and cause straight to RuntimeException.
 */
public final class CalendarPagerComposables extends RuntimeException {
    /** Creates an instance of the exception without a message or cause. */
    public CalendarPagerComposables() { super(); }

    public CalendarPagerComposables(String s) {
        super(s);
    }

    public CalendarPagerComposables(String s, Throwable throwable) {
        super(s, throwable);
    }

    public CalendarPagerComposables(Throwable throwable) {
        super(throwable);
    }
}
