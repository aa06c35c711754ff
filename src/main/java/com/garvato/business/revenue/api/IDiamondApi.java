/*
 * Declares two asynchronous count lookups, activity diamonds and black diamonds, each returned as
 * Maybe<Long>.
 */
package com.garvato.business.revenue.api;

import io.reactivex.Maybe;

public interface IDiamondApi {
    /**
     * 获取活动钻石数量
     */
    Maybe<Long> getActivityDiamonds();

    /**
     * 获取黑钻数量
     */
    Maybe<Long> getBlackDiamonds();
}
