package com.elretec.db;

public enum ProtoTable$TABLE_ID {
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
