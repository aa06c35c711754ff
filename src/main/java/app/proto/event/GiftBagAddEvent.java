package app.proto.event;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Nano protobuf message: the turnover unicast that the user's currency or gift bag changed
 * (TurnoverPbUnicast/GiftBagAdd, CurrencyOrPropsUpdate). The app reads none of its fields: it only
 * tells the app to fetch the bag again, so every field is kept as an unknown field.
 */
public final class GiftBagAddEvent extends ExtendableMessageNano<GiftBagAddEvent> {

    public GiftBagAddEvent() {
        reset();
    }

    public GiftBagAddEvent reset() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
