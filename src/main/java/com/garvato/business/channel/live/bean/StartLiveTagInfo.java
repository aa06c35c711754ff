package com.garvato.business.channel.live.bean;

import com.yy.mobile.util.DontProguardClass;

/**
 * A tag that a live show can start with, and its colour. TAG_EMPTY is the "no tag" choice.
 */
@DontProguardClass
public class StartLiveTagInfo {
    public static final StartLiveTagInfo TAG_EMPTY = new StartLiveTagInfo();

    public String tag;
    public String tagColor;

    public boolean isEmpty() {
        return tag == null || tag.isEmpty();
    }

    @Override
    public String toString() {
        return "StartLiveTagInfo{tag='" + tag + "', tagColor='" + tagColor + "'}";
    }
}
