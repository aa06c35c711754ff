// Stand-in for AndPermission's BridgeActivity: a window-less activity that asks the system for permissions and reports back.
package com.yy.mobile.andpermission.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class BridgeActivity extends Activity {
    private static final String KEY_PERMISSIONS = "permissions";
    private static final String KEY_ID = "id";
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private static final Map<Integer, Runnable> CALLBACKS = new HashMap<>();

    public static void requestPermissions(Context context, String[] permissions, Runnable done) {
        int id = NEXT_ID.incrementAndGet();
        synchronized (CALLBACKS) {
            CALLBACKS.put(id, done);
        }
        Intent intent = new Intent(context, BridgeActivity.class)
                .putExtra(KEY_PERMISSIONS, permissions)
                .putExtra(KEY_ID, id);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            requestPermissions(getIntent().getStringArrayExtra(KEY_PERMISSIONS), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Runnable done;
        synchronized (CALLBACKS) {
            done = CALLBACKS.remove(getIntent().getIntExtra(KEY_ID, 0));
        }
        finish();
        if (done != null) {
            done.run();
        }
    }
}
