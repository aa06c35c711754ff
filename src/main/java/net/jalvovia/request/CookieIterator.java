/*
 * Walks a CookieStore's set of CookieWrapper entries but hands out the wrapped okhttp3 Cookie, so
 * callers never see the wrapper; remove deletes the current entry from the backing set.
 */
package net.jalvovia.request;

import okhttp3.Cookie;

import java.util.Iterator;

public class CookieIterator implements Iterator<Cookie> {
    public final CookieStore owner;
    public final Iterator iterator;

    public CookieIterator(CookieStore owner, Iterator iterator) {
        this.owner = owner;
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Cookie next() {
        return ((CookieWrapper) iterator.next()).getCookie();
    }

    @Override
    public void remove() {
        iterator.remove();
    }
}
