/*
 * Creates one HttpEventListener per okhttp call, giving it a request id, the call's URL and its
 * creation time in nanoseconds.
 */
package net.mivetra.events;

import com.webank.facelight.net.tools.HttpEventListener;
import okhttp3.Call;
import okhttp3.EventListener;

import java.util.concurrent.atomic.AtomicLong;

public final class HttpEventListenerFactory implements EventListener.Factory {

    public final AtomicLong requestCounter = new AtomicLong(1);

    @Override
    public EventListener create(Call call) {
        // getAndIncrement keeps ids unique across threads: the first call gets 1, the next 2, and
        // so on.
        long requestId = requestCounter.getAndIncrement();
        String url = call.request().url().toString();
        boolean isSrouceLimit = false;
        // The flag is set when any of these four substrings appears anywhere in the URL, including
        // the query.
        if (url.contains("ssoLoginEn") || url.contains("facecompareEn")
                || url.contains("appuploadEn") || url.contains("WbGradeInfo.json")) {
            isSrouceLimit = true;
        }
        return new HttpEventListener(isSrouceLimit, requestId, call.request().url(), System.nanoTime());
    }
}
