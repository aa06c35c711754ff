/*
 * A RelativeLayout that inflates a fixed layout with a header, a status area (progress bar plus
 * reload text) and a data area, then switches the status area between loading, error and hidden
 * states and hosts caller views in the data area. Header calls are passed to MiniHeader, and
 * header clicks are routed by type code to one OnHeadClickListener. Construction registers the
 * view as a CoreManager client; only onStop removes it, so owners must call onStop to balance the
 * registration. Touches on the header and on the view itself are consumed.
 */
package com.yy.mobile.ui.sydedex.miniyy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.CoreManager;

import com.yy.mobile.ui.sydedex.miniyy.base.IMiniBaseView;

public class BaseContentView extends RelativeLayout implements IMiniBaseView {

    /**
     * Single receiver of header clicks; while it is null, header clicks are dropped.
     */
    public OnHeadClickListener mListener;

    public MiniHeader mHeaderView;
    
    public RelativeLayout rlContainer;

    public TextView reloadText;
    public ProgressBar mProgress;
    public View statusLayout;
    public ViewGroup dataLayout;

    public BaseContentView(Context context) {
        super(context);
        init(context);
    }
    
    public BaseContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseContentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }
    
    /**
     * All three constructors run this; initView must come before initListener because the click
     * hook is attached to mHeaderView, which only initView assigns.
     */
    private void init(Context context) {
    	CoreManager.addClient(this);
        initView(context);
        initListener();
    }
    
    private void initListener() {
        mHeaderView.setOnClickHeader(new MiniHeader.OnClickHeader() {

            @Override
            public void onClick(int type) {
                // Clicks before setOnHeadClickListener is called are ignored, and a type outside
                // 0, 1 and 2 falls through without any call.
                if (mListener == null) {
                    return;
                }
                // 0: left, 1: right, 2: dismiss part
                if (type == 1) {
                    mListener.onClickTitleRight();
                } else if (type == 0) {
                    mListener.onClickTitleLeft();
                } else if (type == 2) {
                    mListener.onClickTitleDismissPart();
                }
            }
        });
    }

    private void initView( Context context) {
        // With attachToRoot true the children are added to this view, so the findViewById calls
        // below search this view's own subtree.
        LayoutInflater.from(context).inflate(R.layout.base_mini_content, this, true);
        mProgress = (ProgressBar) findViewById(R.id.loading);
        reloadText = (TextView) findViewById(R.id.reload);
        statusLayout = findViewById(R.id.status_layout);
        dataLayout = (ViewGroup) findViewById(R.id.data_layout);
        mHeaderView = (MiniHeader) findViewById(R.id.head);
    	rlContainer = (RelativeLayout) findViewById(R.id.rl_container);
    	// Returning true consumes every touch on the header so it does not pass to views under it.
    	mHeaderView.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
    }
    
    /**
     * Reverses setContentAbove by dropping the ABOVE rule from the container's existing layout
     * params object.
     */
    public void recoveryView(){
    	RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlContainer.getLayoutParams();
    	layoutParams.removeRule(RelativeLayout.ABOVE);
    }
    
    /**
     * A null view is ignored; the rule refers to the view only by id, so it must be a sibling in
     * the same RelativeLayout with an id set.
     */
    public void setContentAbove(View aView){
    	if(aView == null) return;
    	int id = aView.getId();
    	RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlContainer.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ABOVE,id);
    }

    @Override
    public void showCalling() {
        mHeaderView.showCalling();
    }

    @Override
    public void hideCalling() {
        mHeaderView.hideCalling();
    }

    @Override
    public void showLoading() {
        // Loading and error share statusLayout; each shows it and sets which of progress bar and
        // reload text is visible.
        statusLayout.setVisibility(View.VISIBLE);
        mProgress.setVisibility(View.VISIBLE);
        reloadText.setVisibility(View.GONE);
    }

    @Override
    public void hideStatus() {
        // Only the outer status area is hidden; the inner visibilities are set again by the next
        // showLoading or showError.
        statusLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        statusLayout.setVisibility(View.VISIBLE);
        mProgress.setVisibility(View.GONE);
        reloadText.setVisibility(View.VISIBLE);
    }

    /**
     * A view that already has a parent is detached first, because ViewGroup.addView throws when
     * the child still has one.
     */
    public void addCustomView(View view) {
        if (view == null) return;
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        dataLayout.addView(view);
    }

    @Override
    public void setTitle(int string) {
        mHeaderView.setTitle(string);
    }

    @Override
    public void setTitle(CharSequence string) {
        mHeaderView.setTitle(string);
    }

    @Override
    public void setRightIcon(int resId) {
        mHeaderView.setRightImage(resId);
    }

    @Override
    public void hideRightIcon() {
        mHeaderView.hideRightImage();
    }

    @Override
    public void setLeftIcon(int resId) {
        mHeaderView.setLeftImage(resId);
    }

    @Override
    public void hideHead() {
        mHeaderView.setVisibility(View.GONE);
    }

    @Override
    public void toast(String s) {
        // do nothing
    }

    public void setOnHeadClickListener(OnHeadClickListener onHeadClickListener) {
        mListener = onHeadClickListener;
    }

    /**
     * Consuming every touch keeps events from reaching whatever lies behind this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    public interface OnHeadClickListener {
        void onClickTitleRight();

        void onClickTitleLeft();

        void onClickTitleDismissPart();
    }

    @Override
    public void setTitleGravity(int gravity) {
        mHeaderView.setTitleGravity(gravity);
    }
    
    /**
     * Counterpart of the CoreManager registration made in init.
     */
    public void onStop(){
    	CoreManager.removeClient(this);
    }
}
