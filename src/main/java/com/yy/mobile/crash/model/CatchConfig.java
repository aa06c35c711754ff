/*
 * Crash-catch settings: switches for catching, log upload and activity-lifecycle catching, plus
 * lists of class-based and key-based filters, on top of the restart and upload options inherited
 * from FilterBean. FilterErrKeysBean is the type FilterKeyIntercept matches stack traces against.
 */
package com.yy.mobile.crash.model;

import com.yy.mobile.util.DontProguardClass;

import java.util.List;

@DontProguardClass
public class CatchConfig extends FilterBean {
    public boolean isCatch = false;
    public boolean uploadLog = false;
    public boolean isCatchActivityLife;
    public List<FilterErrClassBean> filterErrClass;
    public List<FilterErrKeysBean> filterErrKeys;

    public List<FilterErrClassBean> getFilterErrClass() {
        return filterErrClass;
    }

    public List<FilterErrKeysBean> getFilterErrKeys() {
        return filterErrKeys;
    }

    public boolean isCatch() {
        return isCatch;
    }

    public boolean isCatchActivityLife() {
        return isCatchActivityLife;
    }

    public boolean isUploadLog() {
        return uploadLog;
    }
}
