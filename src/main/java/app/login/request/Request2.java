/*
 * Mutable holder for one outgoing request: payload bytes, retry settings, service call details and
 * an HTTP request. Each part is set separately and left null until set.
 */
package app.login.request;

import com.yy.platform.base.request.HttpRequest;

public class Request2 {

    /**
     * toString prints this array with the default Object form, its type and identity hash, not its
     * bytes.
     */
    public byte[] data;
    public Retry retry;
    public ServiceRequest serviceRequest;
    public HttpRequest httpRequest;

    public byte[] getData() {
        return this.data;
    }

    public Retry getRetry() {
        return this.retry;
    }

    public ServiceRequest getServiceRequest() {
        return this.serviceRequest;
    }

    @Override
    public String toString() {
        // Nested parts are printed through their own toString, so Retry and ServiceRequest show
        // their field values.
        return "Request{" +
                "data=" + this.data +
                ", retry=" + this.retry +
                ", serviceRequest=" + this.serviceRequest +
                ", httpRequest=" + this.httpRequest +
                '}';
    }

    public Request2() {
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setRetry(Retry retry) {
        this.retry = retry;
    }

    public void setServiceRequest(ServiceRequest serviceRequest) {
        this.serviceRequest = serviceRequest;
    }

    public void setHttpRequest(HttpRequest httpRequest) {
        this.httpRequest = httpRequest;
    }
}
