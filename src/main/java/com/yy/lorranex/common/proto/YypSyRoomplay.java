package com.yy.lorranex.common.proto;

public final class YypSyRoomplay {
  private YypSyRoomplay() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code yyp.ChannelVIPSeatStatus}
   */
  public enum ChannelVIPSeatStatus
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>close = 0;</code>
     */
    close(0),
    /**
     * <code>open = 1;</code>
     */
    open(1),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>close = 0;</code>
     */
    public static final int close_VALUE = 0;
    /**
     * <code>open = 1;</code>
     */
    public static final int open_VALUE = 1;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ChannelVIPSeatStatus valueOf(int value) {
      return forNumber(value);
    }

    public static ChannelVIPSeatStatus forNumber(int value) {
      switch (value) {
        case 0: return close;
        case 1: return open;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ChannelVIPSeatStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ChannelVIPSeatStatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ChannelVIPSeatStatus>() {
            public ChannelVIPSeatStatus findValueByNumber(int number) {
              return ChannelVIPSeatStatus.forNumber(number);
            }
          };

    private final int value;

    private ChannelVIPSeatStatus(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:yyp.ChannelVIPSeatStatus)
  }

  /**
   * Protobuf enum {@code yyp.ChannelVIPSeatOptype}
   */
  public enum ChannelVIPSeatOptype
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>upByOwn = 0;</code>
     */
    upByOwn(0),
    /**
     * <code>upByAdmin = 1;</code>
     */
    upByAdmin(1),
    /**
     * <code>downByOwn = 2;</code>
     */
    downByOwn(2),
    /**
     * <code>downByAdmin = 3;</code>
     */
    downByAdmin(3),
    /**
     * <code>downByClose = 4;</code>
     */
    downByClose(4),
    /**
     * <code>downByDispatch = 5;</code>
     */
    downByDispatch(5),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>upByOwn = 0;</code>
     */
    public static final int upByOwn_VALUE = 0;
    /**
     * <code>upByAdmin = 1;</code>
     */
    public static final int upByAdmin_VALUE = 1;
    /**
     * <code>downByOwn = 2;</code>
     */
    public static final int downByOwn_VALUE = 2;
    /**
     * <code>downByAdmin = 3;</code>
     */
    public static final int downByAdmin_VALUE = 3;
    /**
     * <code>downByClose = 4;</code>
     */
    public static final int downByClose_VALUE = 4;
    /**
     * <code>downByDispatch = 5;</code>
     */
    public static final int downByDispatch_VALUE = 5;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ChannelVIPSeatOptype valueOf(int value) {
      return forNumber(value);
    }

    public static ChannelVIPSeatOptype forNumber(int value) {
      switch (value) {
        case 0: return upByOwn;
        case 1: return upByAdmin;
        case 2: return downByOwn;
        case 3: return downByAdmin;
        case 4: return downByClose;
        case 5: return downByDispatch;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ChannelVIPSeatOptype>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ChannelVIPSeatOptype> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ChannelVIPSeatOptype>() {
            public ChannelVIPSeatOptype findValueByNumber(int number) {
              return ChannelVIPSeatOptype.forNumber(number);
            }
          };

    private final int value;

    private ChannelVIPSeatOptype(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:yyp.ChannelVIPSeatOptype)
  }

  /**
   * Protobuf enum {@code yyp.SvgaTextAlignment}
   */
  public enum SvgaTextAlignment
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>SvgaTextAlignmentLeft = 0;</code>
     */
    SvgaTextAlignmentLeft(0),
    /**
     * <code>SvgaTextAlignmentCenter = 1;</code>
     */
    SvgaTextAlignmentCenter(1),
    /**
     * <code>SvgaTextAlignmentRight = 2;</code>
     */
    SvgaTextAlignmentRight(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>SvgaTextAlignmentLeft = 0;</code>
     */
    public static final int SvgaTextAlignmentLeft_VALUE = 0;
    /**
     * <code>SvgaTextAlignmentCenter = 1;</code>
     */
    public static final int SvgaTextAlignmentCenter_VALUE = 1;
    /**
     * <code>SvgaTextAlignmentRight = 2;</code>
     */
    public static final int SvgaTextAlignmentRight_VALUE = 2;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static SvgaTextAlignment valueOf(int value) {
      return forNumber(value);
    }

    public static SvgaTextAlignment forNumber(int value) {
      switch (value) {
        case 0: return SvgaTextAlignmentLeft;
        case 1: return SvgaTextAlignmentCenter;
        case 2: return SvgaTextAlignmentRight;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SvgaTextAlignment>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        SvgaTextAlignment> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SvgaTextAlignment>() {
            public SvgaTextAlignment findValueByNumber(int number) {
              return SvgaTextAlignment.forNumber(number);
            }
          };

    private final int value;

    private SvgaTextAlignment(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:yyp.SvgaTextAlignment)
  }

  public interface ChannelNoticeOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.ChannelNotice)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string title = 1;</code>
     */
    java.lang.String getTitle();
    /**
     * <code>optional string title = 1;</code>
     */
    com.google.protobuf.ByteString
        getTitleBytes();

    /**
     * <code>optional string content = 2;</code>
     */
    java.lang.String getContent();
    /**
     * <code>optional string content = 2;</code>
     */
    com.google.protobuf.ByteString
        getContentBytes();

    /**
     * <code>optional string welcome = 3;</code>
     */
    java.lang.String getWelcome();
    /**
     * <code>optional string welcome = 3;</code>
     */
    com.google.protobuf.ByteString
        getWelcomeBytes();
  }
  /**
   * Protobuf type {@code yyp.ChannelNotice}
   */
  public  static final class ChannelNotice extends
      com.google.protobuf.GeneratedMessageLite<
          ChannelNotice, ChannelNotice.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.ChannelNotice)
      ChannelNoticeOrBuilder {
    private ChannelNotice() {
      title_ = "";
      content_ = "";
      welcome_ = "";
    }
    public static final int TITLE_FIELD_NUMBER = 1;
    private java.lang.String title_;
    /**
     * <code>optional string title = 1;</code>
     */
    public java.lang.String getTitle() {
      return title_;
    }
    /**
     * <code>optional string title = 1;</code>
     */
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }
    /**
     * <code>optional string title = 1;</code>
     */
    private void setTitle(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      title_ = value;
    }
    /**
     * <code>optional string title = 1;</code>
     */
    private void clearTitle() {
      
      title_ = getDefaultInstance().getTitle();
    }
    /**
     * <code>optional string title = 1;</code>
     */
    private void setTitleBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      title_ = value.toStringUtf8();
    }

    public static final int CONTENT_FIELD_NUMBER = 2;
    private java.lang.String content_;
    /**
     * <code>optional string content = 2;</code>
     */
    public java.lang.String getContent() {
      return content_;
    }
    /**
     * <code>optional string content = 2;</code>
     */
    public com.google.protobuf.ByteString
        getContentBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }
    /**
     * <code>optional string content = 2;</code>
     */
    private void setContent(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      content_ = value;
    }
    /**
     * <code>optional string content = 2;</code>
     */
    private void clearContent() {
      
      content_ = getDefaultInstance().getContent();
    }
    /**
     * <code>optional string content = 2;</code>
     */
    private void setContentBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      content_ = value.toStringUtf8();
    }

    public static final int WELCOME_FIELD_NUMBER = 3;
    private java.lang.String welcome_;
    /**
     * <code>optional string welcome = 3;</code>
     */
    public java.lang.String getWelcome() {
      return welcome_;
    }
    /**
     * <code>optional string welcome = 3;</code>
     */
    public com.google.protobuf.ByteString
        getWelcomeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(welcome_);
    }
    /**
     * <code>optional string welcome = 3;</code>
     */
    private void setWelcome(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      welcome_ = value;
    }
    /**
     * <code>optional string welcome = 3;</code>
     */
    private void clearWelcome() {
      
      welcome_ = getDefaultInstance().getWelcome();
    }
    /**
     * <code>optional string welcome = 3;</code>
     */
    private void setWelcomeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      welcome_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!title_.isEmpty()) {
        output.writeString(1, getTitle());
      }
      if (!content_.isEmpty()) {
        output.writeString(2, getContent());
      }
      if (!welcome_.isEmpty()) {
        output.writeString(3, getWelcome());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!title_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getTitle());
      }
      if (!content_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getContent());
      }
      if (!welcome_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getWelcome());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.ChannelNotice parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.ChannelNotice parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.ChannelNotice parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.ChannelNotice parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.ChannelNotice parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.ChannelNotice parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.ChannelNotice parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.ChannelNotice parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.ChannelNotice parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.ChannelNotice parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypSyRoomplay.ChannelNotice prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.ChannelNotice}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypSyRoomplay.ChannelNotice, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.ChannelNotice)
        com.yy.lorranex.common.proto.YypSyRoomplay.ChannelNoticeOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypSyRoomplay.ChannelNotice.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string title = 1;</code>
       */
      public java.lang.String getTitle() {
        return instance.getTitle();
      }
      /**
       * <code>optional string title = 1;</code>
       */
      public com.google.protobuf.ByteString
          getTitleBytes() {
        return instance.getTitleBytes();
      }
      /**
       * <code>optional string title = 1;</code>
       */
      public Builder setTitle(
          java.lang.String value) {
        copyOnWrite();
        instance.setTitle(value);
        return this;
      }
      /**
       * <code>optional string title = 1;</code>
       */
      public Builder clearTitle() {
        copyOnWrite();
        instance.clearTitle();
        return this;
      }
      /**
       * <code>optional string title = 1;</code>
       */
      public Builder setTitleBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTitleBytes(value);
        return this;
      }

      /**
       * <code>optional string content = 2;</code>
       */
      public java.lang.String getContent() {
        return instance.getContent();
      }
      /**
       * <code>optional string content = 2;</code>
       */
      public com.google.protobuf.ByteString
          getContentBytes() {
        return instance.getContentBytes();
      }
      /**
       * <code>optional string content = 2;</code>
       */
      public Builder setContent(
          java.lang.String value) {
        copyOnWrite();
        instance.setContent(value);
        return this;
      }
      /**
       * <code>optional string content = 2;</code>
       */
      public Builder clearContent() {
        copyOnWrite();
        instance.clearContent();
        return this;
      }
      /**
       * <code>optional string content = 2;</code>
       */
      public Builder setContentBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setContentBytes(value);
        return this;
      }

      /**
       * <code>optional string welcome = 3;</code>
       */
      public java.lang.String getWelcome() {
        return instance.getWelcome();
      }
      /**
       * <code>optional string welcome = 3;</code>
       */
      public com.google.protobuf.ByteString
          getWelcomeBytes() {
        return instance.getWelcomeBytes();
      }
      /**
       * <code>optional string welcome = 3;</code>
       */
      public Builder setWelcome(
          java.lang.String value) {
        copyOnWrite();
        instance.setWelcome(value);
        return this;
      }
      /**
       * <code>optional string welcome = 3;</code>
       */
      public Builder clearWelcome() {
        copyOnWrite();
        instance.clearWelcome();
        return this;
      }
      /**
       * <code>optional string welcome = 3;</code>
       */
      public Builder setWelcomeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setWelcomeBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.ChannelNotice)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypSyRoomplay.ChannelNotice();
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
          com.yy.lorranex.common.proto.YypSyRoomplay.ChannelNotice other = (com.yy.lorranex.common.proto.YypSyRoomplay.ChannelNotice) arg1;
          title_ = visitor.visitString(!title_.isEmpty(), title_,
              !other.title_.isEmpty(), other.title_);
          content_ = visitor.visitString(!content_.isEmpty(), content_,
              !other.content_.isEmpty(), other.content_);
          welcome_ = visitor.visitString(!welcome_.isEmpty(), welcome_,
              !other.welcome_.isEmpty(), other.welcome_);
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

                  title_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  content_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  welcome_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypSyRoomplay.ChannelNotice.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.ChannelNotice)
    private static final com.yy.lorranex.common.proto.YypSyRoomplay.ChannelNotice DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ChannelNotice();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.ChannelNotice getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ChannelNotice> PARSER;

    public static com.google.protobuf.Parser<ChannelNotice> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypGetChannelNoticeReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypGetChannelNoticeReq)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code yyp.PbYypGetChannelNoticeReq}
   */
  public  static final class PbYypGetChannelNoticeReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypGetChannelNoticeReq, PbYypGetChannelNoticeReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypGetChannelNoticeReq)
      PbYypGetChannelNoticeReqOrBuilder {
    private PbYypGetChannelNoticeReq() {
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

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypGetChannelNoticeReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypGetChannelNoticeReq)
        com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:yyp.PbYypGetChannelNoticeReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeReq();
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
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeReq other = (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeReq) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypGetChannelNoticeReq)
    private static final com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypGetChannelNoticeReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypGetChannelNoticeReq> PARSER;

    public static com.google.protobuf.Parser<PbYypGetChannelNoticeReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypGetChannelNoticeRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypGetChannelNoticeResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.ChannelNotice channelNotice = 1;</code>
     */
    boolean hasChannelNotice();
    /**
     * <code>optional .yyp.ChannelNotice channelNotice = 1;</code>
     */
    com.yy.lorranex.common.proto.YypSyRoomplay.ChannelNotice getChannelNotice();
  }
  /**
   * Protobuf type {@code yyp.PbYypGetChannelNoticeResp}
   */
  public  static final class PbYypGetChannelNoticeResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypGetChannelNoticeResp, PbYypGetChannelNoticeResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypGetChannelNoticeResp)
      PbYypGetChannelNoticeRespOrBuilder {
    private PbYypGetChannelNoticeResp() {
    }
    public static final int CHANNELNOTICE_FIELD_NUMBER = 1;
    private com.yy.lorranex.common.proto.YypSyRoomplay.ChannelNotice channelNotice_;
    /**
     * <code>optional .yyp.ChannelNotice channelNotice = 1;</code>
     */
    public boolean hasChannelNotice() {
      return channelNotice_ != null;
    }
    /**
     * <code>optional .yyp.ChannelNotice channelNotice = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypSyRoomplay.ChannelNotice getChannelNotice() {
      return channelNotice_ == null ? com.yy.lorranex.common.proto.YypSyRoomplay.ChannelNotice.getDefaultInstance() : channelNotice_;
    }
    /**
     * <code>optional .yyp.ChannelNotice channelNotice = 1;</code>
     */
    private void setChannelNotice(com.yy.lorranex.common.proto.YypSyRoomplay.ChannelNotice value) {
      if (value == null) {
        throw new NullPointerException();
      }
      channelNotice_ = value;
      
      }
    /**
     * <code>optional .yyp.ChannelNotice channelNotice = 1;</code>
     */
    private void setChannelNotice(
        com.yy.lorranex.common.proto.YypSyRoomplay.ChannelNotice.Builder builderForValue) {
      channelNotice_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.ChannelNotice channelNotice = 1;</code>
     */
    private void mergeChannelNotice(com.yy.lorranex.common.proto.YypSyRoomplay.ChannelNotice value) {
      if (channelNotice_ != null &&
          channelNotice_ != com.yy.lorranex.common.proto.YypSyRoomplay.ChannelNotice.getDefaultInstance()) {
        channelNotice_ =
          com.yy.lorranex.common.proto.YypSyRoomplay.ChannelNotice.newBuilder(channelNotice_).mergeFrom(value).buildPartial();
      } else {
        channelNotice_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.ChannelNotice channelNotice = 1;</code>
     */
    private void clearChannelNotice() {  channelNotice_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (channelNotice_ != null) {
        output.writeMessage(1, getChannelNotice());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (channelNotice_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getChannelNotice());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypGetChannelNoticeResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypGetChannelNoticeResp)
        com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.ChannelNotice channelNotice = 1;</code>
       */
      public boolean hasChannelNotice() {
        return instance.hasChannelNotice();
      }
      /**
       * <code>optional .yyp.ChannelNotice channelNotice = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypSyRoomplay.ChannelNotice getChannelNotice() {
        return instance.getChannelNotice();
      }
      /**
       * <code>optional .yyp.ChannelNotice channelNotice = 1;</code>
       */
      public Builder setChannelNotice(com.yy.lorranex.common.proto.YypSyRoomplay.ChannelNotice value) {
        copyOnWrite();
        instance.setChannelNotice(value);
        return this;
        }
      /**
       * <code>optional .yyp.ChannelNotice channelNotice = 1;</code>
       */
      public Builder setChannelNotice(
          com.yy.lorranex.common.proto.YypSyRoomplay.ChannelNotice.Builder builderForValue) {
        copyOnWrite();
        instance.setChannelNotice(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.ChannelNotice channelNotice = 1;</code>
       */
      public Builder mergeChannelNotice(com.yy.lorranex.common.proto.YypSyRoomplay.ChannelNotice value) {
        copyOnWrite();
        instance.mergeChannelNotice(value);
        return this;
      }
      /**
       * <code>optional .yyp.ChannelNotice channelNotice = 1;</code>
       */
      public Builder clearChannelNotice() {  copyOnWrite();
        instance.clearChannelNotice();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypGetChannelNoticeResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeResp();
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
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeResp other = (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeResp) arg1;
          channelNotice_ = visitor.visitMessage(channelNotice_, other.channelNotice_);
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
                  com.yy.lorranex.common.proto.YypSyRoomplay.ChannelNotice.Builder subBuilder = null;
                  if (channelNotice_ != null) {
                    subBuilder = channelNotice_.toBuilder();
                  }
                  channelNotice_ = input.readMessage(com.yy.lorranex.common.proto.YypSyRoomplay.ChannelNotice.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(channelNotice_);
                    channelNotice_ = subBuilder.buildPartial();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypGetChannelNoticeResp)
    private static final com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypGetChannelNoticeResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelNoticeResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypGetChannelNoticeResp> PARSER;

    public static com.google.protobuf.Parser<PbYypGetChannelNoticeResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypSetChannelNoticeReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypSetChannelNoticeReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string title = 1;</code>
     */
    java.lang.String getTitle();
    /**
     * <code>optional string title = 1;</code>
     */
    com.google.protobuf.ByteString
        getTitleBytes();

    /**
     * <code>optional string content = 2;</code>
     */
    java.lang.String getContent();
    /**
     * <code>optional string content = 2;</code>
     */
    com.google.protobuf.ByteString
        getContentBytes();
  }
  /**
   * Protobuf type {@code yyp.PbYypSetChannelNoticeReq}
   */
  public  static final class PbYypSetChannelNoticeReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypSetChannelNoticeReq, PbYypSetChannelNoticeReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypSetChannelNoticeReq)
      PbYypSetChannelNoticeReqOrBuilder {
    private PbYypSetChannelNoticeReq() {
      title_ = "";
      content_ = "";
    }
    public static final int TITLE_FIELD_NUMBER = 1;
    private java.lang.String title_;
    /**
     * <code>optional string title = 1;</code>
     */
    public java.lang.String getTitle() {
      return title_;
    }
    /**
     * <code>optional string title = 1;</code>
     */
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }
    /**
     * <code>optional string title = 1;</code>
     */
    private void setTitle(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      title_ = value;
    }
    /**
     * <code>optional string title = 1;</code>
     */
    private void clearTitle() {
      
      title_ = getDefaultInstance().getTitle();
    }
    /**
     * <code>optional string title = 1;</code>
     */
    private void setTitleBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      title_ = value.toStringUtf8();
    }

    public static final int CONTENT_FIELD_NUMBER = 2;
    private java.lang.String content_;
    /**
     * <code>optional string content = 2;</code>
     */
    public java.lang.String getContent() {
      return content_;
    }
    /**
     * <code>optional string content = 2;</code>
     */
    public com.google.protobuf.ByteString
        getContentBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }
    /**
     * <code>optional string content = 2;</code>
     */
    private void setContent(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      content_ = value;
    }
    /**
     * <code>optional string content = 2;</code>
     */
    private void clearContent() {
      
      content_ = getDefaultInstance().getContent();
    }
    /**
     * <code>optional string content = 2;</code>
     */
    private void setContentBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      content_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!title_.isEmpty()) {
        output.writeString(1, getTitle());
      }
      if (!content_.isEmpty()) {
        output.writeString(2, getContent());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!title_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getTitle());
      }
      if (!content_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getContent());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypSetChannelNoticeReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypSetChannelNoticeReq)
        com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string title = 1;</code>
       */
      public java.lang.String getTitle() {
        return instance.getTitle();
      }
      /**
       * <code>optional string title = 1;</code>
       */
      public com.google.protobuf.ByteString
          getTitleBytes() {
        return instance.getTitleBytes();
      }
      /**
       * <code>optional string title = 1;</code>
       */
      public Builder setTitle(
          java.lang.String value) {
        copyOnWrite();
        instance.setTitle(value);
        return this;
      }
      /**
       * <code>optional string title = 1;</code>
       */
      public Builder clearTitle() {
        copyOnWrite();
        instance.clearTitle();
        return this;
      }
      /**
       * <code>optional string title = 1;</code>
       */
      public Builder setTitleBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTitleBytes(value);
        return this;
      }

      /**
       * <code>optional string content = 2;</code>
       */
      public java.lang.String getContent() {
        return instance.getContent();
      }
      /**
       * <code>optional string content = 2;</code>
       */
      public com.google.protobuf.ByteString
          getContentBytes() {
        return instance.getContentBytes();
      }
      /**
       * <code>optional string content = 2;</code>
       */
      public Builder setContent(
          java.lang.String value) {
        copyOnWrite();
        instance.setContent(value);
        return this;
      }
      /**
       * <code>optional string content = 2;</code>
       */
      public Builder clearContent() {
        copyOnWrite();
        instance.clearContent();
        return this;
      }
      /**
       * <code>optional string content = 2;</code>
       */
      public Builder setContentBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setContentBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypSetChannelNoticeReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeReq();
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
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeReq other = (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeReq) arg1;
          title_ = visitor.visitString(!title_.isEmpty(), title_,
              !other.title_.isEmpty(), other.title_);
          content_ = visitor.visitString(!content_.isEmpty(), content_,
              !other.content_.isEmpty(), other.content_);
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

                  title_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  content_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypSetChannelNoticeReq)
    private static final com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypSetChannelNoticeReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypSetChannelNoticeReq> PARSER;

    public static com.google.protobuf.Parser<PbYypSetChannelNoticeReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypSetChannelNoticeRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypSetChannelNoticeResp)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code yyp.PbYypSetChannelNoticeResp}
   */
  public  static final class PbYypSetChannelNoticeResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypSetChannelNoticeResp, PbYypSetChannelNoticeResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypSetChannelNoticeResp)
      PbYypSetChannelNoticeRespOrBuilder {
    private PbYypSetChannelNoticeResp() {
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

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypSetChannelNoticeResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypSetChannelNoticeResp)
        com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:yyp.PbYypSetChannelNoticeResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeResp();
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
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeResp other = (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeResp) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypSetChannelNoticeResp)
    private static final com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypSetChannelNoticeResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelNoticeResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypSetChannelNoticeResp> PARSER;

    public static com.google.protobuf.Parser<PbYypSetChannelNoticeResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypSetChannelWelcomeReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypSetChannelWelcomeReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string welcome = 1;</code>
     */
    java.lang.String getWelcome();
    /**
     * <code>optional string welcome = 1;</code>
     */
    com.google.protobuf.ByteString
        getWelcomeBytes();
  }
  /**
   * Protobuf type {@code yyp.PbYypSetChannelWelcomeReq}
   */
  public  static final class PbYypSetChannelWelcomeReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypSetChannelWelcomeReq, PbYypSetChannelWelcomeReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypSetChannelWelcomeReq)
      PbYypSetChannelWelcomeReqOrBuilder {
    private PbYypSetChannelWelcomeReq() {
      welcome_ = "";
    }
    public static final int WELCOME_FIELD_NUMBER = 1;
    private java.lang.String welcome_;
    /**
     * <code>optional string welcome = 1;</code>
     */
    public java.lang.String getWelcome() {
      return welcome_;
    }
    /**
     * <code>optional string welcome = 1;</code>
     */
    public com.google.protobuf.ByteString
        getWelcomeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(welcome_);
    }
    /**
     * <code>optional string welcome = 1;</code>
     */
    private void setWelcome(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      welcome_ = value;
    }
    /**
     * <code>optional string welcome = 1;</code>
     */
    private void clearWelcome() {
      
      welcome_ = getDefaultInstance().getWelcome();
    }
    /**
     * <code>optional string welcome = 1;</code>
     */
    private void setWelcomeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      welcome_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!welcome_.isEmpty()) {
        output.writeString(1, getWelcome());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!welcome_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getWelcome());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypSetChannelWelcomeReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypSetChannelWelcomeReq)
        com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string welcome = 1;</code>
       */
      public java.lang.String getWelcome() {
        return instance.getWelcome();
      }
      /**
       * <code>optional string welcome = 1;</code>
       */
      public com.google.protobuf.ByteString
          getWelcomeBytes() {
        return instance.getWelcomeBytes();
      }
      /**
       * <code>optional string welcome = 1;</code>
       */
      public Builder setWelcome(
          java.lang.String value) {
        copyOnWrite();
        instance.setWelcome(value);
        return this;
      }
      /**
       * <code>optional string welcome = 1;</code>
       */
      public Builder clearWelcome() {
        copyOnWrite();
        instance.clearWelcome();
        return this;
      }
      /**
       * <code>optional string welcome = 1;</code>
       */
      public Builder setWelcomeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setWelcomeBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypSetChannelWelcomeReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeReq();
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
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeReq other = (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeReq) arg1;
          welcome_ = visitor.visitString(!welcome_.isEmpty(), welcome_,
              !other.welcome_.isEmpty(), other.welcome_);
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

                  welcome_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypSetChannelWelcomeReq)
    private static final com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypSetChannelWelcomeReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypSetChannelWelcomeReq> PARSER;

    public static com.google.protobuf.Parser<PbYypSetChannelWelcomeReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypSetChannelWelcomeRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypSetChannelWelcomeResp)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code yyp.PbYypSetChannelWelcomeResp}
   */
  public  static final class PbYypSetChannelWelcomeResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypSetChannelWelcomeResp, PbYypSetChannelWelcomeResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypSetChannelWelcomeResp)
      PbYypSetChannelWelcomeRespOrBuilder {
    private PbYypSetChannelWelcomeResp() {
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

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypSetChannelWelcomeResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypSetChannelWelcomeResp)
        com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:yyp.PbYypSetChannelWelcomeResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeResp();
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
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeResp other = (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeResp) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypSetChannelWelcomeResp)
    private static final com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypSetChannelWelcomeResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelWelcomeResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypSetChannelWelcomeResp> PARSER;

    public static com.google.protobuf.Parser<PbYypSetChannelWelcomeResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ChannelBossOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.ChannelBoss)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();

    /**
     * <code>optional string nick = 2;</code>
     */
    java.lang.String getNick();
    /**
     * <code>optional string nick = 2;</code>
     */
    com.google.protobuf.ByteString
        getNickBytes();

    /**
     * <code>optional string logo = 3;</code>
     */
    java.lang.String getLogo();
    /**
     * <code>optional string logo = 3;</code>
     */
    com.google.protobuf.ByteString
        getLogoBytes();

    /**
     * <code>optional int64 amount = 4;</code>
     */
    long getAmount();

    /**
     * <code>optional int64 giftNum = 5;</code>
     */
    long getGiftNum();

    /**
     * <code>optional int64 giftPrice = 6;</code>
     */
    long getGiftPrice();

    /**
     * <code>optional string imgUrl = 7;</code>
     */
    java.lang.String getImgUrl();
    /**
     * <code>optional string imgUrl = 7;</code>
     */
    com.google.protobuf.ByteString
        getImgUrlBytes();

    /**
     * <code>optional string giftImgUrl = 8;</code>
     */
    java.lang.String getGiftImgUrl();
    /**
     * <code>optional string giftImgUrl = 8;</code>
     */
    com.google.protobuf.ByteString
        getGiftImgUrlBytes();
  }
  /**
   * Protobuf type {@code yyp.ChannelBoss}
   */
  public  static final class ChannelBoss extends
      com.google.protobuf.GeneratedMessageLite<
          ChannelBoss, ChannelBoss.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.ChannelBoss)
      ChannelBossOrBuilder {
    private ChannelBoss() {
      nick_ = "";
      logo_ = "";
      imgUrl_ = "";
      giftImgUrl_ = "";
    }
    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;
    /**
     * <code>optional int64 uid = 1;</code>
     */
    public long getUid() {
      return uid_;
    }
    /**
     * <code>optional int64 uid = 1;</code>
     */
    private void setUid(long value) {
      
      uid_ = value;
    }
    /**
     * <code>optional int64 uid = 1;</code>
     */
    private void clearUid() {
      
      uid_ = 0L;
    }

    public static final int NICK_FIELD_NUMBER = 2;
    private java.lang.String nick_;
    /**
     * <code>optional string nick = 2;</code>
     */
    public java.lang.String getNick() {
      return nick_;
    }
    /**
     * <code>optional string nick = 2;</code>
     */
    public com.google.protobuf.ByteString
        getNickBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(nick_);
    }
    /**
     * <code>optional string nick = 2;</code>
     */
    private void setNick(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      nick_ = value;
    }
    /**
     * <code>optional string nick = 2;</code>
     */
    private void clearNick() {
      
      nick_ = getDefaultInstance().getNick();
    }
    /**
     * <code>optional string nick = 2;</code>
     */
    private void setNickBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      nick_ = value.toStringUtf8();
    }

    public static final int LOGO_FIELD_NUMBER = 3;
    private java.lang.String logo_;
    /**
     * <code>optional string logo = 3;</code>
     */
    public java.lang.String getLogo() {
      return logo_;
    }
    /**
     * <code>optional string logo = 3;</code>
     */
    public com.google.protobuf.ByteString
        getLogoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(logo_);
    }
    /**
     * <code>optional string logo = 3;</code>
     */
    private void setLogo(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      logo_ = value;
    }
    /**
     * <code>optional string logo = 3;</code>
     */
    private void clearLogo() {
      
      logo_ = getDefaultInstance().getLogo();
    }
    /**
     * <code>optional string logo = 3;</code>
     */
    private void setLogoBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      logo_ = value.toStringUtf8();
    }

    public static final int AMOUNT_FIELD_NUMBER = 4;
    private long amount_;
    /**
     * <code>optional int64 amount = 4;</code>
     */
    public long getAmount() {
      return amount_;
    }
    /**
     * <code>optional int64 amount = 4;</code>
     */
    private void setAmount(long value) {
      
      amount_ = value;
    }
    /**
     * <code>optional int64 amount = 4;</code>
     */
    private void clearAmount() {
      
      amount_ = 0L;
    }

    public static final int GIFTNUM_FIELD_NUMBER = 5;
    private long giftNum_;
    /**
     * <code>optional int64 giftNum = 5;</code>
     */
    public long getGiftNum() {
      return giftNum_;
    }
    /**
     * <code>optional int64 giftNum = 5;</code>
     */
    private void setGiftNum(long value) {
      
      giftNum_ = value;
    }
    /**
     * <code>optional int64 giftNum = 5;</code>
     */
    private void clearGiftNum() {
      
      giftNum_ = 0L;
    }

    public static final int GIFTPRICE_FIELD_NUMBER = 6;
    private long giftPrice_;
    /**
     * <code>optional int64 giftPrice = 6;</code>
     */
    public long getGiftPrice() {
      return giftPrice_;
    }
    /**
     * <code>optional int64 giftPrice = 6;</code>
     */
    private void setGiftPrice(long value) {
      
      giftPrice_ = value;
    }
    /**
     * <code>optional int64 giftPrice = 6;</code>
     */
    private void clearGiftPrice() {
      
      giftPrice_ = 0L;
    }

    public static final int IMGURL_FIELD_NUMBER = 7;
    private java.lang.String imgUrl_;
    /**
     * <code>optional string imgUrl = 7;</code>
     */
    public java.lang.String getImgUrl() {
      return imgUrl_;
    }
    /**
     * <code>optional string imgUrl = 7;</code>
     */
    public com.google.protobuf.ByteString
        getImgUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(imgUrl_);
    }
    /**
     * <code>optional string imgUrl = 7;</code>
     */
    private void setImgUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      imgUrl_ = value;
    }
    /**
     * <code>optional string imgUrl = 7;</code>
     */
    private void clearImgUrl() {
      
      imgUrl_ = getDefaultInstance().getImgUrl();
    }
    /**
     * <code>optional string imgUrl = 7;</code>
     */
    private void setImgUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      imgUrl_ = value.toStringUtf8();
    }

    public static final int GIFTIMGURL_FIELD_NUMBER = 8;
    private java.lang.String giftImgUrl_;
    /**
     * <code>optional string giftImgUrl = 8;</code>
     */
    public java.lang.String getGiftImgUrl() {
      return giftImgUrl_;
    }
    /**
     * <code>optional string giftImgUrl = 8;</code>
     */
    public com.google.protobuf.ByteString
        getGiftImgUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(giftImgUrl_);
    }
    /**
     * <code>optional string giftImgUrl = 8;</code>
     */
    private void setGiftImgUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      giftImgUrl_ = value;
    }
    /**
     * <code>optional string giftImgUrl = 8;</code>
     */
    private void clearGiftImgUrl() {
      
      giftImgUrl_ = getDefaultInstance().getGiftImgUrl();
    }
    /**
     * <code>optional string giftImgUrl = 8;</code>
     */
    private void setGiftImgUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      giftImgUrl_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      if (!nick_.isEmpty()) {
        output.writeString(2, getNick());
      }
      if (!logo_.isEmpty()) {
        output.writeString(3, getLogo());
      }
      if (amount_ != 0L) {
        output.writeInt64(4, amount_);
      }
      if (giftNum_ != 0L) {
        output.writeInt64(5, giftNum_);
      }
      if (giftPrice_ != 0L) {
        output.writeInt64(6, giftPrice_);
      }
      if (!imgUrl_.isEmpty()) {
        output.writeString(7, getImgUrl());
      }
      if (!giftImgUrl_.isEmpty()) {
        output.writeString(8, getGiftImgUrl());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (uid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, uid_);
      }
      if (!nick_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getNick());
      }
      if (!logo_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getLogo());
      }
      if (amount_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, amount_);
      }
      if (giftNum_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, giftNum_);
      }
      if (giftPrice_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(6, giftPrice_);
      }
      if (!imgUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(7, getImgUrl());
      }
      if (!giftImgUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(8, getGiftImgUrl());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.ChannelBoss}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.ChannelBoss)
        com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBossOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 uid = 1;</code>
       */
      public long getUid() {
        return instance.getUid();
      }
      /**
       * <code>optional int64 uid = 1;</code>
       */
      public Builder setUid(long value) {
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
      /**
       * <code>optional int64 uid = 1;</code>
       */
      public Builder clearUid() {
        copyOnWrite();
        instance.clearUid();
        return this;
      }

      /**
       * <code>optional string nick = 2;</code>
       */
      public java.lang.String getNick() {
        return instance.getNick();
      }
      /**
       * <code>optional string nick = 2;</code>
       */
      public com.google.protobuf.ByteString
          getNickBytes() {
        return instance.getNickBytes();
      }
      /**
       * <code>optional string nick = 2;</code>
       */
      public Builder setNick(
          java.lang.String value) {
        copyOnWrite();
        instance.setNick(value);
        return this;
      }
      /**
       * <code>optional string nick = 2;</code>
       */
      public Builder clearNick() {
        copyOnWrite();
        instance.clearNick();
        return this;
      }
      /**
       * <code>optional string nick = 2;</code>
       */
      public Builder setNickBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNickBytes(value);
        return this;
      }

      /**
       * <code>optional string logo = 3;</code>
       */
      public java.lang.String getLogo() {
        return instance.getLogo();
      }
      /**
       * <code>optional string logo = 3;</code>
       */
      public com.google.protobuf.ByteString
          getLogoBytes() {
        return instance.getLogoBytes();
      }
      /**
       * <code>optional string logo = 3;</code>
       */
      public Builder setLogo(
          java.lang.String value) {
        copyOnWrite();
        instance.setLogo(value);
        return this;
      }
      /**
       * <code>optional string logo = 3;</code>
       */
      public Builder clearLogo() {
        copyOnWrite();
        instance.clearLogo();
        return this;
      }
      /**
       * <code>optional string logo = 3;</code>
       */
      public Builder setLogoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLogoBytes(value);
        return this;
      }

      /**
       * <code>optional int64 amount = 4;</code>
       */
      public long getAmount() {
        return instance.getAmount();
      }
      /**
       * <code>optional int64 amount = 4;</code>
       */
      public Builder setAmount(long value) {
        copyOnWrite();
        instance.setAmount(value);
        return this;
      }
      /**
       * <code>optional int64 amount = 4;</code>
       */
      public Builder clearAmount() {
        copyOnWrite();
        instance.clearAmount();
        return this;
      }

      /**
       * <code>optional int64 giftNum = 5;</code>
       */
      public long getGiftNum() {
        return instance.getGiftNum();
      }
      /**
       * <code>optional int64 giftNum = 5;</code>
       */
      public Builder setGiftNum(long value) {
        copyOnWrite();
        instance.setGiftNum(value);
        return this;
      }
      /**
       * <code>optional int64 giftNum = 5;</code>
       */
      public Builder clearGiftNum() {
        copyOnWrite();
        instance.clearGiftNum();
        return this;
      }

      /**
       * <code>optional int64 giftPrice = 6;</code>
       */
      public long getGiftPrice() {
        return instance.getGiftPrice();
      }
      /**
       * <code>optional int64 giftPrice = 6;</code>
       */
      public Builder setGiftPrice(long value) {
        copyOnWrite();
        instance.setGiftPrice(value);
        return this;
      }
      /**
       * <code>optional int64 giftPrice = 6;</code>
       */
      public Builder clearGiftPrice() {
        copyOnWrite();
        instance.clearGiftPrice();
        return this;
      }

      /**
       * <code>optional string imgUrl = 7;</code>
       */
      public java.lang.String getImgUrl() {
        return instance.getImgUrl();
      }
      /**
       * <code>optional string imgUrl = 7;</code>
       */
      public com.google.protobuf.ByteString
          getImgUrlBytes() {
        return instance.getImgUrlBytes();
      }
      /**
       * <code>optional string imgUrl = 7;</code>
       */
      public Builder setImgUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setImgUrl(value);
        return this;
      }
      /**
       * <code>optional string imgUrl = 7;</code>
       */
      public Builder clearImgUrl() {
        copyOnWrite();
        instance.clearImgUrl();
        return this;
      }
      /**
       * <code>optional string imgUrl = 7;</code>
       */
      public Builder setImgUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setImgUrlBytes(value);
        return this;
      }

      /**
       * <code>optional string giftImgUrl = 8;</code>
       */
      public java.lang.String getGiftImgUrl() {
        return instance.getGiftImgUrl();
      }
      /**
       * <code>optional string giftImgUrl = 8;</code>
       */
      public com.google.protobuf.ByteString
          getGiftImgUrlBytes() {
        return instance.getGiftImgUrlBytes();
      }
      /**
       * <code>optional string giftImgUrl = 8;</code>
       */
      public Builder setGiftImgUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setGiftImgUrl(value);
        return this;
      }
      /**
       * <code>optional string giftImgUrl = 8;</code>
       */
      public Builder clearGiftImgUrl() {
        copyOnWrite();
        instance.clearGiftImgUrl();
        return this;
      }
      /**
       * <code>optional string giftImgUrl = 8;</code>
       */
      public Builder setGiftImgUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGiftImgUrlBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.ChannelBoss)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss();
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
          com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss other = (com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss) arg1;
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          nick_ = visitor.visitString(!nick_.isEmpty(), nick_,
              !other.nick_.isEmpty(), other.nick_);
          logo_ = visitor.visitString(!logo_.isEmpty(), logo_,
              !other.logo_.isEmpty(), other.logo_);
          amount_ = visitor.visitLong(amount_ != 0L, amount_,
              other.amount_ != 0L, other.amount_);
          giftNum_ = visitor.visitLong(giftNum_ != 0L, giftNum_,
              other.giftNum_ != 0L, other.giftNum_);
          giftPrice_ = visitor.visitLong(giftPrice_ != 0L, giftPrice_,
              other.giftPrice_ != 0L, other.giftPrice_);
          imgUrl_ = visitor.visitString(!imgUrl_.isEmpty(), imgUrl_,
              !other.imgUrl_.isEmpty(), other.imgUrl_);
          giftImgUrl_ = visitor.visitString(!giftImgUrl_.isEmpty(), giftImgUrl_,
              !other.giftImgUrl_.isEmpty(), other.giftImgUrl_);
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

                  uid_ = input.readInt64();
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  nick_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  logo_ = s;
                  break;
                }
                case 32: {

                  amount_ = input.readInt64();
                  break;
                }
                case 40: {

                  giftNum_ = input.readInt64();
                  break;
                }
                case 48: {

                  giftPrice_ = input.readInt64();
                  break;
                }
                case 58: {
                  String s = input.readStringRequireUtf8();

                  imgUrl_ = s;
                  break;
                }
                case 66: {
                  String s = input.readStringRequireUtf8();

                  giftImgUrl_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.ChannelBoss)
    private static final com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ChannelBoss();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ChannelBoss> PARSER;

    public static com.google.protobuf.Parser<ChannelBoss> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypGetChannelBossReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypGetChannelBossReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 sid = 1;</code>
     */
    long getSid();
  }
  /**
   * Protobuf type {@code yyp.PbYypGetChannelBossReq}
   */
  public  static final class PbYypGetChannelBossReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypGetChannelBossReq, PbYypGetChannelBossReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypGetChannelBossReq)
      PbYypGetChannelBossReqOrBuilder {
    private PbYypGetChannelBossReq() {
    }
    public static final int SID_FIELD_NUMBER = 1;
    private long sid_;
    /**
     * <code>optional int64 sid = 1;</code>
     */
    public long getSid() {
      return sid_;
    }
    /**
     * <code>optional int64 sid = 1;</code>
     */
    private void setSid(long value) {
      
      sid_ = value;
    }
    /**
     * <code>optional int64 sid = 1;</code>
     */
    private void clearSid() {
      
      sid_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (sid_ != 0L) {
        output.writeInt64(1, sid_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (sid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, sid_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypGetChannelBossReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypGetChannelBossReq)
        com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 sid = 1;</code>
       */
      public long getSid() {
        return instance.getSid();
      }
      /**
       * <code>optional int64 sid = 1;</code>
       */
      public Builder setSid(long value) {
        copyOnWrite();
        instance.setSid(value);
        return this;
      }
      /**
       * <code>optional int64 sid = 1;</code>
       */
      public Builder clearSid() {
        copyOnWrite();
        instance.clearSid();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypGetChannelBossReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossReq();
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
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossReq other = (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossReq) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypGetChannelBossReq)
    private static final com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypGetChannelBossReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypGetChannelBossReq> PARSER;

    public static com.google.protobuf.Parser<PbYypGetChannelBossReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypGetChannelBossRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypGetChannelBossResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.ChannelBoss channelBoss = 1;</code>
     */
    boolean hasChannelBoss();
    /**
     * <code>optional .yyp.ChannelBoss channelBoss = 1;</code>
     */
    com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss getChannelBoss();
  }
  /**
   * Protobuf type {@code yyp.PbYypGetChannelBossResp}
   */
  public  static final class PbYypGetChannelBossResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypGetChannelBossResp, PbYypGetChannelBossResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypGetChannelBossResp)
      PbYypGetChannelBossRespOrBuilder {
    private PbYypGetChannelBossResp() {
    }
    public static final int CHANNELBOSS_FIELD_NUMBER = 1;
    private com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss channelBoss_;
    /**
     * <code>optional .yyp.ChannelBoss channelBoss = 1;</code>
     */
    public boolean hasChannelBoss() {
      return channelBoss_ != null;
    }
    /**
     * <code>optional .yyp.ChannelBoss channelBoss = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss getChannelBoss() {
      return channelBoss_ == null ? com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss.getDefaultInstance() : channelBoss_;
    }
    /**
     * <code>optional .yyp.ChannelBoss channelBoss = 1;</code>
     */
    private void setChannelBoss(com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss value) {
      if (value == null) {
        throw new NullPointerException();
      }
      channelBoss_ = value;
      
      }
    /**
     * <code>optional .yyp.ChannelBoss channelBoss = 1;</code>
     */
    private void setChannelBoss(
        com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss.Builder builderForValue) {
      channelBoss_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.ChannelBoss channelBoss = 1;</code>
     */
    private void mergeChannelBoss(com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss value) {
      if (channelBoss_ != null &&
          channelBoss_ != com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss.getDefaultInstance()) {
        channelBoss_ =
          com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss.newBuilder(channelBoss_).mergeFrom(value).buildPartial();
      } else {
        channelBoss_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.ChannelBoss channelBoss = 1;</code>
     */
    private void clearChannelBoss() {  channelBoss_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (channelBoss_ != null) {
        output.writeMessage(1, getChannelBoss());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (channelBoss_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getChannelBoss());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypGetChannelBossResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypGetChannelBossResp)
        com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.ChannelBoss channelBoss = 1;</code>
       */
      public boolean hasChannelBoss() {
        return instance.hasChannelBoss();
      }
      /**
       * <code>optional .yyp.ChannelBoss channelBoss = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss getChannelBoss() {
        return instance.getChannelBoss();
      }
      /**
       * <code>optional .yyp.ChannelBoss channelBoss = 1;</code>
       */
      public Builder setChannelBoss(com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss value) {
        copyOnWrite();
        instance.setChannelBoss(value);
        return this;
        }
      /**
       * <code>optional .yyp.ChannelBoss channelBoss = 1;</code>
       */
      public Builder setChannelBoss(
          com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss.Builder builderForValue) {
        copyOnWrite();
        instance.setChannelBoss(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.ChannelBoss channelBoss = 1;</code>
       */
      public Builder mergeChannelBoss(com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss value) {
        copyOnWrite();
        instance.mergeChannelBoss(value);
        return this;
      }
      /**
       * <code>optional .yyp.ChannelBoss channelBoss = 1;</code>
       */
      public Builder clearChannelBoss() {  copyOnWrite();
        instance.clearChannelBoss();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypGetChannelBossResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossResp();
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
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossResp other = (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossResp) arg1;
          channelBoss_ = visitor.visitMessage(channelBoss_, other.channelBoss_);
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
                  com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss.Builder subBuilder = null;
                  if (channelBoss_ != null) {
                    subBuilder = channelBoss_.toBuilder();
                  }
                  channelBoss_ = input.readMessage(com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(channelBoss_);
                    channelBoss_ = subBuilder.buildPartial();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypGetChannelBossResp)
    private static final com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypGetChannelBossResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypGetChannelBossResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypGetChannelBossResp> PARSER;

    public static com.google.protobuf.Parser<PbYypGetChannelBossResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypChannelBossBCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypChannelBossBC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.ChannelBoss channelBoss = 1;</code>
     */
    boolean hasChannelBoss();
    /**
     * <code>optional .yyp.ChannelBoss channelBoss = 1;</code>
     */
    com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss getChannelBoss();
  }
  /**
   * Protobuf type {@code yyp.PbYypChannelBossBC}
   */
  public  static final class PbYypChannelBossBC extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypChannelBossBC, PbYypChannelBossBC.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypChannelBossBC)
      PbYypChannelBossBCOrBuilder {
    private PbYypChannelBossBC() {
    }
    public static final int CHANNELBOSS_FIELD_NUMBER = 1;
    private com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss channelBoss_;
    /**
     * <code>optional .yyp.ChannelBoss channelBoss = 1;</code>
     */
    public boolean hasChannelBoss() {
      return channelBoss_ != null;
    }
    /**
     * <code>optional .yyp.ChannelBoss channelBoss = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss getChannelBoss() {
      return channelBoss_ == null ? com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss.getDefaultInstance() : channelBoss_;
    }
    /**
     * <code>optional .yyp.ChannelBoss channelBoss = 1;</code>
     */
    private void setChannelBoss(com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss value) {
      if (value == null) {
        throw new NullPointerException();
      }
      channelBoss_ = value;
      
      }
    /**
     * <code>optional .yyp.ChannelBoss channelBoss = 1;</code>
     */
    private void setChannelBoss(
        com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss.Builder builderForValue) {
      channelBoss_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.ChannelBoss channelBoss = 1;</code>
     */
    private void mergeChannelBoss(com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss value) {
      if (channelBoss_ != null &&
          channelBoss_ != com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss.getDefaultInstance()) {
        channelBoss_ =
          com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss.newBuilder(channelBoss_).mergeFrom(value).buildPartial();
      } else {
        channelBoss_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.ChannelBoss channelBoss = 1;</code>
     */
    private void clearChannelBoss() {  channelBoss_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (channelBoss_ != null) {
        output.writeMessage(1, getChannelBoss());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (channelBoss_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getChannelBoss());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelBossBC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelBossBC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelBossBC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelBossBC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelBossBC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelBossBC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelBossBC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelBossBC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelBossBC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelBossBC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelBossBC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypChannelBossBC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelBossBC, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypChannelBossBC)
        com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelBossBCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelBossBC.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.ChannelBoss channelBoss = 1;</code>
       */
      public boolean hasChannelBoss() {
        return instance.hasChannelBoss();
      }
      /**
       * <code>optional .yyp.ChannelBoss channelBoss = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss getChannelBoss() {
        return instance.getChannelBoss();
      }
      /**
       * <code>optional .yyp.ChannelBoss channelBoss = 1;</code>
       */
      public Builder setChannelBoss(com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss value) {
        copyOnWrite();
        instance.setChannelBoss(value);
        return this;
        }
      /**
       * <code>optional .yyp.ChannelBoss channelBoss = 1;</code>
       */
      public Builder setChannelBoss(
          com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss.Builder builderForValue) {
        copyOnWrite();
        instance.setChannelBoss(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.ChannelBoss channelBoss = 1;</code>
       */
      public Builder mergeChannelBoss(com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss value) {
        copyOnWrite();
        instance.mergeChannelBoss(value);
        return this;
      }
      /**
       * <code>optional .yyp.ChannelBoss channelBoss = 1;</code>
       */
      public Builder clearChannelBoss() {  copyOnWrite();
        instance.clearChannelBoss();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypChannelBossBC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelBossBC();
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
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelBossBC other = (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelBossBC) arg1;
          channelBoss_ = visitor.visitMessage(channelBoss_, other.channelBoss_);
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
                  com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss.Builder subBuilder = null;
                  if (channelBoss_ != null) {
                    subBuilder = channelBoss_.toBuilder();
                  }
                  channelBoss_ = input.readMessage(com.yy.lorranex.common.proto.YypSyRoomplay.ChannelBoss.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(channelBoss_);
                    channelBoss_ = subBuilder.buildPartial();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelBossBC.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypChannelBossBC)
    private static final com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelBossBC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypChannelBossBC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelBossBC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypChannelBossBC> PARSER;

    public static com.google.protobuf.Parser<PbYypChannelBossBC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypSetChannelBossConfigReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypSetChannelBossConfigReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 sid = 1;</code>
     */
    long getSid();

    /**
     * <code>optional int64 amount = 2;</code>
     */
    long getAmount();

    /**
     * <code>optional int32 validDate = 3;</code>
     */
    int getValidDate();
  }
  /**
   * Protobuf type {@code yyp.PbYypSetChannelBossConfigReq}
   */
  public  static final class PbYypSetChannelBossConfigReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypSetChannelBossConfigReq, PbYypSetChannelBossConfigReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypSetChannelBossConfigReq)
      PbYypSetChannelBossConfigReqOrBuilder {
    private PbYypSetChannelBossConfigReq() {
    }
    public static final int SID_FIELD_NUMBER = 1;
    private long sid_;
    /**
     * <code>optional int64 sid = 1;</code>
     */
    public long getSid() {
      return sid_;
    }
    /**
     * <code>optional int64 sid = 1;</code>
     */
    private void setSid(long value) {
      
      sid_ = value;
    }
    /**
     * <code>optional int64 sid = 1;</code>
     */
    private void clearSid() {
      
      sid_ = 0L;
    }

    public static final int AMOUNT_FIELD_NUMBER = 2;
    private long amount_;
    /**
     * <code>optional int64 amount = 2;</code>
     */
    public long getAmount() {
      return amount_;
    }
    /**
     * <code>optional int64 amount = 2;</code>
     */
    private void setAmount(long value) {
      
      amount_ = value;
    }
    /**
     * <code>optional int64 amount = 2;</code>
     */
    private void clearAmount() {
      
      amount_ = 0L;
    }

    public static final int VALIDDATE_FIELD_NUMBER = 3;
    private int validDate_;
    /**
     * <code>optional int32 validDate = 3;</code>
     */
    public int getValidDate() {
      return validDate_;
    }
    /**
     * <code>optional int32 validDate = 3;</code>
     */
    private void setValidDate(int value) {
      
      validDate_ = value;
    }
    /**
     * <code>optional int32 validDate = 3;</code>
     */
    private void clearValidDate() {
      
      validDate_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (sid_ != 0L) {
        output.writeInt64(1, sid_);
      }
      if (amount_ != 0L) {
        output.writeInt64(2, amount_);
      }
      if (validDate_ != 0) {
        output.writeInt32(3, validDate_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (sid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, sid_);
      }
      if (amount_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, amount_);
      }
      if (validDate_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, validDate_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelBossConfigReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelBossConfigReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelBossConfigReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelBossConfigReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelBossConfigReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelBossConfigReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelBossConfigReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelBossConfigReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelBossConfigReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelBossConfigReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelBossConfigReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypSetChannelBossConfigReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelBossConfigReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypSetChannelBossConfigReq)
        com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelBossConfigReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelBossConfigReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 sid = 1;</code>
       */
      public long getSid() {
        return instance.getSid();
      }
      /**
       * <code>optional int64 sid = 1;</code>
       */
      public Builder setSid(long value) {
        copyOnWrite();
        instance.setSid(value);
        return this;
      }
      /**
       * <code>optional int64 sid = 1;</code>
       */
      public Builder clearSid() {
        copyOnWrite();
        instance.clearSid();
        return this;
      }

      /**
       * <code>optional int64 amount = 2;</code>
       */
      public long getAmount() {
        return instance.getAmount();
      }
      /**
       * <code>optional int64 amount = 2;</code>
       */
      public Builder setAmount(long value) {
        copyOnWrite();
        instance.setAmount(value);
        return this;
      }
      /**
       * <code>optional int64 amount = 2;</code>
       */
      public Builder clearAmount() {
        copyOnWrite();
        instance.clearAmount();
        return this;
      }

      /**
       * <code>optional int32 validDate = 3;</code>
       */
      public int getValidDate() {
        return instance.getValidDate();
      }
      /**
       * <code>optional int32 validDate = 3;</code>
       */
      public Builder setValidDate(int value) {
        copyOnWrite();
        instance.setValidDate(value);
        return this;
      }
      /**
       * <code>optional int32 validDate = 3;</code>
       */
      public Builder clearValidDate() {
        copyOnWrite();
        instance.clearValidDate();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypSetChannelBossConfigReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelBossConfigReq();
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
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelBossConfigReq other = (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelBossConfigReq) arg1;
          sid_ = visitor.visitLong(sid_ != 0L, sid_,
              other.sid_ != 0L, other.sid_);
          amount_ = visitor.visitLong(amount_ != 0L, amount_,
              other.amount_ != 0L, other.amount_);
          validDate_ = visitor.visitInt(validDate_ != 0, validDate_,
              other.validDate_ != 0, other.validDate_);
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

                  sid_ = input.readInt64();
                  break;
                }
                case 16: {

                  amount_ = input.readInt64();
                  break;
                }
                case 24: {

                  validDate_ = input.readInt32();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelBossConfigReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypSetChannelBossConfigReq)
    private static final com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelBossConfigReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypSetChannelBossConfigReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSetChannelBossConfigReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypSetChannelBossConfigReq> PARSER;

    public static com.google.protobuf.Parser<PbYypSetChannelBossConfigReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypChannelVIPSeatOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypChannelVIPSeat)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 sid = 1;</code>
     */
    long getSid();

    /**
     * <code>optional int64 ssid = 2;</code>
     */
    long getSsid();

    /**
     * <code>optional int64 uid = 3;</code>
     */
    long getUid();

    /**
     * <code>optional .yyp.ChannelVIPSeatStatus status = 4;</code>
     */
    int getStatusValue();
    /**
     * <code>optional .yyp.ChannelVIPSeatStatus status = 4;</code>
     */
    com.yy.lorranex.common.proto.YypSyRoomplay.ChannelVIPSeatStatus getStatus();
  }
  /**
   * Protobuf type {@code yyp.PbYypChannelVIPSeat}
   */
  public  static final class PbYypChannelVIPSeat extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypChannelVIPSeat, PbYypChannelVIPSeat.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypChannelVIPSeat)
      PbYypChannelVIPSeatOrBuilder {
    private PbYypChannelVIPSeat() {
    }
    public static final int SID_FIELD_NUMBER = 1;
    private long sid_;
    /**
     * <code>optional int64 sid = 1;</code>
     */
    public long getSid() {
      return sid_;
    }
    /**
     * <code>optional int64 sid = 1;</code>
     */
    private void setSid(long value) {
      
      sid_ = value;
    }
    /**
     * <code>optional int64 sid = 1;</code>
     */
    private void clearSid() {
      
      sid_ = 0L;
    }

    public static final int SSID_FIELD_NUMBER = 2;
    private long ssid_;
    /**
     * <code>optional int64 ssid = 2;</code>
     */
    public long getSsid() {
      return ssid_;
    }
    /**
     * <code>optional int64 ssid = 2;</code>
     */
    private void setSsid(long value) {
      
      ssid_ = value;
    }
    /**
     * <code>optional int64 ssid = 2;</code>
     */
    private void clearSsid() {
      
      ssid_ = 0L;
    }

    public static final int UID_FIELD_NUMBER = 3;
    private long uid_;
    /**
     * <code>optional int64 uid = 3;</code>
     */
    public long getUid() {
      return uid_;
    }
    /**
     * <code>optional int64 uid = 3;</code>
     */
    private void setUid(long value) {
      
      uid_ = value;
    }
    /**
     * <code>optional int64 uid = 3;</code>
     */
    private void clearUid() {
      
      uid_ = 0L;
    }

    public static final int STATUS_FIELD_NUMBER = 4;
    private int status_;
    /**
     * <code>optional .yyp.ChannelVIPSeatStatus status = 4;</code>
     */
    public int getStatusValue() {
      return status_;
    }
    /**
     * <code>optional .yyp.ChannelVIPSeatStatus status = 4;</code>
     */
    public com.yy.lorranex.common.proto.YypSyRoomplay.ChannelVIPSeatStatus getStatus() {
      com.yy.lorranex.common.proto.YypSyRoomplay.ChannelVIPSeatStatus result = com.yy.lorranex.common.proto.YypSyRoomplay.ChannelVIPSeatStatus.forNumber(status_);
      return result == null ? com.yy.lorranex.common.proto.YypSyRoomplay.ChannelVIPSeatStatus.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.ChannelVIPSeatStatus status = 4;</code>
     */
    private void setStatusValue(int value) {
        status_ = value;
    }
    /**
     * <code>optional .yyp.ChannelVIPSeatStatus status = 4;</code>
     */
    private void setStatus(com.yy.lorranex.common.proto.YypSyRoomplay.ChannelVIPSeatStatus value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      status_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.ChannelVIPSeatStatus status = 4;</code>
     */
    private void clearStatus() {
      
      status_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (sid_ != 0L) {
        output.writeInt64(1, sid_);
      }
      if (ssid_ != 0L) {
        output.writeInt64(2, ssid_);
      }
      if (uid_ != 0L) {
        output.writeInt64(3, uid_);
      }
      if (status_ != com.yy.lorranex.common.proto.YypSyRoomplay.ChannelVIPSeatStatus.close.getNumber()) {
        output.writeEnum(4, status_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (sid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, sid_);
      }
      if (ssid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, ssid_);
      }
      if (uid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, uid_);
      }
      if (status_ != com.yy.lorranex.common.proto.YypSyRoomplay.ChannelVIPSeatStatus.close.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, status_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypChannelVIPSeat}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypChannelVIPSeat)
        com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeatOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 sid = 1;</code>
       */
      public long getSid() {
        return instance.getSid();
      }
      /**
       * <code>optional int64 sid = 1;</code>
       */
      public Builder setSid(long value) {
        copyOnWrite();
        instance.setSid(value);
        return this;
      }
      /**
       * <code>optional int64 sid = 1;</code>
       */
      public Builder clearSid() {
        copyOnWrite();
        instance.clearSid();
        return this;
      }

      /**
       * <code>optional int64 ssid = 2;</code>
       */
      public long getSsid() {
        return instance.getSsid();
      }
      /**
       * <code>optional int64 ssid = 2;</code>
       */
      public Builder setSsid(long value) {
        copyOnWrite();
        instance.setSsid(value);
        return this;
      }
      /**
       * <code>optional int64 ssid = 2;</code>
       */
      public Builder clearSsid() {
        copyOnWrite();
        instance.clearSsid();
        return this;
      }

      /**
       * <code>optional int64 uid = 3;</code>
       */
      public long getUid() {
        return instance.getUid();
      }
      /**
       * <code>optional int64 uid = 3;</code>
       */
      public Builder setUid(long value) {
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
      /**
       * <code>optional int64 uid = 3;</code>
       */
      public Builder clearUid() {
        copyOnWrite();
        instance.clearUid();
        return this;
      }

      /**
       * <code>optional .yyp.ChannelVIPSeatStatus status = 4;</code>
       */
      public int getStatusValue() {
        return instance.getStatusValue();
      }
      /**
       * <code>optional .yyp.ChannelVIPSeatStatus status = 4;</code>
       */
      public Builder setStatusValue(int value) {
        copyOnWrite();
        instance.setStatusValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.ChannelVIPSeatStatus status = 4;</code>
       */
      public com.yy.lorranex.common.proto.YypSyRoomplay.ChannelVIPSeatStatus getStatus() {
        return instance.getStatus();
      }
      /**
       * <code>optional .yyp.ChannelVIPSeatStatus status = 4;</code>
       */
      public Builder setStatus(com.yy.lorranex.common.proto.YypSyRoomplay.ChannelVIPSeatStatus value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <code>optional .yyp.ChannelVIPSeatStatus status = 4;</code>
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypChannelVIPSeat)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat();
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
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat other = (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat) arg1;
          sid_ = visitor.visitLong(sid_ != 0L, sid_,
              other.sid_ != 0L, other.sid_);
          ssid_ = visitor.visitLong(ssid_ != 0L, ssid_,
              other.ssid_ != 0L, other.ssid_);
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          status_ = visitor.visitInt(status_ != 0, status_,    other.status_ != 0, other.status_);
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

                  sid_ = input.readInt64();
                  break;
                }
                case 16: {

                  ssid_ = input.readInt64();
                  break;
                }
                case 24: {

                  uid_ = input.readInt64();
                  break;
                }
                case 32: {
                  int rawValue = input.readEnum();

                  status_ = rawValue;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypChannelVIPSeat)
    private static final com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypChannelVIPSeat();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypChannelVIPSeat> PARSER;

    public static com.google.protobuf.Parser<PbYypChannelVIPSeat> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypChannelVIPSeatBCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypChannelVIPSeatBC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.PbYypChannelVIPSeat seat = 1;</code>
     */
    boolean hasSeat();
    /**
     * <code>optional .yyp.PbYypChannelVIPSeat seat = 1;</code>
     */
    com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat getSeat();
  }
  /**
   * Protobuf type {@code yyp.PbYypChannelVIPSeatBC}
   */
  public  static final class PbYypChannelVIPSeatBC extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypChannelVIPSeatBC, PbYypChannelVIPSeatBC.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypChannelVIPSeatBC)
      PbYypChannelVIPSeatBCOrBuilder {
    private PbYypChannelVIPSeatBC() {
    }
    public static final int SEAT_FIELD_NUMBER = 1;
    private com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat seat_;
    /**
     * <code>optional .yyp.PbYypChannelVIPSeat seat = 1;</code>
     */
    public boolean hasSeat() {
      return seat_ != null;
    }
    /**
     * <code>optional .yyp.PbYypChannelVIPSeat seat = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat getSeat() {
      return seat_ == null ? com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat.getDefaultInstance() : seat_;
    }
    /**
     * <code>optional .yyp.PbYypChannelVIPSeat seat = 1;</code>
     */
    private void setSeat(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat value) {
      if (value == null) {
        throw new NullPointerException();
      }
      seat_ = value;
      
      }
    /**
     * <code>optional .yyp.PbYypChannelVIPSeat seat = 1;</code>
     */
    private void setSeat(
        com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat.Builder builderForValue) {
      seat_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.PbYypChannelVIPSeat seat = 1;</code>
     */
    private void mergeSeat(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat value) {
      if (seat_ != null &&
          seat_ != com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat.getDefaultInstance()) {
        seat_ =
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat.newBuilder(seat_).mergeFrom(value).buildPartial();
      } else {
        seat_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.PbYypChannelVIPSeat seat = 1;</code>
     */
    private void clearSeat() {  seat_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (seat_ != null) {
        output.writeMessage(1, getSeat());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (seat_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getSeat());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeatBC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeatBC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeatBC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeatBC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeatBC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeatBC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeatBC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeatBC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeatBC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeatBC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeatBC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypChannelVIPSeatBC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeatBC, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypChannelVIPSeatBC)
        com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeatBCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeatBC.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.PbYypChannelVIPSeat seat = 1;</code>
       */
      public boolean hasSeat() {
        return instance.hasSeat();
      }
      /**
       * <code>optional .yyp.PbYypChannelVIPSeat seat = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat getSeat() {
        return instance.getSeat();
      }
      /**
       * <code>optional .yyp.PbYypChannelVIPSeat seat = 1;</code>
       */
      public Builder setSeat(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat value) {
        copyOnWrite();
        instance.setSeat(value);
        return this;
        }
      /**
       * <code>optional .yyp.PbYypChannelVIPSeat seat = 1;</code>
       */
      public Builder setSeat(
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat.Builder builderForValue) {
        copyOnWrite();
        instance.setSeat(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.PbYypChannelVIPSeat seat = 1;</code>
       */
      public Builder mergeSeat(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat value) {
        copyOnWrite();
        instance.mergeSeat(value);
        return this;
      }
      /**
       * <code>optional .yyp.PbYypChannelVIPSeat seat = 1;</code>
       */
      public Builder clearSeat() {  copyOnWrite();
        instance.clearSeat();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypChannelVIPSeatBC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeatBC();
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
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeatBC other = (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeatBC) arg1;
          seat_ = visitor.visitMessage(seat_, other.seat_);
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
                  com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat.Builder subBuilder = null;
                  if (seat_ != null) {
                    subBuilder = seat_.toBuilder();
                  }
                  seat_ = input.readMessage(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(seat_);
                    seat_ = subBuilder.buildPartial();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeatBC.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypChannelVIPSeatBC)
    private static final com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeatBC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypChannelVIPSeatBC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeatBC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypChannelVIPSeatBC> PARSER;

    public static com.google.protobuf.Parser<PbYypChannelVIPSeatBC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypOpChannelVIPSeatReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypOpChannelVIPSeatReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.ChannelVIPSeatStatus opStatus = 1;</code>
     */
    int getOpStatusValue();
    /**
     * <code>optional .yyp.ChannelVIPSeatStatus opStatus = 1;</code>
     */
    com.yy.lorranex.common.proto.YypSyRoomplay.ChannelVIPSeatStatus getOpStatus();
  }
  /**
   * Protobuf type {@code yyp.PbYypOpChannelVIPSeatReq}
   */
  public  static final class PbYypOpChannelVIPSeatReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypOpChannelVIPSeatReq, PbYypOpChannelVIPSeatReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypOpChannelVIPSeatReq)
      PbYypOpChannelVIPSeatReqOrBuilder {
    private PbYypOpChannelVIPSeatReq() {
    }
    public static final int OPSTATUS_FIELD_NUMBER = 1;
    private int opStatus_;
    /**
     * <code>optional .yyp.ChannelVIPSeatStatus opStatus = 1;</code>
     */
    public int getOpStatusValue() {
      return opStatus_;
    }
    /**
     * <code>optional .yyp.ChannelVIPSeatStatus opStatus = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypSyRoomplay.ChannelVIPSeatStatus getOpStatus() {
      com.yy.lorranex.common.proto.YypSyRoomplay.ChannelVIPSeatStatus result = com.yy.lorranex.common.proto.YypSyRoomplay.ChannelVIPSeatStatus.forNumber(opStatus_);
      return result == null ? com.yy.lorranex.common.proto.YypSyRoomplay.ChannelVIPSeatStatus.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.ChannelVIPSeatStatus opStatus = 1;</code>
     */
    private void setOpStatusValue(int value) {
        opStatus_ = value;
    }
    /**
     * <code>optional .yyp.ChannelVIPSeatStatus opStatus = 1;</code>
     */
    private void setOpStatus(com.yy.lorranex.common.proto.YypSyRoomplay.ChannelVIPSeatStatus value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      opStatus_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.ChannelVIPSeatStatus opStatus = 1;</code>
     */
    private void clearOpStatus() {
      
      opStatus_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (opStatus_ != com.yy.lorranex.common.proto.YypSyRoomplay.ChannelVIPSeatStatus.close.getNumber()) {
        output.writeEnum(1, opStatus_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (opStatus_ != com.yy.lorranex.common.proto.YypSyRoomplay.ChannelVIPSeatStatus.close.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, opStatus_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypOpChannelVIPSeatReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypOpChannelVIPSeatReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypOpChannelVIPSeatReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypOpChannelVIPSeatReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypOpChannelVIPSeatReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypOpChannelVIPSeatReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypOpChannelVIPSeatReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypOpChannelVIPSeatReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypOpChannelVIPSeatReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypOpChannelVIPSeatReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypOpChannelVIPSeatReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypOpChannelVIPSeatReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypOpChannelVIPSeatReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypOpChannelVIPSeatReq)
        com.yy.lorranex.common.proto.YypSyRoomplay.PbYypOpChannelVIPSeatReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypSyRoomplay.PbYypOpChannelVIPSeatReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.ChannelVIPSeatStatus opStatus = 1;</code>
       */
      public int getOpStatusValue() {
        return instance.getOpStatusValue();
      }
      /**
       * <code>optional .yyp.ChannelVIPSeatStatus opStatus = 1;</code>
       */
      public Builder setOpStatusValue(int value) {
        copyOnWrite();
        instance.setOpStatusValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.ChannelVIPSeatStatus opStatus = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypSyRoomplay.ChannelVIPSeatStatus getOpStatus() {
        return instance.getOpStatus();
      }
      /**
       * <code>optional .yyp.ChannelVIPSeatStatus opStatus = 1;</code>
       */
      public Builder setOpStatus(com.yy.lorranex.common.proto.YypSyRoomplay.ChannelVIPSeatStatus value) {
        copyOnWrite();
        instance.setOpStatus(value);
        return this;
      }
      /**
       * <code>optional .yyp.ChannelVIPSeatStatus opStatus = 1;</code>
       */
      public Builder clearOpStatus() {
        copyOnWrite();
        instance.clearOpStatus();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypOpChannelVIPSeatReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypSyRoomplay.PbYypOpChannelVIPSeatReq();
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
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypOpChannelVIPSeatReq other = (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypOpChannelVIPSeatReq) arg1;
          opStatus_ = visitor.visitInt(opStatus_ != 0, opStatus_,    other.opStatus_ != 0, other.opStatus_);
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
                  int rawValue = input.readEnum();

                  opStatus_ = rawValue;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypOpChannelVIPSeatReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypOpChannelVIPSeatReq)
    private static final com.yy.lorranex.common.proto.YypSyRoomplay.PbYypOpChannelVIPSeatReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypOpChannelVIPSeatReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypOpChannelVIPSeatReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypOpChannelVIPSeatReq> PARSER;

    public static com.google.protobuf.Parser<PbYypOpChannelVIPSeatReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypUpOrDownSeatReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypUpOrDownSeatReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 opUid = 1;</code>
     */
    long getOpUid();

    /**
     * <code>optional .yyp.ChannelVIPSeatOptype opType = 2;</code>
     */
    int getOpTypeValue();
    /**
     * <code>optional .yyp.ChannelVIPSeatOptype opType = 2;</code>
     */
    com.yy.lorranex.common.proto.YypSyRoomplay.ChannelVIPSeatOptype getOpType();
  }
  /**
   * Protobuf type {@code yyp.PbYypUpOrDownSeatReq}
   */
  public  static final class PbYypUpOrDownSeatReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypUpOrDownSeatReq, PbYypUpOrDownSeatReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypUpOrDownSeatReq)
      PbYypUpOrDownSeatReqOrBuilder {
    private PbYypUpOrDownSeatReq() {
    }
    public static final int OPUID_FIELD_NUMBER = 1;
    private long opUid_;
    /**
     * <code>optional int64 opUid = 1;</code>
     */
    public long getOpUid() {
      return opUid_;
    }
    /**
     * <code>optional int64 opUid = 1;</code>
     */
    private void setOpUid(long value) {
      
      opUid_ = value;
    }
    /**
     * <code>optional int64 opUid = 1;</code>
     */
    private void clearOpUid() {
      
      opUid_ = 0L;
    }

    public static final int OPTYPE_FIELD_NUMBER = 2;
    private int opType_;
    /**
     * <code>optional .yyp.ChannelVIPSeatOptype opType = 2;</code>
     */
    public int getOpTypeValue() {
      return opType_;
    }
    /**
     * <code>optional .yyp.ChannelVIPSeatOptype opType = 2;</code>
     */
    public com.yy.lorranex.common.proto.YypSyRoomplay.ChannelVIPSeatOptype getOpType() {
      com.yy.lorranex.common.proto.YypSyRoomplay.ChannelVIPSeatOptype result = com.yy.lorranex.common.proto.YypSyRoomplay.ChannelVIPSeatOptype.forNumber(opType_);
      return result == null ? com.yy.lorranex.common.proto.YypSyRoomplay.ChannelVIPSeatOptype.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.ChannelVIPSeatOptype opType = 2;</code>
     */
    private void setOpTypeValue(int value) {
        opType_ = value;
    }
    /**
     * <code>optional .yyp.ChannelVIPSeatOptype opType = 2;</code>
     */
    private void setOpType(com.yy.lorranex.common.proto.YypSyRoomplay.ChannelVIPSeatOptype value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      opType_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.ChannelVIPSeatOptype opType = 2;</code>
     */
    private void clearOpType() {
      
      opType_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (opUid_ != 0L) {
        output.writeInt64(1, opUid_);
      }
      if (opType_ != com.yy.lorranex.common.proto.YypSyRoomplay.ChannelVIPSeatOptype.upByOwn.getNumber()) {
        output.writeEnum(2, opType_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (opUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, opUid_);
      }
      if (opType_ != com.yy.lorranex.common.proto.YypSyRoomplay.ChannelVIPSeatOptype.upByOwn.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, opType_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypUpOrDownSeatReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypUpOrDownSeatReq)
        com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 opUid = 1;</code>
       */
      public long getOpUid() {
        return instance.getOpUid();
      }
      /**
       * <code>optional int64 opUid = 1;</code>
       */
      public Builder setOpUid(long value) {
        copyOnWrite();
        instance.setOpUid(value);
        return this;
      }
      /**
       * <code>optional int64 opUid = 1;</code>
       */
      public Builder clearOpUid() {
        copyOnWrite();
        instance.clearOpUid();
        return this;
      }

      /**
       * <code>optional .yyp.ChannelVIPSeatOptype opType = 2;</code>
       */
      public int getOpTypeValue() {
        return instance.getOpTypeValue();
      }
      /**
       * <code>optional .yyp.ChannelVIPSeatOptype opType = 2;</code>
       */
      public Builder setOpTypeValue(int value) {
        copyOnWrite();
        instance.setOpTypeValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.ChannelVIPSeatOptype opType = 2;</code>
       */
      public com.yy.lorranex.common.proto.YypSyRoomplay.ChannelVIPSeatOptype getOpType() {
        return instance.getOpType();
      }
      /**
       * <code>optional .yyp.ChannelVIPSeatOptype opType = 2;</code>
       */
      public Builder setOpType(com.yy.lorranex.common.proto.YypSyRoomplay.ChannelVIPSeatOptype value) {
        copyOnWrite();
        instance.setOpType(value);
        return this;
      }
      /**
       * <code>optional .yyp.ChannelVIPSeatOptype opType = 2;</code>
       */
      public Builder clearOpType() {
        copyOnWrite();
        instance.clearOpType();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypUpOrDownSeatReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatReq();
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
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatReq other = (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatReq) arg1;
          opUid_ = visitor.visitLong(opUid_ != 0L, opUid_,
              other.opUid_ != 0L, other.opUid_);
          opType_ = visitor.visitInt(opType_ != 0, opType_,    other.opType_ != 0, other.opType_);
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

                  opUid_ = input.readInt64();
                  break;
                }
                case 16: {
                  int rawValue = input.readEnum();

                  opType_ = rawValue;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypUpOrDownSeatReq)
    private static final com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypUpOrDownSeatReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypUpOrDownSeatReq> PARSER;

    public static com.google.protobuf.Parser<PbYypUpOrDownSeatReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypUpOrDownSeatRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypUpOrDownSeatResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.PbYypChannelVIPSeat seat = 1;</code>
     */
    boolean hasSeat();
    /**
     * <code>optional .yyp.PbYypChannelVIPSeat seat = 1;</code>
     */
    com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat getSeat();
  }
  /**
   * Protobuf type {@code yyp.PbYypUpOrDownSeatResp}
   */
  public  static final class PbYypUpOrDownSeatResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypUpOrDownSeatResp, PbYypUpOrDownSeatResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypUpOrDownSeatResp)
      PbYypUpOrDownSeatRespOrBuilder {
    private PbYypUpOrDownSeatResp() {
    }
    public static final int SEAT_FIELD_NUMBER = 1;
    private com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat seat_;
    /**
     * <code>optional .yyp.PbYypChannelVIPSeat seat = 1;</code>
     */
    public boolean hasSeat() {
      return seat_ != null;
    }
    /**
     * <code>optional .yyp.PbYypChannelVIPSeat seat = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat getSeat() {
      return seat_ == null ? com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat.getDefaultInstance() : seat_;
    }
    /**
     * <code>optional .yyp.PbYypChannelVIPSeat seat = 1;</code>
     */
    private void setSeat(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat value) {
      if (value == null) {
        throw new NullPointerException();
      }
      seat_ = value;
      
      }
    /**
     * <code>optional .yyp.PbYypChannelVIPSeat seat = 1;</code>
     */
    private void setSeat(
        com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat.Builder builderForValue) {
      seat_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.PbYypChannelVIPSeat seat = 1;</code>
     */
    private void mergeSeat(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat value) {
      if (seat_ != null &&
          seat_ != com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat.getDefaultInstance()) {
        seat_ =
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat.newBuilder(seat_).mergeFrom(value).buildPartial();
      } else {
        seat_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.PbYypChannelVIPSeat seat = 1;</code>
     */
    private void clearSeat() {  seat_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (seat_ != null) {
        output.writeMessage(1, getSeat());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (seat_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getSeat());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypUpOrDownSeatResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypUpOrDownSeatResp)
        com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.PbYypChannelVIPSeat seat = 1;</code>
       */
      public boolean hasSeat() {
        return instance.hasSeat();
      }
      /**
       * <code>optional .yyp.PbYypChannelVIPSeat seat = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat getSeat() {
        return instance.getSeat();
      }
      /**
       * <code>optional .yyp.PbYypChannelVIPSeat seat = 1;</code>
       */
      public Builder setSeat(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat value) {
        copyOnWrite();
        instance.setSeat(value);
        return this;
        }
      /**
       * <code>optional .yyp.PbYypChannelVIPSeat seat = 1;</code>
       */
      public Builder setSeat(
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat.Builder builderForValue) {
        copyOnWrite();
        instance.setSeat(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.PbYypChannelVIPSeat seat = 1;</code>
       */
      public Builder mergeSeat(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat value) {
        copyOnWrite();
        instance.mergeSeat(value);
        return this;
      }
      /**
       * <code>optional .yyp.PbYypChannelVIPSeat seat = 1;</code>
       */
      public Builder clearSeat() {  copyOnWrite();
        instance.clearSeat();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypUpOrDownSeatResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatResp();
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
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatResp other = (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatResp) arg1;
          seat_ = visitor.visitMessage(seat_, other.seat_);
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
                  com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat.Builder subBuilder = null;
                  if (seat_ != null) {
                    subBuilder = seat_.toBuilder();
                  }
                  seat_ = input.readMessage(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypChannelVIPSeat.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(seat_);
                    seat_ = subBuilder.buildPartial();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypUpOrDownSeatResp)
    private static final com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypUpOrDownSeatResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypUpOrDownSeatResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypUpOrDownSeatResp> PARSER;

    public static com.google.protobuf.Parser<PbYypUpOrDownSeatResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypReportEnterRoomReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypReportEnterRoomReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string nickname = 1;</code>
     */
    java.lang.String getNickname();
    /**
     * <code>optional string nickname = 1;</code>
     */
    com.google.protobuf.ByteString
        getNicknameBytes();

    /**
     * <code>optional string headUrl = 2;</code>
     */
    java.lang.String getHeadUrl();
    /**
     * <code>optional string headUrl = 2;</code>
     */
    com.google.protobuf.ByteString
        getHeadUrlBytes();

    /**
     * <code>optional string headFrameUrl = 3;</code>
     */
    java.lang.String getHeadFrameUrl();
    /**
     * <code>optional string headFrameUrl = 3;</code>
     */
    com.google.protobuf.ByteString
        getHeadFrameUrlBytes();
  }
  /**
   * Protobuf type {@code yyp.PbYypReportEnterRoomReq}
   */
  public  static final class PbYypReportEnterRoomReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypReportEnterRoomReq, PbYypReportEnterRoomReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypReportEnterRoomReq)
      PbYypReportEnterRoomReqOrBuilder {
    private PbYypReportEnterRoomReq() {
      nickname_ = "";
      headUrl_ = "";
      headFrameUrl_ = "";
    }
    public static final int NICKNAME_FIELD_NUMBER = 1;
    private java.lang.String nickname_;
    /**
     * <code>optional string nickname = 1;</code>
     */
    public java.lang.String getNickname() {
      return nickname_;
    }
    /**
     * <code>optional string nickname = 1;</code>
     */
    public com.google.protobuf.ByteString
        getNicknameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(nickname_);
    }
    /**
     * <code>optional string nickname = 1;</code>
     */
    private void setNickname(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      nickname_ = value;
    }
    /**
     * <code>optional string nickname = 1;</code>
     */
    private void clearNickname() {
      
      nickname_ = getDefaultInstance().getNickname();
    }
    /**
     * <code>optional string nickname = 1;</code>
     */
    private void setNicknameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      nickname_ = value.toStringUtf8();
    }

    public static final int HEADURL_FIELD_NUMBER = 2;
    private java.lang.String headUrl_;
    /**
     * <code>optional string headUrl = 2;</code>
     */
    public java.lang.String getHeadUrl() {
      return headUrl_;
    }
    /**
     * <code>optional string headUrl = 2;</code>
     */
    public com.google.protobuf.ByteString
        getHeadUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(headUrl_);
    }
    /**
     * <code>optional string headUrl = 2;</code>
     */
    private void setHeadUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      headUrl_ = value;
    }
    /**
     * <code>optional string headUrl = 2;</code>
     */
    private void clearHeadUrl() {
      
      headUrl_ = getDefaultInstance().getHeadUrl();
    }
    /**
     * <code>optional string headUrl = 2;</code>
     */
    private void setHeadUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      headUrl_ = value.toStringUtf8();
    }

    public static final int HEADFRAMEURL_FIELD_NUMBER = 3;
    private java.lang.String headFrameUrl_;
    /**
     * <code>optional string headFrameUrl = 3;</code>
     */
    public java.lang.String getHeadFrameUrl() {
      return headFrameUrl_;
    }
    /**
     * <code>optional string headFrameUrl = 3;</code>
     */
    public com.google.protobuf.ByteString
        getHeadFrameUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(headFrameUrl_);
    }
    /**
     * <code>optional string headFrameUrl = 3;</code>
     */
    private void setHeadFrameUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      headFrameUrl_ = value;
    }
    /**
     * <code>optional string headFrameUrl = 3;</code>
     */
    private void clearHeadFrameUrl() {
      
      headFrameUrl_ = getDefaultInstance().getHeadFrameUrl();
    }
    /**
     * <code>optional string headFrameUrl = 3;</code>
     */
    private void setHeadFrameUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      headFrameUrl_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!nickname_.isEmpty()) {
        output.writeString(1, getNickname());
      }
      if (!headUrl_.isEmpty()) {
        output.writeString(2, getHeadUrl());
      }
      if (!headFrameUrl_.isEmpty()) {
        output.writeString(3, getHeadFrameUrl());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!nickname_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getNickname());
      }
      if (!headUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getHeadUrl());
      }
      if (!headFrameUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getHeadFrameUrl());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypReportEnterRoomReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypReportEnterRoomReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypReportEnterRoomReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypReportEnterRoomReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypReportEnterRoomReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypReportEnterRoomReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypReportEnterRoomReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypReportEnterRoomReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypReportEnterRoomReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypReportEnterRoomReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypReportEnterRoomReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypReportEnterRoomReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypReportEnterRoomReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypReportEnterRoomReq)
        com.yy.lorranex.common.proto.YypSyRoomplay.PbYypReportEnterRoomReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypSyRoomplay.PbYypReportEnterRoomReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string nickname = 1;</code>
       */
      public java.lang.String getNickname() {
        return instance.getNickname();
      }
      /**
       * <code>optional string nickname = 1;</code>
       */
      public com.google.protobuf.ByteString
          getNicknameBytes() {
        return instance.getNicknameBytes();
      }
      /**
       * <code>optional string nickname = 1;</code>
       */
      public Builder setNickname(
          java.lang.String value) {
        copyOnWrite();
        instance.setNickname(value);
        return this;
      }
      /**
       * <code>optional string nickname = 1;</code>
       */
      public Builder clearNickname() {
        copyOnWrite();
        instance.clearNickname();
        return this;
      }
      /**
       * <code>optional string nickname = 1;</code>
       */
      public Builder setNicknameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNicknameBytes(value);
        return this;
      }

      /**
       * <code>optional string headUrl = 2;</code>
       */
      public java.lang.String getHeadUrl() {
        return instance.getHeadUrl();
      }
      /**
       * <code>optional string headUrl = 2;</code>
       */
      public com.google.protobuf.ByteString
          getHeadUrlBytes() {
        return instance.getHeadUrlBytes();
      }
      /**
       * <code>optional string headUrl = 2;</code>
       */
      public Builder setHeadUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setHeadUrl(value);
        return this;
      }
      /**
       * <code>optional string headUrl = 2;</code>
       */
      public Builder clearHeadUrl() {
        copyOnWrite();
        instance.clearHeadUrl();
        return this;
      }
      /**
       * <code>optional string headUrl = 2;</code>
       */
      public Builder setHeadUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setHeadUrlBytes(value);
        return this;
      }

      /**
       * <code>optional string headFrameUrl = 3;</code>
       */
      public java.lang.String getHeadFrameUrl() {
        return instance.getHeadFrameUrl();
      }
      /**
       * <code>optional string headFrameUrl = 3;</code>
       */
      public com.google.protobuf.ByteString
          getHeadFrameUrlBytes() {
        return instance.getHeadFrameUrlBytes();
      }
      /**
       * <code>optional string headFrameUrl = 3;</code>
       */
      public Builder setHeadFrameUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setHeadFrameUrl(value);
        return this;
      }
      /**
       * <code>optional string headFrameUrl = 3;</code>
       */
      public Builder clearHeadFrameUrl() {
        copyOnWrite();
        instance.clearHeadFrameUrl();
        return this;
      }
      /**
       * <code>optional string headFrameUrl = 3;</code>
       */
      public Builder setHeadFrameUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setHeadFrameUrlBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypReportEnterRoomReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypSyRoomplay.PbYypReportEnterRoomReq();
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
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypReportEnterRoomReq other = (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypReportEnterRoomReq) arg1;
          nickname_ = visitor.visitString(!nickname_.isEmpty(), nickname_,
              !other.nickname_.isEmpty(), other.nickname_);
          headUrl_ = visitor.visitString(!headUrl_.isEmpty(), headUrl_,
              !other.headUrl_.isEmpty(), other.headUrl_);
          headFrameUrl_ = visitor.visitString(!headFrameUrl_.isEmpty(), headFrameUrl_,
              !other.headFrameUrl_.isEmpty(), other.headFrameUrl_);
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

                  nickname_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  headUrl_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  headFrameUrl_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypReportEnterRoomReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypReportEnterRoomReq)
    private static final com.yy.lorranex.common.proto.YypSyRoomplay.PbYypReportEnterRoomReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypReportEnterRoomReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypReportEnterRoomReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypReportEnterRoomReq> PARSER;

    public static com.google.protobuf.Parser<PbYypReportEnterRoomReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypEnterDressBCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypEnterDressBC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();

    /**
     * <code>optional int64 sid = 2;</code>
     */
    long getSid();

    /**
     * <code>optional int64 ssid = 3;</code>
     */
    long getSsid();

    /**
     * <code>optional int64 enterDressId = 4;</code>
     */
    long getEnterDressId();

    /**
     * <code>optional string enterDressName = 5;</code>
     */
    java.lang.String getEnterDressName();
    /**
     * <code>optional string enterDressName = 5;</code>
     */
    com.google.protobuf.ByteString
        getEnterDressNameBytes();

    /**
     * <code>optional int32 type = 6;</code>
     */
    int getType();

    /**
     * <code>optional string headFrameUrl = 7;</code>
     */
    java.lang.String getHeadFrameUrl();
    /**
     * <code>optional string headFrameUrl = 7;</code>
     */
    com.google.protobuf.ByteString
        getHeadFrameUrlBytes();

    /**
     * <code>optional string backImageUrl = 8;</code>
     */
    java.lang.String getBackImageUrl();
    /**
     * <code>optional string backImageUrl = 8;</code>
     */
    com.google.protobuf.ByteString
        getBackImageUrlBytes();

    /**
     * <code>optional int32 duration = 9;</code>
     */
    int getDuration();

    /**
     * <code>optional string notes = 10;</code>
     */
    java.lang.String getNotes();
    /**
     * <code>optional string notes = 10;</code>
     */
    com.google.protobuf.ByteString
        getNotesBytes();

    /**
     * <code>optional string avatar = 11;</code>
     */
    java.lang.String getAvatar();
    /**
     * <code>optional string avatar = 11;</code>
     */
    com.google.protobuf.ByteString
        getAvatarBytes();

    /**
     * <code>optional double marginLeft = 12;</code>
     */
    double getMarginLeft();

    /**
     * <code>optional double marginRight = 13;</code>
     */
    double getMarginRight();

    /**
     * <code>optional int32 subType = 14;</code>
     */
    int getSubType();

    /**
     * <code>optional string newSvgaUrl = 15;</code>
     */
    java.lang.String getNewSvgaUrl();
    /**
     * <code>optional string newSvgaUrl = 15;</code>
     */
    com.google.protobuf.ByteString
        getNewSvgaUrlBytes();

    /**
     * <code>optional string newMp4Url = 16;</code>
     */
    java.lang.String getNewMp4Url();
    /**
     * <code>optional string newMp4Url = 16;</code>
     */
    com.google.protobuf.ByteString
        getNewMp4UrlBytes();
  }
  /**
   * Protobuf type {@code yyp.PbYypEnterDressBC}
   */
  public  static final class PbYypEnterDressBC extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypEnterDressBC, PbYypEnterDressBC.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypEnterDressBC)
      PbYypEnterDressBCOrBuilder {
    private PbYypEnterDressBC() {
      enterDressName_ = "";
      headFrameUrl_ = "";
      backImageUrl_ = "";
      notes_ = "";
      avatar_ = "";
      newSvgaUrl_ = "";
      newMp4Url_ = "";
    }
    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;
    /**
     * <code>optional int64 uid = 1;</code>
     */
    public long getUid() {
      return uid_;
    }
    /**
     * <code>optional int64 uid = 1;</code>
     */
    private void setUid(long value) {
      
      uid_ = value;
    }
    /**
     * <code>optional int64 uid = 1;</code>
     */
    private void clearUid() {
      
      uid_ = 0L;
    }

    public static final int SID_FIELD_NUMBER = 2;
    private long sid_;
    /**
     * <code>optional int64 sid = 2;</code>
     */
    public long getSid() {
      return sid_;
    }
    /**
     * <code>optional int64 sid = 2;</code>
     */
    private void setSid(long value) {
      
      sid_ = value;
    }
    /**
     * <code>optional int64 sid = 2;</code>
     */
    private void clearSid() {
      
      sid_ = 0L;
    }

    public static final int SSID_FIELD_NUMBER = 3;
    private long ssid_;
    /**
     * <code>optional int64 ssid = 3;</code>
     */
    public long getSsid() {
      return ssid_;
    }
    /**
     * <code>optional int64 ssid = 3;</code>
     */
    private void setSsid(long value) {
      
      ssid_ = value;
    }
    /**
     * <code>optional int64 ssid = 3;</code>
     */
    private void clearSsid() {
      
      ssid_ = 0L;
    }

    public static final int ENTERDRESSID_FIELD_NUMBER = 4;
    private long enterDressId_;
    /**
     * <code>optional int64 enterDressId = 4;</code>
     */
    public long getEnterDressId() {
      return enterDressId_;
    }
    /**
     * <code>optional int64 enterDressId = 4;</code>
     */
    private void setEnterDressId(long value) {
      
      enterDressId_ = value;
    }
    /**
     * <code>optional int64 enterDressId = 4;</code>
     */
    private void clearEnterDressId() {
      
      enterDressId_ = 0L;
    }

    public static final int ENTERDRESSNAME_FIELD_NUMBER = 5;
    private java.lang.String enterDressName_;
    /**
     * <code>optional string enterDressName = 5;</code>
     */
    public java.lang.String getEnterDressName() {
      return enterDressName_;
    }
    /**
     * <code>optional string enterDressName = 5;</code>
     */
    public com.google.protobuf.ByteString
        getEnterDressNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(enterDressName_);
    }
    /**
     * <code>optional string enterDressName = 5;</code>
     */
    private void setEnterDressName(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      enterDressName_ = value;
    }
    /**
     * <code>optional string enterDressName = 5;</code>
     */
    private void clearEnterDressName() {
      
      enterDressName_ = getDefaultInstance().getEnterDressName();
    }
    /**
     * <code>optional string enterDressName = 5;</code>
     */
    private void setEnterDressNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      enterDressName_ = value.toStringUtf8();
    }

    public static final int TYPE_FIELD_NUMBER = 6;
    private int type_;
    /**
     * <code>optional int32 type = 6;</code>
     */
    public int getType() {
      return type_;
    }
    /**
     * <code>optional int32 type = 6;</code>
     */
    private void setType(int value) {
      
      type_ = value;
    }
    /**
     * <code>optional int32 type = 6;</code>
     */
    private void clearType() {
      
      type_ = 0;
    }

    public static final int HEADFRAMEURL_FIELD_NUMBER = 7;
    private java.lang.String headFrameUrl_;
    /**
     * <code>optional string headFrameUrl = 7;</code>
     */
    public java.lang.String getHeadFrameUrl() {
      return headFrameUrl_;
    }
    /**
     * <code>optional string headFrameUrl = 7;</code>
     */
    public com.google.protobuf.ByteString
        getHeadFrameUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(headFrameUrl_);
    }
    /**
     * <code>optional string headFrameUrl = 7;</code>
     */
    private void setHeadFrameUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      headFrameUrl_ = value;
    }
    /**
     * <code>optional string headFrameUrl = 7;</code>
     */
    private void clearHeadFrameUrl() {
      
      headFrameUrl_ = getDefaultInstance().getHeadFrameUrl();
    }
    /**
     * <code>optional string headFrameUrl = 7;</code>
     */
    private void setHeadFrameUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      headFrameUrl_ = value.toStringUtf8();
    }

    public static final int BACKIMAGEURL_FIELD_NUMBER = 8;
    private java.lang.String backImageUrl_;
    /**
     * <code>optional string backImageUrl = 8;</code>
     */
    public java.lang.String getBackImageUrl() {
      return backImageUrl_;
    }
    /**
     * <code>optional string backImageUrl = 8;</code>
     */
    public com.google.protobuf.ByteString
        getBackImageUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(backImageUrl_);
    }
    /**
     * <code>optional string backImageUrl = 8;</code>
     */
    private void setBackImageUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      backImageUrl_ = value;
    }
    /**
     * <code>optional string backImageUrl = 8;</code>
     */
    private void clearBackImageUrl() {
      
      backImageUrl_ = getDefaultInstance().getBackImageUrl();
    }
    /**
     * <code>optional string backImageUrl = 8;</code>
     */
    private void setBackImageUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      backImageUrl_ = value.toStringUtf8();
    }

    public static final int DURATION_FIELD_NUMBER = 9;
    private int duration_;
    /**
     * <code>optional int32 duration = 9;</code>
     */
    public int getDuration() {
      return duration_;
    }
    /**
     * <code>optional int32 duration = 9;</code>
     */
    private void setDuration(int value) {
      
      duration_ = value;
    }
    /**
     * <code>optional int32 duration = 9;</code>
     */
    private void clearDuration() {
      
      duration_ = 0;
    }

    public static final int NOTES_FIELD_NUMBER = 10;
    private java.lang.String notes_;
    /**
     * <code>optional string notes = 10;</code>
     */
    public java.lang.String getNotes() {
      return notes_;
    }
    /**
     * <code>optional string notes = 10;</code>
     */
    public com.google.protobuf.ByteString
        getNotesBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(notes_);
    }
    /**
     * <code>optional string notes = 10;</code>
     */
    private void setNotes(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      notes_ = value;
    }
    /**
     * <code>optional string notes = 10;</code>
     */
    private void clearNotes() {
      
      notes_ = getDefaultInstance().getNotes();
    }
    /**
     * <code>optional string notes = 10;</code>
     */
    private void setNotesBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      notes_ = value.toStringUtf8();
    }

    public static final int AVATAR_FIELD_NUMBER = 11;
    private java.lang.String avatar_;
    /**
     * <code>optional string avatar = 11;</code>
     */
    public java.lang.String getAvatar() {
      return avatar_;
    }
    /**
     * <code>optional string avatar = 11;</code>
     */
    public com.google.protobuf.ByteString
        getAvatarBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(avatar_);
    }
    /**
     * <code>optional string avatar = 11;</code>
     */
    private void setAvatar(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      avatar_ = value;
    }
    /**
     * <code>optional string avatar = 11;</code>
     */
    private void clearAvatar() {
      
      avatar_ = getDefaultInstance().getAvatar();
    }
    /**
     * <code>optional string avatar = 11;</code>
     */
    private void setAvatarBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      avatar_ = value.toStringUtf8();
    }

    public static final int MARGINLEFT_FIELD_NUMBER = 12;
    private double marginLeft_;
    /**
     * <code>optional double marginLeft = 12;</code>
     */
    public double getMarginLeft() {
      return marginLeft_;
    }
    /**
     * <code>optional double marginLeft = 12;</code>
     */
    private void setMarginLeft(double value) {
      
      marginLeft_ = value;
    }
    /**
     * <code>optional double marginLeft = 12;</code>
     */
    private void clearMarginLeft() {
      
      marginLeft_ = 0D;
    }

    public static final int MARGINRIGHT_FIELD_NUMBER = 13;
    private double marginRight_;
    /**
     * <code>optional double marginRight = 13;</code>
     */
    public double getMarginRight() {
      return marginRight_;
    }
    /**
     * <code>optional double marginRight = 13;</code>
     */
    private void setMarginRight(double value) {
      
      marginRight_ = value;
    }
    /**
     * <code>optional double marginRight = 13;</code>
     */
    private void clearMarginRight() {
      
      marginRight_ = 0D;
    }

    public static final int SUBTYPE_FIELD_NUMBER = 14;
    private int subType_;
    /**
     * <code>optional int32 subType = 14;</code>
     */
    public int getSubType() {
      return subType_;
    }
    /**
     * <code>optional int32 subType = 14;</code>
     */
    private void setSubType(int value) {
      
      subType_ = value;
    }
    /**
     * <code>optional int32 subType = 14;</code>
     */
    private void clearSubType() {
      
      subType_ = 0;
    }

    public static final int NEWSVGAURL_FIELD_NUMBER = 15;
    private java.lang.String newSvgaUrl_;
    /**
     * <code>optional string newSvgaUrl = 15;</code>
     */
    public java.lang.String getNewSvgaUrl() {
      return newSvgaUrl_;
    }
    /**
     * <code>optional string newSvgaUrl = 15;</code>
     */
    public com.google.protobuf.ByteString
        getNewSvgaUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(newSvgaUrl_);
    }
    /**
     * <code>optional string newSvgaUrl = 15;</code>
     */
    private void setNewSvgaUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      newSvgaUrl_ = value;
    }
    /**
     * <code>optional string newSvgaUrl = 15;</code>
     */
    private void clearNewSvgaUrl() {
      
      newSvgaUrl_ = getDefaultInstance().getNewSvgaUrl();
    }
    /**
     * <code>optional string newSvgaUrl = 15;</code>
     */
    private void setNewSvgaUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      newSvgaUrl_ = value.toStringUtf8();
    }

    public static final int NEWMP4URL_FIELD_NUMBER = 16;
    private java.lang.String newMp4Url_;
    /**
     * <code>optional string newMp4Url = 16;</code>
     */
    public java.lang.String getNewMp4Url() {
      return newMp4Url_;
    }
    /**
     * <code>optional string newMp4Url = 16;</code>
     */
    public com.google.protobuf.ByteString
        getNewMp4UrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(newMp4Url_);
    }
    /**
     * <code>optional string newMp4Url = 16;</code>
     */
    private void setNewMp4Url(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      newMp4Url_ = value;
    }
    /**
     * <code>optional string newMp4Url = 16;</code>
     */
    private void clearNewMp4Url() {
      
      newMp4Url_ = getDefaultInstance().getNewMp4Url();
    }
    /**
     * <code>optional string newMp4Url = 16;</code>
     */
    private void setNewMp4UrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      newMp4Url_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      if (sid_ != 0L) {
        output.writeInt64(2, sid_);
      }
      if (ssid_ != 0L) {
        output.writeInt64(3, ssid_);
      }
      if (enterDressId_ != 0L) {
        output.writeInt64(4, enterDressId_);
      }
      if (!enterDressName_.isEmpty()) {
        output.writeString(5, getEnterDressName());
      }
      if (type_ != 0) {
        output.writeInt32(6, type_);
      }
      if (!headFrameUrl_.isEmpty()) {
        output.writeString(7, getHeadFrameUrl());
      }
      if (!backImageUrl_.isEmpty()) {
        output.writeString(8, getBackImageUrl());
      }
      if (duration_ != 0) {
        output.writeInt32(9, duration_);
      }
      if (!notes_.isEmpty()) {
        output.writeString(10, getNotes());
      }
      if (!avatar_.isEmpty()) {
        output.writeString(11, getAvatar());
      }
      if (marginLeft_ != 0D) {
        output.writeDouble(12, marginLeft_);
      }
      if (marginRight_ != 0D) {
        output.writeDouble(13, marginRight_);
      }
      if (subType_ != 0) {
        output.writeInt32(14, subType_);
      }
      if (!newSvgaUrl_.isEmpty()) {
        output.writeString(15, getNewSvgaUrl());
      }
      if (!newMp4Url_.isEmpty()) {
        output.writeString(16, getNewMp4Url());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (uid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, uid_);
      }
      if (sid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, sid_);
      }
      if (ssid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, ssid_);
      }
      if (enterDressId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, enterDressId_);
      }
      if (!enterDressName_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getEnterDressName());
      }
      if (type_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, type_);
      }
      if (!headFrameUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(7, getHeadFrameUrl());
      }
      if (!backImageUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(8, getBackImageUrl());
      }
      if (duration_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(9, duration_);
      }
      if (!notes_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(10, getNotes());
      }
      if (!avatar_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(11, getAvatar());
      }
      if (marginLeft_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(12, marginLeft_);
      }
      if (marginRight_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(13, marginRight_);
      }
      if (subType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(14, subType_);
      }
      if (!newSvgaUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(15, getNewSvgaUrl());
      }
      if (!newMp4Url_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(16, getNewMp4Url());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypEnterDressBC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypEnterDressBC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypEnterDressBC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypEnterDressBC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypEnterDressBC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypEnterDressBC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypEnterDressBC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypEnterDressBC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypEnterDressBC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypEnterDressBC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypEnterDressBC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypEnterDressBC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypEnterDressBC, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypEnterDressBC)
        com.yy.lorranex.common.proto.YypSyRoomplay.PbYypEnterDressBCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypSyRoomplay.PbYypEnterDressBC.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 uid = 1;</code>
       */
      public long getUid() {
        return instance.getUid();
      }
      /**
       * <code>optional int64 uid = 1;</code>
       */
      public Builder setUid(long value) {
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
      /**
       * <code>optional int64 uid = 1;</code>
       */
      public Builder clearUid() {
        copyOnWrite();
        instance.clearUid();
        return this;
      }

      /**
       * <code>optional int64 sid = 2;</code>
       */
      public long getSid() {
        return instance.getSid();
      }
      /**
       * <code>optional int64 sid = 2;</code>
       */
      public Builder setSid(long value) {
        copyOnWrite();
        instance.setSid(value);
        return this;
      }
      /**
       * <code>optional int64 sid = 2;</code>
       */
      public Builder clearSid() {
        copyOnWrite();
        instance.clearSid();
        return this;
      }

      /**
       * <code>optional int64 ssid = 3;</code>
       */
      public long getSsid() {
        return instance.getSsid();
      }
      /**
       * <code>optional int64 ssid = 3;</code>
       */
      public Builder setSsid(long value) {
        copyOnWrite();
        instance.setSsid(value);
        return this;
      }
      /**
       * <code>optional int64 ssid = 3;</code>
       */
      public Builder clearSsid() {
        copyOnWrite();
        instance.clearSsid();
        return this;
      }

      /**
       * <code>optional int64 enterDressId = 4;</code>
       */
      public long getEnterDressId() {
        return instance.getEnterDressId();
      }
      /**
       * <code>optional int64 enterDressId = 4;</code>
       */
      public Builder setEnterDressId(long value) {
        copyOnWrite();
        instance.setEnterDressId(value);
        return this;
      }
      /**
       * <code>optional int64 enterDressId = 4;</code>
       */
      public Builder clearEnterDressId() {
        copyOnWrite();
        instance.clearEnterDressId();
        return this;
      }

      /**
       * <code>optional string enterDressName = 5;</code>
       */
      public java.lang.String getEnterDressName() {
        return instance.getEnterDressName();
      }
      /**
       * <code>optional string enterDressName = 5;</code>
       */
      public com.google.protobuf.ByteString
          getEnterDressNameBytes() {
        return instance.getEnterDressNameBytes();
      }
      /**
       * <code>optional string enterDressName = 5;</code>
       */
      public Builder setEnterDressName(
          java.lang.String value) {
        copyOnWrite();
        instance.setEnterDressName(value);
        return this;
      }
      /**
       * <code>optional string enterDressName = 5;</code>
       */
      public Builder clearEnterDressName() {
        copyOnWrite();
        instance.clearEnterDressName();
        return this;
      }
      /**
       * <code>optional string enterDressName = 5;</code>
       */
      public Builder setEnterDressNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setEnterDressNameBytes(value);
        return this;
      }

      /**
       * <code>optional int32 type = 6;</code>
       */
      public int getType() {
        return instance.getType();
      }
      /**
       * <code>optional int32 type = 6;</code>
       */
      public Builder setType(int value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>optional int32 type = 6;</code>
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <code>optional string headFrameUrl = 7;</code>
       */
      public java.lang.String getHeadFrameUrl() {
        return instance.getHeadFrameUrl();
      }
      /**
       * <code>optional string headFrameUrl = 7;</code>
       */
      public com.google.protobuf.ByteString
          getHeadFrameUrlBytes() {
        return instance.getHeadFrameUrlBytes();
      }
      /**
       * <code>optional string headFrameUrl = 7;</code>
       */
      public Builder setHeadFrameUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setHeadFrameUrl(value);
        return this;
      }
      /**
       * <code>optional string headFrameUrl = 7;</code>
       */
      public Builder clearHeadFrameUrl() {
        copyOnWrite();
        instance.clearHeadFrameUrl();
        return this;
      }
      /**
       * <code>optional string headFrameUrl = 7;</code>
       */
      public Builder setHeadFrameUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setHeadFrameUrlBytes(value);
        return this;
      }

      /**
       * <code>optional string backImageUrl = 8;</code>
       */
      public java.lang.String getBackImageUrl() {
        return instance.getBackImageUrl();
      }
      /**
       * <code>optional string backImageUrl = 8;</code>
       */
      public com.google.protobuf.ByteString
          getBackImageUrlBytes() {
        return instance.getBackImageUrlBytes();
      }
      /**
       * <code>optional string backImageUrl = 8;</code>
       */
      public Builder setBackImageUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setBackImageUrl(value);
        return this;
      }
      /**
       * <code>optional string backImageUrl = 8;</code>
       */
      public Builder clearBackImageUrl() {
        copyOnWrite();
        instance.clearBackImageUrl();
        return this;
      }
      /**
       * <code>optional string backImageUrl = 8;</code>
       */
      public Builder setBackImageUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBackImageUrlBytes(value);
        return this;
      }

      /**
       * <code>optional int32 duration = 9;</code>
       */
      public int getDuration() {
        return instance.getDuration();
      }
      /**
       * <code>optional int32 duration = 9;</code>
       */
      public Builder setDuration(int value) {
        copyOnWrite();
        instance.setDuration(value);
        return this;
      }
      /**
       * <code>optional int32 duration = 9;</code>
       */
      public Builder clearDuration() {
        copyOnWrite();
        instance.clearDuration();
        return this;
      }

      /**
       * <code>optional string notes = 10;</code>
       */
      public java.lang.String getNotes() {
        return instance.getNotes();
      }
      /**
       * <code>optional string notes = 10;</code>
       */
      public com.google.protobuf.ByteString
          getNotesBytes() {
        return instance.getNotesBytes();
      }
      /**
       * <code>optional string notes = 10;</code>
       */
      public Builder setNotes(
          java.lang.String value) {
        copyOnWrite();
        instance.setNotes(value);
        return this;
      }
      /**
       * <code>optional string notes = 10;</code>
       */
      public Builder clearNotes() {
        copyOnWrite();
        instance.clearNotes();
        return this;
      }
      /**
       * <code>optional string notes = 10;</code>
       */
      public Builder setNotesBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNotesBytes(value);
        return this;
      }

      /**
       * <code>optional string avatar = 11;</code>
       */
      public java.lang.String getAvatar() {
        return instance.getAvatar();
      }
      /**
       * <code>optional string avatar = 11;</code>
       */
      public com.google.protobuf.ByteString
          getAvatarBytes() {
        return instance.getAvatarBytes();
      }
      /**
       * <code>optional string avatar = 11;</code>
       */
      public Builder setAvatar(
          java.lang.String value) {
        copyOnWrite();
        instance.setAvatar(value);
        return this;
      }
      /**
       * <code>optional string avatar = 11;</code>
       */
      public Builder clearAvatar() {
        copyOnWrite();
        instance.clearAvatar();
        return this;
      }
      /**
       * <code>optional string avatar = 11;</code>
       */
      public Builder setAvatarBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAvatarBytes(value);
        return this;
      }

      /**
       * <code>optional double marginLeft = 12;</code>
       */
      public double getMarginLeft() {
        return instance.getMarginLeft();
      }
      /**
       * <code>optional double marginLeft = 12;</code>
       */
      public Builder setMarginLeft(double value) {
        copyOnWrite();
        instance.setMarginLeft(value);
        return this;
      }
      /**
       * <code>optional double marginLeft = 12;</code>
       */
      public Builder clearMarginLeft() {
        copyOnWrite();
        instance.clearMarginLeft();
        return this;
      }

      /**
       * <code>optional double marginRight = 13;</code>
       */
      public double getMarginRight() {
        return instance.getMarginRight();
      }
      /**
       * <code>optional double marginRight = 13;</code>
       */
      public Builder setMarginRight(double value) {
        copyOnWrite();
        instance.setMarginRight(value);
        return this;
      }
      /**
       * <code>optional double marginRight = 13;</code>
       */
      public Builder clearMarginRight() {
        copyOnWrite();
        instance.clearMarginRight();
        return this;
      }

      /**
       * <code>optional int32 subType = 14;</code>
       */
      public int getSubType() {
        return instance.getSubType();
      }
      /**
       * <code>optional int32 subType = 14;</code>
       */
      public Builder setSubType(int value) {
        copyOnWrite();
        instance.setSubType(value);
        return this;
      }
      /**
       * <code>optional int32 subType = 14;</code>
       */
      public Builder clearSubType() {
        copyOnWrite();
        instance.clearSubType();
        return this;
      }

      /**
       * <code>optional string newSvgaUrl = 15;</code>
       */
      public java.lang.String getNewSvgaUrl() {
        return instance.getNewSvgaUrl();
      }
      /**
       * <code>optional string newSvgaUrl = 15;</code>
       */
      public com.google.protobuf.ByteString
          getNewSvgaUrlBytes() {
        return instance.getNewSvgaUrlBytes();
      }
      /**
       * <code>optional string newSvgaUrl = 15;</code>
       */
      public Builder setNewSvgaUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setNewSvgaUrl(value);
        return this;
      }
      /**
       * <code>optional string newSvgaUrl = 15;</code>
       */
      public Builder clearNewSvgaUrl() {
        copyOnWrite();
        instance.clearNewSvgaUrl();
        return this;
      }
      /**
       * <code>optional string newSvgaUrl = 15;</code>
       */
      public Builder setNewSvgaUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNewSvgaUrlBytes(value);
        return this;
      }

      /**
       * <code>optional string newMp4Url = 16;</code>
       */
      public java.lang.String getNewMp4Url() {
        return instance.getNewMp4Url();
      }
      /**
       * <code>optional string newMp4Url = 16;</code>
       */
      public com.google.protobuf.ByteString
          getNewMp4UrlBytes() {
        return instance.getNewMp4UrlBytes();
      }
      /**
       * <code>optional string newMp4Url = 16;</code>
       */
      public Builder setNewMp4Url(
          java.lang.String value) {
        copyOnWrite();
        instance.setNewMp4Url(value);
        return this;
      }
      /**
       * <code>optional string newMp4Url = 16;</code>
       */
      public Builder clearNewMp4Url() {
        copyOnWrite();
        instance.clearNewMp4Url();
        return this;
      }
      /**
       * <code>optional string newMp4Url = 16;</code>
       */
      public Builder setNewMp4UrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNewMp4UrlBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypEnterDressBC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypSyRoomplay.PbYypEnterDressBC();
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
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypEnterDressBC other = (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypEnterDressBC) arg1;
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          sid_ = visitor.visitLong(sid_ != 0L, sid_,
              other.sid_ != 0L, other.sid_);
          ssid_ = visitor.visitLong(ssid_ != 0L, ssid_,
              other.ssid_ != 0L, other.ssid_);
          enterDressId_ = visitor.visitLong(enterDressId_ != 0L, enterDressId_,
              other.enterDressId_ != 0L, other.enterDressId_);
          enterDressName_ = visitor.visitString(!enterDressName_.isEmpty(), enterDressName_,
              !other.enterDressName_.isEmpty(), other.enterDressName_);
          type_ = visitor.visitInt(type_ != 0, type_,
              other.type_ != 0, other.type_);
          headFrameUrl_ = visitor.visitString(!headFrameUrl_.isEmpty(), headFrameUrl_,
              !other.headFrameUrl_.isEmpty(), other.headFrameUrl_);
          backImageUrl_ = visitor.visitString(!backImageUrl_.isEmpty(), backImageUrl_,
              !other.backImageUrl_.isEmpty(), other.backImageUrl_);
          duration_ = visitor.visitInt(duration_ != 0, duration_,
              other.duration_ != 0, other.duration_);
          notes_ = visitor.visitString(!notes_.isEmpty(), notes_,
              !other.notes_.isEmpty(), other.notes_);
          avatar_ = visitor.visitString(!avatar_.isEmpty(), avatar_,
              !other.avatar_.isEmpty(), other.avatar_);
          marginLeft_ = visitor.visitDouble(marginLeft_ != 0D, marginLeft_,
              other.marginLeft_ != 0D, other.marginLeft_);
          marginRight_ = visitor.visitDouble(marginRight_ != 0D, marginRight_,
              other.marginRight_ != 0D, other.marginRight_);
          subType_ = visitor.visitInt(subType_ != 0, subType_,
              other.subType_ != 0, other.subType_);
          newSvgaUrl_ = visitor.visitString(!newSvgaUrl_.isEmpty(), newSvgaUrl_,
              !other.newSvgaUrl_.isEmpty(), other.newSvgaUrl_);
          newMp4Url_ = visitor.visitString(!newMp4Url_.isEmpty(), newMp4Url_,
              !other.newMp4Url_.isEmpty(), other.newMp4Url_);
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

                  uid_ = input.readInt64();
                  break;
                }
                case 16: {

                  sid_ = input.readInt64();
                  break;
                }
                case 24: {

                  ssid_ = input.readInt64();
                  break;
                }
                case 32: {

                  enterDressId_ = input.readInt64();
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  enterDressName_ = s;
                  break;
                }
                case 48: {

                  type_ = input.readInt32();
                  break;
                }
                case 58: {
                  String s = input.readStringRequireUtf8();

                  headFrameUrl_ = s;
                  break;
                }
                case 66: {
                  String s = input.readStringRequireUtf8();

                  backImageUrl_ = s;
                  break;
                }
                case 72: {

                  duration_ = input.readInt32();
                  break;
                }
                case 82: {
                  String s = input.readStringRequireUtf8();

                  notes_ = s;
                  break;
                }
                case 90: {
                  String s = input.readStringRequireUtf8();

                  avatar_ = s;
                  break;
                }
                case 97: {

                  marginLeft_ = input.readDouble();
                  break;
                }
                case 105: {

                  marginRight_ = input.readDouble();
                  break;
                }
                case 112: {

                  subType_ = input.readInt32();
                  break;
                }
                case 122: {
                  String s = input.readStringRequireUtf8();

                  newSvgaUrl_ = s;
                  break;
                }
                case 130: {
                  String s = input.readStringRequireUtf8();

                  newMp4Url_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypEnterDressBC.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypEnterDressBC)
    private static final com.yy.lorranex.common.proto.YypSyRoomplay.PbYypEnterDressBC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypEnterDressBC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypEnterDressBC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypEnterDressBC> PARSER;

    public static com.google.protobuf.Parser<PbYypEnterDressBC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypSvgaTextOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypSvgaText)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string key = 1;</code>
     */
    java.lang.String getKey();
    /**
     * <code>optional string key = 1;</code>
     */
    com.google.protobuf.ByteString
        getKeyBytes();

    /**
     * <code>optional string text = 2;</code>
     */
    java.lang.String getText();
    /**
     * <code>optional string text = 2;</code>
     */
    com.google.protobuf.ByteString
        getTextBytes();

    /**
     * <code>optional int32 size = 3;</code>
     */
    int getSize();

    /**
     * <code>optional string color = 4;</code>
     */
    java.lang.String getColor();
    /**
     * <code>optional string color = 4;</code>
     */
    com.google.protobuf.ByteString
        getColorBytes();

    /**
     * <code>optional .yyp.SvgaTextAlignment alignment = 5;</code>
     */
    int getAlignmentValue();
    /**
     * <code>optional .yyp.SvgaTextAlignment alignment = 5;</code>
     */
    com.yy.lorranex.common.proto.YypSyRoomplay.SvgaTextAlignment getAlignment();
  }
  /**
   * Protobuf type {@code yyp.PbYypSvgaText}
   */
  public  static final class PbYypSvgaText extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypSvgaText, PbYypSvgaText.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypSvgaText)
      PbYypSvgaTextOrBuilder {
    private PbYypSvgaText() {
      key_ = "";
      text_ = "";
      color_ = "";
    }
    public static final int KEY_FIELD_NUMBER = 1;
    private java.lang.String key_;
    /**
     * <code>optional string key = 1;</code>
     */
    public java.lang.String getKey() {
      return key_;
    }
    /**
     * <code>optional string key = 1;</code>
     */
    public com.google.protobuf.ByteString
        getKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(key_);
    }
    /**
     * <code>optional string key = 1;</code>
     */
    private void setKey(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      key_ = value;
    }
    /**
     * <code>optional string key = 1;</code>
     */
    private void clearKey() {
      
      key_ = getDefaultInstance().getKey();
    }
    /**
     * <code>optional string key = 1;</code>
     */
    private void setKeyBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      key_ = value.toStringUtf8();
    }

    public static final int TEXT_FIELD_NUMBER = 2;
    private java.lang.String text_;
    /**
     * <code>optional string text = 2;</code>
     */
    public java.lang.String getText() {
      return text_;
    }
    /**
     * <code>optional string text = 2;</code>
     */
    public com.google.protobuf.ByteString
        getTextBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(text_);
    }
    /**
     * <code>optional string text = 2;</code>
     */
    private void setText(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      text_ = value;
    }
    /**
     * <code>optional string text = 2;</code>
     */
    private void clearText() {
      
      text_ = getDefaultInstance().getText();
    }
    /**
     * <code>optional string text = 2;</code>
     */
    private void setTextBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      text_ = value.toStringUtf8();
    }

    public static final int SIZE_FIELD_NUMBER = 3;
    private int size_;
    /**
     * <code>optional int32 size = 3;</code>
     */
    public int getSize() {
      return size_;
    }
    /**
     * <code>optional int32 size = 3;</code>
     */
    private void setSize(int value) {
      
      size_ = value;
    }
    /**
     * <code>optional int32 size = 3;</code>
     */
    private void clearSize() {
      
      size_ = 0;
    }

    public static final int COLOR_FIELD_NUMBER = 4;
    private java.lang.String color_;
    /**
     * <code>optional string color = 4;</code>
     */
    public java.lang.String getColor() {
      return color_;
    }
    /**
     * <code>optional string color = 4;</code>
     */
    public com.google.protobuf.ByteString
        getColorBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(color_);
    }
    /**
     * <code>optional string color = 4;</code>
     */
    private void setColor(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      color_ = value;
    }
    /**
     * <code>optional string color = 4;</code>
     */
    private void clearColor() {
      
      color_ = getDefaultInstance().getColor();
    }
    /**
     * <code>optional string color = 4;</code>
     */
    private void setColorBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      color_ = value.toStringUtf8();
    }

    public static final int ALIGNMENT_FIELD_NUMBER = 5;
    private int alignment_;
    /**
     * <code>optional .yyp.SvgaTextAlignment alignment = 5;</code>
     */
    public int getAlignmentValue() {
      return alignment_;
    }
    /**
     * <code>optional .yyp.SvgaTextAlignment alignment = 5;</code>
     */
    public com.yy.lorranex.common.proto.YypSyRoomplay.SvgaTextAlignment getAlignment() {
      com.yy.lorranex.common.proto.YypSyRoomplay.SvgaTextAlignment result = com.yy.lorranex.common.proto.YypSyRoomplay.SvgaTextAlignment.forNumber(alignment_);
      return result == null ? com.yy.lorranex.common.proto.YypSyRoomplay.SvgaTextAlignment.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.SvgaTextAlignment alignment = 5;</code>
     */
    private void setAlignmentValue(int value) {
        alignment_ = value;
    }
    /**
     * <code>optional .yyp.SvgaTextAlignment alignment = 5;</code>
     */
    private void setAlignment(com.yy.lorranex.common.proto.YypSyRoomplay.SvgaTextAlignment value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      alignment_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.SvgaTextAlignment alignment = 5;</code>
     */
    private void clearAlignment() {
      
      alignment_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!key_.isEmpty()) {
        output.writeString(1, getKey());
      }
      if (!text_.isEmpty()) {
        output.writeString(2, getText());
      }
      if (size_ != 0) {
        output.writeInt32(3, size_);
      }
      if (!color_.isEmpty()) {
        output.writeString(4, getColor());
      }
      if (alignment_ != com.yy.lorranex.common.proto.YypSyRoomplay.SvgaTextAlignment.SvgaTextAlignmentLeft.getNumber()) {
        output.writeEnum(5, alignment_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!key_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getKey());
      }
      if (!text_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getText());
      }
      if (size_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, size_);
      }
      if (!color_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getColor());
      }
      if (alignment_ != com.yy.lorranex.common.proto.YypSyRoomplay.SvgaTextAlignment.SvgaTextAlignmentLeft.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(5, alignment_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypSvgaText}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypSvgaText)
        com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaTextOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string key = 1;</code>
       */
      public java.lang.String getKey() {
        return instance.getKey();
      }
      /**
       * <code>optional string key = 1;</code>
       */
      public com.google.protobuf.ByteString
          getKeyBytes() {
        return instance.getKeyBytes();
      }
      /**
       * <code>optional string key = 1;</code>
       */
      public Builder setKey(
          java.lang.String value) {
        copyOnWrite();
        instance.setKey(value);
        return this;
      }
      /**
       * <code>optional string key = 1;</code>
       */
      public Builder clearKey() {
        copyOnWrite();
        instance.clearKey();
        return this;
      }
      /**
       * <code>optional string key = 1;</code>
       */
      public Builder setKeyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setKeyBytes(value);
        return this;
      }

      /**
       * <code>optional string text = 2;</code>
       */
      public java.lang.String getText() {
        return instance.getText();
      }
      /**
       * <code>optional string text = 2;</code>
       */
      public com.google.protobuf.ByteString
          getTextBytes() {
        return instance.getTextBytes();
      }
      /**
       * <code>optional string text = 2;</code>
       */
      public Builder setText(
          java.lang.String value) {
        copyOnWrite();
        instance.setText(value);
        return this;
      }
      /**
       * <code>optional string text = 2;</code>
       */
      public Builder clearText() {
        copyOnWrite();
        instance.clearText();
        return this;
      }
      /**
       * <code>optional string text = 2;</code>
       */
      public Builder setTextBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTextBytes(value);
        return this;
      }

      /**
       * <code>optional int32 size = 3;</code>
       */
      public int getSize() {
        return instance.getSize();
      }
      /**
       * <code>optional int32 size = 3;</code>
       */
      public Builder setSize(int value) {
        copyOnWrite();
        instance.setSize(value);
        return this;
      }
      /**
       * <code>optional int32 size = 3;</code>
       */
      public Builder clearSize() {
        copyOnWrite();
        instance.clearSize();
        return this;
      }

      /**
       * <code>optional string color = 4;</code>
       */
      public java.lang.String getColor() {
        return instance.getColor();
      }
      /**
       * <code>optional string color = 4;</code>
       */
      public com.google.protobuf.ByteString
          getColorBytes() {
        return instance.getColorBytes();
      }
      /**
       * <code>optional string color = 4;</code>
       */
      public Builder setColor(
          java.lang.String value) {
        copyOnWrite();
        instance.setColor(value);
        return this;
      }
      /**
       * <code>optional string color = 4;</code>
       */
      public Builder clearColor() {
        copyOnWrite();
        instance.clearColor();
        return this;
      }
      /**
       * <code>optional string color = 4;</code>
       */
      public Builder setColorBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setColorBytes(value);
        return this;
      }

      /**
       * <code>optional .yyp.SvgaTextAlignment alignment = 5;</code>
       */
      public int getAlignmentValue() {
        return instance.getAlignmentValue();
      }
      /**
       * <code>optional .yyp.SvgaTextAlignment alignment = 5;</code>
       */
      public Builder setAlignmentValue(int value) {
        copyOnWrite();
        instance.setAlignmentValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.SvgaTextAlignment alignment = 5;</code>
       */
      public com.yy.lorranex.common.proto.YypSyRoomplay.SvgaTextAlignment getAlignment() {
        return instance.getAlignment();
      }
      /**
       * <code>optional .yyp.SvgaTextAlignment alignment = 5;</code>
       */
      public Builder setAlignment(com.yy.lorranex.common.proto.YypSyRoomplay.SvgaTextAlignment value) {
        copyOnWrite();
        instance.setAlignment(value);
        return this;
      }
      /**
       * <code>optional .yyp.SvgaTextAlignment alignment = 5;</code>
       */
      public Builder clearAlignment() {
        copyOnWrite();
        instance.clearAlignment();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypSvgaText)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText();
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
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText other = (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText) arg1;
          key_ = visitor.visitString(!key_.isEmpty(), key_,
              !other.key_.isEmpty(), other.key_);
          text_ = visitor.visitString(!text_.isEmpty(), text_,
              !other.text_.isEmpty(), other.text_);
          size_ = visitor.visitInt(size_ != 0, size_,
              other.size_ != 0, other.size_);
          color_ = visitor.visitString(!color_.isEmpty(), color_,
              !other.color_.isEmpty(), other.color_);
          alignment_ = visitor.visitInt(alignment_ != 0, alignment_,    other.alignment_ != 0, other.alignment_);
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

                  key_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  text_ = s;
                  break;
                }
                case 24: {

                  size_ = input.readInt32();
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  color_ = s;
                  break;
                }
                case 40: {
                  int rawValue = input.readEnum();

                  alignment_ = rawValue;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypSvgaText)
    private static final com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypSvgaText();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypSvgaText> PARSER;

    public static com.google.protobuf.Parser<PbYypSvgaText> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypSvgaImageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypSvgaImage)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string key = 1;</code>
     */
    java.lang.String getKey();
    /**
     * <code>optional string key = 1;</code>
     */
    com.google.protobuf.ByteString
        getKeyBytes();

    /**
     * <code>optional string value = 2;</code>
     */
    java.lang.String getValue();
    /**
     * <code>optional string value = 2;</code>
     */
    com.google.protobuf.ByteString
        getValueBytes();
  }
  /**
   * Protobuf type {@code yyp.PbYypSvgaImage}
   */
  public  static final class PbYypSvgaImage extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypSvgaImage, PbYypSvgaImage.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypSvgaImage)
      PbYypSvgaImageOrBuilder {
    private PbYypSvgaImage() {
      key_ = "";
      value_ = "";
    }
    public static final int KEY_FIELD_NUMBER = 1;
    private java.lang.String key_;
    /**
     * <code>optional string key = 1;</code>
     */
    public java.lang.String getKey() {
      return key_;
    }
    /**
     * <code>optional string key = 1;</code>
     */
    public com.google.protobuf.ByteString
        getKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(key_);
    }
    /**
     * <code>optional string key = 1;</code>
     */
    private void setKey(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      key_ = value;
    }
    /**
     * <code>optional string key = 1;</code>
     */
    private void clearKey() {
      
      key_ = getDefaultInstance().getKey();
    }
    /**
     * <code>optional string key = 1;</code>
     */
    private void setKeyBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      key_ = value.toStringUtf8();
    }

    public static final int VALUE_FIELD_NUMBER = 2;
    private java.lang.String value_;
    /**
     * <code>optional string value = 2;</code>
     */
    public java.lang.String getValue() {
      return value_;
    }
    /**
     * <code>optional string value = 2;</code>
     */
    public com.google.protobuf.ByteString
        getValueBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(value_);
    }
    /**
     * <code>optional string value = 2;</code>
     */
    private void setValue(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      value_ = value;
    }
    /**
     * <code>optional string value = 2;</code>
     */
    private void clearValue() {
      
      value_ = getDefaultInstance().getValue();
    }
    /**
     * <code>optional string value = 2;</code>
     */
    private void setValueBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      value_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!key_.isEmpty()) {
        output.writeString(1, getKey());
      }
      if (!value_.isEmpty()) {
        output.writeString(2, getValue());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!key_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getKey());
      }
      if (!value_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getValue());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypSvgaImage}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypSvgaImage)
        com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImageOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string key = 1;</code>
       */
      public java.lang.String getKey() {
        return instance.getKey();
      }
      /**
       * <code>optional string key = 1;</code>
       */
      public com.google.protobuf.ByteString
          getKeyBytes() {
        return instance.getKeyBytes();
      }
      /**
       * <code>optional string key = 1;</code>
       */
      public Builder setKey(
          java.lang.String value) {
        copyOnWrite();
        instance.setKey(value);
        return this;
      }
      /**
       * <code>optional string key = 1;</code>
       */
      public Builder clearKey() {
        copyOnWrite();
        instance.clearKey();
        return this;
      }
      /**
       * <code>optional string key = 1;</code>
       */
      public Builder setKeyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setKeyBytes(value);
        return this;
      }

      /**
       * <code>optional string value = 2;</code>
       */
      public java.lang.String getValue() {
        return instance.getValue();
      }
      /**
       * <code>optional string value = 2;</code>
       */
      public com.google.protobuf.ByteString
          getValueBytes() {
        return instance.getValueBytes();
      }
      /**
       * <code>optional string value = 2;</code>
       */
      public Builder setValue(
          java.lang.String value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      /**
       * <code>optional string value = 2;</code>
       */
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }
      /**
       * <code>optional string value = 2;</code>
       */
      public Builder setValueBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setValueBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypSvgaImage)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage();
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
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage other = (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage) arg1;
          key_ = visitor.visitString(!key_.isEmpty(), key_,
              !other.key_.isEmpty(), other.key_);
          value_ = visitor.visitString(!value_.isEmpty(), value_,
              !other.value_.isEmpty(), other.value_);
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

                  key_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  value_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypSvgaImage)
    private static final com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypSvgaImage();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypSvgaImage> PARSER;

    public static com.google.protobuf.Parser<PbYypSvgaImage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbReportWellatoItemOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbReportWellatoItem)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code yyp.PbReportWellatoItem}
   */
  public  static final class PbReportWellatoItem extends
      com.google.protobuf.GeneratedMessageLite<
          PbReportWellatoItem, PbReportWellatoItem.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbReportWellatoItem)
      PbReportWellatoItemOrBuilder {
    private PbReportWellatoItem() {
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

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbReportWellatoItem}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbReportWellatoItem)
        com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItemOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:yyp.PbReportWellatoItem)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem();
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
          com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem other = (com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbReportWellatoItem)
    private static final com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbReportWellatoItem();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbReportWellatoItem> PARSER;

    public static com.google.protobuf.Parser<PbReportWellatoItem> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbReportWellatoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbReportWellato)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string eventId = 1;</code>
     */
    java.lang.String getEventId();
    /**
     * <code>optional string eventId = 1;</code>
     */
    com.google.protobuf.ByteString
        getEventIdBytes();

    /**
     * <code>optional string labelId = 2;</code>
     */
    java.lang.String getLabelId();
    /**
     * <code>optional string labelId = 2;</code>
     */
    com.google.protobuf.ByteString
        getLabelIdBytes();

    /**
     * <code>repeated .yyp.PbReportWellatoItem value = 3;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem> 
        getValueList();
    /**
     * <code>repeated .yyp.PbReportWellatoItem value = 3;</code>
     */
    com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem getValue(int index);
    /**
     * <code>repeated .yyp.PbReportWellatoItem value = 3;</code>
     */
    int getValueCount();
  }
  /**
   * Protobuf type {@code yyp.PbReportWellato}
   */
  public  static final class PbReportWellato extends
      com.google.protobuf.GeneratedMessageLite<
          PbReportWellato, PbReportWellato.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbReportWellato)
      PbReportWellatoOrBuilder {
    private PbReportWellato() {
      eventId_ = "";
      labelId_ = "";
      value_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int EVENTID_FIELD_NUMBER = 1;
    private java.lang.String eventId_;
    /**
     * <code>optional string eventId = 1;</code>
     */
    public java.lang.String getEventId() {
      return eventId_;
    }
    /**
     * <code>optional string eventId = 1;</code>
     */
    public com.google.protobuf.ByteString
        getEventIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(eventId_);
    }
    /**
     * <code>optional string eventId = 1;</code>
     */
    private void setEventId(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      eventId_ = value;
    }
    /**
     * <code>optional string eventId = 1;</code>
     */
    private void clearEventId() {
      
      eventId_ = getDefaultInstance().getEventId();
    }
    /**
     * <code>optional string eventId = 1;</code>
     */
    private void setEventIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      eventId_ = value.toStringUtf8();
    }

    public static final int LABELID_FIELD_NUMBER = 2;
    private java.lang.String labelId_;
    /**
     * <code>optional string labelId = 2;</code>
     */
    public java.lang.String getLabelId() {
      return labelId_;
    }
    /**
     * <code>optional string labelId = 2;</code>
     */
    public com.google.protobuf.ByteString
        getLabelIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(labelId_);
    }
    /**
     * <code>optional string labelId = 2;</code>
     */
    private void setLabelId(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      labelId_ = value;
    }
    /**
     * <code>optional string labelId = 2;</code>
     */
    private void clearLabelId() {
      
      labelId_ = getDefaultInstance().getLabelId();
    }
    /**
     * <code>optional string labelId = 2;</code>
     */
    private void setLabelIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      labelId_ = value.toStringUtf8();
    }

    public static final int VALUE_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem> value_;
    /**
     * <code>repeated .yyp.PbReportWellatoItem value = 3;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem> getValueList() {
      return value_;
    }
    /**
     * <code>repeated .yyp.PbReportWellatoItem value = 3;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItemOrBuilder> 
        getValueOrBuilderList() {
      return value_;
    }
    /**
     * <code>repeated .yyp.PbReportWellatoItem value = 3;</code>
     */
    public int getValueCount() {
      return value_.size();
    }
    /**
     * <code>repeated .yyp.PbReportWellatoItem value = 3;</code>
     */
    public com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem getValue(int index) {
      return value_.get(index);
    }
    /**
     * <code>repeated .yyp.PbReportWellatoItem value = 3;</code>
     */
    public com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItemOrBuilder getValueOrBuilder(
        int index) {
      return value_.get(index);
    }
    private void ensureValueIsMutable() {
      if (!value_.isModifiable()) {
        value_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(value_);
       }
    }

    /**
     * <code>repeated .yyp.PbReportWellatoItem value = 3;</code>
     */
    private void setValue(
        int index, com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureValueIsMutable();
      value_.set(index, value);
    }
    /**
     * <code>repeated .yyp.PbReportWellatoItem value = 3;</code>
     */
    private void setValue(
        int index, com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem.Builder builderForValue) {
      ensureValueIsMutable();
      value_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.PbReportWellatoItem value = 3;</code>
     */
    private void addValue(com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureValueIsMutable();
      value_.add(value);
    }
    /**
     * <code>repeated .yyp.PbReportWellatoItem value = 3;</code>
     */
    private void addValue(
        int index, com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureValueIsMutable();
      value_.add(index, value);
    }
    /**
     * <code>repeated .yyp.PbReportWellatoItem value = 3;</code>
     */
    private void addValue(
        com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem.Builder builderForValue) {
      ensureValueIsMutable();
      value_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.PbReportWellatoItem value = 3;</code>
     */
    private void addValue(
        int index, com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem.Builder builderForValue) {
      ensureValueIsMutable();
      value_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.PbReportWellatoItem value = 3;</code>
     */
    private void addAllValue(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem> values) {
      ensureValueIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, value_);
    }
    /**
     * <code>repeated .yyp.PbReportWellatoItem value = 3;</code>
     */
    private void clearValue() {
      value_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.PbReportWellatoItem value = 3;</code>
     */
    private void removeValue(int index) {
      ensureValueIsMutable();
      value_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!eventId_.isEmpty()) {
        output.writeString(1, getEventId());
      }
      if (!labelId_.isEmpty()) {
        output.writeString(2, getLabelId());
      }
      for (int i = 0; i < value_.size(); i++) {
        output.writeMessage(3, value_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!eventId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getEventId());
      }
      if (!labelId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getLabelId());
      }
      for (int i = 0; i < value_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, value_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellato parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellato parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellato parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellato parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellato parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellato parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellato parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellato parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellato parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellato parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellato prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbReportWellato}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellato, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbReportWellato)
        com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellato.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string eventId = 1;</code>
       */
      public java.lang.String getEventId() {
        return instance.getEventId();
      }
      /**
       * <code>optional string eventId = 1;</code>
       */
      public com.google.protobuf.ByteString
          getEventIdBytes() {
        return instance.getEventIdBytes();
      }
      /**
       * <code>optional string eventId = 1;</code>
       */
      public Builder setEventId(
          java.lang.String value) {
        copyOnWrite();
        instance.setEventId(value);
        return this;
      }
      /**
       * <code>optional string eventId = 1;</code>
       */
      public Builder clearEventId() {
        copyOnWrite();
        instance.clearEventId();
        return this;
      }
      /**
       * <code>optional string eventId = 1;</code>
       */
      public Builder setEventIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setEventIdBytes(value);
        return this;
      }

      /**
       * <code>optional string labelId = 2;</code>
       */
      public java.lang.String getLabelId() {
        return instance.getLabelId();
      }
      /**
       * <code>optional string labelId = 2;</code>
       */
      public com.google.protobuf.ByteString
          getLabelIdBytes() {
        return instance.getLabelIdBytes();
      }
      /**
       * <code>optional string labelId = 2;</code>
       */
      public Builder setLabelId(
          java.lang.String value) {
        copyOnWrite();
        instance.setLabelId(value);
        return this;
      }
      /**
       * <code>optional string labelId = 2;</code>
       */
      public Builder clearLabelId() {
        copyOnWrite();
        instance.clearLabelId();
        return this;
      }
      /**
       * <code>optional string labelId = 2;</code>
       */
      public Builder setLabelIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLabelIdBytes(value);
        return this;
      }

      /**
       * <code>repeated .yyp.PbReportWellatoItem value = 3;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem> getValueList() {
        return java.util.Collections.unmodifiableList(
            instance.getValueList());
      }
      /**
       * <code>repeated .yyp.PbReportWellatoItem value = 3;</code>
       */
      public int getValueCount() {
        return instance.getValueCount();
      }/**
       * <code>repeated .yyp.PbReportWellatoItem value = 3;</code>
       */
      public com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem getValue(int index) {
        return instance.getValue(index);
      }
      /**
       * <code>repeated .yyp.PbReportWellatoItem value = 3;</code>
       */
      public Builder setValue(
          int index, com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem value) {
        copyOnWrite();
        instance.setValue(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.PbReportWellatoItem value = 3;</code>
       */
      public Builder setValue(
          int index, com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem.Builder builderForValue) {
        copyOnWrite();
        instance.setValue(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.PbReportWellatoItem value = 3;</code>
       */
      public Builder addValue(com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem value) {
        copyOnWrite();
        instance.addValue(value);
        return this;
      }
      /**
       * <code>repeated .yyp.PbReportWellatoItem value = 3;</code>
       */
      public Builder addValue(
          int index, com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem value) {
        copyOnWrite();
        instance.addValue(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.PbReportWellatoItem value = 3;</code>
       */
      public Builder addValue(
          com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem.Builder builderForValue) {
        copyOnWrite();
        instance.addValue(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.PbReportWellatoItem value = 3;</code>
       */
      public Builder addValue(
          int index, com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem.Builder builderForValue) {
        copyOnWrite();
        instance.addValue(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.PbReportWellatoItem value = 3;</code>
       */
      public Builder addAllValue(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem> values) {
        copyOnWrite();
        instance.addAllValue(values);
        return this;
      }
      /**
       * <code>repeated .yyp.PbReportWellatoItem value = 3;</code>
       */
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }
      /**
       * <code>repeated .yyp.PbReportWellatoItem value = 3;</code>
       */
      public Builder removeValue(int index) {
        copyOnWrite();
        instance.removeValue(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbReportWellato)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellato();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          value_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellato other = (com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellato) arg1;
          eventId_ = visitor.visitString(!eventId_.isEmpty(), eventId_,
              !other.eventId_.isEmpty(), other.eventId_);
          labelId_ = visitor.visitString(!labelId_.isEmpty(), labelId_,
              !other.labelId_.isEmpty(), other.labelId_);
          value_= visitor.visitList(value_, other.value_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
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

                  eventId_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  labelId_ = s;
                  break;
                }
                case 26: {
                  if (!value_.isModifiable()) {
                    value_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(value_);
                  }
                  value_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellatoItem.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellato.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbReportWellato)
    private static final com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellato DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbReportWellato();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellato getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbReportWellato> PARSER;

    public static com.google.protobuf.Parser<PbReportWellato> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypSvgaAnimationBCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypSvgaAnimationBC)
      com.google.protobuf.MessageLiteOrBuilder {

    long getUid();

    int getWeight();

    int getRow();

    /**
     * <code>optional string svga = 1;</code>
     */
    java.lang.String getSvga();
    /**
     * <code>optional string svga = 1;</code>
     */
    com.google.protobuf.ByteString
        getSvgaBytes();

    /**
     * <code>optional int32 playTimes = 2;</code>
     */
    int getPlayTimes();

    /**
     * <code>optional int32 playDuration = 3;</code>
     */
    int getPlayDuration();

    /**
     * <code>repeated .yyp.PbYypSvgaText texts = 4;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText> 
        getTextsList();
    /**
     * <code>repeated .yyp.PbYypSvgaText texts = 4;</code>
     */
    com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText getTexts(int index);
    /**
     * <code>repeated .yyp.PbYypSvgaText texts = 4;</code>
     */
    int getTextsCount();

    /**
     * <code>repeated .yyp.PbYypSvgaImage images = 5;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage> 
        getImagesList();
    /**
     * <code>repeated .yyp.PbYypSvgaImage images = 5;</code>
     */
    com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage getImages(int index);
    /**
     * <code>repeated .yyp.PbYypSvgaImage images = 5;</code>
     */
    int getImagesCount();

    /**
     * <code>optional double marginLeft = 6;</code>
     */
    double getMarginLeft();

    /**
     * <code>optional double marginRight = 7;</code>
     */
    double getMarginRight();

    /**
     * <code>optional .yyp.PbReportWellato report = 8;</code>
     */
    boolean hasReport();
    /**
     * <code>optional .yyp.PbReportWellato report = 8;</code>
     */
    com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellato getReport();

    /**
     * <code>optional int32 type = 9;</code>
     */
    int getType();
  }
  /**
   * Protobuf type {@code yyp.PbYypSvgaAnimationBC}
   */
  public  static final class PbYypSvgaAnimationBC extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypSvgaAnimationBC, PbYypSvgaAnimationBC.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypSvgaAnimationBC)
      PbYypSvgaAnimationBCOrBuilder {
    private PbYypSvgaAnimationBC() {
      svga_ = "";
      texts_ = emptyProtobufList();
      images_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int SVGA_FIELD_NUMBER = 1;
    private java.lang.String svga_;
    /**
     * <code>optional string svga = 1;</code>
     */
    public java.lang.String getSvga() {
      return svga_;
    }
    /**
     * <code>optional string svga = 1;</code>
     */
    public com.google.protobuf.ByteString
        getSvgaBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(svga_);
    }
    /**
     * <code>optional string svga = 1;</code>
     */
    private void setSvga(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      svga_ = value;
    }
    /**
     * <code>optional string svga = 1;</code>
     */
    private void clearSvga() {
      
      svga_ = getDefaultInstance().getSvga();
    }
    /**
     * <code>optional string svga = 1;</code>
     */
    private void setSvgaBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      svga_ = value.toStringUtf8();
    }

    public static final int PLAYTIMES_FIELD_NUMBER = 2;
    private int playTimes_;
    /**
     * <code>optional int32 playTimes = 2;</code>
     */
    public int getPlayTimes() {
      return playTimes_;
    }
    /**
     * <code>optional int32 playTimes = 2;</code>
     */
    private void setPlayTimes(int value) {
      
      playTimes_ = value;
    }
    /**
     * <code>optional int32 playTimes = 2;</code>
     */
    private void clearPlayTimes() {
      
      playTimes_ = 0;
    }

    public static final int PLAYDURATION_FIELD_NUMBER = 3;
    private int playDuration_;
    /**
     * <code>optional int32 playDuration = 3;</code>
     */
    public int getPlayDuration() {
      return playDuration_;
    }
    /**
     * <code>optional int32 playDuration = 3;</code>
     */
    private void setPlayDuration(int value) {
      
      playDuration_ = value;
    }
    /**
     * <code>optional int32 playDuration = 3;</code>
     */
    private void clearPlayDuration() {
      
      playDuration_ = 0;
    }

    public static final int TEXTS_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText> texts_;
    /**
     * <code>repeated .yyp.PbYypSvgaText texts = 4;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText> getTextsList() {
      return texts_;
    }
    /**
     * <code>repeated .yyp.PbYypSvgaText texts = 4;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaTextOrBuilder> 
        getTextsOrBuilderList() {
      return texts_;
    }
    /**
     * <code>repeated .yyp.PbYypSvgaText texts = 4;</code>
     */
    public int getTextsCount() {
      return texts_.size();
    }
    /**
     * <code>repeated .yyp.PbYypSvgaText texts = 4;</code>
     */
    public com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText getTexts(int index) {
      return texts_.get(index);
    }
    /**
     * <code>repeated .yyp.PbYypSvgaText texts = 4;</code>
     */
    public com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaTextOrBuilder getTextsOrBuilder(
        int index) {
      return texts_.get(index);
    }
    private void ensureTextsIsMutable() {
      if (!texts_.isModifiable()) {
        texts_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(texts_);
       }
    }

    /**
     * <code>repeated .yyp.PbYypSvgaText texts = 4;</code>
     */
    private void setTexts(
        int index, com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTextsIsMutable();
      texts_.set(index, value);
    }
    /**
     * <code>repeated .yyp.PbYypSvgaText texts = 4;</code>
     */
    private void setTexts(
        int index, com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText.Builder builderForValue) {
      ensureTextsIsMutable();
      texts_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.PbYypSvgaText texts = 4;</code>
     */
    private void addTexts(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTextsIsMutable();
      texts_.add(value);
    }
    /**
     * <code>repeated .yyp.PbYypSvgaText texts = 4;</code>
     */
    private void addTexts(
        int index, com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTextsIsMutable();
      texts_.add(index, value);
    }
    /**
     * <code>repeated .yyp.PbYypSvgaText texts = 4;</code>
     */
    private void addTexts(
        com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText.Builder builderForValue) {
      ensureTextsIsMutable();
      texts_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.PbYypSvgaText texts = 4;</code>
     */
    private void addTexts(
        int index, com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText.Builder builderForValue) {
      ensureTextsIsMutable();
      texts_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.PbYypSvgaText texts = 4;</code>
     */
    private void addAllTexts(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText> values) {
      ensureTextsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, texts_);
    }
    /**
     * <code>repeated .yyp.PbYypSvgaText texts = 4;</code>
     */
    private void clearTexts() {
      texts_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.PbYypSvgaText texts = 4;</code>
     */
    private void removeTexts(int index) {
      ensureTextsIsMutable();
      texts_.remove(index);
    }

    public static final int IMAGES_FIELD_NUMBER = 5;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage> images_;
    /**
     * <code>repeated .yyp.PbYypSvgaImage images = 5;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage> getImagesList() {
      return images_;
    }
    /**
     * <code>repeated .yyp.PbYypSvgaImage images = 5;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImageOrBuilder> 
        getImagesOrBuilderList() {
      return images_;
    }
    /**
     * <code>repeated .yyp.PbYypSvgaImage images = 5;</code>
     */
    public int getImagesCount() {
      return images_.size();
    }
    /**
     * <code>repeated .yyp.PbYypSvgaImage images = 5;</code>
     */
    public com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage getImages(int index) {
      return images_.get(index);
    }
    /**
     * <code>repeated .yyp.PbYypSvgaImage images = 5;</code>
     */
    public com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImageOrBuilder getImagesOrBuilder(
        int index) {
      return images_.get(index);
    }
    private void ensureImagesIsMutable() {
      if (!images_.isModifiable()) {
        images_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(images_);
       }
    }

    /**
     * <code>repeated .yyp.PbYypSvgaImage images = 5;</code>
     */
    private void setImages(
        int index, com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureImagesIsMutable();
      images_.set(index, value);
    }
    /**
     * <code>repeated .yyp.PbYypSvgaImage images = 5;</code>
     */
    private void setImages(
        int index, com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage.Builder builderForValue) {
      ensureImagesIsMutable();
      images_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.PbYypSvgaImage images = 5;</code>
     */
    private void addImages(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureImagesIsMutable();
      images_.add(value);
    }
    /**
     * <code>repeated .yyp.PbYypSvgaImage images = 5;</code>
     */
    private void addImages(
        int index, com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureImagesIsMutable();
      images_.add(index, value);
    }
    /**
     * <code>repeated .yyp.PbYypSvgaImage images = 5;</code>
     */
    private void addImages(
        com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage.Builder builderForValue) {
      ensureImagesIsMutable();
      images_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.PbYypSvgaImage images = 5;</code>
     */
    private void addImages(
        int index, com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage.Builder builderForValue) {
      ensureImagesIsMutable();
      images_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.PbYypSvgaImage images = 5;</code>
     */
    private void addAllImages(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage> values) {
      ensureImagesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, images_);
    }
    /**
     * <code>repeated .yyp.PbYypSvgaImage images = 5;</code>
     */
    private void clearImages() {
      images_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.PbYypSvgaImage images = 5;</code>
     */
    private void removeImages(int index) {
      ensureImagesIsMutable();
      images_.remove(index);
    }

    public static final int MARGINLEFT_FIELD_NUMBER = 6;
    private double marginLeft_;
    /**
     * <code>optional double marginLeft = 6;</code>
     */
    public double getMarginLeft() {
      return marginLeft_;
    }
    /**
     * <code>optional double marginLeft = 6;</code>
     */
    private void setMarginLeft(double value) {
      
      marginLeft_ = value;
    }
    /**
     * <code>optional double marginLeft = 6;</code>
     */
    private void clearMarginLeft() {
      
      marginLeft_ = 0D;
    }

    public static final int MARGINRIGHT_FIELD_NUMBER = 7;
    private double marginRight_;
    /**
     * <code>optional double marginRight = 7;</code>
     */
    public double getMarginRight() {
      return marginRight_;
    }
    /**
     * <code>optional double marginRight = 7;</code>
     */
    private void setMarginRight(double value) {
      
      marginRight_ = value;
    }
    /**
     * <code>optional double marginRight = 7;</code>
     */
    private void clearMarginRight() {
      
      marginRight_ = 0D;
    }

    public static final int REPORT_FIELD_NUMBER = 8;
    private com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellato report_;
    /**
     * <code>optional .yyp.PbReportWellato report = 8;</code>
     */
    public boolean hasReport() {
      return report_ != null;
    }
    /**
     * <code>optional .yyp.PbReportWellato report = 8;</code>
     */
    public com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellato getReport() {
      return report_ == null ? com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellato.getDefaultInstance() : report_;
    }
    /**
     * <code>optional .yyp.PbReportWellato report = 8;</code>
     */
    private void setReport(com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellato value) {
      if (value == null) {
        throw new NullPointerException();
      }
      report_ = value;
      
      }
    /**
     * <code>optional .yyp.PbReportWellato report = 8;</code>
     */
    private void setReport(
        com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellato.Builder builderForValue) {
      report_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.PbReportWellato report = 8;</code>
     */
    private void mergeReport(com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellato value) {
      if (report_ != null &&
          report_ != com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellato.getDefaultInstance()) {
        report_ =
          com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellato.newBuilder(report_).mergeFrom(value).buildPartial();
      } else {
        report_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.PbReportWellato report = 8;</code>
     */
    private void clearReport() {  report_ = null;
      
    }

    public static final int TYPE_FIELD_NUMBER = 9;
    private int type_;
    /**
     * <code>optional int32 type = 9;</code>
     */
    public int getType() {
      return type_;
    }
    /**
     * <code>optional int32 type = 9;</code>
     */
    private void setType(int value) {
      
      type_ = value;
    }
    /**
     * <code>optional int32 type = 9;</code>
     */
    private void clearType() {
      
      type_ = 0;
    }

    public static final int UID_FIELD_NUMBER = 10;
    private long uid_;
    public long getUid() {
      return uid_;
    }

    public static final int WEIGHT_FIELD_NUMBER = 11;
    private int weight_;
    public int getWeight() {
      return weight_;
    }

    public static final int ROW_FIELD_NUMBER = 12;
    private int row_;
    public int getRow() {
      return row_;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!svga_.isEmpty()) {
        output.writeString(1, getSvga());
      }
      if (playTimes_ != 0) {
        output.writeInt32(2, playTimes_);
      }
      if (playDuration_ != 0) {
        output.writeInt32(3, playDuration_);
      }
      for (int i = 0; i < texts_.size(); i++) {
        output.writeMessage(4, texts_.get(i));
      }
      for (int i = 0; i < images_.size(); i++) {
        output.writeMessage(5, images_.get(i));
      }
      if (marginLeft_ != 0D) {
        output.writeDouble(6, marginLeft_);
      }
      if (marginRight_ != 0D) {
        output.writeDouble(7, marginRight_);
      }
      if (report_ != null) {
        output.writeMessage(8, getReport());
      }
      if (type_ != 0) {
        output.writeInt32(9, type_);
      }
      if (uid_ != 0L) {
        output.writeInt64(10, uid_);
      }
      if (weight_ != 0) {
        output.writeInt32(11, weight_);
      }
      if (row_ != 0) {
        output.writeInt32(12, row_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!svga_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getSvga());
      }
      if (playTimes_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, playTimes_);
      }
      if (playDuration_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, playDuration_);
      }
      for (int i = 0; i < texts_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, texts_.get(i));
      }
      for (int i = 0; i < images_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, images_.get(i));
      }
      if (marginLeft_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(6, marginLeft_);
      }
      if (marginRight_ != 0D) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(7, marginRight_);
      }
      if (report_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, getReport());
      }
      if (type_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(9, type_);
      }
      if (uid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(10, uid_);
      }
      if (weight_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(11, weight_);
      }
      if (row_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(12, row_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaAnimationBC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaAnimationBC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaAnimationBC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaAnimationBC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaAnimationBC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaAnimationBC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaAnimationBC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaAnimationBC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaAnimationBC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaAnimationBC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaAnimationBC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypSvgaAnimationBC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaAnimationBC, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypSvgaAnimationBC)
        com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaAnimationBCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaAnimationBC.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public long getUid() {
        return instance.getUid();
      }

      public int getWeight() {
        return instance.getWeight();
      }

      public int getRow() {
        return instance.getRow();
      }


      /**
       * <code>optional string svga = 1;</code>
       */
      public java.lang.String getSvga() {
        return instance.getSvga();
      }
      /**
       * <code>optional string svga = 1;</code>
       */
      public com.google.protobuf.ByteString
          getSvgaBytes() {
        return instance.getSvgaBytes();
      }
      /**
       * <code>optional string svga = 1;</code>
       */
      public Builder setSvga(
          java.lang.String value) {
        copyOnWrite();
        instance.setSvga(value);
        return this;
      }
      /**
       * <code>optional string svga = 1;</code>
       */
      public Builder clearSvga() {
        copyOnWrite();
        instance.clearSvga();
        return this;
      }
      /**
       * <code>optional string svga = 1;</code>
       */
      public Builder setSvgaBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSvgaBytes(value);
        return this;
      }

      /**
       * <code>optional int32 playTimes = 2;</code>
       */
      public int getPlayTimes() {
        return instance.getPlayTimes();
      }
      /**
       * <code>optional int32 playTimes = 2;</code>
       */
      public Builder setPlayTimes(int value) {
        copyOnWrite();
        instance.setPlayTimes(value);
        return this;
      }
      /**
       * <code>optional int32 playTimes = 2;</code>
       */
      public Builder clearPlayTimes() {
        copyOnWrite();
        instance.clearPlayTimes();
        return this;
      }

      /**
       * <code>optional int32 playDuration = 3;</code>
       */
      public int getPlayDuration() {
        return instance.getPlayDuration();
      }
      /**
       * <code>optional int32 playDuration = 3;</code>
       */
      public Builder setPlayDuration(int value) {
        copyOnWrite();
        instance.setPlayDuration(value);
        return this;
      }
      /**
       * <code>optional int32 playDuration = 3;</code>
       */
      public Builder clearPlayDuration() {
        copyOnWrite();
        instance.clearPlayDuration();
        return this;
      }

      /**
       * <code>repeated .yyp.PbYypSvgaText texts = 4;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText> getTextsList() {
        return java.util.Collections.unmodifiableList(
            instance.getTextsList());
      }
      /**
       * <code>repeated .yyp.PbYypSvgaText texts = 4;</code>
       */
      public int getTextsCount() {
        return instance.getTextsCount();
      }/**
       * <code>repeated .yyp.PbYypSvgaText texts = 4;</code>
       */
      public com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText getTexts(int index) {
        return instance.getTexts(index);
      }
      /**
       * <code>repeated .yyp.PbYypSvgaText texts = 4;</code>
       */
      public Builder setTexts(
          int index, com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText value) {
        copyOnWrite();
        instance.setTexts(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.PbYypSvgaText texts = 4;</code>
       */
      public Builder setTexts(
          int index, com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText.Builder builderForValue) {
        copyOnWrite();
        instance.setTexts(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.PbYypSvgaText texts = 4;</code>
       */
      public Builder addTexts(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText value) {
        copyOnWrite();
        instance.addTexts(value);
        return this;
      }
      /**
       * <code>repeated .yyp.PbYypSvgaText texts = 4;</code>
       */
      public Builder addTexts(
          int index, com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText value) {
        copyOnWrite();
        instance.addTexts(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.PbYypSvgaText texts = 4;</code>
       */
      public Builder addTexts(
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText.Builder builderForValue) {
        copyOnWrite();
        instance.addTexts(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.PbYypSvgaText texts = 4;</code>
       */
      public Builder addTexts(
          int index, com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText.Builder builderForValue) {
        copyOnWrite();
        instance.addTexts(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.PbYypSvgaText texts = 4;</code>
       */
      public Builder addAllTexts(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText> values) {
        copyOnWrite();
        instance.addAllTexts(values);
        return this;
      }
      /**
       * <code>repeated .yyp.PbYypSvgaText texts = 4;</code>
       */
      public Builder clearTexts() {
        copyOnWrite();
        instance.clearTexts();
        return this;
      }
      /**
       * <code>repeated .yyp.PbYypSvgaText texts = 4;</code>
       */
      public Builder removeTexts(int index) {
        copyOnWrite();
        instance.removeTexts(index);
        return this;
      }

      /**
       * <code>repeated .yyp.PbYypSvgaImage images = 5;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage> getImagesList() {
        return java.util.Collections.unmodifiableList(
            instance.getImagesList());
      }
      /**
       * <code>repeated .yyp.PbYypSvgaImage images = 5;</code>
       */
      public int getImagesCount() {
        return instance.getImagesCount();
      }/**
       * <code>repeated .yyp.PbYypSvgaImage images = 5;</code>
       */
      public com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage getImages(int index) {
        return instance.getImages(index);
      }
      /**
       * <code>repeated .yyp.PbYypSvgaImage images = 5;</code>
       */
      public Builder setImages(
          int index, com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage value) {
        copyOnWrite();
        instance.setImages(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.PbYypSvgaImage images = 5;</code>
       */
      public Builder setImages(
          int index, com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage.Builder builderForValue) {
        copyOnWrite();
        instance.setImages(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.PbYypSvgaImage images = 5;</code>
       */
      public Builder addImages(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage value) {
        copyOnWrite();
        instance.addImages(value);
        return this;
      }
      /**
       * <code>repeated .yyp.PbYypSvgaImage images = 5;</code>
       */
      public Builder addImages(
          int index, com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage value) {
        copyOnWrite();
        instance.addImages(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.PbYypSvgaImage images = 5;</code>
       */
      public Builder addImages(
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage.Builder builderForValue) {
        copyOnWrite();
        instance.addImages(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.PbYypSvgaImage images = 5;</code>
       */
      public Builder addImages(
          int index, com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage.Builder builderForValue) {
        copyOnWrite();
        instance.addImages(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.PbYypSvgaImage images = 5;</code>
       */
      public Builder addAllImages(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage> values) {
        copyOnWrite();
        instance.addAllImages(values);
        return this;
      }
      /**
       * <code>repeated .yyp.PbYypSvgaImage images = 5;</code>
       */
      public Builder clearImages() {
        copyOnWrite();
        instance.clearImages();
        return this;
      }
      /**
       * <code>repeated .yyp.PbYypSvgaImage images = 5;</code>
       */
      public Builder removeImages(int index) {
        copyOnWrite();
        instance.removeImages(index);
        return this;
      }

      /**
       * <code>optional double marginLeft = 6;</code>
       */
      public double getMarginLeft() {
        return instance.getMarginLeft();
      }
      /**
       * <code>optional double marginLeft = 6;</code>
       */
      public Builder setMarginLeft(double value) {
        copyOnWrite();
        instance.setMarginLeft(value);
        return this;
      }
      /**
       * <code>optional double marginLeft = 6;</code>
       */
      public Builder clearMarginLeft() {
        copyOnWrite();
        instance.clearMarginLeft();
        return this;
      }

      /**
       * <code>optional double marginRight = 7;</code>
       */
      public double getMarginRight() {
        return instance.getMarginRight();
      }
      /**
       * <code>optional double marginRight = 7;</code>
       */
      public Builder setMarginRight(double value) {
        copyOnWrite();
        instance.setMarginRight(value);
        return this;
      }
      /**
       * <code>optional double marginRight = 7;</code>
       */
      public Builder clearMarginRight() {
        copyOnWrite();
        instance.clearMarginRight();
        return this;
      }

      /**
       * <code>optional .yyp.PbReportWellato report = 8;</code>
       */
      public boolean hasReport() {
        return instance.hasReport();
      }
      /**
       * <code>optional .yyp.PbReportWellato report = 8;</code>
       */
      public com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellato getReport() {
        return instance.getReport();
      }
      /**
       * <code>optional .yyp.PbReportWellato report = 8;</code>
       */
      public Builder setReport(com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellato value) {
        copyOnWrite();
        instance.setReport(value);
        return this;
        }
      /**
       * <code>optional .yyp.PbReportWellato report = 8;</code>
       */
      public Builder setReport(
          com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellato.Builder builderForValue) {
        copyOnWrite();
        instance.setReport(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.PbReportWellato report = 8;</code>
       */
      public Builder mergeReport(com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellato value) {
        copyOnWrite();
        instance.mergeReport(value);
        return this;
      }
      /**
       * <code>optional .yyp.PbReportWellato report = 8;</code>
       */
      public Builder clearReport() {  copyOnWrite();
        instance.clearReport();
        return this;
      }

      /**
       * <code>optional int32 type = 9;</code>
       */
      public int getType() {
        return instance.getType();
      }
      /**
       * <code>optional int32 type = 9;</code>
       */
      public Builder setType(int value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>optional int32 type = 9;</code>
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypSvgaAnimationBC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaAnimationBC();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          texts_.makeImmutable();
          images_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaAnimationBC other = (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaAnimationBC) arg1;
          svga_ = visitor.visitString(!svga_.isEmpty(), svga_,
              !other.svga_.isEmpty(), other.svga_);
          playTimes_ = visitor.visitInt(playTimes_ != 0, playTimes_,
              other.playTimes_ != 0, other.playTimes_);
          playDuration_ = visitor.visitInt(playDuration_ != 0, playDuration_,
              other.playDuration_ != 0, other.playDuration_);
          texts_= visitor.visitList(texts_, other.texts_);
          images_= visitor.visitList(images_, other.images_);
          marginLeft_ = visitor.visitDouble(marginLeft_ != 0D, marginLeft_,
              other.marginLeft_ != 0D, other.marginLeft_);
          marginRight_ = visitor.visitDouble(marginRight_ != 0D, marginRight_,
              other.marginRight_ != 0D, other.marginRight_);
          report_ = visitor.visitMessage(report_, other.report_);
          type_ = visitor.visitInt(type_ != 0, type_,
              other.type_ != 0, other.type_);
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          weight_ = visitor.visitInt(weight_ != 0, weight_,
              other.weight_ != 0, other.weight_);
          row_ = visitor.visitInt(row_ != 0, row_,
              other.row_ != 0, other.row_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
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
                case 80: {

                  uid_ = input.readInt64();
                  break;
                }
                case 88: {

                  weight_ = input.readInt32();
                  break;
                }
                case 96: {

                  row_ = input.readInt32();
                  break;
                }
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  String s = input.readStringRequireUtf8();

                  svga_ = s;
                  break;
                }
                case 16: {

                  playTimes_ = input.readInt32();
                  break;
                }
                case 24: {

                  playDuration_ = input.readInt32();
                  break;
                }
                case 34: {
                  if (!texts_.isModifiable()) {
                    texts_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(texts_);
                  }
                  texts_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaText.parser(), extensionRegistry));
                  break;
                }
                case 42: {
                  if (!images_.isModifiable()) {
                    images_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(images_);
                  }
                  images_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaImage.parser(), extensionRegistry));
                  break;
                }
                case 49: {

                  marginLeft_ = input.readDouble();
                  break;
                }
                case 57: {

                  marginRight_ = input.readDouble();
                  break;
                }
                case 66: {
                  com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellato.Builder subBuilder = null;
                  if (report_ != null) {
                    subBuilder = report_.toBuilder();
                  }
                  report_ = input.readMessage(com.yy.lorranex.common.proto.YypSyRoomplay.PbReportWellato.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(report_);
                    report_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 72: {

                  type_ = input.readInt32();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaAnimationBC.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypSvgaAnimationBC)
    private static final com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaAnimationBC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypSvgaAnimationBC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypSyRoomplay.PbYypSvgaAnimationBC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypSvgaAnimationBC> PARSER;

    public static com.google.protobuf.Parser<PbYypSvgaAnimationBC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
