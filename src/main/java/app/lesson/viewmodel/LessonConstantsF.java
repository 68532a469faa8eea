/*
 * Declares one public integer constant, defaultValue, fixed at zero, for lesson view-model code.
 */
package app.lesson.viewmodel;

public final class LessonConstantsF {
    public static final int defaultValue = 0;
}
