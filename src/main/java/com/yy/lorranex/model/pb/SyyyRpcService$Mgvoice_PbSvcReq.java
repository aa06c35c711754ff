package com.yy.lorranex.model.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

/**
 * Request message with bytes data, a string uri and a string-to-string map named extend. Each is
 * left off the wire when empty.
 */
public final class SyyyRpcService$Mgvoice_PbSvcReq extends
        GeneratedMessageLite<SyyyRpcService$Mgvoice_PbSvcReq, SyyyRpcService$Mgvoice_PbSvcReq.ReqBuilder>
        implements SyyyRpcService$Mgvoice_PbSvcReqOrBuilder {
    /**
     * uri starts as "" and is never null, because the setters reject null.
     */
    public SyyyRpcService$Mgvoice_PbSvcReq() {
        data_ = ByteString.EMPTY;
        uri_ = "";
    }

    public int bitField0_;

    public static final int DATA_FIELD_NUMBER = 1;
    public ByteString data_;

    /**
     * <code>bytes data = 1;</code>
     */
    @Override
    public ByteString getData() {
        return data_;
    }

    /**
     * <code>bytes data = 1;</code>
     */
    private void setData(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }

        data_ = value;
    }

    /**
     * <code>bytes data = 1;</code>
     */
    private void clearData() {

        data_ = getDefaultInstance().getData();
    }

    public static final int URI_FIELD_NUMBER = 2;
    public String uri_;

    /**
     * <code>string uri = 2;</code>
     */
    @Override
    public String getUri() {
        return uri_;
    }

    /**
     * <code>string uri = 2;</code>
     */
    @Override
    public ByteString getUriBytes() {
        // Re-encodes on every call; the bytes are not cached.
        return ByteString.copyFromUtf8(uri_);
    }

    /**
     * <code>string uri = 2;</code>
     */
    private void setUri(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        uri_ = value;
    }

    /**
     * <code>string uri = 2;</code>
     */
    private void clearUri() {

        uri_ = getDefaultInstance().getUri();
    }

    /**
     * <code>string uri = 2;</code>
     */
    private void setUriBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is rejected before conversion, so uri_ always holds a decodable string.
        checkByteStringIsUtf8(value);

        uri_ = value.toStringUtf8();
    }

    public static final int EXTEND_FIELD_NUMBER = 3;

    /**
     * The holder defers building the entry prototype until the map is first written or parsed.
     * Both key and value default to "".
     */
    private static final class ExtendHolder {
        public static final MapEntryLite<
                String, String> defaultEntry =
                MapEntryLite
                        .<String, String>newDefaultInstance(
                                WireFormat.FieldType.STRING,
                                "",
                                WireFormat.FieldType.STRING,
                                "");
    }

    ;
    public MapFieldLite<
            String, String> extend_ =
            MapFieldLite.emptyMapField();

    private MapFieldLite<String, String>
    internalGetExtend() {
        return extend_;
    }

    /**
     * Copy-on-write: the map may be the shared empty map or one frozen by MAKE_IMMUTABLE.
     */
    private MapFieldLite<String, String>
    internalGetMutableExtend() {
        if (!extend_.isMutable()) {
            extend_ = extend_.mutableCopy();
        }
        return extend_;
    }

    ;

    /**
     * <code>map&lt;string, string&gt; extend = 3;</code>
     */
    @Override
    public int getExtendCount() {
        return internalGetExtend().size();
    }

    /**
     * <code>map&lt;string, string&gt; extend = 3;</code>
     */
    @Override
    public boolean containsExtend(
            String key) {
        // A null key throws instead of being reported as absent.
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
     * <code>map&lt;string, string&gt; extend = 3;</code>
     */
    @Override
    public Map<String, String> getExtendMap() {
        return Collections.unmodifiableMap(
                internalGetExtend());
    }


    /**
     * <code>map&lt;string, string&gt; extend = 3;</code>
     */
    @Override
    public String getExtendOrDefault(
            String key,
            String defaultValue) {
        if (key == null) {
            throw new NullPointerException();
        }

        Map<String, String> map =
                internalGetExtend();
        // A present key returns its stored value. An absent key returns defaultValue, which may be
        // null.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }


    /**
     * <code>map&lt;string, string&gt; extend = 3;</code>
     */
    @Override
    public String getExtendOrThrow(
            String key) {
        if (key == null) {
            throw new NullPointerException();
        }

        Map<String, String> map =
                internalGetExtend();
        if (!map.containsKey(key)) {
            // An absent key throws IllegalArgumentException; this method never returns null for
            // it.
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<String, String>
    getMutableExtendMap() {
        return internalGetMutableExtend();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (!data_.isEmpty()) {
            output.writeBytes(1, data_);
        }
        if (!uri_.isEmpty()) {
            output.writeString(2, getUri());
        }
        // Each entry is written as its own field-3 record holding the key and the value, in the
        // map's iteration order.
        for (Map.Entry<String, String> entry
                : internalGetExtend().entrySet()) {
            ExtendHolder.defaultEntry.serializeTo(
                    output, 3, entry.getKey(), entry.getValue());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!data_.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(1, data_);
        }
        if (!uri_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getUri());
        }
        for (Map.Entry<String, String> entry
                : internalGetExtend().entrySet()) {
            // Per entry, this counts the tag, the length, and the key and value fields inside the
            // entry.
            size += ExtendHolder.defaultEntry.computeMessageSize(
                    3, entry.getKey(), entry.getValue());
        }
        memoizedSerializedSize = size;
        return size;
    }


    public static SyyyRpcService$Mgvoice_PbSvcReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SyyyRpcService$Mgvoice_PbSvcReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SyyyRpcService$Mgvoice_PbSvcReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SyyyRpcService$Mgvoice_PbSvcReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SyyyRpcService$Mgvoice_PbSvcReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SyyyRpcService$Mgvoice_PbSvcReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SyyyRpcService$Mgvoice_PbSvcReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SyyyRpcService$Mgvoice_PbSvcReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SyyyRpcService$Mgvoice_PbSvcReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SyyyRpcService$Mgvoice_PbSvcReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ReqBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ReqBuilder newBuilder(SyyyRpcService$Mgvoice_PbSvcReq prototype) {
        // Merges the prototype onto the default. An empty uri or empty data in the prototype does
        // not overwrite anything.
        return (ReqBuilder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class ReqBuilder extends
            GeneratedMessageLite.Builder<
                    SyyyRpcService$Mgvoice_PbSvcReq, ReqBuilder>
            implements
            SyyyRpcService$Mgvoice_PbSvcReqOrBuilder {
        public ReqBuilder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>bytes data = 1;</code>
         */
        @Override
        public ByteString getData() {
            return instance.getData();
        }

        /**
         * <code>bytes data = 1;</code>
         */
        public ReqBuilder setData(ByteString value) {
            // copyOnWrite runs before the change, so a message already built from this builder
            // keeps its value.
            copyOnWrite();
            instance.setData(value);
            return this;
        }

        /**
         * <code>string uri = 2;</code>
         */
        @Override
        public String getUri() {
            return instance.getUri();
        }

        /**
         * <code>string uri = 2;</code>
         */
        @Override
        public ByteString getUriBytes() {
            return instance.getUriBytes();
        }

        /**
         * <code>string uri = 2;</code>
         */
        public ReqBuilder setUri(
                String value) {
            // A null value throws NullPointerException from the message's setter.
            copyOnWrite();
            instance.setUri(value);
            return this;
        }

        @Override
        public int getExtendCount() {
            // Builder map reads go to the current instance, so they reflect earlier changes.
            return instance.getExtendMap().size();
        }

        @Override
        public boolean containsExtend(
                String key) {
            if (key == null) {
                throw new NullPointerException();
            }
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

        @Override
        public Map<String, String> getExtendMap() {
            return Collections.unmodifiableMap(
                    instance.getExtendMap());
        }

        @Override
        public String getExtendOrDefault(
                String key,
                String defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, String> map =
                    instance.getExtendMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public String getExtendOrThrow(
                String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, String> map =
                    instance.getExtendMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SyyyRpcService$Mgvoice_PbSvcReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the map, so later writes must go through internalGetMutableExtend.
                extend_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new ReqBuilder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SyyyRpcService$Mgvoice_PbSvcReq other = (SyyyRpcService$Mgvoice_PbSvcReq) arg1;
                data_ = visitor.visitByteString(
                        data_ != ByteString.EMPTY,
                        data_,
                        other.data_ != ByteString.EMPTY,
                        other.data_);
                // A uri counts as present only when non-empty, so merging in an empty uri never
                // clears an existing one.
                uri_ = visitor.visitString(
                        !uri_.isEmpty(),
                        uri_,
                        !other.uri_.isEmpty(),
                        other.uri_);
                // Other's entries are put into this map. A key present in both maps takes other's
                // value.
                extend_ = visitor.visitMap(
                        extend_, other.internalGetExtend());
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 0 marks the end of input. Unknown tags are skipped, not rejected.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {

                                data_ = input.readBytes();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 fails the parse instead of producing a damaged
                                // string.
                                String s = input.readStringRequireUtf8();

                                uri_ = s;
                                break;
                            }
                            // Tag 26 is field 3, length-delimited. Each record adds one entry, and
                            // a repeated key keeps the last value read.
                            case 26: {
                                if (!extend_.isMutable()) {
                                    extend_ =
                                            extend_.mutableCopy();
                                }
                                ExtendHolder.defaultEntry.parseInto(extend_, input, extensionRegistry);
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // A parse error leaves with the partly filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // Also reached when stream parsing ends, because the merge case falls through into
            // here.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation. PARSER is volatile, so other threads see a fully
                // built parser.
                if (PARSER == null) {
                    synchronized (SyyyRpcService$Mgvoice_PbSvcReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    public static final SyyyRpcService$Mgvoice_PbSvcReq DEFAULT_INSTANCE;

    static {
        // Created once and frozen. The map stays the shared empty map until a copy is made for
        // writing.
        DEFAULT_INSTANCE = new SyyyRpcService$Mgvoice_PbSvcReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SyyyRpcService$Mgvoice_PbSvcReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static volatile Parser<SyyyRpcService$Mgvoice_PbSvcReq> PARSER;

    public static Parser<SyyyRpcService$Mgvoice_PbSvcReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
