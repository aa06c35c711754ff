package com.garvato.business.call.callserver;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;

import app.core.CoreBase;
import app.core.CoreManager;
import app.galvilio.config.YypRequestCenter;
import app.mapping.PbEvent;
import app.mapping.PbResponse;

import com.yy.lorranex.common.proto.link.YypLink;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.call.OnPlayVoiceListener;
import com.garvato.business.call.VoicePlayCallback;
import com.garvato.business.call.bean.CallCardInfo;
import com.garvato.business.call.bean.CallInviteInfo;
import com.garvato.business.call.bean.CallInviteUCInfo;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.strategy.YypResponse;
import com.garvato.business.strategy.service.req.PrivateCallInfosReq;
import com.garvato.business.strategy.service.req.PrivateCallInviteReq;
import com.garvato.business.user.UserInfo;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

/**
 * Waiting count, pushes and voice go through the call core and the protobuf service; the match,
 * invite, history and invite-count requests go over the strategy channel.
 */
public class CallServerHotQueryImpl extends CoreBase implements CallServerHotQueryService {
    private static final String TAG = "CallServerHotQuery";
    private static final int HISTORY_COUNT = 50;
    private static final int[] GAME_COLORS = {
            Color.parseColor("#FF6A6A"), Color.parseColor("#4A90E2"), Color.parseColor("#F5A623"),
            Color.parseColor("#7ED321"), Color.parseColor("#9B59B6"), Color.parseColor("#1ABC9C")};

    private volatile long callInviteNum;
    private volatile boolean exempt;
    private volatile Location location;

    private long uid() {
        return CoreManager.getAuthCore().getUserId();
    }

    @SuppressLint("MissingPermission")
    @Override
    public void requestLocation(Activity activity) {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        for (String provider : manager.getProviders(true)) {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null && (location == null || last.getTime() > location.getTime())) {
                location = last;
            }
        }
        MLog.info(TAG, "requestLocation: %s", location);
    }

    @Override
    public Maybe<PbResponse> queryRandomHot() {
        return CoreManager.getCore(ICallCore.class).getOnLineUser();
    }

    @Override
    public Maybe<CallCardInfo> getMyCallCard() {
        return CoreManager.getCore(ICallCore.class).getCallInviteInfos()
                .filter(list -> !list.isEmpty())
                .map(list -> list.get(0));
    }

    @Override
    public Maybe<CallCardInfo> queryMyCallCard() {
        return getMyCallCard();
    }

    @Override
    public Maybe<String> inviteCall(long beInvitedUid) {
        PrivateCallInviteReq req = new PrivateCallInviteReq();
        PrivateCallInviteReq.Data data = new PrivateCallInviteReq.Data();
        data.beInvitedUid = beInvitedUid;
        UserInfo me = CoreManager.getUserCore().getCacheLoginUserInfo();
        data.nick = me != null ? me.nickName : "";
        req.setData(data);
        return YypRequestCenter.getInstance().<PrivateCallInviteReq, Object>sendYypRequest(req)
                .map(resp -> {
                    if (!resp.isSuccess()) {
                        throw new IllegalStateException(resp.getMsg());
                    }
                    return resp.getMsg() == null ? "" : resp.getMsg();
                });
    }

    @Override
    public void playVoice(String url, final VoicePlayCallback callback) {
        CoreManager.getCore(ICallCore.class).playVoice(url, new OnPlayVoiceListener() {
            @Override
            public void onPlayStart() {
                callback.onPlayStart();
            }

            @Override
            public void onPlayStop() {
                callback.onPlayStop();
            }

            @Override
            public void onPlayError() {
                callback.onPalyError();
            }

            @Override
            public void onStartDownLoad() {
                callback.onStartDownLoad();
            }

            @Override
            public void onDownLoadError() {
                callback.onDownLoadError();
            }

            @Override
            public void onFinishDownLoad() {
                callback.onFinishDownLoad();
            }
        });
    }

    @Override
    public void startVoice(String url, VoicePlayCallback callback) {
        playVoice(url, callback);
    }

    @Override
    public int getGameColor(String game) {
        if (game == null) {
            return GAME_COLORS[0];
        }
        return GAME_COLORS[(game.trim().hashCode() & 0x7fffffff) % GAME_COLORS.length];
    }

    @Override
    public Flowable<PbEvent> getMatchSuccessObservable() {
        return CoreManager.getCore(IPbServiceCore.class).addPushObserver(YypLink.PbLinkRandomMatchSuccessNotice.class);
    }

    @Override
    public Flowable<PbEvent> getMatchAckObservable() {
        return CoreManager.getCore(IPbServiceCore.class).addPushObserver(YypLink.PbLinkRandomMatchACKNotice.class);
    }

    @Override
    public Maybe<YypResponse<Object>> sendMatchAck(long likeUid) {
        return YypRequestCenter.getInstance().sendYypRequest(new CallMatchReq(CallMatchReq.ACK, likeUid));
    }

    @Override
    public Maybe<YypResponse<Object>> requestStartMatch() {
        return YypRequestCenter.getInstance().sendYypRequest(new CallMatchReq(CallMatchReq.START, uid()));
    }

    @Override
    public Maybe<YypResponse<Object>> requestStopMatch() {
        return YypRequestCenter.getInstance().sendYypRequest(new CallMatchReq(CallMatchReq.STOP, uid()));
    }

    @Override
    public Maybe<List<CallInviteInfo>> getCallHistory() {
        PrivateCallInfosReq req = new PrivateCallInfosReq();
        req.setData(new PrivateCallInfosReq.Data(HISTORY_COUNT));
        return YypRequestCenter.getInstance().<PrivateCallInfosReq, List<CallInviteInfo>>sendYypRequest(req)
                .map(resp -> {
                    if (!resp.isSuccess()) {
                        throw new IllegalStateException(resp.getMsg());
                    }
                    return resp.getData() == null ? new ArrayList<CallInviteInfo>() : resp.getData();
                });
    }

    @Override
    public Maybe<Long> queryCallInviteNum() {
        return YypRequestCenter.getInstance().<CallMatchReq, Object>sendYypRequest(new CallMatchReq(CallMatchReq.INVITE_NUM, uid()))
                .map(resp -> resp.getData() instanceof Number ? ((Number) resp.getData()).longValue() : 0L);
    }

    @Override
    public void setCallInviteNum(long num) {
        callInviteNum = num;
    }

    @Override
    public void setExempt(boolean exempt) {
        this.exempt = exempt;
    }

    @Override
    public void onMatchGoPush(CallInviteInfo info) {
        CoreManager.getCore(ITalreLorCore.class).onCallInviteResp(info);
    }

    @Override
    public void onCallInviteUC(CallInviteUCInfo info) {
        MLog.info(TAG, "onCallInviteUC %s", info);
        callInviteNum++;
    }
}
