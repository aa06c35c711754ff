/*
 * Handles taps on a broadcast row by asking the chat callback to move to the channel the broadcast
 * points at.
 */
package channel.chat.list;

import android.view.View;

import app.core.CoreManager;

public class BroadcastClickListener implements View.OnClickListener {

    public final BroadcastItem owner;

    public BroadcastClickListener(BroadcastItem owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        long bsid = BroadcastItem.getBroadcast(owner).sid;
        long tsid = CoreManager.getSydeDexCore().getCurrentTopSid();
        long ssid = CoreManager.getSydeDexCore().getCurrentSubSid();
        // Forwards only when inside a channel (top id not 0) and not already in the broadcast's
        // sub channel: top 100, sub 5, broadcast 7 calls onClickBroadCast(100, 7), while sub 7
        // does nothing.
        if (tsid != 0 && ssid != bsid) {
            if (BroadcastItem.getChatCallBack(owner) != null) {
                BroadcastItem.getChatCallBack(owner).onClickBroadCast(tsid, bsid);
            }
        }

    }
}
