/*
 * Builds scaling text titles over the same bitmap line indicator as the line adapter, with its
 * settings held in public fields. mNoIndicator, mScale, mTextSize and mWith are read each time the
 * navigator asks for the indicator or a title, so a change affects only views built after it. A
 * title tap only moves the ViewPager; there is no click callback.
 */
package com.yy.mobile.ui.widget.indicator.navigator.badgeindicator;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.yy.mobile.framework.R;
import com.yy.mobile.ui.widget.indicator.navigator.BaseIndicatorAdapter;
import com.yy.mobile.ui.widget.indicator.navigator.ImageBgIndicator;
import com.yy.mobile.ui.widget.indicator.titles.ScaleTransitionPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class MeLineIndicatorAdapter extends BaseIndicatorAdapter<String> {
    /**
     * When true, getIndicator returns null and no indicator is created.
     */
    public boolean mNoIndicator = false;
    public float mScale = 0.75f;
    public int mTextSize = 20;
    /**
     * Title width in pixels; -1, or any value not above zero, keeps the view's own width.
     */
    public int mWith = -1;

    public MeLineIndicatorAdapter(List<String> list, ViewPager viewPager) {
        super(list, viewPager);
    }

    public IPagerIndicator getIndicator(Context context) {
        if (this.mNoIndicator) {
            return null;
        }
        ImageBgIndicator imageBgIndicator = new ImageBgIndicator(context);
        // Exact mode with a 13dp width centres the bitmap under each title, its top placed 5dp
        // above the bottom edge.
        imageBgIndicator.setMode(ImageBgIndicator.MODE_EXACTLY);
        imageBgIndicator.setDrawable(R.drawable.ic_yellow_indicator);
        imageBgIndicator.setLineHeight(UIUtil.dip2px(context, 5.0d));
        imageBgIndicator.setLineWidth(UIUtil.dip2px(context, 13.0d));
        return imageBgIndicator;
    }

    public IPagerTitleView getTitleView(Context context, final int i) {
        ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
        scaleTransitionPagerTitleView.setText(this.mDataList.get(i));
        // The minimum scale comes from mScale, 0.75 by default, unlike the fixed 0.8 of the badge
        // adapters.
        scaleTransitionPagerTitleView.setMinScale(this.mScale);
        scaleTransitionPagerTitleView.setTextSize(this.mTextSize);
        if (this.mWith > 0) {
            scaleTransitionPagerTitleView.setWidth(this.mWith);
        }
        scaleTransitionPagerTitleView.setNormalColor(Color.parseColor("#666666"));
        scaleTransitionPagerTitleView.setSelectedColor(Color.parseColor("#333333"));
        scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MeLineIndicatorAdapter.this.mViewPager.setCurrentItem(i);
            }
        });
        return scaleTransitionPagerTitleView;
    }

    public void setNoIndicator(boolean noIndicator) {
        this.mNoIndicator = noIndicator;
    }

    public void setTextSize(int textSize) {
        this.mTextSize = textSize;
    }
}
