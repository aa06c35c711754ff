/*
 * Handles token-related broadcasts for the push manager, picking one branch by which extra the
 * intent carries. When a third-party token arrives, the saved account is bound again on a pool
 * thread. Tokens read from the db or from Umeng are passed to the registered token callback. An
 * auto-bind account binds the saved ticket under the new uid. Only the third-party token branch
 * and the branch for no known extra go on to initialise PushMgr when it has not been, and failures
 * on this thread are caught and logged.
 */
package com.yy.pushsvc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.yy.pushsvc.CommonHelper;
import com.yy.pushsvc.PushMgr;
import com.yy.pushsvc.YYPushCallBackManager;
import com.yy.pushsvc.simplify.TicketInfo;
import com.yy.pushsvc.util.PushLog;
import com.yy.pushsvc.util.PushThreadPool;

public class ThirdpartyPushTokenReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        try
        {
            // A null intent is only logged here. It still fails every test below, lands in the
            // final else branch and then reaches the init check.
            if (intent == null)
            {
                PushLog.inst().log("ThirdPartyPushTokenReceiver.onReceive intent is null");
            }

            if (intent != null && intent.hasExtra("ThirdPartyToken"))
            {
                // The rebind runs on the push thread pool rather than on the broadcast thread, so
                // onReceive moves on to the init check without waiting for it.
                PushThreadPool.getPool().execute(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        TicketInfo saveAccount = PushMgr.getInstace().getTiecketInfo();
                        PushLog.inst().log("ThirdpartyPushTokenReceiver receive thirdparty token, check saveAccount = " + saveAccount);
                        // Without a saved ticket there is nothing to bind again, and only the
                        // token is logged.
                        if (saveAccount != null)
                        {
                            PushLog.inst().log("ThirdpartyPushTokenReceiver thirdparty token come back and db has account, call the appBind again, saveAcount = " + saveAccount);
                            PushMgr.getInstace().appBind(saveAccount.uid, saveAccount.tickType, saveAccount.appTicket);
                        }
                        PushLog.inst().log("ThirdpartyPushTokenReceiver.onReceive get token " + (PushMgr.getInstace().getThirdPartyToken() == null ? "null" : new String(PushMgr.getInstace().getThirdPartyToken())));
                    }
                });
            }
            else if (intent != null && intent.hasExtra("ThirdPartyTokenFromDb"))
            {
                // The three token branches work alike: a non-null string goes to the token
                // callback if one is registered, and the branch returns before the init check.
                String mThirdPartyNewTokenFromDb = intent.getStringExtra("ThirdPartyTokenFromDb");
                if (mThirdPartyNewTokenFromDb != null)
                {
                    PushLog.inst().log("ThirdpartyPushTokenReceiver onReceive, mThirdPartyNewTokenFromDb = " + mThirdPartyNewTokenFromDb);
                    if (YYPushCallBackManager.getInstance().getPushTokenCallBack() != null)
                    {
                        PushLog.inst().log("ThirdpartyPushTokenReceiver call IYYPushTokenCallback.onSuccess, token = " + mThirdPartyNewTokenFromDb);
                        YYPushCallBackManager.getInstance().getPushTokenCallBack().onSuccess(mThirdPartyNewTokenFromDb);
                    }
                }
                return;
            }
            else if (intent != null && intent.hasExtra("UmengTokenFromDb"))
            {
                String mUmengTokenFromDb = intent.getStringExtra("UmengTokenFromDb");
                if (mUmengTokenFromDb != null)
                {
                    PushLog.inst().log("ThirdpartyPushTokenReceiver onReceive, mUmengTokenFromDb = " + mUmengTokenFromDb);
                    if (YYPushCallBackManager.getInstance().getPushTokenCallBack() != null)
                    {
                        PushLog.inst().log("ThirdpartyPushTokenReceiver onReceive,call IYYPushTokenCallback.onSuccess, token = " + mUmengTokenFromDb);
                        YYPushCallBackManager.getInstance().getPushTokenCallBack().onSuccess(mUmengTokenFromDb);
                    }
                }
                return;
            }
            else if (intent != null && intent.hasExtra("UmengTokenNotFromDb"))
            {
                String mUmengTokenNotFromDb = intent.getStringExtra("UmengTokenNotFromDb");
                if (mUmengTokenNotFromDb != null)
                {
                    PushLog.inst().log("ThirdpartyPushTokenReceiver onReceive, mUmengTokenNotFromDb = " + mUmengTokenNotFromDb);
                    if (YYPushCallBackManager.getInstance().getPushTokenCallBack() != null)
                    {
                        PushLog.inst().log("ThirdpartyPushTokenReceiver, call IYYPushTokenCallback.onSuccess, token = " + mUmengTokenNotFromDb);
                        YYPushCallBackManager.getInstance().getPushTokenCallBack().onSuccess(mUmengTokenNotFromDb);
                    }
                }
                return;
            }
            else if (intent != null && intent.hasExtra("AutoAppBindAccount"))
            {
                String autoBindAccount = intent.getStringExtra("AutoAppBindAccount");
                // Empty and "0" accounts are ignored. For example, "0" returns without binding.
                if (autoBindAccount != null && !autoBindAccount.equals("") && !autoBindAccount.equals("0"))
                {
                    PushLog.inst().log("ThirdpartyPushTokenReceiver YY login success and db has account,auto call the appBind, autoBindAccount = " + autoBindAccount);
                    TicketInfo saveAccount = PushMgr.getInstace().getTiecketInfo();
                    if (saveAccount != null)
                    {
                        // The returned ticket's uid is set to the new account, and the bind uses
                        // that account with the saved ticket type and app ticket.
                        saveAccount.uid = autoBindAccount;
                        PushMgr.getInstace().appBind(autoBindAccount, saveAccount.tickType, saveAccount.appTicket);
                    }
                }
                return;
            }
            else
            {
                // Reached when no known extra is present. With neither an Umeng nor a third-party
                // token, the push type falls back to "yypush". With an Umeng token it becomes
                // "Umeng". With only a third-party token it is left unchanged.
                if (PushMgr.getInstace().getUmengToken() == null)
                {
                    if (PushMgr.getInstace().getThirdPartyToken() == null)
                    {
                        PushLog.inst().log("ThirdpartyPushTokenReceiver.onReceive get token from thirdparty and umeng failed");
                        CommonHelper.setPushType("yypush");
                    }
                }
                else
                {
                    PushLog.inst().log("ThirdpartyPushTokenReceiver.onReceive get token from thirdparty failed");
                    CommonHelper.setPushType("Umeng");
                }
            }

            // initYYPush runs only while mInit is false. Only the third-party token branch and the
            // fallback branch reach this check.
            if (!PushMgr.getInstace().mInit)
            {
                PushMgr.getInstace().initYYPush();
            }
            else
            {
                PushLog.inst().log("ThirdpartyPushTokenReceiver.onReceive push already init");
            }


        }
        catch (Throwable e)
        {
            // Failures thrown on this thread, including those from the token callbacks, end here
            // and are only logged. The pooled rebind runs on another thread and is not covered by
            // this catch.
            PushLog.inst().log("ThirdpartyPushTokenReceiver.onReceive erro=" + e);
        }
    }
}
