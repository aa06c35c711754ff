package app.proto.scene;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Nano protobuf message: the ConsumeAndUseMultiple call (buy props and give them to several
 * receivers). Fields are numbered in the order below; default values are not written. Unknown
 * fields are kept.
 */
public final class ConsumeAndUseMultipleRequest extends ExtendableMessageNano<ConsumeAndUseMultipleRequest> {

    public int propsId;
    public long count;
    public UserInfoProto sender;
    public UserInfoProto[] receivers;
    public String extra;
    public int extraType;
    public String extraText;
    public String expand;
    public int usedChannel;

    public ConsumeAndUseMultipleRequest() {
        reset();
    }

    public ConsumeAndUseMultipleRequest reset() {
        this.propsId = 0;
        this.count = 0L;
        this.sender = null;
        this.receivers = UserInfoProto.emptyArray();
        this.extra = "";
        this.extraType = 0;
        this.extraText = "";
        this.expand = "";
        this.usedChannel = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if (this.propsId != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(1, this.propsId);
        }
        if (this.count != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(2, this.count);
        }
        if (this.sender != null) {
            result += CodedOutputByteBufferNano.computeMessageSize(3, this.sender);
        }
        if (this.receivers != null) {
            for (UserInfoProto element : this.receivers) {
                if (element != null) {
                    result += CodedOutputByteBufferNano.computeMessageSize(4, element);
                }
            }
        }
        if (!this.extra.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(5, this.extra);
        }
        if (this.extraType != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(6, this.extraType);
        }
        if (!this.extraText.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(7, this.extraText);
        }
        if (!this.expand.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(8, this.expand);
        }
        if (this.usedChannel != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(9, this.usedChannel);
        }
        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.propsId != 0) {
            output.writeInt32(1, this.propsId);
        }
        if (this.count != 0) {
            output.writeInt64(2, this.count);
        }
        if (this.sender != null) {
            output.writeMessage(3, this.sender);
        }
        if (this.receivers != null) {
            for (UserInfoProto element : this.receivers) {
                if (element != null) {
                    output.writeMessage(4, element);
                }
            }
        }
        if (!this.extra.equals("")) {
            output.writeString(5, this.extra);
        }
        if (this.extraType != 0) {
            output.writeInt32(6, this.extraType);
        }
        if (!this.extraText.equals("")) {
            output.writeString(7, this.extraText);
        }
        if (!this.expand.equals("")) {
            output.writeString(8, this.expand);
        }
        if (this.usedChannel != 0) {
            output.writeInt32(9, this.usedChannel);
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
                    this.propsId = input.readInt32();
                    break;
                case 16:
                    this.count = input.readInt64();
                    break;
                case 26:
                    if (this.sender == null) {
                        this.sender = new UserInfoProto();
                    }
                    input.readMessage(this.sender);
                    break;
                case 34: {
                    // A run of consecutive entries is appended to what is already there.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int i = this.receivers == null ? 0 : this.receivers.length;
                    UserInfoProto[] newArray = new UserInfoProto[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.receivers, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UserInfoProto();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new UserInfoProto();
                    input.readMessage(newArray[i]);
                    this.receivers = newArray;
                    break;
                }
                case 42:
                    this.extra = input.readString();
                    break;
                case 48:
                    this.extraType = input.readInt32();
                    break;
                case 58:
                    this.extraText = input.readString();
                    break;
                case 66:
                    this.expand = input.readString();
                    break;
                case 72:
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
