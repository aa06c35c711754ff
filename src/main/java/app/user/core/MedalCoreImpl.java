package app.user.core;

import android.annotation.SuppressLint;

import app.galvilio.config.RequestCenter2;
import app.mapping.PbRequest;
import app.core.CoreBase;
import app.core.CoreManager;

import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypNoble;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.medals.FamilyMedal;
import com.garvato.business.medals.MedalStore;
import com.garvato.business.medals.RemoteMedalApi;
import com.garvato.business.user.IMedalCore;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Serves medal data for users and keeps the signed-in user's medals current. Requests go through
 * the protobuf service core, and replies are handled on the Android main thread. The constructor
 * subscribes to medal push updates, so pushes are handled from the moment the core exists.
 * Single-user replies and pushes are written into MedalStore. The multi-user result and push
 * updates reach callers only through the weakly held callback fields, read by the consumer
 * classes.
 */
public class MedalCoreImpl extends CoreBase implements IMedalCore {
    public FamilyMedal familyMedal;
    public WeakReference<MedalDataCallBack> medalCallback;
    public WeakReference<MedalMultiDataCallBack> multiMedalCallback;

    public MedalCoreImpl() {
        registerPushListener();
    }

    @Override
    public FamilyMedal getMyFamilyMedal() {
        // Callers never get null: if no medal has been set, FamilyMedal.EMPTY stands in.
        return familyMedal == null ? FamilyMedal.EMPTY : familyMedal;
    }

    @Override
    public void setMyFamilyMedal(FamilyMedal medal) {
        this.familyMedal = medal;
    }

    @Override
    public Maybe<FamilyMedal> getUserFamilyMedal(long uid) {
        return RequestCenter2.getInstance().getApi(RemoteMedalApi.class).getUserFamilyMedal(uid);
    }

    @Override
    @SuppressLint("CheckResult")
    public void getUserMedals(long uid, MedalDataCallBack callBack) {
        YypNoble.PbYypUserMedalReq req = YypNoble.PbYypUserMedalReq.newBuilder().setUid(uid).build();
        // A non-null reply is written to MedalStore under the requested uid before the callback
        // runs, so the callback can read the store. A null reply or message leaves both untouched.
        CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(req)).observeOn(AndroidSchedulers.mainThread()).subscribe(pbResp -> {
            if (pbResp != null) {
                YypNoble.PbYypUserMedalResp resp = (YypNoble.PbYypUserMedalResp) pbResp.getMessage();
                if (resp != null) {
                    MedalStore.INSTANCE.setMedals(uid, resp.getUserMedalList());
                    if (callBack != null) {
                        callBack.onRefreshUserMedal(resp.getUserMedalList());
                    }
                }
            }
        }, throwable -> {
            // Errors are only logged, and the callback is not told.
            MLog.error("MedalCoreImpl", "getUserMedals error...%s", throwable.getCause());
        });
    }

    @Override
    @SuppressLint("CheckResult")
    public void getUsersMedals(List<Long> uids, MedalMultiDataCallBack callBack) {
        // Held weakly, so the caller must keep the callback alive; the consumer made below keeps
        // this call's callback, so each pending response goes to its own caller.
        multiMedalCallback = new WeakReference<>(callBack);
        YypNoble.PbYypMultiUserMedalReq req = YypNoble.PbYypMultiUserMedalReq.newBuilder().addAllUid(uids).build();
        // The field must be set before MedalMultiConsumer is built, because its constructor copies
        // the reference then.
        CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(req)).observeOn(AndroidSchedulers.mainThread()).subscribe(new MedalMultiConsumer(this), new MedalErrorConsumer(this));
    }

    @SuppressLint("CheckResult")
    public final void registerPushListener() {
        // Each push of the medal change message is handled by MedalUpdateConsumer on the main
        // thread.
        CoreManager.getCore(IPbServiceCore.class).addPushObserver(YypNoble.PbYypUserMedalUC.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MedalUpdateConsumer(this));
    }

    @Override
    public Maybe<List<YypNoble.UserMedal>> getUserMedals(long uid) {
        YypNoble.PbYypUserMedalReq req = YypNoble.PbYypUserMedalReq.newBuilder().setUid(uid).build();
        // Unlike the callback version, this one maps the reply to the list without writing
        // MedalStore.
        return CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(req)).observeOn(AndroidSchedulers.mainThread()).map(new MedalListMapper(this));
    }

    /**
     * Static accessors through which the consumer classes read the callback fields.
     */
    public static WeakReference multiMedalCallbackOf(MedalCoreImpl core) {
        return core.multiMedalCallback;
    }

    public static WeakReference medalCallbackOf(MedalCoreImpl core) {
        return core.medalCallback;
    }
}
