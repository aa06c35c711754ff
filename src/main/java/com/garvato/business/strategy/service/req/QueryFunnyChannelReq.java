/*
 * Request type whose nested Data holds a type id, a size, the last score and area number values,
 * and a version string.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.strategy.YypRequest;

@DontProguardClass
public class QueryFunnyChannelReq extends YypRequest {

    @DontProguardClass
    public static class Data {
        public long typeId;
        public int size;
        public int lastScore;
        public int lastAreaNum;
        public String vers;
    }
}
