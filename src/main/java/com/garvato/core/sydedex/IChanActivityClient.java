package com.garvato.core.sydedex;

import com.garvato.core.ICoreClient;

/**
 * Declares nothing of its own; every member comes from ICoreClient.
 */
public interface IChanActivityClient extends ICoreClient {

}
