package com.syroren.im.service;

import com.syroren.im.HMR;
import com.syroren.im.model.Chat;
import com.syroren.im.model.chat.Message;
import com.syroren.im.model.chat.store.FetchingClauses;
import com.syroren.im.model.chat.store.RemovingClauses;
import com.syroren.im.model.id.Identifiable;

import java.util.List;

/**
 * 本地会话与消息存储服务：会话的创建、查询、更新和删除，会话内消息的存取，以及收消息前的过滤。
 */
public interface ChatStoreService {
    /** The local chat with target, or null when there is none. */
    Chat getChat(Identifiable target);

    List<Chat> getChats();

    List<Chat> getChatsByTag(String tag);

    /** Builds a chat with target (not stored yet: addChat stores it). */
    void makeChat(Identifiable target, HMR.CompletionArg<Chat> completion);

    void addChat(Chat chat, HMR.Completion completion);

    void updateChat(Chat chat, HMR.Completion completion);

    void removeChat(Chat chat, HMR.Completion completion);

    void resetUnread(Chat chat, HMR.Completion completion);

    void addOrUpdateMessage(Chat chat, Message message, HMR.Completion completion);

    void fetchMessages(Chat chat, FetchingClauses clauses, HMR.CompletionArg<List<Message>> completion);

    void removeMessages(Chat chat, RemovingClauses clauses, HMR.Completion completion);

    void addChatListener(ChatListener listener);

    void removeChatListener(ChatListener listener);

    void addMessageListener(Chat chat, MessageListener listener);

    void removeMessageListener(Chat chat, MessageListener listener);

    /** Which incoming messages are stored; a filter that declines a message keeps it out of the store. */
    void setChatFilter(Filter filter);

    interface Filter {
        boolean shouldAcceptMessage(Message message);
    }

    /** Listens to the local chat list. */
    interface ChatListener {
    }

    /** Listens to the messages of one chat. */
    interface MessageListener {
    }
}
