/*
 * Service contract for RPC calls and for subscribing and unsubscribing group and app-id pairs. It
 * also adds or removes watchers and keeps a deprecated raw request path.
 */
package com.elretec.outlet;

import app.request.Request2;
import app.protocol.RpcRequest;
import app.protocol.GroupAppId;

import com.elretec.base.IWatcher;

public interface ISvc {
	public void rpc(RpcRequest req);

	@Deprecated
	public int sendRequest(Request2 req);

	public void watch(IWatcher watcher);
	public void revoke(IWatcher watcher);

	public void subScribeGroupAndAppId(GroupAppId[] groups);
	public void unSubScribeGroupAndAppId(GroupAppId[] groups);
}
