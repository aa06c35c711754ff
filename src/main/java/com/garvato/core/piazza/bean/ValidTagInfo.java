/*
 * Data holder for one tag's name, content, links, type, platform, time window and weight.
 * compareTo orders tags by ascending weight, so sorting puts lower weights first.
 */
package com.garvato.core.piazza.bean;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class ValidTagInfo implements Comparable {
    public String tagName;
    public String tagContent;
    public String tagUrl;
    public int type;
    public String url;
    public int platform;
    public String startTime;
    public String endTime;
    public int weight;


    @Override
    public String toString() {
        return "ValidTagInfo{" +
                "tagName=" + tagName +
                "', tagContent='" + tagContent + '\'' +
                ", tagUrl=" + tagUrl +
                ", type='" + type + '\'' +
                ", url='" + url + '\'' +
                ", platform='" + platform + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", weight='" + weight + '\'' +
                '}';
    }

    @Override
    public int compareTo(Object another) {
            // Throws ClassCastException if another is not a ValidTagInfo. For example, weights 3
            // and 7 give -4, so the weight-3 tag sorts first.
            ValidTagInfo tempTag = (ValidTagInfo) another;
            return weight - tempTag.weight;
    }
    }
