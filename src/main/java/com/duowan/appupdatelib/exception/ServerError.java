/*
 * Subtype of RequestError for server failures, built empty, with a message, or with a Response.
 */
package com.duowan.appupdatelib.exception;

import okhttp3.Response;

public class ServerError extends RequestError {
	public ServerError(Response data) {
		super(data);
	}

	public ServerError() {
	}

	public ServerError(String msg) {
		super(msg);
	}
}
