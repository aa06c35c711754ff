/*
 * Builds PK invitation requests as protobuf messages and sends them through IPbServiceCore. Each
 * reply is returned as a Maybe<PbResponse> for the caller to subscribe to. Every request method
 * logs its arguments, subscribes on the IO scheduler and observes on the Android main thread.
 * Invite status reports go the other way and are pushed to registered IPkMessageClient listeners
 * by method name.
 */
package app.channel.permission;

import app.mapping.PbRequest;
import app.mapping.PbResponse;
import app.core.BaseCoreClient;
import app.core.CoreManager;

import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypRoomPlayPk;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.sydedex.IPkCore;
import com.garvato.business.sydedex.IPkMessageClient;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PkCoreImpl extends BaseCoreClient implements IPkCore {

    /**
     * Log tag shared by every method of this class.
     */
    public static final String TAG = "Qa";

    @Override
    public Maybe<PbResponse> queryPKChannelList(long sid, long ssid) {
        MLog.info(TAG, "queryPKChannelList  sid = %s  ssid = %s", sid, ssid);
        YypRoomPlayPk.PbDirectPkListReq pbDirectPkListReq = YypRoomPlayPk.PbDirectPkListReq.newBuilder()
                .setSid(sid).setSid(ssid).build();
        // subscribeOn moves the request work onto the IO pool wherever it sits in the chain, while
        // observeOn makes the caller's callbacks run on the main thread.
        return CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(pbDirectPkListReq))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Maybe<PbResponse> reqAcceptInvitePk(long uid, long sid, long ssid, long targetSid, long targetSsid) {
        MLog.info(TAG, "reqAcceptInvitePk  uid= %s,sid = %s  ssid = %s,targetSid = %s  targetSsid = %s", uid + "", sid, ssid, targetSid, targetSsid);
        // Carries the caller's uid, sid and ssid together with targetSid and targetSsid, and each
        // setter copies one argument unchanged.
        YypRoomPlayPk.PbAcceptInviteRoomToPkReq req = YypRoomPlayPk.PbAcceptInviteRoomToPkReq.newBuilder()
                .setSid(sid)
                .setSsid(ssid)
                .setUid(uid)
                .setTargetSid(targetSid)
                .setTargetSsid(targetSsid)
                .build();
        return CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(req))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Maybe<PbResponse> reqCancelInvitePk(long uid, long sid, long ssid, int type, long targetSid, long targetSsid) {
        MLog.info(TAG, "reqCancelInvitePk  uid= %s,sid = %s  ssid = %s, type = %d,targetSid = %s  targetSsid = %s", uid + "", sid, ssid, type, targetSid, targetSsid);
        // Has the same fields as the accept request plus the int type, which is passed through
        // unchanged.
        YypRoomPlayPk.PbCancelInviteRoomToPkReq req = YypRoomPlayPk.PbCancelInviteRoomToPkReq.newBuilder()
                .setSid(sid)
                .setSsid(ssid)
                .setType(type)
                .setUid(uid)
                .setTargetSid(targetSid)
                .setTargetSsid(targetSsid)
                .build();
        return CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(req))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Maybe<PbResponse> reqInvitePk(long uid, long sid, long ssid, long targetSid, long targetSsid) {
        MLog.info(TAG, "reqInvitePk  uid= %s,sid = %s  ssid = %s,targetSid = %s  targetSsid = %s", uid + "", sid, ssid, targetSid, targetSsid);
        // Uses the same five ids as the accept request; only the order of the setters differs,
        // which does not change the built message.
        YypRoomPlayPk.PbInviteRoomToPkReq req = YypRoomPlayPk.PbInviteRoomToPkReq.newBuilder()
                .setSid(sid)
                .setSsid(ssid)
                .setTargetSid(targetSid)
                .setTargetSsid(targetSsid)
                .setUid(uid)
                .build();
        return CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(req))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public void updateInviteListStatus(YypRoomPlayPk.InviteStatusReport inviteStatusReport) {
        // Forwards the report unchanged to clients under the method name
        // "onUpdatePkInviteListStatus", so that client method's name and this string must match.
        notifyCoreClients(IPkMessageClient.class, "onUpdatePkInviteListStatus", inviteStatusReport);
    }
}
