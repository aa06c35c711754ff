package com.yy.mobile.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of a settings page: a title with an optional subtitle under it on the left, and a status
 * text on the right (e.g. "已绑定"). The subtitle and the right text show only when set.
 */
public class SettingItemView extends LinearLayout {
    private TextView mTitle;
    private TextView mSubTitle;
    private TextView mRightText;

    public SettingItemView(Context context) {
        this(context, null);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(15);
        setPadding(padding, dp(12), padding, dp(12));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        mTitle = text(context, 16, Color.parseColor("#333333"));
        mSubTitle = text(context, 12, Color.parseColor("#999999"));
        mSubTitle.setVisibility(GONE);
        texts.addView(mTitle);
        texts.addView(mSubTitle);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        mRightText = text(context, 14, Color.parseColor("#999999"));
        mRightText.setVisibility(GONE);
        addView(mRightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView text(Context context, int sp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        return view;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void setSubTitle(CharSequence subTitle) {
        mSubTitle.setText(subTitle);
        mSubTitle.setVisibility(TextUtils.isEmpty(subTitle) ? GONE : VISIBLE);
    }

    public void setRightText(CharSequence text) {
        mRightText.setText(text);
        mRightText.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setRightTextColor(int color) {
        mRightText.setTextColor(color);
    }
}
