package com.app.common.tab;

/**
 * Remembers which page of the chat screen (messages, friends, ...) the user is on; the chat pager sets it on
 * each page change.
 */
public class ImTabTracker {
    private static final ImTabTracker INSTANCE = new ImTabTracker();

    private volatile int selectedTab;

    public static ImTabTracker getInstance() {
        return INSTANCE;
    }

    public void setSelectedTab(int tab) {
        selectedTab = tab;
    }

    public int getSelectedTab() {
        return selectedTab;
    }
}
