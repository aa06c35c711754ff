/*
 * Batches requests for channel user info: listeners register for a user id, new ids are queued,
 * and a one-second periodic tick drains the queue into request tasks of at most fifty ids that run
 * on a shared executor. Replies arrive as session events on the ScheduledTask looper and are
 * filtered by top sid. Each reply is matched to its running task by context key, pushed into the
 * online-user core and dropped from the pending collections. It is then delivered on the main
 * thread to the listeners waiting for each id. Each listener is removed from the map as it is
 * notified.
 */
package com.garvato.business.task;

import android.os.Handler;
import android.os.Looper;

import com.yy.mobile.YYHandler;
import com.yy.mobile.YYHandlerMgr;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.asynctask.ScheduledTask;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.sydedex.IOnlineUserCore;
import app.core.CoreManager;
import com.bratevik.outlet.ISession;
import com.bratevik.outlet.SessEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class RequestRoleManager {

    /**
     * 每次最多请求的用户数
     */
    private final static int REQUEST_PER_TRANSACTION = 50;

    /**
     * Period in seconds between dispatch ticks; the scheduler pairs it with TimeUnit.SECONDS.
     */
    private final static int DEFAULT_INTERVAL = 1;

    /**
     * Single monitor shared by the listener, dispatch and reply paths to guard the queues, the
     * listener map, the running tasks and the scheduling flag.
     */
    private Object lock = new Object();

    private final ISession session;

    private final YYHandlerMgr handlerMgr;

    private ScheduleTaskHandler taskHandler;

    /**
     * Only session user-info events carrying this top sid are handled; it is also passed to every
     * RoleRequest.
     */
    private long topSid;

    /**
     * WeakHashMap自动清空无效引用
     * listener-userId
     */
    private Map<UserRoleListener, Long> userListeners;

    /**
     * Ids requested but not yet answered; the dispatch loop stops once no id is left waiting.
     */
    private Set<Long> userIds;

    /**
     * Ids queued but not yet sent, in arrival order; each tick takes them from the front.
     */
    private List<Long> waitingUserIds;

    /**
     * Ids already sent in a request; an id leaves this list when its user info comes back.
     */
    private List<Long> requestedUserIds;

    /**
     * Requests in flight, matched against a reply's context string through their key.
     */
    private List<RoleRequestTask> runningTasks = new ArrayList<RoleRequestTask>();

    /**
     * Runs each request's execute() outside the lock and off the scheduler thread.
     */
    private ExecutorService executor;

    /**
     * Recreated by each startSchedule and shut down by stopSchedule.
     */
    private ScheduledExecutorService scheduler;

    /**
     * 开始调度通道用户信息
     */
    private boolean scheduling;

    public RequestRoleManager(long topSid, ISession session, YYHandlerMgr handlerMgr) {
        this.topSid = topSid;
        taskHandler = new ScheduleTaskHandler();
        this.session = session;
        this.handlerMgr = handlerMgr;
        userListeners = new WeakHashMap<UserRoleListener, Long>();
        userIds = new TreeSet<Long>();
        waitingUserIds = new ArrayList<Long>();
        requestedUserIds = new ArrayList<Long>();
        executor = AsyncExecutors.getExecutor();
        register();
    }

    /**
     * Re-adding a listener replaces its old entry, so one listener waits for one id at a time.
     */
    public void addUserListener(UserRoleListener listener) {
        synchronized (lock) {
            if (userListeners.containsKey(listener)) {
                removeUserListener(listener);
            }
            long userId = listener.getUserId();
            userListeners.put(listener, userId);
            // An id that is already known is not queued again; the listener just waits for the
            // pending reply. Example: two listeners for id 7 produce one queued request, and both
            // are notified from its reply.
            if (!userIds.contains(userId)) {
                userIds.add(userId);
                waitingUserIds.add(userId);
                // start request
                startSchedule();
            }
        }
    }

    private void removeUserListener(UserRoleListener listener) {
        userListeners.remove(listener);
        MLog.info("RequestRoleManager", "cancel view");
    }

    /**
     * Only one scheduler runs at a time: any previous one is shut down before a fresh
     * single-thread scheduler starts ticking immediately and then every DEFAULT_INTERVAL seconds.
     */
    private void startSchedule() {
        if (!scheduling) {
            stopSchedule();
            scheduler = Executors.newSingleThreadScheduledExecutor();
            MLog.debug("RequestRoleManager", "startSchedule..");
            //每1秒开始查询一次,0起始延迟
            scheduler.scheduleAtFixedRate(dispatchTask, 0, DEFAULT_INTERVAL, TimeUnit
                    .SECONDS);
            scheduling = true;
        }

    }

    /**
     * Called while the tick already holds the lock; stopScheduleIfIdle re-enters the same monitor,
     * and the task itself executes later on the executor.
     */
    private void executeTask(final RoleRequestTask task) {
        stopScheduleIfIdle();
        executor.submit(new Runnable() {
            @Override
            public void run() {
                task.execute();
            }
        });
    }

    /**
     * Null or empty id arrays yield no task, so callers check for null before tracking it.
     */
    private RoleRequestTask createTask(long[] userIds) {
        return userIds == null || userIds.length <= 0 ? null : new
                RoleRequest(userIds, topSid, session);
    }

    /**
     * Each tick sends one batch. With 120 waiting ids, ticks send 50, 50 and 20, and the fourth
     * tick finds the queue empty and stops the scheduler.
     */
    private Runnable dispatchTask = new Runnable() {
        @Override
        public void run() {
            synchronized (lock) {
                MLog.debug("RequestRoleManager", "start task..");

                int total = waitingUserIds.size();
                if (waitingUserIds.isEmpty()) {
                    stopSchedule();
                    return;
                }

                // Strictly more than the batch size: exactly 50 waiting ids go out together
                // through the else branch.
                if (total > REQUEST_PER_TRANSACTION) {
                    // 每次最多请求50个
                    long[] toRequestUids = new long[REQUEST_PER_TRANSACTION];
                    for (int i = 0; i < REQUEST_PER_TRANSACTION; i++) {
                        // remove(0) takes from the front, so older ids are sent first and the rest
                        // wait for the next tick.
                        toRequestUids[i] = waitingUserIds.remove(0);
                        requestedUserIds.add(toRequestUids[i]);
                    }
                    RoleRequestTask task = createTask(toRequestUids);
                    if (null != task) {
                        // Tracked before execution so that a reply can find the task by key.
                        runningTasks.add(task);
                        executeTask(task);
                    }
                } else {
                    long[] toRequestUids = new long[total];
                    int i = 0;
                    for (Long waitingUserId : waitingUserIds) {
                        long uid = waitingUserId;
                        toRequestUids[i] = uid;
                        requestedUserIds.add(toRequestUids[i]);
                        i++;
                    }
                    // All ids were copied, so the queue is emptied in one step.
                    waitingUserIds.clear();
                    RoleRequestTask task = createTask(toRequestUids);
                    if (null != task) {
                        runningTasks.add(task);
                        executeTask(task);
                    }
                }
            }
        }
    };

    /**
     * refer to {@link android.os.Handler#Handler(Looper)}
     */
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    private void stopScheduleIfIdle() {
        synchronized (lock) {
            // userIds empties only when responses arrive; a tick with nothing left to send also
            // stops the loop.
            if (userIds.isEmpty()) {
                stopSchedule();
            }
        }
    }

    /**
     * A tick may call this on the scheduler's own thread; the current run finishes and no later
     * periodic run starts. Clearing the flag lets the next startSchedule create a new scheduler.
     */
    private void stopSchedule() {
        scheduling = false;
        if (scheduler != null && !scheduler.isShutdown()) {
            scheduler.shutdown();
        }
        MLog.debug("RequestRoleManager", "stopSchedule..");
    }

    /**
     * Called by the constructor; onUInfo receives events only while the handler is added.
     */
    public void register() {
        handlerMgr.add(taskHandler);
    }

    /**
     * Stops reply handling and drops all listeners; ids still queued or in flight stay in their
     * collections.
     */
    public void unregister() {
        handlerMgr.remove(taskHandler);
        synchronized (lock) {
            userListeners.clear();
        }
    }

    /**
     * takeTask both finds and untracks the task, so a second reply with the same context finds
     * none and only updates users.
     */
    private void finishTaskByKey(String ctx, List<ChannelUserInfo> userInfos) {
        finishTask(userInfos, takeTask(ctx));
    }

    /**
     * The online-user core is updated before listeners are notified. Pending ids are cleared
     * before the main-thread dispatch, so a listener that is re-added for the same id triggers a
     * fresh request.
     */
    private void finishTask(final List<ChannelUserInfo> userInfos, RoleRequestTask task) {
        MLog.debug("RequestRoleManager", "finishTask..%d", FP.size(userInfos));
        if (userInfos == null) {
            MLog.info("RequestRoleManager", "finishTask but null");
            return;
        }
        notifyChannelUsers(userInfos);
        removeFromQueues(userInfos);
        dispatchToListeners(userInfos);
        if (task != null) {
            completeTask(task);
        }
    }

    private void notifyChannelUsers(List<ChannelUserInfo> userInfos) {
        IOnlineUserCore userInfoCore = CoreManager.getCore(IOnlineUserCore.class);
        userInfoCore.updateUsers(userInfos);
    }

    private void removeFromQueues(List<ChannelUserInfo> userInfos) {
        synchronized (lock) {
            for (ChannelUserInfo info : userInfos) {
                if (info != null) {
                    long userId = info.userId;
                    // userId is a primitive long, so remove resolves to remove(Object) through
                    // boxing and deletes that id by value rather than by index; only the first
                    // occurrence leaves each list.
                    requestedUserIds.remove(userId);
                    waitingUserIds.remove(userId);
                    userIds.remove(userId);
                }
            }
        }
    }

    /**
     * Runs on the main looper after the lock is released; takeListeners removes each listener as
     * it is returned, so it fires once for this reply.
     */
    private void dispatchToListeners(final List<ChannelUserInfo> userInfos) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (ChannelUserInfo userInfo : userInfos) {
                    if (userInfo != null) {
                        List<UserRoleListener> listeners = takeListeners(userInfo.userId);
                        if (!listeners.isEmpty()) {
                            for (UserRoleListener listener : listeners) {
                                if (listener != null) {
                                    listener.onGetUser(userInfo);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Collects matches first and removes them afterwards, because removing while iterating the
     * entry set would throw ConcurrentModificationException. Returns an empty list when nothing
     * matches.
     */
    private List<UserRoleListener> takeListeners(long userId) {
        synchronized (lock) {
            List<UserRoleListener> list = new ArrayList<UserRoleListener>();
            if (!userListeners.isEmpty()) {
                Set<Map.Entry<UserRoleListener, Long>> entries = userListeners.entrySet();
                for (Map.Entry<UserRoleListener, Long> entry : entries) {
                    Long entryUserId = entry.getValue();
                    // The Long is unboxed, so ids compare numerically rather than by reference.
                    if (entryUserId != null && entryUserId == userId) {
                        list.add(entry.getKey());
                    }
                }

                // remove these listeners
                for (UserRoleListener listener : list) {
                    // 安全
                    if (listener != null) {
                        userListeners.remove(listener);
                    }
                }
            }
            return list;
        }
    }

    /**
     * Finishing and removal happen under the lock; removal does nothing when takeTask already took
     * the task out.
     */
    private void completeTask(RoleRequestTask task) {
        synchronized (lock) {
            task.finish();
            runningTasks.remove(task);
        }
    }

    /**
     * Returns right after removing, so the for-each iterator never advances past a modification;
     * null when no running task has the key.
     */
    private RoleRequestTask takeTask(String taskKey) {
        synchronized (lock) {
            for (RoleRequestTask task : runningTasks) {
                if (task != null) {
                    String key = task.getKey();
                    if (taskKey.equals(key)) {
                        runningTasks.remove(task);
                        return task;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Built on the ScheduledTask looper, so onUInfo runs on that thread rather than on the main
     * one.
     */
    final class ScheduleTaskHandler extends YYHandler {

        ScheduleTaskHandler() {
            super(ScheduledTask.getInstance().getLooper());
        }

        @YYHandler.MessageHandler(message = 20012)
        public void onUInfo(SessEvent.ETSessUInfo uInfoKeyVal) {
            if (uInfoKeyVal == null) {
                MLog.error("RequestRoleManager", "onUInfo got null");
                return;
            }
            // Events for any other top sid are ignored.
            long uInfoTopSid = uInfoKeyVal.getTopSid();
            if (uInfoTopSid != topSid) {
                MLog.debug("RequestRoleManager", "onUInfo current top sid:%d, event:%d",
                        topSid, uInfoTopSid);
                return;
            }
            SessEvent.SessUInfoKeyVal[] uInfos = uInfoKeyVal.uinfos;
            if (FP.empty(uInfos)) {
                MLog.info("RequestRoleManager", "onUInfo got uid empty");
                return;
            }

            List<ChannelUserInfo> infos = new ArrayList<ChannelUserInfo>();
            for (SessEvent.SessUInfoKeyVal uInfo : uInfos) {
                // Each entry keeps its own sub sid, while the top sid is this manager's.
                ChannelUserInfo info = new ChannelUserInfo(uInfo, topSid, uInfo.getSubSid());
                infos.add(info);
                MLog.info("RequestRoleManager", "terminal = %d", info.terminal);
            }
            // The event's context string selects the task that sent the request.
            finishTaskByKey(uInfoKeyVal.getCtx(), infos);

        }
    }
}
