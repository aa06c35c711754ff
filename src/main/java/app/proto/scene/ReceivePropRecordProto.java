package app.proto.scene;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Nano protobuf message: one record of a received prop: who sent it to whom, when, and what it was
 * worth. Fields are numbered in the order below; default values are not written. Unknown fields
 * are kept.
 */
public final class ReceivePropRecordProto extends ExtendableMessageNano<ReceivePropRecordProto> {

    public long id;
    public long propsId;
    public String propName;
    public int count;
    public long senderuid;
    public long recveruid;
    public long pricingId;
    public long usedTime;
    public String nickname;
    public String image;
    public String propUrl;
    public long popularValue;
    public int diamondBonus;
    public long currencyAmount;
    public int currencyType;
    public int boxStatus;

    private static volatile ReceivePropRecordProto[] _emptyArray;

    public static ReceivePropRecordProto[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ReceivePropRecordProto[0];
                }
            }
        }
        return _emptyArray;
    }

    public ReceivePropRecordProto() {
        reset();
    }

    public ReceivePropRecordProto reset() {
        this.id = 0L;
        this.propsId = 0L;
        this.propName = "";
        this.count = 0;
        this.senderuid = 0L;
        this.recveruid = 0L;
        this.pricingId = 0L;
        this.usedTime = 0L;
        this.nickname = "";
        this.image = "";
        this.propUrl = "";
        this.popularValue = 0L;
        this.diamondBonus = 0;
        this.currencyAmount = 0L;
        this.currencyType = 0;
        this.boxStatus = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if (this.id != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(1, this.id);
        }
        if (this.propsId != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(2, this.propsId);
        }
        if (!this.propName.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(3, this.propName);
        }
        if (this.count != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(4, this.count);
        }
        if (this.senderuid != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(5, this.senderuid);
        }
        if (this.recveruid != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(6, this.recveruid);
        }
        if (this.pricingId != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(7, this.pricingId);
        }
        if (this.usedTime != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(8, this.usedTime);
        }
        if (!this.nickname.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(9, this.nickname);
        }
        if (!this.image.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(10, this.image);
        }
        if (!this.propUrl.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(11, this.propUrl);
        }
        if (this.popularValue != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(12, this.popularValue);
        }
        if (this.diamondBonus != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(13, this.diamondBonus);
        }
        if (this.currencyAmount != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(14, this.currencyAmount);
        }
        if (this.currencyType != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(15, this.currencyType);
        }
        if (this.boxStatus != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(16, this.boxStatus);
        }
        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.id != 0) {
            output.writeInt64(1, this.id);
        }
        if (this.propsId != 0) {
            output.writeInt64(2, this.propsId);
        }
        if (!this.propName.equals("")) {
            output.writeString(3, this.propName);
        }
        if (this.count != 0) {
            output.writeInt32(4, this.count);
        }
        if (this.senderuid != 0) {
            output.writeInt64(5, this.senderuid);
        }
        if (this.recveruid != 0) {
            output.writeInt64(6, this.recveruid);
        }
        if (this.pricingId != 0) {
            output.writeInt64(7, this.pricingId);
        }
        if (this.usedTime != 0) {
            output.writeInt64(8, this.usedTime);
        }
        if (!this.nickname.equals("")) {
            output.writeString(9, this.nickname);
        }
        if (!this.image.equals("")) {
            output.writeString(10, this.image);
        }
        if (!this.propUrl.equals("")) {
            output.writeString(11, this.propUrl);
        }
        if (this.popularValue != 0) {
            output.writeInt64(12, this.popularValue);
        }
        if (this.diamondBonus != 0) {
            output.writeInt32(13, this.diamondBonus);
        }
        if (this.currencyAmount != 0) {
            output.writeInt64(14, this.currencyAmount);
        }
        if (this.currencyType != 0) {
            output.writeInt32(15, this.currencyType);
        }
        if (this.boxStatus != 0) {
            output.writeInt32(16, this.boxStatus);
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
                    this.id = input.readInt64();
                    break;
                case 16:
                    this.propsId = input.readInt64();
                    break;
                case 26:
                    this.propName = input.readString();
                    break;
                case 32:
                    this.count = input.readInt32();
                    break;
                case 40:
                    this.senderuid = input.readInt64();
                    break;
                case 48:
                    this.recveruid = input.readInt64();
                    break;
                case 56:
                    this.pricingId = input.readInt64();
                    break;
                case 64:
                    this.usedTime = input.readInt64();
                    break;
                case 74:
                    this.nickname = input.readString();
                    break;
                case 82:
                    this.image = input.readString();
                    break;
                case 90:
                    this.propUrl = input.readString();
                    break;
                case 96:
                    this.popularValue = input.readInt64();
                    break;
                case 104:
                    this.diamondBonus = input.readInt32();
                    break;
                case 112:
                    this.currencyAmount = input.readInt64();
                    break;
                case 120:
                    this.currencyType = input.readInt32();
                    break;
                case 128:
                    this.boxStatus = input.readInt32();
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
