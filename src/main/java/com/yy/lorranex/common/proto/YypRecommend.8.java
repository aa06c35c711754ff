package com.yy.lorranex.common.proto;

import com.google.protobuf.AbstractMessageLite;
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
     * Implemented by both the message and its Builder, so read-only code can take either.
     */
    public interface AmuseRecommendUserOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>int64 sid = 1;</code>
         */
        long getSid();

        /**
         * <code>int64 ssid = 2;</code>
         */
        long getSsid();

        /**
         * <code>string userName = 3;</code>
         */
        String getUserName();
        /**
         * <code>string userName = 3;</code>
         */
        ByteString
        getUserNameBytes();

        /**
         * <code>string userAvatar = 4;</code>
         */
        String getUserAvatar();
        /**
         * <code>string userAvatar = 4;</code>
         */
        ByteString
        getUserAvatarBytes();

        /**
         * <code>int64 uid = 5;</code>
         */
        long getUid();

        /**
         * <code>string recommendTag = 6;</code>
         */
        String getRecommendTag();
        /**
         * <code>string recommendTag = 6;</code>
         */
        ByteString
        getRecommendTagBytes();

        /**
         * <code>int32 userSex = 7;</code>
         */
        int getUserSex();
    }

    /**
     * Proto3 message of seven scalar fields. The private setters are called only by Builder on its
     * own copy, after copyOnWrite.
     */
    public  static final class AmuseRecommendUser extends
            GeneratedMessageLite<
                    AmuseRecommendUser, AmuseRecommendUser.Builder> implements
            AmuseRecommendUserOrBuilder {

        public static final int SID_FIELD_NUMBER = 1;
        public long sid_;
        /**
         * <code>int64 sid = 1;</code>
         */
        public long getSid() {
            return sid_;
        }
        /**
         * <code>int64 sid = 1;</code>
         */
        private void setSid(long value) {

            sid_ = value;
        }
        /**
         * <code>int64 sid = 1;</code>
         */
        private void clearSid() {

            sid_ = 0L;
        }

        public static final int SSID_FIELD_NUMBER = 2;
        public long ssid_;
        /**
         * <code>int64 ssid = 2;</code>
         */
        public long getSsid() {
            return ssid_;
        }
        /**
         * <code>int64 ssid = 2;</code>
         */
        private void setSsid(long value) {

            ssid_ = value;
        }
        /**
         * <code>int64 ssid = 2;</code>
         */
        private void clearSsid() {

            ssid_ = 0L;
        }

        public static final int USERNAME_FIELD_NUMBER = 3;
        public String userName_ = "";
        /**
         * <code>string userName = 3;</code>
         */
        public String getUserName() {
            return userName_;
        }
        /**
         * <code>string userName = 3;</code>
         */
        public ByteString
        getUserNameBytes() {
            // Encodes a new ByteString on every call; nothing is cached.
            return ByteString.copyFromUtf8(userName_);
        }
        /**
         * <code>string userName = 3;</code>
         */
        private void setUserName(
                String value) {
            // Null is refused because writeTo and getSerializedSize call isEmpty on this field.
            // Use clearUserName or "" for an unset value.
            if (value == null) { throw new NullPointerException(); }

            userName_ = value;
        }
        /**
         * <code>string userName = 3;</code>
         */
        private void clearUserName() {

            // Resets the field to the default instance's value, the empty string, which writeTo
            // treats as absent.
            userName_ = getDefaultInstance().getUserName();
        }
        /**
         * <code>string userName = 3;</code>
         */
        private void setUserNameBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            // Bytes that are not valid UTF-8 are refused before decoding, so the field never holds
            // replacement characters from a lossy decode.
            AbstractMessageLite.checkByteStringIsUtf8(value);

            userName_ = value.toStringUtf8();

        }

        public static final int USERAVATAR_FIELD_NUMBER = 4;
        public String userAvatar_ = "";
        /**
         * <code>string userAvatar = 4;</code>
         */
        public String getUserAvatar() {
            return userAvatar_;
        }
        /**
         * <code>string userAvatar = 4;</code>
         */
        public ByteString
        getUserAvatarBytes() {
            return ByteString.copyFromUtf8(userAvatar_);
        }
        /**
         * <code>string userAvatar = 4;</code>
         */
        private void setUserAvatar(
                String value) {
            // Null is refused for the same reason as userName: the serializers call isEmpty on
            // this field.
            if (value == null) { throw new NullPointerException(); }

            userAvatar_ = value;
        }
        /**
         * <code>string userAvatar = 4;</code>
         */
        private void clearUserAvatar() {

            userAvatar_ = getDefaultInstance().getUserAvatar();
        }
        /**
         * <code>string userAvatar = 4;</code>
         */
        private void setUserAvatarBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            AbstractMessageLite.checkByteStringIsUtf8(value);

            userAvatar_ = value.toStringUtf8();

        }

        public static final int UID_FIELD_NUMBER = 5;
        public long uid_;
        /**
         * <code>int64 uid = 5;</code>
         */
        public long getUid() {
            return uid_;
        }
        /**
         * <code>int64 uid = 5;</code>
         */
        private void setUid(long value) {

            uid_ = value;
        }
        /**
         * <code>int64 uid = 5;</code>
         */
        private void clearUid() {

            uid_ = 0L;
        }

        public static final int RECOMMENDTAG_FIELD_NUMBER = 6;
        public String recommendTag_ = "";
        /**
         * <code>string recommendTag = 6;</code>
         */
        public String getRecommendTag() {
            return recommendTag_;
        }
        /**
         * <code>string recommendTag = 6;</code>
         */
        public ByteString
        getRecommendTagBytes() {
            return ByteString.copyFromUtf8(recommendTag_);
        }
        /**
         * <code>string recommendTag = 6;</code>
         */
        private void setRecommendTag(
                String value) {
            // Null is refused for the same reason as userName: the serializers call isEmpty on
            // this field.
            if (value == null) { throw new NullPointerException(); }

            recommendTag_ = value;
        }
        /**
         * <code>string recommendTag = 6;</code>
         */
        private void clearRecommendTag() {

            recommendTag_ = getDefaultInstance().getRecommendTag();
        }
        /**
         * <code>string recommendTag = 6;</code>
         */
        private void setRecommendTagBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            AbstractMessageLite.checkByteStringIsUtf8(value);

            recommendTag_ = value.toStringUtf8();

        }

        public static final int USERSEX_FIELD_NUMBER = 7;
        public int userSex_;
        /**
         * <code>int32 userSex = 7;</code>
         */
        public int getUserSex() {
            return userSex_;
        }
        /**
         * <code>int32 userSex = 7;</code>
         */
        private void setUserSex(int value) {

            userSex_ = value;
        }
        /**
         * <code>int32 userSex = 7;</code>
         */
        private void clearUserSex() {

            userSex_ = 0;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Proto3 rule: zero numbers and empty strings are not written, so a reader cannot tell
            // 0 or "" from a field that was never set. Fields go out in field-number order.
            if (sid_ != 0L) {
                output.writeInt64(1, sid_);
            }
            if (ssid_ != 0L) {
                output.writeInt64(2, ssid_);
            }
            if (!userName_.isEmpty()) {
                output.writeString(3, getUserName());
            }
            if (!userAvatar_.isEmpty()) {
                output.writeString(4, getUserAvatar());
            }
            if (uid_ != 0L) {
                output.writeInt64(5, uid_);
            }
            if (!recommendTag_.isEmpty()) {
                output.writeString(6, getRecommendTag());
            }
            if (userSex_ != 0) {
                output.writeInt32(7, userSex_);
            }
        }

        public int getSerializedSize() {
            // -1 means the size has not been computed yet. The cached size is kept for the life of
            // the object, so it is only right while no field changes after the first call.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Uses the same default-skipping rule as writeTo, so the size matches the bytes
            // written. For example, sid_ = 150 costs 1 tag byte plus 2 varint bytes = 3, and any
            // negative value costs 1 + 10 = 11.
            if (sid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, sid_);
            }
            if (ssid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(2, ssid_);
            }
            if (!userName_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(3, getUserName());
            }
            if (!userAvatar_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(4, getUserAvatar());
            }
            if (uid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(5, uid_);
            }
            if (!recommendTag_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(6, getRecommendTag());
            }
            // A negative int32 is sign-extended to 64 bits on the wire, so userSex_ = -1 costs 1 +
            // 10 bytes, not 1 + 5.
            if (userSex_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(7, userSex_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static AmuseRecommendUser parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Malformed input fails with InvalidProtocolBufferException. Fields absent from the
            // data keep their zero or empty defaults.
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AmuseRecommendUser parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AmuseRecommendUser parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AmuseRecommendUser parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AmuseRecommendUser parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static AmuseRecommendUser parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Expects a varint length prefix before the message bytes, as written by writeDelimitedTo,
         * and returns null if the stream is already at its end.
         */
        public static AmuseRecommendUser parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static AmuseRecommendUser parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AmuseRecommendUser parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static AmuseRecommendUser parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(AmuseRecommendUser prototype) {
            // Merging into a fresh copy of the default takes only the prototype's non-default
            // fields, which gives the same values as the prototype.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Every setter copies before writing, so messages already returned from build() stay
         * unchanged when the builder is reused.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AmuseRecommendUser, Builder> implements
                AmuseRecommendUserOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>int64 sid = 1;</code>
             */
            public long getSid() {
                return instance.getSid();
            }
            /**
             * <code>int64 sid = 1;</code>
             */
            public Builder setSid(long value) {
                // copyOnWrite must come before every mutation. The builder starts on the shared
                // DEFAULT_INSTANCE or on a message already built, and without the copy a setter
                // would change that object.
                copyOnWrite();
                instance.setSid(value);
                return this;
            }
            /**
             * <code>int64 sid = 1;</code>
             */
            public Builder clearSid() {
                copyOnWrite();
                instance.clearSid();
                return this;
            }

            /**
             * <code>int64 ssid = 2;</code>
             */
            public long getSsid() {
                return instance.getSsid();
            }
            /**
             * <code>int64 ssid = 2;</code>
             */
            public Builder setSsid(long value) {
                copyOnWrite();
                instance.setSsid(value);
                return this;
            }
            /**
             * <code>int64 ssid = 2;</code>
             */
            public Builder clearSsid() {
                copyOnWrite();
                instance.clearSsid();
                return this;
            }

            /**
             * <code>string userName = 3;</code>
             */
            public String getUserName() {
                return instance.getUserName();
            }
            /**
             * <code>string userName = 3;</code>
             */
            public ByteString
            getUserNameBytes() {
                return instance.getUserNameBytes();
            }
            /**
             * <code>string userName = 3;</code>
             */
            public Builder setUserName(
                    String value) {
                copyOnWrite();
                instance.setUserName(value);
                return this;
            }
            /**
             * <code>string userName = 3;</code>
             */
            public Builder clearUserName() {
                copyOnWrite();
                instance.clearUserName();
                return this;
            }
            /**
             * <code>string userName = 3;</code>
             */
            public Builder setUserNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setUserNameBytes(value);
                return this;
            }

            /**
             * <code>string userAvatar = 4;</code>
             */
            public String getUserAvatar() {
                return instance.getUserAvatar();
            }
            /**
             * <code>string userAvatar = 4;</code>
             */
            public ByteString
            getUserAvatarBytes() {
                return instance.getUserAvatarBytes();
            }
            /**
             * <code>string userAvatar = 4;</code>
             */
            public Builder setUserAvatar(
                    String value) {
                copyOnWrite();
                instance.setUserAvatar(value);
                return this;
            }
            /**
             * <code>string userAvatar = 4;</code>
             */
            public Builder clearUserAvatar() {
                copyOnWrite();
                instance.clearUserAvatar();
                return this;
            }
            /**
             * <code>string userAvatar = 4;</code>
             */
            public Builder setUserAvatarBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setUserAvatarBytes(value);
                return this;
            }

            /**
             * <code>int64 uid = 5;</code>
             */
            public long getUid() {
                return instance.getUid();
            }
            /**
             * <code>int64 uid = 5;</code>
             */
            public Builder setUid(long value) {
                copyOnWrite();
                instance.setUid(value);
                return this;
            }
            /**
             * <code>int64 uid = 5;</code>
             */
            public Builder clearUid() {
                copyOnWrite();
                instance.clearUid();
                return this;
            }

            /**
             * <code>string recommendTag = 6;</code>
             */
            public String getRecommendTag() {
                return instance.getRecommendTag();
            }
            /**
             * <code>string recommendTag = 6;</code>
             */
            public ByteString
            getRecommendTagBytes() {
                return instance.getRecommendTagBytes();
            }
            /**
             * <code>string recommendTag = 6;</code>
             */
            public Builder setRecommendTag(
                    String value) {
                copyOnWrite();
                instance.setRecommendTag(value);
                return this;
            }
            /**
             * <code>string recommendTag = 6;</code>
             */
            public Builder clearRecommendTag() {
                copyOnWrite();
                instance.clearRecommendTag();
                return this;
            }
            /**
             * <code>string recommendTag = 6;</code>
             */
            public Builder setRecommendTagBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setRecommendTagBytes(value);
                return this;
            }

            /**
             * <code>int32 userSex = 7;</code>
             */
            public int getUserSex() {
                return instance.getUserSex();
            }
            /**
             * <code>int32 userSex = 7;</code>
             */
            public Builder setUserSex(int value) {
                copyOnWrite();
                instance.setUserSex(value);
                return this;
            }
            /**
             * <code>int32 userSex = 7;</code>
             */
            public Builder clearUserSex() {
                copyOnWrite();
                instance.clearUserSex();
                return this;
            }
        }
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AmuseRecommendUser();
                }
                // The message has no required fields, so nothing is checked here.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // There are no repeated or map fields to freeze, so nothing is done.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AmuseRecommendUser other = (AmuseRecommendUser) arg1;
                    // The flags tell the visitor which side holds a non-default value. When
                    // merging, a field of other replaces this one only if other's is non-zero or
                    // non-empty.
                    sid_ = visitor.visitLong(sid_ != 0L, sid_, other.sid_ != 0L, other.sid_);
                    ssid_ = visitor.visitLong(ssid_ != 0L, ssid_, other.ssid_ != 0L, other.ssid_);
                    userName_ = visitor.visitString(!userName_.isEmpty(), userName_,
                            !other.userName_.isEmpty(), other.userName_);
                    userAvatar_ = visitor.visitString(!userAvatar_.isEmpty(), userAvatar_,
                            !other.userAvatar_.isEmpty(), other.userAvatar_);
                    uid_ = visitor.visitLong(uid_ != 0L, uid_, other.uid_ != 0L, other.uid_);
                    recommendTag_ = visitor.visitString(!recommendTag_.isEmpty(), recommendTag_,
                            !other.recommendTag_.isEmpty(), other.recommendTag_);
                    userSex_ = visitor.visitInt(userSex_ != 0, userSex_,
                            other.userSex_ != 0, other.userSex_);
                    return this;
                }
                // Reads tags until readTag returns 0 at end of input. A tag is the field number
                // shifted left three bits plus the wire type: field 1 as a varint is 1<<3|0 = 8,
                // and field 3 as a length-delimited string is 3<<3|2 = 26. This case has no return
                // after the loop, so it falls through to GET_DEFAULT_INSTANCE.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields are dropped rather than kept. skipField
                                    // returns false on an end-group tag, which also ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {

                                    // A field seen twice keeps the last value read, as protobuf
                                    // requires for scalar fields.
                                    sid_ = input.readInt64();
                                    break;
                                }
                                case 16: {

                                    ssid_ = input.readInt64();
                                    break;
                                }
                                case 26: {
                                    // Invalid UTF-8 raises InvalidProtocolBufferException here
                                    // instead of being stored.
                                    String s = input.readStringRequireUtf8();

                                    userName_ = s;
                                    break;
                                }
                                case 34: {
                                    String s = input.readStringRequireUtf8();

                                    userAvatar_ = s;
                                    break;
                                }
                                case 40: {

                                    uid_ = input.readInt64();
                                    break;
                                }
                                case 50: {
                                    String s = input.readStringRequireUtf8();

                                    recommendTag_ = s;
                                    break;
                                }
                                case 56: {

                                    userSex_ = input.readInt32();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot declare checked exceptions, so they are wrapped,
                        // and the partly read message travels with the exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are turned into the protocol exception type, so
                        // callers see one kind of cause.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking. PARSER is volatile, so a thread that sees it
                    // non-null also sees a fully built parser; the lock keeps two threads from
                    // each creating one.
                    if (PARSER == null) {    synchronized (AmuseRecommendUser.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }
        public static final AmuseRecommendUser DEFAULT_INSTANCE;
        static {
            // The default instance is built and made immutable at class load, before newBuilder or
            // any parser can use it.
            DEFAULT_INSTANCE = new AmuseRecommendUser();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static AmuseRecommendUser getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<AmuseRecommendUser> PARSER;

        public static Parser<AmuseRecommendUser> parser() {
            // Returns the lazily created PARSER through the GET_PARSER case of dynamicMethod.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
