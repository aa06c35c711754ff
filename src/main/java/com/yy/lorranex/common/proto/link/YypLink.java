package com.yy.lorranex.common.proto.link;

public final class YypLink {
  private YypLink() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface PbLinkRandomHotReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbLinkRandomHotReq)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code yyp.PbLinkRandomHotReq}
   */
  public  static final class PbLinkRandomHotReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbLinkRandomHotReq, PbLinkRandomHotReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbLinkRandomHotReq)
      PbLinkRandomHotReqOrBuilder {
    private PbLinkRandomHotReq() {
    }
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbLinkRandomHotReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbLinkRandomHotReq)
        com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:yyp.PbLinkRandomHotReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotReq();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotReq other = (com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotReq) arg1;
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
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
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotReq.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:yyp.PbLinkRandomHotReq)
    private static final com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbLinkRandomHotReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbLinkRandomHotReq> PARSER;

    public static com.google.protobuf.Parser<PbLinkRandomHotReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbLinkRandomHotRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbLinkRandomHotResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 total = 1;</code>
     */
    long getTotal();
  }
  /**
   * Protobuf type {@code yyp.PbLinkRandomHotResp}
   */
  public  static final class PbLinkRandomHotResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbLinkRandomHotResp, PbLinkRandomHotResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbLinkRandomHotResp)
      PbLinkRandomHotRespOrBuilder {
    private PbLinkRandomHotResp() {
    }
    public static final int TOTAL_FIELD_NUMBER = 1;
    private long total_;
    /**
     * <code>optional int64 total = 1;</code>
     */
    public long getTotal() {
      return total_;
    }
    /**
     * <code>optional int64 total = 1;</code>
     */
    private void setTotal(long value) {
      
      total_ = value;
    }
    /**
     * <code>optional int64 total = 1;</code>
     */
    private void clearTotal() {
      
      total_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (total_ != 0L) {
        output.writeInt64(1, total_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (total_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, total_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbLinkRandomHotResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbLinkRandomHotResp)
        com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 total = 1;</code>
       */
      public long getTotal() {
        return instance.getTotal();
      }
      /**
       * <code>optional int64 total = 1;</code>
       */
      public Builder setTotal(long value) {
        copyOnWrite();
        instance.setTotal(value);
        return this;
      }
      /**
       * <code>optional int64 total = 1;</code>
       */
      public Builder clearTotal() {
        copyOnWrite();
        instance.clearTotal();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbLinkRandomHotResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotResp other = (com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotResp) arg1;
          total_ = visitor.visitLong(total_ != 0L, total_,
              other.total_ != 0L, other.total_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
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

                  total_ = input.readInt64();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotResp.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:yyp.PbLinkRandomHotResp)
    private static final com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbLinkRandomHotResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomHotResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbLinkRandomHotResp> PARSER;

    public static com.google.protobuf.Parser<PbLinkRandomHotResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbSytaToEmojiReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbSytaToEmojiReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 fromUid = 1;</code>
     */
    long getFromUid();

    /**
     * <code>optional int64 toUid = 2;</code>
     */
    long getToUid();

    /**
     * <code>optional string emoji = 3;</code>
     */
    java.lang.String getEmoji();
    /**
     * <code>optional string emoji = 3;</code>
     */
    com.google.protobuf.ByteString
        getEmojiBytes();

    /**
     * <code>optional string thumbnail = 4;</code>
     */
    java.lang.String getThumbnail();
    /**
     * <code>optional string thumbnail = 4;</code>
     */
    com.google.protobuf.ByteString
        getThumbnailBytes();

    /**
     * <code>optional string emojiNum1 = 5;</code>
     */
    java.lang.String getEmojiNum1();
    /**
     * <code>optional string emojiNum1 = 5;</code>
     */
    com.google.protobuf.ByteString
        getEmojiNum1Bytes();

    /**
     * <code>optional string emojiResult = 6;</code>
     */
    java.lang.String getEmojiResult();
    /**
     * <code>optional string emojiResult = 6;</code>
     */
    com.google.protobuf.ByteString
        getEmojiResultBytes();

    /**
     * <code>optional int32 emojiType = 7;</code>
     */
    int getEmojiType();
  }
  /**
   * Protobuf type {@code yyp.PbSytaToEmojiReq}
   */
  public  static final class PbSytaToEmojiReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbSytaToEmojiReq, PbSytaToEmojiReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbSytaToEmojiReq)
      PbSytaToEmojiReqOrBuilder {
    private PbSytaToEmojiReq() {
      emoji_ = "";
      thumbnail_ = "";
      emojiNum1_ = "";
      emojiResult_ = "";
    }
    public static final int FROMUID_FIELD_NUMBER = 1;
    private long fromUid_;
    /**
     * <code>optional int64 fromUid = 1;</code>
     */
    public long getFromUid() {
      return fromUid_;
    }
    /**
     * <code>optional int64 fromUid = 1;</code>
     */
    private void setFromUid(long value) {
      
      fromUid_ = value;
    }
    /**
     * <code>optional int64 fromUid = 1;</code>
     */
    private void clearFromUid() {
      
      fromUid_ = 0L;
    }

    public static final int TOUID_FIELD_NUMBER = 2;
    private long toUid_;
    /**
     * <code>optional int64 toUid = 2;</code>
     */
    public long getToUid() {
      return toUid_;
    }
    /**
     * <code>optional int64 toUid = 2;</code>
     */
    private void setToUid(long value) {
      
      toUid_ = value;
    }
    /**
     * <code>optional int64 toUid = 2;</code>
     */
    private void clearToUid() {
      
      toUid_ = 0L;
    }

    public static final int EMOJI_FIELD_NUMBER = 3;
    private java.lang.String emoji_;
    /**
     * <code>optional string emoji = 3;</code>
     */
    public java.lang.String getEmoji() {
      return emoji_;
    }
    /**
     * <code>optional string emoji = 3;</code>
     */
    public com.google.protobuf.ByteString
        getEmojiBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(emoji_);
    }
    /**
     * <code>optional string emoji = 3;</code>
     */
    private void setEmoji(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      emoji_ = value;
    }
    /**
     * <code>optional string emoji = 3;</code>
     */
    private void clearEmoji() {
      
      emoji_ = getDefaultInstance().getEmoji();
    }
    /**
     * <code>optional string emoji = 3;</code>
     */
    private void setEmojiBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      emoji_ = value.toStringUtf8();
    }

    public static final int THUMBNAIL_FIELD_NUMBER = 4;
    private java.lang.String thumbnail_;
    /**
     * <code>optional string thumbnail = 4;</code>
     */
    public java.lang.String getThumbnail() {
      return thumbnail_;
    }
    /**
     * <code>optional string thumbnail = 4;</code>
     */
    public com.google.protobuf.ByteString
        getThumbnailBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(thumbnail_);
    }
    /**
     * <code>optional string thumbnail = 4;</code>
     */
    private void setThumbnail(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      thumbnail_ = value;
    }
    /**
     * <code>optional string thumbnail = 4;</code>
     */
    private void clearThumbnail() {
      
      thumbnail_ = getDefaultInstance().getThumbnail();
    }
    /**
     * <code>optional string thumbnail = 4;</code>
     */
    private void setThumbnailBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      thumbnail_ = value.toStringUtf8();
    }

    public static final int EMOJINUM1_FIELD_NUMBER = 5;
    private java.lang.String emojiNum1_;
    /**
     * <code>optional string emojiNum1 = 5;</code>
     */
    public java.lang.String getEmojiNum1() {
      return emojiNum1_;
    }
    /**
     * <code>optional string emojiNum1 = 5;</code>
     */
    public com.google.protobuf.ByteString
        getEmojiNum1Bytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(emojiNum1_);
    }
    /**
     * <code>optional string emojiNum1 = 5;</code>
     */
    private void setEmojiNum1(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      emojiNum1_ = value;
    }
    /**
     * <code>optional string emojiNum1 = 5;</code>
     */
    private void clearEmojiNum1() {
      
      emojiNum1_ = getDefaultInstance().getEmojiNum1();
    }
    /**
     * <code>optional string emojiNum1 = 5;</code>
     */
    private void setEmojiNum1Bytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      emojiNum1_ = value.toStringUtf8();
    }

    public static final int EMOJIRESULT_FIELD_NUMBER = 6;
    private java.lang.String emojiResult_;
    /**
     * <code>optional string emojiResult = 6;</code>
     */
    public java.lang.String getEmojiResult() {
      return emojiResult_;
    }
    /**
     * <code>optional string emojiResult = 6;</code>
     */
    public com.google.protobuf.ByteString
        getEmojiResultBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(emojiResult_);
    }
    /**
     * <code>optional string emojiResult = 6;</code>
     */
    private void setEmojiResult(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      emojiResult_ = value;
    }
    /**
     * <code>optional string emojiResult = 6;</code>
     */
    private void clearEmojiResult() {
      
      emojiResult_ = getDefaultInstance().getEmojiResult();
    }
    /**
     * <code>optional string emojiResult = 6;</code>
     */
    private void setEmojiResultBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      emojiResult_ = value.toStringUtf8();
    }

    public static final int EMOJITYPE_FIELD_NUMBER = 7;
    private int emojiType_;
    /**
     * <code>optional int32 emojiType = 7;</code>
     */
    public int getEmojiType() {
      return emojiType_;
    }
    /**
     * <code>optional int32 emojiType = 7;</code>
     */
    private void setEmojiType(int value) {
      
      emojiType_ = value;
    }
    /**
     * <code>optional int32 emojiType = 7;</code>
     */
    private void clearEmojiType() {
      
      emojiType_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (fromUid_ != 0L) {
        output.writeInt64(1, fromUid_);
      }
      if (toUid_ != 0L) {
        output.writeInt64(2, toUid_);
      }
      if (!emoji_.isEmpty()) {
        output.writeString(3, getEmoji());
      }
      if (!thumbnail_.isEmpty()) {
        output.writeString(4, getThumbnail());
      }
      if (!emojiNum1_.isEmpty()) {
        output.writeString(5, getEmojiNum1());
      }
      if (!emojiResult_.isEmpty()) {
        output.writeString(6, getEmojiResult());
      }
      if (emojiType_ != 0) {
        output.writeInt32(7, emojiType_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (fromUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, fromUid_);
      }
      if (toUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, toUid_);
      }
      if (!emoji_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getEmoji());
      }
      if (!thumbnail_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getThumbnail());
      }
      if (!emojiNum1_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getEmojiNum1());
      }
      if (!emojiResult_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getEmojiResult());
      }
      if (emojiType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, emojiType_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.link.YypLink.PbSytaToEmojiReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbSytaToEmojiReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbSytaToEmojiReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbSytaToEmojiReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbSytaToEmojiReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbSytaToEmojiReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbSytaToEmojiReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbSytaToEmojiReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbSytaToEmojiReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbSytaToEmojiReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.link.YypLink.PbSytaToEmojiReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbSytaToEmojiReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.link.YypLink.PbSytaToEmojiReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbSytaToEmojiReq)
        com.yy.lorranex.common.proto.link.YypLink.PbSytaToEmojiReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.link.YypLink.PbSytaToEmojiReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 fromUid = 1;</code>
       */
      public long getFromUid() {
        return instance.getFromUid();
      }
      /**
       * <code>optional int64 fromUid = 1;</code>
       */
      public Builder setFromUid(long value) {
        copyOnWrite();
        instance.setFromUid(value);
        return this;
      }
      /**
       * <code>optional int64 fromUid = 1;</code>
       */
      public Builder clearFromUid() {
        copyOnWrite();
        instance.clearFromUid();
        return this;
      }

      /**
       * <code>optional int64 toUid = 2;</code>
       */
      public long getToUid() {
        return instance.getToUid();
      }
      /**
       * <code>optional int64 toUid = 2;</code>
       */
      public Builder setToUid(long value) {
        copyOnWrite();
        instance.setToUid(value);
        return this;
      }
      /**
       * <code>optional int64 toUid = 2;</code>
       */
      public Builder clearToUid() {
        copyOnWrite();
        instance.clearToUid();
        return this;
      }

      /**
       * <code>optional string emoji = 3;</code>
       */
      public java.lang.String getEmoji() {
        return instance.getEmoji();
      }
      /**
       * <code>optional string emoji = 3;</code>
       */
      public com.google.protobuf.ByteString
          getEmojiBytes() {
        return instance.getEmojiBytes();
      }
      /**
       * <code>optional string emoji = 3;</code>
       */
      public Builder setEmoji(
          java.lang.String value) {
        copyOnWrite();
        instance.setEmoji(value);
        return this;
      }
      /**
       * <code>optional string emoji = 3;</code>
       */
      public Builder clearEmoji() {
        copyOnWrite();
        instance.clearEmoji();
        return this;
      }
      /**
       * <code>optional string emoji = 3;</code>
       */
      public Builder setEmojiBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setEmojiBytes(value);
        return this;
      }

      /**
       * <code>optional string thumbnail = 4;</code>
       */
      public java.lang.String getThumbnail() {
        return instance.getThumbnail();
      }
      /**
       * <code>optional string thumbnail = 4;</code>
       */
      public com.google.protobuf.ByteString
          getThumbnailBytes() {
        return instance.getThumbnailBytes();
      }
      /**
       * <code>optional string thumbnail = 4;</code>
       */
      public Builder setThumbnail(
          java.lang.String value) {
        copyOnWrite();
        instance.setThumbnail(value);
        return this;
      }
      /**
       * <code>optional string thumbnail = 4;</code>
       */
      public Builder clearThumbnail() {
        copyOnWrite();
        instance.clearThumbnail();
        return this;
      }
      /**
       * <code>optional string thumbnail = 4;</code>
       */
      public Builder setThumbnailBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setThumbnailBytes(value);
        return this;
      }

      /**
       * <code>optional string emojiNum1 = 5;</code>
       */
      public java.lang.String getEmojiNum1() {
        return instance.getEmojiNum1();
      }
      /**
       * <code>optional string emojiNum1 = 5;</code>
       */
      public com.google.protobuf.ByteString
          getEmojiNum1Bytes() {
        return instance.getEmojiNum1Bytes();
      }
      /**
       * <code>optional string emojiNum1 = 5;</code>
       */
      public Builder setEmojiNum1(
          java.lang.String value) {
        copyOnWrite();
        instance.setEmojiNum1(value);
        return this;
      }
      /**
       * <code>optional string emojiNum1 = 5;</code>
       */
      public Builder clearEmojiNum1() {
        copyOnWrite();
        instance.clearEmojiNum1();
        return this;
      }
      /**
       * <code>optional string emojiNum1 = 5;</code>
       */
      public Builder setEmojiNum1Bytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setEmojiNum1Bytes(value);
        return this;
      }

      /**
       * <code>optional string emojiResult = 6;</code>
       */
      public java.lang.String getEmojiResult() {
        return instance.getEmojiResult();
      }
      /**
       * <code>optional string emojiResult = 6;</code>
       */
      public com.google.protobuf.ByteString
          getEmojiResultBytes() {
        return instance.getEmojiResultBytes();
      }
      /**
       * <code>optional string emojiResult = 6;</code>
       */
      public Builder setEmojiResult(
          java.lang.String value) {
        copyOnWrite();
        instance.setEmojiResult(value);
        return this;
      }
      /**
       * <code>optional string emojiResult = 6;</code>
       */
      public Builder clearEmojiResult() {
        copyOnWrite();
        instance.clearEmojiResult();
        return this;
      }
      /**
       * <code>optional string emojiResult = 6;</code>
       */
      public Builder setEmojiResultBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setEmojiResultBytes(value);
        return this;
      }

      /**
       * <code>optional int32 emojiType = 7;</code>
       */
      public int getEmojiType() {
        return instance.getEmojiType();
      }
      /**
       * <code>optional int32 emojiType = 7;</code>
       */
      public Builder setEmojiType(int value) {
        copyOnWrite();
        instance.setEmojiType(value);
        return this;
      }
      /**
       * <code>optional int32 emojiType = 7;</code>
       */
      public Builder clearEmojiType() {
        copyOnWrite();
        instance.clearEmojiType();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbSytaToEmojiReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.link.YypLink.PbSytaToEmojiReq();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.link.YypLink.PbSytaToEmojiReq other = (com.yy.lorranex.common.proto.link.YypLink.PbSytaToEmojiReq) arg1;
          fromUid_ = visitor.visitLong(fromUid_ != 0L, fromUid_,
              other.fromUid_ != 0L, other.fromUid_);
          toUid_ = visitor.visitLong(toUid_ != 0L, toUid_,
              other.toUid_ != 0L, other.toUid_);
          emoji_ = visitor.visitString(!emoji_.isEmpty(), emoji_,
              !other.emoji_.isEmpty(), other.emoji_);
          thumbnail_ = visitor.visitString(!thumbnail_.isEmpty(), thumbnail_,
              !other.thumbnail_.isEmpty(), other.thumbnail_);
          emojiNum1_ = visitor.visitString(!emojiNum1_.isEmpty(), emojiNum1_,
              !other.emojiNum1_.isEmpty(), other.emojiNum1_);
          emojiResult_ = visitor.visitString(!emojiResult_.isEmpty(), emojiResult_,
              !other.emojiResult_.isEmpty(), other.emojiResult_);
          emojiType_ = visitor.visitInt(emojiType_ != 0, emojiType_,
              other.emojiType_ != 0, other.emojiType_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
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

                  fromUid_ = input.readInt64();
                  break;
                }
                case 16: {

                  toUid_ = input.readInt64();
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  emoji_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  thumbnail_ = s;
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  emojiNum1_ = s;
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  emojiResult_ = s;
                  break;
                }
                case 56: {

                  emojiType_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.link.YypLink.PbSytaToEmojiReq.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:yyp.PbSytaToEmojiReq)
    private static final com.yy.lorranex.common.proto.link.YypLink.PbSytaToEmojiReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbSytaToEmojiReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.link.YypLink.PbSytaToEmojiReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbSytaToEmojiReq> PARSER;

    public static com.google.protobuf.Parser<PbSytaToEmojiReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SytaToEmojiUCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.SytaToEmojiUC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string emoji = 1;</code>
     */
    java.lang.String getEmoji();
    /**
     * <code>optional string emoji = 1;</code>
     */
    com.google.protobuf.ByteString
        getEmojiBytes();

    /**
     * <code>optional string emojiNum1 = 2;</code>
     */
    java.lang.String getEmojiNum1();
    /**
     * <code>optional string emojiNum1 = 2;</code>
     */
    com.google.protobuf.ByteString
        getEmojiNum1Bytes();

    /**
     * <code>optional string emojiResult = 3;</code>
     */
    java.lang.String getEmojiResult();
    /**
     * <code>optional string emojiResult = 3;</code>
     */
    com.google.protobuf.ByteString
        getEmojiResultBytes();
  }
  /**
   * Protobuf type {@code yyp.SytaToEmojiUC}
   */
  public  static final class SytaToEmojiUC extends
      com.google.protobuf.GeneratedMessageLite<
          SytaToEmojiUC, SytaToEmojiUC.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.SytaToEmojiUC)
      SytaToEmojiUCOrBuilder {
    private SytaToEmojiUC() {
      emoji_ = "";
      emojiNum1_ = "";
      emojiResult_ = "";
      thumbnail_ = "";
    }
    public static final int EMOJI_FIELD_NUMBER = 1;
    private java.lang.String emoji_;
    /**
     * <code>optional string emoji = 1;</code>
     */
    public java.lang.String getEmoji() {
      return emoji_;
    }
    /**
     * <code>optional string emoji = 1;</code>
     */
    public com.google.protobuf.ByteString
        getEmojiBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(emoji_);
    }
    /**
     * <code>optional string emoji = 1;</code>
     */
    private void setEmoji(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      emoji_ = value;
    }
    /**
     * <code>optional string emoji = 1;</code>
     */
    private void clearEmoji() {
      
      emoji_ = getDefaultInstance().getEmoji();
    }
    /**
     * <code>optional string emoji = 1;</code>
     */
    private void setEmojiBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      emoji_ = value.toStringUtf8();
    }

    public static final int EMOJINUM1_FIELD_NUMBER = 2;
    private java.lang.String emojiNum1_;
    /**
     * <code>optional string emojiNum1 = 2;</code>
     */
    public java.lang.String getEmojiNum1() {
      return emojiNum1_;
    }
    /**
     * <code>optional string emojiNum1 = 2;</code>
     */
    public com.google.protobuf.ByteString
        getEmojiNum1Bytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(emojiNum1_);
    }
    /**
     * <code>optional string emojiNum1 = 2;</code>
     */
    private void setEmojiNum1(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      emojiNum1_ = value;
    }
    /**
     * <code>optional string emojiNum1 = 2;</code>
     */
    private void clearEmojiNum1() {
      
      emojiNum1_ = getDefaultInstance().getEmojiNum1();
    }
    /**
     * <code>optional string emojiNum1 = 2;</code>
     */
    private void setEmojiNum1Bytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      emojiNum1_ = value.toStringUtf8();
    }

    public static final int EMOJIRESULT_FIELD_NUMBER = 3;
    private java.lang.String emojiResult_;
    /**
     * <code>optional string emojiResult = 3;</code>
     */
    public java.lang.String getEmojiResult() {
      return emojiResult_;
    }
    /**
     * <code>optional string emojiResult = 3;</code>
     */
    public com.google.protobuf.ByteString
        getEmojiResultBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(emojiResult_);
    }
    /**
     * <code>optional string emojiResult = 3;</code>
     */
    private void setEmojiResult(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      emojiResult_ = value;
    }
    /**
     * <code>optional string emojiResult = 3;</code>
     */
    private void clearEmojiResult() {
      
      emojiResult_ = getDefaultInstance().getEmojiResult();
    }
    /**
     * <code>optional string emojiResult = 3;</code>
     */
    private void setEmojiResultBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      emojiResult_ = value.toStringUtf8();
    }

    public static final int EMOJITYPE_FIELD_NUMBER = 4;
    private int emojiType_;
    /**
     * <code>optional int32 emojiType = 4;</code>
     */
    public int getEmojiType() {
      return emojiType_;
    }

    public static final int UID_FIELD_NUMBER = 5;
    private long uid_;
    /**
     * <code>optional int64 uid = 5;</code>
     */
    public long getUid() {
      return uid_;
    }

    public static final int THUMBNAIL_FIELD_NUMBER = 6;
    private java.lang.String thumbnail_;
    /**
     * <code>optional string thumbnail = 6;</code>
     */
    public java.lang.String getThumbnail() {
      return thumbnail_;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!emoji_.isEmpty()) {
        output.writeString(1, getEmoji());
      }
      if (!emojiNum1_.isEmpty()) {
        output.writeString(2, getEmojiNum1());
      }
      if (!emojiResult_.isEmpty()) {
        output.writeString(3, getEmojiResult());
      }
      if (emojiType_ != 0) {
        output.writeInt32(4, emojiType_);
      }
      if (uid_ != 0L) {
        output.writeInt64(5, uid_);
      }
      if (!thumbnail_.isEmpty()) {
        output.writeString(6, getThumbnail());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!emoji_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getEmoji());
      }
      if (!emojiNum1_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getEmojiNum1());
      }
      if (!emojiResult_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getEmojiResult());
      }
      if (emojiType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, emojiType_);
      }
      if (uid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, uid_);
      }
      if (!thumbnail_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getThumbnail());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.link.YypLink.SytaToEmojiUC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.SytaToEmojiUC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.SytaToEmojiUC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.SytaToEmojiUC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.SytaToEmojiUC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.SytaToEmojiUC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.SytaToEmojiUC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.SytaToEmojiUC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.SytaToEmojiUC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.SytaToEmojiUC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.link.YypLink.SytaToEmojiUC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.SytaToEmojiUC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.link.YypLink.SytaToEmojiUC, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.SytaToEmojiUC)
        com.yy.lorranex.common.proto.link.YypLink.SytaToEmojiUCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.link.YypLink.SytaToEmojiUC.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string emoji = 1;</code>
       */
      public java.lang.String getEmoji() {
        return instance.getEmoji();
      }
      /**
       * <code>optional string emoji = 1;</code>
       */
      public com.google.protobuf.ByteString
          getEmojiBytes() {
        return instance.getEmojiBytes();
      }
      /**
       * <code>optional string emoji = 1;</code>
       */
      public Builder setEmoji(
          java.lang.String value) {
        copyOnWrite();
        instance.setEmoji(value);
        return this;
      }
      /**
       * <code>optional string emoji = 1;</code>
       */
      public Builder clearEmoji() {
        copyOnWrite();
        instance.clearEmoji();
        return this;
      }
      /**
       * <code>optional string emoji = 1;</code>
       */
      public Builder setEmojiBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setEmojiBytes(value);
        return this;
      }

      /**
       * <code>optional string emojiNum1 = 2;</code>
       */
      public java.lang.String getEmojiNum1() {
        return instance.getEmojiNum1();
      }
      /**
       * <code>optional string emojiNum1 = 2;</code>
       */
      public com.google.protobuf.ByteString
          getEmojiNum1Bytes() {
        return instance.getEmojiNum1Bytes();
      }
      /**
       * <code>optional string emojiNum1 = 2;</code>
       */
      public Builder setEmojiNum1(
          java.lang.String value) {
        copyOnWrite();
        instance.setEmojiNum1(value);
        return this;
      }
      /**
       * <code>optional string emojiNum1 = 2;</code>
       */
      public Builder clearEmojiNum1() {
        copyOnWrite();
        instance.clearEmojiNum1();
        return this;
      }
      /**
       * <code>optional string emojiNum1 = 2;</code>
       */
      public Builder setEmojiNum1Bytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setEmojiNum1Bytes(value);
        return this;
      }

      /**
       * <code>optional string emojiResult = 3;</code>
       */
      public java.lang.String getEmojiResult() {
        return instance.getEmojiResult();
      }
      /**
       * <code>optional string emojiResult = 3;</code>
       */
      public com.google.protobuf.ByteString
          getEmojiResultBytes() {
        return instance.getEmojiResultBytes();
      }
      /**
       * <code>optional string emojiResult = 3;</code>
       */
      public Builder setEmojiResult(
          java.lang.String value) {
        copyOnWrite();
        instance.setEmojiResult(value);
        return this;
      }
      /**
       * <code>optional string emojiResult = 3;</code>
       */
      public Builder clearEmojiResult() {
        copyOnWrite();
        instance.clearEmojiResult();
        return this;
      }
      /**
       * <code>optional string emojiResult = 3;</code>
       */
      public Builder setEmojiResultBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setEmojiResultBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.SytaToEmojiUC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.link.YypLink.SytaToEmojiUC();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.link.YypLink.SytaToEmojiUC other = (com.yy.lorranex.common.proto.link.YypLink.SytaToEmojiUC) arg1;
          emoji_ = visitor.visitString(!emoji_.isEmpty(), emoji_,
              !other.emoji_.isEmpty(), other.emoji_);
          emojiNum1_ = visitor.visitString(!emojiNum1_.isEmpty(), emojiNum1_,
              !other.emojiNum1_.isEmpty(), other.emojiNum1_);
          emojiResult_ = visitor.visitString(!emojiResult_.isEmpty(), emojiResult_,
              !other.emojiResult_.isEmpty(), other.emojiResult_);
          emojiType_ = visitor.visitInt(emojiType_ != 0, emojiType_,
              other.emojiType_ != 0, other.emojiType_);
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          thumbnail_ = visitor.visitString(!thumbnail_.isEmpty(), thumbnail_,
              !other.thumbnail_.isEmpty(), other.thumbnail_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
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
                  String s = input.readStringRequireUtf8();

                  emoji_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  emojiNum1_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  emojiResult_ = s;
                  break;
                }
                case 32: {

                  emojiType_ = input.readInt32();
                  break;
                }
                case 40: {

                  uid_ = input.readInt64();
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  thumbnail_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.link.YypLink.SytaToEmojiUC.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:yyp.SytaToEmojiUC)
    private static final com.yy.lorranex.common.proto.link.YypLink.SytaToEmojiUC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SytaToEmojiUC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.link.YypLink.SytaToEmojiUC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SytaToEmojiUC> PARSER;

    public static com.google.protobuf.Parser<SytaToEmojiUC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbSytaToVersionReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbSytaToVersionReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 inviterUid = 1;</code>
     */
    long getInviterUid();

    /**
     * <code>optional int64 inviteeUid = 2;</code>
     */
    long getInviteeUid();
  }
  /**
   * Protobuf type {@code yyp.PbSytaToVersionReq}
   */
  public  static final class PbSytaToVersionReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbSytaToVersionReq, PbSytaToVersionReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbSytaToVersionReq)
      PbSytaToVersionReqOrBuilder {
    private PbSytaToVersionReq() {
    }
    public static final int INVITERUID_FIELD_NUMBER = 1;
    private long inviterUid_;
    /**
     * <code>optional int64 inviterUid = 1;</code>
     */
    public long getInviterUid() {
      return inviterUid_;
    }
    /**
     * <code>optional int64 inviterUid = 1;</code>
     */
    private void setInviterUid(long value) {
      
      inviterUid_ = value;
    }
    /**
     * <code>optional int64 inviterUid = 1;</code>
     */
    private void clearInviterUid() {
      
      inviterUid_ = 0L;
    }

    public static final int INVITEEUID_FIELD_NUMBER = 2;
    private long inviteeUid_;
    /**
     * <code>optional int64 inviteeUid = 2;</code>
     */
    public long getInviteeUid() {
      return inviteeUid_;
    }
    /**
     * <code>optional int64 inviteeUid = 2;</code>
     */
    private void setInviteeUid(long value) {
      
      inviteeUid_ = value;
    }
    /**
     * <code>optional int64 inviteeUid = 2;</code>
     */
    private void clearInviteeUid() {
      
      inviteeUid_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (inviterUid_ != 0L) {
        output.writeInt64(1, inviterUid_);
      }
      if (inviteeUid_ != 0L) {
        output.writeInt64(2, inviteeUid_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (inviterUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, inviterUid_);
      }
      if (inviteeUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, inviteeUid_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbSytaToVersionReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbSytaToVersionReq)
        com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 inviterUid = 1;</code>
       */
      public long getInviterUid() {
        return instance.getInviterUid();
      }
      /**
       * <code>optional int64 inviterUid = 1;</code>
       */
      public Builder setInviterUid(long value) {
        copyOnWrite();
        instance.setInviterUid(value);
        return this;
      }
      /**
       * <code>optional int64 inviterUid = 1;</code>
       */
      public Builder clearInviterUid() {
        copyOnWrite();
        instance.clearInviterUid();
        return this;
      }

      /**
       * <code>optional int64 inviteeUid = 2;</code>
       */
      public long getInviteeUid() {
        return instance.getInviteeUid();
      }
      /**
       * <code>optional int64 inviteeUid = 2;</code>
       */
      public Builder setInviteeUid(long value) {
        copyOnWrite();
        instance.setInviteeUid(value);
        return this;
      }
      /**
       * <code>optional int64 inviteeUid = 2;</code>
       */
      public Builder clearInviteeUid() {
        copyOnWrite();
        instance.clearInviteeUid();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbSytaToVersionReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionReq();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionReq other = (com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionReq) arg1;
          inviterUid_ = visitor.visitLong(inviterUid_ != 0L, inviterUid_,
              other.inviterUid_ != 0L, other.inviterUid_);
          inviteeUid_ = visitor.visitLong(inviteeUid_ != 0L, inviteeUid_,
              other.inviteeUid_ != 0L, other.inviteeUid_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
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

                  inviterUid_ = input.readInt64();
                  break;
                }
                case 16: {

                  inviteeUid_ = input.readInt64();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionReq.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:yyp.PbSytaToVersionReq)
    private static final com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbSytaToVersionReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbSytaToVersionReq> PARSER;

    public static com.google.protobuf.Parser<PbSytaToVersionReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbSytaToVersionRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbSytaToVersionResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int32 versionType = 1;</code>
     */
    int getVersionType();
  }
  /**
   * Protobuf type {@code yyp.PbSytaToVersionResp}
   */
  public  static final class PbSytaToVersionResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbSytaToVersionResp, PbSytaToVersionResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbSytaToVersionResp)
      PbSytaToVersionRespOrBuilder {
    private PbSytaToVersionResp() {
    }
    public static final int VERSIONTYPE_FIELD_NUMBER = 1;
    private int versionType_;
    /**
     * <code>optional int32 versionType = 1;</code>
     */
    public int getVersionType() {
      return versionType_;
    }
    /**
     * <code>optional int32 versionType = 1;</code>
     */
    private void setVersionType(int value) {
      
      versionType_ = value;
    }
    /**
     * <code>optional int32 versionType = 1;</code>
     */
    private void clearVersionType() {
      
      versionType_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (versionType_ != 0) {
        output.writeInt32(1, versionType_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (versionType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, versionType_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbSytaToVersionResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbSytaToVersionResp)
        com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 versionType = 1;</code>
       */
      public int getVersionType() {
        return instance.getVersionType();
      }
      /**
       * <code>optional int32 versionType = 1;</code>
       */
      public Builder setVersionType(int value) {
        copyOnWrite();
        instance.setVersionType(value);
        return this;
      }
      /**
       * <code>optional int32 versionType = 1;</code>
       */
      public Builder clearVersionType() {
        copyOnWrite();
        instance.clearVersionType();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbSytaToVersionResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionResp other = (com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionResp) arg1;
          versionType_ = visitor.visitInt(versionType_ != 0, versionType_,
              other.versionType_ != 0, other.versionType_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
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

                  versionType_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionResp.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:yyp.PbSytaToVersionResp)
    private static final com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbSytaToVersionResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.link.YypLink.PbSytaToVersionResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbSytaToVersionResp> PARSER;

    public static com.google.protobuf.Parser<PbSytaToVersionResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbLinkCardInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbLinkCardInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 id = 1;</code>
     */
    long getId();

    /**
     * <code>optional int64 uid = 2;</code>
     */
    long getUid();

    /**
     * <code>optional int64 topSid = 3;</code>
     */
    long getTopSid();

    /**
     * <code>optional int64 subSid = 4;</code>
     */
    long getSubSid();

    /**
     * <code>optional string sex = 5;</code>
     */
    java.lang.String getSex();
    /**
     * <code>optional string sex = 5;</code>
     */
    com.google.protobuf.ByteString
        getSexBytes();

    /**
     * <code>optional string voiceUrl = 6;</code>
     */
    java.lang.String getVoiceUrl();
    /**
     * <code>optional string voiceUrl = 6;</code>
     */
    com.google.protobuf.ByteString
        getVoiceUrlBytes();

    /**
     * <code>optional int32 duration = 7;</code>
     */
    int getDuration();

    /**
     * <code>optional string cardInfo = 8;</code>
     */
    java.lang.String getCardInfo();
    /**
     * <code>optional string cardInfo = 8;</code>
     */
    com.google.protobuf.ByteString
        getCardInfoBytes();

    /**
     * <code>optional string playGames = 9;</code>
     */
    java.lang.String getPlayGames();
    /**
     * <code>optional string playGames = 9;</code>
     */
    com.google.protobuf.ByteString
        getPlayGamesBytes();
  }
  /**
   * Protobuf type {@code yyp.PbLinkCardInfo}
   */
  public  static final class PbLinkCardInfo extends
      com.google.protobuf.GeneratedMessageLite<
          PbLinkCardInfo, PbLinkCardInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbLinkCardInfo)
      PbLinkCardInfoOrBuilder {
    private PbLinkCardInfo() {
      sex_ = "";
      voiceUrl_ = "";
      cardInfo_ = "";
      playGames_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    /**
     * <code>optional int64 id = 1;</code>
     */
    public long getId() {
      return id_;
    }
    /**
     * <code>optional int64 id = 1;</code>
     */
    private void setId(long value) {
      
      id_ = value;
    }
    /**
     * <code>optional int64 id = 1;</code>
     */
    private void clearId() {
      
      id_ = 0L;
    }

    public static final int UID_FIELD_NUMBER = 2;
    private long uid_;
    /**
     * <code>optional int64 uid = 2;</code>
     */
    public long getUid() {
      return uid_;
    }
    /**
     * <code>optional int64 uid = 2;</code>
     */
    private void setUid(long value) {
      
      uid_ = value;
    }
    /**
     * <code>optional int64 uid = 2;</code>
     */
    private void clearUid() {
      
      uid_ = 0L;
    }

    public static final int TOPSID_FIELD_NUMBER = 3;
    private long topSid_;
    /**
     * <code>optional int64 topSid = 3;</code>
     */
    public long getTopSid() {
      return topSid_;
    }
    /**
     * <code>optional int64 topSid = 3;</code>
     */
    private void setTopSid(long value) {
      
      topSid_ = value;
    }
    /**
     * <code>optional int64 topSid = 3;</code>
     */
    private void clearTopSid() {
      
      topSid_ = 0L;
    }

    public static final int SUBSID_FIELD_NUMBER = 4;
    private long subSid_;
    /**
     * <code>optional int64 subSid = 4;</code>
     */
    public long getSubSid() {
      return subSid_;
    }
    /**
     * <code>optional int64 subSid = 4;</code>
     */
    private void setSubSid(long value) {
      
      subSid_ = value;
    }
    /**
     * <code>optional int64 subSid = 4;</code>
     */
    private void clearSubSid() {
      
      subSid_ = 0L;
    }

    public static final int SEX_FIELD_NUMBER = 5;
    private java.lang.String sex_;
    /**
     * <code>optional string sex = 5;</code>
     */
    public java.lang.String getSex() {
      return sex_;
    }
    /**
     * <code>optional string sex = 5;</code>
     */
    public com.google.protobuf.ByteString
        getSexBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(sex_);
    }
    /**
     * <code>optional string sex = 5;</code>
     */
    private void setSex(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      sex_ = value;
    }
    /**
     * <code>optional string sex = 5;</code>
     */
    private void clearSex() {
      
      sex_ = getDefaultInstance().getSex();
    }
    /**
     * <code>optional string sex = 5;</code>
     */
    private void setSexBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      sex_ = value.toStringUtf8();
    }

    public static final int VOICEURL_FIELD_NUMBER = 6;
    private java.lang.String voiceUrl_;
    /**
     * <code>optional string voiceUrl = 6;</code>
     */
    public java.lang.String getVoiceUrl() {
      return voiceUrl_;
    }
    /**
     * <code>optional string voiceUrl = 6;</code>
     */
    public com.google.protobuf.ByteString
        getVoiceUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(voiceUrl_);
    }
    /**
     * <code>optional string voiceUrl = 6;</code>
     */
    private void setVoiceUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      voiceUrl_ = value;
    }
    /**
     * <code>optional string voiceUrl = 6;</code>
     */
    private void clearVoiceUrl() {
      
      voiceUrl_ = getDefaultInstance().getVoiceUrl();
    }
    /**
     * <code>optional string voiceUrl = 6;</code>
     */
    private void setVoiceUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      voiceUrl_ = value.toStringUtf8();
    }

    public static final int DURATION_FIELD_NUMBER = 7;
    private int duration_;
    /**
     * <code>optional int32 duration = 7;</code>
     */
    public int getDuration() {
      return duration_;
    }
    /**
     * <code>optional int32 duration = 7;</code>
     */
    private void setDuration(int value) {
      
      duration_ = value;
    }
    /**
     * <code>optional int32 duration = 7;</code>
     */
    private void clearDuration() {
      
      duration_ = 0;
    }

    public static final int CARDINFO_FIELD_NUMBER = 8;
    private java.lang.String cardInfo_;
    /**
     * <code>optional string cardInfo = 8;</code>
     */
    public java.lang.String getCardInfo() {
      return cardInfo_;
    }
    /**
     * <code>optional string cardInfo = 8;</code>
     */
    public com.google.protobuf.ByteString
        getCardInfoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(cardInfo_);
    }
    /**
     * <code>optional string cardInfo = 8;</code>
     */
    private void setCardInfo(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      cardInfo_ = value;
    }
    /**
     * <code>optional string cardInfo = 8;</code>
     */
    private void clearCardInfo() {
      
      cardInfo_ = getDefaultInstance().getCardInfo();
    }
    /**
     * <code>optional string cardInfo = 8;</code>
     */
    private void setCardInfoBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      cardInfo_ = value.toStringUtf8();
    }

    public static final int PLAYGAMES_FIELD_NUMBER = 9;
    private java.lang.String playGames_;
    /**
     * <code>optional string playGames = 9;</code>
     */
    public java.lang.String getPlayGames() {
      return playGames_;
    }
    /**
     * <code>optional string playGames = 9;</code>
     */
    public com.google.protobuf.ByteString
        getPlayGamesBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(playGames_);
    }
    /**
     * <code>optional string playGames = 9;</code>
     */
    private void setPlayGames(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      playGames_ = value;
    }
    /**
     * <code>optional string playGames = 9;</code>
     */
    private void clearPlayGames() {
      
      playGames_ = getDefaultInstance().getPlayGames();
    }
    /**
     * <code>optional string playGames = 9;</code>
     */
    private void setPlayGamesBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      playGames_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (id_ != 0L) {
        output.writeInt64(1, id_);
      }
      if (uid_ != 0L) {
        output.writeInt64(2, uid_);
      }
      if (topSid_ != 0L) {
        output.writeInt64(3, topSid_);
      }
      if (subSid_ != 0L) {
        output.writeInt64(4, subSid_);
      }
      if (!sex_.isEmpty()) {
        output.writeString(5, getSex());
      }
      if (!voiceUrl_.isEmpty()) {
        output.writeString(6, getVoiceUrl());
      }
      if (duration_ != 0) {
        output.writeInt32(7, duration_);
      }
      if (!cardInfo_.isEmpty()) {
        output.writeString(8, getCardInfo());
      }
      if (!playGames_.isEmpty()) {
        output.writeString(9, getPlayGames());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (id_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, id_);
      }
      if (uid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, uid_);
      }
      if (topSid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, topSid_);
      }
      if (subSid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, subSid_);
      }
      if (!sex_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getSex());
      }
      if (!voiceUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getVoiceUrl());
      }
      if (duration_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, duration_);
      }
      if (!cardInfo_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(8, getCardInfo());
      }
      if (!playGames_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(9, getPlayGames());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbLinkCardInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbLinkCardInfo)
        com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfoOrBuilder {
      // Construct using com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 id = 1;</code>
       */
      public long getId() {
        return instance.getId();
      }
      /**
       * <code>optional int64 id = 1;</code>
       */
      public Builder setId(long value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>optional int64 id = 1;</code>
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }

      /**
       * <code>optional int64 uid = 2;</code>
       */
      public long getUid() {
        return instance.getUid();
      }
      /**
       * <code>optional int64 uid = 2;</code>
       */
      public Builder setUid(long value) {
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
      /**
       * <code>optional int64 uid = 2;</code>
       */
      public Builder clearUid() {
        copyOnWrite();
        instance.clearUid();
        return this;
      }

      /**
       * <code>optional int64 topSid = 3;</code>
       */
      public long getTopSid() {
        return instance.getTopSid();
      }
      /**
       * <code>optional int64 topSid = 3;</code>
       */
      public Builder setTopSid(long value) {
        copyOnWrite();
        instance.setTopSid(value);
        return this;
      }
      /**
       * <code>optional int64 topSid = 3;</code>
       */
      public Builder clearTopSid() {
        copyOnWrite();
        instance.clearTopSid();
        return this;
      }

      /**
       * <code>optional int64 subSid = 4;</code>
       */
      public long getSubSid() {
        return instance.getSubSid();
      }
      /**
       * <code>optional int64 subSid = 4;</code>
       */
      public Builder setSubSid(long value) {
        copyOnWrite();
        instance.setSubSid(value);
        return this;
      }
      /**
       * <code>optional int64 subSid = 4;</code>
       */
      public Builder clearSubSid() {
        copyOnWrite();
        instance.clearSubSid();
        return this;
      }

      /**
       * <code>optional string sex = 5;</code>
       */
      public java.lang.String getSex() {
        return instance.getSex();
      }
      /**
       * <code>optional string sex = 5;</code>
       */
      public com.google.protobuf.ByteString
          getSexBytes() {
        return instance.getSexBytes();
      }
      /**
       * <code>optional string sex = 5;</code>
       */
      public Builder setSex(
          java.lang.String value) {
        copyOnWrite();
        instance.setSex(value);
        return this;
      }
      /**
       * <code>optional string sex = 5;</code>
       */
      public Builder clearSex() {
        copyOnWrite();
        instance.clearSex();
        return this;
      }
      /**
       * <code>optional string sex = 5;</code>
       */
      public Builder setSexBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSexBytes(value);
        return this;
      }

      /**
       * <code>optional string voiceUrl = 6;</code>
       */
      public java.lang.String getVoiceUrl() {
        return instance.getVoiceUrl();
      }
      /**
       * <code>optional string voiceUrl = 6;</code>
       */
      public com.google.protobuf.ByteString
          getVoiceUrlBytes() {
        return instance.getVoiceUrlBytes();
      }
      /**
       * <code>optional string voiceUrl = 6;</code>
       */
      public Builder setVoiceUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setVoiceUrl(value);
        return this;
      }
      /**
       * <code>optional string voiceUrl = 6;</code>
       */
      public Builder clearVoiceUrl() {
        copyOnWrite();
        instance.clearVoiceUrl();
        return this;
      }
      /**
       * <code>optional string voiceUrl = 6;</code>
       */
      public Builder setVoiceUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setVoiceUrlBytes(value);
        return this;
      }

      /**
       * <code>optional int32 duration = 7;</code>
       */
      public int getDuration() {
        return instance.getDuration();
      }
      /**
       * <code>optional int32 duration = 7;</code>
       */
      public Builder setDuration(int value) {
        copyOnWrite();
        instance.setDuration(value);
        return this;
      }
      /**
       * <code>optional int32 duration = 7;</code>
       */
      public Builder clearDuration() {
        copyOnWrite();
        instance.clearDuration();
        return this;
      }

      /**
       * <code>optional string cardInfo = 8;</code>
       */
      public java.lang.String getCardInfo() {
        return instance.getCardInfo();
      }
      /**
       * <code>optional string cardInfo = 8;</code>
       */
      public com.google.protobuf.ByteString
          getCardInfoBytes() {
        return instance.getCardInfoBytes();
      }
      /**
       * <code>optional string cardInfo = 8;</code>
       */
      public Builder setCardInfo(
          java.lang.String value) {
        copyOnWrite();
        instance.setCardInfo(value);
        return this;
      }
      /**
       * <code>optional string cardInfo = 8;</code>
       */
      public Builder clearCardInfo() {
        copyOnWrite();
        instance.clearCardInfo();
        return this;
      }
      /**
       * <code>optional string cardInfo = 8;</code>
       */
      public Builder setCardInfoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCardInfoBytes(value);
        return this;
      }

      /**
       * <code>optional string playGames = 9;</code>
       */
      public java.lang.String getPlayGames() {
        return instance.getPlayGames();
      }
      /**
       * <code>optional string playGames = 9;</code>
       */
      public com.google.protobuf.ByteString
          getPlayGamesBytes() {
        return instance.getPlayGamesBytes();
      }
      /**
       * <code>optional string playGames = 9;</code>
       */
      public Builder setPlayGames(
          java.lang.String value) {
        copyOnWrite();
        instance.setPlayGames(value);
        return this;
      }
      /**
       * <code>optional string playGames = 9;</code>
       */
      public Builder clearPlayGames() {
        copyOnWrite();
        instance.clearPlayGames();
        return this;
      }
      /**
       * <code>optional string playGames = 9;</code>
       */
      public Builder setPlayGamesBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPlayGamesBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbLinkCardInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo other = (com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo) arg1;
          id_ = visitor.visitLong(id_ != 0L, id_,
              other.id_ != 0L, other.id_);
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          topSid_ = visitor.visitLong(topSid_ != 0L, topSid_,
              other.topSid_ != 0L, other.topSid_);
          subSid_ = visitor.visitLong(subSid_ != 0L, subSid_,
              other.subSid_ != 0L, other.subSid_);
          sex_ = visitor.visitString(!sex_.isEmpty(), sex_,
              !other.sex_.isEmpty(), other.sex_);
          voiceUrl_ = visitor.visitString(!voiceUrl_.isEmpty(), voiceUrl_,
              !other.voiceUrl_.isEmpty(), other.voiceUrl_);
          duration_ = visitor.visitInt(duration_ != 0, duration_,
              other.duration_ != 0, other.duration_);
          cardInfo_ = visitor.visitString(!cardInfo_.isEmpty(), cardInfo_,
              !other.cardInfo_.isEmpty(), other.cardInfo_);
          playGames_ = visitor.visitString(!playGames_.isEmpty(), playGames_,
              !other.playGames_.isEmpty(), other.playGames_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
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

                  id_ = input.readInt64();
                  break;
                }
                case 16: {

                  uid_ = input.readInt64();
                  break;
                }
                case 24: {

                  topSid_ = input.readInt64();
                  break;
                }
                case 32: {

                  subSid_ = input.readInt64();
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  sex_ = s;
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  voiceUrl_ = s;
                  break;
                }
                case 56: {

                  duration_ = input.readInt32();
                  break;
                }
                case 66: {
                  String s = input.readStringRequireUtf8();

                  cardInfo_ = s;
                  break;
                }
                case 74: {
                  String s = input.readStringRequireUtf8();

                  playGames_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:yyp.PbLinkCardInfo)
    private static final com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbLinkCardInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbLinkCardInfo> PARSER;

    public static com.google.protobuf.Parser<PbLinkCardInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbLinkRecommendCardInfoReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbLinkRecommendCardInfoReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int32 sex = 1;</code>
     */
    int getSex();
  }
  /**
   * Protobuf type {@code yyp.PbLinkRecommendCardInfoReq}
   */
  public  static final class PbLinkRecommendCardInfoReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbLinkRecommendCardInfoReq, PbLinkRecommendCardInfoReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbLinkRecommendCardInfoReq)
      PbLinkRecommendCardInfoReqOrBuilder {
    private PbLinkRecommendCardInfoReq() {
    }
    public static final int SEX_FIELD_NUMBER = 1;
    private int sex_;
    /**
     * <code>optional int32 sex = 1;</code>
     */
    public int getSex() {
      return sex_;
    }
    /**
     * <code>optional int32 sex = 1;</code>
     */
    private void setSex(int value) {
      
      sex_ = value;
    }
    /**
     * <code>optional int32 sex = 1;</code>
     */
    private void clearSex() {
      
      sex_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (sex_ != 0) {
        output.writeInt32(1, sex_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (sex_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, sex_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbLinkRecommendCardInfoReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbLinkRecommendCardInfoReq)
        com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 sex = 1;</code>
       */
      public int getSex() {
        return instance.getSex();
      }
      /**
       * <code>optional int32 sex = 1;</code>
       */
      public Builder setSex(int value) {
        copyOnWrite();
        instance.setSex(value);
        return this;
      }
      /**
       * <code>optional int32 sex = 1;</code>
       */
      public Builder clearSex() {
        copyOnWrite();
        instance.clearSex();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbLinkRecommendCardInfoReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoReq();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoReq other = (com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoReq) arg1;
          sex_ = visitor.visitInt(sex_ != 0, sex_,
              other.sex_ != 0, other.sex_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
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

                  sex_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoReq.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:yyp.PbLinkRecommendCardInfoReq)
    private static final com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbLinkRecommendCardInfoReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbLinkRecommendCardInfoReq> PARSER;

    public static com.google.protobuf.Parser<PbLinkRecommendCardInfoReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbLinkRecommendCardInfoRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbLinkRecommendCardInfoResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.PbLinkCardInfo recommneds = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo> 
        getRecommnedsList();
    /**
     * <code>repeated .yyp.PbLinkCardInfo recommneds = 1;</code>
     */
    com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo getRecommneds(int index);
    /**
     * <code>repeated .yyp.PbLinkCardInfo recommneds = 1;</code>
     */
    int getRecommnedsCount();
  }
  /**
   * Protobuf type {@code yyp.PbLinkRecommendCardInfoResp}
   */
  public  static final class PbLinkRecommendCardInfoResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbLinkRecommendCardInfoResp, PbLinkRecommendCardInfoResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbLinkRecommendCardInfoResp)
      PbLinkRecommendCardInfoRespOrBuilder {
    private PbLinkRecommendCardInfoResp() {
      recommneds_ = emptyProtobufList();
    }
    public static final int RECOMMNEDS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo> recommneds_;
    /**
     * <code>repeated .yyp.PbLinkCardInfo recommneds = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo> getRecommnedsList() {
      return recommneds_;
    }
    /**
     * <code>repeated .yyp.PbLinkCardInfo recommneds = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfoOrBuilder> 
        getRecommnedsOrBuilderList() {
      return recommneds_;
    }
    /**
     * <code>repeated .yyp.PbLinkCardInfo recommneds = 1;</code>
     */
    public int getRecommnedsCount() {
      return recommneds_.size();
    }
    /**
     * <code>repeated .yyp.PbLinkCardInfo recommneds = 1;</code>
     */
    public com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo getRecommneds(int index) {
      return recommneds_.get(index);
    }
    /**
     * <code>repeated .yyp.PbLinkCardInfo recommneds = 1;</code>
     */
    public com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfoOrBuilder getRecommnedsOrBuilder(
        int index) {
      return recommneds_.get(index);
    }
    private void ensureRecommnedsIsMutable() {
      if (!recommneds_.isModifiable()) {
        recommneds_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(recommneds_);
       }
    }

    /**
     * <code>repeated .yyp.PbLinkCardInfo recommneds = 1;</code>
     */
    private void setRecommneds(
        int index, com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRecommnedsIsMutable();
      recommneds_.set(index, value);
    }
    /**
     * <code>repeated .yyp.PbLinkCardInfo recommneds = 1;</code>
     */
    private void setRecommneds(
        int index, com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo.Builder builderForValue) {
      ensureRecommnedsIsMutable();
      recommneds_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.PbLinkCardInfo recommneds = 1;</code>
     */
    private void addRecommneds(com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRecommnedsIsMutable();
      recommneds_.add(value);
    }
    /**
     * <code>repeated .yyp.PbLinkCardInfo recommneds = 1;</code>
     */
    private void addRecommneds(
        int index, com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRecommnedsIsMutable();
      recommneds_.add(index, value);
    }
    /**
     * <code>repeated .yyp.PbLinkCardInfo recommneds = 1;</code>
     */
    private void addRecommneds(
        com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo.Builder builderForValue) {
      ensureRecommnedsIsMutable();
      recommneds_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.PbLinkCardInfo recommneds = 1;</code>
     */
    private void addRecommneds(
        int index, com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo.Builder builderForValue) {
      ensureRecommnedsIsMutable();
      recommneds_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.PbLinkCardInfo recommneds = 1;</code>
     */
    private void addAllRecommneds(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo> values) {
      ensureRecommnedsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, recommneds_);
    }
    /**
     * <code>repeated .yyp.PbLinkCardInfo recommneds = 1;</code>
     */
    private void clearRecommneds() {
      recommneds_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.PbLinkCardInfo recommneds = 1;</code>
     */
    private void removeRecommneds(int index) {
      ensureRecommnedsIsMutable();
      recommneds_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < recommneds_.size(); i++) {
        output.writeMessage(1, recommneds_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < recommneds_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, recommneds_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbLinkRecommendCardInfoResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbLinkRecommendCardInfoResp)
        com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.PbLinkCardInfo recommneds = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo> getRecommnedsList() {
        return java.util.Collections.unmodifiableList(
            instance.getRecommnedsList());
      }
      /**
       * <code>repeated .yyp.PbLinkCardInfo recommneds = 1;</code>
       */
      public int getRecommnedsCount() {
        return instance.getRecommnedsCount();
      }/**
       * <code>repeated .yyp.PbLinkCardInfo recommneds = 1;</code>
       */
      public com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo getRecommneds(int index) {
        return instance.getRecommneds(index);
      }
      /**
       * <code>repeated .yyp.PbLinkCardInfo recommneds = 1;</code>
       */
      public Builder setRecommneds(
          int index, com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo value) {
        copyOnWrite();
        instance.setRecommneds(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.PbLinkCardInfo recommneds = 1;</code>
       */
      public Builder setRecommneds(
          int index, com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setRecommneds(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.PbLinkCardInfo recommneds = 1;</code>
       */
      public Builder addRecommneds(com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo value) {
        copyOnWrite();
        instance.addRecommneds(value);
        return this;
      }
      /**
       * <code>repeated .yyp.PbLinkCardInfo recommneds = 1;</code>
       */
      public Builder addRecommneds(
          int index, com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo value) {
        copyOnWrite();
        instance.addRecommneds(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.PbLinkCardInfo recommneds = 1;</code>
       */
      public Builder addRecommneds(
          com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addRecommneds(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.PbLinkCardInfo recommneds = 1;</code>
       */
      public Builder addRecommneds(
          int index, com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addRecommneds(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.PbLinkCardInfo recommneds = 1;</code>
       */
      public Builder addAllRecommneds(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo> values) {
        copyOnWrite();
        instance.addAllRecommneds(values);
        return this;
      }
      /**
       * <code>repeated .yyp.PbLinkCardInfo recommneds = 1;</code>
       */
      public Builder clearRecommneds() {
        copyOnWrite();
        instance.clearRecommneds();
        return this;
      }
      /**
       * <code>repeated .yyp.PbLinkCardInfo recommneds = 1;</code>
       */
      public Builder removeRecommneds(int index) {
        copyOnWrite();
        instance.removeRecommneds(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbLinkRecommendCardInfoResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          recommneds_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoResp other = (com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoResp) arg1;
          recommneds_= visitor.visitList(recommneds_, other.recommneds_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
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
                  if (!recommneds_.isModifiable()) {
                    recommneds_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(recommneds_);
                  }
                  recommneds_.add(
                      input.readMessage(com.yy.lorranex.common.proto.link.YypLink.PbLinkCardInfo.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoResp.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:yyp.PbLinkRecommendCardInfoResp)
    private static final com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbLinkRecommendCardInfoResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRecommendCardInfoResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbLinkRecommendCardInfoResp> PARSER;

    public static com.google.protobuf.Parser<PbLinkRecommendCardInfoResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbLinkRandomMatchSuccessNoticeOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbLinkRandomMatchSuccessNotice)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 likeUid = 1;</code>
     */
    long getLikeUid();
  }
  /**
   * Protobuf type {@code yyp.PbLinkRandomMatchSuccessNotice}
   */
  public  static final class PbLinkRandomMatchSuccessNotice extends
      com.google.protobuf.GeneratedMessageLite<
          PbLinkRandomMatchSuccessNotice, PbLinkRandomMatchSuccessNotice.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbLinkRandomMatchSuccessNotice)
      PbLinkRandomMatchSuccessNoticeOrBuilder {
    private PbLinkRandomMatchSuccessNotice() {
    }
    public static final int LIKEUID_FIELD_NUMBER = 1;
    private long likeUid_;
    /**
     * <code>optional int64 likeUid = 1;</code>
     */
    public long getLikeUid() {
      return likeUid_;
    }
    /**
     * <code>optional int64 likeUid = 1;</code>
     */
    private void setLikeUid(long value) {
      
      likeUid_ = value;
    }
    /**
     * <code>optional int64 likeUid = 1;</code>
     */
    private void clearLikeUid() {
      
      likeUid_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (likeUid_ != 0L) {
        output.writeInt64(1, likeUid_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (likeUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, likeUid_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchSuccessNotice parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchSuccessNotice parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchSuccessNotice parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchSuccessNotice parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchSuccessNotice parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchSuccessNotice parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchSuccessNotice parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchSuccessNotice parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchSuccessNotice parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchSuccessNotice parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchSuccessNotice prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbLinkRandomMatchSuccessNotice}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchSuccessNotice, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbLinkRandomMatchSuccessNotice)
        com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchSuccessNoticeOrBuilder {
      // Construct using com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchSuccessNotice.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 likeUid = 1;</code>
       */
      public long getLikeUid() {
        return instance.getLikeUid();
      }
      /**
       * <code>optional int64 likeUid = 1;</code>
       */
      public Builder setLikeUid(long value) {
        copyOnWrite();
        instance.setLikeUid(value);
        return this;
      }
      /**
       * <code>optional int64 likeUid = 1;</code>
       */
      public Builder clearLikeUid() {
        copyOnWrite();
        instance.clearLikeUid();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbLinkRandomMatchSuccessNotice)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchSuccessNotice();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchSuccessNotice other = (com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchSuccessNotice) arg1;
          likeUid_ = visitor.visitLong(likeUid_ != 0L, likeUid_,
              other.likeUid_ != 0L, other.likeUid_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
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

                  likeUid_ = input.readInt64();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchSuccessNotice.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:yyp.PbLinkRandomMatchSuccessNotice)
    private static final com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchSuccessNotice DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbLinkRandomMatchSuccessNotice();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchSuccessNotice getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbLinkRandomMatchSuccessNotice> PARSER;

    public static com.google.protobuf.Parser<PbLinkRandomMatchSuccessNotice> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbLinkRandomMatchACKNoticeOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbLinkRandomMatchACKNotice)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 callId = 1;</code>
     */
    long getCallId();

    /**
     * <code>optional int64 likeUid = 2;</code>
     */
    long getLikeUid();

    /**
     * <code>optional string likeNickname = 3;</code>
     */
    java.lang.String getLikeNickname();
    /**
     * <code>optional string likeNickname = 3;</code>
     */
    com.google.protobuf.ByteString
        getLikeNicknameBytes();

    /**
     * <code>optional int64 sid = 4;</code>
     */
    long getSid();
  }
  /**
   * Protobuf type {@code yyp.PbLinkRandomMatchACKNotice}
   */
  public  static final class PbLinkRandomMatchACKNotice extends
      com.google.protobuf.GeneratedMessageLite<
          PbLinkRandomMatchACKNotice, PbLinkRandomMatchACKNotice.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbLinkRandomMatchACKNotice)
      PbLinkRandomMatchACKNoticeOrBuilder {
    private PbLinkRandomMatchACKNotice() {
      likeNickname_ = "";
    }
    public static final int CALLID_FIELD_NUMBER = 1;
    private long callId_;
    /**
     * <code>optional int64 callId = 1;</code>
     */
    public long getCallId() {
      return callId_;
    }
    /**
     * <code>optional int64 callId = 1;</code>
     */
    private void setCallId(long value) {
      
      callId_ = value;
    }
    /**
     * <code>optional int64 callId = 1;</code>
     */
    private void clearCallId() {
      
      callId_ = 0L;
    }

    public static final int LIKEUID_FIELD_NUMBER = 2;
    private long likeUid_;
    /**
     * <code>optional int64 likeUid = 2;</code>
     */
    public long getLikeUid() {
      return likeUid_;
    }
    /**
     * <code>optional int64 likeUid = 2;</code>
     */
    private void setLikeUid(long value) {
      
      likeUid_ = value;
    }
    /**
     * <code>optional int64 likeUid = 2;</code>
     */
    private void clearLikeUid() {
      
      likeUid_ = 0L;
    }

    public static final int LIKENICKNAME_FIELD_NUMBER = 3;
    private java.lang.String likeNickname_;
    /**
     * <code>optional string likeNickname = 3;</code>
     */
    public java.lang.String getLikeNickname() {
      return likeNickname_;
    }
    /**
     * <code>optional string likeNickname = 3;</code>
     */
    public com.google.protobuf.ByteString
        getLikeNicknameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(likeNickname_);
    }
    /**
     * <code>optional string likeNickname = 3;</code>
     */
    private void setLikeNickname(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      likeNickname_ = value;
    }
    /**
     * <code>optional string likeNickname = 3;</code>
     */
    private void clearLikeNickname() {
      
      likeNickname_ = getDefaultInstance().getLikeNickname();
    }
    /**
     * <code>optional string likeNickname = 3;</code>
     */
    private void setLikeNicknameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      likeNickname_ = value.toStringUtf8();
    }

    public static final int SID_FIELD_NUMBER = 4;
    private long sid_;
    /**
     * <code>optional int64 sid = 4;</code>
     */
    public long getSid() {
      return sid_;
    }
    /**
     * <code>optional int64 sid = 4;</code>
     */
    private void setSid(long value) {
      
      sid_ = value;
    }
    /**
     * <code>optional int64 sid = 4;</code>
     */
    private void clearSid() {
      
      sid_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (callId_ != 0L) {
        output.writeInt64(1, callId_);
      }
      if (likeUid_ != 0L) {
        output.writeInt64(2, likeUid_);
      }
      if (!likeNickname_.isEmpty()) {
        output.writeString(3, getLikeNickname());
      }
      if (sid_ != 0L) {
        output.writeInt64(4, sid_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (callId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, callId_);
      }
      if (likeUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, likeUid_);
      }
      if (!likeNickname_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getLikeNickname());
      }
      if (sid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, sid_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchACKNotice parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchACKNotice parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchACKNotice parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchACKNotice parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchACKNotice parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchACKNotice parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchACKNotice parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchACKNotice parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchACKNotice parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchACKNotice parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchACKNotice prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbLinkRandomMatchACKNotice}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchACKNotice, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbLinkRandomMatchACKNotice)
        com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchACKNoticeOrBuilder {
      // Construct using com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchACKNotice.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 callId = 1;</code>
       */
      public long getCallId() {
        return instance.getCallId();
      }
      /**
       * <code>optional int64 callId = 1;</code>
       */
      public Builder setCallId(long value) {
        copyOnWrite();
        instance.setCallId(value);
        return this;
      }
      /**
       * <code>optional int64 callId = 1;</code>
       */
      public Builder clearCallId() {
        copyOnWrite();
        instance.clearCallId();
        return this;
      }

      /**
       * <code>optional int64 likeUid = 2;</code>
       */
      public long getLikeUid() {
        return instance.getLikeUid();
      }
      /**
       * <code>optional int64 likeUid = 2;</code>
       */
      public Builder setLikeUid(long value) {
        copyOnWrite();
        instance.setLikeUid(value);
        return this;
      }
      /**
       * <code>optional int64 likeUid = 2;</code>
       */
      public Builder clearLikeUid() {
        copyOnWrite();
        instance.clearLikeUid();
        return this;
      }

      /**
       * <code>optional string likeNickname = 3;</code>
       */
      public java.lang.String getLikeNickname() {
        return instance.getLikeNickname();
      }
      /**
       * <code>optional string likeNickname = 3;</code>
       */
      public com.google.protobuf.ByteString
          getLikeNicknameBytes() {
        return instance.getLikeNicknameBytes();
      }
      /**
       * <code>optional string likeNickname = 3;</code>
       */
      public Builder setLikeNickname(
          java.lang.String value) {
        copyOnWrite();
        instance.setLikeNickname(value);
        return this;
      }
      /**
       * <code>optional string likeNickname = 3;</code>
       */
      public Builder clearLikeNickname() {
        copyOnWrite();
        instance.clearLikeNickname();
        return this;
      }
      /**
       * <code>optional string likeNickname = 3;</code>
       */
      public Builder setLikeNicknameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLikeNicknameBytes(value);
        return this;
      }

      /**
       * <code>optional int64 sid = 4;</code>
       */
      public long getSid() {
        return instance.getSid();
      }
      /**
       * <code>optional int64 sid = 4;</code>
       */
      public Builder setSid(long value) {
        copyOnWrite();
        instance.setSid(value);
        return this;
      }
      /**
       * <code>optional int64 sid = 4;</code>
       */
      public Builder clearSid() {
        copyOnWrite();
        instance.clearSid();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbLinkRandomMatchACKNotice)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchACKNotice();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchACKNotice other = (com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchACKNotice) arg1;
          callId_ = visitor.visitLong(callId_ != 0L, callId_,
              other.callId_ != 0L, other.callId_);
          likeUid_ = visitor.visitLong(likeUid_ != 0L, likeUid_,
              other.likeUid_ != 0L, other.likeUid_);
          likeNickname_ = visitor.visitString(!likeNickname_.isEmpty(), likeNickname_,
              !other.likeNickname_.isEmpty(), other.likeNickname_);
          sid_ = visitor.visitLong(sid_ != 0L, sid_,
              other.sid_ != 0L, other.sid_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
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

                  callId_ = input.readInt64();
                  break;
                }
                case 16: {

                  likeUid_ = input.readInt64();
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  likeNickname_ = s;
                  break;
                }
                case 32: {

                  sid_ = input.readInt64();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchACKNotice.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:yyp.PbLinkRandomMatchACKNotice)
    private static final com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchACKNotice DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbLinkRandomMatchACKNotice();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.link.YypLink.PbLinkRandomMatchACKNotice getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbLinkRandomMatchACKNotice> PARSER;

    public static com.google.protobuf.Parser<PbLinkRandomMatchACKNotice> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
