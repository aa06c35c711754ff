package com.yy.lorranex.model.pb;

import app.proto.enummap.BcConstantEnumMap;
import app.proto.enummap.RpcConstantEnumMap;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The RPC envelope messages and the service and function names of the pb channel.
 */
public final class SyyyRpcService {

    private SyyyRpcService() {
    }

    /**
     * Numbers 0 to 3 map to the four named constants. UNRECOGNIZED carries -1, and forNumber never
     * returns it.
     */
    public enum BcConstant
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>pbBcServiceName = 0;</code>
         */
        pbBcServiceName(0),
        /**
         * <code>pbBcFunctionName = 1;</code>
         */
        pbBcFunctionName(1),
        /**
         * <code>jsonBcServiceName = 2;</code>
         */
        jsonBcServiceName(2),
        /**
         * <code>jsonBcFunctionName = 3;</code>
         */
        jsonBcFunctionName(3),
        /**
         * getNumber returns -1 for this constant instead of throwing, so check for it before putting
         * the number on the wire.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>pbBcServiceName = 0;</code>
         */
        public static final int pbBcServiceName_VALUE = 0;
        /**
         * <code>pbBcFunctionName = 1;</code>
         */
        public static final int pbBcFunctionName_VALUE = 1;
        /**
         * <code>jsonBcServiceName = 2;</code>
         */
        public static final int jsonBcServiceName_VALUE = 2;
        /**
         * <code>jsonBcFunctionName = 3;</code>
         */
        public static final int jsonBcFunctionName_VALUE = 3;


        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static BcConstant valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for any number outside 0 to 3, including -1. An unknown number read from the
         * wire therefore becomes null here, not UNRECOGNIZED.
         */
        public static BcConstant forNumber(int value) {
            switch (value) {
                case 0:
                    return pbBcServiceName;
                case 1:
                    return pbBcFunctionName;
                case 2:
                    return jsonBcServiceName;
                case 3:
                    return jsonBcFunctionName;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<BcConstant>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final com.google.protobuf.Internal.EnumLiteMap<BcConstant>
                internalValueMap = new BcConstantEnumMap();

        public final int value;

        private BcConstant(int value) {
            this.value = value;
        }
    }

    /**
     * Message with a bytes field and a repeated int64 list. Empty data and an empty list are the
     * defaults and are left off the wire.
     */
    public static final class Mgvoice_PbSvcCast extends
            GeneratedMessageLite<Mgvoice_PbSvcCast, Mgvoice_PbSvcCast.CastBuilder>
            implements Mgvoice_PbSvcCastOrBuilder {
        /**
         * Starts at the defaults so no field is ever null. The list is replaced by a mutable copy on
         * its first write.
         */
        public Mgvoice_PbSvcCast() {
            data_ = ByteString.EMPTY;
            exuids_ = emptyLongList();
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
            // Null is rejected. Pass ByteString.EMPTY or call clearData for no data.
            if (value == null) {
                throw new NullPointerException();
            }

            data_ = value;
        }

        /**
         * <code>bytes data = 1;</code>
         */
        private void clearData() {

            // Resets to the default instance's value, which is ByteString.EMPTY.
            data_ = getDefaultInstance().getData();
        }

        public static final int EXUIDS_FIELD_NUMBER = 2;
        public Internal.LongList exuids_;

        /**
         * <code>repeated int64 exuids = 2;</code>
         */
        @Override
        public List<Long> getExuidsList() {
            return exuids_;
        }

        /**
         * <code>repeated int64 exuids = 2;</code>
         */
        @Override
        public int getExuidsCount() {
            return exuids_.size();
        }

        /**
         * <code>repeated int64 exuids = 2;</code>
         */
        @Override
        public long getExuids(int index) {
            // The index must be from 0 to count - 1. An out-of-range index throws from the list.
            return exuids_.getLong(index);
        }

        /**
         * Copy-on-write: the list may be the shared empty default or one frozen by MAKE_IMMUTABLE, so
         * it is copied before any change.
         */
        private void ensureExuidsIsMutable() {
            if (!exuids_.isModifiable()) {
                exuids_ =
                        GeneratedMessageLite.mutableCopy(exuids_);
            }
        }

        /**
         * <code>repeated int64 exuids = 2;</code>
         */
        private void setExuids(
                int index, long value) {
            ensureExuidsIsMutable();
            exuids_.setLong(index, value);
        }

        /**
         * <code>repeated int64 exuids = 2;</code>
         */
        private void addExuids(long value) {
            ensureExuidsIsMutable();
            exuids_.addLong(value);
        }

        /**
         * <code>repeated int64 exuids = 2;</code>
         */
        private void addAllExuids(
                Iterable<? extends Long> values) {
            ensureExuidsIsMutable();
            AbstractMessageLite.addAll(
                    values, exuids_);
        }

        /**
         * <code>repeated int64 exuids = 2;</code>
         */
        private void clearExuids() {
            exuids_ = emptyLongList();
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches the size before any bytes are written.
            getSerializedSize();
            // The skip rules here must match getSerializedSize exactly, or the written length will
            // differ from the reported size.
            if (!data_.isEmpty()) {
                output.writeBytes(1, data_);
            }
            // Each element gets its own tag 16 (field 2, varint wire type).
            for (int i = 0; i < exuids_.size(); i++) {
                output.writeInt64(2, exuids_.getLong(i));
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. Once set, the cached size is returned, even if fields change
            // afterwards.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!data_.isEmpty()) {
                // A tag byte, a varint length, then the payload: 5 bytes of data take 1 + 1 + 5 = 7.
                size += CodedOutputStream
                        .computeBytesSize(1, data_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < exuids_.size(); i++) {
                    // Varint length per value: 300 takes 2 bytes, and any negative value takes 10.
                    dataSize += CodedOutputStream
                            .computeInt64SizeNoTag(exuids_.getLong(i));
                }
                size += dataSize;
                // exuids are written unpacked: one tag byte per element
                size += 1 * getExuidsList().size();
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Mgvoice_PbSvcCast parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Mgvoice_PbSvcCast parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Mgvoice_PbSvcCast parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Mgvoice_PbSvcCast parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Mgvoice_PbSvcCast parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Mgvoice_PbSvcCast parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Mgvoice_PbSvcCast parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Mgvoice_PbSvcCast parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Mgvoice_PbSvcCast parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Mgvoice_PbSvcCast parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CastBuilder newBuilder() {
            // The builder starts from the frozen default and copies it before its first change.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static CastBuilder newBuilder(Mgvoice_PbSvcCast prototype) {
            // Merges the prototype onto the default. Fields that are empty in the prototype leave the
            // default untouched.
            return (CastBuilder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class CastBuilder extends
                GeneratedMessageLite.Builder<
                        Mgvoice_PbSvcCast, CastBuilder>
                implements
                Mgvoice_PbSvcCastOrBuilder {
            public CastBuilder() {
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
             * <code>repeated int64 exuids = 2;</code>
             */
            @Override
            public List<Long>
            getExuidsList() {
                // Wrapped read-only so callers cannot change the builder's list behind its back.
                return Collections.unmodifiableList(
                        instance.getExuidsList());
            }

            /**
             * <code>repeated int64 exuids = 2;</code>
             */
            @Override
            public int getExuidsCount() {
                return instance.getExuidsCount();
            }

            /**
             * <code>repeated int64 exuids = 2;</code>
             */
            @Override
            public long getExuids(int index) {
                return instance.getExuids(index);
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Dispatcher the protobuf runtime calls to construct, freeze, merge and parse this type.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Mgvoice_PbSvcCast();
                }
                case IS_INITIALIZED: {
                    // A non-null result means initialized. With no required fields, this message is
                    // always initialized.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the list, so any later write must copy it first.
                    exuids_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new CastBuilder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Mgvoice_PbSvcCast other = (Mgvoice_PbSvcCast) arg1;
                    // Merging keeps the current data unless other's data is a different object from
                    // ByteString.EMPTY.
                    data_ = visitor.visitByteString(
                            data_ != ByteString.EMPTY,
                            data_,
                            other.data_ != ByteString.EMPTY,
                            other.data_);
                    // On a merge, other's elements are appended after this list's elements.
                    exuids_= visitor.visitLongList(exuids_, other.exuids_);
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
                            // Tag 0 marks the end of input. skipField returning false means an
                            // end-group tag ended this message.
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
                                // Tag 10 is field 1, length-delimited. If field 1 appears more than
                                // once, the last value read wins.
                                case 10: {

                                    data_ = input.readBytes();
                                    break;
                                }
                                // Tag 16 is field 2 as a single varint. Each element appends to the
                                // list.
                                case 16: {
                                    if (!exuids_.isModifiable()) {
                                        exuids_ =
                                                GeneratedMessageLite.mutableCopy(exuids_);
                                    }
                                    exuids_.addLong(input.readInt64());
                                    break;
                                }
                                // Tag 18 is field 2, length-delimited. The unpacked and packed forms
                                // both append to the same list, so mixing them concatenates.
                                case 18: {
                                    // packed form of exuids
                                    int length = input.readRawVarint32();
                                    // Reads are bounded to the packed run. popLimit restores the outer
                                    // bound afterwards.
                                    int limit = input.pushLimit(length);

                                    // An empty packed run does not force a copy.
                                    if (!exuids_.isModifiable() &&
                                            input.getBytesUntilLimit() > 0) {
                                        exuids_ =
                                                GeneratedMessageLite.mutableCopy(exuids_);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        exuids_.addLong(input.readInt64());
                                    }

                                    input.popLimit(limit);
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
                        synchronized (Mgvoice_PbSvcCast.class) {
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


        public static final Mgvoice_PbSvcCast DEFAULT_INSTANCE;

        static {
            // Created once and frozen. Builders and the clear methods all start from this shared
            // instance.
            DEFAULT_INSTANCE = new Mgvoice_PbSvcCast();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Mgvoice_PbSvcCast getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<Mgvoice_PbSvcCast> PARSER;

        public static Parser<Mgvoice_PbSvcCast> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read access shared by the message and its builder, so code can accept either one.
     */
    public interface Mgvoice_PbSvcCastOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>bytes data = 1;</code>
         */
        ByteString getData();

        /**
         * <code>repeated int64 exuids = 2;</code>
         */
        List<Long> getExuidsList();

        /**
         * <code>repeated int64 exuids = 2;</code>
         */
        int getExuidsCount();

        /**
         * <code>repeated int64 exuids = 2;</code>
         */
        long getExuids(int index);
    }

    /**
     * Request message with bytes data, a string uri and a string-to-string map named extend. Each is
     * left off the wire when empty.
     */
    public static final class Mgvoice_PbSvcReq extends
            GeneratedMessageLite<Mgvoice_PbSvcReq, Mgvoice_PbSvcReq.ReqBuilder>
            implements Mgvoice_PbSvcReqOrBuilder {
        /**
         * uri starts as "" and is never null, because the setters reject null.
         */
        public Mgvoice_PbSvcReq() {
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


        public static Mgvoice_PbSvcReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Mgvoice_PbSvcReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Mgvoice_PbSvcReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Mgvoice_PbSvcReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Mgvoice_PbSvcReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Mgvoice_PbSvcReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Mgvoice_PbSvcReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Mgvoice_PbSvcReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Mgvoice_PbSvcReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Mgvoice_PbSvcReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReqBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ReqBuilder newBuilder(Mgvoice_PbSvcReq prototype) {
            // Merges the prototype onto the default. An empty uri or empty data in the prototype does
            // not overwrite anything.
            return (ReqBuilder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class ReqBuilder extends
                GeneratedMessageLite.Builder<
                        Mgvoice_PbSvcReq, ReqBuilder>
                implements
                Mgvoice_PbSvcReqOrBuilder {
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
                    return new Mgvoice_PbSvcReq();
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
                    Mgvoice_PbSvcReq other = (Mgvoice_PbSvcReq) arg1;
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
                        synchronized (Mgvoice_PbSvcReq.class) {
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


        public static final Mgvoice_PbSvcReq DEFAULT_INSTANCE;

        static {
            // Created once and frozen. The map stays the shared empty map until a copy is made for
            // writing.
            DEFAULT_INSTANCE = new Mgvoice_PbSvcReq();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Mgvoice_PbSvcReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<Mgvoice_PbSvcReq> PARSER;

        public static Parser<Mgvoice_PbSvcReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view shared by the request and its builder. The map accessors reject null keys, and
     * getExtendOrThrow throws IllegalArgumentException for an absent key.
     */
    public interface Mgvoice_PbSvcReqOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>bytes data = 1;</code>
         */
        ByteString getData();

        /**
         * <code>string uri = 2;</code>
         */
        String getUri();

        /**
         * <code>string uri = 2;</code>
         */
        ByteString getUriBytes();

        /**
         * <code>map&lt;string, string&gt; extend = 3;</code>
         */
        int getExtendCount();

        /**
         * <code>map&lt;string, string&gt; extend = 3;</code>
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
         * <code>map&lt;string, string&gt; extend = 3;</code>
         */
        Map<String, String>
        getExtendMap();

        /**
         * <code>map&lt;string, string&gt; extend = 3;</code>
         */

        String getExtendOrDefault(
                String key,
                String defaultValue);

        /**
         * <code>map&lt;string, string&gt; extend = 3;</code>
         */

        String getExtendOrThrow(
                String key);
    }

    /**
     * Response message with bytes data, an int32 code and a string msg. A zero code and empty values
     * are the defaults and are not written.
     */
    public static final class Mgvoice_PbSvcResp extends
            GeneratedMessageLite<Mgvoice_PbSvcResp, Mgvoice_PbSvcResp.RespBuilder>
            implements Mgvoice_PbSvcRespOrBuilder {
        /**
         * data and msg start empty and are never null, because the setters reject null.
         */
        public Mgvoice_PbSvcResp() {
            data_ = ByteString.EMPTY;
            msg_ = "";
        }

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

        public static final int CODE_FIELD_NUMBER = 2;
        public int code_;

        /**
         * <code>int32 code = 2;</code>
         */
        @Override
        public int getCode() {
            return code_;
        }

        /**
         * <code>int32 code = 2;</code>
         */
        private void setCode(int value) {

            // Any int is accepted. 0 is the default and is left off the wire.
            code_ = value;
        }

        /**
         * <code>int32 code = 2;</code>
         */
        private void clearCode() {

            code_ = 0;
        }

        public static final int MSG_FIELD_NUMBER = 3;
        public String msg_;

        /**
         * <code>string msg = 3;</code>
         */
        @Override
        public String getMsg() {
            return msg_;
        }

        /**
         * <code>string msg = 3;</code>
         */
        @Override
        public ByteString getMsgBytes() {
            // Re-encodes on every call; the bytes are not cached.
            return ByteString.copyFromUtf8(msg_);
        }

        /**
         * <code>string msg = 3;</code>
         */
        private void setMsg(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            msg_ = value;
        }

        /**
         * <code>string msg = 3;</code>
         */
        private void clearMsg() {

            msg_ = getDefaultInstance().getMsg();
        }

        /**
         * <code>string msg = 3;</code>
         */
        private void setMsgBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected before conversion, so msg_ always holds a decodable string.
            checkByteStringIsUtf8(value);

            msg_ = value.toStringUtf8();
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!data_.isEmpty()) {
                output.writeBytes(1, data_);
            }
            // A code of 0 is not written, so on the wire it cannot be told apart from an unset code.
            if (code_ != 0) {
                output.writeInt32(2, code_);
            }
            if (!msg_.isEmpty()) {
                output.writeString(3, getMsg());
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
            if (code_ != 0) {
                // Negative codes are sign-extended to 64 bits: -1 takes 10 varint bytes plus 1 tag
                // byte, which is 11. A code of 200 takes 2 + 1 = 3.
                size += CodedOutputStream
                        .computeInt32Size(2, code_);
            }
            if (!msg_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(3, getMsg());
            }
            memoizedSerializedSize = size;
            return size;
        }


        public static Mgvoice_PbSvcResp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Mgvoice_PbSvcResp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Mgvoice_PbSvcResp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Mgvoice_PbSvcResp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Mgvoice_PbSvcResp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Mgvoice_PbSvcResp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Mgvoice_PbSvcResp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Mgvoice_PbSvcResp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Mgvoice_PbSvcResp parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Mgvoice_PbSvcResp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RespBuilder newBuilder() {
            return (RespBuilder) DEFAULT_INSTANCE.toBuilder();
        }

        public static RespBuilder newBuilder(Mgvoice_PbSvcResp prototype) {
            // Merges the prototype onto the default. A zero code or empty fields in the prototype do
            // not overwrite anything.
            return (RespBuilder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class RespBuilder extends
                GeneratedMessageLite.Builder<
                        Mgvoice_PbSvcResp, RespBuilder>
                implements
                Mgvoice_PbSvcRespOrBuilder {
            public RespBuilder() {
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
             * <code>int32 code = 2;</code>
             */
            @Override
            public int getCode() {
                return instance.getCode();
            }


            /**
             * <code>string msg = 3;</code>
             */
            @Override
            public String getMsg() {
                return instance.getMsg();
            }

            /**
             * <code>string msg = 3;</code>
             */
            @Override
            public ByteString getMsgBytes() {
                return instance.getMsgBytes();
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Mgvoice_PbSvcResp();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // There are no list or map fields, so nothing needs freezing.
                    return null;
                }
                case NEW_BUILDER: {
                    return new RespBuilder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Mgvoice_PbSvcResp other = (Mgvoice_PbSvcResp) arg1;
                    data_ = visitor.visitByteString(
                            data_ != ByteString.EMPTY,
                            data_,
                            other.data_ != ByteString.EMPTY,
                            other.data_);
                    // A code counts as present only when non-zero, so merging never replaces a
                    // non-zero code with 0.
                    code_ = visitor.visitInt(
                            code_ != 0,
                            code_,
                            other.code_ != 0,
                            other.code_);
                    // An empty msg counts as absent, so merging never clears an existing msg.
                    msg_ = visitor.visitString(
                            !msg_.isEmpty(),
                            msg_,
                            !other.msg_.isEmpty(),
                            other.msg_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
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
                                // Tag 16 is field 2 as a varint. readInt32 keeps only the low 32 bits
                                // of the value.
                                case 16: {

                                    code_ = input.readInt32();
                                    break;
                                }
                                // Tag 26 is field 3, length-delimited. Invalid UTF-8 fails the parse.
                                case 26: {
                                    String s = input.readStringRequireUtf8();

                                    msg_ = s;
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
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
                    if (PARSER == null) {
                        // Double-checked lazy creation. PARSER is volatile, so other threads see a
                        // fully built parser.
                        synchronized (Mgvoice_PbSvcResp.class) {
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


        public static final Mgvoice_PbSvcResp DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Mgvoice_PbSvcResp();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Mgvoice_PbSvcResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<Mgvoice_PbSvcResp> PARSER;

        public static Parser<Mgvoice_PbSvcResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view shared by the response and its builder. getMsg returns "" when no msg is set, never
     * null.
     */
    public interface Mgvoice_PbSvcRespOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>bytes data = 1;</code>
         */
        ByteString getData();

        /**
         * <code>int32 code = 2;</code>
         */
        int getCode();

        /**
         * <code>string msg = 3;</code>
         */
        String getMsg();

        /**
         * <code>string msg = 3;</code>
         */
        ByteString getMsgBytes();
    }

    /**
     * Numbers 0 to 3 map to the four named constants. UNRECOGNIZED carries -1, and forNumber never
     * returns it.
     */
    public enum RpcConstant
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>pbRpcServiceName = 0;</code>
         */
        pbRpcServiceName(0),
        /**
         * <code>pbRpcFunctionName = 1;</code>
         */
        pbRpcFunctionName(1),
        /**
         * <code>jsonRpcServiceName = 2;</code>
         */
        jsonRpcServiceName(2),
        /**
         * <code>jsonRpcFunctionName = 3;</code>
         */
        jsonRpcFunctionName(3),
        /**
         * getNumber returns -1 for this constant instead of throwing, so check for it before putting
         * the number on the wire.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>pbRpcServiceName = 0;</code>
         */
        public static final int pbRpcServiceName_VALUE = 0;
        /**
         * <code>pbRpcFunctionName = 1;</code>
         */
        public static final int pbRpcFunctionName_VALUE = 1;
        /**
         * <code>jsonRpcServiceName = 2;</code>
         */
        public static final int jsonRpcServiceName_VALUE = 2;
        /**
         * <code>jsonRpcFunctionName = 3;</code>
         */
        public static final int jsonRpcFunctionName_VALUE = 3;


        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static RpcConstant valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for any number outside 0 to 3, including -1. An unknown number read from the
         * wire therefore becomes null here, not UNRECOGNIZED.
         */
        public static RpcConstant forNumber(int value) {
            switch (value) {
                case 0:
                    return pbRpcServiceName;
                case 1:
                    return pbRpcFunctionName;
                case 2:
                    return jsonRpcServiceName;
                case 3:
                    return jsonRpcFunctionName;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<RpcConstant>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final com.google.protobuf.Internal.EnumLiteMap<RpcConstant>
                internalValueMap = new RpcConstantEnumMap();

        public final int value;

        private RpcConstant(int value) {
            this.value = value;
        }
    }
}
