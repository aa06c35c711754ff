package app.proto.event;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Nano protobuf message: the turnover broadcast (TurnoverPbBroadcast/PropUsed) of one gift used:
 * sender, receiver, the props used, its expand JSON and the real receiver when the gift was sent
 * on someone's behalf; the unicast PropUsedUnicast push carries the same fields. Fields are
 * numbered in the order below; default values are not written. Unknown fields are kept.
 */
public final class PropUsedEvent extends ExtendableMessageNano<PropUsedEvent> {

    public long uid;
    public String userYyNum;
    public String userNickName;
    public long recvUid;
    public String recvYyNum;
    public String recvNickName;
    public int businessType;
    public long propsId;
    public long propsCount;
    public int version;
    public String expand;
    public long propsCurrencyAmount;
    public long realRecvUid;
    public String realRecvYyNum;
    public String realRecvNickName;

    public PropUsedEvent() {
        reset();
    }

    public PropUsedEvent reset() {
        this.uid = 0L;
        this.userYyNum = "";
        this.userNickName = "";
        this.recvUid = 0L;
        this.recvYyNum = "";
        this.recvNickName = "";
        this.businessType = 0;
        this.propsId = 0L;
        this.propsCount = 0L;
        this.version = 0;
        this.expand = "";
        this.propsCurrencyAmount = 0L;
        this.realRecvUid = 0L;
        this.realRecvYyNum = "";
        this.realRecvNickName = "";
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
        if (!this.userYyNum.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(2, this.userYyNum);
        }
        if (!this.userNickName.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(3, this.userNickName);
        }
        if (this.recvUid != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(4, this.recvUid);
        }
        if (!this.recvYyNum.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(5, this.recvYyNum);
        }
        if (!this.recvNickName.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(6, this.recvNickName);
        }
        if (this.businessType != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(7, this.businessType);
        }
        if (this.propsId != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(8, this.propsId);
        }
        if (this.propsCount != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(9, this.propsCount);
        }
        if (this.version != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(10, this.version);
        }
        if (!this.expand.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(11, this.expand);
        }
        if (this.propsCurrencyAmount != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(12, this.propsCurrencyAmount);
        }
        if (this.realRecvUid != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(13, this.realRecvUid);
        }
        if (!this.realRecvYyNum.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(14, this.realRecvYyNum);
        }
        if (!this.realRecvNickName.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(15, this.realRecvNickName);
        }
        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.uid != 0) {
            output.writeInt64(1, this.uid);
        }
        if (!this.userYyNum.equals("")) {
            output.writeString(2, this.userYyNum);
        }
        if (!this.userNickName.equals("")) {
            output.writeString(3, this.userNickName);
        }
        if (this.recvUid != 0) {
            output.writeInt64(4, this.recvUid);
        }
        if (!this.recvYyNum.equals("")) {
            output.writeString(5, this.recvYyNum);
        }
        if (!this.recvNickName.equals("")) {
            output.writeString(6, this.recvNickName);
        }
        if (this.businessType != 0) {
            output.writeInt32(7, this.businessType);
        }
        if (this.propsId != 0) {
            output.writeInt64(8, this.propsId);
        }
        if (this.propsCount != 0) {
            output.writeInt64(9, this.propsCount);
        }
        if (this.version != 0) {
            output.writeInt32(10, this.version);
        }
        if (!this.expand.equals("")) {
            output.writeString(11, this.expand);
        }
        if (this.propsCurrencyAmount != 0) {
            output.writeInt64(12, this.propsCurrencyAmount);
        }
        if (this.realRecvUid != 0) {
            output.writeInt64(13, this.realRecvUid);
        }
        if (!this.realRecvYyNum.equals("")) {
            output.writeString(14, this.realRecvYyNum);
        }
        if (!this.realRecvNickName.equals("")) {
            output.writeString(15, this.realRecvNickName);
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
                    this.userYyNum = input.readString();
                    break;
                case 26:
                    this.userNickName = input.readString();
                    break;
                case 32:
                    this.recvUid = input.readInt64();
                    break;
                case 42:
                    this.recvYyNum = input.readString();
                    break;
                case 50:
                    this.recvNickName = input.readString();
                    break;
                case 56:
                    this.businessType = input.readInt32();
                    break;
                case 64:
                    this.propsId = input.readInt64();
                    break;
                case 72:
                    this.propsCount = input.readInt64();
                    break;
                case 80:
                    this.version = input.readInt32();
                    break;
                case 90:
                    this.expand = input.readString();
                    break;
                case 96:
                    this.propsCurrencyAmount = input.readInt64();
                    break;
                case 104:
                    this.realRecvUid = input.readInt64();
                    break;
                case 114:
                    this.realRecvYyNum = input.readString();
                    break;
                case 122:
                    this.realRecvNickName = input.readString();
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
