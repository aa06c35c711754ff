/*
 * Read-only model for a followable entry: top and sub channel ids, user id, logo, live and viewing
 * state, title, subtitle, tag text and tag colour, plus flags for following and for showing
 * sub-info.
 */
package com.yy.mobile.ui.home.square.item;

import androidx.annotation.ColorInt;

public interface IFakeFollower {
    String COLOR_PREFIX = "#";



    long getTopSid();

    long getSubSid();

    long getUserId();

    String getLogoUrl();

    /**
     * 展示默认Logo的索引
     */
    int getLogoIndex();

    /**
     * 是否处于正在直播的状态
     */
    boolean isLiving();

    /**
     * @return true: 计为真实观众
     */
    boolean isRegardAsUser();

    /**
     * 是否显示右下角标签
     */
    boolean showSubInfo();

    /**
     * 价值千金，我们只有一个标题啊～
     */
    CharSequence getTitle();

    /**
     * 正下方副标题
     */
    CharSequence getSubTitle();

    /**
     * 是否有标签
     */
    CharSequence getTagText();

    /**
     * Returns a packed ARGB colour value, not a resource id.
     */
    @ColorInt
    int getTagColor();

    /**
     * @return true: 用户处于观看中状态
     */
    boolean isInChannel();

    /**
     * @return true：可以直接点击关注
     */
    boolean canFollow();


}
