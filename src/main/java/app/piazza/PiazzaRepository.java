/*
 * Supplies the piazza remote API in two forms that return the same RxJava result types: an HTTP
 * implementation, and one that sends protobuf requests through the IPbServiceCore service. Each
 * form is created on its first request by getHttpHandler or getYypHandler and is reused after
 * that. The protobuf form turns each reply into the piazza beans with the conversion methods at
 * the bottom of the class. For the two recommendation calls it goes straight to the HTTP handler.
 * Every result carries the server's code and message, and its data is filled in only when the code
 * is 0.
 */
package app.piazza;

import app.core.CoreManager;
import app.sydedex.uri.SydeDexUrls;
import app.mapping.PbRequest;
import app.mapping.PbResponse;
import app.galvilio.config.FitApiBase;
import app.galvilio.config.StrategyApiBase;

import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.http2.handler.JsonHandler;
import com.yy.mobile.request.Experimental;
import com.yy.mobile.request.key.HttpDiskConfig;
import com.yy.mobile.request.key.ICacheConfig;
import com.yy.mobile.request.key.StringKey;
import com.yy.mobile.request.stragety.DefaultRetry;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.MobservChannelRecommend;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.piazza.IPiazzaRemoteApi;
import com.garvato.business.piazza.bean.FilterInfo;
import com.garvato.business.piazza.bean.FilterInfoApiResult;
import com.garvato.business.piazza.bean.FilterItem;
import com.garvato.business.piazza.bean.PiazzaFilterListApiResult;
import com.garvato.business.piazza.bean.PiazzaInfo;
import com.garvato.business.piazza.bean.PiazzaInfoApiInfo;
import com.garvato.business.piazza.bean.PiazzaInfoApiResult;
import com.garvato.business.piazza.bean.RecommendUser;
import com.garvato.business.piazza.bean.RecommendUsersApiResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.MaybeOnSubscribe;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Gives FitApiBase the remote API interface as its type argument and overrides its two handler
 * getters, each of which returns one shared instance per repository.
 */
public class PiazzaRepository extends FitApiBase<IPiazzaRemoteApi> {

    /**
     * Created on the first getHttpHandler call and reused after that; YypPiazzaApi also reaches it
     * through getHttpHandler for its recommendation calls.
     */
    public IPiazzaRemoteApi httpApi;

    /**
     * Created on the first getYypHandler call and reused after that.
     */
    public IPiazzaRemoteApi yypApi;

    @Override
    public IPiazzaRemoteApi getHttpHandler() {
        if (httpApi == null) {
            httpApi = new HttpPiazzaApi();
        }
        return httpApi;
    }

    @Override
    public IPiazzaRemoteApi getYypHandler() {
        if (yypApi == null) {
            yypApi = new YypPiazzaApi();
        }
        return yypApi;
    }

    /**
     * Sends the channel list through the experimental HTTP engine with cache settings, the wish
     * filters through HttpManager with JSON parsing, and the recommendation calls through
     * requestData from StrategyApiBase.
     */
    final class HttpPiazzaApi extends StrategyApiBase implements IPiazzaRemoteApi {

        @Override
        public Maybe<PiazzaFilterListApiResult> queryPiazzaList(int pageNum, int pageSize, Long uid,
                                                              String gameType, String region, String segment) {
            MLog.info("PiazzaRemoteApi", "queryPiazzaList http pageNum = %s   pageSize = %s uid = %s gameType = %s  region = %s segment = %s ", String.valueOf(pageNum), String.valueOf(pageSize), String.valueOf(uid), gameType, region, segment);

            // Nothing is built or sent until the Maybe is subscribed, and each subscription sends
            // its own request; the emitter and this handler are handed to
            // PiazzaFilterListCallback.
            return Maybe.create((MaybeOnSubscribe<PiazzaFilterListApiResult>) emitter -> {
                HashMap<String, String> params = new HashMap<>();
                params.put("pageNum", String.valueOf(pageNum));
                params.put("pageSize", String.valueOf(pageSize));
                params.put("platform", "android");
                // the cache key is built only from the paging and platform parameters
                String cacheKey = params.toString();

                // The key string was taken before these filter values are put, so requests that
                // differ only in uid or game filters share one cache key; moving these puts above
                // that line would change every key.
                params.put("uid", uid.toString());
                params.put("gameId", gameType);
                params.put("gamePartition", region);
                params.put("gameLevel", segment);
                // A fixed client version string is sent with every channel list request.
                String version = "7.17.7";
                params.put("version", version);

                String api = SydeDexUrls.broadcastChannelsUrl();
                // only the first page with the default page size is cached on disk
                boolean diskCache = pageNum == 1 && pageSize == 8;
                DefaultRetry retry = new DefaultRetry(0);
                // Example: pageNum 1 with pageSize 8 turns on the disk flag; pageNum 2, or pageNum
                // 1 with pageSize 10, leaves it false.
                HttpDiskConfig readCache = new HttpDiskConfig(diskCache, false);
                ICacheConfig cacheConfig = new ICacheConfig(true, 1000 * 30, retry, readCache);
                // StringKey carries the endpoint, the full parameter map, the cache settings and
                // the narrower cache key built earlier.
                StringKey key = new StringKey(api, params, cacheConfig, cacheKey);
                Experimental.INSTANCE.getHttpEngine().asyncRealReq(key,
                        new PiazzaFilterListCallback(this, emitter));
            });
        }

        /**
         * Sends the uid both as a header and as a query parameter, parses the body as
         * FilterInfoApiResult, and fails the Maybe with a TimeoutException if nothing arrives
         * within 5 seconds.
         */
        @Override
        public Maybe<FilterInfoApiResult> getFilterData(Long uid) {
            HashMap<String, String> params = new HashMap<>();
            params.put("uid", String.valueOf(uid));

            return HttpManager.getInstance().get()
                    .url(SydeDexUrls.teamWishedChannelsUrl())
                    .addHeader("uid", String.valueOf(uid))
                    .param(params)
                    .build().executeMaybe()
                    .map(new JsonHandler<>(FilterInfoApiResult.class))
                    .timeout(5, TimeUnit.SECONDS);
        }

        /**
         * Hands the action name recommChannelList.action and the size parameter to requestData,
         * with PiazzaInfoApiResult as the class to read the reply into.
         */
        @Override
        public Maybe<List<PiazzaInfo>> getRecommendTeamList(int size) {
            HashMap<String, String> params = new HashMap<>();
            params.put("size", String.valueOf(size));

            return requestData("recommChannelList.action", params, PiazzaInfoApiResult.class);
        }

        /**
         * Same pattern as getRecommendTeamList, with recommUserDefault.action and
         * RecommendUsersApiResult.
         */
        @Override
        public Maybe<List<RecommendUser>> getRecommendUsers(int size) {
            HashMap<String, String> params = new HashMap<>();
            params.put("size", String.valueOf(size));

            return requestData("recommUserDefault.action", params, RecommendUsersApiResult.class);
        }
    }

    /**
     * Sends protobuf requests through the IPbServiceCore core and maps each PbResponse into the
     * same result beans as the HTTP form; the recommendation calls have no protobuf form here and
     * reuse the HTTP handler.
     */
    public final class YypPiazzaApi implements IPiazzaRemoteApi {

        @Override
        public Maybe<PiazzaFilterListApiResult> queryPiazzaList(int pageNum, int pageSize, Long uid,
                                                              String gameId, String gamePartition, String gameLevel) {
            MLog.info("PiazzaRemoteApi", "queryPiazzaList yyp  pageNum = %s   pageSize = %s uid = %s gameType = %s  region = %s segment = %s ", String.valueOf(pageNum), String.valueOf(pageSize), String.valueOf(uid), gameId, gamePartition, gameLevel);
            String platform = "android";
            String version = "7.17.7";
            // Unlike the HTTP form, the uid and the game filters are fields of the request itself,
            // and the paging values sit in a nested MobVoicePageParam message.
            MobservChannelRecommend.YypPageQueryRecommendChannelListReq req = MobservChannelRecommend.YypPageQueryRecommendChannelListReq.newBuilder()
                    .setGameId(gameId)
                    .setGameLevel(gameLevel)
                    .setGamePartition(gamePartition)
                    .setUid(uid)
                    .setPlatform(platform)
                    .setVersion(version)
                    .setPageParam(MobservChannelRecommend.MobVoicePageParam.newBuilder()
                            .setPageNum(pageNum)
                            .setPageSize(pageSize)
                            .build())
                    .build();
            // subscribeOn moves the request subscription to the io scheduler, while the earlier
            // observeOn makes the map step below run on the Android main thread.
            return CoreManager.getCore(IPbServiceCore.class)
                    .request(new PbRequest(req))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .map((Function<PbResponse, PiazzaFilterListApiResult>) (response) -> {
                        PiazzaFilterListApiResult apiResult = new PiazzaFilterListApiResult();
                        apiResult.setCode(response.getCode());
                        apiResult.setMessage(response.getMsg());

                        // A non-zero code leaves data unset, so callers must check the code before
                        // reading the data; the cast expects a code-0 payload to be this request's
                        // response type.
                        if (response.getCode() == 0) {
                            apiResult.setData(toPiazzaInfoApiInfo((MobservChannelRecommend.YypPageQueryRecommendChannelListResp) response.getData()));
                        }
                        return apiResult;
                    });
        }

        @Override
        public Maybe<FilterInfoApiResult> getFilterData(Long uid) {
            MLog.info("PiazzaRemoteApi", "getFilterData uid = %s ", String.valueOf(uid));
            // Asks for the user's team wish filters; a code-0 reply is converted by toFilterInfos,
            // which never returns null.
            MobservChannelRecommend.YypGetTeamWishesReq req = MobservChannelRecommend.YypGetTeamWishesReq.newBuilder()
                    .setUid(uid)
                    .build();
            return CoreManager.getCore(IPbServiceCore.class)
                    .request(new PbRequest(req))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .map((Function<PbResponse, FilterInfoApiResult>) (response) -> {
                        FilterInfoApiResult apiResult = new FilterInfoApiResult();
                        apiResult.setCode(response.getCode());
                        apiResult.setMessage(response.getMsg());

                        if (response.getCode() == 0) {
                            apiResult.setData(toFilterInfos((MobservChannelRecommend.YypGetTeamWishesResp) response.getData()));
                        }
                        return apiResult;
                    });
        }

        @Override
        public Maybe<List<PiazzaInfo>> getRecommendTeamList(int size) {
            // Delegates to the shared HTTP handler, so this call has the same endpoint and result
            // as HttpPiazzaApi.getRecommendTeamList.
            return getHttpHandler().getRecommendTeamList(size);
        }

        @Override
        public Maybe<List<RecommendUser>> getRecommendUsers(int size) {
            return getHttpHandler().getRecommendUsers(size);
        }
    }

    /**
     * Turns each game in the reply, in reply order, into a FilterInfo holding its description,
     * partition items, level items and code; a null reply gives an empty list, never null.
     * Example: a game with 2 partitions and 3 levels yields one FilterInfo with 2 partition items
     * and 3 level items.
     */
    public final List<FilterInfo> toFilterInfos(MobservChannelRecommend.YypGetTeamWishesResp resp) {
        List<FilterInfo> filterInfos = new ArrayList<>();
        if (resp != null && resp.getGameList() != null) {
            List<MobservChannelRecommend.MobVoiceGame> data = resp.getGameList();
            for (MobservChannelRecommend.MobVoiceGame mobVoiceGame : data) {
                List<FilterItem> partitions = new ArrayList<>();
                List<FilterItem> levels = new ArrayList<>();
                if (mobVoiceGame.getGameLevelList() != null) {
                    for (MobservChannelRecommend.Tuple tuple : mobVoiceGame.getGameLevelList()) {
                        levels.add(toFilterItem(tuple));
                    }
                }
                if (mobVoiceGame.getGamePartitionList() != null) {
                    for (MobservChannelRecommend.Tuple tuple : mobVoiceGame.getGamePartitionList()) {
                        partitions.add(toFilterItem(tuple));
                    }
                }
                // The constructor takes partitions before levels, the reverse of the order in
                // which the two loops above fill them.
                filterInfos.add(new FilterInfo(
                                mobVoiceGame.getDesc(),
                                partitions,
                                levels,
                                mobVoiceGame.getCode()
                        )
                );
            }

        }
        return filterInfos;
    }

    /**
     * Unlike toFilterInfos, a null reply gives null here, so the result data is then null even for
     * code 0. When the reply exists, both lists are always set, and each is empty if the reply has
     * no entries for it.
     */
    public final PiazzaInfoApiInfo toPiazzaInfoApiInfo(MobservChannelRecommend.YypPageQueryRecommendChannelListResp resp) {
        if (resp == null) return null;
        PiazzaInfoApiInfo piazzaInfoApiInfo = new PiazzaInfoApiInfo();
        piazzaInfoApiInfo.setEmpty(resp.getEmpty());
        List<PiazzaInfo> filteredPiazzaBcList = new ArrayList<>();
        List<PiazzaInfo> defaultPiazzaBcList = new ArrayList<>();
        if (resp.getFilteredPiazzaBcList() != null) {
            for (MobservChannelRecommend.RecommendPiazza recommendPiazza : resp.getFilteredPiazzaBcList()) {
                filteredPiazzaBcList.add(toPiazzaInfo(recommendPiazza));
            }
        }
        if (resp.getDefaultPiazzaBcList() != null) {
            for (MobservChannelRecommend.RecommendPiazza recommendPiazza : resp.getDefaultPiazzaBcList()) {
                defaultPiazzaBcList.add(toPiazzaInfo(recommendPiazza));
            }
        }

        piazzaInfoApiInfo.setFilteredPiazzaBcList(filteredPiazzaBcList);
        piazzaInfoApiInfo.setDefaultPiazzaBcList(defaultPiazzaBcList);

        return piazzaInfoApiInfo;
    }

    /**
     * Copies each channel field one to one, except that topSid, subSid and needPersonNum become
     * strings through String.valueOf, and beautyIconUrl is filled with the same small logo value
     * as smallLogo.
     */
    public final PiazzaInfo toPiazzaInfo(MobservChannelRecommend.RecommendPiazza p) {
        PiazzaInfo piazzaInfo = new PiazzaInfo();
        piazzaInfo.bcContext = p.getBcContext();
        piazzaInfo.id = p.getId();
        piazzaInfo.uid = p.getUid();
        piazzaInfo.nick = p.getNick();
        piazzaInfo.logo = p.getLogo();
        piazzaInfo.logoIndex = p.getLogoIndex();
        piazzaInfo.online = p.getOnline();
        piazzaInfo.bcTime = p.getBcTime();
        piazzaInfo.topSid = String.valueOf(p.getTopSid());
        piazzaInfo.subSid = String.valueOf(p.getSubSid());
        piazzaInfo.gameName = p.getGameName();
        piazzaInfo.gamePartition = p.getGamePartition();
        piazzaInfo.bgImgUrlNew = p.getBgImgUrlNew();
        piazzaInfo.tagUrl = p.getTagUrl();
        piazzaInfo.needPersonNum = String.valueOf(p.getNeedPersonNum());
        piazzaInfo.isBeauty = p.getIsBeauty();
        piazzaInfo.gameColor = p.getGameColor();
        piazzaInfo.gameLevels = p.getGameLevels();
        piazzaInfo.gameImg = p.getGameImg();
        piazzaInfo.smallLogo = p.getSmallLogo();
        piazzaInfo.headLogoUrl = p.getHeadLogoUrl();
        piazzaInfo.boomRoomTimestamp = p.getBoomRoomTimestamp();
        piazzaInfo.recommend = p.getIsRecommend();
        piazzaInfo.recommTag = p.getRecommTag();

        piazzaInfo.beautyIconUrl = p.getSmallLogo();
        return piazzaInfo;
    }

    /**
     * Builds a FilterItem from the tuple's description and code, in that order; the same method
     * serves both partitions and levels.
     */
    public final FilterItem toFilterItem(MobservChannelRecommend.Tuple tuple) {
        return new FilterItem(tuple.getDesc(), tuple.getCode());
    }
}
