package com.yy.mobile.ui.toast;

import androidx.annotation.NonNull;

/**
 * Told by {@link SafeToastContext} when adding a toast's window failed with a BadTokenException.
 */
public interface BadTokenListener {

    void onBadTokenCaught(@NonNull android.widget.Toast toast);
}
