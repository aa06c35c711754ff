/*
 * Wraps a revenue request in a binary packet. The request's version, app id and command go into
 * the header, and the whole request, serialized to JSON, forms the body. marshall writes a zero
 * length first and then overwrites it with the final size, so the length covers the whole packet,
 * header included. getSequenceId parses that JSON back to read seq.
 */
package com.garvato.core.revenue;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.yyprotocol.core.ProtoMessage;
import com.yy.mobile.yyprotocol.core.ProtoReader;
import com.yy.mobile.yyprotocol.core.ProtoWriter;
import com.yy.mobile.yyprotocol.core.Uint16;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.Uint8;

@DontProguardClass
public class ImSalMessageRequest implements ProtoMessage {

    public static final int CODE = 200;
    public static final long URI = 4041273699L;
    private short version;
    private int appId;
    private int cmd;
    private String jsonMsg;

    public void marshall(ProtoWriter protoWriter) {
        // The layout is a 4-byte length, a 4-byte URI, a 2-byte code of 200, a 1-byte version, a
        // 2-byte app id, a 2-byte command and then the JSON bytes. getBytes() with no argument
        // uses the platform default charset.
        protoWriter.push(new Uint32(0)).push(new Uint32(URI)).push(new Uint16(CODE)).push(new Uint8(version))
                .push(new Uint16(appId)).push(new Uint16(cmd)).pushBytes(jsonMsg.getBytes());
        // 写入包总长度
        protoWriter.replaceUint32(0, new Uint32(protoWriter.size()));
    }

    @Override
    public void unmarshall(ProtoReader protoReader) {
        // Pops the same fields in the same order but keeps none of them, so this only advances the
        // reader.
        protoReader.popUint32().longValue();
        protoReader.popUint32().longValue();
        protoReader.popUint16().intValue();
        protoReader.popUint8().shortValue();
        protoReader.popUint16().intValue();
        protoReader.popUint16().intValue();
        protoReader.popBytesAsString();
    }

    public byte[] marshall() {
        ProtoWriter protoWriter = new ProtoWriter();
        marshall(protoWriter);
        return protoWriter.toBytes();
    }

    public ImSalMessageRequest(BaseRevenueRequest request) {
        this.version = request.version;
        this.appId = request.appId;
        this.cmd = request.cmd;
        // The JSON is captured here once. Any change made to the request afterwards, for example
        // setting seq, never reaches the packet or getSequenceId.
        this.jsonMsg = JsonParser.toJson(request);
    }

    public String getSequenceId() {
        // Parses the full JSON again on every call.
        BaseRevenueRequest r = JsonParser.parseJsonObject(jsonMsg, BaseRevenueRequest.class);
        return r.seq;
    }

}
