/*
 * Declares protobuf-lite wire messages for one request/response pair, plus an enum of fixed
 * numeric constants. The request carries two 64-bit integers as fields 1 and 2. The response
 * carries two UTF-8 strings as fields 1 and 2. Each message class keeps a shared, frozen default
 * instance and a Builder that copies before it writes. writeTo and getSerializedSize encode only
 * fields that differ from their defaults, and the runtime sends creation, merging, stream parsing
 * and parser lookup through each class's dynamicMethod switch.
 */
package com.yy.lorranex.activity.bounty.api.model.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holder class only: its private constructor means no instance is ever made, and the nested types
 * are used through static access.
 */
public final class MobservActivityBounty {
    private MobservActivityBounty() {
    }

    /**
     * Protobuf enum whose numbers come from each constant's constructor argument, so getNumber
     * reports exactly those numbers.
     */
    public enum MobVoiceActivityBountyConstant implements Internal.EnumLite {
        noneOne(0),
        activityMin(1),
        activityMax(2013),
        activityServerType(20013),
        /**
         * Sentinel for numbers outside the known set; forNumber never returns it, and its
         * getNumber yields -1.
         */
        UNRECOGNIZED(-1);

        /**
         * Compile-time copies of the enum numbers, usable where a constant int expression is
         * needed, such as a switch case label.
         */
        public static final int activityMax_VALUE = 2013;
        public static final int activityMin_VALUE = 1;
        public static final int activityServerType_VALUE = 20013;
        public static final int noneOne_VALUE = 0;

        /**
         * Built once when the enum class loads and shared by every caller of internalGetValueMap.
         */
        private static final Internal.EnumLiteMap<MobVoiceActivityBountyConstant> internalValueMap = new com.yy.lorranex.activity.bounty.api.model.pb.b_2();
        private final int value;

        private MobVoiceActivityBountyConstant(int i) {
            this.value = i;
        }

        /**
         * Maps a wire number to its constant by checking 0, 1, 2013 and 20013 in turn; any other
         * number, including -1, falls through to null. For example, forNumber(2013) returns
         * activityMax and forNumber(5) returns null.
         */
        public static MobVoiceActivityBountyConstant forNumber(int i) {
            if (i == 0) {
                return noneOne;
            }
            if (i == 1) {
                return activityMin;
            }
            if (i == 2013) {
                return activityMax;
            }
            if (i != 20013) {
                return null;
            }
            return activityServerType;
        }

        /**
         * Kept for older callers; it behaves exactly like forNumber, including returning null for
         * unknown numbers.
         */
        @Deprecated
        public static MobVoiceActivityBountyConstant valueOf(int i) {
            return forNumber(i);
        }

        public static Internal.EnumLiteMap<MobVoiceActivityBountyConstant> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Returns the number stored at construction; for UNRECOGNIZED that is -1, which is not a
         * valid wire value.
         */
        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            return this.value;
        }
    }

    /**
     * Read-only view shared by the message and its Builder, so code that only reads the two ids
     * can take either one.
     */
    public interface BountyActivityInfoReqOrBuilder extends MessageLiteOrBuilder {
        long getToUid();

        long getUid();
    }

    /**
     * Immutable request message holding two int64 fields, uid as field 1 and toUid as field 2; the
     * private setters below change it only through the Builder.
     */
    public static final class BountyActivityInfoReq extends GeneratedMessageLite<BountyActivityInfoReq, BountyActivityInfoReq.Builder> implements BountyActivityInfoReqOrBuilder {
        /**
         * Shared prototype for parsing and building; the static block further down freezes it, so
         * it must never be changed after class load.
         */
        private static final BountyActivityInfoReq DEFAULT_INSTANCE = new BountyActivityInfoReq();
        /**
         * Field numbers used on the wire; each tag read in MERGE_FROM_STREAM is this number
         * shifted left by 3 and combined with wire type 0 (varint).
         */
        public static final int TOUID_FIELD_NUMBER = 2;
        public static final int UID_FIELD_NUMBER = 1;
        /**
         * Created lazily in GET_PARSER with double-checked locking; volatile makes the finished
         * parser visible to other threads.
         */
        private static volatile Parser<BountyActivityInfoReq> PARSER;
        /**
         * Both ids default to 0, and 0 is also the value meaning "not set": it is neither written
         * nor counted in the size.
         */
        private long toUid_;
        private long uid_;

        private BountyActivityInfoReq() {
        }

        @Override // com.yy.lorranex.activity.bounty.api.model.pb.MobservActivityBounty.BountyActivityInfoReqOrBuilder
        public long getUid() {
            return this.uid_;
        }

        /**
         * Private so a finished message stays immutable; Builder.setUid calls it only after
         * copyOnWrite.
         */
        private void setUid(long j) {
            this.uid_ = j;
        }

        /**
         * Restores the proto3 default of 0, which makes the field disappear from the encoded
         * output.
         */
        private void clearUid() {
            this.uid_ = 0;
        }

        @Override // com.yy.lorranex.activity.bounty.api.model.pb.MobservActivityBounty.BountyActivityInfoReqOrBuilder
        public long getToUid() {
            return this.toUid_;
        }

        private void setToUid(long j) {
            this.toUid_ = j;
        }

        private void clearToUid() {
            this.toUid_ = 0;
        }

        /**
         * Writes uid before toUid in ascending field order, omitting any field whose value is 0; a
         * message with both ids at 0 encodes to zero bytes.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            long j = this.uid_;
            // Only a zero check: negative ids are still written, each as a 10-byte varint because
            // int64 encoding sign-extends.
            if (j != 0) {
                codedOutputStream.writeInt64(1, j);
            }
            long j2 = this.toUid_;
            if (j2 != 0) {
                codedOutputStream.writeInt64(2, j2);
            }
        }

        /**
         * Computes the exact encoded length to match writeTo, then caches it in
         * memoizedSerializedSize; -1 there means "not yet computed".
         */
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            long j = this.uid_;
            if (j != 0) {
                // Each present field costs one tag byte plus its varint. For example, uid 1 adds 2
                // bytes and uid 300 adds 3, while a negative uid adds 11.
                i2 = 0 + CodedOutputStream.computeInt64Size(1, j);
            }
            long j2 = this.toUid_;
            if (j2 != 0) {
                i2 += CodedOutputStream.computeInt64Size(2, j2);
            }
            // Caching works only because a built message no longer changes; the Builder works on
            // its own copy.
            this.memoizedSerializedSize = i2;
            return i2;
        }

        /**
         * Each parseFrom overload passes DEFAULT_INSTANCE to the GeneratedMessageLite helpers as
         * the prototype; those helpers create a fresh instance and fill it through
         * MERGE_FROM_STREAM. The registry argument is handed on unchanged.
         */
        public static BountyActivityInfoReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (BountyActivityInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static BountyActivityInfoReq parseFrom(ByteString byteString, ExtensionRegistryLite naVar) throws InvalidProtocolBufferException {
            return (BountyActivityInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, naVar);
        }

        public static BountyActivityInfoReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (BountyActivityInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static BountyActivityInfoReq parseFrom(byte[] bArr, ExtensionRegistryLite naVar) throws InvalidProtocolBufferException {
            return (BountyActivityInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, naVar);
        }

        public static BountyActivityInfoReq parseFrom(InputStream inputStream) throws IOException {
            return (BountyActivityInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static BountyActivityInfoReq parseFrom(InputStream inputStream, ExtensionRegistryLite naVar) throws IOException {
            return (BountyActivityInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, naVar);
        }

        /**
         * Reads a varint length prefix first and parses only that many bytes, so several messages
         * can be read in sequence from one stream.
         */
        public static BountyActivityInfoReq parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (BountyActivityInfoReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static BountyActivityInfoReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite naVar) throws IOException {
            return (BountyActivityInfoReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, naVar);
        }

        public static BountyActivityInfoReq parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (BountyActivityInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static BountyActivityInfoReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite naVar) throws IOException {
            return (BountyActivityInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, naVar);
        }

        /**
         * Starts from the frozen default; the first setter call copies it before changing
         * anything.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Seeds a builder from an existing message through the VISIT merge, so only its nonzero
         * fields are copied over the zero defaults.
         */
        public static Builder newBuilder(BountyActivityInfoReq bountyActivityInfoReq) {
            Builder builder = (Builder) DEFAULT_INSTANCE.toBuilder();
            builder.mergeFrom(bountyActivityInfoReq);
            return builder;
        }

        /**
         * Mutable front end for the request; getters read the builder's current instance and
         * setters return this so calls can be chained.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<BountyActivityInfoReq, Builder> implements BountyActivityInfoReqOrBuilder {
            private Builder() {
                super(BountyActivityInfoReq.DEFAULT_INSTANCE);
            }

            @Override // com.yy.lorranex.activity.bounty.api.model.pb.MobservActivityBounty.BountyActivityInfoReqOrBuilder
            public long getUid() {
                return ((BountyActivityInfoReq) this.instance).getUid();
            }

            public Builder setUid(long j) {
                // Must come before the write: it makes the builder's instance private, so messages
                // built earlier, and the default, keep their values.
                copyOnWrite();
                ((BountyActivityInfoReq) this.instance).setUid(j);
                return this;
            }

            @Override // com.yy.lorranex.activity.bounty.api.model.pb.MobservActivityBounty.BountyActivityInfoReqOrBuilder
            public long getToUid() {
                return ((BountyActivityInfoReq) this.instance).getToUid();
            }

            public Builder setToUid(long j) {
                copyOnWrite();
                ((BountyActivityInfoReq) this.instance).setToUid(j);
                return this;
            }
        }

        /**
         * Single dispatch point the lite runtime calls for each generic operation; obj and obj2
         * carry operation-specific arguments.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            int i = 0;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new BountyActivityInfoReq();
                // A message with no required fields is always initialized; the runtime treats any
                // non-null return here as true.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing needs freezing because both fields are primitives; returning null ends
                // the step.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Field-by-field visit used for merging and comparing; each visitLong call gets a
                // presence flag and value for both this and the other message.
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                    BountyActivityInfoReq bountyActivityInfoReq = (BountyActivityInfoReq) obj2;
                    // Under a merge, a nonzero value in the other message replaces ours and a zero
                    // leaves ours alone. For example, this uid 5 merged with other uid 0 keeps 5,
                    // and merged with other uid 7 becomes 7.
                    this.uid_ = visitor.visitLong(this.uid_ != 0, this.uid_, bountyActivityInfoReq.uid_ != 0, bountyActivityInfoReq.uid_);
                    this.toUid_ = visitor.visitLong(this.toUid_ != 0, this.toUid_, bountyActivityInfoReq.toUid_ != 0, bountyActivityInfoReq.toUid_);
                    GeneratedMessageLite.MergeFromVisitor fVar = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                // Reads tags until end of input, filling fields as they appear; a field seen twice
                // keeps its last value.
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) obj;
                    ExtensionRegistryLite naVar = (ExtensionRegistryLite) obj2;
                    // Loops while i is 0; i is set to 1 at the end of input or on an end-group
                    // tag.
                    while (i == 0) {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                // Tag 8 is field 1 with varint wire type, so (1 << 3) | 0 selects
                                // uid.
                                if (readTag == 8) {
                                    this.uid_ = codedInputStream.readInt64();
                                    continue;
                                } else if (readTag == 16) {
                                    // Tag 16 is (2 << 3) | 0, field 2, selecting toUid.
                                    this.toUid_ = codedInputStream.readInt64();
                                    continue;
                                } else if (codedInputStream.skipField(readTag)) {
                                    // Unknown fields are skipped and not kept; skipField returns
                                    // false only for an end-group tag, which ends the loop.
                                    continue;
                                }
                            }
                            // Reached on tag 0 (end of input) or when skipField returns false.
                            i = 1;
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly filled message to the exception before wrapping
                            // it, so callers can inspect what was read before the failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Plain I/O failures are turned into InvalidProtocolBufferException
                            // with the same message and the partial message, so both kinds of
                            // failure surface the same way.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Creates one parser per class on first request; the second null check inside the
                // lock stops two threads from both creating one.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (BountyActivityInfoReq.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            // Reached only after the stream merge loop breaks out of the switch.
            return DEFAULT_INSTANCE;
        }

        static {
            // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in
            // source order; freezing it keeps the shared prototype unchanged.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static BountyActivityInfoReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Same parser as GET_PARSER, reached through the runtime's getParserForType.
         */
        public static Parser<BountyActivityInfoReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view of the response shared by the message and its Builder; each string also has a
     * UTF-8 ByteString form.
     */
    public interface BountyActivityInfoRespOrBuilder extends MessageLiteOrBuilder {
        String getImMessageTip();

        ByteString getImMessageTipBytes();

        String getRecommendUserTopTip();

        ByteString getRecommendUserTopTipBytes();
    }

    /**
     * Immutable response message with two proto3 string fields: recommendUserTopTip as field 1 and
     * imMessageTip as field 2.
     */
    public static final class BountyActivityInfoResp extends GeneratedMessageLite<BountyActivityInfoResp, BountyActivityInfoResp.Builder> implements BountyActivityInfoRespOrBuilder {
        private static final BountyActivityInfoResp DEFAULT_INSTANCE = new BountyActivityInfoResp();
        public static final int IMMESSAGETIP_FIELD_NUMBER = 2;
        private static volatile Parser<BountyActivityInfoResp> PARSER = null;
        public static final int RECOMMENDUSERTOPTIP_FIELD_NUMBER = 1;
        /**
         * Default to the empty string, never null; an empty string counts as unset and is not
         * encoded.
         */
        private String imMessageTip_ = "";
        private String recommendUserTopTip_ = "";

        private BountyActivityInfoResp() {
        }

        @Override // com.yy.lorranex.activity.bounty.api.model.pb.MobservActivityBounty.BountyActivityInfoRespOrBuilder
        public String getRecommendUserTopTip() {
            return this.recommendUserTopTip_;
        }

        @Override // com.yy.lorranex.activity.bounty.api.model.pb.MobservActivityBounty.BountyActivityInfoRespOrBuilder
        public ByteString getRecommendUserTopTipBytes() {
            // Encodes the stored String to UTF-8 bytes on every call rather than caching the
            // bytes.
            return ByteString.copyFromUtf8(this.recommendUserTopTip_);
        }

        /**
         * Rejects null with NullPointerException, because the write and size code call isEmpty on
         * the field.
         */
        private void setRecommendUserTopTip(String str) {
            if (str != null) {
                this.recommendUserTopTip_ = str;
                return;
            }
            throw new NullPointerException();
        }

        private void clearRecommendUserTopTip() {
            // Takes the empty string from the default instance, so the field is omitted on the
            // wire afterwards.
            this.recommendUserTopTip_ = getDefaultInstance().getRecommendUserTopTip();
        }

        private void setRecommendUserTopTipBytes(ByteString byteString) {
            if (byteString != null) {
                // Checks that the bytes are valid UTF-8 before decoding them and throws if they
                // are not; this matches the UTF-8 check readStringRequireUtf8 makes when parsing.
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.recommendUserTopTip_ = byteString.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        @Override // com.yy.lorranex.activity.bounty.api.model.pb.MobservActivityBounty.BountyActivityInfoRespOrBuilder
        public String getImMessageTip() {
            return this.imMessageTip_;
        }

        @Override // com.yy.lorranex.activity.bounty.api.model.pb.MobservActivityBounty.BountyActivityInfoRespOrBuilder
        public ByteString getImMessageTipBytes() {
            return ByteString.copyFromUtf8(this.imMessageTip_);
        }

        private void setImMessageTip(String str) {
            if (str != null) {
                this.imMessageTip_ = str;
                return;
            }
            throw new NullPointerException();
        }

        private void clearImMessageTip() {
            this.imMessageTip_ = getDefaultInstance().getImMessageTip();
        }

        private void setImMessageTipBytes(ByteString byteString) {
            if (byteString != null) {
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.imMessageTip_ = byteString.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Writes field 1 then field 2 as length-delimited strings, skipping any that are empty; an
         * all-empty response encodes to zero bytes.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!this.recommendUserTopTip_.isEmpty()) {
                codedOutputStream.writeString(1, getRecommendUserTopTip());
            }
            if (!this.imMessageTip_.isEmpty()) {
                codedOutputStream.writeString(2, getImMessageTip());
            }
        }

        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            if (!this.recommendUserTopTip_.isEmpty()) {
                // A string field costs a tag byte, a varint length and the UTF-8 bytes. For
                // example, "abc" takes 1 + 1 + 3 = 5 bytes, and a 200-byte string takes 1 + 2 +
                // 200 = 203.
                i2 = 0 + CodedOutputStream.computeStringSize(1, getRecommendUserTopTip());
            }
            if (!this.imMessageTip_.isEmpty()) {
                i2 += CodedOutputStream.computeStringSize(2, getImMessageTip());
            }
            this.memoizedSerializedSize = i2;
            return i2;
        }

        public static BountyActivityInfoResp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (BountyActivityInfoResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static BountyActivityInfoResp parseFrom(ByteString byteString, ExtensionRegistryLite naVar) throws InvalidProtocolBufferException {
            return (BountyActivityInfoResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, naVar);
        }

        public static BountyActivityInfoResp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (BountyActivityInfoResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static BountyActivityInfoResp parseFrom(byte[] bArr, ExtensionRegistryLite naVar) throws InvalidProtocolBufferException {
            return (BountyActivityInfoResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, naVar);
        }

        public static BountyActivityInfoResp parseFrom(InputStream inputStream) throws IOException {
            return (BountyActivityInfoResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static BountyActivityInfoResp parseFrom(InputStream inputStream, ExtensionRegistryLite naVar) throws IOException {
            return (BountyActivityInfoResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, naVar);
        }

        public static BountyActivityInfoResp parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (BountyActivityInfoResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static BountyActivityInfoResp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite naVar) throws IOException {
            return (BountyActivityInfoResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, naVar);
        }

        public static BountyActivityInfoResp parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (BountyActivityInfoResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static BountyActivityInfoResp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite naVar) throws IOException {
            return (BountyActivityInfoResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, naVar);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the non-empty strings of the given response onto the default through the VISIT
         * merge.
         */
        public static Builder newBuilder(BountyActivityInfoResp bountyActivityInfoResp) {
            Builder builder = (Builder) DEFAULT_INSTANCE.toBuilder();
            builder.mergeFrom(bountyActivityInfoResp);
            return builder;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<BountyActivityInfoResp, Builder> implements BountyActivityInfoRespOrBuilder {
            private Builder() {
                super(BountyActivityInfoResp.DEFAULT_INSTANCE);
            }

            @Override // com.yy.lorranex.activity.bounty.api.model.pb.MobservActivityBounty.BountyActivityInfoRespOrBuilder
            public String getRecommendUserTopTip() {
                return ((BountyActivityInfoResp) this.instance).getRecommendUserTopTip();
            }

            @Override // com.yy.lorranex.activity.bounty.api.model.pb.MobservActivityBounty.BountyActivityInfoRespOrBuilder
            public ByteString getRecommendUserTopTipBytes() {
                return ((BountyActivityInfoResp) this.instance).getRecommendUserTopTipBytes();
            }

            public Builder setRecommendUserTopTip(String str) {
                // Copies the instance first so earlier built responses are not changed; a null
                // argument then fails inside the private setter.
                copyOnWrite();
                ((BountyActivityInfoResp) this.instance).setRecommendUserTopTip(str);
                return this;
            }

            @Override // com.yy.lorranex.activity.bounty.api.model.pb.MobservActivityBounty.BountyActivityInfoRespOrBuilder
            public String getImMessageTip() {
                return ((BountyActivityInfoResp) this.instance).getImMessageTip();
            }

            @Override // com.yy.lorranex.activity.bounty.api.model.pb.MobservActivityBounty.BountyActivityInfoRespOrBuilder
            public ByteString getImMessageTipBytes() {
                return ((BountyActivityInfoResp) this.instance).getImMessageTipBytes();
            }

            public Builder setImMessageTip(String str) {
                copyOnWrite();
                ((BountyActivityInfoResp) this.instance).setImMessageTip(str);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            int i = 0;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new BountyActivityInfoResp();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Merge and compare visit for the two strings, with presence meaning "not empty".
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                    BountyActivityInfoResp bountyActivityInfoResp = (BountyActivityInfoResp) obj2;
                    // Under a merge, a non-empty string in the other message replaces ours and an
                    // empty one keeps ours; for example, ours "a" merged with other "" stays "a".
                    this.recommendUserTopTip_ = visitor.visitString(!this.recommendUserTopTip_.isEmpty(), this.recommendUserTopTip_, !bountyActivityInfoResp.recommendUserTopTip_.isEmpty(), bountyActivityInfoResp.recommendUserTopTip_);
                    this.imMessageTip_ = visitor.visitString(!this.imMessageTip_.isEmpty(), this.imMessageTip_, !bountyActivityInfoResp.imMessageTip_.isEmpty(), bountyActivityInfoResp.imMessageTip_);
                    GeneratedMessageLite.MergeFromVisitor fVar = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) obj;
                    ExtensionRegistryLite naVar = (ExtensionRegistryLite) obj2;
                    while (i == 0) {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                // Tag 10 is (1 << 3) | 2, field 1 with length-delimited wire type;
                                // invalid UTF-8 throws InvalidProtocolBufferException, which is
                                // then wrapped below.
                                if (readTag == 10) {
                                    this.recommendUserTopTip_ = codedInputStream.readStringRequireUtf8();
                                    continue;
                                } else if (readTag == 18) {
                                    // Tag 18 is (2 << 3) | 2, field 2, also read with the UTF-8
                                    // check.
                                    this.imMessageTip_ = codedInputStream.readStringRequireUtf8();
                                    continue;
                                } else if (codedInputStream.skipField(readTag)) {
                                    continue;
                                }
                            }
                            // Loop exit on end of input or an end-group tag, the same as in the
                            // request parser.
                            i = 1;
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
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (BountyActivityInfoResp.class) {
                            if (PARSER == null) {
                                // Lazily built once under the class lock; later calls return the
                                // cached volatile instance.
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
            // Freezes the shared response default once DEFAULT_INSTANCE exists, so builders and
            // parsers start from a fixed empty message.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static BountyActivityInfoResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<BountyActivityInfoResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
