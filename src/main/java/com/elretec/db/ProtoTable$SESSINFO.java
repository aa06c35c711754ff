package com.elretec.db;

/**
 * Constant order fixes each ordinal; inserting a field shifts every later ordinal.
 */
public enum ProtoTable$SESSINFO {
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
