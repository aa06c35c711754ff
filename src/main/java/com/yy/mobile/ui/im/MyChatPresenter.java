package com.yy.mobile.ui.im;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.annotation.NonNull;

import app.channel.hummer.HummerCore;
import app.core.CoreClient;
import app.core.CoreManager;

import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.auth.AccountInfo;
import com.garvato.business.im.IImLoginClient;
import com.garvato.business.user.UserInfo;
import com.garvato.common.core.CoreError;
import com.garvato.common.utils.IConnectivityCore;

/**
 * Keeps the IM connection state for MyChatFragment. mChatView is set by attachView and used by
 * every callback.
 */
public class MyChatPresenter implements ShareTicket{
    public static final String TAG = "MyChatPresenter";
    public MyChatView mChatView;
    public boolean isShareTicket = false;
    public int mNavId;
    public boolean mIsConnected;

    public long mUnreadImMsgCount = 0, mUnreadPrivateMsgCount = 0;

    public void attachView(@NonNull MyChatView chatView) {
        this.mChatView = chatView;
    }
    public void detachView() {

        CoreManager.removeClient(this);
    }
    public MyChatPresenter() {
        mIsConnected = false;
        mNavId = 0;
    }

    public void resume() {

        // mIsConnected here means network availability, and it selects the branch in tryRelogin.
        mIsConnected = mChatView.checkNetToast();
    }

    /**return getNavId**/
    public int getNavId() {

        return mNavId;
    }
    /**now is shareTicket**/
    @Override
    public boolean isShareTicket() {
        return isShareTicket;
    }

    /**重连**/
    public void tryRelogin(){

        // With network, logs in to IM again with the last account. A null account or a userId of 0
        // skips the login; failures are only logged.
        if(mIsConnected) {
            AccountInfo lastAccount = CoreManager.getAuthCore().getLastLoginAccount();
            if(lastAccount!=null&&lastAccount.userId!=0) {
                try {
                    HummerCore.INSTANCE.loginAsync(lastAccount.userId);
                }catch (Exception e){
                    MLog.info(TAG,"request login error --"+e.toString());
                }
            }
        } else {
            // Without network, opens the wireless settings screen. It falls back to the general
            // settings screen when that activity does not resolve, and a failed launch is only
            // logged.
            if (mChatView != null) {
                Intent intent = new Intent();

                ComponentName comp = new ComponentName("com.android.settings",
                        "com.android.settings.WirelessSettings");
                intent.setComponent(comp);
                intent.setAction("android.intent.action.VIEW");
                PackageManager packageManager = mChatView.getContext().getPackageManager();
                if (packageManager.resolveActivity(intent, 0) == null) {
                    MLog.info(TAG,"resolveActivity null --"+intent);
                    intent = new Intent(Settings.ACTION_SETTINGS);
                }

                try {
                    mChatView.getContext().startActivity(intent);
                }catch (ActivityNotFoundException e){
                    MLog.error(TAG,e);
                }
            }
        }
    }

    @CoreClient(coreClientClass = IImLoginClient.class)
    public void onImStateChange(final IImLoginClient.ImState state){
        MLog.info(TAG,"onImStateChange = "+state);

        switch (state){
            case Logined:
                mChatView.setInternetViewVisibility(false);
                break;
            case Logining:
                mChatView.setInternetViewVisibility(true);
                mChatView.setConnectivity(ImConnectivity.Connecting);
                break;
            case Disconnect:
                mChatView.setInternetViewVisibility(true);
                // Refreshed on disconnect so the next retry tap takes the right branch.
                mIsConnected = mChatView.checkNetToast();
                mChatView.setConnectivity(ImConnectivity.Offline);
                break;
            default:
                System.out.println("state:" + state);
                break;
        }
    }

    @CoreClient(coreClientClass = IImLoginClient.class)
    public void onImLoginSucceed(long uid){
        MLog.info(TAG,"onImLoginSucceed = "+uid);
        AccountInfo account = CoreManager.getAuthCore().getLastLoginAccount();
        // An account set to invisible shows as Invisible rather than Online.
        if(account!=null && account.onlineState == UserInfo.OnlineState.Invisible){
            mChatView.setConnectivity(ImConnectivity.Invisible);
        }else{
            mChatView.setConnectivity(ImConnectivity.Online);
        }

        mChatView.setInternetViewVisibility(false);
    }

    @CoreClient(coreClientClass = IImLoginClient.class)
    public void onImLoginFail(CoreError error){
        MLog.info(TAG,"onImLoginFail = "+error);
        mChatView.setConnectivity(ImConnectivity.Offline);
    }

    @CoreClient(coreClientClass = IImLoginClient.class)
    public void onImKickOff(){
        MLog.info(TAG,"onImKickOff");
        mChatView.setConnectivity(ImConnectivity.Offline);
    }

    @CoreClient(coreClientClass = IImLoginClient.class)
    public void onImLogout(){
        MLog.info(TAG,"onImLogout");
        mChatView.setConnectivity(ImConnectivity.Offline);
    }

    @Override
    public void popShareFlyTicketDialog(DialogManager.OkCancelMessageDialogListener listener) {

    }

    public void onConnectivityChange(IConnectivityCore.ConnectivityState previousState, IConnectivityCore.ConnectivityState currentState){
        // Only NetworkUnavailable shows the bar and clears mIsConnected. Other states hide the bar
        // but leave mIsConnected unchanged until resume or a disconnect.
        if(currentState == IConnectivityCore.ConnectivityState.NetworkUnavailable){
            mChatView.setInternetViewVisibility(true);
            mChatView.setConnectionStatusText(R.string.no_net_error);
            mIsConnected = false;
        }else{
            mChatView.setInternetViewVisibility(false);
        }
    }
}
