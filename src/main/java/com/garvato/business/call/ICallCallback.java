package com.garvato.business.call;

import androidx.annotation.NonNull;

import app.channel.stub.CallMemberInfo;

/**
 * 呼叫回调
 *
 */
public interface ICallCallback {

    /**
     * 来电
     *
     * @param callInfo 来电信息
     */
    void onCallIncoming(@NonNull CallMemberInfo callInfo);

    /**
     * 接受电话
     *
     * @param callInfo 来电信息
     */
    void onAcceptCall(@NonNull CallMemberInfo callInfo);

    /**
     * 拒绝电话
     *
     * @param callInfo 来电信息
     */
    void onRejectCall(@NonNull CallMemberInfo callInfo);

    /**
     * 挂电话
     *
     * @param callInfo 来电信息
     */
    void onHangUp(@NonNull CallMemberInfo callInfo);

    /**
     * 取消电话
     *
     * @param callInfo 来电信息
     */
    void onCancelCall(@NonNull CallMemberInfo callInfo);

    /**
     * 保留超时
     *
     * @param callInfo 来电信息
     */
    void onHoldTimeout(@NonNull CallMemberInfo callInfo);
}
