package app.proto.scene;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Nano protobuf message: the ConsumeAndUse answer: what was bought, by whom, for whom. Fields are
 * numbered in the order below; default values are not written. Unknown fields are kept.
 */
public final class ConsumeAndUseResponse extends ExtendableMessageNano<ConsumeAndUseResponse> {

    public long amount;
    public long propsId;
    public int count;
    public int buyCount;
    public int currencyType;
    public long senderUid;
    public long recverUid;
    public String expand;

    public ConsumeAndUseResponse() {
        reset();
    }

    public ConsumeAndUseResponse reset() {
        this.amount = 0L;
        this.propsId = 0L;
        this.count = 0;
        this.buyCount = 0;
        this.currencyType = 0;
        this.senderUid = 0L;
        this.recverUid = 0L;
        this.expand = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if (this.amount != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(1, this.amount);
        }
        if (this.propsId != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(2, this.propsId);
        }
        if (this.count != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(3, this.count);
        }
        if (this.buyCount != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(4, this.buyCount);
        }
        if (this.currencyType != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(5, this.currencyType);
        }
        if (this.senderUid != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(6, this.senderUid);
        }
        if (this.recverUid != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(7, this.recverUid);
        }
        if (!this.expand.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(8, this.expand);
        }
        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.amount != 0) {
            output.writeInt64(1, this.amount);
        }
        if (this.propsId != 0) {
            output.writeInt64(2, this.propsId);
        }
        if (this.count != 0) {
            output.writeInt32(3, this.count);
        }
        if (this.buyCount != 0) {
            output.writeInt32(4, this.buyCount);
        }
        if (this.currencyType != 0) {
            output.writeInt32(5, this.currencyType);
        }
        if (this.senderUid != 0) {
            output.writeInt64(6, this.senderUid);
        }
        if (this.recverUid != 0) {
            output.writeInt64(7, this.recverUid);
        }
        if (!this.expand.equals("")) {
            output.writeString(8, this.expand);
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
                    this.amount = input.readInt64();
                    break;
                case 16:
                    this.propsId = input.readInt64();
                    break;
                case 24:
                    this.count = input.readInt32();
                    break;
                case 32:
                    this.buyCount = input.readInt32();
                    break;
                case 40:
                    this.currencyType = input.readInt32();
                    break;
                case 48:
                    this.senderUid = input.readInt64();
                    break;
                case 56:
                    this.recverUid = input.readInt64();
                    break;
                case 66:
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
