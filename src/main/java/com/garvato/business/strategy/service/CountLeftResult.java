/*
 * Keeps role, topSid, uid and count as raw strings and converts topSid, uid and count through
 * ParseUtils safe parsers each time a getter is called; role has no typed getter.
 */
package com.garvato.business.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.ParseUtils;

@DontProguardClass
public class CountLeftResult {
    public CountLeftResult() {}

    public String role;

    public String topSid;

    public String uid;

    public String count;

    public long getTopSid() {
        return ParseUtils.safeParseLong(topSid);
    }

    public long getUid() {
        return ParseUtils.safeParseLong(uid);
    }

    public int getCount() {
        return ParseUtils.safeParseInt(count);
    }
}
