/*
 * On click, starts SydeDexChannelOnlineActivity from the fragment's activity through the slide
 * navigation helper, with no extras and no checks.
 */
package com.yy.mobile.ui.sydedex;

import android.content.Intent;
import android.view.View;

import com.yy.mobile.ui.utils.NavigationUtils;
class SydeDexChannelFragment$5 implements View.OnClickListener {
    final SydeDexChannelFragment fragment;

    SydeDexChannelFragment$5(SydeDexChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.fragment.getActivity(), SydeDexChannelOnlineActivity.class);
        NavigationUtils.slideStartActivity(this.fragment.getActivity(), intent);
    }
}
