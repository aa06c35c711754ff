package com.garvato.business.im;

import com.garvato.common.core.ICoreClient;

/**
 * The friend events (friend list, add/delete notices, remarks, searches). Clients take them
 * through methods annotated @CoreClient(coreClientClass = IImFriendClient.class); the interface
 * declares no callbacks of its own.
 */
public interface IImFriendClient extends ICoreClient {
}
