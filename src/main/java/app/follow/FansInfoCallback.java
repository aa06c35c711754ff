/*
 * Handles the HTTP reply of the fans-list request by parsing its JSON into FansInfo objects and
 * reporting to IFansAndAttentionClient listeners through the owner core. A "result" of "0"
 * delivers the list via getFansInfoList. Any other result, a transport error or a parse exception
 * delivers getFansInfoListFailed instead.
 */
package app.follow;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.follow.FansInfo;
import com.garvato.business.follow.IFansAndAttentionClient;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class FansInfoCallback extends StringCallback {

    public final FansAndAttentionCoreImpl owner;

    public FansInfoCallback(FansAndAttentionCoreImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Call call, Exception e) {
        this.owner.notifyClients(IFansAndAttentionClient.class,
                "getFansInfoListFailed");
    }

    @Override
    public void onResponse(String s) {
        MLog.info("FansAndAttentionCoreImpl", "requestMyFansList response:%s", s);
        try {
            JSONObject jSONObject = new JSONObject(s);
            if ("0".equals(jSONObject.getString("result"))) {
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                // Raw list type, whose elements are FansInfo.
                List list = new ArrayList();
                // Example: data [{"uid":5,"nick":"a"}] gives one FansInfo with uid 5 and nick "a".
                // Its sex is 0, eachFans is false, and the other strings are "".
                for (int i = 0; i < jSONArray.length(); i++) {
                    FansInfo fansInfo = new FansInfo();
                    fansInfo.yyno = jSONArray.getJSONObject(i).optString("yyno");
                    fansInfo.sex = jSONArray.getJSONObject(i).optInt("sex");
                    fansInfo.nick = jSONArray.getJSONObject(i).optString("nick");
                    fansInfo.logo = jSONArray.getJSONObject(i).optString("logo");
                    fansInfo.logoIndex = jSONArray.getJSONObject(i).optString("logoIndex");
                    fansInfo.eachFans = jSONArray.getJSONObject(i).optBoolean("eachFans");
                    // uid is the only required field. getLong throws when it is absent or not
                    // numeric, and the catch below turns the whole reply into a failure,
                    // discarding entries already parsed.
                    fansInfo.uid = jSONArray.getJSONObject(i).getLong("uid");
                    list.add(fansInfo);
                }
                this.owner.notifyClients(IFansAndAttentionClient.class,
                        "getFansInfoList", list);
            } else {
                this.owner.notifyClients(IFansAndAttentionClient.class,
                        "getFansInfoListFailed");
            }
        } catch (Exception e) {
            MLog.error("FansAndAttentionCoreImpl", "requestMyFansList ex: %s", e);
            this.owner.notifyClients(IFansAndAttentionClient.class,
                    "getFansInfoListFailed");
        }
    }
}
