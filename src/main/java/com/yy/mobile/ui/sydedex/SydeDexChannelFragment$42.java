/*
 * Toggles the user's microphone on click according to the channel's speak mode and the user's
 * role: it closes the mic when it is open and calls checkAndOpenMic when it is closed.
 */
package com.yy.mobile.ui.sydedex;

import android.view.View;
import android.widget.Toast;

import app.core.CoreManager;
import com.garvato.core.sydedex.api.MobileChannelRole;
import com.garvato.core.sydedex.channel.MobileChannelInfo;

class SydeDexChannelFragment$42 implements View.OnClickListener {
    final SydeDexChannelFragment fragment;

    SydeDexChannelFragment$42(SydeDexChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        MobileChannelInfo info = CoreManager.getChannelCore().getCurrentChannelInfo();
        if (info == null) {
            Toast.makeText(this.fragment.getContext(), "当前手频信息有误", 0).show();
            return;
        }
        MobileChannelRole role = CoreManager.getChannelCore().getMyChannelRole();
        // In mic-queue mode only Admin and Chair get past this point; anyone else is told that
        // going on mic from the phone is not supported.
        if ((info.speakModal == MobileChannelInfo.SpeakModal.MicQueue)
                && (role != MobileChannelRole.Admin)
                && (role != MobileChannelRole.Chair)) {
            this.fragment.toast("暂不支持从手机端上麦");
            return;
        }
        // Free mode lets any role toggle, and Admin or Chair may toggle in any mode. Other roles
        // in a mode that is neither Free nor MicQueue end in the no-permission toast.
        if ((info.speakModal == MobileChannelInfo.SpeakModal.Free)
                || (role == MobileChannelRole.Admin)
                || (role == MobileChannelRole.Chair)) {
            if (!CoreManager.getMediaCore().isMicOpen()) {
                this.fragment.checkAndOpenMic();
                return;
            }
            this.fragment.closeMic();
            return;
        }
        this.fragment.toast("无开麦权限");
    }
}
