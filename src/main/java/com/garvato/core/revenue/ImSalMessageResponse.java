/*
 * Decodes a binary revenue reply. After the common header it reads a 16-bit result, an 8-bit
 * version, a 16-bit app id, a 16-bit command and a JSON body. getResponse picks the concrete
 * response class by that command and parses the JSON into it. getSeq parses only the base fields
 * to get the sequence id. Decoding runs in the constructor, so the fields are ready as soon as the
 * object exists.
 */
package com.garvato.core.revenue;

import com.garvato.business.revenue.BaseRevenueResponse;
import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.yyprotocol.core.ProtoReader;
import com.yy.mobile.yyprotocol.core.ProtoWriter;

@DontProguardClass
public class ImSalMessageResponse extends RevenueServiceResponse {

    public static final long URI = 4040225123L;

    public int result;
    public short version;
    public int appId;
    public int cmd;
    public String jsonMsg;

    public ImSalMessageResponse(byte[] content) {
        super(content);
        // The super constructor has already read uri with its own reader. This second reader
        // starts over at byte 0, and super.unmarshall skips the header again.
        unmarshall(new ProtoReader(content));
    }

    @Override
    public void marshall(ProtoWriter protoWriter) {
    }

    @Override
    public void unmarshall(ProtoReader protoReader) {
        super.unmarshall(protoReader);
        // This is the packet-level result from the binary header. It is separate from the result
        // field inside the parsed JSON response.
        this.result = protoReader.popUint16().intValue();
        this.version = protoReader.popUint8().shortValue();
        this.appId = protoReader.popUint16().intValue();
        this.cmd = protoReader.popUint16().intValue();
        this.jsonMsg = protoReader.popBytesAsString();
    }

    public BaseRevenueResponse getResponse() {
        // The shown reply codes equal the request codes plus 1000. For example, request 1010 gets
        // reply 2010, which this chain turns into a GetPropsByAppIdResponse. A new command needs
        // its own branch here.
        if (cmd == GetChargeCurrencyConfigResponse.CMD) {
            return JsonParser.parseJsonObject(jsonMsg, GetChargeCurrencyConfigResponse.class);
        } else if (cmd == ChargeCurrencyResponse.CMD) {
            return JsonParser.parseJsonObject(jsonMsg, ChargeCurrencyResponse.class);
        } else if (cmd == GetPropsByAppIdResponse.CMD) {
            return JsonParser.parseJsonObject(jsonMsg, GetPropsByAppIdResponse.class);
        } else if (cmd == ConsumeAndUseResponse.CMD) {
            return JsonParser.parseJsonObject(jsonMsg, ConsumeAndUseResponse.class);
        } else if (cmd == GetUserAccountResponse.CMD) {
            return JsonParser.parseJsonObject(jsonMsg, GetUserAccountResponse.class);
        } else if (cmd == GetAnchorRecvPropsResponse.CMD) {
            return JsonParser.parseJsonObject(jsonMsg, GetAnchorRecvPropsResponse.class);
        } else if (cmd == GetRecvPropsRecResponse.CMD) {
            return JsonParser.parseJsonObject(jsonMsg, GetRecvPropsRecResponse.class);
        }
        // Any other command gives null, so a caller must check for null before using the result.
        return null;
    }

    public String getSeq() {
        // Parses the JSON again on every call and keeps only seq.
        BaseRevenueResponse r = JsonParser.parseJsonObject(jsonMsg, BaseRevenueResponse.class);
        return r.seq;
    }
}
