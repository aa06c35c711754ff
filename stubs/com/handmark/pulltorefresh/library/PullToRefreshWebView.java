// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh, never on a registry): only the members this app calls.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/** A WebView that refreshes when pulled at its top (the app's copy adds disableRequestLayout). */
public class PullToRefreshWebView extends PullToRefreshBase<WebView> {
    private boolean mRequestLayoutDisabled;

    public PullToRefreshWebView(Context context) {
        super(context);
    }

    public PullToRefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshWebView(Context context, Mode mode) {
        super(context, mode);
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected WebView createRefreshableView(Context context, AttributeSet attrs) {
        return new InternalWebViewSDK9(context, attrs);
    }

    @Override
    protected boolean isReadyForPullStart() {
        return getRefreshableView().getScrollY() == 0;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        WebView view = getRefreshableView();
        float exactContentHeight = view.getContentHeight() * view.getScale();
        return view.getScrollY() >= (exactContentHeight - view.getHeight());
    }

    @Override
    protected void onPtrRestoreInstanceState(Bundle savedInstanceState) {
        super.onPtrRestoreInstanceState(savedInstanceState);
        getRefreshableView().restoreState(savedInstanceState);
    }

    @Override
    protected void onPtrSaveInstanceState(Bundle saveState) {
        super.onPtrSaveInstanceState(saveState);
        getRefreshableView().saveState(saveState);
    }

    /** Stops (true) or lets (false) layout requests reach the parents (a page that resizes itself often). */
    public void disableRequestLayout(boolean disable) {
        mRequestLayoutDisabled = disable;
    }

    @Override
    public void requestLayout() {
        if (!mRequestLayoutDisabled) {
            super.requestLayout();
        }
    }

    /** The web view inside; the app can stop it taking touch events. */
    public class InternalWebViewSDK9 extends WebView {
        private boolean mExecuteTouchEvent = true;

        public InternalWebViewSDK9(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public void setExecuteTouchEvent(boolean executeTouchEvent) {
            mExecuteTouchEvent = executeTouchEvent;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return mExecuteTouchEvent && super.onTouchEvent(event);
        }
    }
}
