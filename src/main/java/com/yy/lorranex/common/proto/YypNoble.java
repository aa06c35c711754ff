package com.yy.lorranex.common.proto;

public final class YypNoble {
  private YypNoble() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface UserMedalOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.UserMedal)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();

    /**
     * <code>optional int64 medalId = 2;</code>
     */
    long getMedalId();

    /**
     * <code>optional string medalName = 3;</code>
     */
    java.lang.String getMedalName();
    /**
     * <code>optional string medalName = 3;</code>
     */
    com.google.protobuf.ByteString
        getMedalNameBytes();

    /**
     * <code>optional string icon = 4;</code>
     */
    java.lang.String getIcon();
    /**
     * <code>optional string icon = 4;</code>
     */
    com.google.protobuf.ByteString
        getIconBytes();

    /**
     * <code>optional string logo = 5;</code>
     */
    java.lang.String getLogo();
    /**
     * <code>optional string logo = 5;</code>
     */
    com.google.protobuf.ByteString
        getLogoBytes();

    /**
     * <code>optional string jumpUrl = 6;</code>
     */
    java.lang.String getJumpUrl();
    /**
     * <code>optional string jumpUrl = 6;</code>
     */
    com.google.protobuf.ByteString
        getJumpUrlBytes();

    /**
     * <code>optional int32 isShow = 7;</code>
     */
    int getIsShow();

    /**
     * <code>optional int64 recvTime = 8;</code>
     */
    long getRecvTime();

    /**
     * <code>optional int64 expiredTime = 9;</code>
     */
    long getExpiredTime();
  }
  /**
   * Protobuf type {@code yyp.UserMedal}
   */
  public  static final class UserMedal extends
      com.google.protobuf.GeneratedMessageLite<
          UserMedal, UserMedal.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.UserMedal)
      UserMedalOrBuilder {
    private UserMedal() {
      medalName_ = "";
      icon_ = "";
      logo_ = "";
      jumpUrl_ = "";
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

    public static final int MEDALID_FIELD_NUMBER = 2;
    private long medalId_;
    /**
     * <code>optional int64 medalId = 2;</code>
     */
    public long getMedalId() {
      return medalId_;
    }
    /**
     * <code>optional int64 medalId = 2;</code>
     */
    private void setMedalId(long value) {
      
      medalId_ = value;
    }
    /**
     * <code>optional int64 medalId = 2;</code>
     */
    private void clearMedalId() {
      
      medalId_ = 0L;
    }

    public static final int MEDALNAME_FIELD_NUMBER = 3;
    private java.lang.String medalName_;
    /**
     * <code>optional string medalName = 3;</code>
     */
    public java.lang.String getMedalName() {
      return medalName_;
    }
    /**
     * <code>optional string medalName = 3;</code>
     */
    public com.google.protobuf.ByteString
        getMedalNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(medalName_);
    }
    /**
     * <code>optional string medalName = 3;</code>
     */
    private void setMedalName(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      medalName_ = value;
    }
    /**
     * <code>optional string medalName = 3;</code>
     */
    private void clearMedalName() {
      
      medalName_ = getDefaultInstance().getMedalName();
    }
    /**
     * <code>optional string medalName = 3;</code>
     */
    private void setMedalNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      medalName_ = value.toStringUtf8();
    }

    public static final int ICON_FIELD_NUMBER = 4;
    private java.lang.String icon_;
    /**
     * <code>optional string icon = 4;</code>
     */
    public java.lang.String getIcon() {
      return icon_;
    }
    /**
     * <code>optional string icon = 4;</code>
     */
    public com.google.protobuf.ByteString
        getIconBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(icon_);
    }
    /**
     * <code>optional string icon = 4;</code>
     */
    private void setIcon(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      icon_ = value;
    }
    /**
     * <code>optional string icon = 4;</code>
     */
    private void clearIcon() {
      
      icon_ = getDefaultInstance().getIcon();
    }
    /**
     * <code>optional string icon = 4;</code>
     */
    private void setIconBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      icon_ = value.toStringUtf8();
    }

    public static final int LOGO_FIELD_NUMBER = 5;
    private java.lang.String logo_;
    /**
     * <code>optional string logo = 5;</code>
     */
    public java.lang.String getLogo() {
      return logo_;
    }
    /**
     * <code>optional string logo = 5;</code>
     */
    public com.google.protobuf.ByteString
        getLogoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(logo_);
    }
    /**
     * <code>optional string logo = 5;</code>
     */
    private void setLogo(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      logo_ = value;
    }
    /**
     * <code>optional string logo = 5;</code>
     */
    private void clearLogo() {
      
      logo_ = getDefaultInstance().getLogo();
    }
    /**
     * <code>optional string logo = 5;</code>
     */
    private void setLogoBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      logo_ = value.toStringUtf8();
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

    public static final int ISSHOW_FIELD_NUMBER = 7;
    private int isShow_;
    /**
     * <code>optional int32 isShow = 7;</code>
     */
    public int getIsShow() {
      return isShow_;
    }
    /**
     * <code>optional int32 isShow = 7;</code>
     */
    private void setIsShow(int value) {
      
      isShow_ = value;
    }
    /**
     * <code>optional int32 isShow = 7;</code>
     */
    private void clearIsShow() {
      
      isShow_ = 0;
    }

    public static final int RECVTIME_FIELD_NUMBER = 8;
    private long recvTime_;
    /**
     * <code>optional int64 recvTime = 8;</code>
     */
    public long getRecvTime() {
      return recvTime_;
    }
    /**
     * <code>optional int64 recvTime = 8;</code>
     */
    private void setRecvTime(long value) {
      
      recvTime_ = value;
    }
    /**
     * <code>optional int64 recvTime = 8;</code>
     */
    private void clearRecvTime() {
      
      recvTime_ = 0L;
    }

    public static final int EXPIREDTIME_FIELD_NUMBER = 9;
    private long expiredTime_;
    /**
     * <code>optional int64 expiredTime = 9;</code>
     */
    public long getExpiredTime() {
      return expiredTime_;
    }
    /**
     * <code>optional int64 expiredTime = 9;</code>
     */
    private void setExpiredTime(long value) {
      
      expiredTime_ = value;
    }
    /**
     * <code>optional int64 expiredTime = 9;</code>
     */
    private void clearExpiredTime() {
      
      expiredTime_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      if (medalId_ != 0L) {
        output.writeInt64(2, medalId_);
      }
      if (!medalName_.isEmpty()) {
        output.writeString(3, getMedalName());
      }
      if (!icon_.isEmpty()) {
        output.writeString(4, getIcon());
      }
      if (!logo_.isEmpty()) {
        output.writeString(5, getLogo());
      }
      if (!jumpUrl_.isEmpty()) {
        output.writeString(6, getJumpUrl());
      }
      if (isShow_ != 0) {
        output.writeInt32(7, isShow_);
      }
      if (recvTime_ != 0L) {
        output.writeInt64(8, recvTime_);
      }
      if (expiredTime_ != 0L) {
        output.writeInt64(9, expiredTime_);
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
      if (medalId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, medalId_);
      }
      if (!medalName_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getMedalName());
      }
      if (!icon_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getIcon());
      }
      if (!logo_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getLogo());
      }
      if (!jumpUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getJumpUrl());
      }
      if (isShow_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, isShow_);
      }
      if (recvTime_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(8, recvTime_);
      }
      if (expiredTime_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(9, expiredTime_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypNoble.UserMedal parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserMedal parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserMedal parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserMedal parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserMedal parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserMedal parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserMedal parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserMedal parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserMedal parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserMedal parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypNoble.UserMedal prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.UserMedal}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypNoble.UserMedal, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.UserMedal)
        com.yy.lorranex.common.proto.YypNoble.UserMedalOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypNoble.UserMedal.newBuilder()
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
       * <code>optional int64 medalId = 2;</code>
       */
      public long getMedalId() {
        return instance.getMedalId();
      }
      /**
       * <code>optional int64 medalId = 2;</code>
       */
      public Builder setMedalId(long value) {
        copyOnWrite();
        instance.setMedalId(value);
        return this;
      }
      /**
       * <code>optional int64 medalId = 2;</code>
       */
      public Builder clearMedalId() {
        copyOnWrite();
        instance.clearMedalId();
        return this;
      }

      /**
       * <code>optional string medalName = 3;</code>
       */
      public java.lang.String getMedalName() {
        return instance.getMedalName();
      }
      /**
       * <code>optional string medalName = 3;</code>
       */
      public com.google.protobuf.ByteString
          getMedalNameBytes() {
        return instance.getMedalNameBytes();
      }
      /**
       * <code>optional string medalName = 3;</code>
       */
      public Builder setMedalName(
          java.lang.String value) {
        copyOnWrite();
        instance.setMedalName(value);
        return this;
      }
      /**
       * <code>optional string medalName = 3;</code>
       */
      public Builder clearMedalName() {
        copyOnWrite();
        instance.clearMedalName();
        return this;
      }
      /**
       * <code>optional string medalName = 3;</code>
       */
      public Builder setMedalNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMedalNameBytes(value);
        return this;
      }

      /**
       * <code>optional string icon = 4;</code>
       */
      public java.lang.String getIcon() {
        return instance.getIcon();
      }
      /**
       * <code>optional string icon = 4;</code>
       */
      public com.google.protobuf.ByteString
          getIconBytes() {
        return instance.getIconBytes();
      }
      /**
       * <code>optional string icon = 4;</code>
       */
      public Builder setIcon(
          java.lang.String value) {
        copyOnWrite();
        instance.setIcon(value);
        return this;
      }
      /**
       * <code>optional string icon = 4;</code>
       */
      public Builder clearIcon() {
        copyOnWrite();
        instance.clearIcon();
        return this;
      }
      /**
       * <code>optional string icon = 4;</code>
       */
      public Builder setIconBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIconBytes(value);
        return this;
      }

      /**
       * <code>optional string logo = 5;</code>
       */
      public java.lang.String getLogo() {
        return instance.getLogo();
      }
      /**
       * <code>optional string logo = 5;</code>
       */
      public com.google.protobuf.ByteString
          getLogoBytes() {
        return instance.getLogoBytes();
      }
      /**
       * <code>optional string logo = 5;</code>
       */
      public Builder setLogo(
          java.lang.String value) {
        copyOnWrite();
        instance.setLogo(value);
        return this;
      }
      /**
       * <code>optional string logo = 5;</code>
       */
      public Builder clearLogo() {
        copyOnWrite();
        instance.clearLogo();
        return this;
      }
      /**
       * <code>optional string logo = 5;</code>
       */
      public Builder setLogoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLogoBytes(value);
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

      /**
       * <code>optional int32 isShow = 7;</code>
       */
      public int getIsShow() {
        return instance.getIsShow();
      }
      /**
       * <code>optional int32 isShow = 7;</code>
       */
      public Builder setIsShow(int value) {
        copyOnWrite();
        instance.setIsShow(value);
        return this;
      }
      /**
       * <code>optional int32 isShow = 7;</code>
       */
      public Builder clearIsShow() {
        copyOnWrite();
        instance.clearIsShow();
        return this;
      }

      /**
       * <code>optional int64 recvTime = 8;</code>
       */
      public long getRecvTime() {
        return instance.getRecvTime();
      }
      /**
       * <code>optional int64 recvTime = 8;</code>
       */
      public Builder setRecvTime(long value) {
        copyOnWrite();
        instance.setRecvTime(value);
        return this;
      }
      /**
       * <code>optional int64 recvTime = 8;</code>
       */
      public Builder clearRecvTime() {
        copyOnWrite();
        instance.clearRecvTime();
        return this;
      }

      /**
       * <code>optional int64 expiredTime = 9;</code>
       */
      public long getExpiredTime() {
        return instance.getExpiredTime();
      }
      /**
       * <code>optional int64 expiredTime = 9;</code>
       */
      public Builder setExpiredTime(long value) {
        copyOnWrite();
        instance.setExpiredTime(value);
        return this;
      }
      /**
       * <code>optional int64 expiredTime = 9;</code>
       */
      public Builder clearExpiredTime() {
        copyOnWrite();
        instance.clearExpiredTime();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.UserMedal)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypNoble.UserMedal();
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
          com.yy.lorranex.common.proto.YypNoble.UserMedal other = (com.yy.lorranex.common.proto.YypNoble.UserMedal) arg1;
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          medalId_ = visitor.visitLong(medalId_ != 0L, medalId_,
              other.medalId_ != 0L, other.medalId_);
          medalName_ = visitor.visitString(!medalName_.isEmpty(), medalName_,
              !other.medalName_.isEmpty(), other.medalName_);
          icon_ = visitor.visitString(!icon_.isEmpty(), icon_,
              !other.icon_.isEmpty(), other.icon_);
          logo_ = visitor.visitString(!logo_.isEmpty(), logo_,
              !other.logo_.isEmpty(), other.logo_);
          jumpUrl_ = visitor.visitString(!jumpUrl_.isEmpty(), jumpUrl_,
              !other.jumpUrl_.isEmpty(), other.jumpUrl_);
          isShow_ = visitor.visitInt(isShow_ != 0, isShow_,
              other.isShow_ != 0, other.isShow_);
          recvTime_ = visitor.visitLong(recvTime_ != 0L, recvTime_,
              other.recvTime_ != 0L, other.recvTime_);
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

                  uid_ = input.readInt64();
                  break;
                }
                case 16: {

                  medalId_ = input.readInt64();
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  medalName_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  icon_ = s;
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  logo_ = s;
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  jumpUrl_ = s;
                  break;
                }
                case 56: {

                  isShow_ = input.readInt32();
                  break;
                }
                case 64: {

                  recvTime_ = input.readInt64();
                  break;
                }
                case 72: {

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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypNoble.UserMedal.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.UserMedal)
    private static final com.yy.lorranex.common.proto.YypNoble.UserMedal DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UserMedal();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypNoble.UserMedal getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserMedal> PARSER;

    public static com.google.protobuf.Parser<UserMedal> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface UserMedalsOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.UserMedals)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();

    /**
     * <code>repeated .yyp.UserMedal userMedals = 2;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypNoble.UserMedal> 
        getUserMedalsList();
    /**
     * <code>repeated .yyp.UserMedal userMedals = 2;</code>
     */
    com.yy.lorranex.common.proto.YypNoble.UserMedal getUserMedals(int index);
    /**
     * <code>repeated .yyp.UserMedal userMedals = 2;</code>
     */
    int getUserMedalsCount();
  }
  /**
   * Protobuf type {@code yyp.UserMedals}
   */
  public  static final class UserMedals extends
      com.google.protobuf.GeneratedMessageLite<
          UserMedals, UserMedals.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.UserMedals)
      UserMedalsOrBuilder {
    private UserMedals() {
      userMedals_ = emptyProtobufList();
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

    public static final int USERMEDALS_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypNoble.UserMedal> userMedals_;
    /**
     * <code>repeated .yyp.UserMedal userMedals = 2;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypNoble.UserMedal> getUserMedalsList() {
      return userMedals_;
    }
    /**
     * <code>repeated .yyp.UserMedal userMedals = 2;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypNoble.UserMedalOrBuilder> 
        getUserMedalsOrBuilderList() {
      return userMedals_;
    }
    /**
     * <code>repeated .yyp.UserMedal userMedals = 2;</code>
     */
    public int getUserMedalsCount() {
      return userMedals_.size();
    }
    /**
     * <code>repeated .yyp.UserMedal userMedals = 2;</code>
     */
    public com.yy.lorranex.common.proto.YypNoble.UserMedal getUserMedals(int index) {
      return userMedals_.get(index);
    }
    /**
     * <code>repeated .yyp.UserMedal userMedals = 2;</code>
     */
    public com.yy.lorranex.common.proto.YypNoble.UserMedalOrBuilder getUserMedalsOrBuilder(
        int index) {
      return userMedals_.get(index);
    }
    private void ensureUserMedalsIsMutable() {
      if (!userMedals_.isModifiable()) {
        userMedals_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(userMedals_);
       }
    }

    /**
     * <code>repeated .yyp.UserMedal userMedals = 2;</code>
     */
    private void setUserMedals(
        int index, com.yy.lorranex.common.proto.YypNoble.UserMedal value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureUserMedalsIsMutable();
      userMedals_.set(index, value);
    }
    /**
     * <code>repeated .yyp.UserMedal userMedals = 2;</code>
     */
    private void setUserMedals(
        int index, com.yy.lorranex.common.proto.YypNoble.UserMedal.Builder builderForValue) {
      ensureUserMedalsIsMutable();
      userMedals_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.UserMedal userMedals = 2;</code>
     */
    private void addUserMedals(com.yy.lorranex.common.proto.YypNoble.UserMedal value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureUserMedalsIsMutable();
      userMedals_.add(value);
    }
    /**
     * <code>repeated .yyp.UserMedal userMedals = 2;</code>
     */
    private void addUserMedals(
        int index, com.yy.lorranex.common.proto.YypNoble.UserMedal value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureUserMedalsIsMutable();
      userMedals_.add(index, value);
    }
    /**
     * <code>repeated .yyp.UserMedal userMedals = 2;</code>
     */
    private void addUserMedals(
        com.yy.lorranex.common.proto.YypNoble.UserMedal.Builder builderForValue) {
      ensureUserMedalsIsMutable();
      userMedals_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.UserMedal userMedals = 2;</code>
     */
    private void addUserMedals(
        int index, com.yy.lorranex.common.proto.YypNoble.UserMedal.Builder builderForValue) {
      ensureUserMedalsIsMutable();
      userMedals_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.UserMedal userMedals = 2;</code>
     */
    private void addAllUserMedals(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypNoble.UserMedal> values) {
      ensureUserMedalsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, userMedals_);
    }
    /**
     * <code>repeated .yyp.UserMedal userMedals = 2;</code>
     */
    private void clearUserMedals() {
      userMedals_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.UserMedal userMedals = 2;</code>
     */
    private void removeUserMedals(int index) {
      ensureUserMedalsIsMutable();
      userMedals_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      for (int i = 0; i < userMedals_.size(); i++) {
        output.writeMessage(2, userMedals_.get(i));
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
      for (int i = 0; i < userMedals_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, userMedals_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypNoble.UserMedals parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserMedals parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserMedals parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserMedals parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserMedals parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserMedals parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserMedals parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserMedals parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserMedals parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserMedals parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypNoble.UserMedals prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.UserMedals}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypNoble.UserMedals, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.UserMedals)
        com.yy.lorranex.common.proto.YypNoble.UserMedalsOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypNoble.UserMedals.newBuilder()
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
       * <code>repeated .yyp.UserMedal userMedals = 2;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypNoble.UserMedal> getUserMedalsList() {
        return java.util.Collections.unmodifiableList(
            instance.getUserMedalsList());
      }
      /**
       * <code>repeated .yyp.UserMedal userMedals = 2;</code>
       */
      public int getUserMedalsCount() {
        return instance.getUserMedalsCount();
      }/**
       * <code>repeated .yyp.UserMedal userMedals = 2;</code>
       */
      public com.yy.lorranex.common.proto.YypNoble.UserMedal getUserMedals(int index) {
        return instance.getUserMedals(index);
      }
      /**
       * <code>repeated .yyp.UserMedal userMedals = 2;</code>
       */
      public Builder setUserMedals(
          int index, com.yy.lorranex.common.proto.YypNoble.UserMedal value) {
        copyOnWrite();
        instance.setUserMedals(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.UserMedal userMedals = 2;</code>
       */
      public Builder setUserMedals(
          int index, com.yy.lorranex.common.proto.YypNoble.UserMedal.Builder builderForValue) {
        copyOnWrite();
        instance.setUserMedals(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.UserMedal userMedals = 2;</code>
       */
      public Builder addUserMedals(com.yy.lorranex.common.proto.YypNoble.UserMedal value) {
        copyOnWrite();
        instance.addUserMedals(value);
        return this;
      }
      /**
       * <code>repeated .yyp.UserMedal userMedals = 2;</code>
       */
      public Builder addUserMedals(
          int index, com.yy.lorranex.common.proto.YypNoble.UserMedal value) {
        copyOnWrite();
        instance.addUserMedals(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.UserMedal userMedals = 2;</code>
       */
      public Builder addUserMedals(
          com.yy.lorranex.common.proto.YypNoble.UserMedal.Builder builderForValue) {
        copyOnWrite();
        instance.addUserMedals(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.UserMedal userMedals = 2;</code>
       */
      public Builder addUserMedals(
          int index, com.yy.lorranex.common.proto.YypNoble.UserMedal.Builder builderForValue) {
        copyOnWrite();
        instance.addUserMedals(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.UserMedal userMedals = 2;</code>
       */
      public Builder addAllUserMedals(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypNoble.UserMedal> values) {
        copyOnWrite();
        instance.addAllUserMedals(values);
        return this;
      }
      /**
       * <code>repeated .yyp.UserMedal userMedals = 2;</code>
       */
      public Builder clearUserMedals() {
        copyOnWrite();
        instance.clearUserMedals();
        return this;
      }
      /**
       * <code>repeated .yyp.UserMedal userMedals = 2;</code>
       */
      public Builder removeUserMedals(int index) {
        copyOnWrite();
        instance.removeUserMedals(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.UserMedals)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypNoble.UserMedals();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          userMedals_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypNoble.UserMedals other = (com.yy.lorranex.common.proto.YypNoble.UserMedals) arg1;
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          userMedals_= visitor.visitList(userMedals_, other.userMedals_);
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
                  if (!userMedals_.isModifiable()) {
                    userMedals_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(userMedals_);
                  }
                  userMedals_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypNoble.UserMedal.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypNoble.UserMedals.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.UserMedals)
    private static final com.yy.lorranex.common.proto.YypNoble.UserMedals DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UserMedals();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypNoble.UserMedals getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserMedals> PARSER;

    public static com.google.protobuf.Parser<UserMedals> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypUserMedalReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypUserMedalReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();
  }
  /**
   * Protobuf type {@code yyp.PbYypUserMedalReq}
   */
  public  static final class PbYypUserMedalReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypUserMedalReq, PbYypUserMedalReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypUserMedalReq)
      PbYypUserMedalReqOrBuilder {
    private PbYypUserMedalReq() {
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

    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypUserMedalReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypUserMedalReq)
        com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalReq.newBuilder()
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

      // @@protoc_insertion_point(builder_scope:yyp.PbYypUserMedalReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalReq();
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
          com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalReq other = (com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalReq) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypUserMedalReq)
    private static final com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypUserMedalReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypUserMedalReq> PARSER;

    public static com.google.protobuf.Parser<PbYypUserMedalReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypUserMedalRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypUserMedalResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.UserMedal userMedal = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypNoble.UserMedal> 
        getUserMedalList();
    /**
     * <code>repeated .yyp.UserMedal userMedal = 1;</code>
     */
    com.yy.lorranex.common.proto.YypNoble.UserMedal getUserMedal(int index);
    /**
     * <code>repeated .yyp.UserMedal userMedal = 1;</code>
     */
    int getUserMedalCount();
  }
  /**
   * Protobuf type {@code yyp.PbYypUserMedalResp}
   */
  public  static final class PbYypUserMedalResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypUserMedalResp, PbYypUserMedalResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypUserMedalResp)
      PbYypUserMedalRespOrBuilder {
    private PbYypUserMedalResp() {
      userMedal_ = emptyProtobufList();
    }
    public static final int USERMEDAL_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypNoble.UserMedal> userMedal_;
    /**
     * <code>repeated .yyp.UserMedal userMedal = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypNoble.UserMedal> getUserMedalList() {
      return userMedal_;
    }
    /**
     * <code>repeated .yyp.UserMedal userMedal = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypNoble.UserMedalOrBuilder> 
        getUserMedalOrBuilderList() {
      return userMedal_;
    }
    /**
     * <code>repeated .yyp.UserMedal userMedal = 1;</code>
     */
    public int getUserMedalCount() {
      return userMedal_.size();
    }
    /**
     * <code>repeated .yyp.UserMedal userMedal = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypNoble.UserMedal getUserMedal(int index) {
      return userMedal_.get(index);
    }
    /**
     * <code>repeated .yyp.UserMedal userMedal = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypNoble.UserMedalOrBuilder getUserMedalOrBuilder(
        int index) {
      return userMedal_.get(index);
    }
    private void ensureUserMedalIsMutable() {
      if (!userMedal_.isModifiable()) {
        userMedal_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(userMedal_);
       }
    }

    /**
     * <code>repeated .yyp.UserMedal userMedal = 1;</code>
     */
    private void setUserMedal(
        int index, com.yy.lorranex.common.proto.YypNoble.UserMedal value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureUserMedalIsMutable();
      userMedal_.set(index, value);
    }
    /**
     * <code>repeated .yyp.UserMedal userMedal = 1;</code>
     */
    private void setUserMedal(
        int index, com.yy.lorranex.common.proto.YypNoble.UserMedal.Builder builderForValue) {
      ensureUserMedalIsMutable();
      userMedal_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.UserMedal userMedal = 1;</code>
     */
    private void addUserMedal(com.yy.lorranex.common.proto.YypNoble.UserMedal value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureUserMedalIsMutable();
      userMedal_.add(value);
    }
    /**
     * <code>repeated .yyp.UserMedal userMedal = 1;</code>
     */
    private void addUserMedal(
        int index, com.yy.lorranex.common.proto.YypNoble.UserMedal value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureUserMedalIsMutable();
      userMedal_.add(index, value);
    }
    /**
     * <code>repeated .yyp.UserMedal userMedal = 1;</code>
     */
    private void addUserMedal(
        com.yy.lorranex.common.proto.YypNoble.UserMedal.Builder builderForValue) {
      ensureUserMedalIsMutable();
      userMedal_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.UserMedal userMedal = 1;</code>
     */
    private void addUserMedal(
        int index, com.yy.lorranex.common.proto.YypNoble.UserMedal.Builder builderForValue) {
      ensureUserMedalIsMutable();
      userMedal_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.UserMedal userMedal = 1;</code>
     */
    private void addAllUserMedal(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypNoble.UserMedal> values) {
      ensureUserMedalIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, userMedal_);
    }
    /**
     * <code>repeated .yyp.UserMedal userMedal = 1;</code>
     */
    private void clearUserMedal() {
      userMedal_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.UserMedal userMedal = 1;</code>
     */
    private void removeUserMedal(int index) {
      ensureUserMedalIsMutable();
      userMedal_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < userMedal_.size(); i++) {
        output.writeMessage(1, userMedal_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < userMedal_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, userMedal_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypUserMedalResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypUserMedalResp)
        com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.UserMedal userMedal = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypNoble.UserMedal> getUserMedalList() {
        return java.util.Collections.unmodifiableList(
            instance.getUserMedalList());
      }
      /**
       * <code>repeated .yyp.UserMedal userMedal = 1;</code>
       */
      public int getUserMedalCount() {
        return instance.getUserMedalCount();
      }/**
       * <code>repeated .yyp.UserMedal userMedal = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypNoble.UserMedal getUserMedal(int index) {
        return instance.getUserMedal(index);
      }
      /**
       * <code>repeated .yyp.UserMedal userMedal = 1;</code>
       */
      public Builder setUserMedal(
          int index, com.yy.lorranex.common.proto.YypNoble.UserMedal value) {
        copyOnWrite();
        instance.setUserMedal(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.UserMedal userMedal = 1;</code>
       */
      public Builder setUserMedal(
          int index, com.yy.lorranex.common.proto.YypNoble.UserMedal.Builder builderForValue) {
        copyOnWrite();
        instance.setUserMedal(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.UserMedal userMedal = 1;</code>
       */
      public Builder addUserMedal(com.yy.lorranex.common.proto.YypNoble.UserMedal value) {
        copyOnWrite();
        instance.addUserMedal(value);
        return this;
      }
      /**
       * <code>repeated .yyp.UserMedal userMedal = 1;</code>
       */
      public Builder addUserMedal(
          int index, com.yy.lorranex.common.proto.YypNoble.UserMedal value) {
        copyOnWrite();
        instance.addUserMedal(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.UserMedal userMedal = 1;</code>
       */
      public Builder addUserMedal(
          com.yy.lorranex.common.proto.YypNoble.UserMedal.Builder builderForValue) {
        copyOnWrite();
        instance.addUserMedal(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.UserMedal userMedal = 1;</code>
       */
      public Builder addUserMedal(
          int index, com.yy.lorranex.common.proto.YypNoble.UserMedal.Builder builderForValue) {
        copyOnWrite();
        instance.addUserMedal(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.UserMedal userMedal = 1;</code>
       */
      public Builder addAllUserMedal(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypNoble.UserMedal> values) {
        copyOnWrite();
        instance.addAllUserMedal(values);
        return this;
      }
      /**
       * <code>repeated .yyp.UserMedal userMedal = 1;</code>
       */
      public Builder clearUserMedal() {
        copyOnWrite();
        instance.clearUserMedal();
        return this;
      }
      /**
       * <code>repeated .yyp.UserMedal userMedal = 1;</code>
       */
      public Builder removeUserMedal(int index) {
        copyOnWrite();
        instance.removeUserMedal(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypUserMedalResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          userMedal_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalResp other = (com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalResp) arg1;
          userMedal_= visitor.visitList(userMedal_, other.userMedal_);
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
                  if (!userMedal_.isModifiable()) {
                    userMedal_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(userMedal_);
                  }
                  userMedal_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypNoble.UserMedal.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypUserMedalResp)
    private static final com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypUserMedalResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypUserMedalResp> PARSER;

    public static com.google.protobuf.Parser<PbYypUserMedalResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypUserMedalUCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypUserMedalUC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.UserMedal userMedal = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypNoble.UserMedal> 
        getUserMedalList();
    /**
     * <code>repeated .yyp.UserMedal userMedal = 1;</code>
     */
    com.yy.lorranex.common.proto.YypNoble.UserMedal getUserMedal(int index);
    /**
     * <code>repeated .yyp.UserMedal userMedal = 1;</code>
     */
    int getUserMedalCount();
  }
  /**
   * Protobuf type {@code yyp.PbYypUserMedalUC}
   */
  public  static final class PbYypUserMedalUC extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypUserMedalUC, PbYypUserMedalUC.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypUserMedalUC)
      PbYypUserMedalUCOrBuilder {
    private PbYypUserMedalUC() {
      userMedal_ = emptyProtobufList();
    }
    public static final int USERMEDAL_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypNoble.UserMedal> userMedal_;
    /**
     * <code>repeated .yyp.UserMedal userMedal = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypNoble.UserMedal> getUserMedalList() {
      return userMedal_;
    }
    /**
     * <code>repeated .yyp.UserMedal userMedal = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypNoble.UserMedalOrBuilder> 
        getUserMedalOrBuilderList() {
      return userMedal_;
    }
    /**
     * <code>repeated .yyp.UserMedal userMedal = 1;</code>
     */
    public int getUserMedalCount() {
      return userMedal_.size();
    }
    /**
     * <code>repeated .yyp.UserMedal userMedal = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypNoble.UserMedal getUserMedal(int index) {
      return userMedal_.get(index);
    }
    /**
     * <code>repeated .yyp.UserMedal userMedal = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypNoble.UserMedalOrBuilder getUserMedalOrBuilder(
        int index) {
      return userMedal_.get(index);
    }
    private void ensureUserMedalIsMutable() {
      if (!userMedal_.isModifiable()) {
        userMedal_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(userMedal_);
       }
    }

    /**
     * <code>repeated .yyp.UserMedal userMedal = 1;</code>
     */
    private void setUserMedal(
        int index, com.yy.lorranex.common.proto.YypNoble.UserMedal value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureUserMedalIsMutable();
      userMedal_.set(index, value);
    }
    /**
     * <code>repeated .yyp.UserMedal userMedal = 1;</code>
     */
    private void setUserMedal(
        int index, com.yy.lorranex.common.proto.YypNoble.UserMedal.Builder builderForValue) {
      ensureUserMedalIsMutable();
      userMedal_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.UserMedal userMedal = 1;</code>
     */
    private void addUserMedal(com.yy.lorranex.common.proto.YypNoble.UserMedal value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureUserMedalIsMutable();
      userMedal_.add(value);
    }
    /**
     * <code>repeated .yyp.UserMedal userMedal = 1;</code>
     */
    private void addUserMedal(
        int index, com.yy.lorranex.common.proto.YypNoble.UserMedal value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureUserMedalIsMutable();
      userMedal_.add(index, value);
    }
    /**
     * <code>repeated .yyp.UserMedal userMedal = 1;</code>
     */
    private void addUserMedal(
        com.yy.lorranex.common.proto.YypNoble.UserMedal.Builder builderForValue) {
      ensureUserMedalIsMutable();
      userMedal_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.UserMedal userMedal = 1;</code>
     */
    private void addUserMedal(
        int index, com.yy.lorranex.common.proto.YypNoble.UserMedal.Builder builderForValue) {
      ensureUserMedalIsMutable();
      userMedal_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.UserMedal userMedal = 1;</code>
     */
    private void addAllUserMedal(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypNoble.UserMedal> values) {
      ensureUserMedalIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, userMedal_);
    }
    /**
     * <code>repeated .yyp.UserMedal userMedal = 1;</code>
     */
    private void clearUserMedal() {
      userMedal_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.UserMedal userMedal = 1;</code>
     */
    private void removeUserMedal(int index) {
      ensureUserMedalIsMutable();
      userMedal_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < userMedal_.size(); i++) {
        output.writeMessage(1, userMedal_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < userMedal_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, userMedal_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalUC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalUC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalUC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalUC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalUC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalUC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalUC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalUC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalUC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalUC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalUC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypUserMedalUC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalUC, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypUserMedalUC)
        com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalUCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalUC.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.UserMedal userMedal = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypNoble.UserMedal> getUserMedalList() {
        return java.util.Collections.unmodifiableList(
            instance.getUserMedalList());
      }
      /**
       * <code>repeated .yyp.UserMedal userMedal = 1;</code>
       */
      public int getUserMedalCount() {
        return instance.getUserMedalCount();
      }/**
       * <code>repeated .yyp.UserMedal userMedal = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypNoble.UserMedal getUserMedal(int index) {
        return instance.getUserMedal(index);
      }
      /**
       * <code>repeated .yyp.UserMedal userMedal = 1;</code>
       */
      public Builder setUserMedal(
          int index, com.yy.lorranex.common.proto.YypNoble.UserMedal value) {
        copyOnWrite();
        instance.setUserMedal(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.UserMedal userMedal = 1;</code>
       */
      public Builder setUserMedal(
          int index, com.yy.lorranex.common.proto.YypNoble.UserMedal.Builder builderForValue) {
        copyOnWrite();
        instance.setUserMedal(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.UserMedal userMedal = 1;</code>
       */
      public Builder addUserMedal(com.yy.lorranex.common.proto.YypNoble.UserMedal value) {
        copyOnWrite();
        instance.addUserMedal(value);
        return this;
      }
      /**
       * <code>repeated .yyp.UserMedal userMedal = 1;</code>
       */
      public Builder addUserMedal(
          int index, com.yy.lorranex.common.proto.YypNoble.UserMedal value) {
        copyOnWrite();
        instance.addUserMedal(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.UserMedal userMedal = 1;</code>
       */
      public Builder addUserMedal(
          com.yy.lorranex.common.proto.YypNoble.UserMedal.Builder builderForValue) {
        copyOnWrite();
        instance.addUserMedal(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.UserMedal userMedal = 1;</code>
       */
      public Builder addUserMedal(
          int index, com.yy.lorranex.common.proto.YypNoble.UserMedal.Builder builderForValue) {
        copyOnWrite();
        instance.addUserMedal(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.UserMedal userMedal = 1;</code>
       */
      public Builder addAllUserMedal(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypNoble.UserMedal> values) {
        copyOnWrite();
        instance.addAllUserMedal(values);
        return this;
      }
      /**
       * <code>repeated .yyp.UserMedal userMedal = 1;</code>
       */
      public Builder clearUserMedal() {
        copyOnWrite();
        instance.clearUserMedal();
        return this;
      }
      /**
       * <code>repeated .yyp.UserMedal userMedal = 1;</code>
       */
      public Builder removeUserMedal(int index) {
        copyOnWrite();
        instance.removeUserMedal(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypUserMedalUC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalUC();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          userMedal_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalUC other = (com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalUC) arg1;
          userMedal_= visitor.visitList(userMedal_, other.userMedal_);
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
                  if (!userMedal_.isModifiable()) {
                    userMedal_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(userMedal_);
                  }
                  userMedal_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypNoble.UserMedal.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalUC.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypUserMedalUC)
    private static final com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalUC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypUserMedalUC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserMedalUC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypUserMedalUC> PARSER;

    public static com.google.protobuf.Parser<PbYypUserMedalUC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypMultiUserMedalReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypMultiUserMedalReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated int64 uid = 1;</code>
     */
    java.util.List<java.lang.Long> getUidList();
    /**
     * <code>repeated int64 uid = 1;</code>
     */
    int getUidCount();
    /**
     * <code>repeated int64 uid = 1;</code>
     */
    long getUid(int index);
  }
  /**
   * Protobuf type {@code yyp.PbYypMultiUserMedalReq}
   */
  public  static final class PbYypMultiUserMedalReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypMultiUserMedalReq, PbYypMultiUserMedalReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypMultiUserMedalReq)
      PbYypMultiUserMedalReqOrBuilder {
    private PbYypMultiUserMedalReq() {
      uid_ = emptyLongList();
    }
    public static final int UID_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.LongList uid_;
    /**
     * <code>repeated int64 uid = 1;</code>
     */
    public java.util.List<java.lang.Long>
        getUidList() {
      return uid_;
    }
    /**
     * <code>repeated int64 uid = 1;</code>
     */
    public int getUidCount() {
      return uid_.size();
    }
    /**
     * <code>repeated int64 uid = 1;</code>
     */
    public long getUid(int index) {
      return uid_.getLong(index);
    }
    private void ensureUidIsMutable() {
      if (!uid_.isModifiable()) {
        uid_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(uid_);
       }
    }
    /**
     * <code>repeated int64 uid = 1;</code>
     */
    private void setUid(
        int index, long value) {
      ensureUidIsMutable();
      uid_.setLong(index, value);
    }
    /**
     * <code>repeated int64 uid = 1;</code>
     */
    private void addUid(long value) {
      ensureUidIsMutable();
      uid_.addLong(value);
    }
    /**
     * <code>repeated int64 uid = 1;</code>
     */
    private void addAllUid(
        java.lang.Iterable<? extends java.lang.Long> values) {
      ensureUidIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, uid_);
    }
    /**
     * <code>repeated int64 uid = 1;</code>
     */
    private void clearUid() {
      uid_ = emptyLongList();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < uid_.size(); i++) {
        output.writeInt64(1, uid_.getLong(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < uid_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt64SizeNoTag(uid_.getLong(i));
        }
        size += dataSize;
        size += 1 * getUidList().size();
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypMultiUserMedalReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypMultiUserMedalReq)
        com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated int64 uid = 1;</code>
       */
      public java.util.List<java.lang.Long>
          getUidList() {
        return java.util.Collections.unmodifiableList(
            instance.getUidList());
      }
      /**
       * <code>repeated int64 uid = 1;</code>
       */
      public int getUidCount() {
        return instance.getUidCount();
      }
      /**
       * <code>repeated int64 uid = 1;</code>
       */
      public long getUid(int index) {
        return instance.getUid(index);
      }
      /**
       * <code>repeated int64 uid = 1;</code>
       */
      public Builder setUid(
          int index, long value) {
        copyOnWrite();
        instance.setUid(index, value);
        return this;
      }
      /**
       * <code>repeated int64 uid = 1;</code>
       */
      public Builder addUid(long value) {
        copyOnWrite();
        instance.addUid(value);
        return this;
      }
      /**
       * <code>repeated int64 uid = 1;</code>
       */
      public Builder addAllUid(
          java.lang.Iterable<? extends java.lang.Long> values) {
        copyOnWrite();
        instance.addAllUid(values);
        return this;
      }
      /**
       * <code>repeated int64 uid = 1;</code>
       */
      public Builder clearUid() {
        copyOnWrite();
        instance.clearUid();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypMultiUserMedalReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalReq();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          uid_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalReq other = (com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalReq) arg1;
          uid_= visitor.visitLongList(uid_, other.uid_);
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
                  if (!uid_.isModifiable()) {
                    uid_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(uid_);
                  }
                  uid_.addLong(input.readInt64());
                  break;
                }
                case 10: {
                  int length = input.readRawVarint32();
                  int limit = input.pushLimit(length);
                  if (!uid_.isModifiable() && input.getBytesUntilLimit() > 0) {
                    uid_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(uid_);
                  }
                  while (input.getBytesUntilLimit() > 0) {
                    uid_.addLong(input.readInt64());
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypMultiUserMedalReq)
    private static final com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypMultiUserMedalReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypMultiUserMedalReq> PARSER;

    public static com.google.protobuf.Parser<PbYypMultiUserMedalReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypMultiUserMedalRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypMultiUserMedalResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.UserMedals userMedals = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypNoble.UserMedals> 
        getUserMedalsList();
    /**
     * <code>repeated .yyp.UserMedals userMedals = 1;</code>
     */
    com.yy.lorranex.common.proto.YypNoble.UserMedals getUserMedals(int index);
    /**
     * <code>repeated .yyp.UserMedals userMedals = 1;</code>
     */
    int getUserMedalsCount();
  }
  /**
   * Protobuf type {@code yyp.PbYypMultiUserMedalResp}
   */
  public  static final class PbYypMultiUserMedalResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypMultiUserMedalResp, PbYypMultiUserMedalResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypMultiUserMedalResp)
      PbYypMultiUserMedalRespOrBuilder {
    private PbYypMultiUserMedalResp() {
      userMedals_ = emptyProtobufList();
    }
    public static final int USERMEDALS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypNoble.UserMedals> userMedals_;
    /**
     * <code>repeated .yyp.UserMedals userMedals = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypNoble.UserMedals> getUserMedalsList() {
      return userMedals_;
    }
    /**
     * <code>repeated .yyp.UserMedals userMedals = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypNoble.UserMedalsOrBuilder> 
        getUserMedalsOrBuilderList() {
      return userMedals_;
    }
    /**
     * <code>repeated .yyp.UserMedals userMedals = 1;</code>
     */
    public int getUserMedalsCount() {
      return userMedals_.size();
    }
    /**
     * <code>repeated .yyp.UserMedals userMedals = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypNoble.UserMedals getUserMedals(int index) {
      return userMedals_.get(index);
    }
    /**
     * <code>repeated .yyp.UserMedals userMedals = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypNoble.UserMedalsOrBuilder getUserMedalsOrBuilder(
        int index) {
      return userMedals_.get(index);
    }
    private void ensureUserMedalsIsMutable() {
      if (!userMedals_.isModifiable()) {
        userMedals_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(userMedals_);
       }
    }

    /**
     * <code>repeated .yyp.UserMedals userMedals = 1;</code>
     */
    private void setUserMedals(
        int index, com.yy.lorranex.common.proto.YypNoble.UserMedals value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureUserMedalsIsMutable();
      userMedals_.set(index, value);
    }
    /**
     * <code>repeated .yyp.UserMedals userMedals = 1;</code>
     */
    private void setUserMedals(
        int index, com.yy.lorranex.common.proto.YypNoble.UserMedals.Builder builderForValue) {
      ensureUserMedalsIsMutable();
      userMedals_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.UserMedals userMedals = 1;</code>
     */
    private void addUserMedals(com.yy.lorranex.common.proto.YypNoble.UserMedals value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureUserMedalsIsMutable();
      userMedals_.add(value);
    }
    /**
     * <code>repeated .yyp.UserMedals userMedals = 1;</code>
     */
    private void addUserMedals(
        int index, com.yy.lorranex.common.proto.YypNoble.UserMedals value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureUserMedalsIsMutable();
      userMedals_.add(index, value);
    }
    /**
     * <code>repeated .yyp.UserMedals userMedals = 1;</code>
     */
    private void addUserMedals(
        com.yy.lorranex.common.proto.YypNoble.UserMedals.Builder builderForValue) {
      ensureUserMedalsIsMutable();
      userMedals_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.UserMedals userMedals = 1;</code>
     */
    private void addUserMedals(
        int index, com.yy.lorranex.common.proto.YypNoble.UserMedals.Builder builderForValue) {
      ensureUserMedalsIsMutable();
      userMedals_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.UserMedals userMedals = 1;</code>
     */
    private void addAllUserMedals(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypNoble.UserMedals> values) {
      ensureUserMedalsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, userMedals_);
    }
    /**
     * <code>repeated .yyp.UserMedals userMedals = 1;</code>
     */
    private void clearUserMedals() {
      userMedals_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.UserMedals userMedals = 1;</code>
     */
    private void removeUserMedals(int index) {
      ensureUserMedalsIsMutable();
      userMedals_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < userMedals_.size(); i++) {
        output.writeMessage(1, userMedals_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < userMedals_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, userMedals_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypMultiUserMedalResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypMultiUserMedalResp)
        com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.UserMedals userMedals = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypNoble.UserMedals> getUserMedalsList() {
        return java.util.Collections.unmodifiableList(
            instance.getUserMedalsList());
      }
      /**
       * <code>repeated .yyp.UserMedals userMedals = 1;</code>
       */
      public int getUserMedalsCount() {
        return instance.getUserMedalsCount();
      }/**
       * <code>repeated .yyp.UserMedals userMedals = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypNoble.UserMedals getUserMedals(int index) {
        return instance.getUserMedals(index);
      }
      /**
       * <code>repeated .yyp.UserMedals userMedals = 1;</code>
       */
      public Builder setUserMedals(
          int index, com.yy.lorranex.common.proto.YypNoble.UserMedals value) {
        copyOnWrite();
        instance.setUserMedals(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.UserMedals userMedals = 1;</code>
       */
      public Builder setUserMedals(
          int index, com.yy.lorranex.common.proto.YypNoble.UserMedals.Builder builderForValue) {
        copyOnWrite();
        instance.setUserMedals(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.UserMedals userMedals = 1;</code>
       */
      public Builder addUserMedals(com.yy.lorranex.common.proto.YypNoble.UserMedals value) {
        copyOnWrite();
        instance.addUserMedals(value);
        return this;
      }
      /**
       * <code>repeated .yyp.UserMedals userMedals = 1;</code>
       */
      public Builder addUserMedals(
          int index, com.yy.lorranex.common.proto.YypNoble.UserMedals value) {
        copyOnWrite();
        instance.addUserMedals(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.UserMedals userMedals = 1;</code>
       */
      public Builder addUserMedals(
          com.yy.lorranex.common.proto.YypNoble.UserMedals.Builder builderForValue) {
        copyOnWrite();
        instance.addUserMedals(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.UserMedals userMedals = 1;</code>
       */
      public Builder addUserMedals(
          int index, com.yy.lorranex.common.proto.YypNoble.UserMedals.Builder builderForValue) {
        copyOnWrite();
        instance.addUserMedals(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.UserMedals userMedals = 1;</code>
       */
      public Builder addAllUserMedals(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypNoble.UserMedals> values) {
        copyOnWrite();
        instance.addAllUserMedals(values);
        return this;
      }
      /**
       * <code>repeated .yyp.UserMedals userMedals = 1;</code>
       */
      public Builder clearUserMedals() {
        copyOnWrite();
        instance.clearUserMedals();
        return this;
      }
      /**
       * <code>repeated .yyp.UserMedals userMedals = 1;</code>
       */
      public Builder removeUserMedals(int index) {
        copyOnWrite();
        instance.removeUserMedals(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypMultiUserMedalResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          userMedals_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalResp other = (com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalResp) arg1;
          userMedals_= visitor.visitList(userMedals_, other.userMedals_);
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
                  if (!userMedals_.isModifiable()) {
                    userMedals_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(userMedals_);
                  }
                  userMedals_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypNoble.UserMedals.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypMultiUserMedalResp)
    private static final com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypMultiUserMedalResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbYypMultiUserMedalResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypMultiUserMedalResp> PARSER;

    public static com.google.protobuf.Parser<PbYypMultiUserMedalResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface UserIdentityOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.UserIdentity)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string name = 1;</code>
     */
    java.lang.String getName();
    /**
     * <code>optional string name = 1;</code>
     */
    com.google.protobuf.ByteString
        getNameBytes();
  }
  /**
   * Protobuf type {@code yyp.UserIdentity}
   */
  public  static final class UserIdentity extends
      com.google.protobuf.GeneratedMessageLite<
          UserIdentity, UserIdentity.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.UserIdentity)
      UserIdentityOrBuilder {
    private UserIdentity() {
      name_ = "";
    }
    public static final int NAME_FIELD_NUMBER = 1;
    private java.lang.String name_;
    /**
     * <code>optional string name = 1;</code>
     */
    public java.lang.String getName() {
      return name_;
    }
    /**
     * <code>optional string name = 1;</code>
     */
    public com.google.protobuf.ByteString
        getNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>optional string name = 1;</code>
     */
    private void setName(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      name_ = value;
    }
    /**
     * <code>optional string name = 1;</code>
     */
    private void clearName() {
      
      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>optional string name = 1;</code>
     */
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      name_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!name_.isEmpty()) {
        output.writeString(1, getName());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!name_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getName());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypNoble.UserIdentity parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserIdentity parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserIdentity parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserIdentity parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserIdentity parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserIdentity parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserIdentity parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserIdentity parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserIdentity parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserIdentity parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypNoble.UserIdentity prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.UserIdentity}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypNoble.UserIdentity, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.UserIdentity)
        com.yy.lorranex.common.proto.YypNoble.UserIdentityOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypNoble.UserIdentity.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string name = 1;</code>
       */
      public java.lang.String getName() {
        return instance.getName();
      }
      /**
       * <code>optional string name = 1;</code>
       */
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>optional string name = 1;</code>
       */
      public Builder setName(
          java.lang.String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <code>optional string name = 1;</code>
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <code>optional string name = 1;</code>
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.UserIdentity)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypNoble.UserIdentity();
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
          com.yy.lorranex.common.proto.YypNoble.UserIdentity other = (com.yy.lorranex.common.proto.YypNoble.UserIdentity) arg1;
          name_ = visitor.visitString(!name_.isEmpty(), name_,
              !other.name_.isEmpty(), other.name_);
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

                  name_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypNoble.UserIdentity.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.UserIdentity)
    private static final com.yy.lorranex.common.proto.YypNoble.UserIdentity DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UserIdentity();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypNoble.UserIdentity getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserIdentity> PARSER;

    public static com.google.protobuf.Parser<UserIdentity> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypUserIdentitiesReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypUserIdentitiesReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();
  }
  /**
   * Protobuf type {@code yyp.PbYypUserIdentitiesReq}
   */
  public  static final class PbYypUserIdentitiesReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypUserIdentitiesReq, PbYypUserIdentitiesReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypUserIdentitiesReq)
      PbYypUserIdentitiesReqOrBuilder {
    private PbYypUserIdentitiesReq() {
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

    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypUserIdentitiesReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypUserIdentitiesReq)
        com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesReq.newBuilder()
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

      // @@protoc_insertion_point(builder_scope:yyp.PbYypUserIdentitiesReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesReq();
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
          com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesReq other = (com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesReq) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypUserIdentitiesReq)
    private static final com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypUserIdentitiesReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypUserIdentitiesReq> PARSER;

    public static com.google.protobuf.Parser<PbYypUserIdentitiesReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypUserIdentitiesRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypUserIdentitiesResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.UserIdentity userIdentities = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypNoble.UserIdentity> 
        getUserIdentitiesList();
    /**
     * <code>repeated .yyp.UserIdentity userIdentities = 1;</code>
     */
    com.yy.lorranex.common.proto.YypNoble.UserIdentity getUserIdentities(int index);
    /**
     * <code>repeated .yyp.UserIdentity userIdentities = 1;</code>
     */
    int getUserIdentitiesCount();
  }
  /**
   * Protobuf type {@code yyp.PbYypUserIdentitiesResp}
   */
  public  static final class PbYypUserIdentitiesResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypUserIdentitiesResp, PbYypUserIdentitiesResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypUserIdentitiesResp)
      PbYypUserIdentitiesRespOrBuilder {
    private PbYypUserIdentitiesResp() {
      userIdentities_ = emptyProtobufList();
    }
    public static final int USERIDENTITIES_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypNoble.UserIdentity> userIdentities_;
    /**
     * <code>repeated .yyp.UserIdentity userIdentities = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypNoble.UserIdentity> getUserIdentitiesList() {
      return userIdentities_;
    }
    /**
     * <code>repeated .yyp.UserIdentity userIdentities = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypNoble.UserIdentityOrBuilder> 
        getUserIdentitiesOrBuilderList() {
      return userIdentities_;
    }
    /**
     * <code>repeated .yyp.UserIdentity userIdentities = 1;</code>
     */
    public int getUserIdentitiesCount() {
      return userIdentities_.size();
    }
    /**
     * <code>repeated .yyp.UserIdentity userIdentities = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypNoble.UserIdentity getUserIdentities(int index) {
      return userIdentities_.get(index);
    }
    /**
     * <code>repeated .yyp.UserIdentity userIdentities = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypNoble.UserIdentityOrBuilder getUserIdentitiesOrBuilder(
        int index) {
      return userIdentities_.get(index);
    }
    private void ensureUserIdentitiesIsMutable() {
      if (!userIdentities_.isModifiable()) {
        userIdentities_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(userIdentities_);
       }
    }

    /**
     * <code>repeated .yyp.UserIdentity userIdentities = 1;</code>
     */
    private void setUserIdentities(
        int index, com.yy.lorranex.common.proto.YypNoble.UserIdentity value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureUserIdentitiesIsMutable();
      userIdentities_.set(index, value);
    }
    /**
     * <code>repeated .yyp.UserIdentity userIdentities = 1;</code>
     */
    private void setUserIdentities(
        int index, com.yy.lorranex.common.proto.YypNoble.UserIdentity.Builder builderForValue) {
      ensureUserIdentitiesIsMutable();
      userIdentities_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.UserIdentity userIdentities = 1;</code>
     */
    private void addUserIdentities(com.yy.lorranex.common.proto.YypNoble.UserIdentity value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureUserIdentitiesIsMutable();
      userIdentities_.add(value);
    }
    /**
     * <code>repeated .yyp.UserIdentity userIdentities = 1;</code>
     */
    private void addUserIdentities(
        int index, com.yy.lorranex.common.proto.YypNoble.UserIdentity value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureUserIdentitiesIsMutable();
      userIdentities_.add(index, value);
    }
    /**
     * <code>repeated .yyp.UserIdentity userIdentities = 1;</code>
     */
    private void addUserIdentities(
        com.yy.lorranex.common.proto.YypNoble.UserIdentity.Builder builderForValue) {
      ensureUserIdentitiesIsMutable();
      userIdentities_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.UserIdentity userIdentities = 1;</code>
     */
    private void addUserIdentities(
        int index, com.yy.lorranex.common.proto.YypNoble.UserIdentity.Builder builderForValue) {
      ensureUserIdentitiesIsMutable();
      userIdentities_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.UserIdentity userIdentities = 1;</code>
     */
    private void addAllUserIdentities(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypNoble.UserIdentity> values) {
      ensureUserIdentitiesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, userIdentities_);
    }
    /**
     * <code>repeated .yyp.UserIdentity userIdentities = 1;</code>
     */
    private void clearUserIdentities() {
      userIdentities_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.UserIdentity userIdentities = 1;</code>
     */
    private void removeUserIdentities(int index) {
      ensureUserIdentitiesIsMutable();
      userIdentities_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < userIdentities_.size(); i++) {
        output.writeMessage(1, userIdentities_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < userIdentities_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, userIdentities_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypUserIdentitiesResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypUserIdentitiesResp)
        com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.UserIdentity userIdentities = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypNoble.UserIdentity> getUserIdentitiesList() {
        return java.util.Collections.unmodifiableList(
            instance.getUserIdentitiesList());
      }
      /**
       * <code>repeated .yyp.UserIdentity userIdentities = 1;</code>
       */
      public int getUserIdentitiesCount() {
        return instance.getUserIdentitiesCount();
      }/**
       * <code>repeated .yyp.UserIdentity userIdentities = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypNoble.UserIdentity getUserIdentities(int index) {
        return instance.getUserIdentities(index);
      }
      /**
       * <code>repeated .yyp.UserIdentity userIdentities = 1;</code>
       */
      public Builder setUserIdentities(
          int index, com.yy.lorranex.common.proto.YypNoble.UserIdentity value) {
        copyOnWrite();
        instance.setUserIdentities(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.UserIdentity userIdentities = 1;</code>
       */
      public Builder setUserIdentities(
          int index, com.yy.lorranex.common.proto.YypNoble.UserIdentity.Builder builderForValue) {
        copyOnWrite();
        instance.setUserIdentities(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.UserIdentity userIdentities = 1;</code>
       */
      public Builder addUserIdentities(com.yy.lorranex.common.proto.YypNoble.UserIdentity value) {
        copyOnWrite();
        instance.addUserIdentities(value);
        return this;
      }
      /**
       * <code>repeated .yyp.UserIdentity userIdentities = 1;</code>
       */
      public Builder addUserIdentities(
          int index, com.yy.lorranex.common.proto.YypNoble.UserIdentity value) {
        copyOnWrite();
        instance.addUserIdentities(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.UserIdentity userIdentities = 1;</code>
       */
      public Builder addUserIdentities(
          com.yy.lorranex.common.proto.YypNoble.UserIdentity.Builder builderForValue) {
        copyOnWrite();
        instance.addUserIdentities(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.UserIdentity userIdentities = 1;</code>
       */
      public Builder addUserIdentities(
          int index, com.yy.lorranex.common.proto.YypNoble.UserIdentity.Builder builderForValue) {
        copyOnWrite();
        instance.addUserIdentities(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.UserIdentity userIdentities = 1;</code>
       */
      public Builder addAllUserIdentities(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypNoble.UserIdentity> values) {
        copyOnWrite();
        instance.addAllUserIdentities(values);
        return this;
      }
      /**
       * <code>repeated .yyp.UserIdentity userIdentities = 1;</code>
       */
      public Builder clearUserIdentities() {
        copyOnWrite();
        instance.clearUserIdentities();
        return this;
      }
      /**
       * <code>repeated .yyp.UserIdentity userIdentities = 1;</code>
       */
      public Builder removeUserIdentities(int index) {
        copyOnWrite();
        instance.removeUserIdentities(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypUserIdentitiesResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          userIdentities_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesResp other = (com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesResp) arg1;
          userIdentities_= visitor.visitList(userIdentities_, other.userIdentities_);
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
                  if (!userIdentities_.isModifiable()) {
                    userIdentities_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(userIdentities_);
                  }
                  userIdentities_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypNoble.UserIdentity.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypUserIdentitiesResp)
    private static final com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypUserIdentitiesResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbYypUserIdentitiesResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypUserIdentitiesResp> PARSER;

    public static com.google.protobuf.Parser<PbYypUserIdentitiesResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypSetThirdPartBindingReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypSetThirdPartBindingReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();
  }
  /**
   * Protobuf type {@code yyp.PbYypSetThirdPartBindingReq}
   */
  public  static final class PbYypSetThirdPartBindingReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypSetThirdPartBindingReq, PbYypSetThirdPartBindingReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypSetThirdPartBindingReq)
      PbYypSetThirdPartBindingReqOrBuilder {
    private PbYypSetThirdPartBindingReq() {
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

    public static com.yy.lorranex.common.proto.YypNoble.PbYypSetThirdPartBindingReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypSetThirdPartBindingReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypSetThirdPartBindingReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypSetThirdPartBindingReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypSetThirdPartBindingReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypSetThirdPartBindingReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypSetThirdPartBindingReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypSetThirdPartBindingReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypSetThirdPartBindingReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypSetThirdPartBindingReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypNoble.PbYypSetThirdPartBindingReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypSetThirdPartBindingReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypNoble.PbYypSetThirdPartBindingReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypSetThirdPartBindingReq)
        com.yy.lorranex.common.proto.YypNoble.PbYypSetThirdPartBindingReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypNoble.PbYypSetThirdPartBindingReq.newBuilder()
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

      // @@protoc_insertion_point(builder_scope:yyp.PbYypSetThirdPartBindingReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypNoble.PbYypSetThirdPartBindingReq();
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
          com.yy.lorranex.common.proto.YypNoble.PbYypSetThirdPartBindingReq other = (com.yy.lorranex.common.proto.YypNoble.PbYypSetThirdPartBindingReq) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypNoble.PbYypSetThirdPartBindingReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypSetThirdPartBindingReq)
    private static final com.yy.lorranex.common.proto.YypNoble.PbYypSetThirdPartBindingReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypSetThirdPartBindingReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbYypSetThirdPartBindingReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypSetThirdPartBindingReq> PARSER;

    public static com.google.protobuf.Parser<PbYypSetThirdPartBindingReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbGetUserScoreReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbGetUserScoreReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 userId = 1;</code>
     */
    long getUserId();
  }
  /**
   * Protobuf type {@code yyp.PbGetUserScoreReq}
   */
  public  static final class PbGetUserScoreReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbGetUserScoreReq, PbGetUserScoreReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbGetUserScoreReq)
      PbGetUserScoreReqOrBuilder {
    private PbGetUserScoreReq() {
    }
    public static final int USERID_FIELD_NUMBER = 1;
    private long userId_;
    /**
     * <code>optional int64 userId = 1;</code>
     */
    public long getUserId() {
      return userId_;
    }
    /**
     * <code>optional int64 userId = 1;</code>
     */
    private void setUserId(long value) {
      
      userId_ = value;
    }
    /**
     * <code>optional int64 userId = 1;</code>
     */
    private void clearUserId() {
      
      userId_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (userId_ != 0L) {
        output.writeInt64(1, userId_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (userId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, userId_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbGetUserScoreReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbGetUserScoreReq)
        com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 userId = 1;</code>
       */
      public long getUserId() {
        return instance.getUserId();
      }
      /**
       * <code>optional int64 userId = 1;</code>
       */
      public Builder setUserId(long value) {
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }
      /**
       * <code>optional int64 userId = 1;</code>
       */
      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbGetUserScoreReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreReq();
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
          com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreReq other = (com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreReq) arg1;
          userId_ = visitor.visitLong(userId_ != 0L, userId_,
              other.userId_ != 0L, other.userId_);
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

                  userId_ = input.readInt64();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbGetUserScoreReq)
    private static final com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbGetUserScoreReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbGetUserScoreReq> PARSER;

    public static com.google.protobuf.Parser<PbGetUserScoreReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbGetUserScoreRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbGetUserScoreResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 wealthScore = 1;</code>
     */
    long getWealthScore();

    /**
     * <code>optional int32 wealthLevel = 2;</code>
     */
    int getWealthLevel();

    /**
     * <code>optional int64 wealthMedalId = 3;</code>
     */
    long getWealthMedalId();

    /**
     * <code>optional string wealthMedal = 4;</code>
     */
    java.lang.String getWealthMedal();
    /**
     * <code>optional string wealthMedal = 4;</code>
     */
    com.google.protobuf.ByteString
        getWealthMedalBytes();

    /**
     * <code>optional string wealthBgColor = 5;</code>
     */
    java.lang.String getWealthBgColor();
    /**
     * <code>optional string wealthBgColor = 5;</code>
     */
    com.google.protobuf.ByteString
        getWealthBgColorBytes();

    /**
     * <code>optional string wealthFontColor = 6;</code>
     */
    java.lang.String getWealthFontColor();
    /**
     * <code>optional string wealthFontColor = 6;</code>
     */
    com.google.protobuf.ByteString
        getWealthFontColorBytes();

    /**
     * <code>optional string wealthJumpUrl = 7;</code>
     */
    java.lang.String getWealthJumpUrl();
    /**
     * <code>optional string wealthJumpUrl = 7;</code>
     */
    com.google.protobuf.ByteString
        getWealthJumpUrlBytes();

    /**
     * <code>optional int64 starShineScore = 8;</code>
     */
    long getStarShineScore();

    /**
     * <code>optional int32 starShineLevel = 9;</code>
     */
    int getStarShineLevel();

    /**
     * <code>optional int64 starShineMedalId = 10;</code>
     */
    long getStarShineMedalId();

    /**
     * <code>optional string starShineMedal = 11;</code>
     */
    java.lang.String getStarShineMedal();
    /**
     * <code>optional string starShineMedal = 11;</code>
     */
    com.google.protobuf.ByteString
        getStarShineMedalBytes();

    /**
     * <code>optional string starShineBgColor = 12;</code>
     */
    java.lang.String getStarShineBgColor();
    /**
     * <code>optional string starShineBgColor = 12;</code>
     */
    com.google.protobuf.ByteString
        getStarShineBgColorBytes();

    /**
     * <code>optional string starShineFontColor = 13;</code>
     */
    java.lang.String getStarShineFontColor();
    /**
     * <code>optional string starShineFontColor = 13;</code>
     */
    com.google.protobuf.ByteString
        getStarShineFontColorBytes();

    /**
     * <code>optional string starShineJumpUrl = 14;</code>
     */
    java.lang.String getStarShineJumpUrl();
    /**
     * <code>optional string starShineJumpUrl = 14;</code>
     */
    com.google.protobuf.ByteString
        getStarShineJumpUrlBytes();
  }
  /**
   * Protobuf type {@code yyp.PbGetUserScoreResp}
   */
  public  static final class PbGetUserScoreResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbGetUserScoreResp, PbGetUserScoreResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbGetUserScoreResp)
      PbGetUserScoreRespOrBuilder {
    private PbGetUserScoreResp() {
      wealthMedal_ = "";
      wealthBgColor_ = "";
      wealthFontColor_ = "";
      wealthJumpUrl_ = "";
      starShineMedal_ = "";
      starShineBgColor_ = "";
      starShineFontColor_ = "";
      starShineJumpUrl_ = "";
    }
    public static final int WEALTHSCORE_FIELD_NUMBER = 1;
    private long wealthScore_;
    /**
     * <code>optional int64 wealthScore = 1;</code>
     */
    public long getWealthScore() {
      return wealthScore_;
    }
    /**
     * <code>optional int64 wealthScore = 1;</code>
     */
    private void setWealthScore(long value) {
      
      wealthScore_ = value;
    }
    /**
     * <code>optional int64 wealthScore = 1;</code>
     */
    private void clearWealthScore() {
      
      wealthScore_ = 0L;
    }

    public static final int WEALTHLEVEL_FIELD_NUMBER = 2;
    private int wealthLevel_;
    /**
     * <code>optional int32 wealthLevel = 2;</code>
     */
    public int getWealthLevel() {
      return wealthLevel_;
    }
    /**
     * <code>optional int32 wealthLevel = 2;</code>
     */
    private void setWealthLevel(int value) {
      
      wealthLevel_ = value;
    }
    /**
     * <code>optional int32 wealthLevel = 2;</code>
     */
    private void clearWealthLevel() {
      
      wealthLevel_ = 0;
    }

    public static final int WEALTHMEDALID_FIELD_NUMBER = 3;
    private long wealthMedalId_;
    /**
     * <code>optional int64 wealthMedalId = 3;</code>
     */
    public long getWealthMedalId() {
      return wealthMedalId_;
    }
    /**
     * <code>optional int64 wealthMedalId = 3;</code>
     */
    private void setWealthMedalId(long value) {
      
      wealthMedalId_ = value;
    }
    /**
     * <code>optional int64 wealthMedalId = 3;</code>
     */
    private void clearWealthMedalId() {
      
      wealthMedalId_ = 0L;
    }

    public static final int WEALTHMEDAL_FIELD_NUMBER = 4;
    private java.lang.String wealthMedal_;
    /**
     * <code>optional string wealthMedal = 4;</code>
     */
    public java.lang.String getWealthMedal() {
      return wealthMedal_;
    }
    /**
     * <code>optional string wealthMedal = 4;</code>
     */
    public com.google.protobuf.ByteString
        getWealthMedalBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(wealthMedal_);
    }
    /**
     * <code>optional string wealthMedal = 4;</code>
     */
    private void setWealthMedal(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      wealthMedal_ = value;
    }
    /**
     * <code>optional string wealthMedal = 4;</code>
     */
    private void clearWealthMedal() {
      
      wealthMedal_ = getDefaultInstance().getWealthMedal();
    }
    /**
     * <code>optional string wealthMedal = 4;</code>
     */
    private void setWealthMedalBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      wealthMedal_ = value.toStringUtf8();
    }

    public static final int WEALTHBGCOLOR_FIELD_NUMBER = 5;
    private java.lang.String wealthBgColor_;
    /**
     * <code>optional string wealthBgColor = 5;</code>
     */
    public java.lang.String getWealthBgColor() {
      return wealthBgColor_;
    }
    /**
     * <code>optional string wealthBgColor = 5;</code>
     */
    public com.google.protobuf.ByteString
        getWealthBgColorBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(wealthBgColor_);
    }
    /**
     * <code>optional string wealthBgColor = 5;</code>
     */
    private void setWealthBgColor(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      wealthBgColor_ = value;
    }
    /**
     * <code>optional string wealthBgColor = 5;</code>
     */
    private void clearWealthBgColor() {
      
      wealthBgColor_ = getDefaultInstance().getWealthBgColor();
    }
    /**
     * <code>optional string wealthBgColor = 5;</code>
     */
    private void setWealthBgColorBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      wealthBgColor_ = value.toStringUtf8();
    }

    public static final int WEALTHFONTCOLOR_FIELD_NUMBER = 6;
    private java.lang.String wealthFontColor_;
    /**
     * <code>optional string wealthFontColor = 6;</code>
     */
    public java.lang.String getWealthFontColor() {
      return wealthFontColor_;
    }
    /**
     * <code>optional string wealthFontColor = 6;</code>
     */
    public com.google.protobuf.ByteString
        getWealthFontColorBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(wealthFontColor_);
    }
    /**
     * <code>optional string wealthFontColor = 6;</code>
     */
    private void setWealthFontColor(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      wealthFontColor_ = value;
    }
    /**
     * <code>optional string wealthFontColor = 6;</code>
     */
    private void clearWealthFontColor() {
      
      wealthFontColor_ = getDefaultInstance().getWealthFontColor();
    }
    /**
     * <code>optional string wealthFontColor = 6;</code>
     */
    private void setWealthFontColorBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      wealthFontColor_ = value.toStringUtf8();
    }

    public static final int WEALTHJUMPURL_FIELD_NUMBER = 7;
    private java.lang.String wealthJumpUrl_;
    /**
     * <code>optional string wealthJumpUrl = 7;</code>
     */
    public java.lang.String getWealthJumpUrl() {
      return wealthJumpUrl_;
    }
    /**
     * <code>optional string wealthJumpUrl = 7;</code>
     */
    public com.google.protobuf.ByteString
        getWealthJumpUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(wealthJumpUrl_);
    }
    /**
     * <code>optional string wealthJumpUrl = 7;</code>
     */
    private void setWealthJumpUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      wealthJumpUrl_ = value;
    }
    /**
     * <code>optional string wealthJumpUrl = 7;</code>
     */
    private void clearWealthJumpUrl() {
      
      wealthJumpUrl_ = getDefaultInstance().getWealthJumpUrl();
    }
    /**
     * <code>optional string wealthJumpUrl = 7;</code>
     */
    private void setWealthJumpUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      wealthJumpUrl_ = value.toStringUtf8();
    }

    public static final int STARSHINESCORE_FIELD_NUMBER = 8;
    private long starShineScore_;
    /**
     * <code>optional int64 starShineScore = 8;</code>
     */
    public long getStarShineScore() {
      return starShineScore_;
    }
    /**
     * <code>optional int64 starShineScore = 8;</code>
     */
    private void setStarShineScore(long value) {
      
      starShineScore_ = value;
    }
    /**
     * <code>optional int64 starShineScore = 8;</code>
     */
    private void clearStarShineScore() {
      
      starShineScore_ = 0L;
    }

    public static final int STARSHINELEVEL_FIELD_NUMBER = 9;
    private int starShineLevel_;
    /**
     * <code>optional int32 starShineLevel = 9;</code>
     */
    public int getStarShineLevel() {
      return starShineLevel_;
    }
    /**
     * <code>optional int32 starShineLevel = 9;</code>
     */
    private void setStarShineLevel(int value) {
      
      starShineLevel_ = value;
    }
    /**
     * <code>optional int32 starShineLevel = 9;</code>
     */
    private void clearStarShineLevel() {
      
      starShineLevel_ = 0;
    }

    public static final int STARSHINEMEDALID_FIELD_NUMBER = 10;
    private long starShineMedalId_;
    /**
     * <code>optional int64 starShineMedalId = 10;</code>
     */
    public long getStarShineMedalId() {
      return starShineMedalId_;
    }
    /**
     * <code>optional int64 starShineMedalId = 10;</code>
     */
    private void setStarShineMedalId(long value) {
      
      starShineMedalId_ = value;
    }
    /**
     * <code>optional int64 starShineMedalId = 10;</code>
     */
    private void clearStarShineMedalId() {
      
      starShineMedalId_ = 0L;
    }

    public static final int STARSHINEMEDAL_FIELD_NUMBER = 11;
    private java.lang.String starShineMedal_;
    /**
     * <code>optional string starShineMedal = 11;</code>
     */
    public java.lang.String getStarShineMedal() {
      return starShineMedal_;
    }
    /**
     * <code>optional string starShineMedal = 11;</code>
     */
    public com.google.protobuf.ByteString
        getStarShineMedalBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(starShineMedal_);
    }
    /**
     * <code>optional string starShineMedal = 11;</code>
     */
    private void setStarShineMedal(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      starShineMedal_ = value;
    }
    /**
     * <code>optional string starShineMedal = 11;</code>
     */
    private void clearStarShineMedal() {
      
      starShineMedal_ = getDefaultInstance().getStarShineMedal();
    }
    /**
     * <code>optional string starShineMedal = 11;</code>
     */
    private void setStarShineMedalBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      starShineMedal_ = value.toStringUtf8();
    }

    public static final int STARSHINEBGCOLOR_FIELD_NUMBER = 12;
    private java.lang.String starShineBgColor_;
    /**
     * <code>optional string starShineBgColor = 12;</code>
     */
    public java.lang.String getStarShineBgColor() {
      return starShineBgColor_;
    }
    /**
     * <code>optional string starShineBgColor = 12;</code>
     */
    public com.google.protobuf.ByteString
        getStarShineBgColorBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(starShineBgColor_);
    }
    /**
     * <code>optional string starShineBgColor = 12;</code>
     */
    private void setStarShineBgColor(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      starShineBgColor_ = value;
    }
    /**
     * <code>optional string starShineBgColor = 12;</code>
     */
    private void clearStarShineBgColor() {
      
      starShineBgColor_ = getDefaultInstance().getStarShineBgColor();
    }
    /**
     * <code>optional string starShineBgColor = 12;</code>
     */
    private void setStarShineBgColorBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      starShineBgColor_ = value.toStringUtf8();
    }

    public static final int STARSHINEFONTCOLOR_FIELD_NUMBER = 13;
    private java.lang.String starShineFontColor_;
    /**
     * <code>optional string starShineFontColor = 13;</code>
     */
    public java.lang.String getStarShineFontColor() {
      return starShineFontColor_;
    }
    /**
     * <code>optional string starShineFontColor = 13;</code>
     */
    public com.google.protobuf.ByteString
        getStarShineFontColorBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(starShineFontColor_);
    }
    /**
     * <code>optional string starShineFontColor = 13;</code>
     */
    private void setStarShineFontColor(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      starShineFontColor_ = value;
    }
    /**
     * <code>optional string starShineFontColor = 13;</code>
     */
    private void clearStarShineFontColor() {
      
      starShineFontColor_ = getDefaultInstance().getStarShineFontColor();
    }
    /**
     * <code>optional string starShineFontColor = 13;</code>
     */
    private void setStarShineFontColorBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      starShineFontColor_ = value.toStringUtf8();
    }

    public static final int STARSHINEJUMPURL_FIELD_NUMBER = 14;
    private java.lang.String starShineJumpUrl_;
    /**
     * <code>optional string starShineJumpUrl = 14;</code>
     */
    public java.lang.String getStarShineJumpUrl() {
      return starShineJumpUrl_;
    }
    /**
     * <code>optional string starShineJumpUrl = 14;</code>
     */
    public com.google.protobuf.ByteString
        getStarShineJumpUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(starShineJumpUrl_);
    }
    /**
     * <code>optional string starShineJumpUrl = 14;</code>
     */
    private void setStarShineJumpUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      starShineJumpUrl_ = value;
    }
    /**
     * <code>optional string starShineJumpUrl = 14;</code>
     */
    private void clearStarShineJumpUrl() {
      
      starShineJumpUrl_ = getDefaultInstance().getStarShineJumpUrl();
    }
    /**
     * <code>optional string starShineJumpUrl = 14;</code>
     */
    private void setStarShineJumpUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      starShineJumpUrl_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (wealthScore_ != 0L) {
        output.writeInt64(1, wealthScore_);
      }
      if (wealthLevel_ != 0) {
        output.writeInt32(2, wealthLevel_);
      }
      if (wealthMedalId_ != 0L) {
        output.writeInt64(3, wealthMedalId_);
      }
      if (!wealthMedal_.isEmpty()) {
        output.writeString(4, getWealthMedal());
      }
      if (!wealthBgColor_.isEmpty()) {
        output.writeString(5, getWealthBgColor());
      }
      if (!wealthFontColor_.isEmpty()) {
        output.writeString(6, getWealthFontColor());
      }
      if (!wealthJumpUrl_.isEmpty()) {
        output.writeString(7, getWealthJumpUrl());
      }
      if (starShineScore_ != 0L) {
        output.writeInt64(8, starShineScore_);
      }
      if (starShineLevel_ != 0) {
        output.writeInt32(9, starShineLevel_);
      }
      if (starShineMedalId_ != 0L) {
        output.writeInt64(10, starShineMedalId_);
      }
      if (!starShineMedal_.isEmpty()) {
        output.writeString(11, getStarShineMedal());
      }
      if (!starShineBgColor_.isEmpty()) {
        output.writeString(12, getStarShineBgColor());
      }
      if (!starShineFontColor_.isEmpty()) {
        output.writeString(13, getStarShineFontColor());
      }
      if (!starShineJumpUrl_.isEmpty()) {
        output.writeString(14, getStarShineJumpUrl());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (wealthScore_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, wealthScore_);
      }
      if (wealthLevel_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, wealthLevel_);
      }
      if (wealthMedalId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, wealthMedalId_);
      }
      if (!wealthMedal_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getWealthMedal());
      }
      if (!wealthBgColor_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getWealthBgColor());
      }
      if (!wealthFontColor_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getWealthFontColor());
      }
      if (!wealthJumpUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(7, getWealthJumpUrl());
      }
      if (starShineScore_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(8, starShineScore_);
      }
      if (starShineLevel_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(9, starShineLevel_);
      }
      if (starShineMedalId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(10, starShineMedalId_);
      }
      if (!starShineMedal_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(11, getStarShineMedal());
      }
      if (!starShineBgColor_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(12, getStarShineBgColor());
      }
      if (!starShineFontColor_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(13, getStarShineFontColor());
      }
      if (!starShineJumpUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(14, getStarShineJumpUrl());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbGetUserScoreResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbGetUserScoreResp)
        com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 wealthScore = 1;</code>
       */
      public long getWealthScore() {
        return instance.getWealthScore();
      }
      /**
       * <code>optional int64 wealthScore = 1;</code>
       */
      public Builder setWealthScore(long value) {
        copyOnWrite();
        instance.setWealthScore(value);
        return this;
      }
      /**
       * <code>optional int64 wealthScore = 1;</code>
       */
      public Builder clearWealthScore() {
        copyOnWrite();
        instance.clearWealthScore();
        return this;
      }

      /**
       * <code>optional int32 wealthLevel = 2;</code>
       */
      public int getWealthLevel() {
        return instance.getWealthLevel();
      }
      /**
       * <code>optional int32 wealthLevel = 2;</code>
       */
      public Builder setWealthLevel(int value) {
        copyOnWrite();
        instance.setWealthLevel(value);
        return this;
      }
      /**
       * <code>optional int32 wealthLevel = 2;</code>
       */
      public Builder clearWealthLevel() {
        copyOnWrite();
        instance.clearWealthLevel();
        return this;
      }

      /**
       * <code>optional int64 wealthMedalId = 3;</code>
       */
      public long getWealthMedalId() {
        return instance.getWealthMedalId();
      }
      /**
       * <code>optional int64 wealthMedalId = 3;</code>
       */
      public Builder setWealthMedalId(long value) {
        copyOnWrite();
        instance.setWealthMedalId(value);
        return this;
      }
      /**
       * <code>optional int64 wealthMedalId = 3;</code>
       */
      public Builder clearWealthMedalId() {
        copyOnWrite();
        instance.clearWealthMedalId();
        return this;
      }

      /**
       * <code>optional string wealthMedal = 4;</code>
       */
      public java.lang.String getWealthMedal() {
        return instance.getWealthMedal();
      }
      /**
       * <code>optional string wealthMedal = 4;</code>
       */
      public com.google.protobuf.ByteString
          getWealthMedalBytes() {
        return instance.getWealthMedalBytes();
      }
      /**
       * <code>optional string wealthMedal = 4;</code>
       */
      public Builder setWealthMedal(
          java.lang.String value) {
        copyOnWrite();
        instance.setWealthMedal(value);
        return this;
      }
      /**
       * <code>optional string wealthMedal = 4;</code>
       */
      public Builder clearWealthMedal() {
        copyOnWrite();
        instance.clearWealthMedal();
        return this;
      }
      /**
       * <code>optional string wealthMedal = 4;</code>
       */
      public Builder setWealthMedalBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setWealthMedalBytes(value);
        return this;
      }

      /**
       * <code>optional string wealthBgColor = 5;</code>
       */
      public java.lang.String getWealthBgColor() {
        return instance.getWealthBgColor();
      }
      /**
       * <code>optional string wealthBgColor = 5;</code>
       */
      public com.google.protobuf.ByteString
          getWealthBgColorBytes() {
        return instance.getWealthBgColorBytes();
      }
      /**
       * <code>optional string wealthBgColor = 5;</code>
       */
      public Builder setWealthBgColor(
          java.lang.String value) {
        copyOnWrite();
        instance.setWealthBgColor(value);
        return this;
      }
      /**
       * <code>optional string wealthBgColor = 5;</code>
       */
      public Builder clearWealthBgColor() {
        copyOnWrite();
        instance.clearWealthBgColor();
        return this;
      }
      /**
       * <code>optional string wealthBgColor = 5;</code>
       */
      public Builder setWealthBgColorBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setWealthBgColorBytes(value);
        return this;
      }

      /**
       * <code>optional string wealthFontColor = 6;</code>
       */
      public java.lang.String getWealthFontColor() {
        return instance.getWealthFontColor();
      }
      /**
       * <code>optional string wealthFontColor = 6;</code>
       */
      public com.google.protobuf.ByteString
          getWealthFontColorBytes() {
        return instance.getWealthFontColorBytes();
      }
      /**
       * <code>optional string wealthFontColor = 6;</code>
       */
      public Builder setWealthFontColor(
          java.lang.String value) {
        copyOnWrite();
        instance.setWealthFontColor(value);
        return this;
      }
      /**
       * <code>optional string wealthFontColor = 6;</code>
       */
      public Builder clearWealthFontColor() {
        copyOnWrite();
        instance.clearWealthFontColor();
        return this;
      }
      /**
       * <code>optional string wealthFontColor = 6;</code>
       */
      public Builder setWealthFontColorBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setWealthFontColorBytes(value);
        return this;
      }

      /**
       * <code>optional string wealthJumpUrl = 7;</code>
       */
      public java.lang.String getWealthJumpUrl() {
        return instance.getWealthJumpUrl();
      }
      /**
       * <code>optional string wealthJumpUrl = 7;</code>
       */
      public com.google.protobuf.ByteString
          getWealthJumpUrlBytes() {
        return instance.getWealthJumpUrlBytes();
      }
      /**
       * <code>optional string wealthJumpUrl = 7;</code>
       */
      public Builder setWealthJumpUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setWealthJumpUrl(value);
        return this;
      }
      /**
       * <code>optional string wealthJumpUrl = 7;</code>
       */
      public Builder clearWealthJumpUrl() {
        copyOnWrite();
        instance.clearWealthJumpUrl();
        return this;
      }
      /**
       * <code>optional string wealthJumpUrl = 7;</code>
       */
      public Builder setWealthJumpUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setWealthJumpUrlBytes(value);
        return this;
      }

      /**
       * <code>optional int64 starShineScore = 8;</code>
       */
      public long getStarShineScore() {
        return instance.getStarShineScore();
      }
      /**
       * <code>optional int64 starShineScore = 8;</code>
       */
      public Builder setStarShineScore(long value) {
        copyOnWrite();
        instance.setStarShineScore(value);
        return this;
      }
      /**
       * <code>optional int64 starShineScore = 8;</code>
       */
      public Builder clearStarShineScore() {
        copyOnWrite();
        instance.clearStarShineScore();
        return this;
      }

      /**
       * <code>optional int32 starShineLevel = 9;</code>
       */
      public int getStarShineLevel() {
        return instance.getStarShineLevel();
      }
      /**
       * <code>optional int32 starShineLevel = 9;</code>
       */
      public Builder setStarShineLevel(int value) {
        copyOnWrite();
        instance.setStarShineLevel(value);
        return this;
      }
      /**
       * <code>optional int32 starShineLevel = 9;</code>
       */
      public Builder clearStarShineLevel() {
        copyOnWrite();
        instance.clearStarShineLevel();
        return this;
      }

      /**
       * <code>optional int64 starShineMedalId = 10;</code>
       */
      public long getStarShineMedalId() {
        return instance.getStarShineMedalId();
      }
      /**
       * <code>optional int64 starShineMedalId = 10;</code>
       */
      public Builder setStarShineMedalId(long value) {
        copyOnWrite();
        instance.setStarShineMedalId(value);
        return this;
      }
      /**
       * <code>optional int64 starShineMedalId = 10;</code>
       */
      public Builder clearStarShineMedalId() {
        copyOnWrite();
        instance.clearStarShineMedalId();
        return this;
      }

      /**
       * <code>optional string starShineMedal = 11;</code>
       */
      public java.lang.String getStarShineMedal() {
        return instance.getStarShineMedal();
      }
      /**
       * <code>optional string starShineMedal = 11;</code>
       */
      public com.google.protobuf.ByteString
          getStarShineMedalBytes() {
        return instance.getStarShineMedalBytes();
      }
      /**
       * <code>optional string starShineMedal = 11;</code>
       */
      public Builder setStarShineMedal(
          java.lang.String value) {
        copyOnWrite();
        instance.setStarShineMedal(value);
        return this;
      }
      /**
       * <code>optional string starShineMedal = 11;</code>
       */
      public Builder clearStarShineMedal() {
        copyOnWrite();
        instance.clearStarShineMedal();
        return this;
      }
      /**
       * <code>optional string starShineMedal = 11;</code>
       */
      public Builder setStarShineMedalBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setStarShineMedalBytes(value);
        return this;
      }

      /**
       * <code>optional string starShineBgColor = 12;</code>
       */
      public java.lang.String getStarShineBgColor() {
        return instance.getStarShineBgColor();
      }
      /**
       * <code>optional string starShineBgColor = 12;</code>
       */
      public com.google.protobuf.ByteString
          getStarShineBgColorBytes() {
        return instance.getStarShineBgColorBytes();
      }
      /**
       * <code>optional string starShineBgColor = 12;</code>
       */
      public Builder setStarShineBgColor(
          java.lang.String value) {
        copyOnWrite();
        instance.setStarShineBgColor(value);
        return this;
      }
      /**
       * <code>optional string starShineBgColor = 12;</code>
       */
      public Builder clearStarShineBgColor() {
        copyOnWrite();
        instance.clearStarShineBgColor();
        return this;
      }
      /**
       * <code>optional string starShineBgColor = 12;</code>
       */
      public Builder setStarShineBgColorBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setStarShineBgColorBytes(value);
        return this;
      }

      /**
       * <code>optional string starShineFontColor = 13;</code>
       */
      public java.lang.String getStarShineFontColor() {
        return instance.getStarShineFontColor();
      }
      /**
       * <code>optional string starShineFontColor = 13;</code>
       */
      public com.google.protobuf.ByteString
          getStarShineFontColorBytes() {
        return instance.getStarShineFontColorBytes();
      }
      /**
       * <code>optional string starShineFontColor = 13;</code>
       */
      public Builder setStarShineFontColor(
          java.lang.String value) {
        copyOnWrite();
        instance.setStarShineFontColor(value);
        return this;
      }
      /**
       * <code>optional string starShineFontColor = 13;</code>
       */
      public Builder clearStarShineFontColor() {
        copyOnWrite();
        instance.clearStarShineFontColor();
        return this;
      }
      /**
       * <code>optional string starShineFontColor = 13;</code>
       */
      public Builder setStarShineFontColorBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setStarShineFontColorBytes(value);
        return this;
      }

      /**
       * <code>optional string starShineJumpUrl = 14;</code>
       */
      public java.lang.String getStarShineJumpUrl() {
        return instance.getStarShineJumpUrl();
      }
      /**
       * <code>optional string starShineJumpUrl = 14;</code>
       */
      public com.google.protobuf.ByteString
          getStarShineJumpUrlBytes() {
        return instance.getStarShineJumpUrlBytes();
      }
      /**
       * <code>optional string starShineJumpUrl = 14;</code>
       */
      public Builder setStarShineJumpUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setStarShineJumpUrl(value);
        return this;
      }
      /**
       * <code>optional string starShineJumpUrl = 14;</code>
       */
      public Builder clearStarShineJumpUrl() {
        copyOnWrite();
        instance.clearStarShineJumpUrl();
        return this;
      }
      /**
       * <code>optional string starShineJumpUrl = 14;</code>
       */
      public Builder setStarShineJumpUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setStarShineJumpUrlBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbGetUserScoreResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreResp();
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
          com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreResp other = (com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreResp) arg1;
          wealthScore_ = visitor.visitLong(wealthScore_ != 0L, wealthScore_,
              other.wealthScore_ != 0L, other.wealthScore_);
          wealthLevel_ = visitor.visitInt(wealthLevel_ != 0, wealthLevel_,
              other.wealthLevel_ != 0, other.wealthLevel_);
          wealthMedalId_ = visitor.visitLong(wealthMedalId_ != 0L, wealthMedalId_,
              other.wealthMedalId_ != 0L, other.wealthMedalId_);
          wealthMedal_ = visitor.visitString(!wealthMedal_.isEmpty(), wealthMedal_,
              !other.wealthMedal_.isEmpty(), other.wealthMedal_);
          wealthBgColor_ = visitor.visitString(!wealthBgColor_.isEmpty(), wealthBgColor_,
              !other.wealthBgColor_.isEmpty(), other.wealthBgColor_);
          wealthFontColor_ = visitor.visitString(!wealthFontColor_.isEmpty(), wealthFontColor_,
              !other.wealthFontColor_.isEmpty(), other.wealthFontColor_);
          wealthJumpUrl_ = visitor.visitString(!wealthJumpUrl_.isEmpty(), wealthJumpUrl_,
              !other.wealthJumpUrl_.isEmpty(), other.wealthJumpUrl_);
          starShineScore_ = visitor.visitLong(starShineScore_ != 0L, starShineScore_,
              other.starShineScore_ != 0L, other.starShineScore_);
          starShineLevel_ = visitor.visitInt(starShineLevel_ != 0, starShineLevel_,
              other.starShineLevel_ != 0, other.starShineLevel_);
          starShineMedalId_ = visitor.visitLong(starShineMedalId_ != 0L, starShineMedalId_,
              other.starShineMedalId_ != 0L, other.starShineMedalId_);
          starShineMedal_ = visitor.visitString(!starShineMedal_.isEmpty(), starShineMedal_,
              !other.starShineMedal_.isEmpty(), other.starShineMedal_);
          starShineBgColor_ = visitor.visitString(!starShineBgColor_.isEmpty(), starShineBgColor_,
              !other.starShineBgColor_.isEmpty(), other.starShineBgColor_);
          starShineFontColor_ = visitor.visitString(!starShineFontColor_.isEmpty(), starShineFontColor_,
              !other.starShineFontColor_.isEmpty(), other.starShineFontColor_);
          starShineJumpUrl_ = visitor.visitString(!starShineJumpUrl_.isEmpty(), starShineJumpUrl_,
              !other.starShineJumpUrl_.isEmpty(), other.starShineJumpUrl_);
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

                  wealthScore_ = input.readInt64();
                  break;
                }
                case 16: {

                  wealthLevel_ = input.readInt32();
                  break;
                }
                case 24: {

                  wealthMedalId_ = input.readInt64();
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  wealthMedal_ = s;
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  wealthBgColor_ = s;
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  wealthFontColor_ = s;
                  break;
                }
                case 58: {
                  String s = input.readStringRequireUtf8();

                  wealthJumpUrl_ = s;
                  break;
                }
                case 64: {

                  starShineScore_ = input.readInt64();
                  break;
                }
                case 72: {

                  starShineLevel_ = input.readInt32();
                  break;
                }
                case 80: {

                  starShineMedalId_ = input.readInt64();
                  break;
                }
                case 90: {
                  String s = input.readStringRequireUtf8();

                  starShineMedal_ = s;
                  break;
                }
                case 98: {
                  String s = input.readStringRequireUtf8();

                  starShineBgColor_ = s;
                  break;
                }
                case 106: {
                  String s = input.readStringRequireUtf8();

                  starShineFontColor_ = s;
                  break;
                }
                case 114: {
                  String s = input.readStringRequireUtf8();

                  starShineJumpUrl_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbGetUserScoreResp)
    private static final com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbGetUserScoreResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbGetUserScoreResp> PARSER;

    public static com.google.protobuf.Parser<PbGetUserScoreResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface UserVipCardOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.UserVipCard)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();

    /**
     * <code>optional int64 roomId = 2;</code>
     */
    long getRoomId();

    /**
     * <code>optional int64 cardId = 3;</code>
     */
    long getCardId();

    /**
     * <code>optional string cardName = 4;</code>
     */
    java.lang.String getCardName();
    /**
     * <code>optional string cardName = 4;</code>
     */
    com.google.protobuf.ByteString
        getCardNameBytes();

    /**
     * <code>optional string chatBgColor = 5;</code>
     */
    java.lang.String getChatBgColor();
    /**
     * <code>optional string chatBgColor = 5;</code>
     */
    com.google.protobuf.ByteString
        getChatBgColorBytes();

    /**
     * <code>optional string chatBgImgUrl = 6;</code>
     */
    java.lang.String getChatBgImgUrl();
    /**
     * <code>optional string chatBgImgUrl = 6;</code>
     */
    com.google.protobuf.ByteString
        getChatBgImgUrlBytes();

    /**
     * <code>optional string miniImgUrl = 7;</code>
     */
    java.lang.String getMiniImgUrl();
    /**
     * <code>optional string miniImgUrl = 7;</code>
     */
    com.google.protobuf.ByteString
        getMiniImgUrlBytes();

    /**
     * <code>optional string bgImgUrl = 8;</code>
     */
    java.lang.String getBgImgUrl();
    /**
     * <code>optional string bgImgUrl = 8;</code>
     */
    com.google.protobuf.ByteString
        getBgImgUrlBytes();

    /**
     * <code>optional string channelId = 9;</code>
     */
    java.lang.String getChannelId();
    /**
     * <code>optional string channelId = 9;</code>
     */
    com.google.protobuf.ByteString
        getChannelIdBytes();

    /**
     * <code>optional int64 expireTime = 10;</code>
     */
    long getExpireTime();
  }
  /**
   * Protobuf type {@code yyp.UserVipCard}
   */
  public  static final class UserVipCard extends
      com.google.protobuf.GeneratedMessageLite<
          UserVipCard, UserVipCard.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.UserVipCard)
      UserVipCardOrBuilder {
    private UserVipCard() {
      cardName_ = "";
      chatBgColor_ = "";
      chatBgImgUrl_ = "";
      miniImgUrl_ = "";
      bgImgUrl_ = "";
      channelId_ = "";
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

    public static final int ROOMID_FIELD_NUMBER = 2;
    private long roomId_;
    /**
     * <code>optional int64 roomId = 2;</code>
     */
    public long getRoomId() {
      return roomId_;
    }
    /**
     * <code>optional int64 roomId = 2;</code>
     */
    private void setRoomId(long value) {
      
      roomId_ = value;
    }
    /**
     * <code>optional int64 roomId = 2;</code>
     */
    private void clearRoomId() {
      
      roomId_ = 0L;
    }

    public static final int CARDID_FIELD_NUMBER = 3;
    private long cardId_;
    /**
     * <code>optional int64 cardId = 3;</code>
     */
    public long getCardId() {
      return cardId_;
    }
    /**
     * <code>optional int64 cardId = 3;</code>
     */
    private void setCardId(long value) {
      
      cardId_ = value;
    }
    /**
     * <code>optional int64 cardId = 3;</code>
     */
    private void clearCardId() {
      
      cardId_ = 0L;
    }

    public static final int CARDNAME_FIELD_NUMBER = 4;
    private java.lang.String cardName_;
    /**
     * <code>optional string cardName = 4;</code>
     */
    public java.lang.String getCardName() {
      return cardName_;
    }
    /**
     * <code>optional string cardName = 4;</code>
     */
    public com.google.protobuf.ByteString
        getCardNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(cardName_);
    }
    /**
     * <code>optional string cardName = 4;</code>
     */
    private void setCardName(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      cardName_ = value;
    }
    /**
     * <code>optional string cardName = 4;</code>
     */
    private void clearCardName() {
      
      cardName_ = getDefaultInstance().getCardName();
    }
    /**
     * <code>optional string cardName = 4;</code>
     */
    private void setCardNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      cardName_ = value.toStringUtf8();
    }

    public static final int CHATBGCOLOR_FIELD_NUMBER = 5;
    private java.lang.String chatBgColor_;
    /**
     * <code>optional string chatBgColor = 5;</code>
     */
    public java.lang.String getChatBgColor() {
      return chatBgColor_;
    }
    /**
     * <code>optional string chatBgColor = 5;</code>
     */
    public com.google.protobuf.ByteString
        getChatBgColorBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(chatBgColor_);
    }
    /**
     * <code>optional string chatBgColor = 5;</code>
     */
    private void setChatBgColor(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      chatBgColor_ = value;
    }
    /**
     * <code>optional string chatBgColor = 5;</code>
     */
    private void clearChatBgColor() {
      
      chatBgColor_ = getDefaultInstance().getChatBgColor();
    }
    /**
     * <code>optional string chatBgColor = 5;</code>
     */
    private void setChatBgColorBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      chatBgColor_ = value.toStringUtf8();
    }

    public static final int CHATBGIMGURL_FIELD_NUMBER = 6;
    private java.lang.String chatBgImgUrl_;
    /**
     * <code>optional string chatBgImgUrl = 6;</code>
     */
    public java.lang.String getChatBgImgUrl() {
      return chatBgImgUrl_;
    }
    /**
     * <code>optional string chatBgImgUrl = 6;</code>
     */
    public com.google.protobuf.ByteString
        getChatBgImgUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(chatBgImgUrl_);
    }
    /**
     * <code>optional string chatBgImgUrl = 6;</code>
     */
    private void setChatBgImgUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      chatBgImgUrl_ = value;
    }
    /**
     * <code>optional string chatBgImgUrl = 6;</code>
     */
    private void clearChatBgImgUrl() {
      
      chatBgImgUrl_ = getDefaultInstance().getChatBgImgUrl();
    }
    /**
     * <code>optional string chatBgImgUrl = 6;</code>
     */
    private void setChatBgImgUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      chatBgImgUrl_ = value.toStringUtf8();
    }

    public static final int MINIIMGURL_FIELD_NUMBER = 7;
    private java.lang.String miniImgUrl_;
    /**
     * <code>optional string miniImgUrl = 7;</code>
     */
    public java.lang.String getMiniImgUrl() {
      return miniImgUrl_;
    }
    /**
     * <code>optional string miniImgUrl = 7;</code>
     */
    public com.google.protobuf.ByteString
        getMiniImgUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(miniImgUrl_);
    }
    /**
     * <code>optional string miniImgUrl = 7;</code>
     */
    private void setMiniImgUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      miniImgUrl_ = value;
    }
    /**
     * <code>optional string miniImgUrl = 7;</code>
     */
    private void clearMiniImgUrl() {
      
      miniImgUrl_ = getDefaultInstance().getMiniImgUrl();
    }
    /**
     * <code>optional string miniImgUrl = 7;</code>
     */
    private void setMiniImgUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      miniImgUrl_ = value.toStringUtf8();
    }

    public static final int BGIMGURL_FIELD_NUMBER = 8;
    private java.lang.String bgImgUrl_;
    /**
     * <code>optional string bgImgUrl = 8;</code>
     */
    public java.lang.String getBgImgUrl() {
      return bgImgUrl_;
    }
    /**
     * <code>optional string bgImgUrl = 8;</code>
     */
    public com.google.protobuf.ByteString
        getBgImgUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(bgImgUrl_);
    }
    /**
     * <code>optional string bgImgUrl = 8;</code>
     */
    private void setBgImgUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      bgImgUrl_ = value;
    }
    /**
     * <code>optional string bgImgUrl = 8;</code>
     */
    private void clearBgImgUrl() {
      
      bgImgUrl_ = getDefaultInstance().getBgImgUrl();
    }
    /**
     * <code>optional string bgImgUrl = 8;</code>
     */
    private void setBgImgUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      bgImgUrl_ = value.toStringUtf8();
    }

    public static final int CHANNELID_FIELD_NUMBER = 9;
    private java.lang.String channelId_;
    /**
     * <code>optional string channelId = 9;</code>
     */
    public java.lang.String getChannelId() {
      return channelId_;
    }
    /**
     * <code>optional string channelId = 9;</code>
     */
    public com.google.protobuf.ByteString
        getChannelIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(channelId_);
    }
    /**
     * <code>optional string channelId = 9;</code>
     */
    private void setChannelId(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      channelId_ = value;
    }
    /**
     * <code>optional string channelId = 9;</code>
     */
    private void clearChannelId() {
      
      channelId_ = getDefaultInstance().getChannelId();
    }
    /**
     * <code>optional string channelId = 9;</code>
     */
    private void setChannelIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      channelId_ = value.toStringUtf8();
    }

    public static final int EXPIRETIME_FIELD_NUMBER = 10;
    private long expireTime_;
    /**
     * <code>optional int64 expireTime = 10;</code>
     */
    public long getExpireTime() {
      return expireTime_;
    }
    /**
     * <code>optional int64 expireTime = 10;</code>
     */
    private void setExpireTime(long value) {
      
      expireTime_ = value;
    }
    /**
     * <code>optional int64 expireTime = 10;</code>
     */
    private void clearExpireTime() {
      
      expireTime_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      if (roomId_ != 0L) {
        output.writeInt64(2, roomId_);
      }
      if (cardId_ != 0L) {
        output.writeInt64(3, cardId_);
      }
      if (!cardName_.isEmpty()) {
        output.writeString(4, getCardName());
      }
      if (!chatBgColor_.isEmpty()) {
        output.writeString(5, getChatBgColor());
      }
      if (!chatBgImgUrl_.isEmpty()) {
        output.writeString(6, getChatBgImgUrl());
      }
      if (!miniImgUrl_.isEmpty()) {
        output.writeString(7, getMiniImgUrl());
      }
      if (!bgImgUrl_.isEmpty()) {
        output.writeString(8, getBgImgUrl());
      }
      if (!channelId_.isEmpty()) {
        output.writeString(9, getChannelId());
      }
      if (expireTime_ != 0L) {
        output.writeInt64(10, expireTime_);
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
      if (roomId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, roomId_);
      }
      if (cardId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, cardId_);
      }
      if (!cardName_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getCardName());
      }
      if (!chatBgColor_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getChatBgColor());
      }
      if (!chatBgImgUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getChatBgImgUrl());
      }
      if (!miniImgUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(7, getMiniImgUrl());
      }
      if (!bgImgUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(8, getBgImgUrl());
      }
      if (!channelId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(9, getChannelId());
      }
      if (expireTime_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(10, expireTime_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypNoble.UserVipCard parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserVipCard parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserVipCard parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserVipCard parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserVipCard parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserVipCard parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserVipCard parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserVipCard parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserVipCard parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.UserVipCard parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypNoble.UserVipCard prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.UserVipCard}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypNoble.UserVipCard, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.UserVipCard)
        com.yy.lorranex.common.proto.YypNoble.UserVipCardOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypNoble.UserVipCard.newBuilder()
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
       * <code>optional int64 roomId = 2;</code>
       */
      public long getRoomId() {
        return instance.getRoomId();
      }
      /**
       * <code>optional int64 roomId = 2;</code>
       */
      public Builder setRoomId(long value) {
        copyOnWrite();
        instance.setRoomId(value);
        return this;
      }
      /**
       * <code>optional int64 roomId = 2;</code>
       */
      public Builder clearRoomId() {
        copyOnWrite();
        instance.clearRoomId();
        return this;
      }

      /**
       * <code>optional int64 cardId = 3;</code>
       */
      public long getCardId() {
        return instance.getCardId();
      }
      /**
       * <code>optional int64 cardId = 3;</code>
       */
      public Builder setCardId(long value) {
        copyOnWrite();
        instance.setCardId(value);
        return this;
      }
      /**
       * <code>optional int64 cardId = 3;</code>
       */
      public Builder clearCardId() {
        copyOnWrite();
        instance.clearCardId();
        return this;
      }

      /**
       * <code>optional string cardName = 4;</code>
       */
      public java.lang.String getCardName() {
        return instance.getCardName();
      }
      /**
       * <code>optional string cardName = 4;</code>
       */
      public com.google.protobuf.ByteString
          getCardNameBytes() {
        return instance.getCardNameBytes();
      }
      /**
       * <code>optional string cardName = 4;</code>
       */
      public Builder setCardName(
          java.lang.String value) {
        copyOnWrite();
        instance.setCardName(value);
        return this;
      }
      /**
       * <code>optional string cardName = 4;</code>
       */
      public Builder clearCardName() {
        copyOnWrite();
        instance.clearCardName();
        return this;
      }
      /**
       * <code>optional string cardName = 4;</code>
       */
      public Builder setCardNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCardNameBytes(value);
        return this;
      }

      /**
       * <code>optional string chatBgColor = 5;</code>
       */
      public java.lang.String getChatBgColor() {
        return instance.getChatBgColor();
      }
      /**
       * <code>optional string chatBgColor = 5;</code>
       */
      public com.google.protobuf.ByteString
          getChatBgColorBytes() {
        return instance.getChatBgColorBytes();
      }
      /**
       * <code>optional string chatBgColor = 5;</code>
       */
      public Builder setChatBgColor(
          java.lang.String value) {
        copyOnWrite();
        instance.setChatBgColor(value);
        return this;
      }
      /**
       * <code>optional string chatBgColor = 5;</code>
       */
      public Builder clearChatBgColor() {
        copyOnWrite();
        instance.clearChatBgColor();
        return this;
      }
      /**
       * <code>optional string chatBgColor = 5;</code>
       */
      public Builder setChatBgColorBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setChatBgColorBytes(value);
        return this;
      }

      /**
       * <code>optional string chatBgImgUrl = 6;</code>
       */
      public java.lang.String getChatBgImgUrl() {
        return instance.getChatBgImgUrl();
      }
      /**
       * <code>optional string chatBgImgUrl = 6;</code>
       */
      public com.google.protobuf.ByteString
          getChatBgImgUrlBytes() {
        return instance.getChatBgImgUrlBytes();
      }
      /**
       * <code>optional string chatBgImgUrl = 6;</code>
       */
      public Builder setChatBgImgUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setChatBgImgUrl(value);
        return this;
      }
      /**
       * <code>optional string chatBgImgUrl = 6;</code>
       */
      public Builder clearChatBgImgUrl() {
        copyOnWrite();
        instance.clearChatBgImgUrl();
        return this;
      }
      /**
       * <code>optional string chatBgImgUrl = 6;</code>
       */
      public Builder setChatBgImgUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setChatBgImgUrlBytes(value);
        return this;
      }

      /**
       * <code>optional string miniImgUrl = 7;</code>
       */
      public java.lang.String getMiniImgUrl() {
        return instance.getMiniImgUrl();
      }
      /**
       * <code>optional string miniImgUrl = 7;</code>
       */
      public com.google.protobuf.ByteString
          getMiniImgUrlBytes() {
        return instance.getMiniImgUrlBytes();
      }
      /**
       * <code>optional string miniImgUrl = 7;</code>
       */
      public Builder setMiniImgUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setMiniImgUrl(value);
        return this;
      }
      /**
       * <code>optional string miniImgUrl = 7;</code>
       */
      public Builder clearMiniImgUrl() {
        copyOnWrite();
        instance.clearMiniImgUrl();
        return this;
      }
      /**
       * <code>optional string miniImgUrl = 7;</code>
       */
      public Builder setMiniImgUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMiniImgUrlBytes(value);
        return this;
      }

      /**
       * <code>optional string bgImgUrl = 8;</code>
       */
      public java.lang.String getBgImgUrl() {
        return instance.getBgImgUrl();
      }
      /**
       * <code>optional string bgImgUrl = 8;</code>
       */
      public com.google.protobuf.ByteString
          getBgImgUrlBytes() {
        return instance.getBgImgUrlBytes();
      }
      /**
       * <code>optional string bgImgUrl = 8;</code>
       */
      public Builder setBgImgUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setBgImgUrl(value);
        return this;
      }
      /**
       * <code>optional string bgImgUrl = 8;</code>
       */
      public Builder clearBgImgUrl() {
        copyOnWrite();
        instance.clearBgImgUrl();
        return this;
      }
      /**
       * <code>optional string bgImgUrl = 8;</code>
       */
      public Builder setBgImgUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBgImgUrlBytes(value);
        return this;
      }

      /**
       * <code>optional string channelId = 9;</code>
       */
      public java.lang.String getChannelId() {
        return instance.getChannelId();
      }
      /**
       * <code>optional string channelId = 9;</code>
       */
      public com.google.protobuf.ByteString
          getChannelIdBytes() {
        return instance.getChannelIdBytes();
      }
      /**
       * <code>optional string channelId = 9;</code>
       */
      public Builder setChannelId(
          java.lang.String value) {
        copyOnWrite();
        instance.setChannelId(value);
        return this;
      }
      /**
       * <code>optional string channelId = 9;</code>
       */
      public Builder clearChannelId() {
        copyOnWrite();
        instance.clearChannelId();
        return this;
      }
      /**
       * <code>optional string channelId = 9;</code>
       */
      public Builder setChannelIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setChannelIdBytes(value);
        return this;
      }

      /**
       * <code>optional int64 expireTime = 10;</code>
       */
      public long getExpireTime() {
        return instance.getExpireTime();
      }
      /**
       * <code>optional int64 expireTime = 10;</code>
       */
      public Builder setExpireTime(long value) {
        copyOnWrite();
        instance.setExpireTime(value);
        return this;
      }
      /**
       * <code>optional int64 expireTime = 10;</code>
       */
      public Builder clearExpireTime() {
        copyOnWrite();
        instance.clearExpireTime();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.UserVipCard)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypNoble.UserVipCard();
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
          com.yy.lorranex.common.proto.YypNoble.UserVipCard other = (com.yy.lorranex.common.proto.YypNoble.UserVipCard) arg1;
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          roomId_ = visitor.visitLong(roomId_ != 0L, roomId_,
              other.roomId_ != 0L, other.roomId_);
          cardId_ = visitor.visitLong(cardId_ != 0L, cardId_,
              other.cardId_ != 0L, other.cardId_);
          cardName_ = visitor.visitString(!cardName_.isEmpty(), cardName_,
              !other.cardName_.isEmpty(), other.cardName_);
          chatBgColor_ = visitor.visitString(!chatBgColor_.isEmpty(), chatBgColor_,
              !other.chatBgColor_.isEmpty(), other.chatBgColor_);
          chatBgImgUrl_ = visitor.visitString(!chatBgImgUrl_.isEmpty(), chatBgImgUrl_,
              !other.chatBgImgUrl_.isEmpty(), other.chatBgImgUrl_);
          miniImgUrl_ = visitor.visitString(!miniImgUrl_.isEmpty(), miniImgUrl_,
              !other.miniImgUrl_.isEmpty(), other.miniImgUrl_);
          bgImgUrl_ = visitor.visitString(!bgImgUrl_.isEmpty(), bgImgUrl_,
              !other.bgImgUrl_.isEmpty(), other.bgImgUrl_);
          channelId_ = visitor.visitString(!channelId_.isEmpty(), channelId_,
              !other.channelId_.isEmpty(), other.channelId_);
          expireTime_ = visitor.visitLong(expireTime_ != 0L, expireTime_,
              other.expireTime_ != 0L, other.expireTime_);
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

                  roomId_ = input.readInt64();
                  break;
                }
                case 24: {

                  cardId_ = input.readInt64();
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  cardName_ = s;
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  chatBgColor_ = s;
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  chatBgImgUrl_ = s;
                  break;
                }
                case 58: {
                  String s = input.readStringRequireUtf8();

                  miniImgUrl_ = s;
                  break;
                }
                case 66: {
                  String s = input.readStringRequireUtf8();

                  bgImgUrl_ = s;
                  break;
                }
                case 74: {
                  String s = input.readStringRequireUtf8();

                  channelId_ = s;
                  break;
                }
                case 80: {

                  expireTime_ = input.readInt64();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypNoble.UserVipCard.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.UserVipCard)
    private static final com.yy.lorranex.common.proto.YypNoble.UserVipCard DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UserVipCard();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypNoble.UserVipCard getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserVipCard> PARSER;

    public static com.google.protobuf.Parser<UserVipCard> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypQueryUserVipCardByUidRoomIdReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypQueryUserVipCardByUidRoomIdReq)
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
  }
  /**
   * Protobuf type {@code yyp.PbYypQueryUserVipCardByUidRoomIdReq}
   */
  public  static final class PbYypQueryUserVipCardByUidRoomIdReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypQueryUserVipCardByUidRoomIdReq, PbYypQueryUserVipCardByUidRoomIdReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypQueryUserVipCardByUidRoomIdReq)
      PbYypQueryUserVipCardByUidRoomIdReqOrBuilder {
    private PbYypQueryUserVipCardByUidRoomIdReq() {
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
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypQueryUserVipCardByUidRoomIdReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypQueryUserVipCardByUidRoomIdReq)
        com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdReq.newBuilder()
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

      // @@protoc_insertion_point(builder_scope:yyp.PbYypQueryUserVipCardByUidRoomIdReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdReq();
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
          com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdReq other = (com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdReq) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypQueryUserVipCardByUidRoomIdReq)
    private static final com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypQueryUserVipCardByUidRoomIdReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypQueryUserVipCardByUidRoomIdReq> PARSER;

    public static com.google.protobuf.Parser<PbYypQueryUserVipCardByUidRoomIdReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypQueryUserVipCardByUidRoomIdRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypQueryUserVipCardByUidRoomIdResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.UserVipCard userVipCard = 1;</code>
     */
    boolean hasUserVipCard();
    /**
     * <code>optional .yyp.UserVipCard userVipCard = 1;</code>
     */
    com.yy.lorranex.common.proto.YypNoble.UserVipCard getUserVipCard();
  }
  /**
   * Protobuf type {@code yyp.PbYypQueryUserVipCardByUidRoomIdResp}
   */
  public  static final class PbYypQueryUserVipCardByUidRoomIdResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypQueryUserVipCardByUidRoomIdResp, PbYypQueryUserVipCardByUidRoomIdResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypQueryUserVipCardByUidRoomIdResp)
      PbYypQueryUserVipCardByUidRoomIdRespOrBuilder {
    private PbYypQueryUserVipCardByUidRoomIdResp() {
    }
    public static final int USERVIPCARD_FIELD_NUMBER = 1;
    private com.yy.lorranex.common.proto.YypNoble.UserVipCard userVipCard_;
    /**
     * <code>optional .yyp.UserVipCard userVipCard = 1;</code>
     */
    public boolean hasUserVipCard() {
      return userVipCard_ != null;
    }
    /**
     * <code>optional .yyp.UserVipCard userVipCard = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypNoble.UserVipCard getUserVipCard() {
      return userVipCard_ == null ? com.yy.lorranex.common.proto.YypNoble.UserVipCard.getDefaultInstance() : userVipCard_;
    }
    /**
     * <code>optional .yyp.UserVipCard userVipCard = 1;</code>
     */
    private void setUserVipCard(com.yy.lorranex.common.proto.YypNoble.UserVipCard value) {
      if (value == null) {
        throw new NullPointerException();
      }
      userVipCard_ = value;
      
      }
    /**
     * <code>optional .yyp.UserVipCard userVipCard = 1;</code>
     */
    private void setUserVipCard(
        com.yy.lorranex.common.proto.YypNoble.UserVipCard.Builder builderForValue) {
      userVipCard_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.UserVipCard userVipCard = 1;</code>
     */
    private void mergeUserVipCard(com.yy.lorranex.common.proto.YypNoble.UserVipCard value) {
      if (userVipCard_ != null &&
          userVipCard_ != com.yy.lorranex.common.proto.YypNoble.UserVipCard.getDefaultInstance()) {
        userVipCard_ =
          com.yy.lorranex.common.proto.YypNoble.UserVipCard.newBuilder(userVipCard_).mergeFrom(value).buildPartial();
      } else {
        userVipCard_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.UserVipCard userVipCard = 1;</code>
     */
    private void clearUserVipCard() {  userVipCard_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (userVipCard_ != null) {
        output.writeMessage(1, getUserVipCard());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (userVipCard_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getUserVipCard());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypQueryUserVipCardByUidRoomIdResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypQueryUserVipCardByUidRoomIdResp)
        com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.UserVipCard userVipCard = 1;</code>
       */
      public boolean hasUserVipCard() {
        return instance.hasUserVipCard();
      }
      /**
       * <code>optional .yyp.UserVipCard userVipCard = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypNoble.UserVipCard getUserVipCard() {
        return instance.getUserVipCard();
      }
      /**
       * <code>optional .yyp.UserVipCard userVipCard = 1;</code>
       */
      public Builder setUserVipCard(com.yy.lorranex.common.proto.YypNoble.UserVipCard value) {
        copyOnWrite();
        instance.setUserVipCard(value);
        return this;
        }
      /**
       * <code>optional .yyp.UserVipCard userVipCard = 1;</code>
       */
      public Builder setUserVipCard(
          com.yy.lorranex.common.proto.YypNoble.UserVipCard.Builder builderForValue) {
        copyOnWrite();
        instance.setUserVipCard(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.UserVipCard userVipCard = 1;</code>
       */
      public Builder mergeUserVipCard(com.yy.lorranex.common.proto.YypNoble.UserVipCard value) {
        copyOnWrite();
        instance.mergeUserVipCard(value);
        return this;
      }
      /**
       * <code>optional .yyp.UserVipCard userVipCard = 1;</code>
       */
      public Builder clearUserVipCard() {  copyOnWrite();
        instance.clearUserVipCard();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypQueryUserVipCardByUidRoomIdResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdResp();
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
          com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdResp other = (com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdResp) arg1;
          userVipCard_ = visitor.visitMessage(userVipCard_, other.userVipCard_);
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
                  com.yy.lorranex.common.proto.YypNoble.UserVipCard.Builder subBuilder = null;
                  if (userVipCard_ != null) {
                    subBuilder = userVipCard_.toBuilder();
                  }
                  userVipCard_ = input.readMessage(com.yy.lorranex.common.proto.YypNoble.UserVipCard.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(userVipCard_);
                    userVipCard_ = subBuilder.buildPartial();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypQueryUserVipCardByUidRoomIdResp)
    private static final com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypQueryUserVipCardByUidRoomIdResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypQueryUserVipCardByUidRoomIdResp> PARSER;

    public static com.google.protobuf.Parser<PbYypQueryUserVipCardByUidRoomIdResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypQueryUserVipCardsByUidReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypQueryUserVipCardsByUidReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();

    /**
     * <code>optional int32 page = 2;</code>
     */
    int getPage();

    /**
     * <code>optional int32 rows = 3;</code>
     */
    int getRows();
  }
  /**
   * Protobuf type {@code yyp.PbYypQueryUserVipCardsByUidReq}
   */
  public  static final class PbYypQueryUserVipCardsByUidReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypQueryUserVipCardsByUidReq, PbYypQueryUserVipCardsByUidReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypQueryUserVipCardsByUidReq)
      PbYypQueryUserVipCardsByUidReqOrBuilder {
    private PbYypQueryUserVipCardsByUidReq() {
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

    public static final int PAGE_FIELD_NUMBER = 2;
    private int page_;
    /**
     * <code>optional int32 page = 2;</code>
     */
    public int getPage() {
      return page_;
    }
    /**
     * <code>optional int32 page = 2;</code>
     */
    private void setPage(int value) {
      
      page_ = value;
    }
    /**
     * <code>optional int32 page = 2;</code>
     */
    private void clearPage() {
      
      page_ = 0;
    }

    public static final int ROWS_FIELD_NUMBER = 3;
    private int rows_;
    /**
     * <code>optional int32 rows = 3;</code>
     */
    public int getRows() {
      return rows_;
    }
    /**
     * <code>optional int32 rows = 3;</code>
     */
    private void setRows(int value) {
      
      rows_ = value;
    }
    /**
     * <code>optional int32 rows = 3;</code>
     */
    private void clearRows() {
      
      rows_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      if (page_ != 0) {
        output.writeInt32(2, page_);
      }
      if (rows_ != 0) {
        output.writeInt32(3, rows_);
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
      if (page_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, page_);
      }
      if (rows_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, rows_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypQueryUserVipCardsByUidReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypQueryUserVipCardsByUidReq)
        com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidReq.newBuilder()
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
       * <code>optional int32 page = 2;</code>
       */
      public int getPage() {
        return instance.getPage();
      }
      /**
       * <code>optional int32 page = 2;</code>
       */
      public Builder setPage(int value) {
        copyOnWrite();
        instance.setPage(value);
        return this;
      }
      /**
       * <code>optional int32 page = 2;</code>
       */
      public Builder clearPage() {
        copyOnWrite();
        instance.clearPage();
        return this;
      }

      /**
       * <code>optional int32 rows = 3;</code>
       */
      public int getRows() {
        return instance.getRows();
      }
      /**
       * <code>optional int32 rows = 3;</code>
       */
      public Builder setRows(int value) {
        copyOnWrite();
        instance.setRows(value);
        return this;
      }
      /**
       * <code>optional int32 rows = 3;</code>
       */
      public Builder clearRows() {
        copyOnWrite();
        instance.clearRows();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypQueryUserVipCardsByUidReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidReq();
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
          com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidReq other = (com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidReq) arg1;
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          page_ = visitor.visitInt(page_ != 0, page_,
              other.page_ != 0, other.page_);
          rows_ = visitor.visitInt(rows_ != 0, rows_,
              other.rows_ != 0, other.rows_);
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

                  page_ = input.readInt32();
                  break;
                }
                case 24: {

                  rows_ = input.readInt32();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypQueryUserVipCardsByUidReq)
    private static final com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypQueryUserVipCardsByUidReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypQueryUserVipCardsByUidReq> PARSER;

    public static com.google.protobuf.Parser<PbYypQueryUserVipCardsByUidReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypQueryUserVipCardsByUidRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypQueryUserVipCardsByUidResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.UserVipCard userVipCards = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypNoble.UserVipCard> 
        getUserVipCardsList();
    /**
     * <code>repeated .yyp.UserVipCard userVipCards = 1;</code>
     */
    com.yy.lorranex.common.proto.YypNoble.UserVipCard getUserVipCards(int index);
    /**
     * <code>repeated .yyp.UserVipCard userVipCards = 1;</code>
     */
    int getUserVipCardsCount();
  }
  /**
   * Protobuf type {@code yyp.PbYypQueryUserVipCardsByUidResp}
   */
  public  static final class PbYypQueryUserVipCardsByUidResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypQueryUserVipCardsByUidResp, PbYypQueryUserVipCardsByUidResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypQueryUserVipCardsByUidResp)
      PbYypQueryUserVipCardsByUidRespOrBuilder {
    private PbYypQueryUserVipCardsByUidResp() {
      userVipCards_ = emptyProtobufList();
    }
    public static final int USERVIPCARDS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypNoble.UserVipCard> userVipCards_;
    /**
     * <code>repeated .yyp.UserVipCard userVipCards = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypNoble.UserVipCard> getUserVipCardsList() {
      return userVipCards_;
    }
    /**
     * <code>repeated .yyp.UserVipCard userVipCards = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypNoble.UserVipCardOrBuilder> 
        getUserVipCardsOrBuilderList() {
      return userVipCards_;
    }
    /**
     * <code>repeated .yyp.UserVipCard userVipCards = 1;</code>
     */
    public int getUserVipCardsCount() {
      return userVipCards_.size();
    }
    /**
     * <code>repeated .yyp.UserVipCard userVipCards = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypNoble.UserVipCard getUserVipCards(int index) {
      return userVipCards_.get(index);
    }
    /**
     * <code>repeated .yyp.UserVipCard userVipCards = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypNoble.UserVipCardOrBuilder getUserVipCardsOrBuilder(
        int index) {
      return userVipCards_.get(index);
    }
    private void ensureUserVipCardsIsMutable() {
      if (!userVipCards_.isModifiable()) {
        userVipCards_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(userVipCards_);
       }
    }

    /**
     * <code>repeated .yyp.UserVipCard userVipCards = 1;</code>
     */
    private void setUserVipCards(
        int index, com.yy.lorranex.common.proto.YypNoble.UserVipCard value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureUserVipCardsIsMutable();
      userVipCards_.set(index, value);
    }
    /**
     * <code>repeated .yyp.UserVipCard userVipCards = 1;</code>
     */
    private void setUserVipCards(
        int index, com.yy.lorranex.common.proto.YypNoble.UserVipCard.Builder builderForValue) {
      ensureUserVipCardsIsMutable();
      userVipCards_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.UserVipCard userVipCards = 1;</code>
     */
    private void addUserVipCards(com.yy.lorranex.common.proto.YypNoble.UserVipCard value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureUserVipCardsIsMutable();
      userVipCards_.add(value);
    }
    /**
     * <code>repeated .yyp.UserVipCard userVipCards = 1;</code>
     */
    private void addUserVipCards(
        int index, com.yy.lorranex.common.proto.YypNoble.UserVipCard value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureUserVipCardsIsMutable();
      userVipCards_.add(index, value);
    }
    /**
     * <code>repeated .yyp.UserVipCard userVipCards = 1;</code>
     */
    private void addUserVipCards(
        com.yy.lorranex.common.proto.YypNoble.UserVipCard.Builder builderForValue) {
      ensureUserVipCardsIsMutable();
      userVipCards_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.UserVipCard userVipCards = 1;</code>
     */
    private void addUserVipCards(
        int index, com.yy.lorranex.common.proto.YypNoble.UserVipCard.Builder builderForValue) {
      ensureUserVipCardsIsMutable();
      userVipCards_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.UserVipCard userVipCards = 1;</code>
     */
    private void addAllUserVipCards(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypNoble.UserVipCard> values) {
      ensureUserVipCardsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, userVipCards_);
    }
    /**
     * <code>repeated .yyp.UserVipCard userVipCards = 1;</code>
     */
    private void clearUserVipCards() {
      userVipCards_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.UserVipCard userVipCards = 1;</code>
     */
    private void removeUserVipCards(int index) {
      ensureUserVipCardsIsMutable();
      userVipCards_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < userVipCards_.size(); i++) {
        output.writeMessage(1, userVipCards_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < userVipCards_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, userVipCards_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypQueryUserVipCardsByUidResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypQueryUserVipCardsByUidResp)
        com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.UserVipCard userVipCards = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypNoble.UserVipCard> getUserVipCardsList() {
        return java.util.Collections.unmodifiableList(
            instance.getUserVipCardsList());
      }
      /**
       * <code>repeated .yyp.UserVipCard userVipCards = 1;</code>
       */
      public int getUserVipCardsCount() {
        return instance.getUserVipCardsCount();
      }/**
       * <code>repeated .yyp.UserVipCard userVipCards = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypNoble.UserVipCard getUserVipCards(int index) {
        return instance.getUserVipCards(index);
      }
      /**
       * <code>repeated .yyp.UserVipCard userVipCards = 1;</code>
       */
      public Builder setUserVipCards(
          int index, com.yy.lorranex.common.proto.YypNoble.UserVipCard value) {
        copyOnWrite();
        instance.setUserVipCards(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.UserVipCard userVipCards = 1;</code>
       */
      public Builder setUserVipCards(
          int index, com.yy.lorranex.common.proto.YypNoble.UserVipCard.Builder builderForValue) {
        copyOnWrite();
        instance.setUserVipCards(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.UserVipCard userVipCards = 1;</code>
       */
      public Builder addUserVipCards(com.yy.lorranex.common.proto.YypNoble.UserVipCard value) {
        copyOnWrite();
        instance.addUserVipCards(value);
        return this;
      }
      /**
       * <code>repeated .yyp.UserVipCard userVipCards = 1;</code>
       */
      public Builder addUserVipCards(
          int index, com.yy.lorranex.common.proto.YypNoble.UserVipCard value) {
        copyOnWrite();
        instance.addUserVipCards(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.UserVipCard userVipCards = 1;</code>
       */
      public Builder addUserVipCards(
          com.yy.lorranex.common.proto.YypNoble.UserVipCard.Builder builderForValue) {
        copyOnWrite();
        instance.addUserVipCards(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.UserVipCard userVipCards = 1;</code>
       */
      public Builder addUserVipCards(
          int index, com.yy.lorranex.common.proto.YypNoble.UserVipCard.Builder builderForValue) {
        copyOnWrite();
        instance.addUserVipCards(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.UserVipCard userVipCards = 1;</code>
       */
      public Builder addAllUserVipCards(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypNoble.UserVipCard> values) {
        copyOnWrite();
        instance.addAllUserVipCards(values);
        return this;
      }
      /**
       * <code>repeated .yyp.UserVipCard userVipCards = 1;</code>
       */
      public Builder clearUserVipCards() {
        copyOnWrite();
        instance.clearUserVipCards();
        return this;
      }
      /**
       * <code>repeated .yyp.UserVipCard userVipCards = 1;</code>
       */
      public Builder removeUserVipCards(int index) {
        copyOnWrite();
        instance.removeUserVipCards(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypQueryUserVipCardsByUidResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          userVipCards_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidResp other = (com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidResp) arg1;
          userVipCards_= visitor.visitList(userVipCards_, other.userVipCards_);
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
                  if (!userVipCards_.isModifiable()) {
                    userVipCards_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(userVipCards_);
                  }
                  userVipCards_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypNoble.UserVipCard.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypQueryUserVipCardsByUidResp)
    private static final com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypQueryUserVipCardsByUidResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypQueryUserVipCardsByUidResp> PARSER;

    public static com.google.protobuf.Parser<PbYypQueryUserVipCardsByUidResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypBatchQueryUserVipCardReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypBatchQueryUserVipCardReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated int64 uids = 1;</code>
     */
    java.util.List<java.lang.Long> getUidsList();
    /**
     * <code>repeated int64 uids = 1;</code>
     */
    int getUidsCount();
    /**
     * <code>repeated int64 uids = 1;</code>
     */
    long getUids(int index);

    /**
     * <code>optional int64 sid = 2;</code>
     */
    long getSid();

    /**
     * <code>optional int64 ssid = 3;</code>
     */
    long getSsid();
  }
  /**
   * Protobuf type {@code yyp.PbYypBatchQueryUserVipCardReq}
   */
  public  static final class PbYypBatchQueryUserVipCardReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypBatchQueryUserVipCardReq, PbYypBatchQueryUserVipCardReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypBatchQueryUserVipCardReq)
      PbYypBatchQueryUserVipCardReqOrBuilder {
    private PbYypBatchQueryUserVipCardReq() {
      uids_ = emptyLongList();
    }
    private int bitField0_;
    public static final int UIDS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.LongList uids_;
    /**
     * <code>repeated int64 uids = 1;</code>
     */
    public java.util.List<java.lang.Long>
        getUidsList() {
      return uids_;
    }
    /**
     * <code>repeated int64 uids = 1;</code>
     */
    public int getUidsCount() {
      return uids_.size();
    }
    /**
     * <code>repeated int64 uids = 1;</code>
     */
    public long getUids(int index) {
      return uids_.getLong(index);
    }
    private void ensureUidsIsMutable() {
      if (!uids_.isModifiable()) {
        uids_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(uids_);
       }
    }
    /**
     * <code>repeated int64 uids = 1;</code>
     */
    private void setUids(
        int index, long value) {
      ensureUidsIsMutable();
      uids_.setLong(index, value);
    }
    /**
     * <code>repeated int64 uids = 1;</code>
     */
    private void addUids(long value) {
      ensureUidsIsMutable();
      uids_.addLong(value);
    }
    /**
     * <code>repeated int64 uids = 1;</code>
     */
    private void addAllUids(
        java.lang.Iterable<? extends java.lang.Long> values) {
      ensureUidsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, uids_);
    }
    /**
     * <code>repeated int64 uids = 1;</code>
     */
    private void clearUids() {
      uids_ = emptyLongList();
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

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < uids_.size(); i++) {
        output.writeInt64(1, uids_.getLong(i));
      }
      if (sid_ != 0L) {
        output.writeInt64(2, sid_);
      }
      if (ssid_ != 0L) {
        output.writeInt64(3, ssid_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < uids_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt64SizeNoTag(uids_.getLong(i));
        }
        size += dataSize;
        size += 1 * getUidsList().size();
      }
      if (sid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, sid_);
      }
      if (ssid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, ssid_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypBatchQueryUserVipCardReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypBatchQueryUserVipCardReq)
        com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated int64 uids = 1;</code>
       */
      public java.util.List<java.lang.Long>
          getUidsList() {
        return java.util.Collections.unmodifiableList(
            instance.getUidsList());
      }
      /**
       * <code>repeated int64 uids = 1;</code>
       */
      public int getUidsCount() {
        return instance.getUidsCount();
      }
      /**
       * <code>repeated int64 uids = 1;</code>
       */
      public long getUids(int index) {
        return instance.getUids(index);
      }
      /**
       * <code>repeated int64 uids = 1;</code>
       */
      public Builder setUids(
          int index, long value) {
        copyOnWrite();
        instance.setUids(index, value);
        return this;
      }
      /**
       * <code>repeated int64 uids = 1;</code>
       */
      public Builder addUids(long value) {
        copyOnWrite();
        instance.addUids(value);
        return this;
      }
      /**
       * <code>repeated int64 uids = 1;</code>
       */
      public Builder addAllUids(
          java.lang.Iterable<? extends java.lang.Long> values) {
        copyOnWrite();
        instance.addAllUids(values);
        return this;
      }
      /**
       * <code>repeated int64 uids = 1;</code>
       */
      public Builder clearUids() {
        copyOnWrite();
        instance.clearUids();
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

      // @@protoc_insertion_point(builder_scope:yyp.PbYypBatchQueryUserVipCardReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardReq();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          uids_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardReq other = (com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardReq) arg1;
          uids_= visitor.visitLongList(uids_, other.uids_);
          sid_ = visitor.visitLong(sid_ != 0L, sid_,
              other.sid_ != 0L, other.sid_);
          ssid_ = visitor.visitLong(ssid_ != 0L, ssid_,
              other.ssid_ != 0L, other.ssid_);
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
                  if (!uids_.isModifiable()) {
                    uids_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(uids_);
                  }
                  uids_.addLong(input.readInt64());
                  break;
                }
                case 10: {
                  int length = input.readRawVarint32();
                  int limit = input.pushLimit(length);
                  if (!uids_.isModifiable() && input.getBytesUntilLimit() > 0) {
                    uids_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(uids_);
                  }
                  while (input.getBytesUntilLimit() > 0) {
                    uids_.addLong(input.readInt64());
                  }
                  input.popLimit(limit);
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypBatchQueryUserVipCardReq)
    private static final com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypBatchQueryUserVipCardReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypBatchQueryUserVipCardReq> PARSER;

    public static com.google.protobuf.Parser<PbYypBatchQueryUserVipCardReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypBatchQueryUserVipCardRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypBatchQueryUserVipCardResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.UserVipCard userVipCard = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypNoble.UserVipCard> 
        getUserVipCardList();
    /**
     * <code>repeated .yyp.UserVipCard userVipCard = 1;</code>
     */
    com.yy.lorranex.common.proto.YypNoble.UserVipCard getUserVipCard(int index);
    /**
     * <code>repeated .yyp.UserVipCard userVipCard = 1;</code>
     */
    int getUserVipCardCount();
  }
  /**
   * Protobuf type {@code yyp.PbYypBatchQueryUserVipCardResp}
   */
  public  static final class PbYypBatchQueryUserVipCardResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypBatchQueryUserVipCardResp, PbYypBatchQueryUserVipCardResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypBatchQueryUserVipCardResp)
      PbYypBatchQueryUserVipCardRespOrBuilder {
    private PbYypBatchQueryUserVipCardResp() {
      userVipCard_ = emptyProtobufList();
    }
    public static final int USERVIPCARD_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypNoble.UserVipCard> userVipCard_;
    /**
     * <code>repeated .yyp.UserVipCard userVipCard = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypNoble.UserVipCard> getUserVipCardList() {
      return userVipCard_;
    }
    /**
     * <code>repeated .yyp.UserVipCard userVipCard = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypNoble.UserVipCardOrBuilder> 
        getUserVipCardOrBuilderList() {
      return userVipCard_;
    }
    /**
     * <code>repeated .yyp.UserVipCard userVipCard = 1;</code>
     */
    public int getUserVipCardCount() {
      return userVipCard_.size();
    }
    /**
     * <code>repeated .yyp.UserVipCard userVipCard = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypNoble.UserVipCard getUserVipCard(int index) {
      return userVipCard_.get(index);
    }
    /**
     * <code>repeated .yyp.UserVipCard userVipCard = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypNoble.UserVipCardOrBuilder getUserVipCardOrBuilder(
        int index) {
      return userVipCard_.get(index);
    }
    private void ensureUserVipCardIsMutable() {
      if (!userVipCard_.isModifiable()) {
        userVipCard_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(userVipCard_);
       }
    }

    /**
     * <code>repeated .yyp.UserVipCard userVipCard = 1;</code>
     */
    private void setUserVipCard(
        int index, com.yy.lorranex.common.proto.YypNoble.UserVipCard value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureUserVipCardIsMutable();
      userVipCard_.set(index, value);
    }
    /**
     * <code>repeated .yyp.UserVipCard userVipCard = 1;</code>
     */
    private void setUserVipCard(
        int index, com.yy.lorranex.common.proto.YypNoble.UserVipCard.Builder builderForValue) {
      ensureUserVipCardIsMutable();
      userVipCard_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.UserVipCard userVipCard = 1;</code>
     */
    private void addUserVipCard(com.yy.lorranex.common.proto.YypNoble.UserVipCard value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureUserVipCardIsMutable();
      userVipCard_.add(value);
    }
    /**
     * <code>repeated .yyp.UserVipCard userVipCard = 1;</code>
     */
    private void addUserVipCard(
        int index, com.yy.lorranex.common.proto.YypNoble.UserVipCard value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureUserVipCardIsMutable();
      userVipCard_.add(index, value);
    }
    /**
     * <code>repeated .yyp.UserVipCard userVipCard = 1;</code>
     */
    private void addUserVipCard(
        com.yy.lorranex.common.proto.YypNoble.UserVipCard.Builder builderForValue) {
      ensureUserVipCardIsMutable();
      userVipCard_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.UserVipCard userVipCard = 1;</code>
     */
    private void addUserVipCard(
        int index, com.yy.lorranex.common.proto.YypNoble.UserVipCard.Builder builderForValue) {
      ensureUserVipCardIsMutable();
      userVipCard_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.UserVipCard userVipCard = 1;</code>
     */
    private void addAllUserVipCard(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypNoble.UserVipCard> values) {
      ensureUserVipCardIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, userVipCard_);
    }
    /**
     * <code>repeated .yyp.UserVipCard userVipCard = 1;</code>
     */
    private void clearUserVipCard() {
      userVipCard_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.UserVipCard userVipCard = 1;</code>
     */
    private void removeUserVipCard(int index) {
      ensureUserVipCardIsMutable();
      userVipCard_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < userVipCard_.size(); i++) {
        output.writeMessage(1, userVipCard_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < userVipCard_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, userVipCard_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypBatchQueryUserVipCardResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypBatchQueryUserVipCardResp)
        com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.UserVipCard userVipCard = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypNoble.UserVipCard> getUserVipCardList() {
        return java.util.Collections.unmodifiableList(
            instance.getUserVipCardList());
      }
      /**
       * <code>repeated .yyp.UserVipCard userVipCard = 1;</code>
       */
      public int getUserVipCardCount() {
        return instance.getUserVipCardCount();
      }/**
       * <code>repeated .yyp.UserVipCard userVipCard = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypNoble.UserVipCard getUserVipCard(int index) {
        return instance.getUserVipCard(index);
      }
      /**
       * <code>repeated .yyp.UserVipCard userVipCard = 1;</code>
       */
      public Builder setUserVipCard(
          int index, com.yy.lorranex.common.proto.YypNoble.UserVipCard value) {
        copyOnWrite();
        instance.setUserVipCard(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.UserVipCard userVipCard = 1;</code>
       */
      public Builder setUserVipCard(
          int index, com.yy.lorranex.common.proto.YypNoble.UserVipCard.Builder builderForValue) {
        copyOnWrite();
        instance.setUserVipCard(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.UserVipCard userVipCard = 1;</code>
       */
      public Builder addUserVipCard(com.yy.lorranex.common.proto.YypNoble.UserVipCard value) {
        copyOnWrite();
        instance.addUserVipCard(value);
        return this;
      }
      /**
       * <code>repeated .yyp.UserVipCard userVipCard = 1;</code>
       */
      public Builder addUserVipCard(
          int index, com.yy.lorranex.common.proto.YypNoble.UserVipCard value) {
        copyOnWrite();
        instance.addUserVipCard(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.UserVipCard userVipCard = 1;</code>
       */
      public Builder addUserVipCard(
          com.yy.lorranex.common.proto.YypNoble.UserVipCard.Builder builderForValue) {
        copyOnWrite();
        instance.addUserVipCard(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.UserVipCard userVipCard = 1;</code>
       */
      public Builder addUserVipCard(
          int index, com.yy.lorranex.common.proto.YypNoble.UserVipCard.Builder builderForValue) {
        copyOnWrite();
        instance.addUserVipCard(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.UserVipCard userVipCard = 1;</code>
       */
      public Builder addAllUserVipCard(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypNoble.UserVipCard> values) {
        copyOnWrite();
        instance.addAllUserVipCard(values);
        return this;
      }
      /**
       * <code>repeated .yyp.UserVipCard userVipCard = 1;</code>
       */
      public Builder clearUserVipCard() {
        copyOnWrite();
        instance.clearUserVipCard();
        return this;
      }
      /**
       * <code>repeated .yyp.UserVipCard userVipCard = 1;</code>
       */
      public Builder removeUserVipCard(int index) {
        copyOnWrite();
        instance.removeUserVipCard(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypBatchQueryUserVipCardResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          userVipCard_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardResp other = (com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardResp) arg1;
          userVipCard_= visitor.visitList(userVipCard_, other.userVipCard_);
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
                  if (!userVipCard_.isModifiable()) {
                    userVipCard_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(userVipCard_);
                  }
                  userVipCard_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypNoble.UserVipCard.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypBatchQueryUserVipCardResp)
    private static final com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypBatchQueryUserVipCardResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypBatchQueryUserVipCardResp> PARSER;

    public static com.google.protobuf.Parser<PbYypBatchQueryUserVipCardResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbUserVipCardsNoticeOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbUserVipCardsNotice)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>map&lt;int64, .yyp.UserVipCard&gt; userVipCardMap = 1;</code>
     */
    int getUserVipCardMapCount();
    /**
     * <code>map&lt;int64, .yyp.UserVipCard&gt; userVipCardMap = 1;</code>
     */
    boolean containsUserVipCardMap(
        long key);
    /**
     * Use {@link #getUserVipCardMapMap()} instead.
     */
    @java.lang.Deprecated
    java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.YypNoble.UserVipCard>
    getUserVipCardMap();
    /**
     * <code>map&lt;int64, .yyp.UserVipCard&gt; userVipCardMap = 1;</code>
     */
    java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.YypNoble.UserVipCard>
    getUserVipCardMapMap();
    /**
     * <code>map&lt;int64, .yyp.UserVipCard&gt; userVipCardMap = 1;</code>
     */

    com.yy.lorranex.common.proto.YypNoble.UserVipCard getUserVipCardMapOrDefault(
        long key,
        com.yy.lorranex.common.proto.YypNoble.UserVipCard defaultValue);
    /**
     * <code>map&lt;int64, .yyp.UserVipCard&gt; userVipCardMap = 1;</code>
     */

    com.yy.lorranex.common.proto.YypNoble.UserVipCard getUserVipCardMapOrThrow(
        long key);
  }
  /**
   * Protobuf type {@code yyp.PbUserVipCardsNotice}
   */
  public  static final class PbUserVipCardsNotice extends
      com.google.protobuf.GeneratedMessageLite<
          PbUserVipCardsNotice, PbUserVipCardsNotice.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbUserVipCardsNotice)
      PbUserVipCardsNoticeOrBuilder {
    private PbUserVipCardsNotice() {
    }
    public static final int USERVIPCARDMAP_FIELD_NUMBER = 1;
    private static final class UserVipCardMapDefaultEntryHolder {
      static final com.google.protobuf.MapEntryLite<
          java.lang.Long, com.yy.lorranex.common.proto.YypNoble.UserVipCard> defaultEntry =
              com.google.protobuf.MapEntryLite
              .<java.lang.Long, com.yy.lorranex.common.proto.YypNoble.UserVipCard>newDefaultInstance(
                  com.google.protobuf.WireFormat.FieldType.INT64,
                  0L,
                  com.google.protobuf.WireFormat.FieldType.MESSAGE,
                  com.yy.lorranex.common.proto.YypNoble.UserVipCard.getDefaultInstance());
    }
    private com.google.protobuf.MapFieldLite<
        java.lang.Long, com.yy.lorranex.common.proto.YypNoble.UserVipCard> userVipCardMap_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<java.lang.Long, com.yy.lorranex.common.proto.YypNoble.UserVipCard>
    internalGetUserVipCardMap() {
      return userVipCardMap_;
    }
    private com.google.protobuf.MapFieldLite<java.lang.Long, com.yy.lorranex.common.proto.YypNoble.UserVipCard>
    internalGetMutableUserVipCardMap() {
      if (!userVipCardMap_.isMutable()) {
        userVipCardMap_ = userVipCardMap_.mutableCopy();
      }
      return userVipCardMap_;
    }

    public int getUserVipCardMapCount() {
      return internalGetUserVipCardMap().size();
    }
    /**
     * <code>map&lt;int64, .yyp.UserVipCard&gt; userVipCardMap = 1;</code>
     */

    public boolean containsUserVipCardMap(
        long key) {
      
      return internalGetUserVipCardMap().containsKey(key);
    }
    /**
     * Use {@link #getUserVipCardMapMap()} instead.
     */
    @java.lang.Deprecated
    public java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.YypNoble.UserVipCard> getUserVipCardMap() {
      return getUserVipCardMapMap();
    }
    /**
     * <code>map&lt;int64, .yyp.UserVipCard&gt; userVipCardMap = 1;</code>
     */

    public java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.YypNoble.UserVipCard> getUserVipCardMapMap() {
      return java.util.Collections.unmodifiableMap(
          internalGetUserVipCardMap());
    }
    /**
     * <code>map&lt;int64, .yyp.UserVipCard&gt; userVipCardMap = 1;</code>
     */

    public com.yy.lorranex.common.proto.YypNoble.UserVipCard getUserVipCardMapOrDefault(
        long key,
        com.yy.lorranex.common.proto.YypNoble.UserVipCard defaultValue) {
      
      java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.YypNoble.UserVipCard> map =
          internalGetUserVipCardMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;int64, .yyp.UserVipCard&gt; userVipCardMap = 1;</code>
     */

    public com.yy.lorranex.common.proto.YypNoble.UserVipCard getUserVipCardMapOrThrow(
        long key) {
      
      java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.YypNoble.UserVipCard> map =
          internalGetUserVipCardMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }
    /**
     * <code>map&lt;int64, .yyp.UserVipCard&gt; userVipCardMap = 1;</code>
     */
    private java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.YypNoble.UserVipCard>
    getMutableUserVipCardMapMap() {
      return internalGetMutableUserVipCardMap();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (java.util.Map.Entry<java.lang.Long, com.yy.lorranex.common.proto.YypNoble.UserVipCard> entry
           : internalGetUserVipCardMap().entrySet()) {
        UserVipCardMapDefaultEntryHolder.defaultEntry.serializeTo(
            output, 1, entry.getKey(), entry.getValue());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (java.util.Map.Entry<java.lang.Long, com.yy.lorranex.common.proto.YypNoble.UserVipCard> entry
           : internalGetUserVipCardMap().entrySet()) {
        size += UserVipCardMapDefaultEntryHolder.defaultEntry.computeMessageSize(
          1, entry.getKey(), entry.getValue());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbUserVipCardsNotice parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbUserVipCardsNotice parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbUserVipCardsNotice parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbUserVipCardsNotice parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbUserVipCardsNotice parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbUserVipCardsNotice parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbUserVipCardsNotice parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbUserVipCardsNotice parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbUserVipCardsNotice parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbUserVipCardsNotice parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypNoble.PbUserVipCardsNotice prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbUserVipCardsNotice}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypNoble.PbUserVipCardsNotice, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbUserVipCardsNotice)
        com.yy.lorranex.common.proto.YypNoble.PbUserVipCardsNoticeOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypNoble.PbUserVipCardsNotice.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }



      public int getUserVipCardMapCount() {
        return instance.getUserVipCardMapMap().size();
      }
      /**
       * <code>map&lt;int64, .yyp.UserVipCard&gt; userVipCardMap = 1;</code>
       */

      public boolean containsUserVipCardMap(
          long key) {
        
        return instance.getUserVipCardMapMap().containsKey(key);
      }

      public Builder clearUserVipCardMap() {
        copyOnWrite();
        instance.getMutableUserVipCardMapMap().clear();
        return this;
      }
      /**
       * <code>map&lt;int64, .yyp.UserVipCard&gt; userVipCardMap = 1;</code>
       */

      public Builder removeUserVipCardMap(
          long key) {
        
        copyOnWrite();
        instance.getMutableUserVipCardMapMap().remove(key);
        return this;
      }
      /**
       * Use {@link #getUserVipCardMapMap()} instead.
       */
      @java.lang.Deprecated
      public java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.YypNoble.UserVipCard> getUserVipCardMap() {
        return getUserVipCardMapMap();
      }
      /**
       * <code>map&lt;int64, .yyp.UserVipCard&gt; userVipCardMap = 1;</code>
       */
      public java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.YypNoble.UserVipCard> getUserVipCardMapMap() {
        return java.util.Collections.unmodifiableMap(
            instance.getUserVipCardMapMap());
      }
      /**
       * <code>map&lt;int64, .yyp.UserVipCard&gt; userVipCardMap = 1;</code>
       */

      public com.yy.lorranex.common.proto.YypNoble.UserVipCard getUserVipCardMapOrDefault(
          long key,
          com.yy.lorranex.common.proto.YypNoble.UserVipCard defaultValue) {
        
        java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.YypNoble.UserVipCard> map =
            instance.getUserVipCardMapMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      /**
       * <code>map&lt;int64, .yyp.UserVipCard&gt; userVipCardMap = 1;</code>
       */

      public com.yy.lorranex.common.proto.YypNoble.UserVipCard getUserVipCardMapOrThrow(
          long key) {
        
        java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.YypNoble.UserVipCard> map =
            instance.getUserVipCardMapMap();
        if (!map.containsKey(key)) {
          throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
      }
      /**
       * <code>map&lt;int64, .yyp.UserVipCard&gt; userVipCardMap = 1;</code>
       */
      public Builder putUserVipCardMap(
          long key,
          com.yy.lorranex.common.proto.YypNoble.UserVipCard value) {
        
        if (value == null) { throw new java.lang.NullPointerException(); }
        copyOnWrite();
        instance.getMutableUserVipCardMapMap().put(key, value);
        return this;
      }
      /**
       * <code>map&lt;int64, .yyp.UserVipCard&gt; userVipCardMap = 1;</code>
       */
      public Builder putAllUserVipCardMap(
          java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.YypNoble.UserVipCard> values) {
        copyOnWrite();
        instance.getMutableUserVipCardMapMap().putAll(values);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbUserVipCardsNotice)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypNoble.PbUserVipCardsNotice();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          userVipCardMap_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypNoble.PbUserVipCardsNotice other = (com.yy.lorranex.common.proto.YypNoble.PbUserVipCardsNotice) arg1;
          userVipCardMap_ = visitor.visitMap(
              userVipCardMap_, other.internalGetUserVipCardMap());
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
                  if (!userVipCardMap_.isMutable()) {
                    userVipCardMap_ = userVipCardMap_.mutableCopy();
                  }
                  UserVipCardMapDefaultEntryHolder.defaultEntry.parseInto(userVipCardMap_, input, extensionRegistry);  break;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypNoble.PbUserVipCardsNotice.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbUserVipCardsNotice)
    private static final com.yy.lorranex.common.proto.YypNoble.PbUserVipCardsNotice DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbUserVipCardsNotice();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbUserVipCardsNotice getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbUserVipCardsNotice> PARSER;

    public static com.google.protobuf.Parser<PbUserVipCardsNotice> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbMicUserVipCardsNoticeOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbMicUserVipCardsNotice)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.UserVipCard userVipCard = 1;</code>
     */
    boolean hasUserVipCard();
    /**
     * <code>optional .yyp.UserVipCard userVipCard = 1;</code>
     */
    com.yy.lorranex.common.proto.YypNoble.UserVipCard getUserVipCard();
  }
  /**
   * Protobuf type {@code yyp.PbMicUserVipCardsNotice}
   */
  public  static final class PbMicUserVipCardsNotice extends
      com.google.protobuf.GeneratedMessageLite<
          PbMicUserVipCardsNotice, PbMicUserVipCardsNotice.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbMicUserVipCardsNotice)
      PbMicUserVipCardsNoticeOrBuilder {
    private PbMicUserVipCardsNotice() {
    }
    public static final int USERVIPCARD_FIELD_NUMBER = 1;
    private com.yy.lorranex.common.proto.YypNoble.UserVipCard userVipCard_;
    /**
     * <code>optional .yyp.UserVipCard userVipCard = 1;</code>
     */
    public boolean hasUserVipCard() {
      return userVipCard_ != null;
    }
    /**
     * <code>optional .yyp.UserVipCard userVipCard = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypNoble.UserVipCard getUserVipCard() {
      return userVipCard_ == null ? com.yy.lorranex.common.proto.YypNoble.UserVipCard.getDefaultInstance() : userVipCard_;
    }
    /**
     * <code>optional .yyp.UserVipCard userVipCard = 1;</code>
     */
    private void setUserVipCard(com.yy.lorranex.common.proto.YypNoble.UserVipCard value) {
      if (value == null) {
        throw new NullPointerException();
      }
      userVipCard_ = value;
      
      }
    /**
     * <code>optional .yyp.UserVipCard userVipCard = 1;</code>
     */
    private void setUserVipCard(
        com.yy.lorranex.common.proto.YypNoble.UserVipCard.Builder builderForValue) {
      userVipCard_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.UserVipCard userVipCard = 1;</code>
     */
    private void mergeUserVipCard(com.yy.lorranex.common.proto.YypNoble.UserVipCard value) {
      if (userVipCard_ != null &&
          userVipCard_ != com.yy.lorranex.common.proto.YypNoble.UserVipCard.getDefaultInstance()) {
        userVipCard_ =
          com.yy.lorranex.common.proto.YypNoble.UserVipCard.newBuilder(userVipCard_).mergeFrom(value).buildPartial();
      } else {
        userVipCard_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.UserVipCard userVipCard = 1;</code>
     */
    private void clearUserVipCard() {  userVipCard_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (userVipCard_ != null) {
        output.writeMessage(1, getUserVipCard());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (userVipCard_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getUserVipCard());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbMicUserVipCardsNotice parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbMicUserVipCardsNotice parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbMicUserVipCardsNotice parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbMicUserVipCardsNotice parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbMicUserVipCardsNotice parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbMicUserVipCardsNotice parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbMicUserVipCardsNotice parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbMicUserVipCardsNotice parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbMicUserVipCardsNotice parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbMicUserVipCardsNotice parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypNoble.PbMicUserVipCardsNotice prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbMicUserVipCardsNotice}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypNoble.PbMicUserVipCardsNotice, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbMicUserVipCardsNotice)
        com.yy.lorranex.common.proto.YypNoble.PbMicUserVipCardsNoticeOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypNoble.PbMicUserVipCardsNotice.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.UserVipCard userVipCard = 1;</code>
       */
      public boolean hasUserVipCard() {
        return instance.hasUserVipCard();
      }
      /**
       * <code>optional .yyp.UserVipCard userVipCard = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypNoble.UserVipCard getUserVipCard() {
        return instance.getUserVipCard();
      }
      /**
       * <code>optional .yyp.UserVipCard userVipCard = 1;</code>
       */
      public Builder setUserVipCard(com.yy.lorranex.common.proto.YypNoble.UserVipCard value) {
        copyOnWrite();
        instance.setUserVipCard(value);
        return this;
        }
      /**
       * <code>optional .yyp.UserVipCard userVipCard = 1;</code>
       */
      public Builder setUserVipCard(
          com.yy.lorranex.common.proto.YypNoble.UserVipCard.Builder builderForValue) {
        copyOnWrite();
        instance.setUserVipCard(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.UserVipCard userVipCard = 1;</code>
       */
      public Builder mergeUserVipCard(com.yy.lorranex.common.proto.YypNoble.UserVipCard value) {
        copyOnWrite();
        instance.mergeUserVipCard(value);
        return this;
      }
      /**
       * <code>optional .yyp.UserVipCard userVipCard = 1;</code>
       */
      public Builder clearUserVipCard() {  copyOnWrite();
        instance.clearUserVipCard();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbMicUserVipCardsNotice)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypNoble.PbMicUserVipCardsNotice();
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
          com.yy.lorranex.common.proto.YypNoble.PbMicUserVipCardsNotice other = (com.yy.lorranex.common.proto.YypNoble.PbMicUserVipCardsNotice) arg1;
          userVipCard_ = visitor.visitMessage(userVipCard_, other.userVipCard_);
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
                  com.yy.lorranex.common.proto.YypNoble.UserVipCard.Builder subBuilder = null;
                  if (userVipCard_ != null) {
                    subBuilder = userVipCard_.toBuilder();
                  }
                  userVipCard_ = input.readMessage(com.yy.lorranex.common.proto.YypNoble.UserVipCard.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(userVipCard_);
                    userVipCard_ = subBuilder.buildPartial();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypNoble.PbMicUserVipCardsNotice.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbMicUserVipCardsNotice)
    private static final com.yy.lorranex.common.proto.YypNoble.PbMicUserVipCardsNotice DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbMicUserVipCardsNotice();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbMicUserVipCardsNotice getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbMicUserVipCardsNotice> PARSER;

    public static com.google.protobuf.Parser<PbMicUserVipCardsNotice> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TitleUserOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.TitleUser)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();
  }
  /**
   * Protobuf type {@code yyp.TitleUser}
   */
  public  static final class TitleUser extends
      com.google.protobuf.GeneratedMessageLite<
          TitleUser, TitleUser.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.TitleUser)
      TitleUserOrBuilder {
    private TitleUser() {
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

    public static com.yy.lorranex.common.proto.YypNoble.TitleUser parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.TitleUser parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.TitleUser parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.TitleUser parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.TitleUser parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.TitleUser parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.TitleUser parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.TitleUser parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.TitleUser parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.TitleUser parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypNoble.TitleUser prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.TitleUser}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypNoble.TitleUser, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.TitleUser)
        com.yy.lorranex.common.proto.YypNoble.TitleUserOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypNoble.TitleUser.newBuilder()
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

      // @@protoc_insertion_point(builder_scope:yyp.TitleUser)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypNoble.TitleUser();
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
          com.yy.lorranex.common.proto.YypNoble.TitleUser other = (com.yy.lorranex.common.proto.YypNoble.TitleUser) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypNoble.TitleUser.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.TitleUser)
    private static final com.yy.lorranex.common.proto.YypNoble.TitleUser DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TitleUser();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypNoble.TitleUser getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TitleUser> PARSER;

    public static com.google.protobuf.Parser<TitleUser> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypTitleUserListReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypTitleUserListReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();
  }
  /**
   * Protobuf type {@code yyp.PbYypTitleUserListReq}
   */
  public  static final class PbYypTitleUserListReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypTitleUserListReq, PbYypTitleUserListReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypTitleUserListReq)
      PbYypTitleUserListReqOrBuilder {
    private PbYypTitleUserListReq() {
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

    public static com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypTitleUserListReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypTitleUserListReq)
        com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListReq.newBuilder()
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

      // @@protoc_insertion_point(builder_scope:yyp.PbYypTitleUserListReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListReq();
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
          com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListReq other = (com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListReq) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypTitleUserListReq)
    private static final com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypTitleUserListReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypTitleUserListReq> PARSER;

    public static com.google.protobuf.Parser<PbYypTitleUserListReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypTitleUserListRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypTitleUserListResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.TitleUser titleUserList = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypNoble.TitleUser> 
        getTitleUserListList();
    /**
     * <code>repeated .yyp.TitleUser titleUserList = 1;</code>
     */
    com.yy.lorranex.common.proto.YypNoble.TitleUser getTitleUserList(int index);
    /**
     * <code>repeated .yyp.TitleUser titleUserList = 1;</code>
     */
    int getTitleUserListCount();
  }
  /**
   * Protobuf type {@code yyp.PbYypTitleUserListResp}
   */
  public  static final class PbYypTitleUserListResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypTitleUserListResp, PbYypTitleUserListResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypTitleUserListResp)
      PbYypTitleUserListRespOrBuilder {
    private PbYypTitleUserListResp() {
      titleUserList_ = emptyProtobufList();
    }
    public static final int TITLEUSERLIST_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypNoble.TitleUser> titleUserList_;
    /**
     * <code>repeated .yyp.TitleUser titleUserList = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypNoble.TitleUser> getTitleUserListList() {
      return titleUserList_;
    }
    /**
     * <code>repeated .yyp.TitleUser titleUserList = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypNoble.TitleUserOrBuilder> 
        getTitleUserListOrBuilderList() {
      return titleUserList_;
    }
    /**
     * <code>repeated .yyp.TitleUser titleUserList = 1;</code>
     */
    public int getTitleUserListCount() {
      return titleUserList_.size();
    }
    /**
     * <code>repeated .yyp.TitleUser titleUserList = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypNoble.TitleUser getTitleUserList(int index) {
      return titleUserList_.get(index);
    }
    /**
     * <code>repeated .yyp.TitleUser titleUserList = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypNoble.TitleUserOrBuilder getTitleUserListOrBuilder(
        int index) {
      return titleUserList_.get(index);
    }
    private void ensureTitleUserListIsMutable() {
      if (!titleUserList_.isModifiable()) {
        titleUserList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(titleUserList_);
       }
    }

    /**
     * <code>repeated .yyp.TitleUser titleUserList = 1;</code>
     */
    private void setTitleUserList(
        int index, com.yy.lorranex.common.proto.YypNoble.TitleUser value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTitleUserListIsMutable();
      titleUserList_.set(index, value);
    }
    /**
     * <code>repeated .yyp.TitleUser titleUserList = 1;</code>
     */
    private void setTitleUserList(
        int index, com.yy.lorranex.common.proto.YypNoble.TitleUser.Builder builderForValue) {
      ensureTitleUserListIsMutable();
      titleUserList_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.TitleUser titleUserList = 1;</code>
     */
    private void addTitleUserList(com.yy.lorranex.common.proto.YypNoble.TitleUser value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTitleUserListIsMutable();
      titleUserList_.add(value);
    }
    /**
     * <code>repeated .yyp.TitleUser titleUserList = 1;</code>
     */
    private void addTitleUserList(
        int index, com.yy.lorranex.common.proto.YypNoble.TitleUser value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTitleUserListIsMutable();
      titleUserList_.add(index, value);
    }
    /**
     * <code>repeated .yyp.TitleUser titleUserList = 1;</code>
     */
    private void addTitleUserList(
        com.yy.lorranex.common.proto.YypNoble.TitleUser.Builder builderForValue) {
      ensureTitleUserListIsMutable();
      titleUserList_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.TitleUser titleUserList = 1;</code>
     */
    private void addTitleUserList(
        int index, com.yy.lorranex.common.proto.YypNoble.TitleUser.Builder builderForValue) {
      ensureTitleUserListIsMutable();
      titleUserList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.TitleUser titleUserList = 1;</code>
     */
    private void addAllTitleUserList(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypNoble.TitleUser> values) {
      ensureTitleUserListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, titleUserList_);
    }
    /**
     * <code>repeated .yyp.TitleUser titleUserList = 1;</code>
     */
    private void clearTitleUserList() {
      titleUserList_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.TitleUser titleUserList = 1;</code>
     */
    private void removeTitleUserList(int index) {
      ensureTitleUserListIsMutable();
      titleUserList_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < titleUserList_.size(); i++) {
        output.writeMessage(1, titleUserList_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < titleUserList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, titleUserList_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypTitleUserListResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypTitleUserListResp)
        com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.TitleUser titleUserList = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypNoble.TitleUser> getTitleUserListList() {
        return java.util.Collections.unmodifiableList(
            instance.getTitleUserListList());
      }
      /**
       * <code>repeated .yyp.TitleUser titleUserList = 1;</code>
       */
      public int getTitleUserListCount() {
        return instance.getTitleUserListCount();
      }/**
       * <code>repeated .yyp.TitleUser titleUserList = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypNoble.TitleUser getTitleUserList(int index) {
        return instance.getTitleUserList(index);
      }
      /**
       * <code>repeated .yyp.TitleUser titleUserList = 1;</code>
       */
      public Builder setTitleUserList(
          int index, com.yy.lorranex.common.proto.YypNoble.TitleUser value) {
        copyOnWrite();
        instance.setTitleUserList(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.TitleUser titleUserList = 1;</code>
       */
      public Builder setTitleUserList(
          int index, com.yy.lorranex.common.proto.YypNoble.TitleUser.Builder builderForValue) {
        copyOnWrite();
        instance.setTitleUserList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.TitleUser titleUserList = 1;</code>
       */
      public Builder addTitleUserList(com.yy.lorranex.common.proto.YypNoble.TitleUser value) {
        copyOnWrite();
        instance.addTitleUserList(value);
        return this;
      }
      /**
       * <code>repeated .yyp.TitleUser titleUserList = 1;</code>
       */
      public Builder addTitleUserList(
          int index, com.yy.lorranex.common.proto.YypNoble.TitleUser value) {
        copyOnWrite();
        instance.addTitleUserList(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.TitleUser titleUserList = 1;</code>
       */
      public Builder addTitleUserList(
          com.yy.lorranex.common.proto.YypNoble.TitleUser.Builder builderForValue) {
        copyOnWrite();
        instance.addTitleUserList(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.TitleUser titleUserList = 1;</code>
       */
      public Builder addTitleUserList(
          int index, com.yy.lorranex.common.proto.YypNoble.TitleUser.Builder builderForValue) {
        copyOnWrite();
        instance.addTitleUserList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.TitleUser titleUserList = 1;</code>
       */
      public Builder addAllTitleUserList(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypNoble.TitleUser> values) {
        copyOnWrite();
        instance.addAllTitleUserList(values);
        return this;
      }
      /**
       * <code>repeated .yyp.TitleUser titleUserList = 1;</code>
       */
      public Builder clearTitleUserList() {
        copyOnWrite();
        instance.clearTitleUserList();
        return this;
      }
      /**
       * <code>repeated .yyp.TitleUser titleUserList = 1;</code>
       */
      public Builder removeTitleUserList(int index) {
        copyOnWrite();
        instance.removeTitleUserList(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypTitleUserListResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          titleUserList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListResp other = (com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListResp) arg1;
          titleUserList_= visitor.visitList(titleUserList_, other.titleUserList_);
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
                  if (!titleUserList_.isModifiable()) {
                    titleUserList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(titleUserList_);
                  }
                  titleUserList_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypNoble.TitleUser.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypTitleUserListResp)
    private static final com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypTitleUserListResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypNoble.PbYypTitleUserListResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypTitleUserListResp> PARSER;

    public static com.google.protobuf.Parser<PbYypTitleUserListResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
