package app.proto.scene;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Nano protobuf message: one top-up amount of a currency: config id, name, tips, amount paid and
 * amount got. Fields are numbered in the order below; default values are not written. Unknown
 * fields are kept.
 */
public final class ConfigProto extends ExtendableMessageNano<ConfigProto> {

    public long cid;
    public String name;
    public String offersTips;
    public long srcAmount;
    public int destAmount;
    public String expand;

    private static volatile ConfigProto[] _emptyArray;

    public static ConfigProto[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ConfigProto[0];
                }
            }
        }
        return _emptyArray;
    }

    public ConfigProto() {
        reset();
    }

    public ConfigProto reset() {
        this.cid = 0L;
        this.name = "";
        this.offersTips = "";
        this.srcAmount = 0L;
        this.destAmount = 0;
        this.expand = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if (this.cid != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(1, this.cid);
        }
        if (!this.name.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(2, this.name);
        }
        if (!this.offersTips.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(3, this.offersTips);
        }
        if (this.srcAmount != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(4, this.srcAmount);
        }
        if (this.destAmount != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(5, this.destAmount);
        }
        if (!this.expand.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(6, this.expand);
        }
        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.cid != 0) {
            output.writeInt64(1, this.cid);
        }
        if (!this.name.equals("")) {
            output.writeString(2, this.name);
        }
        if (!this.offersTips.equals("")) {
            output.writeString(3, this.offersTips);
        }
        if (this.srcAmount != 0) {
            output.writeInt64(4, this.srcAmount);
        }
        if (this.destAmount != 0) {
            output.writeInt32(5, this.destAmount);
        }
        if (!this.expand.equals("")) {
            output.writeString(6, this.expand);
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
                    this.cid = input.readInt64();
                    break;
                case 18:
                    this.name = input.readString();
                    break;
                case 26:
                    this.offersTips = input.readString();
                    break;
                case 32:
                    this.srcAmount = input.readInt64();
                    break;
                case 40:
                    this.destAmount = input.readInt32();
                    break;
                case 50:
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
