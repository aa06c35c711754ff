/*
 * Builds a fixed-height horizontal title bar entirely in code: a left text button, a centred title
 * and a bold right text button, added in that order. The bar height is 50 dp, converted to pixels
 * through ResHelper. Callers reach the three children through the getters to set texts and click
 * handlers, since only the left button gets default text here.
 */
package com.yy.android;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mob.tools.utils.ResHelper;

public class MyTitleLayout extends LinearLayout{
    private TextView btnBack,btnRight;
    private TextView tvTitle;
    public MyTitleLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        int height = ResHelper.dipToPx(getContext(), 50);
        LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        setLayoutParams(layoutParams);

        btnBack = new TextView(context);
        btnBack.setTextSize(20);
        btnBack.setText("取消");
        btnBack.setGravity(Gravity.LEFT);
        LayoutParams layoutParamsBack = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // With WRAP_CONTENT widths, the leftover width is split by weight 3:1:3. For example, 70
        // px of spare width gives the left and right buttons 30 px extra each and the title 10 px.
        layoutParamsBack.weight = 3;
        addView(btnBack, layoutParamsBack);

        tvTitle = new TextView(context);
        tvTitle.setTextSize(23);
        tvTitle.setGravity(Gravity.CENTER);
        LayoutParams layoutParamsTitle = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParamsTitle.weight = 1;
        addView(tvTitle, layoutParamsTitle);

        btnRight = new TextView(context);
        btnRight.setTextSize(20);
        // Right gravity keeps this text against the bar's right edge inside its wide weighted
        // slot.
        btnRight.setGravity(Gravity.RIGHT);
        btnRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        LayoutParams layoutParamsRight = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParamsRight.weight = 3;
        addView(btnRight, layoutParamsRight);

    }

    public TextView getBtnBack() {
        return btnBack;
    }
    public TextView getBtnRight(){
        return btnRight;
    }
    public TextView getTvTitle(){
        return tvTitle;
    }
}
