/*
 * Receives IM SDK events on the given Looper and turns them into state changes and client
 * notifications on the ImLoginCore it wraps. onIMStateChanged maps each raw state code to an
 * ImState. Connecting, logging-in, kick-off, already-logged-in and success codes each set a state,
 * sometimes notify a dedicated callback, and return. Codes 2 and 201, three server codes and every
 * unlisted code instead break out to one shared failure path. That path sets Failed and notifies
 * onImLoginFail with a CoreError in the Im domain. The handler reads and writes loginCore.uid,
 * which the login notifications carry.
 */
package com.garvato.core.im;

import android.os.Looper;

import com.yy.mobile.ImEventListener;
import com.yy.mobile.BaseEventHandler;
import com.yy.mobile.util.log.Logger;
import com.garvato.common.core.CoreError;

import com.garvato.business.im.IImLoginClient;
class ImLoginCore$1 extends BaseEventHandler
{
  final ImLoginCore loginCore;

  ImLoginCore$1(ImLoginCore loginCore, Looper looper)
  {
    super(looper);
    this.loginCore = loginCore;
  }

  @ImEventListener(eventId=30002)
  public void onIMOnlineStateChanged(byte onlineState)
  {
    Logger.info("ImLoginCore", "onIMOnlineStateChanged:" + onlineState);
    // The raw byte is boxed and passed through unchanged to IMineMessageClient listeners.
    this.loginCore.notifyClients(IMineMessageClient.class, "onOnlineStateChanged", new Object[] { Byte.valueOf(onlineState) });
  }

  @ImEventListener(eventId=30001)
  public void onIMStateChanged(int state)
  {
    Logger.info("ImLoginCore", "onIMStateChanged state = " + state);
    int errorCode;

    // Only codes that break set errorCode. For example, state 1000403 becomes error 4000 and state
    // 201 keeps 201. An unlisted state such as 3 takes the default and is reported as a failure
    // with code 0.
    switch (state)
    {
    case 0:
    case 23:
      this.loginCore.setImState(IImLoginClient.ImState.Disconnect);
      return;
    case 1:
      // uid is cleared before the state change and the kick-off notification, so listeners reading
      // loginCore.uid during either already see 0.
      this.loginCore.uid = 0L;
      this.loginCore.setImState(IImLoginClient.ImState.NotLogin);
      this.loginCore.notifyClients(IImLoginClient.class, "onImKickOff", new Object[0]);
      return;
    case 2:
      errorCode = 1002;
      break;
    case 21:
      this.loginCore.setImState(IImLoginClient.ImState.Connecting);
      return;
    case 22:
    case 24:
    case 26:
      this.loginCore.setImState(IImLoginClient.ImState.Logining);
      return;
    case 25:
      this.loginCore.setImState(IImLoginClient.ImState.TryAutoRelogin);
      return;
    case 27:
      Logger.info("ImLoginCore", "already login uid = " + this.loginCore.uid);
      this.loginCore.setImState(IImLoginClient.ImState.Logined);
      this.loginCore.notifyClients(IImLoginClient.class, "onImAlreadyLogin", new Object[] { Long.valueOf(this.loginCore.uid) });
      return;
    case 200:
      Logger.info("ImLoginCore", "im login succeeded = " + this.loginCore.uid);
      this.loginCore.setImState(IImLoginClient.ImState.Logined);
      this.loginCore.notifyClients(IImLoginClient.class, "onImLoginSucceed", new Object[] { Long.valueOf(this.loginCore.uid) });
      return;
    case 201:
      errorCode = 201;
      break;
    case 202:
      Logger.info("ImLoginCore", "im autologin succeeded " + this.loginCore.uid);
      // An automatic relogin reuses the onImLoginSucceed callback but leaves the state at
      // AutoRelogin instead of Logined.
      this.loginCore.setImState(IImLoginClient.ImState.AutoRelogin);
      this.loginCore.notifyClients(IImLoginClient.class, "onImLoginSucceed", new Object[] { Long.valueOf(this.loginCore.uid) });
      return;
    case 1000403:
      errorCode = 4000;
      break;
    case 1000508:
      errorCode = 4001;
      break;
    case 1100001:
      errorCode = 4002;
      break;
    default:
      errorCode = 0;
      break;
    }

    // every state that reaches here is a login failure with the mapped error code
    Logger.error("ImLoginCore", "im login failed uid " + this.loginCore.uid + " code " + errorCode);
    this.loginCore.setImState(IImLoginClient.ImState.Failed);
    this.loginCore.notifyClients(IImLoginClient.class, "onImLoginFail", new Object[] { new CoreError(CoreError.Domain.Im, errorCode) });
  }

  @ImEventListener(eventId=30003)
  public void onSyncServerTime(long serverTime)
  {
    // The call goes to the static ImLoginCore.setServerTime, so no loginCore instance state is
    // touched here.
    ImLoginCore.setServerTime(serverTime);
  }
}
