package app.proto.scene;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Nano protobuf message: the GetAnchorRecvProps answer: the kinds of props the anchor received.
 * Fields are numbered in the order below; default values are not written. Unknown fields are kept.
 */
public final class GetAnchorRecvPropsResponse extends ExtendableMessageNano<GetAnchorRecvPropsResponse> {

    public ReceivePropInfoProto[] propsList;

    public GetAnchorRecvPropsResponse() {
        reset();
    }

    public GetAnchorRecvPropsResponse reset() {
        this.propsList = ReceivePropInfoProto.emptyArray();
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if (this.propsList != null) {
            for (ReceivePropInfoProto element : this.propsList) {
                if (element != null) {
                    result += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.propsList != null) {
            for (ReceivePropInfoProto element : this.propsList) {
                if (element != null) {
                    output.writeMessage(1, element);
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
                case 10: {
                    // A run of consecutive entries is appended to what is already there.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.propsList == null ? 0 : this.propsList.length;
                    ReceivePropInfoProto[] newArray = new ReceivePropInfoProto[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.propsList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new ReceivePropInfoProto();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new ReceivePropInfoProto();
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
