/*
 * Holds fixed keys and codes in nested static classes, with no logic. It has String property names
 * for user info, an int type value, and int result codes for joining a session. Callers compare or
 * look up against these constants. No instances or state are needed.
 */
package com.bratevik.outlet;

public class SDKParam {
   /**
    * Keys are plain String constants whose value matches the constant name, except for uid.
    */
   public static class IMUInfoPropSet {
      public static final String area = "area";
      public static final String birthday = "birthday";
      public static final String city = "city";
      public static final String custom_logo = "custom_logo";
      public static final String hd_logo_100 = "hd_logo_100";
      public static final String hd_logo_144 = "hd_logo_144";
      public static final String hd_logo_640 = "hd_logo_640";
      public static final String intro = "intro";
      public static final String jifen = "jifen";
      public static final String logo_index = "logo_index";
      public static final String nick = "nick";
      public static final String province = "province";
      public static final String sex = "sex";
      public static final String sign = "sign";
      public static final String stage_name = "stage_name";
      /**
       * The constant is named uid but its value is "id", so a lookup using the literal "uid" will
       * not match this key.
       */
      public static final String uid = "id";
      public static final String yyno = "yyno";
   }

   public static class IMUInfoModPropSet {
   }

   public static class UInfoExWDType {
      /**
       * TYPE_WD_HD, with value 2, is the only value this class defines.
       */
      public static final int TYPE_WD_HD = 2;
   }

   /**
    * The result codes are all distinct ints, so they can be used as switch case labels. They run
    * from 0 to 26, with 24 and 25 not assigned, plus 200 for JOIN_SUCCESS.
    */
   public static class SessJoinResCode {
      public static final int APP_TOKEN_CHECK_FAIL = 23;
      public static final int APP_TYPE_LIMIT = 22;
      public static final int BAN_ID = 1;
      public static final int BAN_IP = 2;
      public static final int BAN_PC = 3;
      public static final int CHANNEL_ASID_RECYLED = 15;
      public static final int CHANNEL_CHARGE_LIMIT = 21;
      public static final int CHANNEL_CONGEST = 11;
      public static final int CHANNEL_FROZEN = 13;
      public static final int CHANNEL_FULL = 10;
      public static final int CHANNEL_LOCKED = 14;
      public static final int CHANNEL_NOT_EXIST = 12;
      public static final int CHANNEL_SUBSID_FULL = 17;
      public static final int CHANNEL_SUBSID_LIMIT = 18;
      public static final int CHANNEL_VIP_LIMIT = 20;
      public static final int GUSET_ACCESS_LIMIT = 19;
      public static final int JOIN_SUCCESS = 200;
      /**
       * KICK_OFF is 0, so an int field left at its default value of 0 will compare equal to this
       * code.
       */
      public static final int KICK_OFF = 0;
      public static final int LOGIN_SUCCESS = 4;
      public static final int NEED_PASSWD = 6;
      public static final int ONLY_OW_CAN_JOIN = 26;
      public static final int USER_LOGIN_DUOWAN_LIMIT = 5;
      public static final int USER_LOGIN_TOPSID_LIMIT = 16;
      public static final int USER_MUTIJOIN = 7;
      public static final int USER_MUTIJOIN_ERR_MODE = 8;
      public static final int USER_MUTIJOIN_TIMEOUT = 9;
   }
}
