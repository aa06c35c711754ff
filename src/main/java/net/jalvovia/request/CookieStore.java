/*
 * Keeps cookies in memory as a set of CookieWrapper. saveFromResponse adds or replaces entries,
 * loadForRequest returns the ones that match a URL, and clearCookie empties the set, each under
 * the store's lock.
 */
package net.jalvovia.request;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import com.webank.mbank.wehttp2.WeCookie;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class CookieStore implements WeCookie, Iterable<Cookie> {

    public HashSet<CookieWrapper> cookies = new HashSet<>();


    @Override
    public synchronized void clearCookie() {
        cookies.clear();
    }

    @Override
    public Iterator<Cookie> iterator() {
        Iterator<CookieWrapper> iterator = cookies.iterator();
        CookieIterator ci = new CookieIterator(this, iterator);
        return ci;
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        ArrayList<Cookie> cs = new ArrayList<>();
        Iterator<Cookie> iterator = iterator();
        while (iterator.hasNext()) {
            Cookie cookie = iterator.next();
            // Expired cookies are dropped during the lookup itself; for example, expiresAt 1000
            // checked at time 2000 is removed and not returned.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                iterator.remove();
                continue;
            }
            if (cookie.matches(url)) {
                cs.add(cookie);
            }
        }
        return cs;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        for (CookieWrapper wrapper : CookieWrapper.wrap(cookies)) {
            // HashSet.add keeps an equal element already present, so the old entry is removed
            // first to let the newer value and expiry take its place.
            this.cookies.remove(wrapper);
            this.cookies.add(wrapper);
        }
    }
}
