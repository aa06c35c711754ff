/*
 * Keeps a stack of mini-window pages (MiniYYFragment) shown inside one base page and drives their
 * lifecycle as pages are pushed, popped or pruned. initBaseView must run first: it sets
 * mBaseFragment and attaches it to the root view, and putView and restartTop then use it for the
 * edge and the content area. putView creates the list lazily, so popBackStack and
 * removeLastImChatFragment throw until a page has been pushed. The last list entry is the visible
 * top; putView hides and stops the page it covers, and removing the top makes the new top visible
 * and restarts it through restartTop.
 */
package com.yy.mobile.ui.sydedex.miniyy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;

import java.util.concurrent.CopyOnWriteArrayList;

public class MiniYYViewManager {
    /**
     * 具体展示主界面
     */
    public BaseMiniFragment mBaseFragment;

    /**
     * 多个小窗用此管理
     */
    public CopyOnWriteArrayList<MiniYYFragment> mFragments;

    /**
     * Root view given at construction; getViewRoot supplies its Context when a new chat page is
     * created.
     */
    public MiniYYViewRootImpl mViewRoot;

    public MiniYYViewManager(MiniYYViewRootImpl root) {
        mViewRoot = root;

    }

    /**
     * Used when a blank page is pushed: every non-blank page is detached, removed, stopped and
     * destroyed, and blank pages, including the new one, stay.
     */
    private void removeAllData() {
        for (int i = 0; i < mFragments.size(); i++) {
            MiniYYFragment fragment = mFragments.get(i);
            if (!(fragment instanceof MiniBlankFragment)) {
                ViewGroup parent = (ViewGroup) fragment.getView().getParent();
                parent.removeView(fragment.getView());
                mFragments.remove(fragment);
                // Removal shifts later entries down by one, so i steps back to check the same
                // index again; e.g. in [Chat, Sub, Blank], removing Chat at 0 moves Sub to index
                // 0.
                i--;
                fragment.onStop();
                fragment.onDestroy();
            }
        }
    }

    /**
     * 如果存在空界面，则全部移除
     */
    private void removeBlank() {
        // Used when a real page is pushed, so blank placeholders do not stay under it; the same
        // index step-back applies after each removal.
        for (int i = 0; i < mFragments.size(); i++) {
            MiniYYFragment fragment = mFragments.get(i);
            if (fragment instanceof MiniBlankFragment) {
                ViewGroup parent = (ViewGroup) fragment.getView().getParent();
                parent.removeView(fragment.getView());
                mFragments.remove(fragment);
                i--;
                fragment.onStop();
                fragment.onDestroy();
            }
        }

    }

    /**
     * 尝试启动上一个
     */
    private void restartTop() {
        // Does nothing on a null or empty list; the edge rule matches putView, and a chat-screen
        // top also clears the base page's selected item with -1L.
        if (mFragments != null && mFragments.size() > 0) {
            MiniYYFragment top = mFragments.get(mFragments.size() - 1);
            if (top instanceof VoiceBallSettingFragment
                    || top instanceof SubChannelListMiniFragment
                    || top instanceof MiniPlayMusicFragment) {
                mBaseFragment.hideEdge();
            } else {
                mBaseFragment.showEdge();
            }
            if (top instanceof ChatScreenMiniFragment) {
                mBaseFragment.setSelectedItem(-1L);
            }
            top.getView().setVisibility(View.VISIBLE);
            top.onStart();
        }
    }

    /**
     * 停止上一个
     */
    private void stopLast() {
        // After putView appends, index size-2 is the page that was top before, so it is stopped
        // here; with fewer than two pages nothing happens.
        if (mFragments != null && mFragments.size() >= 2) {
            MiniYYFragment lastFragment = mFragments.get(mFragments.size() - 2);
            lastFragment.onStop();
        }
    }

    public int getFragmentSize() {
        // Returns 0 before the first putView, while the list is still null.
        return mFragments == null ? 0 : mFragments.size();
    }

    public MiniYYFragment getTop() {
        // Returns the last entry, the visible page, or null when FP.empty reports the list empty.
        if (!FP.empty(mFragments)) {
            return mFragments.get(mFragments.size() - 1);
        }
        return null;
    }

    public MiniYYViewRootImpl getViewRoot() {
        return mViewRoot;
    }

    public boolean hasInitial() {
        return mBaseFragment != null;
    }

    public void hide() {
        // Hides the whole root view; the page stack and page lifecycle states are left as they
        // are.
        mViewRoot.setVisibility(View.GONE);
    }

    /**
     * 添加主界面，小窗切换的基础
     */
    public void initBaseView(BaseMiniFragment baseFragment) {
        // On the first call the base page is stored, wired to this manager, added at the bottom
        // with wrap-content size, created, started and given a ChatScreenMiniFragment with no
        // selected item. Later calls ignore the argument and only restart the stored base page,
        // which restartViews relies on.
        if (mBaseFragment == null) {
            mBaseFragment = baseFragment;
            mBaseFragment.setManager(this);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            mViewRoot.addView(baseFragment.getView(), layoutParams);
            baseFragment.onCreate();
            baseFragment.onStart();
            mBaseFragment.setSelectedItem(-1L);
            MLog.debug("MiniYYViewManager", "addChatScreenMiniFragment");
            mBaseFragment.changeContent(new ChatScreenMiniFragment(getViewRoot().getContext()));
        } else {
            mBaseFragment.onStart();
        }
    }

    public void popBackStack() {
        if (mFragments == null) {
            throw new IllegalStateException("pop but views is null yet..");
        }
        int index = mFragments.size() - 1;
        if (index < 0) {
            MLog.info(this, "pop without view, ignore this action..");
            return;
        }
        // The last page is never removed: it is only stopped and the controller removes the menu,
        // so the list keeps one entry.
        if (index == 0) {
            mFragments.get(index).onStop();
            MiniYYViewController.getInstance().removeMenu();
        } else {
            MiniYYFragment top = mFragments.get(index);
            // The top is removed only while its view is attached; a detached top is logged and
            // stays in the stack.
            if (top != null && top.getView().getParent() != null) {
                ViewGroup parent = (ViewGroup) top.getView().getParent();
                parent.removeView(top.getView());
                mFragments.remove(top);
                top.onStop();
                top.onDestroy();
                restartTop();
            } else {
                MLog.info(this, "popBackStack() topView illegal..");
            }
        }
    }

    /**
     * 压入新的小窗界面
     */
    public void putView(MiniYYFragment view) {
        MLog.debug("MiniYYViewManager", "putView start");
        if (mFragments == null) {
            mFragments = new CopyOnWriteArrayList<>();
        }
        if (view == null) {
            throw new IllegalArgumentException("put a null view..");
        }
        // A view can have only one parent, so any earlier parent is detached before
        // addContentFragment adds it again.
        if (view.getView().getParent() != null) {
            ((ViewGroup) view.getView().getParent()).removeView(view.getView());
        }
        int size = mFragments.size();
        if (size > 0) {
            mFragments.get(size - 1).getView().setVisibility(View.GONE);
        }
        view.setManager(this);
        mFragments.add(view);
        MLog.debug("MiniYYViewManager", "putView process");
        // Requires initBaseView to have run, since mBaseFragment is used here without a null
        // check.
        if (view instanceof VoiceBallSettingFragment
                || view instanceof SubChannelListMiniFragment
                || view instanceof MiniPlayMusicFragment) {
            mBaseFragment.hideEdge();
        } else {
            mBaseFragment.showEdge();
        }
        mBaseFragment.addContentFragment(view.getView());

        // Pushing a blank onto [Chat, Sub] leaves [Blank]; pushing Sub onto [Blank] leaves [Sub];
        // VoiceBallSettingFragment pushed onto [Blank] leaves [Blank, VoiceBallSetting].
        if (view instanceof MiniBlankFragment) {
            removeAllData();
        } else if (!(view instanceof VoiceBallSettingFragment)) {
            removeBlank();
        }
        // Order: the new page is created, the page it covers (now at size-2) is stopped, then the
        // new page is started.
        view.onCreate();
        stopLast();
        view.onStart();

        MLog.debug("MiniYYViewManager", "putView stop");
    }

    /**
     * 删除上次的聊天界面
     */
    public void removeLastImChatFragment() {
        if (mFragments == null) {
            throw new IllegalStateException("pop but views is null yet..");
        }
        // Looks at the page just under the top and removes it only if it is an attached
        // MiniImChatFragment; with fewer than two pages nothing changes.
        int index = mFragments.size() - 2;
        if (index < 0) {
            MLog.info(this, "remove without view, ignore this action..");
        } else {
            MiniYYFragment top = mFragments.get(index);
            if (top != null && top.getView().getParent() != null) {
                if (top instanceof MiniImChatFragment) {
                    ViewGroup parent = (ViewGroup) top.getView().getParent();
                    parent.removeView(top.getView());
                    mFragments.remove(top);
                    top.onStop();
                    top.onDestroy();
                }
            }
        }
        MLog.debug("MiniYYViewManager", "" + mFragments.size());
    }

    /**
     * 移除浮窗中的非聊天页面
     */
    public void removeNotChatFragment() {

        if (FP.empty(mFragments)) {
            return;
        }

        // A CopyOnWriteArrayList iterator walks a snapshot, so removing entries inside the loop
        // neither throws nor skips pages.
        for (MiniYYFragment fragment : mFragments) {
            if (!(fragment instanceof ChatScreenMiniFragment
                    || fragment instanceof MiniImPersonalChatFragment
                    || fragment instanceof MiniBlankFragment)) {
                // Size is read again on each pass, so once earlier removals leave one page, that
                // page is only stopped and the menu removed, matching popBackStack's last-page
                // rule.
                if (mFragments.size() == 1) {
                    fragment.onStop();
                    MiniYYViewController.getInstance().removeMenu();
                } else {
                    if (fragment != null && fragment.getView().getParent() != null) {
                        ViewGroup parent = (ViewGroup) fragment.getView().getParent();
                        parent.removeView(fragment.getView());
                        // Checked before removal because getTop changes afterwards; only a removed
                        // top triggers restartTop.
                        boolean wasTop = fragment == getTop();
                        mFragments.remove(fragment);
                        fragment.onStop();
                        fragment.onDestroy();
                        if (wasTop) {
                            restartTop();
                        }
                    } else {
                        MLog.info(this, "popBackStack() topView illegal..");
                    }
                }
            }
        }
    }

    /**
     * 重新启动顶部界面，没有界面时初始化主界面
     */
    public void restartViews() {
        int size = mFragments != null ? mFragments.size() : 0;
        // With no pages, initBaseView gets the stored base page and so only restarts it; otherwise
        // only the top page is restarted.
        if (size == 0) {
            if (mBaseFragment != null) {
                initBaseView(mBaseFragment);
            } else {
                throw new IllegalArgumentException("no init fragment..");
            }
        } else {
            mFragments.get(size - 1).onStart();
        }
    }

    public void showChatScreen() {
        // Reads index 0 directly, so at least one page must have been pushed; when the bottom page
        // is the chat screen, pops until only it remains, each pop restarting the new top.
        if (mFragments.get(0) != null && mFragments.get(0) instanceof ChatScreenMiniFragment) {
            while (mFragments.size() > 1) {
                popBackStack();
            }
        }
    }

    public void stopAll() {
        int size = mFragments != null ? mFragments.size() : 0;
        // Only the top is stopped, since putView stops each page when a new one covers it.
        if (size > 0) {
            mFragments.get(size - 1).onStop();
        }
    }

    public void toast(String msg) {
        if (mBaseFragment != null) {
            mBaseFragment.toast(msg);
        }
    }
}
