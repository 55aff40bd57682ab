package com.example.alexl.dvceicd.util

import java.util.Calendar
import java.util.Date

/**
 * Whole calendar days between two dates.
 */
object CalcDayOffset {

    /** The number of days from the first date's day to the second's (negative if earlier). */
    @JvmStatic
    fun calcDayOffset(from: Date, to: Date): Int {
        // Both dates are moved to local noon. A daylight-saving hour then changes the gap by at
        // most an hour, which cannot cross a day boundary.
        fun day(date: Date) = Calendar.getInstance().apply {
            time = date
            set(Calendar.HOUR_OF_DAY, 12)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        // Noon to noon is normally 86,400,000 ms. Across a DST change it can be 82,800,000 ms,
        // which is 0.958 of a day, so rounding still gives 1.
        return Math.round((day(to) - day(from)) / 86_400_000.0).toInt()
    }
}
