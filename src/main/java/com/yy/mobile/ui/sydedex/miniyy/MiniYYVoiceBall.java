/*
 * Shows a draggable floating voice ball as its own WindowManager window and reports taps, double
 * taps and finished drags to an OnClickBallListener. Its resting position is kept in
 * mStopX/mStopY, restored from CommonPref at construction and saved again on touch-up or a long
 * press; attachToWindow copies it into the window's LayoutParams. onTouchEvent moves the window on
 * each move event and then passes every event to a GestureDetector whose listener turns taps into
 * callbacks. updateVoiceBall reads channel, permission and mic state from the cores to pick one of
 * four icons, and shows a tip that a posted runnable hides 5000 ms later.
 */
package com.yy.mobile.ui.sydedex.miniyy;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.CoreManager;

import com.yy.mobile.image.ImageManager;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.garvato.business.channel.ChannelState;
import com.garvato.business.sydedex.IChannelPermission;

public class MiniYYVoiceBall extends LinearLayout {

    public static final String LOG_TAG = "语音球";

    /**
     * Preference keys for the ball's last resting top-left window position.
     */
    public static final String KEY_POSITION_X = "mini_ball_position_x";
    public static final String KEY_POSITION_Y = "mini_ball_position_y";

    /**
     * 语音球出现开机时的第一次提示
     */
    public boolean isFirstShow = true;

    /**
     * 语音球状态
     */
    public enum VoiceBallStatus {
        OPENING, CLOSED, NO_AUTH, OUT_CHANNEL
    }

    /**
     * Status last passed to setStatus; initialize starts it as OPENING.
     */
    public VoiceBallStatus mStatus;

    /**
     * 点击事件状态包含：弹出窗口事件
     */
    public interface OnClickBallListener {
        void onClick();

        void onDoubleClick();

        /**
         * x, y is the ball's on-screen top-left at touch-down and nX, nY at touch-up.
         */
        void onMoveEnd(int x, int y, int nX, int nY);
    }

    public ImageView mIcon;
    public TextView mTipView;

    /**
     * True only after WindowManager.addView succeeded and until removeView succeeds; it keeps the
     * ball from being added or removed twice.
     */
    public boolean attached;

    /**
     * 坐标系相关
     */
    public int mStartX;
    /**
     * With mStartX, the finger's offset inside the ball at touch-down, kept for the whole gesture
     * so the same point stays under the finger.
     */
    public int mStartY;
    /**
     * Last resting top-left window position, returned by getLastX/getLastY and used by
     * attachToWindow.
     */
    public int mStopX;
    public int mStopY;
    /**
     * Latest raw screen position of the finger, updated on down and move.
     */
    public int mTouchStartX;
    public int mTouchStartY;
    /**
     * Screen positions at touch-down and touch-up, passed to onMoveEnd.
     */
    public int mInitStartX;
    public int mInitEndX;
    public int mInitStartY;
    public int mInitEndY;

    /**
     * 用于显示语音球，控制位置
     */
    public WindowManager mWindowManager;
    /**
     * Set by attachToWindow or setLayoutParams; dragging does nothing while it is null.
     */
    public WindowManager.LayoutParams mLayoutParams;

    public OnClickBallListener mListener;

    /**
     * 手势
     */
    public GestureDetector mGestureDetector;

    /**
     * 是否可以被点击拖动
     */
    public boolean canTouch = true;

    private int getDefaultX() {
        // Falls back to the standard position while nothing has been saved yet.
        return CommonPref.instance().getInt(KEY_POSITION_X, getStandardX());
    }

    private int getDefaultY() {
        return CommonPref.instance().getInt(KEY_POSITION_Y, getStandardY());
    }

    public void setLayoutParams(WindowManager.LayoutParams layoutParams) {
        mLayoutParams = layoutParams;
    }

    public MiniYYVoiceBall(Context context) {
        super(context);
        initialize();
    }

    private boolean canOpenMic() {
        return CoreManager.getCore(IChannelPermission.class).canSpeak();
    }

    /**
     * 根据当前状态切换头像 （开麦 闭麦 没权限 掉线）
     *
     * @param status 当前状态
     */
    private void changeIcon(VoiceBallStatus status) {
        int resId;
        // NO_AUTH and a null status both take the else branch and show the no-authorized image.
        if (status == VoiceBallStatus.CLOSED) {
            resId = R.drawable.mh_game_miniyy_ball_close;
        } else if (status == VoiceBallStatus.OPENING) {
            resId = R.drawable.mh_game_miniyy_ball_open;
        } else if (status == VoiceBallStatus.OUT_CHANNEL) {
            resId = R.drawable.mh_game_miniyy_ball_cant_open;
        } else {
            resId = R.drawable.mh_game_miniyy_ball_no_authorized;
        }

        ImageManager.instance().loadImage(getContext(), resId, mIcon);

    }

    private void dismissTip() {
        if (mTipView != null && mTipView.getVisibility() == View.VISIBLE) {
            mTipView.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化
     */
    private void initialize() {
        LayoutInflater.from(getContext()).inflate(R.layout.mh_game_miniyy_ball_layout, this);
        mIcon = (ImageView) findViewById(R.id.iv_icon);
        mTipView = (TextView) findViewById(R.id.tv_tip);
        setStatus(VoiceBallStatus.OPENING);
        mWindowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        mGestureDetector = new GestureDetector(getContext(), new MyGestureListener());

        // Restores the saved position so a new instance reappears where the last one stopped.
        mStopX = getDefaultX();
        mStopY = getDefaultY();

        // removeCallbacks first keeps a single pending hide run.
        removeCallbacks(mShowTipsRunnable);
        postDelayed(mShowTipsRunnable, 5000);
    }

    private boolean isInChannel() {
        return CoreManager.getSydeDexCore().getChannelState() == ChannelState.In_Channel;
    }

    /**
     * 是否开麦（是否在说话）
     *
     * @return 是否开麦
     */
    private boolean isOpeningMic() {
        return CoreManager.getMediaCore().isOpenMic();
    }

    public Runnable mShowTipsRunnable = new Runnable() {
        @Override
        public void run() {
            dismissTip();
        }
    };

    private void saveDefaultX(int x) {
        CommonPref.instance().putInt(KEY_POSITION_X, x);
    }

    private void saveDefaultY(int y) {
        CommonPref.instance().putInt(KEY_POSITION_Y, y);
    }

    private void updateWhenDrag(int x, int y) {
        // Ignored before LayoutParams exist or while touch is disabled.
        if (mLayoutParams == null || !canTouch) return;
        try {
            MLog.debug(this, "updateWhenDrag old:%d,%d now:%d,%d", mLayoutParams.x, mLayoutParams.y, x, y);
            // The location lookups only feed the debug logs; the window position comes from the
            // arguments.
            int[] local = new int[2];
            getLocationOnScreen(local);
            MLog.debug(this, "getLocationOnScreen %d,%d", local[0], local[1]);
            getLocationInWindow(local);
            MLog.debug(this, "getLocationInWindow %d,%d", local[0], local[1]);
            mLayoutParams.x = x;
            mLayoutParams.y = y;
            // updateViewLayout throws when the ball is not added to the window manager; the error
            // is only logged.
            mWindowManager.updateViewLayout(this, mLayoutParams);
        } catch (Exception e) {
            MLog.error(this, "Touch event error" + e.getMessage());
        }
    }

    public boolean isAttached() {
        return attached;
    }

    /**
     * 展示语音球，置于桌面之上
     *
     * @param layoutParams 展示时的参数
     */
    public void attachToWindow(WindowManager.LayoutParams layoutParams) {
        MLog.info(LOG_TAG, "show mini ball, attached already= %b", attached);
        // A second call while attached returns without touching the passed parameters.
        if (attached) return;
        mLayoutParams = layoutParams;
        // The passed params object is kept, so later drags change its x and y.
        mLayoutParams.x = getLastX();
        mLayoutParams.y = getLastY();

        try {
            mWindowManager.addView(this, layoutParams);
            // Set only when addView succeeds, so a failed attach can be tried again.
            attached = true;
        } catch (Exception e) {
            MLog.error(this, "attachToWindow" + e.getMessage());
        }
    }


    public int getLastX() {
        return mStopX;
    }

    public int getLastY() {
        return mStopY;
    }

    public int getStandardX() {
        // Default offset of 10 dp by 30 dp, e.g. on a density-3 screen 30 px and 90 px.
        return (int) ResolutionUtils.convertDpToPixel(10, getContext());
    }

    public int getStandardY() {
        return (int) ResolutionUtils.convertDpToPixel(30, getContext());
    }

    public VoiceBallStatus getStatus() {
        return mStatus;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canTouch) {
            // With touch disabled no drag or gesture handling happens and the base view decides.
            return super.onTouchEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartX = (int) event.getRawX();
                mTouchStartY = (int) event.getRawY();
                mStartX = (int) event.getX();
                mStartY = (int) event.getY();
                int[] local = new int[2];
                getLocationOnScreen(local);
                mInitStartX = local[0];
                mInitStartY = local[1];
                break;
            case MotionEvent.ACTION_MOVE:
                mTouchStartX = (int) event.getRawX();
                mTouchStartY = (int) event.getRawY();
                // Raw position minus the touch-down offset is the ball's top-left: a finger at raw
                // (300, 500) that landed 20, 15 px into the ball puts the window at (280, 485).
                updateWhenDrag(mTouchStartX - mStartX, mTouchStartY - mStartY);
                break;
            case MotionEvent.ACTION_UP:
                // The resting position uses the same formula on the final touch and is saved so a
                // new instance restores it.
                mStopX = (int) (event.getRawX() - event.getX());
                mStopY = (int) (event.getRawY() - event.getY());
                saveDefaultX(mStopX);
                saveDefaultY(mStopY);
                int[] local2 = new int[2];
                getLocationOnScreen(local2);
                mInitEndX = local2[0];
                mInitEndY = local2[1];
                // onMoveEnd fires on every release, including plain taps whose start and end
                // positions match.
                if (mListener != null) {
                    mListener.onMoveEnd(mInitStartX, mInitStartY, mInitEndX, mInitEndY);
                }
                break;
        }
        // Every event, including those handled above, also goes to the gesture detector, whose
        // result is returned.
        return mGestureDetector.onTouchEvent(event);
    }

    /**
     * 将语音球移出桌面
     */
    public void removeFromWindow() {
        MLog.info(LOG_TAG, "remove mini ball, attached = %b", attached);
        try {
            // The flag is cleared only after removeView succeeds; errors are logged.
            if (attached) {
                mWindowManager.removeView(this);
                attached = false;
            }
        } catch (Exception e) {
            MLog.error("MiniYYVoiceBall", "remove err", e);
        }
    }

    public void setOnClickBall(OnClickBallListener listener) {
        mListener = listener;
    }

    public void setStatus(VoiceBallStatus status) {
        changeIcon(status);
        mStatus = status;
    }

    /**
     * 展示语音球首次出现的提示
     */
    public void showTips() {
        if (mTipView != null) {
            // The tip text depends on the controller's first-install flag.
            if(MiniYYViewController.getInstance().getFirstInstallApp()){
                mTipView.setText("单击打开语音球，进行设置");
            }else {
                mTipView.setText("双击语音球不出游戏界面打开会话小窗口");
            }
            mTipView.setVisibility(View.VISIBLE);
            try {
                // The window layout is re-applied only while attached, since updateViewLayout
                // needs an added view.
                if (isAttached()) {
                    mWindowManager.updateViewLayout(this, mLayoutParams);
                }
            } catch (Exception e) {
                MLog.error("MiniYYVoiceBall", "err", e);
            }
            // Each call restarts the 5000 ms hide timer.
            removeCallbacks(mShowTipsRunnable);
            postDelayed(mShowTipsRunnable, 5000);

        }
    }

    /**
     * 更新语音球状态
     */
    public void updateVoiceBall() {
        // The tip shows on the first call after construction and on every call while the
        // first-install flag is set; otherwise it is hidden.
        if (isFirstShow || MiniYYViewController.getInstance().getFirstInstallApp()) {
            showTips();
        } else {
            dismissTip();
        }
        isFirstShow = false;

        // Out of channel gives OUT_CHANNEL; in channel without speak permission gives NO_AUTH;
        // otherwise OPENING when the mic is open and CLOSED when not.
        if (isInChannel()) {
            if (canOpenMic()) {
                if (isOpeningMic()) {
                    setStatus(VoiceBallStatus.OPENING);
                } else {
                    setStatus(VoiceBallStatus.CLOSED);
                }
            } else {
                setStatus(VoiceBallStatus.NO_AUTH);
            }
        } else {
            setStatus(VoiceBallStatus.OUT_CHANNEL);
        }

    }

    private class MyGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // The double tap is consumed only when a listener is set; otherwise the default result
            // is returned.
            if (mListener != null) {
                mListener.onDoubleClick();
                //执行操作
                return true;
            }
            return super.onDoubleTap(e);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);

            // A long press stores the position from the last raw touch minus the touch-down
            // offset, the same formula as a move.
            mStopX = mTouchStartX - mStartX;
            mStopY = mTouchStartY - mStartY;

            saveDefaultX(mStopX);
            saveDefaultY(mStopY);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // A single tap is confirmed only after the double-tap interval passes, so a double tap
            // does not also fire onClick.
            if (mListener != null) {
                mListener.onClick();
                //执行操作
                return true;
            }
            return super.onSingleTapConfirmed(e);
        }
    }

}
