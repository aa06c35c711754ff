/*
 * Declares one config query whose Integer result arrives through an RxJava Maybe.
 */
package com.garvato.business.config;

import io.reactivex.Maybe;

public interface IAppConfigApi {


    /**
     * @return 伴奏
     */
    Maybe<Integer> queryAccompaniment();



}
