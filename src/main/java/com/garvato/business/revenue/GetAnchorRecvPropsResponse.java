/*
 * Response with command 2006 that holds the received props list. The second constructor sets the
 * list directly; otherwise it stays null until it is filled.
 */
package com.garvato.business.revenue;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.prop.ReceivePropInfo;

import java.util.List;

/**
 * 获取主播的收到的礼物
 */
@DontProguardClass
public class GetAnchorRecvPropsResponse extends BaseRevenueResponse {
    public static final int CMD = 2006;

    public List<ReceivePropInfo> recvPropsList;

    public GetAnchorRecvPropsResponse(int seq) {
        super(CMD, seq);
    }

    public GetAnchorRecvPropsResponse(int seq, List<ReceivePropInfo> receivePropInfos) {
        super(CMD, seq);
        this.recvPropsList = receivePropInfos;
    }
}
