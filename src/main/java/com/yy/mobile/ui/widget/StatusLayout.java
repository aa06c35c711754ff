package com.yy.mobile.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A container that lays a status page over its content: loading, empty, error or no network, or none
 * (showSuccess). A tap on the error and no-network pages asks for a reload. It also shows a small
 * "loading more" bar at its bottom while a list pages in more items.
 */
public class StatusLayout extends FrameLayout {

    public static final String TEXT_LOADING = "加载中...";
    public static final String TEXT_EMPTY = "暂无数据";
    public static final String TEXT_ERROR = "加载失败，点击重试";
    public static final String TEXT_NO_NETWORK = "网络不可用，点击重试";

    private LinearLayout mStatusView;
    private ProgressBar mStatusProgress;
    private TextView mStatusText;
    private ProgressBar mLoadMoreView;
    private View.OnClickListener mReloadListener;

    public StatusLayout(Context context) {
        super(context);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void ensureStatusView() {
        if (mStatusView != null) {
            return;
        }
        mStatusView = new LinearLayout(getContext());
        mStatusView.setOrientation(LinearLayout.VERTICAL);
        mStatusView.setGravity(Gravity.CENTER);
        mStatusView.setBackgroundColor(Color.WHITE);
        mStatusView.setClickable(true);
        mStatusProgress = new ProgressBar(getContext());
        mStatusView.addView(mStatusProgress);
        mStatusText = new TextView(getContext());
        mStatusText.setTextColor(Color.DKGRAY);
        mStatusText.setGravity(Gravity.CENTER);
        mStatusView.addView(mStatusText);
        mStatusView.setOnClickListener(v -> {
            if (mReloadListener != null) {
                mReloadListener.onClick(v);
            }
        });
        addView(mStatusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the status page with text; with reload, a tap on it calls reload. */
    protected void showStatus(boolean progress, CharSequence text, View.OnClickListener reload) {
        ensureStatusView();
        mReloadListener = reload;
        mStatusProgress.setVisibility(progress ? VISIBLE : GONE);
        mStatusText.setText(text);
        mStatusView.setVisibility(VISIBLE);
        mStatusView.bringToFront();
    }

    /** The listener that a tap on the error and no-network pages calls; StatusLayout2 sets it. */
    protected View.OnClickListener reloadListener() {
        return null;
    }

    public void showLoading() {
        showStatus(true, TEXT_LOADING, null);
    }

    public void showEmpty() {
        showEmpty(TEXT_EMPTY);
    }

    public void showEmpty(CharSequence text) {
        showStatus(false, text, null);
    }

    public void showError() {
        showStatus(false, TEXT_ERROR, reloadListener());
    }

    public void showNoNetwork() {
        showStatus(false, TEXT_NO_NETWORK, reloadListener());
    }

    /** The error page for a failed request; a tap on it hides it and calls listener. */
    public void showErrorPage(int errCode, View.OnClickListener listener) {
        showStatus(false, TEXT_ERROR + "(" + errCode + ")", v -> {
            showSuccess();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    /** Hides the status page, so the content shows. */
    public void showSuccess() {
        if (mStatusView != null) {
            mStatusView.setVisibility(GONE);
        }
    }

    public void showLoadMore() {
        if (mLoadMoreView == null) {
            mLoadMoreView = new ProgressBar(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            addView(mLoadMoreView, params);
        }
        mLoadMoreView.setVisibility(VISIBLE);
        mLoadMoreView.bringToFront();
    }

    public void hideLoadMore() {
        if (mLoadMoreView != null) {
            mLoadMoreView.setVisibility(GONE);
        }
    }
}
