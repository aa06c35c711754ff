/*
 * Reads hour and minute from epoch milliseconds and fills a text template with date fields, all
 * through Calendar in the default time zone and locale.
 */
package app.util2

import com.yy.mobile.util.log.Logger2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap

object TimeUtils2 {
    val formatterCache = HashMap<String, SimpleDateFormat>()

    /**
     * 获取 该时刻的hour
     */
    @JvmStatic
    fun getHourOfDay(l: Long): Int {
        val cal = Calendar.getInstance()
        cal.timeInMillis = l
        return cal.get(Calendar.HOUR_OF_DAY)
    }

    /**
     * 获取 该时刻的Minute
     */
    @JvmStatic
    fun getMinuteOfHour(l: Long): Int {
        val cal = Calendar.getInstance()
        cal.timeInMillis = l
        return cal.get(Calendar.MINUTE)
    }


    @JvmStatic
    fun formatTime(l: Long, formatString: String?): String? {
        if (formatString == null || formatString.isEmpty()) {
            return null
        } else {
            val cal = Calendar.getInstance()
            cal.timeInMillis = l
            val year = cal[Calendar.YEAR]
            // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12.
            val month = cal[Calendar.MONTH] + 1
            val day = cal[Calendar.DAY_OF_MONTH]
            val hour = cal[Calendar.HOUR_OF_DAY]
            val minute = cal[Calendar.MINUTE]
            val second = cal[Calendar.SECOND]
            try {
                var timeStr = formatString
                // Matching is plain, case-sensitive substring replacement, so any template text
                // containing these letters is replaced too: "minute" becomes "07ute".
                timeStr = Regex("year").replace(timeStr, year.toString())
                timeStr = Regex("mon").replace(timeStr, if (month < 10) "0$month" else month.toString())
                timeStr = Regex("day").replace(timeStr, if (day < 10) "0$day" else day.toString())
                timeStr = Regex("hour").replace(timeStr, if (hour < 10) "0$hour" else hour.toString())
                timeStr = Regex("min").replace(timeStr, if (minute < 10) "0$minute" else minute.toString())
                timeStr = Regex("sec").replace(timeStr, if (second < 10) "0$second" else second.toString())
                return timeStr
            } catch (e: Exception) {
                Logger2.error("TimeUtils", "getFormatTimeString error! ", e)
                return null
            }
        }
    }
}
