/*
 * Implements the chat service. It builds message and content objects, sends, revokes and
 * acknowledges messages through the native bridge, and turns native notifications back into
 * listener callbacks and completions. Each outgoing request gets a fresh RequestId, and its
 * wrapped completion waits in one of two static maps. When handleNotify decodes a notification
 * carrying that id, it removes the entry and dispatches the result. Chat-room traffic goes through
 * registered SendingExtension objects, which build outgoing MessagePacket objects and fill in
 * incoming chat-room messages; other sends are validated and passed to the native side directly.
 * initService must run first, so that this object receives native notifications and the content
 * codecs are registered.
 */
package com.syroren.im._internals;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syroren.im.Error;
import com.syroren.im.ErrorEnum;
import com.syroren.im.HMR;
import com.syroren.im._internals.bridge.helper.HummerDispatch;
import com.syroren.im._internals.bridge.helper.HummerNative;
import com.syroren.im._internals.bridge.helper.HummerNotification;
import com.syroren.im._internals.bridge.marshall.Marshallable;
import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.utility.CompletionUtils;
import com.syroren.im._internals.utility.HMRCompletion;
import com.syroren.im._internals.utility.HMRContext;
import com.syroren.im._internals.utility.RequestIdBuilder;
import com.syroren.im._internals.utility.ServiceProvider;
import com.syroren.im.model.RequestId;
import com.syroren.im.model.chat.AppContent;
import com.syroren.im.model.chat.Content;
import com.syroren.im.model.chat.Message;
import com.syroren.im.model.chat.MessageOptions;
import com.syroren.im.model.chat.contents.Audio;
import com.syroren.im.model.chat.contents.CustomContent;
import com.syroren.im.model.chat.contents.Image;
import com.syroren.im.model.chat.contents.Text;
import com.syroren.im.model.chat.contents.Video;
import com.syroren.im.model.chat.states.Archived;
import com.syroren.im.model.chat.states.Failed;
import com.syroren.im.model.chat.states.Init;
import com.syroren.im.model.chat.store.MessageStoreStrategy;
import com.syroren.im.model.id.IDFactory;
import com.syroren.im.model.id.IDType;
import com.syroren.im.model.id.Identifiable;
import com.syroren.im.model.id.User;
import com.syroren.im.service.ChatService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * {@link ChatService} 接口的实现类
 */
public class ChatServiceImpl implements ChatService, ServiceProvider.Service, HummerNative.NotificationListener {
    public static final String TAG = "ChatServiceImpl";

    /**
     * Map keys for listeners registered with a null target or null message. They are merged into
     * every dispatch for their kind of listener.
     */
    public static final String DEFAULT_MESSAGE_LISTENER_KEY = "default_message_listener_key";
    public static final String DEFAULT_STATE_LISTENER_KEY = "default_state_listener_key";
    /**
     * Message listeners keyed by String.valueOf(target.getId()) or DEFAULT_MESSAGE_LISTENER_KEY.
     * Every read and write in this class holds the lock on this map, because HashMap and HashSet
     * do no locking of their own.
     */
    public final Map<String, HashSet<MessageListener>> mMessageListeners = new HashMap<>();
    /**
     * State listeners keyed by message UUID or DEFAULT_STATE_LISTENER_KEY, guarded by
     * synchronizing on this map. An entry stays until removeStateListener takes the listener out.
     */
    public final Map<String, HashSet<StateListener>> mStateListeners = new HashMap<>();
    /**
     * Static, so it is shared by every instance. Iterating a CopyOnWriteArraySet walks a snapshot,
     * and the code also synchronizes on the set around add, remove and dispatch.
     */
    public static final Set<MessageServiceListener> MESSAGE_SERVICE_LISTENERS = new CopyOnWriteArraySet<>();
    /**
     * Completions for chat-room sends, keyed by request id. Private sendMessage puts them in, and
     * the 301 branch of handleNotify removes and dispatches them.
     */
    public static final Map<RequestId, HMRCompletion> mSendMessageCompletions = new ConcurrentHashMap<>();
    /**
     * Completions for revoke, receipt, start-receive and non-chat-room send requests.
     * handleBaseCallback, handleOnStartReceiveIMMessage or handleOnMessageStateUpdated removes an
     * entry when a notification with its request id arrives.
     */
    public static final Map<RequestId, HMRCompletion> CHAT_SERVICE_COMPLETIONS = new ConcurrentHashMap<>();
    /**
     * Consulted in registration order by completionMessage and makeSendMessage; the first
     * extension that accepts a message decides the result.
     */
    public static List<SendingExtension> sendingExtensions = new ArrayList<>();

    public static final String CHAT_ROOM_RECEIVER_PREFIX = "chatroom_";
    public static final String CHAT_ROOM_SENDER_PREFIX = "user_";
    /**
     * Evaluates to "chatroom_/user_". makeChatRoomUser(7) gives "chatroom_/user_7", and
     * extractChatRoomUserId turns that string back into 7.
     */
    public static final String CHAT_ROOM_USER_RECEIVER_PREFIX = CHAT_ROOM_RECEIVER_PREFIX + "/" + CHAT_ROOM_SENDER_PREFIX;
    public static final String MSG_TYPE_CHAT_ROOM_TEXT = "hmr_text" + "/";
    public static final String MSG_TYPE_CHAT_ROOM_SIGNAL = "hmr_chatRoom_signal" + "/";

    /**
     * Wraps the caller's completion so that a null completion is tolerated. After the user
     * callback runs, the result is reported under the given tag together with the start time
     * captured here, when the request was created.
     */
    private HMRCompletion createHMRCompletion(@NonNull RequestId requestId, HMR.Completion completion, String tag) {

        long startTime = HMRContext.getCurrentTime();
        HMR.Completion wrapCompletion = new HMR.Completion() {
            @Override
            public void onFailed(Error reason) {
                if(completion != null){
                    completion.onFailed(reason);
                }
                // Reporting comes after the user callback on both paths, so an exception thrown by
                // the callback skips the report.
                HMRContext.reportReturnCode(tag, startTime, reason);
            }

            @Override
            public void onSuccess() {
                if(completion != null){
                    completion.onSuccess();
                }
                HMRContext.reportReturnCode(tag, startTime);
            }
        };
        return new HMRCompletion(requestId, wrapCompletion);
    }

    private long ExtractChatRoomId(String receiver) {
        return extractUserPrefix(receiver, CHAT_ROOM_RECEIVER_PREFIX);
    }

    private long ExtractUserId(String sender) {
        return extractUserPrefix(sender, CHAT_ROOM_SENDER_PREFIX);
    }

    /**
     * Lets each extension try to fill in an incoming chat-room message and stops at the first one
     * that returns true. With no extensions registered the result is false, and handleNotify then
     * logs and drops the message.
     */
    public static boolean completionMessage(Message message, int msgType, long userId, long roomId, String data) {
        for (SendingExtension sendingExtension : sendingExtensions) {
            if (sendingExtension.parseMessage(message, msgType, userId, roomId, data)) {
                return true;
            }
        }
        return false;
    }

    private long extractChatRoomUserId(String receiver) {
        return extractUserPrefix(receiver, CHAT_ROOM_USER_RECEIVER_PREFIX);
    }

    /**
     * Returns 0 for null or empty input and for anything that is not a number once the prefix is
     * removed. replace removes every occurrence of the prefix, not only a leading one. For
     * example, "user_42" with prefix "user_" becomes "42", which gives 42; "chatroom_9" stays as
     * it is and fails to parse, which gives 0.
     */
    private long extractUserPrefix(String str, String prefix) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        String idStr = str.replace(prefix, "");
        long id = 0;
        try {
            id = Long.valueOf(idStr);
        } catch (NumberFormatException ignore) {
            // ignore
        }
        return id;
    }

    private Set<MessageListener> getMessageListenerSet(Message message) {
        // A null target looks up the key "". addMessageListener files null-target listeners under
        // DEFAULT_MESSAGE_LISTENER_KEY instead, and those are merged in below either way.
        String key = String.valueOf(message.getTarget() == null ? "" : message.getTarget().getId());
        final HashSet<MessageListener> msgListeners = mMessageListeners.get(key);
        Set<MessageListener> res;
        if (msgListeners == null) {
            res = new HashSet<>();
        } else {
            // Dispatch iterates a shallow copy, so a listener that adds or removes listeners
            // during a callback changes the map's set, not the one being walked. Because the
            // result is a HashSet, a listener registered both for the target and as a default is
            // called once.
            res = (Set<MessageListener>) msgListeners.clone();
        }

        final HashSet<MessageListener> defaultMsgListeners = mMessageListeners.get(DEFAULT_MESSAGE_LISTENER_KEY);
        if (defaultMsgListeners != null) {
            res.addAll(defaultMsgListeners);
        }
        return res;
    }

    /**
     * Decodes a generic code/description reply and resolves the matching entry in
     * CHAT_SERVICE_COMPLETIONS. handleNotify routes types 310 and 312 here.
     */
    private void handleBaseCallback(byte[] data) {
        HummerNotification.NotifyBaseCallback notifyBaseCallback = new HummerNotification.NotifyBaseCallback();
        notifyBaseCallback.unmarshall(data);
        HummerNotification.BaseCallback baseCallback = notifyBaseCallback.get();
        RequestId requestId = new RequestId(baseCallback.getRequestId());
        // remove, not get, takes the entry out of the map, so a second notification with the same
        // request id finds nothing to complete.
        HummerDispatch.dispatchCompletion(CHAT_SERVICE_COMPLETIONS.remove(requestId), baseCallback.getCode(), baseCallback.getDesc());
    }

    /**
     * Decodes the same way as handleBaseCallback but is reached from notification type 109, which
     * follows startReceiveIMMessage registering its completion in the same map.
     */
    private void handleOnStartReceiveIMMessage(byte[] data) {
        HummerNotification.NotifyBaseCallback notifyBaseCallback = new HummerNotification.NotifyBaseCallback();
        notifyBaseCallback.unmarshall(data);
        HummerNotification.BaseCallback baseCallback = notifyBaseCallback.get();
        RequestId requestId = new RequestId(baseCallback.getRequestId());
        HummerDispatch.dispatchCompletion(CHAT_SERVICE_COMPLETIONS.remove(requestId), baseCallback.getCode(), baseCallback.getDesc());
    }

    /**
     * For example, roomId 12 gives "chatroom_12", the form ExtractChatRoomId parses back.
     */
    private String makeChatRoom(long roomId) {
        return CHAT_ROOM_RECEIVER_PREFIX + roomId;
    }

    private String makeChatRoomUser(long userId) {
        return CHAT_ROOM_USER_RECEIVER_PREFIX + userId;
    }

    /**
     * Asks each extension in order to encode an outgoing chat-room message. The first non-null
     * packet wins, and null is returned when none accepts.
     */
    public static MessagePacket makeSendMessage(Message message) {
        for (SendingExtension sendingExtension :sendingExtensions) {
            MessagePacket packet = sendingExtension.makeMessagePacket(message);
            if (packet != null) {
                return packet;
            }
        }
        return null;
    }

    /**
     * Message listeners run while the mMessageListeners lock is held. Another thread calling add
     * or remove waits until the callbacks return, while re-entry from the same thread works
     * because Java monitors are reentrant.
     */
    private void notifyMessageRevoked(Message message) {
        synchronized (mMessageListeners) {
            Set<MessageListener> listeners = getMessageListenerSet(message);

            for (MessageListener l: listeners) {
                l.onRevokeMessage(message);
            }
        }

        synchronized (MESSAGE_SERVICE_LISTENERS) {
            for (MessageServiceListener l: MESSAGE_SERVICE_LISTENERS) {
                l.onRevokeMessage(message);
            }
        }
    }

    /**
     * Calls listeners registered for this message's UUID, then default state listeners, each over
     * a cloned set. Then every service listener is told. The state passed is whatever the message
     * holds at call time.
     */
    private void notifyMessageStateChange(Message message) {
        synchronized (mStateListeners) {
            final HashSet<StateListener> listeners = mStateListeners.get(message.getUuid());
            if (listeners != null) {
                for (StateListener l : (Set<StateListener>) listeners.clone()) {
                    l.onUpdateMessageState(message, message.getState());
                }
            }

            final HashSet<StateListener> defaultListeners = mStateListeners.get(DEFAULT_STATE_LISTENER_KEY);
            if (defaultListeners != null) {
                for (StateListener l : (Set<StateListener>) defaultListeners.clone()) {
                    l.onUpdateMessageState(message, message.getState());
                }
            }
        }

        synchronized (MESSAGE_SERVICE_LISTENERS) {
            for (MessageServiceListener l: MESSAGE_SERVICE_LISTENERS) {
                l.onMessageStateUpdated(message);
            }
        }
    }

    /**
     * Delivers a read receipt to the target's and the default message listeners, then to every
     * service listener.
     */
    private  void notifyReceipMessageReceived(Message message) {
        synchronized (mMessageListeners) {
            Set<MessageListener> listeners = getMessageListenerSet(message);
            for (MessageListener l: listeners) {
                l.onReceiptMessageReceived(message);
            }
        }
        synchronized (MESSAGE_SERVICE_LISTENERS) {
            for (MessageServiceListener l: MESSAGE_SERVICE_LISTENERS) {
                l.onReceiptMessageReceived(message);
            }

        }
    }

    /**
     * Called by initService so that the bridge can encode and decode these content types.
     */
    public static void registerChatContentCodes() {
        Text.registerCodecs();
        Image.registerCodecs();
        Audio.registerCodecs();
        Video.registerCodecs();
        CustomContent.registerCodecs();
    }

    /**
     * Appends without a duplicate check, so registering the same extension twice makes it
     * consulted twice.
     */
    public static void registerSendingExtension(SendingExtension sendingExtension) {
        sendingExtensions.add(sendingExtension);
    }

    /**
     * A null result means the message may be sent. An invalid receiver fails before the content is
     * looked at; otherwise the content's own validContent decides.
     */
    private Error validSendMessage(Message message) {
        if (message.getReceiver().valid()) {
            return message.getContent().validContent();
        } else {
            return new Error(ErrorEnum.INVALID_PARAMETER, "Invalid Receiver");
        }
    }

    /**
     * A null target files the listener under the default key, so it hears messages for every
     * target. A HashSet ignores a repeat registration of the same listener.
     */
    @Override
    public void addMessageListener(@Nullable Identifiable target, @NonNull MessageListener listener) {
        if (listener != null) {
            synchronized (mMessageListeners) {
                final String targetId = target == null ?
                        DEFAULT_MESSAGE_LISTENER_KEY : String.valueOf(target.getId());
                HashSet<MessageListener> listeners = mMessageListeners.get(targetId);
                if (listeners == null) {
                    listeners = new HashSet<>();
                    mMessageListeners.put(targetId, listeners);
                }
                listeners.add(listener);
            }
        }

        // The return code is reported even when the listener was null and nothing was added.
        HMRContext.reportReturnCode("HMRAddMessageListener", HMRContext.getCurrentTime());
    }

    @Override
    public void addMessageServiceListener(MessageServiceListener listener) {
        if (listener != null) {
            synchronized (MESSAGE_SERVICE_LISTENERS) {
                MESSAGE_SERVICE_LISTENERS.add(listener);
            }
        }

        HMRContext.reportReturnCode("HMRAddMessageServiceListener", HMRContext.getCurrentTime());
    }

    /**
     * A null message registers for state changes of every message; otherwise the key is the
     * message UUID, matched in notifyMessageStateChange.
     */
    @Override
    public void addStateListener(@Nullable Message message, @NonNull StateListener listener) {
        if (listener != null) {
            synchronized (mStateListeners) {
                final String targetId = message == null ?
                        DEFAULT_STATE_LISTENER_KEY : message.getUuid();
                HashSet<StateListener> listeners = mStateListeners.get(targetId);
                if (listeners == null) {
                    listeners = new HashSet<>();
                    mStateListeners.put(targetId, listeners);
                }
                listeners.add(listener);
            }
        }

        HMRContext.reportReturnCode("HMRAddMessageStateListener", HMRContext.getCurrentTime());
    }

    @Override
    public AppContent createAppContent(int appId, byte[] payload) {
        return new AppContent(appId, payload);
    }

    @Override
    public Audio createAudio(@NonNull String path, int duration) {
        return Audio.create(path, duration);
    }

    @Override
    public CustomContent createCustomContent(byte[] payload) {
        return new CustomContent(payload);
    }

    @Override
    public Image createImage(@NonNull String path, int width, int height) {
        return Image.create(path, width, height);
    }

    @Override
    public Message createMessage(@NonNull Identifiable receiver, @NonNull Content content) {
        return new Message(receiver, content);
    }

    /**
     * Same as the two-argument overload but fixes the store strategy. The public sendMessage
     * supplies a default strategy only when none is set.
     */
    @Override
    public Message createMessage(@NonNull Identifiable receiver, @NonNull Content content,
                                 @NonNull MessageStoreStrategy storeStrategy) {
        return new Message(receiver, content, storeStrategy);
    }

    @Override
    public Text createText(String text) {
        return new Text(text);
    }

    @Override
    public Video createVideo(@NonNull String path,
                             long duration,
                             int width, int height, int size,
                             @NonNull String coverUrl, int coverWidth, int coverHeight) {
        return Video.create(path, duration, width, height, size, coverUrl, coverWidth, coverHeight);
    }

    /**
     * Entry point for native notifications, registered in initService. Each type routes to one
     * branch, and types with no branch are ignored. Any exception from decoding or dispatch is
     * caught and logged with the type, so it does not propagate to the caller.
     */
    @Override
    public void handleNotify(int notifyType, byte[] data) {
        try {
            // 301: result of a chat room send
            if (notifyType == 301) {
                NotifyOnSendMessage notifyOnSendMessage = new NotifyOnSendMessage();
                notifyOnSendMessage.unmarshall(data);
                HummerNotification.OnSendMessage notification = (HummerNotification.OnSendMessage) notifyOnSendMessage.get();
                RequestId requestId = new RequestId(notification.getRequestId());
                // Resolves a completion registered by private sendMessage for a chat-room
                // receiver, passing the code, description and extra info.
                HummerDispatch.dispatchCompletion(mSendMessageCompletions.remove(requestId), notification.getCode(), notification.getDesc(), notification.getExtraInfo());
            } else if (notifyType >= 302 && notifyType <= 306) {
                // 302-305: chat room sending/receiving hooks, 306: chat room state update
                NotifyOnMessage notifyOnMessage = new NotifyOnMessage();
                notifyOnMessage.unmarshall(data);
                HummerNotification.OnMessage notification = (HummerNotification.OnMessage) notifyOnMessage.get();
                // The decoded message carries only state, sender, UUID, timestamp and extras. An
                // extension must accept msgType and data to complete it, and a false result drops
                // the notification.
                boolean isProcessed = completionMessage(notification.getMessage(), notification.getMsgType(), notification.getUserId(), notification.getRoomId(), notification.getData());
                if (isProcessed) {
                    Message message = notification.getMessage();
                    // Callbacks are deferred through HummerDispatch.runOutAction. The lambda
                    // captures message and notification, which are effectively final.
                    HummerDispatch.runOutAction(new HummerDispatch.RunOutActionVisitor() {
                        @Override
                        public void visit() {
                            if (notifyType == 306) {
                                notifyMessageStateChange(message);
                            } else {
                                synchronized (mMessageListeners) {
                                    // Same lookup as getMessageListenerSet: target-specific
                                    // listeners merged with the defaults, iterated over a copy.
                                    String key = String.valueOf(message.getTarget() == null ? "" : message.getTarget().getId());
                                    final HashSet<MessageListener> msgListeners = mMessageListeners.get(key);
                                    Set<MessageListener> res;
                                    if (msgListeners == null) {
                                        res = new HashSet<>();
                                    } else {
                                        res = (Set<MessageListener>) msgListeners.clone();
                                    }
                                    final HashSet<MessageListener> defaultMsgListeners = mMessageListeners.get(DEFAULT_MESSAGE_LISTENER_KEY);
                                    if (defaultMsgListeners != null) {
                                        res.addAll(defaultMsgListeners);
                                    }


                                    // Types 302 to 305 each map to one MessageListener hook. Type
                                    // 306 takes the state-change branch above and never reaches
                                    // this loop.
                                    for (MessageListener l : res) {
                                        if (notifyType == 302) {
                                            l.beforeSendingMessage(notification.getMessage());
                                        } else if (notifyType == 303) {
                                            l.afterSendingMessage(notification.getMessage());
                                        } else if (notifyType == 304) {
                                            l.beforeReceivingMessage(notification.getMessage());
                                        } else if (notifyType == 305) {
                                            l.afterReceivingMessage(notification.getMessage());
                                        }
                                    }
                                }
                                synchronized (MESSAGE_SERVICE_LISTENERS) {
                                    for (MessageServiceListener l : MESSAGE_SERVICE_LISTENERS) {
                                        // Only type 305 reaches service listeners, as
                                        // onMessageReceived; types 302 to 304 reach message
                                        // listeners only.
                                        if (notifyType == 305) {
                                            l.onMessageReceived(notification.getMessage());
                                        }
                                    }
                                }
                            }
                        }
                    });
                }else {
                    Log.e(TAG, "handleNotify | completionMessage failed!");
                }
            } else if (notifyType == 307) {
                // Types 307 to 313 and 109 each go to a dedicated handler; 310 and 312 share
                // handleBaseCallback.
                handleOnMessageStateUpdated(data);
            } else if (notifyType == 308) {
                handleOnMessagePrepareProgress(data);
            } else if (notifyType == 309) {
                handleOnMessageReceived(data);
            } else if (notifyType == 109) {
                handleOnStartReceiveIMMessage(data);
            } else if (notifyType == 310) {
                handleBaseCallback(data);
            } else if (notifyType == 311) {
                handleOnMessageRevoked(data);
            } else if (notifyType == 312) {
                handleBaseCallback(data);
            } else if (notifyType == 313){
                handleOnReceiptMessageReceived(data);
            }
            } catch (Exception e) {
            // Swallowing here keeps a malformed packet from affecting later notifications, but the
            // pending completion for that request id stays in its map.
            Log.e(TAG, "handleNotify | type: " + notifyType + ", err: " + e.getMessage());
        }
    }

    /**
     * Decodes a read-receipt notification (type 313) and defers delivery through runOutAction.
     */
    private void handleOnReceiptMessageReceived(byte[] data) {
        HummerNotification.NotifyOnReceiptMessageReceived notifyOnReceiptMessageReceived = new HummerNotification.NotifyOnReceiptMessageReceived();
        notifyOnReceiptMessageReceived.unmarshall(data);
        HummerNotification.OnReceiptMessageReceived onReceiptMessageReceived = notifyOnReceiptMessageReceived.get();
        HummerDispatch.runOutAction(new HummerDispatch.RunOutActionVisitor() {
            @Override
            public void visit() {
                notifyReceipMessageReceived(onReceiptMessageReceived.getMessage());
            }
        });
    }

    /**
     * Registers this object as the native notification listener and registers the content codecs.
     * Without this step handleNotify is never called, and no completion in either map is resolved.
     */
    @Override
    public void initService() {
        HummerNative.registerNotificationListener(this);
        registerChatContentCodes();
    }

    /**
     * Has nothing to set up, so it reports success at once.
     */
    @Override
    public void openService(@NonNull HMRCompletion completion) {
        CompletionUtils.dispatchSuccess(completion);
    }

    @Override
    public void closeService() {

    }

    @Override
    public int serviceSort() {
        return 0;
    }

    /**
     * Mirrors addMessageListener's key choice, so the same target, or null, must be passed as at
     * registration. An emptied set stays in the map, and later lookups clone it as an empty set.
     */
    @Override
    public void removeMessageListener(@Nullable Identifiable target, @NonNull MessageListener listener) {
        if (listener != null) {
            synchronized (mMessageListeners) {
                final String targetId = target == null ?
                        DEFAULT_MESSAGE_LISTENER_KEY : String.valueOf(target.getId());
                HashSet<MessageListener> listeners = mMessageListeners.get(targetId);
                if (listeners != null) {
                    listeners.remove(listener);
                }
            }
        }

        HMRContext.reportReturnCode("HMRRemoveMessageListener",
                HMRContext.getCurrentTime());
    }

    @Override
    public void removeMessageServiceListener(MessageServiceListener listener) {
        if (listener != null) {
            synchronized (MESSAGE_SERVICE_LISTENERS) {
                MESSAGE_SERVICE_LISTENERS.remove(listener);
            }
        }

        HMRContext.reportReturnCode("HMRRemoveMessageServiceListener", HMRContext.getCurrentTime());
    }

    /**
     * Must be given the same message (matched by UUID), or null, that was used in
     * addStateListener.
     */
    @Override
    public void removeStateListener(@Nullable Message message, @NonNull StateListener listener) {
        if (listener != null) {
            synchronized (mStateListeners) {
                final String targetId = message == null ?
                        DEFAULT_STATE_LISTENER_KEY : message.getUuid();
                HashSet<StateListener> listeners = mStateListeners.get(targetId);
                if (listeners != null) {
                    listeners.remove(listener);
                }
            }
        }

        HMRContext.reportReturnCode("HMRRemoveMessageStateListener",
                HMRContext.getCurrentTime());
    }

    /**
     * The completion is resolved later by whichever notification carries this request id and
     * removes it from CHAT_SERVICE_COMPLETIONS.
     */
    @Override
    public void revoke(@NonNull Message message, HMR.Completion completion) {
        RequestId requestId = new RequestId(RequestIdBuilder.generateRequestId());
        // Built before the null check, so even the immediate failure is reported under
        // "HMRRevokeMessage".
        HMRCompletion completionInfo = createHMRCompletion(requestId, completion, "HMRRevokeMessage");
        if (message == null) {
            CompletionUtils.dispatchFailure(completionInfo, new Error(ErrorEnum.INVALID_PARAMETER, "Message Cannot Be Null"));
            return;
        }
        // Registered before the native call, so a reply that arrives quickly still finds its
        // completion.
        CHAT_SERVICE_COMPLETIONS.put(requestId, completionInfo);
        HummerNative.revokeMessage(requestId.getId(), message);
    }

    /**
     * Unlike sendMessage with options, this path neither checks the receiver for null nor fills a
     * default store strategy. It passes null options.
     */
    @Override
    public void send(@NonNull Message message, @Nullable HMR.Completion completion) {
        RequestId requestId = new RequestId(RequestIdBuilder.generateRequestId());
        HMRCompletion completionInfo = createHMRCompletion(requestId, completion, "HMRSendMessage");
        if (message == null || message.getContent() == null) {
            CompletionUtils.dispatchFailure(completionInfo, new Error(ErrorEnum.INVALID_PARAMETER, "Message Or Content Cannot Be Null"));
            return;
        }
        sendMessage(requestId, message, null, completionInfo);
    }

    /**
     * Checks message, content and receiver in that order, failing on the first that is null.
     */
    @Override
    public void sendMessage(@NonNull Message message, MessageOptions options, HMR.Completion completion) {
        RequestId requestId = new RequestId(RequestIdBuilder.generateRequestId());
        HMRCompletion completionInfo = createHMRCompletion(requestId, completion, "HMRSendMessageWithOptions");
        if (message == null || message.getContent() == null) {
            CompletionUtils.dispatchFailure(completionInfo, new Error(ErrorEnum.INVALID_PARAMETER, "Message Or Content Cannot Be Null"));
            return;
        }

        if (message.getReceiver() == null) {
            CompletionUtils.dispatchFailure(completionInfo, new Error(ErrorEnum.INVALID_PARAMETER, "Invalid Receiver"));
            return;
        }
        // Mutates the caller's message so that later sends of it carry the default strategy.
        if (message.getStoreStrategy() == null) {
            message.setStoreStrategy(new MessageStoreStrategy());
        }
        sendMessage(requestId, message, options, completionInfo);
    }

    /**
     * chatId and messageUUIDs are passed to the native side unchecked; only a null receiver fails
     * early.
     */
    @Override
    public void sendReceiptMessage(@NonNull Identifiable receiver, Long chatId, Set<String> messageUUIDs, HMR.Completion completion) {
        RequestId requestId = new RequestId(RequestIdBuilder.generateRequestId());
        HMRCompletion receiptCompletion = createHMRCompletion(requestId, completion, "HMRSendReceiptMessage");
        if (receiver  == null) {
            CompletionUtils.dispatchFailure(receiptCompletion, new Error(ErrorEnum.INVALID_PARAMETER, "Invalid target"));
            return;
        }

        CHAT_SERVICE_COMPLETIONS.put(requestId, receiptCompletion);
        HummerNative.sendReceiptMesage(requestId.getId(), receiver, chatId, messageUUIDs);
    }

    /**
     * Has no preconditions. The completion is resolved when a type 109 notification with this
     * request id reaches handleOnStartReceiveIMMessage.
     */
    @Override
    public void startReceiveIMMessage(HMR.Completion completion) {
        RequestId requestId = new RequestId(RequestIdBuilder.generateRequestId());
        HMRCompletion startReceiveCompletion = createHMRCompletion(requestId, completion, "HMRStartReceiveIMMessage");

        CHAT_SERVICE_COMPLETIONS.put(requestId, startReceiveCompletion);
        HummerNative.startReceiveIMMessage(requestId.getId());
    }

    /**
     * Shared by send and the public sendMessage. A chat-room receiver goes through a
     * SendingExtension packet and mSendMessageCompletions, resolved by type 301. Any other
     * receiver is validated, stored in CHAT_SERVICE_COMPLETIONS and resolved by a type 307 state
     * update.
     */
    private void sendMessage(RequestId requestId, Message message, MessageOptions options, HMRCompletion completionInfo) {
        if (IDType.CHAT_ROOM.equals(IDFactory.makeType(message.getReceiver()))) {
            // Stored before the packet is built and before the native call, so the type 301 reply
            // can always find it.
            mSendMessageCompletions.put(requestId, completionInfo);
            MessagePacket messagePacket = makeSendMessage(message);
            HummerNative.sendMessage(requestId.getId(), messagePacket);
        } else {
            // Chat-room messages skip this check; their content is handled by the extension that
            // builds the packet.
            Error error = validSendMessage(message);
            if (error != null) {
                CompletionUtils.dispatchFailure(completionInfo, error);
                return;
            }
            CHAT_SERVICE_COMPLETIONS.put(requestId, completionInfo);
            HummerNative.sendMessage(requestId.getId(), message, options);
        }
    }

    /**
     * Handles type 307. It defers listener callbacks through runOutAction and resolves the send
     * completion directly, on the calling thread, not inside the visitor.
     */
    private void handleOnMessageStateUpdated(byte[] data) {
        HummerNotification.NotifyOnMessageStateUpdated notifyOnMessageStateUpdated = new HummerNotification.NotifyOnMessageStateUpdated();
        notifyOnMessageStateUpdated.unmarshall(data);
        HummerNotification.OnMessageStateUpdated onMessageStateUpdated = notifyOnMessageStateUpdated.get();
        // The state is read once at decode time, so the deferred visitor and the completion logic
        // below branch on the same value.
        Message.State state = onMessageStateUpdated.getMessage().getState();
        HummerDispatch.runOutAction(new HummerDispatch.RunOutActionVisitor() {
            @Override
            public void visit() {
                notifyMessageStateChange(onMessageStateUpdated.getMessage());

                // Init triggers beforeSendingMessage, and Archived or Failed triggers
                // afterSendingMessage. Any other state reaches state listeners only.
                if (state instanceof Init) {
                    synchronized (mMessageListeners) {
                        Set<MessageListener> listeners = getMessageListenerSet(onMessageStateUpdated.getMessage());
                        for (MessageListener l: listeners) {
                            l.beforeSendingMessage(onMessageStateUpdated.getMessage());
                        }
                    }
                } else if (state instanceof Archived || state instanceof Failed) {
                    synchronized (mMessageListeners) {
                        Set<MessageListener> listeners = getMessageListenerSet(onMessageStateUpdated.getMessage());
                        for (MessageListener l: listeners) {
                            l.afterSendingMessage(onMessageStateUpdated.getMessage());
                        }
                    }
                }
            }
        });

        // Only a final state resolves the completion. For example, an Init update leaves the entry
        // in the map, and a later Archived update for the same request id removes it and
        // dispatches OK.
        RequestId requestId = new RequestId(onMessageStateUpdated.getRequestId());
        if (state instanceof Archived) {
            HummerDispatch.dispatchCompletion(CHAT_SERVICE_COMPLETIONS.remove(requestId), ErrorEnum.OK.getCode(), ErrorEnum.OK.getDesc());
        } else if (state instanceof Failed) {
            HMRCompletion completion = CHAT_SERVICE_COMPLETIONS.remove(requestId);
            // A Failed state carries its Error, so the caller gets the native code, description
            // and extra info rather than a generic failure.
            Error err = ((Failed) state).error;
            HummerDispatch.dispatchCompletion(completion, err.code, err.desc, err.extraInfo);
        }
    }

    /**
     * Handles type 308. Preparation progress reaches service listeners only, through
     * onContentProgressUpdated; message listeners are not told.
     */
    private void handleOnMessagePrepareProgress(byte[] data) {
        HummerNotification.NotifyOnMessagePrepareProgress notifyOnMessagePrepareProgress = new HummerNotification.NotifyOnMessagePrepareProgress();
        notifyOnMessagePrepareProgress.unmarshall(data);
        HummerNotification.OnMessagePrepareProgress onMessagePrepareProgress = notifyOnMessagePrepareProgress.get();
        HummerDispatch.runOutAction(new HummerDispatch.RunOutActionVisitor() {
            @Override
            public void visit() {
                synchronized (MESSAGE_SERVICE_LISTENERS) {
                    for (MessageServiceListener l: MESSAGE_SERVICE_LISTENERS) {
                        l.onContentProgressUpdated(onMessagePrepareProgress.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Handles type 309. Each message listener gets beforeReceivingMessage and
     * afterReceivingMessage back to back; then every service listener gets onMessageReceived.
     */
    private void handleOnMessageReceived(byte[] data) {
        HummerNotification.NotifyOnMessageReceived notifyOnMessageReceived = new HummerNotification.NotifyOnMessageReceived();
        notifyOnMessageReceived.unmarshall(data);
        HummerNotification.OnMessageReceived onMessageReceived = notifyOnMessageReceived.get();
        HummerDispatch.runOutAction(new HummerDispatch.RunOutActionVisitor() {
            @Override
            public void visit() {
                synchronized (mMessageListeners) {
                    Set<MessageListener> listeners = getMessageListenerSet(onMessageReceived.getMessage());
                    for (MessageListener l: listeners) {
                        l.beforeReceivingMessage(onMessageReceived.getMessage());
                        l.afterReceivingMessage(onMessageReceived.getMessage());
                    }
                }
                synchronized (MESSAGE_SERVICE_LISTENERS) {
                    for (MessageServiceListener l: MESSAGE_SERVICE_LISTENERS) {
                        l.onMessageReceived(onMessageReceived.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Handles type 311, decoding the payload as a peer-to-peer revoke and passing its message to
     * notifyMessageRevoked through runOutAction.
     */
    private void handleOnMessageRevoked(byte[] data) {
        HummerNotification.NotifyOnP2PMessageRevoked notifyOnMessageRevoked = new HummerNotification.NotifyOnP2PMessageRevoked();
        notifyOnMessageRevoked.unmarshall(data);
        HummerNotification.OnP2PMessageRevoked onRevokeMessage = notifyOnMessageRevoked.get();
        HummerDispatch.runOutAction(new HummerDispatch.RunOutActionVisitor() {
            @Override
            public void visit() {
                notifyMessageRevoked(onRevokeMessage.getMessage());
            }
        });
    }

    /**
     * Holds the decoded payload as a plain Object, so callers cast get() to the HummerNotification
     * type they expect.
     */
    private class NotifyBase extends Marshallable {
        public Object notification;

        public Object get() {
            return notification;
        }
    }

    /**
     * Decodes the chat-room payload for types 302 to 306 into a partial Message plus the fields
     * that SendingExtension.parseMessage needs.
     */
    private class NotifyOnMessage extends NotifyBase {
        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            // Fields must be popped in exactly this order, including ones not copied into the
            // Message, because each pop moves the read position.
            int msgState = popInt();
            int msgErrorCode = popInt();
            String desc = popString16UTF8();
            Map<String, String> extra = popMap(String.class, String.class);
            String uuid = popString16UTF8();
            long timestamp = popInt64();
            String sender = popString16UTF8();
            String contentListKey = popString16UTF8();
            // This 32-bit-length string becomes the data argument of
            // SendingExtension.parseMessage.
            String data32 = popString32("utf-8");

            String targetId = popString16();
            String appExtra = popString16UTF8();
            Map<String, String> kvExtra = popMap(String.class, String.class);
            int msgType = popInt();
            long userId = popInt64();
            long roomId = popInt2Long();

            Message message = new Message();
            // The state code, error code, description and extras together determine the message
            // state, for example Failed with its Error.
            Message.State state = Message.buildSate(msgState, msgErrorCode, desc, extra);
            message.setState(state);
            // The sender arrives as a prefixed string. For example, "user_1001" becomes
            // User(1001), and a string that does not parse gives User(0).
            message.setSender(new User(ExtractUserId(sender)));
            message.setUuid(uuid);
            message.setTimestamp(timestamp);
            message.setAppExtra(appExtra);
            message.setKvExtra(kvExtra);
            // Receiver and content are not set here; an extension fills them in completionMessage.
            this.notification = new HummerNotification.OnMessage(message, msgType, userId, roomId, data32);
        }
    }

    /**
     * Decodes the type 301 send result: request id, code, description and extra tags.
     */
    private class NotifyOnSendMessage extends NotifyBase {
        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            long requestId = popInt64();
            int code = popInt();
            String desc = popString16UTF8();
            Map<String, String> tags = popMap(String.class, String.class);

            // Message fields are read only to advance the buffer
            popInt();
            popInt();
            popString16UTF8();
            popString16UTF8();
            popInt64();
            popString16UTF8();
            popString16UTF8();
            popString32("utf-8");
            popString16();
            popString16();

            // The notification carries an empty Message; only the request id, code and description
            // matter to handleNotify.
            Message message = new Message();
            notification = new HummerNotification.OnSendMessage(requestId, code, desc, tags, message);
        }
    }

    /**
     * Plug-in that handles chat-room messages in both directions, registered through
     * registerSendingExtension.
     */
    public interface SendingExtension {

        /**
         * Returns true after filling in the message from these fields. This stops the search, so
         * later extensions are not asked.
         */
        boolean parseMessage(Message message, int msgType, long userId, long roomId, String data);

        /**
         * Returns null to decline, which lets the next extension try.
         */
        MessagePacket makeMessagePacket(Message message);

    }

    /**
     * Outgoing chat-room payload built by a SendingExtension and handed to
     * HummerNative.sendMessage.
     */
    public static class MessagePacket {

        public final static int MSG_TYPE_TEXT = 10;
        public final static int MSG_TYPE_BROADCAST = 20;
        public final static int MSG_TYPE_UNICAST = 30;

        // 当前发送消息的发送者
        public long userId;
        // 消息的uuid
        public String uuid;
        // 当前消息发送者所在的房间
        public long roomId;
        // 消息投递的目标数据
        public String data;
        // 指定消息的消息类型
        public int msgType;

        public MessagePacket() {

        }

        /**
         * Parameter order differs from field order: msgType comes before data, then extra and
         * kvExtra.
         */
        public MessagePacket(long userId, String uuid, long roomId, int msgType, String data, String extra, Map<String, String> kvExtra) {
            this.userId = userId;
            this.uuid = uuid;
            this.roomId = roomId;
            this.data = data;
            this.msgType = msgType;
            this.extra = extra;
            this.kvExtra = kvExtra;
        }

        public String getData() {
            return data;
        }

        public String getExtra() {
            return extra;
        }

        public Map<String, String> getKvExtra() {
            return kvExtra;
        }

        public int getMsgType() {
            return msgType;
        }

        public long getRoomId() {
            return roomId;
        }

        public long getUserId() {
            return userId;
        }

        public String getUuid() {
            return uuid;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public void setKvExtra(Map<String, String> kvExtra) {
            this.kvExtra = kvExtra;
        }

        public void setMsgType(int msgType) {
            this.msgType = msgType;
        }

        public void setRoomId(long roomId) {
            this.roomId = roomId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        /**
         * Declared after the accessors but set by the full constructor and the setters like the
         * other fields.
         */
        public String extra;

        public Map<String, String> kvExtra;

    }
}
