/*
 * Frames a revenue request as JSON inside a binary packet. The constructor serializes the given
 * BaseRevenueRequest into jsonMsg and copies its cmd. marshall writes a header, appId, cmd and the
 * JSON, then patches the total size in. unmarshall steps over the same fields in the same order.
 */
package com.garvato.business.revenue;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.yyprotocol.core.Marshallable;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint16;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.Uint8;
import com.yy.mobile.yyprotocol.core.Unpack;

/**
 * <p>
 * 源文件名称：ImSalMessageRequest.java
 */
@DontProguardClass
public class ImSalMessageRequest implements Marshallable {

    final static public long URI = 4041273699L;

    public final static int CODE=200;

    public short version = 1;

    public int appId;

    /*
     * cmd决定protocol
     */
    public int cmd;

    public String jsonMsg;

    public ImSalMessageRequest(BaseRevenueRequest request){
        // appId is fixed at 27 for every wrapped request.
        appId = 27;
        this.cmd = request.cmd;
        jsonMsg = JsonParser.toJson(request);
    }

    public String getSequenceId() {
        // Reparses jsonMsg on each call, so seq reflects the request as it was when this wrapper
        // was built.
        BaseRevenueRequest request = JsonParser.parseJsonObject(jsonMsg, BaseRevenueRequest.class);
        return request.seq;
    }

    @Override
    public void marshall(Pack pack) {
        // The first Uint32 is a placeholder; the fixed fields take 4+4+2+1+2+2 = 15 bytes before
        // the JSON string.
        pack.push(new Uint32(0))
                .push(new Uint32(URI))
                .push(new Uint16(CODE))
                .push(new Uint8(version))
                .push(new Uint16(appId))
                .push(new Uint16(cmd))
                .pushString32(jsonMsg.getBytes());
        // 写入总长度
        pack.replaceUint32(0, new Uint32(pack.size()));
    }

    @Override
    public void unmarshall(Unpack unpack) {
        unpack.popUint32();     //长度
        unpack.popUint32();     //uri
        unpack.popUint16();     //code
        unpack.popUint8();      //version
        unpack.popUint16();     //appid
        unpack.popUint16();     //cmd
        unpack.popString32();   //jsonMsg
    }

    public byte[] marshall( ) {
        Pack pack = new Pack();
        marshall(pack);
        return pack.toBytes();
    }

}
