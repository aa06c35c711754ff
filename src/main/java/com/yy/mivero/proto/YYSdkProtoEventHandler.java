/*
 * Passes login and auth events on to every AuthListener in YYSdkProtoManager's listeners
 * collection, in iteration order. A kick-off is forwarded with its numeric and text reasons. An
 * auth response is routed by server result code to an error callback, to a parsed-event callback,
 * or to neither.
 */
package com.yy.mivero.proto;

import android.os.Looper;

import com.yy.mobile.BaseEventHandler;
import com.yy.mobile.ImEventListener;
import com.yy.mivero.AuthEvent;
import com.yy.mivero.AuthEventParser;
import com.yy.mivero.ui.AuthListener;
import com.bratevik.outlet.LoginEvent;

import java.util.Iterator;

class YYSdkProtoEventHandler extends BaseEventHandler {

    final YYSdkProtoManager manager;

    YYSdkProtoEventHandler(YYSdkProtoManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    //用户踢出回调
    @ImEventListener(eventId = 10019)
    public void onKickOff(LoginEvent.ETLoginKickoff evt) {
        Iterator it = manager.listeners.iterator();
        AuthListener listener = null;
        while (it.hasNext()) {
            listener = (AuthListener) it.next();
            // The text reason is wrapped in a new String inside the loop, so each listener gets
            // its own instance.
            listener.onKickOff(evt.uReason, new String(evt.strReason));
        }
    }

    //auth服务器未返回200的错误码回调
    @ImEventListener(eventId = 110004)
    public void onAuthRes(LoginEvent.LoginResNGEvent evt) {
        // Codes other than 200 and 4 go to onAuthError, code 4 is parsed and sent to onAuthEvent,
        // and code 200 produces no callback; for example, code 401 calls onAuthError(401) on each
        // listener.
        if (evt.uSrvResCode != 200 && evt.uSrvResCode != 4) {
            Iterator it = manager.listeners.iterator();
            AuthListener listener = null;
            while (it.hasNext()) {
                listener = (AuthListener) it.next();
                listener.onAuthError(evt.uSrvResCode);
            }
        } else if (evt.uSrvResCode != 200) {
            //NG的回应
            AuthEvent.AuthBaseEvent ngEvent = AuthEventParser.parse(evt.strAuthData);
            // The auth data is parsed once, before the loop, and every listener gets the same
            // event instance.
            Iterator it = manager.listeners.iterator();
            AuthListener listener = null;
            while (it.hasNext()) {
                listener = (AuthListener) it.next();
                listener.onAuthEvent(ngEvent);
            }
        }
    }
}
