package com.yy.mobile.ui.widget.home;

/**
 * What the one-team match panels (the nav and the countdown) report: which entry was tapped, the
 * nav closed, the countdown ran out, the countdown panel hidden.
 */
public interface OneTeamPresenter {

    void onLaunchTeamClick();

    void onWangzheMatchClick();

    void onHuangyeMatchClick();

    void onNavHide(boolean byUser);

    void onCountDownFinish();

    void onHidden();
}
