/*
 * Listens to the confirm dialog for stopping, holding the fragment, an end flag and the user info
 * given at construction. Cancel only dismisses the dialog. Confirm first reports a start/stop
 * statistic, then decides whether the fragment's current anchor holds a mic by checking up to two
 * mic lists, and finally asks the fragment to stop that anchor with the end flag and the on-mic
 * result.
 */
package com.yy.mobile.ui.sydedex;

import app.core.CoreManager;

import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.FP;
import com.yy.lorranex.common.proto.YypTemplateMic;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.channel.IChannelMicCore;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.template.ITemplateCore;
import com.garvato.business.user.UserInfo;

import java.util.Iterator;

/**
 * 是否停止现场
 */
public class VoiceChannelFragment$24 implements DialogManager.OkCancelDialogListener {
    public final VoiceChannelFragment fragment;
    /**
     * Picks the statistic code below and is passed on unchanged to stopAnchor.
     */
    public final boolean val$isEnd;
    public final UserInfo val$info;

    public VoiceChannelFragment$24(VoiceChannelFragment fragment, boolean isEnd, UserInfo info) {
        this.fragment = fragment;
        this.val$isEnd = isEnd;
        this.val$info = info;
    }

    @Override
    public void onCancel() {
        // Nothing is reported or stopped on cancel.
        this.fragment.getDialogManager().dismissDialog();
    }

    @Override
    public void onOk() {
        // The code is 2 when val$isEnd is true and 3 otherwise. The heart value is looked up for
        // val$info.userId at the moment of confirming.
        CoreManager.getCore(IWellatoStatisticCore.class).reportXdshStartAndStop(this.val$isEnd ? 2 : 3, this.val$info.userId, this.fragment.dalveMexCore().getAnchorHeartValue(this.val$info.userId));
        // Stays false unless one of the two scans below finds the current anchor uid.
        boolean isAnchorOnMic = false;
        // The first source is the mic core's user list. It is fetched once for the empty check and
        // again for the scan, and null entries are skipped.
        if (!FP.empty(CoreManager.getCore(IChannelMicCore.class).getMicUserList())) {
            Iterator micUserIterator = CoreManager.getCore(IChannelMicCore.class).getMicUserList().iterator();

            while (micUserIterator.hasNext()) {
                ChannelUserInfo micUser = (ChannelUserInfo) micUserIterator.next();
                if (micUser != null && micUser.userId == this.fragment.dalveMexCore().getCurrentAnchorUid()) {
                    isAnchorOnMic = true;
                    break;
                }
            }
        }

        // The second source is scanned only in amuse play type. It runs even if the first scan
        // already matched, but it can only set the flag to true, never back to false.
        if (CoreManager.getCore(ITemplateCore.class).isAmusePlayType()) {
            Iterator micIterator = CoreManager.getCore(ITemplateCore.class).getCurrentChannelMicList().iterator();

            while (micIterator.hasNext()) {
                YypTemplateMic.Mic mic = (YypTemplateMic.Mic) micIterator.next();
                if (mic.getUid() == this.fragment.dalveMexCore().getCurrentAnchorUid()) {
                    isAnchorOnMic = true;
                    break;
                }
            }
        }

        // Uses the current anchor uid from dalveMexCore, which can differ from val$info.userId
        // used in the report above.
        this.fragment.stopAnchor(this.fragment.dalveMexCore().getCurrentAnchorUid(), this.val$isEnd, isAnchorOnMic);
    }
}
