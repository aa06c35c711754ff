package com.garvato.business.medals;

import io.reactivex.Maybe;

/**
 * <p> 勋章接口 </p>
 *
 */
public interface IMedalApi {
    /**
     * 根据用户uid获取用户的家族勋章
     */
    Maybe<FamilyMedal> getUserFamilyMedal(long userUid);
}
