/*
 * Holds the wire messages and one enum of a room-play protocol, each message built on
 * protobuf-lite's GeneratedMessageLite: plain fields store the values, private methods change
 * them, and a nested Builder exposes those changes after copying its instance on write. Output
 * runs through writeTo, which emits only non-zero numbers, non-empty strings and list elements in
 * field-number order, while getSerializedSize sums the same fields and caches the total. Input
 * enters through the static parseFrom and parseDelimitedFrom overloads, which pass
 * DEFAULT_INSTANCE to the library so that dynamicMethod's MERGE_FROM_STREAM case can read tags
 * until the input ends. Every message type keeps one frozen DEFAULT_INSTANCE and one lazily
 * created PARSER in static fields. PbQuickChatResp carries a list of QuickChatContent elements
 * parsed with QuickChatContent.parser(), while PbYypGiftCollectPaceReq and PbQuickChatReq have no
 * fields and encode to zero bytes.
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
 * Static holder with no state of its own; every message, builder and the enum are static nested
 * types addressed as YypRoomPlay.Name.
 */
public final class YypRoomPlay {

    /**
     * Registers nothing, because none of the message types here declare extensions; the registry
     * arguments taken by the parse overloads therefore find no entries from this holder.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Maps three fixed wire numbers to members and back; UNRECOGNIZED exists for numbers outside
     * that set but is never produced by forNumber.
     */
    public enum Constant
            implements Internal.EnumLite {
        none(0),
        max(1901),
        server(10003),
        /**
         * getNumber on this member returns -1, and forNumber(-1) gives null rather than this
         * member, so it cannot round-trip through a number.
         */
        UNRECOGNIZED(-1);

        /**
         * Plain int copies of the member numbers, usable as switch labels and other constant
         * expressions where an enum member cannot stand for an int.
         */
        public static final int max_VALUE = 1901;
        public static final int none_VALUE = 0;
        public static final int server_VALUE = 10003;
        /**
         * Shared EnumLiteMap that protobuf-lite code can hold; it only delegates to forNumber, so
         * it also answers null for an unknown number such as 7.
         */
        public static final Internal.EnumLiteMap<Constant> internalValueMap =
                new Internal.EnumLiteMap<Constant>() {
                    public Constant findValueByNumber(int number) {
                        return Constant.forNumber(number);
                    }
                };
        /**
         * Number fixed by the constructor; public and final, so it reads the same directly or
         * through getNumber.
         */
        public final int value;

        private Constant(int value) {
            this.value = value;
        }

        /**
         * Switches on the exact number: 0 gives none, 1901 gives max and 10003 gives server; every
         * other int, including -1 and all negatives, reaches default and returns null, so callers
         * must null-check the result.
         */
        public static Constant forNumber(int value) {
            switch (value) {
                case 0:
                    return none;
                case 1901:
                    return max;
                case 10003:
                    return server;
                default:
                    return null;
            }
        }

        /**
         * Returns the one shared map object rather than building a new one per call.
         */
        public static Internal.EnumLiteMap<Constant>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Deprecated alias with identical behaviour, including null for unknown numbers.
         */
        @Deprecated
        public static Constant valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns the stored number for every member without a special case, so UNRECOGNIZED
         * yields -1 instead of throwing.
         */
        public final int getNumber() {
            return this.value;
        }
    }

    /**
     * Read-only view implemented by both PbYypGiftCollectPaceBC and its Builder, so code can
     * accept either one; every getter returns the proto3 default, 0 or empty, when the value was
     * never set.
     */
    public interface PbYypGiftCollectPaceBCOrBuilder extends MessageLiteOrBuilder {
        /**
         * <code>int32 lv = 1;</code>
         */
        int getLv();

        /**
         * <code>int32 percent = 2;</code>
         */
        int getPercent();

        /**
         * <code>int64 valMax = 3;</code>
         */
        long getValMax();

        /**
         * <code>int64 val = 4;</code>
         */
        long getVal();

        /**
         * <code>int32 actionType = 5;</code>
         */
        int getActionType();

        /**
         * <code>string actionUrlAndroid = 6;</code>
         */
        String getActionUrlAndroid();

        /**
         * <code>string actionUrlAndroid = 6;</code>
         */
        ByteString
        getActionUrlAndroidBytes();

        /**
         * <code>string actionUrlIos = 7;</code>
         */
        String getActionUrlIos();

        /**
         * <code>string actionUrlIos = 7;</code>
         */
        ByteString
        getActionUrlIosBytes();

        /**
         * <code>string mediaUrl = 8;</code>
         */
        String getMediaUrl();

        /**
         * <code>string mediaUrl = 8;</code>
         */
        ByteString
        getMediaUrlBytes();

        /**
         * <code>string mChannel = 9;</code>
         */
        String getMChannel();

        /**
         * <code>string mChannel = 9;</code>
         */
        ByteString
        getMChannelBytes();

        /**
         * <code>int32 changeType = 10;</code>
         */
        int getChangeType();

        /**
         * <code>int64 changeVal = 11;</code>
         */
        long getChangeVal();

        /**
         * <code>int64 timestamp = 12;</code>
         */
        long getTimestamp();
    }

    /**
     * Message with twelve proto3 scalar fields and no presence bits: a field holding 0 or the
     * empty string is never written, and on reading an absent field cannot be told apart from one
     * sent as its default.
     */
    public static final class PbYypGiftCollectPaceBC extends
            GeneratedMessageLite<PbYypGiftCollectPaceBC, PbYypGiftCollectPaceBC.Builder> implements
            PbYypGiftCollectPaceBCOrBuilder {
        /**
         * Wire numbers of the twelve fields; writeTo, getSerializedSize and the MERGE_FROM_STREAM
         * tags repeat these numbers as literals, so a change here alone would not alter the
         * encoding.
         */
        public static final int LV_FIELD_NUMBER = 1;
        public static final int PERCENT_FIELD_NUMBER = 2;
        public static final int VALMAX_FIELD_NUMBER = 3;
        public static final int VAL_FIELD_NUMBER = 4;
        public static final int ACTIONTYPE_FIELD_NUMBER = 5;
        public static final int ACTIONURLANDROID_FIELD_NUMBER = 6;
        public static final int ACTIONURLIOS_FIELD_NUMBER = 7;
        public static final int MEDIAURL_FIELD_NUMBER = 8;
        public static final int MCHANNEL_FIELD_NUMBER = 9;
        public static final int CHANGETYPE_FIELD_NUMBER = 10;
        public static final int CHANGEVAL_FIELD_NUMBER = 11;
        public static final int TIMESTAMP_FIELD_NUMBER = 12;
        /**
         * Frozen all-default prototype shared by every caller: builders take it as their template,
         * parsers are created around it, and the string clear methods copy their empty values from
         * it.
         */
        public static final PbYypGiftCollectPaceBC DEFAULT_INSTANCE;
        /**
         * Filled on the first GET_PARSER request; volatile so a thread that reads it outside the
         * lock sees either null or a fully constructed parser.
         */
        public static volatile Parser<PbYypGiftCollectPaceBC> PARSER;
        /**
         * Numeric field storage, all starting at 0; writeTo and getSerializedSize skip any that
         * are still 0.
         */
        public int actionType_;
        public long changeVal_;
        public int changeType_;
        public int lv_;
        public long timestamp_;
        public int percent_;
        public long valMax_;
        public long val_;
        /**
         * String fields start empty, and the setters refuse null, because writeTo and
         * getSerializedSize call isEmpty on them and need a non-null String.
         */
        public String actionUrlAndroid_ = "";
        public String actionUrlIos_ = "";
        public String mediaUrl_ = "";
        public String mChannel_ = "";

        static {
            // Created once when the class loads and frozen with makeImmutable before any other
            // code can reach it, so the one shared default can be handed to every caller.
            DEFAULT_INSTANCE = new PbYypGiftCollectPaceBC();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the shared frozen object, not a copy; to get a changed message, start from
         * newBuilder instead.
         */
        public static PbYypGiftCollectPaceBC getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Goes through getParserForType, which asks dynamicMethod for GET_PARSER, so the first
         * call here also creates PARSER.
         */
        public static Parser<PbYypGiftCollectPaceBC> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * toBuilder reaches NEW_BUILDER and then merges in the default's values, which are all 0
         * or empty, so the returned builder starts blank.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges prototype into a blank builder; merging copies only non-zero and non-empty
         * values, but since the skipped ones equal the blank builder's, the result matches
         * prototype field for field.
         */
        public static Builder newBuilder(PbYypGiftCollectPaceBC prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Parses one complete message from data; malformed input, such as a truncated varint or a
         * string field holding invalid UTF-8, is reported as InvalidProtocolBufferException.
         */
        public static PbYypGiftCollectPaceBC parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Same as the form without a registry; the registry is forwarded, and this message
         * declares no extensions for it to resolve.
         */
        public static PbYypGiftCollectPaceBC parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * An empty array parses to a message equal to the default, because the first readTag
         * already returns 0 and ends the loop.
         */
        public static PbYypGiftCollectPaceBC parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbYypGiftCollectPaceBC parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as a single message, so it cannot split several messages
         * sent back to back; parseDelimitedFrom handles that case.
         */
        public static PbYypGiftCollectPaceBC parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbYypGiftCollectPaceBC parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length first, then exactly that many bytes: for bytes 02 08 05 the prefix
         * is 2, tag 8 selects field 1 and value 5 sets lv to 5. At end of stream before any prefix
         * it returns null.
         */
        public static PbYypGiftCollectPaceBC parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbYypGiftCollectPaceBC parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads from the stream's current position up to its end or its current limit; the caller
         * keeps the stream and can push a limit beforehand to bound the read.
         */
        public static PbYypGiftCollectPaceBC parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbYypGiftCollectPaceBC parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Private, like every mutator here, so only the Builder can change a field, and it does so
         * only after copyOnWrite; setting 0 makes writeTo leave field 1 out.
         */
        private void clearLv() {

            this.lv_ = 0;
        }

        /**
         * <code>int32 lv = 1;</code>
         */
        public int getLv() {
            // Returns 0 both when 0 was sent and when field 1 was absent; nothing in the message
            // records which.
            return this.lv_;
        }

        /**
         * Takes any int; a negative lv is still written, but as a ten-byte varint because int32
         * values are sign-extended to 64 bits on the wire, so -1 costs 11 bytes with its tag.
         */
        private void setLv(int value) {

            this.lv_ = value;
        }

        /**
         * After this, percent is omitted from the output until set to a non-zero value.
         */
        private void clearPercent() {

            this.percent_ = 0;
        }

        /**
         * <code>int32 percent = 2;</code>
         */
        public int getPercent() {
            // Plain read with no scaling; the value comes back exactly as stored.
            return this.percent_;
        }

        /**
         * No range check is made: 250 or -1 is stored and sent as given.
         */
        private void setPercent(int value) {

            this.percent_ = value;
        }

        /**
         * Resets the int64 to 0L, the value writeTo treats as absent.
         */
        private void clearValMax() {

            this.valMax_ = 0L;
        }

        /**
         * <code>int64 valMax = 3;</code>
         */
        public long getValMax() {
            // Returns the stored long unchanged; 0 may mean either sent as 0 or not sent.
            return this.valMax_;
        }

        /**
         * Any long is accepted; its varint grows with magnitude, e.g. 100 takes one byte after the
         * tag and 300 takes two.
         */
        private void setValMax(long value) {

            this.valMax_ = value;
        }

        /**
         * Returns val to 0, which drops field 4 from the encoding.
         */
        private void clearVal() {

            this.val_ = 0L;
        }

        /**
         * <code>int64 val = 4;</code>
         */
        public long getVal() {
            return this.val_;
        }

        /**
         * val and valMax are stored independently; nothing here keeps val at or below valMax or
         * relates either to percent.
         */
        private void setVal(long value) {

            this.val_ = value;
        }

        /**
         * Clearing sets 0, so field 5 disappears from the next serialization.
         */
        private void clearActionType() {

            this.actionType_ = 0;
        }

        /**
         * <code>int32 actionType = 5;</code>
         */
        public int getActionType() {
            // Raw int as received; this code attaches no meaning to particular values.
            return this.actionType_;
        }

        /**
         * No validation; every int is stored and, unless 0, written with tag 40.
         */
        private void setActionType(int value) {

            this.actionType_ = value;
        }

        /**
         * Copies the default instance's value, the empty initializer, so field 6 is then skipped
         * by writeTo and getSerializedSize.
         */
        private void clearActionUrlAndroid() {

            this.actionUrlAndroid_ = getDefaultInstance().getActionUrlAndroid();
        }

        /**
         * <code>string actionUrlAndroid = 6;</code>
         */
        public String getActionUrlAndroid() {
            // Returns the stored String itself; since String is immutable, callers cannot alter
            // the message through it.
            return this.actionUrlAndroid_;
        }

        /**
         * <code>string actionUrlAndroid = 6;</code>
         */
        public ByteString
        getActionUrlAndroidBytes() {
            // Encodes the String to UTF-8 on every call with no caching, so each call allocates a
            // new ByteString; ten ASCII characters give 10 bytes while each CJK character takes 3.
            return ByteString.copyFromUtf8(this.actionUrlAndroid_);
        }

        /**
         * Refuses null with NullPointerException before touching the field; the empty string is
         * allowed and has the same effect as clearing.
         */
        private void setActionUrlAndroid(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.actionUrlAndroid_ = value;
        }

        /**
         * Checks that the bytes are valid UTF-8 before decoding, because field 6 is read back with
         * readStringRequireUtf8; invalid input throws before the assignment, so the previous value
         * stays.
         */
        private void setActionUrlAndroidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            this.actionUrlAndroid_ = value.toStringUtf8();
        }

        /**
         * Resets field 7 to the default's empty value, dropping it from the output.
         */
        private void clearActionUrlIos() {

            this.actionUrlIos_ = getDefaultInstance().getActionUrlIos();
        }

        /**
         * <code>string actionUrlIos = 7;</code>
         */
        public String getActionUrlIos() {
            return this.actionUrlIos_;
        }

        /**
         * <code>string actionUrlIos = 7;</code>
         */
        public ByteString
        getActionUrlIosBytes() {
            // Built fresh from the String on each call, the same as the Android URL's bytes
            // getter.
            return ByteString.copyFromUtf8(this.actionUrlIos_);
        }

        /**
         * Null is refused before assignment, so a failed call leaves the old iOS URL in place.
         */
        private void setActionUrlIos(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.actionUrlIos_ = value;
        }

        /**
         * Null check first, then UTF-8 check, then decoding; either check failing leaves field 7
         * as it was.
         */
        private void setActionUrlIosBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            this.actionUrlIos_ = value.toStringUtf8();
        }

        /**
         * Empties mediaUrl through the default instance, so tag 66 (8*8+2) is no longer written.
         */
        private void clearMediaUrl() {

            this.mediaUrl_ = getDefaultInstance().getMediaUrl();
        }

        /**
         * <code>string mediaUrl = 8;</code>
         */
        public String getMediaUrl() {
            // Returns the stored reference; an unset mediaUrl reads as the empty string.
            return this.mediaUrl_;
        }

        /**
         * <code>string mediaUrl = 8;</code>
         */
        public ByteString
        getMediaUrlBytes() {
            // UTF-8 bytes of mediaUrl, recomputed per call; their length is the payload length
            // that computeStringSize counts.
            return ByteString.copyFromUtf8(this.mediaUrl_);
        }

        /**
         * Stores value as is after the null check; no URL format is verified.
         */
        private void setMediaUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.mediaUrl_ = value;
        }

        /**
         * UTF-8 validation happens here rather than at write time, so only valid text reaches
         * mediaUrl through this path.
         */
        private void setMediaUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            this.mediaUrl_ = value.toStringUtf8();
        }

        /**
         * Resets mChannel to empty, which removes field 9 from the encoding.
         */
        private void clearMChannel() {

            this.mChannel_ = getDefaultInstance().getMChannel();
        }

        /**
         * <code>string mChannel = 9;</code>
         */
        public String getMChannel() {
            // Returns the mChannel text as last set or parsed.
            return this.mChannel_;
        }

        /**
         * <code>string mChannel = 9;</code>
         */
        public ByteString
        getMChannelBytes() {
            // Fresh UTF-8 encoding of mChannel on each call.
            return ByteString.copyFromUtf8(this.mChannel_);
        }

        /**
         * Any non-null String is accepted for mChannel; null throws NullPointerException.
         */
        private void setMChannel(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.mChannel_ = value;
        }

        /**
         * Invalid UTF-8 throws from checkByteStringIsUtf8 before mChannel is replaced.
         */
        private void setMChannelBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            this.mChannel_ = value.toStringUtf8();
        }

        /**
         * Zeroes changeType so tag 80 (field 10, varint) is no longer written.
         */
        private void clearChangeType() {

            this.changeType_ = 0;
        }

        /**
         * <code>int32 changeType = 10;</code>
         */
        public int getChangeType() {
            return this.changeType_;
        }

        /**
         * Stores any int; negative values cost ten varint bytes on the wire.
         */
        private void setChangeType(int value) {

            this.changeType_ = value;
        }

        /**
         * Sets changeVal to 0L, which is omitted from the output.
         */
        private void clearChangeVal() {

            this.changeVal_ = 0L;
        }

        /**
         * <code>int64 changeVal = 11;</code>
         */
        public long getChangeVal() {
            return this.changeVal_;
        }

        /**
         * Accepts the full long range; nothing ties changeVal to val or valMax.
         */
        private void setChangeVal(long value) {

            this.changeVal_ = value;
        }

        /**
         * Zeroes timestamp, the last field written by writeTo.
         */
        private void clearTimestamp() {

            this.timestamp_ = 0L;
        }

        /**
         * <code>int64 timestamp = 12;</code>
         */
        public long getTimestamp() {
            return this.timestamp_;
        }

        /**
         * Stored as a raw long with no unit or clock applied by this code; tag 96 marks it on the
         * wire.
         */
        private void setTimestamp(long value) {

            this.timestamp_ = value;
        }

        /**
         * Writes fields in ascending number order and skips defaults, so an all-default message
         * produces zero bytes; its byte count equals getSerializedSize's because both test the
         * same conditions in the same order.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Example: lv 5 with every other field default writes two bytes, tag 8 and then the
            // varint 5.
            if (this.lv_ != 0) {
                output.writeInt32(1, this.lv_);
            }
            if (this.percent_ != 0) {
                output.writeInt32(2, this.percent_);
            }
            if (this.valMax_ != 0L) {
                output.writeInt64(3, this.valMax_);
            }
            if (this.val_ != 0L) {
                output.writeInt64(4, this.val_);
            }
            if (this.actionType_ != 0) {
                output.writeInt32(5, this.actionType_);
            }
            // String fields are tested through the field but written through the getter, which
            // hands back the same String.
            if (!this.actionUrlAndroid_.isEmpty()) {
                output.writeString(6, getActionUrlAndroid());
            }
            if (!this.actionUrlIos_.isEmpty()) {
                output.writeString(7, getActionUrlIos());
            }
            if (!this.mediaUrl_.isEmpty()) {
                output.writeString(8, getMediaUrl());
            }
            if (!this.mChannel_.isEmpty()) {
                output.writeString(9, getMChannel());
            }
            // Fields 10 to 12 still fit a one-byte tag, since 12*8 = 96 stays below 128.
            if (this.changeType_ != 0) {
                output.writeInt32(10, this.changeType_);
            }
            if (this.changeVal_ != 0L) {
                output.writeInt64(11, this.changeVal_);
            }
            if (this.timestamp_ != 0L) {
                output.writeInt64(12, this.timestamp_);
            }
        }

        /**
         * Caches the total in memoizedSerializedSize, where -1 marks not yet computed; the first
         * call sums every present field and later calls return the cached number without
         * re-reading fields.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            // Worked example: lv 5 costs 1+1, val 300 costs 1+2 and mediaUrl abc costs 1 tag + 1
            // length + 3, so the total is 2+3+5 = 10 bytes.
            size = 0;
            if (this.lv_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, this.lv_);
            }
            if (this.percent_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, this.percent_);
            }
            if (this.valMax_ != 0L) {
                size += CodedOutputStream.computeInt64Size(3, this.valMax_);
            }
            if (this.val_ != 0L) {
                size += CodedOutputStream.computeInt64Size(4, this.val_);
            }
            if (this.actionType_ != 0) {
                size += CodedOutputStream.computeInt32Size(5, this.actionType_);
            }
            // computeStringSize counts the tag, the length varint and the UTF-8 byte count, not
            // the String's char count.
            if (!this.actionUrlAndroid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, getActionUrlAndroid());
            }
            if (!this.actionUrlIos_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(7, getActionUrlIos());
            }
            if (!this.mediaUrl_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(8, getMediaUrl());
            }
            if (!this.mChannel_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(9, getMChannel());
            }
            if (this.changeType_ != 0) {
                size += CodedOutputStream.computeInt32Size(10, this.changeType_);
            }
            if (this.changeVal_ != 0L) {
                size += CodedOutputStream.computeInt64Size(11, this.changeVal_);
            }
            if (this.timestamp_ != 0L) {
                size += CodedOutputStream.computeInt64Size(12, this.timestamp_);
            }
            // Stored only after the full sum, so another thread reads either -1 or the final
            // total, never a partial count.
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Per-type hook that the protobuf-lite runtime calls for creation, freezing, merging,
         * stream parsing and parser lookup, choosing the work by the MethodToInvoke value; arg0
         * and arg1 carry case-specific inputs.
         */
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                // A fresh message with every field at its default; builders and parsers fill this
                // object instead of the shared default.
                case NEW_MUTABLE_INSTANCE:
                    return new PbYypGiftCollectPaceBC();
                // The runtime treats any non-null answer as initialized; with no required fields
                // the message is complete in every state, so the default serves as that non-null
                // marker.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing to freeze: no field holds a mutable container, and numbers and Strings
                // are already fixed values.
                case MAKE_IMMUTABLE:
                    return null;
                // Lets the runtime's toBuilder obtain a builder without reaching the private
                // constructor directly.
                case NEW_BUILDER:
                    return new Builder();
                // arg0 is the library visitor and arg1 the other message; each visit call gets,
                // for both sides, whether the value is non-default and the value, and returns what
                // this message keeps.
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    PbYypGiftCollectPaceBC other = (PbYypGiftCollectPaceBC) arg1;
                    // With the merge visitor, other's value wins only when it is non-zero:
                    // this.lv_ 3 with other.lv_ 0 keeps 3, while other.lv_ 7 replaces it.
                    this.lv_ = visitor
                            .visitInt(this.lv_ != 0,
                                    this.lv_,
                                    other.lv_ != 0,
                                    other.lv_);
                    this.percent_ = visitor
                            .visitInt(this.percent_ != 0,
                                    this.percent_,
                                    other.percent_ != 0,
                                    other.percent_);
                    this.valMax_ = visitor
                            .visitLong(this.valMax_ != 0L,
                                    this.valMax_,
                                    other.valMax_ != 0L,
                                    other.valMax_);
                    this.val_ = visitor
                            .visitLong(this.val_ != 0L,
                                    this.val_,
                                    other.val_ != 0L,
                                    other.val_);
                    this.actionType_ = visitor
                            .visitInt(this.actionType_ != 0,
                                    this.actionType_,
                                    other.actionType_ != 0,
                                    other.actionType_);
                    // Strings follow the same rule with emptiness in place of zero, so merging an
                    // empty actionUrlAndroid never wipes a set one.
                    this.actionUrlAndroid_ = visitor
                            .visitString(!this.actionUrlAndroid_.isEmpty(),
                                    this.actionUrlAndroid_,
                                    !other.actionUrlAndroid_.isEmpty(),
                                    other.actionUrlAndroid_);
                    this.actionUrlIos_ = visitor
                            .visitString(!this.actionUrlIos_.isEmpty(),
                                    this.actionUrlIos_,
                                    !other.actionUrlIos_.isEmpty(),
                                    other.actionUrlIos_);
                    this.mediaUrl_ = visitor
                            .visitString(!this.mediaUrl_.isEmpty(),
                                    this.mediaUrl_,
                                    !other.mediaUrl_.isEmpty(),
                                    other.mediaUrl_);
                    this.mChannel_ = visitor
                            .visitString(!this.mChannel_.isEmpty(),
                                    this.mChannel_,
                                    !other.mChannel_.isEmpty(),
                                    other.mChannel_);
                    this.changeType_ = visitor
                            .visitInt(this.changeType_ != 0,
                                    this.changeType_,
                                    other.changeType_ != 0,
                                    other.changeType_);
                    this.changeVal_ = visitor
                            .visitLong(this.changeVal_ != 0L,
                                    this.changeVal_,
                                    other.changeVal_ != 0L,
                                    other.changeVal_);
                    this.timestamp_ = visitor
                            .visitLong(this.timestamp_ != 0L,
                                    this.timestamp_,
                                    other.timestamp_ != 0L,
                                    other.timestamp_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                    }
                    // Returns this so the caller continues with the merged instance.
                    return this;
                // Reads tag and value pairs into this instance; a field sent twice keeps the later
                // value because each case overwrites, and fields absent from the input keep
                // whatever this instance held before.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    // Loop flag set by end of input (tag 0) or by skipField reporting an end-group
                    // tag.
                    boolean done = false;
                    while (!done) {
                        try {
                            // Each tag packs number*8 plus wire type: 8 is field 1 as varint, 50
                            // is field 6 as length-delimited (6*8+2) and 96 is field 12 as varint.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    this.lv_ = input.readInt32();
                                    break;
                                case 16:
                                    this.percent_ = input.readInt32();
                                    break;
                                case 24:
                                    this.valMax_ = input.readInt64();
                                    break;
                                case 32:
                                    this.val_ = input.readInt64();
                                    break;
                                case 40:
                                    this.actionType_ = input.readInt32();
                                    break;
                                // readStringRequireUtf8 throws InvalidProtocolBufferException for
                                // bytes that are not valid UTF-8; the catch below wraps it.
                                case 50:
                                    String s = input.readStringRequireUtf8();

                                    this.actionUrlAndroid_ = s;
                                    break;
                                case 58:
                                    String s2 = input.readStringRequireUtf8();

                                    this.actionUrlIos_ = s2;
                                    break;
                                case 66:
                                    String s3 = input.readStringRequireUtf8();

                                    this.mediaUrl_ = s3;
                                    break;
                                case 74:
                                    String s4 = input.readStringRequireUtf8();

                                    this.mChannel_ = s4;
                                    break;
                                case 80:
                                    this.changeType_ = input.readInt32();
                                    break;
                                case 88:
                                    this.changeVal_ = input.readInt64();
                                    break;
                                case 96:
                                    this.timestamp_ = input.readInt64();
                                    break;
                                // Unknown numbers, and known numbers arriving with another wire
                                // type such as tag 10 for field 1, land here and are skipped
                                // without being stored, so re-encoding this message drops them.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so the parse error
                            // travels inside a RuntimeException; setUnfinishedMessage attaches
                            // this partly filled instance so callers can see what was read before
                            // the failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures are first converted to
                            // InvalidProtocolBufferException with the same message, so the wrapper
                            // holds one exception type in both catch paths.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                // Reached directly or by falling through after a finished stream merge; break
                // leads to the final return, so the stream case answers DEFAULT_INSTANCE while its
                // result stays in this.
                case GET_DEFAULT_INSTANCE:
                    break;
                // Double-checked creation: the outer test avoids locking once PARSER exists, and
                // the inner test under the class lock stops two racing threads from each
                // installing a parser.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (PbYypGiftCollectPaceBC.class) {
                            if (PARSER == null) {
                                // The parser keeps DEFAULT_INSTANCE as its prototype for the
                                // instances it fills on each parse.
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                // Any MethodToInvoke value not handled above is refused with
                // UnsupportedOperationException.
                default:
                    throw new UnsupportedOperationException();
            }
            // Common return for GET_DEFAULT_INSTANCE and for MERGE_FROM_STREAM, which falls into
            // it.
            return DEFAULT_INSTANCE;
        }

        /**
         * Mutable front end: getters read this.instance directly, and every setter or clear calls
         * copyOnWrite first, so a message already returned by build() keeps its values when the
         * builder changes afterwards.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<PbYypGiftCollectPaceBC, Builder> implements
                PbYypGiftCollectPaceBCOrBuilder {
            /**
             * Private, so outside code gets builders only through newBuilder; the library base
             * takes DEFAULT_INSTANCE as the template for the instance this builder edits.
             */
            private Builder() {
                super(PbYypGiftCollectPaceBC.DEFAULT_INSTANCE);
            }

            /**
             * <code>int32 lv = 1;</code>
             */
            @Override
            public int getLv() {
                // Reads the instance under construction, so it reflects every setter called so far
                // on this builder.
                return ((PbYypGiftCollectPaceBC) this.instance).getLv();
            }

            /**
             * Returns this builder so calls chain, e.g. newBuilder().setLv(2).setVal(40).build().
             */
            public Builder setLv(int value) {
                // Must come before the private setter; without it the write could land in an
                // instance that an earlier build() has already returned.
                copyOnWrite();
                ((PbYypGiftCollectPaceBC) this.instance).setLv(value);
                return this;
            }

            /**
             * Sets lv back to 0 in the builder's own copy; a message built earlier keeps its lv.
             */
            public Builder clearLv() {
                copyOnWrite();
                ((PbYypGiftCollectPaceBC) this.instance).clearLv();
                return this;
            }

            /**
             * <code>int32 percent = 2;</code>
             */
            @Override
            public int getPercent() {
                return ((PbYypGiftCollectPaceBC) this.instance).getPercent();
            }

            /**
             * Chained like the other setters; the value is stored unchecked.
             */
            public Builder setPercent(int value) {
                copyOnWrite();
                ((PbYypGiftCollectPaceBC) this.instance).setPercent(value);
                return this;
            }

            public Builder clearPercent() {
                copyOnWrite();
                ((PbYypGiftCollectPaceBC) this.instance).clearPercent();
                return this;
            }

            /**
             * <code>int64 valMax = 3;</code>
             */
            @Override
            public long getValMax() {
                return ((PbYypGiftCollectPaceBC) this.instance).getValMax();
            }

            /**
             * Stores valMax in the builder's copy after copyOnWrite.
             */
            public Builder setValMax(long value) {
                copyOnWrite();
                ((PbYypGiftCollectPaceBC) this.instance).setValMax(value);
                return this;
            }

            public Builder clearValMax() {
                copyOnWrite();
                ((PbYypGiftCollectPaceBC) this.instance).clearValMax();
                return this;
            }

            /**
             * <code>int64 val = 4;</code>
             */
            @Override
            public long getVal() {
                return ((PbYypGiftCollectPaceBC) this.instance).getVal();
            }

            /**
             * Changing val here does not adjust valMax or percent; each field is set on its own.
             */
            public Builder setVal(long value) {
                copyOnWrite();
                ((PbYypGiftCollectPaceBC) this.instance).setVal(value);
                return this;
            }

            public Builder clearVal() {
                copyOnWrite();
                ((PbYypGiftCollectPaceBC) this.instance).clearVal();
                return this;
            }

            /**
             * <code>int32 actionType = 5;</code>
             */
            @Override
            public int getActionType() {
                return ((PbYypGiftCollectPaceBC) this.instance).getActionType();
            }

            /**
             * Copies on write, then stores actionType unchecked.
             */
            public Builder setActionType(int value) {
                copyOnWrite();
                ((PbYypGiftCollectPaceBC) this.instance).setActionType(value);
                return this;
            }

            public Builder clearActionType() {
                copyOnWrite();
                ((PbYypGiftCollectPaceBC) this.instance).clearActionType();
                return this;
            }

            /**
             * <code>string actionUrlAndroid = 6;</code>
             */
            @Override
            public String getActionUrlAndroid() {
                // Returns the current actionUrlAndroid of the instance being built, empty until
                // set.
                return ((PbYypGiftCollectPaceBC) this.instance).getActionUrlAndroid();
            }

            /**
             * <code>string actionUrlAndroid = 6;</code>
             */
            public ByteString
            getActionUrlAndroidBytes() {
                // Delegates to the message, so the UTF-8 ByteString is rebuilt on each call here
                // too.
                return ((PbYypGiftCollectPaceBC) this.instance).getActionUrlAndroidBytes();
            }

            /**
             * copyOnWrite runs before the message setter's null check, so a null argument throws
             * NullPointerException while the builder's values stay as they were.
             */
            public Builder setActionUrlAndroid(
                    String value) {
                copyOnWrite();
                ((PbYypGiftCollectPaceBC) this.instance).setActionUrlAndroid(value);
                return this;
            }

            public Builder clearActionUrlAndroid() {
                copyOnWrite();
                ((PbYypGiftCollectPaceBC) this.instance).clearActionUrlAndroid();
                return this;
            }

            /**
             * Invalid UTF-8 is rejected by the message setter with an exception after the copy,
             * and the earlier URL is kept.
             */
            public Builder setActionUrlAndroidBytes(
                    ByteString value) {
                copyOnWrite();
                ((PbYypGiftCollectPaceBC) this.instance).setActionUrlAndroidBytes(value);
                return this;
            }

            /**
             * <code>string actionUrlIos = 7;</code>
             */
            @Override
            public String getActionUrlIos() {
                return ((PbYypGiftCollectPaceBC) this.instance).getActionUrlIos();
            }

            /**
             * <code>string actionUrlIos = 7;</code>
             */
            public ByteString
            getActionUrlIosBytes() {
                return ((PbYypGiftCollectPaceBC) this.instance).getActionUrlIosBytes();
            }

            /**
             * Null throws from the message setter; otherwise the iOS URL is stored unchanged.
             */
            public Builder setActionUrlIos(
                    String value) {
                copyOnWrite();
                ((PbYypGiftCollectPaceBC) this.instance).setActionUrlIos(value);
                return this;
            }

            public Builder clearActionUrlIos() {
                copyOnWrite();
                ((PbYypGiftCollectPaceBC) this.instance).clearActionUrlIos();
                return this;
            }

            /**
             * Takes raw bytes for actionUrlIos, which must be valid UTF-8 or the call throws.
             */
            public Builder setActionUrlIosBytes(
                    ByteString value) {
                copyOnWrite();
                ((PbYypGiftCollectPaceBC) this.instance).setActionUrlIosBytes(value);
                return this;
            }

            /**
             * <code>string mediaUrl = 8;</code>
             */
            @Override
            public String getMediaUrl() {
                return ((PbYypGiftCollectPaceBC) this.instance).getMediaUrl();
            }

            /**
             * <code>string mediaUrl = 8;</code>
             */
            public ByteString
            getMediaUrlBytes() {
                return ((PbYypGiftCollectPaceBC) this.instance).getMediaUrlBytes();
            }

            /**
             * Stores mediaUrl in the builder's copy; null throws NullPointerException.
             */
            public Builder setMediaUrl(
                    String value) {
                copyOnWrite();
                ((PbYypGiftCollectPaceBC) this.instance).setMediaUrl(value);
                return this;
            }

            public Builder clearMediaUrl() {
                copyOnWrite();
                ((PbYypGiftCollectPaceBC) this.instance).clearMediaUrl();
                return this;
            }

            /**
             * Byte form of setMediaUrl, validated as UTF-8 before decoding.
             */
            public Builder setMediaUrlBytes(
                    ByteString value) {
                copyOnWrite();
                ((PbYypGiftCollectPaceBC) this.instance).setMediaUrlBytes(value);
                return this;
            }

            /**
             * <code>string mChannel = 9;</code>
             */
            @Override
            public String getMChannel() {
                return ((PbYypGiftCollectPaceBC) this.instance).getMChannel();
            }

            /**
             * <code>string mChannel = 9;</code>
             */
            public ByteString
            getMChannelBytes() {
                return ((PbYypGiftCollectPaceBC) this.instance).getMChannelBytes();
            }

            /**
             * Sets mChannel after copyOnWrite; the empty string acts like clearMChannel.
             */
            public Builder setMChannel(
                    String value) {
                copyOnWrite();
                ((PbYypGiftCollectPaceBC) this.instance).setMChannel(value);
                return this;
            }

            public Builder clearMChannel() {
                copyOnWrite();
                ((PbYypGiftCollectPaceBC) this.instance).clearMChannel();
                return this;
            }

            /**
             * UTF-8 bytes for mChannel; invalid sequences throw and leave it unchanged.
             */
            public Builder setMChannelBytes(
                    ByteString value) {
                copyOnWrite();
                ((PbYypGiftCollectPaceBC) this.instance).setMChannelBytes(value);
                return this;
            }

            /**
             * <code>int32 changeType = 10;</code>
             */
            @Override
            public int getChangeType() {
                return ((PbYypGiftCollectPaceBC) this.instance).getChangeType();
            }

            /**
             * Sets changeType in the builder's copy, unchecked.
             */
            public Builder setChangeType(int value) {
                copyOnWrite();
                ((PbYypGiftCollectPaceBC) this.instance).setChangeType(value);
                return this;
            }

            public Builder clearChangeType() {
                copyOnWrite();
                ((PbYypGiftCollectPaceBC) this.instance).clearChangeType();
                return this;
            }

            /**
             * <code>int64 changeVal = 11;</code>
             */
            @Override
            public long getChangeVal() {
                return ((PbYypGiftCollectPaceBC) this.instance).getChangeVal();
            }

            /**
             * Sets changeVal; any long is accepted.
             */
            public Builder setChangeVal(long value) {
                copyOnWrite();
                ((PbYypGiftCollectPaceBC) this.instance).setChangeVal(value);
                return this;
            }

            public Builder clearChangeVal() {
                copyOnWrite();
                ((PbYypGiftCollectPaceBC) this.instance).clearChangeVal();
                return this;
            }

            /**
             * <code>int64 timestamp = 12;</code>
             */
            @Override
            public long getTimestamp() {
                return ((PbYypGiftCollectPaceBC) this.instance).getTimestamp();
            }

            /**
             * Sets timestamp as a raw long; no clock or unit conversion happens here.
             */
            public Builder setTimestamp(long value) {
                copyOnWrite();
                ((PbYypGiftCollectPaceBC) this.instance).setTimestamp(value);
                return this;
            }

            /**
             * Resets timestamp to 0L in the builder's copy.
             */
            public Builder clearTimestamp() {
                copyOnWrite();
                ((PbYypGiftCollectPaceBC) this.instance).clearTimestamp();
                return this;
            }
        }
    }

    /**
     * View with no accessors of its own, shared by a fieldless message and its Builder.
     */
    public interface PbYypGiftCollectPaceReqOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Fieldless message: it encodes to zero bytes, and parsing accepts well-formed input of any
     * content while keeping none of it.
     */
    public static final class PbYypGiftCollectPaceReq extends
            GeneratedMessageLite<PbYypGiftCollectPaceReq, PbYypGiftCollectPaceReq.Builder> implements
            PbYypGiftCollectPaceReqOrBuilder {
        /**
         * Frozen shared instance; since the type has no fields, every instance matches it in
         * content.
         */
        public static final PbYypGiftCollectPaceReq DEFAULT_INSTANCE;
        /**
         * Lazily created in GET_PARSER under the class lock.
         */
        public static volatile Parser<PbYypGiftCollectPaceReq> PARSER;

        static {
            // Created and frozen at class load, before any parse or builder can use it.
            DEFAULT_INSTANCE = new PbYypGiftCollectPaceReq();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the shared frozen object.
         */
        public static PbYypGiftCollectPaceReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbYypGiftCollectPaceReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * The builder has no setters, so build() yields a message equal to the default.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merging a fieldless prototype changes nothing; the builder is equivalent to one from
         * newBuilder().
         */
        public static Builder newBuilder(PbYypGiftCollectPaceReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Every field found in data is skipped, so the result equals the default in content; only
         * malformed input makes it fail.
         */
        public static PbYypGiftCollectPaceReq parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbYypGiftCollectPaceReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbYypGiftCollectPaceReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbYypGiftCollectPaceReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream to its end and discards every field found.
         */
        public static PbYypGiftCollectPaceReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbYypGiftCollectPaceReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads the length prefix and skips that many bytes of fields; returns null if the stream
         * is already at its end.
         */
        public static PbYypGiftCollectPaceReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbYypGiftCollectPaceReq parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbYypGiftCollectPaceReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbYypGiftCollectPaceReq parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Writes nothing, so an encoded request is an empty byte sequence.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
        }

        /**
         * Runs the same -1 cache check as the other messages; the computed and cached size is 0.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Same dispatch as the messages with fields, minus field handling: there is nothing to
         * merge, and stream reading only skips.
         */
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbYypGiftCollectPaceReq();
                // With no required fields, the non-null default marks the message as initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // No mutable state to freeze.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // With no fields, a merge or comparison leaves this as it was and returns it.
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    PbYypGiftCollectPaceReq other = (PbYypGiftCollectPaceReq) arg1;
                    if (visitor == MergeFromVisitor.INSTANCE) {
                    }
                    return this;
                // Consumes tags until the end of input; e.g. the bytes 08 05 form a varint field 1
                // that is read and dropped.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Every non-zero tag lands here, so skipField does all the
                                // reading.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                // Also reached after the stream loop ends by falling through, leading to the final
                // return of DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    break;
                // Same double-checked creation as the other message types, locked on this class.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (PbYypGiftCollectPaceReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
         * Builder with no setters of its own; only inherited methods such as build() and mergeFrom
         * apply.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<PbYypGiftCollectPaceReq, Builder> implements
                PbYypGiftCollectPaceReqOrBuilder {
            /**
             * Private, so builders come from newBuilder; DEFAULT_INSTANCE is the template.
             */
            private Builder() {
                super(PbYypGiftCollectPaceReq.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Read view over the 21 fields shared by PbYypSyTopBC and its Builder; each string field has a
     * String getter and a UTF-8 ByteString getter.
     */
    public interface PbYypSyTopBCOrBuilder extends MessageLiteOrBuilder {
        /**
         * <code>int32 fireType = 1;</code>
         */
        int getFireType();

        /**
         * <code>int32 scope = 2;</code>
         */
        int getScope();

        /**
         * <code>int64 sid = 3;</code>
         */
        long getSid();

        /**
         * <code>int64 ssid = 4;</code>
         */
        long getSsid();

        /**
         * <code>string notes = 5;</code>
         */
        String getNotes();

        /**
         * <code>string notes = 5;</code>
         */
        ByteString
        getNotesBytes();

        /**
         * <code>int32 mediaType = 6;</code>
         */
        int getMediaType();

        /**
         * <code>string imageUrl = 7;</code>
         */
        String getImageUrl();

        /**
         * <code>string imageUrl = 7;</code>
         */
        ByteString
        getImageUrlBytes();

        /**
         * <code>string svga = 8;</code>
         */
        String getSvga();

        /**
         * <code>string svga = 8;</code>
         */
        ByteString
        getSvgaBytes();

        /**
         * <code>int64 duration = 9;</code>
         */
        long getDuration();

        /**
         * <code>string fontColor = 10;</code>
         */
        String getFontColor();

        /**
         * <code>string fontColor = 10;</code>
         */
        ByteString
        getFontColorBytes();

        /**
         * <code>int32 actionType = 11;</code>
         */
        int getActionType();

        /**
         * <code>string actionUrlAndroid = 12;</code>
         */
        String getActionUrlAndroid();

        /**
         * <code>string actionUrlAndroid = 12;</code>
         */
        ByteString
        getActionUrlAndroidBytes();

        /**
         * <code>string actionUrlIos = 13;</code>
         */
        String getActionUrlIos();

        /**
         * <code>string actionUrlIos = 13;</code>
         */
        ByteString
        getActionUrlIosBytes();

        /**
         * <code>string notesSub = 14;</code>
         */
        String getNotesSub();

        /**
         * <code>string notesSub = 14;</code>
         */
        ByteString
        getNotesSubBytes();

        /**
         * <code>string fontColorSub = 15;</code>
         */
        String getFontColorSub();

        /**
         * <code>string fontColorSub = 15;</code>
         */
        ByteString
        getFontColorSubBytes();

        /**
         * <code>string avatarUrl = 16;</code>
         */
        String getAvatarUrl();

        /**
         * <code>string avatarUrl = 16;</code>
         */
        ByteString
        getAvatarUrlBytes();

        /**
         * <code>string nickname = 17;</code>
         */
        String getNickname();

        /**
         * <code>string nickname = 17;</code>
         */
        ByteString
        getNicknameBytes();

        /**
         * <code>string giftName = 18;</code>
         */
        String getGiftName();

        /**
         * <code>string giftName = 18;</code>
         */
        ByteString
        getGiftNameBytes();

        /**
         * <code>string activityName = 19;</code>
         */
        String getActivityName();

        /**
         * <code>string activityName = 19;</code>
         */
        ByteString
        getActivityNameBytes();

        /**
         * <code>int32 sourceType = 20;</code>
         */
        int getSourceType();

        /**
         * <code>int64 uid = 21;</code>
         */
        long getUid();
    }

    /**
     * Message with 21 proto3 scalar fields; fields 1 to 15 use one-byte tags and fields 16 to 21
     * need two, because their tags exceed 127 once shifted by three bits.
     */
    public static final class PbYypSyTopBC extends
            GeneratedMessageLite<PbYypSyTopBC, PbYypSyTopBC.Builder> implements PbYypSyTopBCOrBuilder {
        /**
         * Numbers 1 to 21 without gaps; writeTo, getSerializedSize and the MERGE_FROM_STREAM tags
         * repeat them as literals, so they must change together.
         */
        public static final int FIRETYPE_FIELD_NUMBER = 1;
        public static final int SCOPE_FIELD_NUMBER = 2;
        public static final int SID_FIELD_NUMBER = 3;
        public static final int SSID_FIELD_NUMBER = 4;
        public static final int NOTES_FIELD_NUMBER = 5;
        public static final int MEDIATYPE_FIELD_NUMBER = 6;
        public static final int IMAGEURL_FIELD_NUMBER = 7;
        public static final int SVGA_FIELD_NUMBER = 8;
        public static final int DURATION_FIELD_NUMBER = 9;
        public static final int FONTCOLOR_FIELD_NUMBER = 10;
        public static final int ACTIONTYPE_FIELD_NUMBER = 11;
        public static final int ACTIONURLANDROID_FIELD_NUMBER = 12;
        public static final int ACTIONURLIOS_FIELD_NUMBER = 13;
        public static final int NOTESSUB_FIELD_NUMBER = 14;
        public static final int FONTCOLORSUB_FIELD_NUMBER = 15;
        public static final int AVATARURL_FIELD_NUMBER = 16;
        public static final int NICKNAME_FIELD_NUMBER = 17;
        public static final int GIFTNAME_FIELD_NUMBER = 18;
        public static final int ACTIVITYNAME_FIELD_NUMBER = 19;
        public static final int SOURCETYPE_FIELD_NUMBER = 20;
        public static final int UID_FIELD_NUMBER = 21;
        /**
         * Frozen default shared as builder template and parser prototype; its strings are the
         * empty initializers below.
         */
        public static final PbYypSyTopBC DEFAULT_INSTANCE;
        /**
         * Null until the first GET_PARSER call creates it under the class lock.
         */
        public static volatile Parser<PbYypSyTopBC> PARSER;
        /**
         * Nine numeric fields, 0 by default; any field left at 0 is omitted from the encoding.
         */
        public int fireType_;
        public int scope_;
        public long sid_;
        public long ssid_;
        public int mediaType_;
        public long duration_;
        public int actionType_;
        public int sourceType_;
        public long uid_;
        /**
         * Twelve string fields, all starting empty; the setters refuse null because the write path
         * calls isEmpty on each.
         */
        public String notes_ = "";
        public String imageUrl_ = "";
        public String svga_ = "";
        public String fontColor_ = "";
        public String actionUrlAndroid_ = "";
        public String actionUrlIos_ = "";
        public String notesSub_ = "";
        public String fontColorSub_ = "";
        public String avatarUrl_ = "";
        public String nickname_ = "";
        public String giftName_ = "";
        public String activityName_ = "";

        static {
            // Built and frozen when the class loads, so the first builder or parse finds it ready.
            DEFAULT_INSTANCE = new PbYypSyTopBC();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PbYypSyTopBC getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbYypSyTopBC> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies prototype into a blank builder; skipped default values match the blank ones, so
         * every field ends up equal.
         */
        public static Builder newBuilder(PbYypSyTopBC prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Parses a whole buffer; invalid UTF-8 in any of the twelve string fields fails the parse.
         */
        public static PbYypSyTopBC parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbYypSyTopBC parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbYypSyTopBC parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbYypSyTopBC parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbYypSyTopBC parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbYypSyTopBC parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed read: e.g. a prefix of 3 followed by tag 24 and a two-byte varint for
         * 1000 sets sid to 1000 and stops after those three bytes.
         */
        public static PbYypSyTopBC parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbYypSyTopBC parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbYypSyTopBC parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbYypSyTopBC parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Private like every mutator here, reached only through the Builder after copyOnWrite; 0
         * removes field 1 from the output.
         */
        private void clearFireType() {

            this.fireType_ = 0;
        }

        /**
         * <code>int32 fireType = 1;</code>
         */
        public int getFireType() {
            // 0 means either sent as 0 or absent; the message keeps no record of which.
            return this.fireType_;
        }

        /**
         * Stores any int without checks.
         */
        private void setFireType(int value) {

            this.fireType_ = value;
        }

        private void clearScope() {

            this.scope_ = 0;
        }

        /**
         * <code>int32 scope = 2;</code>
         */
        public int getScope() {
            return this.scope_;
        }

        private void setScope(int value) {

            this.scope_ = value;
        }

        /**
         * Resets sid to 0L, dropping tag 24 from the encoding.
         */
        private void clearSid() {

            this.sid_ = 0L;
        }

        /**
         * <code>int64 sid = 3;</code>
         */
        public long getSid() {
            return this.sid_;
        }

        /**
         * Accepts any long; values above 127 need more than one varint byte, e.g. 1000 takes two.
         */
        private void setSid(long value) {

            this.sid_ = value;
        }

        /**
         * Resets ssid, field 4, to 0L.
         */
        private void clearSsid() {

            this.ssid_ = 0L;
        }

        /**
         * <code>int64 ssid = 4;</code>
         */
        public long getSsid() {
            return this.ssid_;
        }

        /**
         * Stored independently of sid; nothing checks that the two belong together.
         */
        private void setSsid(long value) {

            this.ssid_ = value;
        }

        /**
         * Copies the default's empty notes, so tag 42 is no longer written.
         */
        private void clearNotes() {

            this.notes_ = getDefaultInstance().getNotes();
        }

        /**
         * <code>string notes = 5;</code>
         */
        public String getNotes() {
            return this.notes_;
        }

        /**
         * <code>string notes = 5;</code>
         */
        public ByteString
        getNotesBytes() {
            // New UTF-8 ByteString per call; notes is stored only as a String.
            return ByteString.copyFromUtf8(this.notes_);
        }

        /**
         * Refuses null; the empty string is accepted and equals a cleared field.
         */
        private void setNotes(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.notes_ = value;
        }

        /**
         * Validates UTF-8 before decoding into notes; failure throws and keeps the old text.
         */
        private void setNotesBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            this.notes_ = value.toStringUtf8();
        }

        /**
         * Resets mediaType to 0, omitting field 6.
         */
        private void clearMediaType() {

            this.mediaType_ = 0;
        }

        /**
         * <code>int32 mediaType = 6;</code>
         */
        public int getMediaType() {
            return this.mediaType_;
        }

        /**
         * Stores any int; the code attaches no meaning to particular values.
         */
        private void setMediaType(int value) {

            this.mediaType_ = value;
        }

        /**
         * Empties imageUrl via the default instance.
         */
        private void clearImageUrl() {

            this.imageUrl_ = getDefaultInstance().getImageUrl();
        }

        /**
         * <code>string imageUrl = 7;</code>
         */
        public String getImageUrl() {
            return this.imageUrl_;
        }

        /**
         * <code>string imageUrl = 7;</code>
         */
        public ByteString
        getImageUrlBytes() {
            // Encodes imageUrl to UTF-8 anew on each call.
            return ByteString.copyFromUtf8(this.imageUrl_);
        }

        private void setImageUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.imageUrl_ = value;
        }

        /**
         * Null or invalid UTF-8 throws before imageUrl is replaced.
         */
        private void setImageUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            this.imageUrl_ = value.toStringUtf8();
        }

        /**
         * Empties svga so field 8 is omitted.
         */
        private void clearSvga() {

            this.svga_ = getDefaultInstance().getSvga();
        }

        /**
         * <code>string svga = 8;</code>
         */
        public String getSvga() {
            return this.svga_;
        }

        /**
         * <code>string svga = 8;</code>
         */
        public ByteString
        getSvgaBytes() {
            return ByteString.copyFromUtf8(this.svga_);
        }

        /**
         * Stores the svga text after the null check; no format check is made.
         */
        private void setSvga(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.svga_ = value;
        }

        private void setSvgaBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            this.svga_ = value.toStringUtf8();
        }

        /**
         * Zeroes duration, field 9.
         */
        private void clearDuration() {

            this.duration_ = 0L;
        }

        /**
         * <code>int64 duration = 9;</code>
         */
        public long getDuration() {
            return this.duration_;
        }

        /**
         * Raw long with no unit applied here; a negative duration is still written, as a ten-byte
         * varint.
         */
        private void setDuration(long value) {

            this.duration_ = value;
        }

        /**
         * Resets fontColor to empty.
         */
        private void clearFontColor() {

            this.fontColor_ = getDefaultInstance().getFontColor();
        }

        /**
         * <code>string fontColor = 10;</code>
         */
        public String getFontColor() {
            return this.fontColor_;
        }

        /**
         * <code>string fontColor = 10;</code>
         */
        public ByteString
        getFontColorBytes() {
            return ByteString.copyFromUtf8(this.fontColor_);
        }

        /**
         * Stores fontColor as given; no colour syntax is verified.
         */
        private void setFontColor(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.fontColor_ = value;
        }

        private void setFontColorBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            this.fontColor_ = value.toStringUtf8();
        }

        /**
         * Zeroes actionType, which is field 11 in this message, unlike field 5 in
         * PbYypGiftCollectPaceBC.
         */
        private void clearActionType() {

            this.actionType_ = 0;
        }

        /**
         * <code>int32 actionType = 11;</code>
         */
        public int getActionType() {
            return this.actionType_;
        }

        /**
         * Stores any int for actionType.
         */
        private void setActionType(int value) {

            this.actionType_ = value;
        }

        /**
         * Empties actionUrlAndroid, field 12.
         */
        private void clearActionUrlAndroid() {

            this.actionUrlAndroid_ = getDefaultInstance().getActionUrlAndroid();
        }

        /**
         * <code>string actionUrlAndroid = 12;</code>
         */
        public String getActionUrlAndroid() {
            return this.actionUrlAndroid_;
        }

        /**
         * <code>string actionUrlAndroid = 12;</code>
         */
        public ByteString
        getActionUrlAndroidBytes() {
            return ByteString.copyFromUtf8(this.actionUrlAndroid_);
        }

        /**
         * Null throws; otherwise the Android URL is stored unchanged.
         */
        private void setActionUrlAndroid(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.actionUrlAndroid_ = value;
        }

        private void setActionUrlAndroidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            this.actionUrlAndroid_ = value.toStringUtf8();
        }

        /**
         * Empties actionUrlIos, field 13.
         */
        private void clearActionUrlIos() {

            this.actionUrlIos_ = getDefaultInstance().getActionUrlIos();
        }

        /**
         * <code>string actionUrlIos = 13;</code>
         */
        public String getActionUrlIos() {
            return this.actionUrlIos_;
        }

        /**
         * <code>string actionUrlIos = 13;</code>
         */
        public ByteString
        getActionUrlIosBytes() {
            return ByteString.copyFromUtf8(this.actionUrlIos_);
        }

        private void setActionUrlIos(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.actionUrlIos_ = value;
        }

        /**
         * Null check, then UTF-8 check, then decode into actionUrlIos.
         */
        private void setActionUrlIosBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            this.actionUrlIos_ = value.toStringUtf8();
        }

        /**
         * Empties notesSub, field 14.
         */
        private void clearNotesSub() {

            this.notesSub_ = getDefaultInstance().getNotesSub();
        }

        /**
         * <code>string notesSub = 14;</code>
         */
        public String getNotesSub() {
            return this.notesSub_;
        }

        /**
         * <code>string notesSub = 14;</code>
         */
        public ByteString
        getNotesSubBytes() {
            return ByteString.copyFromUtf8(this.notesSub_);
        }

        /**
         * Stores notesSub independently of notes.
         */
        private void setNotesSub(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.notesSub_ = value;
        }

        private void setNotesSubBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            this.notesSub_ = value.toStringUtf8();
        }

        /**
         * Empties fontColorSub, the last field with a one-byte tag (15*8+2 = 122).
         */
        private void clearFontColorSub() {

            this.fontColorSub_ = getDefaultInstance().getFontColorSub();
        }

        /**
         * <code>string fontColorSub = 15;</code>
         */
        public String getFontColorSub() {
            return this.fontColorSub_;
        }

        /**
         * <code>string fontColorSub = 15;</code>
         */
        public ByteString
        getFontColorSubBytes() {
            return ByteString.copyFromUtf8(this.fontColorSub_);
        }

        /**
         * Stores fontColorSub independently of fontColor.
         */
        private void setFontColorSub(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.fontColorSub_ = value;
        }

        private void setFontColorSubBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            this.fontColorSub_ = value.toStringUtf8();
        }

        /**
         * Empties avatarUrl, field 16, whose tag 130 takes two bytes.
         */
        private void clearAvatarUrl() {

            this.avatarUrl_ = getDefaultInstance().getAvatarUrl();
        }

        /**
         * <code>string avatarUrl = 16;</code>
         */
        public String getAvatarUrl() {
            return this.avatarUrl_;
        }

        /**
         * <code>string avatarUrl = 16;</code>
         */
        public ByteString
        getAvatarUrlBytes() {
            return ByteString.copyFromUtf8(this.avatarUrl_);
        }

        /**
         * Stores the avatar URL unchanged after the null check.
         */
        private void setAvatarUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.avatarUrl_ = value;
        }

        private void setAvatarUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            this.avatarUrl_ = value.toStringUtf8();
        }

        /**
         * Empties nickname, field 17.
         */
        private void clearNickname() {

            this.nickname_ = getDefaultInstance().getNickname();
        }

        /**
         * <code>string nickname = 17;</code>
         */
        public String getNickname() {
            return this.nickname_;
        }

        /**
         * <code>string nickname = 17;</code>
         */
        public ByteString
        getNicknameBytes() {
            return ByteString.copyFromUtf8(this.nickname_);
        }

        /**
         * Any text is accepted; the wire cost is the UTF-8 length, so four CJK characters take 12
         * bytes plus a two-byte tag and one length byte.
         */
        private void setNickname(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.nickname_ = value;
        }

        private void setNicknameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            this.nickname_ = value.toStringUtf8();
        }

        /**
         * Empties giftName, field 18.
         */
        private void clearGiftName() {

            this.giftName_ = getDefaultInstance().getGiftName();
        }

        /**
         * <code>string giftName = 18;</code>
         */
        public String getGiftName() {
            return this.giftName_;
        }

        /**
         * <code>string giftName = 18;</code>
         */
        public ByteString
        getGiftNameBytes() {
            return ByteString.copyFromUtf8(this.giftName_);
        }

        /**
         * Stores giftName as given after the null check.
         */
        private void setGiftName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.giftName_ = value;
        }

        private void setGiftNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            this.giftName_ = value.toStringUtf8();
        }

        /**
         * Empties activityName, field 19.
         */
        private void clearActivityName() {

            this.activityName_ = getDefaultInstance().getActivityName();
        }

        /**
         * <code>string activityName = 19;</code>
         */
        public String getActivityName() {
            return this.activityName_;
        }

        /**
         * <code>string activityName = 19;</code>
         */
        public ByteString
        getActivityNameBytes() {
            return ByteString.copyFromUtf8(this.activityName_);
        }

        /**
         * Stores activityName as given after the null check.
         */
        private void setActivityName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.activityName_ = value;
        }

        /**
         * Invalid UTF-8 throws before activityName is replaced.
         */
        private void setActivityNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            this.activityName_ = value.toStringUtf8();
        }

        /**
         * Zeroes sourceType, field 20.
         */
        private void clearSourceType() {

            this.sourceType_ = 0;
        }

        /**
         * <code>int32 sourceType = 20;</code>
         */
        public int getSourceType() {
            return this.sourceType_;
        }

        /**
         * Stores any int; its two-byte tag is 160 (20*8).
         */
        private void setSourceType(int value) {

            this.sourceType_ = value;
        }

        /**
         * Zeroes uid, the last field.
         */
        private void clearUid() {

            this.uid_ = 0L;
        }

        /**
         * <code>int64 uid = 21;</code>
         */
        public long getUid() {
            return this.uid_;
        }

        /**
         * Accepts any long; a negative uid encodes as ten varint bytes plus its two-byte tag.
         */
        private void setUid(long value) {

            this.uid_ = value;
        }

        /**
         * Writes up to 21 fields in field-number order, skipping zeros and empty strings, so an
         * all-default message writes nothing.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Int and string fields share one ascending sequence, so the output order follows
            // field numbers, not types.
            if (this.fireType_ != 0) {
                output.writeInt32(1, this.fireType_);
            }
            if (this.scope_ != 0) {
                output.writeInt32(2, this.scope_);
            }
            if (this.sid_ != 0L) {
                output.writeInt64(3, this.sid_);
            }
            if (this.ssid_ != 0L) {
                output.writeInt64(4, this.ssid_);
            }
            if (!this.notes_.isEmpty()) {
                output.writeString(5, getNotes());
            }
            if (this.mediaType_ != 0) {
                output.writeInt32(6, this.mediaType_);
            }
            if (!this.imageUrl_.isEmpty()) {
                output.writeString(7, getImageUrl());
            }
            if (!this.svga_.isEmpty()) {
                output.writeString(8, getSvga());
            }
            if (this.duration_ != 0L) {
                output.writeInt64(9, this.duration_);
            }
            if (!this.fontColor_.isEmpty()) {
                output.writeString(10, getFontColor());
            }
            if (this.actionType_ != 0) {
                output.writeInt32(11, this.actionType_);
            }
            if (!this.actionUrlAndroid_.isEmpty()) {
                output.writeString(12, getActionUrlAndroid());
            }
            if (!this.actionUrlIos_.isEmpty()) {
                output.writeString(13, getActionUrlIos());
            }
            if (!this.notesSub_.isEmpty()) {
                output.writeString(14, getNotesSub());
            }
            if (!this.fontColorSub_.isEmpty()) {
                output.writeString(15, getFontColorSub());
            }
            // From field 16 on, tags exceed 127 (16*8+2 = 130), so each costs two bytes.
            if (!this.avatarUrl_.isEmpty()) {
                output.writeString(16, getAvatarUrl());
            }
            if (!this.nickname_.isEmpty()) {
                output.writeString(17, getNickname());
            }
            if (!this.giftName_.isEmpty()) {
                output.writeString(18, getGiftName());
            }
            if (!this.activityName_.isEmpty()) {
                output.writeString(19, getActivityName());
            }
            if (this.sourceType_ != 0) {
                output.writeInt32(20, this.sourceType_);
            }
            // uid uses tag 168 (21*8), also two bytes.
            if (this.uid_ != 0L) {
                output.writeInt64(21, this.uid_);
            }
        }

        /**
         * Same -1 cache as the other messages; the first call sums each present field and stores
         * the total.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            // Worked example: fireType 1 costs 1+1, sid 1000 costs 1+2 and nickname ab costs 2 tag
            // + 1 length + 2, giving 10 bytes.
            size = 0;
            if (this.fireType_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, this.fireType_);
            }
            if (this.scope_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, this.scope_);
            }
            if (this.sid_ != 0L) {
                size += CodedOutputStream.computeInt64Size(3, this.sid_);
            }
            if (this.ssid_ != 0L) {
                size += CodedOutputStream.computeInt64Size(4, this.ssid_);
            }
            if (!this.notes_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, getNotes());
            }
            if (this.mediaType_ != 0) {
                size += CodedOutputStream.computeInt32Size(6, this.mediaType_);
            }
            if (!this.imageUrl_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(7, getImageUrl());
            }
            if (!this.svga_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(8, getSvga());
            }
            if (this.duration_ != 0L) {
                size += CodedOutputStream.computeInt64Size(9, this.duration_);
            }
            if (!this.fontColor_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(10, getFontColor());
            }
            if (this.actionType_ != 0) {
                size += CodedOutputStream.computeInt32Size(11, this.actionType_);
            }
            if (!this.actionUrlAndroid_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(12, getActionUrlAndroid());
            }
            if (!this.actionUrlIos_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(13, getActionUrlIos());
            }
            if (!this.notesSub_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(14, getNotesSub());
            }
            if (!this.fontColorSub_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(15, getFontColorSub());
            }
            // computeStringSize already counts the two-byte tag for fields 16 and up, so no
            // adjustment is needed here.
            if (!this.avatarUrl_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(16, getAvatarUrl());
            }
            if (!this.nickname_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(17, getNickname());
            }
            if (!this.giftName_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(18, getGiftName());
            }
            if (!this.activityName_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(19, getActivityName());
            }
            if (this.sourceType_ != 0) {
                size += CodedOutputStream.computeInt32Size(20, this.sourceType_);
            }
            if (this.uid_ != 0L) {
                size += CodedOutputStream.computeInt64Size(21, this.uid_);
            }
            // Saved only after the complete sum, so no partial total is ever visible.
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Same runtime hook as in the other messages, here covering 21 fields.
         */
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbYypSyTopBC();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Strings and numbers need no freezing.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // arg0 is the visitor and arg1 the other PbYypSyTopBC; each field is visited in
                // number order and the returned value is kept.
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    PbYypSyTopBC other = (PbYypSyTopBC) arg1;
                    // With the merge visitor, other's fireType replaces this one only when it is
                    // non-zero.
                    this.fireType_ = visitor
                            .visitInt(this.fireType_ != 0,
                                    this.fireType_,
                                    other.fireType_ != 0,
                                    other.fireType_);
                    this.scope_ = visitor
                            .visitInt(this.scope_ != 0,
                                    this.scope_,
                                    other.scope_ != 0,
                                    other.scope_);
                    this.sid_ = visitor
                            .visitLong(this.sid_ != 0L,
                                    this.sid_,
                                    other.sid_ != 0L,
                                    other.sid_);
                    this.ssid_ = visitor
                            .visitLong(this.ssid_ != 0L,
                                    this.ssid_,
                                    other.ssid_ != 0L,
                                    other.ssid_);
                    this.notes_ = visitor
                            .visitString(!this.notes_.isEmpty(),
                                    this.notes_,
                                    !other.notes_.isEmpty(),
                                    other.notes_);
                    this.mediaType_ = visitor
                            .visitInt(this.mediaType_ != 0,
                                    this.mediaType_,
                                    other.mediaType_ != 0,
                                    other.mediaType_);
                    this.imageUrl_ = visitor
                            .visitString(!this.imageUrl_.isEmpty(),
                                    this.imageUrl_,
                                    !other.imageUrl_.isEmpty(),
                                    other.imageUrl_);
                    this.svga_ = visitor
                            .visitString(!this.svga_.isEmpty(),
                                    this.svga_,
                                    !other.svga_.isEmpty(),
                                    other.svga_);
                    this.duration_ = visitor
                            .visitLong(this.duration_ != 0L,
                                    this.duration_,
                                    other.duration_ != 0L,
                                    other.duration_);
                    this.fontColor_ = visitor
                            .visitString(!this.fontColor_.isEmpty(),
                                    this.fontColor_,
                                    !other.fontColor_.isEmpty(),
                                    other.fontColor_);
                    this.actionType_ = visitor
                            .visitInt(this.actionType_ != 0,
                                    this.actionType_,
                                    other.actionType_ != 0,
                                    other.actionType_);
                    this.actionUrlAndroid_ = visitor
                            .visitString(!this.actionUrlAndroid_.isEmpty(),
                                    this.actionUrlAndroid_,
                                    !other.actionUrlAndroid_.isEmpty(),
                                    other.actionUrlAndroid_);
                    this.actionUrlIos_ = visitor
                            .visitString(!this.actionUrlIos_.isEmpty(),
                                    this.actionUrlIos_,
                                    !other.actionUrlIos_.isEmpty(),
                                    other.actionUrlIos_);
                    this.notesSub_ = visitor
                            .visitString(!this.notesSub_.isEmpty(),
                                    this.notesSub_,
                                    !other.notesSub_.isEmpty(),
                                    other.notesSub_);
                    this.fontColorSub_ = visitor
                            .visitString(!this.fontColorSub_.isEmpty(),
                                    this.fontColorSub_,
                                    !other.fontColorSub_.isEmpty(),
                                    other.fontColorSub_);
                    this.avatarUrl_ = visitor
                            .visitString(!this.avatarUrl_.isEmpty(),
                                    this.avatarUrl_,
                                    !other.avatarUrl_.isEmpty(),
                                    other.avatarUrl_);
                    this.nickname_ = visitor
                            .visitString(!this.nickname_.isEmpty(),
                                    this.nickname_,
                                    !other.nickname_.isEmpty(),
                                    other.nickname_);
                    this.giftName_ = visitor
                            .visitString(!this.giftName_.isEmpty(),
                                    this.giftName_,
                                    !other.giftName_.isEmpty(),
                                    other.giftName_);
                    this.activityName_ = visitor
                            .visitString(!this.activityName_.isEmpty(),
                                    this.activityName_,
                                    !other.activityName_.isEmpty(),
                                    other.activityName_);
                    this.sourceType_ = visitor
                            .visitInt(this.sourceType_ != 0,
                                    this.sourceType_,
                                    other.sourceType_ != 0,
                                    other.sourceType_);
                    // A uid of 0 in other leaves this uid untouched when merging.
                    this.uid_ = visitor
                            .visitLong(this.uid_ != 0L,
                                    this.uid_,
                                    other.uid_ != 0L,
                                    other.uid_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                    }
                    return this;
                // Reads tags until input ends; repeated fields overwrite earlier values and absent
                // fields keep this instance's prior values.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tags run from 8 (field 1 as varint) to 168 (field 21 as varint);
                            // strings use type 2, e.g. 42 for field 5 and 154 for field 19.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    this.fireType_ = input.readInt32();
                                    break;
                                case 16:
                                    this.scope_ = input.readInt32();
                                    break;
                                case 24:
                                    this.sid_ = input.readInt64();
                                    break;
                                case 32:
                                    this.ssid_ = input.readInt64();
                                    break;
                                // Field 5 as length-delimited; the string must be valid UTF-8 or
                                // the read throws.
                                case 42:
                                    String s = input.readStringRequireUtf8();

                                    this.notes_ = s;
                                    break;
                                case 48:
                                    this.mediaType_ = input.readInt32();
                                    break;
                                case 58:
                                    String s2 = input.readStringRequireUtf8();

                                    this.imageUrl_ = s2;
                                    break;
                                case 66:
                                    String s3 = input.readStringRequireUtf8();

                                    this.svga_ = s3;
                                    break;
                                case 72:
                                    this.duration_ = input.readInt64();
                                    break;
                                case 82:
                                    String s4 = input.readStringRequireUtf8();

                                    this.fontColor_ = s4;
                                    break;
                                case 88:
                                    this.actionType_ = input.readInt32();
                                    break;
                                case 98:
                                    String s5 = input.readStringRequireUtf8();

                                    this.actionUrlAndroid_ = s5;
                                    break;
                                case 106:
                                    String s6 = input.readStringRequireUtf8();

                                    this.actionUrlIos_ = s6;
                                    break;
                                case 114:
                                    String s7 = input.readStringRequireUtf8();

                                    this.notesSub_ = s7;
                                    break;
                                case 122:
                                    String s8 = input.readStringRequireUtf8();

                                    this.fontColorSub_ = s8;
                                    break;
                                // First two-byte tag: readTag has already decoded the varint, so
                                // the switch compares against 130, not the raw bytes.
                                case 130:
                                    String s9 = input.readStringRequireUtf8();

                                    this.avatarUrl_ = s9;
                                    break;
                                case 138:
                                    String s10 = input.readStringRequireUtf8();

                                    this.nickname_ = s10;
                                    break;
                                case 146:
                                    String s11 = input.readStringRequireUtf8();

                                    this.giftName_ = s11;
                                    break;
                                case 154:
                                    String s12 = input.readStringRequireUtf8();

                                    this.activityName_ = s12;
                                    break;
                                case 160:
                                    this.sourceType_ = input.readInt32();
                                    break;
                                case 168:
                                    this.uid_ = input.readInt64();
                                    break;
                                // Unmatched tags, including known numbers with the wrong wire
                                // type, are skipped and not kept.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped because dynamicMethod has no throws clause; the partial
                            // message goes along with the error.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                // Entered directly or by falling through after the stream loop, leading to the
                // final return of DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    break;
                // Lazy, double-checked parser creation locked on this class.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (PbYypSyTopBC.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
         * Mutable front end over PbYypSyTopBC; each setter and clear calls copyOnWrite before
         * touching the instance, so earlier built messages keep their values.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<PbYypSyTopBC, Builder> implements PbYypSyTopBCOrBuilder {
            /**
             * Private; builders come from newBuilder, with DEFAULT_INSTANCE as template.
             */
            private Builder() {
                super(PbYypSyTopBC.DEFAULT_INSTANCE);
            }

            /**
             * <code>int32 fireType = 1;</code>
             */
            @Override
            public int getFireType() {
                return ((PbYypSyTopBC) this.instance).getFireType();
            }

            /**
             * Returns this for chaining, e.g. newBuilder().setFireType(1).setUid(42).build().
             */
            public Builder setFireType(int value) {
                // Copy first, then write, so a message from an earlier build() is not changed.
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).setFireType(value);
                return this;
            }

            public Builder clearFireType() {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).clearFireType();
                return this;
            }

            /**
             * <code>int32 scope = 2;</code>
             */
            @Override
            public int getScope() {
                return ((PbYypSyTopBC) this.instance).getScope();
            }

            /**
             * Sets scope unchecked in the builder's copy.
             */
            public Builder setScope(int value) {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).setScope(value);
                return this;
            }

            public Builder clearScope() {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).clearScope();
                return this;
            }

            /**
             * <code>int64 sid = 3;</code>
             */
            @Override
            public long getSid() {
                return ((PbYypSyTopBC) this.instance).getSid();
            }

            /**
             * Sets sid; any long is accepted.
             */
            public Builder setSid(long value) {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).setSid(value);
                return this;
            }

            public Builder clearSid() {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).clearSid();
                return this;
            }

            /**
             * <code>int64 ssid = 4;</code>
             */
            @Override
            public long getSsid() {
                return ((PbYypSyTopBC) this.instance).getSsid();
            }

            public Builder setSsid(long value) {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).setSsid(value);
                return this;
            }

            public Builder clearSsid() {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).clearSsid();
                return this;
            }

            /**
             * <code>string notes = 5;</code>
             */
            @Override
            public String getNotes() {
                return ((PbYypSyTopBC) this.instance).getNotes();
            }

            /**
             * <code>string notes = 5;</code>
             */
            public ByteString
            getNotesBytes() {
                return ((PbYypSyTopBC) this.instance).getNotesBytes();
            }

            /**
             * Null throws in the message setter after the copy; the old notes stay.
             */
            public Builder setNotes(
                    String value) {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).setNotes(value);
                return this;
            }

            public Builder clearNotes() {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).clearNotes();
                return this;
            }

            /**
             * Bytes form of setNotes; invalid UTF-8 throws.
             */
            public Builder setNotesBytes(
                    ByteString value) {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).setNotesBytes(value);
                return this;
            }

            /**
             * <code>int32 mediaType = 6;</code>
             */
            @Override
            public int getMediaType() {
                return ((PbYypSyTopBC) this.instance).getMediaType();
            }

            /**
             * Sets mediaType unchecked.
             */
            public Builder setMediaType(int value) {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).setMediaType(value);
                return this;
            }

            public Builder clearMediaType() {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).clearMediaType();
                return this;
            }

            /**
             * <code>string imageUrl = 7;</code>
             */
            @Override
            public String getImageUrl() {
                return ((PbYypSyTopBC) this.instance).getImageUrl();
            }

            /**
             * <code>string imageUrl = 7;</code>
             */
            public ByteString
            getImageUrlBytes() {
                return ((PbYypSyTopBC) this.instance).getImageUrlBytes();
            }

            /**
             * Sets imageUrl; null throws NullPointerException.
             */
            public Builder setImageUrl(
                    String value) {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).setImageUrl(value);
                return this;
            }

            public Builder clearImageUrl() {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).clearImageUrl();
                return this;
            }

            public Builder setImageUrlBytes(
                    ByteString value) {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).setImageUrlBytes(value);
                return this;
            }

            /**
             * <code>string svga = 8;</code>
             */
            @Override
            public String getSvga() {
                return ((PbYypSyTopBC) this.instance).getSvga();
            }

            /**
             * <code>string svga = 8;</code>
             */
            public ByteString
            getSvgaBytes() {
                return ((PbYypSyTopBC) this.instance).getSvgaBytes();
            }

            public Builder setSvga(
                    String value) {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).setSvga(value);
                return this;
            }

            public Builder clearSvga() {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).clearSvga();
                return this;
            }

            public Builder setSvgaBytes(
                    ByteString value) {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).setSvgaBytes(value);
                return this;
            }

            /**
             * <code>int64 duration = 9;</code>
             */
            @Override
            public long getDuration() {
                return ((PbYypSyTopBC) this.instance).getDuration();
            }

            /**
             * Sets duration as a raw long.
             */
            public Builder setDuration(long value) {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).setDuration(value);
                return this;
            }

            public Builder clearDuration() {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).clearDuration();
                return this;
            }

            /**
             * <code>string fontColor = 10;</code>
             */
            @Override
            public String getFontColor() {
                return ((PbYypSyTopBC) this.instance).getFontColor();
            }

            /**
             * <code>string fontColor = 10;</code>
             */
            public ByteString
            getFontColorBytes() {
                return ((PbYypSyTopBC) this.instance).getFontColorBytes();
            }

            /**
             * Sets fontColor as given.
             */
            public Builder setFontColor(
                    String value) {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).setFontColor(value);
                return this;
            }

            public Builder clearFontColor() {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).clearFontColor();
                return this;
            }

            public Builder setFontColorBytes(
                    ByteString value) {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).setFontColorBytes(value);
                return this;
            }

            /**
             * <code>int32 actionType = 11;</code>
             */
            @Override
            public int getActionType() {
                return ((PbYypSyTopBC) this.instance).getActionType();
            }

            public Builder setActionType(int value) {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).setActionType(value);
                return this;
            }

            public Builder clearActionType() {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).clearActionType();
                return this;
            }

            /**
             * <code>string actionUrlAndroid = 12;</code>
             */
            @Override
            public String getActionUrlAndroid() {
                return ((PbYypSyTopBC) this.instance).getActionUrlAndroid();
            }

            /**
             * <code>string actionUrlAndroid = 12;</code>
             */
            public ByteString
            getActionUrlAndroidBytes() {
                return ((PbYypSyTopBC) this.instance).getActionUrlAndroidBytes();
            }

            public Builder setActionUrlAndroid(
                    String value) {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).setActionUrlAndroid(value);
                return this;
            }

            public Builder clearActionUrlAndroid() {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).clearActionUrlAndroid();
                return this;
            }

            public Builder setActionUrlAndroidBytes(
                    ByteString value) {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).setActionUrlAndroidBytes(value);
                return this;
            }

            /**
             * <code>string actionUrlIos = 13;</code>
             */
            @Override
            public String getActionUrlIos() {
                return ((PbYypSyTopBC) this.instance).getActionUrlIos();
            }

            /**
             * <code>string actionUrlIos = 13;</code>
             */
            public ByteString
            getActionUrlIosBytes() {
                return ((PbYypSyTopBC) this.instance).getActionUrlIosBytes();
            }

            public Builder setActionUrlIos(
                    String value) {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).setActionUrlIos(value);
                return this;
            }

            public Builder clearActionUrlIos() {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).clearActionUrlIos();
                return this;
            }

            public Builder setActionUrlIosBytes(
                    ByteString value) {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).setActionUrlIosBytes(value);
                return this;
            }

            /**
             * <code>string notesSub = 14;</code>
             */
            @Override
            public String getNotesSub() {
                return ((PbYypSyTopBC) this.instance).getNotesSub();
            }

            /**
             * <code>string notesSub = 14;</code>
             */
            public ByteString
            getNotesSubBytes() {
                return ((PbYypSyTopBC) this.instance).getNotesSubBytes();
            }

            /**
             * Sets notesSub; empty acts like clearNotesSub.
             */
            public Builder setNotesSub(
                    String value) {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).setNotesSub(value);
                return this;
            }

            public Builder clearNotesSub() {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).clearNotesSub();
                return this;
            }

            public Builder setNotesSubBytes(
                    ByteString value) {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).setNotesSubBytes(value);
                return this;
            }

            /**
             * <code>string fontColorSub = 15;</code>
             */
            @Override
            public String getFontColorSub() {
                return ((PbYypSyTopBC) this.instance).getFontColorSub();
            }

            /**
             * <code>string fontColorSub = 15;</code>
             */
            public ByteString
            getFontColorSubBytes() {
                return ((PbYypSyTopBC) this.instance).getFontColorSubBytes();
            }

            public Builder setFontColorSub(
                    String value) {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).setFontColorSub(value);
                return this;
            }

            public Builder clearFontColorSub() {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).clearFontColorSub();
                return this;
            }

            public Builder setFontColorSubBytes(
                    ByteString value) {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).setFontColorSubBytes(value);
                return this;
            }

            /**
             * <code>string avatarUrl = 16;</code>
             */
            @Override
            public String getAvatarUrl() {
                return ((PbYypSyTopBC) this.instance).getAvatarUrl();
            }

            /**
             * <code>string avatarUrl = 16;</code>
             */
            public ByteString
            getAvatarUrlBytes() {
                return ((PbYypSyTopBC) this.instance).getAvatarUrlBytes();
            }

            /**
             * Sets avatarUrl; null throws.
             */
            public Builder setAvatarUrl(
                    String value) {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).setAvatarUrl(value);
                return this;
            }

            public Builder clearAvatarUrl() {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).clearAvatarUrl();
                return this;
            }

            public Builder setAvatarUrlBytes(
                    ByteString value) {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).setAvatarUrlBytes(value);
                return this;
            }

            /**
             * <code>string nickname = 17;</code>
             */
            @Override
            public String getNickname() {
                return ((PbYypSyTopBC) this.instance).getNickname();
            }

            /**
             * <code>string nickname = 17;</code>
             */
            public ByteString
            getNicknameBytes() {
                return ((PbYypSyTopBC) this.instance).getNicknameBytes();
            }

            /**
             * Sets nickname; any non-null text is accepted.
             */
            public Builder setNickname(
                    String value) {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).setNickname(value);
                return this;
            }

            public Builder clearNickname() {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).clearNickname();
                return this;
            }

            public Builder setNicknameBytes(
                    ByteString value) {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).setNicknameBytes(value);
                return this;
            }

            /**
             * <code>string giftName = 18;</code>
             */
            @Override
            public String getGiftName() {
                return ((PbYypSyTopBC) this.instance).getGiftName();
            }

            /**
             * <code>string giftName = 18;</code>
             */
            public ByteString
            getGiftNameBytes() {
                return ((PbYypSyTopBC) this.instance).getGiftNameBytes();
            }

            /**
             * Sets giftName; null throws.
             */
            public Builder setGiftName(
                    String value) {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).setGiftName(value);
                return this;
            }

            public Builder clearGiftName() {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).clearGiftName();
                return this;
            }

            public Builder setGiftNameBytes(
                    ByteString value) {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).setGiftNameBytes(value);
                return this;
            }

            /**
             * <code>string activityName = 19;</code>
             */
            @Override
            public String getActivityName() {
                return ((PbYypSyTopBC) this.instance).getActivityName();
            }

            /**
             * <code>string activityName = 19;</code>
             */
            public ByteString
            getActivityNameBytes() {
                return ((PbYypSyTopBC) this.instance).getActivityNameBytes();
            }

            /**
             * Sets activityName; null throws.
             */
            public Builder setActivityName(
                    String value) {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).setActivityName(value);
                return this;
            }

            public Builder clearActivityName() {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).clearActivityName();
                return this;
            }

            public Builder setActivityNameBytes(
                    ByteString value) {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).setActivityNameBytes(value);
                return this;
            }

            /**
             * <code>int32 sourceType = 20;</code>
             */
            @Override
            public int getSourceType() {
                return ((PbYypSyTopBC) this.instance).getSourceType();
            }

            /**
             * Sets sourceType unchecked.
             */
            public Builder setSourceType(int value) {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).setSourceType(value);
                return this;
            }

            public Builder clearSourceType() {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).clearSourceType();
                return this;
            }

            /**
             * <code>int64 uid = 21;</code>
             */
            @Override
            public long getUid() {
                return ((PbYypSyTopBC) this.instance).getUid();
            }

            /**
             * Sets uid; any long is accepted.
             */
            public Builder setUid(long value) {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).setUid(value);
                return this;
            }

            /**
             * Resets uid to 0L in the builder's copy; earlier built messages keep theirs.
             */
            public Builder clearUid() {
                copyOnWrite();
                ((PbYypSyTopBC) this.instance).clearUid();
                return this;
            }
        }
    }

    /**
     * View with no accessors, shared by a fieldless message and its Builder.
     */
    public interface PbQuickChatReqOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Fieldless message: encodes to zero bytes and ignores every field found when parsing.
     */
    public static final class PbQuickChatReq extends
            GeneratedMessageLite<PbQuickChatReq, PbQuickChatReq.Builder> implements
            PbQuickChatReqOrBuilder {
        /**
         * Frozen shared instance; every instance of this type matches it in content.
         */
        public static final PbQuickChatReq DEFAULT_INSTANCE;
        public static volatile Parser<PbQuickChatReq> PARSER;

        static {
            // Created and frozen at class load.
            DEFAULT_INSTANCE = new PbQuickChatReq();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PbQuickChatReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbQuickChatReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merging a fieldless prototype changes nothing.
         */
        public static Builder newBuilder(PbQuickChatReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Any field in data is skipped, so the result equals the default; only malformed input
         * throws.
         */
        public static PbQuickChatReq parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbQuickChatReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbQuickChatReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbQuickChatReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbQuickChatReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbQuickChatReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads and skips one length-prefixed body; returns null at end of stream.
         */
        public static PbQuickChatReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbQuickChatReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbQuickChatReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbQuickChatReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Writes nothing; the request body is empty on the wire.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
        }

        /**
         * Caches and returns 0 after the first call.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Dispatch without field handling: merging changes nothing and stream reading only skips.
         */
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbQuickChatReq();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // No fields, so merging or comparing returns this unchanged.
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    PbQuickChatReq other = (PbQuickChatReq) arg1;
                    if (visitor == MergeFromVisitor.INSTANCE) {
                    }
                    return this;
                // Consumes input until tag 0, skipping everything.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Every non-zero tag is handed to skipField.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                // Reached also by fall-through after the loop, returning DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (PbQuickChatReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
         * Builder with only inherited methods; build() gives a message equal to the default.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<PbQuickChatReq, Builder> implements
                PbQuickChatReqOrBuilder {
            private Builder() {
                super(PbQuickChatReq.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * View over one repeated message field, exposed by index in list order.
     */
    public interface PbQuickChatRespOrBuilder extends MessageLiteOrBuilder {
        /**
         * <code>repeated QuickChatContent contents = 1;</code>
         */
        List<QuickChatContent>
        getContentsList();

        /**
         * <code>repeated QuickChatContent contents = 1;</code>
         */
        QuickChatContent getContents(int index);

        /**
         * <code>repeated QuickChatContent contents = 1;</code>
         */
        int getContentsCount();
    }

    /**
     * Carries an ordered list of QuickChatContent elements in field 1; order and duplicates are
     * kept as received, because each element read from the wire is appended.
     */
    public static final class PbQuickChatResp extends
            GeneratedMessageLite<PbQuickChatResp, PbQuickChatResp.Builder> implements
            PbQuickChatRespOrBuilder {
        /**
         * Only field; its tag 10 is 1*8 + 2 for length-delimited.
         */
        public static final int CONTENTS_FIELD_NUMBER = 1;
        /**
         * Frozen default whose list is empty.
         */
        public static final PbQuickChatResp DEFAULT_INSTANCE;
        public static volatile Parser<PbQuickChatResp> PARSER;

        static {
            // Built at class load; makeImmutable also freezes its contents_ list through the
            // MAKE_IMMUTABLE case.
            DEFAULT_INSTANCE = new PbQuickChatResp();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Starts as the library's shared empty list, which cannot be modified; every mutation path
         * first swaps in a mutable copy, through ensureContentsIsMutable or the same check in
         * MERGE_FROM_STREAM.
         */
        public Internal.ProtobufList<QuickChatContent> contents_ = emptyProtobufList();

        public static PbQuickChatResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbQuickChatResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbQuickChatResp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static PbQuickChatResp parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbQuickChatResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbQuickChatResp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbQuickChatResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbQuickChatResp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbQuickChatResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbQuickChatResp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbQuickChatResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbQuickChatResp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbQuickChatResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Returns the backing list itself, not a copy; once frozen, modifying it through this
         * reference is rejected.
         */
        @Override
        public List<QuickChatContent> getContentsList() {
            return this.contents_;
        }

        /**
         * Same list, typed as the OrBuilder view.
         */
        public List<? extends QuickChatContentOrBuilder>
        getContentsOrBuilderList() {
            return this.contents_;
        }

        /**
         * <code>repeated QuickChatContent contents = 1;</code>
         */
        @Override
        public QuickChatContent getContents(int index) {
            // Indexes the list directly; an index outside 0 to getContentsCount()-1 throws
            // IndexOutOfBoundsException.
            return this.contents_.get(index);
        }

        /**
         * Same element as getContents(index), returned as its read-only view type.
         */
        public QuickChatContentOrBuilder getContentsOrBuilder(
                int index) {
            return this.contents_.get(index);
        }

        /**
         * <code>repeated QuickChatContent contents = 1;</code>
         */
        @Override
        public int getContentsCount() {
            // Current element count; 0 for a message with no contents.
            return this.contents_.size();
        }

        /**
         * Copies only when needed: the shared empty list or a frozen list is replaced by a mutable
         * copy, while a list already modifiable is changed in place.
         */
        private void ensureContentsIsMutable() {
            if (!this.contents_.isModifiable()) {
                this.contents_ = mutableCopy(this.contents_);
            }
        }

        /**
         * <code>repeated QuickChatContent contents = 1;</code>
         */
        private void setContents(
                int index, QuickChatContent value) {
            // Null is refused before the list is touched, so a failed call leaves the list
            // unchanged; the index must name an existing element.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureContentsIsMutable();
            this.contents_.set(index, value);
        }

        /**
         * <code>repeated QuickChatContent contents = 1;</code>
         */
        private void setContents(
                int index, QuickChatContent.Builder builderForValue) {
            // Stores the result of builderForValue.build(); a null builder throws
            // NullPointerException at that call, after the list has already been made mutable.
            ensureContentsIsMutable();
            this.contents_.set(index, builderForValue.build());
        }

        /**
         * <code>repeated QuickChatContent contents = 1;</code>
         */
        private void addContents(QuickChatContent value) {
            // Appends at the end after the null check.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureContentsIsMutable();
            this.contents_.add(value);
        }

        /**
         * <code>repeated QuickChatContent contents = 1;</code>
         */
        private void addContents(
                int index, QuickChatContent value) {
            // Inserts before the element at index and shifts later ones; index may equal the size
            // to append, e.g. with 2 elements index 2 adds a third at the end.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureContentsIsMutable();
            this.contents_.add(index, value);
        }

        /**
         * <code>repeated QuickChatContent contents = 1;</code>
         */
        private void addContents(
                QuickChatContent.Builder builderForValue) {
            // Appends the built message; the builder itself is not kept.
            ensureContentsIsMutable();
            this.contents_.add(builderForValue.build());
        }

        /**
         * <code>repeated QuickChatContent contents = 1;</code>
         */
        private void addContents(
                int index, QuickChatContent.Builder builderForValue) {
            // Inserts the built message at index, shifting later elements.
            ensureContentsIsMutable();
            this.contents_.add(index, builderForValue.build());
        }

        /**
         * <code>repeated QuickChatContent contents = 1;</code>
         */
        private void addAllContents(
                Iterable<? extends QuickChatContent> values) {
            // Appends every element of values in iteration order, with AbstractMessageLite.addAll
            // doing the copying.
            ensureContentsIsMutable();
            AbstractMessageLite.addAll(values, this.contents_);
        }

        /**
         * <code>repeated QuickChatContent contents = 1;</code>
         */
        private void clearContents() {
            // Swaps in the shared empty list instead of clearing in place, so a list reference
            // obtained earlier still holds its elements.
            this.contents_ = emptyProtobufList();
        }

        /**
         * <code>repeated QuickChatContent contents = 1;</code>
         */
        private void removeContents(int index) {
            // Removes the element at index and shifts later ones down; an out-of-range index
            // throws.
            ensureContentsIsMutable();
            this.contents_.remove(index);
        }

        /**
         * Writes each element as its own field-1 entry in list order; an empty list writes
         * nothing.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.contents_.size(); ++i) {
                output.writeMessage(1, this.contents_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            // Each element costs tag + length varint + its own serialized size.
            size = 0;
            // Example: an element whose msg is hi has size 4 (tag, length, two bytes), so its
            // entry here costs 1 + 1 + 4 = 6 bytes.
            for (int i = 0; i < this.contents_.size(); ++i) {
                size += CodedOutputStream
                        .computeMessageSize(1, this.contents_.get(i));
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Runtime hook for this list-bearing message; unlike the scalar-only types, MAKE_IMMUTABLE
         * has work to do here.
         */
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbQuickChatResp();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Freezes the list so a built or parsed message cannot gain or lose elements
                // afterwards.
                case MAKE_IMMUTABLE:
                    this.contents_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // arg0 is the visitor and arg1 the other PbQuickChatResp.
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    PbQuickChatResp other = (PbQuickChatResp) arg1;
                    // With the merge visitor, other's elements are appended after this message's,
                    // e.g. 2 plus 3 gives 5 in that order.
                    this.contents_ = visitor.visitList(this.contents_, other.contents_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                    }
                    return this;
                // Each field-1 entry adds one element, so entries repeated in the input give one
                // element each, in input order.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Length-delimited field 1 (1*8+2); the body is parsed by
                                // QuickChatContent's own parser with the same registry.
                                case 10:
                                    // The list may still be the shared empty one or frozen, so it
                                    // is copied before the first add.
                                    if (!this.contents_.isModifiable()) {
                                        this.contents_ =
                                                mutableCopy(this.contents_);
                                    }
                                    // An invalid element, such as a msg that is not UTF-8, throws
                                    // InvalidProtocolBufferException and is wrapped below.
                                    this.contents_.add(
                                            input.readMessage(QuickChatContent.parser(), extensionRegistry));
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                // Also reached by falling through after the loop ends.
                case GET_DEFAULT_INSTANCE:
                    break;
                // Lazy, double-checked parser creation locked on this class.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (PbQuickChatResp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
         * Builder over PbQuickChatResp; every list change calls copyOnWrite first, then edits the
         * instance's list.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<PbQuickChatResp, Builder> implements
                PbQuickChatRespOrBuilder {
            private Builder() {
                super(PbQuickChatResp.DEFAULT_INSTANCE);
            }

            @Override
            public List<QuickChatContent>
            getContentsList() {
                // Wraps the instance's list as unmodifiable so callers cannot edit it without
                // going through copyOnWrite.
                return Collections.unmodifiableList(((PbQuickChatResp) this.instance).getContentsList());
            }

            /**
             * <code>repeated QuickChatContent contents = 1;</code>
             */
            @Override
            public QuickChatContent getContents(int index) {
                // Reads element index from the instance being built; out of range throws.
                return ((PbQuickChatResp) this.instance).getContents(index);
            }

            /**
             * <code>repeated QuickChatContent contents = 1;</code>
             */
            @Override
            public int getContentsCount() {
                // Count of elements added so far.
                return ((PbQuickChatResp) this.instance).getContentsCount();
            }

            /**
             * <code>repeated QuickChatContent contents = 1;</code>
             */
            public Builder setContents(
                    int index, QuickChatContent value) {
                // Copies on write, then replaces the element; null throws NullPointerException.
                copyOnWrite();
                ((PbQuickChatResp) this.instance).setContents(index, value);
                return this;
            }

            /**
             * <code>repeated QuickChatContent contents = 1;</code>
             */
            public Builder setContents(
                    int index, QuickChatContent.Builder builderForValue) {
                // Builds builderForValue and stores the result at index.
                copyOnWrite();
                ((PbQuickChatResp) this.instance).setContents(index, builderForValue);
                return this;
            }

            /**
             * <code>repeated QuickChatContent contents = 1;</code>
             */
            public Builder addContents(QuickChatContent value) {
                // Appends value; null throws.
                copyOnWrite();
                ((PbQuickChatResp) this.instance).addContents(value);
                return this;
            }

            /**
             * <code>repeated QuickChatContent contents = 1;</code>
             */
            public Builder addContents(
                    int index, QuickChatContent value) {
                // Inserts value at index; index may equal the count to append.
                copyOnWrite();
                ((PbQuickChatResp) this.instance).addContents(index, value);
                return this;
            }

            /**
             * <code>repeated QuickChatContent contents = 1;</code>
             */
            public Builder addContents(
                    QuickChatContent.Builder builderForValue) {
                copyOnWrite();
                ((PbQuickChatResp) this.instance).addContents(builderForValue);
                return this;
            }

            /**
             * <code>repeated QuickChatContent contents = 1;</code>
             */
            public Builder addContents(
                    int index, QuickChatContent.Builder builderForValue) {
                copyOnWrite();
                ((PbQuickChatResp) this.instance).addContents(index, builderForValue);
                return this;
            }

            /**
             * <code>repeated QuickChatContent contents = 1;</code>
             */
            public Builder addAllContents(
                    Iterable<? extends QuickChatContent> values) {
                // Appends all values in order after copyOnWrite.
                copyOnWrite();
                ((PbQuickChatResp) this.instance).addAllContents(values);
                return this;
            }

            /**
             * <code>repeated QuickChatContent contents = 1;</code>
             */
            public Builder clearContents() {
                // Resets to the empty list in the builder's copy; earlier built messages keep
                // their elements.
                copyOnWrite();
                ((PbQuickChatResp) this.instance).clearContents();
                return this;
            }

            /**
             * <code>repeated QuickChatContent contents = 1;</code>
             */
            public Builder removeContents(int index) {
                // Removes one element; later ones shift down by one.
                copyOnWrite();
                ((PbQuickChatResp) this.instance).removeContents(index);
                return this;
            }
        }
    }

    /**
     * View over the single msg field, shared by QuickChatContent and its Builder.
     */
    public interface QuickChatContentOrBuilder extends MessageLiteOrBuilder {
        /**
         * <code>string msg = 1;</code>
         */
        String getMsg();

        /**
         * <code>string msg = 1;</code>
         */
        ByteString
        getMsgBytes();
    }

    /**
     * One-string message used as the element type of PbQuickChatResp's list, which reads each
     * element through parser().
     */
    public static final class QuickChatContent extends
            GeneratedMessageLite<QuickChatContent, QuickChatContent.Builder> implements
            QuickChatContentOrBuilder {
        /**
         * Field 1, written with tag 10.
         */
        public static final int MSG_FIELD_NUMBER = 1;
        /**
         * Frozen default with empty msg.
         */
        public static final QuickChatContent DEFAULT_INSTANCE;
        public static volatile Parser<QuickChatContent> PARSER;

        static {
            // Created and frozen at class load.
            DEFAULT_INSTANCE = new QuickChatContent();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Starts empty; the setters refuse null because writeTo calls isEmpty on it.
         */
        public String msg_ = "";

        public static QuickChatContent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<QuickChatContent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies prototype's msg into a blank builder.
         */
        public static Builder newBuilder(QuickChatContent prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Invalid UTF-8 in msg fails the parse.
         */
        public static QuickChatContent parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static QuickChatContent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static QuickChatContent parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static QuickChatContent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static QuickChatContent parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static QuickChatContent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static QuickChatContent parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static QuickChatContent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static QuickChatContent parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static QuickChatContent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * <code>string msg = 1;</code>
         */
        @Override
        public String getMsg() {
            // Returns msg as stored, empty if never set.
            return this.msg_;
        }

        /**
         * <code>string msg = 1;</code>
         */
        @Override
        public ByteString
        getMsgBytes() {
            // Fresh UTF-8 ByteString per call.
            return ByteString.copyFromUtf8(this.msg_);
        }

        /**
         * <code>string msg = 1;</code>
         */
        private void setMsg(
                String value) {
            // Null throws; empty is allowed and equals clearing.
            if (value == null) {
                throw new NullPointerException();
            }

            this.msg_ = value;
        }

        /**
         * <code>string msg = 1;</code>
         */
        private void clearMsg() {

            // Resets msg to the default's empty value so writeTo skips it.
            this.msg_ = getDefaultInstance().getMsg();
        }

        /**
         * <code>string msg = 1;</code>
         */
        private void setMsgBytes(
                ByteString value) {
            // Checks UTF-8 before decoding; failure leaves msg unchanged.
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            this.msg_ = value.toStringUtf8();
        }

        /**
         * Writes msg as field 1 unless empty; e.g. hi becomes tag 10, length 2 and two bytes, four
         * in total.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.msg_.isEmpty()) {
                output.writeString(1, getMsg());
            }
        }

        /**
         * Cached like the other messages: 0 for empty msg, otherwise tag + length varint + UTF-8
         * length.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!this.msg_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, getMsg());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Runtime hook for the one-string message.
         */
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new QuickChatContent();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing mutable to freeze.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // arg0 is the visitor and arg1 the other QuickChatContent.
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    QuickChatContent other = (QuickChatContent) arg1;
                    // With the merge visitor, an empty msg in other leaves this msg as it was.
                    this.msg_ = visitor
                            .visitString(!this.msg_.isEmpty(),
                                    this.msg_,
                                    !other.msg_.isEmpty(),
                                    other.msg_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                    }
                    return this;
                // Reads until tag 0; a repeated msg field keeps the last value.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1 as length-delimited; the string must be valid
                                // UTF-8.
                                case 10:
                                    String s = input.readStringRequireUtf8();

                                    this.msg_ = s;
                                    break;
                                // Other tags are skipped and not kept.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                // Fall-through target after the loop, leading to the return of DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    break;
                // Lazy, double-checked parser creation; PbQuickChatResp relies on this parser for
                // every element.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (QuickChatContent.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
         * Builder over msg; setters call copyOnWrite before changing the instance.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<QuickChatContent, Builder> implements
                QuickChatContentOrBuilder {
            /**
             * Private; builders come from newBuilder.
             */
            private Builder() {
                super(QuickChatContent.DEFAULT_INSTANCE);
            }

            /**
             * <code>string msg = 1;</code>
             */
            @Override
            public String getMsg() {
                // Reads msg from the instance being built.
                return ((QuickChatContent) this.instance).getMsg();
            }

            /**
             * <code>string msg = 1;</code>
             */
            @Override
            public ByteString
            getMsgBytes() {
                return ((QuickChatContent) this.instance).getMsgBytes();
            }

            /**
             * <code>string msg = 1;</code>
             */
            public Builder setMsg(
                    String value) {
                // Copies on write, then sets msg; null throws NullPointerException.
                copyOnWrite();
                ((QuickChatContent) this.instance).setMsg(value);
                return this;
            }

            /**
             * <code>string msg = 1;</code>
             */
            public Builder clearMsg() {
                // Resets msg to empty in the builder's copy.
                copyOnWrite();
                ((QuickChatContent) this.instance).clearMsg();
                return this;
            }

            /**
             * <code>string msg = 1;</code>
             */
            public Builder setMsgBytes(
                    ByteString value) {
                // Bytes form of setMsg; invalid UTF-8 throws and keeps the old msg.
                copyOnWrite();
                ((QuickChatContent) this.instance).setMsgBytes(value);
                return this;
            }
        }
    }
}
