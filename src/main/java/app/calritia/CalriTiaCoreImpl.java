/*
 * Sends role and skill requests through the YypRequestCenter singleton and exposes the replies as
 * RxJava Maybe values. It also relays a role-and-skill update signal through the RxUtils event
 * bus. sendUpdateGameAndSkill pushes that signal and gameAndSkillUpdateNotice observes it, and
 * both use one shared key string, so changing it in one place breaks the other. Queries are
 * filtered by result code before their data reaches callers.
 */
package app.calritia;

import app.core.CoreBase;
import app.galvilio.config.YypRequestCenter;

import com.yy.mobile.util.RxUtils;
import com.garvato.business.strategy.service.resp.BatchUpdateCalriTiaResp;
import com.garvato.business.strategy.service.resp.QueryCalriTiaResp;
import com.garvato.business.strategy.service.resp.SaveSkillResp;
import com.garvato.business.strategy.service.resp.UpdateSkillResp;
import com.garvato.business.user.calritia.BatchUpdateCalriTiaReq;
import com.garvato.business.user.calritia.ICalriTiaCore;
import com.garvato.business.user.calritia.QueryCalriTiaReq;
import com.garvato.business.user.calritia.SaveSkillReq;
import com.garvato.business.user.calritia.UpdateSkillReq;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalriTiaCoreImpl extends CoreBase implements ICalriTiaCore {

    /**
     * Wraps the whole edit list in a one-entry map under the key "list" and sends it as a single
     * batch request; the list is stored as given, so an empty or null list is sent unchanged.
     */
    @Override
    public Maybe<BatchUpdateCalriTiaResp> editCalriTia(List<BatchUpdateCalriTiaReq.Data> editInfos) {
        BatchUpdateCalriTiaReq req = new BatchUpdateCalriTiaReq();
        Map<String, List<BatchUpdateCalriTiaReq.Data>> data = new HashMap<>();
        data.put("list", editInfos);
        req.setData(data);
        return YypRequestCenter.getInstance().sendRequest2(req);
    }

    /**
     * Emits whenever sendUpdateGameAndSkill pushes true under the same key; no network traffic is
     * involved.
     */
    @Override
    public Flowable<Boolean> gameAndSkillUpdateNotice() {
        return RxUtils.instance().addObserver("k_role_and_skill_update");
    }


    /**
     * Queries with game type 0 by delegating to the two-argument overload.
     */
    @Override
    public Maybe<List<QueryCalriTiaResp.Info>> getAll(long uid) {
        return getAll(uid, 0);
    }

    @Override
    public Maybe<SaveSkillResp> saveSkill(SaveSkillReq.Data data) {
        SaveSkillReq req = new SaveSkillReq();
        req.setData(data);
        return YypRequestCenter.getInstance().sendRequest2(req);
    }

    /**
     * Pushes true under the shared key so subscribers of gameAndSkillUpdateNotice are notified;
     * nothing is sent to the server.
     */
    @Override
    public void sendUpdateGameAndSkill() {
        RxUtils.instance().push("k_role_and_skill_update", true);
    }

    @Override
    public Maybe<UpdateSkillResp> updateSkill(UpdateSkillReq.Data data) {
        UpdateSkillReq req = new UpdateSkillReq();
        req.setData(data);
        return YypRequestCenter.getInstance().sendRequest2(req);
    }

    @Override
    public Maybe<List<QueryCalriTiaResp.Info>> getAll(long uid, int game_Type) {
        QueryCalriTiaReq req = new QueryCalriTiaReq();
        req.setData(new QueryCalriTiaReq.Data(uid, game_Type));
        Maybe<QueryCalriTiaResp> rxMaybe = YypRequestCenter.getInstance().sendRequest2(req);
        // Any error from the request Maybe passes through flatMap unchanged, so callers see an
        // error for transport failures but an empty Maybe for a rejected query.
        return rxMaybe.flatMap(resp -> {
            // Only result code "0" yields the data list; any other code completes empty.
            if ("0".equals(resp.getRescode())) {
                // Maybe.just does not accept null, so a null data list ends the stream with an
                // error rather than completing empty.
                List<QueryCalriTiaResp.Info> dataList = resp.getData();
                return Maybe.just(dataList);
            } else {
                return Maybe.empty();
            }
        });

    }


}
