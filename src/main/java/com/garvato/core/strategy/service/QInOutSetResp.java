/*
 * Response named GetInOutSetResp with an InOutSettingInfo payload. The class name starts with Q
 * where the name string begins with Get.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.strategy.model.InOutSettingInfo;

@DontProguardClass
public class QInOutSetResp extends GmJSONResponse<InOutSettingInfo> {

    public static final String URL = "GetInOutSetResp";

    public QInOutSetResp() {
        super(URL);
    }
}
