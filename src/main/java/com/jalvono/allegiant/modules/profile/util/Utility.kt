package com.jalvono.allegiant.modules.profile.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

object Utility {

    /**
     * Returns difference in seconds between two dates
     */
    @JvmStatic
    fun differenceBwDates(sourceDate: Date?, currentDate: Date?): Long? {

        // Subtracts currentDate from sourceDate, so the result is positive when sourceDate is
        // later, and null if either date is null.
        val difference = currentDate?.time?.let { sourceDate?.time?.minus(it) }

        // Integer division truncates toward zero: 90,500 ms becomes 90 s.
        return difference?.div(1000)

    }

    /**
     * Returns a datetime variable with value as current date time
     */
    @JvmStatic
    fun getCurrentDate(): Date? {

        val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
        // Formatting and then parsing drops the milliseconds from the current time.
        return parseDate(dateFormat.format(Date()).toString())

    }

    /**
     * Returns datetime variable based on string value of date time
     */
    @JvmStatic
    fun parseDate(strDate: String): Date? {
        val df = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
        var strtDate: Date? = null
        try {
            strtDate = df.parse(strDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return strtDate
    }

    /**
     *  Returns Hours based on passed seconds
     */
    @JvmStatic
    fun getHours(seconds: Long?): Long? {
        // Truncates: 5,399 s gives 1 hour.
        return seconds?.let { TimeUnit.SECONDS.toHours(it) }
    }

    /**
     *  Returns Minutes based on passed seconds
     */
    @JvmStatic
    fun getMinutes(seconds: Long?): Long? {
        return seconds?.let { TimeUnit.SECONDS.toMinutes(it) }
    }

}
