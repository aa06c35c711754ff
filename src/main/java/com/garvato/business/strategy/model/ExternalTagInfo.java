/*
 * Tag record with display text, two link fields, a platform code, a start and end time kept as
 * strings, and a weight. It has the same fields as FindTopTagInfo except type.
 */
package com.garvato.business.strategy.model;

import com.garvato.core.strategy.model.FindTopTagInfo;
import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class ExternalTagInfo {
    public String tagName;
    public String tagContent;
    public String tagUrl;
    public int platform; // 0 = no jump; 1 = web; 2 = client.
    public String url;
    public String startTime;
    public String endTime;
    public int weight;
}
