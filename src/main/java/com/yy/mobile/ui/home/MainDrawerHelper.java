/*
 * Process-wide holder that forwards drawer open, close and toggle calls to whichever
 * MainDrawerInterface last registered through setDrawer. The weak reference keeps the registered
 * object collectable, and each call does nothing before registration or after the object has been
 * cleared.
 */
package com.yy.mobile.ui.home;

import java.lang.ref.WeakReference;

public class MainDrawerHelper {

    public static MainDrawerHelper instance;

    /**
     * Created lazily on first access.
     */
    public static MainDrawerHelper getInstance() {
        if (instance == null) {
            instance = new MainDrawerHelper();
        }
        return instance;
    }

    /**
     * Starts as an empty reference, so calls before setDrawer do nothing.
     */
    public WeakReference<MainDrawerInterface> mDrawer = new WeakReference<MainDrawerInterface>(null);


    private boolean hadDrawer() {
        return mDrawer != null && mDrawer.get() != null;
    }

    public void closeDrag() {
        if (mDrawer.get() != null) {
            mDrawer.get().closeDrag();
        }
    }

    public void closeEnd() {
        if (hadDrawer()) {
            mDrawer.get().closeEnd();
        }
    }

    public void openDrag() {
        if (mDrawer.get() != null) {
            mDrawer.get().openDrag();
        }
    }

    public void openEnd() {
        if (hadDrawer()) {
            mDrawer.get().openEnd();
        }
    }

    public void setDrawer(MainDrawerInterface activity) {
        mDrawer = new WeakReference<MainDrawerInterface>(activity);
    }


    public void toggleEnd() {
        if (hadDrawer()) {
            mDrawer.get().toggleEnd();
        }
    }


    public interface MainDrawerInterface {
        void closeDrag();

        void closeEnd();

        void openDrag();

        void openEnd();

        void toggleEnd();
    }
}
