package streak

import app.persistent.c_2
import kj.m_2

/**
 * Every field has a default, so an empty state needs no arguments.
 */
data class DailyStreakResultState(
    val image: String = "",
    val title: String = "",
    val sevenDays: c_2<Boolean> = m_2.b(),
    val text: String = ""
)
