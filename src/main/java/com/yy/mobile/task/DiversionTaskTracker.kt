/*
 * Watches whether a skip link leads to entering the channel it names. It parses the link into sub
 * and top channel ids and registers a channel-event listener. It schedules an exception report for
 * 15 seconds later, which the listener cancels when a matching enter event arrives first. The
 * listener is unregistered after 16 seconds. The link is also sent to the metrics log each time.
 */
package com.yy.mobile.task

import android.text.TextUtils

import app.core.CoreManager
import app.report2.ExceptionReporter
import app.channel.events.ChannelEvent
import app.channel.events.ChannelEventDispatcher
import app.channel.events.EnterChannelEvent

import com.yy.mobile.utils.NormalHandler
import com.yy.mobile.util.log.MLog

object DiversionTaskTracker {
    private val TAG : String = "DiversionTaskTracker"
    fun reportMetricLog(content:String ,throwable: Throwable? = null){
        // Every call goes out under the same metric code and name, with the link content in the
        // message.
        CoreManager.getMetricsReportCore().reportCommonLog(50158, "0","skipLinkTracker","skipLink:${content}", "msg", 0,throwable)
    }
    fun trackSkipLink(skipLink:String){
        if (!TextUtils.isEmpty(skipLink) && skipLink.contains("")){
            try {
                // Fires only if no matching enter event removes it within 15 seconds.
                val o = object :Runnable{
                    override fun run() {
                        ExceptionReporter.reportWithSample("DiversionJumpChannelEx","trackSkipLink",true)
                    }

                }
                val trim = skipLink.replace("", "")
                var linkChanged = trim
                linkChanged = linkChanged.trim()
                // A link such as "12/34" gives parts ["12", "34"]; any other count of parts never
                // matches.
                val parts = linkChanged.split("/")
                val listener:(t: ChannelEvent)->Unit = {
                    if(it is EnterChannelEvent){
                       var next = false
                             // The first part must equal subSid and the second topSid, compared as
                             // strings.
                             next = parts.size == 2 &&  parts[0]== it.subSid.toString() && parts[1] == it.topSid.toString()
                        MLog.info(TAG,"next:$next")
                        if(next){
                            NormalHandler.remove(o)
                        }
                        // Every enter event is reported together with the parsed parts, whether or
                        // not it matches.
                        reportMetricLog("$parts $it")
                    }
                    MLog.info(TAG,"$it")
                }
                MLog.info(TAG,"${parts}")
                ChannelEventDispatcher.register(listener)
                NormalHandler.postDelay(o,15 * 1000L)
                // Unregistering one second after the report deadline lets a matching event cancel
                // the report right up to the moment it fires.
                NormalHandler.postDelay(object:Runnable{
                    override fun run() {
                      ChannelEventDispatcher.unregister(listener)
                    }

                },16 * 1000L)
            }catch ( ignore:Exception){

            }
        }
        // Runs for every call, including empty links that skip tracking.
        reportMetricLog(skipLink)


    }
}
