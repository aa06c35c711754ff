package com.yy.mobile.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A StatusLayout whose error and no-network pages ask its refresh listener to load again.
 */
public class StatusLayout2 extends StatusLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener mOnRefreshListener;

    public StatusLayout2(Context context) {
        super(context);
    }

    public StatusLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusLayout2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    @Override
    protected View.OnClickListener reloadListener() {
        return v -> {
            if (mOnRefreshListener != null) {
                showLoading();
                mOnRefreshListener.onRefresh();
            }
        };
    }
}
