package com.duowan.appupdatelib.exception;

import k.I;

public class ServerError extends RequestError {
	public ServerError(I data) {
		super(data);
	}

	/**
	 * Leaves responseData null, and the exception message is null as well.
	 */
	public ServerError() {
	}

	public ServerError(String msg) {
		super(msg);
	}
}
