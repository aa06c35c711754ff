package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named QFavoritesReq: the user's favourite games.
 */
@DontProguardClass
public class QFavoritesReq extends YypRequest<QFavoritesReq.QFavoritesReqData> {

    @DontProguardClass
    public static class QFavoritesReqData {
        public String uid;
    }
}
