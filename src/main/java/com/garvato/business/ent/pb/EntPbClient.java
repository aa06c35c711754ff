package com.garvato.business.ent.pb;

import com.garvato.common.core.ICoreClient;

/**
 * The protobuf service events. Clients take them through methods annotated
 * @CoreClient(coreClientClass = EntPbClient.class); the interface declares no callbacks of its own.
 */
public interface EntPbClient extends ICoreClient {
}
