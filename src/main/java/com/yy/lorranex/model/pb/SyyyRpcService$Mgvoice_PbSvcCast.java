package com.yy.lorranex.model.pb;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Message with a bytes field and a repeated int64 list. Empty data and an empty list are the
 * defaults and are left off the wire.
 */
public final class SyyyRpcService$Mgvoice_PbSvcCast extends
        GeneratedMessageLite<SyyyRpcService$Mgvoice_PbSvcCast, SyyyRpcService$Mgvoice_PbSvcCast.CastBuilder>
        implements SyyyRpcService$Mgvoice_PbSvcCastOrBuilder {
    /**
     * Starts at the defaults so no field is ever null. The list is replaced by a mutable copy on
     * its first write.
     */
    public SyyyRpcService$Mgvoice_PbSvcCast() {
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

    public static SyyyRpcService$Mgvoice_PbSvcCast parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SyyyRpcService$Mgvoice_PbSvcCast parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SyyyRpcService$Mgvoice_PbSvcCast parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SyyyRpcService$Mgvoice_PbSvcCast parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SyyyRpcService$Mgvoice_PbSvcCast parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SyyyRpcService$Mgvoice_PbSvcCast parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SyyyRpcService$Mgvoice_PbSvcCast parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SyyyRpcService$Mgvoice_PbSvcCast parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SyyyRpcService$Mgvoice_PbSvcCast parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SyyyRpcService$Mgvoice_PbSvcCast parseFrom(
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

    public static CastBuilder newBuilder(SyyyRpcService$Mgvoice_PbSvcCast prototype) {
        // Merges the prototype onto the default. Fields that are empty in the prototype leave the
        // default untouched.
        return (CastBuilder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class CastBuilder extends
            GeneratedMessageLite.Builder<
                    SyyyRpcService$Mgvoice_PbSvcCast, CastBuilder>
            implements
            SyyyRpcService$Mgvoice_PbSvcCastOrBuilder {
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
                return new SyyyRpcService$Mgvoice_PbSvcCast();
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
                SyyyRpcService$Mgvoice_PbSvcCast other = (SyyyRpcService$Mgvoice_PbSvcCast) arg1;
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
                    synchronized (SyyyRpcService$Mgvoice_PbSvcCast.class) {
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


    public static final SyyyRpcService$Mgvoice_PbSvcCast DEFAULT_INSTANCE;

    static {
        // Created once and frozen. Builders and the clear methods all start from this shared
        // instance.
        DEFAULT_INSTANCE = new SyyyRpcService$Mgvoice_PbSvcCast();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SyyyRpcService$Mgvoice_PbSvcCast getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static volatile Parser<SyyyRpcService$Mgvoice_PbSvcCast> PARSER;

    public static Parser<SyyyRpcService$Mgvoice_PbSvcCast> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
