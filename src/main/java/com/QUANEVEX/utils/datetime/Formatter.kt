package com.QUANEVEX.utils.datetime

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Dates of the private-market offers. The server writes them in UAE time (Asia/Dubai); they are
 * shown in the device's time zone.
 */
object Formatter {

    private val UAE: TimeZone = TimeZone.getTimeZone("Asia/Dubai")

    /** date, read in UAE time with inPattern, written in local time with outPattern; "" if unreadable. */
    fun convertUAETimeToLocal(date: String?, inPattern: String, outPattern: String): String {
        val parsed = getDateFromString(date, inPattern, true) ?: return ""
        return SimpleDateFormat(outPattern, Locale.ENGLISH).format(parsed)
    }

    /** date read with pattern, in UAE time when fromUAE, else in local time; null if unreadable. */
    fun getDateFromString(date: String?, pattern: String, fromUAE: Boolean): Date? {
        if (date.isNullOrBlank()) return null
        return try {
            val parser = SimpleDateFormat(pattern, Locale.ENGLISH)
            if (fromUAE) parser.timeZone = UAE
            parser.parse(date.trim())
        } catch (e: Exception) {
            null
        }
    }

    fun isPast(date: Date): Boolean = date.before(Date())

    /** Whole days from date (local time) back to today; null if unreadable. */
    fun daysInPast(date: String?, pattern: String): Long? {
        val then = getDateFromString(date, pattern, false) ?: return null
        return days(startOfDay(Date()).time - startOfDay(then).time)
    }

    /** Whole days from today to date (local time); null if unreadable. */
    fun daysLeftUntilFutureDate(date: String?, pattern: String): Long? {
        val then = getDateFromString(date, pattern, false) ?: return null
        return days(startOfDay(then).time - startOfDay(Date()).time)
    }

    /** Rounded, so that a day of a daylight-saving change still counts as one. */
    private fun days(millis: Long): Long = Math.round(millis / 86_400_000.0)

    private fun startOfDay(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }
}
