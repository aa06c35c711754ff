/*
 * Click handler for a share-link row that passes the item's game link message to
 * onClickGameLinkItem, and does nothing when no callback is set.
 */
package app.channel.chat.item;

import android.view.View;

public class GameLinkClickListener implements View.OnClickListener {

    public final ShareLinkMsgItem item;

    public GameLinkClickListener(ShareLinkMsgItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (item.callBack != null) {
            item.callBack.onClickGameLinkItem(ShareLinkMsgItem.getShareLinkInfo(item));
        }
    }
}
