/*
 * Reply to the request that closes song requests, with a BatchCloseMusicInfo payload and the
 * BatchCloseMusicResp name; it keeps the superclass success check.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.business.strategy.model.BatchCloseMusicInfo;

/**
 * 关闭点歌功能请求的响应
 */
@DontProguardClass
public class BatchCloseMusicResp extends GmJSONResponse<BatchCloseMusicInfo> {
   public static final String URL = "BatchCloseMusicResp";

   public BatchCloseMusicResp() {
      super(URL);
   }
}
