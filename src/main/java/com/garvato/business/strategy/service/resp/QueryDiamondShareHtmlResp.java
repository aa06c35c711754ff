package com.garvato.business.strategy.service.resp;

import app.channel.stub.DiamondShareHtmlInfo;

import com.garvato.business.strategy.YypResponse;

/**
 * <p>
 * 获取 钻石分享 信息
 *
 */
public class QueryDiamondShareHtmlResp extends YypResponse<DiamondShareHtmlInfo> {

}
