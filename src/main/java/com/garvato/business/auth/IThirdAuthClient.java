/*
 * Callback delivering third-party login tokens and whether SMS verification is required.
 */
package com.garvato.business.auth;

import com.garvato.common.core.ICoreClient;

public interface IThirdAuthClient extends ICoreClient {

    void onReceiveThirdLoginInfo(long operation, String accessToken, String loginToken, boolean needSMSAuth);
}
