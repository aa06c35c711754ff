/*
 * Decodes a detail reply packet into public fields, popping ids, a result code, start and end
 * times, profile strings, a raw payload and an extra string from the superclass's buffer.
 */
package com.yy.platform.baseservice.payload;

import com.yy.platform.baseservice.marshal.MarshalHelper;
import com.yy.platform.baseservice.marshal.PacketUnmarshaller;

public class DetailResponse extends PacketUnmarshaller {
    public long requestId;
    public long resultCode;
    public long startTime;
    public long endTime;

    public String nickname;
    public String avatarUrl;
    public String signature;
    public byte[] payload;
    public String extra;

    @Override
    public void unmarshall(byte[] bytes) {
        // Must run first so the pops below read from these bytes, and the pop order must match the
        // packet layout exactly.
        super.unmarshall(bytes);
        requestId = popInt64();
        resultCode = MarshalHelper.unsignedToLong(popInt());
        startTime = popInt64();
        endTime = popInt64();
        
        nickname = popString16("UTF-8");
        avatarUrl = popString16("UTF-8");
        signature = popString16("UTF-8");
        payload = popBytes32();
        extra = popString16("UTF-8");

    }
}
