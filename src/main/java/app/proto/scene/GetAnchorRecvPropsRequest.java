package app.proto.scene;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Nano protobuf message: the GetAnchorRecvProps call (the props an anchor received). Fields are
 * numbered in the order below; default values are not written. Unknown fields are kept.
 */
public final class GetAnchorRecvPropsRequest extends ExtendableMessageNano<GetAnchorRecvPropsRequest> {

    public long anchorUid;
    public int usedChannel;

    public GetAnchorRecvPropsRequest() {
        reset();
    }

    public GetAnchorRecvPropsRequest reset() {
        this.anchorUid = 0L;
        this.usedChannel = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if (this.anchorUid != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(1, this.anchorUid);
        }
        if (this.usedChannel != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(2, this.usedChannel);
        }
        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.anchorUid != 0) {
            output.writeInt64(1, this.anchorUid);
        }
        if (this.usedChannel != 0) {
            output.writeInt32(2, this.usedChannel);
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
                    this.anchorUid = input.readInt64();
                    break;
                case 16:
                    this.usedChannel = input.readInt32();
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
