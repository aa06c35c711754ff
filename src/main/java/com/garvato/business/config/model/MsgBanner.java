package com.garvato.business.config.model;

import com.yy.mobile.util.DontProguardClass;

/**
 * A banner of the message list (MsgBannerItem): its text, its image and the action (a link) that
 * a click on it opens.
 */
@DontProguardClass
public class MsgBanner {
    public String text;
    public String imgUrl;
    public String action;
}
