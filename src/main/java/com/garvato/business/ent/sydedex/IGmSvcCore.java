/*
 * Declares the service core for the state reported by IEntClient.SvcConnectState. It sends
 * revenue, YYP and IGmProtocol requests, and two overloads take explicit timeout and
 * backoffTimeout values. Every send method returns a String, and cancel takes a trace id string.
 */
package com.garvato.business.ent.sydedex;

import androidx.annotation.NonNull;

import com.garvato.business.ent.IEntClient;
import com.garvato.business.ent.protos.IGmProtocol;
import com.garvato.business.revenue.BaseRevenueRequest;
import com.garvato.business.revenue.RevenueServiceResponse;
import com.garvato.business.strategy.YypRequest;
import com.garvato.common.core.IBaseCore;

import org.json.JSONObject;

public interface IGmSvcCore extends IBaseCore {

    IEntClient.SvcConnectState getSvcConnectState();

    String sendRequest(@NonNull BaseRevenueRequest request);

    void consumeBC(RevenueServiceResponse response);

    String sendYyp(@NonNull YypRequest request, long timeout, long backoffTimeout);

    String sendYyp(@NonNull YypRequest context);

    /**
     * Takes a raw JSONObject and a separate target uri instead of a YypRequest.
     */
    String sendYyp(@NonNull JSONObject target,String targetUri);

    String send(IGmProtocol request);

    String send(IGmProtocol request, long timeout, long backoffTimeout);

    void cancel(String traceId);

    void release();
}
