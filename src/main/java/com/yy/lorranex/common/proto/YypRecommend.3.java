package com.yy.lorranex.common.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class YypRecommend {
    /**
     * This is the read view that both the message and its Builder implement, so code can read
     * either one without caring which it has.
     */
    public interface RecommendValuableUserOrBuilder extends MessageLiteOrBuilder {

        /**
         * <code>int64 uid = 1;</code>
         */
        long getUid();

        /**
         * <code>string nick = 2;</code>
         */
        String getNick();

        /**
         * <code>string nick = 2;</code>
         */
        ByteString
        getNickBytes();

        /**
         * <code>string icon = 3;</code>
         */
        String getIcon();

        /**
         * <code>string icon = 3;</code>
         */
        ByteString
        getIconBytes();

        /**
         * <code>ValuableTag tag = 4;</code>
         */
        boolean hasTag();

        /**
         * <code>ValuableTag tag = 4;</code>
         */
        YypRecommend.ValuableTag getTag();

        /**
         * <code>int64 sid = 5;</code>
         */
        long getSid();

        /**
         * <code>int64 ssid = 6;</code>
         */
        long getSsid();
    }

    /**
     * This message is immutable once built; changes go through Builder. Parsing and merging all go
     * through dynamicMethod.
     */
    public static final class RecommendValuableUser extends
            GeneratedMessageLite<RecommendValuableUser, RecommendValuableUser.Builder> implements RecommendValuableUserOrBuilder {
        public static final int UID_FIELD_NUMBER = 1;
        public long uid_;
        /**
         * <code>int64 uid = 1;</code>
         */
        public long getUid() {
            return uid_;
        }
        /**
         * <code>int64 uid = 1;</code>
         */
        private void setUid(long value) {

            uid_ = value;
        }
        /**
         * <code>int64 uid = 1;</code>
         */
        private void clearUid() {

            uid_ = 0L;
        }

        public static final int NICK_FIELD_NUMBER = 2;
        public String nick_ = "";
        /**
         * <code>string nick = 2;</code>
         */
        public String getNick() {
            return nick_;
        }
        /**
         * <code>string nick = 2;</code>
         */
        public ByteString
        getNickBytes() {
            // This encodes a new ByteString on every call, so callers that need the bytes often
            // should hold on to the result.
            return ByteString.copyFromUtf8(nick_);
        }
        /**
         * <code>string nick = 2;</code>
         */
        private void setNick(
                String value) {
            // Null is refused. To unset the field, use clearNick, which restores the empty
            // default; writeTo skips that value.
            if (value == null) {
                throw new NullPointerException();
            }

            nick_ = value;
        }
        /**
         * <code>string nick = 2;</code>
         */
        private void clearNick() {

            // This resets to the default instance's value. Since nothing can set fields on that
            // instance, the value is the same as the field's initial one.
            nick_ = getDefaultInstance().getNick();
        }
        /**
         * <code>string nick = 2;</code>
         */
        private void setNickBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected here with an exception, the same rule
            // the parser applies.
            checkByteStringIsUtf8(value);

            nick_ = value.toStringUtf8();
        }

        public static final int ICON_FIELD_NUMBER = 3;
        public String icon_ = "";
        /**
         * <code>string icon = 3;</code>
         */
        public String getIcon() {
            return icon_;
        }
        /**
         * <code>string icon = 3;</code>
         */
        public ByteString
        getIconBytes() {
            return ByteString.copyFromUtf8(icon_);
        }
        /**
         * <code>string icon = 3;</code>
         */
        private void setIcon(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            icon_ = value;
        }
        /**
         * <code>string icon = 3;</code>
         */
        private void clearIcon() {

            icon_ = getDefaultInstance().getIcon();
        }
        /**
         * <code>string icon = 3;</code>
         */
        private void setIconBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            icon_ = value.toStringUtf8();
        }

        public static final int TAG_FIELD_NUMBER = 4;
        public YypRecommend.ValuableTag tag_;
        /**
         * <code>ValuableTag tag = 4;</code>
         */
        public boolean hasTag() {
            return tag_ != null;
        }
        /**
         * <code>ValuableTag tag = 4;</code>
         */
        public YypRecommend.ValuableTag getTag() {
            // This never returns null. Use hasTag to tell an unset field from a set but empty one.
            return tag_ == null ? YypRecommend.ValuableTag.getDefaultInstance() : tag_;
        }
        /**
         * <code>ValuableTag tag = 4;</code>
         */
        private void setTag(YypRecommend.ValuableTag value) {
            if (value == null) {
                throw new NullPointerException();
            }
            tag_ = value;

        }
        /**
         * <code>ValuableTag tag = 4;</code>
         */
        private void setTag(
                YypRecommend.ValuableTag.Builder builderForValue) {
            // The builder is built at this moment. Later changes to that builder do not reach this
            // message.
            tag_ = builderForValue.build();

        }
        /**
         * <code>ValuableTag tag = 4;</code>
         */
        private void mergeTag(YypRecommend.ValuableTag value) {
            // When no tag is held, or only the shared default is held, the incoming value is taken
            // as is, because merging into an empty message would give the same fields. Otherwise a
            // copy is built so the held message is not changed.
            if (tag_ != null &&
                    tag_ != YypRecommend.ValuableTag.getDefaultInstance()) {
                tag_ =
                        YypRecommend.ValuableTag.newBuilder(tag_).mergeFrom(value).buildPartial();
            } else {
                tag_ = value;
            }

        }
        /**
         * <code>ValuableTag tag = 4;</code>
         */
        private void clearTag() {
            // Null is the only unset state for field 4. After this, hasTag returns false and
            // getTag returns the default instance.
            tag_ = null;

        }

        public static final int SID_FIELD_NUMBER = 5;
        public long sid_;
        /**
         * <code>int64 sid = 5;</code>
         */
        public long getSid() {
            return sid_;
        }
        /**
         * <code>int64 sid = 5;</code>
         */
        private void setSid(long value) {

            sid_ = value;
        }
        /**
         * <code>int64 sid = 5;</code>
         */
        private void clearSid() {

            sid_ = 0L;
        }

        public static final int SSID_FIELD_NUMBER = 6;
        public long ssid_;
        /**
         * <code>int64 ssid = 6;</code>
         */
        public long getSsid() {
            return ssid_;
        }
        /**
         * <code>int64 ssid = 6;</code>
         */
        private void setSsid(long value) {

            ssid_ = value;
        }
        /**
         * <code>int64 ssid = 6;</code>
         */
        private void clearSsid() {

            ssid_ = 0L;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Zero numbers and empty strings are left off the wire, so they read back the same as
            // unset. Field 4 is the exception: it is written whenever it is non-null, even if the
            // sub-message itself is empty. Fields are written in ascending number order.
            if (uid_ != 0L) {
                output.writeInt64(1, uid_);
            }
            if (!nick_.isEmpty()) {
                output.writeString(2, getNick());
            }
            if (!icon_.isEmpty()) {
                output.writeString(3, getIcon());
            }
            if (tag_ != null) {
                output.writeMessage(4, getTag());
            }
            if (sid_ != 0L) {
                output.writeInt64(5, sid_);
            }
            if (ssid_ != 0L) {
                output.writeInt64(6, ssid_);
            }
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 means the size has not been computed yet. The cache is valid only
            // while the message stays unchanged after the first call. Mutation goes through
            // private setters and the Builder's copyOnWrite for that reason.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each check here must match writeTo exactly, or the reported size will differ from
            // the bytes written. For example, uid 150 costs 3 bytes (one tag byte and two varint
            // bytes), and uid -1 costs 11, because a negative int64 always takes ten varint bytes.
            if (uid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, uid_);
            }
            if (!nick_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(2, getNick());
            }
            if (!icon_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(3, getIcon());
            }
            if (tag_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(4, getTag());
            }
            if (sid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(5, sid_);
            }
            if (ssid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(6, ssid_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static RecommendValuableUser parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static RecommendValuableUser parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RecommendValuableUser parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static RecommendValuableUser parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RecommendValuableUser parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static RecommendValuableUser parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static RecommendValuableUser parseFrom(CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static RecommendValuableUser parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RecommendValuableUser parseDelimitedFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RecommendValuableUser parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(RecommendValuableUser prototype) {
            // Only the prototype's set fields are copied in, following the merge rules in the
            // VISIT case.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        RecommendValuableUser, Builder> implements
                RecommendValuableUserOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>int64 uid = 1;</code>
             */
            public long getUid() {
                return instance.getUid();
            }
            /**
             * <code>int64 uid = 1;</code>
             */
            public Builder setUid(long value) {
                // copyOnWrite copies the held instance before the first change after build.
                // Messages built earlier therefore keep their values.
                copyOnWrite();
                instance.setUid(value);
                return this;
            }
            /**
             * <code>int64 uid = 1;</code>
             */
            public Builder clearUid() {
                copyOnWrite();
                instance.clearUid();
                return this;
            }

            /**
             * <code>string nick = 2;</code>
             */
            public String getNick() {
                return instance.getNick();
            }
            /**
             * <code>string nick = 2;</code>
             */
            public ByteString
            getNickBytes() {
                return instance.getNickBytes();
            }
            /**
             * <code>string nick = 2;</code>
             */
            public Builder setNick(
                    String value) {
                copyOnWrite();
                instance.setNick(value);
                return this;
            }
            /**
             * <code>string nick = 2;</code>
             */
            public Builder clearNick() {
                copyOnWrite();
                instance.clearNick();
                return this;
            }
            /**
             * <code>string nick = 2;</code>
             */
            public Builder setNickBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setNickBytes(value);
                return this;
            }

            /**
             * <code>string icon = 3;</code>
             */
            public String getIcon() {
                return instance.getIcon();
            }
            /**
             * <code>string icon = 3;</code>
             */
            public ByteString
            getIconBytes() {
                return instance.getIconBytes();
            }
            /**
             * <code>string icon = 3;</code>
             */
            public Builder setIcon(
                    String value) {
                copyOnWrite();
                instance.setIcon(value);
                return this;
            }
            /**
             * <code>string icon = 3;</code>
             */
            public Builder clearIcon() {
                copyOnWrite();
                instance.clearIcon();
                return this;
            }
            /**
             * <code>string icon = 3;</code>
             */
            public Builder setIconBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setIconBytes(value);
                return this;
            }

            /**
             * <code>ValuableTag tag = 4;</code>
             */
            public boolean hasTag() {
                return instance.hasTag();
            }
            /**
             * <code>ValuableTag tag = 4;</code>
             */
            public YypRecommend.ValuableTag getTag() {
                return instance.getTag();
            }
            /**
             * <code>ValuableTag tag = 4;</code>
             */
            public Builder setTag(YypRecommend.ValuableTag value) {
                copyOnWrite();
                instance.setTag(value);
                return this;
            }
            /**
             * <code>ValuableTag tag = 4;</code>
             */
            public Builder setTag(
                    YypRecommend.ValuableTag.Builder builderForValue) {
                copyOnWrite();
                instance.setTag(builderForValue);
                return this;
            }
            /**
             * <code>ValuableTag tag = 4;</code>
             */
            public Builder mergeTag(YypRecommend.ValuableTag value) {
                copyOnWrite();
                instance.mergeTag(value);
                return this;
            }
            /**
             * <code>ValuableTag tag = 4;</code>
             */
            public Builder clearTag() {
                copyOnWrite();
                instance.clearTag();
                return this;
            }

            /**
             * <code>int64 sid = 5;</code>
             */
            public long getSid() {
                return instance.getSid();
            }
            /**
             * <code>int64 sid = 5;</code>
             */
            public Builder setSid(long value) {
                copyOnWrite();
                instance.setSid(value);
                return this;
            }
            /**
             * <code>int64 sid = 5;</code>
             */
            public Builder clearSid() {
                copyOnWrite();
                instance.clearSid();
                return this;
            }

            /**
             * <code>int64 ssid = 6;</code>
             */
            public long getSsid() {
                return instance.getSsid();
            }
            /**
             * <code>int64 ssid = 6;</code>
             */
            public Builder setSsid(long value) {
                copyOnWrite();
                instance.setSsid(value);
                return this;
            }
            /**
             * <code>int64 ssid = 6;</code>
             */
            public Builder clearSsid() {
                copyOnWrite();
                instance.clearSsid();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RecommendValuableUser();
                }
                // A non-null result reports the message as initialized. None of the fields here is
                // required, so this case never returns null.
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
                    RecommendValuableUser other = (RecommendValuableUser) arg1;
                    // For each field the visitor gets both values and whether each one is set.
                    // When merging, a set value from other replaces the value held here, and an
                    // unset one leaves it alone.
                    uid_ = visitor.visitLong(
                            uid_ != 0L, uid_,
                            other.uid_ != 0L, other.uid_);
                    nick_ = visitor.visitString(
                            !nick_.isEmpty(), nick_,
                            !other.nick_.isEmpty(), other.nick_);
                    icon_ = visitor.visitString(
                            !icon_.isEmpty(), icon_,
                            !other.icon_.isEmpty(), other.icon_);
                    // The sub-message is passed as is. A null on either side means that side is
                    // unset.
                    tag_ = visitor.visitMessage(tag_, other.tag_);
                    sid_ = visitor.visitLong(
                            sid_ != 0L, sid_,
                            other.sid_ != 0L, other.sid_);
                    ssid_ = visitor.visitLong(
                            ssid_ != 0L, ssid_,
                            other.ssid_ != 0L, other.ssid_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {

                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        // parse errors are rethrown unchecked, carrying the partly read message
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                // Tag 0 is what readTag returns at the end of input, and it ends
                                // the loop normally.
                                case 0:
                                    done = true;
                                    break;
                                // Unknown tags are skipped and dropped, so a field this class does
                                // not know is lost when the message is written again. skipField
                                // returns false on an end-group tag, and that stops the loop.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Each case label is a wire tag, (field number << 3) | wire type.
                                // For example, 8 is field 1 as a varint, 18 is field 2 as
                                // length-delimited, and 34 is field 4 as length-delimited. A new
                                // field needs its own label computed the same way.
                                case 8: {

                                    uid_ = input.readInt64();
                                    break;
                                }
                                case 18: {
                                    // Invalid UTF-8 is rejected here with
                                    // InvalidProtocolBufferException, so nick_ and icon_ always
                                    // hold text that can be encoded again.
                                    String s = input.readStringRequireUtf8();

                                    nick_ = s;
                                    break;
                                }
                                case 26: {
                                    String s = input.readStringRequireUtf8();

                                    icon_ = s;
                                    break;
                                }
                                case 34: {
                                    // If field 4 shows up again, or was already set, the new
                                    // sub-message is merged into the one held so far instead of
                                    // replacing it. Its set fields overwrite the old ones and its
                                    // unset fields keep the old values.
                                    YypRecommend.ValuableTag.Builder subBuilder = null;
                                    if (tag_ != null) {
                                        subBuilder = tag_.toBuilder();
                                    }
                                    tag_ = input.readMessage(YypRecommend.ValuableTag.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(tag_);
                                        tag_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                case 40: {

                                    sid_ = input.readInt64();
                                    break;
                                }
                                case 48: {

                                    ssid_ = input.readInt64();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The parse error keeps the partly read message so callers can inspect
                            // it. The exception is wrapped unchecked because dynamicMethod
                            // declares no checked exceptions.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Any other I/O failure is reported as the same exception type as a
                            // parse error.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // This is double-checked locking on the volatile PARSER, so only one parser is
                    // ever created and it is shared across threads.
                    if (PARSER == null) {
                        synchronized (RecommendValuableUser.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        public static final RecommendValuableUser DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new RecommendValuableUser();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static RecommendValuableUser getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<RecommendValuableUser> PARSER;

        public static Parser<RecommendValuableUser> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
