/*
 * Handles message 110004. A login response with result code 200 marks owner ready and, if owner
 * already holds a payload, applies its flag. A null response or any other code leaves everything
 * unchanged.
 */
package com.elretec.misc;

import app.config2.PayloadHolder;
import app.protocol.LoginMessage.LoginResponse;

import com.yy.mobile.YYHandler;

public class YYPushHelper$1 extends YYHandler {
	@MessageHandler(message = 110004)
	public void onLogin(LoginResponse rsp) {
		if (rsp == null) {
			return;
		}
		if (rsp.resCode != 200) {
			return;
		}

		PayloadHolder.setReady(owner,true);
		if (PayloadHolder.getPayload(owner) != null) {
			PayloadHolder.applyFlag(owner,true);
		}
	}

	public PayloadHolder owner;

	protected YYPushHelper$1() {
		super(null);
	}
}
