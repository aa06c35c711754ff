/*
 * Provides two IMedalApi handlers for the family-medal query, one over HTTP and one over the Yyp
 * request channel. Each getter creates its handler on first call and returns the same instance
 * afterwards. The Yyp handler builds a request carrying the user uid and an android os tag and
 * converts the response payload into a FamilyMedal for subscribers.
 */
package com.garvato.business.medals;

import app.medal.FamilyMedalSubscriber;
import app.galvilio.config.FitApiBase;
import app.galvilio.config.StrategyApiBase;
import app.galvilio.config.YypRequestCenter;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.strategy.service.resp.FamilyGetUserMedalResp;
import com.garvato.business.user.FamilyGetUserMedalReq;

import io.reactivex.Maybe;

/**
 * <p> 勋章接口实现 </p>
 *
 */
@DontProguardClass
public class RemoteMedalApi extends FitApiBase<IMedalApi> {

    public final static String TAG = "RemoteMedalApi";
    public IMedalApi mHttpApi;
    public IMedalApi mYypApi;

    @Override
    public IMedalApi getYypHandler() {
        if (mYypApi == null) {
            mYypApi = new YypMedalApi();
        }

        return mYypApi;
    }

    @Override
    public IMedalApi getHttpHandler() {
        if (mHttpApi == null) {
            mHttpApi = new HttpMedalApi();
        }

        return mHttpApi;
    }

    public static final class HttpMedalApi extends StrategyApiBase implements IMedalApi {

        @Override
        public Maybe<FamilyMedal> getUserFamilyMedal(long userUid) {
            // Maybe.create defers the work to FamilyMedalSubscriber, which receives this handler
            // and the uid; nothing is sent until the Maybe is subscribed.
            return Maybe.create(new FamilyMedalSubscriber(this, userUid));
        }

    }

    private static final class YypMedalApi implements IMedalApi {

        @Override
        public Maybe<FamilyMedal> getUserFamilyMedal(long userUid) {
            FamilyGetUserMedalReq req = new FamilyGetUserMedalReq();
            FamilyGetUserMedalReq.Data data = new FamilyGetUserMedalReq.Data();
            data.userUid = userUid;
            data.os = "android";
            req.setData(data);

            return YypRequestCenter.getInstance()
                    .<FamilyGetUserMedalReq, FamilyGetUserMedalResp>sendRequest2(req)
                    .map(respData -> {
                        FamilyMedal fm = respData.getData();
                        if (fm == null) {
                            fm = FamilyMedal.EMPTY;
                        }

                        return fm;
                    });
        }
    }
}
