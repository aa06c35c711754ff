package com.garvato.business.piazza;

import com.garvato.business.piazza.bean.PiazzaInfo;
import com.garvato.business.piazza.bean.PiazzaInfoApiResult;
import com.garvato.business.search.MobileChannelApiResult;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Observable;

import java.util.List;

/**
 * Holds the square's team posts and the hot channels that the local search indexes, and fetches
 * them. Bound to app.piazza.PiazzaStore by PiazzaManager$$AxisBinder.
 */
public interface PiazzaManager extends IBaseCore {

    /**
     * The recommended posts of the last result, shown on top; empty until a result is set.
     */
    List<PiazzaInfo> getTopPiazzaList();

    /**
     * The other posts of the last result; null until a result is set.
     */
    List<PiazzaInfo> getPiazzaInfoList();

    /**
     * Null until a list is set.
     */
    List<MobileChannelInfo> getHotChannelList();

    Observable<PiazzaInfoApiResult> requestPiazzaInfo();

    void setPiazzaInfoResult(PiazzaInfoApiResult result);

    Observable<MobileChannelApiResult> requestHotChannels();

    void setHotChannelList(List<MobileChannelInfo> hotChannelList);
}
