/*
 * A RecyclerView of mic seats whose height animates between one row and two rows, and whose
 * measured height can be capped by a maximum read from XML attributes. Callers set the row count
 * with setMicLine and then call refreshHeight, or call showMoreMicSeat and hideMoreMicSeat
 * directly. Each request is posted to MyShowHideHandler, which calls back into the view through a
 * weak reference. On that handler turn the view re-reads row heights from its children, then
 * animates its layout height from the current measured height to the target. Only one
 * ValueAnimator is kept in mAnimator, and detaching from the window stops it, drops pending show
 * and hide messages, and blocks later animations until the view is attached again.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FixGridLayoutManager;

import androidx.recyclerview.widget.RecyclerView;

import com.duowan.sydedex.R;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.log.MLog;

import java.lang.ref.WeakReference;

public class MicSeatRecyclerView extends RecyclerView {
    public static final String TAG = "MicSeatRecyclerView";

    /**
     * Row count requested by setMicLine; refreshHeight acts only on 1 and 2, and any other value
     * leaves the height alone.
     */
    public int mMicSeatLine = 1;
    /**
     * Zero until doMeasure sees enough children; getFirstRowHeight and getSecRowHeight treat zero
     * as unknown and fall back.
     */
    public int rowHeight;//第一行的高度
    public int secRowHeight;//第二行的高度

    /**
     * Message codes for MyShowHideHandler; show and hide each cancel both pending codes, so only
     * the latest request runs.
     */
    public static final int SHOW_MORE = 0;
    public static final int HIDE_MORE = 1;
    public static final int DO_MEASURE = 2;
    public ValueAnimator mAnimator;
    public MyShowHideHandler mShowHideHandler;
    /**
     * Cap in pixels for the measured height; 0, the default when the attribute is missing, means
     * no cap.
     */
    public int mMaxHeight;

    public MicSeatRecyclerView(Context context) {
        super(context);
        initialize(context, null);
    }

    public MicSeatRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MicSeatRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        setClipChildren(false);
        // The first entry of the MaxHeightScrollView styleable gives the cap; getLayoutDimension
        // returns the current mMaxHeight, 0, when that entry is absent.
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        mMaxHeight = styledAttrs.getLayoutDimension(0, mMaxHeight);

        styledAttrs.recycle();
        mShowHideHandler = new MyShowHideHandler(this);
        // Queued rather than called directly, so row heights are read on a later looper turn,
        // after the constructor has returned.
        mShowHideHandler.sendEmptyMessage(DO_MEASURE);
    }

    /**
     * Cleared on detach and set again on attach; startShowMore and startHideMore do nothing while
     * it is false.
     */
    public boolean isViewAvailable = true;




    public int getMicLine() {
        return mMicSeatLine;
    }

    /**
     * Applies mMicSeatLine: 1 collapses the view to one row and 2 expands it to two rows.
     */
    public void refreshHeight(){
        if(mMicSeatLine == 1){
            hideMoreMicSeat();
        }else if(mMicSeatLine == 2){
            showMoreMicSeat();
        }
    }
    public void setMicLine(int rowCount) {
        mMicSeatLine = rowCount;
    }

    public void showMoreMicSeat() {
        // Dropping both pending codes first means rapid toggles leave just this request in the
        // queue.
        mShowHideHandler.removeMessages(HIDE_MORE);
        mShowHideHandler.removeMessages(SHOW_MORE);
        mShowHideHandler.sendEmptyMessage(SHOW_MORE);
    }

    public void hideMoreMicSeat() {
        mShowHideHandler.removeMessages(HIDE_MORE);
        mShowHideHandler.removeMessages(SHOW_MORE);
        mShowHideHandler.sendEmptyMessage(HIDE_MORE);
    }

    /**
     * Reads the current heights of child 0 and child 4 as the first and second row heights; with
     * fewer children the old values stay.
     */
    private void doMeasure(){
        if (getChildCount() > 0) {
            rowHeight = getChildAt(0).getHeight();
        }
        if (getChildCount() > 4) {
            secRowHeight = getChildAt(4).getHeight();
        }
    }

    /**
     * Static and holding only a weak reference, so queued messages do not keep the view alive;
     * once the view is collected every message is a no-op.
     */
    private static class MyShowHideHandler extends Handler {
        public WeakReference<MicSeatRecyclerView> mView;

        public MyShowHideHandler(MicSeatRecyclerView view) {
            mView = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case DO_MEASURE:
                    if (mView != null && mView.get() != null) {
                        mView.get().doMeasure();
                    }
                    break;
                case SHOW_MORE:
                    if (mView != null && mView.get() != null) {
                        mView.get().startShowMore();
                    }
                    break;
                case HIDE_MORE:
                    if (mView != null && mView.get() != null) {
                        mView.get().startHideMore();
                    }
                    break;

            }
        }
    }

    private void startShowMore() {
        // Heights are read again on each request, since children may have changed size since
        // construction.
        doMeasure();
        if (!isViewAvailable){
            return;
        }
        // Skips the animation when the view is already at two-row height, e.g. rows of 300 and 300
        // px with the view already 600 px tall.
        if (getHeight() == twoRowHeight()){
            MLog.info(TAG, "showMoreMicSeat curHeight is already = %d", getHeight());
            return;
        }
        // Animates from the measured height to first plus second row height over 500 ms; each
        // frame writes the value into the layout params and sets them again, which triggers a new
        // layout.
        ValueAnimator animator = ValueAnimator.ofInt(getMeasuredHeight(), twoRowHeight());
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                MLog.info(TAG, "showMoreMicSeat onAnimationUpdate curValue = %d", animation.getAnimatedValue());
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.height = (int) animation.getAnimatedValue();
                setLayoutParams(layoutParams);

            }
        });
        startAnimator(animator);
    }

    private void startHideMore() {
        doMeasure();
        if (!isViewAvailable){
            return;
        }
        // There is no early exit on this path, so even a view already at one row height runs a 500
        // ms animation to the same value.
        ValueAnimator animator = ValueAnimator.ofInt(getMeasuredHeight(), getFirstRowHeight());

        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                MLog.info(TAG, "hideMoreMicSeat onAnimationUpdate curValue = %d", animation.getAnimatedValue());
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.height = (int) animation.getAnimatedValue();
                setLayoutParams(layoutParams);
            }
        });
        startAnimator(animator);
    }


    /**
     * Falls back to 115 dp converted to pixels when no first row height has been measured.
     */
    private int getFirstRowHeight() {
        MLog.info(TAG, "First row height :%s", rowHeight);
        if (rowHeight > 0) {
            return rowHeight;
        }
        return ResolutionUtils.dip2px(getContext(), 115);
    }

    /**
     * Falls back to the first row height, so with only one row of children the two-row height is
     * twice the first row.
     */
    private int getSecRowHeight() {
        MLog.info(TAG, "SecRowHeight row height :%s", secRowHeight);
        if (secRowHeight > 0) {
            return secRowHeight;
        }
        return getFirstRowHeight();
    }

    /**
     * Example: rowHeight 120 and secRowHeight 0 give 120 + 120 = 240 px.
     */
    private int twoRowHeight() {
        return getFirstRowHeight() + getSecRowHeight();
    }

    /**
     * Ends any running animator, which jumps it to its final height, before detaching its
     * listeners, then starts and remembers the new one; passing null only stops the current one.
     */
    private void startAnimator(ValueAnimator animator) {
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.end();
            mAnimator.removeAllUpdateListeners();
        }

        if (animator != null) {
            animator.start();
            mAnimator = animator;
        }
    }

    private void cancelAnimator() {
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.end();
        }

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        isViewAvailable = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Listeners are removed before startAnimator(null) ends the animator, so ending it does
        // not write a final height into the layout params of the detached view.
        if (mAnimator != null) {
            mAnimator.removeAllUpdateListeners();
        }
        startAnimator(null);
        isViewAvailable = false;
        // Pending show and hide messages are dropped; a pending DO_MEASURE is left, and it only
        // reads heights.
        mShowHideHandler.removeMessages(SHOW_MORE);
        mShowHideHandler.removeMessages(HIDE_MORE);
        clearAnimation();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // When the parent offers more than mMaxHeight, the height spec becomes AT_MOST mMaxHeight;
        // e.g. 800 px offered with a 500 px cap measures with at most 500 px.
        if (mMaxHeight > 0) {
            int hSize = MeasureSpec.getSize(heightSpec);
            if (hSize > mMaxHeight) {
                heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight,
                        MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    private boolean isOnTop() {
        RecyclerView.LayoutManager llayoutManager = getLayoutManager();
        if (llayoutManager instanceof FixGridLayoutManager) {
            FixGridLayoutManager fixGridLayoutManager = (FixGridLayoutManager) llayoutManager;
            return fixGridLayoutManager.findFirstVisibleItemPosition() == 0;
        }
        return false;
    }
}
