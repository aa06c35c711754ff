/*
 * Reads a push unicast JSON message into six public string fields during construction. Each field
 * uses optString, so a missing key gives an empty string instead of throwing. Only null or blank
 * input reports code -3 to the callback. Malformed JSON is only logged: every field stays at its
 * empty default and the callback is not called.
 */
package protocol.response;

import com.platform.riskcontrol.sdk.core.IVerifyResult;
import com.platform.riskcontrol.sdk.core.protocol.IBaseJsonResponse;

import org.json.JSONException;
import org.json.JSONObject;
import com.yy.mobile.util.log.Logger2;

public class PushServiceUnicastResponse implements IBaseJsonResponse {

    /**
     * Defaults are empty strings, so readers get "" rather than null when a parse fails.
     */
    public String traceId="";
    public String uid="";
    public String decision="";
    public String udbAppId="";
    public String appId="";
    public String challengeExtension="";

    public PushServiceUnicastResponse(String jsonMsg, IVerifyResult<String> callback){
        parserResponse(jsonMsg, callback);
    }

    @Override
    public void parserResponse(String jsonMsg, IVerifyResult<String> callback) {
        // trim makes whitespace-only input such as "  " count as empty.
        if(jsonMsg==null || "".equals(jsonMsg.trim())){
            if(callback != null){
                callback.onVerifyResult("", -3);
            }
            Logger2.log("PushServiceUnicastResponse", "parserResponse error, jsonMsg is empty.");
            return;
        }

        try {
            JSONObject json = new JSONObject(jsonMsg);
            traceId=json.optString("traceId");
            uid=json.optString("uid");
            decision=json.optString("decision");
            udbAppId=json.optString("udbappid");
            appId=json.optString("appid");
            challengeExtension=json.optString("challenge_extension");
        } catch (JSONException e) {
            Logger2.log("PushServiceUnicastResponse", "parserResponse error.", e);
        } catch (Exception e) {
            Logger2.log("PushServiceUnicastResponse", "parserResponse error.", e);
        }
    }
}
