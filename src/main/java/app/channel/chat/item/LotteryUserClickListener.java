/*
 * Click handler for the lottery notice text that passes the item's message noticeId to
 * onClickLotteryItemUser when a callback is set.
 */
package app.channel.chat.item;

import android.view.View;

public class LotteryUserClickListener implements View.OnClickListener {

    public final LotteryFinishMsgItem finishMsgItem;

    public LotteryUserClickListener(LotteryFinishMsgItem finishMsgItem) {
        this.finishMsgItem = finishMsgItem;
    }

    @Override
    public void onClick(View v) {
        if (finishMsgItem.callBack != null) {
            finishMsgItem.callBack.onClickLotteryItemUser(LotteryFinishMsgItem.getLotteryInfo(finishMsgItem).noticeId);
        }
    }
}
