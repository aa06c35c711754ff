package com.yy.mobile.ui.lottery;

import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.widget.dialog.DialogManager;

/**
 * A form that starts a lottery (common prizes, channel or platform diamonds): it checks its fields
 * into errorCode and marks them with showError, asks before a diamond lottery spends the diamonds
 * (showStartDialog) and sends its lottery with startLottery.
 */
public abstract class BaseLotteryFragment extends BaseFragment {

    /** The last check's result: 0 when the form can start, else the form's own code of what is wrong. */
    protected int errorCode = 0;

    /** Checks the form and asks the server to start the lottery. */
    protected abstract void startLottery();

    /**
     * Shows what a check's error code means; overLimit tells a reached limit from a configured one.
     * A form without error fields has nothing to mark.
     */
    protected void showError(int errorCode, boolean overLimit) {
    }

    /**
     * Asks whether to draw a lottery of diamondCount diamonds; yes starts it.
     */
    protected void showStartDialog(long diamondCount) {
        getDialogManager().showOkCancelDialog("确定发起" + diamondCount + "钻石的抽奖吗？", "确定", "取消",
                new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        startLottery();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
