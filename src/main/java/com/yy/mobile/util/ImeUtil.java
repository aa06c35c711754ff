/*
 * Static helpers for the soft keyboard and input method state: they check whether this app's own
 * input method is enabled or selected as default, open the system input method screens, and show
 * or hide the keyboard for a view. Each show or hide helper fetches InputMethodManager from the
 * given context, or from the application context held by BasicConfig, and returns quietly when its
 * context, view or manager is missing. Several overloads delegate to one another, and showIMEDelay
 * runs showIME later through ScheduledTask.
 */
package com.yy.mobile.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.asynctask.ScheduledTask;
import com.yy.mobile.util.log.MLog;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class ImeUtil {
    public static final String TAG = "ImeUtil";

    /**
     * Looks through every enabled input method, not just the current one, and returns true at the
     * first whose package name equals this app's package; an empty list gives false.
     */
    public static boolean isYyImeActive(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        List<InputMethodInfo> inputMethodInfoList = inputMethodManager.getEnabledInputMethodList();
        for (InputMethodInfo inputMethodInfo : inputMethodInfoList) {
            if (context.getPackageName().equals(inputMethodInfo.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isDefault(Context context, InputMethodInfo inputMethodInfo) {
        String methodName = "isDefault";

        try {
            // Calls InputMethodInfo.isDefault(Context) by reflection and unboxes the returned
            // Boolean; any of the four reflection failures is logged and gives false.
            Class<?> imiCls = Class.forName("android.view.inputmethod.InputMethodInfo");
            Method method = imiCls.getMethod(methodName, Context.class);
            Object obj = method.invoke(inputMethodInfo, context);
            return (boolean) obj;
        } catch (ClassNotFoundException ex) {
            MLog.error(TAG, "isDefault ClassNotFoundException: %s", ex);
            return false;
        } catch (NoSuchMethodException ex) {
            MLog.error(TAG, "isDefault NoSuchMethodException: %s", ex);
            return false;
        } catch (IllegalAccessException ex) {
            MLog.error(TAG, "isDefault IllegalAccessException: %s", ex);
            return false;
        } catch (InvocationTargetException ex) {
            MLog.error(TAG, "isDefault InvocationTargetException: %s", ex);
            return false;
        }
    }

    /**
     * Matches the default input method id by the substring "sydedex". A null setting means no
     * default is recorded and gives false.
     */
    public static boolean isYyImeDefault(Context context) {
        String curImeName = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.DEFAULT_INPUT_METHOD);
        if (curImeName != null && curImeName.contains("sydedex")) {
            return true;
        }
        return false;
    }


    /**
     * True only when this app's input method is enabled and the default id is missing or lacks
     * "sydedex".
     */
    public static boolean isActiveAndNotDefaultIme(Context context) {
        boolean isActive = isYyImeActive(context);
        if (isActive) {
            // The setting is read only once the enabled check has passed, so a disabled input
            // method gives false without touching the settings provider.
            String curImeName = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.DEFAULT_INPUT_METHOD);
            if (curImeName == null || !curImeName.contains("sydedex")) {
                return true;
            }
        }
        return false;
    }


    public static void openSettingIme(Context context) {
        // Sets no new-task flag, so callers should pass an Activity context; a non-Activity
        // context can make startActivity throw.
        Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
        context.startActivity(intent);
    }

    public static void openChangeIme(Context context) {
        InputMethodManager manager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Opens the system picker for switching input methods; a missing manager leaves
            // nothing shown.
            manager.showInputMethodPicker();
        }
    }

    /**
     * Context variant that passes the caller's flag straight to hideSoftInputFromWindow; a null
     * context or view returns at once.
     */
    public static void hideIME(Context activity, View v, int flag) {
        if (activity == null || v == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), flag);
        }

    }

    public static void hideIME(Activity activity) {
        // Hides only for the focused view; with no focus nothing is hidden. The call resolves to
        // the Activity and View overload, which uses flag 0.
        View currentF = activity.getCurrentFocus();
        if (currentF != null) {
            hideIME(activity, currentF);
        }
    }

    public static void hideIME(Activity activity, View v) {
        if (activity == null || v == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public static void showIME(Context activity, View v, int flag) {
        if (activity == null || v == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(v, flag);
        }
    }

    /**
     * With no view given, falls back to the activity's focused view, and returns when nothing has
     * focus.
     */
    public static void showIME(Activity activity, View v, int flag) {
        if (v == null) {
            v = activity.getCurrentFocus();
            if (v == null) {
                return;
            }
        }

        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(v, flag);
        }
    }

    public static void showIME(Activity activity, View v) {
        if (v == null) {
            v = activity.getCurrentFocus();
            if (v == null) {
                return;
            }
        }
        if (activity == null) {
            MLog.error("showIME", "activity is null");
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Unlike the overloads that take a flag, this one always asks for SHOW_FORCED, as
            // showIMEDelay does through it.
            imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
        }
    }

    public static void showIMEDelay(final Activity activity, final View v, long delayMillis) {
        // The task holds the activity only weakly, so a pending delay does not keep it alive; the
        // view is still captured directly.
        final WeakReference<Activity> activityWeakReference = new WeakReference<Activity>(activity);
        ScheduledTask.getInstance().scheduledDelayed(new Runnable() {
            @Override
            public void run() {
                // If the activity was collected before the delay ran, the task does nothing.
                if (activityWeakReference.get() != null) {
                    showIME(activityWeakReference.get(), v);
                }
            }
        }, delayMillis);
    }

    public static void dismissImeInDialog(Context context) {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Toggles the keyboard rather than hiding it, so the result depends on whether it is
            // showing at that moment.
            imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
        } catch (Exception e) {
        }
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        View view = activity.getCurrentFocus();
        if (view == null) {
            // With no focused view, a new unattached view stands in; its window token is null, yet
            // the hide call is still made.
            view = new View(activity);
        }

        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftInputFromWindow(View view) {
        try {
            // Uses the application context from BasicConfig instead of a caller's context; a null
            // view throws inside the try and is logged.
            InputMethodManager imm = (InputMethodManager) BasicConfig.getInstance().getAppContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            MLog.error(TAG, " hideSoftInputFromWindow err", e);
        }
    }

    public static void showSoftInput(View view, int flags) {
        try {
            BasicConfig basicConfig = BasicConfig.getInstance();
            InputMethodManager imm = (InputMethodManager) basicConfig.getAppContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            // The manager is not null-checked here; a null manager or view ends in the catch and
            // is logged.
            imm.showSoftInput(view, flags);
        } catch (Exception e) {
            MLog.error(TAG, "showSoftInput err", e);
        }
    }
}
