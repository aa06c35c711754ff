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

    /**
     * Works under the manager's lock and walks the list from the end, so removing by index never
     * shifts entries not yet visited. Null entries are dropped. Expired entries are removed, then
     * dispatched. While entries remain, it checks again in 1000 ms with code 100.
     */
    @Override
    public void handleMessage(Message msg) {
        synchronized (GiftSystemMsgManager.getLock(giftManager)) {
            for (int i = GiftSystemMsgManager.getPendingList(giftManager).size() - 1; i >= 0; i--) {
                GiftSystemMsgManager.ComboEntry entry = (GiftSystemMsgManager.ComboEntry) GiftSystemMsgManager.getPendingList(giftManager).get(i);
                if (entry == null) {
                    GiftSystemMsgManager.getPendingList(giftManager).remove(i);
                } else if (entry.isExpired()) {
                    GiftSystemMsgManager.getPendingList(giftManager).remove(i);
                    GiftSystemMsgManager.dispatch(giftManager, entry.message);
                }
            }
            if (!GiftSystemMsgManager.getPendingList(giftManager).isEmpty()) {
                GiftSystemMsgManager.getDelayHandler(giftManager).sendEmptyMessageDelayed(100, 1000);
            }
        }
    }
}
