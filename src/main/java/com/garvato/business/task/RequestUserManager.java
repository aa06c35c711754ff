/*
 * Delivers cached user info to listeners when IM user-info events arrive. The handler runs on the
 * ScheduledTask looper, parses the id of each event entry and posts the id list to the main
 * thread. There, each id is looked up in the online-user core. When the core holds that user, each
 * listener waiting for the id receives the info and is dropped. takeListeners reads and updates
 * the listener map and the id set under one lock.
 */
package com.garvato.business.task;

import android.os.Handler;
import android.os.Looper;

import com.yy.mobile.YYHandler;
import com.yy.mobile.YYHandlerMgr;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.asynctask.ScheduledTask;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.sydedex.IOnlineUserCore;
import app.core.CoreManager;
import com.bratevik.outlet.LoginEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.WeakHashMap;

public class RequestUserManager {

    private Object lock = new Object();

    private final YYHandlerMgr handlerMgr;

    private ScheduleTaskHandler taskHandler;

    /**
     * Weak keys let unreferenced listeners drop out; each value is the user id that listener waits
     * for.
     */
    private Map<UserRoleListener, Long> listeners;

    private Set<Long> userIds;

    /**
     * Fetched once at construction and read on the main thread for cached user info.
     */
    private IOnlineUserCore userInfoCore;

    public RequestUserManager(YYHandlerMgr handlerMgr) {
        this.handlerMgr = handlerMgr;
        taskHandler = new ScheduleTaskHandler();
        listeners = new WeakHashMap<UserRoleListener, Long>();
        userIds = new TreeSet<Long>();
        userInfoCore = CoreManager.getCore(IOnlineUserCore.class);
        // Added in the constructor, so events reach onIMUInfo from construction on.
        this.handlerMgr.add(taskHandler);
    }

    public void clearListeners() {
        listeners.clear();
    }

    /**
     * Ids whose user is not cached are skipped, and their listeners stay registered for a later
     * event.
     */
    private void notifyUsers(final List<Long> ids) {
        if (ids == null) {
            MLog.info("RequestUserManager", "responseRunning but null");
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Long id : ids) {
                    if (id != null) {
                        ChannelUserInfo cachedUserInfo = userInfoCore.getOnlineUser(id);
                        if (cachedUserInfo != null) {
                            List<UserRoleListener> listeners = takeListeners(id);
                            if (!listeners.isEmpty()) {
                                for (UserRoleListener listener : listeners) {
                                    if (listener != null) {
                                        listener.onGetUser(cachedUserInfo);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * refer to android.os.Handler#Handler()
     */
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The id leaves userIds even when no listener waits for it. An empty map returns the shared
     * immutable empty list. Otherwise matches are gathered first and removed afterwards, to avoid
     * changing the entry set while iterating it.
     */
    private List<UserRoleListener> takeListeners(long userId) {
        synchronized (lock) {
            userIds.remove(userId);
            if (listeners.isEmpty()) {
                return Collections.emptyList();
            } else {
                List<UserRoleListener> list = new ArrayList<UserRoleListener>();
                Set<Map.Entry<UserRoleListener, Long>> entries = listeners.entrySet();
                for (Map.Entry<UserRoleListener, Long> entry : entries) {
                    Long entryUserId = entry.getValue();
                    // Unboxed comparison, so ids match by value.
                    if (entryUserId != null && entryUserId == userId) {
                        list.add(entry.getKey());
                    }
                }

                // remove these listeners
                for (UserRoleListener listener : list) {
                    // 安全
                    if (listener != null) {
                        listeners.remove(listener);
                    }
                }
                return list;
            }
        }
    }

    final class ScheduleTaskHandler extends YYHandler {

        ScheduleTaskHandler() {
            // Events are handled on the ScheduledTask looper; notifyUsers moves listener callbacks
            // to the main thread.
            super(ScheduledTask.getInstance().getLooper());
        }

        @YYHandler.MessageHandler(message = 10015)
        public void onIMUInfo(LoginEvent.ETIMUInfoKeyVal uInfoKeyVal) {
            if (uInfoKeyVal == null) {
                MLog.error("RequestUserManager", "onIMUInfo got null");
                return;
            }
            LoginEvent.IMUInfo[] uInfos = uInfoKeyVal.uinfos;
            if (FP.empty(uInfos)) {
                MLog.info("RequestUserManager", "onUInfo got uid empty");
                return;
            }

            List<Long> ids = new ArrayList<Long>();
            for (LoginEvent.IMUInfo uInfo : uInfos) {
                // Null entries are skipped, so the id list can be shorter than the event array.
                if (uInfo != null) {
                    String idText = new String(uInfo.getStrVal("id"));
                    long uid = StringUtils.safeParseLong(idText);
                    ids.add(uid);
                }
            }
            notifyUsers(ids);
        }
    }
}
