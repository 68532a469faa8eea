/*
 * Day states, each with a string key.
 */
package ai.melrorex.android.domain.learningpath.model

enum class DailyStreakDateState(
    val key: String,
) {
    /**
     * The key "FREEZED" differs from the name FREEZE, so matching by name() and by key give
     * different results.
     */
    FREEZE("FREEZED"),

    STREAKED("STREAKED"),

    TODAY_STREAKED("TODAY_STREAKED"),

    TODAY_DEFAULT("TODAY_DEFAULT"),

    DEFAULT("DEFAULT"),
    ;
}
