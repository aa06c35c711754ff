/*
 * Nano protobuf message with no declared fields, used as the element type of SceneMessage's
 * repeated fields. Parsing keeps all of its content as unknown data, so it can be written back
 * unchanged.
 */
package app.proto.scene;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class EmptyExtendableMessage extends
        ExtendableMessageNano<EmptyExtendableMessage> {

    private static volatile EmptyExtendableMessage[] _emptyArray;

    /**
     * Lazily builds a single shared zero-length array under the nano runtime's lazy-init lock, so
     * defaults reuse it instead of allocating.
     */
    public static EmptyExtendableMessage[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new EmptyExtendableMessage[0];
                }
            }
        }
        return _emptyArray;
    }

    // No own fields: every tag is kept as an unknown field
    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 marks the end of input; storeUnknownField returns false on an end-group tag,
            // which also ends this message.
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }

}
