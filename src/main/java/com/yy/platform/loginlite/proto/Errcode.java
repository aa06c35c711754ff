package com.yy.platform.loginlite.proto;

/**
 * Login result codes keyed by wire number. Declaration order and numbers diverge after
 * REGUSER_EXIST: SMS_LIMIT has ordinal 9 but number 10, so persist getNumber(), not ordinal().
 */
public enum Errcode
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>SUCCESS = 0;</code>
   */
  SUCCESS(0),
  /**
   * <pre>
   *还有下一步验证
   * </pre>
   *
   * <code>NEXT_VER = 1;</code>
   */
  NEXT_VER(1),
  /**
   * <code>PWD_ERR = 2;</code>
   */
  PWD_ERR(2),
  /**
   * <code>USER_NOT = 3;</code>
   */
  USER_NOT(3),
  /**
   * <pre>
   *账号锁定
   * </pre>
   *
   * <code>USER_LOCK = 4;</code>
   */
  USER_LOCK(4),
  /**
   * <pre>
   *系统拒绝
   * </pre>
   *
   * <code>REJECT = 5;</code>
   */
  REJECT(5),
  /**
   * <pre>
   *绑定手机
   * </pre>
   *
   * <code>BAND = 6;</code>
   */
  BAND(6),
  /**
   * <pre>
   *参数错误
   * </pre>
   *
   * <code>PARAM_ERR = 7;</code>
   */
  PARAM_ERR(7),
  /**
   * <code>REGUSER_EXIST = 8;</code>
   */
  REGUSER_EXIST(8),
  /**
   * <code>SMS_LIMIT = 10;</code>
   */
  SMS_LIMIT(10),
  /**
   * <code>SMSCODE_ERR = 11;</code>
   */
  SMSCODE_ERR(11),
  /**
   * <code>SMSCODE_EXPIRE = 12;</code>
   */
  SMSCODE_EXPIRE(12),
  /**
   * <code>VCODE_ERR = 13;</code>
   */
  VCODE_ERR(13),
  /**
   * <code>VCODE_EXPIRE = 14;</code>
   */
  VCODE_EXPIRE(14),
  /**
   * <code>SMS_RATE = 15;</code>
   */
  SMS_RATE(15),
  /**
   * <code>SMSCODE_VLIMIT = 16;</code>
   */
  SMSCODE_VLIMIT(16),
  /**
   * <code>CREDIT_ERR = 20;</code>
   */
  CREDIT_ERR(20),
  /**
   * <code>CREDIT_EXPIRE = 21;</code>
   */
  CREDIT_EXPIRE(21),
  /**
   * <code>DEVICE_ERR = 22;</code>
   */
  DEVICE_ERR(22),
  /**
   * <code>APPID_ERR = 23;</code>
   */
  APPID_ERR(23),
  /**
   * <code>GEN_CREDIT_ERR = 24;</code>
   */
  GEN_CREDIT_ERR(24),
  /**
   * <code>SESS_EXPIRE = 31;</code>
   */
  SESS_EXPIRE(31),
  /**
   * <code>SESS_DECODE = 32;</code>
   */
  SESS_DECODE(32),
  /**
   * <code>SESS_VER_ERR = 33;</code>
   */
  SESS_VER_ERR(33),
  /**
   * <code>SESS_NULL = 34;</code>
   */
  SESS_NULL(34),
  /**
   * <code>REJECTAR = 50;</code>
   */
  REJECTAR(50),
  /**
   * <code>REJECTOFF = 51;</code>
   */
  REJECTOFF(51),
  /**
   * <pre>
   *客户端需稍后重试
   * </pre>
   *
   * <code>CLIENT_RETRY = 99;</code>
   */
  CLIENT_RETRY(99),
  /**
   * <code>SYS_BUSY = 100;</code>
   */
  SYS_BUSY(100),
  /**
   * Carries -1, but forNumber has no case for it and never returns it.
   */
  UNRECOGNIZED(-1),
  ;


  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static Errcode valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Maps a wire number back to its constant. A new constant needs a case here, or its number
   * resolves to null.
   */
  public static Errcode forNumber(int value) {
    switch (value) {
      case 0: return SUCCESS;
      case 1: return NEXT_VER;
      case 2: return PWD_ERR;
      case 3: return USER_NOT;
      case 4: return USER_LOCK;
      case 5: return REJECT;
      case 6: return BAND;
      case 7: return PARAM_ERR;
      case 8: return REGUSER_EXIST;
      case 10: return SMS_LIMIT;
      case 11: return SMSCODE_ERR;
      case 12: return SMSCODE_EXPIRE;
      case 13: return VCODE_ERR;
      case 14: return VCODE_EXPIRE;
      case 15: return SMS_RATE;
      case 16: return SMSCODE_VLIMIT;
      case 20: return CREDIT_ERR;
      case 21: return CREDIT_EXPIRE;
      case 22: return DEVICE_ERR;
      case 23: return APPID_ERR;
      case 24: return GEN_CREDIT_ERR;
      case 31: return SESS_EXPIRE;
      case 32: return SESS_DECODE;
      case 33: return SESS_VER_ERR;
      case 34: return SESS_NULL;
      case 50: return REJECTAR;
      case 51: return REJECTOFF;
      case 99: return CLIENT_RETRY;
      case 100: return SYS_BUSY;
      // Unlisted numbers, such as 9, 17-19, 25-30 or -1, return null, so callers must check for
      // it.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<Errcode>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Delegates to forNumber, so unknown numbers give null here too.
   */
  public static final com.google.protobuf.Internal.EnumLiteMap<
      Errcode> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<Errcode>() {
          public Errcode findValueByNumber(int number) {
            return Errcode.forNumber(number);
          }
        };


  public final int value;

  private Errcode(int value) {
    this.value = value;
  }
}
