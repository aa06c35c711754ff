package com.duowan.qa.ybug;

import android.app.Activity;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the user's latest steps through the bug-report screens (pages shown and left, taps), so
 * that a report can tell what led to the bug.
 */
public class ActivityTracker {
    private static final ActivityTracker INSTANCE = new ActivityTracker();

    private final Recorder recorder = new Recorder(50);

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public Recorder getRecorder() {
        return recorder;
    }

    public void onActivityResumed(Activity activity) {
        recorder.record("resume " + activity.getClass().getSimpleName());
    }

    public void onActivityPaused(Activity activity) {
        recorder.record("pause " + activity.getClass().getSimpleName());
    }

    /** Records a tap (the finger going down) with where it was. */
    public void onTouchEvent(Activity activity, MotionEvent ev) {
        if (ev != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            recorder.record("touch " + activity.getClass().getSimpleName()
                    + " (" + (int) ev.getRawX() + "," + (int) ev.getRawY() + ")");
        }
    }

    /** The latest steps, oldest first; past its capacity the oldest is dropped. */
    public static class Recorder {
        private final int capacity;
        private final LinkedList<String> records = new LinkedList<>();

        Recorder(int capacity) {
            this.capacity = capacity;
        }

        synchronized void record(String step) {
            records.add(step);
            if (records.size() > capacity) {
                records.removeFirst();
            }
        }

        public synchronized List<String> getRecords() {
            return new ArrayList<>(records);
        }
    }
}
