/*
 * Base for decoded revenue server packets. The constructor reads the common header from the raw
 * bytes and keeps only the URI. unmarshall skips the same 10 bytes of length, URI and code, so a
 * subclass calls it first and then reads its own body from that point.
 */
package com.garvato.core.revenue;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.yyprotocol.core.ProtoMessage;
import com.yy.mobile.yyprotocol.core.ProtoReader;
import com.yy.mobile.yyprotocol.core.ProtoWriter;

@DontProguardClass
public class RevenueServiceResponse implements ProtoMessage {

    public final long uri;

    public RevenueServiceResponse(byte[] content) {
        // This reader is local and is discarded after the header. A subclass must open its own
        // reader over the same bytes to read the body.
        ProtoReader protoReader = new ProtoReader(content);
        protoReader.popUint32().longValue(); // len
        uri = protoReader.popUint32().longValue();
        protoReader.popUint16().intValue(); // code
    }

    public void marshall(ProtoWriter protoWriter) {

    }

    @Override
    public void unmarshall(ProtoReader protoReader) {
        protoReader.popUint32().longValue(); // len
        protoReader.popUint32().longValue(); // uri
        protoReader.popUint16().intValue(); // code
    }
}
