package com.yy.lorranex.activity.common.api.model.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Ra;
import com.google.protobuf.WireFormat;
import com.google.protobuf.na;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public final class MobservActivityCommon {
    /**
     * Protobuf type {@code H5Message}
     */
    public  static final class H5Message extends
            GeneratedMessageLite<H5Message,
                    H5Message.Builder> implements
            H5MessageOrBuilder {
        /**
         * Strings start as "" rather than null. getSerializedSize, writeTo and VISIT call
         * isEmpty() on them without a null check.
         */
        private H5Message() {
            data_ = "";
            uri_ = "";
        }
        private int bitField0_;
        public static final int MESSAGETYPE_FIELD_NUMBER = 1;
        private int messageType_;
        /**
         * <code>MessageType messageType = 1;</code>
         * @return The enum numeric value on the wire for messageType.
         */
        @Override
        public int getMessageTypeValue() {
            return messageType_;
        }
        /**
         * <code>MessageType messageType = 1;</code>
         * @return The messageType.
         */
        @Override
        public MessageType getMessageType() {
            MessageType result = MessageType.forNumber(messageType_);
            return result == null ? MessageType.UNRECOGNIZED : result;
        }
        /**
         * <code>MessageType messageType = 1;</code>
         * @param value The enum numeric value on the wire for messageType to set.
         */
        private void setMessageTypeValue(int value) {
            messageType_ = value;
        }
        /**
         * <code>MessageType messageType = 1;</code>
         * @param value The messageType to set.
         */
        private void setMessageType(MessageType value) {
            // Null is rejected. Use clearMessageType to reset the field.
            if (value == null) {
                throw new NullPointerException();
            }

            messageType_ = value.getNumber();
        }
        /**
         * <code>MessageType messageType = 1;</code>
         */
        private void clearMessageType() {

            // Clearing sets the raw number to 0, the value VISIT treats as unset.
            messageType_ = 0;
        }

        public static final int DATA_FIELD_NUMBER = 2;
        private String data_;
        /**
         * <code>string data = 2;</code>
         * @return The data.
         */
        @Override
        public String getData() {
            return data_;
        }
        /**
         * <code>string data = 2;</code>
         * @return The bytes for data.
         */
        @Override
        public ByteString
        getDataBytes() {
            // A new UTF-8 ByteString is encoded on each call, so the cost grows with the string's
            // length.
            return ByteString.copyFromUtf8(data_);
        }
        /**
         * <code>string data = 2;</code>
         * @param value The data to set.
         */
        private void setData(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            data_ = value;
        }
        /**
         * <code>string data = 2;</code>
         */
        private void clearData() {

            // The default instance's data is "", as set in the constructor, so clearing leaves
            // data_ empty and it is then omitted from the wire.
            data_ = getDefaultInstance().getData();
        }
        /**
         * <code>string data = 2;</code>
         * @param value The bytes for data to set.
         */
        private void setDataBytes(
                ByteString value) {
            // Null bytes are rejected before any decoding.
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected here, so invalid sequences are never
            // silently replaced when toStringUtf8 decodes them.
            checkByteStringIsUtf8(value);
            data_ = value.toStringUtf8();

        }

        public static final int URI_FIELD_NUMBER = 3;
        private String uri_;
        /**
         * <code>string uri = 3;</code>
         * @return The uri.
         */
        @Override
        public String getUri() {
            return uri_;
        }
        /**
         * <code>string uri = 3;</code>
         * @return The bytes for uri.
         */
        @Override
        public ByteString
        getUriBytes() {
            return ByteString.copyFromUtf8(uri_);
        }
        /**
         * <code>string uri = 3;</code>
         * @param value The uri to set.
         */
        private void setUri(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            uri_ = value;
        }
        /**
         * <code>string uri = 3;</code>
         */
        private void clearUri() {

            uri_ = getDefaultInstance().getUri();
        }
        /**
         * <code>string uri = 3;</code>
         * @param value The bytes for uri to set.
         */
        private void setUriBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 rule as for data: invalid bytes are rejected before decoding.
            checkByteStringIsUtf8(value);
            uri_ = value.toStringUtf8();

        }

        public static final int EXTEND_FIELD_NUMBER = 4;
        private static final class ExtendDefaultEntryHolder {
            static final Ra<
                    String, String> entry = Ra
                    .a(
                            WireFormat.FieldType.STRING,
                            "",
                            WireFormat.FieldType.STRING,
                            "");
        }
        /**
         * The field starts as the shared empty map and is copied only when first written.
         */
        private MapFieldLite<
                String, String> extend_ = MapFieldLite.emptyMapField();
        private MapFieldLite<String, String>
        internalGetExtend() {
            return extend_;
        }
        private MapFieldLite<String, String>
        internalGetMutableExtend() {
            // Copy-on-write: a frozen map, such as the default instance's, is never changed in
            // place. A mutable copy replaces it on the first write.
            if (!extend_.isMutable()) {
                extend_ = extend_.mutableCopy();
            }
            return extend_;
        }
        /**
         * <code>map&lt;string, string&gt; extend = 4;</code>
         */

        @Override
        public int getExtendCount() {
            return internalGetExtend().size();
        }
        /**
         * <code>map&lt;string, string&gt; extend = 4;</code>
         */

        @Override
        public boolean containsExtend(
                String key) {
            // Null keys are rejected up front instead of being passed to the map.
            if (key == null) {
                throw new NullPointerException();
            }
            return internalGetExtend().containsKey(key);
        }
        /**
         * Use {@link #getExtendMap()} instead.
         */
        @Override
        @Deprecated
        public Map<String, String> getExtend() {
            return getExtendMap();
        }
        /**
         * <code>map&lt;string, string&gt; extend = 4;</code>
         */
        @Override

        public Map<String, String> getExtendMap() {
            // The view wraps the map object current at call time. If a later write swaps extend_
            // for a mutable copy, the view keeps showing the old map.
            return java.util.Collections.unmodifiableMap(
                    internalGetExtend());
        }
        /**
         * <code>map&lt;string, string&gt; extend = 4;</code>
         */
        @Override

        public String getExtendOrDefault(
                String key,
                /* nullable */
                String defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, String> map =
                    internalGetExtend();
            // The containsKey check means defaultValue, which may be null, is returned only for an
            // absent key.
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map&lt;string, string&gt; extend = 4;</code>
         */
        @Override

        public String getExtendOrThrow(
                String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, String> map =
                    internalGetExtend();
            // An absent key throws IllegalArgumentException with no message. Use containsExtend or
            // getExtendOrDefault to avoid it.
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        private Map<String, String>
        getMutableExtendMap() {
            return internalGetMutableExtend();
        }

        public static H5Message parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Every parseFrom overload parses against DEFAULT_INSTANCE, so fields absent from the
            // input keep their default values.
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static H5Message parseFrom(
                ByteString data,
                na extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static H5Message parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static H5Message parseFrom(
                byte[] data,
                na extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static H5Message parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static H5Message parseFrom(
                InputStream input,
                na extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * The delimited form reads a varint length prefix first, then exactly that many bytes as
         * one message.
         */
        public static H5Message parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static H5Message parseDelimitedFrom(
                InputStream input,
                na extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static H5Message parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static H5Message parseFrom(
                CodedInputStream input,
                na extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // A new builder starts from the default instance. newBuilder(prototype) then merges
            // the prototype's fields into it.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(H5Message prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Parser<H5Message> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Protobuf type {@code H5Message}
         */
        public static final class Builder extends
                GeneratedMessageLite.a_2<
                        H5Message, Builder> implements
                H5MessageOrBuilder {
            // Construct using MobservActivityCommon.H5Message.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>MessageType messageType = 1;</code>
             * @return The enum numeric value on the wire for messageType.
             */
            @Override

            public int getMessageTypeValue() {
                return instance.getMessageTypeValue();
            }
            /**
             * <code>MessageType messageType = 1;</code>
             * @return The messageType.
             */
            @Override

            public MessageType getMessageType() {
                return instance.getMessageType();
            }

            /**
             * <code>string data = 2;</code>
             * @return The data.
             */
            @Override
            public String getData() {
                return instance.getData();
            }
            /**
             * <code>string data = 2;</code>
             * @return The bytes for data.
             */
            @Override
            public ByteString
            getDataBytes() {
                return instance.getDataBytes();
            }

            /**
             * <code>string uri = 3;</code>
             * @return The uri.
             */
            @Override
            public String getUri() {
                return instance.getUri();
            }
            /**
             * <code>string uri = 3;</code>
             * @return The bytes for uri.
             */
            @Override
            public ByteString
            getUriBytes() {
                return instance.getUriBytes();
            }

            @Override

            public int getExtendCount() {
                // Builder getters read straight through to the instance the builder wraps.
                return instance.getExtendMap().size();
            }
            /**
             * <code>map&lt;string, string&gt; extend = 4;</code>
             */
            @Override

            public boolean containsExtend(
                    String key) {
                if (key == null) {    throw new NullPointerException(); }
                return instance.getExtendMap().containsKey(key);
            }
            /**
             * Use {@link #getExtendMap()} instead.
             */
            @Override
            @Deprecated

            public Map<String, String> getExtend() {
                return getExtendMap();
            }
            /**
             * <code>map&lt;string, string&gt; extend = 4;</code>
             */
            @Override

            public Map<String, String> getExtendMap() {
                return java.util.Collections.unmodifiableMap(
                        instance.getExtendMap());
            }
            /**
             * <code>map&lt;string, string&gt; extend = 4;</code>
             */
            @Override

            public String getExtendOrDefault(
                    String key,
                    /* nullable */
                    String defaultValue) {
                if (key == null) {    throw new NullPointerException(); }
                Map<String, String> map =
                        instance.getExtendMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }
            /**
             * <code>map&lt;string, string&gt; extend = 4;</code>
             */
            @Override

            public String getExtendOrThrow(
                    String key) {
                if (key == null) {    throw new NullPointerException(); }
                Map<String, String> map =
                        instance.getExtendMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                // A fresh instance has empty strings, a raw enum number of 0 and the shared empty
                // map.
                case NEW_MUTABLE_INSTANCE: {
                    return new H5Message();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // After freezing, any write to the map must go through a fresh copy, as
                    // internalGetMutableExtend and the field-4 parse case do.
                    extend_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    H5Message other = (H5Message) arg1;
                    // These proto3 scalars have no presence bits, so each side counts as set only
                    // when non-zero (enum) or non-empty (strings).
                    messageType_ = visitor.visitInt(messageType_ != 0, messageType_,
                            other.messageType_ != 0, other.messageType_);
                    data_ = visitor.visitString(!data_.isEmpty(), data_,
                            !other.data_.isEmpty(), other.data_);
                    uri_ = visitor.visitString(!uri_.isEmpty(), uri_,
                            !other.uri_.isEmpty(), other.uri_);
                    // The map is handed over whole. Merging or replacing its entries is left to
                    // the visitor.
                    extend_ = visitor.visitMap(
                            extend_, other.internalGetExtend());
                    // merge visitor: carry over the presence bits of the other message
                    if (visitor == GeneratedMessageLite.f.a) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    na extensionRegistry = (na) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Each tag is (field number << 3) | wire type. 8 = 1<<3|0 is field 1
                            // as a varint, 18 = 2<<3|2, 26 = 3<<3|2 and 34 = 4<<3|2 are
                            // length-delimited fields 2, 3 and 4. Tag 0 marks the end of input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8: {
                                    // readEnum keeps the raw number even when MessageType has no
                                    // such constant. getMessageType then reports it as
                                    // UNRECOGNIZED, while getMessageTypeValue still returns the
                                    // raw number.
                                    messageType_ = input.readEnum();
                                    break;
                                }
                                case 18: {
                                    data_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 26: {
                                    uri_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 34: {
                                    // extend_ may still be the shared immutable empty map, so it
                                    // is copied before the first entry is added to it.
                                    if (!extend_.isMutable()) {
                                        extend_ = extend_.mutableCopy();
                                    }
                                    ExtendDefaultEntryHolder.entry.a(
                                            extend_, input, extensionRegistry);
                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped, not kept. skipField returns
                                    // false on an end-group tag, which also ends this message.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message is attached to the exception.
                            // dynamicMethod declares no checked exceptions, so the error leaves
                            // wrapped in a RuntimeException.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // A plain IOException is first turned into an
                            // InvalidProtocolBufferException carrying the same message, so callers
                            // only see one kind of parse error.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    break;
                }
                case GET_PARSER: {
                    // This is double-checked locking. PARSER is volatile, so only one parser is
                    // ever created and other threads see it fully built.
                    Parser<H5Message> parser = PARSER;
                    if (parser == null) {
                        synchronized (H5Message.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.b_2<H5Message>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
            // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE break out of the switch and end here. The
            // stream merge has already filled this instance in place.
            return DEFAULT_INSTANCE;
        }


        private static final H5Message DEFAULT_INSTANCE;
        static {
            // The default instance is built once and frozen. makeImmutable runs the MAKE_IMMUTABLE
            // case, which freezes extend_.
            DEFAULT_INSTANCE = new H5Message();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static H5Message getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<H5Message> PARSER;

        @Override
        public int getSerializedSize() {
            // The size is cached in memoizedSerializedSize, where -1 means not yet computed. The
            // cached value holds only while the fields stay unchanged after the first call.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Field 1 is left off the wire whenever its number equals MessageType.UNI_CAST's, so a
            // message holding that value serializes without field 1. writeTo uses the same test;
            // if the two tests differ, the computed size no longer matches the bytes written.
            if (messageType_ != MessageType.UNI_CAST.getNumber()) {
                size += CodedOutputStream
                        .a(1, messageType_);
            }
            if (!data_.isEmpty()) {
                size += CodedOutputStream
                        .a(2, getData());
            }
            if (!uri_.isEmpty()) {
                size += CodedOutputStream
                        .a(3, getUri());
            }
            // Each map entry is written as its own field-4 record, so the size grows with every
            // entry. An empty map adds 0.
            for (Map.Entry<String, String> entry
                    : internalGetExtend().entrySet()) {
                size +=
                        ExtendDefaultEntryHolder.entry.a(4, entry.getKey(), entry.getValue());
            };
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (messageType_ != MessageType.UNI_CAST.getNumber()) {
                output.e(1, messageType_);
            }
            if (!data_.isEmpty()) {
                output.b(2, getData());
            }
            if (!uri_.isEmpty()) {
                output.b(3, getUri());
            }
            // Entries are written in the map's iteration order and are matched by
            // getSerializedSize above.
            for (Map.Entry<String, String> entry
                    : internalGetExtend().entrySet()) {
                ExtendDefaultEntryHolder.entry.a(output, 4, entry.getKey(), entry.getValue());
            };
        }

    }

    public interface H5MessageOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>MessageType messageType = 1;</code>
         * @return The enum numeric value on the wire for messageType.
         */
        int getMessageTypeValue();
        /**
         * <code>MessageType messageType = 1;</code>
         * @return The messageType.
         */
        MessageType getMessageType();

        /**
         * <code>string data = 2;</code>
         * @return The data.
         */
        String getData();
        /**
         * <code>string data = 2;</code>
         * @return The bytes for data.
         */
        ByteString
        getDataBytes();

        /**
         * <code>string uri = 3;</code>
         * @return The uri.
         */
        String getUri();
        /**
         * <code>string uri = 3;</code>
         * @return The bytes for uri.
         */
        ByteString
        getUriBytes();

        /**
         * <code>map&lt;string, string&gt; extend = 4;</code>
         */
        int getExtendCount();
        /**
         * <code>map&lt;string, string&gt; extend = 4;</code>
         */
        boolean containsExtend(
                String key);
        /**
         * Use {@link #getExtendMap()} instead.
         */
        @Deprecated
        Map<String, String>
        getExtend();
        /**
         * <code>map&lt;string, string&gt; extend = 4;</code>
         */
        Map<String, String>
        getExtendMap();
        /**
         * <code>map&lt;string, string&gt; extend = 4;</code>
         */

        String getExtendOrDefault(
                String key,
                /* nullable */
                String defaultValue);
        /**
         * <code>map&lt;string, string&gt; extend = 4;</code>
         */

        String getExtendOrThrow(
                String key);
    }

}
