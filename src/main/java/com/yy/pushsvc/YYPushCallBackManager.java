package com.yy.pushsvc;

import com.yy.pushsvc.bridge.IPushCallback;
import com.yy.pushsvc.bridge.ITemplateManager;

/**
 * Where the push client finds the app's handlers: the push callback is the receiver the app gave
 * PushMgr.init; the template manager, which shows messages as notifications, is the one set here
 * (none by default, so pushed messages go to the app as they are), and so is the token callback.
 */
public class YYPushCallBackManager {
    private static final YYPushCallBackManager INSTANCE = new YYPushCallBackManager();

    private volatile ITemplateManager templateManager;
    private volatile IYYPushTokenCallback pushTokenCallBack;

    public static YYPushCallBackManager getInstance() {
        return INSTANCE;
    }

    public IPushCallback getPushCallback() {
        return PushMgr.getInstace().getCallback();
    }

    public ITemplateManager getTemplateManager() {
        return templateManager;
    }

    public void setTemplateManager(ITemplateManager manager) {
        templateManager = manager;
    }

    /** Told of the push token when a third-party token arrives; none unless the app sets one. */
    public IYYPushTokenCallback getPushTokenCallBack() {
        return pushTokenCallBack;
    }

    public void setPushTokenCallBack(IYYPushTokenCallback callBack) {
        pushTokenCallBack = callBack;
    }
}
