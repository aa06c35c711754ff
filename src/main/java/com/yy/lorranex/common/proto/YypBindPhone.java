/*
 * Holds protobuf-lite message classes and two enums that turn a small set of requests, responses
 * and nested records into protobuf wire bytes and back. Each message keeps an immutable
 * DEFAULT_INSTANCE, and its Builder, its lazily built PARSER and its static parseFrom overloads
 * all start from that instance. dynamicMethod is the one switch through which the library asks a
 * message to create instances and builders, merge with another message, parse a stream or hand out
 * its parser. The private setters are reached through a Builder, whose methods call copyOnWrite
 * first. Scalar and string fields are encoded only when non-zero or non-empty, nested messages
 * whenever non-null, and getSerializedSize caches its total.
 */
package com.yy.lorranex.common.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder with no instances or state of its own; every enum, interface and message is a
 * static nested member, so callers name them as YypBindPhone.X and the outer class only groups
 * them.
 */
public final class YypBindPhone {

    /**
     * Adds nothing to the registry, because no type here declares extensions; the
     * ExtensionRegistryLite passed to the parseFrom overloads reaches nested readMessage calls,
     * but the parse loops never look anything up in it.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Maps four fixed wire numbers to names, plus UNRECOGNIZED carrying -1; implementing
     * Internal.EnumLite lets the library convert between constants and numbers. None of the
     * messages in this class has a Constant field, so the numbers are read through forNumber,
     * getNumber or the _VALUE ints.
     */
    public enum Constant implements Internal.EnumLite {
        none(0),
        min(1),
        max(2007),
        server(20007),
        UNRECOGNIZED(-1);

        /**
         * The _VALUE ints repeat each constant's number as compile-time constants, so they can be
         * case labels in a switch on a raw int, which the enum's value field cannot be;
         * UNRECOGNIZED has no such int.
         */
        public static final int max_VALUE = 2007;
        public static final int min_VALUE = 1;
        public static final int none_VALUE = 0;
        public static final int server_VALUE = 20007;
        /**
         * Adapter the library calls with a raw number; it delegates to forNumber, so an unknown
         * number yields null here, not UNRECOGNIZED.
         */
        public static final Internal.EnumLiteMap<Constant> internalValueMap = new Internal.EnumLiteMap<Constant>() {
            @Override
            public Constant findValueByNumber(int number) {
                return Constant.forNumber(number);
            }
        };
        /**
         * Wire number fixed by the constructor; getNumber returns it unchanged for every constant,
         * including -1 for UNRECOGNIZED.
         */
        public final int value;

        private Constant(int value2) {
            this.value = value2;
        }

        /**
         * Gives the same result as forNumber for every input, including null for numbers other
         * than 0, 1, 2007 and 20007.
         */
        @Deprecated
        public static Constant valueOf(int value2) {
            return forNumber(value2);
        }

        /**
         * Tests the known numbers one after another and falls through to null. For example
         * forNumber(2007) returns max, forNumber(5) returns null, and forNumber(-1) also returns
         * null even though UNRECOGNIZED carries -1, so UNRECOGNIZED is never produced by this
         * method.
         */
        public static Constant forNumber(int value2) {
            if (value2 == 0) {
                return none;
            }
            if (value2 == 1) {
                return min;
            }
            if (value2 == 2007) {
                return max;
            }
            // Inverted test: a number that reached here has matched none of 0, 1 or 2007, so
            // anything but 20007 returns null and only 20007 goes on to server.
            if (value2 != 20007) {
                return null;
            }
            return server;
        }

        public static Internal.EnumLiteMap<Constant> internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }
    }

    /**
     * Enum whose numbers IdentityAuthScene stores as a raw int in type_; NONE, number 0, is the
     * value IdentityAuthScene treats as unset, so a scene whose type is NONE carries no type field
     * in its encoding.
     */
    public enum IdentityAuthSceneType implements Internal.EnumLite {
        NONE(0),
        REGISTER(1),
        CHANNEL_OW(2),
        UP_MIC(3),
        RECHARGE_AND_GIFT(4),
        UNRECOGNIZED(-1);

        /**
         * Compile-time copies of each constant's number for switch labels over raw ints such as
         * IdentityAuthScene.getTypeValue(); UNRECOGNIZED has none.
         */
        public static final int CHANNEL_OW_VALUE = 2;
        public static final int NONE_VALUE = 0;
        public static final int RECHARGE_AND_GIFT_VALUE = 4;
        public static final int REGISTER_VALUE = 1;
        public static final int UP_MIC_VALUE = 3;
        /**
         * Library-facing lookup that defers to forNumber, so unknown numbers come back as null and
         * the caller decides how to treat them.
         */
        public static final Internal.EnumLiteMap<IdentityAuthSceneType> internalValueMap = new Internal.EnumLiteMap<IdentityAuthSceneType>() {
            @Override
            public IdentityAuthSceneType findValueByNumber(int number) {
                return IdentityAuthSceneType.forNumber(number);
            }
        };
        /**
         * The constant's wire number, set once in the constructor and read by getNumber.
         */
        public final int value;

        private IdentityAuthSceneType(int value2) {
            this.value = value2;
        }

        /**
         * Alias of forNumber with identical results, null included for numbers outside 0 to 4.
         */
        @Deprecated
        public static IdentityAuthSceneType valueOf(int value2) {
            return forNumber(value2);
        }

        /**
         * Numbers 0 to 4 map, in order, to NONE, REGISTER, CHANNEL_OW, UP_MIC and
         * RECHARGE_AND_GIFT; any other number, -1 included, returns null.
         * IdentityAuthScene.getType turns that null into UNRECOGNIZED, so a stored 7 reads back as
         * UNRECOGNIZED while getTypeValue still returns 7.
         */
        public static IdentityAuthSceneType forNumber(int value2) {
            if (value2 == 0) {
                return NONE;
            }
            if (value2 == 1) {
                return REGISTER;
            }
            if (value2 == 2) {
                return CHANNEL_OW;
            }
            if (value2 == 3) {
                return UP_MIC;
            }
            // Inverted test: a number that reached here is not 0 to 3, so anything except 4
            // returns null and only 4 goes on to RECHARGE_AND_GIFT.
            if (value2 != 4) {
                return null;
            }
            return RECHARGE_AND_GIFT;
        }

        public static Internal.EnumLiteMap<IdentityAuthSceneType> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Returns the stored number for every constant, so UNRECOGNIZED gives -1;
         * IdentityAuthScene.setType stores exactly this value, which means passing UNRECOGNIZED
         * there stores -1.
         */
        @Override
        public final int getNumber() {
            return this.value;
        }
    }

    /**
     * Read-only view shared by YypCheckIfNeedBindPhoneReq and its Builder, so code that only reads
     * uid and the flag can accept either without building first.
     */
    public interface YypCheckIfNeedBindPhoneReqOrBuilder extends MessageLiteOrBuilder {
        long getUid();

        boolean getUseOverseaUdb();
    }

    /**
     * Two-field message: uid as int64 field 1 and useOverseaUdb as bool field 2. Both are left out
     * of the encoding at their defaults, so a message with uid 0 and the flag false encodes to
     * zero bytes and decodes back equal to DEFAULT_INSTANCE.
     */
    public static final class YypCheckIfNeedBindPhoneReq extends GeneratedMessageLite<YypCheckIfNeedBindPhoneReq, YypCheckIfNeedBindPhoneReq.Builder> implements YypCheckIfNeedBindPhoneReqOrBuilder {
        /**
         * Shared prototype created when the class loads and frozen by the static block near the
         * end of the class; newBuilder, every parseFrom overload and the parser start from it, so
         * it must never be changed.
         */
        public static final YypCheckIfNeedBindPhoneReq DEFAULT_INSTANCE = new YypCheckIfNeedBindPhoneReq();
        /**
         * Field numbers of the encoding. The parse loop's tags come from them as number times
         * eight plus wire type: uid is 1<<3|0 = 8 and useOverseaUdb is 2<<3|0 = 16, both varints.
         */
        public static final int UID_FIELD_NUMBER = 1;
        public static final int USEOVERSEAUDB_FIELD_NUMBER = 2;
        /**
         * Created on first request in dynamicMethod's GET_PARSER case under a class lock; volatile
         * so a thread that sees it non-null also sees the finished parser object.
         */
        public static volatile Parser<YypCheckIfNeedBindPhoneReq> PARSER;
        /**
         * Public field read directly by VISIT, getSerializedSize and writeTo; zero counts as
         * unset, so a uid of 0 is never written.
         */
        public long uid_;
        /**
         * false counts as unset for encoding; only true is written, as field 2.
         */
        public boolean useOverseaUdb_;

        @Override // com.yy.lorranex.common.proto.YypBindPhone.YypCheckIfNeedBindPhoneReqOrBuilder
        public long getUid() {
            return this.uid_;
        }

        /**
         * Private, so the only callers are the Builder's setUid, which runs copyOnWrite first and
         * so never changes a message already returned by build().
         */
        private void setUid(long value) {
            this.uid_ = value;
        }

        /**
         * Zero is also the default and the value writeTo skips, so clearing and never setting
         * encode identically.
         */
        private void clearUid() {
            this.uid_ = 0;
        }

        @Override // com.yy.lorranex.common.proto.YypBindPhone.YypCheckIfNeedBindPhoneReqOrBuilder
        public boolean getUseOverseaUdb() {
            return this.useOverseaUdb_;
        }

        /**
         * Reached only through the Builder after copyOnWrite; the value itself is stored as given,
         * and false then drops out of the encoding.
         */
        private void setUseOverseaUdb(boolean value) {
            this.useOverseaUdb_ = value;
        }

        /**
         * Resets to false, which reads and encodes exactly like a flag that was never set.
         */
        private void clearUseOverseaUdb() {
            this.useOverseaUdb_ = false;
        }

        /**
         * Decodes one complete message: the library makes a new instance from DEFAULT_INSTANCE and
         * runs the MERGE_FROM_STREAM case on it. Malformed bytes raise
         * InvalidProtocolBufferException; empty data gives a message with every field at its
         * default.
         */
        public static YypCheckIfNeedBindPhoneReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (YypCheckIfNeedBindPhoneReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Same as the one-argument form; the registry is accepted for the common parsing API and
         * passed along, but nothing here consults it.
         */
        public static YypCheckIfNeedBindPhoneReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (YypCheckIfNeedBindPhoneReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Parses a whole byte array as exactly one message; trailing bytes are read as further
         * fields, not as a second message.
         */
        public static YypCheckIfNeedBindPhoneReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (YypCheckIfNeedBindPhoneReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static YypCheckIfNeedBindPhoneReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (YypCheckIfNeedBindPhoneReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as a single message, so it cannot separate several messages
         * written back to back; parseDelimitedFrom handles that case.
         */
        public static YypCheckIfNeedBindPhoneReq parseFrom(InputStream input) throws IOException {
            return (YypCheckIfNeedBindPhoneReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static YypCheckIfNeedBindPhoneReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (YypCheckIfNeedBindPhoneReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Expects a varint length before the message and reads only that many bytes, which lets
         * several messages follow one another on one stream; at end of stream the library returns
         * null instead of a message.
         */
        public static YypCheckIfNeedBindPhoneReq parseDelimitedFrom(InputStream input) throws IOException {
            return (YypCheckIfNeedBindPhoneReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static YypCheckIfNeedBindPhoneReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (YypCheckIfNeedBindPhoneReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads fields until readTag returns 0 or skipField meets an end-group tag, leaving the
         * caller's stream positioned after the last field read.
         */
        public static YypCheckIfNeedBindPhoneReq parseFrom(CodedInputStream input) throws IOException {
            return (YypCheckIfNeedBindPhoneReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static YypCheckIfNeedBindPhoneReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (YypCheckIfNeedBindPhoneReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder starts from DEFAULT_INSTANCE, so every field begins at its default; nothing
         * is copied until the first setter calls copyOnWrite.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges prototype into a fresh builder through the VISIT path: each non-zero or true
         * field of prototype is copied, while zero or false fields leave the builder's default,
         * which is the same value, so the result matches prototype.
         */
        public static Builder newBuilder(YypCheckIfNeedBindPhoneReq prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Mutable front for the message. Each setter calls copyOnWrite, then the message's private
         * setter on this.instance, and returns this for chaining; each getter reads through to the
         * current instance.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<YypCheckIfNeedBindPhoneReq, Builder> implements YypCheckIfNeedBindPhoneReqOrBuilder {
            private Builder() {
                super(YypCheckIfNeedBindPhoneReq.DEFAULT_INSTANCE);
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.YypCheckIfNeedBindPhoneReqOrBuilder
            public long getUid() {
                return ((YypCheckIfNeedBindPhoneReq) this.instance).getUid();
            }

            public Builder setUid(long value) {
                // Must come before the change: if build() has already handed this.instance out,
                // copyOnWrite swaps in a fresh copy so the built message keeps its values.
                copyOnWrite();
                ((YypCheckIfNeedBindPhoneReq) this.instance).setUid(value);
                return this;
            }

            /**
             * Goes through copyOnWrite like the setters, so clearing uid on a builder never alters
             * a message it built earlier.
             */
            public Builder clearUid() {
                copyOnWrite();
                ((YypCheckIfNeedBindPhoneReq) this.instance).clearUid();
                return this;
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.YypCheckIfNeedBindPhoneReqOrBuilder
            public boolean getUseOverseaUdb() {
                return ((YypCheckIfNeedBindPhoneReq) this.instance).getUseOverseaUdb();
            }

            /**
             * Stores the flag after copyOnWrite; setting false is the same as clearing for the
             * encoding, since only true is written.
             */
            public Builder setUseOverseaUdb(boolean value) {
                copyOnWrite();
                ((YypCheckIfNeedBindPhoneReq) this.instance).setUseOverseaUdb(value);
                return this;
            }

            public Builder clearUseOverseaUdb() {
                copyOnWrite();
                ((YypCheckIfNeedBindPhoneReq) this.instance).clearUseOverseaUdb();
                return this;
            }
        }

        /**
         * Single dispatch point the library uses to create instances and builders, freeze, merge
         * (VISIT), parse a stream (MERGE_FROM_STREAM) and get the default or the parser; most
         * cases return directly, while MERGE_FROM_STREAM breaks out and reaches the final return
         * of DEFAULT_INSTANCE.
         */
        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new YypCheckIfNeedBindPhoneReq();
                // A non-null answer reports the message as initialized; this message has no
                // required fields, so there is nothing to check and the answer is always non-null.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Both fields are primitives, so freezing this message needs no extra work and the
                // case simply returns.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Combines this message with other field by field through the visitor. For
                // merging, visitLong takes other's uid when it is non-zero: merging uid 5 into uid
                // 7 gives 5, while merging uid 0 into uid 7 keeps 7.
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    YypCheckIfNeedBindPhoneReq other = (YypCheckIfNeedBindPhoneReq) arg1;
                    this.uid_ = visitor.visitLong(this.uid_ != 0, this.uid_, other.uid_ != 0, other.uid_);
                    // For a bool the value is also its presence flag, so on merge other's value
                    // wins only when it is true: merging false into true keeps true, and only
                    // clearUseOverseaUdb can turn the flag off.
                    boolean useOverseaUdb = this.useOverseaUdb_;
                    boolean otherUseOverseaUdb = other.useOverseaUdb_;
                    this.useOverseaUdb_ = visitor.visitBoolean(useOverseaUdb, useOverseaUdb, otherUseOverseaUdb, otherUseOverseaUdb);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        return this;
                    }
                    return this;
                // Reads tag after tag until the input ends; a field that occurs twice keeps the
                // value read last, because each branch simply overwrites.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // readTag returns 0 at the end of input, which skips every branch
                            // below and reaches done = true.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is field 1 as a varint; readInt64 takes the raw 64-bit
                                // varint, so negative uids arrive as ten-byte varints.
                                if (tag == 8) {
                                    this.uid_ = input.readInt64();
                                    continue;
                                }
                                // Tag 16 is field 2 as a varint; readBool treats any non-zero
                                // varint as true.
                                if (tag == 16) {
                                    this.useOverseaUdb_ = input.readBool();
                                    continue;
                                }
                                // Unknown fields, and known numbers arriving with another wire
                                // type (field 1 as tag 9, a fixed64, for example), are skipped and
                                // dropped, not kept; skipField returns false on an end-group tag,
                                // which ends the loop.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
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
                // Double-checked creation: the unlocked test avoids taking the lock once the
                // parser exists, and the second test inside the lock stops two racing threads from
                // each building one.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (YypCheckIfNeedBindPhoneReq.class) {
                            if (PARSER == null) {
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

        /**
         * Cached in memoizedSerializedSize, which starts at -1; the first call adds up the size of
         * each non-default field and stores the sum. Example: uid 300 with the flag true costs 1
         * tag byte plus 2 varint bytes, then 1 tag byte plus 1 byte, total 5. Because of the cache
         * the instance must not change after this runs.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.uid_ != 0) {
                size += CodedOutputStream.computeInt64Size(1, this.uid_);
            }
            if (this.useOverseaUdb_) {
                size += CodedOutputStream.computeBoolSize(2, this.useOverseaUdb_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Writes the same fields, in field-number order and under the same conditions, that
         * getSerializedSize counted; the two must stay in step or framed output would carry a
         * wrong length. A negative uid is written as a ten-byte varint, since int64 is not zigzag
         * encoded.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.uid_ != 0) {
                output.writeInt64(1, this.uid_);
            }
            if (this.useOverseaUdb_) {
                output.writeBool(2, this.useOverseaUdb_);
            }
        }

        static {
            // Freezes the shared default once it is built, so builders and parsers that start from
            // it cannot change it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the one shared frozen instance, never a copy; comparing with == against it is
         * how mergeAnchorInfo elsewhere in this class detects an unset nested field.
         */
        public static YypCheckIfNeedBindPhoneReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the same lazily created PARSER that the GET_PARSER case builds, reached through
         * getParserForType.
         */
        public static Parser<YypCheckIfNeedBindPhoneReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view shared by YypCheckIfNeedBindPhoneResp and its Builder, including indexed and
     * counted access to the repeated scene list.
     */
    public interface YypCheckIfNeedBindPhoneRespOrBuilder extends MessageLiteOrBuilder {
        boolean getAlreadyIdentityAuth();

        boolean getBindPhone();

        String getBindingUrl();

        ByteString getBindingUrlBytes();

        IdentityAuthScene getIdentityAuthScenes(int i);

        int getIdentityAuthScenesCount();

        List<IdentityAuthScene> getIdentityAuthScenesList();

        boolean getNeedBinding();
    }

    /**
     * Response holding three bools (fields 1, 3 and 4), a UTF-8 string (field 2) and a repeated
     * list of IdentityAuthScene messages (field 5). The list starts as the library's shared empty
     * list and is copied into a mutable list before its first change, then frozen again when the
     * message is built.
     */
    public static final class YypCheckIfNeedBindPhoneResp extends GeneratedMessageLite<YypCheckIfNeedBindPhoneResp, YypCheckIfNeedBindPhoneResp.Builder> implements YypCheckIfNeedBindPhoneRespOrBuilder {
        /**
         * Field numbers of the encoding; the parse loop's tags follow from them, for example field
         * 5, a length-delimited message, gives 5<<3|2 = 42.
         */
        public static final int ALREADYIDENTITYAUTH_FIELD_NUMBER = 4;
        public static final int BINDINGURL_FIELD_NUMBER = 2;
        public static final int BINDPHONE_FIELD_NUMBER = 3;
        /**
         * Shared frozen prototype; its constructor runs the instance initializers below, so its
         * string is the initializer value and its list is the shared empty list.
         */
        public static final YypCheckIfNeedBindPhoneResp DEFAULT_INSTANCE = new YypCheckIfNeedBindPhoneResp();
        public static final int IDENTITYAUTHSCENES_FIELD_NUMBER = 5;
        public static final int NEEDBINDING_FIELD_NUMBER = 1;
        public static volatile Parser<YypCheckIfNeedBindPhoneResp> PARSER;
        public boolean alreadyIdentityAuth_;
        public boolean bindPhone_;
        public int bitField0_;
        /**
         * Only ever holds a String: the initializer, the setters' null checks, parsing and merging
         * all store non-null values, and clearBindingUrl restores the default instance's value. An
         * empty string is left out of the encoding.
         */
        public String bindingUrl_ = "";
        /**
         * Starts as the library's immutable shared empty list; ensureIdentityAuthScenesIsMutable
         * and the parse loop replace it with a mutable copy before adding, and MAKE_IMMUTABLE
         * freezes it again when the message is built.
         */
        public Internal.ProtobufList<IdentityAuthScene> identityAuthScenes_ = emptyProtobufList();
        /**
         * Field 1; only true is written, and on merge a true in the other message wins over false
         * here.
         */
        public boolean needBinding_;

        @Override // com.yy.lorranex.common.proto.YypBindPhone.YypCheckIfNeedBindPhoneRespOrBuilder
        public boolean getNeedBinding() {
            return this.needBinding_;
        }

        private void setNeedBinding(boolean value) {
            this.needBinding_ = value;
        }

        private void clearNeedBinding() {
            this.needBinding_ = false;
        }

        @Override // com.yy.lorranex.common.proto.YypBindPhone.YypCheckIfNeedBindPhoneRespOrBuilder
        public String getBindingUrl() {
            return this.bindingUrl_;
        }

        @Override // com.yy.lorranex.common.proto.YypBindPhone.YypCheckIfNeedBindPhoneRespOrBuilder
        public ByteString getBindingUrlBytes() {
            // Encodes the string to UTF-8 on every call, so each call allocates a new ByteString;
            // callers that need the bytes repeatedly should keep the result.
            return ByteString.copyFromUtf8(this.bindingUrl_);
        }

        /**
         * A null value reaches throw null, which Java turns into a NullPointerException; the field
         * keeps its old value in that case.
         */
        private void setBindingUrl(String value) {
            if (value != null) {
                this.bindingUrl_ = value;
                return;
            }
            throw null;
        }

        /**
         * Checks the bytes are valid UTF-8 before decoding them, so invalid input raises an
         * exception and leaves the field unchanged; valid bytes are stored as a String, not as the
         * ByteString itself.
         */
        private void setBindingUrlBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.bindingUrl_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        /**
         * Takes the value from the default instance instead of a literal, so a cleared field
         * always equals what an unset field reads back as.
         */
        private void clearBindingUrl() {
            this.bindingUrl_ = getDefaultInstance().getBindingUrl();
        }

        @Override // com.yy.lorranex.common.proto.YypBindPhone.YypCheckIfNeedBindPhoneRespOrBuilder
        public boolean getBindPhone() {
            return this.bindPhone_;
        }

        /**
         * Stores field 3; false is both the default and the value the encoding drops.
         */
        private void setBindPhone(boolean value) {
            this.bindPhone_ = value;
        }

        private void clearBindPhone() {
            this.bindPhone_ = false;
        }

        @Override // com.yy.lorranex.common.proto.YypBindPhone.YypCheckIfNeedBindPhoneRespOrBuilder
        public boolean getAlreadyIdentityAuth() {
            return this.alreadyIdentityAuth_;
        }

        private void setAlreadyIdentityAuth(boolean value) {
            this.alreadyIdentityAuth_ = value;
        }

        private void clearAlreadyIdentityAuth() {
            this.alreadyIdentityAuth_ = false;
        }

        @Override // com.yy.lorranex.common.proto.YypBindPhone.YypCheckIfNeedBindPhoneRespOrBuilder
        public List<IdentityAuthScene> getIdentityAuthScenesList() {
            return this.identityAuthScenes_;
        }

        /**
         * The same list object, typed as the OrBuilder view; no copy is made.
         */
        public List<? extends IdentityAuthSceneOrBuilder> getIdentityAuthScenesOrBuilderList() {
            return this.identityAuthScenes_;
        }

        @Override // com.yy.lorranex.common.proto.YypBindPhone.YypCheckIfNeedBindPhoneRespOrBuilder
        public int getIdentityAuthScenesCount() {
            // Counts the elements currently held; zero when no scene was added or parsed.
            return this.identityAuthScenes_.size();
        }

        @Override // com.yy.lorranex.common.proto.YypBindPhone.YypCheckIfNeedBindPhoneRespOrBuilder
        public IdentityAuthScene getIdentityAuthScenes(int index) {
            // Indexes the backing list directly, so an index below 0 or at or past
            // getIdentityAuthScenesCount() throws IndexOutOfBoundsException.
            return this.identityAuthScenes_.get(index);
        }

        public IdentityAuthSceneOrBuilder getIdentityAuthScenesOrBuilder(int index) {
            return this.identityAuthScenes_.get(index);
        }

        /**
         * Copy on first write for the list: the shared empty list, or a list frozen by
         * MAKE_IMMUTABLE, reports isModifiable false, so it is replaced by a mutable copy before
         * any set, add or remove; without this the change would fail on the frozen list.
         */
        private void ensureIdentityAuthScenesIsMutable() {
            if (!this.identityAuthScenes_.isModifiable()) {
                this.identityAuthScenes_ = GeneratedMessageLite.mutableCopy(this.identityAuthScenes_);
            }
        }

        /**
         * Replaces one existing element; a null value throws NullPointerException before the list
         * is touched, and an index outside the list throws IndexOutOfBoundsException.
         */
        private void setIdentityAuthScenes(int index, IdentityAuthScene value) {
            if (value != null) {
                ensureIdentityAuthScenesIsMutable();
                this.identityAuthScenes_.set(index, value);
                return;
            }
            throw null;
        }

        /**
         * Builds the scene first and stores the result; IdentityAuthScene always reports itself
         * initialized, so build() succeeds, while a null builder throws NullPointerException on
         * that call.
         */
        private void setIdentityAuthScenes(int index, IdentityAuthScene.Builder builderForValue) {
            ensureIdentityAuthScenesIsMutable();
            this.identityAuthScenes_.set(index, (IdentityAuthScene) builderForValue.build());
        }

        /**
         * Appends at the end; a null value throws NullPointerException before the list is made
         * mutable.
         */
        private void addIdentityAuthScenes(IdentityAuthScene value) {
            if (value != null) {
                ensureIdentityAuthScenesIsMutable();
                this.identityAuthScenes_.add(value);
                return;
            }
            throw null;
        }

        /**
         * Inserts at index and shifts later elements up; index may equal the count to append,
         * anything past it throws IndexOutOfBoundsException.
         */
        private void addIdentityAuthScenes(int index, IdentityAuthScene value) {
            if (value != null) {
                ensureIdentityAuthScenesIsMutable();
                this.identityAuthScenes_.add(index, value);
                return;
            }
            throw null;
        }

        /**
         * Appends the built scene, a snapshot: later changes to builderForValue do not reach the
         * stored element, since build() marks the builder so its next change copies first.
         */
        private void addIdentityAuthScenes(IdentityAuthScene.Builder builderForValue) {
            ensureIdentityAuthScenesIsMutable();
            this.identityAuthScenes_.add((IdentityAuthScene) builderForValue.build());
        }

        private void addIdentityAuthScenes(int index, IdentityAuthScene.Builder builderForValue) {
            ensureIdentityAuthScenesIsMutable();
            this.identityAuthScenes_.add(index, (IdentityAuthScene) builderForValue.build());
        }

        /**
         * Makes the list mutable once, then appends every element of values in iteration order
         * through the library's addAll.
         */
        private void addAllIdentityAuthScenes(Iterable<? extends IdentityAuthScene> values) {
            ensureIdentityAuthScenesIsMutable();
            AbstractMessageLite.addAll(values, this.identityAuthScenes_);
        }

        /**
         * Replaces the list with the shared empty list instead of emptying it in place, so a list
         * reference a caller obtained earlier still holds its old elements.
         */
        private void clearIdentityAuthScenes() {
            this.identityAuthScenes_ = emptyProtobufList();
        }

        /**
         * Removes the element at index and shifts later ones down; an index outside the list
         * throws IndexOutOfBoundsException.
         */
        private void removeIdentityAuthScenes(int index) {
            ensureIdentityAuthScenesIsMutable();
            this.identityAuthScenes_.remove(index);
        }

        /**
         * Decodes a whole response, including every repeated scene, from DEFAULT_INSTANCE through
         * the MERGE_FROM_STREAM case.
         */
        public static YypCheckIfNeedBindPhoneResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (YypCheckIfNeedBindPhoneResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static YypCheckIfNeedBindPhoneResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (YypCheckIfNeedBindPhoneResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static YypCheckIfNeedBindPhoneResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (YypCheckIfNeedBindPhoneResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static YypCheckIfNeedBindPhoneResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (YypCheckIfNeedBindPhoneResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static YypCheckIfNeedBindPhoneResp parseFrom(InputStream input) throws IOException {
            return (YypCheckIfNeedBindPhoneResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static YypCheckIfNeedBindPhoneResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (YypCheckIfNeedBindPhoneResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length and then exactly that many bytes as one response; the library
         * returns null when the stream is already at its end.
         */
        public static YypCheckIfNeedBindPhoneResp parseDelimitedFrom(InputStream input) throws IOException {
            return (YypCheckIfNeedBindPhoneResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static YypCheckIfNeedBindPhoneResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (YypCheckIfNeedBindPhoneResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static YypCheckIfNeedBindPhoneResp parseFrom(CodedInputStream input) throws IOException {
            return (YypCheckIfNeedBindPhoneResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static YypCheckIfNeedBindPhoneResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (YypCheckIfNeedBindPhoneResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges prototype into a fresh builder; its scenes are appended to the builder's empty
         * list, so the builder ends up with the same scenes in the same order.
         */
        public static Builder newBuilder(YypCheckIfNeedBindPhoneResp prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Builder for the response; every list and scalar change goes through copyOnWrite first,
         * so responses already built keep their values and their frozen scene lists.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<YypCheckIfNeedBindPhoneResp, Builder> implements YypCheckIfNeedBindPhoneRespOrBuilder {
            private Builder() {
                super(YypCheckIfNeedBindPhoneResp.DEFAULT_INSTANCE);
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.YypCheckIfNeedBindPhoneRespOrBuilder
            public boolean getNeedBinding() {
                return ((YypCheckIfNeedBindPhoneResp) this.instance).getNeedBinding();
            }

            public Builder setNeedBinding(boolean value) {
                // copyOnWrite first, so a response already built by this builder keeps its old
                // needBinding value.
                copyOnWrite();
                ((YypCheckIfNeedBindPhoneResp) this.instance).setNeedBinding(value);
                return this;
            }

            public Builder clearNeedBinding() {
                copyOnWrite();
                ((YypCheckIfNeedBindPhoneResp) this.instance).clearNeedBinding();
                return this;
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.YypCheckIfNeedBindPhoneRespOrBuilder
            public String getBindingUrl() {
                return ((YypCheckIfNeedBindPhoneResp) this.instance).getBindingUrl();
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.YypCheckIfNeedBindPhoneRespOrBuilder
            public ByteString getBindingUrlBytes() {
                return ((YypCheckIfNeedBindPhoneResp) this.instance).getBindingUrlBytes();
            }

            /**
             * Null checking happens in the message's private setter, after copyOnWrite has run, so
             * a null still throws NullPointerException and leaves the string unchanged.
             */
            public Builder setBindingUrl(String value) {
                copyOnWrite();
                ((YypCheckIfNeedBindPhoneResp) this.instance).setBindingUrl(value);
                return this;
            }

            public Builder setBindingUrlBytes(ByteString value) {
                copyOnWrite();
                ((YypCheckIfNeedBindPhoneResp) this.instance).setBindingUrlBytes(value);
                return this;
            }

            public Builder clearBindingUrl() {
                copyOnWrite();
                ((YypCheckIfNeedBindPhoneResp) this.instance).clearBindingUrl();
                return this;
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.YypCheckIfNeedBindPhoneRespOrBuilder
            public boolean getBindPhone() {
                return ((YypCheckIfNeedBindPhoneResp) this.instance).getBindPhone();
            }

            public Builder setBindPhone(boolean value) {
                copyOnWrite();
                ((YypCheckIfNeedBindPhoneResp) this.instance).setBindPhone(value);
                return this;
            }

            public Builder clearBindPhone() {
                copyOnWrite();
                ((YypCheckIfNeedBindPhoneResp) this.instance).clearBindPhone();
                return this;
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.YypCheckIfNeedBindPhoneRespOrBuilder
            public boolean getAlreadyIdentityAuth() {
                return ((YypCheckIfNeedBindPhoneResp) this.instance).getAlreadyIdentityAuth();
            }

            public Builder setAlreadyIdentityAuth(boolean value) {
                copyOnWrite();
                ((YypCheckIfNeedBindPhoneResp) this.instance).setAlreadyIdentityAuth(value);
                return this;
            }

            public Builder clearAlreadyIdentityAuth() {
                copyOnWrite();
                ((YypCheckIfNeedBindPhoneResp) this.instance).clearAlreadyIdentityAuth();
                return this;
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.YypCheckIfNeedBindPhoneRespOrBuilder
            public List<IdentityAuthScene> getIdentityAuthScenesList() {
                // Wraps the list in an unmodifiable view so callers must change scenes through the
                // builder's methods, which call copyOnWrite; the view is tied to the list object
                // current at the time of this call, and a later change that copies the list is not
                // seen through it.
                return Collections.unmodifiableList(((YypCheckIfNeedBindPhoneResp) this.instance).getIdentityAuthScenesList());
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.YypCheckIfNeedBindPhoneRespOrBuilder
            public int getIdentityAuthScenesCount() {
                return ((YypCheckIfNeedBindPhoneResp) this.instance).getIdentityAuthScenesCount();
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.YypCheckIfNeedBindPhoneRespOrBuilder
            public IdentityAuthScene getIdentityAuthScenes(int index) {
                return ((YypCheckIfNeedBindPhoneResp) this.instance).getIdentityAuthScenes(index);
            }

            public Builder setIdentityAuthScenes(int index, IdentityAuthScene value) {
                copyOnWrite();
                ((YypCheckIfNeedBindPhoneResp) this.instance).setIdentityAuthScenes(index, value);
                return this;
            }

            /**
             * copyOnWrite runs before the nested builder is built, so a response already returned
             * keeps its scene at index.
             */
            public Builder setIdentityAuthScenes(int index, IdentityAuthScene.Builder builderForValue) {
                copyOnWrite();
                ((YypCheckIfNeedBindPhoneResp) this.instance).setIdentityAuthScenes(index, builderForValue);
                return this;
            }

            public Builder addIdentityAuthScenes(IdentityAuthScene value) {
                copyOnWrite();
                ((YypCheckIfNeedBindPhoneResp) this.instance).addIdentityAuthScenes(value);
                return this;
            }

            public Builder addIdentityAuthScenes(int index, IdentityAuthScene value) {
                copyOnWrite();
                ((YypCheckIfNeedBindPhoneResp) this.instance).addIdentityAuthScenes(index, value);
                return this;
            }

            public Builder addIdentityAuthScenes(IdentityAuthScene.Builder builderForValue) {
                copyOnWrite();
                ((YypCheckIfNeedBindPhoneResp) this.instance).addIdentityAuthScenes(builderForValue);
                return this;
            }

            public Builder addIdentityAuthScenes(int index, IdentityAuthScene.Builder builderForValue) {
                copyOnWrite();
                ((YypCheckIfNeedBindPhoneResp) this.instance).addIdentityAuthScenes(index, builderForValue);
                return this;
            }

            /**
             * copyOnWrite first, then every element of values is appended in iteration order to a
             * mutable copy of the list.
             */
            public Builder addAllIdentityAuthScenes(Iterable<? extends IdentityAuthScene> values) {
                copyOnWrite();
                ((YypCheckIfNeedBindPhoneResp) this.instance).addAllIdentityAuthScenes(values);
                return this;
            }

            /**
             * Swaps in the shared empty list on the current instance; lists handed out earlier are
             * left as they were.
             */
            public Builder clearIdentityAuthScenes() {
                copyOnWrite();
                ((YypCheckIfNeedBindPhoneResp) this.instance).clearIdentityAuthScenes();
                return this;
            }

            public Builder removeIdentityAuthScenes(int index) {
                copyOnWrite();
                ((YypCheckIfNeedBindPhoneResp) this.instance).removeIdentityAuthScenes(index);
                return this;
            }
        }

        /**
         * Same dispatch as the other messages; what differs here is that MAKE_IMMUTABLE freezes
         * the repeated list and that VISIT and MERGE_FROM_STREAM both grow the list instead of
         * replacing it.
         */
        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new YypCheckIfNeedBindPhoneResp();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Freezes the list so a built response's scenes cannot be changed through
                // getIdentityAuthScenesList; the scalar fields need no such step.
                case MAKE_IMMUTABLE:
                    this.identityAuthScenes_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    YypCheckIfNeedBindPhoneResp other = (YypCheckIfNeedBindPhoneResp) arg1;
                    // Each bool takes other's value only when that value is true, so merging
                    // needBinding false into true keeps true.
                    this.needBinding_ = visitor.visitBoolean(this.needBinding_, this.needBinding_, other.needBinding_, other.needBinding_);
                    // For the string, presence means non-empty: merging a response with an empty
                    // bindingUrl keeps this one's, while a non-empty one in other replaces it.
                    this.bindingUrl_ = visitor.visitString(!this.bindingUrl_.isEmpty(), this.bindingUrl_, !other.bindingUrl_.isEmpty(), other.bindingUrl_);
                    this.bindPhone_ = visitor.visitBoolean(this.bindPhone_, this.bindPhone_, other.bindPhone_, other.bindPhone_);
                    this.alreadyIdentityAuth_ = visitor.visitBoolean(this.alreadyIdentityAuth_, this.alreadyIdentityAuth_, other.alreadyIdentityAuth_, other.alreadyIdentityAuth_);
                    // On merge, other's scenes are appended after this response's own: merging a
                    // response with 2 scenes into one with 3 gives 5 in that order, with nothing
                    // de-duplicated.
                    this.identityAuthScenes_ = visitor.visitList(this.identityAuthScenes_, other.identityAuthScenes_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                        return this;
                    }
                    return this;
                // Reads tags until end of input; scalar and string fields keep the last value
                // seen, while each occurrence of field 5 adds one more scene.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is field 1 as a varint; any non-zero varint reads as true.
                                if (tag == 8) {
                                    this.needBinding_ = input.readBool();
                                    continue;
                                }
                                // Tag 18 is field 2, length-delimited (2<<3|2);
                                // readStringRequireUtf8 rejects bytes that are not valid UTF-8
                                // with InvalidProtocolBufferException, which the catch below
                                // wraps.
                                if (tag == 18) {
                                    this.bindingUrl_ = input.readStringRequireUtf8();
                                    continue;
                                }
                                // Tags 24 and 32 are fields 3 and 4 as varints (3<<3 and 4<<3),
                                // each read as a bool.
                                if (tag == 24) {
                                    this.bindPhone_ = input.readBool();
                                    continue;
                                }
                                if (tag == 32) {
                                    this.alreadyIdentityAuth_ = input.readBool();
                                    continue;
                                }
                                // Each field-5 entry (5<<3|2 = 42) carries one length-prefixed
                                // scene and is appended, so three entries give a list of three in
                                // wire order; the list is made mutable first because it may still
                                // be the shared empty list.
                                if (tag == 42) {
                                    if (!this.identityAuthScenes_.isModifiable()) {
                                        this.identityAuthScenes_ = GeneratedMessageLite.mutableCopy(this.identityAuthScenes_);
                                    }
                                    this.identityAuthScenes_.add((IdentityAuthScene) input.readMessage(IdentityAuthScene.parser(), extensionRegistryLite));
                                    continue;
                                }
                                // Unknown fields, or a field number arriving with a different wire
                                // type, are skipped and not kept, so re-encoding this message
                                // drops them.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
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
                    // Same double-checked creation as the other messages, locking on this class so
                    // only one parser is ever stored.
                    if (PARSER == null) {
                        synchronized (YypCheckIfNeedBindPhoneResp.class) {
                            if (PARSER == null) {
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

        /**
         * Each scene costs a tag, a length varint and its body. Example: needBinding true (2
         * bytes), a bindingUrl of 10 ASCII characters (1+1+10 = 12) and one scene holding only
         * authLevel 1 (body 2, so 1+1+2 = 4) add up to 18. The result is cached like the other
         * messages.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.needBinding_) {
                size += CodedOutputStream.computeBoolSize(1, this.needBinding_);
            }
            if (!this.bindingUrl_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getBindingUrl());
            }
            if (this.bindPhone_) {
                size += CodedOutputStream.computeBoolSize(3, this.bindPhone_);
            }
            if (this.alreadyIdentityAuth_) {
                size += CodedOutputStream.computeBoolSize(4, this.alreadyIdentityAuth_);
            }
            // computeMessageSize asks each scene for its own size, which that scene caches too, so
            // a scene must not change once the response's size has been computed.
            for (int i = 0; i < this.identityAuthScenes_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(5, this.identityAuthScenes_.get(i));
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Writes fields 1 to 4 under the same conditions getSerializedSize used, then every scene
         * in list order as field 5; an empty list writes nothing for field 5.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.needBinding_) {
                output.writeBool(1, this.needBinding_);
            }
            if (!this.bindingUrl_.isEmpty()) {
                output.writeString(2, getBindingUrl());
            }
            if (this.bindPhone_) {
                output.writeBool(3, this.bindPhone_);
            }
            if (this.alreadyIdentityAuth_) {
                output.writeBool(4, this.alreadyIdentityAuth_);
            }
            for (int i = 0; i < this.identityAuthScenes_.size(); i++) {
                output.writeMessage(5, this.identityAuthScenes_.get(i));
            }
        }

        static {
            // Freezes the shared default, which also freezes its list through the MAKE_IMMUTABLE
            // case.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static YypCheckIfNeedBindPhoneResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<YypCheckIfNeedBindPhoneResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view shared by IdentityAuthScene and its Builder; it offers the type both as the
     * enum and as the raw number.
     */
    public interface IdentityAuthSceneOrBuilder extends MessageLiteOrBuilder {
        int getAuthLevel();

        String getTip();

        ByteString getTipBytes();

        IdentityAuthSceneType getType();

        int getTypeValue();
    }

    /**
     * Record with an enum type stored as its raw number (field 1), a UTF-8 tip (field 2) and an
     * int32 authLevel (field 3); YypCheckIfNeedBindPhoneResp holds a list of these as its field 5.
     */
    public static final class IdentityAuthScene extends GeneratedMessageLite<IdentityAuthScene, IdentityAuthScene.Builder> implements IdentityAuthSceneOrBuilder {
        public static final int AUTHLEVEL_FIELD_NUMBER = 3;
        public static final IdentityAuthScene DEFAULT_INSTANCE = new IdentityAuthScene();
        /**
         * Starts null and is built on the first GET_PARSER request, inside the class lock.
         */
        public static volatile Parser<IdentityAuthScene> PARSER = null;
        public static final int TIP_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 1;
        /**
         * int32 field 3; zero is left out of the encoding, and a negative value costs ten varint
         * bytes because int32 values are sign-extended.
         */
        public int authLevel_;
        public String tip_ = "";
        /**
         * Raw wire number, not the enum, so a number IdentityAuthSceneType does not list still
         * survives parsing and re-encoding unchanged; getType maps it, getTypeValue returns it as
         * is.
         */
        public int type_;

        @Override // com.yy.lorranex.common.proto.YypBindPhone.IdentityAuthSceneOrBuilder
        public int getTypeValue() {
            return this.type_;
        }

        /**
         * forNumber yields null for numbers it does not know, and this turns that into
         * UNRECOGNIZED so callers never get null: type_ 3 gives UP_MIC, type_ 9 gives
         * UNRECOGNIZED.
         */
        @Override // com.yy.lorranex.common.proto.YypBindPhone.IdentityAuthSceneOrBuilder
        public IdentityAuthSceneType getType() {
            IdentityAuthSceneType result = IdentityAuthSceneType.forNumber(this.type_);
            return result == null ? IdentityAuthSceneType.UNRECOGNIZED : result;
        }

        /**
         * Stores any int without checking it against the enum; values outside 0 to 4 read back as
         * UNRECOGNIZED through getType yet are still written to the wire as they are.
         */
        private void setTypeValue(int value) {
            this.type_ = value;
        }

        /**
         * Stores value.getNumber(); a null value throws NullPointerException via throw null, and
         * UNRECOGNIZED stores -1, which getType maps back to UNRECOGNIZED.
         */
        private void setType(IdentityAuthSceneType value) {
            if (value != null) {
                this.type_ = value.getNumber();
                return;
            }
            throw null;
        }

        /**
         * Zero is NONE's number, the value writeTo leaves out, so a cleared type encodes like one
         * never set.
         */
        private void clearType() {
            this.type_ = 0;
        }

        @Override // com.yy.lorranex.common.proto.YypBindPhone.IdentityAuthSceneOrBuilder
        public String getTip() {
            return this.tip_;
        }

        @Override // com.yy.lorranex.common.proto.YypBindPhone.IdentityAuthSceneOrBuilder
        public ByteString getTipBytes() {
            // Builds a new UTF-8 ByteString from tip_ on each call.
            return ByteString.copyFromUtf8(this.tip_);
        }

        private void setTip(String value) {
            if (value != null) {
                this.tip_ = value;
                return;
            }
            throw null;
        }

        /**
         * Rejects bytes that are not valid UTF-8 before storing, so tip_ only ever holds text
         * decoded from valid UTF-8.
         */
        private void setTipBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.tip_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        /**
         * Resets from the default instance's tip, which is what an unset tip reads as.
         */
        private void clearTip() {
            this.tip_ = getDefaultInstance().getTip();
        }

        @Override // com.yy.lorranex.common.proto.YypBindPhone.IdentityAuthSceneOrBuilder
        public int getAuthLevel() {
            return this.authLevel_;
        }

        private void setAuthLevel(int value) {
            this.authLevel_ = value;
        }

        private void clearAuthLevel() {
            this.authLevel_ = 0;
        }

        /**
         * Decodes one scene on its own; inside a response the scenes are read instead through
         * readMessage with IdentityAuthScene.parser().
         */
        public static IdentityAuthScene parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (IdentityAuthScene) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IdentityAuthScene parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (IdentityAuthScene) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IdentityAuthScene parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (IdentityAuthScene) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IdentityAuthScene parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (IdentityAuthScene) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IdentityAuthScene parseFrom(InputStream input) throws IOException {
            return (IdentityAuthScene) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static IdentityAuthScene parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (IdentityAuthScene) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static IdentityAuthScene parseDelimitedFrom(InputStream input) throws IOException {
            return (IdentityAuthScene) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static IdentityAuthScene parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (IdentityAuthScene) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static IdentityAuthScene parseFrom(CodedInputStream input) throws IOException {
            return (IdentityAuthScene) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static IdentityAuthScene parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (IdentityAuthScene) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder starts at the defaults: type NONE (0), tip unset, authLevel 0, which
         * together encode to zero bytes.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(IdentityAuthScene prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Builder for one scene; each change runs copyOnWrite first, so a scene already added to a
         * response list through a built message is not changed by later edits here.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<IdentityAuthScene, Builder> implements IdentityAuthSceneOrBuilder {
            private Builder() {
                super(IdentityAuthScene.DEFAULT_INSTANCE);
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.IdentityAuthSceneOrBuilder
            public int getTypeValue() {
                return ((IdentityAuthScene) this.instance).getTypeValue();
            }

            /**
             * Accepts any number, known to IdentityAuthSceneType or not, and passes it through
             * after copyOnWrite.
             */
            public Builder setTypeValue(int value) {
                copyOnWrite();
                ((IdentityAuthScene) this.instance).setTypeValue(value);
                return this;
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.IdentityAuthSceneOrBuilder
            public IdentityAuthSceneType getType() {
                return ((IdentityAuthScene) this.instance).getType();
            }

            /**
             * A null value passes copyOnWrite and then throws NullPointerException inside the
             * message's setter, leaving the type unchanged.
             */
            public Builder setType(IdentityAuthSceneType value) {
                copyOnWrite();
                ((IdentityAuthScene) this.instance).setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((IdentityAuthScene) this.instance).clearType();
                return this;
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.IdentityAuthSceneOrBuilder
            public String getTip() {
                return ((IdentityAuthScene) this.instance).getTip();
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.IdentityAuthSceneOrBuilder
            public ByteString getTipBytes() {
                return ((IdentityAuthScene) this.instance).getTipBytes();
            }

            public Builder setTip(String value) {
                copyOnWrite();
                ((IdentityAuthScene) this.instance).setTip(value);
                return this;
            }

            public Builder setTipBytes(ByteString value) {
                copyOnWrite();
                ((IdentityAuthScene) this.instance).setTipBytes(value);
                return this;
            }

            public Builder clearTip() {
                copyOnWrite();
                ((IdentityAuthScene) this.instance).clearTip();
                return this;
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.IdentityAuthSceneOrBuilder
            public int getAuthLevel() {
                return ((IdentityAuthScene) this.instance).getAuthLevel();
            }

            /**
             * Stores any int; negative values are legal but cost ten bytes on the wire.
             */
            public Builder setAuthLevel(int value) {
                copyOnWrite();
                ((IdentityAuthScene) this.instance).setAuthLevel(value);
                return this;
            }

            public Builder clearAuthLevel() {
                copyOnWrite();
                ((IdentityAuthScene) this.instance).clearAuthLevel();
                return this;
            }
        }

        /**
         * Same dispatch as the other messages; this one holds no list or nested message, so
         * MAKE_IMMUTABLE has nothing to freeze.
         */
        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new IdentityAuthScene();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    IdentityAuthScene other = (IdentityAuthScene) arg1;
                    // Merge takes other's type only when it is non-zero, so a NONE in other never
                    // overwrites a type already set here.
                    this.type_ = visitor.visitInt(this.type_ != 0, this.type_, other.type_ != 0, other.type_);
                    // A non-empty tip in other replaces this one on merge; an empty one keeps this
                    // tip.
                    this.tip_ = visitor.visitString(!this.tip_.isEmpty(), this.tip_, !other.tip_.isEmpty(), other.tip_);
                    this.authLevel_ = visitor.visitInt(this.authLevel_ != 0, this.authLevel_, other.authLevel_ != 0, other.authLevel_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        return this;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is field 1 as a varint; readEnum returns the raw number
                                // without checking it against IdentityAuthSceneType, so unknown
                                // values are kept in type_.
                                if (tag == 8) {
                                    this.type_ = input.readEnum();
                                    continue;
                                }
                                // Tag 18 is field 2, length-delimited; invalid UTF-8 raises
                                // InvalidProtocolBufferException through the catch below.
                                if (tag == 18) {
                                    this.tip_ = input.readStringRequireUtf8();
                                    continue;
                                }
                                // Tag 24 is field 3 as a varint; readInt32 keeps the low 32 bits
                                // of the varint.
                                if (tag == 24) {
                                    this.authLevel_ = input.readInt32();
                                    continue;
                                }
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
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
                        synchronized (IdentityAuthScene.class) {
                            if (PARSER == null) {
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

        /**
         * Type is left out when it equals NONE's number, 0. Negative type or authLevel values cost
         * ten varint bytes because they are sign-extended to 64 bits, so type -1 with authLevel 2
         * comes to 1+10 + 1+1 = 13.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.type_ != IdentityAuthSceneType.NONE.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, this.type_);
            }
            if (!this.tip_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getTip());
            }
            if (this.authLevel_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, this.authLevel_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Writes the same fields, in the same order and under the same tests, that
         * getSerializedSize counted; type goes out as a raw enum varint.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.type_ != IdentityAuthSceneType.NONE.getNumber()) {
                output.writeEnum(1, this.type_);
            }
            if (!this.tip_.isEmpty()) {
                output.writeString(2, getTip());
            }
            if (this.authLevel_ != 0) {
                output.writeInt32(3, this.authLevel_);
            }
        }

        static {
            // Freezes the shared default that builders and parsing start from.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static IdentityAuthScene getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<IdentityAuthScene> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view of the single uid field, shared by the message and its Builder.
     */
    public interface MobservGetUserBanStatusReqOrBuilder extends MessageLiteOrBuilder {
        long getUid();
    }

    /**
     * One-field message: uid as int64 field 1, left out when zero, so a default request encodes to
     * zero bytes.
     */
    public static final class MobservGetUserBanStatusReq extends GeneratedMessageLite<MobservGetUserBanStatusReq, MobservGetUserBanStatusReq.Builder> implements MobservGetUserBanStatusReqOrBuilder {
        /**
         * Shared frozen prototype behind newBuilder, the parseFrom overloads and the parser.
         */
        public static final MobservGetUserBanStatusReq DEFAULT_INSTANCE = new MobservGetUserBanStatusReq();
        public static volatile Parser<MobservGetUserBanStatusReq> PARSER = null;
        public static final int UID_FIELD_NUMBER = 1;
        /**
         * Public int64 field 1; zero counts as unset for encoding and for merging.
         */
        public long uid_;

        @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservGetUserBanStatusReqOrBuilder
        public long getUid() {
            return this.uid_;
        }

        /**
         * Reached only through the Builder after copyOnWrite, so built requests keep their uid.
         */
        private void setUid(long value) {
            this.uid_ = value;
        }

        private void clearUid() {
            this.uid_ = 0;
        }

        /**
         * Runs the MERGE_FROM_STREAM case on a new instance; bytes carrying only unknown fields
         * parse to a request with uid 0.
         */
        public static MobservGetUserBanStatusReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (MobservGetUserBanStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MobservGetUserBanStatusReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MobservGetUserBanStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MobservGetUserBanStatusReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (MobservGetUserBanStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MobservGetUserBanStatusReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MobservGetUserBanStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MobservGetUserBanStatusReq parseFrom(InputStream input) throws IOException {
            return (MobservGetUserBanStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MobservGetUserBanStatusReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MobservGetUserBanStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MobservGetUserBanStatusReq parseDelimitedFrom(InputStream input) throws IOException {
            return (MobservGetUserBanStatusReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MobservGetUserBanStatusReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MobservGetUserBanStatusReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MobservGetUserBanStatusReq parseFrom(CodedInputStream input) throws IOException {
            return (MobservGetUserBanStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MobservGetUserBanStatusReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MobservGetUserBanStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder starts with uid 0; until setUid is called, build() returns a request that
         * encodes to nothing.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MobservGetUserBanStatusReq prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Builder with a single field; every change runs copyOnWrite first.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MobservGetUserBanStatusReq, Builder> implements MobservGetUserBanStatusReqOrBuilder {
            private Builder() {
                super(MobservGetUserBanStatusReq.DEFAULT_INSTANCE);
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservGetUserBanStatusReqOrBuilder
            public long getUid() {
                return ((MobservGetUserBanStatusReq) this.instance).getUid();
            }

            public Builder setUid(long value) {
                copyOnWrite();
                ((MobservGetUserBanStatusReq) this.instance).setUid(value);
                return this;
            }

            public Builder clearUid() {
                copyOnWrite();
                ((MobservGetUserBanStatusReq) this.instance).clearUid();
                return this;
            }
        }

        /**
         * Same dispatch as the other messages; with a single primitive field, freezing needs no
         * work.
         */
        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MobservGetUserBanStatusReq();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    MobservGetUserBanStatusReq other = (MobservGetUserBanStatusReq) arg1;
                    // Merge takes other's uid only when it is non-zero: merging 0 into 42 keeps
                    // 42, merging 9 into 42 gives 9.
                    this.uid_ = visitor.visitLong(this.uid_ != 0, this.uid_, other.uid_ != 0, other.uid_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        return this;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is field 1 as a varint; a later occurrence of field 1
                                // overwrites an earlier one.
                                if (tag == 8) {
                                    this.uid_ = input.readInt64();
                                    continue;
                                }
                                // Any other tag is skipped and dropped; an end-group tag makes
                                // skipField return false and ends the loop.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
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
                        synchronized (MobservGetUserBanStatusReq.class) {
                            if (PARSER == null) {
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

        /**
         * Example: uid 1 costs 1 tag byte plus 1 varint byte, total 2; uid -1 costs 1 plus 10,
         * total 11, since int64 varints are not zigzag encoded. Cached after the first call.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.uid_ != 0) {
                size += CodedOutputStream.computeInt64Size(1, this.uid_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Writes uid only when non-zero, matching the size computed above.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.uid_ != 0) {
                output.writeInt64(1, this.uid_);
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static MobservGetUserBanStatusReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MobservGetUserBanStatusReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view of the flag and the tips string, shared by the message and its Builder.
     */
    public interface MobservGetUserBanStatusRespOrBuilder extends MessageLiteOrBuilder {
        boolean getBanStatus();

        String getTips();

        ByteString getTipsBytes();
    }

    /**
     * Response with a bool as field 1 and a UTF-8 string as field 2; each is left out at its
     * default, false or empty.
     */
    public static final class MobservGetUserBanStatusResp extends GeneratedMessageLite<MobservGetUserBanStatusResp, MobservGetUserBanStatusResp.Builder> implements MobservGetUserBanStatusRespOrBuilder {
        public static final int BANSTATUS_FIELD_NUMBER = 1;
        public static final MobservGetUserBanStatusResp DEFAULT_INSTANCE = new MobservGetUserBanStatusResp();
        public static volatile Parser<MobservGetUserBanStatusResp> PARSER = null;
        public static final int TIPS_FIELD_NUMBER = 2;
        public boolean banStatus_;
        /**
         * Holds a String at all times: setters refuse null and parsing only stores decoded
         * strings; empty counts as unset.
         */
        public String tips_ = "";

        @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservGetUserBanStatusRespOrBuilder
        public boolean getBanStatus() {
            return this.banStatus_;
        }

        /**
         * Stores field 1; false is the default and is not written.
         */
        private void setBanStatus(boolean value) {
            this.banStatus_ = value;
        }

        private void clearBanStatus() {
            this.banStatus_ = false;
        }

        @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservGetUserBanStatusRespOrBuilder
        public String getTips() {
            return this.tips_;
        }

        @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservGetUserBanStatusRespOrBuilder
        public ByteString getTipsBytes() {
            // Builds a new UTF-8 ByteString from tips_ on every call.
            return ByteString.copyFromUtf8(this.tips_);
        }

        /**
         * A null value throws NullPointerException through throw null and leaves tips_ unchanged.
         */
        private void setTips(String value) {
            if (value != null) {
                this.tips_ = value;
                return;
            }
            throw null;
        }

        /**
         * Checks the bytes are valid UTF-8 first, so invalid bytes raise an exception and tips_
         * keeps its old value.
         */
        private void setTipsBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.tips_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        /**
         * Resets from the default instance, so a cleared value equals an unset one and is not
         * written.
         */
        private void clearTips() {
            this.tips_ = getDefaultInstance().getTips();
        }

        public static MobservGetUserBanStatusResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (MobservGetUserBanStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MobservGetUserBanStatusResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MobservGetUserBanStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MobservGetUserBanStatusResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (MobservGetUserBanStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MobservGetUserBanStatusResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MobservGetUserBanStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MobservGetUserBanStatusResp parseFrom(InputStream input) throws IOException {
            return (MobservGetUserBanStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MobservGetUserBanStatusResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MobservGetUserBanStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MobservGetUserBanStatusResp parseDelimitedFrom(InputStream input) throws IOException {
            return (MobservGetUserBanStatusResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MobservGetUserBanStatusResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MobservGetUserBanStatusResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MobservGetUserBanStatusResp parseFrom(CodedInputStream input) throws IOException {
            return (MobservGetUserBanStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MobservGetUserBanStatusResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MobservGetUserBanStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MobservGetUserBanStatusResp prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Builder whose setters and clears run copyOnWrite before reaching the message's private
         * methods.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MobservGetUserBanStatusResp, Builder> implements MobservGetUserBanStatusRespOrBuilder {
            private Builder() {
                super(MobservGetUserBanStatusResp.DEFAULT_INSTANCE);
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservGetUserBanStatusRespOrBuilder
            public boolean getBanStatus() {
                return ((MobservGetUserBanStatusResp) this.instance).getBanStatus();
            }

            public Builder setBanStatus(boolean value) {
                copyOnWrite();
                ((MobservGetUserBanStatusResp) this.instance).setBanStatus(value);
                return this;
            }

            public Builder clearBanStatus() {
                copyOnWrite();
                ((MobservGetUserBanStatusResp) this.instance).clearBanStatus();
                return this;
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservGetUserBanStatusRespOrBuilder
            public String getTips() {
                return ((MobservGetUserBanStatusResp) this.instance).getTips();
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservGetUserBanStatusRespOrBuilder
            public ByteString getTipsBytes() {
                return ((MobservGetUserBanStatusResp) this.instance).getTipsBytes();
            }

            public Builder setTips(String value) {
                copyOnWrite();
                ((MobservGetUserBanStatusResp) this.instance).setTips(value);
                return this;
            }

            public Builder setTipsBytes(ByteString value) {
                copyOnWrite();
                ((MobservGetUserBanStatusResp) this.instance).setTipsBytes(value);
                return this;
            }

            public Builder clearTips() {
                copyOnWrite();
                ((MobservGetUserBanStatusResp) this.instance).clearTips();
                return this;
            }
        }

        /**
         * Same dispatch as the other messages; the two fields hold a primitive and an immutable
         * String, so freezing needs no extra work.
         */
        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MobservGetUserBanStatusResp();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    MobservGetUserBanStatusResp other = (MobservGetUserBanStatusResp) arg1;
                    // Merge takes other's flag only when it is true, so merging a false flag never
                    // clears a true one.
                    this.banStatus_ = visitor.visitBoolean(this.banStatus_, this.banStatus_, other.banStatus_, other.banStatus_);
                    // Merge takes other's tips only when non-empty: merging "" into "x" keeps "x".
                    this.tips_ = visitor.visitString(!this.tips_.isEmpty(), this.tips_, !other.tips_.isEmpty(), other.tips_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        return this;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    // Tag 8 is field 1 as a varint; readBool treats any non-zero
                                    // varint as true, so a peer sending 2 reads as true and is
                                    // written back as 1.
                                    this.banStatus_ = input.readBool();
                                    continue;
                                }
                                // Tag 18 is field 2, length-delimited; invalid UTF-8 raises
                                // InvalidProtocolBufferException.
                                if (tag == 18) {
                                    this.tips_ = input.readStringRequireUtf8();
                                    continue;
                                }
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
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
                        synchronized (MobservGetUserBanStatusResp.class) {
                            if (PARSER == null) {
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

        /**
         * Example: banStatus true costs 2 bytes and tips "ok" costs 1 tag + 1 length + 2 bytes =
         * 4, total 6. Cached after the first call.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.banStatus_) {
                size += CodedOutputStream.computeBoolSize(1, this.banStatus_);
            }
            if (!this.tips_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getTips());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Writes the flag, then the string, under the same tests that getSerializedSize used.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.banStatus_) {
                output.writeBool(1, this.banStatus_);
            }
            if (!this.tips_.isEmpty()) {
                output.writeString(2, getTips());
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static MobservGetUserBanStatusResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MobservGetUserBanStatusResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Empty read-only view: the request has no fields to read.
     */
    public interface MobservGetCertMaskInfoReqOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Request with no fields: it always encodes to zero bytes, and parsing it only skips whatever
     * fields the input holds.
     */
    public static final class MobservGetCertMaskInfoReq extends GeneratedMessageLite<MobservGetCertMaskInfoReq, MobservGetCertMaskInfoReq.Builder> implements MobservGetCertMaskInfoReqOrBuilder {
        public static final MobservGetCertMaskInfoReq DEFAULT_INSTANCE = new MobservGetCertMaskInfoReq();
        /**
         * Built on the first GET_PARSER request, under the class lock.
         */
        public static volatile Parser<MobservGetCertMaskInfoReq> PARSER;

        /**
         * Any input made of well-formed fields parses successfully, since every field is skipped;
         * only malformed bytes raise InvalidProtocolBufferException.
         */
        public static MobservGetCertMaskInfoReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (MobservGetCertMaskInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MobservGetCertMaskInfoReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MobservGetCertMaskInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MobservGetCertMaskInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (MobservGetCertMaskInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MobservGetCertMaskInfoReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MobservGetCertMaskInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MobservGetCertMaskInfoReq parseFrom(InputStream input) throws IOException {
            return (MobservGetCertMaskInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MobservGetCertMaskInfoReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MobservGetCertMaskInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MobservGetCertMaskInfoReq parseDelimitedFrom(InputStream input) throws IOException {
            return (MobservGetCertMaskInfoReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MobservGetCertMaskInfoReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MobservGetCertMaskInfoReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MobservGetCertMaskInfoReq parseFrom(CodedInputStream input) throws IOException {
            return (MobservGetCertMaskInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MobservGetCertMaskInfoReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MobservGetCertMaskInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder has no setters, so every build() yields a message equal to the default.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MobservGetCertMaskInfoReq prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Builder without setters; it exists so the library's builder and merge paths work for
         * this type like for the others.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MobservGetCertMaskInfoReq, Builder> implements MobservGetCertMaskInfoReqOrBuilder {
            private Builder() {
                super(MobservGetCertMaskInfoReq.DEFAULT_INSTANCE);
            }
        }

        /**
         * Same dispatch as the other messages, with nothing to freeze, merge or read.
         */
        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MobservGetCertMaskInfoReq();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // No fields to combine, so merging returns this unchanged.
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                // Every field is unknown here and is skipped; the loop ends at end of input (tag
                // 0) or when skipField meets an end-group tag.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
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
                        synchronized (MobservGetCertMaskInfoReq.class) {
                            if (PARSER == null) {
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

        /**
         * Always 0, because there is nothing to write; the zero is cached like any other size.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            this.memoizedSerializedSize = 0;
            return 0;
        }

        /**
         * Writes nothing, matching a size of 0.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
        }

        static {
            // Freezes the shared default; with no fields, every instance is equal to it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static MobservGetCertMaskInfoReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MobservGetCertMaskInfoReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view of resultCode, uid and status, shared by the message and its Builder.
     */
    public interface MobservGetCertMaskInfoRespOrBuilder extends MessageLiteOrBuilder {
        int getResultCode();

        int getStatus();

        long getUid();
    }

    /**
     * Response with resultCode as int32 field 1, uid as int64 field 2 and status as int32 field 3,
     * each left out of the encoding when zero.
     */
    public static final class MobservGetCertMaskInfoResp extends GeneratedMessageLite<MobservGetCertMaskInfoResp, MobservGetCertMaskInfoResp.Builder> implements MobservGetCertMaskInfoRespOrBuilder {
        public static final MobservGetCertMaskInfoResp DEFAULT_INSTANCE = new MobservGetCertMaskInfoResp();
        public static volatile Parser<MobservGetCertMaskInfoResp> PARSER = null;
        /**
         * Field numbers behind the parse tags: resultCode 1<<3 = 8, uid 2<<3 = 16, status 3<<3 =
         * 24, all varints.
         */
        public static final int RESULTCODE_FIELD_NUMBER = 1;
        public static final int STATUS_FIELD_NUMBER = 3;
        public static final int UID_FIELD_NUMBER = 2;
        /**
         * int32 field 1; a negative code costs ten varint bytes on the wire because int32 values
         * are sign-extended.
         */
        public int resultCode_;
        public int status_;
        public long uid_;

        @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservGetCertMaskInfoRespOrBuilder
        public int getResultCode() {
            return this.resultCode_;
        }

        /**
         * Private; the Builder calls it after copyOnWrite, so built responses keep their values.
         */
        private void setResultCode(int value) {
            this.resultCode_ = value;
        }

        private void clearResultCode() {
            this.resultCode_ = 0;
        }

        @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservGetCertMaskInfoRespOrBuilder
        public long getUid() {
            return this.uid_;
        }

        private void setUid(long value) {
            this.uid_ = value;
        }

        private void clearUid() {
            this.uid_ = 0;
        }

        @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservGetCertMaskInfoRespOrBuilder
        public int getStatus() {
            return this.status_;
        }

        private void setStatus(int value) {
            this.status_ = value;
        }

        /**
         * Zero equals unset, so a cleared status is left out of the encoding.
         */
        private void clearStatus() {
            this.status_ = 0;
        }

        /**
         * Parses one response from DEFAULT_INSTANCE; missing fields read as 0.
         */
        public static MobservGetCertMaskInfoResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (MobservGetCertMaskInfoResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MobservGetCertMaskInfoResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MobservGetCertMaskInfoResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MobservGetCertMaskInfoResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (MobservGetCertMaskInfoResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MobservGetCertMaskInfoResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MobservGetCertMaskInfoResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MobservGetCertMaskInfoResp parseFrom(InputStream input) throws IOException {
            return (MobservGetCertMaskInfoResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MobservGetCertMaskInfoResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MobservGetCertMaskInfoResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MobservGetCertMaskInfoResp parseDelimitedFrom(InputStream input) throws IOException {
            return (MobservGetCertMaskInfoResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MobservGetCertMaskInfoResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MobservGetCertMaskInfoResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MobservGetCertMaskInfoResp parseFrom(CodedInputStream input) throws IOException {
            return (MobservGetCertMaskInfoResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MobservGetCertMaskInfoResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MobservGetCertMaskInfoResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MobservGetCertMaskInfoResp prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Builder for the three numeric fields; each change runs copyOnWrite first.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MobservGetCertMaskInfoResp, Builder> implements MobservGetCertMaskInfoRespOrBuilder {
            private Builder() {
                super(MobservGetCertMaskInfoResp.DEFAULT_INSTANCE);
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservGetCertMaskInfoRespOrBuilder
            public int getResultCode() {
                return ((MobservGetCertMaskInfoResp) this.instance).getResultCode();
            }

            public Builder setResultCode(int value) {
                copyOnWrite();
                ((MobservGetCertMaskInfoResp) this.instance).setResultCode(value);
                return this;
            }

            public Builder clearResultCode() {
                copyOnWrite();
                ((MobservGetCertMaskInfoResp) this.instance).clearResultCode();
                return this;
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservGetCertMaskInfoRespOrBuilder
            public long getUid() {
                return ((MobservGetCertMaskInfoResp) this.instance).getUid();
            }

            public Builder setUid(long value) {
                copyOnWrite();
                ((MobservGetCertMaskInfoResp) this.instance).setUid(value);
                return this;
            }

            public Builder clearUid() {
                copyOnWrite();
                ((MobservGetCertMaskInfoResp) this.instance).clearUid();
                return this;
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservGetCertMaskInfoRespOrBuilder
            public int getStatus() {
                return ((MobservGetCertMaskInfoResp) this.instance).getStatus();
            }

            public Builder setStatus(int value) {
                copyOnWrite();
                ((MobservGetCertMaskInfoResp) this.instance).setStatus(value);
                return this;
            }

            public Builder clearStatus() {
                copyOnWrite();
                ((MobservGetCertMaskInfoResp) this.instance).clearStatus();
                return this;
            }
        }

        /**
         * Same dispatch as the other messages; three primitive fields, so freezing needs no extra
         * work.
         */
        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MobservGetCertMaskInfoResp();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    MobservGetCertMaskInfoResp other = (MobservGetCertMaskInfoResp) arg1;
                    // Each field takes other's value on merge only when that value is non-zero, so
                    // merging {resultCode 0, uid 7} into {resultCode 3, uid 5} gives resultCode 3
                    // and uid 7.
                    this.resultCode_ = visitor.visitInt(this.resultCode_ != 0, this.resultCode_, other.resultCode_ != 0, other.resultCode_);
                    this.uid_ = visitor.visitLong(this.uid_ != 0, this.uid_, other.uid_ != 0, other.uid_);
                    this.status_ = visitor.visitInt(this.status_ != 0, this.status_, other.status_ != 0, other.status_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        return this;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tags 8, 16 and 24 select fields 1, 2 and 3 as varints; the same
                                // number read twice keeps the later value.
                                if (tag == 8) {
                                    this.resultCode_ = input.readInt32();
                                    continue;
                                }
                                if (tag == 16) {
                                    this.uid_ = input.readInt64();
                                    continue;
                                }
                                if (tag == 24) {
                                    this.status_ = input.readInt32();
                                    continue;
                                }
                                // Unknown fields and wrong wire types are skipped and dropped, not
                                // stored.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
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
                        synchronized (MobservGetCertMaskInfoResp.class) {
                            if (PARSER == null) {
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

        /**
         * Example: resultCode -1 costs 1 + 10 = 11 bytes, uid 1 costs 2 and status 0 costs
         * nothing, total 13. Cached after the first call.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.resultCode_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, this.resultCode_);
            }
            if (this.uid_ != 0) {
                size += CodedOutputStream.computeInt64Size(2, this.uid_);
            }
            if (this.status_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, this.status_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Writes fields 1, 2 and 3 in order, each only when non-zero, matching getSerializedSize.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.resultCode_ != 0) {
                output.writeInt32(1, this.resultCode_);
            }
            if (this.uid_ != 0) {
                output.writeInt64(2, this.uid_);
            }
            if (this.status_ != 0) {
                output.writeInt32(3, this.status_);
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static MobservGetCertMaskInfoResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MobservGetCertMaskInfoResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view of six string fields, each offered as a String and as UTF-8 bytes.
     */
    public interface MobservUserAnchorReqOrBuilder extends MessageLiteOrBuilder {
        String getApp();

        ByteString getAppBytes();

        String getHdid();

        ByteString getHdidBytes();

        String getIdfa();

        ByteString getIdfaBytes();

        String getImei();

        ByteString getImeiBytes();

        String getOaid();

        ByteString getOaidBytes();

        String getOs();

        ByteString getOsBytes();
    }

    /**
     * Request made of six UTF-8 strings, each left out of the encoding when empty; the field
     * numbers run app 1, hdid 2, oaid 3, os 4, imei 5, idfa 6, which is also the order of the
     * encoding, not the order the members are declared in.
     */
    public static final class MobservUserAnchorReq extends GeneratedMessageLite<MobservUserAnchorReq, MobservUserAnchorReq.Builder> implements MobservUserAnchorReqOrBuilder {
        /**
         * Field numbers; each string tag is number<<3|2, giving 10, 18, 26, 34, 42 and 50 in the
         * parse loop.
         */
        public static final int APP_FIELD_NUMBER = 1;
        public static final MobservUserAnchorReq DEFAULT_INSTANCE = new MobservUserAnchorReq();
        public static final int HDID_FIELD_NUMBER = 2;
        public static final int IDFA_FIELD_NUMBER = 6;
        public static final int IMEI_FIELD_NUMBER = 5;
        public static final int OAID_FIELD_NUMBER = 3;
        public static final int OS_FIELD_NUMBER = 4;
        public static volatile Parser<MobservUserAnchorReq> PARSER = null;
        /**
         * Every string field starts at its initializer and only ever holds a String, because each
         * setter refuses null and parsing stores decoded strings; empty counts as unset.
         */
        public String app_ = "";
        public String hdid_ = "";
        public String idfa_ = "";
        public String imei_ = "";
        public String oaid_ = "";
        public String os_ = "";

        @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservUserAnchorReqOrBuilder
        public String getApp() {
            return this.app_;
        }

        @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservUserAnchorReqOrBuilder
        public ByteString getAppBytes() {
            // Each *Bytes getter encodes its string to a new UTF-8 ByteString on every call.
            return ByteString.copyFromUtf8(this.app_);
        }

        /**
         * Each String setter throws NullPointerException through throw null on a null value and
         * then leaves the field unchanged.
         */
        private void setApp(String value) {
            if (value != null) {
                this.app_ = value;
                return;
            }
            throw null;
        }

        /**
         * Each *Bytes setter checks for valid UTF-8 before decoding, so invalid bytes raise an
         * exception and leave the field unchanged.
         */
        private void setAppBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.app_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        /**
         * Each clear method takes the value from the default instance, so a cleared field equals
         * an unset one and is not written.
         */
        private void clearApp() {
            this.app_ = getDefaultInstance().getApp();
        }

        @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservUserAnchorReqOrBuilder
        public String getHdid() {
            return this.hdid_;
        }

        @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservUserAnchorReqOrBuilder
        public ByteString getHdidBytes() {
            return ByteString.copyFromUtf8(this.hdid_);
        }

        private void setHdid(String value) {
            if (value != null) {
                this.hdid_ = value;
                return;
            }
            throw null;
        }

        private void setHdidBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.hdid_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearHdid() {
            this.hdid_ = getDefaultInstance().getHdid();
        }

        @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservUserAnchorReqOrBuilder
        public String getIdfa() {
            return this.idfa_;
        }

        @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservUserAnchorReqOrBuilder
        public ByteString getIdfaBytes() {
            return ByteString.copyFromUtf8(this.idfa_);
        }

        private void setIdfa(String value) {
            if (value != null) {
                this.idfa_ = value;
                return;
            }
            throw null;
        }

        private void setIdfaBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.idfa_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearIdfa() {
            this.idfa_ = getDefaultInstance().getIdfa();
        }

        @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservUserAnchorReqOrBuilder
        public String getImei() {
            return this.imei_;
        }

        @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservUserAnchorReqOrBuilder
        public ByteString getImeiBytes() {
            return ByteString.copyFromUtf8(this.imei_);
        }

        private void setImei(String value) {
            if (value != null) {
                this.imei_ = value;
                return;
            }
            throw null;
        }

        private void setImeiBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.imei_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearImei() {
            this.imei_ = getDefaultInstance().getImei();
        }

        @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservUserAnchorReqOrBuilder
        public String getOaid() {
            return this.oaid_;
        }

        @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservUserAnchorReqOrBuilder
        public ByteString getOaidBytes() {
            return ByteString.copyFromUtf8(this.oaid_);
        }

        private void setOaid(String value) {
            if (value != null) {
                this.oaid_ = value;
                return;
            }
            throw null;
        }

        private void setOaidBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.oaid_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearOaid() {
            this.oaid_ = getDefaultInstance().getOaid();
        }

        @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservUserAnchorReqOrBuilder
        public String getOs() {
            return this.os_;
        }

        @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservUserAnchorReqOrBuilder
        public ByteString getOsBytes() {
            return ByteString.copyFromUtf8(this.os_);
        }

        private void setOs(String value) {
            if (value != null) {
                this.os_ = value;
                return;
            }
            throw null;
        }

        private void setOsBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.os_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearOs() {
            this.os_ = getDefaultInstance().getOs();
        }

        /**
         * Parses one request from DEFAULT_INSTANCE; strings missing from the input read back as
         * their default.
         */
        public static MobservUserAnchorReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (MobservUserAnchorReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MobservUserAnchorReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MobservUserAnchorReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MobservUserAnchorReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (MobservUserAnchorReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MobservUserAnchorReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MobservUserAnchorReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MobservUserAnchorReq parseFrom(InputStream input) throws IOException {
            return (MobservUserAnchorReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MobservUserAnchorReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MobservUserAnchorReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MobservUserAnchorReq parseDelimitedFrom(InputStream input) throws IOException {
            return (MobservUserAnchorReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MobservUserAnchorReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MobservUserAnchorReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MobservUserAnchorReq parseFrom(CodedInputStream input) throws IOException {
            return (MobservUserAnchorReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MobservUserAnchorReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MobservUserAnchorReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder starts with all six strings at their defaults, which encode to zero bytes.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MobservUserAnchorReq prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Builder over the six strings; every setter and clear runs copyOnWrite before changing
         * the instance.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MobservUserAnchorReq, Builder> implements MobservUserAnchorReqOrBuilder {
            private Builder() {
                super(MobservUserAnchorReq.DEFAULT_INSTANCE);
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservUserAnchorReqOrBuilder
            public String getApp() {
                return ((MobservUserAnchorReq) this.instance).getApp();
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservUserAnchorReqOrBuilder
            public ByteString getAppBytes() {
                return ((MobservUserAnchorReq) this.instance).getAppBytes();
            }

            /**
             * A null value passes copyOnWrite and then throws NullPointerException inside the
             * message's setter.
             */
            public Builder setApp(String value) {
                copyOnWrite();
                ((MobservUserAnchorReq) this.instance).setApp(value);
                return this;
            }

            /**
             * Invalid UTF-8 is rejected inside the message's setter after copyOnWrite, leaving app
             * unchanged.
             */
            public Builder setAppBytes(ByteString value) {
                copyOnWrite();
                ((MobservUserAnchorReq) this.instance).setAppBytes(value);
                return this;
            }

            public Builder clearApp() {
                copyOnWrite();
                ((MobservUserAnchorReq) this.instance).clearApp();
                return this;
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservUserAnchorReqOrBuilder
            public String getHdid() {
                return ((MobservUserAnchorReq) this.instance).getHdid();
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservUserAnchorReqOrBuilder
            public ByteString getHdidBytes() {
                return ((MobservUserAnchorReq) this.instance).getHdidBytes();
            }

            public Builder setHdid(String value) {
                copyOnWrite();
                ((MobservUserAnchorReq) this.instance).setHdid(value);
                return this;
            }

            public Builder setHdidBytes(ByteString value) {
                copyOnWrite();
                ((MobservUserAnchorReq) this.instance).setHdidBytes(value);
                return this;
            }

            public Builder clearHdid() {
                copyOnWrite();
                ((MobservUserAnchorReq) this.instance).clearHdid();
                return this;
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservUserAnchorReqOrBuilder
            public String getIdfa() {
                return ((MobservUserAnchorReq) this.instance).getIdfa();
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservUserAnchorReqOrBuilder
            public ByteString getIdfaBytes() {
                return ((MobservUserAnchorReq) this.instance).getIdfaBytes();
            }

            public Builder setIdfa(String value) {
                copyOnWrite();
                ((MobservUserAnchorReq) this.instance).setIdfa(value);
                return this;
            }

            public Builder setIdfaBytes(ByteString value) {
                copyOnWrite();
                ((MobservUserAnchorReq) this.instance).setIdfaBytes(value);
                return this;
            }

            public Builder clearIdfa() {
                copyOnWrite();
                ((MobservUserAnchorReq) this.instance).clearIdfa();
                return this;
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservUserAnchorReqOrBuilder
            public String getImei() {
                return ((MobservUserAnchorReq) this.instance).getImei();
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservUserAnchorReqOrBuilder
            public ByteString getImeiBytes() {
                return ((MobservUserAnchorReq) this.instance).getImeiBytes();
            }

            public Builder setImei(String value) {
                copyOnWrite();
                ((MobservUserAnchorReq) this.instance).setImei(value);
                return this;
            }

            public Builder setImeiBytes(ByteString value) {
                copyOnWrite();
                ((MobservUserAnchorReq) this.instance).setImeiBytes(value);
                return this;
            }

            public Builder clearImei() {
                copyOnWrite();
                ((MobservUserAnchorReq) this.instance).clearImei();
                return this;
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservUserAnchorReqOrBuilder
            public String getOaid() {
                return ((MobservUserAnchorReq) this.instance).getOaid();
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservUserAnchorReqOrBuilder
            public ByteString getOaidBytes() {
                return ((MobservUserAnchorReq) this.instance).getOaidBytes();
            }

            public Builder setOaid(String value) {
                copyOnWrite();
                ((MobservUserAnchorReq) this.instance).setOaid(value);
                return this;
            }

            public Builder setOaidBytes(ByteString value) {
                copyOnWrite();
                ((MobservUserAnchorReq) this.instance).setOaidBytes(value);
                return this;
            }

            public Builder clearOaid() {
                copyOnWrite();
                ((MobservUserAnchorReq) this.instance).clearOaid();
                return this;
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservUserAnchorReqOrBuilder
            public String getOs() {
                return ((MobservUserAnchorReq) this.instance).getOs();
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservUserAnchorReqOrBuilder
            public ByteString getOsBytes() {
                return ((MobservUserAnchorReq) this.instance).getOsBytes();
            }

            public Builder setOs(String value) {
                copyOnWrite();
                ((MobservUserAnchorReq) this.instance).setOs(value);
                return this;
            }

            public Builder setOsBytes(ByteString value) {
                copyOnWrite();
                ((MobservUserAnchorReq) this.instance).setOsBytes(value);
                return this;
            }

            public Builder clearOs() {
                copyOnWrite();
                ((MobservUserAnchorReq) this.instance).clearOs();
                return this;
            }
        }

        /**
         * Same dispatch as the other messages; Strings are immutable, so freezing needs no extra
         * work.
         */
        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MobservUserAnchorReq();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    MobservUserAnchorReq other = (MobservUserAnchorReq) arg1;
                    // On merge each string takes other's value only when other's is non-empty, so
                    // a request with just os set merged into a full one replaces os alone.
                    this.app_ = visitor.visitString(!this.app_.isEmpty(), this.app_, !other.app_.isEmpty(), other.app_);
                    this.hdid_ = visitor.visitString(!this.hdid_.isEmpty(), this.hdid_, !other.hdid_.isEmpty(), other.hdid_);
                    this.oaid_ = visitor.visitString(!this.oaid_.isEmpty(), this.oaid_, !other.oaid_.isEmpty(), other.oaid_);
                    this.os_ = visitor.visitString(!this.os_.isEmpty(), this.os_, !other.os_.isEmpty(), other.os_);
                    this.imei_ = visitor.visitString(!this.imei_.isEmpty(), this.imei_, !other.imei_.isEmpty(), other.imei_);
                    this.idfa_ = visitor.visitString(!this.idfa_.isEmpty(), this.idfa_, !other.idfa_.isEmpty(), other.idfa_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        return this;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tags 10 to 50 in steps of 8 are fields 1 to 6, all
                                // length-delimited, and each is read with readStringRequireUtf8,
                                // so invalid UTF-8 in any of them stops parsing with
                                // InvalidProtocolBufferException.
                                if (tag == 10) {
                                    this.app_ = input.readStringRequireUtf8();
                                    continue;
                                }
                                if (tag == 18) {
                                    this.hdid_ = input.readStringRequireUtf8();
                                    continue;
                                }
                                if (tag == 26) {
                                    this.oaid_ = input.readStringRequireUtf8();
                                    continue;
                                }
                                if (tag == 34) {
                                    this.os_ = input.readStringRequireUtf8();
                                    continue;
                                }
                                if (tag == 42) {
                                    this.imei_ = input.readStringRequireUtf8();
                                    continue;
                                }
                                if (tag == 50) {
                                    this.idfa_ = input.readStringRequireUtf8();
                                    continue;
                                }
                                // Any other tag, including a known number with a non-string wire
                                // type, is skipped and dropped.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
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
                        synchronized (MobservUserAnchorReq.class) {
                            if (PARSER == null) {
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

        /**
         * Each non-empty string costs a tag byte, a length varint and its UTF-8 bytes: app "abc"
         * costs 1+1+3 = 5, and a 200-byte value needs a two-byte length, 1+2+200 = 203. Cached
         * after the first call.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.app_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, getApp());
            }
            if (!this.hdid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getHdid());
            }
            if (!this.oaid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getOaid());
            }
            if (!this.os_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, getOs());
            }
            if (!this.imei_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, getImei());
            }
            if (!this.idfa_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, getIdfa());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Writes fields 1 to 6 in number order, each only when non-empty, matching
         * getSerializedSize.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.app_.isEmpty()) {
                output.writeString(1, getApp());
            }
            if (!this.hdid_.isEmpty()) {
                output.writeString(2, getHdid());
            }
            if (!this.oaid_.isEmpty()) {
                output.writeString(3, getOaid());
            }
            if (!this.os_.isEmpty()) {
                output.writeString(4, getOs());
            }
            if (!this.imei_.isEmpty()) {
                output.writeString(5, getImei());
            }
            if (!this.idfa_.isEmpty()) {
                output.writeString(6, getIdfa());
            }
        }

        static {
            // Freezes the shared default that every builder and parse starts from.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static MobservUserAnchorReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MobservUserAnchorReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view of the nested anchor info, with hasAnchorInfo telling a missing value apart
     * from a default one.
     */
    public interface MobservUserAnchorRespOrBuilder extends MessageLiteOrBuilder {
        UserAnchorInfo getAnchorInfo();

        boolean hasAnchorInfo();
    }

    /**
     * Response with one nested UserAnchorInfo as field 1. Unlike scalar fields, the nested message
     * has presence: null means absent, and any non-null value, even one equal to the default, is
     * written.
     */
    public static final class MobservUserAnchorResp extends GeneratedMessageLite<MobservUserAnchorResp, MobservUserAnchorResp.Builder> implements MobservUserAnchorRespOrBuilder {
        public static final int ANCHORINFO_FIELD_NUMBER = 1;
        public static final MobservUserAnchorResp DEFAULT_INSTANCE = new MobservUserAnchorResp();
        public static volatile Parser<MobservUserAnchorResp> PARSER;
        /**
         * null means absent; hasAnchorInfo tests exactly this, and getAnchorInfo substitutes the
         * default instance so callers never receive null.
         */
        public UserAnchorInfo anchorInfo_;

        /**
         * True whenever a value was set or parsed, even a UserAnchorInfo whose fields are all at
         * their defaults.
         */
        @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservUserAnchorRespOrBuilder
        public boolean hasAnchorInfo() {
            return this.anchorInfo_ != null;
        }

        /**
         * Never returns null: an absent field reads as UserAnchorInfo's shared default instance,
         * so reading it cannot tell absent from empty, which is what hasAnchorInfo is for.
         */
        @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservUserAnchorRespOrBuilder
        public UserAnchorInfo getAnchorInfo() {
            UserAnchorInfo userAnchorInfo = this.anchorInfo_;
            return userAnchorInfo == null ? UserAnchorInfo.getDefaultInstance() : userAnchorInfo;
        }

        /**
         * A null value throws NullPointerException through throw null; use clearAnchorInfo to make
         * the field absent.
         */
        private void setAnchorInfo(UserAnchorInfo value) {
            if (value != null) {
                this.anchorInfo_ = value;
                return;
            }
            throw null;
        }

        /**
         * Builds the nested builder and stores the result, a snapshot: later changes to
         * builderForValue do not reach the stored message.
         */
        private void setAnchorInfo(UserAnchorInfo.Builder builderForValue) {
            this.anchorInfo_ = (UserAnchorInfo) builderForValue.build();
        }

        /**
         * If nothing is set, or the field holds the shared default instance (compared by
         * identity), value is stored as is; otherwise the two are merged, value's non-default
         * fields winning. Example: existing {contractAnchor true, chatType 3} merged with
         * {chatType 0, bountyAnchor true} gives {contractAnchor true, chatType 3, bountyAnchor
         * true}.
         */
        private void mergeAnchorInfo(UserAnchorInfo value) {
            UserAnchorInfo userAnchorInfo = this.anchorInfo_;
            if (userAnchorInfo == null || userAnchorInfo == UserAnchorInfo.getDefaultInstance()) {
                this.anchorInfo_ = value;
            } else {
                this.anchorInfo_ = UserAnchorInfo.newBuilder(this.anchorInfo_).mergeFrom(value).buildPartial();
            }
        }

        /**
         * Setting null makes the field absent again, so hasAnchorInfo turns false and nothing is
         * written.
         */
        private void clearAnchorInfo() {
            this.anchorInfo_ = null;
        }

        /**
         * Parses one response; a field 1 that appears several times is merged, not replaced, by
         * the MERGE_FROM_STREAM case.
         */
        public static MobservUserAnchorResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (MobservUserAnchorResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MobservUserAnchorResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MobservUserAnchorResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MobservUserAnchorResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (MobservUserAnchorResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MobservUserAnchorResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MobservUserAnchorResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MobservUserAnchorResp parseFrom(InputStream input) throws IOException {
            return (MobservUserAnchorResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MobservUserAnchorResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MobservUserAnchorResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MobservUserAnchorResp parseDelimitedFrom(InputStream input) throws IOException {
            return (MobservUserAnchorResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MobservUserAnchorResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MobservUserAnchorResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MobservUserAnchorResp parseFrom(CodedInputStream input) throws IOException {
            return (MobservUserAnchorResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MobservUserAnchorResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MobservUserAnchorResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MobservUserAnchorResp prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Builder for the nested field; set, merge and clear each run copyOnWrite before reaching
         * the message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MobservUserAnchorResp, Builder> implements MobservUserAnchorRespOrBuilder {
            private Builder() {
                super(MobservUserAnchorResp.DEFAULT_INSTANCE);
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservUserAnchorRespOrBuilder
            public boolean hasAnchorInfo() {
                return ((MobservUserAnchorResp) this.instance).hasAnchorInfo();
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.MobservUserAnchorRespOrBuilder
            public UserAnchorInfo getAnchorInfo() {
                return ((MobservUserAnchorResp) this.instance).getAnchorInfo();
            }

            public Builder setAnchorInfo(UserAnchorInfo value) {
                copyOnWrite();
                ((MobservUserAnchorResp) this.instance).setAnchorInfo(value);
                return this;
            }

            public Builder setAnchorInfo(UserAnchorInfo.Builder builderForValue) {
                copyOnWrite();
                ((MobservUserAnchorResp) this.instance).setAnchorInfo(builderForValue);
                return this;
            }

            /**
             * Runs copyOnWrite, then merges value into the current nested message as
             * mergeAnchorInfo describes.
             */
            public Builder mergeAnchorInfo(UserAnchorInfo value) {
                copyOnWrite();
                ((MobservUserAnchorResp) this.instance).mergeAnchorInfo(value);
                return this;
            }

            public Builder clearAnchorInfo() {
                copyOnWrite();
                ((MobservUserAnchorResp) this.instance).clearAnchorInfo();
                return this;
            }
        }

        /**
         * Same dispatch as the other messages; the nested message is frozen by its own build, so
         * MAKE_IMMUTABLE here needs no extra work.
         */
        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MobservUserAnchorResp();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    // On merge, visitMessage combines the two nested messages when both are
                    // present, or keeps whichever one is present; two absent values stay null.
                    this.anchorInfo_ = (UserAnchorInfo) visitor.visitMessage(this.anchorInfo_, ((MobservUserAnchorResp) arg1).anchorInfo_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        return this;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 10 is field 1, length-delimited (1<<3|2). The old nested
                                // value is captured in subBuilder before readMessage overwrites
                                // the field, so a repeated field 1 is merged into the earlier one:
                                // a first copy with contractAnchor true and a second with chatType
                                // 5 yield both set.
                                if (tag == 10) {
                                    UserAnchorInfo.Builder subBuilder = null;
                                    if (this.anchorInfo_ != null) {
                                        subBuilder = (UserAnchorInfo.Builder) this.anchorInfo_.toBuilder();
                                    }
                                    this.anchorInfo_ = (UserAnchorInfo) input.readMessage(UserAnchorInfo.parser(), extensionRegistryLite);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.anchorInfo_);
                                        this.anchorInfo_ = (UserAnchorInfo) subBuilder.buildPartial();
                                    }
                                    continue;
                                }
                                // Any other tag is skipped and dropped; an end-group tag ends the
                                // loop.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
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
                        synchronized (MobservUserAnchorResp.class) {
                            if (PARSER == null) {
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

        /**
         * The nested message is counted whenever the field is non-null, even if it equals the
         * default: an empty UserAnchorInfo still costs 2 bytes, a tag and a zero length, and reads
         * back as present. Cached after the first call.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.anchorInfo_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getAnchorInfo());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Writes the nested message only when present, matching the size computed above.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.anchorInfo_ != null) {
                output.writeMessage(1, getAnchorInfo());
            }
        }

        static {
            // Freezes the shared default, whose nested field is null and so absent.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static MobservUserAnchorResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MobservUserAnchorResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view of the nested anchor info, with presence checking, shared by the message and
     * its Builder.
     */
    public interface UserAnchorChangeUCOrBuilder extends MessageLiteOrBuilder {
        UserAnchorInfo getAnchorInfo();

        boolean hasAnchorInfo();
    }

    /**
     * Same layout as MobservUserAnchorResp: one UserAnchorInfo as field 1, with the same presence
     * and merge rules, so the same bytes decode as either type.
     */
    public static final class UserAnchorChangeUC extends GeneratedMessageLite<UserAnchorChangeUC, UserAnchorChangeUC.Builder> implements UserAnchorChangeUCOrBuilder {
        public static final int ANCHORINFO_FIELD_NUMBER = 1;
        public static final UserAnchorChangeUC DEFAULT_INSTANCE = new UserAnchorChangeUC();
        public static volatile Parser<UserAnchorChangeUC> PARSER;
        /**
         * null means absent; getAnchorInfo returns UserAnchorInfo's default in that case, and
         * hasAnchorInfo reports false.
         */
        public UserAnchorInfo anchorInfo_;

        @Override // com.yy.lorranex.common.proto.YypBindPhone.UserAnchorChangeUCOrBuilder
        public boolean hasAnchorInfo() {
            return this.anchorInfo_ != null;
        }

        /**
         * Returns the shared default when the field is absent, so callers can read nested fields
         * without a null check.
         */
        @Override // com.yy.lorranex.common.proto.YypBindPhone.UserAnchorChangeUCOrBuilder
        public UserAnchorInfo getAnchorInfo() {
            UserAnchorInfo userAnchorInfo = this.anchorInfo_;
            return userAnchorInfo == null ? UserAnchorInfo.getDefaultInstance() : userAnchorInfo;
        }

        private void setAnchorInfo(UserAnchorInfo value) {
            if (value != null) {
                this.anchorInfo_ = value;
                return;
            }
            throw null;
        }

        /**
         * Stores a snapshot built from builderForValue; a null builder throws NullPointerException
         * on the build call.
         */
        private void setAnchorInfo(UserAnchorInfo.Builder builderForValue) {
            this.anchorInfo_ = (UserAnchorInfo) builderForValue.build();
        }

        /**
         * Stores value directly when the field is null or holds the shared default by identity;
         * otherwise value's true flags and non-zero ints are merged over the existing ones.
         */
        private void mergeAnchorInfo(UserAnchorInfo value) {
            UserAnchorInfo userAnchorInfo = this.anchorInfo_;
            if (userAnchorInfo == null || userAnchorInfo == UserAnchorInfo.getDefaultInstance()) {
                this.anchorInfo_ = value;
            } else {
                this.anchorInfo_ = UserAnchorInfo.newBuilder(this.anchorInfo_).mergeFrom(value).buildPartial();
            }
        }

        /**
         * Returns the field to absent, so nothing is written for it.
         */
        private void clearAnchorInfo() {
            this.anchorInfo_ = null;
        }

        /**
         * Parses one message; repeated occurrences of field 1 are merged into one nested value.
         */
        public static UserAnchorChangeUC parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (UserAnchorChangeUC) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserAnchorChangeUC parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UserAnchorChangeUC) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserAnchorChangeUC parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (UserAnchorChangeUC) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserAnchorChangeUC parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UserAnchorChangeUC) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserAnchorChangeUC parseFrom(InputStream input) throws IOException {
            return (UserAnchorChangeUC) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserAnchorChangeUC parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserAnchorChangeUC) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserAnchorChangeUC parseDelimitedFrom(InputStream input) throws IOException {
            return (UserAnchorChangeUC) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UserAnchorChangeUC parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserAnchorChangeUC) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserAnchorChangeUC parseFrom(CodedInputStream input) throws IOException {
            return (UserAnchorChangeUC) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserAnchorChangeUC parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserAnchorChangeUC) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(UserAnchorChangeUC prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Builder whose four field methods each run copyOnWrite before changing the message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<UserAnchorChangeUC, Builder> implements UserAnchorChangeUCOrBuilder {
            private Builder() {
                super(UserAnchorChangeUC.DEFAULT_INSTANCE);
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.UserAnchorChangeUCOrBuilder
            public boolean hasAnchorInfo() {
                return ((UserAnchorChangeUC) this.instance).hasAnchorInfo();
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.UserAnchorChangeUCOrBuilder
            public UserAnchorInfo getAnchorInfo() {
                return ((UserAnchorChangeUC) this.instance).getAnchorInfo();
            }

            public Builder setAnchorInfo(UserAnchorInfo value) {
                copyOnWrite();
                ((UserAnchorChangeUC) this.instance).setAnchorInfo(value);
                return this;
            }

            public Builder setAnchorInfo(UserAnchorInfo.Builder builderForValue) {
                copyOnWrite();
                ((UserAnchorChangeUC) this.instance).setAnchorInfo(builderForValue);
                return this;
            }

            public Builder mergeAnchorInfo(UserAnchorInfo value) {
                copyOnWrite();
                ((UserAnchorChangeUC) this.instance).mergeAnchorInfo(value);
                return this;
            }

            public Builder clearAnchorInfo() {
                copyOnWrite();
                ((UserAnchorChangeUC) this.instance).clearAnchorInfo();
                return this;
            }
        }

        /**
         * Same dispatch as MobservUserAnchorResp, differing only in the type it creates and
         * parses.
         */
        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserAnchorChangeUC();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    // Merge combines the nested messages when both exist, otherwise keeps the
                    // present one.
                    this.anchorInfo_ = (UserAnchorInfo) visitor.visitMessage(this.anchorInfo_, ((UserAnchorChangeUC) arg1).anchorInfo_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        return this;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 10 is field 1; an earlier nested value is kept in subBuilder
                                // and the newly read one is merged into it, so later occurrences
                                // add to rather than replace the first.
                                if (tag == 10) {
                                    UserAnchorInfo.Builder subBuilder = null;
                                    if (this.anchorInfo_ != null) {
                                        subBuilder = (UserAnchorInfo.Builder) this.anchorInfo_.toBuilder();
                                    }
                                    this.anchorInfo_ = (UserAnchorInfo) input.readMessage(UserAnchorInfo.parser(), extensionRegistryLite);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.anchorInfo_);
                                        this.anchorInfo_ = (UserAnchorInfo) subBuilder.buildPartial();
                                    }
                                    continue;
                                }
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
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
                        synchronized (UserAnchorChangeUC.class) {
                            if (PARSER == null) {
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

        /**
         * Counts the nested message whenever it is non-null, so an explicitly set empty value
         * costs 2 bytes and survives a round trip as present.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.anchorInfo_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getAnchorInfo());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Writes field 1 only when present, matching getSerializedSize.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.anchorInfo_ != null) {
                output.writeMessage(1, getAnchorInfo());
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static UserAnchorChangeUC getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UserAnchorChangeUC> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view of three flags and two ints, shared by UserAnchorInfo and its Builder.
     */
    public interface UserAnchorInfoOrBuilder extends MessageLiteOrBuilder {
        boolean getBountyAnchor();

        int getChatType();

        boolean getContractAnchor();

        int getImRobotAnchor();

        boolean getOfficialRecommendAnchor();
    }

    /**
     * Nested record with bools as fields 1 to 3 (contractAnchor, officialRecommendAnchor,
     * bountyAnchor) and int32s as fields 4 and 5 (imRobotAnchor, chatType); MobservUserAnchorResp
     * and UserAnchorChangeUC each hold one as their field 1.
     */
    public static final class UserAnchorInfo extends GeneratedMessageLite<UserAnchorInfo, UserAnchorInfo.Builder> implements UserAnchorInfoOrBuilder {
        public static final int BOUNTYANCHOR_FIELD_NUMBER = 3;
        public static final int CHATTYPE_FIELD_NUMBER = 5;
        public static final int CONTRACTANCHOR_FIELD_NUMBER = 1;
        public static final UserAnchorInfo DEFAULT_INSTANCE = new UserAnchorInfo();
        public static final int IMROBOTANCHOR_FIELD_NUMBER = 4;
        public static final int OFFICIALRECOMMENDANCHOR_FIELD_NUMBER = 2;
        public static volatile Parser<UserAnchorInfo> PARSER = null;
        /**
         * Each bool counts as unset when false and each int when zero, both for encoding and for
         * merging.
         */
        public boolean bountyAnchor_;
        public int chatType_;
        public boolean contractAnchor_;
        /**
         * An int32 although its name reads like a flag; any value may be stored, and only zero is
         * left out of the encoding.
         */
        public int imRobotAnchor_;
        public boolean officialRecommendAnchor_;

        @Override // com.yy.lorranex.common.proto.YypBindPhone.UserAnchorInfoOrBuilder
        public boolean getContractAnchor() {
            return this.contractAnchor_;
        }

        /**
         * Private; reached only through the Builder after copyOnWrite, so a built record stays
         * unchanged.
         */
        private void setContractAnchor(boolean value) {
            this.contractAnchor_ = value;
        }

        private void clearContractAnchor() {
            this.contractAnchor_ = false;
        }

        @Override // com.yy.lorranex.common.proto.YypBindPhone.UserAnchorInfoOrBuilder
        public boolean getOfficialRecommendAnchor() {
            return this.officialRecommendAnchor_;
        }

        private void setOfficialRecommendAnchor(boolean value) {
            this.officialRecommendAnchor_ = value;
        }

        private void clearOfficialRecommendAnchor() {
            this.officialRecommendAnchor_ = false;
        }

        @Override // com.yy.lorranex.common.proto.YypBindPhone.UserAnchorInfoOrBuilder
        public boolean getBountyAnchor() {
            return this.bountyAnchor_;
        }

        private void setBountyAnchor(boolean value) {
            this.bountyAnchor_ = value;
        }

        private void clearBountyAnchor() {
            this.bountyAnchor_ = false;
        }

        @Override // com.yy.lorranex.common.proto.YypBindPhone.UserAnchorInfoOrBuilder
        public int getImRobotAnchor() {
            return this.imRobotAnchor_;
        }

        /**
         * Stores any int without a range check; negative values cost ten varint bytes.
         */
        private void setImRobotAnchor(int value) {
            this.imRobotAnchor_ = value;
        }

        private void clearImRobotAnchor() {
            this.imRobotAnchor_ = 0;
        }

        @Override // com.yy.lorranex.common.proto.YypBindPhone.UserAnchorInfoOrBuilder
        public int getChatType() {
            return this.chatType_;
        }

        private void setChatType(int value) {
            this.chatType_ = value;
        }

        private void clearChatType() {
            this.chatType_ = 0;
        }

        /**
         * Parses one record on its own; inside the two holder messages it is read instead through
         * readMessage with UserAnchorInfo.parser().
         */
        public static UserAnchorInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (UserAnchorInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserAnchorInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UserAnchorInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserAnchorInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (UserAnchorInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserAnchorInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UserAnchorInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserAnchorInfo parseFrom(InputStream input) throws IOException {
            return (UserAnchorInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserAnchorInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserAnchorInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserAnchorInfo parseDelimitedFrom(InputStream input) throws IOException {
            return (UserAnchorInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UserAnchorInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserAnchorInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserAnchorInfo parseFrom(CodedInputStream input) throws IOException {
            return (UserAnchorInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserAnchorInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserAnchorInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder starts with all flags false and both ints zero, which encode to zero bytes.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(UserAnchorInfo prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Builder for the five fields; each setter and clear runs copyOnWrite first, so a record
         * already stored in a holder message is not changed.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<UserAnchorInfo, Builder> implements UserAnchorInfoOrBuilder {
            private Builder() {
                super(UserAnchorInfo.DEFAULT_INSTANCE);
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.UserAnchorInfoOrBuilder
            public boolean getContractAnchor() {
                return ((UserAnchorInfo) this.instance).getContractAnchor();
            }

            public Builder setContractAnchor(boolean value) {
                copyOnWrite();
                ((UserAnchorInfo) this.instance).setContractAnchor(value);
                return this;
            }

            public Builder clearContractAnchor() {
                copyOnWrite();
                ((UserAnchorInfo) this.instance).clearContractAnchor();
                return this;
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.UserAnchorInfoOrBuilder
            public boolean getOfficialRecommendAnchor() {
                return ((UserAnchorInfo) this.instance).getOfficialRecommendAnchor();
            }

            public Builder setOfficialRecommendAnchor(boolean value) {
                copyOnWrite();
                ((UserAnchorInfo) this.instance).setOfficialRecommendAnchor(value);
                return this;
            }

            public Builder clearOfficialRecommendAnchor() {
                copyOnWrite();
                ((UserAnchorInfo) this.instance).clearOfficialRecommendAnchor();
                return this;
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.UserAnchorInfoOrBuilder
            public boolean getBountyAnchor() {
                return ((UserAnchorInfo) this.instance).getBountyAnchor();
            }

            public Builder setBountyAnchor(boolean value) {
                copyOnWrite();
                ((UserAnchorInfo) this.instance).setBountyAnchor(value);
                return this;
            }

            public Builder clearBountyAnchor() {
                copyOnWrite();
                ((UserAnchorInfo) this.instance).clearBountyAnchor();
                return this;
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.UserAnchorInfoOrBuilder
            public int getImRobotAnchor() {
                return ((UserAnchorInfo) this.instance).getImRobotAnchor();
            }

            public Builder setImRobotAnchor(int value) {
                copyOnWrite();
                ((UserAnchorInfo) this.instance).setImRobotAnchor(value);
                return this;
            }

            public Builder clearImRobotAnchor() {
                copyOnWrite();
                ((UserAnchorInfo) this.instance).clearImRobotAnchor();
                return this;
            }

            @Override // com.yy.lorranex.common.proto.YypBindPhone.UserAnchorInfoOrBuilder
            public int getChatType() {
                return ((UserAnchorInfo) this.instance).getChatType();
            }

            public Builder setChatType(int value) {
                copyOnWrite();
                ((UserAnchorInfo) this.instance).setChatType(value);
                return this;
            }

            public Builder clearChatType() {
                copyOnWrite();
                ((UserAnchorInfo) this.instance).clearChatType();
                return this;
            }
        }

        /**
         * Same dispatch as the other messages; all five fields are primitives, so freezing needs
         * no extra work.
         */
        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserAnchorInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    UserAnchorInfo other = (UserAnchorInfo) arg1;
                    // The bools take other's value only when it is true, and the ints below only
                    // when non-zero, so merging {bountyAnchor true, chatType 0} into
                    // {contractAnchor true, chatType 4} gives contractAnchor true, bountyAnchor
                    // true, chatType 4.
                    this.contractAnchor_ = visitor.visitBoolean(this.contractAnchor_, this.contractAnchor_, other.contractAnchor_, other.contractAnchor_);
                    this.officialRecommendAnchor_ = visitor.visitBoolean(this.officialRecommendAnchor_, this.officialRecommendAnchor_, other.officialRecommendAnchor_, other.officialRecommendAnchor_);
                    this.bountyAnchor_ = visitor.visitBoolean(this.bountyAnchor_, this.bountyAnchor_, other.bountyAnchor_, other.bountyAnchor_);
                    this.imRobotAnchor_ = visitor.visitInt(this.imRobotAnchor_ != 0, this.imRobotAnchor_, other.imRobotAnchor_ != 0, other.imRobotAnchor_);
                    this.chatType_ = visitor.visitInt(this.chatType_ != 0, this.chatType_, other.chatType_ != 0, other.chatType_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        return this;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tags 8, 16 and 24 are fields 1 to 3 as varints, read as bools;
                                // any non-zero varint reads as true.
                                if (tag == 8) {
                                    this.contractAnchor_ = input.readBool();
                                    continue;
                                }
                                if (tag == 16) {
                                    this.officialRecommendAnchor_ = input.readBool();
                                    continue;
                                }
                                if (tag == 24) {
                                    this.bountyAnchor_ = input.readBool();
                                    continue;
                                }
                                // Tags 32 and 40 are fields 4 and 5 as varints, read with
                                // readInt32, which keeps the low 32 bits.
                                if (tag == 32) {
                                    this.imRobotAnchor_ = input.readInt32();
                                    continue;
                                }
                                if (tag == 40) {
                                    this.chatType_ = input.readInt32();
                                    continue;
                                }
                                // Any other tag is skipped and dropped; an end-group tag ends the
                                // loop.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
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
                        synchronized (UserAnchorInfo.class) {
                            if (PARSER == null) {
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

        /**
         * Example: all three flags true and chatType 5 cost 2+2+2 bytes plus 1+1, total 8;
         * imRobotAnchor 0 adds nothing. Cached after the first call, which also fixes the length
         * the holder messages write for this record.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.contractAnchor_) {
                size += CodedOutputStream.computeBoolSize(1, this.contractAnchor_);
            }
            if (this.officialRecommendAnchor_) {
                size += CodedOutputStream.computeBoolSize(2, this.officialRecommendAnchor_);
            }
            if (this.bountyAnchor_) {
                size += CodedOutputStream.computeBoolSize(3, this.bountyAnchor_);
            }
            if (this.imRobotAnchor_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, this.imRobotAnchor_);
            }
            if (this.chatType_ != 0) {
                size += CodedOutputStream.computeInt32Size(5, this.chatType_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Writes fields 1 to 5 in number order under the same tests getSerializedSize used, so the
         * two agree on length.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.contractAnchor_) {
                output.writeBool(1, this.contractAnchor_);
            }
            if (this.officialRecommendAnchor_) {
                output.writeBool(2, this.officialRecommendAnchor_);
            }
            if (this.bountyAnchor_) {
                output.writeBool(3, this.bountyAnchor_);
            }
            if (this.imRobotAnchor_ != 0) {
                output.writeInt32(4, this.imRobotAnchor_);
            }
            if (this.chatType_ != 0) {
                output.writeInt32(5, this.chatType_);
            }
        }

        static {
            // Freezes the shared default that getAnchorInfo returns for an absent nested field.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static UserAnchorInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the lazily created PARSER through getParserForType; the holder messages pass
         * this parser to readMessage when they decode their field 1.
         */
        public static Parser<UserAnchorInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
