package app.proto.scene;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Nano protobuf message: the ConsumeAndUseMultiple answer: what was bought, the sender and the
 * receivers. Fields are numbered in the order below; default values are not written. Unknown
 * fields are kept.
 */
public final class ConsumeAndUseMultipleResponse extends ExtendableMessageNano<ConsumeAndUseMultipleResponse> {

    public long amount;
    public long propsId;
    public int count;
    public int buyCount;
    public int currencyType;
    public UserInfoProto senderUser;
    public UserInfoProto[] recverUsers;

    public ConsumeAndUseMultipleResponse() {
        reset();
    }

    public ConsumeAndUseMultipleResponse reset() {
        this.amount = 0L;
        this.propsId = 0L;
        this.count = 0;
        this.buyCount = 0;
        this.currencyType = 0;
        this.senderUser = null;
        this.recverUsers = UserInfoProto.emptyArray();
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if (this.amount != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(1, this.amount);
        }
        if (this.propsId != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(2, this.propsId);
        }
        if (this.count != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(3, this.count);
        }
        if (this.buyCount != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(4, this.buyCount);
        }
        if (this.currencyType != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(5, this.currencyType);
        }
        if (this.senderUser != null) {
            result += CodedOutputByteBufferNano.computeMessageSize(6, this.senderUser);
        }
        if (this.recverUsers != null) {
            for (UserInfoProto element : this.recverUsers) {
                if (element != null) {
                    result += CodedOutputByteBufferNano.computeMessageSize(7, element);
                }
            }
        }
        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.amount != 0) {
            output.writeInt64(1, this.amount);
        }
        if (this.propsId != 0) {
            output.writeInt64(2, this.propsId);
        }
        if (this.count != 0) {
            output.writeInt32(3, this.count);
        }
        if (this.buyCount != 0) {
            output.writeInt32(4, this.buyCount);
        }
        if (this.currencyType != 0) {
            output.writeInt32(5, this.currencyType);
        }
        if (this.senderUser != null) {
            output.writeMessage(6, this.senderUser);
        }
        if (this.recverUsers != null) {
            for (UserInfoProto element : this.recverUsers) {
                if (element != null) {
                    output.writeMessage(7, element);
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
                    this.amount = input.readInt64();
                    break;
                case 16:
                    this.propsId = input.readInt64();
                    break;
                case 24:
                    this.count = input.readInt32();
                    break;
                case 32:
                    this.buyCount = input.readInt32();
                    break;
                case 40:
                    this.currencyType = input.readInt32();
                    break;
                case 50:
                    if (this.senderUser == null) {
                        this.senderUser = new UserInfoProto();
                    }
                    input.readMessage(this.senderUser);
                    break;
                case 58: {
                    // A run of consecutive entries is appended to what is already there.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                    int i = this.recverUsers == null ? 0 : this.recverUsers.length;
                    UserInfoProto[] newArray = new UserInfoProto[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.recverUsers, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new UserInfoProto();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new UserInfoProto();
                    input.readMessage(newArray[i]);
                    this.recverUsers = newArray;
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
