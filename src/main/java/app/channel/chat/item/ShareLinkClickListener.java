/*
 * Sends a click on a share-link row to the chat callback, passing the familyText of the message
 * that ShareLinkItem.getMessage returns for this item. With no callback set, the click has no
 * effect.
 */
package app.channel.chat.item;

import android.view.View;

import com.garvato.business.channel.chat.IChannelChatCallBack;

/**
 * 分享链接消息的点击事件listener
 */
public class ShareLinkClickListener implements View.OnClickListener {

    public final ShareLinkItem adapter;

    public ShareLinkClickListener(ShareLinkItem adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ShareLinkItem item = this.adapter;
        IChannelChatCallBack callBack = item.callBack;
        if (callBack != null) {
            callBack.onClickShareLinkItem(ShareLinkItem.getMessage(item).familyText);
        }
    }
}
