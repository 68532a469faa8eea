package app.calendar.date

import java.time.LocalDate

/** A day as year, month (1-based) and day of month, in either calendar. */
data class CalendarDate(val year: Int, val month: Int, val day: Int)

/**
 * Converts days between the Gregorian and the Jalali (Solar Hijri) calendar, for the calendar's
 * Jalali mode. Jalali months 1-6 have 31 days, 7-11 have 30 and 12 has 29 (30 in leap years);
 * the year starts on the March day that [jalaliYearStart] works out from the 33-year leap cycles.
 */
object CalendarConverter {

    // Jalali years at which the leap-year cycle pattern changes.
    private val breaks = intArrayOf(
        -61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210,
        1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178,
    )

    private class YearStart(val yearsSinceLeap: Int, val gregorianYear: Int, val marchDay: Int)

    /**
     * The Gregorian year and March day on which Jalali year [jy] starts, and how many years ago
     * the last Jalali leap year was (0 when [jy] itself is one).
     */
    private fun jalaliYearStart(jy: Int): YearStart {
        require(jy >= breaks.first() && jy < breaks.last()) { "Invalid Jalali year: $jy" }
        val gy = jy + 621
        var leapJ = -14
        var jp = breaks[0]
        var jump = 0
        for (i in 1 until breaks.size) {
            val jm = breaks[i]
            jump = jm - jp
            if (jy < jm) break
            leapJ += jump / 33 * 8 + jump % 33 / 4
            jp = jm
        }
        var n = jy - jp
        leapJ += n / 33 * 8 + (n % 33 + 3) / 4
        if (jump % 33 == 4 && jump - n == 4) leapJ += 1
        val leapG = gy / 4 - (gy / 100 + 1) * 3 / 4 - 150
        val march = 20 + leapJ - leapG
        if (jump - n < 6) n = n - jump + (jump + 4) / 33 * 33
        var leap = ((n + 1) % 33 - 1) % 4
        if (leap == -1) leap = 4
        return YearStart(leap, gy, march)
    }

    /** The Jalali date of the Gregorian day [year]-[month]-[day]. */
    fun toJalali(year: Int, month: Int, day: Int): CalendarDate {
        val date = LocalDate.of(year, month, day)
        var jy = year - 621
        val start = jalaliYearStart(jy)
        var k = (date.toEpochDay() - LocalDate.of(year, 3, start.marchDay).toEpochDay()).toInt()
        if (k >= 0) {
            if (k <= 185) return CalendarDate(jy, 1 + k / 31, k % 31 + 1)
            k -= 186
        } else {
            // Before Farvardin 1: the last months of the previous Jalali year.
            jy -= 1
            k += 179
            if (start.yearsSinceLeap == 1) k += 1
        }
        return CalendarDate(jy, 7 + k / 30, k % 30 + 1)
    }

    fun gregorianToJalali(year: Int, month: Int, day: Int): CalendarDate = toJalali(year, month, day)

    /** The Gregorian date of the Jalali day [year]-[month]-[day]. */
    fun jalaliToGregorian(year: Int, month: Int, day: Int): CalendarDate {
        val start = jalaliYearStart(year)
        val dayOfYear = (month - 1) * 31 - month / 7 * (month - 7) + day - 1
        val date = LocalDate.of(start.gregorianYear, 3, start.marchDay).plusDays(dayOfYear.toLong())
        return CalendarDate(date.year, date.monthValue, date.dayOfMonth)
    }
}
