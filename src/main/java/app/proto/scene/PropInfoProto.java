package app.proto.scene;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Nano protobuf message: a prop on offer: id, name, type, the "true"/"false" visible and usable
 * flags, its description entries and prices. Fields are numbered in the order below; default
 * values are not written. Unknown fields are kept.
 */
public final class PropInfoProto extends ExtendableMessageNano<PropInfoProto> {

    public long propsId;
    public String name;
    public int type;
    public String visible;
    public String usable;
    public java.util.Map<String, String> desc;
    public PropPriceProto[] pricingList;

    private static volatile PropInfoProto[] _emptyArray;

    public static PropInfoProto[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PropInfoProto[0];
                }
            }
        }
        return _emptyArray;
    }

    public PropInfoProto() {
        reset();
    }

    public PropInfoProto reset() {
        this.propsId = 0L;
        this.name = "";
        this.type = 0;
        this.visible = "";
        this.usable = "";
        this.desc = null;
        this.pricingList = PropPriceProto.emptyArray();
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if (this.propsId != 0) {
            result += CodedOutputByteBufferNano.computeInt64Size(1, this.propsId);
        }
        if (!this.name.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(2, this.name);
        }
        if (this.type != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(3, this.type);
        }
        if (!this.visible.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(4, this.visible);
        }
        if (!this.usable.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(5, this.usable);
        }
        if (this.desc != null) {
            result += InternalNano.computeMapFieldSize(this.desc, 6, 9, 9);
        }
        if (this.pricingList != null) {
            for (PropPriceProto element : this.pricingList) {
                if (element != null) {
                    result += CodedOutputByteBufferNano.computeMessageSize(7, element);
                }
            }
        }
        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.propsId != 0) {
            output.writeInt64(1, this.propsId);
        }
        if (!this.name.equals("")) {
            output.writeString(2, this.name);
        }
        if (this.type != 0) {
            output.writeInt32(3, this.type);
        }
        if (!this.visible.equals("")) {
            output.writeString(4, this.visible);
        }
        if (!this.usable.equals("")) {
            output.writeString(5, this.usable);
        }
        if (this.desc != null) {
            InternalNano.serializeMapField(output, this.desc, 6, 9, 9);
        }
        if (this.pricingList != null) {
            for (PropPriceProto element : this.pricingList) {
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
                    this.propsId = input.readInt64();
                    break;
                case 18:
                    this.name = input.readString();
                    break;
                case 24:
                    this.type = input.readInt32();
                    break;
                case 34:
                    this.visible = input.readString();
                    break;
                case 42:
                    this.usable = input.readString();
                    break;
                case 50:
                    // Each entry is a key (string, tag 10) and a value (string, tag 18).
                    this.desc = InternalNano.mergeMapEntry(input, this.desc, MapFactories.getMapFactory(), 9, 9, null, 10, 18);
                    break;
                case 58: {
                    // A run of consecutive entries is appended to what is already there.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                    int i = this.pricingList == null ? 0 : this.pricingList.length;
                    PropPriceProto[] newArray = new PropPriceProto[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.pricingList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new PropPriceProto();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new PropPriceProto();
                    input.readMessage(newArray[i]);
                    this.pricingList = newArray;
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
