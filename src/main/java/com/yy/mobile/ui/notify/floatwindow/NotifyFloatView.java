/*
 * Floating notice view that shows one notification item at a time inside a swipeable stacked
 * pager. init must run first: it inflates the layout, sets up the pager and wires the swipe
 * listener. updateDataList then replaces the pager content with the item's view, and show reports
 * exposure for it. Swiping is disabled while the item's event is in god mode. Swiping an item away
 * runs dismissCall, which disposes call-room notices.
 */
package com.yy.mobile.ui.notify.floatwindow;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.core.CoreManager;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.notify.bean.EventWrapper;
import com.yy.mobile.ui.notify.n.INotifyItem;
import com.yy.mobile.ui.notify.n.ViewHolderNormal;
import com.yy.mobile.ui.widget.viewpager.stackpager.StackPagerLayout;
import com.yy.mobile.ui.widget.viewpager.stackpager.transformer.StackPageTransformer;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypView;

public class NotifyFloatView extends RelativeLayout {

    public static final String TAG = "NotifyFloatView";
    /**
     * The current item; updateDataList sets it, and show, currentData and dismissCall read it.
     */
    public INotifyItem<?> eventWrapper;
    public OnDismissListener mOnDismissListener;
    public StackPagerLayout mPager;

    public NotifyFloatView(Context context) {
        super(context);
    }

    public NotifyFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotifyFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NotifyFloatView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Only notices whose type equals "callRoomType" are disposed, with false passed to
     * disposeCallRoom; any other event data is ignored.
     */
    private void dismissCall() {
        if (eventWrapper == null) {
            return;
        }
        EventWrapper<?> event = eventWrapper.getEvent();
        Object data = event.getEvent();
        if (data instanceof YypView.PbAppNotice) {
            if (TextUtils.equals("callRoomType", ((YypView.PbAppNotice) data).getNoticeType())) {
                ViewHolderNormal.disposeCallRoom(((YypView.PbAppNotice) event.getEvent()), false);
            }
        }
    }

    public INotifyItem<?> currentData() {
        return this.eventWrapper;
    }

    /**
     * Clears the pager and then tells the listener; unlike a swipe dismissal, it does not run
     * dismissCall.
     */
    public void dismiss() {
        if (mPager != null && mPager.getChildCount() > 0) {
            mPager.removeAllViews();
        }
        if (mOnDismissListener != null) {
            mOnDismissListener.dismiss();
        }
    }

    /**
     * 退出上帝模式
     */
    public void exitGodMode() {
        // Needs init to have run, because mPager is only assigned there.
        mPager.setEnableSwipe(true);
    }

    public void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_notify_layout, this);
        mPager = findViewById(R.id.pager);
        mPager.addPageTransformer(new StackPageTransformer(1.0f, 1.0f, 3));
        mPager.setOnSwipeListener(new StackPagerLayout.OnSwipedListener() {
            @Override
            public void onSwiped(View view, int direction) {
                Log.d(TAG, "onSwiped:" + view);
            }

            @Override
            public void onDismissed() {
                // Dismissal by swipe is the only path that runs dismissCall.
                dismissCall();
            }
        });
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }

    public void show() {
        // Needs updateDataList to have set an item first. A failed exposure report is caught and
        // logged at info level only.
        EventWrapper<?> event = currentData().getEvent();
        mPager.setEnableSwipe(!event.getGodMode());
        try {
            // 上报通知View曝光
            CoreManager.getWellatoStatisticCore().channelNotifyViewExposed();
        } catch (Exception e) {
            MLog.info(TAG, "View has been added");
        }
    }

    public void updateDataList(INotifyItem<?> notifyItem) {
        eventWrapper = notifyItem;
        if (mPager != null) {
            // The pager is emptied and the new view is put at index 0 before binding, so exactly
            // one item is shown. If init has not run yet, the item is still stored.
            mPager.setEnableSwipe(!notifyItem.getEvent().getGodMode());
            mPager.removeAllViews();
            View view = notifyItem.fetchView(getContext());
            mPager.addView(view, 0);
            notifyItem.bindItemView(view);
        }
    }

    public interface OnDismissListener {

        void dismiss();
    }
}
