/*
 * Draws a floating, draggable bar for the channel the user is currently in. The bar holds the
 * channel name, five avatar slots, a tap area that reopens the channel and an exit button.
 * Visibility follows the channel core's state: updateVisibility and the annotated callbacks call
 * show2 or hide. show2 registers with ChannelBarService and hide unregisters, so the two stay
 * paired. Touches move the bar by raw screen coordinates and also feed a GestureDetector, whose
 * confirmed single taps enter or leave the channel; the last drag bounds are kept so later layout
 * passes put the bar back where the user left it.
 */
package com.yy.mobile.ui.widget.channel;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.square.SquareRoomUserItem;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.ParseUtils;
import com.garvato.core.auth.IAuthClient;
import com.garvato.core.auth.IAuthCore;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.ChannelState;
import com.garvato.core.channel.ChannelUserInfo;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.core.sydedex.ISydeDexClient;
import com.garvato.core.sydedex.ChannelBarService;
import com.garvato.core.sydedex.channel.MobileChannelInfo;
import com.garvato.core.sydedex.client.ChannelBarClient;
import com.bratevik.outlet.SessEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class ChannelPlayingBar extends RelativeLayout implements View.OnTouchListener {
    /**
     * Shared by every instance. getCurrentChannel overwrites its fields on each call and sets it
     * to null when the core reports no channel, so a returned reference only reflects the latest
     * call.
     */
    private static MobileChannelInfo cachedChannel = new MobileChannelInfo();
    private TextView titleView; // 频道名称
    private View exitView; // 退出按钮
    private View channelInfoView; // 频道信息区域
    /**
     * Five avatar slots in layout order; updateOnlineUsers fills them by index.
     */
    private List<SquareRoomUserItem> userItems = new ArrayList<>(5); // 在线用户头像列表
    private DisplayMetrics displayMetrics;
    private int screenWidth;// 屏幕Width
    private int screenHeight;// 屏幕Height
    private int minLeft; // 最小左边位置
    private int maxRight; // 最大右边位置
    private int lastTouchX; // 最后touch的X
    private int lastTouchY; // 最后touch的Y
    private GestureDetector gestureDetector;
    /**
     * Bounds from the last drag. All four stay 0 until the first drag, and onLayout uses dragged
     * to tell whether a drag has happened.
     */
    private boolean dragged;
    private int savedLeft;
    private int savedRight;
    private int savedTop;
    private int savedBottom;

    public ChannelPlayingBar(Context context) {
        super(context);
        initViews();
    }

    public ChannelPlayingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        LayoutInflater.from(getContext()).inflate(R.layout.mobile_channel_float_bar, this, true);

        titleView = (TextView)findViewById(R.id.tv_channel_name);
        exitView = findViewById(R.id.ll_exit);
        channelInfoView = findViewById(R.id.rl_channel_info);

        userItems.add((SquareRoomUserItem) findViewById(R.id.user1));
        userItems.add((SquareRoomUserItem) findViewById(R.id.user2));
        userItems.add((SquareRoomUserItem) findViewById(R.id.user3));
        userItems.add((SquareRoomUserItem) findViewById(R.id.user4));
        userItems.add((SquareRoomUserItem) findViewById(R.id.user5));

        displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;// 屏幕的宽度（px）
        screenHeight = displayMetrics.heightPixels;// 屏幕的高度（px）
        // The bar may be dragged partly off screen. For a 1080 px wide display minLeft is -810 and
        // maxRight is 1890, so either edge may go 810 px past the screen side before ACTION_UP
        // pulls it back.
        minLeft = -(screenWidth * 3) / 4;
        maxRight = (screenWidth * 7) / 4;

        // onTouch handles the drag itself and then passes every event on to this detector, so
        // drags and taps come from the same touch stream.
        gestureDetector = new GestureDetector(getContext(), new BarGestureListener());
        setOnTouchListener(this);
    }

    /**
     * Shows at once when both channel info and In_Channel are present. While entering or
     * dispatching it shows after a one-second delay through showRunnable, which rechecks first. It
     * hides only in No_Channel; any other state leaves visibility as it is.
     */
    public void updateVisibility() {
        if (hasActiveChannel()) { // 在一个有效的频道中
            show2();
        } else if (isEntering()) { // 正进入频道
            // Each call posts another runnable; onDetachedFromWindow removes any still pending.
            postDelayed(showRunnable, 1000);
        } else { // 不在频道中
            if (isNoChannel()) {
                hide();
            }
        }
    }

    /**
     * Drops only the service registration and leaves visibility untouched, unlike hide.
     */
    public void unsubscribeChannelBar() {
        CoreManager.getCore(ChannelBarService.class).unregister("ChannelPlayingBar");
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // A parent layout pass would otherwise reset the bar to the position from its layout
        // params and undo the drag. Calling layout with the saved bounds runs onLayout again with
        // matching bounds, which then reach super.onLayout to place the children.
        if (dragged
                && (l != savedLeft || t != savedTop || savedRight != r || savedBottom != b)) {
            // 已拖动过且位置不同时，直接回到保存的位置
            layout(savedLeft, savedTop, savedRight, savedBottom);
        } else {
            super.onLayout(changed, l, t, r, b);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Set only when ACTION_UP has to pull the bar back inside the horizontal limits.
        boolean hasAdsorbedX = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the bar moves under the finger, so
                // view-relative coordinates would shift with every step.
                lastTouchX = (int) event.getRawX();
                lastTouchY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Offsets are measured from the previous event, not from ACTION_DOWN, because
                // lastTouchX/Y are updated after each move.
                int dx = (int) event.getRawX() - lastTouchX;
                int dy = (int) event.getRawY() - lastTouchY;

                int left = v.getLeft() + dx;
                int bottom = v.getBottom() + dy;
                int right = v.getRight() + dx;
                int top = v.getTop() + dy;
                //下面判断移动是否超出屏幕
                if (top < 0) {
                    top = 0;
                    bottom = top + v.getHeight();
                }
                if (bottom > (screenHeight)) {
                    bottom = screenHeight;
                    top = bottom - v.getHeight();
                }
                lastTouchX = (int) event.getRawX();
                lastTouchY = (int) event.getRawY();

                // These must be set before v.layout. Otherwise onLayout would see bounds that
                // differ from the saved ones and snap the bar back to its previous position.
                savedLeft = left;
                savedTop = top;
                savedRight = right;
                savedBottom = bottom;
                dragged = true;
                v.layout(left, top, right, bottom);
                v.postInvalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Starts from the view's current bounds and corrects only the x axis. With minLeft
                // -810 and a width of 600, a left of -900 becomes -810..-210 and hasAdsorbedX is
                // set.
                savedLeft = v.getLeft();
                savedRight = v.getRight();
                savedTop = v.getTop();
                savedBottom = v.getBottom();
                if (savedLeft < minLeft) {
                    savedLeft = minLeft;
                    savedRight = savedLeft + getWidth();
                    hasAdsorbedX = true;
                } else if (savedRight > maxRight) {
                    savedRight = maxRight;
                    savedLeft = savedRight - getWidth();
                    hasAdsorbedX = true;
                }
                // Relayout happens only after a correction; otherwise the saved bounds already
                // equal the current ones.
                if (hasAdsorbedX) {
                    v.layout(savedLeft, savedTop, savedRight, savedBottom);
                    v.postInvalidate();
                }
                break;
        }

        // Every event, moves included, is forwarded so the detector can tell taps from drags.
        // Returning true keeps the bar as the receiver of the whole gesture.
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private class BarGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (isTouchInside(channelInfoView, e)) {
                enterChannel();
                return true;
            }

            if (isTouchInside(exitView, e)) {
                exitChannel();
                return true;
            }

            return super.onSingleTapConfirmed(e);
        }
    }

    /**
     * Compares the event's raw screen position with the view's on-screen rectangle, so it works
     * wherever the bar has been dragged. RectF.contains includes the left and top edges but
     * excludes the right and bottom ones.
     */
    public static boolean isTouchInside(View view, MotionEvent ev) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int viewLeft = location[0];
        int viewTop = location[1];
        int viewRight = viewLeft + view.getWidth();
        int viewBottom = viewTop + view.getHeight();

        RectF viewRectF = new RectF(viewLeft, viewTop, viewRight, viewBottom);
        if (viewRectF.contains(ev.getRawX(), ev.getRawY())) {
            return true;
        } else {
            return false;
        }
    }

    /** 点击区域，进入频道 */
    private void enterChannel() {
        // Does nothing when there is no current channel; with no network it shows a toast instead
        // of navigating.
        MobileChannelInfo currentChannel = getCurrentChannel();
        if (getCurrentChannel() != null) { // 有一个有效的频道
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                Toast.makeText(getContext(), getResources().getString(R.string.str_network_not_capable),
                        Toast.LENGTH_SHORT).show();
            } else {
                openChannel(currentChannel);
            }
        }
    }

    private void openChannel(MobileChannelInfo channel) {
        // subSid is sent as 0 when it is null or the same object as topSid, otherwise as its
        // parsed value; topSid is always parsed.
        long subSid = channel.subSid == channel.topSid || channel.subSid == null ? 0 : ParseUtils
                .safeParseLong(channel.subSid);
        NavigationUtils.toSydeDexChannel(getContext(), ParseUtils.safeParseLong(channel.topSid), subSid);
    }

    /** 点击区域，退出频道 */
    private void exitChannel() {
        CoreManager.getChannelCore().leaveChannel();
        CoreManager.notifyClients(ChannelBarClient.class, "onClosed");
        hide();
    }

    private ChannelState getChannelState() {
        return CoreManager.getChannelCore().getChannelState();
    }

    public boolean isInChannel() {
        return getChannelState() == ChannelState.In_Channel;
    }

    private boolean hasActiveChannel() {
        return getCurrentChannel() != null && isInChannel();
    }

    private boolean isNoChannel() {
        return getChannelState() == ChannelState.No_Channel;
    }

    /**
     * In_Channel without channel info still counts as entering, because show2 needs that info for
     * the title and would otherwise hide the bar.
     */
    private boolean isEntering() {
        boolean enterChannel = getChannelState() == ChannelState.Entering_Channel; // 正进入频道
        boolean dispatching = isInChannel() && getCurrentChannel() == null; // 已经进入频道，但是正在派遣到top/sub

        return enterChannel || dispatching;
    }

    // //////////////////////////////////////////////////////////////////////////////////////
    // Callbacks
    //
    // 登录状态变更
    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLoginStateChange(IAuthCore.LoginState state) {
        // Other login states leave the bar as it is.
        if (state == IAuthCore.LoginState.NotLogin) {
            hide();
        }
    }

    /** 被踢 */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onMultiKickNotify(String msg) {
        hide();
    }

    // 频道条被关闭
    @CoreClient(coreClientClass = ChannelBarClient.class)
    public void onClosed() {
        hide();
    }

    // 被踢出频道
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onChannelKickoff(SessEvent.ETSessKickoff kickoffEvent) {
        hide();
    }

    // 频道变更
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onChannelChanged(ChannelInfo info) {
        // show2 still hides the bar if the core has no channel info yet.
        if (isInChannel()) {
            show2();
        } else {
            hide();
        }
    }

    // 频道信息更新
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMobileChannelInfo(MobileChannelInfo mobileChannelInfo) {
        // Refreshes from the core rather than from the argument, and only while visible, so an
        // info update cannot make a hidden bar appear.
        refreshIfVisible();
    }

    // 删除子频道被通知
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void OnReqDelSubChannel(long topSid, long subSid, long gotoSubsid) {
        MobileChannelInfo cur = getCurrentChannel();
        // Reacts only when the deleted sub-channel is the one shown. The bar then shows the
        // dispatch text and stays disabled until show2 enables it again.
        if (cur != null && cur.getTopSid() == topSid && cur.getSubSid() == subSid) {
            setTitle(getDispatchString());
            setEnabled(false);
        }
    }

    private void setTitle(String title) {
        if (!titleView.getText().toString().equals(title)) { // 文字变化了再设置
            titleView.setText(title);
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onGetChangedOnlineUsers(Set<Long> userUids,
                                        List<ChannelUserInfo> userInfos) {
        // The avatars are reloaded from ChannelBarService rather than built from the passed users.
        updateOnlineUsers(userUids);
    }

    private String getDispatchString() {
        return getContext().getString(R.string.channel_dispatch_to_top);
    }

    private MobileChannelInfo getCurrentChannel() {
        // Copies the core's fields into the shared cache instead of returning the core's object.
        MobileChannelInfo mobileChannelInfo = CoreManager.getChannelCore().getCurrentMobileChannelInfo();
        if (mobileChannelInfo != null) {
            if (cachedChannel == null) {
                cachedChannel = new MobileChannelInfo();
            }

            cachedChannel.subSid = mobileChannelInfo.subSid;
            cachedChannel.topSid = mobileChannelInfo.topSid;
            cachedChannel.channelName = mobileChannelInfo.channelName;
            cachedChannel.subChannelName = mobileChannelInfo.subChannelName;
            cachedChannel.channelLogo = mobileChannelInfo.channelLogo;
            cachedChannel.channelId = mobileChannelInfo.channelId;
            return cachedChannel;
        } else {
            cachedChannel = null;
            return cachedChannel;
        }
    }

    public void show2(){
        // Re-enabling first undoes the disable from OnReqDelSubChannel. Without channel info the
        // bar falls back to hide.
        setEnabled(true);
        MobileChannelInfo channelInfo = getCurrentChannel();
        if (channelInfo != null) {
            setTitle(channelInfo.channelName);
            // Paired with the unregister in hide, so the registration lasts only while the bar is
            // shown.
            CoreManager.getCore(ChannelBarService.class).register("ChannelPlayingBar");
            updateOnlineUsers(Collections.<Long>emptySet());
            setVisibility(View.VISIBLE);
        } else {
            hide();
        }
    }


    @Override
    public void setVisibility(int visibility) {
        // Skips the call when nothing changes, since show2 and hide call it on every refresh.
        if (visibility != getVisibility()) {
            super.setVisibility(visibility);
        }
    }

    private void updateOnlineUsers(Set<Long> userUids) {
        // Requests as many users as there are slots, fills the slots in order, then resets the
        // rest. With three users returned, slots 0-2 get an icon and name and slots 3-4 are reset.
        // A null entry gets an empty name.
        int userCount = userItems.size();
        List<ChannelUserInfo> channelUserInfos = CoreManager.getCore(ChannelBarService.class).getOnlineUsers(userCount);
        int i = 0, size = channelUserInfos.size();
        for (; i < size; i++) {
            ChannelUserInfo userInfo = channelUserInfos.get(i);
            userItems.get(i).setIconUrl(userInfo);
            userItems.get(i).setName((userInfo == null) ? "" : userInfo.name);
        }

        while (i < userItems.size()) {
            userItems.get(i).reset();
            i++;
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The title and exit button follow the bar's enabled state, so disabling the bar greys out
        // both.
        super.setEnabled(enabled);
        titleView.setEnabled(enabled);
        exitView.setEnabled(enabled);
    }

    public void hide() {
        setVisibility(View.GONE);
        CoreManager.getCore(ChannelBarService.class).unregister("ChannelPlayingBar");
    }

    public void refreshIfVisible() {
        if (getVisibility() == View.VISIBLE) {
            show2();
        }
    }

    /***
     * 延迟显示时再次确认仍在有效的频道中
     */
    private Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            // Rechecked on the delayed run because the state may have changed during the second it
            // waited.
            if (hasActiveChannel()) {
                show2();
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending delayed show so it cannot run against a detached view.
        removeCallbacks(showRunnable);
    }
}
