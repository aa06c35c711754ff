/*
 * Packs the activity, its saved-state Bundle and the JoinPoint for ActivityLifeHook's onCreate
 * advice. run() unpacks them in that order and calls PermissionRequestActivity.onCreateBody.
 */
package com.yy.mobile.permission;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateClosure extends AroundClosure {

public OnCreateClosure(Object[] args) {
    super(args);
}

@Override
public Object run(Object[] args) {
    Object[] state = this.state;
    PermissionRequestActivity.onCreateBody((PermissionRequestActivity) state[0],(Bundle) state[1],(JoinPoint) state[2]);
    return null;
}
}
