/*
 * Holds one instance, made when the class loads and handed out by aspectOf. If making it failed,
 * aspectOf throws NoAspectBoundException with that cause, and hasAspect returns false.
 */
package com.yy.mobile.ui.aop;

import org.aspectj.lang.NoAspectBoundException;

@Deprecated
public class OneToucheLoginHook {

    public static OneToucheLoginHook ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            // The cause is stored rather than thrown, so class loading still succeeds and aspectOf
            // can report it later.
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new OneToucheLoginHook();
    }

    public static OneToucheLoginHook aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.yy.mobile.ui.aop.OneToucheLoginHook", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }
}
