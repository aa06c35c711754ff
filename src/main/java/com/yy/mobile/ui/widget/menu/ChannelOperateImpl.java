/*
 * Carries out the actions of a channel user menu: following or unfollowing a user, opening the
 * gift dialog, and showing a user-info card. The constructor registers the object with
 * CoreManager. destroy unregisters it, cancels any pending mUserChannelDisposable and drops the
 * context, so destroy should be the last call; after it, giveGifts only logs an error. Core
 * services are looked up through CoreManager on every call rather than held.
 */
package com.yy.mobile.ui.widget.menu;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import app.core.CoreManager;

import com.trello.rxlifecycle3.components.support.RxFragmentActivity;
import com.yy.mobile.ui.gift.ChannelGiftDialog;
import com.yy.mobile.ui.utils.Utils;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.follow.IFansAndAttentionCore;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.template.ITemplateCore;
import com.garvato.business.user.UserInfo;

import io.reactivex.disposables.Disposable;

public class ChannelOperateImpl implements IChannelOperate {
    public static final String TAG = "ChannelOperateImpl";
    public boolean mDisable;
    public ChannelUserInfo mUserInfo;
    public DialogManager mDialogManager;
    public Disposable mUserChannelDisposable;
    public Context mContext;


    public ChannelOperateImpl(Context mContext) {
        this.mContext = mContext;
        CoreManager.addClient(this);
    }

    /**
     * Creates the DialogManager once and reuses it, but only while Utils.checkActivityValid
     * accepts the context; otherwise it logs and returns null, so callers must check the result.
     */
    private DialogManager getDialogManager() {
        if (Utils.checkActivityValid(mContext)) {
            if (mDialogManager == null) {
                mDialogManager = new DialogManager(mContext);
            }
            return mDialogManager;
        }
        MLog.error(TAG, "getDialogManager:" + mContext);
        return null;
    }

    @Override
    public void destroy() {
        CoreManager.removeClient(this);
        if (mUserChannelDisposable != null && !mUserChannelDisposable.isDisposed()) {
            mUserChannelDisposable.dispose();
        }
        mContext = null;
    }

    @Override
    public void focuseOn(boolean focused, long uid) {
        // focused means the user is already followed, so true unfollows; false reports the click
        // to statistics and then follows.
        if (focused) {//cancel
            CoreManager.getCore(IFansAndAttentionCore.class).deleteAttentionUser(uid, true);
        } else {
            CoreManager.getCore(IWellatoStatisticCore.class).reportAttentionClick(
                    "0", uid + "");
            CoreManager.getCore(IFansAndAttentionCore.class).addAttentionUser(uid);
        }
    }

    @Override
    public void giveGifts(UserInfo userInfo, int channelType) {
        String reportType = CoreManager.getCore(ITemplateCore.class).getReoprtType();
        CoreManager.getCore(IWellatoStatisticCore.class).reportOpenGiftPanel(String.valueOf(1),reportType);
        DialogFragment gitfDialog;
        gitfDialog = ChannelGiftDialog.newInstance(userInfo.userId,
                userInfo.nickName,
                userInfo.iconUrl_100_100,
                userInfo.iconIndex,
                channelType);
        // Showing needs the context to be an RxFragmentActivity, since the cast supplies the
        // fragment manager; a null context, as after destroy, only logs.
        if (mContext != null)
            gitfDialog.show(((RxFragmentActivity) mContext).getSupportFragmentManager(), "ChannelGiftDialog");
        else
            MLog.error(TAG, "giveGifts mContext is null");
    }


    @Override
    public void viewProfile(UserInfo userInfo) {
        DialogManager m = getDialogManager();
        // The profile card and its statistics report both happen only when a DialogManager could
        // be obtained.
        if (m != null) {
            m.showUserInfoDialog(new ChannelUserInfo(userInfo, 0L, 0L), 2);
            CoreManager.getCore(IWellatoStatisticCore.class).reportUserCard(false);
        }
    }

}
