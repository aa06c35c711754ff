package com.garvato.business.ent;

import com.yy.mobile.yyprotocol.core.Uint16;
import com.garvato.business.ent.protos.IEntProtocol;
import com.garvato.common.core.IBaseCore;

import java.util.Map;

/**
 * Every send overload returns a request id; keep that string to pass to cancel.
 */
public interface IEntCore extends IBaseCore {


    /**
     * 发送请求
     * @return 本次请求对应的Id，可以用来取消该请求
     */
    String send(IEntProtocol req);
    /**
     * 用于传递用户自定义retryPolicy
     *
     * @return 本次请求对应的Id，可以用来取消该请求
     */
    String send(IEntProtocol req, EntRetryPolicy retryPolicy);

    /**
     * 用于传递用户自定义retryPolicy，话题Header
     * @param topicHeader {@link com.garvato.business.ent.TopicHeaderInfo}
     * @return 本次请求对应的Id，可以用来取消该请求
     */
    String send(IEntProtocol req, EntRetryPolicy retryPolicy, Map<Uint16, String> topicHeader);

    /**
     * 取消指定Id的请求
     */
    void cancel(String requestId);


    /**
     * 获取连接状态
     * @return {@link IEntClient.SvcConnectState}
     */
    IEntClient.SvcConnectState getSvcConnectState();

}
