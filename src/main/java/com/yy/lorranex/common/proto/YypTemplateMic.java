/*
 * Defines protocol-buffer lite messages for mic records, along with requests and replies that
 * carry them, an empty reply pair, a map-based reorder request, and four enums of wire numbers.
 * Each message stores decoded values in plain fields. Each one shares a read-only OrBuilder
 * interface with its Builder and changes only through private setters, which the Builder calls
 * after copyOnWrite. Bytes come in through the static parseFrom family, which hands
 * DEFAULT_INSTANCE to the library; the library then asks dynamicMethod for a fresh instance, fills
 * it through MERGE_FROM_STREAM, and freezes it through MAKE_IMMUTABLE. Output goes through
 * getSerializedSize, which caches its sum, and writeTo, which must emit exactly the fields that
 * getSerializedSize counted. Fields equal to 0, false or the empty string are left off the wire
 * and read back as those same defaults.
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
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

/**
 * Acts only as a namespace: it holds no state of its own, and every message and enum below is a
 * static nested type, so none of them needs an outer instance.
 */
public final class YypTemplateMic {

    /**
     * Takes a registry and adds nothing to it, since no message here declares extensions. The
     * registry that callers pass to the parse overloads is only handed down to nested Mic and
     * map-entry parsing.
     */
    public static void registerAllExtensions(ExtensionRegistryLite ignoredRegistry) {
    }

    /**
     * The message and its builder both implement this interface, so code that only reads a record
     * can accept either one. Each enum field comes in two forms: the Value getter returns the raw
     * stored int, and the other getter maps that int to a constant, falling back to UNRECOGNIZED
     * for numbers with no constant.
     */
    public interface MicOrBuilder extends MessageLiteOrBuilder {

        /**
         * <code>int32 mid = 1;</code>
         */
        int getMid();

        /**
         * <code>int64 uid = 2;</code>
         */
        long getUid();

        /**
         * <code>int32 roleId = 3;</code>
         */
        int getRoleId();

        /**
         * <code>string userName = 4;</code>
         */
        String getUserName();

        /**
         * <code>string userName = 4;</code>
         */
        ByteString getUserNameBytes();

        /**
         * <code>int32 gender = 5;</code>
         */
        int getGender();

        /**
         * <code>string headUrl = 6;</code>
         */
        String getHeadUrl();

        /**
         * <code>string headUrl = 6;</code>
         */
        ByteString getHeadUrlBytes();

        /**
         * <pre>
         * 头饰URL
         * </pre>
         *
         * <code>string headPendantUrl = 7;</code>
         */
        String getHeadPendantUrl();

        /**
         * <pre>
         * 头饰URL
         * </pre>
         *
         * <code>string headPendantUrl = 7;</code>
         */
        ByteString getHeadPendantUrlBytes();

        /**
         * <pre>
         * 动态头像URL
         * </pre>
         *
         * <code>string dynamicHeadUrl = 8;</code>
         */
        String getDynamicHeadUrl();

        /**
         * <pre>
         * 动态头像URL
         * </pre>
         *
         * <code>string dynamicHeadUrl = 8;</code>
         */
        ByteString getDynamicHeadUrlBytes();

        /**
         * <code>bool isBanned = 9;</code>
         */
        boolean getIsBanned();

        /**
         * <code>.MicRole micRole = 10;</code>
         */
        int getMicRoleValue();

        /**
         * <code>.MicRole micRole = 10;</code>
         */
        MicRole getMicRole();

        /**
         * <code>.MicStatus micStatus = 11;</code>
         */
        int getMicStatusValue();

        /**
         * <code>.MicStatus micStatus = 11;</code>
         */
        MicStatus getMicStatus();

        /**
         * <pre>
         *排麦人所有信息的扩展字段
         * </pre>
         *
         * <code>map&lt;int32, string&gt; ext = 12;</code>
         */
        int getExtCount();

        /**
         * <pre>
         *排麦人所有信息的扩展字段
         * </pre>
         *
         * <code>map&lt;int32, string&gt; ext = 12;</code>
         */
        boolean containsExt(int key);

        /**
         * Use {@link #getExtMap()} instead.
         */
        @Deprecated
        Map<Integer, String>
        getExt();

        /**
         * <pre>
         *排麦人所有信息的扩展字段
         * </pre>
         *
         * <code>map&lt;int32, string&gt; ext = 12;</code>
         */
        Map<Integer, String>
        getExtMap();

        /**
         * <pre>
         *排麦人所有信息的扩展字段
         * </pre>
         *
         * <code>map&lt;int32, string&gt; ext = 12;</code>
         */

        String getExtOrDefault(
                int key,
                String defaultValue);

        /**
         * <pre>
         *排麦人所有信息的扩展字段
         * </pre>
         *
         * <code>map&lt;int32, string&gt; ext = 12;</code>
         */

        String getExtOrThrow(
                int key);
    }

    /**
     * <pre>
     *排麦人信息
     * </pre>
     */
    public static final class Mic extends
            GeneratedMessageLite<
                    Mic, Mic.Builder> implements
            MicOrBuilder {

        public int bitField0_;

        /**
         * Each *_FIELD_NUMBER constant must agree with the numbers used in getSerializedSize,
         * writeTo and the tag cases of MERGE_FROM_STREAM. A tag is the field number shifted left
         * three bits plus the wire type, so field 1 as a varint arrives as tag 8 and field 4 as a
         * string arrives as tag 34.
         */
        public static final int MID_FIELD_NUMBER = 1;
        /**
         * Field 1, a 32-bit value. The value 0 means unset: writeTo and getSerializedSize skip it,
         * and a reader that finds no field 1 leaves mid_ at 0, so round trips keep the value.
         */
        public int mid_;

        /**
         * <code>int32 mid = 1;</code>
         */
        public int getMid() {
            return mid_;
        }

        /**
         * <code>int32 mid = 1;</code>
         */
        private void setMid(int value) {

            // This private setter can be reached only through Builder.setMid, which runs
            // copyOnWrite first. An instance already returned by build() therefore never sees this
            // assignment.
            mid_ = value;
        }

        /**
         * <code>int32 mid = 1;</code>
         */
        private void clearMid() {

            // Clearing to 0 gives the same bytes as never setting the field, because 0 is the
            // value the size and write methods skip.
            mid_ = 0;
        }

        public static final int UID_FIELD_NUMBER = 2;
        /**
         * Field 2, written as a plain varint. The value 1000 takes 2 bytes plus the tag, while any
         * negative id takes 10 bytes plus the tag, because int64 varints carry the full
         * sign-extended width.
         */
        public long uid_;

        /**
         * <code>int64 uid = 2;</code>
         */
        public long getUid() {
            return uid_;
        }

        /**
         * <code>int64 uid = 2;</code>
         */
        private void setUid(long value) {

            uid_ = value;
        }

        /**
         * <code>int64 uid = 2;</code>
         */
        private void clearUid() {

            uid_ = 0L;
        }

        public static final int ROLEID_FIELD_NUMBER = 3;
        /**
         * Field 3, a plain int32. No code in this class compares it with the micRole enum in field
         * 10, so the two can hold unrelated values.
         */
        public int roleId_;

        /**
         * <code>int32 roleId = 3;</code>
         */
        public int getRoleId() {
            return roleId_;
        }

        /**
         * <code>int32 roleId = 3;</code>
         */
        private void setRoleId(int value) {

            roleId_ = value;
        }

        /**
         * <code>int32 roleId = 3;</code>
         */
        private void clearRoleId() {

            roleId_ = 0;
        }

        public static final int USERNAME_FIELD_NUMBER = 4;
        /**
         * Starts as the empty string rather than null, so getSerializedSize, writeTo and VISIT can
         * call isEmpty() without a null check. The setters below refuse null to keep that rule.
         */
        public String userName_ = "";

        /**
         * <code>string userName = 4;</code>
         */
        public String getUserName() {
            return userName_;
        }

        /**
         * <code>string userName = 4;</code>
         */

        public ByteString getUserNameBytes() {
            // Encodes the string to UTF-8 on every call and returns the new bytes. For example,
            // "ab" gives 2 bytes and one CJK character gives 3, so the byte size can exceed
            // length().
            return ByteString.copyFromUtf8(userName_);
        }

        /**
         * <code>string userName = 4;</code>
         */
        private void setUserName(
                String value) {
            // Rejecting null here keeps userName_ non-null, which the isEmpty() tests in the size,
            // write and visit code depend on.
            if (value == null) {
                throw new NullPointerException();
            }

            userName_ = value;
        }

        /**
         * <code>string userName = 4;</code>
         */
        private void clearUserName() {

            // Reads the empty string from the default instance, so a cleared name is omitted from
            // the wire form, just like a name that was never set.
            userName_ = getDefaultInstance().getUserName();
        }

        /**
         * <code>string userName = 4;</code>
         */
        private void setUserNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException on bytes that are not valid UTF-8, before any
            // assignment happens, so a failed call leaves the previous name in place.
            checkByteStringIsUtf8(value);

            userName_ = value.toStringUtf8();
        }

        public static final int GENDER_FIELD_NUMBER = 5;
        /**
         * Field 5, a raw int32. This code defines no set of allowed values for it; 0 is the unset
         * default and is never written.
         */
        public int gender_;

        /**
         * <code>int32 gender = 5;</code>
         */
        public int getGender() {
            return gender_;
        }

        /**
         * <code>int32 gender = 5;</code>
         */
        private void setGender(int value) {

            gender_ = value;
        }

        /**
         * <code>int32 gender = 5;</code>
         */
        private void clearGender() {

            gender_ = 0;
        }

        public static final int HEADURL_FIELD_NUMBER = 6;
        /**
         * Follows the same rules as userName_: never null, and empty means absent. Field 6 travels
         * as tag 50, which is 6 shifted left three bits (48) plus 2 for a length-delimited value.
         */
        public String headUrl_ = "";

        /**
         * <code>string headUrl = 6;</code>
         */
        public String getHeadUrl() {
            return headUrl_;
        }

        /**
         * <code>string headUrl = 6;</code>
         */

        public ByteString getHeadUrlBytes() {
            // Returns a new UTF-8 encoding on every call, so comparing results by reference
            // between calls is meaningless; use equals.
            return ByteString.copyFromUtf8(headUrl_);
        }

        /**
         * <code>string headUrl = 6;</code>
         */
        private void setHeadUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            headUrl_ = value;
        }

        /**
         * <code>string headUrl = 6;</code>
         */
        private void clearHeadUrl() {

            headUrl_ = getDefaultInstance().getHeadUrl();
        }

        /**
         * <code>string headUrl = 6;</code>
         */
        private void setHeadUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            headUrl_ = value.toStringUtf8();
        }

        public static final int HEADPENDANTURL_FIELD_NUMBER = 7;
        /**
         * Field 7, tag 58 (7 × 8 + 2). Like the other strings it is written as a length varint
         * followed by the UTF-8 bytes, so a 10-byte value costs 1 + 1 + 10 = 12 bytes.
         */
        public String headPendantUrl_ = "";

        /**
         * <pre>
         * 头饰URL
         * </pre>
         *
         * <code>string headPendantUrl = 7;</code>
         */
        public String getHeadPendantUrl() {
            return headPendantUrl_;
        }

        /**
         * <pre>
         * 头饰URL
         * </pre>
         *
         * <code>string headPendantUrl = 7;</code>
         */

        public ByteString getHeadPendantUrlBytes() {
            // The byte count of the result is what computeStringSize adds after the tag and length
            // prefix.
            return ByteString.copyFromUtf8(headPendantUrl_);
        }

        /**
         * <pre>
         * 头饰URL
         * </pre>
         *
         * <code>string headPendantUrl = 7;</code>
         */
        private void setHeadPendantUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            headPendantUrl_ = value;
        }

        /**
         * <pre>
         * 头饰URL
         * </pre>
         *
         * <code>string headPendantUrl = 7;</code>
         */
        private void clearHeadPendantUrl() {

            // Restores the default empty string, which removes field 7 from the next
            // serialization.
            headPendantUrl_ = getDefaultInstance().getHeadPendantUrl();
        }

        /**
         * <pre>
         * 头饰URL
         * </pre>
         *
         * <code>string headPendantUrl = 7;</code>
         */
        private void setHeadPendantUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Valid UTF-8 is required here because the parse path reads this field with
            // readStringRequireUtf8. Bytes stored unchecked could not survive a round trip.
            checkByteStringIsUtf8(value);

            headPendantUrl_ = value.toStringUtf8();
        }

        public static final int DYNAMICHEADURL_FIELD_NUMBER = 8;
        /**
         * Field 8, tag 66. A value of 200 UTF-8 bytes needs a two-byte length varint, because 200
         * exceeds 127, so it costs 1 + 2 + 200 = 203 bytes.
         */
        public String dynamicHeadUrl_ = "";

        /**
         * <pre>
         * 动态头像URL
         * </pre>
         *
         * <code>string dynamicHeadUrl = 8;</code>
         */
        public String getDynamicHeadUrl() {
            return dynamicHeadUrl_;
        }

        /**
         * <pre>
         * 动态头像URL
         * </pre>
         *
         * <code>string dynamicHeadUrl = 8;</code>
         */

        public ByteString getDynamicHeadUrlBytes() {
            return ByteString.copyFromUtf8(dynamicHeadUrl_);
        }

        /**
         * <pre>
         * 动态头像URL
         * </pre>
         *
         * <code>string dynamicHeadUrl = 8;</code>
         */
        private void setDynamicHeadUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Direct assignment after the null check. The string is stored as given, and any
            // encoding cost is paid later in getDynamicHeadUrlBytes or serialization.
            dynamicHeadUrl_ = value;
        }

        /**
         * <pre>
         * 动态头像URL
         * </pre>
         *
         * <code>string dynamicHeadUrl = 8;</code>
         */
        private void clearDynamicHeadUrl() {

            dynamicHeadUrl_ = getDefaultInstance().getDynamicHeadUrl();
        }

        /**
         * <pre>
         * 动态头像URL
         * </pre>
         *
         * <code>string dynamicHeadUrl = 8;</code>
         */
        private void setDynamicHeadUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            dynamicHeadUrl_ = value.toStringUtf8();
        }

        public static final int ISBANNED_FIELD_NUMBER = 9;
        /**
         * Field 9. Only true is ever written, as tag 72 followed by one byte; false is the default
         * and is what a reader gets when the field is absent.
         */
        public boolean isBanned_;

        /**
         * <code>bool isBanned = 9;</code>
         */
        public boolean getIsBanned() {
            return isBanned_;
        }

        /**
         * <code>bool isBanned = 9;</code>
         */
        private void setIsBanned(boolean value) {

            isBanned_ = value;
        }

        /**
         * <code>bool isBanned = 9;</code>
         */
        private void clearIsBanned() {

            isBanned_ = false;
        }

        public static final int MICROLE_FIELD_NUMBER = 10;
        /**
         * Stores the enum as its raw int rather than as a MicRole. Numbers outside 0 to 3, whether
         * they arrive from the wire or from setMicRoleValue, are kept and written back unchanged.
         */
        public int micRole_;

        /**
         * <code>.MicRole micRole = 10;</code>
         */
        public int getMicRoleValue() {
            return micRole_;
        }

        /**
         * <code>.MicRole micRole = 10;</code>
         */
        public MicRole getMicRole() {
            // Maps the raw value through forNumber. A number with no constant, such as 7, gives
            // null there and is reported here as UNRECOGNIZED, while getMicRoleValue still returns
            // 7.
            MicRole result = MicRole.forNumber(micRole_);
            return result == null ? MicRole.UNRECOGNIZED : result;
        }

        /**
         * <code>.MicRole micRole = 10;</code>
         */
        private void setMicRoleValue(int value) {
            // Accepts any int without a range check. This is the path callers use to carry numbers
            // the enum does not list.
            micRole_ = value;
        }

        /**
         * <code>.MicRole micRole = 10;</code>
         */
        private void setMicRole(MicRole value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stores value.getNumber(). For UNRECOGNIZED that number is -1, which
            // getSerializedSize then counts as a ten-byte varint plus the tag.
            micRole_ = value.getNumber();
        }

        /**
         * <code>.MicRole micRole = 10;</code>
         */
        private void clearMicRole() {

            // 0 is the number of NOTHING, which is what getSerializedSize and writeTo compare
            // against, so a cleared role is left off the wire.
            micRole_ = 0;
        }

        public static final int MICSTATUS_FIELD_NUMBER = 11;
        /**
         * Raw int for field 11, keeping unknown numbers in the same way as micRole_. Its default
         * of 0 is MIC_STAATUS_NOTHING, the value the size and write code skip.
         */
        public int micStatus_;

        /**
         * <code>.MicStatus micStatus = 11;</code>
         */
        public int getMicStatusValue() {
            return micStatus_;
        }

        /**
         * <code>.MicStatus micStatus = 11;</code>
         */
        public MicStatus getMicStatus() {
            // Examples: a raw 2 maps to ONLINE, a raw 3 maps to LOCKED, and a raw 9 has no
            // constant and is reported as UNRECOGNIZED.
            MicStatus result = MicStatus.forNumber(micStatus_);
            return result == null ? MicStatus.UNRECOGNIZED : result;
        }

        /**
         * <code>.MicStatus micStatus = 11;</code>
         */
        private void setMicStatusValue(int value) {
            // Stores the raw number unchecked. A later getMicStatus decides whether it names a
            // constant.
            micStatus_ = value;
        }

        /**
         * <code>.MicStatus micStatus = 11;</code>
         */
        private void setMicStatus(MicStatus value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // A null constant throws NullPointerException before anything changes; otherwise the
            // constant's number replaces the stored int.
            micStatus_ = value.getNumber();
        }

        /**
         * <code>.MicStatus micStatus = 11;</code>
         */
        private void clearMicStatus() {

            // Resets to 0, the MIC_STAATUS_NOTHING number, so field 11 drops out of the wire form.
            micStatus_ = 0;
        }

        /**
         * Map field 12. On the wire, each key/value pair is a separate length-delimited entry
         * under tag 98 (12 × 8 + 2), so a map with three pairs becomes three entries in a row.
         */
        public static final int EXT_FIELD_NUMBER = 12;

        /**
         * Holds the entry descriptor used to size, write and parse each ext pair: the key is int32
         * field 1 and the value is string field 2, with 0 and "" as defaults. Because it sits in a
         * nested holder class, Java builds it only when the holder is first used.
         */
        private static final class ExtDefaultEntryHolder {
            public static final MapEntryLite<
                    Integer, String> defaultEntry =
                    MapEntryLite
                            .<Integer, String>newDefaultInstance(
                                    WireFormat.FieldType.INT32,
                                    0,
                                    WireFormat.FieldType.STRING,
                                    "");

            public ExtDefaultEntryHolder() {
            }
        }

        /**
         * Starts as the library's shared empty map, which does not accept changes. Every write
         * goes through internalGetMutableExt or the tag-98 parse branch, and both swap in a
         * mutable copy first.
         */
        public MapFieldLite<
                Integer, String> ext_ =
                MapFieldLite.emptyMapField();

        private MapFieldLite<Integer, String>
        internalGetExt() {
            // Returns the live map, not a copy. Public readers reach it only through getExtMap,
            // which wraps it in an unmodifiable view.
            return ext_;
        }

        private MapFieldLite<Integer, String>
        internalGetMutableExt() {
            // The shared empty map, and any map frozen by MAKE_IMMUTABLE, reports isMutable() as
            // false. Copying once here lets later puts and removes work without changing a map
            // that is shared or frozen.
            if (!ext_.isMutable()) {
                ext_ = ext_.mutableCopy();
            }
            return ext_;
        }

        /**
         * <pre>
         *排麦人所有信息的扩展字段
         * </pre>
         *
         * <code>map&lt;int32, string&gt; ext = 12;</code>
         */

        public int getExtCount() {
            // Counts distinct keys. Putting the same key twice leaves the count at one, because
            // the later value replaces the earlier one.
            return internalGetExt().size();
        }

        /**
         * <pre>
         *排麦人所有信息的扩展字段
         * </pre>
         *
         * <code>map&lt;int32, string&gt; ext = 12;</code>
         */

        public boolean containsExt(
                int key) {

            // The int key is boxed to Integer for the lookup, matching the Integer keys that
            // parsing and putExt store.
            return internalGetExt().containsKey(key);
        }

        /**
         * Use {@link #getExtMap()} instead.
         */
        @Deprecated
        public Map<Integer, String> getExt() {
            // Kept only as an alias. It returns exactly what getExtMap returns, an unmodifiable
            // view of the same map.
            return getExtMap();
        }

        /**
         * <pre>
         *排麦人所有信息的扩展字段
         * </pre>
         *
         * <code>map&lt;int32, string&gt; ext = 12;</code>
         */

        public Map<Integer, String> getExtMap() {
            // Wraps the live map without copying it. The view follows later changes to this
            // instance's map, but any attempt to change the map through the view throws
            // UnsupportedOperationException.
            return java.util.Collections.unmodifiableMap(
                    internalGetExt());
        }

        /**
         * <pre>
         *排麦人所有信息的扩展字段
         * </pre>
         *
         * <code>map&lt;int32, string&gt; ext = 12;</code>
         */

        public String getExtOrDefault(
                int key,
                String defaultValue) {

            Map<Integer, String> map =
                    internalGetExt();
            // Tests containsKey before get, so the default is returned only for absent keys, even
            // when the default is null. With {1:"a"}, key 1 gives "a" and key 2 gives
            // defaultValue.
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * <pre>
         *排麦人所有信息的扩展字段
         * </pre>
         *
         * <code>map&lt;int32, string&gt; ext = 12;</code>
         */

        public String getExtOrThrow(
                int key) {

            Map<Integer, String> map =
                    internalGetExt();
            // An absent key throws IllegalArgumentException with no message instead of returning
            // null. Call containsExt first when a key may be missing.
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        private Map<Integer, String>
        getMutableExtMap() {
            // Private entry point for the Builder's clear, remove, put and putAll. It always
            // returns a map that accepts changes, copying first if needed.
            return internalGetMutableExt();
        }

        public static Mic parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Each parseFrom overload hands DEFAULT_INSTANCE to the library helper, which creates
            // a new Mic, fills it from the data and freezes it. The default instance serves only
            // as the factory and is never filled.
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Mic parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // The registry is passed down to map-entry parsing. With no extensions declared, any
            // registry gives the same result.
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Mic parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            // Treats the whole array as one message. An empty array parses to a Mic whose fields
            // are all default and whose ext map is empty.
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Mic parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message. To read several messages from one stream,
         * use parseDelimitedFrom, which first reads a varint length prefix.
         */
        public static Mic parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Mic parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Mic parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads one length-prefixed message, for example a prefix byte 5 followed by five
            // message bytes. At the end of the stream it returns null instead of a message.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Mic parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Mic parseFrom(
                CodedInputStream input)
                throws IOException {
            // Reads from the stream's current position until a 0 tag or the end of the input, so
            // the caller controls how much is consumed.
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Mic parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // The builder starts from DEFAULT_INSTANCE and copies it before the first change, so
            // the shared default stays all-default.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Mic prototype) {
            // Merges the prototype into an empty builder. Every non-default field and every ext
            // pair is copied, and the prototype's default fields are already default in the
            // builder, so the result equals the prototype.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. After the first call, the stored sum is
            // returned without recounting.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each scalar adds its tag plus its varint, and only when it differs from its default.
            // For example, mid 5 and uid 300 with everything else default give (1 + 1) + (1 + 2) =
            // 5 bytes.
            if (mid_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, mid_);
            }
            if (uid_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, uid_);
            }
            if (roleId_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, roleId_);
            }
            // computeStringSize counts the tag, the length varint and the UTF-8 bytes. For
            // example, userName "Ann" adds 1 + 1 + 3 = 5.
            if (!userName_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, getUserName());
            }
            if (gender_ != 0) {
                size += CodedOutputStream.computeInt32Size(5, gender_);
            }
            if (!headUrl_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, getHeadUrl());
            }
            if (!headPendantUrl_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(7, getHeadPendantUrl());
            }
            if (!dynamicHeadUrl_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(8, getDynamicHeadUrl());
            }
            // A bool takes one value byte after the tag, so a true isBanned adds exactly 2 bytes.
            if (isBanned_ != false) {
                size += CodedOutputStream.computeBoolSize(9, isBanned_);
            }
            // The enum tests compare with the number 0, the same zero rule that VISIT uses.
            // computeEnumSize sizes the raw int like an int32, so a stored 2 adds 1 tag byte plus
            // 1 value byte.
            if (micRole_ != MicRole.NOTHING.getNumber()) {
                size += CodedOutputStream.computeEnumSize(10, micRole_);
            }
            if (micStatus_ != MicStatus.MIC_STAATUS_NOTHING.getNumber()) {
                size += CodedOutputStream.computeEnumSize(11, micStatus_);
            }
            // Each ext pair is sized as a nested entry with its own tag and length. Key 5 with
            // value "ab" is 2 bytes for the key and 4 for the value; wrapped as 1 tag + 1 length +
            // 6, that pair adds 8 bytes.
            for (Map.Entry<Integer, String> entry : internalGetExt().entrySet()) {
                size += ExtDefaultEntryHolder.defaultEntry.computeMessageSize(12, entry.getKey(), entry.getValue());
            }
            // The sum is cached here so that the write path and repeated size queries do not
            // recount every field.
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes fields in number order, using the same skip-if-default tests as
            // getSerializedSize. The two must stay in step, because the library sizes its output
            // buffer from one and fills it with the other.
            if (mid_ != 0) {
                output.writeInt32(1, mid_);
            }
            if (uid_ != 0L) {
                output.writeInt64(2, uid_);
            }
            if (roleId_ != 0) {
                output.writeInt32(3, roleId_);
            }
            if (!userName_.isEmpty()) {
                output.writeString(4, getUserName());
            }
            if (gender_ != 0) {
                output.writeInt32(5, gender_);
            }
            if (!headUrl_.isEmpty()) {
                output.writeString(6, getHeadUrl());
            }
            if (!headPendantUrl_.isEmpty()) {
                output.writeString(7, getHeadPendantUrl());
            }
            if (!dynamicHeadUrl_.isEmpty()) {
                output.writeString(8, getDynamicHeadUrl());
            }
            if (isBanned_ != false) {
                output.writeBool(9, isBanned_);
            }
            if (micRole_ != MicRole.NOTHING.getNumber()) {
                output.writeEnum(10, micRole_);
            }
            if (micStatus_ != MicStatus.MIC_STAATUS_NOTHING.getNumber()) {
                output.writeEnum(11, micStatus_);
            }
            // Writes each pair as a nested entry under field 12, in the order the map iterates.
            // Readers rebuild the map pair by pair, so they do not depend on that order.
            for (Map.Entry<Integer, String> entry : internalGetExt().entrySet()) {
                ExtDefaultEntryHolder.defaultEntry.serializeTo(
                        output,
                        12,
                        entry.getKey(),
                        entry.getValue());
            }
        }

        /**
         * <pre>
         *排麦人信息
         * </pre>
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Mic, Builder> implements
                MicOrBuilder {
            // Construct using Mic.newBuilder()
            private Builder() {
                // Starts from DEFAULT_INSTANCE. The constructor is private, so builders come only
                // from newBuilder, toBuilder or the NEW_BUILDER case of dynamicMethod.
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>int32 mid = 1;</code>
             */
            public int getMid() {
                // Reads straight from the builder's current instance, so it reflects every setter
                // called so far without building.
                return instance.getMid();
            }

            /**
             * <code>int32 mid = 1;</code>
             */
            public Builder setMid(int value) {
                // copyOnWrite must run before the private setter. It gives the builder its own
                // instance when the current one is DEFAULT_INSTANCE or has already been handed out
                // by build(), so messages already returned never change.
                copyOnWrite();
                instance.setMid(value);
                return this;
            }

            /**
             * <code>int32 mid = 1;</code>
             */
            public Builder clearMid() {
                copyOnWrite();
                // Delegates to the instance's clear, which restores 0; as with the setter,
                // copyOnWrite runs first.
                instance.clearMid();
                return this;
            }

            /**
             * <code>int64 uid = 2;</code>
             */
            public long getUid() {
                return instance.getUid();
            }

            /**
             * <code>int64 uid = 2;</code>
             */
            public Builder setUid(long value) {
                // Any long is accepted. Passing 0 has the same effect as clearUid, because 0 is
                // never written.
                copyOnWrite();
                instance.setUid(value);
                return this;
            }

            /**
             * <code>int64 uid = 2;</code>
             */
            public Builder clearUid() {
                copyOnWrite();
                instance.clearUid();
                return this;
            }

            /**
             * <code>int32 roleId = 3;</code>
             */
            public int getRoleId() {
                // Returns the current int32 field 3 of the builder's instance; no building takes
                // place.
                return instance.getRoleId();
            }

            /**
             * <code>int32 roleId = 3;</code>
             */
            public Builder setRoleId(int value) {
                copyOnWrite();
                // Stores the value as given; negative role ids are allowed and cost ten varint
                // bytes on the wire.
                instance.setRoleId(value);
                return this;
            }

            /**
             * <code>int32 roleId = 3;</code>
             */
            public Builder clearRoleId() {
                copyOnWrite();
                instance.clearRoleId();
                return this;
            }

            /**
             * <code>string userName = 4;</code>
             */
            public String getUserName() {
                // Reads the builder instance's current name, which is never null.
                return instance.getUserName();
            }

            /**
             * <code>string userName = 4;</code>
             */

            public ByteString getUserNameBytes() {
                // Each call re-encodes the name, so callers that need the bytes repeatedly should
                // keep the result.
                return instance.getUserNameBytes();
            }

            /**
             * <code>string userName = 4;</code>
             */
            public Builder setUserName(
                    String value) {
                copyOnWrite();
                // A null name makes the private setter throw NullPointerException after
                // copyOnWrite has run. The builder may then hold a fresh copy, but its field
                // values are unchanged.
                instance.setUserName(value);
                return this;
            }

            /**
             * <code>string userName = 4;</code>
             */
            public Builder clearUserName() {
                copyOnWrite();
                // Restores the empty string, which removes field 4 from the built message's bytes.
                instance.clearUserName();
                return this;
            }

            /**
             * <code>string userName = 4;</code>
             */
            public Builder setUserNameBytes(
                    ByteString value) {
                copyOnWrite();
                // Bytes that are not valid UTF-8 make the private setter throw
                // IllegalArgumentException, and the previous name stays in place.
                instance.setUserNameBytes(value);
                return this;
            }

            /**
             * <code>int32 gender = 5;</code>
             */
            public int getGender() {
                return instance.getGender();
            }

            /**
             * <code>int32 gender = 5;</code>
             */
            public Builder setGender(int value) {
                copyOnWrite();
                // Stores any int32; 0 gives the same result as clearGender.
                instance.setGender(value);
                return this;
            }

            /**
             * <code>int32 gender = 5;</code>
             */
            public Builder clearGender() {
                copyOnWrite();
                instance.clearGender();
                return this;
            }

            /**
             * <code>string headUrl = 6;</code>
             */
            public String getHeadUrl() {
                // Reads the instance's field 6 as a String, with no encoding step.
                return instance.getHeadUrl();
            }

            /**
             * <code>string headUrl = 6;</code>
             */

            public ByteString getHeadUrlBytes() {
                return instance.getHeadUrlBytes();
            }

            /**
             * <code>string headUrl = 6;</code>
             */
            public Builder setHeadUrl(
                    String value) {
                copyOnWrite();
                // A null value throws NullPointerException; pass "" or call clearHeadUrl to remove
                // the value instead.
                instance.setHeadUrl(value);
                return this;
            }

            /**
             * <code>string headUrl = 6;</code>
             */
            public Builder clearHeadUrl() {
                copyOnWrite();
                instance.clearHeadUrl();
                return this;
            }

            /**
             * <code>string headUrl = 6;</code>
             */
            public Builder setHeadUrlBytes(
                    ByteString value) {
                copyOnWrite();
                // Validates the bytes as UTF-8 and then stores the decoded String, so the instance
                // never holds raw bytes.
                instance.setHeadUrlBytes(value);
                return this;
            }

            /**
             * <pre>
             * 头饰URL
             * </pre>
             *
             * <code>string headPendantUrl = 7;</code>
             */
            public String getHeadPendantUrl() {
                // Returns the stored field 7 string of the builder's current instance.
                return instance.getHeadPendantUrl();
            }

            /**
             * <pre>
             * 头饰URL
             * </pre>
             *
             * <code>string headPendantUrl = 7;</code>
             */

            public ByteString getHeadPendantUrlBytes() {
                return instance.getHeadPendantUrlBytes();
            }

            /**
             * <pre>
             * 头饰URL
             * </pre>
             *
             * <code>string headPendantUrl = 7;</code>
             */
            public Builder setHeadPendantUrl(
                    String value) {
                copyOnWrite();
                // Follows the same null rule as the other string setters. An empty string is
                // accepted and is then omitted from serialization.
                instance.setHeadPendantUrl(value);
                return this;
            }

            /**
             * <pre>
             * 头饰URL
             * </pre>
             *
             * <code>string headPendantUrl = 7;</code>
             */
            public Builder clearHeadPendantUrl() {
                copyOnWrite();
                // Copies the instance first, then clears field 7 on the copy only.
                instance.clearHeadPendantUrl();
                return this;
            }

            /**
             * <pre>
             * 头饰URL
             * </pre>
             *
             * <code>string headPendantUrl = 7;</code>
             */
            public Builder setHeadPendantUrlBytes(
                    ByteString value) {
                copyOnWrite();
                // Same UTF-8 check as setUserNameBytes: invalid bytes throw and leave the field
                // untouched.
                instance.setHeadPendantUrlBytes(value);
                return this;
            }

            /**
             * <pre>
             * 动态头像URL
             * </pre>
             *
             * <code>string dynamicHeadUrl = 8;</code>
             */
            public String getDynamicHeadUrl() {
                // Returns the builder instance's field 8 value, "" when unset.
                return instance.getDynamicHeadUrl();
            }

            /**
             * <pre>
             * 动态头像URL
             * </pre>
             *
             * <code>string dynamicHeadUrl = 8;</code>
             */

            public ByteString getDynamicHeadUrlBytes() {
                return instance.getDynamicHeadUrlBytes();
            }

            /**
             * <pre>
             * 动态头像URL
             * </pre>
             *
             * <code>string dynamicHeadUrl = 8;</code>
             */
            public Builder setDynamicHeadUrl(
                    String value) {
                copyOnWrite();
                // Passing the empty string is accepted and leaves field 8 off the wire, just like
                // clearing it.
                instance.setDynamicHeadUrl(value);
                return this;
            }

            /**
             * <pre>
             * 动态头像URL
             * </pre>
             *
             * <code>string dynamicHeadUrl = 8;</code>
             */
            public Builder clearDynamicHeadUrl() {
                copyOnWrite();
                instance.clearDynamicHeadUrl();
                return this;
            }

            /**
             * <pre>
             * 动态头像URL
             * </pre>
             *
             * <code>string dynamicHeadUrl = 8;</code>
             */
            public Builder setDynamicHeadUrlBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setDynamicHeadUrlBytes(value);
                // Returns this so calls can be chained, as every builder mutator here does.
                return this;
            }

            /**
             * <code>bool isBanned = 9;</code>
             */
            public boolean getIsBanned() {
                // Returns false both for "unset" and for "set to false", since the two cannot be
                // told apart.
                return instance.getIsBanned();
            }

            /**
             * <code>bool isBanned = 9;</code>
             */
            public Builder setIsBanned(boolean value) {
                copyOnWrite();
                // Setting false has the same effect as clearIsBanned, because false is never
                // written.
                instance.setIsBanned(value);
                return this;
            }

            /**
             * <code>bool isBanned = 9;</code>
             */
            public Builder clearIsBanned() {
                copyOnWrite();
                instance.clearIsBanned();
                return this;
            }

            /**
             * <code>.MicRole micRole = 10;</code>
             */
            public int getMicRoleValue() {
                // Returns the raw stored number, including numbers that have no MicRole constant.
                return instance.getMicRoleValue();
            }

            /**
             * <code>.MicRole micRole = 10;</code>
             */
            public Builder setMicRoleValue(int value) {
                copyOnWrite();
                // Accepts raw numbers such as 5, which getMicRole then reports as UNRECOGNIZED.
                // getMicRoleValue still returns 5, and the number is still serialized.
                instance.setMicRoleValue(value);
                return this;
            }

            /**
             * <code>.MicRole micRole = 10;</code>
             */
            public MicRole getMicRole() {
                // Maps the raw number through forNumber, returning UNRECOGNIZED for numbers with
                // no constant.
                return instance.getMicRole();
            }

            /**
             * <code>.MicRole micRole = 10;</code>
             */
            public Builder setMicRole(MicRole value) {
                copyOnWrite();
                // A null constant makes the private setter throw NullPointerException.
                instance.setMicRole(value);
                return this;
            }

            /**
             * <code>.MicRole micRole = 10;</code>
             */
            public Builder clearMicRole() {
                copyOnWrite();
                // Resets to 0, the number of NOTHING.
                instance.clearMicRole();
                return this;
            }

            /**
             * <code>.MicStatus micStatus = 11;</code>
             */
            public int getMicStatusValue() {
                // Same raw-number view as getMicRoleValue, for field 11.
                return instance.getMicStatusValue();
            }

            /**
             * <code>.MicStatus micStatus = 11;</code>
             */
            public Builder setMicStatusValue(int value) {
                copyOnWrite();
                // Unlisted numbers pass through unchecked, are written as-is, and read back as
                // UNRECOGNIZED through getMicStatus.
                instance.setMicStatusValue(value);
                return this;
            }

            /**
             * <code>.MicStatus micStatus = 11;</code>
             */
            public MicStatus getMicStatus() {
                return instance.getMicStatus();
            }

            /**
             * <code>.MicStatus micStatus = 11;</code>
             */
            public Builder setMicStatus(MicStatus value) {
                copyOnWrite();
                // Stores the constant's number. FREE, for example, stores 1, which then takes 2
                // bytes on the wire.
                instance.setMicStatus(value);
                return this;
            }

            /**
             * <code>.MicStatus micStatus = 11;</code>
             */
            public Builder clearMicStatus() {
                copyOnWrite();
                instance.clearMicStatus();
                return this;
            }

            public int getExtCount() {
                // Counts through the instance's unmodifiable view, which gives the same keys that
                // the built message will have.
                return instance.getExtMap().size();
            }

            /**
             * <pre>
             *排麦人所有信息的扩展字段
             * </pre>
             *
             * <code>map&lt;int32, string&gt; ext = 12;</code>
             */

            public boolean containsExt(
                    int key) {

                // Checks the builder's current map; removeExt and clearExt take effect here
                // immediately.
                return instance.getExtMap().containsKey(key);
            }

            public Builder clearExt() {
                // Empties the map after copyOnWrite. getMutableExtMap swaps in a mutable copy
                // first when the map is shared or frozen, so an earlier built message keeps its
                // pairs.
                copyOnWrite();
                instance.getMutableExtMap().clear();
                return this;
            }

            /**
             * <pre>
             *排麦人所有信息的扩展字段
             * </pre>
             *
             * <code>map&lt;int32, string&gt; ext = 12;</code>
             */

            public Builder removeExt(
                    int key) {

                copyOnWrite();
                // Removing an absent key changes nothing, but copyOnWrite still runs.
                instance.getMutableExtMap().remove(key);
                return this;
            }

            /**
             * Use {@link #getExtMap()} instead.
             */
            @Deprecated
            public Map<Integer, String> getExt() {
                // Alias for getExtMap.
                return getExtMap();
            }

            /**
             * <pre>
             *排麦人所有信息的扩展字段
             * </pre>
             *
             * <code>map&lt;int32, string&gt; ext = 12;</code>
             */

            public Map<Integer, String> getExtMap() {
                // Wraps the instance's already unmodifiable view again. All changes must go
                // through putExt, removeExt and clearExt so that copyOnWrite runs.
                return java.util.Collections.unmodifiableMap(
                        instance.getExtMap());
            }

            /**
             * <pre>
             *排麦人所有信息的扩展字段
             * </pre>
             *
             * <code>map&lt;int32, string&gt; ext = 12;</code>
             */

            public String getExtOrDefault(
                    int key,
                    String defaultValue) {

                Map<Integer, String> map =
                        instance.getExtMap();
                // With {3:"x"}, key 3 gives "x" and key 4 gives defaultValue; a stored value is
                // never null, because putExt rejects null.
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            /**
             * <pre>
             *排麦人所有信息的扩展字段
             * </pre>
             *
             * <code>map&lt;int32, string&gt; ext = 12;</code>
             */

            public String getExtOrThrow(
                    int key) {

                Map<Integer, String> map =
                        instance.getExtMap();
                if (!map.containsKey(key)) {
                    // Throws IllegalArgumentException for a missing key, just like the message's
                    // own getExtOrThrow.
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            public Builder putExt(
                    int key,
                    String value) {

                // Only the value is checked for null, since an int key cannot be null. A repeated
                // key replaces the old value: putExt(1,"a") followed by putExt(1,"b") leaves
                // {1:"b"}.
                if (value == null) {
                    throw new NullPointerException();
                }

                copyOnWrite();
                instance.getMutableExtMap().put(key, value);
                return this;
            }

            public Builder putAllExt(
                    Map<Integer, String> values) {
                copyOnWrite();
                // Copies every entry of values into the map, overwriting the values of keys
                // already present.
                instance.getMutableExtMap().putAll(values);
                return this;
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // The lite runtime calls this single hook for each per-type operation. Each case
            // handles one MethodToInvoke, and any other value ends in
            // UnsupportedOperationException.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Returns a fresh Mic with default fields. Parsing uses it as the target, and
                    // a builder uses it when it copies its instance.
                    return new Mic();
                }
                case IS_INITIALIZED: {
                    // The runtime counts any non-null answer as initialized. No field here is
                    // required, so nothing is checked.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Only the ext map needs freezing, since every other field is a primitive or
                    // an immutable String. Later writes go through internalGetMutableExt, which
                    // copies the frozen map first.
                    ext_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    // A new builder wraps DEFAULT_INSTANCE, just like newBuilder().
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Mic other = (Mic) arg1;
                    // One visitor pass serves merging, equality and hashing. Each scalar is passed
                    // with a "non-default" flag, so during a merge a non-default value in other
                    // replaces ours and a default one leaves ours alone: our mid 3 against other
                    // mid 0 stays 3, and against other mid 7 becomes 7.
                    mid_ = visitor.visitInt(mid_ != 0, mid_,
                            other.mid_ != 0, other.mid_);
                    uid_ = visitor.visitLong(uid_ != 0L, uid_,
                            other.uid_ != 0L, other.uid_);
                    roleId_ = visitor.visitInt(roleId_ != 0, roleId_,
                            other.roleId_ != 0, other.roleId_);
                    // The strings follow the same rule, with "non-empty" as the flag: an empty
                    // userName in other never wipes out ours.
                    userName_ = visitor.visitString(!userName_.isEmpty(), userName_,
                            !other.userName_.isEmpty(), other.userName_);
                    gender_ = visitor.visitInt(gender_ != 0, gender_,
                            other.gender_ != 0, other.gender_);
                    headUrl_ = visitor.visitString(!headUrl_.isEmpty(), headUrl_,
                            !other.headUrl_.isEmpty(), other.headUrl_);
                    headPendantUrl_ = visitor.visitString(!headPendantUrl_.isEmpty(), headPendantUrl_,
                            !other.headPendantUrl_.isEmpty(), other.headPendantUrl_);
                    dynamicHeadUrl_ = visitor.visitString(!dynamicHeadUrl_.isEmpty(), dynamicHeadUrl_,
                            !other.dynamicHeadUrl_.isEmpty(), other.dynamicHeadUrl_);
                    // The value itself serves as the flag, so a merge ORs the two: if either side
                    // is true, the result is true.
                    isBanned_ = visitor.visitBoolean(isBanned_, isBanned_,
                            other.isBanned_, other.isBanned_);
                    // The enum numbers use the same zero test, so a merge cannot replace a
                    // non-zero role with NOTHING.
                    micRole_ = visitor.visitInt(micRole_ != 0, micRole_,
                            other.micRole_ != 0, other.micRole_);
                    micStatus_ = visitor.visitInt(micStatus_ != 0, micStatus_,
                            other.micStatus_ != 0, other.micStatus_);
                    // A merge adds other's ext pairs to ours, and other's value wins on a key both
                    // sides have.
                    ext_ = visitor.visitMap(
                            ext_, other.internalGetExt());
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Loops until readTag returns 0 at the end of input, or until skipField
                    // reports an end-group tag. Each tag is the field number times 8 plus the wire
                    // type; for example, 8 is field 1 as a varint and 34 is field 4
                    // length-delimited.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown tags are skipped and their contents dropped, so
                                    // fields not listed in this switch do not survive a parse
                                    // followed by a write.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // If a field appears twice, the last value read is kept, because
                                // each case simply assigns.
                                case 8: {

                                    mid_ = input.readInt32();
                                    break;
                                }
                                case 16: {

                                    // Tag 16 is field 2 as a varint, read as a full 64-bit value.
                                    uid_ = input.readInt64();
                                    break;
                                }
                                case 24: {

                                    roleId_ = input.readInt32();
                                    break;
                                }
                                case 34: {
                                    // Fails with InvalidProtocolBufferException on bytes that are
                                    // not valid UTF-8; the catch below wraps that failure.
                                    String s = input.readStringRequireUtf8();

                                    userName_ = s;
                                    break;
                                }
                                case 40: {

                                    // Tag 40 is field 5 (5 × 8 + 0), read as a signed 32-bit
                                    // varint.
                                    gender_ = input.readInt32();
                                    break;
                                }
                                case 50: {
                                    String s = input.readStringRequireUtf8();

                                    headUrl_ = s;
                                    break;
                                }
                                case 58: {
                                    String s = input.readStringRequireUtf8();

                                    headPendantUrl_ = s;
                                    break;
                                }
                                case 66: {
                                    String s = input.readStringRequireUtf8();

                                    dynamicHeadUrl_ = s;
                                    break;
                                }
                                case 72: {

                                    // Tag 72 is field 9; any non-zero varint reads as true.
                                    isBanned_ = input.readBool();
                                    break;
                                }
                                case 80: {
                                    // Stored raw without checking against MicRole, so unknown
                                    // numbers survive a parse and a later write.
                                    int rawValue = input.readEnum();

                                    micRole_ = rawValue;
                                    break;
                                }
                                case 88: {
                                    // Tag 88 is field 11; the raw number is kept in the same way
                                    // as micRole_.
                                    int rawValue = input.readEnum();

                                    micStatus_ = rawValue;
                                    break;
                                }
                                case 98: {
                                    // Entries arrive one at a time. The map is copied to a mutable
                                    // one before the first entry, and parseInto then decodes the
                                    // key and value and puts them, so a repeated key keeps the
                                    // later value.
                                    if (!ext_.isMutable()) {
                                        ext_ =
                                                ext_.mutableCopy();
                                    }
                                    ExtDefaultEntryHolder.defaultEntry.parseInto(ext_, input, extensionRegistry);
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the error in a RuntimeException with the partly filled message
                            // attached; the library's parse helpers unwrap it back to
                            // InvalidProtocolBufferException for parseFrom callers.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Other I/O failures become an InvalidProtocolBufferException carrying
                            // the original message text, and are then wrapped in the same way.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // The parsed values live in this instance's fields; the returned object only
                    // marks completion.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // We need to double check that parser isn't null because we try to avoid
                    // a synchronized block.
                    if (PARSER == null) {
                        // Locking on the class object makes concurrent first calls agree on a
                        // single parser. Because PARSER is volatile, a thread that skips the lock
                        // still sees a fully built parser.
                        synchronized (Mic.class) {
                            if (PARSER == null) {
                                // The parser produces new Mic instances through DEFAULT_INSTANCE,
                                // following the same path as the static parseFrom methods.
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                case GET_DEFAULT_INSTANCE: {
                    // Lets the runtime reach the shared default without naming the Mic class.
                    return DEFAULT_INSTANCE;
                }
            }
            // Reached only for a MethodToInvoke not handled by any case above.
            throw new UnsupportedOperationException();
        }


        public static final Mic DEFAULT_INSTANCE;
        static {
            // Built once when the class loads, then frozen, so every newBuilder,
            // getDefaultInstance and string clear* call can share it. It must exist before PARSER,
            // which is created from it.
            DEFAULT_INSTANCE = new Mic();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Mic getDefaultInstance() {
            // Returns the shared frozen instance, with all-default fields and an empty, immutable
            // ext map.
            return DEFAULT_INSTANCE;
        }

        /**
         * Stays null until the GET_PARSER case first creates it.
         */
        public static volatile Parser<Mic> PARSER;

        public static Parser<Mic> parser() {
            // Goes through getParserForType, which asks dynamicMethod for GET_PARSER, so the first
            // call here creates PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read interface for a list of Mic records plus a 64-bit timestamp, shared by the message and
     * its builder.
     */
    public interface YypMicListBCOrBuilder extends MessageLiteOrBuilder {

        /**
         * <code>repeated .Mic mic = 1;</code>
         */
        java.util.List<Mic>
        getMicList();

        /**
         * <code>repeated .Mic mic = 1;</code>
         */
        Mic getMic(int index);

        /**
         * <code>repeated .Mic mic = 1;</code>
         */
        int getMicCount();

        /**
         * <code>int64 timestamp = 2;</code>
         */
        long getTimestamp();
    }

    /**
     * Carries an ordered list of Mic records as repeated field 1 and a timestamp as field 2. List
     * order is wire order and is kept on parse.
     */
    public static final class YypMicListBC extends
            GeneratedMessageLite<
                    YypMicListBC, YypMicListBC.Builder> implements
            YypMicListBCOrBuilder {

        public int bitField0_;
        public static final int MIC_FIELD_NUMBER = 1;
        /**
         * Starts as the shared empty list. Additions go through ensureMicIsMutable or the tag-10
         * parse branch, and MAKE_IMMUTABLE freezes the list once the message is built.
         */
        public Internal.ProtobufList<Mic> mic_ =
                emptyProtobufList();

        /**
         * <code>repeated .Mic mic = 1;</code>
         */

        public java.util.List<Mic> getMicList() {
            // Returns the internal list itself rather than a copy. On a built message the list is
            // frozen, so attempts to change it throw.
            return mic_;
        }

        /**
         * Field 2 is written only when non-zero. Nothing in this code fixes its unit or origin.
         */
        public static final int TIMESTAMP_FIELD_NUMBER = 2;

        /**
         * <code>int64 timestamp = 2;</code>
         */
        public long timestamp_;

        /**
         * <code>repeated .Mic mic = 1;</code>
         */

        public java.util.List<? extends MicOrBuilder>
        getMicOrBuilderList() {
            // Returns the same list, typed as the read interface, so callers can treat its entries
            // as MicOrBuilder.
            return mic_;
        }

        /**
         * <code>repeated .Mic mic = 1;</code>
         */

        public int getMicCount() {
            // Counts records, including records whose fields are all default, since each one was
            // added explicitly.
            return mic_.size();
        }

        /**
         * <code>int64 timestamp = 2;</code>
         */
        public long getTimestamp() {
            // Returns 0 when the field was never set or was absent from the input.
            return timestamp_;
        }

        /**
         * <code>repeated .Mic mic = 1;</code>
         */

        public Mic getMic(int index) {
            // The index must lie from 0 to getMicCount() - 1; any other index makes the list throw
            // IndexOutOfBoundsException.
            return mic_.get(index);
        }

        public MicOrBuilder getMicOrBuilder(
                int index) {
            // Same element as getMic, typed as the read interface.
            return mic_.get(index);
        }

        private void ensureMicIsMutable() {
            // Replaces the empty or frozen list with a modifiable copy before any change. Without
            // this step, add or set on a frozen list would throw.
            if (!mic_.isModifiable()) {
                mic_ =
                        GeneratedMessageLite.mutableCopy(mic_);
            }
        }

        /**
         * <code>repeated .Mic mic = 1;</code>
         */
        private void setMic(
                int index, Mic value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMicIsMutable();
            // Replaces the element at index, which must already exist; set never grows the list.
            mic_.set(index, value);
        }

        /**
         * <code>repeated .Mic mic = 1;</code>
         */
        private void setMic(
                int index, Mic.Builder builderForValue) {
            ensureMicIsMutable();
            // Builds the given builder now, so later changes to that builder do not reach this
            // list.
            mic_.set(index, builderForValue.build());
        }

        /**
         * <code>repeated .Mic mic = 1;</code>
         */
        private void addMic(Mic value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMicIsMutable();
            // Appends at the end, after the null check that keeps null records out of the list.
            mic_.add(value);
        }

        /**
         * <code>repeated .Mic mic = 1;</code>
         */
        private void addMic(
                int index, Mic value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMicIsMutable();
            // Inserts the value and shifts later elements right. The index may equal the size,
            // which appends: with a size of 2, index 2 adds a third element.
            mic_.add(index, value);
        }

        /**
         * <code>repeated .Mic mic = 1;</code>
         */
        private void addMic(
                Mic.Builder builderForValue) {
            ensureMicIsMutable();
            // Builds and appends in one step; the built record is frozen.
            mic_.add(builderForValue.build());
        }

        /**
         * <code>repeated .Mic mic = 1;</code>
         */
        private void addMic(
                int index, Mic.Builder builderForValue) {
            ensureMicIsMutable();
            // Inserts the freshly built record at the given position, with the same index rules as
            // addMic(int, Mic).
            mic_.add(index, builderForValue.build());
        }

        /**
         * <code>repeated .Mic mic = 1;</code>
         */
        private void addAllMic(
                Iterable<? extends Mic> values) {
            ensureMicIsMutable();
            // Appends every element of values, in iteration order, after the existing records.
            AbstractMessageLite.addAll(
                    values, mic_);
        }

        /**
         * <code>repeated .Mic mic = 1;</code>
         */
        private void clearMic() {
            // Points back to the shared empty list instead of emptying the current one, so a list
            // still held by a built message is left alone.
            mic_ = emptyProtobufList();
        }

        /**
         * <code>repeated .Mic mic = 1;</code>
         */
        private void removeMic(int index) {
            ensureMicIsMutable();
            // Shifts later elements left; removing index 0 from [a,b,c] leaves [b,c].
            mic_.remove(index);
        }

        /**
         * <code>int64 timestamp = 2;</code>
         */
        private void setTimestamp(long value) {

            // Stores any long; 0 has the same effect as clearTimestamp.
            timestamp_ = value;
        }

        /**
         * <code>int64 timestamp = 2;</code>
         */
        private void clearTimestamp() {

            // Resets to 0, which drops field 2 from the output.
            timestamp_ = 0L;
        }

        public static YypMicListBC parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // The nested Mic entries are each parsed with Mic.parser() inside the tag-10 branch of
            // MERGE_FROM_STREAM.
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static YypMicListBC parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static YypMicListBC parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            // An empty array yields an empty list and a timestamp of 0.
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static YypMicListBC parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static YypMicListBC parseFrom(InputStream input)
                throws IOException {
            // Reads until the stream ends; records and timestamp may arrive in any order on the
            // wire.
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static YypMicListBC parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static YypMicListBC parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length first, so several lists can follow one another on one stream.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static YypMicListBC parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static YypMicListBC parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static YypMicListBC parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // The builder starts empty; its list is made modifiable on the first change.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(YypMicListBC prototype) {
            // Merging the prototype into an empty builder appends the prototype's list, so the
            // builder starts with the same records in the same order and the same timestamp.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each record adds its tag, a length varint and its own serialized size. Two records
            // of 8 and 20 bytes add (1 + 1 + 8) + (1 + 1 + 20) = 32.
            for (int i = 0; i < mic_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, mic_.get(i));
            }
            // A timestamp of 1,000,000,000,000 needs 40 bits, which takes a six-byte varint, so it
            // adds 7 bytes with the tag.
            if (timestamp_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, timestamp_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes records in list order before the timestamp, matching the terms counted in
            // getSerializedSize.
            for (int i = 0; i < mic_.size(); i++) {
                output.writeMessage(1, mic_.get(i));
            }
            if (timestamp_ != 0L) {
                output.writeInt64(2, timestamp_);
            }
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        YypMicListBC, Builder> implements
                YypMicListBCOrBuilder {
            // Construct using YypMicListBC.newBuilder()
            private Builder() {
                // Wraps DEFAULT_INSTANCE; copyOnWrite replaces it before the first change.
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>repeated .Mic mic = 1;</code>
             */

            public java.util.List<Mic> getMicList() {
                // Wrapped as unmodifiable because the builder's list may accept changes. All
                // changes must go through the builder methods so that copyOnWrite runs.
                return Collections.unmodifiableList(
                        instance.getMicList());
            }

            /**
             * <code>int64 timestamp = 2;</code>
             */
            public long getTimestamp() {
                // Returns the current timestamp of the builder instance.
                return instance.getTimestamp();
            }

            /**
             * <code>repeated .Mic mic = 1;</code>
             */

            public int getMicCount() {
                return instance.getMicCount();
            }

            /**
             * <code>repeated .Mic mic = 1;</code>
             */

            public Mic getMic(int index) {
                // Returns the record at the index of the builder's current list.
                return instance.getMic(index);
            }

            /**
             * <code>repeated .Mic mic = 1;</code>
             */
            public Builder setMic(
                    int index, Mic value) {
                copyOnWrite();
                // copyOnWrite first gives the builder its own instance; the private setter then
                // makes sure the list accepts changes before replacing the element.
                instance.setMic(index, value);
                return this;
            }

            /**
             * <code>repeated .Mic mic = 1;</code>
             */
            public Builder setMic(
                    int index, Mic.Builder builderForValue) {
                copyOnWrite();
                // The builder argument is built at this point; a null builder throws as soon as
                // build is called on it.
                instance.setMic(index, builderForValue);
                return this;
            }

            /**
             * <code>repeated .Mic mic = 1;</code>
             */
            public Builder addMic(Mic value) {
                copyOnWrite();
                // A null record throws NullPointerException from the private addMic, and the list
                // is unchanged.
                instance.addMic(value);
                return this;
            }

            /**
             * <code>repeated .Mic mic = 1;</code>
             */
            public Builder addMic(
                    int index, Mic value) {
                copyOnWrite();
                // Inserts at the given index in the builder's own list.
                instance.addMic(index, value);
                return this;
            }

            /**
             * <code>repeated .Mic mic = 1;</code>
             */
            public Builder addMic(
                    Mic.Builder builderForValue) {
                copyOnWrite();
                // Builds and appends; later use of builderForValue does not affect the stored
                // record.
                instance.addMic(builderForValue);
                return this;
            }

            /**
             * <code>repeated .Mic mic = 1;</code>
             */
            public Builder addMic(
                    int index, Mic.Builder builderForValue) {
                copyOnWrite();
                instance.addMic(index, builderForValue);
                return this;
            }

            /**
             * <code>repeated .Mic mic = 1;</code>
             */
            public Builder addAllMic(
                    Iterable<? extends Mic> values) {
                copyOnWrite();
                // Appends the given records in order to the builder's own list.
                instance.addAllMic(values);
                return this;
            }

            /**
             * <code>repeated .Mic mic = 1;</code>
             */
            public Builder clearMic() {
                copyOnWrite();
                // Resets to the shared empty list; records already added to an earlier built
                // message stay there.
                instance.clearMic();
                return this;
            }

            /**
             * <code>repeated .Mic mic = 1;</code>
             */
            public Builder removeMic(int index) {
                copyOnWrite();
                // Removes from the builder's copy only; an out-of-range index throws.
                instance.removeMic(index);
                return this;
            }

            /**
             * <code>int64 timestamp = 2;</code>
             */
            public Builder setTimestamp(long value) {
                copyOnWrite();
                // Sets field 2 on the builder's own instance.
                instance.setTimestamp(value);
                return this;
            }

            /**
             * <code>int64 timestamp = 2;</code>
             */
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Same dispatch as in Mic; this message's particular cases are the list freeze, the
            // list merge, and the tag 10 and 16 parse branches.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new YypMicListBC();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the record list; the timestamp is a primitive and needs nothing.
                    mic_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    YypMicListBC other = (YypMicListBC) arg1;
                    // A merge appends other's records after ours instead of replacing them: [a]
                    // merged with [b,c] gives [a,b,c].
                    mic_ = visitor.visitList(mic_, other.mic_);
                    // The timestamp follows the non-zero-wins rule: a 0 in other keeps our value.
                    timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_,
                            other.timestamp_ != 0L, other.timestamp_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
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
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Each tag-10 occurrence is one length-delimited Mic, and records
                                // are appended in the order they appear.
                                case 10: {
                                    if (!mic_.isModifiable()) {
                                        mic_ =
                                                GeneratedMessageLite.mutableCopy(mic_);
                                    }
                                    // readMessage reads the length prefix, limits the input to it,
                                    // and parses one Mic with the same registry.
                                    mic_.add(
                                            input.readMessage(Mic.parser(), extensionRegistry));
                                    break;
                                }
                                case 16: {

                                    // Tag 16 is field 2 as a varint. If it appears twice, the
                                    // later value wins.
                                    timestamp_ = input.readInt64();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly filled list before rethrowing, so the records
                            // already read can be recovered from the exception.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // We need to double check that parser isn't null because we try to avoid
                    // a synchronized block.
                    if (PARSER == null) {
                        // Same once-only parser creation as in Mic, locked on this class.
                        synchronized (YypMicListBC.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static final YypMicListBC DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new YypMicListBC();
            // Frozen at class load; its empty list is the one newBuilder and clearMic point back
            // to.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static YypMicListBC getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Created on first request through the GET_PARSER case.
         */
        public static volatile Parser<YypMicListBC> PARSER;

        public static Parser<YypMicListBC> parser() {
            // The first call here triggers the lazy creation of PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read interface for a notice with a text message, a user id and an operation type.
     */
    public interface YypOptMicBCOrBuilder extends MessageLiteOrBuilder {

        /**
         * <pre>
         * 返回消息
         * </pre>
         *
         * <code>string msg = 1;</code>
         */
        String getMsg();

        /**
         * <pre>
         * 返回消息
         * </pre>
         *
         * <code>string msg = 1;</code>
         */
        ByteString getMsgBytes();

        /**
         * <code>int64 uid = 2;</code>
         */
        long getUid();

        /**
         * <code>.OptMicType optMicType = 3;</code>
         */
        int getOptMicTypeValue();

        /**
         * <code>.OptMicType optMicType = 3;</code>
         */
        OptMicType getOptMicType();
    }

    /**
     * Three scalar fields: msg (1), uid (2) and optMicType (3). It holds no collections, so
     * MAKE_IMMUTABLE has nothing to freeze.
     */
    public static final class YypOptMicBC extends
            GeneratedMessageLite<
                    YypOptMicBC, YypOptMicBC.Builder> implements
            YypOptMicBCOrBuilder {

        public static final int MSG_FIELD_NUMBER = 1;
        /**
         * Never null; an empty msg is omitted from the output and read back as "".
         */
        public String msg_ = "";

        /**
         * <pre>
         * 返回消息
         * </pre>
         *
         * <code>string msg = 1;</code>
         */
        public String getMsg() {
            // Returns the stored text, "" when absent.
            return msg_;
        }

        /**
         * <pre>
         * 返回消息
         * </pre>
         *
         * <code>string msg = 1;</code>
         */

        public ByteString getMsgBytes() {
            // Re-encodes the text to UTF-8 on every call.
            return ByteString.copyFromUtf8(msg_);
        }

        /**
         * <pre>
         * 返回消息
         * </pre>
         *
         * <code>string msg = 1;</code>
         */
        private void setMsg(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Assigned after the null check; the string is not validated further, because Java
            // strings can always be encoded.
            msg_ = value;
        }

        /**
         * <pre>
         * 返回消息
         * </pre>
         *
         * <code>string msg = 1;</code>
         */
        private void clearMsg() {

            // Restores the default empty string.
            msg_ = getDefaultInstance().getMsg();
        }

        /**
         * <pre>
         * 返回消息
         * </pre>
         *
         * <code>string msg = 1;</code>
         */
        private void setMsgBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 throws IllegalArgumentException before the assignment.
            checkByteStringIsUtf8(value);

            msg_ = value.toStringUtf8();
        }

        public static final int UID_FIELD_NUMBER = 2;
        /**
         * Field 2, tag 16; 0 means absent.
         */
        public long uid_;

        /**
         * <code>int64 uid = 2;</code>
         */
        public long getUid() {
            return uid_;
        }

        /**
         * <code>int64 uid = 2;</code>
         */
        private void setUid(long value) {

            uid_ = value;
        }

        /**
         * <code>int64 uid = 2;</code>
         */
        private void clearUid() {

            uid_ = 0L;
        }

        public static final int OPTMICTYPE_FIELD_NUMBER = 3;
        /**
         * Raw enum number for field 3. 0 is UP_MIC and also the default, so an UP_MIC value is
         * never written and a reader cannot tell it from an unset field.
         */
        public int optMicType_;

        /**
         * <code>.OptMicType optMicType = 3;</code>
         */
        public int getOptMicTypeValue() {
            return optMicType_;
        }

        /**
         * <code>.OptMicType optMicType = 3;</code>
         */
        public OptMicType getOptMicType() {
            // A raw 3 maps to KICK_MIC; a raw 12 has no constant and is reported as UNRECOGNIZED.
            OptMicType result = OptMicType.forNumber(optMicType_);
            return result == null ? OptMicType.UNRECOGNIZED : result;
        }

        /**
         * <code>.OptMicType optMicType = 3;</code>
         */
        private void setOptMicTypeValue(int value) {
            // Stores any int; numbers that forNumber cannot map are still written.
            optMicType_ = value;
        }

        /**
         * <code>.OptMicType optMicType = 3;</code>
         */
        private void setOptMicType(OptMicType value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stores the constant's number; for UNRECOGNIZED that is -1.
            optMicType_ = value.getNumber();
        }

        /**
         * <code>.OptMicType optMicType = 3;</code>
         */
        private void clearOptMicType() {

            // 0 is UP_MIC, so after clearing, getOptMicType returns UP_MIC.
            optMicType_ = 0;
        }

        public static YypOptMicBC parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parsing an empty input gives msg "", uid 0 and optMicType UP_MIC.
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static YypOptMicBC parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static YypOptMicBC parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static YypOptMicBC parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static YypOptMicBC parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static YypOptMicBC parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static YypOptMicBC parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static YypOptMicBC parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static YypOptMicBC parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static YypOptMicBC parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(YypOptMicBC prototype) {
            // Copies the prototype's non-default fields into an empty builder, which reproduces
            // the prototype.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // For example, msg "ok" (1 + 1 + 2), uid 42 (1 + 1) and optMicType 6 (1 + 1) add up to
            // 8 bytes.
            if (!msg_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, getMsg());
            }
            if (uid_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, uid_);
            }
            // Compares against the number of UP_MIC, which is 0, so only non-zero types are
            // counted.
            if (optMicType_ != OptMicType.UP_MIC.getNumber()) {
                size += CodedOutputStream.computeEnumSize(3, optMicType_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Same field order and skip tests as getSerializedSize.
            if (!msg_.isEmpty()) {
                output.writeString(1, getMsg());
            }
            if (uid_ != 0L) {
                output.writeInt64(2, uid_);
            }
            if (optMicType_ != OptMicType.UP_MIC.getNumber()) {
                output.writeEnum(3, optMicType_);
            }
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        YypOptMicBC, Builder> implements
                YypOptMicBCOrBuilder {
            // Construct using YypOptMicBC.newBuilder()
            private Builder() {
                // Builder wrapping DEFAULT_INSTANCE until the first change.
                super(DEFAULT_INSTANCE);
            }

            /**
             * <pre>
             * 返回消息
             * </pre>
             *
             * <code>string msg = 1;</code>
             */
            public String getMsg() {
                // Returns the builder instance's current text.
                return instance.getMsg();
            }

            /**
             * <pre>
             * 返回消息
             * </pre>
             *
             * <code>string msg = 1;</code>
             */

            public ByteString getMsgBytes() {
                // Encodes the builder's current text to UTF-8.
                return instance.getMsgBytes();
            }

            /**
             * <pre>
             * 返回消息
             * </pre>
             *
             * <code>string msg = 1;</code>
             */
            public Builder setMsg(
                    String value) {
                copyOnWrite();
                // A null text throws NullPointerException; the builder's value stays the same.
                instance.setMsg(value);
                return this;
            }

            /**
             * <pre>
             * 返回消息
             * </pre>
             *
             * <code>string msg = 1;</code>
             */
            public Builder clearMsg() {
                copyOnWrite();
                // Sets the text back to "" on a fresh copy.
                instance.clearMsg();
                return this;
            }

            /**
             * <pre>
             * 返回消息
             * </pre>
             *
             * <code>string msg = 1;</code>
             */
            public Builder setMsgBytes(
                    ByteString value) {
                copyOnWrite();
                // Validates UTF-8 and decodes before storing.
                instance.setMsgBytes(value);
                return this;
            }

            /**
             * <code>int64 uid = 2;</code>
             */
            public long getUid() {
                return instance.getUid();
            }

            /**
             * <code>int64 uid = 2;</code>
             */
            public Builder setUid(long value) {
                copyOnWrite();
                // Any long, including 0, which is the same as clearUid.
                instance.setUid(value);
                return this;
            }

            /**
             * <code>int64 uid = 2;</code>
             */
            public Builder clearUid() {
                copyOnWrite();
                // Resets uid to 0 on the builder's copy.
                instance.clearUid();
                return this;
            }

            /**
             * <code>.OptMicType optMicType = 3;</code>
             */
            public int getOptMicTypeValue() {
                // Returns the raw number, including unknown numbers.
                return instance.getOptMicTypeValue();
            }

            /**
             * <code>.OptMicType optMicType = 3;</code>
             */
            public Builder setOptMicTypeValue(int value) {
                copyOnWrite();
                // Raw numbers such as 9 pass through unchecked and are serialized; getOptMicType
                // then reports UNRECOGNIZED.
                instance.setOptMicTypeValue(value);
                return this;
            }

            /**
             * <code>.OptMicType optMicType = 3;</code>
             */
            public OptMicType getOptMicType() {
                // Maps the raw number to a constant or UNRECOGNIZED.
                return instance.getOptMicType();
            }

            /**
             * <code>.OptMicType optMicType = 3;</code>
             */
            public Builder setOptMicType(OptMicType value) {
                copyOnWrite();
                // A null constant throws NullPointerException.
                instance.setOptMicType(value);
                return this;
            }

            /**
             * <code>.OptMicType optMicType = 3;</code>
             */
            public Builder clearOptMicType() {
                copyOnWrite();
                // Sets the number to 0, which getOptMicType reports as UP_MIC.
                instance.clearOptMicType();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Dispatch for this message; only VISIT and MERGE_FROM_STREAM touch fields.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new YypOptMicBC();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze, since every field is a primitive or a String.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    YypOptMicBC other = (YypOptMicBC) arg1;
                    // Merging keeps our text when other's text is empty.
                    msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                            !other.msg_.isEmpty(), other.msg_);
                    uid_ = visitor.visitLong(uid_ != 0L, uid_,
                            other.uid_ != 0L, other.uid_);
                    // A merge cannot replace a non-zero type with UP_MIC, because UP_MIC is 0 and
                    // 0 counts as absent: our KICK_MIC merged with other's UP_MIC stays KICK_MIC.
                    optMicType_ = visitor.visitInt(optMicType_ != 0, optMicType_,
                            other.optMicType_ != 0, other.optMicType_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Expected tags are 10 (msg), 16 (uid) and 24 (optMicType); all others
                            // are skipped.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    // Tag 10 is field 1 length-delimited; invalid UTF-8 aborts the
                                    // parse.
                                    String s = input.readStringRequireUtf8();

                                    msg_ = s;
                                    break;
                                }
                                case 16: {

                                    // Tag 16 is field 2 as a varint.
                                    uid_ = input.readInt64();
                                    break;
                                }
                                case 24: {
                                    // Tag 24 is field 3. The number is stored raw, so unknown
                                    // types are kept.
                                    int rawValue = input.readEnum();

                                    optMicType_ = rawValue;
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Rethrows with the partly filled notice attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // We need to double check that parser isn't null because we try to avoid
                    // a synchronized block.
                    if (PARSER == null) {
                        // Creates the parser only once, under the class lock.
                        synchronized (YypOptMicBC.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static final YypOptMicBC DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new YypOptMicBC();
            // Shared frozen default: msg "", uid 0, type UP_MIC.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static YypOptMicBC getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until first requested.
         */
        public static volatile Parser<YypOptMicBC> PARSER;

        public static Parser<YypOptMicBC> parser() {
            // The first call creates PARSER through GET_PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read interface for an operation request: two user ids, an int32 mid and an operation type.
     */
    public interface YypOptMicReqOrBuilder extends MessageLiteOrBuilder {

        /**
         * <pre>
         * 操作人
         * </pre>
         *
         * <code>int64 fromUid = 1;</code>
         */
        long getFromUid();

        /**
         * <pre>
         * 被操作人
         * </pre>
         *
         * <code>int64 toUid = 2;</code>
         */
        long getToUid();

        /**
         * <pre>
         * mic id
         * </pre>
         *
         * <code>int32 mid = 3;</code>
         */
        int getMid();

        /**
         * <code>.OptMicType optMicType = 4;</code>
         */
        int getOptMicTypeValue();

        /**
         * <code>.OptMicType optMicType = 4;</code>
         */
        OptMicType getOptMicType();
    }

    /**
     * Four scalar fields numbered 1 to 4. No code here relates fromUid, toUid or mid to any list
     * of Mic records.
     */
    public static final class YypOptMicReq extends
            GeneratedMessageLite<
                    YypOptMicReq, YypOptMicReq.Builder> implements
            YypOptMicReqOrBuilder {

        public static final int FROMUID_FIELD_NUMBER = 1;
        /**
         * Field 1, tag 8; 0 means absent.
         */
        public long fromUid_;

        /**
         * <pre>
         * 操作人
         * </pre>
         *
         * <code>int64 fromUid = 1;</code>
         */
        public long getFromUid() {
            // Returns 0 when fromUid was not sent.
            return fromUid_;
        }

        /**
         * <pre>
         * 操作人
         * </pre>
         *
         * <code>int64 fromUid = 1;</code>
         */
        private void setFromUid(long value) {

            // Private; reachable only through the builder after copyOnWrite.
            fromUid_ = value;
        }

        /**
         * <pre>
         * 操作人
         * </pre>
         *
         * <code>int64 fromUid = 1;</code>
         */
        private void clearFromUid() {

            fromUid_ = 0L;
        }

        public static final int TOUID_FIELD_NUMBER = 2;
        /**
         * Field 2, tag 16; it is a separate field from fromUid and may hold the same value.
         */
        public long toUid_;

        /**
         * <pre>
         * 被操作人
         * </pre>
         *
         * <code>int64 toUid = 2;</code>
         */
        public long getToUid() {
            // Returns 0 when toUid was not sent.
            return toUid_;
        }

        /**
         * <pre>
         * 被操作人
         * </pre>
         *
         * <code>int64 toUid = 2;</code>
         */
        private void setToUid(long value) {

            toUid_ = value;
        }

        /**
         * <pre>
         * 被操作人
         * </pre>
         *
         * <code>int64 toUid = 2;</code>
         */
        private void clearToUid() {

            toUid_ = 0L;
        }

        public static final int MID_FIELD_NUMBER = 3;
        /**
         * 32-bit here, like Mic's mid, but placed at field 3 of this message.
         */
        public int mid_;

        /**
         * <pre>
         * mic id
         * </pre>
         *
         * <code>int32 mid = 3;</code>
         */
        public int getMid() {
            // Returns the raw int32; no range is enforced.
            return mid_;
        }

        /**
         * <pre>
         * mic id
         * </pre>
         *
         * <code>int32 mid = 3;</code>
         */
        private void setMid(int value) {

            mid_ = value;
        }

        /**
         * <pre>
         * mic id
         * </pre>
         *
         * <code>int32 mid = 3;</code>
         */
        private void clearMid() {

            mid_ = 0;
        }

        public static final int OPTMICTYPE_FIELD_NUMBER = 4;
        /**
         * Field 4, so its tag is 32 (4 × 8 + 0).
         */
        public int optMicType_;

        /**
         * <code>.OptMicType optMicType = 4;</code>
         */
        public int getOptMicTypeValue() {
            return optMicType_;
        }

        /**
         * <code>.OptMicType optMicType = 4;</code>
         */
        public OptMicType getOptMicType() {
            // Maps the raw number; for example, 6 gives BANNED_MIC and 20 gives UNRECOGNIZED.
            OptMicType result = OptMicType.forNumber(optMicType_);
            return result == null ? OptMicType.UNRECOGNIZED : result;
        }

        /**
         * <code>.OptMicType optMicType = 4;</code>
         */
        private void setOptMicTypeValue(int value) {
            // Stores any number without checking.
            optMicType_ = value;
        }

        /**
         * <code>.OptMicType optMicType = 4;</code>
         */
        private void setOptMicType(OptMicType value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stores the constant's number after the null check.
            optMicType_ = value.getNumber();
        }

        /**
         * <code>.OptMicType optMicType = 4;</code>
         */
        private void clearOptMicType() {

            // Resets to 0, which is UP_MIC.
            optMicType_ = 0;
        }

        public static YypOptMicReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parsing empty input yields all zeros and UP_MIC.
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static YypOptMicReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static YypOptMicReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static YypOptMicReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static YypOptMicReq parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static YypOptMicReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static YypOptMicReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static YypOptMicReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static YypOptMicReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static YypOptMicReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(YypOptMicReq prototype) {
            // Copies the prototype's non-zero fields into an empty builder.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // fromUid 1, toUid 2, mid 3 and KICK_MIC (3) take 2 bytes each, 8 in total; with
            // UP_MIC the last field is skipped and the total is 6.
            if (fromUid_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, fromUid_);
            }
            if (toUid_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, toUid_);
            }
            if (mid_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, mid_);
            }
            if (optMicType_ != OptMicType.UP_MIC.getNumber()) {
                size += CodedOutputStream.computeEnumSize(4, optMicType_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes the same four tests in the same order as getSerializedSize.
            if (fromUid_ != 0L) {
                output.writeInt64(1, fromUid_);
            }
            if (toUid_ != 0L) {
                output.writeInt64(2, toUid_);
            }
            if (mid_ != 0) {
                output.writeInt32(3, mid_);
            }
            if (optMicType_ != OptMicType.UP_MIC.getNumber()) {
                output.writeEnum(4, optMicType_);
            }
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        YypOptMicReq, Builder> implements
                YypOptMicReqOrBuilder {
            // Construct using YypOptMicReq.newBuilder()
            private Builder() {
                // Builder wrapping DEFAULT_INSTANCE until the first change.
                super(DEFAULT_INSTANCE);
            }

            /**
             * <pre>
             * 操作人
             * </pre>
             *
             * <code>int64 fromUid = 1;</code>
             */
            public long getFromUid() {
                // Returns the builder instance's fromUid.
                return instance.getFromUid();
            }

            /**
             * <pre>
             * 操作人
             * </pre>
             *
             * <code>int64 fromUid = 1;</code>
             */
            public Builder setFromUid(long value) {
                copyOnWrite();
                // Sets field 1; 0 leaves it off the wire.
                instance.setFromUid(value);
                return this;
            }

            /**
             * <pre>
             * 操作人
             * </pre>
             *
             * <code>int64 fromUid = 1;</code>
             */
            public Builder clearFromUid() {
                copyOnWrite();
                // Resets fromUid to 0 on the builder's own copy.
                instance.clearFromUid();
                return this;
            }

            /**
             * <pre>
             * 被操作人
             * </pre>
             *
             * <code>int64 toUid = 2;</code>
             */
            public long getToUid() {
                // Returns the builder instance's toUid.
                return instance.getToUid();
            }

            /**
             * <pre>
             * 被操作人
             * </pre>
             *
             * <code>int64 toUid = 2;</code>
             */
            public Builder setToUid(long value) {
                copyOnWrite();
                // Sets field 2; negative ids cost ten bytes.
                instance.setToUid(value);
                return this;
            }

            /**
             * <pre>
             * 被操作人
             * </pre>
             *
             * <code>int64 toUid = 2;</code>
             */
            public Builder clearToUid() {
                copyOnWrite();
                // Resets toUid to 0.
                instance.clearToUid();
                return this;
            }

            /**
             * <pre>
             * mic id
             * </pre>
             *
             * <code>int32 mid = 3;</code>
             */
            public int getMid() {
                // Returns the builder instance's mid.
                return instance.getMid();
            }

            /**
             * <pre>
             * mic id
             * </pre>
             *
             * <code>int32 mid = 3;</code>
             */
            public Builder setMid(int value) {
                copyOnWrite();
                // Sets field 3, a 32-bit value.
                instance.setMid(value);
                return this;
            }

            /**
             * <pre>
             * mic id
             * </pre>
             *
             * <code>int32 mid = 3;</code>
             */
            public Builder clearMid() {
                copyOnWrite();
                // Resets mid to 0.
                instance.clearMid();
                return this;
            }

            /**
             * <code>.OptMicType optMicType = 4;</code>
             */
            public int getOptMicTypeValue() {
                // Returns the raw number, known or not.
                return instance.getOptMicTypeValue();
            }

            /**
             * <code>.OptMicType optMicType = 4;</code>
             */
            public Builder setOptMicTypeValue(int value) {
                copyOnWrite();
                // Unknown numbers are stored and sent unchanged.
                instance.setOptMicTypeValue(value);
                return this;
            }

            /**
             * <code>.OptMicType optMicType = 4;</code>
             */
            public OptMicType getOptMicType() {
                // Maps the raw number to a constant or UNRECOGNIZED.
                return instance.getOptMicType();
            }

            /**
             * <code>.OptMicType optMicType = 4;</code>
             */
            public Builder setOptMicType(OptMicType value) {
                copyOnWrite();
                // A null constant throws NullPointerException.
                instance.setOptMicType(value);
                return this;
            }

            /**
             * <code>.OptMicType optMicType = 4;</code>
             */
            public Builder clearOptMicType() {
                copyOnWrite();
                // Sets UP_MIC (0), which is omitted from the output.
                instance.clearOptMicType();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Dispatch for the request; only VISIT and MERGE_FROM_STREAM touch fields.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new YypOptMicReq();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // No collections, so nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    YypOptMicReq other = (YypOptMicReq) arg1;
                    // Each id keeps its own value when other's id is 0.
                    fromUid_ = visitor.visitLong(fromUid_ != 0L, fromUid_,
                            other.fromUid_ != 0L, other.fromUid_);
                    toUid_ = visitor.visitLong(toUid_ != 0L, toUid_,
                            other.toUid_ != 0L, other.toUid_);
                    mid_ = visitor.visitInt(mid_ != 0, mid_,
                            other.mid_ != 0, other.mid_);
                    // Same zero rule as YypOptMicBC: a merge never replaces a set type with
                    // UP_MIC.
                    optMicType_ = visitor.visitInt(optMicType_ != 0, optMicType_,
                            other.optMicType_ != 0, other.optMicType_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Expected tags are 8, 16, 24 and 32, one per field; unknown tags are
                            // skipped.
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {

                                    // Tag 8, field 1 as a 64-bit varint.
                                    fromUid_ = input.readInt64();
                                    break;
                                }
                                case 16: {

                                    // Tag 16, field 2 as a 64-bit varint.
                                    toUid_ = input.readInt64();
                                    break;
                                }
                                case 24: {

                                    // Tag 24, field 3 as a 32-bit varint.
                                    mid_ = input.readInt32();
                                    break;
                                }
                                case 32: {
                                    // Tag 32, field 4; stored raw without validation.
                                    int rawValue = input.readEnum();

                                    optMicType_ = rawValue;
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Rethrows with the partly read request attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // We need to double check that parser isn't null because we try to avoid
                    // a synchronized block.
                    if (PARSER == null) {
                        // Creates the parser only once, under the class lock.
                        synchronized (YypOptMicReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static final YypOptMicReq DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new YypOptMicReq();
            // Frozen all-zero default request.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static YypOptMicReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until first requested.
         */
        public static volatile Parser<YypOptMicReq> PARSER;

        public static Parser<YypOptMicReq> parser() {
            // The first call creates PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read interface for a reply holding at most one Mic. hasMic tells an absent record apart from
     * a record whose fields are all default.
     */
    public interface YypOptMicRespOrBuilder extends MessageLiteOrBuilder {

        /**
         * <code>.Mic mic = 1;</code>
         */
        boolean hasMic();

        /**
         * <code>.Mic mic = 1;</code>
         */
        Mic getMic();
    }

    /**
     * Wraps a single optional Mic in field 1. Presence is tracked by whether mic_ is non-null, not
     * by the record's field values.
     */
    public static final class YypOptMicResp extends
            GeneratedMessageLite<
                    YypOptMicResp, YypOptMicResp.Builder> implements
            YypOptMicRespOrBuilder {

        public static final int MIC_FIELD_NUMBER = 1;
        /**
         * null means absent. The getter substitutes Mic's default instance, so callers never see
         * null.
         */
        public Mic mic_;

        /**
         * <code>.Mic mic = 1;</code>
         */
        public boolean hasMic() {
            // True even when the stored Mic has only default fields, because presence depends on
            // the reference, not the content. Such a record is still written as tag 10 with length
            // 0, which takes 2 bytes.
            return mic_ != null;
        }

        /**
         * <code>.Mic mic = 1;</code>
         */
        public Mic getMic() {
            // Returns the default Mic when none is set; check hasMic to tell the two cases apart.
            return mic_ == null ? Mic.getDefaultInstance() : mic_;
        }

        /**
         * <code>.Mic mic = 1;</code>
         */
        private void setMic(Mic value) {
            // Rejects null; to remove the record, use clearMic.
            if (value == null) {
                throw new NullPointerException();
            }
            mic_ = value;
        }

        /**
         * <code>.Mic mic = 1;</code>
         */
        private void setMic(
                Mic.Builder builderForValue) {
            // Builds the builder now, so later changes to that builder are not seen here.
            mic_ = builderForValue.build();
        }

        /**
         * <code>.Mic mic = 1;</code>
         */
        private void mergeMic(Mic value) {
            // If a non-default record is already present, builds a copy of it merged with value,
            // where value's non-default fields win and ext pairs are combined; otherwise value
            // replaces the current record outright. For example, a current record with mid 2 and
            // uid 9, merged with value mid 5, gives mid 5 and uid 9.
            if (mic_ != null &&
                    mic_ != Mic.getDefaultInstance()) {
                mic_ =
                        Mic.newBuilder(mic_).mergeFrom(value).buildPartial();
            } else {
                mic_ = value;
            }
        }

        /**
         * <code>.Mic mic = 1;</code>
         */
        private void clearMic() {
            // Sets the reference back to null, so hasMic becomes false and field 1 is no longer
            // written.
            mic_ = null;
        }

        public static YypOptMicResp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Input without tag 10 parses to a reply with no record.
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static YypOptMicResp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static YypOptMicResp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static YypOptMicResp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static YypOptMicResp parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static YypOptMicResp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static YypOptMicResp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static YypOptMicResp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static YypOptMicResp parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static YypOptMicResp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(YypOptMicResp prototype) {
            // Copies the prototype's record, if any, into an empty builder.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Counts the tag, the length varint and the nested record's own size, only when a
            // record is present. A Mic of 12 bytes adds 1 + 1 + 12 = 14.
            if (mic_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getMic());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes the record as a nested length-delimited message. An empty default record is
            // written when it was explicitly set.
            if (mic_ != null) {
                output.writeMessage(1, getMic());
            }
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        YypOptMicResp, Builder> implements
                YypOptMicRespOrBuilder {
            // Construct using YypOptMicResp.newBuilder()
            private Builder() {
                // Builder wrapping DEFAULT_INSTANCE, which has no record.
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>.Mic mic = 1;</code>
             */
            public boolean hasMic() {
                // Reflects setMic, mergeMic and clearMic calls made so far.
                return instance.hasMic();
            }

            /**
             * <code>.Mic mic = 1;</code>
             */
            public Mic getMic() {
                // Returns the default Mic when no record is set.
                return instance.getMic();
            }

            /**
             * <code>.Mic mic = 1;</code>
             */
            public Builder setMic(Mic value) {
                copyOnWrite();
                // Replaces any earlier record on the builder's copy.
                instance.setMic(value);
                return this;
            }

            /**
             * <code>.Mic mic = 1;</code>
             */
            public Builder setMic(
                    Mic.Builder builderForValue) {
                copyOnWrite();
                // Builds builderForValue and stores the result.
                instance.setMic(builderForValue);
                return this;
            }

            /**
             * <code>.Mic mic = 1;</code>
             */
            public Builder mergeMic(Mic value) {
                copyOnWrite();
                // Combines value with the existing record, as described at the message's mergeMic.
                instance.mergeMic(value);
                return this;
            }

            /**
             * <code>.Mic mic = 1;</code>
             */
            public Builder clearMic() {
                copyOnWrite();
                // Sets the builder's record back to absent.
                instance.clearMic();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Dispatch for the single-record reply.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new YypOptMicResp();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // This message holds no collections of its own, so there is nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    YypOptMicResp other = (YypOptMicResp) arg1;
                    // A merge takes whichever side has a record; when both have one, they are
                    // merged field by field, with other's non-default values winning.
                    mic_ = visitor.visitMessage(mic_, other.mic_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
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
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    // A second occurrence of field 1 is merged into the first
                                    // rather than replacing it. The existing record becomes a
                                    // builder, the new one is parsed, and the two are combined
                                    // with the new one's non-default values winning.
                                    Mic.Builder subBuilder = null;
                                    if (mic_ != null) {
                                        subBuilder = mic_.toBuilder();
                                    }
                                    mic_ = input.readMessage(Mic.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(mic_);
                                        mic_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Rethrows with the partly read reply attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // We need to double check that parser isn't null because we try to avoid
                    // a synchronized block.
                    if (PARSER == null) {
                        // Creates the parser only once, under the class lock.
                        synchronized (YypOptMicResp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static final YypOptMicResp DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new YypOptMicResp();
            // Frozen default with no record set.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static YypOptMicResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until first requested.
         */
        public static volatile Parser<YypOptMicResp> PARSER;

        public static Parser<YypOptMicResp> parser() {
            // The first call creates PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read interface for a request with a single 64-bit id.
     */
    public interface YypGetChannelMicListReqOrBuilder extends MessageLiteOrBuilder {

        /**
         * <code>int64 uid = 1;</code>
         */
        long getUid();
    }

    /**
     * Request with a single field, uid (1). A zero uid serializes to zero bytes.
     */
    public static final class YypGetChannelMicListReq extends
            GeneratedMessageLite<
                    YypGetChannelMicListReq, YypGetChannelMicListReq.Builder> implements
            YypGetChannelMicListReqOrBuilder {

        public static final int UID_FIELD_NUMBER = 1;
        /**
         * Field 1, tag 8.
         */
        public long uid_;

        /**
         * <code>int64 uid = 1;</code>
         */
        public long getUid() {
            // Returns 0 when uid was not sent.
            return uid_;
        }

        /**
         * <code>int64 uid = 1;</code>
         */
        private void setUid(long value) {

            // Private; reachable only through the builder.
            uid_ = value;
        }

        /**
         * <code>int64 uid = 1;</code>
         */
        private void clearUid() {

            // Resets to 0, leaving an empty encoding.
            uid_ = 0L;
        }

        public static YypGetChannelMicListReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // An empty byte array parses to a request with uid 0, the same contents as the default
            // instance.
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static YypGetChannelMicListReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static YypGetChannelMicListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static YypGetChannelMicListReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static YypGetChannelMicListReq parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static YypGetChannelMicListReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static YypGetChannelMicListReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static YypGetChannelMicListReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static YypGetChannelMicListReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static YypGetChannelMicListReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(YypGetChannelMicListReq prototype) {
            // Copies a non-zero uid from the prototype.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // uid 1 takes 2 bytes; uid -1 takes 11, the tag plus a ten-byte varint.
            if (uid_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, uid_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes uid only when it is non-zero, matching the size computation.
            if (uid_ != 0L) {
                output.writeInt64(1, uid_);
            }
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        YypGetChannelMicListReq, Builder> implements
                YypGetChannelMicListReqOrBuilder {
            // Construct using YypGetChannelMicListReq.newBuilder()
            private Builder() {
                // Builder wrapping DEFAULT_INSTANCE until the first change.
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>int64 uid = 1;</code>
             */
            public long getUid() {
                // Returns the builder instance's uid.
                return instance.getUid();
            }

            /**
             * <code>int64 uid = 1;</code>
             */
            public Builder setUid(long value) {
                // copyOnWrite runs before the private setter changes the builder's copy.
                copyOnWrite();
                instance.setUid(value);
                return this;
            }

            /**
             * <code>int64 uid = 1;</code>
             */
            public Builder clearUid() {
                copyOnWrite();
                // Resets uid to 0 on the builder's copy.
                instance.clearUid();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Dispatch for the single-id request.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new YypGetChannelMicListReq();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // A single primitive field, so nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    YypGetChannelMicListReq other = (YypGetChannelMicListReq) arg1;
                    // A non-zero uid in other replaces ours during a merge.
                    uid_ = visitor.visitLong(uid_ != 0L, uid_,
                            other.uid_ != 0L, other.uid_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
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
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is field 1 as a varint; if it repeats, the last value
                                // wins.
                                case 8: {

                                    uid_ = input.readInt64();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Rethrows with the partly read request attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // We need to double check that parser isn't null because we try to avoid
                    // a synchronized block.
                    if (PARSER == null) {
                        // Creates the parser only once, under the class lock.
                        synchronized (YypGetChannelMicListReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static final YypGetChannelMicListReq DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new YypGetChannelMicListReq();
            // Frozen default with uid 0.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static YypGetChannelMicListReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until first requested.
         */
        public static volatile Parser<YypGetChannelMicListReq> PARSER;

        public static Parser<YypGetChannelMicListReq> parser() {
            // The first call creates PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read interface for a reply carrying only a list of Mic records.
     */
    public interface YypGetChannelMicListRespOrBuilder extends MessageLiteOrBuilder {

        /**
         * <code>repeated .Mic mic = 1;</code>
         */
        java.util.List<Mic>
        getMicList();

        /**
         * <code>repeated .Mic mic = 1;</code>
         */
        Mic getMic(int index);

        /**
         * <code>repeated .Mic mic = 1;</code>
         */
        int getMicCount();
    }

    /**
     * Reply carrying only a repeated list of Mic records in field 1. Its list handling matches
     * YypMicListBC, but it has no timestamp.
     */
    public static final class YypGetChannelMicListResp extends
            GeneratedMessageLite<
                    YypGetChannelMicListResp, YypGetChannelMicListResp.Builder> implements
            YypGetChannelMicListRespOrBuilder {

        public static final int MIC_FIELD_NUMBER = 1;
        /**
         * Starts as the shared empty list; it is copied before the first change and frozen by
         * MAKE_IMMUTABLE.
         */
        public Internal.ProtobufList<Mic> mic_ =
                emptyProtobufList();

        /**
         * <code>repeated .Mic mic = 1;</code>
         */

        public java.util.List<Mic> getMicList() {
            // Returns the internal list; on a built message it rejects changes.
            return mic_;
        }

        /**
         * <code>repeated .Mic mic = 1;</code>
         */

        public java.util.List<? extends MicOrBuilder>
        getMicOrBuilderList() {
            // Same list, typed as the read interface.
            return mic_;
        }

        /**
         * <code>repeated .Mic mic = 1;</code>
         */

        public int getMicCount() {
            // Number of records in the list.
            return mic_.size();
        }

        /**
         * <code>repeated .Mic mic = 1;</code>
         */

        public Mic getMic(int index) {
            // The index must lie from 0 to getMicCount() - 1.
            return mic_.get(index);
        }

        public MicOrBuilder getMicOrBuilder(
                int index) {
            // Same element as getMic, typed as the read interface.
            return mic_.get(index);
        }

        private void ensureMicIsMutable() {
            // Copies an empty or frozen list before any change, so add, set and remove do not
            // throw.
            if (!mic_.isModifiable()) {
                mic_ =
                        GeneratedMessageLite.mutableCopy(mic_);
            }
        }

        /**
         * <code>repeated .Mic mic = 1;</code>
         */
        private void setMic(
                int index, Mic value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMicIsMutable();
            // Replaces an existing element; the list does not grow.
            mic_.set(index, value);
        }

        /**
         * <code>repeated .Mic mic = 1;</code>
         */
        private void setMic(
                int index, Mic.Builder builderForValue) {
            ensureMicIsMutable();
            // Builds the builder now and stores the frozen result.
            mic_.set(index, builderForValue.build());
        }

        /**
         * <code>repeated .Mic mic = 1;</code>
         */
        private void addMic(Mic value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMicIsMutable();
            // Appends after the null check.
            mic_.add(value);
        }

        /**
         * <code>repeated .Mic mic = 1;</code>
         */
        private void addMic(
                int index, Mic value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMicIsMutable();
            // Inserts at index and shifts later elements right; index equal to the size appends.
            mic_.add(index, value);
        }

        /**
         * <code>repeated .Mic mic = 1;</code>
         */
        private void addMic(
                Mic.Builder builderForValue) {
            ensureMicIsMutable();
            // Builds and appends.
            mic_.add(builderForValue.build());
        }

        /**
         * <code>repeated .Mic mic = 1;</code>
         */
        private void addMic(
                int index, Mic.Builder builderForValue) {
            ensureMicIsMutable();
            // Builds and inserts at index.
            mic_.add(index, builderForValue.build());
        }

        /**
         * <code>repeated .Mic mic = 1;</code>
         */
        private void addAllMic(
                Iterable<? extends Mic> values) {
            ensureMicIsMutable();
            // Appends all given records in iteration order.
            AbstractMessageLite.addAll(
                    values, mic_);
        }

        /**
         * <code>repeated .Mic mic = 1;</code>
         */
        private void clearMic() {
            // Points back to the shared empty list, leaving any list held by a built message
            // unchanged.
            mic_ = emptyProtobufList();
        }

        /**
         * <code>repeated .Mic mic = 1;</code>
         */
        private void removeMic(int index) {
            ensureMicIsMutable();
            // Removes one record and shifts the rest left.
            mic_.remove(index);
        }

        public static YypGetChannelMicListResp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // An empty input gives an empty list.
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static YypGetChannelMicListResp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static YypGetChannelMicListResp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static YypGetChannelMicListResp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static YypGetChannelMicListResp parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static YypGetChannelMicListResp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static YypGetChannelMicListResp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static YypGetChannelMicListResp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static YypGetChannelMicListResp parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static YypGetChannelMicListResp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(YypGetChannelMicListResp prototype) {
            // Appends the prototype's records, in order, to an empty builder.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Three records of 10 bytes each add 3 × (1 + 1 + 10) = 36.
            for (int i = 0; i < mic_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, mic_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes records in list order, each as tag 10 plus length and body.
            for (int i = 0; i < mic_.size(); i++) {
                output.writeMessage(1, mic_.get(i));
            }
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        YypGetChannelMicListResp, Builder> implements
                YypGetChannelMicListRespOrBuilder {
            // Construct using YypGetChannelMicListResp.newBuilder()
            private Builder() {
                // Builder wrapping DEFAULT_INSTANCE until the first change.
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>repeated .Mic mic = 1;</code>
             */

            public java.util.List<Mic> getMicList() {
                // Unmodifiable view; change the list only through the builder methods.
                return Collections.unmodifiableList(
                        instance.getMicList());
            }

            /**
             * <code>repeated .Mic mic = 1;</code>
             */

            public int getMicCount() {
                // Count of records in the builder's current list.
                return instance.getMicCount();
            }

            /**
             * <code>repeated .Mic mic = 1;</code>
             */

            public Mic getMic(int index) {
                // Reads from the builder's current list.
                return instance.getMic(index);
            }

            /**
             * <code>repeated .Mic mic = 1;</code>
             */
            public Builder setMic(
                    int index, Mic value) {
                copyOnWrite();
                // Replaces an existing record on the builder's own copy.
                instance.setMic(index, value);
                return this;
            }

            /**
             * <code>repeated .Mic mic = 1;</code>
             */
            public Builder setMic(
                    int index, Mic.Builder builderForValue) {
                copyOnWrite();
                // Builds builderForValue and replaces the element at index.
                instance.setMic(index, builderForValue);
                return this;
            }

            /**
             * <code>repeated .Mic mic = 1;</code>
             */
            public Builder addMic(Mic value) {
                copyOnWrite();
                // A null record throws NullPointerException; the list stays as it was.
                instance.addMic(value);
                return this;
            }

            /**
             * <code>repeated .Mic mic = 1;</code>
             */
            public Builder addMic(
                    int index, Mic value) {
                copyOnWrite();
                // Inserts at the given index in the builder's list.
                instance.addMic(index, value);
                return this;
            }

            /**
             * <code>repeated .Mic mic = 1;</code>
             */
            public Builder addMic(
                    Mic.Builder builderForValue) {
                copyOnWrite();
                // Builds and appends.
                instance.addMic(builderForValue);
                return this;
            }

            /**
             * <code>repeated .Mic mic = 1;</code>
             */
            public Builder addMic(
                    int index, Mic.Builder builderForValue) {
                copyOnWrite();
                // Builds and inserts at index.
                instance.addMic(index, builderForValue);
                return this;
            }

            /**
             * <code>repeated .Mic mic = 1;</code>
             */
            public Builder addAllMic(
                    Iterable<? extends Mic> values) {
                copyOnWrite();
                // Appends every given record.
                instance.addAllMic(values);
                return this;
            }

            /**
             * <code>repeated .Mic mic = 1;</code>
             */
            public Builder clearMic() {
                copyOnWrite();
                // Resets to the shared empty list.
                instance.clearMic();
                return this;
            }

            /**
             * <code>repeated .Mic mic = 1;</code>
             */
            public Builder removeMic(int index) {
                copyOnWrite();
                // Removes one record from the builder's copy.
                instance.removeMic(index);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Dispatch for the list reply.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new YypGetChannelMicListResp();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the record list so a built reply cannot be changed through
                    // getMicList.
                    mic_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    YypGetChannelMicListResp other = (YypGetChannelMicListResp) arg1;
                    // A merge appends other's records after ours.
                    mic_ = visitor.visitList(mic_, other.mic_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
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
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Each tag-10 entry is one Mic, appended in arrival order after
                                // the list is made modifiable.
                                case 10: {
                                    if (!mic_.isModifiable()) {
                                        mic_ =
                                                GeneratedMessageLite.mutableCopy(mic_);
                                    }
                                    // Parses one nested record, bounded by its length prefix.
                                    mic_.add(
                                            input.readMessage(Mic.parser(), extensionRegistry));
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Rethrows with the records read so far attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // We need to double check that parser isn't null because we try to avoid
                    // a synchronized block.
                    if (PARSER == null) {
                        // Creates the parser only once, under the class lock.
                        synchronized (YypGetChannelMicListResp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static final YypGetChannelMicListResp DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new YypGetChannelMicListResp();
            // Frozen default with an empty list.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static YypGetChannelMicListResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until first requested.
         */
        public static volatile Parser<YypGetChannelMicListResp> PARSER;

        public static Parser<YypGetChannelMicListResp> parser() {
            // The first call creates PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read interface for a two-field request whose mid is 64-bit.
     */
    public interface YypMicHeartReqOrBuilder extends MessageLiteOrBuilder {

        /**
         * <code>int64 uid = 1;</code>
         */
        long getUid();

        /**
         * <code>int64 mid = 2;</code>
         */
        long getMid();
    }

    /**
     * Carries uid (1) and mid (2). Here mid is an int64, so its getter and setter use long, unlike
     * the int mid of Mic and YypOptMicReq.
     */
    public static final class YypMicHeartReq extends
            GeneratedMessageLite<
                    YypMicHeartReq, YypMicHeartReq.Builder> implements
            YypMicHeartReqOrBuilder {

        public static final int UID_FIELD_NUMBER = 1;
        /**
         * Field 1, tag 8; 0 means absent.
         */
        public long uid_;

        /**
         * <code>int64 uid = 1;</code>
         */
        public long getUid() {
            // Returns 0 when uid was not sent.
            return uid_;
        }

        /**
         * <code>int64 uid = 1;</code>
         */
        private void setUid(long value) {

            // Private; reachable only through the builder.
            uid_ = value;
        }

        /**
         * <code>int64 uid = 1;</code>
         */
        private void clearUid() {

            uid_ = 0L;
        }

        public static final int MID_FIELD_NUMBER = 2;
        /**
         * Field 2, tag 16. Values above Integer.MAX_VALUE fit here.
         */
        public long mid_;

        /**
         * <code>int64 mid = 2;</code>
         */
        public long getMid() {
            // Returns the full 64-bit value.
            return mid_;
        }

        /**
         * <code>int64 mid = 2;</code>
         */
        private void setMid(long value) {

            // Private; reachable only through the builder.
            mid_ = value;
        }

        /**
         * <code>int64 mid = 2;</code>
         */
        private void clearMid() {

            // Resets to 0, which leaves field 2 off the wire.
            mid_ = 0L;
        }

        public static YypMicHeartReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // An empty input yields uid 0 and mid 0.
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static YypMicHeartReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static YypMicHeartReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static YypMicHeartReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static YypMicHeartReq parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static YypMicHeartReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static YypMicHeartReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static YypMicHeartReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static YypMicHeartReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static YypMicHeartReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(YypMicHeartReq prototype) {
            // Copies the prototype's non-zero fields.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // uid 1 and mid 2 take 2 bytes each, 4 in total.
            if (uid_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, uid_);
            }
            if (mid_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, mid_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Same order and tests as getSerializedSize.
            if (uid_ != 0L) {
                output.writeInt64(1, uid_);
            }
            if (mid_ != 0L) {
                output.writeInt64(2, mid_);
            }
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        YypMicHeartReq, Builder> implements
                YypMicHeartReqOrBuilder {
            // Construct using YypMicHeartReq.newBuilder()
            private Builder() {
                // Builder wrapping DEFAULT_INSTANCE until the first change.
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>int64 uid = 1;</code>
             */
            public long getUid() {
                // Returns the builder instance's uid.
                return instance.getUid();
            }

            /**
             * <code>int64 uid = 1;</code>
             */
            public Builder setUid(long value) {
                copyOnWrite();
                // Sets uid on the builder's own copy.
                instance.setUid(value);
                return this;
            }

            /**
             * <code>int64 uid = 1;</code>
             */
            public Builder clearUid() {
                copyOnWrite();
                // Resets uid to 0.
                instance.clearUid();
                return this;
            }

            /**
             * <code>int64 mid = 2;</code>
             */
            public long getMid() {
                // Returns the builder instance's 64-bit mid.
                return instance.getMid();
            }

            /**
             * <code>int64 mid = 2;</code>
             */
            public Builder setMid(long value) {
                copyOnWrite();
                // Takes a long; passing an int widens silently.
                instance.setMid(value);
                return this;
            }

            /**
             * <code>int64 mid = 2;</code>
             */
            public Builder clearMid() {
                copyOnWrite();
                // Resets mid to 0.
                instance.clearMid();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Dispatch for the two-field request.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new YypMicHeartReq();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Only primitives, so nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    YypMicHeartReq other = (YypMicHeartReq) arg1;
                    // A non-zero uid in other replaces ours during a merge.
                    uid_ = visitor.visitLong(uid_ != 0L, uid_,
                            other.uid_ != 0L, other.uid_);
                    // The same rule applies to mid: other's 0 keeps our value.
                    mid_ = visitor.visitLong(mid_ != 0L, mid_,
                            other.mid_ != 0L, other.mid_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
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
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is field 1 as a varint.
                                case 8: {

                                    uid_ = input.readInt64();
                                    break;
                                }
                                // Tag 16 is field 2, read as a 64-bit varint.
                                case 16: {

                                    mid_ = input.readInt64();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Rethrows with the partly read request attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // We need to double check that parser isn't null because we try to avoid
                    // a synchronized block.
                    if (PARSER == null) {
                        // Creates the parser only once, under the class lock.
                        synchronized (YypMicHeartReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static final YypMicHeartReq DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new YypMicHeartReq();
            // Frozen all-zero default.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static YypMicHeartReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until first requested.
         */
        public static volatile Parser<YypMicHeartReq> PARSER;

        public static Parser<YypMicHeartReq> parser() {
            // The first call creates PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Has no accessors, because the reply has no fields.
     */
    public interface YypMicHeartRespOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Empty message. It always serializes to zero bytes, and parsing skips every field that
     * arrives, so any well-formed input gives an instance equal to the default.
     */
    public static final class YypMicHeartResp extends
            GeneratedMessageLite<
                    YypMicHeartResp, YypMicHeartResp.Builder> implements
            YypMicHeartRespOrBuilder {

        public static YypMicHeartResp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Still reads and skips all input; malformed bytes are rejected even though no field
            // is kept.
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static YypMicHeartResp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static YypMicHeartResp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static YypMicHeartResp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static YypMicHeartResp parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static YypMicHeartResp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static YypMicHeartResp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static YypMicHeartResp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static YypMicHeartResp parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static YypMicHeartResp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(YypMicHeartResp prototype) {
            // There is nothing to copy, so the result equals newBuilder().
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Always 0; the cache stores 0 after the first call.
            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Writes nothing, which matches a serialized size of 0.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
        }

        /**
         * Has no setters; it can only build an empty message.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        YypMicHeartResp, Builder> implements
                YypMicHeartRespOrBuilder {
            // Construct using YypMicHeartResp.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Dispatch for the empty reply.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new YypMicHeartResp();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // No fields, so nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // No fields to visit; returns this unchanged for merge, equality and hashing.
                    Visitor visitor = (Visitor) arg0;
                    YypMicHeartResp other = (YypMicHeartResp) arg1;
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    // Only the end and skip cases exist, so every non-zero tag goes through
                    // skipField.
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Rethrows with the empty instance attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // We need to double check that parser isn't null because we try to avoid
                    // a synchronized block.
                    if (PARSER == null) {
                        // Creates the parser only once, under the class lock.
                        synchronized (YypMicHeartResp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static final YypMicHeartResp DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new YypMicHeartResp();
            // Frozen empty default.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static YypMicHeartResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until first requested.
         */
        public static volatile Parser<YypMicHeartResp> PARSER;

        public static Parser<YypMicHeartResp> parser() {
            // The first call creates PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read interface for a map from 64-bit keys to int values; the OrDefault and OrThrow lookups
     * take a primitive long key.
     */
    public interface YypMoveMicReqOrBuilder extends MessageLiteOrBuilder {

        /**
         * <pre>
         * 新的麦序列表 key 用户uid value mic id
         * </pre>
         *
         * <code>map&lt;int64, int32&gt; uidToPosition = 1;</code>
         */
        int getUidToPositionCount();

        /**
         * <pre>
         * 新的麦序列表 key 用户uid value mic id
         * </pre>
         *
         * <code>map&lt;int64, int32&gt; uidToPosition = 1;</code>
         */
        boolean containsUidToPosition(
                long key);

        /**
         * Use {@link #getUidToPositionMap()} instead.
         */
        @Deprecated
        Map<Long, Integer>
        getUidToPosition();

        /**
         * <pre>
         * 新的麦序列表 key 用户uid value mic id
         * </pre>
         *
         * <code>map&lt;int64, int32&gt; uidToPosition = 1;</code>
         */
        Map<Long, Integer>
        getUidToPositionMap();

        /**
         * <pre>
         * 新的麦序列表 key 用户uid value mic id
         * </pre>
         *
         * <code>map&lt;int64, int32&gt; uidToPosition = 1;</code>
         */

        int getUidToPositionOrDefault(
                long key,
                int defaultValue);

        /**
         * <pre>
         * 新的麦序列表 key 用户uid value mic id
         * </pre>
         *
         * <code>map&lt;int64, int32&gt; uidToPosition = 1;</code>
         */

        int getUidToPositionOrThrow(
                long key);
    }

    /**
     * Carries one map field, uidToPosition (1), from int64 keys to int32 values. Each pair is
     * written as its own entry, and the message has no other fields.
     */
    public static final class YypMoveMicReq extends
            GeneratedMessageLite<
                    YypMoveMicReq, YypMoveMicReq.Builder> implements
            YypMoveMicReqOrBuilder {

        /**
         * Entry descriptor for uidToPosition: the key is INT64 field 1 with default 0L, and the
         * value is INT32 field 2 with default 0. The holder class is built only on first use.
         */
        private static final class UidToPositionDefaultEntryHolder {
            public static final MapEntryLite<
                    Long, Integer> defaultEntry =
                    MapEntryLite
                            .<Long, Integer>newDefaultInstance(
                                    WireFormat.FieldType.INT64,
                                    0L,
                                    WireFormat.FieldType.INT32,
                                    0);

            public UidToPositionDefaultEntryHolder() {
            }
        }

        public static final int UIDTOPOSITION_FIELD_NUMBER = 1;
        /**
         * Starts as the shared empty map; it is copied before the first write and frozen by
         * MAKE_IMMUTABLE.
         */
        public MapFieldLite<
                Long, Integer> uidToPosition_ =
                MapFieldLite.emptyMapField();

        private MapFieldLite<Long, Integer>
        internalGetUidToPosition() {
            // Returns the live map; public readers get it wrapped as unmodifiable.
            return uidToPosition_;
        }

        private MapFieldLite<Long, Integer>
        internalGetMutableUidToPosition() {
            // Copies a shared or frozen map once, so later changes do not reach it.
            if (!uidToPosition_.isMutable()) {
                uidToPosition_ = uidToPosition_.mutableCopy();
            }
            return uidToPosition_;
        }

        /**
         * <pre>
         * 新的麦序列表 key 用户uid value mic id
         * </pre>
         *
         * <code>map&lt;int64, int32&gt; uidToPosition = 1;</code>
         */

        public int getUidToPositionCount() {
            // Counts distinct keys; a repeated key counts once.
            return internalGetUidToPosition().size();
        }

        /**
         * <pre>
         * 新的麦序列表 key 用户uid value mic id
         * </pre>
         *
         * <code>map&lt;int64, int32&gt; uidToPosition = 1;</code>
         */

        public boolean containsUidToPosition(
                long key) {

            // The long key is boxed to Long, which matches the stored keys.
            return internalGetUidToPosition().containsKey(key);
        }

        /**
         * Use {@link #getUidToPositionMap()} instead.
         */
        @Deprecated
        public Map<Long, Integer> getUidToPosition() {
            // Alias for getUidToPositionMap.
            return getUidToPositionMap();
        }

        /**
         * <pre>
         * 新的麦序列表 key 用户uid value mic id
         * </pre>
         *
         * <code>map&lt;int64, int32&gt; uidToPosition = 1;</code>
         */

        public Map<Long, Integer> getUidToPositionMap() {
            // Unmodifiable view of the live map.
            return java.util.Collections.unmodifiableMap(
                    internalGetUidToPosition());
        }

        /**
         * <pre>
         * 新的麦序列表 key 用户uid value mic id
         * </pre>
         *
         * <code>map&lt;int64, int32&gt; uidToPosition = 1;</code>
         */

        public int getUidToPositionOrDefault(
                long key,
                int defaultValue) {

            Map<Long, Integer> map =
                    internalGetUidToPosition();
            // Unboxes the stored Integer. With {10L:2}, key 10 gives 2 and key 11 gives
            // defaultValue.
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * <pre>
         * 新的麦序列表 key 用户uid value mic id
         * </pre>
         *
         * <code>map&lt;int64, int32&gt; uidToPosition = 1;</code>
         */

        public int getUidToPositionOrThrow(
                long key) {

            Map<Long, Integer> map =
                    internalGetUidToPosition();
            // A missing key throws IllegalArgumentException instead of returning a number.
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            // The stored Integer is unboxed to int on return.
            return map.get(key);
        }

        private Map<Long, Integer>
        getMutableUidToPositionMap() {
            // Used by the builder to change the map after copyOnWrite.
            return internalGetMutableUidToPosition();
        }

        public static YypMoveMicReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Input with no tag-10 entries gives an empty map.
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static YypMoveMicReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static YypMoveMicReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static YypMoveMicReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static YypMoveMicReq parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static YypMoveMicReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static YypMoveMicReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static YypMoveMicReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static YypMoveMicReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static YypMoveMicReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(YypMoveMicReq prototype) {
            // Copies all of the prototype's pairs into an empty builder.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // The pair 1000 → 3 takes 3 bytes for the key (1 tag + 2 varint) and 2 for the value,
            // so the entry body is 5 bytes; with 1 tag and 1 length byte the pair adds 7.
            for (Map.Entry<Long, Integer> entry : internalGetUidToPosition().entrySet()) {
                size += UidToPositionDefaultEntryHolder.defaultEntry.computeMessageSize(1, entry.getKey(), entry.getValue());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes one nested entry per pair, under field 1, in the map's iteration order.
            for (Map.Entry<Long, Integer> entry : internalGetUidToPosition().entrySet()) {
                UidToPositionDefaultEntryHolder.defaultEntry.serializeTo(
                        output,
                        1,
                        entry.getKey(),
                        entry.getValue());
            }
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        YypMoveMicReq, Builder> implements
                YypMoveMicReqOrBuilder {
            // Construct using YypMoveMicReq.newBuilder()
            private Builder() {
                // Builder wrapping DEFAULT_INSTANCE until the first change.
                super(DEFAULT_INSTANCE);
            }

            public int getUidToPositionCount() {
                // Counts the pairs in the builder's current map.
                return instance.getUidToPositionMap().size();
            }

            /**
             * <pre>
             * 新的麦序列表 key 用户uid value mic id
             * </pre>
             *
             * <code>map&lt;int64, int32&gt; uidToPosition = 1;</code>
             */

            public boolean containsUidToPosition(
                    long key) {

                // Checks the builder's current map.
                return instance.getUidToPositionMap().containsKey(key);
            }

            public Builder clearUidToPosition() {
                // Empties the builder's own map and leaves earlier built messages untouched.
                copyOnWrite();
                instance.getMutableUidToPositionMap().clear();
                return this;
            }

            /**
             * <pre>
             * 新的麦序列表 key 用户uid value mic id
             * </pre>
             *
             * <code>map&lt;int64, int32&gt; uidToPosition = 1;</code>
             */

            public Builder removeUidToPosition(
                    long key) {

                copyOnWrite();
                // Removing an absent key changes nothing, but copyOnWrite still runs.
                instance.getMutableUidToPositionMap().remove(key);
                return this;
            }

            /**
             * Use {@link #getUidToPositionMap()} instead.
             */
            @Deprecated
            public Map<Long, Integer> getUidToPosition() {
                // Alias for getUidToPositionMap.
                return getUidToPositionMap();
            }

            /**
             * <pre>
             * 新的麦序列表 key 用户uid value mic id
             * </pre>
             *
             * <code>map&lt;int64, int32&gt; uidToPosition = 1;</code>
             */

            public Map<Long, Integer> getUidToPositionMap() {
                // Unmodifiable view; change the map only through the builder methods.
                return java.util.Collections.unmodifiableMap(
                        instance.getUidToPositionMap());
            }

            /**
             * <pre>
             * 新的麦序列表 key 用户uid value mic id
             * </pre>
             *
             * <code>map&lt;int64, int32&gt; uidToPosition = 1;</code>
             */

            public int getUidToPositionOrDefault(
                    long key,
                    int defaultValue) {

                Map<Long, Integer> map =
                        instance.getUidToPositionMap();
                // Returns defaultValue when the key is absent.
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            /**
             * <pre>
             * 新的麦序列表 key 用户uid value mic id
             * </pre>
             *
             * <code>map&lt;int64, int32&gt; uidToPosition = 1;</code>
             */

            public int getUidToPositionOrThrow(
                    long key) {

                Map<Long, Integer> map =
                        instance.getUidToPositionMap();
                // Throws IllegalArgumentException for a missing key.
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            public Builder putUidToPosition(
                    long key,
                    int value) {

                // Both arguments are primitives, so no null check is needed; an existing key gets
                // the new value.
                copyOnWrite();
                instance.getMutableUidToPositionMap().put(key, value);
                return this;
            }

            public Builder putAllUidToPosition(
                    Map<Long, Integer> values) {
                copyOnWrite();
                // Copies every pair from values, overwriting keys already present.
                instance.getMutableUidToPositionMap().putAll(values);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Dispatch for the map request.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new YypMoveMicReq();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the map so a built request cannot be changed through its view.
                    uidToPosition_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    YypMoveMicReq other = (YypMoveMicReq) arg1;
                    // A merge adds other's pairs, and other's value wins on shared keys.
                    uidToPosition_ = visitor.visitMap(
                            uidToPosition_, other.internalGetUidToPosition());
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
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
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Each tag-10 entry adds one pair, copying the map to a mutable
                                // one first when needed; a repeated key keeps the last value read.
                                case 10: {
                                    if (!uidToPosition_.isMutable()) {
                                        uidToPosition_ =
                                                uidToPosition_.mutableCopy();
                                    }
                                    UidToPositionDefaultEntryHolder.defaultEntry.parseInto(uidToPosition_, input, extensionRegistry);
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Rethrows with the pairs read so far attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // We need to double check that parser isn't null because we try to avoid
                    // a synchronized block.
                    if (PARSER == null) {
                        // Creates the parser only once, under the class lock.
                        synchronized (YypMoveMicReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static final YypMoveMicReq DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new YypMoveMicReq();
            // Frozen default with an empty map.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static YypMoveMicReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until first requested.
         */
        public static volatile Parser<YypMoveMicReq> PARSER;

        public static Parser<YypMoveMicReq> parser() {
            // The first call creates PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Has no accessors, because the reply has no fields.
     */
    public interface YypMoveMicRespOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Empty reply, like YypMicHeartResp: zero bytes out, and every field on input is skipped.
     */
    public static final class YypMoveMicResp extends
            GeneratedMessageLite<
                    YypMoveMicResp, YypMoveMicResp.Builder> implements
            YypMoveMicRespOrBuilder {

        public static YypMoveMicResp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Accepts any well-formed input and keeps none of it.
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static YypMoveMicResp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static YypMoveMicResp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static YypMoveMicResp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static YypMoveMicResp parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static YypMoveMicResp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static YypMoveMicResp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static YypMoveMicResp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static YypMoveMicResp parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static YypMoveMicResp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(YypMoveMicResp prototype) {
            // There is nothing to copy, so the result equals newBuilder().
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Always 0.
            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Writes nothing.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
        }

        /**
         * Has no setters.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        YypMoveMicResp, Builder> implements
                YypMoveMicRespOrBuilder {
            // Construct using YypMoveMicResp.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Dispatch for the empty reply.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new YypMoveMicResp();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // No fields to visit; returns this.
                    Visitor visitor = (Visitor) arg0;
                    YypMoveMicResp other = (YypMoveMicResp) arg1;
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    // Every non-zero tag is skipped.
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Rethrows with the empty instance attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // We need to double check that parser isn't null because we try to avoid
                    // a synchronized block.
                    if (PARSER == null) {
                        // Creates the parser only once, under the class lock.
                        synchronized (YypMoveMicResp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static final YypMoveMicResp DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new YypMoveMicResp();
            // Frozen empty default.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static YypMoveMicResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until first requested.
         */
        public static volatile Parser<YypMoveMicResp> PARSER;

        public static Parser<YypMoveMicResp> parser() {
            // The first call creates PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * <pre>
     * 麦位角色类型
     * </pre>
     */
    public enum MicRole implements Internal.EnumLite {
        /**
         * <pre>
         *未知type无效
         * </pre>
         * <p>
         * <code>NOTHING = 0;</code>
         */
        NOTHING(0),
        /**
         * <pre>
         *普通用户
         * </pre>
         * <p>
         * <code>CUSTOMER = 1;</code>
         */
        CUSTOMER(1),
        /**
         * <code>OW = 2;</code>
         */
        OW(2),
        /**
         * <pre>
         *老板
         * </pre>
         * <p>
         * <code>BOSS = 3;</code>
         */
        BOSS(3),
        /**
         * Stands for any number the enum does not list. getMicRole returns it for such numbers,
         * while forNumber never does.
         */
        UNRECOGNIZED(-1);

        /**
         * Compile-time ints equal to the constants' numbers, usable as case labels when switching
         * on getMicRoleValue().
         */
        public static final int NOTHING_VALUE = 0;
        public static final int CUSTOMER_VALUE = 1;
        public static final int OW_VALUE = 2;
        public static final int BOSS_VALUE = 3;
        /**
         * Lookup object for turning a number into a constant. It delegates to forNumber, so
         * unknown numbers give null.
         */
        public static final Internal.EnumLiteMap<
                MicRole>
                internalValueMap =
                new Internal.EnumLiteMap<MicRole>() {
                    public MicRole findValueByNumber(int number) {
                        return MicRole.forNumber(number);
                    }
                };

        /**
         * The wire number of each constant.
         */
        public final int value;

        private MicRole(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static MicRole valueOf(int value) {
            // Same result as forNumber, including null for unknown numbers.
            return forNumber(value);
        }

        /**
         * 3 gives BOSS, while -1 and 4 give null; the getters in this file replace null with
         * UNRECOGNIZED.
         */
        public static MicRole forNumber(int value) {
            switch (value) {
                case 0:
                    return NOTHING;
                case 1:
                    return CUSTOMER;
                case 2:
                    return OW;
                case 3:
                    return BOSS;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<MicRole>
        internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final int getNumber() {
            // Returns the stored number for every constant, including -1 for UNRECOGNIZED.
            return value;
        }
    }

    /**
     * <pre>
     * 麦位状态类型
     * </pre>
     */
    public enum MicStatus implements Internal.EnumLite {
        /**
         * <pre>
         *未知类型无效
         * </pre>
         * <p>
         * <code>MIC_STAATUS_NOTHING = 0;</code>
         */
        MIC_STAATUS_NOTHING(0),
        /**
         * <pre>
         *空闲状态
         * </pre>
         * <p>
         * <code>FREE = 1;</code>
         */
        FREE(1),
        /**
         * <pre>
         *在线状态
         * </pre>
         * <p>
         * <code>ONLINE = 2;</code>
         */
        ONLINE(2),
        /**
         * <pre>
         *锁定状态
         * </pre>
         * <p>
         * <code>LOCKED = 3;</code>
         */
        LOCKED(3),
        /**
         * Stands for any number the enum does not list; forNumber never returns it.
         */
        UNRECOGNIZED(-1);

        /**
         * <pre>
         *未知类型无效
         * </pre>
         * <p>
         * <code>MIC_STAATUS_NOTHING = 0;</code>
         */
        public static final int MIC_STAATUS_NOTHING_VALUE = 0;
        /**
         * <pre>
         *空闲状态
         * </pre>
         * <p>
         * <code>FREE = 1;</code>
         */
        public static final int FREE_VALUE = 1;
        /**
         * <pre>
         *在线状态
         * </pre>
         * <p>
         * <code>ONLINE = 2;</code>
         */
        public static final int ONLINE_VALUE = 2;
        /**
         * <pre>
         *锁定状态
         * </pre>
         * <p>
         * <code>LOCKED = 3;</code>
         */
        public static final int LOCKED_VALUE = 3;
        /**
         * Delegates to forNumber, so unknown numbers give null.
         */
        public static final Internal.EnumLiteMap<
                MicStatus>
                internalValueMap =
                new Internal.EnumLiteMap<MicStatus>() {
                    public MicStatus findValueByNumber(int number) {
                        return MicStatus.forNumber(number);
                    }
                };

        /**
         * The wire number of each constant.
         */
        public final int value;

        private MicStatus(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static MicStatus valueOf(int value) {
            // Same result as forNumber.
            return forNumber(value);
        }

        /**
         * Numbers 0 to 3 map to constants; 2 gives ONLINE and 4 gives null.
         */
        public static MicStatus forNumber(int value) {
            switch (value) {
                case 0:
                    return MIC_STAATUS_NOTHING;
                case 1:
                    return FREE;
                case 2:
                    return ONLINE;
                case 3:
                    return LOCKED;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<MicStatus>
        internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final int getNumber() {
            // Returns the stored number, -1 for UNRECOGNIZED.
            return value;
        }
    }

    /**
     * <pre>
     * 排麦人员操作类型
     * </pre>
     */
    public enum OptMicType implements Internal.EnumLite {
        /**
         * <pre>
         * 上麦
         * </pre>
         * <p>
         * <code>UP_MIC = 0;</code>
         */
        UP_MIC(0),
        /**
         * <pre>
         * 下麦
         * </pre>
         * <p>
         * <code>DOWN_MIC = 1;</code>
         */
        DOWN_MIC(1),
        /**
         * <pre>
         * 抱上麦
         * </pre>
         * <p>
         * <code>HUG_MIC = 2;</code>
         */
        HUG_MIC(2),
        /**
         * <pre>
         * 踢下麦
         * </pre>
         * <p>
         * <code>KICK_MIC = 3;</code>
         */
        KICK_MIC(3),
        /**
         * <pre>
         * 打开麦
         * </pre>
         * <p>
         * <code>OPEN_MIC = 4;</code>
         */
        OPEN_MIC(4),
        /**
         * <pre>
         * 关闭麦
         * </pre>
         * <p>
         * <code>CLOSE_MIC = 5;</code>
         */
        CLOSE_MIC(5),
        /**
         * <pre>
         * 禁麦
         * </pre>
         * <p>
         * <code>BANNED_MIC = 6;</code>
         */
        BANNED_MIC(6),
        /**
         * <pre>
         * 取消禁麦
         * </pre>
         * <p>
         * <code>UNBANNED_MIC = 7;</code>
         */
        UNBANNED_MIC(7),
        /**
         * <pre>
         * 一键禁麦
         * </pre>
         * <p>
         * <code>ALL_BANNED_MIC = 8;</code>
         */
        ALL_BANNED_MIC(8),
        /**
         * Stands for any number the enum does not list; forNumber never returns it.
         */
        UNRECOGNIZED(-1);

        /**
         * <pre>
         * 上麦
         * </pre>
         * <p>
         * <code>UP_MIC = 0;</code>
         */
        public static final int UP_MIC_VALUE = 0;
        /**
         * <pre>
         * 下麦
         * </pre>
         * <p>
         * <code>DOWN_MIC = 1;</code>
         */
        public static final int DOWN_MIC_VALUE = 1;
        /**
         * <pre>
         * 抱上麦
         * </pre>
         * <p>
         * <code>HUG_MIC = 2;</code>
         */
        public static final int HUG_MIC_VALUE = 2;
        /**
         * <pre>
         * 踢下麦
         * </pre>
         * <p>
         * <code>KICK_MIC = 3;</code>
         */
        public static final int KICK_MIC_VALUE = 3;
        /**
         * <pre>
         * 打开麦
         * </pre>
         * <p>
         * <code>OPEN_MIC = 4;</code>
         */
        public static final int OPEN_MIC_VALUE = 4;
        /**
         * <pre>
         * 关闭麦
         * </pre>
         * <p>
         * <code>CLOSE_MIC = 5;</code>
         */
        public static final int CLOSE_MIC_VALUE = 5;
        /**
         * <pre>
         * 禁麦
         * </pre>
         * <p>
         * <code>BANNED_MIC = 6;</code>
         */
        public static final int BANNED_MIC_VALUE = 6;
        /**
         * <pre>
         * 取消禁麦
         * </pre>
         * <p>
         * <code>UNBANNED_MIC = 7;</code>
         */
        public static final int UNBANNED_MIC_VALUE = 7;
        /**
         * <pre>
         * 一键禁麦
         * </pre>
         * <p>
         * <code>ALL_BANNED_MIC = 8;</code>
         */
        public static final int ALL_BANNED_MIC_VALUE = 8;
        /**
         * Delegates to forNumber, so unknown numbers give null.
         */
        public static final Internal.EnumLiteMap<
                OptMicType>
                internalValueMap =
                new Internal.EnumLiteMap<OptMicType>() {
                    public OptMicType findValueByNumber(int number) {
                        return OptMicType.forNumber(number);
                    }
                };

        /**
         * The wire number of each constant.
         */
        public final int value;

        private OptMicType(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static OptMicType valueOf(int value) {
            // Same result as forNumber.
            return forNumber(value);
        }

        /**
         * Numbers 0 through 8 each map to one constant; 9 and any negative number give null.
         */
        public static OptMicType forNumber(int value) {
            switch (value) {
                case 0:
                    return UP_MIC;
                case 1:
                    return DOWN_MIC;
                case 2:
                    return HUG_MIC;
                case 3:
                    return KICK_MIC;
                case 4:
                    return OPEN_MIC;
                case 5:
                    return CLOSE_MIC;
                case 6:
                    return BANNED_MIC;
                case 7:
                    return UNBANNED_MIC;
                case 8:
                    return ALL_BANNED_MIC;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<OptMicType>
        internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final int getNumber() {
            // Returns the stored number, -1 for UNRECOGNIZED.
            return value;
        }
    }

    /**
     * <pre>
     *排麦常量枚举
     * </pre>
     */
    public enum Constant implements Internal.EnumLite {
        /**
         * <code>none = 0;</code>
         */
        none(0),
        /**
         * <code>min = 1;</code>
         */
        min(1),
        /**
         * <code>max = 2003;</code>
         */
        max(2003),
        /**
         * <code>server = 20003;</code>
         */
        server(20003),
        /**
         * Stands for any unlisted number; forNumber never returns it.
         */
        UNRECOGNIZED(-1);

        /**
         * <code>none = 0;</code>
         */
        public static final int none_VALUE = 0;
        /**
         * <code>min = 1;</code>
         */
        public static final int min_VALUE = 1;
        /**
         * <code>max = 2003;</code>
         */
        public static final int max_VALUE = 2003;
        /**
         * <code>server = 20003;</code>
         */
        public static final int server_VALUE = 20003;
        /**
         * Delegates to forNumber, so unknown numbers give null.
         */
        public static final Internal.EnumLiteMap<
                Constant>
                internalValueMap =
                new Internal.EnumLiteMap<Constant>() {
                    public Constant findValueByNumber(int number) {
                        return Constant.forNumber(number);
                    }
                };

        /**
         * The number each constant carries.
         */
        public final int value;

        private Constant(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Constant valueOf(int value) {
            // Same result as forNumber.
            return forNumber(value);
        }

        /**
         * Matches only the four exact numbers; values between them, such as 2 or 2004, give null.
         */
        public static Constant forNumber(int value) {
            switch (value) {
                case 0:
                    return none;
                case 1:
                    return min;
                case 2003:
                    return max;
                case 20003:
                    return server;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Constant>
        internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final int getNumber() {
            // Returns the stored number, -1 for UNRECOGNIZED.
            return value;
        }
    }
}
