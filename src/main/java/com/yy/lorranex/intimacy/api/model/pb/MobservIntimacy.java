/*
 * Defines protobuf-lite message classes for an intimacy daily-ranking query, plus an enum of named
 * integer constants. The request carries two int64 user IDs and a date string. The response
 * carries a ranked user ID, an accumulated count, a URL string and an on/off flag. Each message
 * keeps its fields in private members that only its nested builder changes, calling copyOnWrite
 * before each setter. Serialization writes only fields that differ from their proto3 defaults. The
 * protobuf runtime calls dynamicMethod with an operation code to create instances, merge, read a
 * stream or supply the shared parser.
 */
package com.yy.lorranex.intimacy.api.model.pb;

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

/**
 * <H1>Mobile声音亲密度消息定义</H1>
 */
public final class MobservIntimacy {
  /**
   * The outer class only groups the nested types; the private constructor keeps it from being
   * instantiated.
   */
  private MobservIntimacy() {}
  /**
   * Protobuf type {@code MobservIntimacy.MobVoiceIntimacyConstant}
   */
  public enum MobVoiceIntimacyConstant implements Internal.EnumLite {
    /**
     * <code>noneOne = 0;</code>
     */
    noneOne(0),
    /**
     * <code>intimacyMin = 1;</code>
     */
    intimacyMin(1),
    /**
     * <code>intimacyMax = 2012;</code>
     */
    intimacyMax(2012),
    /**
     * <code>intimacyServerType = 20012;</code>
     */
    intimacyServerType(20012),
    /**
     * Holds the -1 number and has no case in forNumber, so lookups never yield it; getNumber on it
     * returns -1.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>noneOne = 0;</code>
     */
    public static final int noneOne_VALUE = 0;
    /**
     * <code>intimacyMin = 1;</code>
     */
    public static final int intimacyMin_VALUE = 1;
    /**
     * <code>intimacyMax = 2012;</code>
     */
    public static final int intimacyMax_VALUE = 2012;
    /**
     * <code>intimacyServerType = 20012;</code>
     */
    public static final int intimacyServerType_VALUE = 20012;


    /**
     * Returns the number stored by the constructor, so intimacyMax gives 2012 and
     * intimacyServerType gives 20012.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static MobVoiceIntimacyConstant valueOf(int value) {
      // Same lookup as forNumber, including the null result for numbers with no constant.
      return forNumber(value);
    }

    /**
     * Maps a wire number to its constant by an explicit switch; any other number, including -1 and
     * 5, yields null, so callers must check for null before using the result.
     */
    public static MobVoiceIntimacyConstant forNumber(int value) {
      switch (value) {
        case 0: return noneOne;
        case 1: return intimacyMin;
        case 2012: return intimacyMax;
        case 20012: return intimacyServerType;
        default: return null;
      }
    }

    /**
     * Exposes the lookup table the protobuf runtime uses when it resolves enum numbers read from
     * the wire.
     */
    public static Internal.EnumLiteMap<MobVoiceIntimacyConstant>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        MobVoiceIntimacyConstant> internalValueMap =
            new Internal.EnumLiteMap<MobVoiceIntimacyConstant>() {
              // Delegates to forNumber so the runtime lookup and the public lookup always agree on
              // which numbers are known.
              @Override
              public MobVoiceIntimacyConstant findValueByNumber(int number) {
                return MobVoiceIntimacyConstant.forNumber(number);
              }
            };
    
    /**
     * The wire number fixed per constant at class initialization and returned by getNumber.
     */
    private final int value;

    private MobVoiceIntimacyConstant(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:MobservIntimacy.MobVoiceIntimacyConstant)
  }


  /**
   * Read-only view shared by the request message and its builder, so code that only reads fields
   * can accept either one.
   */
  public interface YypIntimacyCountReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:MobservIntimacy.YypIntimacyCountReq)
      MessageLiteOrBuilder {

    /**
     * <pre>
     * 排行的用户ID
     * </pre>
     *
     * <code>int64 rankUid = 1;</code>
     */
    long getRankUid();

    /**
     * <pre>
     * 查询的用户ID
     * </pre>
     *
     * <code>int64 queryUid = 2;</code>
     */
    long getQueryUid();

    /**
     * <pre>
     * 需要获取的日期
     * </pre>
     *
     * <code>string date = 3;</code>
     */
    String getDate();
    /**
     * <pre>
     * 需要获取的日期
     * </pre>
     *
     * <code>string date = 3;</code>
     */
    ByteString
        getDateBytes();
  }
  /**
   * <pre>
   * 查询亲密度日榜请求
   * </pre>
   *
   * Protobuf type {@code MobservIntimacy.YypIntimacyCountReq}
   */
  public  static final class YypIntimacyCountReq extends
      GeneratedMessageLite<
          YypIntimacyCountReq, YypIntimacyCountReq.YypIntimacyCountReqBuilder> implements
      // @@protoc_insertion_point(message_implements:MobservIntimacy.YypIntimacyCountReq)
      YypIntimacyCountReqOrBuilder {
    /**
     * Starts date_ at the empty string so it is never null; writeTo, getSerializedSize and VISIT
     * call date_.isEmpty() without a null check, while the two long fields start at 0 by Java
     * default.
     */
    private YypIntimacyCountReq() {
      date_ = "";
    }
    /**
     * Field numbers here must match the tags used in writeTo and in the MERGE_FROM_STREAM switch,
     * where field 1 as a varint reads as tag 8.
     */
    public static final int RANKUID_FIELD_NUMBER = 1;
    private long rankUid_;
    /**
     * <pre>
     * 排行的用户ID
     * </pre>
     *
     * <code>int64 rankUid = 1;</code>
     */
    public long getRankUid() {
      return rankUid_;
    }
    /**
     * <pre>
     * 排行的用户ID
     * </pre>
     *
     * <code>int64 rankUid = 1;</code>
     */
    private void setRankUid(long value) {
      
      // Private, so only the builder reaches it, through its instance after copyOnWrite.
      rankUid_ = value;
    }
    /**
     * <pre>
     * 排行的用户ID
     * </pre>
     *
     * <code>int64 rankUid = 1;</code>
     */
    private void clearRankUid() {
      
      // Zero is the proto3 default, so after clearing, writeTo leaves field 1 out of the encoding
      // entirely.
      rankUid_ = 0L;
    }

    public static final int QUERYUID_FIELD_NUMBER = 2;
    private long queryUid_;
    /**
     * <pre>
     * 查询的用户ID
     * </pre>
     *
     * <code>int64 queryUid = 2;</code>
     */
    public long getQueryUid() {
      return queryUid_;
    }
    /**
     * <pre>
     * 查询的用户ID
     * </pre>
     *
     * <code>int64 queryUid = 2;</code>
     */
    private void setQueryUid(long value) {
      
      queryUid_ = value;
    }
    /**
     * <pre>
     * 查询的用户ID
     * </pre>
     *
     * <code>int64 queryUid = 2;</code>
     */
    private void clearQueryUid() {
      
      queryUid_ = 0L;
    }

    public static final int DATE_FIELD_NUMBER = 3;
    private String date_;
    /**
     * <pre>
     * 需要获取的日期
     * </pre>
     *
     * <code>string date = 3;</code>
     */
    public String getDate() {
      return date_;
    }
    /**
     * <pre>
     * 需要获取的日期
     * </pre>
     *
     * <code>string date = 3;</code>
     */
    public ByteString
        getDateBytes() {
      // Encodes the string into a new byte string on each call; for example a three-letter ASCII
      // value gives three bytes.
      return ByteString.copyFromUtf8(date_);
    }
    /**
     * <pre>
     * 需要获取的日期
     * </pre>
     *
     * <code>string date = 3;</code>
     */
    private void setDate(
        String value) {
      // Rejecting null keeps the invariant set up in the constructor that date_ is never null.
      if (value == null) {
    throw new NullPointerException();
  }
  
      date_ = value;
    }
    /**
     * <pre>
     * 需要获取的日期
     * </pre>
     *
     * <code>string date = 3;</code>
     */
    private void clearDate() {
      
      // Takes the value from the immutable default instance, which the constructor set to the
      // empty string.
      date_ = getDefaultInstance().getDate();
    }
    /**
     * <pre>
     * 需要获取的日期
     * </pre>
     *
     * <code>string date = 3;</code>
     */
    private void setDateBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects byte strings that are not valid UTF-8 before decoding, so date_ is only set from
  // well-formed text.
  checkByteStringIsUtf8(value);
      date_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Writes fields in ascending number order and skips zero or empty values, so a reader sees
      // the same defaults; for example rankUid 1 with all else default encodes as two bytes, tag 8
      // then 1.
      if (rankUid_ != 0L) {
        output.writeInt64(1, rankUid_);
      }
      if (queryUid_ != 0L) {
        output.writeInt64(2, queryUid_);
      }
      if (!date_.isEmpty()) {
        output.writeString(3, getDate());
      }
    }

    @Override
    public int getSerializedSize() {
      // A cached size of -1 means not yet computed; the cache stays valid because builders change
      // a copy made by copyOnWrite instead of a built message.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each int64 costs one tag byte plus its varint; for example rankUid 300 adds 1 + 2 = 3
      // bytes, while any negative value takes 10 varint bytes, for 11 in all.
      if (rankUid_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, rankUid_);
      }
      if (queryUid_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(2, queryUid_);
      }
      if (!date_.isEmpty()) {
        // A string costs tag, length varint and UTF-8 bytes; for example "abc" adds 1 + 1 + 3 = 5
        // bytes.
        size += CodedOutputStream
          .computeStringSize(3, getDate());
      }
      // Stores the total so later calls, including the one made while writing, return early.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the runtime as a prototype; the runtime
     * creates a new mutable instance and fills it through MERGE_FROM_STREAM, throwing
     * InvalidProtocolBufferException on malformed input.
     */
    public static YypIntimacyCountReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static YypIntimacyCountReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static YypIntimacyCountReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static YypIntimacyCountReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static YypIntimacyCountReq parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static YypIntimacyCountReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then parses exactly that many bytes, so several messages
     * can follow each other on one stream.
     */
    public static YypIntimacyCountReq parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static YypIntimacyCountReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from an already wrapped coded stream, which lets a caller control limits or share one
     * stream between reads.
     */
    public static YypIntimacyCountReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static YypIntimacyCountReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts from the default instance, so rankUid and queryUid start at 0 and date at
     * the empty string.
     */
    public static YypIntimacyCountReqBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's non-default fields over the defaults through the merge visitor in
     * VISIT.
     */
    public static YypIntimacyCountReqBuilder newBuilder(YypIntimacyCountReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 查询亲密度日榜请求
     * </pre>
     *
     * Protobuf type {@code MobservIntimacy.YypIntimacyCountReq}
     */
    public static final class YypIntimacyCountReqBuilder extends
        GeneratedMessageLite.Builder<
          YypIntimacyCountReq, YypIntimacyCountReqBuilder> implements
        // @@protoc_insertion_point(builder_implements:MobservIntimacy.YypIntimacyCountReq)
        YypIntimacyCountReqOrBuilder {
      // Construct using MobservIntimacy.YypIntimacyCountReq.newBuilder()
      private YypIntimacyCountReqBuilder() {
        // Starts by pointing at the shared default instance; the first copyOnWrite swaps in a
        // mutable copy, so the default itself is never changed.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 排行的用户ID
       * </pre>
       *
       * <code>int64 rankUid = 1;</code>
       */
      public long getRankUid() {
        // Reads from the current instance directly, without copying.
        return instance.getRankUid();
      }
      /**
       * <pre>
       * 排行的用户ID
       * </pre>
       *
       * <code>int64 rankUid = 1;</code>
       */
      public YypIntimacyCountReqBuilder setRankUid2(long value) {
        // Copying before the write means messages built earlier from this builder keep their old
        // rankUid.
        copyOnWrite();
        instance.setRankUid(value);
        return this;
      }

      /**
       * <pre>
       * 查询的用户ID
       * </pre>
       *
       * <code>int64 queryUid = 2;</code>
       */
      public long getQueryUid() {
        return instance.getQueryUid();
      }
      /**
       * <pre>
       * 查询的用户ID
       * </pre>
       *
       * <code>int64 queryUid = 2;</code>
       */
      public YypIntimacyCountReqBuilder setQueryUid(long value) {
        // Same copy-then-write order as setRankUid2, returning the builder so calls can be
        // chained.
        copyOnWrite();
        instance.setQueryUid(value);
        return this;
      }

      /**
       * <pre>
       * 需要获取的日期
       * </pre>
       *
       * <code>string date = 3;</code>
       */
      public String getDate() {
        return instance.getDate();
      }
      /**
       * <pre>
       * 需要获取的日期
       * </pre>
       *
       * <code>string date = 3;</code>
       */
      public ByteString
          getDateBytes() {
        return instance.getDateBytes();
      }
      /**
       * <pre>
       * 需要获取的日期
       * </pre>
       *
       * <code>string date = 3;</code>
       */
      public YypIntimacyCountReqBuilder setDate2(
          String value) {
        // A null value reaches setDate, which throws NullPointerException before any field
        // changes.
        copyOnWrite();
        instance.setDate(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:MobservIntimacy.YypIntimacyCountReq)
    }
    /**
     * Single dispatch point the protobuf-lite runtime calls for each operation on this type, with
     * arg0 and arg1 meaning different things per operation.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Gives the parser and copyOnWrite a fresh instance with all fields at their defaults.
          return new YypIntimacyCountReq();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // The message has no repeated or map fields to freeze, so there is nothing to do here.
          return null;
        }
        case NEW_BUILDER: {
          return new YypIntimacyCountReqBuilder();
        }
        // Used for merging; each visit call gets a has-value flag, true when the field is
        // non-default. With the merge visitor a set field in other replaces this one: rankUid_ 5
        // merged with 7 becomes 7, and merged with 0 stays 5.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          YypIntimacyCountReq other = (YypIntimacyCountReq) arg1;
          rankUid_ = visitor.visitLong(rankUid_ != 0L, rankUid_,
              other.rankUid_ != 0L, other.rankUid_);
          queryUid_ = visitor.visitLong(queryUid_ != 0L, queryUid_,
              other.queryUid_ != 0L, other.queryUid_);
          date_ = visitor.visitString(!date_.isEmpty(), date_,
              !other.date_.isEmpty(), other.date_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        // Reads tag after tag, each tag being the field number shifted left three bits plus the
        // wire type: 8 and 16 are varint fields 1 and 2, and 26 is the length-delimited field 3. A
        // field repeated on the wire simply overwrites the earlier value.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                // A tag of 0 marks the end of the input, which ends the loop.
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are skipped rather than rejected, so data from senders that add
                  // fields still parses; skipField returns false on an end-group tag, which also
                  // stops the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  rankUid_ = input.readInt64();
                  break;
                }
                case 16: {

                  queryUid_ = input.readInt64();
                  break;
                }
                case 26: {
                  // Throws InvalidProtocolBufferException if the bytes are not valid UTF-8, so
                  // date_ only ever holds decoded text.
                  String s = input.readStringRequireUtf8();

                  date_ = s;
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Attaches the partly filled message and wraps it in an unchecked exception, because
              // dynamicMethod cannot throw checked ones; the runtime's parse entry points unwrap
              // it again.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // A plain IOException is turned into InvalidProtocolBufferException with the same
              // message, so callers see one kind of parse failure.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          // All instances of this type share the single immutable default created in the static
          // block.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking creates the parser at most once; PARSER is volatile so other
          // threads see it fully built.
          if (PARSER == null) {
  synchronized (YypIntimacyCountReq.class) {
    if (PARSER == null) {
      PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<YypIntimacyCountReq>(DEFAULT_INSTANCE);
    }
  }
}
          return PARSER;
        }
    }
    throw new UnsupportedOperationException();
  }


    // @@protoc_insertion_point(class_scope:MobservIntimacy.YypIntimacyCountReq)
    private static final YypIntimacyCountReq DEFAULT_INSTANCE;
    static {
      // Built once at class load and made immutable, so it can be shared by every builder and
      // parser call.
      DEFAULT_INSTANCE = new YypIntimacyCountReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Returns the shared instance with both IDs at 0 and date empty; it is also what an empty byte
     * array parses to in value.
     */
    public static YypIntimacyCountReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Filled lazily by GET_PARSER and left null until then.
     */
    private static volatile Parser<YypIntimacyCountReq> PARSER;

    public static Parser<YypIntimacyCountReq> parser() {
      // Goes through getParserForType, which reaches the GET_PARSER case and its lazy creation.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by the response message and its builder.
   */
  public interface YypIntimacyCountRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:MobservIntimacy.YypIntimacyCountResp)
      MessageLiteOrBuilder {

    /**
     * <pre>
     * 被排行的用户ID
     * </pre>
     *
     * <code>int64 rankUid = 1;</code>
     */
    long getRankUid();

    /**
     * <pre>
     * 用户累计亲密度
     * </pre>
     *
     * <code>int64 intimacyCount = 2;</code>
     */
    long getIntimacyCount();

    /**
     * <pre>
     * 亲密度排行跳转网页
     * </pre>
     *
     * <code>string url = 3;</code>
     */
    String getUrl();
    /**
     * <pre>
     * 亲密度排行跳转网页
     * </pre>
     *
     * <code>string url = 3;</code>
     */
    ByteString
        getUrlBytes();

    /**
     * <pre>
     * 是否开启亲密度
     * </pre>
     *
     * <code>bool open = 4;</code>
     */
    boolean getOpen();
  }
  /**
   * <pre>
   * 查询亲密度日榜响应
   * </pre>
   *
   * Protobuf type {@code MobservIntimacy.YypIntimacyCountResp}
   */
  public  static final class YypIntimacyCountResp extends
      GeneratedMessageLite<
          YypIntimacyCountResp, YypIntimacyCountResp.YypIntimacyCountRespBuilder> implements
      // @@protoc_insertion_point(message_implements:MobservIntimacy.YypIntimacyCountResp)
      YypIntimacyCountRespOrBuilder {
    /**
     * Starts url_ at the empty string so it is never null, for the same null-free checks as in the
     * request; open_ starts false by Java default.
     */
    private YypIntimacyCountResp() {
      url_ = "";
    }
    public static final int RANKUID_FIELD_NUMBER = 1;
    private long rankUid_;
    /**
     * <pre>
     * 被排行的用户ID
     * </pre>
     *
     * <code>int64 rankUid = 1;</code>
     */
    public long getRankUid() {
      return rankUid_;
    }
    /**
     * <pre>
     * 被排行的用户ID
     * </pre>
     *
     * <code>int64 rankUid = 1;</code>
     */
    private void setRankUid(long value) {
      
      rankUid_ = value;
    }
    /**
     * <pre>
     * 被排行的用户ID
     * </pre>
     *
     * <code>int64 rankUid = 1;</code>
     */
    private void clearRankUid() {
      
      rankUid_ = 0L;
    }

    /**
     * Field 2 here is an int64 count, read as tag 16 in the stream switch.
     */
    public static final int INTIMACYCOUNT_FIELD_NUMBER = 2;
    private long intimacyCount_;
    /**
     * <pre>
     * 用户累计亲密度
     * </pre>
     *
     * <code>int64 intimacyCount = 2;</code>
     */
    public long getIntimacyCount() {
      return intimacyCount_;
    }
    /**
     * <pre>
     * 用户累计亲密度
     * </pre>
     *
     * <code>int64 intimacyCount = 2;</code>
     */
    private void setIntimacyCount(long value) {
      
      // Private, so only this class and its own code can change the count.
      intimacyCount_ = value;
    }
    /**
     * <pre>
     * 用户累计亲密度
     * </pre>
     *
     * <code>int64 intimacyCount = 2;</code>
     */
    private void clearIntimacyCount() {
      
      intimacyCount_ = 0L;
    }

    public static final int URL_FIELD_NUMBER = 3;
    private String url_;
    /**
     * <pre>
     * 亲密度排行跳转网页
     * </pre>
     *
     * <code>string url = 3;</code>
     */
    public String getUrl() {
      return url_;
    }
    /**
     * <pre>
     * 亲密度排行跳转网页
     * </pre>
     *
     * <code>string url = 3;</code>
     */
    public ByteString
        getUrlBytes() {
      // Encodes url_ into a new byte string on each call.
      return ByteString.copyFromUtf8(url_);
    }
    /**
     * <pre>
     * 亲密度排行跳转网页
     * </pre>
     *
     * <code>string url = 3;</code>
     */
    private void setUrl(
        String value) {
      // Rejecting null keeps url_ non-null for writeTo and VISIT.
      if (value == null) {
    throw new NullPointerException();
  }
  
      url_ = value;
    }
    /**
     * <pre>
     * 亲密度排行跳转网页
     * </pre>
     *
     * <code>string url = 3;</code>
     */
    private void clearUrl() {
      
      // Resets to the default instance's value, the empty string.
      url_ = getDefaultInstance().getUrl();
    }
    /**
     * <pre>
     * 亲密度排行跳转网页
     * </pre>
     *
     * <code>string url = 3;</code>
     */
    private void setUrlBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before decoding them into url_.
  checkByteStringIsUtf8(value);
      url_ = value.toStringUtf8();
    }

    public static final int OPEN_FIELD_NUMBER = 4;
    /**
     * False is the proto3 default, so only true is ever written.
     */
    private boolean open_;
    /**
     * <pre>
     * 是否开启亲密度
     * </pre>
     *
     * <code>bool open = 4;</code>
     */
    public boolean getOpen() {
      return open_;
    }
    /**
     * <pre>
     * 是否开启亲密度
     * </pre>
     *
     * <code>bool open = 4;</code>
     */
    private void setOpen(boolean value) {
      
      open_ = value;
    }
    /**
     * <pre>
     * 是否开启亲密度
     * </pre>
     *
     * <code>bool open = 4;</code>
     */
    private void clearOpen() {
      
      open_ = false;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Skips default values as in the request; for example open true with all else default
      // encodes as two bytes, tag 32 then 1.
      if (rankUid_ != 0L) {
        output.writeInt64(1, rankUid_);
      }
      if (intimacyCount_ != 0L) {
        output.writeInt64(2, intimacyCount_);
      }
      if (!url_.isEmpty()) {
        output.writeString(3, getUrl());
      }
      if (open_) {
        output.writeBool(4, open_);
      }
    }

    @Override
    public int getSerializedSize() {
      // Cached size, with -1 meaning not yet computed.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (rankUid_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, rankUid_);
      }
      if (intimacyCount_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(2, intimacyCount_);
      }
      if (!url_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(3, getUrl());
      }
      // A bool costs one tag byte and one value byte, so a true flag adds 2 bytes.
      if (open_) {
        size += CodedOutputStream
          .computeBoolSize(4, open_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parse overloads work as in the request, using this type's default instance as the prototype.
     */
    public static YypIntimacyCountResp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static YypIntimacyCountResp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static YypIntimacyCountResp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static YypIntimacyCountResp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static YypIntimacyCountResp parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static YypIntimacyCountResp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message bytes.
     */
    public static YypIntimacyCountResp parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static YypIntimacyCountResp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static YypIntimacyCountResp parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static YypIntimacyCountResp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts with rankUid and intimacyCount at 0, url empty and open false.
     */
    public static YypIntimacyCountRespBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static YypIntimacyCountRespBuilder newBuilder(YypIntimacyCountResp prototype) {
      // Copies the prototype's non-default fields onto the defaults through VISIT.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 查询亲密度日榜响应
     * </pre>
     *
     * Protobuf type {@code MobservIntimacy.YypIntimacyCountResp}
     */
    public static final class YypIntimacyCountRespBuilder extends
        GeneratedMessageLite.Builder<
          YypIntimacyCountResp, YypIntimacyCountRespBuilder> implements
        // @@protoc_insertion_point(builder_implements:MobservIntimacy.YypIntimacyCountResp)
        YypIntimacyCountRespOrBuilder {
      // Construct using MobservIntimacy.YypIntimacyCountResp.newBuilder()
      private YypIntimacyCountRespBuilder() {
        // Wraps the shared default instance until a copyOnWrite replaces it.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 被排行的用户ID
       * </pre>
       *
       * <code>int64 rankUid = 1;</code>
       */
      public long getRankUid() {
        // Each getter reads from the builder's current instance.
        return instance.getRankUid();
      }

      /**
       * <pre>
       * 用户累计亲密度
       * </pre>
       *
       * <code>int64 intimacyCount = 2;</code>
       */
      public long getIntimacyCount() {
        return instance.getIntimacyCount();
      }

      /**
       * <pre>
       * 亲密度排行跳转网页
       * </pre>
       *
       * <code>string url = 3;</code>
       */
      public String getUrl() {
        return instance.getUrl();
      }
      /**
       * <pre>
       * 亲密度排行跳转网页
       * </pre>
       *
       * <code>string url = 3;</code>
       */
      public ByteString
          getUrlBytes() {
        return instance.getUrlBytes();
      }

      /**
       * <pre>
       * 是否开启亲密度
       * </pre>
       *
       * <code>bool open = 4;</code>
       */
      public boolean getOpen() {
        return instance.getOpen();
      }

      // @@protoc_insertion_point(builder_scope:MobservIntimacy.YypIntimacyCountResp)
    }
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // Same dispatch shape as the request, with one more field in VISIT and in the stream switch.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new YypIntimacyCountResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new YypIntimacyCountRespBuilder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          YypIntimacyCountResp other = (YypIntimacyCountResp) arg1;
          // The long and string fields merge as in the request, with a set field in other
          // replacing this one.
          rankUid_ = visitor.visitLong(rankUid_ != 0L, rankUid_,
              other.rankUid_ != 0L, other.rankUid_);
          intimacyCount_ = visitor.visitLong(intimacyCount_ != 0L, intimacyCount_,
              other.intimacyCount_ != 0L, other.intimacyCount_);
          url_ = visitor.visitString(!url_.isEmpty(), url_,
              !other.url_.isEmpty(), other.url_);
          // The flag's own value serves as its has-value flag, so under merge a false in other
          // never clears a true here: true merged with false stays true.
          open_ = visitor.visitBoolean(open_, open_,
              other.open_, other.open_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        // Adds tag 32, which is field 4 as a varint.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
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
                case 8: {

                  rankUid_ = input.readInt64();
                  break;
                }
                case 16: {

                  intimacyCount_ = input.readInt64();
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  url_ = s;
                  break;
                }
                case 32: {

                  // readBool treats any nonzero varint as true.
                  open_ = input.readBool();
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Wraps the parse error with the partial message, as in the request.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the class creates the shared parser at most once.
          if (PARSER == null) {
  synchronized (YypIntimacyCountResp.class) {
    if (PARSER == null) {
      PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<YypIntimacyCountResp>(DEFAULT_INSTANCE);
    }
  }
}
          return PARSER;
        }
    }
    throw new UnsupportedOperationException();
  }


    // @@protoc_insertion_point(class_scope:MobservIntimacy.YypIntimacyCountResp)
    private static final YypIntimacyCountResp DEFAULT_INSTANCE;
    static {
      // Created and made immutable at class load, then shared by all builders and parsers of this
      // type.
      DEFAULT_INSTANCE = new YypIntimacyCountResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static YypIntimacyCountResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<YypIntimacyCountResp> PARSER;

    public static Parser<YypIntimacyCountResp> parser() {
      // Reaches the GET_PARSER case through getParserForType.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
