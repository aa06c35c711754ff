/*
 * Session contract: join a session by sid and subsid with per-key session info and a flag, then
 * leave it. Apps can be subscribed and cancelled, requests sent, and watchers added or removed.
 */
package com.elretec.outlet;

import app.request.Request2;

import com.elretec.base.ISessWatcher;

public interface ISession {
	public Boolean hasActiveSess();
	public long getSid();
	public long getSubSid();
	public int join(long sid,long subsid,android.util.SparseArray<byte[]> sessinfo,byte[] flag);
	/**
	 * Same as the join above, but also takes an app id.
	 */
	public int join(long sid,long subsid,android.util.SparseArray<byte[]> sessinfo,int dwAppId,byte[] flag);
	public void leave();
	public void subscribeApp(int[] apps);
	public void cancelSubApps(int[] apps, Boolean isEager);
	public int sendRequest(Request2 req);

	public void watch(ISessWatcher watcher);
	public void revoke(ISessWatcher watcher);
}
