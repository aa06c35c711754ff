/*
 * Wraps an okhttp3 Cookie so that set membership depends on identity fields only, not on value or
 * expiry; wrap converts a whole collection for CookieStore.
 */
package net.jalvovia.request;

import okhttp3.Cookie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CookieWrapper {
    public Cookie cookie;

    public CookieWrapper(Cookie cookie) {
        this.cookie = cookie;
    }

    public static List<CookieWrapper> wrap(Collection<Cookie> cookies) {
        ArrayList<CookieWrapper> wapper = new ArrayList<>(cookies.size());
        for (Cookie i : cookies) {
            wapper.add(new CookieWrapper(i));
        }
        return wapper;
    }

    public Cookie getCookie() {
        return cookie;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CookieWrapper) {
            CookieWrapper temp = (CookieWrapper) obj;
            return temp.cookie.name().equals(this.cookie.name()) &&
                    temp.cookie.domain().equals(this.cookie.domain()) &&
                    temp.cookie.path().equals(this.cookie.path()) &&
                    temp.cookie.secure() == this.cookie.secure() &&
                    temp.cookie.hostOnly() == this.cookie.hostOnly();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 17;
        hash = 31 * hash + cookie.name().hashCode();
        hash = 31 * hash + cookie.domain().hashCode();
        hash = 31 * hash + cookie.path().hashCode();
        // Uses the same five fields as equals, so equal wrappers always hash alike; each boolean
        // adds 0 or 1.
        hash = 31 * hash + (cookie.secure() ? 0 : 1);
        hash = 31 * hash + (cookie.hostOnly() ? 0 : 1);
        return hash;
    }
}
