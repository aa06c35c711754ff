/*
 * Login contract: log in with a uid, a new-login flag and a cookie, log out, refresh the token,
 * and add or remove watchers. The password-hash and raw request methods are deprecated.
 */
package com.elretec.outlet;

import app.request.Request2;

import com.elretec.base.IBiz;
import com.elretec.base.IWatcher;

public interface ILogin extends IBiz {
	public void login(long uid,boolean bNew,byte[] cookie);
	public void logout();
	public void refreshToken(byte[] token);
	@Deprecated
	public byte[] getPasswdSha1(String passwd);
	@Deprecated
	public int sendRequest(Request2 req);

	public void watch(IWatcher watcher);
	public void revoke(IWatcher watcher);
}
