/*
 * Holds notifications that arrive while the screen is locked and, when the screen is unlocked,
 * shows at most one of them again. Screen callbacks from ScreenChangeReceiver set isLock. While it
 * is set, addMsg pushes one entity per new message id onto msgList. On unlock, onUnlockScreen pops
 * the newest entity, cancels its old notification, reports it, dispatches its intent again and
 * then empties the stack. init must run first: it registers the listener, reads the current lock
 * state and seeds prevTime with local midnight, which limits re-pushes to one per hour.
 */
package com.yy.pushsvc.repush;

import android.content.Context;
import android.content.Intent;

import com.yy.hiidostatis.defs.obj.Property;
import com.yy.pushsvc.PushMgr;
import com.yy.pushsvc.bridge.YYPushMsgDispacher;
import com.yy.pushsvc.util.PushLog;
import com.yy.pushsvc.receiver.ScreenChangeReceiver;
import com.yy.pushsvc.report.PushReporter;
import com.yy.pushsvc.util.NotificationUtil;

import java.util.Calendar;
import java.util.Stack;

/**
 *@description : 因离线消息会一起到达并被顺序重推，锁屏期间收到的通知被压入栈中，
 *               解锁时只重推栈顶的这个通知，其他的通知消息都被清除.
 *               避免无限制的重推造成的低体验。
 **/
public class RepushManager implements ScreenChangeReceiver.OnScreenChangeListener {

    /**
     * 60 * 60 * 1000 = 3,600,000 ms, the gap that must pass since prevTime before onUnlockScreen
     * re-pushes anything.
     */
    public static final long ONE_HOUR = 60 * 60 * 1000l;

    public static final String TAG = "RepushManager";

    /**
     * Epoch milliseconds of the last re-push, or of today's local midnight after init.
     */
    public long prevTime;
    /**
     * Set by onScreenOff and cleared by onUnlockScreen; init copies the receiver's current state.
     */
    public boolean isLock = false;

    public static volatile RepushManager instance;

    /**
     * Newest entity on top; only the top one is ever re-pushed, and removeAll drops the rest.
     */
    public Stack<RepushEntity> msgList = new Stack<RepushEntity>();

    /**
     * Double-checked lazy creation; the volatile field makes the fully built instance visible to
     * other threads.
     */
    public static RepushManager getInstance() {
        if (instance == null) {
            synchronized (RepushManager.class) {
                if (instance == null) {
                    instance = new RepushManager();
                }
            }
        }
        return instance;
    }

    /**
     *零点：Android默认手机设置为12小时制,小时get(Calendar.HOUR)的取值范围是：0-11, get(Calendar.HOUR_OF_DAY)的取值范围是0-23
     */
    private Long getStartTime() {
        Calendar todayStart = Calendar.getInstance();
        try {
            todayStart.set(Calendar.HOUR_OF_DAY, 0);
            todayStart.set(Calendar.MINUTE, 0);
            todayStart.set(Calendar.SECOND, 0);
            todayStart.set(Calendar.MILLISECOND, 0);
        } catch (Throwable t) {
            PushLog.inst().log(TAG + ",getStartTime.erro= " + t);
        }

        // Epoch milliseconds of today's local midnight; if a set call throws, the fields set
        // before it stay changed and the rest keep the current time.
        return todayStart.getTime().getTime();
    }

    private void reportShow(long msgId, String payload, String pushId, String from) {
        // Long.valueOf parses the pushId string back to a long, so a non-numeric value throws here
        // before anything is reported.
        YYPushMsgDispacher.getInstance()
                .onNotificationArrived(msgId, Long.valueOf(pushId), payload.getBytes(), from,
                                       PushMgr.getInstace().getContext(),
                                       4);
        Property property = new Property();
        property.putString("msgid", String.valueOf(msgId));
        property.putString("pushid", String.valueOf(pushId));
        PushReporter.getInstance().reportNotificationEventToWellato("REPORT_SEND_REPUSH", from, property);
    }

    /**
     *在锁屏时才会添加到堆栈
     */
    public void addMsg(Intent intent) {
        try {
            PushLog.inst().log(TAG + ",addMsg()");
            if (isLock) {
                // The extra goes on the stored intent itself, so it is still there when that
                // intent is dispatched again on unlock.
                intent.putExtra("notification_type", 4);
                // A missing payload extra makes new String throw, and the catch below drops the
                // message; missing PushID or MsgID become 0.
                RepushEntity entity = new RepushEntity(System.currentTimeMillis(),
                                                       new String(intent.getByteArrayExtra("payload")),
                                                       intent.getLongExtra("PushID", 0),
                                                       intent.getLongExtra("MsgID", 0), intent);
                // A linear scan by msgId; two intents that both lack MsgID share id 0, so only the
                // first is kept.
                boolean contain = false;
                for (RepushEntity en : msgList) {
                    if (en.msgId == entity.msgId) {
                        contain = true;
                    }
                }
                if (!contain) {
                    msgList.add(entity);
                    PushLog.inst().log(TAG + ",addMsg,success,msgId = " + entity.msgId);
                }
            }
        } catch (Throwable t) {
            PushLog.inst().log(TAG + ",addMsg.erro= " + t);
        }
    }

    public void init(Context context) {
        try {
            prevTime = getStartTime();
            ScreenChangeReceiver.getInstance().registerListener(this);
            // The receiver reports unlock state, so locked is its negation.
            isLock = !ScreenChangeReceiver.getInstance().isUnLock();

            PushLog.inst().log(TAG + ":init,prevTime=" + prevTime + ",isLock=" + isLock);

        } catch (Throwable t) {
            PushLog.inst().log(TAG + ",init.erro= " + t);
        }
    }

    @Override
    public void onUnlockScreen() {
        try {
            isLock = false;
            long currentTime = System.currentTimeMillis();
            PushLog.inst().log(TAG + ",minuteTime = " + (currentTime - prevTime) / 1000 / 60);
            // Example: prevTime is midnight and unlock comes at 00:30, so 1,800,000 ms is not
            // above ONE_HOUR and nothing happens, the stack included; at 01:30 the test passes.
            if (currentTime - prevTime > ONE_HOUR) {

                if (msgList.size() > 0) {
                    // pop takes the most recently added notification.
                    RepushEntity entity = msgList.pop();
                    if (entity != null) {
                        //Remove before call, and then re add notification
                        NotificationUtil.cancleNotification(
                                PushMgr.getInstace().getContext(),
                                NotificationUtil.createNotificationId(entity.msgId));
                        reportShow(entity.msgId, entity.payload, entity.pushId + "", "fcm");
                        YYPushMsgDispacher.getInstance().dispatch(
                                PushMgr.getInstace().getContext(), entity.intent);
                        // The hour window restarts only when an entity was actually re-pushed.
                        prevTime = currentTime;

                    }
                }
                // Older entries are discarded here as well, whether or not the top one was
                // re-pushed.
                removeAll();
            }
        } catch (Throwable t) {
            PushLog.inst().log(TAG + ",onUnlockScreen.erro= " + t);
        }
    }

    public void removeAll() {
        try {
            PushLog.inst().log(TAG + ",removeAll");
            msgList.clear();
        } catch (Throwable t) {
            PushLog.inst().log(TAG + ",removeMsg.erro= " + t);
        }

    }

    @Override
    public void onScreenOff() {

        // Only this callback and onUnlockScreen change the lock flag; onScreenOn leaves it set.
        isLock = true;
    }

    @Override
    public void onScreenOn() {
    }

}
