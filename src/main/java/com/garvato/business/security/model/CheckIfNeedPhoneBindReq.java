/*
 * Request type that adds no fields or behaviour of its own to YypRequest and is marked
 * DontProguardClass.
 */
package com.garvato.business.security.model;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.strategy.YypRequest;

@DontProguardClass
public class CheckIfNeedPhoneBindReq extends YypRequest {
}
