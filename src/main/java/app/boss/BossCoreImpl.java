/*
 * Tracks the channel's boss seat and sends seat requests. The constructor subscribes to pushed
 * seat broadcasts on the main thread and passes each seat to setBossSeat, which stores it in
 * currentSeat and republishes it under "k_vip_seat_user", the key that bossSeat() observes.
 * getBossSeatUserId, getCurrentStatus and isCurrentChannelSeat compare currentSeat with the
 * current channel. bossDown, bossSentGiftReport and upOrDownBossSeat use the resulting holder id
 * to decide whether to act or report. Seat changes go out as protobuf requests through
 * IPbServiceCore and come back as Maybe results.
 */
package app.boss;

import android.annotation.SuppressLint;

import app.core.CoreBase;
import app.core.CoreManager;
import app.mapping.PbRequest;
import app.mapping.PbResponse;

import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.bossseat.IBossCore;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.report.IServerReportCore;
import com.garvato.business.revenue.RevenueUserInfo;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.yy.lorranex.common.proto.YypReport;
import com.yy.lorranex.common.proto.YypSyRoomplay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * 老板位管理
 */
public class BossCoreImpl extends CoreBase implements IBossCore{

    /**
     * Starts null, and setBossSeat replaces it with each new non-null seat. That seat may belong
     * to another channel, so readers check it with isCurrentChannelSeat.
     */
    public YypSyRoomplay.PbYypChannelVIPSeat currentSeat;
    public CompositeDisposable subscriptions = new CompositeDisposable();

    @SuppressLint("CheckResult")
    public BossCoreImpl() {

        // 监听pbs push
        subscriptions.add(CoreManager.getCore(IPbServiceCore.class)
                .addPushObserver(YypSyRoomplay.PbYypChannelVIPSeatBC.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> setBossSeat(((YypSyRoomplay.PbYypChannelVIPSeatBC) p.getMessage()).getSeat())));

    }

    /**
     * Acts only when the logged-in user holds the seat, sending downByClose for them. The returned
     * seat is ignored and a failure is only logged.
     */
    @Override
    public void bossDown() {

        if (getBossSeatUserId() == CoreManager.getAuthCore().getUserId()) {
            upOrDownBossSeat(CoreManager.getAuthCore().getUserId(), YypSyRoomplay.ChannelVIPSeatOptype.downByClose)
                    .subscribe(seat -> { }, e -> MLog.info("Sven", "boss down failed->" + e));
        }
    }

    @Override
    public io.reactivex.Flowable<YypSyRoomplay.PbYypChannelVIPSeat> bossSeat() {
        return RxUtils.instance().addObserver("k_vip_seat_user");
    }

    @Override
    public void bossSentGiftReport(long giftId, long price, int count, int comboCount,
                                   long mainResultId, long receiveUser,
                                   List<RevenueUserInfo> receiveList, long topSid, long subSid) {
        if (CoreManager.getCore(IBossCore.class).getBossSeatUserId() == CoreManager.getAuthCore().getUserId()) {
            String targetType = receiveUser + "";
            String sendType = "2";
            String socialAmount;
            String receiverType;
            // With receiveUser -1 and a list, the uids joined by "_" become the target and the
            // amount is multiplied by the list size. For example, uids 10 and 20 with comboCount 3
            // and price 5 give target "10_20", amount "30" and receiver type "2". Otherwise the
            // same numbers give the uid as target, amount "15" and type "1".
            if (receiveUser == -1 && receiveList != null) {
                StringBuilder sb = new StringBuilder();
                for (RevenueUserInfo info : receiveList) {
                    if (sb.length() > 0) {
                        sb.append("_");
                    }
                    sb.append(info.getUid());
                }
                targetType = sb.toString();
                socialAmount = comboCount * price * receiveList.size() + "";
                receiverType = "2";
            } else {
                socialAmount = comboCount * price + "";
                receiverType = "1";
            }
            // 35 sets send type "1" and 36 sets "3". 43 keeps the initial "2" but zeroes the
            // amount, and any other count sets "0".
            switch (count) {
                case 35:
                    sendType = "1";
                    break;
                case 36:
                    sendType = "3";
                    break;
                case 43:
                    socialAmount = "0";
                    break;
                default:
                    sendType = "0";
                    break;
            }

            CoreManager.getCore(IWellatoStatisticCore.class)
                    .reportBossSendGift(receiverType, sendType,
                            giftId + "",
                            socialAmount, targetType,
                            topSid + "", subSid + "");

        }
    }

    /**
     * Gives the holder's uid when the seat is open, or, whatever its status, when it is not the
     * current channel's seat. No seat, or a non-open seat in the current channel, gives 0.
     */
    @Override
    public long getBossSeatUserId() {
        if (currentSeat != null && (currentSeat.getStatus() == YypSyRoomplay.ChannelVIPSeatStatus.open
                || !isCurrentChannelSeat(currentSeat))) {
            return currentSeat.getUid();
        }
        return 0L;
    }

    /**
     * Returns close for a null seat or one from another channel, otherwise the stored status.
     */
    @Override
    public YypSyRoomplay.ChannelVIPSeatStatus getCurrentStatus() {
        if (isCurrentChannelSeat(currentSeat)) {
            return currentSeat.getStatus();
        }
        return YypSyRoomplay.ChannelVIPSeatStatus.close;
    }

    /**
     * Any successful response maps to 1 without reading the body, and currentSeat is left to the
     * seat push. Request errors pass through the Maybe.
     */
    @Override
    @SuppressLint("CheckResult")
    public io.reactivex.Maybe<Integer> openOrCloseBossSeat(boolean open) {
        YypSyRoomplay.PbYypOpChannelVIPSeatReq req = YypSyRoomplay.PbYypOpChannelVIPSeatReq.newBuilder()
                .setOpStatus(open
                        ? YypSyRoomplay.ChannelVIPSeatStatus.open
                        : YypSyRoomplay.ChannelVIPSeatStatus.close).build();

        return CoreManager.getCore(IPbServiceCore.class)
                .request(new PbRequest(req))
                .map((Function<PbResponse, Integer>) resp -> {
                    return 1;
                });
    }

    @Override
    @SuppressLint("CheckResult")
    public io.reactivex.Maybe<YypSyRoomplay.PbYypChannelVIPSeat> upOrDownBossSeat(long opUid, YypSyRoomplay.ChannelVIPSeatOptype optype) {

        // Only upByOwn and upByAdmin report UP_MIC, and every other optype reports DOWN_MIC. The
        // report is sent before the request is built, whatever the request's outcome.
        boolean up = optype == YypSyRoomplay.ChannelVIPSeatOptype.upByOwn
                || optype == YypSyRoomplay.ChannelVIPSeatOptype.upByAdmin;
        CoreManager.getCore(IServerReportCore.class).report(up ? YypReport.EventType.UP_MIC : YypReport.EventType.DOWN_MIC, opUid);
        ChannelInfo curInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
        //下头麦的时候进行hiido上报
        if (curInfo != null && getBossSeatUserId()!=0L) {
            // downByOwn is recorded as leaving by self. downByClose, downByAdmin and
            // downByDispatch are recorded as removal by others, with the holder's uid, and other
            // optypes record nothing.
            if (optype == YypSyRoomplay.ChannelVIPSeatOptype.downByOwn) {
                CoreManager.getCore(IWellatoStatisticCore.class).reportDownBossSeatBySelf("", curInfo.topSid + "", curInfo.subSid + "");
            } else if (optype == YypSyRoomplay.ChannelVIPSeatOptype.downByClose
                    || optype == YypSyRoomplay.ChannelVIPSeatOptype.downByAdmin
                    || optype == YypSyRoomplay.ChannelVIPSeatOptype.downByDispatch) {
                CoreManager.getCore(IWellatoStatisticCore.class).reportDownBossSeatByOthers("", curInfo.topSid + "", curInfo.subSid + "", getBossSeatUserId() + "");
            }
        }
        YypSyRoomplay.PbYypUpOrDownSeatReq req = YypSyRoomplay.PbYypUpOrDownSeatReq.newBuilder()
                .setOpUid(opUid)
                .setOpType(optype).build();

        return CoreManager.getCore(IPbServiceCore.class)
                .request(new PbRequest(req))
                .map((Function<PbResponse, YypSyRoomplay.PbYypChannelVIPSeat>) resp -> {
                    // The body is cast to PbYypUpOrDownSeatResp and its seat is given to the
                    // caller; currentSeat is not updated from it.
                    return ((YypSyRoomplay.PbYypUpOrDownSeatResp) resp.getBody()).getSeat();
                });
    }

    public final void setBossSeat(YypSyRoomplay.PbYypChannelVIPSeat seat) {
        // A null seat or an unchanged seat stops here, so nothing is logged or pushed for it.
        if (seat == null || seat.equals(currentSeat)) {
            return;
        }
        currentSeat = seat;
        MLog.info("Sven", "push boss seat->" + seat.getUid());
        RxUtils.instance().push("k_vip_seat_user", seat);
    }

    /**
     * True only with a current channel, a non-null seat, and the seat's sid and ssid equal to the
     * channel's topSid and subSid.
     */
    public final boolean isCurrentChannelSeat(YypSyRoomplay.PbYypChannelVIPSeat seat) {

        ChannelInfo curInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
        return curInfo != null && seat != null &&
                curInfo.topSid == seat.getSid() &&
                curInfo.subSid == seat.getSsid();
    }


}
