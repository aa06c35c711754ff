/*
 * Request named "PlayHouseSendEmojiReq". Its body is the whole request object serialized to JSON
 * bytes with the platform default charset. The nested Data type describes one sent emoji: sender
 * uid, emoji fields and a type code.
 */
package com.garvato.business.strategy.service.req;

import androidx.annotation.NonNull;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.strategy.YypRequest;

@DontProguardClass
public class PlayHouseSendEmojiReq extends YypRequest {

    public static final String URL = "PlayHouseSendEmojiReq";

    public PlayHouseSendEmojiReq() {
        super(URL);
    }

    @Override
    public
    @NonNull
    byte[] getProtocol() {
        // The JSON reflects whatever fields the request object holds at call time.
        return JsonParser.toJson(this).getBytes();
    }

    @DontProguardClass
    public static class Data {
        public long fromUid;
        public String emojiNum1;
        public String emoji;
        public String thumbnail;
        public int emojiType;
        public String emojiResult;
    }
}
