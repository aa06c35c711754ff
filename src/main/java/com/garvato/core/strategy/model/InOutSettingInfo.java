package com.garvato.core.strategy.model;

import com.yy.mobile.util.DontProguardClass;

/**
 * The payload of the GetInOutSetResp answer (the sub-channel join/leave notice setting); no caller
 * reads a field of it.
 */
@DontProguardClass
public class InOutSettingInfo {
}
