/*
 * CommonNavigator that switches adjust mode off when built, so callers get that setting by
 * default.
 */
package com.yy.mobile.ui.widget.indicator.navigator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class BasicNavigator extends CommonNavigator {
    public BasicNavigator(Context context) {
        super(context);
        setAdjustMode(false);
    }
}
