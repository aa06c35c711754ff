package com.yy.mobile.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * An invisible page that asks for the "draw over other apps" permission (the voice ball's floating
 * window): it opens the system's overlay setting for this app and, when the user comes back,
 * tells the waiting listeners whether the permission is now granted. With the permission already
 * granted, or before Android 6, the listener hears success at once.
 */
public class FloatActivity extends Activity {

    private static final int REQUEST_OVERLAY = 1;
    private static final List<PermissionListener> sListeners = new ArrayList<>();

    public interface PermissionListener {
        void onSuccess();

        void onFail();
    }

    public static synchronized void request(Context context, PermissionListener listener) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)) {
            if (listener != null) {
                listener.onSuccess();
            }
            return;
        }
        if (listener != null) {
            sListeners.add(listener);
        }
        // Only the first request opens the page; later ones wait for the same answer.
        if (sListeners.size() <= 1) {
            Intent intent = new Intent(context, FloatActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, REQUEST_OVERLAY);
        } catch (Exception e) {
            finishWith(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_OVERLAY) {
            finishWith(Settings.canDrawOverlays(this));
        }
    }

    private void finishWith(boolean granted) {
        List<PermissionListener> listeners;
        synchronized (FloatActivity.class) {
            listeners = new ArrayList<>(sListeners);
            sListeners.clear();
        }
        for (PermissionListener listener : listeners) {
            if (granted) {
                listener.onSuccess();
            } else {
                listener.onFail();
            }
        }
        finish();
    }
}
