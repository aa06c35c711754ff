/*
 * Exposes one API type through YYP and HTTP handlers, plus a nullable getter chosen by a flag.
 */
package com.garvato.business.strategy;

import androidx.annotation.Nullable;

/**
 * <p> 定义YYP模块对外提供的服务接口 </p>
 */
public interface IRemoteStrategyApi<API> {

    @Nullable
    API getFitApi(boolean isYYP);

    API getYypHandler();

    API getHttpHandler();
}
