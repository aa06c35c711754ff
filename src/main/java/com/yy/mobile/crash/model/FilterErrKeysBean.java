package com.yy.mobile.crash.model;

import com.yy.mobile.util.DontProguardClass;

import java.util.List;

/**
 * A crash filter by text: a crash whose stack trace contains key or one of keys is intercepted
 * (FilterKeyIntercept), with the restart and upload options of FilterBean.
 */
@DontProguardClass
public class FilterErrKeysBean extends FilterBean {
    public String key;
    public List<String> keys;

    public String getKey() {
        return key;
    }

    public List<String> getKeys() {
        return keys;
    }
}
