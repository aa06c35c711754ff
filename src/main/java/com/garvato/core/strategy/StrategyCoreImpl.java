package com.garvato.core.strategy;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.ent.protos.IGmProtocol;
import com.garvato.business.ent.sydedex.IGmProtoClient;
import com.garvato.business.ent.sydedex.IGmSvcCore;
import com.garvato.business.strategy.gameservice.DrawAnswerReq;
import com.garvato.business.strategy.gameservice.DrawOptReq;
import com.garvato.business.strategy.gameservice.DrawSendGiftReq;
import com.garvato.business.strategy.gameservice.DrawSendPointsReq;
import com.garvato.business.strategy.gameservice.DrawStartDrawGameReq;
import com.garvato.business.strategy.gameservice.DrawUserInOutReq;
import com.garvato.business.strategy.gameservice.SaveGameRoomReq;
import com.garvato.business.strategy.model.PathInfo;
import com.garvato.business.strategy.service.resp.SaveGameRoomResp;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.strategy.gameservice.DrawAnswerResp;
import com.garvato.core.strategy.gameservice.DrawAnswerTipsResp;
import com.garvato.core.strategy.gameservice.DrawCountDownResp;
import com.garvato.core.strategy.gameservice.DrawCurAnswerResp;
import com.garvato.core.strategy.gameservice.DrawDrawingUserResp;
import com.garvato.core.strategy.gameservice.DrawOptResp;
import com.garvato.core.strategy.gameservice.DrawSendGiftResp;
import com.garvato.core.strategy.gameservice.DrawSendPathsResp;
import com.garvato.core.strategy.gameservice.DrawSendPointsResp;
import com.garvato.core.strategy.gameservice.DrawStartDrawGameResp;
import com.garvato.core.strategy.gameservice.DrawStartSendGiftResp;
import com.garvato.core.strategy.gameservice.DrawUserInOutResp;
import com.garvato.core.strategy.gameservice.DrawUserScoreResp;
import com.garvato.core.strategy.model.GameRoomInfo;
import com.garvato.core.strategy.model.UserInOutArrayInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import app.auth.LoginManager;
import app.core.CoreBase;
import app.core.CoreClient;
import app.core.CoreManager;
import c.J.a.p.svc.GmSvcCore;

/**
 * The draw-and-guess game's core. It sends the game's requests through the gm service and hands
 * the game service's answers and pushes on to the IGameProtocolClient screens. It keeps the
 * room's last member list for screens that come in later (requestRoomState).
 */
public class StrategyCoreImpl extends CoreBase implements IStrategyCore {
    private static final String TAG = "StrategyCoreImpl";

    private UserInOutArrayInfo lastUserInOut;

    public StrategyCoreImpl() {
        // The game's answers stand in the older layer's package, and some uris differ from their
        // class names, so the gm service is told where each one is.
        GmSvcCore.registerProtocolClass(DrawSendPointsResp.URL, DrawSendPointsResp.class);
        GmSvcCore.registerProtocolClass(DrawOptResp.URL, DrawOptResp.class);
        GmSvcCore.registerProtocolClass(DrawStartDrawGameResp.URL, DrawStartDrawGameResp.class);
        GmSvcCore.registerProtocolClass(DrawCurAnswerResp.URL, DrawCurAnswerResp.class);
        GmSvcCore.registerProtocolClass(DrawCountDownResp.URL, DrawCountDownResp.class);
        GmSvcCore.registerProtocolClass(DrawAnswerTipsResp.URL, DrawAnswerTipsResp.class);
        GmSvcCore.registerProtocolClass(DrawAnswerResp.URL, DrawAnswerResp.class);
        GmSvcCore.registerProtocolClass(DrawDrawingUserResp.URL, DrawDrawingUserResp.class);
        GmSvcCore.registerProtocolClass(DrawUserInOutResp.URL, DrawUserInOutResp.class);
        GmSvcCore.registerProtocolClass(DrawStartSendGiftResp.URL, DrawStartSendGiftResp.class);
        GmSvcCore.registerProtocolClass(DrawSendGiftResp.URL, DrawSendGiftResp.class);
        GmSvcCore.registerProtocolClass(DrawUserScoreResp.URL, DrawUserScoreResp.class);
        GmSvcCore.registerProtocolClass(DrawSendPathsResp.URL, DrawSendPathsResp.class);
        CoreManager.addClient(this);
    }

    @Override
    public void saveGameRoom(long uid) {
        SaveGameRoomReq.Data data = new SaveGameRoomReq.Data();
        data.token = LoginManager.getInstance().getOtp();
        data.uid = String.valueOf(uid);
        send(new SaveGameRoomReq(), data);
    }

    @Override
    public void requestRoomState() {
        if (lastUserInOut != null) {
            notifyClients(IGameProtocolClient.class, "onDrawUserInOutResult", true, lastUserInOut, "");
        }
    }

    @Override
    public void sendUserInOut(String topSid, String uid, String type, String inOut) {
        DrawUserInOutReq.Data data = new DrawUserInOutReq.Data();
        data.topSid = topSid;
        data.uid = uid;
        data.type = type;
        data.inOut = inOut;
        // Leaving (2) ends this user's part in the room, so its member list is no longer kept.
        if ("2".equals(inOut)) {
            lastUserInOut = null;
        }
        send(new DrawUserInOutReq(), data);
    }

    @Override
    public void startGame(String topSid, String uid) {
        DrawStartDrawGameReq.Data data = new DrawStartDrawGameReq.Data();
        data.topSid = topSid;
        data.uid = uid;
        send(new DrawStartDrawGameReq(), data);
    }

    @Override
    public void sendAnswer(String topSid, String uid, String answer) {
        DrawAnswerReq.Data data = new DrawAnswerReq.Data();
        data.topSid = topSid;
        data.uid = uid;
        data.answer = answer;
        send(new DrawAnswerReq(), data);
    }

    @Override
    public void sendGift(String topSid, String uid, int giftType) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("topSid", topSid);
        data.put("uid", uid);
        data.put("giftType", giftType);
        send(new DrawSendGiftReq(), data);
    }

    @Override
    public void sendPath(String uid, String topSid, PathInfo path) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("topSid", topSid);
        data.put("uid", uid);
        data.put("path", path);
        send(new DrawSendPointsReq(), data);
    }

    @Override
    public void sendPaintOpt(String topSid, int optType, String uid, String pathId) {
        DrawOptReq.Data data = new DrawOptReq.Data();
        data.topSid = topSid;
        data.uid = uid;
        data.optType = optType;
        data.pathId = pathId;
        send(new DrawOptReq(), data);
    }

    @SuppressWarnings("unchecked")
    private void send(IGmProtocol request, Object data) {
        request.setData(data);
        MLog.info(TAG, "send %s", request.getUri());
        CoreManager.getCore(IGmSvcCore.class).send(request);
    }

    @CoreClient(coreClientClass = IGmProtoClient.class)
    public void onReceive(IGmProtocol protocol) {
        if (protocol instanceof SaveGameRoomResp) {
            SaveGameRoomResp resp = (SaveGameRoomResp) protocol;
            com.garvato.business.strategy.model.GameRoomInfo room = resp.getData();
            GameRoomInfo info = room == null ? null
                    : new GameRoomInfo(room.createTime, room.gameRoomId, room.roomName, room.tmpTopSid, room.uid);
            notifyClients(IGameProtocolClient.class, "onSaveGameRoomResult", resp.isSuccess(), info, resp.getMsg());
            return;
        }
        if (!(protocol instanceof GmJSONResponse)) {
            return;
        }
        GmJSONResponse<?> resp = (GmJSONResponse<?>) protocol;
        boolean success = resp.isSuccess();
        Object data = resp.getData();
        String msg = resp.getMsg();
        MLog.info(TAG, "onReceive %s success:%b", resp.getUri(), success);
        switch (resp.getUri()) {
            case DrawSendPointsResp.URL:
                notifyClients(IGameProtocolClient.class, "onDrawSendPointsResult", success, data);
                break;
            case DrawOptResp.URL:
                notifyClients(IGameProtocolClient.class, "onDrawOptResult", success, data);
                break;
            case DrawStartDrawGameResp.URL:
                notifyClients(IGameProtocolClient.class, "onStartGameResult", success, data, msg);
                break;
            case DrawCurAnswerResp.URL:
                notifyClients(IGameProtocolClient.class, "onDrawCurAnswerResult", success, data, msg);
                break;
            case DrawCountDownResp.URL:
                notifyClients(IGameProtocolClient.class, "onDrawCountDownResult", success, data);
                break;
            case DrawAnswerTipsResp.URL:
                notifyClients(IGameProtocolClient.class, "onDrawAnswerTipsResult", success, data);
                break;
            case DrawAnswerResp.URL:
                notifyClients(IGameProtocolClient.class, "onDrawAnswerResult", success, data);
                break;
            case DrawDrawingUserResp.URL:
                notifyClients(IGameProtocolClient.class, "onDrawDrawingUserResult", success, data, msg);
                break;
            case DrawUserInOutResp.URL:
                if (success && data != null) {
                    lastUserInOut = (UserInOutArrayInfo) data;
                }
                notifyClients(IGameProtocolClient.class, "onDrawUserInOutResult", success, data, msg);
                break;
            case DrawStartSendGiftResp.URL:
                notifyClients(IGameProtocolClient.class, "onDrawStartSendGiftResult", success, data, msg);
                break;
            case DrawSendGiftResp.URL:
                notifyClients(IGameProtocolClient.class, "onDrawSendGiftResult", success, data, msg);
                break;
            case DrawUserScoreResp.URL:
                notifyClients(IGameProtocolClient.class, "onDrawUserScoreResult", success, data, msg);
                break;
            case DrawSendPathsResp.URL:
                notifyClients(IGameProtocolClient.class, "onDrawAllPathsResult", success, data, msg);
                break;
            default:
                break;
        }
    }
}
