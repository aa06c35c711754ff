/*
 * Pairs the fixed endpoint name, passed to GmJSONRequest in the constructor, with a nested holder
 * whose only field is an int switch. The raw superclass leaves the holder untyped.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

/*
 * 关闭点歌设置请求
 */
@DontProguardClass
public class BatchCloseMusicReq extends GmJSONRequest{
   public static final String URL = "BatchCloseMusicReq";
   public BatchCloseMusicReq() {
      super(URL);
   }

   @DontProguardClass
   public static class BatchCloseMusicReqData{
      public BatchCloseMusicReqData() {};
      /**
       * An int switch value that stays 0 unless set explicitly.
       */
      public int dispSwitch;
   }
}
