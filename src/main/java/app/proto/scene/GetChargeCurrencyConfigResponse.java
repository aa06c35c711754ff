package app.proto.scene;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Nano protobuf message: the GetChargeCurrencyConfig answer: the top-up amounts of the currency.
 * Fields are numbered in the order below; default values are not written. Unknown fields are kept.
 */
public final class GetChargeCurrencyConfigResponse extends ExtendableMessageNano<GetChargeCurrencyConfigResponse> {

    public int currencyType;
    public ConfigProto[] confList;
    public String expand;

    public GetChargeCurrencyConfigResponse() {
        reset();
    }

    public GetChargeCurrencyConfigResponse reset() {
        this.currencyType = 0;
        this.confList = ConfigProto.emptyArray();
        this.expand = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if (this.currencyType != 0) {
            result += CodedOutputByteBufferNano.computeInt32Size(1, this.currencyType);
        }
        if (this.confList != null) {
            for (ConfigProto element : this.confList) {
                if (element != null) {
                    result += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        if (!this.expand.equals("")) {
            result += CodedOutputByteBufferNano.computeStringSize(3, this.expand);
        }
        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.currencyType != 0) {
            output.writeInt32(1, this.currencyType);
        }
        if (this.confList != null) {
            for (ConfigProto element : this.confList) {
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        if (!this.expand.equals("")) {
            output.writeString(3, this.expand);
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
                    this.currencyType = input.readInt32();
                    break;
                case 18: {
                    // A run of consecutive entries is appended to what is already there.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.confList == null ? 0 : this.confList.length;
                    ConfigProto[] newArray = new ConfigProto[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.confList, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new ConfigProto();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new ConfigProto();
                    input.readMessage(newArray[i]);
                    this.confList = newArray;
                    break;
                }
                case 26:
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
