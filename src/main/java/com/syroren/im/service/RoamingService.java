package com.syroren.im.service;

import com.syroren.im.HMR;
import com.syroren.im.model.chat.Message;
import com.syroren.im.model.id.Identifiable;
import com.syroren.im.model.roaming.RoamingChat;
import com.syroren.im.model.roaming.RoamingChatInfo;
import com.syroren.im.model.roaming.RoamingFetchingParams;
import com.syroren.im.model.roaming.RoamingFetchingResult;

import java.util.List;

/**
 * 漫游服务：服务端保存的会话和历史消息。
 */
public interface RoamingService {
    void fetchChats(HMR.CompletionArg<List<RoamingChat>> completion);

    void fetchChatInfoList(List<RoamingChat> chats, HMR.CompletionArg<List<RoamingChatInfo>> completion);

    void fetchHistoryMessages(Identifiable chat, RoamingFetchingParams params,
                              HMR.CompletionArg<RoamingFetchingResult> completion);

    void fetchHistoryReceiptMessages(Identifiable target, RoamingFetchingParams params,
                                     HMR.CompletionArg<RoamingFetchingResult> completion);

    void markChatLatestReadTs(Identifiable chat, long ts, HMR.Completion completion);

    void deleteChat(Identifiable chat, HMR.Completion completion);

    void deleteMessage(Message message, HMR.Completion completion);
}
