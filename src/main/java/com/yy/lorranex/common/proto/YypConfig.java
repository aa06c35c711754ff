package com.yy.lorranex.common.proto;

public final class YypConfig {
  private YypConfig() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code yyp.ChatMsgNoticeType}
   */
  public enum ChatMsgNoticeType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>allShow = 0;</code>
     */
    allShow(0),
    /**
     * <code>onlyShowMobile = 1;</code>
     */
    onlyShowMobile(1),
    /**
     * <code>allNotShow = 2;</code>
     */
    allNotShow(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>allShow = 0;</code>
     */
    public static final int allShow_VALUE = 0;
    /**
     * <code>onlyShowMobile = 1;</code>
     */
    public static final int onlyShowMobile_VALUE = 1;
    /**
     * <code>allNotShow = 2;</code>
     */
    public static final int allNotShow_VALUE = 2;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ChatMsgNoticeType valueOf(int value) {
      return forNumber(value);
    }

    public static ChatMsgNoticeType forNumber(int value) {
      switch (value) {
        case 0: return allShow;
        case 1: return onlyShowMobile;
        case 2: return allNotShow;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ChatMsgNoticeType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ChatMsgNoticeType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ChatMsgNoticeType>() {
            public ChatMsgNoticeType findValueByNumber(int number) {
              return ChatMsgNoticeType.forNumber(number);
            }
          };

    private final int value;

    private ChatMsgNoticeType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:yyp.ChatMsgNoticeType)
  }

  /**
   * Protobuf enum {@code yyp.ChannelColorType}
   */
  public enum ChannelColorType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>black = 0;</code>
     */
    black(0),
    /**
     * <code>white = 1;</code>
     */
    white(1),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>black = 0;</code>
     */
    public static final int black_VALUE = 0;
    /**
     * <code>white = 1;</code>
     */
    public static final int white_VALUE = 1;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ChannelColorType valueOf(int value) {
      return forNumber(value);
    }

    public static ChannelColorType forNumber(int value) {
      switch (value) {
        case 0: return black;
        case 1: return white;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ChannelColorType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ChannelColorType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ChannelColorType>() {
            public ChannelColorType findValueByNumber(int number) {
              return ChannelColorType.forNumber(number);
            }
          };

    private final int value;

    private ChannelColorType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:yyp.ChannelColorType)
  }

  /**
   * Protobuf enum {@code yyp.ChannelConfigProps}
   */
  public enum ChannelConfigProps
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>channelConfigPropsNone = 0;</code>
     */
    channelConfigPropsNone(0),
    /**
     * <code>mediaQuality = 1;</code>
     */
    mediaQuality(1),
    /**
     * <code>modifyIntroSwitch = 2;</code>
     */
    modifyIntroSwitch(2),
    /**
     * <code>channelTheme = 3;</code>
     */
    channelTheme(3),
    /**
     * <code>micQueueNum = 4;</code>
     */
    micQueueNum(4),
    /**
     * <code>boomRoomTimestamp = 5;</code>
     */
    boomRoomTimestamp(5),
    /**
     * <code>enterRoomChatMsgNoticeType = 6;</code>
     */
    enterRoomChatMsgNoticeType(6),
    /**
     * <code>exitRoomChatMsgNoticeType = 7;</code>
     */
    exitRoomChatMsgNoticeType(7),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>channelConfigPropsNone = 0;</code>
     */
    public static final int channelConfigPropsNone_VALUE = 0;
    /**
     * <code>mediaQuality = 1;</code>
     */
    public static final int mediaQuality_VALUE = 1;
    /**
     * <code>modifyIntroSwitch = 2;</code>
     */
    public static final int modifyIntroSwitch_VALUE = 2;
    /**
     * <code>channelTheme = 3;</code>
     */
    public static final int channelTheme_VALUE = 3;
    /**
     * <code>micQueueNum = 4;</code>
     */
    public static final int micQueueNum_VALUE = 4;
    /**
     * <code>boomRoomTimestamp = 5;</code>
     */
    public static final int boomRoomTimestamp_VALUE = 5;
    /**
     * <code>enterRoomChatMsgNoticeType = 6;</code>
     */
    public static final int enterRoomChatMsgNoticeType_VALUE = 6;
    /**
     * <code>exitRoomChatMsgNoticeType = 7;</code>
     */
    public static final int exitRoomChatMsgNoticeType_VALUE = 7;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ChannelConfigProps valueOf(int value) {
      return forNumber(value);
    }

    public static ChannelConfigProps forNumber(int value) {
      switch (value) {
        case 0: return channelConfigPropsNone;
        case 1: return mediaQuality;
        case 2: return modifyIntroSwitch;
        case 3: return channelTheme;
        case 4: return micQueueNum;
        case 5: return boomRoomTimestamp;
        case 6: return enterRoomChatMsgNoticeType;
        case 7: return exitRoomChatMsgNoticeType;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ChannelConfigProps>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ChannelConfigProps> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ChannelConfigProps>() {
            public ChannelConfigProps findValueByNumber(int number) {
              return ChannelConfigProps.forNumber(number);
            }
          };

    private final int value;

    private ChannelConfigProps(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:yyp.ChannelConfigProps)
  }

  /**
   * Protobuf enum {@code yyp.SwitchStatus}
   */
  public enum SwitchStatus
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>SWITCH_OFF = 0;</code>
     */
    SWITCH_OFF(0),
    /**
     * <code>SWITCH_ON = 1;</code>
     */
    SWITCH_ON(1),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>SWITCH_OFF = 0;</code>
     */
    public static final int SWITCH_OFF_VALUE = 0;
    /**
     * <code>SWITCH_ON = 1;</code>
     */
    public static final int SWITCH_ON_VALUE = 1;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static SwitchStatus valueOf(int value) {
      return forNumber(value);
    }

    public static SwitchStatus forNumber(int value) {
      switch (value) {
        case 0: return SWITCH_OFF;
        case 1: return SWITCH_ON;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SwitchStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        SwitchStatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SwitchStatus>() {
            public SwitchStatus findValueByNumber(int number) {
              return SwitchStatus.forNumber(number);
            }
          };

    private final int value;

    private SwitchStatus(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:yyp.SwitchStatus)
  }

  public interface ChannelThemeOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.ChannelTheme)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 id = 1;</code>
     */
    long getId();

    /**
     * <code>optional string name = 2;</code>
     */
    java.lang.String getName();
    /**
     * <code>optional string name = 2;</code>
     */
    com.google.protobuf.ByteString
        getNameBytes();

    /**
     * <code>optional string iconSrc = 3;</code>
     */
    java.lang.String getIconSrc();
    /**
     * <code>optional string iconSrc = 3;</code>
     */
    com.google.protobuf.ByteString
        getIconSrcBytes();

    /**
     * <code>optional string bgSrc = 4;</code>
     */
    java.lang.String getBgSrc();
    /**
     * <code>optional string bgSrc = 4;</code>
     */
    com.google.protobuf.ByteString
        getBgSrcBytes();

    /**
     * <code>optional .yyp.ChannelColorType colorType = 5;</code>
     */
    int getColorTypeValue();
    /**
     * <code>optional .yyp.ChannelColorType colorType = 5;</code>
     */
    com.yy.lorranex.common.proto.YypConfig.ChannelColorType getColorType();

    /**
     * <code>optional int64 validate = 6;</code>
     */
    long getValidate();
  }
  /**
   * Protobuf type {@code yyp.ChannelTheme}
   */
  public  static final class ChannelTheme extends
      com.google.protobuf.GeneratedMessageLite<
          ChannelTheme, ChannelTheme.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.ChannelTheme)
      ChannelThemeOrBuilder {
    private ChannelTheme() {
      name_ = "";
      iconSrc_ = "";
      bgSrc_ = "";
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

    public static final int NAME_FIELD_NUMBER = 2;
    private java.lang.String name_;
    /**
     * <code>optional string name = 2;</code>
     */
    public java.lang.String getName() {
      return name_;
    }
    /**
     * <code>optional string name = 2;</code>
     */
    public com.google.protobuf.ByteString
        getNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>optional string name = 2;</code>
     */
    private void setName(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      name_ = value;
    }
    /**
     * <code>optional string name = 2;</code>
     */
    private void clearName() {
      
      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>optional string name = 2;</code>
     */
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      name_ = value.toStringUtf8();
    }

    public static final int ICONSRC_FIELD_NUMBER = 3;
    private java.lang.String iconSrc_;
    /**
     * <code>optional string iconSrc = 3;</code>
     */
    public java.lang.String getIconSrc() {
      return iconSrc_;
    }
    /**
     * <code>optional string iconSrc = 3;</code>
     */
    public com.google.protobuf.ByteString
        getIconSrcBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(iconSrc_);
    }
    /**
     * <code>optional string iconSrc = 3;</code>
     */
    private void setIconSrc(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      iconSrc_ = value;
    }
    /**
     * <code>optional string iconSrc = 3;</code>
     */
    private void clearIconSrc() {
      
      iconSrc_ = getDefaultInstance().getIconSrc();
    }
    /**
     * <code>optional string iconSrc = 3;</code>
     */
    private void setIconSrcBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      iconSrc_ = value.toStringUtf8();
    }

    public static final int BGSRC_FIELD_NUMBER = 4;
    private java.lang.String bgSrc_;
    /**
     * <code>optional string bgSrc = 4;</code>
     */
    public java.lang.String getBgSrc() {
      return bgSrc_;
    }
    /**
     * <code>optional string bgSrc = 4;</code>
     */
    public com.google.protobuf.ByteString
        getBgSrcBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(bgSrc_);
    }
    /**
     * <code>optional string bgSrc = 4;</code>
     */
    private void setBgSrc(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      bgSrc_ = value;
    }
    /**
     * <code>optional string bgSrc = 4;</code>
     */
    private void clearBgSrc() {
      
      bgSrc_ = getDefaultInstance().getBgSrc();
    }
    /**
     * <code>optional string bgSrc = 4;</code>
     */
    private void setBgSrcBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      bgSrc_ = value.toStringUtf8();
    }

    public static final int COLORTYPE_FIELD_NUMBER = 5;
    private int colorType_;
    /**
     * <code>optional .yyp.ChannelColorType colorType = 5;</code>
     */
    public int getColorTypeValue() {
      return colorType_;
    }
    /**
     * <code>optional .yyp.ChannelColorType colorType = 5;</code>
     */
    public com.yy.lorranex.common.proto.YypConfig.ChannelColorType getColorType() {
      com.yy.lorranex.common.proto.YypConfig.ChannelColorType result = com.yy.lorranex.common.proto.YypConfig.ChannelColorType.forNumber(colorType_);
      return result == null ? com.yy.lorranex.common.proto.YypConfig.ChannelColorType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.ChannelColorType colorType = 5;</code>
     */
    private void setColorTypeValue(int value) {
        colorType_ = value;
    }
    /**
     * <code>optional .yyp.ChannelColorType colorType = 5;</code>
     */
    private void setColorType(com.yy.lorranex.common.proto.YypConfig.ChannelColorType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      colorType_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.ChannelColorType colorType = 5;</code>
     */
    private void clearColorType() {
      
      colorType_ = 0;
    }

    public static final int VALIDATE_FIELD_NUMBER = 6;
    private long validate_;
    /**
     * <code>optional int64 validate = 6;</code>
     */
    public long getValidate() {
      return validate_;
    }
    /**
     * <code>optional int64 validate = 6;</code>
     */
    private void setValidate(long value) {
      
      validate_ = value;
    }
    /**
     * <code>optional int64 validate = 6;</code>
     */
    private void clearValidate() {
      
      validate_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (id_ != 0L) {
        output.writeInt64(1, id_);
      }
      if (!name_.isEmpty()) {
        output.writeString(2, getName());
      }
      if (!iconSrc_.isEmpty()) {
        output.writeString(3, getIconSrc());
      }
      if (!bgSrc_.isEmpty()) {
        output.writeString(4, getBgSrc());
      }
      if (colorType_ != com.yy.lorranex.common.proto.YypConfig.ChannelColorType.black.getNumber()) {
        output.writeEnum(5, colorType_);
      }
      if (validate_ != 0L) {
        output.writeInt64(6, validate_);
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
      if (!name_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getName());
      }
      if (!iconSrc_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getIconSrc());
      }
      if (!bgSrc_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getBgSrc());
      }
      if (colorType_ != com.yy.lorranex.common.proto.YypConfig.ChannelColorType.black.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(5, colorType_);
      }
      if (validate_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(6, validate_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypConfig.ChannelTheme parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.ChannelTheme parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.ChannelTheme parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.ChannelTheme parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.ChannelTheme parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.ChannelTheme parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.ChannelTheme parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.ChannelTheme parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.ChannelTheme parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.ChannelTheme parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypConfig.ChannelTheme prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.ChannelTheme}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypConfig.ChannelTheme, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.ChannelTheme)
        com.yy.lorranex.common.proto.YypConfig.ChannelThemeOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypConfig.ChannelTheme.newBuilder()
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
       * <code>optional string name = 2;</code>
       */
      public java.lang.String getName() {
        return instance.getName();
      }
      /**
       * <code>optional string name = 2;</code>
       */
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>optional string name = 2;</code>
       */
      public Builder setName(
          java.lang.String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <code>optional string name = 2;</code>
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <code>optional string name = 2;</code>
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      /**
       * <code>optional string iconSrc = 3;</code>
       */
      public java.lang.String getIconSrc() {
        return instance.getIconSrc();
      }
      /**
       * <code>optional string iconSrc = 3;</code>
       */
      public com.google.protobuf.ByteString
          getIconSrcBytes() {
        return instance.getIconSrcBytes();
      }
      /**
       * <code>optional string iconSrc = 3;</code>
       */
      public Builder setIconSrc(
          java.lang.String value) {
        copyOnWrite();
        instance.setIconSrc(value);
        return this;
      }
      /**
       * <code>optional string iconSrc = 3;</code>
       */
      public Builder clearIconSrc() {
        copyOnWrite();
        instance.clearIconSrc();
        return this;
      }
      /**
       * <code>optional string iconSrc = 3;</code>
       */
      public Builder setIconSrcBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIconSrcBytes(value);
        return this;
      }

      /**
       * <code>optional string bgSrc = 4;</code>
       */
      public java.lang.String getBgSrc() {
        return instance.getBgSrc();
      }
      /**
       * <code>optional string bgSrc = 4;</code>
       */
      public com.google.protobuf.ByteString
          getBgSrcBytes() {
        return instance.getBgSrcBytes();
      }
      /**
       * <code>optional string bgSrc = 4;</code>
       */
      public Builder setBgSrc(
          java.lang.String value) {
        copyOnWrite();
        instance.setBgSrc(value);
        return this;
      }
      /**
       * <code>optional string bgSrc = 4;</code>
       */
      public Builder clearBgSrc() {
        copyOnWrite();
        instance.clearBgSrc();
        return this;
      }
      /**
       * <code>optional string bgSrc = 4;</code>
       */
      public Builder setBgSrcBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBgSrcBytes(value);
        return this;
      }

      /**
       * <code>optional .yyp.ChannelColorType colorType = 5;</code>
       */
      public int getColorTypeValue() {
        return instance.getColorTypeValue();
      }
      /**
       * <code>optional .yyp.ChannelColorType colorType = 5;</code>
       */
      public Builder setColorTypeValue(int value) {
        copyOnWrite();
        instance.setColorTypeValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.ChannelColorType colorType = 5;</code>
       */
      public com.yy.lorranex.common.proto.YypConfig.ChannelColorType getColorType() {
        return instance.getColorType();
      }
      /**
       * <code>optional .yyp.ChannelColorType colorType = 5;</code>
       */
      public Builder setColorType(com.yy.lorranex.common.proto.YypConfig.ChannelColorType value) {
        copyOnWrite();
        instance.setColorType(value);
        return this;
      }
      /**
       * <code>optional .yyp.ChannelColorType colorType = 5;</code>
       */
      public Builder clearColorType() {
        copyOnWrite();
        instance.clearColorType();
        return this;
      }

      /**
       * <code>optional int64 validate = 6;</code>
       */
      public long getValidate() {
        return instance.getValidate();
      }
      /**
       * <code>optional int64 validate = 6;</code>
       */
      public Builder setValidate(long value) {
        copyOnWrite();
        instance.setValidate(value);
        return this;
      }
      /**
       * <code>optional int64 validate = 6;</code>
       */
      public Builder clearValidate() {
        copyOnWrite();
        instance.clearValidate();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.ChannelTheme)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypConfig.ChannelTheme();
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
          com.yy.lorranex.common.proto.YypConfig.ChannelTheme other = (com.yy.lorranex.common.proto.YypConfig.ChannelTheme) arg1;
          id_ = visitor.visitLong(id_ != 0L, id_,
              other.id_ != 0L, other.id_);
          name_ = visitor.visitString(!name_.isEmpty(), name_,
              !other.name_.isEmpty(), other.name_);
          iconSrc_ = visitor.visitString(!iconSrc_.isEmpty(), iconSrc_,
              !other.iconSrc_.isEmpty(), other.iconSrc_);
          bgSrc_ = visitor.visitString(!bgSrc_.isEmpty(), bgSrc_,
              !other.bgSrc_.isEmpty(), other.bgSrc_);
          colorType_ = visitor.visitInt(colorType_ != 0, colorType_,    other.colorType_ != 0, other.colorType_);
          validate_ = visitor.visitLong(validate_ != 0L, validate_,
              other.validate_ != 0L, other.validate_);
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
                case 18: {
                  String s = input.readStringRequireUtf8();

                  name_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  iconSrc_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  bgSrc_ = s;
                  break;
                }
                case 40: {
                  int rawValue = input.readEnum();

                  colorType_ = rawValue;
                  break;
                }
                case 48: {

                  validate_ = input.readInt64();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypConfig.ChannelTheme.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.ChannelTheme)
    private static final com.yy.lorranex.common.proto.YypConfig.ChannelTheme DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ChannelTheme();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypConfig.ChannelTheme getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ChannelTheme> PARSER;

    public static com.google.protobuf.Parser<ChannelTheme> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ChannelConfigOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.ChannelConfig)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 id = 1;</code>
     */
    long getId();

    /**
     * <code>optional int64 sid = 2;</code>
     */
    long getSid();

    /**
     * <code>optional int64 ssid = 3;</code>
     */
    long getSsid();

    /**
     * <code>optional int32 mediaQuality = 4;</code>
     */
    int getMediaQuality();

    /**
     * <code>optional string introduce = 5;</code>
     */
    java.lang.String getIntroduce();
    /**
     * <code>optional string introduce = 5;</code>
     */
    com.google.protobuf.ByteString
        getIntroduceBytes();

    /**
     * <code>optional .yyp.SwitchStatus dispSwitch = 6;</code>
     */
    int getDispSwitchValue();
    /**
     * <code>optional .yyp.SwitchStatus dispSwitch = 6;</code>
     */
    com.yy.lorranex.common.proto.YypConfig.SwitchStatus getDispSwitch();

    /**
     * <code>optional .yyp.SwitchStatus modifyIntroSwitch = 7;</code>
     */
    int getModifyIntroSwitchValue();
    /**
     * <code>optional .yyp.SwitchStatus modifyIntroSwitch = 7;</code>
     */
    com.yy.lorranex.common.proto.YypConfig.SwitchStatus getModifyIntroSwitch();

    /**
     * <code>optional .yyp.ChannelTheme channelTheme = 8;</code>
     */
    boolean hasChannelTheme();
    /**
     * <code>optional .yyp.ChannelTheme channelTheme = 8;</code>
     */
    com.yy.lorranex.common.proto.YypConfig.ChannelTheme getChannelTheme();

    /**
     * <code>optional .yyp.SwitchStatus isSendGift = 9;</code>
     */
    int getIsSendGiftValue();
    /**
     * <code>optional .yyp.SwitchStatus isSendGift = 9;</code>
     */
    com.yy.lorranex.common.proto.YypConfig.SwitchStatus getIsSendGift();

    /**
     * <code>optional int32 micQueueNum = 10;</code>
     */
    int getMicQueueNum();

    /**
     * <code>optional .yyp.SwitchStatus channelType = 11;</code>
     */
    int getChannelTypeValue();
    /**
     * <code>optional .yyp.SwitchStatus channelType = 11;</code>
     */
    com.yy.lorranex.common.proto.YypConfig.SwitchStatus getChannelType();

    /**
     * <code>optional int32 batSongRole = 12;</code>
     */
    int getBatSongRole();

    /**
     * <code>optional int64 boomRoomTimestamp = 13;</code>
     */
    long getBoomRoomTimestamp();

    /**
     * <code>optional string androidShareUrl = 14;</code>
     */
    java.lang.String getAndroidShareUrl();
    /**
     * <code>optional string androidShareUrl = 14;</code>
     */
    com.google.protobuf.ByteString
        getAndroidShareUrlBytes();

    /**
     * <code>optional .yyp.ChatMsgNoticeType enterRoomChatMsgNoticeType = 15;</code>
     */
    int getEnterRoomChatMsgNoticeTypeValue();
    /**
     * <code>optional .yyp.ChatMsgNoticeType enterRoomChatMsgNoticeType = 15;</code>
     */
    com.yy.lorranex.common.proto.YypConfig.ChatMsgNoticeType getEnterRoomChatMsgNoticeType();

    /**
     * <code>optional .yyp.ChatMsgNoticeType exitRoomChatMsgNoticeType = 16;</code>
     */
    int getExitRoomChatMsgNoticeTypeValue();
    /**
     * <code>optional .yyp.ChatMsgNoticeType exitRoomChatMsgNoticeType = 16;</code>
     */
    com.yy.lorranex.common.proto.YypConfig.ChatMsgNoticeType getExitRoomChatMsgNoticeType();

    /**
     * <code>optional int32 heartbeatInterval = 17;</code>
     */
    int getHeartbeatInterval();

    /**
     * <code>optional int32 adminLimit = 18;</code>
     */
    int getAdminLimit();

    /**
     * <code>optional int32 playType = 19;</code>
     */
    int getPlayType();

    /**
     * <code>optional int32 micLimit = 20;</code>
     */
    int getMicLimit();

    /**
     * <code>optional bool openMicSwitch = 21;</code>
     */
    boolean getOpenMicSwitch();
  }
  /**
   * Protobuf type {@code yyp.ChannelConfig}
   */
  public  static final class ChannelConfig extends
      com.google.protobuf.GeneratedMessageLite<
          ChannelConfig, ChannelConfig.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.ChannelConfig)
      ChannelConfigOrBuilder {
    private ChannelConfig() {
      introduce_ = "";
      androidShareUrl_ = "";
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

    public static final int MEDIAQUALITY_FIELD_NUMBER = 4;
    private int mediaQuality_;
    /**
     * <code>optional int32 mediaQuality = 4;</code>
     */
    public int getMediaQuality() {
      return mediaQuality_;
    }
    /**
     * <code>optional int32 mediaQuality = 4;</code>
     */
    private void setMediaQuality(int value) {
      
      mediaQuality_ = value;
    }
    /**
     * <code>optional int32 mediaQuality = 4;</code>
     */
    private void clearMediaQuality() {
      
      mediaQuality_ = 0;
    }

    public static final int INTRODUCE_FIELD_NUMBER = 5;
    private java.lang.String introduce_;
    /**
     * <code>optional string introduce = 5;</code>
     */
    public java.lang.String getIntroduce() {
      return introduce_;
    }
    /**
     * <code>optional string introduce = 5;</code>
     */
    public com.google.protobuf.ByteString
        getIntroduceBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(introduce_);
    }
    /**
     * <code>optional string introduce = 5;</code>
     */
    private void setIntroduce(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      introduce_ = value;
    }
    /**
     * <code>optional string introduce = 5;</code>
     */
    private void clearIntroduce() {
      
      introduce_ = getDefaultInstance().getIntroduce();
    }
    /**
     * <code>optional string introduce = 5;</code>
     */
    private void setIntroduceBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      introduce_ = value.toStringUtf8();
    }

    public static final int DISPSWITCH_FIELD_NUMBER = 6;
    private int dispSwitch_;
    /**
     * <code>optional .yyp.SwitchStatus dispSwitch = 6;</code>
     */
    public int getDispSwitchValue() {
      return dispSwitch_;
    }
    /**
     * <code>optional .yyp.SwitchStatus dispSwitch = 6;</code>
     */
    public com.yy.lorranex.common.proto.YypConfig.SwitchStatus getDispSwitch() {
      com.yy.lorranex.common.proto.YypConfig.SwitchStatus result = com.yy.lorranex.common.proto.YypConfig.SwitchStatus.forNumber(dispSwitch_);
      return result == null ? com.yy.lorranex.common.proto.YypConfig.SwitchStatus.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.SwitchStatus dispSwitch = 6;</code>
     */
    private void setDispSwitchValue(int value) {
        dispSwitch_ = value;
    }
    /**
     * <code>optional .yyp.SwitchStatus dispSwitch = 6;</code>
     */
    private void setDispSwitch(com.yy.lorranex.common.proto.YypConfig.SwitchStatus value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      dispSwitch_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.SwitchStatus dispSwitch = 6;</code>
     */
    private void clearDispSwitch() {
      
      dispSwitch_ = 0;
    }

    public static final int MODIFYINTROSWITCH_FIELD_NUMBER = 7;
    private int modifyIntroSwitch_;
    /**
     * <code>optional .yyp.SwitchStatus modifyIntroSwitch = 7;</code>
     */
    public int getModifyIntroSwitchValue() {
      return modifyIntroSwitch_;
    }
    /**
     * <code>optional .yyp.SwitchStatus modifyIntroSwitch = 7;</code>
     */
    public com.yy.lorranex.common.proto.YypConfig.SwitchStatus getModifyIntroSwitch() {
      com.yy.lorranex.common.proto.YypConfig.SwitchStatus result = com.yy.lorranex.common.proto.YypConfig.SwitchStatus.forNumber(modifyIntroSwitch_);
      return result == null ? com.yy.lorranex.common.proto.YypConfig.SwitchStatus.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.SwitchStatus modifyIntroSwitch = 7;</code>
     */
    private void setModifyIntroSwitchValue(int value) {
        modifyIntroSwitch_ = value;
    }
    /**
     * <code>optional .yyp.SwitchStatus modifyIntroSwitch = 7;</code>
     */
    private void setModifyIntroSwitch(com.yy.lorranex.common.proto.YypConfig.SwitchStatus value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      modifyIntroSwitch_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.SwitchStatus modifyIntroSwitch = 7;</code>
     */
    private void clearModifyIntroSwitch() {
      
      modifyIntroSwitch_ = 0;
    }

    public static final int CHANNELTHEME_FIELD_NUMBER = 8;
    private com.yy.lorranex.common.proto.YypConfig.ChannelTheme channelTheme_;
    /**
     * <code>optional .yyp.ChannelTheme channelTheme = 8;</code>
     */
    public boolean hasChannelTheme() {
      return channelTheme_ != null;
    }
    /**
     * <code>optional .yyp.ChannelTheme channelTheme = 8;</code>
     */
    public com.yy.lorranex.common.proto.YypConfig.ChannelTheme getChannelTheme() {
      return channelTheme_ == null ? com.yy.lorranex.common.proto.YypConfig.ChannelTheme.getDefaultInstance() : channelTheme_;
    }
    /**
     * <code>optional .yyp.ChannelTheme channelTheme = 8;</code>
     */
    private void setChannelTheme(com.yy.lorranex.common.proto.YypConfig.ChannelTheme value) {
      if (value == null) {
        throw new NullPointerException();
      }
      channelTheme_ = value;
      
      }
    /**
     * <code>optional .yyp.ChannelTheme channelTheme = 8;</code>
     */
    private void setChannelTheme(
        com.yy.lorranex.common.proto.YypConfig.ChannelTheme.Builder builderForValue) {
      channelTheme_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.ChannelTheme channelTheme = 8;</code>
     */
    private void mergeChannelTheme(com.yy.lorranex.common.proto.YypConfig.ChannelTheme value) {
      if (channelTheme_ != null &&
          channelTheme_ != com.yy.lorranex.common.proto.YypConfig.ChannelTheme.getDefaultInstance()) {
        channelTheme_ =
          com.yy.lorranex.common.proto.YypConfig.ChannelTheme.newBuilder(channelTheme_).mergeFrom(value).buildPartial();
      } else {
        channelTheme_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.ChannelTheme channelTheme = 8;</code>
     */
    private void clearChannelTheme() {  channelTheme_ = null;
      
    }

    public static final int ISSENDGIFT_FIELD_NUMBER = 9;
    private int isSendGift_;
    /**
     * <code>optional .yyp.SwitchStatus isSendGift = 9;</code>
     */
    public int getIsSendGiftValue() {
      return isSendGift_;
    }
    /**
     * <code>optional .yyp.SwitchStatus isSendGift = 9;</code>
     */
    public com.yy.lorranex.common.proto.YypConfig.SwitchStatus getIsSendGift() {
      com.yy.lorranex.common.proto.YypConfig.SwitchStatus result = com.yy.lorranex.common.proto.YypConfig.SwitchStatus.forNumber(isSendGift_);
      return result == null ? com.yy.lorranex.common.proto.YypConfig.SwitchStatus.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.SwitchStatus isSendGift = 9;</code>
     */
    private void setIsSendGiftValue(int value) {
        isSendGift_ = value;
    }
    /**
     * <code>optional .yyp.SwitchStatus isSendGift = 9;</code>
     */
    private void setIsSendGift(com.yy.lorranex.common.proto.YypConfig.SwitchStatus value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      isSendGift_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.SwitchStatus isSendGift = 9;</code>
     */
    private void clearIsSendGift() {
      
      isSendGift_ = 0;
    }

    public static final int MICQUEUENUM_FIELD_NUMBER = 10;
    private int micQueueNum_;
    /**
     * <code>optional int32 micQueueNum = 10;</code>
     */
    public int getMicQueueNum() {
      return micQueueNum_;
    }
    /**
     * <code>optional int32 micQueueNum = 10;</code>
     */
    private void setMicQueueNum(int value) {
      
      micQueueNum_ = value;
    }
    /**
     * <code>optional int32 micQueueNum = 10;</code>
     */
    private void clearMicQueueNum() {
      
      micQueueNum_ = 0;
    }

    public static final int CHANNELTYPE_FIELD_NUMBER = 11;
    private int channelType_;
    /**
     * <code>optional .yyp.SwitchStatus channelType = 11;</code>
     */
    public int getChannelTypeValue() {
      return channelType_;
    }
    /**
     * <code>optional .yyp.SwitchStatus channelType = 11;</code>
     */
    public com.yy.lorranex.common.proto.YypConfig.SwitchStatus getChannelType() {
      com.yy.lorranex.common.proto.YypConfig.SwitchStatus result = com.yy.lorranex.common.proto.YypConfig.SwitchStatus.forNumber(channelType_);
      return result == null ? com.yy.lorranex.common.proto.YypConfig.SwitchStatus.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.SwitchStatus channelType = 11;</code>
     */
    private void setChannelTypeValue(int value) {
        channelType_ = value;
    }
    /**
     * <code>optional .yyp.SwitchStatus channelType = 11;</code>
     */
    private void setChannelType(com.yy.lorranex.common.proto.YypConfig.SwitchStatus value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      channelType_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.SwitchStatus channelType = 11;</code>
     */
    private void clearChannelType() {
      
      channelType_ = 0;
    }

    public static final int BATSONGROLE_FIELD_NUMBER = 12;
    private int batSongRole_;
    /**
     * <code>optional int32 batSongRole = 12;</code>
     */
    public int getBatSongRole() {
      return batSongRole_;
    }
    /**
     * <code>optional int32 batSongRole = 12;</code>
     */
    private void setBatSongRole(int value) {
      
      batSongRole_ = value;
    }
    /**
     * <code>optional int32 batSongRole = 12;</code>
     */
    private void clearBatSongRole() {
      
      batSongRole_ = 0;
    }

    public static final int BOOMROOMTIMESTAMP_FIELD_NUMBER = 13;
    private long boomRoomTimestamp_;
    /**
     * <code>optional int64 boomRoomTimestamp = 13;</code>
     */
    public long getBoomRoomTimestamp() {
      return boomRoomTimestamp_;
    }
    /**
     * <code>optional int64 boomRoomTimestamp = 13;</code>
     */
    private void setBoomRoomTimestamp(long value) {
      
      boomRoomTimestamp_ = value;
    }
    /**
     * <code>optional int64 boomRoomTimestamp = 13;</code>
     */
    private void clearBoomRoomTimestamp() {
      
      boomRoomTimestamp_ = 0L;
    }

    public static final int ANDROIDSHAREURL_FIELD_NUMBER = 14;
    private java.lang.String androidShareUrl_;
    /**
     * <code>optional string androidShareUrl = 14;</code>
     */
    public java.lang.String getAndroidShareUrl() {
      return androidShareUrl_;
    }
    /**
     * <code>optional string androidShareUrl = 14;</code>
     */
    public com.google.protobuf.ByteString
        getAndroidShareUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(androidShareUrl_);
    }
    /**
     * <code>optional string androidShareUrl = 14;</code>
     */
    private void setAndroidShareUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      androidShareUrl_ = value;
    }
    /**
     * <code>optional string androidShareUrl = 14;</code>
     */
    private void clearAndroidShareUrl() {
      
      androidShareUrl_ = getDefaultInstance().getAndroidShareUrl();
    }
    /**
     * <code>optional string androidShareUrl = 14;</code>
     */
    private void setAndroidShareUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      androidShareUrl_ = value.toStringUtf8();
    }

    public static final int ENTERROOMCHATMSGNOTICETYPE_FIELD_NUMBER = 15;
    private int enterRoomChatMsgNoticeType_;
    /**
     * <code>optional .yyp.ChatMsgNoticeType enterRoomChatMsgNoticeType = 15;</code>
     */
    public int getEnterRoomChatMsgNoticeTypeValue() {
      return enterRoomChatMsgNoticeType_;
    }
    /**
     * <code>optional .yyp.ChatMsgNoticeType enterRoomChatMsgNoticeType = 15;</code>
     */
    public com.yy.lorranex.common.proto.YypConfig.ChatMsgNoticeType getEnterRoomChatMsgNoticeType() {
      com.yy.lorranex.common.proto.YypConfig.ChatMsgNoticeType result = com.yy.lorranex.common.proto.YypConfig.ChatMsgNoticeType.forNumber(enterRoomChatMsgNoticeType_);
      return result == null ? com.yy.lorranex.common.proto.YypConfig.ChatMsgNoticeType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.ChatMsgNoticeType enterRoomChatMsgNoticeType = 15;</code>
     */
    private void setEnterRoomChatMsgNoticeTypeValue(int value) {
        enterRoomChatMsgNoticeType_ = value;
    }
    /**
     * <code>optional .yyp.ChatMsgNoticeType enterRoomChatMsgNoticeType = 15;</code>
     */
    private void setEnterRoomChatMsgNoticeType(com.yy.lorranex.common.proto.YypConfig.ChatMsgNoticeType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      enterRoomChatMsgNoticeType_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.ChatMsgNoticeType enterRoomChatMsgNoticeType = 15;</code>
     */
    private void clearEnterRoomChatMsgNoticeType() {
      
      enterRoomChatMsgNoticeType_ = 0;
    }

    public static final int EXITROOMCHATMSGNOTICETYPE_FIELD_NUMBER = 16;
    private int exitRoomChatMsgNoticeType_;
    /**
     * <code>optional .yyp.ChatMsgNoticeType exitRoomChatMsgNoticeType = 16;</code>
     */
    public int getExitRoomChatMsgNoticeTypeValue() {
      return exitRoomChatMsgNoticeType_;
    }
    /**
     * <code>optional .yyp.ChatMsgNoticeType exitRoomChatMsgNoticeType = 16;</code>
     */
    public com.yy.lorranex.common.proto.YypConfig.ChatMsgNoticeType getExitRoomChatMsgNoticeType() {
      com.yy.lorranex.common.proto.YypConfig.ChatMsgNoticeType result = com.yy.lorranex.common.proto.YypConfig.ChatMsgNoticeType.forNumber(exitRoomChatMsgNoticeType_);
      return result == null ? com.yy.lorranex.common.proto.YypConfig.ChatMsgNoticeType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.ChatMsgNoticeType exitRoomChatMsgNoticeType = 16;</code>
     */
    private void setExitRoomChatMsgNoticeTypeValue(int value) {
        exitRoomChatMsgNoticeType_ = value;
    }
    /**
     * <code>optional .yyp.ChatMsgNoticeType exitRoomChatMsgNoticeType = 16;</code>
     */
    private void setExitRoomChatMsgNoticeType(com.yy.lorranex.common.proto.YypConfig.ChatMsgNoticeType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      exitRoomChatMsgNoticeType_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.ChatMsgNoticeType exitRoomChatMsgNoticeType = 16;</code>
     */
    private void clearExitRoomChatMsgNoticeType() {
      
      exitRoomChatMsgNoticeType_ = 0;
    }

    public static final int HEARTBEATINTERVAL_FIELD_NUMBER = 17;
    private int heartbeatInterval_;
    /**
     * <code>optional int32 heartbeatInterval = 17;</code>
     */
    public int getHeartbeatInterval() {
      return heartbeatInterval_;
    }
    /**
     * <code>optional int32 heartbeatInterval = 17;</code>
     */
    private void setHeartbeatInterval(int value) {
      
      heartbeatInterval_ = value;
    }
    /**
     * <code>optional int32 heartbeatInterval = 17;</code>
     */
    private void clearHeartbeatInterval() {
      
      heartbeatInterval_ = 0;
    }

    public static final int ADMINLIMIT_FIELD_NUMBER = 18;
    private int adminLimit_;
    /**
     * <code>optional int32 adminLimit = 18;</code>
     */
    public int getAdminLimit() {
      return adminLimit_;
    }
    /**
     * <code>optional int32 adminLimit = 18;</code>
     */
    private void setAdminLimit(int value) {
      
      adminLimit_ = value;
    }
    /**
     * <code>optional int32 adminLimit = 18;</code>
     */
    private void clearAdminLimit() {
      
      adminLimit_ = 0;
    }

    public static final int PLAYTYPE_FIELD_NUMBER = 19;
    private int playType_;
    /**
     * <code>optional int32 playType = 19;</code>
     */
    public int getPlayType() {
      return playType_;
    }
    /**
     * <code>optional int32 playType = 19;</code>
     */
    private void setPlayType(int value) {
      
      playType_ = value;
    }
    /**
     * <code>optional int32 playType = 19;</code>
     */
    private void clearPlayType() {
      
      playType_ = 0;
    }

    public static final int MICLIMIT_FIELD_NUMBER = 20;
    private int micLimit_;
    /**
     * <code>optional int32 micLimit = 20;</code>
     */
    public int getMicLimit() {
      return micLimit_;
    }
    /**
     * <code>optional int32 micLimit = 20;</code>
     */
    private void setMicLimit(int value) {
      
      micLimit_ = value;
    }
    /**
     * <code>optional int32 micLimit = 20;</code>
     */
    private void clearMicLimit() {
      
      micLimit_ = 0;
    }

    public static final int OPENMICSWITCH_FIELD_NUMBER = 21;
    private boolean openMicSwitch_;
    /**
     * <code>optional bool openMicSwitch = 21;</code>
     */
    public boolean getOpenMicSwitch() {
      return openMicSwitch_;
    }
    /**
     * <code>optional bool openMicSwitch = 21;</code>
     */
    private void setOpenMicSwitch(boolean value) {
      
      openMicSwitch_ = value;
    }
    /**
     * <code>optional bool openMicSwitch = 21;</code>
     */
    private void clearOpenMicSwitch() {
      
      openMicSwitch_ = false;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (id_ != 0L) {
        output.writeInt64(1, id_);
      }
      if (sid_ != 0L) {
        output.writeInt64(2, sid_);
      }
      if (ssid_ != 0L) {
        output.writeInt64(3, ssid_);
      }
      if (mediaQuality_ != 0) {
        output.writeInt32(4, mediaQuality_);
      }
      if (!introduce_.isEmpty()) {
        output.writeString(5, getIntroduce());
      }
      if (dispSwitch_ != com.yy.lorranex.common.proto.YypConfig.SwitchStatus.SWITCH_OFF.getNumber()) {
        output.writeEnum(6, dispSwitch_);
      }
      if (modifyIntroSwitch_ != com.yy.lorranex.common.proto.YypConfig.SwitchStatus.SWITCH_OFF.getNumber()) {
        output.writeEnum(7, modifyIntroSwitch_);
      }
      if (channelTheme_ != null) {
        output.writeMessage(8, getChannelTheme());
      }
      if (isSendGift_ != com.yy.lorranex.common.proto.YypConfig.SwitchStatus.SWITCH_OFF.getNumber()) {
        output.writeEnum(9, isSendGift_);
      }
      if (micQueueNum_ != 0) {
        output.writeInt32(10, micQueueNum_);
      }
      if (channelType_ != com.yy.lorranex.common.proto.YypConfig.SwitchStatus.SWITCH_OFF.getNumber()) {
        output.writeEnum(11, channelType_);
      }
      if (batSongRole_ != 0) {
        output.writeInt32(12, batSongRole_);
      }
      if (boomRoomTimestamp_ != 0L) {
        output.writeInt64(13, boomRoomTimestamp_);
      }
      if (!androidShareUrl_.isEmpty()) {
        output.writeString(14, getAndroidShareUrl());
      }
      if (enterRoomChatMsgNoticeType_ != com.yy.lorranex.common.proto.YypConfig.ChatMsgNoticeType.allShow.getNumber()) {
        output.writeEnum(15, enterRoomChatMsgNoticeType_);
      }
      if (exitRoomChatMsgNoticeType_ != com.yy.lorranex.common.proto.YypConfig.ChatMsgNoticeType.allShow.getNumber()) {
        output.writeEnum(16, exitRoomChatMsgNoticeType_);
      }
      if (heartbeatInterval_ != 0) {
        output.writeInt32(17, heartbeatInterval_);
      }
      if (adminLimit_ != 0) {
        output.writeInt32(18, adminLimit_);
      }
      if (playType_ != 0) {
        output.writeInt32(19, playType_);
      }
      if (micLimit_ != 0) {
        output.writeInt32(20, micLimit_);
      }
      if (openMicSwitch_ != false) {
        output.writeBool(21, openMicSwitch_);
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
      if (sid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, sid_);
      }
      if (ssid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, ssid_);
      }
      if (mediaQuality_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, mediaQuality_);
      }
      if (!introduce_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getIntroduce());
      }
      if (dispSwitch_ != com.yy.lorranex.common.proto.YypConfig.SwitchStatus.SWITCH_OFF.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(6, dispSwitch_);
      }
      if (modifyIntroSwitch_ != com.yy.lorranex.common.proto.YypConfig.SwitchStatus.SWITCH_OFF.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(7, modifyIntroSwitch_);
      }
      if (channelTheme_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, getChannelTheme());
      }
      if (isSendGift_ != com.yy.lorranex.common.proto.YypConfig.SwitchStatus.SWITCH_OFF.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(9, isSendGift_);
      }
      if (micQueueNum_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(10, micQueueNum_);
      }
      if (channelType_ != com.yy.lorranex.common.proto.YypConfig.SwitchStatus.SWITCH_OFF.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(11, channelType_);
      }
      if (batSongRole_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(12, batSongRole_);
      }
      if (boomRoomTimestamp_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(13, boomRoomTimestamp_);
      }
      if (!androidShareUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(14, getAndroidShareUrl());
      }
      if (enterRoomChatMsgNoticeType_ != com.yy.lorranex.common.proto.YypConfig.ChatMsgNoticeType.allShow.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(15, enterRoomChatMsgNoticeType_);
      }
      if (exitRoomChatMsgNoticeType_ != com.yy.lorranex.common.proto.YypConfig.ChatMsgNoticeType.allShow.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(16, exitRoomChatMsgNoticeType_);
      }
      if (heartbeatInterval_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(17, heartbeatInterval_);
      }
      if (adminLimit_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(18, adminLimit_);
      }
      if (playType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(19, playType_);
      }
      if (micLimit_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(20, micLimit_);
      }
      if (openMicSwitch_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(21, openMicSwitch_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypConfig.ChannelConfig parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.ChannelConfig parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.ChannelConfig parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.ChannelConfig parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.ChannelConfig parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.ChannelConfig parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.ChannelConfig parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.ChannelConfig parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.ChannelConfig parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.ChannelConfig parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypConfig.ChannelConfig prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.ChannelConfig}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypConfig.ChannelConfig, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.ChannelConfig)
        com.yy.lorranex.common.proto.YypConfig.ChannelConfigOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypConfig.ChannelConfig.newBuilder()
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
       * <code>optional int32 mediaQuality = 4;</code>
       */
      public int getMediaQuality() {
        return instance.getMediaQuality();
      }
      /**
       * <code>optional int32 mediaQuality = 4;</code>
       */
      public Builder setMediaQuality(int value) {
        copyOnWrite();
        instance.setMediaQuality(value);
        return this;
      }
      /**
       * <code>optional int32 mediaQuality = 4;</code>
       */
      public Builder clearMediaQuality() {
        copyOnWrite();
        instance.clearMediaQuality();
        return this;
      }

      /**
       * <code>optional string introduce = 5;</code>
       */
      public java.lang.String getIntroduce() {
        return instance.getIntroduce();
      }
      /**
       * <code>optional string introduce = 5;</code>
       */
      public com.google.protobuf.ByteString
          getIntroduceBytes() {
        return instance.getIntroduceBytes();
      }
      /**
       * <code>optional string introduce = 5;</code>
       */
      public Builder setIntroduce(
          java.lang.String value) {
        copyOnWrite();
        instance.setIntroduce(value);
        return this;
      }
      /**
       * <code>optional string introduce = 5;</code>
       */
      public Builder clearIntroduce() {
        copyOnWrite();
        instance.clearIntroduce();
        return this;
      }
      /**
       * <code>optional string introduce = 5;</code>
       */
      public Builder setIntroduceBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIntroduceBytes(value);
        return this;
      }

      /**
       * <code>optional .yyp.SwitchStatus dispSwitch = 6;</code>
       */
      public int getDispSwitchValue() {
        return instance.getDispSwitchValue();
      }
      /**
       * <code>optional .yyp.SwitchStatus dispSwitch = 6;</code>
       */
      public Builder setDispSwitchValue(int value) {
        copyOnWrite();
        instance.setDispSwitchValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.SwitchStatus dispSwitch = 6;</code>
       */
      public com.yy.lorranex.common.proto.YypConfig.SwitchStatus getDispSwitch() {
        return instance.getDispSwitch();
      }
      /**
       * <code>optional .yyp.SwitchStatus dispSwitch = 6;</code>
       */
      public Builder setDispSwitch(com.yy.lorranex.common.proto.YypConfig.SwitchStatus value) {
        copyOnWrite();
        instance.setDispSwitch(value);
        return this;
      }
      /**
       * <code>optional .yyp.SwitchStatus dispSwitch = 6;</code>
       */
      public Builder clearDispSwitch() {
        copyOnWrite();
        instance.clearDispSwitch();
        return this;
      }

      /**
       * <code>optional .yyp.SwitchStatus modifyIntroSwitch = 7;</code>
       */
      public int getModifyIntroSwitchValue() {
        return instance.getModifyIntroSwitchValue();
      }
      /**
       * <code>optional .yyp.SwitchStatus modifyIntroSwitch = 7;</code>
       */
      public Builder setModifyIntroSwitchValue(int value) {
        copyOnWrite();
        instance.setModifyIntroSwitchValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.SwitchStatus modifyIntroSwitch = 7;</code>
       */
      public com.yy.lorranex.common.proto.YypConfig.SwitchStatus getModifyIntroSwitch() {
        return instance.getModifyIntroSwitch();
      }
      /**
       * <code>optional .yyp.SwitchStatus modifyIntroSwitch = 7;</code>
       */
      public Builder setModifyIntroSwitch(com.yy.lorranex.common.proto.YypConfig.SwitchStatus value) {
        copyOnWrite();
        instance.setModifyIntroSwitch(value);
        return this;
      }
      /**
       * <code>optional .yyp.SwitchStatus modifyIntroSwitch = 7;</code>
       */
      public Builder clearModifyIntroSwitch() {
        copyOnWrite();
        instance.clearModifyIntroSwitch();
        return this;
      }

      /**
       * <code>optional .yyp.ChannelTheme channelTheme = 8;</code>
       */
      public boolean hasChannelTheme() {
        return instance.hasChannelTheme();
      }
      /**
       * <code>optional .yyp.ChannelTheme channelTheme = 8;</code>
       */
      public com.yy.lorranex.common.proto.YypConfig.ChannelTheme getChannelTheme() {
        return instance.getChannelTheme();
      }
      /**
       * <code>optional .yyp.ChannelTheme channelTheme = 8;</code>
       */
      public Builder setChannelTheme(com.yy.lorranex.common.proto.YypConfig.ChannelTheme value) {
        copyOnWrite();
        instance.setChannelTheme(value);
        return this;
        }
      /**
       * <code>optional .yyp.ChannelTheme channelTheme = 8;</code>
       */
      public Builder setChannelTheme(
          com.yy.lorranex.common.proto.YypConfig.ChannelTheme.Builder builderForValue) {
        copyOnWrite();
        instance.setChannelTheme(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.ChannelTheme channelTheme = 8;</code>
       */
      public Builder mergeChannelTheme(com.yy.lorranex.common.proto.YypConfig.ChannelTheme value) {
        copyOnWrite();
        instance.mergeChannelTheme(value);
        return this;
      }
      /**
       * <code>optional .yyp.ChannelTheme channelTheme = 8;</code>
       */
      public Builder clearChannelTheme() {  copyOnWrite();
        instance.clearChannelTheme();
        return this;
      }

      /**
       * <code>optional .yyp.SwitchStatus isSendGift = 9;</code>
       */
      public int getIsSendGiftValue() {
        return instance.getIsSendGiftValue();
      }
      /**
       * <code>optional .yyp.SwitchStatus isSendGift = 9;</code>
       */
      public Builder setIsSendGiftValue(int value) {
        copyOnWrite();
        instance.setIsSendGiftValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.SwitchStatus isSendGift = 9;</code>
       */
      public com.yy.lorranex.common.proto.YypConfig.SwitchStatus getIsSendGift() {
        return instance.getIsSendGift();
      }
      /**
       * <code>optional .yyp.SwitchStatus isSendGift = 9;</code>
       */
      public Builder setIsSendGift(com.yy.lorranex.common.proto.YypConfig.SwitchStatus value) {
        copyOnWrite();
        instance.setIsSendGift(value);
        return this;
      }
      /**
       * <code>optional .yyp.SwitchStatus isSendGift = 9;</code>
       */
      public Builder clearIsSendGift() {
        copyOnWrite();
        instance.clearIsSendGift();
        return this;
      }

      /**
       * <code>optional int32 micQueueNum = 10;</code>
       */
      public int getMicQueueNum() {
        return instance.getMicQueueNum();
      }
      /**
       * <code>optional int32 micQueueNum = 10;</code>
       */
      public Builder setMicQueueNum(int value) {
        copyOnWrite();
        instance.setMicQueueNum(value);
        return this;
      }
      /**
       * <code>optional int32 micQueueNum = 10;</code>
       */
      public Builder clearMicQueueNum() {
        copyOnWrite();
        instance.clearMicQueueNum();
        return this;
      }

      /**
       * <code>optional .yyp.SwitchStatus channelType = 11;</code>
       */
      public int getChannelTypeValue() {
        return instance.getChannelTypeValue();
      }
      /**
       * <code>optional .yyp.SwitchStatus channelType = 11;</code>
       */
      public Builder setChannelTypeValue(int value) {
        copyOnWrite();
        instance.setChannelTypeValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.SwitchStatus channelType = 11;</code>
       */
      public com.yy.lorranex.common.proto.YypConfig.SwitchStatus getChannelType() {
        return instance.getChannelType();
      }
      /**
       * <code>optional .yyp.SwitchStatus channelType = 11;</code>
       */
      public Builder setChannelType(com.yy.lorranex.common.proto.YypConfig.SwitchStatus value) {
        copyOnWrite();
        instance.setChannelType(value);
        return this;
      }
      /**
       * <code>optional .yyp.SwitchStatus channelType = 11;</code>
       */
      public Builder clearChannelType() {
        copyOnWrite();
        instance.clearChannelType();
        return this;
      }

      /**
       * <code>optional int32 batSongRole = 12;</code>
       */
      public int getBatSongRole() {
        return instance.getBatSongRole();
      }
      /**
       * <code>optional int32 batSongRole = 12;</code>
       */
      public Builder setBatSongRole(int value) {
        copyOnWrite();
        instance.setBatSongRole(value);
        return this;
      }
      /**
       * <code>optional int32 batSongRole = 12;</code>
       */
      public Builder clearBatSongRole() {
        copyOnWrite();
        instance.clearBatSongRole();
        return this;
      }

      /**
       * <code>optional int64 boomRoomTimestamp = 13;</code>
       */
      public long getBoomRoomTimestamp() {
        return instance.getBoomRoomTimestamp();
      }
      /**
       * <code>optional int64 boomRoomTimestamp = 13;</code>
       */
      public Builder setBoomRoomTimestamp(long value) {
        copyOnWrite();
        instance.setBoomRoomTimestamp(value);
        return this;
      }
      /**
       * <code>optional int64 boomRoomTimestamp = 13;</code>
       */
      public Builder clearBoomRoomTimestamp() {
        copyOnWrite();
        instance.clearBoomRoomTimestamp();
        return this;
      }

      /**
       * <code>optional string androidShareUrl = 14;</code>
       */
      public java.lang.String getAndroidShareUrl() {
        return instance.getAndroidShareUrl();
      }
      /**
       * <code>optional string androidShareUrl = 14;</code>
       */
      public com.google.protobuf.ByteString
          getAndroidShareUrlBytes() {
        return instance.getAndroidShareUrlBytes();
      }
      /**
       * <code>optional string androidShareUrl = 14;</code>
       */
      public Builder setAndroidShareUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setAndroidShareUrl(value);
        return this;
      }
      /**
       * <code>optional string androidShareUrl = 14;</code>
       */
      public Builder clearAndroidShareUrl() {
        copyOnWrite();
        instance.clearAndroidShareUrl();
        return this;
      }
      /**
       * <code>optional string androidShareUrl = 14;</code>
       */
      public Builder setAndroidShareUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAndroidShareUrlBytes(value);
        return this;
      }

      /**
       * <code>optional .yyp.ChatMsgNoticeType enterRoomChatMsgNoticeType = 15;</code>
       */
      public int getEnterRoomChatMsgNoticeTypeValue() {
        return instance.getEnterRoomChatMsgNoticeTypeValue();
      }
      /**
       * <code>optional .yyp.ChatMsgNoticeType enterRoomChatMsgNoticeType = 15;</code>
       */
      public Builder setEnterRoomChatMsgNoticeTypeValue(int value) {
        copyOnWrite();
        instance.setEnterRoomChatMsgNoticeTypeValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.ChatMsgNoticeType enterRoomChatMsgNoticeType = 15;</code>
       */
      public com.yy.lorranex.common.proto.YypConfig.ChatMsgNoticeType getEnterRoomChatMsgNoticeType() {
        return instance.getEnterRoomChatMsgNoticeType();
      }
      /**
       * <code>optional .yyp.ChatMsgNoticeType enterRoomChatMsgNoticeType = 15;</code>
       */
      public Builder setEnterRoomChatMsgNoticeType(com.yy.lorranex.common.proto.YypConfig.ChatMsgNoticeType value) {
        copyOnWrite();
        instance.setEnterRoomChatMsgNoticeType(value);
        return this;
      }
      /**
       * <code>optional .yyp.ChatMsgNoticeType enterRoomChatMsgNoticeType = 15;</code>
       */
      public Builder clearEnterRoomChatMsgNoticeType() {
        copyOnWrite();
        instance.clearEnterRoomChatMsgNoticeType();
        return this;
      }

      /**
       * <code>optional .yyp.ChatMsgNoticeType exitRoomChatMsgNoticeType = 16;</code>
       */
      public int getExitRoomChatMsgNoticeTypeValue() {
        return instance.getExitRoomChatMsgNoticeTypeValue();
      }
      /**
       * <code>optional .yyp.ChatMsgNoticeType exitRoomChatMsgNoticeType = 16;</code>
       */
      public Builder setExitRoomChatMsgNoticeTypeValue(int value) {
        copyOnWrite();
        instance.setExitRoomChatMsgNoticeTypeValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.ChatMsgNoticeType exitRoomChatMsgNoticeType = 16;</code>
       */
      public com.yy.lorranex.common.proto.YypConfig.ChatMsgNoticeType getExitRoomChatMsgNoticeType() {
        return instance.getExitRoomChatMsgNoticeType();
      }
      /**
       * <code>optional .yyp.ChatMsgNoticeType exitRoomChatMsgNoticeType = 16;</code>
       */
      public Builder setExitRoomChatMsgNoticeType(com.yy.lorranex.common.proto.YypConfig.ChatMsgNoticeType value) {
        copyOnWrite();
        instance.setExitRoomChatMsgNoticeType(value);
        return this;
      }
      /**
       * <code>optional .yyp.ChatMsgNoticeType exitRoomChatMsgNoticeType = 16;</code>
       */
      public Builder clearExitRoomChatMsgNoticeType() {
        copyOnWrite();
        instance.clearExitRoomChatMsgNoticeType();
        return this;
      }

      /**
       * <code>optional int32 heartbeatInterval = 17;</code>
       */
      public int getHeartbeatInterval() {
        return instance.getHeartbeatInterval();
      }
      /**
       * <code>optional int32 heartbeatInterval = 17;</code>
       */
      public Builder setHeartbeatInterval(int value) {
        copyOnWrite();
        instance.setHeartbeatInterval(value);
        return this;
      }
      /**
       * <code>optional int32 heartbeatInterval = 17;</code>
       */
      public Builder clearHeartbeatInterval() {
        copyOnWrite();
        instance.clearHeartbeatInterval();
        return this;
      }

      /**
       * <code>optional int32 adminLimit = 18;</code>
       */
      public int getAdminLimit() {
        return instance.getAdminLimit();
      }
      /**
       * <code>optional int32 adminLimit = 18;</code>
       */
      public Builder setAdminLimit(int value) {
        copyOnWrite();
        instance.setAdminLimit(value);
        return this;
      }
      /**
       * <code>optional int32 adminLimit = 18;</code>
       */
      public Builder clearAdminLimit() {
        copyOnWrite();
        instance.clearAdminLimit();
        return this;
      }

      /**
       * <code>optional int32 playType = 19;</code>
       */
      public int getPlayType() {
        return instance.getPlayType();
      }
      /**
       * <code>optional int32 playType = 19;</code>
       */
      public Builder setPlayType(int value) {
        copyOnWrite();
        instance.setPlayType(value);
        return this;
      }
      /**
       * <code>optional int32 playType = 19;</code>
       */
      public Builder clearPlayType() {
        copyOnWrite();
        instance.clearPlayType();
        return this;
      }

      /**
       * <code>optional int32 micLimit = 20;</code>
       */
      public int getMicLimit() {
        return instance.getMicLimit();
      }
      /**
       * <code>optional int32 micLimit = 20;</code>
       */
      public Builder setMicLimit(int value) {
        copyOnWrite();
        instance.setMicLimit(value);
        return this;
      }
      /**
       * <code>optional int32 micLimit = 20;</code>
       */
      public Builder clearMicLimit() {
        copyOnWrite();
        instance.clearMicLimit();
        return this;
      }

      /**
       * <code>optional bool openMicSwitch = 21;</code>
       */
      public boolean getOpenMicSwitch() {
        return instance.getOpenMicSwitch();
      }
      /**
       * <code>optional bool openMicSwitch = 21;</code>
       */
      public Builder setOpenMicSwitch(boolean value) {
        copyOnWrite();
        instance.setOpenMicSwitch(value);
        return this;
      }
      /**
       * <code>optional bool openMicSwitch = 21;</code>
       */
      public Builder clearOpenMicSwitch() {
        copyOnWrite();
        instance.clearOpenMicSwitch();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.ChannelConfig)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypConfig.ChannelConfig();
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
          com.yy.lorranex.common.proto.YypConfig.ChannelConfig other = (com.yy.lorranex.common.proto.YypConfig.ChannelConfig) arg1;
          id_ = visitor.visitLong(id_ != 0L, id_,
              other.id_ != 0L, other.id_);
          sid_ = visitor.visitLong(sid_ != 0L, sid_,
              other.sid_ != 0L, other.sid_);
          ssid_ = visitor.visitLong(ssid_ != 0L, ssid_,
              other.ssid_ != 0L, other.ssid_);
          mediaQuality_ = visitor.visitInt(mediaQuality_ != 0, mediaQuality_,
              other.mediaQuality_ != 0, other.mediaQuality_);
          introduce_ = visitor.visitString(!introduce_.isEmpty(), introduce_,
              !other.introduce_.isEmpty(), other.introduce_);
          dispSwitch_ = visitor.visitInt(dispSwitch_ != 0, dispSwitch_,    other.dispSwitch_ != 0, other.dispSwitch_);
          modifyIntroSwitch_ = visitor.visitInt(modifyIntroSwitch_ != 0, modifyIntroSwitch_,    other.modifyIntroSwitch_ != 0, other.modifyIntroSwitch_);
          channelTheme_ = visitor.visitMessage(channelTheme_, other.channelTheme_);
          isSendGift_ = visitor.visitInt(isSendGift_ != 0, isSendGift_,    other.isSendGift_ != 0, other.isSendGift_);
          micQueueNum_ = visitor.visitInt(micQueueNum_ != 0, micQueueNum_,
              other.micQueueNum_ != 0, other.micQueueNum_);
          channelType_ = visitor.visitInt(channelType_ != 0, channelType_,    other.channelType_ != 0, other.channelType_);
          batSongRole_ = visitor.visitInt(batSongRole_ != 0, batSongRole_,
              other.batSongRole_ != 0, other.batSongRole_);
          boomRoomTimestamp_ = visitor.visitLong(boomRoomTimestamp_ != 0L, boomRoomTimestamp_,
              other.boomRoomTimestamp_ != 0L, other.boomRoomTimestamp_);
          androidShareUrl_ = visitor.visitString(!androidShareUrl_.isEmpty(), androidShareUrl_,
              !other.androidShareUrl_.isEmpty(), other.androidShareUrl_);
          enterRoomChatMsgNoticeType_ = visitor.visitInt(enterRoomChatMsgNoticeType_ != 0, enterRoomChatMsgNoticeType_,    other.enterRoomChatMsgNoticeType_ != 0, other.enterRoomChatMsgNoticeType_);
          exitRoomChatMsgNoticeType_ = visitor.visitInt(exitRoomChatMsgNoticeType_ != 0, exitRoomChatMsgNoticeType_,    other.exitRoomChatMsgNoticeType_ != 0, other.exitRoomChatMsgNoticeType_);
          heartbeatInterval_ = visitor.visitInt(heartbeatInterval_ != 0, heartbeatInterval_,
              other.heartbeatInterval_ != 0, other.heartbeatInterval_);
          adminLimit_ = visitor.visitInt(adminLimit_ != 0, adminLimit_,
              other.adminLimit_ != 0, other.adminLimit_);
          playType_ = visitor.visitInt(playType_ != 0, playType_,
              other.playType_ != 0, other.playType_);
          micLimit_ = visitor.visitInt(micLimit_ != 0, micLimit_,
              other.micLimit_ != 0, other.micLimit_);
          openMicSwitch_ = visitor.visitBoolean(openMicSwitch_ != false, openMicSwitch_,
              other.openMicSwitch_ != false, other.openMicSwitch_);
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

                  sid_ = input.readInt64();
                  break;
                }
                case 24: {

                  ssid_ = input.readInt64();
                  break;
                }
                case 32: {

                  mediaQuality_ = input.readInt32();
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  introduce_ = s;
                  break;
                }
                case 48: {
                  int rawValue = input.readEnum();

                  dispSwitch_ = rawValue;
                  break;
                }
                case 56: {
                  int rawValue = input.readEnum();

                  modifyIntroSwitch_ = rawValue;
                  break;
                }
                case 66: {
                  com.yy.lorranex.common.proto.YypConfig.ChannelTheme.Builder subBuilder = null;
                  if (channelTheme_ != null) {
                    subBuilder = channelTheme_.toBuilder();
                  }
                  channelTheme_ = input.readMessage(com.yy.lorranex.common.proto.YypConfig.ChannelTheme.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(channelTheme_);
                    channelTheme_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 72: {
                  int rawValue = input.readEnum();

                  isSendGift_ = rawValue;
                  break;
                }
                case 80: {

                  micQueueNum_ = input.readInt32();
                  break;
                }
                case 88: {
                  int rawValue = input.readEnum();

                  channelType_ = rawValue;
                  break;
                }
                case 96: {

                  batSongRole_ = input.readInt32();
                  break;
                }
                case 104: {

                  boomRoomTimestamp_ = input.readInt64();
                  break;
                }
                case 114: {
                  String s = input.readStringRequireUtf8();

                  androidShareUrl_ = s;
                  break;
                }
                case 120: {
                  int rawValue = input.readEnum();

                  enterRoomChatMsgNoticeType_ = rawValue;
                  break;
                }
                case 128: {
                  int rawValue = input.readEnum();

                  exitRoomChatMsgNoticeType_ = rawValue;
                  break;
                }
                case 136: {

                  heartbeatInterval_ = input.readInt32();
                  break;
                }
                case 144: {

                  adminLimit_ = input.readInt32();
                  break;
                }
                case 152: {

                  playType_ = input.readInt32();
                  break;
                }
                case 160: {

                  micLimit_ = input.readInt32();
                  break;
                }
                case 168: {

                  openMicSwitch_ = input.readBool();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypConfig.ChannelConfig.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.ChannelConfig)
    private static final com.yy.lorranex.common.proto.YypConfig.ChannelConfig DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ChannelConfig();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypConfig.ChannelConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ChannelConfig> PARSER;

    public static com.google.protobuf.Parser<ChannelConfig> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypGetChannelConfigReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypGetChannelConfigReq)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code yyp.PbYypGetChannelConfigReq}
   */
  public  static final class PbYypGetChannelConfigReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypGetChannelConfigReq, PbYypGetChannelConfigReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypGetChannelConfigReq)
      PbYypGetChannelConfigReqOrBuilder {
    private PbYypGetChannelConfigReq() {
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

    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypGetChannelConfigReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypGetChannelConfigReq)
        com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:yyp.PbYypGetChannelConfigReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigReq();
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
          com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigReq other = (com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigReq) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypGetChannelConfigReq)
    private static final com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypGetChannelConfigReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypGetChannelConfigReq> PARSER;

    public static com.google.protobuf.Parser<PbYypGetChannelConfigReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypGetChannelConfigRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypGetChannelConfigResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.ChannelConfig channelConfig = 1;</code>
     */
    boolean hasChannelConfig();
    /**
     * <code>optional .yyp.ChannelConfig channelConfig = 1;</code>
     */
    com.yy.lorranex.common.proto.YypConfig.ChannelConfig getChannelConfig();
  }
  /**
   * Protobuf type {@code yyp.PbYypGetChannelConfigResp}
   */
  public  static final class PbYypGetChannelConfigResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypGetChannelConfigResp, PbYypGetChannelConfigResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypGetChannelConfigResp)
      PbYypGetChannelConfigRespOrBuilder {
    private PbYypGetChannelConfigResp() {
    }
    public static final int CHANNELCONFIG_FIELD_NUMBER = 1;
    private com.yy.lorranex.common.proto.YypConfig.ChannelConfig channelConfig_;
    /**
     * <code>optional .yyp.ChannelConfig channelConfig = 1;</code>
     */
    public boolean hasChannelConfig() {
      return channelConfig_ != null;
    }
    /**
     * <code>optional .yyp.ChannelConfig channelConfig = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypConfig.ChannelConfig getChannelConfig() {
      return channelConfig_ == null ? com.yy.lorranex.common.proto.YypConfig.ChannelConfig.getDefaultInstance() : channelConfig_;
    }
    /**
     * <code>optional .yyp.ChannelConfig channelConfig = 1;</code>
     */
    private void setChannelConfig(com.yy.lorranex.common.proto.YypConfig.ChannelConfig value) {
      if (value == null) {
        throw new NullPointerException();
      }
      channelConfig_ = value;
      
      }
    /**
     * <code>optional .yyp.ChannelConfig channelConfig = 1;</code>
     */
    private void setChannelConfig(
        com.yy.lorranex.common.proto.YypConfig.ChannelConfig.Builder builderForValue) {
      channelConfig_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.ChannelConfig channelConfig = 1;</code>
     */
    private void mergeChannelConfig(com.yy.lorranex.common.proto.YypConfig.ChannelConfig value) {
      if (channelConfig_ != null &&
          channelConfig_ != com.yy.lorranex.common.proto.YypConfig.ChannelConfig.getDefaultInstance()) {
        channelConfig_ =
          com.yy.lorranex.common.proto.YypConfig.ChannelConfig.newBuilder(channelConfig_).mergeFrom(value).buildPartial();
      } else {
        channelConfig_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.ChannelConfig channelConfig = 1;</code>
     */
    private void clearChannelConfig() {  channelConfig_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (channelConfig_ != null) {
        output.writeMessage(1, getChannelConfig());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (channelConfig_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getChannelConfig());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypGetChannelConfigResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypGetChannelConfigResp)
        com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.ChannelConfig channelConfig = 1;</code>
       */
      public boolean hasChannelConfig() {
        return instance.hasChannelConfig();
      }
      /**
       * <code>optional .yyp.ChannelConfig channelConfig = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypConfig.ChannelConfig getChannelConfig() {
        return instance.getChannelConfig();
      }
      /**
       * <code>optional .yyp.ChannelConfig channelConfig = 1;</code>
       */
      public Builder setChannelConfig(com.yy.lorranex.common.proto.YypConfig.ChannelConfig value) {
        copyOnWrite();
        instance.setChannelConfig(value);
        return this;
        }
      /**
       * <code>optional .yyp.ChannelConfig channelConfig = 1;</code>
       */
      public Builder setChannelConfig(
          com.yy.lorranex.common.proto.YypConfig.ChannelConfig.Builder builderForValue) {
        copyOnWrite();
        instance.setChannelConfig(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.ChannelConfig channelConfig = 1;</code>
       */
      public Builder mergeChannelConfig(com.yy.lorranex.common.proto.YypConfig.ChannelConfig value) {
        copyOnWrite();
        instance.mergeChannelConfig(value);
        return this;
      }
      /**
       * <code>optional .yyp.ChannelConfig channelConfig = 1;</code>
       */
      public Builder clearChannelConfig() {  copyOnWrite();
        instance.clearChannelConfig();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypGetChannelConfigResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigResp();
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
          com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigResp other = (com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigResp) arg1;
          channelConfig_ = visitor.visitMessage(channelConfig_, other.channelConfig_);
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
                  com.yy.lorranex.common.proto.YypConfig.ChannelConfig.Builder subBuilder = null;
                  if (channelConfig_ != null) {
                    subBuilder = channelConfig_.toBuilder();
                  }
                  channelConfig_ = input.readMessage(com.yy.lorranex.common.proto.YypConfig.ChannelConfig.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(channelConfig_);
                    channelConfig_ = subBuilder.buildPartial();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypGetChannelConfigResp)
    private static final com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypGetChannelConfigResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetChannelConfigResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypGetChannelConfigResp> PARSER;

    public static com.google.protobuf.Parser<PbYypGetChannelConfigResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypSetChannelConfigReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypSetChannelConfigReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.ChannelConfigProps props = 1;</code>
     */
    int getPropsValue();
    /**
     * <code>optional .yyp.ChannelConfigProps props = 1;</code>
     */
    com.yy.lorranex.common.proto.YypConfig.ChannelConfigProps getProps();

    /**
     * <code>optional .yyp.ChannelConfig channelConfig = 2;</code>
     */
    boolean hasChannelConfig();
    /**
     * <code>optional .yyp.ChannelConfig channelConfig = 2;</code>
     */
    com.yy.lorranex.common.proto.YypConfig.ChannelConfig getChannelConfig();
  }
  /**
   * Protobuf type {@code yyp.PbYypSetChannelConfigReq}
   */
  public  static final class PbYypSetChannelConfigReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypSetChannelConfigReq, PbYypSetChannelConfigReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypSetChannelConfigReq)
      PbYypSetChannelConfigReqOrBuilder {
    private PbYypSetChannelConfigReq() {
    }
    public static final int PROPS_FIELD_NUMBER = 1;
    private int props_;
    /**
     * <code>optional .yyp.ChannelConfigProps props = 1;</code>
     */
    public int getPropsValue() {
      return props_;
    }
    /**
     * <code>optional .yyp.ChannelConfigProps props = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypConfig.ChannelConfigProps getProps() {
      com.yy.lorranex.common.proto.YypConfig.ChannelConfigProps result = com.yy.lorranex.common.proto.YypConfig.ChannelConfigProps.forNumber(props_);
      return result == null ? com.yy.lorranex.common.proto.YypConfig.ChannelConfigProps.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.ChannelConfigProps props = 1;</code>
     */
    private void setPropsValue(int value) {
        props_ = value;
    }
    /**
     * <code>optional .yyp.ChannelConfigProps props = 1;</code>
     */
    private void setProps(com.yy.lorranex.common.proto.YypConfig.ChannelConfigProps value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      props_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.ChannelConfigProps props = 1;</code>
     */
    private void clearProps() {
      
      props_ = 0;
    }

    public static final int CHANNELCONFIG_FIELD_NUMBER = 2;
    private com.yy.lorranex.common.proto.YypConfig.ChannelConfig channelConfig_;
    /**
     * <code>optional .yyp.ChannelConfig channelConfig = 2;</code>
     */
    public boolean hasChannelConfig() {
      return channelConfig_ != null;
    }
    /**
     * <code>optional .yyp.ChannelConfig channelConfig = 2;</code>
     */
    public com.yy.lorranex.common.proto.YypConfig.ChannelConfig getChannelConfig() {
      return channelConfig_ == null ? com.yy.lorranex.common.proto.YypConfig.ChannelConfig.getDefaultInstance() : channelConfig_;
    }
    /**
     * <code>optional .yyp.ChannelConfig channelConfig = 2;</code>
     */
    private void setChannelConfig(com.yy.lorranex.common.proto.YypConfig.ChannelConfig value) {
      if (value == null) {
        throw new NullPointerException();
      }
      channelConfig_ = value;
      
      }
    /**
     * <code>optional .yyp.ChannelConfig channelConfig = 2;</code>
     */
    private void setChannelConfig(
        com.yy.lorranex.common.proto.YypConfig.ChannelConfig.Builder builderForValue) {
      channelConfig_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.ChannelConfig channelConfig = 2;</code>
     */
    private void mergeChannelConfig(com.yy.lorranex.common.proto.YypConfig.ChannelConfig value) {
      if (channelConfig_ != null &&
          channelConfig_ != com.yy.lorranex.common.proto.YypConfig.ChannelConfig.getDefaultInstance()) {
        channelConfig_ =
          com.yy.lorranex.common.proto.YypConfig.ChannelConfig.newBuilder(channelConfig_).mergeFrom(value).buildPartial();
      } else {
        channelConfig_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.ChannelConfig channelConfig = 2;</code>
     */
    private void clearChannelConfig() {  channelConfig_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (props_ != com.yy.lorranex.common.proto.YypConfig.ChannelConfigProps.channelConfigPropsNone.getNumber()) {
        output.writeEnum(1, props_);
      }
      if (channelConfig_ != null) {
        output.writeMessage(2, getChannelConfig());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (props_ != com.yy.lorranex.common.proto.YypConfig.ChannelConfigProps.channelConfigPropsNone.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, props_);
      }
      if (channelConfig_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getChannelConfig());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbYypSetChannelConfigReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypSetChannelConfigReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypSetChannelConfigReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypSetChannelConfigReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypSetChannelConfigReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypSetChannelConfigReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypSetChannelConfigReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypSetChannelConfigReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypSetChannelConfigReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypSetChannelConfigReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypConfig.PbYypSetChannelConfigReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypSetChannelConfigReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypConfig.PbYypSetChannelConfigReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypSetChannelConfigReq)
        com.yy.lorranex.common.proto.YypConfig.PbYypSetChannelConfigReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypConfig.PbYypSetChannelConfigReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.ChannelConfigProps props = 1;</code>
       */
      public int getPropsValue() {
        return instance.getPropsValue();
      }
      /**
       * <code>optional .yyp.ChannelConfigProps props = 1;</code>
       */
      public Builder setPropsValue(int value) {
        copyOnWrite();
        instance.setPropsValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.ChannelConfigProps props = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypConfig.ChannelConfigProps getProps() {
        return instance.getProps();
      }
      /**
       * <code>optional .yyp.ChannelConfigProps props = 1;</code>
       */
      public Builder setProps(com.yy.lorranex.common.proto.YypConfig.ChannelConfigProps value) {
        copyOnWrite();
        instance.setProps(value);
        return this;
      }
      /**
       * <code>optional .yyp.ChannelConfigProps props = 1;</code>
       */
      public Builder clearProps() {
        copyOnWrite();
        instance.clearProps();
        return this;
      }

      /**
       * <code>optional .yyp.ChannelConfig channelConfig = 2;</code>
       */
      public boolean hasChannelConfig() {
        return instance.hasChannelConfig();
      }
      /**
       * <code>optional .yyp.ChannelConfig channelConfig = 2;</code>
       */
      public com.yy.lorranex.common.proto.YypConfig.ChannelConfig getChannelConfig() {
        return instance.getChannelConfig();
      }
      /**
       * <code>optional .yyp.ChannelConfig channelConfig = 2;</code>
       */
      public Builder setChannelConfig(com.yy.lorranex.common.proto.YypConfig.ChannelConfig value) {
        copyOnWrite();
        instance.setChannelConfig(value);
        return this;
        }
      /**
       * <code>optional .yyp.ChannelConfig channelConfig = 2;</code>
       */
      public Builder setChannelConfig(
          com.yy.lorranex.common.proto.YypConfig.ChannelConfig.Builder builderForValue) {
        copyOnWrite();
        instance.setChannelConfig(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.ChannelConfig channelConfig = 2;</code>
       */
      public Builder mergeChannelConfig(com.yy.lorranex.common.proto.YypConfig.ChannelConfig value) {
        copyOnWrite();
        instance.mergeChannelConfig(value);
        return this;
      }
      /**
       * <code>optional .yyp.ChannelConfig channelConfig = 2;</code>
       */
      public Builder clearChannelConfig() {  copyOnWrite();
        instance.clearChannelConfig();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypSetChannelConfigReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypConfig.PbYypSetChannelConfigReq();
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
          com.yy.lorranex.common.proto.YypConfig.PbYypSetChannelConfigReq other = (com.yy.lorranex.common.proto.YypConfig.PbYypSetChannelConfigReq) arg1;
          props_ = visitor.visitInt(props_ != 0, props_,    other.props_ != 0, other.props_);
          channelConfig_ = visitor.visitMessage(channelConfig_, other.channelConfig_);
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

                  props_ = rawValue;
                  break;
                }
                case 18: {
                  com.yy.lorranex.common.proto.YypConfig.ChannelConfig.Builder subBuilder = null;
                  if (channelConfig_ != null) {
                    subBuilder = channelConfig_.toBuilder();
                  }
                  channelConfig_ = input.readMessage(com.yy.lorranex.common.proto.YypConfig.ChannelConfig.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(channelConfig_);
                    channelConfig_ = subBuilder.buildPartial();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypConfig.PbYypSetChannelConfigReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypSetChannelConfigReq)
    private static final com.yy.lorranex.common.proto.YypConfig.PbYypSetChannelConfigReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypSetChannelConfigReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbYypSetChannelConfigReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypSetChannelConfigReq> PARSER;

    public static com.google.protobuf.Parser<PbYypSetChannelConfigReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypUpdateChannelConfigBCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypUpdateChannelConfigBC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.ChannelConfig channelConfig = 1;</code>
     */
    boolean hasChannelConfig();
    /**
     * <code>optional .yyp.ChannelConfig channelConfig = 1;</code>
     */
    com.yy.lorranex.common.proto.YypConfig.ChannelConfig getChannelConfig();
  }
  /**
   * Protobuf type {@code yyp.PbYypUpdateChannelConfigBC}
   */
  public  static final class PbYypUpdateChannelConfigBC extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypUpdateChannelConfigBC, PbYypUpdateChannelConfigBC.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypUpdateChannelConfigBC)
      PbYypUpdateChannelConfigBCOrBuilder {
    private PbYypUpdateChannelConfigBC() {
    }
    public static final int CHANNELCONFIG_FIELD_NUMBER = 1;
    private com.yy.lorranex.common.proto.YypConfig.ChannelConfig channelConfig_;
    /**
     * <code>optional .yyp.ChannelConfig channelConfig = 1;</code>
     */
    public boolean hasChannelConfig() {
      return channelConfig_ != null;
    }
    /**
     * <code>optional .yyp.ChannelConfig channelConfig = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypConfig.ChannelConfig getChannelConfig() {
      return channelConfig_ == null ? com.yy.lorranex.common.proto.YypConfig.ChannelConfig.getDefaultInstance() : channelConfig_;
    }
    /**
     * <code>optional .yyp.ChannelConfig channelConfig = 1;</code>
     */
    private void setChannelConfig(com.yy.lorranex.common.proto.YypConfig.ChannelConfig value) {
      if (value == null) {
        throw new NullPointerException();
      }
      channelConfig_ = value;
      
      }
    /**
     * <code>optional .yyp.ChannelConfig channelConfig = 1;</code>
     */
    private void setChannelConfig(
        com.yy.lorranex.common.proto.YypConfig.ChannelConfig.Builder builderForValue) {
      channelConfig_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.ChannelConfig channelConfig = 1;</code>
     */
    private void mergeChannelConfig(com.yy.lorranex.common.proto.YypConfig.ChannelConfig value) {
      if (channelConfig_ != null &&
          channelConfig_ != com.yy.lorranex.common.proto.YypConfig.ChannelConfig.getDefaultInstance()) {
        channelConfig_ =
          com.yy.lorranex.common.proto.YypConfig.ChannelConfig.newBuilder(channelConfig_).mergeFrom(value).buildPartial();
      } else {
        channelConfig_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.ChannelConfig channelConfig = 1;</code>
     */
    private void clearChannelConfig() {  channelConfig_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (channelConfig_ != null) {
        output.writeMessage(1, getChannelConfig());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (channelConfig_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getChannelConfig());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbYypUpdateChannelConfigBC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypUpdateChannelConfigBC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypUpdateChannelConfigBC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypUpdateChannelConfigBC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypUpdateChannelConfigBC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypUpdateChannelConfigBC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypUpdateChannelConfigBC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypUpdateChannelConfigBC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypUpdateChannelConfigBC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypUpdateChannelConfigBC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypConfig.PbYypUpdateChannelConfigBC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypUpdateChannelConfigBC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypConfig.PbYypUpdateChannelConfigBC, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypUpdateChannelConfigBC)
        com.yy.lorranex.common.proto.YypConfig.PbYypUpdateChannelConfigBCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypConfig.PbYypUpdateChannelConfigBC.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.ChannelConfig channelConfig = 1;</code>
       */
      public boolean hasChannelConfig() {
        return instance.hasChannelConfig();
      }
      /**
       * <code>optional .yyp.ChannelConfig channelConfig = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypConfig.ChannelConfig getChannelConfig() {
        return instance.getChannelConfig();
      }
      /**
       * <code>optional .yyp.ChannelConfig channelConfig = 1;</code>
       */
      public Builder setChannelConfig(com.yy.lorranex.common.proto.YypConfig.ChannelConfig value) {
        copyOnWrite();
        instance.setChannelConfig(value);
        return this;
        }
      /**
       * <code>optional .yyp.ChannelConfig channelConfig = 1;</code>
       */
      public Builder setChannelConfig(
          com.yy.lorranex.common.proto.YypConfig.ChannelConfig.Builder builderForValue) {
        copyOnWrite();
        instance.setChannelConfig(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.ChannelConfig channelConfig = 1;</code>
       */
      public Builder mergeChannelConfig(com.yy.lorranex.common.proto.YypConfig.ChannelConfig value) {
        copyOnWrite();
        instance.mergeChannelConfig(value);
        return this;
      }
      /**
       * <code>optional .yyp.ChannelConfig channelConfig = 1;</code>
       */
      public Builder clearChannelConfig() {  copyOnWrite();
        instance.clearChannelConfig();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypUpdateChannelConfigBC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypConfig.PbYypUpdateChannelConfigBC();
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
          com.yy.lorranex.common.proto.YypConfig.PbYypUpdateChannelConfigBC other = (com.yy.lorranex.common.proto.YypConfig.PbYypUpdateChannelConfigBC) arg1;
          channelConfig_ = visitor.visitMessage(channelConfig_, other.channelConfig_);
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
                  com.yy.lorranex.common.proto.YypConfig.ChannelConfig.Builder subBuilder = null;
                  if (channelConfig_ != null) {
                    subBuilder = channelConfig_.toBuilder();
                  }
                  channelConfig_ = input.readMessage(com.yy.lorranex.common.proto.YypConfig.ChannelConfig.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(channelConfig_);
                    channelConfig_ = subBuilder.buildPartial();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypConfig.PbYypUpdateChannelConfigBC.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypUpdateChannelConfigBC)
    private static final com.yy.lorranex.common.proto.YypConfig.PbYypUpdateChannelConfigBC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypUpdateChannelConfigBC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbYypUpdateChannelConfigBC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypUpdateChannelConfigBC> PARSER;

    public static com.google.protobuf.Parser<PbYypUpdateChannelConfigBC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypChannelThemeReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypChannelThemeReq)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code yyp.PbYypChannelThemeReq}
   */
  public  static final class PbYypChannelThemeReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypChannelThemeReq, PbYypChannelThemeReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypChannelThemeReq)
      PbYypChannelThemeReqOrBuilder {
    private PbYypChannelThemeReq() {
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

    public static com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypChannelThemeReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypChannelThemeReq)
        com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:yyp.PbYypChannelThemeReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeReq();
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
          com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeReq other = (com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeReq) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypChannelThemeReq)
    private static final com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypChannelThemeReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypChannelThemeReq> PARSER;

    public static com.google.protobuf.Parser<PbYypChannelThemeReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypChannelThemeRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypChannelThemeResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.ChannelTheme channelTheme = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypConfig.ChannelTheme> 
        getChannelThemeList();
    /**
     * <code>repeated .yyp.ChannelTheme channelTheme = 1;</code>
     */
    com.yy.lorranex.common.proto.YypConfig.ChannelTheme getChannelTheme(int index);
    /**
     * <code>repeated .yyp.ChannelTheme channelTheme = 1;</code>
     */
    int getChannelThemeCount();
  }
  /**
   * Protobuf type {@code yyp.PbYypChannelThemeResp}
   */
  public  static final class PbYypChannelThemeResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypChannelThemeResp, PbYypChannelThemeResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypChannelThemeResp)
      PbYypChannelThemeRespOrBuilder {
    private PbYypChannelThemeResp() {
      channelTheme_ = emptyProtobufList();
    }
    public static final int CHANNELTHEME_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypConfig.ChannelTheme> channelTheme_;
    /**
     * <code>repeated .yyp.ChannelTheme channelTheme = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypConfig.ChannelTheme> getChannelThemeList() {
      return channelTheme_;
    }
    /**
     * <code>repeated .yyp.ChannelTheme channelTheme = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypConfig.ChannelThemeOrBuilder> 
        getChannelThemeOrBuilderList() {
      return channelTheme_;
    }
    /**
     * <code>repeated .yyp.ChannelTheme channelTheme = 1;</code>
     */
    public int getChannelThemeCount() {
      return channelTheme_.size();
    }
    /**
     * <code>repeated .yyp.ChannelTheme channelTheme = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypConfig.ChannelTheme getChannelTheme(int index) {
      return channelTheme_.get(index);
    }
    /**
     * <code>repeated .yyp.ChannelTheme channelTheme = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypConfig.ChannelThemeOrBuilder getChannelThemeOrBuilder(
        int index) {
      return channelTheme_.get(index);
    }
    private void ensureChannelThemeIsMutable() {
      if (!channelTheme_.isModifiable()) {
        channelTheme_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(channelTheme_);
       }
    }

    /**
     * <code>repeated .yyp.ChannelTheme channelTheme = 1;</code>
     */
    private void setChannelTheme(
        int index, com.yy.lorranex.common.proto.YypConfig.ChannelTheme value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureChannelThemeIsMutable();
      channelTheme_.set(index, value);
    }
    /**
     * <code>repeated .yyp.ChannelTheme channelTheme = 1;</code>
     */
    private void setChannelTheme(
        int index, com.yy.lorranex.common.proto.YypConfig.ChannelTheme.Builder builderForValue) {
      ensureChannelThemeIsMutable();
      channelTheme_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.ChannelTheme channelTheme = 1;</code>
     */
    private void addChannelTheme(com.yy.lorranex.common.proto.YypConfig.ChannelTheme value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureChannelThemeIsMutable();
      channelTheme_.add(value);
    }
    /**
     * <code>repeated .yyp.ChannelTheme channelTheme = 1;</code>
     */
    private void addChannelTheme(
        int index, com.yy.lorranex.common.proto.YypConfig.ChannelTheme value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureChannelThemeIsMutable();
      channelTheme_.add(index, value);
    }
    /**
     * <code>repeated .yyp.ChannelTheme channelTheme = 1;</code>
     */
    private void addChannelTheme(
        com.yy.lorranex.common.proto.YypConfig.ChannelTheme.Builder builderForValue) {
      ensureChannelThemeIsMutable();
      channelTheme_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.ChannelTheme channelTheme = 1;</code>
     */
    private void addChannelTheme(
        int index, com.yy.lorranex.common.proto.YypConfig.ChannelTheme.Builder builderForValue) {
      ensureChannelThemeIsMutable();
      channelTheme_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.ChannelTheme channelTheme = 1;</code>
     */
    private void addAllChannelTheme(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypConfig.ChannelTheme> values) {
      ensureChannelThemeIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, channelTheme_);
    }
    /**
     * <code>repeated .yyp.ChannelTheme channelTheme = 1;</code>
     */
    private void clearChannelTheme() {
      channelTheme_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.ChannelTheme channelTheme = 1;</code>
     */
    private void removeChannelTheme(int index) {
      ensureChannelThemeIsMutable();
      channelTheme_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < channelTheme_.size(); i++) {
        output.writeMessage(1, channelTheme_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < channelTheme_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, channelTheme_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypChannelThemeResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypChannelThemeResp)
        com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.ChannelTheme channelTheme = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypConfig.ChannelTheme> getChannelThemeList() {
        return java.util.Collections.unmodifiableList(
            instance.getChannelThemeList());
      }
      /**
       * <code>repeated .yyp.ChannelTheme channelTheme = 1;</code>
       */
      public int getChannelThemeCount() {
        return instance.getChannelThemeCount();
      }/**
       * <code>repeated .yyp.ChannelTheme channelTheme = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypConfig.ChannelTheme getChannelTheme(int index) {
        return instance.getChannelTheme(index);
      }
      /**
       * <code>repeated .yyp.ChannelTheme channelTheme = 1;</code>
       */
      public Builder setChannelTheme(
          int index, com.yy.lorranex.common.proto.YypConfig.ChannelTheme value) {
        copyOnWrite();
        instance.setChannelTheme(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelTheme channelTheme = 1;</code>
       */
      public Builder setChannelTheme(
          int index, com.yy.lorranex.common.proto.YypConfig.ChannelTheme.Builder builderForValue) {
        copyOnWrite();
        instance.setChannelTheme(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelTheme channelTheme = 1;</code>
       */
      public Builder addChannelTheme(com.yy.lorranex.common.proto.YypConfig.ChannelTheme value) {
        copyOnWrite();
        instance.addChannelTheme(value);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelTheme channelTheme = 1;</code>
       */
      public Builder addChannelTheme(
          int index, com.yy.lorranex.common.proto.YypConfig.ChannelTheme value) {
        copyOnWrite();
        instance.addChannelTheme(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelTheme channelTheme = 1;</code>
       */
      public Builder addChannelTheme(
          com.yy.lorranex.common.proto.YypConfig.ChannelTheme.Builder builderForValue) {
        copyOnWrite();
        instance.addChannelTheme(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelTheme channelTheme = 1;</code>
       */
      public Builder addChannelTheme(
          int index, com.yy.lorranex.common.proto.YypConfig.ChannelTheme.Builder builderForValue) {
        copyOnWrite();
        instance.addChannelTheme(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelTheme channelTheme = 1;</code>
       */
      public Builder addAllChannelTheme(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypConfig.ChannelTheme> values) {
        copyOnWrite();
        instance.addAllChannelTheme(values);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelTheme channelTheme = 1;</code>
       */
      public Builder clearChannelTheme() {
        copyOnWrite();
        instance.clearChannelTheme();
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelTheme channelTheme = 1;</code>
       */
      public Builder removeChannelTheme(int index) {
        copyOnWrite();
        instance.removeChannelTheme(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypChannelThemeResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          channelTheme_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeResp other = (com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeResp) arg1;
          channelTheme_= visitor.visitList(channelTheme_, other.channelTheme_);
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
                  if (!channelTheme_.isModifiable()) {
                    channelTheme_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(channelTheme_);
                  }
                  channelTheme_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypConfig.ChannelTheme.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypChannelThemeResp)
    private static final com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypChannelThemeResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbYypChannelThemeResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypChannelThemeResp> PARSER;

    public static com.google.protobuf.Parser<PbYypChannelThemeResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbAppBannerTagOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbAppBannerTag)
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
     * <code>optional string subTitle = 2;</code>
     */
    java.lang.String getSubTitle();
    /**
     * <code>optional string subTitle = 2;</code>
     */
    com.google.protobuf.ByteString
        getSubTitleBytes();

    /**
     * <code>optional string jumpUrl = 3;</code>
     */
    java.lang.String getJumpUrl();
    /**
     * <code>optional string jumpUrl = 3;</code>
     */
    com.google.protobuf.ByteString
        getJumpUrlBytes();

    /**
     * <code>repeated int32 permissionList = 4;</code>
     */
    java.util.List<java.lang.Integer> getPermissionListList();
    /**
     * <code>repeated int32 permissionList = 4;</code>
     */
    int getPermissionListCount();
    /**
     * <code>repeated int32 permissionList = 4;</code>
     */
    int getPermissionList(int index);
  }
  /**
   * Protobuf type {@code yyp.PbAppBannerTag}
   */
  public  static final class PbAppBannerTag extends
      com.google.protobuf.GeneratedMessageLite<
          PbAppBannerTag, PbAppBannerTag.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbAppBannerTag)
      PbAppBannerTagOrBuilder {
    private PbAppBannerTag() {
      title_ = "";
      subTitle_ = "";
      jumpUrl_ = "";
      permissionList_ = emptyIntList();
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

    public static final int SUBTITLE_FIELD_NUMBER = 2;
    private java.lang.String subTitle_;
    /**
     * <code>optional string subTitle = 2;</code>
     */
    public java.lang.String getSubTitle() {
      return subTitle_;
    }
    /**
     * <code>optional string subTitle = 2;</code>
     */
    public com.google.protobuf.ByteString
        getSubTitleBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(subTitle_);
    }
    /**
     * <code>optional string subTitle = 2;</code>
     */
    private void setSubTitle(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      subTitle_ = value;
    }
    /**
     * <code>optional string subTitle = 2;</code>
     */
    private void clearSubTitle() {
      
      subTitle_ = getDefaultInstance().getSubTitle();
    }
    /**
     * <code>optional string subTitle = 2;</code>
     */
    private void setSubTitleBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      subTitle_ = value.toStringUtf8();
    }

    public static final int JUMPURL_FIELD_NUMBER = 3;
    private java.lang.String jumpUrl_;
    /**
     * <code>optional string jumpUrl = 3;</code>
     */
    public java.lang.String getJumpUrl() {
      return jumpUrl_;
    }
    /**
     * <code>optional string jumpUrl = 3;</code>
     */
    public com.google.protobuf.ByteString
        getJumpUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(jumpUrl_);
    }
    /**
     * <code>optional string jumpUrl = 3;</code>
     */
    private void setJumpUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      jumpUrl_ = value;
    }
    /**
     * <code>optional string jumpUrl = 3;</code>
     */
    private void clearJumpUrl() {
      
      jumpUrl_ = getDefaultInstance().getJumpUrl();
    }
    /**
     * <code>optional string jumpUrl = 3;</code>
     */
    private void setJumpUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      jumpUrl_ = value.toStringUtf8();
    }

    public static final int PERMISSIONLIST_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.IntList permissionList_;
    /**
     * <code>repeated int32 permissionList = 4;</code>
     */
    public java.util.List<java.lang.Integer>
        getPermissionListList() {
      return permissionList_;
    }
    /**
     * <code>repeated int32 permissionList = 4;</code>
     */
    public int getPermissionListCount() {
      return permissionList_.size();
    }
    /**
     * <code>repeated int32 permissionList = 4;</code>
     */
    public int getPermissionList(int index) {
      return permissionList_.getInt(index);
    }
    private int permissionListMemoizedSerializedSize = -1;

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (!title_.isEmpty()) {
        output.writeString(1, getTitle());
      }
      if (!subTitle_.isEmpty()) {
        output.writeString(2, getSubTitle());
      }
      if (!jumpUrl_.isEmpty()) {
        output.writeString(3, getJumpUrl());
      }
      if (getPermissionListList().size() > 0) {
        output.writeUInt32NoTag(34);
        output.writeUInt32NoTag(permissionListMemoizedSerializedSize);
      }
      for (int i = 0; i < permissionList_.size(); i++) {
        output.writeInt32NoTag(permissionList_.getInt(i));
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
      if (!subTitle_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getSubTitle());
      }
      if (!jumpUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getJumpUrl());
      }
      {
        int dataSize = 0;
        for (int i = 0; i < permissionList_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(permissionList_.getInt(i));
        }
        size += dataSize;
        if (!getPermissionListList().isEmpty()) {
          size += 1;
          size += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        permissionListMemoizedSerializedSize = dataSize;
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbAppBannerTag}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbAppBannerTag)
        com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag.newBuilder()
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
       * <code>optional string subTitle = 2;</code>
       */
      public java.lang.String getSubTitle() {
        return instance.getSubTitle();
      }
      /**
       * <code>optional string subTitle = 2;</code>
       */
      public com.google.protobuf.ByteString
          getSubTitleBytes() {
        return instance.getSubTitleBytes();
      }
      /**
       * <code>optional string subTitle = 2;</code>
       */
      public Builder setSubTitle(
          java.lang.String value) {
        copyOnWrite();
        instance.setSubTitle(value);
        return this;
      }
      /**
       * <code>optional string subTitle = 2;</code>
       */
      public Builder clearSubTitle() {
        copyOnWrite();
        instance.clearSubTitle();
        return this;
      }
      /**
       * <code>optional string subTitle = 2;</code>
       */
      public Builder setSubTitleBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSubTitleBytes(value);
        return this;
      }

      /**
       * <code>optional string jumpUrl = 3;</code>
       */
      public java.lang.String getJumpUrl() {
        return instance.getJumpUrl();
      }
      /**
       * <code>optional string jumpUrl = 3;</code>
       */
      public com.google.protobuf.ByteString
          getJumpUrlBytes() {
        return instance.getJumpUrlBytes();
      }
      /**
       * <code>optional string jumpUrl = 3;</code>
       */
      public Builder setJumpUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setJumpUrl(value);
        return this;
      }
      /**
       * <code>optional string jumpUrl = 3;</code>
       */
      public Builder clearJumpUrl() {
        copyOnWrite();
        instance.clearJumpUrl();
        return this;
      }
      /**
       * <code>optional string jumpUrl = 3;</code>
       */
      public Builder setJumpUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setJumpUrlBytes(value);
        return this;
      }

      /**
       * <code>repeated int32 permissionList = 4;</code>
       */
      public java.util.List<java.lang.Integer>
          getPermissionListList() {
        return java.util.Collections.unmodifiableList(
            instance.getPermissionListList());
      }
      /**
       * <code>repeated int32 permissionList = 4;</code>
       */
      public int getPermissionListCount() {
        return instance.getPermissionListCount();
      }
      /**
       * <code>repeated int32 permissionList = 4;</code>
       */
      public int getPermissionList(int index) {
        return instance.getPermissionList(index);
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbAppBannerTag)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          permissionList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag other = (com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag) arg1;
          title_ = visitor.visitString(!title_.isEmpty(), title_,
              !other.title_.isEmpty(), other.title_);
          subTitle_ = visitor.visitString(!subTitle_.isEmpty(), subTitle_,
              !other.subTitle_.isEmpty(), other.subTitle_);
          jumpUrl_ = visitor.visitString(!jumpUrl_.isEmpty(), jumpUrl_,
              !other.jumpUrl_.isEmpty(), other.jumpUrl_);
          permissionList_= visitor.visitIntList(permissionList_, other.permissionList_);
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

                  subTitle_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  jumpUrl_ = s;
                  break;
                }
                case 32: {
                  if (!permissionList_.isModifiable()) {
                    permissionList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(permissionList_);
                  }
                  permissionList_.addInt(input.readInt32());
                  break;
                }
                case 34: {
                  int length = input.readRawVarint32();
                  int limit = input.pushLimit(length);
                  if (!permissionList_.isModifiable() && input.getBytesUntilLimit() > 0) {
                    permissionList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(permissionList_);
                  }
                  while (input.getBytesUntilLimit() > 0) {
                    permissionList_.addInt(input.readInt32());
                  }
                  input.popLimit(limit);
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbAppBannerTag)
    private static final com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbAppBannerTag();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbAppBannerTag> PARSER;

    public static com.google.protobuf.Parser<PbAppBannerTag> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbAppBannerTagReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbAppBannerTagReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int32 place = 1;</code>
     */
    int getPlace();
  }
  /**
   * Protobuf type {@code yyp.PbAppBannerTagReq}
   */
  public  static final class PbAppBannerTagReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbAppBannerTagReq, PbAppBannerTagReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbAppBannerTagReq)
      PbAppBannerTagReqOrBuilder {
    private PbAppBannerTagReq() {
    }
    public static final int PLACE_FIELD_NUMBER = 1;
    private int place_;
    /**
     * <code>optional int32 place = 1;</code>
     */
    public int getPlace() {
      return place_;
    }
    /**
     * <code>optional int32 place = 1;</code>
     */
    private void setPlace(int value) {
      
      place_ = value;
    }
    /**
     * <code>optional int32 place = 1;</code>
     */
    private void clearPlace() {
      
      place_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (place_ != 0) {
        output.writeInt32(1, place_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (place_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, place_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbAppBannerTagReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbAppBannerTagReq)
        com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 place = 1;</code>
       */
      public int getPlace() {
        return instance.getPlace();
      }
      /**
       * <code>optional int32 place = 1;</code>
       */
      public Builder setPlace(int value) {
        copyOnWrite();
        instance.setPlace(value);
        return this;
      }
      /**
       * <code>optional int32 place = 1;</code>
       */
      public Builder clearPlace() {
        copyOnWrite();
        instance.clearPlace();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbAppBannerTagReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagReq();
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
          com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagReq other = (com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagReq) arg1;
          place_ = visitor.visitInt(place_ != 0, place_,
              other.place_ != 0, other.place_);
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

                  place_ = input.readInt32();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbAppBannerTagReq)
    private static final com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbAppBannerTagReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbAppBannerTagReq> PARSER;

    public static com.google.protobuf.Parser<PbAppBannerTagReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbAppBannerTagRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbAppBannerTagResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.PbAppBannerTag tags = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag> 
        getTagsList();
    /**
     * <code>repeated .yyp.PbAppBannerTag tags = 1;</code>
     */
    com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag getTags(int index);
    /**
     * <code>repeated .yyp.PbAppBannerTag tags = 1;</code>
     */
    int getTagsCount();
  }
  /**
   * Protobuf type {@code yyp.PbAppBannerTagResp}
   */
  public  static final class PbAppBannerTagResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbAppBannerTagResp, PbAppBannerTagResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbAppBannerTagResp)
      PbAppBannerTagRespOrBuilder {
    private PbAppBannerTagResp() {
      tags_ = emptyProtobufList();
    }
    public static final int TAGS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag> tags_;
    /**
     * <code>repeated .yyp.PbAppBannerTag tags = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag> getTagsList() {
      return tags_;
    }
    /**
     * <code>repeated .yyp.PbAppBannerTag tags = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagOrBuilder> 
        getTagsOrBuilderList() {
      return tags_;
    }
    /**
     * <code>repeated .yyp.PbAppBannerTag tags = 1;</code>
     */
    public int getTagsCount() {
      return tags_.size();
    }
    /**
     * <code>repeated .yyp.PbAppBannerTag tags = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag getTags(int index) {
      return tags_.get(index);
    }
    /**
     * <code>repeated .yyp.PbAppBannerTag tags = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagOrBuilder getTagsOrBuilder(
        int index) {
      return tags_.get(index);
    }
    private void ensureTagsIsMutable() {
      if (!tags_.isModifiable()) {
        tags_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tags_);
       }
    }

    /**
     * <code>repeated .yyp.PbAppBannerTag tags = 1;</code>
     */
    private void setTags(
        int index, com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTagsIsMutable();
      tags_.set(index, value);
    }
    /**
     * <code>repeated .yyp.PbAppBannerTag tags = 1;</code>
     */
    private void setTags(
        int index, com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag.Builder builderForValue) {
      ensureTagsIsMutable();
      tags_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.PbAppBannerTag tags = 1;</code>
     */
    private void addTags(com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTagsIsMutable();
      tags_.add(value);
    }
    /**
     * <code>repeated .yyp.PbAppBannerTag tags = 1;</code>
     */
    private void addTags(
        int index, com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTagsIsMutable();
      tags_.add(index, value);
    }
    /**
     * <code>repeated .yyp.PbAppBannerTag tags = 1;</code>
     */
    private void addTags(
        com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag.Builder builderForValue) {
      ensureTagsIsMutable();
      tags_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.PbAppBannerTag tags = 1;</code>
     */
    private void addTags(
        int index, com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag.Builder builderForValue) {
      ensureTagsIsMutable();
      tags_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.PbAppBannerTag tags = 1;</code>
     */
    private void addAllTags(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag> values) {
      ensureTagsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, tags_);
    }
    /**
     * <code>repeated .yyp.PbAppBannerTag tags = 1;</code>
     */
    private void clearTags() {
      tags_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.PbAppBannerTag tags = 1;</code>
     */
    private void removeTags(int index) {
      ensureTagsIsMutable();
      tags_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < tags_.size(); i++) {
        output.writeMessage(1, tags_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < tags_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, tags_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbAppBannerTagResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbAppBannerTagResp)
        com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.PbAppBannerTag tags = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag> getTagsList() {
        return java.util.Collections.unmodifiableList(
            instance.getTagsList());
      }
      /**
       * <code>repeated .yyp.PbAppBannerTag tags = 1;</code>
       */
      public int getTagsCount() {
        return instance.getTagsCount();
      }/**
       * <code>repeated .yyp.PbAppBannerTag tags = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag getTags(int index) {
        return instance.getTags(index);
      }
      /**
       * <code>repeated .yyp.PbAppBannerTag tags = 1;</code>
       */
      public Builder setTags(
          int index, com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag value) {
        copyOnWrite();
        instance.setTags(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.PbAppBannerTag tags = 1;</code>
       */
      public Builder setTags(
          int index, com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag.Builder builderForValue) {
        copyOnWrite();
        instance.setTags(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.PbAppBannerTag tags = 1;</code>
       */
      public Builder addTags(com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag value) {
        copyOnWrite();
        instance.addTags(value);
        return this;
      }
      /**
       * <code>repeated .yyp.PbAppBannerTag tags = 1;</code>
       */
      public Builder addTags(
          int index, com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag value) {
        copyOnWrite();
        instance.addTags(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.PbAppBannerTag tags = 1;</code>
       */
      public Builder addTags(
          com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag.Builder builderForValue) {
        copyOnWrite();
        instance.addTags(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.PbAppBannerTag tags = 1;</code>
       */
      public Builder addTags(
          int index, com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag.Builder builderForValue) {
        copyOnWrite();
        instance.addTags(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.PbAppBannerTag tags = 1;</code>
       */
      public Builder addAllTags(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag> values) {
        copyOnWrite();
        instance.addAllTags(values);
        return this;
      }
      /**
       * <code>repeated .yyp.PbAppBannerTag tags = 1;</code>
       */
      public Builder clearTags() {
        copyOnWrite();
        instance.clearTags();
        return this;
      }
      /**
       * <code>repeated .yyp.PbAppBannerTag tags = 1;</code>
       */
      public Builder removeTags(int index) {
        copyOnWrite();
        instance.removeTags(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbAppBannerTagResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          tags_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagResp other = (com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagResp) arg1;
          tags_= visitor.visitList(tags_, other.tags_);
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
                  if (!tags_.isModifiable()) {
                    tags_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tags_);
                  }
                  tags_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypConfig.PbAppBannerTag.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbAppBannerTagResp)
    private static final com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbAppBannerTagResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbAppBannerTagResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbAppBannerTagResp> PARSER;

    public static com.google.protobuf.Parser<PbAppBannerTagResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbGiftRainConfigOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbGiftRainConfig)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 propsId = 1;</code>
     */
    long getPropsId();

    /**
     * <code>optional int64 amount = 2;</code>
     */
    long getAmount();

    /**
     * <code>repeated int64 uidList = 3;</code>
     */
    java.util.List<java.lang.Long> getUidListList();
    /**
     * <code>repeated int64 uidList = 3;</code>
     */
    int getUidListCount();
    /**
     * <code>repeated int64 uidList = 3;</code>
     */
    long getUidList(int index);
  }
  /**
   * Protobuf type {@code yyp.PbGiftRainConfig}
   */
  public  static final class PbGiftRainConfig extends
      com.google.protobuf.GeneratedMessageLite<
          PbGiftRainConfig, PbGiftRainConfig.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbGiftRainConfig)
      PbGiftRainConfigOrBuilder {
    private PbGiftRainConfig() {
      uidList_ = emptyLongList();
    }
    private int bitField0_;
    public static final int PROPSID_FIELD_NUMBER = 1;
    private long propsId_;
    /**
     * <code>optional int64 propsId = 1;</code>
     */
    public long getPropsId() {
      return propsId_;
    }
    /**
     * <code>optional int64 propsId = 1;</code>
     */
    private void setPropsId(long value) {
      
      propsId_ = value;
    }
    /**
     * <code>optional int64 propsId = 1;</code>
     */
    private void clearPropsId() {
      
      propsId_ = 0L;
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

    public static final int UIDLIST_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.LongList uidList_;
    /**
     * <code>repeated int64 uidList = 3;</code>
     */
    public java.util.List<java.lang.Long>
        getUidListList() {
      return uidList_;
    }
    /**
     * <code>repeated int64 uidList = 3;</code>
     */
    public int getUidListCount() {
      return uidList_.size();
    }
    /**
     * <code>repeated int64 uidList = 3;</code>
     */
    public long getUidList(int index) {
      return uidList_.getLong(index);
    }
    private void ensureUidListIsMutable() {
      if (!uidList_.isModifiable()) {
        uidList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(uidList_);
       }
    }
    /**
     * <code>repeated int64 uidList = 3;</code>
     */
    private void setUidList(
        int index, long value) {
      ensureUidListIsMutable();
      uidList_.setLong(index, value);
    }
    /**
     * <code>repeated int64 uidList = 3;</code>
     */
    private void addUidList(long value) {
      ensureUidListIsMutable();
      uidList_.addLong(value);
    }
    /**
     * <code>repeated int64 uidList = 3;</code>
     */
    private void addAllUidList(
        java.lang.Iterable<? extends java.lang.Long> values) {
      ensureUidListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, uidList_);
    }
    /**
     * <code>repeated int64 uidList = 3;</code>
     */
    private void clearUidList() {
      uidList_ = emptyLongList();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (propsId_ != 0L) {
        output.writeInt64(1, propsId_);
      }
      if (amount_ != 0L) {
        output.writeInt64(2, amount_);
      }
      for (int i = 0; i < uidList_.size(); i++) {
        output.writeInt64(3, uidList_.getLong(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (propsId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, propsId_);
      }
      if (amount_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, amount_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < uidList_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt64SizeNoTag(uidList_.getLong(i));
        }
        size += dataSize;
        size += 1 * getUidListList().size();
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbGiftRainConfig}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbGiftRainConfig)
        com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfigOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 propsId = 1;</code>
       */
      public long getPropsId() {
        return instance.getPropsId();
      }
      /**
       * <code>optional int64 propsId = 1;</code>
       */
      public Builder setPropsId(long value) {
        copyOnWrite();
        instance.setPropsId(value);
        return this;
      }
      /**
       * <code>optional int64 propsId = 1;</code>
       */
      public Builder clearPropsId() {
        copyOnWrite();
        instance.clearPropsId();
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
       * <code>repeated int64 uidList = 3;</code>
       */
      public java.util.List<java.lang.Long>
          getUidListList() {
        return java.util.Collections.unmodifiableList(
            instance.getUidListList());
      }
      /**
       * <code>repeated int64 uidList = 3;</code>
       */
      public int getUidListCount() {
        return instance.getUidListCount();
      }
      /**
       * <code>repeated int64 uidList = 3;</code>
       */
      public long getUidList(int index) {
        return instance.getUidList(index);
      }
      /**
       * <code>repeated int64 uidList = 3;</code>
       */
      public Builder setUidList(
          int index, long value) {
        copyOnWrite();
        instance.setUidList(index, value);
        return this;
      }
      /**
       * <code>repeated int64 uidList = 3;</code>
       */
      public Builder addUidList(long value) {
        copyOnWrite();
        instance.addUidList(value);
        return this;
      }
      /**
       * <code>repeated int64 uidList = 3;</code>
       */
      public Builder addAllUidList(
          java.lang.Iterable<? extends java.lang.Long> values) {
        copyOnWrite();
        instance.addAllUidList(values);
        return this;
      }
      /**
       * <code>repeated int64 uidList = 3;</code>
       */
      public Builder clearUidList() {
        copyOnWrite();
        instance.clearUidList();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbGiftRainConfig)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          uidList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig other = (com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig) arg1;
          propsId_ = visitor.visitLong(propsId_ != 0L, propsId_,
              other.propsId_ != 0L, other.propsId_);
          amount_ = visitor.visitLong(amount_ != 0L, amount_,
              other.amount_ != 0L, other.amount_);
          uidList_= visitor.visitLongList(uidList_, other.uidList_);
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

                  propsId_ = input.readInt64();
                  break;
                }
                case 16: {

                  amount_ = input.readInt64();
                  break;
                }
                case 24: {
                  if (!uidList_.isModifiable()) {
                    uidList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(uidList_);
                  }
                  uidList_.addLong(input.readInt64());
                  break;
                }
                case 26: {
                  int length = input.readRawVarint32();
                  int limit = input.pushLimit(length);
                  if (!uidList_.isModifiable() && input.getBytesUntilLimit() > 0) {
                    uidList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(uidList_);
                  }
                  while (input.getBytesUntilLimit() > 0) {
                    uidList_.addLong(input.readInt64());
                  }
                  input.popLimit(limit);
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbGiftRainConfig)
    private static final com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbGiftRainConfig();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbGiftRainConfig> PARSER;

    public static com.google.protobuf.Parser<PbGiftRainConfig> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypGiftRainConfReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypGiftRainConfReq)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code yyp.PbYypGiftRainConfReq}
   */
  public  static final class PbYypGiftRainConfReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypGiftRainConfReq, PbYypGiftRainConfReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypGiftRainConfReq)
      PbYypGiftRainConfReqOrBuilder {
    private PbYypGiftRainConfReq() {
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

    public static com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypGiftRainConfReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypGiftRainConfReq)
        com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:yyp.PbYypGiftRainConfReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfReq();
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
          com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfReq other = (com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfReq) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypGiftRainConfReq)
    private static final com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypGiftRainConfReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypGiftRainConfReq> PARSER;

    public static com.google.protobuf.Parser<PbYypGiftRainConfReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypGiftRainConfRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypGiftRainConfResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig> 
        getRainConfigList();
    /**
     * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
     */
    com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig getRainConfig(int index);
    /**
     * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
     */
    int getRainConfigCount();
  }
  /**
   * Protobuf type {@code yyp.PbYypGiftRainConfResp}
   */
  public  static final class PbYypGiftRainConfResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypGiftRainConfResp, PbYypGiftRainConfResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypGiftRainConfResp)
      PbYypGiftRainConfRespOrBuilder {
    private PbYypGiftRainConfResp() {
      rainConfig_ = emptyProtobufList();
    }
    public static final int RAINCONFIG_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig> rainConfig_;
    /**
     * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig> getRainConfigList() {
      return rainConfig_;
    }
    /**
     * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfigOrBuilder> 
        getRainConfigOrBuilderList() {
      return rainConfig_;
    }
    /**
     * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
     */
    public int getRainConfigCount() {
      return rainConfig_.size();
    }
    /**
     * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig getRainConfig(int index) {
      return rainConfig_.get(index);
    }
    /**
     * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfigOrBuilder getRainConfigOrBuilder(
        int index) {
      return rainConfig_.get(index);
    }
    private void ensureRainConfigIsMutable() {
      if (!rainConfig_.isModifiable()) {
        rainConfig_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(rainConfig_);
       }
    }

    /**
     * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
     */
    private void setRainConfig(
        int index, com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRainConfigIsMutable();
      rainConfig_.set(index, value);
    }
    /**
     * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
     */
    private void setRainConfig(
        int index, com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig.Builder builderForValue) {
      ensureRainConfigIsMutable();
      rainConfig_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
     */
    private void addRainConfig(com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRainConfigIsMutable();
      rainConfig_.add(value);
    }
    /**
     * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
     */
    private void addRainConfig(
        int index, com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRainConfigIsMutable();
      rainConfig_.add(index, value);
    }
    /**
     * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
     */
    private void addRainConfig(
        com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig.Builder builderForValue) {
      ensureRainConfigIsMutable();
      rainConfig_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
     */
    private void addRainConfig(
        int index, com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig.Builder builderForValue) {
      ensureRainConfigIsMutable();
      rainConfig_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
     */
    private void addAllRainConfig(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig> values) {
      ensureRainConfigIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, rainConfig_);
    }
    /**
     * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
     */
    private void clearRainConfig() {
      rainConfig_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
     */
    private void removeRainConfig(int index) {
      ensureRainConfigIsMutable();
      rainConfig_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < rainConfig_.size(); i++) {
        output.writeMessage(1, rainConfig_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < rainConfig_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, rainConfig_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypGiftRainConfResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypGiftRainConfResp)
        com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig> getRainConfigList() {
        return java.util.Collections.unmodifiableList(
            instance.getRainConfigList());
      }
      /**
       * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
       */
      public int getRainConfigCount() {
        return instance.getRainConfigCount();
      }/**
       * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig getRainConfig(int index) {
        return instance.getRainConfig(index);
      }
      /**
       * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
       */
      public Builder setRainConfig(
          int index, com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig value) {
        copyOnWrite();
        instance.setRainConfig(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
       */
      public Builder setRainConfig(
          int index, com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig.Builder builderForValue) {
        copyOnWrite();
        instance.setRainConfig(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
       */
      public Builder addRainConfig(com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig value) {
        copyOnWrite();
        instance.addRainConfig(value);
        return this;
      }
      /**
       * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
       */
      public Builder addRainConfig(
          int index, com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig value) {
        copyOnWrite();
        instance.addRainConfig(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
       */
      public Builder addRainConfig(
          com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig.Builder builderForValue) {
        copyOnWrite();
        instance.addRainConfig(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
       */
      public Builder addRainConfig(
          int index, com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig.Builder builderForValue) {
        copyOnWrite();
        instance.addRainConfig(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
       */
      public Builder addAllRainConfig(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig> values) {
        copyOnWrite();
        instance.addAllRainConfig(values);
        return this;
      }
      /**
       * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
       */
      public Builder clearRainConfig() {
        copyOnWrite();
        instance.clearRainConfig();
        return this;
      }
      /**
       * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
       */
      public Builder removeRainConfig(int index) {
        copyOnWrite();
        instance.removeRainConfig(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypGiftRainConfResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          rainConfig_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfResp other = (com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfResp) arg1;
          rainConfig_= visitor.visitList(rainConfig_, other.rainConfig_);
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
                  if (!rainConfig_.isModifiable()) {
                    rainConfig_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(rainConfig_);
                  }
                  rainConfig_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypGiftRainConfResp)
    private static final com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypGiftRainConfResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbYypGiftRainConfResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypGiftRainConfResp> PARSER;

    public static com.google.protobuf.Parser<PbYypGiftRainConfResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbGiftRainConfNoticeOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbGiftRainConfNotice)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig> 
        getRainConfigList();
    /**
     * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
     */
    com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig getRainConfig(int index);
    /**
     * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
     */
    int getRainConfigCount();
  }
  /**
   * Protobuf type {@code yyp.PbGiftRainConfNotice}
   */
  public  static final class PbGiftRainConfNotice extends
      com.google.protobuf.GeneratedMessageLite<
          PbGiftRainConfNotice, PbGiftRainConfNotice.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbGiftRainConfNotice)
      PbGiftRainConfNoticeOrBuilder {
    private PbGiftRainConfNotice() {
      rainConfig_ = emptyProtobufList();
    }
    public static final int RAINCONFIG_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig> rainConfig_;
    /**
     * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig> getRainConfigList() {
      return rainConfig_;
    }
    /**
     * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfigOrBuilder> 
        getRainConfigOrBuilderList() {
      return rainConfig_;
    }
    /**
     * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
     */
    public int getRainConfigCount() {
      return rainConfig_.size();
    }
    /**
     * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig getRainConfig(int index) {
      return rainConfig_.get(index);
    }
    /**
     * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfigOrBuilder getRainConfigOrBuilder(
        int index) {
      return rainConfig_.get(index);
    }
    private void ensureRainConfigIsMutable() {
      if (!rainConfig_.isModifiable()) {
        rainConfig_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(rainConfig_);
       }
    }

    /**
     * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
     */
    private void setRainConfig(
        int index, com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRainConfigIsMutable();
      rainConfig_.set(index, value);
    }
    /**
     * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
     */
    private void setRainConfig(
        int index, com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig.Builder builderForValue) {
      ensureRainConfigIsMutable();
      rainConfig_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
     */
    private void addRainConfig(com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRainConfigIsMutable();
      rainConfig_.add(value);
    }
    /**
     * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
     */
    private void addRainConfig(
        int index, com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRainConfigIsMutable();
      rainConfig_.add(index, value);
    }
    /**
     * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
     */
    private void addRainConfig(
        com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig.Builder builderForValue) {
      ensureRainConfigIsMutable();
      rainConfig_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
     */
    private void addRainConfig(
        int index, com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig.Builder builderForValue) {
      ensureRainConfigIsMutable();
      rainConfig_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
     */
    private void addAllRainConfig(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig> values) {
      ensureRainConfigIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, rainConfig_);
    }
    /**
     * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
     */
    private void clearRainConfig() {
      rainConfig_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
     */
    private void removeRainConfig(int index) {
      ensureRainConfigIsMutable();
      rainConfig_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < rainConfig_.size(); i++) {
        output.writeMessage(1, rainConfig_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < rainConfig_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, rainConfig_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfNotice parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfNotice parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfNotice parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfNotice parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfNotice parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfNotice parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfNotice parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfNotice parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfNotice parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfNotice parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfNotice prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbGiftRainConfNotice}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfNotice, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbGiftRainConfNotice)
        com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfNoticeOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfNotice.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig> getRainConfigList() {
        return java.util.Collections.unmodifiableList(
            instance.getRainConfigList());
      }
      /**
       * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
       */
      public int getRainConfigCount() {
        return instance.getRainConfigCount();
      }/**
       * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig getRainConfig(int index) {
        return instance.getRainConfig(index);
      }
      /**
       * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
       */
      public Builder setRainConfig(
          int index, com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig value) {
        copyOnWrite();
        instance.setRainConfig(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
       */
      public Builder setRainConfig(
          int index, com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig.Builder builderForValue) {
        copyOnWrite();
        instance.setRainConfig(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
       */
      public Builder addRainConfig(com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig value) {
        copyOnWrite();
        instance.addRainConfig(value);
        return this;
      }
      /**
       * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
       */
      public Builder addRainConfig(
          int index, com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig value) {
        copyOnWrite();
        instance.addRainConfig(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
       */
      public Builder addRainConfig(
          com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig.Builder builderForValue) {
        copyOnWrite();
        instance.addRainConfig(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
       */
      public Builder addRainConfig(
          int index, com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig.Builder builderForValue) {
        copyOnWrite();
        instance.addRainConfig(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
       */
      public Builder addAllRainConfig(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig> values) {
        copyOnWrite();
        instance.addAllRainConfig(values);
        return this;
      }
      /**
       * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
       */
      public Builder clearRainConfig() {
        copyOnWrite();
        instance.clearRainConfig();
        return this;
      }
      /**
       * <code>repeated .yyp.PbGiftRainConfig rainConfig = 1;</code>
       */
      public Builder removeRainConfig(int index) {
        copyOnWrite();
        instance.removeRainConfig(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbGiftRainConfNotice)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfNotice();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          rainConfig_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfNotice other = (com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfNotice) arg1;
          rainConfig_= visitor.visitList(rainConfig_, other.rainConfig_);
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
                  if (!rainConfig_.isModifiable()) {
                    rainConfig_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(rainConfig_);
                  }
                  rainConfig_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfig.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfNotice.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbGiftRainConfNotice)
    private static final com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfNotice DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbGiftRainConfNotice();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbGiftRainConfNotice getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbGiftRainConfNotice> PARSER;

    public static com.google.protobuf.Parser<PbGiftRainConfNotice> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbStartGiftRainReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbStartGiftRainReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string url = 1;</code>
     */
    java.lang.String getUrl();
    /**
     * <code>optional string url = 1;</code>
     */
    com.google.protobuf.ByteString
        getUrlBytes();
  }
  /**
   * Protobuf type {@code yyp.PbStartGiftRainReq}
   */
  public  static final class PbStartGiftRainReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbStartGiftRainReq, PbStartGiftRainReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbStartGiftRainReq)
      PbStartGiftRainReqOrBuilder {
    private PbStartGiftRainReq() {
      url_ = "";
    }
    public static final int URL_FIELD_NUMBER = 1;
    private java.lang.String url_;
    /**
     * <code>optional string url = 1;</code>
     */
    public java.lang.String getUrl() {
      return url_;
    }
    /**
     * <code>optional string url = 1;</code>
     */
    public com.google.protobuf.ByteString
        getUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(url_);
    }
    /**
     * <code>optional string url = 1;</code>
     */
    private void setUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      url_ = value;
    }
    /**
     * <code>optional string url = 1;</code>
     */
    private void clearUrl() {
      
      url_ = getDefaultInstance().getUrl();
    }
    /**
     * <code>optional string url = 1;</code>
     */
    private void setUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      url_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!url_.isEmpty()) {
        output.writeString(1, getUrl());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!url_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getUrl());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbStartGiftRainReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbStartGiftRainReq)
        com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string url = 1;</code>
       */
      public java.lang.String getUrl() {
        return instance.getUrl();
      }
      /**
       * <code>optional string url = 1;</code>
       */
      public com.google.protobuf.ByteString
          getUrlBytes() {
        return instance.getUrlBytes();
      }
      /**
       * <code>optional string url = 1;</code>
       */
      public Builder setUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setUrl(value);
        return this;
      }
      /**
       * <code>optional string url = 1;</code>
       */
      public Builder clearUrl() {
        copyOnWrite();
        instance.clearUrl();
        return this;
      }
      /**
       * <code>optional string url = 1;</code>
       */
      public Builder setUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUrlBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbStartGiftRainReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainReq();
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
          com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainReq other = (com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainReq) arg1;
          url_ = visitor.visitString(!url_.isEmpty(), url_,
              !other.url_.isEmpty(), other.url_);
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

                  url_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbStartGiftRainReq)
    private static final com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbStartGiftRainReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbStartGiftRainReq> PARSER;

    public static com.google.protobuf.Parser<PbStartGiftRainReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbStartGiftRainNoticeOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbStartGiftRainNotice)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string url = 1;</code>
     */
    java.lang.String getUrl();
    /**
     * <code>optional string url = 1;</code>
     */
    com.google.protobuf.ByteString
        getUrlBytes();
  }
  /**
   * Protobuf type {@code yyp.PbStartGiftRainNotice}
   */
  public  static final class PbStartGiftRainNotice extends
      com.google.protobuf.GeneratedMessageLite<
          PbStartGiftRainNotice, PbStartGiftRainNotice.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbStartGiftRainNotice)
      PbStartGiftRainNoticeOrBuilder {
    private PbStartGiftRainNotice() {
      url_ = "";
    }
    public static final int URL_FIELD_NUMBER = 1;
    private java.lang.String url_;
    /**
     * <code>optional string url = 1;</code>
     */
    public java.lang.String getUrl() {
      return url_;
    }
    /**
     * <code>optional string url = 1;</code>
     */
    public com.google.protobuf.ByteString
        getUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(url_);
    }
    /**
     * <code>optional string url = 1;</code>
     */
    private void setUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      url_ = value;
    }
    /**
     * <code>optional string url = 1;</code>
     */
    private void clearUrl() {
      
      url_ = getDefaultInstance().getUrl();
    }
    /**
     * <code>optional string url = 1;</code>
     */
    private void setUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      url_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!url_.isEmpty()) {
        output.writeString(1, getUrl());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!url_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getUrl());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainNotice parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainNotice parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainNotice parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainNotice parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainNotice parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainNotice parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainNotice parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainNotice parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainNotice parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainNotice parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainNotice prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbStartGiftRainNotice}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainNotice, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbStartGiftRainNotice)
        com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainNoticeOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainNotice.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string url = 1;</code>
       */
      public java.lang.String getUrl() {
        return instance.getUrl();
      }
      /**
       * <code>optional string url = 1;</code>
       */
      public com.google.protobuf.ByteString
          getUrlBytes() {
        return instance.getUrlBytes();
      }
      /**
       * <code>optional string url = 1;</code>
       */
      public Builder setUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setUrl(value);
        return this;
      }
      /**
       * <code>optional string url = 1;</code>
       */
      public Builder clearUrl() {
        copyOnWrite();
        instance.clearUrl();
        return this;
      }
      /**
       * <code>optional string url = 1;</code>
       */
      public Builder setUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUrlBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbStartGiftRainNotice)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainNotice();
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
          com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainNotice other = (com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainNotice) arg1;
          url_ = visitor.visitString(!url_.isEmpty(), url_,
              !other.url_.isEmpty(), other.url_);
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

                  url_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainNotice.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbStartGiftRainNotice)
    private static final com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainNotice DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbStartGiftRainNotice();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbStartGiftRainNotice getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbStartGiftRainNotice> PARSER;

    public static com.google.protobuf.Parser<PbStartGiftRainNotice> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypGetJumpUrlReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypGetJumpUrlReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string origUrl = 1;</code>
     */
    java.lang.String getOrigUrl();
    /**
     * <code>optional string origUrl = 1;</code>
     */
    com.google.protobuf.ByteString
        getOrigUrlBytes();
  }
  /**
   * Protobuf type {@code yyp.PbYypGetJumpUrlReq}
   */
  public  static final class PbYypGetJumpUrlReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypGetJumpUrlReq, PbYypGetJumpUrlReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypGetJumpUrlReq)
      PbYypGetJumpUrlReqOrBuilder {
    private PbYypGetJumpUrlReq() {
      origUrl_ = "";
    }
    public static final int ORIGURL_FIELD_NUMBER = 1;
    private java.lang.String origUrl_;
    /**
     * <code>optional string origUrl = 1;</code>
     */
    public java.lang.String getOrigUrl() {
      return origUrl_;
    }
    /**
     * <code>optional string origUrl = 1;</code>
     */
    public com.google.protobuf.ByteString
        getOrigUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(origUrl_);
    }
    /**
     * <code>optional string origUrl = 1;</code>
     */
    private void setOrigUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      origUrl_ = value;
    }
    /**
     * <code>optional string origUrl = 1;</code>
     */
    private void clearOrigUrl() {
      
      origUrl_ = getDefaultInstance().getOrigUrl();
    }
    /**
     * <code>optional string origUrl = 1;</code>
     */
    private void setOrigUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      origUrl_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!origUrl_.isEmpty()) {
        output.writeString(1, getOrigUrl());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!origUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getOrigUrl());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypGetJumpUrlReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypGetJumpUrlReq)
        com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string origUrl = 1;</code>
       */
      public java.lang.String getOrigUrl() {
        return instance.getOrigUrl();
      }
      /**
       * <code>optional string origUrl = 1;</code>
       */
      public com.google.protobuf.ByteString
          getOrigUrlBytes() {
        return instance.getOrigUrlBytes();
      }
      /**
       * <code>optional string origUrl = 1;</code>
       */
      public Builder setOrigUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setOrigUrl(value);
        return this;
      }
      /**
       * <code>optional string origUrl = 1;</code>
       */
      public Builder clearOrigUrl() {
        copyOnWrite();
        instance.clearOrigUrl();
        return this;
      }
      /**
       * <code>optional string origUrl = 1;</code>
       */
      public Builder setOrigUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOrigUrlBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypGetJumpUrlReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlReq();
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
          com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlReq other = (com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlReq) arg1;
          origUrl_ = visitor.visitString(!origUrl_.isEmpty(), origUrl_,
              !other.origUrl_.isEmpty(), other.origUrl_);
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

                  origUrl_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypGetJumpUrlReq)
    private static final com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypGetJumpUrlReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypGetJumpUrlReq> PARSER;

    public static com.google.protobuf.Parser<PbYypGetJumpUrlReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypGetJumpUrlRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypGetJumpUrlResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string origUrl = 1;</code>
     */
    java.lang.String getOrigUrl();
    /**
     * <code>optional string origUrl = 1;</code>
     */
    com.google.protobuf.ByteString
        getOrigUrlBytes();

    /**
     * <code>optional string finalUrl = 2;</code>
     */
    java.lang.String getFinalUrl();
    /**
     * <code>optional string finalUrl = 2;</code>
     */
    com.google.protobuf.ByteString
        getFinalUrlBytes();
  }
  /**
   * Protobuf type {@code yyp.PbYypGetJumpUrlResp}
   */
  public  static final class PbYypGetJumpUrlResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypGetJumpUrlResp, PbYypGetJumpUrlResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypGetJumpUrlResp)
      PbYypGetJumpUrlRespOrBuilder {
    private PbYypGetJumpUrlResp() {
      origUrl_ = "";
      finalUrl_ = "";
    }
    public static final int ORIGURL_FIELD_NUMBER = 1;
    private java.lang.String origUrl_;
    /**
     * <code>optional string origUrl = 1;</code>
     */
    public java.lang.String getOrigUrl() {
      return origUrl_;
    }
    /**
     * <code>optional string origUrl = 1;</code>
     */
    public com.google.protobuf.ByteString
        getOrigUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(origUrl_);
    }
    /**
     * <code>optional string origUrl = 1;</code>
     */
    private void setOrigUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      origUrl_ = value;
    }
    /**
     * <code>optional string origUrl = 1;</code>
     */
    private void clearOrigUrl() {
      
      origUrl_ = getDefaultInstance().getOrigUrl();
    }
    /**
     * <code>optional string origUrl = 1;</code>
     */
    private void setOrigUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      origUrl_ = value.toStringUtf8();
    }

    public static final int FINALURL_FIELD_NUMBER = 2;
    private java.lang.String finalUrl_;
    /**
     * <code>optional string finalUrl = 2;</code>
     */
    public java.lang.String getFinalUrl() {
      return finalUrl_;
    }
    /**
     * <code>optional string finalUrl = 2;</code>
     */
    public com.google.protobuf.ByteString
        getFinalUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(finalUrl_);
    }
    /**
     * <code>optional string finalUrl = 2;</code>
     */
    private void setFinalUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      finalUrl_ = value;
    }
    /**
     * <code>optional string finalUrl = 2;</code>
     */
    private void clearFinalUrl() {
      
      finalUrl_ = getDefaultInstance().getFinalUrl();
    }
    /**
     * <code>optional string finalUrl = 2;</code>
     */
    private void setFinalUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      finalUrl_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!origUrl_.isEmpty()) {
        output.writeString(1, getOrigUrl());
      }
      if (!finalUrl_.isEmpty()) {
        output.writeString(2, getFinalUrl());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!origUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getOrigUrl());
      }
      if (!finalUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getFinalUrl());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypGetJumpUrlResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypGetJumpUrlResp)
        com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string origUrl = 1;</code>
       */
      public java.lang.String getOrigUrl() {
        return instance.getOrigUrl();
      }
      /**
       * <code>optional string origUrl = 1;</code>
       */
      public com.google.protobuf.ByteString
          getOrigUrlBytes() {
        return instance.getOrigUrlBytes();
      }
      /**
       * <code>optional string origUrl = 1;</code>
       */
      public Builder setOrigUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setOrigUrl(value);
        return this;
      }
      /**
       * <code>optional string origUrl = 1;</code>
       */
      public Builder clearOrigUrl() {
        copyOnWrite();
        instance.clearOrigUrl();
        return this;
      }
      /**
       * <code>optional string origUrl = 1;</code>
       */
      public Builder setOrigUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOrigUrlBytes(value);
        return this;
      }

      /**
       * <code>optional string finalUrl = 2;</code>
       */
      public java.lang.String getFinalUrl() {
        return instance.getFinalUrl();
      }
      /**
       * <code>optional string finalUrl = 2;</code>
       */
      public com.google.protobuf.ByteString
          getFinalUrlBytes() {
        return instance.getFinalUrlBytes();
      }
      /**
       * <code>optional string finalUrl = 2;</code>
       */
      public Builder setFinalUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setFinalUrl(value);
        return this;
      }
      /**
       * <code>optional string finalUrl = 2;</code>
       */
      public Builder clearFinalUrl() {
        copyOnWrite();
        instance.clearFinalUrl();
        return this;
      }
      /**
       * <code>optional string finalUrl = 2;</code>
       */
      public Builder setFinalUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setFinalUrlBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypGetJumpUrlResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlResp();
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
          com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlResp other = (com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlResp) arg1;
          origUrl_ = visitor.visitString(!origUrl_.isEmpty(), origUrl_,
              !other.origUrl_.isEmpty(), other.origUrl_);
          finalUrl_ = visitor.visitString(!finalUrl_.isEmpty(), finalUrl_,
              !other.finalUrl_.isEmpty(), other.finalUrl_);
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

                  origUrl_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  finalUrl_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypGetJumpUrlResp)
    private static final com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypGetJumpUrlResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbYypGetJumpUrlResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypGetJumpUrlResp> PARSER;

    public static com.google.protobuf.Parser<PbYypGetJumpUrlResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypPushAppNoticeConfReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypPushAppNoticeConfReq)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code yyp.PbYypPushAppNoticeConfReq}
   */
  public  static final class PbYypPushAppNoticeConfReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypPushAppNoticeConfReq, PbYypPushAppNoticeConfReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypPushAppNoticeConfReq)
      PbYypPushAppNoticeConfReqOrBuilder {
    private PbYypPushAppNoticeConfReq() {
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

    public static com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypPushAppNoticeConfReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypPushAppNoticeConfReq)
        com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:yyp.PbYypPushAppNoticeConfReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfReq();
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
          com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfReq other = (com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfReq) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypPushAppNoticeConfReq)
    private static final com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypPushAppNoticeConfReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypPushAppNoticeConfReq> PARSER;

    public static com.google.protobuf.Parser<PbYypPushAppNoticeConfReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypPushAppNoticeConfRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypPushAppNoticeConfResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int32 duration = 1;</code>
     */
    int getDuration();

    /**
     * <code>optional int32 height = 2;</code>
     */
    int getHeight();

    /**
     * <code>optional string backgroundColor = 3;</code>
     */
    java.lang.String getBackgroundColor();
    /**
     * <code>optional string backgroundColor = 3;</code>
     */
    com.google.protobuf.ByteString
        getBackgroundColorBytes();
  }
  /**
   * Protobuf type {@code yyp.PbYypPushAppNoticeConfResp}
   */
  public  static final class PbYypPushAppNoticeConfResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypPushAppNoticeConfResp, PbYypPushAppNoticeConfResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypPushAppNoticeConfResp)
      PbYypPushAppNoticeConfRespOrBuilder {
    private PbYypPushAppNoticeConfResp() {
      backgroundColor_ = "";
    }
    public static final int DURATION_FIELD_NUMBER = 1;
    private int duration_;
    /**
     * <code>optional int32 duration = 1;</code>
     */
    public int getDuration() {
      return duration_;
    }
    /**
     * <code>optional int32 duration = 1;</code>
     */
    private void setDuration(int value) {
      
      duration_ = value;
    }
    /**
     * <code>optional int32 duration = 1;</code>
     */
    private void clearDuration() {
      
      duration_ = 0;
    }

    public static final int HEIGHT_FIELD_NUMBER = 2;
    private int height_;
    /**
     * <code>optional int32 height = 2;</code>
     */
    public int getHeight() {
      return height_;
    }
    /**
     * <code>optional int32 height = 2;</code>
     */
    private void setHeight(int value) {
      
      height_ = value;
    }
    /**
     * <code>optional int32 height = 2;</code>
     */
    private void clearHeight() {
      
      height_ = 0;
    }

    public static final int BACKGROUNDCOLOR_FIELD_NUMBER = 3;
    private java.lang.String backgroundColor_;
    /**
     * <code>optional string backgroundColor = 3;</code>
     */
    public java.lang.String getBackgroundColor() {
      return backgroundColor_;
    }
    /**
     * <code>optional string backgroundColor = 3;</code>
     */
    public com.google.protobuf.ByteString
        getBackgroundColorBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(backgroundColor_);
    }
    /**
     * <code>optional string backgroundColor = 3;</code>
     */
    private void setBackgroundColor(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      backgroundColor_ = value;
    }
    /**
     * <code>optional string backgroundColor = 3;</code>
     */
    private void clearBackgroundColor() {
      
      backgroundColor_ = getDefaultInstance().getBackgroundColor();
    }
    /**
     * <code>optional string backgroundColor = 3;</code>
     */
    private void setBackgroundColorBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      backgroundColor_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (duration_ != 0) {
        output.writeInt32(1, duration_);
      }
      if (height_ != 0) {
        output.writeInt32(2, height_);
      }
      if (!backgroundColor_.isEmpty()) {
        output.writeString(3, getBackgroundColor());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (duration_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, duration_);
      }
      if (height_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, height_);
      }
      if (!backgroundColor_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getBackgroundColor());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypPushAppNoticeConfResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypPushAppNoticeConfResp)
        com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 duration = 1;</code>
       */
      public int getDuration() {
        return instance.getDuration();
      }
      /**
       * <code>optional int32 duration = 1;</code>
       */
      public Builder setDuration(int value) {
        copyOnWrite();
        instance.setDuration(value);
        return this;
      }
      /**
       * <code>optional int32 duration = 1;</code>
       */
      public Builder clearDuration() {
        copyOnWrite();
        instance.clearDuration();
        return this;
      }

      /**
       * <code>optional int32 height = 2;</code>
       */
      public int getHeight() {
        return instance.getHeight();
      }
      /**
       * <code>optional int32 height = 2;</code>
       */
      public Builder setHeight(int value) {
        copyOnWrite();
        instance.setHeight(value);
        return this;
      }
      /**
       * <code>optional int32 height = 2;</code>
       */
      public Builder clearHeight() {
        copyOnWrite();
        instance.clearHeight();
        return this;
      }

      /**
       * <code>optional string backgroundColor = 3;</code>
       */
      public java.lang.String getBackgroundColor() {
        return instance.getBackgroundColor();
      }
      /**
       * <code>optional string backgroundColor = 3;</code>
       */
      public com.google.protobuf.ByteString
          getBackgroundColorBytes() {
        return instance.getBackgroundColorBytes();
      }
      /**
       * <code>optional string backgroundColor = 3;</code>
       */
      public Builder setBackgroundColor(
          java.lang.String value) {
        copyOnWrite();
        instance.setBackgroundColor(value);
        return this;
      }
      /**
       * <code>optional string backgroundColor = 3;</code>
       */
      public Builder clearBackgroundColor() {
        copyOnWrite();
        instance.clearBackgroundColor();
        return this;
      }
      /**
       * <code>optional string backgroundColor = 3;</code>
       */
      public Builder setBackgroundColorBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBackgroundColorBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypPushAppNoticeConfResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfResp();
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
          com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfResp other = (com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfResp) arg1;
          duration_ = visitor.visitInt(duration_ != 0, duration_,
              other.duration_ != 0, other.duration_);
          height_ = visitor.visitInt(height_ != 0, height_,
              other.height_ != 0, other.height_);
          backgroundColor_ = visitor.visitString(!backgroundColor_.isEmpty(), backgroundColor_,
              !other.backgroundColor_.isEmpty(), other.backgroundColor_);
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

                  duration_ = input.readInt32();
                  break;
                }
                case 16: {

                  height_ = input.readInt32();
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  backgroundColor_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypPushAppNoticeConfResp)
    private static final com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypPushAppNoticeConfResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbYypPushAppNoticeConfResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypPushAppNoticeConfResp> PARSER;

    public static com.google.protobuf.Parser<PbYypPushAppNoticeConfResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbHostConfItemOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbHostConfItem)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string hostKey = 1;</code>
     */
    java.lang.String getHostKey();
    /**
     * <code>optional string hostKey = 1;</code>
     */
    com.google.protobuf.ByteString
        getHostKeyBytes();

    /**
     * <code>optional bool enabled = 2;</code>
     */
    boolean getEnabled();

    /**
     * <code>repeated string history = 3;</code>
     */
    java.util.List<String>
        getHistoryList();
    /**
     * <code>repeated string history = 3;</code>
     */
    int getHistoryCount();
    /**
     * <code>repeated string history = 3;</code>
     */
    java.lang.String getHistory(int index);
    /**
     * <code>repeated string history = 3;</code>
     */
    com.google.protobuf.ByteString
        getHistoryBytes(int index);
  }
  /**
   * Protobuf type {@code yyp.PbHostConfItem}
   */
  public  static final class PbHostConfItem extends
      com.google.protobuf.GeneratedMessageLite<
          PbHostConfItem, PbHostConfItem.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbHostConfItem)
      PbHostConfItemOrBuilder {
    private PbHostConfItem() {
      hostKey_ = "";
      history_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    private int bitField0_;
    public static final int HOSTKEY_FIELD_NUMBER = 1;
    private java.lang.String hostKey_;
    /**
     * <code>optional string hostKey = 1;</code>
     */
    public java.lang.String getHostKey() {
      return hostKey_;
    }
    /**
     * <code>optional string hostKey = 1;</code>
     */
    public com.google.protobuf.ByteString
        getHostKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(hostKey_);
    }
    /**
     * <code>optional string hostKey = 1;</code>
     */
    private void setHostKey(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      hostKey_ = value;
    }
    /**
     * <code>optional string hostKey = 1;</code>
     */
    private void clearHostKey() {
      
      hostKey_ = getDefaultInstance().getHostKey();
    }
    /**
     * <code>optional string hostKey = 1;</code>
     */
    private void setHostKeyBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      hostKey_ = value.toStringUtf8();
    }

    public static final int ENABLED_FIELD_NUMBER = 2;
    private boolean enabled_;
    /**
     * <code>optional bool enabled = 2;</code>
     */
    public boolean getEnabled() {
      return enabled_;
    }
    /**
     * <code>optional bool enabled = 2;</code>
     */
    private void setEnabled(boolean value) {
      
      enabled_ = value;
    }
    /**
     * <code>optional bool enabled = 2;</code>
     */
    private void clearEnabled() {
      
      enabled_ = false;
    }

    public static final int HISTORY_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<String> history_;
    /**
     * <code>repeated string history = 3;</code>
     */
    public java.util.List<String> getHistoryList() {
      return history_;
    }
    /**
     * <code>repeated string history = 3;</code>
     */
    public int getHistoryCount() {
      return history_.size();
    }
    /**
     * <code>repeated string history = 3;</code>
     */
    public java.lang.String getHistory(int index) {
      return history_.get(index);
    }
    /**
     * <code>repeated string history = 3;</code>
     */
    public com.google.protobuf.ByteString
        getHistoryBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          history_.get(index));
    }
    private void ensureHistoryIsMutable() {
      if (!history_.isModifiable()) {
        history_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(history_);
       }
    }
    /**
     * <code>repeated string history = 3;</code>
     */
    private void setHistory(
        int index, java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureHistoryIsMutable();
      history_.set(index, value);
    }
    /**
     * <code>repeated string history = 3;</code>
     */
    private void addHistory(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureHistoryIsMutable();
      history_.add(value);
    }
    /**
     * <code>repeated string history = 3;</code>
     */
    private void addAllHistory(
        java.lang.Iterable<java.lang.String> values) {
      ensureHistoryIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, history_);
    }
    /**
     * <code>repeated string history = 3;</code>
     */
    private void clearHistory() {
      history_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated string history = 3;</code>
     */
    private void addHistoryBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      ensureHistoryIsMutable();
      history_.add(value.toStringUtf8());
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!hostKey_.isEmpty()) {
        output.writeString(1, getHostKey());
      }
      if (enabled_ != false) {
        output.writeBool(2, enabled_);
      }
      for (int i = 0; i < history_.size(); i++) {
        output.writeString(3, history_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!hostKey_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getHostKey());
      }
      if (enabled_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(2, enabled_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < history_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeStringSizeNoTag(history_.get(i));
        }
        size += dataSize;
        size += 1 * getHistoryList().size();
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbHostConfItem parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbHostConfItem parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbHostConfItem parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbHostConfItem parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbHostConfItem parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbHostConfItem parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbHostConfItem parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbHostConfItem parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbHostConfItem parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbHostConfItem parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypConfig.PbHostConfItem prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbHostConfItem}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypConfig.PbHostConfItem, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbHostConfItem)
        com.yy.lorranex.common.proto.YypConfig.PbHostConfItemOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypConfig.PbHostConfItem.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string hostKey = 1;</code>
       */
      public java.lang.String getHostKey() {
        return instance.getHostKey();
      }
      /**
       * <code>optional string hostKey = 1;</code>
       */
      public com.google.protobuf.ByteString
          getHostKeyBytes() {
        return instance.getHostKeyBytes();
      }
      /**
       * <code>optional string hostKey = 1;</code>
       */
      public Builder setHostKey(
          java.lang.String value) {
        copyOnWrite();
        instance.setHostKey(value);
        return this;
      }
      /**
       * <code>optional string hostKey = 1;</code>
       */
      public Builder clearHostKey() {
        copyOnWrite();
        instance.clearHostKey();
        return this;
      }
      /**
       * <code>optional string hostKey = 1;</code>
       */
      public Builder setHostKeyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setHostKeyBytes(value);
        return this;
      }

      /**
       * <code>optional bool enabled = 2;</code>
       */
      public boolean getEnabled() {
        return instance.getEnabled();
      }
      /**
       * <code>optional bool enabled = 2;</code>
       */
      public Builder setEnabled(boolean value) {
        copyOnWrite();
        instance.setEnabled(value);
        return this;
      }
      /**
       * <code>optional bool enabled = 2;</code>
       */
      public Builder clearEnabled() {
        copyOnWrite();
        instance.clearEnabled();
        return this;
      }

      /**
       * <code>repeated string history = 3;</code>
       */
      public java.util.List<String>
          getHistoryList() {
        return java.util.Collections.unmodifiableList(
            instance.getHistoryList());
      }
      /**
       * <code>repeated string history = 3;</code>
       */
      public int getHistoryCount() {
        return instance.getHistoryCount();
      }
      /**
       * <code>repeated string history = 3;</code>
       */
      public java.lang.String getHistory(int index) {
        return instance.getHistory(index);
      }
      /**
       * <code>repeated string history = 3;</code>
       */
      public com.google.protobuf.ByteString
          getHistoryBytes(int index) {
        return instance.getHistoryBytes(index);
      }
      /**
       * <code>repeated string history = 3;</code>
       */
      public Builder setHistory(
          int index, java.lang.String value) {
        copyOnWrite();
        instance.setHistory(index, value);
        return this;
      }
      /**
       * <code>repeated string history = 3;</code>
       */
      public Builder addHistory(
          java.lang.String value) {
        copyOnWrite();
        instance.addHistory(value);
        return this;
      }
      /**
       * <code>repeated string history = 3;</code>
       */
      public Builder addAllHistory(
          java.lang.Iterable<java.lang.String> values) {
        copyOnWrite();
        instance.addAllHistory(values);
        return this;
      }
      /**
       * <code>repeated string history = 3;</code>
       */
      public Builder clearHistory() {
        copyOnWrite();
        instance.clearHistory();
        return this;
      }
      /**
       * <code>repeated string history = 3;</code>
       */
      public Builder addHistoryBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addHistoryBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbHostConfItem)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypConfig.PbHostConfItem();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          history_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypConfig.PbHostConfItem other = (com.yy.lorranex.common.proto.YypConfig.PbHostConfItem) arg1;
          hostKey_ = visitor.visitString(!hostKey_.isEmpty(), hostKey_,
              !other.hostKey_.isEmpty(), other.hostKey_);
          enabled_ = visitor.visitBoolean(enabled_ != false, enabled_,
              other.enabled_ != false, other.enabled_);
          history_= visitor.visitList(history_, other.history_);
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

                  hostKey_ = s;
                  break;
                }
                case 16: {

                  enabled_ = input.readBool();
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();
                  if (!history_.isModifiable()) {
                    history_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(history_);
                  }
                  history_.add(s);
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypConfig.PbHostConfItem.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbHostConfItem)
    private static final com.yy.lorranex.common.proto.YypConfig.PbHostConfItem DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbHostConfItem();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbHostConfItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbHostConfItem> PARSER;

    public static com.google.protobuf.Parser<PbHostConfItem> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypHostConfReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypHostConfReq)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code yyp.PbYypHostConfReq}
   */
  public  static final class PbYypHostConfReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypHostConfReq, PbYypHostConfReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypHostConfReq)
      PbYypHostConfReqOrBuilder {
    private PbYypHostConfReq() {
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

    public static com.yy.lorranex.common.proto.YypConfig.PbYypHostConfReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypHostConfReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypHostConfReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypHostConfReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypHostConfReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypHostConfReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypHostConfReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypHostConfReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypHostConfReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypHostConfReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypConfig.PbYypHostConfReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypHostConfReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypConfig.PbYypHostConfReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypHostConfReq)
        com.yy.lorranex.common.proto.YypConfig.PbYypHostConfReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypConfig.PbYypHostConfReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:yyp.PbYypHostConfReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypConfig.PbYypHostConfReq();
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
          com.yy.lorranex.common.proto.YypConfig.PbYypHostConfReq other = (com.yy.lorranex.common.proto.YypConfig.PbYypHostConfReq) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypConfig.PbYypHostConfReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypHostConfReq)
    private static final com.yy.lorranex.common.proto.YypConfig.PbYypHostConfReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypHostConfReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbYypHostConfReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypHostConfReq> PARSER;

    public static com.google.protobuf.Parser<PbYypHostConfReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypHostConfRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypHostConfResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.PbHostConfItem hostConfs = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypConfig.PbHostConfItem> 
        getHostConfsList();
    /**
     * <code>repeated .yyp.PbHostConfItem hostConfs = 1;</code>
     */
    com.yy.lorranex.common.proto.YypConfig.PbHostConfItem getHostConfs(int index);
    /**
     * <code>repeated .yyp.PbHostConfItem hostConfs = 1;</code>
     */
    int getHostConfsCount();
  }
  /**
   * Protobuf type {@code yyp.PbYypHostConfResp}
   */
  public  static final class PbYypHostConfResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypHostConfResp, PbYypHostConfResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypHostConfResp)
      PbYypHostConfRespOrBuilder {
    private PbYypHostConfResp() {
      hostConfs_ = emptyProtobufList();
    }
    public static final int HOSTCONFS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypConfig.PbHostConfItem> hostConfs_;
    /**
     * <code>repeated .yyp.PbHostConfItem hostConfs = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypConfig.PbHostConfItem> getHostConfsList() {
      return hostConfs_;
    }
    /**
     * <code>repeated .yyp.PbHostConfItem hostConfs = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypConfig.PbHostConfItemOrBuilder> 
        getHostConfsOrBuilderList() {
      return hostConfs_;
    }
    /**
     * <code>repeated .yyp.PbHostConfItem hostConfs = 1;</code>
     */
    public int getHostConfsCount() {
      return hostConfs_.size();
    }
    /**
     * <code>repeated .yyp.PbHostConfItem hostConfs = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypConfig.PbHostConfItem getHostConfs(int index) {
      return hostConfs_.get(index);
    }
    /**
     * <code>repeated .yyp.PbHostConfItem hostConfs = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypConfig.PbHostConfItemOrBuilder getHostConfsOrBuilder(
        int index) {
      return hostConfs_.get(index);
    }
    private void ensureHostConfsIsMutable() {
      if (!hostConfs_.isModifiable()) {
        hostConfs_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(hostConfs_);
       }
    }

    /**
     * <code>repeated .yyp.PbHostConfItem hostConfs = 1;</code>
     */
    private void setHostConfs(
        int index, com.yy.lorranex.common.proto.YypConfig.PbHostConfItem value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureHostConfsIsMutable();
      hostConfs_.set(index, value);
    }
    /**
     * <code>repeated .yyp.PbHostConfItem hostConfs = 1;</code>
     */
    private void setHostConfs(
        int index, com.yy.lorranex.common.proto.YypConfig.PbHostConfItem.Builder builderForValue) {
      ensureHostConfsIsMutable();
      hostConfs_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.PbHostConfItem hostConfs = 1;</code>
     */
    private void addHostConfs(com.yy.lorranex.common.proto.YypConfig.PbHostConfItem value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureHostConfsIsMutable();
      hostConfs_.add(value);
    }
    /**
     * <code>repeated .yyp.PbHostConfItem hostConfs = 1;</code>
     */
    private void addHostConfs(
        int index, com.yy.lorranex.common.proto.YypConfig.PbHostConfItem value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureHostConfsIsMutable();
      hostConfs_.add(index, value);
    }
    /**
     * <code>repeated .yyp.PbHostConfItem hostConfs = 1;</code>
     */
    private void addHostConfs(
        com.yy.lorranex.common.proto.YypConfig.PbHostConfItem.Builder builderForValue) {
      ensureHostConfsIsMutable();
      hostConfs_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.PbHostConfItem hostConfs = 1;</code>
     */
    private void addHostConfs(
        int index, com.yy.lorranex.common.proto.YypConfig.PbHostConfItem.Builder builderForValue) {
      ensureHostConfsIsMutable();
      hostConfs_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.PbHostConfItem hostConfs = 1;</code>
     */
    private void addAllHostConfs(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypConfig.PbHostConfItem> values) {
      ensureHostConfsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, hostConfs_);
    }
    /**
     * <code>repeated .yyp.PbHostConfItem hostConfs = 1;</code>
     */
    private void clearHostConfs() {
      hostConfs_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.PbHostConfItem hostConfs = 1;</code>
     */
    private void removeHostConfs(int index) {
      ensureHostConfsIsMutable();
      hostConfs_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < hostConfs_.size(); i++) {
        output.writeMessage(1, hostConfs_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < hostConfs_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, hostConfs_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbYypHostConfResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypHostConfResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypHostConfResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypHostConfResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypHostConfResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypHostConfResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypHostConfResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypHostConfResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypHostConfResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypConfig.PbYypHostConfResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypConfig.PbYypHostConfResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypHostConfResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypConfig.PbYypHostConfResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypHostConfResp)
        com.yy.lorranex.common.proto.YypConfig.PbYypHostConfRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypConfig.PbYypHostConfResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.PbHostConfItem hostConfs = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypConfig.PbHostConfItem> getHostConfsList() {
        return java.util.Collections.unmodifiableList(
            instance.getHostConfsList());
      }
      /**
       * <code>repeated .yyp.PbHostConfItem hostConfs = 1;</code>
       */
      public int getHostConfsCount() {
        return instance.getHostConfsCount();
      }/**
       * <code>repeated .yyp.PbHostConfItem hostConfs = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypConfig.PbHostConfItem getHostConfs(int index) {
        return instance.getHostConfs(index);
      }
      /**
       * <code>repeated .yyp.PbHostConfItem hostConfs = 1;</code>
       */
      public Builder setHostConfs(
          int index, com.yy.lorranex.common.proto.YypConfig.PbHostConfItem value) {
        copyOnWrite();
        instance.setHostConfs(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.PbHostConfItem hostConfs = 1;</code>
       */
      public Builder setHostConfs(
          int index, com.yy.lorranex.common.proto.YypConfig.PbHostConfItem.Builder builderForValue) {
        copyOnWrite();
        instance.setHostConfs(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.PbHostConfItem hostConfs = 1;</code>
       */
      public Builder addHostConfs(com.yy.lorranex.common.proto.YypConfig.PbHostConfItem value) {
        copyOnWrite();
        instance.addHostConfs(value);
        return this;
      }
      /**
       * <code>repeated .yyp.PbHostConfItem hostConfs = 1;</code>
       */
      public Builder addHostConfs(
          int index, com.yy.lorranex.common.proto.YypConfig.PbHostConfItem value) {
        copyOnWrite();
        instance.addHostConfs(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.PbHostConfItem hostConfs = 1;</code>
       */
      public Builder addHostConfs(
          com.yy.lorranex.common.proto.YypConfig.PbHostConfItem.Builder builderForValue) {
        copyOnWrite();
        instance.addHostConfs(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.PbHostConfItem hostConfs = 1;</code>
       */
      public Builder addHostConfs(
          int index, com.yy.lorranex.common.proto.YypConfig.PbHostConfItem.Builder builderForValue) {
        copyOnWrite();
        instance.addHostConfs(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.PbHostConfItem hostConfs = 1;</code>
       */
      public Builder addAllHostConfs(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypConfig.PbHostConfItem> values) {
        copyOnWrite();
        instance.addAllHostConfs(values);
        return this;
      }
      /**
       * <code>repeated .yyp.PbHostConfItem hostConfs = 1;</code>
       */
      public Builder clearHostConfs() {
        copyOnWrite();
        instance.clearHostConfs();
        return this;
      }
      /**
       * <code>repeated .yyp.PbHostConfItem hostConfs = 1;</code>
       */
      public Builder removeHostConfs(int index) {
        copyOnWrite();
        instance.removeHostConfs(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypHostConfResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypConfig.PbYypHostConfResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          hostConfs_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypConfig.PbYypHostConfResp other = (com.yy.lorranex.common.proto.YypConfig.PbYypHostConfResp) arg1;
          hostConfs_= visitor.visitList(hostConfs_, other.hostConfs_);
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
                  if (!hostConfs_.isModifiable()) {
                    hostConfs_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(hostConfs_);
                  }
                  hostConfs_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypConfig.PbHostConfItem.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypConfig.PbYypHostConfResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypHostConfResp)
    private static final com.yy.lorranex.common.proto.YypConfig.PbYypHostConfResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypHostConfResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypConfig.PbYypHostConfResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypHostConfResp> PARSER;

    public static com.google.protobuf.Parser<PbYypHostConfResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
