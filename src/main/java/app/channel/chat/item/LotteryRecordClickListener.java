/*
 * Click handler for the lottery record button that passes the item's message sid to
 * onClickLotteryItemRecord. It skips the call when no callback is set.
 */
package app.channel.chat.item;

import android.view.View;

public class LotteryRecordClickListener implements View.OnClickListener {

    public final LotteryFinishMsgItem finishMsgItem;

    public LotteryRecordClickListener(LotteryFinishMsgItem finishMsgItem) {
        this.finishMsgItem = finishMsgItem;
    }

    @Override
    public void onClick(View v) {
        if (finishMsgItem.callBack != null) {
            // 查看中奖纪录
            finishMsgItem.callBack.onClickLotteryItemRecord(LotteryFinishMsgItem.getLotteryInfo(finishMsgItem).sid);
        }
    }
}
