package com.garvato.business.security;

import com.garvato.common.core.ICoreClient;

/**
 * The security events. Clients take them through methods annotated
 * @CoreClient(coreClientClass = SecurityClient.class); the interface declares no callbacks of its own.
 */
public interface SecurityClient extends ICoreClient {
}
