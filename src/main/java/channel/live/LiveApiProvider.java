/*
 * Supplies the ILiveApi for live-broadcast operations, and every getFitApi call returns the
 * YypLiveApi handler. YypLiveApi turns each operation into a typed request sent through the
 * YypRequestCenter singleton. It then maps the reply with a per-operation mapper that extracts the
 * payload. Both handler instances are created on first request and cached in httpApi and yypApi.
 */
package channel.live;

import androidx.annotation.NonNull;

import app.galvilio.config.FitApiBase;
import app.galvilio.config.StrategyApiBase;
import app.galvilio.config.YypRequestCenter;

import com.garvato.business.channel.live.ILiveApi;
import com.garvato.business.channel.live.bean.IsInLivingInfo;
import com.garvato.business.channel.live.bean.LiveChannelInfo;
import com.garvato.business.channel.live.bean.StartLiveInfo;
import com.garvato.business.channel.live.bean.StartLiveTagInfo;
import com.garvato.business.channel.live.service.QueryBindBoardChannelReq;
import com.garvato.business.channel.live.service.QueryBoardTagReq;
import com.garvato.business.channel.live.service.ZbCanLivingReq;
import com.garvato.business.channel.live.service.ZbHeartBeatReq;
import com.garvato.business.channel.live.service.ZbIsLivingReq;
import com.garvato.business.channel.live.service.ZbStartLivingReq;
import com.garvato.business.channel.live.service.ZbStopLivingReq;
import com.garvato.business.strategy.service.resp.QueryBindBoardChannelResp;
import com.garvato.business.strategy.service.resp.QueryBoardTagResp;
import com.garvato.business.strategy.service.resp.ZbCanLivingResp;
import com.garvato.business.strategy.service.resp.ZbHeartBeatResp;
import com.garvato.business.strategy.service.resp.ZbIsLivingResp;
import com.garvato.business.strategy.service.resp.ZbStartLivingResp;
import com.garvato.business.strategy.service.resp.ZbStopLivingResp;

import io.reactivex.Maybe;

import java.util.List;

public class LiveApiProvider extends FitApiBase<ILiveApi> {

    /**
     * Lazy caches: each getter builds its handler once and returns the same instance afterwards.
     */
    public ILiveApi httpApi;
    public ILiveApi yypApi;

    @NonNull
    @Override
    public ILiveApi getFitApi(boolean isTest) {
        // isTest is not consulted, so test and non-test callers both get the YypLiveApi.
        return getYypHandler();
    }

    @Override
    public ILiveApi getHttpHandler() {
        if (httpApi == null) {
            httpApi = new HttpLiveApi();
        }
        return httpApi;
    }

    @Override
    public ILiveApi getYypHandler() {
        if (yypApi == null) {
            yypApi = new YypLiveApi();
        }
        return yypApi;
    }

    private final class HttpLiveApi extends StrategyApiBase implements ILiveApi {
        // 查询是否能发起主播申请
        @Override
        public Maybe<Boolean> queryLivePermission() {
            return null;
        }

        // 查询是否已经是主播
        @Override
        public Maybe<IsInLivingInfo> isInLiving() {
            return null;
        }

        @Override
        public Maybe<List<StartLiveTagInfo>> getLiveTags() {
            return null;
        }

        // 获取主播频道
        @Override
        public Maybe<LiveChannelInfo> getLiveChannel() {
            return null;
        }

        // 发起直播
        @Override
        public Maybe<StartLiveInfo> startLive(String liveName, String channelType, String channelName) {
            return null;
        }

        // stop live
        @Override
        public Maybe<String> stoplive() {
            return null;
        }

        // 直播心跳
        @Override
        public Maybe<Object> sendLiveHeartBeat(long topSid) {
            return null;
        }
    }


    /**
     * Package-visible so the mapper classes in this package can name it as their owner type; each
     * method passes this to its mapper.
     */
    final class YypLiveApi implements ILiveApi {
        @Override
        public Maybe<Boolean> queryLivePermission() {
            ZbCanLivingReq req = new ZbCanLivingReq();
            // The explicit type argument on request fixes the response class the Maybe carries,
            // and the mapper then unwraps it. Every operation below follows this request, then
            // map, pattern.
            return YypRequestCenter.getInstance()
                    .<ZbCanLivingResp>request(req)
                    .map(new CanLivingMapper(this));
        }

        @Override
        public Maybe<IsInLivingInfo> isInLiving() {
            ZbIsLivingReq req = new ZbIsLivingReq();
            return YypRequestCenter.getInstance()
                    .<ZbIsLivingResp>request(req)
                    .map(new IsInLivingMapper(this));
        }

        @Override
        public Maybe<List<StartLiveTagInfo>> getLiveTags() {
            QueryBoardTagReq req = new QueryBoardTagReq();
            return YypRequestCenter.getInstance()
                    .<QueryBoardTagResp>request(req)
                    .map(new BoardTagMapper(this));
        }

        @Override
        public Maybe<LiveChannelInfo> getLiveChannel() {
            QueryBindBoardChannelReq req = new QueryBindBoardChannelReq();
            return YypRequestCenter.getInstance()
                    .<QueryBindBoardChannelResp>request(req)
                    .map(new BindBoardChannelMapper(this));
        }

        @Override
        public Maybe<StartLiveInfo> startLive(String liveName, String channelType, String channelName) {
            // Only this request and the heartbeat carry a Data payload. Here liveName fills title
            // and channelType fills tag.
            ZbStartLivingReq req = new ZbStartLivingReq();
            ZbStartLivingReq.Data data = new ZbStartLivingReq.Data();
            data.title = liveName;
            data.tag = channelType;
            data.tagColor = channelName;
            req.setData(data);

            // StartLiveMapper turns a reply whose isSuccess is false into an error. The other
            // operations' mappers return getData() unchecked.
            return YypRequestCenter.getInstance()
                    .<ZbStartLivingResp>request(req)
                    .map(new StartLiveMapper(this));
        }

        @Override
        public Maybe<String> stoplive() {
            // Sends a request with no payload; the mapper returns the reply's String data.
            ZbStopLivingReq req = new ZbStopLivingReq();
            return YypRequestCenter.getInstance()
                    .<ZbStopLivingResp>request(req)
                    .map(new StopLiveMapper(this));
        }

        @Override
        public Maybe<Object> sendLiveHeartBeat(long topSid) {
            ZbHeartBeatReq req = new ZbHeartBeatReq();
            ZbHeartBeatReq.Data data = new ZbHeartBeatReq.Data();
            // The heartbeat identifies the live channel by topSid, carried in data.id.
            data.id = topSid;
            req.setData(data);
            return YypRequestCenter.getInstance()
                    .<ZbHeartBeatResp>request(req)
                    .map(new HeartBeatMapper(this));
        }
    }
}
