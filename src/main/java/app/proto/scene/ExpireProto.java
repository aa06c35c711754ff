package app.proto.scene;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Nano protobuf message: a number of a user's props that expire at one time. Fields are numbered
 * in the order below; default values are not written. Unknown fields are kept.
 */
public final class ExpireProto extends ExtendableMessageNano<ExpireProto> {

    public long expireTime;
    public int count;

    private static volatile ExpireProto[] _emptyArray;

    public static ExpireProto[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ExpireProto[0];
                }
            }
        }
        return _emptyArray;
    }

    public ExpireProto() {
        reset();
    }

    public ExpireProto reset() {
        this.expireTime = 0L;
        this.count = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if (this.expireTime != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(1, this.expireTime);
        }
        if (this.count != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(2, this.count);
        }
        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.expireTime != 0) {
            output.writeInt64(1, this.expireTime);
        }
        if (this.count != 0) {
            output.writeInt32(2, this.count);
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
                    this.expireTime = input.readInt64();
                    break;
                case 16:
                    this.count = input.readInt32();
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
