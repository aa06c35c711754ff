/*
 * Bottom-anchored top-up dialog: the user picks a diamond package and a payment channel, then
 * places an order and pays. When the activity is created it fetches the balance. Each new
 * non-negative balance triggers a fetch of the package list, which is sorted by price, largest
 * first, and used to preselect a package for targetPrice minus balance. Clicks pass through an
 * AspectJ join point, a closure and a click-filter hook before handleClick opens a popup,
 * dismisses or calls charge(). Every subscription except the banner report is kept in mDisposables
 * and disposed in onDestroy.
 */
package com.yy.mobile.ui.gift;

import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.charge.ChargeResult;
import app.charge.RevenueTransformer;
import app.galvilio.config.YypRequestCenter;
import app.core.CoreManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxDialogFragment;
import com.yy.mobile.router.Router;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.MathUtils;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.utils.ext.DialogExtKt;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypBindPhone;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.prop.service.TurnoverReport;
import com.garvato.business.revenue.ChargeCurrencyResponse;
import com.garvato.business.revenue.GetChargeCurrencyConfigRequest;
import com.garvato.business.revenue.GetChargeCurrencyConfigResponse;
import com.garvato.business.revenue.IChargeCore;
import com.garvato.business.revenue.PayResult;
import com.garvato.business.revenue.RevenueConfig;
import com.garvato.business.security.ISecurityCore;
import com.garvato.business.statistic.WellatoStaticEnum;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/GVJump/Dialog/charge")
public class ChargeDialog extends RxDialogFragment implements View.OnClickListener {
    public long targetPrice;// 目标金额
    public long balance;// 余额
    /**
     * Holds "Zfb" or "Weixin"; getSelectedChannelPos treats any value other than "Zfb" as the
     * second menu entry.
     */
    public String payChannel = "Zfb";// 支付方式
    public long chargeId = 0;//充值模板id

    /**
     * Package the charge button will buy; it stays null until loadPriceConfig finds one, and
     * charge() shows a failure toast while it is null.
     */
    public RevenueConfig mCurrentConfig;
    /**
     * Collects the subscriptions from onActivityCreated, charge, loadBalanceConfig and
     * loadPriceConfig so onDestroy can dispose them.
     */
    public List<Disposable> mDisposables = new ArrayList<>(2);
    /**
     * Server package list, sorted in place by srcAmount with the largest first; findHighest and
     * getAmounts depend on that order.
     */
    public List<RevenueConfig> sortedPriceList;

    public TextView mAmountTv;
    public TextView mChannelTv;
    public View mChargeBtn;
    public TextView mChargeTip;
    public TextView mBalanceTv;
    public View mEmptyView;
    /**
     * Both popups are created lazily on first use and anchored to the text view they update.
     */
    public ChargeTextPopupWindow<String> mPayChannelMenu;
    public ChargeTextPopupWindow<RevenueConfig> mPriceMenu;
    /**
     * Set once a non-negative balance has started a price load; with an unchanged balance it stops
     * loadBalanceConfig from reloading the price list.
     */
    public boolean mLoadedPrice = false;
    public View rootView;

    /**
     * When true, onCreateView replaces the tip text with "余额不足请先充值" (balance too low, please top
     * up first).
     */
    public boolean isChangeTips;

    /**
     * Key under which a successful charge pushes true through RxUtils.
     */
    public static final String CHARGE_RESULT_EVENT = "CHARGE_RESULT_EVENT";

    public static final String TAG = "ChargeDialog";

    /**
     * Source of the dialog, compared with the REPORT_FROM_* values; onCreate defaults it to 4 when
     * the argument is missing.
     */
    public int fromType;

    /**
     * Static join point describing onClick, built once by preClinit and passed to Factory.makeJP
     * on every click.
     */
    public static JoinPoint.StaticPart onClickJoinPoint = null;
    public static final int REPORT_FROM_CHANNEL = 1;//频道-我要充值
    public static final int REPORT_FROM_IM = 2;//IM-我要充值
    public static final int REPORT_FROM_IM_DIALOG = 3;//IM聊天框-我要充值
    public static final int REPORT_FROM_H5 = 4;//h5充值界面-我要充值
    public static final int REPORT_FROM_OTHER = 5;//其他渠道进入-我要充值
    public static final int REPORT_FROM_LINK_MIC = 6;//连麦接受端-我要充值

    static {
        // Runs at class load, so onClickJoinPoint is set before any onClick can run.
        preClinit();
    }

    public static void preClinit() {
        Factory factory = new Factory("ChargeDialog.java", ChargeDialog.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.gift.ChargeDialog", "android.view.View", "view", "", "void"), 248);
    }

    /**
     * Only logs; the dialog's settings arrive through the arguments bundle built by newInstance.
     */
    public ChargeDialog() {
        MLog.info(TAG, "ChargeDialog: ");
    }

    /**
     * Delegates with chargeId 0, so findHighest does not force a particular package.
     */
    public static ChargeDialog newInstance(int price, boolean isChangeTips, int fromType) {
        return newInstance(price, 0, isChangeTips, fromType);
    }

    /**
     * Numbers are stored as strings and parsed back in onCreate. A chargeId above 0 makes
     * findHighest return the package whose cid matches, if the list has one.
     */
    public static ChargeDialog newInstance(int price, int chargeId, boolean isChangeTips, int fromType) {
        ChargeDialog dialog = new ChargeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("price", String.valueOf(price));
        bundle.putString("chargeId", String.valueOf(chargeId));
        bundle.putBoolean("isChangeTips", isChangeTips);
        bundle.putString("fromType", String.valueOf(fromType));
        MLog.info(TAG, "newInstance %s,%s", price, chargeId);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Goes through dismissAllowingStateLoss so that async callbacks can close the dialog after the
     * host state is saved without DialogFragment throwing.
     */
    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadBalanceConfig();
        CoreManager.getCore(IChargeCore.class).reloadWealthInfo();
        Disposable disposable = RxUtils.instance().addObserver(ChargeResult.class.getName())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    MLog.info(TAG, "charge event suc close dialog");
                    dismiss();
                }, err -> {
                    MLog.info(TAG, "charge event err:", err);
                });
        mDisposables.add(disposable);
    }

    @Override
    public void onClick(View view) {
        JoinPoint linkClosureAndJoinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        ProceedingJoinPoint linkClosureAndJoinPoint2 = new ChargeDialogClickClosure(new Object[]{this, view, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648);
        aspectOf.clickFilterHook(view, linkClosureAndJoinPoint2);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
        if (getArguments() != null) {
            // Arguments are parsed in order inside one try. If a parse throws, the fields after it
            // keep their field defaults (0 or false), not the getString fallbacks.
            try {
                targetPrice = MathUtils.parseInt(getArguments().getString(
                        "price", "0"));
                chargeId = MathUtils.parseInt(getArguments().getString(
                        "chargeId", "0"));
                fromType = MathUtils.parseInt(getArguments().getString(
                        "fromType", "4"));
                isChangeTips = getArguments().getBoolean("isChangeTips", false);
            } catch (Exception e) {
                MLog.info(TAG, "price error", e);
            }
        }
        // For example, fromType 1 is reported as "1", 2 as "2", and 3 to 6 as "0".
        String reportFromType = fromType <= 2 ? String.valueOf(fromType) : "0";//非频道、IM来源，都上报为其它0
        TurnoverReport.resume(reportFromType, TurnoverReport.FromType.POPUP);
        MLog.info(TAG, "onCreate targetPrice: %s,fromType:%s", targetPrice, fromType);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setWindowAnimations(R.style.popup_animation);
        dialog.getWindow().setBackgroundDrawableResource(
                com.yy.pushsvc.R.color.transparent);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_charge_dialog,
                container, false);
        mAmountTv = rootView.findViewById(R.id.charge_amount);
        mChannelTv = rootView.findViewById(R.id.charge_pay_channel);
        mBalanceTv = rootView.findViewById(R.id.charge_balance);
        mEmptyView = rootView.findViewById(R.id.view_empty);
        mChargeBtn = rootView.findViewById(R.id.btn_charge);
        mChargeTip = rootView.findViewById(R.id.charge_tips);
        // Otherwise the layout's own tip text stays.
        if (isChangeTips) {
            mChargeTip.setText("余额不足请先充值");
        }

        // All four targets share onClick, and handleClick tells them apart by reference.
        mAmountTv.setOnClickListener(this);
        mChannelTv.setOnClickListener(this);
        mEmptyView.setOnClickListener(this);
        mChargeBtn.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onDestroy() {
        for (Disposable disposable : mDisposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        super.onDestroy();

        MLog.info(TAG, "onDestroy");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        DialogExtKt.safeShow(ChargeDialog.this, manager, tag, () -> {
            ChargeDialog.super.show(manager, tag);
            return null;
        });
    }

    /**
     * Reports the click, then may stop at the identity check or for a missing package. Otherwise
     * it requests an order for mCurrentConfig on payChannel and pays it, then reports and shows
     * the result on the main thread.
     */
    private void charge() {
        CoreManager.getWellatoStatisticCore().reportEvent0901_0027();
        // When the security core reports it has handled the recharge auth scene, the charge stops
        // here.
        if (CoreManager.getCore(ISecurityCore.class).handleAuthScene(getActivity()
                , YypBindPhone.IdentityAuthSceneType.RECHARGE_AND_GIFT, WellatoStaticEnum.CheckBindPhoneFromType.ENUM_33)) {
            MLog.info(TAG, "charge dialog ENUM_33 handleAuthScene");
            return;
        }
        if (mCurrentConfig == null) {
            Toast.makeText(getContext(), R.string.com_topup_fail, Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        // flatMap turns the order response into the payment stream, and map pairs each PayResult
        // with its order so the subscriber can read appOrderId.
        Disposable disposable = CoreManager.getCore(IChargeCore.class)
                .getOrder(mCurrentConfig, payChannel)
                .flatMap(new Function<ChargeCurrencyResponse, io.reactivex.MaybeSource<Pair<ChargeCurrencyResponse, PayResult>>>() {
                    @Override
                    public io.reactivex.MaybeSource<Pair<ChargeCurrencyResponse, PayResult>> apply(@io.reactivex.annotations.NonNull ChargeCurrencyResponse response) throws Exception {
                        // Records the channel, the package price and the order response with the
                        // charge core before payment starts.
                        CoreManager.getCore(IChargeCore.class).putPayReportConfig(payChannel, "2", String.valueOf(mCurrentConfig.srcAmount), response);
                        return CoreManager.getCore(IChargeCore.class)
                                .pay(getActivity(), response.payUrl, payChannel, response)
                                .map(new Function<PayResult, Pair<ChargeCurrencyResponse, PayResult>>() {
                                    @Override
                                    public Pair<ChargeCurrencyResponse, PayResult> apply(@io.reactivex.annotations.NonNull PayResult payResult) throws Exception {
                                        return new Pair<>(response, payResult);
                                    }
                                });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Pair<ChargeCurrencyResponse, PayResult>>() {
                    @Override
                    public void accept(Pair<ChargeCurrencyResponse, PayResult> response) throws Exception {
                        PayResult result = response.second;
                        ChargeCurrencyResponse chargeCurrencyResponse = response.first;
                        // An empty order id is reported when the response is null.
                        String appOrderId = chargeCurrencyResponse != null ? chargeCurrencyResponse.appOrderId : "";
                        // The result is reported even when the dialog is no longer visible; only
                        // the toast and dismiss depend on visibility.
                        reportChargeResult(mCurrentConfig, result.isSuccess, appOrderId);
                        if (isVisible()) {
                            if (result.isSuccess) {
                                SingleToastUtil.showToast("充值成功");
                                // Broadcasts success under CHARGE_RESULT_EVENT before closing.
                                RxUtils.instance().push(CHARGE_RESULT_EVENT, true);
                                dismiss();
                            } else if (!TextUtils.isEmpty(result.message)) {
                                Toast.makeText(getContext(), result.message, Toast.LENGTH_SHORT).show();
                            }
                        }
                        if (result != null) {
                            MLog.info(TAG, "payResult,isResumed:%s,isAdded:%s,isVisible:%s,isSuccess:%s", isResumed(), isAdded(), isVisible(), result.isSuccess);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.error(TAG, "charge", throwable);
                        // A failed stream is reported as a failure with an empty order id.
                        reportChargeResult(mCurrentConfig, false, "");
                        if (isVisible()) {
                            Toast.makeText(getContext(), R.string.com_topup_fail, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        mDisposables.add(disposable);
    }

    /**
     * Picks a package from a list sorted largest first. With fallHigher it returns the last
     * package whose destAmount is at least target before the first smaller one. If every package
     * qualifies, it returns the smallest; if none do, it returns the first. Without fallHigher it
     * returns the package just before the one equal to target. For example, with 1000, 500 and 100
     * and target 300, fallHigher gives 500; then target 500 without fallHigher gives 1000.
     */
    private RevenueConfig findHighest(@NonNull List<RevenueConfig> list, long target, boolean fallHigher) {
        // The preferred chargeId is honoured only in the fallHigher search.
        if (chargeId > 0 && fallHigher) {
            for (RevenueConfig config : list) {
                if (config != null && chargeId == config.cid) {
                    return config;
                }
            }
        }
        RevenueConfig pre = null;
        for (RevenueConfig config : list) {
            if (config == null) {
                continue;
            }

            if (fallHigher) {
                if (config.destAmount >= target) {
                    pre = config;
                } else {
                    // The first package below target ends the search: return the last covering
                    // one, or this one when none covered.
                    if (pre != null) {
                        return pre;
                    }
                    pre = config;
                    break;
                }
            } else {
                if (config.destAmount > target) {
                    pre = config;
                } else if (config.destAmount == target) {
                    // An equal amount returns the next larger package. If the equal package is
                    // first, the loop goes on and returns the next smaller one, or null if there
                    // is none.
                    if (pre != null) {
                        return pre;
                    }
                } else {
                    pre = config;
                    break;
                }
            }
        }

        return pre;
    }

    private String getAmountTitle(@NonNull RevenueConfig config) {
        // For example, destAmount 500 and srcAmount 50 give "500钻石（50元）" (500 diamonds, 50 yuan).
        return String.format("%d钻石（%d元）", config.destAmount, config.srcAmount);
    }

    /**
     * Builds up to three menu entries: the package for the shortfall, the package next to it, and
     * an "other amount" entry.
     */
    private List<ChargeTextPopupWindow.Model<RevenueConfig>> getAmounts() {
        if (sortedPriceList == null || sortedPriceList.isEmpty()) {
            Toast.makeText(getContext(), R.string.com_topup_fail, Toast.LENGTH_SHORT)
                    .show();
            // With no package list, the user sees the failure toast and the menu gets no entries.
            return Collections.emptyList();
        }

        List<ChargeTextPopupWindow.Model<RevenueConfig>> result = new ArrayList<>(3);
        // Shortfall clamped at zero; for example, targetPrice 1000 and balance 300 give 700, and a
        // balance above the target gives 0.
        long required = targetPrice - balance;

        required = Math.max(required, 0);
        RevenueConfig curr = findHighest(sortedPriceList, required, true);
        if (curr != null) {
            result.add(getModel(curr));
            // Searches around the chosen package's own amount, so this is normally the next larger
            // package, or the next smaller when curr is the largest.
            RevenueConfig pre = findHighest(sortedPriceList, curr.destAmount, false);
            if (pre != null) {
                result.add(getModel(pre));
            }
        }

        // Entry with a null value; the price menu's handler treats null as a request to open the
        // account page instead of choosing a package.
        result.add(new ChargeTextPopupWindow.Model<RevenueConfig>("其他金额", null));

        return result;
    }

    @NonNull
    private ChargeTextPopupWindow.Model<RevenueConfig> getModel(@NonNull RevenueConfig config) {
        return new ChargeTextPopupWindow.Model<>(getAmountTitle(config), config);
    }

    @NonNull
    private ChargeTextPopupWindow<String> getPayChannelMenu() {
        if (mPayChannelMenu == null) {
            mPayChannelMenu = new ChargeTextPopupWindow<>(mChannelTv);
        }
        return mPayChannelMenu;
    }

    /**
     * Order matters: index 0 is "Zfb" (Alipay) and index 1 is "Weixin" (WeChat Pay), matching
     * getSelectedChannelPos.
     */
    private List<ChargeTextPopupWindow.Model<String>> getPayChannels() {
        List<ChargeTextPopupWindow.Model<String>> result = new ArrayList<>(2);
        result.add(new ChargeTextPopupWindow.Model<String>("支付宝", "Zfb"));
        result.add(new ChargeTextPopupWindow.Model<String>("微信支付", "Weixin"));
        return result;
    }

    @NonNull
    private ChargeTextPopupWindow<RevenueConfig> getPriceMenu() {
        if (mPriceMenu == null) {
            mPriceMenu = new ChargeTextPopupWindow<>(mAmountTv);
        }
        return mPriceMenu;
    }

    private int getSelectedChannelPos() {
        return payChannel.equals("Zfb") ? 0 : 1;
    }

    /**
     * Matches entries to mCurrentConfig by cid and falls back to index 0 when nothing matches.
     */
    private int getSelectedPricePos(List<ChargeTextPopupWindow.Model<RevenueConfig>> list) {
        if (list != null && mCurrentConfig != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ChargeTextPopupWindow.Model<RevenueConfig> model = list.get(i);
                if (model != null
                        && model.value != null
                        && model.value.cid == mCurrentConfig.cid) {
                    return i;
                }
            }
        }

        return 0;
    }

    /*
     * 在url后追加经两次编码的fromType参数
     */
    public static String getWrapFirstRechargeJumpUrl(String url, int fromType) {
        if (FP.empty(url)) {
            return url;
        }
        // For example, fromType 4 gives "&fromType=4", then "%26fromType%3D4" after one encoding
        // and "%2526fromType%253D4" after the second. Null or empty urls are returned unchanged.
        String newUrl = url + Uri.encode(Uri.encode("&fromType=" + fromType));
        MLog.info(TAG, "getWrapFirstRechargeJumpUrl: " + newUrl);
        return newUrl;
    }

    private void loadBalanceConfig() {
        // Balance updates arrive on the main thread; each one may refresh the balance text and
        // start a price load.
        Disposable disposable = CoreManager.getCore(IChargeCore.class)
                .getBalance()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long newBalance) throws Exception {
                        MLog.info(TAG, "getBalance = " + newBalance + ",targetPrice = " + targetPrice);
                        // Skips only when the balance is unchanged and a price load has already
                        // started. A negative balance is stored but updates nothing else.
                        if (!(balance == newBalance && mLoadedPrice)) {
                            balance = newBalance;
                            if (newBalance >= 0) {
                                mLoadedPrice = true;
                                // Requests the packages for the shortfall; for example, a balance
                                // of 300 and a target of 1000 give 700.
                                loadPriceConfig(Math.max(targetPrice - balance, 0));
                                mBalanceTv.setText(String.format("余额：%d钻石", newBalance));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.error(TAG, "loadBalanceConfig", throwable);
                    }
                });
        mDisposables.add(disposable);
    }

    /**
     * price is the number of diamonds still needed; the request itself carries no amount.
     */
    private void loadPriceConfig(long price) {
        GetChargeCurrencyConfigRequest request = new GetChargeCurrencyConfigRequest();
        Disposable disposable = YypRequestCenter.getInstance()
                .sendRevenueRequest(request)
                .compose(new RevenueTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GetChargeCurrencyConfigResponse>() {
                    @Override
                    public void accept(GetChargeCurrencyConfigResponse rsp) throws Exception {
                        sortedPriceList = rsp.confList;
                        // Sorts by srcAmount with the largest first, the order findHighest
                        // expects.
                        Collections.sort(sortedPriceList, new Comparator<RevenueConfig>() {
                            @Override
                            public int compare(RevenueConfig config1, RevenueConfig config2) {
                                return config2.srcAmount - config1.srcAmount;
                            }
                        });

                        // Preselects the package for the shortfall, or the one matching chargeId.
                        mCurrentConfig = findHighest(sortedPriceList, price, true);
                        MLog.info(TAG, "mCurrentConfig = " + mCurrentConfig);
                        if (mCurrentConfig != null) {
                            mAmountTv.setText(getAmountTitle(mCurrentConfig));
                            final ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
                            CoreManager.getWellatoStatisticCore().reportEvent0901_0002("2", String.valueOf(mCurrentConfig.srcAmount), String.valueOf(channelInfo.topSid), String.valueOf(channelInfo.subSid));
                            // The show event is reported only after a package is preselected, so
                            // it can include that package's price.
                            reportChargeDialogShow(balance);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.error(TAG, "GetChargeCurrencyConfigRequest", throwable);
                    }
                });
        mDisposables.add(disposable);
    }

    private void reportChargeDialogShow(Long balance) {
        // Tied to the fragment through bindUntilEvent(DESTROY) instead of mDisposables.
        CoreManager.getCore(IChargeCore.class)
                .getFirstConsumeBanner()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(rsp -> {
                    final ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
                    boolean isFirstConsumer = false;
                    // The first-consumer flag is set only when a response exists and both its
                    // switch and its first-consumer values are true.
                    if (rsp != null && rsp.getIsOpenSwitch() && rsp.getIsFirstConsumer()) {
                        isFirstConsumer = true;
                    }

                    CoreManager.getWellatoStatisticCore().reportEvent0901_0024(
                            String.valueOf(balance),
                            String.valueOf(mCurrentConfig != null ? mCurrentConfig.srcAmount : 0),
                            (getSelectedChannelPos() == 0) ? "1" : "2",
                            "",
                            fromType == 1 ? String.valueOf(channelInfo.topSid) : "0",
                            fromType == 1 ? String.valueOf(channelInfo.subSid) : "0",
                            String.valueOf(fromType),
                            isFirstConsumer ? "1" : "2");
                }, throwable -> MLog.error(TAG, "getFirstConsumeBanner throwable:", throwable));
    }

    /**
     * Does nothing without a package. The result is sent as "true" or "false".
     */
    private void reportChargeResult(RevenueConfig config, boolean isSuccess, String appOrderId) {
        if (config == null) {
            return;
        }
        String result = String.valueOf(isSuccess).toLowerCase();
        final ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
        CoreManager.getWellatoStatisticCore().reportEvent0901_0003("2", String.valueOf(config.srcAmount), String.valueOf(channelInfo.topSid), String.valueOf(channelInfo.subSid), result, appOrderId);
    }

    /**
     * Picking an entry updates payChannel and the channel text, then reports the choice ("1" for
     * "Zfb", else "2").
     */
    private void showPayChannelMenu() {
        getPayChannelMenu().show(new ChargeTextPopupWindow.OnClickItemListener<String>() {
            @Override
            public void onClick(ChargeTextPopupWindow.Model<String> model) {
                if (model != null) {
                    payChannel = model.value;
                    mChannelTv.setText(model.title);
                    CoreManager.getWellatoStatisticCore().reportEvent0901_0026(payChannel.equals("Zfb") ? "1" : "2");
                    TurnoverReport.INSTANCE.onChannelClick(payChannel);
                }
            }
        }, getPayChannels(), getSelectedChannelPos());
    }

    private void showPriceMenu() {
        // The menu entries are captured here so the handler can compare the pick with the first
        // entry.
        final List<ChargeTextPopupWindow.Model<RevenueConfig>> amounts = getAmounts();
        getPriceMenu().show(new ChargeTextPopupWindow.OnClickItemListener<RevenueConfig>() {
            @Override
            public void onClick(ChargeTextPopupWindow.Model<RevenueConfig> model) {
                if (model != null && model.value != null) {
                    mAmountTv.setText(model.title);
                    mCurrentConfig = model.value;

                    String reportIsBestChoice = "2";
                    List<ChargeTextPopupWindow.Model<RevenueConfig>> model1 = amounts;
                    // Compared by reference: "1" means the pick is the first entry, the package
                    // for the shortfall.
                    if (model1.get(0).value == mCurrentConfig) {
                        reportIsBestChoice = "1";
                    }
                    CoreManager.getWellatoStatisticCore().reportEvent0901_0025(reportIsBestChoice);
                    TurnoverReport.INSTANCE.onAmountClick(String.valueOf(model.value.cid));
                } else {
                    // The "other amount" entry opens the account page with tab 0 and from 2, and
                    // reports "3".
                    Router.go(String.format("/GVJump/Jump/user/real_account?tab=%s&from=%s", "0", "2"));
                    CoreManager.getWellatoStatisticCore().reportEvent0901_0025("3");
                }
            }
        }, amounts, getSelectedPricePos(amounts));
    }

    private void tryCrash(@NonNull FragmentManager manager) {
        try {
            Field field = manager.getClass().getSuperclass().getDeclaredField("mStateSaved");
            field.setAccessible(true);
            field.set(manager, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the action for the clicked view, matched by reference; views that match none are
     * ignored.
     */
    public static final void handleClick(ChargeDialog chargeDialog, View view, JoinPoint joinPoint) {
        if (view == chargeDialog.mAmountTv) {
            chargeDialog.showPriceMenu();
        } else if (view == chargeDialog.mChannelTv) {
            chargeDialog.showPayChannelMenu();
        } else if (view == chargeDialog.mEmptyView) {
            chargeDialog.dismiss();
        } else if (view == chargeDialog.mChargeBtn) {
            chargeDialog.charge();
        }
    }
}
