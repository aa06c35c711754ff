/*
 * Base response that handles the 10-byte header of length, uri and code. Only the byte constructor
 * keeps a header value, the uri. unmarshall skips the header so subclasses can read what follows.
 */
package com.garvato.business.revenue;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.yyprotocol.core.Marshallable;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Unpack;

/**
 * <p>
 * 源文件名称：RevenueServiceResponse.java
 */
@DontProguardClass
public class RevenueServiceResponse implements Marshallable {
    public final long uri;

    public String context;

    public RevenueServiceResponse(Long uri) {
        // Unboxes the Long, so a null uri throws NullPointerException.
        this.uri = uri;
    }

    public RevenueServiceResponse(byte[] data){

        Unpack unpack = new Unpack(data);
        unpack.popUint32();
        uri = unpack.popUint32().longValue();
        unpack.popUint16();
    }

    public RevenueServiceResponse(){
        uri = 0;
    }

    @Override
    public void marshall(Pack pack) {
        // DO nothing
    }

    @Override
    public void unmarshall(Unpack unpack){
        unpack.popUint32(); // len
        unpack.popUint32(); // uri
        unpack.popUint16(); // code
    }
}
