/*
 * On a tap of the join button, sends the top sid, sub sid and idMain of a platform diamond message
 * to the callback.
 */
package app.channel.chat.item;

import android.view.View;

public class PlatformDiamondClickListener implements View.OnClickListener {
    public final PlatformDiamondItem item;

    public PlatformDiamondClickListener(PlatformDiamondItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // PlatformDiamondItem attaches this listener only when diamond and its diamondInfo are
        // set, and these reads rely on that.
        if (item.callBack != null) {
            item.callBack.onClickJoinPlatformLottery(PlatformDiamondItem.getDiamond(item).diamondInfo.topSid,
                    PlatformDiamondItem.getDiamond(item).diamondInfo.subSid,
                    PlatformDiamondItem.getDiamond(item).diamondInfo.idMain);
        }
    }
}
