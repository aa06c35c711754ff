/*
 * A chat message holding its sender, receiver, content, optional push content and extras. The
 * constructors give each new message a fresh UUID, a synced timestamp and the Init state. The uuid
 * is the message's identity for equals and hashCode, so changing it changes which messages count
 * as equal. buildSate turns stored integer state codes into State objects. getTarget works out
 * which party the conversation is with, relative to the logged-in user.
 */
package com.syroren.im.model.chat;

import androidx.annotation.NonNull;

import com.syroren.im.Error;
import com.syroren.im.HMR;
import com.syroren.im._internals.bridge.helper.HummerEngine;
import com.syroren.im.model.chat.states.Archived;
import com.syroren.im.model.chat.states.Delivering;
import com.syroren.im.model.chat.states.Failed;
import com.syroren.im.model.chat.states.Init;
import com.syroren.im.model.chat.states.Preparing;
import com.syroren.im.model.chat.states.Revoked;
import com.syroren.im.model.chat.store.MessageStoreStrategy;
import com.syroren.im.model.id.Identifiable;
import com.syroren.im.model.id.User;

import java.util.Map;

/**
 * 消息
 */
public final class Message {
    public static final String TAG = "Message";
    public Identifiable sender; // 发送者
    public Identifiable receiver; // 消息接收者
    public Content chatContent; // 具体内容
    public PushContent pushContent;

    // derived elements
    public String uuid; // 用来表示“该条消息”
    public Long timestamp; // 消息的时间戳
    public State state; // 消息的状态

    /**
     * The no-argument constructor keeps this default strategy, and the three-argument constructor
     * replaces it with the strategy it is given.
     */
    public MessageStoreStrategy storeStrategy = new MessageStoreStrategy();

    public Map<String, String> kvExtra; // 键值对
    public String appExtra; // 扩充
    
    /**
     * Leaves sender, receiver and content null until they are set.
     */
    public Message() {
        this.uuid = HummerEngine.makeUUID();
        this.timestamp = HummerEngine.getSyncTs();
        this.state = new Init();
    }
    public Message(Identifiable receiver, Content content) {
        this(receiver, content, new MessageStoreStrategy());
    }

    public Message(Identifiable receiver, Content content, MessageStoreStrategy strategy) {
        this.chatContent = content;
        this.receiver = receiver;
        this.storeStrategy = strategy;
        this.timestamp = HummerEngine.getSyncTs();
        this.uuid = HummerEngine.makeUUID();
        this.state = new Init();
    }

    /**
     * Code 1 maps to Preparing, 2 to Delivering, 3 to Archived, 4 to Failed and 5 to Revoked. Any
     * other code, including 0, gives Init. For example, buildSate(4, 1003, "x", extra) gives a
     * Failed state holding Error(1003, "x", extra).
     */
    public static State buildSate(int state, int errorCode, String errorMsg, Map<String, String> extra) {
        State s = new Init();
        switch (state) {
            case 1:
                s = new Preparing();
                break;
            case 2:
                s = new Delivering(); //已发出未送达
                break;
            case 3:
                s = new Archived(); //已送达
                break;
            case 4:
                s = new Failed(new Error(errorCode, errorMsg, extra));
                break;
            case 5:
                s = new Revoked();
                break;
        }
        return s;
    }

    /**
     * Same mapping as the four-argument overload, without extras on the Failed error; the two
     * switches must be kept in step.
     */
    public static State buildSate(int state, int errorCode, String errorMsg) {
        State s = new Init();
        switch (state) {
            case 1:
                s = new Preparing();
                break;
            case 2:
                s = new Delivering(); //已发出未送达
                break;
            case 3:
                s = new Archived(); //已送达
                break;
            case 4:
                s = new Failed(new Error(errorCode, errorMsg));
                break;
            case 5:
                s = new Revoked();
                break;
        }
        return s;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Message)) return false;
        Message that = (Message)o;
        // Two distinct objects are equal only when both uuids are non-null and match.
        return uuid != null && that.uuid != null && uuid.equals(that.uuid);
    }

    public String getAppExtra() {
        return appExtra;
    }

    public Content getContent() {
        return chatContent;
    }

    public Map<String, String> getKvExtra() {
        return kvExtra;
    }

    public PushContent getPushContent() {
        return pushContent;
    }

    public Identifiable getReceiver() {
        return receiver;
    }

    public Identifiable getSender() {
        return sender;
    }

    public State getState() {
        return state;
    }

    public MessageStoreStrategy getStoreStrategy() {
        return storeStrategy;
    }

    /**
     * When both sides are Users, the target is whichever side is not the logged-in user: sender me
     * and receiver B gives B. When neither side is me, the result is null. When either side is not
     * a User, the target is the receiver.
     */
    public Identifiable getTarget() {
        if (sender instanceof User && receiver instanceof User) {
            if (HMR.isMe(sender)) {
                return receiver;
            } else if (HMR.isMe(receiver)) {
                return sender;
            } else {
                return null;
            }
        } else {
            return receiver;
        }
    }

    public long getTimestamp() {
        // timestamp is a boxed Long that is unboxed here, so it must be non-null; both
        // constructors set it.
        return timestamp;
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public int hashCode() {
        // Requires a non-null uuid; it hashes the same field that equals compares.
        return uuid.hashCode();
    }

    public void setAppExtra(String appExtra) {
        this.appExtra = appExtra;
    }

    public void setContent(Content content) {
        this.chatContent = content;
    }

    public void setKvExtra(Map<String, String> kvExtra) {
        this.kvExtra = kvExtra;
    }

    public void setPushContent(PushContent pushContent) {
        this.pushContent = pushContent;
    }

    public void setReceiver(Identifiable receiver) {
        this.receiver = receiver;
    }

    public void setSender(Identifiable sender) {
        this.sender = sender;
    }

    public void setState(@NonNull State state) {
        // A null argument is ignored, so the state stays non-null through this setter.
        if (state == null) return;
        this.state = state;
    }

    public void setStoreStrategy(MessageStoreStrategy storeStrategy) {
        this.storeStrategy = storeStrategy;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Changes equals and hashCode, so the uuid must not be changed while the message sits in a
     * hash-based collection.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return "Message{" +
                "uuid='" + uuid + '\'' +
                '}';
    }

    /**
     * Marker type for message states; Init, Preparing, Delivering, Archived, Failed and Revoked
     * are all assigned to it in buildSate.
     */
    public interface State {
    } // 消息状态的基类
}
