// Stand-in for AndPermission's Action (the permission library bundled under com.yy.mobile.andpermission): only the members this app calls.
package com.yy.mobile.andpermission;

public interface Action<T> {
    void onAction(T data);
}
