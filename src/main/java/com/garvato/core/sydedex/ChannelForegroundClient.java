package com.garvato.core.sydedex;

import com.garvato.core.ICoreClient;

/**
 * Marker interface that declares nothing beyond ICoreClient.
 */
public interface ChannelForegroundClient extends ICoreClient {
}
