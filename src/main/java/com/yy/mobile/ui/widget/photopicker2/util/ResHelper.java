/*
 * Resolves the picker's checked, unchecked and camera icon drawables from the current Boxing
 * config.
 */
package com.yy.mobile.ui.widget.photopicker2.util;

import androidx.annotation.DrawableRes;

import com.bilibili.boxing.model.BoxingManager;

public class ResHelper {

    @DrawableRes
    public static int getMediaCheckedRes() {
        int selectRes = BoxingManager.getInstance().getBoxingConfig().getMediaCheckedRes();
        // Zero or less means no drawable was configured, so the bundled default is used; the
        // unchecked icon follows the same rule.
        if (selectRes <= 0) {
            selectRes = R.drawable.boxing_ic_item_image_select;
        }
        return selectRes;
    }

    @DrawableRes
    public static int getMediaUncheckedRes() {
        int selectRes = BoxingManager.getInstance().getBoxingConfig().getMediaUnCheckedRes();
        if (selectRes <= 0) {
            selectRes = R.drawable.boxing_ic_item_image_unselect;
        }
        return selectRes;
    }

    @DrawableRes
    public static int getCameraRes() {
        // Unlike the other two getters, this passes a zero from the config through unchanged.
        return BoxingManager.getInstance().getBoxingConfig().getCameraRes();
    }

}
