package com.garvato.business.dynamic.bean;

import com.yy.mobile.util.DontProguardClass;

/**
 * The short form of a moment, as the find page lists it; DynamicInfo adds the channel, images and
 * audio. The callers read none of its own fields.
 */
@DontProguardClass
public class DynamicInfoLites {
}
