package app.proto.scene;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Nano protobuf message: the GetRecvPropsRec answer: a page of received-prop records and whether
 * more follow. Fields are numbered in the order below; default values are not written. Unknown
 * fields are kept.
 */
public final class GetRecvPropsRecResponse extends ExtendableMessageNano<GetRecvPropsRecResponse> {

    public ReceivePropRecordProto[] records;
    public boolean hasMore;

    public GetRecvPropsRecResponse() {
        reset();
    }

    public GetRecvPropsRecResponse reset() {
        this.records = ReceivePropRecordProto.emptyArray();
        this.hasMore = false;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if (this.records != null) {
            for (ReceivePropRecordProto element : this.records) {
                if (element != null) {
                    result += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        if (this.hasMore) {
            result += CodedOutputByteBufferNano.computeBoolSize(2, this.hasMore);
        }
        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.records != null) {
            for (ReceivePropRecordProto element : this.records) {
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (this.hasMore) {
            output.writeBool(2, this.hasMore);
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
                    int i = this.records == null ? 0 : this.records.length;
                    ReceivePropRecordProto[] newArray = new ReceivePropRecordProto[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.records, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new ReceivePropRecordProto();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new ReceivePropRecordProto();
                    input.readMessage(newArray[i]);
                    this.records = newArray;
                    break;
                }
                case 16:
                    this.hasMore = input.readBool();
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
