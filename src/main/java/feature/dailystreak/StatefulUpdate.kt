/*
 * Packs two unrelated callbacks into one two-argument function chosen by kind. Kind 0 reloads the
 * view model's streak for the current month, and any other kind pushes a changed Boolean flag into
 * a list of fields. target and fallback are cast differently for each kind, so a kind that does
 * not match its arguments throws ClassCastException.
 */
package feature.dailystreak

import dailystreak.DailyStreakViewState
import kg.Z_2
import kg.g_2
import kg.i1_2

// -----------------------------------------------------------------------------
// stateful helpers
// -----------------------------------------------------------------------------

class StatefulUpdate(val kind: Int, val target: Any?, val fallback: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // p1 and p2 are ignored here, and the result is always Unit.
        0 -> {
            (target as DailyStreakViewModel).loadStreak((fallback as DailyStreakViewState).currentMonth)
            Unit
        }
        else -> {
            val fields = p1 as List<i1_2>
            var value = p2 as Boolean?
            val controller = target as g_2
            // Only a changed value is applied to the fields
            if (value != controller.m) {
                controller.m = value
            } else {
                // A value equal to controller.m counts as no change, so nothing is applied and the
                // call returns null.
                value = null
            }
            // controller.g joins the fields only while controller.e is false.
            val allFields = fields + listOfNotNull(if (!controller.e) controller.g else null)
            if (value != null) {
                // For example, if m was false and p2 is true, m becomes true and every field gets
                // the fallback map, or an empty map when fallback is null.
                val values = if (value) {
                    (fallback as Map<Any?, String>?) ?: emptyMap()
                } else {
                    // Keeps the Z_2.w entry's own value and takes every other key's value from
                    // controller.b, using an empty string when b has none.
                    controller.k.mapValues { entry ->
                        if (entry.key == Z_2.w) entry.value else controller.b[entry.key] ?: ""
                    }
                }
                for (field in allFields) {
                    field.f(values)
                }
                Unit
            } else {
                null
            }
        }
    }
}
