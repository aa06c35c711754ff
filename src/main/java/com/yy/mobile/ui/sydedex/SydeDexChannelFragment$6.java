/*
 * On click, checks login first and then network, and only when both pass reports statistic event
 * 150100 and calls access$4100 on the fragment with 0.
 */
package com.yy.mobile.ui.sydedex;

import android.view.View;

import app.core.CoreManager;

class SydeDexChannelFragment$6 implements View.OnClickListener {
    final SydeDexChannelFragment fragment;

    SydeDexChannelFragment$6(SydeDexChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if ((this.fragment.checkLogin())
                && (this.fragment.checkNetToast())) {
            CoreManager.getStatisticCore().reportEvent(150100);
            SydeDexChannelFragment.access$4100(this.fragment, 0);
        }
    }
}
