/*
 * Decodes a pushed currency-charge notice that has its own URI. After the common header, the body
 * holds a 32-bit uid, a 32-bit amount, a 16-bit currency type, a 32-bit currency amount and a
 * string, read in that order.
 */
package com.garvato.core.revenue;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.yyprotocol.core.ProtoReader;
import com.yy.mobile.yyprotocol.core.ProtoWriter;

@DontProguardClass
public class CurrencyChargeMessage extends RevenueServiceResponse {
    public static final long URI = 4042389859L;

    public long uid;
    public long amount;
    public int currencyType;
    public long currencyAmount;
    public String expand;

    /**
     * The super constructor reads the header with its own reader to capture uri. The body is then
     * parsed with a fresh reader that starts again at byte 0.
     */
    public CurrencyChargeMessage(byte[] content) {
        super(content);
        unmarshall(new ProtoReader(content));
    }

    @Override
    public void marshall(ProtoWriter protoWriter) {
    }

    @Override
    public void unmarshall(ProtoReader protoReader) {
        // The superclass call skips the 10-byte header of length, URI and code, so the pops below
        // start at the body.
        super.unmarshall(protoReader);
        uid = protoReader.popUint32().longValue();
        amount = protoReader.popUint32().longValue();
        int currencyType = protoReader.popUint16().intValue();
        // Any type other than 35 is stored as 36. For example, 35 stays 35, while 0 or 40 become
        // 36.
        if (currencyType == 35) {
            this.currencyType = 35;
        } else {
            this.currencyType = 36;
        }
        this.currencyAmount = protoReader.popUint32().longValue();
        expand = protoReader.popString();
    }
}
