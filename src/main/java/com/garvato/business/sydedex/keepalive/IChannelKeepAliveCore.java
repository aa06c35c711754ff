package com.garvato.business.sydedex.keepalive;

import com.garvato.common.core.IBaseCore;

/**
 * Axis point whose implementation is ChannelKeepAliveCore, supplied by its binder.
 */
public interface IChannelKeepAliveCore extends IBaseCore {

	void notifyProcessExit();

	/** Saves the channel just joined as the one to keep alive and tells the keep-alive process. */
	void recordChannelJoin();
}
