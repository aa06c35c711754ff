package com.elretec.db;

/**
 * Constant order fixes each ordinal, so reordering changes every later ordinal.
 */
public enum ProtoTable$LOGINGUILD {
	dwSid,
	dwAsid,
	strName,

}
