package app.proto.scene;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Nano protobuf message: the GetPropsByAppId call (the props the app offers). Fields are numbered
 * in the order below; default values are not written. Unknown fields are kept.
 */
public final class GetPropsByAppIdRequest extends ExtendableMessageNano<GetPropsByAppIdRequest> {

    public long recvUid;
    public int version;
    public int sourceType;
    public String md5;
    public String filterPropsTypes;
    public int compress;
    public String extra;
    public int usedChannel;

    public GetPropsByAppIdRequest() {
        reset();
    }

    public GetPropsByAppIdRequest reset() {
        this.recvUid = 0L;
        this.version = 0;
        this.sourceType = 0;
        this.md5 = "";
        this.filterPropsTypes = "";
        this.compress = 0;
        this.extra = "";
        this.usedChannel = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if (this.recvUid != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(1, this.recvUid);
        }
        if (this.version != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(2, this.version);
        }
        if (this.sourceType != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(3, this.sourceType);
        }
        if (!this.md5.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(4, this.md5);
        }
        if (!this.filterPropsTypes.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(5, this.filterPropsTypes);
        }
        if (this.compress != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(6, this.compress);
        }
        if (!this.extra.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(7, this.extra);
        }
        if (this.usedChannel != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(8, this.usedChannel);
        }
        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.recvUid != 0) {
            output.writeInt64(1, this.recvUid);
        }
        if (this.version != 0) {
            output.writeInt32(2, this.version);
        }
        if (this.sourceType != 0) {
            output.writeInt32(3, this.sourceType);
        }
        if (!this.md5.equals("")) {
            output.writeString(4, this.md5);
        }
        if (!this.filterPropsTypes.equals("")) {
            output.writeString(5, this.filterPropsTypes);
        }
        if (this.compress != 0) {
            output.writeInt32(6, this.compress);
        }
        if (!this.extra.equals("")) {
            output.writeString(7, this.extra);
        }
        if (this.usedChannel != 0) {
            output.writeInt32(8, this.usedChannel);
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
                    this.recvUid = input.readInt64();
                    break;
                case 16:
                    this.version = input.readInt32();
                    break;
                case 24:
                    this.sourceType = input.readInt32();
                    break;
                case 34:
                    this.md5 = input.readString();
                    break;
                case 42:
                    this.filterPropsTypes = input.readString();
                    break;
                case 48:
                    this.compress = input.readInt32();
                    break;
                case 58:
                    this.extra = input.readString();
                    break;
                case 64:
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
