package app.proto.scene;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Nano protobuf message: the ConsumeAndUse call (buy props and give them to one receiver). Fields
 * are numbered in the order below; default values are not written. Unknown fields are kept.
 */
public final class ConsumeAndUseRequest extends ExtendableMessageNano<ConsumeAndUseRequest> {

    public int propsId;
    public long count;
    public int senderType;
    public long senderUid;
    public long senderScore;
    public String senderNickname;
    public long recverUid;
    public long recverScore;
    public String recverNickname;
    public String senderAvatar;
    public int senderLevel;
    public int recverLevel;
    public String recverAvatar;
    public int recverType;
    public String extraInfo;
    public String expand;
    public int usedChannel;

    public ConsumeAndUseRequest() {
        reset();
    }

    public ConsumeAndUseRequest reset() {
        this.propsId = 0;
        this.count = 0L;
        this.senderType = 0;
        this.senderUid = 0L;
        this.senderScore = 0L;
        this.senderNickname = "";
        this.recverUid = 0L;
        this.recverScore = 0L;
        this.recverNickname = "";
        this.senderAvatar = "";
        this.senderLevel = 0;
        this.recverLevel = 0;
        this.recverAvatar = "";
        this.recverType = 0;
        this.extraInfo = "";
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
        if (this.senderType != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(3, this.senderType);
        }
        if (this.senderUid != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(4, this.senderUid);
        }
        if (this.senderScore != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(5, this.senderScore);
        }
        if (!this.senderNickname.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(6, this.senderNickname);
        }
        if (this.recverUid != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(7, this.recverUid);
        }
        if (this.recverScore != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(8, this.recverScore);
        }
        if (!this.recverNickname.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(9, this.recverNickname);
        }
        if (!this.senderAvatar.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(10, this.senderAvatar);
        }
        if (this.senderLevel != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(11, this.senderLevel);
        }
        if (this.recverLevel != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(12, this.recverLevel);
        }
        if (!this.recverAvatar.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(13, this.recverAvatar);
        }
        if (this.recverType != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(14, this.recverType);
        }
        if (!this.extraInfo.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(15, this.extraInfo);
        }
        if (!this.expand.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(16, this.expand);
        }
        if (this.usedChannel != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(17, this.usedChannel);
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
        if (this.senderType != 0) {
            output.writeInt32(3, this.senderType);
        }
        if (this.senderUid != 0) {
            output.writeInt64(4, this.senderUid);
        }
        if (this.senderScore != 0) {
            output.writeInt64(5, this.senderScore);
        }
        if (!this.senderNickname.equals("")) {
            output.writeString(6, this.senderNickname);
        }
        if (this.recverUid != 0) {
            output.writeInt64(7, this.recverUid);
        }
        if (this.recverScore != 0) {
            output.writeInt64(8, this.recverScore);
        }
        if (!this.recverNickname.equals("")) {
            output.writeString(9, this.recverNickname);
        }
        if (!this.senderAvatar.equals("")) {
            output.writeString(10, this.senderAvatar);
        }
        if (this.senderLevel != 0) {
            output.writeInt32(11, this.senderLevel);
        }
        if (this.recverLevel != 0) {
            output.writeInt32(12, this.recverLevel);
        }
        if (!this.recverAvatar.equals("")) {
            output.writeString(13, this.recverAvatar);
        }
        if (this.recverType != 0) {
            output.writeInt32(14, this.recverType);
        }
        if (!this.extraInfo.equals("")) {
            output.writeString(15, this.extraInfo);
        }
        if (!this.expand.equals("")) {
            output.writeString(16, this.expand);
        }
        if (this.usedChannel != 0) {
            output.writeInt32(17, this.usedChannel);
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
                case 24:
                    this.senderType = input.readInt32();
                    break;
                case 32:
                    this.senderUid = input.readInt64();
                    break;
                case 40:
                    this.senderScore = input.readInt64();
                    break;
                case 50:
                    this.senderNickname = input.readString();
                    break;
                case 56:
                    this.recverUid = input.readInt64();
                    break;
                case 64:
                    this.recverScore = input.readInt64();
                    break;
                case 74:
                    this.recverNickname = input.readString();
                    break;
                case 82:
                    this.senderAvatar = input.readString();
                    break;
                case 88:
                    this.senderLevel = input.readInt32();
                    break;
                case 96:
                    this.recverLevel = input.readInt32();
                    break;
                case 106:
                    this.recverAvatar = input.readString();
                    break;
                case 112:
                    this.recverType = input.readInt32();
                    break;
                case 122:
                    this.extraInfo = input.readString();
                    break;
                case 130:
                    this.expand = input.readString();
                    break;
                case 136:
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
