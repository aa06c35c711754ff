/*
 * Base holder that keeps one WeReq reference for subclasses.
 */
package net.jalvovia.request;

import com.webank.mbank.wehttp2.WeReq;

public abstract class RequestHolder<T> {

    public WeReq request;

    public RequestHolder(WeReq request) {
        this.request = request;
    }
}
