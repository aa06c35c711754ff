/*
 * Background levels as ints 0 to 3, ordered NORMAL through PURPLE. @IntDef with source retention
 * lets lint flag other values but adds no runtime check.
 */
package com.yy.mobile.ui.gift.v2;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// 背景样式，按照此处面值进行分级
@IntDef({StreamerLevel.NORMAL, StreamerLevel.GREEN, StreamerLevel.PINK, StreamerLevel.PURPLE})
@Retention(RetentionPolicy.SOURCE)
public @interface StreamerLevel {
    int NORMAL = 0;             // 正常
    int GREEN = 1;              // 绿色
    int PINK = 2;               // 粉红色
    int PURPLE = 3;             // 紫色
}
