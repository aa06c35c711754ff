/*
 * Shows a list of charge amounts fetched from the revenue service, lets the user pick one of two
 * pay channels, and runs an order-then-pay flow when an amount is tapped. onCreateView builds the
 * list and channel buttons and starts loadData, whose response fills AmountAdapter; each row's tap
 * calls chargeAmount, which asks IChargeCore for an order, pays it, shows a toast and sends
 * statistics using the fragment's payChannel and mReportChargeFrom. updateIsOpenSwitch may run
 * before or after the config list arrives, so its two flags are kept on the fragment and copied
 * onto each RevenueConfig by whichever of the two paths runs second.
 */
package com.yy.mobile.ui.revenue;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.charge.RevenueTransformer;
import app.galvilio.config.YypRequestCenter;
import app.core.CoreManager;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.utils.ext.ClickExtKt;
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

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ChargeAmountFragment extends BaseFragment {


    public static final String TAG = "ChargeAmountFragment";
    public RecyclerView mAmountListView;
    public AmountAdapter mAdapter;
    public View aliPayBtn;
    public View wechatPayBtn;
    /**
     * Starts as "Zfb" to match aliPayBtn being selected at creation; the click listeners switch it
     * between "Zfb" and "Weixin", and chargeAmount reads it when ordering and paying.
     */
    public String payChannel = "Zfb";
    /**
     * Holds the running order-and-pay chain; it is replaced on each amount tap and disposed in
     * onDestroy.
     */
    public Disposable chargeDis;
    /**
     * Set to true once updateIsOpenSwitch has run; until then loadData leaves the flags on each
     * RevenueConfig as they came from the response.
     */
    public boolean getFirstConsumeBannerFinish = false;
    public boolean isOpenSwitch = false;
    public boolean isFirstConsumer = false;
    /**
     * Report source passed to the statistics events and to putPayReportConfig; stays "5" unless a
     * "BUNDLE_REPORT_CHARGE_TYPE" argument supplies another value.
     */
    public String mReportChargeFrom = "5";

    /**
     * Sets no arguments, so mReportChargeFrom keeps its default "5".
     */
    public static ChargeAmountFragment getInstance() {
        return new ChargeAmountFragment();
    }

    public static ChargeAmountFragment getInstance(String reportChargeFrom) {
        ChargeAmountFragment fragment = new ChargeAmountFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_REPORT_CHARGE_TYPE", reportChargeFrom);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        if (bundle != null) {
            // A bundle without the key also falls back to "5".
            mReportChargeFrom = bundle.getString("BUNDLE_REPORT_CHARGE_TYPE", "5");
        }
        View chargeAmountView = inflater.inflate(R.layout.fragment_charge_amount, container, false);
        mAmountListView = chargeAmountView.findViewById(R.id.amount_list_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mAmountListView.setLayoutManager(layoutManager);
        // The cast requires the host activity to be a BaseActivity; the adapter uses it to start
        // payment and show toasts.
        mAdapter = new AmountAdapter((BaseActivity) getActivity());
        mAmountListView.setAdapter(mAdapter);
        aliPayBtn = chargeAmountView.findViewById(R.id.pay_seller);
        wechatPayBtn = chargeAmountView.findViewById(R.id.pay_by_wechat);
        // Selection state must agree with the default payChannel, since no click has happened yet.
        aliPayBtn.setSelected(true);
        wechatPayBtn.setSelected(false);
        // Both click listeners are filtered by ClickEventHook through AspectJ weaving
        aliPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aliPayBtn.setSelected(true);
                wechatPayBtn.setSelected(false);
                payChannel = "Zfb";
                // payChannel is updated before the report, so the report and any later order use
                // the newly chosen channel.
                TurnoverReport.INSTANCE.onChannelClick(payChannel);
            }
        });
        wechatPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aliPayBtn.setSelected(false);
                wechatPayBtn.setSelected(true);
                payChannel = "Weixin";
                TurnoverReport.INSTANCE.onChannelClick(payChannel);
            }
        });
        TurnoverReport.resume("0", TurnoverReport.FromType.PAGE);
        loadData();
        return chargeAmountView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // chargeDis is null when no amount has been tapped during this fragment's life.
        if (chargeDis != null) {
            chargeDis.dispose();
        }
    }

    @SuppressLint("CheckResult")
    private void loadData() {
        GetChargeCurrencyConfigRequest chargeConfigRequest = new GetChargeCurrencyConfigRequest();
        YypRequestCenter.getInstance().sendRevenueRequest(chargeConfigRequest)
                .compose(new RevenueTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<GetChargeCurrencyConfigResponse>() {
                    @Override
                    public void accept(GetChargeCurrencyConfigResponse chargeConfigResponse) throws Exception {
                        List<RevenueConfig> confList = chargeConfigResponse.confList;
                        // Covers the case where updateIsOpenSwitch ran first: for example, with
                        // isOpenSwitch true and isFirstConsumer true already stored, every fetched
                        // config gets both flags set so its tip can show.
                        if (getFirstConsumeBannerFinish) {
                            for (RevenueConfig config : confList) {
                                config.isOpenSwitch = isOpenSwitch;
                                config.isFirstConsumer = isFirstConsumer;
                            }
                        }
                        // Replaces the adapter's list with the response list and redraws every
                        // row.
                        mAdapter.updateDataSource(confList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.error(TAG, "GetChargeCurrencyConfigRequest", throwable);
                    }
                });
    }

    public void updateIsOpenSwitch(boolean isOpenSwitch, boolean isFirstConsumer) {
        getFirstConsumeBannerFinish = true;
        this.isOpenSwitch = isOpenSwitch;
        this.isFirstConsumer = isFirstConsumer;
        // Before loadData has delivered, the list is empty and there is nothing to patch; the
        // flags still reach the configs later because getFirstConsumeBannerFinish is now true.
        if (mAdapter != null && !mAdapter.getList().isEmpty()) {
            List<RevenueConfig> list = mAdapter.getList();
            for (RevenueConfig config : list) {
                config.isOpenSwitch = isOpenSwitch;
                config.isFirstConsumer = isFirstConsumer;
            }
            // The same list object is passed back, so this call mainly triggers
            // notifyDataSetChanged to redraw the tips.
            mAdapter.updateDataSource(list);
        }
    }

    private final class AmountAdapter extends RecyclerView.Adapter<MyHolder> {
        public List<RevenueConfig> list = new ArrayList<>();
        public BaseActivity mActivity;

        public AmountAdapter(BaseActivity mActivity) {
            this.mActivity = mActivity;
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(MyHolder holder, int position) {
            RevenueConfig config = list.get(position);
            // Title shows the destination amount and the price line shows the source amount, each
            // as an integer with a fixed suffix.
            holder.mTitleTv.setText(String.format("%d钻石", config.destAmount));
            holder.mAmountTv.setText(String.format("%d元", config.srcAmount));
            JSONObject extObject = config.getExpandObj();
            // The tip appears only when the expand object exists and both flags are true; if the
            // object has no "tip" key, getString throws and the catch hides the tip. Every branch
            // sets visibility because holders are reused across rows.
            if (extObject != null && config.isOpenSwitch && config.isFirstConsumer) {
                try {
                    String tip = extObject.getString("tip");
                    holder.diamondAmountTip.setVisibility(View.VISIBLE);
                    holder.diamondAmountTip.setText(tip);
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.diamondAmountTip.setVisibility(View.GONE);
                }
            } else {
                holder.diamondAmountTip.setVisibility(View.GONE);
            }
            // The handler is set again on every bind, so a recycled holder charges the config of
            // its current position rather than an earlier one.
            ClickExtKt.clickWithTrigger(holder.mAmountTv, 1000L,
                    view -> {
                        chargeAmount(config);
                        return null;
                    });
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return list != null ? list.size() : 0;
        }

        public List<RevenueConfig> getList() {
            return list;
        }

        public void updateDataSource(List<RevenueConfig> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        private void chargeAmount(final RevenueConfig config) {

            if (null == config) {
                MLog.info(TAG, "chargeAmount config is null");
                return;
            }
            ISecurityCore securityCore = CoreManager.getCore(ISecurityCore.class);
            // When handleAuthScene returns true the flow stops here, so no order is placed and no
            // click report is sent.
            if (securityCore.handleAuthScene(getActivity(), YypBindPhone.IdentityAuthSceneType.RECHARGE_AND_GIFT, WellatoStaticEnum.CheckBindPhoneFromType.ENUM_33)) {
                MLog.info(TAG, "charge f ENUM_33 handleAuthScene");
                return;
            }
            // Disposing the previous chain means only the most recent tap's order and payment
            // reach the subscriber.
            if (null != chargeDis) {
                chargeDis.dispose();
            }

            //统计充值金额点击
            TurnoverReport.INSTANCE.onAmountClick(String.valueOf(config.cid));

            // The dialog is dismissed in flatMap once the order response arrives, and again in
            // both the success and error consumers.
            getDialogManager().showProgressDialog(getActivity(), "...", false, false);
            chargeDis = CoreManager.getCore(IChargeCore.class)
                    .getOrder(config, payChannel)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .flatMap(new Function<ChargeCurrencyResponse, MaybeSource<Pair<ChargeCurrencyResponse, PayResult>>>() {
                        @Override
                        public MaybeSource<Pair<ChargeCurrencyResponse, PayResult>> apply(final ChargeCurrencyResponse response) throws Exception {
                            MLog.info(TAG, "chargeAmount getOrder result:" + response.isSuccess());
                            getDialogManager().dismissDialog();
                            // For a result of -601 the pay step is skipped and a failed PayResult
                            // carrying the response message is emitted, so the subscriber reports
                            // failure and toasts that message.
                            if (response.result == -601) {
                                return Maybe.just(new Pair<>(response, new PayResult(response.message, false)));
                            } else {
                                // Every other result stores the channel, report source, amount and
                                // response before pay is called.
                                CoreManager.getCore(IChargeCore.class).putPayReportConfig(payChannel, mReportChargeFrom, String.valueOf(config.srcAmount), response);
                            }
                            // Pairing each pay result with its order response gives the subscriber
                            // access to appOrderId for the result report.
                            return CoreManager.getCore(IChargeCore.class)
                                    .pay(mActivity, response.payUrl, payChannel, response)
                                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                                    .map(new Function<PayResult, Pair<ChargeCurrencyResponse, PayResult>>() {
                                        @Override
                                        public Pair<ChargeCurrencyResponse, PayResult> apply(PayResult result) throws Exception {
                                            return new Pair<>(response, result);
                                        }
                                    });
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new Consumer<Pair<ChargeCurrencyResponse, PayResult>>() {
                        @Override
                        public void accept(Pair<ChargeCurrencyResponse, PayResult> responsePayResultPair) throws Exception {
                            getDialogManager().dismissDialog();
                            PayResult payResult = responsePayResultPair.second;
                            ChargeCurrencyResponse chargeCurrencyResponse = responsePayResultPair.first;
                            // Stays empty if the pair carries no response, and the result report
                            // is sent with that empty id.
                            String appOrderId = "";
                            if (chargeCurrencyResponse != null) {
                                appOrderId = chargeCurrencyResponse.appOrderId;
                            }
                            MLog.info(TAG, "chargeAmount pay result:" + payResult);
                            // The result is reported before any toast, on both the success and
                            // failure branches.
                            reportChargeResult(config, payResult.isSuccess, appOrderId);
                            if (payResult.isSuccess) {
                                mActivity.toast("支付成功");
                                // Only a successful payment pushes "CHARGE_RESULT_EVENT" with
                                // true; a failure with an empty message shows no toast at all.
                                RxUtils.instance().push("CHARGE_RESULT_EVENT", true);
                            } else if (!TextUtils.isEmpty(payResult.message)) {
                                mActivity.toast(payResult.message);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            MLog.error(TAG, "chargeAmount fail", throwable);
                            getDialogManager().dismissDialog();
                            // Any error in ordering or paying is reported as a failure with an
                            // empty order id, followed by the generic top-up failure toast.
                            reportChargeResult(config, false, "");
                            mActivity.toast(R.string.com_topup_fail);
                        }
                    });
            // Runs right after subscribing, so a click report is sent for every tap that passes
            // the null and auth checks, whatever the payment outcome.
            reportChargeClick(config);
        }

        private RevenueConfig getItem(int position) {
            if (list != null && list.size() > position) {
                return list.get(position);
            } else {
                return null;
            }
        }

        private void reportChargeClick(RevenueConfig config) {
            if (config == null) {
                return;
            }
            // The current channel's topSid and subSid are attached to the click report alongside
            // the source and amount.
            ChannelInfo ci = CoreManager.getSydeDexCore().getCurrentChannelInfo();
            CoreManager.getWellatoStatisticCore().reportEvent0901_0002(mReportChargeFrom, String.valueOf(config.srcAmount),
                    String.valueOf(ci.topSid), String.valueOf(ci.subSid));

        }

        private void reportChargeResult(RevenueConfig config, boolean isSuccess, String appOrderId) {
            if (config == null) {
                return;
            }
            // String.valueOf on a boolean gives "true" or "false", which is the form sent as the
            // success field.
            String isSuccessStr = String.valueOf(isSuccess).toLowerCase(); //字符串小写
            ChannelInfo ci = CoreManager.getSydeDexCore().getCurrentChannelInfo();
            CoreManager.getWellatoStatisticCore().reportEvent0901_0003(mReportChargeFrom, String.valueOf(config.srcAmount),
                    String.valueOf(ci.topSid), String.valueOf(ci.subSid), isSuccessStr, appOrderId);


        }

    }

    /**
     * Caches the title, price and tip views of one row so onBindViewHolder can fill them without
     * looking them up again.
     */
    private static final class MyHolder extends RecyclerView.ViewHolder {

        public final TextView mTitleTv;
        public final TextView mAmountTv;
        public final TextView diamondAmountTip;

        public MyHolder(View itemView) {
            super(itemView);
            mTitleTv = itemView.findViewById(R.id.title_tv);
            mAmountTv = itemView.findViewById(R.id.amount_tv);
            diamondAmountTip = itemView.findViewById(R.id.diamond_amount_tip);
        }
    }
}
