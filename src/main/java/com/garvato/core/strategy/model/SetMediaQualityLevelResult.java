/*
 * Serializable result echoing the top and sub channel ids and the media quality, all kept as
 * strings.
 */
package com.garvato.core.strategy.model;

import com.yy.mobile.util.DontProguardClass;

import java.io.Serializable;

@DontProguardClass
public class SetMediaQualityLevelResult implements Serializable {
    public String topSid;
    public String subSid;
    public String mediaQuality;
}
