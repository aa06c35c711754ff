package app.proto.scene;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Nano protobuf message: the GetPropsByAppId answer: the list version, the list (compressed into
 * compressData when compress is 1) and its entries. Fields are numbered in the order below;
 * default values are not written. Unknown fields are kept.
 */
public final class GetPropsByAppIdResponse extends ExtendableMessageNano<GetPropsByAppIdResponse> {

    public String md5Version;
    public int compress;
    public String compressData;
    public PropInfoProto[] propsList;

    public GetPropsByAppIdResponse() {
        reset();
    }

    public GetPropsByAppIdResponse reset() {
        this.md5Version = "";
        this.compress = 0;
        this.compressData = "";
        this.propsList = PropInfoProto.emptyArray();
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if (!this.md5Version.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(1, this.md5Version);
        }
        if (this.compress != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(2, this.compress);
        }
        if (!this.compressData.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(3, this.compressData);
        }
        if (this.propsList != null) {
            for (PropInfoProto element : this.propsList) {
                if (element != null) {
                    result += CodedOutputByteBufferNano.computeMessageSize(4, element);
                }
            }
        }
        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.md5Version.equals("")) {
            output.writeString(1, this.md5Version);
        }
        if (this.compress != 0) {
            output.writeInt32(2, this.compress);
        }
        if (!this.compressData.equals("")) {
            output.writeString(3, this.compressData);
        }
        if (this.propsList != null) {
            for (PropInfoProto element : this.propsList) {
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
                case 10:
                    this.md5Version = input.readString();
                    break;
                case 16:
                    this.compress = input.readInt32();
                    break;
                case 26:
                    this.compressData = input.readString();
                    break;
                case 34: {
                    // A run of consecutive entries is appended to what is already there.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int i = this.propsList == null ? 0 : this.propsList.length;
                    PropInfoProto[] newArray = new PropInfoProto[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.propsList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new PropInfoProto();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new PropInfoProto();
                    input.readMessage(newArray[i]);
                    this.propsList = newArray;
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
