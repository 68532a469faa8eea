/*
 * Declares one constant, DEFAULT, equal to zero, and nothing else.
 */
package app.questions.audio;

public final class AudioQuestionFlags {
    public static final int DEFAULT = 0;
}
