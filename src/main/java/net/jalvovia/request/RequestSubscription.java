/*
 * Holder returned by BaseRequest.subscribe; it keeps the request both as a WeReq and as a
 * BaseRequest.
 */
package net.jalvovia.request;

import com.webank.mbank.wehttp2.WeReq;

public class RequestSubscription extends RequestHolder{
    public final BaseRequest request2;
    public RequestSubscription(BaseRequest request, WeReq weReq) {
        super(weReq);
        request2 = request;
    }
}
