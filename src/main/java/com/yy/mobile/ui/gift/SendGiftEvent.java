/*
 * Carries one gift send: the prop model and values read from it at construction (id, package
 * count, page type), plus the sender, receivers, channel ids, count, unit diamond price, source
 * type and an extra string. The shorter constructors chain down to the full one, defaulting
 * srcType to SRC_TYPE_CHANNEL and the H5 fields to 0 and false. equals and hashCode use the same
 * nine fields, leaving out srcType, mExpand, mPropsModel and the H5 fields. isLegalSendGiftMsg
 * checks a one-to-one IM send against a given user id.
 */
package com.yy.mobile.ui.gift;

import com.yy.mobile.util.FP;
import com.garvato.business.prop.PropsModel;
import com.garvato.business.revenue.RevenueUserInfo;

import kotlin.collections.CollectionsKt;

import java.util.List;

public class SendGiftEvent {
    public final int diamondPrice;
    public final long h5ReceiveUid;
    public final boolean isH5SendGIf;
    public final int count;
    /**
     * An int copy of model.getCount() taken at construction.
     */
    public final int mPkgCount;

    public final long mPropsId;
    public final long mSenderId;

    public List<RevenueUserInfo> receiverUserInfos;

    public final long sid;
    public final long ssid;
    public final PropsModel.PropsPageType pagerType;
    public PropsModel mPropsModel;
    public final int srcType;
    public static final int SRC_TYPE_CHANNEL = 0;
    public static final int SRC_TYPE_IM_1V1 = 1;
    public String mExpand;

    /**
     * model must be non-null, since its id, count and page type are read here.
     */
    public SendGiftEvent(PropsModel model, long mSenderId, List<RevenueUserInfo> revenueUserInfos,
                         long sid, long ssid, int count, int diamondPrice, int srcType, String expand, long h5ReceiveUid, boolean isH5SendGIf) {
        this.srcType = srcType;
        mPropsModel = model;
        this.mPropsId = model.getPropsId();
        this.mPkgCount = model.getCount();
        this.mSenderId = mSenderId;
        this.pagerType = model.getPageType();
        this.sid = sid;
        this.ssid = ssid;
        this.count = count;
        this.receiverUserInfos = revenueUserInfos;
        this.diamondPrice = diamondPrice;
        this.mExpand = expand;
        this.h5ReceiveUid = h5ReceiveUid;
        this.isH5SendGIf = isH5SendGIf;
    }

    public SendGiftEvent(PropsModel model, long senderId,
                         List<RevenueUserInfo> revenueUserInfos, long sid, long ssid, int count,
                         int diamondPrice, String expand) {
        // srcType 0 is SRC_TYPE_CHANNEL.
        this(model, senderId, revenueUserInfos, sid, ssid, count, diamondPrice, 0, expand);
    }

    public SendGiftEvent(PropsModel model, long senderId, List<RevenueUserInfo> revenueUserInfos,
                         long sid, long ssid, int count, int diamondPrice, int srcType, String expand) {
        // No H5 receiver: h5ReceiveUid is 0 and isH5SendGIf is false.
        this(model, senderId, revenueUserInfos, sid, ssid, count, diamondPrice, srcType, expand, 0, false);
    }

    public boolean isKingGift() {
        return mPropsModel.isBaozuo();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The classes must match exactly, so an instance of a subclass never equals an instance of
        // this class.
        if (o == null || SendGiftEvent.class != o.getClass()) {
            return false;
        }
        SendGiftEvent event = (SendGiftEvent) o;
        if (mPropsId != event.mPropsId) {
            return false;
        }
        if (mSenderId != event.mSenderId) {
            return false;
        }
        if (sid != event.sid) {
            return false;
        }
        if (ssid != event.ssid) {
            return false;
        }
        if (count != event.count) {
            return false;
        }
        if (diamondPrice != event.diamondPrice) {
            return false;
        }
        if (mPkgCount != event.mPkgCount) {
            return false;
        }
        if (pagerType != event.pagerType) {
            return false;
        }
        // Expects receiverUserInfos to be non-null; List equality compares the elements in order.
        return receiverUserInfos.equals(event.receiverUserInfos);
    }

    /**
     * 获取礼物价格的货币类型
     */
    public int getPropPriceType() {
        return mPropsModel.getCurrencyType();
    }

    public List<RevenueUserInfo> getReceiverUserInfos() {
        return receiverUserInfos;
    }

    public int getSumPrice() {
        // Example: count 3 at 10 diamonds each gives 30, computed as an int product.
        return this.count * this.diamondPrice;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by xoring its two halves, then combined with the usual 31
        // multiplier; pagerType and receiverUserInfos must be non-null here.
        int result = (int) (mPropsId ^ (mPropsId >>> 32));
        result = 31 * result + (int) (mSenderId ^ (mSenderId >>> 32));
        result = 31 * result + (int) (sid ^ (sid >>> 32));
        result = 31 * result + (int) (ssid ^ (ssid >>> 32));
        result = 31 * result + count;
        result = 31 * result + diamondPrice;
        result = 31 * result + mPkgCount;
        result = 31 * result + pagerType.hashCode();
        result = 31 * result + receiverUserInfos.hashCode();
        return result;
    }

    /**
     * 判断此赠送礼物信息是否合法的
     */
    public boolean isLegalSendGiftMsg(long uid) {
        // Only one-to-one IM sends can pass; channel sends always return false.
        if (srcType != SRC_TYPE_IM_1V1) {
            return false;
        }
        if (isH5SendGIf) {
            // For H5 sends only h5ReceiveUid is compared, and the receiver list is ignored.
            return uid == h5ReceiveUid;
        }
        // firstOrNull returns null for an empty list, which leaves ruid at 0, and the size check
        // still rejects that case. Example: receivers [42] with uid 42 gives true, while [42, 7]
        // gives false.
        RevenueUserInfo revenueUserInfo = CollectionsKt.firstOrNull(receiverUserInfos);
        long ruid = 0;
        if (revenueUserInfo != null) {
            ruid = revenueUserInfo.getUid();
        }
        return FP.size(receiverUserInfos) == 1 && uid == ruid;
    }

    @Override
    public String toString() {
        return "SendGiftEvent{" +
                "mPropsId=" + mPropsId +
                ", mSenderId=" + mSenderId +
                ", sid=" + sid +
                ", ssid=" + ssid +
                ", count=" + count +
                ", diamondPrice=" + diamondPrice +
                ", mPkgCount=" + mPkgCount +
                ", pagerType=" + pagerType +
                ", receiverUserInfos=" + receiverUserInfos +
                ", mPropsModel=" + mPropsModel +
                ", srcType=" + srcType +
                ", h5ReceiveUid" + h5ReceiveUid +
                ", isH5SendGIf" + isH5SendGIf +
                "}";
    }
}
