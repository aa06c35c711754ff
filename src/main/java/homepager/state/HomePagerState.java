/*
 * Singleton holding the home pager's resumed flag, main tab index and IM tab index. Each setter
 * ignores an unchanged value and otherwise passes all three current values to
 * FragmentTabStateTracker. The resumed and main-tab setters go through notifyStateChanged, while
 * the IM-tab setter calls the tracker directly, with the same effect.
 */
package homepager.state;

import com.yy.mobile.util.log.MLog;

/**
 * 底部导航整个Fragment的显式、隐式变化
 */
public class HomePagerState {
    public static final HomePagerState INSTANCE = new HomePagerState();

    public static HomePagerState getInstance() {
        return INSTANCE;
    }

    public boolean mResumed ;
    public int mainTabIndex;
    public int imTabIndex ;

    /**
     * Tab indexes of -1 match no tab, so the tracker treats both states as off until the setters
     * run.
     */
    public HomePagerState() {
        mainTabIndex = -1;
        mResumed = false;
        imTabIndex = -1;
    }

    public void setResumed(boolean resumed) {
        MLog.debug("HomePagerStateInstance", "setResume :%s  %s", mResumed, resumed);
        if (mResumed != resumed) {
            mResumed = resumed;
            notifyStateChanged();
        }
    }

    public int getMainTabIndex() {
        return mainTabIndex;
    }

    public void setMainTabIndex(int mainTabIndex) {
        MLog.debug("HomePagerStateInstance", "setMainTabIndex : %s  %s", this.mainTabIndex, mainTabIndex);
        if (this.mainTabIndex != mainTabIndex) {
            this.mainTabIndex = mainTabIndex;
            notifyStateChanged();
        }
    }


    public void setImTabIndex(int imTabIndex) {
        MLog.debug("HomePagerStateInstance", "getImTabIndex : %s  %s", this.imTabIndex, imTabIndex);
        if (this.imTabIndex != imTabIndex) {
            this.imTabIndex = imTabIndex;
            // The imTabIndex passed here equals the field just assigned, so this is the same call
            // notifyStateChanged makes.
            FragmentTabStateTracker.getInstance().updateFragmentState(mainTabIndex, mResumed, imTabIndex);
        }
    }

    public final void notifyStateChanged() {
        FragmentTabStateTracker.getInstance().updateFragmentState(mainTabIndex, mResumed, imTabIndex);
    }
}
