/*
 * Runnable that, when run, notifies IBroadCastClient listeners through CoreManager with
 * "getCallRoomBg" and a null argument; the stored response is not passed on.
 */
package channel.callroom.task;

import app.core.CoreManager;

import com.garvato.business.broadcast.IBroadCastClient;
import com.garvato.business.strategy.service.resp.PrivateCallBgImgSendResp;

public class CallBgClearTask implements Runnable {
  public final PrivateCallBgImgSendResp response;

  public CallBgClearTask(PrivateCallBgImgSendResp response) {
    this.response = response;
  }

  @Override
  public void run() {
    CoreManager.notifyClients(IBroadCastClient.class, "getCallRoomBg", null);
  }
}
