package com.garvato.business.channel.theme.channelrecommendtheme;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

public interface IChannelRecommendTheme {
    /**
     * 获取频道推荐背景色
     * @return res id
     */
    @ColorInt int getBg();

    /**
     * 获取标题背景色
     * @return res id
     */
    @ColorInt int getTitleBg();

    /**
     * 获取标题文字色值
     * @return res id
     */
    @ColorInt int getTitleTextColor();

    /**
     * 获取分区文字色值
     * @return res id
     */
    @ColorInt int getPartitionTextColor();

    /**
     * 获取指示器选中颜色
     * @return res id
     */
    @ColorInt int getIndicatorSelectedColor();

    /**
     * 获取指示器非选中颜色
     * @return res id
     */
    @ColorInt int getIndicatorUnselectedColor();

    /**
     * 获取播报文字颜色
     * @return res id
     */
    @ColorInt int getBroadcastTextColor();

    /**
     * 获取按钮背景
     * @return res id
     */
    @DrawableRes int getButtonBg();

    /**
     * 获取按钮文字颜色
     * @return res id
     */
    @ColorInt int getButtonTextColor();
}
