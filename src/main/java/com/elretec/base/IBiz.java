/*
 * Registers and removes watchers and sends requests, returning an int for each request.
 */
package com.elretec.base;

import app.request.Request2;

public interface IBiz {
    void watch(IWatcher w);

    void revoke(IWatcher w);

    int sendRequest(Request2 r);
}
