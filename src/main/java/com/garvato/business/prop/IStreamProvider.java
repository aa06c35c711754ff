/*
 * Maps a StreamerInfo to a StreamerInfo through either consume or consumeOnly.
 */
package com.garvato.business.prop;

import app.prop.StreamerInfo;

public interface IStreamProvider {
    StreamerInfo consume(StreamerInfo streamerInfo);

    StreamerInfo consumeOnly(StreamerInfo streamerInfo);
}
