/*
 * Declares the revenue operations behind prop and gift queries, gift sending to one or many users,
 * charging and discount lookup. Every method except isUseRevenueSdk takes a single request object
 * and returns nothing, so any response must reach callers some other way than the return value.
 * IRevenuerProxy$$AxisBinder supplies RevenueProxyImpl as the implementation.
 */
package com.garvato.business.prop.service

import com.garvato.business.revenue.ChargeCurrencyRequest
import com.garvato.business.revenue.ConsumeAndUseRequest
import com.garvato.business.revenue.ConsumeMultiUserRequest
import com.garvato.business.revenue.GetAnchorRecvPropsRequest
import com.garvato.business.revenue.GetChargeCurrencyConfigRequest
import com.garvato.business.revenue.GetPropsByAppIdRequest
import com.garvato.business.revenue.GetRecvPropsRecRequest
import com.garvato.business.revenue.ToInfoRequest

interface IRevenuerProxy {

    fun isUseRevenueSdk(): Boolean

    /**
     * Like the other queries here, the result is not returned by this call.
     */
    fun queryMyPropsInfo(request:ToInfoRequest)

    fun queryProps(request: GetPropsByAppIdRequest)

    /**
     * 查询收到的道具列表
     */
    fun queryReceivedGiftDetail(request: GetAnchorRecvPropsRequest)

    /**
     * 查询道具及礼物的详情
     */
    fun queryRecvProps(request: GetRecvPropsRecRequest)



    /**
     * 赠送礼物
     */
    fun sendConsumeAndUse(request: ConsumeAndUseRequest)

    /**
     * 批量赠送礼物
     */
    fun sendConsumeAndUseMulti(request: ConsumeMultiUserRequest)

    /**
     * 发起充值请求
     */
    fun sendCharge(request: ChargeCurrencyRequest)

    /**
     *查询充值优惠列表
     */
    fun queryDiscountList(request:GetChargeCurrencyConfigRequest)
}
