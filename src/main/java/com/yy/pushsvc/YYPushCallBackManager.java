package com.yy.pushsvc;

import com.yy.pushsvc.bridge.IPushCallback;
import com.yy.pushsvc.bridge.ITemplateManager;

/**
 * Where the push client finds the app's handlers: the push callback is the receiver the app gave
 * PushMgr.init; the template manager, which shows messages as notifications, is the one set here
 * (none by default, so pushed messages go to the app as they are).
 */
public class YYPushCallBackManager {
    private static final YYPushCallBackManager INSTANCE = new YYPushCallBackManager();

    private volatile ITemplateManager templateManager;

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
}
