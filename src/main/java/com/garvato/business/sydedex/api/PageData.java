package com.garvato.business.sydedex.api;

import com.yy.mobile.util.DontProguardClass;

/**
 * One page of a paged query, as the server returns it: the page's items in data.
 */
@DontProguardClass
public class PageData<T> {
    public T data;

    @Override
    public String toString() {
        return "PageData{data=" + data + '}';
    }
}
