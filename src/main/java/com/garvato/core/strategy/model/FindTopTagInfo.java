/*
 * Plain data holder for one tag entry, with a toString that prints every field. It carries a name
 * and content, two link fields (tagUrl and url), a type and a platform code, a start and end time
 * kept as strings, and a weight used to rank entries.
 */
package com.garvato.core.strategy.model;

import com.yy.mobile.util.DontProguardClass;

// type; // 0 = h5jsb; 1 = jump url; 2 = app; 99 = last tag, new UI.
@DontProguardClass
public class FindTopTagInfo {
    public String tagName;
    public String tagContent;
    public String tagUrl;
    /**
     * Codes for this field are listed in the comment above the class.
     */
    public int type;
    public String url;
    public int platform; // 0 = no jump; 1 = web; 2 = client.
    public String startTime;
    public String endTime;
    public int weight;

    @Override
    public String toString() {
        return "FindTopTagInfo{" +
                "tagName='" + tagName + '\'' +
                ", tagContent='" + tagContent + '\'' +
                ", tagUrl='" + tagUrl + '\'' +
                ", type=" + type +
                ", url='" + url + '\'' +
                ", platform=" + platform +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", weight=" + weight +
                '}';
    }
}
