package com.yy.lorranex.common.proto;

public final class YypTemplateUser {
  private YypTemplateUser() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code yyp.ChannelUserType}
   */
  public enum ChannelUserType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>ALL = 0;</code>
     */
    ALL(0),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>ALL = 0;</code>
     */
    public static final int ALL_VALUE = 0;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ChannelUserType valueOf(int value) {
      return forNumber(value);
    }

    public static ChannelUserType forNumber(int value) {
      switch (value) {
        case 0: return ALL;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ChannelUserType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ChannelUserType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ChannelUserType>() {
            public ChannelUserType findValueByNumber(int number) {
              return ChannelUserType.forNumber(number);
            }
          };

    private final int value;

    private ChannelUserType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:yyp.ChannelUserType)
  }

  /**
   * Protobuf enum {@code yyp.OptAdminType}
   */
  public enum OptAdminType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>ADD = 0;</code>
     */
    ADD(0),
    /**
     * <code>DELETE = 1;</code>
     */
    DELETE(1),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>ADD = 0;</code>
     */
    public static final int ADD_VALUE = 0;
    /**
     * <code>DELETE = 1;</code>
     */
    public static final int DELETE_VALUE = 1;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static OptAdminType valueOf(int value) {
      return forNumber(value);
    }

    public static OptAdminType forNumber(int value) {
      switch (value) {
        case 0: return ADD;
        case 1: return DELETE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<OptAdminType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        OptAdminType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<OptAdminType>() {
            public OptAdminType findValueByNumber(int number) {
              return OptAdminType.forNumber(number);
            }
          };

    private final int value;

    private OptAdminType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:yyp.OptAdminType)
  }

  public interface PageParamOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PageParam)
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
   * Protobuf type {@code yyp.PageParam}
   */
  public  static final class PageParam extends
      com.google.protobuf.GeneratedMessageLite<
          PageParam, PageParam.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PageParam)
      PageParamOrBuilder {
    private PageParam() {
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

    public static com.yy.lorranex.common.proto.YypTemplateUser.PageParam parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.PageParam parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.PageParam parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.PageParam parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.PageParam parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.PageParam parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.PageParam parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.PageParam parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.PageParam parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.PageParam parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypTemplateUser.PageParam prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PageParam}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypTemplateUser.PageParam, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PageParam)
        com.yy.lorranex.common.proto.YypTemplateUser.PageParamOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypTemplateUser.PageParam.newBuilder()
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

      // @@protoc_insertion_point(builder_scope:yyp.PageParam)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypTemplateUser.PageParam();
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
          com.yy.lorranex.common.proto.YypTemplateUser.PageParam other = (com.yy.lorranex.common.proto.YypTemplateUser.PageParam) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypTemplateUser.PageParam.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PageParam)
    private static final com.yy.lorranex.common.proto.YypTemplateUser.PageParam DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PageParam();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypTemplateUser.PageParam getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PageParam> PARSER;

    public static com.google.protobuf.Parser<PageParam> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ChannelUserPrivilegesOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.ChannelUserPrivileges)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional bool ableAdmin = 1;</code>
     */
    boolean getAbleAdmin();

    /**
     * <code>optional bool ableOperate = 2;</code>
     */
    boolean getAbleOperate();

    /**
     * <code>optional bool ableEdit = 3;</code>
     */
    boolean getAbleEdit();

    /**
     * <code>optional bool ableOnMic = 4;</code>
     */
    boolean getAbleOnMic();

    /**
     * <code>optional bool ableHugMic = 5;</code>
     */
    boolean getAbleHugMic();

    /**
     * <code>optional bool ableKickMic = 6;</code>
     */
    boolean getAbleKickMic();

    /**
     * <code>optional bool ableBanMic = 7;</code>
     */
    boolean getAbleBanMic();

    /**
     * <code>optional bool ableOpenAndCloseMic = 8;</code>
     */
    boolean getAbleOpenAndCloseMic();

    /**
     * <code>optional bool ableOpenAndCloseBanned = 9;</code>
     */
    boolean getAbleOpenAndCloseBanned();

    /**
     * <code>optional bool ableKickChannel = 10;</code>
     */
    boolean getAbleKickChannel();

    /**
     * <code>optional bool ableChangePlay = 11;</code>
     */
    boolean getAbleChangePlay();

    /**
     * <code>optional bool ableSchedule = 12;</code>
     */
    boolean getAbleSchedule();

    /**
     * <code>optional bool ablePrize = 13;</code>
     */
    boolean getAblePrize();

    /**
     * <code>optional bool ableBackground = 14;</code>
     */
    boolean getAbleBackground();

    /**
     * <code>optional bool ableMusic = 15;</code>
     */
    boolean getAbleMusic();

    /**
     * <code>optional bool ableStopMusic = 16;</code>
     */
    boolean getAbleStopMusic();

    /**
     * <code>optional bool ableBoardCast = 17;</code>
     */
    boolean getAbleBoardCast();

    /**
     * <code>optional bool ableMediaQuality = 18;</code>
     */
    boolean getAbleMediaQuality();

    /**
     * <code>map&lt;string, string&gt; extendInfo = 19;</code>
     */
    int getExtendInfoCount();
    /**
     * <code>map&lt;string, string&gt; extendInfo = 19;</code>
     */
    boolean containsExtendInfo(
        java.lang.String key);
    /**
     * Use {@link #getExtendInfoMap()} instead.
     */
    @java.lang.Deprecated
    java.util.Map<java.lang.String, java.lang.String>
    getExtendInfo();
    /**
     * <code>map&lt;string, string&gt; extendInfo = 19;</code>
     */
    java.util.Map<java.lang.String, java.lang.String>
    getExtendInfoMap();
    /**
     * <code>map&lt;string, string&gt; extendInfo = 19;</code>
     */

    java.lang.String getExtendInfoOrDefault(
        java.lang.String key,
        java.lang.String defaultValue);
    /**
     * <code>map&lt;string, string&gt; extendInfo = 19;</code>
     */

    java.lang.String getExtendInfoOrThrow(
        java.lang.String key);
  }
  /**
   * Protobuf type {@code yyp.ChannelUserPrivileges}
   */
  public  static final class ChannelUserPrivileges extends
      com.google.protobuf.GeneratedMessageLite<
          ChannelUserPrivileges, ChannelUserPrivileges.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.ChannelUserPrivileges)
      ChannelUserPrivilegesOrBuilder {
    private ChannelUserPrivileges() {
    }
    private int bitField0_;
    public static final int ABLEADMIN_FIELD_NUMBER = 1;
    private boolean ableAdmin_;
    /**
     * <code>optional bool ableAdmin = 1;</code>
     */
    public boolean getAbleAdmin() {
      return ableAdmin_;
    }
    /**
     * <code>optional bool ableAdmin = 1;</code>
     */
    private void setAbleAdmin(boolean value) {
      
      ableAdmin_ = value;
    }
    /**
     * <code>optional bool ableAdmin = 1;</code>
     */
    private void clearAbleAdmin() {
      
      ableAdmin_ = false;
    }

    public static final int ABLEOPERATE_FIELD_NUMBER = 2;
    private boolean ableOperate_;
    /**
     * <code>optional bool ableOperate = 2;</code>
     */
    public boolean getAbleOperate() {
      return ableOperate_;
    }
    /**
     * <code>optional bool ableOperate = 2;</code>
     */
    private void setAbleOperate(boolean value) {
      
      ableOperate_ = value;
    }
    /**
     * <code>optional bool ableOperate = 2;</code>
     */
    private void clearAbleOperate() {
      
      ableOperate_ = false;
    }

    public static final int ABLEEDIT_FIELD_NUMBER = 3;
    private boolean ableEdit_;
    /**
     * <code>optional bool ableEdit = 3;</code>
     */
    public boolean getAbleEdit() {
      return ableEdit_;
    }
    /**
     * <code>optional bool ableEdit = 3;</code>
     */
    private void setAbleEdit(boolean value) {
      
      ableEdit_ = value;
    }
    /**
     * <code>optional bool ableEdit = 3;</code>
     */
    private void clearAbleEdit() {
      
      ableEdit_ = false;
    }

    public static final int ABLEONMIC_FIELD_NUMBER = 4;
    private boolean ableOnMic_;
    /**
     * <code>optional bool ableOnMic = 4;</code>
     */
    public boolean getAbleOnMic() {
      return ableOnMic_;
    }
    /**
     * <code>optional bool ableOnMic = 4;</code>
     */
    private void setAbleOnMic(boolean value) {
      
      ableOnMic_ = value;
    }
    /**
     * <code>optional bool ableOnMic = 4;</code>
     */
    private void clearAbleOnMic() {
      
      ableOnMic_ = false;
    }

    public static final int ABLEHUGMIC_FIELD_NUMBER = 5;
    private boolean ableHugMic_;
    /**
     * <code>optional bool ableHugMic = 5;</code>
     */
    public boolean getAbleHugMic() {
      return ableHugMic_;
    }
    /**
     * <code>optional bool ableHugMic = 5;</code>
     */
    private void setAbleHugMic(boolean value) {
      
      ableHugMic_ = value;
    }
    /**
     * <code>optional bool ableHugMic = 5;</code>
     */
    private void clearAbleHugMic() {
      
      ableHugMic_ = false;
    }

    public static final int ABLEKICKMIC_FIELD_NUMBER = 6;
    private boolean ableKickMic_;
    /**
     * <code>optional bool ableKickMic = 6;</code>
     */
    public boolean getAbleKickMic() {
      return ableKickMic_;
    }
    /**
     * <code>optional bool ableKickMic = 6;</code>
     */
    private void setAbleKickMic(boolean value) {
      
      ableKickMic_ = value;
    }
    /**
     * <code>optional bool ableKickMic = 6;</code>
     */
    private void clearAbleKickMic() {
      
      ableKickMic_ = false;
    }

    public static final int ABLEBANMIC_FIELD_NUMBER = 7;
    private boolean ableBanMic_;
    /**
     * <code>optional bool ableBanMic = 7;</code>
     */
    public boolean getAbleBanMic() {
      return ableBanMic_;
    }
    /**
     * <code>optional bool ableBanMic = 7;</code>
     */
    private void setAbleBanMic(boolean value) {
      
      ableBanMic_ = value;
    }
    /**
     * <code>optional bool ableBanMic = 7;</code>
     */
    private void clearAbleBanMic() {
      
      ableBanMic_ = false;
    }

    public static final int ABLEOPENANDCLOSEMIC_FIELD_NUMBER = 8;
    private boolean ableOpenAndCloseMic_;
    /**
     * <code>optional bool ableOpenAndCloseMic = 8;</code>
     */
    public boolean getAbleOpenAndCloseMic() {
      return ableOpenAndCloseMic_;
    }
    /**
     * <code>optional bool ableOpenAndCloseMic = 8;</code>
     */
    private void setAbleOpenAndCloseMic(boolean value) {
      
      ableOpenAndCloseMic_ = value;
    }
    /**
     * <code>optional bool ableOpenAndCloseMic = 8;</code>
     */
    private void clearAbleOpenAndCloseMic() {
      
      ableOpenAndCloseMic_ = false;
    }

    public static final int ABLEOPENANDCLOSEBANNED_FIELD_NUMBER = 9;
    private boolean ableOpenAndCloseBanned_;
    /**
     * <code>optional bool ableOpenAndCloseBanned = 9;</code>
     */
    public boolean getAbleOpenAndCloseBanned() {
      return ableOpenAndCloseBanned_;
    }
    /**
     * <code>optional bool ableOpenAndCloseBanned = 9;</code>
     */
    private void setAbleOpenAndCloseBanned(boolean value) {
      
      ableOpenAndCloseBanned_ = value;
    }
    /**
     * <code>optional bool ableOpenAndCloseBanned = 9;</code>
     */
    private void clearAbleOpenAndCloseBanned() {
      
      ableOpenAndCloseBanned_ = false;
    }

    public static final int ABLEKICKCHANNEL_FIELD_NUMBER = 10;
    private boolean ableKickChannel_;
    /**
     * <code>optional bool ableKickChannel = 10;</code>
     */
    public boolean getAbleKickChannel() {
      return ableKickChannel_;
    }
    /**
     * <code>optional bool ableKickChannel = 10;</code>
     */
    private void setAbleKickChannel(boolean value) {
      
      ableKickChannel_ = value;
    }
    /**
     * <code>optional bool ableKickChannel = 10;</code>
     */
    private void clearAbleKickChannel() {
      
      ableKickChannel_ = false;
    }

    public static final int ABLECHANGEPLAY_FIELD_NUMBER = 11;
    private boolean ableChangePlay_;
    /**
     * <code>optional bool ableChangePlay = 11;</code>
     */
    public boolean getAbleChangePlay() {
      return ableChangePlay_;
    }
    /**
     * <code>optional bool ableChangePlay = 11;</code>
     */
    private void setAbleChangePlay(boolean value) {
      
      ableChangePlay_ = value;
    }
    /**
     * <code>optional bool ableChangePlay = 11;</code>
     */
    private void clearAbleChangePlay() {
      
      ableChangePlay_ = false;
    }

    public static final int ABLESCHEDULE_FIELD_NUMBER = 12;
    private boolean ableSchedule_;
    /**
     * <code>optional bool ableSchedule = 12;</code>
     */
    public boolean getAbleSchedule() {
      return ableSchedule_;
    }
    /**
     * <code>optional bool ableSchedule = 12;</code>
     */
    private void setAbleSchedule(boolean value) {
      
      ableSchedule_ = value;
    }
    /**
     * <code>optional bool ableSchedule = 12;</code>
     */
    private void clearAbleSchedule() {
      
      ableSchedule_ = false;
    }

    public static final int ABLEPRIZE_FIELD_NUMBER = 13;
    private boolean ablePrize_;
    /**
     * <code>optional bool ablePrize = 13;</code>
     */
    public boolean getAblePrize() {
      return ablePrize_;
    }
    /**
     * <code>optional bool ablePrize = 13;</code>
     */
    private void setAblePrize(boolean value) {
      
      ablePrize_ = value;
    }
    /**
     * <code>optional bool ablePrize = 13;</code>
     */
    private void clearAblePrize() {
      
      ablePrize_ = false;
    }

    public static final int ABLEBACKGROUND_FIELD_NUMBER = 14;
    private boolean ableBackground_;
    /**
     * <code>optional bool ableBackground = 14;</code>
     */
    public boolean getAbleBackground() {
      return ableBackground_;
    }
    /**
     * <code>optional bool ableBackground = 14;</code>
     */
    private void setAbleBackground(boolean value) {
      
      ableBackground_ = value;
    }
    /**
     * <code>optional bool ableBackground = 14;</code>
     */
    private void clearAbleBackground() {
      
      ableBackground_ = false;
    }

    public static final int ABLEMUSIC_FIELD_NUMBER = 15;
    private boolean ableMusic_;
    /**
     * <code>optional bool ableMusic = 15;</code>
     */
    public boolean getAbleMusic() {
      return ableMusic_;
    }
    /**
     * <code>optional bool ableMusic = 15;</code>
     */
    private void setAbleMusic(boolean value) {
      
      ableMusic_ = value;
    }
    /**
     * <code>optional bool ableMusic = 15;</code>
     */
    private void clearAbleMusic() {
      
      ableMusic_ = false;
    }

    public static final int ABLESTOPMUSIC_FIELD_NUMBER = 16;
    private boolean ableStopMusic_;
    /**
     * <code>optional bool ableStopMusic = 16;</code>
     */
    public boolean getAbleStopMusic() {
      return ableStopMusic_;
    }
    /**
     * <code>optional bool ableStopMusic = 16;</code>
     */
    private void setAbleStopMusic(boolean value) {
      
      ableStopMusic_ = value;
    }
    /**
     * <code>optional bool ableStopMusic = 16;</code>
     */
    private void clearAbleStopMusic() {
      
      ableStopMusic_ = false;
    }

    public static final int ABLEBOARDCAST_FIELD_NUMBER = 17;
    private boolean ableBoardCast_;
    /**
     * <code>optional bool ableBoardCast = 17;</code>
     */
    public boolean getAbleBoardCast() {
      return ableBoardCast_;
    }
    /**
     * <code>optional bool ableBoardCast = 17;</code>
     */
    private void setAbleBoardCast(boolean value) {
      
      ableBoardCast_ = value;
    }
    /**
     * <code>optional bool ableBoardCast = 17;</code>
     */
    private void clearAbleBoardCast() {
      
      ableBoardCast_ = false;
    }

    public static final int ABLEMEDIAQUALITY_FIELD_NUMBER = 18;
    private boolean ableMediaQuality_;
    /**
     * <code>optional bool ableMediaQuality = 18;</code>
     */
    public boolean getAbleMediaQuality() {
      return ableMediaQuality_;
    }
    /**
     * <code>optional bool ableMediaQuality = 18;</code>
     */
    private void setAbleMediaQuality(boolean value) {
      
      ableMediaQuality_ = value;
    }
    /**
     * <code>optional bool ableMediaQuality = 18;</code>
     */
    private void clearAbleMediaQuality() {
      
      ableMediaQuality_ = false;
    }

    public static final int EXTENDINFO_FIELD_NUMBER = 19;
    private static final class ExtendInfoDefaultEntryHolder {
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
        java.lang.String, java.lang.String> extendInfo_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
    internalGetExtendInfo() {
      return extendInfo_;
    }
    private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
    internalGetMutableExtendInfo() {
      if (!extendInfo_.isMutable()) {
        extendInfo_ = extendInfo_.mutableCopy();
      }
      return extendInfo_;
    }

    public int getExtendInfoCount() {
      return internalGetExtendInfo().size();
    }
    /**
     * <code>map&lt;string, string&gt; extendInfo = 19;</code>
     */

    public boolean containsExtendInfo(
        java.lang.String key) {
      if (key == null) { throw new java.lang.NullPointerException(); }
      return internalGetExtendInfo().containsKey(key);
    }
    /**
     * Use {@link #getExtendInfoMap()} instead.
     */
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, java.lang.String> getExtendInfo() {
      return getExtendInfoMap();
    }
    /**
     * <code>map&lt;string, string&gt; extendInfo = 19;</code>
     */

    public java.util.Map<java.lang.String, java.lang.String> getExtendInfoMap() {
      return java.util.Collections.unmodifiableMap(
          internalGetExtendInfo());
    }
    /**
     * <code>map&lt;string, string&gt; extendInfo = 19;</code>
     */

    public java.lang.String getExtendInfoOrDefault(
        java.lang.String key,
        java.lang.String defaultValue) {
      if (key == null) { throw new java.lang.NullPointerException(); }
      java.util.Map<java.lang.String, java.lang.String> map =
          internalGetExtendInfo();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; extendInfo = 19;</code>
     */

    public java.lang.String getExtendInfoOrThrow(
        java.lang.String key) {
      if (key == null) { throw new java.lang.NullPointerException(); }
      java.util.Map<java.lang.String, java.lang.String> map =
          internalGetExtendInfo();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }
    /**
     * <code>map&lt;string, string&gt; extendInfo = 19;</code>
     */
    private java.util.Map<java.lang.String, java.lang.String>
    getMutableExtendInfoMap() {
      return internalGetMutableExtendInfo();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (ableAdmin_ != false) {
        output.writeBool(1, ableAdmin_);
      }
      if (ableOperate_ != false) {
        output.writeBool(2, ableOperate_);
      }
      if (ableEdit_ != false) {
        output.writeBool(3, ableEdit_);
      }
      if (ableOnMic_ != false) {
        output.writeBool(4, ableOnMic_);
      }
      if (ableHugMic_ != false) {
        output.writeBool(5, ableHugMic_);
      }
      if (ableKickMic_ != false) {
        output.writeBool(6, ableKickMic_);
      }
      if (ableBanMic_ != false) {
        output.writeBool(7, ableBanMic_);
      }
      if (ableOpenAndCloseMic_ != false) {
        output.writeBool(8, ableOpenAndCloseMic_);
      }
      if (ableOpenAndCloseBanned_ != false) {
        output.writeBool(9, ableOpenAndCloseBanned_);
      }
      if (ableKickChannel_ != false) {
        output.writeBool(10, ableKickChannel_);
      }
      if (ableChangePlay_ != false) {
        output.writeBool(11, ableChangePlay_);
      }
      if (ableSchedule_ != false) {
        output.writeBool(12, ableSchedule_);
      }
      if (ablePrize_ != false) {
        output.writeBool(13, ablePrize_);
      }
      if (ableBackground_ != false) {
        output.writeBool(14, ableBackground_);
      }
      if (ableMusic_ != false) {
        output.writeBool(15, ableMusic_);
      }
      if (ableStopMusic_ != false) {
        output.writeBool(16, ableStopMusic_);
      }
      if (ableBoardCast_ != false) {
        output.writeBool(17, ableBoardCast_);
      }
      if (ableMediaQuality_ != false) {
        output.writeBool(18, ableMediaQuality_);
      }
      for (java.util.Map.Entry<java.lang.String, java.lang.String> entry
           : internalGetExtendInfo().entrySet()) {
        ExtendInfoDefaultEntryHolder.defaultEntry.serializeTo(
            output, 19, entry.getKey(), entry.getValue());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (ableAdmin_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, ableAdmin_);
      }
      if (ableOperate_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(2, ableOperate_);
      }
      if (ableEdit_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, ableEdit_);
      }
      if (ableOnMic_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(4, ableOnMic_);
      }
      if (ableHugMic_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, ableHugMic_);
      }
      if (ableKickMic_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(6, ableKickMic_);
      }
      if (ableBanMic_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(7, ableBanMic_);
      }
      if (ableOpenAndCloseMic_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(8, ableOpenAndCloseMic_);
      }
      if (ableOpenAndCloseBanned_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(9, ableOpenAndCloseBanned_);
      }
      if (ableKickChannel_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(10, ableKickChannel_);
      }
      if (ableChangePlay_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(11, ableChangePlay_);
      }
      if (ableSchedule_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(12, ableSchedule_);
      }
      if (ablePrize_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(13, ablePrize_);
      }
      if (ableBackground_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(14, ableBackground_);
      }
      if (ableMusic_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(15, ableMusic_);
      }
      if (ableStopMusic_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(16, ableStopMusic_);
      }
      if (ableBoardCast_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(17, ableBoardCast_);
      }
      if (ableMediaQuality_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(18, ableMediaQuality_);
      }
      for (java.util.Map.Entry<java.lang.String, java.lang.String> entry
           : internalGetExtendInfo().entrySet()) {
        size += ExtendInfoDefaultEntryHolder.defaultEntry.computeMessageSize(
          19, entry.getKey(), entry.getValue());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.ChannelUserPrivileges}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.ChannelUserPrivileges)
        com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivilegesOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional bool ableAdmin = 1;</code>
       */
      public boolean getAbleAdmin() {
        return instance.getAbleAdmin();
      }
      /**
       * <code>optional bool ableAdmin = 1;</code>
       */
      public Builder setAbleAdmin(boolean value) {
        copyOnWrite();
        instance.setAbleAdmin(value);
        return this;
      }
      /**
       * <code>optional bool ableAdmin = 1;</code>
       */
      public Builder clearAbleAdmin() {
        copyOnWrite();
        instance.clearAbleAdmin();
        return this;
      }

      /**
       * <code>optional bool ableOperate = 2;</code>
       */
      public boolean getAbleOperate() {
        return instance.getAbleOperate();
      }
      /**
       * <code>optional bool ableOperate = 2;</code>
       */
      public Builder setAbleOperate(boolean value) {
        copyOnWrite();
        instance.setAbleOperate(value);
        return this;
      }
      /**
       * <code>optional bool ableOperate = 2;</code>
       */
      public Builder clearAbleOperate() {
        copyOnWrite();
        instance.clearAbleOperate();
        return this;
      }

      /**
       * <code>optional bool ableEdit = 3;</code>
       */
      public boolean getAbleEdit() {
        return instance.getAbleEdit();
      }
      /**
       * <code>optional bool ableEdit = 3;</code>
       */
      public Builder setAbleEdit(boolean value) {
        copyOnWrite();
        instance.setAbleEdit(value);
        return this;
      }
      /**
       * <code>optional bool ableEdit = 3;</code>
       */
      public Builder clearAbleEdit() {
        copyOnWrite();
        instance.clearAbleEdit();
        return this;
      }

      /**
       * <code>optional bool ableOnMic = 4;</code>
       */
      public boolean getAbleOnMic() {
        return instance.getAbleOnMic();
      }
      /**
       * <code>optional bool ableOnMic = 4;</code>
       */
      public Builder setAbleOnMic(boolean value) {
        copyOnWrite();
        instance.setAbleOnMic(value);
        return this;
      }
      /**
       * <code>optional bool ableOnMic = 4;</code>
       */
      public Builder clearAbleOnMic() {
        copyOnWrite();
        instance.clearAbleOnMic();
        return this;
      }

      /**
       * <code>optional bool ableHugMic = 5;</code>
       */
      public boolean getAbleHugMic() {
        return instance.getAbleHugMic();
      }
      /**
       * <code>optional bool ableHugMic = 5;</code>
       */
      public Builder setAbleHugMic(boolean value) {
        copyOnWrite();
        instance.setAbleHugMic(value);
        return this;
      }
      /**
       * <code>optional bool ableHugMic = 5;</code>
       */
      public Builder clearAbleHugMic() {
        copyOnWrite();
        instance.clearAbleHugMic();
        return this;
      }

      /**
       * <code>optional bool ableKickMic = 6;</code>
       */
      public boolean getAbleKickMic() {
        return instance.getAbleKickMic();
      }
      /**
       * <code>optional bool ableKickMic = 6;</code>
       */
      public Builder setAbleKickMic(boolean value) {
        copyOnWrite();
        instance.setAbleKickMic(value);
        return this;
      }
      /**
       * <code>optional bool ableKickMic = 6;</code>
       */
      public Builder clearAbleKickMic() {
        copyOnWrite();
        instance.clearAbleKickMic();
        return this;
      }

      /**
       * <code>optional bool ableBanMic = 7;</code>
       */
      public boolean getAbleBanMic() {
        return instance.getAbleBanMic();
      }
      /**
       * <code>optional bool ableBanMic = 7;</code>
       */
      public Builder setAbleBanMic(boolean value) {
        copyOnWrite();
        instance.setAbleBanMic(value);
        return this;
      }
      /**
       * <code>optional bool ableBanMic = 7;</code>
       */
      public Builder clearAbleBanMic() {
        copyOnWrite();
        instance.clearAbleBanMic();
        return this;
      }

      /**
       * <code>optional bool ableOpenAndCloseMic = 8;</code>
       */
      public boolean getAbleOpenAndCloseMic() {
        return instance.getAbleOpenAndCloseMic();
      }
      /**
       * <code>optional bool ableOpenAndCloseMic = 8;</code>
       */
      public Builder setAbleOpenAndCloseMic(boolean value) {
        copyOnWrite();
        instance.setAbleOpenAndCloseMic(value);
        return this;
      }
      /**
       * <code>optional bool ableOpenAndCloseMic = 8;</code>
       */
      public Builder clearAbleOpenAndCloseMic() {
        copyOnWrite();
        instance.clearAbleOpenAndCloseMic();
        return this;
      }

      /**
       * <code>optional bool ableOpenAndCloseBanned = 9;</code>
       */
      public boolean getAbleOpenAndCloseBanned() {
        return instance.getAbleOpenAndCloseBanned();
      }
      /**
       * <code>optional bool ableOpenAndCloseBanned = 9;</code>
       */
      public Builder setAbleOpenAndCloseBanned(boolean value) {
        copyOnWrite();
        instance.setAbleOpenAndCloseBanned(value);
        return this;
      }
      /**
       * <code>optional bool ableOpenAndCloseBanned = 9;</code>
       */
      public Builder clearAbleOpenAndCloseBanned() {
        copyOnWrite();
        instance.clearAbleOpenAndCloseBanned();
        return this;
      }

      /**
       * <code>optional bool ableKickChannel = 10;</code>
       */
      public boolean getAbleKickChannel() {
        return instance.getAbleKickChannel();
      }
      /**
       * <code>optional bool ableKickChannel = 10;</code>
       */
      public Builder setAbleKickChannel(boolean value) {
        copyOnWrite();
        instance.setAbleKickChannel(value);
        return this;
      }
      /**
       * <code>optional bool ableKickChannel = 10;</code>
       */
      public Builder clearAbleKickChannel() {
        copyOnWrite();
        instance.clearAbleKickChannel();
        return this;
      }

      /**
       * <code>optional bool ableChangePlay = 11;</code>
       */
      public boolean getAbleChangePlay() {
        return instance.getAbleChangePlay();
      }
      /**
       * <code>optional bool ableChangePlay = 11;</code>
       */
      public Builder setAbleChangePlay(boolean value) {
        copyOnWrite();
        instance.setAbleChangePlay(value);
        return this;
      }
      /**
       * <code>optional bool ableChangePlay = 11;</code>
       */
      public Builder clearAbleChangePlay() {
        copyOnWrite();
        instance.clearAbleChangePlay();
        return this;
      }

      /**
       * <code>optional bool ableSchedule = 12;</code>
       */
      public boolean getAbleSchedule() {
        return instance.getAbleSchedule();
      }
      /**
       * <code>optional bool ableSchedule = 12;</code>
       */
      public Builder setAbleSchedule(boolean value) {
        copyOnWrite();
        instance.setAbleSchedule(value);
        return this;
      }
      /**
       * <code>optional bool ableSchedule = 12;</code>
       */
      public Builder clearAbleSchedule() {
        copyOnWrite();
        instance.clearAbleSchedule();
        return this;
      }

      /**
       * <code>optional bool ablePrize = 13;</code>
       */
      public boolean getAblePrize() {
        return instance.getAblePrize();
      }
      /**
       * <code>optional bool ablePrize = 13;</code>
       */
      public Builder setAblePrize(boolean value) {
        copyOnWrite();
        instance.setAblePrize(value);
        return this;
      }
      /**
       * <code>optional bool ablePrize = 13;</code>
       */
      public Builder clearAblePrize() {
        copyOnWrite();
        instance.clearAblePrize();
        return this;
      }

      /**
       * <code>optional bool ableBackground = 14;</code>
       */
      public boolean getAbleBackground() {
        return instance.getAbleBackground();
      }
      /**
       * <code>optional bool ableBackground = 14;</code>
       */
      public Builder setAbleBackground(boolean value) {
        copyOnWrite();
        instance.setAbleBackground(value);
        return this;
      }
      /**
       * <code>optional bool ableBackground = 14;</code>
       */
      public Builder clearAbleBackground() {
        copyOnWrite();
        instance.clearAbleBackground();
        return this;
      }

      /**
       * <code>optional bool ableMusic = 15;</code>
       */
      public boolean getAbleMusic() {
        return instance.getAbleMusic();
      }
      /**
       * <code>optional bool ableMusic = 15;</code>
       */
      public Builder setAbleMusic(boolean value) {
        copyOnWrite();
        instance.setAbleMusic(value);
        return this;
      }
      /**
       * <code>optional bool ableMusic = 15;</code>
       */
      public Builder clearAbleMusic() {
        copyOnWrite();
        instance.clearAbleMusic();
        return this;
      }

      /**
       * <code>optional bool ableStopMusic = 16;</code>
       */
      public boolean getAbleStopMusic() {
        return instance.getAbleStopMusic();
      }
      /**
       * <code>optional bool ableStopMusic = 16;</code>
       */
      public Builder setAbleStopMusic(boolean value) {
        copyOnWrite();
        instance.setAbleStopMusic(value);
        return this;
      }
      /**
       * <code>optional bool ableStopMusic = 16;</code>
       */
      public Builder clearAbleStopMusic() {
        copyOnWrite();
        instance.clearAbleStopMusic();
        return this;
      }

      /**
       * <code>optional bool ableBoardCast = 17;</code>
       */
      public boolean getAbleBoardCast() {
        return instance.getAbleBoardCast();
      }
      /**
       * <code>optional bool ableBoardCast = 17;</code>
       */
      public Builder setAbleBoardCast(boolean value) {
        copyOnWrite();
        instance.setAbleBoardCast(value);
        return this;
      }
      /**
       * <code>optional bool ableBoardCast = 17;</code>
       */
      public Builder clearAbleBoardCast() {
        copyOnWrite();
        instance.clearAbleBoardCast();
        return this;
      }

      /**
       * <code>optional bool ableMediaQuality = 18;</code>
       */
      public boolean getAbleMediaQuality() {
        return instance.getAbleMediaQuality();
      }
      /**
       * <code>optional bool ableMediaQuality = 18;</code>
       */
      public Builder setAbleMediaQuality(boolean value) {
        copyOnWrite();
        instance.setAbleMediaQuality(value);
        return this;
      }
      /**
       * <code>optional bool ableMediaQuality = 18;</code>
       */
      public Builder clearAbleMediaQuality() {
        copyOnWrite();
        instance.clearAbleMediaQuality();
        return this;
      }


      public int getExtendInfoCount() {
        return instance.getExtendInfoMap().size();
      }
      /**
       * <code>map&lt;string, string&gt; extendInfo = 19;</code>
       */

      public boolean containsExtendInfo(
          java.lang.String key) {
        if (key == null) { throw new java.lang.NullPointerException(); }
        return instance.getExtendInfoMap().containsKey(key);
      }

      public Builder clearExtendInfo() {
        copyOnWrite();
        instance.getMutableExtendInfoMap().clear();
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; extendInfo = 19;</code>
       */

      public Builder removeExtendInfo(
          java.lang.String key) {
        if (key == null) { throw new java.lang.NullPointerException(); }
        copyOnWrite();
        instance.getMutableExtendInfoMap().remove(key);
        return this;
      }
      /**
       * Use {@link #getExtendInfoMap()} instead.
       */
      @java.lang.Deprecated
      public java.util.Map<java.lang.String, java.lang.String> getExtendInfo() {
        return getExtendInfoMap();
      }
      /**
       * <code>map&lt;string, string&gt; extendInfo = 19;</code>
       */
      public java.util.Map<java.lang.String, java.lang.String> getExtendInfoMap() {
        return java.util.Collections.unmodifiableMap(
            instance.getExtendInfoMap());
      }
      /**
       * <code>map&lt;string, string&gt; extendInfo = 19;</code>
       */

      public java.lang.String getExtendInfoOrDefault(
          java.lang.String key,
          java.lang.String defaultValue) {
        if (key == null) { throw new java.lang.NullPointerException(); }
        java.util.Map<java.lang.String, java.lang.String> map =
            instance.getExtendInfoMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      /**
       * <code>map&lt;string, string&gt; extendInfo = 19;</code>
       */

      public java.lang.String getExtendInfoOrThrow(
          java.lang.String key) {
        if (key == null) { throw new java.lang.NullPointerException(); }
        java.util.Map<java.lang.String, java.lang.String> map =
            instance.getExtendInfoMap();
        if (!map.containsKey(key)) {
          throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
      }
      /**
       * <code>map&lt;string, string&gt; extendInfo = 19;</code>
       */
      public Builder putExtendInfo(
          java.lang.String key,
          java.lang.String value) {
        if (key == null) { throw new java.lang.NullPointerException(); }
        if (value == null) { throw new java.lang.NullPointerException(); }
        copyOnWrite();
        instance.getMutableExtendInfoMap().put(key, value);
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; extendInfo = 19;</code>
       */
      public Builder putAllExtendInfo(
          java.util.Map<java.lang.String, java.lang.String> values) {
        copyOnWrite();
        instance.getMutableExtendInfoMap().putAll(values);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.ChannelUserPrivileges)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          extendInfo_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges other = (com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges) arg1;
          ableAdmin_ = visitor.visitBoolean(ableAdmin_ != false, ableAdmin_,
              other.ableAdmin_ != false, other.ableAdmin_);
          ableOperate_ = visitor.visitBoolean(ableOperate_ != false, ableOperate_,
              other.ableOperate_ != false, other.ableOperate_);
          ableEdit_ = visitor.visitBoolean(ableEdit_ != false, ableEdit_,
              other.ableEdit_ != false, other.ableEdit_);
          ableOnMic_ = visitor.visitBoolean(ableOnMic_ != false, ableOnMic_,
              other.ableOnMic_ != false, other.ableOnMic_);
          ableHugMic_ = visitor.visitBoolean(ableHugMic_ != false, ableHugMic_,
              other.ableHugMic_ != false, other.ableHugMic_);
          ableKickMic_ = visitor.visitBoolean(ableKickMic_ != false, ableKickMic_,
              other.ableKickMic_ != false, other.ableKickMic_);
          ableBanMic_ = visitor.visitBoolean(ableBanMic_ != false, ableBanMic_,
              other.ableBanMic_ != false, other.ableBanMic_);
          ableOpenAndCloseMic_ = visitor.visitBoolean(ableOpenAndCloseMic_ != false, ableOpenAndCloseMic_,
              other.ableOpenAndCloseMic_ != false, other.ableOpenAndCloseMic_);
          ableOpenAndCloseBanned_ = visitor.visitBoolean(ableOpenAndCloseBanned_ != false, ableOpenAndCloseBanned_,
              other.ableOpenAndCloseBanned_ != false, other.ableOpenAndCloseBanned_);
          ableKickChannel_ = visitor.visitBoolean(ableKickChannel_ != false, ableKickChannel_,
              other.ableKickChannel_ != false, other.ableKickChannel_);
          ableChangePlay_ = visitor.visitBoolean(ableChangePlay_ != false, ableChangePlay_,
              other.ableChangePlay_ != false, other.ableChangePlay_);
          ableSchedule_ = visitor.visitBoolean(ableSchedule_ != false, ableSchedule_,
              other.ableSchedule_ != false, other.ableSchedule_);
          ablePrize_ = visitor.visitBoolean(ablePrize_ != false, ablePrize_,
              other.ablePrize_ != false, other.ablePrize_);
          ableBackground_ = visitor.visitBoolean(ableBackground_ != false, ableBackground_,
              other.ableBackground_ != false, other.ableBackground_);
          ableMusic_ = visitor.visitBoolean(ableMusic_ != false, ableMusic_,
              other.ableMusic_ != false, other.ableMusic_);
          ableStopMusic_ = visitor.visitBoolean(ableStopMusic_ != false, ableStopMusic_,
              other.ableStopMusic_ != false, other.ableStopMusic_);
          ableBoardCast_ = visitor.visitBoolean(ableBoardCast_ != false, ableBoardCast_,
              other.ableBoardCast_ != false, other.ableBoardCast_);
          ableMediaQuality_ = visitor.visitBoolean(ableMediaQuality_ != false, ableMediaQuality_,
              other.ableMediaQuality_ != false, other.ableMediaQuality_);
          extendInfo_ = visitor.visitMap(
              extendInfo_, other.internalGetExtendInfo());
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

                  ableAdmin_ = input.readBool();
                  break;
                }
                case 16: {

                  ableOperate_ = input.readBool();
                  break;
                }
                case 24: {

                  ableEdit_ = input.readBool();
                  break;
                }
                case 32: {

                  ableOnMic_ = input.readBool();
                  break;
                }
                case 40: {

                  ableHugMic_ = input.readBool();
                  break;
                }
                case 48: {

                  ableKickMic_ = input.readBool();
                  break;
                }
                case 56: {

                  ableBanMic_ = input.readBool();
                  break;
                }
                case 64: {

                  ableOpenAndCloseMic_ = input.readBool();
                  break;
                }
                case 72: {

                  ableOpenAndCloseBanned_ = input.readBool();
                  break;
                }
                case 80: {

                  ableKickChannel_ = input.readBool();
                  break;
                }
                case 88: {

                  ableChangePlay_ = input.readBool();
                  break;
                }
                case 96: {

                  ableSchedule_ = input.readBool();
                  break;
                }
                case 104: {

                  ablePrize_ = input.readBool();
                  break;
                }
                case 112: {

                  ableBackground_ = input.readBool();
                  break;
                }
                case 120: {

                  ableMusic_ = input.readBool();
                  break;
                }
                case 128: {

                  ableStopMusic_ = input.readBool();
                  break;
                }
                case 136: {

                  ableBoardCast_ = input.readBool();
                  break;
                }
                case 144: {

                  ableMediaQuality_ = input.readBool();
                  break;
                }
                case 154: {
                  if (!extendInfo_.isMutable()) {
                    extendInfo_ = extendInfo_.mutableCopy();
                  }
                  ExtendInfoDefaultEntryHolder.defaultEntry.parseInto(extendInfo_, input, extensionRegistry);  break;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.ChannelUserPrivileges)
    private static final com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ChannelUserPrivileges();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ChannelUserPrivileges> PARSER;

    public static com.google.protobuf.Parser<ChannelUserPrivileges> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface UserNobleWealthStarInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.UserNobleWealthStarInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string wealthMedal = 1;</code>
     */
    java.lang.String getWealthMedal();
    /**
     * <code>optional string wealthMedal = 1;</code>
     */
    com.google.protobuf.ByteString
        getWealthMedalBytes();
  }
  /**
   * Protobuf type {@code yyp.UserNobleWealthStarInfo}
   */
  public  static final class UserNobleWealthStarInfo extends
      com.google.protobuf.GeneratedMessageLite<
          UserNobleWealthStarInfo, UserNobleWealthStarInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.UserNobleWealthStarInfo)
      UserNobleWealthStarInfoOrBuilder {
    private UserNobleWealthStarInfo() {
      wealthMedal_ = "";
    }
    public static final int WEALTHMEDAL_FIELD_NUMBER = 1;
    private java.lang.String wealthMedal_;
    /**
     * <code>optional string wealthMedal = 1;</code>
     */
    public java.lang.String getWealthMedal() {
      return wealthMedal_;
    }
    /**
     * <code>optional string wealthMedal = 1;</code>
     */
    public com.google.protobuf.ByteString
        getWealthMedalBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(wealthMedal_);
    }
    /**
     * <code>optional string wealthMedal = 1;</code>
     */
    private void setWealthMedal(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      wealthMedal_ = value;
    }
    /**
     * <code>optional string wealthMedal = 1;</code>
     */
    private void clearWealthMedal() {
      
      wealthMedal_ = getDefaultInstance().getWealthMedal();
    }
    /**
     * <code>optional string wealthMedal = 1;</code>
     */
    private void setWealthMedalBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      wealthMedal_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!wealthMedal_.isEmpty()) {
        output.writeString(1, getWealthMedal());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!wealthMedal_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getWealthMedal());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypTemplateUser.UserNobleWealthStarInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.UserNobleWealthStarInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.UserNobleWealthStarInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.UserNobleWealthStarInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.UserNobleWealthStarInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.UserNobleWealthStarInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.UserNobleWealthStarInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.UserNobleWealthStarInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.UserNobleWealthStarInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.UserNobleWealthStarInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypTemplateUser.UserNobleWealthStarInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.UserNobleWealthStarInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypTemplateUser.UserNobleWealthStarInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.UserNobleWealthStarInfo)
        com.yy.lorranex.common.proto.YypTemplateUser.UserNobleWealthStarInfoOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypTemplateUser.UserNobleWealthStarInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string wealthMedal = 1;</code>
       */
      public java.lang.String getWealthMedal() {
        return instance.getWealthMedal();
      }
      /**
       * <code>optional string wealthMedal = 1;</code>
       */
      public com.google.protobuf.ByteString
          getWealthMedalBytes() {
        return instance.getWealthMedalBytes();
      }
      /**
       * <code>optional string wealthMedal = 1;</code>
       */
      public Builder setWealthMedal(
          java.lang.String value) {
        copyOnWrite();
        instance.setWealthMedal(value);
        return this;
      }
      /**
       * <code>optional string wealthMedal = 1;</code>
       */
      public Builder clearWealthMedal() {
        copyOnWrite();
        instance.clearWealthMedal();
        return this;
      }
      /**
       * <code>optional string wealthMedal = 1;</code>
       */
      public Builder setWealthMedalBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setWealthMedalBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.UserNobleWealthStarInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypTemplateUser.UserNobleWealthStarInfo();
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
          com.yy.lorranex.common.proto.YypTemplateUser.UserNobleWealthStarInfo other = (com.yy.lorranex.common.proto.YypTemplateUser.UserNobleWealthStarInfo) arg1;
          wealthMedal_ = visitor.visitString(!wealthMedal_.isEmpty(), wealthMedal_,
              !other.wealthMedal_.isEmpty(), other.wealthMedal_);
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

                  wealthMedal_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypTemplateUser.UserNobleWealthStarInfo.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.UserNobleWealthStarInfo)
    private static final com.yy.lorranex.common.proto.YypTemplateUser.UserNobleWealthStarInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UserNobleWealthStarInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypTemplateUser.UserNobleWealthStarInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserNobleWealthStarInfo> PARSER;

    public static com.google.protobuf.Parser<UserNobleWealthStarInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MedalUserOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.MedalUser)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code yyp.MedalUser}
   */
  public  static final class MedalUser extends
      com.google.protobuf.GeneratedMessageLite<
          MedalUser, MedalUser.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.MedalUser)
      MedalUserOrBuilder {
    private MedalUser() {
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

    public static com.yy.lorranex.common.proto.YypTemplateUser.MedalUser parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.MedalUser parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.MedalUser parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.MedalUser parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.MedalUser parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.MedalUser parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.MedalUser parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.MedalUser parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.MedalUser parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.MedalUser parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypTemplateUser.MedalUser prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.MedalUser}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypTemplateUser.MedalUser, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.MedalUser)
        com.yy.lorranex.common.proto.YypTemplateUser.MedalUserOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypTemplateUser.MedalUser.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:yyp.MedalUser)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypTemplateUser.MedalUser();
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
          com.yy.lorranex.common.proto.YypTemplateUser.MedalUser other = (com.yy.lorranex.common.proto.YypTemplateUser.MedalUser) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypTemplateUser.MedalUser.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.MedalUser)
    private static final com.yy.lorranex.common.proto.YypTemplateUser.MedalUser DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MedalUser();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypTemplateUser.MedalUser getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MedalUser> PARSER;

    public static com.google.protobuf.Parser<MedalUser> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ChannelUserOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.ChannelUser)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional bool isNewTemplate = 9;</code>: whether the user's app runs the new template (admins take effect only there).
     */
    boolean getIsNewTemplate();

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
     * <code>optional string customLogo = 3;</code>
     */
    java.lang.String getCustomLogo();
    /**
     * <code>optional string customLogo = 3;</code>
     */
    com.google.protobuf.ByteString
        getCustomLogoBytes();

    /**
     * <code>optional string hdLogo = 4;</code>
     */
    java.lang.String getHdLogo();
    /**
     * <code>optional string hdLogo = 4;</code>
     */
    com.google.protobuf.ByteString
        getHdLogoBytes();

    /**
     * <code>optional int32 sex = 5;</code>
     */
    int getSex();

    /**
     * <code>optional int32 vestCode = 6;</code>
     */
    int getVestCode();

    /**
     * <code>optional .yyp.UserNobleWealthStarInfo userNobleWealthStarInfo = 7;</code>
     */
    boolean hasUserNobleWealthStarInfo();
    /**
     * <code>optional .yyp.UserNobleWealthStarInfo userNobleWealthStarInfo = 7;</code>
     */
    com.yy.lorranex.common.proto.YypTemplateUser.UserNobleWealthStarInfo getUserNobleWealthStarInfo();
  }
  /**
   * Protobuf type {@code yyp.ChannelUser}
   */
  public  static final class ChannelUser extends
      com.google.protobuf.GeneratedMessageLite<
          ChannelUser, ChannelUser.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.ChannelUser)
      ChannelUserOrBuilder {
    private ChannelUser() {
      nick_ = "";
      customLogo_ = "";
      hdLogo_ = "";
      medalUser_ = emptyProtobufList();
    }
    public static final int MEDALUSER_FIELD_NUMBER = 8;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypTemplateUser.MedalUser> medalUser_;
    /**
     * <code>repeated .yyp.MedalUser medalUser = 8;</code>: the medals the user wears.
     */
    public java.util.List<com.yy.lorranex.common.proto.YypTemplateUser.MedalUser> getMedalUserList() {
      return medalUser_;
    }
    public static final int ISNEWTEMPLATE_FIELD_NUMBER = 9;
    private boolean isNewTemplate_;
    /**
     * <code>optional bool isNewTemplate = 9;</code>
     */
    public boolean getIsNewTemplate() {
      return isNewTemplate_;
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

    public static final int CUSTOMLOGO_FIELD_NUMBER = 3;
    private java.lang.String customLogo_;
    /**
     * <code>optional string customLogo = 3;</code>
     */
    public java.lang.String getCustomLogo() {
      return customLogo_;
    }
    /**
     * <code>optional string customLogo = 3;</code>
     */
    public com.google.protobuf.ByteString
        getCustomLogoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(customLogo_);
    }
    /**
     * <code>optional string customLogo = 3;</code>
     */
    private void setCustomLogo(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      customLogo_ = value;
    }
    /**
     * <code>optional string customLogo = 3;</code>
     */
    private void clearCustomLogo() {
      
      customLogo_ = getDefaultInstance().getCustomLogo();
    }
    /**
     * <code>optional string customLogo = 3;</code>
     */
    private void setCustomLogoBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      customLogo_ = value.toStringUtf8();
    }

    public static final int HDLOGO_FIELD_NUMBER = 4;
    private java.lang.String hdLogo_;
    /**
     * <code>optional string hdLogo = 4;</code>
     */
    public java.lang.String getHdLogo() {
      return hdLogo_;
    }
    /**
     * <code>optional string hdLogo = 4;</code>
     */
    public com.google.protobuf.ByteString
        getHdLogoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(hdLogo_);
    }
    /**
     * <code>optional string hdLogo = 4;</code>
     */
    private void setHdLogo(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      hdLogo_ = value;
    }
    /**
     * <code>optional string hdLogo = 4;</code>
     */
    private void clearHdLogo() {
      
      hdLogo_ = getDefaultInstance().getHdLogo();
    }
    /**
     * <code>optional string hdLogo = 4;</code>
     */
    private void setHdLogoBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      hdLogo_ = value.toStringUtf8();
    }

    public static final int SEX_FIELD_NUMBER = 5;
    private int sex_;
    /**
     * <code>optional int32 sex = 5;</code>
     */
    public int getSex() {
      return sex_;
    }
    /**
     * <code>optional int32 sex = 5;</code>
     */
    private void setSex(int value) {
      
      sex_ = value;
    }
    /**
     * <code>optional int32 sex = 5;</code>
     */
    private void clearSex() {
      
      sex_ = 0;
    }

    public static final int VESTCODE_FIELD_NUMBER = 6;
    private int vestCode_;
    /**
     * <code>optional int32 vestCode = 6;</code>
     */
    public int getVestCode() {
      return vestCode_;
    }
    /**
     * <code>optional int32 vestCode = 6;</code>
     */
    private void setVestCode(int value) {
      
      vestCode_ = value;
    }
    /**
     * <code>optional int32 vestCode = 6;</code>
     */
    private void clearVestCode() {
      
      vestCode_ = 0;
    }

    public static final int USERNOBLEWEALTHSTARINFO_FIELD_NUMBER = 7;
    private com.yy.lorranex.common.proto.YypTemplateUser.UserNobleWealthStarInfo userNobleWealthStarInfo_;
    /**
     * <code>optional .yyp.UserNobleWealthStarInfo userNobleWealthStarInfo = 7;</code>
     */
    public boolean hasUserNobleWealthStarInfo() {
      return userNobleWealthStarInfo_ != null;
    }
    /**
     * <code>optional .yyp.UserNobleWealthStarInfo userNobleWealthStarInfo = 7;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplateUser.UserNobleWealthStarInfo getUserNobleWealthStarInfo() {
      return userNobleWealthStarInfo_ == null ? com.yy.lorranex.common.proto.YypTemplateUser.UserNobleWealthStarInfo.getDefaultInstance() : userNobleWealthStarInfo_;
    }
    /**
     * <code>optional .yyp.UserNobleWealthStarInfo userNobleWealthStarInfo = 7;</code>
     */
    private void setUserNobleWealthStarInfo(com.yy.lorranex.common.proto.YypTemplateUser.UserNobleWealthStarInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      userNobleWealthStarInfo_ = value;
      
      }
    /**
     * <code>optional .yyp.UserNobleWealthStarInfo userNobleWealthStarInfo = 7;</code>
     */
    private void setUserNobleWealthStarInfo(
        com.yy.lorranex.common.proto.YypTemplateUser.UserNobleWealthStarInfo.Builder builderForValue) {
      userNobleWealthStarInfo_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.UserNobleWealthStarInfo userNobleWealthStarInfo = 7;</code>
     */
    private void mergeUserNobleWealthStarInfo(com.yy.lorranex.common.proto.YypTemplateUser.UserNobleWealthStarInfo value) {
      if (userNobleWealthStarInfo_ != null &&
          userNobleWealthStarInfo_ != com.yy.lorranex.common.proto.YypTemplateUser.UserNobleWealthStarInfo.getDefaultInstance()) {
        userNobleWealthStarInfo_ =
          com.yy.lorranex.common.proto.YypTemplateUser.UserNobleWealthStarInfo.newBuilder(userNobleWealthStarInfo_).mergeFrom(value).buildPartial();
      } else {
        userNobleWealthStarInfo_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.UserNobleWealthStarInfo userNobleWealthStarInfo = 7;</code>
     */
    private void clearUserNobleWealthStarInfo() {  userNobleWealthStarInfo_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      if (!nick_.isEmpty()) {
        output.writeString(2, getNick());
      }
      if (!customLogo_.isEmpty()) {
        output.writeString(3, getCustomLogo());
      }
      if (!hdLogo_.isEmpty()) {
        output.writeString(4, getHdLogo());
      }
      if (sex_ != 0) {
        output.writeInt32(5, sex_);
      }
      if (vestCode_ != 0) {
        output.writeInt32(6, vestCode_);
      }
      if (userNobleWealthStarInfo_ != null) {
        output.writeMessage(7, getUserNobleWealthStarInfo());
      }
      for (int i = 0; i < medalUser_.size(); i++) {
        output.writeMessage(8, medalUser_.get(i));
      }
      if (isNewTemplate_ != false) {
        output.writeBool(9, isNewTemplate_);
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
      if (!customLogo_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getCustomLogo());
      }
      if (!hdLogo_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getHdLogo());
      }
      if (sex_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, sex_);
      }
      if (vestCode_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, vestCode_);
      }
      if (userNobleWealthStarInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, getUserNobleWealthStarInfo());
      }
      for (int i = 0; i < medalUser_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, medalUser_.get(i));
      }
      if (isNewTemplate_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(9, isNewTemplate_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.ChannelUser}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.ChannelUser)
        com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.newBuilder()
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
       * <code>optional string customLogo = 3;</code>
       */
      public java.lang.String getCustomLogo() {
        return instance.getCustomLogo();
      }
      /**
       * <code>optional string customLogo = 3;</code>
       */
      public com.google.protobuf.ByteString
          getCustomLogoBytes() {
        return instance.getCustomLogoBytes();
      }
      /**
       * <code>optional string customLogo = 3;</code>
       */
      public Builder setCustomLogo(
          java.lang.String value) {
        copyOnWrite();
        instance.setCustomLogo(value);
        return this;
      }
      /**
       * <code>optional string customLogo = 3;</code>
       */
      public Builder clearCustomLogo() {
        copyOnWrite();
        instance.clearCustomLogo();
        return this;
      }
      /**
       * <code>optional string customLogo = 3;</code>
       */
      public Builder setCustomLogoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCustomLogoBytes(value);
        return this;
      }

      /**
       * <code>optional string hdLogo = 4;</code>
       */
      public java.lang.String getHdLogo() {
        return instance.getHdLogo();
      }
      /**
       * <code>optional string hdLogo = 4;</code>
       */
      public com.google.protobuf.ByteString
          getHdLogoBytes() {
        return instance.getHdLogoBytes();
      }
      /**
       * <code>optional string hdLogo = 4;</code>
       */
      public Builder setHdLogo(
          java.lang.String value) {
        copyOnWrite();
        instance.setHdLogo(value);
        return this;
      }
      /**
       * <code>optional string hdLogo = 4;</code>
       */
      public Builder clearHdLogo() {
        copyOnWrite();
        instance.clearHdLogo();
        return this;
      }
      /**
       * <code>optional string hdLogo = 4;</code>
       */
      public Builder setHdLogoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setHdLogoBytes(value);
        return this;
      }

      /**
       * <code>optional int32 sex = 5;</code>
       */
      public int getSex() {
        return instance.getSex();
      }
      /**
       * <code>optional int32 sex = 5;</code>
       */
      public Builder setSex(int value) {
        copyOnWrite();
        instance.setSex(value);
        return this;
      }
      /**
       * <code>optional int32 sex = 5;</code>
       */
      public Builder clearSex() {
        copyOnWrite();
        instance.clearSex();
        return this;
      }

      /**
       * <code>optional int32 vestCode = 6;</code>
       */
      public int getVestCode() {
        return instance.getVestCode();
      }
      /**
       * <code>optional int32 vestCode = 6;</code>
       */
      public Builder setVestCode(int value) {
        copyOnWrite();
        instance.setVestCode(value);
        return this;
      }
      /**
       * <code>optional int32 vestCode = 6;</code>
       */
      public Builder clearVestCode() {
        copyOnWrite();
        instance.clearVestCode();
        return this;
      }

      /**
       * <code>optional .yyp.UserNobleWealthStarInfo userNobleWealthStarInfo = 7;</code>
       */
      public boolean hasUserNobleWealthStarInfo() {
        return instance.hasUserNobleWealthStarInfo();
      }
      /**
       * <code>optional .yyp.UserNobleWealthStarInfo userNobleWealthStarInfo = 7;</code>
       */
      public com.yy.lorranex.common.proto.YypTemplateUser.UserNobleWealthStarInfo getUserNobleWealthStarInfo() {
        return instance.getUserNobleWealthStarInfo();
      }
      /**
       * <code>optional .yyp.UserNobleWealthStarInfo userNobleWealthStarInfo = 7;</code>
       */
      public Builder setUserNobleWealthStarInfo(com.yy.lorranex.common.proto.YypTemplateUser.UserNobleWealthStarInfo value) {
        copyOnWrite();
        instance.setUserNobleWealthStarInfo(value);
        return this;
        }
      /**
       * <code>optional .yyp.UserNobleWealthStarInfo userNobleWealthStarInfo = 7;</code>
       */
      public Builder setUserNobleWealthStarInfo(
          com.yy.lorranex.common.proto.YypTemplateUser.UserNobleWealthStarInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setUserNobleWealthStarInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.UserNobleWealthStarInfo userNobleWealthStarInfo = 7;</code>
       */
      public Builder mergeUserNobleWealthStarInfo(com.yy.lorranex.common.proto.YypTemplateUser.UserNobleWealthStarInfo value) {
        copyOnWrite();
        instance.mergeUserNobleWealthStarInfo(value);
        return this;
      }
      /**
       * <code>optional .yyp.UserNobleWealthStarInfo userNobleWealthStarInfo = 7;</code>
       */
      public Builder clearUserNobleWealthStarInfo() {  copyOnWrite();
        instance.clearUserNobleWealthStarInfo();
        return this;
      }

      /**
       * <code>optional bool isNewTemplate = 9;</code>
       */
      public boolean getIsNewTemplate() {
        return instance.getIsNewTemplate();
      }

      // @@protoc_insertion_point(builder_scope:yyp.ChannelUser)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          medalUser_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser other = (com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser) arg1;
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          nick_ = visitor.visitString(!nick_.isEmpty(), nick_,
              !other.nick_.isEmpty(), other.nick_);
          customLogo_ = visitor.visitString(!customLogo_.isEmpty(), customLogo_,
              !other.customLogo_.isEmpty(), other.customLogo_);
          hdLogo_ = visitor.visitString(!hdLogo_.isEmpty(), hdLogo_,
              !other.hdLogo_.isEmpty(), other.hdLogo_);
          sex_ = visitor.visitInt(sex_ != 0, sex_,
              other.sex_ != 0, other.sex_);
          vestCode_ = visitor.visitInt(vestCode_ != 0, vestCode_,
              other.vestCode_ != 0, other.vestCode_);
          userNobleWealthStarInfo_ = visitor.visitMessage(userNobleWealthStarInfo_, other.userNobleWealthStarInfo_);
          medalUser_= visitor.visitList(medalUser_, other.medalUser_);
          isNewTemplate_ = visitor.visitBoolean(isNewTemplate_ != false, isNewTemplate_,
              other.isNewTemplate_ != false, other.isNewTemplate_);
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

                  customLogo_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  hdLogo_ = s;
                  break;
                }
                case 40: {

                  sex_ = input.readInt32();
                  break;
                }
                case 48: {

                  vestCode_ = input.readInt32();
                  break;
                }
                case 58: {
                  com.yy.lorranex.common.proto.YypTemplateUser.UserNobleWealthStarInfo.Builder subBuilder = null;
                  if (userNobleWealthStarInfo_ != null) {
                    subBuilder = userNobleWealthStarInfo_.toBuilder();
                  }
                  userNobleWealthStarInfo_ = input.readMessage(com.yy.lorranex.common.proto.YypTemplateUser.UserNobleWealthStarInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(userNobleWealthStarInfo_);
                    userNobleWealthStarInfo_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 66: {
                  if (!medalUser_.isModifiable()) {
                    medalUser_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(medalUser_);
                  }
                  medalUser_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypTemplateUser.MedalUser.parser(), extensionRegistry));
                  break;
                }
                case 72: {

                  isNewTemplate_ = input.readBool();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.ChannelUser)
    private static final com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ChannelUser();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ChannelUser> PARSER;

    public static com.google.protobuf.Parser<ChannelUser> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ChannelAdminOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.ChannelAdmin)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();

    /**
     * <code>optional string username = 2;</code>
     */
    java.lang.String getUsername();
    /**
     * <code>optional string username = 2;</code>
     */
    com.google.protobuf.ByteString
        getUsernameBytes();

    /**
     * <code>optional int32 roleId = 3;</code>
     */
    int getRoleId();

    /**
     * <code>optional string headUrl = 4;</code>
     */
    java.lang.String getHeadUrl();
    /**
     * <code>optional string headUrl = 4;</code>
     */
    com.google.protobuf.ByteString
        getHeadUrlBytes();

    /**
     * <code>optional int64 vestCode = 5;</code>
     */
    long getVestCode();
  }
  /**
   * Protobuf type {@code yyp.ChannelAdmin}
   */
  public  static final class ChannelAdmin extends
      com.google.protobuf.GeneratedMessageLite<
          ChannelAdmin, ChannelAdmin.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.ChannelAdmin)
      ChannelAdminOrBuilder {
    private ChannelAdmin() {
      username_ = "";
      headUrl_ = "";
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

    public static final int USERNAME_FIELD_NUMBER = 2;
    private java.lang.String username_;
    /**
     * <code>optional string username = 2;</code>
     */
    public java.lang.String getUsername() {
      return username_;
    }
    /**
     * <code>optional string username = 2;</code>
     */
    public com.google.protobuf.ByteString
        getUsernameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(username_);
    }
    /**
     * <code>optional string username = 2;</code>
     */
    private void setUsername(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      username_ = value;
    }
    /**
     * <code>optional string username = 2;</code>
     */
    private void clearUsername() {
      
      username_ = getDefaultInstance().getUsername();
    }
    /**
     * <code>optional string username = 2;</code>
     */
    private void setUsernameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      username_ = value.toStringUtf8();
    }

    public static final int ROLEID_FIELD_NUMBER = 3;
    private int roleId_;
    /**
     * <code>optional int32 roleId = 3;</code>
     */
    public int getRoleId() {
      return roleId_;
    }
    /**
     * <code>optional int32 roleId = 3;</code>
     */
    private void setRoleId(int value) {
      
      roleId_ = value;
    }
    /**
     * <code>optional int32 roleId = 3;</code>
     */
    private void clearRoleId() {
      
      roleId_ = 0;
    }

    public static final int HEADURL_FIELD_NUMBER = 4;
    private java.lang.String headUrl_;
    /**
     * <code>optional string headUrl = 4;</code>
     */
    public java.lang.String getHeadUrl() {
      return headUrl_;
    }
    /**
     * <code>optional string headUrl = 4;</code>
     */
    public com.google.protobuf.ByteString
        getHeadUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(headUrl_);
    }
    /**
     * <code>optional string headUrl = 4;</code>
     */
    private void setHeadUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      headUrl_ = value;
    }
    /**
     * <code>optional string headUrl = 4;</code>
     */
    private void clearHeadUrl() {
      
      headUrl_ = getDefaultInstance().getHeadUrl();
    }
    /**
     * <code>optional string headUrl = 4;</code>
     */
    private void setHeadUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      headUrl_ = value.toStringUtf8();
    }

    public static final int VESTCODE_FIELD_NUMBER = 5;
    private long vestCode_;
    /**
     * <code>optional int64 vestCode = 5;</code>
     */
    public long getVestCode() {
      return vestCode_;
    }
    /**
     * <code>optional int64 vestCode = 5;</code>
     */
    private void setVestCode(long value) {
      
      vestCode_ = value;
    }
    /**
     * <code>optional int64 vestCode = 5;</code>
     */
    private void clearVestCode() {
      
      vestCode_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      if (!username_.isEmpty()) {
        output.writeString(2, getUsername());
      }
      if (roleId_ != 0) {
        output.writeInt32(3, roleId_);
      }
      if (!headUrl_.isEmpty()) {
        output.writeString(4, getHeadUrl());
      }
      if (vestCode_ != 0L) {
        output.writeInt64(5, vestCode_);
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
      if (!username_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getUsername());
      }
      if (roleId_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, roleId_);
      }
      if (!headUrl_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getHeadUrl());
      }
      if (vestCode_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, vestCode_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.ChannelAdmin}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.ChannelAdmin)
        com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdminOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin.newBuilder()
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
       * <code>optional string username = 2;</code>
       */
      public java.lang.String getUsername() {
        return instance.getUsername();
      }
      /**
       * <code>optional string username = 2;</code>
       */
      public com.google.protobuf.ByteString
          getUsernameBytes() {
        return instance.getUsernameBytes();
      }
      /**
       * <code>optional string username = 2;</code>
       */
      public Builder setUsername(
          java.lang.String value) {
        copyOnWrite();
        instance.setUsername(value);
        return this;
      }
      /**
       * <code>optional string username = 2;</code>
       */
      public Builder clearUsername() {
        copyOnWrite();
        instance.clearUsername();
        return this;
      }
      /**
       * <code>optional string username = 2;</code>
       */
      public Builder setUsernameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUsernameBytes(value);
        return this;
      }

      /**
       * <code>optional int32 roleId = 3;</code>
       */
      public int getRoleId() {
        return instance.getRoleId();
      }
      /**
       * <code>optional int32 roleId = 3;</code>
       */
      public Builder setRoleId(int value) {
        copyOnWrite();
        instance.setRoleId(value);
        return this;
      }
      /**
       * <code>optional int32 roleId = 3;</code>
       */
      public Builder clearRoleId() {
        copyOnWrite();
        instance.clearRoleId();
        return this;
      }

      /**
       * <code>optional string headUrl = 4;</code>
       */
      public java.lang.String getHeadUrl() {
        return instance.getHeadUrl();
      }
      /**
       * <code>optional string headUrl = 4;</code>
       */
      public com.google.protobuf.ByteString
          getHeadUrlBytes() {
        return instance.getHeadUrlBytes();
      }
      /**
       * <code>optional string headUrl = 4;</code>
       */
      public Builder setHeadUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setHeadUrl(value);
        return this;
      }
      /**
       * <code>optional string headUrl = 4;</code>
       */
      public Builder clearHeadUrl() {
        copyOnWrite();
        instance.clearHeadUrl();
        return this;
      }
      /**
       * <code>optional string headUrl = 4;</code>
       */
      public Builder setHeadUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setHeadUrlBytes(value);
        return this;
      }

      /**
       * <code>optional int64 vestCode = 5;</code>
       */
      public long getVestCode() {
        return instance.getVestCode();
      }
      /**
       * <code>optional int64 vestCode = 5;</code>
       */
      public Builder setVestCode(long value) {
        copyOnWrite();
        instance.setVestCode(value);
        return this;
      }
      /**
       * <code>optional int64 vestCode = 5;</code>
       */
      public Builder clearVestCode() {
        copyOnWrite();
        instance.clearVestCode();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.ChannelAdmin)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin();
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
          com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin other = (com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin) arg1;
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          username_ = visitor.visitString(!username_.isEmpty(), username_,
              !other.username_.isEmpty(), other.username_);
          roleId_ = visitor.visitInt(roleId_ != 0, roleId_,
              other.roleId_ != 0, other.roleId_);
          headUrl_ = visitor.visitString(!headUrl_.isEmpty(), headUrl_,
              !other.headUrl_.isEmpty(), other.headUrl_);
          vestCode_ = visitor.visitLong(vestCode_ != 0L, vestCode_,
              other.vestCode_ != 0L, other.vestCode_);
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

                  username_ = s;
                  break;
                }
                case 24: {

                  roleId_ = input.readInt32();
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  headUrl_ = s;
                  break;
                }
                case 40: {

                  vestCode_ = input.readInt64();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.ChannelAdmin)
    private static final com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ChannelAdmin();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ChannelAdmin> PARSER;

    public static com.google.protobuf.Parser<ChannelAdmin> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypGetChannelUserListReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.YypGetChannelUserListReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.ChannelUserType channelUserType = 1;</code>
     */
    int getChannelUserTypeValue();
    /**
     * <code>optional .yyp.ChannelUserType channelUserType = 1;</code>
     */
    com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserType getChannelUserType();

    /**
     * <code>optional int64 uid = 2;</code>
     */
    long getUid();

    /**
     * <code>optional int64 sid = 3;</code>
     */
    long getSid();

    /**
     * <code>optional .yyp.PageParam pageParam = 4;</code>
     */
    boolean hasPageParam();
    /**
     * <code>optional .yyp.PageParam pageParam = 4;</code>
     */
    com.yy.lorranex.common.proto.YypTemplateUser.PageParam getPageParam();
  }
  /**
   * Protobuf type {@code yyp.YypGetChannelUserListReq}
   */
  public  static final class YypGetChannelUserListReq extends
      com.google.protobuf.GeneratedMessageLite<
          YypGetChannelUserListReq, YypGetChannelUserListReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.YypGetChannelUserListReq)
      YypGetChannelUserListReqOrBuilder {
    private YypGetChannelUserListReq() {
    }
    public static final int CHANNELUSERTYPE_FIELD_NUMBER = 1;
    private int channelUserType_;
    /**
     * <code>optional .yyp.ChannelUserType channelUserType = 1;</code>
     */
    public int getChannelUserTypeValue() {
      return channelUserType_;
    }
    /**
     * <code>optional .yyp.ChannelUserType channelUserType = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserType getChannelUserType() {
      com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserType result = com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserType.forNumber(channelUserType_);
      return result == null ? com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.ChannelUserType channelUserType = 1;</code>
     */
    private void setChannelUserTypeValue(int value) {
        channelUserType_ = value;
    }
    /**
     * <code>optional .yyp.ChannelUserType channelUserType = 1;</code>
     */
    private void setChannelUserType(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      channelUserType_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.ChannelUserType channelUserType = 1;</code>
     */
    private void clearChannelUserType() {
      
      channelUserType_ = 0;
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

    public static final int PAGEPARAM_FIELD_NUMBER = 4;
    private com.yy.lorranex.common.proto.YypTemplateUser.PageParam pageParam_;
    /**
     * <code>optional .yyp.PageParam pageParam = 4;</code>
     */
    public boolean hasPageParam() {
      return pageParam_ != null;
    }
    /**
     * <code>optional .yyp.PageParam pageParam = 4;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplateUser.PageParam getPageParam() {
      return pageParam_ == null ? com.yy.lorranex.common.proto.YypTemplateUser.PageParam.getDefaultInstance() : pageParam_;
    }
    /**
     * <code>optional .yyp.PageParam pageParam = 4;</code>
     */
    private void setPageParam(com.yy.lorranex.common.proto.YypTemplateUser.PageParam value) {
      if (value == null) {
        throw new NullPointerException();
      }
      pageParam_ = value;
      
      }
    /**
     * <code>optional .yyp.PageParam pageParam = 4;</code>
     */
    private void setPageParam(
        com.yy.lorranex.common.proto.YypTemplateUser.PageParam.Builder builderForValue) {
      pageParam_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.PageParam pageParam = 4;</code>
     */
    private void mergePageParam(com.yy.lorranex.common.proto.YypTemplateUser.PageParam value) {
      if (pageParam_ != null &&
          pageParam_ != com.yy.lorranex.common.proto.YypTemplateUser.PageParam.getDefaultInstance()) {
        pageParam_ =
          com.yy.lorranex.common.proto.YypTemplateUser.PageParam.newBuilder(pageParam_).mergeFrom(value).buildPartial();
      } else {
        pageParam_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.PageParam pageParam = 4;</code>
     */
    private void clearPageParam() {  pageParam_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (channelUserType_ != com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserType.ALL.getNumber()) {
        output.writeEnum(1, channelUserType_);
      }
      if (uid_ != 0L) {
        output.writeInt64(2, uid_);
      }
      if (sid_ != 0L) {
        output.writeInt64(3, sid_);
      }
      if (pageParam_ != null) {
        output.writeMessage(4, getPageParam());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (channelUserType_ != com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserType.ALL.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, channelUserType_);
      }
      if (uid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, uid_);
      }
      if (sid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, sid_);
      }
      if (pageParam_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, getPageParam());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.YypGetChannelUserListReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.YypGetChannelUserListReq)
        com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.ChannelUserType channelUserType = 1;</code>
       */
      public int getChannelUserTypeValue() {
        return instance.getChannelUserTypeValue();
      }
      /**
       * <code>optional .yyp.ChannelUserType channelUserType = 1;</code>
       */
      public Builder setChannelUserTypeValue(int value) {
        copyOnWrite();
        instance.setChannelUserTypeValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.ChannelUserType channelUserType = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserType getChannelUserType() {
        return instance.getChannelUserType();
      }
      /**
       * <code>optional .yyp.ChannelUserType channelUserType = 1;</code>
       */
      public Builder setChannelUserType(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserType value) {
        copyOnWrite();
        instance.setChannelUserType(value);
        return this;
      }
      /**
       * <code>optional .yyp.ChannelUserType channelUserType = 1;</code>
       */
      public Builder clearChannelUserType() {
        copyOnWrite();
        instance.clearChannelUserType();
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
       * <code>optional .yyp.PageParam pageParam = 4;</code>
       */
      public boolean hasPageParam() {
        return instance.hasPageParam();
      }
      /**
       * <code>optional .yyp.PageParam pageParam = 4;</code>
       */
      public com.yy.lorranex.common.proto.YypTemplateUser.PageParam getPageParam() {
        return instance.getPageParam();
      }
      /**
       * <code>optional .yyp.PageParam pageParam = 4;</code>
       */
      public Builder setPageParam(com.yy.lorranex.common.proto.YypTemplateUser.PageParam value) {
        copyOnWrite();
        instance.setPageParam(value);
        return this;
        }
      /**
       * <code>optional .yyp.PageParam pageParam = 4;</code>
       */
      public Builder setPageParam(
          com.yy.lorranex.common.proto.YypTemplateUser.PageParam.Builder builderForValue) {
        copyOnWrite();
        instance.setPageParam(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.PageParam pageParam = 4;</code>
       */
      public Builder mergePageParam(com.yy.lorranex.common.proto.YypTemplateUser.PageParam value) {
        copyOnWrite();
        instance.mergePageParam(value);
        return this;
      }
      /**
       * <code>optional .yyp.PageParam pageParam = 4;</code>
       */
      public Builder clearPageParam() {  copyOnWrite();
        instance.clearPageParam();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.YypGetChannelUserListReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListReq();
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
          com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListReq other = (com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListReq) arg1;
          channelUserType_ = visitor.visitInt(channelUserType_ != 0, channelUserType_,    other.channelUserType_ != 0, other.channelUserType_);
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          sid_ = visitor.visitLong(sid_ != 0L, sid_,
              other.sid_ != 0L, other.sid_);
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
                case 8: {
                  int rawValue = input.readEnum();

                  channelUserType_ = rawValue;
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
                case 34: {
                  com.yy.lorranex.common.proto.YypTemplateUser.PageParam.Builder subBuilder = null;
                  if (pageParam_ != null) {
                    subBuilder = pageParam_.toBuilder();
                  }
                  pageParam_ = input.readMessage(com.yy.lorranex.common.proto.YypTemplateUser.PageParam.parser(), extensionRegistry);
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.YypGetChannelUserListReq)
    private static final com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypGetChannelUserListReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypGetChannelUserListReq> PARSER;

    public static com.google.protobuf.Parser<YypGetChannelUserListReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypGetChannelUserListRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.YypGetChannelUserListResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> 
        getChannelUserList();
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser getChannelUser(int index);
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    int getChannelUserCount();
  }
  /**
   * Protobuf type {@code yyp.YypGetChannelUserListResp}
   */
  public  static final class YypGetChannelUserListResp extends
      com.google.protobuf.GeneratedMessageLite<
          YypGetChannelUserListResp, YypGetChannelUserListResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.YypGetChannelUserListResp)
      YypGetChannelUserListRespOrBuilder {
    private YypGetChannelUserListResp() {
      channelUser_ = emptyProtobufList();
    }
    public static final int CHANNELUSER_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> channelUser_;
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> getChannelUserList() {
      return channelUser_;
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserOrBuilder> 
        getChannelUserOrBuilderList() {
      return channelUser_;
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    public int getChannelUserCount() {
      return channelUser_.size();
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser getChannelUser(int index) {
      return channelUser_.get(index);
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserOrBuilder getChannelUserOrBuilder(
        int index) {
      return channelUser_.get(index);
    }
    private void ensureChannelUserIsMutable() {
      if (!channelUser_.isModifiable()) {
        channelUser_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(channelUser_);
       }
    }

    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void setChannelUser(
        int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureChannelUserIsMutable();
      channelUser_.set(index, value);
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void setChannelUser(
        int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
      ensureChannelUserIsMutable();
      channelUser_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void addChannelUser(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureChannelUserIsMutable();
      channelUser_.add(value);
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void addChannelUser(
        int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureChannelUserIsMutable();
      channelUser_.add(index, value);
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void addChannelUser(
        com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
      ensureChannelUserIsMutable();
      channelUser_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void addChannelUser(
        int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
      ensureChannelUserIsMutable();
      channelUser_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void addAllChannelUser(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> values) {
      ensureChannelUserIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, channelUser_);
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void clearChannelUser() {
      channelUser_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void removeChannelUser(int index) {
      ensureChannelUserIsMutable();
      channelUser_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < channelUser_.size(); i++) {
        output.writeMessage(1, channelUser_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < channelUser_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, channelUser_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.YypGetChannelUserListResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.YypGetChannelUserListResp)
        com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> getChannelUserList() {
        return java.util.Collections.unmodifiableList(
            instance.getChannelUserList());
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public int getChannelUserCount() {
        return instance.getChannelUserCount();
      }/**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser getChannelUser(int index) {
        return instance.getChannelUser(index);
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder setChannelUser(
          int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
        copyOnWrite();
        instance.setChannelUser(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder setChannelUser(
          int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
        copyOnWrite();
        instance.setChannelUser(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder addChannelUser(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
        copyOnWrite();
        instance.addChannelUser(value);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder addChannelUser(
          int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
        copyOnWrite();
        instance.addChannelUser(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder addChannelUser(
          com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
        copyOnWrite();
        instance.addChannelUser(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder addChannelUser(
          int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
        copyOnWrite();
        instance.addChannelUser(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder addAllChannelUser(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> values) {
        copyOnWrite();
        instance.addAllChannelUser(values);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder clearChannelUser() {
        copyOnWrite();
        instance.clearChannelUser();
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder removeChannelUser(int index) {
        copyOnWrite();
        instance.removeChannelUser(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.YypGetChannelUserListResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          channelUser_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListResp other = (com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListResp) arg1;
          channelUser_= visitor.visitList(channelUser_, other.channelUser_);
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
                  if (!channelUser_.isModifiable()) {
                    channelUser_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(channelUser_);
                  }
                  channelUser_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.YypGetChannelUserListResp)
    private static final com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypGetChannelUserListResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelUserListResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypGetChannelUserListResp> PARSER;

    public static com.google.protobuf.Parser<YypGetChannelUserListResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypGetChannelNoAdminUserListReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.YypGetChannelNoAdminUserListReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();

    /**
     * <code>optional int64 topSid = 2;</code>
     */
    long getTopSid();

    /**
     * <code>optional .yyp.PageParam pageParam = 3;</code>
     */
    boolean hasPageParam();
    /**
     * <code>optional .yyp.PageParam pageParam = 3;</code>
     */
    com.yy.lorranex.common.proto.YypTemplateUser.PageParam getPageParam();

    /**
     * <code>optional .yyp.ChannelUserType channelUserType = 4;</code>
     */
    int getChannelUserTypeValue();
    /**
     * <code>optional .yyp.ChannelUserType channelUserType = 4;</code>
     */
    com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserType getChannelUserType();
  }
  /**
   * Protobuf type {@code yyp.YypGetChannelNoAdminUserListReq}
   */
  public  static final class YypGetChannelNoAdminUserListReq extends
      com.google.protobuf.GeneratedMessageLite<
          YypGetChannelNoAdminUserListReq, YypGetChannelNoAdminUserListReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.YypGetChannelNoAdminUserListReq)
      YypGetChannelNoAdminUserListReqOrBuilder {
    private YypGetChannelNoAdminUserListReq() {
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

    public static final int TOPSID_FIELD_NUMBER = 2;
    private long topSid_;
    /**
     * <code>optional int64 topSid = 2;</code>
     */
    public long getTopSid() {
      return topSid_;
    }
    /**
     * <code>optional int64 topSid = 2;</code>
     */
    private void setTopSid(long value) {
      
      topSid_ = value;
    }
    /**
     * <code>optional int64 topSid = 2;</code>
     */
    private void clearTopSid() {
      
      topSid_ = 0L;
    }

    public static final int PAGEPARAM_FIELD_NUMBER = 3;
    private com.yy.lorranex.common.proto.YypTemplateUser.PageParam pageParam_;
    /**
     * <code>optional .yyp.PageParam pageParam = 3;</code>
     */
    public boolean hasPageParam() {
      return pageParam_ != null;
    }
    /**
     * <code>optional .yyp.PageParam pageParam = 3;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplateUser.PageParam getPageParam() {
      return pageParam_ == null ? com.yy.lorranex.common.proto.YypTemplateUser.PageParam.getDefaultInstance() : pageParam_;
    }
    /**
     * <code>optional .yyp.PageParam pageParam = 3;</code>
     */
    private void setPageParam(com.yy.lorranex.common.proto.YypTemplateUser.PageParam value) {
      if (value == null) {
        throw new NullPointerException();
      }
      pageParam_ = value;
      
      }
    /**
     * <code>optional .yyp.PageParam pageParam = 3;</code>
     */
    private void setPageParam(
        com.yy.lorranex.common.proto.YypTemplateUser.PageParam.Builder builderForValue) {
      pageParam_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.PageParam pageParam = 3;</code>
     */
    private void mergePageParam(com.yy.lorranex.common.proto.YypTemplateUser.PageParam value) {
      if (pageParam_ != null &&
          pageParam_ != com.yy.lorranex.common.proto.YypTemplateUser.PageParam.getDefaultInstance()) {
        pageParam_ =
          com.yy.lorranex.common.proto.YypTemplateUser.PageParam.newBuilder(pageParam_).mergeFrom(value).buildPartial();
      } else {
        pageParam_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.PageParam pageParam = 3;</code>
     */
    private void clearPageParam() {  pageParam_ = null;
      
    }

    public static final int CHANNELUSERTYPE_FIELD_NUMBER = 4;
    private int channelUserType_;
    /**
     * <code>optional .yyp.ChannelUserType channelUserType = 4;</code>
     */
    public int getChannelUserTypeValue() {
      return channelUserType_;
    }
    /**
     * <code>optional .yyp.ChannelUserType channelUserType = 4;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserType getChannelUserType() {
      com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserType result = com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserType.forNumber(channelUserType_);
      return result == null ? com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.ChannelUserType channelUserType = 4;</code>
     */
    private void setChannelUserTypeValue(int value) {
        channelUserType_ = value;
    }
    /**
     * <code>optional .yyp.ChannelUserType channelUserType = 4;</code>
     */
    private void setChannelUserType(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      channelUserType_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.ChannelUserType channelUserType = 4;</code>
     */
    private void clearChannelUserType() {
      
      channelUserType_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      if (topSid_ != 0L) {
        output.writeInt64(2, topSid_);
      }
      if (pageParam_ != null) {
        output.writeMessage(3, getPageParam());
      }
      if (channelUserType_ != com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserType.ALL.getNumber()) {
        output.writeEnum(4, channelUserType_);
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
      if (topSid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, topSid_);
      }
      if (pageParam_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getPageParam());
      }
      if (channelUserType_ != com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserType.ALL.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, channelUserType_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.YypGetChannelNoAdminUserListReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.YypGetChannelNoAdminUserListReq)
        com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListReq.newBuilder()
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
       * <code>optional int64 topSid = 2;</code>
       */
      public long getTopSid() {
        return instance.getTopSid();
      }
      /**
       * <code>optional int64 topSid = 2;</code>
       */
      public Builder setTopSid(long value) {
        copyOnWrite();
        instance.setTopSid(value);
        return this;
      }
      /**
       * <code>optional int64 topSid = 2;</code>
       */
      public Builder clearTopSid() {
        copyOnWrite();
        instance.clearTopSid();
        return this;
      }

      /**
       * <code>optional .yyp.PageParam pageParam = 3;</code>
       */
      public boolean hasPageParam() {
        return instance.hasPageParam();
      }
      /**
       * <code>optional .yyp.PageParam pageParam = 3;</code>
       */
      public com.yy.lorranex.common.proto.YypTemplateUser.PageParam getPageParam() {
        return instance.getPageParam();
      }
      /**
       * <code>optional .yyp.PageParam pageParam = 3;</code>
       */
      public Builder setPageParam(com.yy.lorranex.common.proto.YypTemplateUser.PageParam value) {
        copyOnWrite();
        instance.setPageParam(value);
        return this;
        }
      /**
       * <code>optional .yyp.PageParam pageParam = 3;</code>
       */
      public Builder setPageParam(
          com.yy.lorranex.common.proto.YypTemplateUser.PageParam.Builder builderForValue) {
        copyOnWrite();
        instance.setPageParam(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.PageParam pageParam = 3;</code>
       */
      public Builder mergePageParam(com.yy.lorranex.common.proto.YypTemplateUser.PageParam value) {
        copyOnWrite();
        instance.mergePageParam(value);
        return this;
      }
      /**
       * <code>optional .yyp.PageParam pageParam = 3;</code>
       */
      public Builder clearPageParam() {  copyOnWrite();
        instance.clearPageParam();
        return this;
      }

      /**
       * <code>optional .yyp.ChannelUserType channelUserType = 4;</code>
       */
      public int getChannelUserTypeValue() {
        return instance.getChannelUserTypeValue();
      }
      /**
       * <code>optional .yyp.ChannelUserType channelUserType = 4;</code>
       */
      public Builder setChannelUserTypeValue(int value) {
        copyOnWrite();
        instance.setChannelUserTypeValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.ChannelUserType channelUserType = 4;</code>
       */
      public com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserType getChannelUserType() {
        return instance.getChannelUserType();
      }
      /**
       * <code>optional .yyp.ChannelUserType channelUserType = 4;</code>
       */
      public Builder setChannelUserType(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserType value) {
        copyOnWrite();
        instance.setChannelUserType(value);
        return this;
      }
      /**
       * <code>optional .yyp.ChannelUserType channelUserType = 4;</code>
       */
      public Builder clearChannelUserType() {
        copyOnWrite();
        instance.clearChannelUserType();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.YypGetChannelNoAdminUserListReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListReq();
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
          com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListReq other = (com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListReq) arg1;
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          topSid_ = visitor.visitLong(topSid_ != 0L, topSid_,
              other.topSid_ != 0L, other.topSid_);
          pageParam_ = visitor.visitMessage(pageParam_, other.pageParam_);
          channelUserType_ = visitor.visitInt(channelUserType_ != 0, channelUserType_,    other.channelUserType_ != 0, other.channelUserType_);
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

                  topSid_ = input.readInt64();
                  break;
                }
                case 26: {
                  com.yy.lorranex.common.proto.YypTemplateUser.PageParam.Builder subBuilder = null;
                  if (pageParam_ != null) {
                    subBuilder = pageParam_.toBuilder();
                  }
                  pageParam_ = input.readMessage(com.yy.lorranex.common.proto.YypTemplateUser.PageParam.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(pageParam_);
                    pageParam_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 32: {
                  int rawValue = input.readEnum();

                  channelUserType_ = rawValue;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.YypGetChannelNoAdminUserListReq)
    private static final com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypGetChannelNoAdminUserListReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypGetChannelNoAdminUserListReq> PARSER;

    public static com.google.protobuf.Parser<YypGetChannelNoAdminUserListReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypGetChannelNoAdminUserListRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.YypGetChannelNoAdminUserListResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> 
        getChannelUserList();
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser getChannelUser(int index);
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    int getChannelUserCount();
  }
  /**
   * Protobuf type {@code yyp.YypGetChannelNoAdminUserListResp}
   */
  public  static final class YypGetChannelNoAdminUserListResp extends
      com.google.protobuf.GeneratedMessageLite<
          YypGetChannelNoAdminUserListResp, YypGetChannelNoAdminUserListResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.YypGetChannelNoAdminUserListResp)
      YypGetChannelNoAdminUserListRespOrBuilder {
    private YypGetChannelNoAdminUserListResp() {
      channelUser_ = emptyProtobufList();
    }
    public static final int CHANNELUSER_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> channelUser_;
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> getChannelUserList() {
      return channelUser_;
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserOrBuilder> 
        getChannelUserOrBuilderList() {
      return channelUser_;
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    public int getChannelUserCount() {
      return channelUser_.size();
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser getChannelUser(int index) {
      return channelUser_.get(index);
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserOrBuilder getChannelUserOrBuilder(
        int index) {
      return channelUser_.get(index);
    }
    private void ensureChannelUserIsMutable() {
      if (!channelUser_.isModifiable()) {
        channelUser_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(channelUser_);
       }
    }

    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void setChannelUser(
        int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureChannelUserIsMutable();
      channelUser_.set(index, value);
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void setChannelUser(
        int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
      ensureChannelUserIsMutable();
      channelUser_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void addChannelUser(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureChannelUserIsMutable();
      channelUser_.add(value);
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void addChannelUser(
        int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureChannelUserIsMutable();
      channelUser_.add(index, value);
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void addChannelUser(
        com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
      ensureChannelUserIsMutable();
      channelUser_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void addChannelUser(
        int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
      ensureChannelUserIsMutable();
      channelUser_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void addAllChannelUser(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> values) {
      ensureChannelUserIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, channelUser_);
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void clearChannelUser() {
      channelUser_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void removeChannelUser(int index) {
      ensureChannelUserIsMutable();
      channelUser_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < channelUser_.size(); i++) {
        output.writeMessage(1, channelUser_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < channelUser_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, channelUser_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.YypGetChannelNoAdminUserListResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.YypGetChannelNoAdminUserListResp)
        com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> getChannelUserList() {
        return java.util.Collections.unmodifiableList(
            instance.getChannelUserList());
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public int getChannelUserCount() {
        return instance.getChannelUserCount();
      }/**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser getChannelUser(int index) {
        return instance.getChannelUser(index);
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder setChannelUser(
          int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
        copyOnWrite();
        instance.setChannelUser(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder setChannelUser(
          int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
        copyOnWrite();
        instance.setChannelUser(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder addChannelUser(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
        copyOnWrite();
        instance.addChannelUser(value);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder addChannelUser(
          int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
        copyOnWrite();
        instance.addChannelUser(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder addChannelUser(
          com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
        copyOnWrite();
        instance.addChannelUser(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder addChannelUser(
          int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
        copyOnWrite();
        instance.addChannelUser(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder addAllChannelUser(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> values) {
        copyOnWrite();
        instance.addAllChannelUser(values);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder clearChannelUser() {
        copyOnWrite();
        instance.clearChannelUser();
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder removeChannelUser(int index) {
        copyOnWrite();
        instance.removeChannelUser(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.YypGetChannelNoAdminUserListResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          channelUser_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListResp other = (com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListResp) arg1;
          channelUser_= visitor.visitList(channelUser_, other.channelUser_);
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
                  if (!channelUser_.isModifiable()) {
                    channelUser_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(channelUser_);
                  }
                  channelUser_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.YypGetChannelNoAdminUserListResp)
    private static final com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypGetChannelNoAdminUserListResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetChannelNoAdminUserListResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypGetChannelNoAdminUserListResp> PARSER;

    public static com.google.protobuf.Parser<YypGetChannelNoAdminUserListResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypSearchOnlineUserInfosReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.YypSearchOnlineUserInfosReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.PageParam pageParam = 1;</code>
     */
    boolean hasPageParam();
    /**
     * <code>optional .yyp.PageParam pageParam = 1;</code>
     */
    com.yy.lorranex.common.proto.YypTemplateUser.PageParam getPageParam();

    /**
     * <code>optional int32 type = 2;</code>
     */
    int getType();

    /**
     * <code>optional string searchWords = 3;</code>
     */
    java.lang.String getSearchWords();
    /**
     * <code>optional string searchWords = 3;</code>
     */
    com.google.protobuf.ByteString
        getSearchWordsBytes();
  }
  /**
   * Protobuf type {@code yyp.YypSearchOnlineUserInfosReq}
   */
  public  static final class YypSearchOnlineUserInfosReq extends
      com.google.protobuf.GeneratedMessageLite<
          YypSearchOnlineUserInfosReq, YypSearchOnlineUserInfosReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.YypSearchOnlineUserInfosReq)
      YypSearchOnlineUserInfosReqOrBuilder {
    private YypSearchOnlineUserInfosReq() {
      searchWords_ = "";
    }
    public static final int PAGEPARAM_FIELD_NUMBER = 1;
    private com.yy.lorranex.common.proto.YypTemplateUser.PageParam pageParam_;
    /**
     * <code>optional .yyp.PageParam pageParam = 1;</code>
     */
    public boolean hasPageParam() {
      return pageParam_ != null;
    }
    /**
     * <code>optional .yyp.PageParam pageParam = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplateUser.PageParam getPageParam() {
      return pageParam_ == null ? com.yy.lorranex.common.proto.YypTemplateUser.PageParam.getDefaultInstance() : pageParam_;
    }
    /**
     * <code>optional .yyp.PageParam pageParam = 1;</code>
     */
    private void setPageParam(com.yy.lorranex.common.proto.YypTemplateUser.PageParam value) {
      if (value == null) {
        throw new NullPointerException();
      }
      pageParam_ = value;
      
      }
    /**
     * <code>optional .yyp.PageParam pageParam = 1;</code>
     */
    private void setPageParam(
        com.yy.lorranex.common.proto.YypTemplateUser.PageParam.Builder builderForValue) {
      pageParam_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.PageParam pageParam = 1;</code>
     */
    private void mergePageParam(com.yy.lorranex.common.proto.YypTemplateUser.PageParam value) {
      if (pageParam_ != null &&
          pageParam_ != com.yy.lorranex.common.proto.YypTemplateUser.PageParam.getDefaultInstance()) {
        pageParam_ =
          com.yy.lorranex.common.proto.YypTemplateUser.PageParam.newBuilder(pageParam_).mergeFrom(value).buildPartial();
      } else {
        pageParam_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.PageParam pageParam = 1;</code>
     */
    private void clearPageParam() {  pageParam_ = null;
      
    }

    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;
    /**
     * <code>optional int32 type = 2;</code>
     */
    public int getType() {
      return type_;
    }
    /**
     * <code>optional int32 type = 2;</code>
     */
    private void setType(int value) {
      
      type_ = value;
    }
    /**
     * <code>optional int32 type = 2;</code>
     */
    private void clearType() {
      
      type_ = 0;
    }

    public static final int SEARCHWORDS_FIELD_NUMBER = 3;
    private java.lang.String searchWords_;
    /**
     * <code>optional string searchWords = 3;</code>
     */
    public java.lang.String getSearchWords() {
      return searchWords_;
    }
    /**
     * <code>optional string searchWords = 3;</code>
     */
    public com.google.protobuf.ByteString
        getSearchWordsBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(searchWords_);
    }
    /**
     * <code>optional string searchWords = 3;</code>
     */
    private void setSearchWords(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      searchWords_ = value;
    }
    /**
     * <code>optional string searchWords = 3;</code>
     */
    private void clearSearchWords() {
      
      searchWords_ = getDefaultInstance().getSearchWords();
    }
    /**
     * <code>optional string searchWords = 3;</code>
     */
    private void setSearchWordsBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      searchWords_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (pageParam_ != null) {
        output.writeMessage(1, getPageParam());
      }
      if (type_ != 0) {
        output.writeInt32(2, type_);
      }
      if (!searchWords_.isEmpty()) {
        output.writeString(3, getSearchWords());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (pageParam_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getPageParam());
      }
      if (type_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, type_);
      }
      if (!searchWords_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getSearchWords());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.YypSearchOnlineUserInfosReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.YypSearchOnlineUserInfosReq)
        com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.PageParam pageParam = 1;</code>
       */
      public boolean hasPageParam() {
        return instance.hasPageParam();
      }
      /**
       * <code>optional .yyp.PageParam pageParam = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypTemplateUser.PageParam getPageParam() {
        return instance.getPageParam();
      }
      /**
       * <code>optional .yyp.PageParam pageParam = 1;</code>
       */
      public Builder setPageParam(com.yy.lorranex.common.proto.YypTemplateUser.PageParam value) {
        copyOnWrite();
        instance.setPageParam(value);
        return this;
        }
      /**
       * <code>optional .yyp.PageParam pageParam = 1;</code>
       */
      public Builder setPageParam(
          com.yy.lorranex.common.proto.YypTemplateUser.PageParam.Builder builderForValue) {
        copyOnWrite();
        instance.setPageParam(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.PageParam pageParam = 1;</code>
       */
      public Builder mergePageParam(com.yy.lorranex.common.proto.YypTemplateUser.PageParam value) {
        copyOnWrite();
        instance.mergePageParam(value);
        return this;
      }
      /**
       * <code>optional .yyp.PageParam pageParam = 1;</code>
       */
      public Builder clearPageParam() {  copyOnWrite();
        instance.clearPageParam();
        return this;
      }

      /**
       * <code>optional int32 type = 2;</code>
       */
      public int getType() {
        return instance.getType();
      }
      /**
       * <code>optional int32 type = 2;</code>
       */
      public Builder setType(int value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>optional int32 type = 2;</code>
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <code>optional string searchWords = 3;</code>
       */
      public java.lang.String getSearchWords() {
        return instance.getSearchWords();
      }
      /**
       * <code>optional string searchWords = 3;</code>
       */
      public com.google.protobuf.ByteString
          getSearchWordsBytes() {
        return instance.getSearchWordsBytes();
      }
      /**
       * <code>optional string searchWords = 3;</code>
       */
      public Builder setSearchWords(
          java.lang.String value) {
        copyOnWrite();
        instance.setSearchWords(value);
        return this;
      }
      /**
       * <code>optional string searchWords = 3;</code>
       */
      public Builder clearSearchWords() {
        copyOnWrite();
        instance.clearSearchWords();
        return this;
      }
      /**
       * <code>optional string searchWords = 3;</code>
       */
      public Builder setSearchWordsBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSearchWordsBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.YypSearchOnlineUserInfosReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosReq();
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
          com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosReq other = (com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosReq) arg1;
          pageParam_ = visitor.visitMessage(pageParam_, other.pageParam_);
          type_ = visitor.visitInt(type_ != 0, type_,
              other.type_ != 0, other.type_);
          searchWords_ = visitor.visitString(!searchWords_.isEmpty(), searchWords_,
              !other.searchWords_.isEmpty(), other.searchWords_);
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
                  com.yy.lorranex.common.proto.YypTemplateUser.PageParam.Builder subBuilder = null;
                  if (pageParam_ != null) {
                    subBuilder = pageParam_.toBuilder();
                  }
                  pageParam_ = input.readMessage(com.yy.lorranex.common.proto.YypTemplateUser.PageParam.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(pageParam_);
                    pageParam_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 16: {

                  type_ = input.readInt32();
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  searchWords_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.YypSearchOnlineUserInfosReq)
    private static final com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypSearchOnlineUserInfosReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypSearchOnlineUserInfosReq> PARSER;

    public static com.google.protobuf.Parser<YypSearchOnlineUserInfosReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypSearchOnlineUserInfosRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.YypSearchOnlineUserInfosResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.ChannelUser onlineUserInfo = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> 
        getOnlineUserInfoList();
    /**
     * <code>repeated .yyp.ChannelUser onlineUserInfo = 1;</code>
     */
    com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser getOnlineUserInfo(int index);
    /**
     * <code>repeated .yyp.ChannelUser onlineUserInfo = 1;</code>
     */
    int getOnlineUserInfoCount();
  }
  /**
   * Protobuf type {@code yyp.YypSearchOnlineUserInfosResp}
   */
  public  static final class YypSearchOnlineUserInfosResp extends
      com.google.protobuf.GeneratedMessageLite<
          YypSearchOnlineUserInfosResp, YypSearchOnlineUserInfosResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.YypSearchOnlineUserInfosResp)
      YypSearchOnlineUserInfosRespOrBuilder {
    private YypSearchOnlineUserInfosResp() {
      onlineUserInfo_ = emptyProtobufList();
    }
    public static final int ONLINEUSERINFO_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> onlineUserInfo_;
    /**
     * <code>repeated .yyp.ChannelUser onlineUserInfo = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> getOnlineUserInfoList() {
      return onlineUserInfo_;
    }
    /**
     * <code>repeated .yyp.ChannelUser onlineUserInfo = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserOrBuilder> 
        getOnlineUserInfoOrBuilderList() {
      return onlineUserInfo_;
    }
    /**
     * <code>repeated .yyp.ChannelUser onlineUserInfo = 1;</code>
     */
    public int getOnlineUserInfoCount() {
      return onlineUserInfo_.size();
    }
    /**
     * <code>repeated .yyp.ChannelUser onlineUserInfo = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser getOnlineUserInfo(int index) {
      return onlineUserInfo_.get(index);
    }
    /**
     * <code>repeated .yyp.ChannelUser onlineUserInfo = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserOrBuilder getOnlineUserInfoOrBuilder(
        int index) {
      return onlineUserInfo_.get(index);
    }
    private void ensureOnlineUserInfoIsMutable() {
      if (!onlineUserInfo_.isModifiable()) {
        onlineUserInfo_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(onlineUserInfo_);
       }
    }

    /**
     * <code>repeated .yyp.ChannelUser onlineUserInfo = 1;</code>
     */
    private void setOnlineUserInfo(
        int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureOnlineUserInfoIsMutable();
      onlineUserInfo_.set(index, value);
    }
    /**
     * <code>repeated .yyp.ChannelUser onlineUserInfo = 1;</code>
     */
    private void setOnlineUserInfo(
        int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
      ensureOnlineUserInfoIsMutable();
      onlineUserInfo_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.ChannelUser onlineUserInfo = 1;</code>
     */
    private void addOnlineUserInfo(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureOnlineUserInfoIsMutable();
      onlineUserInfo_.add(value);
    }
    /**
     * <code>repeated .yyp.ChannelUser onlineUserInfo = 1;</code>
     */
    private void addOnlineUserInfo(
        int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureOnlineUserInfoIsMutable();
      onlineUserInfo_.add(index, value);
    }
    /**
     * <code>repeated .yyp.ChannelUser onlineUserInfo = 1;</code>
     */
    private void addOnlineUserInfo(
        com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
      ensureOnlineUserInfoIsMutable();
      onlineUserInfo_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.ChannelUser onlineUserInfo = 1;</code>
     */
    private void addOnlineUserInfo(
        int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
      ensureOnlineUserInfoIsMutable();
      onlineUserInfo_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.ChannelUser onlineUserInfo = 1;</code>
     */
    private void addAllOnlineUserInfo(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> values) {
      ensureOnlineUserInfoIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, onlineUserInfo_);
    }
    /**
     * <code>repeated .yyp.ChannelUser onlineUserInfo = 1;</code>
     */
    private void clearOnlineUserInfo() {
      onlineUserInfo_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.ChannelUser onlineUserInfo = 1;</code>
     */
    private void removeOnlineUserInfo(int index) {
      ensureOnlineUserInfoIsMutable();
      onlineUserInfo_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < onlineUserInfo_.size(); i++) {
        output.writeMessage(1, onlineUserInfo_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < onlineUserInfo_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, onlineUserInfo_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.YypSearchOnlineUserInfosResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.YypSearchOnlineUserInfosResp)
        com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.ChannelUser onlineUserInfo = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> getOnlineUserInfoList() {
        return java.util.Collections.unmodifiableList(
            instance.getOnlineUserInfoList());
      }
      /**
       * <code>repeated .yyp.ChannelUser onlineUserInfo = 1;</code>
       */
      public int getOnlineUserInfoCount() {
        return instance.getOnlineUserInfoCount();
      }/**
       * <code>repeated .yyp.ChannelUser onlineUserInfo = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser getOnlineUserInfo(int index) {
        return instance.getOnlineUserInfo(index);
      }
      /**
       * <code>repeated .yyp.ChannelUser onlineUserInfo = 1;</code>
       */
      public Builder setOnlineUserInfo(
          int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
        copyOnWrite();
        instance.setOnlineUserInfo(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser onlineUserInfo = 1;</code>
       */
      public Builder setOnlineUserInfo(
          int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
        copyOnWrite();
        instance.setOnlineUserInfo(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser onlineUserInfo = 1;</code>
       */
      public Builder addOnlineUserInfo(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
        copyOnWrite();
        instance.addOnlineUserInfo(value);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser onlineUserInfo = 1;</code>
       */
      public Builder addOnlineUserInfo(
          int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
        copyOnWrite();
        instance.addOnlineUserInfo(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser onlineUserInfo = 1;</code>
       */
      public Builder addOnlineUserInfo(
          com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
        copyOnWrite();
        instance.addOnlineUserInfo(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser onlineUserInfo = 1;</code>
       */
      public Builder addOnlineUserInfo(
          int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
        copyOnWrite();
        instance.addOnlineUserInfo(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser onlineUserInfo = 1;</code>
       */
      public Builder addAllOnlineUserInfo(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> values) {
        copyOnWrite();
        instance.addAllOnlineUserInfo(values);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser onlineUserInfo = 1;</code>
       */
      public Builder clearOnlineUserInfo() {
        copyOnWrite();
        instance.clearOnlineUserInfo();
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser onlineUserInfo = 1;</code>
       */
      public Builder removeOnlineUserInfo(int index) {
        copyOnWrite();
        instance.removeOnlineUserInfo(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.YypSearchOnlineUserInfosResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          onlineUserInfo_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosResp other = (com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosResp) arg1;
          onlineUserInfo_= visitor.visitList(onlineUserInfo_, other.onlineUserInfo_);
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
                  if (!onlineUserInfo_.isModifiable()) {
                    onlineUserInfo_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(onlineUserInfo_);
                  }
                  onlineUserInfo_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.YypSearchOnlineUserInfosResp)
    private static final com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypSearchOnlineUserInfosResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypTemplateUser.YypSearchOnlineUserInfosResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypSearchOnlineUserInfosResp> PARSER;

    public static com.google.protobuf.Parser<YypSearchOnlineUserInfosResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypGetBriefChannelUserInfoReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.YypGetBriefChannelUserInfoReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();
  }
  /**
   * Protobuf type {@code yyp.YypGetBriefChannelUserInfoReq}
   */
  public  static final class YypGetBriefChannelUserInfoReq extends
      com.google.protobuf.GeneratedMessageLite<
          YypGetBriefChannelUserInfoReq, YypGetBriefChannelUserInfoReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.YypGetBriefChannelUserInfoReq)
      YypGetBriefChannelUserInfoReqOrBuilder {
    private YypGetBriefChannelUserInfoReq() {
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

    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.YypGetBriefChannelUserInfoReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.YypGetBriefChannelUserInfoReq)
        com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoReq.newBuilder()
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

      // @@protoc_insertion_point(builder_scope:yyp.YypGetBriefChannelUserInfoReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoReq();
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
          com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoReq other = (com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoReq) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.YypGetBriefChannelUserInfoReq)
    private static final com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypGetBriefChannelUserInfoReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypGetBriefChannelUserInfoReq> PARSER;

    public static com.google.protobuf.Parser<YypGetBriefChannelUserInfoReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypGetBriefChannelUserInfoRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.YypGetBriefChannelUserInfoResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> 
        getChannelUserList();
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser getChannelUser(int index);
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    int getChannelUserCount();
  }
  /**
   * Protobuf type {@code yyp.YypGetBriefChannelUserInfoResp}
   */
  public  static final class YypGetBriefChannelUserInfoResp extends
      com.google.protobuf.GeneratedMessageLite<
          YypGetBriefChannelUserInfoResp, YypGetBriefChannelUserInfoResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.YypGetBriefChannelUserInfoResp)
      YypGetBriefChannelUserInfoRespOrBuilder {
    private YypGetBriefChannelUserInfoResp() {
      channelUser_ = emptyProtobufList();
    }
    public static final int CHANNELUSER_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> channelUser_;
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> getChannelUserList() {
      return channelUser_;
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserOrBuilder> 
        getChannelUserOrBuilderList() {
      return channelUser_;
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    public int getChannelUserCount() {
      return channelUser_.size();
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser getChannelUser(int index) {
      return channelUser_.get(index);
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserOrBuilder getChannelUserOrBuilder(
        int index) {
      return channelUser_.get(index);
    }
    private void ensureChannelUserIsMutable() {
      if (!channelUser_.isModifiable()) {
        channelUser_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(channelUser_);
       }
    }

    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void setChannelUser(
        int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureChannelUserIsMutable();
      channelUser_.set(index, value);
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void setChannelUser(
        int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
      ensureChannelUserIsMutable();
      channelUser_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void addChannelUser(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureChannelUserIsMutable();
      channelUser_.add(value);
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void addChannelUser(
        int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureChannelUserIsMutable();
      channelUser_.add(index, value);
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void addChannelUser(
        com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
      ensureChannelUserIsMutable();
      channelUser_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void addChannelUser(
        int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
      ensureChannelUserIsMutable();
      channelUser_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void addAllChannelUser(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> values) {
      ensureChannelUserIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, channelUser_);
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void clearChannelUser() {
      channelUser_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void removeChannelUser(int index) {
      ensureChannelUserIsMutable();
      channelUser_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < channelUser_.size(); i++) {
        output.writeMessage(1, channelUser_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < channelUser_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, channelUser_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.YypGetBriefChannelUserInfoResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.YypGetBriefChannelUserInfoResp)
        com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> getChannelUserList() {
        return java.util.Collections.unmodifiableList(
            instance.getChannelUserList());
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public int getChannelUserCount() {
        return instance.getChannelUserCount();
      }/**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser getChannelUser(int index) {
        return instance.getChannelUser(index);
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder setChannelUser(
          int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
        copyOnWrite();
        instance.setChannelUser(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder setChannelUser(
          int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
        copyOnWrite();
        instance.setChannelUser(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder addChannelUser(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
        copyOnWrite();
        instance.addChannelUser(value);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder addChannelUser(
          int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
        copyOnWrite();
        instance.addChannelUser(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder addChannelUser(
          com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
        copyOnWrite();
        instance.addChannelUser(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder addChannelUser(
          int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
        copyOnWrite();
        instance.addChannelUser(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder addAllChannelUser(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> values) {
        copyOnWrite();
        instance.addAllChannelUser(values);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder clearChannelUser() {
        copyOnWrite();
        instance.clearChannelUser();
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder removeChannelUser(int index) {
        copyOnWrite();
        instance.removeChannelUser(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.YypGetBriefChannelUserInfoResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          channelUser_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoResp other = (com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoResp) arg1;
          channelUser_= visitor.visitList(channelUser_, other.channelUser_);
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
                  if (!channelUser_.isModifiable()) {
                    channelUser_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(channelUser_);
                  }
                  channelUser_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.YypGetBriefChannelUserInfoResp)
    private static final com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypGetBriefChannelUserInfoResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetBriefChannelUserInfoResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypGetBriefChannelUserInfoResp> PARSER;

    public static com.google.protobuf.Parser<YypGetBriefChannelUserInfoResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypGetUserDetailReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.YypGetUserDetailReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();
  }
  /**
   * Protobuf type {@code yyp.YypGetUserDetailReq}
   */
  public  static final class YypGetUserDetailReq extends
      com.google.protobuf.GeneratedMessageLite<
          YypGetUserDetailReq, YypGetUserDetailReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.YypGetUserDetailReq)
      YypGetUserDetailReqOrBuilder {
    private YypGetUserDetailReq() {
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

    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.YypGetUserDetailReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.YypGetUserDetailReq)
        com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailReq.newBuilder()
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

      // @@protoc_insertion_point(builder_scope:yyp.YypGetUserDetailReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailReq();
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
          com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailReq other = (com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailReq) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.YypGetUserDetailReq)
    private static final com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypGetUserDetailReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypGetUserDetailReq> PARSER;

    public static com.google.protobuf.Parser<YypGetUserDetailReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypGetUserDetailRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.YypGetUserDetailResp)
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Protobuf type {@code yyp.YypGetUserDetailResp}
   */
  public  static final class YypGetUserDetailResp extends
      com.google.protobuf.GeneratedMessageLite<
          YypGetUserDetailResp, YypGetUserDetailResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.YypGetUserDetailResp)
      YypGetUserDetailRespOrBuilder {
    private YypGetUserDetailResp() {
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

    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.YypGetUserDetailResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.YypGetUserDetailResp)
        com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      // @@protoc_insertion_point(builder_scope:yyp.YypGetUserDetailResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailResp();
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
          com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailResp other = (com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailResp) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.YypGetUserDetailResp)
    private static final com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypGetUserDetailResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypTemplateUser.YypGetUserDetailResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypGetUserDetailResp> PARSER;

    public static com.google.protobuf.Parser<YypGetUserDetailResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypChannelUserCountBCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.YypChannelUserCountBC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> 
        getChannelUserList();
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser getChannelUser(int index);
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    int getChannelUserCount();

    /**
     * <code>optional int32 userCount = 2;</code>
     */
    int getUserCount();
  }
  /**
   * Protobuf type {@code yyp.YypChannelUserCountBC}
   */
  public  static final class YypChannelUserCountBC extends
      com.google.protobuf.GeneratedMessageLite<
          YypChannelUserCountBC, YypChannelUserCountBC.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.YypChannelUserCountBC)
      YypChannelUserCountBCOrBuilder {
    private YypChannelUserCountBC() {
      channelUser_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int CHANNELUSER_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> channelUser_;
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> getChannelUserList() {
      return channelUser_;
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserOrBuilder> 
        getChannelUserOrBuilderList() {
      return channelUser_;
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    public int getChannelUserCount() {
      return channelUser_.size();
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser getChannelUser(int index) {
      return channelUser_.get(index);
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserOrBuilder getChannelUserOrBuilder(
        int index) {
      return channelUser_.get(index);
    }
    private void ensureChannelUserIsMutable() {
      if (!channelUser_.isModifiable()) {
        channelUser_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(channelUser_);
       }
    }

    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void setChannelUser(
        int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureChannelUserIsMutable();
      channelUser_.set(index, value);
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void setChannelUser(
        int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
      ensureChannelUserIsMutable();
      channelUser_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void addChannelUser(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureChannelUserIsMutable();
      channelUser_.add(value);
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void addChannelUser(
        int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureChannelUserIsMutable();
      channelUser_.add(index, value);
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void addChannelUser(
        com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
      ensureChannelUserIsMutable();
      channelUser_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void addChannelUser(
        int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
      ensureChannelUserIsMutable();
      channelUser_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void addAllChannelUser(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> values) {
      ensureChannelUserIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, channelUser_);
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void clearChannelUser() {
      channelUser_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
     */
    private void removeChannelUser(int index) {
      ensureChannelUserIsMutable();
      channelUser_.remove(index);
    }

    public static final int USERCOUNT_FIELD_NUMBER = 2;
    private int userCount_;
    /**
     * <code>optional int32 userCount = 2;</code>
     */
    public int getUserCount() {
      return userCount_;
    }
    /**
     * <code>optional int32 userCount = 2;</code>
     */
    private void setUserCount(int value) {
      
      userCount_ = value;
    }
    /**
     * <code>optional int32 userCount = 2;</code>
     */
    private void clearUserCount() {
      
      userCount_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < channelUser_.size(); i++) {
        output.writeMessage(1, channelUser_.get(i));
      }
      if (userCount_ != 0) {
        output.writeInt32(2, userCount_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < channelUser_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, channelUser_.get(i));
      }
      if (userCount_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, userCount_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypTemplateUser.YypChannelUserCountBC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypChannelUserCountBC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypChannelUserCountBC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypChannelUserCountBC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypChannelUserCountBC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypChannelUserCountBC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypChannelUserCountBC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypChannelUserCountBC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypChannelUserCountBC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypChannelUserCountBC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypTemplateUser.YypChannelUserCountBC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.YypChannelUserCountBC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypTemplateUser.YypChannelUserCountBC, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.YypChannelUserCountBC)
        com.yy.lorranex.common.proto.YypTemplateUser.YypChannelUserCountBCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypTemplateUser.YypChannelUserCountBC.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> getChannelUserList() {
        return java.util.Collections.unmodifiableList(
            instance.getChannelUserList());
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public int getChannelUserCount() {
        return instance.getChannelUserCount();
      }/**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser getChannelUser(int index) {
        return instance.getChannelUser(index);
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder setChannelUser(
          int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
        copyOnWrite();
        instance.setChannelUser(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder setChannelUser(
          int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
        copyOnWrite();
        instance.setChannelUser(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder addChannelUser(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
        copyOnWrite();
        instance.addChannelUser(value);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder addChannelUser(
          int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser value) {
        copyOnWrite();
        instance.addChannelUser(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder addChannelUser(
          com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
        copyOnWrite();
        instance.addChannelUser(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder addChannelUser(
          int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.Builder builderForValue) {
        copyOnWrite();
        instance.addChannelUser(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder addAllChannelUser(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser> values) {
        copyOnWrite();
        instance.addAllChannelUser(values);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder clearChannelUser() {
        copyOnWrite();
        instance.clearChannelUser();
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelUser channelUser = 1;</code>
       */
      public Builder removeChannelUser(int index) {
        copyOnWrite();
        instance.removeChannelUser(index);
        return this;
      }

      /**
       * <code>optional int32 userCount = 2;</code>
       */
      public int getUserCount() {
        return instance.getUserCount();
      }
      /**
       * <code>optional int32 userCount = 2;</code>
       */
      public Builder setUserCount(int value) {
        copyOnWrite();
        instance.setUserCount(value);
        return this;
      }
      /**
       * <code>optional int32 userCount = 2;</code>
       */
      public Builder clearUserCount() {
        copyOnWrite();
        instance.clearUserCount();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.YypChannelUserCountBC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypTemplateUser.YypChannelUserCountBC();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          channelUser_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypTemplateUser.YypChannelUserCountBC other = (com.yy.lorranex.common.proto.YypTemplateUser.YypChannelUserCountBC) arg1;
          channelUser_= visitor.visitList(channelUser_, other.channelUser_);
          userCount_ = visitor.visitInt(userCount_ != 0, userCount_,
              other.userCount_ != 0, other.userCount_);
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
                  if (!channelUser_.isModifiable()) {
                    channelUser_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(channelUser_);
                  }
                  channelUser_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUser.parser(), extensionRegistry));
                  break;
                }
                case 16: {

                  userCount_ = input.readInt32();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypTemplateUser.YypChannelUserCountBC.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.YypChannelUserCountBC)
    private static final com.yy.lorranex.common.proto.YypTemplateUser.YypChannelUserCountBC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypChannelUserCountBC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypTemplateUser.YypChannelUserCountBC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypChannelUserCountBC> PARSER;

    public static com.google.protobuf.Parser<YypChannelUserCountBC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypOptChannelAdminRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.YypOptChannelAdminResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 fromUid = 1;</code>
     */
    long getFromUid();

    /**
     * <code>optional .yyp.OptAdminType optAdminType = 2;</code>
     */
    int getOptAdminTypeValue();
    /**
     * <code>optional .yyp.OptAdminType optAdminType = 2;</code>
     */
    com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType getOptAdminType();

    /**
     * <code>optional int64 toUid = 3;</code>
     */
    long getToUid();
  }
  /**
   * Protobuf type {@code yyp.YypOptChannelAdminResp}
   */
  public  static final class YypOptChannelAdminResp extends
      com.google.protobuf.GeneratedMessageLite<
          YypOptChannelAdminResp, YypOptChannelAdminResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.YypOptChannelAdminResp)
      YypOptChannelAdminRespOrBuilder {
    private YypOptChannelAdminResp() {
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

    public static final int OPTADMINTYPE_FIELD_NUMBER = 2;
    private int optAdminType_;
    /**
     * <code>optional .yyp.OptAdminType optAdminType = 2;</code>
     */
    public int getOptAdminTypeValue() {
      return optAdminType_;
    }
    /**
     * <code>optional .yyp.OptAdminType optAdminType = 2;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType getOptAdminType() {
      com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType result = com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType.forNumber(optAdminType_);
      return result == null ? com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.OptAdminType optAdminType = 2;</code>
     */
    private void setOptAdminTypeValue(int value) {
        optAdminType_ = value;
    }
    /**
     * <code>optional .yyp.OptAdminType optAdminType = 2;</code>
     */
    private void setOptAdminType(com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      optAdminType_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.OptAdminType optAdminType = 2;</code>
     */
    private void clearOptAdminType() {
      
      optAdminType_ = 0;
    }

    public static final int TOUID_FIELD_NUMBER = 3;
    private long toUid_;
    /**
     * <code>optional int64 toUid = 3;</code>
     */
    public long getToUid() {
      return toUid_;
    }
    /**
     * <code>optional int64 toUid = 3;</code>
     */
    private void setToUid(long value) {
      
      toUid_ = value;
    }
    /**
     * <code>optional int64 toUid = 3;</code>
     */
    private void clearToUid() {
      
      toUid_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (fromUid_ != 0L) {
        output.writeInt64(1, fromUid_);
      }
      if (optAdminType_ != com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType.ADD.getNumber()) {
        output.writeEnum(2, optAdminType_);
      }
      if (toUid_ != 0L) {
        output.writeInt64(3, toUid_);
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
      if (optAdminType_ != com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType.ADD.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, optAdminType_);
      }
      if (toUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, toUid_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.YypOptChannelAdminResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.YypOptChannelAdminResp)
        com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminResp.newBuilder()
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
       * <code>optional .yyp.OptAdminType optAdminType = 2;</code>
       */
      public int getOptAdminTypeValue() {
        return instance.getOptAdminTypeValue();
      }
      /**
       * <code>optional .yyp.OptAdminType optAdminType = 2;</code>
       */
      public Builder setOptAdminTypeValue(int value) {
        copyOnWrite();
        instance.setOptAdminTypeValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.OptAdminType optAdminType = 2;</code>
       */
      public com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType getOptAdminType() {
        return instance.getOptAdminType();
      }
      /**
       * <code>optional .yyp.OptAdminType optAdminType = 2;</code>
       */
      public Builder setOptAdminType(com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType value) {
        copyOnWrite();
        instance.setOptAdminType(value);
        return this;
      }
      /**
       * <code>optional .yyp.OptAdminType optAdminType = 2;</code>
       */
      public Builder clearOptAdminType() {
        copyOnWrite();
        instance.clearOptAdminType();
        return this;
      }

      /**
       * <code>optional int64 toUid = 3;</code>
       */
      public long getToUid() {
        return instance.getToUid();
      }
      /**
       * <code>optional int64 toUid = 3;</code>
       */
      public Builder setToUid(long value) {
        copyOnWrite();
        instance.setToUid(value);
        return this;
      }
      /**
       * <code>optional int64 toUid = 3;</code>
       */
      public Builder clearToUid() {
        copyOnWrite();
        instance.clearToUid();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.YypOptChannelAdminResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminResp();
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
          com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminResp other = (com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminResp) arg1;
          fromUid_ = visitor.visitLong(fromUid_ != 0L, fromUid_,
              other.fromUid_ != 0L, other.fromUid_);
          optAdminType_ = visitor.visitInt(optAdminType_ != 0, optAdminType_,    other.optAdminType_ != 0, other.optAdminType_);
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
                  int rawValue = input.readEnum();

                  optAdminType_ = rawValue;
                  break;
                }
                case 24: {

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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.YypOptChannelAdminResp)
    private static final com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypOptChannelAdminResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypOptChannelAdminResp> PARSER;

    public static com.google.protobuf.Parser<YypOptChannelAdminResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YypOptChannelAdminBCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.YypOptChannelAdminBC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string msg = 1;</code>
     */
    java.lang.String getMsg();
    /**
     * <code>optional string msg = 1;</code>
     */
    com.google.protobuf.ByteString
        getMsgBytes();

    /**
     * <code>optional .yyp.OptAdminType optAdminType = 2;</code>
     */
    int getOptAdminTypeValue();
    /**
     * <code>optional .yyp.OptAdminType optAdminType = 2;</code>
     */
    com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType getOptAdminType();
  }
  /**
   * Protobuf type {@code yyp.YypOptChannelAdminBC}
   */
  public  static final class YypOptChannelAdminBC extends
      com.google.protobuf.GeneratedMessageLite<
          YypOptChannelAdminBC, YypOptChannelAdminBC.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.YypOptChannelAdminBC)
      YypOptChannelAdminBCOrBuilder {
    private YypOptChannelAdminBC() {
      msg_ = "";
    }
    public static final int MSG_FIELD_NUMBER = 1;
    private java.lang.String msg_;
    /**
     * <code>optional string msg = 1;</code>
     */
    public java.lang.String getMsg() {
      return msg_;
    }
    /**
     * <code>optional string msg = 1;</code>
     */
    public com.google.protobuf.ByteString
        getMsgBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>optional string msg = 1;</code>
     */
    private void setMsg(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      msg_ = value;
    }
    /**
     * <code>optional string msg = 1;</code>
     */
    private void clearMsg() {
      
      msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <code>optional string msg = 1;</code>
     */
    private void setMsgBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      msg_ = value.toStringUtf8();
    }

    public static final int OPTADMINTYPE_FIELD_NUMBER = 2;
    private int optAdminType_;
    /**
     * <code>optional .yyp.OptAdminType optAdminType = 2;</code>
     */
    public int getOptAdminTypeValue() {
      return optAdminType_;
    }
    /**
     * <code>optional .yyp.OptAdminType optAdminType = 2;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType getOptAdminType() {
      com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType result = com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType.forNumber(optAdminType_);
      return result == null ? com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.OptAdminType optAdminType = 2;</code>
     */
    private void setOptAdminTypeValue(int value) {
        optAdminType_ = value;
    }
    /**
     * <code>optional .yyp.OptAdminType optAdminType = 2;</code>
     */
    private void setOptAdminType(com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      optAdminType_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.OptAdminType optAdminType = 2;</code>
     */
    private void clearOptAdminType() {
      
      optAdminType_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!msg_.isEmpty()) {
        output.writeString(1, getMsg());
      }
      if (optAdminType_ != com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType.ADD.getNumber()) {
        output.writeEnum(2, optAdminType_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!msg_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getMsg());
      }
      if (optAdminType_ != com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType.ADD.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, optAdminType_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminBC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminBC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminBC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminBC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminBC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminBC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminBC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminBC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminBC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminBC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminBC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.YypOptChannelAdminBC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminBC, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.YypOptChannelAdminBC)
        com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminBCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminBC.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string msg = 1;</code>
       */
      public java.lang.String getMsg() {
        return instance.getMsg();
      }
      /**
       * <code>optional string msg = 1;</code>
       */
      public com.google.protobuf.ByteString
          getMsgBytes() {
        return instance.getMsgBytes();
      }
      /**
       * <code>optional string msg = 1;</code>
       */
      public Builder setMsg(
          java.lang.String value) {
        copyOnWrite();
        instance.setMsg(value);
        return this;
      }
      /**
       * <code>optional string msg = 1;</code>
       */
      public Builder clearMsg() {
        copyOnWrite();
        instance.clearMsg();
        return this;
      }
      /**
       * <code>optional string msg = 1;</code>
       */
      public Builder setMsgBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMsgBytes(value);
        return this;
      }

      /**
       * <code>optional .yyp.OptAdminType optAdminType = 2;</code>
       */
      public int getOptAdminTypeValue() {
        return instance.getOptAdminTypeValue();
      }
      /**
       * <code>optional .yyp.OptAdminType optAdminType = 2;</code>
       */
      public Builder setOptAdminTypeValue(int value) {
        copyOnWrite();
        instance.setOptAdminTypeValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.OptAdminType optAdminType = 2;</code>
       */
      public com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType getOptAdminType() {
        return instance.getOptAdminType();
      }
      /**
       * <code>optional .yyp.OptAdminType optAdminType = 2;</code>
       */
      public Builder setOptAdminType(com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType value) {
        copyOnWrite();
        instance.setOptAdminType(value);
        return this;
      }
      /**
       * <code>optional .yyp.OptAdminType optAdminType = 2;</code>
       */
      public Builder clearOptAdminType() {
        copyOnWrite();
        instance.clearOptAdminType();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.YypOptChannelAdminBC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminBC();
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
          com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminBC other = (com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminBC) arg1;
          msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
              !other.msg_.isEmpty(), other.msg_);
          optAdminType_ = visitor.visitInt(optAdminType_ != 0, optAdminType_,    other.optAdminType_ != 0, other.optAdminType_);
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

                  msg_ = s;
                  break;
                }
                case 16: {
                  int rawValue = input.readEnum();

                  optAdminType_ = rawValue;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminBC.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.YypOptChannelAdminBC)
    private static final com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminBC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YypOptChannelAdminBC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminBC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YypOptChannelAdminBC> PARSER;

    public static com.google.protobuf.Parser<YypOptChannelAdminBC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
