package com.yy.lorranex.activity.common.api.model.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.na;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class MobservActivityCommon {
    private MobservActivityCommon() {
    }

    /**
     * Message with a repeated 64-bit id list in field 1 and a string in field 2.
     */
    public static final class CommonMicAnimationBC extends GeneratedMessageLite<CommonMicAnimationBC, CommonMicAnimationBC.Builder> implements CommonMicAnimationBCOrBuilder {
        private static final CommonMicAnimationBC DEFAULT_INSTANCE = new CommonMicAnimationBC();
        private static volatile Parser<CommonMicAnimationBC> PARSER = null;
        public static final int SVGAULR_FIELD_NUMBER = 2;
        public static final int UIDLIST_FIELD_NUMBER = 1;
        private int bitField0_;
        private Internal.LongList uidList_ = emptyLongList();
        private String svgaUlr_ = "";

        private CommonMicAnimationBC() {
        }

        @Override
        public List<Long> getUidListList() {
            return this.uidList_;
        }

        @Override
        public int getUidListCount() {
            return this.uidList_.size();
        }

        @Override
        public long getUidList(int index) {
            return this.uidList_.getLong(index);
        }

        private void ensureUidListIsMutable() {
            // The list can be the shared immutable default or a frozen list from a built message.
            // Writing into it directly would fail or leak changes into other instances, so it is
            // copied first.
            if (!this.uidList_.isModifiable()) {
                this.uidList_ = mutableCopy(this.uidList_);
            }
        }

        private void setUidList(int index, long value) {
            ensureUidListIsMutable();
            this.uidList_.setLong(index, value);
        }

        private void addUidList(long value) {
            ensureUidListIsMutable();
            this.uidList_.addLong(value);
        }

        private void addAllUidList(Iterable<? extends Long> values) {
            ensureUidListIsMutable();
            com.google.protobuf.a_2.addAll(values, this.uidList_);
        }

        private void clearUidList() {
            // This swaps in the shared empty list rather than clearing in place. The next add
            // copies it through ensureUidListIsMutable.
            this.uidList_ = emptyLongList();
        }

        @Override
        public String getSvgaUlr() {
            return this.svgaUlr_;
        }

        @Override
        public ByteString getSvgaUlrBytes() {
            // Encodes a new ByteString on every call; callers reading it repeatedly pay the UTF-8
            // conversion each time.
            return ByteString.copyFromUtf8(this.svgaUlr_);
        }

        private void setSvgaUlr(String value) {
            // Null is rejected with NullPointerException, so svgaUlr_ is never null and the
            // isEmpty checks elsewhere are safe to call.
            if (value != null) {
                this.svgaUlr_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearSvgaUlr() {
            this.svgaUlr_ = getDefaultInstance().getSvgaUlr();
        }

        private void setSvgaUlrBytes(ByteString value) {
            if (value != null) {
                com.google.protobuf.a_2.checkByteStringIsUtf8(value);
                this.svgaUlr_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // The returned size is discarded; the call only fills memoizedSerializedSize before
            // any bytes are written.
            getSerializedSize();
            for (int i = 0; i < this.uidList_.size(); i++) {
                output.e(1, this.uidList_.getLong(i));
            }
            // An empty string is not written at all, so after a round trip an empty value and an
            // unset value look the same.
            if (!this.svgaUlr_.isEmpty()) {
                output.b(2, getSvgaUlr());
            }
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 means the size has not been computed yet. The cached size is never
            // reset here, so it is only valid while the message no longer changes.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int dataSize = 0;
            for (int i = 0; i < this.uidList_.size(); i++) {
                dataSize += CodedOutputStream.b(this.uidList_.getLong(i));
            }
            // Each element carries its own tag, and tag 8 fits in one byte, hence one extra byte
            // per element. Example: two ids whose value encodings take 1 and 2 bytes give 3 + 2 =
            // 5 bytes before the string field.
            int size2 = (0 + dataSize) + (getUidListList().size() * 1);
            if (!this.svgaUlr_.isEmpty()) {
                size2 += CodedOutputStream.a(2, getSvgaUlr());
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public static CommonMicAnimationBC parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommonMicAnimationBC parseFrom(ByteString data, na extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommonMicAnimationBC parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommonMicAnimationBC parseFrom(byte[] data, na extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommonMicAnimationBC parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommonMicAnimationBC parseFrom(InputStream input, na extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommonMicAnimationBC parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CommonMicAnimationBC parseDelimitedFrom(InputStream input, na extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommonMicAnimationBC parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommonMicAnimationBC parseFrom(CodedInputStream input, na extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(CommonMicAnimationBC prototype) {
            // Starts from the default instance and merges the prototype in, so the prototype
            // itself is not modified.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static CommonMicAnimationBC getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CommonMicAnimationBC> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CommonMicAnimationBC();
                // Always returns a non-null value, since no field is checked here.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Only the list needs freezing; the String field is already immutable.
                    this.uidList_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    CommonMicAnimationBC other = (CommonMicAnimationBC) arg1;
                    this.uidList_ = visitor.visitLongList(this.uidList_, other.uidList_);
                    this.svgaUlr_ = visitor.visitString(!this.svgaUlr_.isEmpty(), this.svgaUlr_, !other.svgaUlr_.isEmpty(), other.svgaUlr_);
                    if (visitor == GeneratedMessageLite.f.a) {
                        this.bitField0_ = this.bitField0_ | other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    na extensionRegistry = (na) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag of 0 means the input is exhausted and ends the loop.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag values combine field number and wire type as (field << 3) |
                                // type. Tag 8 is field 1 as a single varint, tag 10 is field 1 as
                                // a length-delimited packed block, and tag 18 is field 2 as a
                                // length-delimited string. Both forms of field 1 must be accepted
                                // even though writeTo only emits the one-tag-per-element form.
                                if (tag != 8) {
                                    if (tag == 10) {
                                        // packed encoding of uidList
                                        int length = input.pushLimit(input.readRawVarint32());
                                        // The list is copied only when the block holds data, so an
                                        // empty packed block leaves the shared immutable list in
                                        // place.
                                        if (!this.uidList_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                            this.uidList_ = mutableCopy(this.uidList_);
                                        }
                                        while (input.getBytesUntilLimit() > 0) {
                                            this.uidList_.addLong(input.readInt64());
                                        }
                                        input.popLimit(length);
                                    } else if (tag != 18) {
                                        // A false result from skipField also ends the loop;
                                        // unrecognised fields are otherwise skipped and not
                                        // stored.
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                    } else {
                                        this.svgaUlr_ = input.readStringRequireUtf8();
                                    }
                                } else {
                                    if (!this.uidList_.isModifiable()) {
                                        this.uidList_ = mutableCopy(this.uidList_);
                                    }
                                    this.uidList_.addLong(input.readInt64());
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse failures are rethrown unchecked but still carry this partly
                            // filled message, so callers can inspect what was read before the
                            // error.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked creation relies on PARSER being volatile, so a thread that
                    // sees it non-null also sees a fully built parser.
                    if (PARSER == null) {
                        synchronized (CommonMicAnimationBC.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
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
            // The default instance is frozen once at class load. Every builder and parse starts
            // from it, so it must never be mutated afterwards.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.a_2<CommonMicAnimationBC, Builder> implements CommonMicAnimationBCOrBuilder {
            private Builder() {
                super(CommonMicAnimationBC.DEFAULT_INSTANCE);
            }

            @Override
            public List<Long> getUidListList() {
                // Wrapped so callers cannot edit the builder's list directly; changes must go
                // through addUidList so copyOnWrite runs first.
                return Collections.unmodifiableList(((CommonMicAnimationBC) this.instance).getUidListList());
            }

            @Override
            public int getUidListCount() {
                return ((CommonMicAnimationBC) this.instance).getUidListCount();
            }

            @Override
            public long getUidList(int index) {
                return ((CommonMicAnimationBC) this.instance).getUidList(index);
            }

            public Builder addUidList(long value) {
                // Copies the instance before the change so a message already returned by build()
                // keeps its old contents.
                copyOnWrite();
                ((CommonMicAnimationBC) this.instance).addUidList(value);
                return this;
            }

            @Override
            public String getSvgaUlr() {
                return ((CommonMicAnimationBC) this.instance).getSvgaUlr();
            }

            @Override
            public ByteString getSvgaUlrBytes() {
                return ((CommonMicAnimationBC) this.instance).getSvgaUlrBytes();
            }

            public Builder setSvgaUlr(String value) {
                copyOnWrite();
                ((CommonMicAnimationBC) this.instance).setSvgaUlr(value);
                return this;
            }
        }
    }

    public interface CommonMicAnimationBCOrBuilder extends MessageLiteOrBuilder {
        String getSvgaUlr();

        ByteString getSvgaUlrBytes();

        long getUidList(int i);

        int getUidListCount();

        List<Long> getUidListList();
    }

    /**
     * Message with no fields. It serializes to zero bytes, and parsing skips every field it finds.
     */
    public static final class ChannelGameCleanNewGameResp extends GeneratedMessageLite<ChannelGameCleanNewGameResp, ChannelGameCleanNewGameResp.Builder> implements ChannelGameCleanNewGameRespOrBuilder {
        private static final ChannelGameCleanNewGameResp DEFAULT_INSTANCE = new ChannelGameCleanNewGameResp();
        private static volatile Parser<ChannelGameCleanNewGameResp> PARSER;

        private ChannelGameCleanNewGameResp() {
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // With no fields the size is always 0; it is still cached like any other message.
            this.memoizedSerializedSize = 0;
            return 0;
        }

        public static ChannelGameCleanNewGameResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChannelGameCleanNewGameResp parseFrom(ByteString data, na extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChannelGameCleanNewGameResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChannelGameCleanNewGameResp parseFrom(byte[] data, na extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChannelGameCleanNewGameResp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChannelGameCleanNewGameResp parseFrom(InputStream input, na extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChannelGameCleanNewGameResp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ChannelGameCleanNewGameResp parseDelimitedFrom(InputStream input, na extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChannelGameCleanNewGameResp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChannelGameCleanNewGameResp parseFrom(CodedInputStream input, na extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ChannelGameCleanNewGameResp prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static ChannelGameCleanNewGameResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ChannelGameCleanNewGameResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ChannelGameCleanNewGameResp();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    ChannelGameCleanNewGameResp other = (ChannelGameCleanNewGameResp) arg1;
                    GeneratedMessageLite.f mergeVisitor = GeneratedMessageLite.f.a;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    na extensionRegistry = (na) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Every tag is skipped until end of input (tag 0) or until skipField
                            // returns false.
                            if (tag == 0 || !input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ChannelGameCleanNewGameResp.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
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
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Adds nothing beyond the base builder because the message has no fields to set.
         */
        public static final class Builder extends GeneratedMessageLite.a_2<ChannelGameCleanNewGameResp, Builder> implements ChannelGameCleanNewGameRespOrBuilder {
            private Builder() {
                super(ChannelGameCleanNewGameResp.DEFAULT_INSTANCE);
            }
        }
    }

    public interface ChannelGameCleanNewGameRespOrBuilder extends MessageLiteOrBuilder {
    }
}
