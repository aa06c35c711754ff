package com.yy.mobile.ui.profile.user;

import app.core.CoreManager;

import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.statistic.IWellatoStatisticCore;

/**
 * Listener for the quit-guild confirm dialog. It holds the fragment and the channel's topSid.
 */
public class UserChannelTabFragment$2 implements DialogManager.OkCancelDialogListener {
        public final UserChannelTabFragment fragment;
        public final long topSid;
        public UserChannelTabFragment$2(UserChannelTabFragment paramPagerFragment, final long root) {
            this.fragment = paramPagerFragment;
            this.topSid = root;
        }

        @Override
        public void onOk() {
            // When checkNetToast returns false, nothing is reported or logged.
            if (!fragment.checkNetToast()) {
                return;
            }
            // Records the quit with reportQuitGuild("1"), and topSid is logged.
            CoreManager.getCore(IWellatoStatisticCore.class).reportQuitGuild("1");
            MLog.info(UserChannelTabFragment.TAG, "onOk: quitGuild topSid=%s", topSid);
        }

        @Override
        public void onCancel() {

        }
}
