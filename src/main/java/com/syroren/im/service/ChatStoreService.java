package com.syroren.im.service;

import com.syroren.im.HMR;
import com.syroren.im.model.Chat;
import com.syroren.im.model.chat.Message;
import com.syroren.im.model.chat.store.FetchingClauses;
import com.syroren.im.model.chat.store.RemovingClauses;
import com.syroren.im.model.id.Identifiable;

import java.util.List;

/**
 * 本地会话与消息存储：会话的增删改查、会话内消息的读写，以及会话和消息变化的监听。
 * 通过 HMR.getService(ChatStoreService.class) 获取。
 */
public interface ChatStoreService {

    /**
     * 会话列表变化的监听者。
     */
    interface ChatListener {
    }

    /**
     * 某个会话内消息变化的监听者。
     */
    interface MessageListener {
    }

    /**
     * 决定收到的消息是否存入本地。
     */
    interface Filter {
        boolean shouldAcceptMessage(Message message);
    }

    void setChatFilter(Filter filter);

    void addChatListener(ChatListener listener);

    void removeChatListener(ChatListener listener);

    void addMessageListener(Chat chat, MessageListener listener);

    void removeMessageListener(Chat chat, MessageListener listener);

    List<Chat> getChats();

    List<Chat> getChatsByTag(String tag);

    /**
     * 本地已有的与 target 的会话，没有时为 null。
     */
    Chat getChat(Identifiable target);

    void makeChat(Identifiable target, HMR.CompletionArg<Chat> completion);

    void addChat(Chat chat, HMR.Completion completion);

    void updateChat(Chat chat, HMR.Completion completion);

    void removeChat(Chat chat, HMR.Completion completion);

    void resetUnread(Chat chat, HMR.Completion completion);

    void addOrUpdateMessage(Chat chat, Message message, HMR.Completion completion);

    void fetchMessages(Chat chat, FetchingClauses clauses, HMR.CompletionArg<List<Message>> completion);

    void removeMessages(Chat chat, RemovingClauses clauses, HMR.Completion completion);
}
