/*
 * Serializable holder of monthly traffic settings: operator and network codes, int flags, display
 * strings, a proxy list, a host and a phone number. It has no logic beyond toString.
 */
package com.garvato.core.operatorcus;

import com.yy.mobile.app.AppContext;
import com.yy.mobile.proxy.HttpProxyManager;
import com.ixnofen.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MonthlyTrafficInformation implements Serializable {
    /**
     * Defaults to the OperatorIdentifier.Otherwise code, 0xFFFF (65535).
     */
    public int ispType = BaseOperatorCustomizationImpl.OperatorIdentifier.Otherwise.getIdentifier();/** ISP的类型，移动、电信、联通*/
    /**
     * Defaults to the NetType.WIFI code, 2.
     */
    public int netType = BaseOperatorCustomizationImpl.NetType.WIFI.getType();/*** 网络类型*/
    public int monthlyStatus = 0;/*** 返回套餐的状态*/
    public int isShowEntrance = 0;/** 是否显示流量入口*/
    /**
     * The three text defaults are read from string resources during construction, so AppContext
     * must already hold a context. The other fields default to 0, an empty string or an empty
     * list.
     */
    public String showName = AppContext.getInstance().getContext().getString(R.string.str_monthly_traffic_entrance_title);/** 入口显示的名称*/
    public int isPush = 0;/** 是否拉起push条*/
    public String pushBarInfo = AppContext.getInstance().getContext().getString(R.string.str_push_msg_of_monthly_traffic);/** PUSH条的内容*/
    public int isShowButton = 0;/** 是否显示按钮*/
    public String buttonInfo = AppContext.getInstance().getContext().getString(R.string.str_default_button_info);/** 按钮的内容*/
    public List<HttpProxyManager.ProxyInfo> proxyInfo = new ArrayList<>();/*** 加速地址表*/
    public int isShowActivate = 0;/** 激活 是否显示入口*/
    public String shenquHost = "";/** 神曲服务器地址*/
    public String mobileNumber = "";/** 手机号*/

    @Override
    public String toString() {
        return "MonthlyTrafficInformation{" +
                "ispType=" + ispType +
                ", netType=" + netType +
                ", monthlyStatus=" + monthlyStatus +
                ", isShowEntrance=" + isShowEntrance +
                ", showName='" + showName + '\'' +
                ", isPush=" + isPush +
                ", pushBarInfo='" + pushBarInfo + '\'' +
                ", isShowButton=" + isShowButton +
                ", buttonInfo='" + buttonInfo + '\'' +
                ", proxyInfo=" + proxyInfo +
                ", isShowActivate=" + isShowActivate +
                ", shenquHost='" + shenquHost + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                '}';
    }
}
