package net.jalvovia.request;

import c.G.b.a.k_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CookieWrapper {
    public k_2 cookie;

    public CookieWrapper(k_2 cookie) {
        this.cookie = cookie;
    }

    public static List<CookieWrapper> wrap(Collection<k_2> cookies) {
        ArrayList<CookieWrapper> wapper = new ArrayList<>(cookies.size());
        for (k_2 i : cookies) {
            wapper.add(new CookieWrapper(i));
        }
        return wapper;
    }

    public k_2 getCookie() {
        return cookie;
    }

    /**
     * Only d(), a(), e(), f() and c() are compared; other fields are ignored. A newer cookie
     * matching on these replaces the stored one.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CookieWrapper) {
            CookieWrapper temp = (CookieWrapper) obj;
            return temp.cookie.d().equals(this.cookie.d()) &&
                    temp.cookie.a().equals(this.cookie.a()) &&
                    temp.cookie.e().equals(this.cookie.e()) &&
                    temp.cookie.f() == this.cookie.f() &&
                    temp.cookie.c() == this.cookie.c();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 17;
        hash = 31 * hash + cookie.d().hashCode();
        hash = 31 * hash + cookie.a().hashCode();
        hash = 31 * hash + cookie.e().hashCode();
        // Booleans hash as 0 for true and 1 for false. hashCode uses exactly the fields equals
        // compares, which keeps HashSet lookups consistent.
        hash = 31 * hash + (cookie.f() ? 0 : 1);
        hash = 31 * hash + (cookie.c() ? 0 : 1);
        return hash;
    }
}
