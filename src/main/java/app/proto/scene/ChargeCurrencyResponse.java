package app.proto.scene;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Nano protobuf message: the ChargeCurrency answer: the pay page and the order ids. Fields are
 * numbered in the order below; default values are not written. Unknown fields are kept.
 */
public final class ChargeCurrencyResponse extends ExtendableMessageNano<ChargeCurrencyResponse> {

    public String payUrl;
    public String appOrderId;
    public long orderId;

    public ChargeCurrencyResponse() {
        reset();
    }

    public ChargeCurrencyResponse reset() {
        this.payUrl = "";
        this.appOrderId = "";
        this.orderId = 0L;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if (!this.payUrl.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(1, this.payUrl);
        }
        if (!this.appOrderId.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(2, this.appOrderId);
        }
        if (this.orderId != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(3, this.orderId);
        }
        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.payUrl.equals("")) {
            output.writeString(1, this.payUrl);
        }
        if (!this.appOrderId.equals("")) {
            output.writeString(2, this.appOrderId);
        }
        if (this.orderId != 0) {
            output.writeInt64(3, this.orderId);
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
                    this.payUrl = input.readString();
                    break;
                case 18:
                    this.appOrderId = input.readString();
                    break;
                case 24:
                    this.orderId = input.readInt64();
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
