package com.yy.mobile.ui.widget.photopicker2.util;

import androidx.annotation.DrawableRes;

import media.picker.config.holder.PickerConfigHolder;

public class ResHelper {

    @DrawableRes
    public static int getMediaCheckedRes() {
        int selectRes = PickerConfigHolder.getInstance().getConfig().getMediaCheckedRes();
        // A non-positive id counts as unset in the config, so the bundled drawable is used
        // instead.
        if (selectRes <= 0) {
            selectRes = R.drawable.boxing_ic_item_image_select;
        }
        return selectRes;
    }

    @DrawableRes
    public static int getMediaUncheckedRes() {
        int selectRes = PickerConfigHolder.getInstance().getConfig().getMediaUnCheckedRes();
        if (selectRes <= 0) {
            selectRes = R.drawable.boxing_ic_item_image_unselect;
        }
        return selectRes;
    }

    @DrawableRes
    public static int getCameraRes() {
        // No fallback here: whatever the config holds, including zero, is returned as is.
        return PickerConfigHolder.getInstance().getConfig().getCameraRes();
    }

}
