/*
 * Packs the activity and its JoinPoint for ActivityLifeHook's onDestroy advice. run() unpacks them
 * in that order, calls PermissionRequestActivity.onDestroyBody and returns null.
 */
package com.yy.mobile.permission;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnDestroyClosure extends AroundClosure {

public OnDestroyClosure(Object[] args) {
    super(args);
}

@Override
public Object run(Object[] args) {
    Object[] state = this.state;
    PermissionRequestActivity.onDestroyBody((PermissionRequestActivity) state[0],(JoinPoint) state[1]);
    return null;
}
}
