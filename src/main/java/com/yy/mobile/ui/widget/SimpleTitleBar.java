package com.yy.mobile.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

/**
 * The screens' title bar: a left slot (usually the back button), a title in the middle and a right slot.
 * Each slot holds one view at a time; setting a new one replaces the old one.
 */
public class SimpleTitleBar extends RelativeLayout {

    protected FrameLayout mLeftLayout;
    protected LinearLayout mCenterLayout;
    protected FrameLayout mCenterRightLayout;
    protected FrameLayout mRightLayout;
    protected TextView mTitleView;

    public SimpleTitleBar(Context context) {
        this(context, null);
    }

    public SimpleTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleTitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setMinimumHeight(dp(48));

        mLeftLayout = new FrameLayout(context);
        LayoutParams left = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        left.addRule(ALIGN_PARENT_LEFT);
        left.addRule(CENTER_VERTICAL);
        addView(mLeftLayout, left);

        mRightLayout = new FrameLayout(context);
        LayoutParams right = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        right.addRule(ALIGN_PARENT_RIGHT);
        right.addRule(CENTER_VERTICAL);
        addView(mRightLayout, right);

        mCenterLayout = new LinearLayout(context);
        mCenterLayout.setOrientation(LinearLayout.HORIZONTAL);
        mCenterLayout.setGravity(Gravity.CENTER);
        LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        center.addRule(CENTER_IN_PARENT);
        addView(mCenterLayout, center);

        mTitleView = new TextView(context);
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleView.setMaxWidth(dp(220));
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setTextColor(Color.BLACK);
        mCenterLayout.addView(mTitleView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mCenterRightLayout = new FrameLayout(context);
        mCenterLayout.addView(mCenterRightLayout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    protected int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    // ---- title ----

    public void setTitlte(CharSequence title) {
        showTitle();
        mTitleView.setText(title);
    }

    public void setTitlte(CharSequence title, int color) {
        setTitlte(title);
        mTitleView.setTextColor(color);
    }

    public void setTitlte(@StringRes int resId) {
        setTitlte(getResources().getText(resId));
    }

    /** Shows title in the middle and returns its text view, for the caller to style. */
    public TextView setViewTitle(CharSequence title) {
        setTitlte(title);
        return mTitleView;
    }

    public TextView getCenterTitleTextView() {
        return mTitleView;
    }

    private void showTitle() {
        if (mTitleView.getParent() != mCenterLayout) {
            mCenterLayout.removeAllViews();
            mCenterLayout.addView(mTitleView);
            mCenterLayout.addView(mCenterRightLayout);
        }
    }

    /** Replaces the title with view. */
    public void setCenterView(View view) {
        mCenterLayout.removeAllViews();
        if (view != null) {
            mCenterLayout.addView(view);
        }
    }

    public void setCenterLayout(@LayoutRes int layoutId) {
        setCenterView(LayoutInflater.from(getContext()).inflate(layoutId, mCenterLayout, false));
    }

    public View getCenterView() {
        return mCenterLayout.getChildCount() > 0 ? mCenterLayout.getChildAt(0) : null;
    }

    /** Puts view just right of the title. */
    public void setCenterRightLayout(View view) {
        showTitle();
        setSlot(mCenterRightLayout, view);
    }

    // ---- left ----

    public ImageView setLeftBtn(@DrawableRes int drawableId) {
        return setLeftBtn(drawableId, null);
    }

    public ImageView setLeftBtn(@DrawableRes int drawableId, View.OnClickListener listener) {
        ImageView button = imageButton(drawableId, listener);
        setSlot(mLeftLayout, button);
        return button;
    }

    public void setLeftView(View view) {
        setSlot(mLeftLayout, view);
    }

    public View setLeftLayout(@LayoutRes int layoutId) {
        View view = LayoutInflater.from(getContext()).inflate(layoutId, mLeftLayout, false);
        setSlot(mLeftLayout, view);
        return view;
    }

    public View getLeftView() {
        return mLeftLayout.getChildCount() > 0 ? mLeftLayout.getChildAt(0) : mLeftLayout;
    }

    // ---- right ----

    public ImageView setRightBtn(@DrawableRes int drawableId, View.OnClickListener listener) {
        ImageView button = imageButton(drawableId, listener);
        setSlot(mRightLayout, button);
        return button;
    }

    public TextView setRightBtn(CharSequence text, View.OnClickListener listener) {
        return setRightTextBtn(text, listener);
    }

    public TextView setRightTextBtn(CharSequence text, View.OnClickListener listener) {
        return setRightTextBtn(text, 15, listener);
    }

    public TextView setRightTextBtn(@StringRes int resId, View.OnClickListener listener) {
        return setRightTextBtn(getResources().getText(resId), listener);
    }

    /** A text button on the right, its size in sp. */
    public TextView setRightTextBtn(CharSequence text, int textSizeSp, View.OnClickListener listener) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        button.setTextColor(Color.BLACK);
        button.setGravity(Gravity.CENTER);
        button.setPadding(dp(12), 0, dp(12), 0);
        button.setOnClickListener(listener);
        setSlot(mRightLayout, button);
        return button;
    }

    public void setRightView(View view) {
        setSlot(mRightLayout, view);
    }

    public View setRightLayout(@LayoutRes int layoutId) {
        View view = LayoutInflater.from(getContext()).inflate(layoutId, mRightLayout, false);
        setSlot(mRightLayout, view);
        return view;
    }

    public View getRightView() {
        return mRightLayout.getChildCount() > 0 ? mRightLayout.getChildAt(0) : mRightLayout;
    }

    // ---- helpers ----

    protected ImageView imageButton(@DrawableRes int drawableId, View.OnClickListener listener) {
        ImageView button = new ImageView(getContext());
        button.setImageResource(drawableId);
        button.setScaleType(ImageView.ScaleType.CENTER);
        button.setPadding(dp(12), 0, dp(12), 0);
        button.setOnClickListener(listener);
        return button;
    }

    protected void setSlot(FrameLayout slot, View view) {
        slot.removeAllViews();
        if (view != null) {
            if (view.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER_VERTICAL;
            slot.addView(view, params);
        }
    }
}
