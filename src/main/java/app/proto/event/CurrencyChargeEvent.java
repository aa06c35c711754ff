package app.proto.event;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Nano protobuf message: the turnover unicast (TurnoverPbUnicast/CurrencyCharge) of a completed
 * charge: who charged, the amount paid, the currency and the amount of it credited, and the expand
 * JSON. Fields are numbered in the order below; default values are not written. Unknown fields are
 * kept.
 */
public final class CurrencyChargeEvent extends ExtendableMessageNano<CurrencyChargeEvent> {

    public long uid;
    public long amount;
    public int currencyType;
    public long currencyAmount;
    public String expand;

    public CurrencyChargeEvent() {
        reset();
    }

    public CurrencyChargeEvent reset() {
        this.uid = 0L;
        this.amount = 0L;
        this.currencyType = 0;
        this.currencyAmount = 0L;
        this.expand = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if (this.uid != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(1, this.uid);
        }
        if (this.amount != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(2, this.amount);
        }
        if (this.currencyType != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(3, this.currencyType);
        }
        if (this.currencyAmount != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(4, this.currencyAmount);
        }
        if (!this.expand.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(5, this.expand);
        }
        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.uid != 0) {
            output.writeInt64(1, this.uid);
        }
        if (this.amount != 0) {
            output.writeInt64(2, this.amount);
        }
        if (this.currencyType != 0) {
            output.writeInt32(3, this.currencyType);
        }
        if (this.currencyAmount != 0) {
            output.writeInt64(4, this.currencyAmount);
        }
        if (!this.expand.equals("")) {
            output.writeString(5, this.expand);
        }
        super.writeTo(output);
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.uid = input.readInt64();
                    break;
                case 16:
                    this.amount = input.readInt64();
                    break;
                case 24:
                    this.currencyType = input.readInt32();
                    break;
                case 32:
                    this.currencyAmount = input.readInt64();
                    break;
                case 42:
                    this.expand = input.readString();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
