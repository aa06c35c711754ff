package com.yy.mobile.ui.lottery;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The lottery's ticker of people who joined: between onStart and onStop it shows its notices one
 * after another, each for NOTICE_INTERVAL ms, from the first again after the last. setData
 * replaces the notices, addNotices appends new joiners.
 */
public class NameNoticeView extends AppCompatTextView {

    public static final long NOTICE_INTERVAL = 1500L;

    /** One joined user's name as the ticker shows it. */
    public static class Notice {
        public final String name;

        public Notice(String name) {
            this.name = name;
        }
    }

    private final List<Notice> notices = new ArrayList<>();
    private int index = 0;
    private boolean running = false;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            showCurrent();
            if (!notices.isEmpty()) {
                index = (index + 1) % notices.size();
            }
            if (running) {
                postDelayed(this, NOTICE_INTERVAL);
            }
        }
    };

    public NameNoticeView(Context context) {
        super(context);
    }

    public NameNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NameNoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(List<Notice> list) {
        notices.clear();
        index = 0;
        addNotices(list);
    }

    public void addNotices(List<Notice> list) {
        boolean wasEmpty = notices.isEmpty();
        if (list != null) {
            notices.addAll(list);
        }
        if (wasEmpty) {
            showCurrent();
        }
    }

    public void onStart() {
        if (!running) {
            running = true;
            post(next);
        }
    }

    public void onStop() {
        running = false;
        removeCallbacks(next);
    }

    private void showCurrent() {
        setText(notices.isEmpty() ? "" : notices.get(Math.min(index, notices.size() - 1)).name);
    }

    @Override
    protected void onDetachedFromWindow() {
        onStop();
        super.onDetachedFromWindow();
    }
}
