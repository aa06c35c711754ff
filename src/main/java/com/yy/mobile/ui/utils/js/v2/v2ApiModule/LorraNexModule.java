/*
 * Connects JavaScript calls from a web page to native client actions under the module name
 * "lorraNex". invoke maps each method name to one IApiMethod field. Each handler does one of three
 * things: forwards to the IPageStatusCallback given at construction, posts an event through
 * RxUtils for the PK screens, or starts asynchronous work (server relay, banners, gifts, payments)
 * that answers later through the IJSCallback instead of the returned string. The Context is held
 * weakly and resolved to an Activity only when a payment, gift check or dialog needs it. release
 * drops the page callback, and handlers that null-check it then do nothing.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.charge.ChargeResult;
import channel.session.PkEventHolder;
import channel.session.ShowPkResultEvent;
import app.mapping.PbRequest;
import app.im.emoticon.ChatCoreBase;
import app.core.CoreManager;
import app.config.ApiUrls;

import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxFragmentActivity;
import com.yy.hiidostatis.api.WellatoSDK;
import com.yy.hiidostatis.defs.obj.Property;
import com.yy.mobile.RxBus;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.ui.sydedex.channelmsg.model.ActivityBannerApiResult;
import com.yy.mobile.ui.sydedex.channelmsg.model.ActivityBannerVo;
import com.yy.mobile.ui.gift.ChargeDialog;
import com.yy.mobile.ui.gift.LackOfPinkDiamondDialog;
import com.yy.mobile.ui.gift.SendGiftEvent;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.util.AppHelperUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.ext.RxExtKt;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypBindPhone;
import com.yy.lorranex.common.proto.transfer.YypTransfer;
import com.garvato.business.auth.AccountInfo;
import com.garvato.business.channel.event.PkStatus;
import com.garvato.business.channel.event.ShowPKWebViewEvent;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.prop.IPropCore;
import com.garvato.business.prop.PropInfo;
import com.garvato.business.prop.PropsModel;
import com.garvato.business.revenue.BaseRevenueResponse;
import com.garvato.business.revenue.ChargeCurrencyResponse;
import com.garvato.business.revenue.ConsumeAndUseRequest;
import com.garvato.business.revenue.ConsumeAndUseResponse;
import com.garvato.business.revenue.IChargeCore;
import com.garvato.business.revenue.PayResult;
import com.garvato.business.revenue.RevenueUserInfo;
import com.garvato.business.security.ISecurityCore;
import com.garvato.business.showtasks.interf.IPageStatusCallback;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * js和client通信协议实现类，命名为"lorraNex"
 */
public class LorraNexModule implements IApiModule {
    public static final String TAG = "LorraNexModule";
    /**
     * Returned by moduleName; the page addresses every call in this class with this name.
     */
    public static final String MODULE_NAME = "lorraNex";

    /**
     * These string values are matched in invoke, so each must equal exactly the method name the
     * page sends.
     */
    public static final String PK_STATUS_NOTICE = "currentPKStatus";    // pk 状态切换
    public static final String METHOD_SHOW_PK_WEB_VIEW = "showPKWebView"; // 开启/关闭pk通道
    public static final String SEND_GIF_TO_USER = "sendGiftToUser"; // 赠送礼物

    /**Client提供给js的方法列表*/
    public static final String CLIENT_JUMP = "clientJump";
    public static final String DISMISS = "dismiss";
    public static final String CLOSE_HALF_WINDOW = "closeHalfWindow";
    public static final String CLOSE_POP_WINDOW = "closePopWindow";
    public static final String RESOURCE_READY = "resourcesReady";
    public static final String METHOD_SHOW_PK_INVITE_VIEW = "showDirectPKDialog";
    public static final String METHOD_SHOW_PK_RESULT_VIEW = "pkResult";
    public static final String METHOD_BE_READY = "animationBeReady";
    public static final String METHOD_ANIM_START_PLAY = "animationDidPlay";
    public static final String METHOD_ANIM_FINISHED = "animationDidFinish";
    public static final String REPORT_EVENT = "reportEvent";
    public static final String GET_LOCATION = "getLocation";
    public static final String UPLOAD_IMAGE = "imagesCommonUploader";
    public static final String DISABLE_BACK_ACTION = "setBackActionStatus";
    public static final String METOHOD_GET_BANNER_LIST = "getBannerList";
    public static final String METHOD_ORDER_FLOWER = "orderFlower";
    public static final String METHOD_CHECK_INTIMACY_AMOUNT = "checkIntimacyAmount";

    /**
     * Held weakly so this module does not keep the page's Activity alive; stays null when the
     * constructor gets a null context.
     */
    public WeakReference<Context> contextHolder = null;
    /**
     * Target of most page-control calls; release sets it to null.
     */
    public IPageStatusCallback mCallback;
    /**
     * Subscription to charge-result events for the most recent orderFlower call; it is disposed
     * and replaced on each new order, and disposed once a qualifying successful charge is
     * reported.
     */
    public Disposable disposableOderFlower;
    public LorraNexModule(IPageStatusCallback callback, Context context) {
        if (context != null) {
            contextHolder = new WeakReference<>(context);
        }
        mCallback = callback;
    }

    @Override
    public String moduleName() {
        return MODULE_NAME;
    }

    /**
     * The returned string is the synchronous reply. Unknown names return null, and several
     * handlers return "" or null and answer later through the callback. "onParentModeChange",
     * "log" and "requestDataFromServer" are matched as literal strings, not constants.
     */
    @Override
    public String invoke(String methodName, String params, IJSCallback callback) {
        switch (methodName) {
            case CLIENT_JUMP:
                return clientJump.invoke(params, callback);
            case RESOURCE_READY:
                return resourceReady.invoke(params, callback);
            case METHOD_BE_READY:
                return beReady.invoke(params, callback);
            case METHOD_ANIM_START_PLAY:
                return startAnim.invoke(params, callback);
            case METHOD_ANIM_FINISHED:
                return finishAnim.invoke(params, callback);
            case DISMISS:
                return dismiss.invoke(params, callback);
            case CLOSE_HALF_WINDOW:
                return closeHalfWindow.invoke(params, callback);
            case CLOSE_POP_WINDOW:
                return closePopWindow.invoke(params, callback);
            case REPORT_EVENT:
                return reportEvent.invoke(params, callback);
            case UPLOAD_IMAGE:
                return uploadImage.invoke(params, callback);
            case GET_LOCATION:
                return getLocation.invoke(params, callback);
            case DISABLE_BACK_ACTION:
                return setBackActionStatus.invoke(params, callback);
            case "onParentModeChange":
                return onParentModeChange.invoke(params, callback);
            case "log":
                return onLog.invoke(params, callback);
            case METHOD_SHOW_PK_WEB_VIEW:
                return mApiMethodShowPKWebView.invoke(params, callback);
            case PK_STATUS_NOTICE:
                return mApiNotifyPkStatus.invoke(params, callback);
            case METHOD_SHOW_PK_INVITE_VIEW:
                return mApiMethodShowPKInviteView.invoke(params, callback);
            case METHOD_SHOW_PK_RESULT_VIEW:
                return mApiMethodShowPKResultView.invoke(params, callback);
            case "requestDataFromServer":
                return requestDataFromServer.invoke(params, callback);
            case METOHOD_GET_BANNER_LIST:
                return getBannerList.invoke(params, callback);
            case SEND_GIF_TO_USER:
                return sendGiftToUser.invoke(params, callback);
            case METHOD_ORDER_FLOWER:
                return orderFlower.invoke(params, callback);
            case METHOD_CHECK_INTIMACY_AMOUNT:
                return checkIntimacyAmount.invoke(params, callback);
            default:
                return null;
        }
    }

    @Override
    public void release() {
        this.mCallback = null;
    }

    /**
     * Reads the "action" key from the JSON params. Bad JSON or a missing key throws JSONException,
     * which is printed, and no jump happens; the reply is always "".
     */
    public IApiMethod clientJump = new IApiMethod() {
        @Override
        public String invoke(String params, IJSCallback callback) {
            try {
                JSONObject jsonObj = new JSONObject(params);
                MLog.info(TAG, "js--->client: clientJump()");
                mCallback.clientJump(jsonObj.getString("action"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return "";
        }
    };

    /**
     * This handler and the six after it (closeHalfWindow, closePopWindow, resourceReady, beReady,
     * startAnim, finishAnim) ignore params, forward to one page-callback method each and reply "".
     */
    public IApiMethod dismiss = new IApiMethod() {
        @Override
        public String invoke(String params, IJSCallback callback) {
            MLog.info(TAG, "js--->client: dismiss()");
            mCallback.h5Dismiss();
            return "";
        }
    };

    public IApiMethod closeHalfWindow = new IApiMethod() {
        @Override
        public String invoke(String params, IJSCallback callback) {
            MLog.info(TAG, "js--->client: closeHalfWindow()");
            mCallback.closeHalfWindow();
            return "";
        }
    };

    public IApiMethod closePopWindow = new IApiMethod() {
        @Override
        public String invoke(String params, IJSCallback callback) {
            MLog.info(TAG, "js--->client: closePopWindow()");
            mCallback.closePopWindow();
            return "";
        }
    };

    public IApiMethod resourceReady = new IApiMethod() {
        @Override
        public String invoke(String params, IJSCallback callback) {
            MLog.info(TAG, "js--->client: resourceReady()");
            mCallback.resourceReady();
            return "";
        }
    };

    public IApiMethod beReady = new IApiMethod() {
        @Override
        public String invoke(String params, IJSCallback callback) {
            MLog.info(TAG, "js--->client: beReady()");
            mCallback.h5AnimReady();
            return "";
        }
    };

    public IApiMethod startAnim = new IApiMethod() {
        @Override
        public String invoke(String params, IJSCallback callback) {
            MLog.info(TAG, "js--->client: startAnim()");
            mCallback.h5StartAnim();
            return "";
        }
    };

    public IApiMethod finishAnim = new IApiMethod() {
        @Override
        public String invoke(String params, IJSCallback callback) {
            MLog.info(TAG, "js--->client: finishAnim()");
            mCallback.h5FinishAnim();
            return "";
        }
    };

    /**
     * Parses params into H5ReportEventInfo, copies each property entry into a statistics Property,
     * and reports event and param under the current uid. When parsing yields null, nothing is
     * reported.
     */
    public IApiMethod reportEvent = new IApiMethod() {
        @Override
        public String invoke(String params, IJSCallback callback) {
            MLog.info(this, "js--->client: reportEvent()");
            Property property = new Property();
            H5ReportEventInfo info = JsonParser.parseJsonObject(params, H5ReportEventInfo.class);
            if (info != null) {
                HashMap<String, String> map = info.property;
                // 解析h5 property 字段
                if (map != null) {
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        // Skips null entries so that only real key/value pairs reach putString.
                        if (entry != null) {
                            property.putString(entry.getKey(), entry.getValue());
                        }
                    }
                }
                // The uid comes from getUid, so a logged-out user who logged in earlier is still
                // attributed to that earlier account.
                WellatoSDK.g().a(getUid(), info.event, info.param, property);
            }
            return "";
        }
    };

    /**
     * Returns the logged-in user's id. When that id is 0, it falls back to the last login
     * account's id, and it stays 0 when there is no such account.
     */
    private long getUid() {
        long uid = CoreManager.getAuthCore().getUserId();
        if (uid == 0) {
            AccountInfo accountInfo = CoreManager.getAuthCore().getLastLoginAccount();
            if (accountInfo != null) {
                uid = accountInfo.userId;
            }
        }
        return uid;
    }

    /**
     * Hands the JS callback to the page owner, which answers once an image is uploaded; this is a
     * no-op after release.
     */
    public IApiMethod uploadImage = new IApiMethod() {
        @Override
        public String invoke(String params, IJSCallback callback) {
            if (mCallback != null) {
                mCallback.h5UploadImage(callback);
            }
            return "";
        }
    };

    /**
     * Like uploadImage, the location answer comes asynchronously through the callback the page
     * owner receives.
     */
    public IApiMethod getLocation = new IApiMethod() {
        @Override
        public String invoke(String params, IJSCallback callback) {
            if (mCallback != null) {
                mCallback.h5GetLocation(callback);
            }
            return "";
        }
    };

    /**
     * Params are compared raw, not parsed as JSON: only the exact text "true" passes true. For
     * example "TRUE" or "1" passes false.
     */
    public IApiMethod setBackActionStatus = new IApiMethod() {
        @Override
        public String invoke(String params, IJSCallback callback) {
            if (mCallback != null) {
                mCallback.h5SetBackActionStatus("true".equals(params));
            }
            return "";
        }
    };

    /**
     * Expects {"status": n}, where 1 turns parent mode on and any other integer turns it off.
     * Empty params are ignored. Bad JSON or a missing key is caught by the Throwable handler and
     * only logged.
     */
    public IApiMethod onParentModeChange = new IApiMethod() {
        @Override
        public String invoke(String params, IJSCallback callback) {
            try {
                if (!FP.empty(params)) {
                    JSONObject json = new JSONObject(params);
                    int model = json.getInt("status");
                    CoreManager.getCore(ISecurityCore.class).updateParentModeState(model == 1);
                }
            } catch (Throwable t) {
                MLog.error(this, "stop invoke setPullRefreshEnable,invalid context.");
            }
            return "";
        }
    };

    /**
     * Writes a page message to the client log. Both "tag" and "msg" keys must exist or getString
     * throws and the call is logged as an error. An empty msg is dropped, and an empty tag becomes
     * "Web".
     */
    public IApiMethod onLog = new IApiMethod() {
        @Override
        public String invoke(String params, IJSCallback callback) {
            try {
                if (!FP.empty(params)) {
                    JSONObject jsonObject = new JSONObject(params);
                    String tag = jsonObject.getString("tag");
                    String msg = jsonObject.getString("msg");
                    if (!StringUtils.isEmpty(msg)) {
                        MLog.info(StringUtils.isEmpty(tag) ? "Web" : tag, msg);
                    }
                }
            } catch (Throwable t) {
                MLog.error(TAG, "stop invoke setPullRefreshEnable,invalid context.", t);
            }
            return "";
        }
    };

    /**
     * Show defaults to true, and only a "show" value of "0" hides the PK view. Bad JSON or a
     * missing key is caught before the post, so the event is still posted with show=true. The
     * reply is a serialized ResultData that this handler never fills.
     */
    public IApiMethod mApiMethodShowPKWebView = new IApiMethod() {
        @Override
        public String invoke(String params, IJSCallback callback) {
            ResultData resultData = new ResultData();
            boolean show = true;
            try {
                JSONObject jsonObj = new JSONObject(params);

                String showObj = jsonObj.getString("show");
                MLog.info(TAG, "mApiMethodShowPKWebView invoke:" + showObj);

                if (showObj != null &&
                    "0".equals(showObj.toLowerCase())) {
                    show = false;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RxUtils.instance().pushStick(ShowPKWebViewEvent.class, new ShowPKWebViewEvent(show));

            return JsonParser.toJson(resultData);
        }
    };

    /**
     * Maps "0", "1" and "2" to NO_PK, PK_ING and END_PK. Any other value, including empty, posts
     * nothing, while the reply is still a serialized ResultData.
     */
    public IApiMethod mApiNotifyPkStatus = new IApiMethod() {
        @Override
        public String invoke(String params, IJSCallback callback) {
            ResultData resultData = new ResultData();
            try {
                JSONObject jsonObj = new JSONObject(params);

                String status = jsonObj.getString("status");
                MLog.info(TAG, "pk status :" + status);
                if (!FP.empty(status)) {
                    if ("0".equals(status)) {
                        RxUtils.instance().pushStick(PkStatus.class, PkStatus.NO_PK);
                    } else if ("1".equals(status)) {
                        RxUtils.instance().pushStick(PkStatus.class, PkStatus.PK_ING);
                    } else if ("2".equals(status)) {
                        RxUtils.instance().pushStick(PkStatus.class, PkStatus.END_PK);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return JsonParser.toJson(resultData);
        }
    };

    /**
     * Ignores params and posts a fresh PkEventHolder for whichever subscriber shows the invite
     * dialog.
     */
    public IApiMethod mApiMethodShowPKInviteView = new IApiMethod() {
        @Override
        public String invoke(String params, IJSCallback callback) {
            RxUtils.instance().pushStick(PkEventHolder.class, new PkEventHolder());
            return "";
        }
    };

    /**
     * svgaUrl is read only when winner is non-zero and shouldPlaySvga is 1, and stays ""
     * otherwise. Every other key is required, so a missing one throws before the post and no
     * result event is sent.
     */
    public IApiMethod mApiMethodShowPKResultView = new IApiMethod() {
        @Override
        public String invoke(String params, IJSCallback callback) {
            try {
                JSONObject jsonObj = new JSONObject(params);

                int winner = jsonObj.getInt("winner");
                int shouldPlaySvga = jsonObj.getInt("shouldPlaySvga");
                String svgaUrl = "";
                if (winner != 0 && shouldPlaySvga == 1) {
                    svgaUrl = jsonObj.getString("svgaUrl");
                }
                String sidString = jsonObj.getString("sid");
                String ssidString = jsonObj.getString("ssid");
                String targetSId = jsonObj.getString("targetSid");
                String targetSSId = jsonObj.getString("targetSsid");
                RxUtils.instance().pushStick(
                        ShowPkResultEvent.class,
                        new ShowPkResultEvent(winner, svgaUrl, sidString, ssidString, targetSId, targetSSId, 1)
                );
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return "";
        }
    };

    /**
     * Needs both "url" and "data" keys. The synchronous reply is an unfilled ResultData, and the
     * server's answer arrives later through the callback from sendDataToServer.
     */
    public IApiMethod requestDataFromServer = new IApiMethod() {
        @Override
        public String invoke(String params, IJSCallback callback) {
            ResultData resultData = new ResultData();
            try {
                JSONObject jsonObj = new JSONObject(params);

                String url = jsonObj.getString("url");
                String requestdata = jsonObj.getString("data");
                sendDataToServer(url, requestdata, callback);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return JsonParser.toJson(resultData);
        }
    };

    /**
     * Replies null right away. The callback fires only when queryActivityBanners emits a banner
     * with a non-empty list; an empty result or an error gives no callback, and errors are only
     * logged.
     */
    public IApiMethod getBannerList = new IApiMethod() {

        @Override
        public String invoke(String params, IJSCallback callback) {
            try {
                queryActivityBanners().subscribe(bannerVo -> {
                    // h5页面获取数据
                    initMainActivityPlaceHolder(bannerVo, callback);
                }, throwable -> {
                    MLog.error(TAG, "queryActivityBanners throwable ");
                });
            } catch (Exception exception) {
            exception.printStackTrace();
        }

            return null;
        }
    };

    /**
     * Gift fields are read with opt*, so missing keys become 0 or "". With no cached login user
     * the call returns "" and gives no callback. Otherwise the prop model is resolved, then
     * sendGif runs on the main thread. A failed lookup shows a toast but gives no callback.
     */
    public IApiMethod sendGiftToUser = new IApiMethod() {
        @Override
        public String invoke(String params, IJSCallback callback) {
            try {
                MLog.info(TAG, "invoke: param" + params);

                JSONObject jsonObject = new JSONObject(params);
                long propId = jsonObject.optLong("propId");
                int propCount = jsonObject.optInt("propCount");
                long receiveUserId = jsonObject.optLong("recveruid");
                long sid = jsonObject.optLong("sid");
                long ssid = jsonObject.optLong("ssid");
                String receiveUseName = jsonObject.optString("recvernickname");

                UserInfo userInfo = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
                if (userInfo == null) {
                    return "";
                }
                long senderUid = userInfo.userId;
                String nickName = userInfo.nickName;
                // When propId is in neither the cache nor the remote list, the mapper in
                // getPropsModel returns null. RxJava 2 turns that into an error, so the failure
                // toast below shows.
                getPropsModel(propId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<PropsModel>() {
                            @Override
                            public void accept(PropsModel propsModel) throws Exception {
                                MLog.info(TAG, "accept: suc PropsModel:" + propsModel.toString());
                                sendGif(propCount, receiveUserId, sid, ssid, receiveUseName, senderUid, nickName, propsModel, callback);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Toast.makeText(BasicConfig.getInstance().getAppContext(), "礼物赠送失败", Toast.LENGTH_SHORT).show();
                                MLog.error(TAG, "accept: err" + throwable.getMessage());
                            }
                        });

            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        }
    };
    /**
     * Starts true. An order sets it false, and the first qualifying charge result sets it true
     * again, so one order reports success at most once even if more charge events arrive.
     */
    public AtomicBoolean orderFlowerSuc = new AtomicBoolean(true);
    /**
     * Starts a payment for the page. A code of 0 in the reply only means the payment was started;
     * the success answer comes later through the callback when a matching charge event arrives.
     * Rejections and failures give a non-zero code through the callback.
     */
    public IApiMethod orderFlower = new IApiMethod() {
        @Override
        public String invoke(String params, IJSCallback callback) {
            MLog.info(TAG, "js call orderFlower:" + params);
            ResultData resultData = new ResultData();
            try {
                JSONObject object = new JSONObject(params);
                // A missing amount defaults to -1, so it falls into the rejection below like 0 or
                // a negative amount. For example, amount 0 gives code -1, and the shared tail
                // passes that reply to the callback.
                int finalAmount = object.optInt("amount", -1);
                // A missing payChannel defaults to "ALI_PAY".
                String channel = object.optString("payChannel", "ALI_PAY");
                if (finalAmount <= 0) {
                    resultData.code = -1;
                    resultData.msg = "参数金额小于等于0";
                } else {
                    resultData.code = 0;
                    resultData.msg = "操作成功，发起充值";
                    // When no Activity can be resolved from the context, no payment starts and the
                    // reply keeps code 0 with no callback.
                    Activity temp = AppHelperUtils.findActivity(contextHolder.get());
                    if (temp != null) {
                        // A true result from handleAuthScene means the identity check took over
                        // the flow. The reply with code 1 goes to the callback here, and the
                        // direct return skips the shared tail, so the callback fires once.
                        if (CoreManager.getCore(ISecurityCore.class).handleAuthScene(temp,
                                YypBindPhone.IdentityAuthSceneType.RECHARGE_AND_GIFT, WellatoStaticEnum.CheckBindPhoneFromType.ENUM_33)) {
                            resultData.code = 1;
                            resultData.msg = "充值失败";
                            resultData.data = "";
                            String result = JsonParser.toJson(resultData);
                            if (callback != null) {
                                callback.invokeCallback(JsonParser.toJson(resultData));
                            }
                            MLog.info(TAG, "orderFlower ENUM_33 handleAuthScene,%s,%s", finalAmount, channel);
                            return result;
                        }
                        // App availability is checked only for the "WECHAT_PAY" channel; other
                        // channels go straight to ordering.
                        if ("WECHAT_PAY".equals(channel)) {
                            if (!CoreManager.getCore(IChargeCore.class).isWeixinAvilible(temp)) {
                                SingleToastUtil.showToast("您未安装微信或微信版本过低");
                                MLog.info(TAG, "orderFlower no install wechat");
                                resultData.code = 1;
                                resultData.msg = "充值失败:未安装微信";
                                String result = JsonParser.toJson(resultData);
                                if (callback != null) {
                                    callback.invokeCallback(result);
                                }
                                return result;

                            }
                        }
                        // Cleared before subscribing, because the subscriber below accepts a
                        // charge event only while this flag is false.
                        orderFlowerSuc.set(false);
                        // Listens for ChargeResult events posted under that class's name. When the
                        // Activity is an RxFragmentActivity, the listener ends on its DESTROY.
                        io.reactivex.Flowable observable = RxUtils.instance().addObserver(ChargeResult.class.getName());
                        if (temp instanceof RxFragmentActivity) {
                            observable = observable.compose(((RxFragmentActivity) temp).bindUntilEvent(ActivityEvent.DESTROY));
                        }
                        // Disposes the previous order's listener first, so only the latest order
                        // can receive charge results.
                        RxExtKt.safeDispose(disposableOderFlower);
                        disposableOderFlower = observable
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<ChargeResult>() {
                                    @Override
                                    public void accept(ChargeResult chargeResult) throws Exception {
                                        if (chargeResult != null && chargeResult.getChargeMessage() != null) {
                                            long amount =
                                                    chargeResult.getChargeMessage().currencyAmount;
                                            boolean flowerChargeSuc =
                                                    chargeResult.getSuccess() && amount >= finalAmount && !orderFlowerSuc.get();
                                            MLog.info(TAG,
                                                    "orderFlower charge %s,%s，amount:%s,%s", flowerChargeSuc, amount, finalAmount, orderFlowerSuc.get());
                                            if (flowerChargeSuc) {
                                                orderFlowerSuc.set(true);
                                                resultData.code = 0;
                                                resultData.msg = "充值成功";
                                                MLog.info(TAG, "orderFlower charge suc");
                                                if (callback != null) {
                                                    callback.invokeCallback(JsonParser.toJson(resultData));
                                                }
                                                RxExtKt.safeDispose(disposableOderFlower);
                                            }
                                        } else {
                                            MLog.info(TAG, "orderFlower charge fail empty event");
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        MLog.error(TAG, "loadBalanceConfig", throwable);
                                    }
                                });

                        // The payment result's second value is the PayResult. A failure shows its
                        // message, when one exists, and sends code 1 through the callback. Success
                        // is only logged, because the success answer depends on the charge event
                        // above.
                        io.reactivex.Maybe<Pair<ChargeCurrencyResponse, PayResult>> rx = CoreManager.getCore(IChargeCore.class)
                                .orderFlower(temp, finalAmount, channel);
                        if (temp instanceof RxFragmentActivity) {
                            rx.compose(((RxFragmentActivity) temp).bindUntilEvent(ActivityEvent.DESTROY));
                        }
                        rx.subscribe(new Consumer<Pair<ChargeCurrencyResponse, PayResult>>() {
                            @Override
                            public void accept(
                                    Pair<ChargeCurrencyResponse, PayResult>
                                            chargeCurrencyResponsePayResultPair)
                                    throws Exception {
                                PayResult payResult = chargeCurrencyResponsePayResultPair.second;
                                if (!payResult.isSuccess) {
                                    if (!TextUtils.isEmpty(payResult.message)) {
                                        SingleToastUtil.showToast(payResult.message);
                                    }
                                    resultData.code = 1;
                                    resultData.msg = "充值失败:" + payResult.message;
                                    resultData.data = payResult.toString();
                                    MLog.info(TAG, "orderFlower pay fail:" + payResult.toString());
                                    if (callback != null) {
                                        callback.invokeCallback(JsonParser.toJson(resultData));
                                    }
                                } else {
                                    MLog.info(TAG, "orderFlower pay suc");
                                }

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // An error in the payment stream sends code 1 with the error
                                // message through the callback.
                                resultData.code = 1;
                                resultData.msg = "错误：" + throwable.getMessage();
                                MLog.error(TAG, "orderFlower pay err:", throwable);
                                if (callback != null) {
                                    callback.invokeCallback(JsonParser.toJson(resultData));
                                }
                            }
                        });
                    }
                }
            } catch (Exception e) {
                // Any exception in the setup, not only JSON parsing, is reported as code -2.
                resultData.code = -2;
                resultData.msg = "JSONObject参数解析错误";
            }
            String result = JsonParser.toJson(resultData);
            // Non-zero codes from validation or setup are also sent through the callback here.
            // Code 0 leaves the callback for the asynchronous paths.
            if (resultData.code != 0 && callback != null) {
                callback.invokeCallback(result);
            }
            MLog.info(TAG, "orderFlower return:" + result);
            return result;
        }
    };

    /**
     * Posts true under ChatCoreBase's class name to ask for the intimacy balance. It then answers
     * at once, with msg "suc", both through the callback and as the reply. It does not wait for
     * the balance.
     */
    public IApiMethod checkIntimacyAmount = new IApiMethod() {
        @Override
        public String invoke(String params, IJSCallback callback) {
            ResultData resultData = new ResultData();

            try {
                MLog.info(TAG, "js call checkIntimacyAmount:" + params);
                // 查询亲密度余额
                RxUtils.instance().push(ChatCoreBase.class.getName(), true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            resultData.msg = "suc";
            String result = JsonParser.toJson(resultData);
            if (callback != null) {
                callback.invokeCallback(result);
            }
            return result;
        }
    };

    /**
     * Queries banners for the current top and sub channel ids, with platform and version fixed.
     * The Maybe emits a banner object only when the body exists, parses, and reports isSuccess. In
     * every other case it completes empty, and any parse exception is logged and also ends empty.
     */
    public io.reactivex.Maybe<ActivityBannerVo> queryActivityBanners() {

        Map<String, String> params = new HashMap<>(2);
        params.put("sid", String.valueOf(CoreManager.getSydeDexCore().getCurrentTopSid()));
        params.put("ssid", String.valueOf(CoreManager.getSydeDexCore().getCurrentSubSid()));
        params.put("platform", "android");
        params.put("version", "7.17.7");
        return HttpManager
                .getInstance()
                .get()
                .url(ApiUrls.activityBannersUrl)
                .param(params)
                .build()
                .executeMaybe()
                .flatMap(request -> {
                    ActivityBannerVo bannerVo = null;
                    ResponseBody responseBody = request.getResponse().body();
                    if (responseBody != null) {
                        try {
                            ActivityBannerApiResult apiResult = JsonParser.parseJsonObject(responseBody.string(), ActivityBannerApiResult.class);
                            MLog.info(TAG, "queryActivityBanners response:%s", apiResult);
                            if (apiResult.isSuccess()) {
                                bannerVo = apiResult.getData();
                            }
                        } catch (Exception e) {
                            MLog.error(TAG, "queryActivityBanners error:");
                        }
                    }
                    return bannerVo == null ? io.reactivex.Maybe.<ActivityBannerVo>empty() : io.reactivex.Maybe.just(bannerVo);
                });
    }

    /**
     * A cached prop model is emitted at once. Otherwise the remote prop list is loaded and
     * searched in order for a matching propsId, and the first match is wrapped as a new
     * PropsModel.
     */
    private io.reactivex.Maybe<PropsModel> getPropsModel(final long propId) {
        final PropsModel propModel = CoreManager.getCore(IPropCore.class).getPropModel(propId);

        if (propModel != null) {
            return io.reactivex.Maybe.create(new MaybeOnSubscribe<PropsModel>() {
                @Override
                public void subscribe(MaybeEmitter<PropsModel> emitter) throws Exception {
                    emitter.onSuccess(propModel);
                }
            });
        }

        return CoreManager.getCore(IPropCore.class).loadPropsFromRemote()
                .map(new Function<List<PropInfo>, PropsModel>() {
                    @Override
                    public PropsModel apply(List<PropInfo> propInfos) throws Exception {
                        PropsModel model;
                        for (PropInfo propInfo : propInfos) {
                            if (propInfo.propsId == propId) {
                                model = new PropsModel(propInfo, null);
                                return model;
                            }
                        }
                        MLog.error(TAG, "getPropsModel: PropsModel null,propInfos.size:" +propInfos.size()+ " propId:" + propId);
                        return null;
                    }
                });
    }

    /**
     * When sid and ssid are both 0, the shorter request form is built; any non-zero channel id
     * uses the form that carries channel ids and the pay-offer flags. Next comes an identity
     * check, then the gift is sent with a 5-second timeout, and the outcome goes to the page as
     * {code, msg}.
     */
    private void sendGif(final int propCount, final long receiveUserId, final long sid, final long ssid, final String receiveUseName,
                         long senderUid, String nickName, final PropsModel propsModel, final IJSCallback callback) {
        ConsumeAndUseRequest request;
        if (sid == 0 && ssid == 0) {
            request = new ConsumeAndUseRequest(propsModel, propCount,
                    senderUid, receiveUserId, receiveUseName, nickName, false);
        } else {
            request = new ConsumeAndUseRequest(propsModel, propCount,
                    senderUid, receiveUserId, receiveUseName, sid, ssid, nickName,
                    "", "", "", CoreManager.getUserCore().getShowPayOfferUserFlag(),
                    CoreManager.getUserCore().getPayOfferUserTypeIcon());
        }
        Context context = contextHolder.get();
        // The check is only for models whose diamond type equals 35 and whose diamond price is
        // above 0. Other gifts skip handleAuthScene.
        boolean goldCoinPack = propsModel != null && 35 == propsModel.getDiamondType()
                && propsModel.getDiamondPrice() > 0;
        Activity temp = AppHelperUtils.findActivity(context);
        if (temp != null && goldCoinPack && CoreManager.getCore(ISecurityCore.class).handleAuthScene(temp,
                YypBindPhone.IdentityAuthSceneType.RECHARGE_AND_GIFT, WellatoStaticEnum.CheckBindPhoneFromType.ENUM_34)) {
            // When handleAuthScene intercepts the send, the page gets code -1 and no gift request
            // is sent.
            ResultData resultData = new ResultData();
            resultData.code = -1;
            resultData.msg = "送礼失败";
            resultData.data = "";
            String result = JsonParser.toJson(resultData);
            if (callback != null) {
                callback.invokeCallback(result);
            }
            MLog.info(TAG, "sendGiftToUser ENUM_34 handleAuthScene,%s", propsModel.getPropsId());
            return;
        }
        io.reactivex.Maybe<BaseRevenueResponse> rx = CoreManager.getCore(IChargeCore.class).sendGift(request);
        // If no response arrives within 5 seconds, the timeout error reaches the error consumer,
        // which answers code -1.
        rx.timeout(5L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseRevenueResponse>() {
                    @Override
                    public void accept(BaseRevenueResponse o) throws Exception {
                        int code = o.result;
                        String message = null;
                        MLog.info(TAG, "accept: sendGift code :" + code + " message:" + o.message);
                        JsonObject object = new JsonObject();
                        object.addProperty("code", code);
                        // Code 1 is success: a SendGiftEvent is posted with a single receiver, and
                        // its flag is 1 when sid and ssid are both 0. Code -3 opens a balance
                        // dialog instead of a toast, and -12, -505 and any other code show a
                        // toast. Every code is passed to the page unchanged, with the matching
                        // message.
                        if (code == 1) {
                            String expand = (o instanceof ConsumeAndUseResponse) ? ((ConsumeAndUseResponse) o).expand : null;
                            List<RevenueUserInfo> revenueUserInfoList = new ArrayList<>();
                            revenueUserInfoList.add(new RevenueUserInfo(receiveUserId, receiveUseName));
                            RxBus.getDefault().post(new SendGiftEvent(propsModel, senderUid, revenueUserInfoList, sid, ssid,
                                    propCount, propsModel.getDiamondPrice(),
                                    sid == 0 && ssid == 0 ? 1 : 0, expand, receiveUserId, true));
                            message = "送礼成功";
                            Toast.makeText(BasicConfig.getInstance().getAppContext(), message, Toast.LENGTH_SHORT).show();
                        } else if (code == -3) {
                            message = "该账户余额不足";
                            showPromptDialog(propCount, propsModel);
                        } else if (code == -12) {
                            message = "该礼物列表已下架";
                            Toast.makeText(BasicConfig.getInstance().getAppContext(), message, Toast.LENGTH_SHORT).show();
                        } else if (code == -505) {
                            message = "操作太频繁，请稍后再试";
                            Toast.makeText(BasicConfig.getInstance().getAppContext(), message, Toast.LENGTH_SHORT).show();
                        } else {
                            message = "礼物赠送失败";
                            Toast.makeText(BasicConfig.getInstance().getAppContext(), message, Toast.LENGTH_SHORT).show();
                        }
                        object.addProperty("msg", message);
                        callback.invokeCallback(String.valueOf(object));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Toast.makeText(BasicConfig.getInstance().getAppContext(), "礼物赠送失败", Toast.LENGTH_SHORT).show();
                        MLog.error(TAG, "sendGif err " + throwable.getMessage());
                        if (callback != null) {
                            JsonObject object = new JsonObject();
                            object.addProperty("code", -1);
                            object.addProperty("msg", "礼物赠送失败");
                            callback.invokeCallback(String.valueOf(object));
                        }
                    }
                });

    }

    /**
     * Does nothing unless the held context is a FragmentActivity. Currency type 43 gets
     * LackOfPinkDiamondDialog, and any other type gets ChargeDialog with the total cost. For
     * example, 3 gifts priced at 100 give 300.
     */
    private void showPromptDialog(int sendGiftCount, final PropsModel propsModel) {
        Context context = contextHolder.get();
        if (!(context instanceof FragmentActivity)) {
            return;
        }

        FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
        if (propsModel.getCurrencyType() == 43) { //玫瑰钻石不足弹窗
            LackOfPinkDiamondDialog.newInstance().show(manager, "ChargeDialog");
        } else {
            // 弹出余额不足提示框
            ChargeDialog chargeDialog = ChargeDialog.newInstance(sendGiftCount * propsModel.getDiamondPrice(), true, 4);
            chargeDialog.show(manager, "ChargeDialog");
        }
    }

    /**
     * The banner list is sent as its toString text inside a "list" string property, not as a JSON
     * array. A null or empty list gives no callback.
     */
    private void initMainActivityPlaceHolder(ActivityBannerVo vo, IJSCallback callback) {
        if (vo != null && !FP.empty(vo.getActivityBannerItemList())) {
            JsonObject object = new JsonObject();
            object.addProperty("list", vo.getActivityBannerItemList().toString());
            callback.invokeCallback(String.valueOf(object));
        }
    }

    /**
     * Wraps the page's uri and data in a WebToServerReq, and answers on the main thread. On
     * success the reply carries the response code as a string, its msg and the data field. On
     * error the code is the cause's message when there is a cause and "-1" otherwise, and msg is
     * fixed.
     */
    @SuppressLint("CheckResult")
    private void sendDataToServer(String uri, String methodData,IJSCallback callback) {
        YypTransfer.WebToServerReq req = YypTransfer.WebToServerReq.newBuilder().setUri(uri).setData(methodData).build();
        CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(req))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        pbResponse -> {
                            YypTransfer.WebToServerResp resp = (YypTransfer.WebToServerResp) pbResponse.getMessage();
                            if (callback != null) {
                                callback.invokeCallback(getsenDataToServerCallBackValue("" + pbResponse.getCode(), pbResponse.getMsg(), resp.getData()));
                            }
                        },
                        error -> {
                            String code = "-1";
                            String msg = "接口失败";
                            Throwable cause = error.getCause();
                            if (cause != null ) {
                                code = cause.getMessage();
                            }
                            if (callback != null) {
                                callback.invokeCallback(getsenDataToServerCallBackValue(code, msg, null));
                            }
                        }
                );
    }
    /**
     * Replaces an empty code with "-1" and an empty msg with a default text, and adds responseData
     * only when non-empty. For example, an error with no cause gives {"code":"-1","msg":"接口失败"}
     * with no responseData.
     */
    private String getsenDataToServerCallBackValue(@Nullable String code, @Nullable String msg, @Nullable String data) {
        JsonObject object = new JsonObject();
        object.addProperty("code", StringUtils.isEmpty(code) ? "-1" : code);
        object.addProperty("msg", StringUtils.isEmpty(msg) ? "未知错误" : msg);
        if (!StringUtils.isEmpty(data)) {
            object.addProperty("responseData", data);
        }
        return object.toString();
    }
}
