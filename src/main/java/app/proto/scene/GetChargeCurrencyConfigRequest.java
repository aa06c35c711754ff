package app.proto.scene;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Nano protobuf message: the GetChargeCurrencyConfig call (the top-up amounts of a currency).
 * Fields are numbered in the order below; default values are not written. Unknown fields are kept.
 */
public final class GetChargeCurrencyConfigRequest extends ExtendableMessageNano<GetChargeCurrencyConfigRequest> {

    public int currencyType;
    public int usedChannel;

    public GetChargeCurrencyConfigRequest() {
        reset();
    }

    public GetChargeCurrencyConfigRequest reset() {
        this.currencyType = 0;
        this.usedChannel = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if (this.currencyType != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(1, this.currencyType);
        }
        if (this.usedChannel != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(2, this.usedChannel);
        }
        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.currencyType != 0) {
            output.writeInt32(1, this.currencyType);
        }
        if (this.usedChannel != 0) {
            output.writeInt32(2, this.usedChannel);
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
                    this.currencyType = input.readInt32();
                    break;
                case 16:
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
