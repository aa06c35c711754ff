/*
 * Models a protobuf-lite request that carries a biz name, a uid, an ip, a client version and a
 * scene, and converts it to and from the protobuf wire format. Each field has a presence bit in
 * bitField0_. Setters raise the bit, clears drop it, and writeTo, getSerializedSize and the
 * initialization check go by the bit rather than by the value. Callers build instances through the
 * nested builder, which changes a working copy through the private setters. The static parseFrom
 * methods read instances back, and the MERGE_FROM_STREAM branch of dynamicMethod fills a fresh
 * instance tag by tag. The biz name, uid and ip must all be present for the message to count as
 * initialized.
 */
package com.platform.riskcontrol.sdk.core.anti.proto.full;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class AntiGetSdkCodeReqHw extends
        GeneratedMessageLite<AntiGetSdkCodeReqHw, AntiGetSdkCodeReqHw.AntiGetSdkCodeReqHwBuilder> implements
        AntiGetSdkCodeReqHwOrBuilder {
    /**
     * Shared immutable instance that supplies every field's default value and serves as the
     * template for builders and parsers.
     */
    public static final AntiGetSdkCodeReqHw DEFAULT_INSTANCE = new AntiGetSdkCodeReqHw();
    public static final int BIZ_NAME_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 2;
    public static final int IP_FIELD_NUMBER = 3;
    public static final int CLIENT_VER_FIELD_NUMBER = 4;
    public static final int SCENE_FIELD_NUMBER = 5;
    /**
     * Created lazily in the GET_PARSER branch; volatile so the double-checked locking there
     * publishes a fully built parser.
     */
    public static volatile Parser<AntiGetSdkCodeReqHw> PARSER;
    /**
     * Presence bits: 1 biz name, 2 uid, 4 ip, 8 client version, 16 scene.
     */
    public int bitField0_;
    public long uid_;
    public int ip_;
    /**
     * Cached result of the required-field check: -1 not yet computed, 0 a required field is
     * missing, 1 all required fields are present.
     */
    public byte memoizedIsInitialized = -1;
    public String bizName_ = "";
    public String clientVer_ = "";
    public String scene_ = "";

    static {
        // Freezes the default instance in class initialization, before any builder or parser can
        // use it as a template.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Null is rejected before the bit or the field is touched, so a failed call leaves the message
     * unchanged.
     */
    private void setBizName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 1;
        bizName_ = value;
    }

    private void clearBizName() {
        bitField0_ &= ~1;
        // Resets the value to the default instance's empty string and drops the bit, so writeTo
        // leaves the field out entirely.
        bizName_ = getDefaultInstance().getBizName();
    }

    private void setBizNameBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 1;
        // Decodes the bytes as UTF-8 and keeps only the resulting String.
        bizName_ = value.toStringUtf8();
    }

    private void setUid(long value) {
        bitField0_ |= 2;
        uid_ = value;
    }

    private void clearUid() {
        bitField0_ &= ~2;
        // Both steps are needed: a uid of 0 set through setUid keeps bit 2 and is still written,
        // while a cleared uid is not.
        uid_ = 0L;
    }

    private void setIp(int value) {
        bitField0_ |= 4;
        ip_ = value;
    }

    private void clearIp() {
        bitField0_ &= ~4;
        ip_ = 0;
    }

    private void setClientVer(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 8;
        clientVer_ = value;
    }

    private void clearClientVer() {
        bitField0_ &= ~8;
        clientVer_ = getDefaultInstance().getClientVer();
    }

    private void setClientVerBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 8;
        clientVer_ = value.toStringUtf8();
    }

    private void setScene(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 16;
        scene_ = value;
    }

    private void clearScene() {
        bitField0_ &= ~16;
        scene_ = getDefaultInstance().getScene();
    }

    private void setSceneBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 16;
        scene_ = value.toStringUtf8();
    }

    public static AntiGetSdkCodeReqHw getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AntiGetSdkCodeReqHw> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public boolean hasBizName() {
        // Reports presence, not content: after setBizName("") this returns true even though the
        // value equals the default.
        return (bitField0_ & 1) == 1;
    }

    public String getBizName() {
        return bizName_;
    }

    public ByteString getBizNameBytes() {
        // Encodes the String again on every call and returns a new ByteString each time.
        return ByteString.copyFromUtf8(bizName_);
    }

    public boolean hasUid() {
        return (bitField0_ & 2) == 2;
    }

    public long getUid() {
        return uid_;
    }

    public boolean hasIp() {
        return (bitField0_ & 4) == 4;
    }

    public int getIp() {
        return ip_;
    }

    public boolean hasClientVer() {
        return (bitField0_ & 8) == 8;
    }

    public String getClientVer() {
        return clientVer_;
    }

    public ByteString getClientVerBytes() {
        return ByteString.copyFromUtf8(clientVer_);
    }

    public boolean hasScene() {
        return (bitField0_ & 16) == 16;
    }

    public String getScene() {
        return scene_;
    }

    public ByteString getSceneBytes() {
        return ByteString.copyFromUtf8(scene_);
    }

    /**
     * Writes only fields whose bit is set, in ascending field number. Unknown fields kept from
     * parsing are written last, so they survive a parse and write round trip.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0_ & 1) == 1) {
            output.writeString(1, getBizName());
        }
        if ((bitField0_ & 2) == 2) {
            // Written as an unsigned varint, so a negative uid such as -1 takes ten bytes after
            // the tag.
            output.writeUInt64(2, uid_);
        }
        if ((bitField0_ & 4) == 4) {
            // Presence decides, not value: an ip of 0 with bit 4 set still costs two bytes, one
            // for the tag and one for the varint.
            output.writeUInt32(3, ip_);
        }
        if ((bitField0_ & 8) == 8) {
            output.writeString(4, getClientVer());
        }
        if ((bitField0_ & 16) == 16) {
            output.writeString(5, getScene());
        }
        unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
        // The size is computed once and cached in memoizedSerializedSize; -1 means it has not been
        // computed yet.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 1) == 1) {
            size += CodedOutputStream.computeStringSize(1, getBizName());
        }
        if ((bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeUInt64Size(2, uid_);
        }
        if ((bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeUInt32Size(3, ip_);
        }
        if ((bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeStringSize(4, getClientVer());
        }
        if ((bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeStringSize(5, getScene());
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static AntiGetSdkCodeReqHwBuilder newBuilder() {
        // A builder taken from the default instance starts with no fields present.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static AntiGetSdkCodeReqHwBuilder newBuilder(AntiGetSdkCodeReqHw prototype) {
        // Copies the prototype's present fields into a fresh builder; fields the prototype lacks
        // stay absent.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static AntiGetSdkCodeReqHw parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AntiGetSdkCodeReqHw parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AntiGetSdkCodeReqHw parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AntiGetSdkCodeReqHw parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AntiGetSdkCodeReqHw parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AntiGetSdkCodeReqHw parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AntiGetSdkCodeReqHw parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first, so several messages can be read one after another
        // from one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AntiGetSdkCodeReqHw parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AntiGetSdkCodeReqHw parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AntiGetSdkCodeReqHw parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Single dispatch point through which the protobuf-lite library asks for new instances,
     * checks, merges, parsing and the parser.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AntiGetSdkCodeReqHw();
            case IS_INITIALIZED:
                // The library reads a non-null result as initialized and null as not initialized;
                // the cached verdict skips the checks.
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) {
                    return DEFAULT_INSTANCE;
                }
                if (isInitialized == 0) {
                    return null;
                }

                // arg0 tells whether the verdict may be stored in memoizedIsInitialized.
                boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                // The three required fields are checked in order and the first absent one fails.
                // For example, a message with only the biz name and uid set returns null; client
                // version and scene are never checked.
                if (!hasBizName()) {
                    if (shouldMemoize) {
                        memoizedIsInitialized = 0;
                    }
                    return null;
                }
                if (!hasUid()) {
                    if (shouldMemoize) {
                        memoizedIsInitialized = 0;
                    }
                    return null;
                }
                if (!hasIp()) {
                    if (shouldMemoize) {
                        memoizedIsInitialized = 0;
                    }
                    return null;
                }
                if (shouldMemoize) {
                    memoizedIsInitialized = 1;
                }
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new AntiGetSdkCodeReqHwBuilder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                AntiGetSdkCodeReqHw other = (AntiGetSdkCodeReqHw) arg1;
                // Each visit gets both presence flags and both values, so the visitor decides
                // field by field which value to keep.
                bizName_ = visitor.visitString(hasBizName(), bizName_, other.hasBizName(), other.bizName_);
                uid_ = visitor.visitLong(hasUid(), uid_, other.hasUid(), other.uid_);
                ip_ = visitor.visitInt(hasIp(), ip_, other.hasIp(), other.ip_);
                clientVer_ = visitor.visitString(hasClientVer(), clientVer_, other.hasClientVer(), other.clientVer_);
                scene_ = visitor.visitString(hasScene(), scene_, other.hasScene(), other.scene_);
                // Only a merge unions the presence bits. For example, this message with 1|2 = 3
                // merged with another holding 4|8 = 12 ends with 15.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is (field number << 3) | wire type; 0 means the input has ended.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            String value = input.readString();
                            bitField0_ |= 1;
                            bizName_ = value;
                        } else if (tag == 16) {
                            bitField0_ |= 2;
                            uid_ = input.readUInt64();
                        } else if (tag == 24) {
                            bitField0_ |= 4;
                            ip_ = input.readUInt32();
                        } else if (tag == 34) {
                            String value = input.readString();
                            bitField0_ |= 8;
                            clientVer_ = value;
                        } else if (tag == 42) {
                            String value = input.readString();
                            bitField0_ |= 16;
                            scene_ = value;
                        } else if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the failure is wrapped;
                        // it carries the partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException
                        // so that callers see one exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AntiGetSdkCodeReqHw> parser = PARSER;
                // The second read inside the lock stops two threads from each creating and
                // publishing their own parser.
                if (parser == null) {
                    synchronized (AntiGetSdkCodeReqHw.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any operation not handled above fails rather than returning a guess.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Mutable builder that holds a working instance and forwards each getter and setter to it.
     */
    public static final class AntiGetSdkCodeReqHwBuilder extends
            Builder<AntiGetSdkCodeReqHw, AntiGetSdkCodeReqHwBuilder> implements AntiGetSdkCodeReqHwOrBuilder {
        public AntiGetSdkCodeReqHwBuilder() {
            // Starts from the default instance, so nothing is present until a setter runs.
            super(AntiGetSdkCodeReqHw.DEFAULT_INSTANCE);
        }

        public boolean hasBizName() {
            return instance.hasBizName();
        }

        public String getBizName() {
            return instance.getBizName();
        }

        public ByteString getBizNameBytes() {
            return instance.getBizNameBytes();
        }

        public AntiGetSdkCodeReqHwBuilder setBizName(String value) {
            // copyOnWrite runs before each change, so a message already returned by build() is not
            // altered by later setter calls.
            copyOnWrite();
            instance.setBizName(value);
            return this;
        }

        public boolean hasUid() {
            return instance.hasUid();
        }

        public long getUid() {
            return instance.getUid();
        }

        /**
         * Setting 0 still marks the uid present, and it will be written.
         */
        public AntiGetSdkCodeReqHwBuilder setUid(long value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }

        public boolean hasIp() {
            return instance.hasIp();
        }

        public int getIp() {
            return instance.getIp();
        }

        public AntiGetSdkCodeReqHwBuilder setIp(int value) {
            copyOnWrite();
            instance.setIp(value);
            return this;
        }

        public boolean hasClientVer() {
            return instance.hasClientVer();
        }

        public String getClientVer() {
            return instance.getClientVer();
        }

        public ByteString getClientVerBytes() {
            return instance.getClientVerBytes();
        }

        public AntiGetSdkCodeReqHwBuilder setClientVer(String value) {
            copyOnWrite();
            instance.setClientVer(value);
            return this;
        }

        public boolean hasScene() {
            return instance.hasScene();
        }

        public String getScene() {
            return instance.getScene();
        }

        public ByteString getSceneBytes() {
            return instance.getSceneBytes();
        }

        public AntiGetSdkCodeReqHwBuilder setScene(String value) {
            copyOnWrite();
            instance.setScene(value);
            return this;
        }
    }
}
