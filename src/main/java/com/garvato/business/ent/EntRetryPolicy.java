package com.garvato.business.ent;

/**
 * 重试策略
 */
public interface EntRetryPolicy {
    /**
     * Both getters report the policy's state for the current attempt.
     */
    int getCurrentTimeout();
    int getCurrentRetryCount();

    /**
     * 可根据error数据，或者其他（历史重传数据） 做处理
     * 策略错误的时候可通过抛出相应的 EntError 异常来处理
     * @param error
     * @throws EntError
     */
    void retry(EntError error) throws EntError;

    boolean timeoutReceive();
}
