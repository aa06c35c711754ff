/*
 * Serializable result holding one integer media quality level.
 */
package com.garvato.core.strategy.model;

import com.yy.mobile.util.DontProguardClass;

import java.io.Serializable;

@DontProguardClass
public class GetMediaQualityLevelResult implements Serializable {

    public int mediaQuality;

}
