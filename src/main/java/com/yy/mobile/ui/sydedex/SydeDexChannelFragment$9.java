package com.yy.mobile.ui.sydedex;

import android.content.Intent;
import android.view.View;

import com.yy.mobile.ui.utils.ActivityNavigator;
import app.core.CoreManager;
import com.garvato.core.sydedex.api.MobileChannelRole;

class SydeDexChannelFragment$9 implements View.OnClickListener {
    final SydeDexChannelFragment fragment;

    SydeDexChannelFragment$9(SydeDexChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Checks run in order: network, then channel info, then role. Each failure shows its own
        // toast and stops.
        if (this.fragment.checkNetToast()) {
            if (CoreManager.getChannelCore().getCurrentChannelInfo() == null) {
                this.fragment.toast("当前频道信息有误");
                return;
            }
            MobileChannelRole role = CoreManager
                    .getChannelCore().getMyChannelRole();
            // Only chairs and admins may open the mode selection screen.
            if ((role != MobileChannelRole.Chair) && (role != MobileChannelRole.Admin)) {
                this.fragment.toast("无权修改频道模式");
                return;
            }
            Intent intent = new Intent(this.fragment.getActivity(), SydeDexChannelSelectModeActivity.class);
            ActivityNavigator.startActivity(this.fragment.getActivity(), intent);
        }
    }
}
