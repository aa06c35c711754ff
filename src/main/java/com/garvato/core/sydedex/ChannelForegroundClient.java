/*
 * Callback interface for the core client system that declares no methods beyond those of
 * ICoreClient.
 */
package com.garvato.core.sydedex;

import com.garvato.common.core.ICoreClient;

public interface ChannelForegroundClient extends ICoreClient {
}
