/*
 * Hosts stacked pages in a FrameLayout and, while swiping is enabled, lets the user drag a page
 * with ViewDragHelper. Touch events go to the drag helper, whose callback limits where the page
 * may move and restyles every child through the page transformers as it moves. On release the page
 * either settles back or is moved away and reported to the OnSwipedListener. When no transformer
 * has been added, a default StackPageTransformer is used, and the first layout pass applies it
 * once at offset 0 so the stack is styled before any drag.
 */
package com.yy.mobile.ui.widget.viewpager.stackpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

import com.yy.mobile.ui.widget.viewpager.stackpager.transformer.IPageTransformer;
import com.yy.mobile.ui.widget.viewpager.stackpager.transformer.StackPageTransformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StackPagerLayout extends FrameLayout {

    public static final String TAG = "StackPagerLayout";
    public boolean enableSwipe = true;
    /**
     * Created during field initialisation with this layout as the parent, so the callback can use
     * the layout's size and children from the first event.
     */
    public final ViewDragHelper mViewDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {

        public View mParent;
        public ScrollManager mScrollManager;

        {
            mParent = StackPagerLayout.this;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // Caps the top at 0, so the page can be dragged upward but never below its resting
            // place.
            return Math.min(top, 0);
        }

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // 仅在没有拖动或回弹动画进行时才捕获
            return getViewDragHelper().getViewDragState() == ViewDragHelper.STATE_IDLE;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return mParent.getWidth();
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return mParent.getHeight();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Returns the current left, so a drag never changes the page's horizontal position.
            return child.getLeft();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            // Offset as a fraction of the width, e.g. a left of -250 on a 1000-wide layout gives
            // -0.25.
            float ratio = 1f * left / mParent.getWidth();
            transformPage(ratio, left < 0);
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int width = mParent.getWidth();
            int left = releasedChild.getLeft();
            // The threshold is a fifth of the width: on a 1000-px layout a page at -150 settles
            // back to 0, while one at -300 is sent to -1000 and, in the callback, is removed and
            // reported through onSwiped with direction 0.
            if (Math.abs(left) < width / 5) {
                getScrollManager().smoothScrollTo(releasedChild, 0, 0, v -> {});
            } else {
                scrollTo(0, 0);
                getScrollManager().smoothScrollTo(releasedChild, width * (left < 0 ? -1 : 1), releasedChild.getTop(), v -> {
                    removeView(v);
                    mOnSwipeListener.onSwiped(v, 0);
                });
            }
            int top = releasedChild.getTop();
            int paddingTop = getTop();
            // An upward drag past the system touch slop sends the page above the top edge, by the
            // layout's own top plus the page height, and its callback then calls onDismissed.
            boolean touchSlop = Math.abs(top) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (touchSlop) {
                getScrollManager().smoothScrollTo(releasedChild, 0, -(paddingTop + releasedChild.getHeight()), v -> {
                    mOnSwipeListener.onDismissed();
                });
            }
            scrollTo(0, 0);
        }

        // Created on the first release and reused afterward, always tied to this layout's drag
        // helper.
        public ScrollManager getScrollManager() {
            if (mScrollManager == null) {
                mScrollManager = new ScrollManager(getViewDragHelper());
            }
            return mScrollManager;
        }
    });
    public final List<IPageTransformer> mPageTransformerList = new ArrayList<>();
    public boolean isFirstLayout = true;
    @NonNull
    public OnSwipedListener mOnSwipeListener = new OnSwipedListener() {
        @Override
        public void onDismissed() {}

        @Override
        public void onSwiped(View dragView, int direction) {}
    };

    public StackPagerLayout(Context context) {
        super(context);
    }

    public StackPagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StackPagerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private ViewDragHelper getViewDragHelper() {
        return mViewDragHelper;
    }

    private void transformPage(float positionOffset, boolean isLeft) {
        // Copied so that the default transformer can be added for this pass without being stored
        // in the shared list.
        List<IPageTransformer> transformerList = new ArrayList<>(mPageTransformerList);
        if (transformerList.isEmpty()) {
            transformerList.add(new StackPageTransformer());
        }
        for (int idx = 0; idx < getChildCount(); idx++) {
            View view = getChildAt(idx);
            if (view == null) {
                break;
            }
            for (IPageTransformer transformer : transformerList) {
                // Every child receives the same value, the negated magnitude, so it is 0 or below
                // whichever way the page moved.
                transformer.transformPage(view, -Math.abs(positionOffset), isLeft);
            }
        }
    }

    public void addPageTransformer(IPageTransformer... transformers) {
        mPageTransformerList.addAll(Arrays.asList(transformers));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableSwipe) {
            return super.onInterceptTouchEvent(ev);
        }
        // With swiping on, the drag helper decides from the gesture whether to take touch from the
        // children.
        return getViewDragHelper().shouldInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs once, after the children are placed, so transformers can read the parent's measured
        // size.
        if (this.isFirstLayout) {
            transformPage(0f, true);
            isFirstLayout = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableSwipe) {
            return super.onTouchEvent(event);
        }
        getViewDragHelper().processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here for the drag helper.
        return true;
    }

    public void setEnableSwipe(boolean enableSwipe) {
        this.enableSwipe = enableSwipe;
    }

    public void setOnSwipeListener(@NonNull OnSwipedListener listener) {
        this.mOnSwipeListener = listener;
    }

    public interface OnSwipedListener {
        void onSwiped(View dragView, int direction);

        void onDismissed();
    }
}
