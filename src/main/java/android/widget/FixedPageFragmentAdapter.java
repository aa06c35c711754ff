package android.widget;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.yy.mobile.ui.widget.pager.PagerFragment;

/**
 * A pager over a fixed set of pages, each a PagerFragment that getItem makes once and the fragment
 * manager keeps; every page is told its position when the pager puts it up.
 */
public abstract class FixedPageFragmentAdapter extends FragmentPagerAdapter {
    private final SparseArray<PagerFragment> pages = new SparseArray<>();

    public FixedPageFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public abstract PagerFragment getItem(int position);

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        if (item instanceof PagerFragment) {
            ((PagerFragment) item).setPosition(position);
            pages.put(position, (PagerFragment) item);
        }
        return item;
    }

    /** The page the pager has put up at position, or null before it has. */
    public PagerFragment getPosFragment(int position) {
        return pages.get(position);
    }

    /** The position the pager has put fragment up at, or -1 if it has not. */
    public int indexOfFragment(PagerFragment fragment) {
        int i = pages.indexOfValue(fragment);
        return i < 0 ? -1 : pages.keyAt(i);
    }
}
