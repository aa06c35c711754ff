package com.yy.mobile.util.encrypt;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers, for this process, whether the user ticked the privacy-agreement box of each login
 * page (0: channel login, 1: password login, 2: SMS login), so that the box keeps its state when
 * the user moves between those pages. Page -1 sets every page at once (agreeing on the splash,
 * or signing out).
 */
public class MisKey {
    private static final Map<Integer, Boolean> checkedByPage = new HashMap<>();
    private static boolean checkedForAll = false;

    public static synchronized void updatePrivacyMemCache(boolean checked, int page) {
        if (page < 0) {
            checkedByPage.clear();
            checkedForAll = checked;
        } else {
            checkedByPage.put(page, checked);
        }
    }

    public static synchronized boolean isPrivacyCbChecked(int page) {
        Boolean checked = checkedByPage.get(page);
        return checked != null ? checked : checkedForAll;
    }
}
