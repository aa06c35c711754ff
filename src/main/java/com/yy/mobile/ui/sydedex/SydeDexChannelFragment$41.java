/*
 * Shows the fragment's menu dialog on click only after both checks pass; the network check runs
 * first, and the login check is skipped when it fails.
 */
package com.yy.mobile.ui.sydedex;

import android.view.View;

class SydeDexChannelFragment$41 implements View.OnClickListener {
    final SydeDexChannelFragment fragment;

    SydeDexChannelFragment$41(SydeDexChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if ((this.fragment.checkNetToast())
                && (this.fragment.checkLogin())) {
            this.fragment.showMenuDialog();
        }
    }
}
