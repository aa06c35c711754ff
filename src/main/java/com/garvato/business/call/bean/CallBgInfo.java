package com.garvato.business.call.bean;

import com.yy.mobile.util.DontProguardClass;

/**
 * A background that the call room offers: its name, the picture and its thumbnail for the list.
 */
@DontProguardClass
public class CallBgInfo {
    public String name;
    public String bgImg;
    public String thumbnail;

    @Override
    public String toString() {
        return "CallBgInfo{name='" + name + "', bgImg='" + bgImg + "'}";
    }
}
