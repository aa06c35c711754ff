package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named QUncommonCharReq: the uncommon characters a nickname may use.
 */
@DontProguardClass
public class QUncommonCharReq extends YypRequest<Object> {
}
