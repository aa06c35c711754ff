/*
 * Holds three lists for one screen (banners, hot channels and collected games), each with its own
 * load state. Every set...List call stores the list and sets that list's state to NO_DATA or
 * HAS_DATA. Hot and collect states can also be set to LOADING or GET_DATA_ERROR, but banners only
 * to LOADING. The has... and is...Empty checks read the lists themselves, not the states, so they
 * keep reporting an earlier list while a new load is running.
 */
package com.garvato.core.sydedex.api;

import com.yy.mobile.util.CollectionUtils;
import com.garvato.core.sydedex.channel.MobileChannelInfo;
import com.garvato.business.vo.BannerVo;

import java.util.List;

public class HotBannerCollectData {
    enum DATA_TYPE {
        NOT_INIT,
        LOADING,
        NO_DATA,
        GET_DATA_ERROR,
        HAS_DATA,
    }

    /**
     * 需要展示的banner数据
     */
    public List<BannerVo> bannerList;
    /**
     * 需要展示的热门直播间数据
     */
    private List<MobileChannelInfo> hotList;
    /**
     * 需要展示的收藏数据
     */
    private List<MobileGameInfo> collectList;
    // 获取热门数据的状态，如果是GET_DATA_ERROR表示请求热门数据出错
    private DATA_TYPE hotDataType = DATA_TYPE.NOT_INIT;
    /**
     * Kept apart from hotDataType, so a loading or error state in one list does not change what
     * the other reports.
     */
    private DATA_TYPE collectDataType = DATA_TYPE.NOT_INIT;
    /**
     * Only setBannerList and setBannerLoading change this, and no setter puts banners into
     * GET_DATA_ERROR.
     */
    private DATA_TYPE bannerDataType = DATA_TYPE.NOT_INIT;

    public void setHotList(List<MobileChannelInfo> hotList) {
        this.hotList = hotList;

        // For example, passing an empty list after setHotDataError replaces the error with
        // NO_DATA, so isHotDataError becomes false.
        if (CollectionUtils.isEmpty(hotList)) {
            hotDataType = DATA_TYPE.NO_DATA;
        } else {
            hotDataType = DATA_TYPE.HAS_DATA;
        }
    }

    public List<MobileChannelInfo> getHotList() {
        return hotList;
    }

    public void setBannerList(List<BannerVo> bannerList) {
        this.bannerList = bannerList;
        if (CollectionUtils.isEmpty(bannerList)) {
            bannerDataType = DATA_TYPE.NO_DATA;
        } else {
            bannerDataType = DATA_TYPE.HAS_DATA;
        }
    }

    public List<BannerVo> getBannerList() {
        return bannerList;
    }


    public void setCollectList(List<MobileGameInfo> collectList) {
        this.collectList = collectList;
        if (CollectionUtils.isEmpty(collectList)) {
            collectDataType = DATA_TYPE.NO_DATA;
        } else {
            collectDataType = DATA_TYPE.HAS_DATA;
        }
    }

    public List<MobileGameInfo> getCollectList() {
        return collectList;
    }

    public boolean hasBannerList() {
        return !CollectionUtils.isEmpty(bannerList);
    }

    public boolean hasHotList() {
        return !CollectionUtils.isEmpty(hotList);
    }

    public boolean hasCollectList() {
        return !CollectionUtils.isEmpty(collectList);
    }

    /**
     * Always the negation of hasHotList, and both read the list rather than hotDataType.
     */
    public boolean isHotListEmpty() {
        return CollectionUtils.isEmpty(hotList);
    }

    public boolean isCollectListEmpty() {
        return CollectionUtils.isEmpty(collectList);
    }

    /**
     * True once any hot setter has run, including setHotLoading, since NOT_INIT is only the
     * starting value.
     */
    public boolean isHotInitialized() {
        return this.hotDataType != DATA_TYPE.NOT_INIT;
    }

    public void setHotDataError() {
        this.hotDataType = DATA_TYPE.GET_DATA_ERROR;
    }

    public boolean isHotDataError() {
        return this.hotDataType == DATA_TYPE.GET_DATA_ERROR;
    }

    public boolean isHotLoading() {
        return this.hotDataType == DATA_TYPE.LOADING;
    }
    public void setHotLoading() {
        this.hotDataType = DATA_TYPE.LOADING;
    }

    public boolean isCollectInitialized() {
        return this.collectDataType != DATA_TYPE.NOT_INIT;
    }

    public void setCollectDataError() {
        this.collectDataType = DATA_TYPE.GET_DATA_ERROR;
    }

    public boolean isCollectDataError() {
        return this.collectDataType == DATA_TYPE.GET_DATA_ERROR;
    }

    public boolean isCollectLoading() {
        return this.collectDataType == DATA_TYPE.LOADING;
    }
    public void setCollectLoading() {
        this.collectDataType = DATA_TYPE.LOADING;
    }

    public boolean isBannerInitialized() {
        return this.bannerDataType != DATA_TYPE.NOT_INIT;
    }

    public void setBannerLoading() {
        this.bannerDataType = DATA_TYPE.LOADING;
    }

    /**
     * Prints the full lists and all three states, so the output grows with list size.
     */
    @Override
    public String toString() {
        return "HotBannerCollectData{" +
                "bannerList=" + bannerList +
                ", hotList=" + hotList +
                ", collectList=" + collectList +
                ", hotDataType=" + hotDataType +
                ", collectDataType=" + collectDataType +
                ", bannerDataType=" + bannerDataType +
                '}';
    }
}
