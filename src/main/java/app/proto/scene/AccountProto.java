package app.proto.scene;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Nano protobuf message: one of the user's currency accounts: its currency, balance and frozen
 * amount. Fields are numbered in the order below; default values are not written. Unknown fields
 * are kept.
 */
public final class AccountProto extends ExtendableMessageNano<AccountProto> {

    public int currencyType;
    public int amount;
    public int freezed;

    private static volatile AccountProto[] _emptyArray;

    public static AccountProto[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AccountProto[0];
                }
            }
        }
        return _emptyArray;
    }

    public AccountProto() {
        reset();
    }

    public AccountProto reset() {
        this.currencyType = 0;
        this.amount = 0;
        this.freezed = 0;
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
        if (this.amount != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(2, this.amount);
        }
        if (this.freezed != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(3, this.freezed);
        }
        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.currencyType != 0) {
            output.writeInt32(1, this.currencyType);
        }
        if (this.amount != 0) {
            output.writeInt32(2, this.amount);
        }
        if (this.freezed != 0) {
            output.writeInt32(3, this.freezed);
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
                    this.amount = input.readInt32();
                    break;
                case 24:
                    this.freezed = input.readInt32();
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
