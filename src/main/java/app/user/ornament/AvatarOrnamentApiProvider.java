/*
 * Supplies the avatar ornament API to the request layer; getHttpHandler and getYypHandler both
 * return one lazily created OrnamentApiImpl. Each call fills a parameter map and sends an
 * AvatarOrnamentReportReq, named after the server request, through YypRequestCenter. The typed
 * response is then mapped by its own Function class. The list lookup uses sendRequestWithRetry,
 * the page and set calls use sendRequest2, and the single-uid lookup reuses the list lookup.
 */
package app.user.ornament;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import app.galvilio.config.FitApiBase;
import app.galvilio.config.YypRequestCenter;

import com.garvato.business.sydedex.api.PageData;
import com.garvato.business.user.ornament.AvatarOrnament;
import com.garvato.business.user.ornament.AvatarOrnamentReportReq;
import com.garvato.business.user.ornament.IAvatarOrnamentApi;
import com.garvato.business.strategy.service.resp.AvatarOrnamentByUidResp;
import com.garvato.business.strategy.service.resp.AvatarOrnamentResp;
import com.garvato.business.strategy.service.resp.AvatarOrnamentSetCurResp;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class AvatarOrnamentApiProvider extends FitApiBase<IAvatarOrnamentApi> {

    static class OrnamentApiImpl implements IAvatarOrnamentApi {
        @NonNull
        public final String joinIds(List<Long> uids) {
            StringBuilder sb = new StringBuilder();
            int length = uids.size();
            for (int i = 0; i < length; i++) {
                long uid = uids.get(i);
                if (uid > 0) {
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(uid);
                }

            }
            return sb.toString();
        }

        @Override
        public Maybe<List<AvatarOrnament>> getActiveOrnament(List<Long> uids) {
            HashMap<String, Object> params = new HashMap<>(1);
            // All uids are sent as one comma-separated string under "uids".
            params.put("uids", joinIds(uids));
            return YypRequestCenter.getInstance()
                    .<AvatarOrnamentReportReq, AvatarOrnamentResp>sendRequestWithRetry(new AvatarOrnamentReportReq("AvatarOrnamentReq", params))
                    .map(new OrnamentListMapper(this))
                    ;
        }


        @Override
        public Maybe<PageData<List<AvatarOrnament>>> getMyOrnament(int pageNum, int pageSize) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("pageNum", pageNum);
            params.put("pageSize", pageSize);
            return YypRequestCenter.getInstance()
                    .<AvatarOrnamentReportReq, AvatarOrnamentByUidResp>sendRequest2(new AvatarOrnamentReportReq("AvatarOrnamentByUidReq", params))
                    .map(new MyOrnamentPageMapper(this))
                    ;
        }

        @Override
        public Maybe<Pair<Boolean, String>> setActiveOrnament(long aid) {
            HashMap<String, Object> params = new HashMap<>();
            // The aid is sent as a string, whereas pageNum and pageSize go in as Integer values.
            params.put("aid", String.valueOf(aid));
            return YypRequestCenter.getInstance()
                    .<AvatarOrnamentReportReq, AvatarOrnamentSetCurResp>sendRequest2(new AvatarOrnamentReportReq("AvatarOrnamentSetCurReq", params))
                    .map(new SetActiveResultMapper(this))
                    ;
        }

        @Override
        public Maybe<AvatarOrnament> getActiveOrnament(long uid) {
           // Wraps the uid in a one-element list, and an empty result list becomes
           // AvatarOrnament.EMPTY. A non-positive uid is dropped by joinIds, so the request then
           // carries an empty "uids" value.
           return getActiveOrnament(Collections.singletonList(uid))
                    .map(new FirstOrnamentMapper(this));
        }
    }



    /**
     * Created on the first getYypHandler call and then reused by both handler getters.
     */
    public OrnamentApiImpl apiImpl;

    public AvatarOrnamentApiProvider() {
    }

    @Override
    public IAvatarOrnamentApi getHttpHandler() {
        return getYypHandler();
    }

    @Override
    public IAvatarOrnamentApi getYypHandler() {
        if (apiImpl==null)apiImpl= new OrnamentApiImpl();
        return apiImpl;
    }
}
