package android.widget;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.yy.mobile.ui.widget.pager.PagerFragment;

/**
 * The app's pager adapter for a fixed set of PagerFragment pages (the app's own class in a platform
 * package, like FixLinearLayoutManager): pages are kept once made, each is told its position when
 * it is attached, and the page that becomes the shown one hears onSelected while the one it
 * replaces hears onUnSelected.
 */
public abstract class FixedPageFragmentAdapter extends FragmentPagerAdapter {

    private PagerFragment mPrimary;
    private int mPrimaryPosition = -1;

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
        }
        return item;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        if (object != mPrimary) {
            if (mPrimary != null) {
                mPrimary.onUnSelected(mPrimaryPosition);
            }
            mPrimary = object instanceof PagerFragment ? (PagerFragment) object : null;
            mPrimaryPosition = position;
            if (mPrimary != null) {
                mPrimary.onSelected(position);
            }
        }
    }
}
