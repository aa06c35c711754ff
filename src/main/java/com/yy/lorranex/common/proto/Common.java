/*
 * PbMobVoiceReq, PbMobVoiceResp and PbMobVoiceNotice share an app name, a class name, raw data
 * bytes and a server number; PbMobVoiceResp adds a code, a msg text and a sysTime number, and
 * PbMobVoiceNotice adds a list of PbNoticeFilter values, each holding a client type and a list of
 * version strings. Each message keeps its values in instance fields, writes them in writeTo, sizes
 * them in getSerializedSize, and reads them back in the MERGE_FROM_STREAM branch of dynamicMethod,
 * which the static parseFrom helpers reach through the shared, immutable DEFAULT_INSTANCE. Changes
 * go through a nested Builder, whose public setters call copyOnWrite and then the message's
 * private setters, so a caller starts with newBuilder, sets fields and ends with build. Text and
 * byte fields left empty and numbers left at zero are not written, so after a round trip an unset
 * field and one set to its default look the same. The Type enum maps four wire numbers to named
 * constants and is not referenced by the messages here.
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
 * Only a holder with no fields or instances of its own: it groups the Type enum, the four message
 * classes and their read-only interfaces under one outer name.
 */
public final class Common{
  /**
   * No extensions are declared in these messages, so there is nothing to add and the registry
   * passed in is left as it was.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Maps the wire numbers 0 to 3 to four named constants; UNRECOGNIZED carries -1 and is never
   * produced by forNumber, which returns null for any number outside 0 to 3.
   */
  public enum Type
      implements Internal.EnumLite {
    /**
     * <code>none = 0;</code>
     */
    none(0),
    /**
     * <code>minCommReq = 1;</code>
     */
    minCommReq(1),
    /**
     * <code>minCommResp = 2;</code>
     */
    minCommResp(2),
    /**
     * <code>minCommNotice = 3;</code>
     */
    minCommNotice(3),
    /**
     * Stands apart from the numbered constants: -1 has no case in forNumber and no matching _VALUE
     * constant.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>none = 0;</code>
     */
    public static final int none_VALUE = 0;
    /**
     * <code>minCommReq = 1;</code>
     */
    public static final int minCommReq_VALUE = 1;
    /**
     * <code>minCommResp = 2;</code>
     */
    public static final int minCommResp_VALUE = 2;
    /**
     * <code>minCommNotice = 3;</code>
     */
    public static final int minCommNotice_VALUE = 3;


    /**
     * Returns the stored number as it is, so UNRECOGNIZED yields -1 here instead of raising an
     * error.
     */
    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Type valueOf(int value) {
      // Gives exactly what forNumber gives, including null for numbers it does not know.
      return forNumber(value);
    }

    public static Type forNumber(int value) {
      // Picks the constant by its number: 2 gives minCommResp, while 4, -1 or any other number
      // falls to default and gives null, so callers must check the result before using it.
      switch (value) {
        case 0: return none;
        case 1: return minCommReq;
        case 2: return minCommResp;
        case 3: return minCommNotice;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<Type>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * A lookup object library code can hold on to; it delegates to forNumber, so unknown numbers
     * again come back as null rather than UNRECOGNIZED.
     */
    public static final Internal.EnumLiteMap<
        Type> internalValueMap =
          new Internal.EnumLiteMap<Type>() {
            public Type findValueByNumber(int number) {
              return Type.forNumber(number);
            }
          };


    /**
     * Fixed at construction and read by getNumber; it equals the matching _VALUE constant, for
     * example minCommNotice holds 3.
     */
    public final int value;

    private Type(int value) {
      this.value = value;
    }
  }


  /**
   * Read-only view shared by PbMobVoiceReq and its Builder, so code that only reads the nine
   * fields can accept either a built message or one still being assembled.
   */
  public interface PbMobVoiceReqOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string app                     = 1;</code>
     */
    String getApp();
    /**
     * <code>string app                     = 1;</code>
     */
    ByteString
        getAppBytes();

    /**
     * <code>string context                 = 2;</code>
     */
    String getContext();
    /**
     * <code>string context                 = 2;</code>
     */
    ByteString
        getContextBytes();

    /**
     * <code>string clzName                 = 3;</code>
     */
    String getClzName();
    /**
     * <code>string clzName                 = 3;</code>
     */
    ByteString
        getClzNameBytes();

    /**
     * <code>bytes data                    = 4;</code>
     */
    ByteString getData();

    /**
     * <code>int32 server                  = 5;</code>
     */
    int getServer();

    /**
     * <code>string os                      = 6;</code>
     */
    String getOs();
    /**
     * <code>string os                      = 6;</code>
     */
    ByteString
        getOsBytes();

    /**
     * <code>string channel                 = 7;</code>
     */
    String getChannel();
    /**
     * <code>string channel                 = 7;</code>
     */
    ByteString
        getChannelBytes();

    /**
     * <code>string hdid                    = 8;</code>
     */
    String getHdid();
    /**
     * <code>string hdid                    = 8;</code>
     */
    ByteString
        getHdidBytes();

    /**
     * <code>string pcid                    = 9;</code>
     */
    String getPcid();
    /**
     * <code>string pcid                    = 9;</code>
     */
    ByteString
        getPcidBytes();
  }
  /**
   * Holds nine fields numbered 1 to 9: seven strings, one byte string and one int32; strings start
   * empty and data starts as ByteString.EMPTY, so no getter returns null on a fresh or parsed
   * message.
   */
  public  static final class PbMobVoiceReq extends
      GeneratedMessageLite<
          PbMobVoiceReq, PbMobVoiceReq.Builder> implements
      PbMobVoiceReqOrBuilder {
    /**
     * Field numbers drive both writing and parsing: the number times 8 plus the wire type gives
     * the tag, so field 1 carried as length-delimited text (type 2) is read back as tag 10.
     */
    public static final int APP_FIELD_NUMBER = 1;
    /**
     * Starts as the empty string so getApp never returns null; the setters below refuse null to
     * keep that true.
     */
    public String app_ = "";
    /**
     * <code>string app                     = 1;</code>
     */
    public String getApp() {
      return app_;
    }
    /**
     * <code>string app                     = 1;</code>
     */
    public ByteString
        getAppBytes() {
      // Encodes the current string on every call rather than keeping bytes, so "é" becomes two
      // bytes and each call allocates a new ByteString.
      return ByteString.copyFromUtf8(app_);
    }
    /**
     * <code>string app                     = 1;</code>
     */
    private void setApp(
        String value) {
      // Refuses null before the assignment, so a failed call leaves app_ with its earlier value.
      if (value == null) {
    throw new NullPointerException();
  }

      app_ = value;
    }
    /**
     * <code>string app                     = 1;</code>
     */
    private void clearApp() {

      // Resets to what the shared default instance holds, the same value a new message starts
      // with, which writeTo then leaves off the wire.
      app_ = getDefaultInstance().getApp();
    }
    /**
     * <code>string app                     = 1;</code>
     */
    private void setAppBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Throws IllegalArgumentException when the bytes are not valid UTF-8, so the field only ever
  // holds text that encodes back to the same bytes.
  checkByteStringIsUtf8(value);

      // Decodes only after the check passed, so the stored string matches the bytes given.
      app_ = value.toStringUtf8();
    }

    public static final int CONTEXT_FIELD_NUMBER = 2;
    /**
     * Field 2, read back as tag 18; like app_ it starts empty so getContext never returns null.
     */
    public String context_ = "";
    /**
     * <code>string context                 = 2;</code>
     */
    public String getContext() {
      return context_;
    }
    /**
     * <code>string context                 = 2;</code>
     */
    public ByteString
        getContextBytes() {
      // Same per-call encoding as getAppBytes; the size of the result counts UTF-8 bytes, not
      // characters.
      return ByteString.copyFromUtf8(context_);
    }
    /**
     * <code>string context                 = 2;</code>
     */
    private void setContext(
        String value) {
      // Null is refused before anything changes, as in setApp.
      if (value == null) {
    throw new NullPointerException();
  }

      context_ = value;
    }
    /**
     * <code>string context                 = 2;</code>
     */
    private void clearContext() {

      // Resets to the default instance's value, so context is then skipped by writeTo.
      context_ = getDefaultInstance().getContext();
    }
    /**
     * <code>string context                 = 2;</code>
     */
    private void setContextBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected here, before the field is touched.
  checkByteStringIsUtf8(value);

      context_ = value.toStringUtf8();
    }

    public static final int CLZNAME_FIELD_NUMBER = 3;
    /**
     * Field 3, read back as tag 26; starts empty like the other strings.
     */
    public String clzName_ = "";
    /**
     * <code>string clzName                 = 3;</code>
     */
    public String getClzName() {
      return clzName_;
    }
    /**
     * <code>string clzName                 = 3;</code>
     */
    public ByteString
        getClzNameBytes() {
      // Encodes on each call, so the result always reflects the current clzName_.
      return ByteString.copyFromUtf8(clzName_);
    }
    /**
     * <code>string clzName                 = 3;</code>
     */
    private void setClzName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      clzName_ = value;
    }
    /**
     * <code>string clzName                 = 3;</code>
     */
    private void clearClzName() {

      // Resets to the default instance's value rather than to a literal, keeping clear and a fresh
      // message in step.
      clzName_ = getDefaultInstance().getClzName();
    }
    /**
     * <code>string clzName                 = 3;</code>
     */
    private void setClzNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The UTF-8 check runs before the decode, so bad input never replaces the existing value.
  checkByteStringIsUtf8(value);

      clzName_ = value.toStringUtf8();
    }

    public static final int DATA_FIELD_NUMBER = 4;
    /**
     * Raw payload in field 4: unlike the string fields it takes any byte sequence with no UTF-8
     * check, and it starts as ByteString.EMPTY so getData never returns null.
     */
    public ByteString data_ = ByteString.EMPTY;
    /**
     * <code>bytes data                    = 4;</code>
     */
    public ByteString getData() {
      // Returns the stored ByteString itself; ByteString values cannot be changed, so handing it
      // out does not let callers alter the field.
      return data_;
    }
    /**
     * <code>bytes data                    = 4;</code>
     */
    private void setData(ByteString value) {
      // Only null is refused; empty bytes are accepted, but writeTo then leaves field 4 off the
      // wire.
      if (value == null) {
    throw new NullPointerException();
  }

      data_ = value;
    }
    /**
     * <code>bytes data                    = 4;</code>
     */
    private void clearData() {

      // Resets to the default's empty byte string, which is treated as absent when writing.
      data_ = getDefaultInstance().getData();
    }

    public static final int SERVER_FIELD_NUMBER = 5;
    /**
     * Field 5 as an int32; it defaults to 0, which writeTo also treats as unset.
     */
    public int server_;
    /**
     * <code>int32 server                  = 5;</code>
     */
    public int getServer() {
      return server_;
    }
    /**
     * <code>int32 server                  = 5;</code>
     */
    private void setServer(int value) {

      // Accepts any int including negatives; a negative value is written as a ten-byte varint, so
      // -1 costs eleven bytes with its tag.
      server_ = value;
    }
    /**
     * <code>int32 server                  = 5;</code>
     */
    private void clearServer() {

      // Sets zero directly, which matches the default instance and keeps field 5 off the wire.
      server_ = 0;
    }

    public static final int OS_FIELD_NUMBER = 6;
    /**
     * Field 6, read back as tag 50; starts empty.
     */
    public String os_ = "";
    /**
     * <code>string os                      = 6;</code>
     */
    public String getOs() {
      return os_;
    }
    /**
     * <code>string os                      = 6;</code>
     */
    public ByteString
        getOsBytes() {
      // Fresh UTF-8 bytes on each call.
      return ByteString.copyFromUtf8(os_);
    }
    /**
     * <code>string os                      = 6;</code>
     */
    private void setOs(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      // Assigned only after the null check has passed.
      os_ = value;
    }
    /**
     * <code>string os                      = 6;</code>
     */
    private void clearOs() {

      os_ = getDefaultInstance().getOs();
    }
    /**
     * <code>string os                      = 6;</code>
     */
    private void setOsBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes must be valid UTF-8 before they are decoded into os_.
  checkByteStringIsUtf8(value);

      os_ = value.toStringUtf8();
    }

    public static final int CHANNEL_FIELD_NUMBER = 7;
    /**
     * Field 7, read back as tag 58; starts empty.
     */
    public String channel_ = "";
    /**
     * <code>string channel                 = 7;</code>
     */
    public String getChannel() {
      return channel_;
    }
    /**
     * <code>string channel                 = 7;</code>
     */
    public ByteString
        getChannelBytes() {
      return ByteString.copyFromUtf8(channel_);
    }
    /**
     * <code>string channel                 = 7;</code>
     */
    private void setChannel(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      // The new value replaces the old one only once it is known not to be null.
      channel_ = value;
    }
    /**
     * <code>string channel                 = 7;</code>
     */
    private void clearChannel() {

      channel_ = getDefaultInstance().getChannel();
    }
    /**
     * <code>string channel                 = 7;</code>
     */
    private void setChannelBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The UTF-8 check guards the decode that follows.
  checkByteStringIsUtf8(value);

      channel_ = value.toStringUtf8();
    }

    public static final int HDID_FIELD_NUMBER = 8;
    /**
     * Field 8, read back as tag 66; starts empty.
     */
    public String hdid_ = "";
    /**
     * <code>string hdid                    = 8;</code>
     */
    public String getHdid() {
      return hdid_;
    }
    /**
     * <code>string hdid                    = 8;</code>
     */
    public ByteString
        getHdidBytes() {
      return ByteString.copyFromUtf8(hdid_);
    }
    /**
     * <code>string hdid                    = 8;</code>
     */
    private void setHdid(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      hdid_ = value;
    }
    /**
     * <code>string hdid                    = 8;</code>
     */
    private void clearHdid() {

      // Resets to the default instance's empty value.
      hdid_ = getDefaultInstance().getHdid();
    }
    /**
     * <code>string hdid                    = 8;</code>
     */
    private void setHdidBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects invalid UTF-8 before the field changes.
  checkByteStringIsUtf8(value);

      hdid_ = value.toStringUtf8();
    }

    public static final int PCID_FIELD_NUMBER = 9;
    /**
     * Field 9, read back as tag 74; the last field, so it is written last.
     */
    public String pcid_ = "";
    /**
     * <code>string pcid                    = 9;</code>
     */
    public String getPcid() {
      return pcid_;
    }
    /**
     * <code>string pcid                    = 9;</code>
     */
    public ByteString
        getPcidBytes() {
      return ByteString.copyFromUtf8(pcid_);
    }
    /**
     * <code>string pcid                    = 9;</code>
     */
    private void setPcid(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      pcid_ = value;
    }
    /**
     * <code>string pcid                    = 9;</code>
     */
    private void clearPcid() {

      // Resets to the default instance's value, so pcid is skipped when writing.
      pcid_ = getDefaultInstance().getPcid();
    }
    /**
     * <code>string pcid                    = 9;</code>
     */
    private void setPcidBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 rule as every other string setter here.
  checkByteStringIsUtf8(value);

      pcid_ = value.toStringUtf8();
    }

    /**
     * Writes fields in rising number order and leaves out any at its default, so a message with
     * only app set to "x" produces three bytes: tag 10, length 1, then the letter.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Tests the field directly but writes through the getter; both read the same value.
      if (!app_.isEmpty()) {
        output.writeString(1, getApp());
      }
      if (!context_.isEmpty()) {
        output.writeString(2, getContext());
      }
      if (!clzName_.isEmpty()) {
        output.writeString(3, getClzName());
      }
      // Empty bytes are skipped just like empty strings, so an empty payload and no payload look
      // the same to a reader.
      if (!data_.isEmpty()) {
        output.writeBytes(4, data_);
      }
      // Zero is treated as absent, so an explicit server of 0 never reaches the wire.
      if (server_ != 0) {
        output.writeInt32(5, server_);
      }
      if (!os_.isEmpty()) {
        output.writeString(6, getOs());
      }
      if (!channel_.isEmpty()) {
        output.writeString(7, getChannel());
      }
      if (!hdid_.isEmpty()) {
        output.writeString(8, getHdid());
      }
      if (!pcid_.isEmpty()) {
        output.writeString(9, getPcid());
      }
    }

    /**
     * Must add up exactly what writeTo writes, branch for branch; the library sizes output arrays
     * from this number, so a field written there but not counted here breaks serialization.
     */
    public int getSerializedSize() {
      // memoizedSerializedSize comes from the base class; -1 means no size has been computed yet,
      // and any other value is returned at once.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each string branch counts tag, length varint and UTF-8 bytes: app "abc" gives 1 + 1 + 3 =
      // 5.
      if (!app_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(1, getApp());
      }
      if (!context_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(2, getContext());
      }
      if (!clzName_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(3, getClzName());
      }
      // Bytes are counted like strings but without encoding: 200 bytes of data cost 1 tag byte, 2
      // length bytes and 200 payload bytes, 203 in all.
      if (!data_.isEmpty()) {
        size += CodedOutputStream
          .computeBytesSize(4, data_);
      }
      // int32 cost follows the varint width: 7 costs 1 + 1 = 2 bytes, 300 costs 1 + 2 = 3, and any
      // negative value costs 1 + 10 = 11.
      if (server_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(5, server_);
      }
      if (!os_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(6, getOs());
      }
      if (!channel_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(7, getChannel());
      }
      if (!hdid_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(8, getHdid());
      }
      if (!pcid_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(9, getPcid());
      }
      // Caches the total so later calls skip the sums; fields must not change after this point, or
      // the cached size no longer matches what writeTo produces.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * All parseFrom overloads hand DEFAULT_INSTANCE to the base-class helpers, which make a new
     * message through dynamicMethod and fill it from the input; malformed input is declared to end
     * in InvalidProtocolBufferException.
     */
    public static PbMobVoiceReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed along, but this message's reading loop never consults it.
     */
    public static PbMobVoiceReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the whole array as the fields of one message; there is no length prefix to mark where
     * it ends.
     */
    public static PbMobVoiceReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PbMobVoiceReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as a single message; to put several messages on one stream, use
     * parseDelimitedFrom.
     */
    public static PbMobVoiceReq parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PbMobVoiceReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from an already wrapped CodedInputStream, stopping when readTag gives 0 at its end or
     * limit.
     */
    public static PbMobVoiceReq parseFrom(CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PbMobVoiceReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Expects a varint length before the message body and reads only that many bytes, so several
     * messages can follow one another; the library returns null when the stream is already at its
     * end.
     */
    public static PbMobVoiceReq parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbMobVoiceReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default, so every field begins at its default value.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's values onto a fresh builder through mergeFrom, so the builder starts
     * as a copy of the prototype.
     */
    public static Builder newBuilder(PbMobVoiceReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a mutable instance of the message; each setter calls copyOnWrite first, so a message
     * already returned from build is not changed by later calls on this builder.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          PbMobVoiceReq, Builder> implements
        PbMobVoiceReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.Common.PbMobVoiceReq.newBuilder()
      private Builder() {
        // Begins from the shared immutable default; copyOnWrite replaces it with a private copy
        // before the first change.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string app                     = 1;</code>
       */
      public String getApp() {
        // Reads from the builder's current instance, so it reflects changes made before build.
        return instance.getApp();
      }
      /**
       * <code>string app                     = 1;</code>
       */
      public ByteString
          getAppBytes() {
        return instance.getAppBytes();
      }
      /**
       * <code>string app                     = 1;</code>
       */
      public Builder setApp(
          String value) {
        // Must come before the change: without it the setter would write into the frozen default
        // or into a message already handed out by build.
        copyOnWrite();
        // Null still throws NullPointerException here, after the copy was made, and the builder's
        // values stay as they were.
        instance.setApp(value);
        return this;
      }
      /**
       * <code>string app                     = 1;</code>
       */
      public Builder clearApp() {
        copyOnWrite();
        instance.clearApp();
        return this;
      }
      /**
       * <code>string app                     = 1;</code>
       */
      public Builder setAppBytes(
          ByteString value) {
        copyOnWrite();
        // Invalid UTF-8 throws from the message's setter, leaving the field's previous value in
        // place.
        instance.setAppBytes(value);
        return this;
      }

      /**
       * <code>string context                 = 2;</code>
       */
      public String getContext() {
        return instance.getContext();
      }
      /**
       * <code>string context                 = 2;</code>
       */
      public ByteString
          getContextBytes() {
        return instance.getContextBytes();
      }
      /**
       * <code>string context                 = 2;</code>
       */
      public Builder setContext(
          String value) {
        copyOnWrite();
        // Delegates the null check to the message's private setter.
        instance.setContext(value);
        return this;
      }
      /**
       * <code>string context                 = 2;</code>
       */
      public Builder clearContext() {
        copyOnWrite();
        instance.clearContext();
        return this;
      }
      /**
       * <code>string context                 = 2;</code>
       */
      public Builder setContextBytes(
          ByteString value) {
        copyOnWrite();
        instance.setContextBytes(value);
        return this;
      }

      /**
       * <code>string clzName                 = 3;</code>
       */
      public String getClzName() {
        return instance.getClzName();
      }
      /**
       * <code>string clzName                 = 3;</code>
       */
      public ByteString
          getClzNameBytes() {
        return instance.getClzNameBytes();
      }
      /**
       * <code>string clzName                 = 3;</code>
       */
      public Builder setClzName(
          String value) {
        copyOnWrite();
        // The message's setter refuses null, so this call throws in that case.
        instance.setClzName(value);
        return this;
      }
      /**
       * <code>string clzName                 = 3;</code>
       */
      public Builder clearClzName() {
        copyOnWrite();
        instance.clearClzName();
        return this;
      }
      /**
       * <code>string clzName                 = 3;</code>
       */
      public Builder setClzNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setClzNameBytes(value);
        return this;
      }

      /**
       * <code>bytes data                    = 4;</code>
       */
      public ByteString getData() {
        return instance.getData();
      }
      /**
       * <code>bytes data                    = 4;</code>
       */
      public Builder setData(ByteString value) {
        // Any bytes are accepted here; only null is refused.
        copyOnWrite();
        instance.setData(value);
        return this;
      }
      /**
       * <code>bytes data                    = 4;</code>
       */
      public Builder clearData() {
        copyOnWrite();
        instance.clearData();
        return this;
      }

      /**
       * <code>int32 server                  = 5;</code>
       */
      public int getServer() {
        return instance.getServer();
      }
      /**
       * <code>int32 server                  = 5;</code>
       */
      public Builder setServer(int value) {
        // Any int is accepted; zero has the same effect as clearServer, since zero is not written.
        copyOnWrite();
        instance.setServer(value);
        return this;
      }
      /**
       * <code>int32 server                  = 5;</code>
       */
      public Builder clearServer() {
        copyOnWrite();
        instance.clearServer();
        return this;
      }

      /**
       * <code>string os                      = 6;</code>
       */
      public String getOs() {
        return instance.getOs();
      }
      /**
       * <code>string os                      = 6;</code>
       */
      public ByteString
          getOsBytes() {
        return instance.getOsBytes();
      }
      /**
       * <code>string os                      = 6;</code>
       */
      public Builder setOs(
          String value) {
        copyOnWrite();
        // Same copy-then-change order as every other builder setter.
        instance.setOs(value);
        return this;
      }
      /**
       * <code>string os                      = 6;</code>
       */
      public Builder clearOs() {
        copyOnWrite();
        instance.clearOs();
        return this;
      }
      /**
       * <code>string os                      = 6;</code>
       */
      public Builder setOsBytes(
          ByteString value) {
        copyOnWrite();
        instance.setOsBytes(value);
        return this;
      }

      /**
       * <code>string channel                 = 7;</code>
       */
      public String getChannel() {
        return instance.getChannel();
      }
      /**
       * <code>string channel                 = 7;</code>
       */
      public ByteString
          getChannelBytes() {
        return instance.getChannelBytes();
      }
      /**
       * <code>string channel                 = 7;</code>
       */
      public Builder setChannel(
          String value) {
        copyOnWrite();
        instance.setChannel(value);
        return this;
      }
      /**
       * <code>string channel                 = 7;</code>
       */
      public Builder clearChannel() {
        copyOnWrite();
        instance.clearChannel();
        return this;
      }
      /**
       * <code>string channel                 = 7;</code>
       */
      public Builder setChannelBytes(
          ByteString value) {
        copyOnWrite();
        instance.setChannelBytes(value);
        return this;
      }

      /**
       * <code>string hdid                    = 8;</code>
       */
      public String getHdid() {
        return instance.getHdid();
      }
      /**
       * <code>string hdid                    = 8;</code>
       */
      public ByteString
          getHdidBytes() {
        return instance.getHdidBytes();
      }
      /**
       * <code>string hdid                    = 8;</code>
       */
      public Builder setHdid(
          String value) {
        copyOnWrite();
        instance.setHdid(value);
        return this;
      }
      /**
       * <code>string hdid                    = 8;</code>
       */
      public Builder clearHdid() {
        copyOnWrite();
        instance.clearHdid();
        return this;
      }
      /**
       * <code>string hdid                    = 8;</code>
       */
      public Builder setHdidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setHdidBytes(value);
        return this;
      }

      /**
       * <code>string pcid                    = 9;</code>
       */
      public String getPcid() {
        return instance.getPcid();
      }
      /**
       * <code>string pcid                    = 9;</code>
       */
      public ByteString
          getPcidBytes() {
        return instance.getPcidBytes();
      }
      /**
       * <code>string pcid                    = 9;</code>
       */
      public Builder setPcid(
          String value) {
        copyOnWrite();
        // The last field's setter follows the same pattern: copy first, then set through the
        // private method.
        instance.setPcid(value);
        return this;
      }
      /**
       * <code>string pcid                    = 9;</code>
       */
      public Builder clearPcid() {
        copyOnWrite();
        instance.clearPcid();
        return this;
      }
      /**
       * <code>string pcid                    = 9;</code>
       */
      public Builder setPcidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPcidBytes(value);
        return this;
      }
    }
    /**
     * Single entry point the base class calls for creation, builders, merging, parsing and parser
     * lookup; each MethodToInvoke value is handled in its own case, and any other throws
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A fresh mutable message with all fields at their defaults; the base class uses it as a
          // target for parsing and for builders.
          return new PbMobVoiceReq();
        }
        case IS_INITIALIZED: {
          // Returns a non-null object without checking any field; no field of this message has a
          // rule that could fail.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // This message has no list fields to freeze, so there is nothing to do beyond returning.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // arg1 is the message being visited against; the visitor decides what each call does,
          // and with MergeFromVisitor.INSTANCE a present value in other replaces ours.
          Visitor visitor = (Visitor) arg0;
          PbMobVoiceReq other = (PbMobVoiceReq) arg1;
          // Presence for strings means non-empty: merging in a message whose app is "" keeps our
          // app, while one whose app is "b" replaces it.
          app_ = visitor.visitString(!app_.isEmpty(), app_,
              !other.app_.isEmpty(), other.app_);
          context_ = visitor.visitString(!context_.isEmpty(), context_,
              !other.context_.isEmpty(), other.context_);
          clzName_ = visitor.visitString(!clzName_.isEmpty(), clzName_,
              !other.clzName_.isEmpty(), other.clzName_);
          data_ = visitor.visitByteString(data_ != ByteString.EMPTY, data_,
              other.data_ != ByteString.EMPTY, other.data_);
          // Numbers use zero as absent, so merging from a message with server 0 keeps the current
          // server.
          server_ = visitor.visitInt(server_ != 0, server_,
              other.server_ != 0, other.server_);
          os_ = visitor.visitString(!os_.isEmpty(), os_,
              !other.os_.isEmpty(), other.os_);
          channel_ = visitor.visitString(!channel_.isEmpty(), channel_,
              !other.channel_.isEmpty(), other.channel_);
          hdid_ = visitor.visitString(!hdid_.isEmpty(), hdid_,
              !other.hdid_.isEmpty(), other.hdid_);
          pcid_ = visitor.visitString(!pcid_.isEmpty(), pcid_,
              !other.pcid_.isEmpty(), other.pcid_);
          // Returns this so the caller gets the merged or compared message itself.
          return this;
        }
        case MERGE_FROM_STREAM: {
          // arg0 is the input stream; the registry in arg1 is not used by any case in this loop.
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          // Reads one field per pass until tag 0 or a group end stops it.
          while (!done) {
            try {
              // A tag joins field number and wire type as number times 8 plus type, so 10 is field
              // 1 with type 2, length-delimited, and 40 is field 5 with type 0, varint.
              int tag = input.readTag();
              switch (tag) {
                // readTag gives 0 at the end of input, which ends the loop normally.
                case 0:
                  done = true;
                  break;
                // Throws InvalidProtocolBufferException if the text is not valid UTF-8; if field 1
                // appears twice, the later value wins.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  app_ = s;
                  break;
                }
                // Tag 18 is field 2, read as UTF-8 text into context_.
                case 18: {
                  String s = input.readStringRequireUtf8();

                  context_ = s;
                  break;
                }
                // Tag 26 is field 3, read as UTF-8 text into clzName_.
                case 26: {
                  String s = input.readStringRequireUtf8();

                  clzName_ = s;
                  break;
                }
                // Tag 34 is field 4; the bytes are taken as they are, with no UTF-8 check.
                case 34: {

                  data_ = input.readBytes();
                  break;
                }
                // Tag 40 is field 5 as a varint; a value wider than 32 bits keeps only its low 32
                // bits after readInt32.
                case 40: {

                  server_ = input.readInt32();
                  break;
                }
                // Tags 50, 58, 66 and 74 are fields 6 to 9, each length-delimited UTF-8 text.
                case 50: {
                  String s = input.readStringRequireUtf8();

                  os_ = s;
                  break;
                }
                case 58: {
                  String s = input.readStringRequireUtf8();

                  channel_ = s;
                  break;
                }
                case 66: {
                  String s = input.readStringRequireUtf8();

                  hdid_ = s;
                  break;
                }
                case 74: {
                  String s = input.readStringRequireUtf8();

                  pcid_ = s;
                  break;
                }
                // Unknown tags are skipped, not stored, so writing the message again drops them;
                // skipField returns false on a group end tag, which also stops the loop.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Parse errors escape as RuntimeException wrapping the
              // InvalidProtocolBufferException, with this partly filled message attached as the
              // unfinished message.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Other IO errors become an InvalidProtocolBufferException with the same message
              // text, then leave wrapped the same way.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
        }
        // The stream case above has no return after its loop, so when parsing ends control falls
        // into this case and returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Checked twice, before and inside the lock on the class, so the parser is built once
          // even when threads race; PARSER is volatile, so a thread that skips the lock sees a
          // fully built object.
          if (PARSER == null) {    synchronized (PbMobVoiceReq.class) {
              if (PARSER == null) {
                // The parser makes new messages from DEFAULT_INSTANCE and fills them through this
                // method.
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);

              }
            }
          }
          return PARSER;
    }
    // Any MethodToInvoke value not handled above ends here.
    default: throw new UnsupportedOperationException();
  }
  }
  /**
   * Built once when the class loads and frozen at once; parsing, newBuilder and the clear methods
   * all start from it.
   */
  public static final PbMobVoiceReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PbMobVoiceReq();
    // makeImmutable runs the MAKE_IMMUTABLE case above, which for this message changes nothing.
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Returns the one shared frozen instance, never a new message.
   */
  public static PbMobVoiceReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Filled lazily by the GET_PARSER case and null until the first request.
   */
  public static volatile Parser<PbMobVoiceReq> PARSER;

  /**
   * Asks the default instance for its parser, which leads to the GET_PARSER case and so to the
   * shared PARSER.
   */
  public static Parser<PbMobVoiceReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  }


  /**
   * Read-only view shared by PbMobVoiceResp and its Builder; it adds code, msg and sysTime to
   * names the request also has, under other field numbers.
   */
  public interface PbMobVoiceRespOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>int32 code                     = 1;</code>
     */
    int getCode();

    /**
     * <code>string msg                     = 2;</code>
     */
    String getMsg();
    /**
     * <code>string msg                     = 2;</code>
     */
    ByteString
        getMsgBytes();

    /**
     * <code>string app                     = 3;</code>
     */
    String getApp();
    /**
     * <code>string app                     = 3;</code>
     */
    ByteString
        getAppBytes();

    /**
     * <code>string context                 = 4;</code>
     */
    String getContext();
    /**
     * <code>string context                 = 4;</code>
     */
    ByteString
        getContextBytes();

    /**
     * <code>int64 sysTime                  = 5;</code>
     */
    long getSysTime();

    /**
     * <code>string clzName                 = 6;</code>
     */
    String getClzName();
    /**
     * <code>string clzName                 = 6;</code>
     */
    ByteString
        getClzNameBytes();

    /**
     * <code>bytes data                    = 7;</code>
     */
    ByteString getData();

    /**
     * <code>int32 server                  = 8;</code>
     */
    int getServer();

    /**
     * <code>string hdid                    = 9;</code>
     */
    String getHdid();
    /**
     * <code>string hdid                    = 9;</code>
     */
    ByteString
        getHdidBytes();
  }
  /**
   * Nine fields numbered 1 to 9: code and server are int32, sysTime is int64, data is bytes and
   * the rest are strings; field numbers differ from PbMobVoiceReq, for example app is 1 there and
   * 3 here, so the two types are not interchangeable on the wire.
   */
  public  static final class PbMobVoiceResp extends
      GeneratedMessageLite<
          PbMobVoiceResp, PbMobVoiceResp.Builder> implements
      PbMobVoiceRespOrBuilder {
    /**
     * Field 1 as a varint, so its tag is 8 rather than 10 as for text.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Defaults to 0, which writeTo treats as unset, so a code of zero never reaches the wire.
     */
    public int code_;
    /**
     * <code>int32 code                     = 1;</code>
     */
    public int getCode() {
      return code_;
    }
    /**
     * <code>int32 code                     = 1;</code>
     */
    private void setCode(int value) {

      // Any int is taken; a negative code costs eleven bytes once written.
      code_ = value;
    }
    /**
     * <code>int32 code                     = 1;</code>
     */
    private void clearCode() {

      // Zero matches the default instance.
      code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Field 2, read back as tag 18; starts empty so getMsg never returns null.
     */
    public String msg_ = "";
    /**
     * <code>string msg                     = 2;</code>
     */
    public String getMsg() {
      return msg_;
    }
    /**
     * <code>string msg                     = 2;</code>
     */
    public ByteString
        getMsgBytes() {
      // Encodes on each call; the result's size counts UTF-8 bytes.
      return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string msg                     = 2;</code>
     */
    private void setMsg(
        String value) {
      // Null is refused before the assignment.
      if (value == null) {
    throw new NullPointerException();
  }

      msg_ = value;
    }
    /**
     * <code>string msg                     = 2;</code>
     */
    private void clearMsg() {

      // Resets to the default instance's empty value.
      msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <code>string msg                     = 2;</code>
     */
    private void setMsgBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 throws IllegalArgumentException before the field changes.
  checkByteStringIsUtf8(value);

      msg_ = value.toStringUtf8();
    }

    public static final int APP_FIELD_NUMBER = 3;
    /**
     * Field 3 here, read back as tag 26, unlike field 1 in the request.
     */
    public String app_ = "";
    /**
     * <code>string app                     = 3;</code>
     */
    public String getApp() {
      return app_;
    }
    /**
     * <code>string app                     = 3;</code>
     */
    public ByteString
        getAppBytes() {
      return ByteString.copyFromUtf8(app_);
    }
    /**
     * <code>string app                     = 3;</code>
     */
    private void setApp(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      app_ = value;
    }
    /**
     * <code>string app                     = 3;</code>
     */
    private void clearApp() {

      app_ = getDefaultInstance().getApp();
    }
    /**
     * <code>string app                     = 3;</code>
     */
    private void setAppBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // UTF-8 is checked before the decode replaces the value.
  checkByteStringIsUtf8(value);

      app_ = value.toStringUtf8();
    }

    public static final int CONTEXT_FIELD_NUMBER = 4;
    /**
     * Field 4 here, read back as tag 34.
     */
    public String context_ = "";
    /**
     * <code>string context                 = 4;</code>
     */
    public String getContext() {
      return context_;
    }
    /**
     * <code>string context                 = 4;</code>
     */
    public ByteString
        getContextBytes() {
      return ByteString.copyFromUtf8(context_);
    }
    /**
     * <code>string context                 = 4;</code>
     */
    private void setContext(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      context_ = value;
    }
    /**
     * <code>string context                 = 4;</code>
     */
    private void clearContext() {

      context_ = getDefaultInstance().getContext();
    }
    /**
     * <code>string context                 = 4;</code>
     */
    private void setContextBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 rule as the other string setters.
  checkByteStringIsUtf8(value);

      context_ = value.toStringUtf8();
    }

    public static final int SYSTIME_FIELD_NUMBER = 5;
    /**
     * Field 5 as a 64-bit number defaulting to 0L; zero is treated as absent on the wire.
     */
    public long sysTime_;
    /**
     * <code>int64 sysTime                  = 5;</code>
     */
    public long getSysTime() {
      return sysTime_;
    }
    /**
     * <code>int64 sysTime                  = 5;</code>
     */
    private void setSysTime(long value) {

      // Accepts any long; 1 costs two bytes with its tag, while any negative value costs eleven.
      sysTime_ = value;
    }
    /**
     * <code>int64 sysTime                  = 5;</code>
     */
    private void clearSysTime() {

      // 0L matches the default instance, so the field is then skipped when writing.
      sysTime_ = 0L;
    }

    public static final int CLZNAME_FIELD_NUMBER = 6;
    /**
     * Field 6 here, read back as tag 50.
     */
    public String clzName_ = "";
    /**
     * <code>string clzName                 = 6;</code>
     */
    public String getClzName() {
      return clzName_;
    }
    /**
     * <code>string clzName                 = 6;</code>
     */
    public ByteString
        getClzNameBytes() {
      return ByteString.copyFromUtf8(clzName_);
    }
    /**
     * <code>string clzName                 = 6;</code>
     */
    private void setClzName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      clzName_ = value;
    }
    /**
     * <code>string clzName                 = 6;</code>
     */
    private void clearClzName() {

      clzName_ = getDefaultInstance().getClzName();
    }
    /**
     * <code>string clzName                 = 6;</code>
     */
    private void setClzNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The UTF-8 check guards the decode below.
  checkByteStringIsUtf8(value);

      clzName_ = value.toStringUtf8();
    }

    public static final int DATA_FIELD_NUMBER = 7;
    /**
     * Field 7 here, read back as tag 58; starts as ByteString.EMPTY and takes any bytes.
     */
    public ByteString data_ = ByteString.EMPTY;
    /**
     * <code>bytes data                    = 7;</code>
     */
    public ByteString getData() {
      return data_;
    }
    /**
     * <code>bytes data                    = 7;</code>
     */
    private void setData(ByteString value) {
      // Only null is refused; empty data is allowed but not written.
      if (value == null) {
    throw new NullPointerException();
  }

      data_ = value;
    }
    /**
     * <code>bytes data                    = 7;</code>
     */
    private void clearData() {

      data_ = getDefaultInstance().getData();
    }

    public static final int SERVER_FIELD_NUMBER = 8;
    /**
     * Field 8 here, read back as tag 64 because it is a varint.
     */
    public int server_;
    /**
     * <code>int32 server                  = 8;</code>
     */
    public int getServer() {
      return server_;
    }
    /**
     * <code>int32 server                  = 8;</code>
     */
    private void setServer(int value) {

      server_ = value;
    }
    /**
     * <code>int32 server                  = 8;</code>
     */
    private void clearServer() {

      server_ = 0;
    }

    public static final int HDID_FIELD_NUMBER = 9;
    /**
     * Field 9 here, read back as tag 74; starts empty.
     */
    public String hdid_ = "";
    /**
     * <code>string hdid                    = 9;</code>
     */
    public String getHdid() {
      return hdid_;
    }
    /**
     * <code>string hdid                    = 9;</code>
     */
    public ByteString
        getHdidBytes() {
      return ByteString.copyFromUtf8(hdid_);
    }
    /**
     * <code>string hdid                    = 9;</code>
     */
    private void setHdid(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      hdid_ = value;
    }
    /**
     * <code>string hdid                    = 9;</code>
     */
    private void clearHdid() {

      hdid_ = getDefaultInstance().getHdid();
    }
    /**
     * <code>string hdid                    = 9;</code>
     */
    private void setHdidBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8.
  checkByteStringIsUtf8(value);

      hdid_ = value.toStringUtf8();
    }

    /**
     * Same rising-number order and default skipping as the request; a reply with code 0 and every
     * other field at its default writes zero bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // A zero code is indistinguishable from a missing one after a round trip.
      if (code_ != 0) {
        output.writeInt32(1, code_);
      }
      if (!msg_.isEmpty()) {
        output.writeString(2, getMsg());
      }
      if (!app_.isEmpty()) {
        output.writeString(3, getApp());
      }
      if (!context_.isEmpty()) {
        output.writeString(4, getContext());
      }
      // Zero time is skipped like any other zero number.
      if (sysTime_ != 0L) {
        output.writeInt64(5, sysTime_);
      }
      if (!clzName_.isEmpty()) {
        output.writeString(6, getClzName());
      }
      if (!data_.isEmpty()) {
        output.writeBytes(7, data_);
      }
      if (server_ != 0) {
        output.writeInt32(8, server_);
      }
      if (!hdid_.isEmpty()) {
        output.writeString(9, getHdid());
      }
    }

    /**
     * Must match writeTo field by field, or buffers sized from it come out wrong.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // A code of 200 costs 1 tag byte plus 2 varint bytes, 3 in all.
      if (code_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(1, code_);
      }
      if (!msg_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(2, getMsg());
      }
      if (!app_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(3, getApp());
      }
      if (!context_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(4, getContext());
      }
      // int64 cost follows the varint width: a count near 2 to the 40th needs 6 bytes, 7 with the
      // tag, and a negative value needs 11.
      if (sysTime_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(5, sysTime_);
      }
      if (!clzName_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(6, getClzName());
      }
      if (!data_.isEmpty()) {
        // 50 bytes of data cost 1 + 1 + 50 = 52.
        size += CodedOutputStream
          .computeBytesSize(7, data_);
      }
      if (server_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(8, server_);
      }
      if (!hdid_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(9, getHdid());
      }
      // Cached like the request's size; fields must stay unchanged afterwards for it to stay
      // correct.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Same routing through DEFAULT_INSTANCE as the request's parse helpers.
     */
    public static PbMobVoiceResp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PbMobVoiceResp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * The whole array is read as one response.
     */
    public static PbMobVoiceResp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PbMobVoiceResp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbMobVoiceResp parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PbMobVoiceResp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbMobVoiceResp parseFrom(CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PbMobVoiceResp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length first, then exactly that many bytes as one response.
     */
    public static PbMobVoiceResp parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbMobVoiceResp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default response.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges the prototype's set values into a fresh builder.
     */
    public static Builder newBuilder(PbMobVoiceResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Same copy-on-write builder as the request's, over the response's nine fields.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          PbMobVoiceResp, Builder> implements
        PbMobVoiceRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.Common.PbMobVoiceResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int32 code                     = 1;</code>
       */
      public int getCode() {
        return instance.getCode();
      }
      /**
       * <code>int32 code                     = 1;</code>
       */
      public Builder setCode(int value) {
        // Copies the instance if it is shared, then sets the code.
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * <code>int32 code                     = 1;</code>
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }

      /**
       * <code>string msg                     = 2;</code>
       */
      public String getMsg() {
        return instance.getMsg();
      }
      /**
       * <code>string msg                     = 2;</code>
       */
      public ByteString
          getMsgBytes() {
        return instance.getMsgBytes();
      }
      /**
       * <code>string msg                     = 2;</code>
       */
      public Builder setMsg(
          String value) {
        copyOnWrite();
        // Null throws from the message's setter after the copy.
        instance.setMsg(value);
        return this;
      }
      /**
       * <code>string msg                     = 2;</code>
       */
      public Builder clearMsg() {
        copyOnWrite();
        instance.clearMsg();
        return this;
      }
      /**
       * <code>string msg                     = 2;</code>
       */
      public Builder setMsgBytes(
          ByteString value) {
        copyOnWrite();
        instance.setMsgBytes(value);
        return this;
      }

      /**
       * <code>string app                     = 3;</code>
       */
      public String getApp() {
        return instance.getApp();
      }
      /**
       * <code>string app                     = 3;</code>
       */
      public ByteString
          getAppBytes() {
        return instance.getAppBytes();
      }
      /**
       * <code>string app                     = 3;</code>
       */
      public Builder setApp(
          String value) {
        copyOnWrite();
        instance.setApp(value);
        return this;
      }
      /**
       * <code>string app                     = 3;</code>
       */
      public Builder clearApp() {
        copyOnWrite();
        instance.clearApp();
        return this;
      }
      /**
       * <code>string app                     = 3;</code>
       */
      public Builder setAppBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAppBytes(value);
        return this;
      }

      /**
       * <code>string context                 = 4;</code>
       */
      public String getContext() {
        return instance.getContext();
      }
      /**
       * <code>string context                 = 4;</code>
       */
      public ByteString
          getContextBytes() {
        return instance.getContextBytes();
      }
      /**
       * <code>string context                 = 4;</code>
       */
      public Builder setContext(
          String value) {
        copyOnWrite();
        instance.setContext(value);
        return this;
      }
      /**
       * <code>string context                 = 4;</code>
       */
      public Builder clearContext() {
        copyOnWrite();
        instance.clearContext();
        return this;
      }
      /**
       * <code>string context                 = 4;</code>
       */
      public Builder setContextBytes(
          ByteString value) {
        copyOnWrite();
        instance.setContextBytes(value);
        return this;
      }

      /**
       * <code>int64 sysTime                  = 5;</code>
       */
      public long getSysTime() {
        return instance.getSysTime();
      }
      /**
       * <code>int64 sysTime                  = 5;</code>
       */
      public Builder setSysTime(long value) {
        copyOnWrite();
        // Any long is accepted; zero has the same effect as clearSysTime.
        instance.setSysTime(value);
        return this;
      }
      /**
       * <code>int64 sysTime                  = 5;</code>
       */
      public Builder clearSysTime() {
        copyOnWrite();
        instance.clearSysTime();
        return this;
      }

      /**
       * <code>string clzName                 = 6;</code>
       */
      public String getClzName() {
        return instance.getClzName();
      }
      /**
       * <code>string clzName                 = 6;</code>
       */
      public ByteString
          getClzNameBytes() {
        return instance.getClzNameBytes();
      }
      /**
       * <code>string clzName                 = 6;</code>
       */
      public Builder setClzName(
          String value) {
        copyOnWrite();
        instance.setClzName(value);
        return this;
      }
      /**
       * <code>string clzName                 = 6;</code>
       */
      public Builder clearClzName() {
        copyOnWrite();
        instance.clearClzName();
        return this;
      }
      /**
       * <code>string clzName                 = 6;</code>
       */
      public Builder setClzNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setClzNameBytes(value);
        return this;
      }

      /**
       * <code>bytes data                    = 7;</code>
       */
      public ByteString getData() {
        return instance.getData();
      }
      /**
       * <code>bytes data                    = 7;</code>
       */
      public Builder setData(ByteString value) {
        copyOnWrite();
        // Any bytes are accepted; only null is refused.
        instance.setData(value);
        return this;
      }
      /**
       * <code>bytes data                    = 7;</code>
       */
      public Builder clearData() {
        copyOnWrite();
        instance.clearData();
        return this;
      }

      /**
       * <code>int32 server                  = 8;</code>
       */
      public int getServer() {
        return instance.getServer();
      }
      /**
       * <code>int32 server                  = 8;</code>
       */
      public Builder setServer(int value) {
        copyOnWrite();
        instance.setServer(value);
        return this;
      }
      /**
       * <code>int32 server                  = 8;</code>
       */
      public Builder clearServer() {
        copyOnWrite();
        instance.clearServer();
        return this;
      }

      /**
       * <code>string hdid                    = 9;</code>
       */
      public String getHdid() {
        return instance.getHdid();
      }
      /**
       * <code>string hdid                    = 9;</code>
       */
      public ByteString
          getHdidBytes() {
        return instance.getHdidBytes();
      }
      /**
       * <code>string hdid                    = 9;</code>
       */
      public Builder setHdid(
          String value) {
        copyOnWrite();
        instance.setHdid(value);
        return this;
      }
      /**
       * <code>string hdid                    = 9;</code>
       */
      public Builder clearHdid() {
        copyOnWrite();
        instance.clearHdid();
        return this;
      }
      /**
       * <code>string hdid                    = 9;</code>
       */
      public Builder setHdidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setHdidBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // Same dispatch as in the request, over this message's fields and tags.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbMobVoiceResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing to freeze: this message has no list fields.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PbMobVoiceResp other = (PbMobVoiceResp) arg1;
          // With the merge visitor, a non-zero code in other replaces ours and a zero code leaves
          // ours.
          code_ = visitor.visitInt(code_ != 0, code_,
              other.code_ != 0, other.code_);
          msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
              !other.msg_.isEmpty(), other.msg_);
          app_ = visitor.visitString(!app_.isEmpty(), app_,
              !other.app_.isEmpty(), other.app_);
          context_ = visitor.visitString(!context_.isEmpty(), context_,
              !other.context_.isEmpty(), other.context_);
          // Merged like the int fields: non-zero in other wins, 0L counts as absent.
          sysTime_ = visitor.visitLong(sysTime_ != 0L, sysTime_,
              other.sysTime_ != 0L, other.sysTime_);
          clzName_ = visitor.visitString(!clzName_.isEmpty(), clzName_,
              !other.clzName_.isEmpty(), other.clzName_);
          data_ = visitor.visitByteString(data_ != ByteString.EMPTY, data_,
              other.data_ != ByteString.EMPTY, other.data_);
          server_ = visitor.visitInt(server_ != 0, server_,
              other.server_ != 0, other.server_);
          hdid_ = visitor.visitString(!hdid_.isEmpty(), hdid_,
              !other.hdid_.isEmpty(), other.hdid_);
          return this;
        }
        // Reads tags until the end of input; the registry is not used by any case.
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
                // Tag 8 is field 1 as a varint, 1 times 8 plus 0, and fills code_.
                case 8: {

                  code_ = input.readInt32();
                  break;
                }
                // Tag 18 is field 2, UTF-8 text for msg_.
                case 18: {
                  String s = input.readStringRequireUtf8();

                  msg_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  app_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  context_ = s;
                  break;
                }
                // Tag 40 here is field 5 read as int64, whereas the request reads tag 40 as the
                // int32 server.
                case 40: {

                  sysTime_ = input.readInt64();
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  clzName_ = s;
                  break;
                }
                // Tag 58 is field 7, raw bytes for data_ with no UTF-8 check.
                case 58: {

                  data_ = input.readBytes();
                  break;
                }
                // Tag 64 is field 8 as a varint, filling server_.
                case 64: {

                  server_ = input.readInt32();
                  break;
                }
                case 74: {
                  String s = input.readStringRequireUtf8();

                  hdid_ = s;
                  break;
                }
                // Unknown tags are skipped and lost; a group end tag stops the loop.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Errors leave wrapped in RuntimeException, with this partial message attached.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
        }
        // Reached both directly and by falling out of the stream case once its loop ends.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked under the class lock so only one parser is created.
          if (PARSER == null) {    synchronized (PbMobVoiceResp.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);

              }
            }
          }
          return PARSER;
    }
    default: throw new UnsupportedOperationException();
  }
  }
  /**
   * Built and frozen once at class load; every builder and parse starts from it.
   */
  public static final PbMobVoiceResp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PbMobVoiceResp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static PbMobVoiceResp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Null until GET_PARSER first runs.
   */
  public static volatile Parser<PbMobVoiceResp> PARSER;

  public static Parser<PbMobVoiceResp> parser() {
    // Leads through the GET_PARSER case to the shared PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
  }


  /**
   * Read-only view of PbMobVoiceNotice; filters are read by list, by index or by count.
   */
  public interface PbMobVoiceNoticeOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string app                     = 1;</code>
     */
    String getApp();
    /**
     * <code>string app                     = 1;</code>
     */
    ByteString
        getAppBytes();

    /**
     * <code>int64 sysTime                  = 2;</code>
     */
    long getSysTime();

    /**
     * <code>string clzName                 = 3;</code>
     */
    String getClzName();
    /**
     * <code>string clzName                 = 3;</code>
     */
    ByteString
        getClzNameBytes();

    /**
     * <code>bytes data                    = 4;</code>
     */
    ByteString getData();

    /**
     * <code>int32 server                  = 5;</code>
     */
    int getServer();

    /**
     * <code>repeated PbNoticeFilter filter = 6;</code>
     */
    List<PbNoticeFilter> 
        getFilterList();
    /**
     * <code>repeated PbNoticeFilter filter = 6;</code>
     */
    PbNoticeFilter getFilter(int index);
    /**
     * <code>repeated PbNoticeFilter filter = 6;</code>
     */
    int getFilterCount();
  }
  /**
   * Six fields: app, sysTime, clzName, data, server and a list of PbNoticeFilter as field 6; it is
   * the only message here holding other messages, and makeImmutable freezes that list.
   */
  public  static final class PbMobVoiceNotice extends
      GeneratedMessageLite<
          PbMobVoiceNotice, PbMobVoiceNotice.Builder> implements
      PbMobVoiceNoticeOrBuilder {
    public int bitField0_;
    public static final int APP_FIELD_NUMBER = 1;
    /**
     * Field 1, read back as tag 10; starts empty.
     */
    public String app_ = "";
    /**
     * <code>string app                     = 1;</code>
     */
    public String getApp() {
      return app_;
    }
    /**
     * <code>string app                     = 1;</code>
     */
    public ByteString
        getAppBytes() {
      return ByteString.copyFromUtf8(app_);
    }
    /**
     * <code>string app                     = 1;</code>
     */
    private void setApp(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      // Set only after the null check passes.
      app_ = value;
    }
    /**
     * <code>string app                     = 1;</code>
     */
    private void clearApp() {

      app_ = getDefaultInstance().getApp();
    }
    /**
     * <code>string app                     = 1;</code>
     */
    private void setAppBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 throws before app_ changes.
  checkByteStringIsUtf8(value);

      app_ = value.toStringUtf8();
    }

    public static final int SYSTIME_FIELD_NUMBER = 2;
    /**
     * Field 2 here, so its tag is 16, not 40 as in the response.
     */
    public long sysTime_;
    /**
     * <code>int64 sysTime                  = 2;</code>
     */
    public long getSysTime() {
      return sysTime_;
    }
    /**
     * <code>int64 sysTime                  = 2;</code>
     */
    private void setSysTime(long value) {

      // Any long is accepted; 0 is treated as absent.
      sysTime_ = value;
    }
    /**
     * <code>int64 sysTime                  = 2;</code>
     */
    private void clearSysTime() {

      sysTime_ = 0L;
    }

    public static final int CLZNAME_FIELD_NUMBER = 3;
    /**
     * Field 3, read back as tag 26.
     */
    public String clzName_ = "";
    /**
     * <code>string clzName                 = 3;</code>
     */
    public String getClzName() {
      return clzName_;
    }
    /**
     * <code>string clzName                 = 3;</code>
     */
    public ByteString
        getClzNameBytes() {
      return ByteString.copyFromUtf8(clzName_);
    }
    /**
     * <code>string clzName                 = 3;</code>
     */
    private void setClzName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      clzName_ = value;
    }
    /**
     * <code>string clzName                 = 3;</code>
     */
    private void clearClzName() {

      clzName_ = getDefaultInstance().getClzName();
    }
    /**
     * <code>string clzName                 = 3;</code>
     */
    private void setClzNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      clzName_ = value.toStringUtf8();
    }

    public static final int DATA_FIELD_NUMBER = 4;
    /**
     * Field 4, read back as tag 34; any bytes, no UTF-8 check.
     */
    public ByteString data_ = ByteString.EMPTY;
    /**
     * <code>bytes data                    = 4;</code>
     */
    public ByteString getData() {
      return data_;
    }
    /**
     * <code>bytes data                    = 4;</code>
     */
    private void setData(ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }

      data_ = value;
    }
    /**
     * <code>bytes data                    = 4;</code>
     */
    private void clearData() {

      data_ = getDefaultInstance().getData();
    }

    public static final int SERVER_FIELD_NUMBER = 5;
    /**
     * Field 5, read back as tag 40, as an int32.
     */
    public int server_;
    /**
     * <code>int32 server                  = 5;</code>
     */
    public int getServer() {
      return server_;
    }
    /**
     * <code>int32 server                  = 5;</code>
     */
    private void setServer(int value) {

      server_ = value;
    }
    /**
     * <code>int32 server                  = 5;</code>
     */
    private void clearServer() {

      server_ = 0;
    }

    public static final int FILTER_FIELD_NUMBER = 6;
    /**
     * Starts as the library's shared empty list, which cannot be changed; ensureFilterIsMutable
     * puts in a modifiable copy before the first change.
     */
    public Internal.ProtobufList<PbNoticeFilter> filter_ = emptyProtobufList();
    /**
     * <code>repeated PbNoticeFilter filter = 6;</code>
     */
    public List<PbNoticeFilter> getFilterList() {
      // Returns the field list itself, not a copy.
      return filter_;
    }
    /**
     * <code>repeated PbNoticeFilter filter = 6;</code>
     */
    public List<? extends PbNoticeFilterOrBuilder> 
        getFilterOrBuilderList() {
      // The same list typed as the read-only interface, so callers that only read can accept built
      // filters or anything implementing that view.
      return filter_;
    }
    /**
     * <code>repeated PbNoticeFilter filter = 6;</code>
     */
    public int getFilterCount() {
      // The number of filter entries, 0 for a fresh message.
      return filter_.size();
    }
    /**
     * <code>repeated PbNoticeFilter filter = 6;</code>
     */
    public PbNoticeFilter getFilter(int index) {
      // The index must be from 0 to count minus 1; anything else throws IndexOutOfBoundsException
      // from the list.
      return filter_.get(index);
    }
    /**
     * <code>repeated PbNoticeFilter filter = 6;</code>
     */
    public PbNoticeFilterOrBuilder getFilterOrBuilder(
        int index) {
      return filter_.get(index);
    }
    /**
     * Copies only when the list cannot be changed, such as the shared empty list or one frozen by
     * makeImmutable; later calls then change the copy in place.
     */
    private void ensureFilterIsMutable() {
      if (!filter_.isModifiable()) {
        filter_ =
            GeneratedMessageLite.mutableCopy(filter_);
       }
    }

    /**
     * <code>repeated PbNoticeFilter filter = 6;</code>
     */
    private void setFilter(
        int index, PbNoticeFilter value) {
      // Null is refused before the list is copied or touched, so a failed call leaves the list as
      // it was.
      if (value == null) {
      throw new NullPointerException();
    }
    ensureFilterIsMutable();
      filter_.set(index, value);
    }
    /**
     * <code>repeated PbNoticeFilter filter = 6;</code>
     */
    private void setFilter(
        int index, PbNoticeFilter.Builder builderForValue) {
      // Builds the given builder now and stores the result, so later changes to that builder do
      // not reach this list.
      ensureFilterIsMutable();
      filter_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated PbNoticeFilter filter = 6;</code>
     */
    private void addFilter(PbNoticeFilter value) {
      // Appends at the end; the order added is the order written to the wire.
      if (value == null) {
      throw new NullPointerException();
    }
    ensureFilterIsMutable();
      filter_.add(value);
    }
    /**
     * <code>repeated PbNoticeFilter filter = 6;</code>
     */
    private void addFilter(
        int index, PbNoticeFilter value) {
      // Inserts before the element now at index, shifting later ones up; an index equal to the
      // count appends.
      if (value == null) {
      throw new NullPointerException();
    }
    ensureFilterIsMutable();
      filter_.add(index, value);
    }
    /**
     * <code>repeated PbNoticeFilter filter = 6;</code>
     */
    private void addFilter(
        PbNoticeFilter.Builder builderForValue) {
      // Stores a snapshot built from the builder at this moment.
      ensureFilterIsMutable();
      filter_.add(builderForValue.build());
    }
    /**
     * <code>repeated PbNoticeFilter filter = 6;</code>
     */
    private void addFilter(
        int index, PbNoticeFilter.Builder builderForValue) {
      ensureFilterIsMutable();
      filter_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated PbNoticeFilter filter = 6;</code>
     */
    private void addAllFilter(
        Iterable<? extends PbNoticeFilter> values) {
      // Makes the list modifiable first, then adds every element of values in iteration order.
      ensureFilterIsMutable();
      AbstractMessageLite.addAll(
          values, filter_);
    }
    /**
     * <code>repeated PbNoticeFilter filter = 6;</code>
     */
    private void clearFilter() {
      // Puts back the shared empty list instead of clearing in place, so a list frozen earlier is
      // left untouched.
      filter_ = emptyProtobufList();
    }
    /**
     * <code>repeated PbNoticeFilter filter = 6;</code>
     */
    private void removeFilter(int index) {
      // Removes the entry and shifts later ones down; an index out of range throws.
      ensureFilterIsMutable();
      filter_.remove(index);
    }

    /**
     * Singular fields follow the usual default skipping, but every filter entry is written, even
     * an empty one, each as its own field 6 record.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (!app_.isEmpty()) {
        output.writeString(1, getApp());
      }
      if (sysTime_ != 0L) {
        output.writeInt64(2, sysTime_);
      }
      if (!clzName_.isEmpty()) {
        output.writeString(3, getClzName());
      }
      if (!data_.isEmpty()) {
        output.writeBytes(4, data_);
      }
      if (server_ != 0) {
        output.writeInt32(5, server_);
      }
      // One length-delimited record per element in list order; an empty filter still costs two
      // bytes, tag 50 and length 0.
      for (int i = 0; i < filter_.size(); i++) {
        output.writeMessage(6, filter_.get(i));
      }
    }

    /**
     * Must match writeTo, including one record per filter.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!app_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(1, getApp());
      }
      if (sysTime_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(2, sysTime_);
      }
      if (!clzName_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(3, getClzName());
      }
      if (!data_.isEmpty()) {
        size += CodedOutputStream
          .computeBytesSize(4, data_);
      }
      if (server_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(5, server_);
      }
      // Each filter costs its tag, a varint length and its own size: a filter whose clientType is
      // "ab" has size 4, so its record costs 1 + 1 + 4 = 6.
      for (int i = 0; i < filter_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(6, filter_.get(i));
      }
      // The cached total includes nested filter sizes, so filters must not change after this call
      // either.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Same parse routing through DEFAULT_INSTANCE; nested filters are read with their own parser.
     */
    public static PbMobVoiceNotice parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PbMobVoiceNotice parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbMobVoiceNotice parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PbMobVoiceNotice parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbMobVoiceNotice parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PbMobVoiceNotice parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbMobVoiceNotice parseFrom(CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PbMobVoiceNotice parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads one length-prefixed notice, filters included.
     */
    public static PbMobVoiceNotice parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbMobVoiceNotice parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default, with no filters.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PbMobVoiceNotice prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Copy-on-write builder for the notice; its list methods copy the instance first, and the
     * message's private methods then copy the list itself if it is frozen.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          PbMobVoiceNotice, Builder> implements
        PbMobVoiceNoticeOrBuilder {
      // Construct using com.yy.lorranex.common.proto.Common.PbMobVoiceNotice.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string app                     = 1;</code>
       */
      public String getApp() {
        return instance.getApp();
      }
      /**
       * <code>string app                     = 1;</code>
       */
      public ByteString
          getAppBytes() {
        return instance.getAppBytes();
      }
      /**
       * <code>string app                     = 1;</code>
       */
      public Builder setApp(
          String value) {
        copyOnWrite();
        instance.setApp(value);
        return this;
      }
      /**
       * <code>string app                     = 1;</code>
       */
      public Builder clearApp() {
        copyOnWrite();
        instance.clearApp();
        return this;
      }
      /**
       * <code>string app                     = 1;</code>
       */
      public Builder setAppBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAppBytes(value);
        return this;
      }

      /**
       * <code>int64 sysTime                  = 2;</code>
       */
      public long getSysTime() {
        return instance.getSysTime();
      }
      /**
       * <code>int64 sysTime                  = 2;</code>
       */
      public Builder setSysTime(long value) {
        copyOnWrite();
        instance.setSysTime(value);
        return this;
      }
      /**
       * <code>int64 sysTime                  = 2;</code>
       */
      public Builder clearSysTime() {
        copyOnWrite();
        instance.clearSysTime();
        return this;
      }

      /**
       * <code>string clzName                 = 3;</code>
       */
      public String getClzName() {
        return instance.getClzName();
      }
      /**
       * <code>string clzName                 = 3;</code>
       */
      public ByteString
          getClzNameBytes() {
        return instance.getClzNameBytes();
      }
      /**
       * <code>string clzName                 = 3;</code>
       */
      public Builder setClzName(
          String value) {
        copyOnWrite();
        instance.setClzName(value);
        return this;
      }
      /**
       * <code>string clzName                 = 3;</code>
       */
      public Builder clearClzName() {
        copyOnWrite();
        instance.clearClzName();
        return this;
      }
      /**
       * <code>string clzName                 = 3;</code>
       */
      public Builder setClzNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setClzNameBytes(value);
        return this;
      }

      /**
       * <code>bytes data                    = 4;</code>
       */
      public ByteString getData() {
        return instance.getData();
      }
      /**
       * <code>bytes data                    = 4;</code>
       */
      public Builder setData(ByteString value) {
        copyOnWrite();
        instance.setData(value);
        return this;
      }
      /**
       * <code>bytes data                    = 4;</code>
       */
      public Builder clearData() {
        copyOnWrite();
        instance.clearData();
        return this;
      }

      /**
       * <code>int32 server                  = 5;</code>
       */
      public int getServer() {
        return instance.getServer();
      }
      /**
       * <code>int32 server                  = 5;</code>
       */
      public Builder setServer(int value) {
        copyOnWrite();
        instance.setServer(value);
        return this;
      }
      /**
       * <code>int32 server                  = 5;</code>
       */
      public Builder clearServer() {
        copyOnWrite();
        instance.clearServer();
        return this;
      }

      /**
       * <code>repeated PbNoticeFilter filter = 6;</code>
       */
      public List<PbNoticeFilter> getFilterList() {
        // Wraps the list read-only so callers cannot add to the builder's list without going
        // through copyOnWrite.
        return Collections.unmodifiableList(
            instance.getFilterList());
      }
      /**
       * <code>repeated PbNoticeFilter filter = 6;</code>
       */
      public int getFilterCount() {
        return instance.getFilterCount();
      }/**
       * <code>repeated PbNoticeFilter filter = 6;</code>
       */
      public PbNoticeFilter getFilter(int index) {
        return instance.getFilter(index);
      }
      /**
       * <code>repeated PbNoticeFilter filter = 6;</code>
       */
      public Builder setFilter(
          int index, PbNoticeFilter value) {
        // Replaces the element at index; the index must already exist.
        copyOnWrite();
        instance.setFilter(index, value);
        return this;
      }
      /**
       * <code>repeated PbNoticeFilter filter = 6;</code>
       */
      public Builder setFilter(
          int index, PbNoticeFilter.Builder builderForValue) {
        // Builds the given builder at once and stores that result.
        copyOnWrite();
        instance.setFilter(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated PbNoticeFilter filter = 6;</code>
       */
      public Builder addFilter(PbNoticeFilter value) {
        // Appends one filter; null throws from the message's method.
        copyOnWrite();
        instance.addFilter(value);
        return this;
      }
      /**
       * <code>repeated PbNoticeFilter filter = 6;</code>
       */
      public Builder addFilter(
          int index, PbNoticeFilter value) {
        copyOnWrite();
        instance.addFilter(index, value);
        return this;
      }
      /**
       * <code>repeated PbNoticeFilter filter = 6;</code>
       */
      public Builder addFilter(
          PbNoticeFilter.Builder builderForValue) {
        copyOnWrite();
        instance.addFilter(builderForValue);
        return this;
      }
      /**
       * <code>repeated PbNoticeFilter filter = 6;</code>
       */
      public Builder addFilter(
          int index, PbNoticeFilter.Builder builderForValue) {
        copyOnWrite();
        instance.addFilter(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated PbNoticeFilter filter = 6;</code>
       */
      public Builder addAllFilter(
          Iterable<? extends PbNoticeFilter> values) {
        // Adds all given filters after the current ones.
        copyOnWrite();
        instance.addAllFilter(values);
        return this;
      }
      /**
       * <code>repeated PbNoticeFilter filter = 6;</code>
       */
      public Builder clearFilter() {
        // Resets the list to the shared empty one.
        copyOnWrite();
        instance.clearFilter();
        return this;
      }
      /**
       * <code>repeated PbNoticeFilter filter = 6;</code>
       */
      public Builder removeFilter(int index) {
        // Removes one entry by index; out-of-range indexes throw.
        copyOnWrite();
        instance.removeFilter(index);
        return this;
      }
    }
    /**
     * Same dispatch as the other messages, with extra work for the filter list in MAKE_IMMUTABLE,
     * VISIT and parsing.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbMobVoiceNotice();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the filter list so a built or default notice cannot gain or lose filters; any
          // later change must first copy it.
          filter_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PbMobVoiceNotice other = (PbMobVoiceNotice) arg1;
          app_ = visitor.visitString(!app_.isEmpty(), app_,
              !other.app_.isEmpty(), other.app_);
          sysTime_ = visitor.visitLong(sysTime_ != 0L, sysTime_,
              other.sysTime_ != 0L, other.sysTime_);
          clzName_ = visitor.visitString(!clzName_.isEmpty(), clzName_,
              !other.clzName_.isEmpty(), other.clzName_);
          data_ = visitor.visitByteString(data_ != ByteString.EMPTY, data_,
              other.data_ != ByteString.EMPTY, other.data_);
          server_ = visitor.visitInt(server_ != 0, server_,
              other.server_ != 0, other.server_);
          // With the merge visitor, other's filters are appended after ours, so merging lists of 2
          // and 3 filters gives 5.
          filter_= visitor.visitList(filter_, other.filter_);
          // Only the merge visitor also carries over the other message's bit flags.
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
                // Tag 10 is field 1, UTF-8 text for app_; a later occurrence replaces an earlier
                // one.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  app_ = s;
                  break;
                }
                // Tag 16 is field 2 as a varint, read as a 64-bit number into sysTime_.
                case 16: {

                  sysTime_ = input.readInt64();
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  clzName_ = s;
                  break;
                }
                case 34: {

                  data_ = input.readBytes();
                  break;
                }
                // Tag 40 is field 5, read as int32 into server_.
                case 40: {

                  server_ = input.readInt32();
                  break;
                }
                // Tag 50 is field 6, length-delimited; each occurrence adds one filter, so three
                // records give a three-element list in stream order.
                case 50: {
                  // Parsing may start from the shared empty list, so it is copied into a
                  // modifiable list before the first add.
                  if (!filter_.isModifiable()) {
                    filter_ =
                        GeneratedMessageLite.mutableCopy(filter_);
                  }
                  // readMessage reads a length, then parses that many bytes with the filter's own
                  // parser, passing the registry on.
                  filter_.add(
                      input.readMessage(PbNoticeFilter.parser(), extensionRegistry));
                  break;
                }
                // Unknown tags are skipped and dropped.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Parse errors leave wrapped in RuntimeException with this partly filled notice
              // attached.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
        }
        // Also reached by falling out of the stream case after its loop.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Built once under the class lock; volatile makes the finished parser visible to all
          // threads.
          if (PARSER == null) {    synchronized (PbMobVoiceNotice.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);

              }
            }
          }
          return PARSER;
    }
    default: throw new UnsupportedOperationException();
  }
  }
  /**
   * Built and frozen once at class load, which also freezes its empty filter list.
   */
  public static final PbMobVoiceNotice DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PbMobVoiceNotice();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static PbMobVoiceNotice getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Null until the first GET_PARSER call.
   */
  public static volatile Parser<PbMobVoiceNotice> PARSER;

  public static Parser<PbMobVoiceNotice> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  }


  /**
   * Read-only view of PbNoticeFilter: a client type and a list of version strings, each readable
   * as text or as UTF-8 bytes.
   */
  public interface PbNoticeFilterOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string clientType              = 1;</code>
     */
    String getClientType();
    /**
     * <code>string clientType              = 1;</code>
     */
    ByteString
        getClientTypeBytes();

    /**
     * <code>repeated string version                 = 2;</code>
     */
    List<String>
        getVersionList();
    /**
     * <code>repeated string version                 = 2;</code>
     */
    int getVersionCount();
    /**
     * <code>repeated string version                 = 2;</code>
     */
    String getVersion(int index);
    /**
     * <code>repeated string version                 = 2;</code>
     */
    ByteString
        getVersionBytes(int index);
  }
  /**
   * Two fields: clientType as field 1 and version as a repeated string in field 2; makeImmutable
   * freezes the version list as it does the notice's filter list.
   */
  public  static final class PbNoticeFilter extends
      GeneratedMessageLite<
          PbNoticeFilter, PbNoticeFilter.Builder> implements
      PbNoticeFilterOrBuilder {
    public int bitField0_;
    public static final int CLIENTTYPE_FIELD_NUMBER = 1;
    /**
     * Field 1, read back as tag 10; starts empty so getClientType never returns null.
     */
    public String clientType_ = "";
    /**
     * <code>string clientType              = 1;</code>
     */
    public String getClientType() {
      return clientType_;
    }
    /**
     * <code>string clientType              = 1;</code>
     */
    public ByteString
        getClientTypeBytes() {
      // Encodes on each call into a new ByteString.
      return ByteString.copyFromUtf8(clientType_);
    }
    /**
     * <code>string clientType              = 1;</code>
     */
    private void setClientType(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      // Replaces the value only after the null check.
      clientType_ = value;
    }
    /**
     * <code>string clientType              = 1;</code>
     */
    private void clearClientType() {

      // Resets to the default instance's empty value.
      clientType_ = getDefaultInstance().getClientType();
    }
    /**
     * <code>string clientType              = 1;</code>
     */
    private void setClientTypeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 throws before the field changes.
  checkByteStringIsUtf8(value);

      clientType_ = value.toStringUtf8();
    }

    public static final int VERSION_FIELD_NUMBER = 2;
    /**
     * Starts as the shared empty list, copied into a modifiable one on first change.
     */
    public Internal.ProtobufList<String> version_ = emptyProtobufList();
    /**
     * <code>repeated string version                 = 2;</code>
     */
    public List<String>
        getVersionList() {
      // Returns the field list itself, not a copy.
      return version_;
    }
    /**
     * <code>repeated string version                 = 2;</code>
     */
    public int getVersionCount() {
      // The number of versions, 0 on a fresh filter.
      return version_.size();
    }
    /**
     * <code>repeated string version                 = 2;</code>
     */
    public String getVersion(int index) {
      // Index must be from 0 to count minus 1, or the list throws.
      return version_.get(index);
    }
    /**
     * <code>repeated string version                 = 2;</code>
     */
    public ByteString
        getVersionBytes(int index) {
      // Encodes the chosen entry on each call; an index out of range throws before any encoding.
      return ByteString.copyFromUtf8(version_.get(index));
    }
    /**
     * Same rule as for the notice's filters: copy only when the list cannot be changed.
     */
    private void ensureVersionIsMutable() {
      if (!version_.isModifiable()) {
        version_ =
            GeneratedMessageLite.mutableCopy(version_);
       }
    }

    /**
     * <code>repeated string version                 = 2;</code>
     */
    private void setVersion(
        int index, String value) {
      // Null is refused before the list is copied or changed.
      if (value == null) {
      throw new NullPointerException();
    }
    ensureVersionIsMutable();
      version_.set(index, value);
    }
    /**
     * <code>repeated string version                 = 2;</code>
     */
    private void addVersion(
        String value) {
      // Appends; the same version may appear more than once, since nothing checks for duplicates.
      if (value == null) {
      throw new NullPointerException();
    }
    ensureVersionIsMutable();
      version_.add(value);
    }
    /**
     * <code>repeated string version                 = 2;</code>
     */
    private void addAllVersion(
        Iterable<String> values) {
      // Adds every string in iteration order after making the list modifiable.
      ensureVersionIsMutable();
      AbstractMessageLite.addAll(
          values, version_);
    }
    /**
     * <code>repeated string version                 = 2;</code>
     */
    private void clearVersion() {
      // Puts back the shared empty list rather than clearing in place.
      version_ = emptyProtobufList();
    }
    /**
     * <code>repeated string version                 = 2;</code>
     */
    private void addVersionBytes(
        ByteString value) {
      // Null and invalid UTF-8 are both refused before the list is copied or grown.
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    ensureVersionIsMutable();
      version_.add(value.toStringUtf8());
    }

    /**
     * clientType follows default skipping, but each version is written even if empty, so the list
     * "" and "1" produces two records.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (!clientType_.isEmpty()) {
        output.writeString(1, getClientType());
      }
      // One record per version with tag 18, in list order; strings cannot be packed, so each
      // carries its own tag.
      for (int i = 0; i < version_.size(); i++) {
        output.writeString(2, version_.get(i));
      }
    }

    /**
     * Must match writeTo, including a tag per version.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!clientType_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(1, getClientType());
      }
      {
        // Counts only the length prefix and UTF-8 bytes of each entry.
        int dataSize = 0;
        // For versions "1.0" and "2", the entries cost 1 + 3 = 4 and 1 + 1 = 2, so dataSize
        // becomes 6.
        for (int i = 0; i < version_.size(); i++) {
          dataSize += CodedOutputStream
            .computeStringSizeNoTag(version_.get(i));
        }
        // With the two tag bytes added next, the list costs 8 in total.
        size += dataSize;
        // one tag byte per version entry
        size += 1 * getVersionList().size();
      }
      // Cached like the other messages' sizes; the filter must not change afterwards.
      memoizedSerializedSize = size;
      return size;
    }

    public static PbNoticeFilter parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Parses a single filter from its own bytes, without the notice around it.
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PbNoticeFilter parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbNoticeFilter parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PbNoticeFilter parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbNoticeFilter parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PbNoticeFilter parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbNoticeFilter parseFrom(CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PbNoticeFilter parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PbNoticeFilter parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbNoticeFilter parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default filter.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PbNoticeFilter prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Copy-on-write builder over clientType and the version list.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          PbNoticeFilter, Builder> implements
        PbNoticeFilterOrBuilder {
      // Construct using com.yy.lorranex.common.proto.Common.PbNoticeFilter.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string clientType              = 1;</code>
       */
      public String getClientType() {
        return instance.getClientType();
      }
      /**
       * <code>string clientType              = 1;</code>
       */
      public ByteString
          getClientTypeBytes() {
        return instance.getClientTypeBytes();
      }
      /**
       * <code>string clientType              = 1;</code>
       */
      public Builder setClientType(
          String value) {
        // Copies the instance if shared, then sets clientType.
        copyOnWrite();
        instance.setClientType(value);
        return this;
      }
      /**
       * <code>string clientType              = 1;</code>
       */
      public Builder clearClientType() {
        copyOnWrite();
        instance.clearClientType();
        return this;
      }
      /**
       * <code>string clientType              = 1;</code>
       */
      public Builder setClientTypeBytes(
          ByteString value) {
        copyOnWrite();
        instance.setClientTypeBytes(value);
        return this;
      }

      /**
       * <code>repeated string version                 = 2;</code>
       */
      public List<String>
          getVersionList() {
        // Wraps the list read-only so callers cannot change it without going through copyOnWrite.
        return Collections.unmodifiableList(
            instance.getVersionList());
      }
      /**
       * <code>repeated string version                 = 2;</code>
       */
      public int getVersionCount() {
        return instance.getVersionCount();
      }/**
       * <code>repeated string version                 = 2;</code>
       */
      public String getVersion(int index) {
        return instance.getVersion(index);
      }
      /**
       * <code>repeated string version                 = 2;</code>
       */
      public ByteString
          getVersionBytes(int index) {
        return instance.getVersionBytes(index);
      }
      /**
       * <code>repeated string version                 = 2;</code>
       */
      public Builder setVersion(
          int index, String value) {
        copyOnWrite();
        // Replaces an existing entry; index must be within the list.
        instance.setVersion(index, value);
        return this;
      }
      /**
       * <code>repeated string version                 = 2;</code>
       */
      public Builder addVersion(
          String value) {
        // Appends one version; null throws from the message's method.
        copyOnWrite();
        instance.addVersion(value);
        return this;
      }
      /**
       * <code>repeated string version                 = 2;</code>
       */
      public Builder addAllVersion(
          Iterable<String> values) {
        // Adds all given versions after the current ones.
        copyOnWrite();
        instance.addAllVersion(values);
        return this;
      }
      /**
       * <code>repeated string version                 = 2;</code>
       */
      public Builder clearVersion() {
        // Resets to the shared empty list.
        copyOnWrite();
        instance.clearVersion();
        return this;
      }
      /**
       * <code>repeated string version                 = 2;</code>
       */
      public Builder addVersionBytes(
          ByteString value) {
        // Checks null and UTF-8 before adding the decoded text.
        copyOnWrite();
        instance.addVersionBytes(value);
        return this;
      }
    }
    /**
     * Same dispatch as the other messages, over clientType and the version list.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbNoticeFilter();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the version list, so later changes must copy it first.
          version_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PbNoticeFilter other = (PbNoticeFilter) arg1;
          // With the merge visitor, a non-empty clientType in other replaces ours.
          clientType_ = visitor.visitString(!clientType_.isEmpty(), clientType_,
              !other.clientType_.isEmpty(), other.clientType_);
          // With the merge visitor, other's versions are appended after ours, duplicates kept.
          version_= visitor.visitList(version_, other.version_);
          // Only the merge visitor carries over the other message's bit flags.
          if (visitor == MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tags until the end of input; the registry is not used here.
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
                // Tag 10 is field 1; a later occurrence of clientType replaces an earlier one.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  clientType_ = s;
                  break;
                }
                // Tag 18 is field 2, length-delimited; each record appends one version in stream
                // order.
                case 18: {
                  // Decodes first, so a bad UTF-8 entry throws before the list is copied or grown.
                  String s = input.readStringRequireUtf8();
                  // Parsing may start from the shared empty list, which must be copied before
                  // adding.
                  if (!version_.isModifiable()) {
                    version_ =
                        GeneratedMessageLite.mutableCopy(version_);
                  }
                  version_.add(s);
                  break;
                }
                // Unknown tags are skipped and dropped; a group end tag stops the loop.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Errors leave wrapped in RuntimeException with this partly filled filter attached.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
        }
        // Also reached by falling out of the stream case after its loop.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked under the class lock so only one parser is created.
          if (PARSER == null) {    synchronized (PbNoticeFilter.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);

              }
            }
          }
          return PARSER;
    }
    default: throw new UnsupportedOperationException();
  }
  }
  /**
   * Built and frozen once at class load, including its empty version list.
   */
  public static final PbNoticeFilter DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PbNoticeFilter();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static PbNoticeFilter getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Null until the first GET_PARSER call; the notice's parsing of field 6 also reaches it through
   * parser.
   */
  public static volatile Parser<PbNoticeFilter> PARSER;

  /**
   * Leads through the GET_PARSER case to the shared PARSER, which the notice uses for each nested
   * filter.
   */
  public static Parser<PbNoticeFilter> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  }
}
