/*
 * Shows a floating chat-message bubble added straight to the window through WindowManager and
 * moves it with an animation. showMiniChatMsg fills the text views; an image message becomes a
 * placeholder, and long text is cut before the rich text wrapper shows it. attachToWindow and
 * removeFromWindow are paired through the attached flag. moveToPosition turns two anchor points
 * into bubble positions with getChatOrientation, and movePosition then animates the window layout
 * params between them. Each frame records the position in mStopX/mStopY, and the finish callable
 * is posted to the view's handler when a move ends. Starting positions come from CommonPref with
 * dp-based fallbacks.
 */
package com.yy.mobile.ui.sydedex.miniyy;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.mobile.richtext.EmoticonFilter;
import com.yy.mobile.richtext.media.ImageFilter;
import com.yy.mobile.richtext.wrap.RichTextWrapper;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;

public class MiniChatMsgView extends RelativeLayout {
    public static final String LOG_TAG = "miniChat";
    /**
     * Preference keys whose stored ints seed mStopX/mStopY in init; saveDefaultX and saveDefaultY
     * write them.
     */
    public static final String KEY_MSG_POSITION_X = "mini_msg_position_x";
    public static final String KEY_MSG_POSITION_Y = "mini_msg_position_y";
    /**
     * Length of each move in milliseconds, read by moveToPosition; setDuration affects later moves
     * only.
     */
    public long duration = 1000;
    public AnimateCallable callable = null;
    public interface AnimateCallable {
        void onFinish();
    }
    /**
     * Lets onAnimationEnd post the finish callback to the view's handler; with a null callable,
     * run does nothing. One instance is reused, so the callable set by the latest move is the one
     * that runs.
     */
    private static class CallbackRunnable implements Runnable {
        AnimateCallable callable;
        CallbackRunnable setCallable(AnimateCallable callable) {
            this.callable = callable;
            return this;
        }
        @Override
        public void run() {
            if (callable != null)
                callable.onFinish();
        }
    }
    public TextView nickText;
    public TextView opNickText;
    public TextView msgText;
    public View chatLayout;
    public Context mContext;

    public WindowManager mWindowManager;
    /**
     * Must be set by attachToWindow or setLayoutParams before a move starts, because every
     * animation frame writes x and y into it.
     */
    public WindowManager.LayoutParams mLayoutParams;
    public int mStartX;
    public int mStartY;
    public int mStopX;
    public int mStopY;
    public boolean attached;
    public ValueAnimator valueAnimator;
    public MiniChatMsgView.CallbackRunnable mCallbackRunnable = new CallbackRunnable();

    public MiniChatMsgView(Context context) {
        super(context);
        mContext = context;
        init(context);
    }

    public MiniChatMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
    }

    public MiniChatMsgView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.miniyy_mini_chat_msg_view, this, true);
        nickText = (TextView) findViewById(R.id.miniyy_msg_nick);
        opNickText = findViewById(R.id.miniyy_msg_op_nick);
        msgText = (TextView) findViewById(R.id.miniyy_msg_text);
        chatLayout = findViewById(R.id.miniyy_chat_layout);
        mWindowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // Until a move runs, getLastX and getLastY report these stored or standard defaults.
        mStopX = getDefaultX();
        mStopY = getDefaultY();
        MLog.debug(LOG_TAG, "defaultX:%d, defaultY:%d", mStopX, mStopY);
    }

    /**
     * With no saved value, this falls back to getStandardX, which is 10dp in pixels.
     */
    private int getDefaultX() {
        return CommonPref.instance().getInt(KEY_MSG_POSITION_X,getStandardX());
    }

    private int getDefaultY() {
        return CommonPref.instance().getInt(KEY_MSG_POSITION_Y,getStandardY());
    }

    private void saveDefaultX(int x) {
        CommonPref.instance().putInt(KEY_MSG_POSITION_X, x);
    }

    private void saveDefaultY(int y) {
        CommonPref.instance().putInt(KEY_MSG_POSITION_Y, y);
    }

    public void showMiniChatMsg(String nickNameColor, String nick, String msg) {
        if(FP.empty(nickNameColor)) {
            nickText.setText("");
            nickText.setVisibility(View.GONE);
        }else{
            nickText.setText(nickNameColor);
            nickText.setVisibility(View.GONE);
        }

        if(FP.empty(nick)) {
            opNickText.setText("");
            opNickText.setVisibility(View.GONE);
        }else{
            // A nick such as Tom becomes "[Tom]说:".
            opNickText.setText("["+nick+"]"+"说:");
            opNickText.setVisibility(View.GONE);
        }

        msg = StringUtils.narrow(msg);
        //是否该过滤一波图片
        RichTextWrapper richTextWrapper = new RichTextWrapper(msgText);
        // The message is narrowed through StringUtils before display, and the nick is passed to
        // the wrapper separately.
        showMessage(richTextWrapper, nick, msg);

        // Makes link spans in the message text respond to taps.
        msgText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * An image message drops the 20px side padding and shows a placeholder instead of its content.
     * Text of 500 or more characters goes through replaceEmoticonWithLimited with a limit of 500.
     * For example, a 620-character message is limited, while a 499-character one is set unchanged.
     */
    private void showMessage(RichTextWrapper richTextWrapper, String nick, String msg) {
        if(ImageFilter.isImageMessage(msg)) {
            richTextWrapper.getTextView().setPadding(0, 0, 0, 0);
            msg = "[图片]";
        }else{
            richTextWrapper.getTextView().setPadding(20, 0, 20, 0);
        }

        if(msg.length() >= 500) {
            msg = EmoticonFilter.replaceEmoticonWithLimited(msg, 500 );
        }
        richTextWrapper.setText(nick, msg, true);
    }

    /**
     * WindowManager rejects adding a view that is already added, so the attached flag turns repeat
     * calls into no-ops. The params given here are the ones every animation frame then updates.
     */
    public void attachToWindow(WindowManager.LayoutParams params) {
        MLog.info(LOG_TAG, "show mini ball, attached already= %b", attached);
        if(attached){
            return;
        }
        mLayoutParams = params;
        MLog.debug(LOG_TAG, "mLayoutParams.x:%d, mLayoutParams.y:%d", mLayoutParams.x, mLayoutParams.y);
        mWindowManager.addView(this, params);
        attached = true;
    }


    public void removeFromWindow() {
        MLog.info(LOG_TAG, "remove mini ball, attached = %b", attached);
        if(!attached) {
            return;
        }

        // Stops a running move before the view leaves the window.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }

        // Any exception from removeView is swallowed, so attached is reset even when the window no
        // longer holds the view.
        try {
            mWindowManager.removeView(this);
        } catch (Exception e) {
        }

        attached = false;
    }

    public boolean isAttached() {
        return attached;
    }

    /**
     * Places the bubble beside an anchor at (x, y) using a rudio offset of 50dp. The bubble goes
     * to the right at x + rudio when it fits on screen; otherwise it starts at x - viewWith and
     * ends at x, and y is kept. With rudio 150px, a 1080 screen and a 400px view, x 600 gives 1150
     * > 1080 and so 200, while x 300 gives 450. Height and orientation are only logged.
     */
    public Point getChatOrientation(int x, int y) {
        Point point=new Point();
        int width=ResolutionUtils.getScreenWidth(mContext);
        int height=ResolutionUtils.getScreenHeight(mContext);
        int orientation=mContext.getResources().getConfiguration().orientation;
        int[] point2 =new int[2];
        int viewWith= getWidth();
        int viewHeight= getHeight();
        int rudio=(int) ResolutionUtils.convertDpToPixel(50,mContext);

        if(x+rudio+viewWith>width){
            point2[0] =x-viewWith;
            point2[1] =y;
        }else{
            point2[0] =x+rudio;
            point2[1] =y;
        }
        MLog.debug(LOG_TAG, "x = %d, y = %d, width = %d, height = %d, orientation = %d,"+
                " rudio =%d, viewWith= %d, viewHeight=%d, point[0]:%d, point[1]:%d", x, y, width, height, orientation,
                rudio, viewWith, viewHeight, point2[0], point2[1]);
        point.set(point2[0],point2[1]);
        return point;

    }

    /**
     * Standard offsets of 10dp and 30dp, converted to pixels for the current display, used when no
     * position is stored.
     */
    public int getStandardX() {
        return (int) ResolutionUtils.convertDpToPixel(10, getContext());
    }

    public int getStandardY() {
        return (int) ResolutionUtils.convertDpToPixel(30, getContext());
    }

    /**
     * Acts only while attached. The two location lookups only feed debug logs, and the move starts
     * from the old drag point.
     */
    public void updateWhenViceBallDragEnd(int oldX, int oldY, int x, int y) {
        if (attached) {
            MLog.debug(LOG_TAG, "updateWhenViceBallDragEnd old:%d,%d now:%d,%d", oldX, oldY, x, y);
            int[] xy = new int[2];
            getLocationOnScreen(xy);
            MLog.debug(LOG_TAG, "getLocationOnScreen %d,%d", xy[0], xy[1]);
            getLocationInWindow(xy);
            MLog.debug(LOG_TAG, "getLocationInWindow %d,%d", xy[0], xy[1]);

            moveToPosition(oldX, oldY, x, y);
        }
    }

    /**
     * Both anchors pass through getChatOrientation, so the animation runs between bubble positions
     * rather than anchor positions, using the current duration and callable.
     */
    public void moveToPosition(int dragEndX, int dragEndY, int x, int y) {
        Point point = getChatOrientation(dragEndX,dragEndY);
        Point currentPoint = getChatOrientation(x,y);
        MLog.debug(LOG_TAG, "current X : %d, current Y:%d, startX :%d, startY:%d", currentPoint.x, currentPoint.y, point.x, point.y);
        movePosition(duration, point.x, point.y, currentPoint.x, currentPoint.y, callable);
    }

    /**
     * Reuses one animator and clears its old listeners, so callbacks from an earlier move do not
     * pile onto this one. The evaluator interpolates x and y linearly: from (0,0) to (100,40) at
     * fraction 0.25 it gives (25,10).
     */
    public void movePosition(long duration, int startX, int startY, int stopX, int stopY, AnimateCallable callable) {
        if(valueAnimator == null) {
            valueAnimator = new ValueAnimator();
        }
        valueAnimator.removeAllListeners();
        valueAnimator.removeAllUpdateListeners();
        valueAnimator.setDuration(duration);
        valueAnimator.setObjectValues(new PointF(startX, startY),new PointF(stopX, stopY));
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setEvaluator(new TypeEvaluator<PointF>() {

            @Override
            public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
                PointF point = new PointF();
                point.x = (startValue.x + fraction * (endValue.x - startValue.x));
                point.y = (startValue.y + fraction * (endValue.y - startValue.y));
                return point;
            }
        });
        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame cuts the point to ints, writes it into the window params and records
                // it as the last position, so getLastX and getLastY follow the bubble even
                // mid-move. The window itself is updated only while attached.
                PointF point = (PointF) animation.getAnimatedValue();
                mLayoutParams.x = (int) point.x;
                mLayoutParams.y = (int) point.y;
                mStopX = mLayoutParams.x;
                mStopY = mLayoutParams.y;
                if (attached)
                    mWindowManager.updateViewLayout(MiniChatMsgView.this, mLayoutParams);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Posting runs onFinish on a later turn of the message loop; when the view has no
                // handler, the callable is not called.
                if(getHandler() != null)
                    getHandler().post(mCallbackRunnable.setCallable(callable));
            }
        });
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getLastX() {
        return mStopX;
    }

    public int getLastY() {
        return mStopY;
    }

    /**
     * Read when a move starts, so a change takes effect from the next moveToPosition on.
     */
    public void setAnimateCallable(AnimateCallable callable) {
        this.callable = callable;
    }

    /**
     * A call with a WindowManager.LayoutParams argument resolves to this overload. It only stores
     * the params for the animation and neither calls View.setLayoutParams nor touches the window.
     */
    public void setLayoutParams(WindowManager.LayoutParams params) {
        this.mLayoutParams = params;
    }

}
