/*
 * Parses a channel-user query response and reports the outcome to ISydeDexClient listeners through
 * the core's notifyCoreClients, under action names given at construction. When result is "0", the
 * data array becomes a list. If the success action is "queryOwnerSuccess", entries become
 * MobileChannelAdminInfo built with lenient reads; for any other success action they become
 * UserInfo built with strict reads. Any other result forwards the data string under the failure
 * action. Network errors and JSON errors both send the error action with the same fixed message.
 */
package app.sydedex.callback;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.channel.MobileChannelAdminInfo;
import com.garvato.business.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询频道用户信息的回调
 */
public class ChannelUserInfoCallback extends StringCallback {
    /**
     * The core both delivers every notification and maps role strings through parseRole.
     */
    public final SydeDexChannelApi core;
    public final String errorAction;
    public final String failureAction;
    public final String successAction;

    /**
     * Arguments come in the order success, failure, error, which differs from the order the fields
     * are declared in.
     */
    public ChannelUserInfoCallback(SydeDexChannelApi core, String successAction, String failureAction,
                                   String errorAction) {
        this.core = core;
        this.successAction = successAction;
        this.failureAction = failureAction;
        this.errorAction = errorAction;
    }

    @Override
    public void onError(Call call, Exception e) {
        MLog.error("SydeDexCoreImpl", e);
        // The error payload is a fixed message, so listeners cannot tell what went wrong.
        this.core.notifyCoreClients(ISydeDexClient.class, this.errorAction,
                "未获取到现场用户信息");
    }

    @Override
    public void onResponse(String response) {
        try {
            MLog.info(this, "queryChannelUserInfos response=" + response);
            JSONObject json = new JSONObject(response);

            if ("0".equals(json.getString("result"))) {
                JSONArray dataArray = json.getJSONArray("data");

                // The branch is picked by the success action's value, and the notification below
                // reuses that same literal name.
                if ("queryOwnerSuccess".equals(this.successAction)) {
                    List<MobileChannelAdminInfo> admins = new ArrayList<>();
                    for (int i = 0; i < dataArray.length(); i++) {
                        MobileChannelAdminInfo mobileChannelAdminInfo = new MobileChannelAdminInfo();
                        // optString yields an empty string and optLong yields 0 for missing keys,
                        // so an incomplete admin entry is still added rather than aborting the
                        // parse.
                        mobileChannelAdminInfo.role = dataArray.getJSONObject(i).optString("role");
                        mobileChannelAdminInfo.uid = dataArray.getJSONObject(i).optString("uid");
                        mobileChannelAdminInfo.nick = dataArray.getJSONObject(i).optString("nick");
                        mobileChannelAdminInfo.iconUrl = dataArray.getJSONObject(i).optString("iconUrl");
                        mobileChannelAdminInfo.iconIndex = dataArray.getJSONObject(i).optString("iconIndex");
                        mobileChannelAdminInfo.joinTime = dataArray.getJSONObject(i).optString("joinTime");
                        mobileChannelAdminInfo.jifen = dataArray.getJSONObject(i).optString("jifen");
                        mobileChannelAdminInfo.sex = dataArray.getJSONObject(i).optString("sex");
                        mobileChannelAdminInfo.topSid = dataArray.getJSONObject(i).optString("topSid");
                        mobileChannelAdminInfo.totalScore = dataArray.getJSONObject(i).optLong("totalScore");
                        admins.add(mobileChannelAdminInfo);
                    }
                    this.core.notifyCoreClients(ISydeDexClient.class, "queryOwnerSuccess",
                            admins);
                    return;
                }
                // getString throws on a missing key, so one incomplete entry sends the whole
                // response to the error action and no partial list is delivered.
                List<UserInfo> list = new ArrayList<>();
                for (int i = 0; i < dataArray.length(); i++) {
                    UserInfo userInfo = new UserInfo();
                    userInfo.userId = StringUtils.safeParseLong(dataArray.getJSONObject(i).getString("uid"));
                    userInfo.nickName = dataArray.getJSONObject(i).getString("nick");
                    userInfo.role = this.core.parseRole(dataArray.getJSONObject(i).getString("role"));
                    userInfo.iconUrl_100_100 = dataArray.getJSONObject(i).getString("iconUrl");
                    // An empty iconIndex is replaced with "0" before parsing, so "" gives 0 and
                    // "3" gives 3.
                    userInfo.iconIndex = StringUtils.safeParseInt("".equals(dataArray.getJSONObject(i).getString("iconIndex")) ? "0" : dataArray.getJSONObject(i).getString("iconIndex"));
                    String sex = dataArray.getJSONObject(i).getString("sex");
                    // "0" maps to Female and "1" to Male; anything else, such as "2" or "", maps
                    // to Unknown.
                    if ("0".equals(sex)) {
                        userInfo.gender = UserInfo.Gender.Female;
                    } else if ("1".equals(sex)) {
                        userInfo.gender = UserInfo.Gender.Male;
                    } else {
                        userInfo.gender = UserInfo.Gender.Unknown;
                    }
                    list.add(userInfo);
                }
                this.core.notifyCoreClients(ISydeDexClient.class, this.successAction,
                        list);
                return;
            }
            // Only non-zero results reach this point, and the raw data value is passed on as the
            // failure payload. A missing data key throws and falls to the error path instead.
            this.core.notifyCoreClients(ISydeDexClient.class, this.failureAction,
                    json.getString("data"));

        } catch (JSONException e) {
            // Parse failures are reported exactly like onError, with the same action and the same
            // message.
            MLog.error("SydeDexCoreImpl", e);
            this.core.notifyCoreClients(ISydeDexClient.class, this.errorAction,
                    "未获取到现场用户信息");
        }
    }
}
