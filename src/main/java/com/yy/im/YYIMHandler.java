package com.yy.im;

import android.os.Message;

import com.duowan.mobile.utils.ErrorLog;
import com.yy.mobile.BaseEventHandler;

public class YYIMHandler extends BaseEventHandler {

	protected YYIMHandler() {
		super(null);
	}


	@Override
    public boolean canHandleMessage(int code) {
        return true;
    }


    @Override
    public void handleMessage(Message msg) {
		// A dispatch Exception is logged with msg.what and not rethrown.
		try {
			ImMessageDispatcher.getInstance().dispatch(msg);
		} catch (Exception e) {
			ErrorLog.error(this, "dispatch error,message="+msg.what);
			ErrorLog.exception(this, e);
		}
	}
}
