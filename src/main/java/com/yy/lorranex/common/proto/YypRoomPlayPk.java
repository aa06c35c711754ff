package com.yy.lorranex.common.proto;

public final class YypRoomPlayPk {
  private YypRoomPlayPk() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface DirectPkChannelOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.DirectPkChannel)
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
     * <code>optional int32 status = 3;</code>
     */
    int getStatus();

    /**
     * <code>optional int64 countDown = 4;</code>
     */
    long getCountDown();

    /**
     * <code>optional string channelId = 5;</code>
     */
    java.lang.String getChannelId();
    /**
     * <code>optional string channelId = 5;</code>
     */
    com.google.protobuf.ByteString
        getChannelIdBytes();

    /**
     * <code>optional string channelName = 6;</code>
     */
    java.lang.String getChannelName();
    /**
     * <code>optional string channelName = 6;</code>
     */
    com.google.protobuf.ByteString
        getChannelNameBytes();

    /**
     * <code>optional string channelLogo = 7;</code>
     */
    java.lang.String getChannelLogo();
    /**
     * <code>optional string channelLogo = 7;</code>
     */
    com.google.protobuf.ByteString
        getChannelLogoBytes();

    /**
     * <code>optional string levelIcon = 8;</code>
     */
    java.lang.String getLevelIcon();
    /**
     * <code>optional string levelIcon = 8;</code>
     */
    com.google.protobuf.ByteString
        getLevelIconBytes();
  }
  /**
   * Protobuf type {@code yyp.DirectPkChannel}
   */
  public  static final class DirectPkChannel extends
      com.google.protobuf.GeneratedMessageLite<
          DirectPkChannel, DirectPkChannel.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.DirectPkChannel)
      DirectPkChannelOrBuilder {
    private DirectPkChannel() {
      channelId_ = "";
      channelName_ = "";
      channelLogo_ = "";
      levelIcon_ = "";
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

    public static final int STATUS_FIELD_NUMBER = 3;
    private int status_;
    /**
     * <code>optional int32 status = 3;</code>
     */
    public int getStatus() {
      return status_;
    }
    /**
     * <code>optional int32 status = 3;</code>
     */
    private void setStatus(int value) {
      
      status_ = value;
    }
    /**
     * <code>optional int32 status = 3;</code>
     */
    private void clearStatus() {
      
      status_ = 0;
    }

    public static final int COUNTDOWN_FIELD_NUMBER = 4;
    private long countDown_;
    /**
     * <code>optional int64 countDown = 4;</code>
     */
    public long getCountDown() {
      return countDown_;
    }
    /**
     * <code>optional int64 countDown = 4;</code>
     */
    private void setCountDown(long value) {
      
      countDown_ = value;
    }
    /**
     * <code>optional int64 countDown = 4;</code>
     */
    private void clearCountDown() {
      
      countDown_ = 0L;
    }

    public static final int CHANNELID_FIELD_NUMBER = 5;
    private java.lang.String channelId_;
    /**
     * <code>optional string channelId = 5;</code>
     */
    public java.lang.String getChannelId() {
      return channelId_;
    }
    /**
     * <code>optional string channelId = 5;</code>
     */
    public com.google.protobuf.ByteString
        getChannelIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(channelId_);
    }
    /**
     * <code>optional string channelId = 5;</code>
     */
    private void setChannelId(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      channelId_ = value;
    }
    /**
     * <code>optional string channelId = 5;</code>
     */
    private void clearChannelId() {
      
      channelId_ = getDefaultInstance().getChannelId();
    }
    /**
     * <code>optional string channelId = 5;</code>
     */
    private void setChannelIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      channelId_ = value.toStringUtf8();
    }

    public static final int CHANNELNAME_FIELD_NUMBER = 6;
    private java.lang.String channelName_;
    /**
     * <code>optional string channelName = 6;</code>
     */
    public java.lang.String getChannelName() {
      return channelName_;
    }
    /**
     * <code>optional string channelName = 6;</code>
     */
    public com.google.protobuf.ByteString
        getChannelNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(channelName_);
    }
    /**
     * <code>optional string channelName = 6;</code>
     */
    private void setChannelName(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      channelName_ = value;
    }
    /**
     * <code>optional string channelName = 6;</code>
     */
    private void clearChannelName() {
      
      channelName_ = getDefaultInstance().getChannelName();
    }
    /**
     * <code>optional string channelName = 6;</code>
     */
    private void setChannelNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      channelName_ = value.toStringUtf8();
    }

    public static final int CHANNELLOGO_FIELD_NUMBER = 7;
    private java.lang.String channelLogo_;
    /**
     * <code>optional string channelLogo = 7;</code>
     */
    public java.lang.String getChannelLogo() {
      return channelLogo_;
    }
    /**
     * <code>optional string channelLogo = 7;</code>
     */
    public com.google.protobuf.ByteString
        getChannelLogoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(channelLogo_);
    }
    /**
     * <code>optional string channelLogo = 7;</code>
     */
    private void setChannelLogo(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      channelLogo_ = value;
    }
    /**
     * <code>optional string channelLogo = 7;</code>
     */
    private void clearChannelLogo() {
      
      channelLogo_ = getDefaultInstance().getChannelLogo();
    }
    /**
     * <code>optional string channelLogo = 7;</code>
     */
    private void setChannelLogoBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      channelLogo_ = value.toStringUtf8();
    }

    public static final int LEVELICON_FIELD_NUMBER = 8;
    private java.lang.String levelIcon_;
    /**
     * <code>optional string levelIcon = 8;</code>
     */
    public java.lang.String getLevelIcon() {
      return levelIcon_;
    }
    /**
     * <code>optional string levelIcon = 8;</code>
     */
    public com.google.protobuf.ByteString
        getLevelIconBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(levelIcon_);
    }
    /**
     * <code>optional string levelIcon = 8;</code>
     */
    private void setLevelIcon(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      levelIcon_ = value;
    }
    /**
     * <code>optional string levelIcon = 8;</code>
     */
    private void clearLevelIcon() {
      
      levelIcon_ = getDefaultInstance().getLevelIcon();
    }
    /**
     * <code>optional string levelIcon = 8;</code>
     */
    private void setLevelIconBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      levelIcon_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (sid_ != 0L) {
        output.writeInt64(1, sid_);
      }
      if (ssid_ != 0L) {
        output.writeInt64(2, ssid_);
      }
      if (status_ != 0) {
        output.writeInt32(3, status_);
      }
      if (countDown_ != 0L) {
        output.writeInt64(4, countDown_);
      }
      if (!channelId_.isEmpty()) {
        output.writeString(5, getChannelId());
      }
      if (!channelName_.isEmpty()) {
        output.writeString(6, getChannelName());
      }
      if (!channelLogo_.isEmpty()) {
        output.writeString(7, getChannelLogo());
      }
      if (!levelIcon_.isEmpty()) {
        output.writeString(8, getLevelIcon());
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
      if (status_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, status_);
      }
      if (countDown_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, countDown_);
      }
      if (!channelId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getChannelId());
      }
      if (!channelName_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getChannelName());
      }
      if (!channelLogo_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(7, getChannelLogo());
      }
      if (!levelIcon_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(8, getLevelIcon());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.DirectPkChannel}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.DirectPkChannel)
        com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannelOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel.newBuilder()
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
       * <code>optional int32 status = 3;</code>
       */
      public int getStatus() {
        return instance.getStatus();
      }
      /**
       * <code>optional int32 status = 3;</code>
       */
      public Builder setStatus(int value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <code>optional int32 status = 3;</code>
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }

      /**
       * <code>optional int64 countDown = 4;</code>
       */
      public long getCountDown() {
        return instance.getCountDown();
      }
      /**
       * <code>optional int64 countDown = 4;</code>
       */
      public Builder setCountDown(long value) {
        copyOnWrite();
        instance.setCountDown(value);
        return this;
      }
      /**
       * <code>optional int64 countDown = 4;</code>
       */
      public Builder clearCountDown() {
        copyOnWrite();
        instance.clearCountDown();
        return this;
      }

      /**
       * <code>optional string channelId = 5;</code>
       */
      public java.lang.String getChannelId() {
        return instance.getChannelId();
      }
      /**
       * <code>optional string channelId = 5;</code>
       */
      public com.google.protobuf.ByteString
          getChannelIdBytes() {
        return instance.getChannelIdBytes();
      }
      /**
       * <code>optional string channelId = 5;</code>
       */
      public Builder setChannelId(
          java.lang.String value) {
        copyOnWrite();
        instance.setChannelId(value);
        return this;
      }
      /**
       * <code>optional string channelId = 5;</code>
       */
      public Builder clearChannelId() {
        copyOnWrite();
        instance.clearChannelId();
        return this;
      }
      /**
       * <code>optional string channelId = 5;</code>
       */
      public Builder setChannelIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setChannelIdBytes(value);
        return this;
      }

      /**
       * <code>optional string channelName = 6;</code>
       */
      public java.lang.String getChannelName() {
        return instance.getChannelName();
      }
      /**
       * <code>optional string channelName = 6;</code>
       */
      public com.google.protobuf.ByteString
          getChannelNameBytes() {
        return instance.getChannelNameBytes();
      }
      /**
       * <code>optional string channelName = 6;</code>
       */
      public Builder setChannelName(
          java.lang.String value) {
        copyOnWrite();
        instance.setChannelName(value);
        return this;
      }
      /**
       * <code>optional string channelName = 6;</code>
       */
      public Builder clearChannelName() {
        copyOnWrite();
        instance.clearChannelName();
        return this;
      }
      /**
       * <code>optional string channelName = 6;</code>
       */
      public Builder setChannelNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setChannelNameBytes(value);
        return this;
      }

      /**
       * <code>optional string channelLogo = 7;</code>
       */
      public java.lang.String getChannelLogo() {
        return instance.getChannelLogo();
      }
      /**
       * <code>optional string channelLogo = 7;</code>
       */
      public com.google.protobuf.ByteString
          getChannelLogoBytes() {
        return instance.getChannelLogoBytes();
      }
      /**
       * <code>optional string channelLogo = 7;</code>
       */
      public Builder setChannelLogo(
          java.lang.String value) {
        copyOnWrite();
        instance.setChannelLogo(value);
        return this;
      }
      /**
       * <code>optional string channelLogo = 7;</code>
       */
      public Builder clearChannelLogo() {
        copyOnWrite();
        instance.clearChannelLogo();
        return this;
      }
      /**
       * <code>optional string channelLogo = 7;</code>
       */
      public Builder setChannelLogoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setChannelLogoBytes(value);
        return this;
      }

      /**
       * <code>optional string levelIcon = 8;</code>
       */
      public java.lang.String getLevelIcon() {
        return instance.getLevelIcon();
      }
      /**
       * <code>optional string levelIcon = 8;</code>
       */
      public com.google.protobuf.ByteString
          getLevelIconBytes() {
        return instance.getLevelIconBytes();
      }
      /**
       * <code>optional string levelIcon = 8;</code>
       */
      public Builder setLevelIcon(
          java.lang.String value) {
        copyOnWrite();
        instance.setLevelIcon(value);
        return this;
      }
      /**
       * <code>optional string levelIcon = 8;</code>
       */
      public Builder clearLevelIcon() {
        copyOnWrite();
        instance.clearLevelIcon();
        return this;
      }
      /**
       * <code>optional string levelIcon = 8;</code>
       */
      public Builder setLevelIconBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLevelIconBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.DirectPkChannel)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel();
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
          com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel other = (com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel) arg1;
          sid_ = visitor.visitLong(sid_ != 0L, sid_,
              other.sid_ != 0L, other.sid_);
          ssid_ = visitor.visitLong(ssid_ != 0L, ssid_,
              other.ssid_ != 0L, other.ssid_);
          status_ = visitor.visitInt(status_ != 0, status_,
              other.status_ != 0, other.status_);
          countDown_ = visitor.visitLong(countDown_ != 0L, countDown_,
              other.countDown_ != 0L, other.countDown_);
          channelId_ = visitor.visitString(!channelId_.isEmpty(), channelId_,
              !other.channelId_.isEmpty(), other.channelId_);
          channelName_ = visitor.visitString(!channelName_.isEmpty(), channelName_,
              !other.channelName_.isEmpty(), other.channelName_);
          channelLogo_ = visitor.visitString(!channelLogo_.isEmpty(), channelLogo_,
              !other.channelLogo_.isEmpty(), other.channelLogo_);
          levelIcon_ = visitor.visitString(!levelIcon_.isEmpty(), levelIcon_,
              !other.levelIcon_.isEmpty(), other.levelIcon_);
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

                  status_ = input.readInt32();
                  break;
                }
                case 32: {

                  countDown_ = input.readInt64();
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  channelId_ = s;
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  channelName_ = s;
                  break;
                }
                case 58: {
                  String s = input.readStringRequireUtf8();

                  channelLogo_ = s;
                  break;
                }
                case 66: {
                  String s = input.readStringRequireUtf8();

                  levelIcon_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.DirectPkChannel)
    private static final com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DirectPkChannel();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DirectPkChannel> PARSER;

    public static com.google.protobuf.Parser<DirectPkChannel> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbDirectPkListReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbDirectPkListReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 sid = 1;</code>
     */
    long getSid();
  }
  /**
   * Protobuf type {@code yyp.PbDirectPkListReq}
   */
  public  static final class PbDirectPkListReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbDirectPkListReq, PbDirectPkListReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbDirectPkListReq)
      PbDirectPkListReqOrBuilder {
    private PbDirectPkListReq() {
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

    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbDirectPkListReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbDirectPkListReq)
        com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListReq.newBuilder()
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

      // @@protoc_insertion_point(builder_scope:yyp.PbDirectPkListReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListReq();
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
          com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListReq other = (com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListReq) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbDirectPkListReq)
    private static final com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbDirectPkListReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbDirectPkListReq> PARSER;

    public static com.google.protobuf.Parser<PbDirectPkListReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbDirectPkListRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbDirectPkListResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.DirectPkChannel directPkChannels = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel> 
        getDirectPkChannelsList();
    /**
     * <code>repeated .yyp.DirectPkChannel directPkChannels = 1;</code>
     */
    com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel getDirectPkChannels(int index);
    /**
     * <code>repeated .yyp.DirectPkChannel directPkChannels = 1;</code>
     */
    int getDirectPkChannelsCount();
  }
  /**
   * Protobuf type {@code yyp.PbDirectPkListResp}
   */
  public  static final class PbDirectPkListResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbDirectPkListResp, PbDirectPkListResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbDirectPkListResp)
      PbDirectPkListRespOrBuilder {
    private PbDirectPkListResp() {
      directPkChannels_ = emptyProtobufList();
    }
    public static final int DIRECTPKCHANNELS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel> directPkChannels_;
    /**
     * <code>repeated .yyp.DirectPkChannel directPkChannels = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel> getDirectPkChannelsList() {
      return directPkChannels_;
    }
    /**
     * <code>repeated .yyp.DirectPkChannel directPkChannels = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannelOrBuilder> 
        getDirectPkChannelsOrBuilderList() {
      return directPkChannels_;
    }
    /**
     * <code>repeated .yyp.DirectPkChannel directPkChannels = 1;</code>
     */
    public int getDirectPkChannelsCount() {
      return directPkChannels_.size();
    }
    /**
     * <code>repeated .yyp.DirectPkChannel directPkChannels = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel getDirectPkChannels(int index) {
      return directPkChannels_.get(index);
    }
    /**
     * <code>repeated .yyp.DirectPkChannel directPkChannels = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannelOrBuilder getDirectPkChannelsOrBuilder(
        int index) {
      return directPkChannels_.get(index);
    }
    private void ensureDirectPkChannelsIsMutable() {
      if (!directPkChannels_.isModifiable()) {
        directPkChannels_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(directPkChannels_);
       }
    }

    /**
     * <code>repeated .yyp.DirectPkChannel directPkChannels = 1;</code>
     */
    private void setDirectPkChannels(
        int index, com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDirectPkChannelsIsMutable();
      directPkChannels_.set(index, value);
    }
    /**
     * <code>repeated .yyp.DirectPkChannel directPkChannels = 1;</code>
     */
    private void setDirectPkChannels(
        int index, com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel.Builder builderForValue) {
      ensureDirectPkChannelsIsMutable();
      directPkChannels_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.DirectPkChannel directPkChannels = 1;</code>
     */
    private void addDirectPkChannels(com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDirectPkChannelsIsMutable();
      directPkChannels_.add(value);
    }
    /**
     * <code>repeated .yyp.DirectPkChannel directPkChannels = 1;</code>
     */
    private void addDirectPkChannels(
        int index, com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDirectPkChannelsIsMutable();
      directPkChannels_.add(index, value);
    }
    /**
     * <code>repeated .yyp.DirectPkChannel directPkChannels = 1;</code>
     */
    private void addDirectPkChannels(
        com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel.Builder builderForValue) {
      ensureDirectPkChannelsIsMutable();
      directPkChannels_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.DirectPkChannel directPkChannels = 1;</code>
     */
    private void addDirectPkChannels(
        int index, com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel.Builder builderForValue) {
      ensureDirectPkChannelsIsMutable();
      directPkChannels_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.DirectPkChannel directPkChannels = 1;</code>
     */
    private void addAllDirectPkChannels(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel> values) {
      ensureDirectPkChannelsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, directPkChannels_);
    }
    /**
     * <code>repeated .yyp.DirectPkChannel directPkChannels = 1;</code>
     */
    private void clearDirectPkChannels() {
      directPkChannels_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.DirectPkChannel directPkChannels = 1;</code>
     */
    private void removeDirectPkChannels(int index) {
      ensureDirectPkChannelsIsMutable();
      directPkChannels_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < directPkChannels_.size(); i++) {
        output.writeMessage(1, directPkChannels_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < directPkChannels_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, directPkChannels_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbDirectPkListResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbDirectPkListResp)
        com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.DirectPkChannel directPkChannels = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel> getDirectPkChannelsList() {
        return java.util.Collections.unmodifiableList(
            instance.getDirectPkChannelsList());
      }
      /**
       * <code>repeated .yyp.DirectPkChannel directPkChannels = 1;</code>
       */
      public int getDirectPkChannelsCount() {
        return instance.getDirectPkChannelsCount();
      }/**
       * <code>repeated .yyp.DirectPkChannel directPkChannels = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel getDirectPkChannels(int index) {
        return instance.getDirectPkChannels(index);
      }
      /**
       * <code>repeated .yyp.DirectPkChannel directPkChannels = 1;</code>
       */
      public Builder setDirectPkChannels(
          int index, com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel value) {
        copyOnWrite();
        instance.setDirectPkChannels(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.DirectPkChannel directPkChannels = 1;</code>
       */
      public Builder setDirectPkChannels(
          int index, com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel.Builder builderForValue) {
        copyOnWrite();
        instance.setDirectPkChannels(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.DirectPkChannel directPkChannels = 1;</code>
       */
      public Builder addDirectPkChannels(com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel value) {
        copyOnWrite();
        instance.addDirectPkChannels(value);
        return this;
      }
      /**
       * <code>repeated .yyp.DirectPkChannel directPkChannels = 1;</code>
       */
      public Builder addDirectPkChannels(
          int index, com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel value) {
        copyOnWrite();
        instance.addDirectPkChannels(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.DirectPkChannel directPkChannels = 1;</code>
       */
      public Builder addDirectPkChannels(
          com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel.Builder builderForValue) {
        copyOnWrite();
        instance.addDirectPkChannels(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.DirectPkChannel directPkChannels = 1;</code>
       */
      public Builder addDirectPkChannels(
          int index, com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel.Builder builderForValue) {
        copyOnWrite();
        instance.addDirectPkChannels(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.DirectPkChannel directPkChannels = 1;</code>
       */
      public Builder addAllDirectPkChannels(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel> values) {
        copyOnWrite();
        instance.addAllDirectPkChannels(values);
        return this;
      }
      /**
       * <code>repeated .yyp.DirectPkChannel directPkChannels = 1;</code>
       */
      public Builder clearDirectPkChannels() {
        copyOnWrite();
        instance.clearDirectPkChannels();
        return this;
      }
      /**
       * <code>repeated .yyp.DirectPkChannel directPkChannels = 1;</code>
       */
      public Builder removeDirectPkChannels(int index) {
        copyOnWrite();
        instance.removeDirectPkChannels(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbDirectPkListResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          directPkChannels_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListResp other = (com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListResp) arg1;
          directPkChannels_= visitor.visitList(directPkChannels_, other.directPkChannels_);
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
                  if (!directPkChannels_.isModifiable()) {
                    directPkChannels_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(directPkChannels_);
                  }
                  directPkChannels_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypRoomPlayPk.DirectPkChannel.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbDirectPkListResp)
    private static final com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbDirectPkListResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbDirectPkListResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbDirectPkListResp> PARSER;

    public static com.google.protobuf.Parser<PbDirectPkListResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PkInviteStatusOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PkInviteStatus)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int32 type = 1;</code>
     */
    int getType();

    /**
     * <code>optional int64 countDown = 2;</code>
     */
    long getCountDown();
  }
  /**
   * Protobuf type {@code yyp.PkInviteStatus}
   */
  public  static final class PkInviteStatus extends
      com.google.protobuf.GeneratedMessageLite<
          PkInviteStatus, PkInviteStatus.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PkInviteStatus)
      PkInviteStatusOrBuilder {
    private PkInviteStatus() {
    }
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    /**
     * <code>optional int32 type = 1;</code>
     */
    public int getType() {
      return type_;
    }
    /**
     * <code>optional int32 type = 1;</code>
     */
    private void setType(int value) {
      
      type_ = value;
    }
    /**
     * <code>optional int32 type = 1;</code>
     */
    private void clearType() {
      
      type_ = 0;
    }

    public static final int COUNTDOWN_FIELD_NUMBER = 2;
    private long countDown_;
    /**
     * <code>optional int64 countDown = 2;</code>
     */
    public long getCountDown() {
      return countDown_;
    }
    /**
     * <code>optional int64 countDown = 2;</code>
     */
    private void setCountDown(long value) {
      
      countDown_ = value;
    }
    /**
     * <code>optional int64 countDown = 2;</code>
     */
    private void clearCountDown() {
      
      countDown_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (type_ != 0) {
        output.writeInt32(1, type_);
      }
      if (countDown_ != 0L) {
        output.writeInt64(2, countDown_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (type_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, type_);
      }
      if (countDown_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, countDown_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteStatus parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteStatus parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteStatus parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteStatus parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteStatus parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteStatus parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteStatus parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteStatus parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteStatus parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteStatus parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteStatus prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PkInviteStatus}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteStatus, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PkInviteStatus)
        com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteStatusOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteStatus.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 type = 1;</code>
       */
      public int getType() {
        return instance.getType();
      }
      /**
       * <code>optional int32 type = 1;</code>
       */
      public Builder setType(int value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>optional int32 type = 1;</code>
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <code>optional int64 countDown = 2;</code>
       */
      public long getCountDown() {
        return instance.getCountDown();
      }
      /**
       * <code>optional int64 countDown = 2;</code>
       */
      public Builder setCountDown(long value) {
        copyOnWrite();
        instance.setCountDown(value);
        return this;
      }
      /**
       * <code>optional int64 countDown = 2;</code>
       */
      public Builder clearCountDown() {
        copyOnWrite();
        instance.clearCountDown();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PkInviteStatus)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteStatus();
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
          com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteStatus other = (com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteStatus) arg1;
          type_ = visitor.visitInt(type_ != 0, type_,
              other.type_ != 0, other.type_);
          countDown_ = visitor.visitLong(countDown_ != 0L, countDown_,
              other.countDown_ != 0L, other.countDown_);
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

                  type_ = input.readInt32();
                  break;
                }
                case 16: {

                  countDown_ = input.readInt64();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteStatus.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PkInviteStatus)
    private static final com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteStatus DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PkInviteStatus();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteStatus getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PkInviteStatus> PARSER;

    public static com.google.protobuf.Parser<PkInviteStatus> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbInviteRoomToPkReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbInviteRoomToPkReq)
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
     * <code>optional int64 targetSid = 4;</code>
     */
    long getTargetSid();

    /**
     * <code>optional int64 targetSsid = 5;</code>
     */
    long getTargetSsid();
  }
  /**
   * Protobuf type {@code yyp.PbInviteRoomToPkReq}
   */
  public  static final class PbInviteRoomToPkReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbInviteRoomToPkReq, PbInviteRoomToPkReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbInviteRoomToPkReq)
      PbInviteRoomToPkReqOrBuilder {
    private PbInviteRoomToPkReq() {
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

    public static final int TARGETSID_FIELD_NUMBER = 4;
    private long targetSid_;
    /**
     * <code>optional int64 targetSid = 4;</code>
     */
    public long getTargetSid() {
      return targetSid_;
    }
    /**
     * <code>optional int64 targetSid = 4;</code>
     */
    private void setTargetSid(long value) {
      
      targetSid_ = value;
    }
    /**
     * <code>optional int64 targetSid = 4;</code>
     */
    private void clearTargetSid() {
      
      targetSid_ = 0L;
    }

    public static final int TARGETSSID_FIELD_NUMBER = 5;
    private long targetSsid_;
    /**
     * <code>optional int64 targetSsid = 5;</code>
     */
    public long getTargetSsid() {
      return targetSsid_;
    }
    /**
     * <code>optional int64 targetSsid = 5;</code>
     */
    private void setTargetSsid(long value) {
      
      targetSsid_ = value;
    }
    /**
     * <code>optional int64 targetSsid = 5;</code>
     */
    private void clearTargetSsid() {
      
      targetSsid_ = 0L;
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
      if (targetSid_ != 0L) {
        output.writeInt64(4, targetSid_);
      }
      if (targetSsid_ != 0L) {
        output.writeInt64(5, targetSsid_);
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
      if (targetSid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, targetSid_);
      }
      if (targetSsid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, targetSsid_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbInviteRoomToPkReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbInviteRoomToPkReq)
        com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkReq.newBuilder()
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
       * <code>optional int64 targetSid = 4;</code>
       */
      public long getTargetSid() {
        return instance.getTargetSid();
      }
      /**
       * <code>optional int64 targetSid = 4;</code>
       */
      public Builder setTargetSid(long value) {
        copyOnWrite();
        instance.setTargetSid(value);
        return this;
      }
      /**
       * <code>optional int64 targetSid = 4;</code>
       */
      public Builder clearTargetSid() {
        copyOnWrite();
        instance.clearTargetSid();
        return this;
      }

      /**
       * <code>optional int64 targetSsid = 5;</code>
       */
      public long getTargetSsid() {
        return instance.getTargetSsid();
      }
      /**
       * <code>optional int64 targetSsid = 5;</code>
       */
      public Builder setTargetSsid(long value) {
        copyOnWrite();
        instance.setTargetSsid(value);
        return this;
      }
      /**
       * <code>optional int64 targetSsid = 5;</code>
       */
      public Builder clearTargetSsid() {
        copyOnWrite();
        instance.clearTargetSsid();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbInviteRoomToPkReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkReq();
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
          com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkReq other = (com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkReq) arg1;
          sid_ = visitor.visitLong(sid_ != 0L, sid_,
              other.sid_ != 0L, other.sid_);
          ssid_ = visitor.visitLong(ssid_ != 0L, ssid_,
              other.ssid_ != 0L, other.ssid_);
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          targetSid_ = visitor.visitLong(targetSid_ != 0L, targetSid_,
              other.targetSid_ != 0L, other.targetSid_);
          targetSsid_ = visitor.visitLong(targetSsid_ != 0L, targetSsid_,
              other.targetSsid_ != 0L, other.targetSsid_);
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

                  targetSid_ = input.readInt64();
                  break;
                }
                case 40: {

                  targetSsid_ = input.readInt64();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbInviteRoomToPkReq)
    private static final com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbInviteRoomToPkReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbInviteRoomToPkReq> PARSER;

    public static com.google.protobuf.Parser<PbInviteRoomToPkReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbInviteRoomToPkRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbInviteRoomToPkResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.PkInviteStatus status = 1;</code>
     */
    boolean hasStatus();
    /**
     * <code>optional .yyp.PkInviteStatus status = 1;</code>
     */
    com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteStatus getStatus();
  }
  /**
   * Protobuf type {@code yyp.PbInviteRoomToPkResp}
   */
  public  static final class PbInviteRoomToPkResp extends
      com.google.protobuf.GeneratedMessageLite<
          PbInviteRoomToPkResp, PbInviteRoomToPkResp.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbInviteRoomToPkResp)
      PbInviteRoomToPkRespOrBuilder {
    private PbInviteRoomToPkResp() {
    }
    public static final int STATUS_FIELD_NUMBER = 1;
    private com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteStatus status_;
    /**
     * <code>optional .yyp.PkInviteStatus status = 1;</code>
     */
    public boolean hasStatus() {
      return status_ != null;
    }
    /**
     * <code>optional .yyp.PkInviteStatus status = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteStatus getStatus() {
      return status_ == null ? com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteStatus.getDefaultInstance() : status_;
    }
    /**
     * <code>optional .yyp.PkInviteStatus status = 1;</code>
     */
    private void setStatus(com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteStatus value) {
      if (value == null) {
        throw new NullPointerException();
      }
      status_ = value;
      
      }
    /**
     * <code>optional .yyp.PkInviteStatus status = 1;</code>
     */
    private void setStatus(
        com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteStatus.Builder builderForValue) {
      status_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.PkInviteStatus status = 1;</code>
     */
    private void mergeStatus(com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteStatus value) {
      if (status_ != null &&
          status_ != com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteStatus.getDefaultInstance()) {
        status_ =
          com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteStatus.newBuilder(status_).mergeFrom(value).buildPartial();
      } else {
        status_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.PkInviteStatus status = 1;</code>
     */
    private void clearStatus() {  status_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (status_ != null) {
        output.writeMessage(1, getStatus());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (status_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getStatus());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbInviteRoomToPkResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbInviteRoomToPkResp)
        com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.PkInviteStatus status = 1;</code>
       */
      public boolean hasStatus() {
        return instance.hasStatus();
      }
      /**
       * <code>optional .yyp.PkInviteStatus status = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteStatus getStatus() {
        return instance.getStatus();
      }
      /**
       * <code>optional .yyp.PkInviteStatus status = 1;</code>
       */
      public Builder setStatus(com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteStatus value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
        }
      /**
       * <code>optional .yyp.PkInviteStatus status = 1;</code>
       */
      public Builder setStatus(
          com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteStatus.Builder builderForValue) {
        copyOnWrite();
        instance.setStatus(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.PkInviteStatus status = 1;</code>
       */
      public Builder mergeStatus(com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteStatus value) {
        copyOnWrite();
        instance.mergeStatus(value);
        return this;
      }
      /**
       * <code>optional .yyp.PkInviteStatus status = 1;</code>
       */
      public Builder clearStatus() {  copyOnWrite();
        instance.clearStatus();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbInviteRoomToPkResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkResp();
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
          com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkResp other = (com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkResp) arg1;
          status_ = visitor.visitMessage(status_, other.status_);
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
                  com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteStatus.Builder subBuilder = null;
                  if (status_ != null) {
                    subBuilder = status_.toBuilder();
                  }
                  status_ = input.readMessage(com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteStatus.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(status_);
                    status_ = subBuilder.buildPartial();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkResp.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbInviteRoomToPkResp)
    private static final com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbInviteRoomToPkResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbInviteRoomToPkResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbInviteRoomToPkResp> PARSER;

    public static com.google.protobuf.Parser<PbInviteRoomToPkResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbAcceptInviteRoomToPkReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbAcceptInviteRoomToPkReq)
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
     * <code>optional int64 targetSid = 4;</code>
     */
    long getTargetSid();

    /**
     * <code>optional int64 targetSsid = 5;</code>
     */
    long getTargetSsid();
  }
  /**
   * Protobuf type {@code yyp.PbAcceptInviteRoomToPkReq}
   */
  public  static final class PbAcceptInviteRoomToPkReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbAcceptInviteRoomToPkReq, PbAcceptInviteRoomToPkReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbAcceptInviteRoomToPkReq)
      PbAcceptInviteRoomToPkReqOrBuilder {
    private PbAcceptInviteRoomToPkReq() {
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

    public static final int TARGETSID_FIELD_NUMBER = 4;
    private long targetSid_;
    /**
     * <code>optional int64 targetSid = 4;</code>
     */
    public long getTargetSid() {
      return targetSid_;
    }
    /**
     * <code>optional int64 targetSid = 4;</code>
     */
    private void setTargetSid(long value) {
      
      targetSid_ = value;
    }
    /**
     * <code>optional int64 targetSid = 4;</code>
     */
    private void clearTargetSid() {
      
      targetSid_ = 0L;
    }

    public static final int TARGETSSID_FIELD_NUMBER = 5;
    private long targetSsid_;
    /**
     * <code>optional int64 targetSsid = 5;</code>
     */
    public long getTargetSsid() {
      return targetSsid_;
    }
    /**
     * <code>optional int64 targetSsid = 5;</code>
     */
    private void setTargetSsid(long value) {
      
      targetSsid_ = value;
    }
    /**
     * <code>optional int64 targetSsid = 5;</code>
     */
    private void clearTargetSsid() {
      
      targetSsid_ = 0L;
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
      if (targetSid_ != 0L) {
        output.writeInt64(4, targetSid_);
      }
      if (targetSsid_ != 0L) {
        output.writeInt64(5, targetSsid_);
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
      if (targetSid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, targetSid_);
      }
      if (targetSsid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, targetSsid_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbAcceptInviteRoomToPkReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbAcceptInviteRoomToPkReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbAcceptInviteRoomToPkReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbAcceptInviteRoomToPkReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbAcceptInviteRoomToPkReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbAcceptInviteRoomToPkReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbAcceptInviteRoomToPkReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbAcceptInviteRoomToPkReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbAcceptInviteRoomToPkReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbAcceptInviteRoomToPkReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypRoomPlayPk.PbAcceptInviteRoomToPkReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbAcceptInviteRoomToPkReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypRoomPlayPk.PbAcceptInviteRoomToPkReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbAcceptInviteRoomToPkReq)
        com.yy.lorranex.common.proto.YypRoomPlayPk.PbAcceptInviteRoomToPkReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypRoomPlayPk.PbAcceptInviteRoomToPkReq.newBuilder()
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
       * <code>optional int64 targetSid = 4;</code>
       */
      public long getTargetSid() {
        return instance.getTargetSid();
      }
      /**
       * <code>optional int64 targetSid = 4;</code>
       */
      public Builder setTargetSid(long value) {
        copyOnWrite();
        instance.setTargetSid(value);
        return this;
      }
      /**
       * <code>optional int64 targetSid = 4;</code>
       */
      public Builder clearTargetSid() {
        copyOnWrite();
        instance.clearTargetSid();
        return this;
      }

      /**
       * <code>optional int64 targetSsid = 5;</code>
       */
      public long getTargetSsid() {
        return instance.getTargetSsid();
      }
      /**
       * <code>optional int64 targetSsid = 5;</code>
       */
      public Builder setTargetSsid(long value) {
        copyOnWrite();
        instance.setTargetSsid(value);
        return this;
      }
      /**
       * <code>optional int64 targetSsid = 5;</code>
       */
      public Builder clearTargetSsid() {
        copyOnWrite();
        instance.clearTargetSsid();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbAcceptInviteRoomToPkReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypRoomPlayPk.PbAcceptInviteRoomToPkReq();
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
          com.yy.lorranex.common.proto.YypRoomPlayPk.PbAcceptInviteRoomToPkReq other = (com.yy.lorranex.common.proto.YypRoomPlayPk.PbAcceptInviteRoomToPkReq) arg1;
          sid_ = visitor.visitLong(sid_ != 0L, sid_,
              other.sid_ != 0L, other.sid_);
          ssid_ = visitor.visitLong(ssid_ != 0L, ssid_,
              other.ssid_ != 0L, other.ssid_);
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          targetSid_ = visitor.visitLong(targetSid_ != 0L, targetSid_,
              other.targetSid_ != 0L, other.targetSid_);
          targetSsid_ = visitor.visitLong(targetSsid_ != 0L, targetSsid_,
              other.targetSsid_ != 0L, other.targetSsid_);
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

                  targetSid_ = input.readInt64();
                  break;
                }
                case 40: {

                  targetSsid_ = input.readInt64();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypRoomPlayPk.PbAcceptInviteRoomToPkReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbAcceptInviteRoomToPkReq)
    private static final com.yy.lorranex.common.proto.YypRoomPlayPk.PbAcceptInviteRoomToPkReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbAcceptInviteRoomToPkReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbAcceptInviteRoomToPkReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbAcceptInviteRoomToPkReq> PARSER;

    public static com.google.protobuf.Parser<PbAcceptInviteRoomToPkReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbCancelInviteRoomToPkReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbCancelInviteRoomToPkReq)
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
     * <code>optional int32 type = 3;</code>
     */
    int getType();

    /**
     * <code>optional int64 uid = 4;</code>
     */
    long getUid();

    /**
     * <code>optional int64 targetSid = 5;</code>
     */
    long getTargetSid();

    /**
     * <code>optional int64 targetSsid = 6;</code>
     */
    long getTargetSsid();
  }
  /**
   * Protobuf type {@code yyp.PbCancelInviteRoomToPkReq}
   */
  public  static final class PbCancelInviteRoomToPkReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbCancelInviteRoomToPkReq, PbCancelInviteRoomToPkReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbCancelInviteRoomToPkReq)
      PbCancelInviteRoomToPkReqOrBuilder {
    private PbCancelInviteRoomToPkReq() {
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

    public static final int TARGETSID_FIELD_NUMBER = 5;
    private long targetSid_;
    /**
     * <code>optional int64 targetSid = 5;</code>
     */
    public long getTargetSid() {
      return targetSid_;
    }
    /**
     * <code>optional int64 targetSid = 5;</code>
     */
    private void setTargetSid(long value) {
      
      targetSid_ = value;
    }
    /**
     * <code>optional int64 targetSid = 5;</code>
     */
    private void clearTargetSid() {
      
      targetSid_ = 0L;
    }

    public static final int TARGETSSID_FIELD_NUMBER = 6;
    private long targetSsid_;
    /**
     * <code>optional int64 targetSsid = 6;</code>
     */
    public long getTargetSsid() {
      return targetSsid_;
    }
    /**
     * <code>optional int64 targetSsid = 6;</code>
     */
    private void setTargetSsid(long value) {
      
      targetSsid_ = value;
    }
    /**
     * <code>optional int64 targetSsid = 6;</code>
     */
    private void clearTargetSsid() {
      
      targetSsid_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (sid_ != 0L) {
        output.writeInt64(1, sid_);
      }
      if (ssid_ != 0L) {
        output.writeInt64(2, ssid_);
      }
      if (type_ != 0) {
        output.writeInt32(3, type_);
      }
      if (uid_ != 0L) {
        output.writeInt64(4, uid_);
      }
      if (targetSid_ != 0L) {
        output.writeInt64(5, targetSid_);
      }
      if (targetSsid_ != 0L) {
        output.writeInt64(6, targetSsid_);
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
      if (type_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, type_);
      }
      if (uid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, uid_);
      }
      if (targetSid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, targetSid_);
      }
      if (targetSsid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(6, targetSsid_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbCancelInviteRoomToPkReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbCancelInviteRoomToPkReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbCancelInviteRoomToPkReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbCancelInviteRoomToPkReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbCancelInviteRoomToPkReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbCancelInviteRoomToPkReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbCancelInviteRoomToPkReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbCancelInviteRoomToPkReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbCancelInviteRoomToPkReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbCancelInviteRoomToPkReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypRoomPlayPk.PbCancelInviteRoomToPkReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbCancelInviteRoomToPkReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypRoomPlayPk.PbCancelInviteRoomToPkReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbCancelInviteRoomToPkReq)
        com.yy.lorranex.common.proto.YypRoomPlayPk.PbCancelInviteRoomToPkReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypRoomPlayPk.PbCancelInviteRoomToPkReq.newBuilder()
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
       * <code>optional int64 targetSid = 5;</code>
       */
      public long getTargetSid() {
        return instance.getTargetSid();
      }
      /**
       * <code>optional int64 targetSid = 5;</code>
       */
      public Builder setTargetSid(long value) {
        copyOnWrite();
        instance.setTargetSid(value);
        return this;
      }
      /**
       * <code>optional int64 targetSid = 5;</code>
       */
      public Builder clearTargetSid() {
        copyOnWrite();
        instance.clearTargetSid();
        return this;
      }

      /**
       * <code>optional int64 targetSsid = 6;</code>
       */
      public long getTargetSsid() {
        return instance.getTargetSsid();
      }
      /**
       * <code>optional int64 targetSsid = 6;</code>
       */
      public Builder setTargetSsid(long value) {
        copyOnWrite();
        instance.setTargetSsid(value);
        return this;
      }
      /**
       * <code>optional int64 targetSsid = 6;</code>
       */
      public Builder clearTargetSsid() {
        copyOnWrite();
        instance.clearTargetSsid();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbCancelInviteRoomToPkReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypRoomPlayPk.PbCancelInviteRoomToPkReq();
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
          com.yy.lorranex.common.proto.YypRoomPlayPk.PbCancelInviteRoomToPkReq other = (com.yy.lorranex.common.proto.YypRoomPlayPk.PbCancelInviteRoomToPkReq) arg1;
          sid_ = visitor.visitLong(sid_ != 0L, sid_,
              other.sid_ != 0L, other.sid_);
          ssid_ = visitor.visitLong(ssid_ != 0L, ssid_,
              other.ssid_ != 0L, other.ssid_);
          type_ = visitor.visitInt(type_ != 0, type_,
              other.type_ != 0, other.type_);
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          targetSid_ = visitor.visitLong(targetSid_ != 0L, targetSid_,
              other.targetSid_ != 0L, other.targetSid_);
          targetSsid_ = visitor.visitLong(targetSsid_ != 0L, targetSsid_,
              other.targetSsid_ != 0L, other.targetSsid_);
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

                  type_ = input.readInt32();
                  break;
                }
                case 32: {

                  uid_ = input.readInt64();
                  break;
                }
                case 40: {

                  targetSid_ = input.readInt64();
                  break;
                }
                case 48: {

                  targetSsid_ = input.readInt64();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypRoomPlayPk.PbCancelInviteRoomToPkReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbCancelInviteRoomToPkReq)
    private static final com.yy.lorranex.common.proto.YypRoomPlayPk.PbCancelInviteRoomToPkReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbCancelInviteRoomToPkReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbCancelInviteRoomToPkReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbCancelInviteRoomToPkReq> PARSER;

    public static com.google.protobuf.Parser<PbCancelInviteRoomToPkReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface InviteStatusReportOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.InviteStatusReport)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int32 type = 1;</code>
     */
    int getType();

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
     * <code>optional int64 targetSid = 3;</code>
     */
    long getTargetSid();

    /**
     * <code>optional int64 targetSsid = 4;</code>
     */
    long getTargetSsid();
  }
  /**
   * Protobuf type {@code yyp.InviteStatusReport}
   */
  public  static final class InviteStatusReport extends
      com.google.protobuf.GeneratedMessageLite<
          InviteStatusReport, InviteStatusReport.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.InviteStatusReport)
      InviteStatusReportOrBuilder {
    private InviteStatusReport() {
      content_ = "";
    }
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    /**
     * <code>optional int32 type = 1;</code>
     */
    public int getType() {
      return type_;
    }
    /**
     * <code>optional int32 type = 1;</code>
     */
    private void setType(int value) {
      
      type_ = value;
    }
    /**
     * <code>optional int32 type = 1;</code>
     */
    private void clearType() {
      
      type_ = 0;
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

    public static final int TARGETSID_FIELD_NUMBER = 3;
    private long targetSid_;
    /**
     * <code>optional int64 targetSid = 3;</code>
     */
    public long getTargetSid() {
      return targetSid_;
    }
    /**
     * <code>optional int64 targetSid = 3;</code>
     */
    private void setTargetSid(long value) {
      
      targetSid_ = value;
    }
    /**
     * <code>optional int64 targetSid = 3;</code>
     */
    private void clearTargetSid() {
      
      targetSid_ = 0L;
    }

    public static final int TARGETSSID_FIELD_NUMBER = 4;
    private long targetSsid_;
    /**
     * <code>optional int64 targetSsid = 4;</code>
     */
    public long getTargetSsid() {
      return targetSsid_;
    }
    /**
     * <code>optional int64 targetSsid = 4;</code>
     */
    private void setTargetSsid(long value) {
      
      targetSsid_ = value;
    }
    /**
     * <code>optional int64 targetSsid = 4;</code>
     */
    private void clearTargetSsid() {
      
      targetSsid_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (type_ != 0) {
        output.writeInt32(1, type_);
      }
      if (!content_.isEmpty()) {
        output.writeString(2, getContent());
      }
      if (targetSid_ != 0L) {
        output.writeInt64(3, targetSid_);
      }
      if (targetSsid_ != 0L) {
        output.writeInt64(4, targetSsid_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (type_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, type_);
      }
      if (!content_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getContent());
      }
      if (targetSid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, targetSid_);
      }
      if (targetSsid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, targetSsid_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypRoomPlayPk.InviteStatusReport parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.InviteStatusReport parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.InviteStatusReport parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.InviteStatusReport parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.InviteStatusReport parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.InviteStatusReport parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.InviteStatusReport parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.InviteStatusReport parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.InviteStatusReport parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.InviteStatusReport parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypRoomPlayPk.InviteStatusReport prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.InviteStatusReport}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypRoomPlayPk.InviteStatusReport, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.InviteStatusReport)
        com.yy.lorranex.common.proto.YypRoomPlayPk.InviteStatusReportOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypRoomPlayPk.InviteStatusReport.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 type = 1;</code>
       */
      public int getType() {
        return instance.getType();
      }
      /**
       * <code>optional int32 type = 1;</code>
       */
      public Builder setType(int value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>optional int32 type = 1;</code>
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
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
       * <code>optional int64 targetSid = 3;</code>
       */
      public long getTargetSid() {
        return instance.getTargetSid();
      }
      /**
       * <code>optional int64 targetSid = 3;</code>
       */
      public Builder setTargetSid(long value) {
        copyOnWrite();
        instance.setTargetSid(value);
        return this;
      }
      /**
       * <code>optional int64 targetSid = 3;</code>
       */
      public Builder clearTargetSid() {
        copyOnWrite();
        instance.clearTargetSid();
        return this;
      }

      /**
       * <code>optional int64 targetSsid = 4;</code>
       */
      public long getTargetSsid() {
        return instance.getTargetSsid();
      }
      /**
       * <code>optional int64 targetSsid = 4;</code>
       */
      public Builder setTargetSsid(long value) {
        copyOnWrite();
        instance.setTargetSsid(value);
        return this;
      }
      /**
       * <code>optional int64 targetSsid = 4;</code>
       */
      public Builder clearTargetSsid() {
        copyOnWrite();
        instance.clearTargetSsid();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.InviteStatusReport)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypRoomPlayPk.InviteStatusReport();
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
          com.yy.lorranex.common.proto.YypRoomPlayPk.InviteStatusReport other = (com.yy.lorranex.common.proto.YypRoomPlayPk.InviteStatusReport) arg1;
          type_ = visitor.visitInt(type_ != 0, type_,
              other.type_ != 0, other.type_);
          content_ = visitor.visitString(!content_.isEmpty(), content_,
              !other.content_.isEmpty(), other.content_);
          targetSid_ = visitor.visitLong(targetSid_ != 0L, targetSid_,
              other.targetSid_ != 0L, other.targetSid_);
          targetSsid_ = visitor.visitLong(targetSsid_ != 0L, targetSsid_,
              other.targetSsid_ != 0L, other.targetSsid_);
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

                  type_ = input.readInt32();
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  content_ = s;
                  break;
                }
                case 24: {

                  targetSid_ = input.readInt64();
                  break;
                }
                case 32: {

                  targetSsid_ = input.readInt64();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypRoomPlayPk.InviteStatusReport.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.InviteStatusReport)
    private static final com.yy.lorranex.common.proto.YypRoomPlayPk.InviteStatusReport DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new InviteStatusReport();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypRoomPlayPk.InviteStatusReport getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<InviteStatusReport> PARSER;

    public static com.google.protobuf.Parser<InviteStatusReport> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PkInviteButtonOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PkInviteButton)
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
   * Protobuf type {@code yyp.PkInviteButton}
   */
  public  static final class PkInviteButton extends
      com.google.protobuf.GeneratedMessageLite<
          PkInviteButton, PkInviteButton.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PkInviteButton)
      PkInviteButtonOrBuilder {
    private PkInviteButton() {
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

    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PkInviteButton}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PkInviteButton)
        com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButtonOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton.newBuilder()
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

      // @@protoc_insertion_point(builder_scope:yyp.PkInviteButton)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton();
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
          com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton other = (com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PkInviteButton)
    private static final com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PkInviteButton();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PkInviteButton> PARSER;

    public static com.google.protobuf.Parser<PkInviteButton> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ShowPkInviteViewOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.ShowPkInviteView)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string content = 1;</code>
     */
    java.lang.String getContent();
    /**
     * <code>optional string content = 1;</code>
     */
    com.google.protobuf.ByteString
        getContentBytes();

    /**
     * <code>optional int32 countDown = 2;</code>
     */
    int getCountDown();

    /**
     * <code>optional .yyp.PkInviteButton ok = 3;</code>
     */
    boolean hasOk();
    /**
     * <code>optional .yyp.PkInviteButton ok = 3;</code>
     */
    com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton getOk();

    /**
     * <code>optional .yyp.PkInviteButton cancel = 4;</code>
     */
    boolean hasCancel();
    /**
     * <code>optional .yyp.PkInviteButton cancel = 4;</code>
     */
    com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton getCancel();

    /**
     * <code>optional int64 sid = 5;</code>
     */
    long getSid();

    /**
     * <code>optional int64 ssid = 6;</code>
     */
    long getSsid();
  }
  /**
   * Protobuf type {@code yyp.ShowPkInviteView}
   */
  public  static final class ShowPkInviteView extends
      com.google.protobuf.GeneratedMessageLite<
          ShowPkInviteView, ShowPkInviteView.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.ShowPkInviteView)
      ShowPkInviteViewOrBuilder {
    private ShowPkInviteView() {
      content_ = "";
    }
    public static final int CONTENT_FIELD_NUMBER = 1;
    private java.lang.String content_;
    /**
     * <code>optional string content = 1;</code>
     */
    public java.lang.String getContent() {
      return content_;
    }
    /**
     * <code>optional string content = 1;</code>
     */
    public com.google.protobuf.ByteString
        getContentBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }
    /**
     * <code>optional string content = 1;</code>
     */
    private void setContent(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      content_ = value;
    }
    /**
     * <code>optional string content = 1;</code>
     */
    private void clearContent() {
      
      content_ = getDefaultInstance().getContent();
    }
    /**
     * <code>optional string content = 1;</code>
     */
    private void setContentBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      content_ = value.toStringUtf8();
    }

    public static final int COUNTDOWN_FIELD_NUMBER = 2;
    private int countDown_;
    /**
     * <code>optional int32 countDown = 2;</code>
     */
    public int getCountDown() {
      return countDown_;
    }
    /**
     * <code>optional int32 countDown = 2;</code>
     */
    private void setCountDown(int value) {
      
      countDown_ = value;
    }
    /**
     * <code>optional int32 countDown = 2;</code>
     */
    private void clearCountDown() {
      
      countDown_ = 0;
    }

    public static final int OK_FIELD_NUMBER = 3;
    private com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton ok_;
    /**
     * <code>optional .yyp.PkInviteButton ok = 3;</code>
     */
    public boolean hasOk() {
      return ok_ != null;
    }
    /**
     * <code>optional .yyp.PkInviteButton ok = 3;</code>
     */
    public com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton getOk() {
      return ok_ == null ? com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton.getDefaultInstance() : ok_;
    }
    /**
     * <code>optional .yyp.PkInviteButton ok = 3;</code>
     */
    private void setOk(com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ok_ = value;
      
      }
    /**
     * <code>optional .yyp.PkInviteButton ok = 3;</code>
     */
    private void setOk(
        com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton.Builder builderForValue) {
      ok_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.PkInviteButton ok = 3;</code>
     */
    private void mergeOk(com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton value) {
      if (ok_ != null &&
          ok_ != com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton.getDefaultInstance()) {
        ok_ =
          com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton.newBuilder(ok_).mergeFrom(value).buildPartial();
      } else {
        ok_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.PkInviteButton ok = 3;</code>
     */
    private void clearOk() {  ok_ = null;
      
    }

    public static final int CANCEL_FIELD_NUMBER = 4;
    private com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton cancel_;
    /**
     * <code>optional .yyp.PkInviteButton cancel = 4;</code>
     */
    public boolean hasCancel() {
      return cancel_ != null;
    }
    /**
     * <code>optional .yyp.PkInviteButton cancel = 4;</code>
     */
    public com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton getCancel() {
      return cancel_ == null ? com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton.getDefaultInstance() : cancel_;
    }
    /**
     * <code>optional .yyp.PkInviteButton cancel = 4;</code>
     */
    private void setCancel(com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton value) {
      if (value == null) {
        throw new NullPointerException();
      }
      cancel_ = value;
      
      }
    /**
     * <code>optional .yyp.PkInviteButton cancel = 4;</code>
     */
    private void setCancel(
        com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton.Builder builderForValue) {
      cancel_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.PkInviteButton cancel = 4;</code>
     */
    private void mergeCancel(com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton value) {
      if (cancel_ != null &&
          cancel_ != com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton.getDefaultInstance()) {
        cancel_ =
          com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton.newBuilder(cancel_).mergeFrom(value).buildPartial();
      } else {
        cancel_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.PkInviteButton cancel = 4;</code>
     */
    private void clearCancel() {  cancel_ = null;
      
    }

    public static final int SID_FIELD_NUMBER = 5;
    private long sid_;
    /**
     * <code>optional int64 sid = 5;</code>
     */
    public long getSid() {
      return sid_;
    }
    /**
     * <code>optional int64 sid = 5;</code>
     */
    private void setSid(long value) {
      
      sid_ = value;
    }
    /**
     * <code>optional int64 sid = 5;</code>
     */
    private void clearSid() {
      
      sid_ = 0L;
    }

    public static final int SSID_FIELD_NUMBER = 6;
    private long ssid_;
    /**
     * <code>optional int64 ssid = 6;</code>
     */
    public long getSsid() {
      return ssid_;
    }
    /**
     * <code>optional int64 ssid = 6;</code>
     */
    private void setSsid(long value) {
      
      ssid_ = value;
    }
    /**
     * <code>optional int64 ssid = 6;</code>
     */
    private void clearSsid() {
      
      ssid_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!content_.isEmpty()) {
        output.writeString(1, getContent());
      }
      if (countDown_ != 0) {
        output.writeInt32(2, countDown_);
      }
      if (ok_ != null) {
        output.writeMessage(3, getOk());
      }
      if (cancel_ != null) {
        output.writeMessage(4, getCancel());
      }
      if (sid_ != 0L) {
        output.writeInt64(5, sid_);
      }
      if (ssid_ != 0L) {
        output.writeInt64(6, ssid_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!content_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getContent());
      }
      if (countDown_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, countDown_);
      }
      if (ok_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getOk());
      }
      if (cancel_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, getCancel());
      }
      if (sid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, sid_);
      }
      if (ssid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(6, ssid_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypRoomPlayPk.ShowPkInviteView parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.ShowPkInviteView parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.ShowPkInviteView parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.ShowPkInviteView parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.ShowPkInviteView parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.ShowPkInviteView parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.ShowPkInviteView parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.ShowPkInviteView parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.ShowPkInviteView parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.ShowPkInviteView parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypRoomPlayPk.ShowPkInviteView prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.ShowPkInviteView}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypRoomPlayPk.ShowPkInviteView, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.ShowPkInviteView)
        com.yy.lorranex.common.proto.YypRoomPlayPk.ShowPkInviteViewOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypRoomPlayPk.ShowPkInviteView.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string content = 1;</code>
       */
      public java.lang.String getContent() {
        return instance.getContent();
      }
      /**
       * <code>optional string content = 1;</code>
       */
      public com.google.protobuf.ByteString
          getContentBytes() {
        return instance.getContentBytes();
      }
      /**
       * <code>optional string content = 1;</code>
       */
      public Builder setContent(
          java.lang.String value) {
        copyOnWrite();
        instance.setContent(value);
        return this;
      }
      /**
       * <code>optional string content = 1;</code>
       */
      public Builder clearContent() {
        copyOnWrite();
        instance.clearContent();
        return this;
      }
      /**
       * <code>optional string content = 1;</code>
       */
      public Builder setContentBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setContentBytes(value);
        return this;
      }

      /**
       * <code>optional int32 countDown = 2;</code>
       */
      public int getCountDown() {
        return instance.getCountDown();
      }
      /**
       * <code>optional int32 countDown = 2;</code>
       */
      public Builder setCountDown(int value) {
        copyOnWrite();
        instance.setCountDown(value);
        return this;
      }
      /**
       * <code>optional int32 countDown = 2;</code>
       */
      public Builder clearCountDown() {
        copyOnWrite();
        instance.clearCountDown();
        return this;
      }

      /**
       * <code>optional .yyp.PkInviteButton ok = 3;</code>
       */
      public boolean hasOk() {
        return instance.hasOk();
      }
      /**
       * <code>optional .yyp.PkInviteButton ok = 3;</code>
       */
      public com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton getOk() {
        return instance.getOk();
      }
      /**
       * <code>optional .yyp.PkInviteButton ok = 3;</code>
       */
      public Builder setOk(com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton value) {
        copyOnWrite();
        instance.setOk(value);
        return this;
        }
      /**
       * <code>optional .yyp.PkInviteButton ok = 3;</code>
       */
      public Builder setOk(
          com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton.Builder builderForValue) {
        copyOnWrite();
        instance.setOk(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.PkInviteButton ok = 3;</code>
       */
      public Builder mergeOk(com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton value) {
        copyOnWrite();
        instance.mergeOk(value);
        return this;
      }
      /**
       * <code>optional .yyp.PkInviteButton ok = 3;</code>
       */
      public Builder clearOk() {  copyOnWrite();
        instance.clearOk();
        return this;
      }

      /**
       * <code>optional .yyp.PkInviteButton cancel = 4;</code>
       */
      public boolean hasCancel() {
        return instance.hasCancel();
      }
      /**
       * <code>optional .yyp.PkInviteButton cancel = 4;</code>
       */
      public com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton getCancel() {
        return instance.getCancel();
      }
      /**
       * <code>optional .yyp.PkInviteButton cancel = 4;</code>
       */
      public Builder setCancel(com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton value) {
        copyOnWrite();
        instance.setCancel(value);
        return this;
        }
      /**
       * <code>optional .yyp.PkInviteButton cancel = 4;</code>
       */
      public Builder setCancel(
          com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton.Builder builderForValue) {
        copyOnWrite();
        instance.setCancel(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.PkInviteButton cancel = 4;</code>
       */
      public Builder mergeCancel(com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton value) {
        copyOnWrite();
        instance.mergeCancel(value);
        return this;
      }
      /**
       * <code>optional .yyp.PkInviteButton cancel = 4;</code>
       */
      public Builder clearCancel() {  copyOnWrite();
        instance.clearCancel();
        return this;
      }

      /**
       * <code>optional int64 sid = 5;</code>
       */
      public long getSid() {
        return instance.getSid();
      }
      /**
       * <code>optional int64 sid = 5;</code>
       */
      public Builder setSid(long value) {
        copyOnWrite();
        instance.setSid(value);
        return this;
      }
      /**
       * <code>optional int64 sid = 5;</code>
       */
      public Builder clearSid() {
        copyOnWrite();
        instance.clearSid();
        return this;
      }

      /**
       * <code>optional int64 ssid = 6;</code>
       */
      public long getSsid() {
        return instance.getSsid();
      }
      /**
       * <code>optional int64 ssid = 6;</code>
       */
      public Builder setSsid(long value) {
        copyOnWrite();
        instance.setSsid(value);
        return this;
      }
      /**
       * <code>optional int64 ssid = 6;</code>
       */
      public Builder clearSsid() {
        copyOnWrite();
        instance.clearSsid();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.ShowPkInviteView)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypRoomPlayPk.ShowPkInviteView();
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
          com.yy.lorranex.common.proto.YypRoomPlayPk.ShowPkInviteView other = (com.yy.lorranex.common.proto.YypRoomPlayPk.ShowPkInviteView) arg1;
          content_ = visitor.visitString(!content_.isEmpty(), content_,
              !other.content_.isEmpty(), other.content_);
          countDown_ = visitor.visitInt(countDown_ != 0, countDown_,
              other.countDown_ != 0, other.countDown_);
          ok_ = visitor.visitMessage(ok_, other.ok_);
          cancel_ = visitor.visitMessage(cancel_, other.cancel_);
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
                  String s = input.readStringRequireUtf8();

                  content_ = s;
                  break;
                }
                case 16: {

                  countDown_ = input.readInt32();
                  break;
                }
                case 26: {
                  com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton.Builder subBuilder = null;
                  if (ok_ != null) {
                    subBuilder = ok_.toBuilder();
                  }
                  ok_ = input.readMessage(com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(ok_);
                    ok_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 34: {
                  com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton.Builder subBuilder = null;
                  if (cancel_ != null) {
                    subBuilder = cancel_.toBuilder();
                  }
                  cancel_ = input.readMessage(com.yy.lorranex.common.proto.YypRoomPlayPk.PkInviteButton.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(cancel_);
                    cancel_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 40: {

                  sid_ = input.readInt64();
                  break;
                }
                case 48: {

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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypRoomPlayPk.ShowPkInviteView.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.ShowPkInviteView)
    private static final com.yy.lorranex.common.proto.YypRoomPlayPk.ShowPkInviteView DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ShowPkInviteView();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypRoomPlayPk.ShowPkInviteView getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ShowPkInviteView> PARSER;

    public static com.google.protobuf.Parser<ShowPkInviteView> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypPkBCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypPkBC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int32 pkEventType = 1;</code>
     */
    int getPkEventType();

    /**
     * <code>optional bytes data = 2;</code>
     */
    com.google.protobuf.ByteString getData();
  }
  /**
   * Protobuf type {@code yyp.PbYypPkBC}
   */
  public  static final class PbYypPkBC extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypPkBC, PbYypPkBC.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypPkBC)
      PbYypPkBCOrBuilder {
    private PbYypPkBC() {
      data_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int PKEVENTTYPE_FIELD_NUMBER = 1;
    private int pkEventType_;
    /**
     * <code>optional int32 pkEventType = 1;</code>
     */
    public int getPkEventType() {
      return pkEventType_;
    }
    /**
     * <code>optional int32 pkEventType = 1;</code>
     */
    private void setPkEventType(int value) {
      
      pkEventType_ = value;
    }
    /**
     * <code>optional int32 pkEventType = 1;</code>
     */
    private void clearPkEventType() {
      
      pkEventType_ = 0;
    }

    public static final int DATA_FIELD_NUMBER = 2;
    private com.google.protobuf.ByteString data_;
    /**
     * <code>optional bytes data = 2;</code>
     */
    public com.google.protobuf.ByteString getData() {
      return data_;
    }
    /**
     * <code>optional bytes data = 2;</code>
     */
    private void setData(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      data_ = value;
    }
    /**
     * <code>optional bytes data = 2;</code>
     */
    private void clearData() {
      
      data_ = getDefaultInstance().getData();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (pkEventType_ != 0) {
        output.writeInt32(1, pkEventType_);
      }
      if (!data_.isEmpty()) {
        output.writeBytes(2, data_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (pkEventType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, pkEventType_);
      }
      if (!data_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, data_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkBC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkBC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkBC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkBC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkBC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkBC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkBC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkBC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkBC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkBC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkBC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypPkBC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkBC, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypPkBC)
        com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkBCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkBC.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 pkEventType = 1;</code>
       */
      public int getPkEventType() {
        return instance.getPkEventType();
      }
      /**
       * <code>optional int32 pkEventType = 1;</code>
       */
      public Builder setPkEventType(int value) {
        copyOnWrite();
        instance.setPkEventType(value);
        return this;
      }
      /**
       * <code>optional int32 pkEventType = 1;</code>
       */
      public Builder clearPkEventType() {
        copyOnWrite();
        instance.clearPkEventType();
        return this;
      }

      /**
       * <code>optional bytes data = 2;</code>
       */
      public com.google.protobuf.ByteString getData() {
        return instance.getData();
      }
      /**
       * <code>optional bytes data = 2;</code>
       */
      public Builder setData(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setData(value);
        return this;
      }
      /**
       * <code>optional bytes data = 2;</code>
       */
      public Builder clearData() {
        copyOnWrite();
        instance.clearData();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypPkBC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkBC();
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
          com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkBC other = (com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkBC) arg1;
          pkEventType_ = visitor.visitInt(pkEventType_ != 0, pkEventType_,
              other.pkEventType_ != 0, other.pkEventType_);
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

                  pkEventType_ = input.readInt32();
                  break;
                }
                case 18: {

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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkBC.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypPkBC)
    private static final com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkBC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypPkBC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkBC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypPkBC> PARSER;

    public static com.google.protobuf.Parser<PbYypPkBC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypPkGiftTipBCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypPkGiftTipBC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 giftId = 1;</code>
     */
    long getGiftId();

    /**
     * <code>optional int64 duration = 2;</code>
     */
    long getDuration();

    /**
     * <code>optional string tipTxt = 3;</code>
     */
    java.lang.String getTipTxt();
    /**
     * <code>optional string tipTxt = 3;</code>
     */
    com.google.protobuf.ByteString
        getTipTxtBytes();
  }
  /**
   * Protobuf type {@code yyp.PbYypPkGiftTipBC}
   */
  public  static final class PbYypPkGiftTipBC extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypPkGiftTipBC, PbYypPkGiftTipBC.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypPkGiftTipBC)
      PbYypPkGiftTipBCOrBuilder {
    private PbYypPkGiftTipBC() {
      tipTxt_ = "";
    }
    public static final int GIFTID_FIELD_NUMBER = 1;
    private long giftId_;
    /**
     * <code>optional int64 giftId = 1;</code>
     */
    public long getGiftId() {
      return giftId_;
    }
    /**
     * <code>optional int64 giftId = 1;</code>
     */
    private void setGiftId(long value) {
      
      giftId_ = value;
    }
    /**
     * <code>optional int64 giftId = 1;</code>
     */
    private void clearGiftId() {
      
      giftId_ = 0L;
    }

    public static final int DURATION_FIELD_NUMBER = 2;
    private long duration_;
    /**
     * <code>optional int64 duration = 2;</code>
     */
    public long getDuration() {
      return duration_;
    }
    /**
     * <code>optional int64 duration = 2;</code>
     */
    private void setDuration(long value) {
      
      duration_ = value;
    }
    /**
     * <code>optional int64 duration = 2;</code>
     */
    private void clearDuration() {
      
      duration_ = 0L;
    }

    public static final int TIPTXT_FIELD_NUMBER = 3;
    private java.lang.String tipTxt_;
    /**
     * <code>optional string tipTxt = 3;</code>
     */
    public java.lang.String getTipTxt() {
      return tipTxt_;
    }
    /**
     * <code>optional string tipTxt = 3;</code>
     */
    public com.google.protobuf.ByteString
        getTipTxtBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(tipTxt_);
    }
    /**
     * <code>optional string tipTxt = 3;</code>
     */
    private void setTipTxt(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      tipTxt_ = value;
    }
    /**
     * <code>optional string tipTxt = 3;</code>
     */
    private void clearTipTxt() {
      
      tipTxt_ = getDefaultInstance().getTipTxt();
    }
    /**
     * <code>optional string tipTxt = 3;</code>
     */
    private void setTipTxtBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      tipTxt_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (giftId_ != 0L) {
        output.writeInt64(1, giftId_);
      }
      if (duration_ != 0L) {
        output.writeInt64(2, duration_);
      }
      if (!tipTxt_.isEmpty()) {
        output.writeString(3, getTipTxt());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (giftId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, giftId_);
      }
      if (duration_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, duration_);
      }
      if (!tipTxt_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getTipTxt());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkGiftTipBC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkGiftTipBC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkGiftTipBC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkGiftTipBC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkGiftTipBC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkGiftTipBC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkGiftTipBC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkGiftTipBC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkGiftTipBC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkGiftTipBC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkGiftTipBC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypPkGiftTipBC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkGiftTipBC, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypPkGiftTipBC)
        com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkGiftTipBCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkGiftTipBC.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 giftId = 1;</code>
       */
      public long getGiftId() {
        return instance.getGiftId();
      }
      /**
       * <code>optional int64 giftId = 1;</code>
       */
      public Builder setGiftId(long value) {
        copyOnWrite();
        instance.setGiftId(value);
        return this;
      }
      /**
       * <code>optional int64 giftId = 1;</code>
       */
      public Builder clearGiftId() {
        copyOnWrite();
        instance.clearGiftId();
        return this;
      }

      /**
       * <code>optional int64 duration = 2;</code>
       */
      public long getDuration() {
        return instance.getDuration();
      }
      /**
       * <code>optional int64 duration = 2;</code>
       */
      public Builder setDuration(long value) {
        copyOnWrite();
        instance.setDuration(value);
        return this;
      }
      /**
       * <code>optional int64 duration = 2;</code>
       */
      public Builder clearDuration() {
        copyOnWrite();
        instance.clearDuration();
        return this;
      }

      /**
       * <code>optional string tipTxt = 3;</code>
       */
      public java.lang.String getTipTxt() {
        return instance.getTipTxt();
      }
      /**
       * <code>optional string tipTxt = 3;</code>
       */
      public com.google.protobuf.ByteString
          getTipTxtBytes() {
        return instance.getTipTxtBytes();
      }
      /**
       * <code>optional string tipTxt = 3;</code>
       */
      public Builder setTipTxt(
          java.lang.String value) {
        copyOnWrite();
        instance.setTipTxt(value);
        return this;
      }
      /**
       * <code>optional string tipTxt = 3;</code>
       */
      public Builder clearTipTxt() {
        copyOnWrite();
        instance.clearTipTxt();
        return this;
      }
      /**
       * <code>optional string tipTxt = 3;</code>
       */
      public Builder setTipTxtBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTipTxtBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypPkGiftTipBC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkGiftTipBC();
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
          com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkGiftTipBC other = (com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkGiftTipBC) arg1;
          giftId_ = visitor.visitLong(giftId_ != 0L, giftId_,
              other.giftId_ != 0L, other.giftId_);
          duration_ = visitor.visitLong(duration_ != 0L, duration_,
              other.duration_ != 0L, other.duration_);
          tipTxt_ = visitor.visitString(!tipTxt_.isEmpty(), tipTxt_,
              !other.tipTxt_.isEmpty(), other.tipTxt_);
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

                  giftId_ = input.readInt64();
                  break;
                }
                case 16: {

                  duration_ = input.readInt64();
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  tipTxt_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkGiftTipBC.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypPkGiftTipBC)
    private static final com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkGiftTipBC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypPkGiftTipBC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypRoomPlayPk.PbYypPkGiftTipBC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypPkGiftTipBC> PARSER;

    public static com.google.protobuf.Parser<PbYypPkGiftTipBC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
