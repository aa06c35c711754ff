package com.yy.mobile.ui.widget.outline;

import com.yy.mobile.util.log.MLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 控制tabItem的切换
 * <p>
 * 前提是没有 tabItem的ui 需要代理
 * 即 VO作为item
 * 或者 tabItem自己是view 这样也可以作为代理
 *
 */
public class TabSwitchController {
    public static final String TAG = "TabSwitchController";
    /**
     * key:index
     * {@link TabItem} 可以是 view   也可以是vo 只要能知道align的关系就行
     */
    public final Map<Integer, TabItem> childTabs = new HashMap<>();
    public TabItem currentTabItem;

    /**
     * Merges into the existing map rather than replacing it, then reverts every item.
     * currentTabItem is kept, so reselecting it does not revert it.
     */
    public void setTabItems(Map<Integer, TabItem> tabItemMap) {
        childTabs.putAll(tabItemMap);
        revertAll();
    }

    private void checkIndex(int index) {
        // The index must be non-negative; keys may skip a number. It throws NullPointerException
        // when negative.
        if (index < 0) {
            throw new NullPointerException("index 必须>= 0");
        }
    }

    public void selectTab(int index) {
        checkIndex(index);
        // 可能存在 不连续
        TabItem nextTabItem = childTabs.get(index);

        if (nextTabItem == null || nextTabItem.getIndex() != index) {
            MLog.error(TAG, "selectTab no index:" + index);
            return;
        }
        // setSelected runs even for the current tab; revert runs only on the previous tab when the
        // selection changes.
        nextTabItem.setSelected();

        if (nextTabItem != currentTabItem) {
            if (currentTabItem != null) {
                currentTabItem.revert();
            }

            currentTabItem = nextTabItem;
        }
    }


    private void revertAll() {
        Iterator<Integer> iterator = childTabs.keySet().iterator();
        while (iterator.hasNext()) {
            int key = iterator.next();
            TabItem item = childTabs.get(key);
            if (item != null) {
                item.revert();
            }
        }
    }
}
