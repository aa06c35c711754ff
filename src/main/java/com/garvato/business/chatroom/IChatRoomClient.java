package com.garvato.business.chatroom;

import com.garvato.common.core.ICoreClient;

/**
 * <p> 聊天室（ImAppGroup）
 *
 */
public interface IChatRoomClient extends ICoreClient {

}
