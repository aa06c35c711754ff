package com.yy.mobile.ui.utils.rest.base;

import android.app.Activity;
import android.net.Uri;

/**
 * The parameters of an in-app navigation link: the activity to navigate from, the link and the caller's
 * extra object.
 */
public class INavParam implements IRestParam {

    public Activity context;
    public Uri uri;
    public Object custom;

    @Override
    public String toString() {
        return "INavParam{uri=" + uri + ", custom=" + custom + "}";
    }
}
