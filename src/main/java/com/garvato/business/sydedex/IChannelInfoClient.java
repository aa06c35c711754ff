/*
 * Empty callback interface for channel info clients that adds nothing beyond ICoreClient.
 */
package com.garvato.business.sydedex;

import com.garvato.common.core.ICoreClient;

public interface IChannelInfoClient extends ICoreClient {

}
