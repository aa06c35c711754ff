/*
 * Turns millisecond timestamps into short Chinese relative-time labels measured against the
 * current clock, and converts dp to pixels. convertTimeStamps uses sameYear and getTimeDistance to
 * choose between a full date, a calendar-day label, or an hour or minute count. convertTimeStamps3
 * and toTimeLineList derive day, hour and minute counts from the raw gap alone. Every label
 * depends on System.currentTimeMillis at call time, so the same input gives different text later.
 */
package com.yy.mobile.ui.utils.ext

import com.yy.mobile.GarvaToApp
import com.yy.mobile.util.ResolutionUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

fun Long.convertTimeStamps(): String {
    val buffer = StringBuffer()
    //指定毫秒
    val millis = System.currentTimeMillis()
    // The gap is positive when the timestamp is in the past. A future or equal timestamp is
    // flipped to a positive gap and marked with after, which picks the 明/后 wording instead of 昨/前.
    var time = millis - this
    var after = false
    if (time <= 0) {
        time = Math.abs(time)
        after = true
    }
    val d1 = Date(millis)
    val d2 = Date(this)
    val type = sameYear(d1, d2)
    // Whole-day distance between now and the timestamp, ignoring direction, so only after decides
    // past or future.
    val days = getTimeDistance(d1, d2)
    val seconds = Math.ceil(time / 1000.toDouble())
    // Long division already truncates, so floor changes nothing. A gap of 5,400,000 ms gives
    // minutes 90 and hours 1, which produces 1小时前 when days is 0.
    val minutes = Math.floor((time / 60 / 1000).toDouble()).toLong()
    val hours = Math.floor((time / 60 / 60 / 1000).toDouble()).toLong()
    // Timestamps in a different year skip the gap checks and always get a full yyyy-MM-dd date.
    if (type) {
        if (days > 0) {
            val dayInt = days.toInt()
            when {
                1 == dayInt -> {
                    buffer.append(SimpleDateFormat("${if (after) "明" else "昨"}天 HH:mm").format(d2))
                }
                2 == dayInt -> {
                    buffer.append(SimpleDateFormat("${if (after) "后" else "前"}天 HH:mm").format(d2))
                }
                dayInt >= 365 -> {
                    buffer.append(SimpleDateFormat("yyyy-MM-dd").format(d2))
                }
                else -> {
                    buffer.append(SimpleDateFormat("MM-dd HH:mm").format(d2))
                }
            }
        } else if (hours > 0) {
            buffer.append("${hours}小时${if (after) "后" else "前"}")
        } else if (minutes > 0) {
            buffer.append("${minutes}分钟${if (after) "后" else "前"}")
        } else {
            buffer.append("刚刚")
        }
    } else {
        buffer.append(SimpleDateFormat("yyyy-MM-dd").format(d2))
    }
    return buffer.toString()
}

/**
 * 将时间戳转换为时间
 */
fun Long.convertTimeStamps2(): String? {
   // A timestamp 5,400,000 ms ahead gives seconds 5400 and hours 1. The remainder (5400 - 3600) /
   // 60 = 30 gives "1 小时 30 分钟后". Integer division drops any leftover seconds.
   var seconds = (this - System.currentTimeMillis())/1000
   var hours      =seconds/3600
   var seconds_2 = (seconds - hours * 3600)/60
    return "$hours 小时 $seconds_2 分钟后"
}
fun Long.convertTimeStamps3(): String {
    val buffer = StringBuffer()
    //指定毫秒
    var time = System.currentTimeMillis() - this
    var after = false
    if (time <= 0) {
        time = Math.abs(time)
        after = true
    }

    // Each division by 60 or 24 is done on Long and truncates before the final division by 1000.0.
    // For a 90,000 ms gap this gives seconds 90, minutes ceil(1.5) = 2, hours ceil(0.025) = 1 and
    // days 0.
    val seconds = Math.ceil(time / 1_000.toDouble())
    val minutes = Math.ceil((time / 60) / 1_000.toDouble())
    val hours = Math.ceil((time / 60) / 60 / 1_000.toDouble())
    val days = Math.floor((time / 24) / 60 / 60 / 1_000.toDouble())
    val d2 = Date(this)
    // Each branch needs its count to be at least 2. So the 90,000 ms gap skips days and hours and
    // reads 2分钟前, and a gap that matches no branch is shown in seconds.
    when {
        (days - 1) > 0 -> {
            val dayInt = days.toInt()
            when {
                1 == dayInt -> {
                    buffer.append(SimpleDateFormat("${if (after) "明" else "昨"}天 HH:mm").format(d2))
                }
                2 == dayInt -> {
                    buffer.append(SimpleDateFormat("${if (after) "后" else "前"}天 HH:mm").format(d2))
                }
                dayInt >= 365 -> {
                    buffer.append(SimpleDateFormat("yyyy-MM-dd").format(d2))
                }
                else -> {
                    buffer.append(SimpleDateFormat("MM-dd HH:mm").format(d2))
                }
            }
        }
        (hours - 1) > 0 -> {
            // Reached only when days is below 2. A rounded-up hour count of 24 or more is shown as
            // yesterday or tomorrow instead of as hours.
            buffer.append(if (hours >= 24) (if (after) "明天后" else "昨天前") else "${hours.toLong()}小时${if (after) "后" else "前"}")
        }
        (minutes - 1) > 0 -> {
            // A rounded-up count of exactly 60 minutes is written as 1小时 instead of 60分钟.
            buffer.append(if (minutes == 60.0) "1小时${if (after) "后" else "前"}" else "${minutes.toLong()}分钟${if (after) "后" else "前"}")
        }
        else -> {
            buffer.append("${seconds.toLong()}秒${if (after) "后" else "前"}")
        }
    }

    return buffer.toString()
}

/**
 * Converts the receiver from dp to pixels through ResolutionUtils, using the application context
 * held in GarvaToApp.gContext.
 */
fun Float.dp2px() :Int = ResolutionUtils.dip2px(GarvaToApp.gContext, this)

/**
 * 计算两个日期相隔的天数
 *
 * @param beginDate
 * 开始时间
 * @param endDate
 * 结束时间
 * @return 相隔天数
 */
fun getTimeDistance(beginDate: Date, endDate: Date): Long {
    // Fields 11 to 14 of both calendars are reset to the minimums reported by beginc before
    // subtracting. The absolute millisecond difference is then divided by 86,400,000 and truncated
    // toward zero.
    val beginc = Calendar.getInstance()
    beginc.time = beginDate
    beginc.set(11, beginc.getMinimum(11))
    beginc.set(12, beginc.getMinimum(12))
    beginc.set(13, beginc.getMinimum(13))
    beginc.set(14, beginc.getMinimum(14))

    val endc = Calendar.getInstance()
    endc.time = endDate
    endc.set(11, beginc.getMinimum(11))
    endc.set(12, beginc.getMinimum(12))
    endc.set(13, beginc.getMinimum(13))
    endc.set(14, beginc.getMinimum(14))

    return Math.abs((endc.time.time - beginc.time.time) / (1000 * 60 * 60 * 24))
}

/* *
 * 判断日是否同年
 *
 * @param beginDate
 * 开始时间
 * @param endDate
 * 结束时间
 */
fun sameYear(beginDate: Date, endDate: Date): Boolean {
    // Both dates are read through Calendar.getInstance, so the year comparison follows the
    // device's default time zone.
    val beginc = Calendar.getInstance()
    beginc.time = beginDate
    val beginY = beginc.get(Calendar.YEAR)

    val endc = Calendar.getInstance()
    endc.time = endDate
    val endY = endc.get(Calendar.YEAR)

    return beginY == endY
}


/**
 * Builds a label like convertTimeStamps3's past-tense branches, then splits it on '-'. A 5-hour
 * gap gives ["5", "小时前"], and older timestamps give the day and month pieces of dd-MM月. A gap of
 * one second or less, or a future timestamp, yields [""].
 */
fun Long.toTimeLineList(): MutableList<String> {
    val d2 = Date(this)
    //指定毫秒
    var time = System.currentTimeMillis() - this

    val seconds = Math.ceil(time / 1000.toDouble())
    val minutes = Math.ceil((time / 60) / 1000.toDouble())
    val hours = Math.ceil((time / 60) / 60 / 1000.toDouble())
    val days = Math.floor((time / 24) / 60 / 60 / 1000.toDouble())
    return when {
        (days - 1) > 0 -> {
            SimpleDateFormat("dd-MM月").format(d2).toString()
        }
        (hours - 1) > 0 -> {
            if (hours >= 24) {
                SimpleDateFormat("dd-MM月").format(d2).toString()
            }else{
                "${hours.toLong()}-小时前"
            }
        }
        (minutes - 1) > 0 -> {
            if (minutes == 60.0) {
                "1-小时前"
            }else{
                "${minutes.toLong()}-分钟前"
            }
        }
        (seconds - 1) > 0 -> {
            // A rounded-up count of exactly 60 seconds is shown as 1 minute.
            if (seconds == 60.0) {
                "1-分钟前"
            }else{
                "${seconds.toLong()}-秒前"
            }
        }
        else -> {
            ""
        }
    }.split("-").toMutableList()
}
