package com.yy.lorranex.common.proto;

public final class YypReport {
  private YypReport() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code yyp.EventType}
   */
  public enum EventType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>EVENT_TYPE_NONE = 0;</code>
     */
    EVENT_TYPE_NONE(0),
    /**
     * <code>ENTER_ROOM = 1;</code>
     */
    ENTER_ROOM(1),
    /**
     * <code>LEAVE_ROOM = 2;</code>
     */
    LEAVE_ROOM(2),
    /**
     * <code>UP_MIC = 3;</code>
     */
    UP_MIC(3),
    /**
     * <code>DOWN_MIC = 4;</code>
     */
    DOWN_MIC(4),
    /**
     * <code>OPEN_MIC = 5;</code>
     */
    OPEN_MIC(5),
    /**
     * <code>CLOSE_MIC = 6;</code>
     */
    CLOSE_MIC(6),
    /**
     * <code>TAB_ENTERTAINMENT_CLICK = 7;</code>
     */
    TAB_ENTERTAINMENT_CLICK(7),
    /**
     * <code>TAB_TEAM_CLICK = 8;</code>
     */
    TAB_TEAM_CLICK(8),
    /**
     * <code>TAB_MESSAGE_CLICK = 9;</code>
     */
    TAB_MESSAGE_CLICK(9),
    /**
     * <code>TAB_MY_CLICK = 10;</code>
     */
    TAB_MY_CLICK(10),
    /**
     * <code>RecordError = 11;</code>
     */
    RecordError(11),
    /**
     * <code>RecordTooShort = 12;</code>
     */
    RecordTooShort(12),
    /**
     * <code>SendVoiceError = 13;</code>
     */
    SendVoiceError(13),
    /**
     * <code>SendVoiceLimit = 14;</code>
     */
    SendVoiceLimit(14),
    /**
     * <code>PlayVoiceError = 15;</code>
     */
    PlayVoiceError(15),
    /**
     * <code>PlayVoiceStop = 16;</code>
     */
    PlayVoiceStop(16),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>EVENT_TYPE_NONE = 0;</code>
     */
    public static final int EVENT_TYPE_NONE_VALUE = 0;
    /**
     * <code>ENTER_ROOM = 1;</code>
     */
    public static final int ENTER_ROOM_VALUE = 1;
    /**
     * <code>LEAVE_ROOM = 2;</code>
     */
    public static final int LEAVE_ROOM_VALUE = 2;
    /**
     * <code>UP_MIC = 3;</code>
     */
    public static final int UP_MIC_VALUE = 3;
    /**
     * <code>DOWN_MIC = 4;</code>
     */
    public static final int DOWN_MIC_VALUE = 4;
    /**
     * <code>OPEN_MIC = 5;</code>
     */
    public static final int OPEN_MIC_VALUE = 5;
    /**
     * <code>CLOSE_MIC = 6;</code>
     */
    public static final int CLOSE_MIC_VALUE = 6;
    /**
     * <code>TAB_ENTERTAINMENT_CLICK = 7;</code>
     */
    public static final int TAB_ENTERTAINMENT_CLICK_VALUE = 7;
    /**
     * <code>TAB_TEAM_CLICK = 8;</code>
     */
    public static final int TAB_TEAM_CLICK_VALUE = 8;
    /**
     * <code>TAB_MESSAGE_CLICK = 9;</code>
     */
    public static final int TAB_MESSAGE_CLICK_VALUE = 9;
    /**
     * <code>TAB_MY_CLICK = 10;</code>
     */
    public static final int TAB_MY_CLICK_VALUE = 10;
    /**
     * <code>RecordError = 11;</code>
     */
    public static final int RecordError_VALUE = 11;
    /**
     * <code>RecordTooShort = 12;</code>
     */
    public static final int RecordTooShort_VALUE = 12;
    /**
     * <code>SendVoiceError = 13;</code>
     */
    public static final int SendVoiceError_VALUE = 13;
    /**
     * <code>SendVoiceLimit = 14;</code>
     */
    public static final int SendVoiceLimit_VALUE = 14;
    /**
     * <code>PlayVoiceError = 15;</code>
     */
    public static final int PlayVoiceError_VALUE = 15;
    /**
     * <code>PlayVoiceStop = 16;</code>
     */
    public static final int PlayVoiceStop_VALUE = 16;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static EventType valueOf(int value) {
      return forNumber(value);
    }

    public static EventType forNumber(int value) {
      switch (value) {
        case 0: return EVENT_TYPE_NONE;
        case 1: return ENTER_ROOM;
        case 2: return LEAVE_ROOM;
        case 3: return UP_MIC;
        case 4: return DOWN_MIC;
        case 5: return OPEN_MIC;
        case 6: return CLOSE_MIC;
        case 7: return TAB_ENTERTAINMENT_CLICK;
        case 8: return TAB_TEAM_CLICK;
        case 9: return TAB_MESSAGE_CLICK;
        case 10: return TAB_MY_CLICK;
        case 11: return RecordError;
        case 12: return RecordTooShort;
        case 13: return SendVoiceError;
        case 14: return SendVoiceLimit;
        case 15: return PlayVoiceError;
        case 16: return PlayVoiceStop;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<EventType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        EventType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<EventType>() {
            public EventType findValueByNumber(int number) {
              return EventType.forNumber(number);
            }
          };

    private final int value;

    private EventType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:yyp.EventType)
  }

  /**
   * Protobuf enum {@code yyp.PbOffenceReportScene}
   */
  public enum PbOffenceReportScene
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>S_NONE = 0;</code>
     */
    S_NONE(0),
    /**
     * <code>S_CHANNEL = 1;</code>
     */
    S_CHANNEL(1),
    /**
     * <code>S_CHANNEL_INFO = 2;</code>
     */
    S_CHANNEL_INFO(2),
    /**
     * <code>S_CHAT = 3;</code>
     */
    S_CHAT(3),
    /**
     * <code>S_IM = 4;</code>
     */
    S_IM(4),
    /**
     * <code>S_USER_INFO = 5;</code>
     */
    S_USER_INFO(5),
    /**
     * <code>S_USER_CARD = 6;</code>
     */
    S_USER_CARD(6),
    /**
     * <code>S_CARD = 7;</code>
     */
    S_CARD(7),
    /**
     * <code>S_PHOTO_BACKGROUND = 8;</code>
     */
    S_PHOTO_BACKGROUND(8),
    /**
     * <code>S_LINK = 9;</code>
     */
    S_LINK(9),
    /**
     * <code>S_NEW_LINK_1V1 = 10;</code>
     */
    S_NEW_LINK_1V1(10),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>S_NONE = 0;</code>
     */
    public static final int S_NONE_VALUE = 0;
    /**
     * <code>S_CHANNEL = 1;</code>
     */
    public static final int S_CHANNEL_VALUE = 1;
    /**
     * <code>S_CHANNEL_INFO = 2;</code>
     */
    public static final int S_CHANNEL_INFO_VALUE = 2;
    /**
     * <code>S_CHAT = 3;</code>
     */
    public static final int S_CHAT_VALUE = 3;
    /**
     * <code>S_IM = 4;</code>
     */
    public static final int S_IM_VALUE = 4;
    /**
     * <code>S_USER_INFO = 5;</code>
     */
    public static final int S_USER_INFO_VALUE = 5;
    /**
     * <code>S_USER_CARD = 6;</code>
     */
    public static final int S_USER_CARD_VALUE = 6;
    /**
     * <code>S_CARD = 7;</code>
     */
    public static final int S_CARD_VALUE = 7;
    /**
     * <code>S_PHOTO_BACKGROUND = 8;</code>
     */
    public static final int S_PHOTO_BACKGROUND_VALUE = 8;
    /**
     * <code>S_LINK = 9;</code>
     */
    public static final int S_LINK_VALUE = 9;
    /**
     * <code>S_NEW_LINK_1V1 = 10;</code>
     */
    public static final int S_NEW_LINK_1V1_VALUE = 10;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static PbOffenceReportScene valueOf(int value) {
      return forNumber(value);
    }

    public static PbOffenceReportScene forNumber(int value) {
      switch (value) {
        case 0: return S_NONE;
        case 1: return S_CHANNEL;
        case 2: return S_CHANNEL_INFO;
        case 3: return S_CHAT;
        case 4: return S_IM;
        case 5: return S_USER_INFO;
        case 6: return S_USER_CARD;
        case 7: return S_CARD;
        case 8: return S_PHOTO_BACKGROUND;
        case 9: return S_LINK;
        case 10: return S_NEW_LINK_1V1;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PbOffenceReportScene>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PbOffenceReportScene> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PbOffenceReportScene>() {
            public PbOffenceReportScene findValueByNumber(int number) {
              return PbOffenceReportScene.forNumber(number);
            }
          };

    private final int value;

    private PbOffenceReportScene(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:yyp.PbOffenceReportScene)
  }

  /**
   * Protobuf enum {@code yyp.PbOffenceReportType}
   */
  public enum PbOffenceReportType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>T_NONE = 0;</code>
     */
    T_NONE(0),
    /**
     * <code>WORD = 1;</code>
     */
    WORD(1),
    /**
     * <code>PHOTO = 2;</code>
     */
    PHOTO(2),
    /**
     * <code>VOICE = 3;</code>
     */
    VOICE(3),
    /**
     * <code>CHAT = 4;</code>
     */
    CHAT(4),
    /**
     * <code>IM = 5;</code>
     */
    IM(5),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>T_NONE = 0;</code>
     */
    public static final int T_NONE_VALUE = 0;
    /**
     * <code>WORD = 1;</code>
     */
    public static final int WORD_VALUE = 1;
    /**
     * <code>PHOTO = 2;</code>
     */
    public static final int PHOTO_VALUE = 2;
    /**
     * <code>VOICE = 3;</code>
     */
    public static final int VOICE_VALUE = 3;
    /**
     * <code>CHAT = 4;</code>
     */
    public static final int CHAT_VALUE = 4;
    /**
     * <code>IM = 5;</code>
     */
    public static final int IM_VALUE = 5;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static PbOffenceReportType valueOf(int value) {
      return forNumber(value);
    }

    public static PbOffenceReportType forNumber(int value) {
      switch (value) {
        case 0: return T_NONE;
        case 1: return WORD;
        case 2: return PHOTO;
        case 3: return VOICE;
        case 4: return CHAT;
        case 5: return IM;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PbOffenceReportType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PbOffenceReportType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PbOffenceReportType>() {
            public PbOffenceReportType findValueByNumber(int number) {
              return PbOffenceReportType.forNumber(number);
            }
          };

    private final int value;

    private PbOffenceReportType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:yyp.PbOffenceReportType)
  }

  /**
   * Protobuf enum {@code yyp.PbOffenceItemKey}
   */
  public enum PbOffenceItemKey
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>K_NONE = 0;</code>
     */
    K_NONE(0),
    /**
     * <code>K_USER_NICK = 1;</code>
     */
    K_USER_NICK(1),
    /**
     * <code>K_USER_LOGO = 2;</code>
     */
    K_USER_LOGO(2),
    /**
     * <code>K_USER_BACKGROUND = 3;</code>
     */
    K_USER_BACKGROUND(3),
    /**
     * <code>K_USER_CARD = 4;</code>
     */
    K_USER_CARD(4),
    /**
     * <code>K_USER_SKILL = 5;</code>
     */
    K_USER_SKILL(5),
    /**
     * <code>K_USER_GAME_ROLE = 6;</code>
     */
    K_USER_GAME_ROLE(6),
    /**
     * <code>K_CHANNEL_NAME = 7;</code>
     */
    K_CHANNEL_NAME(7),
    /**
     * <code>K_CHANNEL_LOGO = 8;</code>
     */
    K_CHANNEL_LOGO(8),
    /**
     * <code>K_CHANNEL_NOTICE_NEW = 9;</code>
     */
    K_CHANNEL_NOTICE_NEW(9),
    /**
     * <code>K_CHANNEL_WELCOME = 10;</code>
     */
    K_CHANNEL_WELCOME(10),
    /**
     * <code>K_CHANNEL_AUDIO = 11;</code>
     */
    K_CHANNEL_AUDIO(11),
    /**
     * <code>K_CHAT_CONTEXT = 12;</code>
     */
    K_CHAT_CONTEXT(12),
    /**
     * <code>K_IM_MSG = 13;</code>
     */
    K_IM_MSG(13),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>K_NONE = 0;</code>
     */
    public static final int K_NONE_VALUE = 0;
    /**
     * <code>K_USER_NICK = 1;</code>
     */
    public static final int K_USER_NICK_VALUE = 1;
    /**
     * <code>K_USER_LOGO = 2;</code>
     */
    public static final int K_USER_LOGO_VALUE = 2;
    /**
     * <code>K_USER_BACKGROUND = 3;</code>
     */
    public static final int K_USER_BACKGROUND_VALUE = 3;
    /**
     * <code>K_USER_CARD = 4;</code>
     */
    public static final int K_USER_CARD_VALUE = 4;
    /**
     * <code>K_USER_SKILL = 5;</code>
     */
    public static final int K_USER_SKILL_VALUE = 5;
    /**
     * <code>K_USER_GAME_ROLE = 6;</code>
     */
    public static final int K_USER_GAME_ROLE_VALUE = 6;
    /**
     * <code>K_CHANNEL_NAME = 7;</code>
     */
    public static final int K_CHANNEL_NAME_VALUE = 7;
    /**
     * <code>K_CHANNEL_LOGO = 8;</code>
     */
    public static final int K_CHANNEL_LOGO_VALUE = 8;
    /**
     * <code>K_CHANNEL_NOTICE_NEW = 9;</code>
     */
    public static final int K_CHANNEL_NOTICE_NEW_VALUE = 9;
    /**
     * <code>K_CHANNEL_WELCOME = 10;</code>
     */
    public static final int K_CHANNEL_WELCOME_VALUE = 10;
    /**
     * <code>K_CHANNEL_AUDIO = 11;</code>
     */
    public static final int K_CHANNEL_AUDIO_VALUE = 11;
    /**
     * <code>K_CHAT_CONTEXT = 12;</code>
     */
    public static final int K_CHAT_CONTEXT_VALUE = 12;
    /**
     * <code>K_IM_MSG = 13;</code>
     */
    public static final int K_IM_MSG_VALUE = 13;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static PbOffenceItemKey valueOf(int value) {
      return forNumber(value);
    }

    public static PbOffenceItemKey forNumber(int value) {
      switch (value) {
        case 0: return K_NONE;
        case 1: return K_USER_NICK;
        case 2: return K_USER_LOGO;
        case 3: return K_USER_BACKGROUND;
        case 4: return K_USER_CARD;
        case 5: return K_USER_SKILL;
        case 6: return K_USER_GAME_ROLE;
        case 7: return K_CHANNEL_NAME;
        case 8: return K_CHANNEL_LOGO;
        case 9: return K_CHANNEL_NOTICE_NEW;
        case 10: return K_CHANNEL_WELCOME;
        case 11: return K_CHANNEL_AUDIO;
        case 12: return K_CHAT_CONTEXT;
        case 13: return K_IM_MSG;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PbOffenceItemKey>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PbOffenceItemKey> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PbOffenceItemKey>() {
            public PbOffenceItemKey findValueByNumber(int number) {
              return PbOffenceItemKey.forNumber(number);
            }
          };

    private final int value;

    private PbOffenceItemKey(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:yyp.PbOffenceItemKey)
  }

  /**
   * Protobuf enum {@code yyp.StayTimeReportBusinessType}
   */
  public enum StayTimeReportBusinessType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>BACKEND_CUSTOM = 0;</code>
     */
    BACKEND_CUSTOM(0),
    /**
     * <code>PAY_CHAT = 1;</code>
     */
    PAY_CHAT(1),
    /**
     * <code>DEFAULT4 = 4;</code>
     */
    DEFAULT4(4),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>BACKEND_CUSTOM = 0;</code>
     */
    public static final int BACKEND_CUSTOM_VALUE = 0;
    /**
     * <code>PAY_CHAT = 1;</code>
     */
    public static final int PAY_CHAT_VALUE = 1;
    /**
     * <code>DEFAULT4 = 4;</code>
     */
    public static final int DEFAULT4_VALUE = 4;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static StayTimeReportBusinessType valueOf(int value) {
      return forNumber(value);
    }

    public static StayTimeReportBusinessType forNumber(int value) {
      switch (value) {
        case 0: return BACKEND_CUSTOM;
        case 1: return PAY_CHAT;
        case 4: return DEFAULT4;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<StayTimeReportBusinessType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        StayTimeReportBusinessType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<StayTimeReportBusinessType>() {
            public StayTimeReportBusinessType findValueByNumber(int number) {
              return StayTimeReportBusinessType.forNumber(number);
            }
          };

    private final int value;

    private StayTimeReportBusinessType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:yyp.StayTimeReportBusinessType)
  }

  /**
   * Protobuf enum {@code yyp.HbType}
   */
  public enum HbType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>HB = 0;</code>
     */
    HB(0),
    /**
     * <code>LOGIN = 1;</code>
     */
    LOGIN(1),
    /**
     * <code>STAYHOME = 2;</code>
     */
    STAYHOME(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>HB = 0;</code>
     */
    public static final int HB_VALUE = 0;
    /**
     * <code>LOGIN = 1;</code>
     */
    public static final int LOGIN_VALUE = 1;
    /**
     * <code>STAYHOME = 2;</code>
     */
    public static final int STAYHOME_VALUE = 2;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static HbType valueOf(int value) {
      return forNumber(value);
    }

    public static HbType forNumber(int value) {
      switch (value) {
        case 0: return HB;
        case 1: return LOGIN;
        case 2: return STAYHOME;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<HbType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        HbType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<HbType>() {
            public HbType findValueByNumber(int number) {
              return HbType.forNumber(number);
            }
          };

    private final int value;

    private HbType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:yyp.HbType)
  }

  public interface PbReportEventReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbReportEventReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.EventType eventType = 1;</code>
     */
    int getEventTypeValue();
    /**
     * <code>optional .yyp.EventType eventType = 1;</code>
     */
    com.yy.lorranex.common.proto.YypReport.EventType getEventType();

    /**
     * <code>optional int64 val = 2;</code>
     */
    long getVal();

    /**
     * <code>optional string data = 3;</code>
     */
    java.lang.String getData();
    /**
     * <code>optional string data = 3;</code>
     */
    com.google.protobuf.ByteString
        getDataBytes();
  }
  /**
   * Protobuf type {@code yyp.PbReportEventReq}
   */
  public  static final class PbReportEventReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbReportEventReq, PbReportEventReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbReportEventReq)
      PbReportEventReqOrBuilder {
    private PbReportEventReq() {
      data_ = "";
    }
    public static final int EVENTTYPE_FIELD_NUMBER = 1;
    private int eventType_;
    /**
     * <code>optional .yyp.EventType eventType = 1;</code>
     */
    public int getEventTypeValue() {
      return eventType_;
    }
    /**
     * <code>optional .yyp.EventType eventType = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypReport.EventType getEventType() {
      com.yy.lorranex.common.proto.YypReport.EventType result = com.yy.lorranex.common.proto.YypReport.EventType.forNumber(eventType_);
      return result == null ? com.yy.lorranex.common.proto.YypReport.EventType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.EventType eventType = 1;</code>
     */
    private void setEventTypeValue(int value) {
        eventType_ = value;
    }
    /**
     * <code>optional .yyp.EventType eventType = 1;</code>
     */
    private void setEventType(com.yy.lorranex.common.proto.YypReport.EventType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      eventType_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.EventType eventType = 1;</code>
     */
    private void clearEventType() {
      
      eventType_ = 0;
    }

    public static final int VAL_FIELD_NUMBER = 2;
    private long val_;
    /**
     * <code>optional int64 val = 2;</code>
     */
    public long getVal() {
      return val_;
    }
    /**
     * <code>optional int64 val = 2;</code>
     */
    private void setVal(long value) {
      
      val_ = value;
    }
    /**
     * <code>optional int64 val = 2;</code>
     */
    private void clearVal() {
      
      val_ = 0L;
    }

    public static final int DATA_FIELD_NUMBER = 3;
    private java.lang.String data_;
    /**
     * <code>optional string data = 3;</code>
     */
    public java.lang.String getData() {
      return data_;
    }
    /**
     * <code>optional string data = 3;</code>
     */
    public com.google.protobuf.ByteString
        getDataBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(data_);
    }
    /**
     * <code>optional string data = 3;</code>
     */
    private void setData(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      data_ = value;
    }
    /**
     * <code>optional string data = 3;</code>
     */
    private void clearData() {
      
      data_ = getDefaultInstance().getData();
    }
    /**
     * <code>optional string data = 3;</code>
     */
    private void setDataBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      data_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (eventType_ != com.yy.lorranex.common.proto.YypReport.EventType.EVENT_TYPE_NONE.getNumber()) {
        output.writeEnum(1, eventType_);
      }
      if (val_ != 0L) {
        output.writeInt64(2, val_);
      }
      if (!data_.isEmpty()) {
        output.writeString(3, getData());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (eventType_ != com.yy.lorranex.common.proto.YypReport.EventType.EVENT_TYPE_NONE.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, eventType_);
      }
      if (val_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, val_);
      }
      if (!data_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getData());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypReport.PbReportEventReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbReportEventReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbReportEventReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbReportEventReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbReportEventReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbReportEventReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbReportEventReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbReportEventReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbReportEventReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbReportEventReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypReport.PbReportEventReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbReportEventReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypReport.PbReportEventReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbReportEventReq)
        com.yy.lorranex.common.proto.YypReport.PbReportEventReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypReport.PbReportEventReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.EventType eventType = 1;</code>
       */
      public int getEventTypeValue() {
        return instance.getEventTypeValue();
      }
      /**
       * <code>optional .yyp.EventType eventType = 1;</code>
       */
      public Builder setEventTypeValue(int value) {
        copyOnWrite();
        instance.setEventTypeValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.EventType eventType = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypReport.EventType getEventType() {
        return instance.getEventType();
      }
      /**
       * <code>optional .yyp.EventType eventType = 1;</code>
       */
      public Builder setEventType(com.yy.lorranex.common.proto.YypReport.EventType value) {
        copyOnWrite();
        instance.setEventType(value);
        return this;
      }
      /**
       * <code>optional .yyp.EventType eventType = 1;</code>
       */
      public Builder clearEventType() {
        copyOnWrite();
        instance.clearEventType();
        return this;
      }

      /**
       * <code>optional int64 val = 2;</code>
       */
      public long getVal() {
        return instance.getVal();
      }
      /**
       * <code>optional int64 val = 2;</code>
       */
      public Builder setVal(long value) {
        copyOnWrite();
        instance.setVal(value);
        return this;
      }
      /**
       * <code>optional int64 val = 2;</code>
       */
      public Builder clearVal() {
        copyOnWrite();
        instance.clearVal();
        return this;
      }

      /**
       * <code>optional string data = 3;</code>
       */
      public java.lang.String getData() {
        return instance.getData();
      }
      /**
       * <code>optional string data = 3;</code>
       */
      public com.google.protobuf.ByteString
          getDataBytes() {
        return instance.getDataBytes();
      }
      /**
       * <code>optional string data = 3;</code>
       */
      public Builder setData(
          java.lang.String value) {
        copyOnWrite();
        instance.setData(value);
        return this;
      }
      /**
       * <code>optional string data = 3;</code>
       */
      public Builder clearData() {
        copyOnWrite();
        instance.clearData();
        return this;
      }
      /**
       * <code>optional string data = 3;</code>
       */
      public Builder setDataBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDataBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbReportEventReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypReport.PbReportEventReq();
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
          com.yy.lorranex.common.proto.YypReport.PbReportEventReq other = (com.yy.lorranex.common.proto.YypReport.PbReportEventReq) arg1;
          eventType_ = visitor.visitInt(eventType_ != 0, eventType_,    other.eventType_ != 0, other.eventType_);
          val_ = visitor.visitLong(val_ != 0L, val_,
              other.val_ != 0L, other.val_);
          data_ = visitor.visitString(!data_.isEmpty(), data_,
              !other.data_.isEmpty(), other.data_);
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

                  eventType_ = rawValue;
                  break;
                }
                case 16: {

                  val_ = input.readInt64();
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  data_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypReport.PbReportEventReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbReportEventReq)
    private static final com.yy.lorranex.common.proto.YypReport.PbReportEventReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbReportEventReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypReport.PbReportEventReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbReportEventReq> PARSER;

    public static com.google.protobuf.Parser<PbReportEventReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbOffenceReportItemOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbOffenceReportItem)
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

    /**
     * <code>optional .yyp.PbOffenceReportType type = 4;</code>
     */
    int getTypeValue();
    /**
     * <code>optional .yyp.PbOffenceReportType type = 4;</code>
     */
    com.yy.lorranex.common.proto.YypReport.PbOffenceReportType getType();

    /**
     * <code>optional string bizId = 5;</code>
     */
    java.lang.String getBizId();
    /**
     * <code>optional string bizId = 5;</code>
     */
    com.google.protobuf.ByteString
        getBizIdBytes();

    /**
     * <code>optional .yyp.PbOffenceItemKey key = 6;</code>
     */
    int getKeyValue();
    /**
     * <code>optional .yyp.PbOffenceItemKey key = 6;</code>
     */
    com.yy.lorranex.common.proto.YypReport.PbOffenceItemKey getKey();

    /**
     * <code>optional string val = 7;</code>
     */
    java.lang.String getVal();
    /**
     * <code>optional string val = 7;</code>
     */
    com.google.protobuf.ByteString
        getValBytes();
  }
  /**
   * Protobuf type {@code yyp.PbOffenceReportItem}
   */
  public  static final class PbOffenceReportItem extends
      com.google.protobuf.GeneratedMessageLite<
          PbOffenceReportItem, PbOffenceReportItem.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbOffenceReportItem)
      PbOffenceReportItemOrBuilder {
    private PbOffenceReportItem() {
      bizId_ = "";
      val_ = "";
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

    public static final int TYPE_FIELD_NUMBER = 4;
    private int type_;
    /**
     * <code>optional .yyp.PbOffenceReportType type = 4;</code>
     */
    public int getTypeValue() {
      return type_;
    }
    /**
     * <code>optional .yyp.PbOffenceReportType type = 4;</code>
     */
    public com.yy.lorranex.common.proto.YypReport.PbOffenceReportType getType() {
      com.yy.lorranex.common.proto.YypReport.PbOffenceReportType result = com.yy.lorranex.common.proto.YypReport.PbOffenceReportType.forNumber(type_);
      return result == null ? com.yy.lorranex.common.proto.YypReport.PbOffenceReportType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.PbOffenceReportType type = 4;</code>
     */
    private void setTypeValue(int value) {
        type_ = value;
    }
    /**
     * <code>optional .yyp.PbOffenceReportType type = 4;</code>
     */
    private void setType(com.yy.lorranex.common.proto.YypReport.PbOffenceReportType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      type_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.PbOffenceReportType type = 4;</code>
     */
    private void clearType() {
      
      type_ = 0;
    }

    public static final int BIZID_FIELD_NUMBER = 5;
    private java.lang.String bizId_;
    /**
     * <code>optional string bizId = 5;</code>
     */
    public java.lang.String getBizId() {
      return bizId_;
    }
    /**
     * <code>optional string bizId = 5;</code>
     */
    public com.google.protobuf.ByteString
        getBizIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(bizId_);
    }
    /**
     * <code>optional string bizId = 5;</code>
     */
    private void setBizId(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      bizId_ = value;
    }
    /**
     * <code>optional string bizId = 5;</code>
     */
    private void clearBizId() {
      
      bizId_ = getDefaultInstance().getBizId();
    }
    /**
     * <code>optional string bizId = 5;</code>
     */
    private void setBizIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      bizId_ = value.toStringUtf8();
    }

    public static final int KEY_FIELD_NUMBER = 6;
    private int key_;
    /**
     * <code>optional .yyp.PbOffenceItemKey key = 6;</code>
     */
    public int getKeyValue() {
      return key_;
    }
    /**
     * <code>optional .yyp.PbOffenceItemKey key = 6;</code>
     */
    public com.yy.lorranex.common.proto.YypReport.PbOffenceItemKey getKey() {
      com.yy.lorranex.common.proto.YypReport.PbOffenceItemKey result = com.yy.lorranex.common.proto.YypReport.PbOffenceItemKey.forNumber(key_);
      return result == null ? com.yy.lorranex.common.proto.YypReport.PbOffenceItemKey.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.PbOffenceItemKey key = 6;</code>
     */
    private void setKeyValue(int value) {
        key_ = value;
    }
    /**
     * <code>optional .yyp.PbOffenceItemKey key = 6;</code>
     */
    private void setKey(com.yy.lorranex.common.proto.YypReport.PbOffenceItemKey value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      key_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.PbOffenceItemKey key = 6;</code>
     */
    private void clearKey() {
      
      key_ = 0;
    }

    public static final int VAL_FIELD_NUMBER = 7;
    private java.lang.String val_;
    /**
     * <code>optional string val = 7;</code>
     */
    public java.lang.String getVal() {
      return val_;
    }
    /**
     * <code>optional string val = 7;</code>
     */
    public com.google.protobuf.ByteString
        getValBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(val_);
    }
    /**
     * <code>optional string val = 7;</code>
     */
    private void setVal(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      val_ = value;
    }
    /**
     * <code>optional string val = 7;</code>
     */
    private void clearVal() {
      
      val_ = getDefaultInstance().getVal();
    }
    /**
     * <code>optional string val = 7;</code>
     */
    private void setValBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      val_ = value.toStringUtf8();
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
      if (type_ != com.yy.lorranex.common.proto.YypReport.PbOffenceReportType.T_NONE.getNumber()) {
        output.writeEnum(4, type_);
      }
      if (!bizId_.isEmpty()) {
        output.writeString(5, getBizId());
      }
      if (key_ != com.yy.lorranex.common.proto.YypReport.PbOffenceItemKey.K_NONE.getNumber()) {
        output.writeEnum(6, key_);
      }
      if (!val_.isEmpty()) {
        output.writeString(7, getVal());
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
      if (type_ != com.yy.lorranex.common.proto.YypReport.PbOffenceReportType.T_NONE.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, type_);
      }
      if (!bizId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getBizId());
      }
      if (key_ != com.yy.lorranex.common.proto.YypReport.PbOffenceItemKey.K_NONE.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(6, key_);
      }
      if (!val_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(7, getVal());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbOffenceReportItem}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbOffenceReportItem)
        com.yy.lorranex.common.proto.YypReport.PbOffenceReportItemOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem.newBuilder()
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

      /**
       * <code>optional .yyp.PbOffenceReportType type = 4;</code>
       */
      public int getTypeValue() {
        return instance.getTypeValue();
      }
      /**
       * <code>optional .yyp.PbOffenceReportType type = 4;</code>
       */
      public Builder setTypeValue(int value) {
        copyOnWrite();
        instance.setTypeValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.PbOffenceReportType type = 4;</code>
       */
      public com.yy.lorranex.common.proto.YypReport.PbOffenceReportType getType() {
        return instance.getType();
      }
      /**
       * <code>optional .yyp.PbOffenceReportType type = 4;</code>
       */
      public Builder setType(com.yy.lorranex.common.proto.YypReport.PbOffenceReportType value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>optional .yyp.PbOffenceReportType type = 4;</code>
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <code>optional string bizId = 5;</code>
       */
      public java.lang.String getBizId() {
        return instance.getBizId();
      }
      /**
       * <code>optional string bizId = 5;</code>
       */
      public com.google.protobuf.ByteString
          getBizIdBytes() {
        return instance.getBizIdBytes();
      }
      /**
       * <code>optional string bizId = 5;</code>
       */
      public Builder setBizId(
          java.lang.String value) {
        copyOnWrite();
        instance.setBizId(value);
        return this;
      }
      /**
       * <code>optional string bizId = 5;</code>
       */
      public Builder clearBizId() {
        copyOnWrite();
        instance.clearBizId();
        return this;
      }
      /**
       * <code>optional string bizId = 5;</code>
       */
      public Builder setBizIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBizIdBytes(value);
        return this;
      }

      /**
       * <code>optional .yyp.PbOffenceItemKey key = 6;</code>
       */
      public int getKeyValue() {
        return instance.getKeyValue();
      }
      /**
       * <code>optional .yyp.PbOffenceItemKey key = 6;</code>
       */
      public Builder setKeyValue(int value) {
        copyOnWrite();
        instance.setKeyValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.PbOffenceItemKey key = 6;</code>
       */
      public com.yy.lorranex.common.proto.YypReport.PbOffenceItemKey getKey() {
        return instance.getKey();
      }
      /**
       * <code>optional .yyp.PbOffenceItemKey key = 6;</code>
       */
      public Builder setKey(com.yy.lorranex.common.proto.YypReport.PbOffenceItemKey value) {
        copyOnWrite();
        instance.setKey(value);
        return this;
      }
      /**
       * <code>optional .yyp.PbOffenceItemKey key = 6;</code>
       */
      public Builder clearKey() {
        copyOnWrite();
        instance.clearKey();
        return this;
      }

      /**
       * <code>optional string val = 7;</code>
       */
      public java.lang.String getVal() {
        return instance.getVal();
      }
      /**
       * <code>optional string val = 7;</code>
       */
      public com.google.protobuf.ByteString
          getValBytes() {
        return instance.getValBytes();
      }
      /**
       * <code>optional string val = 7;</code>
       */
      public Builder setVal(
          java.lang.String value) {
        copyOnWrite();
        instance.setVal(value);
        return this;
      }
      /**
       * <code>optional string val = 7;</code>
       */
      public Builder clearVal() {
        copyOnWrite();
        instance.clearVal();
        return this;
      }
      /**
       * <code>optional string val = 7;</code>
       */
      public Builder setValBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setValBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbOffenceReportItem)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem();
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
          com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem other = (com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem) arg1;
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          sid_ = visitor.visitLong(sid_ != 0L, sid_,
              other.sid_ != 0L, other.sid_);
          ssid_ = visitor.visitLong(ssid_ != 0L, ssid_,
              other.ssid_ != 0L, other.ssid_);
          type_ = visitor.visitInt(type_ != 0, type_,    other.type_ != 0, other.type_);
          bizId_ = visitor.visitString(!bizId_.isEmpty(), bizId_,
              !other.bizId_.isEmpty(), other.bizId_);
          key_ = visitor.visitInt(key_ != 0, key_,    other.key_ != 0, other.key_);
          val_ = visitor.visitString(!val_.isEmpty(), val_,
              !other.val_.isEmpty(), other.val_);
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
                case 32: {
                  int rawValue = input.readEnum();

                  type_ = rawValue;
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  bizId_ = s;
                  break;
                }
                case 48: {
                  int rawValue = input.readEnum();

                  key_ = rawValue;
                  break;
                }
                case 58: {
                  String s = input.readStringRequireUtf8();

                  val_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbOffenceReportItem)
    private static final com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbOffenceReportItem();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbOffenceReportItem> PARSER;

    public static com.google.protobuf.Parser<PbOffenceReportItem> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbOffenceReportReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbOffenceReportReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.PbOffenceReportScene scene = 1;</code>
     */
    int getSceneValue();
    /**
     * <code>optional .yyp.PbOffenceReportScene scene = 1;</code>
     */
    com.yy.lorranex.common.proto.YypReport.PbOffenceReportScene getScene();

    /**
     * <code>optional string reportContext = 2;</code>
     */
    java.lang.String getReportContext();
    /**
     * <code>optional string reportContext = 2;</code>
     */
    com.google.protobuf.ByteString
        getReportContextBytes();

    /**
     * <code>repeated .yyp.PbOffenceReportItem items = 3;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem> 
        getItemsList();
    /**
     * <code>repeated .yyp.PbOffenceReportItem items = 3;</code>
     */
    com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem getItems(int index);
    /**
     * <code>repeated .yyp.PbOffenceReportItem items = 3;</code>
     */
    int getItemsCount();
  }
  /**
   * Protobuf type {@code yyp.PbOffenceReportReq}
   */
  public  static final class PbOffenceReportReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbOffenceReportReq, PbOffenceReportReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbOffenceReportReq)
      PbOffenceReportReqOrBuilder {
    private PbOffenceReportReq() {
      reportContext_ = "";
      items_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int SCENE_FIELD_NUMBER = 1;
    private int scene_;
    /**
     * <code>optional .yyp.PbOffenceReportScene scene = 1;</code>
     */
    public int getSceneValue() {
      return scene_;
    }
    /**
     * <code>optional .yyp.PbOffenceReportScene scene = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypReport.PbOffenceReportScene getScene() {
      com.yy.lorranex.common.proto.YypReport.PbOffenceReportScene result = com.yy.lorranex.common.proto.YypReport.PbOffenceReportScene.forNumber(scene_);
      return result == null ? com.yy.lorranex.common.proto.YypReport.PbOffenceReportScene.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.PbOffenceReportScene scene = 1;</code>
     */
    private void setSceneValue(int value) {
        scene_ = value;
    }
    /**
     * <code>optional .yyp.PbOffenceReportScene scene = 1;</code>
     */
    private void setScene(com.yy.lorranex.common.proto.YypReport.PbOffenceReportScene value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      scene_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.PbOffenceReportScene scene = 1;</code>
     */
    private void clearScene() {
      
      scene_ = 0;
    }

    public static final int REPORTCONTEXT_FIELD_NUMBER = 2;
    private java.lang.String reportContext_;
    /**
     * <code>optional string reportContext = 2;</code>
     */
    public java.lang.String getReportContext() {
      return reportContext_;
    }
    /**
     * <code>optional string reportContext = 2;</code>
     */
    public com.google.protobuf.ByteString
        getReportContextBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(reportContext_);
    }
    /**
     * <code>optional string reportContext = 2;</code>
     */
    private void setReportContext(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      reportContext_ = value;
    }
    /**
     * <code>optional string reportContext = 2;</code>
     */
    private void clearReportContext() {
      
      reportContext_ = getDefaultInstance().getReportContext();
    }
    /**
     * <code>optional string reportContext = 2;</code>
     */
    private void setReportContextBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      reportContext_ = value.toStringUtf8();
    }

    public static final int ITEMS_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem> items_;
    /**
     * <code>repeated .yyp.PbOffenceReportItem items = 3;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem> getItemsList() {
      return items_;
    }
    /**
     * <code>repeated .yyp.PbOffenceReportItem items = 3;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypReport.PbOffenceReportItemOrBuilder> 
        getItemsOrBuilderList() {
      return items_;
    }
    /**
     * <code>repeated .yyp.PbOffenceReportItem items = 3;</code>
     */
    public int getItemsCount() {
      return items_.size();
    }
    /**
     * <code>repeated .yyp.PbOffenceReportItem items = 3;</code>
     */
    public com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem getItems(int index) {
      return items_.get(index);
    }
    /**
     * <code>repeated .yyp.PbOffenceReportItem items = 3;</code>
     */
    public com.yy.lorranex.common.proto.YypReport.PbOffenceReportItemOrBuilder getItemsOrBuilder(
        int index) {
      return items_.get(index);
    }
    private void ensureItemsIsMutable() {
      if (!items_.isModifiable()) {
        items_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(items_);
       }
    }

    /**
     * <code>repeated .yyp.PbOffenceReportItem items = 3;</code>
     */
    private void setItems(
        int index, com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemsIsMutable();
      items_.set(index, value);
    }
    /**
     * <code>repeated .yyp.PbOffenceReportItem items = 3;</code>
     */
    private void setItems(
        int index, com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem.Builder builderForValue) {
      ensureItemsIsMutable();
      items_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.PbOffenceReportItem items = 3;</code>
     */
    private void addItems(com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemsIsMutable();
      items_.add(value);
    }
    /**
     * <code>repeated .yyp.PbOffenceReportItem items = 3;</code>
     */
    private void addItems(
        int index, com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemsIsMutable();
      items_.add(index, value);
    }
    /**
     * <code>repeated .yyp.PbOffenceReportItem items = 3;</code>
     */
    private void addItems(
        com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem.Builder builderForValue) {
      ensureItemsIsMutable();
      items_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.PbOffenceReportItem items = 3;</code>
     */
    private void addItems(
        int index, com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem.Builder builderForValue) {
      ensureItemsIsMutable();
      items_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.PbOffenceReportItem items = 3;</code>
     */
    private void addAllItems(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem> values) {
      ensureItemsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, items_);
    }
    /**
     * <code>repeated .yyp.PbOffenceReportItem items = 3;</code>
     */
    private void clearItems() {
      items_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.PbOffenceReportItem items = 3;</code>
     */
    private void removeItems(int index) {
      ensureItemsIsMutable();
      items_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (scene_ != com.yy.lorranex.common.proto.YypReport.PbOffenceReportScene.S_NONE.getNumber()) {
        output.writeEnum(1, scene_);
      }
      if (!reportContext_.isEmpty()) {
        output.writeString(2, getReportContext());
      }
      for (int i = 0; i < items_.size(); i++) {
        output.writeMessage(3, items_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (scene_ != com.yy.lorranex.common.proto.YypReport.PbOffenceReportScene.S_NONE.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, scene_);
      }
      if (!reportContext_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getReportContext());
      }
      for (int i = 0; i < items_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, items_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypReport.PbOffenceReportReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbOffenceReportReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbOffenceReportReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbOffenceReportReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbOffenceReportReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbOffenceReportReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbOffenceReportReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbOffenceReportReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbOffenceReportReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbOffenceReportReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypReport.PbOffenceReportReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbOffenceReportReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypReport.PbOffenceReportReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbOffenceReportReq)
        com.yy.lorranex.common.proto.YypReport.PbOffenceReportReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypReport.PbOffenceReportReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.PbOffenceReportScene scene = 1;</code>
       */
      public int getSceneValue() {
        return instance.getSceneValue();
      }
      /**
       * <code>optional .yyp.PbOffenceReportScene scene = 1;</code>
       */
      public Builder setSceneValue(int value) {
        copyOnWrite();
        instance.setSceneValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.PbOffenceReportScene scene = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypReport.PbOffenceReportScene getScene() {
        return instance.getScene();
      }
      /**
       * <code>optional .yyp.PbOffenceReportScene scene = 1;</code>
       */
      public Builder setScene(com.yy.lorranex.common.proto.YypReport.PbOffenceReportScene value) {
        copyOnWrite();
        instance.setScene(value);
        return this;
      }
      /**
       * <code>optional .yyp.PbOffenceReportScene scene = 1;</code>
       */
      public Builder clearScene() {
        copyOnWrite();
        instance.clearScene();
        return this;
      }

      /**
       * <code>optional string reportContext = 2;</code>
       */
      public java.lang.String getReportContext() {
        return instance.getReportContext();
      }
      /**
       * <code>optional string reportContext = 2;</code>
       */
      public com.google.protobuf.ByteString
          getReportContextBytes() {
        return instance.getReportContextBytes();
      }
      /**
       * <code>optional string reportContext = 2;</code>
       */
      public Builder setReportContext(
          java.lang.String value) {
        copyOnWrite();
        instance.setReportContext(value);
        return this;
      }
      /**
       * <code>optional string reportContext = 2;</code>
       */
      public Builder clearReportContext() {
        copyOnWrite();
        instance.clearReportContext();
        return this;
      }
      /**
       * <code>optional string reportContext = 2;</code>
       */
      public Builder setReportContextBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setReportContextBytes(value);
        return this;
      }

      /**
       * <code>repeated .yyp.PbOffenceReportItem items = 3;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem> getItemsList() {
        return java.util.Collections.unmodifiableList(
            instance.getItemsList());
      }
      /**
       * <code>repeated .yyp.PbOffenceReportItem items = 3;</code>
       */
      public int getItemsCount() {
        return instance.getItemsCount();
      }/**
       * <code>repeated .yyp.PbOffenceReportItem items = 3;</code>
       */
      public com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem getItems(int index) {
        return instance.getItems(index);
      }
      /**
       * <code>repeated .yyp.PbOffenceReportItem items = 3;</code>
       */
      public Builder setItems(
          int index, com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem value) {
        copyOnWrite();
        instance.setItems(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.PbOffenceReportItem items = 3;</code>
       */
      public Builder setItems(
          int index, com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem.Builder builderForValue) {
        copyOnWrite();
        instance.setItems(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.PbOffenceReportItem items = 3;</code>
       */
      public Builder addItems(com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem value) {
        copyOnWrite();
        instance.addItems(value);
        return this;
      }
      /**
       * <code>repeated .yyp.PbOffenceReportItem items = 3;</code>
       */
      public Builder addItems(
          int index, com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem value) {
        copyOnWrite();
        instance.addItems(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.PbOffenceReportItem items = 3;</code>
       */
      public Builder addItems(
          com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem.Builder builderForValue) {
        copyOnWrite();
        instance.addItems(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.PbOffenceReportItem items = 3;</code>
       */
      public Builder addItems(
          int index, com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem.Builder builderForValue) {
        copyOnWrite();
        instance.addItems(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.PbOffenceReportItem items = 3;</code>
       */
      public Builder addAllItems(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem> values) {
        copyOnWrite();
        instance.addAllItems(values);
        return this;
      }
      /**
       * <code>repeated .yyp.PbOffenceReportItem items = 3;</code>
       */
      public Builder clearItems() {
        copyOnWrite();
        instance.clearItems();
        return this;
      }
      /**
       * <code>repeated .yyp.PbOffenceReportItem items = 3;</code>
       */
      public Builder removeItems(int index) {
        copyOnWrite();
        instance.removeItems(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbOffenceReportReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypReport.PbOffenceReportReq();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          items_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypReport.PbOffenceReportReq other = (com.yy.lorranex.common.proto.YypReport.PbOffenceReportReq) arg1;
          scene_ = visitor.visitInt(scene_ != 0, scene_,    other.scene_ != 0, other.scene_);
          reportContext_ = visitor.visitString(!reportContext_.isEmpty(), reportContext_,
              !other.reportContext_.isEmpty(), other.reportContext_);
          items_= visitor.visitList(items_, other.items_);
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

                  scene_ = rawValue;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  reportContext_ = s;
                  break;
                }
                case 26: {
                  if (!items_.isModifiable()) {
                    items_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(items_);
                  }
                  items_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypReport.PbOffenceReportReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbOffenceReportReq)
    private static final com.yy.lorranex.common.proto.YypReport.PbOffenceReportReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbOffenceReportReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypReport.PbOffenceReportReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbOffenceReportReq> PARSER;

    public static com.google.protobuf.Parser<PbOffenceReportReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbStayTimeReportInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbStayTimeReportInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.StayTimeReportBusinessType type = 1;</code>
     */
    int getTypeValue();
    /**
     * <code>optional .yyp.StayTimeReportBusinessType type = 1;</code>
     */
    com.yy.lorranex.common.proto.YypReport.StayTimeReportBusinessType getType();

    /**
     * <code>optional string extend = 2;</code>
     */
    java.lang.String getExtend();
    /**
     * <code>optional string extend = 2;</code>
     */
    com.google.protobuf.ByteString
        getExtendBytes();
  }
  /**
   * Protobuf type {@code yyp.PbStayTimeReportInfo}
   */
  public  static final class PbStayTimeReportInfo extends
      com.google.protobuf.GeneratedMessageLite<
          PbStayTimeReportInfo, PbStayTimeReportInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbStayTimeReportInfo)
      PbStayTimeReportInfoOrBuilder {
    private PbStayTimeReportInfo() {
      extend_ = "";
    }
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    /**
     * <code>optional .yyp.StayTimeReportBusinessType type = 1;</code>
     */
    public int getTypeValue() {
      return type_;
    }
    /**
     * <code>optional .yyp.StayTimeReportBusinessType type = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypReport.StayTimeReportBusinessType getType() {
      com.yy.lorranex.common.proto.YypReport.StayTimeReportBusinessType result = com.yy.lorranex.common.proto.YypReport.StayTimeReportBusinessType.forNumber(type_);
      return result == null ? com.yy.lorranex.common.proto.YypReport.StayTimeReportBusinessType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.StayTimeReportBusinessType type = 1;</code>
     */
    private void setTypeValue(int value) {
        type_ = value;
    }
    /**
     * <code>optional .yyp.StayTimeReportBusinessType type = 1;</code>
     */
    private void setType(com.yy.lorranex.common.proto.YypReport.StayTimeReportBusinessType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      type_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.StayTimeReportBusinessType type = 1;</code>
     */
    private void clearType() {
      
      type_ = 0;
    }

    public static final int EXTEND_FIELD_NUMBER = 2;
    private java.lang.String extend_;
    /**
     * <code>optional string extend = 2;</code>
     */
    public java.lang.String getExtend() {
      return extend_;
    }
    /**
     * <code>optional string extend = 2;</code>
     */
    public com.google.protobuf.ByteString
        getExtendBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(extend_);
    }
    /**
     * <code>optional string extend = 2;</code>
     */
    private void setExtend(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      extend_ = value;
    }
    /**
     * <code>optional string extend = 2;</code>
     */
    private void clearExtend() {
      
      extend_ = getDefaultInstance().getExtend();
    }
    /**
     * <code>optional string extend = 2;</code>
     */
    private void setExtendBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      extend_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (type_ != com.yy.lorranex.common.proto.YypReport.StayTimeReportBusinessType.BACKEND_CUSTOM.getNumber()) {
        output.writeEnum(1, type_);
      }
      if (!extend_.isEmpty()) {
        output.writeString(2, getExtend());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (type_ != com.yy.lorranex.common.proto.YypReport.StayTimeReportBusinessType.BACKEND_CUSTOM.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, type_);
      }
      if (!extend_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getExtend());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbStayTimeReportInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbStayTimeReportInfo)
        com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfoOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.StayTimeReportBusinessType type = 1;</code>
       */
      public int getTypeValue() {
        return instance.getTypeValue();
      }
      /**
       * <code>optional .yyp.StayTimeReportBusinessType type = 1;</code>
       */
      public Builder setTypeValue(int value) {
        copyOnWrite();
        instance.setTypeValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.StayTimeReportBusinessType type = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypReport.StayTimeReportBusinessType getType() {
        return instance.getType();
      }
      /**
       * <code>optional .yyp.StayTimeReportBusinessType type = 1;</code>
       */
      public Builder setType(com.yy.lorranex.common.proto.YypReport.StayTimeReportBusinessType value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>optional .yyp.StayTimeReportBusinessType type = 1;</code>
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <code>optional string extend = 2;</code>
       */
      public java.lang.String getExtend() {
        return instance.getExtend();
      }
      /**
       * <code>optional string extend = 2;</code>
       */
      public com.google.protobuf.ByteString
          getExtendBytes() {
        return instance.getExtendBytes();
      }
      /**
       * <code>optional string extend = 2;</code>
       */
      public Builder setExtend(
          java.lang.String value) {
        copyOnWrite();
        instance.setExtend(value);
        return this;
      }
      /**
       * <code>optional string extend = 2;</code>
       */
      public Builder clearExtend() {
        copyOnWrite();
        instance.clearExtend();
        return this;
      }
      /**
       * <code>optional string extend = 2;</code>
       */
      public Builder setExtendBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setExtendBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbStayTimeReportInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo();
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
          com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo other = (com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo) arg1;
          type_ = visitor.visitInt(type_ != 0, type_,    other.type_ != 0, other.type_);
          extend_ = visitor.visitString(!extend_.isEmpty(), extend_,
              !other.extend_.isEmpty(), other.extend_);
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
                  String s = input.readStringRequireUtf8();

                  extend_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbStayTimeReportInfo)
    private static final com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbStayTimeReportInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbStayTimeReportInfo> PARSER;

    public static com.google.protobuf.Parser<PbStayTimeReportInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbStayTimeReportReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbStayTimeReportReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 uid = 1;</code>
     */
    long getUid();

    /**
     * <code>repeated .yyp.PbStayTimeReportInfo reports = 2;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo> 
        getReportsList();
    /**
     * <code>repeated .yyp.PbStayTimeReportInfo reports = 2;</code>
     */
    com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo getReports(int index);
    /**
     * <code>repeated .yyp.PbStayTimeReportInfo reports = 2;</code>
     */
    int getReportsCount();

    /**
     * <code>repeated .yyp.StayTimeReportBusinessType businessType = 3;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypReport.StayTimeReportBusinessType> getBusinessTypeList();
    /**
     * <code>repeated .yyp.StayTimeReportBusinessType businessType = 3;</code>
     */
    int getBusinessTypeCount();
    /**
     * <code>repeated .yyp.StayTimeReportBusinessType businessType = 3;</code>
     */
    com.yy.lorranex.common.proto.YypReport.StayTimeReportBusinessType getBusinessType(int index);
    /**
     * <code>repeated .yyp.StayTimeReportBusinessType businessType = 3;</code>
     */
    java.util.List<java.lang.Integer>
    getBusinessTypeValueList();
    /**
     * <code>repeated .yyp.StayTimeReportBusinessType businessType = 3;</code>
     */
    int getBusinessTypeValue(int index);
  }
  /**
   * Protobuf type {@code yyp.PbStayTimeReportReq}
   */
  public  static final class PbStayTimeReportReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbStayTimeReportReq, PbStayTimeReportReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbStayTimeReportReq)
      PbStayTimeReportReqOrBuilder {
    private PbStayTimeReportReq() {
      reports_ = emptyProtobufList();
      businessType_ = emptyIntList();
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

    public static final int REPORTS_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo> reports_;
    /**
     * <code>repeated .yyp.PbStayTimeReportInfo reports = 2;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo> getReportsList() {
      return reports_;
    }
    /**
     * <code>repeated .yyp.PbStayTimeReportInfo reports = 2;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfoOrBuilder> 
        getReportsOrBuilderList() {
      return reports_;
    }
    /**
     * <code>repeated .yyp.PbStayTimeReportInfo reports = 2;</code>
     */
    public int getReportsCount() {
      return reports_.size();
    }
    /**
     * <code>repeated .yyp.PbStayTimeReportInfo reports = 2;</code>
     */
    public com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo getReports(int index) {
      return reports_.get(index);
    }
    /**
     * <code>repeated .yyp.PbStayTimeReportInfo reports = 2;</code>
     */
    public com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfoOrBuilder getReportsOrBuilder(
        int index) {
      return reports_.get(index);
    }
    private void ensureReportsIsMutable() {
      if (!reports_.isModifiable()) {
        reports_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(reports_);
       }
    }

    /**
     * <code>repeated .yyp.PbStayTimeReportInfo reports = 2;</code>
     */
    private void setReports(
        int index, com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureReportsIsMutable();
      reports_.set(index, value);
    }
    /**
     * <code>repeated .yyp.PbStayTimeReportInfo reports = 2;</code>
     */
    private void setReports(
        int index, com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo.Builder builderForValue) {
      ensureReportsIsMutable();
      reports_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.PbStayTimeReportInfo reports = 2;</code>
     */
    private void addReports(com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureReportsIsMutable();
      reports_.add(value);
    }
    /**
     * <code>repeated .yyp.PbStayTimeReportInfo reports = 2;</code>
     */
    private void addReports(
        int index, com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureReportsIsMutable();
      reports_.add(index, value);
    }
    /**
     * <code>repeated .yyp.PbStayTimeReportInfo reports = 2;</code>
     */
    private void addReports(
        com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo.Builder builderForValue) {
      ensureReportsIsMutable();
      reports_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.PbStayTimeReportInfo reports = 2;</code>
     */
    private void addReports(
        int index, com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo.Builder builderForValue) {
      ensureReportsIsMutable();
      reports_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.PbStayTimeReportInfo reports = 2;</code>
     */
    private void addAllReports(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo> values) {
      ensureReportsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, reports_);
    }
    /**
     * <code>repeated .yyp.PbStayTimeReportInfo reports = 2;</code>
     */
    private void clearReports() {
      reports_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.PbStayTimeReportInfo reports = 2;</code>
     */
    private void removeReports(int index) {
      ensureReportsIsMutable();
      reports_.remove(index);
    }

    public static final int BUSINESSTYPE_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.IntList businessType_;
    private static final com.google.protobuf.Internal.ListAdapter.Converter<
        java.lang.Integer, com.yy.lorranex.common.proto.YypReport.StayTimeReportBusinessType> businessType_converter_ =
            new com.google.protobuf.Internal.ListAdapter.Converter<
                java.lang.Integer, com.yy.lorranex.common.proto.YypReport.StayTimeReportBusinessType>() {
              public com.yy.lorranex.common.proto.YypReport.StayTimeReportBusinessType convert(java.lang.Integer from) {
                com.yy.lorranex.common.proto.YypReport.StayTimeReportBusinessType result = com.yy.lorranex.common.proto.YypReport.StayTimeReportBusinessType.forNumber(from);
                return result == null ? com.yy.lorranex.common.proto.YypReport.StayTimeReportBusinessType.UNRECOGNIZED : result;
              }
            };
    /**
     * <code>repeated .yyp.StayTimeReportBusinessType businessType = 3;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypReport.StayTimeReportBusinessType> getBusinessTypeList() {
      return new com.google.protobuf.Internal.ListAdapter<
          java.lang.Integer, com.yy.lorranex.common.proto.YypReport.StayTimeReportBusinessType>(businessType_, businessType_converter_);
    }
    /**
     * <code>repeated .yyp.StayTimeReportBusinessType businessType = 3;</code>
     */
    public int getBusinessTypeCount() {
      return businessType_.size();
    }
    /**
     * <code>repeated .yyp.StayTimeReportBusinessType businessType = 3;</code>
     */
    public com.yy.lorranex.common.proto.YypReport.StayTimeReportBusinessType getBusinessType(int index) {
      return businessType_converter_.convert(businessType_.getInt(index));
    }
    /**
     * <code>repeated .yyp.StayTimeReportBusinessType businessType = 3;</code>
     */
    public java.util.List<java.lang.Integer>
    getBusinessTypeValueList() {
      return businessType_;
    }
    /**
     * <code>repeated .yyp.StayTimeReportBusinessType businessType = 3;</code>
     */
    public int getBusinessTypeValue(int index) {
      return businessType_.getInt(index);
    }
    private void ensureBusinessTypeIsMutable() {
      if (!businessType_.isModifiable()) {
        businessType_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(businessType_);
      }
    }
    /**
     * <code>repeated .yyp.StayTimeReportBusinessType businessType = 3;</code>
     */
    private void setBusinessType(
        int index, com.yy.lorranex.common.proto.YypReport.StayTimeReportBusinessType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureBusinessTypeIsMutable();
      businessType_.setInt(index, value.getNumber());
    }
    /**
     * <code>repeated .yyp.StayTimeReportBusinessType businessType = 3;</code>
     */
    private void addBusinessType(com.yy.lorranex.common.proto.YypReport.StayTimeReportBusinessType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureBusinessTypeIsMutable();
      businessType_.addInt(value.getNumber());
    }
    /**
     * <code>repeated .yyp.StayTimeReportBusinessType businessType = 3;</code>
     */
    private void addAllBusinessType(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypReport.StayTimeReportBusinessType> values) {
      ensureBusinessTypeIsMutable();
      for (com.yy.lorranex.common.proto.YypReport.StayTimeReportBusinessType value : values) {
        businessType_.addInt(value.getNumber());
      }
    }
    /**
     * <code>repeated .yyp.StayTimeReportBusinessType businessType = 3;</code>
     */
    private void clearBusinessType() {
      businessType_ = emptyIntList();
    }
    /**
     * <code>repeated .yyp.StayTimeReportBusinessType businessType = 3;</code>
     */
    private void setBusinessTypeValue(
        int index, int value) {
      ensureBusinessTypeIsMutable();
      businessType_.setInt(index, value);
    }
    /**
     * <code>repeated .yyp.StayTimeReportBusinessType businessType = 3;</code>
     */
    private void addBusinessTypeValue(int value) {
      ensureBusinessTypeIsMutable();
      businessType_.addInt(value);
    }
    /**
     * <code>repeated .yyp.StayTimeReportBusinessType businessType = 3;</code>
     */
    private void addAllBusinessTypeValue(
        java.lang.Iterable<java.lang.Integer> values) {
      ensureBusinessTypeIsMutable();
      for (int value : values) {
        businessType_.addInt(value);
      }
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      for (int i = 0; i < reports_.size(); i++) {
        output.writeMessage(2, reports_.get(i));
      }
      for (int i = 0; i < businessType_.size(); i++) {
        output.writeEnum(3, businessType_.getInt(i));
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
      for (int i = 0; i < reports_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, reports_.get(i));
      }
      {
        int dataSize = 0;
        for (int i = 0; i < businessType_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeEnumSizeNoTag(businessType_.getInt(i));
        }
        size += dataSize;
        size += 1 * businessType_.size();
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypReport.PbStayTimeReportReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbStayTimeReportReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbStayTimeReportReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbStayTimeReportReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbStayTimeReportReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbStayTimeReportReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbStayTimeReportReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbStayTimeReportReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbStayTimeReportReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbStayTimeReportReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypReport.PbStayTimeReportReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbStayTimeReportReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypReport.PbStayTimeReportReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbStayTimeReportReq)
        com.yy.lorranex.common.proto.YypReport.PbStayTimeReportReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypReport.PbStayTimeReportReq.newBuilder()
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
       * <code>repeated .yyp.PbStayTimeReportInfo reports = 2;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo> getReportsList() {
        return java.util.Collections.unmodifiableList(
            instance.getReportsList());
      }
      /**
       * <code>repeated .yyp.PbStayTimeReportInfo reports = 2;</code>
       */
      public int getReportsCount() {
        return instance.getReportsCount();
      }/**
       * <code>repeated .yyp.PbStayTimeReportInfo reports = 2;</code>
       */
      public com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo getReports(int index) {
        return instance.getReports(index);
      }
      /**
       * <code>repeated .yyp.PbStayTimeReportInfo reports = 2;</code>
       */
      public Builder setReports(
          int index, com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo value) {
        copyOnWrite();
        instance.setReports(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.PbStayTimeReportInfo reports = 2;</code>
       */
      public Builder setReports(
          int index, com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setReports(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.PbStayTimeReportInfo reports = 2;</code>
       */
      public Builder addReports(com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo value) {
        copyOnWrite();
        instance.addReports(value);
        return this;
      }
      /**
       * <code>repeated .yyp.PbStayTimeReportInfo reports = 2;</code>
       */
      public Builder addReports(
          int index, com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo value) {
        copyOnWrite();
        instance.addReports(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.PbStayTimeReportInfo reports = 2;</code>
       */
      public Builder addReports(
          com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addReports(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.PbStayTimeReportInfo reports = 2;</code>
       */
      public Builder addReports(
          int index, com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addReports(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.PbStayTimeReportInfo reports = 2;</code>
       */
      public Builder addAllReports(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo> values) {
        copyOnWrite();
        instance.addAllReports(values);
        return this;
      }
      /**
       * <code>repeated .yyp.PbStayTimeReportInfo reports = 2;</code>
       */
      public Builder clearReports() {
        copyOnWrite();
        instance.clearReports();
        return this;
      }
      /**
       * <code>repeated .yyp.PbStayTimeReportInfo reports = 2;</code>
       */
      public Builder removeReports(int index) {
        copyOnWrite();
        instance.removeReports(index);
        return this;
      }

      /**
       * <code>repeated .yyp.StayTimeReportBusinessType businessType = 3;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypReport.StayTimeReportBusinessType> getBusinessTypeList() {
        return instance.getBusinessTypeList();
      }
      /**
       * <code>repeated .yyp.StayTimeReportBusinessType businessType = 3;</code>
       */
      public int getBusinessTypeCount() {
        return instance.getBusinessTypeCount();
      }
      /**
       * <code>repeated .yyp.StayTimeReportBusinessType businessType = 3;</code>
       */
      public com.yy.lorranex.common.proto.YypReport.StayTimeReportBusinessType getBusinessType(int index) {
        return instance.getBusinessType(index);
      }
      /**
       * <code>repeated .yyp.StayTimeReportBusinessType businessType = 3;</code>
       */
      public Builder setBusinessType(
          int index, com.yy.lorranex.common.proto.YypReport.StayTimeReportBusinessType value) {
        copyOnWrite();
        instance.setBusinessType(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.StayTimeReportBusinessType businessType = 3;</code>
       */
      public Builder addBusinessType(com.yy.lorranex.common.proto.YypReport.StayTimeReportBusinessType value) {
        copyOnWrite();
        instance.addBusinessType(value);
        return this;
      }
      /**
       * <code>repeated .yyp.StayTimeReportBusinessType businessType = 3;</code>
       */
      public Builder addAllBusinessType(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypReport.StayTimeReportBusinessType> values) {
        copyOnWrite();
        instance.addAllBusinessType(values);  return this;
      }
      /**
       * <code>repeated .yyp.StayTimeReportBusinessType businessType = 3;</code>
       */
      public Builder clearBusinessType() {
        copyOnWrite();
        instance.clearBusinessType();
        return this;
      }
      /**
       * <code>repeated .yyp.StayTimeReportBusinessType businessType = 3;</code>
       */
      public java.util.List<java.lang.Integer>
      getBusinessTypeValueList() {
        return java.util.Collections.unmodifiableList(
            instance.getBusinessTypeValueList());
      }
      /**
       * <code>repeated .yyp.StayTimeReportBusinessType businessType = 3;</code>
       */
      public int getBusinessTypeValue(int index) {
        return instance.getBusinessTypeValue(index);
      }
      /**
       * <code>repeated .yyp.StayTimeReportBusinessType businessType = 3;</code>
       */
      public Builder setBusinessTypeValue(
          int index, int value) {
        copyOnWrite();
        instance.setBusinessTypeValue(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.StayTimeReportBusinessType businessType = 3;</code>
       */
      public Builder addBusinessTypeValue(int value) {
        copyOnWrite();
        instance.addBusinessTypeValue(value);
        return this;
      }
      /**
       * <code>repeated .yyp.StayTimeReportBusinessType businessType = 3;</code>
       */
      public Builder addAllBusinessTypeValue(
          java.lang.Iterable<java.lang.Integer> values) {
        copyOnWrite();
        instance.addAllBusinessTypeValue(values);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbStayTimeReportReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypReport.PbStayTimeReportReq();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          reports_.makeImmutable();
          businessType_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypReport.PbStayTimeReportReq other = (com.yy.lorranex.common.proto.YypReport.PbStayTimeReportReq) arg1;
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          reports_= visitor.visitList(reports_, other.reports_);
          businessType_= visitor.visitIntList(businessType_, other.businessType_);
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
                  if (!reports_.isModifiable()) {
                    reports_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(reports_);
                  }
                  reports_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypReport.PbStayTimeReportInfo.parser(), extensionRegistry));
                  break;
                }
                case 24: {
                  if (!businessType_.isModifiable()) {
                    businessType_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(businessType_);
                  }
                  businessType_.addInt(input.readEnum());
                  break;
                }
                case 26: {
                  if (!businessType_.isModifiable()) {
                    businessType_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(businessType_);
                  }
                  int length = input.readRawVarint32();
                  int oldLimit = input.pushLimit(length);
                  while(input.getBytesUntilLimit() > 0) {
                    businessType_.addInt(input.readEnum());
                  }
                  input.popLimit(oldLimit);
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypReport.PbStayTimeReportReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbStayTimeReportReq)
    private static final com.yy.lorranex.common.proto.YypReport.PbStayTimeReportReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbStayTimeReportReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypReport.PbStayTimeReportReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbStayTimeReportReq> PARSER;

    public static com.google.protobuf.Parser<PbStayTimeReportReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface BizHeartbeatOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.BizHeartbeat)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .yyp.HbType hbType = 1;</code>
     */
    int getHbTypeValue();
    /**
     * <code>optional .yyp.HbType hbType = 1;</code>
     */
    com.yy.lorranex.common.proto.YypReport.HbType getHbType();

    /**
     * <code>optional string oaid = 2;</code>
     */
    java.lang.String getOaid();
    /**
     * <code>optional string oaid = 2;</code>
     */
    com.google.protobuf.ByteString
        getOaidBytes();

    /**
     * <code>optional int64 appActiveTimes = 3;</code>
     */
    long getAppActiveTimes();

    /**
     * <code>optional string imei = 4;</code>
     */
    java.lang.String getImei();
  }
  /**
   * Protobuf type {@code yyp.BizHeartbeat}
   */
  public  static final class BizHeartbeat extends
      com.google.protobuf.GeneratedMessageLite<
          BizHeartbeat, BizHeartbeat.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.BizHeartbeat)
      BizHeartbeatOrBuilder {
    private BizHeartbeat() {
      oaid_ = "";
      imei_ = "";
    }
    public static final int HBTYPE_FIELD_NUMBER = 1;
    private int hbType_;
    /**
     * <code>optional .yyp.HbType hbType = 1;</code>
     */
    public int getHbTypeValue() {
      return hbType_;
    }
    /**
     * <code>optional .yyp.HbType hbType = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypReport.HbType getHbType() {
      com.yy.lorranex.common.proto.YypReport.HbType result = com.yy.lorranex.common.proto.YypReport.HbType.forNumber(hbType_);
      return result == null ? com.yy.lorranex.common.proto.YypReport.HbType.UNRECOGNIZED : result;
    }
    /**
     * <code>optional .yyp.HbType hbType = 1;</code>
     */
    private void setHbTypeValue(int value) {
        hbType_ = value;
    }
    /**
     * <code>optional .yyp.HbType hbType = 1;</code>
     */
    private void setHbType(com.yy.lorranex.common.proto.YypReport.HbType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      hbType_ = value.getNumber();
    }
    /**
     * <code>optional .yyp.HbType hbType = 1;</code>
     */
    private void clearHbType() {
      
      hbType_ = 0;
    }

    public static final int OAID_FIELD_NUMBER = 2;
    private java.lang.String oaid_;
    /**
     * <code>optional string oaid = 2;</code>
     */
    public java.lang.String getOaid() {
      return oaid_;
    }
    /**
     * <code>optional string oaid = 2;</code>
     */
    public com.google.protobuf.ByteString
        getOaidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(oaid_);
    }
    /**
     * <code>optional string oaid = 2;</code>
     */
    private void setOaid(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      oaid_ = value;
    }
    /**
     * <code>optional string oaid = 2;</code>
     */
    private void clearOaid() {
      
      oaid_ = getDefaultInstance().getOaid();
    }
    /**
     * <code>optional string oaid = 2;</code>
     */
    private void setOaidBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      oaid_ = value.toStringUtf8();
    }

    public static final int APPACTIVETIMES_FIELD_NUMBER = 3;
    private long appActiveTimes_;
    /**
     * <code>optional int64 appActiveTimes = 3;</code>
     */
    public long getAppActiveTimes() {
      return appActiveTimes_;
    }
    /**
     * <code>optional int64 appActiveTimes = 3;</code>
     */
    private void setAppActiveTimes(long value) {
      
      appActiveTimes_ = value;
    }
    /**
     * <code>optional int64 appActiveTimes = 3;</code>
     */
    private void clearAppActiveTimes() {
      
      appActiveTimes_ = 0L;
    }

    public static final int IMEI_FIELD_NUMBER = 4;
    private java.lang.String imei_;
    /**
     * <code>optional string imei = 4;</code>
     */
    public java.lang.String getImei() {
      return imei_;
    }
    /**
     * <code>optional string imei = 4;</code>
     */
    private void setImei(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      imei_ = value;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (hbType_ != com.yy.lorranex.common.proto.YypReport.HbType.HB.getNumber()) {
        output.writeEnum(1, hbType_);
      }
      if (!oaid_.isEmpty()) {
        output.writeString(2, getOaid());
      }
      if (appActiveTimes_ != 0L) {
        output.writeInt64(3, appActiveTimes_);
      }
      if (!imei_.isEmpty()) {
        output.writeString(4, getImei());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (hbType_ != com.yy.lorranex.common.proto.YypReport.HbType.HB.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, hbType_);
      }
      if (!oaid_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getOaid());
      }
      if (appActiveTimes_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, appActiveTimes_);
      }
      if (!imei_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getImei());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypReport.BizHeartbeat parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypReport.BizHeartbeat parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypReport.BizHeartbeat parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypReport.BizHeartbeat parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypReport.BizHeartbeat parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypReport.BizHeartbeat parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypReport.BizHeartbeat parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypReport.BizHeartbeat parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypReport.BizHeartbeat parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypReport.BizHeartbeat parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypReport.BizHeartbeat prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.BizHeartbeat}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypReport.BizHeartbeat, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.BizHeartbeat)
        com.yy.lorranex.common.proto.YypReport.BizHeartbeatOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypReport.BizHeartbeat.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .yyp.HbType hbType = 1;</code>
       */
      public int getHbTypeValue() {
        return instance.getHbTypeValue();
      }
      /**
       * <code>optional .yyp.HbType hbType = 1;</code>
       */
      public Builder setHbTypeValue(int value) {
        copyOnWrite();
        instance.setHbTypeValue(value);
        return this;
      }
      /**
       * <code>optional .yyp.HbType hbType = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypReport.HbType getHbType() {
        return instance.getHbType();
      }
      /**
       * <code>optional .yyp.HbType hbType = 1;</code>
       */
      public Builder setHbType(com.yy.lorranex.common.proto.YypReport.HbType value) {
        copyOnWrite();
        instance.setHbType(value);
        return this;
      }
      /**
       * <code>optional .yyp.HbType hbType = 1;</code>
       */
      public Builder clearHbType() {
        copyOnWrite();
        instance.clearHbType();
        return this;
      }

      /**
       * <code>optional string oaid = 2;</code>
       */
      public java.lang.String getOaid() {
        return instance.getOaid();
      }
      /**
       * <code>optional string oaid = 2;</code>
       */
      public com.google.protobuf.ByteString
          getOaidBytes() {
        return instance.getOaidBytes();
      }
      /**
       * <code>optional string oaid = 2;</code>
       */
      public Builder setOaid(
          java.lang.String value) {
        copyOnWrite();
        instance.setOaid(value);
        return this;
      }
      /**
       * <code>optional string oaid = 2;</code>
       */
      public Builder clearOaid() {
        copyOnWrite();
        instance.clearOaid();
        return this;
      }
      /**
       * <code>optional string oaid = 2;</code>
       */
      public Builder setOaidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOaidBytes(value);
        return this;
      }

      /**
       * <code>optional int64 appActiveTimes = 3;</code>
       */
      public long getAppActiveTimes() {
        return instance.getAppActiveTimes();
      }
      /**
       * <code>optional int64 appActiveTimes = 3;</code>
       */
      public Builder setAppActiveTimes(long value) {
        copyOnWrite();
        instance.setAppActiveTimes(value);
        return this;
      }
      /**
       * <code>optional int64 appActiveTimes = 3;</code>
       */
      public Builder clearAppActiveTimes() {
        copyOnWrite();
        instance.clearAppActiveTimes();
        return this;
      }

      /**
       * <code>optional string imei = 4;</code>
       */
      public java.lang.String getImei() {
        return instance.getImei();
      }
      /**
       * <code>optional string imei = 4;</code>
       */
      public Builder setImei(
          java.lang.String value) {
        copyOnWrite();
        instance.setImei(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.BizHeartbeat)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypReport.BizHeartbeat();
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
          com.yy.lorranex.common.proto.YypReport.BizHeartbeat other = (com.yy.lorranex.common.proto.YypReport.BizHeartbeat) arg1;
          hbType_ = visitor.visitInt(hbType_ != 0, hbType_,    other.hbType_ != 0, other.hbType_);
          oaid_ = visitor.visitString(!oaid_.isEmpty(), oaid_,
              !other.oaid_.isEmpty(), other.oaid_);
          appActiveTimes_ = visitor.visitLong(appActiveTimes_ != 0L, appActiveTimes_,
              other.appActiveTimes_ != 0L, other.appActiveTimes_);
          imei_ = visitor.visitString(!imei_.isEmpty(), imei_,
              !other.imei_.isEmpty(), other.imei_);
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

                  hbType_ = rawValue;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  oaid_ = s;
                  break;
                }
                case 24: {

                  appActiveTimes_ = input.readInt64();
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  imei_ = s;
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypReport.BizHeartbeat.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.BizHeartbeat)
    private static final com.yy.lorranex.common.proto.YypReport.BizHeartbeat DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new BizHeartbeat();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypReport.BizHeartbeat getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<BizHeartbeat> PARSER;

    public static com.google.protobuf.Parser<BizHeartbeat> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbYypSyReportHeartbeatReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:yyp.PbYypSyReportHeartbeatReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .yyp.BizHeartbeat bizHeartbeat = 1;</code>
     */
    java.util.List<com.yy.lorranex.common.proto.YypReport.BizHeartbeat> 
        getBizHeartbeatList();
    /**
     * <code>repeated .yyp.BizHeartbeat bizHeartbeat = 1;</code>
     */
    com.yy.lorranex.common.proto.YypReport.BizHeartbeat getBizHeartbeat(int index);
    /**
     * <code>repeated .yyp.BizHeartbeat bizHeartbeat = 1;</code>
     */
    int getBizHeartbeatCount();
  }
  /**
   * Protobuf type {@code yyp.PbYypSyReportHeartbeatReq}
   */
  public  static final class PbYypSyReportHeartbeatReq extends
      com.google.protobuf.GeneratedMessageLite<
          PbYypSyReportHeartbeatReq, PbYypSyReportHeartbeatReq.Builder> implements
      // @@protoc_insertion_point(message_implements:yyp.PbYypSyReportHeartbeatReq)
      PbYypSyReportHeartbeatReqOrBuilder {
    private PbYypSyReportHeartbeatReq() {
      bizHeartbeat_ = emptyProtobufList();
    }
    public static final int BIZHEARTBEAT_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.yy.lorranex.common.proto.YypReport.BizHeartbeat> bizHeartbeat_;
    /**
     * <code>repeated .yyp.BizHeartbeat bizHeartbeat = 1;</code>
     */
    public java.util.List<com.yy.lorranex.common.proto.YypReport.BizHeartbeat> getBizHeartbeatList() {
      return bizHeartbeat_;
    }
    /**
     * <code>repeated .yyp.BizHeartbeat bizHeartbeat = 1;</code>
     */
    public java.util.List<? extends com.yy.lorranex.common.proto.YypReport.BizHeartbeatOrBuilder> 
        getBizHeartbeatOrBuilderList() {
      return bizHeartbeat_;
    }
    /**
     * <code>repeated .yyp.BizHeartbeat bizHeartbeat = 1;</code>
     */
    public int getBizHeartbeatCount() {
      return bizHeartbeat_.size();
    }
    /**
     * <code>repeated .yyp.BizHeartbeat bizHeartbeat = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypReport.BizHeartbeat getBizHeartbeat(int index) {
      return bizHeartbeat_.get(index);
    }
    /**
     * <code>repeated .yyp.BizHeartbeat bizHeartbeat = 1;</code>
     */
    public com.yy.lorranex.common.proto.YypReport.BizHeartbeatOrBuilder getBizHeartbeatOrBuilder(
        int index) {
      return bizHeartbeat_.get(index);
    }
    private void ensureBizHeartbeatIsMutable() {
      if (!bizHeartbeat_.isModifiable()) {
        bizHeartbeat_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(bizHeartbeat_);
       }
    }

    /**
     * <code>repeated .yyp.BizHeartbeat bizHeartbeat = 1;</code>
     */
    private void setBizHeartbeat(
        int index, com.yy.lorranex.common.proto.YypReport.BizHeartbeat value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureBizHeartbeatIsMutable();
      bizHeartbeat_.set(index, value);
    }
    /**
     * <code>repeated .yyp.BizHeartbeat bizHeartbeat = 1;</code>
     */
    private void setBizHeartbeat(
        int index, com.yy.lorranex.common.proto.YypReport.BizHeartbeat.Builder builderForValue) {
      ensureBizHeartbeatIsMutable();
      bizHeartbeat_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.BizHeartbeat bizHeartbeat = 1;</code>
     */
    private void addBizHeartbeat(com.yy.lorranex.common.proto.YypReport.BizHeartbeat value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureBizHeartbeatIsMutable();
      bizHeartbeat_.add(value);
    }
    /**
     * <code>repeated .yyp.BizHeartbeat bizHeartbeat = 1;</code>
     */
    private void addBizHeartbeat(
        int index, com.yy.lorranex.common.proto.YypReport.BizHeartbeat value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureBizHeartbeatIsMutable();
      bizHeartbeat_.add(index, value);
    }
    /**
     * <code>repeated .yyp.BizHeartbeat bizHeartbeat = 1;</code>
     */
    private void addBizHeartbeat(
        com.yy.lorranex.common.proto.YypReport.BizHeartbeat.Builder builderForValue) {
      ensureBizHeartbeatIsMutable();
      bizHeartbeat_.add(builderForValue.build());
    }
    /**
     * <code>repeated .yyp.BizHeartbeat bizHeartbeat = 1;</code>
     */
    private void addBizHeartbeat(
        int index, com.yy.lorranex.common.proto.YypReport.BizHeartbeat.Builder builderForValue) {
      ensureBizHeartbeatIsMutable();
      bizHeartbeat_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .yyp.BizHeartbeat bizHeartbeat = 1;</code>
     */
    private void addAllBizHeartbeat(
        java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypReport.BizHeartbeat> values) {
      ensureBizHeartbeatIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, bizHeartbeat_);
    }
    /**
     * <code>repeated .yyp.BizHeartbeat bizHeartbeat = 1;</code>
     */
    private void clearBizHeartbeat() {
      bizHeartbeat_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yyp.BizHeartbeat bizHeartbeat = 1;</code>
     */
    private void removeBizHeartbeat(int index) {
      ensureBizHeartbeatIsMutable();
      bizHeartbeat_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < bizHeartbeat_.size(); i++) {
        output.writeMessage(1, bizHeartbeat_.get(i));
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < bizHeartbeat_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, bizHeartbeat_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.yy.lorranex.common.proto.YypReport.PbYypSyReportHeartbeatReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbYypSyReportHeartbeatReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbYypSyReportHeartbeatReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbYypSyReportHeartbeatReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbYypSyReportHeartbeatReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbYypSyReportHeartbeatReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbYypSyReportHeartbeatReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbYypSyReportHeartbeatReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbYypSyReportHeartbeatReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.yy.lorranex.common.proto.YypReport.PbYypSyReportHeartbeatReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.yy.lorranex.common.proto.YypReport.PbYypSyReportHeartbeatReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code yyp.PbYypSyReportHeartbeatReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.yy.lorranex.common.proto.YypReport.PbYypSyReportHeartbeatReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:yyp.PbYypSyReportHeartbeatReq)
        com.yy.lorranex.common.proto.YypReport.PbYypSyReportHeartbeatReqOrBuilder {
      // Construct using com.yy.lorranex.common.proto.YypReport.PbYypSyReportHeartbeatReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .yyp.BizHeartbeat bizHeartbeat = 1;</code>
       */
      public java.util.List<com.yy.lorranex.common.proto.YypReport.BizHeartbeat> getBizHeartbeatList() {
        return java.util.Collections.unmodifiableList(
            instance.getBizHeartbeatList());
      }
      /**
       * <code>repeated .yyp.BizHeartbeat bizHeartbeat = 1;</code>
       */
      public int getBizHeartbeatCount() {
        return instance.getBizHeartbeatCount();
      }/**
       * <code>repeated .yyp.BizHeartbeat bizHeartbeat = 1;</code>
       */
      public com.yy.lorranex.common.proto.YypReport.BizHeartbeat getBizHeartbeat(int index) {
        return instance.getBizHeartbeat(index);
      }
      /**
       * <code>repeated .yyp.BizHeartbeat bizHeartbeat = 1;</code>
       */
      public Builder setBizHeartbeat(
          int index, com.yy.lorranex.common.proto.YypReport.BizHeartbeat value) {
        copyOnWrite();
        instance.setBizHeartbeat(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.BizHeartbeat bizHeartbeat = 1;</code>
       */
      public Builder setBizHeartbeat(
          int index, com.yy.lorranex.common.proto.YypReport.BizHeartbeat.Builder builderForValue) {
        copyOnWrite();
        instance.setBizHeartbeat(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.BizHeartbeat bizHeartbeat = 1;</code>
       */
      public Builder addBizHeartbeat(com.yy.lorranex.common.proto.YypReport.BizHeartbeat value) {
        copyOnWrite();
        instance.addBizHeartbeat(value);
        return this;
      }
      /**
       * <code>repeated .yyp.BizHeartbeat bizHeartbeat = 1;</code>
       */
      public Builder addBizHeartbeat(
          int index, com.yy.lorranex.common.proto.YypReport.BizHeartbeat value) {
        copyOnWrite();
        instance.addBizHeartbeat(index, value);
        return this;
      }
      /**
       * <code>repeated .yyp.BizHeartbeat bizHeartbeat = 1;</code>
       */
      public Builder addBizHeartbeat(
          com.yy.lorranex.common.proto.YypReport.BizHeartbeat.Builder builderForValue) {
        copyOnWrite();
        instance.addBizHeartbeat(builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.BizHeartbeat bizHeartbeat = 1;</code>
       */
      public Builder addBizHeartbeat(
          int index, com.yy.lorranex.common.proto.YypReport.BizHeartbeat.Builder builderForValue) {
        copyOnWrite();
        instance.addBizHeartbeat(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .yyp.BizHeartbeat bizHeartbeat = 1;</code>
       */
      public Builder addAllBizHeartbeat(
          java.lang.Iterable<? extends com.yy.lorranex.common.proto.YypReport.BizHeartbeat> values) {
        copyOnWrite();
        instance.addAllBizHeartbeat(values);
        return this;
      }
      /**
       * <code>repeated .yyp.BizHeartbeat bizHeartbeat = 1;</code>
       */
      public Builder clearBizHeartbeat() {
        copyOnWrite();
        instance.clearBizHeartbeat();
        return this;
      }
      /**
       * <code>repeated .yyp.BizHeartbeat bizHeartbeat = 1;</code>
       */
      public Builder removeBizHeartbeat(int index) {
        copyOnWrite();
        instance.removeBizHeartbeat(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:yyp.PbYypSyReportHeartbeatReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.yy.lorranex.common.proto.YypReport.PbYypSyReportHeartbeatReq();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          bizHeartbeat_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.yy.lorranex.common.proto.YypReport.PbYypSyReportHeartbeatReq other = (com.yy.lorranex.common.proto.YypReport.PbYypSyReportHeartbeatReq) arg1;
          bizHeartbeat_= visitor.visitList(bizHeartbeat_, other.bizHeartbeat_);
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
                  if (!bizHeartbeat_.isModifiable()) {
                    bizHeartbeat_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(bizHeartbeat_);
                  }
                  bizHeartbeat_.add(
                      input.readMessage(com.yy.lorranex.common.proto.YypReport.BizHeartbeat.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.yy.lorranex.common.proto.YypReport.PbYypSyReportHeartbeatReq.class) {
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


    // @@protoc_insertion_point(class_scope:yyp.PbYypSyReportHeartbeatReq)
    private static final com.yy.lorranex.common.proto.YypReport.PbYypSyReportHeartbeatReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbYypSyReportHeartbeatReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.yy.lorranex.common.proto.YypReport.PbYypSyReportHeartbeatReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbYypSyReportHeartbeatReq> PARSER;

    public static com.google.protobuf.Parser<PbYypSyReportHeartbeatReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
