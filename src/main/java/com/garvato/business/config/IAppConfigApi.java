package com.garvato.business.config;

import io.reactivex.c_2;

/**
 * The accompaniment setting comes back as an Integer, not a boolean.
 */
public interface IAppConfigApi {


    /**
     * @return 伴奏
     */
    c_2<Integer> queryAccompaniment();



}
