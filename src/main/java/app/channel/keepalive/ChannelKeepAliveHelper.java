/*
 * Keeps a channel process alive while a recent channel record exists. KeepAliveTask runs on
 * ScheduledTask and reschedules itself every keepAliveInterval ms. It keeps running while it is
 * forced or a stored record is at most five minutes old. When no running process is named
 * "com.example.app", it queues StartServiceTask 100 ms later to start KeepAliveService. Records
 * are stored as JSON under a single key in ChannelRecordPref.
 */
package app.channel.keepalive;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.asynctask.ScheduledTask;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.keepalive.ChannelRecord;
import com.garvato.business.sydedex.keepalive.KeepAliveService;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 频道保活帮助类
 */
public class ChannelKeepAliveHelper {


    public static ChannelKeepAliveHelper INSTANCE = new ChannelKeepAliveHelper();
    public KeepAliveTask keepAliveTask;
    /**
     * Interval in milliseconds between checks. It is read at each reschedule, so a change takes
     * effect on the next run.
     */
    public static long keepAliveInterval = 2000;
    public StartServiceTask startServiceTask;

    public static ChannelKeepAliveHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 开始保活
     */
    public synchronized void startKeepAlive(Context context, boolean force) {
        MLog.info("ChannelKeepAliveHelper", "startKeepAlive force:%b", force);
        // The task is built once and reused. Later calls keep the first context and only update
        // the force flag.
        if (keepAliveTask == null) {
            keepAliveTask = new KeepAliveTask(context);
        }
        keepAliveTask.setForceStart(force);
        ScheduledTask.getInstance().scheduledDelayed(keepAliveTask, 0);
    }

    /**
     * 停止保活检测频道进程。
     */
    public synchronized void stopKeepAlive() {
        MLog.info("ChannelKeepAliveHelper", "stopKeepAlive");
        // Only the check task is removed, and the field is kept so a later start reuses it. A
        // StartServiceTask that is already queued is not cancelled here.
        if (keepAliveTask != null) {
            ScheduledTask.getInstance().removeCallbacks(keepAliveTask);
        }
    }

    /**
     * 频道信息保活的定时任务。
     */
    private class KeepAliveTask implements Runnable {

        public Context context;
        /**
         * Volatile because it is written under the helper's lock but read on the scheduler's
         * thread.
         */
        public volatile boolean forceStart;

        public KeepAliveTask(Context context) {
            this.context = context;
        }

        public void setForceStart(boolean forceStart) {
            this.forceStart = forceStart;
        }

        @Override
        public void run() {
            // A forced task keeps looping without a record until startKeepAlive is called again
            // with false.
            if (forceStart || hasSavedRecord()) {
                if (!isChannelProcessAlive(context)) {
                    // start service.  keep alive process.
                    if (startServiceTask == null) {
                        startServiceTask = new StartServiceTask(context);
                    }
                    ScheduledTask.getInstance().scheduledDelayed(startServiceTask, 100);

                } else {
                    MLog.debug("ChannelKeepAliveHelper", "ChannelProcess is alive.");
                }
            } else {
                MLog.info("ChannelKeepAliveHelper", "shouldStartChannelProcess false");
                // Returning here skips the reschedule below, so the loop ends until startKeepAlive
                // is called again.
                return;
            }
            //两秒检测一次
            ScheduledTask.getInstance().scheduledDelayed(this, getKeepAliveInterval());
        }
    }


    private class StartServiceTask implements Runnable {
        public Context context;

        public StartServiceTask(Context context) {
            this.context = context;
        }

        /**
         * 开启 KeepAliveService
         */
        @Override
        public void run() {
            MLog.debug("ChannelKeepAliveHelper", "startService KeepAliveService");
            try {
                // Any failure is logged and swallowed. If the process is still missing, the next
                // check two seconds later queues another start.
                Intent lIntent = new Intent(context, KeepAliveService.class);
                lIntent.setAction("active");
                SdkAdaptUtils.startServiceCompat(context, lIntent);
            } catch (Exception e) {
                MLog.error("ChannelKeepAliveHelper", "start service throw exception %s..", e);
            }
        }
    }

    /**
     * 判断是否需要启动频道进程，如果缓存的频道信息在{@link #MAX_RESTORE_TIME_INTERVAL}时间内，则为true<br />
     * 如果超过{@link #MAX_RESTORE_TIME_INTERVAL}时间,则为false
     */
    public final boolean hasSavedRecord() {
        // Returns false when no record is stored or when the stored one is older than
        // MAX_RESTORE_TIME_INTERVAL.
        ChannelRecord channelRecord = getInstance().loadRecord();
        if (channelRecord != null) {
            if (isRecordFresh(channelRecord)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 从sharedPreference中恢复频道信息。
     */
    public ChannelRecord loadRecord() {
        // The empty default turns a missing key into a null result instead of a parse attempt.
        String jsonChannelRecord = ChannelRecordPref.instance().getString(ChannelRecordPref.KEY_CHANNEL_RECORD, "");
        if (!StringUtils.isEmpty(jsonChannelRecord)) {
            return JsonParser.parseJsonObject(jsonChannelRecord, ChannelRecord.class);
        }
        return null;
    }

    public static long getKeepAliveInterval() {
        return keepAliveInterval;
    }

    /**
     * 记录当前进入的房间
     */
    public void saveRecord(ChannelRecord channelRecord) {
        if (channelRecord == null) {
            return;
        }
        MLog.info("ChannelKeepAliveHelper", "saveRecord record:%s", channelRecord);
        // Only one record is kept, so each save overwrites the previous one.
        ChannelRecordPref.instance().putString(ChannelRecordPref.KEY_CHANNEL_RECORD, JsonParser.toJson(channelRecord));
    }

    /**
     * 清除记录的房间
     */
    public void clearRecord() {
        MLog.info("ChannelKeepAliveHelper", "clearRecord");
        ChannelRecordPref.instance().remove(ChannelRecordPref.KEY_CHANNEL_RECORD);
    }

    /**
     * Five minutes, which is 300000 ms.
     */
    private static final long MAX_RESTORE_TIME_INTERVAL = TimeUnit.MINUTES.toMillis(5);


    /**
     * 判断频道信息是否新鲜，即{@link #MAX_RESTORE_TIME_INTERVAL}
     */
    public boolean isRecordFresh(ChannelRecord channelRecord) {
        if (channelRecord == null) {
            return false;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // For example, with joinTime 120000: now 400000 gives 280000, which is fresh, and now
        // 430000 gives 310000, which is stale. The interval is negative after a reboot, once the
        // saved joinTime exceeds the new uptime.
        long timeInterval = elapsedRealtime - channelRecord.joinTime;
        if (timeInterval < 0 || timeInterval > MAX_RESTORE_TIME_INTERVAL) {
            MLog.info("ChannelKeepAliveHelper", "over the max restore time interval. %d", timeInterval);
            return false;
        } else {
            MLog.debug("ChannelKeepAliveHelper", "cur time in max restore time interval, should restore channel.");
            return true;
        }

    }

    public final boolean isChannelProcessAlive(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();

        Iterator<ActivityManager.RunningAppProcessInfo> infoIter = procInfos.iterator();

        while (infoIter.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = infoIter.next();
            // Only an exact process-name match counts, so other processes of the app do not.
            if ("com.example.app".equals(info.processName)) {
                return true;
            }
        }
        return false;
    }
}
