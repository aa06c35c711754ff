/*
 * Batches user-info lookups for views that show channel users. addView records each view's uid and
 * queues any uid not already pending; a scheduled tick once a second takes up to 50 queued uids,
 * wraps them in a RoleRequestTask on the session for this top channel and runs it on a shared
 * pool. Replies arrive as session events on the task-executor looper, are matched to their task by
 * request id, pushed into ChannelBarService, cleared from the pending collections and delivered to
 * matching views on the main thread. The lock guards the queues, the task list and the view map
 * across these threads, and the schedule stops once no uid is still pending.
 */
package com.garvato.core.task;

import android.os.Handler;
import android.os.Looper;

import com.yy.mobile.EventDispatcher;
import com.yy.mobile.MainHandler;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.Logger2;
import com.yy.mobile.util.thread.TaskExecutor;
import app.core.CoreManager;
import com.garvato.core.channel.ChannelUserInfo;
import com.garvato.core.sydedex.ChannelBarService;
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
     * 执行拉人信息的动作
     */
    private Runnable dispatchTask = new Runnable() {
        // Sends at most 50 uids per tick, e.g. with 120 queued, successive ticks send 50, 50, then
        // 20; each sent uid is also recorded in sentUids.
        public void run() {
            synchronized (lock) {
                Logger2.info("RequestRoleManager","start task..");
                int count = queuedUids.size();
                if(queuedUids.isEmpty()) {
                    stopIfIdle();
                } else if(count > 50) {
                    long[] uids = new long[50];
                    for (int i = 0; i < 50; i++) {
                        // Removing from index 0 sends the oldest queued uids first.
                        uids[i] = queuedUids.remove(0);
                        sentUids.add(uids[i]);
                    }
                    RequestTask task = createTask(uids);
                    if(task != null) {
                        runningTasks.add(task);
                        submitTask(task);
                    }
                } else {
                    long[] uids = new long[count];
                    int j = 0;
                    for (Long uid : queuedUids) {
                        uids[j] = uid;
                        sentUids.add(uid);
                        j++;
                    }
                    // Cleared only after the loop, because removing while the for-each walks the
                    // list would throw ConcurrentModificationException.
                    queuedUids.clear();
                    RequestTask task = createTask(uids);
                    if(task != null) {
                        runningTasks.add(task);
                        submitTask(task);
                    }
                }
            }
        }
    };

    /**
     * 停止计划
     */
    private void stopSchedule() {
        // Resetting the flag lets startSchedule build a fresh scheduler, since a shut-down
        // executor cannot be reused.
        scheduled = false;
        if(scheduler !=null && !scheduler.isShutdown()) {
            scheduler.shutdown();
        }
        Logger2.info("RequestRoleManager", "stopSchedule..");
    }

    /**
     * 提交任务到线程池
     */
    private void submitTask(final RequestTask task) {
        // Runs inside the tick under the same lock. requestedUids empties only as responses
        // arrive, so ticking continues while any uid awaits an answer. A tick with nothing queued
        // stops the loop once every uid is answered.
        stopIfIdle();
        // The request itself runs on the pool from TaskPools, not on the scheduler thread that
        // holds the lock.
        executor.submit(new Runnable() {
            @Override
            public void run() {
                task.execute();
            }
        });
    }

    /**
     * 停止计划：如果空闲的话
     */
    private void stopIfIdle() {
        // Java monitors are reentrant, so this works when called from the tick, which already
        // holds the lock.
        synchronized (lock) {
            if(requestedUids.isEmpty()) {
                stopSchedule();
            }
        }
    }

    private RequestTask createTask(long[] uids) {
        if(uids == null || uids.length == 0) {
            return null;
        }
        // Every task is bound to this manager's topSid and session; an empty array yields no task.
        return new RoleRequestTask(uids,topSid,session);
    }

    /**
     * 获得任务对象（根据请求编号匹配）
     */
    private RequestTask takeTaskByKey(String reqId) {
        synchronized (lock) {
            Iterator<RequestTask> iterator =  runningTasks.iterator();
            while (iterator.hasNext()) {
                RequestTask task = iterator.next();
                // The matched task leaves runningTasks here, so a second reply with the same id
                // finds nothing and returns null.
                if(task != null && reqId.equals(task.getRequestId())) {
                    runningTasks.remove(task);
                    return task;
                }
            }
        }
        return null;
    }

    private Object lock = new Object();
    private boolean scheduled;
    private long topSid;
    private final EventDispatcher dispatcher;
    /**
     * Weak keys let a view that is no longer referenced elsewhere drop out without removeView.
     */
    private Map<UserView, Long> viewUids;
    /**
     * Every uid queued or sent but not yet answered; it stops addView queuing a duplicate and
     * keeps the ticking alive.
     */
    private Set<Long> requestedUids;
    /**
     * Uids not yet sent, in the order addView added them.
     */
    private List<Long> queuedUids;
    /**
     * Uids taken by a tick and still awaiting a reply.
     */
    private List<Long> sentUids;
    private List<RequestTask> runningTasks = new ArrayList<>();
    private ScheduleTaskHandler handler;
    private ExecutorService executor ;
    private ScheduledExecutorService scheduler;
    //method to execute task in mainthread
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final ISession session;

    /**
     * Registers its handler at once, but nothing is queued yet, so no schedule starts here.
     */
    public RequestRoleManager(long topSid, ISession session,EventDispatcher dispatcher) {
        this.topSid = topSid;
        handler = new ScheduleTaskHandler();
        this.session = session;
        this.dispatcher = dispatcher;
        viewUids = new WeakHashMap<>();
        requestedUids = new TreeSet<>();
        queuedUids = new ArrayList<>();
        sentUids = new ArrayList<>();
        executor = TaskPools.getExecutor();
        register();
    }

    public void addView(UserView view) {
        synchronized (lock) {
            // cancel exist task
            if(viewUids.containsKey(view.getTarget())) {
                removeView(view);
            }
            long uid = view.getUid();
            viewUids.put(view, uid);


            // check if request existing
            if(!requestedUids.contains(uid)) {
                requestedUids.add(uid);
                queuedUids.add(uid);

                startSchedule();
            }
        }
    }

    private void removeView(UserView view) {
        viewUids.remove(view);
        Logger2.warn("RequestRoleManager","cancel view");
    }

    private void startSchedule() {
        if(!scheduled) {
            // Shuts down any earlier scheduler before replacing it; the new one ticks immediately,
            // then once a second.
            stopSchedule();
            scheduler = Executors.newSingleThreadScheduledExecutor();
            Logger2.info("RequestRoleManager", "startSchedule..");
            scheduler.scheduleAtFixedRate(dispatchTask, 0, 1, TimeUnit.SECONDS);
            scheduled = true;
        }
    }


    /**
     * Calling this again after unregister restarts ticking if uids are still queued.
     */
    public void register() {
        dispatcher.addHandler(handler);
        synchronized (lock) {
            if(!queuedUids.isEmpty()) {
                startSchedule();
            }
        }
    }

    /**
     * Dropping the views means late replies reach no view; pending uids are kept for a later
     * register.
     */
    public void unregister() {
        dispatcher.removeHandler(handler);
        viewUids.clear();
        synchronized (lock) {
            stopSchedule();
        }
    }

    /**
     * 回调
     */
    final class ScheduleTaskHandler extends MainHandler {

        public ScheduleTaskHandler() {
            // Events are handled on the TaskExecutor looper, not on the main thread.
            super(TaskExecutor.getInstance().getLooper());
        }

        @MainHandler.MessageHandler(message = 20012)
        public void onUInfo(SessEvent.ETSessUInfo event){
            if (event == null) {
                Logger2.error("RequestRoleManager", "onUInfo got null");
                return;
            }
            // Events for another top channel or with no entries are dropped, so only this
            // manager's channel reaches the views.
            if(event.getTopSid()!= topSid) {
                Logger2.info("RequestRoleManager", "onUInfo current top sid:%d, event:%d", topSid, event.getTopSid());
                return;
            }
            if (StringUtils.isEmpty(event.uinfos)) {
                Logger2.warn("RequestRoleManager", "onUInfo got uid empty");
                return;
            }

            List<ChannelUserInfo> infos = new ArrayList<>();
            for (SessEvent.SessUInfoKeyVal entry:event.uinfos) {
                // Each info carries this manager's topSid and the entry's own subSid.
                ChannelUserInfo info = new ChannelUserInfo(entry, topSid,entry.getSubSid());
                infos.add(info);
            }
            // The event's ctx is the request id used to find the task; the infos are applied even
            // when no task matches.
            onResponse(event.getCtx(), infos);
        }
    }

    private void onResponse(String reqId, List<ChannelUserInfo> infos) {
        // A null task from takeTaskByKey only skips removeTask in finishTask; the user data is
        // still stored and delivered.
        finishTask(infos, takeTaskByKey(reqId));
    }

    /**
     * 从session拉取用户信息完成
     */
    private void finishTask(List<ChannelUserInfo> infos, RequestTask task) {
        Logger2.info("RequestRoleManager","finishTask..%d", StringUtils.size(infos));
        if(infos == null) {
            Logger2.warn("RequestRoleManager","finishTask but null");
            return;
        }

        // 1.更新User信息结果
        notifyUserInfo(infos);

        // 2.移除已返回的uid
        removeUsers(infos);

        // 3.更新Views写入用户身份信息
        notifyViews(infos);

        // 4. clear task
        if(task != null) {
            // Releases the task and drops it from runningTasks under the lock.
            removeTask(task);
        }
    }

    private void notifyUserInfo(List<ChannelUserInfo> infos) {
        ChannelBarService userService = CoreManager.getCore(ChannelBarService.class);
        userService.updateUserInfos(infos);
    }

    private void removeUsers(List<ChannelUserInfo> infos) {
        synchronized(lock) {
            for (ChannelUserInfo info:infos) {
                if(info == null) continue;
                long uid = info.userId ;
                // uid is a long, so each call boxes it to Long and removes by value rather than by
                // index, taking out the first match in each collection.
                sentUids.remove(uid);
                queuedUids.remove(uid);
                requestedUids.remove(uid);
            }
        }
    }

    private void notifyViews(final List<ChannelUserInfo> infos) {
        // View callbacks run on the main thread; the list is read there after this method returns.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (ChannelUserInfo info:infos) {
                    if (info == null) continue;
                    long uid = info.userId;
                    List<UserView> views = getViewsByUid(uid);
                    if (views.isEmpty()) {
                        continue;
                    }
                    for (UserView view:views) {
                        if(view == null) continue;
                        view.onUserInfo(info);
                    }
                }
            }
        });
    }

    private List<UserView> getViewsByUid(long uid) {
        // Builds a snapshot under the lock so the main-thread loop does not race with addView
        // changing the map.
        synchronized (lock) {
            List<UserView> list = new ArrayList<>();
            for (Map.Entry<UserView, Long>  entry: viewUids.entrySet()) {
                Long aLong = entry.getValue();
                if(aLong != null && aLong == uid) {
                    list.add(entry.getKey());
                }
            }
            return list;
        }
    }

    private void removeTask(RequestTask task) {
        synchronized (lock) {
            task.release();
            runningTasks.remove(task);
        }
    }

}
