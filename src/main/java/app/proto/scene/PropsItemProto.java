package app.proto.scene;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Nano protobuf message: a prop the user holds: its id, the number held (propName), how many
 * expire soon and when. Fields are numbered in the order below; default values are not written.
 * Unknown fields are kept.
 */
public final class PropsItemProto extends ExtendableMessageNano<PropsItemProto> {

    public long propsId;
    public int propName;
    public int expireCount;
    public ExpireProto[] expireList;

    private static volatile PropsItemProto[] _emptyArray;

    public static PropsItemProto[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PropsItemProto[0];
                }
            }
        }
        return _emptyArray;
    }

    public PropsItemProto() {
        reset();
    }

    public PropsItemProto reset() {
        this.propsId = 0L;
        this.propName = 0;
        this.expireCount = 0;
        this.expireList = ExpireProto.emptyArray();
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
        if (this.propName != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(2, this.propName);
        }
        if (this.expireCount != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(3, this.expireCount);
        }
        if (this.expireList != null) {
            for (ExpireProto element : this.expireList) {
                if (element != null) {
                    result += CodedOutputByteBufferNano.computeMessageSize(4, element);
                }
            }
        }
        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.propsId != 0) {
            output.writeInt64(1, this.propsId);
        }
        if (this.propName != 0) {
            output.writeInt32(2, this.propName);
        }
        if (this.expireCount != 0) {
            output.writeInt32(3, this.expireCount);
        }
        if (this.expireList != null) {
            for (ExpireProto element : this.expireList) {
                if (element != null) {
                    output.writeMessage(4, element);
                }
            }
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
                case 16:
                    this.propName = input.readInt32();
                    break;
                case 24:
                    this.expireCount = input.readInt32();
                    break;
                case 34: {
                    // A run of consecutive entries is appended to what is already there.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int i = this.expireList == null ? 0 : this.expireList.length;
                    ExpireProto[] newArray = new ExpireProto[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.expireList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new ExpireProto();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new ExpireProto();
                    input.readMessage(newArray[i]);
                    this.expireList = newArray;
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
