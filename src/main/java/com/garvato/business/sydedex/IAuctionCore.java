/*
 * Declares the auction operations a core offers: starting, querying, extending and stopping an
 * auction, checking whether one may be sent, and reading the current price, permission, auction
 * data and price unit. getAuction may return null, while getPriceUnit is marked non-null.
 */
package com.garvato.business.sydedex;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.channel.permission.PermissionResult;

import com.garvato.business.strategy.service.response.AuctionData;
import com.garvato.common.core.IBaseCore;

public interface IAuctionCore extends IBaseCore {


    /**
     * 开启竞价界面
     */
    void startAuction(String songName, int singer, String price, int limitTime, int purchaseType, String status);

    /**
     * 获取竞价详情
     */
    void getAuctionDetails(long uniAuctionId);

    /**
     * 终止竞价
     */
    void stopAuction(long topSid);

    /**
     * 追加竞价
     */
    void addAuctionPrice(long singer, int limitPrice, String songName);

    /**
     * 是否可以竞价
     */
    boolean canSendAuction(int urs);

    int getCurrentPrice();

    PermissionResult getAuctionPermission();

    @Nullable
    AuctionData getAuction();

    @NonNull
    String getPriceUnit();
}
