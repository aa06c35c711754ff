/*
 * Carries a revenue response either as an already-built BaseRevenueResponse or as a binary packet
 * whose JSON body is decoded on demand. The byte constructor lets the base class read the uri from
 * the header. unmarshall then reads the packet again from the start: header, result, version,
 * appId, cmd and JSON. getResponse and getSeq prefer the stored response object and otherwise
 * parse jsonMsg, with getResponse choosing the concrete type from cmd.
 */
package com.garvato.business.revenue;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Unpack;

/**
 * <p>
 * 源文件名称：ImSalMessageResponse.java
 */
@DontProguardClass
public class ImSalMessageResponse extends RevenueServiceResponse {

    final static public long URI = 4040225123L;

    public short version;

    public int result;

    public int appId;

    /*
     * cmd决定protocol
     */
    public int cmd;

    public String jsonMsg;


    public BaseRevenueResponse response;

    public ImSalMessageResponse(BaseRevenueResponse response, Long uri) {
        super(uri);
        this.response = response;
    }

    public ImSalMessageResponse(byte[] data) {
        super(data);
        // A fresh Unpack is used, so unmarshall starts at byte 0 and must skip the header through
        // super.unmarshall before reading this class's fields.
        unmarshall(new Unpack(data));
    }

    public BaseRevenueResponse getResponse() {
        if(response != null){
            return response;
        }
        MLog.info("ImSalMessageResponse",jsonMsg);
        // Maps cmd to a response class; for example cmd 2001 yields a ToInfoResponse, matching
        // ToInfoResponse.CMD. Any other cmd gives null, and nothing is stored, so each call parses
        // jsonMsg again.
        if (cmd == 2010) {
            GetPropsByAppIdResponse response = JsonParser.parseJsonObject(jsonMsg, GetPropsByAppIdResponse.class);
            // When compress is 1, compressData is decompressed and the result is passed to
            // compressToList on the same object before it is returned.
            if (response.compress == 1) {
                String bytes = response.decompress(response.compressData);
                response.compressToList(bytes);
            }

            return response;
        } else if (cmd == 2009) {
            return JsonParser.parseJsonObject(jsonMsg, ConsumeAndUseResponse.class);
        } else if (cmd == 2001) {
            return JsonParser.parseJsonObject(jsonMsg, ToInfoResponse.class);
        } else if (cmd == 2006) {
            return JsonParser.parseJsonObject(jsonMsg, GetAnchorRecvPropsResponse.class);
        } else if (cmd == 2024) {
            return JsonParser.parseJsonObject(jsonMsg, GetRecvPropsRecResponse.class);
        } else if(cmd == 2042){
            MLog.info("ConsumeMultiUserResponse","json=>"+jsonMsg);
            return JsonParser.parseJsonObject(jsonMsg, ConsumeMultiUserResponse.class);
        }else if(cmd == 2021){
            return JsonParser.parseJsonObject(jsonMsg, GetChargeCurrencyConfigResponse.class);
        }else if(cmd == 2022){
            return JsonParser.parseJsonObject(jsonMsg, ChargeCurrencyResponse.class);
        }
        return null;
    }

    public String getSeq() {
        if(this.response != null){
            return response.seq;
        }
        BaseRevenueResponse response = JsonParser.parseJsonObject(jsonMsg, BaseRevenueResponse.class);
        return response.seq;
    }

    @Override
    public void marshall(Pack pack) {
        // DO nothings
    }

    @Override
    public void unmarshall(Unpack unpack) {
        super.unmarshall(unpack);
        // Unlike the request layout, result comes before version here.
        result = unpack.popUint16().intValue();
        version = unpack.popUint8().shortValue();
        appId = unpack.popUint16().intValue();
        cmd = unpack.popUint16().intValue();
        jsonMsg = unpack.popString32();
    }


}
