package com.yy.lorranex.common.proto;

public final class MobservPrivileges {
  private MobservPrivileges() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface MobservGetChannelUserPrivilegesReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.MobservGetChannelUserPrivilegesReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();
  }
  /**
   * Protobuf type {@code mobserv.MobservGetChannelUserPrivilegesReq}
   */
  public  static final class MobservGetChannelUserPrivilegesReq extends
      com.google.protobuf.GeneratedMessageLite<
          MobservGetChannelUserPrivilegesReq, MobservGetChannelUserPrivilegesReq.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.MobservGetChannelUserPrivilegesReq)
      MobservGetChannelUserPrivilegesReqOrBuilder {
    private MobservGetChannelUserPrivilegesReq() {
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

    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.MobservGetChannelUserPrivilegesReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.MobservGetChannelUserPrivilegesReq)
        com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesReq.newBuilder()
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

      // @@protoc_insertion_point(builder_scope:mobserv.MobservGetChannelUserPrivilegesReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesReq();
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
          com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesReq other = (com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesReq) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesReq.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.MobservGetChannelUserPrivilegesReq)
    private static final com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MobservGetChannelUserPrivilegesReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MobservGetChannelUserPrivilegesReq> PARSER;

    public static com.google.protobuf.Parser<MobservGetChannelUserPrivilegesReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MobservGetChannelUserPrivilegesRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.MobservGetChannelUserPrivilegesResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.ChannelUserPrivileges channelUserPrivileges = 1;</code>
     */
    boolean hasChannelUserPrivileges();
    /**
     * <code>optional .yyp.ChannelUserPrivileges channelUserPrivileges = 1;</code>
     */
    com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges getChannelUserPrivileges();
  }
  /**
   * Protobuf type {@code mobserv.MobservGetChannelUserPrivilegesResp}
   */
  public  static final class MobservGetChannelUserPrivilegesResp extends
      com.google.protobuf.GeneratedMessageLite<
          MobservGetChannelUserPrivilegesResp, MobservGetChannelUserPrivilegesResp.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.MobservGetChannelUserPrivilegesResp)
      MobservGetChannelUserPrivilegesRespOrBuilder {
    private MobservGetChannelUserPrivilegesResp() {
    }
    public static final int CHANNELUSERPRIVILEGES_FIELD_NUMBER = 1;
    private com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges channelUserPrivileges_;
    /**
     * <code>optional .yyp.ChannelUserPrivileges channelUserPrivileges = 1;</code>
     */
    public boolean hasChannelUserPrivileges() {
      return channelUserPrivileges_ != null;
    }
    /**
     * <code>optional .yyp.ChannelUserPrivileges channelUserPrivileges = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges getChannelUserPrivileges() {
      return channelUserPrivileges_ == null ? com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges.getDefaultInstance() : channelUserPrivileges_;
    }
    /**
     * <code>optional .yyp.ChannelUserPrivileges channelUserPrivileges = 1;</code>
     */
    private void setChannelUserPrivileges(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges value) {
      if (value == null) {
        throw new NullPointerException();
      }
      channelUserPrivileges_ = value;
      
      }
    /**
     * <code>optional .yyp.ChannelUserPrivileges channelUserPrivileges = 1;</code>
     */
    private void setChannelUserPrivileges(
        com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges.Builder builderForValue) {
      channelUserPrivileges_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.ChannelUserPrivileges channelUserPrivileges = 1;</code>
     */
    private void mergeChannelUserPrivileges(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges value) {
      if (channelUserPrivileges_ != null &&
          channelUserPrivileges_ != com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges.getDefaultInstance()) {
        channelUserPrivileges_ =
          com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges.newBuilder(channelUserPrivileges_).mergeFrom(value).buildPartial();
      } else {
        channelUserPrivileges_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.ChannelUserPrivileges channelUserPrivileges = 1;</code>
     */
    private void clearChannelUserPrivileges() {  channelUserPrivileges_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (channelUserPrivileges_ != null) {
        output.writeMessage(1, getChannelUserPrivileges());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (channelUserPrivileges_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getChannelUserPrivileges());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.MobservGetChannelUserPrivilegesResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.MobservGetChannelUserPrivilegesResp)
        com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.ChannelUserPrivileges channelUserPrivileges = 1;</code>
       */
      public boolean hasChannelUserPrivileges() {
        return instance.hasChannelUserPrivileges();
      }
      /**
       * <code>optional .yyp.ChannelUserPrivileges channelUserPrivileges = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges getChannelUserPrivileges() {
        return instance.getChannelUserPrivileges();
      }
      /**
       * <code>optional .yyp.ChannelUserPrivileges channelUserPrivileges = 1;</code>
       */
      public Builder setChannelUserPrivileges(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges value) {
        copyOnWrite();
        instance.setChannelUserPrivileges(value);
        return this;
        }
      /**
       * <code>optional .yyp.ChannelUserPrivileges channelUserPrivileges = 1;</code>
       */
      public Builder setChannelUserPrivileges(
          com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges.Builder builderForValue) {
        copyOnWrite();
        instance.setChannelUserPrivileges(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.ChannelUserPrivileges channelUserPrivileges = 1;</code>
       */
      public Builder mergeChannelUserPrivileges(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges value) {
        copyOnWrite();
        instance.mergeChannelUserPrivileges(value);
        return this;
      }
      /**
       * <code>optional .yyp.ChannelUserPrivileges channelUserPrivileges = 1;</code>
       */
      public Builder clearChannelUserPrivileges() {  copyOnWrite();
        instance.clearChannelUserPrivileges();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.MobservGetChannelUserPrivilegesResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesResp();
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
          com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesResp other = (com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesResp) arg1;
          channelUserPrivileges_ = visitor.visitMessage(channelUserPrivileges_, other.channelUserPrivileges_);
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
                  com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges.Builder subBuilder = null;
                  if (channelUserPrivileges_ != null) {
                    subBuilder = channelUserPrivileges_.toBuilder();
                  }
                  channelUserPrivileges_ = input.readMessage(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(channelUserPrivileges_);
                    channelUserPrivileges_ = subBuilder.buildPartial();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesResp.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.MobservGetChannelUserPrivilegesResp)
    private static final com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MobservGetChannelUserPrivilegesResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelUserPrivilegesResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MobservGetChannelUserPrivilegesResp> PARSER;

    public static com.google.protobuf.Parser<MobservGetChannelUserPrivilegesResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MobservChannelUserPrivilegesBCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.MobservChannelUserPrivilegesBC)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.ChannelUserPrivileges channelUserPrivileges = 1;</code>
     */
    boolean hasChannelUserPrivileges();
    /**
     * <code>optional .yyp.ChannelUserPrivileges channelUserPrivileges = 1;</code>
     */
    com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges getChannelUserPrivileges();
  }
  /**
   * Protobuf type {@code mobserv.MobservChannelUserPrivilegesBC}
   */
  public  static final class MobservChannelUserPrivilegesBC extends
      com.google.protobuf.GeneratedMessageLite<
          MobservChannelUserPrivilegesBC, MobservChannelUserPrivilegesBC.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.MobservChannelUserPrivilegesBC)
      MobservChannelUserPrivilegesBCOrBuilder {
    private MobservChannelUserPrivilegesBC() {
    }
    public static final int CHANNELUSERPRIVILEGES_FIELD_NUMBER = 1;
    private com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges channelUserPrivileges_;
    /**
     * <code>optional .yyp.ChannelUserPrivileges channelUserPrivileges = 1;</code>
     */
    public boolean hasChannelUserPrivileges() {
      return channelUserPrivileges_ != null;
    }
    /**
     * <code>optional .yyp.ChannelUserPrivileges channelUserPrivileges = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges getChannelUserPrivileges() {
      return channelUserPrivileges_ == null ? com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges.getDefaultInstance() : channelUserPrivileges_;
    }
    /**
     * <code>optional .yyp.ChannelUserPrivileges channelUserPrivileges = 1;</code>
     */
    private void setChannelUserPrivileges(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges value) {
      if (value == null) {
        throw new NullPointerException();
      }
      channelUserPrivileges_ = value;
      
      }
    /**
     * <code>optional .yyp.ChannelUserPrivileges channelUserPrivileges = 1;</code>
     */
    private void setChannelUserPrivileges(
        com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges.Builder builderForValue) {
      channelUserPrivileges_ = builderForValue.build();
      
    }
    /**
     * <code>optional .yyp.ChannelUserPrivileges channelUserPrivileges = 1;</code>
     */
    private void mergeChannelUserPrivileges(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges value) {
      if (channelUserPrivileges_ != null &&
          channelUserPrivileges_ != com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges.getDefaultInstance()) {
        channelUserPrivileges_ =
          com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges.newBuilder(channelUserPrivileges_).mergeFrom(value).buildPartial();
      } else {
        channelUserPrivileges_ = value;
      }
      
    }
    /**
     * <code>optional .yyp.ChannelUserPrivileges channelUserPrivileges = 1;</code>
     */
    private void clearChannelUserPrivileges() {  channelUserPrivileges_ = null;
      
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (channelUserPrivileges_ != null) {
        output.writeMessage(1, getChannelUserPrivileges());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (channelUserPrivileges_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getChannelUserPrivileges());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservChannelUserPrivilegesBC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservChannelUserPrivilegesBC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservChannelUserPrivilegesBC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservChannelUserPrivilegesBC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservChannelUserPrivilegesBC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservChannelUserPrivilegesBC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservChannelUserPrivilegesBC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservChannelUserPrivilegesBC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservChannelUserPrivilegesBC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservChannelUserPrivilegesBC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservPrivileges.MobservChannelUserPrivilegesBC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.MobservChannelUserPrivilegesBC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservPrivileges.MobservChannelUserPrivilegesBC, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.MobservChannelUserPrivilegesBC)
        com.yy.lorranex.common.proto.MobservPrivileges.MobservChannelUserPrivilegesBCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservPrivileges.MobservChannelUserPrivilegesBC.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.ChannelUserPrivileges channelUserPrivileges = 1;</code>
       */
      public boolean hasChannelUserPrivileges() {
        return instance.hasChannelUserPrivileges();
      }
      /**
       * <code>optional .yyp.ChannelUserPrivileges channelUserPrivileges = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges getChannelUserPrivileges() {
        return instance.getChannelUserPrivileges();
      }
      /**
       * <code>optional .yyp.ChannelUserPrivileges channelUserPrivileges = 1;</code>
       */
      public Builder setChannelUserPrivileges(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges value) {
        copyOnWrite();
        instance.setChannelUserPrivileges(value);
        return this;
        }
      /**
       * <code>optional .yyp.ChannelUserPrivileges channelUserPrivileges = 1;</code>
       */
      public Builder setChannelUserPrivileges(
          com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges.Builder builderForValue) {
        copyOnWrite();
        instance.setChannelUserPrivileges(builderForValue);
        return this;
      }
      /**
       * <code>optional .yyp.ChannelUserPrivileges channelUserPrivileges = 1;</code>
       */
      public Builder mergeChannelUserPrivileges(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges value) {
        copyOnWrite();
        instance.mergeChannelUserPrivileges(value);
        return this;
      }
      /**
       * <code>optional .yyp.ChannelUserPrivileges channelUserPrivileges = 1;</code>
       */
      public Builder clearChannelUserPrivileges() {  copyOnWrite();
        instance.clearChannelUserPrivileges();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.MobservChannelUserPrivilegesBC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservPrivileges.MobservChannelUserPrivilegesBC();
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
          com.yy.lorranex.common.proto.MobservPrivileges.MobservChannelUserPrivilegesBC other = (com.yy.lorranex.common.proto.MobservPrivileges.MobservChannelUserPrivilegesBC) arg1;
          channelUserPrivileges_ = visitor.visitMessage(channelUserPrivileges_, other.channelUserPrivileges_);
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
                  com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges.Builder subBuilder = null;
                  if (channelUserPrivileges_ != null) {
                    subBuilder = channelUserPrivileges_.toBuilder();
                  }
                  channelUserPrivileges_ = input.readMessage(com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(channelUserPrivileges_);
                    channelUserPrivileges_ = subBuilder.buildPartial();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservPrivileges.MobservChannelUserPrivilegesBC.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.MobservChannelUserPrivilegesBC)
    private static final com.yy.lorranex.common.proto.MobservPrivileges.MobservChannelUserPrivilegesBC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MobservChannelUserPrivilegesBC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservChannelUserPrivilegesBC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MobservChannelUserPrivilegesBC> PARSER;

    public static com.google.protobuf.Parser<MobservChannelUserPrivilegesBC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MobservGetChannelAdminListReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.MobservGetChannelAdminListReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 topSid = 1;</code>
     */
    long getTopSid();
  }
  /**
   * Protobuf type {@code mobserv.MobservGetChannelAdminListReq}
   */
  public  static final class MobservGetChannelAdminListReq extends
      com.google.protobuf.GeneratedMessageLite<
          MobservGetChannelAdminListReq, MobservGetChannelAdminListReq.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.MobservGetChannelAdminListReq)
      MobservGetChannelAdminListReqOrBuilder {
    private MobservGetChannelAdminListReq() {
    }
    public static final int TOPSID_FIELD_NUMBER = 1;
    private long topSid_;
    /**
     * <code>optional int64 topSid = 1;</code>
     */
    public long getTopSid() {
      return topSid_;
    }
    /**
     * <code>optional int64 topSid = 1;</code>
     */
    private void setTopSid(long value) {
      
      topSid_ = value;
    }
    /**
     * <code>optional int64 topSid = 1;</code>
     */
    private void clearTopSid() {
      
      topSid_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (topSid_ != 0L) {
        output.writeInt64(1, topSid_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (topSid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, topSid_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.MobservGetChannelAdminListReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.MobservGetChannelAdminListReq)
        com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 topSid = 1;</code>
       */
      public long getTopSid() {
        return instance.getTopSid();
      }
      /**
       * <code>optional int64 topSid = 1;</code>
       */
      public Builder setTopSid(long value) {
        copyOnWrite();
        instance.setTopSid(value);
        return this;
      }
      /**
       * <code>optional int64 topSid = 1;</code>
       */
      public Builder clearTopSid() {
        copyOnWrite();
        instance.clearTopSid();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.MobservGetChannelAdminListReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListReq();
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
          com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListReq other = (com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListReq) arg1;
          topSid_ = visitor.visitLong(topSid_ != 0L, topSid_,
              other.topSid_ != 0L, other.topSid_);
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

                  topSid_ = input.readInt64();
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListReq.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.MobservGetChannelAdminListReq)
    private static final com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MobservGetChannelAdminListReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MobservGetChannelAdminListReq> PARSER;

    public static com.google.protobuf.Parser<MobservGetChannelAdminListReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MobservGetChannelAdminListRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.MobservGetChannelAdminListResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.ChannelAdmin channelAdmin = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin> 
        getChannelAdminList();
    /**
     * <code>repeated .yyp.ChannelAdmin channelAdmin = 1;</code>
     */
    com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin getChannelAdmin(int index);
    /**
     * <code>repeated .yyp.ChannelAdmin channelAdmin = 1;</code>
     */
    int getChannelAdminCount();
  }
  /**
   * Protobuf type {@code mobserv.MobservGetChannelAdminListResp}
   */
  public  static final class MobservGetChannelAdminListResp extends
      com.google.protobuf.GeneratedMessageLite<
          MobservGetChannelAdminListResp, MobservGetChannelAdminListResp.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.MobservGetChannelAdminListResp)
      MobservGetChannelAdminListRespOrBuilder {
    private MobservGetChannelAdminListResp() {
      channelAdmin_ = emptyProtobufList();
    }
    public static final int CHANNELADMIN_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin> channelAdmin_;
    /**
     * <code>repeated .yyp.ChannelAdmin channelAdmin = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin> getChannelAdminList() {
      return channelAdmin_;
    }
    /**
     * <code>repeated .yyp.ChannelAdmin channelAdmin = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdminOrBuilder> 
        getChannelAdminOrBuilderList() {
      return channelAdmin_;
    }
    /**
     * <code>repeated .yyp.ChannelAdmin channelAdmin = 1;</code>
     */
    public int getChannelAdminCount() {
      return channelAdmin_.size();
    }
    /**
     * <code>repeated .yyp.ChannelAdmin channelAdmin = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin getChannelAdmin(int index) {
      return channelAdmin_.get(index);
    }
    /**
     * <code>repeated .yyp.ChannelAdmin channelAdmin = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdminOrBuilder getChannelAdminOrBuilder(
        int index) {
      return channelAdmin_.get(index);
    }
    private void ensureChannelAdminIsMutable() {
      if (!channelAdmin_.isModifiable()) {
        channelAdmin_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(channelAdmin_);
       }
    }

    /**
     * <code>repeated .yyp.ChannelAdmin channelAdmin = 1;</code>
     */
    private void setChannelAdmin(
        int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureChannelAdminIsMutable();
      channelAdmin_.set(index, value);
    }
    /**
     * <code>repeated .yyp.ChannelAdmin channelAdmin = 1;</code>
     */
    private void setChannelAdmin(
        int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin.Builder builderForValue) {
      ensureChannelAdminIsMutable();
      channelAdmin_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.ChannelAdmin channelAdmin = 1;</code>
     */
    private void addChannelAdmin(com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureChannelAdminIsMutable();
      channelAdmin_.add(value);
    }
    /**
     * <code>repeated .yyp.ChannelAdmin channelAdmin = 1;</code>
     */
    private void addChannelAdmin(
        int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureChannelAdminIsMutable();
      channelAdmin_.add(index, value);
    }
    /**
     * <code>repeated .yyp.ChannelAdmin channelAdmin = 1;</code>
     */
    private void addChannelAdmin(
        com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin.Builder builderForValue) {
      ensureChannelAdminIsMutable();
      channelAdmin_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.ChannelAdmin channelAdmin = 1;</code>
     */
    private void addChannelAdmin(
        int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin.Builder builderForValue) {
      ensureChannelAdminIsMutable();
      channelAdmin_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.ChannelAdmin channelAdmin = 1;</code>
     */
    private void addAllChannelAdmin(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin> values) {
      ensureChannelAdminIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, channelAdmin_);
    }
    /**
     * <code>repeated .yyp.ChannelAdmin channelAdmin = 1;</code>
     */
    private void clearChannelAdmin() {
      channelAdmin_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.ChannelAdmin channelAdmin = 1;</code>
     */
    private void removeChannelAdmin(int index) {
      ensureChannelAdminIsMutable();
      channelAdmin_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < channelAdmin_.size(); i++) {
        output.writeMessage(1, channelAdmin_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < channelAdmin_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, channelAdmin_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.MobservGetChannelAdminListResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.MobservGetChannelAdminListResp)
        com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.ChannelAdmin channelAdmin = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin> getChannelAdminList() {
        return java.util.Collections.unmodifiableList(
            instance.getChannelAdminList());
      }
      /**
       * <code>repeated .yyp.ChannelAdmin channelAdmin = 1;</code>
       */
      public int getChannelAdminCount() {
        return instance.getChannelAdminCount();
      }/**
       * <code>repeated .yyp.ChannelAdmin channelAdmin = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin getChannelAdmin(int index) {
        return instance.getChannelAdmin(index);
      }
      /**
       * <code>repeated .yyp.ChannelAdmin channelAdmin = 1;</code>
       */
      public Builder setChannelAdmin(
          int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin value) {
        copyOnWrite();
        instance.setChannelAdmin(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelAdmin channelAdmin = 1;</code>
       */
      public Builder setChannelAdmin(
          int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin.Builder builderForValue) {
        copyOnWrite();
        instance.setChannelAdmin(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelAdmin channelAdmin = 1;</code>
       */
      public Builder addChannelAdmin(com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin value) {
        copyOnWrite();
        instance.addChannelAdmin(value);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelAdmin channelAdmin = 1;</code>
       */
      public Builder addChannelAdmin(
          int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin value) {
        copyOnWrite();
        instance.addChannelAdmin(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelAdmin channelAdmin = 1;</code>
       */
      public Builder addChannelAdmin(
          com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin.Builder builderForValue) {
        copyOnWrite();
        instance.addChannelAdmin(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelAdmin channelAdmin = 1;</code>
       */
      public Builder addChannelAdmin(
          int index, com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin.Builder builderForValue) {
        copyOnWrite();
        instance.addChannelAdmin(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelAdmin channelAdmin = 1;</code>
       */
      public Builder addAllChannelAdmin(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin> values) {
        copyOnWrite();
        instance.addAllChannelAdmin(values);
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelAdmin channelAdmin = 1;</code>
       */
      public Builder clearChannelAdmin() {
        copyOnWrite();
        instance.clearChannelAdmin();
        return this;
      }
      /**
       * <code>repeated .yyp.ChannelAdmin channelAdmin = 1;</code>
       */
      public Builder removeChannelAdmin(int index) {
        copyOnWrite();
        instance.removeChannelAdmin(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.MobservGetChannelAdminListResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          channelAdmin_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListResp other = (com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListResp) arg1;
          channelAdmin_= visitor.visitList(channelAdmin_, other.channelAdmin_);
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
                  if (!channelAdmin_.isModifiable()) {
                    channelAdmin_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(channelAdmin_);
                  }
                  channelAdmin_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypTemplateUser.ChannelAdmin.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListResp.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.MobservGetChannelAdminListResp)
    private static final com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MobservGetChannelAdminListResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservGetChannelAdminListResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MobservGetChannelAdminListResp> PARSER;

    public static com.google.protobuf.Parser<MobservGetChannelAdminListResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MobservOptChannelAdminReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.MobservOptChannelAdminReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 fromUid = 1;</code>
     */
    long getFromUid();

    /**
     * <code>optional int64 toUid = 2;</code>
     */
    long getToUid();

    /**
     * <code>optional int64 topSid = 3;</code>
     */
    long getTopSid();

    /**
     * <code>optional .yyp.OptAdminType optAdminType = 4;</code>
     */
    int getOptAdminTypeValue();
    /**
     * <code>optional .yyp.OptAdminType optAdminType = 4;</code>
     */
    com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType getOptAdminType();
  }
  /**
   * Protobuf type {@code mobserv.MobservOptChannelAdminReq}
   */
  public  static final class MobservOptChannelAdminReq extends
      com.google.protobuf.GeneratedMessageLite<
          MobservOptChannelAdminReq, MobservOptChannelAdminReq.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.MobservOptChannelAdminReq)
      MobservOptChannelAdminReqOrBuilder {
    private MobservOptChannelAdminReq() {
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

    public static final int TOPSID_FIELD_NUMBER = 3;
    private long topSid_;
    /**
     * <code>optional int64 topSid = 3;</code>
     */
    public long getTopSid() {
      return topSid_;
    }
    /**
     * <code>optional int64 topSid = 3;</code>
     */
    private void setTopSid(long value) {
      
      topSid_ = value;
    }
    /**
     * <code>optional int64 topSid = 3;</code>
     */
    private void clearTopSid() {
      
      topSid_ = 0L;
    }

    public static final int OPTADMINTYPE_FIELD_NUMBER = 4;
    private int optAdminType_;
    /**
     * <code>optional .yyp.OptAdminType optAdminType = 4;</code>
     */
    public int getOptAdminTypeValue() {
      return optAdminType_;
    }
    /**
     * <code>optional .yyp.OptAdminType optAdminType = 4;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType getOptAdminType() {
      com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType result = com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType.forNumber(optAdminType_);
      return result == null ? com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.OptAdminType optAdminType = 4;</code>
     */
    private void setOptAdminTypeValue(int value) {
        optAdminType_ = value;
    }
    /**
     * <code>optional .yyp.OptAdminType optAdminType = 4;</code>
     */
    private void setOptAdminType(com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      optAdminType_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.OptAdminType optAdminType = 4;</code>
     */
    private void clearOptAdminType() {
      
      optAdminType_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (fromUid_ != 0L) {
        output.writeInt64(1, fromUid_);
      }
      if (toUid_ != 0L) {
        output.writeInt64(2, toUid_);
      }
      if (topSid_ != 0L) {
        output.writeInt64(3, topSid_);
      }
      if (optAdminType_ != com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType.ADD.getNumber()) {
        output.writeEnum(4, optAdminType_);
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
      if (topSid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, topSid_);
      }
      if (optAdminType_ != com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType.ADD.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, optAdminType_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.MobservOptChannelAdminReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.MobservOptChannelAdminReq)
        com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminReq.newBuilder()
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

      /**
       * <code>optional int64 topSid = 3;</code>
       */
      public long getTopSid() {
        return instance.getTopSid();
      }
      /**
       * <code>optional int64 topSid = 3;</code>
       */
      public Builder setTopSid(long value) {
        copyOnWrite();
        instance.setTopSid(value);
        return this;
      }
      /**
       * <code>optional int64 topSid = 3;</code>
       */
      public Builder clearTopSid() {
        copyOnWrite();
        instance.clearTopSid();
        return this;
      }

      /**
       * <code>optional .yyp.OptAdminType optAdminType = 4;</code>
       */
      public int getOptAdminTypeValue() {
        return instance.getOptAdminTypeValue();
      }
      /**
       * <code>optional .yyp.OptAdminType optAdminType = 4;</code>
       */
      public Builder setOptAdminTypeValue(int value) {
        copyOnWrite();
        instance.setOptAdminTypeValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.OptAdminType optAdminType = 4;</code>
       */
      public com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType getOptAdminType() {
        return instance.getOptAdminType();
      }
      /**
       * <code>optional .yyp.OptAdminType optAdminType = 4;</code>
       */
      public Builder setOptAdminType(com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType value) {
        copyOnWrite();
        instance.setOptAdminType(value);
        return this;
      }
      /**
       * <code>optional .yyp.OptAdminType optAdminType = 4;</code>
       */
      public Builder clearOptAdminType() {
        copyOnWrite();
        instance.clearOptAdminType();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.MobservOptChannelAdminReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminReq();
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
          com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminReq other = (com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminReq) arg1;
          fromUid_ = visitor.visitLong(fromUid_ != 0L, fromUid_,
              other.fromUid_ != 0L, other.fromUid_);
          toUid_ = visitor.visitLong(toUid_ != 0L, toUid_,
              other.toUid_ != 0L, other.toUid_);
          topSid_ = visitor.visitLong(topSid_ != 0L, topSid_,
              other.topSid_ != 0L, other.topSid_);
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
                case 8: {

                  fromUid_ = input.readInt64();
                  break;
                }
                case 16: {

                  toUid_ = input.readInt64();
                  break;
                }
                case 24: {

                  topSid_ = input.readInt64();
                  break;
                }
                case 32: {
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminReq.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.MobservOptChannelAdminReq)
    private static final com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MobservOptChannelAdminReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MobservOptChannelAdminReq> PARSER;

    public static com.google.protobuf.Parser<MobservOptChannelAdminReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MobservOptChannelAdminRespOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.MobservOptChannelAdminResp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 fromUid = 1;</code>
     */
    long getFromUid();

    /**
     * <code>optional int64 toUid = 2;</code>
     */
    long getToUid();

    /**
     * <code>optional .yyp.OptAdminType optAdminType = 3;</code>
     */
    int getOptAdminTypeValue();
    /**
     * <code>optional .yyp.OptAdminType optAdminType = 3;</code>
     */
    com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType getOptAdminType();
  }
  /**
   * Protobuf type {@code mobserv.MobservOptChannelAdminResp}
   */
  public  static final class MobservOptChannelAdminResp extends
      com.google.protobuf.GeneratedMessageLite<
          MobservOptChannelAdminResp, MobservOptChannelAdminResp.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.MobservOptChannelAdminResp)
      MobservOptChannelAdminRespOrBuilder {
    private MobservOptChannelAdminResp() {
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

    public static final int OPTADMINTYPE_FIELD_NUMBER = 3;
    private int optAdminType_;
    /**
     * <code>optional .yyp.OptAdminType optAdminType = 3;</code>
     */
    public int getOptAdminTypeValue() {
      return optAdminType_;
    }
    /**
     * <code>optional .yyp.OptAdminType optAdminType = 3;</code>
     */
    public com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType getOptAdminType() {
      com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType result = com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType.forNumber(optAdminType_);
      return result == null ? com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.OptAdminType optAdminType = 3;</code>
     */
    private void setOptAdminTypeValue(int value) {
        optAdminType_ = value;
    }
    /**
     * <code>optional .yyp.OptAdminType optAdminType = 3;</code>
     */
    private void setOptAdminType(com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      optAdminType_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.OptAdminType optAdminType = 3;</code>
     */
    private void clearOptAdminType() {
      
      optAdminType_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (fromUid_ != 0L) {
        output.writeInt64(1, fromUid_);
      }
      if (toUid_ != 0L) {
        output.writeInt64(2, toUid_);
      }
      if (optAdminType_ != com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType.ADD.getNumber()) {
        output.writeEnum(3, optAdminType_);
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
      if (optAdminType_ != com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType.ADD.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, optAdminType_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminResp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.MobservOptChannelAdminResp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminResp, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.MobservOptChannelAdminResp)
        com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminRespOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminResp.newBuilder()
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

      /**
       * <code>optional .yyp.OptAdminType optAdminType = 3;</code>
       */
      public int getOptAdminTypeValue() {
        return instance.getOptAdminTypeValue();
      }
      /**
       * <code>optional .yyp.OptAdminType optAdminType = 3;</code>
       */
      public Builder setOptAdminTypeValue(int value) {
        copyOnWrite();
        instance.setOptAdminTypeValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.OptAdminType optAdminType = 3;</code>
       */
      public com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType getOptAdminType() {
        return instance.getOptAdminType();
      }
      /**
       * <code>optional .yyp.OptAdminType optAdminType = 3;</code>
       */
      public Builder setOptAdminType(com.yy.lorranex.common.proto.YypTemplateUser.OptAdminType value) {
        copyOnWrite();
        instance.setOptAdminType(value);
        return this;
      }
      /**
       * <code>optional .yyp.OptAdminType optAdminType = 3;</code>
       */
      public Builder clearOptAdminType() {
        copyOnWrite();
        instance.clearOptAdminType();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:mobserv.MobservOptChannelAdminResp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminResp();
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
          com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminResp other = (com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminResp) arg1;
          fromUid_ = visitor.visitLong(fromUid_ != 0L, fromUid_,
              other.fromUid_ != 0L, other.fromUid_);
          toUid_ = visitor.visitLong(toUid_ != 0L, toUid_,
              other.toUid_ != 0L, other.toUid_);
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
                case 8: {

                  fromUid_ = input.readInt64();
                  break;
                }
                case 16: {

                  toUid_ = input.readInt64();
                  break;
                }
                case 24: {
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminResp.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.MobservOptChannelAdminResp)
    private static final com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MobservOptChannelAdminResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MobservOptChannelAdminResp> PARSER;

    public static com.google.protobuf.Parser<MobservOptChannelAdminResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MobservOptChannelAdminBCOrBuilder extends
      // @@protoc_insertion_point(interface_extends:mobserv.MobservOptChannelAdminBC)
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
   * Protobuf type {@code mobserv.MobservOptChannelAdminBC}
   */
  public  static final class MobservOptChannelAdminBC extends
      com.google.protobuf.GeneratedMessageLite<
          MobservOptChannelAdminBC, MobservOptChannelAdminBC.Builder> implements
      // @@protoc_insertion_point(message_implements:mobserv.MobservOptChannelAdminBC)
      MobservOptChannelAdminBCOrBuilder {
    private MobservOptChannelAdminBC() {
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

    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminBC parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminBC parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminBC parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminBC parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminBC parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminBC parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminBC parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminBC parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminBC parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminBC parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminBC prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code mobserv.MobservOptChannelAdminBC}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminBC, Builder> implements
        // @@protoc_insertion_point(builder_implements:mobserv.MobservOptChannelAdminBC)
        com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminBCOrBuilder {
      // Construct using com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminBC.newBuilder()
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

      // @@protoc_insertion_point(builder_scope:mobserv.MobservOptChannelAdminBC)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminBC();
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
          com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminBC other = (com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminBC) arg1;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminBC.class) {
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


    // @@protoc_insertion_point(class_scope:mobserv.MobservOptChannelAdminBC)
    private static final com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminBC DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MobservOptChannelAdminBC();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminBC getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MobservOptChannelAdminBC> PARSER;

    public static com.google.protobuf.Parser<MobservOptChannelAdminBC> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
