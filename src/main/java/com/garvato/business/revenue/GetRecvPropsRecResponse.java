/*
 * One page of received-gift records with command 2024 and a hasMore flag. The list stays null
 * unless the second constructor or a later assignment fills it.
 */
package com.garvato.business.revenue;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.prop.ReceivePropInfo;

import java.util.List;

/**
 * 用户收到的礼物记录
 */
@DontProguardClass
public class GetRecvPropsRecResponse extends BaseRevenueResponse {
    public static final int CMD = 2024;

    public List<ReceivePropInfo> propsUsedInfoList;

    public boolean hasMore;

    public GetRecvPropsRecResponse(int seq) {
        super(CMD, seq);
    }

    public GetRecvPropsRecResponse(int seq, List<ReceivePropInfo> receivePropInfos) {
        super(CMD, seq);
        this.propsUsedInfoList = receivePropInfos;
    }
}
