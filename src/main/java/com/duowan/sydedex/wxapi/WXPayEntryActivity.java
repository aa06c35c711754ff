/*
 * Shows and reports WeChat pay results. onCreate runs through the lifecycle aspect, whose closure
 * calls onCreateBody; that calls the real Activity.onCreate, shows the result layout, and passes
 * the launching intent to the WeChat API with this activity as the handler. The API then calls
 * onReq or onResp. For a pay response, onResp reports the outcome to the charge and statistics
 * cores, shows text and a toast chosen by error code, and posts a delayed runnable. statusText is
 * assigned in onCreateBody and must be set before either callback runs.
 */
package com.duowan.sydedex.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import app.core.CoreManager;
import app.charge.PayReportConfig;

import com.duowan.mobile.media.speexplayer.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.prop.service.TurnoverReport;
import com.garvato.business.revenue.IChargeCore;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import wxapi.aspect.DelayedFinishRunnable;
import wxapi.aspect.OnCreateClosure;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public TextView statusText;

    public static JoinPoint.StaticPart onCreateJoinPoint;

    public static void initJoinPoints() {
        Factory factory = new Factory("WXPayEntryActivity.java", WXPayEntryActivity.class);
        onCreateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", "com.duowan.sydedex.wxapi.WXPayEntryActivity","android.os.Bundle","savedInstanceState","","void"),43);
    }


    static {
        initJoinPoints();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // sneakyThrow lets a checked throwable from the aspect leave this override, which declares
        // none, without being wrapped.
        try {
            // The lifecycle aspect runs first and then invokes onCreateBody.
            JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            ActivityLifeHook.aspectOf().onCreateAspect(this, new OnCreateClosure(new Object[]{this,savedInstanceState,joinPoint}).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    public static final void onCreateBody(WXPayEntryActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // This static method cannot call super itself, so it goes through superOnCreate, and base
        // setup runs before setContentView.
        activity.superOnCreate(savedInstanceState);
        activity.setContentView(R.layout.pay_result);
        activity.statusText = (TextView) activity.findViewById(R.id.charge_status);
        final IWXAPI api = WXAPIFactory.createWXAPI(activity.getBaseContext(), "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");
        // Calls onReq or onResp on this activity, depending on what the intent carries.
        api.handleIntent(activity.getIntent(), activity);
    }

    @Override
    public void onReq(BaseReq req) {
        statusText.setText("发起微信支付..");
    }

    @Override
    public void onResp(BaseResp resp) {
        MLog.info("WXPayEntryActivity", "onPayFinish, errCode = " + resp.errCode);
        // 5 is the WeChat pay command type.
        if (resp.getType() == 5) {
            // Reporting runs before the UI update and for every error code, not only the three
            // handled below.
            reportPayResult(resp);
            statusText.setText("微信支付结果..");
            // Any other code keeps the generic result text and shows no toast.
            switch (resp.errCode) {
                case 0:
                    statusText.setText("微信支付结果:支付成功");
                    Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                    break;
                case -1:
                    statusText.setText("微信支付结果:支付错误");
                    Toast.makeText(this, "发生错误\t可能的原因：签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等。", Toast.LENGTH_SHORT).show();
                    break;
                case -2:
                    statusText.setText("微信支付结果:您取消了支付");
                    Toast.makeText(this, "您取消了支付", Toast.LENGTH_SHORT).show();
                    break;
            }
            // Runs DelayedFinishRunnable 100 ms later on the text view's message queue.
            statusText.postDelayed(new DelayedFinishRunnable(this), 100);
        }
    }

    /**
     * Reports only when the response is a PayResp with a non-empty prepayId and the charge core
     * has a config for it. Any exception is logged, not thrown.
     */
    public final void reportPayResult(BaseResp resp) {
        try {
            if (resp instanceof PayResp) {
                String prepayIdStr = ((PayResp) resp).prepayId;
                if (!TextUtils.isEmpty(prepayIdStr)) {
                    IChargeCore chargeCore = CoreManager.getCore(IChargeCore.class);
                    PayReportConfig config = chargeCore.getPayReportConfig(prepayIdStr);
                    if (config != null) {
                        MLog.debug("WXPayEntryActivity", "reportWxChargeResult:" + config);
                        // Gives "true" only when errCode is 0, and "false" otherwise.
                        String result = String.valueOf(resp.errCode == 0).toLowerCase();
                        ChannelInfo info = CoreManager.getChannelCore().getCurrentChannelInfo();
                        String configFromType = config.getFromType();
                        // A missing fromType defaults to "5", and a missing amount or order id
                        // becomes an empty string.
                        String fromType = TextUtils.isEmpty(configFromType) ? "5" : configFromType;
                        String amounts = TextUtils.isEmpty(config.getAmount()) ? "" : config.getAmount();
                        String rechargeId = TextUtils.isEmpty(config.getAppOrderId()) ? "" : config.getAppOrderId();
                        CoreManager.getStatisticCore().reportEvent0901_0003(fromType, amounts, String.valueOf(info.topSid), String.valueOf(info.subSid), result, rechargeId);
                        if (resp.errCode == -2) {
                            TurnoverReport.INSTANCE.reportChannelCancel("weixin");
                        }
                        TurnoverReport turnoverReport = TurnoverReport.INSTANCE;
                        // The request result counts a cancel as completed, while the payment
                        // result is true only for 0. For example, errCode -2 reports request true
                        // and payment false, after a channel cancel is reported.
                        boolean requestSucceeded = resp.errCode == -2 || resp.errCode == 0;
                        turnoverReport.reportChannelRequestResult(rechargeId, requestSucceeded, resp.errCode, "weixin");
                        TurnoverReport.INSTANCE.reportChannelPaymentResult(rechargeId, resp.errCode == 0, resp.errCode, "weixin");
                    }
                }
            }
        } catch (Exception e) {
            MLog.error("WXPayEntryActivity", "reportWxChargeResult err:", e);
        }

    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type is never produced; it only lets callers write throw.
        throw (T) thrown;
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
