/*
 * Deprecated listener for login lifecycle events: state changes, success with a uid, failures with
 * their error and third-party type, logout and kick-off.
 */
package com.garvato.business.auth;

import com.garvato.common.core.CoreError;
import com.garvato.common.core.ICoreClient;

@Deprecated
public interface IAuthClient extends ICoreClient{

    void onLoginStateChange(IAuthCore.LoginState loginState);

    void onLoginSucceed(long uid);

    void onLoginFail(CoreError error,ThirdType thirdPartType);

    void onUDBLoginFail(CoreError error,ThirdType thirdPartType);

    void onLogout();

    void onKickOff(byte[] reason, int termType);
}
