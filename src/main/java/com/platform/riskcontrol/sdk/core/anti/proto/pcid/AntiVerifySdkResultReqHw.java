/*
 * Holds one six-field protocol buffer message (a name string, a 64-bit uid, an int ip, a result
 * byte string, an int token type and a token byte string) and converts it to and from the protobuf
 * wire format. A bit in bitField0_ records which fields have been set, and writeTo,
 * getSerializedSize, the required-field check and merging all consult those bits. dynamicMethod is
 * the single entry point the protobuf-lite runtime calls to create instances, builders and
 * parsers, to check initialization, to merge and to read from a stream. Parsing returns new
 * instances built from the shared immutable DEFAULT_INSTANCE, and ReqBuilder reads through to the
 * message it wraps.
 */
package com.platform.riskcontrol.sdk.core.anti.proto.pcid;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class AntiVerifySdkResultReqHw extends GeneratedMessageLite<AntiVerifySdkResultReqHw, AntiVerifySdkResultReqHw.ReqBuilder> implements AntiVerifySdkResultReqHwOrBuilder {
    /**
     * Field numbers are the proto tags; a wire tag is number << 3 | wire type, so BIZ_NAME (1,
     * length-delimited type 2) becomes 10 and UID (2, varint type 0) becomes 16, matching the tag
     * cases in MERGE_FROM_STREAM.
     */
    public static final int BIZ_NAME_FIELD_NUMBER = 1;
    /**
     * Shared empty prototype, made immutable in the static block; parsers, builders and the clear
     * methods start from it or take defaults from it.
     */
    public static final AntiVerifySdkResultReqHw DEFAULT_INSTANCE;
    public static final int IP_FIELD_NUMBER = 3;
    /**
     * Created lazily under the class lock in GET_PARSER; volatile lets other threads see the fully
     * built parser without locking.
     */
    public static volatile Parser<AntiVerifySdkResultReqHw> PARSER = null;
    public static final int RESULT_FIELD_NUMBER = 4;
    public static final int TOKEN_FIELD_NUMBER = 6;
    public static final int TOKEN_TYPE_FIELD_NUMBER = 5;
    public static final int UID_FIELD_NUMBER = 2;
    /**
     * Presence bits: 1 bizName, 2 uid, 4 ip, 8 result, 16 tokenType, 32 token; a field is written
     * and counted only when its bit is on.
     */
    public int bitField0_;
    public int ip_;
    public int tokenType_;
    public long uid_;
    /**
     * Cached required-field check: -1 not yet computed, 0 some field missing, 1 all six present.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Defaults below match proto2 defaults, so an unset field reads as "", 0 or an empty
     * ByteString rather than null.
     */
    public String bizName_ = "";
    public ByteString result_ = ByteString.EMPTY;
    public ByteString token_ = ByteString.EMPTY;

    /**
     * Each accessor forwards to the message held in instance, so has/get answers reflect whatever
     * that message currently contains.
     */
    public static final class ReqBuilder extends GeneratedMessageLite.Builder<AntiVerifySdkResultReqHw, ReqBuilder> implements AntiVerifySdkResultReqHwOrBuilder {
        public ReqBuilder() {
            super(AntiVerifySdkResultReqHw.DEFAULT_INSTANCE);
        }

        @Override // com.platform.riskcontrol.sdk.core.anti.proto.pcid.AntiVerifySdkResultReqHwOrBuilder
        public boolean hasBizName() {
            return ((AntiVerifySdkResultReqHw) this.instance).hasBizName();
        }

        @Override // com.platform.riskcontrol.sdk.core.anti.proto.pcid.AntiVerifySdkResultReqHwOrBuilder
        public String getBizName() {
            return ((AntiVerifySdkResultReqHw) this.instance).getBizName();
        }

        @Override // com.platform.riskcontrol.sdk.core.anti.proto.pcid.AntiVerifySdkResultReqHwOrBuilder
        public ByteString getBizNameBytes() {
            return ((AntiVerifySdkResultReqHw) this.instance).getBizNameBytes();
        }

        @Override // com.platform.riskcontrol.sdk.core.anti.proto.pcid.AntiVerifySdkResultReqHwOrBuilder
        public boolean hasUid() {
            return ((AntiVerifySdkResultReqHw) this.instance).hasUid();
        }

        @Override // com.platform.riskcontrol.sdk.core.anti.proto.pcid.AntiVerifySdkResultReqHwOrBuilder
        public long getUid() {
            return ((AntiVerifySdkResultReqHw) this.instance).getUid();
        }

        @Override // com.platform.riskcontrol.sdk.core.anti.proto.pcid.AntiVerifySdkResultReqHwOrBuilder
        public boolean hasIp() {
            return ((AntiVerifySdkResultReqHw) this.instance).hasIp();
        }

        @Override // com.platform.riskcontrol.sdk.core.anti.proto.pcid.AntiVerifySdkResultReqHwOrBuilder
        public int getIp() {
            return ((AntiVerifySdkResultReqHw) this.instance).getIp();
        }

        @Override // com.platform.riskcontrol.sdk.core.anti.proto.pcid.AntiVerifySdkResultReqHwOrBuilder
        public boolean hasResult() {
            return ((AntiVerifySdkResultReqHw) this.instance).hasResult();
        }

        @Override // com.platform.riskcontrol.sdk.core.anti.proto.pcid.AntiVerifySdkResultReqHwOrBuilder
        public ByteString getResult() {
            return ((AntiVerifySdkResultReqHw) this.instance).getResult();
        }

        @Override // com.platform.riskcontrol.sdk.core.anti.proto.pcid.AntiVerifySdkResultReqHwOrBuilder
        public boolean hasTokenType() {
            return ((AntiVerifySdkResultReqHw) this.instance).hasTokenType();
        }

        @Override // com.platform.riskcontrol.sdk.core.anti.proto.pcid.AntiVerifySdkResultReqHwOrBuilder
        public int getTokenType() {
            return ((AntiVerifySdkResultReqHw) this.instance).getTokenType();
        }

        @Override // com.platform.riskcontrol.sdk.core.anti.proto.pcid.AntiVerifySdkResultReqHwOrBuilder
        public boolean hasToken() {
            return ((AntiVerifySdkResultReqHw) this.instance).hasToken();
        }

        @Override // com.platform.riskcontrol.sdk.core.anti.proto.pcid.AntiVerifySdkResultReqHwOrBuilder
        public ByteString getToken() {
            return ((AntiVerifySdkResultReqHw) this.instance).getToken();
        }
    }

    @Override // com.platform.riskcontrol.sdk.core.anti.proto.pcid.AntiVerifySdkResultReqHwOrBuilder
    public boolean hasBizName() {
        // Bit 0 of bitField0_; true only after setBizName, setBizNameBytes, a merge or a parse
        // that saw tag 10.
        return (this.bitField0_ & 1) == 1;
    }

    @Override // com.platform.riskcontrol.sdk.core.anti.proto.pcid.AntiVerifySdkResultReqHwOrBuilder
    public String getBizName() {
        return this.bizName_;
    }

    @Override // com.platform.riskcontrol.sdk.core.anti.proto.pcid.AntiVerifySdkResultReqHwOrBuilder
    public ByteString getBizNameBytes() {
        // Encodes the stored String afresh on every call, so repeated calls allocate a new
        // ByteString each time.
        return ByteString.copyFromUtf8(this.bizName_);
    }

    private void setBizName(String str) {
        // Null is rejected before the presence bit changes, so a failed call leaves the message as
        // it was.
        if (str == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.bizName_ = str;
    }

    private void setBizNameBytes(ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        // Stores the decoded String, so bizName_ always holds a String whichever setter was used.
        this.bizName_ = byteString.toStringUtf8();
    }

    private void clearBizName() {
        // -2 is ~1, so only bit 0 is cleared and the other presence bits are kept.
        this.bitField0_ &= -2;
        // Resets to the default instance's value, which is the empty string.
        this.bizName_ = getDefaultInstance().getBizName();
    }

    @Override // com.platform.riskcontrol.sdk.core.anti.proto.pcid.AntiVerifySdkResultReqHwOrBuilder
    public boolean hasUid() {
        // Bit 1 (value 2) marks uid as present, even when the stored value is 0.
        return (this.bitField0_ & 2) == 2;
    }

    @Override // com.platform.riskcontrol.sdk.core.anti.proto.pcid.AntiVerifySdkResultReqHwOrBuilder
    public long getUid() {
        return this.uid_;
    }

    private void setUid(long j) {
        // Any long is accepted; on the wire it is encoded as uint64, so negative values take the
        // full 10-byte varint.
        this.bitField0_ |= 2;
        this.uid_ = j;
    }

    private void clearUid() {
        // -3 is ~2, clearing only the uid bit.
        this.bitField0_ &= -3;
        this.uid_ = 0L;
    }

    @Override // com.platform.riskcontrol.sdk.core.anti.proto.pcid.AntiVerifySdkResultReqHwOrBuilder
    public boolean hasIp() {
        // Bit 2 (value 4) marks ip as present.
        return (this.bitField0_ & 4) == 4;
    }

    @Override // com.platform.riskcontrol.sdk.core.anti.proto.pcid.AntiVerifySdkResultReqHwOrBuilder
    public int getIp() {
        return this.ip_;
    }

    /**
     * No range check; a negative int is still stored and later written as an unsigned 32-bit
     * varint.
     */
    private void setIp(int i) {
        this.bitField0_ |= 4;
        this.ip_ = i;
    }

    private void clearIp() {
        this.bitField0_ &= -5;
        // -5 is ~4, clearing only the ip bit.
        this.ip_ = 0;
    }

    @Override // com.platform.riskcontrol.sdk.core.anti.proto.pcid.AntiVerifySdkResultReqHwOrBuilder
    public boolean hasResult() {
        // Bit 3 (value 8) marks result as present; an explicitly set empty ByteString still
        // counts.
        return (this.bitField0_ & 8) == 8;
    }

    @Override // com.platform.riskcontrol.sdk.core.anti.proto.pcid.AntiVerifySdkResultReqHwOrBuilder
    public ByteString getResult() {
        return this.result_;
    }

    private void setResult(ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 8;
        this.result_ = byteString;
    }

    private void clearResult() {
        // -9 is ~8, clearing only the result bit before restoring the empty default.
        this.bitField0_ &= -9;
        this.result_ = getDefaultInstance().getResult();
    }

    @Override // com.platform.riskcontrol.sdk.core.anti.proto.pcid.AntiVerifySdkResultReqHwOrBuilder
    public boolean hasTokenType() {
        // Bit 4 (value 16) marks tokenType as present.
        return (this.bitField0_ & 16) == 16;
    }

    @Override // com.platform.riskcontrol.sdk.core.anti.proto.pcid.AntiVerifySdkResultReqHwOrBuilder
    public int getTokenType() {
        return this.tokenType_;
    }

    private void setTokenType(int i) {
        this.bitField0_ |= 16;
        this.tokenType_ = i;
    }

    private void clearTokenType() {
        // -17 is ~16, clearing only the tokenType bit.
        this.bitField0_ &= -17;
        this.tokenType_ = 0;
    }

    @Override // com.platform.riskcontrol.sdk.core.anti.proto.pcid.AntiVerifySdkResultReqHwOrBuilder
    public boolean hasToken() {
        // Bit 5 (value 32) marks token as present.
        return (this.bitField0_ & 32) == 32;
    }

    @Override // com.platform.riskcontrol.sdk.core.anti.proto.pcid.AntiVerifySdkResultReqHwOrBuilder
    public ByteString getToken() {
        return this.token_;
    }

    private void setToken(ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 32;
        this.token_ = byteString;
    }

    private void clearToken() {
        // -33 is ~32, clearing only the token bit.
        this.bitField0_ &= -33;
        this.token_ = getDefaultInstance().getToken();
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields are written in ascending field number and only when their presence bit is on, so
        // an unset field adds no bytes.
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeString(1, getBizName());
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeUInt64(2, this.uid_);
        }
        if ((this.bitField0_ & 4) == 4) {
            // writeUInt32 treats the int as unsigned; ip_ = -1 is written as 4294967295 in 5
            // varint bytes.
            codedOutputStream.writeUInt32(3, this.ip_);
        }
        if ((this.bitField0_ & 8) == 8) {
            codedOutputStream.writeBytes(4, this.result_);
        }
        if ((this.bitField0_ & 16) == 16) {
            codedOutputStream.writeUInt32(5, this.tokenType_);
        }
        if ((this.bitField0_ & 32) == 32) {
            codedOutputStream.writeBytes(6, this.token_);
        }
        // Unknown fields kept from parsing are appended last, so data from unrecognized tags
        // survives a parse-then-write round trip.
        this.unknownFields.writeTo(codedOutputStream);
    }

    @Override // com.google.protobuf.AbstractMessageLite
    public int getSerializedSize() {
        // -1 means not yet computed; once a size is stored, later calls return it without
        // recomputing.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Sums tag plus payload for each present field; for example, bizName "ab" alone costs 1
        // tag byte + 1 length byte + 2 = 4, and adding uid 300 adds 1 tag byte + 2 varint bytes,
        // giving 7.
        int computeStringSize = ((this.bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeStringSize(1, getBizName()) : 0) + ((this.bitField0_ & 2) == 2 ? CodedOutputStream.computeUInt64Size(2, this.uid_) : 0) + ((this.bitField0_ & 4) == 4 ? CodedOutputStream.computeUInt32Size(3, this.ip_) : 0) + ((this.bitField0_ & 8) == 8 ? CodedOutputStream.computeBytesSize(4, this.result_) : 0) + ((this.bitField0_ & 16) == 16 ? CodedOutputStream.computeUInt32Size(5, this.tokenType_) : 0) + ((this.bitField0_ & 32) == 32 ? CodedOutputStream.computeBytesSize(6, this.token_) : 0) + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = computeStringSize;
        return computeStringSize;
    }

    public static ReqBuilder newBuilder() {
        // The builder starts from the empty default instance, so every field begins unset.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ReqBuilder newBuilder(AntiVerifySdkResultReqHw antiVerifySdkResultReqHw) {
        // Copies the given message's set fields over the empty default by way of the merge
        // visitor.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(antiVerifySdkResultReqHw);
    }

    public static AntiVerifySdkResultReqHw parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        // Malformed bytes raise InvalidProtocolBufferException; the runtime's parseFrom also
        // checks initialization, so input missing any of the six required fields fails too.
        return (AntiVerifySdkResultReqHw) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AntiVerifySdkResultReqHw parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AntiVerifySdkResultReqHw) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static AntiVerifySdkResultReqHw parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (AntiVerifySdkResultReqHw) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static AntiVerifySdkResultReqHw parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AntiVerifySdkResultReqHw) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static AntiVerifySdkResultReqHw parseFrom(InputStream inputStream) throws IOException {
        return (AntiVerifySdkResultReqHw) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AntiVerifySdkResultReqHw parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (AntiVerifySdkResultReqHw) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AntiVerifySdkResultReqHw parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Reads a varint length prefix and then that many bytes, which lets several messages share
        // one stream.
        return (AntiVerifySdkResultReqHw) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AntiVerifySdkResultReqHw parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (AntiVerifySdkResultReqHw) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AntiVerifySdkResultReqHw parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (AntiVerifySdkResultReqHw) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AntiVerifySdkResultReqHw parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (AntiVerifySdkResultReqHw) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Loop flag for MERGE_FROM_STREAM: 0 keeps reading, 1 stops.
        byte b = 0;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AntiVerifySdkResultReqHw();
            case IS_INITIALIZED:
                // A cached 1 or 0 is answered at once; only the -1 state runs the field checks
                // below.
                byte b2 = this.memoizedIsInitialized;
                if (b2 == 1) {
                    return DEFAULT_INSTANCE;
                }
                if (b2 == 0) {
                    return null;
                }
                // obj says whether this check may store its answer in memoizedIsInitialized.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // All six fields are required: the first absent one makes the check fail,
                // returning null as false.
                if (!hasBizName()) {
                    if (booleanValue) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                } else if (!hasUid()) {
                    if (booleanValue) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                } else if (!hasIp()) {
                    if (booleanValue) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                } else if (!hasResult()) {
                    if (booleanValue) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                } else if (!hasTokenType()) {
                    if (booleanValue) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                } else if (!hasToken()) {
                    if (booleanValue) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                } else {
                    if (booleanValue) {
                        this.memoizedIsInitialized = (byte) 1;
                    }
                    // A non-null return stands for true; DEFAULT_INSTANCE is just a convenient
                    // non-null value.
                    return DEFAULT_INSTANCE;
                }
            case MAKE_IMMUTABLE:
                // Nothing to freeze, as the message has no repeated or nested fields.
                return null;
            case NEW_BUILDER:
                return new ReqBuilder();
            case VISIT:
                // obj2 is the other message; for each field the visitor picks between this value
                // and the other's, using both presence flags.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                AntiVerifySdkResultReqHw antiVerifySdkResultReqHw = (AntiVerifySdkResultReqHw) obj2;
                this.bizName_ = visitor.visitString(hasBizName(), this.bizName_, antiVerifySdkResultReqHw.hasBizName(), antiVerifySdkResultReqHw.bizName_);
                this.uid_ = visitor.visitLong(hasUid(), this.uid_, antiVerifySdkResultReqHw.hasUid(), antiVerifySdkResultReqHw.uid_);
                this.ip_ = visitor.visitInt(hasIp(), this.ip_, antiVerifySdkResultReqHw.hasIp(), antiVerifySdkResultReqHw.ip_);
                this.result_ = visitor.visitByteString(hasResult(), this.result_, antiVerifySdkResultReqHw.hasResult(), antiVerifySdkResultReqHw.result_);
                this.tokenType_ = visitor.visitInt(hasTokenType(), this.tokenType_, antiVerifySdkResultReqHw.hasTokenType(), antiVerifySdkResultReqHw.tokenType_);
                this.token_ = visitor.visitByteString(hasToken(), this.token_, antiVerifySdkResultReqHw.hasToken(), antiVerifySdkResultReqHw.token_);
                // Presence bits are combined only for a merge; other visitors leave bitField0_
                // unchanged.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= antiVerifySdkResultReqHw.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                // Loops until tag 0, the end of input, or until parseUnknownField reports an
                // end-group tag.
                while (b == 0) {
                    try {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag == 0) {
                                b = 1;
                            } else if (readTag == 10) {
                                String readString = codedInputStream.readString();
                                this.bitField0_ |= 1;
                                this.bizName_ = readString;
                            } else if (readTag == 16) {
                                this.bitField0_ |= 2;
                                this.uid_ = codedInputStream.readUInt64();
                            } else if (readTag == 24) {
                                this.bitField0_ |= 4;
                                this.ip_ = codedInputStream.readUInt32();
                            } else if (readTag == 34) {
                                this.bitField0_ |= 8;
                                this.result_ = codedInputStream.readBytes();
                            } else if (readTag == 40) {
                                // Tag 40 is field 5, a varint.
                                this.bitField0_ |= 16;
                                this.tokenType_ = codedInputStream.readUInt32();
                            } else if (readTag == 50) {
                                this.bitField0_ |= 32;
                                this.token_ = codedInputStream.readBytes();
                            } else if (!parseUnknownField(readTag, codedInputStream)) {
                                b = 1;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The unchecked exception carries the partly filled message so the
                            // runtime can unwrap it for the caller.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    } finally {
                    }
                }
            // MERGE_FROM_STREAM falls through to here once the loop ends, and both cases reach the
            // final return of DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the unlocked test skips the lock once PARSER exists, and
                // the locked test stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (AntiVerifySdkResultReqHw.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
        // The default instance is built and frozen once at class load, before any parse or builder
        // can use it.
        AntiVerifySdkResultReqHw antiVerifySdkResultReqHw = new AntiVerifySdkResultReqHw();
        DEFAULT_INSTANCE = antiVerifySdkResultReqHw;
        antiVerifySdkResultReqHw.makeImmutable();
    }

    public static AntiVerifySdkResultReqHw getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AntiVerifySdkResultReqHw> parser() {
        // Goes through the GET_PARSER case of dynamicMethod, so it returns the shared lazily
        // created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
