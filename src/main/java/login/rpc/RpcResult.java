/*
 * Turns a channel Response into the result handed to RpcCallback.onSuccess, keeping the raw body
 * bytes as data.
 */
package login.rpc;

import androidx.annotation.Nullable;

import app.login.channel.Response;

import org.json.JSONObject;

public final class RpcResult {

    @Nullable
    public String message;
    public byte[] data;

    /**
     * @param rawResponse Http返回的http body
     * @return RpcResult对象
     */
    public static RpcResult fromResponse(Response rawResponse) {
        RpcResult result = new RpcResult();
        result.data = rawResponse.getResponseData();

        Response.ResponseMeta extra = rawResponse.getExtra();
        // Without response metadata the result holds only the body, and message stays null.
        if (extra == null) {
            return result;
        }
        new JSONObject();
        extra.getDuration();
        throw null;
    }

    @Nullable
    public String getMessage() {
        return message;
    }
}
