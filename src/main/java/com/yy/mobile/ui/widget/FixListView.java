/*
 * A ListView that calls OnScrollStateListener.onScrollToTop when a finger lifts after a downward
 * drag while the list already rests at its top. It listens to its own touches to record where each
 * gesture starts and ends. It also installs its own scroll listener, which tracks scrollToTop from
 * changes in scroll state.
 */
package com.yy.mobile.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 列表位于顶部时向下滑动抬起，触发回到顶部事件
 */
@SuppressWarnings("unused")
public class FixListView extends ListView implements View.OnTouchListener {
    public float x1 = 0;

    public float x2 = 0;

    public float y1 = 0;

    public float y2 = 0;

    public boolean scrollToTop = true;

    public OnScrollStateListener mListener;

    private void setScrollListener() {

        // Installed by each constructor; a later setOnScrollListener call replaces it, and
        // scrollToTop then stops updating.
        this.setOnScrollListener(new OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                case SCROLL_STATE_FLING:
                    scrollToTop = false;
                    break;
                case SCROLL_STATE_IDLE:
                    // The child at index 0 is the first visible row, so the flag turns true when
                    // that row sits flush with the top after scrolling stops; touch scrolling or a
                    // fling turns it false.
                    if (FixListView.this.getCount() > 0
                            && FixListView.this.getChildAt(0).getTop() == 0) {
                        scrollToTop = true;
                    }
                    break;
                case SCROLL_STATE_TOUCH_SCROLL:
                    scrollToTop = false;
                    break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                    int visibleItemCount, int totalItemCount) {}
        });
    }

    public interface OnScrollStateListener {
        void onScrollToTop();
    }

    public FixListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnTouchListener(this);
        setScrollListener();
    }

    public FixListView(Context context) {
        super(context);
        this.setOnTouchListener(this);
        setScrollListener();
    }

    @Override
    public boolean onTouch(View v, MotionEvent evt) {
        if (evt.getAction() == MotionEvent.ACTION_DOWN) {
            // Down
            x1 = evt.getX();
            y1 = evt.getY();
        } else if (evt.getAction() == MotionEvent.ACTION_UP) {
            // Up
            x2 = evt.getX();
            y2 = evt.getY();
            // onScrollToTop fires on release when the list's first item is flush with the top
            // and the finger moved down. On an empty list, any downward drag fires it.
            if (this.getCount() > 0 && this.getFirstVisiblePosition() == 0
                    && this.getChildAt(0).getTop() == 0
                    && y2 > y1 && mListener != null) {
                mListener.onScrollToTop();
            }else if(this.getCount() == 0 && y2 > y1 && mListener != null){
                mListener.onScrollToTop();
            }
        }

        // Handing the event to the list's own onTouchEvent keeps normal scrolling working, and its
        // result becomes this listener's return value.
        return super.onTouchEvent(evt);
    }

    public void setOnScrollsStateListener(OnScrollStateListener listener) {
        mListener = listener;
    }
}
