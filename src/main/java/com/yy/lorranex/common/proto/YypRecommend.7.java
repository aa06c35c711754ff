package com.yy.lorranex.common.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class YypRecommend {

    public interface RecommendAmuseRoomOrBuilder extends
            // @@protoc_insertion_point(interface_extends:RecommendAmuseRoom)
            MessageLiteOrBuilder {

        long getSid();

        long getSsid();

        String getRecommendTag();

        ByteString getRecommendTagBytes();

        String getRecommendTagShort();

        ByteString getRecommendTagShortBytes();

        String getChannelLogo();

        ByteString getChannelLogoBytes();

        String getChannelName();

        ByteString getChannelNameBytes();

        String getOwName();

        ByteString getOwNameBytes();
    }

    public interface PbRecommendAmuseRoomNoticeOrBuilder extends
            // @@protoc_insertion_point(interface_extends:PbRecommendAmuseRoomNotice)
            MessageLiteOrBuilder {

        /**
         * <code>optional int64 dismiss_time = 1;</code>
         */
        long getDismissTime();

        /**
         * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
         */
        java.util.List<RecommendAmuseRoom>
        getRecommendListList();

        /**
         * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
         */
        RecommendAmuseRoom getRecommendList(int index);

        /**
         * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
         */
        int getRecommendListCount();
    }
    /**
     * Protobuf type {@code PbRecommendAmuseRoomNotice}
     */
    public static final class PbRecommendAmuseRoomNotice extends
            GeneratedMessageLite<
                    PbRecommendAmuseRoomNotice, PbRecommendAmuseRoomNotice.Builder> implements
            // @@protoc_insertion_point(message_implements:PbRecommendAmuseRoomNotice)
            PbRecommendAmuseRoomNoticeOrBuilder {
        /**
         * Field 1 and field 2 do not use these bits. A merge only ORs them together.
         */
        public int bitField0_;
        public static final int DISMISSTIME_FIELD_NUMBER = 1;
        public long dismissTime_;

        /**
         * <code>optional int64 dismiss_time = 1;</code>
         */
        @Override
        public long getDismissTime() {
            return dismissTime_;
        }

        /**
         * <code>optional int64 dismiss_time = 1;</code>
         */
        private void setDismissTime(long value) {

            dismissTime_ = value;
        }

        /**
         * <code>optional int64 dismiss_time = 1;</code>
         */
        private void clearDismissTime() {

            dismissTime_ = 0L;
        }

        public static final int RECOMMENDLIST_FIELD_NUMBER = 2;
        /**
         * Starts as the shared empty list, which cannot be changed. The first change replaces it
         * with a private copy.
         */
        public Internal.ProtobufList<RecommendAmuseRoom> recommendList_ = emptyProtobufList();

        /**
         * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
         */

        @Override
        public List<RecommendAmuseRoom> getRecommendListList() {
            // This returns the field itself, not a copy. It cannot be changed only once the
            // message has been made immutable.
            return recommendList_;
        }

        /**
         * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
         */
        public List<? extends RecommendAmuseRoomOrBuilder>
        getRecommendListOrBuilderList() {
            return recommendList_;
        }

        /**
         * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
         */
        @Override
        public int getRecommendListCount() {
            return recommendList_.size();
        }
        /**
         * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
         */
        @Override
        public RecommendAmuseRoom getRecommendList(int index) {
            return recommendList_.get(index);
        }
        /**
         * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
         */
        public RecommendAmuseRoomOrBuilder getRecommendListOrBuilder(
                int index) {
            return recommendList_.get(index);
        }
        /**
         * Lists from the default instance, from parsing and from built messages are frozen and may
         * be shared. They are copied before the first change so no other message sees the edit.
         */
        private void ensureRecommendListIsMutable() {
            if (!recommendList_.isModifiable()) {
                recommendList_ =
                        GeneratedMessageLite.mutableCopy(recommendList_);
            }
        }

        /**
         * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
         */
        private void setRecommendList(
                int index, RecommendAmuseRoom value) {
            // Null elements are rejected before the list is touched, so a failed call leaves the
            // list as it was.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRecommendListIsMutable();
            // index must be within 0..size-1, or the list throws IndexOutOfBoundsException.
            recommendList_.set(index, value);
        }

        /**
         * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
         */
        private void setRecommendList(
                int index, RecommendAmuseRoom.Builder builderForValue) {
            // The builder is built now, and its result is what gets stored. Unlike the other
            // setters there is no null check, so a null builder fails inside build().
            ensureRecommendListIsMutable();
            recommendList_.set(index, builderForValue.build());
        }

        /**
         * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
         */
        private void addRecommendList(RecommendAmuseRoom value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRecommendListIsMutable();
            recommendList_.add(value);
        }

        /**
         * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
         */
        private void addRecommendList(
                int index, RecommendAmuseRoom value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRecommendListIsMutable();
            // index may equal size(), which appends at the end.
            recommendList_.add(index, value);
        }

        /**
         * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
         */
        private void addRecommendList(
                RecommendAmuseRoom.Builder builderForValue) {
            ensureRecommendListIsMutable();
            recommendList_.add(builderForValue.build());
        }

        /**
         * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
         */
        private void addRecommendList(
                int index, RecommendAmuseRoom.Builder builderForValue) {
            ensureRecommendListIsMutable();
            recommendList_.add(index, builderForValue.build());
        }

        /**
         * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
         */
        private void addAllRecommendList(
                Iterable<? extends RecommendAmuseRoom> values) {
            ensureRecommendListIsMutable();
            // The values are appended in iteration order.
            AbstractMessageLite.addAll(
                    values, recommendList_);
        }

        /**
         * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
         */
        private void clearRecommendList() {
            // Swaps in the shared empty list instead of clearing in place, so a frozen list shared
            // with another message is never changed.
            recommendList_ = emptyProtobufList();
        }

        /**
         * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
         */
        private void removeRecommendList(int index) {
            ensureRecommendListIsMutable();
            recommendList_.remove(index);
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // A zero dismiss time is not written at all, so a reader cannot tell an explicit 0
            // from an absent field. getSerializedSize must skip it under the same condition, or
            // the computed size will not match the bytes written.
            if (dismissTime_ != 0L) {
                output.writeInt64(1, dismissTime_);
            }
            // Each room is written as its own field 2 entry in list order. An empty list writes
            // nothing.
            for (int i = 0; i < recommendList_.size(); i++) {
                output.writeMessage(2, recommendList_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. Caching is only correct because a built
            // message no longer changes.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (dismissTime_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, dismissTime_);
            }
            // Each entry costs its tag, its length prefix and its own serialized size.
            for (int i = 0; i < recommendList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, recommendList_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static PbRecommendAmuseRoomNotice parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PbRecommendAmuseRoomNotice parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbRecommendAmuseRoomNotice parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PbRecommendAmuseRoomNotice parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbRecommendAmuseRoomNotice parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PbRecommendAmuseRoomNotice parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbRecommendAmuseRoomNotice parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            // Reads a varint length prefix first, then exactly that many bytes as one message.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PbRecommendAmuseRoomNotice parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbRecommendAmuseRoomNotice parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PbRecommendAmuseRoomNotice parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // toBuilder on the default instance creates a new Builder through NEW_BUILDER. Each
            // call returns a separate builder that starts with default values.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(PbRecommendAmuseRoomNotice prototype) {
            // Starts from default values, then merges prototype in, using the same rules as the
            // merge visitor.
            return (PbRecommendAmuseRoomNotice.Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code PbRecommendAmuseRoomNotice}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PbRecommendAmuseRoomNotice, Builder> implements
                // @@protoc_insertion_point(builder_implements:PbRecommendAmuseRoomNotice)
                PbRecommendAmuseRoomNoticeOrBuilder {
            // Construct using com.yy.lorranex.common.proto.YypRecommend.PbRecommendAmuseRoomNotice.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>optional int64 dismiss_time = 1;</code>
             */
            @Override
            public long getDismissTime() {
                return instance.getDismissTime();
            }

            /**
             * <code>optional int64 dismiss_time = 1;</code>
             */
            public Builder setDismissTime(long value) {
                // copyOnWrite gives the builder its own instance before the change, so messages
                // already built from it keep their values.
                copyOnWrite();
                instance.setDismissTime(value);
                return this;
            }

            /**
             * <code>optional int64 dismiss_time = 1;</code>
             */
            public Builder clearDismissTime() {
                copyOnWrite();
                instance.clearDismissTime();
                return this;
            }

            /**
             * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
             */
            @Override
            public List<RecommendAmuseRoom> getRecommendListList() {
                // The builder's instance may still hold a list that can be changed, so it is
                // wrapped to stop callers from editing it outside copyOnWrite.
                return Collections.unmodifiableList(
                        instance.getRecommendListList());
            }
            /**
             * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
             */
            @Override
            public int getRecommendListCount() {
                return instance.getRecommendListCount();
            }/**
             * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
             */
            @Override
            public RecommendAmuseRoom getRecommendList(int index) {
                return instance.getRecommendList(index);
            }
            /**
             * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
             */
            public Builder setRecommendList(
                    int index, RecommendAmuseRoom value) {
                copyOnWrite();
                instance.setRecommendList(index, value);
                return this;
            }
            /**
             * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
             */
            public Builder setRecommendList(
                    int index, RecommendAmuseRoom.Builder builderForValue) {
                copyOnWrite();
                instance.setRecommendList(index, builderForValue);
                return this;
            }
            /**
             * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
             */
            public Builder addRecommendList(RecommendAmuseRoom value) {
                copyOnWrite();
                instance.addRecommendList(value);
                return this;
            }
            /**
             * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
             */
            public Builder addRecommendList(
                    int index, RecommendAmuseRoom value) {
                copyOnWrite();
                instance.addRecommendList(index, value);
                return this;
            }
            /**
             * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
             */
            public Builder addRecommendList(
                    RecommendAmuseRoom.Builder builderForValue) {
                copyOnWrite();
                instance.addRecommendList(builderForValue);
                return this;
            }
            /**
             * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
             */
            public Builder addRecommendList(
                    int index, RecommendAmuseRoom.Builder builderForValue) {
                copyOnWrite();
                instance.addRecommendList(index, builderForValue);
                return this;
            }
            /**
             * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
             */
            public Builder addAllRecommendList(
                    Iterable<? extends RecommendAmuseRoom> values) {
                copyOnWrite();
                instance.addAllRecommendList(values);
                return this;
            }
            /**
             * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
             */
            public Builder clearRecommendList() {
                copyOnWrite();
                instance.clearRecommendList();
                return this;
            }
            /**
             * <code>repeated .RecommendAmuseRoom recommend_list = 2;</code>
             */
            public Builder removeRecommendList(int index) {
                copyOnWrite();
                instance.removeRecommendList(index);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:PbRecommendAmuseRoomNotice)
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbRecommendAmuseRoomNotice();
                }
                // Any non-null result reports the message as initialized. It has no required
                // fields, so this always succeeds.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the list so a built message, and the list returned by
                    // getRecommendListList, cannot be changed afterward.
                    recommendList_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PbRecommendAmuseRoomNotice other = (PbRecommendAmuseRoomNotice) arg1;
                    // The "has" flags are just "nonzero", because a zero value is never written.
                    // On a merge, a nonzero value in other replaces this one, and a zero in other
                    // leaves this one as it is.
                    dismissTime_ = visitor.visitLong(dismissTime_ != 0L, dismissTime_,
                            other.dismissTime_ != 0L, other.dismissTime_);
                    // On a merge, other's elements are appended after this message's elements;
                    // they do not replace them.
                    recommendList_= visitor.visitList(
                            recommendList_, other.recommendList_);
                    // Bits are combined only for a merge; other visitors leave bitField0_
                    // untouched.
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Reads tags until the input ends. Each tag is (field number << 3) | wire type, so
                // 8 is field 1 as a varint (1 << 3 | 0) and 18 is field 2 as a length-delimited
                // message (2 << 3 | 2). There is no break after this case, so when the loop ends
                // control falls into GET_DEFAULT_INSTANCE; that is why "fallthrough" is
                // suppressed.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                // Tag 0 is what readTag returns at the end of the input, so it
                                // ends the message normally.
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields are skipped and dropped, not kept. skipField
                                    // returns false on an end-group tag, which also ends this
                                    // message.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {

                                    // If field 1 appears more than once, the last value read wins.
                                    dismissTime_ = input.readInt64();
                                    break;
                                }
                                case 18: {
                                    // A parsed instance starts with the shared empty list, which
                                    // cannot be changed, so it is copied before the first element
                                    // is added. Repeated occurrences of field 2 append in wire
                                    // order.
                                    if (!recommendList_.isModifiable()) {
                                        recommendList_ =
                                                GeneratedMessageLite.mutableCopy(recommendList_);
                                    }
                                    recommendList_.add(
                                            input.readMessage(RecommendAmuseRoom.parser(), extensionRegistry));
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors leave
                        // wrapped in a RuntimeException. setUnfinishedMessage attaches this partly
                        // filled message so the fields read so far stay reachable.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are turned into an InvalidProtocolBufferException
                        // first, so every parse failure comes out in the same wrapped form.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: PARSER is volatile, so the unlocked first read
                    // either sees null or a fully built parser, and only one parser is ever
                    // stored.
                    if (PARSER == null) {    synchronized (PbRecommendAmuseRoomNotice.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<
                                    PbRecommendAmuseRoomNotice>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        // @@protoc_insertion_point(class_scope:PbRecommendAmuseRoomNotice)
        public static final PbRecommendAmuseRoomNotice DEFAULT_INSTANCE;
        static {
            // Every builder and parse starts from this instance, so it is made immutable before
            // anyone can reach it.
            DEFAULT_INSTANCE = new PbRecommendAmuseRoomNotice();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PbRecommendAmuseRoomNotice getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<PbRecommendAmuseRoomNotice> PARSER;

        public static Parser<PbRecommendAmuseRoomNotice> parser() {
            // Returns the shared PARSER, which GET_PARSER creates lazily.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
