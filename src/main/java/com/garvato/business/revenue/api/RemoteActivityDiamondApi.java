package com.garvato.business.revenue.api;

import revenue.message.diamond.ActivityDiamondAmountFunction;
import revenue.message.diamond.BlackDiamondAmountFunction;
import revenue.message.diamond.BlackDiamondCallback;
import revenue.message.diamond.BlackDiamondResultFunction;
import app.galvilio.config.FitApiBase;
import app.galvilio.config.StrategyApiBase;
import app.galvilio.config.YypRequestCenter;
import app.auth.LoginManager;
import app.sydedex.uri.SydeDexUrls;

import com.yy.mobile.RxBus;
import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.revenue.bean.BlackDiamondApiResult;
import com.garvato.business.revenue.bean.GetActivityDiamondReq;
import com.garvato.business.strategy.service.resp.GetActivityDiamondResp;

import io.reactivex.Maybe;
import io.reactivex.subjects.MaybeSubject;

import java.util.HashMap;
import java.util.Map;

@DontProguardClass
public class RemoteActivityDiamondApi extends FitApiBase<IDiamondApi> {

    /**
     * Shared by both getters below, so the HTTP and Yyp handlers are the same DiamondApiImpl
     * instance.
     */
    public IDiamondApi mYypApi;

    public RemoteActivityDiamondApi() {
        super();
    }

    @Override
    public IDiamondApi getHttpHandler() {
        // Created on first use. A later call to either getter returns the instance already stored.
        if (mYypApi == null) {
            mYypApi = new DiamondApiImpl();
        }
        return mYypApi;
    }

    @Override
    public IDiamondApi getYypHandler() {
        if (mYypApi == null) {
            mYypApi = new DiamondApiImpl();
        }
        return mYypApi;
    }

    public static final class DiamondApiImpl extends StrategyApiBase implements IDiamondApi {

        /**
         * The request carries the user id read when it is constructed, so each call uses the
         * current login.
         */
        @Override
        public Maybe<Long> getActivityDiamonds() {
            GetActivityDiamondReq req = new GetActivityDiamondReq();
            return YypRequestCenter.getInstance().<GetActivityDiamondReq, GetActivityDiamondResp>sendRequest2(req)
                    .map(new ActivityDiamondAmountFunction(this));
        }

        @Override
        public Maybe<Long> getBlackDiamonds() {
            // The base URL and the login ticket are read again on every call.
            String url = SydeDexUrls.appBaseUrl().concat("getAccountInfo.action");
            Map<String, String> param = new HashMap<>();
            param.put("ticket", LoginManager.getInstance().getOtp());
            BlackDiamondCallback callback = new BlackDiamondCallback(this);
            // the callback posts a BlackDiamondResult on the RxBus; take the first one of this
            // request, watched from before it is sent and kept until the Maybe is subscribed
            MaybeSubject<BlackDiamondResult> result = MaybeSubject.create();
            RxBus.getDefault().register(BlackDiamondResult.class).filter(r -> r.source == callback)
                    .firstElement().subscribe(result);
            // The HTTP response is not returned here. BlackDiamondCallback receives it, and the
            // value comes back only through the bus subscription above.
            HttpManager.getInstance().get()
                    .url(url)
                    .param(param)
                    .build()
                    .execute(callback);
            return result
                    .map(new BlackDiamondResultFunction(this))
                    .map(new BlackDiamondAmountFunction(this));
        }
    }

    /**
     * Each constructor sets one of blackDiamondApiResult and error and leaves the other null, so
     * check error before using blackDiamondApiResult. source is the callback of the request.
     */
    public static final class BlackDiamondResult {
        public final BlackDiamondCallback source;

        public final BlackDiamondApiResult blackDiamondApiResult;

        public final Exception error;

        public BlackDiamondResult(BlackDiamondCallback source, BlackDiamondApiResult blackDiamondApiResult) {
            this.source = source;
            this.blackDiamondApiResult = blackDiamondApiResult;
            this.error = null;
        }

        public BlackDiamondResult(BlackDiamondCallback source, Exception error) {
            this.source = source;
            this.blackDiamondApiResult = null;
            this.error = error;
        }
    }
}
