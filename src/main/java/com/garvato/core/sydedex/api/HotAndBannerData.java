/*
 * Holds the banners and the hot channel list for one screen, with a load state for the channel
 * list only. A caller sets the state with setLoading or setDataError, or replaces it through
 * setChannelList, which picks NO_DATA or HAS_DATA from the list. Nothing returns the state to
 * NOT_INIT.
 */
package com.garvato.core.sydedex.api;

import com.yy.mobile.util.CollectionUtils;
import com.garvato.core.sydedex.channel.MobileChannelInfo;
import com.garvato.business.vo.BannerVo;

import java.util.List;

public class HotAndBannerData {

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
    private List<MobileChannelInfo> channelList;
    // 获取热门数据的状态，如果是GET_DATA_ERROR表示请求热门数据出错
    private DATA_TYPE dataType = DATA_TYPE.NOT_INIT;

    public void setChannelList(List<MobileChannelInfo> channelList) {
        this.channelList = channelList;

        // An empty list is recorded as NO_DATA, so isInitialized becomes true even when nothing
        // was found.
        if (CollectionUtils.isEmpty(channelList)) {
            dataType = DATA_TYPE.NO_DATA;
        } else {
            dataType = DATA_TYPE.HAS_DATA;
        }
    }

    public void setDataError() {
        this.dataType = DATA_TYPE.GET_DATA_ERROR;
    }

    public boolean isDataError() {
        return this.dataType == DATA_TYPE.GET_DATA_ERROR;
    }

    public List<MobileChannelInfo> getChannelList() {
        return channelList;
    }

    /**
     * Also true while LOADING or after an error, since only the starting state counts as
     * uninitialized.
     */
    public boolean isInitialized() {
        return this.dataType != DATA_TYPE.NOT_INIT;
    }

    public boolean isLoading() {
        return this.dataType == DATA_TYPE.LOADING;
    }
    public void setLoading() {
        this.dataType = DATA_TYPE.LOADING;
    }
    public boolean isChannelListEmpty() {
        return channelList == null || channelList.isEmpty();
    }

    public boolean hasChannelList() {
        return this.channelList != null && this.channelList.size() > 0;
    }

    public boolean hasBanners(){
        return bannerList != null && !bannerList.isEmpty();
    }
}
