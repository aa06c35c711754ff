package com.elretec.db;

/**
 * The tables of the SDK's protocol database (TABLE_ID) and the columns of each; a column's ordinal is its id.
 */
public final class ProtoTable {

    public enum TABLE_ID {
    	E_TBL_LOGINUINFO,
    	E_TBL_SESSUINFO,
        E_TBL_SESSINFO,
        E_TBL_SLIST,
        E_TBL_QLIST,
        E_TBL_GUILD,
        /**
         * Last, so its ordinal (6) equals the count of constants before it.
         */
        E_TBL_NUM,
    }

    /**
     * Constant order fixes each ordinal, so reordering changes every later ordinal.
     */
    public enum LOGINUINFO {
    	dwUid,
    	blobCookie,
    	strToken,
        dwSid,
        dwSubSid,
        dwLoginState,
        strPassport,
        strUdb,
        strExtension,
        dwVideoAppId,
        strNick,
        strSign,

    }

    /**
     * Constant order fixes each ordinal, so reordering changes every later ordinal.
     */
    public enum SESSUINFO {
        dwUid,
        strNick,
        strSign,
        btSex,
        dwYYid

    }

    /**
     * Constant order fixes each ordinal; inserting a field shifts every later ordinal.
     */
    public enum SESSINFO {
        dwSid,
        strName,
        btCodec,
        btStyle,
        dwSort,
        dwPid,
        bIsProtected,
        bSubMemberOnly,
        bIsTextLimit,
        bTextLimitGuestOnly,
        bIsGuestLimit,
        dwGuestWaitTime,
        dwGuestMaxText,
        bGuestJoinMicQueue,
        bGuestNoSpeak,
        bGuestNoEnter,
        bTopAccessLimit,
        dwFrameTransMode,
        dwFrameNumOfLow,
        dwFrameNumOfHigh,
        dwOnline

    }

    /**
     * Constant order fixes each ordinal, so reordering changes every later ordinal.
     */
    public enum LOGINSLIST {
    	dwSid,
    	dwAsid,
    	strName,
    }

    /**
     * Constant order fixes each ordinal, so reordering changes every later ordinal.
     */
    public enum LOGINQLIST {
    	dwSid,
    	dwAsid,
        dwTid,
        strName,

    }

    /**
     * Constant order fixes each ordinal, so reordering changes every later ordinal.
     */
    public enum LOGINGUILD {
    	dwSid,
    	dwAsid,
    	strName,

    }
}
