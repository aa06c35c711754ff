package app.proto.user;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Nano protobuf message: one user entry of the props-by-app-id answer: uid, nickname and number.
 * Fields are numbered in the order below; default values are not written. Unknown fields are kept.
 */
public final class AppItemProto extends ExtendableMessageNano<AppItemProto> {

    public long uid;
    public String nickName;
    public long yyno;

    private static volatile AppItemProto[] _emptyArray;

    public static AppItemProto[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AppItemProto[0];
                }
            }
        }
        return _emptyArray;
    }

    public AppItemProto() {
        reset();
    }

    public AppItemProto reset() {
        this.uid = 0L;
        this.nickName = "";
        this.yyno = 0L;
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
        if (this.yyno != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(3, this.yyno);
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
        if (this.yyno != 0) {
            output.writeInt64(3, this.yyno);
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
                case 24:
                    this.yyno = input.readInt64();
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
