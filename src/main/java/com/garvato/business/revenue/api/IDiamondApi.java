package com.garvato.business.revenue.api;

import e.b.c_2;

/**
 * Each method gives one balance as a Long through c_2.
 */
public interface IDiamondApi {
    /**
     * 获取活动钻石数量
     */
    c_2<Long> getActivityDiamonds();

    /**
     * 获取黑钻数量
     */
    c_2<Long> getBlackDiamonds();
}
