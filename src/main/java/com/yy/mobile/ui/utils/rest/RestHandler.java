/*
 * Dispatches parsed URIs to registered REST entries. Each entry is stored both in a RestMatcher,
 * which turns a Uri into an int code, and in the inherited runnable table under its match code.
 * handleUri looks up the runnable by that code, sets the params, runs it and then clears them.
 */
package com.yy.mobile.ui.utils.rest;

import android.net.Uri;

import com.yy.mobile.ui.utils.js.exception.RestAPINotSupportException;
import com.yy.mobile.ui.utils.rest.base.AbsRestHandler;
import com.yy.mobile.ui.utils.rest.base.IParamRunnable;
import com.yy.mobile.ui.utils.rest.base.IRestApi;
import com.yy.mobile.ui.utils.rest.base.IRestApiList;
import com.yy.mobile.ui.utils.rest.base.IRestParam;
import com.yy.mobile.ui.utils.rest.base.RestMatcher;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;

public class RestHandler extends AbsRestHandler {

	public RestMatcher mMatcher = new RestMatcher();

	@Override
	public void addMatchList(IRestApiList list) {
		// Skips a null list or an empty getList result. getList is called again for the loop, and
		// for the ApiList classes that call builds new entry objects.
		if (list != null && !FP.empty(list.getList())) {
			for (IRestApi uri : list.getList()) {
				addMatched(uri);
			}
		}
	}

	@Override
	public void addMatched(IRestApi uri) {
		mMatcher.addMatch(uri);
		addRunnable(uri.getMatchCode(), uri);
	}

	/**
	 * Looks up by the enum ordinal, the same int the matcher returns; a null code gives null.
	 */
	public IParamRunnable getRunnable(ApiMathCode code) {
		if (code == null) {
			return null;
		}
		return mRunnables.get(code.ordinal());
	}

	@Override
	public void handleUri(Uri uri) throws RestAPINotSupportException {
		if (uri == null) {
			MLog.error(this, "handleUri uri is NULL");
			return;
		}
		handleUri(uri, null);
	}

	@Override
	public void handleUriString(String uriString) throws RestAPINotSupportException {
		if (FP.empty(uriString)) {
			MLog.error(this, "handleUriString uriString is NULL");
			return;
		}

		Uri uri = Uri.parse(uriString);
		handleUri(uri);
	}

	@Override
	public int matchCode(String uriString) {
		if (FP.empty(uriString)) {
			return ApiMathCode.Invalid.ordinal();
		} else {
			Uri uri = Uri.parse(uriString);
			if (uri == null) {
				return ApiMathCode.Invalid.ordinal();
			} else {
				return mMatcher.matchCode(uri);
			}
		}
	}

	@Override
	public void handleUri(Uri uri, IRestParam params) throws RestAPINotSupportException {
		if (uri == null) {
			MLog.error(this, "handleUri uri is NULL");
			return;
		}
		
		// If no runnable is registered for the code, the method throws RestAPINotSupportException
		// to the caller instead of logging it here.
		int code = mMatcher.matchCode(uri);
		IParamRunnable runnable = mRunnables.get(code);
		if (runnable == null) {
			throw new RestAPINotSupportException(uri);
		}
		// Params are set on the shared runnable just before run and cleared after it returns
		// normally. An exception from run is logged, not rethrown.
		runnable.setParams(params);
		try {
			runnable.run();
			runnable.setParams(null);
		} catch (Exception e) {
			MLog.error(this, "exception occurs when handleUri, uri = " + uri + ", params = " + params + ", e = " + e);
		}
	}

	@Override
	public void handleUriString(String uriString, IRestParam params) throws RestAPINotSupportException {
		if (FP.empty(uriString)) {
			MLog.error(this, "handleUriString uriString is NULL");
			return;
		}

		Uri uri = Uri.parse(uriString);
		handleUri(uri, params);
	}
}
