package com.yy.mobile.ui.call;

import android.view.View;

import app.sytato.SytaToExtKt;
import app.core.CoreManager;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.yy.lpfm2.common.LiveInterconnectExpCode;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.MathUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.sydedex.newcode.utils.SydeDexException;
import com.garvato.business.im.IIm1v1Core;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Cancel button handler. There are two paths: withdrawing a mic-link invite, or cancelling an
 * ordinary call.
 */
public class CallPhoneActivity$2 implements View.OnClickListener
{
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final CallPhoneActivity activity;
    
    public CallPhoneActivity$2(CallPhoneActivity activity)
    {
        this.activity = activity;
    }
    
    public static void ajc$preClinit()
    {
        Factory factory = new Factory("CallPhoneActivity.java", CallPhoneActivity$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.call.CallPhoneActivity$2", "android.view.View", "v", "", "void"), 147);
    }
    
    @Override
    public void onClick(View v)
    {
        // Clicks pass through ClickEventHook.clickFilterHook first. The actual handling is in
        // onClick_aroundBody0.
        JoinPoint linkClosureAndJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] objArr = new Object[]{this, v, linkClosureAndJoinPoint};
        aspectOf.clickFilterHook(v, new CallPhoneActivity$2$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
    }
    
    public static final void onClick_aroundBody0(CallPhoneActivity$2 callPhoneActivity$2, View v, JoinPoint pjp)
    {
    	// Uses the same connectId check as initView, so the button matches the flow the screen was
    	// opened for.
    	if (CoreManager.getSytaToCore().isMicLinking(callPhoneActivity$2.activity.connectId)) {
            String message = SytaToExtKt.getCachedMessage(callPhoneActivity$2.activity.connectId);
            SytaToExtKt.inviteBuddy(MathUtils.parseLong(callPhoneActivity$2.activity.buddyId), message)
                    .compose(callPhoneActivity$2.activity.bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((tmp) -> {
                        // On success the invitee gets a cancel message in the 1v1 chat before the
                        // screen closes.
                        CoreManager.getCore(IIm1v1Core.class)
                                .send1v1MsgWithActionType(callPhoneActivity$2.activity.beInviteUid, "已取消", "MSG_ACTION_TYPE_CALL");

                        callPhoneActivity$2.activity.toast("已取消");
                        callPhoneActivity$2.activity.finish();
                    }, (err) -> {
                        // The screen closes on any error.
                        callPhoneActivity$2.activity.finish();
                        // 取消邀请失败，邀请不存在
                        if (err instanceof SydeDexException &&
                                LiveInterconnectExpCode.INVITE_RET_CANCEL_FAIL_FOR_NOT_EXIST_INVITE.getValue() == ((SydeDexException) err).getErrorCode()) {
                            // No toast is shown for the "invite does not exist" error, since there
                            // is nothing left to withdraw.
                            return;
                        }
                        callPhoneActivity$2.activity.toast(SytaToExtKt.getBizErrorText(err));
                    });
            MLog.info(CallPhoneActivity.TAG, "btnCancel click:%s,%s", callPhoneActivity$2.activity.connectId, callPhoneActivity$2.activity.buddyId);
        } else {
            // Ordinary call: report, cancel, notify the invitee, then close. This all happens
            // synchronously, with no result handling.
            CoreManager.getWellatoStatisticCore().reportEven0303_0003(1, 2, String.valueOf(callPhoneActivity$2.activity.beInviteUid));
            CoreManager.getCore(ITalreLorCore.class).cancelMyCall(callPhoneActivity$2.activity.id, callPhoneActivity$2.activity.beInviteUid);
            CoreManager.getCore(IIm1v1Core.class).send1v1MsgWithActionType(callPhoneActivity$2.activity.beInviteUid, "已取消", "MSG_ACTION_TYPE_CALL");

            callPhoneActivity$2.activity.finish();
        }
    }
    
    static
    {
        ajc$preClinit();
    }
}
