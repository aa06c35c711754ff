/*
 * Event handler that accepts every message code and forwards each message's what and obj to
 * YYHandlerMgr's notify. An exception thrown during dispatch is logged with the code rather than
 * propagated.
 */
package com.yy.im;

import android.os.Message;

import com.yy.mobile.YYHandlerMgr;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.BaseEventHandler;

public class YYIMHandler extends BaseEventHandler {

	protected YYIMHandler() {
		// Passes null to the base handler.
		super(null);
	}


	@Override
    public boolean canHandleMessage(int code) {
        return true;
    }


    @Override
    public void handleMessage(Message msg) {
		try {
			YYHandlerMgr.instance().notify(msg.what, msg.obj);
		} catch (Exception e) {
			Logger.error(this, "dispatch error,message="+msg.what);
			Logger.exception(this, e);
		}
	}
}
