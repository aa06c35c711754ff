package com.yy.mobile.ui.widget.common;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A screen's top bar: a button on the left (usually back), a title in the middle and up to two buttons on
 * the right (setRight is the outer one, setRight2 the one beside it).
 */
public class NavigationBar extends FrameLayout {

    private final FrameLayout mLeft;
    private final LinearLayout mRight;
    private final FrameLayout mRight1;
    private final FrameLayout mRight2;
    private final TextView mTitle;

    public NavigationBar(Context context) {
        this(context, null);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMinimumHeight(dp(48));

        mTitle = new TextView(context);
        mTitle.setSingleLine(true);
        mTitle.setEllipsize(TextUtils.TruncateAt.END);
        mTitle.setMaxWidth(dp(220));
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitle.setTextColor(Color.BLACK);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mLeft = new FrameLayout(context);
        addView(mLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        mRight = new LinearLayout(context);
        mRight.setOrientation(LinearLayout.HORIZONTAL);
        mRight2 = new FrameLayout(context);
        mRight1 = new FrameLayout(context);
        mRight.addView(mRight2, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mRight.addView(mRight1, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(mRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public TextView getTitleView() {
        return mTitle;
    }

    public View setLeft(NavigationBarIcon icon, View.OnClickListener listener) {
        return setButton(mLeft, icon, listener);
    }

    public View setRight(NavigationBarIcon icon, View.OnClickListener listener) {
        return setButton(mRight1, icon, listener);
    }

    public View setRight2(NavigationBarIcon icon, View.OnClickListener listener) {
        return setButton(mRight2, icon, listener);
    }

    private View setButton(FrameLayout slot, NavigationBarIcon icon, View.OnClickListener listener) {
        slot.removeAllViews();
        if (icon == null) {
            return null;
        }
        View button;
        if (icon.iconRes != 0) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(icon.iconRes);
            image.setScaleType(ImageView.ScaleType.CENTER);
            button = image;
        } else {
            TextView text = new TextView(getContext());
            text.setText(icon.text);
            text.setTextColor(Color.BLACK);
            text.setGravity(Gravity.CENTER);
            button = text;
        }
        button.setPadding(dp(12), 0, dp(12), 0);
        button.setOnClickListener(listener);
        slot.addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return button;
    }
}
