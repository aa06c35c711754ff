/*
 * Defines two protobuf nano messages for a stream-configuration exchange: a request carrying
 * client identity fields, tags, an opaque payload and a session ID, and a response carrying a
 * timestamp, a status code and a string-to-string config map. Each message follows the same cycle.
 * The constructor calls reset to set proto3 defaults. writeTo and computeSerializedSize emit and
 * measure only non-default fields, and their conditions must match field for field. readFields
 * loops over wire tags until the input ends. mergeFrom delegates to readFields, so parsing into an
 * existing instance merges into it: tags are appended and map entries added.
 */
package com.yy.livekit.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

public interface StreamConfig {

    /**
     * Request message with fields 1 to 9 in declaration order. Each wire tag is the field number
     * shifted left three bits plus the wire type, so userId (field 1, varint) arrives as tag 8 and
     * tags (field 7, length-delimited) as 58.
     */
    public static final class GetStreamConfigReq extends MessageNano {
        public long userId;
        public int appId;
        public int platform;
        public int sdkVersion;
        public int clientType;
        public int netType;

        /**
         * Repeated field 7. Null elements are skipped when writing and sizing, and parsing appends
         * to any entries already present.
         */
        public String[] tags;

        /**
         * Field 8. The default is the shared empty array, and it is not written while it stays
         * empty.
         */
        public byte[] payload;
        public String sessionId;

        public GetStreamConfigReq() {
            super();
            reset();
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return readFields(input);
        }

        /**
         * Restores proto3 defaults, with tags and payload pointing at shared empty arrays rather
         * than null. Setting cachedSize to -1 marks the serialized size as not yet computed.
         */
        public StreamConfig.GetStreamConfigReq reset() {
            userId = 0L;
            appId = 0;
            platform = 0;
            sdkVersion = 0;
            clientType = 0;
            netType = 0;
            tags = WireFormatNano.EMPTY_STRING_ARRAY;
            payload = WireFormatNano.EMPTY_BYTES;
            sessionId = "";
            cachedSize = -1;
            return this;
        }

        /**
         * Falls back to the bare message name when the inherited printer yields null or an empty
         * string.
         */
        @Override
        public java.lang.String toString() {
            String str = super.toString();
            return (str == null || str.isEmpty()) ? "GetStreamConfigReq" : str;
        }

        /**
         * Writes fields in ascending field-number order and skips each one that still holds its
         * default. computeSerializedSize applies the same conditions, so the size it reports
         * matches the bytes written here.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (userId != 0L) {
                output.writeUInt64(1, userId);
            }
            if (appId != 0) {
                output.writeUInt32(2, appId);
            }
            if (platform != 0) {
                output.writeUInt32(3, platform);
            }
            if (sdkVersion != 0) {
                output.writeUInt32(4, sdkVersion);
            }
            if (clientType != 0) {
                output.writeUInt32(5, clientType);
            }
            if (netType != 0) {
                output.writeUInt32(6, netType);
            }
            // Each non-null element becomes its own field-7 record. For example, {"a", null, "b"}
            // writes two records.
            if (tags != null && tags.length > 0) {
                for (int i = 0; i < tags.length; i++) {
                    String element = tags[i];
                    if (element != null) {
                        output.writeString(7, element);
                    }
                }
            }

            // Compares contents, so any zero-length array is skipped, not only the shared
            // EMPTY_BYTES instance.
            if (!Arrays.equals(payload, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(8, payload);
            }

            if (!sessionId.equals("")) {
                output.writeString(9, sessionId);
            }

            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (userId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, userId);
            }
            if (appId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, appId);
            }
            if (platform != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, platform);
            }
            if (sdkVersion != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, sdkVersion);
            }
            if (clientType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, clientType);
            }
            if (netType != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(6, netType);
            }
            if (tags != null && tags.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < tags.length; i++) {
                    String element = tags[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Tag 58 fits in one varint byte, so each counted element adds one tag byte on top
                // of its length-prefixed string. For {"ab","c"}: (1+2)+(1+1) gives dataSize 5,
                // plus 2 tag bytes, for 7 bytes in total.
                size += 1 * dataCount;
            }

            if (!Arrays.equals(payload, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(8, payload);
            }
            if (!sessionId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(9, sessionId);
            }

            return size;
        }

        /**
         * Reads tags until readTag returns 0 at the end of input. Unknown tags are skipped by
         * parseUnknownField, and a false return from it (an end-group tag) stops parsing early. A
         * scalar field seen twice keeps its last value, while tags accumulate.
         */
        public GetStreamConfigReq readFields(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        userId = input.readUInt64();
                        break;
                    }
                    case 16: {
                        appId = input.readUInt32();
                        break;
                    }
                    case 24: {
                        platform = input.readUInt32();
                        break;
                    }
                    case 32: {
                        sdkVersion = input.readUInt32();
                        break;
                    }
                    case 40: {
                        clientType = input.readUInt32();
                        break;
                    }
                    case 48: {
                        netType = input.readUInt32();
                        break;
                    }
                    case 58: {
                        // Counts how many consecutive tag-58 records follow, starting with the
                        // current one, so they can all be read into a single grown array.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                        int i = tags == null ? 0 : tags.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(tags, 0, newArray, 0, i);
                        }
                        // Between elements the loop consumes the next tag, already known to be 58.
                        // The last element is read without consuming a tag, so the outer readTag
                        // sees whatever follows. Example: existing ["x"] plus two incoming records
                        // gives a 3-slot array; slot 1 is read, a tag is consumed, then slot 2 is
                        // read.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        tags = newArray;
                        break;
                    }
                    case 66: {
                        payload = input.readBytes();
                        break;
                    }
                    case 74: {
                        sessionId = input.readString();
                        break;
                    }
                }
            }
        }

    }

    /**
     * Response message: timestamp is field 1, code is field 2 encoded as a signed int32, and
     * configs is field 3, a map of string to string.
     */
    public static final class GetStreamConfigResp extends MessageNano {
        public long timestamp;
        public int code;
        /**
         * Stays null until a map entry is parsed or a caller assigns a map. While it is null,
         * nothing is written for field 3.
         */
        public Map<String, String> configs;

        public GetStreamConfigResp() {
            super();
            reset();
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return readFields(input);
        }

        public StreamConfig.GetStreamConfigResp reset() {
            timestamp = 0L;
            code = 0;
            configs = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public java.lang.String toString() {
            String str = super.toString();
            return (str == null || str.isEmpty()) ? "GetStreamConfigResp" : str;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            if (timestamp != 0L) {
                output.writeUInt64(1, timestamp);
            }
            if (code != 0) {
                output.writeInt32(2, code);
            }
            if (configs != null) {
                // Field 3 with string keys and values (protobuf type 9). Each entry is written as
                // a nested key/value record.
                InternalNano.serializeMapField(output, configs, 3, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (timestamp != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, timestamp);
            }
            if (code != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, code);
            }
            if (configs != null) {
                size += InternalNano.computeMapFieldSize(configs, 3, 9, 9);
            }
            return size;
        }

        public GetStreamConfigResp readFields(CodedInputByteBufferNano input) throws IOException {
            // Passed to mergeMapEntry, which uses it to create the map when the first entry
            // arrives while configs is null.
            MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        timestamp = input.readUInt64();
                        break;
                    }
                    case 16: {
                        // Only known status values are accepted; others are skipped.
                        int value = input.readInt32();
                        // A value outside this list, such as 405, leaves code at its previous
                        // value and does not fail the parse.
                        switch (value) {
                            case 0:
                            case 500:
                            case 400:
                            case 401:
                            case 402:
                            case 403:
                            case 404:
                            case 503:
                            case 504:
                                code = value;
                                break;
                        }
                        break;
                    }
                    case 26: {
                        // 10 and 18 are the length-delimited tags of the entry's key (field 1) and
                        // value (field 2). The map is put into, so a repeated key overwrites the
                        // earlier value.
                        this.configs = InternalNano.mergeMapEntry(input, this.configs, mapFactory, 9, 9,
                                null, 10, 18);
                        break;
                    }
                }
            }
        }

    }

}
