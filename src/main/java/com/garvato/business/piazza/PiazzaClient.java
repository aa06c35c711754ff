package com.garvato.business.piazza;

import com.garvato.business.piazza.bean.PiazzaInfo;
import com.garvato.business.search.MobileChannelApiResult;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Observable;

import java.util.List;

/**
 * The square's lists as its tabs read them. The same store as PiazzaManager stands behind it
 * (PiazzaClient$$AxisBinder). A null filterName means every game.
 */
public interface PiazzaClient extends IBaseCore {

    Observable<MobileChannelApiResult> queryHotChannelList();

    void setHotChannelInfos(List<MobileChannelInfo> hotChannelInfos);

    boolean isPiazzaInfoLoaded();

    /**
     * The recommended posts of that game.
     */
    List<PiazzaInfo> getPrimaryPiazzaInfos(String filterName);

    /**
     * The other posts of that game.
     */
    List<PiazzaInfo> getSecondaryPiazzaInfos(String filterName);

    /**
     * Emits 0 each time the posts are replaced.
     */
    Observable<Integer> getPiazzaInfoObservable();

    /**
     * Emits the top channel id each time the user's channel changes.
     */
    Observable<Long> getPiazzaBoomRoomObservable();

    /**
     * The newest post of that game, null when there is none.
     */
    PiazzaInfo getPushPiazzaInfo(String filterName);
}
