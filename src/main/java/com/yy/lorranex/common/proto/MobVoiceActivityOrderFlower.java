package com.yy.lorranex.common.proto;

public final class MobVoiceActivityOrderFlower {
  private MobVoiceActivityOrderFlower() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface OrderFlowerConfigOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.OrderFlowerConfig)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 id = 1;</code>
     */
    long getId();

    /**
     * <code>optional int32 level = 2;</code>
     */
    int getLevel();

    /**
     * <code>optional string url = 3;</code>
     */
    java.lang.String getUrl();
    /**
     * <code>optional string url = 3;</code>
     */
    com.google.protobuf.ByteString
        getUrlBytes();

    /**
     * <code>optional string moral = 4;</code>
     */
    java.lang.String getMoral();
    /**
     * <code>optional string moral = 4;</code>
     */
    com.google.protobuf.ByteString
        getMoralBytes();

    /**
     * <code>optional string buttonContext = 5;</code>
     */
    java.lang.String getButtonContext();
    /**
     * <code>optional string buttonContext = 5;</code>
     */
    com.google.protobuf.ByteString
        getButtonContextBytes();

    /**
     * <code>optional string buttonFontColor = 6;</code>
     */
    java.lang.String getButtonFontColor();
    /**
     * <code>optional string buttonFontColor = 6;</code>
     */
    com.google.protobuf.ByteString
        getButtonFontColorBytes();

    /**
     * <code>optional string buttonBgColor = 7;</code>
     */
    java.lang.String getButtonBgColor();
    /**
     * <code>optional string buttonBgColor = 7;</code>
     */
    com.google.protobuf.ByteString
        getButtonBgColorBytes();
  }
  /**
   * Protobuf type {@code mobserv.OrderFlowerConfig}
   */
  public  static final class OrderFlowerConfig extends
      com.google.protobuf.GeneratedMessageLite<
          OrderFlowerConfig, OrderFlowerConfig.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.OrderFlowerConfig)
      OrderFlowerConfigOrBuilder {
    private OrderFlowerConfig() {
      url_ = "";
      moral_ = "";
      buttonContext_ = "";
      buttonFontColor_ = "";
      buttonBgColor_ = "";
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

    public static final int LEVEL_FIELD_NUMBER = 2;
    private int level_;
    /**
     * <code>optional int32 level = 2;</code>
     */
    public int getLevel() {
      return level_;
    }
    /**
     * <code>optional int32 level = 2;</code>
     */
    private void setLevel(int value) {
      
      level_ = value;
    }
    /**
     * <code>optional int32 level = 2;</code>
     */
    private void clearLevel() {
      
      level_ = 0;
    }

    public static final int URL_FIELD_NUMBER = 3;
    private java.lang.String url_;
    /**
     * <code>optional string url = 3;</code>
     */
    public java.lang.String getUrl() {
      return url_;
    }
    /**
     * <code>optional string url = 3;</code>
     */
    public com.google.protobuf.ByteString
        getUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(url_);
    }
    /**
     * <code>optional string url = 3;</code>
     */
    private void setUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      url_ = value;
    }
    /**
     * <code>optional string url = 3;</code>
     */
    private void clearUrl() {
      
      url_ = getDefaultInstance().getUrl();
    }
    /**
     * <code>optional string url = 3;</code>
     */
    private void setUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      url_ = value.toStringUtf8();
    }

    public static final int MORAL_FIELD_NUMBER = 4;
    private java.lang.String moral_;
    /**
     * <code>optional string moral = 4;</code>
     */
    public java.lang.String getMoral() {
      return moral_;
    }
    /**
     * <code>optional string moral = 4;</code>
     */
    public com.google.protobuf.ByteString
        getMoralBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(moral_);
    }
    /**
     * <code>optional string moral = 4;</code>
     */
    private void setMoral(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      moral_ = value;
    }
    /**
     * <code>optional string moral = 4;</code>
     */
    private void clearMoral() {
      
      moral_ = getDefaultInstance().getMoral();
    }
    /**
     * <code>optional string moral = 4;</code>
     */
    private void setMoralBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      moral_ = value.toStringUtf8();
    }

    public static final int BUTTONCONTEXT_FIELD_NUMBER = 5;
    private java.lang.String buttonContext_;
    /**
     * <code>optional string buttonContext = 5;</code>
     */
    public java.lang.String getButtonContext() {
      return buttonContext_;
    }
    /**
     * <code>optional string buttonContext = 5;</code>
     */
    public com.google.protobuf.ByteString
        getButtonContextBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(buttonContext_);
    }
    /**
     * <code>optional string buttonContext = 5;</code>
     */
    private void setButtonContext(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      buttonContext_ = value;
    }
    /**
     * <code>optional string buttonContext = 5;</code>
     */
    private void clearButtonContext() {
      
      buttonContext_ = getDefaultInstance().getButtonContext();
    }
    /**
     * <code>optional string buttonContext = 5;</code>
     */
    private void setButtonContextBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      buttonContext_ = value.toStringUtf8();
    }

    public static final int BUTTONFONTCOLOR_FIELD_NUMBER = 6;
    private java.lang.String buttonFontColor_;
    /**
     * <code>optional string buttonFontColor = 6;</code>
     */
    public java.lang.String getButtonFontColor() {
      return buttonFontColor_;
    }
    /**
     * <code>optional string buttonFontColor = 6;</code>
     */
    public com.google.protobuf.ByteString
        getButtonFontColorBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(buttonFontColor_);
    }
    /**
     * <code>optional string buttonFontColor = 6;</code>
     */
    private void setButtonFontColor(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      buttonFontColor_ = value;
    }
    /**
     * <code>optional string buttonFontColor = 6;</code>
     */
    private void clearButtonFontColor() {
      
      buttonFontColor_ = getDefaultInstance().getButtonFontColor();
    }
    /**
     * <code>optional string buttonFontColor = 6;</code>
     */
    private void setButtonFontColorBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      buttonFontColor_ = value.toStringUtf8();
    }

    public static final int BUTTONBGCOLOR_FIELD_NUMBER = 7;
    private java.lang.String buttonBgColor_;
    /**
     * <code>optional string buttonBgColor = 7;</code>
     */
    public java.lang.String getButtonBgColor() {
      return buttonBgColor_;
    }
    /**
     * <code>optional string buttonBgColor = 7;</code>
     */
    public com.google.protobuf.ByteString
        getButtonBgColorBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(buttonBgColor_);
    }
    /**
     * <code>optional string buttonBgColor = 7;</code>
     */
    private void setButtonBgColor(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      buttonBgColor_ = value;
    }
    /**
     * <code>optional string buttonBgColor = 7;</code>
     */
    private void clearButtonBgColor() {
      
      buttonBgColor_ = getDefaultInstance().getButtonBgColor();
    }
    /**
     * <code>optional string buttonBgColor = 7;</code>
     */
    private void setButtonBgColorBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      buttonBgColor_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (id_ != 0L) {
        output.writeInt64(1, id_);
      }
      if (level_ != 0) {
        output.writeInt32(2, level_);
      }
      if (!url_.isEmpty()) {
        output.writeString(3, getUrl());
      }
      if (!moral_.isEmpty()) {
        output.writeString(4, getMoral());
      }
      if (!buttonContext_.isEmpty()) {
        output.writeString(5, getButtonContext());
      }
      if (!buttonFontColor_.isEmpty()) {
        output.writeString(6, getButtonFontColor());
      }
      if (!buttonBgColor_.isEmpty()) {
        output.writeString(7, getButtonBgColor());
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
      if (level_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, level_);
      }
      if (!url_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getUrl());
      }
      if (!moral_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getMoral());
      }
      if (!buttonContext_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getButtonContext());
      }
      if (!buttonFontColor_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getButtonFontColor());
      }
      if (!buttonBgColor_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(7, getButtonBgColor());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.OrderFlowerConfig}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.OrderFlowerConfig)
        com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig.newBuilder()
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
       * <code>optional int32 level = 2;</code>
       */
      public int getLevel() {
        return instance.getLevel();
      }
      /**
       * <code>optional int32 level = 2;</code>
       */
      public Builder setLevel(int value) {
        copyOnWrite();
        instance.setLevel(value);
        return this;
      }
      /**
       * <code>optional int32 level = 2;</code>
       */
      public Builder clearLevel() {
        copyOnWrite();
        instance.clearLevel();
        return this;
      }

      /**
       * <code>optional string url = 3;</code>
       */
      public java.lang.String getUrl() {
        return instance.getUrl();
      }
      /**
       * <code>optional string url = 3;</code>
       */
      public com.google.protobuf.ByteString
          getUrlBytes() {
        return instance.getUrlBytes();
      }
      /**
       * <code>optional string url = 3;</code>
       */
      public Builder setUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setUrl(value);
        return this;
      }
      /**
       * <code>optional string url = 3;</code>
       */
      public Builder clearUrl() {
        copyOnWrite();
        instance.clearUrl();
        return this;
      }
      /**
       * <code>optional string url = 3;</code>
       */
      public Builder setUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUrlBytes(value);
        return this;
      }

      /**
       * <code>optional string moral = 4;</code>
       */
      public java.lang.String getMoral() {
        return instance.getMoral();
      }
      /**
       * <code>optional string moral = 4;</code>
       */
      public com.google.protobuf.ByteString
          getMoralBytes() {
        return instance.getMoralBytes();
      }
      /**
       * <code>optional string moral = 4;</code>
       */
      public Builder setMoral(
          java.lang.String value) {
        copyOnWrite();
        instance.setMoral(value);
        return this;
      }
      /**
       * <code>optional string moral = 4;</code>
       */
      public Builder clearMoral() {
        copyOnWrite();
        instance.clearMoral();
        return this;
      }
      /**
       * <code>optional string moral = 4;</code>
       */
      public Builder setMoralBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMoralBytes(value);
        return this;
      }

      /**
       * <code>optional string buttonContext = 5;</code>
       */
      public java.lang.String getButtonContext() {
        return instance.getButtonContext();
      }
      /**
       * <code>optional string buttonContext = 5;</code>
       */
      public com.google.protobuf.ByteString
          getButtonContextBytes() {
        return instance.getButtonContextBytes();
      }
      /**
       * <code>optional string buttonContext = 5;</code>
       */
      public Builder setButtonContext(
          java.lang.String value) {
        copyOnWrite();
        instance.setButtonContext(value);
        return this;
      }
      /**
       * <code>optional string buttonContext = 5;</code>
       */
      public Builder clearButtonContext() {
        copyOnWrite();
        instance.clearButtonContext();
        return this;
      }
      /**
       * <code>optional string buttonContext = 5;</code>
       */
      public Builder setButtonContextBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setButtonContextBytes(value);
        return this;
      }

      /**
       * <code>optional string buttonFontColor = 6;</code>
       */
      public java.lang.String getButtonFontColor() {
        return instance.getButtonFontColor();
      }
      /**
       * <code>optional string buttonFontColor = 6;</code>
       */
      public com.google.protobuf.ByteString
          getButtonFontColorBytes() {
        return instance.getButtonFontColorBytes();
      }
      /**
       * <code>optional string buttonFontColor = 6;</code>
       */
      public Builder setButtonFontColor(
          java.lang.String value) {
        copyOnWrite();
        instance.setButtonFontColor(value);
        return this;
      }
      /**
       * <code>optional string buttonFontColor = 6;</code>
       */
      public Builder clearButtonFontColor() {
        copyOnWrite();
        instance.clearButtonFontColor();
        return this;
      }
      /**
       * <code>optional string buttonFontColor = 6;</code>
       */
      public Builder setButtonFontColorBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setButtonFontColorBytes(value);
        return this;
      }

      /**
       * <code>optional string buttonBgColor = 7;</code>
       */
      public java.lang.String getButtonBgColor() {
        return instance.getButtonBgColor();
      }
      /**
       * <code>optional string buttonBgColor = 7;</code>
       */
      public com.google.protobuf.ByteString
          getButtonBgColorBytes() {
        return instance.getButtonBgColorBytes();
      }
      /**
       * <code>optional string buttonBgColor = 7;</code>
       */
      public Builder setButtonBgColor(
          java.lang.String value) {
        copyOnWrite();
        instance.setButtonBgColor(value);
        return this;
      }
      /**
       * <code>optional string buttonBgColor = 7;</code>
       */
      public Builder clearButtonBgColor() {
        copyOnWrite();
        instance.clearButtonBgColor();
        return this;
      }
      /**
       * <code>optional string buttonBgColor = 7;</code>
       */
      public Builder setButtonBgColorBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setButtonBgColorBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.OrderFlowerConfig)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig();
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
          com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig other = (com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig) arg1;
          id_ = visitor.visitLong(id_ != 0L, id_,
              other.id_ != 0L, other.id_);
          level_ = visitor.visitInt(level_ != 0, level_,
              other.level_ != 0, other.level_);
          url_ = visitor.visitString(!url_.isEmpty(), url_,
              !other.url_.isEmpty(), other.url_);
          moral_ = visitor.visitString(!moral_.isEmpty(), moral_,
              !other.moral_.isEmpty(), other.moral_);
          buttonContext_ = visitor.visitString(!buttonContext_.isEmpty(), buttonContext_,
              !other.buttonContext_.isEmpty(), other.buttonContext_);
          buttonFontColor_ = visitor.visitString(!buttonFontColor_.isEmpty(), buttonFontColor_,
              !other.buttonFontColor_.isEmpty(), other.buttonFontColor_);
          buttonBgColor_ = visitor.visitString(!buttonBgColor_.isEmpty(), buttonBgColor_,
              !other.buttonBgColor_.isEmpty(), other.buttonBgColor_);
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

                  level_ = input.readInt32();
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  url_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  moral_ = s;
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  buttonContext_ = s;
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  buttonFontColor_ = s;
                  break;
                }
                case 58: {
                  String s = input.readStringRequireUtf8();

                  buttonBgColor_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.OrderFlowerConfig)
    private static final com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new OrderFlowerConfig();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OrderFlowerConfig> PARSER;

    public static com.google.protobuf.Parser<OrderFlowerConfig> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface OrderFlowerConfigReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.OrderFlowerConfigReq)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code mobserv.OrderFlowerConfigReq}
   */
  public  static final class OrderFlowerConfigReq extends
      com.google.protobuf.GeneratedMessageLite<
          OrderFlowerConfigReq, OrderFlowerConfigReq.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.OrderFlowerConfigReq)
      OrderFlowerConfigReqOrBuilder {
    private OrderFlowerConfigReq() {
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

    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.OrderFlowerConfigReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.OrderFlowerConfigReq)
        com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:mobserv.OrderFlowerConfigReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigReq();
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
          com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigReq other = (com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigReq) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigReq.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.OrderFlowerConfigReq)
    private static final com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new OrderFlowerConfigReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OrderFlowerConfigReq> PARSER;

    public static com.google.protobuf.Parser<OrderFlowerConfigReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface OrderFlowerConfigRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.OrderFlowerConfigResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig> 
        getConfigsList();
    /**
     * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
     */
    com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig getConfigs(int index);
    /**
     * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
     */
    int getConfigsCount();
  }
  /**
   * Protobuf type {@code mobserv.OrderFlowerConfigResp}
   */
  public  static final class OrderFlowerConfigResp extends
      com.google.protobuf.GeneratedMessageLite<
          OrderFlowerConfigResp, OrderFlowerConfigResp.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.OrderFlowerConfigResp)
      OrderFlowerConfigRespOrBuilder {
    private OrderFlowerConfigResp() {
      configs_ = emptyProtobufList();
    }
    public static final int CONFIGS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig> configs_;
    /**
     * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig> getConfigsList() {
      return configs_;
    }
    /**
     * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigOrBuilder> 
        getConfigsOrBuilderList() {
      return configs_;
    }
    /**
     * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
     */
    public int getConfigsCount() {
      return configs_.size();
    }
    /**
     * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
     */
    public com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig getConfigs(int index) {
      return configs_.get(index);
    }
    /**
     * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
     */
    public com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigOrBuilder getConfigsOrBuilder(
        int index) {
      return configs_.get(index);
    }
    private void ensureConfigsIsMutable() {
      if (!configs_.isModifiable()) {
        configs_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(configs_);
       }
    }

    /**
     * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
     */
    private void setConfigs(
        int index, com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureConfigsIsMutable();
      configs_.set(index, value);
    }
    /**
     * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
     */
    private void setConfigs(
        int index, com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig.Builder builderForValue) {
      ensureConfigsIsMutable();
      configs_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
     */
    private void addConfigs(com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureConfigsIsMutable();
      configs_.add(value);
    }
    /**
     * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
     */
    private void addConfigs(
        int index, com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureConfigsIsMutable();
      configs_.add(index, value);
    }
    /**
     * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
     */
    private void addConfigs(
        com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig.Builder builderForValue) {
      ensureConfigsIsMutable();
      configs_.add(builderForValue.build());
    }
    /**
     * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
     */
    private void addConfigs(
        int index, com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig.Builder builderForValue) {
      ensureConfigsIsMutable();
      configs_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
     */
    private void addAllConfigs(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig> values) {
      ensureConfigsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, configs_);
    }
    /**
     * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
     */
    private void clearConfigs() {
      configs_ = emptyProtobufList();
    }
    /**
     * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
     */
    private void removeConfigs(int index) {
      ensureConfigsIsMutable();
      configs_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < configs_.size(); i++) {
        output.writeMessage(1, configs_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < configs_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, configs_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.OrderFlowerConfigResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.OrderFlowerConfigResp)
        com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig> getConfigsList() {
        return java.util.Collections.unmodifiableList(
            instance.getConfigsList());
      }
      /**
       * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
       */
      public int getConfigsCount() {
        return instance.getConfigsCount();
      }/**
       * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
       */
      public com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig getConfigs(int index) {
        return instance.getConfigs(index);
      }
      /**
       * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
       */
      public Builder setConfigs(
          int index, com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig value) {
        copyOnWrite();
        instance.setConfigs(index, value);
        return this;
      }
      /**
       * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
       */
      public Builder setConfigs(
          int index, com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig.Builder builderForValue) {
        copyOnWrite();
        instance.setConfigs(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
       */
      public Builder addConfigs(com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig value) {
        copyOnWrite();
        instance.addConfigs(value);
        return this;
      }
      /**
       * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
       */
      public Builder addConfigs(
          int index, com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig value) {
        copyOnWrite();
        instance.addConfigs(index, value);
        return this;
      }
      /**
       * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
       */
      public Builder addConfigs(
          com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig.Builder builderForValue) {
        copyOnWrite();
        instance.addConfigs(builderForValue);
        return this;
      }
      /**
       * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
       */
      public Builder addConfigs(
          int index, com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig.Builder builderForValue) {
        copyOnWrite();
        instance.addConfigs(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
       */
      public Builder addAllConfigs(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig> values) {
        copyOnWrite();
        instance.addAllConfigs(values);
        return this;
      }
      /**
       * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
       */
      public Builder clearConfigs() {
        copyOnWrite();
        instance.clearConfigs();
        return this;
      }
      /**
       * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
       */
      public Builder removeConfigs(int index) {
        copyOnWrite();
        instance.removeConfigs(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.OrderFlowerConfigResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          configs_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigResp other = (com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigResp) arg1;
          configs_= visitor.visitList(configs_, other.configs_);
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
                  if (!configs_.isModifiable()) {
                    configs_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(configs_);
                  }
                  configs_.add(
                      input.readMessage(com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigResp.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.OrderFlowerConfigResp)
    private static final com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new OrderFlowerConfigResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OrderFlowerConfigResp> PARSER;

    public static com.google.protobuf.Parser<OrderFlowerConfigResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface OrderFlowerConfigBCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.OrderFlowerConfigBC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig> 
        getConfigsList();
    /**
     * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
     */
    com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig getConfigs(int index);
    /**
     * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
     */
    int getConfigsCount();
  }
  /**
   * Protobuf type {@code mobserv.OrderFlowerConfigBC}
   */
  public  static final class OrderFlowerConfigBC extends
      com.google.protobuf.GeneratedMessageLite<
          OrderFlowerConfigBC, OrderFlowerConfigBC.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.OrderFlowerConfigBC)
      OrderFlowerConfigBCOrBuilder {
    private OrderFlowerConfigBC() {
      configs_ = emptyProtobufList();
    }
    public static final int CONFIGS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig> configs_;
    /**
     * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig> getConfigsList() {
      return configs_;
    }
    /**
     * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigOrBuilder> 
        getConfigsOrBuilderList() {
      return configs_;
    }
    /**
     * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
     */
    public int getConfigsCount() {
      return configs_.size();
    }
    /**
     * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
     */
    public com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig getConfigs(int index) {
      return configs_.get(index);
    }
    /**
     * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
     */
    public com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigOrBuilder getConfigsOrBuilder(
        int index) {
      return configs_.get(index);
    }
    private void ensureConfigsIsMutable() {
      if (!configs_.isModifiable()) {
        configs_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(configs_);
       }
    }

    /**
     * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
     */
    private void setConfigs(
        int index, com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureConfigsIsMutable();
      configs_.set(index, value);
    }
    /**
     * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
     */
    private void setConfigs(
        int index, com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig.Builder builderForValue) {
      ensureConfigsIsMutable();
      configs_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
     */
    private void addConfigs(com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureConfigsIsMutable();
      configs_.add(value);
    }
    /**
     * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
     */
    private void addConfigs(
        int index, com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureConfigsIsMutable();
      configs_.add(index, value);
    }
    /**
     * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
     */
    private void addConfigs(
        com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig.Builder builderForValue) {
      ensureConfigsIsMutable();
      configs_.add(builderForValue.build());
    }
    /**
     * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
     */
    private void addConfigs(
        int index, com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig.Builder builderForValue) {
      ensureConfigsIsMutable();
      configs_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
     */
    private void addAllConfigs(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig> values) {
      ensureConfigsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, configs_);
    }
    /**
     * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
     */
    private void clearConfigs() {
      configs_ = emptyProtobufList();
    }
    /**
     * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
     */
    private void removeConfigs(int index) {
      ensureConfigsIsMutable();
      configs_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < configs_.size(); i++) {
        output.writeMessage(1, configs_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < configs_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, configs_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigBC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigBC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigBC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigBC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigBC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigBC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigBC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigBC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigBC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigBC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigBC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.OrderFlowerConfigBC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigBC, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.OrderFlowerConfigBC)
        com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigBCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigBC.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig> getConfigsList() {
        return java.util.Collections.unmodifiableList(
            instance.getConfigsList());
      }
      /**
       * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
       */
      public int getConfigsCount() {
        return instance.getConfigsCount();
      }/**
       * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
       */
      public com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig getConfigs(int index) {
        return instance.getConfigs(index);
      }
      /**
       * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
       */
      public Builder setConfigs(
          int index, com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig value) {
        copyOnWrite();
        instance.setConfigs(index, value);
        return this;
      }
      /**
       * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
       */
      public Builder setConfigs(
          int index, com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig.Builder builderForValue) {
        copyOnWrite();
        instance.setConfigs(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
       */
      public Builder addConfigs(com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig value) {
        copyOnWrite();
        instance.addConfigs(value);
        return this;
      }
      /**
       * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
       */
      public Builder addConfigs(
          int index, com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig value) {
        copyOnWrite();
        instance.addConfigs(index, value);
        return this;
      }
      /**
       * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
       */
      public Builder addConfigs(
          com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig.Builder builderForValue) {
        copyOnWrite();
        instance.addConfigs(builderForValue);
        return this;
      }
      /**
       * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
       */
      public Builder addConfigs(
          int index, com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig.Builder builderForValue) {
        copyOnWrite();
        instance.addConfigs(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
       */
      public Builder addAllConfigs(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig> values) {
        copyOnWrite();
        instance.addAllConfigs(values);
        return this;
      }
      /**
       * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
       */
      public Builder clearConfigs() {
        copyOnWrite();
        instance.clearConfigs();
        return this;
      }
      /**
       * <code>repeated .mobserv.OrderFlowerConfig configs = 1;</code>
       */
      public Builder removeConfigs(int index) {
        copyOnWrite();
        instance.removeConfigs(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.OrderFlowerConfigBC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigBC();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          configs_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigBC other = (com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigBC) arg1;
          configs_= visitor.visitList(configs_, other.configs_);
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
                  if (!configs_.isModifiable()) {
                    configs_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(configs_);
                  }
                  configs_.add(
                      input.readMessage(com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfig.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigBC.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.OrderFlowerConfigBC)
    private static final com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigBC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new OrderFlowerConfigBC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerConfigBC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OrderFlowerConfigBC> PARSER;

    public static com.google.protobuf.Parser<OrderFlowerConfigBC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface OrderFlowerButtonReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.OrderFlowerButtonReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();
  }
  /**
   * Protobuf type {@code mobserv.OrderFlowerButtonReq}
   */
  public  static final class OrderFlowerButtonReq extends
      com.google.protobuf.GeneratedMessageLite<
          OrderFlowerButtonReq, OrderFlowerButtonReq.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.OrderFlowerButtonReq)
      OrderFlowerButtonReqOrBuilder {
    private OrderFlowerButtonReq() {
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

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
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
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.OrderFlowerButtonReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.OrderFlowerButtonReq)
        com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonReq.newBuilder()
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

      // @@protoc_insertion_point(builder_scope:mobserv.OrderFlowerButtonReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonReq();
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
          com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonReq other = (com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonReq) arg1;
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonReq.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.OrderFlowerButtonReq)
    private static final com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new OrderFlowerButtonReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OrderFlowerButtonReq> PARSER;

    public static com.google.protobuf.Parser<OrderFlowerButtonReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface OrderFlowerButtonRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.OrderFlowerButtonResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional bool visible = 1;</code>
     */
    boolean getVisible();

    /**
     * <code>optional string flowerLogoUrl = 2;</code>
     */
    java.lang.String getFlowerLogoUrl();
    /**
     * <code>optional string flowerLogoUrl = 2;</code>
     */
    com.google.protobuf.ByteString
        getFlowerLogoUrlBytes();
  }
  /**
   * Protobuf type {@code mobserv.OrderFlowerButtonResp}
   */
  public  static final class OrderFlowerButtonResp extends
      com.google.protobuf.GeneratedMessageLite<
          OrderFlowerButtonResp, OrderFlowerButtonResp.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.OrderFlowerButtonResp)
      OrderFlowerButtonRespOrBuilder {
    private OrderFlowerButtonResp() {
      flowerLogoUrl_ = "";
    }
    public static final int VISIBLE_FIELD_NUMBER = 1;
    private boolean visible_;
    /**
     * <code>optional bool visible = 1;</code>
     */
    public boolean getVisible() {
      return visible_;
    }
    /**
     * <code>optional bool visible = 1;</code>
     */
    private void setVisible(boolean value) {
      
      visible_ = value;
    }
    /**
     * <code>optional bool visible = 1;</code>
     */
    private void clearVisible() {
      
      visible_ = false;
    }

    public static final int FLOWERLOGOURL_FIELD_NUMBER = 2;
    private java.lang.String flowerLogoUrl_;
    /**
     * <code>optional string flowerLogoUrl = 2;</code>
     */
    public java.lang.String getFlowerLogoUrl() {
      return flowerLogoUrl_;
    }
    /**
     * <code>optional string flowerLogoUrl = 2;</code>
     */
    public com.google.protobuf.ByteString
        getFlowerLogoUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(flowerLogoUrl_);
    }
    /**
     * <code>optional string flowerLogoUrl = 2;</code>
     */
    private void setFlowerLogoUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      flowerLogoUrl_ = value;
    }
    /**
     * <code>optional string flowerLogoUrl = 2;</code>
     */
    private void clearFlowerLogoUrl() {
      
      flowerLogoUrl_ = getDefaultInstance().getFlowerLogoUrl();
    }
    /**
     * <code>optional string flowerLogoUrl = 2;</code>
     */
    private void setFlowerLogoUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      flowerLogoUrl_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (visible_ != false) {
        output.writeBool(1, visible_);
      }
      if (!flowerLogoUrl_.isEmpty()) {
        output.writeString(2, getFlowerLogoUrl());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (visible_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, visible_);
      }
      if (!flowerLogoUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getFlowerLogoUrl());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.OrderFlowerButtonResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.OrderFlowerButtonResp)
        com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional bool visible = 1;</code>
       */
      public boolean getVisible() {
        return instance.getVisible();
      }
      /**
       * <code>optional bool visible = 1;</code>
       */
      public Builder setVisible(boolean value) {
        copyOnWrite();
        instance.setVisible(value);
        return this;
      }
      /**
       * <code>optional bool visible = 1;</code>
       */
      public Builder clearVisible() {
        copyOnWrite();
        instance.clearVisible();
        return this;
      }

      /**
       * <code>optional string flowerLogoUrl = 2;</code>
       */
      public java.lang.String getFlowerLogoUrl() {
        return instance.getFlowerLogoUrl();
      }
      /**
       * <code>optional string flowerLogoUrl = 2;</code>
       */
      public com.google.protobuf.ByteString
          getFlowerLogoUrlBytes() {
        return instance.getFlowerLogoUrlBytes();
      }
      /**
       * <code>optional string flowerLogoUrl = 2;</code>
       */
      public Builder setFlowerLogoUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setFlowerLogoUrl(value);
        return this;
      }
      /**
       * <code>optional string flowerLogoUrl = 2;</code>
       */
      public Builder clearFlowerLogoUrl() {
        copyOnWrite();
        instance.clearFlowerLogoUrl();
        return this;
      }
      /**
       * <code>optional string flowerLogoUrl = 2;</code>
       */
      public Builder setFlowerLogoUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setFlowerLogoUrlBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.OrderFlowerButtonResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonResp();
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
          com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonResp other = (com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonResp) arg1;
          visible_ = visitor.visitBoolean(visible_ != false, visible_,
              other.visible_ != false, other.visible_);
          flowerLogoUrl_ = visitor.visitString(!flowerLogoUrl_.isEmpty(), flowerLogoUrl_,
              !other.flowerLogoUrl_.isEmpty(), other.flowerLogoUrl_);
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

                  visible_ = input.readBool();
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  flowerLogoUrl_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonResp.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.OrderFlowerButtonResp)
    private static final com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new OrderFlowerButtonResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OrderFlowerButtonResp> PARSER;

    public static com.google.protobuf.Parser<OrderFlowerButtonResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface OrderFlowerButtonClickReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.OrderFlowerButtonClickReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 fromUid = 1;</code>
     */
    long getFromUid();

    /**
     * <code>optional int64 toUid = 2;</code>
     */
    long getToUid();
  }
  /**
   * Protobuf type {@code mobserv.OrderFlowerButtonClickReq}
   */
  public  static final class OrderFlowerButtonClickReq extends
      com.google.protobuf.GeneratedMessageLite<
          OrderFlowerButtonClickReq, OrderFlowerButtonClickReq.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.OrderFlowerButtonClickReq)
      OrderFlowerButtonClickReqOrBuilder {
    private OrderFlowerButtonClickReq() {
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

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (fromUid_ != 0L) {
        output.writeInt64(1, fromUid_);
      }
      if (toUid_ != 0L) {
        output.writeInt64(2, toUid_);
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
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.OrderFlowerButtonClickReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.OrderFlowerButtonClickReq)
        com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickReq.newBuilder()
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

      // @@protoc_insertion_point(builder_scope:mobserv.OrderFlowerButtonClickReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickReq();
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
          com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickReq other = (com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickReq) arg1;
          fromUid_ = visitor.visitLong(fromUid_ != 0L, fromUid_,
              other.fromUid_ != 0L, other.fromUid_);
          toUid_ = visitor.visitLong(toUid_ != 0L, toUid_,
              other.toUid_ != 0L, other.toUid_);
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickReq.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.OrderFlowerButtonClickReq)
    private static final com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new OrderFlowerButtonClickReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OrderFlowerButtonClickReq> PARSER;

    public static com.google.protobuf.Parser<OrderFlowerButtonClickReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface OrderFlowerButtonClickRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.OrderFlowerButtonClickResp)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code mobserv.OrderFlowerButtonClickResp}
   */
  public  static final class OrderFlowerButtonClickResp extends
      com.google.protobuf.GeneratedMessageLite<
          OrderFlowerButtonClickResp, OrderFlowerButtonClickResp.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.OrderFlowerButtonClickResp)
      OrderFlowerButtonClickRespOrBuilder {
    private OrderFlowerButtonClickResp() {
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

    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.OrderFlowerButtonClickResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.OrderFlowerButtonClickResp)
        com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:mobserv.OrderFlowerButtonClickResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickResp();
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
          com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickResp other = (com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickResp) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickResp.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.OrderFlowerButtonClickResp)
    private static final com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new OrderFlowerButtonClickResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobVoiceActivityOrderFlower.OrderFlowerButtonClickResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OrderFlowerButtonClickResp> PARSER;

    public static com.google.protobuf.Parser<OrderFlowerButtonClickResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
