/*
 * Registers JSON codecs that turn Message objects into stored strings and back, and supplies the
 * storage services for the service provider. initModule calls registerChatMessageCodecs, which
 * registers two message codecs that differ only in data type, plus one codec for a conversation's
 * latest message. getServices builds a fresh map binding DBService, ChatStoreService and
 * ChatUpgradeService to new implementations on each call.
 */
package com.syroren.im._internals;

import com.syroren.im._internals.shared.CodecManager;
import com.syroren.im._internals.utility.ServiceProvider;
import com.syroren.im.db.DBService;
import com.syroren.im.db._internals.DBServiceImpl;
import com.syroren.im.model.chat.Content;
import com.syroren.im.model.chat.Message;
import com.syroren.im.model.chat.PushContent;
import com.syroren.im.model.chat.states.StateFactory;
import com.syroren.im.model.id.IDFactory;
import com.syroren.im.service.ChatStoreService;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SPChatStoreModuleLoader implements ServiceProvider.ModuleLoader {

    /**
     * Behavior depends only on dataType: for "hmr_text_message", decode reads the body from "text"
     * with content type 0, and otherwise from "contentType" and "content". Sender and receiver
     * pass through IDFactory strings and state through StateFactory, so those factories must
     * understand what is stored.
     */
    public static CodecManager.Codec<String, BeanMessage.DBMessageData, Message> generateCodec(String dataType) {
        return new CodecManager.Codec<String, BeanMessage.DBMessageData, Message>() {
            @Override
            public Class<? extends Message> getModelClass() {
                return Message.class;
            }

            @Override
            public Message decode(BeanMessage.DBMessageData data) throws JSONException {
                // Any missing key makes getString, getLong or getInt throw JSONException, which
                // propagates to the caller; absent fields get no default.
                JSONObject json = new JSONObject(data.content);
                final Message msg = new Message();
                msg.setUuid(json.getString("uuid"));
                msg.setTimestamp(json.getLong("ts"));
                msg.setSender(IDFactory.makeId(json.getString("sender")));
                msg.setReceiver(IDFactory.makeId(json.getString("receiver")));
                msg.setState(StateFactory.makeState(json.getString("state")));
                if ("hmr_text_message".equals(getDataType())) {
                    // A text-type record always decodes with content type 0, whatever contentType
                    // was stored alongside it.
                    msg.setContent(Content.makeContent(0, json.getString("text")));
                } else {
                    msg.setContent(Content.makeContent(json.getInt("contentType"), json.getString("content")));
                }
                return msg;
            }

            @Override
            public BeanMessage.DBMessageData encode(Message message) throws JSONException {
                // Encode always writes the contentType/content layout, and for "hmr_text_message"
                // also writes the body under "text".
                JSONObject json = new JSONObject();
                json.put("uuid", message.getUuid());
                json.put("ts", message.getTimestamp());
                json.put("sender", IDFactory.makeString(message.getSender()));
                json.put("receiver", IDFactory.makeString(message.getReceiver()));
                json.put("state", StateFactory.makeString(message.getState()));
                json.put("contentType", Content.getDataType(message.getContent()));
                json.put("content", Content.makeString(message.getContent()));
                if ("hmr_text_message".equals(getDataType())) {
                    json.put("text", Content.makeString(message.getContent()));
                }
                // The stored record is keyed by the message uuid, with the JSON text as its
                // content.
                return new BeanMessage.DBMessageData(message.getUuid(), json.toString());
            }

            @Override
            public String getDataType() {
                return dataType;
            }
        };
    }

    /**
     * 会话最新消息的 Codec，额外保存 appExtra 和 pushContent
     */
    public static CodecManager.Codec<String, String, Message> generateLatestMessageCodec() {
        // Unlike generateCodec, the data type here is fixed to "chat_latest_message", so the
        // "hmr_text_message" branch in decode never runs and content is always read from
        // contentType and content.
        return new CodecManager.Codec<String, String, Message>() {
            @Override
            public Class<? extends Message> getModelClass() {
                return Message.class;
            }

            @Override
            public Message decode(String data) throws JSONException {
                JSONObject json = new JSONObject(data);
                final Message msg = new Message();
                msg.setUuid(json.getString("uuid"));
                msg.setTimestamp(json.getLong("ts"));
                msg.setSender(IDFactory.makeId(json.getString("sender")));
                msg.setReceiver(IDFactory.makeId(json.getString("receiver")));
                msg.setState(StateFactory.makeState(json.getString("state")));

                // appExtra and pushContent are optional on decode, so JSON without them still
                // decodes and leaves those fields unset.
                if (json.has("appExtra")) {
                    msg.setAppExtra(json.getString("appExtra"));
                }

                if (json.has("pushContent")) {
                    msg.setPushContent(PushContent.makeContent(json.getString("pushContent")));
                }

                if ("hmr_text_message".equals(getDataType())) {
                    msg.setContent(Content.makeContent(0, json.getString("text")));
                } else {
                    msg.setContent(Content.makeContent(json.getInt("contentType"), json.getString("content")));
                }

                return msg;
            }

            @Override
            public String encode(Message message) throws JSONException {
                JSONObject json = new JSONObject();
                json.put("uuid", message.getUuid());
                json.put("ts", message.getTimestamp());
                json.put("sender", IDFactory.makeString(message.getSender()));
                json.put("receiver", IDFactory.makeString(message.getReceiver()));
                json.put("state", StateFactory.makeString(message.getState()));

                json.put("contentType", Content.getDataType(message.getContent()));
                json.put("content", Content.makeString(message.getContent()));

                // A null appExtra is written as an empty string, so after a round trip decode sets
                // it to "" rather than leaving it null.
                json.put("appExtra", message.getAppExtra() == null ? "" : message.getAppExtra());
                json.put("pushContent", PushContent.makeString(message.getPushContent()));
                return json.toString();
            }

            @Override
            public String getDataType() {
                return "chat_latest_message";
            }
        };
    }

    /**
     * Message codecs go to BeanMessage.codecs and the latest-message codec to
     * BeanConversation.codecs. Calling generateCodec twice yields two separate codec instances,
     * each closed over its own dataType.
     */
    public static void registerChatMessageCodecs() {
        // 通用 Codec
        BeanMessage.codecs.register(generateCodec("hmr_text_message"));
        BeanMessage.codecs.register(generateCodec("chat_message"));
        BeanConversation.codecs.register(generateLatestMessageCodec());
    }

    @Override
    public Map<Class, ServiceProvider.Service> getServices() {
        // The double-brace initializer makes an anonymous HashMap subclass. Each call creates new
        // service objects, so two calls return different instances.
        return new HashMap<Class, ServiceProvider.Service>() {
            {
                put(DBService.class, new DBServiceImpl());
                put(ChatStoreService.class, new ChatStoreServiceImpl());
                put(ChatUpgradeService.class, new ChatUpgradeService());
            }
        };
    }

    @Override
    public void initModule() {
        registerChatMessageCodecs();
    }

    @Override
    public void deInitModule() {

    }
}
