package com.yy.lorranex.common.proto;

public final class YypView {
  private YypView() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code yyp.NoticeType}
   */
  public enum NoticeType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>NORMAL = 0;</code>
     */
    NORMAL(0),
    /**
     * <code>VALUABLE_USER = 2;</code>
     */
    VALUABLE_USER(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>NORMAL = 0;</code>
     */
    public static final int NORMAL_VALUE = 0;
    /**
     * <code>VALUABLE_USER = 2;</code>
     */
    public static final int VALUABLE_USER_VALUE = 2;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static NoticeType valueOf(int value) {
      return forNumber(value);
    }

    public static NoticeType forNumber(int value) {
      switch (value) {
        case 0: return NORMAL;
        case 2: return VALUABLE_USER;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<NoticeType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        NoticeType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<NoticeType>() {
            public NoticeType findValueByNumber(int number) {
              return NoticeType.forNumber(number);
            }
          };

    private final int value;

    private NoticeType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:yyp.NoticeType)
  }

  /**
   * Protobuf enum {@code yyp.CommonMsgNoticeType}
   */
  public enum CommonMsgNoticeType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>COMMON_MSG_NOTICE_TYPE_NONE = 0;</code>
     */
    COMMON_MSG_NOTICE_TYPE_NONE(0),
    /**
     * <code>ENTER_ROOM = 1;</code>
     */
    ENTER_ROOM(1),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>COMMON_MSG_NOTICE_TYPE_NONE = 0;</code>
     */
    public static final int COMMON_MSG_NOTICE_TYPE_NONE_VALUE = 0;
    /**
     * <code>ENTER_ROOM = 1;</code>
     */
    public static final int ENTER_ROOM_VALUE = 1;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static CommonMsgNoticeType valueOf(int value) {
      return forNumber(value);
    }

    public static CommonMsgNoticeType forNumber(int value) {
      switch (value) {
        case 0: return COMMON_MSG_NOTICE_TYPE_NONE;
        case 1: return ENTER_ROOM;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<CommonMsgNoticeType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        CommonMsgNoticeType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<CommonMsgNoticeType>() {
            public CommonMsgNoticeType findValueByNumber(int number) {
              return CommonMsgNoticeType.forNumber(number);
            }
          };

    private final int value;

    private CommonMsgNoticeType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:yyp.CommonMsgNoticeType)
  }

  public interface PbAppNoticeOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbAppNotice)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string noticeType = 1;</code>
     */
    java.lang.String getNoticeType();
    /**
     * <code>optional string noticeType = 1;</code>
     */
    com.google.protobuf.ByteString
        getNoticeTypeBytes();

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
     * <code>optional string context = 3;</code>
     */
    java.lang.String getContext();
    /**
     * <code>optional string context = 3;</code>
     */
    com.google.protobuf.ByteString
        getContextBytes();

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
     * <code>optional string image = 5;</code>
     */
    java.lang.String getImage();
    /**
     * <code>optional string image = 5;</code>
     */
    com.google.protobuf.ByteString
        getImageBytes();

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
     * <code>optional int64 senderUid = 7;</code>
     */
    long getSenderUid();

    /**
     * <code>optional string msgText = 8;</code>
     */
    java.lang.String getMsgText();
    /**
     * <code>optional string msgText = 8;</code>
     */
    com.google.protobuf.ByteString
        getMsgTextBytes();

    /**
     * <code>optional int32 duration = 9;</code>
     */
    int getDuration();

    /**
     * <code>optional int32 height = 10;</code>
     */
    int getHeight();

    /**
     * <code>optional string titleColor = 11;</code>
     */
    java.lang.String getTitleColor();
    /**
     * <code>optional string titleColor = 11;</code>
     */
    com.google.protobuf.ByteString
        getTitleColorBytes();

    /**
     * <code>optional string contentColor = 12;</code>
     */
    java.lang.String getContentColor();
    /**
     * <code>optional string contentColor = 12;</code>
     */
    com.google.protobuf.ByteString
        getContentColorBytes();

    /**
     * <code>optional string backgroundUrl = 13;</code>
     */
    java.lang.String getBackgroundUrl();
    /**
     * <code>optional string backgroundUrl = 13;</code>
     */
    com.google.protobuf.ByteString
        getBackgroundUrlBytes();

    /**
     * <code>optional string backgroundColor = 14;</code>
     */
    java.lang.String getBackgroundColor();
    /**
     * <code>optional string backgroundColor = 14;</code>
     */
    com.google.protobuf.ByteString
        getBackgroundColorBytes();

    /**
     * <code>optional string officialMsg = 15;</code>
     */
    java.lang.String getOfficialMsg();
    /**
     * <code>optional string officialMsg = 15;</code>
     */
    com.google.protobuf.ByteString
        getOfficialMsgBytes();
  }
  /**
   * Protobuf type {@code yyp.PbAppNotice}
   */
  public  static final class PbAppNotice extends
      com.google.protobuf.GeneratedMessageLite<
          PbAppNotice, PbAppNotice.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbAppNotice)
      PbAppNoticeOrBuilder {
    private PbAppNotice() {
      noticeType_ = "";
      title_ = "";
      context_ = "";
      iconUrl_ = "";
      image_ = "";
      jumpUrl_ = "";
      msgText_ = "";
      titleColor_ = "";
      contentColor_ = "";
      backgroundUrl_ = "";
      backgroundColor_ = "";
      officialMsg_ = "";
    }
    public static final int NOTICETYPE_FIELD_NUMBER = 1;
    private java.lang.String noticeType_;
    /**
     * <code>optional string noticeType = 1;</code>
     */
    public java.lang.String getNoticeType() {
      return noticeType_;
    }
    /**
     * <code>optional string noticeType = 1;</code>
     */
    public com.google.protobuf.ByteString
        getNoticeTypeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(noticeType_);
    }
    /**
     * <code>optional string noticeType = 1;</code>
     */
    private void setNoticeType(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      noticeType_ = value;
    }
    /**
     * <code>optional string noticeType = 1;</code>
     */
    private void clearNoticeType() {
      
      noticeType_ = getDefaultInstance().getNoticeType();
    }
    /**
     * <code>optional string noticeType = 1;</code>
     */
    private void setNoticeTypeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      noticeType_ = value.toStringUtf8();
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

    public static final int CONTEXT_FIELD_NUMBER = 3;
    private java.lang.String context_;
    /**
     * <code>optional string context = 3;</code>
     */
    public java.lang.String getContext() {
      return context_;
    }
    /**
     * <code>optional string context = 3;</code>
     */
    public com.google.protobuf.ByteString
        getContextBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(context_);
    }
    /**
     * <code>optional string context = 3;</code>
     */
    private void setContext(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      context_ = value;
    }
    /**
     * <code>optional string context = 3;</code>
     */
    private void clearContext() {
      
      context_ = getDefaultInstance().getContext();
    }
    /**
     * <code>optional string context = 3;</code>
     */
    private void setContextBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      context_ = value.toStringUtf8();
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

    public static final int IMAGE_FIELD_NUMBER = 5;
    private java.lang.String image_;
    /**
     * <code>optional string image = 5;</code>
     */
    public java.lang.String getImage() {
      return image_;
    }
    /**
     * <code>optional string image = 5;</code>
     */
    public com.google.protobuf.ByteString
        getImageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(image_);
    }
    /**
     * <code>optional string image = 5;</code>
     */
    private void setImage(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      image_ = value;
    }
    /**
     * <code>optional string image = 5;</code>
     */
    private void clearImage() {
      
      image_ = getDefaultInstance().getImage();
    }
    /**
     * <code>optional string image = 5;</code>
     */
    private void setImageBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      image_ = value.toStringUtf8();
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

    public static final int SENDERUID_FIELD_NUMBER = 7;
    private long senderUid_;
    /**
     * <code>optional int64 senderUid = 7;</code>
     */
    public long getSenderUid() {
      return senderUid_;
    }
    /**
     * <code>optional int64 senderUid = 7;</code>
     */
    private void setSenderUid(long value) {
      
      senderUid_ = value;
    }
    /**
     * <code>optional int64 senderUid = 7;</code>
     */
    private void clearSenderUid() {
      
      senderUid_ = 0L;
    }

    public static final int MSGTEXT_FIELD_NUMBER = 8;
    private java.lang.String msgText_;
    /**
     * <code>optional string msgText = 8;</code>
     */
    public java.lang.String getMsgText() {
      return msgText_;
    }
    /**
     * <code>optional string msgText = 8;</code>
     */
    public com.google.protobuf.ByteString
        getMsgTextBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(msgText_);
    }
    /**
     * <code>optional string msgText = 8;</code>
     */
    private void setMsgText(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      msgText_ = value;
    }
    /**
     * <code>optional string msgText = 8;</code>
     */
    private void clearMsgText() {
      
      msgText_ = getDefaultInstance().getMsgText();
    }
    /**
     * <code>optional string msgText = 8;</code>
     */
    private void setMsgTextBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      msgText_ = value.toStringUtf8();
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

    public static final int HEIGHT_FIELD_NUMBER = 10;
    private int height_;
    /**
     * <code>optional int32 height = 10;</code>
     */
    public int getHeight() {
      return height_;
    }
    /**
     * <code>optional int32 height = 10;</code>
     */
    private void setHeight(int value) {
      
      height_ = value;
    }
    /**
     * <code>optional int32 height = 10;</code>
     */
    private void clearHeight() {
      
      height_ = 0;
    }

    public static final int TITLECOLOR_FIELD_NUMBER = 11;
    private java.lang.String titleColor_;
    /**
     * <code>optional string titleColor = 11;</code>
     */
    public java.lang.String getTitleColor() {
      return titleColor_;
    }
    /**
     * <code>optional string titleColor = 11;</code>
     */
    public com.google.protobuf.ByteString
        getTitleColorBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(titleColor_);
    }
    /**
     * <code>optional string titleColor = 11;</code>
     */
    private void setTitleColor(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      titleColor_ = value;
    }
    /**
     * <code>optional string titleColor = 11;</code>
     */
    private void clearTitleColor() {
      
      titleColor_ = getDefaultInstance().getTitleColor();
    }
    /**
     * <code>optional string titleColor = 11;</code>
     */
    private void setTitleColorBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      titleColor_ = value.toStringUtf8();
    }

    public static final int CONTENTCOLOR_FIELD_NUMBER = 12;
    private java.lang.String contentColor_;
    /**
     * <code>optional string contentColor = 12;</code>
     */
    public java.lang.String getContentColor() {
      return contentColor_;
    }
    /**
     * <code>optional string contentColor = 12;</code>
     */
    public com.google.protobuf.ByteString
        getContentColorBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(contentColor_);
    }
    /**
     * <code>optional string contentColor = 12;</code>
     */
    private void setContentColor(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      contentColor_ = value;
    }
    /**
     * <code>optional string contentColor = 12;</code>
     */
    private void clearContentColor() {
      
      contentColor_ = getDefaultInstance().getContentColor();
    }
    /**
     * <code>optional string contentColor = 12;</code>
     */
    private void setContentColorBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      contentColor_ = value.toStringUtf8();
    }

    public static final int BACKGROUNDURL_FIELD_NUMBER = 13;
    private java.lang.String backgroundUrl_;
    /**
     * <code>optional string backgroundUrl = 13;</code>
     */
    public java.lang.String getBackgroundUrl() {
      return backgroundUrl_;
    }
    /**
     * <code>optional string backgroundUrl = 13;</code>
     */
    public com.google.protobuf.ByteString
        getBackgroundUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(backgroundUrl_);
    }
    /**
     * <code>optional string backgroundUrl = 13;</code>
     */
    private void setBackgroundUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      backgroundUrl_ = value;
    }
    /**
     * <code>optional string backgroundUrl = 13;</code>
     */
    private void clearBackgroundUrl() {
      
      backgroundUrl_ = getDefaultInstance().getBackgroundUrl();
    }
    /**
     * <code>optional string backgroundUrl = 13;</code>
     */
    private void setBackgroundUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      backgroundUrl_ = value.toStringUtf8();
    }

    public static final int BACKGROUNDCOLOR_FIELD_NUMBER = 14;
    private java.lang.String backgroundColor_;
    /**
     * <code>optional string backgroundColor = 14;</code>
     */
    public java.lang.String getBackgroundColor() {
      return backgroundColor_;
    }
    /**
     * <code>optional string backgroundColor = 14;</code>
     */
    public com.google.protobuf.ByteString
        getBackgroundColorBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(backgroundColor_);
    }
    /**
     * <code>optional string backgroundColor = 14;</code>
     */
    private void setBackgroundColor(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      backgroundColor_ = value;
    }
    /**
     * <code>optional string backgroundColor = 14;</code>
     */
    private void clearBackgroundColor() {
      
      backgroundColor_ = getDefaultInstance().getBackgroundColor();
    }
    /**
     * <code>optional string backgroundColor = 14;</code>
     */
    private void setBackgroundColorBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      backgroundColor_ = value.toStringUtf8();
    }

    public static final int OFFICIALMSG_FIELD_NUMBER = 15;
    private java.lang.String officialMsg_;
    /**
     * <code>optional string officialMsg = 15;</code>
     */
    public java.lang.String getOfficialMsg() {
      return officialMsg_;
    }
    /**
     * <code>optional string officialMsg = 15;</code>
     */
    public com.google.protobuf.ByteString
        getOfficialMsgBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(officialMsg_);
    }
    /**
     * <code>optional string officialMsg = 15;</code>
     */
    private void setOfficialMsg(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      officialMsg_ = value;
    }
    /**
     * <code>optional string officialMsg = 15;</code>
     */
    private void clearOfficialMsg() {
      
      officialMsg_ = getDefaultInstance().getOfficialMsg();
    }
    /**
     * <code>optional string officialMsg = 15;</code>
     */
    private void setOfficialMsgBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      officialMsg_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!noticeType_.isEmpty()) {
        output.writeString(1, getNoticeType());
      }
      if (!title_.isEmpty()) {
        output.writeString(2, getTitle());
      }
      if (!context_.isEmpty()) {
        output.writeString(3, getContext());
      }
      if (!iconUrl_.isEmpty()) {
        output.writeString(4, getIconUrl());
      }
      if (!image_.isEmpty()) {
        output.writeString(5, getImage());
      }
      if (!jumpUrl_.isEmpty()) {
        output.writeString(6, getJumpUrl());
      }
      if (senderUid_ != 0L) {
        output.writeInt64(7, senderUid_);
      }
      if (!msgText_.isEmpty()) {
        output.writeString(8, getMsgText());
      }
      if (duration_ != 0) {
        output.writeInt32(9, duration_);
      }
      if (height_ != 0) {
        output.writeInt32(10, height_);
      }
      if (!titleColor_.isEmpty()) {
        output.writeString(11, getTitleColor());
      }
      if (!contentColor_.isEmpty()) {
        output.writeString(12, getContentColor());
      }
      if (!backgroundUrl_.isEmpty()) {
        output.writeString(13, getBackgroundUrl());
      }
      if (!backgroundColor_.isEmpty()) {
        output.writeString(14, getBackgroundColor());
      }
      if (!officialMsg_.isEmpty()) {
        output.writeString(15, getOfficialMsg());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!noticeType_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getNoticeType());
      }
      if (!title_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getTitle());
      }
      if (!context_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getContext());
      }
      if (!iconUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getIconUrl());
      }
      if (!image_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getImage());
      }
      if (!jumpUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getJumpUrl());
      }
      if (senderUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(7, senderUid_);
      }
      if (!msgText_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(8, getMsgText());
      }
      if (duration_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(9, duration_);
      }
      if (height_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(10, height_);
      }
      if (!titleColor_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(11, getTitleColor());
      }
      if (!contentColor_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(12, getContentColor());
      }
      if (!backgroundUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(13, getBackgroundUrl());
      }
      if (!backgroundColor_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(14, getBackgroundColor());
      }
      if (!officialMsg_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(15, getOfficialMsg());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypView.PbAppNotice parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.PbAppNotice parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.PbAppNotice parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.PbAppNotice parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.PbAppNotice parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.PbAppNotice parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.PbAppNotice parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.PbAppNotice parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.PbAppNotice parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.PbAppNotice parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypView.PbAppNotice prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbAppNotice}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypView.PbAppNotice, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbAppNotice)
        com.yy.lorranex.common.proto.YypView.PbAppNoticeOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypView.PbAppNotice.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string noticeType = 1;</code>
       */
      public java.lang.String getNoticeType() {
        return instance.getNoticeType();
      }
      /**
       * <code>optional string noticeType = 1;</code>
       */
      public com.google.protobuf.ByteString
          getNoticeTypeBytes() {
        return instance.getNoticeTypeBytes();
      }
      /**
       * <code>optional string noticeType = 1;</code>
       */
      public Builder setNoticeType(
          java.lang.String value) {
        copyOnWrite();
        instance.setNoticeType(value);
        return this;
      }
      /**
       * <code>optional string noticeType = 1;</code>
       */
      public Builder clearNoticeType() {
        copyOnWrite();
        instance.clearNoticeType();
        return this;
      }
      /**
       * <code>optional string noticeType = 1;</code>
       */
      public Builder setNoticeTypeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNoticeTypeBytes(value);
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
       * <code>optional string context = 3;</code>
       */
      public java.lang.String getContext() {
        return instance.getContext();
      }
      /**
       * <code>optional string context = 3;</code>
       */
      public com.google.protobuf.ByteString
          getContextBytes() {
        return instance.getContextBytes();
      }
      /**
       * <code>optional string context = 3;</code>
       */
      public Builder setContext(
          java.lang.String value) {
        copyOnWrite();
        instance.setContext(value);
        return this;
      }
      /**
       * <code>optional string context = 3;</code>
       */
      public Builder clearContext() {
        copyOnWrite();
        instance.clearContext();
        return this;
      }
      /**
       * <code>optional string context = 3;</code>
       */
      public Builder setContextBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setContextBytes(value);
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
       * <code>optional string image = 5;</code>
       */
      public java.lang.String getImage() {
        return instance.getImage();
      }
      /**
       * <code>optional string image = 5;</code>
       */
      public com.google.protobuf.ByteString
          getImageBytes() {
        return instance.getImageBytes();
      }
      /**
       * <code>optional string image = 5;</code>
       */
      public Builder setImage(
          java.lang.String value) {
        copyOnWrite();
        instance.setImage(value);
        return this;
      }
      /**
       * <code>optional string image = 5;</code>
       */
      public Builder clearImage() {
        copyOnWrite();
        instance.clearImage();
        return this;
      }
      /**
       * <code>optional string image = 5;</code>
       */
      public Builder setImageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setImageBytes(value);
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
       * <code>optional int64 senderUid = 7;</code>
       */
      public long getSenderUid() {
        return instance.getSenderUid();
      }
      /**
       * <code>optional int64 senderUid = 7;</code>
       */
      public Builder setSenderUid(long value) {
        copyOnWrite();
        instance.setSenderUid(value);
        return this;
      }
      /**
       * <code>optional int64 senderUid = 7;</code>
       */
      public Builder clearSenderUid() {
        copyOnWrite();
        instance.clearSenderUid();
        return this;
      }

      /**
       * <code>optional string msgText = 8;</code>
       */
      public java.lang.String getMsgText() {
        return instance.getMsgText();
      }
      /**
       * <code>optional string msgText = 8;</code>
       */
      public com.google.protobuf.ByteString
          getMsgTextBytes() {
        return instance.getMsgTextBytes();
      }
      /**
       * <code>optional string msgText = 8;</code>
       */
      public Builder setMsgText(
          java.lang.String value) {
        copyOnWrite();
        instance.setMsgText(value);
        return this;
      }
      /**
       * <code>optional string msgText = 8;</code>
       */
      public Builder clearMsgText() {
        copyOnWrite();
        instance.clearMsgText();
        return this;
      }
      /**
       * <code>optional string msgText = 8;</code>
       */
      public Builder setMsgTextBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMsgTextBytes(value);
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
       * <code>optional int32 height = 10;</code>
       */
      public int getHeight() {
        return instance.getHeight();
      }
      /**
       * <code>optional int32 height = 10;</code>
       */
      public Builder setHeight(int value) {
        copyOnWrite();
        instance.setHeight(value);
        return this;
      }
      /**
       * <code>optional int32 height = 10;</code>
       */
      public Builder clearHeight() {
        copyOnWrite();
        instance.clearHeight();
        return this;
      }

      /**
       * <code>optional string titleColor = 11;</code>
       */
      public java.lang.String getTitleColor() {
        return instance.getTitleColor();
      }
      /**
       * <code>optional string titleColor = 11;</code>
       */
      public com.google.protobuf.ByteString
          getTitleColorBytes() {
        return instance.getTitleColorBytes();
      }
      /**
       * <code>optional string titleColor = 11;</code>
       */
      public Builder setTitleColor(
          java.lang.String value) {
        copyOnWrite();
        instance.setTitleColor(value);
        return this;
      }
      /**
       * <code>optional string titleColor = 11;</code>
       */
      public Builder clearTitleColor() {
        copyOnWrite();
        instance.clearTitleColor();
        return this;
      }
      /**
       * <code>optional string titleColor = 11;</code>
       */
      public Builder setTitleColorBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTitleColorBytes(value);
        return this;
      }

      /**
       * <code>optional string contentColor = 12;</code>
       */
      public java.lang.String getContentColor() {
        return instance.getContentColor();
      }
      /**
       * <code>optional string contentColor = 12;</code>
       */
      public com.google.protobuf.ByteString
          getContentColorBytes() {
        return instance.getContentColorBytes();
      }
      /**
       * <code>optional string contentColor = 12;</code>
       */
      public Builder setContentColor(
          java.lang.String value) {
        copyOnWrite();
        instance.setContentColor(value);
        return this;
      }
      /**
       * <code>optional string contentColor = 12;</code>
       */
      public Builder clearContentColor() {
        copyOnWrite();
        instance.clearContentColor();
        return this;
      }
      /**
       * <code>optional string contentColor = 12;</code>
       */
      public Builder setContentColorBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setContentColorBytes(value);
        return this;
      }

      /**
       * <code>optional string backgroundUrl = 13;</code>
       */
      public java.lang.String getBackgroundUrl() {
        return instance.getBackgroundUrl();
      }
      /**
       * <code>optional string backgroundUrl = 13;</code>
       */
      public com.google.protobuf.ByteString
          getBackgroundUrlBytes() {
        return instance.getBackgroundUrlBytes();
      }
      /**
       * <code>optional string backgroundUrl = 13;</code>
       */
      public Builder setBackgroundUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setBackgroundUrl(value);
        return this;
      }
      /**
       * <code>optional string backgroundUrl = 13;</code>
       */
      public Builder clearBackgroundUrl() {
        copyOnWrite();
        instance.clearBackgroundUrl();
        return this;
      }
      /**
       * <code>optional string backgroundUrl = 13;</code>
       */
      public Builder setBackgroundUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBackgroundUrlBytes(value);
        return this;
      }

      /**
       * <code>optional string backgroundColor = 14;</code>
       */
      public java.lang.String getBackgroundColor() {
        return instance.getBackgroundColor();
      }
      /**
       * <code>optional string backgroundColor = 14;</code>
       */
      public com.google.protobuf.ByteString
          getBackgroundColorBytes() {
        return instance.getBackgroundColorBytes();
      }
      /**
       * <code>optional string backgroundColor = 14;</code>
       */
      public Builder setBackgroundColor(
          java.lang.String value) {
        copyOnWrite();
        instance.setBackgroundColor(value);
        return this;
      }
      /**
       * <code>optional string backgroundColor = 14;</code>
       */
      public Builder clearBackgroundColor() {
        copyOnWrite();
        instance.clearBackgroundColor();
        return this;
      }
      /**
       * <code>optional string backgroundColor = 14;</code>
       */
      public Builder setBackgroundColorBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBackgroundColorBytes(value);
        return this;
      }

      /**
       * <code>optional string officialMsg = 15;</code>
       */
      public java.lang.String getOfficialMsg() {
        return instance.getOfficialMsg();
      }
      /**
       * <code>optional string officialMsg = 15;</code>
       */
      public com.google.protobuf.ByteString
          getOfficialMsgBytes() {
        return instance.getOfficialMsgBytes();
      }
      /**
       * <code>optional string officialMsg = 15;</code>
       */
      public Builder setOfficialMsg(
          java.lang.String value) {
        copyOnWrite();
        instance.setOfficialMsg(value);
        return this;
      }
      /**
       * <code>optional string officialMsg = 15;</code>
       */
      public Builder clearOfficialMsg() {
        copyOnWrite();
        instance.clearOfficialMsg();
        return this;
      }
      /**
       * <code>optional string officialMsg = 15;</code>
       */
      public Builder setOfficialMsgBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOfficialMsgBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbAppNotice)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypView.PbAppNotice();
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
          com.yy.lorranex.common.proto.YypView.PbAppNotice other = (com.yy.lorranex.common.proto.YypView.PbAppNotice) arg1;
          noticeType_ = visitor.visitString(!noticeType_.isEmpty(), noticeType_,
              !other.noticeType_.isEmpty(), other.noticeType_);
          title_ = visitor.visitString(!title_.isEmpty(), title_,
              !other.title_.isEmpty(), other.title_);
          context_ = visitor.visitString(!context_.isEmpty(), context_,
              !other.context_.isEmpty(), other.context_);
          iconUrl_ = visitor.visitString(!iconUrl_.isEmpty(), iconUrl_,
              !other.iconUrl_.isEmpty(), other.iconUrl_);
          image_ = visitor.visitString(!image_.isEmpty(), image_,
              !other.image_.isEmpty(), other.image_);
          jumpUrl_ = visitor.visitString(!jumpUrl_.isEmpty(), jumpUrl_,
              !other.jumpUrl_.isEmpty(), other.jumpUrl_);
          senderUid_ = visitor.visitLong(senderUid_ != 0L, senderUid_,
              other.senderUid_ != 0L, other.senderUid_);
          msgText_ = visitor.visitString(!msgText_.isEmpty(), msgText_,
              !other.msgText_.isEmpty(), other.msgText_);
          duration_ = visitor.visitInt(duration_ != 0, duration_,
              other.duration_ != 0, other.duration_);
          height_ = visitor.visitInt(height_ != 0, height_,
              other.height_ != 0, other.height_);
          titleColor_ = visitor.visitString(!titleColor_.isEmpty(), titleColor_,
              !other.titleColor_.isEmpty(), other.titleColor_);
          contentColor_ = visitor.visitString(!contentColor_.isEmpty(), contentColor_,
              !other.contentColor_.isEmpty(), other.contentColor_);
          backgroundUrl_ = visitor.visitString(!backgroundUrl_.isEmpty(), backgroundUrl_,
              !other.backgroundUrl_.isEmpty(), other.backgroundUrl_);
          backgroundColor_ = visitor.visitString(!backgroundColor_.isEmpty(), backgroundColor_,
              !other.backgroundColor_.isEmpty(), other.backgroundColor_);
          officialMsg_ = visitor.visitString(!officialMsg_.isEmpty(), officialMsg_,
              !other.officialMsg_.isEmpty(), other.officialMsg_);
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

                  noticeType_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  title_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  context_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  iconUrl_ = s;
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  image_ = s;
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  jumpUrl_ = s;
                  break;
                }
                case 56: {

                  senderUid_ = input.readInt64();
                  break;
                }
                case 66: {
                  String s = input.readStringRequireUtf8();

                  msgText_ = s;
                  break;
                }
                case 72: {

                  duration_ = input.readInt32();
                  break;
                }
                case 80: {

                  height_ = input.readInt32();
                  break;
                }
                case 90: {
                  String s = input.readStringRequireUtf8();

                  titleColor_ = s;
                  break;
                }
                case 98: {
                  String s = input.readStringRequireUtf8();

                  contentColor_ = s;
                  break;
                }
                case 106: {
                  String s = input.readStringRequireUtf8();

                  backgroundUrl_ = s;
                  break;
                }
                case 114: {
                  String s = input.readStringRequireUtf8();

                  backgroundColor_ = s;
                  break;
                }
                case 122: {
                  String s = input.readStringRequireUtf8();

                  officialMsg_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypView.PbAppNotice.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbAppNotice)
    private static final com.yy.lorranex.common.proto.YypView.PbAppNotice DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbAppNotice();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypView.PbAppNotice getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbAppNotice> PARSER;

    public static com.google.protobuf.Parser<PbAppNotice> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface StrongPopUpWindowOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.StrongPopUpWindow)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string logo = 1;</code>
     */
    java.lang.String getLogo();
    /**
     * <code>optional string logo = 1;</code>
     */
    com.google.protobuf.ByteString
        getLogoBytes();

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
     * <code>optional string button = 3;</code>
     */
    java.lang.String getButton();
    /**
     * <code>optional string button = 3;</code>
     */
    com.google.protobuf.ByteString
        getButtonBytes();

    /**
     * <code>optional string jumpUrl = 4;</code>
     */
    java.lang.String getJumpUrl();
    /**
     * <code>optional string jumpUrl = 4;</code>
     */
    com.google.protobuf.ByteString
        getJumpUrlBytes();

    /**
     * <code>optional int64 stayTime = 5;</code>
     */
    long getStayTime();

    /**
     * <code>optional string extensions = 6;</code>
     */
    java.lang.String getExtensions();
    /**
     * <code>optional string extensions = 6;</code>
     */
    com.google.protobuf.ByteString
        getExtensionsBytes();
  }
  /**
   * Protobuf type {@code yyp.StrongPopUpWindow}
   */
  public  static final class StrongPopUpWindow extends
      com.google.protobuf.GeneratedMessageLite<
          StrongPopUpWindow, StrongPopUpWindow.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.StrongPopUpWindow)
      StrongPopUpWindowOrBuilder {
    private StrongPopUpWindow() {
      logo_ = "";
      content_ = "";
      button_ = "";
      jumpUrl_ = "";
      extensions_ = "";
    }
    public static final int LOGO_FIELD_NUMBER = 1;
    private java.lang.String logo_;
    /**
     * <code>optional string logo = 1;</code>
     */
    public java.lang.String getLogo() {
      return logo_;
    }
    /**
     * <code>optional string logo = 1;</code>
     */
    public com.google.protobuf.ByteString
        getLogoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(logo_);
    }
    /**
     * <code>optional string logo = 1;</code>
     */
    private void setLogo(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      logo_ = value;
    }
    /**
     * <code>optional string logo = 1;</code>
     */
    private void clearLogo() {
      
      logo_ = getDefaultInstance().getLogo();
    }
    /**
     * <code>optional string logo = 1;</code>
     */
    private void setLogoBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      logo_ = value.toStringUtf8();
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

    public static final int BUTTON_FIELD_NUMBER = 3;
    private java.lang.String button_;
    /**
     * <code>optional string button = 3;</code>
     */
    public java.lang.String getButton() {
      return button_;
    }
    /**
     * <code>optional string button = 3;</code>
     */
    public com.google.protobuf.ByteString
        getButtonBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(button_);
    }
    /**
     * <code>optional string button = 3;</code>
     */
    private void setButton(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      button_ = value;
    }
    /**
     * <code>optional string button = 3;</code>
     */
    private void clearButton() {
      
      button_ = getDefaultInstance().getButton();
    }
    /**
     * <code>optional string button = 3;</code>
     */
    private void setButtonBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      button_ = value.toStringUtf8();
    }

    public static final int JUMPURL_FIELD_NUMBER = 4;
    private java.lang.String jumpUrl_;
    /**
     * <code>optional string jumpUrl = 4;</code>
     */
    public java.lang.String getJumpUrl() {
      return jumpUrl_;
    }
    /**
     * <code>optional string jumpUrl = 4;</code>
     */
    public com.google.protobuf.ByteString
        getJumpUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(jumpUrl_);
    }
    /**
     * <code>optional string jumpUrl = 4;</code>
     */
    private void setJumpUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      jumpUrl_ = value;
    }
    /**
     * <code>optional string jumpUrl = 4;</code>
     */
    private void clearJumpUrl() {
      
      jumpUrl_ = getDefaultInstance().getJumpUrl();
    }
    /**
     * <code>optional string jumpUrl = 4;</code>
     */
    private void setJumpUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      jumpUrl_ = value.toStringUtf8();
    }

    public static final int STAYTIME_FIELD_NUMBER = 5;
    private long stayTime_;
    /**
     * <code>optional int64 stayTime = 5;</code>
     */
    public long getStayTime() {
      return stayTime_;
    }
    /**
     * <code>optional int64 stayTime = 5;</code>
     */
    private void setStayTime(long value) {
      
      stayTime_ = value;
    }
    /**
     * <code>optional int64 stayTime = 5;</code>
     */
    private void clearStayTime() {
      
      stayTime_ = 0L;
    }

    public static final int EXTENSIONS_FIELD_NUMBER = 6;
    private java.lang.String extensions_;
    /**
     * <code>optional string extensions = 6;</code>
     */
    public java.lang.String getExtensions() {
      return extensions_;
    }
    /**
     * <code>optional string extensions = 6;</code>
     */
    public com.google.protobuf.ByteString
        getExtensionsBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(extensions_);
    }
    /**
     * <code>optional string extensions = 6;</code>
     */
    private void setExtensions(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      extensions_ = value;
    }
    /**
     * <code>optional string extensions = 6;</code>
     */
    private void clearExtensions() {
      
      extensions_ = getDefaultInstance().getExtensions();
    }
    /**
     * <code>optional string extensions = 6;</code>
     */
    private void setExtensionsBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      extensions_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!logo_.isEmpty()) {
        output.writeString(1, getLogo());
      }
      if (!content_.isEmpty()) {
        output.writeString(2, getContent());
      }
      if (!button_.isEmpty()) {
        output.writeString(3, getButton());
      }
      if (!jumpUrl_.isEmpty()) {
        output.writeString(4, getJumpUrl());
      }
      if (stayTime_ != 0L) {
        output.writeInt64(5, stayTime_);
      }
      if (!extensions_.isEmpty()) {
        output.writeString(6, getExtensions());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!logo_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getLogo());
      }
      if (!content_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getContent());
      }
      if (!button_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getButton());
      }
      if (!jumpUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getJumpUrl());
      }
      if (stayTime_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, stayTime_);
      }
      if (!extensions_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getExtensions());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypView.StrongPopUpWindow parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.StrongPopUpWindow parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.StrongPopUpWindow parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.StrongPopUpWindow parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.StrongPopUpWindow parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.StrongPopUpWindow parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.StrongPopUpWindow parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.StrongPopUpWindow parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.StrongPopUpWindow parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.StrongPopUpWindow parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypView.StrongPopUpWindow prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.StrongPopUpWindow}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypView.StrongPopUpWindow, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.StrongPopUpWindow)
        com.yy.lorranex.common.proto.YypView.StrongPopUpWindowOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypView.StrongPopUpWindow.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string logo = 1;</code>
       */
      public java.lang.String getLogo() {
        return instance.getLogo();
      }
      /**
       * <code>optional string logo = 1;</code>
       */
      public com.google.protobuf.ByteString
          getLogoBytes() {
        return instance.getLogoBytes();
      }
      /**
       * <code>optional string logo = 1;</code>
       */
      public Builder setLogo(
          java.lang.String value) {
        copyOnWrite();
        instance.setLogo(value);
        return this;
      }
      /**
       * <code>optional string logo = 1;</code>
       */
      public Builder clearLogo() {
        copyOnWrite();
        instance.clearLogo();
        return this;
      }
      /**
       * <code>optional string logo = 1;</code>
       */
      public Builder setLogoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLogoBytes(value);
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
       * <code>optional string button = 3;</code>
       */
      public java.lang.String getButton() {
        return instance.getButton();
      }
      /**
       * <code>optional string button = 3;</code>
       */
      public com.google.protobuf.ByteString
          getButtonBytes() {
        return instance.getButtonBytes();
      }
      /**
       * <code>optional string button = 3;</code>
       */
      public Builder setButton(
          java.lang.String value) {
        copyOnWrite();
        instance.setButton(value);
        return this;
      }
      /**
       * <code>optional string button = 3;</code>
       */
      public Builder clearButton() {
        copyOnWrite();
        instance.clearButton();
        return this;
      }
      /**
       * <code>optional string button = 3;</code>
       */
      public Builder setButtonBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setButtonBytes(value);
        return this;
      }

      /**
       * <code>optional string jumpUrl = 4;</code>
       */
      public java.lang.String getJumpUrl() {
        return instance.getJumpUrl();
      }
      /**
       * <code>optional string jumpUrl = 4;</code>
       */
      public com.google.protobuf.ByteString
          getJumpUrlBytes() {
        return instance.getJumpUrlBytes();
      }
      /**
       * <code>optional string jumpUrl = 4;</code>
       */
      public Builder setJumpUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setJumpUrl(value);
        return this;
      }
      /**
       * <code>optional string jumpUrl = 4;</code>
       */
      public Builder clearJumpUrl() {
        copyOnWrite();
        instance.clearJumpUrl();
        return this;
      }
      /**
       * <code>optional string jumpUrl = 4;</code>
       */
      public Builder setJumpUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setJumpUrlBytes(value);
        return this;
      }

      /**
       * <code>optional int64 stayTime = 5;</code>
       */
      public long getStayTime() {
        return instance.getStayTime();
      }
      /**
       * <code>optional int64 stayTime = 5;</code>
       */
      public Builder setStayTime(long value) {
        copyOnWrite();
        instance.setStayTime(value);
        return this;
      }
      /**
       * <code>optional int64 stayTime = 5;</code>
       */
      public Builder clearStayTime() {
        copyOnWrite();
        instance.clearStayTime();
        return this;
      }

      /**
       * <code>optional string extensions = 6;</code>
       */
      public java.lang.String getExtensions() {
        return instance.getExtensions();
      }
      /**
       * <code>optional string extensions = 6;</code>
       */
      public com.google.protobuf.ByteString
          getExtensionsBytes() {
        return instance.getExtensionsBytes();
      }
      /**
       * <code>optional string extensions = 6;</code>
       */
      public Builder setExtensions(
          java.lang.String value) {
        copyOnWrite();
        instance.setExtensions(value);
        return this;
      }
      /**
       * <code>optional string extensions = 6;</code>
       */
      public Builder clearExtensions() {
        copyOnWrite();
        instance.clearExtensions();
        return this;
      }
      /**
       * <code>optional string extensions = 6;</code>
       */
      public Builder setExtensionsBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setExtensionsBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.StrongPopUpWindow)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypView.StrongPopUpWindow();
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
          com.yy.lorranex.common.proto.YypView.StrongPopUpWindow other = (com.yy.lorranex.common.proto.YypView.StrongPopUpWindow) arg1;
          logo_ = visitor.visitString(!logo_.isEmpty(), logo_,
              !other.logo_.isEmpty(), other.logo_);
          content_ = visitor.visitString(!content_.isEmpty(), content_,
              !other.content_.isEmpty(), other.content_);
          button_ = visitor.visitString(!button_.isEmpty(), button_,
              !other.button_.isEmpty(), other.button_);
          jumpUrl_ = visitor.visitString(!jumpUrl_.isEmpty(), jumpUrl_,
              !other.jumpUrl_.isEmpty(), other.jumpUrl_);
          stayTime_ = visitor.visitLong(stayTime_ != 0L, stayTime_,
              other.stayTime_ != 0L, other.stayTime_);
          extensions_ = visitor.visitString(!extensions_.isEmpty(), extensions_,
              !other.extensions_.isEmpty(), other.extensions_);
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

                  logo_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  content_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  button_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  jumpUrl_ = s;
                  break;
                }
                case 40: {

                  stayTime_ = input.readInt64();
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  extensions_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypView.StrongPopUpWindow.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.StrongPopUpWindow)
    private static final com.yy.lorranex.common.proto.YypView.StrongPopUpWindow DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new StrongPopUpWindow();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypView.StrongPopUpWindow getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<StrongPopUpWindow> PARSER;

    public static com.google.protobuf.Parser<StrongPopUpWindow> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface OpenViewBCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.OpenViewBC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int32 viewScene = 1;</code>
     */
    int getViewScene();

    /**
     * <code>optional int32 viewType = 2;</code>
     */
    int getViewType();

    /**
     * <code>optional bytes data = 3;</code>
     */
    com.google.protobuf.ByteString getData();
  }
  /**
   * Protobuf type {@code yyp.OpenViewBC}
   */
  public  static final class OpenViewBC extends
      com.google.protobuf.GeneratedMessageLite<
          OpenViewBC, OpenViewBC.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.OpenViewBC)
      OpenViewBCOrBuilder {
    private OpenViewBC() {
      data_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int VIEWSCENE_FIELD_NUMBER = 1;
    private int viewScene_;
    /**
     * <code>optional int32 viewScene = 1;</code>
     */
    public int getViewScene() {
      return viewScene_;
    }
    /**
     * <code>optional int32 viewScene = 1;</code>
     */
    private void setViewScene(int value) {
      
      viewScene_ = value;
    }
    /**
     * <code>optional int32 viewScene = 1;</code>
     */
    private void clearViewScene() {
      
      viewScene_ = 0;
    }

    public static final int VIEWTYPE_FIELD_NUMBER = 2;
    private int viewType_;
    /**
     * <code>optional int32 viewType = 2;</code>
     */
    public int getViewType() {
      return viewType_;
    }
    /**
     * <code>optional int32 viewType = 2;</code>
     */
    private void setViewType(int value) {
      
      viewType_ = value;
    }
    /**
     * <code>optional int32 viewType = 2;</code>
     */
    private void clearViewType() {
      
      viewType_ = 0;
    }

    public static final int DATA_FIELD_NUMBER = 3;
    private com.google.protobuf.ByteString data_;
    /**
     * <code>optional bytes data = 3;</code>
     */
    public com.google.protobuf.ByteString getData() {
      return data_;
    }
    /**
     * <code>optional bytes data = 3;</code>
     */
    private void setData(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      data_ = value;
    }
    /**
     * <code>optional bytes data = 3;</code>
     */
    private void clearData() {
      
      data_ = getDefaultInstance().getData();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (viewScene_ != 0) {
        output.writeInt32(1, viewScene_);
      }
      if (viewType_ != 0) {
        output.writeInt32(2, viewType_);
      }
      if (!data_.isEmpty()) {
        output.writeBytes(3, data_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (viewScene_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, viewScene_);
      }
      if (viewType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, viewType_);
      }
      if (!data_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, data_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypView.OpenViewBC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.OpenViewBC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.OpenViewBC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.OpenViewBC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.OpenViewBC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.OpenViewBC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.OpenViewBC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.OpenViewBC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.OpenViewBC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.OpenViewBC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypView.OpenViewBC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.OpenViewBC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypView.OpenViewBC, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.OpenViewBC)
        com.yy.lorranex.common.proto.YypView.OpenViewBCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypView.OpenViewBC.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 viewScene = 1;</code>
       */
      public int getViewScene() {
        return instance.getViewScene();
      }
      /**
       * <code>optional int32 viewScene = 1;</code>
       */
      public Builder setViewScene(int value) {
        copyOnWrite();
        instance.setViewScene(value);
        return this;
      }
      /**
       * <code>optional int32 viewScene = 1;</code>
       */
      public Builder clearViewScene() {
        copyOnWrite();
        instance.clearViewScene();
        return this;
      }

      /**
       * <code>optional int32 viewType = 2;</code>
       */
      public int getViewType() {
        return instance.getViewType();
      }
      /**
       * <code>optional int32 viewType = 2;</code>
       */
      public Builder setViewType(int value) {
        copyOnWrite();
        instance.setViewType(value);
        return this;
      }
      /**
       * <code>optional int32 viewType = 2;</code>
       */
      public Builder clearViewType() {
        copyOnWrite();
        instance.clearViewType();
        return this;
      }

      /**
       * <code>optional bytes data = 3;</code>
       */
      public com.google.protobuf.ByteString getData() {
        return instance.getData();
      }
      /**
       * <code>optional bytes data = 3;</code>
       */
      public Builder setData(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setData(value);
        return this;
      }
      /**
       * <code>optional bytes data = 3;</code>
       */
      public Builder clearData() {
        copyOnWrite();
        instance.clearData();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.OpenViewBC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypView.OpenViewBC();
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
          com.yy.lorranex.common.proto.YypView.OpenViewBC other = (com.yy.lorranex.common.proto.YypView.OpenViewBC) arg1;
          viewScene_ = visitor.visitInt(viewScene_ != 0, viewScene_,
              other.viewScene_ != 0, other.viewScene_);
          viewType_ = visitor.visitInt(viewType_ != 0, viewType_,
              other.viewType_ != 0, other.viewType_);
          data_ = visitor.visitByteString(data_ != com.google.protobuf.ByteString.EMPTY, data_,
              other.data_ != com.google.protobuf.ByteString.EMPTY, other.data_);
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

                  viewScene_ = input.readInt32();
                  break;
                }
                case 16: {

                  viewType_ = input.readInt32();
                  break;
                }
                case 26: {

                  data_ = input.readBytes();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypView.OpenViewBC.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.OpenViewBC)
    private static final com.yy.lorranex.common.proto.YypView.OpenViewBC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new OpenViewBC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypView.OpenViewBC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OpenViewBC> PARSER;

    public static com.google.protobuf.Parser<OpenViewBC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ToastOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.Toast)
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
   * Protobuf type {@code yyp.Toast}
   */
  public  static final class Toast extends
      com.google.protobuf.GeneratedMessageLite<
          Toast, Toast.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.Toast)
      ToastOrBuilder {
    private Toast() {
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

    public static com.yy.lorranex.common.proto.YypView.Toast parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.Toast parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.Toast parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.Toast parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.Toast parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.Toast parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.Toast parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.Toast parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.Toast parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.Toast parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypView.Toast prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.Toast}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypView.Toast, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.Toast)
        com.yy.lorranex.common.proto.YypView.ToastOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypView.Toast.newBuilder()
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

      // @@protoc_insertion_point(builder_scope:yyp.Toast)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypView.Toast();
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
          com.yy.lorranex.common.proto.YypView.Toast other = (com.yy.lorranex.common.proto.YypView.Toast) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypView.Toast.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.Toast)
    private static final com.yy.lorranex.common.proto.YypView.Toast DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Toast();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypView.Toast getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Toast> PARSER;

    public static com.google.protobuf.Parser<Toast> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface NavigateOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.Navigate)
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
   * Protobuf type {@code yyp.Navigate}
   */
  public  static final class Navigate extends
      com.google.protobuf.GeneratedMessageLite<
          Navigate, Navigate.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.Navigate)
      NavigateOrBuilder {
    private Navigate() {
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

    public static com.yy.lorranex.common.proto.YypView.Navigate parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.Navigate parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.Navigate parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.Navigate parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.Navigate parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.Navigate parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.Navigate parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.Navigate parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.Navigate parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.Navigate parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypView.Navigate prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.Navigate}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypView.Navigate, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.Navigate)
        com.yy.lorranex.common.proto.YypView.NavigateOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypView.Navigate.newBuilder()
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

      // @@protoc_insertion_point(builder_scope:yyp.Navigate)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypView.Navigate();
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
          com.yy.lorranex.common.proto.YypView.Navigate other = (com.yy.lorranex.common.proto.YypView.Navigate) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypView.Navigate.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.Navigate)
    private static final com.yy.lorranex.common.proto.YypView.Navigate DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Navigate();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypView.Navigate getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Navigate> PARSER;

    public static com.google.protobuf.Parser<Navigate> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ViewButtonOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.ViewButton)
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

    /**
     * <code>optional string action = 2;</code>
     */
    java.lang.String getAction();
    /**
     * <code>optional string action = 2;</code>
     */
    com.google.protobuf.ByteString
        getActionBytes();
  }
  /**
   * Protobuf type {@code yyp.ViewButton}
   */
  public  static final class ViewButton extends
      com.google.protobuf.GeneratedMessageLite<
          ViewButton, ViewButton.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.ViewButton)
      ViewButtonOrBuilder {
    private ViewButton() {
      text_ = "";
      action_ = "";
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

    public static final int ACTION_FIELD_NUMBER = 2;
    private java.lang.String action_;
    /**
     * <code>optional string action = 2;</code>
     */
    public java.lang.String getAction() {
      return action_;
    }
    /**
     * <code>optional string action = 2;</code>
     */
    public com.google.protobuf.ByteString
        getActionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(action_);
    }
    /**
     * <code>optional string action = 2;</code>
     */
    private void setAction(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      action_ = value;
    }
    /**
     * <code>optional string action = 2;</code>
     */
    private void clearAction() {
      
      action_ = getDefaultInstance().getAction();
    }
    /**
     * <code>optional string action = 2;</code>
     */
    private void setActionBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      action_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!text_.isEmpty()) {
        output.writeString(1, getText());
      }
      if (!action_.isEmpty()) {
        output.writeString(2, getAction());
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
      if (!action_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getAction());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypView.ViewButton parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.ViewButton parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.ViewButton parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.ViewButton parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.ViewButton parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.ViewButton parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.ViewButton parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.ViewButton parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.ViewButton parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.ViewButton parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypView.ViewButton prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.ViewButton}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypView.ViewButton, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.ViewButton)
        com.yy.lorranex.common.proto.YypView.ViewButtonOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypView.ViewButton.newBuilder()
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

      /**
       * <code>optional string action = 2;</code>
       */
      public java.lang.String getAction() {
        return instance.getAction();
      }
      /**
       * <code>optional string action = 2;</code>
       */
      public com.google.protobuf.ByteString
          getActionBytes() {
        return instance.getActionBytes();
      }
      /**
       * <code>optional string action = 2;</code>
       */
      public Builder setAction(
          java.lang.String value) {
        copyOnWrite();
        instance.setAction(value);
        return this;
      }
      /**
       * <code>optional string action = 2;</code>
       */
      public Builder clearAction() {
        copyOnWrite();
        instance.clearAction();
        return this;
      }
      /**
       * <code>optional string action = 2;</code>
       */
      public Builder setActionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setActionBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.ViewButton)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypView.ViewButton();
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
          com.yy.lorranex.common.proto.YypView.ViewButton other = (com.yy.lorranex.common.proto.YypView.ViewButton) arg1;
          text_ = visitor.visitString(!text_.isEmpty(), text_,
              !other.text_.isEmpty(), other.text_);
          action_ = visitor.visitString(!action_.isEmpty(), action_,
              !other.action_.isEmpty(), other.action_);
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
                case 18: {
                  String s = input.readStringRequireUtf8();

                  action_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypView.ViewButton.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.ViewButton)
    private static final com.yy.lorranex.common.proto.YypView.ViewButton DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ViewButton();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypView.ViewButton getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ViewButton> PARSER;

    public static com.google.protobuf.Parser<ViewButton> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AlertActionOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.AlertAction)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int32 cancelable = 1;</code>
     */
    int getCancelable();

    /**
     * <code>optional int64 showCallback = 2;</code>
     */
    long getShowCallback();

    /**
     * <code>optional int64 dismissCallback = 3;</code>
     */
    long getDismissCallback();

    /**
     * <code>optional int64 okCallback = 4;</code>
     */
    long getOkCallback();

    /**
     * <code>optional int64 cancelCallback = 5;</code>
     */
    long getCancelCallback();
  }
  /**
   * Protobuf type {@code yyp.AlertAction}
   */
  public  static final class AlertAction extends
      com.google.protobuf.GeneratedMessageLite<
          AlertAction, AlertAction.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.AlertAction)
      AlertActionOrBuilder {
    private AlertAction() {
    }
    public static final int CANCELABLE_FIELD_NUMBER = 1;
    private int cancelable_;
    /**
     * <code>optional int32 cancelable = 1;</code>
     */
    public int getCancelable() {
      return cancelable_;
    }
    /**
     * <code>optional int32 cancelable = 1;</code>
     */
    private void setCancelable(int value) {
      
      cancelable_ = value;
    }
    /**
     * <code>optional int32 cancelable = 1;</code>
     */
    private void clearCancelable() {
      
      cancelable_ = 0;
    }

    public static final int SHOWCALLBACK_FIELD_NUMBER = 2;
    private long showCallback_;
    /**
     * <code>optional int64 showCallback = 2;</code>
     */
    public long getShowCallback() {
      return showCallback_;
    }
    /**
     * <code>optional int64 showCallback = 2;</code>
     */
    private void setShowCallback(long value) {
      
      showCallback_ = value;
    }
    /**
     * <code>optional int64 showCallback = 2;</code>
     */
    private void clearShowCallback() {
      
      showCallback_ = 0L;
    }

    public static final int DISMISSCALLBACK_FIELD_NUMBER = 3;
    private long dismissCallback_;
    /**
     * <code>optional int64 dismissCallback = 3;</code>
     */
    public long getDismissCallback() {
      return dismissCallback_;
    }
    /**
     * <code>optional int64 dismissCallback = 3;</code>
     */
    private void setDismissCallback(long value) {
      
      dismissCallback_ = value;
    }
    /**
     * <code>optional int64 dismissCallback = 3;</code>
     */
    private void clearDismissCallback() {
      
      dismissCallback_ = 0L;
    }

    public static final int OKCALLBACK_FIELD_NUMBER = 4;
    private long okCallback_;
    /**
     * <code>optional int64 okCallback = 4;</code>
     */
    public long getOkCallback() {
      return okCallback_;
    }
    /**
     * <code>optional int64 okCallback = 4;</code>
     */
    private void setOkCallback(long value) {
      
      okCallback_ = value;
    }
    /**
     * <code>optional int64 okCallback = 4;</code>
     */
    private void clearOkCallback() {
      
      okCallback_ = 0L;
    }

    public static final int CANCELCALLBACK_FIELD_NUMBER = 5;
    private long cancelCallback_;
    /**
     * <code>optional int64 cancelCallback = 5;</code>
     */
    public long getCancelCallback() {
      return cancelCallback_;
    }
    /**
     * <code>optional int64 cancelCallback = 5;</code>
     */
    private void setCancelCallback(long value) {
      
      cancelCallback_ = value;
    }
    /**
     * <code>optional int64 cancelCallback = 5;</code>
     */
    private void clearCancelCallback() {
      
      cancelCallback_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (cancelable_ != 0) {
        output.writeInt32(1, cancelable_);
      }
      if (showCallback_ != 0L) {
        output.writeInt64(2, showCallback_);
      }
      if (dismissCallback_ != 0L) {
        output.writeInt64(3, dismissCallback_);
      }
      if (okCallback_ != 0L) {
        output.writeInt64(4, okCallback_);
      }
      if (cancelCallback_ != 0L) {
        output.writeInt64(5, cancelCallback_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (cancelable_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, cancelable_);
      }
      if (showCallback_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, showCallback_);
      }
      if (dismissCallback_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, dismissCallback_);
      }
      if (okCallback_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, okCallback_);
      }
      if (cancelCallback_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, cancelCallback_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypView.AlertAction parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.AlertAction parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.AlertAction parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.AlertAction parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.AlertAction parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.AlertAction parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.AlertAction parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.AlertAction parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.AlertAction parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.AlertAction parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypView.AlertAction prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.AlertAction}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypView.AlertAction, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.AlertAction)
        com.yy.lorranex.common.proto.YypView.AlertActionOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypView.AlertAction.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 cancelable = 1;</code>
       */
      public int getCancelable() {
        return instance.getCancelable();
      }
      /**
       * <code>optional int32 cancelable = 1;</code>
       */
      public Builder setCancelable(int value) {
        copyOnWrite();
        instance.setCancelable(value);
        return this;
      }
      /**
       * <code>optional int32 cancelable = 1;</code>
       */
      public Builder clearCancelable() {
        copyOnWrite();
        instance.clearCancelable();
        return this;
      }

      /**
       * <code>optional int64 showCallback = 2;</code>
       */
      public long getShowCallback() {
        return instance.getShowCallback();
      }
      /**
       * <code>optional int64 showCallback = 2;</code>
       */
      public Builder setShowCallback(long value) {
        copyOnWrite();
        instance.setShowCallback(value);
        return this;
      }
      /**
       * <code>optional int64 showCallback = 2;</code>
       */
      public Builder clearShowCallback() {
        copyOnWrite();
        instance.clearShowCallback();
        return this;
      }

      /**
       * <code>optional int64 dismissCallback = 3;</code>
       */
      public long getDismissCallback() {
        return instance.getDismissCallback();
      }
      /**
       * <code>optional int64 dismissCallback = 3;</code>
       */
      public Builder setDismissCallback(long value) {
        copyOnWrite();
        instance.setDismissCallback(value);
        return this;
      }
      /**
       * <code>optional int64 dismissCallback = 3;</code>
       */
      public Builder clearDismissCallback() {
        copyOnWrite();
        instance.clearDismissCallback();
        return this;
      }

      /**
       * <code>optional int64 okCallback = 4;</code>
       */
      public long getOkCallback() {
        return instance.getOkCallback();
      }
      /**
       * <code>optional int64 okCallback = 4;</code>
       */
      public Builder setOkCallback(long value) {
        copyOnWrite();
        instance.setOkCallback(value);
        return this;
      }
      /**
       * <code>optional int64 okCallback = 4;</code>
       */
      public Builder clearOkCallback() {
        copyOnWrite();
        instance.clearOkCallback();
        return this;
      }

      /**
       * <code>optional int64 cancelCallback = 5;</code>
       */
      public long getCancelCallback() {
        return instance.getCancelCallback();
      }
      /**
       * <code>optional int64 cancelCallback = 5;</code>
       */
      public Builder setCancelCallback(long value) {
        copyOnWrite();
        instance.setCancelCallback(value);
        return this;
      }
      /**
       * <code>optional int64 cancelCallback = 5;</code>
       */
      public Builder clearCancelCallback() {
        copyOnWrite();
        instance.clearCancelCallback();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.AlertAction)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypView.AlertAction();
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
          com.yy.lorranex.common.proto.YypView.AlertAction other = (com.yy.lorranex.common.proto.YypView.AlertAction) arg1;
          cancelable_ = visitor.visitInt(cancelable_ != 0, cancelable_,
              other.cancelable_ != 0, other.cancelable_);
          showCallback_ = visitor.visitLong(showCallback_ != 0L, showCallback_,
              other.showCallback_ != 0L, other.showCallback_);
          dismissCallback_ = visitor.visitLong(dismissCallback_ != 0L, dismissCallback_,
              other.dismissCallback_ != 0L, other.dismissCallback_);
          okCallback_ = visitor.visitLong(okCallback_ != 0L, okCallback_,
              other.okCallback_ != 0L, other.okCallback_);
          cancelCallback_ = visitor.visitLong(cancelCallback_ != 0L, cancelCallback_,
              other.cancelCallback_ != 0L, other.cancelCallback_);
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

                  cancelable_ = input.readInt32();
                  break;
                }
                case 16: {

                  showCallback_ = input.readInt64();
                  break;
                }
                case 24: {

                  dismissCallback_ = input.readInt64();
                  break;
                }
                case 32: {

                  okCallback_ = input.readInt64();
                  break;
                }
                case 40: {

                  cancelCallback_ = input.readInt64();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypView.AlertAction.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.AlertAction)
    private static final com.yy.lorranex.common.proto.YypView.AlertAction DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AlertAction();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypView.AlertAction getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AlertAction> PARSER;

    public static com.google.protobuf.Parser<AlertAction> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AlertOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.Alert)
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
     * <code>optional .yyp.ViewButton ok = 3;</code>
     */
    boolean hasOk();
    /**
     * <code>optional .yyp.ViewButton ok = 3;</code>
     */
    com.yy.lorranex.common.proto.YypView.ViewButton getOk();

    /**
     * <code>optional .yyp.ViewButton cancel = 4;</code>
     */
    boolean hasCancel();
    /**
     * <code>optional .yyp.ViewButton cancel = 4;</code>
     */
    com.yy.lorranex.common.proto.YypView.ViewButton getCancel();

    /**
     * <code>optional .yyp.AlertAction action = 5;</code>
     */
    boolean hasAction();
    /**
     * <code>optional .yyp.AlertAction action = 5;</code>
     */
    com.yy.lorranex.common.proto.YypView.AlertAction getAction();
  }
  /**
   * Protobuf type {@code yyp.Alert}
   */
  public  static final class Alert extends
      com.google.protobuf.GeneratedMessageLite<
          Alert, Alert.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.Alert)
      AlertOrBuilder {
    private Alert() {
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

    public static final int OK_FIELD_NUMBER = 3;
    private com.yy.lorranex.common.proto.YypView.ViewButton ok_;
    /**
     * <code>optional .yyp.ViewButton ok = 3;</code>
     */
    public boolean hasOk() {
      return ok_ != null;
    }
    /**
     * <code>optional .yyp.ViewButton ok = 3;</code>
     */
    public com.yy.lorranex.common.proto.YypView.ViewButton getOk() {
      return ok_ == null ? com.yy.lorranex.common.proto.YypView.ViewButton.getDefaultInstance() : ok_;
    }
    /**
     * <code>optional .yyp.ViewButton ok = 3;</code>
     */
    private void setOk(com.yy.lorranex.common.proto.YypView.ViewButton value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ok_ = value;
      
      }
    /**
     * <code>optional .yyp.ViewButton ok = 3;</code>
     */
    private void setOk(
        com.yy.lorranex.common.proto.YypView.ViewButton.Builder builderForValue) {
      ok_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.ViewButton ok = 3;</code>
     */
    private void mergeOk(com.yy.lorranex.common.proto.YypView.ViewButton value) {
      if (ok_ != null &&
          ok_ != com.yy.lorranex.common.proto.YypView.ViewButton.getDefaultInstance()) {
        ok_ =
          com.yy.lorranex.common.proto.YypView.ViewButton.newBuilder(ok_).mergeFrom(value).buildPartial();
      } else {
        ok_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.ViewButton ok = 3;</code>
     */
    private void clearOk() {  ok_ = null;
      
    }

    public static final int CANCEL_FIELD_NUMBER = 4;
    private com.yy.lorranex.common.proto.YypView.ViewButton cancel_;
    /**
     * <code>optional .yyp.ViewButton cancel = 4;</code>
     */
    public boolean hasCancel() {
      return cancel_ != null;
    }
    /**
     * <code>optional .yyp.ViewButton cancel = 4;</code>
     */
    public com.yy.lorranex.common.proto.YypView.ViewButton getCancel() {
      return cancel_ == null ? com.yy.lorranex.common.proto.YypView.ViewButton.getDefaultInstance() : cancel_;
    }
    /**
     * <code>optional .yyp.ViewButton cancel = 4;</code>
     */
    private void setCancel(com.yy.lorranex.common.proto.YypView.ViewButton value) {
      if (value == null) {
        throw new NullPointerException();
      }
      cancel_ = value;
      
      }
    /**
     * <code>optional .yyp.ViewButton cancel = 4;</code>
     */
    private void setCancel(
        com.yy.lorranex.common.proto.YypView.ViewButton.Builder builderForValue) {
      cancel_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.ViewButton cancel = 4;</code>
     */
    private void mergeCancel(com.yy.lorranex.common.proto.YypView.ViewButton value) {
      if (cancel_ != null &&
          cancel_ != com.yy.lorranex.common.proto.YypView.ViewButton.getDefaultInstance()) {
        cancel_ =
          com.yy.lorranex.common.proto.YypView.ViewButton.newBuilder(cancel_).mergeFrom(value).buildPartial();
      } else {
        cancel_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.ViewButton cancel = 4;</code>
     */
    private void clearCancel() {  cancel_ = null;
      
    }

    public static final int ACTION_FIELD_NUMBER = 5;
    private com.yy.lorranex.common.proto.YypView.AlertAction action_;
    /**
     * <code>optional .yyp.AlertAction action = 5;</code>
     */
    public boolean hasAction() {
      return action_ != null;
    }
    /**
     * <code>optional .yyp.AlertAction action = 5;</code>
     */
    public com.yy.lorranex.common.proto.YypView.AlertAction getAction() {
      return action_ == null ? com.yy.lorranex.common.proto.YypView.AlertAction.getDefaultInstance() : action_;
    }
    /**
     * <code>optional .yyp.AlertAction action = 5;</code>
     */
    private void setAction(com.yy.lorranex.common.proto.YypView.AlertAction value) {
      if (value == null) {
        throw new NullPointerException();
      }
      action_ = value;
      
      }
    /**
     * <code>optional .yyp.AlertAction action = 5;</code>
     */
    private void setAction(
        com.yy.lorranex.common.proto.YypView.AlertAction.Builder builderForValue) {
      action_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.AlertAction action = 5;</code>
     */
    private void mergeAction(com.yy.lorranex.common.proto.YypView.AlertAction value) {
      if (action_ != null &&
          action_ != com.yy.lorranex.common.proto.YypView.AlertAction.getDefaultInstance()) {
        action_ =
          com.yy.lorranex.common.proto.YypView.AlertAction.newBuilder(action_).mergeFrom(value).buildPartial();
      } else {
        action_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.AlertAction action = 5;</code>
     */
    private void clearAction() {  action_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!title_.isEmpty()) {
        output.writeString(1, getTitle());
      }
      if (!content_.isEmpty()) {
        output.writeString(2, getContent());
      }
      if (ok_ != null) {
        output.writeMessage(3, getOk());
      }
      if (cancel_ != null) {
        output.writeMessage(4, getCancel());
      }
      if (action_ != null) {
        output.writeMessage(5, getAction());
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
      if (ok_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getOk());
      }
      if (cancel_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, getCancel());
      }
      if (action_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, getAction());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypView.Alert parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.Alert parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.Alert parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.Alert parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.Alert parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.Alert parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.Alert parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.Alert parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.Alert parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.Alert parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypView.Alert prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.Alert}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypView.Alert, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.Alert)
        com.yy.lorranex.common.proto.YypView.AlertOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypView.Alert.newBuilder()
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
       * <code>optional .yyp.ViewButton ok = 3;</code>
       */
      public boolean hasOk() {
        return instance.hasOk();
      }
      /**
       * <code>optional .yyp.ViewButton ok = 3;</code>
       */
      public com.yy.lorranex.common.proto.YypView.ViewButton getOk() {
        return instance.getOk();
      }
      /**
       * <code>optional .yyp.ViewButton ok = 3;</code>
       */
      public Builder setOk(com.yy.lorranex.common.proto.YypView.ViewButton value) {
        copyOnWrite();
        instance.setOk(value);
        return this;
        }
      /**
       * <code>optional .yyp.ViewButton ok = 3;</code>
       */
      public Builder setOk(
          com.yy.lorranex.common.proto.YypView.ViewButton.Builder builderForValue) {
        copyOnWrite();
        instance.setOk(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.ViewButton ok = 3;</code>
       */
      public Builder mergeOk(com.yy.lorranex.common.proto.YypView.ViewButton value) {
        copyOnWrite();
        instance.mergeOk(value);
        return this;
      }
      /**
       * <code>optional .yyp.ViewButton ok = 3;</code>
       */
      public Builder clearOk() {  copyOnWrite();
        instance.clearOk();
        return this;
      }

      /**
       * <code>optional .yyp.ViewButton cancel = 4;</code>
       */
      public boolean hasCancel() {
        return instance.hasCancel();
      }
      /**
       * <code>optional .yyp.ViewButton cancel = 4;</code>
       */
      public com.yy.lorranex.common.proto.YypView.ViewButton getCancel() {
        return instance.getCancel();
      }
      /**
       * <code>optional .yyp.ViewButton cancel = 4;</code>
       */
      public Builder setCancel(com.yy.lorranex.common.proto.YypView.ViewButton value) {
        copyOnWrite();
        instance.setCancel(value);
        return this;
        }
      /**
       * <code>optional .yyp.ViewButton cancel = 4;</code>
       */
      public Builder setCancel(
          com.yy.lorranex.common.proto.YypView.ViewButton.Builder builderForValue) {
        copyOnWrite();
        instance.setCancel(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.ViewButton cancel = 4;</code>
       */
      public Builder mergeCancel(com.yy.lorranex.common.proto.YypView.ViewButton value) {
        copyOnWrite();
        instance.mergeCancel(value);
        return this;
      }
      /**
       * <code>optional .yyp.ViewButton cancel = 4;</code>
       */
      public Builder clearCancel() {  copyOnWrite();
        instance.clearCancel();
        return this;
      }

      /**
       * <code>optional .yyp.AlertAction action = 5;</code>
       */
      public boolean hasAction() {
        return instance.hasAction();
      }
      /**
       * <code>optional .yyp.AlertAction action = 5;</code>
       */
      public com.yy.lorranex.common.proto.YypView.AlertAction getAction() {
        return instance.getAction();
      }
      /**
       * <code>optional .yyp.AlertAction action = 5;</code>
       */
      public Builder setAction(com.yy.lorranex.common.proto.YypView.AlertAction value) {
        copyOnWrite();
        instance.setAction(value);
        return this;
        }
      /**
       * <code>optional .yyp.AlertAction action = 5;</code>
       */
      public Builder setAction(
          com.yy.lorranex.common.proto.YypView.AlertAction.Builder builderForValue) {
        copyOnWrite();
        instance.setAction(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.AlertAction action = 5;</code>
       */
      public Builder mergeAction(com.yy.lorranex.common.proto.YypView.AlertAction value) {
        copyOnWrite();
        instance.mergeAction(value);
        return this;
      }
      /**
       * <code>optional .yyp.AlertAction action = 5;</code>
       */
      public Builder clearAction() {  copyOnWrite();
        instance.clearAction();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.Alert)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypView.Alert();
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
          com.yy.lorranex.common.proto.YypView.Alert other = (com.yy.lorranex.common.proto.YypView.Alert) arg1;
          title_ = visitor.visitString(!title_.isEmpty(), title_,
              !other.title_.isEmpty(), other.title_);
          content_ = visitor.visitString(!content_.isEmpty(), content_,
              !other.content_.isEmpty(), other.content_);
          ok_ = visitor.visitMessage(ok_, other.ok_);
          cancel_ = visitor.visitMessage(cancel_, other.cancel_);
          action_ = visitor.visitMessage(action_, other.action_);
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
                  com.yy.lorranex.common.proto.YypView.ViewButton.Builder subBuilder = null;
                  if (ok_ != null) {
                    subBuilder = ok_.toBuilder();
                  }
                  ok_ = input.readMessage(com.yy.lorranex.common.proto.YypView.ViewButton.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(ok_);
                    ok_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 34: {
                  com.yy.lorranex.common.proto.YypView.ViewButton.Builder subBuilder = null;
                  if (cancel_ != null) {
                    subBuilder = cancel_.toBuilder();
                  }
                  cancel_ = input.readMessage(com.yy.lorranex.common.proto.YypView.ViewButton.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(cancel_);
                    cancel_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 42: {
                  com.yy.lorranex.common.proto.YypView.AlertAction.Builder subBuilder = null;
                  if (action_ != null) {
                    subBuilder = action_.toBuilder();
                  }
                  action_ = input.readMessage(com.yy.lorranex.common.proto.YypView.AlertAction.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(action_);
                    action_ = subBuilder.buildPartial();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypView.Alert.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.Alert)
    private static final com.yy.lorranex.common.proto.YypView.Alert DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Alert();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypView.Alert getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Alert> PARSER;

    public static com.google.protobuf.Parser<Alert> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface WebOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.Web)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int32 x = 1;</code>
     */
    int getX();

    /**
     * <code>optional int32 y = 2;</code>
     */
    int getY();

    /**
     * <code>optional int32 width = 3;</code>
     */
    int getWidth();

    /**
     * <code>optional int32 height = 4;</code>
     */
    int getHeight();

    /**
     * <code>optional string type = 5;</code>
     */
    java.lang.String getType();
    /**
     * <code>optional string type = 5;</code>
     */
    com.google.protobuf.ByteString
        getTypeBytes();

    /**
     * <code>optional int32 timeOut = 6;</code>
     */
    int getTimeOut();

    /**
     * <code>optional bool timeOutClose = 7;</code>
     */
    boolean getTimeOutClose();

    /**
     * <code>optional bool scrollEnabled = 8;</code>
     */
    boolean getScrollEnabled();

    /**
     * <code>optional bool clickable = 9;</code>
     */
    boolean getClickable();

    /**
     * <code>optional string data = 10;</code>
     */
    java.lang.String getData();
    /**
     * <code>optional string data = 10;</code>
     */
    com.google.protobuf.ByteString
        getDataBytes();

    /**
     * <code>optional string url = 11;</code>
     */
    java.lang.String getUrl();
    /**
     * <code>optional string url = 11;</code>
     */
    com.google.protobuf.ByteString
        getUrlBytes();

    /**
     * <code>optional float z = 12;</code>
     */
    float getZ();
  }
  /**
   * Protobuf type {@code yyp.Web}
   */
  public  static final class Web extends
      com.google.protobuf.GeneratedMessageLite<
          Web, Web.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.Web)
      WebOrBuilder {
    private Web() {
      type_ = "";
      data_ = "";
      url_ = "";
    }
    public static final int X_FIELD_NUMBER = 1;
    private int x_;
    /**
     * <code>optional int32 x = 1;</code>
     */
    public int getX() {
      return x_;
    }
    /**
     * <code>optional int32 x = 1;</code>
     */
    private void setX(int value) {
      
      x_ = value;
    }
    /**
     * <code>optional int32 x = 1;</code>
     */
    private void clearX() {
      
      x_ = 0;
    }

    public static final int Y_FIELD_NUMBER = 2;
    private int y_;
    /**
     * <code>optional int32 y = 2;</code>
     */
    public int getY() {
      return y_;
    }
    /**
     * <code>optional int32 y = 2;</code>
     */
    private void setY(int value) {
      
      y_ = value;
    }
    /**
     * <code>optional int32 y = 2;</code>
     */
    private void clearY() {
      
      y_ = 0;
    }

    public static final int WIDTH_FIELD_NUMBER = 3;
    private int width_;
    /**
     * <code>optional int32 width = 3;</code>
     */
    public int getWidth() {
      return width_;
    }
    /**
     * <code>optional int32 width = 3;</code>
     */
    private void setWidth(int value) {
      
      width_ = value;
    }
    /**
     * <code>optional int32 width = 3;</code>
     */
    private void clearWidth() {
      
      width_ = 0;
    }

    public static final int HEIGHT_FIELD_NUMBER = 4;
    private int height_;
    /**
     * <code>optional int32 height = 4;</code>
     */
    public int getHeight() {
      return height_;
    }
    /**
     * <code>optional int32 height = 4;</code>
     */
    private void setHeight(int value) {
      
      height_ = value;
    }
    /**
     * <code>optional int32 height = 4;</code>
     */
    private void clearHeight() {
      
      height_ = 0;
    }

    public static final int TYPE_FIELD_NUMBER = 5;
    private java.lang.String type_;
    /**
     * <code>optional string type = 5;</code>
     */
    public java.lang.String getType() {
      return type_;
    }
    /**
     * <code>optional string type = 5;</code>
     */
    public com.google.protobuf.ByteString
        getTypeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(type_);
    }
    /**
     * <code>optional string type = 5;</code>
     */
    private void setType(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      type_ = value;
    }
    /**
     * <code>optional string type = 5;</code>
     */
    private void clearType() {
      
      type_ = getDefaultInstance().getType();
    }
    /**
     * <code>optional string type = 5;</code>
     */
    private void setTypeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      type_ = value.toStringUtf8();
    }

    public static final int TIMEOUT_FIELD_NUMBER = 6;
    private int timeOut_;
    /**
     * <code>optional int32 timeOut = 6;</code>
     */
    public int getTimeOut() {
      return timeOut_;
    }
    /**
     * <code>optional int32 timeOut = 6;</code>
     */
    private void setTimeOut(int value) {
      
      timeOut_ = value;
    }
    /**
     * <code>optional int32 timeOut = 6;</code>
     */
    private void clearTimeOut() {
      
      timeOut_ = 0;
    }

    public static final int TIMEOUTCLOSE_FIELD_NUMBER = 7;
    private boolean timeOutClose_;
    /**
     * <code>optional bool timeOutClose = 7;</code>
     */
    public boolean getTimeOutClose() {
      return timeOutClose_;
    }
    /**
     * <code>optional bool timeOutClose = 7;</code>
     */
    private void setTimeOutClose(boolean value) {
      
      timeOutClose_ = value;
    }
    /**
     * <code>optional bool timeOutClose = 7;</code>
     */
    private void clearTimeOutClose() {
      
      timeOutClose_ = false;
    }

    public static final int SCROLLENABLED_FIELD_NUMBER = 8;
    private boolean scrollEnabled_;
    /**
     * <code>optional bool scrollEnabled = 8;</code>
     */
    public boolean getScrollEnabled() {
      return scrollEnabled_;
    }
    /**
     * <code>optional bool scrollEnabled = 8;</code>
     */
    private void setScrollEnabled(boolean value) {
      
      scrollEnabled_ = value;
    }
    /**
     * <code>optional bool scrollEnabled = 8;</code>
     */
    private void clearScrollEnabled() {
      
      scrollEnabled_ = false;
    }

    public static final int CLICKABLE_FIELD_NUMBER = 9;
    private boolean clickable_;
    /**
     * <code>optional bool clickable = 9;</code>
     */
    public boolean getClickable() {
      return clickable_;
    }
    /**
     * <code>optional bool clickable = 9;</code>
     */
    private void setClickable(boolean value) {
      
      clickable_ = value;
    }
    /**
     * <code>optional bool clickable = 9;</code>
     */
    private void clearClickable() {
      
      clickable_ = false;
    }

    public static final int DATA_FIELD_NUMBER = 10;
    private java.lang.String data_;
    /**
     * <code>optional string data = 10;</code>
     */
    public java.lang.String getData() {
      return data_;
    }
    /**
     * <code>optional string data = 10;</code>
     */
    public com.google.protobuf.ByteString
        getDataBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(data_);
    }
    /**
     * <code>optional string data = 10;</code>
     */
    private void setData(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      data_ = value;
    }
    /**
     * <code>optional string data = 10;</code>
     */
    private void clearData() {
      
      data_ = getDefaultInstance().getData();
    }
    /**
     * <code>optional string data = 10;</code>
     */
    private void setDataBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      data_ = value.toStringUtf8();
    }

    public static final int URL_FIELD_NUMBER = 11;
    private java.lang.String url_;
    /**
     * <code>optional string url = 11;</code>
     */
    public java.lang.String getUrl() {
      return url_;
    }
    /**
     * <code>optional string url = 11;</code>
     */
    public com.google.protobuf.ByteString
        getUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(url_);
    }
    /**
     * <code>optional string url = 11;</code>
     */
    private void setUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      url_ = value;
    }
    /**
     * <code>optional string url = 11;</code>
     */
    private void clearUrl() {
      
      url_ = getDefaultInstance().getUrl();
    }
    /**
     * <code>optional string url = 11;</code>
     */
    private void setUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      url_ = value.toStringUtf8();
    }

    public static final int Z_FIELD_NUMBER = 12;
    private float z_;
    /**
     * <code>optional float z = 12;</code>
     */
    public float getZ() {
      return z_;
    }
    /**
     * <code>optional float z = 12;</code>
     */
    private void setZ(float value) {
      
      z_ = value;
    }
    /**
     * <code>optional float z = 12;</code>
     */
    private void clearZ() {
      
      z_ = 0F;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (x_ != 0) {
        output.writeInt32(1, x_);
      }
      if (y_ != 0) {
        output.writeInt32(2, y_);
      }
      if (width_ != 0) {
        output.writeInt32(3, width_);
      }
      if (height_ != 0) {
        output.writeInt32(4, height_);
      }
      if (!type_.isEmpty()) {
        output.writeString(5, getType());
      }
      if (timeOut_ != 0) {
        output.writeInt32(6, timeOut_);
      }
      if (timeOutClose_ != false) {
        output.writeBool(7, timeOutClose_);
      }
      if (scrollEnabled_ != false) {
        output.writeBool(8, scrollEnabled_);
      }
      if (clickable_ != false) {
        output.writeBool(9, clickable_);
      }
      if (!data_.isEmpty()) {
        output.writeString(10, getData());
      }
      if (!url_.isEmpty()) {
        output.writeString(11, getUrl());
      }
      if (z_ != 0F) {
        output.writeFloat(12, z_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (x_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, x_);
      }
      if (y_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, y_);
      }
      if (width_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, width_);
      }
      if (height_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, height_);
      }
      if (!type_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getType());
      }
      if (timeOut_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, timeOut_);
      }
      if (timeOutClose_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(7, timeOutClose_);
      }
      if (scrollEnabled_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(8, scrollEnabled_);
      }
      if (clickable_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(9, clickable_);
      }
      if (!data_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(10, getData());
      }
      if (!url_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(11, getUrl());
      }
      if (z_ != 0F) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(12, z_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypView.Web parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.Web parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.Web parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.Web parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.Web parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.Web parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.Web parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.Web parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.Web parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.Web parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypView.Web prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.Web}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypView.Web, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.Web)
        com.yy.lorranex.common.proto.YypView.WebOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypView.Web.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 x = 1;</code>
       */
      public int getX() {
        return instance.getX();
      }
      /**
       * <code>optional int32 x = 1;</code>
       */
      public Builder setX(int value) {
        copyOnWrite();
        instance.setX(value);
        return this;
      }
      /**
       * <code>optional int32 x = 1;</code>
       */
      public Builder clearX() {
        copyOnWrite();
        instance.clearX();
        return this;
      }

      /**
       * <code>optional int32 y = 2;</code>
       */
      public int getY() {
        return instance.getY();
      }
      /**
       * <code>optional int32 y = 2;</code>
       */
      public Builder setY(int value) {
        copyOnWrite();
        instance.setY(value);
        return this;
      }
      /**
       * <code>optional int32 y = 2;</code>
       */
      public Builder clearY() {
        copyOnWrite();
        instance.clearY();
        return this;
      }

      /**
       * <code>optional int32 width = 3;</code>
       */
      public int getWidth() {
        return instance.getWidth();
      }
      /**
       * <code>optional int32 width = 3;</code>
       */
      public Builder setWidth(int value) {
        copyOnWrite();
        instance.setWidth(value);
        return this;
      }
      /**
       * <code>optional int32 width = 3;</code>
       */
      public Builder clearWidth() {
        copyOnWrite();
        instance.clearWidth();
        return this;
      }

      /**
       * <code>optional int32 height = 4;</code>
       */
      public int getHeight() {
        return instance.getHeight();
      }
      /**
       * <code>optional int32 height = 4;</code>
       */
      public Builder setHeight(int value) {
        copyOnWrite();
        instance.setHeight(value);
        return this;
      }
      /**
       * <code>optional int32 height = 4;</code>
       */
      public Builder clearHeight() {
        copyOnWrite();
        instance.clearHeight();
        return this;
      }

      /**
       * <code>optional string type = 5;</code>
       */
      public java.lang.String getType() {
        return instance.getType();
      }
      /**
       * <code>optional string type = 5;</code>
       */
      public com.google.protobuf.ByteString
          getTypeBytes() {
        return instance.getTypeBytes();
      }
      /**
       * <code>optional string type = 5;</code>
       */
      public Builder setType(
          java.lang.String value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>optional string type = 5;</code>
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }
      /**
       * <code>optional string type = 5;</code>
       */
      public Builder setTypeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTypeBytes(value);
        return this;
      }

      /**
       * <code>optional int32 timeOut = 6;</code>
       */
      public int getTimeOut() {
        return instance.getTimeOut();
      }
      /**
       * <code>optional int32 timeOut = 6;</code>
       */
      public Builder setTimeOut(int value) {
        copyOnWrite();
        instance.setTimeOut(value);
        return this;
      }
      /**
       * <code>optional int32 timeOut = 6;</code>
       */
      public Builder clearTimeOut() {
        copyOnWrite();
        instance.clearTimeOut();
        return this;
      }

      /**
       * <code>optional bool timeOutClose = 7;</code>
       */
      public boolean getTimeOutClose() {
        return instance.getTimeOutClose();
      }
      /**
       * <code>optional bool timeOutClose = 7;</code>
       */
      public Builder setTimeOutClose(boolean value) {
        copyOnWrite();
        instance.setTimeOutClose(value);
        return this;
      }
      /**
       * <code>optional bool timeOutClose = 7;</code>
       */
      public Builder clearTimeOutClose() {
        copyOnWrite();
        instance.clearTimeOutClose();
        return this;
      }

      /**
       * <code>optional bool scrollEnabled = 8;</code>
       */
      public boolean getScrollEnabled() {
        return instance.getScrollEnabled();
      }
      /**
       * <code>optional bool scrollEnabled = 8;</code>
       */
      public Builder setScrollEnabled(boolean value) {
        copyOnWrite();
        instance.setScrollEnabled(value);
        return this;
      }
      /**
       * <code>optional bool scrollEnabled = 8;</code>
       */
      public Builder clearScrollEnabled() {
        copyOnWrite();
        instance.clearScrollEnabled();
        return this;
      }

      /**
       * <code>optional bool clickable = 9;</code>
       */
      public boolean getClickable() {
        return instance.getClickable();
      }
      /**
       * <code>optional bool clickable = 9;</code>
       */
      public Builder setClickable(boolean value) {
        copyOnWrite();
        instance.setClickable(value);
        return this;
      }
      /**
       * <code>optional bool clickable = 9;</code>
       */
      public Builder clearClickable() {
        copyOnWrite();
        instance.clearClickable();
        return this;
      }

      /**
       * <code>optional string data = 10;</code>
       */
      public java.lang.String getData() {
        return instance.getData();
      }
      /**
       * <code>optional string data = 10;</code>
       */
      public com.google.protobuf.ByteString
          getDataBytes() {
        return instance.getDataBytes();
      }
      /**
       * <code>optional string data = 10;</code>
       */
      public Builder setData(
          java.lang.String value) {
        copyOnWrite();
        instance.setData(value);
        return this;
      }
      /**
       * <code>optional string data = 10;</code>
       */
      public Builder clearData() {
        copyOnWrite();
        instance.clearData();
        return this;
      }
      /**
       * <code>optional string data = 10;</code>
       */
      public Builder setDataBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDataBytes(value);
        return this;
      }

      /**
       * <code>optional string url = 11;</code>
       */
      public java.lang.String getUrl() {
        return instance.getUrl();
      }
      /**
       * <code>optional string url = 11;</code>
       */
      public com.google.protobuf.ByteString
          getUrlBytes() {
        return instance.getUrlBytes();
      }
      /**
       * <code>optional string url = 11;</code>
       */
      public Builder setUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setUrl(value);
        return this;
      }
      /**
       * <code>optional string url = 11;</code>
       */
      public Builder clearUrl() {
        copyOnWrite();
        instance.clearUrl();
        return this;
      }
      /**
       * <code>optional string url = 11;</code>
       */
      public Builder setUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUrlBytes(value);
        return this;
      }

      /**
       * <code>optional float z = 12;</code>
       */
      public float getZ() {
        return instance.getZ();
      }
      /**
       * <code>optional float z = 12;</code>
       */
      public Builder setZ(float value) {
        copyOnWrite();
        instance.setZ(value);
        return this;
      }
      /**
       * <code>optional float z = 12;</code>
       */
      public Builder clearZ() {
        copyOnWrite();
        instance.clearZ();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.Web)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypView.Web();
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
          com.yy.lorranex.common.proto.YypView.Web other = (com.yy.lorranex.common.proto.YypView.Web) arg1;
          x_ = visitor.visitInt(x_ != 0, x_,
              other.x_ != 0, other.x_);
          y_ = visitor.visitInt(y_ != 0, y_,
              other.y_ != 0, other.y_);
          width_ = visitor.visitInt(width_ != 0, width_,
              other.width_ != 0, other.width_);
          height_ = visitor.visitInt(height_ != 0, height_,
              other.height_ != 0, other.height_);
          type_ = visitor.visitString(!type_.isEmpty(), type_,
              !other.type_.isEmpty(), other.type_);
          timeOut_ = visitor.visitInt(timeOut_ != 0, timeOut_,
              other.timeOut_ != 0, other.timeOut_);
          timeOutClose_ = visitor.visitBoolean(timeOutClose_ != false, timeOutClose_,
              other.timeOutClose_ != false, other.timeOutClose_);
          scrollEnabled_ = visitor.visitBoolean(scrollEnabled_ != false, scrollEnabled_,
              other.scrollEnabled_ != false, other.scrollEnabled_);
          clickable_ = visitor.visitBoolean(clickable_ != false, clickable_,
              other.clickable_ != false, other.clickable_);
          data_ = visitor.visitString(!data_.isEmpty(), data_,
              !other.data_.isEmpty(), other.data_);
          url_ = visitor.visitString(!url_.isEmpty(), url_,
              !other.url_.isEmpty(), other.url_);
          z_ = visitor.visitFloat(z_ != 0F, z_,
              other.z_ != 0F, other.z_);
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

                  x_ = input.readInt32();
                  break;
                }
                case 16: {

                  y_ = input.readInt32();
                  break;
                }
                case 24: {

                  width_ = input.readInt32();
                  break;
                }
                case 32: {

                  height_ = input.readInt32();
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  type_ = s;
                  break;
                }
                case 48: {

                  timeOut_ = input.readInt32();
                  break;
                }
                case 56: {

                  timeOutClose_ = input.readBool();
                  break;
                }
                case 64: {

                  scrollEnabled_ = input.readBool();
                  break;
                }
                case 72: {

                  clickable_ = input.readBool();
                  break;
                }
                case 82: {
                  String s = input.readStringRequireUtf8();

                  data_ = s;
                  break;
                }
                case 90: {
                  String s = input.readStringRequireUtf8();

                  url_ = s;
                  break;
                }
                case 101: {

                  z_ = input.readFloat();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypView.Web.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.Web)
    private static final com.yy.lorranex.common.proto.YypView.Web DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Web();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypView.Web getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Web> PARSER;

    public static com.google.protobuf.Parser<Web> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetWebReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.GetWebReq)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code yyp.GetWebReq}
   */
  public  static final class GetWebReq extends
      com.google.protobuf.GeneratedMessageLite<
          GetWebReq, GetWebReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.GetWebReq)
      GetWebReqOrBuilder {
    private GetWebReq() {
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

    public static com.yy.lorranex.common.proto.YypView.GetWebReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.GetWebReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.GetWebReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.GetWebReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.GetWebReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.GetWebReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.GetWebReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.GetWebReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.GetWebReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.GetWebReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypView.GetWebReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.GetWebReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypView.GetWebReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.GetWebReq)
        com.yy.lorranex.common.proto.YypView.GetWebReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypView.GetWebReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:yyp.GetWebReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypView.GetWebReq();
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
          com.yy.lorranex.common.proto.YypView.GetWebReq other = (com.yy.lorranex.common.proto.YypView.GetWebReq) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypView.GetWebReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.GetWebReq)
    private static final com.yy.lorranex.common.proto.YypView.GetWebReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GetWebReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypView.GetWebReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetWebReq> PARSER;

    public static com.google.protobuf.Parser<GetWebReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetWebRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.GetWebResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.Web webs = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypView.Web> 
        getWebsList();
    /**
     * <code>repeated .yyp.Web webs = 1;</code>
     */
    com.yy.lorranex.common.proto.YypView.Web getWebs(int index);
    /**
     * <code>repeated .yyp.Web webs = 1;</code>
     */
    int getWebsCount();
  }
  /**
   * Protobuf type {@code yyp.GetWebResp}
   */
  public  static final class GetWebResp extends
      com.google.protobuf.GeneratedMessageLite<
          GetWebResp, GetWebResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.GetWebResp)
      GetWebRespOrBuilder {
    private GetWebResp() {
      webs_ = emptyProtobufList();
    }
    public static final int WEBS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypView.Web> webs_;
    /**
     * <code>repeated .yyp.Web webs = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypView.Web> getWebsList() {
      return webs_;
    }
    /**
     * <code>repeated .yyp.Web webs = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypView.WebOrBuilder> 
        getWebsOrBuilderList() {
      return webs_;
    }
    /**
     * <code>repeated .yyp.Web webs = 1;</code>
     */
    public int getWebsCount() {
      return webs_.size();
    }
    /**
     * <code>repeated .yyp.Web webs = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypView.Web getWebs(int index) {
      return webs_.get(index);
    }
    /**
     * <code>repeated .yyp.Web webs = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypView.WebOrBuilder getWebsOrBuilder(
        int index) {
      return webs_.get(index);
    }
    private void ensureWebsIsMutable() {
      if (!webs_.isModifiable()) {
        webs_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(webs_);
       }
    }

    /**
     * <code>repeated .yyp.Web webs = 1;</code>
     */
    private void setWebs(
        int index, com.yy.lorranex.common.proto.YypView.Web value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureWebsIsMutable();
      webs_.set(index, value);
    }
    /**
     * <code>repeated .yyp.Web webs = 1;</code>
     */
    private void setWebs(
        int index, com.yy.lorranex.common.proto.YypView.Web.Builder builderForValue) {
      ensureWebsIsMutable();
      webs_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.Web webs = 1;</code>
     */
    private void addWebs(com.yy.lorranex.common.proto.YypView.Web value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureWebsIsMutable();
      webs_.add(value);
    }
    /**
     * <code>repeated .yyp.Web webs = 1;</code>
     */
    private void addWebs(
        int index, com.yy.lorranex.common.proto.YypView.Web value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureWebsIsMutable();
      webs_.add(index, value);
    }
    /**
     * <code>repeated .yyp.Web webs = 1;</code>
     */
    private void addWebs(
        com.yy.lorranex.common.proto.YypView.Web.Builder builderForValue) {
      ensureWebsIsMutable();
      webs_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.Web webs = 1;</code>
     */
    private void addWebs(
        int index, com.yy.lorranex.common.proto.YypView.Web.Builder builderForValue) {
      ensureWebsIsMutable();
      webs_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.Web webs = 1;</code>
     */
    private void addAllWebs(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypView.Web> values) {
      ensureWebsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, webs_);
    }
    /**
     * <code>repeated .yyp.Web webs = 1;</code>
     */
    private void clearWebs() {
      webs_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.Web webs = 1;</code>
     */
    private void removeWebs(int index) {
      ensureWebsIsMutable();
      webs_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < webs_.size(); i++) {
        output.writeMessage(1, webs_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < webs_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, webs_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypView.GetWebResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.GetWebResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.GetWebResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.GetWebResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.GetWebResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.GetWebResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.GetWebResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.GetWebResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.GetWebResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.GetWebResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypView.GetWebResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.GetWebResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypView.GetWebResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.GetWebResp)
        com.yy.lorranex.common.proto.YypView.GetWebRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypView.GetWebResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.Web webs = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypView.Web> getWebsList() {
        return java.util.Collections.unmodifiableList(
            instance.getWebsList());
      }
      /**
       * <code>repeated .yyp.Web webs = 1;</code>
       */
      public int getWebsCount() {
        return instance.getWebsCount();
      }/**
       * <code>repeated .yyp.Web webs = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypView.Web getWebs(int index) {
        return instance.getWebs(index);
      }
      /**
       * <code>repeated .yyp.Web webs = 1;</code>
       */
      public Builder setWebs(
          int index, com.yy.lorranex.common.proto.YypView.Web value) {
        copyOnWrite();
        instance.setWebs(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.Web webs = 1;</code>
       */
      public Builder setWebs(
          int index, com.yy.lorranex.common.proto.YypView.Web.Builder builderForValue) {
        copyOnWrite();
        instance.setWebs(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.Web webs = 1;</code>
       */
      public Builder addWebs(com.yy.lorranex.common.proto.YypView.Web value) {
        copyOnWrite();
        instance.addWebs(value);
        return this;
      }
      /**
       * <code>repeated .yyp.Web webs = 1;</code>
       */
      public Builder addWebs(
          int index, com.yy.lorranex.common.proto.YypView.Web value) {
        copyOnWrite();
        instance.addWebs(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.Web webs = 1;</code>
       */
      public Builder addWebs(
          com.yy.lorranex.common.proto.YypView.Web.Builder builderForValue) {
        copyOnWrite();
        instance.addWebs(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.Web webs = 1;</code>
       */
      public Builder addWebs(
          int index, com.yy.lorranex.common.proto.YypView.Web.Builder builderForValue) {
        copyOnWrite();
        instance.addWebs(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.Web webs = 1;</code>
       */
      public Builder addAllWebs(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypView.Web> values) {
        copyOnWrite();
        instance.addAllWebs(values);
        return this;
      }
      /**
       * <code>repeated .yyp.Web webs = 1;</code>
       */
      public Builder clearWebs() {
        copyOnWrite();
        instance.clearWebs();
        return this;
      }
      /**
       * <code>repeated .yyp.Web webs = 1;</code>
       */
      public Builder removeWebs(int index) {
        copyOnWrite();
        instance.removeWebs(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.GetWebResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypView.GetWebResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          webs_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypView.GetWebResp other = (com.yy.lorranex.common.proto.YypView.GetWebResp) arg1;
          webs_= visitor.visitList(webs_, other.webs_);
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
                  if (!webs_.isModifiable()) {
                    webs_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(webs_);
                  }
                  webs_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypView.Web.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypView.GetWebResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.GetWebResp)
    private static final com.yy.lorranex.common.proto.YypView.GetWebResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GetWebResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypView.GetWebResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetWebResp> PARSER;

    public static com.google.protobuf.Parser<GetWebResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ChatMsgNoticeOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.ChatMsgNotice)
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
     * <code>optional string headIndex = 4;</code>
     */
    java.lang.String getHeadIndex();
    /**
     * <code>optional string headIndex = 4;</code>
     */
    com.google.protobuf.ByteString
        getHeadIndexBytes();

    /**
     * <code>optional .yyp.NoticeType noticeType = 5;</code>
     */
    int getNoticeTypeValue();
    /**
     * <code>optional .yyp.NoticeType noticeType = 5;</code>
     */
    com.yy.lorranex.common.proto.YypView.NoticeType getNoticeType();

    /**
     * <code>optional string speakMsg = 6;</code>
     */
    java.lang.String getSpeakMsg();
    /**
     * <code>optional string speakMsg = 6;</code>
     */
    com.google.protobuf.ByteString
        getSpeakMsgBytes();

    /**
     * <code>optional int64 msgTime = 7;</code>
     */
    long getMsgTime();

    /**
     * <code>optional int32 noticeSourceType = 8;</code>
     */
    int getNoticeSourceType();

    /**
     * <code>optional string nobleMsg = 9;</code>
     */
    java.lang.String getNobleMsg();
    /**
     * <code>optional string nobleMsg = 9;</code>
     */
    com.google.protobuf.ByteString
        getNobleMsgBytes();
  }
  /**
   * Protobuf type {@code yyp.ChatMsgNotice}
   */
  public  static final class ChatMsgNotice extends
      com.google.protobuf.GeneratedMessageLite<
          ChatMsgNotice, ChatMsgNotice.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.ChatMsgNotice)
      ChatMsgNoticeOrBuilder {
    private ChatMsgNotice() {
      nickname_ = "";
      headUrl_ = "";
      headIndex_ = "";
      speakMsg_ = "";
      nobleMsg_ = "";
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

    public static final int HEADINDEX_FIELD_NUMBER = 4;
    private java.lang.String headIndex_;
    /**
     * <code>optional string headIndex = 4;</code>
     */
    public java.lang.String getHeadIndex() {
      return headIndex_;
    }
    /**
     * <code>optional string headIndex = 4;</code>
     */
    public com.google.protobuf.ByteString
        getHeadIndexBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(headIndex_);
    }
    /**
     * <code>optional string headIndex = 4;</code>
     */
    private void setHeadIndex(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      headIndex_ = value;
    }
    /**
     * <code>optional string headIndex = 4;</code>
     */
    private void clearHeadIndex() {
      
      headIndex_ = getDefaultInstance().getHeadIndex();
    }
    /**
     * <code>optional string headIndex = 4;</code>
     */
    private void setHeadIndexBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      headIndex_ = value.toStringUtf8();
    }

    public static final int NOTICETYPE_FIELD_NUMBER = 5;
    private int noticeType_;
    /**
     * <code>optional .yyp.NoticeType noticeType = 5;</code>
     */
    public int getNoticeTypeValue() {
      return noticeType_;
    }
    /**
     * <code>optional .yyp.NoticeType noticeType = 5;</code>
     */
    public com.yy.lorranex.common.proto.YypView.NoticeType getNoticeType() {
      com.yy.lorranex.common.proto.YypView.NoticeType result = com.yy.lorranex.common.proto.YypView.NoticeType.forNumber(noticeType_);
      return result == null ? com.yy.lorranex.common.proto.YypView.NoticeType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.NoticeType noticeType = 5;</code>
     */
    private void setNoticeTypeValue(int value) {
        noticeType_ = value;
    }
    /**
     * <code>optional .yyp.NoticeType noticeType = 5;</code>
     */
    private void setNoticeType(com.yy.lorranex.common.proto.YypView.NoticeType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      noticeType_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.NoticeType noticeType = 5;</code>
     */
    private void clearNoticeType() {
      
      noticeType_ = 0;
    }

    public static final int SPEAKMSG_FIELD_NUMBER = 6;
    private java.lang.String speakMsg_;
    /**
     * <code>optional string speakMsg = 6;</code>
     */
    public java.lang.String getSpeakMsg() {
      return speakMsg_;
    }
    /**
     * <code>optional string speakMsg = 6;</code>
     */
    public com.google.protobuf.ByteString
        getSpeakMsgBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(speakMsg_);
    }
    /**
     * <code>optional string speakMsg = 6;</code>
     */
    private void setSpeakMsg(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      speakMsg_ = value;
    }
    /**
     * <code>optional string speakMsg = 6;</code>
     */
    private void clearSpeakMsg() {
      
      speakMsg_ = getDefaultInstance().getSpeakMsg();
    }
    /**
     * <code>optional string speakMsg = 6;</code>
     */
    private void setSpeakMsgBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      speakMsg_ = value.toStringUtf8();
    }

    public static final int MSGTIME_FIELD_NUMBER = 7;
    private long msgTime_;
    /**
     * <code>optional int64 msgTime = 7;</code>
     */
    public long getMsgTime() {
      return msgTime_;
    }
    /**
     * <code>optional int64 msgTime = 7;</code>
     */
    private void setMsgTime(long value) {
      
      msgTime_ = value;
    }
    /**
     * <code>optional int64 msgTime = 7;</code>
     */
    private void clearMsgTime() {
      
      msgTime_ = 0L;
    }

    public static final int NOTICESOURCETYPE_FIELD_NUMBER = 8;
    private int noticeSourceType_;
    /**
     * <code>optional int32 noticeSourceType = 8;</code>
     */
    public int getNoticeSourceType() {
      return noticeSourceType_;
    }
    /**
     * <code>optional int32 noticeSourceType = 8;</code>
     */
    private void setNoticeSourceType(int value) {
      
      noticeSourceType_ = value;
    }
    /**
     * <code>optional int32 noticeSourceType = 8;</code>
     */
    private void clearNoticeSourceType() {
      
      noticeSourceType_ = 0;
    }

    public static final int NOBLEMSG_FIELD_NUMBER = 9;
    private java.lang.String nobleMsg_;
    /**
     * <code>optional string nobleMsg = 9;</code>
     */
    public java.lang.String getNobleMsg() {
      return nobleMsg_;
    }
    /**
     * <code>optional string nobleMsg = 9;</code>
     */
    public com.google.protobuf.ByteString
        getNobleMsgBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(nobleMsg_);
    }
    /**
     * <code>optional string nobleMsg = 9;</code>
     */
    private void setNobleMsg(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      nobleMsg_ = value;
    }
    /**
     * <code>optional string nobleMsg = 9;</code>
     */
    private void clearNobleMsg() {
      
      nobleMsg_ = getDefaultInstance().getNobleMsg();
    }
    /**
     * <code>optional string nobleMsg = 9;</code>
     */
    private void setNobleMsgBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      nobleMsg_ = value.toStringUtf8();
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
      if (!headIndex_.isEmpty()) {
        output.writeString(4, getHeadIndex());
      }
      if (noticeType_ != com.yy.lorranex.common.proto.YypView.NoticeType.NORMAL.getNumber()) {
        output.writeEnum(5, noticeType_);
      }
      if (!speakMsg_.isEmpty()) {
        output.writeString(6, getSpeakMsg());
      }
      if (msgTime_ != 0L) {
        output.writeInt64(7, msgTime_);
      }
      if (noticeSourceType_ != 0) {
        output.writeInt32(8, noticeSourceType_);
      }
      if (!nobleMsg_.isEmpty()) {
        output.writeString(9, getNobleMsg());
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
      if (!headIndex_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getHeadIndex());
      }
      if (noticeType_ != com.yy.lorranex.common.proto.YypView.NoticeType.NORMAL.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(5, noticeType_);
      }
      if (!speakMsg_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getSpeakMsg());
      }
      if (msgTime_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(7, msgTime_);
      }
      if (noticeSourceType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, noticeSourceType_);
      }
      if (!nobleMsg_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(9, getNobleMsg());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypView.ChatMsgNotice parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.ChatMsgNotice parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.ChatMsgNotice parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.ChatMsgNotice parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.ChatMsgNotice parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.ChatMsgNotice parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.ChatMsgNotice parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.ChatMsgNotice parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.ChatMsgNotice parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.ChatMsgNotice parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypView.ChatMsgNotice prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.ChatMsgNotice}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypView.ChatMsgNotice, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.ChatMsgNotice)
        com.yy.lorranex.common.proto.YypView.ChatMsgNoticeOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypView.ChatMsgNotice.newBuilder()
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
       * <code>optional string headIndex = 4;</code>
       */
      public java.lang.String getHeadIndex() {
        return instance.getHeadIndex();
      }
      /**
       * <code>optional string headIndex = 4;</code>
       */
      public com.google.protobuf.ByteString
          getHeadIndexBytes() {
        return instance.getHeadIndexBytes();
      }
      /**
       * <code>optional string headIndex = 4;</code>
       */
      public Builder setHeadIndex(
          java.lang.String value) {
        copyOnWrite();
        instance.setHeadIndex(value);
        return this;
      }
      /**
       * <code>optional string headIndex = 4;</code>
       */
      public Builder clearHeadIndex() {
        copyOnWrite();
        instance.clearHeadIndex();
        return this;
      }
      /**
       * <code>optional string headIndex = 4;</code>
       */
      public Builder setHeadIndexBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setHeadIndexBytes(value);
        return this;
      }

      /**
       * <code>optional .yyp.NoticeType noticeType = 5;</code>
       */
      public int getNoticeTypeValue() {
        return instance.getNoticeTypeValue();
      }
      /**
       * <code>optional .yyp.NoticeType noticeType = 5;</code>
       */
      public Builder setNoticeTypeValue(int value) {
        copyOnWrite();
        instance.setNoticeTypeValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.NoticeType noticeType = 5;</code>
       */
      public com.yy.lorranex.common.proto.YypView.NoticeType getNoticeType() {
        return instance.getNoticeType();
      }
      /**
       * <code>optional .yyp.NoticeType noticeType = 5;</code>
       */
      public Builder setNoticeType(com.yy.lorranex.common.proto.YypView.NoticeType value) {
        copyOnWrite();
        instance.setNoticeType(value);
        return this;
      }
      /**
       * <code>optional .yyp.NoticeType noticeType = 5;</code>
       */
      public Builder clearNoticeType() {
        copyOnWrite();
        instance.clearNoticeType();
        return this;
      }

      /**
       * <code>optional string speakMsg = 6;</code>
       */
      public java.lang.String getSpeakMsg() {
        return instance.getSpeakMsg();
      }
      /**
       * <code>optional string speakMsg = 6;</code>
       */
      public com.google.protobuf.ByteString
          getSpeakMsgBytes() {
        return instance.getSpeakMsgBytes();
      }
      /**
       * <code>optional string speakMsg = 6;</code>
       */
      public Builder setSpeakMsg(
          java.lang.String value) {
        copyOnWrite();
        instance.setSpeakMsg(value);
        return this;
      }
      /**
       * <code>optional string speakMsg = 6;</code>
       */
      public Builder clearSpeakMsg() {
        copyOnWrite();
        instance.clearSpeakMsg();
        return this;
      }
      /**
       * <code>optional string speakMsg = 6;</code>
       */
      public Builder setSpeakMsgBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSpeakMsgBytes(value);
        return this;
      }

      /**
       * <code>optional int64 msgTime = 7;</code>
       */
      public long getMsgTime() {
        return instance.getMsgTime();
      }
      /**
       * <code>optional int64 msgTime = 7;</code>
       */
      public Builder setMsgTime(long value) {
        copyOnWrite();
        instance.setMsgTime(value);
        return this;
      }
      /**
       * <code>optional int64 msgTime = 7;</code>
       */
      public Builder clearMsgTime() {
        copyOnWrite();
        instance.clearMsgTime();
        return this;
      }

      /**
       * <code>optional int32 noticeSourceType = 8;</code>
       */
      public int getNoticeSourceType() {
        return instance.getNoticeSourceType();
      }
      /**
       * <code>optional int32 noticeSourceType = 8;</code>
       */
      public Builder setNoticeSourceType(int value) {
        copyOnWrite();
        instance.setNoticeSourceType(value);
        return this;
      }
      /**
       * <code>optional int32 noticeSourceType = 8;</code>
       */
      public Builder clearNoticeSourceType() {
        copyOnWrite();
        instance.clearNoticeSourceType();
        return this;
      }

      /**
       * <code>optional string nobleMsg = 9;</code>
       */
      public java.lang.String getNobleMsg() {
        return instance.getNobleMsg();
      }
      /**
       * <code>optional string nobleMsg = 9;</code>
       */
      public com.google.protobuf.ByteString
          getNobleMsgBytes() {
        return instance.getNobleMsgBytes();
      }
      /**
       * <code>optional string nobleMsg = 9;</code>
       */
      public Builder setNobleMsg(
          java.lang.String value) {
        copyOnWrite();
        instance.setNobleMsg(value);
        return this;
      }
      /**
       * <code>optional string nobleMsg = 9;</code>
       */
      public Builder clearNobleMsg() {
        copyOnWrite();
        instance.clearNobleMsg();
        return this;
      }
      /**
       * <code>optional string nobleMsg = 9;</code>
       */
      public Builder setNobleMsgBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNobleMsgBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.ChatMsgNotice)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypView.ChatMsgNotice();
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
          com.yy.lorranex.common.proto.YypView.ChatMsgNotice other = (com.yy.lorranex.common.proto.YypView.ChatMsgNotice) arg1;
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          nickname_ = visitor.visitString(!nickname_.isEmpty(), nickname_,
              !other.nickname_.isEmpty(), other.nickname_);
          headUrl_ = visitor.visitString(!headUrl_.isEmpty(), headUrl_,
              !other.headUrl_.isEmpty(), other.headUrl_);
          headIndex_ = visitor.visitString(!headIndex_.isEmpty(), headIndex_,
              !other.headIndex_.isEmpty(), other.headIndex_);
          noticeType_ = visitor.visitInt(noticeType_ != 0, noticeType_,    other.noticeType_ != 0, other.noticeType_);
          speakMsg_ = visitor.visitString(!speakMsg_.isEmpty(), speakMsg_,
              !other.speakMsg_.isEmpty(), other.speakMsg_);
          msgTime_ = visitor.visitLong(msgTime_ != 0L, msgTime_,
              other.msgTime_ != 0L, other.msgTime_);
          noticeSourceType_ = visitor.visitInt(noticeSourceType_ != 0, noticeSourceType_,
              other.noticeSourceType_ != 0, other.noticeSourceType_);
          nobleMsg_ = visitor.visitString(!nobleMsg_.isEmpty(), nobleMsg_,
              !other.nobleMsg_.isEmpty(), other.nobleMsg_);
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
                case 34: {
                  String s = input.readStringRequireUtf8();

                  headIndex_ = s;
                  break;
                }
                case 40: {
                  int rawValue = input.readEnum();

                  noticeType_ = rawValue;
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  speakMsg_ = s;
                  break;
                }
                case 56: {

                  msgTime_ = input.readInt64();
                  break;
                }
                case 64: {

                  noticeSourceType_ = input.readInt32();
                  break;
                }
                case 74: {
                  String s = input.readStringRequireUtf8();

                  nobleMsg_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypView.ChatMsgNotice.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.ChatMsgNotice)
    private static final com.yy.lorranex.common.proto.YypView.ChatMsgNotice DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ChatMsgNotice();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypView.ChatMsgNotice getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ChatMsgNotice> PARSER;

    public static com.google.protobuf.Parser<ChatMsgNotice> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PassChatMsgReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PassChatMsgReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.ChatMsgNotice notice = 1;</code>
     */
    boolean hasNotice();
    /**
     * <code>optional .yyp.ChatMsgNotice notice = 1;</code>
     */
    com.yy.lorranex.common.proto.YypView.ChatMsgNotice getNotice();

    /**
     * <code>optional int32 noticeRange = 2;</code>
     */
    int getNoticeRange();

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
   * Protobuf type {@code yyp.PassChatMsgReq}
   */
  public  static final class PassChatMsgReq extends
      com.google.protobuf.GeneratedMessageLite<
          PassChatMsgReq, PassChatMsgReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PassChatMsgReq)
      PassChatMsgReqOrBuilder {
    private PassChatMsgReq() {
    }
    public static final int NOTICE_FIELD_NUMBER = 1;
    private com.yy.lorranex.common.proto.YypView.ChatMsgNotice notice_;
    /**
     * <code>optional .yyp.ChatMsgNotice notice = 1;</code>
     */
    public boolean hasNotice() {
      return notice_ != null;
    }
    /**
     * <code>optional .yyp.ChatMsgNotice notice = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypView.ChatMsgNotice getNotice() {
      return notice_ == null ? com.yy.lorranex.common.proto.YypView.ChatMsgNotice.getDefaultInstance() : notice_;
    }
    /**
     * <code>optional .yyp.ChatMsgNotice notice = 1;</code>
     */
    private void setNotice(com.yy.lorranex.common.proto.YypView.ChatMsgNotice value) {
      if (value == null) {
        throw new NullPointerException();
      }
      notice_ = value;
      
      }
    /**
     * <code>optional .yyp.ChatMsgNotice notice = 1;</code>
     */
    private void setNotice(
        com.yy.lorranex.common.proto.YypView.ChatMsgNotice.Builder builderForValue) {
      notice_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.ChatMsgNotice notice = 1;</code>
     */
    private void mergeNotice(com.yy.lorranex.common.proto.YypView.ChatMsgNotice value) {
      if (notice_ != null &&
          notice_ != com.yy.lorranex.common.proto.YypView.ChatMsgNotice.getDefaultInstance()) {
        notice_ =
          com.yy.lorranex.common.proto.YypView.ChatMsgNotice.newBuilder(notice_).mergeFrom(value).buildPartial();
      } else {
        notice_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.ChatMsgNotice notice = 1;</code>
     */
    private void clearNotice() {  notice_ = null;
      
    }

    public static final int NOTICERANGE_FIELD_NUMBER = 2;
    private int noticeRange_;
    /**
     * <code>optional int32 noticeRange = 2;</code>
     */
    public int getNoticeRange() {
      return noticeRange_;
    }
    /**
     * <code>optional int32 noticeRange = 2;</code>
     */
    private void setNoticeRange(int value) {
      
      noticeRange_ = value;
    }
    /**
     * <code>optional int32 noticeRange = 2;</code>
     */
    private void clearNoticeRange() {
      
      noticeRange_ = 0;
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
      if (notice_ != null) {
        output.writeMessage(1, getNotice());
      }
      if (noticeRange_ != 0) {
        output.writeInt32(2, noticeRange_);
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
      if (notice_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getNotice());
      }
      if (noticeRange_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, noticeRange_);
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

    public static com.yy.lorranex.common.proto.YypView.PassChatMsgReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.PassChatMsgReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.PassChatMsgReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.PassChatMsgReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.PassChatMsgReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.PassChatMsgReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.PassChatMsgReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.PassChatMsgReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.PassChatMsgReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.PassChatMsgReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypView.PassChatMsgReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PassChatMsgReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypView.PassChatMsgReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PassChatMsgReq)
        com.yy.lorranex.common.proto.YypView.PassChatMsgReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypView.PassChatMsgReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.ChatMsgNotice notice = 1;</code>
       */
      public boolean hasNotice() {
        return instance.hasNotice();
      }
      /**
       * <code>optional .yyp.ChatMsgNotice notice = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypView.ChatMsgNotice getNotice() {
        return instance.getNotice();
      }
      /**
       * <code>optional .yyp.ChatMsgNotice notice = 1;</code>
       */
      public Builder setNotice(com.yy.lorranex.common.proto.YypView.ChatMsgNotice value) {
        copyOnWrite();
        instance.setNotice(value);
        return this;
        }
      /**
       * <code>optional .yyp.ChatMsgNotice notice = 1;</code>
       */
      public Builder setNotice(
          com.yy.lorranex.common.proto.YypView.ChatMsgNotice.Builder builderForValue) {
        copyOnWrite();
        instance.setNotice(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.ChatMsgNotice notice = 1;</code>
       */
      public Builder mergeNotice(com.yy.lorranex.common.proto.YypView.ChatMsgNotice value) {
        copyOnWrite();
        instance.mergeNotice(value);
        return this;
      }
      /**
       * <code>optional .yyp.ChatMsgNotice notice = 1;</code>
       */
      public Builder clearNotice() {  copyOnWrite();
        instance.clearNotice();
        return this;
      }

      /**
       * <code>optional int32 noticeRange = 2;</code>
       */
      public int getNoticeRange() {
        return instance.getNoticeRange();
      }
      /**
       * <code>optional int32 noticeRange = 2;</code>
       */
      public Builder setNoticeRange(int value) {
        copyOnWrite();
        instance.setNoticeRange(value);
        return this;
      }
      /**
       * <code>optional int32 noticeRange = 2;</code>
       */
      public Builder clearNoticeRange() {
        copyOnWrite();
        instance.clearNoticeRange();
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

      // @@protoc_insertion_point(builder_scope:yyp.PassChatMsgReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypView.PassChatMsgReq();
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
          com.yy.lorranex.common.proto.YypView.PassChatMsgReq other = (com.yy.lorranex.common.proto.YypView.PassChatMsgReq) arg1;
          notice_ = visitor.visitMessage(notice_, other.notice_);
          noticeRange_ = visitor.visitInt(noticeRange_ != 0, noticeRange_,
              other.noticeRange_ != 0, other.noticeRange_);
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
                case 10: {
                  com.yy.lorranex.common.proto.YypView.ChatMsgNotice.Builder subBuilder = null;
                  if (notice_ != null) {
                    subBuilder = notice_.toBuilder();
                  }
                  notice_ = input.readMessage(com.yy.lorranex.common.proto.YypView.ChatMsgNotice.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(notice_);
                    notice_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 16: {

                  noticeRange_ = input.readInt32();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypView.PassChatMsgReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PassChatMsgReq)
    private static final com.yy.lorranex.common.proto.YypView.PassChatMsgReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PassChatMsgReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypView.PassChatMsgReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PassChatMsgReq> PARSER;

    public static com.google.protobuf.Parser<PassChatMsgReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface CommonMsgNoticeOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.CommonMsgNotice)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.CommonMsgNoticeType type = 1;</code>
     */
    int getTypeValue();
    /**
     * <code>optional .yyp.CommonMsgNoticeType type = 1;</code>
     */
    com.yy.lorranex.common.proto.YypView.CommonMsgNoticeType getType();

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
     * <code>map&lt;string, string&gt; data = 4;</code>
     */
    int getDataCount();
    /**
     * <code>map&lt;string, string&gt; data = 4;</code>
     */
    boolean containsData(
        java.lang.String key);
    /**
     * Use {@link #getDataMap()} instead.
     */
    @java.lang.Deprecated
    java.util.Map<java.lang.String, java.lang.String>
    getData();
    /**
     * <code>map&lt;string, string&gt; data = 4;</code>
     */
    java.util.Map<java.lang.String, java.lang.String>
    getDataMap();
    /**
     * <code>map&lt;string, string&gt; data = 4;</code>
     */

    java.lang.String getDataOrDefault(
        java.lang.String key,
        java.lang.String defaultValue);
    /**
     * <code>map&lt;string, string&gt; data = 4;</code>
     */

    java.lang.String getDataOrThrow(
        java.lang.String key);
  }
  /**
   * Protobuf type {@code yyp.CommonMsgNotice}
   */
  public  static final class CommonMsgNotice extends
      com.google.protobuf.GeneratedMessageLite<
          CommonMsgNotice, CommonMsgNotice.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.CommonMsgNotice)
      CommonMsgNoticeOrBuilder {
    private CommonMsgNotice() {
      content_ = "";
    }
    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    /**
     * <code>optional .yyp.CommonMsgNoticeType type = 1;</code>
     */
    public int getTypeValue() {
      return type_;
    }
    /**
     * <code>optional .yyp.CommonMsgNoticeType type = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypView.CommonMsgNoticeType getType() {
      com.yy.lorranex.common.proto.YypView.CommonMsgNoticeType result = com.yy.lorranex.common.proto.YypView.CommonMsgNoticeType.forNumber(type_);
      return result == null ? com.yy.lorranex.common.proto.YypView.CommonMsgNoticeType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.CommonMsgNoticeType type = 1;</code>
     */
    private void setTypeValue(int value) {
        type_ = value;
    }
    /**
     * <code>optional .yyp.CommonMsgNoticeType type = 1;</code>
     */
    private void setType(com.yy.lorranex.common.proto.YypView.CommonMsgNoticeType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      type_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.CommonMsgNoticeType type = 1;</code>
     */
    private void clearType() {
      
      type_ = 0;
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

    public static final int DATA_FIELD_NUMBER = 4;
    private static final class DataDefaultEntryHolder {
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
        java.lang.String, java.lang.String> data_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
    internalGetData() {
      return data_;
    }
    private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
    internalGetMutableData() {
      if (!data_.isMutable()) {
        data_ = data_.mutableCopy();
      }
      return data_;
    }

    public int getDataCount() {
      return internalGetData().size();
    }
    /**
     * <code>map&lt;string, string&gt; data = 4;</code>
     */

    public boolean containsData(
        java.lang.String key) {
      if (key == null) { throw new java.lang.NullPointerException(); }
      return internalGetData().containsKey(key);
    }
    /**
     * Use {@link #getDataMap()} instead.
     */
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, java.lang.String> getData() {
      return getDataMap();
    }
    /**
     * <code>map&lt;string, string&gt; data = 4;</code>
     */

    public java.util.Map<java.lang.String, java.lang.String> getDataMap() {
      return java.util.Collections.unmodifiableMap(
          internalGetData());
    }
    /**
     * <code>map&lt;string, string&gt; data = 4;</code>
     */

    public java.lang.String getDataOrDefault(
        java.lang.String key,
        java.lang.String defaultValue) {
      if (key == null) { throw new java.lang.NullPointerException(); }
      java.util.Map<java.lang.String, java.lang.String> map =
          internalGetData();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; data = 4;</code>
     */

    public java.lang.String getDataOrThrow(
        java.lang.String key) {
      if (key == null) { throw new java.lang.NullPointerException(); }
      java.util.Map<java.lang.String, java.lang.String> map =
          internalGetData();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }
    /**
     * <code>map&lt;string, string&gt; data = 4;</code>
     */
    private java.util.Map<java.lang.String, java.lang.String>
    getMutableDataMap() {
      return internalGetMutableData();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (type_ != com.yy.lorranex.common.proto.YypView.CommonMsgNoticeType.COMMON_MSG_NOTICE_TYPE_NONE.getNumber()) {
        output.writeEnum(1, type_);
      }
      if (uid_ != 0L) {
        output.writeInt64(2, uid_);
      }
      if (!content_.isEmpty()) {
        output.writeString(3, getContent());
      }
      for (java.util.Map.Entry<java.lang.String, java.lang.String> entry
           : internalGetData().entrySet()) {
        DataDefaultEntryHolder.defaultEntry.serializeTo(
            output, 4, entry.getKey(), entry.getValue());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (type_ != com.yy.lorranex.common.proto.YypView.CommonMsgNoticeType.COMMON_MSG_NOTICE_TYPE_NONE.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, type_);
      }
      if (uid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, uid_);
      }
      if (!content_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getContent());
      }
      for (java.util.Map.Entry<java.lang.String, java.lang.String> entry
           : internalGetData().entrySet()) {
        size += DataDefaultEntryHolder.defaultEntry.computeMessageSize(
          4, entry.getKey(), entry.getValue());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypView.CommonMsgNotice parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.CommonMsgNotice parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.CommonMsgNotice parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.CommonMsgNotice parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.CommonMsgNotice parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.CommonMsgNotice parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.CommonMsgNotice parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.CommonMsgNotice parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.CommonMsgNotice parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.CommonMsgNotice parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypView.CommonMsgNotice prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.CommonMsgNotice}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypView.CommonMsgNotice, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.CommonMsgNotice)
        com.yy.lorranex.common.proto.YypView.CommonMsgNoticeOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypView.CommonMsgNotice.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.CommonMsgNoticeType type = 1;</code>
       */
      public int getTypeValue() {
        return instance.getTypeValue();
      }
      /**
       * <code>optional .yyp.CommonMsgNoticeType type = 1;</code>
       */
      public Builder setTypeValue(int value) {
        copyOnWrite();
        instance.setTypeValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.CommonMsgNoticeType type = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypView.CommonMsgNoticeType getType() {
        return instance.getType();
      }
      /**
       * <code>optional .yyp.CommonMsgNoticeType type = 1;</code>
       */
      public Builder setType(com.yy.lorranex.common.proto.YypView.CommonMsgNoticeType value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>optional .yyp.CommonMsgNoticeType type = 1;</code>
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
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


      public int getDataCount() {
        return instance.getDataMap().size();
      }
      /**
       * <code>map&lt;string, string&gt; data = 4;</code>
       */

      public boolean containsData(
          java.lang.String key) {
        if (key == null) { throw new java.lang.NullPointerException(); }
        return instance.getDataMap().containsKey(key);
      }

      public Builder clearData() {
        copyOnWrite();
        instance.getMutableDataMap().clear();
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; data = 4;</code>
       */

      public Builder removeData(
          java.lang.String key) {
        if (key == null) { throw new java.lang.NullPointerException(); }
        copyOnWrite();
        instance.getMutableDataMap().remove(key);
        return this;
      }
      /**
       * Use {@link #getDataMap()} instead.
       */
      @java.lang.Deprecated
      public java.util.Map<java.lang.String, java.lang.String> getData() {
        return getDataMap();
      }
      /**
       * <code>map&lt;string, string&gt; data = 4;</code>
       */
      public java.util.Map<java.lang.String, java.lang.String> getDataMap() {
        return java.util.Collections.unmodifiableMap(
            instance.getDataMap());
      }
      /**
       * <code>map&lt;string, string&gt; data = 4;</code>
       */

      public java.lang.String getDataOrDefault(
          java.lang.String key,
          java.lang.String defaultValue) {
        if (key == null) { throw new java.lang.NullPointerException(); }
        java.util.Map<java.lang.String, java.lang.String> map =
            instance.getDataMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      /**
       * <code>map&lt;string, string&gt; data = 4;</code>
       */

      public java.lang.String getDataOrThrow(
          java.lang.String key) {
        if (key == null) { throw new java.lang.NullPointerException(); }
        java.util.Map<java.lang.String, java.lang.String> map =
            instance.getDataMap();
        if (!map.containsKey(key)) {
          throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
      }
      /**
       * <code>map&lt;string, string&gt; data = 4;</code>
       */
      public Builder putData(
          java.lang.String key,
          java.lang.String value) {
        if (key == null) { throw new java.lang.NullPointerException(); }
        if (value == null) { throw new java.lang.NullPointerException(); }
        copyOnWrite();
        instance.getMutableDataMap().put(key, value);
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; data = 4;</code>
       */
      public Builder putAllData(
          java.util.Map<java.lang.String, java.lang.String> values) {
        copyOnWrite();
        instance.getMutableDataMap().putAll(values);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.CommonMsgNotice)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypView.CommonMsgNotice();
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
          com.yy.lorranex.common.proto.YypView.CommonMsgNotice other = (com.yy.lorranex.common.proto.YypView.CommonMsgNotice) arg1;
          type_ = visitor.visitInt(type_ != 0, type_,    other.type_ != 0, other.type_);
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          content_ = visitor.visitString(!content_.isEmpty(), content_,
              !other.content_.isEmpty(), other.content_);
          data_ = visitor.visitMap(
              data_, other.internalGetData());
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

                  type_ = rawValue;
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
                case 34: {
                  if (!data_.isMutable()) {
                    data_ = data_.mutableCopy();
                  }
                  DataDefaultEntryHolder.defaultEntry.parseInto(data_, input, extensionRegistry);  break;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypView.CommonMsgNotice.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.CommonMsgNotice)
    private static final com.yy.lorranex.common.proto.YypView.CommonMsgNotice DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CommonMsgNotice();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypView.CommonMsgNotice getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CommonMsgNotice> PARSER;

    public static com.google.protobuf.Parser<CommonMsgNotice> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ChannelOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.Channel)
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
   * Protobuf type {@code yyp.Channel}
   */
  public  static final class Channel extends
      com.google.protobuf.GeneratedMessageLite<
          Channel, Channel.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.Channel)
      ChannelOrBuilder {
    private Channel() {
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

    public static com.yy.lorranex.common.proto.YypView.Channel parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.Channel parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.Channel parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.Channel parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.Channel parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.Channel parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.Channel parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.Channel parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.Channel parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.Channel parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypView.Channel prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.Channel}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypView.Channel, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.Channel)
        com.yy.lorranex.common.proto.YypView.ChannelOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypView.Channel.newBuilder()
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

      // @@protoc_insertion_point(builder_scope:yyp.Channel)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypView.Channel();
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
          com.yy.lorranex.common.proto.YypView.Channel other = (com.yy.lorranex.common.proto.YypView.Channel) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypView.Channel.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.Channel)
    private static final com.yy.lorranex.common.proto.YypView.Channel DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Channel();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypView.Channel getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Channel> PARSER;

    public static com.google.protobuf.Parser<Channel> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetUserOnlineReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.GetUserOnlineReq)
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
  }
  /**
   * Protobuf type {@code yyp.GetUserOnlineReq}
   */
  public  static final class GetUserOnlineReq extends
      com.google.protobuf.GeneratedMessageLite<
          GetUserOnlineReq, GetUserOnlineReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.GetUserOnlineReq)
      GetUserOnlineReqOrBuilder {
    private GetUserOnlineReq() {
      uids_ = emptyLongList();
    }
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

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < uids_.size(); i++) {
        output.writeInt64(1, uids_.getLong(i));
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
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypView.GetUserOnlineReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.GetUserOnlineReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.GetUserOnlineReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.GetUserOnlineReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.GetUserOnlineReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.GetUserOnlineReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.GetUserOnlineReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.GetUserOnlineReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.GetUserOnlineReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.GetUserOnlineReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypView.GetUserOnlineReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.GetUserOnlineReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypView.GetUserOnlineReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.GetUserOnlineReq)
        com.yy.lorranex.common.proto.YypView.GetUserOnlineReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypView.GetUserOnlineReq.newBuilder()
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

      // @@protoc_insertion_point(builder_scope:yyp.GetUserOnlineReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypView.GetUserOnlineReq();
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
          com.yy.lorranex.common.proto.YypView.GetUserOnlineReq other = (com.yy.lorranex.common.proto.YypView.GetUserOnlineReq) arg1;
          uids_= visitor.visitLongList(uids_, other.uids_);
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypView.GetUserOnlineReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.GetUserOnlineReq)
    private static final com.yy.lorranex.common.proto.YypView.GetUserOnlineReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GetUserOnlineReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypView.GetUserOnlineReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetUserOnlineReq> PARSER;

    public static com.google.protobuf.Parser<GetUserOnlineReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetUserOnlineRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.GetUserOnlineResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>map&lt;int64, .yyp.Channel&gt; uid2Channel = 1;</code>
     */
    int getUid2ChannelCount();
    /**
     * <code>map&lt;int64, .yyp.Channel&gt; uid2Channel = 1;</code>
     */
    boolean containsUid2Channel(
        long key);
    /**
     * Use {@link #getUid2ChannelMap()} instead.
     */
    @java.lang.Deprecated
    java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.YypView.Channel>
    getUid2Channel();
    /**
     * <code>map&lt;int64, .yyp.Channel&gt; uid2Channel = 1;</code>
     */
    java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.YypView.Channel>
    getUid2ChannelMap();
    /**
     * <code>map&lt;int64, .yyp.Channel&gt; uid2Channel = 1;</code>
     */

    com.yy.lorranex.common.proto.YypView.Channel getUid2ChannelOrDefault(
        long key,
        com.yy.lorranex.common.proto.YypView.Channel defaultValue);
    /**
     * <code>map&lt;int64, .yyp.Channel&gt; uid2Channel = 1;</code>
     */

    com.yy.lorranex.common.proto.YypView.Channel getUid2ChannelOrThrow(
        long key);
  }
  /**
   * Protobuf type {@code yyp.GetUserOnlineResp}
   */
  public  static final class GetUserOnlineResp extends
      com.google.protobuf.GeneratedMessageLite<
          GetUserOnlineResp, GetUserOnlineResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.GetUserOnlineResp)
      GetUserOnlineRespOrBuilder {
    private GetUserOnlineResp() {
    }
    public static final int UID2CHANNEL_FIELD_NUMBER = 1;
    private static final class Uid2ChannelDefaultEntryHolder {
      static final com.google.protobuf.MapEntryLite<
          java.lang.Long, com.yy.lorranex.common.proto.YypView.Channel> defaultEntry =
              com.google.protobuf.MapEntryLite
              .<java.lang.Long, com.yy.lorranex.common.proto.YypView.Channel>newDefaultInstance(
                  com.google.protobuf.WireFormat.FieldType.INT64,
                  0L,
                  com.google.protobuf.WireFormat.FieldType.MESSAGE,
                  com.yy.lorranex.common.proto.YypView.Channel.getDefaultInstance());
    }
    private com.google.protobuf.MapFieldLite<
        java.lang.Long, com.yy.lorranex.common.proto.YypView.Channel> uid2Channel_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<java.lang.Long, com.yy.lorranex.common.proto.YypView.Channel>
    internalGetUid2Channel() {
      return uid2Channel_;
    }
    private com.google.protobuf.MapFieldLite<java.lang.Long, com.yy.lorranex.common.proto.YypView.Channel>
    internalGetMutableUid2Channel() {
      if (!uid2Channel_.isMutable()) {
        uid2Channel_ = uid2Channel_.mutableCopy();
      }
      return uid2Channel_;
    }

    public int getUid2ChannelCount() {
      return internalGetUid2Channel().size();
    }
    /**
     * <code>map&lt;int64, .yyp.Channel&gt; uid2Channel = 1;</code>
     */

    public boolean containsUid2Channel(
        long key) {
      
      return internalGetUid2Channel().containsKey(key);
    }
    /**
     * Use {@link #getUid2ChannelMap()} instead.
     */
    @java.lang.Deprecated
    public java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.YypView.Channel> getUid2Channel() {
      return getUid2ChannelMap();
    }
    /**
     * <code>map&lt;int64, .yyp.Channel&gt; uid2Channel = 1;</code>
     */

    public java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.YypView.Channel> getUid2ChannelMap() {
      return java.util.Collections.unmodifiableMap(
          internalGetUid2Channel());
    }
    /**
     * <code>map&lt;int64, .yyp.Channel&gt; uid2Channel = 1;</code>
     */

    public com.yy.lorranex.common.proto.YypView.Channel getUid2ChannelOrDefault(
        long key,
        com.yy.lorranex.common.proto.YypView.Channel defaultValue) {
      
      java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.YypView.Channel> map =
          internalGetUid2Channel();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;int64, .yyp.Channel&gt; uid2Channel = 1;</code>
     */

    public com.yy.lorranex.common.proto.YypView.Channel getUid2ChannelOrThrow(
        long key) {
      
      java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.YypView.Channel> map =
          internalGetUid2Channel();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }
    /**
     * <code>map&lt;int64, .yyp.Channel&gt; uid2Channel = 1;</code>
     */
    private java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.YypView.Channel>
    getMutableUid2ChannelMap() {
      return internalGetMutableUid2Channel();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (java.util.Map.Entry<java.lang.Long, com.yy.lorranex.common.proto.YypView.Channel> entry
           : internalGetUid2Channel().entrySet()) {
        Uid2ChannelDefaultEntryHolder.defaultEntry.serializeTo(
            output, 1, entry.getKey(), entry.getValue());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (java.util.Map.Entry<java.lang.Long, com.yy.lorranex.common.proto.YypView.Channel> entry
           : internalGetUid2Channel().entrySet()) {
        size += Uid2ChannelDefaultEntryHolder.defaultEntry.computeMessageSize(
          1, entry.getKey(), entry.getValue());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypView.GetUserOnlineResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.GetUserOnlineResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.GetUserOnlineResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.GetUserOnlineResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.GetUserOnlineResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.GetUserOnlineResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.GetUserOnlineResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.GetUserOnlineResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.GetUserOnlineResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.GetUserOnlineResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypView.GetUserOnlineResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.GetUserOnlineResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypView.GetUserOnlineResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.GetUserOnlineResp)
        com.yy.lorranex.common.proto.YypView.GetUserOnlineRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypView.GetUserOnlineResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }



      public int getUid2ChannelCount() {
        return instance.getUid2ChannelMap().size();
      }
      /**
       * <code>map&lt;int64, .yyp.Channel&gt; uid2Channel = 1;</code>
       */

      public boolean containsUid2Channel(
          long key) {
        
        return instance.getUid2ChannelMap().containsKey(key);
      }

      public Builder clearUid2Channel() {
        copyOnWrite();
        instance.getMutableUid2ChannelMap().clear();
        return this;
      }
      /**
       * <code>map&lt;int64, .yyp.Channel&gt; uid2Channel = 1;</code>
       */

      public Builder removeUid2Channel(
          long key) {
        
        copyOnWrite();
        instance.getMutableUid2ChannelMap().remove(key);
        return this;
      }
      /**
       * Use {@link #getUid2ChannelMap()} instead.
       */
      @java.lang.Deprecated
      public java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.YypView.Channel> getUid2Channel() {
        return getUid2ChannelMap();
      }
      /**
       * <code>map&lt;int64, .yyp.Channel&gt; uid2Channel = 1;</code>
       */
      public java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.YypView.Channel> getUid2ChannelMap() {
        return java.util.Collections.unmodifiableMap(
            instance.getUid2ChannelMap());
      }
      /**
       * <code>map&lt;int64, .yyp.Channel&gt; uid2Channel = 1;</code>
       */

      public com.yy.lorranex.common.proto.YypView.Channel getUid2ChannelOrDefault(
          long key,
          com.yy.lorranex.common.proto.YypView.Channel defaultValue) {
        
        java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.YypView.Channel> map =
            instance.getUid2ChannelMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      /**
       * <code>map&lt;int64, .yyp.Channel&gt; uid2Channel = 1;</code>
       */

      public com.yy.lorranex.common.proto.YypView.Channel getUid2ChannelOrThrow(
          long key) {
        
        java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.YypView.Channel> map =
            instance.getUid2ChannelMap();
        if (!map.containsKey(key)) {
          throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
      }
      /**
       * <code>map&lt;int64, .yyp.Channel&gt; uid2Channel = 1;</code>
       */
      public Builder putUid2Channel(
          long key,
          com.yy.lorranex.common.proto.YypView.Channel value) {
        
        if (value == null) { throw new java.lang.NullPointerException(); }
        copyOnWrite();
        instance.getMutableUid2ChannelMap().put(key, value);
        return this;
      }
      /**
       * <code>map&lt;int64, .yyp.Channel&gt; uid2Channel = 1;</code>
       */
      public Builder putAllUid2Channel(
          java.util.Map<java.lang.Long, com.yy.lorranex.common.proto.YypView.Channel> values) {
        copyOnWrite();
        instance.getMutableUid2ChannelMap().putAll(values);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.GetUserOnlineResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypView.GetUserOnlineResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          uid2Channel_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypView.GetUserOnlineResp other = (com.yy.lorranex.common.proto.YypView.GetUserOnlineResp) arg1;
          uid2Channel_ = visitor.visitMap(
              uid2Channel_, other.internalGetUid2Channel());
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
                  if (!uid2Channel_.isMutable()) {
                    uid2Channel_ = uid2Channel_.mutableCopy();
                  }
                  Uid2ChannelDefaultEntryHolder.defaultEntry.parseInto(uid2Channel_, input, extensionRegistry);  break;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypView.GetUserOnlineResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.GetUserOnlineResp)
    private static final com.yy.lorranex.common.proto.YypView.GetUserOnlineResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GetUserOnlineResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypView.GetUserOnlineResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetUserOnlineResp> PARSER;

    public static com.google.protobuf.Parser<GetUserOnlineResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface FirstConsumeBannerConfigOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.FirstConsumeBannerConfig)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional bool isOpenSwitch = 1;</code>
     */
    boolean getIsOpenSwitch();

    /**
     * <code>optional bool isFirstConsumer = 2;</code>
     */
    boolean getIsFirstConsumer();

    /**
     * <code>optional string halfWindowsTxt = 3;</code>
     */
    java.lang.String getHalfWindowsTxt();
    /**
     * <code>optional string halfWindowsTxt = 3;</code>
     */
    com.google.protobuf.ByteString
        getHalfWindowsTxtBytes();

    /**
     * <code>optional string halfWindowsJumpUrl = 4;</code>
     */
    java.lang.String getHalfWindowsJumpUrl();
    /**
     * <code>optional string halfWindowsJumpUrl = 4;</code>
     */
    com.google.protobuf.ByteString
        getHalfWindowsJumpUrlBytes();

    /**
     * <code>optional string bannerImageUrl = 5;</code>
     */
    java.lang.String getBannerImageUrl();
    /**
     * <code>optional string bannerImageUrl = 5;</code>
     */
    com.google.protobuf.ByteString
        getBannerImageUrlBytes();

    /**
     * <code>optional string bannerJumpUrl = 6;</code>
     */
    java.lang.String getBannerJumpUrl();
    /**
     * <code>optional string bannerJumpUrl = 6;</code>
     */
    com.google.protobuf.ByteString
        getBannerJumpUrlBytes();
  }
  /**
   * Protobuf type {@code yyp.FirstConsumeBannerConfig}
   */
  public  static final class FirstConsumeBannerConfig extends
      com.google.protobuf.GeneratedMessageLite<
          FirstConsumeBannerConfig, FirstConsumeBannerConfig.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.FirstConsumeBannerConfig)
      FirstConsumeBannerConfigOrBuilder {
    private FirstConsumeBannerConfig() {
      halfWindowsTxt_ = "";
      halfWindowsJumpUrl_ = "";
      bannerImageUrl_ = "";
      bannerJumpUrl_ = "";
    }
    public static final int ISOPENSWITCH_FIELD_NUMBER = 1;
    private boolean isOpenSwitch_;
    /**
     * <code>optional bool isOpenSwitch = 1;</code>
     */
    public boolean getIsOpenSwitch() {
      return isOpenSwitch_;
    }
    /**
     * <code>optional bool isOpenSwitch = 1;</code>
     */
    private void setIsOpenSwitch(boolean value) {
      
      isOpenSwitch_ = value;
    }
    /**
     * <code>optional bool isOpenSwitch = 1;</code>
     */
    private void clearIsOpenSwitch() {
      
      isOpenSwitch_ = false;
    }

    public static final int ISFIRSTCONSUMER_FIELD_NUMBER = 2;
    private boolean isFirstConsumer_;
    /**
     * <code>optional bool isFirstConsumer = 2;</code>
     */
    public boolean getIsFirstConsumer() {
      return isFirstConsumer_;
    }
    /**
     * <code>optional bool isFirstConsumer = 2;</code>
     */
    private void setIsFirstConsumer(boolean value) {
      
      isFirstConsumer_ = value;
    }
    /**
     * <code>optional bool isFirstConsumer = 2;</code>
     */
    private void clearIsFirstConsumer() {
      
      isFirstConsumer_ = false;
    }

    public static final int HALFWINDOWSTXT_FIELD_NUMBER = 3;
    private java.lang.String halfWindowsTxt_;
    /**
     * <code>optional string halfWindowsTxt = 3;</code>
     */
    public java.lang.String getHalfWindowsTxt() {
      return halfWindowsTxt_;
    }
    /**
     * <code>optional string halfWindowsTxt = 3;</code>
     */
    public com.google.protobuf.ByteString
        getHalfWindowsTxtBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(halfWindowsTxt_);
    }
    /**
     * <code>optional string halfWindowsTxt = 3;</code>
     */
    private void setHalfWindowsTxt(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      halfWindowsTxt_ = value;
    }
    /**
     * <code>optional string halfWindowsTxt = 3;</code>
     */
    private void clearHalfWindowsTxt() {
      
      halfWindowsTxt_ = getDefaultInstance().getHalfWindowsTxt();
    }
    /**
     * <code>optional string halfWindowsTxt = 3;</code>
     */
    private void setHalfWindowsTxtBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      halfWindowsTxt_ = value.toStringUtf8();
    }

    public static final int HALFWINDOWSJUMPURL_FIELD_NUMBER = 4;
    private java.lang.String halfWindowsJumpUrl_;
    /**
     * <code>optional string halfWindowsJumpUrl = 4;</code>
     */
    public java.lang.String getHalfWindowsJumpUrl() {
      return halfWindowsJumpUrl_;
    }
    /**
     * <code>optional string halfWindowsJumpUrl = 4;</code>
     */
    public com.google.protobuf.ByteString
        getHalfWindowsJumpUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(halfWindowsJumpUrl_);
    }
    /**
     * <code>optional string halfWindowsJumpUrl = 4;</code>
     */
    private void setHalfWindowsJumpUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      halfWindowsJumpUrl_ = value;
    }
    /**
     * <code>optional string halfWindowsJumpUrl = 4;</code>
     */
    private void clearHalfWindowsJumpUrl() {
      
      halfWindowsJumpUrl_ = getDefaultInstance().getHalfWindowsJumpUrl();
    }
    /**
     * <code>optional string halfWindowsJumpUrl = 4;</code>
     */
    private void setHalfWindowsJumpUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      halfWindowsJumpUrl_ = value.toStringUtf8();
    }

    public static final int BANNERIMAGEURL_FIELD_NUMBER = 5;
    private java.lang.String bannerImageUrl_;
    /**
     * <code>optional string bannerImageUrl = 5;</code>
     */
    public java.lang.String getBannerImageUrl() {
      return bannerImageUrl_;
    }
    /**
     * <code>optional string bannerImageUrl = 5;</code>
     */
    public com.google.protobuf.ByteString
        getBannerImageUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(bannerImageUrl_);
    }
    /**
     * <code>optional string bannerImageUrl = 5;</code>
     */
    private void setBannerImageUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      bannerImageUrl_ = value;
    }
    /**
     * <code>optional string bannerImageUrl = 5;</code>
     */
    private void clearBannerImageUrl() {
      
      bannerImageUrl_ = getDefaultInstance().getBannerImageUrl();
    }
    /**
     * <code>optional string bannerImageUrl = 5;</code>
     */
    private void setBannerImageUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      bannerImageUrl_ = value.toStringUtf8();
    }

    public static final int BANNERJUMPURL_FIELD_NUMBER = 6;
    private java.lang.String bannerJumpUrl_;
    /**
     * <code>optional string bannerJumpUrl = 6;</code>
     */
    public java.lang.String getBannerJumpUrl() {
      return bannerJumpUrl_;
    }
    /**
     * <code>optional string bannerJumpUrl = 6;</code>
     */
    public com.google.protobuf.ByteString
        getBannerJumpUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(bannerJumpUrl_);
    }
    /**
     * <code>optional string bannerJumpUrl = 6;</code>
     */
    private void setBannerJumpUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      bannerJumpUrl_ = value;
    }
    /**
     * <code>optional string bannerJumpUrl = 6;</code>
     */
    private void clearBannerJumpUrl() {
      
      bannerJumpUrl_ = getDefaultInstance().getBannerJumpUrl();
    }
    /**
     * <code>optional string bannerJumpUrl = 6;</code>
     */
    private void setBannerJumpUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      bannerJumpUrl_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (isOpenSwitch_ != false) {
        output.writeBool(1, isOpenSwitch_);
      }
      if (isFirstConsumer_ != false) {
        output.writeBool(2, isFirstConsumer_);
      }
      if (!halfWindowsTxt_.isEmpty()) {
        output.writeString(3, getHalfWindowsTxt());
      }
      if (!halfWindowsJumpUrl_.isEmpty()) {
        output.writeString(4, getHalfWindowsJumpUrl());
      }
      if (!bannerImageUrl_.isEmpty()) {
        output.writeString(5, getBannerImageUrl());
      }
      if (!bannerJumpUrl_.isEmpty()) {
        output.writeString(6, getBannerJumpUrl());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (isOpenSwitch_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, isOpenSwitch_);
      }
      if (isFirstConsumer_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(2, isFirstConsumer_);
      }
      if (!halfWindowsTxt_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getHalfWindowsTxt());
      }
      if (!halfWindowsJumpUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getHalfWindowsJumpUrl());
      }
      if (!bannerImageUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getBannerImageUrl());
      }
      if (!bannerJumpUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getBannerJumpUrl());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypView.FirstConsumeBannerConfig parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.FirstConsumeBannerConfig parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.FirstConsumeBannerConfig parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.FirstConsumeBannerConfig parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.FirstConsumeBannerConfig parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.FirstConsumeBannerConfig parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.FirstConsumeBannerConfig parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.FirstConsumeBannerConfig parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.FirstConsumeBannerConfig parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.FirstConsumeBannerConfig parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypView.FirstConsumeBannerConfig prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.FirstConsumeBannerConfig}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypView.FirstConsumeBannerConfig, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.FirstConsumeBannerConfig)
        com.yy.lorranex.common.proto.YypView.FirstConsumeBannerConfigOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypView.FirstConsumeBannerConfig.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional bool isOpenSwitch = 1;</code>
       */
      public boolean getIsOpenSwitch() {
        return instance.getIsOpenSwitch();
      }
      /**
       * <code>optional bool isOpenSwitch = 1;</code>
       */
      public Builder setIsOpenSwitch(boolean value) {
        copyOnWrite();
        instance.setIsOpenSwitch(value);
        return this;
      }
      /**
       * <code>optional bool isOpenSwitch = 1;</code>
       */
      public Builder clearIsOpenSwitch() {
        copyOnWrite();
        instance.clearIsOpenSwitch();
        return this;
      }

      /**
       * <code>optional bool isFirstConsumer = 2;</code>
       */
      public boolean getIsFirstConsumer() {
        return instance.getIsFirstConsumer();
      }
      /**
       * <code>optional bool isFirstConsumer = 2;</code>
       */
      public Builder setIsFirstConsumer(boolean value) {
        copyOnWrite();
        instance.setIsFirstConsumer(value);
        return this;
      }
      /**
       * <code>optional bool isFirstConsumer = 2;</code>
       */
      public Builder clearIsFirstConsumer() {
        copyOnWrite();
        instance.clearIsFirstConsumer();
        return this;
      }

      /**
       * <code>optional string halfWindowsTxt = 3;</code>
       */
      public java.lang.String getHalfWindowsTxt() {
        return instance.getHalfWindowsTxt();
      }
      /**
       * <code>optional string halfWindowsTxt = 3;</code>
       */
      public com.google.protobuf.ByteString
          getHalfWindowsTxtBytes() {
        return instance.getHalfWindowsTxtBytes();
      }
      /**
       * <code>optional string halfWindowsTxt = 3;</code>
       */
      public Builder setHalfWindowsTxt(
          java.lang.String value) {
        copyOnWrite();
        instance.setHalfWindowsTxt(value);
        return this;
      }
      /**
       * <code>optional string halfWindowsTxt = 3;</code>
       */
      public Builder clearHalfWindowsTxt() {
        copyOnWrite();
        instance.clearHalfWindowsTxt();
        return this;
      }
      /**
       * <code>optional string halfWindowsTxt = 3;</code>
       */
      public Builder setHalfWindowsTxtBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setHalfWindowsTxtBytes(value);
        return this;
      }

      /**
       * <code>optional string halfWindowsJumpUrl = 4;</code>
       */
      public java.lang.String getHalfWindowsJumpUrl() {
        return instance.getHalfWindowsJumpUrl();
      }
      /**
       * <code>optional string halfWindowsJumpUrl = 4;</code>
       */
      public com.google.protobuf.ByteString
          getHalfWindowsJumpUrlBytes() {
        return instance.getHalfWindowsJumpUrlBytes();
      }
      /**
       * <code>optional string halfWindowsJumpUrl = 4;</code>
       */
      public Builder setHalfWindowsJumpUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setHalfWindowsJumpUrl(value);
        return this;
      }
      /**
       * <code>optional string halfWindowsJumpUrl = 4;</code>
       */
      public Builder clearHalfWindowsJumpUrl() {
        copyOnWrite();
        instance.clearHalfWindowsJumpUrl();
        return this;
      }
      /**
       * <code>optional string halfWindowsJumpUrl = 4;</code>
       */
      public Builder setHalfWindowsJumpUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setHalfWindowsJumpUrlBytes(value);
        return this;
      }

      /**
       * <code>optional string bannerImageUrl = 5;</code>
       */
      public java.lang.String getBannerImageUrl() {
        return instance.getBannerImageUrl();
      }
      /**
       * <code>optional string bannerImageUrl = 5;</code>
       */
      public com.google.protobuf.ByteString
          getBannerImageUrlBytes() {
        return instance.getBannerImageUrlBytes();
      }
      /**
       * <code>optional string bannerImageUrl = 5;</code>
       */
      public Builder setBannerImageUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setBannerImageUrl(value);
        return this;
      }
      /**
       * <code>optional string bannerImageUrl = 5;</code>
       */
      public Builder clearBannerImageUrl() {
        copyOnWrite();
        instance.clearBannerImageUrl();
        return this;
      }
      /**
       * <code>optional string bannerImageUrl = 5;</code>
       */
      public Builder setBannerImageUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBannerImageUrlBytes(value);
        return this;
      }

      /**
       * <code>optional string bannerJumpUrl = 6;</code>
       */
      public java.lang.String getBannerJumpUrl() {
        return instance.getBannerJumpUrl();
      }
      /**
       * <code>optional string bannerJumpUrl = 6;</code>
       */
      public com.google.protobuf.ByteString
          getBannerJumpUrlBytes() {
        return instance.getBannerJumpUrlBytes();
      }
      /**
       * <code>optional string bannerJumpUrl = 6;</code>
       */
      public Builder setBannerJumpUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setBannerJumpUrl(value);
        return this;
      }
      /**
       * <code>optional string bannerJumpUrl = 6;</code>
       */
      public Builder clearBannerJumpUrl() {
        copyOnWrite();
        instance.clearBannerJumpUrl();
        return this;
      }
      /**
       * <code>optional string bannerJumpUrl = 6;</code>
       */
      public Builder setBannerJumpUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBannerJumpUrlBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.FirstConsumeBannerConfig)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypView.FirstConsumeBannerConfig();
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
          com.yy.lorranex.common.proto.YypView.FirstConsumeBannerConfig other = (com.yy.lorranex.common.proto.YypView.FirstConsumeBannerConfig) arg1;
          isOpenSwitch_ = visitor.visitBoolean(isOpenSwitch_ != false, isOpenSwitch_,
              other.isOpenSwitch_ != false, other.isOpenSwitch_);
          isFirstConsumer_ = visitor.visitBoolean(isFirstConsumer_ != false, isFirstConsumer_,
              other.isFirstConsumer_ != false, other.isFirstConsumer_);
          halfWindowsTxt_ = visitor.visitString(!halfWindowsTxt_.isEmpty(), halfWindowsTxt_,
              !other.halfWindowsTxt_.isEmpty(), other.halfWindowsTxt_);
          halfWindowsJumpUrl_ = visitor.visitString(!halfWindowsJumpUrl_.isEmpty(), halfWindowsJumpUrl_,
              !other.halfWindowsJumpUrl_.isEmpty(), other.halfWindowsJumpUrl_);
          bannerImageUrl_ = visitor.visitString(!bannerImageUrl_.isEmpty(), bannerImageUrl_,
              !other.bannerImageUrl_.isEmpty(), other.bannerImageUrl_);
          bannerJumpUrl_ = visitor.visitString(!bannerJumpUrl_.isEmpty(), bannerJumpUrl_,
              !other.bannerJumpUrl_.isEmpty(), other.bannerJumpUrl_);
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

                  isOpenSwitch_ = input.readBool();
                  break;
                }
                case 16: {

                  isFirstConsumer_ = input.readBool();
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  halfWindowsTxt_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  halfWindowsJumpUrl_ = s;
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  bannerImageUrl_ = s;
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  bannerJumpUrl_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypView.FirstConsumeBannerConfig.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.FirstConsumeBannerConfig)
    private static final com.yy.lorranex.common.proto.YypView.FirstConsumeBannerConfig DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new FirstConsumeBannerConfig();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypView.FirstConsumeBannerConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<FirstConsumeBannerConfig> PARSER;

    public static com.google.protobuf.Parser<FirstConsumeBannerConfig> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetFirstConsumeBannerConfigReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.GetFirstConsumeBannerConfigReq)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code yyp.GetFirstConsumeBannerConfigReq}
   */
  public  static final class GetFirstConsumeBannerConfigReq extends
      com.google.protobuf.GeneratedMessageLite<
          GetFirstConsumeBannerConfigReq, GetFirstConsumeBannerConfigReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.GetFirstConsumeBannerConfigReq)
      GetFirstConsumeBannerConfigReqOrBuilder {
    private GetFirstConsumeBannerConfigReq() {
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

    public static com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.GetFirstConsumeBannerConfigReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.GetFirstConsumeBannerConfigReq)
        com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:yyp.GetFirstConsumeBannerConfigReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigReq();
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
          com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigReq other = (com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigReq) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.GetFirstConsumeBannerConfigReq)
    private static final com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GetFirstConsumeBannerConfigReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetFirstConsumeBannerConfigReq> PARSER;

    public static com.google.protobuf.Parser<GetFirstConsumeBannerConfigReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GetFirstConsumeBannerConfigRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.GetFirstConsumeBannerConfigResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.FirstConsumeBannerConfig firstConsumeBannerConfig = 1;</code>
     */
    boolean hasFirstConsumeBannerConfig();
    /**
     * <code>optional .yyp.FirstConsumeBannerConfig firstConsumeBannerConfig = 1;</code>
     */
    com.yy.lorranex.common.proto.YypView.FirstConsumeBannerConfig getFirstConsumeBannerConfig();
  }
  /**
   * Protobuf type {@code yyp.GetFirstConsumeBannerConfigResp}
   */
  public  static final class GetFirstConsumeBannerConfigResp extends
      com.google.protobuf.GeneratedMessageLite<
          GetFirstConsumeBannerConfigResp, GetFirstConsumeBannerConfigResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.GetFirstConsumeBannerConfigResp)
      GetFirstConsumeBannerConfigRespOrBuilder {
    private GetFirstConsumeBannerConfigResp() {
    }
    public static final int FIRSTCONSUMEBANNERCONFIG_FIELD_NUMBER = 1;
    private com.yy.lorranex.common.proto.YypView.FirstConsumeBannerConfig firstConsumeBannerConfig_;
    /**
     * <code>optional .yyp.FirstConsumeBannerConfig firstConsumeBannerConfig = 1;</code>
     */
    public boolean hasFirstConsumeBannerConfig() {
      return firstConsumeBannerConfig_ != null;
    }
    /**
     * <code>optional .yyp.FirstConsumeBannerConfig firstConsumeBannerConfig = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypView.FirstConsumeBannerConfig getFirstConsumeBannerConfig() {
      return firstConsumeBannerConfig_ == null ? com.yy.lorranex.common.proto.YypView.FirstConsumeBannerConfig.getDefaultInstance() : firstConsumeBannerConfig_;
    }
    /**
     * <code>optional .yyp.FirstConsumeBannerConfig firstConsumeBannerConfig = 1;</code>
     */
    private void setFirstConsumeBannerConfig(com.yy.lorranex.common.proto.YypView.FirstConsumeBannerConfig value) {
      if (value == null) {
        throw new NullPointerException();
      }
      firstConsumeBannerConfig_ = value;
      
      }
    /**
     * <code>optional .yyp.FirstConsumeBannerConfig firstConsumeBannerConfig = 1;</code>
     */
    private void setFirstConsumeBannerConfig(
        com.yy.lorranex.common.proto.YypView.FirstConsumeBannerConfig.Builder builderForValue) {
      firstConsumeBannerConfig_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.FirstConsumeBannerConfig firstConsumeBannerConfig = 1;</code>
     */
    private void mergeFirstConsumeBannerConfig(com.yy.lorranex.common.proto.YypView.FirstConsumeBannerConfig value) {
      if (firstConsumeBannerConfig_ != null &&
          firstConsumeBannerConfig_ != com.yy.lorranex.common.proto.YypView.FirstConsumeBannerConfig.getDefaultInstance()) {
        firstConsumeBannerConfig_ =
          com.yy.lorranex.common.proto.YypView.FirstConsumeBannerConfig.newBuilder(firstConsumeBannerConfig_).mergeFrom(value).buildPartial();
      } else {
        firstConsumeBannerConfig_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.FirstConsumeBannerConfig firstConsumeBannerConfig = 1;</code>
     */
    private void clearFirstConsumeBannerConfig() {  firstConsumeBannerConfig_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (firstConsumeBannerConfig_ != null) {
        output.writeMessage(1, getFirstConsumeBannerConfig());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (firstConsumeBannerConfig_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getFirstConsumeBannerConfig());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.GetFirstConsumeBannerConfigResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.GetFirstConsumeBannerConfigResp)
        com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.FirstConsumeBannerConfig firstConsumeBannerConfig = 1;</code>
       */
      public boolean hasFirstConsumeBannerConfig() {
        return instance.hasFirstConsumeBannerConfig();
      }
      /**
       * <code>optional .yyp.FirstConsumeBannerConfig firstConsumeBannerConfig = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypView.FirstConsumeBannerConfig getFirstConsumeBannerConfig() {
        return instance.getFirstConsumeBannerConfig();
      }
      /**
       * <code>optional .yyp.FirstConsumeBannerConfig firstConsumeBannerConfig = 1;</code>
       */
      public Builder setFirstConsumeBannerConfig(com.yy.lorranex.common.proto.YypView.FirstConsumeBannerConfig value) {
        copyOnWrite();
        instance.setFirstConsumeBannerConfig(value);
        return this;
        }
      /**
       * <code>optional .yyp.FirstConsumeBannerConfig firstConsumeBannerConfig = 1;</code>
       */
      public Builder setFirstConsumeBannerConfig(
          com.yy.lorranex.common.proto.YypView.FirstConsumeBannerConfig.Builder builderForValue) {
        copyOnWrite();
        instance.setFirstConsumeBannerConfig(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.FirstConsumeBannerConfig firstConsumeBannerConfig = 1;</code>
       */
      public Builder mergeFirstConsumeBannerConfig(com.yy.lorranex.common.proto.YypView.FirstConsumeBannerConfig value) {
        copyOnWrite();
        instance.mergeFirstConsumeBannerConfig(value);
        return this;
      }
      /**
       * <code>optional .yyp.FirstConsumeBannerConfig firstConsumeBannerConfig = 1;</code>
       */
      public Builder clearFirstConsumeBannerConfig() {  copyOnWrite();
        instance.clearFirstConsumeBannerConfig();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.GetFirstConsumeBannerConfigResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigResp();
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
          com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigResp other = (com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigResp) arg1;
          firstConsumeBannerConfig_ = visitor.visitMessage(firstConsumeBannerConfig_, other.firstConsumeBannerConfig_);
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
                  com.yy.lorranex.common.proto.YypView.FirstConsumeBannerConfig.Builder subBuilder = null;
                  if (firstConsumeBannerConfig_ != null) {
                    subBuilder = firstConsumeBannerConfig_.toBuilder();
                  }
                  firstConsumeBannerConfig_ = input.readMessage(com.yy.lorranex.common.proto.YypView.FirstConsumeBannerConfig.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(firstConsumeBannerConfig_);
                    firstConsumeBannerConfig_ = subBuilder.buildPartial();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.GetFirstConsumeBannerConfigResp)
    private static final com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GetFirstConsumeBannerConfigResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypView.GetFirstConsumeBannerConfigResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetFirstConsumeBannerConfigResp> PARSER;

    public static com.google.protobuf.Parser<GetFirstConsumeBannerConfigResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
