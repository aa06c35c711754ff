package com.yy.spf.proto;

public final class SpfAsyncdynamic {
  private SpfAsyncdynamic() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code spf.VisibleType}
   */
  public enum VisibleType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>ALL_VISIBLE = 0;</code>
     */
    ALL_VISIBLE(0),
    /**
     * <code>FRIENDS_VISIBLE = 1;</code>
     */
    FRIENDS_VISIBLE(1),
    /**
     * <code>PRIVATE_VISIBLE = 2;</code>
     */
    PRIVATE_VISIBLE(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>ALL_VISIBLE = 0;</code>
     */
    public static final int ALL_VISIBLE_VALUE = 0;
    /**
     * <code>FRIENDS_VISIBLE = 1;</code>
     */
    public static final int FRIENDS_VISIBLE_VALUE = 1;
    /**
     * <code>PRIVATE_VISIBLE = 2;</code>
     */
    public static final int PRIVATE_VISIBLE_VALUE = 2;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static VisibleType valueOf(int value) {
      return forNumber(value);
    }

    public static VisibleType forNumber(int value) {
      switch (value) {
        case 0: return ALL_VISIBLE;
        case 1: return FRIENDS_VISIBLE;
        case 2: return PRIVATE_VISIBLE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<VisibleType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        VisibleType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<VisibleType>() {
            public VisibleType findValueByNumber(int number) {
              return VisibleType.forNumber(number);
            }
          };

    private final int value;

    private VisibleType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:spf.VisibleType)
  }

  /**
   * Protobuf enum {@code spf.MediaType}
   */
  public enum MediaType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>TEXT = 0;</code>
     */
    TEXT(0),
    /**
     * <code>IMAGE = 1;</code>
     */
    IMAGE(1),
    /**
     * <code>AUDIO = 2;</code>
     */
    AUDIO(2),
    /**
     * <code>VIDEO = 3;</code>
     */
    VIDEO(3),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>TEXT = 0;</code>
     */
    public static final int TEXT_VALUE = 0;
    /**
     * <code>IMAGE = 1;</code>
     */
    public static final int IMAGE_VALUE = 1;
    /**
     * <code>AUDIO = 2;</code>
     */
    public static final int AUDIO_VALUE = 2;
    /**
     * <code>VIDEO = 3;</code>
     */
    public static final int VIDEO_VALUE = 3;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static MediaType valueOf(int value) {
      return forNumber(value);
    }

    public static MediaType forNumber(int value) {
      switch (value) {
        case 0: return TEXT;
        case 1: return IMAGE;
        case 2: return AUDIO;
        case 3: return VIDEO;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<MediaType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        MediaType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<MediaType>() {
            public MediaType findValueByNumber(int number) {
              return MediaType.forNumber(number);
            }
          };

    private final int value;

    private MediaType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:spf.MediaType)
  }

  /**
   * Protobuf enum {@code spf.QueryType}
   */
  public enum QueryType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>RECOMMEND_POOL = 0;</code>
     */
    RECOMMEND_POOL(0),
    /**
     * <code>FOLLOWERS = 1;</code>
     */
    FOLLOWERS(1),
    /**
     * <code>TOPIC = 2;</code>
     */
    TOPIC(2),
    /**
     * <code>RECENTLY = 3;</code>
     */
    RECENTLY(3),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>RECOMMEND_POOL = 0;</code>
     */
    public static final int RECOMMEND_POOL_VALUE = 0;
    /**
     * <code>FOLLOWERS = 1;</code>
     */
    public static final int FOLLOWERS_VALUE = 1;
    /**
     * <code>TOPIC = 2;</code>
     */
    public static final int TOPIC_VALUE = 2;
    /**
     * <code>RECENTLY = 3;</code>
     */
    public static final int RECENTLY_VALUE = 3;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static QueryType valueOf(int value) {
      return forNumber(value);
    }

    public static QueryType forNumber(int value) {
      switch (value) {
        case 0: return RECOMMEND_POOL;
        case 1: return FOLLOWERS;
        case 2: return TOPIC;
        case 3: return RECENTLY;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<QueryType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        QueryType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<QueryType>() {
            public QueryType findValueByNumber(int number) {
              return QueryType.forNumber(number);
            }
          };

    private final int value;

    private QueryType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:spf.QueryType)
  }

  /**
   * Protobuf enum {@code spf.AuthType}
   */
  public enum AuthType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>NO_AUTH = 0;</code>
     */
    NO_AUTH(0),
    /**
     * <code>PHONE_AUTH = 1;</code>
     */
    PHONE_AUTH(1),
    /**
     * <code>MAN_MAC_AUTH = 2;</code>
     */
    MAN_MAC_AUTH(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>NO_AUTH = 0;</code>
     */
    public static final int NO_AUTH_VALUE = 0;
    /**
     * <code>PHONE_AUTH = 1;</code>
     */
    public static final int PHONE_AUTH_VALUE = 1;
    /**
     * <code>MAN_MAC_AUTH = 2;</code>
     */
    public static final int MAN_MAC_AUTH_VALUE = 2;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static AuthType valueOf(int value) {
      return forNumber(value);
    }

    public static AuthType forNumber(int value) {
      switch (value) {
        case 0: return NO_AUTH;
        case 1: return PHONE_AUTH;
        case 2: return MAN_MAC_AUTH;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<AuthType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        AuthType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<AuthType>() {
            public AuthType findValueByNumber(int number) {
              return AuthType.forNumber(number);
            }
          };

    private final int value;

    private AuthType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:spf.AuthType)
  }

  /**
   * Protobuf enum {@code spf.NotifyMsgType}
   */
  public enum NotifyMsgType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_NOTIFYMSG = 0;</code>
     */
    UNKNOWN_NOTIFYMSG(0),
    /**
     * <code>COMMENT_LIKEORED = 1;</code>
     */
    COMMENT_LIKEORED(1),
    /**
     * <code>COMMENT_REPLIED = 2;</code>
     */
    COMMENT_REPLIED(2),
    /**
     * <code>DYNAMIC_LIKEORED = 3;</code>
     */
    DYNAMIC_LIKEORED(3),
    /**
     * <code>DYNAMIC_REPLIED = 4;</code>
     */
    DYNAMIC_REPLIED(4),
    /**
     * <code>DYNAMIC_AT_USER = 5;</code>
     */
    DYNAMIC_AT_USER(5),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN_NOTIFYMSG = 0;</code>
     */
    public static final int UNKNOWN_NOTIFYMSG_VALUE = 0;
    /**
     * <code>COMMENT_LIKEORED = 1;</code>
     */
    public static final int COMMENT_LIKEORED_VALUE = 1;
    /**
     * <code>COMMENT_REPLIED = 2;</code>
     */
    public static final int COMMENT_REPLIED_VALUE = 2;
    /**
     * <code>DYNAMIC_LIKEORED = 3;</code>
     */
    public static final int DYNAMIC_LIKEORED_VALUE = 3;
    /**
     * <code>DYNAMIC_REPLIED = 4;</code>
     */
    public static final int DYNAMIC_REPLIED_VALUE = 4;
    /**
     * <code>DYNAMIC_AT_USER = 5;</code>
     */
    public static final int DYNAMIC_AT_USER_VALUE = 5;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static NotifyMsgType valueOf(int value) {
      return forNumber(value);
    }

    public static NotifyMsgType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_NOTIFYMSG;
        case 1: return COMMENT_LIKEORED;
        case 2: return COMMENT_REPLIED;
        case 3: return DYNAMIC_LIKEORED;
        case 4: return DYNAMIC_REPLIED;
        case 5: return DYNAMIC_AT_USER;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<NotifyMsgType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        NotifyMsgType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<NotifyMsgType>() {
            public NotifyMsgType findValueByNumber(int number) {
              return NotifyMsgType.forNumber(number);
            }
          };

    private final int value;

    private NotifyMsgType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:spf.NotifyMsgType)
  }

  public interface UserInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.UserInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();

    /**
     * <code>optional string nickName = 2;</code>
     */
    java.lang.String getNickName();
    /**
     * <code>optional string nickName = 2;</code>
     */
    com.google.protobuf.ByteString
        getNickNameBytes();

    /**
     * <code>optional string avatarUrl = 3;</code>
     */
    java.lang.String getAvatarUrl();
    /**
     * <code>optional string avatarUrl = 3;</code>
     */
    com.google.protobuf.ByteString
        getAvatarUrlBytes();

    /**
     * <code>optional int32 gender = 4;</code>
     */
    int getGender();
  }
  /**
   * Protobuf type {@code spf.UserInfo}
   */
  public  static final class UserInfo extends
      com.google.protobuf.GeneratedMessageLite<
          UserInfo, UserInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.UserInfo)
      UserInfoOrBuilder {
    private UserInfo() {
      nickName_ = "";
      avatarUrl_ = "";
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
    private java.lang.String nickName_;
    /**
     * <code>optional string nickName = 2;</code>
     */
    public java.lang.String getNickName() {
      return nickName_;
    }
    /**
     * <code>optional string nickName = 2;</code>
     */
    public com.google.protobuf.ByteString
        getNickNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(nickName_);
    }
    /**
     * <code>optional string nickName = 2;</code>
     */
    private void setNickName(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      nickName_ = value;
    }
    /**
     * <code>optional string nickName = 2;</code>
     */
    private void clearNickName() {
      
      nickName_ = getDefaultInstance().getNickName();
    }
    /**
     * <code>optional string nickName = 2;</code>
     */
    private void setNickNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      nickName_ = value.toStringUtf8();
    }

    public static final int AVATARURL_FIELD_NUMBER = 3;
    private java.lang.String avatarUrl_;
    /**
     * <code>optional string avatarUrl = 3;</code>
     */
    public java.lang.String getAvatarUrl() {
      return avatarUrl_;
    }
    /**
     * <code>optional string avatarUrl = 3;</code>
     */
    public com.google.protobuf.ByteString
        getAvatarUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(avatarUrl_);
    }
    /**
     * <code>optional string avatarUrl = 3;</code>
     */
    private void setAvatarUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      avatarUrl_ = value;
    }
    /**
     * <code>optional string avatarUrl = 3;</code>
     */
    private void clearAvatarUrl() {
      
      avatarUrl_ = getDefaultInstance().getAvatarUrl();
    }
    /**
     * <code>optional string avatarUrl = 3;</code>
     */
    private void setAvatarUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      avatarUrl_ = value.toStringUtf8();
    }

    public static final int GENDER_FIELD_NUMBER = 4;
    private int gender_;
    /**
     * <code>optional int32 gender = 4;</code>
     */
    public int getGender() {
      return gender_;
    }
    /**
     * <code>optional int32 gender = 4;</code>
     */
    private void setGender(int value) {
      
      gender_ = value;
    }
    /**
     * <code>optional int32 gender = 4;</code>
     */
    private void clearGender() {
      
      gender_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      if (!nickName_.isEmpty()) {
        output.writeString(2, getNickName());
      }
      if (!avatarUrl_.isEmpty()) {
        output.writeString(3, getAvatarUrl());
      }
      if (gender_ != 0) {
        output.writeInt32(4, gender_);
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
      if (!nickName_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getNickName());
      }
      if (!avatarUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getAvatarUrl());
      }
      if (gender_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, gender_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.UserInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.UserInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.UserInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.UserInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.UserInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.UserInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.UserInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.UserInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.UserInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.UserInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.UserInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.UserInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.UserInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.UserInfo)
        com.yy.spf.proto.SpfAsyncdynamic.UserInfoOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.UserInfo.newBuilder()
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
       * <code>optional string nickName = 2;</code>
       */
      public java.lang.String getNickName() {
        return instance.getNickName();
      }
      /**
       * <code>optional string nickName = 2;</code>
       */
      public com.google.protobuf.ByteString
          getNickNameBytes() {
        return instance.getNickNameBytes();
      }
      /**
       * <code>optional string nickName = 2;</code>
       */
      public Builder setNickName(
          java.lang.String value) {
        copyOnWrite();
        instance.setNickName(value);
        return this;
      }
      /**
       * <code>optional string nickName = 2;</code>
       */
      public Builder clearNickName() {
        copyOnWrite();
        instance.clearNickName();
        return this;
      }
      /**
       * <code>optional string nickName = 2;</code>
       */
      public Builder setNickNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNickNameBytes(value);
        return this;
      }

      /**
       * <code>optional string avatarUrl = 3;</code>
       */
      public java.lang.String getAvatarUrl() {
        return instance.getAvatarUrl();
      }
      /**
       * <code>optional string avatarUrl = 3;</code>
       */
      public com.google.protobuf.ByteString
          getAvatarUrlBytes() {
        return instance.getAvatarUrlBytes();
      }
      /**
       * <code>optional string avatarUrl = 3;</code>
       */
      public Builder setAvatarUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setAvatarUrl(value);
        return this;
      }
      /**
       * <code>optional string avatarUrl = 3;</code>
       */
      public Builder clearAvatarUrl() {
        copyOnWrite();
        instance.clearAvatarUrl();
        return this;
      }
      /**
       * <code>optional string avatarUrl = 3;</code>
       */
      public Builder setAvatarUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAvatarUrlBytes(value);
        return this;
      }

      /**
       * <code>optional int32 gender = 4;</code>
       */
      public int getGender() {
        return instance.getGender();
      }
      /**
       * <code>optional int32 gender = 4;</code>
       */
      public Builder setGender(int value) {
        copyOnWrite();
        instance.setGender(value);
        return this;
      }
      /**
       * <code>optional int32 gender = 4;</code>
       */
      public Builder clearGender() {
        copyOnWrite();
        instance.clearGender();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.UserInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.UserInfo();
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
          com.yy.spf.proto.SpfAsyncdynamic.UserInfo other = (com.yy.spf.proto.SpfAsyncdynamic.UserInfo) arg1;
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          nickName_ = visitor.visitString(!nickName_.isEmpty(), nickName_,
              !other.nickName_.isEmpty(), other.nickName_);
          avatarUrl_ = visitor.visitString(!avatarUrl_.isEmpty(), avatarUrl_,
              !other.avatarUrl_.isEmpty(), other.avatarUrl_);
          gender_ = visitor.visitInt(gender_ != 0, gender_,
              other.gender_ != 0, other.gender_);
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

                  nickName_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  avatarUrl_ = s;
                  break;
                }
                case 32: {

                  gender_ = input.readInt32();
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.UserInfo.class) {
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


    // @@protoc_insertion_point(class_scope:spf.UserInfo)
    private static final com.yy.spf.proto.SpfAsyncdynamic.UserInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UserInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.UserInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserInfo> PARSER;

    public static com.google.protobuf.Parser<UserInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AuthInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.AuthInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .spf.AuthType authType = 1;</code>
     */
    int getAuthTypeValue();
    /**
     * <code>optional .spf.AuthType authType = 1;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.AuthType getAuthType();

    /**
     * <code>optional string reqstate = 2;</code>
     */
    java.lang.String getReqstate();
    /**
     * <code>optional string reqstate = 2;</code>
     */
    com.google.protobuf.ByteString
        getReqstateBytes();

    /**
     * <code>optional string caJS = 3;</code>
     */
    java.lang.String getCaJS();
    /**
     * <code>optional string caJS = 3;</code>
     */
    com.google.protobuf.ByteString
        getCaJSBytes();

    /**
     * <code>optional string uiwidth = 4;</code>
     */
    java.lang.String getUiwidth();
    /**
     * <code>optional string uiwidth = 4;</code>
     */
    com.google.protobuf.ByteString
        getUiwidthBytes();

    /**
     * <code>optional string uiheight = 5;</code>
     */
    java.lang.String getUiheight();
    /**
     * <code>optional string uiheight = 5;</code>
     */
    com.google.protobuf.ByteString
        getUiheightBytes();

    /**
     * <code>optional string purpose = 6;</code>
     */
    java.lang.String getPurpose();
    /**
     * <code>optional string purpose = 6;</code>
     */
    com.google.protobuf.ByteString
        getPurposeBytes();

    /**
     * <code>optional string methods = 7;</code>
     */
    java.lang.String getMethods();
    /**
     * <code>optional string methods = 7;</code>
     */
    com.google.protobuf.ByteString
        getMethodsBytes();
  }
  /**
   * Protobuf type {@code spf.AuthInfo}
   */
  public  static final class AuthInfo extends
      com.google.protobuf.GeneratedMessageLite<
          AuthInfo, AuthInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.AuthInfo)
      AuthInfoOrBuilder {
    private AuthInfo() {
      reqstate_ = "";
      caJS_ = "";
      uiwidth_ = "";
      uiheight_ = "";
      purpose_ = "";
      methods_ = "";
    }
    public static final int AUTHTYPE_FIELD_NUMBER = 1;
    private int authType_;
    /**
     * <code>optional .spf.AuthType authType = 1;</code>
     */
    public int getAuthTypeValue() {
      return authType_;
    }
    /**
     * <code>optional .spf.AuthType authType = 1;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.AuthType getAuthType() {
      com.yy.spf.proto.SpfAsyncdynamic.AuthType result = com.yy.spf.proto.SpfAsyncdynamic.AuthType.forNumber(authType_);
      return result == null ? com.yy.spf.proto.SpfAsyncdynamic.AuthType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .spf.AuthType authType = 1;</code>
     */
    private void setAuthTypeValue(int value) {
        authType_ = value;
    }
    /**
     * <code>optional .spf.AuthType authType = 1;</code>
     */
    private void setAuthType(com.yy.spf.proto.SpfAsyncdynamic.AuthType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      authType_ = value.getNumber();
    }
    /**
     * <code>optional .spf.AuthType authType = 1;</code>
     */
    private void clearAuthType() {
      
      authType_ = 0;
    }

    public static final int REQSTATE_FIELD_NUMBER = 2;
    private java.lang.String reqstate_;
    /**
     * <code>optional string reqstate = 2;</code>
     */
    public java.lang.String getReqstate() {
      return reqstate_;
    }
    /**
     * <code>optional string reqstate = 2;</code>
     */
    public com.google.protobuf.ByteString
        getReqstateBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(reqstate_);
    }
    /**
     * <code>optional string reqstate = 2;</code>
     */
    private void setReqstate(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      reqstate_ = value;
    }
    /**
     * <code>optional string reqstate = 2;</code>
     */
    private void clearReqstate() {
      
      reqstate_ = getDefaultInstance().getReqstate();
    }
    /**
     * <code>optional string reqstate = 2;</code>
     */
    private void setReqstateBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      reqstate_ = value.toStringUtf8();
    }

    public static final int CAJS_FIELD_NUMBER = 3;
    private java.lang.String caJS_;
    /**
     * <code>optional string caJS = 3;</code>
     */
    public java.lang.String getCaJS() {
      return caJS_;
    }
    /**
     * <code>optional string caJS = 3;</code>
     */
    public com.google.protobuf.ByteString
        getCaJSBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(caJS_);
    }
    /**
     * <code>optional string caJS = 3;</code>
     */
    private void setCaJS(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      caJS_ = value;
    }
    /**
     * <code>optional string caJS = 3;</code>
     */
    private void clearCaJS() {
      
      caJS_ = getDefaultInstance().getCaJS();
    }
    /**
     * <code>optional string caJS = 3;</code>
     */
    private void setCaJSBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      caJS_ = value.toStringUtf8();
    }

    public static final int UIWIDTH_FIELD_NUMBER = 4;
    private java.lang.String uiwidth_;
    /**
     * <code>optional string uiwidth = 4;</code>
     */
    public java.lang.String getUiwidth() {
      return uiwidth_;
    }
    /**
     * <code>optional string uiwidth = 4;</code>
     */
    public com.google.protobuf.ByteString
        getUiwidthBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(uiwidth_);
    }
    /**
     * <code>optional string uiwidth = 4;</code>
     */
    private void setUiwidth(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      uiwidth_ = value;
    }
    /**
     * <code>optional string uiwidth = 4;</code>
     */
    private void clearUiwidth() {
      
      uiwidth_ = getDefaultInstance().getUiwidth();
    }
    /**
     * <code>optional string uiwidth = 4;</code>
     */
    private void setUiwidthBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      uiwidth_ = value.toStringUtf8();
    }

    public static final int UIHEIGHT_FIELD_NUMBER = 5;
    private java.lang.String uiheight_;
    /**
     * <code>optional string uiheight = 5;</code>
     */
    public java.lang.String getUiheight() {
      return uiheight_;
    }
    /**
     * <code>optional string uiheight = 5;</code>
     */
    public com.google.protobuf.ByteString
        getUiheightBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(uiheight_);
    }
    /**
     * <code>optional string uiheight = 5;</code>
     */
    private void setUiheight(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      uiheight_ = value;
    }
    /**
     * <code>optional string uiheight = 5;</code>
     */
    private void clearUiheight() {
      
      uiheight_ = getDefaultInstance().getUiheight();
    }
    /**
     * <code>optional string uiheight = 5;</code>
     */
    private void setUiheightBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      uiheight_ = value.toStringUtf8();
    }

    public static final int PURPOSE_FIELD_NUMBER = 6;
    private java.lang.String purpose_;
    /**
     * <code>optional string purpose = 6;</code>
     */
    public java.lang.String getPurpose() {
      return purpose_;
    }
    /**
     * <code>optional string purpose = 6;</code>
     */
    public com.google.protobuf.ByteString
        getPurposeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(purpose_);
    }
    /**
     * <code>optional string purpose = 6;</code>
     */
    private void setPurpose(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      purpose_ = value;
    }
    /**
     * <code>optional string purpose = 6;</code>
     */
    private void clearPurpose() {
      
      purpose_ = getDefaultInstance().getPurpose();
    }
    /**
     * <code>optional string purpose = 6;</code>
     */
    private void setPurposeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      purpose_ = value.toStringUtf8();
    }

    public static final int METHODS_FIELD_NUMBER = 7;
    private java.lang.String methods_;
    /**
     * <code>optional string methods = 7;</code>
     */
    public java.lang.String getMethods() {
      return methods_;
    }
    /**
     * <code>optional string methods = 7;</code>
     */
    public com.google.protobuf.ByteString
        getMethodsBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(methods_);
    }
    /**
     * <code>optional string methods = 7;</code>
     */
    private void setMethods(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      methods_ = value;
    }
    /**
     * <code>optional string methods = 7;</code>
     */
    private void clearMethods() {
      
      methods_ = getDefaultInstance().getMethods();
    }
    /**
     * <code>optional string methods = 7;</code>
     */
    private void setMethodsBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      methods_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (authType_ != com.yy.spf.proto.SpfAsyncdynamic.AuthType.NO_AUTH.getNumber()) {
        output.writeEnum(1, authType_);
      }
      if (!reqstate_.isEmpty()) {
        output.writeString(2, getReqstate());
      }
      if (!caJS_.isEmpty()) {
        output.writeString(3, getCaJS());
      }
      if (!uiwidth_.isEmpty()) {
        output.writeString(4, getUiwidth());
      }
      if (!uiheight_.isEmpty()) {
        output.writeString(5, getUiheight());
      }
      if (!purpose_.isEmpty()) {
        output.writeString(6, getPurpose());
      }
      if (!methods_.isEmpty()) {
        output.writeString(7, getMethods());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (authType_ != com.yy.spf.proto.SpfAsyncdynamic.AuthType.NO_AUTH.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, authType_);
      }
      if (!reqstate_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getReqstate());
      }
      if (!caJS_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getCaJS());
      }
      if (!uiwidth_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getUiwidth());
      }
      if (!uiheight_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getUiheight());
      }
      if (!purpose_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getPurpose());
      }
      if (!methods_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(7, getMethods());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.AuthInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.AuthInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.AuthInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.AuthInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.AuthInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.AuthInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.AuthInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.AuthInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.AuthInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.AuthInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.AuthInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.AuthInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.AuthInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.AuthInfo)
        com.yy.spf.proto.SpfAsyncdynamic.AuthInfoOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.AuthInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .spf.AuthType authType = 1;</code>
       */
      public int getAuthTypeValue() {
        return instance.getAuthTypeValue();
      }
      /**
       * <code>optional .spf.AuthType authType = 1;</code>
       */
      public Builder setAuthTypeValue(int value) {
        copyOnWrite();
        instance.setAuthTypeValue(value);
        return this;
      }
      /**
       * <code>optional .spf.AuthType authType = 1;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.AuthType getAuthType() {
        return instance.getAuthType();
      }
      /**
       * <code>optional .spf.AuthType authType = 1;</code>
       */
      public Builder setAuthType(com.yy.spf.proto.SpfAsyncdynamic.AuthType value) {
        copyOnWrite();
        instance.setAuthType(value);
        return this;
      }
      /**
       * <code>optional .spf.AuthType authType = 1;</code>
       */
      public Builder clearAuthType() {
        copyOnWrite();
        instance.clearAuthType();
        return this;
      }

      /**
       * <code>optional string reqstate = 2;</code>
       */
      public java.lang.String getReqstate() {
        return instance.getReqstate();
      }
      /**
       * <code>optional string reqstate = 2;</code>
       */
      public com.google.protobuf.ByteString
          getReqstateBytes() {
        return instance.getReqstateBytes();
      }
      /**
       * <code>optional string reqstate = 2;</code>
       */
      public Builder setReqstate(
          java.lang.String value) {
        copyOnWrite();
        instance.setReqstate(value);
        return this;
      }
      /**
       * <code>optional string reqstate = 2;</code>
       */
      public Builder clearReqstate() {
        copyOnWrite();
        instance.clearReqstate();
        return this;
      }
      /**
       * <code>optional string reqstate = 2;</code>
       */
      public Builder setReqstateBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setReqstateBytes(value);
        return this;
      }

      /**
       * <code>optional string caJS = 3;</code>
       */
      public java.lang.String getCaJS() {
        return instance.getCaJS();
      }
      /**
       * <code>optional string caJS = 3;</code>
       */
      public com.google.protobuf.ByteString
          getCaJSBytes() {
        return instance.getCaJSBytes();
      }
      /**
       * <code>optional string caJS = 3;</code>
       */
      public Builder setCaJS(
          java.lang.String value) {
        copyOnWrite();
        instance.setCaJS(value);
        return this;
      }
      /**
       * <code>optional string caJS = 3;</code>
       */
      public Builder clearCaJS() {
        copyOnWrite();
        instance.clearCaJS();
        return this;
      }
      /**
       * <code>optional string caJS = 3;</code>
       */
      public Builder setCaJSBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCaJSBytes(value);
        return this;
      }

      /**
       * <code>optional string uiwidth = 4;</code>
       */
      public java.lang.String getUiwidth() {
        return instance.getUiwidth();
      }
      /**
       * <code>optional string uiwidth = 4;</code>
       */
      public com.google.protobuf.ByteString
          getUiwidthBytes() {
        return instance.getUiwidthBytes();
      }
      /**
       * <code>optional string uiwidth = 4;</code>
       */
      public Builder setUiwidth(
          java.lang.String value) {
        copyOnWrite();
        instance.setUiwidth(value);
        return this;
      }
      /**
       * <code>optional string uiwidth = 4;</code>
       */
      public Builder clearUiwidth() {
        copyOnWrite();
        instance.clearUiwidth();
        return this;
      }
      /**
       * <code>optional string uiwidth = 4;</code>
       */
      public Builder setUiwidthBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUiwidthBytes(value);
        return this;
      }

      /**
       * <code>optional string uiheight = 5;</code>
       */
      public java.lang.String getUiheight() {
        return instance.getUiheight();
      }
      /**
       * <code>optional string uiheight = 5;</code>
       */
      public com.google.protobuf.ByteString
          getUiheightBytes() {
        return instance.getUiheightBytes();
      }
      /**
       * <code>optional string uiheight = 5;</code>
       */
      public Builder setUiheight(
          java.lang.String value) {
        copyOnWrite();
        instance.setUiheight(value);
        return this;
      }
      /**
       * <code>optional string uiheight = 5;</code>
       */
      public Builder clearUiheight() {
        copyOnWrite();
        instance.clearUiheight();
        return this;
      }
      /**
       * <code>optional string uiheight = 5;</code>
       */
      public Builder setUiheightBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUiheightBytes(value);
        return this;
      }

      /**
       * <code>optional string purpose = 6;</code>
       */
      public java.lang.String getPurpose() {
        return instance.getPurpose();
      }
      /**
       * <code>optional string purpose = 6;</code>
       */
      public com.google.protobuf.ByteString
          getPurposeBytes() {
        return instance.getPurposeBytes();
      }
      /**
       * <code>optional string purpose = 6;</code>
       */
      public Builder setPurpose(
          java.lang.String value) {
        copyOnWrite();
        instance.setPurpose(value);
        return this;
      }
      /**
       * <code>optional string purpose = 6;</code>
       */
      public Builder clearPurpose() {
        copyOnWrite();
        instance.clearPurpose();
        return this;
      }
      /**
       * <code>optional string purpose = 6;</code>
       */
      public Builder setPurposeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPurposeBytes(value);
        return this;
      }

      /**
       * <code>optional string methods = 7;</code>
       */
      public java.lang.String getMethods() {
        return instance.getMethods();
      }
      /**
       * <code>optional string methods = 7;</code>
       */
      public com.google.protobuf.ByteString
          getMethodsBytes() {
        return instance.getMethodsBytes();
      }
      /**
       * <code>optional string methods = 7;</code>
       */
      public Builder setMethods(
          java.lang.String value) {
        copyOnWrite();
        instance.setMethods(value);
        return this;
      }
      /**
       * <code>optional string methods = 7;</code>
       */
      public Builder clearMethods() {
        copyOnWrite();
        instance.clearMethods();
        return this;
      }
      /**
       * <code>optional string methods = 7;</code>
       */
      public Builder setMethodsBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMethodsBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.AuthInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.AuthInfo();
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
          com.yy.spf.proto.SpfAsyncdynamic.AuthInfo other = (com.yy.spf.proto.SpfAsyncdynamic.AuthInfo) arg1;
          authType_ = visitor.visitInt(authType_ != 0, authType_,    other.authType_ != 0, other.authType_);
          reqstate_ = visitor.visitString(!reqstate_.isEmpty(), reqstate_,
              !other.reqstate_.isEmpty(), other.reqstate_);
          caJS_ = visitor.visitString(!caJS_.isEmpty(), caJS_,
              !other.caJS_.isEmpty(), other.caJS_);
          uiwidth_ = visitor.visitString(!uiwidth_.isEmpty(), uiwidth_,
              !other.uiwidth_.isEmpty(), other.uiwidth_);
          uiheight_ = visitor.visitString(!uiheight_.isEmpty(), uiheight_,
              !other.uiheight_.isEmpty(), other.uiheight_);
          purpose_ = visitor.visitString(!purpose_.isEmpty(), purpose_,
              !other.purpose_.isEmpty(), other.purpose_);
          methods_ = visitor.visitString(!methods_.isEmpty(), methods_,
              !other.methods_.isEmpty(), other.methods_);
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

                  authType_ = rawValue;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  reqstate_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  caJS_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  uiwidth_ = s;
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  uiheight_ = s;
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  purpose_ = s;
                  break;
                }
                case 58: {
                  String s = input.readStringRequireUtf8();

                  methods_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.AuthInfo.class) {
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


    // @@protoc_insertion_point(class_scope:spf.AuthInfo)
    private static final com.yy.spf.proto.SpfAsyncdynamic.AuthInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AuthInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.AuthInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AuthInfo> PARSER;

    public static com.google.protobuf.Parser<AuthInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ForbidInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.ForbidInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int32 forbidType = 1;</code>
     */
    int getForbidType();

    /**
     * <code>optional int64 forbidTime = 2;</code>
     */
    long getForbidTime();
  }
  /**
   * Protobuf type {@code spf.ForbidInfo}
   */
  public  static final class ForbidInfo extends
      com.google.protobuf.GeneratedMessageLite<
          ForbidInfo, ForbidInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.ForbidInfo)
      ForbidInfoOrBuilder {
    private ForbidInfo() {
    }
    public static final int FORBIDTYPE_FIELD_NUMBER = 1;
    private int forbidType_;
    /**
     * <code>optional int32 forbidType = 1;</code>
     */
    public int getForbidType() {
      return forbidType_;
    }
    /**
     * <code>optional int32 forbidType = 1;</code>
     */
    private void setForbidType(int value) {
      
      forbidType_ = value;
    }
    /**
     * <code>optional int32 forbidType = 1;</code>
     */
    private void clearForbidType() {
      
      forbidType_ = 0;
    }

    public static final int FORBIDTIME_FIELD_NUMBER = 2;
    private long forbidTime_;
    /**
     * <code>optional int64 forbidTime = 2;</code>
     */
    public long getForbidTime() {
      return forbidTime_;
    }
    /**
     * <code>optional int64 forbidTime = 2;</code>
     */
    private void setForbidTime(long value) {
      
      forbidTime_ = value;
    }
    /**
     * <code>optional int64 forbidTime = 2;</code>
     */
    private void clearForbidTime() {
      
      forbidTime_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (forbidType_ != 0) {
        output.writeInt32(1, forbidType_);
      }
      if (forbidTime_ != 0L) {
        output.writeInt64(2, forbidTime_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (forbidType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, forbidType_);
      }
      if (forbidTime_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, forbidTime_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.ForbidInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.ForbidInfo)
        com.yy.spf.proto.SpfAsyncdynamic.ForbidInfoOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 forbidType = 1;</code>
       */
      public int getForbidType() {
        return instance.getForbidType();
      }
      /**
       * <code>optional int32 forbidType = 1;</code>
       */
      public Builder setForbidType(int value) {
        copyOnWrite();
        instance.setForbidType(value);
        return this;
      }
      /**
       * <code>optional int32 forbidType = 1;</code>
       */
      public Builder clearForbidType() {
        copyOnWrite();
        instance.clearForbidType();
        return this;
      }

      /**
       * <code>optional int64 forbidTime = 2;</code>
       */
      public long getForbidTime() {
        return instance.getForbidTime();
      }
      /**
       * <code>optional int64 forbidTime = 2;</code>
       */
      public Builder setForbidTime(long value) {
        copyOnWrite();
        instance.setForbidTime(value);
        return this;
      }
      /**
       * <code>optional int64 forbidTime = 2;</code>
       */
      public Builder clearForbidTime() {
        copyOnWrite();
        instance.clearForbidTime();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.ForbidInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo();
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
          com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo other = (com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo) arg1;
          forbidType_ = visitor.visitInt(forbidType_ != 0, forbidType_,
              other.forbidType_ != 0, other.forbidType_);
          forbidTime_ = visitor.visitLong(forbidTime_ != 0L, forbidTime_,
              other.forbidTime_ != 0L, other.forbidTime_);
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

                  forbidType_ = input.readInt32();
                  break;
                }
                case 16: {

                  forbidTime_ = input.readInt64();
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo.class) {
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


    // @@protoc_insertion_point(class_scope:spf.ForbidInfo)
    private static final com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ForbidInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ForbidInfo> PARSER;

    public static com.google.protobuf.Parser<ForbidInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface VerifyInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.VerifyInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string verifyToken = 1;</code>
     */
    java.lang.String getVerifyToken();
    /**
     * <code>optional string verifyToken = 1;</code>
     */
    com.google.protobuf.ByteString
        getVerifyTokenBytes();

    /**
     * <code>optional .spf.AuthType authType = 2;</code>
     */
    int getAuthTypeValue();
    /**
     * <code>optional .spf.AuthType authType = 2;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.AuthType getAuthType();
  }
  /**
   * Protobuf type {@code spf.VerifyInfo}
   */
  public  static final class VerifyInfo extends
      com.google.protobuf.GeneratedMessageLite<
          VerifyInfo, VerifyInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.VerifyInfo)
      VerifyInfoOrBuilder {
    private VerifyInfo() {
      verifyToken_ = "";
    }
    public static final int VERIFYTOKEN_FIELD_NUMBER = 1;
    private java.lang.String verifyToken_;
    /**
     * <code>optional string verifyToken = 1;</code>
     */
    public java.lang.String getVerifyToken() {
      return verifyToken_;
    }
    /**
     * <code>optional string verifyToken = 1;</code>
     */
    public com.google.protobuf.ByteString
        getVerifyTokenBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(verifyToken_);
    }
    /**
     * <code>optional string verifyToken = 1;</code>
     */
    private void setVerifyToken(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      verifyToken_ = value;
    }
    /**
     * <code>optional string verifyToken = 1;</code>
     */
    private void clearVerifyToken() {
      
      verifyToken_ = getDefaultInstance().getVerifyToken();
    }
    /**
     * <code>optional string verifyToken = 1;</code>
     */
    private void setVerifyTokenBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      verifyToken_ = value.toStringUtf8();
    }

    public static final int AUTHTYPE_FIELD_NUMBER = 2;
    private int authType_;
    /**
     * <code>optional .spf.AuthType authType = 2;</code>
     */
    public int getAuthTypeValue() {
      return authType_;
    }
    /**
     * <code>optional .spf.AuthType authType = 2;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.AuthType getAuthType() {
      com.yy.spf.proto.SpfAsyncdynamic.AuthType result = com.yy.spf.proto.SpfAsyncdynamic.AuthType.forNumber(authType_);
      return result == null ? com.yy.spf.proto.SpfAsyncdynamic.AuthType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .spf.AuthType authType = 2;</code>
     */
    private void setAuthTypeValue(int value) {
        authType_ = value;
    }
    /**
     * <code>optional .spf.AuthType authType = 2;</code>
     */
    private void setAuthType(com.yy.spf.proto.SpfAsyncdynamic.AuthType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      authType_ = value.getNumber();
    }
    /**
     * <code>optional .spf.AuthType authType = 2;</code>
     */
    private void clearAuthType() {
      
      authType_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!verifyToken_.isEmpty()) {
        output.writeString(1, getVerifyToken());
      }
      if (authType_ != com.yy.spf.proto.SpfAsyncdynamic.AuthType.NO_AUTH.getNumber()) {
        output.writeEnum(2, authType_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!verifyToken_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getVerifyToken());
      }
      if (authType_ != com.yy.spf.proto.SpfAsyncdynamic.AuthType.NO_AUTH.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, authType_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.VerifyInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.VerifyInfo)
        com.yy.spf.proto.SpfAsyncdynamic.VerifyInfoOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string verifyToken = 1;</code>
       */
      public java.lang.String getVerifyToken() {
        return instance.getVerifyToken();
      }
      /**
       * <code>optional string verifyToken = 1;</code>
       */
      public com.google.protobuf.ByteString
          getVerifyTokenBytes() {
        return instance.getVerifyTokenBytes();
      }
      /**
       * <code>optional string verifyToken = 1;</code>
       */
      public Builder setVerifyToken(
          java.lang.String value) {
        copyOnWrite();
        instance.setVerifyToken(value);
        return this;
      }
      /**
       * <code>optional string verifyToken = 1;</code>
       */
      public Builder clearVerifyToken() {
        copyOnWrite();
        instance.clearVerifyToken();
        return this;
      }
      /**
       * <code>optional string verifyToken = 1;</code>
       */
      public Builder setVerifyTokenBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setVerifyTokenBytes(value);
        return this;
      }

      /**
       * <code>optional .spf.AuthType authType = 2;</code>
       */
      public int getAuthTypeValue() {
        return instance.getAuthTypeValue();
      }
      /**
       * <code>optional .spf.AuthType authType = 2;</code>
       */
      public Builder setAuthTypeValue(int value) {
        copyOnWrite();
        instance.setAuthTypeValue(value);
        return this;
      }
      /**
       * <code>optional .spf.AuthType authType = 2;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.AuthType getAuthType() {
        return instance.getAuthType();
      }
      /**
       * <code>optional .spf.AuthType authType = 2;</code>
       */
      public Builder setAuthType(com.yy.spf.proto.SpfAsyncdynamic.AuthType value) {
        copyOnWrite();
        instance.setAuthType(value);
        return this;
      }
      /**
       * <code>optional .spf.AuthType authType = 2;</code>
       */
      public Builder clearAuthType() {
        copyOnWrite();
        instance.clearAuthType();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.VerifyInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo();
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
          com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo other = (com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo) arg1;
          verifyToken_ = visitor.visitString(!verifyToken_.isEmpty(), verifyToken_,
              !other.verifyToken_.isEmpty(), other.verifyToken_);
          authType_ = visitor.visitInt(authType_ != 0, authType_,    other.authType_ != 0, other.authType_);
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

                  verifyToken_ = s;
                  break;
                }
                case 16: {
                  int rawValue = input.readEnum();

                  authType_ = rawValue;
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo.class) {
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


    // @@protoc_insertion_point(class_scope:spf.VerifyInfo)
    private static final com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new VerifyInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<VerifyInfo> PARSER;

    public static com.google.protobuf.Parser<VerifyInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PicInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.PicInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string picUrl = 1;</code>
     */
    java.lang.String getPicUrl();
    /**
     * <code>optional string picUrl = 1;</code>
     */
    com.google.protobuf.ByteString
        getPicUrlBytes();

    /**
     * <code>optional int32 width = 2;</code>
     */
    int getWidth();

    /**
     * <code>optional int32 height = 3;</code>
     */
    int getHeight();
  }
  /**
   * Protobuf type {@code spf.PicInfo}
   */
  public  static final class PicInfo extends
      com.google.protobuf.GeneratedMessageLite<
          PicInfo, PicInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.PicInfo)
      PicInfoOrBuilder {
    private PicInfo() {
      picUrl_ = "";
    }
    public static final int PICURL_FIELD_NUMBER = 1;
    private java.lang.String picUrl_;
    /**
     * <code>optional string picUrl = 1;</code>
     */
    public java.lang.String getPicUrl() {
      return picUrl_;
    }
    /**
     * <code>optional string picUrl = 1;</code>
     */
    public com.google.protobuf.ByteString
        getPicUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(picUrl_);
    }
    /**
     * <code>optional string picUrl = 1;</code>
     */
    private void setPicUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      picUrl_ = value;
    }
    /**
     * <code>optional string picUrl = 1;</code>
     */
    private void clearPicUrl() {
      
      picUrl_ = getDefaultInstance().getPicUrl();
    }
    /**
     * <code>optional string picUrl = 1;</code>
     */
    private void setPicUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      picUrl_ = value.toStringUtf8();
    }

    public static final int WIDTH_FIELD_NUMBER = 2;
    private int width_;
    /**
     * <code>optional int32 width = 2;</code>
     */
    public int getWidth() {
      return width_;
    }
    /**
     * <code>optional int32 width = 2;</code>
     */
    private void setWidth(int value) {
      
      width_ = value;
    }
    /**
     * <code>optional int32 width = 2;</code>
     */
    private void clearWidth() {
      
      width_ = 0;
    }

    public static final int HEIGHT_FIELD_NUMBER = 3;
    private int height_;
    /**
     * <code>optional int32 height = 3;</code>
     */
    public int getHeight() {
      return height_;
    }
    /**
     * <code>optional int32 height = 3;</code>
     */
    private void setHeight(int value) {
      
      height_ = value;
    }
    /**
     * <code>optional int32 height = 3;</code>
     */
    private void clearHeight() {
      
      height_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!picUrl_.isEmpty()) {
        output.writeString(1, getPicUrl());
      }
      if (width_ != 0) {
        output.writeInt32(2, width_);
      }
      if (height_ != 0) {
        output.writeInt32(3, height_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!picUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getPicUrl());
      }
      if (width_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, width_);
      }
      if (height_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, height_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.PicInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PicInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PicInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PicInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PicInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PicInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PicInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PicInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PicInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PicInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.PicInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.PicInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.PicInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.PicInfo)
        com.yy.spf.proto.SpfAsyncdynamic.PicInfoOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.PicInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string picUrl = 1;</code>
       */
      public java.lang.String getPicUrl() {
        return instance.getPicUrl();
      }
      /**
       * <code>optional string picUrl = 1;</code>
       */
      public com.google.protobuf.ByteString
          getPicUrlBytes() {
        return instance.getPicUrlBytes();
      }
      /**
       * <code>optional string picUrl = 1;</code>
       */
      public Builder setPicUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setPicUrl(value);
        return this;
      }
      /**
       * <code>optional string picUrl = 1;</code>
       */
      public Builder clearPicUrl() {
        copyOnWrite();
        instance.clearPicUrl();
        return this;
      }
      /**
       * <code>optional string picUrl = 1;</code>
       */
      public Builder setPicUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPicUrlBytes(value);
        return this;
      }

      /**
       * <code>optional int32 width = 2;</code>
       */
      public int getWidth() {
        return instance.getWidth();
      }
      /**
       * <code>optional int32 width = 2;</code>
       */
      public Builder setWidth(int value) {
        copyOnWrite();
        instance.setWidth(value);
        return this;
      }
      /**
       * <code>optional int32 width = 2;</code>
       */
      public Builder clearWidth() {
        copyOnWrite();
        instance.clearWidth();
        return this;
      }

      /**
       * <code>optional int32 height = 3;</code>
       */
      public int getHeight() {
        return instance.getHeight();
      }
      /**
       * <code>optional int32 height = 3;</code>
       */
      public Builder setHeight(int value) {
        copyOnWrite();
        instance.setHeight(value);
        return this;
      }
      /**
       * <code>optional int32 height = 3;</code>
       */
      public Builder clearHeight() {
        copyOnWrite();
        instance.clearHeight();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.PicInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.PicInfo();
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
          com.yy.spf.proto.SpfAsyncdynamic.PicInfo other = (com.yy.spf.proto.SpfAsyncdynamic.PicInfo) arg1;
          picUrl_ = visitor.visitString(!picUrl_.isEmpty(), picUrl_,
              !other.picUrl_.isEmpty(), other.picUrl_);
          width_ = visitor.visitInt(width_ != 0, width_,
              other.width_ != 0, other.width_);
          height_ = visitor.visitInt(height_ != 0, height_,
              other.height_ != 0, other.height_);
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

                  picUrl_ = s;
                  break;
                }
                case 16: {

                  width_ = input.readInt32();
                  break;
                }
                case 24: {

                  height_ = input.readInt32();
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.PicInfo.class) {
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


    // @@protoc_insertion_point(class_scope:spf.PicInfo)
    private static final com.yy.spf.proto.SpfAsyncdynamic.PicInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PicInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.PicInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PicInfo> PARSER;

    public static com.google.protobuf.Parser<PicInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AudioInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.AudioInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string audioUrl = 1;</code>
     */
    java.lang.String getAudioUrl();
    /**
     * <code>optional string audioUrl = 1;</code>
     */
    com.google.protobuf.ByteString
        getAudioUrlBytes();

    /**
     * <code>optional int32 duration = 2;</code>
     */
    int getDuration();
  }
  /**
   * Protobuf type {@code spf.AudioInfo}
   */
  public  static final class AudioInfo extends
      com.google.protobuf.GeneratedMessageLite<
          AudioInfo, AudioInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.AudioInfo)
      AudioInfoOrBuilder {
    private AudioInfo() {
      audioUrl_ = "";
    }
    public static final int AUDIOURL_FIELD_NUMBER = 1;
    private java.lang.String audioUrl_;
    /**
     * <code>optional string audioUrl = 1;</code>
     */
    public java.lang.String getAudioUrl() {
      return audioUrl_;
    }
    /**
     * <code>optional string audioUrl = 1;</code>
     */
    public com.google.protobuf.ByteString
        getAudioUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(audioUrl_);
    }
    /**
     * <code>optional string audioUrl = 1;</code>
     */
    private void setAudioUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      audioUrl_ = value;
    }
    /**
     * <code>optional string audioUrl = 1;</code>
     */
    private void clearAudioUrl() {
      
      audioUrl_ = getDefaultInstance().getAudioUrl();
    }
    /**
     * <code>optional string audioUrl = 1;</code>
     */
    private void setAudioUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      audioUrl_ = value.toStringUtf8();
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

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!audioUrl_.isEmpty()) {
        output.writeString(1, getAudioUrl());
      }
      if (duration_ != 0) {
        output.writeInt32(2, duration_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!audioUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getAudioUrl());
      }
      if (duration_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, duration_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.AudioInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.AudioInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.AudioInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.AudioInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.AudioInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.AudioInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.AudioInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.AudioInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.AudioInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.AudioInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.AudioInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.AudioInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.AudioInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.AudioInfo)
        com.yy.spf.proto.SpfAsyncdynamic.AudioInfoOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.AudioInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string audioUrl = 1;</code>
       */
      public java.lang.String getAudioUrl() {
        return instance.getAudioUrl();
      }
      /**
       * <code>optional string audioUrl = 1;</code>
       */
      public com.google.protobuf.ByteString
          getAudioUrlBytes() {
        return instance.getAudioUrlBytes();
      }
      /**
       * <code>optional string audioUrl = 1;</code>
       */
      public Builder setAudioUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setAudioUrl(value);
        return this;
      }
      /**
       * <code>optional string audioUrl = 1;</code>
       */
      public Builder clearAudioUrl() {
        copyOnWrite();
        instance.clearAudioUrl();
        return this;
      }
      /**
       * <code>optional string audioUrl = 1;</code>
       */
      public Builder setAudioUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAudioUrlBytes(value);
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

      // @@protoc_insertion_point(builder_scope:spf.AudioInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.AudioInfo();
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
          com.yy.spf.proto.SpfAsyncdynamic.AudioInfo other = (com.yy.spf.proto.SpfAsyncdynamic.AudioInfo) arg1;
          audioUrl_ = visitor.visitString(!audioUrl_.isEmpty(), audioUrl_,
              !other.audioUrl_.isEmpty(), other.audioUrl_);
          duration_ = visitor.visitInt(duration_ != 0, duration_,
              other.duration_ != 0, other.duration_);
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

                  audioUrl_ = s;
                  break;
                }
                case 16: {

                  duration_ = input.readInt32();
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.AudioInfo.class) {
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


    // @@protoc_insertion_point(class_scope:spf.AudioInfo)
    private static final com.yy.spf.proto.SpfAsyncdynamic.AudioInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AudioInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.AudioInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AudioInfo> PARSER;

    public static com.google.protobuf.Parser<AudioInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface VideoInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.VideoInfo)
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
   * Protobuf type {@code spf.VideoInfo}
   */
  public  static final class VideoInfo extends
      com.google.protobuf.GeneratedMessageLite<
          VideoInfo, VideoInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.VideoInfo)
      VideoInfoOrBuilder {
    private VideoInfo() {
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

    public static com.yy.spf.proto.SpfAsyncdynamic.VideoInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.VideoInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.VideoInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.VideoInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.VideoInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.VideoInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.VideoInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.VideoInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.VideoInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.VideoInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.VideoInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.VideoInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.VideoInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.VideoInfo)
        com.yy.spf.proto.SpfAsyncdynamic.VideoInfoOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.VideoInfo.newBuilder()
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

      // @@protoc_insertion_point(builder_scope:spf.VideoInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.VideoInfo();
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
          com.yy.spf.proto.SpfAsyncdynamic.VideoInfo other = (com.yy.spf.proto.SpfAsyncdynamic.VideoInfo) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.VideoInfo.class) {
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


    // @@protoc_insertion_point(class_scope:spf.VideoInfo)
    private static final com.yy.spf.proto.SpfAsyncdynamic.VideoInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new VideoInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.VideoInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<VideoInfo> PARSER;

    public static com.google.protobuf.Parser<VideoInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface LocationInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.LocationInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string city = 1;</code>
     */
    java.lang.String getCity();
    /**
     * <code>optional string city = 1;</code>
     */
    com.google.protobuf.ByteString
        getCityBytes();
  }
  /**
   * Protobuf type {@code spf.LocationInfo}
   */
  public  static final class LocationInfo extends
      com.google.protobuf.GeneratedMessageLite<
          LocationInfo, LocationInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.LocationInfo)
      LocationInfoOrBuilder {
    private LocationInfo() {
      city_ = "";
    }
    public static final int CITY_FIELD_NUMBER = 1;
    private java.lang.String city_;
    /**
     * <code>optional string city = 1;</code>
     */
    public java.lang.String getCity() {
      return city_;
    }
    /**
     * <code>optional string city = 1;</code>
     */
    public com.google.protobuf.ByteString
        getCityBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(city_);
    }
    /**
     * <code>optional string city = 1;</code>
     */
    private void setCity(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      city_ = value;
    }
    /**
     * <code>optional string city = 1;</code>
     */
    private void clearCity() {
      
      city_ = getDefaultInstance().getCity();
    }
    /**
     * <code>optional string city = 1;</code>
     */
    private void setCityBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      city_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!city_.isEmpty()) {
        output.writeString(1, getCity());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!city_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getCity());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.LocationInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.LocationInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.LocationInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.LocationInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.LocationInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.LocationInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.LocationInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.LocationInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.LocationInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.LocationInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.LocationInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.LocationInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.LocationInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.LocationInfo)
        com.yy.spf.proto.SpfAsyncdynamic.LocationInfoOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.LocationInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string city = 1;</code>
       */
      public java.lang.String getCity() {
        return instance.getCity();
      }
      /**
       * <code>optional string city = 1;</code>
       */
      public com.google.protobuf.ByteString
          getCityBytes() {
        return instance.getCityBytes();
      }
      /**
       * <code>optional string city = 1;</code>
       */
      public Builder setCity(
          java.lang.String value) {
        copyOnWrite();
        instance.setCity(value);
        return this;
      }
      /**
       * <code>optional string city = 1;</code>
       */
      public Builder clearCity() {
        copyOnWrite();
        instance.clearCity();
        return this;
      }
      /**
       * <code>optional string city = 1;</code>
       */
      public Builder setCityBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCityBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.LocationInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.LocationInfo();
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
          com.yy.spf.proto.SpfAsyncdynamic.LocationInfo other = (com.yy.spf.proto.SpfAsyncdynamic.LocationInfo) arg1;
          city_ = visitor.visitString(!city_.isEmpty(), city_,
              !other.city_.isEmpty(), other.city_);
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

                  city_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.LocationInfo.class) {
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


    // @@protoc_insertion_point(class_scope:spf.LocationInfo)
    private static final com.yy.spf.proto.SpfAsyncdynamic.LocationInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new LocationInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.LocationInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LocationInfo> PARSER;

    public static com.google.protobuf.Parser<LocationInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AtUserInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.AtUserInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();

    /**
     * <code>optional string nickName = 2;</code>
     */
    java.lang.String getNickName();
    /**
     * <code>optional string nickName = 2;</code>
     */
    com.google.protobuf.ByteString
        getNickNameBytes();

    /**
     * <code>optional int32 position = 3;</code>
     */
    int getPosition();

    /**
     * <code>optional int32 length = 4;</code>
     */
    int getLength();

    /**
     * <code>optional string avatarUrl = 5;</code>
     */
    java.lang.String getAvatarUrl();
    /**
     * <code>optional string avatarUrl = 5;</code>
     */
    com.google.protobuf.ByteString
        getAvatarUrlBytes();
  }
  /**
   * Protobuf type {@code spf.AtUserInfo}
   */
  public  static final class AtUserInfo extends
      com.google.protobuf.GeneratedMessageLite<
          AtUserInfo, AtUserInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.AtUserInfo)
      AtUserInfoOrBuilder {
    private AtUserInfo() {
      nickName_ = "";
      avatarUrl_ = "";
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
    private java.lang.String nickName_;
    /**
     * <code>optional string nickName = 2;</code>
     */
    public java.lang.String getNickName() {
      return nickName_;
    }
    /**
     * <code>optional string nickName = 2;</code>
     */
    public com.google.protobuf.ByteString
        getNickNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(nickName_);
    }
    /**
     * <code>optional string nickName = 2;</code>
     */
    private void setNickName(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      nickName_ = value;
    }
    /**
     * <code>optional string nickName = 2;</code>
     */
    private void clearNickName() {
      
      nickName_ = getDefaultInstance().getNickName();
    }
    /**
     * <code>optional string nickName = 2;</code>
     */
    private void setNickNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      nickName_ = value.toStringUtf8();
    }

    public static final int POSITION_FIELD_NUMBER = 3;
    private int position_;
    /**
     * <code>optional int32 position = 3;</code>
     */
    public int getPosition() {
      return position_;
    }
    /**
     * <code>optional int32 position = 3;</code>
     */
    private void setPosition(int value) {
      
      position_ = value;
    }
    /**
     * <code>optional int32 position = 3;</code>
     */
    private void clearPosition() {
      
      position_ = 0;
    }

    public static final int LENGTH_FIELD_NUMBER = 4;
    private int length_;
    /**
     * <code>optional int32 length = 4;</code>
     */
    public int getLength() {
      return length_;
    }
    /**
     * <code>optional int32 length = 4;</code>
     */
    private void setLength(int value) {
      
      length_ = value;
    }
    /**
     * <code>optional int32 length = 4;</code>
     */
    private void clearLength() {
      
      length_ = 0;
    }

    public static final int AVATARURL_FIELD_NUMBER = 5;
    private java.lang.String avatarUrl_;
    /**
     * <code>optional string avatarUrl = 5;</code>
     */
    public java.lang.String getAvatarUrl() {
      return avatarUrl_;
    }
    /**
     * <code>optional string avatarUrl = 5;</code>
     */
    public com.google.protobuf.ByteString
        getAvatarUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(avatarUrl_);
    }
    /**
     * <code>optional string avatarUrl = 5;</code>
     */
    private void setAvatarUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      avatarUrl_ = value;
    }
    /**
     * <code>optional string avatarUrl = 5;</code>
     */
    private void clearAvatarUrl() {
      
      avatarUrl_ = getDefaultInstance().getAvatarUrl();
    }
    /**
     * <code>optional string avatarUrl = 5;</code>
     */
    private void setAvatarUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      avatarUrl_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      if (!nickName_.isEmpty()) {
        output.writeString(2, getNickName());
      }
      if (position_ != 0) {
        output.writeInt32(3, position_);
      }
      if (length_ != 0) {
        output.writeInt32(4, length_);
      }
      if (!avatarUrl_.isEmpty()) {
        output.writeString(5, getAvatarUrl());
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
      if (!nickName_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getNickName());
      }
      if (position_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, position_);
      }
      if (length_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, length_);
      }
      if (!avatarUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getAvatarUrl());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.AtUserInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.AtUserInfo)
        com.yy.spf.proto.SpfAsyncdynamic.AtUserInfoOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo.newBuilder()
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
       * <code>optional string nickName = 2;</code>
       */
      public java.lang.String getNickName() {
        return instance.getNickName();
      }
      /**
       * <code>optional string nickName = 2;</code>
       */
      public com.google.protobuf.ByteString
          getNickNameBytes() {
        return instance.getNickNameBytes();
      }
      /**
       * <code>optional string nickName = 2;</code>
       */
      public Builder setNickName(
          java.lang.String value) {
        copyOnWrite();
        instance.setNickName(value);
        return this;
      }
      /**
       * <code>optional string nickName = 2;</code>
       */
      public Builder clearNickName() {
        copyOnWrite();
        instance.clearNickName();
        return this;
      }
      /**
       * <code>optional string nickName = 2;</code>
       */
      public Builder setNickNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNickNameBytes(value);
        return this;
      }

      /**
       * <code>optional int32 position = 3;</code>
       */
      public int getPosition() {
        return instance.getPosition();
      }
      /**
       * <code>optional int32 position = 3;</code>
       */
      public Builder setPosition(int value) {
        copyOnWrite();
        instance.setPosition(value);
        return this;
      }
      /**
       * <code>optional int32 position = 3;</code>
       */
      public Builder clearPosition() {
        copyOnWrite();
        instance.clearPosition();
        return this;
      }

      /**
       * <code>optional int32 length = 4;</code>
       */
      public int getLength() {
        return instance.getLength();
      }
      /**
       * <code>optional int32 length = 4;</code>
       */
      public Builder setLength(int value) {
        copyOnWrite();
        instance.setLength(value);
        return this;
      }
      /**
       * <code>optional int32 length = 4;</code>
       */
      public Builder clearLength() {
        copyOnWrite();
        instance.clearLength();
        return this;
      }

      /**
       * <code>optional string avatarUrl = 5;</code>
       */
      public java.lang.String getAvatarUrl() {
        return instance.getAvatarUrl();
      }
      /**
       * <code>optional string avatarUrl = 5;</code>
       */
      public com.google.protobuf.ByteString
          getAvatarUrlBytes() {
        return instance.getAvatarUrlBytes();
      }
      /**
       * <code>optional string avatarUrl = 5;</code>
       */
      public Builder setAvatarUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setAvatarUrl(value);
        return this;
      }
      /**
       * <code>optional string avatarUrl = 5;</code>
       */
      public Builder clearAvatarUrl() {
        copyOnWrite();
        instance.clearAvatarUrl();
        return this;
      }
      /**
       * <code>optional string avatarUrl = 5;</code>
       */
      public Builder setAvatarUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAvatarUrlBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.AtUserInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo();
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
          com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo other = (com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo) arg1;
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          nickName_ = visitor.visitString(!nickName_.isEmpty(), nickName_,
              !other.nickName_.isEmpty(), other.nickName_);
          position_ = visitor.visitInt(position_ != 0, position_,
              other.position_ != 0, other.position_);
          length_ = visitor.visitInt(length_ != 0, length_,
              other.length_ != 0, other.length_);
          avatarUrl_ = visitor.visitString(!avatarUrl_.isEmpty(), avatarUrl_,
              !other.avatarUrl_.isEmpty(), other.avatarUrl_);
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

                  nickName_ = s;
                  break;
                }
                case 24: {

                  position_ = input.readInt32();
                  break;
                }
                case 32: {

                  length_ = input.readInt32();
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  avatarUrl_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo.class) {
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


    // @@protoc_insertion_point(class_scope:spf.AtUserInfo)
    private static final com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AtUserInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AtUserInfo> PARSER;

    public static com.google.protobuf.Parser<AtUserInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TopicBaseInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.TopicBaseInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 topicId = 1;</code>
     */
    long getTopicId();

    /**
     * <code>optional string title = 2;</code>
     */
    java.lang.String getTitle();
    /**
     * <code>optional string title = 2;</code>
     */
    com.google.protobuf.ByteString
        getTitleBytes();

    /**
     * <code>optional string description = 3;</code>
     */
    java.lang.String getDescription();
    /**
     * <code>optional string description = 3;</code>
     */
    com.google.protobuf.ByteString
        getDescriptionBytes();

    /**
     * <code>optional string coverUrl = 4;</code>
     */
    java.lang.String getCoverUrl();
    /**
     * <code>optional string coverUrl = 4;</code>
     */
    com.google.protobuf.ByteString
        getCoverUrlBytes();
  }
  /**
   * Protobuf type {@code spf.TopicBaseInfo}
   */
  public  static final class TopicBaseInfo extends
      com.google.protobuf.GeneratedMessageLite<
          TopicBaseInfo, TopicBaseInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.TopicBaseInfo)
      TopicBaseInfoOrBuilder {
    private TopicBaseInfo() {
      title_ = "";
      description_ = "";
      coverUrl_ = "";
    }
    public static final int TOPICID_FIELD_NUMBER = 1;
    private long topicId_;
    /**
     * <code>optional int64 topicId = 1;</code>
     */
    public long getTopicId() {
      return topicId_;
    }
    /**
     * <code>optional int64 topicId = 1;</code>
     */
    private void setTopicId(long value) {
      
      topicId_ = value;
    }
    /**
     * <code>optional int64 topicId = 1;</code>
     */
    private void clearTopicId() {
      
      topicId_ = 0L;
    }

    public static final int TITLE_FIELD_NUMBER = 2;
    private java.lang.String title_;
    /**
     * <code>optional string title = 2;</code>
     */
    public java.lang.String getTitle() {
      return title_;
    }
    /**
     * <code>optional string title = 2;</code>
     */
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }
    /**
     * <code>optional string title = 2;</code>
     */
    private void setTitle(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      title_ = value;
    }
    /**
     * <code>optional string title = 2;</code>
     */
    private void clearTitle() {
      
      title_ = getDefaultInstance().getTitle();
    }
    /**
     * <code>optional string title = 2;</code>
     */
    private void setTitleBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      title_ = value.toStringUtf8();
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    private java.lang.String description_;
    /**
     * <code>optional string description = 3;</code>
     */
    public java.lang.String getDescription() {
      return description_;
    }
    /**
     * <code>optional string description = 3;</code>
     */
    public com.google.protobuf.ByteString
        getDescriptionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(description_);
    }
    /**
     * <code>optional string description = 3;</code>
     */
    private void setDescription(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      description_ = value;
    }
    /**
     * <code>optional string description = 3;</code>
     */
    private void clearDescription() {
      
      description_ = getDefaultInstance().getDescription();
    }
    /**
     * <code>optional string description = 3;</code>
     */
    private void setDescriptionBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      description_ = value.toStringUtf8();
    }

    public static final int COVERURL_FIELD_NUMBER = 4;
    private java.lang.String coverUrl_;
    /**
     * <code>optional string coverUrl = 4;</code>
     */
    public java.lang.String getCoverUrl() {
      return coverUrl_;
    }
    /**
     * <code>optional string coverUrl = 4;</code>
     */
    public com.google.protobuf.ByteString
        getCoverUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(coverUrl_);
    }
    /**
     * <code>optional string coverUrl = 4;</code>
     */
    private void setCoverUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      coverUrl_ = value;
    }
    /**
     * <code>optional string coverUrl = 4;</code>
     */
    private void clearCoverUrl() {
      
      coverUrl_ = getDefaultInstance().getCoverUrl();
    }
    /**
     * <code>optional string coverUrl = 4;</code>
     */
    private void setCoverUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      coverUrl_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (topicId_ != 0L) {
        output.writeInt64(1, topicId_);
      }
      if (!title_.isEmpty()) {
        output.writeString(2, getTitle());
      }
      if (!description_.isEmpty()) {
        output.writeString(3, getDescription());
      }
      if (!coverUrl_.isEmpty()) {
        output.writeString(4, getCoverUrl());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (topicId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, topicId_);
      }
      if (!title_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getTitle());
      }
      if (!description_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getDescription());
      }
      if (!coverUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getCoverUrl());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.TopicBaseInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.TopicBaseInfo)
        com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfoOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 topicId = 1;</code>
       */
      public long getTopicId() {
        return instance.getTopicId();
      }
      /**
       * <code>optional int64 topicId = 1;</code>
       */
      public Builder setTopicId(long value) {
        copyOnWrite();
        instance.setTopicId(value);
        return this;
      }
      /**
       * <code>optional int64 topicId = 1;</code>
       */
      public Builder clearTopicId() {
        copyOnWrite();
        instance.clearTopicId();
        return this;
      }

      /**
       * <code>optional string title = 2;</code>
       */
      public java.lang.String getTitle() {
        return instance.getTitle();
      }
      /**
       * <code>optional string title = 2;</code>
       */
      public com.google.protobuf.ByteString
          getTitleBytes() {
        return instance.getTitleBytes();
      }
      /**
       * <code>optional string title = 2;</code>
       */
      public Builder setTitle(
          java.lang.String value) {
        copyOnWrite();
        instance.setTitle(value);
        return this;
      }
      /**
       * <code>optional string title = 2;</code>
       */
      public Builder clearTitle() {
        copyOnWrite();
        instance.clearTitle();
        return this;
      }
      /**
       * <code>optional string title = 2;</code>
       */
      public Builder setTitleBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTitleBytes(value);
        return this;
      }

      /**
       * <code>optional string description = 3;</code>
       */
      public java.lang.String getDescription() {
        return instance.getDescription();
      }
      /**
       * <code>optional string description = 3;</code>
       */
      public com.google.protobuf.ByteString
          getDescriptionBytes() {
        return instance.getDescriptionBytes();
      }
      /**
       * <code>optional string description = 3;</code>
       */
      public Builder setDescription(
          java.lang.String value) {
        copyOnWrite();
        instance.setDescription(value);
        return this;
      }
      /**
       * <code>optional string description = 3;</code>
       */
      public Builder clearDescription() {
        copyOnWrite();
        instance.clearDescription();
        return this;
      }
      /**
       * <code>optional string description = 3;</code>
       */
      public Builder setDescriptionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDescriptionBytes(value);
        return this;
      }

      /**
       * <code>optional string coverUrl = 4;</code>
       */
      public java.lang.String getCoverUrl() {
        return instance.getCoverUrl();
      }
      /**
       * <code>optional string coverUrl = 4;</code>
       */
      public com.google.protobuf.ByteString
          getCoverUrlBytes() {
        return instance.getCoverUrlBytes();
      }
      /**
       * <code>optional string coverUrl = 4;</code>
       */
      public Builder setCoverUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setCoverUrl(value);
        return this;
      }
      /**
       * <code>optional string coverUrl = 4;</code>
       */
      public Builder clearCoverUrl() {
        copyOnWrite();
        instance.clearCoverUrl();
        return this;
      }
      /**
       * <code>optional string coverUrl = 4;</code>
       */
      public Builder setCoverUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCoverUrlBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.TopicBaseInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo();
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
          com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo other = (com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo) arg1;
          topicId_ = visitor.visitLong(topicId_ != 0L, topicId_,
              other.topicId_ != 0L, other.topicId_);
          title_ = visitor.visitString(!title_.isEmpty(), title_,
              !other.title_.isEmpty(), other.title_);
          description_ = visitor.visitString(!description_.isEmpty(), description_,
              !other.description_.isEmpty(), other.description_);
          coverUrl_ = visitor.visitString(!coverUrl_.isEmpty(), coverUrl_,
              !other.coverUrl_.isEmpty(), other.coverUrl_);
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

                  topicId_ = input.readInt64();
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  title_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  description_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  coverUrl_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo.class) {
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


    // @@protoc_insertion_point(class_scope:spf.TopicBaseInfo)
    private static final com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TopicBaseInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TopicBaseInfo> PARSER;

    public static com.google.protobuf.Parser<TopicBaseInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ShowTopicInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.ShowTopicInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .spf.TopicBaseInfo topicBaseInfo = 1;</code>
     */
    boolean hasTopicBaseInfo();
    /**
     * <code>optional .spf.TopicBaseInfo topicBaseInfo = 1;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo getTopicBaseInfo();
  }
  /**
   * Protobuf type {@code spf.ShowTopicInfo}
   */
  public  static final class ShowTopicInfo extends
      com.google.protobuf.GeneratedMessageLite<
          ShowTopicInfo, ShowTopicInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.ShowTopicInfo)
      ShowTopicInfoOrBuilder {
    private ShowTopicInfo() {
    }
    public static final int TOPICBASEINFO_FIELD_NUMBER = 1;
    private com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo topicBaseInfo_;
    /**
     * <code>optional .spf.TopicBaseInfo topicBaseInfo = 1;</code>
     */
    public boolean hasTopicBaseInfo() {
      return topicBaseInfo_ != null;
    }
    /**
     * <code>optional .spf.TopicBaseInfo topicBaseInfo = 1;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo getTopicBaseInfo() {
      return topicBaseInfo_ == null ? com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo.getDefaultInstance() : topicBaseInfo_;
    }
    /**
     * <code>optional .spf.TopicBaseInfo topicBaseInfo = 1;</code>
     */
    private void setTopicBaseInfo(com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      topicBaseInfo_ = value;
      
      }
    /**
     * <code>optional .spf.TopicBaseInfo topicBaseInfo = 1;</code>
     */
    private void setTopicBaseInfo(
        com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo.Builder builderForValue) {
      topicBaseInfo_ = builderForValue.build();
      
    }
    /**
     * <code>optional .spf.TopicBaseInfo topicBaseInfo = 1;</code>
     */
    private void mergeTopicBaseInfo(com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo value) {
      if (topicBaseInfo_ != null &&
          topicBaseInfo_ != com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo.getDefaultInstance()) {
        topicBaseInfo_ =
          com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo.newBuilder(topicBaseInfo_).mergeFrom(value).buildPartial();
      } else {
        topicBaseInfo_ = value;
      }
      
    }
    /**
     * <code>optional .spf.TopicBaseInfo topicBaseInfo = 1;</code>
     */
    private void clearTopicBaseInfo() {  topicBaseInfo_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (topicBaseInfo_ != null) {
        output.writeMessage(1, getTopicBaseInfo());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (topicBaseInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getTopicBaseInfo());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.ShowTopicInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.ShowTopicInfo)
        com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfoOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .spf.TopicBaseInfo topicBaseInfo = 1;</code>
       */
      public boolean hasTopicBaseInfo() {
        return instance.hasTopicBaseInfo();
      }
      /**
       * <code>optional .spf.TopicBaseInfo topicBaseInfo = 1;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo getTopicBaseInfo() {
        return instance.getTopicBaseInfo();
      }
      /**
       * <code>optional .spf.TopicBaseInfo topicBaseInfo = 1;</code>
       */
      public Builder setTopicBaseInfo(com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo value) {
        copyOnWrite();
        instance.setTopicBaseInfo(value);
        return this;
        }
      /**
       * <code>optional .spf.TopicBaseInfo topicBaseInfo = 1;</code>
       */
      public Builder setTopicBaseInfo(
          com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setTopicBaseInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .spf.TopicBaseInfo topicBaseInfo = 1;</code>
       */
      public Builder mergeTopicBaseInfo(com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo value) {
        copyOnWrite();
        instance.mergeTopicBaseInfo(value);
        return this;
      }
      /**
       * <code>optional .spf.TopicBaseInfo topicBaseInfo = 1;</code>
       */
      public Builder clearTopicBaseInfo() {  copyOnWrite();
        instance.clearTopicBaseInfo();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.ShowTopicInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo();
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
          com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo other = (com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo) arg1;
          topicBaseInfo_ = visitor.visitMessage(topicBaseInfo_, other.topicBaseInfo_);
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
                  com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo.Builder subBuilder = null;
                  if (topicBaseInfo_ != null) {
                    subBuilder = topicBaseInfo_.toBuilder();
                  }
                  topicBaseInfo_ = input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(topicBaseInfo_);
                    topicBaseInfo_ = subBuilder.buildPartial();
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo.class) {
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


    // @@protoc_insertion_point(class_scope:spf.ShowTopicInfo)
    private static final com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ShowTopicInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ShowTopicInfo> PARSER;

    public static com.google.protobuf.Parser<ShowTopicInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DynamicInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.DynamicInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    long getDynamicId();

    /**
     * <code>optional int64 uid = 2;</code>
     */
    long getUid();

    /**
     * <code>optional string content = 3;</code>
     */
    java.lang.String getContent();
    /**
     * <code>optional string content = 3;</code>
     */
    com.google.protobuf.ByteString
        getContentBytes();

    /**
     * <code>optional int64 ctime = 4;</code>
     */
    long getCtime();

    /**
     * <code>optional .spf.MediaType mediaType = 5;</code>
     */
    int getMediaTypeValue();
    /**
     * <code>optional .spf.MediaType mediaType = 5;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.MediaType getMediaType();

    /**
     * <code>optional .spf.VisibleType visibleType = 6;</code>
     */
    int getVisibleTypeValue();
    /**
     * <code>optional .spf.VisibleType visibleType = 6;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.VisibleType getVisibleType();

    /**
     * <code>repeated .spf.PicInfo picInfos = 7;</code>
     */
    java.util.List<com.yy.spf.proto.SpfAsyncdynamic.PicInfo> 
        getPicInfosList();
    /**
     * <code>repeated .spf.PicInfo picInfos = 7;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.PicInfo getPicInfos(int index);
    /**
     * <code>repeated .spf.PicInfo picInfos = 7;</code>
     */
    int getPicInfosCount();

    /**
     * <code>optional .spf.AudioInfo audioInfo = 8;</code>
     */
    boolean hasAudioInfo();
    /**
     * <code>optional .spf.AudioInfo audioInfo = 8;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.AudioInfo getAudioInfo();

    /**
     * <code>optional .spf.VideoInfo videoInfo = 9;</code>
     */
    boolean hasVideoInfo();
    /**
     * <code>optional .spf.VideoInfo videoInfo = 9;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.VideoInfo getVideoInfo();

    /**
     * <code>repeated .spf.AtUserInfo atUserInfos = 10;</code>
     */
    java.util.List<com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo> 
        getAtUserInfosList();
    /**
     * <code>repeated .spf.AtUserInfo atUserInfos = 10;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo getAtUserInfos(int index);
    /**
     * <code>repeated .spf.AtUserInfo atUserInfos = 10;</code>
     */
    int getAtUserInfosCount();

    /**
     * <code>optional .spf.LocationInfo locationInfo = 11;</code>
     */
    boolean hasLocationInfo();
    /**
     * <code>optional .spf.LocationInfo locationInfo = 11;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.LocationInfo getLocationInfo();

    /**
     * <code>optional int32 refinementFlag = 12;</code>
     */
    int getRefinementFlag();

    /**
     * <code>optional .spf.OfficialInfo officialInfo = 13;</code>
     */
    boolean hasOfficialInfo();
    /**
     * <code>optional .spf.OfficialInfo officialInfo = 13;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.OfficialInfo getOfficialInfo();

    /**
     * <code>optional int32 topIndex = 14;</code>
     */
    int getTopIndex();

    /**
     * <code>optional int32 topicTopIndex = 15;</code>
     */
    int getTopicTopIndex();

    /**
     * <code>repeated .spf.TopicBaseInfo topic = 16;</code>
     */
    java.util.List<com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo> 
        getTopicList();
    /**
     * <code>repeated .spf.TopicBaseInfo topic = 16;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo getTopic(int index);
    /**
     * <code>repeated .spf.TopicBaseInfo topic = 16;</code>
     */
    int getTopicCount();
  }
  /**
   * Protobuf type {@code spf.DynamicInfo}
   */
  public  static final class DynamicInfo extends
      com.google.protobuf.GeneratedMessageLite<
          DynamicInfo, DynamicInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.DynamicInfo)
      DynamicInfoOrBuilder {
    private DynamicInfo() {
      content_ = "";
      picInfos_ = emptyProtobufList();
      atUserInfos_ = emptyProtobufList();
      topic_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int DYNAMICID_FIELD_NUMBER = 1;
    private long dynamicId_;
    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    public long getDynamicId() {
      return dynamicId_;
    }
    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    private void setDynamicId(long value) {
      
      dynamicId_ = value;
    }
    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    private void clearDynamicId() {
      
      dynamicId_ = 0L;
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

    public static final int CONTENT_FIELD_NUMBER = 3;
    private java.lang.String content_;
    /**
     * <code>optional string content = 3;</code>
     */
    public java.lang.String getContent() {
      return content_;
    }
    /**
     * <code>optional string content = 3;</code>
     */
    public com.google.protobuf.ByteString
        getContentBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }
    /**
     * <code>optional string content = 3;</code>
     */
    private void setContent(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      content_ = value;
    }
    /**
     * <code>optional string content = 3;</code>
     */
    private void clearContent() {
      
      content_ = getDefaultInstance().getContent();
    }
    /**
     * <code>optional string content = 3;</code>
     */
    private void setContentBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      content_ = value.toStringUtf8();
    }

    public static final int CTIME_FIELD_NUMBER = 4;
    private long ctime_;
    /**
     * <code>optional int64 ctime = 4;</code>
     */
    public long getCtime() {
      return ctime_;
    }
    /**
     * <code>optional int64 ctime = 4;</code>
     */
    private void setCtime(long value) {
      
      ctime_ = value;
    }
    /**
     * <code>optional int64 ctime = 4;</code>
     */
    private void clearCtime() {
      
      ctime_ = 0L;
    }

    public static final int MEDIATYPE_FIELD_NUMBER = 5;
    private int mediaType_;
    /**
     * <code>optional .spf.MediaType mediaType = 5;</code>
     */
    public int getMediaTypeValue() {
      return mediaType_;
    }
    /**
     * <code>optional .spf.MediaType mediaType = 5;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.MediaType getMediaType() {
      com.yy.spf.proto.SpfAsyncdynamic.MediaType result = com.yy.spf.proto.SpfAsyncdynamic.MediaType.forNumber(mediaType_);
      return result == null ? com.yy.spf.proto.SpfAsyncdynamic.MediaType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .spf.MediaType mediaType = 5;</code>
     */
    private void setMediaTypeValue(int value) {
        mediaType_ = value;
    }
    /**
     * <code>optional .spf.MediaType mediaType = 5;</code>
     */
    private void setMediaType(com.yy.spf.proto.SpfAsyncdynamic.MediaType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      mediaType_ = value.getNumber();
    }
    /**
     * <code>optional .spf.MediaType mediaType = 5;</code>
     */
    private void clearMediaType() {
      
      mediaType_ = 0;
    }

    public static final int VISIBLETYPE_FIELD_NUMBER = 6;
    private int visibleType_;
    /**
     * <code>optional .spf.VisibleType visibleType = 6;</code>
     */
    public int getVisibleTypeValue() {
      return visibleType_;
    }
    /**
     * <code>optional .spf.VisibleType visibleType = 6;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.VisibleType getVisibleType() {
      com.yy.spf.proto.SpfAsyncdynamic.VisibleType result = com.yy.spf.proto.SpfAsyncdynamic.VisibleType.forNumber(visibleType_);
      return result == null ? com.yy.spf.proto.SpfAsyncdynamic.VisibleType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .spf.VisibleType visibleType = 6;</code>
     */
    private void setVisibleTypeValue(int value) {
        visibleType_ = value;
    }
    /**
     * <code>optional .spf.VisibleType visibleType = 6;</code>
     */
    private void setVisibleType(com.yy.spf.proto.SpfAsyncdynamic.VisibleType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      visibleType_ = value.getNumber();
    }
    /**
     * <code>optional .spf.VisibleType visibleType = 6;</code>
     */
    private void clearVisibleType() {
      
      visibleType_ = 0;
    }

    public static final int PICINFOS_FIELD_NUMBER = 7;
    private com.google.protobuf.Internal.ProtobufList<com.yy.spf.proto.SpfAsyncdynamic.PicInfo> picInfos_;
    /**
     * <code>repeated .spf.PicInfo picInfos = 7;</code>
     */
    public java.util.List<com.yy.spf.proto.SpfAsyncdynamic.PicInfo> getPicInfosList() {
      return picInfos_;
    }
    /**
     * <code>repeated .spf.PicInfo picInfos = 7;</code>
     */
    public java.util.List<? extends com.yy.spf.proto.SpfAsyncdynamic.PicInfoOrBuilder> 
        getPicInfosOrBuilderList() {
      return picInfos_;
    }
    /**
     * <code>repeated .spf.PicInfo picInfos = 7;</code>
     */
    public int getPicInfosCount() {
      return picInfos_.size();
    }
    /**
     * <code>repeated .spf.PicInfo picInfos = 7;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.PicInfo getPicInfos(int index) {
      return picInfos_.get(index);
    }
    /**
     * <code>repeated .spf.PicInfo picInfos = 7;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.PicInfoOrBuilder getPicInfosOrBuilder(
        int index) {
      return picInfos_.get(index);
    }
    private void ensurePicInfosIsMutable() {
      if (!picInfos_.isModifiable()) {
        picInfos_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(picInfos_);
       }
    }

    /**
     * <code>repeated .spf.PicInfo picInfos = 7;</code>
     */
    private void setPicInfos(
        int index, com.yy.spf.proto.SpfAsyncdynamic.PicInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePicInfosIsMutable();
      picInfos_.set(index, value);
    }
    /**
     * <code>repeated .spf.PicInfo picInfos = 7;</code>
     */
    private void setPicInfos(
        int index, com.yy.spf.proto.SpfAsyncdynamic.PicInfo.Builder builderForValue) {
      ensurePicInfosIsMutable();
      picInfos_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .spf.PicInfo picInfos = 7;</code>
     */
    private void addPicInfos(com.yy.spf.proto.SpfAsyncdynamic.PicInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePicInfosIsMutable();
      picInfos_.add(value);
    }
    /**
     * <code>repeated .spf.PicInfo picInfos = 7;</code>
     */
    private void addPicInfos(
        int index, com.yy.spf.proto.SpfAsyncdynamic.PicInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePicInfosIsMutable();
      picInfos_.add(index, value);
    }
    /**
     * <code>repeated .spf.PicInfo picInfos = 7;</code>
     */
    private void addPicInfos(
        com.yy.spf.proto.SpfAsyncdynamic.PicInfo.Builder builderForValue) {
      ensurePicInfosIsMutable();
      picInfos_.add(builderForValue.build());
    }
    /**
     * <code>repeated .spf.PicInfo picInfos = 7;</code>
     */
    private void addPicInfos(
        int index, com.yy.spf.proto.SpfAsyncdynamic.PicInfo.Builder builderForValue) {
      ensurePicInfosIsMutable();
      picInfos_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .spf.PicInfo picInfos = 7;</code>
     */
    private void addAllPicInfos(
        java.lang.Iterable<? extends com.yy.spf.proto.SpfAsyncdynamic.PicInfo> values) {
      ensurePicInfosIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, picInfos_);
    }
    /**
     * <code>repeated .spf.PicInfo picInfos = 7;</code>
     */
    private void clearPicInfos() {
      picInfos_ = emptyProtobufList();
    }
    /**
     * <code>repeated .spf.PicInfo picInfos = 7;</code>
     */
    private void removePicInfos(int index) {
      ensurePicInfosIsMutable();
      picInfos_.remove(index);
    }

    public static final int AUDIOINFO_FIELD_NUMBER = 8;
    private com.yy.spf.proto.SpfAsyncdynamic.AudioInfo audioInfo_;
    /**
     * <code>optional .spf.AudioInfo audioInfo = 8;</code>
     */
    public boolean hasAudioInfo() {
      return audioInfo_ != null;
    }
    /**
     * <code>optional .spf.AudioInfo audioInfo = 8;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.AudioInfo getAudioInfo() {
      return audioInfo_ == null ? com.yy.spf.proto.SpfAsyncdynamic.AudioInfo.getDefaultInstance() : audioInfo_;
    }
    /**
     * <code>optional .spf.AudioInfo audioInfo = 8;</code>
     */
    private void setAudioInfo(com.yy.spf.proto.SpfAsyncdynamic.AudioInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      audioInfo_ = value;
      
      }
    /**
     * <code>optional .spf.AudioInfo audioInfo = 8;</code>
     */
    private void setAudioInfo(
        com.yy.spf.proto.SpfAsyncdynamic.AudioInfo.Builder builderForValue) {
      audioInfo_ = builderForValue.build();
      
    }
    /**
     * <code>optional .spf.AudioInfo audioInfo = 8;</code>
     */
    private void mergeAudioInfo(com.yy.spf.proto.SpfAsyncdynamic.AudioInfo value) {
      if (audioInfo_ != null &&
          audioInfo_ != com.yy.spf.proto.SpfAsyncdynamic.AudioInfo.getDefaultInstance()) {
        audioInfo_ =
          com.yy.spf.proto.SpfAsyncdynamic.AudioInfo.newBuilder(audioInfo_).mergeFrom(value).buildPartial();
      } else {
        audioInfo_ = value;
      }
      
    }
    /**
     * <code>optional .spf.AudioInfo audioInfo = 8;</code>
     */
    private void clearAudioInfo() {  audioInfo_ = null;
      
    }

    public static final int VIDEOINFO_FIELD_NUMBER = 9;
    private com.yy.spf.proto.SpfAsyncdynamic.VideoInfo videoInfo_;
    /**
     * <code>optional .spf.VideoInfo videoInfo = 9;</code>
     */
    public boolean hasVideoInfo() {
      return videoInfo_ != null;
    }
    /**
     * <code>optional .spf.VideoInfo videoInfo = 9;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.VideoInfo getVideoInfo() {
      return videoInfo_ == null ? com.yy.spf.proto.SpfAsyncdynamic.VideoInfo.getDefaultInstance() : videoInfo_;
    }
    /**
     * <code>optional .spf.VideoInfo videoInfo = 9;</code>
     */
    private void setVideoInfo(com.yy.spf.proto.SpfAsyncdynamic.VideoInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      videoInfo_ = value;
      
      }
    /**
     * <code>optional .spf.VideoInfo videoInfo = 9;</code>
     */
    private void setVideoInfo(
        com.yy.spf.proto.SpfAsyncdynamic.VideoInfo.Builder builderForValue) {
      videoInfo_ = builderForValue.build();
      
    }
    /**
     * <code>optional .spf.VideoInfo videoInfo = 9;</code>
     */
    private void mergeVideoInfo(com.yy.spf.proto.SpfAsyncdynamic.VideoInfo value) {
      if (videoInfo_ != null &&
          videoInfo_ != com.yy.spf.proto.SpfAsyncdynamic.VideoInfo.getDefaultInstance()) {
        videoInfo_ =
          com.yy.spf.proto.SpfAsyncdynamic.VideoInfo.newBuilder(videoInfo_).mergeFrom(value).buildPartial();
      } else {
        videoInfo_ = value;
      }
      
    }
    /**
     * <code>optional .spf.VideoInfo videoInfo = 9;</code>
     */
    private void clearVideoInfo() {  videoInfo_ = null;
      
    }

    public static final int ATUSERINFOS_FIELD_NUMBER = 10;
    private com.google.protobuf.Internal.ProtobufList<com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo> atUserInfos_;
    /**
     * <code>repeated .spf.AtUserInfo atUserInfos = 10;</code>
     */
    public java.util.List<com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo> getAtUserInfosList() {
      return atUserInfos_;
    }
    /**
     * <code>repeated .spf.AtUserInfo atUserInfos = 10;</code>
     */
    public java.util.List<? extends com.yy.spf.proto.SpfAsyncdynamic.AtUserInfoOrBuilder> 
        getAtUserInfosOrBuilderList() {
      return atUserInfos_;
    }
    /**
     * <code>repeated .spf.AtUserInfo atUserInfos = 10;</code>
     */
    public int getAtUserInfosCount() {
      return atUserInfos_.size();
    }
    /**
     * <code>repeated .spf.AtUserInfo atUserInfos = 10;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo getAtUserInfos(int index) {
      return atUserInfos_.get(index);
    }
    /**
     * <code>repeated .spf.AtUserInfo atUserInfos = 10;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.AtUserInfoOrBuilder getAtUserInfosOrBuilder(
        int index) {
      return atUserInfos_.get(index);
    }
    private void ensureAtUserInfosIsMutable() {
      if (!atUserInfos_.isModifiable()) {
        atUserInfos_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(atUserInfos_);
       }
    }

    /**
     * <code>repeated .spf.AtUserInfo atUserInfos = 10;</code>
     */
    private void setAtUserInfos(
        int index, com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAtUserInfosIsMutable();
      atUserInfos_.set(index, value);
    }
    /**
     * <code>repeated .spf.AtUserInfo atUserInfos = 10;</code>
     */
    private void setAtUserInfos(
        int index, com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo.Builder builderForValue) {
      ensureAtUserInfosIsMutable();
      atUserInfos_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .spf.AtUserInfo atUserInfos = 10;</code>
     */
    private void addAtUserInfos(com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAtUserInfosIsMutable();
      atUserInfos_.add(value);
    }
    /**
     * <code>repeated .spf.AtUserInfo atUserInfos = 10;</code>
     */
    private void addAtUserInfos(
        int index, com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAtUserInfosIsMutable();
      atUserInfos_.add(index, value);
    }
    /**
     * <code>repeated .spf.AtUserInfo atUserInfos = 10;</code>
     */
    private void addAtUserInfos(
        com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo.Builder builderForValue) {
      ensureAtUserInfosIsMutable();
      atUserInfos_.add(builderForValue.build());
    }
    /**
     * <code>repeated .spf.AtUserInfo atUserInfos = 10;</code>
     */
    private void addAtUserInfos(
        int index, com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo.Builder builderForValue) {
      ensureAtUserInfosIsMutable();
      atUserInfos_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .spf.AtUserInfo atUserInfos = 10;</code>
     */
    private void addAllAtUserInfos(
        java.lang.Iterable<? extends com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo> values) {
      ensureAtUserInfosIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, atUserInfos_);
    }
    /**
     * <code>repeated .spf.AtUserInfo atUserInfos = 10;</code>
     */
    private void clearAtUserInfos() {
      atUserInfos_ = emptyProtobufList();
    }
    /**
     * <code>repeated .spf.AtUserInfo atUserInfos = 10;</code>
     */
    private void removeAtUserInfos(int index) {
      ensureAtUserInfosIsMutable();
      atUserInfos_.remove(index);
    }

    public static final int LOCATIONINFO_FIELD_NUMBER = 11;
    private com.yy.spf.proto.SpfAsyncdynamic.LocationInfo locationInfo_;
    /**
     * <code>optional .spf.LocationInfo locationInfo = 11;</code>
     */
    public boolean hasLocationInfo() {
      return locationInfo_ != null;
    }
    /**
     * <code>optional .spf.LocationInfo locationInfo = 11;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.LocationInfo getLocationInfo() {
      return locationInfo_ == null ? com.yy.spf.proto.SpfAsyncdynamic.LocationInfo.getDefaultInstance() : locationInfo_;
    }
    /**
     * <code>optional .spf.LocationInfo locationInfo = 11;</code>
     */
    private void setLocationInfo(com.yy.spf.proto.SpfAsyncdynamic.LocationInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      locationInfo_ = value;
      
      }
    /**
     * <code>optional .spf.LocationInfo locationInfo = 11;</code>
     */
    private void setLocationInfo(
        com.yy.spf.proto.SpfAsyncdynamic.LocationInfo.Builder builderForValue) {
      locationInfo_ = builderForValue.build();
      
    }
    /**
     * <code>optional .spf.LocationInfo locationInfo = 11;</code>
     */
    private void mergeLocationInfo(com.yy.spf.proto.SpfAsyncdynamic.LocationInfo value) {
      if (locationInfo_ != null &&
          locationInfo_ != com.yy.spf.proto.SpfAsyncdynamic.LocationInfo.getDefaultInstance()) {
        locationInfo_ =
          com.yy.spf.proto.SpfAsyncdynamic.LocationInfo.newBuilder(locationInfo_).mergeFrom(value).buildPartial();
      } else {
        locationInfo_ = value;
      }
      
    }
    /**
     * <code>optional .spf.LocationInfo locationInfo = 11;</code>
     */
    private void clearLocationInfo() {  locationInfo_ = null;
      
    }

    public static final int REFINEMENTFLAG_FIELD_NUMBER = 12;
    private int refinementFlag_;
    /**
     * <code>optional int32 refinementFlag = 12;</code>
     */
    public int getRefinementFlag() {
      return refinementFlag_;
    }
    /**
     * <code>optional int32 refinementFlag = 12;</code>
     */
    private void setRefinementFlag(int value) {
      
      refinementFlag_ = value;
    }
    /**
     * <code>optional int32 refinementFlag = 12;</code>
     */
    private void clearRefinementFlag() {
      
      refinementFlag_ = 0;
    }

    public static final int OFFICIALINFO_FIELD_NUMBER = 13;
    private com.yy.spf.proto.SpfAsyncdynamic.OfficialInfo officialInfo_;
    /**
     * <code>optional .spf.OfficialInfo officialInfo = 13;</code>
     */
    public boolean hasOfficialInfo() {
      return officialInfo_ != null;
    }
    /**
     * <code>optional .spf.OfficialInfo officialInfo = 13;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.OfficialInfo getOfficialInfo() {
      return officialInfo_ == null ? com.yy.spf.proto.SpfAsyncdynamic.OfficialInfo.getDefaultInstance() : officialInfo_;
    }
    /**
     * <code>optional .spf.OfficialInfo officialInfo = 13;</code>
     */
    private void setOfficialInfo(com.yy.spf.proto.SpfAsyncdynamic.OfficialInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      officialInfo_ = value;
      
      }
    /**
     * <code>optional .spf.OfficialInfo officialInfo = 13;</code>
     */
    private void setOfficialInfo(
        com.yy.spf.proto.SpfAsyncdynamic.OfficialInfo.Builder builderForValue) {
      officialInfo_ = builderForValue.build();
      
    }
    /**
     * <code>optional .spf.OfficialInfo officialInfo = 13;</code>
     */
    private void mergeOfficialInfo(com.yy.spf.proto.SpfAsyncdynamic.OfficialInfo value) {
      if (officialInfo_ != null &&
          officialInfo_ != com.yy.spf.proto.SpfAsyncdynamic.OfficialInfo.getDefaultInstance()) {
        officialInfo_ =
          com.yy.spf.proto.SpfAsyncdynamic.OfficialInfo.newBuilder(officialInfo_).mergeFrom(value).buildPartial();
      } else {
        officialInfo_ = value;
      }
      
    }
    /**
     * <code>optional .spf.OfficialInfo officialInfo = 13;</code>
     */
    private void clearOfficialInfo() {  officialInfo_ = null;
      
    }

    public static final int TOPINDEX_FIELD_NUMBER = 14;
    private int topIndex_;
    /**
     * <code>optional int32 topIndex = 14;</code>
     */
    public int getTopIndex() {
      return topIndex_;
    }
    /**
     * <code>optional int32 topIndex = 14;</code>
     */
    private void setTopIndex(int value) {
      
      topIndex_ = value;
    }
    /**
     * <code>optional int32 topIndex = 14;</code>
     */
    private void clearTopIndex() {
      
      topIndex_ = 0;
    }

    public static final int TOPICTOPINDEX_FIELD_NUMBER = 15;
    private int topicTopIndex_;
    /**
     * <code>optional int32 topicTopIndex = 15;</code>
     */
    public int getTopicTopIndex() {
      return topicTopIndex_;
    }
    /**
     * <code>optional int32 topicTopIndex = 15;</code>
     */
    private void setTopicTopIndex(int value) {
      
      topicTopIndex_ = value;
    }
    /**
     * <code>optional int32 topicTopIndex = 15;</code>
     */
    private void clearTopicTopIndex() {
      
      topicTopIndex_ = 0;
    }

    public static final int TOPIC_FIELD_NUMBER = 16;
    private com.google.protobuf.Internal.ProtobufList<com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo> topic_;
    /**
     * <code>repeated .spf.TopicBaseInfo topic = 16;</code>
     */
    public java.util.List<com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo> getTopicList() {
      return topic_;
    }
    /**
     * <code>repeated .spf.TopicBaseInfo topic = 16;</code>
     */
    public java.util.List<? extends com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfoOrBuilder> 
        getTopicOrBuilderList() {
      return topic_;
    }
    /**
     * <code>repeated .spf.TopicBaseInfo topic = 16;</code>
     */
    public int getTopicCount() {
      return topic_.size();
    }
    /**
     * <code>repeated .spf.TopicBaseInfo topic = 16;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo getTopic(int index) {
      return topic_.get(index);
    }
    /**
     * <code>repeated .spf.TopicBaseInfo topic = 16;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfoOrBuilder getTopicOrBuilder(
        int index) {
      return topic_.get(index);
    }
    private void ensureTopicIsMutable() {
      if (!topic_.isModifiable()) {
        topic_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(topic_);
       }
    }

    /**
     * <code>repeated .spf.TopicBaseInfo topic = 16;</code>
     */
    private void setTopic(
        int index, com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTopicIsMutable();
      topic_.set(index, value);
    }
    /**
     * <code>repeated .spf.TopicBaseInfo topic = 16;</code>
     */
    private void setTopic(
        int index, com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo.Builder builderForValue) {
      ensureTopicIsMutable();
      topic_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .spf.TopicBaseInfo topic = 16;</code>
     */
    private void addTopic(com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTopicIsMutable();
      topic_.add(value);
    }
    /**
     * <code>repeated .spf.TopicBaseInfo topic = 16;</code>
     */
    private void addTopic(
        int index, com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTopicIsMutable();
      topic_.add(index, value);
    }
    /**
     * <code>repeated .spf.TopicBaseInfo topic = 16;</code>
     */
    private void addTopic(
        com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo.Builder builderForValue) {
      ensureTopicIsMutable();
      topic_.add(builderForValue.build());
    }
    /**
     * <code>repeated .spf.TopicBaseInfo topic = 16;</code>
     */
    private void addTopic(
        int index, com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo.Builder builderForValue) {
      ensureTopicIsMutable();
      topic_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .spf.TopicBaseInfo topic = 16;</code>
     */
    private void addAllTopic(
        java.lang.Iterable<? extends com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo> values) {
      ensureTopicIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, topic_);
    }
    /**
     * <code>repeated .spf.TopicBaseInfo topic = 16;</code>
     */
    private void clearTopic() {
      topic_ = emptyProtobufList();
    }
    /**
     * <code>repeated .spf.TopicBaseInfo topic = 16;</code>
     */
    private void removeTopic(int index) {
      ensureTopicIsMutable();
      topic_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (dynamicId_ != 0L) {
        output.writeInt64(1, dynamicId_);
      }
      if (uid_ != 0L) {
        output.writeInt64(2, uid_);
      }
      if (!content_.isEmpty()) {
        output.writeString(3, getContent());
      }
      if (ctime_ != 0L) {
        output.writeInt64(4, ctime_);
      }
      if (mediaType_ != com.yy.spf.proto.SpfAsyncdynamic.MediaType.TEXT.getNumber()) {
        output.writeEnum(5, mediaType_);
      }
      if (visibleType_ != com.yy.spf.proto.SpfAsyncdynamic.VisibleType.ALL_VISIBLE.getNumber()) {
        output.writeEnum(6, visibleType_);
      }
      for (int i = 0; i < picInfos_.size(); i++) {
        output.writeMessage(7, picInfos_.get(i));
      }
      if (audioInfo_ != null) {
        output.writeMessage(8, getAudioInfo());
      }
      if (videoInfo_ != null) {
        output.writeMessage(9, getVideoInfo());
      }
      for (int i = 0; i < atUserInfos_.size(); i++) {
        output.writeMessage(10, atUserInfos_.get(i));
      }
      if (locationInfo_ != null) {
        output.writeMessage(11, getLocationInfo());
      }
      if (refinementFlag_ != 0) {
        output.writeInt32(12, refinementFlag_);
      }
      if (officialInfo_ != null) {
        output.writeMessage(13, getOfficialInfo());
      }
      if (topIndex_ != 0) {
        output.writeInt32(14, topIndex_);
      }
      if (topicTopIndex_ != 0) {
        output.writeInt32(15, topicTopIndex_);
      }
      for (int i = 0; i < topic_.size(); i++) {
        output.writeMessage(16, topic_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (dynamicId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, dynamicId_);
      }
      if (uid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, uid_);
      }
      if (!content_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getContent());
      }
      if (ctime_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, ctime_);
      }
      if (mediaType_ != com.yy.spf.proto.SpfAsyncdynamic.MediaType.TEXT.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(5, mediaType_);
      }
      if (visibleType_ != com.yy.spf.proto.SpfAsyncdynamic.VisibleType.ALL_VISIBLE.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(6, visibleType_);
      }
      for (int i = 0; i < picInfos_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, picInfos_.get(i));
      }
      if (audioInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, getAudioInfo());
      }
      if (videoInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(9, getVideoInfo());
      }
      for (int i = 0; i < atUserInfos_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(10, atUserInfos_.get(i));
      }
      if (locationInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(11, getLocationInfo());
      }
      if (refinementFlag_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(12, refinementFlag_);
      }
      if (officialInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(13, getOfficialInfo());
      }
      if (topIndex_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(14, topIndex_);
      }
      if (topicTopIndex_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(15, topicTopIndex_);
      }
      for (int i = 0; i < topic_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(16, topic_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.DynamicInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.DynamicInfo)
        com.yy.spf.proto.SpfAsyncdynamic.DynamicInfoOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 dynamicId = 1;</code>
       */
      public long getDynamicId() {
        return instance.getDynamicId();
      }
      /**
       * <code>optional int64 dynamicId = 1;</code>
       */
      public Builder setDynamicId(long value) {
        copyOnWrite();
        instance.setDynamicId(value);
        return this;
      }
      /**
       * <code>optional int64 dynamicId = 1;</code>
       */
      public Builder clearDynamicId() {
        copyOnWrite();
        instance.clearDynamicId();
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
       * <code>optional string content = 3;</code>
       */
      public java.lang.String getContent() {
        return instance.getContent();
      }
      /**
       * <code>optional string content = 3;</code>
       */
      public com.google.protobuf.ByteString
          getContentBytes() {
        return instance.getContentBytes();
      }
      /**
       * <code>optional string content = 3;</code>
       */
      public Builder setContent(
          java.lang.String value) {
        copyOnWrite();
        instance.setContent(value);
        return this;
      }
      /**
       * <code>optional string content = 3;</code>
       */
      public Builder clearContent() {
        copyOnWrite();
        instance.clearContent();
        return this;
      }
      /**
       * <code>optional string content = 3;</code>
       */
      public Builder setContentBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setContentBytes(value);
        return this;
      }

      /**
       * <code>optional int64 ctime = 4;</code>
       */
      public long getCtime() {
        return instance.getCtime();
      }
      /**
       * <code>optional int64 ctime = 4;</code>
       */
      public Builder setCtime(long value) {
        copyOnWrite();
        instance.setCtime(value);
        return this;
      }
      /**
       * <code>optional int64 ctime = 4;</code>
       */
      public Builder clearCtime() {
        copyOnWrite();
        instance.clearCtime();
        return this;
      }

      /**
       * <code>optional .spf.MediaType mediaType = 5;</code>
       */
      public int getMediaTypeValue() {
        return instance.getMediaTypeValue();
      }
      /**
       * <code>optional .spf.MediaType mediaType = 5;</code>
       */
      public Builder setMediaTypeValue(int value) {
        copyOnWrite();
        instance.setMediaTypeValue(value);
        return this;
      }
      /**
       * <code>optional .spf.MediaType mediaType = 5;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.MediaType getMediaType() {
        return instance.getMediaType();
      }
      /**
       * <code>optional .spf.MediaType mediaType = 5;</code>
       */
      public Builder setMediaType(com.yy.spf.proto.SpfAsyncdynamic.MediaType value) {
        copyOnWrite();
        instance.setMediaType(value);
        return this;
      }
      /**
       * <code>optional .spf.MediaType mediaType = 5;</code>
       */
      public Builder clearMediaType() {
        copyOnWrite();
        instance.clearMediaType();
        return this;
      }

      /**
       * <code>optional .spf.VisibleType visibleType = 6;</code>
       */
      public int getVisibleTypeValue() {
        return instance.getVisibleTypeValue();
      }
      /**
       * <code>optional .spf.VisibleType visibleType = 6;</code>
       */
      public Builder setVisibleTypeValue(int value) {
        copyOnWrite();
        instance.setVisibleTypeValue(value);
        return this;
      }
      /**
       * <code>optional .spf.VisibleType visibleType = 6;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.VisibleType getVisibleType() {
        return instance.getVisibleType();
      }
      /**
       * <code>optional .spf.VisibleType visibleType = 6;</code>
       */
      public Builder setVisibleType(com.yy.spf.proto.SpfAsyncdynamic.VisibleType value) {
        copyOnWrite();
        instance.setVisibleType(value);
        return this;
      }
      /**
       * <code>optional .spf.VisibleType visibleType = 6;</code>
       */
      public Builder clearVisibleType() {
        copyOnWrite();
        instance.clearVisibleType();
        return this;
      }

      /**
       * <code>repeated .spf.PicInfo picInfos = 7;</code>
       */
      public java.util.List<com.yy.spf.proto.SpfAsyncdynamic.PicInfo> getPicInfosList() {
        return java.util.Collections.unmodifiableList(
            instance.getPicInfosList());
      }
      /**
       * <code>repeated .spf.PicInfo picInfos = 7;</code>
       */
      public int getPicInfosCount() {
        return instance.getPicInfosCount();
      }/**
       * <code>repeated .spf.PicInfo picInfos = 7;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.PicInfo getPicInfos(int index) {
        return instance.getPicInfos(index);
      }
      /**
       * <code>repeated .spf.PicInfo picInfos = 7;</code>
       */
      public Builder setPicInfos(
          int index, com.yy.spf.proto.SpfAsyncdynamic.PicInfo value) {
        copyOnWrite();
        instance.setPicInfos(index, value);
        return this;
      }
      /**
       * <code>repeated .spf.PicInfo picInfos = 7;</code>
       */
      public Builder setPicInfos(
          int index, com.yy.spf.proto.SpfAsyncdynamic.PicInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setPicInfos(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.PicInfo picInfos = 7;</code>
       */
      public Builder addPicInfos(com.yy.spf.proto.SpfAsyncdynamic.PicInfo value) {
        copyOnWrite();
        instance.addPicInfos(value);
        return this;
      }
      /**
       * <code>repeated .spf.PicInfo picInfos = 7;</code>
       */
      public Builder addPicInfos(
          int index, com.yy.spf.proto.SpfAsyncdynamic.PicInfo value) {
        copyOnWrite();
        instance.addPicInfos(index, value);
        return this;
      }
      /**
       * <code>repeated .spf.PicInfo picInfos = 7;</code>
       */
      public Builder addPicInfos(
          com.yy.spf.proto.SpfAsyncdynamic.PicInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addPicInfos(builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.PicInfo picInfos = 7;</code>
       */
      public Builder addPicInfos(
          int index, com.yy.spf.proto.SpfAsyncdynamic.PicInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addPicInfos(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.PicInfo picInfos = 7;</code>
       */
      public Builder addAllPicInfos(
          java.lang.Iterable<? extends com.yy.spf.proto.SpfAsyncdynamic.PicInfo> values) {
        copyOnWrite();
        instance.addAllPicInfos(values);
        return this;
      }
      /**
       * <code>repeated .spf.PicInfo picInfos = 7;</code>
       */
      public Builder clearPicInfos() {
        copyOnWrite();
        instance.clearPicInfos();
        return this;
      }
      /**
       * <code>repeated .spf.PicInfo picInfos = 7;</code>
       */
      public Builder removePicInfos(int index) {
        copyOnWrite();
        instance.removePicInfos(index);
        return this;
      }

      /**
       * <code>optional .spf.AudioInfo audioInfo = 8;</code>
       */
      public boolean hasAudioInfo() {
        return instance.hasAudioInfo();
      }
      /**
       * <code>optional .spf.AudioInfo audioInfo = 8;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.AudioInfo getAudioInfo() {
        return instance.getAudioInfo();
      }
      /**
       * <code>optional .spf.AudioInfo audioInfo = 8;</code>
       */
      public Builder setAudioInfo(com.yy.spf.proto.SpfAsyncdynamic.AudioInfo value) {
        copyOnWrite();
        instance.setAudioInfo(value);
        return this;
        }
      /**
       * <code>optional .spf.AudioInfo audioInfo = 8;</code>
       */
      public Builder setAudioInfo(
          com.yy.spf.proto.SpfAsyncdynamic.AudioInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setAudioInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .spf.AudioInfo audioInfo = 8;</code>
       */
      public Builder mergeAudioInfo(com.yy.spf.proto.SpfAsyncdynamic.AudioInfo value) {
        copyOnWrite();
        instance.mergeAudioInfo(value);
        return this;
      }
      /**
       * <code>optional .spf.AudioInfo audioInfo = 8;</code>
       */
      public Builder clearAudioInfo() {  copyOnWrite();
        instance.clearAudioInfo();
        return this;
      }

      /**
       * <code>optional .spf.VideoInfo videoInfo = 9;</code>
       */
      public boolean hasVideoInfo() {
        return instance.hasVideoInfo();
      }
      /**
       * <code>optional .spf.VideoInfo videoInfo = 9;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.VideoInfo getVideoInfo() {
        return instance.getVideoInfo();
      }
      /**
       * <code>optional .spf.VideoInfo videoInfo = 9;</code>
       */
      public Builder setVideoInfo(com.yy.spf.proto.SpfAsyncdynamic.VideoInfo value) {
        copyOnWrite();
        instance.setVideoInfo(value);
        return this;
        }
      /**
       * <code>optional .spf.VideoInfo videoInfo = 9;</code>
       */
      public Builder setVideoInfo(
          com.yy.spf.proto.SpfAsyncdynamic.VideoInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setVideoInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .spf.VideoInfo videoInfo = 9;</code>
       */
      public Builder mergeVideoInfo(com.yy.spf.proto.SpfAsyncdynamic.VideoInfo value) {
        copyOnWrite();
        instance.mergeVideoInfo(value);
        return this;
      }
      /**
       * <code>optional .spf.VideoInfo videoInfo = 9;</code>
       */
      public Builder clearVideoInfo() {  copyOnWrite();
        instance.clearVideoInfo();
        return this;
      }

      /**
       * <code>repeated .spf.AtUserInfo atUserInfos = 10;</code>
       */
      public java.util.List<com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo> getAtUserInfosList() {
        return java.util.Collections.unmodifiableList(
            instance.getAtUserInfosList());
      }
      /**
       * <code>repeated .spf.AtUserInfo atUserInfos = 10;</code>
       */
      public int getAtUserInfosCount() {
        return instance.getAtUserInfosCount();
      }/**
       * <code>repeated .spf.AtUserInfo atUserInfos = 10;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo getAtUserInfos(int index) {
        return instance.getAtUserInfos(index);
      }
      /**
       * <code>repeated .spf.AtUserInfo atUserInfos = 10;</code>
       */
      public Builder setAtUserInfos(
          int index, com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo value) {
        copyOnWrite();
        instance.setAtUserInfos(index, value);
        return this;
      }
      /**
       * <code>repeated .spf.AtUserInfo atUserInfos = 10;</code>
       */
      public Builder setAtUserInfos(
          int index, com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setAtUserInfos(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.AtUserInfo atUserInfos = 10;</code>
       */
      public Builder addAtUserInfos(com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo value) {
        copyOnWrite();
        instance.addAtUserInfos(value);
        return this;
      }
      /**
       * <code>repeated .spf.AtUserInfo atUserInfos = 10;</code>
       */
      public Builder addAtUserInfos(
          int index, com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo value) {
        copyOnWrite();
        instance.addAtUserInfos(index, value);
        return this;
      }
      /**
       * <code>repeated .spf.AtUserInfo atUserInfos = 10;</code>
       */
      public Builder addAtUserInfos(
          com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addAtUserInfos(builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.AtUserInfo atUserInfos = 10;</code>
       */
      public Builder addAtUserInfos(
          int index, com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addAtUserInfos(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.AtUserInfo atUserInfos = 10;</code>
       */
      public Builder addAllAtUserInfos(
          java.lang.Iterable<? extends com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo> values) {
        copyOnWrite();
        instance.addAllAtUserInfos(values);
        return this;
      }
      /**
       * <code>repeated .spf.AtUserInfo atUserInfos = 10;</code>
       */
      public Builder clearAtUserInfos() {
        copyOnWrite();
        instance.clearAtUserInfos();
        return this;
      }
      /**
       * <code>repeated .spf.AtUserInfo atUserInfos = 10;</code>
       */
      public Builder removeAtUserInfos(int index) {
        copyOnWrite();
        instance.removeAtUserInfos(index);
        return this;
      }

      /**
       * <code>optional .spf.LocationInfo locationInfo = 11;</code>
       */
      public boolean hasLocationInfo() {
        return instance.hasLocationInfo();
      }
      /**
       * <code>optional .spf.LocationInfo locationInfo = 11;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.LocationInfo getLocationInfo() {
        return instance.getLocationInfo();
      }
      /**
       * <code>optional .spf.LocationInfo locationInfo = 11;</code>
       */
      public Builder setLocationInfo(com.yy.spf.proto.SpfAsyncdynamic.LocationInfo value) {
        copyOnWrite();
        instance.setLocationInfo(value);
        return this;
        }
      /**
       * <code>optional .spf.LocationInfo locationInfo = 11;</code>
       */
      public Builder setLocationInfo(
          com.yy.spf.proto.SpfAsyncdynamic.LocationInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setLocationInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .spf.LocationInfo locationInfo = 11;</code>
       */
      public Builder mergeLocationInfo(com.yy.spf.proto.SpfAsyncdynamic.LocationInfo value) {
        copyOnWrite();
        instance.mergeLocationInfo(value);
        return this;
      }
      /**
       * <code>optional .spf.LocationInfo locationInfo = 11;</code>
       */
      public Builder clearLocationInfo() {  copyOnWrite();
        instance.clearLocationInfo();
        return this;
      }

      /**
       * <code>optional int32 refinementFlag = 12;</code>
       */
      public int getRefinementFlag() {
        return instance.getRefinementFlag();
      }
      /**
       * <code>optional int32 refinementFlag = 12;</code>
       */
      public Builder setRefinementFlag(int value) {
        copyOnWrite();
        instance.setRefinementFlag(value);
        return this;
      }
      /**
       * <code>optional int32 refinementFlag = 12;</code>
       */
      public Builder clearRefinementFlag() {
        copyOnWrite();
        instance.clearRefinementFlag();
        return this;
      }

      /**
       * <code>optional .spf.OfficialInfo officialInfo = 13;</code>
       */
      public boolean hasOfficialInfo() {
        return instance.hasOfficialInfo();
      }
      /**
       * <code>optional .spf.OfficialInfo officialInfo = 13;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.OfficialInfo getOfficialInfo() {
        return instance.getOfficialInfo();
      }
      /**
       * <code>optional .spf.OfficialInfo officialInfo = 13;</code>
       */
      public Builder setOfficialInfo(com.yy.spf.proto.SpfAsyncdynamic.OfficialInfo value) {
        copyOnWrite();
        instance.setOfficialInfo(value);
        return this;
        }
      /**
       * <code>optional .spf.OfficialInfo officialInfo = 13;</code>
       */
      public Builder setOfficialInfo(
          com.yy.spf.proto.SpfAsyncdynamic.OfficialInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setOfficialInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .spf.OfficialInfo officialInfo = 13;</code>
       */
      public Builder mergeOfficialInfo(com.yy.spf.proto.SpfAsyncdynamic.OfficialInfo value) {
        copyOnWrite();
        instance.mergeOfficialInfo(value);
        return this;
      }
      /**
       * <code>optional .spf.OfficialInfo officialInfo = 13;</code>
       */
      public Builder clearOfficialInfo() {  copyOnWrite();
        instance.clearOfficialInfo();
        return this;
      }

      /**
       * <code>optional int32 topIndex = 14;</code>
       */
      public int getTopIndex() {
        return instance.getTopIndex();
      }
      /**
       * <code>optional int32 topIndex = 14;</code>
       */
      public Builder setTopIndex(int value) {
        copyOnWrite();
        instance.setTopIndex(value);
        return this;
      }
      /**
       * <code>optional int32 topIndex = 14;</code>
       */
      public Builder clearTopIndex() {
        copyOnWrite();
        instance.clearTopIndex();
        return this;
      }

      /**
       * <code>optional int32 topicTopIndex = 15;</code>
       */
      public int getTopicTopIndex() {
        return instance.getTopicTopIndex();
      }
      /**
       * <code>optional int32 topicTopIndex = 15;</code>
       */
      public Builder setTopicTopIndex(int value) {
        copyOnWrite();
        instance.setTopicTopIndex(value);
        return this;
      }
      /**
       * <code>optional int32 topicTopIndex = 15;</code>
       */
      public Builder clearTopicTopIndex() {
        copyOnWrite();
        instance.clearTopicTopIndex();
        return this;
      }

      /**
       * <code>repeated .spf.TopicBaseInfo topic = 16;</code>
       */
      public java.util.List<com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo> getTopicList() {
        return java.util.Collections.unmodifiableList(
            instance.getTopicList());
      }
      /**
       * <code>repeated .spf.TopicBaseInfo topic = 16;</code>
       */
      public int getTopicCount() {
        return instance.getTopicCount();
      }/**
       * <code>repeated .spf.TopicBaseInfo topic = 16;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo getTopic(int index) {
        return instance.getTopic(index);
      }
      /**
       * <code>repeated .spf.TopicBaseInfo topic = 16;</code>
       */
      public Builder setTopic(
          int index, com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo value) {
        copyOnWrite();
        instance.setTopic(index, value);
        return this;
      }
      /**
       * <code>repeated .spf.TopicBaseInfo topic = 16;</code>
       */
      public Builder setTopic(
          int index, com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setTopic(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.TopicBaseInfo topic = 16;</code>
       */
      public Builder addTopic(com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo value) {
        copyOnWrite();
        instance.addTopic(value);
        return this;
      }
      /**
       * <code>repeated .spf.TopicBaseInfo topic = 16;</code>
       */
      public Builder addTopic(
          int index, com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo value) {
        copyOnWrite();
        instance.addTopic(index, value);
        return this;
      }
      /**
       * <code>repeated .spf.TopicBaseInfo topic = 16;</code>
       */
      public Builder addTopic(
          com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addTopic(builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.TopicBaseInfo topic = 16;</code>
       */
      public Builder addTopic(
          int index, com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addTopic(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.TopicBaseInfo topic = 16;</code>
       */
      public Builder addAllTopic(
          java.lang.Iterable<? extends com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo> values) {
        copyOnWrite();
        instance.addAllTopic(values);
        return this;
      }
      /**
       * <code>repeated .spf.TopicBaseInfo topic = 16;</code>
       */
      public Builder clearTopic() {
        copyOnWrite();
        instance.clearTopic();
        return this;
      }
      /**
       * <code>repeated .spf.TopicBaseInfo topic = 16;</code>
       */
      public Builder removeTopic(int index) {
        copyOnWrite();
        instance.removeTopic(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.DynamicInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          picInfos_.makeImmutable();
          atUserInfos_.makeImmutable();
          topic_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo other = (com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo) arg1;
          dynamicId_ = visitor.visitLong(dynamicId_ != 0L, dynamicId_,
              other.dynamicId_ != 0L, other.dynamicId_);
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          content_ = visitor.visitString(!content_.isEmpty(), content_,
              !other.content_.isEmpty(), other.content_);
          ctime_ = visitor.visitLong(ctime_ != 0L, ctime_,
              other.ctime_ != 0L, other.ctime_);
          mediaType_ = visitor.visitInt(mediaType_ != 0, mediaType_,    other.mediaType_ != 0, other.mediaType_);
          visibleType_ = visitor.visitInt(visibleType_ != 0, visibleType_,    other.visibleType_ != 0, other.visibleType_);
          picInfos_= visitor.visitList(picInfos_, other.picInfos_);
          audioInfo_ = visitor.visitMessage(audioInfo_, other.audioInfo_);
          videoInfo_ = visitor.visitMessage(videoInfo_, other.videoInfo_);
          atUserInfos_= visitor.visitList(atUserInfos_, other.atUserInfos_);
          locationInfo_ = visitor.visitMessage(locationInfo_, other.locationInfo_);
          refinementFlag_ = visitor.visitInt(refinementFlag_ != 0, refinementFlag_,
              other.refinementFlag_ != 0, other.refinementFlag_);
          officialInfo_ = visitor.visitMessage(officialInfo_, other.officialInfo_);
          topIndex_ = visitor.visitInt(topIndex_ != 0, topIndex_,
              other.topIndex_ != 0, other.topIndex_);
          topicTopIndex_ = visitor.visitInt(topicTopIndex_ != 0, topicTopIndex_,
              other.topicTopIndex_ != 0, other.topicTopIndex_);
          topic_= visitor.visitList(topic_, other.topic_);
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

                  dynamicId_ = input.readInt64();
                  break;
                }
                case 16: {

                  uid_ = input.readInt64();
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  content_ = s;
                  break;
                }
                case 32: {

                  ctime_ = input.readInt64();
                  break;
                }
                case 40: {
                  int rawValue = input.readEnum();

                  mediaType_ = rawValue;
                  break;
                }
                case 48: {
                  int rawValue = input.readEnum();

                  visibleType_ = rawValue;
                  break;
                }
                case 58: {
                  if (!picInfos_.isModifiable()) {
                    picInfos_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(picInfos_);
                  }
                  picInfos_.add(
                      input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.PicInfo.parser(), extensionRegistry));
                  break;
                }
                case 66: {
                  com.yy.spf.proto.SpfAsyncdynamic.AudioInfo.Builder subBuilder = null;
                  if (audioInfo_ != null) {
                    subBuilder = audioInfo_.toBuilder();
                  }
                  audioInfo_ = input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.AudioInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(audioInfo_);
                    audioInfo_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 74: {
                  com.yy.spf.proto.SpfAsyncdynamic.VideoInfo.Builder subBuilder = null;
                  if (videoInfo_ != null) {
                    subBuilder = videoInfo_.toBuilder();
                  }
                  videoInfo_ = input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.VideoInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(videoInfo_);
                    videoInfo_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 82: {
                  if (!atUserInfos_.isModifiable()) {
                    atUserInfos_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(atUserInfos_);
                  }
                  atUserInfos_.add(
                      input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo.parser(), extensionRegistry));
                  break;
                }
                case 90: {
                  com.yy.spf.proto.SpfAsyncdynamic.LocationInfo.Builder subBuilder = null;
                  if (locationInfo_ != null) {
                    subBuilder = locationInfo_.toBuilder();
                  }
                  locationInfo_ = input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.LocationInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(locationInfo_);
                    locationInfo_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 96: {

                  refinementFlag_ = input.readInt32();
                  break;
                }
                case 106: {
                  com.yy.spf.proto.SpfAsyncdynamic.OfficialInfo.Builder subBuilder = null;
                  if (officialInfo_ != null) {
                    subBuilder = officialInfo_.toBuilder();
                  }
                  officialInfo_ = input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.OfficialInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(officialInfo_);
                    officialInfo_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 112: {

                  topIndex_ = input.readInt32();
                  break;
                }
                case 120: {

                  topicTopIndex_ = input.readInt32();
                  break;
                }
                case 130: {
                  if (!topic_.isModifiable()) {
                    topic_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(topic_);
                  }
                  topic_.add(
                      input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo.class) {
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


    // @@protoc_insertion_point(class_scope:spf.DynamicInfo)
    private static final com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DynamicInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DynamicInfo> PARSER;

    public static com.google.protobuf.Parser<DynamicInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface OfficialInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.OfficialInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int32 officialFlag = 1;</code>
     */
    int getOfficialFlag();
  }
  /**
   * Protobuf type {@code spf.OfficialInfo}
   */
  public  static final class OfficialInfo extends
      com.google.protobuf.GeneratedMessageLite<
          OfficialInfo, OfficialInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.OfficialInfo)
      OfficialInfoOrBuilder {
    private OfficialInfo() {
    }
    public static final int OFFICIALFLAG_FIELD_NUMBER = 1;
    private int officialFlag_;
    /**
     * <code>optional int32 officialFlag = 1;</code>
     */
    public int getOfficialFlag() {
      return officialFlag_;
    }
    /**
     * <code>optional int32 officialFlag = 1;</code>
     */
    private void setOfficialFlag(int value) {
      
      officialFlag_ = value;
    }
    /**
     * <code>optional int32 officialFlag = 1;</code>
     */
    private void clearOfficialFlag() {
      
      officialFlag_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (officialFlag_ != 0) {
        output.writeInt32(1, officialFlag_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (officialFlag_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, officialFlag_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.OfficialInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.OfficialInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.OfficialInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.OfficialInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.OfficialInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.OfficialInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.OfficialInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.OfficialInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.OfficialInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.OfficialInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.OfficialInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.OfficialInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.OfficialInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.OfficialInfo)
        com.yy.spf.proto.SpfAsyncdynamic.OfficialInfoOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.OfficialInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 officialFlag = 1;</code>
       */
      public int getOfficialFlag() {
        return instance.getOfficialFlag();
      }
      /**
       * <code>optional int32 officialFlag = 1;</code>
       */
      public Builder setOfficialFlag(int value) {
        copyOnWrite();
        instance.setOfficialFlag(value);
        return this;
      }
      /**
       * <code>optional int32 officialFlag = 1;</code>
       */
      public Builder clearOfficialFlag() {
        copyOnWrite();
        instance.clearOfficialFlag();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.OfficialInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.OfficialInfo();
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
          com.yy.spf.proto.SpfAsyncdynamic.OfficialInfo other = (com.yy.spf.proto.SpfAsyncdynamic.OfficialInfo) arg1;
          officialFlag_ = visitor.visitInt(officialFlag_ != 0, officialFlag_,
              other.officialFlag_ != 0, other.officialFlag_);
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

                  officialFlag_ = input.readInt32();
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.OfficialInfo.class) {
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


    // @@protoc_insertion_point(class_scope:spf.OfficialInfo)
    private static final com.yy.spf.proto.SpfAsyncdynamic.OfficialInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new OfficialInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.OfficialInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OfficialInfo> PARSER;

    public static com.google.protobuf.Parser<OfficialInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface StatisticsInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.StatisticsInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 likeNum = 1;</code>
     */
    long getLikeNum();

    /**
     * <code>optional int64 commentNum = 2;</code>
     */
    long getCommentNum();
  }
  /**
   * Protobuf type {@code spf.StatisticsInfo}
   */
  public  static final class StatisticsInfo extends
      com.google.protobuf.GeneratedMessageLite<
          StatisticsInfo, StatisticsInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.StatisticsInfo)
      StatisticsInfoOrBuilder {
    private StatisticsInfo() {
    }
    public static final int LIKENUM_FIELD_NUMBER = 1;
    private long likeNum_;
    /**
     * <code>optional int64 likeNum = 1;</code>
     */
    public long getLikeNum() {
      return likeNum_;
    }
    /**
     * <code>optional int64 likeNum = 1;</code>
     */
    private void setLikeNum(long value) {
      
      likeNum_ = value;
    }
    /**
     * <code>optional int64 likeNum = 1;</code>
     */
    private void clearLikeNum() {
      
      likeNum_ = 0L;
    }

    public static final int COMMENTNUM_FIELD_NUMBER = 2;
    private long commentNum_;
    /**
     * <code>optional int64 commentNum = 2;</code>
     */
    public long getCommentNum() {
      return commentNum_;
    }
    /**
     * <code>optional int64 commentNum = 2;</code>
     */
    private void setCommentNum(long value) {
      
      commentNum_ = value;
    }
    /**
     * <code>optional int64 commentNum = 2;</code>
     */
    private void clearCommentNum() {
      
      commentNum_ = 0L;
    }

    public static final int REPLYNUM_FIELD_NUMBER = 3;
    private long replyNum_;
    /**
     * <code>optional int64 replyNum = 3;</code>
     */
    public long getReplyNum() {
      return replyNum_;
    }
    /**
     * <code>optional int64 replyNum = 3;</code>
     */
    private void setReplyNum(long value) {
      
      replyNum_ = value;
    }
    /**
     * <code>optional int64 replyNum = 3;</code>
     */
    private void clearReplyNum() {
      
      replyNum_ = 0L;
    }

    public static final int UNCHECKCOMMENTNUM_FIELD_NUMBER = 4;
    private long unCheckCommentNum_;
    /**
     * <code>optional int64 unCheckCommentNum = 4;</code>
     */
    public long getUnCheckCommentNum() {
      return unCheckCommentNum_;
    }
    /**
     * <code>optional int64 unCheckCommentNum = 4;</code>
     */
    private void setUnCheckCommentNum(long value) {
      
      unCheckCommentNum_ = value;
    }
    /**
     * <code>optional int64 unCheckCommentNum = 4;</code>
     */
    private void clearUnCheckCommentNum() {
      
      unCheckCommentNum_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (likeNum_ != 0L) {
        output.writeInt64(1, likeNum_);
      }
      if (commentNum_ != 0L) {
        output.writeInt64(2, commentNum_);
      }
      if (replyNum_ != 0L) {
        output.writeInt64(3, replyNum_);
      }
      if (unCheckCommentNum_ != 0L) {
        output.writeInt64(4, unCheckCommentNum_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (likeNum_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, likeNum_);
      }
      if (commentNum_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, commentNum_);
      }
      if (replyNum_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, replyNum_);
      }
      if (unCheckCommentNum_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, unCheckCommentNum_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.StatisticsInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.StatisticsInfo)
        com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfoOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 likeNum = 1;</code>
       */
      public long getLikeNum() {
        return instance.getLikeNum();
      }
      /**
       * <code>optional int64 likeNum = 1;</code>
       */
      public Builder setLikeNum(long value) {
        copyOnWrite();
        instance.setLikeNum(value);
        return this;
      }
      /**
       * <code>optional int64 likeNum = 1;</code>
       */
      public Builder clearLikeNum() {
        copyOnWrite();
        instance.clearLikeNum();
        return this;
      }

      /**
       * <code>optional int64 commentNum = 2;</code>
       */
      public long getCommentNum() {
        return instance.getCommentNum();
      }
      /**
       * <code>optional int64 commentNum = 2;</code>
       */
      public Builder setCommentNum(long value) {
        copyOnWrite();
        instance.setCommentNum(value);
        return this;
      }
      /**
       * <code>optional int64 commentNum = 2;</code>
       */
      public Builder clearCommentNum() {
        copyOnWrite();
        instance.clearCommentNum();
        return this;
      }

      /**
       * <code>optional int64 replyNum = 3;</code>
       */
      public long getReplyNum() {
        return instance.getReplyNum();
      }
      /**
       * <code>optional int64 replyNum = 3;</code>
       */
      public Builder setReplyNum(long value) {
        copyOnWrite();
        instance.setReplyNum(value);
        return this;
      }
      /**
       * <code>optional int64 replyNum = 3;</code>
       */
      public Builder clearReplyNum() {
        copyOnWrite();
        instance.clearReplyNum();
        return this;
      }

      /**
       * <code>optional int64 unCheckCommentNum = 4;</code>
       */
      public long getUnCheckCommentNum() {
        return instance.getUnCheckCommentNum();
      }
      /**
       * <code>optional int64 unCheckCommentNum = 4;</code>
       */
      public Builder setUnCheckCommentNum(long value) {
        copyOnWrite();
        instance.setUnCheckCommentNum(value);
        return this;
      }
      /**
       * <code>optional int64 unCheckCommentNum = 4;</code>
       */
      public Builder clearUnCheckCommentNum() {
        copyOnWrite();
        instance.clearUnCheckCommentNum();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.StatisticsInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo();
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
          com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo other = (com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo) arg1;
          likeNum_ = visitor.visitLong(likeNum_ != 0L, likeNum_,
              other.likeNum_ != 0L, other.likeNum_);
          commentNum_ = visitor.visitLong(commentNum_ != 0L, commentNum_,
              other.commentNum_ != 0L, other.commentNum_);
          replyNum_ = visitor.visitLong(replyNum_ != 0L, replyNum_,
              other.replyNum_ != 0L, other.replyNum_);
          unCheckCommentNum_ = visitor.visitLong(unCheckCommentNum_ != 0L, unCheckCommentNum_,
              other.unCheckCommentNum_ != 0L, other.unCheckCommentNum_);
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
                case 32: {

                  unCheckCommentNum_ = input.readInt64();
                  break;
                }
                case 24: {

                  replyNum_ = input.readInt64();
                  break;
                }
                case 8: {

                  likeNum_ = input.readInt64();
                  break;
                }
                case 16: {

                  commentNum_ = input.readInt64();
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo.class) {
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


    // @@protoc_insertion_point(class_scope:spf.StatisticsInfo)
    private static final com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new StatisticsInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<StatisticsInfo> PARSER;

    public static com.google.protobuf.Parser<StatisticsInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DynamicShowInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.DynamicShowInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .spf.DynamicInfo dynamicInfo = 1;</code>
     */
    boolean hasDynamicInfo();
    /**
     * <code>optional .spf.DynamicInfo dynamicInfo = 1;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo getDynamicInfo();

    /**
     * <code>optional .spf.UserInfo userInfo = 2;</code>
     */
    boolean hasUserInfo();
    /**
     * <code>optional .spf.UserInfo userInfo = 2;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.UserInfo getUserInfo();

    /**
     * <code>optional int32 followType = 3;</code>
     */
    int getFollowType();

    /**
     * <code>optional .spf.StatisticsInfo statisticsInfo = 4;</code>
     */
    boolean hasStatisticsInfo();
    /**
     * <code>optional .spf.StatisticsInfo statisticsInfo = 4;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo getStatisticsInfo();

    /**
     * <code>optional int32 likeFlag = 5;</code>
     */
    int getLikeFlag();
  }
  /**
   * Protobuf type {@code spf.DynamicShowInfo}
   */
  public  static final class DynamicShowInfo extends
      com.google.protobuf.GeneratedMessageLite<
          DynamicShowInfo, DynamicShowInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.DynamicShowInfo)
      DynamicShowInfoOrBuilder {
    private DynamicShowInfo() {
    }
    public static final int DYNAMICINFO_FIELD_NUMBER = 1;
    private com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo dynamicInfo_;
    /**
     * <code>optional .spf.DynamicInfo dynamicInfo = 1;</code>
     */
    public boolean hasDynamicInfo() {
      return dynamicInfo_ != null;
    }
    /**
     * <code>optional .spf.DynamicInfo dynamicInfo = 1;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo getDynamicInfo() {
      return dynamicInfo_ == null ? com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo.getDefaultInstance() : dynamicInfo_;
    }
    /**
     * <code>optional .spf.DynamicInfo dynamicInfo = 1;</code>
     */
    private void setDynamicInfo(com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      dynamicInfo_ = value;
      
      }
    /**
     * <code>optional .spf.DynamicInfo dynamicInfo = 1;</code>
     */
    private void setDynamicInfo(
        com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo.Builder builderForValue) {
      dynamicInfo_ = builderForValue.build();
      
    }
    /**
     * <code>optional .spf.DynamicInfo dynamicInfo = 1;</code>
     */
    private void mergeDynamicInfo(com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo value) {
      if (dynamicInfo_ != null &&
          dynamicInfo_ != com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo.getDefaultInstance()) {
        dynamicInfo_ =
          com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo.newBuilder(dynamicInfo_).mergeFrom(value).buildPartial();
      } else {
        dynamicInfo_ = value;
      }
      
    }
    /**
     * <code>optional .spf.DynamicInfo dynamicInfo = 1;</code>
     */
    private void clearDynamicInfo() {  dynamicInfo_ = null;
      
    }

    public static final int USERINFO_FIELD_NUMBER = 2;
    private com.yy.spf.proto.SpfAsyncdynamic.UserInfo userInfo_;
    /**
     * <code>optional .spf.UserInfo userInfo = 2;</code>
     */
    public boolean hasUserInfo() {
      return userInfo_ != null;
    }
    /**
     * <code>optional .spf.UserInfo userInfo = 2;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.UserInfo getUserInfo() {
      return userInfo_ == null ? com.yy.spf.proto.SpfAsyncdynamic.UserInfo.getDefaultInstance() : userInfo_;
    }
    /**
     * <code>optional .spf.UserInfo userInfo = 2;</code>
     */
    private void setUserInfo(com.yy.spf.proto.SpfAsyncdynamic.UserInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      userInfo_ = value;
      
      }
    /**
     * <code>optional .spf.UserInfo userInfo = 2;</code>
     */
    private void setUserInfo(
        com.yy.spf.proto.SpfAsyncdynamic.UserInfo.Builder builderForValue) {
      userInfo_ = builderForValue.build();
      
    }
    /**
     * <code>optional .spf.UserInfo userInfo = 2;</code>
     */
    private void mergeUserInfo(com.yy.spf.proto.SpfAsyncdynamic.UserInfo value) {
      if (userInfo_ != null &&
          userInfo_ != com.yy.spf.proto.SpfAsyncdynamic.UserInfo.getDefaultInstance()) {
        userInfo_ =
          com.yy.spf.proto.SpfAsyncdynamic.UserInfo.newBuilder(userInfo_).mergeFrom(value).buildPartial();
      } else {
        userInfo_ = value;
      }
      
    }
    /**
     * <code>optional .spf.UserInfo userInfo = 2;</code>
     */
    private void clearUserInfo() {  userInfo_ = null;
      
    }

    public static final int FOLLOWTYPE_FIELD_NUMBER = 3;
    private int followType_;
    /**
     * <code>optional int32 followType = 3;</code>
     */
    public int getFollowType() {
      return followType_;
    }
    /**
     * <code>optional int32 followType = 3;</code>
     */
    private void setFollowType(int value) {
      
      followType_ = value;
    }
    /**
     * <code>optional int32 followType = 3;</code>
     */
    private void clearFollowType() {
      
      followType_ = 0;
    }

    public static final int STATISTICSINFO_FIELD_NUMBER = 4;
    private com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo statisticsInfo_;
    /**
     * <code>optional .spf.StatisticsInfo statisticsInfo = 4;</code>
     */
    public boolean hasStatisticsInfo() {
      return statisticsInfo_ != null;
    }
    /**
     * <code>optional .spf.StatisticsInfo statisticsInfo = 4;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo getStatisticsInfo() {
      return statisticsInfo_ == null ? com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo.getDefaultInstance() : statisticsInfo_;
    }
    /**
     * <code>optional .spf.StatisticsInfo statisticsInfo = 4;</code>
     */
    private void setStatisticsInfo(com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      statisticsInfo_ = value;
      
      }
    /**
     * <code>optional .spf.StatisticsInfo statisticsInfo = 4;</code>
     */
    private void setStatisticsInfo(
        com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo.Builder builderForValue) {
      statisticsInfo_ = builderForValue.build();
      
    }
    /**
     * <code>optional .spf.StatisticsInfo statisticsInfo = 4;</code>
     */
    private void mergeStatisticsInfo(com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo value) {
      if (statisticsInfo_ != null &&
          statisticsInfo_ != com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo.getDefaultInstance()) {
        statisticsInfo_ =
          com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo.newBuilder(statisticsInfo_).mergeFrom(value).buildPartial();
      } else {
        statisticsInfo_ = value;
      }
      
    }
    /**
     * <code>optional .spf.StatisticsInfo statisticsInfo = 4;</code>
     */
    private void clearStatisticsInfo() {  statisticsInfo_ = null;
      
    }

    public static final int LIKEFLAG_FIELD_NUMBER = 5;
    private int likeFlag_;
    /**
     * <code>optional int32 likeFlag = 5;</code>
     */
    public int getLikeFlag() {
      return likeFlag_;
    }
    /**
     * <code>optional int32 likeFlag = 5;</code>
     */
    private void setLikeFlag(int value) {
      
      likeFlag_ = value;
    }
    /**
     * <code>optional int32 likeFlag = 5;</code>
     */
    private void clearLikeFlag() {
      
      likeFlag_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (dynamicInfo_ != null) {
        output.writeMessage(1, getDynamicInfo());
      }
      if (userInfo_ != null) {
        output.writeMessage(2, getUserInfo());
      }
      if (followType_ != 0) {
        output.writeInt32(3, followType_);
      }
      if (statisticsInfo_ != null) {
        output.writeMessage(4, getStatisticsInfo());
      }
      if (likeFlag_ != 0) {
        output.writeInt32(5, likeFlag_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (dynamicInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getDynamicInfo());
      }
      if (userInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getUserInfo());
      }
      if (followType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, followType_);
      }
      if (statisticsInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, getStatisticsInfo());
      }
      if (likeFlag_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, likeFlag_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.DynamicShowInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.DynamicShowInfo)
        com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfoOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .spf.DynamicInfo dynamicInfo = 1;</code>
       */
      public boolean hasDynamicInfo() {
        return instance.hasDynamicInfo();
      }
      /**
       * <code>optional .spf.DynamicInfo dynamicInfo = 1;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo getDynamicInfo() {
        return instance.getDynamicInfo();
      }
      /**
       * <code>optional .spf.DynamicInfo dynamicInfo = 1;</code>
       */
      public Builder setDynamicInfo(com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo value) {
        copyOnWrite();
        instance.setDynamicInfo(value);
        return this;
        }
      /**
       * <code>optional .spf.DynamicInfo dynamicInfo = 1;</code>
       */
      public Builder setDynamicInfo(
          com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setDynamicInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .spf.DynamicInfo dynamicInfo = 1;</code>
       */
      public Builder mergeDynamicInfo(com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo value) {
        copyOnWrite();
        instance.mergeDynamicInfo(value);
        return this;
      }
      /**
       * <code>optional .spf.DynamicInfo dynamicInfo = 1;</code>
       */
      public Builder clearDynamicInfo() {  copyOnWrite();
        instance.clearDynamicInfo();
        return this;
      }

      /**
       * <code>optional .spf.UserInfo userInfo = 2;</code>
       */
      public boolean hasUserInfo() {
        return instance.hasUserInfo();
      }
      /**
       * <code>optional .spf.UserInfo userInfo = 2;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.UserInfo getUserInfo() {
        return instance.getUserInfo();
      }
      /**
       * <code>optional .spf.UserInfo userInfo = 2;</code>
       */
      public Builder setUserInfo(com.yy.spf.proto.SpfAsyncdynamic.UserInfo value) {
        copyOnWrite();
        instance.setUserInfo(value);
        return this;
        }
      /**
       * <code>optional .spf.UserInfo userInfo = 2;</code>
       */
      public Builder setUserInfo(
          com.yy.spf.proto.SpfAsyncdynamic.UserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setUserInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .spf.UserInfo userInfo = 2;</code>
       */
      public Builder mergeUserInfo(com.yy.spf.proto.SpfAsyncdynamic.UserInfo value) {
        copyOnWrite();
        instance.mergeUserInfo(value);
        return this;
      }
      /**
       * <code>optional .spf.UserInfo userInfo = 2;</code>
       */
      public Builder clearUserInfo() {  copyOnWrite();
        instance.clearUserInfo();
        return this;
      }

      /**
       * <code>optional int32 followType = 3;</code>
       */
      public int getFollowType() {
        return instance.getFollowType();
      }
      /**
       * <code>optional int32 followType = 3;</code>
       */
      public Builder setFollowType(int value) {
        copyOnWrite();
        instance.setFollowType(value);
        return this;
      }
      /**
       * <code>optional int32 followType = 3;</code>
       */
      public Builder clearFollowType() {
        copyOnWrite();
        instance.clearFollowType();
        return this;
      }

      /**
       * <code>optional .spf.StatisticsInfo statisticsInfo = 4;</code>
       */
      public boolean hasStatisticsInfo() {
        return instance.hasStatisticsInfo();
      }
      /**
       * <code>optional .spf.StatisticsInfo statisticsInfo = 4;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo getStatisticsInfo() {
        return instance.getStatisticsInfo();
      }
      /**
       * <code>optional .spf.StatisticsInfo statisticsInfo = 4;</code>
       */
      public Builder setStatisticsInfo(com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo value) {
        copyOnWrite();
        instance.setStatisticsInfo(value);
        return this;
        }
      /**
       * <code>optional .spf.StatisticsInfo statisticsInfo = 4;</code>
       */
      public Builder setStatisticsInfo(
          com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setStatisticsInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .spf.StatisticsInfo statisticsInfo = 4;</code>
       */
      public Builder mergeStatisticsInfo(com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo value) {
        copyOnWrite();
        instance.mergeStatisticsInfo(value);
        return this;
      }
      /**
       * <code>optional .spf.StatisticsInfo statisticsInfo = 4;</code>
       */
      public Builder clearStatisticsInfo() {  copyOnWrite();
        instance.clearStatisticsInfo();
        return this;
      }

      /**
       * <code>optional int32 likeFlag = 5;</code>
       */
      public int getLikeFlag() {
        return instance.getLikeFlag();
      }
      /**
       * <code>optional int32 likeFlag = 5;</code>
       */
      public Builder setLikeFlag(int value) {
        copyOnWrite();
        instance.setLikeFlag(value);
        return this;
      }
      /**
       * <code>optional int32 likeFlag = 5;</code>
       */
      public Builder clearLikeFlag() {
        copyOnWrite();
        instance.clearLikeFlag();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.DynamicShowInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo();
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
          com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo other = (com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo) arg1;
          dynamicInfo_ = visitor.visitMessage(dynamicInfo_, other.dynamicInfo_);
          userInfo_ = visitor.visitMessage(userInfo_, other.userInfo_);
          followType_ = visitor.visitInt(followType_ != 0, followType_,
              other.followType_ != 0, other.followType_);
          statisticsInfo_ = visitor.visitMessage(statisticsInfo_, other.statisticsInfo_);
          likeFlag_ = visitor.visitInt(likeFlag_ != 0, likeFlag_,
              other.likeFlag_ != 0, other.likeFlag_);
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
                  com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo.Builder subBuilder = null;
                  if (dynamicInfo_ != null) {
                    subBuilder = dynamicInfo_.toBuilder();
                  }
                  dynamicInfo_ = input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(dynamicInfo_);
                    dynamicInfo_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 18: {
                  com.yy.spf.proto.SpfAsyncdynamic.UserInfo.Builder subBuilder = null;
                  if (userInfo_ != null) {
                    subBuilder = userInfo_.toBuilder();
                  }
                  userInfo_ = input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.UserInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(userInfo_);
                    userInfo_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 24: {

                  followType_ = input.readInt32();
                  break;
                }
                case 34: {
                  com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo.Builder subBuilder = null;
                  if (statisticsInfo_ != null) {
                    subBuilder = statisticsInfo_.toBuilder();
                  }
                  statisticsInfo_ = input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(statisticsInfo_);
                    statisticsInfo_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 40: {

                  likeFlag_ = input.readInt32();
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.class) {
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


    // @@protoc_insertion_point(class_scope:spf.DynamicShowInfo)
    private static final com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DynamicShowInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DynamicShowInfo> PARSER;

    public static com.google.protobuf.Parser<DynamicShowInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SimpleDynamicShowInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.SimpleDynamicShowInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    long getDynamicId();

    /**
     * <code>optional string coverUrl = 2;</code>
     */
    java.lang.String getCoverUrl();
    /**
     * <code>optional string coverUrl = 2;</code>
     */
    com.google.protobuf.ByteString
        getCoverUrlBytes();

    /**
     * <code>optional .spf.MediaType mediaType = 3;</code>
     */
    int getMediaTypeValue();
    /**
     * <code>optional .spf.MediaType mediaType = 3;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.MediaType getMediaType();

    /**
     * <code>optional string content = 4;</code>
     */
    java.lang.String getContent();
    /**
     * <code>optional string content = 4;</code>
     */
    com.google.protobuf.ByteString
        getContentBytes();
  }
  /**
   * Protobuf type {@code spf.SimpleDynamicShowInfo}
   */
  public  static final class SimpleDynamicShowInfo extends
      com.google.protobuf.GeneratedMessageLite<
          SimpleDynamicShowInfo, SimpleDynamicShowInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.SimpleDynamicShowInfo)
      SimpleDynamicShowInfoOrBuilder {
    private SimpleDynamicShowInfo() {
      coverUrl_ = "";
      content_ = "";
    }
    public static final int DYNAMICID_FIELD_NUMBER = 1;
    private long dynamicId_;
    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    public long getDynamicId() {
      return dynamicId_;
    }
    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    private void setDynamicId(long value) {
      
      dynamicId_ = value;
    }
    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    private void clearDynamicId() {
      
      dynamicId_ = 0L;
    }

    public static final int COVERURL_FIELD_NUMBER = 2;
    private java.lang.String coverUrl_;
    /**
     * <code>optional string coverUrl = 2;</code>
     */
    public java.lang.String getCoverUrl() {
      return coverUrl_;
    }
    /**
     * <code>optional string coverUrl = 2;</code>
     */
    public com.google.protobuf.ByteString
        getCoverUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(coverUrl_);
    }
    /**
     * <code>optional string coverUrl = 2;</code>
     */
    private void setCoverUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      coverUrl_ = value;
    }
    /**
     * <code>optional string coverUrl = 2;</code>
     */
    private void clearCoverUrl() {
      
      coverUrl_ = getDefaultInstance().getCoverUrl();
    }
    /**
     * <code>optional string coverUrl = 2;</code>
     */
    private void setCoverUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      coverUrl_ = value.toStringUtf8();
    }

    public static final int MEDIATYPE_FIELD_NUMBER = 3;
    private int mediaType_;
    /**
     * <code>optional .spf.MediaType mediaType = 3;</code>
     */
    public int getMediaTypeValue() {
      return mediaType_;
    }
    /**
     * <code>optional .spf.MediaType mediaType = 3;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.MediaType getMediaType() {
      com.yy.spf.proto.SpfAsyncdynamic.MediaType result = com.yy.spf.proto.SpfAsyncdynamic.MediaType.forNumber(mediaType_);
      return result == null ? com.yy.spf.proto.SpfAsyncdynamic.MediaType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .spf.MediaType mediaType = 3;</code>
     */
    private void setMediaTypeValue(int value) {
        mediaType_ = value;
    }
    /**
     * <code>optional .spf.MediaType mediaType = 3;</code>
     */
    private void setMediaType(com.yy.spf.proto.SpfAsyncdynamic.MediaType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      mediaType_ = value.getNumber();
    }
    /**
     * <code>optional .spf.MediaType mediaType = 3;</code>
     */
    private void clearMediaType() {
      
      mediaType_ = 0;
    }

    public static final int CONTENT_FIELD_NUMBER = 4;
    private java.lang.String content_;
    /**
     * <code>optional string content = 4;</code>
     */
    public java.lang.String getContent() {
      return content_;
    }
    /**
     * <code>optional string content = 4;</code>
     */
    public com.google.protobuf.ByteString
        getContentBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }
    /**
     * <code>optional string content = 4;</code>
     */
    private void setContent(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      content_ = value;
    }
    /**
     * <code>optional string content = 4;</code>
     */
    private void clearContent() {
      
      content_ = getDefaultInstance().getContent();
    }
    /**
     * <code>optional string content = 4;</code>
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
      if (dynamicId_ != 0L) {
        output.writeInt64(1, dynamicId_);
      }
      if (!coverUrl_.isEmpty()) {
        output.writeString(2, getCoverUrl());
      }
      if (mediaType_ != com.yy.spf.proto.SpfAsyncdynamic.MediaType.TEXT.getNumber()) {
        output.writeEnum(3, mediaType_);
      }
      if (!content_.isEmpty()) {
        output.writeString(4, getContent());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (dynamicId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, dynamicId_);
      }
      if (!coverUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getCoverUrl());
      }
      if (mediaType_ != com.yy.spf.proto.SpfAsyncdynamic.MediaType.TEXT.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, mediaType_);
      }
      if (!content_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getContent());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.SimpleDynamicShowInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.SimpleDynamicShowInfo)
        com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfoOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 dynamicId = 1;</code>
       */
      public long getDynamicId() {
        return instance.getDynamicId();
      }
      /**
       * <code>optional int64 dynamicId = 1;</code>
       */
      public Builder setDynamicId(long value) {
        copyOnWrite();
        instance.setDynamicId(value);
        return this;
      }
      /**
       * <code>optional int64 dynamicId = 1;</code>
       */
      public Builder clearDynamicId() {
        copyOnWrite();
        instance.clearDynamicId();
        return this;
      }

      /**
       * <code>optional string coverUrl = 2;</code>
       */
      public java.lang.String getCoverUrl() {
        return instance.getCoverUrl();
      }
      /**
       * <code>optional string coverUrl = 2;</code>
       */
      public com.google.protobuf.ByteString
          getCoverUrlBytes() {
        return instance.getCoverUrlBytes();
      }
      /**
       * <code>optional string coverUrl = 2;</code>
       */
      public Builder setCoverUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setCoverUrl(value);
        return this;
      }
      /**
       * <code>optional string coverUrl = 2;</code>
       */
      public Builder clearCoverUrl() {
        copyOnWrite();
        instance.clearCoverUrl();
        return this;
      }
      /**
       * <code>optional string coverUrl = 2;</code>
       */
      public Builder setCoverUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCoverUrlBytes(value);
        return this;
      }

      /**
       * <code>optional .spf.MediaType mediaType = 3;</code>
       */
      public int getMediaTypeValue() {
        return instance.getMediaTypeValue();
      }
      /**
       * <code>optional .spf.MediaType mediaType = 3;</code>
       */
      public Builder setMediaTypeValue(int value) {
        copyOnWrite();
        instance.setMediaTypeValue(value);
        return this;
      }
      /**
       * <code>optional .spf.MediaType mediaType = 3;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.MediaType getMediaType() {
        return instance.getMediaType();
      }
      /**
       * <code>optional .spf.MediaType mediaType = 3;</code>
       */
      public Builder setMediaType(com.yy.spf.proto.SpfAsyncdynamic.MediaType value) {
        copyOnWrite();
        instance.setMediaType(value);
        return this;
      }
      /**
       * <code>optional .spf.MediaType mediaType = 3;</code>
       */
      public Builder clearMediaType() {
        copyOnWrite();
        instance.clearMediaType();
        return this;
      }

      /**
       * <code>optional string content = 4;</code>
       */
      public java.lang.String getContent() {
        return instance.getContent();
      }
      /**
       * <code>optional string content = 4;</code>
       */
      public com.google.protobuf.ByteString
          getContentBytes() {
        return instance.getContentBytes();
      }
      /**
       * <code>optional string content = 4;</code>
       */
      public Builder setContent(
          java.lang.String value) {
        copyOnWrite();
        instance.setContent(value);
        return this;
      }
      /**
       * <code>optional string content = 4;</code>
       */
      public Builder clearContent() {
        copyOnWrite();
        instance.clearContent();
        return this;
      }
      /**
       * <code>optional string content = 4;</code>
       */
      public Builder setContentBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setContentBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.SimpleDynamicShowInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfo();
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
          com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfo other = (com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfo) arg1;
          dynamicId_ = visitor.visitLong(dynamicId_ != 0L, dynamicId_,
              other.dynamicId_ != 0L, other.dynamicId_);
          coverUrl_ = visitor.visitString(!coverUrl_.isEmpty(), coverUrl_,
              !other.coverUrl_.isEmpty(), other.coverUrl_);
          mediaType_ = visitor.visitInt(mediaType_ != 0, mediaType_,    other.mediaType_ != 0, other.mediaType_);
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
                case 8: {

                  dynamicId_ = input.readInt64();
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  coverUrl_ = s;
                  break;
                }
                case 24: {
                  int rawValue = input.readEnum();

                  mediaType_ = rawValue;
                  break;
                }
                case 34: {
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfo.class) {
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


    // @@protoc_insertion_point(class_scope:spf.SimpleDynamicShowInfo)
    private static final com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SimpleDynamicShowInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SimpleDynamicShowInfo> PARSER;

    public static com.google.protobuf.Parser<SimpleDynamicShowInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SimpleCommentShowInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.SimpleCommentShowInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 commentId = 1;</code>
     */
    long getCommentId();

    /**
     * <code>optional int64 topCommentId = 2;</code>
     */
    long getTopCommentId();
  }
  /**
   * Protobuf type {@code spf.SimpleCommentShowInfo}
   */
  public  static final class SimpleCommentShowInfo extends
      com.google.protobuf.GeneratedMessageLite<
          SimpleCommentShowInfo, SimpleCommentShowInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.SimpleCommentShowInfo)
      SimpleCommentShowInfoOrBuilder {
    private SimpleCommentShowInfo() {
    }
    public static final int COMMENTID_FIELD_NUMBER = 1;
    private long commentId_;
    /**
     * <code>optional int64 commentId = 1;</code>
     */
    public long getCommentId() {
      return commentId_;
    }
    /**
     * <code>optional int64 commentId = 1;</code>
     */
    private void setCommentId(long value) {
      
      commentId_ = value;
    }
    /**
     * <code>optional int64 commentId = 1;</code>
     */
    private void clearCommentId() {
      
      commentId_ = 0L;
    }

    public static final int TOPCOMMENTID_FIELD_NUMBER = 2;
    private long topCommentId_;
    /**
     * <code>optional int64 topCommentId = 2;</code>
     */
    public long getTopCommentId() {
      return topCommentId_;
    }
    /**
     * <code>optional int64 topCommentId = 2;</code>
     */
    private void setTopCommentId(long value) {
      
      topCommentId_ = value;
    }
    /**
     * <code>optional int64 topCommentId = 2;</code>
     */
    private void clearTopCommentId() {
      
      topCommentId_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (commentId_ != 0L) {
        output.writeInt64(1, commentId_);
      }
      if (topCommentId_ != 0L) {
        output.writeInt64(2, topCommentId_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (commentId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, commentId_);
      }
      if (topCommentId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, topCommentId_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.SimpleCommentShowInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.SimpleCommentShowInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.SimpleCommentShowInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.SimpleCommentShowInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.SimpleCommentShowInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.SimpleCommentShowInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.SimpleCommentShowInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.SimpleCommentShowInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.SimpleCommentShowInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.SimpleCommentShowInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.SimpleCommentShowInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.SimpleCommentShowInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.SimpleCommentShowInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.SimpleCommentShowInfo)
        com.yy.spf.proto.SpfAsyncdynamic.SimpleCommentShowInfoOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.SimpleCommentShowInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 commentId = 1;</code>
       */
      public long getCommentId() {
        return instance.getCommentId();
      }
      /**
       * <code>optional int64 commentId = 1;</code>
       */
      public Builder setCommentId(long value) {
        copyOnWrite();
        instance.setCommentId(value);
        return this;
      }
      /**
       * <code>optional int64 commentId = 1;</code>
       */
      public Builder clearCommentId() {
        copyOnWrite();
        instance.clearCommentId();
        return this;
      }

      /**
       * <code>optional int64 topCommentId = 2;</code>
       */
      public long getTopCommentId() {
        return instance.getTopCommentId();
      }
      /**
       * <code>optional int64 topCommentId = 2;</code>
       */
      public Builder setTopCommentId(long value) {
        copyOnWrite();
        instance.setTopCommentId(value);
        return this;
      }
      /**
       * <code>optional int64 topCommentId = 2;</code>
       */
      public Builder clearTopCommentId() {
        copyOnWrite();
        instance.clearTopCommentId();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.SimpleCommentShowInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.SimpleCommentShowInfo();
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
          com.yy.spf.proto.SpfAsyncdynamic.SimpleCommentShowInfo other = (com.yy.spf.proto.SpfAsyncdynamic.SimpleCommentShowInfo) arg1;
          commentId_ = visitor.visitLong(commentId_ != 0L, commentId_,
              other.commentId_ != 0L, other.commentId_);
          topCommentId_ = visitor.visitLong(topCommentId_ != 0L, topCommentId_,
              other.topCommentId_ != 0L, other.topCommentId_);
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

                  commentId_ = input.readInt64();
                  break;
                }
                case 16: {

                  topCommentId_ = input.readInt64();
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.SimpleCommentShowInfo.class) {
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


    // @@protoc_insertion_point(class_scope:spf.SimpleCommentShowInfo)
    private static final com.yy.spf.proto.SpfAsyncdynamic.SimpleCommentShowInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SimpleCommentShowInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.SimpleCommentShowInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SimpleCommentShowInfo> PARSER;

    public static com.google.protobuf.Parser<SimpleCommentShowInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface CommentInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.CommentInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 commentId = 1;</code>
     */
    long getCommentId();

    /**
     * <code>optional int64 dynamicId = 2;</code>
     */
    long getDynamicId();

    /**
     * <code>optional int64 uid = 3;</code>
     */
    long getUid();

    /**
     * <code>optional string content = 4;</code>
     */
    java.lang.String getContent();
    /**
     * <code>optional string content = 4;</code>
     */
    com.google.protobuf.ByteString
        getContentBytes();

    /**
     * <code>optional int64 ctime = 5;</code>
     */
    long getCtime();

    /**
     * <code>optional int64 parentCommentId = 6;</code>
     */
    long getParentCommentId();

    /**
     * <code>optional int64 topCommentId = 7;</code>
     */
    long getTopCommentId();

    /**
     * <code>repeated .spf.AtUserInfo atUserInfos = 8;</code>
     */
    java.util.List<com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo> 
        getAtUserInfosList();
    /**
     * <code>repeated .spf.AtUserInfo atUserInfos = 8;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo getAtUserInfos(int index);
    /**
     * <code>repeated .spf.AtUserInfo atUserInfos = 8;</code>
     */
    int getAtUserInfosCount();

    /**
     * <code>optional int64 commentNum = 9;</code>
     */
    long getCommentNum();

    /**
     * <code>optional int32 hideState = 10;</code>
     */
    int getHideState();
  }
  /**
   * Protobuf type {@code spf.CommentInfo}
   */
  public  static final class CommentInfo extends
      com.google.protobuf.GeneratedMessageLite<
          CommentInfo, CommentInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.CommentInfo)
      CommentInfoOrBuilder {
    private CommentInfo() {
      content_ = "";
      atUserInfos_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int COMMENTID_FIELD_NUMBER = 1;
    private long commentId_;
    /**
     * <code>optional int64 commentId = 1;</code>
     */
    public long getCommentId() {
      return commentId_;
    }
    /**
     * <code>optional int64 commentId = 1;</code>
     */
    private void setCommentId(long value) {
      
      commentId_ = value;
    }
    /**
     * <code>optional int64 commentId = 1;</code>
     */
    private void clearCommentId() {
      
      commentId_ = 0L;
    }

    public static final int DYNAMICID_FIELD_NUMBER = 2;
    private long dynamicId_;
    /**
     * <code>optional int64 dynamicId = 2;</code>
     */
    public long getDynamicId() {
      return dynamicId_;
    }
    /**
     * <code>optional int64 dynamicId = 2;</code>
     */
    private void setDynamicId(long value) {
      
      dynamicId_ = value;
    }
    /**
     * <code>optional int64 dynamicId = 2;</code>
     */
    private void clearDynamicId() {
      
      dynamicId_ = 0L;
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

    public static final int CONTENT_FIELD_NUMBER = 4;
    private java.lang.String content_;
    /**
     * <code>optional string content = 4;</code>
     */
    public java.lang.String getContent() {
      return content_;
    }
    /**
     * <code>optional string content = 4;</code>
     */
    public com.google.protobuf.ByteString
        getContentBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }
    /**
     * <code>optional string content = 4;</code>
     */
    private void setContent(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      content_ = value;
    }
    /**
     * <code>optional string content = 4;</code>
     */
    private void clearContent() {
      
      content_ = getDefaultInstance().getContent();
    }
    /**
     * <code>optional string content = 4;</code>
     */
    private void setContentBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      content_ = value.toStringUtf8();
    }

    public static final int CTIME_FIELD_NUMBER = 5;
    private long ctime_;
    /**
     * <code>optional int64 ctime = 5;</code>
     */
    public long getCtime() {
      return ctime_;
    }
    /**
     * <code>optional int64 ctime = 5;</code>
     */
    private void setCtime(long value) {
      
      ctime_ = value;
    }
    /**
     * <code>optional int64 ctime = 5;</code>
     */
    private void clearCtime() {
      
      ctime_ = 0L;
    }

    public static final int PARENTCOMMENTID_FIELD_NUMBER = 6;
    private long parentCommentId_;
    /**
     * <code>optional int64 parentCommentId = 6;</code>
     */
    public long getParentCommentId() {
      return parentCommentId_;
    }
    /**
     * <code>optional int64 parentCommentId = 6;</code>
     */
    private void setParentCommentId(long value) {
      
      parentCommentId_ = value;
    }
    /**
     * <code>optional int64 parentCommentId = 6;</code>
     */
    private void clearParentCommentId() {
      
      parentCommentId_ = 0L;
    }

    public static final int TOPCOMMENTID_FIELD_NUMBER = 7;
    private long topCommentId_;
    /**
     * <code>optional int64 topCommentId = 7;</code>
     */
    public long getTopCommentId() {
      return topCommentId_;
    }
    /**
     * <code>optional int64 topCommentId = 7;</code>
     */
    private void setTopCommentId(long value) {
      
      topCommentId_ = value;
    }
    /**
     * <code>optional int64 topCommentId = 7;</code>
     */
    private void clearTopCommentId() {
      
      topCommentId_ = 0L;
    }

    public static final int ATUSERINFOS_FIELD_NUMBER = 8;
    private com.google.protobuf.Internal.ProtobufList<com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo> atUserInfos_;
    /**
     * <code>repeated .spf.AtUserInfo atUserInfos = 8;</code>
     */
    public java.util.List<com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo> getAtUserInfosList() {
      return atUserInfos_;
    }
    /**
     * <code>repeated .spf.AtUserInfo atUserInfos = 8;</code>
     */
    public java.util.List<? extends com.yy.spf.proto.SpfAsyncdynamic.AtUserInfoOrBuilder> 
        getAtUserInfosOrBuilderList() {
      return atUserInfos_;
    }
    /**
     * <code>repeated .spf.AtUserInfo atUserInfos = 8;</code>
     */
    public int getAtUserInfosCount() {
      return atUserInfos_.size();
    }
    /**
     * <code>repeated .spf.AtUserInfo atUserInfos = 8;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo getAtUserInfos(int index) {
      return atUserInfos_.get(index);
    }
    /**
     * <code>repeated .spf.AtUserInfo atUserInfos = 8;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.AtUserInfoOrBuilder getAtUserInfosOrBuilder(
        int index) {
      return atUserInfos_.get(index);
    }
    private void ensureAtUserInfosIsMutable() {
      if (!atUserInfos_.isModifiable()) {
        atUserInfos_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(atUserInfos_);
       }
    }

    /**
     * <code>repeated .spf.AtUserInfo atUserInfos = 8;</code>
     */
    private void setAtUserInfos(
        int index, com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAtUserInfosIsMutable();
      atUserInfos_.set(index, value);
    }
    /**
     * <code>repeated .spf.AtUserInfo atUserInfos = 8;</code>
     */
    private void setAtUserInfos(
        int index, com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo.Builder builderForValue) {
      ensureAtUserInfosIsMutable();
      atUserInfos_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .spf.AtUserInfo atUserInfos = 8;</code>
     */
    private void addAtUserInfos(com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAtUserInfosIsMutable();
      atUserInfos_.add(value);
    }
    /**
     * <code>repeated .spf.AtUserInfo atUserInfos = 8;</code>
     */
    private void addAtUserInfos(
        int index, com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAtUserInfosIsMutable();
      atUserInfos_.add(index, value);
    }
    /**
     * <code>repeated .spf.AtUserInfo atUserInfos = 8;</code>
     */
    private void addAtUserInfos(
        com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo.Builder builderForValue) {
      ensureAtUserInfosIsMutable();
      atUserInfos_.add(builderForValue.build());
    }
    /**
     * <code>repeated .spf.AtUserInfo atUserInfos = 8;</code>
     */
    private void addAtUserInfos(
        int index, com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo.Builder builderForValue) {
      ensureAtUserInfosIsMutable();
      atUserInfos_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .spf.AtUserInfo atUserInfos = 8;</code>
     */
    private void addAllAtUserInfos(
        java.lang.Iterable<? extends com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo> values) {
      ensureAtUserInfosIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, atUserInfos_);
    }
    /**
     * <code>repeated .spf.AtUserInfo atUserInfos = 8;</code>
     */
    private void clearAtUserInfos() {
      atUserInfos_ = emptyProtobufList();
    }
    /**
     * <code>repeated .spf.AtUserInfo atUserInfos = 8;</code>
     */
    private void removeAtUserInfos(int index) {
      ensureAtUserInfosIsMutable();
      atUserInfos_.remove(index);
    }

    public static final int COMMENTNUM_FIELD_NUMBER = 9;
    private long commentNum_;
    /**
     * <code>optional int64 commentNum = 9;</code>
     */
    public long getCommentNum() {
      return commentNum_;
    }
    /**
     * <code>optional int64 commentNum = 9;</code>
     */
    private void setCommentNum(long value) {
      
      commentNum_ = value;
    }
    /**
     * <code>optional int64 commentNum = 9;</code>
     */
    private void clearCommentNum() {
      
      commentNum_ = 0L;
    }

    public static final int HIDESTATE_FIELD_NUMBER = 10;
    private int hideState_;
    /**
     * <code>optional int32 hideState = 10;</code>
     */
    public int getHideState() {
      return hideState_;
    }
    /**
     * <code>optional int32 hideState = 10;</code>
     */
    private void setHideState(int value) {
      
      hideState_ = value;
    }
    /**
     * <code>optional int32 hideState = 10;</code>
     */
    private void clearHideState() {
      
      hideState_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (commentId_ != 0L) {
        output.writeInt64(1, commentId_);
      }
      if (dynamicId_ != 0L) {
        output.writeInt64(2, dynamicId_);
      }
      if (uid_ != 0L) {
        output.writeInt64(3, uid_);
      }
      if (!content_.isEmpty()) {
        output.writeString(4, getContent());
      }
      if (ctime_ != 0L) {
        output.writeInt64(5, ctime_);
      }
      if (parentCommentId_ != 0L) {
        output.writeInt64(6, parentCommentId_);
      }
      if (topCommentId_ != 0L) {
        output.writeInt64(7, topCommentId_);
      }
      for (int i = 0; i < atUserInfos_.size(); i++) {
        output.writeMessage(8, atUserInfos_.get(i));
      }
      if (commentNum_ != 0L) {
        output.writeInt64(9, commentNum_);
      }
      if (hideState_ != 0) {
        output.writeInt32(10, hideState_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (commentId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, commentId_);
      }
      if (dynamicId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, dynamicId_);
      }
      if (uid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, uid_);
      }
      if (!content_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getContent());
      }
      if (ctime_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, ctime_);
      }
      if (parentCommentId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(6, parentCommentId_);
      }
      if (topCommentId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(7, topCommentId_);
      }
      for (int i = 0; i < atUserInfos_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, atUserInfos_.get(i));
      }
      if (commentNum_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(9, commentNum_);
      }
      if (hideState_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(10, hideState_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.CommentInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.CommentInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.CommentInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.CommentInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.CommentInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.CommentInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.CommentInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.CommentInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.CommentInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.CommentInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.CommentInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.CommentInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.CommentInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.CommentInfo)
        com.yy.spf.proto.SpfAsyncdynamic.CommentInfoOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.CommentInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 commentId = 1;</code>
       */
      public long getCommentId() {
        return instance.getCommentId();
      }
      /**
       * <code>optional int64 commentId = 1;</code>
       */
      public Builder setCommentId(long value) {
        copyOnWrite();
        instance.setCommentId(value);
        return this;
      }
      /**
       * <code>optional int64 commentId = 1;</code>
       */
      public Builder clearCommentId() {
        copyOnWrite();
        instance.clearCommentId();
        return this;
      }

      /**
       * <code>optional int64 dynamicId = 2;</code>
       */
      public long getDynamicId() {
        return instance.getDynamicId();
      }
      /**
       * <code>optional int64 dynamicId = 2;</code>
       */
      public Builder setDynamicId(long value) {
        copyOnWrite();
        instance.setDynamicId(value);
        return this;
      }
      /**
       * <code>optional int64 dynamicId = 2;</code>
       */
      public Builder clearDynamicId() {
        copyOnWrite();
        instance.clearDynamicId();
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
       * <code>optional string content = 4;</code>
       */
      public java.lang.String getContent() {
        return instance.getContent();
      }
      /**
       * <code>optional string content = 4;</code>
       */
      public com.google.protobuf.ByteString
          getContentBytes() {
        return instance.getContentBytes();
      }
      /**
       * <code>optional string content = 4;</code>
       */
      public Builder setContent(
          java.lang.String value) {
        copyOnWrite();
        instance.setContent(value);
        return this;
      }
      /**
       * <code>optional string content = 4;</code>
       */
      public Builder clearContent() {
        copyOnWrite();
        instance.clearContent();
        return this;
      }
      /**
       * <code>optional string content = 4;</code>
       */
      public Builder setContentBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setContentBytes(value);
        return this;
      }

      /**
       * <code>optional int64 ctime = 5;</code>
       */
      public long getCtime() {
        return instance.getCtime();
      }
      /**
       * <code>optional int64 ctime = 5;</code>
       */
      public Builder setCtime(long value) {
        copyOnWrite();
        instance.setCtime(value);
        return this;
      }
      /**
       * <code>optional int64 ctime = 5;</code>
       */
      public Builder clearCtime() {
        copyOnWrite();
        instance.clearCtime();
        return this;
      }

      /**
       * <code>optional int64 parentCommentId = 6;</code>
       */
      public long getParentCommentId() {
        return instance.getParentCommentId();
      }
      /**
       * <code>optional int64 parentCommentId = 6;</code>
       */
      public Builder setParentCommentId(long value) {
        copyOnWrite();
        instance.setParentCommentId(value);
        return this;
      }
      /**
       * <code>optional int64 parentCommentId = 6;</code>
       */
      public Builder clearParentCommentId() {
        copyOnWrite();
        instance.clearParentCommentId();
        return this;
      }

      /**
       * <code>optional int64 topCommentId = 7;</code>
       */
      public long getTopCommentId() {
        return instance.getTopCommentId();
      }
      /**
       * <code>optional int64 topCommentId = 7;</code>
       */
      public Builder setTopCommentId(long value) {
        copyOnWrite();
        instance.setTopCommentId(value);
        return this;
      }
      /**
       * <code>optional int64 topCommentId = 7;</code>
       */
      public Builder clearTopCommentId() {
        copyOnWrite();
        instance.clearTopCommentId();
        return this;
      }

      /**
       * <code>repeated .spf.AtUserInfo atUserInfos = 8;</code>
       */
      public java.util.List<com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo> getAtUserInfosList() {
        return java.util.Collections.unmodifiableList(
            instance.getAtUserInfosList());
      }
      /**
       * <code>repeated .spf.AtUserInfo atUserInfos = 8;</code>
       */
      public int getAtUserInfosCount() {
        return instance.getAtUserInfosCount();
      }/**
       * <code>repeated .spf.AtUserInfo atUserInfos = 8;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo getAtUserInfos(int index) {
        return instance.getAtUserInfos(index);
      }
      /**
       * <code>repeated .spf.AtUserInfo atUserInfos = 8;</code>
       */
      public Builder setAtUserInfos(
          int index, com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo value) {
        copyOnWrite();
        instance.setAtUserInfos(index, value);
        return this;
      }
      /**
       * <code>repeated .spf.AtUserInfo atUserInfos = 8;</code>
       */
      public Builder setAtUserInfos(
          int index, com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setAtUserInfos(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.AtUserInfo atUserInfos = 8;</code>
       */
      public Builder addAtUserInfos(com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo value) {
        copyOnWrite();
        instance.addAtUserInfos(value);
        return this;
      }
      /**
       * <code>repeated .spf.AtUserInfo atUserInfos = 8;</code>
       */
      public Builder addAtUserInfos(
          int index, com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo value) {
        copyOnWrite();
        instance.addAtUserInfos(index, value);
        return this;
      }
      /**
       * <code>repeated .spf.AtUserInfo atUserInfos = 8;</code>
       */
      public Builder addAtUserInfos(
          com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addAtUserInfos(builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.AtUserInfo atUserInfos = 8;</code>
       */
      public Builder addAtUserInfos(
          int index, com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addAtUserInfos(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.AtUserInfo atUserInfos = 8;</code>
       */
      public Builder addAllAtUserInfos(
          java.lang.Iterable<? extends com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo> values) {
        copyOnWrite();
        instance.addAllAtUserInfos(values);
        return this;
      }
      /**
       * <code>repeated .spf.AtUserInfo atUserInfos = 8;</code>
       */
      public Builder clearAtUserInfos() {
        copyOnWrite();
        instance.clearAtUserInfos();
        return this;
      }
      /**
       * <code>repeated .spf.AtUserInfo atUserInfos = 8;</code>
       */
      public Builder removeAtUserInfos(int index) {
        copyOnWrite();
        instance.removeAtUserInfos(index);
        return this;
      }

      /**
       * <code>optional int64 commentNum = 9;</code>
       */
      public long getCommentNum() {
        return instance.getCommentNum();
      }
      /**
       * <code>optional int64 commentNum = 9;</code>
       */
      public Builder setCommentNum(long value) {
        copyOnWrite();
        instance.setCommentNum(value);
        return this;
      }
      /**
       * <code>optional int64 commentNum = 9;</code>
       */
      public Builder clearCommentNum() {
        copyOnWrite();
        instance.clearCommentNum();
        return this;
      }

      /**
       * <code>optional int32 hideState = 10;</code>
       */
      public int getHideState() {
        return instance.getHideState();
      }
      /**
       * <code>optional int32 hideState = 10;</code>
       */
      public Builder setHideState(int value) {
        copyOnWrite();
        instance.setHideState(value);
        return this;
      }
      /**
       * <code>optional int32 hideState = 10;</code>
       */
      public Builder clearHideState() {
        copyOnWrite();
        instance.clearHideState();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.CommentInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.CommentInfo();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          atUserInfos_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.spf.proto.SpfAsyncdynamic.CommentInfo other = (com.yy.spf.proto.SpfAsyncdynamic.CommentInfo) arg1;
          commentId_ = visitor.visitLong(commentId_ != 0L, commentId_,
              other.commentId_ != 0L, other.commentId_);
          dynamicId_ = visitor.visitLong(dynamicId_ != 0L, dynamicId_,
              other.dynamicId_ != 0L, other.dynamicId_);
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          content_ = visitor.visitString(!content_.isEmpty(), content_,
              !other.content_.isEmpty(), other.content_);
          ctime_ = visitor.visitLong(ctime_ != 0L, ctime_,
              other.ctime_ != 0L, other.ctime_);
          parentCommentId_ = visitor.visitLong(parentCommentId_ != 0L, parentCommentId_,
              other.parentCommentId_ != 0L, other.parentCommentId_);
          topCommentId_ = visitor.visitLong(topCommentId_ != 0L, topCommentId_,
              other.topCommentId_ != 0L, other.topCommentId_);
          atUserInfos_= visitor.visitList(atUserInfos_, other.atUserInfos_);
          commentNum_ = visitor.visitLong(commentNum_ != 0L, commentNum_,
              other.commentNum_ != 0L, other.commentNum_);
          hideState_ = visitor.visitInt(hideState_ != 0, hideState_,
              other.hideState_ != 0, other.hideState_);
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

                  commentId_ = input.readInt64();
                  break;
                }
                case 16: {

                  dynamicId_ = input.readInt64();
                  break;
                }
                case 24: {

                  uid_ = input.readInt64();
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  content_ = s;
                  break;
                }
                case 40: {

                  ctime_ = input.readInt64();
                  break;
                }
                case 48: {

                  parentCommentId_ = input.readInt64();
                  break;
                }
                case 56: {

                  topCommentId_ = input.readInt64();
                  break;
                }
                case 66: {
                  if (!atUserInfos_.isModifiable()) {
                    atUserInfos_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(atUserInfos_);
                  }
                  atUserInfos_.add(
                      input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo.parser(), extensionRegistry));
                  break;
                }
                case 72: {

                  commentNum_ = input.readInt64();
                  break;
                }
                case 80: {

                  hideState_ = input.readInt32();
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.CommentInfo.class) {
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


    // @@protoc_insertion_point(class_scope:spf.CommentInfo)
    private static final com.yy.spf.proto.SpfAsyncdynamic.CommentInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CommentInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.CommentInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CommentInfo> PARSER;

    public static com.google.protobuf.Parser<CommentInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface CommentShowInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.CommentShowInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .spf.CommentInfo commentInfo = 1;</code>
     */
    boolean hasCommentInfo();
    /**
     * <code>optional .spf.CommentInfo commentInfo = 1;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.CommentInfo getCommentInfo();

    /**
     * <code>optional .spf.UserInfo userInfo = 2;</code>
     */
    boolean hasUserInfo();
    /**
     * <code>optional .spf.UserInfo userInfo = 2;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.UserInfo getUserInfo();

    /**
     * <code>repeated .spf.CommentShowInfo childComment = 3;</code>
     */
    java.util.List<com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo> 
        getChildCommentList();
    /**
     * <code>repeated .spf.CommentShowInfo childComment = 3;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo getChildComment(int index);
    /**
     * <code>repeated .spf.CommentShowInfo childComment = 3;</code>
     */
    int getChildCommentCount();

    /**
     * <code>optional .spf.UserInfo parentUserInfo = 4;</code>
     */
    boolean hasParentUserInfo();
    /**
     * <code>optional .spf.UserInfo parentUserInfo = 4;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.UserInfo getParentUserInfo();
  }
  /**
   * Protobuf type {@code spf.CommentShowInfo}
   */
  public  static final class CommentShowInfo extends
      com.google.protobuf.GeneratedMessageLite<
          CommentShowInfo, CommentShowInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.CommentShowInfo)
      CommentShowInfoOrBuilder {
    private CommentShowInfo() {
      childComment_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int COMMENTINFO_FIELD_NUMBER = 1;
    private com.yy.spf.proto.SpfAsyncdynamic.CommentInfo commentInfo_;
    /**
     * <code>optional .spf.CommentInfo commentInfo = 1;</code>
     */
    public boolean hasCommentInfo() {
      return commentInfo_ != null;
    }
    /**
     * <code>optional .spf.CommentInfo commentInfo = 1;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.CommentInfo getCommentInfo() {
      return commentInfo_ == null ? com.yy.spf.proto.SpfAsyncdynamic.CommentInfo.getDefaultInstance() : commentInfo_;
    }
    /**
     * <code>optional .spf.CommentInfo commentInfo = 1;</code>
     */
    private void setCommentInfo(com.yy.spf.proto.SpfAsyncdynamic.CommentInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      commentInfo_ = value;
      
      }
    /**
     * <code>optional .spf.CommentInfo commentInfo = 1;</code>
     */
    private void setCommentInfo(
        com.yy.spf.proto.SpfAsyncdynamic.CommentInfo.Builder builderForValue) {
      commentInfo_ = builderForValue.build();
      
    }
    /**
     * <code>optional .spf.CommentInfo commentInfo = 1;</code>
     */
    private void mergeCommentInfo(com.yy.spf.proto.SpfAsyncdynamic.CommentInfo value) {
      if (commentInfo_ != null &&
          commentInfo_ != com.yy.spf.proto.SpfAsyncdynamic.CommentInfo.getDefaultInstance()) {
        commentInfo_ =
          com.yy.spf.proto.SpfAsyncdynamic.CommentInfo.newBuilder(commentInfo_).mergeFrom(value).buildPartial();
      } else {
        commentInfo_ = value;
      }
      
    }
    /**
     * <code>optional .spf.CommentInfo commentInfo = 1;</code>
     */
    private void clearCommentInfo() {  commentInfo_ = null;
      
    }

    public static final int USERINFO_FIELD_NUMBER = 2;
    private com.yy.spf.proto.SpfAsyncdynamic.UserInfo userInfo_;
    /**
     * <code>optional .spf.UserInfo userInfo = 2;</code>
     */
    public boolean hasUserInfo() {
      return userInfo_ != null;
    }
    /**
     * <code>optional .spf.UserInfo userInfo = 2;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.UserInfo getUserInfo() {
      return userInfo_ == null ? com.yy.spf.proto.SpfAsyncdynamic.UserInfo.getDefaultInstance() : userInfo_;
    }
    /**
     * <code>optional .spf.UserInfo userInfo = 2;</code>
     */
    private void setUserInfo(com.yy.spf.proto.SpfAsyncdynamic.UserInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      userInfo_ = value;
      
      }
    /**
     * <code>optional .spf.UserInfo userInfo = 2;</code>
     */
    private void setUserInfo(
        com.yy.spf.proto.SpfAsyncdynamic.UserInfo.Builder builderForValue) {
      userInfo_ = builderForValue.build();
      
    }
    /**
     * <code>optional .spf.UserInfo userInfo = 2;</code>
     */
    private void mergeUserInfo(com.yy.spf.proto.SpfAsyncdynamic.UserInfo value) {
      if (userInfo_ != null &&
          userInfo_ != com.yy.spf.proto.SpfAsyncdynamic.UserInfo.getDefaultInstance()) {
        userInfo_ =
          com.yy.spf.proto.SpfAsyncdynamic.UserInfo.newBuilder(userInfo_).mergeFrom(value).buildPartial();
      } else {
        userInfo_ = value;
      }
      
    }
    /**
     * <code>optional .spf.UserInfo userInfo = 2;</code>
     */
    private void clearUserInfo() {  userInfo_ = null;
      
    }

    public static final int CHILDCOMMENT_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo> childComment_;
    /**
     * <code>repeated .spf.CommentShowInfo childComment = 3;</code>
     */
    public java.util.List<com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo> getChildCommentList() {
      return childComment_;
    }
    /**
     * <code>repeated .spf.CommentShowInfo childComment = 3;</code>
     */
    public java.util.List<? extends com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfoOrBuilder> 
        getChildCommentOrBuilderList() {
      return childComment_;
    }
    /**
     * <code>repeated .spf.CommentShowInfo childComment = 3;</code>
     */
    public int getChildCommentCount() {
      return childComment_.size();
    }
    /**
     * <code>repeated .spf.CommentShowInfo childComment = 3;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo getChildComment(int index) {
      return childComment_.get(index);
    }
    /**
     * <code>repeated .spf.CommentShowInfo childComment = 3;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfoOrBuilder getChildCommentOrBuilder(
        int index) {
      return childComment_.get(index);
    }
    private void ensureChildCommentIsMutable() {
      if (!childComment_.isModifiable()) {
        childComment_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(childComment_);
       }
    }

    /**
     * <code>repeated .spf.CommentShowInfo childComment = 3;</code>
     */
    private void setChildComment(
        int index, com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureChildCommentIsMutable();
      childComment_.set(index, value);
    }
    /**
     * <code>repeated .spf.CommentShowInfo childComment = 3;</code>
     */
    private void setChildComment(
        int index, com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo.Builder builderForValue) {
      ensureChildCommentIsMutable();
      childComment_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .spf.CommentShowInfo childComment = 3;</code>
     */
    private void addChildComment(com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureChildCommentIsMutable();
      childComment_.add(value);
    }
    /**
     * <code>repeated .spf.CommentShowInfo childComment = 3;</code>
     */
    private void addChildComment(
        int index, com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureChildCommentIsMutable();
      childComment_.add(index, value);
    }
    /**
     * <code>repeated .spf.CommentShowInfo childComment = 3;</code>
     */
    private void addChildComment(
        com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo.Builder builderForValue) {
      ensureChildCommentIsMutable();
      childComment_.add(builderForValue.build());
    }
    /**
     * <code>repeated .spf.CommentShowInfo childComment = 3;</code>
     */
    private void addChildComment(
        int index, com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo.Builder builderForValue) {
      ensureChildCommentIsMutable();
      childComment_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .spf.CommentShowInfo childComment = 3;</code>
     */
    private void addAllChildComment(
        java.lang.Iterable<? extends com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo> values) {
      ensureChildCommentIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, childComment_);
    }
    /**
     * <code>repeated .spf.CommentShowInfo childComment = 3;</code>
     */
    private void clearChildComment() {
      childComment_ = emptyProtobufList();
    }
    /**
     * <code>repeated .spf.CommentShowInfo childComment = 3;</code>
     */
    private void removeChildComment(int index) {
      ensureChildCommentIsMutable();
      childComment_.remove(index);
    }

    public static final int PARENTUSERINFO_FIELD_NUMBER = 4;
    private com.yy.spf.proto.SpfAsyncdynamic.UserInfo parentUserInfo_;
    /**
     * <code>optional .spf.UserInfo parentUserInfo = 4;</code>
     */
    public boolean hasParentUserInfo() {
      return parentUserInfo_ != null;
    }
    /**
     * <code>optional .spf.UserInfo parentUserInfo = 4;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.UserInfo getParentUserInfo() {
      return parentUserInfo_ == null ? com.yy.spf.proto.SpfAsyncdynamic.UserInfo.getDefaultInstance() : parentUserInfo_;
    }
    /**
     * <code>optional .spf.UserInfo parentUserInfo = 4;</code>
     */
    private void setParentUserInfo(com.yy.spf.proto.SpfAsyncdynamic.UserInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      parentUserInfo_ = value;
      
      }
    /**
     * <code>optional .spf.UserInfo parentUserInfo = 4;</code>
     */
    private void setParentUserInfo(
        com.yy.spf.proto.SpfAsyncdynamic.UserInfo.Builder builderForValue) {
      parentUserInfo_ = builderForValue.build();
      
    }
    /**
     * <code>optional .spf.UserInfo parentUserInfo = 4;</code>
     */
    private void mergeParentUserInfo(com.yy.spf.proto.SpfAsyncdynamic.UserInfo value) {
      if (parentUserInfo_ != null &&
          parentUserInfo_ != com.yy.spf.proto.SpfAsyncdynamic.UserInfo.getDefaultInstance()) {
        parentUserInfo_ =
          com.yy.spf.proto.SpfAsyncdynamic.UserInfo.newBuilder(parentUserInfo_).mergeFrom(value).buildPartial();
      } else {
        parentUserInfo_ = value;
      }
      
    }
    /**
     * <code>optional .spf.UserInfo parentUserInfo = 4;</code>
     */
    private void clearParentUserInfo() {  parentUserInfo_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (commentInfo_ != null) {
        output.writeMessage(1, getCommentInfo());
      }
      if (userInfo_ != null) {
        output.writeMessage(2, getUserInfo());
      }
      for (int i = 0; i < childComment_.size(); i++) {
        output.writeMessage(3, childComment_.get(i));
      }
      if (parentUserInfo_ != null) {
        output.writeMessage(4, getParentUserInfo());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (commentInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getCommentInfo());
      }
      if (userInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getUserInfo());
      }
      for (int i = 0; i < childComment_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, childComment_.get(i));
      }
      if (parentUserInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, getParentUserInfo());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.CommentShowInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.CommentShowInfo)
        com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfoOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .spf.CommentInfo commentInfo = 1;</code>
       */
      public boolean hasCommentInfo() {
        return instance.hasCommentInfo();
      }
      /**
       * <code>optional .spf.CommentInfo commentInfo = 1;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.CommentInfo getCommentInfo() {
        return instance.getCommentInfo();
      }
      /**
       * <code>optional .spf.CommentInfo commentInfo = 1;</code>
       */
      public Builder setCommentInfo(com.yy.spf.proto.SpfAsyncdynamic.CommentInfo value) {
        copyOnWrite();
        instance.setCommentInfo(value);
        return this;
        }
      /**
       * <code>optional .spf.CommentInfo commentInfo = 1;</code>
       */
      public Builder setCommentInfo(
          com.yy.spf.proto.SpfAsyncdynamic.CommentInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setCommentInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .spf.CommentInfo commentInfo = 1;</code>
       */
      public Builder mergeCommentInfo(com.yy.spf.proto.SpfAsyncdynamic.CommentInfo value) {
        copyOnWrite();
        instance.mergeCommentInfo(value);
        return this;
      }
      /**
       * <code>optional .spf.CommentInfo commentInfo = 1;</code>
       */
      public Builder clearCommentInfo() {  copyOnWrite();
        instance.clearCommentInfo();
        return this;
      }

      /**
       * <code>optional .spf.UserInfo userInfo = 2;</code>
       */
      public boolean hasUserInfo() {
        return instance.hasUserInfo();
      }
      /**
       * <code>optional .spf.UserInfo userInfo = 2;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.UserInfo getUserInfo() {
        return instance.getUserInfo();
      }
      /**
       * <code>optional .spf.UserInfo userInfo = 2;</code>
       */
      public Builder setUserInfo(com.yy.spf.proto.SpfAsyncdynamic.UserInfo value) {
        copyOnWrite();
        instance.setUserInfo(value);
        return this;
        }
      /**
       * <code>optional .spf.UserInfo userInfo = 2;</code>
       */
      public Builder setUserInfo(
          com.yy.spf.proto.SpfAsyncdynamic.UserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setUserInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .spf.UserInfo userInfo = 2;</code>
       */
      public Builder mergeUserInfo(com.yy.spf.proto.SpfAsyncdynamic.UserInfo value) {
        copyOnWrite();
        instance.mergeUserInfo(value);
        return this;
      }
      /**
       * <code>optional .spf.UserInfo userInfo = 2;</code>
       */
      public Builder clearUserInfo() {  copyOnWrite();
        instance.clearUserInfo();
        return this;
      }

      /**
       * <code>repeated .spf.CommentShowInfo childComment = 3;</code>
       */
      public java.util.List<com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo> getChildCommentList() {
        return java.util.Collections.unmodifiableList(
            instance.getChildCommentList());
      }
      /**
       * <code>repeated .spf.CommentShowInfo childComment = 3;</code>
       */
      public int getChildCommentCount() {
        return instance.getChildCommentCount();
      }/**
       * <code>repeated .spf.CommentShowInfo childComment = 3;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo getChildComment(int index) {
        return instance.getChildComment(index);
      }
      /**
       * <code>repeated .spf.CommentShowInfo childComment = 3;</code>
       */
      public Builder setChildComment(
          int index, com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo value) {
        copyOnWrite();
        instance.setChildComment(index, value);
        return this;
      }
      /**
       * <code>repeated .spf.CommentShowInfo childComment = 3;</code>
       */
      public Builder setChildComment(
          int index, com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setChildComment(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.CommentShowInfo childComment = 3;</code>
       */
      public Builder addChildComment(com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo value) {
        copyOnWrite();
        instance.addChildComment(value);
        return this;
      }
      /**
       * <code>repeated .spf.CommentShowInfo childComment = 3;</code>
       */
      public Builder addChildComment(
          int index, com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo value) {
        copyOnWrite();
        instance.addChildComment(index, value);
        return this;
      }
      /**
       * <code>repeated .spf.CommentShowInfo childComment = 3;</code>
       */
      public Builder addChildComment(
          com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addChildComment(builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.CommentShowInfo childComment = 3;</code>
       */
      public Builder addChildComment(
          int index, com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addChildComment(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.CommentShowInfo childComment = 3;</code>
       */
      public Builder addAllChildComment(
          java.lang.Iterable<? extends com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo> values) {
        copyOnWrite();
        instance.addAllChildComment(values);
        return this;
      }
      /**
       * <code>repeated .spf.CommentShowInfo childComment = 3;</code>
       */
      public Builder clearChildComment() {
        copyOnWrite();
        instance.clearChildComment();
        return this;
      }
      /**
       * <code>repeated .spf.CommentShowInfo childComment = 3;</code>
       */
      public Builder removeChildComment(int index) {
        copyOnWrite();
        instance.removeChildComment(index);
        return this;
      }

      /**
       * <code>optional .spf.UserInfo parentUserInfo = 4;</code>
       */
      public boolean hasParentUserInfo() {
        return instance.hasParentUserInfo();
      }
      /**
       * <code>optional .spf.UserInfo parentUserInfo = 4;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.UserInfo getParentUserInfo() {
        return instance.getParentUserInfo();
      }
      /**
       * <code>optional .spf.UserInfo parentUserInfo = 4;</code>
       */
      public Builder setParentUserInfo(com.yy.spf.proto.SpfAsyncdynamic.UserInfo value) {
        copyOnWrite();
        instance.setParentUserInfo(value);
        return this;
        }
      /**
       * <code>optional .spf.UserInfo parentUserInfo = 4;</code>
       */
      public Builder setParentUserInfo(
          com.yy.spf.proto.SpfAsyncdynamic.UserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setParentUserInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .spf.UserInfo parentUserInfo = 4;</code>
       */
      public Builder mergeParentUserInfo(com.yy.spf.proto.SpfAsyncdynamic.UserInfo value) {
        copyOnWrite();
        instance.mergeParentUserInfo(value);
        return this;
      }
      /**
       * <code>optional .spf.UserInfo parentUserInfo = 4;</code>
       */
      public Builder clearParentUserInfo() {  copyOnWrite();
        instance.clearParentUserInfo();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.CommentShowInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          childComment_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo other = (com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo) arg1;
          commentInfo_ = visitor.visitMessage(commentInfo_, other.commentInfo_);
          userInfo_ = visitor.visitMessage(userInfo_, other.userInfo_);
          childComment_= visitor.visitList(childComment_, other.childComment_);
          parentUserInfo_ = visitor.visitMessage(parentUserInfo_, other.parentUserInfo_);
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
                  com.yy.spf.proto.SpfAsyncdynamic.CommentInfo.Builder subBuilder = null;
                  if (commentInfo_ != null) {
                    subBuilder = commentInfo_.toBuilder();
                  }
                  commentInfo_ = input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.CommentInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(commentInfo_);
                    commentInfo_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 18: {
                  com.yy.spf.proto.SpfAsyncdynamic.UserInfo.Builder subBuilder = null;
                  if (userInfo_ != null) {
                    subBuilder = userInfo_.toBuilder();
                  }
                  userInfo_ = input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.UserInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(userInfo_);
                    userInfo_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 26: {
                  if (!childComment_.isModifiable()) {
                    childComment_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(childComment_);
                  }
                  childComment_.add(
                      input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo.parser(), extensionRegistry));
                  break;
                }
                case 34: {
                  com.yy.spf.proto.SpfAsyncdynamic.UserInfo.Builder subBuilder = null;
                  if (parentUserInfo_ != null) {
                    subBuilder = parentUserInfo_.toBuilder();
                  }
                  parentUserInfo_ = input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.UserInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(parentUserInfo_);
                    parentUserInfo_ = subBuilder.buildPartial();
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo.class) {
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


    // @@protoc_insertion_point(class_scope:spf.CommentShowInfo)
    private static final com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CommentShowInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CommentShowInfo> PARSER;

    public static com.google.protobuf.Parser<CommentShowInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface NotifyMsgOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.NotifyMsg)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .spf.NotifyMsgType type = 1;</code>
     */
    int getTypeValue();
    /**
     * <code>optional .spf.NotifyMsgType type = 1;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.NotifyMsgType getType();

    /**
     * <code>optional .spf.UserInfo userInfo = 2;</code>
     */
    boolean hasUserInfo();
    /**
     * <code>optional .spf.UserInfo userInfo = 2;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.UserInfo getUserInfo();

    /**
     * <code>optional string content = 3;</code>
     */
    java.lang.String getContent();
    /**
     * <code>optional string content = 3;</code>
     */
    com.google.protobuf.ByteString
        getContentBytes();

    /**
     * <code>optional int64 ctime = 4;</code>
     */
    long getCtime();

    /**
     * <code>optional .spf.SimpleDynamicShowInfo simpleDynamicShowInfo = 5;</code>
     */
    boolean hasSimpleDynamicShowInfo();
    /**
     * <code>optional .spf.SimpleDynamicShowInfo simpleDynamicShowInfo = 5;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfo getSimpleDynamicShowInfo();

    /**
     * <code>optional .spf.SimpleCommentShowInfo simpleCommentShowInfo = 6;</code>
     */
    boolean hasSimpleCommentShowInfo();
    /**
     * <code>optional .spf.SimpleCommentShowInfo simpleCommentShowInfo = 6;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.SimpleCommentShowInfo getSimpleCommentShowInfo();

    /**
     * <code>optional int32 readFlag = 7;</code>
     */
    int getReadFlag();

    /**
     * <code>optional int32 state = 8;</code>
     */
    int getState();
  }
  /**
   * Protobuf type {@code spf.NotifyMsg}
   */
  public  static final class NotifyMsg extends
      com.google.protobuf.GeneratedMessageLite<
          NotifyMsg, NotifyMsg.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.NotifyMsg)
      NotifyMsgOrBuilder {
    private NotifyMsg() {
      content_ = "";
    }
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    /**
     * <code>optional .spf.NotifyMsgType type = 1;</code>
     */
    public int getTypeValue() {
      return type_;
    }
    /**
     * <code>optional .spf.NotifyMsgType type = 1;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.NotifyMsgType getType() {
      com.yy.spf.proto.SpfAsyncdynamic.NotifyMsgType result = com.yy.spf.proto.SpfAsyncdynamic.NotifyMsgType.forNumber(type_);
      return result == null ? com.yy.spf.proto.SpfAsyncdynamic.NotifyMsgType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .spf.NotifyMsgType type = 1;</code>
     */
    private void setTypeValue(int value) {
        type_ = value;
    }
    /**
     * <code>optional .spf.NotifyMsgType type = 1;</code>
     */
    private void setType(com.yy.spf.proto.SpfAsyncdynamic.NotifyMsgType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      type_ = value.getNumber();
    }
    /**
     * <code>optional .spf.NotifyMsgType type = 1;</code>
     */
    private void clearType() {
      
      type_ = 0;
    }

    public static final int USERINFO_FIELD_NUMBER = 2;
    private com.yy.spf.proto.SpfAsyncdynamic.UserInfo userInfo_;
    /**
     * <code>optional .spf.UserInfo userInfo = 2;</code>
     */
    public boolean hasUserInfo() {
      return userInfo_ != null;
    }
    /**
     * <code>optional .spf.UserInfo userInfo = 2;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.UserInfo getUserInfo() {
      return userInfo_ == null ? com.yy.spf.proto.SpfAsyncdynamic.UserInfo.getDefaultInstance() : userInfo_;
    }
    /**
     * <code>optional .spf.UserInfo userInfo = 2;</code>
     */
    private void setUserInfo(com.yy.spf.proto.SpfAsyncdynamic.UserInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      userInfo_ = value;
      
      }
    /**
     * <code>optional .spf.UserInfo userInfo = 2;</code>
     */
    private void setUserInfo(
        com.yy.spf.proto.SpfAsyncdynamic.UserInfo.Builder builderForValue) {
      userInfo_ = builderForValue.build();
      
    }
    /**
     * <code>optional .spf.UserInfo userInfo = 2;</code>
     */
    private void mergeUserInfo(com.yy.spf.proto.SpfAsyncdynamic.UserInfo value) {
      if (userInfo_ != null &&
          userInfo_ != com.yy.spf.proto.SpfAsyncdynamic.UserInfo.getDefaultInstance()) {
        userInfo_ =
          com.yy.spf.proto.SpfAsyncdynamic.UserInfo.newBuilder(userInfo_).mergeFrom(value).buildPartial();
      } else {
        userInfo_ = value;
      }
      
    }
    /**
     * <code>optional .spf.UserInfo userInfo = 2;</code>
     */
    private void clearUserInfo() {  userInfo_ = null;
      
    }

    public static final int CONTENT_FIELD_NUMBER = 3;
    private java.lang.String content_;
    /**
     * <code>optional string content = 3;</code>
     */
    public java.lang.String getContent() {
      return content_;
    }
    /**
     * <code>optional string content = 3;</code>
     */
    public com.google.protobuf.ByteString
        getContentBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }
    /**
     * <code>optional string content = 3;</code>
     */
    private void setContent(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      content_ = value;
    }
    /**
     * <code>optional string content = 3;</code>
     */
    private void clearContent() {
      
      content_ = getDefaultInstance().getContent();
    }
    /**
     * <code>optional string content = 3;</code>
     */
    private void setContentBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      content_ = value.toStringUtf8();
    }

    public static final int CTIME_FIELD_NUMBER = 4;
    private long ctime_;
    /**
     * <code>optional int64 ctime = 4;</code>
     */
    public long getCtime() {
      return ctime_;
    }
    /**
     * <code>optional int64 ctime = 4;</code>
     */
    private void setCtime(long value) {
      
      ctime_ = value;
    }
    /**
     * <code>optional int64 ctime = 4;</code>
     */
    private void clearCtime() {
      
      ctime_ = 0L;
    }

    public static final int SIMPLEDYNAMICSHOWINFO_FIELD_NUMBER = 5;
    private com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfo simpleDynamicShowInfo_;
    /**
     * <code>optional .spf.SimpleDynamicShowInfo simpleDynamicShowInfo = 5;</code>
     */
    public boolean hasSimpleDynamicShowInfo() {
      return simpleDynamicShowInfo_ != null;
    }
    /**
     * <code>optional .spf.SimpleDynamicShowInfo simpleDynamicShowInfo = 5;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfo getSimpleDynamicShowInfo() {
      return simpleDynamicShowInfo_ == null ? com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfo.getDefaultInstance() : simpleDynamicShowInfo_;
    }
    /**
     * <code>optional .spf.SimpleDynamicShowInfo simpleDynamicShowInfo = 5;</code>
     */
    private void setSimpleDynamicShowInfo(com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      simpleDynamicShowInfo_ = value;
      
      }
    /**
     * <code>optional .spf.SimpleDynamicShowInfo simpleDynamicShowInfo = 5;</code>
     */
    private void setSimpleDynamicShowInfo(
        com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfo.Builder builderForValue) {
      simpleDynamicShowInfo_ = builderForValue.build();
      
    }
    /**
     * <code>optional .spf.SimpleDynamicShowInfo simpleDynamicShowInfo = 5;</code>
     */
    private void mergeSimpleDynamicShowInfo(com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfo value) {
      if (simpleDynamicShowInfo_ != null &&
          simpleDynamicShowInfo_ != com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfo.getDefaultInstance()) {
        simpleDynamicShowInfo_ =
          com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfo.newBuilder(simpleDynamicShowInfo_).mergeFrom(value).buildPartial();
      } else {
        simpleDynamicShowInfo_ = value;
      }
      
    }
    /**
     * <code>optional .spf.SimpleDynamicShowInfo simpleDynamicShowInfo = 5;</code>
     */
    private void clearSimpleDynamicShowInfo() {  simpleDynamicShowInfo_ = null;
      
    }

    public static final int SIMPLECOMMENTSHOWINFO_FIELD_NUMBER = 6;
    private com.yy.spf.proto.SpfAsyncdynamic.SimpleCommentShowInfo simpleCommentShowInfo_;
    /**
     * <code>optional .spf.SimpleCommentShowInfo simpleCommentShowInfo = 6;</code>
     */
    public boolean hasSimpleCommentShowInfo() {
      return simpleCommentShowInfo_ != null;
    }
    /**
     * <code>optional .spf.SimpleCommentShowInfo simpleCommentShowInfo = 6;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.SimpleCommentShowInfo getSimpleCommentShowInfo() {
      return simpleCommentShowInfo_ == null ? com.yy.spf.proto.SpfAsyncdynamic.SimpleCommentShowInfo.getDefaultInstance() : simpleCommentShowInfo_;
    }
    /**
     * <code>optional .spf.SimpleCommentShowInfo simpleCommentShowInfo = 6;</code>
     */
    private void setSimpleCommentShowInfo(com.yy.spf.proto.SpfAsyncdynamic.SimpleCommentShowInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      simpleCommentShowInfo_ = value;
      
      }
    /**
     * <code>optional .spf.SimpleCommentShowInfo simpleCommentShowInfo = 6;</code>
     */
    private void setSimpleCommentShowInfo(
        com.yy.spf.proto.SpfAsyncdynamic.SimpleCommentShowInfo.Builder builderForValue) {
      simpleCommentShowInfo_ = builderForValue.build();
      
    }
    /**
     * <code>optional .spf.SimpleCommentShowInfo simpleCommentShowInfo = 6;</code>
     */
    private void mergeSimpleCommentShowInfo(com.yy.spf.proto.SpfAsyncdynamic.SimpleCommentShowInfo value) {
      if (simpleCommentShowInfo_ != null &&
          simpleCommentShowInfo_ != com.yy.spf.proto.SpfAsyncdynamic.SimpleCommentShowInfo.getDefaultInstance()) {
        simpleCommentShowInfo_ =
          com.yy.spf.proto.SpfAsyncdynamic.SimpleCommentShowInfo.newBuilder(simpleCommentShowInfo_).mergeFrom(value).buildPartial();
      } else {
        simpleCommentShowInfo_ = value;
      }
      
    }
    /**
     * <code>optional .spf.SimpleCommentShowInfo simpleCommentShowInfo = 6;</code>
     */
    private void clearSimpleCommentShowInfo() {  simpleCommentShowInfo_ = null;
      
    }

    public static final int READFLAG_FIELD_NUMBER = 7;
    private int readFlag_;
    /**
     * <code>optional int32 readFlag = 7;</code>
     */
    public int getReadFlag() {
      return readFlag_;
    }
    /**
     * <code>optional int32 readFlag = 7;</code>
     */
    private void setReadFlag(int value) {
      
      readFlag_ = value;
    }
    /**
     * <code>optional int32 readFlag = 7;</code>
     */
    private void clearReadFlag() {
      
      readFlag_ = 0;
    }

    public static final int STATE_FIELD_NUMBER = 8;
    private int state_;
    /**
     * <code>optional int32 state = 8;</code>
     */
    public int getState() {
      return state_;
    }
    /**
     * <code>optional int32 state = 8;</code>
     */
    private void setState(int value) {
      
      state_ = value;
    }
    /**
     * <code>optional int32 state = 8;</code>
     */
    private void clearState() {
      
      state_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (type_ != com.yy.spf.proto.SpfAsyncdynamic.NotifyMsgType.UNKNOWN_NOTIFYMSG.getNumber()) {
        output.writeEnum(1, type_);
      }
      if (userInfo_ != null) {
        output.writeMessage(2, getUserInfo());
      }
      if (!content_.isEmpty()) {
        output.writeString(3, getContent());
      }
      if (ctime_ != 0L) {
        output.writeInt64(4, ctime_);
      }
      if (simpleDynamicShowInfo_ != null) {
        output.writeMessage(5, getSimpleDynamicShowInfo());
      }
      if (simpleCommentShowInfo_ != null) {
        output.writeMessage(6, getSimpleCommentShowInfo());
      }
      if (readFlag_ != 0) {
        output.writeInt32(7, readFlag_);
      }
      if (state_ != 0) {
        output.writeInt32(8, state_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (type_ != com.yy.spf.proto.SpfAsyncdynamic.NotifyMsgType.UNKNOWN_NOTIFYMSG.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, type_);
      }
      if (userInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getUserInfo());
      }
      if (!content_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getContent());
      }
      if (ctime_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, ctime_);
      }
      if (simpleDynamicShowInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, getSimpleDynamicShowInfo());
      }
      if (simpleCommentShowInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, getSimpleCommentShowInfo());
      }
      if (readFlag_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, readFlag_);
      }
      if (state_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, state_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.NotifyMsg}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.NotifyMsg)
        com.yy.spf.proto.SpfAsyncdynamic.NotifyMsgOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .spf.NotifyMsgType type = 1;</code>
       */
      public int getTypeValue() {
        return instance.getTypeValue();
      }
      /**
       * <code>optional .spf.NotifyMsgType type = 1;</code>
       */
      public Builder setTypeValue(int value) {
        copyOnWrite();
        instance.setTypeValue(value);
        return this;
      }
      /**
       * <code>optional .spf.NotifyMsgType type = 1;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.NotifyMsgType getType() {
        return instance.getType();
      }
      /**
       * <code>optional .spf.NotifyMsgType type = 1;</code>
       */
      public Builder setType(com.yy.spf.proto.SpfAsyncdynamic.NotifyMsgType value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>optional .spf.NotifyMsgType type = 1;</code>
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <code>optional .spf.UserInfo userInfo = 2;</code>
       */
      public boolean hasUserInfo() {
        return instance.hasUserInfo();
      }
      /**
       * <code>optional .spf.UserInfo userInfo = 2;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.UserInfo getUserInfo() {
        return instance.getUserInfo();
      }
      /**
       * <code>optional .spf.UserInfo userInfo = 2;</code>
       */
      public Builder setUserInfo(com.yy.spf.proto.SpfAsyncdynamic.UserInfo value) {
        copyOnWrite();
        instance.setUserInfo(value);
        return this;
        }
      /**
       * <code>optional .spf.UserInfo userInfo = 2;</code>
       */
      public Builder setUserInfo(
          com.yy.spf.proto.SpfAsyncdynamic.UserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setUserInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .spf.UserInfo userInfo = 2;</code>
       */
      public Builder mergeUserInfo(com.yy.spf.proto.SpfAsyncdynamic.UserInfo value) {
        copyOnWrite();
        instance.mergeUserInfo(value);
        return this;
      }
      /**
       * <code>optional .spf.UserInfo userInfo = 2;</code>
       */
      public Builder clearUserInfo() {  copyOnWrite();
        instance.clearUserInfo();
        return this;
      }

      /**
       * <code>optional string content = 3;</code>
       */
      public java.lang.String getContent() {
        return instance.getContent();
      }
      /**
       * <code>optional string content = 3;</code>
       */
      public com.google.protobuf.ByteString
          getContentBytes() {
        return instance.getContentBytes();
      }
      /**
       * <code>optional string content = 3;</code>
       */
      public Builder setContent(
          java.lang.String value) {
        copyOnWrite();
        instance.setContent(value);
        return this;
      }
      /**
       * <code>optional string content = 3;</code>
       */
      public Builder clearContent() {
        copyOnWrite();
        instance.clearContent();
        return this;
      }
      /**
       * <code>optional string content = 3;</code>
       */
      public Builder setContentBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setContentBytes(value);
        return this;
      }

      /**
       * <code>optional int64 ctime = 4;</code>
       */
      public long getCtime() {
        return instance.getCtime();
      }
      /**
       * <code>optional int64 ctime = 4;</code>
       */
      public Builder setCtime(long value) {
        copyOnWrite();
        instance.setCtime(value);
        return this;
      }
      /**
       * <code>optional int64 ctime = 4;</code>
       */
      public Builder clearCtime() {
        copyOnWrite();
        instance.clearCtime();
        return this;
      }

      /**
       * <code>optional .spf.SimpleDynamicShowInfo simpleDynamicShowInfo = 5;</code>
       */
      public boolean hasSimpleDynamicShowInfo() {
        return instance.hasSimpleDynamicShowInfo();
      }
      /**
       * <code>optional .spf.SimpleDynamicShowInfo simpleDynamicShowInfo = 5;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfo getSimpleDynamicShowInfo() {
        return instance.getSimpleDynamicShowInfo();
      }
      /**
       * <code>optional .spf.SimpleDynamicShowInfo simpleDynamicShowInfo = 5;</code>
       */
      public Builder setSimpleDynamicShowInfo(com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfo value) {
        copyOnWrite();
        instance.setSimpleDynamicShowInfo(value);
        return this;
        }
      /**
       * <code>optional .spf.SimpleDynamicShowInfo simpleDynamicShowInfo = 5;</code>
       */
      public Builder setSimpleDynamicShowInfo(
          com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setSimpleDynamicShowInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .spf.SimpleDynamicShowInfo simpleDynamicShowInfo = 5;</code>
       */
      public Builder mergeSimpleDynamicShowInfo(com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfo value) {
        copyOnWrite();
        instance.mergeSimpleDynamicShowInfo(value);
        return this;
      }
      /**
       * <code>optional .spf.SimpleDynamicShowInfo simpleDynamicShowInfo = 5;</code>
       */
      public Builder clearSimpleDynamicShowInfo() {  copyOnWrite();
        instance.clearSimpleDynamicShowInfo();
        return this;
      }

      /**
       * <code>optional .spf.SimpleCommentShowInfo simpleCommentShowInfo = 6;</code>
       */
      public boolean hasSimpleCommentShowInfo() {
        return instance.hasSimpleCommentShowInfo();
      }
      /**
       * <code>optional .spf.SimpleCommentShowInfo simpleCommentShowInfo = 6;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.SimpleCommentShowInfo getSimpleCommentShowInfo() {
        return instance.getSimpleCommentShowInfo();
      }
      /**
       * <code>optional .spf.SimpleCommentShowInfo simpleCommentShowInfo = 6;</code>
       */
      public Builder setSimpleCommentShowInfo(com.yy.spf.proto.SpfAsyncdynamic.SimpleCommentShowInfo value) {
        copyOnWrite();
        instance.setSimpleCommentShowInfo(value);
        return this;
        }
      /**
       * <code>optional .spf.SimpleCommentShowInfo simpleCommentShowInfo = 6;</code>
       */
      public Builder setSimpleCommentShowInfo(
          com.yy.spf.proto.SpfAsyncdynamic.SimpleCommentShowInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setSimpleCommentShowInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .spf.SimpleCommentShowInfo simpleCommentShowInfo = 6;</code>
       */
      public Builder mergeSimpleCommentShowInfo(com.yy.spf.proto.SpfAsyncdynamic.SimpleCommentShowInfo value) {
        copyOnWrite();
        instance.mergeSimpleCommentShowInfo(value);
        return this;
      }
      /**
       * <code>optional .spf.SimpleCommentShowInfo simpleCommentShowInfo = 6;</code>
       */
      public Builder clearSimpleCommentShowInfo() {  copyOnWrite();
        instance.clearSimpleCommentShowInfo();
        return this;
      }

      /**
       * <code>optional int32 readFlag = 7;</code>
       */
      public int getReadFlag() {
        return instance.getReadFlag();
      }
      /**
       * <code>optional int32 readFlag = 7;</code>
       */
      public Builder setReadFlag(int value) {
        copyOnWrite();
        instance.setReadFlag(value);
        return this;
      }
      /**
       * <code>optional int32 readFlag = 7;</code>
       */
      public Builder clearReadFlag() {
        copyOnWrite();
        instance.clearReadFlag();
        return this;
      }

      /**
       * <code>optional int32 state = 8;</code>
       */
      public int getState() {
        return instance.getState();
      }
      /**
       * <code>optional int32 state = 8;</code>
       */
      public Builder setState(int value) {
        copyOnWrite();
        instance.setState(value);
        return this;
      }
      /**
       * <code>optional int32 state = 8;</code>
       */
      public Builder clearState() {
        copyOnWrite();
        instance.clearState();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.NotifyMsg)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg();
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
          com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg other = (com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg) arg1;
          type_ = visitor.visitInt(type_ != 0, type_,    other.type_ != 0, other.type_);
          userInfo_ = visitor.visitMessage(userInfo_, other.userInfo_);
          content_ = visitor.visitString(!content_.isEmpty(), content_,
              !other.content_.isEmpty(), other.content_);
          ctime_ = visitor.visitLong(ctime_ != 0L, ctime_,
              other.ctime_ != 0L, other.ctime_);
          simpleDynamicShowInfo_ = visitor.visitMessage(simpleDynamicShowInfo_, other.simpleDynamicShowInfo_);
          simpleCommentShowInfo_ = visitor.visitMessage(simpleCommentShowInfo_, other.simpleCommentShowInfo_);
          readFlag_ = visitor.visitInt(readFlag_ != 0, readFlag_,
              other.readFlag_ != 0, other.readFlag_);
          state_ = visitor.visitInt(state_ != 0, state_,
              other.state_ != 0, other.state_);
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

                  type_ = rawValue;
                  break;
                }
                case 18: {
                  com.yy.spf.proto.SpfAsyncdynamic.UserInfo.Builder subBuilder = null;
                  if (userInfo_ != null) {
                    subBuilder = userInfo_.toBuilder();
                  }
                  userInfo_ = input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.UserInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(userInfo_);
                    userInfo_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  content_ = s;
                  break;
                }
                case 32: {

                  ctime_ = input.readInt64();
                  break;
                }
                case 42: {
                  com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfo.Builder subBuilder = null;
                  if (simpleDynamicShowInfo_ != null) {
                    subBuilder = simpleDynamicShowInfo_.toBuilder();
                  }
                  simpleDynamicShowInfo_ = input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.SimpleDynamicShowInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(simpleDynamicShowInfo_);
                    simpleDynamicShowInfo_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 50: {
                  com.yy.spf.proto.SpfAsyncdynamic.SimpleCommentShowInfo.Builder subBuilder = null;
                  if (simpleCommentShowInfo_ != null) {
                    subBuilder = simpleCommentShowInfo_.toBuilder();
                  }
                  simpleCommentShowInfo_ = input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.SimpleCommentShowInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(simpleCommentShowInfo_);
                    simpleCommentShowInfo_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 56: {

                  readFlag_ = input.readInt32();
                  break;
                }
                case 64: {

                  state_ = input.readInt32();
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg.class) {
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


    // @@protoc_insertion_point(class_scope:spf.NotifyMsg)
    private static final com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new NotifyMsg();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<NotifyMsg> PARSER;

    public static com.google.protobuf.Parser<NotifyMsg> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ReportReasonsOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.ReportReasons)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated string reason = 1;</code>
     */
    java.util.List<String>
        getReasonList();
    /**
     * <code>repeated string reason = 1;</code>
     */
    int getReasonCount();
    /**
     * <code>repeated string reason = 1;</code>
     */
    java.lang.String getReason(int index);
    /**
     * <code>repeated string reason = 1;</code>
     */
    com.google.protobuf.ByteString
        getReasonBytes(int index);
  }
  /**
   * Protobuf type {@code spf.ReportReasons}
   */
  public  static final class ReportReasons extends
      com.google.protobuf.GeneratedMessageLite<
          ReportReasons, ReportReasons.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.ReportReasons)
      ReportReasonsOrBuilder {
    private ReportReasons() {
      reason_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    public static final int REASON_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<String> reason_;
    /**
     * <code>repeated string reason = 1;</code>
     */
    public java.util.List<String> getReasonList() {
      return reason_;
    }
    /**
     * <code>repeated string reason = 1;</code>
     */
    public int getReasonCount() {
      return reason_.size();
    }
    /**
     * <code>repeated string reason = 1;</code>
     */
    public java.lang.String getReason(int index) {
      return reason_.get(index);
    }
    /**
     * <code>repeated string reason = 1;</code>
     */
    public com.google.protobuf.ByteString
        getReasonBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          reason_.get(index));
    }
    private void ensureReasonIsMutable() {
      if (!reason_.isModifiable()) {
        reason_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(reason_);
       }
    }
    /**
     * <code>repeated string reason = 1;</code>
     */
    private void setReason(
        int index, java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureReasonIsMutable();
      reason_.set(index, value);
    }
    /**
     * <code>repeated string reason = 1;</code>
     */
    private void addReason(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureReasonIsMutable();
      reason_.add(value);
    }
    /**
     * <code>repeated string reason = 1;</code>
     */
    private void addAllReason(
        java.lang.Iterable<java.lang.String> values) {
      ensureReasonIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, reason_);
    }
    /**
     * <code>repeated string reason = 1;</code>
     */
    private void clearReason() {
      reason_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated string reason = 1;</code>
     */
    private void addReasonBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      ensureReasonIsMutable();
      reason_.add(value.toStringUtf8());
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < reason_.size(); i++) {
        output.writeString(1, reason_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < reason_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeStringSizeNoTag(reason_.get(i));
        }
        size += dataSize;
        size += 1 * getReasonList().size();
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.ReportReasons parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ReportReasons parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ReportReasons parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ReportReasons parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ReportReasons parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ReportReasons parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ReportReasons parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ReportReasons parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ReportReasons parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ReportReasons parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.ReportReasons prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.ReportReasons}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.ReportReasons, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.ReportReasons)
        com.yy.spf.proto.SpfAsyncdynamic.ReportReasonsOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.ReportReasons.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated string reason = 1;</code>
       */
      public java.util.List<String>
          getReasonList() {
        return java.util.Collections.unmodifiableList(
            instance.getReasonList());
      }
      /**
       * <code>repeated string reason = 1;</code>
       */
      public int getReasonCount() {
        return instance.getReasonCount();
      }
      /**
       * <code>repeated string reason = 1;</code>
       */
      public java.lang.String getReason(int index) {
        return instance.getReason(index);
      }
      /**
       * <code>repeated string reason = 1;</code>
       */
      public com.google.protobuf.ByteString
          getReasonBytes(int index) {
        return instance.getReasonBytes(index);
      }
      /**
       * <code>repeated string reason = 1;</code>
       */
      public Builder setReason(
          int index, java.lang.String value) {
        copyOnWrite();
        instance.setReason(index, value);
        return this;
      }
      /**
       * <code>repeated string reason = 1;</code>
       */
      public Builder addReason(
          java.lang.String value) {
        copyOnWrite();
        instance.addReason(value);
        return this;
      }
      /**
       * <code>repeated string reason = 1;</code>
       */
      public Builder addAllReason(
          java.lang.Iterable<java.lang.String> values) {
        copyOnWrite();
        instance.addAllReason(values);
        return this;
      }
      /**
       * <code>repeated string reason = 1;</code>
       */
      public Builder clearReason() {
        copyOnWrite();
        instance.clearReason();
        return this;
      }
      /**
       * <code>repeated string reason = 1;</code>
       */
      public Builder addReasonBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addReasonBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.ReportReasons)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.ReportReasons();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          reason_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.spf.proto.SpfAsyncdynamic.ReportReasons other = (com.yy.spf.proto.SpfAsyncdynamic.ReportReasons) arg1;
          reason_= visitor.visitList(reason_, other.reason_);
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
                  if (!reason_.isModifiable()) {
                    reason_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(reason_);
                  }
                  reason_.add(s);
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.ReportReasons.class) {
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


    // @@protoc_insertion_point(class_scope:spf.ReportReasons)
    private static final com.yy.spf.proto.SpfAsyncdynamic.ReportReasons DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ReportReasons();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.ReportReasons getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ReportReasons> PARSER;

    public static com.google.protobuf.Parser<ReportReasons> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ReportContentRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.ReportContentResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int32 resCode = 1;</code>
     */
    int getResCode();

    /**
     * <code>optional string message = 2;</code>
     */
    java.lang.String getMessage();
    /**
     * <code>optional string message = 2;</code>
     */
    com.google.protobuf.ByteString
        getMessageBytes();
  }
  /**
   * Protobuf type {@code spf.ReportContentResp}
   */
  public  static final class ReportContentResp extends
      com.google.protobuf.GeneratedMessageLite<
          ReportContentResp, ReportContentResp.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.ReportContentResp)
      ReportContentRespOrBuilder {
    private ReportContentResp() {
      message_ = "";
    }
    public static final int RESCODE_FIELD_NUMBER = 1;
    private int resCode_;
    /**
     * <code>optional int32 resCode = 1;</code>
     */
    public int getResCode() {
      return resCode_;
    }
    /**
     * <code>optional int32 resCode = 1;</code>
     */
    private void setResCode(int value) {
      
      resCode_ = value;
    }
    /**
     * <code>optional int32 resCode = 1;</code>
     */
    private void clearResCode() {
      
      resCode_ = 0;
    }

    public static final int MESSAGE_FIELD_NUMBER = 2;
    private java.lang.String message_;
    /**
     * <code>optional string message = 2;</code>
     */
    public java.lang.String getMessage() {
      return message_;
    }
    /**
     * <code>optional string message = 2;</code>
     */
    public com.google.protobuf.ByteString
        getMessageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(message_);
    }
    /**
     * <code>optional string message = 2;</code>
     */
    private void setMessage(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      message_ = value;
    }
    /**
     * <code>optional string message = 2;</code>
     */
    private void clearMessage() {
      
      message_ = getDefaultInstance().getMessage();
    }
    /**
     * <code>optional string message = 2;</code>
     */
    private void setMessageBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      message_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (resCode_ != 0) {
        output.writeInt32(1, resCode_);
      }
      if (!message_.isEmpty()) {
        output.writeString(2, getMessage());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (resCode_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, resCode_);
      }
      if (!message_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getMessage());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.ReportContentResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ReportContentResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ReportContentResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ReportContentResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ReportContentResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ReportContentResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ReportContentResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ReportContentResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ReportContentResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ReportContentResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.ReportContentResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.ReportContentResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.ReportContentResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.ReportContentResp)
        com.yy.spf.proto.SpfAsyncdynamic.ReportContentRespOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.ReportContentResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 resCode = 1;</code>
       */
      public int getResCode() {
        return instance.getResCode();
      }
      /**
       * <code>optional int32 resCode = 1;</code>
       */
      public Builder setResCode(int value) {
        copyOnWrite();
        instance.setResCode(value);
        return this;
      }
      /**
       * <code>optional int32 resCode = 1;</code>
       */
      public Builder clearResCode() {
        copyOnWrite();
        instance.clearResCode();
        return this;
      }

      /**
       * <code>optional string message = 2;</code>
       */
      public java.lang.String getMessage() {
        return instance.getMessage();
      }
      /**
       * <code>optional string message = 2;</code>
       */
      public com.google.protobuf.ByteString
          getMessageBytes() {
        return instance.getMessageBytes();
      }
      /**
       * <code>optional string message = 2;</code>
       */
      public Builder setMessage(
          java.lang.String value) {
        copyOnWrite();
        instance.setMessage(value);
        return this;
      }
      /**
       * <code>optional string message = 2;</code>
       */
      public Builder clearMessage() {
        copyOnWrite();
        instance.clearMessage();
        return this;
      }
      /**
       * <code>optional string message = 2;</code>
       */
      public Builder setMessageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMessageBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.ReportContentResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.ReportContentResp();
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
          com.yy.spf.proto.SpfAsyncdynamic.ReportContentResp other = (com.yy.spf.proto.SpfAsyncdynamic.ReportContentResp) arg1;
          resCode_ = visitor.visitInt(resCode_ != 0, resCode_,
              other.resCode_ != 0, other.resCode_);
          message_ = visitor.visitString(!message_.isEmpty(), message_,
              !other.message_.isEmpty(), other.message_);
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

                  resCode_ = input.readInt32();
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  message_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.ReportContentResp.class) {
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


    // @@protoc_insertion_point(class_scope:spf.ReportContentResp)
    private static final com.yy.spf.proto.SpfAsyncdynamic.ReportContentResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ReportContentResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.ReportContentResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ReportContentResp> PARSER;

    public static com.google.protobuf.Parser<ReportContentResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetDynamicInfoDetailReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.GetDynamicInfoDetailReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    long getDynamicId();

    /**
     * <code>optional int64 uid = 2;</code>
     */
    long getUid();

    /**
     * <code>optional int64 ownerUid = 3;</code>
     */
    long getOwnerUid();

    /**
     * <code>optional int32 type = 4;</code>
     */
    int getType();
  }
  /**
   * Protobuf type {@code spf.GetDynamicInfoDetailReq}
   */
  public  static final class GetDynamicInfoDetailReq extends
      com.google.protobuf.GeneratedMessageLite<
          GetDynamicInfoDetailReq, GetDynamicInfoDetailReq.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.GetDynamicInfoDetailReq)
      GetDynamicInfoDetailReqOrBuilder {
    private GetDynamicInfoDetailReq() {
    }
    public static final int DYNAMICID_FIELD_NUMBER = 1;
    private long dynamicId_;
    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    public long getDynamicId() {
      return dynamicId_;
    }
    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    private void setDynamicId(long value) {
      
      dynamicId_ = value;
    }
    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    private void clearDynamicId() {
      
      dynamicId_ = 0L;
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

    public static final int OWNERUID_FIELD_NUMBER = 3;
    private long ownerUid_;
    /**
     * <code>optional int64 ownerUid = 3;</code>
     */
    public long getOwnerUid() {
      return ownerUid_;
    }
    /**
     * <code>optional int64 ownerUid = 3;</code>
     */
    private void setOwnerUid(long value) {
      
      ownerUid_ = value;
    }
    /**
     * <code>optional int64 ownerUid = 3;</code>
     */
    private void clearOwnerUid() {
      
      ownerUid_ = 0L;
    }

    public static final int TYPE_FIELD_NUMBER = 4;
    private int type_;
    /**
     * <code>optional int32 type = 4;</code>
     */
    public int getType() {
      return type_;
    }
    /**
     * <code>optional int32 type = 4;</code>
     */
    private void setType(int value) {
      
      type_ = value;
    }
    /**
     * <code>optional int32 type = 4;</code>
     */
    private void clearType() {
      
      type_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (dynamicId_ != 0L) {
        output.writeInt64(1, dynamicId_);
      }
      if (uid_ != 0L) {
        output.writeInt64(2, uid_);
      }
      if (ownerUid_ != 0L) {
        output.writeInt64(3, ownerUid_);
      }
      if (type_ != 0) {
        output.writeInt32(4, type_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (dynamicId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, dynamicId_);
      }
      if (uid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, uid_);
      }
      if (ownerUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, ownerUid_);
      }
      if (type_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, type_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.GetDynamicInfoDetailReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.GetDynamicInfoDetailReq)
        com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailReqOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 dynamicId = 1;</code>
       */
      public long getDynamicId() {
        return instance.getDynamicId();
      }
      /**
       * <code>optional int64 dynamicId = 1;</code>
       */
      public Builder setDynamicId(long value) {
        copyOnWrite();
        instance.setDynamicId(value);
        return this;
      }
      /**
       * <code>optional int64 dynamicId = 1;</code>
       */
      public Builder clearDynamicId() {
        copyOnWrite();
        instance.clearDynamicId();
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
       * <code>optional int64 ownerUid = 3;</code>
       */
      public long getOwnerUid() {
        return instance.getOwnerUid();
      }
      /**
       * <code>optional int64 ownerUid = 3;</code>
       */
      public Builder setOwnerUid(long value) {
        copyOnWrite();
        instance.setOwnerUid(value);
        return this;
      }
      /**
       * <code>optional int64 ownerUid = 3;</code>
       */
      public Builder clearOwnerUid() {
        copyOnWrite();
        instance.clearOwnerUid();
        return this;
      }

      /**
       * <code>optional int32 type = 4;</code>
       */
      public int getType() {
        return instance.getType();
      }
      /**
       * <code>optional int32 type = 4;</code>
       */
      public Builder setType(int value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>optional int32 type = 4;</code>
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.GetDynamicInfoDetailReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailReq();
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
          com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailReq other = (com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailReq) arg1;
          dynamicId_ = visitor.visitLong(dynamicId_ != 0L, dynamicId_,
              other.dynamicId_ != 0L, other.dynamicId_);
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          ownerUid_ = visitor.visitLong(ownerUid_ != 0L, ownerUid_,
              other.ownerUid_ != 0L, other.ownerUid_);
          type_ = visitor.visitInt(type_ != 0, type_,
              other.type_ != 0, other.type_);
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

                  dynamicId_ = input.readInt64();
                  break;
                }
                case 16: {

                  uid_ = input.readInt64();
                  break;
                }
                case 24: {

                  ownerUid_ = input.readInt64();
                  break;
                }
                case 32: {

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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailReq.class) {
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


    // @@protoc_insertion_point(class_scope:spf.GetDynamicInfoDetailReq)
    private static final com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GetDynamicInfoDetailReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetDynamicInfoDetailReq> PARSER;

    public static com.google.protobuf.Parser<GetDynamicInfoDetailReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetDynamicInfoDetailRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.GetDynamicInfoDetailResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    boolean hasDynamicShowInfo();
    /**
     * <code>optional .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo getDynamicShowInfo();
  }
  /**
   * Protobuf type {@code spf.GetDynamicInfoDetailResp}
   */
  public  static final class GetDynamicInfoDetailResp extends
      com.google.protobuf.GeneratedMessageLite<
          GetDynamicInfoDetailResp, GetDynamicInfoDetailResp.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.GetDynamicInfoDetailResp)
      GetDynamicInfoDetailRespOrBuilder {
    private GetDynamicInfoDetailResp() {
      comment_ = emptyProtobufList();
    }
    public static final int DYNAMICSHOWINFO_FIELD_NUMBER = 1;
    private com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo dynamicShowInfo_;
    /**
     * <code>optional .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    public boolean hasDynamicShowInfo() {
      return dynamicShowInfo_ != null;
    }
    /**
     * <code>optional .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo getDynamicShowInfo() {
      return dynamicShowInfo_ == null ? com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.getDefaultInstance() : dynamicShowInfo_;
    }
    /**
     * <code>optional .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    private void setDynamicShowInfo(com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      dynamicShowInfo_ = value;
      
      }
    /**
     * <code>optional .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    private void setDynamicShowInfo(
        com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.Builder builderForValue) {
      dynamicShowInfo_ = builderForValue.build();
      
    }
    /**
     * <code>optional .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    private void mergeDynamicShowInfo(com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo value) {
      if (dynamicShowInfo_ != null &&
          dynamicShowInfo_ != com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.getDefaultInstance()) {
        dynamicShowInfo_ =
          com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.newBuilder(dynamicShowInfo_).mergeFrom(value).buildPartial();
      } else {
        dynamicShowInfo_ = value;
      }
      
    }
    /**
     * <code>optional .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    private void clearDynamicShowInfo() {  dynamicShowInfo_ = null;
      
    }

    public static final int COMMENT_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo> comment_;
    /**
     * <code>repeated .spf.CommentShowInfo comment = 2;</code>
     */
    public java.util.List<com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo> getCommentList() {
      return comment_;
    }
    /**
     * <code>repeated .spf.CommentShowInfo comment = 2;</code>
     */
    public java.util.List<? extends com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfoOrBuilder> 
        getCommentOrBuilderList() {
      return comment_;
    }
    /**
     * <code>repeated .spf.CommentShowInfo comment = 2;</code>
     */
    public int getCommentCount() {
      return comment_.size();
    }
    /**
     * <code>repeated .spf.CommentShowInfo comment = 2;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo getComment(int index) {
      return comment_.get(index);
    }
    /**
     * <code>repeated .spf.CommentShowInfo comment = 2;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfoOrBuilder getCommentOrBuilder(
        int index) {
      return comment_.get(index);
    }
    private void ensureCommentIsMutable() {
      if (!comment_.isModifiable()) {
        comment_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(comment_);
       }
    }

    /**
     * <code>repeated .spf.CommentShowInfo comment = 2;</code>
     */
    private void setComment(
        int index, com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureCommentIsMutable();
      comment_.set(index, value);
    }
    /**
     * <code>repeated .spf.CommentShowInfo comment = 2;</code>
     */
    private void setComment(
        int index, com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo.Builder builderForValue) {
      ensureCommentIsMutable();
      comment_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .spf.CommentShowInfo comment = 2;</code>
     */
    private void addComment(com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureCommentIsMutable();
      comment_.add(value);
    }
    /**
     * <code>repeated .spf.CommentShowInfo comment = 2;</code>
     */
    private void addComment(
        int index, com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureCommentIsMutable();
      comment_.add(index, value);
    }
    /**
     * <code>repeated .spf.CommentShowInfo comment = 2;</code>
     */
    private void addComment(
        com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo.Builder builderForValue) {
      ensureCommentIsMutable();
      comment_.add(builderForValue.build());
    }
    /**
     * <code>repeated .spf.CommentShowInfo comment = 2;</code>
     */
    private void addComment(
        int index, com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo.Builder builderForValue) {
      ensureCommentIsMutable();
      comment_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .spf.CommentShowInfo comment = 2;</code>
     */
    private void addAllComment(
        java.lang.Iterable<? extends com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo> values) {
      ensureCommentIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, comment_);
    }
    /**
     * <code>repeated .spf.CommentShowInfo comment = 2;</code>
     */
    private void clearComment() {
      comment_ = emptyProtobufList();
    }
    /**
     * <code>repeated .spf.CommentShowInfo comment = 2;</code>
     */
    private void removeComment(int index) {
      ensureCommentIsMutable();
      comment_.remove(index);
    }

    public static final int NEXTID_FIELD_NUMBER = 3;
    private long nextId_;
    /**
     * <code>optional int64 nextId = 3;</code>
     */
    public long getNextId() {
      return nextId_;
    }
    /**
     * <code>optional int64 nextId = 3;</code>
     */
    private void setNextId(long value) {
      
      nextId_ = value;
    }
    /**
     * <code>optional int64 nextId = 3;</code>
     */
    private void clearNextId() {
      
      nextId_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (dynamicShowInfo_ != null) {
        output.writeMessage(1, getDynamicShowInfo());
      }
      for (int i = 0; i < comment_.size(); i++) {
        output.writeMessage(2, comment_.get(i));
      }
      if (nextId_ != 0L) {
        output.writeInt64(3, nextId_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (dynamicShowInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getDynamicShowInfo());
      }
      for (int i = 0; i < comment_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, comment_.get(i));
      }
      if (nextId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, nextId_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.GetDynamicInfoDetailResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.GetDynamicInfoDetailResp)
        com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailRespOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public boolean hasDynamicShowInfo() {
        return instance.hasDynamicShowInfo();
      }
      /**
       * <code>optional .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo getDynamicShowInfo() {
        return instance.getDynamicShowInfo();
      }
      /**
       * <code>optional .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public Builder setDynamicShowInfo(com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo value) {
        copyOnWrite();
        instance.setDynamicShowInfo(value);
        return this;
        }
      /**
       * <code>optional .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public Builder setDynamicShowInfo(
          com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setDynamicShowInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public Builder mergeDynamicShowInfo(com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo value) {
        copyOnWrite();
        instance.mergeDynamicShowInfo(value);
        return this;
      }
      /**
       * <code>optional .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public Builder clearDynamicShowInfo() {  copyOnWrite();
        instance.clearDynamicShowInfo();
        return this;
      }

      /**
       * <code>repeated .spf.CommentShowInfo comment = 2;</code>
       */
      public java.util.List<com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo> getCommentList() {
        return java.util.Collections.unmodifiableList(
            instance.getCommentList());
      }
      /**
       * <code>repeated .spf.CommentShowInfo comment = 2;</code>
       */
      public int getCommentCount() {
        return instance.getCommentCount();
      }/**
       * <code>repeated .spf.CommentShowInfo comment = 2;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo getComment(int index) {
        return instance.getComment(index);
      }
      /**
       * <code>repeated .spf.CommentShowInfo comment = 2;</code>
       */
      public Builder setComment(
          int index, com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo value) {
        copyOnWrite();
        instance.setComment(index, value);
        return this;
      }
      /**
       * <code>repeated .spf.CommentShowInfo comment = 2;</code>
       */
      public Builder setComment(
          int index, com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setComment(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.CommentShowInfo comment = 2;</code>
       */
      public Builder addComment(com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo value) {
        copyOnWrite();
        instance.addComment(value);
        return this;
      }
      /**
       * <code>repeated .spf.CommentShowInfo comment = 2;</code>
       */
      public Builder addComment(
          int index, com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo value) {
        copyOnWrite();
        instance.addComment(index, value);
        return this;
      }
      /**
       * <code>repeated .spf.CommentShowInfo comment = 2;</code>
       */
      public Builder addComment(
          com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addComment(builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.CommentShowInfo comment = 2;</code>
       */
      public Builder addComment(
          int index, com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addComment(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.CommentShowInfo comment = 2;</code>
       */
      public Builder addAllComment(
          java.lang.Iterable<? extends com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo> values) {
        copyOnWrite();
        instance.addAllComment(values);
        return this;
      }
      /**
       * <code>repeated .spf.CommentShowInfo comment = 2;</code>
       */
      public Builder clearComment() {
        copyOnWrite();
        instance.clearComment();
        return this;
      }
      /**
       * <code>repeated .spf.CommentShowInfo comment = 2;</code>
       */
      public Builder removeComment(int index) {
        copyOnWrite();
        instance.removeComment(index);
        return this;
      }

      /**
       * <code>optional int64 nextId = 3;</code>
       */
      public long getNextId() {
        return instance.getNextId();
      }
      /**
       * <code>optional int64 nextId = 3;</code>
       */
      public Builder setNextId(long value) {
        copyOnWrite();
        instance.setNextId(value);
        return this;
      }
      /**
       * <code>optional int64 nextId = 3;</code>
       */
      public Builder clearNextId() {
        copyOnWrite();
        instance.clearNextId();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.GetDynamicInfoDetailResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          comment_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailResp other = (com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailResp) arg1;
          dynamicShowInfo_ = visitor.visitMessage(dynamicShowInfo_, other.dynamicShowInfo_);
          comment_= visitor.visitList(comment_, other.comment_);
          nextId_ = visitor.visitLong(nextId_ != 0L, nextId_,
              other.nextId_ != 0L, other.nextId_);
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
                case 24: {

                  nextId_ = input.readInt64();
                  break;
                }
                case 18: {
                  if (!comment_.isModifiable()) {
                    comment_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(comment_);
                  }
                  comment_.add(
                      input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo.parser(), extensionRegistry));
                  break;
                }
                case 10: {
                  com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.Builder subBuilder = null;
                  if (dynamicShowInfo_ != null) {
                    subBuilder = dynamicShowInfo_.toBuilder();
                  }
                  dynamicShowInfo_ = input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(dynamicShowInfo_);
                    dynamicShowInfo_ = subBuilder.buildPartial();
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailResp.class) {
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


    // @@protoc_insertion_point(class_scope:spf.GetDynamicInfoDetailResp)
    private static final com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GetDynamicInfoDetailResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.GetDynamicInfoDetailResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetDynamicInfoDetailResp> PARSER;

    public static com.google.protobuf.Parser<GetDynamicInfoDetailResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface QueryDynamicListRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.QueryDynamicListResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    java.util.List<com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo> 
        getDynamicShowInfoList();
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo getDynamicShowInfo(int index);
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    int getDynamicShowInfoCount();

    /**
     * <code>optional int64 totalNum = 2;</code>
     */
    long getTotalNum();

    /**
     * <code>optional int32 resCode = 3;</code>
     */
    int getResCode();
  }
  /**
   * Protobuf type {@code spf.QueryDynamicListResp}
   */
  public  static final class QueryDynamicListResp extends
      com.google.protobuf.GeneratedMessageLite<
          QueryDynamicListResp, QueryDynamicListResp.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.QueryDynamicListResp)
      QueryDynamicListRespOrBuilder {
    private QueryDynamicListResp() {
      dynamicShowInfo_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int DYNAMICSHOWINFO_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo> dynamicShowInfo_;
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    public java.util.List<com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo> getDynamicShowInfoList() {
      return dynamicShowInfo_;
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    public java.util.List<? extends com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfoOrBuilder> 
        getDynamicShowInfoOrBuilderList() {
      return dynamicShowInfo_;
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    public int getDynamicShowInfoCount() {
      return dynamicShowInfo_.size();
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo getDynamicShowInfo(int index) {
      return dynamicShowInfo_.get(index);
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfoOrBuilder getDynamicShowInfoOrBuilder(
        int index) {
      return dynamicShowInfo_.get(index);
    }
    private void ensureDynamicShowInfoIsMutable() {
      if (!dynamicShowInfo_.isModifiable()) {
        dynamicShowInfo_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(dynamicShowInfo_);
       }
    }

    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    private void setDynamicShowInfo(
        int index, com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDynamicShowInfoIsMutable();
      dynamicShowInfo_.set(index, value);
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    private void setDynamicShowInfo(
        int index, com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.Builder builderForValue) {
      ensureDynamicShowInfoIsMutable();
      dynamicShowInfo_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    private void addDynamicShowInfo(com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDynamicShowInfoIsMutable();
      dynamicShowInfo_.add(value);
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    private void addDynamicShowInfo(
        int index, com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDynamicShowInfoIsMutable();
      dynamicShowInfo_.add(index, value);
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    private void addDynamicShowInfo(
        com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.Builder builderForValue) {
      ensureDynamicShowInfoIsMutable();
      dynamicShowInfo_.add(builderForValue.build());
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    private void addDynamicShowInfo(
        int index, com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.Builder builderForValue) {
      ensureDynamicShowInfoIsMutable();
      dynamicShowInfo_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    private void addAllDynamicShowInfo(
        java.lang.Iterable<? extends com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo> values) {
      ensureDynamicShowInfoIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, dynamicShowInfo_);
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    private void clearDynamicShowInfo() {
      dynamicShowInfo_ = emptyProtobufList();
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    private void removeDynamicShowInfo(int index) {
      ensureDynamicShowInfoIsMutable();
      dynamicShowInfo_.remove(index);
    }

    public static final int TOTALNUM_FIELD_NUMBER = 2;
    private long totalNum_;
    /**
     * <code>optional int64 totalNum = 2;</code>
     */
    public long getTotalNum() {
      return totalNum_;
    }
    /**
     * <code>optional int64 totalNum = 2;</code>
     */
    private void setTotalNum(long value) {
      
      totalNum_ = value;
    }
    /**
     * <code>optional int64 totalNum = 2;</code>
     */
    private void clearTotalNum() {
      
      totalNum_ = 0L;
    }

    public static final int RESCODE_FIELD_NUMBER = 3;
    private int resCode_;
    /**
     * <code>optional int32 resCode = 3;</code>
     */
    public int getResCode() {
      return resCode_;
    }
    /**
     * <code>optional int32 resCode = 3;</code>
     */
    private void setResCode(int value) {
      
      resCode_ = value;
    }
    /**
     * <code>optional int32 resCode = 3;</code>
     */
    private void clearResCode() {
      
      resCode_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < dynamicShowInfo_.size(); i++) {
        output.writeMessage(1, dynamicShowInfo_.get(i));
      }
      if (totalNum_ != 0L) {
        output.writeInt64(2, totalNum_);
      }
      if (resCode_ != 0) {
        output.writeInt32(3, resCode_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < dynamicShowInfo_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, dynamicShowInfo_.get(i));
      }
      if (totalNum_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, totalNum_);
      }
      if (resCode_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, resCode_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.QueryDynamicListResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.QueryDynamicListResp)
        com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListRespOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public java.util.List<com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo> getDynamicShowInfoList() {
        return java.util.Collections.unmodifiableList(
            instance.getDynamicShowInfoList());
      }
      /**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public int getDynamicShowInfoCount() {
        return instance.getDynamicShowInfoCount();
      }/**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo getDynamicShowInfo(int index) {
        return instance.getDynamicShowInfo(index);
      }
      /**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public Builder setDynamicShowInfo(
          int index, com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo value) {
        copyOnWrite();
        instance.setDynamicShowInfo(index, value);
        return this;
      }
      /**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public Builder setDynamicShowInfo(
          int index, com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setDynamicShowInfo(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public Builder addDynamicShowInfo(com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo value) {
        copyOnWrite();
        instance.addDynamicShowInfo(value);
        return this;
      }
      /**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public Builder addDynamicShowInfo(
          int index, com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo value) {
        copyOnWrite();
        instance.addDynamicShowInfo(index, value);
        return this;
      }
      /**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public Builder addDynamicShowInfo(
          com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addDynamicShowInfo(builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public Builder addDynamicShowInfo(
          int index, com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addDynamicShowInfo(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public Builder addAllDynamicShowInfo(
          java.lang.Iterable<? extends com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo> values) {
        copyOnWrite();
        instance.addAllDynamicShowInfo(values);
        return this;
      }
      /**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public Builder clearDynamicShowInfo() {
        copyOnWrite();
        instance.clearDynamicShowInfo();
        return this;
      }
      /**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public Builder removeDynamicShowInfo(int index) {
        copyOnWrite();
        instance.removeDynamicShowInfo(index);
        return this;
      }

      /**
       * <code>optional int64 totalNum = 2;</code>
       */
      public long getTotalNum() {
        return instance.getTotalNum();
      }
      /**
       * <code>optional int64 totalNum = 2;</code>
       */
      public Builder setTotalNum(long value) {
        copyOnWrite();
        instance.setTotalNum(value);
        return this;
      }
      /**
       * <code>optional int64 totalNum = 2;</code>
       */
      public Builder clearTotalNum() {
        copyOnWrite();
        instance.clearTotalNum();
        return this;
      }

      /**
       * <code>optional int32 resCode = 3;</code>
       */
      public int getResCode() {
        return instance.getResCode();
      }
      /**
       * <code>optional int32 resCode = 3;</code>
       */
      public Builder setResCode(int value) {
        copyOnWrite();
        instance.setResCode(value);
        return this;
      }
      /**
       * <code>optional int32 resCode = 3;</code>
       */
      public Builder clearResCode() {
        copyOnWrite();
        instance.clearResCode();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.QueryDynamicListResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          dynamicShowInfo_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListResp other = (com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListResp) arg1;
          dynamicShowInfo_= visitor.visitList(dynamicShowInfo_, other.dynamicShowInfo_);
          totalNum_ = visitor.visitLong(totalNum_ != 0L, totalNum_,
              other.totalNum_ != 0L, other.totalNum_);
          resCode_ = visitor.visitInt(resCode_ != 0, resCode_,
              other.resCode_ != 0, other.resCode_);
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
                  if (!dynamicShowInfo_.isModifiable()) {
                    dynamicShowInfo_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(dynamicShowInfo_);
                  }
                  dynamicShowInfo_.add(
                      input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.parser(), extensionRegistry));
                  break;
                }
                case 16: {

                  totalNum_ = input.readInt64();
                  break;
                }
                case 24: {

                  resCode_ = input.readInt32();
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListResp.class) {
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


    // @@protoc_insertion_point(class_scope:spf.QueryDynamicListResp)
    private static final com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new QueryDynamicListResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<QueryDynamicListResp> PARSER;

    public static com.google.protobuf.Parser<QueryDynamicListResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface QueryOtherDynamicListRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.QueryOtherDynamicListResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    java.util.List<com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo> 
        getDynamicShowInfoList();
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo getDynamicShowInfo(int index);
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    int getDynamicShowInfoCount();

    /**
     * <code>optional int64 totalNum = 2;</code>
     */
    long getTotalNum();

    /**
     * <code>optional int32 resCode = 3;</code>
     */
    int getResCode();
  }
  /**
   * Protobuf type {@code spf.QueryOtherDynamicListResp}
   */
  public  static final class QueryOtherDynamicListResp extends
      com.google.protobuf.GeneratedMessageLite<
          QueryOtherDynamicListResp, QueryOtherDynamicListResp.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.QueryOtherDynamicListResp)
      QueryOtherDynamicListRespOrBuilder {
    private QueryOtherDynamicListResp() {
      dynamicShowInfo_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int DYNAMICSHOWINFO_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo> dynamicShowInfo_;
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    public java.util.List<com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo> getDynamicShowInfoList() {
      return dynamicShowInfo_;
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    public java.util.List<? extends com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfoOrBuilder> 
        getDynamicShowInfoOrBuilderList() {
      return dynamicShowInfo_;
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    public int getDynamicShowInfoCount() {
      return dynamicShowInfo_.size();
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo getDynamicShowInfo(int index) {
      return dynamicShowInfo_.get(index);
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfoOrBuilder getDynamicShowInfoOrBuilder(
        int index) {
      return dynamicShowInfo_.get(index);
    }
    private void ensureDynamicShowInfoIsMutable() {
      if (!dynamicShowInfo_.isModifiable()) {
        dynamicShowInfo_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(dynamicShowInfo_);
       }
    }

    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    private void setDynamicShowInfo(
        int index, com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDynamicShowInfoIsMutable();
      dynamicShowInfo_.set(index, value);
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    private void setDynamicShowInfo(
        int index, com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.Builder builderForValue) {
      ensureDynamicShowInfoIsMutable();
      dynamicShowInfo_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    private void addDynamicShowInfo(com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDynamicShowInfoIsMutable();
      dynamicShowInfo_.add(value);
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    private void addDynamicShowInfo(
        int index, com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDynamicShowInfoIsMutable();
      dynamicShowInfo_.add(index, value);
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    private void addDynamicShowInfo(
        com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.Builder builderForValue) {
      ensureDynamicShowInfoIsMutable();
      dynamicShowInfo_.add(builderForValue.build());
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    private void addDynamicShowInfo(
        int index, com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.Builder builderForValue) {
      ensureDynamicShowInfoIsMutable();
      dynamicShowInfo_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    private void addAllDynamicShowInfo(
        java.lang.Iterable<? extends com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo> values) {
      ensureDynamicShowInfoIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, dynamicShowInfo_);
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    private void clearDynamicShowInfo() {
      dynamicShowInfo_ = emptyProtobufList();
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    private void removeDynamicShowInfo(int index) {
      ensureDynamicShowInfoIsMutable();
      dynamicShowInfo_.remove(index);
    }

    public static final int TOTALNUM_FIELD_NUMBER = 2;
    private long totalNum_;
    /**
     * <code>optional int64 totalNum = 2;</code>
     */
    public long getTotalNum() {
      return totalNum_;
    }
    /**
     * <code>optional int64 totalNum = 2;</code>
     */
    private void setTotalNum(long value) {
      
      totalNum_ = value;
    }
    /**
     * <code>optional int64 totalNum = 2;</code>
     */
    private void clearTotalNum() {
      
      totalNum_ = 0L;
    }

    public static final int RESCODE_FIELD_NUMBER = 3;
    private int resCode_;
    /**
     * <code>optional int32 resCode = 3;</code>
     */
    public int getResCode() {
      return resCode_;
    }
    /**
     * <code>optional int32 resCode = 3;</code>
     */
    private void setResCode(int value) {
      
      resCode_ = value;
    }
    /**
     * <code>optional int32 resCode = 3;</code>
     */
    private void clearResCode() {
      
      resCode_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < dynamicShowInfo_.size(); i++) {
        output.writeMessage(1, dynamicShowInfo_.get(i));
      }
      if (totalNum_ != 0L) {
        output.writeInt64(2, totalNum_);
      }
      if (resCode_ != 0) {
        output.writeInt32(3, resCode_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < dynamicShowInfo_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, dynamicShowInfo_.get(i));
      }
      if (totalNum_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, totalNum_);
      }
      if (resCode_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, resCode_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.QueryOtherDynamicListResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.QueryOtherDynamicListResp)
        com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListRespOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public java.util.List<com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo> getDynamicShowInfoList() {
        return java.util.Collections.unmodifiableList(
            instance.getDynamicShowInfoList());
      }
      /**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public int getDynamicShowInfoCount() {
        return instance.getDynamicShowInfoCount();
      }/**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo getDynamicShowInfo(int index) {
        return instance.getDynamicShowInfo(index);
      }
      /**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public Builder setDynamicShowInfo(
          int index, com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo value) {
        copyOnWrite();
        instance.setDynamicShowInfo(index, value);
        return this;
      }
      /**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public Builder setDynamicShowInfo(
          int index, com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setDynamicShowInfo(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public Builder addDynamicShowInfo(com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo value) {
        copyOnWrite();
        instance.addDynamicShowInfo(value);
        return this;
      }
      /**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public Builder addDynamicShowInfo(
          int index, com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo value) {
        copyOnWrite();
        instance.addDynamicShowInfo(index, value);
        return this;
      }
      /**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public Builder addDynamicShowInfo(
          com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addDynamicShowInfo(builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public Builder addDynamicShowInfo(
          int index, com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addDynamicShowInfo(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public Builder addAllDynamicShowInfo(
          java.lang.Iterable<? extends com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo> values) {
        copyOnWrite();
        instance.addAllDynamicShowInfo(values);
        return this;
      }
      /**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public Builder clearDynamicShowInfo() {
        copyOnWrite();
        instance.clearDynamicShowInfo();
        return this;
      }
      /**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public Builder removeDynamicShowInfo(int index) {
        copyOnWrite();
        instance.removeDynamicShowInfo(index);
        return this;
      }

      /**
       * <code>optional int64 totalNum = 2;</code>
       */
      public long getTotalNum() {
        return instance.getTotalNum();
      }
      /**
       * <code>optional int64 totalNum = 2;</code>
       */
      public Builder setTotalNum(long value) {
        copyOnWrite();
        instance.setTotalNum(value);
        return this;
      }
      /**
       * <code>optional int64 totalNum = 2;</code>
       */
      public Builder clearTotalNum() {
        copyOnWrite();
        instance.clearTotalNum();
        return this;
      }

      /**
       * <code>optional int32 resCode = 3;</code>
       */
      public int getResCode() {
        return instance.getResCode();
      }
      /**
       * <code>optional int32 resCode = 3;</code>
       */
      public Builder setResCode(int value) {
        copyOnWrite();
        instance.setResCode(value);
        return this;
      }
      /**
       * <code>optional int32 resCode = 3;</code>
       */
      public Builder clearResCode() {
        copyOnWrite();
        instance.clearResCode();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.QueryOtherDynamicListResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          dynamicShowInfo_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListResp other = (com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListResp) arg1;
          dynamicShowInfo_= visitor.visitList(dynamicShowInfo_, other.dynamicShowInfo_);
          totalNum_ = visitor.visitLong(totalNum_ != 0L, totalNum_,
              other.totalNum_ != 0L, other.totalNum_);
          resCode_ = visitor.visitInt(resCode_ != 0, resCode_,
              other.resCode_ != 0, other.resCode_);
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
                  if (!dynamicShowInfo_.isModifiable()) {
                    dynamicShowInfo_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(dynamicShowInfo_);
                  }
                  dynamicShowInfo_.add(
                      input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.parser(), extensionRegistry));
                  break;
                }
                case 16: {

                  totalNum_ = input.readInt64();
                  break;
                }
                case 24: {

                  resCode_ = input.readInt32();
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListResp.class) {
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


    // @@protoc_insertion_point(class_scope:spf.QueryOtherDynamicListResp)
    private static final com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new QueryOtherDynamicListResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<QueryOtherDynamicListResp> PARSER;

    public static com.google.protobuf.Parser<QueryOtherDynamicListResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetMyDynamicListRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.GetMyDynamicListResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    java.util.List<com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo> 
        getDynamicShowInfoList();
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo getDynamicShowInfo(int index);
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    int getDynamicShowInfoCount();

    /**
     * <code>optional int64 totalNum = 2;</code>
     */
    long getTotalNum();

    /**
     * <code>optional int32 resCode = 3;</code>
     */
    int getResCode();
  }
  /**
   * Protobuf type {@code spf.GetMyDynamicListResp}
   */
  public  static final class GetMyDynamicListResp extends
      com.google.protobuf.GeneratedMessageLite<
          GetMyDynamicListResp, GetMyDynamicListResp.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.GetMyDynamicListResp)
      GetMyDynamicListRespOrBuilder {
    private GetMyDynamicListResp() {
      dynamicShowInfo_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int DYNAMICSHOWINFO_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo> dynamicShowInfo_;
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    public java.util.List<com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo> getDynamicShowInfoList() {
      return dynamicShowInfo_;
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    public java.util.List<? extends com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfoOrBuilder> 
        getDynamicShowInfoOrBuilderList() {
      return dynamicShowInfo_;
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    public int getDynamicShowInfoCount() {
      return dynamicShowInfo_.size();
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo getDynamicShowInfo(int index) {
      return dynamicShowInfo_.get(index);
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfoOrBuilder getDynamicShowInfoOrBuilder(
        int index) {
      return dynamicShowInfo_.get(index);
    }
    private void ensureDynamicShowInfoIsMutable() {
      if (!dynamicShowInfo_.isModifiable()) {
        dynamicShowInfo_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(dynamicShowInfo_);
       }
    }

    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    private void setDynamicShowInfo(
        int index, com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDynamicShowInfoIsMutable();
      dynamicShowInfo_.set(index, value);
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    private void setDynamicShowInfo(
        int index, com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.Builder builderForValue) {
      ensureDynamicShowInfoIsMutable();
      dynamicShowInfo_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    private void addDynamicShowInfo(com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDynamicShowInfoIsMutable();
      dynamicShowInfo_.add(value);
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    private void addDynamicShowInfo(
        int index, com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDynamicShowInfoIsMutable();
      dynamicShowInfo_.add(index, value);
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    private void addDynamicShowInfo(
        com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.Builder builderForValue) {
      ensureDynamicShowInfoIsMutable();
      dynamicShowInfo_.add(builderForValue.build());
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    private void addDynamicShowInfo(
        int index, com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.Builder builderForValue) {
      ensureDynamicShowInfoIsMutable();
      dynamicShowInfo_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    private void addAllDynamicShowInfo(
        java.lang.Iterable<? extends com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo> values) {
      ensureDynamicShowInfoIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, dynamicShowInfo_);
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    private void clearDynamicShowInfo() {
      dynamicShowInfo_ = emptyProtobufList();
    }
    /**
     * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
     */
    private void removeDynamicShowInfo(int index) {
      ensureDynamicShowInfoIsMutable();
      dynamicShowInfo_.remove(index);
    }

    public static final int TOTALNUM_FIELD_NUMBER = 2;
    private long totalNum_;
    /**
     * <code>optional int64 totalNum = 2;</code>
     */
    public long getTotalNum() {
      return totalNum_;
    }
    /**
     * <code>optional int64 totalNum = 2;</code>
     */
    private void setTotalNum(long value) {
      
      totalNum_ = value;
    }
    /**
     * <code>optional int64 totalNum = 2;</code>
     */
    private void clearTotalNum() {
      
      totalNum_ = 0L;
    }

    public static final int RESCODE_FIELD_NUMBER = 3;
    private int resCode_;
    /**
     * <code>optional int32 resCode = 3;</code>
     */
    public int getResCode() {
      return resCode_;
    }
    /**
     * <code>optional int32 resCode = 3;</code>
     */
    private void setResCode(int value) {
      
      resCode_ = value;
    }
    /**
     * <code>optional int32 resCode = 3;</code>
     */
    private void clearResCode() {
      
      resCode_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < dynamicShowInfo_.size(); i++) {
        output.writeMessage(1, dynamicShowInfo_.get(i));
      }
      if (totalNum_ != 0L) {
        output.writeInt64(2, totalNum_);
      }
      if (resCode_ != 0) {
        output.writeInt32(3, resCode_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < dynamicShowInfo_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, dynamicShowInfo_.get(i));
      }
      if (totalNum_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, totalNum_);
      }
      if (resCode_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, resCode_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.GetMyDynamicListResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.GetMyDynamicListResp)
        com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListRespOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public java.util.List<com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo> getDynamicShowInfoList() {
        return java.util.Collections.unmodifiableList(
            instance.getDynamicShowInfoList());
      }
      /**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public int getDynamicShowInfoCount() {
        return instance.getDynamicShowInfoCount();
      }/**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo getDynamicShowInfo(int index) {
        return instance.getDynamicShowInfo(index);
      }
      /**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public Builder setDynamicShowInfo(
          int index, com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo value) {
        copyOnWrite();
        instance.setDynamicShowInfo(index, value);
        return this;
      }
      /**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public Builder setDynamicShowInfo(
          int index, com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setDynamicShowInfo(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public Builder addDynamicShowInfo(com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo value) {
        copyOnWrite();
        instance.addDynamicShowInfo(value);
        return this;
      }
      /**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public Builder addDynamicShowInfo(
          int index, com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo value) {
        copyOnWrite();
        instance.addDynamicShowInfo(index, value);
        return this;
      }
      /**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public Builder addDynamicShowInfo(
          com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addDynamicShowInfo(builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public Builder addDynamicShowInfo(
          int index, com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addDynamicShowInfo(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public Builder addAllDynamicShowInfo(
          java.lang.Iterable<? extends com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo> values) {
        copyOnWrite();
        instance.addAllDynamicShowInfo(values);
        return this;
      }
      /**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public Builder clearDynamicShowInfo() {
        copyOnWrite();
        instance.clearDynamicShowInfo();
        return this;
      }
      /**
       * <code>repeated .spf.DynamicShowInfo dynamicShowInfo = 1;</code>
       */
      public Builder removeDynamicShowInfo(int index) {
        copyOnWrite();
        instance.removeDynamicShowInfo(index);
        return this;
      }

      /**
       * <code>optional int64 totalNum = 2;</code>
       */
      public long getTotalNum() {
        return instance.getTotalNum();
      }
      /**
       * <code>optional int64 totalNum = 2;</code>
       */
      public Builder setTotalNum(long value) {
        copyOnWrite();
        instance.setTotalNum(value);
        return this;
      }
      /**
       * <code>optional int64 totalNum = 2;</code>
       */
      public Builder clearTotalNum() {
        copyOnWrite();
        instance.clearTotalNum();
        return this;
      }

      /**
       * <code>optional int32 resCode = 3;</code>
       */
      public int getResCode() {
        return instance.getResCode();
      }
      /**
       * <code>optional int32 resCode = 3;</code>
       */
      public Builder setResCode(int value) {
        copyOnWrite();
        instance.setResCode(value);
        return this;
      }
      /**
       * <code>optional int32 resCode = 3;</code>
       */
      public Builder clearResCode() {
        copyOnWrite();
        instance.clearResCode();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.GetMyDynamicListResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          dynamicShowInfo_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListResp other = (com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListResp) arg1;
          dynamicShowInfo_= visitor.visitList(dynamicShowInfo_, other.dynamicShowInfo_);
          totalNum_ = visitor.visitLong(totalNum_ != 0L, totalNum_,
              other.totalNum_ != 0L, other.totalNum_);
          resCode_ = visitor.visitInt(resCode_ != 0, resCode_,
              other.resCode_ != 0, other.resCode_);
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
                  if (!dynamicShowInfo_.isModifiable()) {
                    dynamicShowInfo_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(dynamicShowInfo_);
                  }
                  dynamicShowInfo_.add(
                      input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.parser(), extensionRegistry));
                  break;
                }
                case 16: {

                  totalNum_ = input.readInt64();
                  break;
                }
                case 24: {

                  resCode_ = input.readInt32();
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListResp.class) {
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


    // @@protoc_insertion_point(class_scope:spf.GetMyDynamicListResp)
    private static final com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GetMyDynamicListResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetMyDynamicListResp> PARSER;

    public static com.google.protobuf.Parser<GetMyDynamicListResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetTopicByIdReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.GetTopicByIdReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 topicId = 1;</code>
     */
    long getTopicId();
  }
  /**
   * Protobuf type {@code spf.GetTopicByIdReq}
   */
  public  static final class GetTopicByIdReq extends
      com.google.protobuf.GeneratedMessageLite<
          GetTopicByIdReq, GetTopicByIdReq.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.GetTopicByIdReq)
      GetTopicByIdReqOrBuilder {
    private GetTopicByIdReq() {
    }
    public static final int TOPICID_FIELD_NUMBER = 1;
    private long topicId_;
    /**
     * <code>optional int64 topicId = 1;</code>
     */
    public long getTopicId() {
      return topicId_;
    }
    /**
     * <code>optional int64 topicId = 1;</code>
     */
    private void setTopicId(long value) {
      
      topicId_ = value;
    }
    /**
     * <code>optional int64 topicId = 1;</code>
     */
    private void clearTopicId() {
      
      topicId_ = 0L;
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

    public static final int APPID_FIELD_NUMBER = 3;
    private long appid_;
    /**
     * <code>optional int64 appid = 3;</code>
     */
    public long getAppid() {
      return appid_;
    }
    /**
     * <code>optional int64 appid = 3;</code>
     */
    private void setAppid(long value) {
      
      appid_ = value;
    }
    /**
     * <code>optional int64 appid = 3;</code>
     */
    private void clearAppid() {
      
      appid_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (topicId_ != 0L) {
        output.writeInt64(1, topicId_);
      }
      if (uid_ != 0L) {
        output.writeInt64(2, uid_);
      }
      if (appid_ != 0L) {
        output.writeInt64(3, appid_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (topicId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, topicId_);
      }
      if (uid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, uid_);
      }
      if (appid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, appid_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.GetTopicByIdReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.GetTopicByIdReq)
        com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdReqOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 topicId = 1;</code>
       */
      public long getTopicId() {
        return instance.getTopicId();
      }
      /**
       * <code>optional int64 topicId = 1;</code>
       */
      public Builder setTopicId(long value) {
        copyOnWrite();
        instance.setTopicId(value);
        return this;
      }
      /**
       * <code>optional int64 topicId = 1;</code>
       */
      public Builder clearTopicId() {
        copyOnWrite();
        instance.clearTopicId();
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
       * <code>optional int64 appid = 3;</code>
       */
      public long getAppid() {
        return instance.getAppid();
      }
      /**
       * <code>optional int64 appid = 3;</code>
       */
      public Builder setAppid(long value) {
        copyOnWrite();
        instance.setAppid(value);
        return this;
      }
      /**
       * <code>optional int64 appid = 3;</code>
       */
      public Builder clearAppid() {
        copyOnWrite();
        instance.clearAppid();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.GetTopicByIdReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdReq();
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
          com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdReq other = (com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdReq) arg1;
          topicId_ = visitor.visitLong(topicId_ != 0L, topicId_,
              other.topicId_ != 0L, other.topicId_);
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          appid_ = visitor.visitLong(appid_ != 0L, appid_,
              other.appid_ != 0L, other.appid_);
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
                case 24: {

                  appid_ = input.readInt64();
                  break;
                }
                case 16: {

                  uid_ = input.readInt64();
                  break;
                }
                case 8: {

                  topicId_ = input.readInt64();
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdReq.class) {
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


    // @@protoc_insertion_point(class_scope:spf.GetTopicByIdReq)
    private static final com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GetTopicByIdReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetTopicByIdReq> PARSER;

    public static com.google.protobuf.Parser<GetTopicByIdReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetTopicByIdRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.GetTopicByIdResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .spf.ShowTopicInfo topic = 1;</code>
     */
    boolean hasTopic();
    /**
     * <code>optional .spf.ShowTopicInfo topic = 1;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo getTopic();
  }
  /**
   * Protobuf type {@code spf.GetTopicByIdResp}
   */
  public  static final class GetTopicByIdResp extends
      com.google.protobuf.GeneratedMessageLite<
          GetTopicByIdResp, GetTopicByIdResp.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.GetTopicByIdResp)
      GetTopicByIdRespOrBuilder {
    private GetTopicByIdResp() {
    }
    public static final int TOPIC_FIELD_NUMBER = 1;
    private com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo topic_;
    /**
     * <code>optional .spf.ShowTopicInfo topic = 1;</code>
     */
    public boolean hasTopic() {
      return topic_ != null;
    }
    /**
     * <code>optional .spf.ShowTopicInfo topic = 1;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo getTopic() {
      return topic_ == null ? com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo.getDefaultInstance() : topic_;
    }
    /**
     * <code>optional .spf.ShowTopicInfo topic = 1;</code>
     */
    private void setTopic(com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      topic_ = value;
      
      }
    /**
     * <code>optional .spf.ShowTopicInfo topic = 1;</code>
     */
    private void setTopic(
        com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo.Builder builderForValue) {
      topic_ = builderForValue.build();
      
    }
    /**
     * <code>optional .spf.ShowTopicInfo topic = 1;</code>
     */
    private void mergeTopic(com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo value) {
      if (topic_ != null &&
          topic_ != com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo.getDefaultInstance()) {
        topic_ =
          com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo.newBuilder(topic_).mergeFrom(value).buildPartial();
      } else {
        topic_ = value;
      }
      
    }
    /**
     * <code>optional .spf.ShowTopicInfo topic = 1;</code>
     */
    private void clearTopic() {  topic_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (topic_ != null) {
        output.writeMessage(1, getTopic());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (topic_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getTopic());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.GetTopicByIdResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.GetTopicByIdResp)
        com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdRespOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .spf.ShowTopicInfo topic = 1;</code>
       */
      public boolean hasTopic() {
        return instance.hasTopic();
      }
      /**
       * <code>optional .spf.ShowTopicInfo topic = 1;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo getTopic() {
        return instance.getTopic();
      }
      /**
       * <code>optional .spf.ShowTopicInfo topic = 1;</code>
       */
      public Builder setTopic(com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo value) {
        copyOnWrite();
        instance.setTopic(value);
        return this;
        }
      /**
       * <code>optional .spf.ShowTopicInfo topic = 1;</code>
       */
      public Builder setTopic(
          com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setTopic(builderForValue);
        return this;
      }
      /**
       * <code>optional .spf.ShowTopicInfo topic = 1;</code>
       */
      public Builder mergeTopic(com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo value) {
        copyOnWrite();
        instance.mergeTopic(value);
        return this;
      }
      /**
       * <code>optional .spf.ShowTopicInfo topic = 1;</code>
       */
      public Builder clearTopic() {  copyOnWrite();
        instance.clearTopic();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.GetTopicByIdResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdResp();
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
          com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdResp other = (com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdResp) arg1;
          topic_ = visitor.visitMessage(topic_, other.topic_);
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
                  com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo.Builder subBuilder = null;
                  if (topic_ != null) {
                    subBuilder = topic_.toBuilder();
                  }
                  topic_ = input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(topic_);
                    topic_ = subBuilder.buildPartial();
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdResp.class) {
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


    // @@protoc_insertion_point(class_scope:spf.GetTopicByIdResp)
    private static final com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GetTopicByIdResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicByIdResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetTopicByIdResp> PARSER;

    public static com.google.protobuf.Parser<GetTopicByIdResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface LikeDynamicRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.LikeDynamicResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int32 resCode = 1;</code>
     */
    int getResCode();

    /**
     * <code>optional string message = 2;</code>
     */
    java.lang.String getMessage();
    /**
     * <code>optional string message = 2;</code>
     */
    com.google.protobuf.ByteString
        getMessageBytes();
  }
  /**
   * Protobuf type {@code spf.LikeDynamicResp}
   */
  public  static final class LikeDynamicResp extends
      com.google.protobuf.GeneratedMessageLite<
          LikeDynamicResp, LikeDynamicResp.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.LikeDynamicResp)
      LikeDynamicRespOrBuilder {
    private LikeDynamicResp() {
      message_ = "";
    }
    public static final int RESCODE_FIELD_NUMBER = 1;
    private int resCode_;
    /**
     * <code>optional int32 resCode = 1;</code>
     */
    public int getResCode() {
      return resCode_;
    }
    /**
     * <code>optional int32 resCode = 1;</code>
     */
    private void setResCode(int value) {
      
      resCode_ = value;
    }
    /**
     * <code>optional int32 resCode = 1;</code>
     */
    private void clearResCode() {
      
      resCode_ = 0;
    }

    public static final int MESSAGE_FIELD_NUMBER = 2;
    private java.lang.String message_;
    /**
     * <code>optional string message = 2;</code>
     */
    public java.lang.String getMessage() {
      return message_;
    }
    /**
     * <code>optional string message = 2;</code>
     */
    public com.google.protobuf.ByteString
        getMessageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(message_);
    }
    /**
     * <code>optional string message = 2;</code>
     */
    private void setMessage(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      message_ = value;
    }
    /**
     * <code>optional string message = 2;</code>
     */
    private void clearMessage() {
      
      message_ = getDefaultInstance().getMessage();
    }
    /**
     * <code>optional string message = 2;</code>
     */
    private void setMessageBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      message_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (resCode_ != 0) {
        output.writeInt32(1, resCode_);
      }
      if (!message_.isEmpty()) {
        output.writeString(2, getMessage());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (resCode_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, resCode_);
      }
      if (!message_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getMessage());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.LikeDynamicResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.LikeDynamicResp)
        com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicRespOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 resCode = 1;</code>
       */
      public int getResCode() {
        return instance.getResCode();
      }
      /**
       * <code>optional int32 resCode = 1;</code>
       */
      public Builder setResCode(int value) {
        copyOnWrite();
        instance.setResCode(value);
        return this;
      }
      /**
       * <code>optional int32 resCode = 1;</code>
       */
      public Builder clearResCode() {
        copyOnWrite();
        instance.clearResCode();
        return this;
      }

      /**
       * <code>optional string message = 2;</code>
       */
      public java.lang.String getMessage() {
        return instance.getMessage();
      }
      /**
       * <code>optional string message = 2;</code>
       */
      public com.google.protobuf.ByteString
          getMessageBytes() {
        return instance.getMessageBytes();
      }
      /**
       * <code>optional string message = 2;</code>
       */
      public Builder setMessage(
          java.lang.String value) {
        copyOnWrite();
        instance.setMessage(value);
        return this;
      }
      /**
       * <code>optional string message = 2;</code>
       */
      public Builder clearMessage() {
        copyOnWrite();
        instance.clearMessage();
        return this;
      }
      /**
       * <code>optional string message = 2;</code>
       */
      public Builder setMessageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMessageBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.LikeDynamicResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicResp();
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
          com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicResp other = (com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicResp) arg1;
          resCode_ = visitor.visitInt(resCode_ != 0, resCode_,
              other.resCode_ != 0, other.resCode_);
          message_ = visitor.visitString(!message_.isEmpty(), message_,
              !other.message_.isEmpty(), other.message_);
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

                  resCode_ = input.readInt32();
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  message_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicResp.class) {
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


    // @@protoc_insertion_point(class_scope:spf.LikeDynamicResp)
    private static final com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new LikeDynamicResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LikeDynamicResp> PARSER;

    public static com.google.protobuf.Parser<LikeDynamicResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PostDynamicRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.PostDynamicResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .spf.AuthInfo authInfo = 1;</code>
     */
    boolean hasAuthInfo();
    /**
     * <code>optional .spf.AuthInfo authInfo = 1;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.AuthInfo getAuthInfo();

    /**
     * <code>optional .spf.ForbidInfo forbidInfo = 2;</code>
     */
    boolean hasForbidInfo();
    /**
     * <code>optional .spf.ForbidInfo forbidInfo = 2;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo getForbidInfo();
    /**
     * <code>optional .spf.DynamicShowInfo dynamicShowInfo = 3;</code>
     */
    boolean hasDynamicShowInfo();
    /**
     * <code>optional .spf.DynamicShowInfo dynamicShowInfo = 3;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo getDynamicShowInfo();
  }
  /**
   * Protobuf type {@code spf.PostDynamicResp}
   */
  public  static final class PostDynamicResp extends
      com.google.protobuf.GeneratedMessageLite<
          PostDynamicResp, PostDynamicResp.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.PostDynamicResp)
      PostDynamicRespOrBuilder {
    private PostDynamicResp() {
    }
    public static final int AUTHINFO_FIELD_NUMBER = 1;
    private com.yy.spf.proto.SpfAsyncdynamic.AuthInfo authInfo_;
    /**
     * <code>optional .spf.AuthInfo authInfo = 1;</code>
     */
    public boolean hasAuthInfo() {
      return authInfo_ != null;
    }
    /**
     * <code>optional .spf.AuthInfo authInfo = 1;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.AuthInfo getAuthInfo() {
      return authInfo_ == null ? com.yy.spf.proto.SpfAsyncdynamic.AuthInfo.getDefaultInstance() : authInfo_;
    }
    /**
     * <code>optional .spf.AuthInfo authInfo = 1;</code>
     */
    private void setAuthInfo(com.yy.spf.proto.SpfAsyncdynamic.AuthInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      authInfo_ = value;
      
      }
    /**
     * <code>optional .spf.AuthInfo authInfo = 1;</code>
     */
    private void setAuthInfo(
        com.yy.spf.proto.SpfAsyncdynamic.AuthInfo.Builder builderForValue) {
      authInfo_ = builderForValue.build();
      
    }
    /**
     * <code>optional .spf.AuthInfo authInfo = 1;</code>
     */
    private void mergeAuthInfo(com.yy.spf.proto.SpfAsyncdynamic.AuthInfo value) {
      if (authInfo_ != null &&
          authInfo_ != com.yy.spf.proto.SpfAsyncdynamic.AuthInfo.getDefaultInstance()) {
        authInfo_ =
          com.yy.spf.proto.SpfAsyncdynamic.AuthInfo.newBuilder(authInfo_).mergeFrom(value).buildPartial();
      } else {
        authInfo_ = value;
      }
      
    }
    /**
     * <code>optional .spf.AuthInfo authInfo = 1;</code>
     */
    private void clearAuthInfo() {  authInfo_ = null;
      
    }

    public static final int FORBIDINFO_FIELD_NUMBER = 2;
    private com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo forbidInfo_;
    /**
     * <code>optional .spf.ForbidInfo forbidInfo = 2;</code>
     */
    public boolean hasForbidInfo() {
      return forbidInfo_ != null;
    }
    /**
     * <code>optional .spf.ForbidInfo forbidInfo = 2;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo getForbidInfo() {
      return forbidInfo_ == null ? com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo.getDefaultInstance() : forbidInfo_;
    }
    /**
     * <code>optional .spf.ForbidInfo forbidInfo = 2;</code>
     */
    private void setForbidInfo(com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      forbidInfo_ = value;
      
      }
    /**
     * <code>optional .spf.ForbidInfo forbidInfo = 2;</code>
     */
    private void setForbidInfo(
        com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo.Builder builderForValue) {
      forbidInfo_ = builderForValue.build();
      
    }
    /**
     * <code>optional .spf.ForbidInfo forbidInfo = 2;</code>
     */
    private void mergeForbidInfo(com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo value) {
      if (forbidInfo_ != null &&
          forbidInfo_ != com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo.getDefaultInstance()) {
        forbidInfo_ =
          com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo.newBuilder(forbidInfo_).mergeFrom(value).buildPartial();
      } else {
        forbidInfo_ = value;
      }
      
    }
    /**
     * <code>optional .spf.ForbidInfo forbidInfo = 2;</code>
     */
    private void clearForbidInfo() {  forbidInfo_ = null;
      
    }
    public static final int DYNAMICSHOWINFO_FIELD_NUMBER = 3;
    private com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo dynamicShowInfo_;
    /**
     * <code>optional .spf.DynamicShowInfo dynamicShowInfo = 3;</code>
     */
    public boolean hasDynamicShowInfo() {
      return dynamicShowInfo_ != null;
    }
    /**
     * <code>optional .spf.DynamicShowInfo dynamicShowInfo = 3;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo getDynamicShowInfo() {
      return dynamicShowInfo_ == null ? com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.getDefaultInstance() : dynamicShowInfo_;
    }
    /**
     * <code>optional .spf.DynamicShowInfo dynamicShowInfo = 3;</code>
     */
    private void setDynamicShowInfo(com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      dynamicShowInfo_ = value;
      
      }
    /**
     * <code>optional .spf.DynamicShowInfo dynamicShowInfo = 3;</code>
     */
    private void setDynamicShowInfo(
        com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.Builder builderForValue) {
      dynamicShowInfo_ = builderForValue.build();
      
    }
    /**
     * <code>optional .spf.DynamicShowInfo dynamicShowInfo = 3;</code>
     */
    private void mergeDynamicShowInfo(com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo value) {
      if (dynamicShowInfo_ != null &&
          dynamicShowInfo_ != com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.getDefaultInstance()) {
        dynamicShowInfo_ =
          com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.newBuilder(dynamicShowInfo_).mergeFrom(value).buildPartial();
      } else {
        dynamicShowInfo_ = value;
      }
      
    }
    /**
     * <code>optional .spf.DynamicShowInfo dynamicShowInfo = 3;</code>
     */
    private void clearDynamicShowInfo() {  dynamicShowInfo_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (authInfo_ != null) {
        output.writeMessage(1, getAuthInfo());
      }
      if (forbidInfo_ != null) {
        output.writeMessage(2, getForbidInfo());
      }
      if (dynamicShowInfo_ != null) {
        output.writeMessage(3, getDynamicShowInfo());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (authInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getAuthInfo());
      }
      if (forbidInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getForbidInfo());
      }
      if (dynamicShowInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getDynamicShowInfo());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.PostDynamicResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostDynamicResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostDynamicResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostDynamicResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostDynamicResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostDynamicResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostDynamicResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostDynamicResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostDynamicResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostDynamicResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.PostDynamicResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.PostDynamicResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.PostDynamicResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.PostDynamicResp)
        com.yy.spf.proto.SpfAsyncdynamic.PostDynamicRespOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.PostDynamicResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .spf.AuthInfo authInfo = 1;</code>
       */
      public boolean hasAuthInfo() {
        return instance.hasAuthInfo();
      }
      /**
       * <code>optional .spf.AuthInfo authInfo = 1;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.AuthInfo getAuthInfo() {
        return instance.getAuthInfo();
      }
      /**
       * <code>optional .spf.AuthInfo authInfo = 1;</code>
       */
      public Builder setAuthInfo(com.yy.spf.proto.SpfAsyncdynamic.AuthInfo value) {
        copyOnWrite();
        instance.setAuthInfo(value);
        return this;
        }
      /**
       * <code>optional .spf.AuthInfo authInfo = 1;</code>
       */
      public Builder setAuthInfo(
          com.yy.spf.proto.SpfAsyncdynamic.AuthInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setAuthInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .spf.AuthInfo authInfo = 1;</code>
       */
      public Builder mergeAuthInfo(com.yy.spf.proto.SpfAsyncdynamic.AuthInfo value) {
        copyOnWrite();
        instance.mergeAuthInfo(value);
        return this;
      }
      /**
       * <code>optional .spf.AuthInfo authInfo = 1;</code>
       */
      public Builder clearAuthInfo() {  copyOnWrite();
        instance.clearAuthInfo();
        return this;
      }

      /**
       * <code>optional .spf.ForbidInfo forbidInfo = 2;</code>
       */
      public boolean hasForbidInfo() {
        return instance.hasForbidInfo();
      }
      /**
       * <code>optional .spf.ForbidInfo forbidInfo = 2;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo getForbidInfo() {
        return instance.getForbidInfo();
      }
      /**
       * <code>optional .spf.ForbidInfo forbidInfo = 2;</code>
       */
      public Builder setForbidInfo(com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo value) {
        copyOnWrite();
        instance.setForbidInfo(value);
        return this;
        }
      /**
       * <code>optional .spf.ForbidInfo forbidInfo = 2;</code>
       */
      public Builder setForbidInfo(
          com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setForbidInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .spf.ForbidInfo forbidInfo = 2;</code>
       */
      public Builder mergeForbidInfo(com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo value) {
        copyOnWrite();
        instance.mergeForbidInfo(value);
        return this;
      }
      /**
       * <code>optional .spf.ForbidInfo forbidInfo = 2;</code>
       */
      public Builder clearForbidInfo() {  copyOnWrite();
        instance.clearForbidInfo();
        return this;
      }
      /**
       * <code>optional .spf.DynamicShowInfo dynamicShowInfo = 3;</code>
       */
      public boolean hasDynamicShowInfo() {
        return instance.hasDynamicShowInfo();
      }
      /**
       * <code>optional .spf.DynamicShowInfo dynamicShowInfo = 3;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo getDynamicShowInfo() {
        return instance.getDynamicShowInfo();
      }
      /**
       * <code>optional .spf.DynamicShowInfo dynamicShowInfo = 3;</code>
       */
      public Builder setDynamicShowInfo(com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo value) {
        copyOnWrite();
        instance.setDynamicShowInfo(value);
        return this;
        }
      /**
       * <code>optional .spf.DynamicShowInfo dynamicShowInfo = 3;</code>
       */
      public Builder setDynamicShowInfo(
          com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setDynamicShowInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .spf.DynamicShowInfo dynamicShowInfo = 3;</code>
       */
      public Builder mergeDynamicShowInfo(com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo value) {
        copyOnWrite();
        instance.mergeDynamicShowInfo(value);
        return this;
      }
      /**
       * <code>optional .spf.DynamicShowInfo dynamicShowInfo = 3;</code>
       */
      public Builder clearDynamicShowInfo() {  copyOnWrite();
        instance.clearDynamicShowInfo();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.PostDynamicResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.PostDynamicResp();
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
          com.yy.spf.proto.SpfAsyncdynamic.PostDynamicResp other = (com.yy.spf.proto.SpfAsyncdynamic.PostDynamicResp) arg1;
          authInfo_ = visitor.visitMessage(authInfo_, other.authInfo_);
          forbidInfo_ = visitor.visitMessage(forbidInfo_, other.forbidInfo_);
          dynamicShowInfo_ = visitor.visitMessage(dynamicShowInfo_, other.dynamicShowInfo_);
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
                  com.yy.spf.proto.SpfAsyncdynamic.AuthInfo.Builder subBuilder = null;
                  if (authInfo_ != null) {
                    subBuilder = authInfo_.toBuilder();
                  }
                  authInfo_ = input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.AuthInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(authInfo_);
                    authInfo_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 18: {
                  com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo.Builder subBuilder = null;
                  if (forbidInfo_ != null) {
                    subBuilder = forbidInfo_.toBuilder();
                  }
                  forbidInfo_ = input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(forbidInfo_);
                    forbidInfo_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 26: {
                  com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.Builder subBuilder = null;
                  if (dynamicShowInfo_ != null) {
                    subBuilder = dynamicShowInfo_.toBuilder();
                  }
                  dynamicShowInfo_ = input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(dynamicShowInfo_);
                    dynamicShowInfo_ = subBuilder.buildPartial();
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.PostDynamicResp.class) {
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


    // @@protoc_insertion_point(class_scope:spf.PostDynamicResp)
    private static final com.yy.spf.proto.SpfAsyncdynamic.PostDynamicResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PostDynamicResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.PostDynamicResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PostDynamicResp> PARSER;

    public static com.google.protobuf.Parser<PostDynamicResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PostCommentRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.PostCommentResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .spf.CommentShowInfo commentShowInfo = 1;</code>
     */
    boolean hasCommentShowInfo();
    /**
     * <code>optional .spf.CommentShowInfo commentShowInfo = 1;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo getCommentShowInfo();

    /**
     * <code>optional .spf.AuthInfo authInfo = 2;</code>
     */
    boolean hasAuthInfo();
    /**
     * <code>optional .spf.AuthInfo authInfo = 2;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.AuthInfo getAuthInfo();

    /**
     * <code>optional .spf.ForbidInfo forbidInfo = 3;</code>
     */
    boolean hasForbidInfo();
    /**
     * <code>optional .spf.ForbidInfo forbidInfo = 3;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo getForbidInfo();
  }
  /**
   * Protobuf type {@code spf.PostCommentResp}
   */
  public  static final class PostCommentResp extends
      com.google.protobuf.GeneratedMessageLite<
          PostCommentResp, PostCommentResp.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.PostCommentResp)
      PostCommentRespOrBuilder {
    private PostCommentResp() {
    }
    public static final int COMMENTSHOWINFO_FIELD_NUMBER = 1;
    private com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo commentShowInfo_;
    /**
     * <code>optional .spf.CommentShowInfo commentShowInfo = 1;</code>
     */
    public boolean hasCommentShowInfo() {
      return commentShowInfo_ != null;
    }
    /**
     * <code>optional .spf.CommentShowInfo commentShowInfo = 1;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo getCommentShowInfo() {
      return commentShowInfo_ == null ? com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo.getDefaultInstance() : commentShowInfo_;
    }
    /**
     * <code>optional .spf.CommentShowInfo commentShowInfo = 1;</code>
     */
    private void setCommentShowInfo(com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      commentShowInfo_ = value;
      
      }
    /**
     * <code>optional .spf.CommentShowInfo commentShowInfo = 1;</code>
     */
    private void setCommentShowInfo(
        com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo.Builder builderForValue) {
      commentShowInfo_ = builderForValue.build();
      
    }
    /**
     * <code>optional .spf.CommentShowInfo commentShowInfo = 1;</code>
     */
    private void mergeCommentShowInfo(com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo value) {
      if (commentShowInfo_ != null &&
          commentShowInfo_ != com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo.getDefaultInstance()) {
        commentShowInfo_ =
          com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo.newBuilder(commentShowInfo_).mergeFrom(value).buildPartial();
      } else {
        commentShowInfo_ = value;
      }
      
    }
    /**
     * <code>optional .spf.CommentShowInfo commentShowInfo = 1;</code>
     */
    private void clearCommentShowInfo() {  commentShowInfo_ = null;
      
    }

    public static final int AUTHINFO_FIELD_NUMBER = 2;
    private com.yy.spf.proto.SpfAsyncdynamic.AuthInfo authInfo_;
    /**
     * <code>optional .spf.AuthInfo authInfo = 2;</code>
     */
    public boolean hasAuthInfo() {
      return authInfo_ != null;
    }
    /**
     * <code>optional .spf.AuthInfo authInfo = 2;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.AuthInfo getAuthInfo() {
      return authInfo_ == null ? com.yy.spf.proto.SpfAsyncdynamic.AuthInfo.getDefaultInstance() : authInfo_;
    }
    /**
     * <code>optional .spf.AuthInfo authInfo = 2;</code>
     */
    private void setAuthInfo(com.yy.spf.proto.SpfAsyncdynamic.AuthInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      authInfo_ = value;
      
      }
    /**
     * <code>optional .spf.AuthInfo authInfo = 2;</code>
     */
    private void setAuthInfo(
        com.yy.spf.proto.SpfAsyncdynamic.AuthInfo.Builder builderForValue) {
      authInfo_ = builderForValue.build();
      
    }
    /**
     * <code>optional .spf.AuthInfo authInfo = 2;</code>
     */
    private void mergeAuthInfo(com.yy.spf.proto.SpfAsyncdynamic.AuthInfo value) {
      if (authInfo_ != null &&
          authInfo_ != com.yy.spf.proto.SpfAsyncdynamic.AuthInfo.getDefaultInstance()) {
        authInfo_ =
          com.yy.spf.proto.SpfAsyncdynamic.AuthInfo.newBuilder(authInfo_).mergeFrom(value).buildPartial();
      } else {
        authInfo_ = value;
      }
      
    }
    /**
     * <code>optional .spf.AuthInfo authInfo = 2;</code>
     */
    private void clearAuthInfo() {  authInfo_ = null;
      
    }

    public static final int FORBIDINFO_FIELD_NUMBER = 3;
    private com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo forbidInfo_;
    /**
     * <code>optional .spf.ForbidInfo forbidInfo = 3;</code>
     */
    public boolean hasForbidInfo() {
      return forbidInfo_ != null;
    }
    /**
     * <code>optional .spf.ForbidInfo forbidInfo = 3;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo getForbidInfo() {
      return forbidInfo_ == null ? com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo.getDefaultInstance() : forbidInfo_;
    }
    /**
     * <code>optional .spf.ForbidInfo forbidInfo = 3;</code>
     */
    private void setForbidInfo(com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      forbidInfo_ = value;
      
      }
    /**
     * <code>optional .spf.ForbidInfo forbidInfo = 3;</code>
     */
    private void setForbidInfo(
        com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo.Builder builderForValue) {
      forbidInfo_ = builderForValue.build();
      
    }
    /**
     * <code>optional .spf.ForbidInfo forbidInfo = 3;</code>
     */
    private void mergeForbidInfo(com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo value) {
      if (forbidInfo_ != null &&
          forbidInfo_ != com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo.getDefaultInstance()) {
        forbidInfo_ =
          com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo.newBuilder(forbidInfo_).mergeFrom(value).buildPartial();
      } else {
        forbidInfo_ = value;
      }
      
    }
    /**
     * <code>optional .spf.ForbidInfo forbidInfo = 3;</code>
     */
    private void clearForbidInfo() {  forbidInfo_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (commentShowInfo_ != null) {
        output.writeMessage(1, getCommentShowInfo());
      }
      if (authInfo_ != null) {
        output.writeMessage(2, getAuthInfo());
      }
      if (forbidInfo_ != null) {
        output.writeMessage(3, getForbidInfo());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (commentShowInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getCommentShowInfo());
      }
      if (authInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getAuthInfo());
      }
      if (forbidInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getForbidInfo());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.PostCommentResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostCommentResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostCommentResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostCommentResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostCommentResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostCommentResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostCommentResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostCommentResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostCommentResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostCommentResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.PostCommentResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.PostCommentResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.PostCommentResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.PostCommentResp)
        com.yy.spf.proto.SpfAsyncdynamic.PostCommentRespOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.PostCommentResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .spf.CommentShowInfo commentShowInfo = 1;</code>
       */
      public boolean hasCommentShowInfo() {
        return instance.hasCommentShowInfo();
      }
      /**
       * <code>optional .spf.CommentShowInfo commentShowInfo = 1;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo getCommentShowInfo() {
        return instance.getCommentShowInfo();
      }
      /**
       * <code>optional .spf.CommentShowInfo commentShowInfo = 1;</code>
       */
      public Builder setCommentShowInfo(com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo value) {
        copyOnWrite();
        instance.setCommentShowInfo(value);
        return this;
        }
      /**
       * <code>optional .spf.CommentShowInfo commentShowInfo = 1;</code>
       */
      public Builder setCommentShowInfo(
          com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setCommentShowInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .spf.CommentShowInfo commentShowInfo = 1;</code>
       */
      public Builder mergeCommentShowInfo(com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo value) {
        copyOnWrite();
        instance.mergeCommentShowInfo(value);
        return this;
      }
      /**
       * <code>optional .spf.CommentShowInfo commentShowInfo = 1;</code>
       */
      public Builder clearCommentShowInfo() {  copyOnWrite();
        instance.clearCommentShowInfo();
        return this;
      }

      /**
       * <code>optional .spf.AuthInfo authInfo = 2;</code>
       */
      public boolean hasAuthInfo() {
        return instance.hasAuthInfo();
      }
      /**
       * <code>optional .spf.AuthInfo authInfo = 2;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.AuthInfo getAuthInfo() {
        return instance.getAuthInfo();
      }
      /**
       * <code>optional .spf.AuthInfo authInfo = 2;</code>
       */
      public Builder setAuthInfo(com.yy.spf.proto.SpfAsyncdynamic.AuthInfo value) {
        copyOnWrite();
        instance.setAuthInfo(value);
        return this;
        }
      /**
       * <code>optional .spf.AuthInfo authInfo = 2;</code>
       */
      public Builder setAuthInfo(
          com.yy.spf.proto.SpfAsyncdynamic.AuthInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setAuthInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .spf.AuthInfo authInfo = 2;</code>
       */
      public Builder mergeAuthInfo(com.yy.spf.proto.SpfAsyncdynamic.AuthInfo value) {
        copyOnWrite();
        instance.mergeAuthInfo(value);
        return this;
      }
      /**
       * <code>optional .spf.AuthInfo authInfo = 2;</code>
       */
      public Builder clearAuthInfo() {  copyOnWrite();
        instance.clearAuthInfo();
        return this;
      }

      /**
       * <code>optional .spf.ForbidInfo forbidInfo = 3;</code>
       */
      public boolean hasForbidInfo() {
        return instance.hasForbidInfo();
      }
      /**
       * <code>optional .spf.ForbidInfo forbidInfo = 3;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo getForbidInfo() {
        return instance.getForbidInfo();
      }
      /**
       * <code>optional .spf.ForbidInfo forbidInfo = 3;</code>
       */
      public Builder setForbidInfo(com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo value) {
        copyOnWrite();
        instance.setForbidInfo(value);
        return this;
        }
      /**
       * <code>optional .spf.ForbidInfo forbidInfo = 3;</code>
       */
      public Builder setForbidInfo(
          com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setForbidInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .spf.ForbidInfo forbidInfo = 3;</code>
       */
      public Builder mergeForbidInfo(com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo value) {
        copyOnWrite();
        instance.mergeForbidInfo(value);
        return this;
      }
      /**
       * <code>optional .spf.ForbidInfo forbidInfo = 3;</code>
       */
      public Builder clearForbidInfo() {  copyOnWrite();
        instance.clearForbidInfo();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.PostCommentResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.PostCommentResp();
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
          com.yy.spf.proto.SpfAsyncdynamic.PostCommentResp other = (com.yy.spf.proto.SpfAsyncdynamic.PostCommentResp) arg1;
          commentShowInfo_ = visitor.visitMessage(commentShowInfo_, other.commentShowInfo_);
          authInfo_ = visitor.visitMessage(authInfo_, other.authInfo_);
          forbidInfo_ = visitor.visitMessage(forbidInfo_, other.forbidInfo_);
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
                  com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo.Builder subBuilder = null;
                  if (commentShowInfo_ != null) {
                    subBuilder = commentShowInfo_.toBuilder();
                  }
                  commentShowInfo_ = input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(commentShowInfo_);
                    commentShowInfo_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 18: {
                  com.yy.spf.proto.SpfAsyncdynamic.AuthInfo.Builder subBuilder = null;
                  if (authInfo_ != null) {
                    subBuilder = authInfo_.toBuilder();
                  }
                  authInfo_ = input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.AuthInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(authInfo_);
                    authInfo_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 26: {
                  com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo.Builder subBuilder = null;
                  if (forbidInfo_ != null) {
                    subBuilder = forbidInfo_.toBuilder();
                  }
                  forbidInfo_ = input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.ForbidInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(forbidInfo_);
                    forbidInfo_ = subBuilder.buildPartial();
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.PostCommentResp.class) {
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


    // @@protoc_insertion_point(class_scope:spf.PostCommentResp)
    private static final com.yy.spf.proto.SpfAsyncdynamic.PostCommentResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PostCommentResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.PostCommentResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PostCommentResp> PARSER;

    public static com.google.protobuf.Parser<PostCommentResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetTopCommentListRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.GetTopCommentListResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .spf.CommentShowInfo comment = 1;</code>
     */
    java.util.List<com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo> 
        getCommentList();
    /**
     * <code>repeated .spf.CommentShowInfo comment = 1;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo getComment(int index);
    /**
     * <code>repeated .spf.CommentShowInfo comment = 1;</code>
     */
    int getCommentCount();
  }
  /**
   * Protobuf type {@code spf.GetTopCommentListResp}
   */
  public  static final class GetTopCommentListResp extends
      com.google.protobuf.GeneratedMessageLite<
          GetTopCommentListResp, GetTopCommentListResp.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.GetTopCommentListResp)
      GetTopCommentListRespOrBuilder {
    private GetTopCommentListResp() {
      comment_ = emptyProtobufList();
    }
    public static final int COMMENT_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo> comment_;
    /**
     * <code>repeated .spf.CommentShowInfo comment = 1;</code>
     */
    public java.util.List<com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo> getCommentList() {
      return comment_;
    }
    /**
     * <code>repeated .spf.CommentShowInfo comment = 1;</code>
     */
    public java.util.List<? extends com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfoOrBuilder> 
        getCommentOrBuilderList() {
      return comment_;
    }
    /**
     * <code>repeated .spf.CommentShowInfo comment = 1;</code>
     */
    public int getCommentCount() {
      return comment_.size();
    }
    /**
     * <code>repeated .spf.CommentShowInfo comment = 1;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo getComment(int index) {
      return comment_.get(index);
    }
    /**
     * <code>repeated .spf.CommentShowInfo comment = 1;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfoOrBuilder getCommentOrBuilder(
        int index) {
      return comment_.get(index);
    }
    private void ensureCommentIsMutable() {
      if (!comment_.isModifiable()) {
        comment_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(comment_);
       }
    }

    /**
     * <code>repeated .spf.CommentShowInfo comment = 1;</code>
     */
    private void setComment(
        int index, com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureCommentIsMutable();
      comment_.set(index, value);
    }
    /**
     * <code>repeated .spf.CommentShowInfo comment = 1;</code>
     */
    private void setComment(
        int index, com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo.Builder builderForValue) {
      ensureCommentIsMutable();
      comment_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .spf.CommentShowInfo comment = 1;</code>
     */
    private void addComment(com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureCommentIsMutable();
      comment_.add(value);
    }
    /**
     * <code>repeated .spf.CommentShowInfo comment = 1;</code>
     */
    private void addComment(
        int index, com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureCommentIsMutable();
      comment_.add(index, value);
    }
    /**
     * <code>repeated .spf.CommentShowInfo comment = 1;</code>
     */
    private void addComment(
        com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo.Builder builderForValue) {
      ensureCommentIsMutable();
      comment_.add(builderForValue.build());
    }
    /**
     * <code>repeated .spf.CommentShowInfo comment = 1;</code>
     */
    private void addComment(
        int index, com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo.Builder builderForValue) {
      ensureCommentIsMutable();
      comment_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .spf.CommentShowInfo comment = 1;</code>
     */
    private void addAllComment(
        java.lang.Iterable<? extends com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo> values) {
      ensureCommentIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, comment_);
    }
    /**
     * <code>repeated .spf.CommentShowInfo comment = 1;</code>
     */
    private void clearComment() {
      comment_ = emptyProtobufList();
    }
    /**
     * <code>repeated .spf.CommentShowInfo comment = 1;</code>
     */
    private void removeComment(int index) {
      ensureCommentIsMutable();
      comment_.remove(index);
    }

    public static final int NEXTID_FIELD_NUMBER = 2;
    private long nextId_;
    /**
     * <code>optional int64 nextId = 2;</code>
     */
    public long getNextId() {
      return nextId_;
    }
    /**
     * <code>optional int64 nextId = 2;</code>
     */
    private void setNextId(long value) {
      
      nextId_ = value;
    }
    /**
     * <code>optional int64 nextId = 2;</code>
     */
    private void clearNextId() {
      
      nextId_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < comment_.size(); i++) {
        output.writeMessage(1, comment_.get(i));
      }
      if (nextId_ != 0L) {
        output.writeInt64(2, nextId_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < comment_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, comment_.get(i));
      }
      if (nextId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, nextId_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.GetTopCommentListResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.GetTopCommentListResp)
        com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListRespOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .spf.CommentShowInfo comment = 1;</code>
       */
      public java.util.List<com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo> getCommentList() {
        return java.util.Collections.unmodifiableList(
            instance.getCommentList());
      }
      /**
       * <code>repeated .spf.CommentShowInfo comment = 1;</code>
       */
      public int getCommentCount() {
        return instance.getCommentCount();
      }/**
       * <code>repeated .spf.CommentShowInfo comment = 1;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo getComment(int index) {
        return instance.getComment(index);
      }
      /**
       * <code>repeated .spf.CommentShowInfo comment = 1;</code>
       */
      public Builder setComment(
          int index, com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo value) {
        copyOnWrite();
        instance.setComment(index, value);
        return this;
      }
      /**
       * <code>repeated .spf.CommentShowInfo comment = 1;</code>
       */
      public Builder setComment(
          int index, com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setComment(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.CommentShowInfo comment = 1;</code>
       */
      public Builder addComment(com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo value) {
        copyOnWrite();
        instance.addComment(value);
        return this;
      }
      /**
       * <code>repeated .spf.CommentShowInfo comment = 1;</code>
       */
      public Builder addComment(
          int index, com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo value) {
        copyOnWrite();
        instance.addComment(index, value);
        return this;
      }
      /**
       * <code>repeated .spf.CommentShowInfo comment = 1;</code>
       */
      public Builder addComment(
          com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addComment(builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.CommentShowInfo comment = 1;</code>
       */
      public Builder addComment(
          int index, com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addComment(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.CommentShowInfo comment = 1;</code>
       */
      public Builder addAllComment(
          java.lang.Iterable<? extends com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo> values) {
        copyOnWrite();
        instance.addAllComment(values);
        return this;
      }
      /**
       * <code>repeated .spf.CommentShowInfo comment = 1;</code>
       */
      public Builder clearComment() {
        copyOnWrite();
        instance.clearComment();
        return this;
      }
      /**
       * <code>repeated .spf.CommentShowInfo comment = 1;</code>
       */
      public Builder removeComment(int index) {
        copyOnWrite();
        instance.removeComment(index);
        return this;
      }

      /**
       * <code>optional int64 nextId = 2;</code>
       */
      public long getNextId() {
        return instance.getNextId();
      }
      /**
       * <code>optional int64 nextId = 2;</code>
       */
      public Builder setNextId(long value) {
        copyOnWrite();
        instance.setNextId(value);
        return this;
      }
      /**
       * <code>optional int64 nextId = 2;</code>
       */
      public Builder clearNextId() {
        copyOnWrite();
        instance.clearNextId();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.GetTopCommentListResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          comment_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListResp other = (com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListResp) arg1;
          comment_= visitor.visitList(comment_, other.comment_);
          nextId_ = visitor.visitLong(nextId_ != 0L, nextId_,
              other.nextId_ != 0L, other.nextId_);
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
                case 16: {

                  nextId_ = input.readInt64();
                  break;
                }
                case 10: {
                  if (!comment_.isModifiable()) {
                    comment_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(comment_);
                  }
                  comment_.add(
                      input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListResp.class) {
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


    // @@protoc_insertion_point(class_scope:spf.GetTopCommentListResp)
    private static final com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GetTopCommentListResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetTopCommentListResp> PARSER;

    public static com.google.protobuf.Parser<GetTopCommentListResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetNotifyMsgListRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.GetNotifyMsgListResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .spf.NotifyMsg notifyMsg = 1;</code>
     */
    java.util.List<com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg> 
        getNotifyMsgList();
    /**
     * <code>repeated .spf.NotifyMsg notifyMsg = 1;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg getNotifyMsg(int index);
    /**
     * <code>repeated .spf.NotifyMsg notifyMsg = 1;</code>
     */
    int getNotifyMsgCount();

    /**
     * <code>optional int64 nextId = 2;</code>
     */
    long getNextId();
  }
  /**
   * Protobuf type {@code spf.GetNotifyMsgListResp}
   */
  public  static final class GetNotifyMsgListResp extends
      com.google.protobuf.GeneratedMessageLite<
          GetNotifyMsgListResp, GetNotifyMsgListResp.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.GetNotifyMsgListResp)
      GetNotifyMsgListRespOrBuilder {
    private GetNotifyMsgListResp() {
      notifyMsg_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int NOTIFYMSG_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg> notifyMsg_;
    /**
     * <code>repeated .spf.NotifyMsg notifyMsg = 1;</code>
     */
    public java.util.List<com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg> getNotifyMsgList() {
      return notifyMsg_;
    }
    /**
     * <code>repeated .spf.NotifyMsg notifyMsg = 1;</code>
     */
    public java.util.List<? extends com.yy.spf.proto.SpfAsyncdynamic.NotifyMsgOrBuilder> 
        getNotifyMsgOrBuilderList() {
      return notifyMsg_;
    }
    /**
     * <code>repeated .spf.NotifyMsg notifyMsg = 1;</code>
     */
    public int getNotifyMsgCount() {
      return notifyMsg_.size();
    }
    /**
     * <code>repeated .spf.NotifyMsg notifyMsg = 1;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg getNotifyMsg(int index) {
      return notifyMsg_.get(index);
    }
    /**
     * <code>repeated .spf.NotifyMsg notifyMsg = 1;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.NotifyMsgOrBuilder getNotifyMsgOrBuilder(
        int index) {
      return notifyMsg_.get(index);
    }
    private void ensureNotifyMsgIsMutable() {
      if (!notifyMsg_.isModifiable()) {
        notifyMsg_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(notifyMsg_);
       }
    }

    /**
     * <code>repeated .spf.NotifyMsg notifyMsg = 1;</code>
     */
    private void setNotifyMsg(
        int index, com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureNotifyMsgIsMutable();
      notifyMsg_.set(index, value);
    }
    /**
     * <code>repeated .spf.NotifyMsg notifyMsg = 1;</code>
     */
    private void setNotifyMsg(
        int index, com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg.Builder builderForValue) {
      ensureNotifyMsgIsMutable();
      notifyMsg_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .spf.NotifyMsg notifyMsg = 1;</code>
     */
    private void addNotifyMsg(com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureNotifyMsgIsMutable();
      notifyMsg_.add(value);
    }
    /**
     * <code>repeated .spf.NotifyMsg notifyMsg = 1;</code>
     */
    private void addNotifyMsg(
        int index, com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureNotifyMsgIsMutable();
      notifyMsg_.add(index, value);
    }
    /**
     * <code>repeated .spf.NotifyMsg notifyMsg = 1;</code>
     */
    private void addNotifyMsg(
        com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg.Builder builderForValue) {
      ensureNotifyMsgIsMutable();
      notifyMsg_.add(builderForValue.build());
    }
    /**
     * <code>repeated .spf.NotifyMsg notifyMsg = 1;</code>
     */
    private void addNotifyMsg(
        int index, com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg.Builder builderForValue) {
      ensureNotifyMsgIsMutable();
      notifyMsg_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .spf.NotifyMsg notifyMsg = 1;</code>
     */
    private void addAllNotifyMsg(
        java.lang.Iterable<? extends com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg> values) {
      ensureNotifyMsgIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, notifyMsg_);
    }
    /**
     * <code>repeated .spf.NotifyMsg notifyMsg = 1;</code>
     */
    private void clearNotifyMsg() {
      notifyMsg_ = emptyProtobufList();
    }
    /**
     * <code>repeated .spf.NotifyMsg notifyMsg = 1;</code>
     */
    private void removeNotifyMsg(int index) {
      ensureNotifyMsgIsMutable();
      notifyMsg_.remove(index);
    }

    public static final int NEXTID_FIELD_NUMBER = 2;
    private long nextId_;
    /**
     * <code>optional int64 nextId = 2;</code>
     */
    public long getNextId() {
      return nextId_;
    }
    /**
     * <code>optional int64 nextId = 2;</code>
     */
    private void setNextId(long value) {
      
      nextId_ = value;
    }
    /**
     * <code>optional int64 nextId = 2;</code>
     */
    private void clearNextId() {
      
      nextId_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < notifyMsg_.size(); i++) {
        output.writeMessage(1, notifyMsg_.get(i));
      }
      if (nextId_ != 0L) {
        output.writeInt64(2, nextId_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < notifyMsg_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, notifyMsg_.get(i));
      }
      if (nextId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, nextId_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.GetNotifyMsgListResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.GetNotifyMsgListResp)
        com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListRespOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .spf.NotifyMsg notifyMsg = 1;</code>
       */
      public java.util.List<com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg> getNotifyMsgList() {
        return java.util.Collections.unmodifiableList(
            instance.getNotifyMsgList());
      }
      /**
       * <code>repeated .spf.NotifyMsg notifyMsg = 1;</code>
       */
      public int getNotifyMsgCount() {
        return instance.getNotifyMsgCount();
      }/**
       * <code>repeated .spf.NotifyMsg notifyMsg = 1;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg getNotifyMsg(int index) {
        return instance.getNotifyMsg(index);
      }
      /**
       * <code>repeated .spf.NotifyMsg notifyMsg = 1;</code>
       */
      public Builder setNotifyMsg(
          int index, com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg value) {
        copyOnWrite();
        instance.setNotifyMsg(index, value);
        return this;
      }
      /**
       * <code>repeated .spf.NotifyMsg notifyMsg = 1;</code>
       */
      public Builder setNotifyMsg(
          int index, com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg.Builder builderForValue) {
        copyOnWrite();
        instance.setNotifyMsg(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.NotifyMsg notifyMsg = 1;</code>
       */
      public Builder addNotifyMsg(com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg value) {
        copyOnWrite();
        instance.addNotifyMsg(value);
        return this;
      }
      /**
       * <code>repeated .spf.NotifyMsg notifyMsg = 1;</code>
       */
      public Builder addNotifyMsg(
          int index, com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg value) {
        copyOnWrite();
        instance.addNotifyMsg(index, value);
        return this;
      }
      /**
       * <code>repeated .spf.NotifyMsg notifyMsg = 1;</code>
       */
      public Builder addNotifyMsg(
          com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg.Builder builderForValue) {
        copyOnWrite();
        instance.addNotifyMsg(builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.NotifyMsg notifyMsg = 1;</code>
       */
      public Builder addNotifyMsg(
          int index, com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg.Builder builderForValue) {
        copyOnWrite();
        instance.addNotifyMsg(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.NotifyMsg notifyMsg = 1;</code>
       */
      public Builder addAllNotifyMsg(
          java.lang.Iterable<? extends com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg> values) {
        copyOnWrite();
        instance.addAllNotifyMsg(values);
        return this;
      }
      /**
       * <code>repeated .spf.NotifyMsg notifyMsg = 1;</code>
       */
      public Builder clearNotifyMsg() {
        copyOnWrite();
        instance.clearNotifyMsg();
        return this;
      }
      /**
       * <code>repeated .spf.NotifyMsg notifyMsg = 1;</code>
       */
      public Builder removeNotifyMsg(int index) {
        copyOnWrite();
        instance.removeNotifyMsg(index);
        return this;
      }

      /**
       * <code>optional int64 nextId = 2;</code>
       */
      public long getNextId() {
        return instance.getNextId();
      }
      /**
       * <code>optional int64 nextId = 2;</code>
       */
      public Builder setNextId(long value) {
        copyOnWrite();
        instance.setNextId(value);
        return this;
      }
      /**
       * <code>optional int64 nextId = 2;</code>
       */
      public Builder clearNextId() {
        copyOnWrite();
        instance.clearNextId();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.GetNotifyMsgListResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          notifyMsg_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListResp other = (com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListResp) arg1;
          notifyMsg_= visitor.visitList(notifyMsg_, other.notifyMsg_);
          nextId_ = visitor.visitLong(nextId_ != 0L, nextId_,
              other.nextId_ != 0L, other.nextId_);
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
                  if (!notifyMsg_.isModifiable()) {
                    notifyMsg_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(notifyMsg_);
                  }
                  notifyMsg_.add(
                      input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg.parser(), extensionRegistry));
                  break;
                }
                case 16: {

                  nextId_ = input.readInt64();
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListResp.class) {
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


    // @@protoc_insertion_point(class_scope:spf.GetNotifyMsgListResp)
    private static final com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GetNotifyMsgListResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetNotifyMsgListResp> PARSER;

    public static com.google.protobuf.Parser<GetNotifyMsgListResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DeleteDynamicRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.DeleteDynamicResp)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code spf.DeleteDynamicResp}
   */
  public  static final class DeleteDynamicResp extends
      com.google.protobuf.GeneratedMessageLite<
          DeleteDynamicResp, DeleteDynamicResp.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.DeleteDynamicResp)
      DeleteDynamicRespOrBuilder {
    private DeleteDynamicResp() {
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

    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.DeleteDynamicResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.DeleteDynamicResp)
        com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicRespOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:spf.DeleteDynamicResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicResp();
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
          com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicResp other = (com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicResp) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicResp.class) {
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


    // @@protoc_insertion_point(class_scope:spf.DeleteDynamicResp)
    private static final com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DeleteDynamicResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DeleteDynamicResp> PARSER;

    public static com.google.protobuf.Parser<DeleteDynamicResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DeleteDynamicCommentRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.DeleteDynamicCommentResp)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code spf.DeleteDynamicCommentResp}
   */
  public  static final class DeleteDynamicCommentResp extends
      com.google.protobuf.GeneratedMessageLite<
          DeleteDynamicCommentResp, DeleteDynamicCommentResp.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.DeleteDynamicCommentResp)
      DeleteDynamicCommentRespOrBuilder {
    private DeleteDynamicCommentResp() {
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

    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.DeleteDynamicCommentResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.DeleteDynamicCommentResp)
        com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentRespOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:spf.DeleteDynamicCommentResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentResp();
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
          com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentResp other = (com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentResp) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentResp.class) {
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


    // @@protoc_insertion_point(class_scope:spf.DeleteDynamicCommentResp)
    private static final com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DeleteDynamicCommentResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DeleteDynamicCommentResp> PARSER;

    public static com.google.protobuf.Parser<DeleteDynamicCommentResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ReportContentReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.ReportContentReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    long getDynamicId();

    /**
     * <code>optional int64 commentId = 2;</code>
     */
    long getCommentId();

    /**
     * <code>optional string reason = 3;</code>
     */
    java.lang.String getReason();
    /**
     * <code>optional string reason = 3;</code>
     */
    com.google.protobuf.ByteString
        getReasonBytes();

    /**
     * <code>optional int64 uid = 4;</code>
     */
    long getUid();
  }
  /**
   * Protobuf type {@code spf.ReportContentReq}
   */
  public  static final class ReportContentReq extends
      com.google.protobuf.GeneratedMessageLite<
          ReportContentReq, ReportContentReq.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.ReportContentReq)
      ReportContentReqOrBuilder {
    private ReportContentReq() {
      reason_ = "";
    }
    public static final int DYNAMICID_FIELD_NUMBER = 1;
    private long dynamicId_;
    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    public long getDynamicId() {
      return dynamicId_;
    }
    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    private void setDynamicId(long value) {
      
      dynamicId_ = value;
    }
    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    private void clearDynamicId() {
      
      dynamicId_ = 0L;
    }

    public static final int COMMENTID_FIELD_NUMBER = 2;
    private long commentId_;
    /**
     * <code>optional int64 commentId = 2;</code>
     */
    public long getCommentId() {
      return commentId_;
    }
    /**
     * <code>optional int64 commentId = 2;</code>
     */
    private void setCommentId(long value) {
      
      commentId_ = value;
    }
    /**
     * <code>optional int64 commentId = 2;</code>
     */
    private void clearCommentId() {
      
      commentId_ = 0L;
    }

    public static final int REASON_FIELD_NUMBER = 3;
    private java.lang.String reason_;
    /**
     * <code>optional string reason = 3;</code>
     */
    public java.lang.String getReason() {
      return reason_;
    }
    /**
     * <code>optional string reason = 3;</code>
     */
    public com.google.protobuf.ByteString
        getReasonBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(reason_);
    }
    /**
     * <code>optional string reason = 3;</code>
     */
    private void setReason(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      reason_ = value;
    }
    /**
     * <code>optional string reason = 3;</code>
     */
    private void clearReason() {
      
      reason_ = getDefaultInstance().getReason();
    }
    /**
     * <code>optional string reason = 3;</code>
     */
    private void setReasonBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      reason_ = value.toStringUtf8();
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

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (dynamicId_ != 0L) {
        output.writeInt64(1, dynamicId_);
      }
      if (commentId_ != 0L) {
        output.writeInt64(2, commentId_);
      }
      if (!reason_.isEmpty()) {
        output.writeString(3, getReason());
      }
      if (uid_ != 0L) {
        output.writeInt64(4, uid_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (dynamicId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, dynamicId_);
      }
      if (commentId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, commentId_);
      }
      if (!reason_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getReason());
      }
      if (uid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, uid_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.ReportContentReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ReportContentReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ReportContentReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ReportContentReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ReportContentReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ReportContentReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ReportContentReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ReportContentReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ReportContentReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.ReportContentReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.ReportContentReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.ReportContentReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.ReportContentReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.ReportContentReq)
        com.yy.spf.proto.SpfAsyncdynamic.ReportContentReqOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.ReportContentReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 dynamicId = 1;</code>
       */
      public long getDynamicId() {
        return instance.getDynamicId();
      }
      /**
       * <code>optional int64 dynamicId = 1;</code>
       */
      public Builder setDynamicId(long value) {
        copyOnWrite();
        instance.setDynamicId(value);
        return this;
      }
      /**
       * <code>optional int64 dynamicId = 1;</code>
       */
      public Builder clearDynamicId() {
        copyOnWrite();
        instance.clearDynamicId();
        return this;
      }

      /**
       * <code>optional int64 commentId = 2;</code>
       */
      public long getCommentId() {
        return instance.getCommentId();
      }
      /**
       * <code>optional int64 commentId = 2;</code>
       */
      public Builder setCommentId(long value) {
        copyOnWrite();
        instance.setCommentId(value);
        return this;
      }
      /**
       * <code>optional int64 commentId = 2;</code>
       */
      public Builder clearCommentId() {
        copyOnWrite();
        instance.clearCommentId();
        return this;
      }

      /**
       * <code>optional string reason = 3;</code>
       */
      public java.lang.String getReason() {
        return instance.getReason();
      }
      /**
       * <code>optional string reason = 3;</code>
       */
      public com.google.protobuf.ByteString
          getReasonBytes() {
        return instance.getReasonBytes();
      }
      /**
       * <code>optional string reason = 3;</code>
       */
      public Builder setReason(
          java.lang.String value) {
        copyOnWrite();
        instance.setReason(value);
        return this;
      }
      /**
       * <code>optional string reason = 3;</code>
       */
      public Builder clearReason() {
        copyOnWrite();
        instance.clearReason();
        return this;
      }
      /**
       * <code>optional string reason = 3;</code>
       */
      public Builder setReasonBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setReasonBytes(value);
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

      // @@protoc_insertion_point(builder_scope:spf.ReportContentReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.ReportContentReq();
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
          com.yy.spf.proto.SpfAsyncdynamic.ReportContentReq other = (com.yy.spf.proto.SpfAsyncdynamic.ReportContentReq) arg1;
          dynamicId_ = visitor.visitLong(dynamicId_ != 0L, dynamicId_,
              other.dynamicId_ != 0L, other.dynamicId_);
          commentId_ = visitor.visitLong(commentId_ != 0L, commentId_,
              other.commentId_ != 0L, other.commentId_);
          reason_ = visitor.visitString(!reason_.isEmpty(), reason_,
              !other.reason_.isEmpty(), other.reason_);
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

                  dynamicId_ = input.readInt64();
                  break;
                }
                case 16: {

                  commentId_ = input.readInt64();
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  reason_ = s;
                  break;
                }
                case 32: {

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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.ReportContentReq.class) {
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


    // @@protoc_insertion_point(class_scope:spf.ReportContentReq)
    private static final com.yy.spf.proto.SpfAsyncdynamic.ReportContentReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ReportContentReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.ReportContentReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ReportContentReq> PARSER;

    public static com.google.protobuf.Parser<ReportContentReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetReportReasonsReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.GetReportReasonsReq)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code spf.GetReportReasonsReq}
   */
  public  static final class GetReportReasonsReq extends
      com.google.protobuf.GeneratedMessageLite<
          GetReportReasonsReq, GetReportReasonsReq.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.GetReportReasonsReq)
      GetReportReasonsReqOrBuilder {
    private GetReportReasonsReq() {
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

    public static com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.GetReportReasonsReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.GetReportReasonsReq)
        com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsReqOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:spf.GetReportReasonsReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsReq();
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
          com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsReq other = (com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsReq) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsReq.class) {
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


    // @@protoc_insertion_point(class_scope:spf.GetReportReasonsReq)
    private static final com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GetReportReasonsReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetReportReasonsReq> PARSER;

    public static com.google.protobuf.Parser<GetReportReasonsReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetReportReasonsRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.GetReportReasonsResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>map&lt;string, .spf.ReportReasons&gt; reasons = 1;</code>
     */
    int getReasonsCount();
    /**
     * <code>map&lt;string, .spf.ReportReasons&gt; reasons = 1;</code>
     */
    boolean containsReasons(
        java.lang.String key);
    /**
     * Use {@link #getReasonsMap()} instead.
     */
    @java.lang.Deprecated
    java.util.Map<java.lang.String, com.yy.spf.proto.SpfAsyncdynamic.ReportReasons>
    getReasons();
    /**
     * <code>map&lt;string, .spf.ReportReasons&gt; reasons = 1;</code>
     */
    java.util.Map<java.lang.String, com.yy.spf.proto.SpfAsyncdynamic.ReportReasons>
    getReasonsMap();
    /**
     * <code>map&lt;string, .spf.ReportReasons&gt; reasons = 1;</code>
     */

    com.yy.spf.proto.SpfAsyncdynamic.ReportReasons getReasonsOrDefault(
        java.lang.String key,
        com.yy.spf.proto.SpfAsyncdynamic.ReportReasons defaultValue);
    /**
     * <code>map&lt;string, .spf.ReportReasons&gt; reasons = 1;</code>
     */

    com.yy.spf.proto.SpfAsyncdynamic.ReportReasons getReasonsOrThrow(
        java.lang.String key);
  }
  /**
   * Protobuf type {@code spf.GetReportReasonsResp}
   */
  public  static final class GetReportReasonsResp extends
      com.google.protobuf.GeneratedMessageLite<
          GetReportReasonsResp, GetReportReasonsResp.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.GetReportReasonsResp)
      GetReportReasonsRespOrBuilder {
    private GetReportReasonsResp() {
    }
    public static final int REASONS_FIELD_NUMBER = 1;
    private static final class ReasonsDefaultEntryHolder {
      static final com.google.protobuf.MapEntryLite<
          java.lang.String, com.yy.spf.proto.SpfAsyncdynamic.ReportReasons> defaultEntry =
              com.google.protobuf.MapEntryLite
              .<java.lang.String, com.yy.spf.proto.SpfAsyncdynamic.ReportReasons>newDefaultInstance(
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "",
                  com.google.protobuf.WireFormat.FieldType.MESSAGE,
                  com.yy.spf.proto.SpfAsyncdynamic.ReportReasons.getDefaultInstance());
    }
    private com.google.protobuf.MapFieldLite<
        java.lang.String, com.yy.spf.proto.SpfAsyncdynamic.ReportReasons> reasons_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<java.lang.String, com.yy.spf.proto.SpfAsyncdynamic.ReportReasons>
    internalGetReasons() {
      return reasons_;
    }
    private com.google.protobuf.MapFieldLite<java.lang.String, com.yy.spf.proto.SpfAsyncdynamic.ReportReasons>
    internalGetMutableReasons() {
      if (!reasons_.isMutable()) {
        reasons_ = reasons_.mutableCopy();
      }
      return reasons_;
    }

    public int getReasonsCount() {
      return internalGetReasons().size();
    }
    /**
     * <code>map&lt;string, .spf.ReportReasons&gt; reasons = 1;</code>
     */

    public boolean containsReasons(
        java.lang.String key) {
      if (key == null) { throw new java.lang.NullPointerException(); }
      return internalGetReasons().containsKey(key);
    }
    /**
     * Use {@link #getReasonsMap()} instead.
     */
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, com.yy.spf.proto.SpfAsyncdynamic.ReportReasons> getReasons() {
      return getReasonsMap();
    }
    /**
     * <code>map&lt;string, .spf.ReportReasons&gt; reasons = 1;</code>
     */

    public java.util.Map<java.lang.String, com.yy.spf.proto.SpfAsyncdynamic.ReportReasons> getReasonsMap() {
      return java.util.Collections.unmodifiableMap(
          internalGetReasons());
    }
    /**
     * <code>map&lt;string, .spf.ReportReasons&gt; reasons = 1;</code>
     */

    public com.yy.spf.proto.SpfAsyncdynamic.ReportReasons getReasonsOrDefault(
        java.lang.String key,
        com.yy.spf.proto.SpfAsyncdynamic.ReportReasons defaultValue) {
      if (key == null) { throw new java.lang.NullPointerException(); }
      java.util.Map<java.lang.String, com.yy.spf.proto.SpfAsyncdynamic.ReportReasons> map =
          internalGetReasons();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, .spf.ReportReasons&gt; reasons = 1;</code>
     */

    public com.yy.spf.proto.SpfAsyncdynamic.ReportReasons getReasonsOrThrow(
        java.lang.String key) {
      if (key == null) { throw new java.lang.NullPointerException(); }
      java.util.Map<java.lang.String, com.yy.spf.proto.SpfAsyncdynamic.ReportReasons> map =
          internalGetReasons();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }
    /**
     * <code>map&lt;string, .spf.ReportReasons&gt; reasons = 1;</code>
     */
    private java.util.Map<java.lang.String, com.yy.spf.proto.SpfAsyncdynamic.ReportReasons>
    getMutableReasonsMap() {
      return internalGetMutableReasons();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (java.util.Map.Entry<java.lang.String, com.yy.spf.proto.SpfAsyncdynamic.ReportReasons> entry
           : internalGetReasons().entrySet()) {
        ReasonsDefaultEntryHolder.defaultEntry.serializeTo(
            output, 1, entry.getKey(), entry.getValue());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (java.util.Map.Entry<java.lang.String, com.yy.spf.proto.SpfAsyncdynamic.ReportReasons> entry
           : internalGetReasons().entrySet()) {
        size += ReasonsDefaultEntryHolder.defaultEntry.computeMessageSize(
          1, entry.getKey(), entry.getValue());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.GetReportReasonsResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.GetReportReasonsResp)
        com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsRespOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }



      public int getReasonsCount() {
        return instance.getReasonsMap().size();
      }
      /**
       * <code>map&lt;string, .spf.ReportReasons&gt; reasons = 1;</code>
       */

      public boolean containsReasons(
          java.lang.String key) {
        if (key == null) { throw new java.lang.NullPointerException(); }
        return instance.getReasonsMap().containsKey(key);
      }

      public Builder clearReasons() {
        copyOnWrite();
        instance.getMutableReasonsMap().clear();
        return this;
      }
      /**
       * <code>map&lt;string, .spf.ReportReasons&gt; reasons = 1;</code>
       */

      public Builder removeReasons(
          java.lang.String key) {
        if (key == null) { throw new java.lang.NullPointerException(); }
        copyOnWrite();
        instance.getMutableReasonsMap().remove(key);
        return this;
      }
      /**
       * Use {@link #getReasonsMap()} instead.
       */
      @java.lang.Deprecated
      public java.util.Map<java.lang.String, com.yy.spf.proto.SpfAsyncdynamic.ReportReasons> getReasons() {
        return getReasonsMap();
      }
      /**
       * <code>map&lt;string, .spf.ReportReasons&gt; reasons = 1;</code>
       */
      public java.util.Map<java.lang.String, com.yy.spf.proto.SpfAsyncdynamic.ReportReasons> getReasonsMap() {
        return java.util.Collections.unmodifiableMap(
            instance.getReasonsMap());
      }
      /**
       * <code>map&lt;string, .spf.ReportReasons&gt; reasons = 1;</code>
       */

      public com.yy.spf.proto.SpfAsyncdynamic.ReportReasons getReasonsOrDefault(
          java.lang.String key,
          com.yy.spf.proto.SpfAsyncdynamic.ReportReasons defaultValue) {
        if (key == null) { throw new java.lang.NullPointerException(); }
        java.util.Map<java.lang.String, com.yy.spf.proto.SpfAsyncdynamic.ReportReasons> map =
            instance.getReasonsMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      /**
       * <code>map&lt;string, .spf.ReportReasons&gt; reasons = 1;</code>
       */

      public com.yy.spf.proto.SpfAsyncdynamic.ReportReasons getReasonsOrThrow(
          java.lang.String key) {
        if (key == null) { throw new java.lang.NullPointerException(); }
        java.util.Map<java.lang.String, com.yy.spf.proto.SpfAsyncdynamic.ReportReasons> map =
            instance.getReasonsMap();
        if (!map.containsKey(key)) {
          throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
      }
      /**
       * <code>map&lt;string, .spf.ReportReasons&gt; reasons = 1;</code>
       */
      public Builder putReasons(
          java.lang.String key,
          com.yy.spf.proto.SpfAsyncdynamic.ReportReasons value) {
        if (key == null) { throw new java.lang.NullPointerException(); }
        if (value == null) { throw new java.lang.NullPointerException(); }
        copyOnWrite();
        instance.getMutableReasonsMap().put(key, value);
        return this;
      }
      /**
       * <code>map&lt;string, .spf.ReportReasons&gt; reasons = 1;</code>
       */
      public Builder putAllReasons(
          java.util.Map<java.lang.String, com.yy.spf.proto.SpfAsyncdynamic.ReportReasons> values) {
        copyOnWrite();
        instance.getMutableReasonsMap().putAll(values);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.GetReportReasonsResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          reasons_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsResp other = (com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsResp) arg1;
          reasons_ = visitor.visitMap(
              reasons_, other.internalGetReasons());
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
                  if (!reasons_.isMutable()) {
                    reasons_ = reasons_.mutableCopy();
                  }
                  ReasonsDefaultEntryHolder.defaultEntry.parseInto(reasons_, input, extensionRegistry);  break;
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsResp.class) {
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


    // @@protoc_insertion_point(class_scope:spf.GetReportReasonsResp)
    private static final com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GetReportReasonsResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.GetReportReasonsResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetReportReasonsResp> PARSER;

    public static com.google.protobuf.Parser<GetReportReasonsResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetNotifyMsgListReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.GetNotifyMsgListReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();
  }
  /**
   * Protobuf type {@code spf.GetNotifyMsgListReq}
   */
  public  static final class GetNotifyMsgListReq extends
      com.google.protobuf.GeneratedMessageLite<
          GetNotifyMsgListReq, GetNotifyMsgListReq.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.GetNotifyMsgListReq)
      GetNotifyMsgListReqOrBuilder {
    private GetNotifyMsgListReq() {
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

    public static com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.GetNotifyMsgListReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.GetNotifyMsgListReq)
        com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListReqOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListReq.newBuilder()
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

      // @@protoc_insertion_point(builder_scope:spf.GetNotifyMsgListReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListReq();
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
          com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListReq other = (com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListReq) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListReq.class) {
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


    // @@protoc_insertion_point(class_scope:spf.GetNotifyMsgListReq)
    private static final com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GetNotifyMsgListReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.GetNotifyMsgListReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetNotifyMsgListReq> PARSER;

    public static com.google.protobuf.Parser<GetNotifyMsgListReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface QueryDynamicListReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.QueryDynamicListReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .spf.QueryType queryType = 1;</code>
     */
    int getQueryTypeValue();
    /**
     * <code>optional .spf.QueryType queryType = 1;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.QueryType getQueryType();

    /**
     * <code>optional int64 uid = 2;</code>
     */
    long getUid();

    /**
     * <code>optional int64 beginId = 3;</code>
     */
    long getBeginId();

    /**
     * <code>optional int64 count = 4;</code>
     */
    long getCount();

    /**
     * <code>optional bool needTop = 5;</code>
     */
    boolean getNeedTop();

    /**
     * <code>optional string extra = 6;</code>
     */
    java.lang.String getExtra();
    /**
     * <code>optional string extra = 6;</code>
     */
    com.google.protobuf.ByteString
        getExtraBytes();
  }
  /**
   * Protobuf type {@code spf.QueryDynamicListReq}
   */
  public  static final class QueryDynamicListReq extends
      com.google.protobuf.GeneratedMessageLite<
          QueryDynamicListReq, QueryDynamicListReq.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.QueryDynamicListReq)
      QueryDynamicListReqOrBuilder {
    private QueryDynamicListReq() {
      extra_ = "";
    }
    public static final int QUERYTYPE_FIELD_NUMBER = 1;
    private int queryType_;
    /**
     * <code>optional .spf.QueryType queryType = 1;</code>
     */
    public int getQueryTypeValue() {
      return queryType_;
    }
    /**
     * <code>optional .spf.QueryType queryType = 1;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.QueryType getQueryType() {
      com.yy.spf.proto.SpfAsyncdynamic.QueryType result = com.yy.spf.proto.SpfAsyncdynamic.QueryType.forNumber(queryType_);
      return result == null ? com.yy.spf.proto.SpfAsyncdynamic.QueryType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .spf.QueryType queryType = 1;</code>
     */
    private void setQueryTypeValue(int value) {
        queryType_ = value;
    }
    /**
     * <code>optional .spf.QueryType queryType = 1;</code>
     */
    private void setQueryType(com.yy.spf.proto.SpfAsyncdynamic.QueryType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      queryType_ = value.getNumber();
    }
    /**
     * <code>optional .spf.QueryType queryType = 1;</code>
     */
    private void clearQueryType() {
      
      queryType_ = 0;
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

    public static final int BEGINID_FIELD_NUMBER = 3;
    private long beginId_;
    /**
     * <code>optional int64 beginId = 3;</code>
     */
    public long getBeginId() {
      return beginId_;
    }
    /**
     * <code>optional int64 beginId = 3;</code>
     */
    private void setBeginId(long value) {
      
      beginId_ = value;
    }
    /**
     * <code>optional int64 beginId = 3;</code>
     */
    private void clearBeginId() {
      
      beginId_ = 0L;
    }

    public static final int COUNT_FIELD_NUMBER = 4;
    private long count_;
    /**
     * <code>optional int64 count = 4;</code>
     */
    public long getCount() {
      return count_;
    }
    /**
     * <code>optional int64 count = 4;</code>
     */
    private void setCount(long value) {
      
      count_ = value;
    }
    /**
     * <code>optional int64 count = 4;</code>
     */
    private void clearCount() {
      
      count_ = 0L;
    }

    public static final int NEEDTOP_FIELD_NUMBER = 5;
    private boolean needTop_;
    /**
     * <code>optional bool needTop = 5;</code>
     */
    public boolean getNeedTop() {
      return needTop_;
    }
    /**
     * <code>optional bool needTop = 5;</code>
     */
    private void setNeedTop(boolean value) {
      
      needTop_ = value;
    }
    /**
     * <code>optional bool needTop = 5;</code>
     */
    private void clearNeedTop() {
      
      needTop_ = false;
    }

    public static final int EXTRA_FIELD_NUMBER = 6;
    private java.lang.String extra_;
    /**
     * <code>optional string extra = 6;</code>
     */
    public java.lang.String getExtra() {
      return extra_;
    }
    /**
     * <code>optional string extra = 6;</code>
     */
    public com.google.protobuf.ByteString
        getExtraBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(extra_);
    }
    /**
     * <code>optional string extra = 6;</code>
     */
    private void setExtra(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      extra_ = value;
    }
    /**
     * <code>optional string extra = 6;</code>
     */
    private void clearExtra() {
      
      extra_ = getDefaultInstance().getExtra();
    }
    /**
     * <code>optional string extra = 6;</code>
     */
    private void setExtraBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      extra_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (queryType_ != com.yy.spf.proto.SpfAsyncdynamic.QueryType.RECOMMEND_POOL.getNumber()) {
        output.writeEnum(1, queryType_);
      }
      if (uid_ != 0L) {
        output.writeInt64(2, uid_);
      }
      if (beginId_ != 0L) {
        output.writeInt64(3, beginId_);
      }
      if (count_ != 0L) {
        output.writeInt64(4, count_);
      }
      if (needTop_ != false) {
        output.writeBool(5, needTop_);
      }
      if (!extra_.isEmpty()) {
        output.writeString(6, getExtra());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (queryType_ != com.yy.spf.proto.SpfAsyncdynamic.QueryType.RECOMMEND_POOL.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, queryType_);
      }
      if (uid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, uid_);
      }
      if (beginId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, beginId_);
      }
      if (count_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, count_);
      }
      if (needTop_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, needTop_);
      }
      if (!extra_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getExtra());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.QueryDynamicListReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.QueryDynamicListReq)
        com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListReqOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .spf.QueryType queryType = 1;</code>
       */
      public int getQueryTypeValue() {
        return instance.getQueryTypeValue();
      }
      /**
       * <code>optional .spf.QueryType queryType = 1;</code>
       */
      public Builder setQueryTypeValue(int value) {
        copyOnWrite();
        instance.setQueryTypeValue(value);
        return this;
      }
      /**
       * <code>optional .spf.QueryType queryType = 1;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.QueryType getQueryType() {
        return instance.getQueryType();
      }
      /**
       * <code>optional .spf.QueryType queryType = 1;</code>
       */
      public Builder setQueryType(com.yy.spf.proto.SpfAsyncdynamic.QueryType value) {
        copyOnWrite();
        instance.setQueryType(value);
        return this;
      }
      /**
       * <code>optional .spf.QueryType queryType = 1;</code>
       */
      public Builder clearQueryType() {
        copyOnWrite();
        instance.clearQueryType();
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
       * <code>optional int64 beginId = 3;</code>
       */
      public long getBeginId() {
        return instance.getBeginId();
      }
      /**
       * <code>optional int64 beginId = 3;</code>
       */
      public Builder setBeginId(long value) {
        copyOnWrite();
        instance.setBeginId(value);
        return this;
      }
      /**
       * <code>optional int64 beginId = 3;</code>
       */
      public Builder clearBeginId() {
        copyOnWrite();
        instance.clearBeginId();
        return this;
      }

      /**
       * <code>optional int64 count = 4;</code>
       */
      public long getCount() {
        return instance.getCount();
      }
      /**
       * <code>optional int64 count = 4;</code>
       */
      public Builder setCount(long value) {
        copyOnWrite();
        instance.setCount(value);
        return this;
      }
      /**
       * <code>optional int64 count = 4;</code>
       */
      public Builder clearCount() {
        copyOnWrite();
        instance.clearCount();
        return this;
      }

      /**
       * <code>optional bool needTop = 5;</code>
       */
      public boolean getNeedTop() {
        return instance.getNeedTop();
      }
      /**
       * <code>optional bool needTop = 5;</code>
       */
      public Builder setNeedTop(boolean value) {
        copyOnWrite();
        instance.setNeedTop(value);
        return this;
      }
      /**
       * <code>optional bool needTop = 5;</code>
       */
      public Builder clearNeedTop() {
        copyOnWrite();
        instance.clearNeedTop();
        return this;
      }

      /**
       * <code>optional string extra = 6;</code>
       */
      public java.lang.String getExtra() {
        return instance.getExtra();
      }
      /**
       * <code>optional string extra = 6;</code>
       */
      public com.google.protobuf.ByteString
          getExtraBytes() {
        return instance.getExtraBytes();
      }
      /**
       * <code>optional string extra = 6;</code>
       */
      public Builder setExtra(
          java.lang.String value) {
        copyOnWrite();
        instance.setExtra(value);
        return this;
      }
      /**
       * <code>optional string extra = 6;</code>
       */
      public Builder clearExtra() {
        copyOnWrite();
        instance.clearExtra();
        return this;
      }
      /**
       * <code>optional string extra = 6;</code>
       */
      public Builder setExtraBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setExtraBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.QueryDynamicListReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListReq();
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
          com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListReq other = (com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListReq) arg1;
          queryType_ = visitor.visitInt(queryType_ != 0, queryType_,    other.queryType_ != 0, other.queryType_);
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          beginId_ = visitor.visitLong(beginId_ != 0L, beginId_,
              other.beginId_ != 0L, other.beginId_);
          count_ = visitor.visitLong(count_ != 0L, count_,
              other.count_ != 0L, other.count_);
          needTop_ = visitor.visitBoolean(needTop_ != false, needTop_,
              other.needTop_ != false, other.needTop_);
          extra_ = visitor.visitString(!extra_.isEmpty(), extra_,
              !other.extra_.isEmpty(), other.extra_);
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

                  queryType_ = rawValue;
                  break;
                }
                case 16: {

                  uid_ = input.readInt64();
                  break;
                }
                case 24: {

                  beginId_ = input.readInt64();
                  break;
                }
                case 32: {

                  count_ = input.readInt64();
                  break;
                }
                case 40: {

                  needTop_ = input.readBool();
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  extra_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListReq.class) {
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


    // @@protoc_insertion_point(class_scope:spf.QueryDynamicListReq)
    private static final com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new QueryDynamicListReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.QueryDynamicListReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<QueryDynamicListReq> PARSER;

    public static com.google.protobuf.Parser<QueryDynamicListReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PostDynamicReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.PostDynamicReq)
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
     * <code>optional .spf.VideoInfo videoInfo = 3;</code>
     */
    boolean hasVideoInfo();
    /**
     * <code>optional .spf.VideoInfo videoInfo = 3;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.VideoInfo getVideoInfo();

    /**
     * <code>optional .spf.AudioInfo audioInfo = 4;</code>
     */
    boolean hasAudioInfo();
    /**
     * <code>optional .spf.AudioInfo audioInfo = 4;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.AudioInfo getAudioInfo();

    /**
     * <code>repeated .spf.PicInfo picInfo = 5;</code>
     */
    java.util.List<com.yy.spf.proto.SpfAsyncdynamic.PicInfo> 
        getPicInfoList();
    /**
     * <code>repeated .spf.PicInfo picInfo = 5;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.PicInfo getPicInfo(int index);
    /**
     * <code>repeated .spf.PicInfo picInfo = 5;</code>
     */
    int getPicInfoCount();

    /**
     * <code>repeated .spf.TopicBaseInfo topic = 6;</code>
     */
    java.util.List<com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo> 
        getTopicList();
    /**
     * <code>repeated .spf.TopicBaseInfo topic = 6;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo getTopic(int index);
    /**
     * <code>repeated .spf.TopicBaseInfo topic = 6;</code>
     */
    int getTopicCount();

    /**
     * <code>optional .spf.LocationInfo location = 7;</code>
     */
    boolean hasLocation();
    /**
     * <code>optional .spf.LocationInfo location = 7;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.LocationInfo getLocation();

    /**
     * <code>optional .spf.MediaType mediaType = 8;</code>
     */
    int getMediaTypeValue();
    /**
     * <code>optional .spf.MediaType mediaType = 8;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.MediaType getMediaType();

    /**
     * <code>optional .spf.VisibleType visibleType = 9;</code>
     */
    int getVisibleTypeValue();
    /**
     * <code>optional .spf.VisibleType visibleType = 9;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.VisibleType getVisibleType();

    /**
     * <code>repeated .spf.PicInfo morePicInfo = 10;</code>
     */
    java.util.List<com.yy.spf.proto.SpfAsyncdynamic.PicInfo> 
        getMorePicInfoList();
    /**
     * <code>repeated .spf.PicInfo morePicInfo = 10;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.PicInfo getMorePicInfo(int index);
    /**
     * <code>repeated .spf.PicInfo morePicInfo = 10;</code>
     */
    int getMorePicInfoCount();

    /**
     * <code>repeated .spf.AtUserInfo atUser = 11;</code>
     */
    java.util.List<com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo> 
        getAtUserList();
    /**
     * <code>repeated .spf.AtUserInfo atUser = 11;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo getAtUser(int index);
    /**
     * <code>repeated .spf.AtUserInfo atUser = 11;</code>
     */
    int getAtUserCount();

    /**
     * <code>optional string jumpUrl = 12;</code>
     */
    java.lang.String getJumpUrl();
    /**
     * <code>optional string jumpUrl = 12;</code>
     */
    com.google.protobuf.ByteString
        getJumpUrlBytes();

    /**
     * <code>optional string jumpTitle = 13;</code>
     */
    java.lang.String getJumpTitle();
    /**
     * <code>optional string jumpTitle = 13;</code>
     */
    com.google.protobuf.ByteString
        getJumpTitleBytes();

    /**
     * <code>optional .spf.VerifyInfo verifyInfo = 14;</code>
     */
    boolean hasVerifyInfo();
    /**
     * <code>optional .spf.VerifyInfo verifyInfo = 14;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo getVerifyInfo();
  }
  /**
   * Protobuf type {@code spf.PostDynamicReq}
   */
  public  static final class PostDynamicReq extends
      com.google.protobuf.GeneratedMessageLite<
          PostDynamicReq, PostDynamicReq.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.PostDynamicReq)
      PostDynamicReqOrBuilder {
    private PostDynamicReq() {
      title_ = "";
      content_ = "";
      picInfo_ = emptyProtobufList();
      topic_ = emptyProtobufList();
      morePicInfo_ = emptyProtobufList();
      atUser_ = emptyProtobufList();
      jumpUrl_ = "";
      jumpTitle_ = "";
    }
    private int bitField0_;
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

    public static final int VIDEOINFO_FIELD_NUMBER = 3;
    private com.yy.spf.proto.SpfAsyncdynamic.VideoInfo videoInfo_;
    /**
     * <code>optional .spf.VideoInfo videoInfo = 3;</code>
     */
    public boolean hasVideoInfo() {
      return videoInfo_ != null;
    }
    /**
     * <code>optional .spf.VideoInfo videoInfo = 3;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.VideoInfo getVideoInfo() {
      return videoInfo_ == null ? com.yy.spf.proto.SpfAsyncdynamic.VideoInfo.getDefaultInstance() : videoInfo_;
    }
    /**
     * <code>optional .spf.VideoInfo videoInfo = 3;</code>
     */
    private void setVideoInfo(com.yy.spf.proto.SpfAsyncdynamic.VideoInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      videoInfo_ = value;
      
      }
    /**
     * <code>optional .spf.VideoInfo videoInfo = 3;</code>
     */
    private void setVideoInfo(
        com.yy.spf.proto.SpfAsyncdynamic.VideoInfo.Builder builderForValue) {
      videoInfo_ = builderForValue.build();
      
    }
    /**
     * <code>optional .spf.VideoInfo videoInfo = 3;</code>
     */
    private void mergeVideoInfo(com.yy.spf.proto.SpfAsyncdynamic.VideoInfo value) {
      if (videoInfo_ != null &&
          videoInfo_ != com.yy.spf.proto.SpfAsyncdynamic.VideoInfo.getDefaultInstance()) {
        videoInfo_ =
          com.yy.spf.proto.SpfAsyncdynamic.VideoInfo.newBuilder(videoInfo_).mergeFrom(value).buildPartial();
      } else {
        videoInfo_ = value;
      }
      
    }
    /**
     * <code>optional .spf.VideoInfo videoInfo = 3;</code>
     */
    private void clearVideoInfo() {  videoInfo_ = null;
      
    }

    public static final int AUDIOINFO_FIELD_NUMBER = 4;
    private com.yy.spf.proto.SpfAsyncdynamic.AudioInfo audioInfo_;
    /**
     * <code>optional .spf.AudioInfo audioInfo = 4;</code>
     */
    public boolean hasAudioInfo() {
      return audioInfo_ != null;
    }
    /**
     * <code>optional .spf.AudioInfo audioInfo = 4;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.AudioInfo getAudioInfo() {
      return audioInfo_ == null ? com.yy.spf.proto.SpfAsyncdynamic.AudioInfo.getDefaultInstance() : audioInfo_;
    }
    /**
     * <code>optional .spf.AudioInfo audioInfo = 4;</code>
     */
    private void setAudioInfo(com.yy.spf.proto.SpfAsyncdynamic.AudioInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      audioInfo_ = value;
      
      }
    /**
     * <code>optional .spf.AudioInfo audioInfo = 4;</code>
     */
    private void setAudioInfo(
        com.yy.spf.proto.SpfAsyncdynamic.AudioInfo.Builder builderForValue) {
      audioInfo_ = builderForValue.build();
      
    }
    /**
     * <code>optional .spf.AudioInfo audioInfo = 4;</code>
     */
    private void mergeAudioInfo(com.yy.spf.proto.SpfAsyncdynamic.AudioInfo value) {
      if (audioInfo_ != null &&
          audioInfo_ != com.yy.spf.proto.SpfAsyncdynamic.AudioInfo.getDefaultInstance()) {
        audioInfo_ =
          com.yy.spf.proto.SpfAsyncdynamic.AudioInfo.newBuilder(audioInfo_).mergeFrom(value).buildPartial();
      } else {
        audioInfo_ = value;
      }
      
    }
    /**
     * <code>optional .spf.AudioInfo audioInfo = 4;</code>
     */
    private void clearAudioInfo() {  audioInfo_ = null;
      
    }

    public static final int PICINFO_FIELD_NUMBER = 5;
    private com.google.protobuf.Internal.ProtobufList<com.yy.spf.proto.SpfAsyncdynamic.PicInfo> picInfo_;
    /**
     * <code>repeated .spf.PicInfo picInfo = 5;</code>
     */
    public java.util.List<com.yy.spf.proto.SpfAsyncdynamic.PicInfo> getPicInfoList() {
      return picInfo_;
    }
    /**
     * <code>repeated .spf.PicInfo picInfo = 5;</code>
     */
    public java.util.List<? extends com.yy.spf.proto.SpfAsyncdynamic.PicInfoOrBuilder> 
        getPicInfoOrBuilderList() {
      return picInfo_;
    }
    /**
     * <code>repeated .spf.PicInfo picInfo = 5;</code>
     */
    public int getPicInfoCount() {
      return picInfo_.size();
    }
    /**
     * <code>repeated .spf.PicInfo picInfo = 5;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.PicInfo getPicInfo(int index) {
      return picInfo_.get(index);
    }
    /**
     * <code>repeated .spf.PicInfo picInfo = 5;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.PicInfoOrBuilder getPicInfoOrBuilder(
        int index) {
      return picInfo_.get(index);
    }
    private void ensurePicInfoIsMutable() {
      if (!picInfo_.isModifiable()) {
        picInfo_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(picInfo_);
       }
    }

    /**
     * <code>repeated .spf.PicInfo picInfo = 5;</code>
     */
    private void setPicInfo(
        int index, com.yy.spf.proto.SpfAsyncdynamic.PicInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePicInfoIsMutable();
      picInfo_.set(index, value);
    }
    /**
     * <code>repeated .spf.PicInfo picInfo = 5;</code>
     */
    private void setPicInfo(
        int index, com.yy.spf.proto.SpfAsyncdynamic.PicInfo.Builder builderForValue) {
      ensurePicInfoIsMutable();
      picInfo_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .spf.PicInfo picInfo = 5;</code>
     */
    private void addPicInfo(com.yy.spf.proto.SpfAsyncdynamic.PicInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePicInfoIsMutable();
      picInfo_.add(value);
    }
    /**
     * <code>repeated .spf.PicInfo picInfo = 5;</code>
     */
    private void addPicInfo(
        int index, com.yy.spf.proto.SpfAsyncdynamic.PicInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePicInfoIsMutable();
      picInfo_.add(index, value);
    }
    /**
     * <code>repeated .spf.PicInfo picInfo = 5;</code>
     */
    private void addPicInfo(
        com.yy.spf.proto.SpfAsyncdynamic.PicInfo.Builder builderForValue) {
      ensurePicInfoIsMutable();
      picInfo_.add(builderForValue.build());
    }
    /**
     * <code>repeated .spf.PicInfo picInfo = 5;</code>
     */
    private void addPicInfo(
        int index, com.yy.spf.proto.SpfAsyncdynamic.PicInfo.Builder builderForValue) {
      ensurePicInfoIsMutable();
      picInfo_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .spf.PicInfo picInfo = 5;</code>
     */
    private void addAllPicInfo(
        java.lang.Iterable<? extends com.yy.spf.proto.SpfAsyncdynamic.PicInfo> values) {
      ensurePicInfoIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, picInfo_);
    }
    /**
     * <code>repeated .spf.PicInfo picInfo = 5;</code>
     */
    private void clearPicInfo() {
      picInfo_ = emptyProtobufList();
    }
    /**
     * <code>repeated .spf.PicInfo picInfo = 5;</code>
     */
    private void removePicInfo(int index) {
      ensurePicInfoIsMutable();
      picInfo_.remove(index);
    }

    public static final int TOPIC_FIELD_NUMBER = 6;
    private com.google.protobuf.Internal.ProtobufList<com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo> topic_;
    /**
     * <code>repeated .spf.TopicBaseInfo topic = 6;</code>
     */
    public java.util.List<com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo> getTopicList() {
      return topic_;
    }
    /**
     * <code>repeated .spf.TopicBaseInfo topic = 6;</code>
     */
    public java.util.List<? extends com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfoOrBuilder> 
        getTopicOrBuilderList() {
      return topic_;
    }
    /**
     * <code>repeated .spf.TopicBaseInfo topic = 6;</code>
     */
    public int getTopicCount() {
      return topic_.size();
    }
    /**
     * <code>repeated .spf.TopicBaseInfo topic = 6;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo getTopic(int index) {
      return topic_.get(index);
    }
    /**
     * <code>repeated .spf.TopicBaseInfo topic = 6;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfoOrBuilder getTopicOrBuilder(
        int index) {
      return topic_.get(index);
    }
    private void ensureTopicIsMutable() {
      if (!topic_.isModifiable()) {
        topic_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(topic_);
       }
    }

    /**
     * <code>repeated .spf.TopicBaseInfo topic = 6;</code>
     */
    private void setTopic(
        int index, com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTopicIsMutable();
      topic_.set(index, value);
    }
    /**
     * <code>repeated .spf.TopicBaseInfo topic = 6;</code>
     */
    private void setTopic(
        int index, com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo.Builder builderForValue) {
      ensureTopicIsMutable();
      topic_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .spf.TopicBaseInfo topic = 6;</code>
     */
    private void addTopic(com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTopicIsMutable();
      topic_.add(value);
    }
    /**
     * <code>repeated .spf.TopicBaseInfo topic = 6;</code>
     */
    private void addTopic(
        int index, com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTopicIsMutable();
      topic_.add(index, value);
    }
    /**
     * <code>repeated .spf.TopicBaseInfo topic = 6;</code>
     */
    private void addTopic(
        com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo.Builder builderForValue) {
      ensureTopicIsMutable();
      topic_.add(builderForValue.build());
    }
    /**
     * <code>repeated .spf.TopicBaseInfo topic = 6;</code>
     */
    private void addTopic(
        int index, com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo.Builder builderForValue) {
      ensureTopicIsMutable();
      topic_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .spf.TopicBaseInfo topic = 6;</code>
     */
    private void addAllTopic(
        java.lang.Iterable<? extends com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo> values) {
      ensureTopicIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, topic_);
    }
    /**
     * <code>repeated .spf.TopicBaseInfo topic = 6;</code>
     */
    private void clearTopic() {
      topic_ = emptyProtobufList();
    }
    /**
     * <code>repeated .spf.TopicBaseInfo topic = 6;</code>
     */
    private void removeTopic(int index) {
      ensureTopicIsMutable();
      topic_.remove(index);
    }

    public static final int LOCATION_FIELD_NUMBER = 7;
    private com.yy.spf.proto.SpfAsyncdynamic.LocationInfo location_;
    /**
     * <code>optional .spf.LocationInfo location = 7;</code>
     */
    public boolean hasLocation() {
      return location_ != null;
    }
    /**
     * <code>optional .spf.LocationInfo location = 7;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.LocationInfo getLocation() {
      return location_ == null ? com.yy.spf.proto.SpfAsyncdynamic.LocationInfo.getDefaultInstance() : location_;
    }
    /**
     * <code>optional .spf.LocationInfo location = 7;</code>
     */
    private void setLocation(com.yy.spf.proto.SpfAsyncdynamic.LocationInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      location_ = value;
      
      }
    /**
     * <code>optional .spf.LocationInfo location = 7;</code>
     */
    private void setLocation(
        com.yy.spf.proto.SpfAsyncdynamic.LocationInfo.Builder builderForValue) {
      location_ = builderForValue.build();
      
    }
    /**
     * <code>optional .spf.LocationInfo location = 7;</code>
     */
    private void mergeLocation(com.yy.spf.proto.SpfAsyncdynamic.LocationInfo value) {
      if (location_ != null &&
          location_ != com.yy.spf.proto.SpfAsyncdynamic.LocationInfo.getDefaultInstance()) {
        location_ =
          com.yy.spf.proto.SpfAsyncdynamic.LocationInfo.newBuilder(location_).mergeFrom(value).buildPartial();
      } else {
        location_ = value;
      }
      
    }
    /**
     * <code>optional .spf.LocationInfo location = 7;</code>
     */
    private void clearLocation() {  location_ = null;
      
    }

    public static final int MEDIATYPE_FIELD_NUMBER = 8;
    private int mediaType_;
    /**
     * <code>optional .spf.MediaType mediaType = 8;</code>
     */
    public int getMediaTypeValue() {
      return mediaType_;
    }
    /**
     * <code>optional .spf.MediaType mediaType = 8;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.MediaType getMediaType() {
      com.yy.spf.proto.SpfAsyncdynamic.MediaType result = com.yy.spf.proto.SpfAsyncdynamic.MediaType.forNumber(mediaType_);
      return result == null ? com.yy.spf.proto.SpfAsyncdynamic.MediaType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .spf.MediaType mediaType = 8;</code>
     */
    private void setMediaTypeValue(int value) {
        mediaType_ = value;
    }
    /**
     * <code>optional .spf.MediaType mediaType = 8;</code>
     */
    private void setMediaType(com.yy.spf.proto.SpfAsyncdynamic.MediaType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      mediaType_ = value.getNumber();
    }
    /**
     * <code>optional .spf.MediaType mediaType = 8;</code>
     */
    private void clearMediaType() {
      
      mediaType_ = 0;
    }

    public static final int VISIBLETYPE_FIELD_NUMBER = 9;
    private int visibleType_;
    /**
     * <code>optional .spf.VisibleType visibleType = 9;</code>
     */
    public int getVisibleTypeValue() {
      return visibleType_;
    }
    /**
     * <code>optional .spf.VisibleType visibleType = 9;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.VisibleType getVisibleType() {
      com.yy.spf.proto.SpfAsyncdynamic.VisibleType result = com.yy.spf.proto.SpfAsyncdynamic.VisibleType.forNumber(visibleType_);
      return result == null ? com.yy.spf.proto.SpfAsyncdynamic.VisibleType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .spf.VisibleType visibleType = 9;</code>
     */
    private void setVisibleTypeValue(int value) {
        visibleType_ = value;
    }
    /**
     * <code>optional .spf.VisibleType visibleType = 9;</code>
     */
    private void setVisibleType(com.yy.spf.proto.SpfAsyncdynamic.VisibleType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      visibleType_ = value.getNumber();
    }
    /**
     * <code>optional .spf.VisibleType visibleType = 9;</code>
     */
    private void clearVisibleType() {
      
      visibleType_ = 0;
    }

    public static final int MOREPICINFO_FIELD_NUMBER = 10;
    private com.google.protobuf.Internal.ProtobufList<com.yy.spf.proto.SpfAsyncdynamic.PicInfo> morePicInfo_;
    /**
     * <code>repeated .spf.PicInfo morePicInfo = 10;</code>
     */
    public java.util.List<com.yy.spf.proto.SpfAsyncdynamic.PicInfo> getMorePicInfoList() {
      return morePicInfo_;
    }
    /**
     * <code>repeated .spf.PicInfo morePicInfo = 10;</code>
     */
    public java.util.List<? extends com.yy.spf.proto.SpfAsyncdynamic.PicInfoOrBuilder> 
        getMorePicInfoOrBuilderList() {
      return morePicInfo_;
    }
    /**
     * <code>repeated .spf.PicInfo morePicInfo = 10;</code>
     */
    public int getMorePicInfoCount() {
      return morePicInfo_.size();
    }
    /**
     * <code>repeated .spf.PicInfo morePicInfo = 10;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.PicInfo getMorePicInfo(int index) {
      return morePicInfo_.get(index);
    }
    /**
     * <code>repeated .spf.PicInfo morePicInfo = 10;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.PicInfoOrBuilder getMorePicInfoOrBuilder(
        int index) {
      return morePicInfo_.get(index);
    }
    private void ensureMorePicInfoIsMutable() {
      if (!morePicInfo_.isModifiable()) {
        morePicInfo_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(morePicInfo_);
       }
    }

    /**
     * <code>repeated .spf.PicInfo morePicInfo = 10;</code>
     */
    private void setMorePicInfo(
        int index, com.yy.spf.proto.SpfAsyncdynamic.PicInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMorePicInfoIsMutable();
      morePicInfo_.set(index, value);
    }
    /**
     * <code>repeated .spf.PicInfo morePicInfo = 10;</code>
     */
    private void setMorePicInfo(
        int index, com.yy.spf.proto.SpfAsyncdynamic.PicInfo.Builder builderForValue) {
      ensureMorePicInfoIsMutable();
      morePicInfo_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .spf.PicInfo morePicInfo = 10;</code>
     */
    private void addMorePicInfo(com.yy.spf.proto.SpfAsyncdynamic.PicInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMorePicInfoIsMutable();
      morePicInfo_.add(value);
    }
    /**
     * <code>repeated .spf.PicInfo morePicInfo = 10;</code>
     */
    private void addMorePicInfo(
        int index, com.yy.spf.proto.SpfAsyncdynamic.PicInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMorePicInfoIsMutable();
      morePicInfo_.add(index, value);
    }
    /**
     * <code>repeated .spf.PicInfo morePicInfo = 10;</code>
     */
    private void addMorePicInfo(
        com.yy.spf.proto.SpfAsyncdynamic.PicInfo.Builder builderForValue) {
      ensureMorePicInfoIsMutable();
      morePicInfo_.add(builderForValue.build());
    }
    /**
     * <code>repeated .spf.PicInfo morePicInfo = 10;</code>
     */
    private void addMorePicInfo(
        int index, com.yy.spf.proto.SpfAsyncdynamic.PicInfo.Builder builderForValue) {
      ensureMorePicInfoIsMutable();
      morePicInfo_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .spf.PicInfo morePicInfo = 10;</code>
     */
    private void addAllMorePicInfo(
        java.lang.Iterable<? extends com.yy.spf.proto.SpfAsyncdynamic.PicInfo> values) {
      ensureMorePicInfoIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, morePicInfo_);
    }
    /**
     * <code>repeated .spf.PicInfo morePicInfo = 10;</code>
     */
    private void clearMorePicInfo() {
      morePicInfo_ = emptyProtobufList();
    }
    /**
     * <code>repeated .spf.PicInfo morePicInfo = 10;</code>
     */
    private void removeMorePicInfo(int index) {
      ensureMorePicInfoIsMutable();
      morePicInfo_.remove(index);
    }

    public static final int ATUSER_FIELD_NUMBER = 11;
    private com.google.protobuf.Internal.ProtobufList<com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo> atUser_;
    /**
     * <code>repeated .spf.AtUserInfo atUser = 11;</code>
     */
    public java.util.List<com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo> getAtUserList() {
      return atUser_;
    }
    /**
     * <code>repeated .spf.AtUserInfo atUser = 11;</code>
     */
    public java.util.List<? extends com.yy.spf.proto.SpfAsyncdynamic.AtUserInfoOrBuilder> 
        getAtUserOrBuilderList() {
      return atUser_;
    }
    /**
     * <code>repeated .spf.AtUserInfo atUser = 11;</code>
     */
    public int getAtUserCount() {
      return atUser_.size();
    }
    /**
     * <code>repeated .spf.AtUserInfo atUser = 11;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo getAtUser(int index) {
      return atUser_.get(index);
    }
    /**
     * <code>repeated .spf.AtUserInfo atUser = 11;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.AtUserInfoOrBuilder getAtUserOrBuilder(
        int index) {
      return atUser_.get(index);
    }
    private void ensureAtUserIsMutable() {
      if (!atUser_.isModifiable()) {
        atUser_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(atUser_);
       }
    }

    /**
     * <code>repeated .spf.AtUserInfo atUser = 11;</code>
     */
    private void setAtUser(
        int index, com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAtUserIsMutable();
      atUser_.set(index, value);
    }
    /**
     * <code>repeated .spf.AtUserInfo atUser = 11;</code>
     */
    private void setAtUser(
        int index, com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo.Builder builderForValue) {
      ensureAtUserIsMutable();
      atUser_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .spf.AtUserInfo atUser = 11;</code>
     */
    private void addAtUser(com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAtUserIsMutable();
      atUser_.add(value);
    }
    /**
     * <code>repeated .spf.AtUserInfo atUser = 11;</code>
     */
    private void addAtUser(
        int index, com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureAtUserIsMutable();
      atUser_.add(index, value);
    }
    /**
     * <code>repeated .spf.AtUserInfo atUser = 11;</code>
     */
    private void addAtUser(
        com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo.Builder builderForValue) {
      ensureAtUserIsMutable();
      atUser_.add(builderForValue.build());
    }
    /**
     * <code>repeated .spf.AtUserInfo atUser = 11;</code>
     */
    private void addAtUser(
        int index, com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo.Builder builderForValue) {
      ensureAtUserIsMutable();
      atUser_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .spf.AtUserInfo atUser = 11;</code>
     */
    private void addAllAtUser(
        java.lang.Iterable<? extends com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo> values) {
      ensureAtUserIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, atUser_);
    }
    /**
     * <code>repeated .spf.AtUserInfo atUser = 11;</code>
     */
    private void clearAtUser() {
      atUser_ = emptyProtobufList();
    }
    /**
     * <code>repeated .spf.AtUserInfo atUser = 11;</code>
     */
    private void removeAtUser(int index) {
      ensureAtUserIsMutable();
      atUser_.remove(index);
    }

    public static final int JUMPURL_FIELD_NUMBER = 12;
    private java.lang.String jumpUrl_;
    /**
     * <code>optional string jumpUrl = 12;</code>
     */
    public java.lang.String getJumpUrl() {
      return jumpUrl_;
    }
    /**
     * <code>optional string jumpUrl = 12;</code>
     */
    public com.google.protobuf.ByteString
        getJumpUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(jumpUrl_);
    }
    /**
     * <code>optional string jumpUrl = 12;</code>
     */
    private void setJumpUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      jumpUrl_ = value;
    }
    /**
     * <code>optional string jumpUrl = 12;</code>
     */
    private void clearJumpUrl() {
      
      jumpUrl_ = getDefaultInstance().getJumpUrl();
    }
    /**
     * <code>optional string jumpUrl = 12;</code>
     */
    private void setJumpUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      jumpUrl_ = value.toStringUtf8();
    }

    public static final int JUMPTITLE_FIELD_NUMBER = 13;
    private java.lang.String jumpTitle_;
    /**
     * <code>optional string jumpTitle = 13;</code>
     */
    public java.lang.String getJumpTitle() {
      return jumpTitle_;
    }
    /**
     * <code>optional string jumpTitle = 13;</code>
     */
    public com.google.protobuf.ByteString
        getJumpTitleBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(jumpTitle_);
    }
    /**
     * <code>optional string jumpTitle = 13;</code>
     */
    private void setJumpTitle(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      jumpTitle_ = value;
    }
    /**
     * <code>optional string jumpTitle = 13;</code>
     */
    private void clearJumpTitle() {
      
      jumpTitle_ = getDefaultInstance().getJumpTitle();
    }
    /**
     * <code>optional string jumpTitle = 13;</code>
     */
    private void setJumpTitleBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      jumpTitle_ = value.toStringUtf8();
    }

    public static final int VERIFYINFO_FIELD_NUMBER = 14;
    private com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo verifyInfo_;
    /**
     * <code>optional .spf.VerifyInfo verifyInfo = 14;</code>
     */
    public boolean hasVerifyInfo() {
      return verifyInfo_ != null;
    }
    /**
     * <code>optional .spf.VerifyInfo verifyInfo = 14;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo getVerifyInfo() {
      return verifyInfo_ == null ? com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo.getDefaultInstance() : verifyInfo_;
    }
    /**
     * <code>optional .spf.VerifyInfo verifyInfo = 14;</code>
     */
    private void setVerifyInfo(com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      verifyInfo_ = value;
      
      }
    /**
     * <code>optional .spf.VerifyInfo verifyInfo = 14;</code>
     */
    private void setVerifyInfo(
        com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo.Builder builderForValue) {
      verifyInfo_ = builderForValue.build();
      
    }
    /**
     * <code>optional .spf.VerifyInfo verifyInfo = 14;</code>
     */
    private void mergeVerifyInfo(com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo value) {
      if (verifyInfo_ != null &&
          verifyInfo_ != com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo.getDefaultInstance()) {
        verifyInfo_ =
          com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo.newBuilder(verifyInfo_).mergeFrom(value).buildPartial();
      } else {
        verifyInfo_ = value;
      }
      
    }
    /**
     * <code>optional .spf.VerifyInfo verifyInfo = 14;</code>
     */
    private void clearVerifyInfo() {  verifyInfo_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!title_.isEmpty()) {
        output.writeString(1, getTitle());
      }
      if (!content_.isEmpty()) {
        output.writeString(2, getContent());
      }
      if (videoInfo_ != null) {
        output.writeMessage(3, getVideoInfo());
      }
      if (audioInfo_ != null) {
        output.writeMessage(4, getAudioInfo());
      }
      for (int i = 0; i < picInfo_.size(); i++) {
        output.writeMessage(5, picInfo_.get(i));
      }
      for (int i = 0; i < topic_.size(); i++) {
        output.writeMessage(6, topic_.get(i));
      }
      if (location_ != null) {
        output.writeMessage(7, getLocation());
      }
      if (mediaType_ != com.yy.spf.proto.SpfAsyncdynamic.MediaType.TEXT.getNumber()) {
        output.writeEnum(8, mediaType_);
      }
      if (visibleType_ != com.yy.spf.proto.SpfAsyncdynamic.VisibleType.ALL_VISIBLE.getNumber()) {
        output.writeEnum(9, visibleType_);
      }
      for (int i = 0; i < morePicInfo_.size(); i++) {
        output.writeMessage(10, morePicInfo_.get(i));
      }
      for (int i = 0; i < atUser_.size(); i++) {
        output.writeMessage(11, atUser_.get(i));
      }
      if (!jumpUrl_.isEmpty()) {
        output.writeString(12, getJumpUrl());
      }
      if (!jumpTitle_.isEmpty()) {
        output.writeString(13, getJumpTitle());
      }
      if (verifyInfo_ != null) {
        output.writeMessage(14, getVerifyInfo());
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
      if (videoInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getVideoInfo());
      }
      if (audioInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, getAudioInfo());
      }
      for (int i = 0; i < picInfo_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, picInfo_.get(i));
      }
      for (int i = 0; i < topic_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, topic_.get(i));
      }
      if (location_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, getLocation());
      }
      if (mediaType_ != com.yy.spf.proto.SpfAsyncdynamic.MediaType.TEXT.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(8, mediaType_);
      }
      if (visibleType_ != com.yy.spf.proto.SpfAsyncdynamic.VisibleType.ALL_VISIBLE.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(9, visibleType_);
      }
      for (int i = 0; i < morePicInfo_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(10, morePicInfo_.get(i));
      }
      for (int i = 0; i < atUser_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(11, atUser_.get(i));
      }
      if (!jumpUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(12, getJumpUrl());
      }
      if (!jumpTitle_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(13, getJumpTitle());
      }
      if (verifyInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(14, getVerifyInfo());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.PostDynamicReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostDynamicReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostDynamicReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostDynamicReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostDynamicReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostDynamicReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostDynamicReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostDynamicReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostDynamicReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostDynamicReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.PostDynamicReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.PostDynamicReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.PostDynamicReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.PostDynamicReq)
        com.yy.spf.proto.SpfAsyncdynamic.PostDynamicReqOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.PostDynamicReq.newBuilder()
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
       * <code>optional .spf.VideoInfo videoInfo = 3;</code>
       */
      public boolean hasVideoInfo() {
        return instance.hasVideoInfo();
      }
      /**
       * <code>optional .spf.VideoInfo videoInfo = 3;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.VideoInfo getVideoInfo() {
        return instance.getVideoInfo();
      }
      /**
       * <code>optional .spf.VideoInfo videoInfo = 3;</code>
       */
      public Builder setVideoInfo(com.yy.spf.proto.SpfAsyncdynamic.VideoInfo value) {
        copyOnWrite();
        instance.setVideoInfo(value);
        return this;
        }
      /**
       * <code>optional .spf.VideoInfo videoInfo = 3;</code>
       */
      public Builder setVideoInfo(
          com.yy.spf.proto.SpfAsyncdynamic.VideoInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setVideoInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .spf.VideoInfo videoInfo = 3;</code>
       */
      public Builder mergeVideoInfo(com.yy.spf.proto.SpfAsyncdynamic.VideoInfo value) {
        copyOnWrite();
        instance.mergeVideoInfo(value);
        return this;
      }
      /**
       * <code>optional .spf.VideoInfo videoInfo = 3;</code>
       */
      public Builder clearVideoInfo() {  copyOnWrite();
        instance.clearVideoInfo();
        return this;
      }

      /**
       * <code>optional .spf.AudioInfo audioInfo = 4;</code>
       */
      public boolean hasAudioInfo() {
        return instance.hasAudioInfo();
      }
      /**
       * <code>optional .spf.AudioInfo audioInfo = 4;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.AudioInfo getAudioInfo() {
        return instance.getAudioInfo();
      }
      /**
       * <code>optional .spf.AudioInfo audioInfo = 4;</code>
       */
      public Builder setAudioInfo(com.yy.spf.proto.SpfAsyncdynamic.AudioInfo value) {
        copyOnWrite();
        instance.setAudioInfo(value);
        return this;
        }
      /**
       * <code>optional .spf.AudioInfo audioInfo = 4;</code>
       */
      public Builder setAudioInfo(
          com.yy.spf.proto.SpfAsyncdynamic.AudioInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setAudioInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .spf.AudioInfo audioInfo = 4;</code>
       */
      public Builder mergeAudioInfo(com.yy.spf.proto.SpfAsyncdynamic.AudioInfo value) {
        copyOnWrite();
        instance.mergeAudioInfo(value);
        return this;
      }
      /**
       * <code>optional .spf.AudioInfo audioInfo = 4;</code>
       */
      public Builder clearAudioInfo() {  copyOnWrite();
        instance.clearAudioInfo();
        return this;
      }

      /**
       * <code>repeated .spf.PicInfo picInfo = 5;</code>
       */
      public java.util.List<com.yy.spf.proto.SpfAsyncdynamic.PicInfo> getPicInfoList() {
        return java.util.Collections.unmodifiableList(
            instance.getPicInfoList());
      }
      /**
       * <code>repeated .spf.PicInfo picInfo = 5;</code>
       */
      public int getPicInfoCount() {
        return instance.getPicInfoCount();
      }/**
       * <code>repeated .spf.PicInfo picInfo = 5;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.PicInfo getPicInfo(int index) {
        return instance.getPicInfo(index);
      }
      /**
       * <code>repeated .spf.PicInfo picInfo = 5;</code>
       */
      public Builder setPicInfo(
          int index, com.yy.spf.proto.SpfAsyncdynamic.PicInfo value) {
        copyOnWrite();
        instance.setPicInfo(index, value);
        return this;
      }
      /**
       * <code>repeated .spf.PicInfo picInfo = 5;</code>
       */
      public Builder setPicInfo(
          int index, com.yy.spf.proto.SpfAsyncdynamic.PicInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setPicInfo(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.PicInfo picInfo = 5;</code>
       */
      public Builder addPicInfo(com.yy.spf.proto.SpfAsyncdynamic.PicInfo value) {
        copyOnWrite();
        instance.addPicInfo(value);
        return this;
      }
      /**
       * <code>repeated .spf.PicInfo picInfo = 5;</code>
       */
      public Builder addPicInfo(
          int index, com.yy.spf.proto.SpfAsyncdynamic.PicInfo value) {
        copyOnWrite();
        instance.addPicInfo(index, value);
        return this;
      }
      /**
       * <code>repeated .spf.PicInfo picInfo = 5;</code>
       */
      public Builder addPicInfo(
          com.yy.spf.proto.SpfAsyncdynamic.PicInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addPicInfo(builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.PicInfo picInfo = 5;</code>
       */
      public Builder addPicInfo(
          int index, com.yy.spf.proto.SpfAsyncdynamic.PicInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addPicInfo(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.PicInfo picInfo = 5;</code>
       */
      public Builder addAllPicInfo(
          java.lang.Iterable<? extends com.yy.spf.proto.SpfAsyncdynamic.PicInfo> values) {
        copyOnWrite();
        instance.addAllPicInfo(values);
        return this;
      }
      /**
       * <code>repeated .spf.PicInfo picInfo = 5;</code>
       */
      public Builder clearPicInfo() {
        copyOnWrite();
        instance.clearPicInfo();
        return this;
      }
      /**
       * <code>repeated .spf.PicInfo picInfo = 5;</code>
       */
      public Builder removePicInfo(int index) {
        copyOnWrite();
        instance.removePicInfo(index);
        return this;
      }

      /**
       * <code>repeated .spf.TopicBaseInfo topic = 6;</code>
       */
      public java.util.List<com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo> getTopicList() {
        return java.util.Collections.unmodifiableList(
            instance.getTopicList());
      }
      /**
       * <code>repeated .spf.TopicBaseInfo topic = 6;</code>
       */
      public int getTopicCount() {
        return instance.getTopicCount();
      }/**
       * <code>repeated .spf.TopicBaseInfo topic = 6;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo getTopic(int index) {
        return instance.getTopic(index);
      }
      /**
       * <code>repeated .spf.TopicBaseInfo topic = 6;</code>
       */
      public Builder setTopic(
          int index, com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo value) {
        copyOnWrite();
        instance.setTopic(index, value);
        return this;
      }
      /**
       * <code>repeated .spf.TopicBaseInfo topic = 6;</code>
       */
      public Builder setTopic(
          int index, com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setTopic(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.TopicBaseInfo topic = 6;</code>
       */
      public Builder addTopic(com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo value) {
        copyOnWrite();
        instance.addTopic(value);
        return this;
      }
      /**
       * <code>repeated .spf.TopicBaseInfo topic = 6;</code>
       */
      public Builder addTopic(
          int index, com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo value) {
        copyOnWrite();
        instance.addTopic(index, value);
        return this;
      }
      /**
       * <code>repeated .spf.TopicBaseInfo topic = 6;</code>
       */
      public Builder addTopic(
          com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addTopic(builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.TopicBaseInfo topic = 6;</code>
       */
      public Builder addTopic(
          int index, com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addTopic(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.TopicBaseInfo topic = 6;</code>
       */
      public Builder addAllTopic(
          java.lang.Iterable<? extends com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo> values) {
        copyOnWrite();
        instance.addAllTopic(values);
        return this;
      }
      /**
       * <code>repeated .spf.TopicBaseInfo topic = 6;</code>
       */
      public Builder clearTopic() {
        copyOnWrite();
        instance.clearTopic();
        return this;
      }
      /**
       * <code>repeated .spf.TopicBaseInfo topic = 6;</code>
       */
      public Builder removeTopic(int index) {
        copyOnWrite();
        instance.removeTopic(index);
        return this;
      }

      /**
       * <code>optional .spf.LocationInfo location = 7;</code>
       */
      public boolean hasLocation() {
        return instance.hasLocation();
      }
      /**
       * <code>optional .spf.LocationInfo location = 7;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.LocationInfo getLocation() {
        return instance.getLocation();
      }
      /**
       * <code>optional .spf.LocationInfo location = 7;</code>
       */
      public Builder setLocation(com.yy.spf.proto.SpfAsyncdynamic.LocationInfo value) {
        copyOnWrite();
        instance.setLocation(value);
        return this;
        }
      /**
       * <code>optional .spf.LocationInfo location = 7;</code>
       */
      public Builder setLocation(
          com.yy.spf.proto.SpfAsyncdynamic.LocationInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setLocation(builderForValue);
        return this;
      }
      /**
       * <code>optional .spf.LocationInfo location = 7;</code>
       */
      public Builder mergeLocation(com.yy.spf.proto.SpfAsyncdynamic.LocationInfo value) {
        copyOnWrite();
        instance.mergeLocation(value);
        return this;
      }
      /**
       * <code>optional .spf.LocationInfo location = 7;</code>
       */
      public Builder clearLocation() {  copyOnWrite();
        instance.clearLocation();
        return this;
      }

      /**
       * <code>optional .spf.MediaType mediaType = 8;</code>
       */
      public int getMediaTypeValue() {
        return instance.getMediaTypeValue();
      }
      /**
       * <code>optional .spf.MediaType mediaType = 8;</code>
       */
      public Builder setMediaTypeValue(int value) {
        copyOnWrite();
        instance.setMediaTypeValue(value);
        return this;
      }
      /**
       * <code>optional .spf.MediaType mediaType = 8;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.MediaType getMediaType() {
        return instance.getMediaType();
      }
      /**
       * <code>optional .spf.MediaType mediaType = 8;</code>
       */
      public Builder setMediaType(com.yy.spf.proto.SpfAsyncdynamic.MediaType value) {
        copyOnWrite();
        instance.setMediaType(value);
        return this;
      }
      /**
       * <code>optional .spf.MediaType mediaType = 8;</code>
       */
      public Builder clearMediaType() {
        copyOnWrite();
        instance.clearMediaType();
        return this;
      }

      /**
       * <code>optional .spf.VisibleType visibleType = 9;</code>
       */
      public int getVisibleTypeValue() {
        return instance.getVisibleTypeValue();
      }
      /**
       * <code>optional .spf.VisibleType visibleType = 9;</code>
       */
      public Builder setVisibleTypeValue(int value) {
        copyOnWrite();
        instance.setVisibleTypeValue(value);
        return this;
      }
      /**
       * <code>optional .spf.VisibleType visibleType = 9;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.VisibleType getVisibleType() {
        return instance.getVisibleType();
      }
      /**
       * <code>optional .spf.VisibleType visibleType = 9;</code>
       */
      public Builder setVisibleType(com.yy.spf.proto.SpfAsyncdynamic.VisibleType value) {
        copyOnWrite();
        instance.setVisibleType(value);
        return this;
      }
      /**
       * <code>optional .spf.VisibleType visibleType = 9;</code>
       */
      public Builder clearVisibleType() {
        copyOnWrite();
        instance.clearVisibleType();
        return this;
      }

      /**
       * <code>repeated .spf.PicInfo morePicInfo = 10;</code>
       */
      public java.util.List<com.yy.spf.proto.SpfAsyncdynamic.PicInfo> getMorePicInfoList() {
        return java.util.Collections.unmodifiableList(
            instance.getMorePicInfoList());
      }
      /**
       * <code>repeated .spf.PicInfo morePicInfo = 10;</code>
       */
      public int getMorePicInfoCount() {
        return instance.getMorePicInfoCount();
      }/**
       * <code>repeated .spf.PicInfo morePicInfo = 10;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.PicInfo getMorePicInfo(int index) {
        return instance.getMorePicInfo(index);
      }
      /**
       * <code>repeated .spf.PicInfo morePicInfo = 10;</code>
       */
      public Builder setMorePicInfo(
          int index, com.yy.spf.proto.SpfAsyncdynamic.PicInfo value) {
        copyOnWrite();
        instance.setMorePicInfo(index, value);
        return this;
      }
      /**
       * <code>repeated .spf.PicInfo morePicInfo = 10;</code>
       */
      public Builder setMorePicInfo(
          int index, com.yy.spf.proto.SpfAsyncdynamic.PicInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setMorePicInfo(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.PicInfo morePicInfo = 10;</code>
       */
      public Builder addMorePicInfo(com.yy.spf.proto.SpfAsyncdynamic.PicInfo value) {
        copyOnWrite();
        instance.addMorePicInfo(value);
        return this;
      }
      /**
       * <code>repeated .spf.PicInfo morePicInfo = 10;</code>
       */
      public Builder addMorePicInfo(
          int index, com.yy.spf.proto.SpfAsyncdynamic.PicInfo value) {
        copyOnWrite();
        instance.addMorePicInfo(index, value);
        return this;
      }
      /**
       * <code>repeated .spf.PicInfo morePicInfo = 10;</code>
       */
      public Builder addMorePicInfo(
          com.yy.spf.proto.SpfAsyncdynamic.PicInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addMorePicInfo(builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.PicInfo morePicInfo = 10;</code>
       */
      public Builder addMorePicInfo(
          int index, com.yy.spf.proto.SpfAsyncdynamic.PicInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addMorePicInfo(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.PicInfo morePicInfo = 10;</code>
       */
      public Builder addAllMorePicInfo(
          java.lang.Iterable<? extends com.yy.spf.proto.SpfAsyncdynamic.PicInfo> values) {
        copyOnWrite();
        instance.addAllMorePicInfo(values);
        return this;
      }
      /**
       * <code>repeated .spf.PicInfo morePicInfo = 10;</code>
       */
      public Builder clearMorePicInfo() {
        copyOnWrite();
        instance.clearMorePicInfo();
        return this;
      }
      /**
       * <code>repeated .spf.PicInfo morePicInfo = 10;</code>
       */
      public Builder removeMorePicInfo(int index) {
        copyOnWrite();
        instance.removeMorePicInfo(index);
        return this;
      }

      /**
       * <code>repeated .spf.AtUserInfo atUser = 11;</code>
       */
      public java.util.List<com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo> getAtUserList() {
        return java.util.Collections.unmodifiableList(
            instance.getAtUserList());
      }
      /**
       * <code>repeated .spf.AtUserInfo atUser = 11;</code>
       */
      public int getAtUserCount() {
        return instance.getAtUserCount();
      }/**
       * <code>repeated .spf.AtUserInfo atUser = 11;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo getAtUser(int index) {
        return instance.getAtUser(index);
      }
      /**
       * <code>repeated .spf.AtUserInfo atUser = 11;</code>
       */
      public Builder setAtUser(
          int index, com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo value) {
        copyOnWrite();
        instance.setAtUser(index, value);
        return this;
      }
      /**
       * <code>repeated .spf.AtUserInfo atUser = 11;</code>
       */
      public Builder setAtUser(
          int index, com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setAtUser(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.AtUserInfo atUser = 11;</code>
       */
      public Builder addAtUser(com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo value) {
        copyOnWrite();
        instance.addAtUser(value);
        return this;
      }
      /**
       * <code>repeated .spf.AtUserInfo atUser = 11;</code>
       */
      public Builder addAtUser(
          int index, com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo value) {
        copyOnWrite();
        instance.addAtUser(index, value);
        return this;
      }
      /**
       * <code>repeated .spf.AtUserInfo atUser = 11;</code>
       */
      public Builder addAtUser(
          com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addAtUser(builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.AtUserInfo atUser = 11;</code>
       */
      public Builder addAtUser(
          int index, com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addAtUser(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.AtUserInfo atUser = 11;</code>
       */
      public Builder addAllAtUser(
          java.lang.Iterable<? extends com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo> values) {
        copyOnWrite();
        instance.addAllAtUser(values);
        return this;
      }
      /**
       * <code>repeated .spf.AtUserInfo atUser = 11;</code>
       */
      public Builder clearAtUser() {
        copyOnWrite();
        instance.clearAtUser();
        return this;
      }
      /**
       * <code>repeated .spf.AtUserInfo atUser = 11;</code>
       */
      public Builder removeAtUser(int index) {
        copyOnWrite();
        instance.removeAtUser(index);
        return this;
      }

      /**
       * <code>optional string jumpUrl = 12;</code>
       */
      public java.lang.String getJumpUrl() {
        return instance.getJumpUrl();
      }
      /**
       * <code>optional string jumpUrl = 12;</code>
       */
      public com.google.protobuf.ByteString
          getJumpUrlBytes() {
        return instance.getJumpUrlBytes();
      }
      /**
       * <code>optional string jumpUrl = 12;</code>
       */
      public Builder setJumpUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setJumpUrl(value);
        return this;
      }
      /**
       * <code>optional string jumpUrl = 12;</code>
       */
      public Builder clearJumpUrl() {
        copyOnWrite();
        instance.clearJumpUrl();
        return this;
      }
      /**
       * <code>optional string jumpUrl = 12;</code>
       */
      public Builder setJumpUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setJumpUrlBytes(value);
        return this;
      }

      /**
       * <code>optional string jumpTitle = 13;</code>
       */
      public java.lang.String getJumpTitle() {
        return instance.getJumpTitle();
      }
      /**
       * <code>optional string jumpTitle = 13;</code>
       */
      public com.google.protobuf.ByteString
          getJumpTitleBytes() {
        return instance.getJumpTitleBytes();
      }
      /**
       * <code>optional string jumpTitle = 13;</code>
       */
      public Builder setJumpTitle(
          java.lang.String value) {
        copyOnWrite();
        instance.setJumpTitle(value);
        return this;
      }
      /**
       * <code>optional string jumpTitle = 13;</code>
       */
      public Builder clearJumpTitle() {
        copyOnWrite();
        instance.clearJumpTitle();
        return this;
      }
      /**
       * <code>optional string jumpTitle = 13;</code>
       */
      public Builder setJumpTitleBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setJumpTitleBytes(value);
        return this;
      }

      /**
       * <code>optional .spf.VerifyInfo verifyInfo = 14;</code>
       */
      public boolean hasVerifyInfo() {
        return instance.hasVerifyInfo();
      }
      /**
       * <code>optional .spf.VerifyInfo verifyInfo = 14;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo getVerifyInfo() {
        return instance.getVerifyInfo();
      }
      /**
       * <code>optional .spf.VerifyInfo verifyInfo = 14;</code>
       */
      public Builder setVerifyInfo(com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo value) {
        copyOnWrite();
        instance.setVerifyInfo(value);
        return this;
        }
      /**
       * <code>optional .spf.VerifyInfo verifyInfo = 14;</code>
       */
      public Builder setVerifyInfo(
          com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setVerifyInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .spf.VerifyInfo verifyInfo = 14;</code>
       */
      public Builder mergeVerifyInfo(com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo value) {
        copyOnWrite();
        instance.mergeVerifyInfo(value);
        return this;
      }
      /**
       * <code>optional .spf.VerifyInfo verifyInfo = 14;</code>
       */
      public Builder clearVerifyInfo() {  copyOnWrite();
        instance.clearVerifyInfo();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.PostDynamicReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.PostDynamicReq();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          picInfo_.makeImmutable();
          topic_.makeImmutable();
          morePicInfo_.makeImmutable();
          atUser_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.spf.proto.SpfAsyncdynamic.PostDynamicReq other = (com.yy.spf.proto.SpfAsyncdynamic.PostDynamicReq) arg1;
          title_ = visitor.visitString(!title_.isEmpty(), title_,
              !other.title_.isEmpty(), other.title_);
          content_ = visitor.visitString(!content_.isEmpty(), content_,
              !other.content_.isEmpty(), other.content_);
          videoInfo_ = visitor.visitMessage(videoInfo_, other.videoInfo_);
          audioInfo_ = visitor.visitMessage(audioInfo_, other.audioInfo_);
          picInfo_= visitor.visitList(picInfo_, other.picInfo_);
          topic_= visitor.visitList(topic_, other.topic_);
          location_ = visitor.visitMessage(location_, other.location_);
          mediaType_ = visitor.visitInt(mediaType_ != 0, mediaType_,    other.mediaType_ != 0, other.mediaType_);
          visibleType_ = visitor.visitInt(visibleType_ != 0, visibleType_,    other.visibleType_ != 0, other.visibleType_);
          morePicInfo_= visitor.visitList(morePicInfo_, other.morePicInfo_);
          atUser_= visitor.visitList(atUser_, other.atUser_);
          jumpUrl_ = visitor.visitString(!jumpUrl_.isEmpty(), jumpUrl_,
              !other.jumpUrl_.isEmpty(), other.jumpUrl_);
          jumpTitle_ = visitor.visitString(!jumpTitle_.isEmpty(), jumpTitle_,
              !other.jumpTitle_.isEmpty(), other.jumpTitle_);
          verifyInfo_ = visitor.visitMessage(verifyInfo_, other.verifyInfo_);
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

                  title_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  content_ = s;
                  break;
                }
                case 26: {
                  com.yy.spf.proto.SpfAsyncdynamic.VideoInfo.Builder subBuilder = null;
                  if (videoInfo_ != null) {
                    subBuilder = videoInfo_.toBuilder();
                  }
                  videoInfo_ = input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.VideoInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(videoInfo_);
                    videoInfo_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 34: {
                  com.yy.spf.proto.SpfAsyncdynamic.AudioInfo.Builder subBuilder = null;
                  if (audioInfo_ != null) {
                    subBuilder = audioInfo_.toBuilder();
                  }
                  audioInfo_ = input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.AudioInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(audioInfo_);
                    audioInfo_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 42: {
                  if (!picInfo_.isModifiable()) {
                    picInfo_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(picInfo_);
                  }
                  picInfo_.add(
                      input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.PicInfo.parser(), extensionRegistry));
                  break;
                }
                case 50: {
                  if (!topic_.isModifiable()) {
                    topic_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(topic_);
                  }
                  topic_.add(
                      input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo.parser(), extensionRegistry));
                  break;
                }
                case 58: {
                  com.yy.spf.proto.SpfAsyncdynamic.LocationInfo.Builder subBuilder = null;
                  if (location_ != null) {
                    subBuilder = location_.toBuilder();
                  }
                  location_ = input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.LocationInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(location_);
                    location_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 64: {
                  int rawValue = input.readEnum();

                  mediaType_ = rawValue;
                  break;
                }
                case 72: {
                  int rawValue = input.readEnum();

                  visibleType_ = rawValue;
                  break;
                }
                case 82: {
                  if (!morePicInfo_.isModifiable()) {
                    morePicInfo_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(morePicInfo_);
                  }
                  morePicInfo_.add(
                      input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.PicInfo.parser(), extensionRegistry));
                  break;
                }
                case 90: {
                  if (!atUser_.isModifiable()) {
                    atUser_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(atUser_);
                  }
                  atUser_.add(
                      input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.AtUserInfo.parser(), extensionRegistry));
                  break;
                }
                case 98: {
                  String s = input.readStringRequireUtf8();

                  jumpUrl_ = s;
                  break;
                }
                case 106: {
                  String s = input.readStringRequireUtf8();

                  jumpTitle_ = s;
                  break;
                }
                case 114: {
                  com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo.Builder subBuilder = null;
                  if (verifyInfo_ != null) {
                    subBuilder = verifyInfo_.toBuilder();
                  }
                  verifyInfo_ = input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(verifyInfo_);
                    verifyInfo_ = subBuilder.buildPartial();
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.PostDynamicReq.class) {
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


    // @@protoc_insertion_point(class_scope:spf.PostDynamicReq)
    private static final com.yy.spf.proto.SpfAsyncdynamic.PostDynamicReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PostDynamicReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.PostDynamicReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PostDynamicReq> PARSER;

    public static com.google.protobuf.Parser<PostDynamicReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface LikeDynamicReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.LikeDynamicReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    long getDynamicId();

    /**
     * <code>optional int32 likeType = 2;</code>
     */
    int getLikeType();
  }
  /**
   * Protobuf type {@code spf.LikeDynamicReq}
   */
  public  static final class LikeDynamicReq extends
      com.google.protobuf.GeneratedMessageLite<
          LikeDynamicReq, LikeDynamicReq.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.LikeDynamicReq)
      LikeDynamicReqOrBuilder {
    private LikeDynamicReq() {
    }
    public static final int DYNAMICID_FIELD_NUMBER = 1;
    private long dynamicId_;
    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    public long getDynamicId() {
      return dynamicId_;
    }
    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    private void setDynamicId(long value) {
      
      dynamicId_ = value;
    }
    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    private void clearDynamicId() {
      
      dynamicId_ = 0L;
    }

    public static final int LIKETYPE_FIELD_NUMBER = 2;
    private int likeType_;
    /**
     * <code>optional int32 likeType = 2;</code>
     */
    public int getLikeType() {
      return likeType_;
    }
    /**
     * <code>optional int32 likeType = 2;</code>
     */
    private void setLikeType(int value) {
      
      likeType_ = value;
    }
    /**
     * <code>optional int32 likeType = 2;</code>
     */
    private void clearLikeType() {
      
      likeType_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (dynamicId_ != 0L) {
        output.writeInt64(1, dynamicId_);
      }
      if (likeType_ != 0) {
        output.writeInt32(2, likeType_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (dynamicId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, dynamicId_);
      }
      if (likeType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, likeType_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.LikeDynamicReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.LikeDynamicReq)
        com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicReqOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 dynamicId = 1;</code>
       */
      public long getDynamicId() {
        return instance.getDynamicId();
      }
      /**
       * <code>optional int64 dynamicId = 1;</code>
       */
      public Builder setDynamicId(long value) {
        copyOnWrite();
        instance.setDynamicId(value);
        return this;
      }
      /**
       * <code>optional int64 dynamicId = 1;</code>
       */
      public Builder clearDynamicId() {
        copyOnWrite();
        instance.clearDynamicId();
        return this;
      }

      /**
       * <code>optional int32 likeType = 2;</code>
       */
      public int getLikeType() {
        return instance.getLikeType();
      }
      /**
       * <code>optional int32 likeType = 2;</code>
       */
      public Builder setLikeType(int value) {
        copyOnWrite();
        instance.setLikeType(value);
        return this;
      }
      /**
       * <code>optional int32 likeType = 2;</code>
       */
      public Builder clearLikeType() {
        copyOnWrite();
        instance.clearLikeType();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.LikeDynamicReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicReq();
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
          com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicReq other = (com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicReq) arg1;
          dynamicId_ = visitor.visitLong(dynamicId_ != 0L, dynamicId_,
              other.dynamicId_ != 0L, other.dynamicId_);
          likeType_ = visitor.visitInt(likeType_ != 0, likeType_,
              other.likeType_ != 0, other.likeType_);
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

                  dynamicId_ = input.readInt64();
                  break;
                }
                case 16: {

                  likeType_ = input.readInt32();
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicReq.class) {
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


    // @@protoc_insertion_point(class_scope:spf.LikeDynamicReq)
    private static final com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new LikeDynamicReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.LikeDynamicReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LikeDynamicReq> PARSER;

    public static com.google.protobuf.Parser<LikeDynamicReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PostCommentReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.PostCommentReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    long getDynamicId();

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
     * <code>optional int64 commentId = 3;</code>
     */
    long getCommentId();

    /**
     * <code>optional int64 replyUid = 4;</code>
     */
    long getReplyUid();

    /**
     * <code>optional .spf.VerifyInfo verifyInfo = 5;</code>
     */
    boolean hasVerifyInfo();
    /**
     * <code>optional .spf.VerifyInfo verifyInfo = 5;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo getVerifyInfo();
  }
  /**
   * Protobuf type {@code spf.PostCommentReq}
   */
  public  static final class PostCommentReq extends
      com.google.protobuf.GeneratedMessageLite<
          PostCommentReq, PostCommentReq.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.PostCommentReq)
      PostCommentReqOrBuilder {
    private PostCommentReq() {
      content_ = "";
    }
    public static final int DYNAMICID_FIELD_NUMBER = 1;
    private long dynamicId_;
    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    public long getDynamicId() {
      return dynamicId_;
    }
    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    private void setDynamicId(long value) {
      
      dynamicId_ = value;
    }
    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    private void clearDynamicId() {
      
      dynamicId_ = 0L;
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

    public static final int COMMENTID_FIELD_NUMBER = 3;
    private long commentId_;
    /**
     * <code>optional int64 commentId = 3;</code>
     */
    public long getCommentId() {
      return commentId_;
    }
    /**
     * <code>optional int64 commentId = 3;</code>
     */
    private void setCommentId(long value) {
      
      commentId_ = value;
    }
    /**
     * <code>optional int64 commentId = 3;</code>
     */
    private void clearCommentId() {
      
      commentId_ = 0L;
    }

    public static final int REPLYUID_FIELD_NUMBER = 4;
    private long replyUid_;
    /**
     * <code>optional int64 replyUid = 4;</code>
     */
    public long getReplyUid() {
      return replyUid_;
    }
    /**
     * <code>optional int64 replyUid = 4;</code>
     */
    private void setReplyUid(long value) {
      
      replyUid_ = value;
    }
    /**
     * <code>optional int64 replyUid = 4;</code>
     */
    private void clearReplyUid() {
      
      replyUid_ = 0L;
    }

    public static final int VERIFYINFO_FIELD_NUMBER = 5;
    private com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo verifyInfo_;
    /**
     * <code>optional .spf.VerifyInfo verifyInfo = 5;</code>
     */
    public boolean hasVerifyInfo() {
      return verifyInfo_ != null;
    }
    /**
     * <code>optional .spf.VerifyInfo verifyInfo = 5;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo getVerifyInfo() {
      return verifyInfo_ == null ? com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo.getDefaultInstance() : verifyInfo_;
    }
    /**
     * <code>optional .spf.VerifyInfo verifyInfo = 5;</code>
     */
    private void setVerifyInfo(com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      verifyInfo_ = value;
      
      }
    /**
     * <code>optional .spf.VerifyInfo verifyInfo = 5;</code>
     */
    private void setVerifyInfo(
        com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo.Builder builderForValue) {
      verifyInfo_ = builderForValue.build();
      
    }
    /**
     * <code>optional .spf.VerifyInfo verifyInfo = 5;</code>
     */
    private void mergeVerifyInfo(com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo value) {
      if (verifyInfo_ != null &&
          verifyInfo_ != com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo.getDefaultInstance()) {
        verifyInfo_ =
          com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo.newBuilder(verifyInfo_).mergeFrom(value).buildPartial();
      } else {
        verifyInfo_ = value;
      }
      
    }
    /**
     * <code>optional .spf.VerifyInfo verifyInfo = 5;</code>
     */
    private void clearVerifyInfo() {  verifyInfo_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (dynamicId_ != 0L) {
        output.writeInt64(1, dynamicId_);
      }
      if (!content_.isEmpty()) {
        output.writeString(2, getContent());
      }
      if (commentId_ != 0L) {
        output.writeInt64(3, commentId_);
      }
      if (replyUid_ != 0L) {
        output.writeInt64(4, replyUid_);
      }
      if (verifyInfo_ != null) {
        output.writeMessage(5, getVerifyInfo());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (dynamicId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, dynamicId_);
      }
      if (!content_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getContent());
      }
      if (commentId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, commentId_);
      }
      if (replyUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, replyUid_);
      }
      if (verifyInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, getVerifyInfo());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.PostCommentReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostCommentReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostCommentReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostCommentReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostCommentReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostCommentReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostCommentReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostCommentReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostCommentReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.PostCommentReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.PostCommentReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.PostCommentReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.PostCommentReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.PostCommentReq)
        com.yy.spf.proto.SpfAsyncdynamic.PostCommentReqOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.PostCommentReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 dynamicId = 1;</code>
       */
      public long getDynamicId() {
        return instance.getDynamicId();
      }
      /**
       * <code>optional int64 dynamicId = 1;</code>
       */
      public Builder setDynamicId(long value) {
        copyOnWrite();
        instance.setDynamicId(value);
        return this;
      }
      /**
       * <code>optional int64 dynamicId = 1;</code>
       */
      public Builder clearDynamicId() {
        copyOnWrite();
        instance.clearDynamicId();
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
       * <code>optional int64 commentId = 3;</code>
       */
      public long getCommentId() {
        return instance.getCommentId();
      }
      /**
       * <code>optional int64 commentId = 3;</code>
       */
      public Builder setCommentId(long value) {
        copyOnWrite();
        instance.setCommentId(value);
        return this;
      }
      /**
       * <code>optional int64 commentId = 3;</code>
       */
      public Builder clearCommentId() {
        copyOnWrite();
        instance.clearCommentId();
        return this;
      }

      /**
       * <code>optional int64 replyUid = 4;</code>
       */
      public long getReplyUid() {
        return instance.getReplyUid();
      }
      /**
       * <code>optional int64 replyUid = 4;</code>
       */
      public Builder setReplyUid(long value) {
        copyOnWrite();
        instance.setReplyUid(value);
        return this;
      }
      /**
       * <code>optional int64 replyUid = 4;</code>
       */
      public Builder clearReplyUid() {
        copyOnWrite();
        instance.clearReplyUid();
        return this;
      }

      /**
       * <code>optional .spf.VerifyInfo verifyInfo = 5;</code>
       */
      public boolean hasVerifyInfo() {
        return instance.hasVerifyInfo();
      }
      /**
       * <code>optional .spf.VerifyInfo verifyInfo = 5;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo getVerifyInfo() {
        return instance.getVerifyInfo();
      }
      /**
       * <code>optional .spf.VerifyInfo verifyInfo = 5;</code>
       */
      public Builder setVerifyInfo(com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo value) {
        copyOnWrite();
        instance.setVerifyInfo(value);
        return this;
        }
      /**
       * <code>optional .spf.VerifyInfo verifyInfo = 5;</code>
       */
      public Builder setVerifyInfo(
          com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setVerifyInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .spf.VerifyInfo verifyInfo = 5;</code>
       */
      public Builder mergeVerifyInfo(com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo value) {
        copyOnWrite();
        instance.mergeVerifyInfo(value);
        return this;
      }
      /**
       * <code>optional .spf.VerifyInfo verifyInfo = 5;</code>
       */
      public Builder clearVerifyInfo() {  copyOnWrite();
        instance.clearVerifyInfo();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.PostCommentReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.PostCommentReq();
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
          com.yy.spf.proto.SpfAsyncdynamic.PostCommentReq other = (com.yy.spf.proto.SpfAsyncdynamic.PostCommentReq) arg1;
          dynamicId_ = visitor.visitLong(dynamicId_ != 0L, dynamicId_,
              other.dynamicId_ != 0L, other.dynamicId_);
          content_ = visitor.visitString(!content_.isEmpty(), content_,
              !other.content_.isEmpty(), other.content_);
          commentId_ = visitor.visitLong(commentId_ != 0L, commentId_,
              other.commentId_ != 0L, other.commentId_);
          replyUid_ = visitor.visitLong(replyUid_ != 0L, replyUid_,
              other.replyUid_ != 0L, other.replyUid_);
          verifyInfo_ = visitor.visitMessage(verifyInfo_, other.verifyInfo_);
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

                  dynamicId_ = input.readInt64();
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  content_ = s;
                  break;
                }
                case 24: {

                  commentId_ = input.readInt64();
                  break;
                }
                case 32: {

                  replyUid_ = input.readInt64();
                  break;
                }
                case 42: {
                  com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo.Builder subBuilder = null;
                  if (verifyInfo_ != null) {
                    subBuilder = verifyInfo_.toBuilder();
                  }
                  verifyInfo_ = input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.VerifyInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(verifyInfo_);
                    verifyInfo_ = subBuilder.buildPartial();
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.PostCommentReq.class) {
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


    // @@protoc_insertion_point(class_scope:spf.PostCommentReq)
    private static final com.yy.spf.proto.SpfAsyncdynamic.PostCommentReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PostCommentReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.PostCommentReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PostCommentReq> PARSER;

    public static com.google.protobuf.Parser<PostCommentReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetTopCommentListReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.GetTopCommentListReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    long getDynamicId();

    /**
     * <code>optional int64 fromId = 2;</code>
     */
    long getFromId();

    /**
     * <code>optional int32 limit = 3;</code>
     */
    int getLimit();
  }
  /**
   * Protobuf type {@code spf.GetTopCommentListReq}
   */
  public  static final class GetTopCommentListReq extends
      com.google.protobuf.GeneratedMessageLite<
          GetTopCommentListReq, GetTopCommentListReq.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.GetTopCommentListReq)
      GetTopCommentListReqOrBuilder {
    private GetTopCommentListReq() {
    }
    public static final int DYNAMICID_FIELD_NUMBER = 1;
    private long dynamicId_;
    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    public long getDynamicId() {
      return dynamicId_;
    }
    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    private void setDynamicId(long value) {
      
      dynamicId_ = value;
    }
    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    private void clearDynamicId() {
      
      dynamicId_ = 0L;
    }

    public static final int FROMID_FIELD_NUMBER = 2;
    private long fromId_;
    /**
     * <code>optional int64 fromId = 2;</code>
     */
    public long getFromId() {
      return fromId_;
    }
    /**
     * <code>optional int64 fromId = 2;</code>
     */
    private void setFromId(long value) {
      
      fromId_ = value;
    }
    /**
     * <code>optional int64 fromId = 2;</code>
     */
    private void clearFromId() {
      
      fromId_ = 0L;
    }

    public static final int LIMIT_FIELD_NUMBER = 3;
    private int limit_;
    /**
     * <code>optional int32 limit = 3;</code>
     */
    public int getLimit() {
      return limit_;
    }
    /**
     * <code>optional int32 limit = 3;</code>
     */
    private void setLimit(int value) {
      
      limit_ = value;
    }
    /**
     * <code>optional int32 limit = 3;</code>
     */
    private void clearLimit() {
      
      limit_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (dynamicId_ != 0L) {
        output.writeInt64(1, dynamicId_);
      }
      if (fromId_ != 0L) {
        output.writeInt64(2, fromId_);
      }
      if (limit_ != 0) {
        output.writeInt32(3, limit_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (dynamicId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, dynamicId_);
      }
      if (fromId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, fromId_);
      }
      if (limit_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, limit_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.GetTopCommentListReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.GetTopCommentListReq)
        com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListReqOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 dynamicId = 1;</code>
       */
      public long getDynamicId() {
        return instance.getDynamicId();
      }
      /**
       * <code>optional int64 dynamicId = 1;</code>
       */
      public Builder setDynamicId(long value) {
        copyOnWrite();
        instance.setDynamicId(value);
        return this;
      }
      /**
       * <code>optional int64 dynamicId = 1;</code>
       */
      public Builder clearDynamicId() {
        copyOnWrite();
        instance.clearDynamicId();
        return this;
      }

      /**
       * <code>optional int64 fromId = 2;</code>
       */
      public long getFromId() {
        return instance.getFromId();
      }
      /**
       * <code>optional int64 fromId = 2;</code>
       */
      public Builder setFromId(long value) {
        copyOnWrite();
        instance.setFromId(value);
        return this;
      }
      /**
       * <code>optional int64 fromId = 2;</code>
       */
      public Builder clearFromId() {
        copyOnWrite();
        instance.clearFromId();
        return this;
      }

      /**
       * <code>optional int32 limit = 3;</code>
       */
      public int getLimit() {
        return instance.getLimit();
      }
      /**
       * <code>optional int32 limit = 3;</code>
       */
      public Builder setLimit(int value) {
        copyOnWrite();
        instance.setLimit(value);
        return this;
      }
      /**
       * <code>optional int32 limit = 3;</code>
       */
      public Builder clearLimit() {
        copyOnWrite();
        instance.clearLimit();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.GetTopCommentListReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListReq();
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
          com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListReq other = (com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListReq) arg1;
          dynamicId_ = visitor.visitLong(dynamicId_ != 0L, dynamicId_,
              other.dynamicId_ != 0L, other.dynamicId_);
          fromId_ = visitor.visitLong(fromId_ != 0L, fromId_,
              other.fromId_ != 0L, other.fromId_);
          limit_ = visitor.visitInt(limit_ != 0, limit_,
              other.limit_ != 0, other.limit_);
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

                  dynamicId_ = input.readInt64();
                  break;
                }
                case 16: {

                  fromId_ = input.readInt64();
                  break;
                }
                case 24: {

                  limit_ = input.readInt32();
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListReq.class) {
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


    // @@protoc_insertion_point(class_scope:spf.GetTopCommentListReq)
    private static final com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GetTopCommentListReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopCommentListReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetTopCommentListReq> PARSER;

    public static com.google.protobuf.Parser<GetTopCommentListReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DeleteDynamicReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.DeleteDynamicReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    long getDynamicId();
  }
  /**
   * Protobuf type {@code spf.DeleteDynamicReq}
   */
  public  static final class DeleteDynamicReq extends
      com.google.protobuf.GeneratedMessageLite<
          DeleteDynamicReq, DeleteDynamicReq.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.DeleteDynamicReq)
      DeleteDynamicReqOrBuilder {
    private DeleteDynamicReq() {
    }
    public static final int DYNAMICID_FIELD_NUMBER = 1;
    private long dynamicId_;
    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    public long getDynamicId() {
      return dynamicId_;
    }
    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    private void setDynamicId(long value) {
      
      dynamicId_ = value;
    }
    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    private void clearDynamicId() {
      
      dynamicId_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (dynamicId_ != 0L) {
        output.writeInt64(1, dynamicId_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (dynamicId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, dynamicId_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.DeleteDynamicReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.DeleteDynamicReq)
        com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicReqOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 dynamicId = 1;</code>
       */
      public long getDynamicId() {
        return instance.getDynamicId();
      }
      /**
       * <code>optional int64 dynamicId = 1;</code>
       */
      public Builder setDynamicId(long value) {
        copyOnWrite();
        instance.setDynamicId(value);
        return this;
      }
      /**
       * <code>optional int64 dynamicId = 1;</code>
       */
      public Builder clearDynamicId() {
        copyOnWrite();
        instance.clearDynamicId();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.DeleteDynamicReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicReq();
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
          com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicReq other = (com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicReq) arg1;
          dynamicId_ = visitor.visitLong(dynamicId_ != 0L, dynamicId_,
              other.dynamicId_ != 0L, other.dynamicId_);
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

                  dynamicId_ = input.readInt64();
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicReq.class) {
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


    // @@protoc_insertion_point(class_scope:spf.DeleteDynamicReq)
    private static final com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DeleteDynamicReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DeleteDynamicReq> PARSER;

    public static com.google.protobuf.Parser<DeleteDynamicReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DeleteDynamicCommentReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.DeleteDynamicCommentReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    long getDynamicId();

    /**
     * <code>optional int64 commentId = 2;</code>
     */
    long getCommentId();

    /**
     * <code>optional int32 type = 3;</code>
     */
    int getType();
  }
  /**
   * Protobuf type {@code spf.DeleteDynamicCommentReq}
   */
  public  static final class DeleteDynamicCommentReq extends
      com.google.protobuf.GeneratedMessageLite<
          DeleteDynamicCommentReq, DeleteDynamicCommentReq.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.DeleteDynamicCommentReq)
      DeleteDynamicCommentReqOrBuilder {
    private DeleteDynamicCommentReq() {
    }
    public static final int DYNAMICID_FIELD_NUMBER = 1;
    private long dynamicId_;
    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    public long getDynamicId() {
      return dynamicId_;
    }
    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    private void setDynamicId(long value) {
      
      dynamicId_ = value;
    }
    /**
     * <code>optional int64 dynamicId = 1;</code>
     */
    private void clearDynamicId() {
      
      dynamicId_ = 0L;
    }

    public static final int COMMENTID_FIELD_NUMBER = 2;
    private long commentId_;
    /**
     * <code>optional int64 commentId = 2;</code>
     */
    public long getCommentId() {
      return commentId_;
    }
    /**
     * <code>optional int64 commentId = 2;</code>
     */
    private void setCommentId(long value) {
      
      commentId_ = value;
    }
    /**
     * <code>optional int64 commentId = 2;</code>
     */
    private void clearCommentId() {
      
      commentId_ = 0L;
    }

    public static final int TYPE_FIELD_NUMBER = 3;
    private int type_;
    /**
     * <code>optional int32 type = 3;</code>
     */
    public int getType() {
      return type_;
    }
    /**
     * <code>optional int32 type = 3;</code>
     */
    private void setType(int value) {
      
      type_ = value;
    }
    /**
     * <code>optional int32 type = 3;</code>
     */
    private void clearType() {
      
      type_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (dynamicId_ != 0L) {
        output.writeInt64(1, dynamicId_);
      }
      if (commentId_ != 0L) {
        output.writeInt64(2, commentId_);
      }
      if (type_ != 0) {
        output.writeInt32(3, type_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (dynamicId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, dynamicId_);
      }
      if (commentId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, commentId_);
      }
      if (type_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, type_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.DeleteDynamicCommentReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.DeleteDynamicCommentReq)
        com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentReqOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 dynamicId = 1;</code>
       */
      public long getDynamicId() {
        return instance.getDynamicId();
      }
      /**
       * <code>optional int64 dynamicId = 1;</code>
       */
      public Builder setDynamicId(long value) {
        copyOnWrite();
        instance.setDynamicId(value);
        return this;
      }
      /**
       * <code>optional int64 dynamicId = 1;</code>
       */
      public Builder clearDynamicId() {
        copyOnWrite();
        instance.clearDynamicId();
        return this;
      }

      /**
       * <code>optional int64 commentId = 2;</code>
       */
      public long getCommentId() {
        return instance.getCommentId();
      }
      /**
       * <code>optional int64 commentId = 2;</code>
       */
      public Builder setCommentId(long value) {
        copyOnWrite();
        instance.setCommentId(value);
        return this;
      }
      /**
       * <code>optional int64 commentId = 2;</code>
       */
      public Builder clearCommentId() {
        copyOnWrite();
        instance.clearCommentId();
        return this;
      }

      /**
       * <code>optional int32 type = 3;</code>
       */
      public int getType() {
        return instance.getType();
      }
      /**
       * <code>optional int32 type = 3;</code>
       */
      public Builder setType(int value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>optional int32 type = 3;</code>
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.DeleteDynamicCommentReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentReq();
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
          com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentReq other = (com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentReq) arg1;
          dynamicId_ = visitor.visitLong(dynamicId_ != 0L, dynamicId_,
              other.dynamicId_ != 0L, other.dynamicId_);
          commentId_ = visitor.visitLong(commentId_ != 0L, commentId_,
              other.commentId_ != 0L, other.commentId_);
          type_ = visitor.visitInt(type_ != 0, type_,
              other.type_ != 0, other.type_);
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

                  dynamicId_ = input.readInt64();
                  break;
                }
                case 16: {

                  commentId_ = input.readInt64();
                  break;
                }
                case 24: {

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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentReq.class) {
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


    // @@protoc_insertion_point(class_scope:spf.DeleteDynamicCommentReq)
    private static final com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DeleteDynamicCommentReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.DeleteDynamicCommentReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DeleteDynamicCommentReq> PARSER;

    public static com.google.protobuf.Parser<DeleteDynamicCommentReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface QueryOtherDynamicListReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.QueryOtherDynamicListReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();

    /**
     * <code>optional int64 lastId = 2;</code>
     */
    long getLastId();

    /**
     * <code>optional int64 whichUid = 3;</code>
     */
    long getWhichUid();
  }
  /**
   * Protobuf type {@code spf.QueryOtherDynamicListReq}
   */
  public  static final class QueryOtherDynamicListReq extends
      com.google.protobuf.GeneratedMessageLite<
          QueryOtherDynamicListReq, QueryOtherDynamicListReq.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.QueryOtherDynamicListReq)
      QueryOtherDynamicListReqOrBuilder {
    private QueryOtherDynamicListReq() {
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

    public static final int LASTID_FIELD_NUMBER = 2;
    private long lastId_;
    /**
     * <code>optional int64 lastId = 2;</code>
     */
    public long getLastId() {
      return lastId_;
    }
    /**
     * <code>optional int64 lastId = 2;</code>
     */
    private void setLastId(long value) {
      
      lastId_ = value;
    }
    /**
     * <code>optional int64 lastId = 2;</code>
     */
    private void clearLastId() {
      
      lastId_ = 0L;
    }

    public static final int WHICHUID_FIELD_NUMBER = 3;
    private long whichUid_;
    /**
     * <code>optional int64 whichUid = 3;</code>
     */
    public long getWhichUid() {
      return whichUid_;
    }
    /**
     * <code>optional int64 whichUid = 3;</code>
     */
    private void setWhichUid(long value) {
      
      whichUid_ = value;
    }
    /**
     * <code>optional int64 whichUid = 3;</code>
     */
    private void clearWhichUid() {
      
      whichUid_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      if (lastId_ != 0L) {
        output.writeInt64(2, lastId_);
      }
      if (whichUid_ != 0L) {
        output.writeInt64(3, whichUid_);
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
      if (lastId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, lastId_);
      }
      if (whichUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, whichUid_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.QueryOtherDynamicListReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.QueryOtherDynamicListReq)
        com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListReqOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListReq.newBuilder()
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
       * <code>optional int64 lastId = 2;</code>
       */
      public long getLastId() {
        return instance.getLastId();
      }
      /**
       * <code>optional int64 lastId = 2;</code>
       */
      public Builder setLastId(long value) {
        copyOnWrite();
        instance.setLastId(value);
        return this;
      }
      /**
       * <code>optional int64 lastId = 2;</code>
       */
      public Builder clearLastId() {
        copyOnWrite();
        instance.clearLastId();
        return this;
      }

      /**
       * <code>optional int64 whichUid = 3;</code>
       */
      public long getWhichUid() {
        return instance.getWhichUid();
      }
      /**
       * <code>optional int64 whichUid = 3;</code>
       */
      public Builder setWhichUid(long value) {
        copyOnWrite();
        instance.setWhichUid(value);
        return this;
      }
      /**
       * <code>optional int64 whichUid = 3;</code>
       */
      public Builder clearWhichUid() {
        copyOnWrite();
        instance.clearWhichUid();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.QueryOtherDynamicListReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListReq();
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
          com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListReq other = (com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListReq) arg1;
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          lastId_ = visitor.visitLong(lastId_ != 0L, lastId_,
              other.lastId_ != 0L, other.lastId_);
          whichUid_ = visitor.visitLong(whichUid_ != 0L, whichUid_,
              other.whichUid_ != 0L, other.whichUid_);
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

                  lastId_ = input.readInt64();
                  break;
                }
                case 24: {

                  whichUid_ = input.readInt64();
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListReq.class) {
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


    // @@protoc_insertion_point(class_scope:spf.QueryOtherDynamicListReq)
    private static final com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new QueryOtherDynamicListReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.QueryOtherDynamicListReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<QueryOtherDynamicListReq> PARSER;

    public static com.google.protobuf.Parser<QueryOtherDynamicListReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetMyDynamicListReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.GetMyDynamicListReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();

    /**
     * <code>optional int64 lastId = 2;</code>
     */
    long getLastId();
  }
  /**
   * Protobuf type {@code spf.GetMyDynamicListReq}
   */
  public  static final class GetMyDynamicListReq extends
      com.google.protobuf.GeneratedMessageLite<
          GetMyDynamicListReq, GetMyDynamicListReq.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.GetMyDynamicListReq)
      GetMyDynamicListReqOrBuilder {
    private GetMyDynamicListReq() {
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

    public static final int LASTID_FIELD_NUMBER = 2;
    private long lastId_;
    /**
     * <code>optional int64 lastId = 2;</code>
     */
    public long getLastId() {
      return lastId_;
    }
    /**
     * <code>optional int64 lastId = 2;</code>
     */
    private void setLastId(long value) {
      
      lastId_ = value;
    }
    /**
     * <code>optional int64 lastId = 2;</code>
     */
    private void clearLastId() {
      
      lastId_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      if (lastId_ != 0L) {
        output.writeInt64(2, lastId_);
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
      if (lastId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, lastId_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.GetMyDynamicListReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.GetMyDynamicListReq)
        com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListReqOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListReq.newBuilder()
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
       * <code>optional int64 lastId = 2;</code>
       */
      public long getLastId() {
        return instance.getLastId();
      }
      /**
       * <code>optional int64 lastId = 2;</code>
       */
      public Builder setLastId(long value) {
        copyOnWrite();
        instance.setLastId(value);
        return this;
      }
      /**
       * <code>optional int64 lastId = 2;</code>
       */
      public Builder clearLastId() {
        copyOnWrite();
        instance.clearLastId();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.GetMyDynamicListReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListReq();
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
          com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListReq other = (com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListReq) arg1;
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          lastId_ = visitor.visitLong(lastId_ != 0L, lastId_,
              other.lastId_ != 0L, other.lastId_);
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

                  lastId_ = input.readInt64();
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListReq.class) {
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


    // @@protoc_insertion_point(class_scope:spf.GetMyDynamicListReq)
    private static final com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GetMyDynamicListReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.GetMyDynamicListReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetMyDynamicListReq> PARSER;

    public static com.google.protobuf.Parser<GetMyDynamicListReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetTopicListReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.GetTopicListReq)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code spf.GetTopicListReq}
   */
  public  static final class GetTopicListReq extends
      com.google.protobuf.GeneratedMessageLite<
          GetTopicListReq, GetTopicListReq.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.GetTopicListReq)
      GetTopicListReqOrBuilder {
    private GetTopicListReq() {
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

    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicListReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicListReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicListReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicListReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicListReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicListReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicListReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicListReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicListReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicListReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.GetTopicListReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.GetTopicListReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.GetTopicListReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.GetTopicListReq)
        com.yy.spf.proto.SpfAsyncdynamic.GetTopicListReqOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.GetTopicListReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:spf.GetTopicListReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.GetTopicListReq();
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
          com.yy.spf.proto.SpfAsyncdynamic.GetTopicListReq other = (com.yy.spf.proto.SpfAsyncdynamic.GetTopicListReq) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.GetTopicListReq.class) {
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


    // @@protoc_insertion_point(class_scope:spf.GetTopicListReq)
    private static final com.yy.spf.proto.SpfAsyncdynamic.GetTopicListReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GetTopicListReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicListReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetTopicListReq> PARSER;

    public static com.google.protobuf.Parser<GetTopicListReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetTopicListRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:spf.GetTopicListResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .spf.ShowTopicInfo topic = 1;</code>
     */
    java.util.List<com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo> 
        getTopicList();
    /**
     * <code>repeated .spf.ShowTopicInfo topic = 1;</code>
     */
    com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo getTopic(int index);
    /**
     * <code>repeated .spf.ShowTopicInfo topic = 1;</code>
     */
    int getTopicCount();
  }
  /**
   * Protobuf type {@code spf.GetTopicListResp}
   */
  public  static final class GetTopicListResp extends
      com.google.protobuf.GeneratedMessageLite<
          GetTopicListResp, GetTopicListResp.Builder> implements
      // @@protoc_insertion_point(message_implements:spf.GetTopicListResp)
      GetTopicListRespOrBuilder {
    private GetTopicListResp() {
      topic_ = emptyProtobufList();
    }
    public static final int TOPIC_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo> topic_;
    /**
     * <code>repeated .spf.ShowTopicInfo topic = 1;</code>
     */
    public java.util.List<com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo> getTopicList() {
      return topic_;
    }
    /**
     * <code>repeated .spf.ShowTopicInfo topic = 1;</code>
     */
    public java.util.List<? extends com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfoOrBuilder> 
        getTopicOrBuilderList() {
      return topic_;
    }
    /**
     * <code>repeated .spf.ShowTopicInfo topic = 1;</code>
     */
    public int getTopicCount() {
      return topic_.size();
    }
    /**
     * <code>repeated .spf.ShowTopicInfo topic = 1;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo getTopic(int index) {
      return topic_.get(index);
    }
    /**
     * <code>repeated .spf.ShowTopicInfo topic = 1;</code>
     */
    public com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfoOrBuilder getTopicOrBuilder(
        int index) {
      return topic_.get(index);
    }
    private void ensureTopicIsMutable() {
      if (!topic_.isModifiable()) {
        topic_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(topic_);
       }
    }

    /**
     * <code>repeated .spf.ShowTopicInfo topic = 1;</code>
     */
    private void setTopic(
        int index, com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTopicIsMutable();
      topic_.set(index, value);
    }
    /**
     * <code>repeated .spf.ShowTopicInfo topic = 1;</code>
     */
    private void setTopic(
        int index, com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo.Builder builderForValue) {
      ensureTopicIsMutable();
      topic_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .spf.ShowTopicInfo topic = 1;</code>
     */
    private void addTopic(com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTopicIsMutable();
      topic_.add(value);
    }
    /**
     * <code>repeated .spf.ShowTopicInfo topic = 1;</code>
     */
    private void addTopic(
        int index, com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTopicIsMutable();
      topic_.add(index, value);
    }
    /**
     * <code>repeated .spf.ShowTopicInfo topic = 1;</code>
     */
    private void addTopic(
        com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo.Builder builderForValue) {
      ensureTopicIsMutable();
      topic_.add(builderForValue.build());
    }
    /**
     * <code>repeated .spf.ShowTopicInfo topic = 1;</code>
     */
    private void addTopic(
        int index, com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo.Builder builderForValue) {
      ensureTopicIsMutable();
      topic_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .spf.ShowTopicInfo topic = 1;</code>
     */
    private void addAllTopic(
        java.lang.Iterable<? extends com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo> values) {
      ensureTopicIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, topic_);
    }
    /**
     * <code>repeated .spf.ShowTopicInfo topic = 1;</code>
     */
    private void clearTopic() {
      topic_ = emptyProtobufList();
    }
    /**
     * <code>repeated .spf.ShowTopicInfo topic = 1;</code>
     */
    private void removeTopic(int index) {
      ensureTopicIsMutable();
      topic_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < topic_.size(); i++) {
        output.writeMessage(1, topic_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < topic_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, topic_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicListResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicListResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicListResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicListResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicListResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicListResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicListResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicListResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicListResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicListResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.spf.proto.SpfAsyncdynamic.GetTopicListResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code spf.GetTopicListResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.spf.proto.SpfAsyncdynamic.GetTopicListResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:spf.GetTopicListResp)
        com.yy.spf.proto.SpfAsyncdynamic.GetTopicListRespOrBuilder {
      // Construct using com.yy.spf.proto.SpfAsyncdynamic.GetTopicListResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .spf.ShowTopicInfo topic = 1;</code>
       */
      public java.util.List<com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo> getTopicList() {
        return java.util.Collections.unmodifiableList(
            instance.getTopicList());
      }
      /**
       * <code>repeated .spf.ShowTopicInfo topic = 1;</code>
       */
      public int getTopicCount() {
        return instance.getTopicCount();
      }/**
       * <code>repeated .spf.ShowTopicInfo topic = 1;</code>
       */
      public com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo getTopic(int index) {
        return instance.getTopic(index);
      }
      /**
       * <code>repeated .spf.ShowTopicInfo topic = 1;</code>
       */
      public Builder setTopic(
          int index, com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo value) {
        copyOnWrite();
        instance.setTopic(index, value);
        return this;
      }
      /**
       * <code>repeated .spf.ShowTopicInfo topic = 1;</code>
       */
      public Builder setTopic(
          int index, com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setTopic(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.ShowTopicInfo topic = 1;</code>
       */
      public Builder addTopic(com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo value) {
        copyOnWrite();
        instance.addTopic(value);
        return this;
      }
      /**
       * <code>repeated .spf.ShowTopicInfo topic = 1;</code>
       */
      public Builder addTopic(
          int index, com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo value) {
        copyOnWrite();
        instance.addTopic(index, value);
        return this;
      }
      /**
       * <code>repeated .spf.ShowTopicInfo topic = 1;</code>
       */
      public Builder addTopic(
          com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addTopic(builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.ShowTopicInfo topic = 1;</code>
       */
      public Builder addTopic(
          int index, com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addTopic(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .spf.ShowTopicInfo topic = 1;</code>
       */
      public Builder addAllTopic(
          java.lang.Iterable<? extends com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo> values) {
        copyOnWrite();
        instance.addAllTopic(values);
        return this;
      }
      /**
       * <code>repeated .spf.ShowTopicInfo topic = 1;</code>
       */
      public Builder clearTopic() {
        copyOnWrite();
        instance.clearTopic();
        return this;
      }
      /**
       * <code>repeated .spf.ShowTopicInfo topic = 1;</code>
       */
      public Builder removeTopic(int index) {
        copyOnWrite();
        instance.removeTopic(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:spf.GetTopicListResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.spf.proto.SpfAsyncdynamic.GetTopicListResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          topic_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.spf.proto.SpfAsyncdynamic.GetTopicListResp other = (com.yy.spf.proto.SpfAsyncdynamic.GetTopicListResp) arg1;
          topic_= visitor.visitList(topic_, other.topic_);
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
                  if (!topic_.isModifiable()) {
                    topic_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(topic_);
                  }
                  topic_.add(
                      input.readMessage(com.yy.spf.proto.SpfAsyncdynamic.ShowTopicInfo.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.spf.proto.SpfAsyncdynamic.GetTopicListResp.class) {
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


    // @@protoc_insertion_point(class_scope:spf.GetTopicListResp)
    private static final com.yy.spf.proto.SpfAsyncdynamic.GetTopicListResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GetTopicListResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.spf.proto.SpfAsyncdynamic.GetTopicListResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetTopicListResp> PARSER;

    public static com.google.protobuf.Parser<GetTopicListResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
