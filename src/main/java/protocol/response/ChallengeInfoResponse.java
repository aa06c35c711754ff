/*
 * Parses a JSON challenge message into the ChallengeInfo held in the public info field, and does
 * the work in the constructor. The outer object supplies cainfo and extjson, each itself a JSON
 * string, plus the UI height, width and rid. cainfo fills the mode, methods, type and state
 * fields, and extjson, when it is not empty, fills the app, device, ip, lang, purpose and uid
 * fields. On empty input, on an empty cainfo or on any exception, the callback gets an empty
 * string with code -3. A successful parse does not call the callback.
 */
package protocol.response;

import com.platform.riskcontrol.sdk.core.IVerifyResult;
import com.platform.riskcontrol.sdk.core.protocol.IBaseJsonResponse;

import model.ChallengeInfo;
import org.json.JSONObject;
import com.yy.mobile.util.log.Logger2;

/**
 * 解析challengeInfo数据
 */
public class ChallengeInfoResponse implements IBaseJsonResponse {
    public String logTag = "ChallengeInfoRespone";
    /**
     * Filled in place by parserResponse; on an exception it is replaced by a fresh ChallengeInfo,
     * which discards any fields set before the failure.
     */
    public ChallengeInfo info = new ChallengeInfo();

    public ChallengeInfoResponse(String jsonMsg, IVerifyResult<String> callback){
        parserResponse(jsonMsg, callback);
    }

    @Override
    public void parserResponse(String jsonMsg, IVerifyResult<String> callback) {
        try {
            // A null or empty message fails with code -3 before any JSON parsing.
            if(jsonMsg==null||jsonMsg.equals("")){
                if(callback!=null)
                    callback.onVerifyResult("", -3);
                return;
            }
            //1.获取Challenge相关地信息
            JSONObject object=new JSONObject(jsonMsg);
            // getString and getInt throw when a key is missing. The catch resets info to its
            // defaults and sends code -3 with an empty string to the callback.
            String cainfo=object.getString("cainfo");
            String extjson=object.getString("extjson");
            int height=object.getInt("uiheight");
            int width=object.getInt("uiwidth");
            int rid=object.getInt("rid");
            // An empty cainfo is rejected even though the outer keys parsed; the height, width and
            // rid already read are then dropped, not stored.
            if(null==cainfo||cainfo.equals("")) {
                Logger2.log(logTag, "parseJsonToChallengeInfo-----cainfoJson == null");
                if(callback!=null)
                    callback.onVerifyResult("", -3);
                return;
            }
            Logger2.log(logTag, "parseJsonToChallengeInfo-----cainfoJson:"+cainfo);
            JSONObject cainfoObject=new JSONObject(cainfo);
            info.h5Mode=cainfoObject.getString("h5mode");
            // methods arrives as a JSON integer and is kept as its decimal string, e.g. 3 becomes
            // "3".
            info.methods=String.valueOf(cainfoObject.getInt("methods"));
            info.h5ModeVal=cainfoObject.getString("h5modeval");
            info.type=cainfoObject.getString("type");
            info.reqState=cainfoObject.getString("reqstate");
            Logger2.log(logTag, "unpackSvcData-----extjson:"+extjson);
            // When extjson is empty, the app, device, ip, lang, purpose and uid fields keep their
            // default values.
            if (null!=extjson&&!extjson.equals("")) {
                JSONObject extObject=new JSONObject(extjson);
                info.appId=extObject.getString("appId");
                info.deviceId=extObject.getString("deviceId");
                info.ip=extObject.getString("ip");
                info.lang=extObject.getString("lang");
                info.purpose=extObject.getString("purpose");
                info.uid=extObject.getString("uid");
            }
            info.uiHeight=height;
            info.uiWidth=width;
            // rid is read as an int and stored as a string, the same way as methods.
            info.rid=String.valueOf(rid);
            Logger2.log(logTag, "parseJsonToChallengeInfo-----challengeJsonInfo:"+info.toString());
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.log(logTag, "unpackSvcData-----e.getMessage():" + e.getMessage());
            info = new ChallengeInfo();
            if(callback!=null)
                callback.onVerifyResult("", -3);
        }
    }
}
