/*
 * Holds a single public integer constant whose value is zero.
 */
package app.lesson.task;

public final class TaskConstants {
    public static final int ZERO = 0;
}
