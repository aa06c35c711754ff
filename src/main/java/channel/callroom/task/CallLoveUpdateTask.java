/*
 * Runnable that sends the CallLoveInfo to IBroadCastClient listeners through CoreManager's
 * "updateCallLove" notification when run; the response is held, but only loveInfo is passed on.
 */
package channel.callroom.task;

import app.core.CoreManager;

import com.garvato.business.broadcast.IBroadCastClient;
import com.garvato.business.call.bean.CallLoveInfo;
import com.garvato.business.strategy.service.resp.PrivateCallIncrLoveResp;

public class CallLoveUpdateTask implements Runnable {
  public final PrivateCallIncrLoveResp response;
  public final CallLoveInfo loveInfo;

  public CallLoveUpdateTask(PrivateCallIncrLoveResp response, CallLoveInfo loveInfo) {
    this.response = response;
    this.loveInfo = loveInfo;
  }

  @Override
  public void run() {
    CoreManager.notifyClients(IBroadCastClient.class, "updateCallLove", loveInfo);
  }
}
