/*
 * Receives each incoming StreamerInfo through onComing and reports one boolean flag.
 */
package com.garvato.business.prop;

import app.prop.StreamerInfo;

public interface IStreamerComingListener {
    boolean isFromSytaTo();

    void onComing(StreamerInfo streamerInfo);
}
