/*
 * Opens the recommended channel when its card is clicked, reading the shared mChannelInfo from
 * CountDownView. Without network it only shows a toast, and with no recommendation the click does
 * nothing.
 */
package com.yy.mobile.ui.widget.home.oneteam;

import android.view.View;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.statistic.StatisticReporter;
import app.core.CoreManager;

class RecommendClickListener implements View.OnClickListener {

    final CountDownView countDownView;
    RecommendClickListener(CountDownView countDownView) {
        this.countDownView = countDownView;
    }
    @Override
    public void onClick(View v) {
        if (!NetworkUtils.isNetworkStrictlyAvailable(countDownView.getContext())) {
            SingleToastUtil.showToast(countDownView.getResources().getString(R.string.str_network_not_capable));
            return;
        }
        // Navigation takes topSid and subSid parsed by StringUtils.safeParseLong, and a
        // recommendation click is reported to StatisticReporter only after navigation has been
        // requested.
        if (countDownView.mChannelInfo != null) {
            NavigationUtils.toSydeDexChannel(countDownView.getContext(),
                    StringUtils.safeParseLong(countDownView.mChannelInfo.topSid),
                    StringUtils.safeParseLong(countDownView.mChannelInfo.subSid));
            CoreManager.getCore(StatisticReporter.class).reportRecommendChannelClick();

        }
    }
}
