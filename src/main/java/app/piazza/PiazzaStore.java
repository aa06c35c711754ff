package app.piazza;

import app.core.CoreBase;
import app.core.CoreClient;
import app.core.CoreManager;
import app.galvilio.config.StrategyApiBase;

import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.piazza.PiazzaClient;
import com.garvato.business.piazza.PiazzaManager;
import com.garvato.business.piazza.bean.PiazzaInfo;
import com.garvato.business.piazza.bean.PiazzaInfoApiResult;
import com.garvato.business.search.MobileChannelApiResult;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.channel.MobileChannelInfo;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The square's posts and the hot channels, as last fetched or handed in by a screen. A post marked
 * recommend goes to the top list, the others to the piazza list.
 */
public class PiazzaStore extends CoreBase implements PiazzaManager, PiazzaClient {

    private final StrategyApiBase api = new StrategyApiBase();

    private List<PiazzaInfo> topPiazzaList = new ArrayList<>();
    private List<PiazzaInfo> piazzaInfoList;
    private List<MobileChannelInfo> hotChannelList;

    private final PublishSubject<Integer> piazzaInfoSubject = PublishSubject.create();
    private final PublishSubject<Long> channelSubject = PublishSubject.create();

    public PiazzaStore() {
        CoreManager.addClient(this);
    }

    @Override
    public List<PiazzaInfo> getTopPiazzaList() {
        return topPiazzaList;
    }

    @Override
    public List<PiazzaInfo> getPiazzaInfoList() {
        return piazzaInfoList;
    }

    @Override
    public List<MobileChannelInfo> getHotChannelList() {
        return hotChannelList;
    }

    @Override
    public Observable<PiazzaInfoApiResult> requestPiazzaInfo() {
        return api.requestApi("recommChannelList.action", new HashMap<String, String>(), PiazzaInfoApiResult.class).toObservable();
    }

    @Override
    public void setPiazzaInfoResult(PiazzaInfoApiResult result) {
        List<PiazzaInfo> top = new ArrayList<>();
        List<PiazzaInfo> others = new ArrayList<>();
        if (result != null && result.getData() != null) {
            for (PiazzaInfo info : result.getData()) {
                if (info != null && info.recommend) {
                    top.add(info);
                } else if (info != null) {
                    others.add(info);
                }
            }
        }
        topPiazzaList = top;
        piazzaInfoList = others;
        piazzaInfoSubject.onNext(0);
    }

    @Override
    public Observable<MobileChannelApiResult> requestHotChannels() {
        return api.requestApi("queryHotChannelList.action", new HashMap<String, String>(), MobileChannelApiResult.class).toObservable();
    }

    @Override
    public void setHotChannelList(List<MobileChannelInfo> hotChannelList) {
        this.hotChannelList = hotChannelList;
    }

    @Override
    public Observable<MobileChannelApiResult> queryHotChannelList() {
        return requestHotChannels();
    }

    @Override
    public void setHotChannelInfos(List<MobileChannelInfo> hotChannelInfos) {
        setHotChannelList(hotChannelInfos);
    }

    @Override
    public boolean isPiazzaInfoLoaded() {
        return piazzaInfoList != null;
    }

    @Override
    public List<PiazzaInfo> getPrimaryPiazzaInfos(String filterName) {
        return ofGame(topPiazzaList, filterName);
    }

    @Override
    public List<PiazzaInfo> getSecondaryPiazzaInfos(String filterName) {
        return ofGame(piazzaInfoList, filterName);
    }

    @Override
    public Observable<Integer> getPiazzaInfoObservable() {
        return piazzaInfoSubject;
    }

    @Override
    public Observable<Long> getPiazzaBoomRoomObservable() {
        return channelSubject;
    }

    @Override
    public PiazzaInfo getPushPiazzaInfo(String filterName) {
        PiazzaInfo newest = null;
        List<PiazzaInfo> all = new ArrayList<>(getPrimaryPiazzaInfos(filterName));
        all.addAll(getSecondaryPiazzaInfos(filterName));
        for (PiazzaInfo info : all) {
            if (newest == null || info.bcTime > newest.bcTime) {
                newest = info;
            }
        }
        return newest;
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onChannelChanged(ChannelInfo channelInfo) {
        if (channelInfo != null) {
            channelSubject.onNext(channelInfo.topSid);
        }
    }

    private static List<PiazzaInfo> ofGame(List<PiazzaInfo> list, String filterName) {
        List<PiazzaInfo> result = new ArrayList<>();
        if (list != null) {
            for (PiazzaInfo info : list) {
                if (filterName == null || filterName.equals(info.gameName)) {
                    result.add(info);
                }
            }
        }
        return result;
    }
}
