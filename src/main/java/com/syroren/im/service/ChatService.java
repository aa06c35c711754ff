package com.syroren.im.service;

import com.syroren.im.HMR;
import com.syroren.im.model.chat.AppContent;
import com.syroren.im.model.chat.Content;
import com.syroren.im.model.chat.Message;
import com.syroren.im.model.chat.MessageOptions;
import com.syroren.im.model.chat.contents.Audio;
import com.syroren.im.model.chat.contents.CustomContent;
import com.syroren.im.model.chat.contents.Image;
import com.syroren.im.model.chat.contents.Text;
import com.syroren.im.model.chat.contents.Video;
import com.syroren.im.model.chat.store.MessageStoreStrategy;
import com.syroren.im.model.id.Identifiable;

import java.util.Set;

/**
 * 消息服务：创建、发送、撤回消息，监听消息收发和状态变化。
 */
public interface ChatService {
    AppContent createAppContent(int appId, byte[] payload);

    Audio createAudio(String path, int duration);

    CustomContent createCustomContent(byte[] payload);

    Image createImage(String path, int width, int height);

    Message createMessage(Identifiable receiver, Content content);

    Message createMessage(Identifiable receiver, Content content, MessageStoreStrategy storeStrategy);

    Text createText(String text);

    Video createVideo(String path, long duration, int width, int height, int size, String coverUrl,
                      int coverWidth, int coverHeight);

    void send(Message message, HMR.Completion completion);

    void sendMessage(Message message, MessageOptions options, HMR.Completion completion);

    void sendReceiptMessage(Identifiable receiver, Long chatId, Set<String> messageUUIDs, HMR.Completion completion);

    void revoke(Message message, HMR.Completion completion);

    void startReceiveIMMessage(HMR.Completion completion);

    void addMessageListener(Identifiable target, MessageListener listener);

    void removeMessageListener(Identifiable target, MessageListener listener);

    void addMessageServiceListener(MessageServiceListener listener);

    void removeMessageServiceListener(MessageServiceListener listener);

    void addStateListener(Message message, StateListener listener);

    void removeStateListener(Message message, StateListener listener);

    /**
     * Messages of one target (or of all, when added with a null target).
     */
    interface MessageListener {
        default void beforeSendingMessage(Message message) {
        }

        default void afterSendingMessage(Message message) {
        }

        void beforeReceivingMessage(Message message);

        void afterReceivingMessage(Message message);

        default void onRevokeMessage(Message message) {
        }

        default void onReceiptMessageReceived(Message message) {
        }
    }

    /**
     * Every message the service sees.
     */
    interface MessageServiceListener {
        void onMessageReceived(Message message);

        void onMessageStateUpdated(Message message);

        void onContentProgressUpdated(Message message);

        void onReceiptMessageReceived(Message message);

        void onRevokeMessage(Message message);
    }

    /**
     * State changes of one message (or of all, when added with a null message).
     */
    interface StateListener {
        void onUpdateMessageState(Message message, Message.State state);
    }
}
