package com.syroren.im._internals.bridge.helper;

import com.syroren.im._internals.ChatServiceImpl;
import com.syroren.im._internals.bridge.marshall.HPMarshaller;
import com.syroren.im._internals.bridge.marshall.Marshallable;
import com.syroren.im._internals.bridge.marshall.MshBuffer;
import com.syroren.im.model.chat.Content;
import com.syroren.im.model.chat.Message;
import com.syroren.im.model.chat.MessageOptions;
import com.syroren.im.model.id.IDFactory;
import com.syroren.im.model.id.Identifiable;
import com.syroren.im.model.option.FetchStrategy;
import com.syroren.im.model.option.HummerOptions;

import java.util.Set;

/**
 * Requests from the Java side to the engine: each has an event code and packs its fields in a
 * fixed order (see Marshallable for the encoding).
 */
public class HummerEvent {
    public static final int EVENT_INIT_SDK = 100;
    public static final int EVENT_LOG_TEXT = 101;
    public static final int EVENT_LOG_DISABLE_CONSOLE = 102;
    public static final int EVENT_LOG_FILE_PATH = 103;
    public static final int EVENT_LOG_SET_LEVEL = 104;
    public static final int EVENT_UPLOAD_LOG = 105;
    public static final int EVENT_REPORT_RETURN_CODE = 106;
    public static final int EVENT_LOGIN = 200;
    public static final int EVENT_LOGOUT = 201;
    public static final int EVENT_REFRESH_TOKEN = 203;
    public static final int EVENT_REFRESH_BYTE_TOKEN = 204;
    public static final int EVENT_SET_FETCH_STRATEGY = 206;
    public static final int EVENT_SEND_MESSAGE = 500;
    public static final int EVENT_SEND_MESSAGE_WITH_OPTIONS = 501;
    public static final int EVENT_SEND_RECEIPT_MESSAGE = 502;
    public static final int EVENT_REVOKE_MESSAGE = 503;

    /**
     * An event code and a payload. Subclasses push their fields in marshall() and end with
     * super.marshall().
     */
    public static class EventBase extends Marshallable implements HPMarshaller {
        public int event;

        public int event() {
            return event;
        }

        @Override
        public byte[] HPmarshall(MshBuffer buffer) {
            return buffer.put(marshall());
        }

        /**
         * Uuid, sender, receiver, timestamp, content type and encoded content, app extra and kv extra.
         */
        protected void pushMessage(Message message) {
            pushString16(message.getUuid());
            pushString16(IDFactory.makeString(message.getSender()));
            pushString16(IDFactory.makeString(message.getReceiver()));
            pushInt64(message.timestamp == null ? 0L : message.timestamp);
            Integer type = Content.getDataType(message.getContent());
            pushInt(type == null ? 0 : type);
            pushString32(message.getContent() == null ? "" : Content.makeString(message.getContent()));
            pushString16(message.getAppExtra());
            pushMap(message.getKvExtra(), String.class);
        }
    }

    public static class EventInitSdk extends EventBase {
        public final long uid;
        public final String sdkToken;
        public final boolean sdkTokenPermanent;
        public final boolean isDebug;

        public EventInitSdk(long uid, String sdkToken, boolean sdkTokenPermanent, boolean isDebug) {
            event = EVENT_INIT_SDK;
            this.uid = uid;
            this.sdkToken = sdkToken;
            this.sdkTokenPermanent = sdkTokenPermanent;
            this.isDebug = isDebug;
        }

        @Override
        public byte[] marshall() {
            pushInt64(uid);
            pushString16(sdkToken);
            pushBool(sdkTokenPermanent);
            pushBool(isDebug);
            return super.marshall();
        }
    }

    public static class EventLogText extends EventBase {
        public final int level;
        public final int loggerType;
        public final String filePath;
        public final String tag;
        public final String log;

        public EventLogText(int level, int loggerType, String filePath, String tag, String log) {
            event = EVENT_LOG_TEXT;
            this.level = level;
            this.loggerType = loggerType;
            this.filePath = filePath;
            this.tag = tag;
            this.log = log;
        }

        @Override
        public byte[] marshall() {
            pushInt(level);
            pushInt(loggerType);
            pushString16(filePath);
            pushString16(tag);
            pushString32(log);
            return super.marshall();
        }
    }

    public static class EventLogDisableConsole extends EventBase {
        public final boolean value;

        public EventLogDisableConsole(boolean value) {
            event = EVENT_LOG_DISABLE_CONSOLE;
            this.value = value;
        }

        @Override
        public byte[] marshall() {
            pushBool(value);
            return super.marshall();
        }
    }

    public static class EventLogFilePath extends EventBase {
        public final String filePath;

        public EventLogFilePath(String filePath) {
            event = EVENT_LOG_FILE_PATH;
            this.filePath = filePath;
        }

        @Override
        public byte[] marshall() {
            pushString16(filePath);
            return super.marshall();
        }
    }

    public static class EventLogSetLevel extends EventBase {
        public final int level;

        public EventLogSetLevel(int level) {
            event = EVENT_LOG_SET_LEVEL;
            this.level = level;
        }

        @Override
        public byte[] marshall() {
            pushInt(level);
            return super.marshall();
        }
    }

    public static class EventUploadLog extends EventBase {
        public final String logPath;

        public EventUploadLog(String logPath) {
            event = EVENT_UPLOAD_LOG;
            this.logPath = logPath;
        }

        @Override
        public byte[] marshall() {
            pushString16(logPath);
            return super.marshall();
        }
    }

    public static class EventReportReturnCode extends EventBase {
        public final String name;
        public final long startTs;
        public final int returnValue;

        public EventReportReturnCode(String name, long startTs, int returnValue) {
            event = EVENT_REPORT_RETURN_CODE;
            this.name = name;
            this.startTs = startTs;
            this.returnValue = returnValue;
        }

        @Override
        public byte[] marshall() {
            pushString16(name);
            pushInt64(startTs);
            pushInt(returnValue);
            return super.marshall();
        }
    }

    public static class EventLoginByte extends EventBase {
        public final long userId;
        public final long appId;
        public final String sdkToken;
        public final byte[] sdkTokenByte;
        public final HummerOptions options;

        public EventLoginByte(long userId, long appId, String sdkToken, byte[] sdkTokenByte, HummerOptions options) {
            event = EVENT_LOGIN;
            this.userId = userId;
            this.appId = appId;
            this.sdkToken = sdkToken;
            this.sdkTokenByte = sdkTokenByte;
            this.options = options;
        }

        @Override
        public byte[] marshall() {
            pushInt64(userId);
            pushInt64(appId);
            pushString16(sdkToken);
            pushBytes32(sdkTokenByte);
            pushOptions(this, options);
            return super.marshall();
        }
    }

    public static class EventLogout extends EventBase {
        public final long userId;

        public EventLogout(long userId) {
            event = EVENT_LOGOUT;
            this.userId = userId;
        }

        @Override
        public byte[] marshall() {
            pushInt64(userId);
            return super.marshall();
        }
    }

    public static class EventRefreshToken extends EventBase {
        public final long userId;
        public final String token;
        public final HummerOptions options;

        public EventRefreshToken(long userId, String token, HummerOptions options) {
            event = EVENT_REFRESH_TOKEN;
            this.userId = userId;
            this.token = token;
            this.options = options;
        }

        @Override
        public byte[] marshall() {
            pushInt64(userId);
            pushString16(token);
            pushOptions(this, options);
            return super.marshall();
        }
    }

    public static class EventRefreshByteToken extends EventBase {
        public final long userId;
        public final byte[] token;
        public final HummerOptions options;

        public EventRefreshByteToken(long userId, byte[] token, HummerOptions options) {
            event = EVENT_REFRESH_BYTE_TOKEN;
            this.userId = userId;
            this.token = token;
            this.options = options;
        }

        @Override
        public byte[] marshall() {
            pushInt64(userId);
            pushBytes32(token);
            pushOptions(this, options);
            return super.marshall();
        }
    }

    public static class EventSetFetchStrategy extends EventBase {
        public final FetchStrategy strategy;

        public EventSetFetchStrategy(FetchStrategy strategy) {
            event = EVENT_SET_FETCH_STRATEGY;
            this.strategy = strategy;
        }

        @Override
        public byte[] marshall() {
            // A null strategy is sent as CONTINUOUSLY, the engine's default.
            pushInt((strategy == null ? FetchStrategy.CONTINUOUSLY : strategy).ordinal());
            return super.marshall();
        }
    }

    public static class EventSendMessage extends EventBase {
        public final long userId;
        public final ChatServiceImpl.MessagePacket packet;

        public EventSendMessage(long userId, ChatServiceImpl.MessagePacket packet) {
            event = EVENT_SEND_MESSAGE;
            this.userId = userId;
            this.packet = packet;
        }

        @Override
        public byte[] marshall() {
            pushInt64(userId);
            pushInt64(packet.userId);
            pushString16(packet.uuid);
            pushInt64(packet.roomId);
            pushInt(packet.msgType);
            pushString32(packet.getData());
            pushString16(packet.getExtra());
            pushMap(packet.kvExtra, String.class);
            return super.marshall();
        }
    }

    public static class EventSendMessageWithOptions extends EventBase {
        public final long userId;
        public final Message message;
        public final MessageOptions options;

        public EventSendMessageWithOptions(long userId, Message message, MessageOptions options) {
            event = EVENT_SEND_MESSAGE_WITH_OPTIONS;
            this.userId = userId;
            this.message = message;
            this.options = options;
        }

        @Override
        public byte[] marshall() {
            pushInt64(userId);
            pushMessage(message);
            return super.marshall();
        }
    }

    public static class EventSendReceiptMessage extends EventBase {
        public final long userId;
        public final Identifiable conversation;
        public final Long msgId;
        public final Set<String> msgShortIds;

        public EventSendReceiptMessage(long userId, Identifiable conversation, Long msgId, Set<String> msgShortIds) {
            event = EVENT_SEND_RECEIPT_MESSAGE;
            this.userId = userId;
            this.conversation = conversation;
            this.msgId = msgId;
            this.msgShortIds = msgShortIds;
        }

        @Override
        public byte[] marshall() {
            pushInt64(userId);
            pushString16(IDFactory.makeString(conversation));
            pushInt64(msgId == null ? 0L : msgId);
            pushCollection(msgShortIds, String.class);
            return super.marshall();
        }
    }

    public static class EventRevokeMessage extends EventBase {
        public final long userId;
        public final Message message;

        public EventRevokeMessage(long userId, Message message) {
            event = EVENT_REVOKE_MESSAGE;
            this.userId = userId;
            this.message = message;
        }

        @Override
        public byte[] marshall() {
            pushInt64(userId);
            pushMessage(message);
            return super.marshall();
        }
    }

    /**
     * Delegate mode, token type and manual mode; null options are sent as the defaults.
     */
    static void pushOptions(Marshallable out, HummerOptions options) {
        HummerOptions o = options == null ? new HummerOptions() : options;
        out.pushBool(o.isDelegateMode);
        out.pushInt(o.getTokenType() == null ? 0 : o.getTokenType().ordinal());
        out.pushBool(o.isIMManualMode);
    }
}
