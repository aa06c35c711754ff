package com.yy.mobile.ui.sydedex;

import android.content.Intent;
import android.view.View;

import com.yy.mobile.ui.sydedex.subchannel.SydeDexSubChannelListActivity;
import com.yy.mobile.ui.utils.ActivityNavigator;
import com.yy.mobile.util.StringUtils;
import app.core.CoreManager;
import com.garvato.core.sydedex.channel.MobileChannelInfo;

class SydeDexChannelFragment$39 implements View.OnClickListener {
    final SydeDexChannelFragment fragment;

    SydeDexChannelFragment$39(SydeDexChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        MobileChannelInfo info = CoreManager.getChannelCore().getCurrentChannelInfo();
        // Both topSid and subSid must be non-empty because the sub channel list receives them as
        // extras. Otherwise the user gets a "please wait" toast and nothing opens.
        if ((info == null) || (StringUtils.isNullOrEmpty(info.topSid)) || (StringUtils.isNullOrEmpty(info.subSid))) {
            this.fragment.toast("尚未加载到频道信息，请稍候");
            return;
        }
        Intent intent = new Intent(this.fragment.getContext(), SydeDexSubChannelListActivity.class);
        intent.putExtra("topSid", info.topSid);
        intent.putExtra("subSid", info.subSid);
        ActivityNavigator.startActivity(this.fragment.getContext(), intent);
    }
}
