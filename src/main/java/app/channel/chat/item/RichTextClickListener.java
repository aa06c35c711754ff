package app.channel.chat.item;

import android.view.View;

import app.core.CoreManager;

public class RichTextClickListener implements View.OnClickListener {

    public final RichTextMsgItem item;

    public RichTextClickListener(RichTextMsgItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (item.callBack != null) {
            // Jumps to linkUrl, then reports the button text. Both are skipped when no callback is
            // set, and info is read again at click time.
            item.callBack.onClickRichTextJump(RichTextMsgItem.getRichTextInfo(item).linkUrl);
            // 数据上报
            CoreManager.getStatisticCore().reportEvent0901_0014(RichTextMsgItem.getRichTextInfo(item).buttonMsg);
        }
    }
}
