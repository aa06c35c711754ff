package app.proto.scene;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Nano protobuf message: one kind of prop an anchor received: id, name, icon, count and sort
 * priority. Fields are numbered in the order below; default values are not written. Unknown fields
 * are kept.
 */
public final class ReceivePropInfoProto extends ExtendableMessageNano<ReceivePropInfoProto> {

    public long propsId;
    public String propName;
    public int count;
    public String iconUrl;
    public String priority;

    private static volatile ReceivePropInfoProto[] _emptyArray;

    public static ReceivePropInfoProto[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ReceivePropInfoProto[0];
                }
            }
        }
        return _emptyArray;
    }

    public ReceivePropInfoProto() {
        reset();
    }

    public ReceivePropInfoProto reset() {
        this.propsId = 0L;
        this.propName = "";
        this.count = 0;
        this.iconUrl = "";
        this.priority = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if (this.propsId != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(1, this.propsId);
        }
        if (!this.propName.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(2, this.propName);
        }
        if (this.count != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(3, this.count);
        }
        if (!this.iconUrl.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(4, this.iconUrl);
        }
        if (!this.priority.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(5, this.priority);
        }
        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.propsId != 0) {
            output.writeInt64(1, this.propsId);
        }
        if (!this.propName.equals("")) {
            output.writeString(2, this.propName);
        }
        if (this.count != 0) {
            output.writeInt32(3, this.count);
        }
        if (!this.iconUrl.equals("")) {
            output.writeString(4, this.iconUrl);
        }
        if (!this.priority.equals("")) {
            output.writeString(5, this.priority);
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
                    this.propsId = input.readInt64();
                    break;
                case 18:
                    this.propName = input.readString();
                    break;
                case 24:
                    this.count = input.readInt32();
                    break;
                case 34:
                    this.iconUrl = input.readString();
                    break;
                case 42:
                    this.priority = input.readString();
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
