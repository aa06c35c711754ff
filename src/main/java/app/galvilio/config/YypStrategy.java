/*
 * Implements IStrategy over the Yyp channel. Each query fills a request object, sends it through
 * the YypRequestCenter singleton and maps the typed response to its payload with a small mapper.
 * The results are Maybes that carry the center's 5-second timeout. queryTeamGameInfo uses
 * sendRequest2 instead of sendYypRequest and unwraps its list with HotGameListMapper.
 */
package app.galvilio.config;

import com.garvato.business.amuse.bean.TopTagInfo;
import com.garvato.business.channel.SaveOrUpdateModifyIntroSwitchReq;
import com.garvato.business.sydedex.api.ConfigResult;
import com.garvato.business.piazza.bean.TeamGameInfo;
import com.garvato.business.splash.SplashInfo;
import com.garvato.business.strategy.IStrategy;
import com.garvato.business.strategy.gameservice.QueryValidTagsByPlaceReq;
import com.garvato.business.strategy.model.ChannelConfig;
import com.garvato.business.strategy.service.req.QueryGameReplyByIdReq;
import com.garvato.business.strategy.service.req.QueryHotGameTop4Req;
import com.garvato.business.strategy.service.req.QuerySplashAdReq;
import com.garvato.business.strategy.service.resp.QueryHotGameTop4Resp;

import io.reactivex.Maybe;

import java.util.List;

/**
 * yyp协议实现
 */
@Deprecated
public class YypStrategy
        implements IStrategy {

    @Override
    public Maybe<List<TopTagInfo>> getFindTopTags(String place) {
        QueryValidTagsByPlaceReq req = new QueryValidTagsByPlaceReq();
        // The constructor receives the platform, the caller's place and a fixed version literal,
        // in that order.
        QueryValidTagsByPlaceReq.Data data = new QueryValidTagsByPlaceReq.Data("android", place, "7.17.7");
        req.setData(data);
        // The explicit type arguments fix the response payload type, because the request type
        // alone does not determine D.
        return YypRequestCenter.getInstance().<QueryValidTagsByPlaceReq, List<TopTagInfo>>sendYypRequest(req)
                .map(new TopTagListMapper(this));
    }

    @Override
    public Maybe<String[]> getReleaseMicMachines() {
        // Throws at call time instead of returning a failed Maybe; RequestCenter2 sends this query
        // only to the HTTP strategy.
        throw new RuntimeException("no yyp implements..");
    }

    @Override
    public Maybe<ChannelConfig> modifyAnnounceSwitch(int toggleState) {
        SaveOrUpdateModifyIntroSwitchReq req = new SaveOrUpdateModifyIntroSwitchReq();
        // toggleState goes into the request unchanged; no range is checked here.
        SaveOrUpdateModifyIntroSwitchReq.Data data = new SaveOrUpdateModifyIntroSwitchReq.Data(toggleState);
        req.setData(data);
        return YypRequestCenter.getInstance().<SaveOrUpdateModifyIntroSwitchReq, ChannelConfig>sendYypRequest(req)
                .map(new ChannelConfigMapper(this));
    }
    
    @Override
    public Maybe<TeamGameInfo> queryGameReplyById(String gameId, String gameName, String gameLogo) {
        QueryGameReplyByIdReq req = new QueryGameReplyByIdReq();
        // All three fields are copied as given, nulls included.
        QueryGameReplyByIdReq.Data data = new QueryGameReplyByIdReq.Data();
        data.gameId = gameId;
        data.gameName = gameName;
        data.gameLogo = gameLogo;
        req.setData(data);
        return YypRequestCenter.getInstance().<QueryGameReplyByIdReq, TeamGameInfo>sendYypRequest(req)
                .map(new TeamGameInfoMapper(this));
    }

    @Override
    public Maybe<ConfigResult> getSysConfigByKey(String sys_key) {
        return null;
    }


    @Override
    public void getSystemConfig() {
    }
    @Override
    public Maybe<SplashInfo> querySplashAd() {
        QuerySplashAdReq req = new QuerySplashAdReq();
        QuerySplashAdReq.Data data = new QuerySplashAdReq.Data();
        data.os = "android";
        data.version = "7.17.7";
        req.setData(data);
        return YypRequestCenter.getInstance().<QuerySplashAdReq, SplashInfo>sendYypRequest(req)
                .map(new SplashResponseMapper(this));
    }

    @Override
    public Maybe<List<TeamGameInfo>> queryTeamGameInfo() {
        QueryHotGameTop4Req req = new QueryHotGameTop4Req();
        // sendRequest2 is inherited from ResponseValidator. Its response type is
        // QueryHotGameTop4Resp rather than a YypResponse, so a different mapper unwraps it.
        return YypRequestCenter.getInstance().<QueryHotGameTop4Req, QueryHotGameTop4Resp>sendRequest2(req)
                .map(new HotGameListMapper(this));
    }
}
