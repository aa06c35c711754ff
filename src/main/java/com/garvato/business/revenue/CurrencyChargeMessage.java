/*
 * Pushed currency-charge notice decoded from binary. The byte constructor unpacks the base fields,
 * then uid, amount, currency type, currency amount and expand, in that fixed order. marshall
 * writes nothing, so this type is only ever decoded.
 */
package com.garvato.business.revenue;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Unpack;

@DontProguardClass
public class CurrencyChargeMessage extends RevenueServiceResponse {
    public static final long URI = 4042389859L;

    public long uid;
    //充值数量
    public long amount;
    public int currencyType;
    public long currencyAmount;
    public String expand;

    public CurrencyChargeMessage() {
        super();
    }

    public CurrencyChargeMessage(byte[] data) {
        super(data);
        Unpack unpack = new Unpack(data);
        unmarshall(unpack);
    }

    @Override
    public String toString() {
        return "CurrencyChargeMessage{" +
                "uid=" + uid +
                ", amount=" + amount +
                ", currencyType=" + currencyType +
                ", currencyAmount=" + currencyAmount +
                ", expand='" + expand + '\'' +
                '}';
    }

    @Override
    public void marshall(Pack p) {
        //CurrencyChargeMessage 应为单次推送, 服务不作为请求的方式
    }

    @Override
    public void unmarshall(Unpack up) {
        // The base fields come first in the stream, so this call must come before the pops below
        // or every later field would be misread.
        super.unmarshall(up);
        uid = up.popUint32().longValue();
        amount = up.popUint32().longValue();
        int id = up.popUint16().intValue();
        // Any id other than 35 is stored as 36. For example, 35 stays 35 while 7 becomes 36.
        if (id == 35) {
            currencyType = 35;
        } else {
            currencyType = 36;
        }
        currencyAmount = up.popUint32().longValue();
        expand = up.popString();
    }
}
