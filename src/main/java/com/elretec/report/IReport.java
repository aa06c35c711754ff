/*
 * Reporting contract that sends requests and lets watchers be added with watch and removed with
 * revoke.
 */
package com.elretec.report;

import app.request.Request2;

import com.elretec.base.IBiz;
import com.elretec.base.IWatcher;

public interface IReport extends IBiz {

	public int sendRequest(Request2 req);

	public void watch(IWatcher watcher);
	public void revoke(IWatcher watcher);
}
