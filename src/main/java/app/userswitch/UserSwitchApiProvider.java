/*
 * Supplies two implementations of the same user switch API, which are handed out lazily and
 * reused. The yyp implementation sends typed request objects through YypRequestCenter. On that
 * path a method fills a request Data object, sends it with sendRequest2 and maps the typed reply
 * through a mapper class. The four save calls yield a Boolean that is false on a rejected reply,
 * while the login switch query yields the LoginSwitchInfo or fails with the reply code. The HTTP
 * implementation wraps request objects built with this handler and, for saves, the status;
 * reportError is its shared way to log and deliver a failure.
 */
package app.userswitch;

import app.core.CoreManager;
import app.galvilio.config.FitApiBase;
import app.galvilio.config.YypRequestCenter;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.service.follow.SetPreventDisturbReq;
import com.garvato.business.strategy.service.req.AttenPushSwitchReq;
import com.garvato.business.strategy.service.req.PersonalGInfoReq;
import com.garvato.business.strategy.service.req.PriteCallSwitchReq;
import com.garvato.business.strategy.service.req.ShowNotifySwitchReq;
import com.garvato.business.strategy.service.resp.PersonalGInfoResp;
import com.garvato.business.strategy.service.resp.AttenPushSwitchResp;
import com.garvato.business.strategy.service.resp.PriteCallSwitchResp;
import com.garvato.business.strategy.service.resp.ShowNotifySwitchResp;
import com.garvato.business.strategy.service.resp.AntiDisturbResp;
import com.garvato.business.userswitch.IUserSwitchApi;
import com.garvato.business.userswitch.LoginSwitchInfo;

import io.reactivex.MaybeEmitter;

public class UserSwitchApiProvider extends FitApiBase<IUserSwitchApi> {
    /**
     * Cached handlers, null until the matching getter first runs; after that the same instance is
     * returned on every call.
     */
    public IUserSwitchApi httpHandler;
    public IUserSwitchApi yypHandler;


    /**
     * A method here builds a request and a separate Data object, attaches the Data with setData
     * and sends it; the map step decides whether a failed reply becomes false or an error.
     */
    static final class YypUserSwitchApi implements IUserSwitchApi {
        @Override
        public io.reactivex.Maybe<LoginSwitchInfo> getUserLoginSwitch() {
            PersonalGInfoReq req = new PersonalGInfoReq();
            PersonalGInfoReq.Data data = new PersonalGInfoReq.Data();
            // The query identifies the client by platform name and the device id from the
            // statistic core, so that core must be available from CoreManager before this call.
            data.platform = "android";
            data.hdid = CoreManager.getCore(IWellatoStatisticCore.class).getHdid();
            req.setData(data);
            // LoginSwitchMapper turns a failed reply into an exception carrying its rescode, so
            // subscribers get onError rather than an empty result.
            return YypRequestCenter.getInstance().<PersonalGInfoReq, PersonalGInfoResp>sendRequest2(req)
                    .map(new LoginSwitchMapper(this));
        }

        @Override
        public io.reactivex.Maybe<Boolean> saveAttenPushSwitch(int attenPushSwitch) {
            AttenPushSwitchReq req = new AttenPushSwitchReq();
            AttenPushSwitchReq.Data data = new AttenPushSwitchReq.Data();
            data.attenPushSwitch = attenPushSwitch;
            req.setData(data);
            // A failed save emits false rather than an error; the int switch value is sent as
            // given, with no range check.
            return YypRequestCenter.getInstance().<AttenPushSwitchReq, AttenPushSwitchResp>sendRequest2(req)
                    .map(new AttenPushSwitchMapper(this));
        }

        @Override
        public io.reactivex.Maybe<Boolean> savePriteCallSwitch(int priteCallSwitch) {
            PriteCallSwitchReq req = new PriteCallSwitchReq();
            PriteCallSwitchReq.Data data = new PriteCallSwitchReq.Data();
            data.priteCallSwitch = priteCallSwitch;
            req.setData(data);
            return YypRequestCenter.getInstance().<PriteCallSwitchReq, PriteCallSwitchResp>sendRequest2(req)
                    .map(new PriteCallSwitchMapper(this));
        }

        @Override
        public io.reactivex.Maybe<Boolean> saveShowNotifySwitch(int showNotifySwitch) {
            ShowNotifySwitchReq req = new ShowNotifySwitchReq();
            ShowNotifySwitchReq.Data data = new ShowNotifySwitchReq.Data();
            data.showNotifySwitch = showNotifySwitch;
            req.setData(data);
            return YypRequestCenter.getInstance().<ShowNotifySwitchReq, ShowNotifySwitchResp>sendRequest2(req)
                    .map(new ShowNotifySwitchMapper(this));
        }

        @Override
        public io.reactivex.Maybe<Boolean> setPreventDisturbSwitch(int isAntiDisturb) {
            SetPreventDisturbReq req = new SetPreventDisturbReq();
            SetPreventDisturbReq.Data data = new SetPreventDisturbReq.Data();
            data.isAntiDisturb = isAntiDisturb;
            req.setData(data);
            // The reply type here is AntiDisturbResp, not a class named after the request.
            return YypRequestCenter.getInstance().<SetPreventDisturbReq, AntiDisturbResp>sendRequest2(req)
                    .map(new AntiDisturbMapper(this));
        }
    }

    /**
     * Where a Maybe is returned it comes from Maybe.create, so the wrapped request runs only on
     * subscription, once per subscriber.
     */
    static final class HttpUserSwitchApi implements IUserSwitchApi {

        @Override
        public io.reactivex.Maybe<LoginSwitchInfo> getUserLoginSwitch() {
            return io.reactivex.Maybe.create(new LoginSwitchRequest(this));
        }

        @Override
        public io.reactivex.Maybe<Boolean> saveAttenPushSwitch(int status) {
            return io.reactivex.Maybe.create(new SaveAttenPushSwitchRequest(this, status));
        }

        @Override
        public io.reactivex.Maybe<Boolean> setPreventDisturbSwitch(int status) {
            return io.reactivex.Maybe.create(new PreventDisturbRequest(this, status));
        }

        @Override
        public io.reactivex.Maybe<Boolean> saveShowNotifySwitch(int status) {
            return null;
        }

        @Override
        public io.reactivex.Maybe<Boolean> savePriteCallSwitch(int status) {
            return io.reactivex.Maybe.create(new SavePriteCallSwitchRequest(this, status));
        }

        /**
         * Logs the failure, then passes it downstream only when the emitter exists and is not
         * disposed; RxJava would otherwise route an error on a disposed emitter to its global
         * error handler.
         */
        public final void reportError(MaybeEmitter<?> e, Throwable t) {
            MLog.error("http result:", t);
            if (e != null && !e.isDisposed()) {
                e.onError(t);
            }
        }
    }

    @Override
    public IUserSwitchApi getHttpHandler() {
        if (httpHandler == null) {
            httpHandler = new HttpUserSwitchApi();
        }
        return httpHandler;
    }

    @Override
    public IUserSwitchApi getYypHandler() {
        if (yypHandler == null) {
            yypHandler = new YypUserSwitchApi();
        }
        return yypHandler;
    }
}
