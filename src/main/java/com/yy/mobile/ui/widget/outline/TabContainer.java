/*
 * Lays out TabItem children and turns their clicks into tab selection and double-tap callbacks.
 * initLayoutChild indexes every child by getIndex into childTabs and attaches the shared
 * DoubleClickListener. commitAdd then hands the map to a TabSwitchController, which reverts every
 * item; this must run after the children are added. A single click, like selectTab, first tells
 * OnSelectedListener the new and previous index, then lets the controller select the tab and
 * records lastIndex. showTip and hideTip look tabs up by index and log when none matches.
 */
package com.yy.mobile.ui.widget.outline;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.yy.mobile.aop.click.DoNotHookClick;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.log.MLog;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 用于控制 tabItem的点击、显示
 * <p>
 * 前提条件是tabItem是该容器的子view
 * 即 使用该组件 需要在xml中写入tabItem
 * 可以在java中addView  但需要是tabItem
 * <p>
 * tabItem的各种行为需自控
 *
 */
public class TabContainer extends LinearLayout {
    public static final String TAG = "TabContainer";
    /**
     * key:index
     * {@link TabItem}
     */
    public final Map<Integer, TabItem> childTabs = new HashMap<>();

    /**
     * The last explicit tip count, shared by all tabs; showTip with -1 reuses it. Starts at 0.
     */
    public int lastImCount;
    /**
     * Index of the last selected tab, -1 before any selection; passed to onSelected as the
     * previous index.
     */
    public int lastIndex = -1;

    /**
     * {@link TabItem}点击 触发切换选中 非选中
     */
    public TabSwitchController mSwitchController;
    public OnSelectedListener mListener;

    public final DoubleClickListener mClickListener = new DoubleClickListener() {
        @Override
        public void onDoubleClick(View view) {
            if (mListener == null) {
                return;
            }
            // A double tap fires only on the tab already selected. The first tap of the pair went
            // through onSingleClick and set lastIndex, so the check passes for a same-tab double
            // tap and the selection itself stays as is.
            if(view instanceof TabItem){
                int curIndex = ((TabItem) view).getIndex();
                if(curIndex == lastIndex) {
                    mListener.onDoubleClick(curIndex);
                }
            }
        }

        @Override
        public void onSingleClick(View view) {
            if(view instanceof TabItem){
                int curIndex = ((TabItem) view).getIndex();

                if (mListener != null) {
                    mListener.onSelected(curIndex, lastIndex);
                }
                // The controller is told to select even when no listener is set; lastIndex is
                // updated after the listener call so the listener still sees the old index.
                mSwitchController.selectTab(curIndex);
                lastIndex = curIndex;
            }
        }
    };

    public TabContainer(Context context) {
        super(context);
        init();
    }

    public TabContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TabContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mSwitchController = new TabSwitchController();
    }

    public int getLastIndex() {
        return lastIndex;
    }

    public void commitAdd() {
        mSwitchController.setTabItems(childTabs);
    }

    public void initLayoutChild() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if(!(child instanceof TabItem)){
                throw new IllegalArgumentException("child item is not TabItem");
            }
            TabItem tabItem = (TabItem) child;
            int index = tabItem.getIndex();
            // Children are rejected if not TabItem, if their index repeats or if it is negative;
            // children checked before the failing one stay in childTabs.
            if (childTabs.containsKey(index)) {
                throw new IllegalArgumentException("index:" + index + " already exist");
            }
            if (index < 0) {
                throw new IllegalArgumentException("index < 0");
            }

            childTabs.put(index, tabItem);
            child.setOnClickListener(mClickListener);
            child.setTag(R.id.recycler_view_click_time, Long.valueOf(100));
        }

        // With no children, commitAdd is not called.
        if (childCount > 0) {
            commitAdd();
        }
    }


    public void selectTab(int index) {
        // Same steps as a single click, for code-driven selection; the listener is called and
        // lastIndex set even if the controller finds no tab at index.
        if (mListener != null) {
            mListener.onSelected(index, lastIndex);
        }

        mSwitchController.selectTab(index);

        lastIndex = index;
    }

    public void showTip(int index, int count) {
        TabItem item = childTabs.get(index);
        if (item != null) {
            // Example: showTip(2, 5) shows 5 and stores it; a later showTip(0, -1) shows that 5 on
            // tab 0.
            if (count == -1) {
                item.showTip(lastImCount);
            } else {
                item.showTip(count);
                lastImCount = count;
            }
        } else {
            MLog.error(TAG, "showTip index not found:" + index);
        }

    }

    public void showTip(int index) {
        TabItem item = childTabs.get(index);
        if (item != null) {
            item.showTip();
        } else {
            MLog.error(TAG, "showTip not found:" + index);
        }
    }

    public void hideTip(int index) {
        TabItem item = childTabs.get(index);
        if (item != null) {
            item.hideTip();
        } else {
            MLog.error(TAG, "hideTip index not found:" + index);
        }
    }

    public TabContainer setListener(OnSelectedListener listener) {
        mListener = listener;
        return this;
    }

    public interface OnSelectedListener {
        void onSelected(int curIndex, int lastIndex);

        void onDoubleClick(int curIndex);
    }

    /**
     * 双击适配处理
     */
    public abstract static class DoubleClickListener implements OnClickListener {
        /**
         * 判定是否是双击的 touch 时间阈值
         */
        public static final long DOUBLE_CLICK_TIME_DELTA = 380;
        public static JoinPoint.StaticPart ajc$tjp_0 = null;

        /**
         * Uptime of the last click counted as single, or 0 right after a double click.
         */
        public long lastClickTime = 0;

        static {
            ajc$preClinit();
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("TabContainer.java", DoubleClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.outline.TabContainer$DoubleClickListener",
                            "android.view.View", "v", "", "void"), 181);
        }

        public static final void onClick_aroundBody0(DoubleClickListener listener, View v, JoinPoint point) {
            long clickTime = SystemClock.uptimeMillis();

            // Example: clicks at 1000 and 1200 ms are 200 ms apart, under 380, so the second is a
            // double click and lastClickTime goes to 0; a third click at 1300 then counts as
            // single.
            if (clickTime - listener.lastClickTime < DOUBLE_CLICK_TIME_DELTA) {
                listener.onDoubleClick(v);
                listener.lastClickTime = 0;
            } else {
                listener.onSingleClick(v);
                listener.lastClickTime = clickTime;
            }
        }

        // 点击经 ClickEventHook 过滤后再执行 onClick_aroundBody0
        @DoNotHookClick
        @Override
        public void onClick(View v) {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] state = {this, v, point};
            hook.clickFilterHook(v,
                    new TabContainer.DoubleClickListener.AjcClosure1(state).linkClosureAndJoinPoint(69648));
        }


        public abstract void onSingleClick(View view);

        public abstract void onDoubleClick(View view);

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] localState) {
                super(localState);
            }

            @Override
            public Object run(Object[] args) {
                // run ignores its arguments and unpacks listener, view and join point from the
                // state array in the order onClick stored them.
                Object[] state = this.state;
                TabContainer.DoubleClickListener.onClick_aroundBody0((TabContainer.DoubleClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

}
