package com.duowan.qa.ybug.ui;

import android.os.Bundle;

/**
 * Lets a KFragment reach its hosting KFragmentActivity: toasts and opening the next fragment go
 * through the host.
 */
public class FragmentDelegate {
    private final KFragment fragment;

    public FragmentDelegate(KFragment fragment) {
        this.fragment = fragment;
    }

    public void showToast(int resourceId) {
        KFragmentActivity host = fragment.getHostActivity();
        if (host != null) {
            host.showToast(resourceId);
        }
    }

    public KFragment openFragment(Class<?> fragmentClass, Bundle params, Boolean keepHistory, int requestCode) {
        KFragmentActivity host = fragment.getHostActivity();
        return host == null ? null : host.openFragment(fragmentClass, params, keepHistory, requestCode);
    }
}
