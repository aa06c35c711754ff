/*
 * Passes proxy config values to the MediaCenter event handler. Only key 481 is acted on: its value
 * is put in a METUseNewPtsStrategy map under DATA_USE_NEW_PTS_STRATEGY and sent as event 1, 1.
 */
package com.duowan.mobile.mediaproxy;

import com.duowan.mobile.utils.LogUtil;
import com.yy.MediaCenter;
import com.yy.Passthrough;

import java.util.HashMap;

public class TransferServerCfg
{
  public static final int CODES_PROXY_CONFIG_PTS_STARTEGY = 481;
  public static final int CODES_PROXY_CONFIG_RESERVER_BEGIN = 480;
  public static final int CODES_PROXY_CONFIG_RESERVER_END = 512;

  public static void handleTransferServerCfg(int key, int value)
  {
    // With no handler, nothing is logged or sent.
    if (MediaCenter.getInstance().getEventHandler() == null)
      return;
    LogUtil.info("TransferServerCfg", "[th] handleTransferServerCfg key %d : %d", key, value);
    if (key == 481)
    {
      HashMap<String, Object> strategy = new Passthrough.METUseNewPtsStrategy();
      strategy.put("DATA_USE_NEW_PTS_STRATEGY", value);
      MediaCenter.getInstance().getEventHandler().handleEvent(1, 1, strategy);
    }
  }
}
