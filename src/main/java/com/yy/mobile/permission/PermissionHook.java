package com.yy.mobile.permission;

import com.yy.mobile.permission.annotation.NeedPermission;
import com.yy.mobile.permission.annotation.PermissionCancel;
import com.yy.mobile.permission.annotation.PermissionNeverShow;
import com.yy.mobile.permission.bean.PermissionCanceledInfo;
import com.yy.mobile.util.log.MLog;

import org.aspectj.lang.ProceedingJoinPoint;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The aspect behind @NeedPermission: asks for the method's permissions through
 * PermissionRequestActivity and runs the method once they are granted. A refusal goes to the
 * target's @PermissionCancel method (with a PermissionCanceledInfo), a "never ask again" to its
 * @PermissionNeverShow method (with a PermissionNeverShowInfo).
 */
public class PermissionHook {
    private static final String TAG = "PermissionHook";
    private static final PermissionHook INSTANCE = new PermissionHook();

    public static PermissionHook aspectOf() {
        return INSTANCE;
    }

    public void requestPermission(final ProceedingJoinPoint point, NeedPermission needPermission) {
        if (needPermission == null) {
            proceed(point);
            return;
        }
        PermissionRequestActivity.permissionRequest(needPermission.permissions(), needPermission.content(),
                needPermission.showDescriptionDialog(), needPermission.requestCode(), new IPermission() {
                    @Override
                    public void permissionGranted() {
                        proceed(point);
                    }

                    @Override
                    public void permissionCanceled(int requestCode, List<String> deniedPermissions) {
                        tell(point.getThis(), PermissionCancel.class,
                                new PermissionCanceledInfo(requestCode, deniedPermissions));
                    }

                    @Override
                    public void permissionNeverShow(int requestCode, List<String> deniedPermissions) {
                        tell(point.getThis(), PermissionNeverShow.class,
                                new PermissionNeverShowInfo(requestCode, deniedPermissions));
                    }
                });
    }

    private static void proceed(ProceedingJoinPoint point) {
        try {
            point.proceed();
        } catch (Throwable throwable) {
            MLog.error(TAG, "permission-guarded method failed", throwable);
        }
    }

    private static void tell(Object target, Class<? extends Annotation> marker, Object info) {
        if (target == null) {
            return;
        }
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (!method.isAnnotationPresent(marker)) {
                    continue;
                }
                Class<?>[] params = method.getParameterTypes();
                try {
                    method.setAccessible(true);
                    if (params.length == 1 && params[0].isInstance(info)) {
                        method.invoke(target, info);
                    } else if (params.length == 0) {
                        method.invoke(target);
                    }
                } catch (Exception e) {
                    MLog.error(TAG, "cannot call " + method.getName(), e);
                }
                return;
            }
        }
    }
}
