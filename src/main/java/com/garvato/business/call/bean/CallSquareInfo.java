package com.garvato.business.call.bean;

import com.yy.mobile.util.DontProguardClass;

/**
 * A page of the call square, the payload of PrivateCallCardResp. The callers hand it on without
 * reading its fields.
 */
@DontProguardClass
public class CallSquareInfo {
}
