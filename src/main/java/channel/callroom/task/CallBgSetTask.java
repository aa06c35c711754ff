/*
 * Runnable that passes the selected SelectCallBgInfo to IBroadCastClient listeners through
 * CoreManager's "getCallRoomBg" notification; the response is held alongside, but run sends only
 * info.
 */
package channel.callroom.task;

import app.core.CoreManager;

import com.garvato.business.broadcast.IBroadCastClient;
import com.garvato.business.call.bean.SelectCallBgInfo;
import com.garvato.business.strategy.service.resp.PrivateCallBgImgSendResp;

public class CallBgSetTask implements Runnable {
  public final PrivateCallBgImgSendResp response;
  public final SelectCallBgInfo info;

  public CallBgSetTask(PrivateCallBgImgSendResp response, SelectCallBgInfo info) {
    this.response = response;
    this.info = info;
  }

  @Override
  public void run() {
    CoreManager.notifyClients(IBroadCastClient.class, "getCallRoomBg", info);
  }
}
