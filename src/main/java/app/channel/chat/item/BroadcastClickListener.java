/*
 * Reports a tap on a broadcast row to the callback, passing the current top sid and the
 * broadcast's sid.
 */
package app.channel.chat.item;

import android.view.View;

import app.core.CoreManager;

public class  BroadcastClickListener implements View.OnClickListener {
    public final BroadcastMsgItem item;

    public BroadcastClickListener(BroadcastMsgItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        long subSid = BroadcastMsgItem.getBroadcastInfo(item).sid;
        long currentTopSid = CoreManager.getSydeDexCore().getCurrentTopSid();
        long currentSubSid = CoreManager.getSydeDexCore().getCurrentSubSid();

        // A top sid of 0, or a broadcast sid equal to the current sub sid, ends the tap silently.
        // For example, a current sub sid of 88 and a broadcast sid of 88 do nothing.
        if (currentTopSid != 0 && currentSubSid != subSid) {

            if (item.callBack != null) {
                item.callBack.onClickBroadCast(currentTopSid, subSid);
            }
        }
    }
}
