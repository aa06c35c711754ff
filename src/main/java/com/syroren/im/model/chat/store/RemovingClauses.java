package com.syroren.im.model.chat.store;

/**
 * 本地消息删除条件。未设置任何条件时删除该会话的全部本地消息。
 */
public final class RemovingClauses {
    @Override
    public String toString() {
        return "RemovingClauses{}";
    }
}
