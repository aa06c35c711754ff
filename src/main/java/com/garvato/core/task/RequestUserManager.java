/*
 * Pushes stored user info to views when the login layer broadcasts that users changed. addView
 * records which uid each view shows, and an IM user-info event lists the uids that changed. For
 * each uid, the cached ChannelUserInfo is read from ChannelBarService on the main thread and
 * handed to every view showing that uid, and those views are then dropped, so one addView call
 * yields at most one update. No requests are sent; uidSet only tracks uids seen by addView and not
 * yet looked up.
 */
package com.garvato.core.task;

import android.os.Handler;
import android.os.Looper;

import com.yy.mobile.EventDispatcher;
import com.yy.mobile.MainHandler;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.Logger2;
import com.yy.mobile.util.thread.TaskExecutor;
import app.core.CoreManager;
import com.garvato.core.channel.ChannelUserInfo;
import com.garvato.core.sydedex.ChannelBarService;
import com.bratevik.outlet.LoginEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.WeakHashMap;

/**
 * 广播过来的uid的变化
 */
public class RequestUserManager {
    private Object lock = new Object();
    private final EventDispatcher dispatcher;
    /**
     * Weak keys let views that are no longer referenced elsewhere drop out without an explicit
     * removal.
     */
    private Map<UserView, Long> viewUids;
    private Set<Long> uidSet;
    private ScheduleTaskHandler handler;
    private ChannelBarService userService;

    //method to execute task in mainthread
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RequestUserManager(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        handler = new ScheduleTaskHandler();
        viewUids = new WeakHashMap<>();
        uidSet = new TreeSet<>();
        this.dispatcher.addHandler(handler);
        // The service is fetched once here and read on the main thread for every update.
        userService = CoreManager.getCore(ChannelBarService.class);
    }

    public void addView(UserView view) {
        synchronized (lock) {
            // cancel exist task
            if(viewUids.containsKey(view)) {
                // Adding a view again replaces the uid it was stored with.
                removeView(view);
            }
            long uid = view.getUid();
            viewUids.put(view, uid);


            // check if request existing
            if(!uidSet.contains(uid)) {
                uidSet.add(uid);
            }
        }
    }

    private void removeView(UserView view) {
        viewUids.remove(view);
        Logger2.info("RequestUserManager", "cancel view %d", view.getUid());
    }


    public void unregister() {
        dispatcher.removeHandler(handler);
        viewUids.clear();
    }

    final class ScheduleTaskHandler extends MainHandler {

        public ScheduleTaskHandler() {
            super(TaskExecutor.getInstance().getLooper());
        }

        @MainHandler.MessageHandler(message = 10015)
        public void onIMUInfo(LoginEvent.ETIMUInfoKeyVal entry) {
            if (entry == null) {
                Logger2.error("RequestUserManager", "onIMUInfo got null");
                return;
            }
            if (!StringUtils.isEmpty(entry.uinfos)) {
                LoginEvent.IMUInfo[] uinfos = entry.uinfos;
                List<Long> uids = new ArrayList<>();
                for (LoginEvent.IMUInfo uinfo : uinfos) {
                    if (uinfo == null) {
                        return;
                    }
                    // new String(byte[]) decodes with the platform default charset before parsing.
                    uids.add(ParseUtils.safeParseLong(new String(uinfo.getStrVal("id"))));
                }
                notifyUsers(uids);
            } else {
                Logger2.warn("RequestUserManager", "onUInfo got uid empty");
            }
        }
    }

    /**
     *  user update notification
     */
    private void notifyUsers(final List<Long> uids) {
        if(uids == null) {
            Logger2.warn("RequestUserManager","responseRunning but null");
            return;
        }

        //call views
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Long uid:uids) {
                    if(uid == null) continue;
                    //get information by id
                    ChannelUserInfo channelUserInfo = userService.getUserInfo(uid);
                    // With no cached info, the uid is skipped before the view lookup, so its views
                    // stay registered for a later broadcast.
                    if (null == channelUserInfo) {
                        continue;
                    }

                    List<UserView> views = getViewsByUid(uid);
                    if(views.isEmpty()) {
                        continue;
                    }
                    for (UserView view:views) {
                        if(view == null) continue;
                        view.onUserInfo(channelUserInfo);
                    }
                }
            }
        });
    }

    // 返回所有和用户对应的view
    private List<UserView> getViewsByUid(long uid) {
        synchronized (lock) {
            // The uid leaves uidSet on every lookup, even when no view matches.
            uidSet.remove(uid);
            List<UserView> list;

            if (viewUids.isEmpty()) {
                list = Collections.emptyList();
                return list;
            }

            list = new ArrayList<>();
            for (Map.Entry<UserView, Long> entry: viewUids.entrySet()) {
                Long aLong = entry.getValue();
                if(aLong != null && aLong == uid) {
                    list.add(entry.getKey());
                }
            }

            // Matched views are removed after the scan rather than during it, and each view is
            // served once and then forgotten.
            for (UserView view:list) {
                if (view != null) {
                    viewUids.remove(view);
                }
            }

            return list;
        }
    }
}
