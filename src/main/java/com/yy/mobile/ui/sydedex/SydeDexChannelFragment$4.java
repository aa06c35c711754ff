/*
 * Opens the fragment's edit input on click, but only when a network connection is available;
 * otherwise it shows a no-connection toast and returns.
 */
package com.yy.mobile.ui.sydedex;

import android.view.View;

import com.yy.mobile.util.NetworkUtils;

class SydeDexChannelFragment$4 implements View.OnClickListener {
    final SydeDexChannelFragment fragment;

    SydeDexChannelFragment$4(SydeDexChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!NetworkUtils.isNetworkAvailable(this.fragment.getContext())) {
            this.fragment.toast(R.string.material_dialog_no_connect_title);
            return;
        }
        this.fragment.showEditInput();
    }
}
