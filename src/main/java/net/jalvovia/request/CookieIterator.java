package net.jalvovia.request;

import c.G.b.a.k_2;

import java.util.Iterator;

/**
 * Unwraps CookieWrapper entries. remove() deletes from the underlying set, which loadForRequest
 * uses to drop expired cookies.
 */
public class CookieIterator implements Iterator<k_2> {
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
    public k_2 next() {
        return ((CookieWrapper) iterator.next()).getCookie();
    }

    @Override
    public void remove() {
        iterator.remove();
    }
}
