/*
 * Defines a protobuf-lite message with five fields: a business name, a scene, a 64-bit uid, a
 * 32-bit ip and an opaque byte payload. Presence is tracked in bitField0_, one bit per field.
 * Values enter either through the nested builder, whose setters call the private setters here, or
 * through MERGE_FROM_STREAM when a parseFrom overload decodes wire bytes. writeTo and
 * getSerializedSize emit only fields whose bit is set, followed by any unknown fields kept from
 * parsing. IS_INITIALIZED passes only when all five bits are set, so the library's build and parse
 * checks reject a message missing any of them.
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

/**
 * DEFAULT_INSTANCE is the immutable template that newBuilder, the parsers and the clear methods
 * start from.
 */
public final class AntiGetPcid$AntiGetPcidProxyHwRequest extends GeneratedMessageLite<AntiGetPcid$AntiGetPcidProxyHwRequest, AntiGetPcid$AntiGetPcidProxyHwRequest.ProxyHwRequestBuilder> implements AntiGetPcid$AntiGetPcidProxyHwRequestOrBuilder {
    public static final AntiGetPcid$AntiGetPcidProxyHwRequest DEFAULT_INSTANCE = new AntiGetPcid$AntiGetPcidProxyHwRequest();
    /**
     * Wire field numbers, in this order: biz name 1, scene 2, uid 3, ip 4, sdk data 5. The tags
     * matched in MERGE_FROM_STREAM and the numbers used in writeTo must agree with them.
     */
    public static final int BIZ_NAME_FIELD_NUMBER = 1;
    public static final int IP_FIELD_NUMBER = 4;
    /**
     * Created lazily under a class lock in GET_PARSER. It is volatile so that the double-checked
     * read sees a fully built parser.
     */
    public static volatile Parser<AntiGetPcid$AntiGetPcidProxyHwRequest> PARSER = null;
    public static final int SCENE_FIELD_NUMBER = 2;
    public static final int SDK_DATA_FIELD_NUMBER = 5;
    public static final int UID_FIELD_NUMBER = 3;
    /**
     * Presence bits are 1 biz name, 2 scene, 4 uid, 8 ip and 16 sdk data. A set bit, not a
     * non-default value, decides whether a field is written and whether IS_INITIALIZED passes, so
     * an explicit empty string still counts as present.
     */
    public int bitField0_;
    public int ip_;
    public long uid_;
    /**
     * Cached result of IS_INITIALIZED: -1 not yet checked, 1 all five fields present, 0 at least
     * one missing.
     */
    public byte memoizedIsInitialized = -1;
    public String bizName_ = "";
    public String scene_ = "";
    public ByteString sdkData_ = ByteString.EMPTY;

    @Override
    public boolean hasBizName() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public String getBizName() {
        return this.bizName_;
    }

    @Override
    public ByteString getBizNameBytes() {
        // Encodes a fresh UTF-8 copy on every call; no byte form is cached.
        return ByteString.copyFromUtf8(this.bizName_);
    }

    /**
     * A null value throws NullPointerException before the presence bit is touched, so a failed
     * call leaves the message unchanged.
     */
    private void setBizName(String value) {
        if (value != null) {
            this.bitField0_ |= 1;
            this.bizName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearBizName() {
        // -2 is ~1, so only the biz name bit is cleared; the value goes back to the default
        // instance's empty string.
        this.bitField0_ &= -2;
        this.bizName_ = getDefaultInstance().getBizName();
    }

    private void setBizNameBytes(ByteString value) {
        if (value != null) {
            this.bitField0_ |= 1;
            this.bizName_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public boolean hasScene() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public String getScene() {
        return this.scene_;
    }

    @Override
    public ByteString getSceneBytes() {
        return ByteString.copyFromUtf8(this.scene_);
    }

    private void setScene(String value) {
        if (value != null) {
            this.bitField0_ |= 2;
            this.scene_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearScene() {
        // -3 is ~2, so only the scene bit is cleared.
        this.bitField0_ &= -3;
        this.scene_ = getDefaultInstance().getScene();
    }

    private void setSceneBytes(ByteString value) {
        if (value != null) {
            this.bitField0_ |= 2;
            this.scene_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public boolean hasUid() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override
    public long getUid() {
        return this.uid_;
    }

    /**
     * Any long is accepted; negative values travel as unsigned 64-bit varints.
     */
    private void setUid(long value) {
        this.bitField0_ |= 4;
        this.uid_ = value;
    }

    private void clearUid() {
        // -5 is ~4, so only the uid bit is cleared.
        this.bitField0_ &= -5;
        this.uid_ = 0;
    }

    @Override
    public boolean hasIp() {
        return (this.bitField0_ & 8) == 8;
    }

    @Override
    public int getIp() {
        return this.ip_;
    }

    /**
     * Any int is accepted. writeUInt32 treats it as unsigned, so a negative value costs five
     * varint bytes on the wire.
     */
    private void setIp(int value) {
        this.bitField0_ |= 8;
        this.ip_ = value;
    }

    private void clearIp() {
        // -9 is ~8, so only the ip bit is cleared.
        this.bitField0_ &= -9;
        this.ip_ = 0;
    }

    @Override
    public boolean hasSdkData() {
        return (this.bitField0_ & 16) == 16;
    }

    @Override
    public ByteString getSdkData() {
        return this.sdkData_;
    }

    /**
     * Stores the given ByteString as is and sets bit 16; null throws without setting the bit.
     */
    private void setSdkData(ByteString value) {
        if (value != null) {
            this.bitField0_ |= 16;
            this.sdkData_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearSdkData() {
        // -17 is ~16; the value returns to ByteString.EMPTY taken from the default instance.
        this.bitField0_ &= -17;
        this.sdkData_ = getDefaultInstance().getSdkData();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field-number order, each only when its bit is set. The
        // bytes produced must match what getSerializedSize counts for the same state.
        if ((this.bitField0_ & 1) == 1) {
            output.writeString(1, getBizName());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeString(2, getScene());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeUInt64(3, this.uid_);
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeUInt32(4, this.ip_);
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeBytes(5, this.sdkData_);
        }
        // Unknown fields stored by parseUnknownField are written last, so fields this class does
        // not know survive a parse-then-write round trip.
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize starts at -1 in the base class; any other value is a cached size
        // returned without recomputing. Example: biz name "ab" alone costs 1 tag byte + 1 length
        // byte + 2 data bytes = 4.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeStringSize(1, getBizName());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeStringSize(2, getScene());
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeUInt64Size(3, this.uid_);
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeUInt32Size(4, this.ip_);
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeBytesSize(5, this.sdkData_);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the library as the prototype. Decoding
     * then runs through MERGE_FROM_STREAM, and the library rejects the result if any of the five
     * fields is absent.
     */
    public static AntiGetPcid$AntiGetPcidProxyHwRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AntiGetPcid$AntiGetPcidProxyHwRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AntiGetPcid$AntiGetPcidProxyHwRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AntiGetPcid$AntiGetPcidProxyHwRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AntiGetPcid$AntiGetPcidProxyHwRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AntiGetPcid$AntiGetPcidProxyHwRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can share one stream.
     */
    public static AntiGetPcid$AntiGetPcidProxyHwRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AntiGetPcid$AntiGetPcidProxyHwRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AntiGetPcid$AntiGetPcidProxyHwRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AntiGetPcid$AntiGetPcidProxyHwRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the default instance, so every presence bit is clear until a setter runs.
     */
    public static ProxyHwRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges prototype through VISIT with MergeFromVisitor, copying only the fields present in
     * prototype.
     */
    public static ProxyHwRequestBuilder newBuilder(AntiGetPcid$AntiGetPcidProxyHwRequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // In MERGE_FROM_STREAM this flag serves as the parse loop's keep-going condition.
        boolean shouldMemoize = true;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AntiGetPcid$AntiGetPcidProxyHwRequest();
            case IS_INITIALIZED:
                boolean shouldMemoize2;
                // A non-null return means initialized and null means not. The cached byte
                // short-circuits repeat checks.
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == (byte) 1) {
                    return DEFAULT_INSTANCE;
                }
                if (isInitialized == (byte) 0) {
                    return null;
                }
                // arg0 says whether to cache the outcome. The nested checks require all five
                // fields; for example, a message with biz name, scene, uid and ip but no sdk data
                // reaches the hasSdkData test and returns null.
                shouldMemoize2 = (Boolean) arg0;
                if (!hasBizName()) {
                    if (shouldMemoize2) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                } else if (hasScene()) {
                    if (!hasUid()) {
                        if (shouldMemoize2) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    } else if (hasIp()) {
                        if (!hasSdkData()) {
                            if (shouldMemoize2) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        } else if (shouldMemoize2) {
                            this.memoizedIsInitialized = (byte) 1;
                        }
                        return DEFAULT_INSTANCE;
                    } else {
                        if (shouldMemoize2) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                } else {
                    if (shouldMemoize2) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                }
            case MAKE_IMMUTABLE:
                // No field holds a mutable collection, so there is nothing to freeze here beyond
                // what the base class does.
                return null;
            case NEW_BUILDER:
                return new ProxyHwRequestBuilder();
            case VISIT:
                // For each field the visitor picks between this value and other's using both
                // presence flags. Only a merge also ORs the presence bits, so a field set in
                // either message ends up marked present.
                Visitor visitor = (Visitor) arg0;
                AntiGetPcid$AntiGetPcidProxyHwRequest other = (AntiGetPcid$AntiGetPcidProxyHwRequest) arg1;
                this.bizName_ = visitor.visitString(hasBizName(), this.bizName_, other.hasBizName(), other.bizName_);
                this.scene_ = visitor.visitString(hasScene(), this.scene_, other.hasScene(), other.scene_);
                this.uid_ = visitor.visitLong(hasUid(), this.uid_, other.hasUid(), other.uid_);
                this.ip_ = visitor.visitInt(hasIp(), this.ip_, other.hasIp(), other.ip_);
                this.sdkData_ = visitor.visitByteString(hasSdkData(), this.sdkData_, other.hasSdkData(), other.sdkData_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads until the end tag (0) or an unparseable unknown field.
                while (shouldMemoize) {
                    try {
                        // A tag is the field number shifted left three bits plus the wire type. So
                        // 10 = 1<<3|2 (length-delimited biz name), 18 = 2<<3|2, 24 = 3<<3|0
                        // (varint uid), 32 = 4<<3|0 and 42 = 5<<3|2.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                String s = input.readString();
                                // If a field repeats in the input, each occurrence overwrites the
                                // last, so the final value read wins.
                                this.bitField0_ |= 1;
                                this.bizName_ = s;
                            } else if (tag == 18) {
                                String s2 = input.readString();
                                this.bitField0_ |= 2;
                                this.scene_ = s2;
                            } else if (tag == 24) {
                                this.bitField0_ |= 4;
                                this.uid_ = input.readUInt64();
                            } else if (tag == 32) {
                                this.bitField0_ |= 8;
                                this.ip_ = input.readUInt32();
                            } else if (tag == 42) {
                                this.bitField0_ |= 16;
                                this.sdkData_ = input.readBytes();
                            } else if (!parseUnknownField(tag, input)) {
                                shouldMemoize = false;
                            }
                        } else {
                            shouldMemoize = false;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Checked parse errors are wrapped in RuntimeException because
                        // dynamicMethod declares none. The partial message is attached so the
                        // library can unwrap and report it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the unlocked read skips the monitor once the parser
                // exists, and the second check inside stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (AntiGetPcid$AntiGetPcidProxyHwRequest.class) {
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
        // Freezes the shared default instance once, at class load, before any builder or parser
        // copies it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AntiGetPcid$AntiGetPcidProxyHwRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AntiGetPcid$AntiGetPcidProxyHwRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Edits a private copy of the message. Each setter calls copyOnWrite first, so a message
     * already returned by build is not altered, then delegates to the message's private setter;
     * getters read the current copy.
     */
    public static final class ProxyHwRequestBuilder extends GeneratedMessageLite.Builder<AntiGetPcid$AntiGetPcidProxyHwRequest, ProxyHwRequestBuilder> implements AntiGetPcid$AntiGetPcidProxyHwRequestOrBuilder {
        public ProxyHwRequestBuilder() {
            super(AntiGetPcid$AntiGetPcidProxyHwRequest.DEFAULT_INSTANCE);
        }

        @Override
        public String getBizName() {
            return instance.getBizName();
        }

        @Override
        public ByteString getBizNameBytes() {
            return instance.getBizNameBytes();
        }

        @Override
        public int getIp() {
            return instance.getIp();
        }

        @Override
        public String getScene() {
            return instance.getScene();
        }

        @Override
        public ByteString getSceneBytes() {
            return instance.getSceneBytes();
        }

        @Override
        public ByteString getSdkData() {
            return instance.getSdkData();
        }

        @Override
        public long getUid() {
            return instance.getUid();
        }

        @Override
        public boolean hasBizName() {
            return instance.hasBizName();
        }

        @Override
        public boolean hasIp() {
            return instance.hasIp();
        }

        @Override
        public boolean hasScene() {
            return instance.hasScene();
        }

        @Override
        public boolean hasSdkData() {
            return instance.hasSdkData();
        }

        @Override
        public boolean hasUid() {
            return instance.hasUid();
        }

        /**
         * Null throws NullPointerException from the message's setter, after copyOnWrite has
         * already run.
         */
        public ProxyHwRequestBuilder setBizName(String value) {
            copyOnWrite();
            instance.setBizName(value);
            return this;
        }

        /**
         * Sets presence bit 8; every int value is accepted.
         */
        public ProxyHwRequestBuilder setIp(int value) {
            copyOnWrite();
            instance.setIp(value);
            return this;
        }

        public ProxyHwRequestBuilder setScene(String value) {
            copyOnWrite();
            instance.setScene(value);
            return this;
        }

        public ProxyHwRequestBuilder setSdkData(ByteString value) {
            copyOnWrite();
            instance.setSdkData(value);
            return this;
        }

        /**
         * Sets presence bit 4; negative longs are allowed and encode as unsigned.
         */
        public ProxyHwRequestBuilder setUid(long value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }
    }
}
