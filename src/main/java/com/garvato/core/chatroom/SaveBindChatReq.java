/*
 * Request whose Data payload holds a single chat id. getProtocol serializes the whole request
 * object to JSON and returns that string's bytes in the default charset.
 */
package com.garvato.core.chatroom;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.strategy.YypRequest;

public class SaveBindChatReq extends YypRequest<SaveBindChatReq.Data> {

    @DontProguardClass
    public static final class Data{
        public final long chatId;

        public Data(long chatId) {
            this.chatId = chatId;
        }
    }

    public SaveBindChatReq() {
        super(SaveBindChatReq.class.getSimpleName());
    }

    @Override
    public byte[] getProtocol() {
        return JsonParser.toJson(this).getBytes();
    }
}
