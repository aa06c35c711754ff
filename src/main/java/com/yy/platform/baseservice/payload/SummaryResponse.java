/*
 * Decodes a summary reply packet into public fields, using the same pop-in-order pattern as the
 * detail reply but with no time fields.
 */
package com.yy.platform.baseservice.payload;

import com.yy.platform.baseservice.marshal.MarshalHelper;
import com.yy.platform.baseservice.marshal.PacketUnmarshaller;

public class SummaryResponse extends PacketUnmarshaller {
    public long requestId;
    public long resultCode;

    public String name;
    public String title;
    public String description;
    public String url;
    public byte[] payload;
    public String extra;

    @Override
    public void unmarshall(byte[] bytes) {
        // Each pop continues where the previous one stopped, so moving any line below shifts and
        // corrupts every later field.
        super.unmarshall(bytes);
        requestId = popInt64();
        resultCode = MarshalHelper.unsignedToLong(popInt());

        name = popString16("UTF-8");
        title = popString16("UTF-8");
        description = popString16("UTF-8");
        url = popString16("UTF-8");
        payload = popBytes32();

        extra = popString16("UTF-8");
    }
}
