/*
 * Holds four protobuf-lite message types and one enum of named numeric constants. The messages are
 * YypCheckIfNeedBindPhoneReq (a uid and a flag), YypCheckIfNeedBindPhoneResp (two flags and a
 * string), an empty MobservGetCertMaskInfoReq, and MobservGetCertMaskInfoResp (result code, uid,
 * status). Each message keeps its fields in private members that only its Builder can change, and
 * each Builder calls copyOnWrite before every private setter. writeTo emits only fields that
 * differ from their default, and getSerializedSize caches its byte count. Static parseFrom
 * overloads and the protobuf runtime reach the class through dynamicMethod, which makes instances
 * and builders, merges messages, reads tagged fields from a stream and lazily builds one shared
 * parser per class.
 */
package com.yy.lorranex.common.proto.phone;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class YypBindPhone {
  /**
   * The private constructor means no instance is ever made; the outer class only groups the nested
   * types.
   */
  private YypBindPhone() {}
  /**
   * The body is empty, so passing any registry changes nothing; none of the messages below
   * declares an extension.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Maps enum constants to wire numbers in both directions: getNumber gives the number, and
   * forNumber or internalValueMap gives the constant.
   */
  public enum MobVoiceUserConstant
      implements com.google.protobuf.Internal.EnumLite {
    noneOne(0),
    userMin(1),
    userMax(2007),
    userServerType(20007),
    /**
     * forNumber has no case for -1, so it never returns this constant; getNumber on it gives -1.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * These compile-time constants repeat the constructor arguments so that callers can use them
     * as case labels in a switch, which enum getNumber calls cannot be.
     */
    public static final int noneOne_VALUE = 0;
    public static final int userMin_VALUE = 1;
    public static final int userMax_VALUE = 2007;
    public static final int userServerType_VALUE = 20007;


    /**
     * Returns the number passed to the constructor, for example 2007 for userMax and -1 for
     * UNRECOGNIZED.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static MobVoiceUserConstant valueOf(int value) {
      // Behaves exactly like forNumber, including returning null for an unknown number.
      return forNumber(value);
    }

    /**
     * Lookup by exact match only, for example forNumber(20007) gives userServerType and
     * forNumber(3) gives null, so callers must handle a null result for any number outside the
     * four cases.
     */
    public static MobVoiceUserConstant forNumber(int value) {
      switch (value) {
        case 0: return noneOne;
        case 1: return userMin;
        case 2007: return userMax;
        case 20007: return userServerType;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<MobVoiceUserConstant>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Delegates to forNumber, so any runtime lookup through this map gets the same null for
     * unmatched numbers.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        MobVoiceUserConstant> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<MobVoiceUserConstant>() {
            public MobVoiceUserConstant findValueByNumber(int number) {
              return MobVoiceUserConstant.forNumber(number);
            }
          };

    /**
     * Set once in the constructor; it is the value getNumber reports and the one written on the
     * wire.
     */
    private final int value;

    private MobVoiceUserConstant(int value) {
      this.value = value;
    }
  }

  /**
   * Read-only view shared by the message and its Builder, so code that only reads uid or the flag
   * can accept either.
   */
  public interface YypCheckIfNeedBindPhoneReqOrBuilder extends MessageLiteOrBuilder {

    long getUid();

    /**
     * <code>bool useOverseaUdb = 2;</code>
     */
    boolean getUseOverseaUdb();
  }
  /**
   * Request message with an int64 uid and a bool flag; both default to zero or false, and defaults
   * are never written out.
   */
  public  static final class YypCheckIfNeedBindPhoneReq extends
      GeneratedMessageLite<
          YypCheckIfNeedBindPhoneReq, YypCheckIfNeedBindPhoneReq.Builder> implements
      YypCheckIfNeedBindPhoneReqOrBuilder {
    /**
     * Leaves uid_ at 0L and useOverseaUdb_ at false, the proto3 defaults that writeTo skips.
     */
    private YypCheckIfNeedBindPhoneReq() {
    }
    /**
     * Field number 1 shifted left three bits with varint wire type 0 gives the tag 8 matched in
     * MERGE_FROM_STREAM.
     */
    public static final int UID_FIELD_NUMBER = 1;
    /**
     * Zero means both "not set" and "set to 0": the two cannot be told apart after a round trip.
     */
    private long uid_;
    /**
     * <code>int64 uid = 1;</code>
     */
    public long getUid() {
      return uid_;
    }
    /**
     * <code>int64 uid = 1;</code>
     */
    private void setUid(long value) {
      
      // Reached only through Builder.setUid, which calls copyOnWrite first so a message already
      // handed out is not changed.
      uid_ = value;
    }
    /**
     * <code>int64 uid = 1;</code>
     */
    private void clearUid() {
      
      // Resetting to 0L makes writeTo and getSerializedSize skip the field again.
      uid_ = 0L;
    }

    /**
     * Field number 2 with varint wire type gives tag 16 in MERGE_FROM_STREAM.
     */
    public static final int USEOVERSEAUDB_FIELD_NUMBER = 2;
    private boolean useOverseaUdb_;
    /**
     * <code>bool useOverseaUdb = 2;</code>
     */
    public boolean getUseOverseaUdb() {
      return useOverseaUdb_;
    }
    /**
     * <code>bool useOverseaUdb = 2;</code>
     */
    private void setUseOverseaUdb(boolean value) {
      
      // Only the Builder calls this, after copyOnWrite.
      useOverseaUdb_ = value;
    }
    /**
     * <code>bool useOverseaUdb = 2;</code>
     */
    private void clearUseOverseaUdb() {
      
      useOverseaUdb_ = false;
    }

    /**
     * Writes fields in field-number order and leaves out defaults, so a message with uid 0 and the
     * flag false writes zero bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // A negative uid is still written, as a ten-byte varint, because the test is against zero,
      // not the sign.
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      if (useOverseaUdb_) {
        output.writeBool(2, useOverseaUdb_);
      }
    }

    /**
     * A cached value other than -1 is returned as is, so the count is only recomputed after the
     * field-level setters run on a fresh copy.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (uid_ != 0L) {
        // Example: uid 300 needs one tag byte plus a two-byte varint, 3 bytes; with the flag true
        // add 2 more for 5 in total; uid -1 costs 11 bytes.
        size += CodedOutputStream.computeInt64Size(1, uid_);
      }
      if (useOverseaUdb_) {
        size += CodedOutputStream.computeBoolSize(2, useOverseaUdb_);
      }
      // Caching here is what lets writeTo callers and delimited writers ask for the size
      // repeatedly without recomputing it.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload hands the input to the library with DEFAULT_INSTANCE, which reaches
     * this class's MERGE_FROM_STREAM case; malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static YypCheckIfNeedBindPhoneReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed through but unused by this message's stream case, which never reads
     * it.
     */
    public static YypCheckIfNeedBindPhoneReq parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static YypCheckIfNeedBindPhoneReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static YypCheckIfNeedBindPhoneReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Stream variants throw IOException for read failures in addition to malformed data.
     */
    public static YypCheckIfNeedBindPhoneReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static YypCheckIfNeedBindPhoneReq parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes, so several messages can
     * share one stream.
     */
    public static YypCheckIfNeedBindPhoneReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static YypCheckIfNeedBindPhoneReq parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from an already positioned CodedInputStream up to tag 0 or the end of its limit.
     */
    public static YypCheckIfNeedBindPhoneReq parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static YypCheckIfNeedBindPhoneReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from DEFAULT_INSTANCE, so every field of the new builder begins at its default.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges the prototype into defaults through the VISIT case, so only its non-default fields
     * are copied.
     */
    public static Builder newBuilder(YypCheckIfNeedBindPhoneReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a mutable instance; reads go straight to it and each setter or clearer first calls
     * copyOnWrite.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          YypCheckIfNeedBindPhoneReq, Builder> implements
        YypCheckIfNeedBindPhoneReqOrBuilder {
      /**
       * Passing DEFAULT_INSTANCE lets the library create the working copy through
       * NEW_MUTABLE_INSTANCE instead of mutating the shared default.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int64 uid = 1;</code>
       */
      public long getUid() {
        return instance.getUid();
      }
      /**
       * <code>int64 uid = 1;</code>
       */
      public Builder setUid(long value) {
        // copyOnWrite must come before the private setter; without it the change could land in a
        // message that was already built and shared.
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
      /**
       * <code>int64 uid = 1;</code>
       */
      public Builder clearUid() {
        // Same order as setUid: copy first, then reset uid_ to 0L.
        copyOnWrite();
        instance.clearUid();
        return this;
      }

      /**
       * <code>bool useOverseaUdb = 2;</code>
       */
      public boolean getUseOverseaUdb() {
        return instance.getUseOverseaUdb();
      }
      /**
       * <code>bool useOverseaUdb = 2;</code>
       */
      public Builder setUseOverseaUdb(boolean value) {
        // Setting false has the same wire result as clearUseOverseaUdb, since false is never
        // written.
        copyOnWrite();
        instance.setUseOverseaUdb(value);
        return this;
      }
      /**
       * <code>bool useOverseaUdb = 2;</code>
       */
      public Builder clearUseOverseaUdb() {
        copyOnWrite();
        instance.clearUseOverseaUdb();
        return this;
      }
    }
    /**
     * Single entry point the lite runtime calls for every per-class operation, selected by the
     * MethodToInvoke value.
     */
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Fresh instance with defaults; parsing and builders fill this object rather than the
          // shared default.
          return new YypCheckIfNeedBindPhoneReq();
        }
        // Any non-null result counts as initialized, which holds because the message has no
        // required fields.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Nothing to freeze: the fields are primitives, with no lists or maps that would need
        // wrapping.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          // Used by toBuilder and newBuilder to make the Builder that wraps a copied instance.
          return new YypCheckIfNeedBindPhoneReq.Builder();
        }
        // Merges other into this: a field is taken from other only when other's value is
        // non-default, so with this uid 5, other uid 0 keeps 5 and other uid 7 gives 7.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          YypCheckIfNeedBindPhoneReq other = (YypCheckIfNeedBindPhoneReq) arg1;
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          // For the flag, a true in other sets true here, while a false in other leaves this value
          // as it was.
          useOverseaUdb_ = visitor.visitBoolean(useOverseaUdb_, useOverseaUdb_,
              other.getUseOverseaUdb(), other.getUseOverseaUdb());
          GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
          return this;
        }
        // Reads tag after tag into this mutable instance until tag 0 or an end-group tag stops the
        // loop.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              // A tag packs field number and wire type as number times eight plus type; readTag
              // gives 0 at the end of input.
              int tag = input.readTag();
              // Java matches the numbered cases before default regardless of where default
              // appears, so known tags are never skipped.
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are skipped and dropped; skipField returns false only for an
                  // end-group tag, which ends the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1 as a varint; if the field appears twice, the later value wins.
                case 8: {

                  uid_ = input.readInt64();
                  break;
                }
                // Tag 16 is field 2; any non-zero varint reads as true.
                case 16: {
                  useOverseaUdb_ = input.readBool();
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // dynamicMethod declares no checked exceptions, so parse errors travel wrapped in
              // RuntimeException with the partly filled message attached for callers to inspect.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Plain IOExceptions are converted to InvalidProtocolBufferException first, keeping
              // only the message text.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // Leaving the switch falls through to the shared return of DEFAULT_INSTANCE below.
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the class object; PARSER is volatile, so at most one parser
          // is kept and later calls skip the lock.
          if (PARSER == null) {    synchronized (YypCheckIfNeedBindPhoneReq.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          // Any MethodToInvoke value not handled above is rejected.
          throw new UnsupportedOperationException();
        }
      }
      return DEFAULT_INSTANCE;
    }

    /**
     * Built once in the static block and frozen with makeImmutable, then shared by builders,
     * parsers and clearers as the source of default values.
     */
    private static final YypCheckIfNeedBindPhoneReq DEFAULT_INSTANCE;
    static {DEFAULT_INSTANCE = new YypCheckIfNeedBindPhoneReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static YypCheckIfNeedBindPhoneReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Filled lazily by GET_PARSER; volatile so a thread that sees it non-null also sees a fully
     * built parser.
     */
    private static volatile Parser<YypCheckIfNeedBindPhoneReq> PARSER;

    public static Parser<YypCheckIfNeedBindPhoneReq> parser() {
      // getParserForType goes through the GET_PARSER case, so this returns the same shared parser.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of the response shared by the message and its Builder.
   */
  public interface YypCheckIfNeedBindPhoneRespOrBuilder extends MessageLiteOrBuilder {

    /**
     * <code>bool needBinding = 1;</code>
     */
    boolean getNeedBinding();
    
    /**
     * <code>string bindingUrl = 2;</code>
     */
    String getBindingUrl();
    /**
     * <code>string bindingUrl = 2;</code>
     */
    ByteString
        getBindingUrlBytes();

    /**
     * <code>bool bindPhone = 3;</code>
     */
    boolean getBindPhone();
  }
  /**
   * Response message with two bools and a string; the string is never null because the constructor
   * and both setters keep it non-null.
   */
  public  static final class YypCheckIfNeedBindPhoneResp extends
      GeneratedMessageLite<
          YypCheckIfNeedBindPhoneResp, YypCheckIfNeedBindPhoneResp.Builder> implements
      YypCheckIfNeedBindPhoneRespOrBuilder {
    private YypCheckIfNeedBindPhoneResp() {
      // Starting at "" rather than null lets writeTo, getSerializedSize and VISIT call isEmpty
      // without null checks.
      bindingUrl_ = "";
    }
    /**
     * Field number 1 with varint type gives tag 8 in MERGE_FROM_STREAM.
     */
    public static final int NEEDBINDING_FIELD_NUMBER = 1;
    private boolean needBinding_;
    /**
     * <code>bool needBinding = 1;</code>
     */
    public boolean getNeedBinding() {
      return needBinding_;
    }
    /**
     * <code>bool needBinding = 1;</code>
     */
    private void setNeedBinding(boolean value) {
      
      needBinding_ = value;
    }
    /**
     * <code>bool needBinding = 1;</code>
     */
    private void clearNeedBinding() {
      
      needBinding_ = false;
    }

    /**
     * Field number 2 with length-delimited wire type 2 gives tag 18.
     */
    public static final int BINDINGURL_FIELD_NUMBER = 2;
    private String bindingUrl_;
    /**
     * <code>string bindingUrl = 2;</code>
     */
    public String getBindingUrl() {
      return bindingUrl_;
    }
    /**
     * <code>string bindingUrl = 2;</code>
     */
    public ByteString
        getBindingUrlBytes() {
      // Encodes the string to UTF-8 on every call and returns a new ByteString, so repeated calls
      // repeat the work.
      return ByteString.copyFromUtf8(bindingUrl_);
    }
    /**
     * <code>string bindingUrl = 2;</code>
     */
    private void setBindingUrl(
        String value) {
      // Rejects null with NullPointerException so bindingUrl_ stays non-null.
      if (value == null) {
    throw new NullPointerException();
  }
  
      bindingUrl_ = value;
    }
    /**
     * <code>string bindingUrl = 2;</code>
     */
    private void clearBindingUrl() {
      
      // Copies the default instance's value, "", which writeTo then omits.
      bindingUrl_ = getDefaultInstance().getBindingUrl();
    }
    /**
     * <code>string bindingUrl = 2;</code>
     */
    private void setBindingUrlBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Throws IllegalArgumentException for bytes that are not valid UTF-8, before bindingUrl_ is
  // changed.
  com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      bindingUrl_ = value.toStringUtf8();
    }

    /**
     * Field number 3 with varint type gives tag 24.
     */
    public static final int BINDPHONE_FIELD_NUMBER = 3;
    private boolean bindPhone_;
    /**
     * <code>bool bindPhone = 3;</code>
     */
    public boolean getBindPhone() {
      return bindPhone_;
    }
    /**
     * <code>bool bindPhone = 3;</code>
     */
    private void setBindPhone(boolean value) {
      
      bindPhone_ = value;
    }
    /**
     * <code>bool bindPhone = 3;</code>
     */
    private void clearBindPhone() {
      
      bindPhone_ = false;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fields go out in number order; false flags and an empty string are left out entirely.
      if (needBinding_) {
        output.writeBool(1, needBinding_);
      }
      // An empty string is treated as unset, so sending "" and sending nothing parse the same.
      if (!bindingUrl_.isEmpty()) {
        output.writeString(2, getBindingUrl());
      }
      if (bindPhone_) {
        output.writeBool(3, bindPhone_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (needBinding_) {
        size += CodedOutputStream.computeBoolSize(1, needBinding_);
      }
      if (!bindingUrl_.isEmpty()) {
        // Example: a 10-character ASCII URL costs one tag byte, one length byte and 10 data bytes,
        // 12 in total; non-ASCII characters count by their UTF-8 byte length.
        size += CodedOutputStream.computeStringSize(2, getBindingUrl());
      }
      if (bindPhone_) {
        size += CodedOutputStream.computeBoolSize(3, bindPhone_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parsing goes through this class's MERGE_FROM_STREAM case; invalid UTF-8 in field 2 is
     * reported as InvalidProtocolBufferException.
     */
    public static YypCheckIfNeedBindPhoneResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static YypCheckIfNeedBindPhoneResp parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static YypCheckIfNeedBindPhoneResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static YypCheckIfNeedBindPhoneResp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static YypCheckIfNeedBindPhoneResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static YypCheckIfNeedBindPhoneResp parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Length-prefixed read, matching messages written one after another on a shared stream.
     */
    public static YypCheckIfNeedBindPhoneResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static YypCheckIfNeedBindPhoneResp parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static YypCheckIfNeedBindPhoneResp parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static YypCheckIfNeedBindPhoneResp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * New builders begin with both flags false and an empty string.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies only non-default fields of the prototype, so an empty bindingUrl in it leaves the
     * builder's value at "".
     */
    public static Builder newBuilder(YypCheckIfNeedBindPhoneResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each mutator calls copyOnWrite before delegating to the private setter on the wrapped
     * instance.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          YypCheckIfNeedBindPhoneResp, Builder> implements
        YypCheckIfNeedBindPhoneRespOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>bool needBinding = 1;</code>
       */
      public boolean getNeedBinding() {
        return instance.getNeedBinding();
      }
      /**
       * <code>bool needBinding = 1;</code>
       */
      public Builder setNeedBinding(boolean value) {
        copyOnWrite();
        instance.setNeedBinding(value);
        return this;
      }
      /**
       * <code>bool needBinding = 1;</code>
       */
      public Builder clearNeedBinding() {
        copyOnWrite();
        instance.clearNeedBinding();
        return this;
      }

      /**
       * <code>string bindingUrl = 2;</code>
       */
      public String getBindingUrl() {
        return instance.getBindingUrl();
      }
      /**
       * <code>string bindingUrl = 2;</code>
       */
      public ByteString
          getBindingUrlBytes() {
        return instance.getBindingUrlBytes();
      }
      /**
       * <code>string bindingUrl = 2;</code>
       */
      public Builder setBindingUrl(
          String value) {
        // Null still throws NullPointerException, raised by the private setter after the copy.
        copyOnWrite();
        instance.setBindingUrl(value);
        return this;
      }
      /**
       * <code>string bindingUrl = 2;</code>
       */
      public Builder clearBindingUrl() {
        copyOnWrite();
        instance.clearBindingUrl();
        return this;
      }
      /**
       * <code>string bindingUrl = 2;</code>
       */
      public Builder setBindingUrlBytes(
          ByteString value) {
        // Invalid UTF-8 throws IllegalArgumentException from the private setter, leaving the field
        // unchanged.
        copyOnWrite();
        instance.setBindingUrlBytes(value);
        return this;
      }

      /**
       * <code>bool bindPhone = 3;</code>
       */
      public boolean getBindPhone() {
        return instance.getBindPhone();
      }
      /**
       * <code>bool bindPhone = 3;</code>
       */
      public Builder setBindPhone(boolean value) {
        copyOnWrite();
        instance.setBindPhone(value);
        return this;
      }
      /**
       * <code>bool bindPhone = 3;</code>
       */
      public Builder clearBindPhone() {
        copyOnWrite();
        instance.clearBindPhone();
        return this;
      }
    }
    /**
     * Same dispatch as the request class, with an extra case for the length-delimited string
     * field.
     */
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new YypCheckIfNeedBindPhoneResp();
        }
        case IS_INITIALIZED: {
          // Non-null means initialized; there are no required fields to check.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new YypCheckIfNeedBindPhoneResp.Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          YypCheckIfNeedBindPhoneResp other = (YypCheckIfNeedBindPhoneResp) arg1;
          // A true needBinding in other is copied; a false leaves this value as it was.
          needBinding_ = visitor.visitBoolean(needBinding_, needBinding_,
              other.getNeedBinding(), other.getNeedBinding());
          // A non-empty string in other replaces this one; an empty string in other keeps the
          // current value.
          bindingUrl_ = visitor.visitString(!bindingUrl_.isEmpty(), bindingUrl_, !other.bindingUrl_.isEmpty(), other.bindingUrl_);
          bindPhone_ = visitor.visitBoolean(bindPhone_, bindPhone_,
              other.getBindPhone(), other.getBindPhone());
          GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              // Numbered cases are matched before default wherever default is placed.
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are skipped and not kept; an end-group tag stops the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  needBinding_ = input.readBool();
                  break;
                }
                // Tag 18 is field 2, length-delimited; readStringRequireUtf8 fails with
                // InvalidProtocolBufferException on invalid UTF-8 instead of replacing bad bytes.
                case 18: {
                  String s = input.readStringRequireUtf8();

                  bindingUrl_ = s;
                  break;
                }
                // Tag 24 is field 3 as a varint; a repeated occurrence overwrites the earlier
                // value.
                case 24: {

                  bindPhone_ = input.readBool();
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Wrapped unchecked because dynamicMethod has no throws clause; the partial message
              // rides along via setUnfinishedMessage.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same lazy, locked creation of the single parser as in the other message classes.
          if (PARSER == null) {    synchronized (YypCheckIfNeedBindPhoneResp.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
      return DEFAULT_INSTANCE;
    }

    /**
     * Frozen default with both flags false and bindingUrl "", also the value clearBindingUrl
     * copies from.
     */
    private static final YypCheckIfNeedBindPhoneResp DEFAULT_INSTANCE;
    static {DEFAULT_INSTANCE = new YypCheckIfNeedBindPhoneResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static YypCheckIfNeedBindPhoneResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<YypCheckIfNeedBindPhoneResp> PARSER;

    public static Parser<YypCheckIfNeedBindPhoneResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * No accessors: the matching message has no fields.
   */
  public interface MobservGetCertMaskInfoReqOrBuilder extends MessageLiteOrBuilder {
  }
  /**
   * Message with no fields; it encodes to zero bytes and parsing only skips whatever fields
   * arrive.
   */
  public  static final class MobservGetCertMaskInfoReq extends
      GeneratedMessageLite<
          MobservGetCertMaskInfoReq, MobservGetCertMaskInfoReq.Builder> implements
      MobservGetCertMaskInfoReqOrBuilder {
    private MobservGetCertMaskInfoReq() {
    }
    /**
     * Writes nothing, so every instance serializes to an empty byte array.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
    }

    /**
     * The size is 0 on each call, cached like the other messages.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Any valid protobuf bytes parse successfully here, since every field is unknown and skipped.
     */
    public static MobservGetCertMaskInfoReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MobservGetCertMaskInfoReq parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MobservGetCertMaskInfoReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MobservGetCertMaskInfoReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MobservGetCertMaskInfoReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MobservGetCertMaskInfoReq parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MobservGetCertMaskInfoReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MobservGetCertMaskInfoReq parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MobservGetCertMaskInfoReq parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MobservGetCertMaskInfoReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder has no setters, so building it gives a message equal to the default.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(MobservGetCertMaskInfoReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          MobservGetCertMaskInfoReq, Builder> implements
        MobservGetCertMaskInfoReqOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MobservGetCertMaskInfoReq();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new MobservGetCertMaskInfoReq.Builder();
        }
        // With no fields there is nothing for the visitor to merge.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          MobservGetCertMaskInfoReq other = (MobservGetCertMaskInfoReq) arg1;
          GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              // Only end of input and skipping are handled; every tagged field is read past and
              // discarded.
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
              // Malformed input, such as a truncated field, is still reported after wrapping.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (MobservGetCertMaskInfoReq.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
      return DEFAULT_INSTANCE;
    }
    /**
     * Shared frozen default, returned by getDefaultInstance and used by all parseFrom overloads.
     */
    private static final MobservGetCertMaskInfoReq DEFAULT_INSTANCE;
    static {DEFAULT_INSTANCE = new MobservGetCertMaskInfoReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static MobservGetCertMaskInfoReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<MobservGetCertMaskInfoReq> PARSER;

    public static Parser<MobservGetCertMaskInfoReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of the three numeric response fields.
   */
  public interface MobservGetCertMaskInfoRespOrBuilder extends MessageLiteOrBuilder {
    
    /**
     * <code>int32 resultCode = 1;</code>
     */
    int getResultCode();
    
    /**
     * <code>int64 uid = 2;</code>
     */
    long getUid();
    
    /**
     * <code>int32 status = 3;</code>
     */
    int getStatus();
  }
  /**
   * Response message with an int32 result code, an int64 uid and an int32 status, each defaulting
   * to zero and left out when zero.
   */
  public  static final class MobservGetCertMaskInfoResp extends
      GeneratedMessageLite<
          MobservGetCertMaskInfoResp, MobservGetCertMaskInfoResp.Builder> implements
      MobservGetCertMaskInfoRespOrBuilder {
    private MobservGetCertMaskInfoResp() {
    }
    /**
     * Tags in MERGE_FROM_STREAM are 8, 16 and 24 for fields 1, 2 and 3, all varints.
     */
    public static final int RESULTCODE_FIELD_NUMBER = 1;
    private int resultCode_;
    /**
     * <code>int32 resultCode = 1;</code>
     */
    public int getResultCode() {
      return resultCode_;
    }
    /**
     * <code>int32 resultCode = 1;</code>
     */
    private void setResultCode(int value) {
      
      // Reached only through the Builder after copyOnWrite.
      resultCode_ = value;
    }
    /**
     * <code>int32 resultCode = 1;</code>
     */
    private void clearResultCode() {
      
      resultCode_ = 0;
    }

    public static final int UID_FIELD_NUMBER = 2;
    private long uid_;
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
      
      // Field 2 here, unlike the request class where uid is field 1; the tags differ accordingly.
      uid_ = value;
    }
    /**
     * <code>int64 uid = 2;</code>
     */
    private void clearUid() {
      
      uid_ = 0L;
    }

    public static final int STATUS_FIELD_NUMBER = 3;
    private int status_;
    /**
     * <code>int32 status = 3;</code>
     */
    public int getStatus() {
      return status_;
    }
    /**
     * <code>int32 status = 3;</code>
     */
    private void setStatus(int value) {
      
      status_ = value;
    }
    /**
     * <code>int32 status = 3;</code>
     */
    private void clearStatus() {
      
      status_ = 0;
    }

    /**
     * Writes non-zero fields in number order; an all-zero message writes nothing.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Negative int32 values are sign-extended and cost ten varint bytes plus the tag.
      if (resultCode_ != 0) {
        output.writeInt32(1, resultCode_);
      }
      if (uid_ != 0L) {
        output.writeInt64(2, uid_);
      }
      if (status_ != 0) {
        output.writeInt32(3, status_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Example: resultCode 0, uid 12345 and status 1 give 0 + 3 + 2 = 5 bytes; resultCode -1
      // alone gives 11.
      if (resultCode_ != 0) {
        size += CodedOutputStream.computeInt32Size(1, resultCode_);
      }
      if (uid_ != 0L) {
        size += CodedOutputStream.computeInt64Size(2, uid_);
      }
      if (status_ != 0) {
        size += CodedOutputStream.computeInt32Size(3, status_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Delegates to the library with DEFAULT_INSTANCE, reaching MERGE_FROM_STREAM below.
     */
    public static MobservGetCertMaskInfoResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MobservGetCertMaskInfoResp parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MobservGetCertMaskInfoResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MobservGetCertMaskInfoResp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MobservGetCertMaskInfoResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MobservGetCertMaskInfoResp parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MobservGetCertMaskInfoResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MobservGetCertMaskInfoResp parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MobservGetCertMaskInfoResp parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MobservGetCertMaskInfoResp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts all three fields at zero.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(MobservGetCertMaskInfoResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Setters copy the instance first, then change one field and return this for chaining.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          MobservGetCertMaskInfoResp, Builder> implements
        MobservGetCertMaskInfoRespOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int32 resultCode = 1;</code>
       */
      public int getResultCode() {
        return instance.getResultCode();
      }
      /**
       * <code>int32 resultCode = 1;</code>
       */
      public Builder setResultCode(int value) {
        copyOnWrite();
        instance.setResultCode(value);
        return this;
      }
      /**
       * <code>int32 resultCode = 1;</code>
       */
      public Builder clearResultCode() {
        copyOnWrite();
        instance.clearResultCode();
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
       * <code>int32 status = 3;</code>
       */
      public int getStatus() {
        return instance.getStatus();
      }
      /**
       * <code>int32 status = 3;</code>
       */
      public Builder setStatus(int value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <code>int32 status = 3;</code>
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }
    }
    /**
     * Runtime dispatch for this message, structured like the other classes.
     */
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MobservGetCertMaskInfoResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new MobservGetCertMaskInfoResp.Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          MobservGetCertMaskInfoResp other = (MobservGetCertMaskInfoResp) arg1;
          // Each field is taken from other only when other's value is non-zero, so merging a
          // message with status 0 keeps this status.
          resultCode_ = visitor.visitInt(resultCode_ != 0, resultCode_,
              other.resultCode_ != 0, other.resultCode_);
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          status_ = visitor.visitInt(status_ != 0, status_,
              other.status_ != 0, other.status_);
          GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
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
                // Tag 8 reads resultCode as a varint; a value written as int64 is cut to its low
                // 32 bits.
                case 8: {

                  resultCode_ = input.readInt32();
                  break;
                }
                // Tag 16 reads the uid as a full 64-bit varint.
                case 16: {

                  uid_ = input.readInt64();
                  break;
                }
                // Tag 24 reads status; the last occurrence in the input wins.
                case 24: {

                  status_ = input.readInt32();
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Errors go out unchecked with the partly read message attached.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Locked lazy creation ensures one parser per class even under concurrent first calls.
          if (PARSER == null) {    synchronized (MobservGetCertMaskInfoResp.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
      return DEFAULT_INSTANCE;
    }
    /**
     * Frozen all-zero default shared by builders and parsers.
     */
    private static final MobservGetCertMaskInfoResp DEFAULT_INSTANCE;
    static {DEFAULT_INSTANCE = new MobservGetCertMaskInfoResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static MobservGetCertMaskInfoResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<MobservGetCertMaskInfoResp> PARSER;

    public static Parser<MobservGetCertMaskInfoResp> parser() {
      // Returns the shared parser created on first use through GET_PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
