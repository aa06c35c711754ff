package com.yy.pushsvc.bridge;

import android.content.Context;

import com.yy.pushsvc.model.NotifyInfo;

/** Shows a pushed message as a notification when the push client displays messages itself. */
public interface ITemplateManager {
    void showDefaultNotification(Context context, NotifyInfo info);
}
