package com.duowan.qa.ybug.core.callback;

/**
 * Marks the bug reporter's activities that host its fragments (KFragmentActivity).
 */
public interface ActivityCallback {
}
