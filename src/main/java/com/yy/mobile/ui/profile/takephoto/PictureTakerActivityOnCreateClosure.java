/*
 * Around closure that carries the activity, its saved bundle and the join point, and runs the real
 * onCreate body with them when the aspect proceeds.
 */
package com.yy.mobile.ui.profile.takephoto;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PictureTakerActivityOnCreateClosure extends AroundClosure {
    public PictureTakerActivityOnCreateClosure(Object[] args) {
        super(args);
    }

    /**
     * Reads the state in the order onCreate built it, and ignores args.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PictureTakerActivity.onCreateBody((PictureTakerActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
