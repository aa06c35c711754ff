/*
 * Decodes a binary currency and props update into a list of account balances and a list of user
 * props. The byte constructor calls unmarshall, which first reads the superclass fields. It then
 * reads, in this order, a uint32 account count and that many accounts, a uint32 prop count and
 * that many props, and a trailing string. The inner types read their fields straight from the same
 * Unpack, so the field order in each constructor must match the wire layout.
 */
package app.charge;

import com.yy.mobile.yyprotocol.core.Unpack;
import com.garvato.business.revenue.RevenueServiceResponse;

import java.util.ArrayList;
import java.util.List;

public class CurrencyPropsUpdateMessage extends RevenueServiceResponse {

    public long currencyCount;
    public List<AccountMessage> accountList;
    public long propCount;
    public List<UserPropsMessage> propList;
    public String expand;

    /**
     * Builds a fresh Unpack over the same bytes and parses it, so all fields are filled once
     * construction returns.
     */
    public CurrencyPropsUpdateMessage(byte[] bytes) {
        super(bytes);
        unmarshall(new Unpack(bytes));
    }


    /**
     * Leaves both lists null, so toString shows null lists until unmarshall runs.
     */
    public CurrencyPropsUpdateMessage() {

    }
    @Override
    public String toString() {
        return "CurrencyOrPropsUpdateMessage{" +
                "currencyCount=" + currencyCount +
                ", accountList=" + accountList +
                ", propCount=" + propCount +
                ", propList=" + propList +
                ", expand='" + expand + '\'' +
                ", uri=" + uri +
                '}';
    }

    @Override
    public void unmarshall(Unpack p) {
        // The superclass fields come first because each pop advances the shared read position.
        super.unmarshall(p);
        // The uint32 is widened to long so that counts above Integer.MAX_VALUE stay positive.
        currencyCount = p.popUint32().longValue();
        accountList = new ArrayList<>();

        // A count of zero still leaves an empty list rather than null.
        for (int i = 0; i < currencyCount; i++) {
            AccountMessage account = new AccountMessage(p);
            accountList.add(account);
        }

        propCount = p.popUint32().longValue();
        propList = new ArrayList<>();

        for (int i = 0; i < propCount; i++) {
            propList.add(new UserPropsMessage(p));
        }
        expand = p.popString();
    }

    /**
     * Reads a uint16 currency type, then two uint32 values for amount and frozen amount. Because
     * it is an inner class, each instance is tied to an enclosing message.
     */
    public class AccountMessage {

        public int currencyType;
        public long amount;
        public long freezed;

        public AccountMessage(Unpack p) {
            currencyType = p.popUint16().intValue();
            amount = p.popUint32().longValue();
            freezed = p.popUint32().longValue();
        }

        @Override
        public String toString() {
            return "AccountMessage{" +
                    "currencyType=" + currencyType +
                    ", amount=" + amount +
                    ", freezed=" + freezed +
                    '}';
        }
    }

    /**
     * Reads three uint32 values in order: prop id, pricing id and count.
     */
    public class UserPropsMessage {

        public long propId;
        public long pricingId;
        public long count;

        public UserPropsMessage(Unpack p) {
            propId = p.popUint32().longValue();
            pricingId = p.popUint32().longValue();
            count = p.popUint32().longValue();
        }

        @Override
        public String toString() {
            return "UserPropsMessage{" +
                    "propId=" + propId +
                    ", pricingId=" + pricingId +
                    ", count=" + count +
                    '}';
        }
    }

}
