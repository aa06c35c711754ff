package com.garvato.business.search.bean;

import com.yy.mobile.util.DontProguardClass;

/**
 * A hot search word of the login switch info: the text shown (word) and the key searched for it.
 */
@DontProguardClass
public class HotSearchWord {
    public String word;
    public String key;

    @Override
    public String toString() {
        return "HotSearchWord{word='" + word + "', key='" + key + "'}";
    }
}
