package android.widget;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.yy.mobile.ui.widget.pager.PagerFragment;

/**
 * The app's pager adapter over a fixed set of PagerFragment pages (an app class in a platform
 * package, like FixLinearLayoutManager): each page's fragment is kept while it is attached, so that
 * the page holder can reach it by position (getPosFragment) or find a fragment's position.
 */
public abstract class FixedPageFragmentAdapter extends FragmentPagerAdapter {
    private final SparseArray<PagerFragment> mFragments = new SparseArray<>();

    public FixedPageFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public abstract PagerFragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        if (item instanceof PagerFragment) {
            mFragments.put(position, (PagerFragment) item);
        }
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        mFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /** The page's fragment while it is attached, else null. */
    public PagerFragment getPosFragment(int position) {
        return mFragments.get(position);
    }

    /** The position of an attached page's fragment, or -1. */
    public int indexOfFragment(PagerFragment fragment) {
        int index = mFragments.indexOfValue(fragment);
        return index < 0 ? -1 : mFragments.keyAt(index);
    }
}
