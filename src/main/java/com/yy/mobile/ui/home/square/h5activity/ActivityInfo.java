/*
 * Holds one activity entry: banner, texts and their colors, key, name, os, priority, red-point
 * count, begin and end times as both strings and millisecond values, and a url. toString prints
 * every field.
 */
package com.yy.mobile.ui.home.square.h5activity;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class ActivityInfo {
    public String banner;
    public String desc;
    public String descBgColor;
    public String descColor;
    public String key;
    public String maskVersion;
    public String name;
    public String os;
    public int priority;
    public int redPointTimes;
    public String timeBegin;
    public long timeBeginMs;
    public String timeEnd;
    public long timeEndMs;
    public String url;

    @Override
    public String toString() {
        // priority is printed inside quotes although it is an int, unlike redPointTimes.
        return "ActivityInfo{banner='" + this.banner + '\'' + ", desc='" + this.desc + '\'' + ", descBgColor='" + this.descBgColor + '\'' + ", descColor='" + this.descColor + '\'' + ", key='" + this.key + '\'' + ", maskVersion='" + this.maskVersion + '\'' + ", name='" + this.name + '\'' + ", os='" + this.os + '\'' + ", priority='" + this.priority + '\'' + ", redPointTimes=" + this.redPointTimes + ", timeBegin='" + this.timeBegin + '\'' + ", timeBeginMs=" + this.timeBeginMs + ", timeEnd='" + this.timeEnd + '\'' + ", timeEndMs=" + this.timeEndMs + ", url='" + this.url + '\'' + '}';
    }
}
