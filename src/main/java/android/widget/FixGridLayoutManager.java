package android.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The androidx GridLayoutManager that the grids use, made safe as the support-library copy in
 * android.support.v7.widget is: no predictive pre-layout, and a failing layout pass is logged
 * instead of crashing the grid. Listeners hear each finished layout pass (the seat grid measures its
 * rows then).
 */
public class FixGridLayoutManager extends GridLayoutManager {

    public interface OnLayoutCompletedListener {
        void onLayoutCompleted(RecyclerView.State state);
    }

    private final List<OnLayoutCompletedListener> layoutCompletedListeners = new ArrayList<>();

    public FixGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FixGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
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
        if (listener != null && !layoutCompletedListeners.contains(listener)) {
            layoutCompletedListeners.add(listener);
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        for (OnLayoutCompletedListener listener : new ArrayList<>(layoutCompletedListeners)) {
            listener.onLayoutCompleted(state);
        }
    }
}
