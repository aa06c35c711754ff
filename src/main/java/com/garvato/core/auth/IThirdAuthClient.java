/*
 * Callback contract carrying third-party login details back to listeners, tagged with a request
 * id.
 */
package com.garvato.core.auth;

import com.garvato.common.core.ICoreClient;

public interface IThirdAuthClient extends ICoreClient {
    void onReceiveThirdLoginInfo(long requestId, String thirdUserId,
                                 String token, boolean needBindMobile);
}
