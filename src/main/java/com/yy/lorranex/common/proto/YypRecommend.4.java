package com.yy.lorranex.common.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

public final class YypRecommend {

    public static final class PbValuableUserTagNotice extends GeneratedMessageLite<PbValuableUserTagNotice, PbValuableUserTagNotice.Builder> implements PbValuableUserTagNoticeOrBuilder {
        public static final PbValuableUserTagNotice DEFAULT_INSTANCE = new PbValuableUserTagNotice();
        public static volatile Parser<PbValuableUserTagNotice> PARSER;
        public static final int USERVALUABLETAGMAP_FIELD_NUMBER = 1;
        public MapFieldLite<Long, ValuableTag> userValuableTagMap_ = MapFieldLite.emptyMapField();

        public static PbValuableUserTagNotice getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbValuableUserTagNotice> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private MapFieldLite<Long, ValuableTag> internalGetUserValuableTagMap() {
            return this.userValuableTagMap_;
        }

        private MapFieldLite<Long, ValuableTag> internalGetMutableUserValuableTagMap() {
            if (!this.userValuableTagMap_.isMutable()) {
                this.userValuableTagMap_ = this.userValuableTagMap_.mutableCopy();
            }

            return this.userValuableTagMap_;
        }

        private Map<Long, ValuableTag> getMutableUserValuableTagMapMap() {
            return this.internalGetMutableUserValuableTagMap();
        }

        public int getUserValuableTagMapCount() {
            return this.internalGetUserValuableTagMap().size();
        }

        public boolean containsUserValuableTagMap(long uid) {
            return this.internalGetUserValuableTagMap().containsKey(uid);
        }

        @Deprecated
        public Map<Long, ValuableTag> getUserValuableTagMap() {
            return this.getUserValuableTagMapMap();
        }

        public Map<Long, ValuableTag> getUserValuableTagMapMap() {
            // This is a read-only view, so callers cannot change the message through the returned
            // map.
            return Collections.unmodifiableMap(this.internalGetUserValuableTagMap());
        }

        /**
         * defaultValue is returned as given, even when it is null, whenever uid has no entry.
         */
        public ValuableTag getUserValuableTagMapOrDefault(long uid, ValuableTag defaultValue) {
            Map<Long, ValuableTag> map = this.internalGetUserValuableTagMap();
            return map.containsKey(uid) ? map.get(uid) : defaultValue;
        }

        /**
         * A missing uid is reported as IllegalArgumentException rather than as a null result.
         */
        public ValuableTag getUserValuableTagMapOrThrow(long uid) {
            Map<Long, ValuableTag> map = this.internalGetUserValuableTagMap();
            if (!map.containsKey(uid)) {
                throw new IllegalArgumentException();
            } else {
                return map.get(uid);
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // One field-1 record is written per entry, in the map's iteration order. An empty map
            // writes nothing.
            for (Map.Entry<Long, ValuableTag> entry : this.internalGetUserValuableTagMap().entrySet()) {
                UserValuableTagMapDefaultEntryHolder.defaultEntry.serializeTo(output, 1, entry.getKey(), entry.getValue());
            }
        }

        public int getSerializedSize() {
            // The size is cached in memoizedSerializedSize, where -1 means not yet computed. The
            // cache is never reset here, so it holds only while the message stays unchanged after
            // the first call.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                // Each entry counts its tag byte, its length prefix and its body. Entries with
                // bodies of 7 and 9 bytes give 1+1+7 + 1+1+9 = 20.
                for (Map.Entry<Long, ValuableTag> entry : this.internalGetUserValuableTagMap().entrySet()) {
                    size += UserValuableTagMapDefaultEntryHolder.defaultEntry.computeMessageSize(1, entry.getKey(), entry.getValue());
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public static PbValuableUserTagNotice parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbValuableUserTagNotice parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbValuableUserTagNotice parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbValuableUserTagNotice parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbValuableUserTagNotice parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbValuableUserTagNotice parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbValuableUserTagNotice parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbValuableUserTagNotice parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbValuableUserTagNotice parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbValuableUserTagNotice parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbValuableUserTagNotice prototype) {
            // Entries from prototype are merged into a builder that starts empty, and prototype
            // itself is not modified.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbValuableUserTagNotice();
                case IS_INITIALIZED:
                    // A non-null result means initialized. The only field is a map, so this
                    // message always reports itself initialized.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezing the map makes the finished message reject writes. Builders call
                    // copyOnWrite before every change and work on a fresh instance.
                    this.userValuableTagMap_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor)arg0;
                    PbValuableUserTagNotice other = (PbValuableUserTagNotice)arg1;
                    this.userValuableTagMap_ = visitor.visitMap(this.userValuableTagMap_, other.internalGetUserValuableTagMap());
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream)arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                    boolean done = false;

                    while(!done) {
                        try {
                            // readTag gives 0 at end of input, which ends the loop. Unknown fields
                            // are skipped. A tag that skipField reports as an end-group also ends
                            // the loop.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // field 1, length-delimited: one map entry
                                if (tag == 10) {
                                    // Parsing can start on the shared empty map or on one frozen
                                    // by MAKE_IMMUTABLE. Both reject writes, so a private mutable
                                    // copy is taken before any entry is added.
                                    if (!this.userValuableTagMap_.isMutable()) {
                                        this.userValuableTagMap_ = this.userValuableTagMap_.mutableCopy();
                                    }

                                    // Each entry is put into the map, so when a key repeats in the
                                    // stream the later entry replaces the earlier one.
                                    UserValuableTagMapDefaultEntryHolder.defaultEntry.parseInto(this.userValuableTagMap_, input, extensionRegistry);
                                    continue;
                                }

                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }

                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so parse errors leave
                            // wrapped in a RuntimeException that carries the partly filled
                            // message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures are turned into InvalidProtocolBufferException,
                            // so callers that unwrap see one exception type on both paths.
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // This is double-checked lazy creation. PARSER is volatile, so a thread that
                    // reads it as non-null also sees a fully built parser, and only one parser is
                    // ever stored.
                    if (PARSER == null) {
                        synchronized(PbValuableUserTagNotice.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            // DEFAULT_INSTANCE is shared by every parse and every newBuilder call, so it is frozen
            // before anything can use it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PbValuableUserTagNotice, Builder> implements PbValuableUserTagNoticeOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getUserValuableTagMapCount() {
                return ((PbValuableUserTagNotice)this.instance).getUserValuableTagMapMap().size();
            }

            public boolean containsUserValuableTagMap(long uid) {
                return ((PbValuableUserTagNotice)this.instance).getUserValuableTagMapMap().containsKey(uid);
            }

            @Deprecated
            public Map<Long, ValuableTag> getUserValuableTagMap() {
                return this.getUserValuableTagMapMap();
            }

            public Map<Long, ValuableTag> getUserValuableTagMapMap() {
                return Collections.unmodifiableMap(((PbValuableUserTagNotice)this.instance).getUserValuableTagMapMap());
            }

            public ValuableTag getUserValuableTagMapOrDefault(long uid, ValuableTag defaultValue) {
                Map<Long, ValuableTag> map = ((PbValuableUserTagNotice)this.instance).getUserValuableTagMapMap();
                return map.containsKey(uid) ? map.get(uid) : defaultValue;
            }

            public ValuableTag getUserValuableTagMapOrThrow(long uid) {
                Map<Long, ValuableTag> map = ((PbValuableUserTagNotice)this.instance).getUserValuableTagMapMap();
                if (!map.containsKey(uid)) {
                    throw new IllegalArgumentException();
                } else {
                    return map.get(uid);
                }
            }

            public Builder clearUserValuableTagMap() {
                // copyOnWrite runs before every change, so a message already returned by build()
                // keeps its entries.
                this.copyOnWrite();
                ((PbValuableUserTagNotice)this.instance).getMutableUserValuableTagMapMap().clear();
                return this;
            }

            public Builder removeUserValuableTagMap(long uid) {
                this.copyOnWrite();
                ((PbValuableUserTagNotice)this.instance).getMutableUserValuableTagMapMap().remove(uid);
                return this;
            }

            public Builder putUserValuableTagMap(long uid, ValuableTag value) {
                // Null is rejected before copyOnWrite, so a failed put leaves the builder's map
                // untouched.
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.copyOnWrite();
                    ((PbValuableUserTagNotice)this.instance).getMutableUserValuableTagMapMap().put(uid, value);
                    return this;
                }
            }

            public Builder putAllUserValuableTagMap(Map<Long, ValuableTag> values) {
                this.copyOnWrite();
                ((PbValuableUserTagNotice)this.instance).getMutableUserValuableTagMapMap().putAll(values);
                return this;
            }
        }

        /**
         * The nested holder defers building the entry descriptor until a map entry is first
         * written, sized or parsed.
         */
        private static final class UserValuableTagMapDefaultEntryHolder {
            public static final MapEntryLite<Long, ValuableTag> defaultEntry;

            static {
                // Keys are int64 with default 0, and values are ValuableTag messages with its
                // default instance. An entry that lacks its key or value in the stream takes these
                // defaults.
                defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT64, 0L, WireFormat.FieldType.MESSAGE, ValuableTag.getDefaultInstance());
            }

            public UserValuableTagMapDefaultEntryHolder() {
            }
        }
    }

    public interface PbValuableUserTagNoticeOrBuilder extends MessageLiteOrBuilder {
        int getUserValuableTagMapCount();

        boolean containsUserValuableTagMap(long key);

        @Deprecated
        Map<Long, ValuableTag> getUserValuableTagMap();

        Map<Long, ValuableTag> getUserValuableTagMapMap();

        ValuableTag getUserValuableTagMapOrDefault(long key, ValuableTag defaultValue);

        ValuableTag getUserValuableTagMapOrThrow(long key);
    }
}
