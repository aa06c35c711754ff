/*
 * Handles the retry click after a timeout: with no network it shows a toast and changes nothing;
 * otherwise it restarts the countdown and asks MatchControlApi to start matching again.
 */
package com.yy.mobile.ui.widget.home.oneteam;

import android.view.View;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.util.NetworkUtils;
import com.garvato.business.match.MatchControlApi;
import app.core.CoreManager;

class MatchAgainClickListener implements View.OnClickListener {

    final CountDownView countDownView;

    MatchAgainClickListener(CountDownView countDownView) {
        this.countDownView = countDownView;
    }
    @Override
    public void onClick(View v) {
        if (!NetworkUtils.isNetworkStrictlyAvailable(countDownView.getContext())) {
            SingleToastUtil.showToast(countDownView.getResources().getString(R.string.str_network_not_capable));
            return;
        }
        // The increment makes the next timeOut report this attempt number.
        countDownView.mMatchTimes ++;
        countDownView.mMatchAgainView.setVisibility(View.GONE);
        countDownView.mProgressWheel.setVisibility(View.VISIBLE);
        countDownView.mProgressWheel.start();
        CoreManager.getCore(MatchControlApi.class).startMatch();

    }
}
