package app.proto.scene;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Nano protobuf message: the GetRecvPropsRec call (the records of received props, paged by the
 * last id). Fields are numbered in the order below; default values are not written. Unknown fields
 * are kept.
 */
public final class GetRecvPropsRecRequest extends ExtendableMessageNano<GetRecvPropsRecRequest> {

    public long lastId;
    public int usedChannel;
    public boolean needDetail;

    public GetRecvPropsRecRequest() {
        reset();
    }

    public GetRecvPropsRecRequest reset() {
        this.lastId = 0L;
        this.usedChannel = 0;
        this.needDetail = false;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if (this.lastId != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(1, this.lastId);
        }
        if (this.usedChannel != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(2, this.usedChannel);
        }
        if (this.needDetail) {
            result += CodedOutputByteBufferNano.computeBoolSize(3, this.needDetail);
        }
        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.lastId != 0) {
            output.writeInt64(1, this.lastId);
        }
        if (this.usedChannel != 0) {
            output.writeInt32(2, this.usedChannel);
        }
        if (this.needDetail) {
            output.writeBool(3, this.needDetail);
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
                    this.lastId = input.readInt64();
                    break;
                case 16:
                    this.usedChannel = input.readInt32();
                    break;
                case 24:
                    this.needDetail = input.readBool();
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
