package com.elretec.db;

/**
 * Constant order fixes each ordinal, so reordering changes every later ordinal.
 */
public enum ProtoTable$LOGINUINFO {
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
