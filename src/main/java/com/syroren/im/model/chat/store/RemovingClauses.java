package com.syroren.im.model.chat.store;

/**
 * 本地消息删除条件：ChatStoreService.removeMessages 删除会话中符合条件的消息。
 */
public final class RemovingClauses {
}
