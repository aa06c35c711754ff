package tv.athena.core.interceptor;

import android.content.Intent;

/**
 * An activity's results go through it to the registered {@link ActivityResultCallback}s.
 */
public interface ActivityResultInterceptor {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    void onDestroy();

    void registerActivityResultInterceptor(ActivityResultCallback callback);
}
