/*
 * Handles the buttons of a login popup dialog: register and password login open their screens,
 * while QQ and WeChat start a third-party authorization through SharePlatformManager. Before
 * authorizing, the chosen type is stored on CoreManager. The inner listener reads that type back
 * when authorization completes, picks a source, sub-system type and app id for it, and passes them
 * with the platform's user id, token and name to CoreManager.thirdPartyLogin. Both constructors
 * create one progress dialog, shown while authorizing and hidden on completion, error, cancel or
 * dismissDialog.
 */
package com.yy.mobile.ui.login;

import android.app.Activity;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.duowan.sydedex.R;
import com.yy.android.SharePlatform;
import com.yy.android.SharePlatformManager;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.dialog.LoginPopupDialog;
import com.yy.mobile.ui.widget.dialog.TimeOutProgressDialog;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.auth.IAuthCore;
import app.core.CoreManager;

import java.util.HashMap;

public class LoginPopupDialogListenerImpl implements LoginPopupDialog.OnLoginPopupDialogListener {

    private Activity context;
    private TimeOutProgressDialog progressDialog;
    /**
     * -1 means no sid/ssid pair was given; onClickLogin passes the pair only when both values are
     * zero or more.
     */
    private long sid = -1;
    private long ssid = -1;
    /**
     * Every authorize call shares this one listener, so its callbacks tell the platforms apart by
     * the type stored on CoreManager, not by their own state.
     */
    private PlatformActionListenerImpl platformActionListener = new PlatformActionListenerImpl();

    public LoginPopupDialogListenerImpl(Activity context) {
        this.context = context;
        // 60 * 1000L gives 60000 as a long, the third constructor argument of the progress dialog.
        progressDialog = new TimeOutProgressDialog(context, context.getString(R.string.str_login_gentle), 60 * 1000L);
    }

    public LoginPopupDialogListenerImpl(Activity context, long sid, long ssid) {
        this.context = context;
        progressDialog = new TimeOutProgressDialog(context, context.getString(R.string.str_login_gentle), 60 * 1000L);
        this.sid = sid;
        this.ssid = ssid;
    }

    @Override
    public void onClickRegister() {
        NavigationUtils.toRegister(context);
    }

    @Override
    public void onClickLogin() {
        // Both values must be non-negative; with the -1 defaults from the one-argument
        // constructor, or if either value is negative, the general login screen opens instead.
        if (sid >= 0 && ssid >= 0) {
            NavigationUtils.toLogin(context, sid, ssid);
        } else {
            NavigationUtils.toLogin(context, true, false);
        }


    }

    @Override
    public void onClickWeibo() {

    }

    @Override
    public void onClickQQ() {
        thirdPartyAuthorize(IAuthCore.ThirdType.QQ);
    }

    @Override
    public void onClickWeChat() {
        thirdPartyAuthorize(IAuthCore.ThirdType.WECHAT);
    }

    @Override
    public void dismissDialog() {
        progressDialog.hideProcessProgress();
    }

    private void thirdPartyAuthorize(IAuthCore.ThirdType type) {
        // Without a network only a short toast appears: no type is stored, nothing is authorized
        // and no progress dialog is shown.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            Toast.makeText(context, R.string.str_network_not_capable,
                    Toast.LENGTH_SHORT).show();
        } else {
            if (type.equals(IAuthCore.ThirdType.QQ)) {
                // The type is stored before authorize is called so that onComplete can read back
                // which platform is answering.
                CoreManager.getInstance().setThirdPartyLoginType(IAuthCore.ThirdType.QQ);
                SharePlatformManager.getInstance().authorize(context, SharePlatform.QZone, platformActionListener);
            } else if (type.equals(IAuthCore.ThirdType.SINA)) {
                CoreManager.getInstance().setThirdPartyLoginType(IAuthCore.ThirdType.SINA);
                SharePlatformManager.getInstance().authorize(context, SharePlatform.Sina_Weibo, platformActionListener);
            } else if (type.equals(IAuthCore.ThirdType.WECHAT)) {
                CoreManager.getInstance().setThirdPartyLoginType(IAuthCore.ThirdType.WECHAT);
                SharePlatformManager.getInstance().authorize(context, SharePlatform.Wechat, platformActionListener);
            }

            // The progress dialog is shown after authorize starts, for QQ and Sina but not for
            // WeChat.
            if (!type.equals(IAuthCore.ThirdType.WECHAT)) {
                progressDialog.showProcessProgress();
            }
        }
    }

    private class PlatformActionListenerImpl implements PlatformActionListener {

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
            MLog.info(this, "LoginPopupDialogListenerImpl onComplete %s %d %s", platform, action, data);
            // The user id, token and name are read from the platform's stored data once
            // authorization has finished.
            final String userId = platform.getDb().getUserId();
            final String token = platform.getDb().getToken();
            final String userName = platform.getDb().getUserName();
            IAuthCore.ThirdType type = CoreManager.getInstance().getThirdPartyLoginType();
            MLog.info(this, "------thirdParty login----- userid:%s,type:%s", userId, type);
            // The progress dialog is hidden before the login request, whichever type was stored.
            progressDialog.hideProcessProgress();

            // Source, sub-system type and app id expected by the third-party login for each platform
            String source = "";
            String subSysType = "";
            String appId = "";
            // Each stored type maps to a fixed source name, sub-system name and app id; for a null
            // or unmatched type all three stay empty strings.
            if (IAuthCore.ThirdType.WECHAT.equals(type)) {
                source = IAuthCore.ThirdSource.qq.name();
                subSysType = IAuthCore.ThirdSubSysType.wechatU.name();
                appId = "YOUR_WECHAT_APP_ID";
            } else if (IAuthCore.ThirdType.QQ.equals(type)) {
                source = IAuthCore.ThirdSource.newqq.name();
                subSysType = IAuthCore.ThirdSubSysType.weibo.name();
                appId = "YOUR_QQ_APP_ID";
            } else if (IAuthCore.ThirdType.SINA.equals(type)) {
                source = IAuthCore.ThirdSource.sina.name();
                subSysType = IAuthCore.ThirdSubSysType.weibo.name();
                appId = null;
            }
            // Seven values are passed in this order: user name, source, sub-system type, token,
            // user id, type and app id.
            CoreManager.getInstance().thirdPartyLogin(userName, source, subSysType, token, userId, type, appId);
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            MLog.error(this, "onError %s %d %s", platform, action, throwable);
            progressDialog.hideProcessProgress();
            // For example, a platform named QQ failing at action 8 yields the toast text "QQ
            // caught error at  8", with the double space kept.
            String expName = platform.getName() + " caught error at  " + action;
            Toast.makeText(context, expName, Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(Platform platform, int action) {
            MLog.info(this, "onCancel %s %d", platform, action);
            // Cancelling only logs and hides the progress dialog; no toast or login follows.
            progressDialog.hideProcessProgress();
        }
    }

}
