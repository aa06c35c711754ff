/*
 * Defines a protobuf-lite message with one byte-string field, pcid, whose presence is bit 1 of
 * bitField0_. It follows the same flow as the request: parseFrom overloads feed MERGE_FROM_STREAM,
 * and writeTo and getSerializedSize emit the field only when its bit is set. IS_INITIALIZED treats
 * pcid as required, so the library rejects parsed bytes that lack it. The nested builder exposes
 * getters only, so values come from parsing or from merging an existing message through
 * newBuilder(prototype).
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

public final class AntiGetPcid$AntiGetPcidProxyHwResponse extends GeneratedMessageLite<AntiGetPcid$AntiGetPcidProxyHwResponse, AntiGetPcid$AntiGetPcidProxyHwResponse.ProxyHwResponseBuilder> implements AntiGetPcid$AntiGetPcidProxyHwResponseOrBuilder {
    public static final AntiGetPcid$AntiGetPcidProxyHwResponse DEFAULT_INSTANCE = new AntiGetPcid$AntiGetPcidProxyHwResponse();
    /**
     * Created lazily under a class lock in GET_PARSER. It is volatile so the double-checked read
     * sees a fully built parser.
     */
    public static volatile Parser<AntiGetPcid$AntiGetPcidProxyHwResponse> PARSER = null;
    public static final int PCID_FIELD_NUMBER = 1;
    /**
     * Bit 1 marks pcid present. An empty ByteString with the bit set still counts as present.
     */
    public int bitField0_;
    /**
     * Cached result of IS_INITIALIZED: -1 unchecked, 1 pcid present, 0 missing.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Starts as ByteString.EMPTY, and setPcid refuses null.
     */
    public ByteString pcid_ = ByteString.EMPTY;

    @Override
    public boolean hasPcid() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public ByteString getPcid() {
        return this.pcid_;
    }

    /**
     * Throws NullPointerException on null without setting the bit.
     */
    private void setPcid(ByteString value) {
        if (value != null) {
            this.bitField0_ |= 1;
            this.pcid_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearPcid() {
        // -2 is ~1, so only the pcid bit is cleared before the value returns to empty.
        this.bitField0_ &= -2;
        this.pcid_ = getDefaultInstance().getPcid();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((this.bitField0_ & 1) == 1) {
            // Written as field 1 only when its bit is set; unknown fields from parsing follow, so
            // they survive a round trip.
            output.writeBytes(1, this.pcid_);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means no cached size yet. Example: a 3-byte pcid costs 1 tag byte + 1 length byte + 3
        // data bytes = 5.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeBytesSize(1, this.pcid_);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype. Decoding
     * runs through MERGE_FROM_STREAM, and a result without pcid is rejected.
     */
    public static AntiGetPcid$AntiGetPcidProxyHwResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AntiGetPcid$AntiGetPcidProxyHwResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AntiGetPcid$AntiGetPcidProxyHwResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AntiGetPcid$AntiGetPcidProxyHwResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AntiGetPcid$AntiGetPcidProxyHwResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AntiGetPcid$AntiGetPcidProxyHwResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes as one message.
     */
    public static AntiGetPcid$AntiGetPcidProxyHwResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AntiGetPcid$AntiGetPcidProxyHwResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AntiGetPcid$AntiGetPcidProxyHwResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AntiGetPcid$AntiGetPcidProxyHwResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProxyHwResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges prototype through VISIT, copying pcid only if prototype has it.
     */
    public static ProxyHwResponseBuilder newBuilder(AntiGetPcid$AntiGetPcidProxyHwResponse prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        boolean shouldMemoize = true;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AntiGetPcid$AntiGetPcidProxyHwResponse();
            case IS_INITIALIZED:
                byte isInitialized = this.memoizedIsInitialized;
                // Non-null means initialized and null means not; a cached byte short-circuits the
                // check.
                if (isInitialized == (byte) 1) {
                    return DEFAULT_INSTANCE;
                }
                if (isInitialized == (byte) 0) {
                    return null;
                }
                // The outer shouldMemoize is reused here as the caching flag. This case always
                // returns, so the parse loop never sees the change.
                shouldMemoize = (Boolean) arg0;
                if (hasPcid()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                if (shouldMemoize) {
                    this.memoizedIsInitialized = (byte) 0;
                }
                return null;
            case MAKE_IMMUTABLE:
                // pcid is an immutable ByteString, so there is nothing extra to freeze.
                return null;
            case NEW_BUILDER:
                return new ProxyHwResponseBuilder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                AntiGetPcid$AntiGetPcidProxyHwResponse other = (AntiGetPcid$AntiGetPcidProxyHwResponse) arg1;
                // The visitor chooses between this pcid and other's by their presence flags. Only
                // a merge ORs the bits, keeping pcid marked if either side had it.
                this.pcid_ = visitor.visitByteString(hasPcid(), this.pcid_, other.hasPcid(), other.pcid_);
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
                        // Tag 10 is field 1 with wire type 2 (1<<3|2), a length-delimited byte
                        // string. Tag 0 means the input has ended.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                this.bitField0_ |= 1;
                                this.pcid_ = input.readBytes();
                            } else if (!parseUnknownField(tag, input)) {
                                shouldMemoize = false;
                            }
                        } else {
                            shouldMemoize = false;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Checked errors are wrapped because dynamicMethod declares none; the
                        // partial message is attached for the library to report.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The unlocked check skips the monitor after the first call, and the locked check
                // stops a second parser from being made.
                if (PARSER == null) {
                    synchronized (AntiGetPcid$AntiGetPcidProxyHwResponse.class) {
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
        // Freezes the shared default instance at class load, before any builder or parser copies
        // it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AntiGetPcid$AntiGetPcidProxyHwResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AntiGetPcid$AntiGetPcidProxyHwResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Wraps a private copy of the response, but only reads it. Without setters here, values arrive
     * through merging or the base builder's parse methods.
     */
    public static final class ProxyHwResponseBuilder extends GeneratedMessageLite.Builder<AntiGetPcid$AntiGetPcidProxyHwResponse, ProxyHwResponseBuilder> implements AntiGetPcid$AntiGetPcidProxyHwResponseOrBuilder {
        public ProxyHwResponseBuilder() {
            super(AntiGetPcid$AntiGetPcidProxyHwResponse.DEFAULT_INSTANCE);
        }

        @Override
        public ByteString getPcid() {
            return instance.getPcid();
        }

        @Override
        public boolean hasPcid() {
            return instance.hasPcid();
        }
    }
}
