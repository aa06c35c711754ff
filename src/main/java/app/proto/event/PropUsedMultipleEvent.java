package app.proto.event;

import app.proto.user.AppItemProto;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Nano protobuf message: the turnover broadcast (TurnoverPbBroadcast/PropUsedMultiple) of one gift
 * used on several receivers: the sender, the receivers (uid, nickname and YY number each) and
 * their count, the props used and its expand JSON. Fields are numbered in the order below; default
 * values are not written. Unknown fields are kept.
 */
public final class PropUsedMultipleEvent extends ExtendableMessageNano<PropUsedMultipleEvent> {

    public AppItemProto sender;
    public AppItemProto[] recverUsers;
    public long recverCount;
    public int businessType;
    public long propsId;
    public long propsCount;
    public int version;
    public String expand;

    public PropUsedMultipleEvent() {
        reset();
    }

    public PropUsedMultipleEvent reset() {
        this.sender = null;
        this.recverUsers = AppItemProto.emptyArray();
        this.recverCount = 0L;
        this.businessType = 0;
        this.propsId = 0L;
        this.propsCount = 0L;
        this.version = 0;
        this.expand = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if (this.sender != null) {
            result += CodedOutputByteBufferNano.computeMessageSize(1, this.sender);
        }
        if (this.recverUsers != null) {
            for (AppItemProto element : this.recverUsers) {
                if (element != null) {
                    result += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        if (this.recverCount != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(3, this.recverCount);
        }
        if (this.businessType != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(4, this.businessType);
        }
        if (this.propsId != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(5, this.propsId);
        }
        if (this.propsCount != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(6, this.propsCount);
        }
        if (this.version != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(7, this.version);
        }
        if (!this.expand.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(8, this.expand);
        }
        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.sender != null) {
            output.writeMessage(1, this.sender);
        }
        if (this.recverUsers != null) {
            for (AppItemProto element : this.recverUsers) {
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        if (this.recverCount != 0) {
            output.writeInt64(3, this.recverCount);
        }
        if (this.businessType != 0) {
            output.writeInt32(4, this.businessType);
        }
        if (this.propsId != 0) {
            output.writeInt64(5, this.propsId);
        }
        if (this.propsCount != 0) {
            output.writeInt64(6, this.propsCount);
        }
        if (this.version != 0) {
            output.writeInt32(7, this.version);
        }
        if (!this.expand.equals("")) {
            output.writeString(8, this.expand);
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
                    if (this.sender == null) {
                        this.sender = new AppItemProto();
                    }
                    input.readMessage(this.sender);
                    break;
                case 18: {
                    // A run of consecutive entries is appended to what is already there.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.recverUsers == null ? 0 : this.recverUsers.length;
                    AppItemProto[] newArray = new AppItemProto[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.recverUsers, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new AppItemProto();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new AppItemProto();
                    input.readMessage(newArray[i]);
                    this.recverUsers = newArray;
                    break;
                }
                case 24:
                    this.recverCount = input.readInt64();
                    break;
                case 32:
                    this.businessType = input.readInt32();
                    break;
                case 40:
                    this.propsId = input.readInt64();
                    break;
                case 48:
                    this.propsCount = input.readInt64();
                    break;
                case 56:
                    this.version = input.readInt32();
                    break;
                case 66:
                    this.expand = input.readString();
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
