package com.garvato.business.showtasks.interf;

import app.web.error.WebError;

/**
 * 宣讲会、限时弹窗、半窗和隐藏窗触发的URL监听
 */
public interface WebListener {
    /**
     * 关闭窗口
     */
    void onDismiss(String url);

    /**
     * 加载完成回调
     */
    void onLoadFinish(boolean success, final WebError webError);

    /**
     * 开始加载url时回调
     */
    void onLoadStart();
}
