package com.duowan.qa.ybug.ui.album.mvp;

/**
 * What a page of the album (an activity or a fragment) can be asked to do.
 */
public interface PageActions {
    /**
     * Closes the page (a fragment closes its activity).
     */
    void closePage();
}
