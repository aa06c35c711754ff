/*
 * Shows one tag state as a row with a round left icon, middle text and a right image, inflated
 * from a layout, and reports clicks on the whole row to a StateListener. A state can own a slave
 * view that select fades in and deselect fades out, and the right image's selected flag follows
 * these changes. Above Honeycomb the fades use alpha animators built in setSlaveView, whose
 * listeners make the slave visible when a fade-in starts and gone when a fade-out ends. On older
 * versions the visibility is switched directly. select and deselect do nothing until a slave view
 * has been set.
 */
package com.duowan.qa.ybug.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.qa.ybug.R;
import com.duowan.qa.ybug.ui.rounded.CircleImageView;

/**
 * A view represents for a bug tag's state
 */
public class TagStateView extends RelativeLayout implements View.OnClickListener {

    private ObjectAnimator showAnimator;
    private ObjectAnimator hideAnimator;
    protected View slaveView;
    protected TextView middleText;
    protected ImageView rightImage;
    public CircleImageView leftImage;
    private TagStateView.StateListener stateListener;

    public TagStateView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public void setStateListener(TagStateView.StateListener stateListener) {
        this.stateListener = stateListener;
    }

    public void setSlaveView(final View view) {
        this.slaveView = view;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            // The fade-in runs explicitly from 0 to 1. The fade-out names only its end value, so
            // it starts from the current alpha; for example, a half-shown view fades out from 0.5.
            this.showAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.0F, 1.0F);
            this.showAnimator.setDuration(200L);
            this.showAnimator.addListener(new TagStateView.ShowSlaveListener(this));
            this.hideAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.0F);
            this.hideAnimator.setDuration(200L);
            this.hideAnimator.addListener(new TagStateView.HideSlaveListener(this));
        }

    }

    public void deselect() {
        if (null != this.slaveView) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                this.hideAnimator.start();
            } else {
                this.slaveView.setVisibility(View.GONE);
            }

            rightImage.setSelected(false);
        }

    }

    public void select() {
        if (null != this.slaveView) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                // Cancels a fade-out that may still be running before the fade-in starts. The show
                // listener then makes the slave visible as the fade-in begins, so the slave ends
                // up visible.
                this.hideAnimator.cancel();
                this.showAnimator.start();
            } else {
                this.slaveView.setVisibility(View.VISIBLE);
            }

            rightImage.setSelected(true);
        }

    }

    private void initView() {
        // In a layout editor nothing is inflated, so the child fields stay null and clicks are not
        // wired.
        if (!isInEditMode()) {
            RelativeLayout root = (RelativeLayout) inflate(getContext(), R.layout.btg_view_tag_state, this);
            this.leftImage = (CircleImageView) root.findViewById(R.id.leftImage);
            this.middleText = (TextView) root.findViewById(R.id.middleText);
            this.rightImage = (ImageView) root.findViewById(R.id.rightImage);
            setOnClickListener(this);
            // Hook for subclasses, called once the child views are bound.
            onInflated();
        }
    }

    public void onInflated() {

    }

    /**
     * Returns this, like the other setters, so calls can be chained.
     */
    public TagStateView setLeftIcon(int res) {
        leftImage.setImageResource(res);
        return this;
    }

    public TagStateView setRightIcon(int res) {
        rightImage.setImageResource(res);
        return this;
    }

    public TagStateView setText(String text) {
        middleText.setText(text);
        return this;
    }

    public TagStateView setTextResource(int res) {
        middleText.setText(res);
        return this;
    }

    public CircleImageView getLeftImage() {
        return this.leftImage;
    }

    @Override
    public void onClick(View view) {
        if (stateListener != null) {
            stateListener.onStateChanged(this);
        }
    }

    static class ShowSlaveListener implements Animator.AnimatorListener {
        final TagStateView stateView;

        ShowSlaveListener(TagStateView stateView) {
            this.stateView = stateView;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            this.stateView.slaveView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }

    static class HideSlaveListener implements Animator.AnimatorListener {
        final TagStateView stateView;

        HideSlaveListener(TagStateView stateView) {
            this.stateView = stateView;
        }

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Setting GONE only after the fade ends keeps the slave laid out and visible while it
            // fades.
            this.stateView.slaveView.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }

    public interface StateListener {
        void onStateChanged(TagStateView stateView);
    }


}
