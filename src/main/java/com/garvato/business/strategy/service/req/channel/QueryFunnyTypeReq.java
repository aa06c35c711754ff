package com.garvato.business.strategy.service.req.channel;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named QueryFunnyTypeReq: the amuse tab's channel types. Its data is a JSON text
 * that names the app's distribution channel.
 */
@DontProguardClass
public class QueryFunnyTypeReq extends YypRequest<String> {
}
