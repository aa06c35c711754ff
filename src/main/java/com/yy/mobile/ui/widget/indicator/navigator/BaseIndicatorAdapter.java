/*
 * Base adapter for the tab navigators in this package: it keeps the list of per-tab data and the
 * ViewPager that title taps move, and reports the tab count from that list. Subclasses build the
 * indicator and each title view from mDataList by index.
 */
package com.yy.mobile.ui.widget.indicator.navigator;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public abstract class BaseIndicatorAdapter<T> extends CommonNavigatorAdapter {
    public List<T> mDataList;
    public ViewPager mViewPager;

    public BaseIndicatorAdapter(List<T> list, ViewPager viewPager) {
        this.mDataList = list;
        this.mViewPager = viewPager;
    }

    public abstract IPagerIndicator getIndicator(Context context);

    public abstract IPagerTitleView getTitleView(Context context, int i);

    public int getCount() {
        List<T> list = this.mDataList;
        // A null list counts as zero tabs rather than throwing.
        return list == null ? 0 : list.size();
    }

    public void setDataList(List<T> list) {
        this.mDataList = list;
    }

    public void setViewPager(ViewPager viewPager) {
        this.mViewPager = viewPager;
    }
}
