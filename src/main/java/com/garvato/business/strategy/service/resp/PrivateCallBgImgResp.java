package com.garvato.business.strategy.service.resp;

import com.garvato.business.call.bean.CallBgInfo;
import com.garvato.business.strategy.YypResponse;
import java.util.List;

/**
 * The answer named PrivateCallBgImgResp: the call backgrounds.
 */
public class PrivateCallBgImgResp extends YypResponse<List<CallBgInfo>> {

    public PrivateCallBgImgResp() {
        super("PrivateCallBgImgResp");
    }
}
