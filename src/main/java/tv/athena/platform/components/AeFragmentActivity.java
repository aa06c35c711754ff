package tv.athena.platform.components;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.result.ActivityResultDispatcher;
import tv.athena.core.interceptor.ActivityResultCallback;

/**
 * A FragmentActivity whose activity results go to the callbacks registered on it (share and
 * third-party sign-in wait for their results this way); the callbacks are told when it ends.
 */
public class AeFragmentActivity extends FragmentActivity {
    private final ActivityResultDispatcher resultDispatcher = new ActivityResultDispatcher();

    public void registerActivityResultInterceptor(ActivityResultCallback callback) {
        resultDispatcher.registerActivityResultInterceptor(callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!resultDispatcher.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        resultDispatcher.onDestroy();
        super.onDestroy();
    }
}
