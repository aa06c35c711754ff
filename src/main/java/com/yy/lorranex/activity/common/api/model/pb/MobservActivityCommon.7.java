package com.yy.lorranex.activity.common.api.model.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.na;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holder for the activity-common message types. It keeps no state of its own; each nested message
 * carries its own default instance and parser.
 */
public final class MobservActivityCommon {

    /**
     * Message with an enum name in field 1 and a string payload in field 2. All setters are
     * private, so code outside this class cannot change an instance once it is built.
     */
    public static final class ActivityEventUC extends
            GeneratedMessageLite<ActivityEventUC, ActivityEventUC.Builder> implements
            ActivityEventUCOrBuilder {

        private ActivityEventUC() {
        }

        public static final int NAME_FIELD_NUMBER = 1;
        /**
         * Holds the raw enum number, even one that has no ChannelActivityName constant. This lets
         * unknown values survive a parse and re-serialize round trip.
         */
        private int name_;

        @Override
        public int getNameValue() {
            return name_;
        }

        @Override
        public ChannelActivityName getName() {
            // If forNumber yields null for a number with no constant, UNRECOGNIZED is returned
            // instead, so this getter never returns null.
            ChannelActivityName result = ChannelActivityName.forNumber(name_);
            return result == null ? ChannelActivityName.UNRECOGNIZED : result;
        }

        /**
         * Stores any int unchecked, including numbers that getName will report as UNRECOGNIZED.
         */
        private void setNameValue(int value) {
            name_ = value;
        }

        /**
         * Null is rejected rather than treated as a reset; clearName is the way to reset.
         */
        private void setName(ChannelActivityName value) {
            if (value == null) {
                throw new NullPointerException();
            }
            name_ = value.getNumber();
        }

        private void clearName() {
            name_ = 0;
        }

        public static final int DATA_FIELD_NUMBER = 2;
        /**
         * Starts empty and never becomes null, because both setters reject null and the parser
         * stores only strings it has read. This keeps the isEmpty checks in writeTo and
         * getSerializedSize from throwing.
         */
        private String data_ = "";

        @Override
        public String getData() {
            return data_;
        }

        @Override
        public ByteString getDataBytes() {
            // Encodes a new UTF-8 copy on every call; nothing is cached.
            return ByteString.copyFromUtf8(data_);
        }

        private void setData(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            data_ = value;
        }

        private void clearData() {
            // Resets to the value held by the immutable default instance.
            data_ = getDefaultInstance().getData();
        }

        private void setDataBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The UTF-8 check runs before the assignment, so if it throws, data_ keeps its
            // previous value.
            com.google.protobuf.a_2.checkByteStringIsUtf8(value);
            data_ = value.toStringUtf8();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // A field equal to its default is not written: name_ is skipped when it matches
            // SEND_ALL_MIC_TO_ENTER_GROUP's number, and data_ when it is empty. getSerializedSize
            // must use exactly these conditions, or the memoized size will disagree with the bytes
            // written.
            if (this.name_ != ChannelActivityName.SEND_ALL_MIC_TO_ENTER_GROUP.getNumber()) {
                output.e(1, this.name_);
            }
            if (!this.data_.isEmpty()) {
                output.b(2, getData());
            }
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 means the size has not been computed yet. Caching the result is sound
            // only because built instances are not changed afterwards.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (this.name_ != ChannelActivityName.SEND_ALL_MIC_TO_ENTER_GROUP.getNumber()) {
                size += CodedOutputStream.a(1, this.name_);
            }
            if (!this.data_.isEmpty()) {
                size += CodedOutputStream.a(2, getData());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parse overload delegates to GeneratedMessageLite, using DEFAULT_INSTANCE as the
         * prototype. Malformed bytes surface as InvalidProtocolBufferException.
         */
        public static ActivityEventUC parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ActivityEventUC parseFrom(ByteString data,
                na extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ActivityEventUC parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ActivityEventUC parseFrom(byte[] data,
                na extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ActivityEventUC parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ActivityEventUC parseFrom(
                InputStream input,
                na extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a length prefix before the message, so several messages can be read one after
         * another from a single stream.
         */
        public static ActivityEventUC parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ActivityEventUC parseDelimitedFrom(
                InputStream input,
                na extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ActivityEventUC parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ActivityEventUC parseFrom(
                CodedInputStream input,
                na extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ActivityEventUC prototype) {
            // Starts from the default and merges the prototype in, so the prototype's fields that
            // are still at their default add nothing.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Exposes only read accessors here, each forwarding to the instance under construction.
         */
        public static final class Builder extends
                GeneratedMessageLite.a_2<ActivityEventUC, Builder> implements
                ActivityEventUCOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getNameValue() {
                return instance.getNameValue();
            }

            @Override
            public ChannelActivityName getName() {
                return instance.getName();
            }

            @Override
            public String getData() {
                return instance.getData();
            }

            @Override
            public ByteString getDataBytes() {
                return instance.getDataBytes();
            }
        }

        /**
         * Single dispatch point for instance creation, builders, merging and parsing. Any
         * MethodToInvoke not listed falls out of the switch and throws
         * UnsupportedOperationException.
         */
        @Override
        @SuppressWarnings("unchecked")
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ActivityEventUC();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ActivityEventUC other = (ActivityEventUC) arg1;
                    // The presence flags passed to the visitor treat a name of 0 and an empty data
                    // string as unset.
                    name_ = visitor.visitInt(name_ != 0, name_, other.name_ != 0, other.name_);
                    data_ = visitor.visitString(!data_.isEmpty(), data_,
                            !other.data_.isEmpty(), other.data_);
                    if (visitor == GeneratedMessageLite.f.a) {

                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    na extensionRegistry = (na) arg1;
                    boolean done = false;
                    // Loops until tag 0 marks the end of input, or until skipField returns false.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unrecognized tags are skipped and not retained, so
                                    // re-serializing drops them.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is field 1 with wire type 0: (1 << 3) | 0 = 8.
                                case 8: {
                                    int rawValue = input.readEnum();

                                    // Stored without going through forNumber, so enum numbers
                                    // unknown to this build are kept as they are.
                                    name_ = rawValue;
                                    break;
                                }
                                // Tag 18 is field 2 with wire type 2 (length-delimited): (2 << 3)
                                // | 2 = 18.
                                case 18: {
                                    // Invalid UTF-8 is rejected while parsing, so data_ only ever
                                    // holds decoded text.
                                    String s = input.readStringRequireUtf8();

                                    // If field 2 appears more than once, the last occurrence wins.
                                    data_ = s;
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod cannot throw checked exceptions, so parse errors are
                            // wrapped. The unfinished message carries whatever was read before the
                            // failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // A plain IOException is first turned into
                            // InvalidProtocolBufferException, so callers unwrapping the
                            // RuntimeException see a single exception type.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    // Reached both directly and after MERGE_FROM_STREAM. A stream merge leaves its
                    // result in this, not in the returned value.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: because PARSER is volatile, other threads see the
                    // parser fully built, and only one parser is ever stored.
                    if (PARSER == null) {
                        synchronized (ActivityEventUC.class) {
                            if (PARSER == null) {
                                PARSER = new b_2<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final ActivityEventUC DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ActivityEventUC();
            // Frozen once at class load and shared by every builder and parse call, so it must
            // never be mutated.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ActivityEventUC getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ActivityEventUC> PARSER;

        public static Parser<ActivityEventUC> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ActivityEventUCOrBuilder extends
            MessageLiteOrBuilder {
        public int getNameValue();

        public ChannelActivityName getName();

        public String getData();

        public ByteString getDataBytes();
    }

    /**
     * Message carrying an optional ChannelActivityBanner in field 1.
     */
    public static final class ChannelActivityBannerChangeUC extends
            GeneratedMessageLite<ChannelActivityBannerChangeUC, ChannelActivityBannerChangeUC.Builder> implements
            ChannelActivityBannerChangeUCOrBuilder {
        private ChannelActivityBannerChangeUC() {
        }

        public static final int BANNER_FIELD_NUMBER = 1;
        /**
         * Null means the field is absent. getBanner then returns the banner's default instance, so
         * hasBanner is the only way to tell an unset field from an empty banner.
         */
        private ChannelActivityBanner banner_;

        @Override
        public boolean hasBanner() {
            return banner_ != null;
        }

        @Override
        public ChannelActivityBanner getBanner() {
            return banner_ == null ? ChannelActivityBanner.getDefaultInstance() : banner_;
        }

        private void setBanner(ChannelActivityBanner value) {
            if (value == null) {
                throw new NullPointerException();
            }
            banner_ = value;
        }

        private void setBanner(
                ChannelActivityBanner.a_2 builderForValue) {
            banner_ = builderForValue.build();
        }

        /**
         * If a non-default banner is already present, value is merged over it; otherwise value
         * replaces it. The comparison with the default instance is by reference.
         */
        private void mergeBanner(ChannelActivityBanner value) {
            if (banner_ != null &&
                    banner_ != ChannelActivityBanner.getDefaultInstance()) {
                banner_ =
                        ChannelActivityBanner.newBuilder(banner_).mergeFrom(value).buildPartial();
            } else {
                banner_ = value;
            }
        }

        private void clearBanner() {
            banner_ = null;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // The banner is written whenever it is present, even if it is empty, because presence
            // is tracked by null and not by content.
            if (this.banner_ != null) {
                output.e(1, getBanner());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // This must use the same presence test as writeTo, or the memoized size will not match
            // the written bytes.
            if (this.banner_ != null) {
                size += CodedOutputStream.c(1, getBanner());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ChannelActivityBannerChangeUC parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChannelActivityBannerChangeUC parseFrom(
                ByteString data,
                na extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChannelActivityBannerChangeUC parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChannelActivityBannerChangeUC parseFrom(
                byte[] data,
                na extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChannelActivityBannerChangeUC parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChannelActivityBannerChangeUC parseFrom(
                InputStream input,
                na extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChannelActivityBannerChangeUC parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ChannelActivityBannerChangeUC parseDelimitedFrom(
                InputStream input,
                na extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChannelActivityBannerChangeUC parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChannelActivityBannerChangeUC parseFrom(
                CodedInputStream input,
                na extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ChannelActivityBannerChangeUC prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.a_2<ChannelActivityBannerChangeUC, Builder>
                implements
                ChannelActivityBannerChangeUCOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasBanner() {
                return instance.hasBanner();
            }

            @Override
            public ChannelActivityBanner getBanner() {
                return instance.getBanner();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ChannelActivityBannerChangeUC();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ChannelActivityBannerChangeUC other = (ChannelActivityBannerChangeUC) arg1;
                    // Both banners are passed as they stand, with null meaning absent.
                    banner_ = visitor.visitMessage(banner_, other.banner_);
                    if (visitor == GeneratedMessageLite.f.a) {

                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    na extensionRegistry = (na) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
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
                                // Tag 10 is field 1 with wire type 2: (1 << 3) | 2 = 10.
                                case 10: {
                                    // Merge into an already present banner instead of replacing it
                                    ChannelActivityBanner.a_2 subBuilder = null;
                                    // The old banner must be captured before the read below
                                    // overwrites banner_; otherwise its contents would be lost.
                                    if (banner_ != null) {
                                        subBuilder = banner_.toBuilder();
                                    }
                                    // The incoming bytes are parsed into a fresh message first.
                                    // Any earlier occurrence is then merged under it, so repeated
                                    // field-1 entries accumulate instead of the last one replacing
                                    // the rest.
                                    banner_ = input.readMessage(ChannelActivityBanner.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(banner_);
                                        banner_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partially merged banner stays attached to the unfinished
                            // message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (ChannelActivityBannerChangeUC.class) {
                            if (PARSER == null) {
                                PARSER = new b_2<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final ChannelActivityBannerChangeUC DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ChannelActivityBannerChangeUC();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ChannelActivityBannerChangeUC getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ChannelActivityBannerChangeUC> PARSER;

        public static Parser<ChannelActivityBannerChangeUC> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ChannelActivityBannerChangeUCOrBuilder extends
            MessageLiteOrBuilder {

        public boolean hasBanner();
        public ChannelActivityBanner getBanner();
    }
}
