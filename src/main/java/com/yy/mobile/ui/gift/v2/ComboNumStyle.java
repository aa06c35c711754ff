/*
 * Int constants for combo number styles, checked by lint through @IntDef. GROUP_NUM is 1 and
 * HIGH_LIGHT_NUM is 2, which differs from the order they are listed in.
 */
package com.yy.mobile.ui.gift.v2;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// 连击数字样式根据连击情况所定
@IntDef({ComboNumStyle.NORMAL_NUM, ComboNumStyle.HIGH_LIGHT_NUM, ComboNumStyle.GROUP_NUM})
@Retention(RetentionPolicy.SOURCE)
public @interface ComboNumStyle {
    int NORMAL_NUM = 0;          // 常规
    int HIGH_LIGHT_NUM = 2;      // 高亮
    int GROUP_NUM = 1;           // 组合
}
