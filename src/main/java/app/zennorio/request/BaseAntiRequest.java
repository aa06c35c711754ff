/*
 * Provides the shared send pipeline for every request type in this package. sendRequest logs the
 * call, then runs a task on the AntiUtils executor that asks the subclass to build a message of
 * type T and passes it to dispatchRequest. dispatchRequest fills an SdkCodeRequest envelope from
 * appId, uid, the subclass tag and the subclass service and request names, picks an RPC or HTTP
 * sender by senderType, and hands over this object as the IDataParse together with a
 * SendResultForwarder for the caller's callback. Any failure while building or dispatching ends in
 * handleError, which reports it through callback.onFail.
 */
package app.zennorio.request;

import app.risk.impl.anti.AntiUtils;
import app.zennorio.sdk.core.anti.impl.request.sender.HttpSendRequest;
import app.zennorio.sdk.core.anti.impl.request.sender.RpcSendRequest;
import app.zennorio.sdk.core.anti.impl.request.sender.SdkCodeRequest;
import com.yy.mobile.util.log.Logger2;

import com.dw.android.itna.DwItna;
import com.google.protobuf.UninitializedMessageException;
import com.irpcservice.IRPCService;
import com.platform.riskcontrol.sdk.core.anti.network.IAntiRequest;
import com.platform.riskcontrol.sdk.core.anti.network.IAntiResponse;
import com.platform.riskcontrol.sdk.core.anti.network.sender.IDataParse;
import com.platform.riskcontrol.sdk.core.anti.network.sender.ISendRequest;

import org.json.JSONException;

public abstract class BaseAntiRequest<T, P> implements IDataParse<T, P>, IAntiRequest<P> {


    /**
     * Read by dispatchRequest on the executor thread, so a change made after sendRequest may or
     * may not affect that call.
     */
    public boolean testEnv = false;
    /**
     * Needed only when senderType is 1; dispatchRequest throws if it is null in that case.
     */
    public IRPCService rpcService;
    public String appId = "0";
    public String hdId = "0";
    /**
     * 1 selects the RPC sender; any other value, including the default 0, selects HTTP.
     */
    public int senderType = 0;

    public BaseAntiRequest(String appId, String hdId) {
        this.appId = appId;
        this.hdId = hdId;
    }

    @Override
    public void sendRequest(final long uid, String bizName, IAntiResponse<P> callback) {

        Logger2.log(getRequestTag(), "<Anti> request " + bizName + ", isTest:" + testEnv);

        // The task runs on the shared executor, so this method returns before the request is
        // built, and build failures reach the caller only through callback.onFail.
        AntiUtils.getExecutor().execute(() -> {
            T t;
            // Java requires the specific catches to come before the general one. JSON and
            // uninitialized-message failures each get their own code, and anything else gets
            // 20900.
            try {
                t = buildRequest(uid, bizName);
            } catch (JSONException e) {
                handleError(e, 20103, 0, callback);
                return;
            } catch (UninitializedMessageException e) {
                handleError(e, 20101, 0, callback);
                return;
            } catch (Exception e) {
                handleError(e, 20900, 0, callback);
                return;
            }
            // Dispatch errors, including the RuntimeException thrown for a missing RPC service,
            // are reported with the same generic code as unexpected build errors.
            try {
                dispatchRequest(t, uid, callback);
            } catch (Exception e) {
                handleError(e, 20900, 0, callback);
            }
        });
    }

    @Override
    public IAntiRequest setRpcSender(IRPCService irpcService) {
        this.rpcService = irpcService;
        return this;
    }

    @Override
    public IAntiRequest setSenderType(int senderType) {
        this.senderType = senderType;
        return this;
    }

    @Override
    public IAntiRequest setTestEnv(boolean testEnv) {
        return setTestEnvValue(testEnv);
    }

    /**
     * Returns the concrete BaseAntiRequest type rather than IAntiRequest; setTestEnv delegates
     * here.
     */
    public BaseAntiRequest setTestEnvValue(boolean testEnv) {
        this.testEnv = testEnv;
        return this;
    }


    public abstract String getRequestTag();

    /**
     * Called on the executor thread. sendRequest maps the two declared exceptions to distinct
     * error codes.
     */
    public abstract T buildRequest(long uid, String bizName) throws UninitializedMessageException, JSONException;

    /**
     * Receives the current testEnv flag; implementations may ignore it.
     */
    public abstract String getRequestName(boolean testEnv);

    public abstract String getServiceName(boolean testEnv);


    /**
     * Stores the uid, as its decimal string (42 becomes "42"), and hdId if it is non-null in
     * DwItna before sending. Every request is sent with a retry count of 3 and a timeout of 10000.
     */
    public final void dispatchRequest(T t, long uid, final IAntiResponse<P> callback) {
        final String serviceName = getServiceName(testEnv);
        final String requestName = getRequestName(testEnv);
        DwItna.setUdbId("" + uid);
        if (hdId != null) {
            DwItna.setHdId(hdId);
        }

        SdkCodeRequest sdkCodeRequest = new SdkCodeRequest();
        sdkCodeRequest.setAppId(appId);
        sdkCodeRequest.setUid(uid);
        sdkCodeRequest.setRequestTag(getRequestTag());
        sdkCodeRequest.setSdkUrl("https://risksdk.example/");
        sdkCodeRequest.setGlobalUrl("https://lgglobal.example/");
        sdkCodeRequest.setServiceName(serviceName);
        sdkCodeRequest.setRequestName(requestName);
        sdkCodeRequest.setRetryCount(3);
        sdkCodeRequest.setTimeout(10 * 1000);

        ISendRequest sender;
        // sender type 1 sends over RPC, anything else over HTTP
        switch (senderType) {
            case 1:
                if (rpcService != null) {
                    sender = new RpcSendRequest<>(rpcService);
                } else {
                    throw new RuntimeException("RpcService must not be null!!!");
                }
                break;
            default:
                sender = new HttpSendRequest<>();
                break;
        }
        // The request itself is passed as the IDataParse, which gives the sender the subclass's
        // write and parse methods for T and P.
        sender.sendReq(t, sdkCodeRequest, this, new SendResultForwarder(this, callback));
    }

    /**
     * A time of 0 means the current clock is used, and every call in this class passes 0. The
     * callback is notified before the stack trace is printed and the message is logged; the
     * message may be null.
     */
    public final void handleError(Exception exception, int errorCode, long time, IAntiResponse<P> callback) {
        String errorMsg = exception.getMessage();
        callback.onFail(errorCode, errorMsg, time == 0 ? System.currentTimeMillis() : time);

        exception.printStackTrace();
        Logger2.log(getRequestTag(), errorMsg);
    }


}
