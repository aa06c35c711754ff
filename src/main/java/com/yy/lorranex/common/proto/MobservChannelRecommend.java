package com.yy.lorranex.common.proto;

public final class MobservChannelRecommend {
  private MobservChannelRecommend() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code mobserv.HitTypeEnum}
   */
  public enum HitTypeEnum
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>BY_SEARCH = 0;</code>
     */
    BY_SEARCH(0),
    /**
     * <code>BY_RECOMMEMD = 1;</code>
     */
    BY_RECOMMEMD(1),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>BY_SEARCH = 0;</code>
     */
    public static final int BY_SEARCH_VALUE = 0;
    /**
     * <code>BY_RECOMMEMD = 1;</code>
     */
    public static final int BY_RECOMMEMD_VALUE = 1;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static HitTypeEnum valueOf(int value) {
      return forNumber(value);
    }

    public static HitTypeEnum forNumber(int value) {
      switch (value) {
        case 0: return BY_SEARCH;
        case 1: return BY_RECOMMEMD;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<HitTypeEnum>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        HitTypeEnum> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<HitTypeEnum>() {
            public HitTypeEnum findValueByNumber(int number) {
              return HitTypeEnum.forNumber(number);
            }
          };

    private final int value;

    private HitTypeEnum(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:mobserv.HitTypeEnum)
  }

  public interface QueryRecommendChannelReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.QueryRecommendChannelReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string text = 1;</code>
     */
    java.lang.String getText();
    /**
     * <code>optional string text = 1;</code>
     */
    com.google.protobuf.ByteString
        getTextBytes();
  }
  /**
   * Protobuf type {@code mobserv.QueryRecommendChannelReq}
   */
  public  static final class QueryRecommendChannelReq extends
      com.google.protobuf.GeneratedMessageLite<
          QueryRecommendChannelReq, QueryRecommendChannelReq.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.QueryRecommendChannelReq)
      QueryRecommendChannelReqOrBuilder {
    private QueryRecommendChannelReq() {
      text_ = "";
    }
    public static final int TEXT_FIELD_NUMBER = 1;
    private java.lang.String text_;
    /**
     * <code>optional string text = 1;</code>
     */
    public java.lang.String getText() {
      return text_;
    }
    /**
     * <code>optional string text = 1;</code>
     */
    public com.google.protobuf.ByteString
        getTextBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(text_);
    }
    /**
     * <code>optional string text = 1;</code>
     */
    private void setText(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      text_ = value;
    }
    /**
     * <code>optional string text = 1;</code>
     */
    private void clearText() {
      
      text_ = getDefaultInstance().getText();
    }
    /**
     * <code>optional string text = 1;</code>
     */
    private void setTextBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      text_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!text_.isEmpty()) {
        output.writeString(1, getText());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!text_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getText());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.QueryRecommendChannelReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.QueryRecommendChannelReq)
        com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string text = 1;</code>
       */
      public java.lang.String getText() {
        return instance.getText();
      }
      /**
       * <code>optional string text = 1;</code>
       */
      public com.google.protobuf.ByteString
          getTextBytes() {
        return instance.getTextBytes();
      }
      /**
       * <code>optional string text = 1;</code>
       */
      public Builder setText(
          java.lang.String value) {
        copyOnWrite();
        instance.setText(value);
        return this;
      }
      /**
       * <code>optional string text = 1;</code>
       */
      public Builder clearText() {
        copyOnWrite();
        instance.clearText();
        return this;
      }
      /**
       * <code>optional string text = 1;</code>
       */
      public Builder setTextBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTextBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.QueryRecommendChannelReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelReq();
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
          com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelReq other = (com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelReq) arg1;
          text_ = visitor.visitString(!text_.isEmpty(), text_,
              !other.text_.isEmpty(), other.text_);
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

                  text_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelReq.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.QueryRecommendChannelReq)
    private static final com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new QueryRecommendChannelReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<QueryRecommendChannelReq> PARSER;

    public static com.google.protobuf.Parser<QueryRecommendChannelReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface QueryRecommendChannelRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.QueryRecommendChannelResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .mobserv.HitTypeEnum hitTypeEnum = 1;</code>
     */
    int getHitTypeEnumValue();
    /**
     * <code>optional .mobserv.HitTypeEnum hitTypeEnum = 1;</code>
     */
    com.yy.lorranex.common.proto.MobservChannelRecommend.HitTypeEnum getHitTypeEnum();

    /**
     * <code>repeated string channelJsonStrList = 2;</code>
     */
    java.util.List<String>
        getChannelJsonStrListList();
    /**
     * <code>repeated string channelJsonStrList = 2;</code>
     */
    int getChannelJsonStrListCount();
    /**
     * <code>repeated string channelJsonStrList = 2;</code>
     */
    java.lang.String getChannelJsonStrList(int index);
    /**
     * <code>repeated string channelJsonStrList = 2;</code>
     */
    com.google.protobuf.ByteString
        getChannelJsonStrListBytes(int index);
  }
  /**
   * Protobuf type {@code mobserv.QueryRecommendChannelResp}
   */
  public  static final class QueryRecommendChannelResp extends
      com.google.protobuf.GeneratedMessageLite<
          QueryRecommendChannelResp, QueryRecommendChannelResp.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.QueryRecommendChannelResp)
      QueryRecommendChannelRespOrBuilder {
    private QueryRecommendChannelResp() {
      channelJsonStrList_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    private int bitField0_;
    public static final int HITTYPEENUM_FIELD_NUMBER = 1;
    private int hitTypeEnum_;
    /**
     * <code>optional .mobserv.HitTypeEnum hitTypeEnum = 1;</code>
     */
    public int getHitTypeEnumValue() {
      return hitTypeEnum_;
    }
    /**
     * <code>optional .mobserv.HitTypeEnum hitTypeEnum = 1;</code>
     */
    public com.yy.lorranex.common.proto.MobservChannelRecommend.HitTypeEnum getHitTypeEnum() {
      com.yy.lorranex.common.proto.MobservChannelRecommend.HitTypeEnum result = com.yy.lorranex.common.proto.MobservChannelRecommend.HitTypeEnum.forNumber(hitTypeEnum_);
      return result == null ? com.yy.lorranex.common.proto.MobservChannelRecommend.HitTypeEnum.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .mobserv.HitTypeEnum hitTypeEnum = 1;</code>
     */
    private void setHitTypeEnumValue(int value) {
        hitTypeEnum_ = value;
    }
    /**
     * <code>optional .mobserv.HitTypeEnum hitTypeEnum = 1;</code>
     */
    private void setHitTypeEnum(com.yy.lorranex.common.proto.MobservChannelRecommend.HitTypeEnum value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      hitTypeEnum_ = value.getNumber();
    }
    /**
     * <code>optional .mobserv.HitTypeEnum hitTypeEnum = 1;</code>
     */
    private void clearHitTypeEnum() {
      
      hitTypeEnum_ = 0;
    }

    public static final int CHANNELJSONSTRLIST_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<String> channelJsonStrList_;
    /**
     * <code>repeated string channelJsonStrList = 2;</code>
     */
    public java.util.List<String> getChannelJsonStrListList() {
      return channelJsonStrList_;
    }
    /**
     * <code>repeated string channelJsonStrList = 2;</code>
     */
    public int getChannelJsonStrListCount() {
      return channelJsonStrList_.size();
    }
    /**
     * <code>repeated string channelJsonStrList = 2;</code>
     */
    public java.lang.String getChannelJsonStrList(int index) {
      return channelJsonStrList_.get(index);
    }
    /**
     * <code>repeated string channelJsonStrList = 2;</code>
     */
    public com.google.protobuf.ByteString
        getChannelJsonStrListBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          channelJsonStrList_.get(index));
    }
    private void ensureChannelJsonStrListIsMutable() {
      if (!channelJsonStrList_.isModifiable()) {
        channelJsonStrList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(channelJsonStrList_);
       }
    }
    /**
     * <code>repeated string channelJsonStrList = 2;</code>
     */
    private void setChannelJsonStrList(
        int index, java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureChannelJsonStrListIsMutable();
      channelJsonStrList_.set(index, value);
    }
    /**
     * <code>repeated string channelJsonStrList = 2;</code>
     */
    private void addChannelJsonStrList(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureChannelJsonStrListIsMutable();
      channelJsonStrList_.add(value);
    }
    /**
     * <code>repeated string channelJsonStrList = 2;</code>
     */
    private void addAllChannelJsonStrList(
        java.lang.Iterable<java.lang.String> values) {
      ensureChannelJsonStrListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, channelJsonStrList_);
    }
    /**
     * <code>repeated string channelJsonStrList = 2;</code>
     */
    private void clearChannelJsonStrList() {
      channelJsonStrList_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated string channelJsonStrList = 2;</code>
     */
    private void addChannelJsonStrListBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      ensureChannelJsonStrListIsMutable();
      channelJsonStrList_.add(value.toStringUtf8());
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (hitTypeEnum_ != com.yy.lorranex.common.proto.MobservChannelRecommend.HitTypeEnum.BY_SEARCH.getNumber()) {
        output.writeEnum(1, hitTypeEnum_);
      }
      for (int i = 0; i < channelJsonStrList_.size(); i++) {
        output.writeString(2, channelJsonStrList_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (hitTypeEnum_ != com.yy.lorranex.common.proto.MobservChannelRecommend.HitTypeEnum.BY_SEARCH.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, hitTypeEnum_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < channelJsonStrList_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeStringSizeNoTag(channelJsonStrList_.get(i));
        }
        size += dataSize;
        size += 1 * getChannelJsonStrListList().size();
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.QueryRecommendChannelResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.QueryRecommendChannelResp)
        com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .mobserv.HitTypeEnum hitTypeEnum = 1;</code>
       */
      public int getHitTypeEnumValue() {
        return instance.getHitTypeEnumValue();
      }
      /**
       * <code>optional .mobserv.HitTypeEnum hitTypeEnum = 1;</code>
       */
      public Builder setHitTypeEnumValue(int value) {
        copyOnWrite();
        instance.setHitTypeEnumValue(value);
        return this;
      }
      /**
       * <code>optional .mobserv.HitTypeEnum hitTypeEnum = 1;</code>
       */
      public com.yy.lorranex.common.proto.MobservChannelRecommend.HitTypeEnum getHitTypeEnum() {
        return instance.getHitTypeEnum();
      }
      /**
       * <code>optional .mobserv.HitTypeEnum hitTypeEnum = 1;</code>
       */
      public Builder setHitTypeEnum(com.yy.lorranex.common.proto.MobservChannelRecommend.HitTypeEnum value) {
        copyOnWrite();
        instance.setHitTypeEnum(value);
        return this;
      }
      /**
       * <code>optional .mobserv.HitTypeEnum hitTypeEnum = 1;</code>
       */
      public Builder clearHitTypeEnum() {
        copyOnWrite();
        instance.clearHitTypeEnum();
        return this;
      }

      /**
       * <code>repeated string channelJsonStrList = 2;</code>
       */
      public java.util.List<String>
          getChannelJsonStrListList() {
        return java.util.Collections.unmodifiableList(
            instance.getChannelJsonStrListList());
      }
      /**
       * <code>repeated string channelJsonStrList = 2;</code>
       */
      public int getChannelJsonStrListCount() {
        return instance.getChannelJsonStrListCount();
      }
      /**
       * <code>repeated string channelJsonStrList = 2;</code>
       */
      public java.lang.String getChannelJsonStrList(int index) {
        return instance.getChannelJsonStrList(index);
      }
      /**
       * <code>repeated string channelJsonStrList = 2;</code>
       */
      public com.google.protobuf.ByteString
          getChannelJsonStrListBytes(int index) {
        return instance.getChannelJsonStrListBytes(index);
      }
      /**
       * <code>repeated string channelJsonStrList = 2;</code>
       */
      public Builder setChannelJsonStrList(
          int index, java.lang.String value) {
        copyOnWrite();
        instance.setChannelJsonStrList(index, value);
        return this;
      }
      /**
       * <code>repeated string channelJsonStrList = 2;</code>
       */
      public Builder addChannelJsonStrList(
          java.lang.String value) {
        copyOnWrite();
        instance.addChannelJsonStrList(value);
        return this;
      }
      /**
       * <code>repeated string channelJsonStrList = 2;</code>
       */
      public Builder addAllChannelJsonStrList(
          java.lang.Iterable<java.lang.String> values) {
        copyOnWrite();
        instance.addAllChannelJsonStrList(values);
        return this;
      }
      /**
       * <code>repeated string channelJsonStrList = 2;</code>
       */
      public Builder clearChannelJsonStrList() {
        copyOnWrite();
        instance.clearChannelJsonStrList();
        return this;
      }
      /**
       * <code>repeated string channelJsonStrList = 2;</code>
       */
      public Builder addChannelJsonStrListBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addChannelJsonStrListBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.QueryRecommendChannelResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          channelJsonStrList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelResp other = (com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelResp) arg1;
          hitTypeEnum_ = visitor.visitInt(hitTypeEnum_ != 0, hitTypeEnum_,    other.hitTypeEnum_ != 0, other.hitTypeEnum_);
          channelJsonStrList_= visitor.visitList(channelJsonStrList_, other.channelJsonStrList_);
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
                case 8: {
                  int rawValue = input.readEnum();

                  hitTypeEnum_ = rawValue;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();
                  if (!channelJsonStrList_.isModifiable()) {
                    channelJsonStrList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(channelJsonStrList_);
                  }
                  channelJsonStrList_.add(s);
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelResp.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.QueryRecommendChannelResp)
    private static final com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new QueryRecommendChannelResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QueryRecommendChannelResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<QueryRecommendChannelResp> PARSER;

    public static com.google.protobuf.Parser<QueryRecommendChannelResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TupleOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.Tuple)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string code = 1;</code>
     */
    java.lang.String getCode();
    /**
     * <code>optional string code = 1;</code>
     */
    com.google.protobuf.ByteString
        getCodeBytes();

    /**
     * <code>optional string desc = 2;</code>
     */
    java.lang.String getDesc();
    /**
     * <code>optional string desc = 2;</code>
     */
    com.google.protobuf.ByteString
        getDescBytes();
  }
  /**
   * Protobuf type {@code mobserv.Tuple}
   */
  public  static final class Tuple extends
      com.google.protobuf.GeneratedMessageLite<
          Tuple, Tuple.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.Tuple)
      TupleOrBuilder {
    private Tuple() {
      code_ = "";
      desc_ = "";
    }
    public static final int CODE_FIELD_NUMBER = 1;
    private java.lang.String code_;
    /**
     * <code>optional string code = 1;</code>
     */
    public java.lang.String getCode() {
      return code_;
    }
    /**
     * <code>optional string code = 1;</code>
     */
    public com.google.protobuf.ByteString
        getCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(code_);
    }
    /**
     * <code>optional string code = 1;</code>
     */
    private void setCode(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      code_ = value;
    }
    /**
     * <code>optional string code = 1;</code>
     */
    private void clearCode() {
      
      code_ = getDefaultInstance().getCode();
    }
    /**
     * <code>optional string code = 1;</code>
     */
    private void setCodeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      code_ = value.toStringUtf8();
    }

    public static final int DESC_FIELD_NUMBER = 2;
    private java.lang.String desc_;
    /**
     * <code>optional string desc = 2;</code>
     */
    public java.lang.String getDesc() {
      return desc_;
    }
    /**
     * <code>optional string desc = 2;</code>
     */
    public com.google.protobuf.ByteString
        getDescBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(desc_);
    }
    /**
     * <code>optional string desc = 2;</code>
     */
    private void setDesc(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      desc_ = value;
    }
    /**
     * <code>optional string desc = 2;</code>
     */
    private void clearDesc() {
      
      desc_ = getDefaultInstance().getDesc();
    }
    /**
     * <code>optional string desc = 2;</code>
     */
    private void setDescBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      desc_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!code_.isEmpty()) {
        output.writeString(1, getCode());
      }
      if (!desc_.isEmpty()) {
        output.writeString(2, getDesc());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!code_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getCode());
      }
      if (!desc_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getDesc());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.Tuple}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.Tuple)
        com.yy.lorranex.common.proto.MobservChannelRecommend.TupleOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string code = 1;</code>
       */
      public java.lang.String getCode() {
        return instance.getCode();
      }
      /**
       * <code>optional string code = 1;</code>
       */
      public com.google.protobuf.ByteString
          getCodeBytes() {
        return instance.getCodeBytes();
      }
      /**
       * <code>optional string code = 1;</code>
       */
      public Builder setCode(
          java.lang.String value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * <code>optional string code = 1;</code>
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }
      /**
       * <code>optional string code = 1;</code>
       */
      public Builder setCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCodeBytes(value);
        return this;
      }

      /**
       * <code>optional string desc = 2;</code>
       */
      public java.lang.String getDesc() {
        return instance.getDesc();
      }
      /**
       * <code>optional string desc = 2;</code>
       */
      public com.google.protobuf.ByteString
          getDescBytes() {
        return instance.getDescBytes();
      }
      /**
       * <code>optional string desc = 2;</code>
       */
      public Builder setDesc(
          java.lang.String value) {
        copyOnWrite();
        instance.setDesc(value);
        return this;
      }
      /**
       * <code>optional string desc = 2;</code>
       */
      public Builder clearDesc() {
        copyOnWrite();
        instance.clearDesc();
        return this;
      }
      /**
       * <code>optional string desc = 2;</code>
       */
      public Builder setDescBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDescBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.Tuple)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple();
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
          com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple other = (com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple) arg1;
          code_ = visitor.visitString(!code_.isEmpty(), code_,
              !other.code_.isEmpty(), other.code_);
          desc_ = visitor.visitString(!desc_.isEmpty(), desc_,
              !other.desc_.isEmpty(), other.desc_);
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

                  code_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  desc_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.Tuple)
    private static final com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Tuple();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Tuple> PARSER;

    public static com.google.protobuf.Parser<Tuple> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MobVoiceGameOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.MobVoiceGame)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string code = 1;</code>
     */
    java.lang.String getCode();
    /**
     * <code>optional string code = 1;</code>
     */
    com.google.protobuf.ByteString
        getCodeBytes();

    /**
     * <code>optional string desc = 2;</code>
     */
    java.lang.String getDesc();
    /**
     * <code>optional string desc = 2;</code>
     */
    com.google.protobuf.ByteString
        getDescBytes();

    /**
     * <code>repeated .mobserv.Tuple gameLevel = 3;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple> 
        getGameLevelList();
    /**
     * <code>repeated .mobserv.Tuple gameLevel = 3;</code>
     */
    com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple getGameLevel(int index);
    /**
     * <code>repeated .mobserv.Tuple gameLevel = 3;</code>
     */
    int getGameLevelCount();

    /**
     * <code>repeated .mobserv.Tuple gamePartition = 4;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple> 
        getGamePartitionList();
    /**
     * <code>repeated .mobserv.Tuple gamePartition = 4;</code>
     */
    com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple getGamePartition(int index);
    /**
     * <code>repeated .mobserv.Tuple gamePartition = 4;</code>
     */
    int getGamePartitionCount();
  }
  /**
   * Protobuf type {@code mobserv.MobVoiceGame}
   */
  public  static final class MobVoiceGame extends
      com.google.protobuf.GeneratedMessageLite<
          MobVoiceGame, MobVoiceGame.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.MobVoiceGame)
      MobVoiceGameOrBuilder {
    private MobVoiceGame() {
      code_ = "";
      desc_ = "";
      gameLevel_ = emptyProtobufList();
      gamePartition_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int CODE_FIELD_NUMBER = 1;
    private java.lang.String code_;
    /**
     * <code>optional string code = 1;</code>
     */
    public java.lang.String getCode() {
      return code_;
    }
    /**
     * <code>optional string code = 1;</code>
     */
    public com.google.protobuf.ByteString
        getCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(code_);
    }
    /**
     * <code>optional string code = 1;</code>
     */
    private void setCode(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      code_ = value;
    }
    /**
     * <code>optional string code = 1;</code>
     */
    private void clearCode() {
      
      code_ = getDefaultInstance().getCode();
    }
    /**
     * <code>optional string code = 1;</code>
     */
    private void setCodeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      code_ = value.toStringUtf8();
    }

    public static final int DESC_FIELD_NUMBER = 2;
    private java.lang.String desc_;
    /**
     * <code>optional string desc = 2;</code>
     */
    public java.lang.String getDesc() {
      return desc_;
    }
    /**
     * <code>optional string desc = 2;</code>
     */
    public com.google.protobuf.ByteString
        getDescBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(desc_);
    }
    /**
     * <code>optional string desc = 2;</code>
     */
    private void setDesc(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      desc_ = value;
    }
    /**
     * <code>optional string desc = 2;</code>
     */
    private void clearDesc() {
      
      desc_ = getDefaultInstance().getDesc();
    }
    /**
     * <code>optional string desc = 2;</code>
     */
    private void setDescBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      desc_ = value.toStringUtf8();
    }

    public static final int GAMELEVEL_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple> gameLevel_;
    /**
     * <code>repeated .mobserv.Tuple gameLevel = 3;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple> getGameLevelList() {
      return gameLevel_;
    }
    /**
     * <code>repeated .mobserv.Tuple gameLevel = 3;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.MobservChannelRecommend.TupleOrBuilder> 
        getGameLevelOrBuilderList() {
      return gameLevel_;
    }
    /**
     * <code>repeated .mobserv.Tuple gameLevel = 3;</code>
     */
    public int getGameLevelCount() {
      return gameLevel_.size();
    }
    /**
     * <code>repeated .mobserv.Tuple gameLevel = 3;</code>
     */
    public com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple getGameLevel(int index) {
      return gameLevel_.get(index);
    }
    /**
     * <code>repeated .mobserv.Tuple gameLevel = 3;</code>
     */
    public com.yy.lorranex.common.proto.MobservChannelRecommend.TupleOrBuilder getGameLevelOrBuilder(
        int index) {
      return gameLevel_.get(index);
    }
    private void ensureGameLevelIsMutable() {
      if (!gameLevel_.isModifiable()) {
        gameLevel_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(gameLevel_);
       }
    }

    /**
     * <code>repeated .mobserv.Tuple gameLevel = 3;</code>
     */
    private void setGameLevel(
        int index, com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGameLevelIsMutable();
      gameLevel_.set(index, value);
    }
    /**
     * <code>repeated .mobserv.Tuple gameLevel = 3;</code>
     */
    private void setGameLevel(
        int index, com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple.Builder builderForValue) {
      ensureGameLevelIsMutable();
      gameLevel_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .mobserv.Tuple gameLevel = 3;</code>
     */
    private void addGameLevel(com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGameLevelIsMutable();
      gameLevel_.add(value);
    }
    /**
     * <code>repeated .mobserv.Tuple gameLevel = 3;</code>
     */
    private void addGameLevel(
        int index, com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGameLevelIsMutable();
      gameLevel_.add(index, value);
    }
    /**
     * <code>repeated .mobserv.Tuple gameLevel = 3;</code>
     */
    private void addGameLevel(
        com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple.Builder builderForValue) {
      ensureGameLevelIsMutable();
      gameLevel_.add(builderForValue.build());
    }
    /**
     * <code>repeated .mobserv.Tuple gameLevel = 3;</code>
     */
    private void addGameLevel(
        int index, com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple.Builder builderForValue) {
      ensureGameLevelIsMutable();
      gameLevel_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .mobserv.Tuple gameLevel = 3;</code>
     */
    private void addAllGameLevel(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple> values) {
      ensureGameLevelIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, gameLevel_);
    }
    /**
     * <code>repeated .mobserv.Tuple gameLevel = 3;</code>
     */
    private void clearGameLevel() {
      gameLevel_ = emptyProtobufList();
    }
    /**
     * <code>repeated .mobserv.Tuple gameLevel = 3;</code>
     */
    private void removeGameLevel(int index) {
      ensureGameLevelIsMutable();
      gameLevel_.remove(index);
    }

    public static final int GAMEPARTITION_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple> gamePartition_;
    /**
     * <code>repeated .mobserv.Tuple gamePartition = 4;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple> getGamePartitionList() {
      return gamePartition_;
    }
    /**
     * <code>repeated .mobserv.Tuple gamePartition = 4;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.MobservChannelRecommend.TupleOrBuilder> 
        getGamePartitionOrBuilderList() {
      return gamePartition_;
    }
    /**
     * <code>repeated .mobserv.Tuple gamePartition = 4;</code>
     */
    public int getGamePartitionCount() {
      return gamePartition_.size();
    }
    /**
     * <code>repeated .mobserv.Tuple gamePartition = 4;</code>
     */
    public com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple getGamePartition(int index) {
      return gamePartition_.get(index);
    }
    /**
     * <code>repeated .mobserv.Tuple gamePartition = 4;</code>
     */
    public com.yy.lorranex.common.proto.MobservChannelRecommend.TupleOrBuilder getGamePartitionOrBuilder(
        int index) {
      return gamePartition_.get(index);
    }
    private void ensureGamePartitionIsMutable() {
      if (!gamePartition_.isModifiable()) {
        gamePartition_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(gamePartition_);
       }
    }

    /**
     * <code>repeated .mobserv.Tuple gamePartition = 4;</code>
     */
    private void setGamePartition(
        int index, com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGamePartitionIsMutable();
      gamePartition_.set(index, value);
    }
    /**
     * <code>repeated .mobserv.Tuple gamePartition = 4;</code>
     */
    private void setGamePartition(
        int index, com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple.Builder builderForValue) {
      ensureGamePartitionIsMutable();
      gamePartition_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .mobserv.Tuple gamePartition = 4;</code>
     */
    private void addGamePartition(com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGamePartitionIsMutable();
      gamePartition_.add(value);
    }
    /**
     * <code>repeated .mobserv.Tuple gamePartition = 4;</code>
     */
    private void addGamePartition(
        int index, com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGamePartitionIsMutable();
      gamePartition_.add(index, value);
    }
    /**
     * <code>repeated .mobserv.Tuple gamePartition = 4;</code>
     */
    private void addGamePartition(
        com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple.Builder builderForValue) {
      ensureGamePartitionIsMutable();
      gamePartition_.add(builderForValue.build());
    }
    /**
     * <code>repeated .mobserv.Tuple gamePartition = 4;</code>
     */
    private void addGamePartition(
        int index, com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple.Builder builderForValue) {
      ensureGamePartitionIsMutable();
      gamePartition_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .mobserv.Tuple gamePartition = 4;</code>
     */
    private void addAllGamePartition(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple> values) {
      ensureGamePartitionIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, gamePartition_);
    }
    /**
     * <code>repeated .mobserv.Tuple gamePartition = 4;</code>
     */
    private void clearGamePartition() {
      gamePartition_ = emptyProtobufList();
    }
    /**
     * <code>repeated .mobserv.Tuple gamePartition = 4;</code>
     */
    private void removeGamePartition(int index) {
      ensureGamePartitionIsMutable();
      gamePartition_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!code_.isEmpty()) {
        output.writeString(1, getCode());
      }
      if (!desc_.isEmpty()) {
        output.writeString(2, getDesc());
      }
      for (int i = 0; i < gameLevel_.size(); i++) {
        output.writeMessage(3, gameLevel_.get(i));
      }
      for (int i = 0; i < gamePartition_.size(); i++) {
        output.writeMessage(4, gamePartition_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!code_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getCode());
      }
      if (!desc_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getDesc());
      }
      for (int i = 0; i < gameLevel_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, gameLevel_.get(i));
      }
      for (int i = 0; i < gamePartition_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, gamePartition_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.MobVoiceGame}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.MobVoiceGame)
        com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGameOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string code = 1;</code>
       */
      public java.lang.String getCode() {
        return instance.getCode();
      }
      /**
       * <code>optional string code = 1;</code>
       */
      public com.google.protobuf.ByteString
          getCodeBytes() {
        return instance.getCodeBytes();
      }
      /**
       * <code>optional string code = 1;</code>
       */
      public Builder setCode(
          java.lang.String value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * <code>optional string code = 1;</code>
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }
      /**
       * <code>optional string code = 1;</code>
       */
      public Builder setCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCodeBytes(value);
        return this;
      }

      /**
       * <code>optional string desc = 2;</code>
       */
      public java.lang.String getDesc() {
        return instance.getDesc();
      }
      /**
       * <code>optional string desc = 2;</code>
       */
      public com.google.protobuf.ByteString
          getDescBytes() {
        return instance.getDescBytes();
      }
      /**
       * <code>optional string desc = 2;</code>
       */
      public Builder setDesc(
          java.lang.String value) {
        copyOnWrite();
        instance.setDesc(value);
        return this;
      }
      /**
       * <code>optional string desc = 2;</code>
       */
      public Builder clearDesc() {
        copyOnWrite();
        instance.clearDesc();
        return this;
      }
      /**
       * <code>optional string desc = 2;</code>
       */
      public Builder setDescBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDescBytes(value);
        return this;
      }

      /**
       * <code>repeated .mobserv.Tuple gameLevel = 3;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple> getGameLevelList() {
        return java.util.Collections.unmodifiableList(
            instance.getGameLevelList());
      }
      /**
       * <code>repeated .mobserv.Tuple gameLevel = 3;</code>
       */
      public int getGameLevelCount() {
        return instance.getGameLevelCount();
      }/**
       * <code>repeated .mobserv.Tuple gameLevel = 3;</code>
       */
      public com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple getGameLevel(int index) {
        return instance.getGameLevel(index);
      }
      /**
       * <code>repeated .mobserv.Tuple gameLevel = 3;</code>
       */
      public Builder setGameLevel(
          int index, com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple value) {
        copyOnWrite();
        instance.setGameLevel(index, value);
        return this;
      }
      /**
       * <code>repeated .mobserv.Tuple gameLevel = 3;</code>
       */
      public Builder setGameLevel(
          int index, com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple.Builder builderForValue) {
        copyOnWrite();
        instance.setGameLevel(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .mobserv.Tuple gameLevel = 3;</code>
       */
      public Builder addGameLevel(com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple value) {
        copyOnWrite();
        instance.addGameLevel(value);
        return this;
      }
      /**
       * <code>repeated .mobserv.Tuple gameLevel = 3;</code>
       */
      public Builder addGameLevel(
          int index, com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple value) {
        copyOnWrite();
        instance.addGameLevel(index, value);
        return this;
      }
      /**
       * <code>repeated .mobserv.Tuple gameLevel = 3;</code>
       */
      public Builder addGameLevel(
          com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple.Builder builderForValue) {
        copyOnWrite();
        instance.addGameLevel(builderForValue);
        return this;
      }
      /**
       * <code>repeated .mobserv.Tuple gameLevel = 3;</code>
       */
      public Builder addGameLevel(
          int index, com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple.Builder builderForValue) {
        copyOnWrite();
        instance.addGameLevel(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .mobserv.Tuple gameLevel = 3;</code>
       */
      public Builder addAllGameLevel(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple> values) {
        copyOnWrite();
        instance.addAllGameLevel(values);
        return this;
      }
      /**
       * <code>repeated .mobserv.Tuple gameLevel = 3;</code>
       */
      public Builder clearGameLevel() {
        copyOnWrite();
        instance.clearGameLevel();
        return this;
      }
      /**
       * <code>repeated .mobserv.Tuple gameLevel = 3;</code>
       */
      public Builder removeGameLevel(int index) {
        copyOnWrite();
        instance.removeGameLevel(index);
        return this;
      }

      /**
       * <code>repeated .mobserv.Tuple gamePartition = 4;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple> getGamePartitionList() {
        return java.util.Collections.unmodifiableList(
            instance.getGamePartitionList());
      }
      /**
       * <code>repeated .mobserv.Tuple gamePartition = 4;</code>
       */
      public int getGamePartitionCount() {
        return instance.getGamePartitionCount();
      }/**
       * <code>repeated .mobserv.Tuple gamePartition = 4;</code>
       */
      public com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple getGamePartition(int index) {
        return instance.getGamePartition(index);
      }
      /**
       * <code>repeated .mobserv.Tuple gamePartition = 4;</code>
       */
      public Builder setGamePartition(
          int index, com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple value) {
        copyOnWrite();
        instance.setGamePartition(index, value);
        return this;
      }
      /**
       * <code>repeated .mobserv.Tuple gamePartition = 4;</code>
       */
      public Builder setGamePartition(
          int index, com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple.Builder builderForValue) {
        copyOnWrite();
        instance.setGamePartition(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .mobserv.Tuple gamePartition = 4;</code>
       */
      public Builder addGamePartition(com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple value) {
        copyOnWrite();
        instance.addGamePartition(value);
        return this;
      }
      /**
       * <code>repeated .mobserv.Tuple gamePartition = 4;</code>
       */
      public Builder addGamePartition(
          int index, com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple value) {
        copyOnWrite();
        instance.addGamePartition(index, value);
        return this;
      }
      /**
       * <code>repeated .mobserv.Tuple gamePartition = 4;</code>
       */
      public Builder addGamePartition(
          com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple.Builder builderForValue) {
        copyOnWrite();
        instance.addGamePartition(builderForValue);
        return this;
      }
      /**
       * <code>repeated .mobserv.Tuple gamePartition = 4;</code>
       */
      public Builder addGamePartition(
          int index, com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple.Builder builderForValue) {
        copyOnWrite();
        instance.addGamePartition(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .mobserv.Tuple gamePartition = 4;</code>
       */
      public Builder addAllGamePartition(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple> values) {
        copyOnWrite();
        instance.addAllGamePartition(values);
        return this;
      }
      /**
       * <code>repeated .mobserv.Tuple gamePartition = 4;</code>
       */
      public Builder clearGamePartition() {
        copyOnWrite();
        instance.clearGamePartition();
        return this;
      }
      /**
       * <code>repeated .mobserv.Tuple gamePartition = 4;</code>
       */
      public Builder removeGamePartition(int index) {
        copyOnWrite();
        instance.removeGamePartition(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.MobVoiceGame)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          gameLevel_.makeImmutable();
          gamePartition_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame other = (com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame) arg1;
          code_ = visitor.visitString(!code_.isEmpty(), code_,
              !other.code_.isEmpty(), other.code_);
          desc_ = visitor.visitString(!desc_.isEmpty(), desc_,
              !other.desc_.isEmpty(), other.desc_);
          gameLevel_= visitor.visitList(gameLevel_, other.gameLevel_);
          gamePartition_= visitor.visitList(gamePartition_, other.gamePartition_);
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

                  code_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  desc_ = s;
                  break;
                }
                case 26: {
                  if (!gameLevel_.isModifiable()) {
                    gameLevel_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(gameLevel_);
                  }
                  gameLevel_.add(
                      input.readMessage(com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple.parser(), extensionRegistry));
                  break;
                }
                case 34: {
                  if (!gamePartition_.isModifiable()) {
                    gamePartition_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(gamePartition_);
                  }
                  gamePartition_.add(
                      input.readMessage(com.yy.lorranex.common.proto.MobservChannelRecommend.Tuple.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.MobVoiceGame)
    private static final com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MobVoiceGame();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MobVoiceGame> PARSER;

    public static com.google.protobuf.Parser<MobVoiceGame> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MobVoicePageParamOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.MobVoicePageParam)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int32 pageNum = 1;</code>
     */
    int getPageNum();

    /**
     * <code>optional int32 pageSize = 2;</code>
     */
    int getPageSize();
  }
  /**
   * Protobuf type {@code mobserv.MobVoicePageParam}
   */
  public  static final class MobVoicePageParam extends
      com.google.protobuf.GeneratedMessageLite<
          MobVoicePageParam, MobVoicePageParam.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.MobVoicePageParam)
      MobVoicePageParamOrBuilder {
    private MobVoicePageParam() {
    }
    public static final int PAGENUM_FIELD_NUMBER = 1;
    private int pageNum_;
    /**
     * <code>optional int32 pageNum = 1;</code>
     */
    public int getPageNum() {
      return pageNum_;
    }
    /**
     * <code>optional int32 pageNum = 1;</code>
     */
    private void setPageNum(int value) {
      
      pageNum_ = value;
    }
    /**
     * <code>optional int32 pageNum = 1;</code>
     */
    private void clearPageNum() {
      
      pageNum_ = 0;
    }

    public static final int PAGESIZE_FIELD_NUMBER = 2;
    private int pageSize_;
    /**
     * <code>optional int32 pageSize = 2;</code>
     */
    public int getPageSize() {
      return pageSize_;
    }
    /**
     * <code>optional int32 pageSize = 2;</code>
     */
    private void setPageSize(int value) {
      
      pageSize_ = value;
    }
    /**
     * <code>optional int32 pageSize = 2;</code>
     */
    private void clearPageSize() {
      
      pageSize_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (pageNum_ != 0) {
        output.writeInt32(1, pageNum_);
      }
      if (pageSize_ != 0) {
        output.writeInt32(2, pageSize_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (pageNum_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, pageNum_);
      }
      if (pageSize_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, pageSize_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoicePageParam parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoicePageParam parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoicePageParam parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoicePageParam parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoicePageParam parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoicePageParam parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoicePageParam parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoicePageParam parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoicePageParam parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoicePageParam parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoicePageParam prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.MobVoicePageParam}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoicePageParam, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.MobVoicePageParam)
        com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoicePageParamOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoicePageParam.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 pageNum = 1;</code>
       */
      public int getPageNum() {
        return instance.getPageNum();
      }
      /**
       * <code>optional int32 pageNum = 1;</code>
       */
      public Builder setPageNum(int value) {
        copyOnWrite();
        instance.setPageNum(value);
        return this;
      }
      /**
       * <code>optional int32 pageNum = 1;</code>
       */
      public Builder clearPageNum() {
        copyOnWrite();
        instance.clearPageNum();
        return this;
      }

      /**
       * <code>optional int32 pageSize = 2;</code>
       */
      public int getPageSize() {
        return instance.getPageSize();
      }
      /**
       * <code>optional int32 pageSize = 2;</code>
       */
      public Builder setPageSize(int value) {
        copyOnWrite();
        instance.setPageSize(value);
        return this;
      }
      /**
       * <code>optional int32 pageSize = 2;</code>
       */
      public Builder clearPageSize() {
        copyOnWrite();
        instance.clearPageSize();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.MobVoicePageParam)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoicePageParam();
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
          com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoicePageParam other = (com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoicePageParam) arg1;
          pageNum_ = visitor.visitInt(pageNum_ != 0, pageNum_,
              other.pageNum_ != 0, other.pageNum_);
          pageSize_ = visitor.visitInt(pageSize_ != 0, pageSize_,
              other.pageSize_ != 0, other.pageSize_);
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

                  pageNum_ = input.readInt32();
                  break;
                }
                case 16: {

                  pageSize_ = input.readInt32();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoicePageParam.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.MobVoicePageParam)
    private static final com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoicePageParam DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MobVoicePageParam();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoicePageParam getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MobVoicePageParam> PARSER;

    public static com.google.protobuf.Parser<MobVoicePageParam> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface RecommendPiazzaOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.RecommendPiazza)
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
     * <code>optional string nick = 3;</code>
     */
    java.lang.String getNick();
    /**
     * <code>optional string nick = 3;</code>
     */
    com.google.protobuf.ByteString
        getNickBytes();

    /**
     * <code>optional string logo = 4;</code>
     */
    java.lang.String getLogo();
    /**
     * <code>optional string logo = 4;</code>
     */
    com.google.protobuf.ByteString
        getLogoBytes();

    /**
     * <code>optional string logoIndex = 5;</code>
     */
    java.lang.String getLogoIndex();
    /**
     * <code>optional string logoIndex = 5;</code>
     */
    com.google.protobuf.ByteString
        getLogoIndexBytes();

    /**
     * <code>optional int64 online = 6;</code>
     */
    long getOnline();

    /**
     * <code>optional int64 bcTime = 7;</code>
     */
    long getBcTime();

    /**
     * <code>optional int64 topSid = 8;</code>
     */
    long getTopSid();

    /**
     * <code>optional int64 subSid = 9;</code>
     */
    long getSubSid();

    /**
     * <code>optional string gameName = 10;</code>
     */
    java.lang.String getGameName();
    /**
     * <code>optional string gameName = 10;</code>
     */
    com.google.protobuf.ByteString
        getGameNameBytes();

    /**
     * <code>optional string gamePartition = 11;</code>
     */
    java.lang.String getGamePartition();
    /**
     * <code>optional string gamePartition = 11;</code>
     */
    com.google.protobuf.ByteString
        getGamePartitionBytes();

    /**
     * <code>optional string bgImgUrlNew = 12;</code>
     */
    java.lang.String getBgImgUrlNew();
    /**
     * <code>optional string bgImgUrlNew = 12;</code>
     */
    com.google.protobuf.ByteString
        getBgImgUrlNewBytes();

    /**
     * <code>optional string tagUrl = 13;</code>
     */
    java.lang.String getTagUrl();
    /**
     * <code>optional string tagUrl = 13;</code>
     */
    com.google.protobuf.ByteString
        getTagUrlBytes();

    /**
     * <code>optional string bcContext = 14;</code>
     */
    java.lang.String getBcContext();
    /**
     * <code>optional string bcContext = 14;</code>
     */
    com.google.protobuf.ByteString
        getBcContextBytes();

    /**
     * <code>optional int32 needPersonNum = 15;</code>
     */
    int getNeedPersonNum();

    /**
     * <code>optional int32 isBeauty = 16;</code>
     */
    int getIsBeauty();

    /**
     * <code>optional string gameColor = 17;</code>
     */
    java.lang.String getGameColor();
    /**
     * <code>optional string gameColor = 17;</code>
     */
    com.google.protobuf.ByteString
        getGameColorBytes();

    /**
     * <code>optional string gameLevels = 18;</code>
     */
    java.lang.String getGameLevels();
    /**
     * <code>optional string gameLevels = 18;</code>
     */
    com.google.protobuf.ByteString
        getGameLevelsBytes();

    /**
     * <code>optional string gameImg = 19;</code>
     */
    java.lang.String getGameImg();
    /**
     * <code>optional string gameImg = 19;</code>
     */
    com.google.protobuf.ByteString
        getGameImgBytes();

    /**
     * <code>optional string smallLogo = 20;</code>
     */
    java.lang.String getSmallLogo();
    /**
     * <code>optional string smallLogo = 20;</code>
     */
    com.google.protobuf.ByteString
        getSmallLogoBytes();

    /**
     * <code>optional string headLogoUrl = 21;</code>
     */
    java.lang.String getHeadLogoUrl();
    /**
     * <code>optional string headLogoUrl = 21;</code>
     */
    com.google.protobuf.ByteString
        getHeadLogoUrlBytes();

    /**
     * <code>optional int64 boomRoomTimestamp = 22;</code>
     */
    long getBoomRoomTimestamp();

    /**
     * <code>optional bool isRecommend = 23;</code>
     */
    boolean getIsRecommend();

    /**
     * <code>optional string recommTag = 24;</code>
     */
    java.lang.String getRecommTag();
    /**
     * <code>optional string recommTag = 24;</code>
     */
    com.google.protobuf.ByteString
        getRecommTagBytes();
  }
  /**
   * Protobuf type {@code mobserv.RecommendPiazza}
   */
  public  static final class RecommendPiazza extends
      com.google.protobuf.GeneratedMessageLite<
          RecommendPiazza, RecommendPiazza.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.RecommendPiazza)
      RecommendPiazzaOrBuilder {
    private RecommendPiazza() {
      nick_ = "";
      logo_ = "";
      logoIndex_ = "";
      gameName_ = "";
      gamePartition_ = "";
      bgImgUrlNew_ = "";
      tagUrl_ = "";
      bcContext_ = "";
      gameColor_ = "";
      gameLevels_ = "";
      gameImg_ = "";
      smallLogo_ = "";
      headLogoUrl_ = "";
      recommTag_ = "";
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

    public static final int NICK_FIELD_NUMBER = 3;
    private java.lang.String nick_;
    /**
     * <code>optional string nick = 3;</code>
     */
    public java.lang.String getNick() {
      return nick_;
    }
    /**
     * <code>optional string nick = 3;</code>
     */
    public com.google.protobuf.ByteString
        getNickBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(nick_);
    }
    /**
     * <code>optional string nick = 3;</code>
     */
    private void setNick(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      nick_ = value;
    }
    /**
     * <code>optional string nick = 3;</code>
     */
    private void clearNick() {
      
      nick_ = getDefaultInstance().getNick();
    }
    /**
     * <code>optional string nick = 3;</code>
     */
    private void setNickBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      nick_ = value.toStringUtf8();
    }

    public static final int LOGO_FIELD_NUMBER = 4;
    private java.lang.String logo_;
    /**
     * <code>optional string logo = 4;</code>
     */
    public java.lang.String getLogo() {
      return logo_;
    }
    /**
     * <code>optional string logo = 4;</code>
     */
    public com.google.protobuf.ByteString
        getLogoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(logo_);
    }
    /**
     * <code>optional string logo = 4;</code>
     */
    private void setLogo(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      logo_ = value;
    }
    /**
     * <code>optional string logo = 4;</code>
     */
    private void clearLogo() {
      
      logo_ = getDefaultInstance().getLogo();
    }
    /**
     * <code>optional string logo = 4;</code>
     */
    private void setLogoBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      logo_ = value.toStringUtf8();
    }

    public static final int LOGOINDEX_FIELD_NUMBER = 5;
    private java.lang.String logoIndex_;
    /**
     * <code>optional string logoIndex = 5;</code>
     */
    public java.lang.String getLogoIndex() {
      return logoIndex_;
    }
    /**
     * <code>optional string logoIndex = 5;</code>
     */
    public com.google.protobuf.ByteString
        getLogoIndexBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(logoIndex_);
    }
    /**
     * <code>optional string logoIndex = 5;</code>
     */
    private void setLogoIndex(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      logoIndex_ = value;
    }
    /**
     * <code>optional string logoIndex = 5;</code>
     */
    private void clearLogoIndex() {
      
      logoIndex_ = getDefaultInstance().getLogoIndex();
    }
    /**
     * <code>optional string logoIndex = 5;</code>
     */
    private void setLogoIndexBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      logoIndex_ = value.toStringUtf8();
    }

    public static final int ONLINE_FIELD_NUMBER = 6;
    private long online_;
    /**
     * <code>optional int64 online = 6;</code>
     */
    public long getOnline() {
      return online_;
    }
    /**
     * <code>optional int64 online = 6;</code>
     */
    private void setOnline(long value) {
      
      online_ = value;
    }
    /**
     * <code>optional int64 online = 6;</code>
     */
    private void clearOnline() {
      
      online_ = 0L;
    }

    public static final int BCTIME_FIELD_NUMBER = 7;
    private long bcTime_;
    /**
     * <code>optional int64 bcTime = 7;</code>
     */
    public long getBcTime() {
      return bcTime_;
    }
    /**
     * <code>optional int64 bcTime = 7;</code>
     */
    private void setBcTime(long value) {
      
      bcTime_ = value;
    }
    /**
     * <code>optional int64 bcTime = 7;</code>
     */
    private void clearBcTime() {
      
      bcTime_ = 0L;
    }

    public static final int TOPSID_FIELD_NUMBER = 8;
    private long topSid_;
    /**
     * <code>optional int64 topSid = 8;</code>
     */
    public long getTopSid() {
      return topSid_;
    }
    /**
     * <code>optional int64 topSid = 8;</code>
     */
    private void setTopSid(long value) {
      
      topSid_ = value;
    }
    /**
     * <code>optional int64 topSid = 8;</code>
     */
    private void clearTopSid() {
      
      topSid_ = 0L;
    }

    public static final int SUBSID_FIELD_NUMBER = 9;
    private long subSid_;
    /**
     * <code>optional int64 subSid = 9;</code>
     */
    public long getSubSid() {
      return subSid_;
    }
    /**
     * <code>optional int64 subSid = 9;</code>
     */
    private void setSubSid(long value) {
      
      subSid_ = value;
    }
    /**
     * <code>optional int64 subSid = 9;</code>
     */
    private void clearSubSid() {
      
      subSid_ = 0L;
    }

    public static final int GAMENAME_FIELD_NUMBER = 10;
    private java.lang.String gameName_;
    /**
     * <code>optional string gameName = 10;</code>
     */
    public java.lang.String getGameName() {
      return gameName_;
    }
    /**
     * <code>optional string gameName = 10;</code>
     */
    public com.google.protobuf.ByteString
        getGameNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(gameName_);
    }
    /**
     * <code>optional string gameName = 10;</code>
     */
    private void setGameName(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      gameName_ = value;
    }
    /**
     * <code>optional string gameName = 10;</code>
     */
    private void clearGameName() {
      
      gameName_ = getDefaultInstance().getGameName();
    }
    /**
     * <code>optional string gameName = 10;</code>
     */
    private void setGameNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      gameName_ = value.toStringUtf8();
    }

    public static final int GAMEPARTITION_FIELD_NUMBER = 11;
    private java.lang.String gamePartition_;
    /**
     * <code>optional string gamePartition = 11;</code>
     */
    public java.lang.String getGamePartition() {
      return gamePartition_;
    }
    /**
     * <code>optional string gamePartition = 11;</code>
     */
    public com.google.protobuf.ByteString
        getGamePartitionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(gamePartition_);
    }
    /**
     * <code>optional string gamePartition = 11;</code>
     */
    private void setGamePartition(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      gamePartition_ = value;
    }
    /**
     * <code>optional string gamePartition = 11;</code>
     */
    private void clearGamePartition() {
      
      gamePartition_ = getDefaultInstance().getGamePartition();
    }
    /**
     * <code>optional string gamePartition = 11;</code>
     */
    private void setGamePartitionBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      gamePartition_ = value.toStringUtf8();
    }

    public static final int BGIMGURLNEW_FIELD_NUMBER = 12;
    private java.lang.String bgImgUrlNew_;
    /**
     * <code>optional string bgImgUrlNew = 12;</code>
     */
    public java.lang.String getBgImgUrlNew() {
      return bgImgUrlNew_;
    }
    /**
     * <code>optional string bgImgUrlNew = 12;</code>
     */
    public com.google.protobuf.ByteString
        getBgImgUrlNewBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(bgImgUrlNew_);
    }
    /**
     * <code>optional string bgImgUrlNew = 12;</code>
     */
    private void setBgImgUrlNew(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      bgImgUrlNew_ = value;
    }
    /**
     * <code>optional string bgImgUrlNew = 12;</code>
     */
    private void clearBgImgUrlNew() {
      
      bgImgUrlNew_ = getDefaultInstance().getBgImgUrlNew();
    }
    /**
     * <code>optional string bgImgUrlNew = 12;</code>
     */
    private void setBgImgUrlNewBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      bgImgUrlNew_ = value.toStringUtf8();
    }

    public static final int TAGURL_FIELD_NUMBER = 13;
    private java.lang.String tagUrl_;
    /**
     * <code>optional string tagUrl = 13;</code>
     */
    public java.lang.String getTagUrl() {
      return tagUrl_;
    }
    /**
     * <code>optional string tagUrl = 13;</code>
     */
    public com.google.protobuf.ByteString
        getTagUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(tagUrl_);
    }
    /**
     * <code>optional string tagUrl = 13;</code>
     */
    private void setTagUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      tagUrl_ = value;
    }
    /**
     * <code>optional string tagUrl = 13;</code>
     */
    private void clearTagUrl() {
      
      tagUrl_ = getDefaultInstance().getTagUrl();
    }
    /**
     * <code>optional string tagUrl = 13;</code>
     */
    private void setTagUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      tagUrl_ = value.toStringUtf8();
    }

    public static final int BCCONTEXT_FIELD_NUMBER = 14;
    private java.lang.String bcContext_;
    /**
     * <code>optional string bcContext = 14;</code>
     */
    public java.lang.String getBcContext() {
      return bcContext_;
    }
    /**
     * <code>optional string bcContext = 14;</code>
     */
    public com.google.protobuf.ByteString
        getBcContextBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(bcContext_);
    }
    /**
     * <code>optional string bcContext = 14;</code>
     */
    private void setBcContext(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      bcContext_ = value;
    }
    /**
     * <code>optional string bcContext = 14;</code>
     */
    private void clearBcContext() {
      
      bcContext_ = getDefaultInstance().getBcContext();
    }
    /**
     * <code>optional string bcContext = 14;</code>
     */
    private void setBcContextBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      bcContext_ = value.toStringUtf8();
    }

    public static final int NEEDPERSONNUM_FIELD_NUMBER = 15;
    private int needPersonNum_;
    /**
     * <code>optional int32 needPersonNum = 15;</code>
     */
    public int getNeedPersonNum() {
      return needPersonNum_;
    }
    /**
     * <code>optional int32 needPersonNum = 15;</code>
     */
    private void setNeedPersonNum(int value) {
      
      needPersonNum_ = value;
    }
    /**
     * <code>optional int32 needPersonNum = 15;</code>
     */
    private void clearNeedPersonNum() {
      
      needPersonNum_ = 0;
    }

    public static final int ISBEAUTY_FIELD_NUMBER = 16;
    private int isBeauty_;
    /**
     * <code>optional int32 isBeauty = 16;</code>
     */
    public int getIsBeauty() {
      return isBeauty_;
    }
    /**
     * <code>optional int32 isBeauty = 16;</code>
     */
    private void setIsBeauty(int value) {
      
      isBeauty_ = value;
    }
    /**
     * <code>optional int32 isBeauty = 16;</code>
     */
    private void clearIsBeauty() {
      
      isBeauty_ = 0;
    }

    public static final int GAMECOLOR_FIELD_NUMBER = 17;
    private java.lang.String gameColor_;
    /**
     * <code>optional string gameColor = 17;</code>
     */
    public java.lang.String getGameColor() {
      return gameColor_;
    }
    /**
     * <code>optional string gameColor = 17;</code>
     */
    public com.google.protobuf.ByteString
        getGameColorBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(gameColor_);
    }
    /**
     * <code>optional string gameColor = 17;</code>
     */
    private void setGameColor(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      gameColor_ = value;
    }
    /**
     * <code>optional string gameColor = 17;</code>
     */
    private void clearGameColor() {
      
      gameColor_ = getDefaultInstance().getGameColor();
    }
    /**
     * <code>optional string gameColor = 17;</code>
     */
    private void setGameColorBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      gameColor_ = value.toStringUtf8();
    }

    public static final int GAMELEVELS_FIELD_NUMBER = 18;
    private java.lang.String gameLevels_;
    /**
     * <code>optional string gameLevels = 18;</code>
     */
    public java.lang.String getGameLevels() {
      return gameLevels_;
    }
    /**
     * <code>optional string gameLevels = 18;</code>
     */
    public com.google.protobuf.ByteString
        getGameLevelsBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(gameLevels_);
    }
    /**
     * <code>optional string gameLevels = 18;</code>
     */
    private void setGameLevels(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      gameLevels_ = value;
    }
    /**
     * <code>optional string gameLevels = 18;</code>
     */
    private void clearGameLevels() {
      
      gameLevels_ = getDefaultInstance().getGameLevels();
    }
    /**
     * <code>optional string gameLevels = 18;</code>
     */
    private void setGameLevelsBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      gameLevels_ = value.toStringUtf8();
    }

    public static final int GAMEIMG_FIELD_NUMBER = 19;
    private java.lang.String gameImg_;
    /**
     * <code>optional string gameImg = 19;</code>
     */
    public java.lang.String getGameImg() {
      return gameImg_;
    }
    /**
     * <code>optional string gameImg = 19;</code>
     */
    public com.google.protobuf.ByteString
        getGameImgBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(gameImg_);
    }
    /**
     * <code>optional string gameImg = 19;</code>
     */
    private void setGameImg(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      gameImg_ = value;
    }
    /**
     * <code>optional string gameImg = 19;</code>
     */
    private void clearGameImg() {
      
      gameImg_ = getDefaultInstance().getGameImg();
    }
    /**
     * <code>optional string gameImg = 19;</code>
     */
    private void setGameImgBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      gameImg_ = value.toStringUtf8();
    }

    public static final int SMALLLOGO_FIELD_NUMBER = 20;
    private java.lang.String smallLogo_;
    /**
     * <code>optional string smallLogo = 20;</code>
     */
    public java.lang.String getSmallLogo() {
      return smallLogo_;
    }
    /**
     * <code>optional string smallLogo = 20;</code>
     */
    public com.google.protobuf.ByteString
        getSmallLogoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(smallLogo_);
    }
    /**
     * <code>optional string smallLogo = 20;</code>
     */
    private void setSmallLogo(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      smallLogo_ = value;
    }
    /**
     * <code>optional string smallLogo = 20;</code>
     */
    private void clearSmallLogo() {
      
      smallLogo_ = getDefaultInstance().getSmallLogo();
    }
    /**
     * <code>optional string smallLogo = 20;</code>
     */
    private void setSmallLogoBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      smallLogo_ = value.toStringUtf8();
    }

    public static final int HEADLOGOURL_FIELD_NUMBER = 21;
    private java.lang.String headLogoUrl_;
    /**
     * <code>optional string headLogoUrl = 21;</code>
     */
    public java.lang.String getHeadLogoUrl() {
      return headLogoUrl_;
    }
    /**
     * <code>optional string headLogoUrl = 21;</code>
     */
    public com.google.protobuf.ByteString
        getHeadLogoUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(headLogoUrl_);
    }
    /**
     * <code>optional string headLogoUrl = 21;</code>
     */
    private void setHeadLogoUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      headLogoUrl_ = value;
    }
    /**
     * <code>optional string headLogoUrl = 21;</code>
     */
    private void clearHeadLogoUrl() {
      
      headLogoUrl_ = getDefaultInstance().getHeadLogoUrl();
    }
    /**
     * <code>optional string headLogoUrl = 21;</code>
     */
    private void setHeadLogoUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      headLogoUrl_ = value.toStringUtf8();
    }

    public static final int BOOMROOMTIMESTAMP_FIELD_NUMBER = 22;
    private long boomRoomTimestamp_;
    /**
     * <code>optional int64 boomRoomTimestamp = 22;</code>
     */
    public long getBoomRoomTimestamp() {
      return boomRoomTimestamp_;
    }
    /**
     * <code>optional int64 boomRoomTimestamp = 22;</code>
     */
    private void setBoomRoomTimestamp(long value) {
      
      boomRoomTimestamp_ = value;
    }
    /**
     * <code>optional int64 boomRoomTimestamp = 22;</code>
     */
    private void clearBoomRoomTimestamp() {
      
      boomRoomTimestamp_ = 0L;
    }

    public static final int ISRECOMMEND_FIELD_NUMBER = 23;
    private boolean isRecommend_;
    /**
     * <code>optional bool isRecommend = 23;</code>
     */
    public boolean getIsRecommend() {
      return isRecommend_;
    }
    /**
     * <code>optional bool isRecommend = 23;</code>
     */
    private void setIsRecommend(boolean value) {
      
      isRecommend_ = value;
    }
    /**
     * <code>optional bool isRecommend = 23;</code>
     */
    private void clearIsRecommend() {
      
      isRecommend_ = false;
    }

    public static final int RECOMMTAG_FIELD_NUMBER = 24;
    private java.lang.String recommTag_;
    /**
     * <code>optional string recommTag = 24;</code>
     */
    public java.lang.String getRecommTag() {
      return recommTag_;
    }
    /**
     * <code>optional string recommTag = 24;</code>
     */
    public com.google.protobuf.ByteString
        getRecommTagBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(recommTag_);
    }
    /**
     * <code>optional string recommTag = 24;</code>
     */
    private void setRecommTag(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      recommTag_ = value;
    }
    /**
     * <code>optional string recommTag = 24;</code>
     */
    private void clearRecommTag() {
      
      recommTag_ = getDefaultInstance().getRecommTag();
    }
    /**
     * <code>optional string recommTag = 24;</code>
     */
    private void setRecommTagBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      recommTag_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (id_ != 0L) {
        output.writeInt64(1, id_);
      }
      if (uid_ != 0L) {
        output.writeInt64(2, uid_);
      }
      if (!nick_.isEmpty()) {
        output.writeString(3, getNick());
      }
      if (!logo_.isEmpty()) {
        output.writeString(4, getLogo());
      }
      if (!logoIndex_.isEmpty()) {
        output.writeString(5, getLogoIndex());
      }
      if (online_ != 0L) {
        output.writeInt64(6, online_);
      }
      if (bcTime_ != 0L) {
        output.writeInt64(7, bcTime_);
      }
      if (topSid_ != 0L) {
        output.writeInt64(8, topSid_);
      }
      if (subSid_ != 0L) {
        output.writeInt64(9, subSid_);
      }
      if (!gameName_.isEmpty()) {
        output.writeString(10, getGameName());
      }
      if (!gamePartition_.isEmpty()) {
        output.writeString(11, getGamePartition());
      }
      if (!bgImgUrlNew_.isEmpty()) {
        output.writeString(12, getBgImgUrlNew());
      }
      if (!tagUrl_.isEmpty()) {
        output.writeString(13, getTagUrl());
      }
      if (!bcContext_.isEmpty()) {
        output.writeString(14, getBcContext());
      }
      if (needPersonNum_ != 0) {
        output.writeInt32(15, needPersonNum_);
      }
      if (isBeauty_ != 0) {
        output.writeInt32(16, isBeauty_);
      }
      if (!gameColor_.isEmpty()) {
        output.writeString(17, getGameColor());
      }
      if (!gameLevels_.isEmpty()) {
        output.writeString(18, getGameLevels());
      }
      if (!gameImg_.isEmpty()) {
        output.writeString(19, getGameImg());
      }
      if (!smallLogo_.isEmpty()) {
        output.writeString(20, getSmallLogo());
      }
      if (!headLogoUrl_.isEmpty()) {
        output.writeString(21, getHeadLogoUrl());
      }
      if (boomRoomTimestamp_ != 0L) {
        output.writeInt64(22, boomRoomTimestamp_);
      }
      if (isRecommend_ != false) {
        output.writeBool(23, isRecommend_);
      }
      if (!recommTag_.isEmpty()) {
        output.writeString(24, getRecommTag());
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
      if (!nick_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getNick());
      }
      if (!logo_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getLogo());
      }
      if (!logoIndex_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getLogoIndex());
      }
      if (online_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(6, online_);
      }
      if (bcTime_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(7, bcTime_);
      }
      if (topSid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(8, topSid_);
      }
      if (subSid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(9, subSid_);
      }
      if (!gameName_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(10, getGameName());
      }
      if (!gamePartition_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(11, getGamePartition());
      }
      if (!bgImgUrlNew_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(12, getBgImgUrlNew());
      }
      if (!tagUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(13, getTagUrl());
      }
      if (!bcContext_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(14, getBcContext());
      }
      if (needPersonNum_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(15, needPersonNum_);
      }
      if (isBeauty_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(16, isBeauty_);
      }
      if (!gameColor_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(17, getGameColor());
      }
      if (!gameLevels_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(18, getGameLevels());
      }
      if (!gameImg_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(19, getGameImg());
      }
      if (!smallLogo_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(20, getSmallLogo());
      }
      if (!headLogoUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(21, getHeadLogoUrl());
      }
      if (boomRoomTimestamp_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(22, boomRoomTimestamp_);
      }
      if (isRecommend_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(23, isRecommend_);
      }
      if (!recommTag_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(24, getRecommTag());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.RecommendPiazza}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.RecommendPiazza)
        com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazzaOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza.newBuilder()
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
       * <code>optional string nick = 3;</code>
       */
      public java.lang.String getNick() {
        return instance.getNick();
      }
      /**
       * <code>optional string nick = 3;</code>
       */
      public com.google.protobuf.ByteString
          getNickBytes() {
        return instance.getNickBytes();
      }
      /**
       * <code>optional string nick = 3;</code>
       */
      public Builder setNick(
          java.lang.String value) {
        copyOnWrite();
        instance.setNick(value);
        return this;
      }
      /**
       * <code>optional string nick = 3;</code>
       */
      public Builder clearNick() {
        copyOnWrite();
        instance.clearNick();
        return this;
      }
      /**
       * <code>optional string nick = 3;</code>
       */
      public Builder setNickBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNickBytes(value);
        return this;
      }

      /**
       * <code>optional string logo = 4;</code>
       */
      public java.lang.String getLogo() {
        return instance.getLogo();
      }
      /**
       * <code>optional string logo = 4;</code>
       */
      public com.google.protobuf.ByteString
          getLogoBytes() {
        return instance.getLogoBytes();
      }
      /**
       * <code>optional string logo = 4;</code>
       */
      public Builder setLogo(
          java.lang.String value) {
        copyOnWrite();
        instance.setLogo(value);
        return this;
      }
      /**
       * <code>optional string logo = 4;</code>
       */
      public Builder clearLogo() {
        copyOnWrite();
        instance.clearLogo();
        return this;
      }
      /**
       * <code>optional string logo = 4;</code>
       */
      public Builder setLogoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLogoBytes(value);
        return this;
      }

      /**
       * <code>optional string logoIndex = 5;</code>
       */
      public java.lang.String getLogoIndex() {
        return instance.getLogoIndex();
      }
      /**
       * <code>optional string logoIndex = 5;</code>
       */
      public com.google.protobuf.ByteString
          getLogoIndexBytes() {
        return instance.getLogoIndexBytes();
      }
      /**
       * <code>optional string logoIndex = 5;</code>
       */
      public Builder setLogoIndex(
          java.lang.String value) {
        copyOnWrite();
        instance.setLogoIndex(value);
        return this;
      }
      /**
       * <code>optional string logoIndex = 5;</code>
       */
      public Builder clearLogoIndex() {
        copyOnWrite();
        instance.clearLogoIndex();
        return this;
      }
      /**
       * <code>optional string logoIndex = 5;</code>
       */
      public Builder setLogoIndexBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLogoIndexBytes(value);
        return this;
      }

      /**
       * <code>optional int64 online = 6;</code>
       */
      public long getOnline() {
        return instance.getOnline();
      }
      /**
       * <code>optional int64 online = 6;</code>
       */
      public Builder setOnline(long value) {
        copyOnWrite();
        instance.setOnline(value);
        return this;
      }
      /**
       * <code>optional int64 online = 6;</code>
       */
      public Builder clearOnline() {
        copyOnWrite();
        instance.clearOnline();
        return this;
      }

      /**
       * <code>optional int64 bcTime = 7;</code>
       */
      public long getBcTime() {
        return instance.getBcTime();
      }
      /**
       * <code>optional int64 bcTime = 7;</code>
       */
      public Builder setBcTime(long value) {
        copyOnWrite();
        instance.setBcTime(value);
        return this;
      }
      /**
       * <code>optional int64 bcTime = 7;</code>
       */
      public Builder clearBcTime() {
        copyOnWrite();
        instance.clearBcTime();
        return this;
      }

      /**
       * <code>optional int64 topSid = 8;</code>
       */
      public long getTopSid() {
        return instance.getTopSid();
      }
      /**
       * <code>optional int64 topSid = 8;</code>
       */
      public Builder setTopSid(long value) {
        copyOnWrite();
        instance.setTopSid(value);
        return this;
      }
      /**
       * <code>optional int64 topSid = 8;</code>
       */
      public Builder clearTopSid() {
        copyOnWrite();
        instance.clearTopSid();
        return this;
      }

      /**
       * <code>optional int64 subSid = 9;</code>
       */
      public long getSubSid() {
        return instance.getSubSid();
      }
      /**
       * <code>optional int64 subSid = 9;</code>
       */
      public Builder setSubSid(long value) {
        copyOnWrite();
        instance.setSubSid(value);
        return this;
      }
      /**
       * <code>optional int64 subSid = 9;</code>
       */
      public Builder clearSubSid() {
        copyOnWrite();
        instance.clearSubSid();
        return this;
      }

      /**
       * <code>optional string gameName = 10;</code>
       */
      public java.lang.String getGameName() {
        return instance.getGameName();
      }
      /**
       * <code>optional string gameName = 10;</code>
       */
      public com.google.protobuf.ByteString
          getGameNameBytes() {
        return instance.getGameNameBytes();
      }
      /**
       * <code>optional string gameName = 10;</code>
       */
      public Builder setGameName(
          java.lang.String value) {
        copyOnWrite();
        instance.setGameName(value);
        return this;
      }
      /**
       * <code>optional string gameName = 10;</code>
       */
      public Builder clearGameName() {
        copyOnWrite();
        instance.clearGameName();
        return this;
      }
      /**
       * <code>optional string gameName = 10;</code>
       */
      public Builder setGameNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGameNameBytes(value);
        return this;
      }

      /**
       * <code>optional string gamePartition = 11;</code>
       */
      public java.lang.String getGamePartition() {
        return instance.getGamePartition();
      }
      /**
       * <code>optional string gamePartition = 11;</code>
       */
      public com.google.protobuf.ByteString
          getGamePartitionBytes() {
        return instance.getGamePartitionBytes();
      }
      /**
       * <code>optional string gamePartition = 11;</code>
       */
      public Builder setGamePartition(
          java.lang.String value) {
        copyOnWrite();
        instance.setGamePartition(value);
        return this;
      }
      /**
       * <code>optional string gamePartition = 11;</code>
       */
      public Builder clearGamePartition() {
        copyOnWrite();
        instance.clearGamePartition();
        return this;
      }
      /**
       * <code>optional string gamePartition = 11;</code>
       */
      public Builder setGamePartitionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGamePartitionBytes(value);
        return this;
      }

      /**
       * <code>optional string bgImgUrlNew = 12;</code>
       */
      public java.lang.String getBgImgUrlNew() {
        return instance.getBgImgUrlNew();
      }
      /**
       * <code>optional string bgImgUrlNew = 12;</code>
       */
      public com.google.protobuf.ByteString
          getBgImgUrlNewBytes() {
        return instance.getBgImgUrlNewBytes();
      }
      /**
       * <code>optional string bgImgUrlNew = 12;</code>
       */
      public Builder setBgImgUrlNew(
          java.lang.String value) {
        copyOnWrite();
        instance.setBgImgUrlNew(value);
        return this;
      }
      /**
       * <code>optional string bgImgUrlNew = 12;</code>
       */
      public Builder clearBgImgUrlNew() {
        copyOnWrite();
        instance.clearBgImgUrlNew();
        return this;
      }
      /**
       * <code>optional string bgImgUrlNew = 12;</code>
       */
      public Builder setBgImgUrlNewBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBgImgUrlNewBytes(value);
        return this;
      }

      /**
       * <code>optional string tagUrl = 13;</code>
       */
      public java.lang.String getTagUrl() {
        return instance.getTagUrl();
      }
      /**
       * <code>optional string tagUrl = 13;</code>
       */
      public com.google.protobuf.ByteString
          getTagUrlBytes() {
        return instance.getTagUrlBytes();
      }
      /**
       * <code>optional string tagUrl = 13;</code>
       */
      public Builder setTagUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setTagUrl(value);
        return this;
      }
      /**
       * <code>optional string tagUrl = 13;</code>
       */
      public Builder clearTagUrl() {
        copyOnWrite();
        instance.clearTagUrl();
        return this;
      }
      /**
       * <code>optional string tagUrl = 13;</code>
       */
      public Builder setTagUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTagUrlBytes(value);
        return this;
      }

      /**
       * <code>optional string bcContext = 14;</code>
       */
      public java.lang.String getBcContext() {
        return instance.getBcContext();
      }
      /**
       * <code>optional string bcContext = 14;</code>
       */
      public com.google.protobuf.ByteString
          getBcContextBytes() {
        return instance.getBcContextBytes();
      }
      /**
       * <code>optional string bcContext = 14;</code>
       */
      public Builder setBcContext(
          java.lang.String value) {
        copyOnWrite();
        instance.setBcContext(value);
        return this;
      }
      /**
       * <code>optional string bcContext = 14;</code>
       */
      public Builder clearBcContext() {
        copyOnWrite();
        instance.clearBcContext();
        return this;
      }
      /**
       * <code>optional string bcContext = 14;</code>
       */
      public Builder setBcContextBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBcContextBytes(value);
        return this;
      }

      /**
       * <code>optional int32 needPersonNum = 15;</code>
       */
      public int getNeedPersonNum() {
        return instance.getNeedPersonNum();
      }
      /**
       * <code>optional int32 needPersonNum = 15;</code>
       */
      public Builder setNeedPersonNum(int value) {
        copyOnWrite();
        instance.setNeedPersonNum(value);
        return this;
      }
      /**
       * <code>optional int32 needPersonNum = 15;</code>
       */
      public Builder clearNeedPersonNum() {
        copyOnWrite();
        instance.clearNeedPersonNum();
        return this;
      }

      /**
       * <code>optional int32 isBeauty = 16;</code>
       */
      public int getIsBeauty() {
        return instance.getIsBeauty();
      }
      /**
       * <code>optional int32 isBeauty = 16;</code>
       */
      public Builder setIsBeauty(int value) {
        copyOnWrite();
        instance.setIsBeauty(value);
        return this;
      }
      /**
       * <code>optional int32 isBeauty = 16;</code>
       */
      public Builder clearIsBeauty() {
        copyOnWrite();
        instance.clearIsBeauty();
        return this;
      }

      /**
       * <code>optional string gameColor = 17;</code>
       */
      public java.lang.String getGameColor() {
        return instance.getGameColor();
      }
      /**
       * <code>optional string gameColor = 17;</code>
       */
      public com.google.protobuf.ByteString
          getGameColorBytes() {
        return instance.getGameColorBytes();
      }
      /**
       * <code>optional string gameColor = 17;</code>
       */
      public Builder setGameColor(
          java.lang.String value) {
        copyOnWrite();
        instance.setGameColor(value);
        return this;
      }
      /**
       * <code>optional string gameColor = 17;</code>
       */
      public Builder clearGameColor() {
        copyOnWrite();
        instance.clearGameColor();
        return this;
      }
      /**
       * <code>optional string gameColor = 17;</code>
       */
      public Builder setGameColorBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGameColorBytes(value);
        return this;
      }

      /**
       * <code>optional string gameLevels = 18;</code>
       */
      public java.lang.String getGameLevels() {
        return instance.getGameLevels();
      }
      /**
       * <code>optional string gameLevels = 18;</code>
       */
      public com.google.protobuf.ByteString
          getGameLevelsBytes() {
        return instance.getGameLevelsBytes();
      }
      /**
       * <code>optional string gameLevels = 18;</code>
       */
      public Builder setGameLevels(
          java.lang.String value) {
        copyOnWrite();
        instance.setGameLevels(value);
        return this;
      }
      /**
       * <code>optional string gameLevels = 18;</code>
       */
      public Builder clearGameLevels() {
        copyOnWrite();
        instance.clearGameLevels();
        return this;
      }
      /**
       * <code>optional string gameLevels = 18;</code>
       */
      public Builder setGameLevelsBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGameLevelsBytes(value);
        return this;
      }

      /**
       * <code>optional string gameImg = 19;</code>
       */
      public java.lang.String getGameImg() {
        return instance.getGameImg();
      }
      /**
       * <code>optional string gameImg = 19;</code>
       */
      public com.google.protobuf.ByteString
          getGameImgBytes() {
        return instance.getGameImgBytes();
      }
      /**
       * <code>optional string gameImg = 19;</code>
       */
      public Builder setGameImg(
          java.lang.String value) {
        copyOnWrite();
        instance.setGameImg(value);
        return this;
      }
      /**
       * <code>optional string gameImg = 19;</code>
       */
      public Builder clearGameImg() {
        copyOnWrite();
        instance.clearGameImg();
        return this;
      }
      /**
       * <code>optional string gameImg = 19;</code>
       */
      public Builder setGameImgBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGameImgBytes(value);
        return this;
      }

      /**
       * <code>optional string smallLogo = 20;</code>
       */
      public java.lang.String getSmallLogo() {
        return instance.getSmallLogo();
      }
      /**
       * <code>optional string smallLogo = 20;</code>
       */
      public com.google.protobuf.ByteString
          getSmallLogoBytes() {
        return instance.getSmallLogoBytes();
      }
      /**
       * <code>optional string smallLogo = 20;</code>
       */
      public Builder setSmallLogo(
          java.lang.String value) {
        copyOnWrite();
        instance.setSmallLogo(value);
        return this;
      }
      /**
       * <code>optional string smallLogo = 20;</code>
       */
      public Builder clearSmallLogo() {
        copyOnWrite();
        instance.clearSmallLogo();
        return this;
      }
      /**
       * <code>optional string smallLogo = 20;</code>
       */
      public Builder setSmallLogoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSmallLogoBytes(value);
        return this;
      }

      /**
       * <code>optional string headLogoUrl = 21;</code>
       */
      public java.lang.String getHeadLogoUrl() {
        return instance.getHeadLogoUrl();
      }
      /**
       * <code>optional string headLogoUrl = 21;</code>
       */
      public com.google.protobuf.ByteString
          getHeadLogoUrlBytes() {
        return instance.getHeadLogoUrlBytes();
      }
      /**
       * <code>optional string headLogoUrl = 21;</code>
       */
      public Builder setHeadLogoUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setHeadLogoUrl(value);
        return this;
      }
      /**
       * <code>optional string headLogoUrl = 21;</code>
       */
      public Builder clearHeadLogoUrl() {
        copyOnWrite();
        instance.clearHeadLogoUrl();
        return this;
      }
      /**
       * <code>optional string headLogoUrl = 21;</code>
       */
      public Builder setHeadLogoUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setHeadLogoUrlBytes(value);
        return this;
      }

      /**
       * <code>optional int64 boomRoomTimestamp = 22;</code>
       */
      public long getBoomRoomTimestamp() {
        return instance.getBoomRoomTimestamp();
      }
      /**
       * <code>optional int64 boomRoomTimestamp = 22;</code>
       */
      public Builder setBoomRoomTimestamp(long value) {
        copyOnWrite();
        instance.setBoomRoomTimestamp(value);
        return this;
      }
      /**
       * <code>optional int64 boomRoomTimestamp = 22;</code>
       */
      public Builder clearBoomRoomTimestamp() {
        copyOnWrite();
        instance.clearBoomRoomTimestamp();
        return this;
      }

      /**
       * <code>optional bool isRecommend = 23;</code>
       */
      public boolean getIsRecommend() {
        return instance.getIsRecommend();
      }
      /**
       * <code>optional bool isRecommend = 23;</code>
       */
      public Builder setIsRecommend(boolean value) {
        copyOnWrite();
        instance.setIsRecommend(value);
        return this;
      }
      /**
       * <code>optional bool isRecommend = 23;</code>
       */
      public Builder clearIsRecommend() {
        copyOnWrite();
        instance.clearIsRecommend();
        return this;
      }

      /**
       * <code>optional string recommTag = 24;</code>
       */
      public java.lang.String getRecommTag() {
        return instance.getRecommTag();
      }
      /**
       * <code>optional string recommTag = 24;</code>
       */
      public com.google.protobuf.ByteString
          getRecommTagBytes() {
        return instance.getRecommTagBytes();
      }
      /**
       * <code>optional string recommTag = 24;</code>
       */
      public Builder setRecommTag(
          java.lang.String value) {
        copyOnWrite();
        instance.setRecommTag(value);
        return this;
      }
      /**
       * <code>optional string recommTag = 24;</code>
       */
      public Builder clearRecommTag() {
        copyOnWrite();
        instance.clearRecommTag();
        return this;
      }
      /**
       * <code>optional string recommTag = 24;</code>
       */
      public Builder setRecommTagBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRecommTagBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.RecommendPiazza)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza();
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
          com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza other = (com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza) arg1;
          id_ = visitor.visitLong(id_ != 0L, id_,
              other.id_ != 0L, other.id_);
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          nick_ = visitor.visitString(!nick_.isEmpty(), nick_,
              !other.nick_.isEmpty(), other.nick_);
          logo_ = visitor.visitString(!logo_.isEmpty(), logo_,
              !other.logo_.isEmpty(), other.logo_);
          logoIndex_ = visitor.visitString(!logoIndex_.isEmpty(), logoIndex_,
              !other.logoIndex_.isEmpty(), other.logoIndex_);
          online_ = visitor.visitLong(online_ != 0L, online_,
              other.online_ != 0L, other.online_);
          bcTime_ = visitor.visitLong(bcTime_ != 0L, bcTime_,
              other.bcTime_ != 0L, other.bcTime_);
          topSid_ = visitor.visitLong(topSid_ != 0L, topSid_,
              other.topSid_ != 0L, other.topSid_);
          subSid_ = visitor.visitLong(subSid_ != 0L, subSid_,
              other.subSid_ != 0L, other.subSid_);
          gameName_ = visitor.visitString(!gameName_.isEmpty(), gameName_,
              !other.gameName_.isEmpty(), other.gameName_);
          gamePartition_ = visitor.visitString(!gamePartition_.isEmpty(), gamePartition_,
              !other.gamePartition_.isEmpty(), other.gamePartition_);
          bgImgUrlNew_ = visitor.visitString(!bgImgUrlNew_.isEmpty(), bgImgUrlNew_,
              !other.bgImgUrlNew_.isEmpty(), other.bgImgUrlNew_);
          tagUrl_ = visitor.visitString(!tagUrl_.isEmpty(), tagUrl_,
              !other.tagUrl_.isEmpty(), other.tagUrl_);
          bcContext_ = visitor.visitString(!bcContext_.isEmpty(), bcContext_,
              !other.bcContext_.isEmpty(), other.bcContext_);
          needPersonNum_ = visitor.visitInt(needPersonNum_ != 0, needPersonNum_,
              other.needPersonNum_ != 0, other.needPersonNum_);
          isBeauty_ = visitor.visitInt(isBeauty_ != 0, isBeauty_,
              other.isBeauty_ != 0, other.isBeauty_);
          gameColor_ = visitor.visitString(!gameColor_.isEmpty(), gameColor_,
              !other.gameColor_.isEmpty(), other.gameColor_);
          gameLevels_ = visitor.visitString(!gameLevels_.isEmpty(), gameLevels_,
              !other.gameLevels_.isEmpty(), other.gameLevels_);
          gameImg_ = visitor.visitString(!gameImg_.isEmpty(), gameImg_,
              !other.gameImg_.isEmpty(), other.gameImg_);
          smallLogo_ = visitor.visitString(!smallLogo_.isEmpty(), smallLogo_,
              !other.smallLogo_.isEmpty(), other.smallLogo_);
          headLogoUrl_ = visitor.visitString(!headLogoUrl_.isEmpty(), headLogoUrl_,
              !other.headLogoUrl_.isEmpty(), other.headLogoUrl_);
          boomRoomTimestamp_ = visitor.visitLong(boomRoomTimestamp_ != 0L, boomRoomTimestamp_,
              other.boomRoomTimestamp_ != 0L, other.boomRoomTimestamp_);
          isRecommend_ = visitor.visitBoolean(isRecommend_ != false, isRecommend_,
              other.isRecommend_ != false, other.isRecommend_);
          recommTag_ = visitor.visitString(!recommTag_.isEmpty(), recommTag_,
              !other.recommTag_.isEmpty(), other.recommTag_);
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
                case 26: {
                  String s = input.readStringRequireUtf8();

                  nick_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  logo_ = s;
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  logoIndex_ = s;
                  break;
                }
                case 48: {

                  online_ = input.readInt64();
                  break;
                }
                case 56: {

                  bcTime_ = input.readInt64();
                  break;
                }
                case 64: {

                  topSid_ = input.readInt64();
                  break;
                }
                case 72: {

                  subSid_ = input.readInt64();
                  break;
                }
                case 82: {
                  String s = input.readStringRequireUtf8();

                  gameName_ = s;
                  break;
                }
                case 90: {
                  String s = input.readStringRequireUtf8();

                  gamePartition_ = s;
                  break;
                }
                case 98: {
                  String s = input.readStringRequireUtf8();

                  bgImgUrlNew_ = s;
                  break;
                }
                case 106: {
                  String s = input.readStringRequireUtf8();

                  tagUrl_ = s;
                  break;
                }
                case 114: {
                  String s = input.readStringRequireUtf8();

                  bcContext_ = s;
                  break;
                }
                case 120: {

                  needPersonNum_ = input.readInt32();
                  break;
                }
                case 128: {

                  isBeauty_ = input.readInt32();
                  break;
                }
                case 138: {
                  String s = input.readStringRequireUtf8();

                  gameColor_ = s;
                  break;
                }
                case 146: {
                  String s = input.readStringRequireUtf8();

                  gameLevels_ = s;
                  break;
                }
                case 154: {
                  String s = input.readStringRequireUtf8();

                  gameImg_ = s;
                  break;
                }
                case 162: {
                  String s = input.readStringRequireUtf8();

                  smallLogo_ = s;
                  break;
                }
                case 170: {
                  String s = input.readStringRequireUtf8();

                  headLogoUrl_ = s;
                  break;
                }
                case 176: {

                  boomRoomTimestamp_ = input.readInt64();
                  break;
                }
                case 184: {

                  isRecommend_ = input.readBool();
                  break;
                }
                case 194: {
                  String s = input.readStringRequireUtf8();

                  recommTag_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.RecommendPiazza)
    private static final com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new RecommendPiazza();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RecommendPiazza> PARSER;

    public static com.google.protobuf.Parser<RecommendPiazza> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypPageQueryRecommendChannelListReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.YypPageQueryRecommendChannelListReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string gameId = 1;</code>
     */
    java.lang.String getGameId();
    /**
     * <code>optional string gameId = 1;</code>
     */
    com.google.protobuf.ByteString
        getGameIdBytes();

    /**
     * <code>optional string gameLevel = 2;</code>
     */
    java.lang.String getGameLevel();
    /**
     * <code>optional string gameLevel = 2;</code>
     */
    com.google.protobuf.ByteString
        getGameLevelBytes();

    /**
     * <code>optional string gamePartition = 3;</code>
     */
    java.lang.String getGamePartition();
    /**
     * <code>optional string gamePartition = 3;</code>
     */
    com.google.protobuf.ByteString
        getGamePartitionBytes();

    /**
     * <code>optional int64 uid = 4;</code>
     */
    long getUid();

    /**
     * <code>optional string platform = 5;</code>
     */
    java.lang.String getPlatform();
    /**
     * <code>optional string platform = 5;</code>
     */
    com.google.protobuf.ByteString
        getPlatformBytes();

    /**
     * <code>optional string version = 6;</code>
     */
    java.lang.String getVersion();
    /**
     * <code>optional string version = 6;</code>
     */
    com.google.protobuf.ByteString
        getVersionBytes();

    /**
     * <code>optional .mobserv.MobVoicePageParam pageParam = 7;</code>
     */
    boolean hasPageParam();
    /**
     * <code>optional .mobserv.MobVoicePageParam pageParam = 7;</code>
     */
    com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoicePageParam getPageParam();
  }
  /**
   * Protobuf type {@code mobserv.YypPageQueryRecommendChannelListReq}
   */
  public  static final class YypPageQueryRecommendChannelListReq extends
      com.google.protobuf.GeneratedMessageLite<
          YypPageQueryRecommendChannelListReq, YypPageQueryRecommendChannelListReq.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.YypPageQueryRecommendChannelListReq)
      YypPageQueryRecommendChannelListReqOrBuilder {
    private YypPageQueryRecommendChannelListReq() {
      gameId_ = "";
      gameLevel_ = "";
      gamePartition_ = "";
      platform_ = "";
      version_ = "";
    }
    public static final int GAMEID_FIELD_NUMBER = 1;
    private java.lang.String gameId_;
    /**
     * <code>optional string gameId = 1;</code>
     */
    public java.lang.String getGameId() {
      return gameId_;
    }
    /**
     * <code>optional string gameId = 1;</code>
     */
    public com.google.protobuf.ByteString
        getGameIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(gameId_);
    }
    /**
     * <code>optional string gameId = 1;</code>
     */
    private void setGameId(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      gameId_ = value;
    }
    /**
     * <code>optional string gameId = 1;</code>
     */
    private void clearGameId() {
      
      gameId_ = getDefaultInstance().getGameId();
    }
    /**
     * <code>optional string gameId = 1;</code>
     */
    private void setGameIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      gameId_ = value.toStringUtf8();
    }

    public static final int GAMELEVEL_FIELD_NUMBER = 2;
    private java.lang.String gameLevel_;
    /**
     * <code>optional string gameLevel = 2;</code>
     */
    public java.lang.String getGameLevel() {
      return gameLevel_;
    }
    /**
     * <code>optional string gameLevel = 2;</code>
     */
    public com.google.protobuf.ByteString
        getGameLevelBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(gameLevel_);
    }
    /**
     * <code>optional string gameLevel = 2;</code>
     */
    private void setGameLevel(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      gameLevel_ = value;
    }
    /**
     * <code>optional string gameLevel = 2;</code>
     */
    private void clearGameLevel() {
      
      gameLevel_ = getDefaultInstance().getGameLevel();
    }
    /**
     * <code>optional string gameLevel = 2;</code>
     */
    private void setGameLevelBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      gameLevel_ = value.toStringUtf8();
    }

    public static final int GAMEPARTITION_FIELD_NUMBER = 3;
    private java.lang.String gamePartition_;
    /**
     * <code>optional string gamePartition = 3;</code>
     */
    public java.lang.String getGamePartition() {
      return gamePartition_;
    }
    /**
     * <code>optional string gamePartition = 3;</code>
     */
    public com.google.protobuf.ByteString
        getGamePartitionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(gamePartition_);
    }
    /**
     * <code>optional string gamePartition = 3;</code>
     */
    private void setGamePartition(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      gamePartition_ = value;
    }
    /**
     * <code>optional string gamePartition = 3;</code>
     */
    private void clearGamePartition() {
      
      gamePartition_ = getDefaultInstance().getGamePartition();
    }
    /**
     * <code>optional string gamePartition = 3;</code>
     */
    private void setGamePartitionBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      gamePartition_ = value.toStringUtf8();
    }

    public static final int UID_FIELD_NUMBER = 4;
    private long uid_;
    /**
     * <code>optional int64 uid = 4;</code>
     */
    public long getUid() {
      return uid_;
    }
    /**
     * <code>optional int64 uid = 4;</code>
     */
    private void setUid(long value) {
      
      uid_ = value;
    }
    /**
     * <code>optional int64 uid = 4;</code>
     */
    private void clearUid() {
      
      uid_ = 0L;
    }

    public static final int PLATFORM_FIELD_NUMBER = 5;
    private java.lang.String platform_;
    /**
     * <code>optional string platform = 5;</code>
     */
    public java.lang.String getPlatform() {
      return platform_;
    }
    /**
     * <code>optional string platform = 5;</code>
     */
    public com.google.protobuf.ByteString
        getPlatformBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(platform_);
    }
    /**
     * <code>optional string platform = 5;</code>
     */
    private void setPlatform(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      platform_ = value;
    }
    /**
     * <code>optional string platform = 5;</code>
     */
    private void clearPlatform() {
      
      platform_ = getDefaultInstance().getPlatform();
    }
    /**
     * <code>optional string platform = 5;</code>
     */
    private void setPlatformBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      platform_ = value.toStringUtf8();
    }

    public static final int VERSION_FIELD_NUMBER = 6;
    private java.lang.String version_;
    /**
     * <code>optional string version = 6;</code>
     */
    public java.lang.String getVersion() {
      return version_;
    }
    /**
     * <code>optional string version = 6;</code>
     */
    public com.google.protobuf.ByteString
        getVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(version_);
    }
    /**
     * <code>optional string version = 6;</code>
     */
    private void setVersion(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      version_ = value;
    }
    /**
     * <code>optional string version = 6;</code>
     */
    private void clearVersion() {
      
      version_ = getDefaultInstance().getVersion();
    }
    /**
     * <code>optional string version = 6;</code>
     */
    private void setVersionBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      version_ = value.toStringUtf8();
    }

    public static final int PAGEPARAM_FIELD_NUMBER = 7;
    private com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoicePageParam pageParam_;
    /**
     * <code>optional .mobserv.MobVoicePageParam pageParam = 7;</code>
     */
    public boolean hasPageParam() {
      return pageParam_ != null;
    }
    /**
     * <code>optional .mobserv.MobVoicePageParam pageParam = 7;</code>
     */
    public com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoicePageParam getPageParam() {
      return pageParam_ == null ? com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoicePageParam.getDefaultInstance() : pageParam_;
    }
    /**
     * <code>optional .mobserv.MobVoicePageParam pageParam = 7;</code>
     */
    private void setPageParam(com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoicePageParam value) {
      if (value == null) {
        throw new NullPointerException();
      }
      pageParam_ = value;
      
      }
    /**
     * <code>optional .mobserv.MobVoicePageParam pageParam = 7;</code>
     */
    private void setPageParam(
        com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoicePageParam.Builder builderForValue) {
      pageParam_ = builderForValue.build();
      
    }
    /**
     * <code>optional .mobserv.MobVoicePageParam pageParam = 7;</code>
     */
    private void mergePageParam(com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoicePageParam value) {
      if (pageParam_ != null &&
          pageParam_ != com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoicePageParam.getDefaultInstance()) {
        pageParam_ =
          com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoicePageParam.newBuilder(pageParam_).mergeFrom(value).buildPartial();
      } else {
        pageParam_ = value;
      }
      
    }
    /**
     * <code>optional .mobserv.MobVoicePageParam pageParam = 7;</code>
     */
    private void clearPageParam() {  pageParam_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!gameId_.isEmpty()) {
        output.writeString(1, getGameId());
      }
      if (!gameLevel_.isEmpty()) {
        output.writeString(2, getGameLevel());
      }
      if (!gamePartition_.isEmpty()) {
        output.writeString(3, getGamePartition());
      }
      if (uid_ != 0L) {
        output.writeInt64(4, uid_);
      }
      if (!platform_.isEmpty()) {
        output.writeString(5, getPlatform());
      }
      if (!version_.isEmpty()) {
        output.writeString(6, getVersion());
      }
      if (pageParam_ != null) {
        output.writeMessage(7, getPageParam());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!gameId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getGameId());
      }
      if (!gameLevel_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getGameLevel());
      }
      if (!gamePartition_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getGamePartition());
      }
      if (uid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, uid_);
      }
      if (!platform_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getPlatform());
      }
      if (!version_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getVersion());
      }
      if (pageParam_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, getPageParam());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.YypPageQueryRecommendChannelListReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.YypPageQueryRecommendChannelListReq)
        com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string gameId = 1;</code>
       */
      public java.lang.String getGameId() {
        return instance.getGameId();
      }
      /**
       * <code>optional string gameId = 1;</code>
       */
      public com.google.protobuf.ByteString
          getGameIdBytes() {
        return instance.getGameIdBytes();
      }
      /**
       * <code>optional string gameId = 1;</code>
       */
      public Builder setGameId(
          java.lang.String value) {
        copyOnWrite();
        instance.setGameId(value);
        return this;
      }
      /**
       * <code>optional string gameId = 1;</code>
       */
      public Builder clearGameId() {
        copyOnWrite();
        instance.clearGameId();
        return this;
      }
      /**
       * <code>optional string gameId = 1;</code>
       */
      public Builder setGameIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGameIdBytes(value);
        return this;
      }

      /**
       * <code>optional string gameLevel = 2;</code>
       */
      public java.lang.String getGameLevel() {
        return instance.getGameLevel();
      }
      /**
       * <code>optional string gameLevel = 2;</code>
       */
      public com.google.protobuf.ByteString
          getGameLevelBytes() {
        return instance.getGameLevelBytes();
      }
      /**
       * <code>optional string gameLevel = 2;</code>
       */
      public Builder setGameLevel(
          java.lang.String value) {
        copyOnWrite();
        instance.setGameLevel(value);
        return this;
      }
      /**
       * <code>optional string gameLevel = 2;</code>
       */
      public Builder clearGameLevel() {
        copyOnWrite();
        instance.clearGameLevel();
        return this;
      }
      /**
       * <code>optional string gameLevel = 2;</code>
       */
      public Builder setGameLevelBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGameLevelBytes(value);
        return this;
      }

      /**
       * <code>optional string gamePartition = 3;</code>
       */
      public java.lang.String getGamePartition() {
        return instance.getGamePartition();
      }
      /**
       * <code>optional string gamePartition = 3;</code>
       */
      public com.google.protobuf.ByteString
          getGamePartitionBytes() {
        return instance.getGamePartitionBytes();
      }
      /**
       * <code>optional string gamePartition = 3;</code>
       */
      public Builder setGamePartition(
          java.lang.String value) {
        copyOnWrite();
        instance.setGamePartition(value);
        return this;
      }
      /**
       * <code>optional string gamePartition = 3;</code>
       */
      public Builder clearGamePartition() {
        copyOnWrite();
        instance.clearGamePartition();
        return this;
      }
      /**
       * <code>optional string gamePartition = 3;</code>
       */
      public Builder setGamePartitionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGamePartitionBytes(value);
        return this;
      }

      /**
       * <code>optional int64 uid = 4;</code>
       */
      public long getUid() {
        return instance.getUid();
      }
      /**
       * <code>optional int64 uid = 4;</code>
       */
      public Builder setUid(long value) {
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
      /**
       * <code>optional int64 uid = 4;</code>
       */
      public Builder clearUid() {
        copyOnWrite();
        instance.clearUid();
        return this;
      }

      /**
       * <code>optional string platform = 5;</code>
       */
      public java.lang.String getPlatform() {
        return instance.getPlatform();
      }
      /**
       * <code>optional string platform = 5;</code>
       */
      public com.google.protobuf.ByteString
          getPlatformBytes() {
        return instance.getPlatformBytes();
      }
      /**
       * <code>optional string platform = 5;</code>
       */
      public Builder setPlatform(
          java.lang.String value) {
        copyOnWrite();
        instance.setPlatform(value);
        return this;
      }
      /**
       * <code>optional string platform = 5;</code>
       */
      public Builder clearPlatform() {
        copyOnWrite();
        instance.clearPlatform();
        return this;
      }
      /**
       * <code>optional string platform = 5;</code>
       */
      public Builder setPlatformBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPlatformBytes(value);
        return this;
      }

      /**
       * <code>optional string version = 6;</code>
       */
      public java.lang.String getVersion() {
        return instance.getVersion();
      }
      /**
       * <code>optional string version = 6;</code>
       */
      public com.google.protobuf.ByteString
          getVersionBytes() {
        return instance.getVersionBytes();
      }
      /**
       * <code>optional string version = 6;</code>
       */
      public Builder setVersion(
          java.lang.String value) {
        copyOnWrite();
        instance.setVersion(value);
        return this;
      }
      /**
       * <code>optional string version = 6;</code>
       */
      public Builder clearVersion() {
        copyOnWrite();
        instance.clearVersion();
        return this;
      }
      /**
       * <code>optional string version = 6;</code>
       */
      public Builder setVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setVersionBytes(value);
        return this;
      }

      /**
       * <code>optional .mobserv.MobVoicePageParam pageParam = 7;</code>
       */
      public boolean hasPageParam() {
        return instance.hasPageParam();
      }
      /**
       * <code>optional .mobserv.MobVoicePageParam pageParam = 7;</code>
       */
      public com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoicePageParam getPageParam() {
        return instance.getPageParam();
      }
      /**
       * <code>optional .mobserv.MobVoicePageParam pageParam = 7;</code>
       */
      public Builder setPageParam(com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoicePageParam value) {
        copyOnWrite();
        instance.setPageParam(value);
        return this;
        }
      /**
       * <code>optional .mobserv.MobVoicePageParam pageParam = 7;</code>
       */
      public Builder setPageParam(
          com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoicePageParam.Builder builderForValue) {
        copyOnWrite();
        instance.setPageParam(builderForValue);
        return this;
      }
      /**
       * <code>optional .mobserv.MobVoicePageParam pageParam = 7;</code>
       */
      public Builder mergePageParam(com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoicePageParam value) {
        copyOnWrite();
        instance.mergePageParam(value);
        return this;
      }
      /**
       * <code>optional .mobserv.MobVoicePageParam pageParam = 7;</code>
       */
      public Builder clearPageParam() {  copyOnWrite();
        instance.clearPageParam();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.YypPageQueryRecommendChannelListReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListReq();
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
          com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListReq other = (com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListReq) arg1;
          gameId_ = visitor.visitString(!gameId_.isEmpty(), gameId_,
              !other.gameId_.isEmpty(), other.gameId_);
          gameLevel_ = visitor.visitString(!gameLevel_.isEmpty(), gameLevel_,
              !other.gameLevel_.isEmpty(), other.gameLevel_);
          gamePartition_ = visitor.visitString(!gamePartition_.isEmpty(), gamePartition_,
              !other.gamePartition_.isEmpty(), other.gamePartition_);
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          platform_ = visitor.visitString(!platform_.isEmpty(), platform_,
              !other.platform_.isEmpty(), other.platform_);
          version_ = visitor.visitString(!version_.isEmpty(), version_,
              !other.version_.isEmpty(), other.version_);
          pageParam_ = visitor.visitMessage(pageParam_, other.pageParam_);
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

                  gameId_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  gameLevel_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  gamePartition_ = s;
                  break;
                }
                case 32: {

                  uid_ = input.readInt64();
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  platform_ = s;
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  version_ = s;
                  break;
                }
                case 58: {
                  com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoicePageParam.Builder subBuilder = null;
                  if (pageParam_ != null) {
                    subBuilder = pageParam_.toBuilder();
                  }
                  pageParam_ = input.readMessage(com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoicePageParam.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(pageParam_);
                    pageParam_ = subBuilder.buildPartial();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListReq.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.YypPageQueryRecommendChannelListReq)
    private static final com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypPageQueryRecommendChannelListReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypPageQueryRecommendChannelListReq> PARSER;

    public static com.google.protobuf.Parser<YypPageQueryRecommendChannelListReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypPageQueryRecommendChannelListRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.YypPageQueryRecommendChannelListResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional bool empty = 1;</code>
     */
    boolean getEmpty();

    /**
     * <code>repeated .mobserv.RecommendPiazza filteredPiazzaBc = 2;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza> 
        getFilteredPiazzaBcList();
    /**
     * <code>repeated .mobserv.RecommendPiazza filteredPiazzaBc = 2;</code>
     */
    com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza getFilteredPiazzaBc(int index);
    /**
     * <code>repeated .mobserv.RecommendPiazza filteredPiazzaBc = 2;</code>
     */
    int getFilteredPiazzaBcCount();

    /**
     * <code>repeated .mobserv.RecommendPiazza defaultPiazzaBc = 3;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza> 
        getDefaultPiazzaBcList();
    /**
     * <code>repeated .mobserv.RecommendPiazza defaultPiazzaBc = 3;</code>
     */
    com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza getDefaultPiazzaBc(int index);
    /**
     * <code>repeated .mobserv.RecommendPiazza defaultPiazzaBc = 3;</code>
     */
    int getDefaultPiazzaBcCount();
  }
  /**
   * Protobuf type {@code mobserv.YypPageQueryRecommendChannelListResp}
   */
  public  static final class YypPageQueryRecommendChannelListResp extends
      com.google.protobuf.GeneratedMessageLite<
          YypPageQueryRecommendChannelListResp, YypPageQueryRecommendChannelListResp.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.YypPageQueryRecommendChannelListResp)
      YypPageQueryRecommendChannelListRespOrBuilder {
    private YypPageQueryRecommendChannelListResp() {
      filteredPiazzaBc_ = emptyProtobufList();
      defaultPiazzaBc_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int EMPTY_FIELD_NUMBER = 1;
    private boolean empty_;
    /**
     * <code>optional bool empty = 1;</code>
     */
    public boolean getEmpty() {
      return empty_;
    }
    /**
     * <code>optional bool empty = 1;</code>
     */
    private void setEmpty(boolean value) {
      
      empty_ = value;
    }
    /**
     * <code>optional bool empty = 1;</code>
     */
    private void clearEmpty() {
      
      empty_ = false;
    }

    public static final int FILTEREDPIAZZABC_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza> filteredPiazzaBc_;
    /**
     * <code>repeated .mobserv.RecommendPiazza filteredPiazzaBc = 2;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza> getFilteredPiazzaBcList() {
      return filteredPiazzaBc_;
    }
    /**
     * <code>repeated .mobserv.RecommendPiazza filteredPiazzaBc = 2;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazzaOrBuilder> 
        getFilteredPiazzaBcOrBuilderList() {
      return filteredPiazzaBc_;
    }
    /**
     * <code>repeated .mobserv.RecommendPiazza filteredPiazzaBc = 2;</code>
     */
    public int getFilteredPiazzaBcCount() {
      return filteredPiazzaBc_.size();
    }
    /**
     * <code>repeated .mobserv.RecommendPiazza filteredPiazzaBc = 2;</code>
     */
    public com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza getFilteredPiazzaBc(int index) {
      return filteredPiazzaBc_.get(index);
    }
    /**
     * <code>repeated .mobserv.RecommendPiazza filteredPiazzaBc = 2;</code>
     */
    public com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazzaOrBuilder getFilteredPiazzaBcOrBuilder(
        int index) {
      return filteredPiazzaBc_.get(index);
    }
    private void ensureFilteredPiazzaBcIsMutable() {
      if (!filteredPiazzaBc_.isModifiable()) {
        filteredPiazzaBc_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(filteredPiazzaBc_);
       }
    }

    /**
     * <code>repeated .mobserv.RecommendPiazza filteredPiazzaBc = 2;</code>
     */
    private void setFilteredPiazzaBc(
        int index, com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureFilteredPiazzaBcIsMutable();
      filteredPiazzaBc_.set(index, value);
    }
    /**
     * <code>repeated .mobserv.RecommendPiazza filteredPiazzaBc = 2;</code>
     */
    private void setFilteredPiazzaBc(
        int index, com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza.Builder builderForValue) {
      ensureFilteredPiazzaBcIsMutable();
      filteredPiazzaBc_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .mobserv.RecommendPiazza filteredPiazzaBc = 2;</code>
     */
    private void addFilteredPiazzaBc(com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureFilteredPiazzaBcIsMutable();
      filteredPiazzaBc_.add(value);
    }
    /**
     * <code>repeated .mobserv.RecommendPiazza filteredPiazzaBc = 2;</code>
     */
    private void addFilteredPiazzaBc(
        int index, com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureFilteredPiazzaBcIsMutable();
      filteredPiazzaBc_.add(index, value);
    }
    /**
     * <code>repeated .mobserv.RecommendPiazza filteredPiazzaBc = 2;</code>
     */
    private void addFilteredPiazzaBc(
        com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza.Builder builderForValue) {
      ensureFilteredPiazzaBcIsMutable();
      filteredPiazzaBc_.add(builderForValue.build());
    }
    /**
     * <code>repeated .mobserv.RecommendPiazza filteredPiazzaBc = 2;</code>
     */
    private void addFilteredPiazzaBc(
        int index, com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza.Builder builderForValue) {
      ensureFilteredPiazzaBcIsMutable();
      filteredPiazzaBc_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .mobserv.RecommendPiazza filteredPiazzaBc = 2;</code>
     */
    private void addAllFilteredPiazzaBc(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza> values) {
      ensureFilteredPiazzaBcIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, filteredPiazzaBc_);
    }
    /**
     * <code>repeated .mobserv.RecommendPiazza filteredPiazzaBc = 2;</code>
     */
    private void clearFilteredPiazzaBc() {
      filteredPiazzaBc_ = emptyProtobufList();
    }
    /**
     * <code>repeated .mobserv.RecommendPiazza filteredPiazzaBc = 2;</code>
     */
    private void removeFilteredPiazzaBc(int index) {
      ensureFilteredPiazzaBcIsMutable();
      filteredPiazzaBc_.remove(index);
    }

    public static final int DEFAULTPIAZZABC_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza> defaultPiazzaBc_;
    /**
     * <code>repeated .mobserv.RecommendPiazza defaultPiazzaBc = 3;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza> getDefaultPiazzaBcList() {
      return defaultPiazzaBc_;
    }
    /**
     * <code>repeated .mobserv.RecommendPiazza defaultPiazzaBc = 3;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazzaOrBuilder> 
        getDefaultPiazzaBcOrBuilderList() {
      return defaultPiazzaBc_;
    }
    /**
     * <code>repeated .mobserv.RecommendPiazza defaultPiazzaBc = 3;</code>
     */
    public int getDefaultPiazzaBcCount() {
      return defaultPiazzaBc_.size();
    }
    /**
     * <code>repeated .mobserv.RecommendPiazza defaultPiazzaBc = 3;</code>
     */
    public com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza getDefaultPiazzaBc(int index) {
      return defaultPiazzaBc_.get(index);
    }
    /**
     * <code>repeated .mobserv.RecommendPiazza defaultPiazzaBc = 3;</code>
     */
    public com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazzaOrBuilder getDefaultPiazzaBcOrBuilder(
        int index) {
      return defaultPiazzaBc_.get(index);
    }
    private void ensureDefaultPiazzaBcIsMutable() {
      if (!defaultPiazzaBc_.isModifiable()) {
        defaultPiazzaBc_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(defaultPiazzaBc_);
       }
    }

    /**
     * <code>repeated .mobserv.RecommendPiazza defaultPiazzaBc = 3;</code>
     */
    private void setDefaultPiazzaBc(
        int index, com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDefaultPiazzaBcIsMutable();
      defaultPiazzaBc_.set(index, value);
    }
    /**
     * <code>repeated .mobserv.RecommendPiazza defaultPiazzaBc = 3;</code>
     */
    private void setDefaultPiazzaBc(
        int index, com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza.Builder builderForValue) {
      ensureDefaultPiazzaBcIsMutable();
      defaultPiazzaBc_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .mobserv.RecommendPiazza defaultPiazzaBc = 3;</code>
     */
    private void addDefaultPiazzaBc(com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDefaultPiazzaBcIsMutable();
      defaultPiazzaBc_.add(value);
    }
    /**
     * <code>repeated .mobserv.RecommendPiazza defaultPiazzaBc = 3;</code>
     */
    private void addDefaultPiazzaBc(
        int index, com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDefaultPiazzaBcIsMutable();
      defaultPiazzaBc_.add(index, value);
    }
    /**
     * <code>repeated .mobserv.RecommendPiazza defaultPiazzaBc = 3;</code>
     */
    private void addDefaultPiazzaBc(
        com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza.Builder builderForValue) {
      ensureDefaultPiazzaBcIsMutable();
      defaultPiazzaBc_.add(builderForValue.build());
    }
    /**
     * <code>repeated .mobserv.RecommendPiazza defaultPiazzaBc = 3;</code>
     */
    private void addDefaultPiazzaBc(
        int index, com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza.Builder builderForValue) {
      ensureDefaultPiazzaBcIsMutable();
      defaultPiazzaBc_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .mobserv.RecommendPiazza defaultPiazzaBc = 3;</code>
     */
    private void addAllDefaultPiazzaBc(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza> values) {
      ensureDefaultPiazzaBcIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, defaultPiazzaBc_);
    }
    /**
     * <code>repeated .mobserv.RecommendPiazza defaultPiazzaBc = 3;</code>
     */
    private void clearDefaultPiazzaBc() {
      defaultPiazzaBc_ = emptyProtobufList();
    }
    /**
     * <code>repeated .mobserv.RecommendPiazza defaultPiazzaBc = 3;</code>
     */
    private void removeDefaultPiazzaBc(int index) {
      ensureDefaultPiazzaBcIsMutable();
      defaultPiazzaBc_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (empty_ != false) {
        output.writeBool(1, empty_);
      }
      for (int i = 0; i < filteredPiazzaBc_.size(); i++) {
        output.writeMessage(2, filteredPiazzaBc_.get(i));
      }
      for (int i = 0; i < defaultPiazzaBc_.size(); i++) {
        output.writeMessage(3, defaultPiazzaBc_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (empty_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, empty_);
      }
      for (int i = 0; i < filteredPiazzaBc_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, filteredPiazzaBc_.get(i));
      }
      for (int i = 0; i < defaultPiazzaBc_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, defaultPiazzaBc_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.YypPageQueryRecommendChannelListResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.YypPageQueryRecommendChannelListResp)
        com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional bool empty = 1;</code>
       */
      public boolean getEmpty() {
        return instance.getEmpty();
      }
      /**
       * <code>optional bool empty = 1;</code>
       */
      public Builder setEmpty(boolean value) {
        copyOnWrite();
        instance.setEmpty(value);
        return this;
      }
      /**
       * <code>optional bool empty = 1;</code>
       */
      public Builder clearEmpty() {
        copyOnWrite();
        instance.clearEmpty();
        return this;
      }

      /**
       * <code>repeated .mobserv.RecommendPiazza filteredPiazzaBc = 2;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza> getFilteredPiazzaBcList() {
        return java.util.Collections.unmodifiableList(
            instance.getFilteredPiazzaBcList());
      }
      /**
       * <code>repeated .mobserv.RecommendPiazza filteredPiazzaBc = 2;</code>
       */
      public int getFilteredPiazzaBcCount() {
        return instance.getFilteredPiazzaBcCount();
      }/**
       * <code>repeated .mobserv.RecommendPiazza filteredPiazzaBc = 2;</code>
       */
      public com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza getFilteredPiazzaBc(int index) {
        return instance.getFilteredPiazzaBc(index);
      }
      /**
       * <code>repeated .mobserv.RecommendPiazza filteredPiazzaBc = 2;</code>
       */
      public Builder setFilteredPiazzaBc(
          int index, com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza value) {
        copyOnWrite();
        instance.setFilteredPiazzaBc(index, value);
        return this;
      }
      /**
       * <code>repeated .mobserv.RecommendPiazza filteredPiazzaBc = 2;</code>
       */
      public Builder setFilteredPiazzaBc(
          int index, com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza.Builder builderForValue) {
        copyOnWrite();
        instance.setFilteredPiazzaBc(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .mobserv.RecommendPiazza filteredPiazzaBc = 2;</code>
       */
      public Builder addFilteredPiazzaBc(com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza value) {
        copyOnWrite();
        instance.addFilteredPiazzaBc(value);
        return this;
      }
      /**
       * <code>repeated .mobserv.RecommendPiazza filteredPiazzaBc = 2;</code>
       */
      public Builder addFilteredPiazzaBc(
          int index, com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza value) {
        copyOnWrite();
        instance.addFilteredPiazzaBc(index, value);
        return this;
      }
      /**
       * <code>repeated .mobserv.RecommendPiazza filteredPiazzaBc = 2;</code>
       */
      public Builder addFilteredPiazzaBc(
          com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza.Builder builderForValue) {
        copyOnWrite();
        instance.addFilteredPiazzaBc(builderForValue);
        return this;
      }
      /**
       * <code>repeated .mobserv.RecommendPiazza filteredPiazzaBc = 2;</code>
       */
      public Builder addFilteredPiazzaBc(
          int index, com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza.Builder builderForValue) {
        copyOnWrite();
        instance.addFilteredPiazzaBc(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .mobserv.RecommendPiazza filteredPiazzaBc = 2;</code>
       */
      public Builder addAllFilteredPiazzaBc(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza> values) {
        copyOnWrite();
        instance.addAllFilteredPiazzaBc(values);
        return this;
      }
      /**
       * <code>repeated .mobserv.RecommendPiazza filteredPiazzaBc = 2;</code>
       */
      public Builder clearFilteredPiazzaBc() {
        copyOnWrite();
        instance.clearFilteredPiazzaBc();
        return this;
      }
      /**
       * <code>repeated .mobserv.RecommendPiazza filteredPiazzaBc = 2;</code>
       */
      public Builder removeFilteredPiazzaBc(int index) {
        copyOnWrite();
        instance.removeFilteredPiazzaBc(index);
        return this;
      }

      /**
       * <code>repeated .mobserv.RecommendPiazza defaultPiazzaBc = 3;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza> getDefaultPiazzaBcList() {
        return java.util.Collections.unmodifiableList(
            instance.getDefaultPiazzaBcList());
      }
      /**
       * <code>repeated .mobserv.RecommendPiazza defaultPiazzaBc = 3;</code>
       */
      public int getDefaultPiazzaBcCount() {
        return instance.getDefaultPiazzaBcCount();
      }/**
       * <code>repeated .mobserv.RecommendPiazza defaultPiazzaBc = 3;</code>
       */
      public com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza getDefaultPiazzaBc(int index) {
        return instance.getDefaultPiazzaBc(index);
      }
      /**
       * <code>repeated .mobserv.RecommendPiazza defaultPiazzaBc = 3;</code>
       */
      public Builder setDefaultPiazzaBc(
          int index, com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza value) {
        copyOnWrite();
        instance.setDefaultPiazzaBc(index, value);
        return this;
      }
      /**
       * <code>repeated .mobserv.RecommendPiazza defaultPiazzaBc = 3;</code>
       */
      public Builder setDefaultPiazzaBc(
          int index, com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza.Builder builderForValue) {
        copyOnWrite();
        instance.setDefaultPiazzaBc(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .mobserv.RecommendPiazza defaultPiazzaBc = 3;</code>
       */
      public Builder addDefaultPiazzaBc(com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza value) {
        copyOnWrite();
        instance.addDefaultPiazzaBc(value);
        return this;
      }
      /**
       * <code>repeated .mobserv.RecommendPiazza defaultPiazzaBc = 3;</code>
       */
      public Builder addDefaultPiazzaBc(
          int index, com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza value) {
        copyOnWrite();
        instance.addDefaultPiazzaBc(index, value);
        return this;
      }
      /**
       * <code>repeated .mobserv.RecommendPiazza defaultPiazzaBc = 3;</code>
       */
      public Builder addDefaultPiazzaBc(
          com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza.Builder builderForValue) {
        copyOnWrite();
        instance.addDefaultPiazzaBc(builderForValue);
        return this;
      }
      /**
       * <code>repeated .mobserv.RecommendPiazza defaultPiazzaBc = 3;</code>
       */
      public Builder addDefaultPiazzaBc(
          int index, com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza.Builder builderForValue) {
        copyOnWrite();
        instance.addDefaultPiazzaBc(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .mobserv.RecommendPiazza defaultPiazzaBc = 3;</code>
       */
      public Builder addAllDefaultPiazzaBc(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza> values) {
        copyOnWrite();
        instance.addAllDefaultPiazzaBc(values);
        return this;
      }
      /**
       * <code>repeated .mobserv.RecommendPiazza defaultPiazzaBc = 3;</code>
       */
      public Builder clearDefaultPiazzaBc() {
        copyOnWrite();
        instance.clearDefaultPiazzaBc();
        return this;
      }
      /**
       * <code>repeated .mobserv.RecommendPiazza defaultPiazzaBc = 3;</code>
       */
      public Builder removeDefaultPiazzaBc(int index) {
        copyOnWrite();
        instance.removeDefaultPiazzaBc(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.YypPageQueryRecommendChannelListResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          filteredPiazzaBc_.makeImmutable();
          defaultPiazzaBc_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListResp other = (com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListResp) arg1;
          empty_ = visitor.visitBoolean(empty_ != false, empty_,
              other.empty_ != false, other.empty_);
          filteredPiazzaBc_= visitor.visitList(filteredPiazzaBc_, other.filteredPiazzaBc_);
          defaultPiazzaBc_= visitor.visitList(defaultPiazzaBc_, other.defaultPiazzaBc_);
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
                case 8: {

                  empty_ = input.readBool();
                  break;
                }
                case 18: {
                  if (!filteredPiazzaBc_.isModifiable()) {
                    filteredPiazzaBc_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(filteredPiazzaBc_);
                  }
                  filteredPiazzaBc_.add(
                      input.readMessage(com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza.parser(), extensionRegistry));
                  break;
                }
                case 26: {
                  if (!defaultPiazzaBc_.isModifiable()) {
                    defaultPiazzaBc_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(defaultPiazzaBc_);
                  }
                  defaultPiazzaBc_.add(
                      input.readMessage(com.yy.lorranex.common.proto.MobservChannelRecommend.RecommendPiazza.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListResp.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.YypPageQueryRecommendChannelListResp)
    private static final com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypPageQueryRecommendChannelListResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypPageQueryRecommendChannelListResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypPageQueryRecommendChannelListResp> PARSER;

    public static com.google.protobuf.Parser<YypPageQueryRecommendChannelListResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypGetTeamWishesReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.YypGetTeamWishesReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();
  }
  /**
   * Protobuf type {@code mobserv.YypGetTeamWishesReq}
   */
  public  static final class YypGetTeamWishesReq extends
      com.google.protobuf.GeneratedMessageLite<
          YypGetTeamWishesReq, YypGetTeamWishesReq.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.YypGetTeamWishesReq)
      YypGetTeamWishesReqOrBuilder {
    private YypGetTeamWishesReq() {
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

    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.YypGetTeamWishesReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.YypGetTeamWishesReq)
        com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesReq.newBuilder()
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

      // @@protoc_insertion_point(builder_scope:mobserv.YypGetTeamWishesReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesReq();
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
          com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesReq other = (com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesReq) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesReq.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.YypGetTeamWishesReq)
    private static final com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypGetTeamWishesReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypGetTeamWishesReq> PARSER;

    public static com.google.protobuf.Parser<YypGetTeamWishesReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypGetTeamWishesRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.YypGetTeamWishesResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .mobserv.MobVoiceGame game = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame> 
        getGameList();
    /**
     * <code>repeated .mobserv.MobVoiceGame game = 1;</code>
     */
    com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame getGame(int index);
    /**
     * <code>repeated .mobserv.MobVoiceGame game = 1;</code>
     */
    int getGameCount();
  }
  /**
   * Protobuf type {@code mobserv.YypGetTeamWishesResp}
   */
  public  static final class YypGetTeamWishesResp extends
      com.google.protobuf.GeneratedMessageLite<
          YypGetTeamWishesResp, YypGetTeamWishesResp.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.YypGetTeamWishesResp)
      YypGetTeamWishesRespOrBuilder {
    private YypGetTeamWishesResp() {
      game_ = emptyProtobufList();
    }
    public static final int GAME_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame> game_;
    /**
     * <code>repeated .mobserv.MobVoiceGame game = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame> getGameList() {
      return game_;
    }
    /**
     * <code>repeated .mobserv.MobVoiceGame game = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGameOrBuilder> 
        getGameOrBuilderList() {
      return game_;
    }
    /**
     * <code>repeated .mobserv.MobVoiceGame game = 1;</code>
     */
    public int getGameCount() {
      return game_.size();
    }
    /**
     * <code>repeated .mobserv.MobVoiceGame game = 1;</code>
     */
    public com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame getGame(int index) {
      return game_.get(index);
    }
    /**
     * <code>repeated .mobserv.MobVoiceGame game = 1;</code>
     */
    public com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGameOrBuilder getGameOrBuilder(
        int index) {
      return game_.get(index);
    }
    private void ensureGameIsMutable() {
      if (!game_.isModifiable()) {
        game_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(game_);
       }
    }

    /**
     * <code>repeated .mobserv.MobVoiceGame game = 1;</code>
     */
    private void setGame(
        int index, com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGameIsMutable();
      game_.set(index, value);
    }
    /**
     * <code>repeated .mobserv.MobVoiceGame game = 1;</code>
     */
    private void setGame(
        int index, com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame.Builder builderForValue) {
      ensureGameIsMutable();
      game_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .mobserv.MobVoiceGame game = 1;</code>
     */
    private void addGame(com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGameIsMutable();
      game_.add(value);
    }
    /**
     * <code>repeated .mobserv.MobVoiceGame game = 1;</code>
     */
    private void addGame(
        int index, com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGameIsMutable();
      game_.add(index, value);
    }
    /**
     * <code>repeated .mobserv.MobVoiceGame game = 1;</code>
     */
    private void addGame(
        com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame.Builder builderForValue) {
      ensureGameIsMutable();
      game_.add(builderForValue.build());
    }
    /**
     * <code>repeated .mobserv.MobVoiceGame game = 1;</code>
     */
    private void addGame(
        int index, com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame.Builder builderForValue) {
      ensureGameIsMutable();
      game_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .mobserv.MobVoiceGame game = 1;</code>
     */
    private void addAllGame(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame> values) {
      ensureGameIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, game_);
    }
    /**
     * <code>repeated .mobserv.MobVoiceGame game = 1;</code>
     */
    private void clearGame() {
      game_ = emptyProtobufList();
    }
    /**
     * <code>repeated .mobserv.MobVoiceGame game = 1;</code>
     */
    private void removeGame(int index) {
      ensureGameIsMutable();
      game_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < game_.size(); i++) {
        output.writeMessage(1, game_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < game_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, game_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.YypGetTeamWishesResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.YypGetTeamWishesResp)
        com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .mobserv.MobVoiceGame game = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame> getGameList() {
        return java.util.Collections.unmodifiableList(
            instance.getGameList());
      }
      /**
       * <code>repeated .mobserv.MobVoiceGame game = 1;</code>
       */
      public int getGameCount() {
        return instance.getGameCount();
      }/**
       * <code>repeated .mobserv.MobVoiceGame game = 1;</code>
       */
      public com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame getGame(int index) {
        return instance.getGame(index);
      }
      /**
       * <code>repeated .mobserv.MobVoiceGame game = 1;</code>
       */
      public Builder setGame(
          int index, com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame value) {
        copyOnWrite();
        instance.setGame(index, value);
        return this;
      }
      /**
       * <code>repeated .mobserv.MobVoiceGame game = 1;</code>
       */
      public Builder setGame(
          int index, com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame.Builder builderForValue) {
        copyOnWrite();
        instance.setGame(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .mobserv.MobVoiceGame game = 1;</code>
       */
      public Builder addGame(com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame value) {
        copyOnWrite();
        instance.addGame(value);
        return this;
      }
      /**
       * <code>repeated .mobserv.MobVoiceGame game = 1;</code>
       */
      public Builder addGame(
          int index, com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame value) {
        copyOnWrite();
        instance.addGame(index, value);
        return this;
      }
      /**
       * <code>repeated .mobserv.MobVoiceGame game = 1;</code>
       */
      public Builder addGame(
          com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame.Builder builderForValue) {
        copyOnWrite();
        instance.addGame(builderForValue);
        return this;
      }
      /**
       * <code>repeated .mobserv.MobVoiceGame game = 1;</code>
       */
      public Builder addGame(
          int index, com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame.Builder builderForValue) {
        copyOnWrite();
        instance.addGame(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .mobserv.MobVoiceGame game = 1;</code>
       */
      public Builder addAllGame(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame> values) {
        copyOnWrite();
        instance.addAllGame(values);
        return this;
      }
      /**
       * <code>repeated .mobserv.MobVoiceGame game = 1;</code>
       */
      public Builder clearGame() {
        copyOnWrite();
        instance.clearGame();
        return this;
      }
      /**
       * <code>repeated .mobserv.MobVoiceGame game = 1;</code>
       */
      public Builder removeGame(int index) {
        copyOnWrite();
        instance.removeGame(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.YypGetTeamWishesResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          game_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesResp other = (com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesResp) arg1;
          game_= visitor.visitList(game_, other.game_);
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
                  if (!game_.isModifiable()) {
                    game_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(game_);
                  }
                  game_.add(
                      input.readMessage(com.yy.lorranex.common.proto.MobservChannelRecommend.MobVoiceGame.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesResp.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.YypGetTeamWishesResp)
    private static final com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypGetTeamWishesResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservChannelRecommend.YypGetTeamWishesResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypGetTeamWishesResp> PARSER;

    public static com.google.protobuf.Parser<YypGetTeamWishesResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface QuickMatchReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.QuickMatchReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string gameId = 1;</code>
     */
    java.lang.String getGameId();
    /**
     * <code>optional string gameId = 1;</code>
     */
    com.google.protobuf.ByteString
        getGameIdBytes();

    /**
     * <code>optional string gameName = 2;</code>
     */
    java.lang.String getGameName();
    /**
     * <code>optional string gameName = 2;</code>
     */
    com.google.protobuf.ByteString
        getGameNameBytes();

    /**
     * <code>optional string gamePartition = 3;</code>
     */
    java.lang.String getGamePartition();
    /**
     * <code>optional string gamePartition = 3;</code>
     */
    com.google.protobuf.ByteString
        getGamePartitionBytes();

    /**
     * <code>optional string token = 4;</code>
     */
    java.lang.String getToken();
    /**
     * <code>optional string token = 4;</code>
     */
    com.google.protobuf.ByteString
        getTokenBytes();

    /**
     * <code>optional string gameLevels = 5;</code>
     */
    java.lang.String getGameLevels();
    /**
     * <code>optional string gameLevels = 5;</code>
     */
    com.google.protobuf.ByteString
        getGameLevelsBytes();
  }
  /**
   * Protobuf type {@code mobserv.QuickMatchReq}
   */
  public  static final class QuickMatchReq extends
      com.google.protobuf.GeneratedMessageLite<
          QuickMatchReq, QuickMatchReq.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.QuickMatchReq)
      QuickMatchReqOrBuilder {
    private QuickMatchReq() {
      gameId_ = "";
      gameName_ = "";
      gamePartition_ = "";
      token_ = "";
      gameLevels_ = "";
    }
    public static final int GAMEID_FIELD_NUMBER = 1;
    private java.lang.String gameId_;
    /**
     * <code>optional string gameId = 1;</code>
     */
    public java.lang.String getGameId() {
      return gameId_;
    }
    /**
     * <code>optional string gameId = 1;</code>
     */
    public com.google.protobuf.ByteString
        getGameIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(gameId_);
    }
    /**
     * <code>optional string gameId = 1;</code>
     */
    private void setGameId(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      gameId_ = value;
    }
    /**
     * <code>optional string gameId = 1;</code>
     */
    private void clearGameId() {
      
      gameId_ = getDefaultInstance().getGameId();
    }
    /**
     * <code>optional string gameId = 1;</code>
     */
    private void setGameIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      gameId_ = value.toStringUtf8();
    }

    public static final int GAMENAME_FIELD_NUMBER = 2;
    private java.lang.String gameName_;
    /**
     * <code>optional string gameName = 2;</code>
     */
    public java.lang.String getGameName() {
      return gameName_;
    }
    /**
     * <code>optional string gameName = 2;</code>
     */
    public com.google.protobuf.ByteString
        getGameNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(gameName_);
    }
    /**
     * <code>optional string gameName = 2;</code>
     */
    private void setGameName(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      gameName_ = value;
    }
    /**
     * <code>optional string gameName = 2;</code>
     */
    private void clearGameName() {
      
      gameName_ = getDefaultInstance().getGameName();
    }
    /**
     * <code>optional string gameName = 2;</code>
     */
    private void setGameNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      gameName_ = value.toStringUtf8();
    }

    public static final int GAMEPARTITION_FIELD_NUMBER = 3;
    private java.lang.String gamePartition_;
    /**
     * <code>optional string gamePartition = 3;</code>
     */
    public java.lang.String getGamePartition() {
      return gamePartition_;
    }
    /**
     * <code>optional string gamePartition = 3;</code>
     */
    public com.google.protobuf.ByteString
        getGamePartitionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(gamePartition_);
    }
    /**
     * <code>optional string gamePartition = 3;</code>
     */
    private void setGamePartition(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      gamePartition_ = value;
    }
    /**
     * <code>optional string gamePartition = 3;</code>
     */
    private void clearGamePartition() {
      
      gamePartition_ = getDefaultInstance().getGamePartition();
    }
    /**
     * <code>optional string gamePartition = 3;</code>
     */
    private void setGamePartitionBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      gamePartition_ = value.toStringUtf8();
    }

    public static final int TOKEN_FIELD_NUMBER = 4;
    private java.lang.String token_;
    /**
     * <code>optional string token = 4;</code>
     */
    public java.lang.String getToken() {
      return token_;
    }
    /**
     * <code>optional string token = 4;</code>
     */
    public com.google.protobuf.ByteString
        getTokenBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(token_);
    }
    /**
     * <code>optional string token = 4;</code>
     */
    private void setToken(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      token_ = value;
    }
    /**
     * <code>optional string token = 4;</code>
     */
    private void clearToken() {
      
      token_ = getDefaultInstance().getToken();
    }
    /**
     * <code>optional string token = 4;</code>
     */
    private void setTokenBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      token_ = value.toStringUtf8();
    }

    public static final int GAMELEVELS_FIELD_NUMBER = 5;
    private java.lang.String gameLevels_;
    /**
     * <code>optional string gameLevels = 5;</code>
     */
    public java.lang.String getGameLevels() {
      return gameLevels_;
    }
    /**
     * <code>optional string gameLevels = 5;</code>
     */
    public com.google.protobuf.ByteString
        getGameLevelsBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(gameLevels_);
    }
    /**
     * <code>optional string gameLevels = 5;</code>
     */
    private void setGameLevels(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      gameLevels_ = value;
    }
    /**
     * <code>optional string gameLevels = 5;</code>
     */
    private void clearGameLevels() {
      
      gameLevels_ = getDefaultInstance().getGameLevels();
    }
    /**
     * <code>optional string gameLevels = 5;</code>
     */
    private void setGameLevelsBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      gameLevels_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!gameId_.isEmpty()) {
        output.writeString(1, getGameId());
      }
      if (!gameName_.isEmpty()) {
        output.writeString(2, getGameName());
      }
      if (!gamePartition_.isEmpty()) {
        output.writeString(3, getGamePartition());
      }
      if (!token_.isEmpty()) {
        output.writeString(4, getToken());
      }
      if (!gameLevels_.isEmpty()) {
        output.writeString(5, getGameLevels());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!gameId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getGameId());
      }
      if (!gameName_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getGameName());
      }
      if (!gamePartition_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getGamePartition());
      }
      if (!token_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getToken());
      }
      if (!gameLevels_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getGameLevels());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.QuickMatchReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.QuickMatchReq)
        com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string gameId = 1;</code>
       */
      public java.lang.String getGameId() {
        return instance.getGameId();
      }
      /**
       * <code>optional string gameId = 1;</code>
       */
      public com.google.protobuf.ByteString
          getGameIdBytes() {
        return instance.getGameIdBytes();
      }
      /**
       * <code>optional string gameId = 1;</code>
       */
      public Builder setGameId(
          java.lang.String value) {
        copyOnWrite();
        instance.setGameId(value);
        return this;
      }
      /**
       * <code>optional string gameId = 1;</code>
       */
      public Builder clearGameId() {
        copyOnWrite();
        instance.clearGameId();
        return this;
      }
      /**
       * <code>optional string gameId = 1;</code>
       */
      public Builder setGameIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGameIdBytes(value);
        return this;
      }

      /**
       * <code>optional string gameName = 2;</code>
       */
      public java.lang.String getGameName() {
        return instance.getGameName();
      }
      /**
       * <code>optional string gameName = 2;</code>
       */
      public com.google.protobuf.ByteString
          getGameNameBytes() {
        return instance.getGameNameBytes();
      }
      /**
       * <code>optional string gameName = 2;</code>
       */
      public Builder setGameName(
          java.lang.String value) {
        copyOnWrite();
        instance.setGameName(value);
        return this;
      }
      /**
       * <code>optional string gameName = 2;</code>
       */
      public Builder clearGameName() {
        copyOnWrite();
        instance.clearGameName();
        return this;
      }
      /**
       * <code>optional string gameName = 2;</code>
       */
      public Builder setGameNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGameNameBytes(value);
        return this;
      }

      /**
       * <code>optional string gamePartition = 3;</code>
       */
      public java.lang.String getGamePartition() {
        return instance.getGamePartition();
      }
      /**
       * <code>optional string gamePartition = 3;</code>
       */
      public com.google.protobuf.ByteString
          getGamePartitionBytes() {
        return instance.getGamePartitionBytes();
      }
      /**
       * <code>optional string gamePartition = 3;</code>
       */
      public Builder setGamePartition(
          java.lang.String value) {
        copyOnWrite();
        instance.setGamePartition(value);
        return this;
      }
      /**
       * <code>optional string gamePartition = 3;</code>
       */
      public Builder clearGamePartition() {
        copyOnWrite();
        instance.clearGamePartition();
        return this;
      }
      /**
       * <code>optional string gamePartition = 3;</code>
       */
      public Builder setGamePartitionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGamePartitionBytes(value);
        return this;
      }

      /**
       * <code>optional string token = 4;</code>
       */
      public java.lang.String getToken() {
        return instance.getToken();
      }
      /**
       * <code>optional string token = 4;</code>
       */
      public com.google.protobuf.ByteString
          getTokenBytes() {
        return instance.getTokenBytes();
      }
      /**
       * <code>optional string token = 4;</code>
       */
      public Builder setToken(
          java.lang.String value) {
        copyOnWrite();
        instance.setToken(value);
        return this;
      }
      /**
       * <code>optional string token = 4;</code>
       */
      public Builder clearToken() {
        copyOnWrite();
        instance.clearToken();
        return this;
      }
      /**
       * <code>optional string token = 4;</code>
       */
      public Builder setTokenBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTokenBytes(value);
        return this;
      }

      /**
       * <code>optional string gameLevels = 5;</code>
       */
      public java.lang.String getGameLevels() {
        return instance.getGameLevels();
      }
      /**
       * <code>optional string gameLevels = 5;</code>
       */
      public com.google.protobuf.ByteString
          getGameLevelsBytes() {
        return instance.getGameLevelsBytes();
      }
      /**
       * <code>optional string gameLevels = 5;</code>
       */
      public Builder setGameLevels(
          java.lang.String value) {
        copyOnWrite();
        instance.setGameLevels(value);
        return this;
      }
      /**
       * <code>optional string gameLevels = 5;</code>
       */
      public Builder clearGameLevels() {
        copyOnWrite();
        instance.clearGameLevels();
        return this;
      }
      /**
       * <code>optional string gameLevels = 5;</code>
       */
      public Builder setGameLevelsBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGameLevelsBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.QuickMatchReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchReq();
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
          com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchReq other = (com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchReq) arg1;
          gameId_ = visitor.visitString(!gameId_.isEmpty(), gameId_,
              !other.gameId_.isEmpty(), other.gameId_);
          gameName_ = visitor.visitString(!gameName_.isEmpty(), gameName_,
              !other.gameName_.isEmpty(), other.gameName_);
          gamePartition_ = visitor.visitString(!gamePartition_.isEmpty(), gamePartition_,
              !other.gamePartition_.isEmpty(), other.gamePartition_);
          token_ = visitor.visitString(!token_.isEmpty(), token_,
              !other.token_.isEmpty(), other.token_);
          gameLevels_ = visitor.visitString(!gameLevels_.isEmpty(), gameLevels_,
              !other.gameLevels_.isEmpty(), other.gameLevels_);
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

                  gameId_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  gameName_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  gamePartition_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  token_ = s;
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  gameLevels_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchReq.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.QuickMatchReq)
    private static final com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new QuickMatchReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<QuickMatchReq> PARSER;

    public static com.google.protobuf.Parser<QuickMatchReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface QuickMatchRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.QuickMatchResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional bool isMatch = 1;</code>
     */
    boolean getIsMatch();

    /**
     * <code>optional int64 uid = 2;</code>
     */
    long getUid();

    /**
     * <code>optional int64 sid = 3;</code>
     */
    long getSid();

    /**
     * <code>optional int64 ssid = 4;</code>
     */
    long getSsid();
  }
  /**
   * Protobuf type {@code mobserv.QuickMatchResp}
   */
  public  static final class QuickMatchResp extends
      com.google.protobuf.GeneratedMessageLite<
          QuickMatchResp, QuickMatchResp.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.QuickMatchResp)
      QuickMatchRespOrBuilder {
    private QuickMatchResp() {
    }
    public static final int ISMATCH_FIELD_NUMBER = 1;
    private boolean isMatch_;
    /**
     * <code>optional bool isMatch = 1;</code>
     */
    public boolean getIsMatch() {
      return isMatch_;
    }
    /**
     * <code>optional bool isMatch = 1;</code>
     */
    private void setIsMatch(boolean value) {
      
      isMatch_ = value;
    }
    /**
     * <code>optional bool isMatch = 1;</code>
     */
    private void clearIsMatch() {
      
      isMatch_ = false;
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

    public static final int SID_FIELD_NUMBER = 3;
    private long sid_;
    /**
     * <code>optional int64 sid = 3;</code>
     */
    public long getSid() {
      return sid_;
    }
    /**
     * <code>optional int64 sid = 3;</code>
     */
    private void setSid(long value) {
      
      sid_ = value;
    }
    /**
     * <code>optional int64 sid = 3;</code>
     */
    private void clearSid() {
      
      sid_ = 0L;
    }

    public static final int SSID_FIELD_NUMBER = 4;
    private long ssid_;
    /**
     * <code>optional int64 ssid = 4;</code>
     */
    public long getSsid() {
      return ssid_;
    }
    /**
     * <code>optional int64 ssid = 4;</code>
     */
    private void setSsid(long value) {
      
      ssid_ = value;
    }
    /**
     * <code>optional int64 ssid = 4;</code>
     */
    private void clearSsid() {
      
      ssid_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (isMatch_ != false) {
        output.writeBool(1, isMatch_);
      }
      if (uid_ != 0L) {
        output.writeInt64(2, uid_);
      }
      if (sid_ != 0L) {
        output.writeInt64(3, sid_);
      }
      if (ssid_ != 0L) {
        output.writeInt64(4, ssid_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (isMatch_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, isMatch_);
      }
      if (uid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, uid_);
      }
      if (sid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, sid_);
      }
      if (ssid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, ssid_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.QuickMatchResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.QuickMatchResp)
        com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional bool isMatch = 1;</code>
       */
      public boolean getIsMatch() {
        return instance.getIsMatch();
      }
      /**
       * <code>optional bool isMatch = 1;</code>
       */
      public Builder setIsMatch(boolean value) {
        copyOnWrite();
        instance.setIsMatch(value);
        return this;
      }
      /**
       * <code>optional bool isMatch = 1;</code>
       */
      public Builder clearIsMatch() {
        copyOnWrite();
        instance.clearIsMatch();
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
       * <code>optional int64 sid = 3;</code>
       */
      public long getSid() {
        return instance.getSid();
      }
      /**
       * <code>optional int64 sid = 3;</code>
       */
      public Builder setSid(long value) {
        copyOnWrite();
        instance.setSid(value);
        return this;
      }
      /**
       * <code>optional int64 sid = 3;</code>
       */
      public Builder clearSid() {
        copyOnWrite();
        instance.clearSid();
        return this;
      }

      /**
       * <code>optional int64 ssid = 4;</code>
       */
      public long getSsid() {
        return instance.getSsid();
      }
      /**
       * <code>optional int64 ssid = 4;</code>
       */
      public Builder setSsid(long value) {
        copyOnWrite();
        instance.setSsid(value);
        return this;
      }
      /**
       * <code>optional int64 ssid = 4;</code>
       */
      public Builder clearSsid() {
        copyOnWrite();
        instance.clearSsid();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.QuickMatchResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchResp();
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
          com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchResp other = (com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchResp) arg1;
          isMatch_ = visitor.visitBoolean(isMatch_ != false, isMatch_,
              other.isMatch_ != false, other.isMatch_);
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          sid_ = visitor.visitLong(sid_ != 0L, sid_,
              other.sid_ != 0L, other.sid_);
          ssid_ = visitor.visitLong(ssid_ != 0L, ssid_,
              other.ssid_ != 0L, other.ssid_);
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

                  isMatch_ = input.readBool();
                  break;
                }
                case 16: {

                  uid_ = input.readInt64();
                  break;
                }
                case 24: {

                  sid_ = input.readInt64();
                  break;
                }
                case 32: {

                  ssid_ = input.readInt64();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchResp.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.QuickMatchResp)
    private static final com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new QuickMatchResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<QuickMatchResp> PARSER;

    public static com.google.protobuf.Parser<QuickMatchResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface QuickMatchBCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.QuickMatchBC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional bool isMatch = 1;</code>
     */
    boolean getIsMatch();

    /**
     * <code>optional int64 sid = 2;</code>
     */
    long getSid();

    /**
     * <code>optional int64 ssid = 3;</code>
     */
    long getSsid();

    /**
     * <code>optional string token = 4;</code>
     */
    java.lang.String getToken();
    /**
     * <code>optional string token = 4;</code>
     */
    com.google.protobuf.ByteString
        getTokenBytes();
  }
  /**
   * Protobuf type {@code mobserv.QuickMatchBC}
   */
  public  static final class QuickMatchBC extends
      com.google.protobuf.GeneratedMessageLite<
          QuickMatchBC, QuickMatchBC.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.QuickMatchBC)
      QuickMatchBCOrBuilder {
    private QuickMatchBC() {
      token_ = "";
    }
    public static final int ISMATCH_FIELD_NUMBER = 1;
    private boolean isMatch_;
    /**
     * <code>optional bool isMatch = 1;</code>
     */
    public boolean getIsMatch() {
      return isMatch_;
    }
    /**
     * <code>optional bool isMatch = 1;</code>
     */
    private void setIsMatch(boolean value) {
      
      isMatch_ = value;
    }
    /**
     * <code>optional bool isMatch = 1;</code>
     */
    private void clearIsMatch() {
      
      isMatch_ = false;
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

    public static final int TOKEN_FIELD_NUMBER = 4;
    private java.lang.String token_;
    /**
     * <code>optional string token = 4;</code>
     */
    public java.lang.String getToken() {
      return token_;
    }
    /**
     * <code>optional string token = 4;</code>
     */
    public com.google.protobuf.ByteString
        getTokenBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(token_);
    }
    /**
     * <code>optional string token = 4;</code>
     */
    private void setToken(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      token_ = value;
    }
    /**
     * <code>optional string token = 4;</code>
     */
    private void clearToken() {
      
      token_ = getDefaultInstance().getToken();
    }
    /**
     * <code>optional string token = 4;</code>
     */
    private void setTokenBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      token_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (isMatch_ != false) {
        output.writeBool(1, isMatch_);
      }
      if (sid_ != 0L) {
        output.writeInt64(2, sid_);
      }
      if (ssid_ != 0L) {
        output.writeInt64(3, ssid_);
      }
      if (!token_.isEmpty()) {
        output.writeString(4, getToken());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (isMatch_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, isMatch_);
      }
      if (sid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, sid_);
      }
      if (ssid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, ssid_);
      }
      if (!token_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getToken());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchBC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchBC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchBC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchBC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchBC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchBC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchBC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchBC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchBC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchBC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchBC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.QuickMatchBC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchBC, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.QuickMatchBC)
        com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchBCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchBC.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional bool isMatch = 1;</code>
       */
      public boolean getIsMatch() {
        return instance.getIsMatch();
      }
      /**
       * <code>optional bool isMatch = 1;</code>
       */
      public Builder setIsMatch(boolean value) {
        copyOnWrite();
        instance.setIsMatch(value);
        return this;
      }
      /**
       * <code>optional bool isMatch = 1;</code>
       */
      public Builder clearIsMatch() {
        copyOnWrite();
        instance.clearIsMatch();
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
       * <code>optional string token = 4;</code>
       */
      public java.lang.String getToken() {
        return instance.getToken();
      }
      /**
       * <code>optional string token = 4;</code>
       */
      public com.google.protobuf.ByteString
          getTokenBytes() {
        return instance.getTokenBytes();
      }
      /**
       * <code>optional string token = 4;</code>
       */
      public Builder setToken(
          java.lang.String value) {
        copyOnWrite();
        instance.setToken(value);
        return this;
      }
      /**
       * <code>optional string token = 4;</code>
       */
      public Builder clearToken() {
        copyOnWrite();
        instance.clearToken();
        return this;
      }
      /**
       * <code>optional string token = 4;</code>
       */
      public Builder setTokenBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTokenBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.QuickMatchBC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchBC();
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
          com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchBC other = (com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchBC) arg1;
          isMatch_ = visitor.visitBoolean(isMatch_ != false, isMatch_,
              other.isMatch_ != false, other.isMatch_);
          sid_ = visitor.visitLong(sid_ != 0L, sid_,
              other.sid_ != 0L, other.sid_);
          ssid_ = visitor.visitLong(ssid_ != 0L, ssid_,
              other.ssid_ != 0L, other.ssid_);
          token_ = visitor.visitString(!token_.isEmpty(), token_,
              !other.token_.isEmpty(), other.token_);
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

                  isMatch_ = input.readBool();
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
                case 34: {
                  String s = input.readStringRequireUtf8();

                  token_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchBC.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.QuickMatchBC)
    private static final com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchBC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new QuickMatchBC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservChannelRecommend.QuickMatchBC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<QuickMatchBC> PARSER;

    public static com.google.protobuf.Parser<QuickMatchBC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
