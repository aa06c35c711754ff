/*
 * Handles the HTTP reply to a change of the in/out channel setting. A JSON result of "0" stores
 * the requested setting locally through IUserSwitchCore. Any other result notifies sydedex clients
 * of a failure, passing the reply's data. A transport error or an unparsable reply notifies
 * clients of an error instead.
 */
package app.channel.permission;

import app.core.CoreManager;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.SydeDexCoreImpl;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.userswitch.IUserSwitchCore;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class JoinChannelSettingCallback extends StringCallback {
        public final SydeDexCoreImpl sydeDexCore;
        public final int setting;

        public JoinChannelSettingCallback(SydeDexCoreImpl sydeDexCore, int setting) {
            this.sydeDexCore = sydeDexCore;
            this.setting = setting;
        }

        @Override
        public void onError(Call call, Exception e) {
            // Clients receive only the event name, with no detail about the exception.
            sydeDexCore.notifyClients(ISydeDexClient.class, "notifyJoinChannelSettingError");
        }

        @Override
        public void onResponse(String response) {
            try {
                MLog.info(sydeDexCore.logTag, "rroe -- queryMobileChannelMemberInfo " + response);
                JSONObject jsonObject = new JSONObject(response);
                // getString throws when result is absent; the catch below then reports it as an
                // error rather than a failure.
                String result = jsonObject.getString("result");
                if ("0".equals(result)) {
                    //该接口操作成功时，只有 result=0 （没有data）；操作失败时附带失败的错误码。

                    //本地保存该设置
                    CoreManager.getCore(IUserSwitchCore.class).setSubChannelInOutSetting(setting);
                } else {
                    MLog.error(sydeDexCore.logTag, "rroe -- reqChangeInOutChannelSetting result: " + result);
                    // A failure reply without data also throws here, which turns the failure into
                    // the generic error notification.
                    String data = jsonObject.getString("data");
                    sydeDexCore.notifyClients(ISydeDexClient.class, "notifyJoinChannelSettingFail", data);
                }
            } catch (JSONException e) {
                MLog.error(sydeDexCore.logTag, e);
                sydeDexCore.notifyClients(ISydeDexClient.class, "notifyJoinChannelSettingError");
            }
        }
    }
