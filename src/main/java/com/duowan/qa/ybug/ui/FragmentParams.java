package com.duowan.qa.ybug.ui;

import android.os.Bundle;

/**
 * What KFragmentActivity opens a fragment with: the fragment's class, its arguments, whether it
 * stays in the history, and the request code its result comes back under.
 */
public class FragmentParams {
    public Class<?> fragmentClass;
    public Bundle args;
    public Boolean keepHistory;
    public int requestCode;
}
