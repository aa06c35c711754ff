/*
 * Builds plain text titles over a sliding bitmap indicator for a list of strings. The indicator is
 * an ImageBgIndicator in exact mode, so a fixed-width image is centred under whichever title is
 * selected. A title tap moves the ViewPager and then forwards the view and index to
 * mOnClickListener if one is set.
 */
package com.yy.mobile.ui.widget.indicator.navigator.badgeindicator;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.yy.mobile.framework.R;
import com.yy.mobile.ui.widget.indicator.navigator.BaseIndicatorAdapter;
import com.yy.mobile.ui.widget.indicator.navigator.ImageBgIndicator;
import com.yy.mobile.ui.widget.indicator.titles.CustomPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class LineIndicatorAdapter extends BaseIndicatorAdapter<String> {
    /**
     * Optional; taps still switch pages when it is null.
     */
    public OnClickListener mOnClickListener;

    public interface OnClickListener {
        void onClick(View view, int i);
    }

    public LineIndicatorAdapter(List<String> list, ViewPager viewPager) {
        super(list, viewPager);
    }

    public IPagerIndicator getIndicator(Context context) {
        ImageBgIndicator imageBgIndicator = new ImageBgIndicator(context);
        // Exact mode centres a 13dp-wide line on each title; the 5dp height sets how far above the
        // bottom edge the bitmap's top is placed.
        imageBgIndicator.setMode(ImageBgIndicator.MODE_EXACTLY);
        imageBgIndicator.setDrawable(R.drawable.ic_yellow_indicator);
        imageBgIndicator.setLineHeight(UIUtil.dip2px(context, 5.0d));
        imageBgIndicator.setLineWidth(UIUtil.dip2px(context, 13.0d));
        return imageBgIndicator;
    }

    public IPagerTitleView getTitleView(Context context, final int i) {
        CustomPagerTitleView customPagerTitleView = new CustomPagerTitleView(context);
        customPagerTitleView.setText(this.mDataList.get(i));
        // Unselected and selected titles get different colours.
        customPagerTitleView.setNormalColor(Color.parseColor("#666666"));
        customPagerTitleView.setSelectedColor(Color.parseColor("#333333"));
        customPagerTitleView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The page switch happens before the callback, so the listener runs after the new
                // page has been requested.
                LineIndicatorAdapter.this.mViewPager.setCurrentItem(i);
                if (LineIndicatorAdapter.this.mOnClickListener != null) {
                    LineIndicatorAdapter.this.mOnClickListener.onClick(view, i);
                }
            }
        });
        return customPagerTitleView;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }
}
