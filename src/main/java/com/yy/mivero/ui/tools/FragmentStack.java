package com.yy.mivero.ui.tools;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The account screens open now, oldest first (each in its own hosting activity), so a screen can
 * tell whether another one is still beneath it.
 */
public class FragmentStack {

    private static final List<Fragment> FRAGMENTS = new ArrayList<>();

    public static synchronized void push(Fragment fragment) {
        FRAGMENTS.remove(fragment);
        FRAGMENTS.add(fragment);
    }

    public static synchronized void remove(Fragment fragment) {
        FRAGMENTS.remove(fragment);
    }

    /** How many account screens are open. */
    public static synchronized int size() {
        return FRAGMENTS.size();
    }

    /** Closes every open account screen (finishing its hosting activity). */
    public static synchronized void clear() {
        List<Fragment> open = new ArrayList<>(FRAGMENTS);
        FRAGMENTS.clear();
        for (Fragment fragment : open) {
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
        }
    }

    /** The most recent open screen of the given class, or null. */
    public static synchronized Fragment findFragment(Class<? extends Fragment> fragmentClass) {
        for (int i = FRAGMENTS.size() - 1; i >= 0; i--) {
            Fragment fragment = FRAGMENTS.get(i);
            if (fragment.getClass() == fragmentClass) {
                return fragment;
            }
        }
        return null;
    }
}
