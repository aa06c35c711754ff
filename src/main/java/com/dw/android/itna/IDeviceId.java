package com.dw.android.itna;

import androidx.annotation.NonNull;

/**
 * Results arrive only through the getter callbacks; doGet returns nothing.
 */
public interface IDeviceId
{
    /**
     * 执行获取设备ID并回调
     *
     * @param getter 获取结果回调接口
     */
    @Deprecated
    void doGet(@NonNull IGetter getter);

    /**
     * 执行获取OAID并回调
     *
     * @param getter 获取结果回调接口
     */
    void doGet(@NonNull IOAIDGetter getter);

    /**
     * 当前API是否支持获取OAID
     *
     * @return 是否支持
     */
    boolean supportOAID();
}
