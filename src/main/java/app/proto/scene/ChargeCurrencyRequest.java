package app.proto.scene;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Nano protobuf message: the ChargeCurrency call (order a top-up of a currency). Fields are
 * numbered in the order below; default values are not written. Unknown fields are kept.
 */
public final class ChargeCurrencyRequest extends ExtendableMessageNano<ChargeCurrencyRequest> {

    public String payChannel;
    public String payMethod;
    public int currencyType;
    public int amount;
    public long chargeCurrencyConfigId;
    public boolean needUnicast;
    public String expand;
    public int usedChannel;

    public ChargeCurrencyRequest() {
        reset();
    }

    public ChargeCurrencyRequest reset() {
        this.payChannel = "";
        this.payMethod = "";
        this.currencyType = 0;
        this.amount = 0;
        this.chargeCurrencyConfigId = 0L;
        this.needUnicast = false;
        this.expand = "";
        this.usedChannel = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if (!this.payChannel.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(1, this.payChannel);
        }
        if (!this.payMethod.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(2, this.payMethod);
        }
        if (this.currencyType != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(3, this.currencyType);
        }
        if (this.amount != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(4, this.amount);
        }
        if (this.chargeCurrencyConfigId != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(5, this.chargeCurrencyConfigId);
        }
        if (this.needUnicast) {
            result += CodedOutputByteBufferNano.computeBoolSize(6, this.needUnicast);
        }
        if (!this.expand.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(7, this.expand);
        }
        if (this.usedChannel != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(8, this.usedChannel);
        }
        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.payChannel.equals("")) {
            output.writeString(1, this.payChannel);
        }
        if (!this.payMethod.equals("")) {
            output.writeString(2, this.payMethod);
        }
        if (this.currencyType != 0) {
            output.writeInt32(3, this.currencyType);
        }
        if (this.amount != 0) {
            output.writeInt32(4, this.amount);
        }
        if (this.chargeCurrencyConfigId != 0) {
            output.writeInt64(5, this.chargeCurrencyConfigId);
        }
        if (this.needUnicast) {
            output.writeBool(6, this.needUnicast);
        }
        if (!this.expand.equals("")) {
            output.writeString(7, this.expand);
        }
        if (this.usedChannel != 0) {
            output.writeInt32(8, this.usedChannel);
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
                case 10:
                    this.payChannel = input.readString();
                    break;
                case 18:
                    this.payMethod = input.readString();
                    break;
                case 24:
                    this.currencyType = input.readInt32();
                    break;
                case 32:
                    this.amount = input.readInt32();
                    break;
                case 40:
                    this.chargeCurrencyConfigId = input.readInt64();
                    break;
                case 48:
                    this.needUnicast = input.readBool();
                    break;
                case 58:
                    this.expand = input.readString();
                    break;
                case 64:
                    this.usedChannel = input.readInt32();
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
