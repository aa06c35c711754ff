/*
 * Base JSON response locked at version 2 by a final getter, with an empty onResponse hook;
 * hasRequest is false when the context is null or empty.
 */
package com.garvato.business.strategy;

import android.text.TextUtils;

import com.garvato.business.ent.sydedex.GmJSONResponse;

public abstract class YypResponse<T> extends GmJSONResponse<T> {

    public YypResponse() {
    }

    public YypResponse(String tag) {
        super(tag);
    }

    @Override
    public final int getVersion() {
        return 2;
    }

    public void onResponse() {

    }

    public boolean hasRequest() {
        return !TextUtils.isEmpty(getContext());
    }
}
