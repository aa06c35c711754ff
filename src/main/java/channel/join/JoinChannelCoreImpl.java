/*
 * Joins a channel and turns the asynchronous join result into an RxJava Maybe that completes with
 * the channel's ChannelConfig. Each join subscription parks its MaybeEmitter in emitters under a
 * topSid_subSid key. Later callbacks (the join callback, onJoin's config fetch, onJoinFail and
 * onKickMulti) find that emitter through emitSuccess or emitError, remove it and signal it once. A
 * join result with code 3001 starts a config fetch whose outcome settles the Maybe, and any other
 * non-null error fails it with a JoinChannelException. doFinally on each Maybe removes the key
 * again when the stream ends or is disposed.
 */
package channel.join;

import android.accounts.NetworkErrorException;
import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.channel.broadcast.ChannelInOutManager;
import app.core.CoreBase;
import app.core.CoreClient;
import app.core.CoreManager;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.business.channel.join.IJoinChannelCore;
import com.garvato.business.channel.join.exception.GetConfigException;
import com.garvato.business.channel.join.exception.JoinChannelException;
import com.garvato.business.ent.pb.NetThrowable;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.strategy.model.ChannelConfig;
import com.garvato.common.core.CoreError;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.MaybeEmitter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeoutException;

public class JoinChannelCoreImpl extends CoreBase implements IJoinChannelCore {


    /**
     * Pending join emitters keyed by buildEmitterKey, e.g. "100_200". A later put under the same
     * key replaces the earlier emitter, which emitSuccess and emitError can then no longer reach.
     */
    public final Map<String, MaybeEmitter<ChannelConfig>> emitters = new ConcurrentHashMap<>();
    public final ChannelInOutManager requester = ChannelInOutManager.INSTANCE;
    public JoinChannelCoreImpl() {
        CoreManager.addClient(this);
    }

    public final void releaseEmitter(String key) {
        // Removal is idempotent. If emitSuccess or emitError already took the key, remove returns
        // null and the log shows false.
        MaybeEmitter<ChannelConfig> remove = emitters.remove(key);
        MLog.info("JoinChannelCoreImpl", "releaseEmitters:" + key + " " + (remove != null && !remove.isDisposed()));
    }

    @Override
    public Maybe<ChannelConfig> joinChannel(long topSid, long subSid) {
        // An empty password is passed, so both entry points share one join path.
        return joinChannelByPassword(topSid, subSid, "");
    }

    @Override
    public Maybe<ChannelConfig> joinChannelByPassword(final long topSid, long subSid, final String password) {
        // A zero subSid means the top channel itself: (100, 0) is joined as (100, 100), which
        // matches the key buildEmitterKey produces.
        if (subSid == 0) {
            subSid = topSid;
        }

        String key = buildEmitterKey(topSid, subSid);
        final String releaseKey = key;
        final long finalSubSid = subSid;
        // Maybe.create is lazy. Nothing is requested until subscription, and every new
        // subscription sends another join request under the same key.
        return Maybe.create((MaybeEmitter<ChannelConfig> emitter) -> {
                    MLog.info("JoinChannelCoreImpl", "joinChannel_s_0 %d %d %s", topSid, finalSubSid, key);
                    requester.joinChannelByCtx(topSid, finalSubSid, password, key, error -> {
                        // The emitter is stored only once the join callback fires, and before the
                        // error is inspected, so the emit methods below can find it by key.
                        emitters.put(key, emitter);
                        MLog.error("JoinChannelCoreImpl", "joinChannel_e_0 error code:" + error);
                        // With a null error nothing is emitted here. The emitter stays registered
                        // until another callback or disposal releases it.
                        if (error != null) {
                            if (error.code == 3001) { // 成功，但是需要进一步查询信息服务器
                                // The join key is handed to onJoin in its password parameter,
                                // where it only feeds log lines.
                                JoinChannelCoreImpl.this.onJoin(topSid, finalSubSid, key);
                            } else {
                                emitError(topSid, finalSubSid, new JoinChannelException(error), key);
                            }
                        }
                    });
                })
                .doFinally(() -> releaseEmitter(releaseKey));
    }

    @Override
    public Maybe<ChannelConfig> joinChannelKick(long topSid, long subSid, TimeRange range) {
        String key = buildEmitterKey(topSid, subSid);
        final String releaseKey = key;
        return Maybe.create((MaybeEmitter<ChannelConfig> emitter) -> {
                    // Unlike joinChannelByPassword, the emitter is registered right after the
                    // request call instead of inside a callback. A subSid of 0 still maps to
                    // topSid_topSid through buildEmitterKey.
                    requester.joinChannelByEvent(topSid, subSid, range, key);
                    emitters.put(key, emitter);
                    MLog.info("JoinChannelCoreImpl", "joinChannelKick:" + key);
                }
        ).doFinally(() -> releaseEmitter(releaseKey));
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    @SuppressLint("CheckResult")
    public void onJoin(long topSid, long subSid, String password) {
        MLog.info("JoinChannelCoreImpl", "joinChannel_s_1 %d %d %s", topSid, subSid, password);
        // The fetched config is observed on the Android main thread, so the join emitter is
        // signalled there. The returned Disposable is not kept, which the CheckResult suppression
        // covers.
        CoreManager.getCore(IChannelConfigCore.class).getPbChannelConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        config -> {
                            ChannelConfig c = new ChannelConfig(config);
                            MLog.info("JoinChannelCoreImpl", "joinChannel_s_2 getConfig suc:%s", c);
                            emitSuccess(topSid, subSid, c, password);
                        },
                        error -> {
                            // Any fetch failure is reduced by toConfigException to a
                            // GetConfigException with a short reason string.
                            emitError(topSid, subSid, toConfigException(error), password);
                        }
                );
    }

    @Override
    public void onJoinFail(String key, @NonNull CoreError error, long topSid, long subSid) {
        // isEq only records in the log whether key matches the sid-built key. emitError looks the
        // emitter up by the sids, not by key.
        boolean isEq = buildEmitterKey(topSid, subSid).equals(key);

        emitError(topSid, subSid, new JoinChannelException(error), key);
        MLog.info("JoinChannelCoreImpl", "onJoinFail " + error.code + " " + key + " " + isEq);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onKickMulti(TimeRange et) {
        MLog.info("JoinChannelCoreImpl", "onKickMulti:et.topSid=%s, et.subSid=%s", et.getStartMillis(), et.getEndMillis());

        emitError(et.getStartMillis(), et.getEndMillis(), new JoinChannelException(new CoreError(CoreError.Domain.Channel, 10002), et), "onKickMulti");
    }

    @NonNull
    public final String buildEmitterKey(long topSid, long subSid) {
        // Example: (100, 200) gives "100_200" and (100, 0) gives "100_100", so a zero subSid and
        // an explicit subSid equal to topSid share one emitter.
        return String.format("%d_%d", topSid, subSid != 0 ? subSid : topSid);
    }

    public final GetConfigException toConfigException(Throwable ex) {
        String reason;
        // Checks run in order and the first match wins. A NetThrowable with code 504 gives reason
        // "504", and a JoinChannelException whose mError is null gives "JoniEx_0".
        if (ex instanceof TimeoutException) {
            reason = "timeout";
        } else if (ex instanceof NetThrowable) {
            reason = String.valueOf(((NetThrowable) ex).getCode());
        } else if (ex instanceof NetworkErrorException) {
            reason = "NetworkError";
        } else if (ex instanceof JoinChannelException) {
            CoreError ce = ((JoinChannelException) ex).mError;
            reason = "JoniEx_" + (ce == null ? 0 : ce.code);
        } else if (ex == null || !TextUtils.equals(ex.getMessage(), "请求超时，请重试")) {
            reason = "other";
        } else {
            reason = "timeout";
        }

        // The exception message is the same for every cause; only reason varies.
        return new GetConfigException("获取频道配置失败", reason);
    }

    public final void emitSuccess(long topSid, long subSid, @NonNull ChannelConfig cc, String key) {
        // Tries the sid-built key first, then topSid_0, then topSid_topSid, with both fallbacks
        // built from the config's topSid. Because each lookup removes the entry, an emitter is
        // signalled at most once.
        String okey = buildEmitterKey(topSid, subSid);
        MaybeEmitter<ChannelConfig> e = emitters.remove(okey);
        if (e == null) {
            e = emitters.remove(cc.topSid + "_" + "0");
        }
        if (e == null) {
            e = emitters.remove(cc.topSid + "_" + cc.topSid);
        }

        if (e != null) {
            MLog.info("JoinChannelCoreImpl", "emitContext e.isDisposed():" + e.isDisposed());
        }
        // A disposed emitter is dropped without a signal because its subscriber has already gone.
        boolean e_ok = (e != null && !e.isDisposed());
        if (e_ok) {
            e.onSuccess(cc);
        }
        MLog.info("JoinChannelCoreImpl", "emitContext:" + e + "," + e_ok + "," + okey + "," + key);
    }

    public final void emitError(long topSid, long subSid, Throwable error, String key) {
        String okey = buildEmitterKey(topSid, subSid);
        // Uses the same three-step lookup as emitSuccess, but the fallbacks come from the topSid
        // argument instead of a config.
        MaybeEmitter<ChannelConfig> e = emitters.remove(okey);
        if (e == null) {
            e = emitters.remove(topSid + "_" + "0");
        }
        if (e == null) {
            e = emitters.remove(topSid + "_" + topSid);
        }
        boolean e_ok = (e != null && !e.isDisposed());
        if (e_ok) {
            e.onError(error);
        }
        MLog.info("JoinChannelCoreImpl", "emitter_err is null:" + topSid + " " + e_ok + " " + key);
    }

}
