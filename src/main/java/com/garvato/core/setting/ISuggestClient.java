package com.garvato.core.setting;

import com.garvato.common.core.ICoreClient;

import java.util.ArrayList;

/**
 * 反馈回调函数.
 */
public interface ISuggestClient extends ICoreClient {

    /**
     * 反馈消息发送成功回调.
     */
    void onSendFeedback();

    /**
     * 反馈消息分类回调.
     *
     * @param list 消息分类
     */
    void onFeedbackClassify(ArrayList<Object> list);

}
