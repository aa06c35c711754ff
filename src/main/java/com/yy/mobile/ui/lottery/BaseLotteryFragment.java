package com.yy.mobile.ui.lottery;

import com.yy.mobile.ui.BaseFragment;

/**
 * A form that starts a lottery (common prizes, channel or platform diamonds): it sends its
 * lottery with startLottery and marks a check's error code with showError.
 */
public abstract class BaseLotteryFragment extends BaseFragment {

    /** Checks the form and asks the server to start the lottery. */
    protected abstract void startLottery();

    /**
     * Shows what a check's error code means; overLimit tells a reached limit from a configured one.
     * A form without error fields has nothing to mark.
     */
    protected void showError(int errorCode, boolean overLimit) {
    }
}
