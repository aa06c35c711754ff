/*
 * Callback contract for login events: account switches, success and failure, state changes,
 * logout, kick-off, account listing and further verification steps.
 */
package com.garvato.core.auth;

import com.yy.mivero.AuthEvent;
import com.garvato.common.core.CoreError;
import com.garvato.common.core.ICoreClient;

import java.util.ArrayList;
import java.util.List;

import com.garvato.business.auth.AccountInfo;
public interface IAuthClient extends ICoreClient {
    void onLoginAccountChanged(long oldUid, long newUid);

    void onLoginSucceed(long userId);

    /**
     * Failure comes with a CoreError and an IAuthCore.ThirdType, whose values are SINA, QQ, MI,
     * None and WECHAT.
     */
    void onLoginFail(CoreError coreError, IAuthCore.ThirdType type);

    void onLoginStateChange(IAuthCore.LoginState loginState);

    void onLogout();

    void onKickOff(byte[] appData, int reason);

    /**
     * Gets the account list together with a CoreError.
     */
    void onRequestAllAccounts(List<AccountInfo> allAccounts, CoreError coreError);

    void onNextVerify(String submitPassPortCaptcha, String queryPassPortCaptcha, String subOpenId, ArrayList<AuthEvent.NextVerify> nextVerifys);

    void onNextVerifyByAutoLogin(String appId, String ruri, String conversationId, ArrayList<AuthEvent.NextVerify> nextVerifyList);
}
