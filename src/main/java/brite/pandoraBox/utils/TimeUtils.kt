package brite.pandoraBox.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats epoch milliseconds with format in the device time zone.
 */
fun convertTimeLongToString(time: Long, format: String = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"): String =
    SimpleDateFormat(format, Locale.getDefault()).format(Date(time))

/**
 * Parses time with format into epoch milliseconds, or null when it does not parse.
 */
fun convertTimeStringToLong(time: String, format: String): Long? =
    try {
        SimpleDateFormat(format, Locale.getDefault()).parse(time)?.time
    } catch (e: Exception) {
        null
    }
