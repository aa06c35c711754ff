/*
 * Grid layout manager that turns off predictive item animations, logs any exception thrown while
 * laying out children instead of rethrowing it, and after each completed layout pass hands the
 * state to every registered listener in the order they were added.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.List;

public class FixGridLayoutManager extends GridLayoutManager {

    /** Told each time a layout pass has finished (the seat grid measures its rows then). */
    public interface OnLayoutCompletedListener {
        void onLayoutCompleted(RecyclerView.State state);
    }

    private final List<OnLayoutCompletedListener> layoutCompletedListeners = new ArrayList<>();

    public FixGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public FixGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            MLog.error("FixGridLayoutManager", "err", e);
        }

    }

    public void addOnLayoutCompletedListener(OnLayoutCompletedListener listener) {
        // Null and already-registered listeners are ignored, so a listener added twice is still
        // told only once per pass; nothing here removes entries.
        if (listener != null && !layoutCompletedListeners.contains(listener)) {
            layoutCompletedListeners.add(listener);
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Looping over a copy lets a listener register another listener from inside its callback
        // without a ConcurrentModificationException; a listener added that way is first told on
        // the next pass.
        for (OnLayoutCompletedListener listener : new ArrayList<>(layoutCompletedListeners)) {
            listener.onLayoutCompleted(state);
        }
    }
}
