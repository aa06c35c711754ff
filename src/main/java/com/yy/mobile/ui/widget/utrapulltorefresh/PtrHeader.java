/*
 * Pull-to-refresh header that inflates its layout into itself and switches between two child views
 * as the PtrFrameLayout reports refresh state. While the user pulls, each position change passes
 * the pull percent, divided by 1.2, to loadingView.move. When refresh begins, the loading view is
 * hidden and the turning image is shown and started. On completion or reset, the image is
 * cancelled and hidden, and the loading view is shown again. Nothing changes until the frame calls
 * these PtrUIHandler methods.
 */
package com.yy.mobile.ui.widget.utrapulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.duowan.sydedex.R;
import com.handmark.pulltorefresh.library.LoadingView;
import com.handmark.pulltorefresh.library.TurningImageView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Header： loadingView 和 Animate view：图片动画
 */
public class PtrHeader extends FrameLayout implements PtrUIHandler {

    private LoadingView loadingView;
    private TurningImageView mAnimateView;


    public PtrHeader(Context context) {
        super(context);
        initViews(null);
    }

    public PtrHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    public PtrHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(attrs);
    }

    /**
     * The layout is attached to this header, so the lookups below search its children; the layout
     * must hold these ids with these view types.
     */
    protected void initViews(AttributeSet attrs) {
        // 初始化布局
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_ptr_headerview, this);
        loadingView = (LoadingView) headerView.findViewById(R.id.loading_view);
        mAnimateView = (TurningImageView) headerView.findViewById(R.id.pull_loading_image);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        stopAnimate();
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        // INVISIBLE keeps the loading view's layout space, so the header height does not jump when
        // the image replaces it.
        loadingView.setVisibility(View.INVISIBLE);
        startAnimate();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        loadingView.setVisibility(View.VISIBLE);
        stopAnimate();
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout ptrFrameLayout, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        final float percent = ptrIndicator.getCurrentPercent();
        // Scales pull progress down: a percent of 1.2 gives 1.0, and 0.6 gives 0.5.
        float scale = percent/1.2f;
        loadingView.move(scale);
    }

    private void startAnimate() {
        mAnimateView.setVisibility(View.VISIBLE);
        mAnimateView.start();
    }

    /**
     * The animation is cancelled before the view is hidden, so it does not keep running while
     * invisible.
     */
    private void stopAnimate() {
        mAnimateView.cancel();
        mAnimateView.setVisibility(View.INVISIBLE);
    }
}
