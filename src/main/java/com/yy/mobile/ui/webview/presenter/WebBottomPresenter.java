/*
 * Drives the bottom bar of a web page screen: flags read once from the launch Bundle decide which
 * of the suggest, upgrade and keyboard controls the view shows. Clicks lead to input-method
 * screens, to feedback navigation plus a statistic report, or to a confirmed channel upgrade
 * request. The constructor registers the instance with CoreManager, so the upgrade result reaches
 * onUpgradeChannel, which closes the activity on success. onResume may post mRunnable on the
 * view's main handler. release removes that callback, unregisters the instance and sets mContext
 * to null, so methods that use mContext should not run after it.
 */
package com.yy.mobile.ui.webview.presenter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.core.CoreClient;
import app.core.CoreManager;

import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.webview.view.IWebBottomView;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.ChannelState;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.IProtocol;
import com.garvato.business.strategy.model.ChannelConfig;

public class WebBottomPresenter {

    public static final String TAG = "WebBottomPresenter";
    public boolean mShowSuggest = false;
    public boolean mShowUpgrade = false;
    /**
     * Zero means no channel id was supplied; handlerUpgradeClick then shows a failure toast
     * instead of asking to upgrade.
     */
    public long mUpgradeTopSid = 0l;
    public boolean mKeyboard = false;
    public IWebBottomView mWebBottomView;
    public Context mContext;

    public WebBottomPresenter(Bundle bundle, IWebBottomView view, Context context) {
        this.mWebBottomView = view;
        this.mContext = context;
        initData(bundle);
        // Registers this presenter with CoreManager so onUpgradeChannel receives ISydeDexClient
        // events. release() must be called to remove it again.
        CoreManager.addClient(this);
    }

    private void initData(Bundle bundle) {
        // With a null bundle every flag keeps its default (false, 0), so initView only hides the
        // suggest view.
        if (bundle == null) {
            return;
        }

        mShowSuggest = bundle.getBoolean("help_suggest", false);
        mShowUpgrade = bundle.getBoolean("upgrade", false);
        mKeyboard = bundle.getBoolean("keyboard", false);
        mUpgradeTopSid = bundle.getLong("topSid", 0l);
    }

    public void handlerKeyboardClick() {
        // When the keyboard is already active, the picker for switching input methods opens;
        // otherwise the settings screen opens so the user can enable it.
        boolean yyImeActive = ImeUtil.isYyImeActive(mContext);
        if (yyImeActive) {
            ImeUtil.openChangeIme(mContext);
        } else {
            ImeUtil.openSettingIme(mContext);
        }
    }

    public void handlerSuggestClick() {
        NavigationUtils.toFeedBack(mContext, null);
        String state = null;
        // The top sid is reported only while in a channel; in any other state, or with no state,
        // the report carries null.
        if (CoreManager.getSydeDexCore().getCurrentChannelState() != null && CoreManager.getSydeDexCore().getCurrentChannelState() == ChannelState.In_Channel) {
            state = CoreManager.getSydeDexCore().getCurrentTopSid() + "";
        }
        // Tag "3" marks this bottom-bar entry; WebTitlePresenter reports the same event with "4".
        CoreManager.getCore(IWellatoStatisticCore.class).reportEvent0514_0001("3", state);
    }

    public void handlerUpgradeClick() {
        if (mUpgradeTopSid == 0) {
            SingleToastUtil.showToast("升级失败，请重试");
            return;
        }
        // The upgrade request is sent only from onOk; its outcome arrives later through
        // onUpgradeChannel, not as a return value here.
        mWebBottomView.getDialogLinkManager().showOkCancelDialog("升级频道后，" + "不可切换回老模式哦！", "确定", "取消", new DialogManager.OkCancelDialogListener() {
            @Override public void onOk() {
                CoreManager.getCore(IProtocol.class).upgradeChannel(mUpgradeTopSid);
            }

            @Override public void onCancel() {
                MLog.debug(TAG, "cancel upgarade channel");
            }
        });
    }

    public void initView() {
        if (mShowSuggest) {
            mWebBottomView.setSuggestViewState(View.VISIBLE);
        } else {
            mWebBottomView.setSuggestViewState(View.GONE);
        }
        // There is no else branch, so with the flag false the upgrade view keeps whatever
        // visibility the view gives it.
        if (mShowUpgrade) {
            mWebBottomView.setUpgradeViewState(View.VISIBLE);
        }
        if (mKeyboard) {
            mWebBottomView.setKeyboardViewState(View.VISIBLE);
            // A prompt to add the keyboard appears only when it is not active; cancelling does
            // nothing.
            boolean yyImeActive = ImeUtil.isYyImeActive(mContext);
            if (!yyImeActive) {
                mWebBottomView.getDialogLinkManager().showOkCancelDialog(mContext.getString(2131755445), "添加键盘", "取消", new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        ImeUtil.openSettingIme(mContext);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }
    }

    /**
     * The check repeats on every resume because the IME state can change while the user is in
     * settings. When the keyboard is active, the label changes and the picker opens 400 ms later
     * through mRunnable. Without a main handler, nothing is posted.
     */
    public void onResume() {
        if (mKeyboard) {
            boolean yyImeActive = ImeUtil.isYyImeActive(mContext);
            if (yyImeActive) {
                mWebBottomView.updateKeyboardText("切换键盘");
                if (mWebBottomView.getMainHandler() != null) {
                    mWebBottomView.getMainHandler().postDelayed(mRunnable, 400);
                }
            } else {
                mWebBottomView.updateKeyboardText("添加YY游戏键盘");
            }
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onUpgradeChannel(boolean success, ChannelConfig errorConfig) {
        // Success finishes the hosting activity through the view; failure only shows a toast, and
        // errorConfig is not read.
        if (success) {
            SingleToastUtil.showToast("频道升级成功");
            mWebBottomView.finishActivity();
        } else {
            SingleToastUtil.showToast("频道升级失败，请稍后重试");
        }
    }

    public Runnable mRunnable = new Runnable() {
        @Override public void run() {
            MLog.info(TAG, "mRunnable:" + mContext);
            // mContext becomes null in release, so the null check stops the picker from opening
            // with no context.
            if (mContext != null && ImeUtil.isActiveAndNotDefaultIme(mContext)) {
                ImeUtil.openChangeIme(mContext);
            }
        }
    };

    public void release() {
        CoreManager.removeClient(this);
        // The pending mRunnable is removed before mContext is cleared, so a delayed run cannot
        // open the picker after release.
        if (mWebBottomView.getMainHandler() != null) {
            mWebBottomView.getMainHandler().removeCallbacks(mRunnable);
        }
        mContext = null;
    }

}
