/*
 * Sends channel heartbeat statistics while the user is in a channel. Channel join and leave events
 * set or clear channelId and subChannelId and start new sessions. App foreground changes send move
 * reports. Each time, one of two periodic tasks is rescheduled to fire after 180000 ms, and each
 * run sends a type 1 heartbeat and schedules itself again. Both tasks are removed before either
 * one is scheduled, so at most one is pending. sendStatistic builds every report from the shared
 * session fields and drops it while channelId is 0.
 */
package app.wellato.heartbeat;

import android.content.Context;
import android.os.SystemClock;

import app.channel.events.ChannelEventDispatcher;
import app.channel.events.ChannelLeaveEvent;
import app.channel.events.EnterChannelEvent;
import app.core.CoreBase;
import app.core.CoreManager;
import app.statistic.wellato.WellatoStatisticImpl;

import com.yy.hiidostatis.api.StatisContent;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.lifecycle.AppActiveDelegate;
import com.yy.mobile.util.AppMetaDataUtil;
import com.yy.mobile.util.MD5Utils;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.VersionUtil;
import com.yy.mobile.util.asynctask.ScheduledTask;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.ChannelState;
import com.garvato.business.pcu.IWellatoHeartCore;
import com.garvato.business.statistic.IWellatoStatisticCore;

import java.util.Random;

/**
 * 心跳包上报
 */
public class WellatoHeartBeatReporter extends CoreBase implements IWellatoHeartCore {

    /** 会话ID */
    public String sessionId;

    /** 频道ID */
    public long channelId;

    /** 子频道ID */
    public long subChannelId;

    /** MAC地址 */
    public String mac;

    /** 设备ID */
    public String deviceId;

    /** Hiido统计产生的hdid */
    public String hdid;

    /** 是否在前台 */
    public boolean foreground;

    /** 心跳ID的生成时间 */
    public long lastTrackTime;

    /** 心跳ID,时间+设备ID+频道ID+随机数 */
    public String trackId;

    /** 本次会话开始时间 */
    public long sessionStartTime;

    /** 是否第一次监听生命周期的变化 */
    public boolean isFirst = true;

    //启动的上报任务
    public final Runnable fgLastTask = new ForegroundLastTask(this);
    public Runnable bgLastTask = new BackgroundLastTask(this);

    public WellatoHeartBeatReporter() {

        // Seconds since boot are used, so session durations do not change when the wall clock is
        // adjusted.
        sessionStartTime = getElapsedSeconds();
        lastTrackTime = sessionStartTime;

        // Both ids come from the same time but usually differ, because each call draws its own
        // random number. At this point channelId is still 0.
        sessionId = buildSessionId(sessionStartTime);
        trackId = buildSessionId(lastTrackTime);

        /**
         * 接收进入，离开频道
         */
        ChannelEventDispatcher.INSTANCE.register(event -> {
            // The listener returns null after handling. Events of any other type are ignored.
            if (event instanceof EnterChannelEvent) {
                EnterChannelEvent enterEvent = (EnterChannelEvent) event;
                onJoinChannel(enterEvent.getTopSid(), enterEvent.getSubSid());
            }
            if (event instanceof ChannelLeaveEvent) {
                onLeaveChannel();
            }

            return null;
        });

        //注册生命周期的监听
        AppActiveDelegate.INSTANCE.addListener(new ForegroundListener(this));
    }

    public static void triggerFgLastTask(WellatoHeartBeatReporter reporter) {
        reporter.sendFgLastTask();
    }

    public static void triggerBgLastTask(WellatoHeartBeatReporter reporter) {
        reporter.sendBgLastTask();
    }

    /**
     * 前台上报
     */
    public final void reportByJoined() {
        MLog.info("WellatoHeartBeatReportImpl", "reportByJoined");
        // Type 2 is sent on joining and is always marked foreground, whatever the foreground field
        // holds.
        sendStatistic(2, true);
    }

    /**
     * 后台转向前台上报
     */
    public final void reportMoveForeground() {
        // Sent only while the channel core reports In_Channel. The check does not look at
        // channelId.
        boolean inChannel = CoreManager.getSydeDexCore().getChannelState() == ChannelState.In_Channel;
        if (inChannel) {
            MLog.info("WellatoHeartBeatReportImpl", "in channel, move foreground");
            //切换到前台
            sendStatistic(5, false);
        }
    }

    /**
     * 前台转后台上报。
     */
    public final void reportMoveBackground() {
        boolean inChannel = CoreManager.getSydeDexCore().getChannelState() == ChannelState.In_Channel;
        if (inChannel) {
            MLog.info("WellatoHeartBeatReportImpl", "in channel, move background");
            //切换到后台
            sendStatistic(4, true);
        }
    }

    /**
     * 退出子频道上报
     */
    public final void reportExitSubChannel() {
        MLog.info("WellatoHeartBeatReportImpl", "reportExitSubChannel");
        // Exit reports use the reporter's current foreground flag.
        reportExitStatus(foreground);
    }

    public final void sendFgLastTask() {
        MLog.info("WellatoHeartBeatReportImpl", "sendFgLastTask after foreground last 3 min");

        // Type 1 is marked foreground here. Removing both tasks before rescheduling keeps a single
        // heartbeat pending.
        sendStatistic(1, true);

        //3分钟上报一次,此时可能已经进入了后台
        ScheduledTask.getInstance().removeCallbacks(fgLastTask);
        ScheduledTask.getInstance().removeCallbacks(bgLastTask);
        ScheduledTask.getInstance().scheduledDelayed(fgLastTask, 180000L);
    }

    public final void sendBgLastTask() {
        MLog.info("WellatoHeartBeatReportImpl", "sendBgLastTask after background last 3 min");

        // Type 1 is marked background here. As in sendFgLastTask, both tasks are removed before
        // this one is rescheduled.
        sendStatistic(1, false);

        //3分钟上报一次
        ScheduledTask.getInstance().removeCallbacks(fgLastTask);
        ScheduledTask.getInstance().removeCallbacks(bgLastTask);
        ScheduledTask.getInstance().scheduledDelayed(bgLastTask, 180000L);
    }

    public void onJoinChannel(long topChannelId, long subChannelId) {
        // A zero top channel id is ignored, and state and tasks stay unchanged.
        if (topChannelId == 0) {
            return;
        }
        // Rejoining the same top channel, for example after a sub channel switch, first sends an
        // exit report that still carries the old sub channel and session.
        if (this.channelId == topChannelId) {
            reportExitSubChannel();
        }

        this.channelId = topChannelId;
        // A zero sub channel id falls back to the top id; for example, a join with 100 and 0
        // stores subChannelId 100.
        this.subChannelId = subChannelId != 0 ? subChannelId : topChannelId;

        //生成新的会话Id和心跳Id
        sessionStartTime = getElapsedSeconds();
        lastTrackTime = sessionStartTime;
        // The new ids are built after channelId is updated, so the new channel goes into their
        // hash.
        sessionId = buildSessionId(sessionStartTime);
        trackId = buildSessionId(lastTrackTime);

        ScheduledTask.getInstance().removeCallbacks(fgLastTask);
        ScheduledTask.getInstance().removeCallbacks(bgLastTask);

        // After both tasks are cleared, the periodic task matching the current foreground flag is
        // started.
        if (foreground) {
            //3分钟上报一次
            ScheduledTask.getInstance().scheduledDelayed(fgLastTask, 180000L);
        } else {
            //3分钟上报一次
            ScheduledTask.getInstance().scheduledDelayed(bgLastTask, 180000L);
        }

        // Sent last, so the join report carries the new session and track ids.
        reportByJoined();
    }

    public void onLeaveChannel() {
        if (foreground) {
            MLog.info("WellatoHeartBeatReportImpl", "leave channel foreground report");
        } else {
            MLog.info("WellatoHeartBeatReportImpl", "leave channel background report");
        }

        //退出频道,移除上报
        ScheduledTask.getInstance().removeCallbacks(bgLastTask);
        // The exit report is sent before the ids are cleared, because sendStatistic drops any
        // report while channelId is 0.
        ScheduledTask.getInstance().removeCallbacks(fgLastTask);
        //退出子频道上报
        reportExitStatus(foreground);

        subChannelId = 0L;
        channelId = 0L;
    }


    /**
     * 构造session id,messageid
     * @param time 时间（秒）
     * @return 生成的session id 或 message id
     */
    public final synchronized String buildSessionId(long time) {
        String sessionStartTime = String.valueOf(time);
        String deviceId = getDeviceId2();
        // nextInt(8999) + 1000 gives a value from 1000 to 9998, which is always four digits.
        int random = new Random().nextInt(8999) + 1000;
        String ramdomStr = String.valueOf(random);
        // The hash input joins time, device id, the current channelId and the random number. For
        // example, time 500, channelId 0 and random 1234 hash "500" + deviceId + "0" + "1234".
        return MD5Utils.getMD5String(sessionStartTime + deviceId + channelId + ramdomStr);
    }

    /**
     * 发送心跳包到HIDO统计
     * @param beatType 心跳包类型
     * @param fore 是否处于前台
     */
    public final synchronized void sendStatistic(int beatType, boolean fore) {

        // Reports sent outside a channel are dropped, and this includes any report after
        // onLeaveChannel.
        if (channelId == 0) {
            MLog.warn("WellatoHeartBeatReportImpl", "上报参数为频道号为0，终止上报");
            return;
        }

        StatisContent content = new StatisContent();
        long currTime = getElapsedSeconds();
        //计算dr
        long dr = currTime - sessionStartTime;
        // drt counts from lastTrackTime, which is set only at construction and on join, so it
        // keeps growing across foreground changes.
        long drt = currTime - lastTrackTime;

        // 1. 心跳类型
        content.a("type", String.valueOf(beatType));

        // 2. 当前版本前后台标识
        content.a("btype", fore ? "0" : "1");

        // 3. 当前版本key
        content.a("appkey", WellatoStatisticImpl.appKey);

        // 4. 版本号
        content.a("ver", getAppVersion());

        // 5. 当前uid
        content.a("uid", getUserId2());

        // 6. 当前设备deviceid
        content.a("imei", getDeviceId2());

        // 7. 当前macaddr
        content.a("mac", getMac2());

        // 8. 当前hdid
        content.a("hdid", getHdid());

        // 9. 当前频道id
        content.a("sid", channelId);

        // 10. 当前子频道id
        content.a("subsid", subChannelId);

        // 11. 上报网络类型
        content.a("net", getNetType());

        // 12. 渠道号
        content.a("source", getChannelId());

        // 13. sessionid 心跳固定参数
        content.a("sessid", sessionId);

        // 14. 本session期间的持续时间(自开始以来的秒数)
        content.a("dr", String.valueOf(dr));

        // 15. 心跳ID
        content.a("tsed", trackId);

        // 16. 区间分时长。
        content.a("tdr", drt);

        // The whole content is logged before sending. btype is "0" when fore is true and "1"
        // otherwise.
        MLog.info("WellatoHeartBeatReportImpl", "statistic content:%s", content.toString());

        // 主动上报
        CoreManager.getCore(IWellatoStatisticCore.class).sendChannelDo(content);

    }

    public final String getAppVersion() {
        return VersionUtil.getLocalVer(BasicConfig.getInstance().getAppContext()).getVersionNameWithoutSnapshot();
    }

    public final String getHdid() {
        // Fetched on first use and cached. A null result is fetched again on the next call, and
        // deviceId and mac follow the same rule.
        if (hdid == null) {
            hdid = CoreManager.getCore(IWellatoStatisticCore.class).getHdid();
        }
        return hdid;
    }

    public final long getUserId2() {
        long uid = 0L;
        try {
            // A logged-in uid is used first, and the anonymous uid second unless it is -1. If
            // neither exists, or the auth core throws, 0 is reported.
            if (CoreManager.getAuthCore().getUserId() != 0L) {
                uid = CoreManager.getAuthCore().getUserId();
            } else if (CoreManager.getAuthCore().getAnoymousUid() != -1L) {
                uid = CoreManager.getAuthCore().getAnoymousUid();
            }
        } catch (Throwable t) {
            MLog.error("WellatoHeartBeatReportImpl",t);
        }
        return uid;
    }

    public final String getDeviceId2() {
        if (deviceId == null) {
            deviceId = CoreManager.getCore(IWellatoStatisticCore.class).getDeviceId(BasicConfig.getInstance().getAppContext());
        }
        return deviceId;
    }

    public final String getMac2() {
        if (mac == null) {
            mac = CoreManager.getCore(IWellatoStatisticCore.class).getMac(BasicConfig.getInstance().getAppContext());
        }
        return mac;
    }

    public final String getChannelId() {
        // Read from app metadata on every call. This is the report's source value, not the
        // channelId field.
        String channelId = AppMetaDataUtil.getChannelID(BasicConfig.getInstance().getAppContext());
        return channelId;
    }

    /**
     * 前后台切换监听
     * @param fore 是否处于前台
     */
    public void onForegroundChanged(boolean fore) {
        // The first callback only records the state, with no report and no scheduling.
        if(isFirst){
           isFirst = false;
           foreground = fore;
        }else{

            // Outside a channel, later changes are ignored and foreground keeps its old value.
            if(channelId == 0){
                return;
            }

            if(fore){
                //回到前台
                ScheduledTask.getInstance().removeCallbacks(bgLastTask);
                // Move reports and rescheduling happen only on a real change. A repeated
                // foreground signal just cancels the background task.
                if(!foreground){
                    reportMoveForeground();
                    ScheduledTask.getInstance().removeCallbacks(fgLastTask);
                    ScheduledTask.getInstance().scheduledDelayed(fgLastTask,180000L);
                }
            }else{
                //切换到后台
                ScheduledTask.getInstance().removeCallbacks(fgLastTask);
                if(foreground){
                    //前台转向后台
                    reportMoveBackground();
                    ScheduledTask.getInstance().removeCallbacks(bgLastTask);
                    ScheduledTask.getInstance().scheduledDelayed(bgLastTask,180000L);
                }
            }

            // Every change inside a channel starts a new session id and resets dr, while trackId
            // and lastTrackTime stay as they are.
            sessionStartTime = getElapsedSeconds();
            sessionId = buildSessionId(sessionStartTime);
            foreground = fore;
        }
    }

    /**
     * 获取开机到现在的秒数
     * @return 到现在的秒数。
     */
    public final long getElapsedSeconds() {
        return SystemClock.elapsedRealtime()/1000L;
    }

    public final String getNetType() {
        Context appContext = BasicConfig.getInstance().getAppContext();
        String connectType = "0";
        // Without a context the type stays "0". NetworkUtils types 1 to 4 are mapped to report
        // codes, and any other type gives "0".
        if (appContext != null) {
            int netWorkType = NetworkUtils.getNetworkType(BasicConfig.getInstance().getAppContext());
            switch (netWorkType) {
                case 1:
                    connectType = "3";
                    break;
                case 2:
                    connectType = "1";
                    break;
                case 3:
                    connectType = "2";
                    break;
                case 4:
                    connectType = "4";
                    break;
                default:
                    break;
            }
        }

        return connectType;
    }

    public final void reportExitStatus(boolean foreground) {
        // Exit reports are sent as type 3 with the given foreground flag.
        sendStatistic(3, foreground);
    }
}
