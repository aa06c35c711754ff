/*
 * Shows floating views for incoming call invites and for a second kind of invite
 * (CallInviteUCInfo), with one view on screen at a time. Call invites are queued in msgQueue and
 * indexed by id in map, so a newer invite with the same id replaces the one already queued; UC
 * invites use a separate queue. While isIdle is true, the next item creates and shows a new
 * FloatCallView, which becomes mCurrentView; otherwise the item is pushed into the view already
 * showing. The view's dismiss callback returns the manager to idle, and the accept, refuse, cancel
 * and navigate methods clear queues and views. When floating windows are not permitted, call
 * invites open a deep link instead.
 */
package com.yy.mobile.ui.call;

import android.content.Context;

import androidx.annotation.NonNull;

import app.channel.stub.CallMemberInfo;

import com.yy.mobile.GarvaToApp;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.permission.PermissionUtils;
import com.garvato.business.call.bean.CallInviteInfo;
import com.garvato.business.call.bean.CallInviteUCInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

public class FloatCallManager {

    public static final String TAG = "FloatCallManager";
    public Context mContext;
    /**
     * notify adds each invite both to msgQueue and to map, and map lets an id find its queued
     * object.
     */
    public Queue<CallInviteInfo> msgQueue = new LinkedList<>();
    public Map<Long, CallInviteInfo> map = new HashMap<>();
    public Queue<CallInviteUCInfo> inviteUCInfoQueue = new LinkedList<>();
    /**
     * Set false once a view is shown and back to true by dismissImmediately.
     */
    public boolean isIdle = true;
    public FloatCallView mCurrentView;
    /**
     * floatViews tracks created views; mCurrentView is the one now showing.
     */
    public Set<FloatCallView> floatViews = new HashSet<>();

    public FloatCallManager(Context context) {
        mContext = context;
    }

    /**
     * Clears pending call invites but does not itself reset isIdle or mCurrentView.
     */
    private void dismissCallInvite() {
        msgQueue.clear();
        map.clear();

        if (mCurrentView != null) {
            mCurrentView.dismissCallInvite();
        }
    }

    /**
     * The view is held in a local so the remove below still targets it even if mCurrentView is
     * cleared while dismiss runs.
     */
    private synchronized void dismissImmediately() {
        isIdle = true;
        if (mCurrentView != null) {
            FloatCallView view = mCurrentView;
            view.dismiss();
            floatViews.remove(view);
            mCurrentView = null;
        }
    }

    public static FloatCallManager sInstance;

    /**
     * Double-checked lazy creation; storing the application context keeps the singleton from
     * holding an activity.
     */
    public static FloatCallManager getInstance(Context mContext) {
        if (sInstance == null) {
            synchronized (FloatCallManager.class) {
                if (sInstance == null) {
                    sInstance = new FloatCallManager(mContext.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    private void showNextCall() {
        // With an empty queue and a view showing, the shown view is updated with null.
        if (msgQueue.isEmpty()) {
            if (!isIdle) mCurrentView.updateCallInvite(null);
        } else {
            CallInviteInfo pollMsg = msgQueue.poll();
            // If idle, the polled invite gets a new view and its id is dropped from map. If busy,
            // it is handed to the current view and its map entry stays.
            if (isIdle) {
                map.remove(pollMsg.id);
                FloatCallView view = mCurrentView = new FloatCallView(mContext);
                view.updateCallInvite(pollMsg);
                view.show();
                floatViews.add(view);
                view.setDismissCallback(new FloatCallView.OnDismissCallback() {
                    @Override
                    public void onDismiss() {
                        dismissImmediately();
                    }
                });
                isIdle = false;
                MLog.info("sqr", "show." + pollMsg.id);
            } else {
                mCurrentView.updateCallInvite(pollMsg);
            }
        }
    }

    private void showNextUC() {
        if (inviteUCInfoQueue.isEmpty()) {
            if (!isIdle) mCurrentView.updateCallUc(null);
        } else {
            // UC invites stay queued while the app is not in the foreground; only a later
            // notifyInviteUC call shows them.
            if (!BaseActivity.isForeground()) {
                return;
            }
            if (isIdle) {
                CallInviteUCInfo pollUC = inviteUCInfoQueue.poll();
                FloatCallView view = mCurrentView = new FloatCallView(mContext);
                view.updateCallUc(pollUC);
                view.show();
                floatViews.add(view);
                view.setDismissCallback(new FloatCallView.OnDismissCallback() {
                    @Override
                    public void onDismiss() {
                        dismissImmediately();
                    }
                });
                isIdle = false;
            } else {
                CallInviteUCInfo pollUC = inviteUCInfoQueue.poll();
                mCurrentView.updateCallUc(pollUC);
            }
        }
    }

    public synchronized void cancelInviteCall(@NonNull CallMemberInfo info) {
        // If the cancelled call is the one on screen, all pending call invites are cleared and the
        // view is told to dismiss the invite. Otherwise only that call's queued entry and tracked
        // view are dropped.
        if (mCurrentView != null && mCurrentView.getCode() == info.id) {
            dismissCallInvite();
        } else {
            // drop the queued invite and the first view showing this call
            msgQueue.remove(map.remove(info.id));
            Iterator<FloatCallView> iterator = floatViews.iterator();
            while (iterator.hasNext()) {
                FloatCallView next = iterator.next();
                if (next != null && next.getCode() == info.id) {
                    // The set is changed while its iterator is open, so the loop breaks at once
                    // and never advances that iterator again, which would throw
                    // ConcurrentModificationException.
                    floatViews.remove(next);
                    break;
                }
            }
        }
    }

    public synchronized void notify(@NonNull CallInviteInfo inviteInfo) {
        // When floating windows are not allowed, the invite goes to a page by deep link and is
        // never queued.
        if (showIncomingCall(inviteInfo)) {
            return;
        }
        // A repeat of the invite already on screen is ignored.
        if (mCurrentView != null && mCurrentView.getCode() == inviteInfo.id) {
            MLog.warn(TAG, "already shown." + inviteInfo.id);
            return;
        }

        // A queued invite with the same id is replaced and the new one goes to the back; queue
        // [A(1), B(2)] plus A'(1) becomes [B(2), A'(1)].
        if (map.containsKey(inviteInfo.id)) {
            CallInviteInfo remove = map.get(inviteInfo.id);
            msgQueue.remove(remove);
        }
        map.put(inviteInfo.id, inviteInfo);
        msgQueue.add(inviteInfo);
        showNextCall();
        MLog.info("sqr", "notify." + inviteInfo.id);
    }

    public void notifyInviteUC(@NonNull CallInviteUCInfo inviteInfo) {
        synchronized (this) {
            inviteUCInfoQueue.add(inviteInfo);
            showNextUC();
        }
    }

    /**
     * Accepting drops every pending call invite and tracked view and hides the current view at
     * once.
     */
    public synchronized void onAcceptCall() {
        msgQueue.clear();
        map.clear();
        floatViews.clear();
        dismissImmediately();
    }

    public synchronized void onGo2CallInvitePage() {
        // Only UC invites are cleared; queued call invites are kept.
        inviteUCInfoQueue.clear();
        dismissImmediately();
    }
    /**
     * Unlike onAcceptCall, this only asks the view to dismiss the invite and does not reset isIdle
     * or mCurrentView directly.
     */
    public synchronized void onRefuseCall() {
        msgQueue.clear();
        map.clear();
        floatViews.clear();
        dismissCallInvite();
    }

    public boolean showIncomingCall(CallInviteInfo info) {
        if (!PermissionUtils.isFloatWindowOpAllowed(GarvaToApp.getContext())) {
            // The deep link carries the caller uid, the call id and tmpTopSid.
            NavigationUtils.navTo(mContext, String.format("yygamevoice://GVJump/Jump/link/friend_match?uid=%s&callId=%s&sid=%s",
                    info.uid, info.id, info.tmpTopSid));
            MLog.info(TAG, "onCallIncoming");
            return true;
        }
        return false;
    }
}
