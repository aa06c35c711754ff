/*
 * Protobuf-lite message with one required unsigned 32-bit field, res (field number 1), whose
 * presence is tracked in bit 0 of bitField0_. dynamicMethod is the single hook the protobuf
 * runtime calls to create instances and builders, check initialization, merge and parse, while
 * writeTo and getSerializedSize produce the wire form. Every static parseFrom and
 * parseDelimitedFrom overload hands off to GeneratedMessageLite with DEFAULT_INSTANCE as the
 * prototype, and that runtime path reaches MERGE_FROM_STREAM. DEFAULT_INSTANCE is created and
 * frozen in a static block and also backs the lazily created shared PARSER.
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

public final class AntiVerifySdkResultRspHw extends GeneratedMessageLite<AntiVerifySdkResultRspHw, AntiVerifySdkResultRspHw.Builder> implements AntiVerifySdkResultRspHwOrBuilder {

    /**
     * The read accessors forward to the message under construction held in this.instance, so they
     * report the same presence bit and value that message holds.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<AntiVerifySdkResultRspHw, Builder> implements AntiVerifySdkResultRspHwOrBuilder {

        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasRes() {
            return ((AntiVerifySdkResultRspHw) this.instance).hasRes();
        }

        @Override
        public int getRes() {
            return ((AntiVerifySdkResultRspHw) this.instance).getRes();
        }
    }

    /**
     * Dispatches each runtime operation by MethodToInvoke. arg0 and arg1 mean different things in
     * each case, and any operation not listed falls out of the switch and throws
     * UnsupportedOperationException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AntiVerifySdkResultRspHw();
            case IS_INITIALIZED: {
                // memoizedIsInitialized is -1 when unknown, 0 when not initialized and 1 when
                // initialized. The runtime treats a non-null return as "initialized".
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) {
                    return DEFAULT_INSTANCE;
                }
                if (isInitialized == 0) {
                    return null;
                }

                // arg0 says whether to cache the answer. Because res is required, a message
                // without its presence bit is reported as uninitialized.
                boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                if (!hasRes()) {
                    if (shouldMemoize) {
                        memoizedIsInitialized = 0;
                    }
                    return null;
                } else {
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
            }
            case MAKE_IMMUTABLE: {
                // The only fields are primitives, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                AntiVerifySdkResultRspHw other = (AntiVerifySdkResultRspHw) arg1;
                // The visitor chooses the resulting value. For example, when merging, other's res_
                // replaces this one only if other has it set.
                res_ = visitor.visitInt(hasRes(), res_, other.hasRes(), other.res_);
                // Presence bits are OR-ed only for the merge visitor, so a field taken from other
                // also counts as set here.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;

                while (!done) {
                    try {
                        // A tag of 0 means the input is exhausted.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                            continue;
                        }
                        // Tag 8 is (field number 1 << 3) | wire type 0 (varint), which is how res
                        // is encoded.
                        if (tag == 8) {
                            bitField0_ |= 1;
                            res_ = input.readUInt32();
                            continue;
                        }

                        // Unrecognised fields are kept and written back out by writeTo. A false
                        // return (an end-group tag) stops the loop.
                        if (parseUnknownField(tag, input)) {
                            continue;
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped in a RuntimeException that carries this
                        // partially filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return of its own, so after its loop ends control falls
            // through to this case and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // read again inside it, so racing threads create only one parser.
                Parser<AntiVerifySdkResultRspHw> _parser = PARSER;
                if (_parser == null) {
                    synchronized (AntiVerifySdkResultRspHw.class) {
                        _parser = PARSER;
                        if (_parser == null) {
                            _parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = _parser;
                        }
                    }
                }
                return _parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Bit 0 set means res was explicitly given, even when its value is 0.
     */
    public int bitField0_;
    public static final int RES_FIELD_NUMBER =  1;
    public int res_;
    /**
     * Starts at -1 so the first IS_INITIALIZED request computes the answer.
     */
    public byte memoizedIsInitialized = -1;


    @Override
    public boolean hasRes() {
        // Tests presence, not value: res_ of 0 with the bit set is still present.
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public int getRes() {
        return res_;
    }

    /**
     * setRes and clearRes keep the presence bit and res_ in step; clearing also resets the value
     * to 0.
     */
    private void setRes(int value) {
        bitField0_ |= 0x00000001;
        res_ = value;
    }
    private void clearRes() {
        bitField0_ = (bitField0_ & ~0x00000001);
        res_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // An absent res is not written at all, so writing an empty message emits only unknown
        // fields.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeUInt32(1, res_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. Example: res_ = 150 costs 1 tag byte plus 2 varint bytes (150
        // ≥ 128), so size is 3 before unknown fields are added.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeUInt32Size(1, res_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload parses with DEFAULT_INSTANCE as the prototype and throws
     * InvalidProtocolBufferException on malformed data.
     */
    public static AntiVerifySdkResultRspHw parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AntiVerifySdkResultRspHw parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AntiVerifySdkResultRspHw parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AntiVerifySdkResultRspHw parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AntiVerifySdkResultRspHw parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AntiVerifySdkResultRspHw parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * The delimited variants first read a varint length prefix, then parse exactly that many
     * bytes.
     */
    public static AntiVerifySdkResultRspHw parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AntiVerifySdkResultRspHw parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AntiVerifySdkResultRspHw parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AntiVerifySdkResultRspHw parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A builder derived from the empty default instance.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's set fields into a fresh builder.
     */
    public static Builder newBuilder(AntiVerifySdkResultRspHw prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Shared immutable empty message, used as the prototype for parsing, builders and
     * getDefaultInstance.
     */
    public static final AntiVerifySdkResultRspHw DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new AntiVerifySdkResultRspHw();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AntiVerifySdkResultRspHw getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request fills it.
     */
    public static volatile Parser<AntiVerifySdkResultRspHw> PARSER;

    /**
     * getParserForType ends up in the GET_PARSER case, so this returns the shared lazily created
     * parser.
     */
    public static Parser<AntiVerifySdkResultRspHw> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
