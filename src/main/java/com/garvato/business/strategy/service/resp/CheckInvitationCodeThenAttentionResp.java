/*
 * Response with a String-typed body that declares nothing of its own.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.strategy.YypResponse;

@DontProguardClass
public class CheckInvitationCodeThenAttentionResp extends YypResponse<String> {

}
