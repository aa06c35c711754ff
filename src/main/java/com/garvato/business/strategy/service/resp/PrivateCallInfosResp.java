package com.garvato.business.strategy.service.resp;

import com.garvato.business.call.bean.CallInviteInfo;
import com.garvato.business.strategy.YypResponse;
import com.yy.mobile.util.DontProguardClass;

import java.util.List;

/**
 * The answer to the latest-call query: the pending call invitations, newest first.
 */
@DontProguardClass
public class PrivateCallInfosResp extends YypResponse<List<CallInviteInfo>> {
}
