/*
 * Resends a shared game link. On click it sends the item's gameText through the core messaging
 * service and reports the resend with false, without checking for a callback.
 */
package app.channel.chat.item;

import android.view.View;

import app.core.CoreManager;

import com.garvato.business.statistic.IWellatoStatisticCore;

public class ResendLinkClickListener implements View.OnClickListener {
    public final ShareLinkMsgItem item;

    public ResendLinkClickListener(ShareLinkMsgItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        CoreManager.getSydeDexCore().sendMessage(ShareLinkMsgItem.getShareLinkInfo(item).gameText);
        CoreManager.getCore(IWellatoStatisticCore.class).reportResendLink(false);
    }
}
