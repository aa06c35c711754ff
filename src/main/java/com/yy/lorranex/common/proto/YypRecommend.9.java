package com.yy.lorranex.common.proto;

public final class YypRecommend {

    /**
     * Message with two int64 ids and five string fields. Every field uses implicit presence: 0 and
     * "" are the defaults and are never written, so a field explicitly set to 0 or "" cannot be
     * told apart from one never set.
     */
    public static final class RecommendAmuseRoom extends com.google.protobuf.GeneratedMessageLite<
            RecommendAmuseRoom, RecommendAmuseRoom.Builder> implements
            RecommendAmuseRoomOrBuilder {

        /**
         * Field numbers are part of the wire format. Changing one makes data written earlier
         * decode into the wrong field or be skipped.
         */
        public static final int SID_FIELD_NUMBER = 1;
        public long sid_;

        public long getSid() {
            return sid_;
        }

        private void setSid(long value) {

            sid_ = value;
        }

        private void clearSid() {

            sid_ = 0L;
        }

        public static final int SSID_FIELD_NUMBER = 2;
        public long ssid_;

        public long getSsid() {
            return ssid_;
        }

        private void setSsid(long value) {

            ssid_ = value;
        }

        private void clearSsid() {

            ssid_ = 0L;
        }

        public static final int OWNAME_FIELD_NUMBER = 3;
        public String owName_ = "";

        public String getOwName() {
            return owName_;
        }

        public com.google.protobuf.ByteString getOwNameBytes() {
            // Encodes a new ByteString on every call. Callers that need the bytes repeatedly
            // should hold on to the result.
            return com.google.protobuf.ByteString.copyFromUtf8(owName_);
        }

        private void setOwName(
                String value) {
            // Null is rejected rather than stored. Serialization and the merge step both call
            // isEmpty() on these strings, so a null would fail later, far from its cause. Use
            // clearOwName to reset the field.
            if (value == null) {
                throw new NullPointerException();
            }

            owName_ = value;
        }

        private void clearOwName() {

            // Resets to the default instance's value, "", so the field is left out of the wire
            // output again.
            owName_ = getDefaultInstance().getOwName();
        }

        private void setOwNameBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 throws before the assignment, so the field keeps its previous value on
            // failure.
            checkByteStringIsUtf8(value);

            owName_ = value.toStringUtf8();
        }

        public static final int CHANNELNAME_FIELD_NUMBER = 4;
        public String channelName_ = "";

        public String getChannelName() {
            return channelName_;
        }

        public com.google.protobuf.ByteString getChannelNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(channelName_);
        }

        private void setChannelName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            channelName_ = value;
        }

        private void clearChannelName() {

            channelName_ = getDefaultInstance().getChannelName();
        }

        private void setChannelNameBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            channelName_ = value.toStringUtf8();
        }

        public static final int CHANNELLOGO_FIELD_NUMBER = 5;
        public String channelLogo_ = "";

        public String getChannelLogo() {
            return channelLogo_;
        }

        public com.google.protobuf.ByteString getChannelLogoBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(channelLogo_);
        }

        private void setChannelLogo(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            channelLogo_ = value;
        }

        private void clearChannelLogo() {

            channelLogo_ = getDefaultInstance().getChannelLogo();
        }

        private void setChannelLogoBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            channelLogo_ = value.toStringUtf8();
        }

        public static final int RECOMMENDTAG_FIELD_NUMBER = 6;
        public String recommendTag_ = "";

        public String getRecommendTag() {
            return recommendTag_;
        }

        public com.google.protobuf.ByteString getRecommendTagBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(recommendTag_);
        }

        private void setRecommendTag(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            recommendTag_ = value;
        }

        private void clearRecommendTag() {

            recommendTag_ = getDefaultInstance().getRecommendTag();
        }

        private void setRecommendTagBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            recommendTag_ = value.toStringUtf8();
        }

        public static final int RECOMMENDTAGSHORT_FIELD_NUMBER = 7;
        public String recommendTagShort_ = "";

        public String getRecommendTagShort() {
            return recommendTagShort_;
        }

        public com.google.protobuf.ByteString getRecommendTagShortBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(recommendTagShort_);
        }

        private void setRecommendTagShort(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            recommendTagShort_ = value;
        }

        private void clearRecommendTagShort() {

            recommendTagShort_ = getDefaultInstance().getRecommendTagShort();
        }

        private void setRecommendTagShortBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            recommendTagShort_ = value.toStringUtf8();
        }

        public static RecommendAmuseRoom parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static RecommendAmuseRoom parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecommendAmuseRoom parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static RecommendAmuseRoom parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecommendAmuseRoom parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static RecommendAmuseRoom parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RecommendAmuseRoom parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RecommendAmuseRoom parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RecommendAmuseRoom parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static RecommendAmuseRoom parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts from the default instance, so every field begins at 0 or "".
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(RecommendAmuseRoom prototype) {
            // Goes through the merge rule, so zero or empty fields of the prototype are simply not
            // copied. Because the base is already default, the result equals the prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RecommendAmuseRoom();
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
                    RecommendAmuseRoom other = (RecommendAmuseRoom) arg1;
                    // On merge, the other message's value replaces this one only when it is
                    // non-zero or non-empty. Merging a message with sid 0 leaves this sid
                    // unchanged.
                    sid_ = visitor.visitLong(sid_ != 0L, sid_,
                            other.sid_ != 0L, other.sid_);
                    ssid_ = visitor.visitLong(ssid_ != 0L, ssid_,
                            other.ssid_ != 0L, other.ssid_);
                    owName_ = visitor.visitString(!owName_.isEmpty(), owName_,
                            !other.owName_.isEmpty(), other.owName_);
                    channelName_ = visitor.visitString(!channelName_.isEmpty(), channelName_,
                            !other.channelName_.isEmpty(), other.channelName_);
                    channelLogo_ = visitor.visitString(!channelLogo_.isEmpty(), channelLogo_,
                            !other.channelLogo_.isEmpty(), other.channelLogo_);
                    recommendTag_ = visitor.visitString(!recommendTag_.isEmpty(), recommendTag_,
                            !other.recommendTag_.isEmpty(), other.recommendTag_);
                    recommendTagShort_ = visitor.visitString(!recommendTagShort_.isEmpty(), recommendTagShort_,
                            !other.recommendTagShort_.isEmpty(), other.recommendTagShort_);
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {

                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Each tag is (field number << 3) | wire type. Tag 0 means the input
                            // is exhausted, so parsing stops there.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unrecognised tags are skipped and their data is not kept, so
                                    // re-serializing a parsed message drops them. skipField
                                    // returns false on an end-group tag, which also ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // 8 = (1 << 3) | 0, field 1 (sid) as a varint. 16 below is the
                                // same for field 2 (ssid).
                                case 8: {

                                    // readInt64 accepts any varint up to 10 bytes, so negative ids
                                    // round-trip.
                                    sid_ = input.readInt64();
                                    break;
                                }
                                case 16: {

                                    ssid_ = input.readInt64();
                                    break;
                                }
                                // 26 = (3 << 3) | 2, field 3 as a length-delimited string. 34, 42,
                                // 50 and 58 are fields 4 to 7 the same way. If a field appears
                                // more than once in the stream, the last value wins.
                                case 26: {
                                    // Rejects bytes that are not valid UTF-8 with
                                    // InvalidProtocolBufferException instead of storing a mangled
                                    // string.
                                    String s = input.readStringRequireUtf8();

                                    owName_ = s;
                                    break;
                                }
                                case 34: {
                                    String s = input.readStringRequireUtf8();

                                    channelName_ = s;
                                    break;
                                }
                                case 42: {
                                    String s = input.readStringRequireUtf8();

                                    channelLogo_ = s;
                                    break;
                                }
                                case 50: {
                                    String s = input.readStringRequireUtf8();

                                    recommendTag_ = s;
                                    break;
                                }
                                case 58: {
                                    String s = input.readStringRequireUtf8();

                                    recommendTagShort_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Both failure paths attach the partly filled message to the exception.
                        // Fields read before the error remain readable from it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                    // a finished merge falls through and returns the default instance
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation. PARSER is volatile, so a thread that sees it
                    // non-null without taking the lock also sees a fully constructed parser.
                    if (PARSER == null) {
                        synchronized (RecommendAmuseRoom.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Any MethodToInvoke not handled above ends here.
            throw new UnsupportedOperationException();
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. Once computed, it is cached and
            // returned without looking at the fields again.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (sid_ != 0L) {
                // Tag byte plus varint. sid 1 takes 1 + 1 = 2 bytes; any negative sid takes 1 + 10
                // = 11 bytes because int64 is not zigzag-encoded.
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, sid_);
            }
            if (ssid_ != 0L) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, ssid_);
            }
            if (!owName_.isEmpty()) {
                // Tag byte, length varint, then the UTF-8 bytes. For example, "abc" takes 1 + 1 +
                // 3 = 5 bytes. Multi-byte characters count per encoded byte, not per char.
                size += com.google.protobuf.CodedOutputStream.computeStringSize(3, getOwName());
            }
            if (!channelName_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(4, getChannelName());
            }
            if (!channelLogo_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(5, getChannelLogo());
            }
            if (!recommendTag_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(6, getRecommendTag());
            }
            if (!recommendTagShort_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(7, getRecommendTagShort());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Fields are written in ascending field-number order. The skip conditions here must
            // match getSerializedSize exactly, or the cached size will disagree with the bytes
            // written.
            if (sid_ != 0L) {
                output.writeInt64(1, sid_);
            }
            if (ssid_ != 0L) {
                output.writeInt64(2, ssid_);
            }
            if (!owName_.isEmpty()) {
                output.writeString(3, getOwName());
            }
            if (!channelName_.isEmpty()) {
                output.writeString(4, getChannelName());
            }
            if (!channelLogo_.isEmpty()) {
                output.writeString(5, getChannelLogo());
            }
            if (!recommendTag_.isEmpty()) {
                output.writeString(6, getRecommendTag());
            }
            if (!recommendTagShort_.isEmpty()) {
                output.writeString(7, getRecommendTagShort());
            }
        }

        public static final RecommendAmuseRoom DEFAULT_INSTANCE;

        static {
            // Shared template for every builder and for parsing. It holds 0 and "" in all fields.
            DEFAULT_INSTANCE = new RecommendAmuseRoom();
            // From here on, the default instance must not change. Builders copy it before the
            // first write instead of modifying it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static RecommendAmuseRoom getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile com.google.protobuf.Parser<RecommendAmuseRoom> PARSER;

        public static com.google.protobuf.Parser<RecommendAmuseRoom> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Wraps one message instance. The message's setters are private, so outside code changes
         * values only through this builder.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        RecommendAmuseRoom, Builder> implements
                RecommendAmuseRoomOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public long getSid() {
                return instance.getSid();
            }

            public Builder setSid(long value) {
                // copyOnWrite runs before every mutation. Without it, a set would alter a message
                // already returned by build() or the shared default instance.
                copyOnWrite();
                instance.setSid(value);
                return this;
            }

            public Builder clearSid() {
                copyOnWrite();
                instance.clearSid();
                return this;
            }


            public long getSsid() {
                return instance.getSsid();
            }

            public Builder setSsid(long value) {
                copyOnWrite();
                instance.setSsid(value);
                return this;
            }

            public Builder clearSsid() {
                copyOnWrite();
                instance.clearSsid();
                return this;
            }


            public String getOwName() {
                return instance.getOwName();
            }

            public com.google.protobuf.ByteString getOwNameBytes() {
                return instance.getOwNameBytes();
            }

            public Builder setOwName(
                    String value) {
                copyOnWrite();
                instance.setOwName(value);
                return this;
            }

            public Builder clearOwName() {
                copyOnWrite();
                instance.clearOwName();
                return this;
            }

            public Builder setOwNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setOwNameBytes(value);
                return this;
            }


            public String getChannelName() {
                return instance.getChannelName();
            }

            public com.google.protobuf.ByteString getChannelNameBytes() {
                return instance.getChannelNameBytes();
            }

            public Builder setChannelName(
                    String value) {
                copyOnWrite();
                instance.setChannelName(value);
                return this;
            }

            public Builder clearChannelName() {
                copyOnWrite();
                instance.clearChannelName();
                return this;
            }

            public Builder setChannelNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setChannelNameBytes(value);
                return this;
            }


            public String getChannelLogo() {
                return instance.getChannelLogo();
            }

            public com.google.protobuf.ByteString getChannelLogoBytes() {
                return instance.getChannelLogoBytes();
            }

            public Builder setChannelLogo(
                    String value) {
                copyOnWrite();
                instance.setChannelLogo(value);
                return this;
            }

            public Builder clearChannelLogo() {
                copyOnWrite();
                instance.clearChannelLogo();
                return this;
            }

            public Builder setChannelLogoBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setChannelLogoBytes(value);
                return this;
            }


            public String getRecommendTag() {
                return instance.getRecommendTag();
            }

            public com.google.protobuf.ByteString getRecommendTagBytes() {
                return instance.getRecommendTagBytes();
            }

            public Builder setRecommendTag(
                    String value) {
                copyOnWrite();
                instance.setRecommendTag(value);
                return this;
            }

            public Builder clearRecommendTag() {
                copyOnWrite();
                instance.clearRecommendTag();
                return this;
            }

            public Builder setRecommendTagBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setRecommendTagBytes(value);
                return this;
            }


            public String getRecommendTagShort() {
                return instance.getRecommendTagShort();
            }

            public com.google.protobuf.ByteString getRecommendTagShortBytes() {
                return instance.getRecommendTagShortBytes();
            }

            public Builder setRecommendTagShort(
                    String value) {
                copyOnWrite();
                instance.setRecommendTagShort(value);
                return this;
            }

            public Builder clearRecommendTagShort() {
                copyOnWrite();
                instance.clearRecommendTagShort();
                return this;
            }

            public Builder setRecommendTagShortBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setRecommendTagShortBytes(value);
                return this;
            }


        }
    }

    /**
     * Read-only view shared by the message and its Builder, so code that only reads can accept
     * either one.
     */
    public interface RecommendAmuseRoomOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {

        long getSid();

        long getSsid();

        String getOwName();

        com.google.protobuf.ByteString
        getOwNameBytes();

        String getChannelName();

        com.google.protobuf.ByteString
        getChannelNameBytes();

        String getChannelLogo();

        com.google.protobuf.ByteString
        getChannelLogoBytes();

        String getRecommendTag();

        com.google.protobuf.ByteString
        getRecommendTagBytes();

        String getRecommendTagShort();

        com.google.protobuf.ByteString
        getRecommendTagShortBytes();
    }


}
