/*
 * Owns one status-bar notification, id 998, that shows the update download's state. The
 * constructor builds a NotificationCompat builder on a fixed channel id and picks the small icon
 * by SDK level. notifyMsg and notifyProgress both change that same builder and repost it under the
 * same id, so each call replaces the previous notification, and cancel removes it.
 */
package com.yy.mobile.ui.update

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.yy.mobile.GarvaToApp
import com.yy.mobile.framework.R

class AppUpdateNotify(context: Context) {
    private var updateNotificationManager: NotificationManager? = null
    private var updatePendingIntent: PendingIntent? = null
    private var updateIntent: Intent? = null
    private var updateNotification: NotificationCompat.Builder? = null
    private val notifyId = 998

    init {
        updateNotification = NotificationCompat.Builder(context, "com.duowan.sydedex.low")
        updateNotification?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                it.setSmallIcon(R.drawable.music_player_status_bar_icon)
            } else {
                it.setSmallIcon(R.drawable.ic_launcher_gv)
            }
        }
        updateNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
    }

    fun cancel() {
        updateNotificationManager?.cancel(notifyId)
    }

    fun notifyMsg(ticker: String, msg: String) {
        updateNotification?.let {
            it.setTicker(ticker)
            it.setContentTitle(ticker)
            it.setContentText(msg)
            it.setContentIntent(updatePendingIntent)
            updateNotificationManager?.notify(notifyId, it.build())
        }
    }

    fun notifyProgress(progress: Int, current: Long, total: Long) {
        var tickerText: Int
        // Below 1 uses the download-start title, 100 or more uses the open title, and 1 to 99 uses
        // the percent title; for example, 42 shows the percent title with "42%".
        if (1 > progress || 99 < progress) {
            tickerText = if (progress >= 100) {
                R.string.bilin_update_ticket_open
            } else {
                R.string.download_start
            }
        } else {
            tickerText = R.string.bilin_update_ticker_percent
        }
        updateNotification?.let {
            // Set so that repeated progress reposts under the same id do not alert again.
            it.setOnlyAlertOnce(true)
            it.setContentTitle(GarvaToApp.getContext().getString(tickerText))
            it.setContentText("$progress%")
            // The byte counts are narrowed to Int for the progress bar.
            it.setProgress(total.toInt(), current.toInt(), false)
            it.setContentIntent(updatePendingIntent)
            updateNotificationManager?.notify(notifyId, it.build())
        }
    }
}
