/*
 * Receives the OkHttp result of a queued call and turns it into one dispatchSuccess or
 * dispatchFailure on the owning request, with responseClass deciding the form of the result.
 */
package net.jalvovia.request;

import okhttp3.Response;

import okhttp3.Call;
import okhttp3.Callback;
import com.webank.mbank.wehttp2.WeReq;
import com.webank.mbank.wejson.WeJsonException;

import java.io.IOException;

public class OkHttpCallback implements Callback {
    public final BaseRequest owner;
    public final WeReq.InnerCallback callback;
    public final Class responseClass;

    public OkHttpCallback(BaseRequest owner, WeReq.InnerCallback callback, Class responseClass) {
        this.owner = owner;
        this.callback = callback;
        this.responseClass = responseClass;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Network failures take their code and message from the owner and are typed NETWORK.
        int code = owner.errorCode(e);
        String message = owner.errorMessage(e);
        owner.dispatchFailure(callback, WeReq.ErrType.NETWORK, code, message, e);

    }


    @Override
    public void onResponse(Call call, Response response) {
        Object result;
        // Response or Object skips every check and passes the raw response on, even for a 4xx or
        // 5xx status.
        if (responseClass == okhttp3.Response.class || responseClass == Object.class) {
            result = response;
        } else if (response.code() >= 200 && response.code() < 300) {
            //请求返回成功且没有规定返回的类时需要将具体消息解析成String
            String string;
            try {
                // Only 2xx bodies are read. A read error reports LOCAL -2, and a WeJsonException
                // from parsing reports LOCAL -1.
                string = response.body().string();
            } catch (IOException e) {
                owner.dispatchFailure(callback, WeReq.ErrType.LOCAL, -2, e.getMessage(), e);
                return;
            }
            if (responseClass == String.class) {
                result = string;
            } else {
                //解析指定类型
                try {
                    result = owner.client.context().json().from(string, responseClass);
                } catch (WeJsonException e) {
                    owner.dispatchFailure(callback, WeReq.ErrType.LOCAL, -1, e.getMessage(), e);
                    return;
                }
            }
        } else {
            // A non-2xx reply is closed before HTTP is reported with its status code and message.
            response.close();
            owner.dispatchFailure(callback, WeReq.ErrType.HTTP, response.code(), response.message(), null);
            return;
        }
        owner.dispatchSuccess(result, callback);
    }


}
