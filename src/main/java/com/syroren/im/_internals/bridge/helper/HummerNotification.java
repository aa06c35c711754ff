/*
 * Turns binary notification bodies from the native bridge into plain Java objects for the IM
 * layer. Each Notify class extends NotifyBase, a Marshallable, so its unmarshall first hands the
 * body to the base class, then pops fields in a fixed order and stores the built result with
 * setNotification for callers to read through get(). Notifications that carry a full chat message
 * share popMessage in NotifyWithMessage, and receipt notifications share popReceiptMessage in
 * NotifyWithReceiptMessage. The pop order is the wire layout, so it must match the sender's write
 * order field for field. The integer constants name the notification and callback kinds these
 * payloads belong to.
 */
package com.syroren.im._internals.bridge.helper;

import android.text.TextUtils;

import com.syroren.im._internals.bridge.marshall.Marshallable;
import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.message.TextMessageImpl;
import com.syroren.im.model.chat.AppContent;
import com.syroren.im.model.chat.Content;
import com.syroren.im.model.chat.ContentProgress;
import com.syroren.im.model.chat.Message;
import com.syroren.im.model.chat.PushContent;
import com.syroren.im.model.chat.contents.Audio;
import com.syroren.im.model.chat.contents.CustomContent;
import com.syroren.im.model.chat.contents.Image;
import com.syroren.im.model.chat.contents.Receipt;
import com.syroren.im.model.chat.contents.Text;
import com.syroren.im.model.chat.contents.Video;
import com.syroren.im.model.chat.states.Archived;
import com.syroren.im.model.chat.states.Revoked;
import com.syroren.im.model.chat.store.MessageStoreStrategy;
import com.syroren.im.model.id.IDFactory;
import com.syroren.im.model.id.User;
import com.syroren.im.model.message.BaseMessage;
import com.syroren.im.model.message.MessageType;
import com.syroren.im.model.user.UserOnlineStatus;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds only constants and static nested types with no instance state, so nothing here needs to be
 * instantiated.
 */
public class HummerNotification {
    //hummer state change
    public static final int NOTIFY_HUMMER_STATE_CHANGED = 100;
    //同一个用户 在其他设备登陆，被踢下线
    public static final int NOTIFY_HUMMER_KICKED = 101;
    //uuid token 过期
    public static final int NOTIFY_HUMMER_TOKEN_EXPIRED = 102;
    /** 登陆回调 [reqId, code, desc] */
    public static final int NOTIFY_HUMMER_LOGIN = 103;
    /** 更新Token */
    public static final int NOTIFY_HUMMER_REFRESH_TOKEN = 104;
    /** 登出回调 [reqId, code, desc] */
    public static final int NOTIFY_HUMMER_LOGOUT = 105;
    /** 更新token（liveroom刷新token的callback） [reqId, code, desc] */
    public static final int NOTIFY_HUMMER_REFRESH_TOKEN_1 = 106;
    /** [endTime] */
    public static final int NOTIFY_HUMMER_TOKEN_WILL_EXPIRED = 107;
    public static final int NOTIFY_HUMMER_LOG_WITH_LEVEL = 108;
    /** 收取im消息 */
    public static final int NOTIFY_HUMMER_START_RECEIVE_IM_MESSAGE = 109;
    /** 获取用户在线状态 回调 **/
    public static final int NOTIFY_HUMMER_FETCH_USER_ONLINE_STATUS = 161;

    /** 发送消息 */
    public static final int NOTIFY_ON_SEND_MESSAGE = 301;
    /** 发送message 之前的回调 **/
    public static final int NOTIFY_ON_BEFORE_SEND_MESSAGE = 302;
    /** 发送消息 之后的回调**/
    public static final int NOTIFY_ON_AFTER_SEND_MESSAGE = 303;
    /** 收到消息之前的回调，可直接修改消息  */
    public static final int NOTIFY_ON_BEFORE_RECEIVE_MESSAGE = 304;
    /** 收到消息之后的回调  */
    public static final int NOTIFY_ON_AFTER_RECEIVE_MESSAGE = 305;
    /** 修改消息状态 */
    public static final int NOTIFY_ON_UPDATE_MESSAGE_STATE = 306;
    /** 消息状态更新 */
    public static final int NOTIFY_ON_MESSAGE_STATE_UPDATED = 307;
    /** 消息多媒体数据准备进度回调 */
    public static final int NOTIFY_ON_MESSAGE_PREPARE_PROGRESS = 308;
    /** 收到消息的通知 */
    public static final int NOTIFY_ON_MESSAGE_RECEIVED = 309;
    /** 消息回执 Message 接收的callback */
    public static final int NOTIFY_ON_RECEIPT_MESSAGE_RECEIVE = 313;
    /**
     * 消息撤回
     */
    public static final int CALLBACK_ON_REVOKE_MESSAGE = 310;
    /* 消息撤销完成回调 **/
    public static final  int NOTIFY_ON_MESSAGE_REVOKED = 311;
    /* 发送消息回执回调，注意这里不是通知，是一个callback **/
    public static final int CALLBACK_ON_SEND_RECEIPT_MESSAGE = 312;

    /** 收到消息的通知 */
    public static final int NOTIFY_ON_P2P_MESSAGE_RECEIVED = 186;

    /**
     * The 2xx codes form a separate block for reporting. Values across the class are not
     * contiguous (161, 186 and 310 to 313 break the runs), so a new code must be checked against
     * every value listed here.
     */
    public static final int NOTIFY_REPORT_INIT = 200;

    public static final int NOTIFY_REPORT_AREA = 201;

    public static final int NOTIFY_REPORT_METRICS_RETURN_CODE = 202;

    public static final int NOTIFY_REPORT = 203;

    /**
     * Common shape of a request outcome: the request id it answers, a result code and a
     * description. Fields are public and mutable, and OnFetchUserOnlineStatus extends it to add a
     * status set.
     */
    public static class BaseCallback {
        public long requestId;
        public int code;
        public String desc;

        public BaseCallback(long requestId, int code, String desc) {
            this.requestId = requestId;
            this.code = code;
            this.desc = desc;
        }

        public long getRequestId() {
            return requestId;
        }

        public int getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public void setRequestId(long requestId) {
            this.requestId = requestId;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    /**
     * Decodes the bare callback triple. On the wire it is a 64-bit request id, a 32-bit code, then
     * a UTF-8 string with a 16-bit length prefix, in that order.
     */
    public static class NotifyBaseCallback extends NotifyBase<BaseCallback> {

        @Override
        public void unmarshall(byte[] body) {
            // The base unmarshall runs before any pop, so the pops below read this body from its
            // start.
            super.unmarshall(body);
            long requestId = popInt64();
            int code = popInt();
            String desc = popString16UTF8();
            // The holder is replaced on every unmarshall, so reusing one instance for a second
            // body discards the first result.
            setNotification(new BaseCallback(requestId, code, desc));
        }
    }

    /**
     * Carries a state transition as two raw int states and a free-text reason; nothing here
     * interprets the ints.
     */
    public static class HummerStateChanged {
        public int oldState;
        public int newState;
        public String reason;

        public HummerStateChanged(int oldState, int newState, String reason) {
            this.oldState = oldState;
            this.newState = newState;
            this.reason = reason;
        }

        public int getOldState() {
            return oldState;
        }

        public int getNewState() {
            return newState;
        }

        public String getReason() {
            return reason;
        }
    }

    /**
     * Pairs an int log level with the log text, both taken as given.
     */
    public static class HummerLogCallback {
        public int level;
        public String log;
        public HummerLogCallback(int level, String log) {
            this.level = level;
            this.log = log;
        }

        public int getLevel() {
            return level;
        }

        public String getLog() {
            return log;
        }
    }

    /**
     * Code and description of a forced logout; it has no request id because nothing requested it.
     */
    public static class HummerKicked {
        public int code;
        public String description;
        public HummerKicked(int code, String description) {
            this.code = code;
            this.description = description;
        }

        public int getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }
    }


    /**
     * Same triple as BaseCallback plus the logged-in user's numeric id, and it does not extend
     * BaseCallback, so code handling BaseCallback will not accept it.
     */
    public static class HummerLogin {
        public long requestId;
        public long userId;
        public int code;
        public String desc;

        public HummerLogin(long requestId, long userId, int code, String desc) {
            this.requestId = requestId;
            this.userId = userId;
            this.code = code;
            this.desc = desc;
        }

        public long getRequestId() {
            return requestId;
        }

        public long getUserId() {
            return userId;
        }

        public int getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * Same fields as BaseCallback but a separate type, so the two cannot be used in place of each
     * other.
     */
    public static class HummerRefreshToken {
        public long requestId;
        public int code;
        public String desc;

        public HummerRefreshToken(long requestId, int code, String desc) {
            this.requestId = requestId;
            this.code = code;
            this.desc = desc;
        }

        public long getRequestId() {
            return requestId;
        }

        public int getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * Same triple again as its own type, kept apart from the login and refresh results.
     */
    public static class HummerLogout {
        public long requestId;
        public int code;
        public String desc;

        public HummerLogout(long requestId, int code, String desc) {
            this.requestId = requestId;
            this.code = code;
            this.desc = desc;
        }

        public long getRequestId() {
            return requestId;
        }
        public int getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * Three strings for an init report: the app key, a version string and a from value, stored as
     * given.
     */
    public static class ReportInit {
        public String appKey;
        public String version;
        public String from;

        public ReportInit(String appKey, String version, String from) {
            this.appKey = appKey;
            this.version = version;
            this.from = from;
        }

        public String getAppKey() {
            return appKey;
        }

        public String getVersion() {
            return version;
        }

        public String getFrom() {
            return from;
        }
    }

    /**
     * Wraps a single int area value with no range check.
     */
    public static class ReportArea {
        public int area;

        public ReportArea(int area) {
            this.area = area;
        }

        public int getArea() {
            return area;
        }
    }

    /**
     * Note the two codes: scode is an int, while code is a String; timeConsumption is a long whose
     * unit this class does not fix.
     */
    public static class ReportMetricsReturnCode {
        public int scode;
        public String uri;
        public long timeConsumption;
        public String code;

        public ReportMetricsReturnCode(int scode, String uri, long timeConsumption, String code) {
            this.scode = scode;
            this.uri = uri;
            this.timeConsumption = timeConsumption;
            this.code = code;
        }

        public int getSCode() {
            return scode;
        }

        public String getUri() {
            return uri;
        }

        public long getTimeConsumption() {
            return timeConsumption;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * Generic report: a type string plus a string-to-string data map, held by reference, not
     * copied.
     */
    public static class Report{
        public String type;
        public Map<String,String> data;

        public Report(String type, Map<String, String> data) {
            this.type = type;
            this.data = data;
        }

        public String getType() {
            return type;
        }

        public Map<String, String> getData() {
            return data;
        }
    }

    /**
     * Generic holder for a decoded payload. get() returns null until a subclass calls
     * setNotification, which the subclasses here do at the end of unmarshall.
     */
    public static class NotifyBase<T> extends Marshallable {
        public T notification;

        public T get() {
            return notification;
        }

        public void setNotification(T notification) {
            this.notification = notification;
        }
    }

    // region messages

    public static class OnSendMessage {
        public long requestId; //需要填充requestId
        public int code;
        public String desc;
        public Map<String, String> extraInfo;
        public Message message;

        public OnSendMessage(long requestId, int code, String desc, Map<String, String> extraInfo, Message message) {
            this.requestId = requestId;
            this.code = code;
            this.desc = desc;
            this.extraInfo = extraInfo;
            this.message = message;
        }

        public long getRequestId() {
            return requestId;
        }

        public int getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public Map<String, String> getExtraInfo() {
            return extraInfo;
        }

        public Message getMessage() {
            return message;
        }
    }

    /**
     * Message itself has no setter, but msgType, userId, roomId and data can be changed after
     * construction.
     */
    public static class OnMessage {
        public Message message;
        public int msgType;
        public long userId;
        public long roomId;
        public String data;

        public OnMessage(Message message, int msgType, long userId, long roomId, String data) {
            this.message = message;
            this.msgType = msgType;
            this.userId = userId;
            this.roomId = roomId;
            this.data = data;
        }

        public Message getMessage() {
            return message;
        }

        public int getMsgType() {
            return msgType;
        }

        public long getUserId() {
            return userId;
        }

        public long getRoomId() {
            return roomId;
        }

        public String getData() {
            return data;
        }

        public void setMsgType(int msgType) {
            this.msgType = msgType;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setRoomId(long roomId) {
            this.roomId = roomId;
        }

        public void setData(String data) {
            this.data = data;
        }
    }


    /**
     * Base for notifications whose body contains a full chat message; subclasses call popMessage
     * and may pop more fields after it.
     */
    public static class NotifyWithMessage<T> extends NotifyBase<T> {
        /**
         * Reads one message record at the current position: state block, envelope, typed content,
         * storage flags, push fields. Returns null if the content type is unknown or any pop
         * throws, so every caller must accept a null message.
         */
        public Message popMessage() {
            try {

                // The state block is decoded first and only combined into a state object once the
                // Message exists, further down.
                int state = popInt();
                int subState = popInt();
                String stateDesc = popString16UTF8();
                Map<String, String> stateExtra = popMap(String.class, String.class);

                // Envelope order is uuid, timestamp, sender, receiver, appExtra, then the kvExtra
                // map.
                String uuid = popString16UTF8();
                long timestamp = popInt64();
                String sender = popString16UTF8();
                String receiver = popString16UTF8();
                String appExtra = popString16UTF8();
                Map<String, String> kvExtra = popMap(String.class, String.class);

                // 0 text, 1 image, 3 audio, 4 video, 5 custom, >= 10000 app-defined
                int msgType = popInt();
                // Content is chosen by msgType, and each branch reads a different field layout, so
                // the branch taken decides how many bytes the content consumes.
                Content content;
                if (msgType == 0) {
                    // Text uses a 32-bit length prefix, unlike the 16-bit strings around it, so a
                    // text body can exceed 64K bytes.
                    String text = popString32("UTF-8");
                    content = new Text(text);
                } else if (msgType == 1) {
                    String url = popString16UTF8();
                    String thumbUrl = popString16UTF8();
                    int width = popInt();
                    int height = popInt();

                    // The thumbnail URL is not a create argument, so it is set on the image
                    // afterwards.
                    Image image = Image.create(url, width, height);
                    image.setThumbUrl(thumbUrl);
                    content = image;
                } else if (msgType == 3) {
                    String url = popString16UTF8();
                    int length = popInt();

                    // Audio is a URL plus one int length; the unit of length is not fixed here.
                    content = Audio.create(url, length);
                } else if (msgType == 4) {
                    // Video order on the wire: url, width, height, length, fileSize, coverUrl,
                    // coverThumbUrl, coverWidth, coverHeight. The cover thumb URL comes before the
                    // cover size but is set separately after create.
                    String url = popString16UTF8();
                    int width = popInt();
                    int height = popInt();
                    int length = popInt();
                    int fileSize = popInt();
                    String coverUrl = popString16UTF8();
                    String coverThumUrl = popString16UTF8();

                    int coverWidth = popInt();
                    int coverHeight = popInt();

                    Video video = Video.create(url, width, height, length, fileSize, coverUrl, coverWidth, coverHeight);
                    video.setCoverThumbUrl(coverThumUrl);
                    content = video;
                } else if (msgType == 5) {
                    // Custom content is an opaque byte array with a 32-bit length prefix.
                    byte[] data = popBytes32();
                    content = new CustomContent(data);
                } else if (msgType >= 10000) {
                    byte[] data = popBytes32();

                    content = new AppContent(msgType, data);
                } else {
                    // Returns early without reading the flags or push fields that follow the
                    // content.
                    Log.e("HummerNotification", "msgType cannot parse, msgType: " + msgType);
                    return null;
                }


                // Five flags follow in this order. The first four go to the MessageStoreStrategy
                // constructor, and remoteChatlist is applied with a setter afterwards.
                boolean store = popBool();
                boolean offline = popBool();
                boolean archive = popBool();
                boolean readReceipt = popBool();

                boolean remoteChatlist = popBool();
                MessageStoreStrategy storeStrategy = new MessageStoreStrategy(store, offline, archive, readReceipt);
                storeStrategy.setRemoteChatlist(remoteChatlist);

                // The push title, body and extra are 32-bit-prefixed UTF-8 strings, followed by a
                // raw byte array.
                String title = popString32("UTF-8");
                String body = popString32("UTF-8");
                String extra = popString32("UTF-8");
                byte[] rawData = popBytes32();

                PushContent pushContent = null;
                // Push content exists only if at least one part is present. Empty title, body and
                // extra with rawData null or of length 0 leave pushContent null, while a non-empty
                // title alone is enough to build it.
                if (!TextUtils.isEmpty(title)
                        || !TextUtils.isEmpty(body)
                        || !TextUtils.isEmpty(extra)
                        || (rawData != null && rawData.length > 0)) {
                    pushContent = new PushContent(title, body, rawData, extra);
                }

                Message message = new Message();

                // The decoded state, subState, description and extras are folded into one state
                // object through Message.buildSate.
                message.setState(Message.buildSate(state, subState, stateDesc, stateExtra));

                message.setUuid(uuid);
                message.setTimestamp(timestamp);
                // Sender and receiver arrive as strings and are turned into id objects by
                // IDFactory.makeId.
                message.setSender(IDFactory.makeId(sender));
                message.setReceiver(IDFactory.makeId(receiver));
                message.setAppExtra(appExtra);
                message.setKvExtra(kvExtra);
                message.setContent(content);
                message.setStoreStrategy(storeStrategy);
                message.setPushContent(pushContent);

                return message;
            } catch (Exception e) {
                Log.e("HummerNotification", "popMessage exception, err: " + e.getMessage());
                return null;
            }
        }
    }


    /**
     * Immutable wrapper around one received message, which may be null if popMessage failed.
     */
    public static class OnMessageReceived {
        public final Message message;

        public OnMessageReceived(Message message) {
            this.message = message;
        }

        public Message getMessage() {
            return message;
        }
    }

    public static class NotifyOnMessageReceived extends NotifyWithMessage<OnMessageReceived> {
        @Override
        public void unmarshall(byte[] body) {
            super.unmarshall(body);
            // The message record is the whole body here, and a null result is still wrapped and
            // published.
            Message message = popMessage();
            setNotification(new OnMessageReceived(message));
        }
    }


    public static class OnMessageStateUpdated {
        public final long requestId;
        public final Message message;

        public OnMessageStateUpdated(long requestId, Message message) {
            this.requestId = requestId;
            this.message = message;
        }

        public Message getMessage() {
            return message;
        }

        public long getRequestId() {
            return requestId;
        }
    }

    /**
     * The request id follows the message on the wire, so popMessage must run first for popInt64 to
     * land on it.
     */
    public static class NotifyOnMessageStateUpdated extends NotifyWithMessage<OnMessageStateUpdated> {
        @Override
        public void unmarshall(byte[] body) {
            super.unmarshall(body);
            Message message = popMessage();
            long requestId = popInt64();
            setNotification(new OnMessageStateUpdated(requestId, message));
        }
    }

    public static class OnMessagePrepareProgress {
        public final long requestId;
        public final Message message;

        /**
         * Attaches a ContentProgress built from the two counters to the message content, so the
         * message and its content must both be non-null when this constructor runs.
         */
        public OnMessagePrepareProgress(long requestId, Message message, long progressCurrent, long progressTotal) {
            this.requestId = requestId;
            ContentProgress progress = new ContentProgress(progressCurrent, progressTotal);
            message.getContent().setProgress(progress);
            this.message = message;
        }

        public Message getMessage() {
            return message;
        }

        public long getRequestId() {
            return requestId;
        }
    }

    public static class NotifyOnMessagePrepareProgress extends NotifyWithMessage<OnMessagePrepareProgress> {
        @Override
        public void unmarshall(byte[] body) {
            super.unmarshall(body);
            Message message = popMessage();
            long requestId = popInt64();
            // Current and total progress follow the request id, for example 512 and 2048 for a
            // quarter of the data prepared; no check ties current to at most total.
            long progressCurrent = popInt64();
            long progressTotal = popInt64();
            setNotification(new OnMessagePrepareProgress(requestId, message, progressCurrent, progressTotal));
        }
    }

    // endregion

    // region receipt

    public static class NotifyWithReceiptMessage<T> extends NotifyBase<T> {
        /**
         * Reads a receipt record: uuid, timestamp, sender, receiver, a 64-bit receipt value, then
         * a counted list of message ids. Returns null if any pop throws.
         */
        public Message popReceiptMessage() {
            try {
                String uuid = popString16UTF8();
                long timestamp = popInt64();
                String sender = popString16UTF8();
                String receiver = popString16UTF8();
                long receipt = popInt64();
                // A 32-bit count precedes the ids. A count of 0 gives an empty set, and duplicates
                // collapse, so a count of 3 with two equal ids yields a set of size 2.
                int length = popInt();
                Set<String> messageIds = new HashSet<>();
                for (int i = 0; i < length; i++) {
                    // The ids are read with popString16, not the UTF-8 variant used for the other
                    // strings in this record.
                    messageIds.add(popString16());
                }

                Message message = new Message();

                // Receipt messages are always given the Archived state; nothing about state is
                // read from the wire.
                Archived archived = new Archived();
                message.setState(archived);

                message.setUuid(uuid);
                message.setTimestamp(timestamp);
                message.setSender(IDFactory.makeId(sender));
                message.setReceiver(IDFactory.makeId(receiver));
                // The receipt value and the id set become the message content, and no store
                // strategy, extras or push content are set.
                Receipt content = Receipt.create(receipt, messageIds);
                message.setContent(content);

                return message;
            } catch (Exception e) {
                Log.e("HummerNotification", "popReceiptMessage exception, err: " + e.getMessage());
                return null;
            }
        }
    }

    /**
     * Holds the decoded receipt message, which may be null if decoding failed.
     */
    public static class OnReceiptMessageReceived {
        public Message message;
        public OnReceiptMessageReceived(Message message) {
            this.message = message;
        }
        public Message getMessage() {
            return message;
        }
    }
    /**
     * The receipt record is the whole body, decoded by popReceiptMessage.
     */
    public static class NotifyOnReceiptMessageReceived extends NotifyWithReceiptMessage<OnReceiptMessageReceived> {
        @Override
        public void unmarshall(byte[] body) {
            super.unmarshall(body);
            Message message = popReceiptMessage();
            setNotification(new OnReceiptMessageReceived(message));
        }
    }


    // endregion

    // region p2p message

    public static class OnP2PMessageReceived {
        /**
         * Pairs the sending user with the decoded base message, either of which the holder leaves
         * as given.
         */
        public User user;
        public BaseMessage baseMessage;

        public OnP2PMessageReceived(User user, BaseMessage baseMessage) {
            this.user = user;
            this.baseMessage = baseMessage;
        }

        public BaseMessage getBaseMessage() {
            return baseMessage;
        }

        public User getUser() {
            return user;
        }
    }

    /**
     * Reads the user id, uuid, timestamp, type and extra map. Only the TEXT type reads a body and
     * builds a message; for any other type baseMessage stays null while the user is still set.
     */
    public static class NotifyOnP2PMessageReceived extends NotifyBase<OnP2PMessageReceived> {
        @Override
        public void unmarshall(byte[] body) {
            super.unmarshall(body);
            long userId = popInt64();
            String uuid = popString16UTF8();
            long timestamp = popInt64();
            int msgType = popInt();
            Map<String, String> extra = popMap(String.class, String.class);
            TextMessageImpl baseMessage = null;
            if (msgType == MessageType.TEXT.getType()) {
                // Charset names are matched case-insensitively, so "utf-8" decodes the same as
                // "UTF-8" elsewhere in this class.
                String text = popString32("utf-8");
                baseMessage = new TextMessageImpl(uuid, timestamp, text);
                baseMessage.setExtra(extra);
            }
            // The user is built from the raw numeric id whether or not a message was decoded.
            setNotification(new OnP2PMessageReceived(new User(userId), baseMessage));
        }
    }

    /**
     * Carries a message rebuilt from a revoke notice, with envelope fields only.
     */
    public static class OnP2PMessageRevoked {
        public Message message;

        public OnP2PMessageRevoked(Message message) {
            this.message = message;
        }

        public Message getMessage() {
            return message;
        }
    }

    /**
     * Reads the envelope only: uuid, timestamp, sender, receiver, appExtra, kvExtra. No content is
     * on the wire, so getContent() on the result is whatever a new Message holds by default.
     */
    public static class NotifyOnP2PMessageRevoked extends NotifyBase<OnP2PMessageRevoked> {
        @Override
        public void unmarshall(byte[] body) {
            super.unmarshall(body);
            String uuid = popString16UTF8();
            long timestamp = popInt64();
            String sender = popString16UTF8();
            String receiver = popString16UTF8();
            String appExtra = popString16UTF8();
            Map<String, String> kvExtra = popMap(String.class, String.class);

            Message message = new Message();

            // The state is always set to Revoked here, not read from the body.
            Revoked revoked = new Revoked();
            message.setState(revoked);

            message.setUuid(uuid);
            message.setTimestamp(timestamp);
            message.setSender(IDFactory.makeId(sender));
            message.setReceiver(IDFactory.makeId(receiver));
            message.setAppExtra(appExtra);
            message.setKvExtra(kvExtra);

            setNotification(new OnP2PMessageRevoked(message));
        }
    }

    // endregion

    // region fetchUserOnlineStatus
    public static class OnFetchUserOnlineStatus extends BaseCallback {
        /**
         * One entry per user in the reply; the set is built by the notifier and handed over by
         * reference.
         */
        public Set<UserOnlineStatus> status;

        public OnFetchUserOnlineStatus(long requestId, int code, String desc, Set<UserOnlineStatus> status) {
            super(requestId, code, desc);
            this.status = status;
        }

        public Set<UserOnlineStatus> getStatus() {
            return status;
        }
    }

    /**
     * Reads the callback triple, then a map from user id to a raw status int, and turns each entry
     * into a UserOnlineStatus.
     */
    public static class NotifyOnFetchUserOnlineStatus extends NotifyBase<OnFetchUserOnlineStatus> {
        @Override
        public void unmarshall(byte[] body) {
            super.unmarshall(body);
            long requestId = popInt64();
            int code = popInt();
            String desc = popString16UTF8();

            // Keys are numeric user ids and values are status codes, converted below through
            // OnlineStatus.getOnlineStatus.
            Map<Long, Integer> status  = popMap(Long.class,Integer.class);

            // The set is sized to the map. For example, a map {42 -> 1} gives one entry pairing
            // User(42) with getOnlineStatus(1), and an empty map gives an empty set.
            Set<UserOnlineStatus> onlineStatusSet = new HashSet<>(status.size());
            for (Map.Entry<Long, Integer> entrySet: status.entrySet()) {
                onlineStatusSet.add(new UserOnlineStatus(new User(entrySet.getKey()),UserOnlineStatus.OnlineStatus.getOnlineStatus(entrySet.getValue())));
            }
            setNotification(new OnFetchUserOnlineStatus(requestId, code, desc,onlineStatusSet));
        }
    }
    // endregion
}
