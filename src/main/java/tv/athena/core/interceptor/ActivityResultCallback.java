package tv.athena.core.interceptor;

import android.content.Intent;

/**
 * Takes an activity result that an {@link ActivityResultInterceptor} hands on; true when it
 * handled the result.
 */
public interface ActivityResultCallback {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    void onDestroy();
}
