/*
 * Shows a titled text card that the user can drag around inside its parent and flick away. A touch
 * listener moves the card so the grabbed point follows the finger. On release, checkSelf either
 * flies the card off horizontally or animates it back to the parent's top-left corner. When it
 * flies, the card is handed to the RecordCardOnRemoveCallback 200 ms later. The parent's window
 * position and size are measured lazily on first need and kept in parentX, parentY, parentW and
 * parentH.
 */
package com.yy.mobile.ui.home.findfriend;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yy.mobile.util.ResolutionUtils;
import com.yy.pushsvc.R;

import java.util.ArrayList;
import java.util.List;

/**
 *  可拖拽滑出的卡片
 */
public class RecordCard extends LinearLayout {

    public TextView tvTitle;
    public TextView tvContent;
    public TextView tvName;

    public RecordCardOnRemoveCallback mRemoveCallback;
    public float mTouchStartY;
    public float mTouchStartX;
    public boolean isAnimEnd = true;
    public Handler mHandler = new Handler(Looper.getMainLooper());

    public RecordCard(Context context) {
        super(context);
        init();
    }

    public RecordCard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecordCard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RecordCard(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_record_card, this, true);
        setBackgroundResource(R.drawable.bg_record_card);
        // Adds 25 dp of space above and below the inflated content.
        setPadding(0, ResolutionUtils.dip2px(getContext(), 25), 0, ResolutionUtils.dip2px(getContext(), 25));
        setOrientation(LinearLayout.VERTICAL);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvName = findViewById(R.id.tv_name);
        setAnimation();
    }

    /**
     * 父布局在窗口中的位置和尺寸
     */
    public float parentX, parentY, parentW, parentH;

    private void getParentXYWH() {
        // Measures only while both parentX and parentY are still 0, so values are kept after the
        // first success. A parent sitting at the window's origin is measured again on every call.
        if (parentY == 0 && parentX == 0 && getParent() != null) {
            if (getParent() instanceof ViewGroup) {
                ViewGroup vParent = (ViewGroup) getParent();
                int[] location = new int[2];
                vParent.getLocationInWindow(location);  //获取在当前窗口内的绝对坐标
                parentX = location[0];
                parentY = location[1];
                parentW = vParent.getWidth();
                parentH = vParent.getHeight();
            }
        }
    }

    /**
     * A zero parentX triggers a measure, which itself runs only if parentY is also zero.
     */
    private float getParentX() {
        if (parentX == 0) {
            getParentXYWH();
        }
        return parentX;
    }

    private float getParentY() {
        if (parentY == 0) {
            getParentXYWH();
        }
        return parentY;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setAnimation() {
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int curX = (int) event.getRawX();
                int curY = (int) event.getRawY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // getX and getY are relative to the card, so this records the grab offset
                        // inside it.
                        mTouchStartX = event.getX();
                        mTouchStartY = event.getY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        float curMotionX = event.getX();
                        float curMotionY = event.getY();
                        // Moves smaller than 3 px from the down point on both axes are ignored, so
                        // a plain tap does not shift the card.
                        if (Math.abs(mTouchStartX - curMotionX) > 3 || Math.abs(mTouchStartY - curMotionY) > 3) {
                            // Raw finger position minus the parent's window origin minus the grab
                            // offset gives the card's new position in the parent. For example,
                            // with the parent at window y 200, the finger at raw y 500 and the
                            // grab 40 px below the card's top, Y becomes 260.
                            int deltaX = (int) (curX - getParentX() - mTouchStartX);
                            int deltaY = (int) (curY - getParentY() - mTouchStartY);

                            setX(deltaX);
                            setY(deltaY);
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        checkSelf();
                        // Clearing the offsets readies the next gesture.
                        mTouchStartX = mTouchStartY = 0;
                        break;
                }
                // isAnimEnd starts true, so events are consumed for as long as it stays true.
                return isAnimEnd;
            }
        });
    }

    private void checkSelf() {
        getParentXYWH();
        // A card moved from rest by at least a quarter of the parent's width or height is thrown
        // out; with a 1080 px wide parent, 270 px sideways is enough.
        if (Math.abs(getX()) >= parentW / 4 || Math.abs(getY()) >= parentH / 4) {
            fly();
        } else {
            resetSelf();
        }
    }

    private void fly() {
        int screenW = ResolutionUtils.getScreenWidth(getContext());

        // Only X is animated, and a card at x 0 or to the left of it goes left. With a 1080 px
        // screen and parentX 40, the target is 1040 when the card is dragged right and -1040
        // otherwise.
        float currentX = getX() > 0 ? screenW - parentX : parentX - screenW;

        AnimatorSet set = new AnimatorSet();
        List<Animator> anims = new ArrayList<>();
        anims.add(ObjectAnimator.ofFloat(this, "X", currentX));
        if (anims.size() > 0) {
            set.playTogether(anims);
            set.setDuration(200);
            set.start();
            // The 200 ms delay matches the animation length, so the callback runs once the card
            // has finished moving. It runs on the main thread's handler.
            mHandler.postDelayed(() -> {
                if (mRemoveCallback != null) {
                    mRemoveCallback.onRemove(this);
                }
            }, 200);
        }
    }

    private void resetSelf() {
        AnimatorSet set = new AnimatorSet();
        List<Animator> anims = new ArrayList<>();
        // Returns the card to 0,0 in the parent, its rest position.
        anims.add(ObjectAnimator.ofFloat(this, "X", 0));
        anims.add(ObjectAnimator.ofFloat(this, "Y", 0));
        if (anims.size() > 0) {
            set.playTogether(anims);
            set.setDuration(200);
            set.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeMessages(0);
    }

    public void setRemoveCallback(RecordCardOnRemoveCallback callback) {
        mRemoveCallback = callback;
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setName(String name) {
        tvName.setText(name);
    }

    public void setTitleVisavle(boolean visble) {
        // Passing false uses GONE, so the title also gives up its layout space.
        tvTitle.setVisibility(visble ? VISIBLE : GONE);
    }

    public interface RecordCardOnRemoveCallback {
        void onRemove(RecordCard card);
    }
}
