package com.garvato.business.call.bean;

import com.yy.mobile.util.DontProguardClass;

/**
 * The call room background the user chose; an empty bgImg means none.
 */
@DontProguardClass
public class SelectCallBgInfo {
    public String bgImg;

    @Override
    public String toString() {
        return "SelectCallBgInfo{bgImg='" + bgImg + "'}";
    }
}
