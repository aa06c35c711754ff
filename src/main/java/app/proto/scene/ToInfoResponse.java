package app.proto.scene;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Nano protobuf message: the ToInfo answer: the props on offer, the props the user holds and the
 * user's currency accounts.
 * Fields are numbered in the order below; default values are not written. Unknown fields are kept.
 */
public final class ToInfoResponse extends ExtendableMessageNano<ToInfoResponse> {

    public PropInfoProto[] props;
    public PropsItemProto[] userProps;
    public AccountProto[] accounts;

    public ToInfoResponse() {
        reset();
    }

    public ToInfoResponse reset() {
        this.props = PropInfoProto.emptyArray();
        this.userProps = PropsItemProto.emptyArray();
        this.accounts = AccountProto.emptyArray();
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if (this.props != null) {
            for (PropInfoProto element : this.props) {
                if (element != null) {
                    result += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        if (this.userProps != null) {
            for (PropsItemProto element : this.userProps) {
                if (element != null) {
                    result += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        if (this.accounts != null) {
            for (AccountProto element : this.accounts) {
                if (element != null) {
                    result += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
        }
        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.props != null) {
            for (PropInfoProto element : this.props) {
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (this.userProps != null) {
            for (PropsItemProto element : this.userProps) {
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        if (this.accounts != null) {
            for (AccountProto element : this.accounts) {
                if (element != null) {
                    output.writeMessage(3, element);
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
                    int i = this.props == null ? 0 : this.props.length;
                    PropInfoProto[] newArray = new PropInfoProto[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.props, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new PropInfoProto();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new PropInfoProto();
                    input.readMessage(newArray[i]);
                    this.props = newArray;
                    break;
                }
                case 18: {
                    // A run of consecutive entries is appended to what is already there.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.userProps == null ? 0 : this.userProps.length;
                    PropsItemProto[] newArray = new PropsItemProto[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.userProps, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new PropsItemProto();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new PropsItemProto();
                    input.readMessage(newArray[i]);
                    this.userProps = newArray;
                    break;
                }
                case 26: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = this.accounts == null ? 0 : this.accounts.length;
                    AccountProto[] newArray = new AccountProto[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.accounts, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new AccountProto();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new AccountProto();
                    input.readMessage(newArray[i]);
                    this.accounts = newArray;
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
