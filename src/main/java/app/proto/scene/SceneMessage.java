/*
 * Nano protobuf message with scenes as repeated field 1, players as repeated field 2, an int64
 * timestamp as field 3 and a string tag as field 4. Size computation and writing walk the fields
 * in the same order and leave out default values, then the superclass adds unknown fields and
 * extensions. Parsing reverses this by dispatching on each wire tag. reset gives every field a
 * non-null default, and the size and write paths rely on tag being non-null.
 */
package app.proto.scene;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SceneMessage extends ExtendableMessageNano<SceneMessage> {

    public EmptyExtendableMessage[] scenes;
    public EmptyExtendableMessage[] players;
    public long timestamp;
    public String tag;

    /**
     * Starting from reset gives a fresh message zero-length arrays and a non-null tag before any
     * merge.
     */
    public SceneMessage() {
        reset();
    }

    @Override
    public int computeSerializedSize() {
        // The superclass contributes the size of stored unknown fields and extensions, which
        // writeTo emits last.
        int result = super.computeSerializedSize();
        if (scenes != null && scenes.length > 0) {
            for (int i = 0; i < scenes.length; i++) {
                EmptyExtendableMessage element = scenes[i];
                // Null slots are skipped here and in writeTo, so the computed size matches the
                // bytes actually written.
                if (element != null) {
                    result += CodedOutputByteBufferNano
                            .computeMessageSize(1, element);
                }
            }
        }
        if (players != null && players.length > 0) {
            for (int i = 0; i < players.length; i++) {
                EmptyExtendableMessage element = players[i];
                if (element != null) {
                    result += CodedOutputByteBufferNano
                            .computeMessageSize(2, element);
                }
            }
        }
        // A zero timestamp is not encoded; a reader gets 0 back as the default anyway.
        if (this.timestamp != 0) {
            result += CodedOutputByteBufferNano
                    .computeInt64Size(3, this.timestamp);
        }
        if (!this.tag.equals("")) {
            result += CodedOutputByteBufferNano
                    .computeStringSize(4, this.tag);
        }
        return result;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return mergeFromStream(input);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (scenes != null && scenes.length > 0) {
            for (int i = 0; i < scenes.length; i++) {
                EmptyExtendableMessage element = scenes[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (players != null && players.length > 0) {
            for (int i = 0; i < players.length; i++) {
                EmptyExtendableMessage element = players[i];
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        if (this.timestamp != 0) {
            output.writeInt64(3, this.timestamp);
        }
        if (!this.tag.equals("")) {
            output.writeString(4, this.tag);
        }
        // Unknown fields and extensions are written after the known ones, so re-serialising a
        // parsed message keeps data this class does not declare.
        super.writeTo(output);
    }

    public SceneMessage reset() {
        this.scenes = EmptyExtendableMessage.emptyArray();
        this.players = EmptyExtendableMessage.emptyArray();
        this.timestamp = 0L;
        this.tag = "";
        this.unknownFieldData = null;
        // -1 marks the cached size as not computed, so the next size query recomputes it.
        this.cachedSize = -1;
        return this;
    }

    public SceneMessage mergeFromStream(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            // A tag is the field number shifted left three bits ORed with the wire type: 10 =
            // 1<<3|2 (length-delimited scenes), 18 = 2<<3|2 (players), 24 = 3<<3|0 (varint
            // timestamp), 34 = 4<<3|2 (string tag).
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Counts how many consecutive entries carry tag 10, starting with the one just
                    // read, then rewinds, so the array is grown only once.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(
                            input, 10);
                    // New entries are appended after existing ones: with 2 scenes held and 3
                    // incoming, newArray has 5 slots, the old 2 are copied and slots 2 to 4 are
                    // filled.
                    int i = this.scenes == null ? 0 : this.scenes.length;
                    EmptyExtendableMessage[] newArray = new EmptyExtendableMessage[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.scenes, 0, newArray, 0, i);
                    }
                    // Between entries, readTag consumes the repeated tag. The last entry is read
                    // after the loop without a readTag, so the outer loop's readTag sees the next
                    // field.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new EmptyExtendableMessage();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new EmptyExtendableMessage();
                    input.readMessage(newArray[i]);
                    this.scenes = newArray;
                    break;
                }
                case 18: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(
                            input, 18);
                    // Players follow the same append-and-count scheme under tag 18.
                    int i = this.players == null ? 0 : this.players.length;
                    EmptyExtendableMessage[] newArray = new EmptyExtendableMessage[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.players, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new EmptyExtendableMessage();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new EmptyExtendableMessage();
                    input.readMessage(newArray[i]);
                    this.players = newArray;
                    break;
                }
                case 24:
                    this.timestamp = input.readInt64();
                    break;
                case 34:
                    this.tag = input.readString();
                    break;
                default:
                    // Unrecognised tags are kept as unknown data; false means an end-group tag,
                    // which ends this message.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

}
