/*
 * A request named after its class that carries a chatId in Data; getProtocol serializes the whole
 * request to JSON bytes in the platform default charset.
 */
package com.garvato.business.chatroom;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.strategy.YypRequest;

public class SaveBindChatReq extends YypRequest<SaveBindChatReq.Data> {

    public SaveBindChatReq() {
        super(SaveBindChatReq.class.getSimpleName());
    }

    @Override
    public byte[] getProtocol() {
        return JsonParser.toJson(this).getBytes();
    }

    /**
     * Data is excluded from ProGuard processing, so the chatId field name survives into the JSON.
     */
    @DontProguardClass
    public static final class Data {

        public final long chatId;

        public Data(long chatId) {
            this.chatId = chatId;
        }
    }

}
