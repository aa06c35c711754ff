// Stand-in for the face-verification SDK's HTTP client (com.webank.mbank.wehttp2): only the members this app calls.
package com.webank.mbank.wehttp2;

import okhttp3.CookieJar;

/** The client's cookie jar, which can also be emptied. */
public interface WeCookie extends CookieJar {
    void clearCookie();
}
