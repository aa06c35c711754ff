package app.proto.scene;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Nano protobuf message: one price of a prop: the amount and its currency. Fields are numbered in
 * the order below; default values are not written. Unknown fields are kept.
 */
public final class PropPriceProto extends ExtendableMessageNano<PropPriceProto> {

    public long amount;
    public int currencyType;

    private static volatile PropPriceProto[] _emptyArray;

    public static PropPriceProto[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PropPriceProto[0];
                }
            }
        }
        return _emptyArray;
    }

    public PropPriceProto() {
        reset();
    }

    public PropPriceProto reset() {
        this.amount = 0L;
        this.currencyType = 0;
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
        if (this.currencyType != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(2, this.currencyType);
        }
        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.amount != 0) {
            output.writeInt64(1, this.amount);
        }
        if (this.currencyType != 0) {
            output.writeInt32(2, this.currencyType);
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
                    this.currencyType = input.readInt32();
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
