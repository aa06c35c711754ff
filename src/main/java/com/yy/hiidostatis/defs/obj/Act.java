package com.yy.hiidostatis.defs.obj;

/**
 * The statistics SDK's own report kinds; the name is the act a report is sent under.
 */
public enum Act {
    MBSDK_INSTALL,
    MBSDK_RUN,
    MBSDK_DO,
    MBSDK_SDKDEVICE,
    MBSDK_FBACK,
    MBSDK_LOCATION,
    MBSDK_APPLIST,
    MBSDK_RECENT_APPLIST,
    MBSDK_SDKLIST,
    MBSDK_PUSH,
    MBSDK_ODDO
}
