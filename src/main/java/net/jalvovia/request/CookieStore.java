package net.jalvovia.request;

import c.G.b.a.k_2;
import c.G.b.a.s;

import com.webank.mbank.wehttp2.WeCookie;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class CookieStore implements WeCookie, Iterable<k_2> {

    /**
     * Entries are deduplicated by CookieWrapper equality over five fields.
     */
    public HashSet<CookieWrapper> cookies = new HashSet<>();


    @Override
    public void clearCookie() {
        cookies.clear();
    }

    @Override
    public Iterator<k_2> iterator() {
        Iterator<CookieWrapper> iterator = cookies.iterator();
        CookieIterator ci = new CookieIterator(this, iterator);
        return ci;
    }

    @Override
    public synchronized List<k_2> loadForRequest(s url) {
        ArrayList<k_2> cs = new ArrayList<>();
        Iterator<k_2> iterator = iterator();
        while (iterator.hasNext()) {
            k_2 cookie = iterator.next();
            // Entries whose b() is below the current time in milliseconds are removed from the set
            // during the scan, not just skipped.
            if (cookie.b() < System.currentTimeMillis()) {
                iterator.remove();
                continue;
            }
            if (cookie.a(url)) {
                cs.add(cookie);
            }
        }
        return cs;
    }

    @Override
    public synchronized void saveFromResponse(s url, List<k_2> cookies) {
        for (CookieWrapper wrapper : CookieWrapper.wrap(cookies)) {
            // HashSet.add keeps an existing equal entry, so removing it first lets the new cookie
            // replace it.
            this.cookies.remove(wrapper);
            this.cookies.add(wrapper);
        }
    }
}
