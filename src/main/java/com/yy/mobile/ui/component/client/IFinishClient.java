/*
 * Callback interface that a page's client implements so it can be told to close itself; FINISH_ME
 * names that call.
 */
package com.yy.mobile.ui.component.client;

import com.garvato.common.core.ICoreClient;

/**
 * 一个页面需要关闭自己时
 */
public interface IFinishClient extends ICoreClient {

    final static String FINISH_ME = "finishMe";

    /**
     * 关闭自己所在页面
     */
    void finishMe();

}
