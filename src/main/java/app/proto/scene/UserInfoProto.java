package app.proto.scene;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Nano protobuf message: one user of a multi-receiver gift: uid and nickname. Fields are numbered
 * in the order below; default values are not written. Unknown fields are kept.
 */
public final class UserInfoProto extends ExtendableMessageNano<UserInfoProto> {

    public long uid;
    public String nickName;

    private static volatile UserInfoProto[] _emptyArray;

    public static UserInfoProto[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UserInfoProto[0];
                }
            }
        }
        return _emptyArray;
    }

    public UserInfoProto() {
        reset();
    }

    public UserInfoProto reset() {
        this.uid = 0L;
        this.nickName = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if (this.uid != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(1, this.uid);
        }
        if (!this.nickName.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(2, this.nickName);
        }
        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.uid != 0) {
            output.writeInt64(1, this.uid);
        }
        if (!this.nickName.equals("")) {
            output.writeString(2, this.nickName);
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
                    this.uid = input.readInt64();
                    break;
                case 18:
                    this.nickName = input.readString();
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
