/*
 * Callback interface with a single notification that the channel bar has closed.
 */
package com.garvato.core.sydedex.client;

import com.garvato.common.core.ICoreClient;

public interface ChannelBarClient extends ICoreClient {
	public void onClosed();
}
