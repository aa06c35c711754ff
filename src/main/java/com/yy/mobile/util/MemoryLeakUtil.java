/*
 * Clears input method manager fields that still point at views of a given context, so those views
 * can be freed. fixInputMethodMemoryLeak reads three fields of the manager by reflection: a View
 * value goes to setNull, and a ViewRootImpl value has the two fields of its mImeFocusController
 * passed to setNull. setNull clears a field only when its view's context is the very context
 * passed in.
 */
package com.yy.mobile.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public class MemoryLeakUtil {
    public static void fixInputMethodMemoryLeak(Context context) {
        if (context == null) {
            return;
        }

        InputMethodManager inputMethodManager;
        inputMethodManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }

        // Each name is tried in its own try block, so a field missing on one platform release does
        // not stop the others.
        String[] reflectKeys = {"mCurRootView", "mServedView", "mNextServedView"};
        for (String key : reflectKeys) {
            try {
                Field declaredField = inputMethodManager.getClass().getDeclaredField(key);
                if (!declaredField.isAccessible()) {
                    declaredField.setAccessible(true);
                }
                Object obj = declaredField.get(inputMethodManager);
                // A null field value throws here; the catch skips that key and the loop moves on.
                String name = obj.getClass().getName();
                if (obj instanceof View) {
                    setNull(inputMethodManager, key, context);
                } else if (!TextUtils.isEmpty(name) && name.contains("android.view.ViewRootImpl")) {
                    // 字段为ViewRootImpl时，清理其mImeFocusController持有的view
                    Field mImeFocusControllerField = obj.getClass().getDeclaredField("mImeFocusController");
                    mImeFocusControllerField.setAccessible(true);
                    Object mImeFocusControllerObj = mImeFocusControllerField.get(obj);
                    // Both controller fields go through setNull with the same context, so they
                    // follow the same rule as the manager fields.
                    String[] mControllerkeys = {"mServedView", "mNextServedView"};
                    for (String mControllerkey : mControllerkeys) {
                        setNull(mImeFocusControllerObj, mControllerkey, context);
                    }
                }
            } catch (Exception e) {
                Log.d("", "");
            }

        }

    }

    /**
     * 若mInputMethodManager mServedView 等持有引用的view销毁后会内存泄漏 该方法强制置空
     *
     * @Param object Manager
     * @Param fieldName "mServedView","mCurRootView","mNextServedView"
     */
    public static void setNull(Object object, String fieldName, Context context) {
        try {
            Field field = object.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            Object obj = field.get(object);
            if (obj instanceof View) {
                View view = (View) obj;
                // Identity check: with an Activity passed in, a view built from that Activity is
                // cleared, while a view built from another context is left alone.
                if (context == view.getContext()) {//若持有的view属于该context则置空
                    field.set(object, null);
                }
            }
        } catch (Exception e) {
            Log.e("", "");
        }
    }

}
