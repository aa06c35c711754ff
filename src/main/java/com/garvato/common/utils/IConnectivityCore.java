/*
 * Core service whose contract shown here is only the ConnectivityState enum: no connection, mobile
 * data, Wi-Fi, or any other network type.
 */
package com.garvato.common.utils;

import com.garvato.common.core.IBaseCore;

public interface IConnectivityCore extends IBaseCore {
    enum ConnectivityState {
        /** 网络未连接 **/
        NetworkUnavailable,

        /** 手机网络 **/
        ConnectedViaMobile,

        /** WIFI **/
        ConnectedViaWifi,

        /* 未知网络（其他网络） */
        ConnectedViaOther



    }
}
