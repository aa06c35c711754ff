package com.yy.lorranex.activity.common.api.model.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.na;

import java.io.IOException;
import java.io.InputStream;

public final class MobservActivityCommon {

  public interface ChannelGameOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     *游戏名称
     * </pre>
     *
     * <code>ChannelGameName name = 1;</code>
     */
    int getNameValue();
    /**
     * <pre>
     *游戏名称
     * </pre>
     *
     * <code>ChannelGameName name = 1;</code>
     */
    ChannelGameName getName();

    /**
     * <pre>
     *上麦以后显示的优先级
     * </pre>
     *
     * <code>int32 micScorePriority = 2;</code>
     */
    int getMicScorePriority();

    /**
     * <pre>
     *出现在小游戏列表列表的优先级
     * </pre>
     *
     * <code>int32 gameBoardPriority = 3;</code>
     */
    int getGameBoardPriority();

    /**
     * <pre>
     *开始游戏向导
     * </pre>
     *
     * <code>string startTip = 4;</code>
     */
    String getStartTip();
    /**
     * <pre>
     *开始游戏向导
     * </pre>
     *
     * <code>string startTip = 4;</code>
     */
    ByteString
        getStartTipBytes();

    /**
     * <pre>
     *麦上展示的动效url地址
     * </pre>
     *
     * <code>string micLoadingUrl = 5;</code>
     */
    String getMicLoadingUrl();
    /**
     * <pre>
     *麦上展示的动效url地址
     * </pre>
     *
     * <code>string micLoadingUrl = 5;</code>
     */
    ByteString
        getMicLoadingUrlBytes();

    /**
     * <code>bool unStart = 6;</code>
     */
    boolean getUnStart();

    /**
     * <pre>
     *针对于游戏的配置信息
     * </pre>
     *
     * <code>string gameConfig = 7;</code>
     */
    String getGameConfig();
    /**
     * <pre>
     *针对于游戏的配置信息
     * </pre>
     *
     * <code>string gameConfig = 7;</code>
     */
    ByteString
        getGameConfigBytes();

    /**
     * <pre>
     *针对于已经开始的游戏展示的相关信息
     * </pre>
     *
     * <code>string startedGameInfo = 8;</code>
     */
    String getStartedGameInfo();
    /**
     * <pre>
     *针对于已经开始的游戏展示的相关信息
     * </pre>
     *
     * <code>string startedGameInfo = 8;</code>
     */
    ByteString
        getStartedGameInfoBytes();
  }

  public  static final class ChannelGame extends
      GeneratedMessageLite<
          ChannelGame, ChannelGame.Builder> implements
      ChannelGameOrBuilder {
    /**
     * Strings start empty rather than null, so the isEmpty checks in merging, writing and sizing
     * never see null. The setters reject null to keep that true.
     */
    private ChannelGame() {
      startTip_ = "";
      micLoadingUrl_ = "";
      gameConfig_ = "";
      startedGameInfo_ = "";
    }
    public static final int NAME_FIELD_NUMBER = 1;
    private int name_;
    /**
     * <pre>
     *游戏名称
     * </pre>
     *
     * <code>ChannelGameName name = 1;</code>
     */
    public int getNameValue() {
      return name_;
    }
    /**
     * <pre>
     *游戏名称
     * </pre>
     *
     * <code>ChannelGameName name = 1;</code>
     */
    public ChannelGameName getName() {
      // Numbers with no matching constant come back as UNRECOGNIZED instead of null.
      ChannelGameName result = ChannelGameName.forNumber(name_);
      return result == null ? ChannelGameName.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     *游戏名称
     * </pre>
     *
     * <code>ChannelGameName name = 1;</code>
     */
    private void setNameValue(int value) {
      this.name_ = value;
    }
    /**
     * <pre>
     *游戏名称
     * </pre>
     *
     * <code>ChannelGameName name = 1;</code>
     */
    private void setName(ChannelGameName value) {
      // Null is rejected up front. Only the enum's number is stored, so the field stays a plain
      // int.
      if (value == null) {
        throw new NullPointerException();
      }
      this.name_ = value.getNumber();
    }
    /**
     * <pre>
     *游戏名称
     * </pre>
     *
     * <code>ChannelGameName name = 1;</code>
     */
    private void clearName() {
      // 0 is the proto3 default for an enum field.
      name_ = 0;
    }

    public static final int MICSCOREPRIORITY_FIELD_NUMBER = 2;
    private int micScorePriority_;
    /**
     * <pre>
     *上麦以后显示的优先级
     * </pre>
     *
     * <code>int32 micScorePriority = 2;</code>
     */
    public int getMicScorePriority() {
      return micScorePriority_;
    }
    /**
     * <pre>
     *上麦以后显示的优先级
     * </pre>
     *
     * <code>int32 micScorePriority = 2;</code>
     */
    private void setMicScorePriority(int value) {
      micScorePriority_ = value;
    }
    /**
     * <pre>
     *上麦以后显示的优先级
     * </pre>
     *
     * <code>int32 micScorePriority = 2;</code>
     */
    private void clearMicScorePriority() {
      micScorePriority_ = 0;
    }

    public static final int GAMEBOARDPRIORITY_FIELD_NUMBER = 3;
    private int gameBoardPriority_;
    /**
     * <pre>
     *出现在小游戏列表列表的优先级
     * </pre>
     *
     * <code>int32 gameBoardPriority = 3;</code>
     */
    public int getGameBoardPriority() {
      return gameBoardPriority_;
    }
    /**
     * <pre>
     *出现在小游戏列表列表的优先级
     * </pre>
     *
     * <code>int32 gameBoardPriority = 3;</code>
     */
    private void setGameBoardPriority(int value) {
      gameBoardPriority_ = value;
    }
    /**
     * <pre>
     *出现在小游戏列表列表的优先级
     * </pre>
     *
     * <code>int32 gameBoardPriority = 3;</code>
     */
    private void clearGameBoardPriority() {
      gameBoardPriority_ = 0;
    }

    public static final int STARTTIP_FIELD_NUMBER = 4;
    private String startTip_;
    /**
     * <pre>
     *开始游戏向导
     * </pre>
     *
     * <code>string startTip = 4;</code>
     */
    public String getStartTip() {
      return startTip_;
    }
    /**
     * <pre>
     *开始游戏向导
     * </pre>
     *
     * <code>string startTip = 4;</code>
     */
    public ByteString
        getStartTipBytes() {
      // Each call encodes a new ByteString from the stored String. Callers reading the bytes
      // repeatedly pay for the encoding every time.
      return ByteString.copyFromUtf8(startTip_);
    }
    /**
     * <pre>
     *开始游戏向导
     * </pre>
     *
     * <code>string startTip = 4;</code>
     */
    private void setStartTip(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      startTip_ = value;
    }
    /**
     * <pre>
     *开始游戏向导
     * </pre>
     *
     * <code>string startTip = 4;</code>
     */
    private void clearStartTip() {
      
      // The default instance's value is the empty string set in the constructor. That value counts
      // as unset, so it is skipped when writing.
      startTip_ = getDefaultInstance().getStartTip();
    }
    /**
     * <pre>
     *开始游戏向导
     * </pre>
     *
     * <code>string startTip = 4;</code>
     */
    private void setStartTipBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before the conversion. This keeps the field
  // decodable by the readStringRequireUtf8 path when parsed back.
  checkByteStringIsUtf8(value);
      startTip_ = value.toStringUtf8();
    }

    public static final int MICLOADINGURL_FIELD_NUMBER = 5;
    private String micLoadingUrl_;
    /**
     * <pre>
     *麦上展示的动效url地址
     * </pre>
     *
     * <code>string micLoadingUrl = 5;</code>
     */
    public String getMicLoadingUrl() {
      return micLoadingUrl_;
    }
    /**
     * <pre>
     *麦上展示的动效url地址
     * </pre>
     *
     * <code>string micLoadingUrl = 5;</code>
     */
    public ByteString
        getMicLoadingUrlBytes() {
      return ByteString.copyFromUtf8(micLoadingUrl_);
    }
    /**
     * <pre>
     *麦上展示的动效url地址
     * </pre>
     *
     * <code>string micLoadingUrl = 5;</code>
     */
    private void setMicLoadingUrl(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      micLoadingUrl_ = value;
    }
    /**
     * <pre>
     *麦上展示的动效url地址
     * </pre>
     *
     * <code>string micLoadingUrl = 5;</code>
     */
    private void clearMicLoadingUrl() {
      
      micLoadingUrl_ = getDefaultInstance().getMicLoadingUrl();
    }
    /**
     * <pre>
     *麦上展示的动效url地址
     * </pre>
     *
     * <code>string micLoadingUrl = 5;</code>
     */
    private void setMicLoadingUrlBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as for startTip, for the same reason.
  checkByteStringIsUtf8(value);
      micLoadingUrl_ = value.toStringUtf8();
    }

    public static final int UNSTART_FIELD_NUMBER = 6;
    private boolean unStart_;
    /**
     * <code>bool unStart = 6;</code>
     */
    public boolean getUnStart() {
      return unStart_;
    }
    /**
     * <code>bool unStart = 6;</code>
     */
    private void setUnStart(boolean value) {
      
      unStart_ = value;
    }
    /**
     * <code>bool unStart = 6;</code>
     */
    private void clearUnStart() {
      // false is the default and is not written out, so a cleared flag and a never-set flag look
      // the same on the wire.
      unStart_ = false;
    }

    public static final int GAMECONFIG_FIELD_NUMBER = 7;
    private String gameConfig_;
    /**
     * <pre>
     *针对于游戏的配置信息
     * </pre>
     *
     * <code>string gameConfig = 7;</code>
     */
    public String getGameConfig() {
      return gameConfig_;
    }
    /**
     * <pre>
     *针对于游戏的配置信息
     * </pre>
     *
     * <code>string gameConfig = 7;</code>
     */
    public ByteString
        getGameConfigBytes() {
      return ByteString.copyFromUtf8(gameConfig_);
    }
    /**
     * <pre>
     *针对于游戏的配置信息
     * </pre>
     *
     * <code>string gameConfig = 7;</code>
     */
    private void setGameConfig(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      gameConfig_ = value;
    }
    /**
     * <pre>
     *针对于游戏的配置信息
     * </pre>
     *
     * <code>string gameConfig = 7;</code>
     */
    private void clearGameConfig() {
      
      gameConfig_ = getDefaultInstance().getGameConfig();
    }
    /**
     * <pre>
     *针对于游戏的配置信息
     * </pre>
     *
     * <code>string gameConfig = 7;</code>
     */
    private void setGameConfigBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as for startTip, for the same reason.
  checkByteStringIsUtf8(value);
      gameConfig_ = value.toStringUtf8();
    }

    public static final int STARTEDGAMEINFO_FIELD_NUMBER = 8;
    private String startedGameInfo_;
    /**
     * <pre>
     *针对于已经开始的游戏展示的相关信息
     * </pre>
     *
     * <code>string startedGameInfo = 8;</code>
     */
    public String getStartedGameInfo() {
      return startedGameInfo_;
    }
    /**
     * <pre>
     *针对于已经开始的游戏展示的相关信息
     * </pre>
     *
     * <code>string startedGameInfo = 8;</code>
     */
    public ByteString
        getStartedGameInfoBytes() {
      return ByteString.copyFromUtf8(startedGameInfo_);
    }
    /**
     * <pre>
     *针对于已经开始的游戏展示的相关信息
     * </pre>
     *
     * <code>string startedGameInfo = 8;</code>
     */
    private void setStartedGameInfo(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      startedGameInfo_ = value;
    }
    /**
     * <pre>
     *针对于已经开始的游戏展示的相关信息
     * </pre>
     *
     * <code>string startedGameInfo = 8;</code>
     */
    private void clearStartedGameInfo() {
      
      startedGameInfo_ = getDefaultInstance().getStartedGameInfo();
    }
    /**
     * <pre>
     *针对于已经开始的游戏展示的相关信息
     * </pre>
     *
     * <code>string startedGameInfo = 8;</code>
     */
    private void setStartedGameInfoBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as for startTip, for the same reason.
  checkByteStringIsUtf8(value);
      startedGameInfo_ = value.toStringUtf8();
    }

    public static ChannelGame parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ChannelGame parseFrom(
        ByteString data,
        na extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChannelGame parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ChannelGame parseFrom(
        byte[] data,
        na extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChannelGame parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ChannelGame parseFrom(
        InputStream input,
        na extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a length prefix first, then exactly that many bytes as one message. This allows
     * several messages to share one stream.
     */
    public static ChannelGame parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ChannelGame parseDelimitedFrom(
        InputStream input,
        na extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ChannelGame parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ChannelGame parseFrom(
        CodedInputStream input,
        na extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the shared default instance. The builder copies it before the first change, so
     * the default itself is never modified.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * The prototype's non-default fields are merged onto a copy of the default. Fields left at
     * their default in the prototype stay at their default.
     */
    public static Builder newBuilder(ChannelGame prototype) {
      Builder builder = DEFAULT_INSTANCE.toBuilder();
      builder.mergeFrom(prototype);
      return builder;
    }

    /**
     * Reads go straight to the wrapped instance. Each setter first calls copyOnWrite, so a message
     * already returned from build is not changed by later calls on the builder.
     */
    public static final class Builder extends
        GeneratedMessageLite.a_2<
          ChannelGame, Builder> implements
        ChannelGameOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *游戏名称
       * </pre>
       *
       * <code>ChannelGameName name = 1;</code>
       */
      public int getNameValue() {
        return instance.getNameValue();
      }
      /**
       * <pre>
       *游戏名称
       * </pre>
       *
       * <code>ChannelGameName name = 1;</code>
       */
      public Builder setNameValue(int value) {
        // copyOnWrite must run before the write. Otherwise a message already built from this
        // builder would change under its holder.
        copyOnWrite();
        instance.setNameValue(value);
        return this;
      }
      /**
       * <pre>
       *游戏名称
       * </pre>
       *
       * <code>ChannelGameName name = 1;</code>
       */
      public ChannelGameName getName() {
        return instance.getName();
      }
      /**
       * <pre>
       *游戏名称
       * </pre>
       *
       * <code>ChannelGameName name = 1;</code>
       */
      public Builder setName(ChannelGameName value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }

      /**
       * <pre>
       *上麦以后显示的优先级
       * </pre>
       *
       * <code>int32 micScorePriority = 2;</code>
       */
      public int getMicScorePriority() {
        return instance.getMicScorePriority();
      }

      /**
       * <pre>
       *出现在小游戏列表列表的优先级
       * </pre>
       *
       * <code>int32 gameBoardPriority = 3;</code>
       */
      public int getGameBoardPriority() {
        return instance.getGameBoardPriority();
      }

      /**
       * <pre>
       *开始游戏向导
       * </pre>
       *
       * <code>string startTip = 4;</code>
       */
      public String getStartTip() {
        return instance.getStartTip();
      }
      /**
       * <pre>
       *开始游戏向导
       * </pre>
       *
       * <code>string startTip = 4;</code>
       */
      public ByteString
          getStartTipBytes() {
        return instance.getStartTipBytes();
      }

      /**
       * <pre>
       *麦上展示的动效url地址
       * </pre>
       *
       * <code>string micLoadingUrl = 5;</code>
       */
      public String getMicLoadingUrl() {
        return instance.getMicLoadingUrl();
      }
      /**
       * <pre>
       *麦上展示的动效url地址
       * </pre>
       *
       * <code>string micLoadingUrl = 5;</code>
       */
      public ByteString
          getMicLoadingUrlBytes() {
        return instance.getMicLoadingUrlBytes();
      }

      /**
       * <code>bool unStart = 6;</code>
       */
      public boolean getUnStart() {
        return instance.getUnStart();
      }

      /**
       * <pre>
       *针对于游戏的配置信息
       * </pre>
       *
       * <code>string gameConfig = 7;</code>
       */
      public String getGameConfig() {
        return instance.getGameConfig();
      }
      /**
       * <pre>
       *针对于游戏的配置信息
       * </pre>
       *
       * <code>string gameConfig = 7;</code>
       */
      public ByteString
          getGameConfigBytes() {
        return instance.getGameConfigBytes();
      }
      /**
       * <pre>
       *针对于游戏的配置信息
       * </pre>
       *
       * <code>string gameConfig = 7;</code>
       */
      public Builder setGameConfig(
          String value) {
        // Same copy-before-write rule as setNameValue. A null value reaches instance.setGameConfig
        // and is rejected there.
        copyOnWrite();
        instance.setGameConfig(value);
        return this;
      }

      /**
       * <pre>
       *针对于已经开始的游戏展示的相关信息
       * </pre>
       *
       * <code>string startedGameInfo = 8;</code>
       */
      public String getStartedGameInfo() {
        return instance.getStartedGameInfo();
      }
      /**
       * <pre>
       *针对于已经开始的游戏展示的相关信息
       * </pre>
       *
       * <code>string startedGameInfo = 8;</code>
       */
      public ByteString
          getStartedGameInfoBytes() {
        return instance.getStartedGameInfoBytes();
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ChannelGame();
        }
        // No field in this message is required, so initialization is always satisfied. The
        // non-null return signals that.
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
          ChannelGame other = (ChannelGame) arg1;
          // Merging treats a field as set only when it differs from its default: non-zero ints,
          // non-empty strings, true for unStart. A default value in other therefore never
          // overwrites a value here.
          name_ = visitor.visitInt(name_ != 0, name_,
              other.name_ != 0, other.name_);
          micScorePriority_ = visitor.visitInt(micScorePriority_ != 0, micScorePriority_,
              other.micScorePriority_ != 0, other.micScorePriority_);
          gameBoardPriority_ = visitor.visitInt(gameBoardPriority_ != 0, gameBoardPriority_,
              other.gameBoardPriority_ != 0, other.gameBoardPriority_);
          startTip_ = visitor.visitString(!startTip_.isEmpty(), startTip_,
              !other.startTip_.isEmpty(), other.startTip_);
          micLoadingUrl_ = visitor.visitString(!micLoadingUrl_.isEmpty(), micLoadingUrl_,
              !other.micLoadingUrl_.isEmpty(), other.micLoadingUrl_);
          unStart_ = visitor.visitBoolean(unStart_, unStart_,
              other.unStart_, other.unStart_);
          gameConfig_ = visitor.visitString(!gameConfig_.isEmpty(), gameConfig_,
              !other.gameConfig_.isEmpty(), other.gameConfig_);
          startedGameInfo_ = visitor.visitString(!startedGameInfo_.isEmpty(), startedGameInfo_,
              !other.startedGameInfo_.isEmpty(), other.startedGameInfo_);
          if (visitor == GeneratedMessageLite.f
              .a) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          na extensionRegistry = (na) arg1;
          boolean done = false;
          try {
            while (!done) {
              // Each tag is the field number shifted left three bits, OR'd with the wire type. For
              // example, 8 = 1<<3|0 is a varint for field 1, and 34 = 4<<3|2 is a length-delimited
              // string for field 4. Renumbering a field or changing its type means changing the
              // matching case label here.
              int tag = input.readTag();
              switch (tag) {
                // Tag 0 marks the end of the input, so the loop stops cleanly.
                case 0:
                  done = true;
                  break;
                default: {
                  // Fields with an unknown tag are read past and dropped, not kept. skipField
                  // returns false on an end-group tag, which also ends this message.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {
                  int rawValue = input.readEnum();

                  // The raw enum number is stored without checking it against ChannelGameName, so
                  // an unknown value survives a parse and re-serialize round trip. getName maps it
                  // to UNRECOGNIZED, while getNameValue returns it unchanged.
                  name_ = rawValue;
                  break;
                }
                case 16: {

                  // If a field appears more than once in the input, each case overwrites the
                  // field, so the last occurrence wins.
                  micScorePriority_ = input.readInt32();
                  break;
                }
                case 24: {

                  gameBoardPriority_ = input.readInt32();
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  startTip_ = s;
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  micLoadingUrl_ = s;
                  break;
                }
                case 48: {

                  unStart_ = input.readBool();
                  break;
                }
                case 58: {
                  String s = input.readStringRequireUtf8();

                  gameConfig_ = s;
                  break;
                }
                case 66: {
                  String s = input.readStringRequireUtf8();

                  startedGameInfo_ = s;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse failures are rethrown unchecked, with the partly filled message attached.
            // Plain I/O errors are first wrapped as InvalidProtocolBufferException so callers see
            // one failure type.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // MERGE_FROM_STREAM falls through to here after its loop. The merge has already been
        // applied to this instance, and the returned default instance is not the result.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER creates the parser at most once, even
          // when several threads ask for it at the same time.
          if (PARSER == null) {    synchronized (ChannelGame.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
        }
      }

      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // Each field is written only when it differs from its default, so an all-default message
        // writes nothing for these fields. The same conditions must appear in getSerializedSize,
        // or the computed size will not match the bytes written.
        if (name_ != ChannelGameName.HEART_GUARD.getNumber()) {
          output.e(1, name_);
        }
        if (micScorePriority_ != 0) {
          output.g(2, micScorePriority_);
        }
        if (gameBoardPriority_ != 0) {
          output.g(3, gameBoardPriority_);
        }
        if (!startTip_.isEmpty()) {
          output.b(4, getStartTip());
        }
        if (!micLoadingUrl_.isEmpty()) {
          output.b(5, getMicLoadingUrl());
        }
        if (unStart_ != false) {
          output.b(6, unStart_);
        }
        if (!gameConfig_.isEmpty()) {
          output.b(7, getGameConfig());
        }
        if (!startedGameInfo_.isEmpty()) {
          output.b(8, getStartedGameInfo());
        }
      }

      public int getSerializedSize() {
        // -1 means the size is not yet computed. The result is cached, so this relies on the
        // message no longer changing once it is sized.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // These conditions mirror writeTo one for one. Changing one without the other breaks
        // length-prefixed output.
        if (name_ != ChannelGameName.HEART_GUARD.getNumber()) {
          size += CodedOutputStream
            .a(1, name_);
        }
        if (micScorePriority_ != 0) {
          size += CodedOutputStream
            .c(2, micScorePriority_);
        }
        if (gameBoardPriority_ != 0) {
          size += CodedOutputStream
            .c(3, gameBoardPriority_);
        }
        if (!startTip_.isEmpty()) {
          size += CodedOutputStream
            .a(4, getStartTip());
        }
        if (!micLoadingUrl_.isEmpty()) {
          size += CodedOutputStream
            .a(5, getMicLoadingUrl());
        }
        if (unStart_ != false) {
          size += CodedOutputStream
            .a(6, unStart_);
        }
        if (!gameConfig_.isEmpty()) {
          size += CodedOutputStream
            .a(7, getGameConfig());
        }
        if (!startedGameInfo_.isEmpty()) {
          size += CodedOutputStream
            .a(8, getStartedGameInfo());
        }
        memoizedSerializedSize = size;
        return size;
      }

      private static final ChannelGame DEFAULT_INSTANCE;
      static {
        // The shared default instance is made immutable before any use. Every parse and every new
        // builder starts from it, so it must never be changed.
        DEFAULT_INSTANCE = new ChannelGame();
        DEFAULT_INSTANCE.makeImmutable();
      }

      public static ChannelGame getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<ChannelGame> PARSER;

      /**
       * Returns the lazily created parser shared by every ChannelGame.
       */
      public static Parser<ChannelGame> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

  }
