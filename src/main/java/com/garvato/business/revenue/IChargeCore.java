package com.garvato.business.revenue;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;

import app.charge.PayReportConfig;

import com.yy.lorranex.common.proto.YypView;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

/**
 * Description Charge core
 */
public interface IChargeCore extends IBaseCore {

    /**
     * 送花
     *
     * @param activity 活动
     * @param sid      流SID
     * @param channel  支付类型，具体值见，ChargeCurrencyRequest
     * @return 花单和支付信息
     */
    Maybe<Pair<ChargeCurrencyResponse, PayResult>> orderFlower(Activity activity, long sid, String channel);

    /**
     * 下单
     *
     * @param config  充值配置
     * @param payType 支付类型，具体值见，ChargeCurrencyRequest
     * @return 花单
     */
    Maybe<ChargeCurrencyResponse> getOrder(@NonNull RevenueConfig config, String payType);

    /**
     * 支付
     *
     * @param activity     活动
     * @param payType      支付类型，具体值见，ChargeCurrencyRequest
     * @param payMethod    支付方式，具体值见，ChargeCurrencyRequest
     * @param orderResponse 花单
     * @return 支付信息
     */
    Maybe<PayResult> pay(Activity activity, String payType, String payMethod, ChargeCurrencyResponse orderResponse);



    /**
     * 送礼物
     *
     * @param request 礼物请求
     */
    Maybe<BaseRevenueResponse> sendGift(@NonNull ConsumeAndUseRequest request);

    /**
     * 送超麦礼物
     *
     * @param request 礼物请求
     */
    Maybe<BaseRevenueResponse> sendMultiGift(@NonNull ConsumeMultiUserRequest request);

    /**
     * 获取packageProps
     */
    Observable<List<PropsItem>> getPackageProps();

    /**
     * Plain-list form of the package props, returned directly rather than through an Observable3.
     */
    List<PropsItem> getCurrentPackageProps();

    void reloadWealthInfo();

    // 获取余额
    Flowable<Long> getBalance();

    Flowable<Long> getValueBalance();

    /**
     * Takes the decoded push. Its currencyType is already folded to 35 or 36, and its marshall
     * writes nothing.
     */
    void addChargeAmount(final CurrencyChargeMessage chargeMessage);

    Maybe<Long> requestBlackDiamond();

    // 获取粉钻数量
    Flowable<Long> getPinkDiamondCount();

    // 获取自定义首充的信息
    Maybe<YypView.FirstConsumeBannerConfig> getFirstConsumeBanner();

    /**
     *
     * 根据appOrderid 获取支付的上报信息
     * @param appOrderId
     * @return PayReportConfig
     */
    PayReportConfig getPayReportConfig(String appOrderId);

    /**
     *
     * 存储上报信息
     * @param appOrderId
     * @param payChannel
     * @param payAmount
     * @param response
     */
    PayReportConfig putPayReportConfig(String appOrderId,String payChannel, String payAmount, ChargeCurrencyResponse response);

    /**
     * Takes a Context rather than an Activity, unlike orderFlower and pay.
     */
    boolean isWeixinAvilible(Context context);


}
