/*
 * Linear layout manager that turns off predictive item animations and, both for a whole layout
 * pass and for each chunk it fills, logs any exception and does not rethrow it, so the error stops
 * at the layout manager.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.yy.mobile.util.log.MLog;

public class FixLinearLayoutManager extends LinearLayoutManager {

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    public FixLinearLayoutManager(Context context) {
        super(context);
    }

    public FixLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public FixLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * layoutChunk is package-private in LinearLayoutManager, so this override compiles only
     * because the class is declared in the same package.
     */
    @Override
    void layoutChunk(RecyclerView.Recycler recycler, RecyclerView.State state, LayoutState layoutState, LinearLayoutManager.LayoutChunkResult result) {
        try {
            super.layoutChunk(recycler, state, layoutState, result);
        } catch (Exception e) {
            MLog.error("FixLinearLayoutManager", "layoutChunk", e);
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            MLog.error("FixLinearLayoutManager", "onLayoutChildren", e);
        }
    }
}
