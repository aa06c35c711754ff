/*
 * Sends pending combo gift messages once they expire, and keeps polling while any remain.
 */
package app.prop;

import android.os.Message;

import com.garvato.business.prop.GiftSystemMsgManager;
import com.garvato.common.utils.SafeHandler;

/**
 * 检查队列，如果过期，则执行Cmd
 */
public class GiftMsgHandler implements SafeHandler.MessageListener {

    public final GiftSystemMsgManager giftManager;

    public GiftMsgHandler(GiftSystemMsgManager giftManager) {
        this.giftManager = giftManager;
    }

    @Override
    public void handleMessage(Message msg) {
        synchronized (giftManager.lock) {
            // Walks from the end so that remove(i) never shifts entries that are still to be
            // visited.
            for (int i = giftManager.pendingList.size() - 1; i >= 0; i--) {
                GiftSystemMsgManager.ComboEntry entry = giftManager.pendingList.get(i);
                if (entry == null) {
                    giftManager.pendingList.remove(i);
                } else if (entry.isExpired()) {
                    giftManager.pendingList.remove(i);
                    giftManager.sendChannelMessage(entry.message);
                }
            }
            if (!giftManager.pendingList.isEmpty()) {
                // Checks again after 1000 ms, using message code 100, while any unexpired entry is
                // left.
                giftManager.mDelayHandler.sendEmptyMessageDelayed(100, 1000);
            }
        }
    }
}
