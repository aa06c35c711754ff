/*
 * Implements the piazza features: it posts a piazza broadcast through the service API core, caches
 * the team game list and per-game details, runs quick-match requests over protobuf, and passes
 * game selections to a single observer. The cached list teamGames is shared with
 * TeamGameListEmitter, TeamGameListMapper and TeamGameUpdater, and each of them locks on it.
 * pendingGames holds details fetched for games that are not in that list. While teamGames is still
 * empty, every fetched detail goes to pendingGames. A selection is dropped unless
 * getTeamGameSelectGameObservable has a live subscriber when emitterTeamGameSelectGame runs.
 */
package app.piazza;

import app.core.CoreBase;
import app.core.CoreManager;
import app.mapping.PbRequest;
import app.mapping.PbResponse;
import app.moment.match.QuickMatchResult;
import app.galvilio.config.RequestCenter2;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.MobservChannelRecommend;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.sydedex.api.GameNewInfo;
import com.garvato.business.piazza.IAddPiazzaCore;
import com.garvato.business.piazza.bean.TeamGameInfo;
import com.garvato.business.strategy.IServiceApiCore;

import io.reactivex.Observable;
import io.reactivex.Maybe;

import io.reactivex.MaybeEmitter;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddPiazzaCoreImpl extends CoreBase implements IAddPiazzaCore {
    public List<MaybeEmitter<List<TeamGameInfo>>> pendingEmitters = new ArrayList<>(2);

    /**
     * Cached team game list. Readers and TeamGameUpdater synchronize on this list object, and
     * TeamGameListMapper assigns the server list to this field.
     */
    public List<TeamGameInfo> teamGames = new ArrayList<>();
    /**
     * Details fetched for games not found in teamGames, matched with TeamGameInfo.equals.
     * getGameDetails searches here only after teamGames.
     */
    public List<TeamGameInfo> pendingGames = new ArrayList<>(2);

    /**
     * Emitter of the current selection subscriber. GameSelectSubscriber sets it and
     * GameSelectCompleteAction clears it; while it is null, selections go nowhere.
     */
    public ObservableEmitter<TeamGameInfo> emitter;
    public TeamGameInfo currentChannelTeamInfo;

    public AddPiazzaCoreImpl() {
        CoreManager.addClient(this);

    }

    @Override
    public void addPiazzaBc(String bcContext, String gameName, String userCount, List<ChannelUserInfo> members, String groupId, String bgImgUrl,
                            String topSid, String cookie, String bgUrl) {
        // Joins the member uids with commas and skips null entries; for example, users 11 and 22
        // give "11,22".
        StringBuilder members_uid = new StringBuilder("");
        if (!FP.empty(members)) {
            for (int i = 0; i < members.size(); i++) {
                ChannelUserInfo channelUserInfo = members.get(i);
                if (channelUserInfo != null) {
                    members_uid.append(channelUserInfo.userId);
                    if (i != members.size() - 1) {
                        members_uid.append(",");
                    }
                }
            }
        }
        MLog.info("AddPiazzaCoreImpl", "addPiazzaBC bcContext:%s  gameName:%s bgImgUrl:%s userCount:%s onlineUids:%s ",
                bcContext, gameName, bgImgUrl, userCount, members_uid);
        // The current wall-clock time in milliseconds is passed second, followed by the joined uid
        // string.
        CoreManager.getCore(IServiceApiCore.class).addPiazzaBc(bcContext, String.valueOf(System.currentTimeMillis()), members_uid.toString(), gameName, userCount, groupId, bgImgUrl, topSid, cookie, bgUrl);

    }

    @Override
    public void emitterSelectedGames(ArrayList<GameNewInfo> selectedGames) {

    }

    @Override
    public void emitterTeamGameSelectGame(TeamGameInfo teamGameInfo) {
        // Null selections are ignored. The field is read into a local once, so a completion that
        // clears it between the check and onNext cannot cause a null call.
        if (teamGameInfo != null) {
            ObservableEmitter<TeamGameInfo> emitter = this.emitter;
            if (emitter != null) {
                emitter.onNext(teamGameInfo);
            }
        }
    }

    @Override
    public TeamGameInfo getCurrentChannelTeamInfo() {
        return currentChannelTeamInfo;
    }

    @Override
    public Maybe<TeamGameInfo> getGameDetails(String dataId, String gameId, String gameName) {
        TeamGameInfo exist = null;
        // This probe holds only gameId and dataId, and indexOf compares it to the cached entries
        // with TeamGameInfo.equals.
        TeamGameInfo key = new TeamGameInfo(gameId, dataId, null, null);
        synchronized (teamGames) {
            int i = teamGames.indexOf(key);
            if (i != -1) {
                exist = teamGames.get(i);
            }
        }
        if (exist == null) {
            int i = pendingGames.indexOf(key);
            if (i != -1) {
                exist = pendingGames.get(i);
            }
        }
        // A cached entry is reused only when it already has quick replies. Otherwise the server is
        // queried again, even for a known game.
        if (exist != null && !FP.empty(exist.quickReplys)) {
            return Maybe.create(new TeamGameInfoEmitter(this, exist));
        }

        // TeamGameUpdater merges the reply into teamGames or pendingGames. The Maybe fails with a
        // timeout if nothing arrives within 10 seconds.
        return RequestCenter2.getInstance().queryGameReplyById(dataId, gameId, gameName)
                .map(new TeamGameUpdater(this))
                .timeout(10L, TimeUnit.SECONDS);


    }

    @Override
    public Maybe<List<TeamGameInfo>> getTeamConfigGames() {
        // An empty cache triggers a server fetch, and TeamGameListMapper stores the result. A
        // filled cache is served by TeamGameListEmitter without a request.
        synchronized (teamGames) {
            if (FP.empty(teamGames)) {
                return requestTeamGames().map(new TeamGameListMapper(this));
            }
        }

        return Maybe.create(new TeamGameListEmitter(this));

    }

    @Override
    public Observable<TeamGameInfo> getTeamGameSelectGameObservable() {
        // Each subscription replaces the stored emitter, so only the latest subscriber receives
        // selections. Completion clears the emitter.
        return Observable.create(new GameSelectSubscriber(this)).doOnComplete(new GameSelectCompleteAction(this));
    }



    @Override
    public Maybe<QuickMatchResult> quickMatch(String gameId, String gameName, String gamePartition, String gameLevel, String dataId, long timeout) {

        // dataId is sent as the token and is copied into the QuickMatchResult.
        MobservChannelRecommend.QuickMatchReq oldReq = MobservChannelRecommend.QuickMatchReq.newBuilder()
                .setGameId(gameId)
                .setGameName(gameName)
                .setGamePartition(gamePartition)
                .setToken(dataId)
                .setGameLevels(gameLevel)

                .build();


        // The timeout is handed to the protobuf core unchanged, and the response message is cast
        // to QuickMatchResp.
        return CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(oldReq), timeout)
                .flatMap((Function<PbResponse, Maybe<QuickMatchResult>>) r -> {
                    final MobservChannelRecommend.QuickMatchResp proto = (MobservChannelRecommend.QuickMatchResp) r.getMessage();
                    if (proto != null) {
                        return Maybe.just(new QuickMatchResult(proto.getIsMatch(), proto.getUid(), proto.getSid(), proto.getSsid(), dataId));
                    }
                    // A response without a proto body completes without a result.
                    return Maybe.empty();
                });
    }

    @Override
    public void setCurrentChannelTeamInfo(TeamGameInfo teamGameInfo) {
        this.currentChannelTeamInfo = teamGameInfo;
    }

    /**
     * Fetches the team game list from the server and fails if no result arrives within 10 seconds.
     */
    public final Maybe<List<TeamGameInfo>> requestTeamGames() {

        return RequestCenter2.getInstance().queryTeamGameInfo().timeout(10L, TimeUnit.SECONDS);
    }
}
