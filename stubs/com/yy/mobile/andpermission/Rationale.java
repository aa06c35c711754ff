// Stand-in for AndPermission's Rationale: only the members this app calls.
package com.yy.mobile.andpermission;

import android.content.Context;

public interface Rationale<T> {
    void showRationale(Context context, T data, RequestExecutor executor);
}
