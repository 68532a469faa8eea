/*
 * Maps text direction strings to RTL, LTR or NONE.
 */
package ai.melrorex.android.domain.task.model

enum class TextDirectionType(val value: String) {
    RTL("RTL"),
    LTR("LTR"),
    NONE("");

    companion object {
        /**
         * Matching is case-sensitive, so "rtl" falls back to NONE.
         */
        fun fromValue(value: String): TextDirectionType =
            entries.find { it.value == value } ?: NONE
    }
}
