package com.yy.lorranex.common.proto;

public final class YypCard {
  private YypCard() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code yyp.ZanOp}
   */
  public enum ZanOp
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>LIKE = 0;</code>
     */
    LIKE(0),
    /**
     * <code>HATE = 1;</code>
     */
    HATE(1),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>LIKE = 0;</code>
     */
    public static final int LIKE_VALUE = 0;
    /**
     * <code>HATE = 1;</code>
     */
    public static final int HATE_VALUE = 1;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ZanOp valueOf(int value) {
      return forNumber(value);
    }

    public static ZanOp forNumber(int value) {
      switch (value) {
        case 0: return LIKE;
        case 1: return HATE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ZanOp>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ZanOp> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ZanOp>() {
            public ZanOp findValueByNumber(int number) {
              return ZanOp.forNumber(number);
            }
          };

    private final int value;

    private ZanOp(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:yyp.ZanOp)
  }

  /**
   * Protobuf enum {@code yyp.MessageFree}
   */
  public enum MessageFree
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>ALL = 0;</code>
     */
    ALL(0),
    /**
     * <code>PAY = 1;</code>
     */
    PAY(1),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>ALL = 0;</code>
     */
    public static final int ALL_VALUE = 0;
    /**
     * <code>PAY = 1;</code>
     */
    public static final int PAY_VALUE = 1;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static MessageFree valueOf(int value) {
      return forNumber(value);
    }

    public static MessageFree forNumber(int value) {
      switch (value) {
        case 0: return ALL;
        case 1: return PAY;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<MessageFree>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        MessageFree> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<MessageFree>() {
            public MessageFree findValueByNumber(int number) {
              return MessageFree.forNumber(number);
            }
          };

    private final int value;

    private MessageFree(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:yyp.MessageFree)
  }

  /**
   * Protobuf enum {@code yyp.CanMessageOrNot}
   */
  public enum CanMessageOrNot
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>NO = 0;</code>
     */
    NO(0),
    /**
     * <code>YES = 1;</code>
     */
    YES(1),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>NO = 0;</code>
     */
    public static final int NO_VALUE = 0;
    /**
     * <code>YES = 1;</code>
     */
    public static final int YES_VALUE = 1;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static CanMessageOrNot valueOf(int value) {
      return forNumber(value);
    }

    public static CanMessageOrNot forNumber(int value) {
      switch (value) {
        case 0: return NO;
        case 1: return YES;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<CanMessageOrNot>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        CanMessageOrNot> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<CanMessageOrNot>() {
            public CanMessageOrNot findValueByNumber(int number) {
              return CanMessageOrNot.forNumber(number);
            }
          };

    private final int value;

    private CanMessageOrNot(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:yyp.CanMessageOrNot)
  }

  public interface CardInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.CardInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();

    /**
     * <code>optional string nickname = 2;</code>
     */
    java.lang.String getNickname();
    /**
     * <code>optional string nickname = 2;</code>
     */
    com.google.protobuf.ByteString
        getNicknameBytes();

    /**
     * <code>optional string headUrl = 3;</code>
     */
    java.lang.String getHeadUrl();
    /**
     * <code>optional string headUrl = 3;</code>
     */
    com.google.protobuf.ByteString
        getHeadUrlBytes();

    /**
     * <code>optional int32 sex = 4;</code>
     */
    int getSex();

    /**
     * <code>optional string userLabel = 5;</code>
     */
    java.lang.String getUserLabel();
    /**
     * <code>optional string userLabel = 5;</code>
     */
    com.google.protobuf.ByteString
        getUserLabelBytes();

    /**
     * <code>optional string cardUrl = 6;</code>
     */
    java.lang.String getCardUrl();
    /**
     * <code>optional string cardUrl = 6;</code>
     */
    com.google.protobuf.ByteString
        getCardUrlBytes();

    /**
     * <code>optional int32 duration = 7;</code>
     */
    int getDuration();

    /**
     * <code>optional int64 sid = 8;</code>
     */
    long getSid();

    /**
     * <code>optional int64 ssid = 9;</code>
     */
    long getSsid();

    /**
     * <code>optional bool isVerify = 10;</code>
     */
    boolean getIsVerify();
  }
  /**
   * Protobuf type {@code yyp.CardInfo}
   */
  public  static final class CardInfo extends
      com.google.protobuf.GeneratedMessageLite<
          CardInfo, CardInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.CardInfo)
      CardInfoOrBuilder {
    private CardInfo() {
      nickname_ = "";
      headUrl_ = "";
      userLabel_ = "";
      cardUrl_ = "";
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

    public static final int NICKNAME_FIELD_NUMBER = 2;
    private java.lang.String nickname_;
    /**
     * <code>optional string nickname = 2;</code>
     */
    public java.lang.String getNickname() {
      return nickname_;
    }
    /**
     * <code>optional string nickname = 2;</code>
     */
    public com.google.protobuf.ByteString
        getNicknameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(nickname_);
    }
    /**
     * <code>optional string nickname = 2;</code>
     */
    private void setNickname(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      nickname_ = value;
    }
    /**
     * <code>optional string nickname = 2;</code>
     */
    private void clearNickname() {
      
      nickname_ = getDefaultInstance().getNickname();
    }
    /**
     * <code>optional string nickname = 2;</code>
     */
    private void setNicknameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      nickname_ = value.toStringUtf8();
    }

    public static final int HEADURL_FIELD_NUMBER = 3;
    private java.lang.String headUrl_;
    /**
     * <code>optional string headUrl = 3;</code>
     */
    public java.lang.String getHeadUrl() {
      return headUrl_;
    }
    /**
     * <code>optional string headUrl = 3;</code>
     */
    public com.google.protobuf.ByteString
        getHeadUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(headUrl_);
    }
    /**
     * <code>optional string headUrl = 3;</code>
     */
    private void setHeadUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      headUrl_ = value;
    }
    /**
     * <code>optional string headUrl = 3;</code>
     */
    private void clearHeadUrl() {
      
      headUrl_ = getDefaultInstance().getHeadUrl();
    }
    /**
     * <code>optional string headUrl = 3;</code>
     */
    private void setHeadUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      headUrl_ = value.toStringUtf8();
    }

    public static final int SEX_FIELD_NUMBER = 4;
    private int sex_;
    /**
     * <code>optional int32 sex = 4;</code>
     */
    public int getSex() {
      return sex_;
    }
    /**
     * <code>optional int32 sex = 4;</code>
     */
    private void setSex(int value) {
      
      sex_ = value;
    }
    /**
     * <code>optional int32 sex = 4;</code>
     */
    private void clearSex() {
      
      sex_ = 0;
    }

    public static final int USERLABEL_FIELD_NUMBER = 5;
    private java.lang.String userLabel_;
    /**
     * <code>optional string userLabel = 5;</code>
     */
    public java.lang.String getUserLabel() {
      return userLabel_;
    }
    /**
     * <code>optional string userLabel = 5;</code>
     */
    public com.google.protobuf.ByteString
        getUserLabelBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(userLabel_);
    }
    /**
     * <code>optional string userLabel = 5;</code>
     */
    private void setUserLabel(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      userLabel_ = value;
    }
    /**
     * <code>optional string userLabel = 5;</code>
     */
    private void clearUserLabel() {
      
      userLabel_ = getDefaultInstance().getUserLabel();
    }
    /**
     * <code>optional string userLabel = 5;</code>
     */
    private void setUserLabelBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      userLabel_ = value.toStringUtf8();
    }

    public static final int CARDURL_FIELD_NUMBER = 6;
    private java.lang.String cardUrl_;
    /**
     * <code>optional string cardUrl = 6;</code>
     */
    public java.lang.String getCardUrl() {
      return cardUrl_;
    }
    /**
     * <code>optional string cardUrl = 6;</code>
     */
    public com.google.protobuf.ByteString
        getCardUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(cardUrl_);
    }
    /**
     * <code>optional string cardUrl = 6;</code>
     */
    private void setCardUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      cardUrl_ = value;
    }
    /**
     * <code>optional string cardUrl = 6;</code>
     */
    private void clearCardUrl() {
      
      cardUrl_ = getDefaultInstance().getCardUrl();
    }
    /**
     * <code>optional string cardUrl = 6;</code>
     */
    private void setCardUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      cardUrl_ = value.toStringUtf8();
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

    public static final int SID_FIELD_NUMBER = 8;
    private long sid_;
    /**
     * <code>optional int64 sid = 8;</code>
     */
    public long getSid() {
      return sid_;
    }
    /**
     * <code>optional int64 sid = 8;</code>
     */
    private void setSid(long value) {
      
      sid_ = value;
    }
    /**
     * <code>optional int64 sid = 8;</code>
     */
    private void clearSid() {
      
      sid_ = 0L;
    }

    public static final int SSID_FIELD_NUMBER = 9;
    private long ssid_;
    /**
     * <code>optional int64 ssid = 9;</code>
     */
    public long getSsid() {
      return ssid_;
    }
    /**
     * <code>optional int64 ssid = 9;</code>
     */
    private void setSsid(long value) {
      
      ssid_ = value;
    }
    /**
     * <code>optional int64 ssid = 9;</code>
     */
    private void clearSsid() {
      
      ssid_ = 0L;
    }

    public static final int ISVERIFY_FIELD_NUMBER = 10;
    private boolean isVerify_;
    /**
     * <code>optional bool isVerify = 10;</code>
     */
    public boolean getIsVerify() {
      return isVerify_;
    }
    /**
     * <code>optional bool isVerify = 10;</code>
     */
    private void setIsVerify(boolean value) {
      
      isVerify_ = value;
    }
    /**
     * <code>optional bool isVerify = 10;</code>
     */
    private void clearIsVerify() {
      
      isVerify_ = false;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      if (!nickname_.isEmpty()) {
        output.writeString(2, getNickname());
      }
      if (!headUrl_.isEmpty()) {
        output.writeString(3, getHeadUrl());
      }
      if (sex_ != 0) {
        output.writeInt32(4, sex_);
      }
      if (!userLabel_.isEmpty()) {
        output.writeString(5, getUserLabel());
      }
      if (!cardUrl_.isEmpty()) {
        output.writeString(6, getCardUrl());
      }
      if (duration_ != 0) {
        output.writeInt32(7, duration_);
      }
      if (sid_ != 0L) {
        output.writeInt64(8, sid_);
      }
      if (ssid_ != 0L) {
        output.writeInt64(9, ssid_);
      }
      if (isVerify_ != false) {
        output.writeBool(10, isVerify_);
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
      if (!nickname_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getNickname());
      }
      if (!headUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getHeadUrl());
      }
      if (sex_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, sex_);
      }
      if (!userLabel_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getUserLabel());
      }
      if (!cardUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getCardUrl());
      }
      if (duration_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, duration_);
      }
      if (sid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(8, sid_);
      }
      if (ssid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(9, ssid_);
      }
      if (isVerify_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(10, isVerify_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypCard.CardInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.CardInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.CardInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.CardInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.CardInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.CardInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.CardInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.CardInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.CardInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.CardInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.CardInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.CardInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.CardInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.CardInfo)
        com.yy.lorranex.common.proto.YypCard.CardInfoOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.CardInfo.newBuilder()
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
       * <code>optional string nickname = 2;</code>
       */
      public java.lang.String getNickname() {
        return instance.getNickname();
      }
      /**
       * <code>optional string nickname = 2;</code>
       */
      public com.google.protobuf.ByteString
          getNicknameBytes() {
        return instance.getNicknameBytes();
      }
      /**
       * <code>optional string nickname = 2;</code>
       */
      public Builder setNickname(
          java.lang.String value) {
        copyOnWrite();
        instance.setNickname(value);
        return this;
      }
      /**
       * <code>optional string nickname = 2;</code>
       */
      public Builder clearNickname() {
        copyOnWrite();
        instance.clearNickname();
        return this;
      }
      /**
       * <code>optional string nickname = 2;</code>
       */
      public Builder setNicknameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNicknameBytes(value);
        return this;
      }

      /**
       * <code>optional string headUrl = 3;</code>
       */
      public java.lang.String getHeadUrl() {
        return instance.getHeadUrl();
      }
      /**
       * <code>optional string headUrl = 3;</code>
       */
      public com.google.protobuf.ByteString
          getHeadUrlBytes() {
        return instance.getHeadUrlBytes();
      }
      /**
       * <code>optional string headUrl = 3;</code>
       */
      public Builder setHeadUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setHeadUrl(value);
        return this;
      }
      /**
       * <code>optional string headUrl = 3;</code>
       */
      public Builder clearHeadUrl() {
        copyOnWrite();
        instance.clearHeadUrl();
        return this;
      }
      /**
       * <code>optional string headUrl = 3;</code>
       */
      public Builder setHeadUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setHeadUrlBytes(value);
        return this;
      }

      /**
       * <code>optional int32 sex = 4;</code>
       */
      public int getSex() {
        return instance.getSex();
      }
      /**
       * <code>optional int32 sex = 4;</code>
       */
      public Builder setSex(int value) {
        copyOnWrite();
        instance.setSex(value);
        return this;
      }
      /**
       * <code>optional int32 sex = 4;</code>
       */
      public Builder clearSex() {
        copyOnWrite();
        instance.clearSex();
        return this;
      }

      /**
       * <code>optional string userLabel = 5;</code>
       */
      public java.lang.String getUserLabel() {
        return instance.getUserLabel();
      }
      /**
       * <code>optional string userLabel = 5;</code>
       */
      public com.google.protobuf.ByteString
          getUserLabelBytes() {
        return instance.getUserLabelBytes();
      }
      /**
       * <code>optional string userLabel = 5;</code>
       */
      public Builder setUserLabel(
          java.lang.String value) {
        copyOnWrite();
        instance.setUserLabel(value);
        return this;
      }
      /**
       * <code>optional string userLabel = 5;</code>
       */
      public Builder clearUserLabel() {
        copyOnWrite();
        instance.clearUserLabel();
        return this;
      }
      /**
       * <code>optional string userLabel = 5;</code>
       */
      public Builder setUserLabelBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserLabelBytes(value);
        return this;
      }

      /**
       * <code>optional string cardUrl = 6;</code>
       */
      public java.lang.String getCardUrl() {
        return instance.getCardUrl();
      }
      /**
       * <code>optional string cardUrl = 6;</code>
       */
      public com.google.protobuf.ByteString
          getCardUrlBytes() {
        return instance.getCardUrlBytes();
      }
      /**
       * <code>optional string cardUrl = 6;</code>
       */
      public Builder setCardUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setCardUrl(value);
        return this;
      }
      /**
       * <code>optional string cardUrl = 6;</code>
       */
      public Builder clearCardUrl() {
        copyOnWrite();
        instance.clearCardUrl();
        return this;
      }
      /**
       * <code>optional string cardUrl = 6;</code>
       */
      public Builder setCardUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCardUrlBytes(value);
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
       * <code>optional int64 sid = 8;</code>
       */
      public long getSid() {
        return instance.getSid();
      }
      /**
       * <code>optional int64 sid = 8;</code>
       */
      public Builder setSid(long value) {
        copyOnWrite();
        instance.setSid(value);
        return this;
      }
      /**
       * <code>optional int64 sid = 8;</code>
       */
      public Builder clearSid() {
        copyOnWrite();
        instance.clearSid();
        return this;
      }

      /**
       * <code>optional int64 ssid = 9;</code>
       */
      public long getSsid() {
        return instance.getSsid();
      }
      /**
       * <code>optional int64 ssid = 9;</code>
       */
      public Builder setSsid(long value) {
        copyOnWrite();
        instance.setSsid(value);
        return this;
      }
      /**
       * <code>optional int64 ssid = 9;</code>
       */
      public Builder clearSsid() {
        copyOnWrite();
        instance.clearSsid();
        return this;
      }

      /**
       * <code>optional bool isVerify = 10;</code>
       */
      public boolean getIsVerify() {
        return instance.getIsVerify();
      }
      /**
       * <code>optional bool isVerify = 10;</code>
       */
      public Builder setIsVerify(boolean value) {
        copyOnWrite();
        instance.setIsVerify(value);
        return this;
      }
      /**
       * <code>optional bool isVerify = 10;</code>
       */
      public Builder clearIsVerify() {
        copyOnWrite();
        instance.clearIsVerify();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.CardInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.CardInfo();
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
          com.yy.lorranex.common.proto.YypCard.CardInfo other = (com.yy.lorranex.common.proto.YypCard.CardInfo) arg1;
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          nickname_ = visitor.visitString(!nickname_.isEmpty(), nickname_,
              !other.nickname_.isEmpty(), other.nickname_);
          headUrl_ = visitor.visitString(!headUrl_.isEmpty(), headUrl_,
              !other.headUrl_.isEmpty(), other.headUrl_);
          sex_ = visitor.visitInt(sex_ != 0, sex_,
              other.sex_ != 0, other.sex_);
          userLabel_ = visitor.visitString(!userLabel_.isEmpty(), userLabel_,
              !other.userLabel_.isEmpty(), other.userLabel_);
          cardUrl_ = visitor.visitString(!cardUrl_.isEmpty(), cardUrl_,
              !other.cardUrl_.isEmpty(), other.cardUrl_);
          duration_ = visitor.visitInt(duration_ != 0, duration_,
              other.duration_ != 0, other.duration_);
          sid_ = visitor.visitLong(sid_ != 0L, sid_,
              other.sid_ != 0L, other.sid_);
          ssid_ = visitor.visitLong(ssid_ != 0L, ssid_,
              other.ssid_ != 0L, other.ssid_);
          isVerify_ = visitor.visitBoolean(isVerify_ != false, isVerify_,
              other.isVerify_ != false, other.isVerify_);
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

                  nickname_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  headUrl_ = s;
                  break;
                }
                case 32: {

                  sex_ = input.readInt32();
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  userLabel_ = s;
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  cardUrl_ = s;
                  break;
                }
                case 56: {

                  duration_ = input.readInt32();
                  break;
                }
                case 64: {

                  sid_ = input.readInt64();
                  break;
                }
                case 72: {

                  ssid_ = input.readInt64();
                  break;
                }
                case 80: {

                  isVerify_ = input.readBool();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.CardInfo.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.CardInfo)
    private static final com.yy.lorranex.common.proto.YypCard.CardInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CardInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.CardInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CardInfo> PARSER;

    public static com.google.protobuf.Parser<CardInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface CardTipOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.CardTip)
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
     * <code>optional string context = 2;</code>
     */
    java.lang.String getContext();
    /**
     * <code>optional string context = 2;</code>
     */
    com.google.protobuf.ByteString
        getContextBytes();

    /**
     * <code>optional string remark = 3;</code>
     */
    java.lang.String getRemark();
    /**
     * <code>optional string remark = 3;</code>
     */
    com.google.protobuf.ByteString
        getRemarkBytes();
  }
  /**
   * Protobuf type {@code yyp.CardTip}
   */
  public  static final class CardTip extends
      com.google.protobuf.GeneratedMessageLite<
          CardTip, CardTip.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.CardTip)
      CardTipOrBuilder {
    private CardTip() {
      title_ = "";
      context_ = "";
      remark_ = "";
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

    public static final int CONTEXT_FIELD_NUMBER = 2;
    private java.lang.String context_;
    /**
     * <code>optional string context = 2;</code>
     */
    public java.lang.String getContext() {
      return context_;
    }
    /**
     * <code>optional string context = 2;</code>
     */
    public com.google.protobuf.ByteString
        getContextBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(context_);
    }
    /**
     * <code>optional string context = 2;</code>
     */
    private void setContext(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      context_ = value;
    }
    /**
     * <code>optional string context = 2;</code>
     */
    private void clearContext() {
      
      context_ = getDefaultInstance().getContext();
    }
    /**
     * <code>optional string context = 2;</code>
     */
    private void setContextBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      context_ = value.toStringUtf8();
    }

    public static final int REMARK_FIELD_NUMBER = 3;
    private java.lang.String remark_;
    /**
     * <code>optional string remark = 3;</code>
     */
    public java.lang.String getRemark() {
      return remark_;
    }
    /**
     * <code>optional string remark = 3;</code>
     */
    public com.google.protobuf.ByteString
        getRemarkBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(remark_);
    }
    /**
     * <code>optional string remark = 3;</code>
     */
    private void setRemark(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      remark_ = value;
    }
    /**
     * <code>optional string remark = 3;</code>
     */
    private void clearRemark() {
      
      remark_ = getDefaultInstance().getRemark();
    }
    /**
     * <code>optional string remark = 3;</code>
     */
    private void setRemarkBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      remark_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!title_.isEmpty()) {
        output.writeString(1, getTitle());
      }
      if (!context_.isEmpty()) {
        output.writeString(2, getContext());
      }
      if (!remark_.isEmpty()) {
        output.writeString(3, getRemark());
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
      if (!context_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getContext());
      }
      if (!remark_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getRemark());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypCard.CardTip parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.CardTip parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.CardTip parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.CardTip parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.CardTip parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.CardTip parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.CardTip parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.CardTip parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.CardTip parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.CardTip parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.CardTip prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.CardTip}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.CardTip, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.CardTip)
        com.yy.lorranex.common.proto.YypCard.CardTipOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.CardTip.newBuilder()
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
       * <code>optional string context = 2;</code>
       */
      public java.lang.String getContext() {
        return instance.getContext();
      }
      /**
       * <code>optional string context = 2;</code>
       */
      public com.google.protobuf.ByteString
          getContextBytes() {
        return instance.getContextBytes();
      }
      /**
       * <code>optional string context = 2;</code>
       */
      public Builder setContext(
          java.lang.String value) {
        copyOnWrite();
        instance.setContext(value);
        return this;
      }
      /**
       * <code>optional string context = 2;</code>
       */
      public Builder clearContext() {
        copyOnWrite();
        instance.clearContext();
        return this;
      }
      /**
       * <code>optional string context = 2;</code>
       */
      public Builder setContextBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setContextBytes(value);
        return this;
      }

      /**
       * <code>optional string remark = 3;</code>
       */
      public java.lang.String getRemark() {
        return instance.getRemark();
      }
      /**
       * <code>optional string remark = 3;</code>
       */
      public com.google.protobuf.ByteString
          getRemarkBytes() {
        return instance.getRemarkBytes();
      }
      /**
       * <code>optional string remark = 3;</code>
       */
      public Builder setRemark(
          java.lang.String value) {
        copyOnWrite();
        instance.setRemark(value);
        return this;
      }
      /**
       * <code>optional string remark = 3;</code>
       */
      public Builder clearRemark() {
        copyOnWrite();
        instance.clearRemark();
        return this;
      }
      /**
       * <code>optional string remark = 3;</code>
       */
      public Builder setRemarkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRemarkBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.CardTip)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.CardTip();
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
          com.yy.lorranex.common.proto.YypCard.CardTip other = (com.yy.lorranex.common.proto.YypCard.CardTip) arg1;
          title_ = visitor.visitString(!title_.isEmpty(), title_,
              !other.title_.isEmpty(), other.title_);
          context_ = visitor.visitString(!context_.isEmpty(), context_,
              !other.context_.isEmpty(), other.context_);
          remark_ = visitor.visitString(!remark_.isEmpty(), remark_,
              !other.remark_.isEmpty(), other.remark_);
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

                  context_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  remark_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.CardTip.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.CardTip)
    private static final com.yy.lorranex.common.proto.YypCard.CardTip DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CardTip();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.CardTip getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CardTip> PARSER;

    public static com.google.protobuf.Parser<CardTip> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypGetUserCardInfoReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypGetUserCardInfoReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();

    /**
     * <code>optional int32 sex = 2;</code>
     */
    int getSex();
  }
  /**
   * Protobuf type {@code yyp.PbYypGetUserCardInfoReq}
   */
  public  static final class PbYypGetUserCardInfoReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypGetUserCardInfoReq, PbYypGetUserCardInfoReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypGetUserCardInfoReq)
      PbYypGetUserCardInfoReqOrBuilder {
    private PbYypGetUserCardInfoReq() {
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

    public static final int SEX_FIELD_NUMBER = 2;
    private int sex_;
    /**
     * <code>optional int32 sex = 2;</code>
     */
    public int getSex() {
      return sex_;
    }
    /**
     * <code>optional int32 sex = 2;</code>
     */
    private void setSex(int value) {
      
      sex_ = value;
    }
    /**
     * <code>optional int32 sex = 2;</code>
     */
    private void clearSex() {
      
      sex_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      if (sex_ != 0) {
        output.writeInt32(2, sex_);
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
      if (sex_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, sex_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypGetUserCardInfoReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypGetUserCardInfoReq)
        com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoReq.newBuilder()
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
       * <code>optional int32 sex = 2;</code>
       */
      public int getSex() {
        return instance.getSex();
      }
      /**
       * <code>optional int32 sex = 2;</code>
       */
      public Builder setSex(int value) {
        copyOnWrite();
        instance.setSex(value);
        return this;
      }
      /**
       * <code>optional int32 sex = 2;</code>
       */
      public Builder clearSex() {
        copyOnWrite();
        instance.clearSex();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypGetUserCardInfoReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoReq();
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
          com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoReq other = (com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoReq) arg1;
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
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

                  uid_ = input.readInt64();
                  break;
                }
                case 16: {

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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypGetUserCardInfoReq)
    private static final com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypGetUserCardInfoReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypGetUserCardInfoReq> PARSER;

    public static com.google.protobuf.Parser<PbYypGetUserCardInfoReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypGetUserCardInfoRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypGetUserCardInfoResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.CardInfo cardInfo = 1;</code>
     */
    boolean hasCardInfo();
    /**
     * <code>optional .yyp.CardInfo cardInfo = 1;</code>
     */
    com.yy.lorranex.common.proto.YypCard.CardInfo getCardInfo();
  }
  /**
   * Protobuf type {@code yyp.PbYypGetUserCardInfoResp}
   */
  public  static final class PbYypGetUserCardInfoResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypGetUserCardInfoResp, PbYypGetUserCardInfoResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypGetUserCardInfoResp)
      PbYypGetUserCardInfoRespOrBuilder {
    private PbYypGetUserCardInfoResp() {
    }
    public static final int CARDINFO_FIELD_NUMBER = 1;
    private com.yy.lorranex.common.proto.YypCard.CardInfo cardInfo_;
    /**
     * <code>optional .yyp.CardInfo cardInfo = 1;</code>
     */
    public boolean hasCardInfo() {
      return cardInfo_ != null;
    }
    /**
     * <code>optional .yyp.CardInfo cardInfo = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypCard.CardInfo getCardInfo() {
      return cardInfo_ == null ? com.yy.lorranex.common.proto.YypCard.CardInfo.getDefaultInstance() : cardInfo_;
    }
    /**
     * <code>optional .yyp.CardInfo cardInfo = 1;</code>
     */
    private void setCardInfo(com.yy.lorranex.common.proto.YypCard.CardInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      cardInfo_ = value;
      
      }
    /**
     * <code>optional .yyp.CardInfo cardInfo = 1;</code>
     */
    private void setCardInfo(
        com.yy.lorranex.common.proto.YypCard.CardInfo.Builder builderForValue) {
      cardInfo_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.CardInfo cardInfo = 1;</code>
     */
    private void mergeCardInfo(com.yy.lorranex.common.proto.YypCard.CardInfo value) {
      if (cardInfo_ != null &&
          cardInfo_ != com.yy.lorranex.common.proto.YypCard.CardInfo.getDefaultInstance()) {
        cardInfo_ =
          com.yy.lorranex.common.proto.YypCard.CardInfo.newBuilder(cardInfo_).mergeFrom(value).buildPartial();
      } else {
        cardInfo_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.CardInfo cardInfo = 1;</code>
     */
    private void clearCardInfo() {  cardInfo_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (cardInfo_ != null) {
        output.writeMessage(1, getCardInfo());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (cardInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getCardInfo());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypGetUserCardInfoResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypGetUserCardInfoResp)
        com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.CardInfo cardInfo = 1;</code>
       */
      public boolean hasCardInfo() {
        return instance.hasCardInfo();
      }
      /**
       * <code>optional .yyp.CardInfo cardInfo = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypCard.CardInfo getCardInfo() {
        return instance.getCardInfo();
      }
      /**
       * <code>optional .yyp.CardInfo cardInfo = 1;</code>
       */
      public Builder setCardInfo(com.yy.lorranex.common.proto.YypCard.CardInfo value) {
        copyOnWrite();
        instance.setCardInfo(value);
        return this;
        }
      /**
       * <code>optional .yyp.CardInfo cardInfo = 1;</code>
       */
      public Builder setCardInfo(
          com.yy.lorranex.common.proto.YypCard.CardInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setCardInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.CardInfo cardInfo = 1;</code>
       */
      public Builder mergeCardInfo(com.yy.lorranex.common.proto.YypCard.CardInfo value) {
        copyOnWrite();
        instance.mergeCardInfo(value);
        return this;
      }
      /**
       * <code>optional .yyp.CardInfo cardInfo = 1;</code>
       */
      public Builder clearCardInfo() {  copyOnWrite();
        instance.clearCardInfo();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypGetUserCardInfoResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoResp();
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
          com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoResp other = (com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoResp) arg1;
          cardInfo_ = visitor.visitMessage(cardInfo_, other.cardInfo_);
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
                  com.yy.lorranex.common.proto.YypCard.CardInfo.Builder subBuilder = null;
                  if (cardInfo_ != null) {
                    subBuilder = cardInfo_.toBuilder();
                  }
                  cardInfo_ = input.readMessage(com.yy.lorranex.common.proto.YypCard.CardInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(cardInfo_);
                    cardInfo_ = subBuilder.buildPartial();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypGetUserCardInfoResp)
    private static final com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypGetUserCardInfoResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYypGetUserCardInfoResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypGetUserCardInfoResp> PARSER;

    public static com.google.protobuf.Parser<PbYypGetUserCardInfoResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypQueryUserCardsReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypQueryUserCardsReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int32 sex = 1;</code>
     */
    int getSex();
  }
  /**
   * Protobuf type {@code yyp.PbYypQueryUserCardsReq}
   */
  public  static final class PbYypQueryUserCardsReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypQueryUserCardsReq, PbYypQueryUserCardsReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypQueryUserCardsReq)
      PbYypQueryUserCardsReqOrBuilder {
    private PbYypQueryUserCardsReq() {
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

    public static com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypQueryUserCardsReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypQueryUserCardsReq)
        com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsReq.newBuilder()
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

      // @@protoc_insertion_point(builder_scope:yyp.PbYypQueryUserCardsReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsReq();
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
          com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsReq other = (com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsReq) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypQueryUserCardsReq)
    private static final com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypQueryUserCardsReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypQueryUserCardsReq> PARSER;

    public static com.google.protobuf.Parser<PbYypQueryUserCardsReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypQueryUserCardsRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypQueryUserCardsResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.CardInfo cardInfos = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypCard.CardInfo> 
        getCardInfosList();
    /**
     * <code>repeated .yyp.CardInfo cardInfos = 1;</code>
     */
    com.yy.lorranex.common.proto.YypCard.CardInfo getCardInfos(int index);
    /**
     * <code>repeated .yyp.CardInfo cardInfos = 1;</code>
     */
    int getCardInfosCount();
  }
  /**
   * Protobuf type {@code yyp.PbYypQueryUserCardsResp}
   */
  public  static final class PbYypQueryUserCardsResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypQueryUserCardsResp, PbYypQueryUserCardsResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypQueryUserCardsResp)
      PbYypQueryUserCardsRespOrBuilder {
    private PbYypQueryUserCardsResp() {
      cardInfos_ = emptyProtobufList();
    }
    public static final int CARDINFOS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypCard.CardInfo> cardInfos_;
    /**
     * <code>repeated .yyp.CardInfo cardInfos = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypCard.CardInfo> getCardInfosList() {
      return cardInfos_;
    }
    /**
     * <code>repeated .yyp.CardInfo cardInfos = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypCard.CardInfoOrBuilder> 
        getCardInfosOrBuilderList() {
      return cardInfos_;
    }
    /**
     * <code>repeated .yyp.CardInfo cardInfos = 1;</code>
     */
    public int getCardInfosCount() {
      return cardInfos_.size();
    }
    /**
     * <code>repeated .yyp.CardInfo cardInfos = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypCard.CardInfo getCardInfos(int index) {
      return cardInfos_.get(index);
    }
    /**
     * <code>repeated .yyp.CardInfo cardInfos = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypCard.CardInfoOrBuilder getCardInfosOrBuilder(
        int index) {
      return cardInfos_.get(index);
    }
    private void ensureCardInfosIsMutable() {
      if (!cardInfos_.isModifiable()) {
        cardInfos_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(cardInfos_);
       }
    }

    /**
     * <code>repeated .yyp.CardInfo cardInfos = 1;</code>
     */
    private void setCardInfos(
        int index, com.yy.lorranex.common.proto.YypCard.CardInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureCardInfosIsMutable();
      cardInfos_.set(index, value);
    }
    /**
     * <code>repeated .yyp.CardInfo cardInfos = 1;</code>
     */
    private void setCardInfos(
        int index, com.yy.lorranex.common.proto.YypCard.CardInfo.Builder builderForValue) {
      ensureCardInfosIsMutable();
      cardInfos_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.CardInfo cardInfos = 1;</code>
     */
    private void addCardInfos(com.yy.lorranex.common.proto.YypCard.CardInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureCardInfosIsMutable();
      cardInfos_.add(value);
    }
    /**
     * <code>repeated .yyp.CardInfo cardInfos = 1;</code>
     */
    private void addCardInfos(
        int index, com.yy.lorranex.common.proto.YypCard.CardInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureCardInfosIsMutable();
      cardInfos_.add(index, value);
    }
    /**
     * <code>repeated .yyp.CardInfo cardInfos = 1;</code>
     */
    private void addCardInfos(
        com.yy.lorranex.common.proto.YypCard.CardInfo.Builder builderForValue) {
      ensureCardInfosIsMutable();
      cardInfos_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.CardInfo cardInfos = 1;</code>
     */
    private void addCardInfos(
        int index, com.yy.lorranex.common.proto.YypCard.CardInfo.Builder builderForValue) {
      ensureCardInfosIsMutable();
      cardInfos_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.CardInfo cardInfos = 1;</code>
     */
    private void addAllCardInfos(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypCard.CardInfo> values) {
      ensureCardInfosIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, cardInfos_);
    }
    /**
     * <code>repeated .yyp.CardInfo cardInfos = 1;</code>
     */
    private void clearCardInfos() {
      cardInfos_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.CardInfo cardInfos = 1;</code>
     */
    private void removeCardInfos(int index) {
      ensureCardInfosIsMutable();
      cardInfos_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < cardInfos_.size(); i++) {
        output.writeMessage(1, cardInfos_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < cardInfos_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, cardInfos_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypQueryUserCardsResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypQueryUserCardsResp)
        com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.CardInfo cardInfos = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypCard.CardInfo> getCardInfosList() {
        return java.util.Collections.unmodifiableList(
            instance.getCardInfosList());
      }
      /**
       * <code>repeated .yyp.CardInfo cardInfos = 1;</code>
       */
      public int getCardInfosCount() {
        return instance.getCardInfosCount();
      }/**
       * <code>repeated .yyp.CardInfo cardInfos = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypCard.CardInfo getCardInfos(int index) {
        return instance.getCardInfos(index);
      }
      /**
       * <code>repeated .yyp.CardInfo cardInfos = 1;</code>
       */
      public Builder setCardInfos(
          int index, com.yy.lorranex.common.proto.YypCard.CardInfo value) {
        copyOnWrite();
        instance.setCardInfos(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.CardInfo cardInfos = 1;</code>
       */
      public Builder setCardInfos(
          int index, com.yy.lorranex.common.proto.YypCard.CardInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setCardInfos(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.CardInfo cardInfos = 1;</code>
       */
      public Builder addCardInfos(com.yy.lorranex.common.proto.YypCard.CardInfo value) {
        copyOnWrite();
        instance.addCardInfos(value);
        return this;
      }
      /**
       * <code>repeated .yyp.CardInfo cardInfos = 1;</code>
       */
      public Builder addCardInfos(
          int index, com.yy.lorranex.common.proto.YypCard.CardInfo value) {
        copyOnWrite();
        instance.addCardInfos(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.CardInfo cardInfos = 1;</code>
       */
      public Builder addCardInfos(
          com.yy.lorranex.common.proto.YypCard.CardInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addCardInfos(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.CardInfo cardInfos = 1;</code>
       */
      public Builder addCardInfos(
          int index, com.yy.lorranex.common.proto.YypCard.CardInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addCardInfos(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.CardInfo cardInfos = 1;</code>
       */
      public Builder addAllCardInfos(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypCard.CardInfo> values) {
        copyOnWrite();
        instance.addAllCardInfos(values);
        return this;
      }
      /**
       * <code>repeated .yyp.CardInfo cardInfos = 1;</code>
       */
      public Builder clearCardInfos() {
        copyOnWrite();
        instance.clearCardInfos();
        return this;
      }
      /**
       * <code>repeated .yyp.CardInfo cardInfos = 1;</code>
       */
      public Builder removeCardInfos(int index) {
        copyOnWrite();
        instance.removeCardInfos(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypQueryUserCardsResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          cardInfos_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsResp other = (com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsResp) arg1;
          cardInfos_= visitor.visitList(cardInfos_, other.cardInfos_);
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
                  if (!cardInfos_.isModifiable()) {
                    cardInfos_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(cardInfos_);
                  }
                  cardInfos_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypCard.CardInfo.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypQueryUserCardsResp)
    private static final com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypQueryUserCardsResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYypQueryUserCardsResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypQueryUserCardsResp> PARSER;

    public static com.google.protobuf.Parser<PbYypQueryUserCardsResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypSetUserCardInfoReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypSetUserCardInfoReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string cardUrl = 1;</code>
     */
    java.lang.String getCardUrl();
    /**
     * <code>optional string cardUrl = 1;</code>
     */
    com.google.protobuf.ByteString
        getCardUrlBytes();

    /**
     * <code>optional int32 duration = 2;</code>
     */
    int getDuration();

    /**
     * <code>optional int32 sex = 3;</code>
     */
    int getSex();
  }
  /**
   * Protobuf type {@code yyp.PbYypSetUserCardInfoReq}
   */
  public  static final class PbYypSetUserCardInfoReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypSetUserCardInfoReq, PbYypSetUserCardInfoReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypSetUserCardInfoReq)
      PbYypSetUserCardInfoReqOrBuilder {
    private PbYypSetUserCardInfoReq() {
      cardUrl_ = "";
    }
    public static final int CARDURL_FIELD_NUMBER = 1;
    private java.lang.String cardUrl_;
    /**
     * <code>optional string cardUrl = 1;</code>
     */
    public java.lang.String getCardUrl() {
      return cardUrl_;
    }
    /**
     * <code>optional string cardUrl = 1;</code>
     */
    public com.google.protobuf.ByteString
        getCardUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(cardUrl_);
    }
    /**
     * <code>optional string cardUrl = 1;</code>
     */
    private void setCardUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      cardUrl_ = value;
    }
    /**
     * <code>optional string cardUrl = 1;</code>
     */
    private void clearCardUrl() {
      
      cardUrl_ = getDefaultInstance().getCardUrl();
    }
    /**
     * <code>optional string cardUrl = 1;</code>
     */
    private void setCardUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      cardUrl_ = value.toStringUtf8();
    }

    public static final int DURATION_FIELD_NUMBER = 2;
    private int duration_;
    /**
     * <code>optional int32 duration = 2;</code>
     */
    public int getDuration() {
      return duration_;
    }
    /**
     * <code>optional int32 duration = 2;</code>
     */
    private void setDuration(int value) {
      
      duration_ = value;
    }
    /**
     * <code>optional int32 duration = 2;</code>
     */
    private void clearDuration() {
      
      duration_ = 0;
    }

    public static final int SEX_FIELD_NUMBER = 3;
    private int sex_;
    /**
     * <code>optional int32 sex = 3;</code>
     */
    public int getSex() {
      return sex_;
    }
    /**
     * <code>optional int32 sex = 3;</code>
     */
    private void setSex(int value) {
      
      sex_ = value;
    }
    /**
     * <code>optional int32 sex = 3;</code>
     */
    private void clearSex() {
      
      sex_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!cardUrl_.isEmpty()) {
        output.writeString(1, getCardUrl());
      }
      if (duration_ != 0) {
        output.writeInt32(2, duration_);
      }
      if (sex_ != 0) {
        output.writeInt32(3, sex_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!cardUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getCardUrl());
      }
      if (duration_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, duration_);
      }
      if (sex_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, sex_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYypSetUserCardInfoReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypSetUserCardInfoReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypSetUserCardInfoReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypSetUserCardInfoReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypSetUserCardInfoReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypSetUserCardInfoReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypSetUserCardInfoReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypSetUserCardInfoReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypSetUserCardInfoReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypSetUserCardInfoReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.PbYypSetUserCardInfoReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypSetUserCardInfoReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.PbYypSetUserCardInfoReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypSetUserCardInfoReq)
        com.yy.lorranex.common.proto.YypCard.PbYypSetUserCardInfoReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.PbYypSetUserCardInfoReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string cardUrl = 1;</code>
       */
      public java.lang.String getCardUrl() {
        return instance.getCardUrl();
      }
      /**
       * <code>optional string cardUrl = 1;</code>
       */
      public com.google.protobuf.ByteString
          getCardUrlBytes() {
        return instance.getCardUrlBytes();
      }
      /**
       * <code>optional string cardUrl = 1;</code>
       */
      public Builder setCardUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setCardUrl(value);
        return this;
      }
      /**
       * <code>optional string cardUrl = 1;</code>
       */
      public Builder clearCardUrl() {
        copyOnWrite();
        instance.clearCardUrl();
        return this;
      }
      /**
       * <code>optional string cardUrl = 1;</code>
       */
      public Builder setCardUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCardUrlBytes(value);
        return this;
      }

      /**
       * <code>optional int32 duration = 2;</code>
       */
      public int getDuration() {
        return instance.getDuration();
      }
      /**
       * <code>optional int32 duration = 2;</code>
       */
      public Builder setDuration(int value) {
        copyOnWrite();
        instance.setDuration(value);
        return this;
      }
      /**
       * <code>optional int32 duration = 2;</code>
       */
      public Builder clearDuration() {
        copyOnWrite();
        instance.clearDuration();
        return this;
      }

      /**
       * <code>optional int32 sex = 3;</code>
       */
      public int getSex() {
        return instance.getSex();
      }
      /**
       * <code>optional int32 sex = 3;</code>
       */
      public Builder setSex(int value) {
        copyOnWrite();
        instance.setSex(value);
        return this;
      }
      /**
       * <code>optional int32 sex = 3;</code>
       */
      public Builder clearSex() {
        copyOnWrite();
        instance.clearSex();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypSetUserCardInfoReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.PbYypSetUserCardInfoReq();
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
          com.yy.lorranex.common.proto.YypCard.PbYypSetUserCardInfoReq other = (com.yy.lorranex.common.proto.YypCard.PbYypSetUserCardInfoReq) arg1;
          cardUrl_ = visitor.visitString(!cardUrl_.isEmpty(), cardUrl_,
              !other.cardUrl_.isEmpty(), other.cardUrl_);
          duration_ = visitor.visitInt(duration_ != 0, duration_,
              other.duration_ != 0, other.duration_);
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
                case 10: {
                  String s = input.readStringRequireUtf8();

                  cardUrl_ = s;
                  break;
                }
                case 16: {

                  duration_ = input.readInt32();
                  break;
                }
                case 24: {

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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.PbYypSetUserCardInfoReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypSetUserCardInfoReq)
    private static final com.yy.lorranex.common.proto.YypCard.PbYypSetUserCardInfoReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypSetUserCardInfoReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYypSetUserCardInfoReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypSetUserCardInfoReq> PARSER;

    public static com.google.protobuf.Parser<PbYypSetUserCardInfoReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypCardTipsReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypCardTipsReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int32 sex = 1;</code>
     */
    int getSex();
  }
  /**
   * Protobuf type {@code yyp.PbYypCardTipsReq}
   */
  public  static final class PbYypCardTipsReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypCardTipsReq, PbYypCardTipsReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypCardTipsReq)
      PbYypCardTipsReqOrBuilder {
    private PbYypCardTipsReq() {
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

    public static com.yy.lorranex.common.proto.YypCard.PbYypCardTipsReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypCardTipsReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypCardTipsReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypCardTipsReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypCardTipsReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypCardTipsReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypCardTipsReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypCardTipsReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypCardTipsReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypCardTipsReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.PbYypCardTipsReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypCardTipsReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.PbYypCardTipsReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypCardTipsReq)
        com.yy.lorranex.common.proto.YypCard.PbYypCardTipsReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.PbYypCardTipsReq.newBuilder()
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

      // @@protoc_insertion_point(builder_scope:yyp.PbYypCardTipsReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.PbYypCardTipsReq();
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
          com.yy.lorranex.common.proto.YypCard.PbYypCardTipsReq other = (com.yy.lorranex.common.proto.YypCard.PbYypCardTipsReq) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.PbYypCardTipsReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypCardTipsReq)
    private static final com.yy.lorranex.common.proto.YypCard.PbYypCardTipsReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypCardTipsReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYypCardTipsReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypCardTipsReq> PARSER;

    public static com.google.protobuf.Parser<PbYypCardTipsReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypCardTipsRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypCardTipsResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.CardTip tips = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypCard.CardTip> 
        getTipsList();
    /**
     * <code>repeated .yyp.CardTip tips = 1;</code>
     */
    com.yy.lorranex.common.proto.YypCard.CardTip getTips(int index);
    /**
     * <code>repeated .yyp.CardTip tips = 1;</code>
     */
    int getTipsCount();
  }
  /**
   * Protobuf type {@code yyp.PbYypCardTipsResp}
   */
  public  static final class PbYypCardTipsResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypCardTipsResp, PbYypCardTipsResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypCardTipsResp)
      PbYypCardTipsRespOrBuilder {
    private PbYypCardTipsResp() {
      tips_ = emptyProtobufList();
    }
    public static final int TIPS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypCard.CardTip> tips_;
    /**
     * <code>repeated .yyp.CardTip tips = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypCard.CardTip> getTipsList() {
      return tips_;
    }
    /**
     * <code>repeated .yyp.CardTip tips = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypCard.CardTipOrBuilder> 
        getTipsOrBuilderList() {
      return tips_;
    }
    /**
     * <code>repeated .yyp.CardTip tips = 1;</code>
     */
    public int getTipsCount() {
      return tips_.size();
    }
    /**
     * <code>repeated .yyp.CardTip tips = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypCard.CardTip getTips(int index) {
      return tips_.get(index);
    }
    /**
     * <code>repeated .yyp.CardTip tips = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypCard.CardTipOrBuilder getTipsOrBuilder(
        int index) {
      return tips_.get(index);
    }
    private void ensureTipsIsMutable() {
      if (!tips_.isModifiable()) {
        tips_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tips_);
       }
    }

    /**
     * <code>repeated .yyp.CardTip tips = 1;</code>
     */
    private void setTips(
        int index, com.yy.lorranex.common.proto.YypCard.CardTip value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTipsIsMutable();
      tips_.set(index, value);
    }
    /**
     * <code>repeated .yyp.CardTip tips = 1;</code>
     */
    private void setTips(
        int index, com.yy.lorranex.common.proto.YypCard.CardTip.Builder builderForValue) {
      ensureTipsIsMutable();
      tips_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.CardTip tips = 1;</code>
     */
    private void addTips(com.yy.lorranex.common.proto.YypCard.CardTip value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTipsIsMutable();
      tips_.add(value);
    }
    /**
     * <code>repeated .yyp.CardTip tips = 1;</code>
     */
    private void addTips(
        int index, com.yy.lorranex.common.proto.YypCard.CardTip value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTipsIsMutable();
      tips_.add(index, value);
    }
    /**
     * <code>repeated .yyp.CardTip tips = 1;</code>
     */
    private void addTips(
        com.yy.lorranex.common.proto.YypCard.CardTip.Builder builderForValue) {
      ensureTipsIsMutable();
      tips_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.CardTip tips = 1;</code>
     */
    private void addTips(
        int index, com.yy.lorranex.common.proto.YypCard.CardTip.Builder builderForValue) {
      ensureTipsIsMutable();
      tips_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.CardTip tips = 1;</code>
     */
    private void addAllTips(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypCard.CardTip> values) {
      ensureTipsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, tips_);
    }
    /**
     * <code>repeated .yyp.CardTip tips = 1;</code>
     */
    private void clearTips() {
      tips_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.CardTip tips = 1;</code>
     */
    private void removeTips(int index) {
      ensureTipsIsMutable();
      tips_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < tips_.size(); i++) {
        output.writeMessage(1, tips_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < tips_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, tips_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYypCardTipsResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypCardTipsResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypCardTipsResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypCardTipsResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypCardTipsResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypCardTipsResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypCardTipsResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypCardTipsResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypCardTipsResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypCardTipsResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.PbYypCardTipsResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypCardTipsResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.PbYypCardTipsResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypCardTipsResp)
        com.yy.lorranex.common.proto.YypCard.PbYypCardTipsRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.PbYypCardTipsResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.CardTip tips = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypCard.CardTip> getTipsList() {
        return java.util.Collections.unmodifiableList(
            instance.getTipsList());
      }
      /**
       * <code>repeated .yyp.CardTip tips = 1;</code>
       */
      public int getTipsCount() {
        return instance.getTipsCount();
      }/**
       * <code>repeated .yyp.CardTip tips = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypCard.CardTip getTips(int index) {
        return instance.getTips(index);
      }
      /**
       * <code>repeated .yyp.CardTip tips = 1;</code>
       */
      public Builder setTips(
          int index, com.yy.lorranex.common.proto.YypCard.CardTip value) {
        copyOnWrite();
        instance.setTips(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.CardTip tips = 1;</code>
       */
      public Builder setTips(
          int index, com.yy.lorranex.common.proto.YypCard.CardTip.Builder builderForValue) {
        copyOnWrite();
        instance.setTips(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.CardTip tips = 1;</code>
       */
      public Builder addTips(com.yy.lorranex.common.proto.YypCard.CardTip value) {
        copyOnWrite();
        instance.addTips(value);
        return this;
      }
      /**
       * <code>repeated .yyp.CardTip tips = 1;</code>
       */
      public Builder addTips(
          int index, com.yy.lorranex.common.proto.YypCard.CardTip value) {
        copyOnWrite();
        instance.addTips(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.CardTip tips = 1;</code>
       */
      public Builder addTips(
          com.yy.lorranex.common.proto.YypCard.CardTip.Builder builderForValue) {
        copyOnWrite();
        instance.addTips(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.CardTip tips = 1;</code>
       */
      public Builder addTips(
          int index, com.yy.lorranex.common.proto.YypCard.CardTip.Builder builderForValue) {
        copyOnWrite();
        instance.addTips(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.CardTip tips = 1;</code>
       */
      public Builder addAllTips(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypCard.CardTip> values) {
        copyOnWrite();
        instance.addAllTips(values);
        return this;
      }
      /**
       * <code>repeated .yyp.CardTip tips = 1;</code>
       */
      public Builder clearTips() {
        copyOnWrite();
        instance.clearTips();
        return this;
      }
      /**
       * <code>repeated .yyp.CardTip tips = 1;</code>
       */
      public Builder removeTips(int index) {
        copyOnWrite();
        instance.removeTips(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypCardTipsResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.PbYypCardTipsResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          tips_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypCard.PbYypCardTipsResp other = (com.yy.lorranex.common.proto.YypCard.PbYypCardTipsResp) arg1;
          tips_= visitor.visitList(tips_, other.tips_);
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
                  if (!tips_.isModifiable()) {
                    tips_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tips_);
                  }
                  tips_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypCard.CardTip.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.PbYypCardTipsResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypCardTipsResp)
    private static final com.yy.lorranex.common.proto.YypCard.PbYypCardTipsResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypCardTipsResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYypCardTipsResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypCardTipsResp> PARSER;

    public static com.google.protobuf.Parser<PbYypCardTipsResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypCardInfoVerifyNoticeOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypCardInfoVerifyNotice)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.CardInfo cardInfo = 1;</code>
     */
    boolean hasCardInfo();
    /**
     * <code>optional .yyp.CardInfo cardInfo = 1;</code>
     */
    com.yy.lorranex.common.proto.YypCard.CardInfo getCardInfo();
  }
  /**
   * Protobuf type {@code yyp.PbYypCardInfoVerifyNotice}
   */
  public  static final class PbYypCardInfoVerifyNotice extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypCardInfoVerifyNotice, PbYypCardInfoVerifyNotice.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypCardInfoVerifyNotice)
      PbYypCardInfoVerifyNoticeOrBuilder {
    private PbYypCardInfoVerifyNotice() {
    }
    public static final int CARDINFO_FIELD_NUMBER = 1;
    private com.yy.lorranex.common.proto.YypCard.CardInfo cardInfo_;
    /**
     * <code>optional .yyp.CardInfo cardInfo = 1;</code>
     */
    public boolean hasCardInfo() {
      return cardInfo_ != null;
    }
    /**
     * <code>optional .yyp.CardInfo cardInfo = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypCard.CardInfo getCardInfo() {
      return cardInfo_ == null ? com.yy.lorranex.common.proto.YypCard.CardInfo.getDefaultInstance() : cardInfo_;
    }
    /**
     * <code>optional .yyp.CardInfo cardInfo = 1;</code>
     */
    private void setCardInfo(com.yy.lorranex.common.proto.YypCard.CardInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      cardInfo_ = value;
      
      }
    /**
     * <code>optional .yyp.CardInfo cardInfo = 1;</code>
     */
    private void setCardInfo(
        com.yy.lorranex.common.proto.YypCard.CardInfo.Builder builderForValue) {
      cardInfo_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.CardInfo cardInfo = 1;</code>
     */
    private void mergeCardInfo(com.yy.lorranex.common.proto.YypCard.CardInfo value) {
      if (cardInfo_ != null &&
          cardInfo_ != com.yy.lorranex.common.proto.YypCard.CardInfo.getDefaultInstance()) {
        cardInfo_ =
          com.yy.lorranex.common.proto.YypCard.CardInfo.newBuilder(cardInfo_).mergeFrom(value).buildPartial();
      } else {
        cardInfo_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.CardInfo cardInfo = 1;</code>
     */
    private void clearCardInfo() {  cardInfo_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (cardInfo_ != null) {
        output.writeMessage(1, getCardInfo());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (cardInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getCardInfo());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYypCardInfoVerifyNotice parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypCardInfoVerifyNotice parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypCardInfoVerifyNotice parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypCardInfoVerifyNotice parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypCardInfoVerifyNotice parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypCardInfoVerifyNotice parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypCardInfoVerifyNotice parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypCardInfoVerifyNotice parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypCardInfoVerifyNotice parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypCardInfoVerifyNotice parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.PbYypCardInfoVerifyNotice prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypCardInfoVerifyNotice}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.PbYypCardInfoVerifyNotice, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypCardInfoVerifyNotice)
        com.yy.lorranex.common.proto.YypCard.PbYypCardInfoVerifyNoticeOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.PbYypCardInfoVerifyNotice.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.CardInfo cardInfo = 1;</code>
       */
      public boolean hasCardInfo() {
        return instance.hasCardInfo();
      }
      /**
       * <code>optional .yyp.CardInfo cardInfo = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypCard.CardInfo getCardInfo() {
        return instance.getCardInfo();
      }
      /**
       * <code>optional .yyp.CardInfo cardInfo = 1;</code>
       */
      public Builder setCardInfo(com.yy.lorranex.common.proto.YypCard.CardInfo value) {
        copyOnWrite();
        instance.setCardInfo(value);
        return this;
        }
      /**
       * <code>optional .yyp.CardInfo cardInfo = 1;</code>
       */
      public Builder setCardInfo(
          com.yy.lorranex.common.proto.YypCard.CardInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setCardInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.CardInfo cardInfo = 1;</code>
       */
      public Builder mergeCardInfo(com.yy.lorranex.common.proto.YypCard.CardInfo value) {
        copyOnWrite();
        instance.mergeCardInfo(value);
        return this;
      }
      /**
       * <code>optional .yyp.CardInfo cardInfo = 1;</code>
       */
      public Builder clearCardInfo() {  copyOnWrite();
        instance.clearCardInfo();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypCardInfoVerifyNotice)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.PbYypCardInfoVerifyNotice();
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
          com.yy.lorranex.common.proto.YypCard.PbYypCardInfoVerifyNotice other = (com.yy.lorranex.common.proto.YypCard.PbYypCardInfoVerifyNotice) arg1;
          cardInfo_ = visitor.visitMessage(cardInfo_, other.cardInfo_);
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
                  com.yy.lorranex.common.proto.YypCard.CardInfo.Builder subBuilder = null;
                  if (cardInfo_ != null) {
                    subBuilder = cardInfo_.toBuilder();
                  }
                  cardInfo_ = input.readMessage(com.yy.lorranex.common.proto.YypCard.CardInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(cardInfo_);
                    cardInfo_ = subBuilder.buildPartial();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.PbYypCardInfoVerifyNotice.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypCardInfoVerifyNotice)
    private static final com.yy.lorranex.common.proto.YypCard.PbYypCardInfoVerifyNotice DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypCardInfoVerifyNotice();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYypCardInfoVerifyNotice getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypCardInfoVerifyNotice> PARSER;

    public static com.google.protobuf.Parser<PbYypCardInfoVerifyNotice> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypZanReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypZanReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();

    /**
     * <code>optional .yyp.ZanOp op = 2;</code>
     */
    int getOpValue();
    /**
     * <code>optional .yyp.ZanOp op = 2;</code>
     */
    com.yy.lorranex.common.proto.YypCard.ZanOp getOp();

    /**
     * <code>optional int32 sex = 3;</code>
     */
    int getSex();
  }
  /**
   * Protobuf type {@code yyp.PbYypZanReq}
   */
  public  static final class PbYypZanReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypZanReq, PbYypZanReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypZanReq)
      PbYypZanReqOrBuilder {
    private PbYypZanReq() {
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

    public static final int OP_FIELD_NUMBER = 2;
    private int op_;
    /**
     * <code>optional .yyp.ZanOp op = 2;</code>
     */
    public int getOpValue() {
      return op_;
    }
    /**
     * <code>optional .yyp.ZanOp op = 2;</code>
     */
    public com.yy.lorranex.common.proto.YypCard.ZanOp getOp() {
      com.yy.lorranex.common.proto.YypCard.ZanOp result = com.yy.lorranex.common.proto.YypCard.ZanOp.forNumber(op_);
      return result == null ? com.yy.lorranex.common.proto.YypCard.ZanOp.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.ZanOp op = 2;</code>
     */
    private void setOpValue(int value) {
        op_ = value;
    }
    /**
     * <code>optional .yyp.ZanOp op = 2;</code>
     */
    private void setOp(com.yy.lorranex.common.proto.YypCard.ZanOp value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      op_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.ZanOp op = 2;</code>
     */
    private void clearOp() {
      
      op_ = 0;
    }

    public static final int SEX_FIELD_NUMBER = 3;
    private int sex_;
    /**
     * <code>optional int32 sex = 3;</code>
     */
    public int getSex() {
      return sex_;
    }
    /**
     * <code>optional int32 sex = 3;</code>
     */
    private void setSex(int value) {
      
      sex_ = value;
    }
    /**
     * <code>optional int32 sex = 3;</code>
     */
    private void clearSex() {
      
      sex_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      if (op_ != com.yy.lorranex.common.proto.YypCard.ZanOp.LIKE.getNumber()) {
        output.writeEnum(2, op_);
      }
      if (sex_ != 0) {
        output.writeInt32(3, sex_);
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
      if (op_ != com.yy.lorranex.common.proto.YypCard.ZanOp.LIKE.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, op_);
      }
      if (sex_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, sex_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYypZanReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypZanReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypZanReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypZanReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypZanReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypZanReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypZanReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypZanReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypZanReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypZanReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.PbYypZanReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypZanReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.PbYypZanReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypZanReq)
        com.yy.lorranex.common.proto.YypCard.PbYypZanReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.PbYypZanReq.newBuilder()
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
       * <code>optional .yyp.ZanOp op = 2;</code>
       */
      public int getOpValue() {
        return instance.getOpValue();
      }
      /**
       * <code>optional .yyp.ZanOp op = 2;</code>
       */
      public Builder setOpValue(int value) {
        copyOnWrite();
        instance.setOpValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.ZanOp op = 2;</code>
       */
      public com.yy.lorranex.common.proto.YypCard.ZanOp getOp() {
        return instance.getOp();
      }
      /**
       * <code>optional .yyp.ZanOp op = 2;</code>
       */
      public Builder setOp(com.yy.lorranex.common.proto.YypCard.ZanOp value) {
        copyOnWrite();
        instance.setOp(value);
        return this;
      }
      /**
       * <code>optional .yyp.ZanOp op = 2;</code>
       */
      public Builder clearOp() {
        copyOnWrite();
        instance.clearOp();
        return this;
      }

      /**
       * <code>optional int32 sex = 3;</code>
       */
      public int getSex() {
        return instance.getSex();
      }
      /**
       * <code>optional int32 sex = 3;</code>
       */
      public Builder setSex(int value) {
        copyOnWrite();
        instance.setSex(value);
        return this;
      }
      /**
       * <code>optional int32 sex = 3;</code>
       */
      public Builder clearSex() {
        copyOnWrite();
        instance.clearSex();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypZanReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.PbYypZanReq();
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
          com.yy.lorranex.common.proto.YypCard.PbYypZanReq other = (com.yy.lorranex.common.proto.YypCard.PbYypZanReq) arg1;
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          op_ = visitor.visitInt(op_ != 0, op_,    other.op_ != 0, other.op_);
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

                  uid_ = input.readInt64();
                  break;
                }
                case 16: {
                  int rawValue = input.readEnum();

                  op_ = rawValue;
                  break;
                }
                case 24: {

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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.PbYypZanReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypZanReq)
    private static final com.yy.lorranex.common.proto.YypCard.PbYypZanReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypZanReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYypZanReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypZanReq> PARSER;

    public static com.google.protobuf.Parser<PbYypZanReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYYSetMessageFreeReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYYSetMessageFreeReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 fromUid = 1;</code>
     */
    long getFromUid();

    /**
     * <code>optional .yyp.MessageFree mf = 2;</code>
     */
    int getMfValue();
    /**
     * <code>optional .yyp.MessageFree mf = 2;</code>
     */
    com.yy.lorranex.common.proto.YypCard.MessageFree getMf();
  }
  /**
   * Protobuf type {@code yyp.PbYYSetMessageFreeReq}
   */
  public  static final class PbYYSetMessageFreeReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYYSetMessageFreeReq, PbYYSetMessageFreeReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYYSetMessageFreeReq)
      PbYYSetMessageFreeReqOrBuilder {
    private PbYYSetMessageFreeReq() {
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

    public static final int MF_FIELD_NUMBER = 2;
    private int mf_;
    /**
     * <code>optional .yyp.MessageFree mf = 2;</code>
     */
    public int getMfValue() {
      return mf_;
    }
    /**
     * <code>optional .yyp.MessageFree mf = 2;</code>
     */
    public com.yy.lorranex.common.proto.YypCard.MessageFree getMf() {
      com.yy.lorranex.common.proto.YypCard.MessageFree result = com.yy.lorranex.common.proto.YypCard.MessageFree.forNumber(mf_);
      return result == null ? com.yy.lorranex.common.proto.YypCard.MessageFree.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.MessageFree mf = 2;</code>
     */
    private void setMfValue(int value) {
        mf_ = value;
    }
    /**
     * <code>optional .yyp.MessageFree mf = 2;</code>
     */
    private void setMf(com.yy.lorranex.common.proto.YypCard.MessageFree value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      mf_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.MessageFree mf = 2;</code>
     */
    private void clearMf() {
      
      mf_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (fromUid_ != 0L) {
        output.writeInt64(1, fromUid_);
      }
      if (mf_ != com.yy.lorranex.common.proto.YypCard.MessageFree.ALL.getNumber()) {
        output.writeEnum(2, mf_);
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
      if (mf_ != com.yy.lorranex.common.proto.YypCard.MessageFree.ALL.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, mf_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYYSetMessageFreeReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYYSetMessageFreeReq)
        com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeReq.newBuilder()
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
       * <code>optional .yyp.MessageFree mf = 2;</code>
       */
      public int getMfValue() {
        return instance.getMfValue();
      }
      /**
       * <code>optional .yyp.MessageFree mf = 2;</code>
       */
      public Builder setMfValue(int value) {
        copyOnWrite();
        instance.setMfValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.MessageFree mf = 2;</code>
       */
      public com.yy.lorranex.common.proto.YypCard.MessageFree getMf() {
        return instance.getMf();
      }
      /**
       * <code>optional .yyp.MessageFree mf = 2;</code>
       */
      public Builder setMf(com.yy.lorranex.common.proto.YypCard.MessageFree value) {
        copyOnWrite();
        instance.setMf(value);
        return this;
      }
      /**
       * <code>optional .yyp.MessageFree mf = 2;</code>
       */
      public Builder clearMf() {
        copyOnWrite();
        instance.clearMf();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYYSetMessageFreeReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeReq();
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
          com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeReq other = (com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeReq) arg1;
          fromUid_ = visitor.visitLong(fromUid_ != 0L, fromUid_,
              other.fromUid_ != 0L, other.fromUid_);
          mf_ = visitor.visitInt(mf_ != 0, mf_,    other.mf_ != 0, other.mf_);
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
                  int rawValue = input.readEnum();

                  mf_ = rawValue;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYYSetMessageFreeReq)
    private static final com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYYSetMessageFreeReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYYSetMessageFreeReq> PARSER;

    public static com.google.protobuf.Parser<PbYYSetMessageFreeReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYYSetMessageFreeRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYYSetMessageFreeResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.MessageFree mf = 1;</code>
     */
    int getMfValue();
    /**
     * <code>optional .yyp.MessageFree mf = 1;</code>
     */
    com.yy.lorranex.common.proto.YypCard.MessageFree getMf();
  }
  /**
   * Protobuf type {@code yyp.PbYYSetMessageFreeResp}
   */
  public  static final class PbYYSetMessageFreeResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbYYSetMessageFreeResp, PbYYSetMessageFreeResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYYSetMessageFreeResp)
      PbYYSetMessageFreeRespOrBuilder {
    private PbYYSetMessageFreeResp() {
    }
    public static final int MF_FIELD_NUMBER = 1;
    private int mf_;
    /**
     * <code>optional .yyp.MessageFree mf = 1;</code>
     */
    public int getMfValue() {
      return mf_;
    }
    /**
     * <code>optional .yyp.MessageFree mf = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypCard.MessageFree getMf() {
      com.yy.lorranex.common.proto.YypCard.MessageFree result = com.yy.lorranex.common.proto.YypCard.MessageFree.forNumber(mf_);
      return result == null ? com.yy.lorranex.common.proto.YypCard.MessageFree.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.MessageFree mf = 1;</code>
     */
    private void setMfValue(int value) {
        mf_ = value;
    }
    /**
     * <code>optional .yyp.MessageFree mf = 1;</code>
     */
    private void setMf(com.yy.lorranex.common.proto.YypCard.MessageFree value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      mf_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.MessageFree mf = 1;</code>
     */
    private void clearMf() {
      
      mf_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (mf_ != com.yy.lorranex.common.proto.YypCard.MessageFree.ALL.getNumber()) {
        output.writeEnum(1, mf_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (mf_ != com.yy.lorranex.common.proto.YypCard.MessageFree.ALL.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, mf_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYYSetMessageFreeResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYYSetMessageFreeResp)
        com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.MessageFree mf = 1;</code>
       */
      public int getMfValue() {
        return instance.getMfValue();
      }
      /**
       * <code>optional .yyp.MessageFree mf = 1;</code>
       */
      public Builder setMfValue(int value) {
        copyOnWrite();
        instance.setMfValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.MessageFree mf = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypCard.MessageFree getMf() {
        return instance.getMf();
      }
      /**
       * <code>optional .yyp.MessageFree mf = 1;</code>
       */
      public Builder setMf(com.yy.lorranex.common.proto.YypCard.MessageFree value) {
        copyOnWrite();
        instance.setMf(value);
        return this;
      }
      /**
       * <code>optional .yyp.MessageFree mf = 1;</code>
       */
      public Builder clearMf() {
        copyOnWrite();
        instance.clearMf();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYYSetMessageFreeResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeResp();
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
          com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeResp other = (com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeResp) arg1;
          mf_ = visitor.visitInt(mf_ != 0, mf_,    other.mf_ != 0, other.mf_);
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

                  mf_ = rawValue;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYYSetMessageFreeResp)
    private static final com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYYSetMessageFreeResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYYSetMessageFreeResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYYSetMessageFreeResp> PARSER;

    public static com.google.protobuf.Parser<PbYYSetMessageFreeResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYYpGetMessageFreeReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYYpGetMessageFreeReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 fromUid = 1;</code>
     */
    long getFromUid();
  }
  /**
   * Protobuf type {@code yyp.PbYYpGetMessageFreeReq}
   */
  public  static final class PbYYpGetMessageFreeReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYYpGetMessageFreeReq, PbYYpGetMessageFreeReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYYpGetMessageFreeReq)
      PbYYpGetMessageFreeReqOrBuilder {
    private PbYYpGetMessageFreeReq() {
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

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (fromUid_ != 0L) {
        output.writeInt64(1, fromUid_);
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
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYYpGetMessageFreeReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYYpGetMessageFreeReq)
        com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeReq.newBuilder()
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

      // @@protoc_insertion_point(builder_scope:yyp.PbYYpGetMessageFreeReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeReq();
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
          com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeReq other = (com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeReq) arg1;
          fromUid_ = visitor.visitLong(fromUid_ != 0L, fromUid_,
              other.fromUid_ != 0L, other.fromUid_);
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYYpGetMessageFreeReq)
    private static final com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYYpGetMessageFreeReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYYpGetMessageFreeReq> PARSER;

    public static com.google.protobuf.Parser<PbYYpGetMessageFreeReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYYpGetMessageFreeRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYYpGetMessageFreeResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.MessageFree mf = 1;</code>
     */
    int getMfValue();
    /**
     * <code>optional .yyp.MessageFree mf = 1;</code>
     */
    com.yy.lorranex.common.proto.YypCard.MessageFree getMf();
  }
  /**
   * Protobuf type {@code yyp.PbYYpGetMessageFreeResp}
   */
  public  static final class PbYYpGetMessageFreeResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbYYpGetMessageFreeResp, PbYYpGetMessageFreeResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYYpGetMessageFreeResp)
      PbYYpGetMessageFreeRespOrBuilder {
    private PbYYpGetMessageFreeResp() {
    }
    public static final int MF_FIELD_NUMBER = 1;
    private int mf_;
    /**
     * <code>optional .yyp.MessageFree mf = 1;</code>
     */
    public int getMfValue() {
      return mf_;
    }
    /**
     * <code>optional .yyp.MessageFree mf = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypCard.MessageFree getMf() {
      com.yy.lorranex.common.proto.YypCard.MessageFree result = com.yy.lorranex.common.proto.YypCard.MessageFree.forNumber(mf_);
      return result == null ? com.yy.lorranex.common.proto.YypCard.MessageFree.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.MessageFree mf = 1;</code>
     */
    private void setMfValue(int value) {
        mf_ = value;
    }
    /**
     * <code>optional .yyp.MessageFree mf = 1;</code>
     */
    private void setMf(com.yy.lorranex.common.proto.YypCard.MessageFree value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      mf_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.MessageFree mf = 1;</code>
     */
    private void clearMf() {
      
      mf_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (mf_ != com.yy.lorranex.common.proto.YypCard.MessageFree.ALL.getNumber()) {
        output.writeEnum(1, mf_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (mf_ != com.yy.lorranex.common.proto.YypCard.MessageFree.ALL.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, mf_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYYpGetMessageFreeResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYYpGetMessageFreeResp)
        com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.MessageFree mf = 1;</code>
       */
      public int getMfValue() {
        return instance.getMfValue();
      }
      /**
       * <code>optional .yyp.MessageFree mf = 1;</code>
       */
      public Builder setMfValue(int value) {
        copyOnWrite();
        instance.setMfValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.MessageFree mf = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypCard.MessageFree getMf() {
        return instance.getMf();
      }
      /**
       * <code>optional .yyp.MessageFree mf = 1;</code>
       */
      public Builder setMf(com.yy.lorranex.common.proto.YypCard.MessageFree value) {
        copyOnWrite();
        instance.setMf(value);
        return this;
      }
      /**
       * <code>optional .yyp.MessageFree mf = 1;</code>
       */
      public Builder clearMf() {
        copyOnWrite();
        instance.clearMf();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYYpGetMessageFreeResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeResp();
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
          com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeResp other = (com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeResp) arg1;
          mf_ = visitor.visitInt(mf_ != 0, mf_,    other.mf_ != 0, other.mf_);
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

                  mf_ = rawValue;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYYpGetMessageFreeResp)
    private static final com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYYpGetMessageFreeResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYYpGetMessageFreeResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYYpGetMessageFreeResp> PARSER;

    public static com.google.protobuf.Parser<PbYYpGetMessageFreeResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYYpCanMessageOrNotReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYYpCanMessageOrNotReq)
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
   * Protobuf type {@code yyp.PbYYpCanMessageOrNotReq}
   */
  public  static final class PbYYpCanMessageOrNotReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYYpCanMessageOrNotReq, PbYYpCanMessageOrNotReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYYpCanMessageOrNotReq)
      PbYYpCanMessageOrNotReqOrBuilder {
    private PbYYpCanMessageOrNotReq() {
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

    public static com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYYpCanMessageOrNotReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYYpCanMessageOrNotReq)
        com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotReq.newBuilder()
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

      // @@protoc_insertion_point(builder_scope:yyp.PbYYpCanMessageOrNotReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotReq();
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
          com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotReq other = (com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotReq) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYYpCanMessageOrNotReq)
    private static final com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYYpCanMessageOrNotReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYYpCanMessageOrNotReq> PARSER;

    public static com.google.protobuf.Parser<PbYYpCanMessageOrNotReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYYpCanMessageOrNotRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYYpCanMessageOrNotResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.CanMessageOrNot op = 1;</code>
     */
    int getOpValue();
    /**
     * <code>optional .yyp.CanMessageOrNot op = 1;</code>
     */
    com.yy.lorranex.common.proto.YypCard.CanMessageOrNot getOp();
  }
  /**
   * Protobuf type {@code yyp.PbYYpCanMessageOrNotResp}
   */
  public  static final class PbYYpCanMessageOrNotResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbYYpCanMessageOrNotResp, PbYYpCanMessageOrNotResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYYpCanMessageOrNotResp)
      PbYYpCanMessageOrNotRespOrBuilder {
    private PbYYpCanMessageOrNotResp() {
    }
    public static final int OP_FIELD_NUMBER = 1;
    private int op_;
    /**
     * <code>optional .yyp.CanMessageOrNot op = 1;</code>
     */
    public int getOpValue() {
      return op_;
    }
    /**
     * <code>optional .yyp.CanMessageOrNot op = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypCard.CanMessageOrNot getOp() {
      com.yy.lorranex.common.proto.YypCard.CanMessageOrNot result = com.yy.lorranex.common.proto.YypCard.CanMessageOrNot.forNumber(op_);
      return result == null ? com.yy.lorranex.common.proto.YypCard.CanMessageOrNot.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.CanMessageOrNot op = 1;</code>
     */
    private void setOpValue(int value) {
        op_ = value;
    }
    /**
     * <code>optional .yyp.CanMessageOrNot op = 1;</code>
     */
    private void setOp(com.yy.lorranex.common.proto.YypCard.CanMessageOrNot value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      op_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.CanMessageOrNot op = 1;</code>
     */
    private void clearOp() {
      
      op_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (op_ != com.yy.lorranex.common.proto.YypCard.CanMessageOrNot.NO.getNumber()) {
        output.writeEnum(1, op_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (op_ != com.yy.lorranex.common.proto.YypCard.CanMessageOrNot.NO.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, op_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYYpCanMessageOrNotResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYYpCanMessageOrNotResp)
        com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.CanMessageOrNot op = 1;</code>
       */
      public int getOpValue() {
        return instance.getOpValue();
      }
      /**
       * <code>optional .yyp.CanMessageOrNot op = 1;</code>
       */
      public Builder setOpValue(int value) {
        copyOnWrite();
        instance.setOpValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.CanMessageOrNot op = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypCard.CanMessageOrNot getOp() {
        return instance.getOp();
      }
      /**
       * <code>optional .yyp.CanMessageOrNot op = 1;</code>
       */
      public Builder setOp(com.yy.lorranex.common.proto.YypCard.CanMessageOrNot value) {
        copyOnWrite();
        instance.setOp(value);
        return this;
      }
      /**
       * <code>optional .yyp.CanMessageOrNot op = 1;</code>
       */
      public Builder clearOp() {
        copyOnWrite();
        instance.clearOp();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYYpCanMessageOrNotResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotResp();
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
          com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotResp other = (com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotResp) arg1;
          op_ = visitor.visitInt(op_ != 0, op_,    other.op_ != 0, other.op_);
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

                  op_ = rawValue;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYYpCanMessageOrNotResp)
    private static final com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYYpCanMessageOrNotResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYYpCanMessageOrNotResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYYpCanMessageOrNotResp> PARSER;

    public static com.google.protobuf.Parser<PbYYpCanMessageOrNotResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ChatBubbleOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.ChatBubble)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 bubbleId = 1;</code>
     */
    long getBubbleId();

    /**
     * <code>optional string bubbleName = 2;</code>
     */
    java.lang.String getBubbleName();
    /**
     * <code>optional string bubbleName = 2;</code>
     */
    com.google.protobuf.ByteString
        getBubbleNameBytes();

    /**
     * <code>optional string chatBgImgUrl = 3;</code>
     */
    java.lang.String getChatBgImgUrl();
    /**
     * <code>optional string chatBgImgUrl = 3;</code>
     */
    com.google.protobuf.ByteString
        getChatBgImgUrlBytes();

    /**
     * <code>optional string iconUrl = 4;</code>
     */
    java.lang.String getIconUrl();
    /**
     * <code>optional string iconUrl = 4;</code>
     */
    com.google.protobuf.ByteString
        getIconUrlBytes();

    /**
     * <code>optional int32 status = 5;</code>
     */
    int getStatus();

    /**
     * <code>optional string superScriptUrl = 6;</code>
     */
    java.lang.String getSuperScriptUrl();
    /**
     * <code>optional string superScriptUrl = 6;</code>
     */
    com.google.protobuf.ByteString
        getSuperScriptUrlBytes();

    /**
     * <code>optional int64 uid = 7;</code>
     */
    long getUid();

    /**
     * <code>optional int32 weight = 8;</code>
     */
    int getWeight();

    /**
     * <code>optional int64 receiveTime = 9;</code>
     */
    long getReceiveTime();

    /**
     * <code>optional int64 expiredTime = 10;</code>
     */
    long getExpiredTime();
  }
  /**
   * Protobuf type {@code yyp.ChatBubble}
   */
  public  static final class ChatBubble extends
      com.google.protobuf.GeneratedMessageLite<
          ChatBubble, ChatBubble.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.ChatBubble)
      ChatBubbleOrBuilder {
    private ChatBubble() {
      bubbleName_ = "";
      chatBgImgUrl_ = "";
      iconUrl_ = "";
      superScriptUrl_ = "";
    }
    public static final int BUBBLEID_FIELD_NUMBER = 1;
    private long bubbleId_;
    /**
     * <code>optional int64 bubbleId = 1;</code>
     */
    public long getBubbleId() {
      return bubbleId_;
    }
    /**
     * <code>optional int64 bubbleId = 1;</code>
     */
    private void setBubbleId(long value) {
      
      bubbleId_ = value;
    }
    /**
     * <code>optional int64 bubbleId = 1;</code>
     */
    private void clearBubbleId() {
      
      bubbleId_ = 0L;
    }

    public static final int BUBBLENAME_FIELD_NUMBER = 2;
    private java.lang.String bubbleName_;
    /**
     * <code>optional string bubbleName = 2;</code>
     */
    public java.lang.String getBubbleName() {
      return bubbleName_;
    }
    /**
     * <code>optional string bubbleName = 2;</code>
     */
    public com.google.protobuf.ByteString
        getBubbleNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(bubbleName_);
    }
    /**
     * <code>optional string bubbleName = 2;</code>
     */
    private void setBubbleName(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      bubbleName_ = value;
    }
    /**
     * <code>optional string bubbleName = 2;</code>
     */
    private void clearBubbleName() {
      
      bubbleName_ = getDefaultInstance().getBubbleName();
    }
    /**
     * <code>optional string bubbleName = 2;</code>
     */
    private void setBubbleNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      bubbleName_ = value.toStringUtf8();
    }

    public static final int CHATBGIMGURL_FIELD_NUMBER = 3;
    private java.lang.String chatBgImgUrl_;
    /**
     * <code>optional string chatBgImgUrl = 3;</code>
     */
    public java.lang.String getChatBgImgUrl() {
      return chatBgImgUrl_;
    }
    /**
     * <code>optional string chatBgImgUrl = 3;</code>
     */
    public com.google.protobuf.ByteString
        getChatBgImgUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(chatBgImgUrl_);
    }
    /**
     * <code>optional string chatBgImgUrl = 3;</code>
     */
    private void setChatBgImgUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      chatBgImgUrl_ = value;
    }
    /**
     * <code>optional string chatBgImgUrl = 3;</code>
     */
    private void clearChatBgImgUrl() {
      
      chatBgImgUrl_ = getDefaultInstance().getChatBgImgUrl();
    }
    /**
     * <code>optional string chatBgImgUrl = 3;</code>
     */
    private void setChatBgImgUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      chatBgImgUrl_ = value.toStringUtf8();
    }

    public static final int ICONURL_FIELD_NUMBER = 4;
    private java.lang.String iconUrl_;
    /**
     * <code>optional string iconUrl = 4;</code>
     */
    public java.lang.String getIconUrl() {
      return iconUrl_;
    }
    /**
     * <code>optional string iconUrl = 4;</code>
     */
    public com.google.protobuf.ByteString
        getIconUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(iconUrl_);
    }
    /**
     * <code>optional string iconUrl = 4;</code>
     */
    private void setIconUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      iconUrl_ = value;
    }
    /**
     * <code>optional string iconUrl = 4;</code>
     */
    private void clearIconUrl() {
      
      iconUrl_ = getDefaultInstance().getIconUrl();
    }
    /**
     * <code>optional string iconUrl = 4;</code>
     */
    private void setIconUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      iconUrl_ = value.toStringUtf8();
    }

    public static final int STATUS_FIELD_NUMBER = 5;
    private int status_;
    /**
     * <code>optional int32 status = 5;</code>
     */
    public int getStatus() {
      return status_;
    }
    /**
     * <code>optional int32 status = 5;</code>
     */
    private void setStatus(int value) {
      
      status_ = value;
    }
    /**
     * <code>optional int32 status = 5;</code>
     */
    private void clearStatus() {
      
      status_ = 0;
    }

    public static final int SUPERSCRIPTURL_FIELD_NUMBER = 6;
    private java.lang.String superScriptUrl_;
    /**
     * <code>optional string superScriptUrl = 6;</code>
     */
    public java.lang.String getSuperScriptUrl() {
      return superScriptUrl_;
    }
    /**
     * <code>optional string superScriptUrl = 6;</code>
     */
    public com.google.protobuf.ByteString
        getSuperScriptUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(superScriptUrl_);
    }
    /**
     * <code>optional string superScriptUrl = 6;</code>
     */
    private void setSuperScriptUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      superScriptUrl_ = value;
    }
    /**
     * <code>optional string superScriptUrl = 6;</code>
     */
    private void clearSuperScriptUrl() {
      
      superScriptUrl_ = getDefaultInstance().getSuperScriptUrl();
    }
    /**
     * <code>optional string superScriptUrl = 6;</code>
     */
    private void setSuperScriptUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      superScriptUrl_ = value.toStringUtf8();
    }

    public static final int UID_FIELD_NUMBER = 7;
    private long uid_;
    /**
     * <code>optional int64 uid = 7;</code>
     */
    public long getUid() {
      return uid_;
    }
    /**
     * <code>optional int64 uid = 7;</code>
     */
    private void setUid(long value) {
      
      uid_ = value;
    }
    /**
     * <code>optional int64 uid = 7;</code>
     */
    private void clearUid() {
      
      uid_ = 0L;
    }

    public static final int WEIGHT_FIELD_NUMBER = 8;
    private int weight_;
    /**
     * <code>optional int32 weight = 8;</code>
     */
    public int getWeight() {
      return weight_;
    }
    /**
     * <code>optional int32 weight = 8;</code>
     */
    private void setWeight(int value) {
      
      weight_ = value;
    }
    /**
     * <code>optional int32 weight = 8;</code>
     */
    private void clearWeight() {
      
      weight_ = 0;
    }

    public static final int RECEIVETIME_FIELD_NUMBER = 9;
    private long receiveTime_;
    /**
     * <code>optional int64 receiveTime = 9;</code>
     */
    public long getReceiveTime() {
      return receiveTime_;
    }
    /**
     * <code>optional int64 receiveTime = 9;</code>
     */
    private void setReceiveTime(long value) {
      
      receiveTime_ = value;
    }
    /**
     * <code>optional int64 receiveTime = 9;</code>
     */
    private void clearReceiveTime() {
      
      receiveTime_ = 0L;
    }

    public static final int EXPIREDTIME_FIELD_NUMBER = 10;
    private long expiredTime_;
    /**
     * <code>optional int64 expiredTime = 10;</code>
     */
    public long getExpiredTime() {
      return expiredTime_;
    }
    /**
     * <code>optional int64 expiredTime = 10;</code>
     */
    private void setExpiredTime(long value) {
      
      expiredTime_ = value;
    }
    /**
     * <code>optional int64 expiredTime = 10;</code>
     */
    private void clearExpiredTime() {
      
      expiredTime_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (bubbleId_ != 0L) {
        output.writeInt64(1, bubbleId_);
      }
      if (!bubbleName_.isEmpty()) {
        output.writeString(2, getBubbleName());
      }
      if (!chatBgImgUrl_.isEmpty()) {
        output.writeString(3, getChatBgImgUrl());
      }
      if (!iconUrl_.isEmpty()) {
        output.writeString(4, getIconUrl());
      }
      if (status_ != 0) {
        output.writeInt32(5, status_);
      }
      if (!superScriptUrl_.isEmpty()) {
        output.writeString(6, getSuperScriptUrl());
      }
      if (uid_ != 0L) {
        output.writeInt64(7, uid_);
      }
      if (weight_ != 0) {
        output.writeInt32(8, weight_);
      }
      if (receiveTime_ != 0L) {
        output.writeInt64(9, receiveTime_);
      }
      if (expiredTime_ != 0L) {
        output.writeInt64(10, expiredTime_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (bubbleId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, bubbleId_);
      }
      if (!bubbleName_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getBubbleName());
      }
      if (!chatBgImgUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getChatBgImgUrl());
      }
      if (!iconUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getIconUrl());
      }
      if (status_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, status_);
      }
      if (!superScriptUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getSuperScriptUrl());
      }
      if (uid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(7, uid_);
      }
      if (weight_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, weight_);
      }
      if (receiveTime_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(9, receiveTime_);
      }
      if (expiredTime_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(10, expiredTime_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypCard.ChatBubble parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChatBubble parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChatBubble parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChatBubble parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChatBubble parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChatBubble parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChatBubble parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChatBubble parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChatBubble parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChatBubble parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.ChatBubble prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.ChatBubble}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.ChatBubble, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.ChatBubble)
        com.yy.lorranex.common.proto.YypCard.ChatBubbleOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.ChatBubble.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 bubbleId = 1;</code>
       */
      public long getBubbleId() {
        return instance.getBubbleId();
      }
      /**
       * <code>optional int64 bubbleId = 1;</code>
       */
      public Builder setBubbleId(long value) {
        copyOnWrite();
        instance.setBubbleId(value);
        return this;
      }
      /**
       * <code>optional int64 bubbleId = 1;</code>
       */
      public Builder clearBubbleId() {
        copyOnWrite();
        instance.clearBubbleId();
        return this;
      }

      /**
       * <code>optional string bubbleName = 2;</code>
       */
      public java.lang.String getBubbleName() {
        return instance.getBubbleName();
      }
      /**
       * <code>optional string bubbleName = 2;</code>
       */
      public com.google.protobuf.ByteString
          getBubbleNameBytes() {
        return instance.getBubbleNameBytes();
      }
      /**
       * <code>optional string bubbleName = 2;</code>
       */
      public Builder setBubbleName(
          java.lang.String value) {
        copyOnWrite();
        instance.setBubbleName(value);
        return this;
      }
      /**
       * <code>optional string bubbleName = 2;</code>
       */
      public Builder clearBubbleName() {
        copyOnWrite();
        instance.clearBubbleName();
        return this;
      }
      /**
       * <code>optional string bubbleName = 2;</code>
       */
      public Builder setBubbleNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBubbleNameBytes(value);
        return this;
      }

      /**
       * <code>optional string chatBgImgUrl = 3;</code>
       */
      public java.lang.String getChatBgImgUrl() {
        return instance.getChatBgImgUrl();
      }
      /**
       * <code>optional string chatBgImgUrl = 3;</code>
       */
      public com.google.protobuf.ByteString
          getChatBgImgUrlBytes() {
        return instance.getChatBgImgUrlBytes();
      }
      /**
       * <code>optional string chatBgImgUrl = 3;</code>
       */
      public Builder setChatBgImgUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setChatBgImgUrl(value);
        return this;
      }
      /**
       * <code>optional string chatBgImgUrl = 3;</code>
       */
      public Builder clearChatBgImgUrl() {
        copyOnWrite();
        instance.clearChatBgImgUrl();
        return this;
      }
      /**
       * <code>optional string chatBgImgUrl = 3;</code>
       */
      public Builder setChatBgImgUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setChatBgImgUrlBytes(value);
        return this;
      }

      /**
       * <code>optional string iconUrl = 4;</code>
       */
      public java.lang.String getIconUrl() {
        return instance.getIconUrl();
      }
      /**
       * <code>optional string iconUrl = 4;</code>
       */
      public com.google.protobuf.ByteString
          getIconUrlBytes() {
        return instance.getIconUrlBytes();
      }
      /**
       * <code>optional string iconUrl = 4;</code>
       */
      public Builder setIconUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setIconUrl(value);
        return this;
      }
      /**
       * <code>optional string iconUrl = 4;</code>
       */
      public Builder clearIconUrl() {
        copyOnWrite();
        instance.clearIconUrl();
        return this;
      }
      /**
       * <code>optional string iconUrl = 4;</code>
       */
      public Builder setIconUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIconUrlBytes(value);
        return this;
      }

      /**
       * <code>optional int32 status = 5;</code>
       */
      public int getStatus() {
        return instance.getStatus();
      }
      /**
       * <code>optional int32 status = 5;</code>
       */
      public Builder setStatus(int value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <code>optional int32 status = 5;</code>
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }

      /**
       * <code>optional string superScriptUrl = 6;</code>
       */
      public java.lang.String getSuperScriptUrl() {
        return instance.getSuperScriptUrl();
      }
      /**
       * <code>optional string superScriptUrl = 6;</code>
       */
      public com.google.protobuf.ByteString
          getSuperScriptUrlBytes() {
        return instance.getSuperScriptUrlBytes();
      }
      /**
       * <code>optional string superScriptUrl = 6;</code>
       */
      public Builder setSuperScriptUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setSuperScriptUrl(value);
        return this;
      }
      /**
       * <code>optional string superScriptUrl = 6;</code>
       */
      public Builder clearSuperScriptUrl() {
        copyOnWrite();
        instance.clearSuperScriptUrl();
        return this;
      }
      /**
       * <code>optional string superScriptUrl = 6;</code>
       */
      public Builder setSuperScriptUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSuperScriptUrlBytes(value);
        return this;
      }

      /**
       * <code>optional int64 uid = 7;</code>
       */
      public long getUid() {
        return instance.getUid();
      }
      /**
       * <code>optional int64 uid = 7;</code>
       */
      public Builder setUid(long value) {
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
      /**
       * <code>optional int64 uid = 7;</code>
       */
      public Builder clearUid() {
        copyOnWrite();
        instance.clearUid();
        return this;
      }

      /**
       * <code>optional int32 weight = 8;</code>
       */
      public int getWeight() {
        return instance.getWeight();
      }
      /**
       * <code>optional int32 weight = 8;</code>
       */
      public Builder setWeight(int value) {
        copyOnWrite();
        instance.setWeight(value);
        return this;
      }
      /**
       * <code>optional int32 weight = 8;</code>
       */
      public Builder clearWeight() {
        copyOnWrite();
        instance.clearWeight();
        return this;
      }

      /**
       * <code>optional int64 receiveTime = 9;</code>
       */
      public long getReceiveTime() {
        return instance.getReceiveTime();
      }
      /**
       * <code>optional int64 receiveTime = 9;</code>
       */
      public Builder setReceiveTime(long value) {
        copyOnWrite();
        instance.setReceiveTime(value);
        return this;
      }
      /**
       * <code>optional int64 receiveTime = 9;</code>
       */
      public Builder clearReceiveTime() {
        copyOnWrite();
        instance.clearReceiveTime();
        return this;
      }

      /**
       * <code>optional int64 expiredTime = 10;</code>
       */
      public long getExpiredTime() {
        return instance.getExpiredTime();
      }
      /**
       * <code>optional int64 expiredTime = 10;</code>
       */
      public Builder setExpiredTime(long value) {
        copyOnWrite();
        instance.setExpiredTime(value);
        return this;
      }
      /**
       * <code>optional int64 expiredTime = 10;</code>
       */
      public Builder clearExpiredTime() {
        copyOnWrite();
        instance.clearExpiredTime();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.ChatBubble)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.ChatBubble();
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
          com.yy.lorranex.common.proto.YypCard.ChatBubble other = (com.yy.lorranex.common.proto.YypCard.ChatBubble) arg1;
          bubbleId_ = visitor.visitLong(bubbleId_ != 0L, bubbleId_,
              other.bubbleId_ != 0L, other.bubbleId_);
          bubbleName_ = visitor.visitString(!bubbleName_.isEmpty(), bubbleName_,
              !other.bubbleName_.isEmpty(), other.bubbleName_);
          chatBgImgUrl_ = visitor.visitString(!chatBgImgUrl_.isEmpty(), chatBgImgUrl_,
              !other.chatBgImgUrl_.isEmpty(), other.chatBgImgUrl_);
          iconUrl_ = visitor.visitString(!iconUrl_.isEmpty(), iconUrl_,
              !other.iconUrl_.isEmpty(), other.iconUrl_);
          status_ = visitor.visitInt(status_ != 0, status_,
              other.status_ != 0, other.status_);
          superScriptUrl_ = visitor.visitString(!superScriptUrl_.isEmpty(), superScriptUrl_,
              !other.superScriptUrl_.isEmpty(), other.superScriptUrl_);
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          weight_ = visitor.visitInt(weight_ != 0, weight_,
              other.weight_ != 0, other.weight_);
          receiveTime_ = visitor.visitLong(receiveTime_ != 0L, receiveTime_,
              other.receiveTime_ != 0L, other.receiveTime_);
          expiredTime_ = visitor.visitLong(expiredTime_ != 0L, expiredTime_,
              other.expiredTime_ != 0L, other.expiredTime_);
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

                  bubbleId_ = input.readInt64();
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  bubbleName_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  chatBgImgUrl_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  iconUrl_ = s;
                  break;
                }
                case 40: {

                  status_ = input.readInt32();
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  superScriptUrl_ = s;
                  break;
                }
                case 56: {

                  uid_ = input.readInt64();
                  break;
                }
                case 64: {

                  weight_ = input.readInt32();
                  break;
                }
                case 72: {

                  receiveTime_ = input.readInt64();
                  break;
                }
                case 80: {

                  expiredTime_ = input.readInt64();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.ChatBubble.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.ChatBubble)
    private static final com.yy.lorranex.common.proto.YypCard.ChatBubble DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ChatBubble();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.ChatBubble getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ChatBubble> PARSER;

    public static com.google.protobuf.Parser<ChatBubble> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypChatBubbleReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypChatBubbleReq)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code yyp.PbYypChatBubbleReq}
   */
  public  static final class PbYypChatBubbleReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypChatBubbleReq, PbYypChatBubbleReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypChatBubbleReq)
      PbYypChatBubbleReqOrBuilder {
    private PbYypChatBubbleReq() {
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

    public static com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypChatBubbleReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypChatBubbleReq)
        com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:yyp.PbYypChatBubbleReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleReq();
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
          com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleReq other = (com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleReq) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypChatBubbleReq)
    private static final com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypChatBubbleReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypChatBubbleReq> PARSER;

    public static com.google.protobuf.Parser<PbYypChatBubbleReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypChatBubbleRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypChatBubbleResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.ChatBubble chatBubble = 1;</code>
     */
    boolean hasChatBubble();
    /**
     * <code>optional .yyp.ChatBubble chatBubble = 1;</code>
     */
    com.yy.lorranex.common.proto.YypCard.ChatBubble getChatBubble();
  }
  /**
   * Protobuf type {@code yyp.PbYypChatBubbleResp}
   */
  public  static final class PbYypChatBubbleResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypChatBubbleResp, PbYypChatBubbleResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypChatBubbleResp)
      PbYypChatBubbleRespOrBuilder {
    private PbYypChatBubbleResp() {
    }
    public static final int CHATBUBBLE_FIELD_NUMBER = 1;
    private com.yy.lorranex.common.proto.YypCard.ChatBubble chatBubble_;
    /**
     * <code>optional .yyp.ChatBubble chatBubble = 1;</code>
     */
    public boolean hasChatBubble() {
      return chatBubble_ != null;
    }
    /**
     * <code>optional .yyp.ChatBubble chatBubble = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypCard.ChatBubble getChatBubble() {
      return chatBubble_ == null ? com.yy.lorranex.common.proto.YypCard.ChatBubble.getDefaultInstance() : chatBubble_;
    }
    /**
     * <code>optional .yyp.ChatBubble chatBubble = 1;</code>
     */
    private void setChatBubble(com.yy.lorranex.common.proto.YypCard.ChatBubble value) {
      if (value == null) {
        throw new NullPointerException();
      }
      chatBubble_ = value;
      
      }
    /**
     * <code>optional .yyp.ChatBubble chatBubble = 1;</code>
     */
    private void setChatBubble(
        com.yy.lorranex.common.proto.YypCard.ChatBubble.Builder builderForValue) {
      chatBubble_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.ChatBubble chatBubble = 1;</code>
     */
    private void mergeChatBubble(com.yy.lorranex.common.proto.YypCard.ChatBubble value) {
      if (chatBubble_ != null &&
          chatBubble_ != com.yy.lorranex.common.proto.YypCard.ChatBubble.getDefaultInstance()) {
        chatBubble_ =
          com.yy.lorranex.common.proto.YypCard.ChatBubble.newBuilder(chatBubble_).mergeFrom(value).buildPartial();
      } else {
        chatBubble_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.ChatBubble chatBubble = 1;</code>
     */
    private void clearChatBubble() {  chatBubble_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (chatBubble_ != null) {
        output.writeMessage(1, getChatBubble());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (chatBubble_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getChatBubble());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypChatBubbleResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypChatBubbleResp)
        com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.ChatBubble chatBubble = 1;</code>
       */
      public boolean hasChatBubble() {
        return instance.hasChatBubble();
      }
      /**
       * <code>optional .yyp.ChatBubble chatBubble = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypCard.ChatBubble getChatBubble() {
        return instance.getChatBubble();
      }
      /**
       * <code>optional .yyp.ChatBubble chatBubble = 1;</code>
       */
      public Builder setChatBubble(com.yy.lorranex.common.proto.YypCard.ChatBubble value) {
        copyOnWrite();
        instance.setChatBubble(value);
        return this;
        }
      /**
       * <code>optional .yyp.ChatBubble chatBubble = 1;</code>
       */
      public Builder setChatBubble(
          com.yy.lorranex.common.proto.YypCard.ChatBubble.Builder builderForValue) {
        copyOnWrite();
        instance.setChatBubble(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.ChatBubble chatBubble = 1;</code>
       */
      public Builder mergeChatBubble(com.yy.lorranex.common.proto.YypCard.ChatBubble value) {
        copyOnWrite();
        instance.mergeChatBubble(value);
        return this;
      }
      /**
       * <code>optional .yyp.ChatBubble chatBubble = 1;</code>
       */
      public Builder clearChatBubble() {  copyOnWrite();
        instance.clearChatBubble();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypChatBubbleResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleResp();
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
          com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleResp other = (com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleResp) arg1;
          chatBubble_ = visitor.visitMessage(chatBubble_, other.chatBubble_);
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
                  com.yy.lorranex.common.proto.YypCard.ChatBubble.Builder subBuilder = null;
                  if (chatBubble_ != null) {
                    subBuilder = chatBubble_.toBuilder();
                  }
                  chatBubble_ = input.readMessage(com.yy.lorranex.common.proto.YypCard.ChatBubble.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(chatBubble_);
                    chatBubble_ = subBuilder.buildPartial();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypChatBubbleResp)
    private static final com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypChatBubbleResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypChatBubbleResp> PARSER;

    public static com.google.protobuf.Parser<PbYypChatBubbleResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypChatBubbleUCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypChatBubbleUC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.ChatBubble chatBubble = 1;</code>
     */
    boolean hasChatBubble();
    /**
     * <code>optional .yyp.ChatBubble chatBubble = 1;</code>
     */
    com.yy.lorranex.common.proto.YypCard.ChatBubble getChatBubble();
  }
  /**
   * Protobuf type {@code yyp.PbYypChatBubbleUC}
   */
  public  static final class PbYypChatBubbleUC extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypChatBubbleUC, PbYypChatBubbleUC.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypChatBubbleUC)
      PbYypChatBubbleUCOrBuilder {
    private PbYypChatBubbleUC() {
    }
    public static final int CHATBUBBLE_FIELD_NUMBER = 1;
    private com.yy.lorranex.common.proto.YypCard.ChatBubble chatBubble_;
    /**
     * <code>optional .yyp.ChatBubble chatBubble = 1;</code>
     */
    public boolean hasChatBubble() {
      return chatBubble_ != null;
    }
    /**
     * <code>optional .yyp.ChatBubble chatBubble = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypCard.ChatBubble getChatBubble() {
      return chatBubble_ == null ? com.yy.lorranex.common.proto.YypCard.ChatBubble.getDefaultInstance() : chatBubble_;
    }
    /**
     * <code>optional .yyp.ChatBubble chatBubble = 1;</code>
     */
    private void setChatBubble(com.yy.lorranex.common.proto.YypCard.ChatBubble value) {
      if (value == null) {
        throw new NullPointerException();
      }
      chatBubble_ = value;
      
      }
    /**
     * <code>optional .yyp.ChatBubble chatBubble = 1;</code>
     */
    private void setChatBubble(
        com.yy.lorranex.common.proto.YypCard.ChatBubble.Builder builderForValue) {
      chatBubble_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.ChatBubble chatBubble = 1;</code>
     */
    private void mergeChatBubble(com.yy.lorranex.common.proto.YypCard.ChatBubble value) {
      if (chatBubble_ != null &&
          chatBubble_ != com.yy.lorranex.common.proto.YypCard.ChatBubble.getDefaultInstance()) {
        chatBubble_ =
          com.yy.lorranex.common.proto.YypCard.ChatBubble.newBuilder(chatBubble_).mergeFrom(value).buildPartial();
      } else {
        chatBubble_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.ChatBubble chatBubble = 1;</code>
     */
    private void clearChatBubble() {  chatBubble_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (chatBubble_ != null) {
        output.writeMessage(1, getChatBubble());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (chatBubble_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getChatBubble());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleUC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleUC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleUC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleUC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleUC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleUC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleUC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleUC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleUC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleUC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleUC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypChatBubbleUC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleUC, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypChatBubbleUC)
        com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleUCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleUC.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.ChatBubble chatBubble = 1;</code>
       */
      public boolean hasChatBubble() {
        return instance.hasChatBubble();
      }
      /**
       * <code>optional .yyp.ChatBubble chatBubble = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypCard.ChatBubble getChatBubble() {
        return instance.getChatBubble();
      }
      /**
       * <code>optional .yyp.ChatBubble chatBubble = 1;</code>
       */
      public Builder setChatBubble(com.yy.lorranex.common.proto.YypCard.ChatBubble value) {
        copyOnWrite();
        instance.setChatBubble(value);
        return this;
        }
      /**
       * <code>optional .yyp.ChatBubble chatBubble = 1;</code>
       */
      public Builder setChatBubble(
          com.yy.lorranex.common.proto.YypCard.ChatBubble.Builder builderForValue) {
        copyOnWrite();
        instance.setChatBubble(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.ChatBubble chatBubble = 1;</code>
       */
      public Builder mergeChatBubble(com.yy.lorranex.common.proto.YypCard.ChatBubble value) {
        copyOnWrite();
        instance.mergeChatBubble(value);
        return this;
      }
      /**
       * <code>optional .yyp.ChatBubble chatBubble = 1;</code>
       */
      public Builder clearChatBubble() {  copyOnWrite();
        instance.clearChatBubble();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypChatBubbleUC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleUC();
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
          com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleUC other = (com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleUC) arg1;
          chatBubble_ = visitor.visitMessage(chatBubble_, other.chatBubble_);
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
                  com.yy.lorranex.common.proto.YypCard.ChatBubble.Builder subBuilder = null;
                  if (chatBubble_ != null) {
                    subBuilder = chatBubble_.toBuilder();
                  }
                  chatBubble_ = input.readMessage(com.yy.lorranex.common.proto.YypCard.ChatBubble.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(chatBubble_);
                    chatBubble_ = subBuilder.buildPartial();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleUC.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypChatBubbleUC)
    private static final com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleUC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypChatBubbleUC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleUC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypChatBubbleUC> PARSER;

    public static com.google.protobuf.Parser<PbYypChatBubbleUC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface UserFloatScreenOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.UserFloatScreen)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string svgaUrl = 1;</code>
     */
    java.lang.String getSvgaUrl();
    /**
     * <code>optional string svgaUrl = 1;</code>
     */
    com.google.protobuf.ByteString
        getSvgaUrlBytes();
  }
  /**
   * Protobuf type {@code yyp.UserFloatScreen}
   */
  public  static final class UserFloatScreen extends
      com.google.protobuf.GeneratedMessageLite<
          UserFloatScreen, UserFloatScreen.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.UserFloatScreen)
      UserFloatScreenOrBuilder {
    private UserFloatScreen() {
      svgaUrl_ = "";
    }
    public static final int SVGAURL_FIELD_NUMBER = 1;
    private java.lang.String svgaUrl_;
    /**
     * <code>optional string svgaUrl = 1;</code>
     */
    public java.lang.String getSvgaUrl() {
      return svgaUrl_;
    }
    /**
     * <code>optional string svgaUrl = 1;</code>
     */
    public com.google.protobuf.ByteString
        getSvgaUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(svgaUrl_);
    }
    /**
     * <code>optional string svgaUrl = 1;</code>
     */
    private void setSvgaUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      svgaUrl_ = value;
    }
    /**
     * <code>optional string svgaUrl = 1;</code>
     */
    private void clearSvgaUrl() {
      
      svgaUrl_ = getDefaultInstance().getSvgaUrl();
    }
    /**
     * <code>optional string svgaUrl = 1;</code>
     */
    private void setSvgaUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      svgaUrl_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!svgaUrl_.isEmpty()) {
        output.writeString(1, getSvgaUrl());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!svgaUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getSvgaUrl());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypCard.UserFloatScreen parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserFloatScreen parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserFloatScreen parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserFloatScreen parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserFloatScreen parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserFloatScreen parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserFloatScreen parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserFloatScreen parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserFloatScreen parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserFloatScreen parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.UserFloatScreen prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.UserFloatScreen}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.UserFloatScreen, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.UserFloatScreen)
        com.yy.lorranex.common.proto.YypCard.UserFloatScreenOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.UserFloatScreen.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string svgaUrl = 1;</code>
       */
      public java.lang.String getSvgaUrl() {
        return instance.getSvgaUrl();
      }
      /**
       * <code>optional string svgaUrl = 1;</code>
       */
      public com.google.protobuf.ByteString
          getSvgaUrlBytes() {
        return instance.getSvgaUrlBytes();
      }
      /**
       * <code>optional string svgaUrl = 1;</code>
       */
      public Builder setSvgaUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setSvgaUrl(value);
        return this;
      }
      /**
       * <code>optional string svgaUrl = 1;</code>
       */
      public Builder clearSvgaUrl() {
        copyOnWrite();
        instance.clearSvgaUrl();
        return this;
      }
      /**
       * <code>optional string svgaUrl = 1;</code>
       */
      public Builder setSvgaUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSvgaUrlBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.UserFloatScreen)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.UserFloatScreen();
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
          com.yy.lorranex.common.proto.YypCard.UserFloatScreen other = (com.yy.lorranex.common.proto.YypCard.UserFloatScreen) arg1;
          svgaUrl_ = visitor.visitString(!svgaUrl_.isEmpty(), svgaUrl_,
              !other.svgaUrl_.isEmpty(), other.svgaUrl_);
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

                  svgaUrl_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.UserFloatScreen.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.UserFloatScreen)
    private static final com.yy.lorranex.common.proto.YypCard.UserFloatScreen DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UserFloatScreen();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.UserFloatScreen getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserFloatScreen> PARSER;

    public static com.google.protobuf.Parser<UserFloatScreen> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypUserFloatScreenReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypUserFloatScreenReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();
  }
  /**
   * Protobuf type {@code yyp.PbYypUserFloatScreenReq}
   */
  public  static final class PbYypUserFloatScreenReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypUserFloatScreenReq, PbYypUserFloatScreenReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypUserFloatScreenReq)
      PbYypUserFloatScreenReqOrBuilder {
    private PbYypUserFloatScreenReq() {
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

    public static com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypUserFloatScreenReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypUserFloatScreenReq)
        com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenReq.newBuilder()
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

      // @@protoc_insertion_point(builder_scope:yyp.PbYypUserFloatScreenReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenReq();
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
          com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenReq other = (com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenReq) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypUserFloatScreenReq)
    private static final com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypUserFloatScreenReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypUserFloatScreenReq> PARSER;

    public static com.google.protobuf.Parser<PbYypUserFloatScreenReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypUserFloatScreenRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypUserFloatScreenResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.UserFloatScreen userFloatScreen = 1;</code>
     */
    boolean hasUserFloatScreen();
    /**
     * <code>optional .yyp.UserFloatScreen userFloatScreen = 1;</code>
     */
    com.yy.lorranex.common.proto.YypCard.UserFloatScreen getUserFloatScreen();
  }
  /**
   * Protobuf type {@code yyp.PbYypUserFloatScreenResp}
   */
  public  static final class PbYypUserFloatScreenResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypUserFloatScreenResp, PbYypUserFloatScreenResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypUserFloatScreenResp)
      PbYypUserFloatScreenRespOrBuilder {
    private PbYypUserFloatScreenResp() {
    }
    public static final int USERFLOATSCREEN_FIELD_NUMBER = 1;
    private com.yy.lorranex.common.proto.YypCard.UserFloatScreen userFloatScreen_;
    /**
     * <code>optional .yyp.UserFloatScreen userFloatScreen = 1;</code>
     */
    public boolean hasUserFloatScreen() {
      return userFloatScreen_ != null;
    }
    /**
     * <code>optional .yyp.UserFloatScreen userFloatScreen = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypCard.UserFloatScreen getUserFloatScreen() {
      return userFloatScreen_ == null ? com.yy.lorranex.common.proto.YypCard.UserFloatScreen.getDefaultInstance() : userFloatScreen_;
    }
    /**
     * <code>optional .yyp.UserFloatScreen userFloatScreen = 1;</code>
     */
    private void setUserFloatScreen(com.yy.lorranex.common.proto.YypCard.UserFloatScreen value) {
      if (value == null) {
        throw new NullPointerException();
      }
      userFloatScreen_ = value;
      
      }
    /**
     * <code>optional .yyp.UserFloatScreen userFloatScreen = 1;</code>
     */
    private void setUserFloatScreen(
        com.yy.lorranex.common.proto.YypCard.UserFloatScreen.Builder builderForValue) {
      userFloatScreen_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.UserFloatScreen userFloatScreen = 1;</code>
     */
    private void mergeUserFloatScreen(com.yy.lorranex.common.proto.YypCard.UserFloatScreen value) {
      if (userFloatScreen_ != null &&
          userFloatScreen_ != com.yy.lorranex.common.proto.YypCard.UserFloatScreen.getDefaultInstance()) {
        userFloatScreen_ =
          com.yy.lorranex.common.proto.YypCard.UserFloatScreen.newBuilder(userFloatScreen_).mergeFrom(value).buildPartial();
      } else {
        userFloatScreen_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.UserFloatScreen userFloatScreen = 1;</code>
     */
    private void clearUserFloatScreen() {  userFloatScreen_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (userFloatScreen_ != null) {
        output.writeMessage(1, getUserFloatScreen());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (userFloatScreen_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getUserFloatScreen());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypUserFloatScreenResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypUserFloatScreenResp)
        com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.UserFloatScreen userFloatScreen = 1;</code>
       */
      public boolean hasUserFloatScreen() {
        return instance.hasUserFloatScreen();
      }
      /**
       * <code>optional .yyp.UserFloatScreen userFloatScreen = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypCard.UserFloatScreen getUserFloatScreen() {
        return instance.getUserFloatScreen();
      }
      /**
       * <code>optional .yyp.UserFloatScreen userFloatScreen = 1;</code>
       */
      public Builder setUserFloatScreen(com.yy.lorranex.common.proto.YypCard.UserFloatScreen value) {
        copyOnWrite();
        instance.setUserFloatScreen(value);
        return this;
        }
      /**
       * <code>optional .yyp.UserFloatScreen userFloatScreen = 1;</code>
       */
      public Builder setUserFloatScreen(
          com.yy.lorranex.common.proto.YypCard.UserFloatScreen.Builder builderForValue) {
        copyOnWrite();
        instance.setUserFloatScreen(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.UserFloatScreen userFloatScreen = 1;</code>
       */
      public Builder mergeUserFloatScreen(com.yy.lorranex.common.proto.YypCard.UserFloatScreen value) {
        copyOnWrite();
        instance.mergeUserFloatScreen(value);
        return this;
      }
      /**
       * <code>optional .yyp.UserFloatScreen userFloatScreen = 1;</code>
       */
      public Builder clearUserFloatScreen() {  copyOnWrite();
        instance.clearUserFloatScreen();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypUserFloatScreenResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenResp();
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
          com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenResp other = (com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenResp) arg1;
          userFloatScreen_ = visitor.visitMessage(userFloatScreen_, other.userFloatScreen_);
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
                  com.yy.lorranex.common.proto.YypCard.UserFloatScreen.Builder subBuilder = null;
                  if (userFloatScreen_ != null) {
                    subBuilder = userFloatScreen_.toBuilder();
                  }
                  userFloatScreen_ = input.readMessage(com.yy.lorranex.common.proto.YypCard.UserFloatScreen.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(userFloatScreen_);
                    userFloatScreen_ = subBuilder.buildPartial();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypUserFloatScreenResp)
    private static final com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypUserFloatScreenResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYypUserFloatScreenResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypUserFloatScreenResp> PARSER;

    public static com.google.protobuf.Parser<PbYypUserFloatScreenResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypFloatScreenUCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypFloatScreenUC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.UserFloatScreen userFloatScreen = 1;</code>
     */
    boolean hasUserFloatScreen();
    /**
     * <code>optional .yyp.UserFloatScreen userFloatScreen = 1;</code>
     */
    com.yy.lorranex.common.proto.YypCard.UserFloatScreen getUserFloatScreen();
  }
  /**
   * Protobuf type {@code yyp.PbYypFloatScreenUC}
   */
  public  static final class PbYypFloatScreenUC extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypFloatScreenUC, PbYypFloatScreenUC.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypFloatScreenUC)
      PbYypFloatScreenUCOrBuilder {
    private PbYypFloatScreenUC() {
    }
    public static final int USERFLOATSCREEN_FIELD_NUMBER = 1;
    private com.yy.lorranex.common.proto.YypCard.UserFloatScreen userFloatScreen_;
    /**
     * <code>optional .yyp.UserFloatScreen userFloatScreen = 1;</code>
     */
    public boolean hasUserFloatScreen() {
      return userFloatScreen_ != null;
    }
    /**
     * <code>optional .yyp.UserFloatScreen userFloatScreen = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypCard.UserFloatScreen getUserFloatScreen() {
      return userFloatScreen_ == null ? com.yy.lorranex.common.proto.YypCard.UserFloatScreen.getDefaultInstance() : userFloatScreen_;
    }
    /**
     * <code>optional .yyp.UserFloatScreen userFloatScreen = 1;</code>
     */
    private void setUserFloatScreen(com.yy.lorranex.common.proto.YypCard.UserFloatScreen value) {
      if (value == null) {
        throw new NullPointerException();
      }
      userFloatScreen_ = value;
      
      }
    /**
     * <code>optional .yyp.UserFloatScreen userFloatScreen = 1;</code>
     */
    private void setUserFloatScreen(
        com.yy.lorranex.common.proto.YypCard.UserFloatScreen.Builder builderForValue) {
      userFloatScreen_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.UserFloatScreen userFloatScreen = 1;</code>
     */
    private void mergeUserFloatScreen(com.yy.lorranex.common.proto.YypCard.UserFloatScreen value) {
      if (userFloatScreen_ != null &&
          userFloatScreen_ != com.yy.lorranex.common.proto.YypCard.UserFloatScreen.getDefaultInstance()) {
        userFloatScreen_ =
          com.yy.lorranex.common.proto.YypCard.UserFloatScreen.newBuilder(userFloatScreen_).mergeFrom(value).buildPartial();
      } else {
        userFloatScreen_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.UserFloatScreen userFloatScreen = 1;</code>
     */
    private void clearUserFloatScreen() {  userFloatScreen_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (userFloatScreen_ != null) {
        output.writeMessage(1, getUserFloatScreen());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (userFloatScreen_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getUserFloatScreen());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYypFloatScreenUC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypFloatScreenUC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypFloatScreenUC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypFloatScreenUC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypFloatScreenUC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypFloatScreenUC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypFloatScreenUC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypFloatScreenUC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypFloatScreenUC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypFloatScreenUC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.PbYypFloatScreenUC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypFloatScreenUC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.PbYypFloatScreenUC, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypFloatScreenUC)
        com.yy.lorranex.common.proto.YypCard.PbYypFloatScreenUCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.PbYypFloatScreenUC.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.UserFloatScreen userFloatScreen = 1;</code>
       */
      public boolean hasUserFloatScreen() {
        return instance.hasUserFloatScreen();
      }
      /**
       * <code>optional .yyp.UserFloatScreen userFloatScreen = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypCard.UserFloatScreen getUserFloatScreen() {
        return instance.getUserFloatScreen();
      }
      /**
       * <code>optional .yyp.UserFloatScreen userFloatScreen = 1;</code>
       */
      public Builder setUserFloatScreen(com.yy.lorranex.common.proto.YypCard.UserFloatScreen value) {
        copyOnWrite();
        instance.setUserFloatScreen(value);
        return this;
        }
      /**
       * <code>optional .yyp.UserFloatScreen userFloatScreen = 1;</code>
       */
      public Builder setUserFloatScreen(
          com.yy.lorranex.common.proto.YypCard.UserFloatScreen.Builder builderForValue) {
        copyOnWrite();
        instance.setUserFloatScreen(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.UserFloatScreen userFloatScreen = 1;</code>
       */
      public Builder mergeUserFloatScreen(com.yy.lorranex.common.proto.YypCard.UserFloatScreen value) {
        copyOnWrite();
        instance.mergeUserFloatScreen(value);
        return this;
      }
      /**
       * <code>optional .yyp.UserFloatScreen userFloatScreen = 1;</code>
       */
      public Builder clearUserFloatScreen() {  copyOnWrite();
        instance.clearUserFloatScreen();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypFloatScreenUC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.PbYypFloatScreenUC();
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
          com.yy.lorranex.common.proto.YypCard.PbYypFloatScreenUC other = (com.yy.lorranex.common.proto.YypCard.PbYypFloatScreenUC) arg1;
          userFloatScreen_ = visitor.visitMessage(userFloatScreen_, other.userFloatScreen_);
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
                  com.yy.lorranex.common.proto.YypCard.UserFloatScreen.Builder subBuilder = null;
                  if (userFloatScreen_ != null) {
                    subBuilder = userFloatScreen_.toBuilder();
                  }
                  userFloatScreen_ = input.readMessage(com.yy.lorranex.common.proto.YypCard.UserFloatScreen.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(userFloatScreen_);
                    userFloatScreen_ = subBuilder.buildPartial();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.PbYypFloatScreenUC.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypFloatScreenUC)
    private static final com.yy.lorranex.common.proto.YypCard.PbYypFloatScreenUC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypFloatScreenUC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYypFloatScreenUC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypFloatScreenUC> PARSER;

    public static com.google.protobuf.Parser<PbYypFloatScreenUC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface StickerOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.Sticker)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int32 id = 1;</code>
     */
    int getId();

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
     * <code>optional string icon = 3;</code>
     */
    java.lang.String getIcon();
    /**
     * <code>optional string icon = 3;</code>
     */
    com.google.protobuf.ByteString
        getIconBytes();

    /**
     * <code>optional string label = 4;</code>
     */
    java.lang.String getLabel();
    /**
     * <code>optional string label = 4;</code>
     */
    com.google.protobuf.ByteString
        getLabelBytes();

    /**
     * <code>optional bool lock = 5;</code>
     */
    boolean getLock();

    /**
     * <code>optional string jumpUrl = 6;</code>
     */
    java.lang.String getJumpUrl();
    /**
     * <code>optional string jumpUrl = 6;</code>
     */
    com.google.protobuf.ByteString
        getJumpUrlBytes();
  }
  /**
   * Protobuf type {@code yyp.Sticker}
   */
  public  static final class Sticker extends
      com.google.protobuf.GeneratedMessageLite<
          Sticker, Sticker.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.Sticker)
      StickerOrBuilder {
    private Sticker() {
      name_ = "";
      icon_ = "";
      label_ = "";
      jumpUrl_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private int id_;
    /**
     * <code>optional int32 id = 1;</code>
     */
    public int getId() {
      return id_;
    }
    /**
     * <code>optional int32 id = 1;</code>
     */
    private void setId(int value) {
      
      id_ = value;
    }
    /**
     * <code>optional int32 id = 1;</code>
     */
    private void clearId() {
      
      id_ = 0;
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

    public static final int ICON_FIELD_NUMBER = 3;
    private java.lang.String icon_;
    /**
     * <code>optional string icon = 3;</code>
     */
    public java.lang.String getIcon() {
      return icon_;
    }
    /**
     * <code>optional string icon = 3;</code>
     */
    public com.google.protobuf.ByteString
        getIconBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(icon_);
    }
    /**
     * <code>optional string icon = 3;</code>
     */
    private void setIcon(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      icon_ = value;
    }
    /**
     * <code>optional string icon = 3;</code>
     */
    private void clearIcon() {
      
      icon_ = getDefaultInstance().getIcon();
    }
    /**
     * <code>optional string icon = 3;</code>
     */
    private void setIconBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      icon_ = value.toStringUtf8();
    }

    public static final int LABEL_FIELD_NUMBER = 4;
    private java.lang.String label_;
    /**
     * <code>optional string label = 4;</code>
     */
    public java.lang.String getLabel() {
      return label_;
    }
    /**
     * <code>optional string label = 4;</code>
     */
    public com.google.protobuf.ByteString
        getLabelBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(label_);
    }
    /**
     * <code>optional string label = 4;</code>
     */
    private void setLabel(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      label_ = value;
    }
    /**
     * <code>optional string label = 4;</code>
     */
    private void clearLabel() {
      
      label_ = getDefaultInstance().getLabel();
    }
    /**
     * <code>optional string label = 4;</code>
     */
    private void setLabelBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      label_ = value.toStringUtf8();
    }

    public static final int LOCK_FIELD_NUMBER = 5;
    private boolean lock_;
    /**
     * <code>optional bool lock = 5;</code>
     */
    public boolean getLock() {
      return lock_;
    }
    /**
     * <code>optional bool lock = 5;</code>
     */
    private void setLock(boolean value) {
      
      lock_ = value;
    }
    /**
     * <code>optional bool lock = 5;</code>
     */
    private void clearLock() {
      
      lock_ = false;
    }

    public static final int JUMPURL_FIELD_NUMBER = 6;
    private java.lang.String jumpUrl_;
    /**
     * <code>optional string jumpUrl = 6;</code>
     */
    public java.lang.String getJumpUrl() {
      return jumpUrl_;
    }
    /**
     * <code>optional string jumpUrl = 6;</code>
     */
    public com.google.protobuf.ByteString
        getJumpUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(jumpUrl_);
    }
    /**
     * <code>optional string jumpUrl = 6;</code>
     */
    private void setJumpUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      jumpUrl_ = value;
    }
    /**
     * <code>optional string jumpUrl = 6;</code>
     */
    private void clearJumpUrl() {
      
      jumpUrl_ = getDefaultInstance().getJumpUrl();
    }
    /**
     * <code>optional string jumpUrl = 6;</code>
     */
    private void setJumpUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      jumpUrl_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (id_ != 0) {
        output.writeInt32(1, id_);
      }
      if (!name_.isEmpty()) {
        output.writeString(2, getName());
      }
      if (!icon_.isEmpty()) {
        output.writeString(3, getIcon());
      }
      if (!label_.isEmpty()) {
        output.writeString(4, getLabel());
      }
      if (lock_ != false) {
        output.writeBool(5, lock_);
      }
      if (!jumpUrl_.isEmpty()) {
        output.writeString(6, getJumpUrl());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (id_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, id_);
      }
      if (!name_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getName());
      }
      if (!icon_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getIcon());
      }
      if (!label_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getLabel());
      }
      if (lock_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, lock_);
      }
      if (!jumpUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getJumpUrl());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypCard.Sticker parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.Sticker parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.Sticker parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.Sticker parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.Sticker parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.Sticker parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.Sticker parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.Sticker parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.Sticker parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.Sticker parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.Sticker prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.Sticker}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.Sticker, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.Sticker)
        com.yy.lorranex.common.proto.YypCard.StickerOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.Sticker.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 id = 1;</code>
       */
      public int getId() {
        return instance.getId();
      }
      /**
       * <code>optional int32 id = 1;</code>
       */
      public Builder setId(int value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>optional int32 id = 1;</code>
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
       * <code>optional string icon = 3;</code>
       */
      public java.lang.String getIcon() {
        return instance.getIcon();
      }
      /**
       * <code>optional string icon = 3;</code>
       */
      public com.google.protobuf.ByteString
          getIconBytes() {
        return instance.getIconBytes();
      }
      /**
       * <code>optional string icon = 3;</code>
       */
      public Builder setIcon(
          java.lang.String value) {
        copyOnWrite();
        instance.setIcon(value);
        return this;
      }
      /**
       * <code>optional string icon = 3;</code>
       */
      public Builder clearIcon() {
        copyOnWrite();
        instance.clearIcon();
        return this;
      }
      /**
       * <code>optional string icon = 3;</code>
       */
      public Builder setIconBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIconBytes(value);
        return this;
      }

      /**
       * <code>optional string label = 4;</code>
       */
      public java.lang.String getLabel() {
        return instance.getLabel();
      }
      /**
       * <code>optional string label = 4;</code>
       */
      public com.google.protobuf.ByteString
          getLabelBytes() {
        return instance.getLabelBytes();
      }
      /**
       * <code>optional string label = 4;</code>
       */
      public Builder setLabel(
          java.lang.String value) {
        copyOnWrite();
        instance.setLabel(value);
        return this;
      }
      /**
       * <code>optional string label = 4;</code>
       */
      public Builder clearLabel() {
        copyOnWrite();
        instance.clearLabel();
        return this;
      }
      /**
       * <code>optional string label = 4;</code>
       */
      public Builder setLabelBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLabelBytes(value);
        return this;
      }

      /**
       * <code>optional bool lock = 5;</code>
       */
      public boolean getLock() {
        return instance.getLock();
      }
      /**
       * <code>optional bool lock = 5;</code>
       */
      public Builder setLock(boolean value) {
        copyOnWrite();
        instance.setLock(value);
        return this;
      }
      /**
       * <code>optional bool lock = 5;</code>
       */
      public Builder clearLock() {
        copyOnWrite();
        instance.clearLock();
        return this;
      }

      /**
       * <code>optional string jumpUrl = 6;</code>
       */
      public java.lang.String getJumpUrl() {
        return instance.getJumpUrl();
      }
      /**
       * <code>optional string jumpUrl = 6;</code>
       */
      public com.google.protobuf.ByteString
          getJumpUrlBytes() {
        return instance.getJumpUrlBytes();
      }
      /**
       * <code>optional string jumpUrl = 6;</code>
       */
      public Builder setJumpUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setJumpUrl(value);
        return this;
      }
      /**
       * <code>optional string jumpUrl = 6;</code>
       */
      public Builder clearJumpUrl() {
        copyOnWrite();
        instance.clearJumpUrl();
        return this;
      }
      /**
       * <code>optional string jumpUrl = 6;</code>
       */
      public Builder setJumpUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setJumpUrlBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.Sticker)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.Sticker();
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
          com.yy.lorranex.common.proto.YypCard.Sticker other = (com.yy.lorranex.common.proto.YypCard.Sticker) arg1;
          id_ = visitor.visitInt(id_ != 0, id_,
              other.id_ != 0, other.id_);
          name_ = visitor.visitString(!name_.isEmpty(), name_,
              !other.name_.isEmpty(), other.name_);
          icon_ = visitor.visitString(!icon_.isEmpty(), icon_,
              !other.icon_.isEmpty(), other.icon_);
          label_ = visitor.visitString(!label_.isEmpty(), label_,
              !other.label_.isEmpty(), other.label_);
          lock_ = visitor.visitBoolean(lock_ != false, lock_,
              other.lock_ != false, other.lock_);
          jumpUrl_ = visitor.visitString(!jumpUrl_.isEmpty(), jumpUrl_,
              !other.jumpUrl_.isEmpty(), other.jumpUrl_);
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

                  id_ = input.readInt32();
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  name_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  icon_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  label_ = s;
                  break;
                }
                case 40: {

                  lock_ = input.readBool();
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  jumpUrl_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.Sticker.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.Sticker)
    private static final com.yy.lorranex.common.proto.YypCard.Sticker DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Sticker();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.Sticker getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Sticker> PARSER;

    public static com.google.protobuf.Parser<Sticker> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface StickerSeriesOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.StickerSeries)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int32 id = 1;</code>
     */
    int getId();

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
     * <code>optional string icon = 3;</code>
     */
    java.lang.String getIcon();
    /**
     * <code>optional string icon = 3;</code>
     */
    com.google.protobuf.ByteString
        getIconBytes();

    /**
     * <code>repeated .yyp.Sticker sticker = 4;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypCard.Sticker> 
        getStickerList();
    /**
     * <code>repeated .yyp.Sticker sticker = 4;</code>
     */
    com.yy.lorranex.common.proto.YypCard.Sticker getSticker(int index);
    /**
     * <code>repeated .yyp.Sticker sticker = 4;</code>
     */
    int getStickerCount();
  }
  /**
   * Protobuf type {@code yyp.StickerSeries}
   */
  public  static final class StickerSeries extends
      com.google.protobuf.GeneratedMessageLite<
          StickerSeries, StickerSeries.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.StickerSeries)
      StickerSeriesOrBuilder {
    private StickerSeries() {
      name_ = "";
      icon_ = "";
      sticker_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private int id_;
    /**
     * <code>optional int32 id = 1;</code>
     */
    public int getId() {
      return id_;
    }
    /**
     * <code>optional int32 id = 1;</code>
     */
    private void setId(int value) {
      
      id_ = value;
    }
    /**
     * <code>optional int32 id = 1;</code>
     */
    private void clearId() {
      
      id_ = 0;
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

    public static final int ICON_FIELD_NUMBER = 3;
    private java.lang.String icon_;
    /**
     * <code>optional string icon = 3;</code>
     */
    public java.lang.String getIcon() {
      return icon_;
    }
    /**
     * <code>optional string icon = 3;</code>
     */
    public com.google.protobuf.ByteString
        getIconBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(icon_);
    }
    /**
     * <code>optional string icon = 3;</code>
     */
    private void setIcon(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      icon_ = value;
    }
    /**
     * <code>optional string icon = 3;</code>
     */
    private void clearIcon() {
      
      icon_ = getDefaultInstance().getIcon();
    }
    /**
     * <code>optional string icon = 3;</code>
     */
    private void setIconBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      icon_ = value.toStringUtf8();
    }

    public static final int STICKER_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypCard.Sticker> sticker_;
    /**
     * <code>repeated .yyp.Sticker sticker = 4;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypCard.Sticker> getStickerList() {
      return sticker_;
    }
    /**
     * <code>repeated .yyp.Sticker sticker = 4;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypCard.StickerOrBuilder> 
        getStickerOrBuilderList() {
      return sticker_;
    }
    /**
     * <code>repeated .yyp.Sticker sticker = 4;</code>
     */
    public int getStickerCount() {
      return sticker_.size();
    }
    /**
     * <code>repeated .yyp.Sticker sticker = 4;</code>
     */
    public com.yy.lorranex.common.proto.YypCard.Sticker getSticker(int index) {
      return sticker_.get(index);
    }
    /**
     * <code>repeated .yyp.Sticker sticker = 4;</code>
     */
    public com.yy.lorranex.common.proto.YypCard.StickerOrBuilder getStickerOrBuilder(
        int index) {
      return sticker_.get(index);
    }
    private void ensureStickerIsMutable() {
      if (!sticker_.isModifiable()) {
        sticker_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(sticker_);
       }
    }

    /**
     * <code>repeated .yyp.Sticker sticker = 4;</code>
     */
    private void setSticker(
        int index, com.yy.lorranex.common.proto.YypCard.Sticker value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureStickerIsMutable();
      sticker_.set(index, value);
    }
    /**
     * <code>repeated .yyp.Sticker sticker = 4;</code>
     */
    private void setSticker(
        int index, com.yy.lorranex.common.proto.YypCard.Sticker.Builder builderForValue) {
      ensureStickerIsMutable();
      sticker_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.Sticker sticker = 4;</code>
     */
    private void addSticker(com.yy.lorranex.common.proto.YypCard.Sticker value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureStickerIsMutable();
      sticker_.add(value);
    }
    /**
     * <code>repeated .yyp.Sticker sticker = 4;</code>
     */
    private void addSticker(
        int index, com.yy.lorranex.common.proto.YypCard.Sticker value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureStickerIsMutable();
      sticker_.add(index, value);
    }
    /**
     * <code>repeated .yyp.Sticker sticker = 4;</code>
     */
    private void addSticker(
        com.yy.lorranex.common.proto.YypCard.Sticker.Builder builderForValue) {
      ensureStickerIsMutable();
      sticker_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.Sticker sticker = 4;</code>
     */
    private void addSticker(
        int index, com.yy.lorranex.common.proto.YypCard.Sticker.Builder builderForValue) {
      ensureStickerIsMutable();
      sticker_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.Sticker sticker = 4;</code>
     */
    private void addAllSticker(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypCard.Sticker> values) {
      ensureStickerIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, sticker_);
    }
    /**
     * <code>repeated .yyp.Sticker sticker = 4;</code>
     */
    private void clearSticker() {
      sticker_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.Sticker sticker = 4;</code>
     */
    private void removeSticker(int index) {
      ensureStickerIsMutable();
      sticker_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (id_ != 0) {
        output.writeInt32(1, id_);
      }
      if (!name_.isEmpty()) {
        output.writeString(2, getName());
      }
      if (!icon_.isEmpty()) {
        output.writeString(3, getIcon());
      }
      for (int i = 0; i < sticker_.size(); i++) {
        output.writeMessage(4, sticker_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (id_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, id_);
      }
      if (!name_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getName());
      }
      if (!icon_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getIcon());
      }
      for (int i = 0; i < sticker_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, sticker_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypCard.StickerSeries parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.StickerSeries parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.StickerSeries parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.StickerSeries parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.StickerSeries parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.StickerSeries parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.StickerSeries parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.StickerSeries parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.StickerSeries parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.StickerSeries parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.StickerSeries prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.StickerSeries}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.StickerSeries, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.StickerSeries)
        com.yy.lorranex.common.proto.YypCard.StickerSeriesOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.StickerSeries.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 id = 1;</code>
       */
      public int getId() {
        return instance.getId();
      }
      /**
       * <code>optional int32 id = 1;</code>
       */
      public Builder setId(int value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>optional int32 id = 1;</code>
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
       * <code>optional string icon = 3;</code>
       */
      public java.lang.String getIcon() {
        return instance.getIcon();
      }
      /**
       * <code>optional string icon = 3;</code>
       */
      public com.google.protobuf.ByteString
          getIconBytes() {
        return instance.getIconBytes();
      }
      /**
       * <code>optional string icon = 3;</code>
       */
      public Builder setIcon(
          java.lang.String value) {
        copyOnWrite();
        instance.setIcon(value);
        return this;
      }
      /**
       * <code>optional string icon = 3;</code>
       */
      public Builder clearIcon() {
        copyOnWrite();
        instance.clearIcon();
        return this;
      }
      /**
       * <code>optional string icon = 3;</code>
       */
      public Builder setIconBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIconBytes(value);
        return this;
      }

      /**
       * <code>repeated .yyp.Sticker sticker = 4;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypCard.Sticker> getStickerList() {
        return java.util.Collections.unmodifiableList(
            instance.getStickerList());
      }
      /**
       * <code>repeated .yyp.Sticker sticker = 4;</code>
       */
      public int getStickerCount() {
        return instance.getStickerCount();
      }/**
       * <code>repeated .yyp.Sticker sticker = 4;</code>
       */
      public com.yy.lorranex.common.proto.YypCard.Sticker getSticker(int index) {
        return instance.getSticker(index);
      }
      /**
       * <code>repeated .yyp.Sticker sticker = 4;</code>
       */
      public Builder setSticker(
          int index, com.yy.lorranex.common.proto.YypCard.Sticker value) {
        copyOnWrite();
        instance.setSticker(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.Sticker sticker = 4;</code>
       */
      public Builder setSticker(
          int index, com.yy.lorranex.common.proto.YypCard.Sticker.Builder builderForValue) {
        copyOnWrite();
        instance.setSticker(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.Sticker sticker = 4;</code>
       */
      public Builder addSticker(com.yy.lorranex.common.proto.YypCard.Sticker value) {
        copyOnWrite();
        instance.addSticker(value);
        return this;
      }
      /**
       * <code>repeated .yyp.Sticker sticker = 4;</code>
       */
      public Builder addSticker(
          int index, com.yy.lorranex.common.proto.YypCard.Sticker value) {
        copyOnWrite();
        instance.addSticker(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.Sticker sticker = 4;</code>
       */
      public Builder addSticker(
          com.yy.lorranex.common.proto.YypCard.Sticker.Builder builderForValue) {
        copyOnWrite();
        instance.addSticker(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.Sticker sticker = 4;</code>
       */
      public Builder addSticker(
          int index, com.yy.lorranex.common.proto.YypCard.Sticker.Builder builderForValue) {
        copyOnWrite();
        instance.addSticker(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.Sticker sticker = 4;</code>
       */
      public Builder addAllSticker(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypCard.Sticker> values) {
        copyOnWrite();
        instance.addAllSticker(values);
        return this;
      }
      /**
       * <code>repeated .yyp.Sticker sticker = 4;</code>
       */
      public Builder clearSticker() {
        copyOnWrite();
        instance.clearSticker();
        return this;
      }
      /**
       * <code>repeated .yyp.Sticker sticker = 4;</code>
       */
      public Builder removeSticker(int index) {
        copyOnWrite();
        instance.removeSticker(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.StickerSeries)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.StickerSeries();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          sticker_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypCard.StickerSeries other = (com.yy.lorranex.common.proto.YypCard.StickerSeries) arg1;
          id_ = visitor.visitInt(id_ != 0, id_,
              other.id_ != 0, other.id_);
          name_ = visitor.visitString(!name_.isEmpty(), name_,
              !other.name_.isEmpty(), other.name_);
          icon_ = visitor.visitString(!icon_.isEmpty(), icon_,
              !other.icon_.isEmpty(), other.icon_);
          sticker_= visitor.visitList(sticker_, other.sticker_);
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

                  id_ = input.readInt32();
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  name_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  icon_ = s;
                  break;
                }
                case 34: {
                  if (!sticker_.isModifiable()) {
                    sticker_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(sticker_);
                  }
                  sticker_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypCard.Sticker.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.StickerSeries.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.StickerSeries)
    private static final com.yy.lorranex.common.proto.YypCard.StickerSeries DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new StickerSeries();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.StickerSeries getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<StickerSeries> PARSER;

    public static com.google.protobuf.Parser<StickerSeries> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypUserStickerReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypUserStickerReq)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code yyp.PbYypUserStickerReq}
   */
  public  static final class PbYypUserStickerReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypUserStickerReq, PbYypUserStickerReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypUserStickerReq)
      PbYypUserStickerReqOrBuilder {
    private PbYypUserStickerReq() {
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

    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.PbYypUserStickerReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypUserStickerReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.PbYypUserStickerReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypUserStickerReq)
        com.yy.lorranex.common.proto.YypCard.PbYypUserStickerReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.PbYypUserStickerReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:yyp.PbYypUserStickerReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.PbYypUserStickerReq();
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
          com.yy.lorranex.common.proto.YypCard.PbYypUserStickerReq other = (com.yy.lorranex.common.proto.YypCard.PbYypUserStickerReq) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.PbYypUserStickerReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypUserStickerReq)
    private static final com.yy.lorranex.common.proto.YypCard.PbYypUserStickerReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypUserStickerReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypUserStickerReq> PARSER;

    public static com.google.protobuf.Parser<PbYypUserStickerReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypUserStickerRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypUserStickerResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypCard.StickerSeries> 
        getStickerSeriesList();
    /**
     * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
     */
    com.yy.lorranex.common.proto.YypCard.StickerSeries getStickerSeries(int index);
    /**
     * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
     */
    int getStickerSeriesCount();
  }
  /**
   * Protobuf type {@code yyp.PbYypUserStickerResp}
   */
  public  static final class PbYypUserStickerResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypUserStickerResp, PbYypUserStickerResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypUserStickerResp)
      PbYypUserStickerRespOrBuilder {
    private PbYypUserStickerResp() {
      stickerSeries_ = emptyProtobufList();
    }
    public static final int STICKERSERIES_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypCard.StickerSeries> stickerSeries_;
    /**
     * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypCard.StickerSeries> getStickerSeriesList() {
      return stickerSeries_;
    }
    /**
     * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypCard.StickerSeriesOrBuilder> 
        getStickerSeriesOrBuilderList() {
      return stickerSeries_;
    }
    /**
     * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
     */
    public int getStickerSeriesCount() {
      return stickerSeries_.size();
    }
    /**
     * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypCard.StickerSeries getStickerSeries(int index) {
      return stickerSeries_.get(index);
    }
    /**
     * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypCard.StickerSeriesOrBuilder getStickerSeriesOrBuilder(
        int index) {
      return stickerSeries_.get(index);
    }
    private void ensureStickerSeriesIsMutable() {
      if (!stickerSeries_.isModifiable()) {
        stickerSeries_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(stickerSeries_);
       }
    }

    /**
     * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
     */
    private void setStickerSeries(
        int index, com.yy.lorranex.common.proto.YypCard.StickerSeries value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureStickerSeriesIsMutable();
      stickerSeries_.set(index, value);
    }
    /**
     * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
     */
    private void setStickerSeries(
        int index, com.yy.lorranex.common.proto.YypCard.StickerSeries.Builder builderForValue) {
      ensureStickerSeriesIsMutable();
      stickerSeries_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
     */
    private void addStickerSeries(com.yy.lorranex.common.proto.YypCard.StickerSeries value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureStickerSeriesIsMutable();
      stickerSeries_.add(value);
    }
    /**
     * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
     */
    private void addStickerSeries(
        int index, com.yy.lorranex.common.proto.YypCard.StickerSeries value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureStickerSeriesIsMutable();
      stickerSeries_.add(index, value);
    }
    /**
     * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
     */
    private void addStickerSeries(
        com.yy.lorranex.common.proto.YypCard.StickerSeries.Builder builderForValue) {
      ensureStickerSeriesIsMutable();
      stickerSeries_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
     */
    private void addStickerSeries(
        int index, com.yy.lorranex.common.proto.YypCard.StickerSeries.Builder builderForValue) {
      ensureStickerSeriesIsMutable();
      stickerSeries_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
     */
    private void addAllStickerSeries(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypCard.StickerSeries> values) {
      ensureStickerSeriesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, stickerSeries_);
    }
    /**
     * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
     */
    private void clearStickerSeries() {
      stickerSeries_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
     */
    private void removeStickerSeries(int index) {
      ensureStickerSeriesIsMutable();
      stickerSeries_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < stickerSeries_.size(); i++) {
        output.writeMessage(1, stickerSeries_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < stickerSeries_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, stickerSeries_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.PbYypUserStickerResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypUserStickerResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.PbYypUserStickerResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypUserStickerResp)
        com.yy.lorranex.common.proto.YypCard.PbYypUserStickerRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.PbYypUserStickerResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypCard.StickerSeries> getStickerSeriesList() {
        return java.util.Collections.unmodifiableList(
            instance.getStickerSeriesList());
      }
      /**
       * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
       */
      public int getStickerSeriesCount() {
        return instance.getStickerSeriesCount();
      }/**
       * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypCard.StickerSeries getStickerSeries(int index) {
        return instance.getStickerSeries(index);
      }
      /**
       * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
       */
      public Builder setStickerSeries(
          int index, com.yy.lorranex.common.proto.YypCard.StickerSeries value) {
        copyOnWrite();
        instance.setStickerSeries(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
       */
      public Builder setStickerSeries(
          int index, com.yy.lorranex.common.proto.YypCard.StickerSeries.Builder builderForValue) {
        copyOnWrite();
        instance.setStickerSeries(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
       */
      public Builder addStickerSeries(com.yy.lorranex.common.proto.YypCard.StickerSeries value) {
        copyOnWrite();
        instance.addStickerSeries(value);
        return this;
      }
      /**
       * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
       */
      public Builder addStickerSeries(
          int index, com.yy.lorranex.common.proto.YypCard.StickerSeries value) {
        copyOnWrite();
        instance.addStickerSeries(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
       */
      public Builder addStickerSeries(
          com.yy.lorranex.common.proto.YypCard.StickerSeries.Builder builderForValue) {
        copyOnWrite();
        instance.addStickerSeries(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
       */
      public Builder addStickerSeries(
          int index, com.yy.lorranex.common.proto.YypCard.StickerSeries.Builder builderForValue) {
        copyOnWrite();
        instance.addStickerSeries(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
       */
      public Builder addAllStickerSeries(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypCard.StickerSeries> values) {
        copyOnWrite();
        instance.addAllStickerSeries(values);
        return this;
      }
      /**
       * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
       */
      public Builder clearStickerSeries() {
        copyOnWrite();
        instance.clearStickerSeries();
        return this;
      }
      /**
       * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
       */
      public Builder removeStickerSeries(int index) {
        copyOnWrite();
        instance.removeStickerSeries(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypUserStickerResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.PbYypUserStickerResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          stickerSeries_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypCard.PbYypUserStickerResp other = (com.yy.lorranex.common.proto.YypCard.PbYypUserStickerResp) arg1;
          stickerSeries_= visitor.visitList(stickerSeries_, other.stickerSeries_);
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
                  if (!stickerSeries_.isModifiable()) {
                    stickerSeries_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(stickerSeries_);
                  }
                  stickerSeries_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypCard.StickerSeries.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.PbYypUserStickerResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypUserStickerResp)
    private static final com.yy.lorranex.common.proto.YypCard.PbYypUserStickerResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypUserStickerResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypUserStickerResp> PARSER;

    public static com.google.protobuf.Parser<PbYypUserStickerResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypUserStickerUCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypUserStickerUC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypCard.StickerSeries> 
        getStickerSeriesList();
    /**
     * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
     */
    com.yy.lorranex.common.proto.YypCard.StickerSeries getStickerSeries(int index);
    /**
     * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
     */
    int getStickerSeriesCount();
  }
  /**
   * Protobuf type {@code yyp.PbYypUserStickerUC}
   */
  public  static final class PbYypUserStickerUC extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypUserStickerUC, PbYypUserStickerUC.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypUserStickerUC)
      PbYypUserStickerUCOrBuilder {
    private PbYypUserStickerUC() {
      stickerSeries_ = emptyProtobufList();
    }
    public static final int STICKERSERIES_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypCard.StickerSeries> stickerSeries_;
    /**
     * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypCard.StickerSeries> getStickerSeriesList() {
      return stickerSeries_;
    }
    /**
     * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypCard.StickerSeriesOrBuilder> 
        getStickerSeriesOrBuilderList() {
      return stickerSeries_;
    }
    /**
     * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
     */
    public int getStickerSeriesCount() {
      return stickerSeries_.size();
    }
    /**
     * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypCard.StickerSeries getStickerSeries(int index) {
      return stickerSeries_.get(index);
    }
    /**
     * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypCard.StickerSeriesOrBuilder getStickerSeriesOrBuilder(
        int index) {
      return stickerSeries_.get(index);
    }
    private void ensureStickerSeriesIsMutable() {
      if (!stickerSeries_.isModifiable()) {
        stickerSeries_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(stickerSeries_);
       }
    }

    /**
     * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
     */
    private void setStickerSeries(
        int index, com.yy.lorranex.common.proto.YypCard.StickerSeries value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureStickerSeriesIsMutable();
      stickerSeries_.set(index, value);
    }
    /**
     * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
     */
    private void setStickerSeries(
        int index, com.yy.lorranex.common.proto.YypCard.StickerSeries.Builder builderForValue) {
      ensureStickerSeriesIsMutable();
      stickerSeries_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
     */
    private void addStickerSeries(com.yy.lorranex.common.proto.YypCard.StickerSeries value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureStickerSeriesIsMutable();
      stickerSeries_.add(value);
    }
    /**
     * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
     */
    private void addStickerSeries(
        int index, com.yy.lorranex.common.proto.YypCard.StickerSeries value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureStickerSeriesIsMutable();
      stickerSeries_.add(index, value);
    }
    /**
     * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
     */
    private void addStickerSeries(
        com.yy.lorranex.common.proto.YypCard.StickerSeries.Builder builderForValue) {
      ensureStickerSeriesIsMutable();
      stickerSeries_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
     */
    private void addStickerSeries(
        int index, com.yy.lorranex.common.proto.YypCard.StickerSeries.Builder builderForValue) {
      ensureStickerSeriesIsMutable();
      stickerSeries_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
     */
    private void addAllStickerSeries(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypCard.StickerSeries> values) {
      ensureStickerSeriesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, stickerSeries_);
    }
    /**
     * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
     */
    private void clearStickerSeries() {
      stickerSeries_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
     */
    private void removeStickerSeries(int index) {
      ensureStickerSeriesIsMutable();
      stickerSeries_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < stickerSeries_.size(); i++) {
        output.writeMessage(1, stickerSeries_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < stickerSeries_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, stickerSeries_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerUC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerUC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerUC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerUC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerUC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerUC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerUC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerUC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerUC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerUC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.PbYypUserStickerUC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypUserStickerUC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.PbYypUserStickerUC, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypUserStickerUC)
        com.yy.lorranex.common.proto.YypCard.PbYypUserStickerUCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.PbYypUserStickerUC.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypCard.StickerSeries> getStickerSeriesList() {
        return java.util.Collections.unmodifiableList(
            instance.getStickerSeriesList());
      }
      /**
       * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
       */
      public int getStickerSeriesCount() {
        return instance.getStickerSeriesCount();
      }/**
       * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypCard.StickerSeries getStickerSeries(int index) {
        return instance.getStickerSeries(index);
      }
      /**
       * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
       */
      public Builder setStickerSeries(
          int index, com.yy.lorranex.common.proto.YypCard.StickerSeries value) {
        copyOnWrite();
        instance.setStickerSeries(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
       */
      public Builder setStickerSeries(
          int index, com.yy.lorranex.common.proto.YypCard.StickerSeries.Builder builderForValue) {
        copyOnWrite();
        instance.setStickerSeries(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
       */
      public Builder addStickerSeries(com.yy.lorranex.common.proto.YypCard.StickerSeries value) {
        copyOnWrite();
        instance.addStickerSeries(value);
        return this;
      }
      /**
       * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
       */
      public Builder addStickerSeries(
          int index, com.yy.lorranex.common.proto.YypCard.StickerSeries value) {
        copyOnWrite();
        instance.addStickerSeries(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
       */
      public Builder addStickerSeries(
          com.yy.lorranex.common.proto.YypCard.StickerSeries.Builder builderForValue) {
        copyOnWrite();
        instance.addStickerSeries(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
       */
      public Builder addStickerSeries(
          int index, com.yy.lorranex.common.proto.YypCard.StickerSeries.Builder builderForValue) {
        copyOnWrite();
        instance.addStickerSeries(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
       */
      public Builder addAllStickerSeries(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypCard.StickerSeries> values) {
        copyOnWrite();
        instance.addAllStickerSeries(values);
        return this;
      }
      /**
       * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
       */
      public Builder clearStickerSeries() {
        copyOnWrite();
        instance.clearStickerSeries();
        return this;
      }
      /**
       * <code>repeated .yyp.StickerSeries stickerSeries = 1;</code>
       */
      public Builder removeStickerSeries(int index) {
        copyOnWrite();
        instance.removeStickerSeries(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypUserStickerUC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.PbYypUserStickerUC();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          stickerSeries_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypCard.PbYypUserStickerUC other = (com.yy.lorranex.common.proto.YypCard.PbYypUserStickerUC) arg1;
          stickerSeries_= visitor.visitList(stickerSeries_, other.stickerSeries_);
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
                  if (!stickerSeries_.isModifiable()) {
                    stickerSeries_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(stickerSeries_);
                  }
                  stickerSeries_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypCard.StickerSeries.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.PbYypUserStickerUC.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypUserStickerUC)
    private static final com.yy.lorranex.common.proto.YypCard.PbYypUserStickerUC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypUserStickerUC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerUC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypUserStickerUC> PARSER;

    public static com.google.protobuf.Parser<PbYypUserStickerUC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypUserStickerBCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypUserStickerBC)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code yyp.PbYypUserStickerBC}
   */
  public  static final class PbYypUserStickerBC extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypUserStickerBC, PbYypUserStickerBC.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypUserStickerBC)
      PbYypUserStickerBCOrBuilder {
    private PbYypUserStickerBC() {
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

    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerBC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerBC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerBC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerBC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerBC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerBC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerBC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerBC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerBC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerBC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.PbYypUserStickerBC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypUserStickerBC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.PbYypUserStickerBC, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypUserStickerBC)
        com.yy.lorranex.common.proto.YypCard.PbYypUserStickerBCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.PbYypUserStickerBC.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:yyp.PbYypUserStickerBC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.PbYypUserStickerBC();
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
          com.yy.lorranex.common.proto.YypCard.PbYypUserStickerBC other = (com.yy.lorranex.common.proto.YypCard.PbYypUserStickerBC) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.PbYypUserStickerBC.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypUserStickerBC)
    private static final com.yy.lorranex.common.proto.YypCard.PbYypUserStickerBC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypUserStickerBC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.PbYypUserStickerBC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypUserStickerBC> PARSER;

    public static com.google.protobuf.Parser<PbYypUserStickerBC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ChannelUserToUserMicFrameInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.ChannelUserToUserMicFrameInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getFrameUrl();

    /**
     * <code>optional int64 leftUid = 1;</code>
     */
    long getLeftUid();

    /**
     * <code>optional int64 rightUid = 2;</code>
     */
    long getRightUid();

    /**
     * <code>optional string leftUidFrameUrl = 3;</code>
     */
    java.lang.String getLeftUidFrameUrl();
    /**
     * <code>optional string leftUidFrameUrl = 3;</code>
     */
    com.google.protobuf.ByteString
        getLeftUidFrameUrlBytes();

    /**
     * <code>optional string rightUidFrameUrl = 4;</code>
     */
    java.lang.String getRightUidFrameUrl();
    /**
     * <code>optional string rightUidFrameUrl = 4;</code>
     */
    com.google.protobuf.ByteString
        getRightUidFrameUrlBytes();
  }
  /**
   * Protobuf type {@code yyp.ChannelUserToUserMicFrameInfo}
   */
  public  static final class ChannelUserToUserMicFrameInfo extends
      com.google.protobuf.GeneratedMessageLite<
          ChannelUserToUserMicFrameInfo, ChannelUserToUserMicFrameInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.ChannelUserToUserMicFrameInfo)
      ChannelUserToUserMicFrameInfoOrBuilder {
    private ChannelUserToUserMicFrameInfo() {
      leftUidFrameUrl_ = "";
      rightUidFrameUrl_ = "";
    }
    public static final int LEFTUID_FIELD_NUMBER = 1;
    private long leftUid_;
    /**
     * <code>optional int64 leftUid = 1;</code>
     */
    public long getLeftUid() {
      return leftUid_;
    }
    /**
     * <code>optional int64 leftUid = 1;</code>
     */
    private void setLeftUid(long value) {
      
      leftUid_ = value;
    }
    /**
     * <code>optional int64 leftUid = 1;</code>
     */
    private void clearLeftUid() {
      
      leftUid_ = 0L;
    }

    public static final int RIGHTUID_FIELD_NUMBER = 2;
    private long rightUid_;
    /**
     * <code>optional int64 rightUid = 2;</code>
     */
    public long getRightUid() {
      return rightUid_;
    }
    /**
     * <code>optional int64 rightUid = 2;</code>
     */
    private void setRightUid(long value) {
      
      rightUid_ = value;
    }
    /**
     * <code>optional int64 rightUid = 2;</code>
     */
    private void clearRightUid() {
      
      rightUid_ = 0L;
    }

    public static final int LEFTUIDFRAMEURL_FIELD_NUMBER = 3;
    private java.lang.String leftUidFrameUrl_;
    /**
     * <code>optional string leftUidFrameUrl = 3;</code>
     */
    public java.lang.String getLeftUidFrameUrl() {
      return leftUidFrameUrl_;
    }
    /**
     * <code>optional string leftUidFrameUrl = 3;</code>
     */
    public com.google.protobuf.ByteString
        getLeftUidFrameUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(leftUidFrameUrl_);
    }
    /**
     * <code>optional string leftUidFrameUrl = 3;</code>
     */
    private void setLeftUidFrameUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      leftUidFrameUrl_ = value;
    }
    /**
     * <code>optional string leftUidFrameUrl = 3;</code>
     */
    private void clearLeftUidFrameUrl() {
      
      leftUidFrameUrl_ = getDefaultInstance().getLeftUidFrameUrl();
    }
    /**
     * <code>optional string leftUidFrameUrl = 3;</code>
     */
    private void setLeftUidFrameUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      leftUidFrameUrl_ = value.toStringUtf8();
    }

    public static final int RIGHTUIDFRAMEURL_FIELD_NUMBER = 4;
    private java.lang.String rightUidFrameUrl_;
    /**
     * <code>optional string rightUidFrameUrl = 4;</code>
     */
    public java.lang.String getRightUidFrameUrl() {
      return rightUidFrameUrl_;
    }
    /**
     * <code>optional string rightUidFrameUrl = 4;</code>
     */
    public com.google.protobuf.ByteString
        getRightUidFrameUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(rightUidFrameUrl_);
    }
    /**
     * <code>optional string rightUidFrameUrl = 4;</code>
     */
    private void setRightUidFrameUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      rightUidFrameUrl_ = value;
    }
    /**
     * <code>optional string rightUidFrameUrl = 4;</code>
     */
    private void clearRightUidFrameUrl() {
      
      rightUidFrameUrl_ = getDefaultInstance().getRightUidFrameUrl();
    }
    /**
     * <code>optional string rightUidFrameUrl = 4;</code>
     */
    private void setRightUidFrameUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      rightUidFrameUrl_ = value.toStringUtf8();
    }

    public static final int FRAMEURL_FIELD_NUMBER = 5;
    private java.lang.String frameUrl_ = "";
    public java.lang.String getFrameUrl() {
      return frameUrl_;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (leftUid_ != 0L) {
        output.writeInt64(1, leftUid_);
      }
      if (rightUid_ != 0L) {
        output.writeInt64(2, rightUid_);
      }
      if (!leftUidFrameUrl_.isEmpty()) {
        output.writeString(3, getLeftUidFrameUrl());
      }
      if (!rightUidFrameUrl_.isEmpty()) {
        output.writeString(4, getRightUidFrameUrl());
      }
      if (!frameUrl_.isEmpty()) {
        output.writeString(5, frameUrl_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (leftUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, leftUid_);
      }
      if (rightUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, rightUid_);
      }
      if (!leftUidFrameUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getLeftUidFrameUrl());
      }
      if (!rightUidFrameUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getRightUidFrameUrl());
      }
      if (!frameUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, frameUrl_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.ChannelUserToUserMicFrameInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.ChannelUserToUserMicFrameInfo)
        com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfoOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public java.lang.String getFrameUrl() {
        return instance.getFrameUrl();
      }


      /**
       * <code>optional int64 leftUid = 1;</code>
       */
      public long getLeftUid() {
        return instance.getLeftUid();
      }
      /**
       * <code>optional int64 leftUid = 1;</code>
       */
      public Builder setLeftUid(long value) {
        copyOnWrite();
        instance.setLeftUid(value);
        return this;
      }
      /**
       * <code>optional int64 leftUid = 1;</code>
       */
      public Builder clearLeftUid() {
        copyOnWrite();
        instance.clearLeftUid();
        return this;
      }

      /**
       * <code>optional int64 rightUid = 2;</code>
       */
      public long getRightUid() {
        return instance.getRightUid();
      }
      /**
       * <code>optional int64 rightUid = 2;</code>
       */
      public Builder setRightUid(long value) {
        copyOnWrite();
        instance.setRightUid(value);
        return this;
      }
      /**
       * <code>optional int64 rightUid = 2;</code>
       */
      public Builder clearRightUid() {
        copyOnWrite();
        instance.clearRightUid();
        return this;
      }

      /**
       * <code>optional string leftUidFrameUrl = 3;</code>
       */
      public java.lang.String getLeftUidFrameUrl() {
        return instance.getLeftUidFrameUrl();
      }
      /**
       * <code>optional string leftUidFrameUrl = 3;</code>
       */
      public com.google.protobuf.ByteString
          getLeftUidFrameUrlBytes() {
        return instance.getLeftUidFrameUrlBytes();
      }
      /**
       * <code>optional string leftUidFrameUrl = 3;</code>
       */
      public Builder setLeftUidFrameUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setLeftUidFrameUrl(value);
        return this;
      }
      /**
       * <code>optional string leftUidFrameUrl = 3;</code>
       */
      public Builder clearLeftUidFrameUrl() {
        copyOnWrite();
        instance.clearLeftUidFrameUrl();
        return this;
      }
      /**
       * <code>optional string leftUidFrameUrl = 3;</code>
       */
      public Builder setLeftUidFrameUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLeftUidFrameUrlBytes(value);
        return this;
      }

      /**
       * <code>optional string rightUidFrameUrl = 4;</code>
       */
      public java.lang.String getRightUidFrameUrl() {
        return instance.getRightUidFrameUrl();
      }
      /**
       * <code>optional string rightUidFrameUrl = 4;</code>
       */
      public com.google.protobuf.ByteString
          getRightUidFrameUrlBytes() {
        return instance.getRightUidFrameUrlBytes();
      }
      /**
       * <code>optional string rightUidFrameUrl = 4;</code>
       */
      public Builder setRightUidFrameUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setRightUidFrameUrl(value);
        return this;
      }
      /**
       * <code>optional string rightUidFrameUrl = 4;</code>
       */
      public Builder clearRightUidFrameUrl() {
        copyOnWrite();
        instance.clearRightUidFrameUrl();
        return this;
      }
      /**
       * <code>optional string rightUidFrameUrl = 4;</code>
       */
      public Builder setRightUidFrameUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRightUidFrameUrlBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.ChannelUserToUserMicFrameInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo();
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
          com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo other = (com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo) arg1;
          leftUid_ = visitor.visitLong(leftUid_ != 0L, leftUid_,
              other.leftUid_ != 0L, other.leftUid_);
          rightUid_ = visitor.visitLong(rightUid_ != 0L, rightUid_,
              other.rightUid_ != 0L, other.rightUid_);
          leftUidFrameUrl_ = visitor.visitString(!leftUidFrameUrl_.isEmpty(), leftUidFrameUrl_,
              !other.leftUidFrameUrl_.isEmpty(), other.leftUidFrameUrl_);
          rightUidFrameUrl_ = visitor.visitString(!rightUidFrameUrl_.isEmpty(), rightUidFrameUrl_,
              !other.rightUidFrameUrl_.isEmpty(), other.rightUidFrameUrl_);
          frameUrl_ = visitor.visitString(!frameUrl_.isEmpty(), frameUrl_,
              !other.frameUrl_.isEmpty(), other.frameUrl_);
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
                case 42: {

                  frameUrl_ = input.readStringRequireUtf8();
                  break;
                }
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  leftUid_ = input.readInt64();
                  break;
                }
                case 16: {

                  rightUid_ = input.readInt64();
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  leftUidFrameUrl_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  rightUidFrameUrl_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.ChannelUserToUserMicFrameInfo)
    private static final com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ChannelUserToUserMicFrameInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ChannelUserToUserMicFrameInfo> PARSER;

    public static com.google.protobuf.Parser<ChannelUserToUserMicFrameInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ChannelUserToUserMicFrameReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.ChannelUserToUserMicFrameReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 sid = 1;</code>
     */
    long getSid();

    /**
     * <code>optional int64 ssid = 2;</code>
     */
    long getSsid();
  }
  /**
   * Protobuf type {@code yyp.ChannelUserToUserMicFrameReq}
   */
  public  static final class ChannelUserToUserMicFrameReq extends
      com.google.protobuf.GeneratedMessageLite<
          ChannelUserToUserMicFrameReq, ChannelUserToUserMicFrameReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.ChannelUserToUserMicFrameReq)
      ChannelUserToUserMicFrameReqOrBuilder {
    private ChannelUserToUserMicFrameReq() {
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

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (sid_ != 0L) {
        output.writeInt64(1, sid_);
      }
      if (ssid_ != 0L) {
        output.writeInt64(2, ssid_);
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
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.ChannelUserToUserMicFrameReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.ChannelUserToUserMicFrameReq)
        com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameReq.newBuilder()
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

      // @@protoc_insertion_point(builder_scope:yyp.ChannelUserToUserMicFrameReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameReq();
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
          com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameReq other = (com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameReq) arg1;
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

                  sid_ = input.readInt64();
                  break;
                }
                case 16: {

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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.ChannelUserToUserMicFrameReq)
    private static final com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ChannelUserToUserMicFrameReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ChannelUserToUserMicFrameReq> PARSER;

    public static com.google.protobuf.Parser<ChannelUserToUserMicFrameReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ChannelUserToUserMicFrameRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.ChannelUserToUserMicFrameResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo> 
        getDataList();
    /**
     * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
     */
    com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo getData(int index);
    /**
     * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
     */
    int getDataCount();
  }
  /**
   * Protobuf type {@code yyp.ChannelUserToUserMicFrameResp}
   */
  public  static final class ChannelUserToUserMicFrameResp extends
      com.google.protobuf.GeneratedMessageLite<
          ChannelUserToUserMicFrameResp, ChannelUserToUserMicFrameResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.ChannelUserToUserMicFrameResp)
      ChannelUserToUserMicFrameRespOrBuilder {
    private ChannelUserToUserMicFrameResp() {
      data_ = emptyProtobufList();
    }
    public static final int DATA_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo> data_;
    /**
     * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo> getDataList() {
      return data_;
    }
    /**
     * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfoOrBuilder> 
        getDataOrBuilderList() {
      return data_;
    }
    /**
     * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
     */
    public int getDataCount() {
      return data_.size();
    }
    /**
     * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo getData(int index) {
      return data_.get(index);
    }
    /**
     * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfoOrBuilder getDataOrBuilder(
        int index) {
      return data_.get(index);
    }
    private void ensureDataIsMutable() {
      if (!data_.isModifiable()) {
        data_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(data_);
       }
    }

    /**
     * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
     */
    private void setData(
        int index, com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDataIsMutable();
      data_.set(index, value);
    }
    /**
     * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
     */
    private void setData(
        int index, com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo.Builder builderForValue) {
      ensureDataIsMutable();
      data_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
     */
    private void addData(com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDataIsMutable();
      data_.add(value);
    }
    /**
     * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
     */
    private void addData(
        int index, com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDataIsMutable();
      data_.add(index, value);
    }
    /**
     * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
     */
    private void addData(
        com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo.Builder builderForValue) {
      ensureDataIsMutable();
      data_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
     */
    private void addData(
        int index, com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo.Builder builderForValue) {
      ensureDataIsMutable();
      data_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
     */
    private void addAllData(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo> values) {
      ensureDataIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, data_);
    }
    /**
     * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
     */
    private void clearData() {
      data_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
     */
    private void removeData(int index) {
      ensureDataIsMutable();
      data_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < data_.size(); i++) {
        output.writeMessage(1, data_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < data_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, data_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.ChannelUserToUserMicFrameResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.ChannelUserToUserMicFrameResp)
        com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo> getDataList() {
        return java.util.Collections.unmodifiableList(
            instance.getDataList());
      }
      /**
       * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
       */
      public int getDataCount() {
        return instance.getDataCount();
      }/**
       * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo getData(int index) {
        return instance.getData(index);
      }
      /**
       * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
       */
      public Builder setData(
          int index, com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo value) {
        copyOnWrite();
        instance.setData(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
       */
      public Builder setData(
          int index, com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setData(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
       */
      public Builder addData(com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo value) {
        copyOnWrite();
        instance.addData(value);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
       */
      public Builder addData(
          int index, com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo value) {
        copyOnWrite();
        instance.addData(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
       */
      public Builder addData(
          com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addData(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
       */
      public Builder addData(
          int index, com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addData(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
       */
      public Builder addAllData(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo> values) {
        copyOnWrite();
        instance.addAllData(values);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
       */
      public Builder clearData() {
        copyOnWrite();
        instance.clearData();
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
       */
      public Builder removeData(int index) {
        copyOnWrite();
        instance.removeData(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.ChannelUserToUserMicFrameResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          data_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameResp other = (com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameResp) arg1;
          data_= visitor.visitList(data_, other.data_);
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
                  if (!data_.isModifiable()) {
                    data_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(data_);
                  }
                  data_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.ChannelUserToUserMicFrameResp)
    private static final com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ChannelUserToUserMicFrameResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ChannelUserToUserMicFrameResp> PARSER;

    public static com.google.protobuf.Parser<ChannelUserToUserMicFrameResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ChannelUserToUserMicFrameBCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.ChannelUserToUserMicFrameBC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo> 
        getDataList();
    /**
     * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
     */
    com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo getData(int index);
    /**
     * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
     */
    int getDataCount();
  }
  /**
   * Protobuf type {@code yyp.ChannelUserToUserMicFrameBC}
   */
  public  static final class ChannelUserToUserMicFrameBC extends
      com.google.protobuf.GeneratedMessageLite<
          ChannelUserToUserMicFrameBC, ChannelUserToUserMicFrameBC.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.ChannelUserToUserMicFrameBC)
      ChannelUserToUserMicFrameBCOrBuilder {
    private ChannelUserToUserMicFrameBC() {
      data_ = emptyProtobufList();
    }
    public static final int DATA_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo> data_;
    /**
     * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo> getDataList() {
      return data_;
    }
    /**
     * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfoOrBuilder> 
        getDataOrBuilderList() {
      return data_;
    }
    /**
     * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
     */
    public int getDataCount() {
      return data_.size();
    }
    /**
     * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo getData(int index) {
      return data_.get(index);
    }
    /**
     * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfoOrBuilder getDataOrBuilder(
        int index) {
      return data_.get(index);
    }
    private void ensureDataIsMutable() {
      if (!data_.isModifiable()) {
        data_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(data_);
       }
    }

    /**
     * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
     */
    private void setData(
        int index, com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDataIsMutable();
      data_.set(index, value);
    }
    /**
     * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
     */
    private void setData(
        int index, com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo.Builder builderForValue) {
      ensureDataIsMutable();
      data_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
     */
    private void addData(com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDataIsMutable();
      data_.add(value);
    }
    /**
     * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
     */
    private void addData(
        int index, com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDataIsMutable();
      data_.add(index, value);
    }
    /**
     * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
     */
    private void addData(
        com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo.Builder builderForValue) {
      ensureDataIsMutable();
      data_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
     */
    private void addData(
        int index, com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo.Builder builderForValue) {
      ensureDataIsMutable();
      data_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
     */
    private void addAllData(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo> values) {
      ensureDataIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, data_);
    }
    /**
     * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
     */
    private void clearData() {
      data_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
     */
    private void removeData(int index) {
      ensureDataIsMutable();
      data_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < data_.size(); i++) {
        output.writeMessage(1, data_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < data_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, data_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameBC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameBC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameBC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameBC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameBC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameBC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameBC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameBC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameBC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameBC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameBC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.ChannelUserToUserMicFrameBC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameBC, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.ChannelUserToUserMicFrameBC)
        com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameBCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameBC.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo> getDataList() {
        return java.util.Collections.unmodifiableList(
            instance.getDataList());
      }
      /**
       * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
       */
      public int getDataCount() {
        return instance.getDataCount();
      }/**
       * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo getData(int index) {
        return instance.getData(index);
      }
      /**
       * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
       */
      public Builder setData(
          int index, com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo value) {
        copyOnWrite();
        instance.setData(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
       */
      public Builder setData(
          int index, com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setData(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
       */
      public Builder addData(com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo value) {
        copyOnWrite();
        instance.addData(value);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
       */
      public Builder addData(
          int index, com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo value) {
        copyOnWrite();
        instance.addData(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
       */
      public Builder addData(
          com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addData(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
       */
      public Builder addData(
          int index, com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addData(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
       */
      public Builder addAllData(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo> values) {
        copyOnWrite();
        instance.addAllData(values);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
       */
      public Builder clearData() {
        copyOnWrite();
        instance.clearData();
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUserToUserMicFrameInfo data = 1;</code>
       */
      public Builder removeData(int index) {
        copyOnWrite();
        instance.removeData(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.ChannelUserToUserMicFrameBC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameBC();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          data_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameBC other = (com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameBC) arg1;
          data_= visitor.visitList(data_, other.data_);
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
                  if (!data_.isModifiable()) {
                    data_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(data_);
                  }
                  data_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameInfo.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameBC.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.ChannelUserToUserMicFrameBC)
    private static final com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameBC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ChannelUserToUserMicFrameBC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameBC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ChannelUserToUserMicFrameBC> PARSER;

    public static com.google.protobuf.Parser<ChannelUserToUserMicFrameBC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface UserSettingReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.UserSettingReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();

    /**
     * <code>repeated string keys = 2;</code>
     */
    java.util.List<String>
        getKeysList();
    /**
     * <code>repeated string keys = 2;</code>
     */
    int getKeysCount();
    /**
     * <code>repeated string keys = 2;</code>
     */
    java.lang.String getKeys(int index);
    /**
     * <code>repeated string keys = 2;</code>
     */
    com.google.protobuf.ByteString
        getKeysBytes(int index);
  }
  /**
   * Protobuf type {@code yyp.UserSettingReq}
   */
  public  static final class UserSettingReq extends
      com.google.protobuf.GeneratedMessageLite<
          UserSettingReq, UserSettingReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.UserSettingReq)
      UserSettingReqOrBuilder {
    private UserSettingReq() {
      keys_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    private int bitField0_;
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

    public static final int KEYS_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<String> keys_;
    /**
     * <code>repeated string keys = 2;</code>
     */
    public java.util.List<String> getKeysList() {
      return keys_;
    }
    /**
     * <code>repeated string keys = 2;</code>
     */
    public int getKeysCount() {
      return keys_.size();
    }
    /**
     * <code>repeated string keys = 2;</code>
     */
    public java.lang.String getKeys(int index) {
      return keys_.get(index);
    }
    /**
     * <code>repeated string keys = 2;</code>
     */
    public com.google.protobuf.ByteString
        getKeysBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          keys_.get(index));
    }
    private void ensureKeysIsMutable() {
      if (!keys_.isModifiable()) {
        keys_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(keys_);
       }
    }
    /**
     * <code>repeated string keys = 2;</code>
     */
    private void setKeys(
        int index, java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureKeysIsMutable();
      keys_.set(index, value);
    }
    /**
     * <code>repeated string keys = 2;</code>
     */
    private void addKeys(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureKeysIsMutable();
      keys_.add(value);
    }
    /**
     * <code>repeated string keys = 2;</code>
     */
    private void addAllKeys(
        java.lang.Iterable<java.lang.String> values) {
      ensureKeysIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, keys_);
    }
    /**
     * <code>repeated string keys = 2;</code>
     */
    private void clearKeys() {
      keys_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated string keys = 2;</code>
     */
    private void addKeysBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      ensureKeysIsMutable();
      keys_.add(value.toStringUtf8());
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      for (int i = 0; i < keys_.size(); i++) {
        output.writeString(2, keys_.get(i));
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
      {
        int dataSize = 0;
        for (int i = 0; i < keys_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeStringSizeNoTag(keys_.get(i));
        }
        size += dataSize;
        size += 1 * getKeysList().size();
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypCard.UserSettingReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.UserSettingReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.UserSettingReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.UserSettingReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.UserSettingReq)
        com.yy.lorranex.common.proto.YypCard.UserSettingReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.UserSettingReq.newBuilder()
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
       * <code>repeated string keys = 2;</code>
       */
      public java.util.List<String>
          getKeysList() {
        return java.util.Collections.unmodifiableList(
            instance.getKeysList());
      }
      /**
       * <code>repeated string keys = 2;</code>
       */
      public int getKeysCount() {
        return instance.getKeysCount();
      }
      /**
       * <code>repeated string keys = 2;</code>
       */
      public java.lang.String getKeys(int index) {
        return instance.getKeys(index);
      }
      /**
       * <code>repeated string keys = 2;</code>
       */
      public com.google.protobuf.ByteString
          getKeysBytes(int index) {
        return instance.getKeysBytes(index);
      }
      /**
       * <code>repeated string keys = 2;</code>
       */
      public Builder setKeys(
          int index, java.lang.String value) {
        copyOnWrite();
        instance.setKeys(index, value);
        return this;
      }
      /**
       * <code>repeated string keys = 2;</code>
       */
      public Builder addKeys(
          java.lang.String value) {
        copyOnWrite();
        instance.addKeys(value);
        return this;
      }
      /**
       * <code>repeated string keys = 2;</code>
       */
      public Builder addAllKeys(
          java.lang.Iterable<java.lang.String> values) {
        copyOnWrite();
        instance.addAllKeys(values);
        return this;
      }
      /**
       * <code>repeated string keys = 2;</code>
       */
      public Builder clearKeys() {
        copyOnWrite();
        instance.clearKeys();
        return this;
      }
      /**
       * <code>repeated string keys = 2;</code>
       */
      public Builder addKeysBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addKeysBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.UserSettingReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.UserSettingReq();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          keys_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypCard.UserSettingReq other = (com.yy.lorranex.common.proto.YypCard.UserSettingReq) arg1;
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          keys_= visitor.visitList(keys_, other.keys_);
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

                  uid_ = input.readInt64();
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();
                  if (!keys_.isModifiable()) {
                    keys_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(keys_);
                  }
                  keys_.add(s);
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.UserSettingReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.UserSettingReq)
    private static final com.yy.lorranex.common.proto.YypCard.UserSettingReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UserSettingReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.UserSettingReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserSettingReq> PARSER;

    public static com.google.protobuf.Parser<UserSettingReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface UserSettingRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.UserSettingResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>map&lt;string, string&gt; settingMap = 1;</code>
     */
    int getSettingMapCount();
    /**
     * <code>map&lt;string, string&gt; settingMap = 1;</code>
     */
    boolean containsSettingMap(
        java.lang.String key);
    /**
     * Use {@link #getSettingMapMap()} instead.
     */
    @java.lang.Deprecated
    java.util.Map<java.lang.String, java.lang.String>
    getSettingMap();
    /**
     * <code>map&lt;string, string&gt; settingMap = 1;</code>
     */
    java.util.Map<java.lang.String, java.lang.String>
    getSettingMapMap();
    /**
     * <code>map&lt;string, string&gt; settingMap = 1;</code>
     */

    java.lang.String getSettingMapOrDefault(
        java.lang.String key,
        java.lang.String defaultValue);
    /**
     * <code>map&lt;string, string&gt; settingMap = 1;</code>
     */

    java.lang.String getSettingMapOrThrow(
        java.lang.String key);
  }
  /**
   * Protobuf type {@code yyp.UserSettingResp}
   */
  public  static final class UserSettingResp extends
      com.google.protobuf.GeneratedMessageLite<
          UserSettingResp, UserSettingResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.UserSettingResp)
      UserSettingRespOrBuilder {
    private UserSettingResp() {
    }
    public static final int SETTINGMAP_FIELD_NUMBER = 1;
    private static final class SettingMapDefaultEntryHolder {
      static final com.google.protobuf.MapEntryLite<
          java.lang.String, java.lang.String> defaultEntry =
              com.google.protobuf.MapEntryLite
              .<java.lang.String, java.lang.String>newDefaultInstance(
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "",
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "");
    }
    private com.google.protobuf.MapFieldLite<
        java.lang.String, java.lang.String> settingMap_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
    internalGetSettingMap() {
      return settingMap_;
    }
    private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
    internalGetMutableSettingMap() {
      if (!settingMap_.isMutable()) {
        settingMap_ = settingMap_.mutableCopy();
      }
      return settingMap_;
    }

    public int getSettingMapCount() {
      return internalGetSettingMap().size();
    }
    /**
     * <code>map&lt;string, string&gt; settingMap = 1;</code>
     */

    public boolean containsSettingMap(
        java.lang.String key) {
      if (key == null) { throw new java.lang.NullPointerException(); }
      return internalGetSettingMap().containsKey(key);
    }
    /**
     * Use {@link #getSettingMapMap()} instead.
     */
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, java.lang.String> getSettingMap() {
      return getSettingMapMap();
    }
    /**
     * <code>map&lt;string, string&gt; settingMap = 1;</code>
     */

    public java.util.Map<java.lang.String, java.lang.String> getSettingMapMap() {
      return java.util.Collections.unmodifiableMap(
          internalGetSettingMap());
    }
    /**
     * <code>map&lt;string, string&gt; settingMap = 1;</code>
     */

    public java.lang.String getSettingMapOrDefault(
        java.lang.String key,
        java.lang.String defaultValue) {
      if (key == null) { throw new java.lang.NullPointerException(); }
      java.util.Map<java.lang.String, java.lang.String> map =
          internalGetSettingMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; settingMap = 1;</code>
     */

    public java.lang.String getSettingMapOrThrow(
        java.lang.String key) {
      if (key == null) { throw new java.lang.NullPointerException(); }
      java.util.Map<java.lang.String, java.lang.String> map =
          internalGetSettingMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }
    /**
     * <code>map&lt;string, string&gt; settingMap = 1;</code>
     */
    private java.util.Map<java.lang.String, java.lang.String>
    getMutableSettingMapMap() {
      return internalGetMutableSettingMap();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (java.util.Map.Entry<java.lang.String, java.lang.String> entry
           : internalGetSettingMap().entrySet()) {
        SettingMapDefaultEntryHolder.defaultEntry.serializeTo(
            output, 1, entry.getKey(), entry.getValue());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (java.util.Map.Entry<java.lang.String, java.lang.String> entry
           : internalGetSettingMap().entrySet()) {
        size += SettingMapDefaultEntryHolder.defaultEntry.computeMessageSize(
          1, entry.getKey(), entry.getValue());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypCard.UserSettingResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.UserSettingResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.UserSettingResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.UserSettingResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.UserSettingResp)
        com.yy.lorranex.common.proto.YypCard.UserSettingRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.UserSettingResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }



      public int getSettingMapCount() {
        return instance.getSettingMapMap().size();
      }
      /**
       * <code>map&lt;string, string&gt; settingMap = 1;</code>
       */

      public boolean containsSettingMap(
          java.lang.String key) {
        if (key == null) { throw new java.lang.NullPointerException(); }
        return instance.getSettingMapMap().containsKey(key);
      }

      public Builder clearSettingMap() {
        copyOnWrite();
        instance.getMutableSettingMapMap().clear();
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; settingMap = 1;</code>
       */

      public Builder removeSettingMap(
          java.lang.String key) {
        if (key == null) { throw new java.lang.NullPointerException(); }
        copyOnWrite();
        instance.getMutableSettingMapMap().remove(key);
        return this;
      }
      /**
       * Use {@link #getSettingMapMap()} instead.
       */
      @java.lang.Deprecated
      public java.util.Map<java.lang.String, java.lang.String> getSettingMap() {
        return getSettingMapMap();
      }
      /**
       * <code>map&lt;string, string&gt; settingMap = 1;</code>
       */
      public java.util.Map<java.lang.String, java.lang.String> getSettingMapMap() {
        return java.util.Collections.unmodifiableMap(
            instance.getSettingMapMap());
      }
      /**
       * <code>map&lt;string, string&gt; settingMap = 1;</code>
       */

      public java.lang.String getSettingMapOrDefault(
          java.lang.String key,
          java.lang.String defaultValue) {
        if (key == null) { throw new java.lang.NullPointerException(); }
        java.util.Map<java.lang.String, java.lang.String> map =
            instance.getSettingMapMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      /**
       * <code>map&lt;string, string&gt; settingMap = 1;</code>
       */

      public java.lang.String getSettingMapOrThrow(
          java.lang.String key) {
        if (key == null) { throw new java.lang.NullPointerException(); }
        java.util.Map<java.lang.String, java.lang.String> map =
            instance.getSettingMapMap();
        if (!map.containsKey(key)) {
          throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
      }
      /**
       * <code>map&lt;string, string&gt; settingMap = 1;</code>
       */
      public Builder putSettingMap(
          java.lang.String key,
          java.lang.String value) {
        if (key == null) { throw new java.lang.NullPointerException(); }
        if (value == null) { throw new java.lang.NullPointerException(); }
        copyOnWrite();
        instance.getMutableSettingMapMap().put(key, value);
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; settingMap = 1;</code>
       */
      public Builder putAllSettingMap(
          java.util.Map<java.lang.String, java.lang.String> values) {
        copyOnWrite();
        instance.getMutableSettingMapMap().putAll(values);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.UserSettingResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.UserSettingResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          settingMap_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypCard.UserSettingResp other = (com.yy.lorranex.common.proto.YypCard.UserSettingResp) arg1;
          settingMap_ = visitor.visitMap(
              settingMap_, other.internalGetSettingMap());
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
                  if (!settingMap_.isMutable()) {
                    settingMap_ = settingMap_.mutableCopy();
                  }
                  SettingMapDefaultEntryHolder.defaultEntry.parseInto(settingMap_, input, extensionRegistry);  break;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.UserSettingResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.UserSettingResp)
    private static final com.yy.lorranex.common.proto.YypCard.UserSettingResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UserSettingResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.UserSettingResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserSettingResp> PARSER;

    public static com.google.protobuf.Parser<UserSettingResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface UserSettingUpdateReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.UserSettingUpdateReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();

    /**
     * <code>map&lt;string, string&gt; settingMap = 2;</code>
     */
    int getSettingMapCount();
    /**
     * <code>map&lt;string, string&gt; settingMap = 2;</code>
     */
    boolean containsSettingMap(
        java.lang.String key);
    /**
     * Use {@link #getSettingMapMap()} instead.
     */
    @java.lang.Deprecated
    java.util.Map<java.lang.String, java.lang.String>
    getSettingMap();
    /**
     * <code>map&lt;string, string&gt; settingMap = 2;</code>
     */
    java.util.Map<java.lang.String, java.lang.String>
    getSettingMapMap();
    /**
     * <code>map&lt;string, string&gt; settingMap = 2;</code>
     */

    java.lang.String getSettingMapOrDefault(
        java.lang.String key,
        java.lang.String defaultValue);
    /**
     * <code>map&lt;string, string&gt; settingMap = 2;</code>
     */

    java.lang.String getSettingMapOrThrow(
        java.lang.String key);
  }
  /**
   * Protobuf type {@code yyp.UserSettingUpdateReq}
   */
  public  static final class UserSettingUpdateReq extends
      com.google.protobuf.GeneratedMessageLite<
          UserSettingUpdateReq, UserSettingUpdateReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.UserSettingUpdateReq)
      UserSettingUpdateReqOrBuilder {
    private UserSettingUpdateReq() {
    }
    private int bitField0_;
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

    public static final int SETTINGMAP_FIELD_NUMBER = 2;
    private static final class SettingMapDefaultEntryHolder {
      static final com.google.protobuf.MapEntryLite<
          java.lang.String, java.lang.String> defaultEntry =
              com.google.protobuf.MapEntryLite
              .<java.lang.String, java.lang.String>newDefaultInstance(
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "",
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "");
    }
    private com.google.protobuf.MapFieldLite<
        java.lang.String, java.lang.String> settingMap_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
    internalGetSettingMap() {
      return settingMap_;
    }
    private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
    internalGetMutableSettingMap() {
      if (!settingMap_.isMutable()) {
        settingMap_ = settingMap_.mutableCopy();
      }
      return settingMap_;
    }

    public int getSettingMapCount() {
      return internalGetSettingMap().size();
    }
    /**
     * <code>map&lt;string, string&gt; settingMap = 2;</code>
     */

    public boolean containsSettingMap(
        java.lang.String key) {
      if (key == null) { throw new java.lang.NullPointerException(); }
      return internalGetSettingMap().containsKey(key);
    }
    /**
     * Use {@link #getSettingMapMap()} instead.
     */
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, java.lang.String> getSettingMap() {
      return getSettingMapMap();
    }
    /**
     * <code>map&lt;string, string&gt; settingMap = 2;</code>
     */

    public java.util.Map<java.lang.String, java.lang.String> getSettingMapMap() {
      return java.util.Collections.unmodifiableMap(
          internalGetSettingMap());
    }
    /**
     * <code>map&lt;string, string&gt; settingMap = 2;</code>
     */

    public java.lang.String getSettingMapOrDefault(
        java.lang.String key,
        java.lang.String defaultValue) {
      if (key == null) { throw new java.lang.NullPointerException(); }
      java.util.Map<java.lang.String, java.lang.String> map =
          internalGetSettingMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; settingMap = 2;</code>
     */

    public java.lang.String getSettingMapOrThrow(
        java.lang.String key) {
      if (key == null) { throw new java.lang.NullPointerException(); }
      java.util.Map<java.lang.String, java.lang.String> map =
          internalGetSettingMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }
    /**
     * <code>map&lt;string, string&gt; settingMap = 2;</code>
     */
    private java.util.Map<java.lang.String, java.lang.String>
    getMutableSettingMapMap() {
      return internalGetMutableSettingMap();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      for (java.util.Map.Entry<java.lang.String, java.lang.String> entry
           : internalGetSettingMap().entrySet()) {
        SettingMapDefaultEntryHolder.defaultEntry.serializeTo(
            output, 2, entry.getKey(), entry.getValue());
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
      for (java.util.Map.Entry<java.lang.String, java.lang.String> entry
           : internalGetSettingMap().entrySet()) {
        size += SettingMapDefaultEntryHolder.defaultEntry.computeMessageSize(
          2, entry.getKey(), entry.getValue());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypCard.UserSettingUpdateReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingUpdateReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingUpdateReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingUpdateReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingUpdateReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingUpdateReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingUpdateReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingUpdateReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingUpdateReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingUpdateReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.UserSettingUpdateReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.UserSettingUpdateReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.UserSettingUpdateReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.UserSettingUpdateReq)
        com.yy.lorranex.common.proto.YypCard.UserSettingUpdateReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.UserSettingUpdateReq.newBuilder()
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


      public int getSettingMapCount() {
        return instance.getSettingMapMap().size();
      }
      /**
       * <code>map&lt;string, string&gt; settingMap = 2;</code>
       */

      public boolean containsSettingMap(
          java.lang.String key) {
        if (key == null) { throw new java.lang.NullPointerException(); }
        return instance.getSettingMapMap().containsKey(key);
      }

      public Builder clearSettingMap() {
        copyOnWrite();
        instance.getMutableSettingMapMap().clear();
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; settingMap = 2;</code>
       */

      public Builder removeSettingMap(
          java.lang.String key) {
        if (key == null) { throw new java.lang.NullPointerException(); }
        copyOnWrite();
        instance.getMutableSettingMapMap().remove(key);
        return this;
      }
      /**
       * Use {@link #getSettingMapMap()} instead.
       */
      @java.lang.Deprecated
      public java.util.Map<java.lang.String, java.lang.String> getSettingMap() {
        return getSettingMapMap();
      }
      /**
       * <code>map&lt;string, string&gt; settingMap = 2;</code>
       */
      public java.util.Map<java.lang.String, java.lang.String> getSettingMapMap() {
        return java.util.Collections.unmodifiableMap(
            instance.getSettingMapMap());
      }
      /**
       * <code>map&lt;string, string&gt; settingMap = 2;</code>
       */

      public java.lang.String getSettingMapOrDefault(
          java.lang.String key,
          java.lang.String defaultValue) {
        if (key == null) { throw new java.lang.NullPointerException(); }
        java.util.Map<java.lang.String, java.lang.String> map =
            instance.getSettingMapMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      /**
       * <code>map&lt;string, string&gt; settingMap = 2;</code>
       */

      public java.lang.String getSettingMapOrThrow(
          java.lang.String key) {
        if (key == null) { throw new java.lang.NullPointerException(); }
        java.util.Map<java.lang.String, java.lang.String> map =
            instance.getSettingMapMap();
        if (!map.containsKey(key)) {
          throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
      }
      /**
       * <code>map&lt;string, string&gt; settingMap = 2;</code>
       */
      public Builder putSettingMap(
          java.lang.String key,
          java.lang.String value) {
        if (key == null) { throw new java.lang.NullPointerException(); }
        if (value == null) { throw new java.lang.NullPointerException(); }
        copyOnWrite();
        instance.getMutableSettingMapMap().put(key, value);
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; settingMap = 2;</code>
       */
      public Builder putAllSettingMap(
          java.util.Map<java.lang.String, java.lang.String> values) {
        copyOnWrite();
        instance.getMutableSettingMapMap().putAll(values);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.UserSettingUpdateReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.UserSettingUpdateReq();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          settingMap_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypCard.UserSettingUpdateReq other = (com.yy.lorranex.common.proto.YypCard.UserSettingUpdateReq) arg1;
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          settingMap_ = visitor.visitMap(
              settingMap_, other.internalGetSettingMap());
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

                  uid_ = input.readInt64();
                  break;
                }
                case 18: {
                  if (!settingMap_.isMutable()) {
                    settingMap_ = settingMap_.mutableCopy();
                  }
                  SettingMapDefaultEntryHolder.defaultEntry.parseInto(settingMap_, input, extensionRegistry);  break;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.UserSettingUpdateReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.UserSettingUpdateReq)
    private static final com.yy.lorranex.common.proto.YypCard.UserSettingUpdateReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UserSettingUpdateReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.UserSettingUpdateReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserSettingUpdateReq> PARSER;

    public static com.google.protobuf.Parser<UserSettingUpdateReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface UserSettingUpdateRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.UserSettingUpdateResp)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code yyp.UserSettingUpdateResp}
   */
  public  static final class UserSettingUpdateResp extends
      com.google.protobuf.GeneratedMessageLite<
          UserSettingUpdateResp, UserSettingUpdateResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.UserSettingUpdateResp)
      UserSettingUpdateRespOrBuilder {
    private UserSettingUpdateResp() {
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

    public static com.yy.lorranex.common.proto.YypCard.UserSettingUpdateResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingUpdateResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingUpdateResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingUpdateResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingUpdateResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingUpdateResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingUpdateResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingUpdateResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingUpdateResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypCard.UserSettingUpdateResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypCard.UserSettingUpdateResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.UserSettingUpdateResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypCard.UserSettingUpdateResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.UserSettingUpdateResp)
        com.yy.lorranex.common.proto.YypCard.UserSettingUpdateRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypCard.UserSettingUpdateResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:yyp.UserSettingUpdateResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypCard.UserSettingUpdateResp();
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
          com.yy.lorranex.common.proto.YypCard.UserSettingUpdateResp other = (com.yy.lorranex.common.proto.YypCard.UserSettingUpdateResp) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypCard.UserSettingUpdateResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.UserSettingUpdateResp)
    private static final com.yy.lorranex.common.proto.YypCard.UserSettingUpdateResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UserSettingUpdateResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypCard.UserSettingUpdateResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserSettingUpdateResp> PARSER;

    public static com.google.protobuf.Parser<UserSettingUpdateResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
