/*
 * A popup menu anchored to a view that lists MenuItem entries in a ListView. The constructor
 * inflates the content, fills an ArrayListAdapter through onCreateItems and makes the hardware
 * menu key close the popup. Each row is a MenuListItem that binds its title, optional icon,
 * enabled state, divider and a top, middle or bottom background from flags set when the rows are
 * built. A row click passes its MenuItem to the listener. Then clear() drops the activity and
 * listener references and the popup is dismissed. onCreateItems needs activityRef, so after
 * clear() a rebuild only empties the list.
 */
package com.yy.mobile.ui.sociaty;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.ui.widget.CustomPopupWindow;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.log.MLog;

import java.util.List;

/**
 * 自定义顶部Menu
 */
public class CustomActionBarMenu extends CustomPopupWindow {

    public static final String TAG = "CustomActionBarMenu";
    /**
     * Right margin of the triangle view, in dp. It is applied in show, and zero keeps the inflated
     * margin.
     */
    public float triangleMarginRightDp;
    public OnClickItemListener listenerRef;
    /**
     * Context used to build the rows. clear() sets it to null, and onCreateItems then logs and
     * leaves the list empty.
     */
    public Activity activityRef;
    public View root;
    public ListView listView;
    public ArrayListAdapter adapter;

    public void setTriangleMarginRightDp(float dp) {
        triangleMarginRightDp = dp;
    }

    public interface OnClickItemListener {
        void onClickItem(MenuItem item);
    }

    public void setActivity(Activity activity) {
        activityRef = activity;
    }

    /**
     * A non-static inner class, so its click handler can reach the enclosing menu's listenerRef,
     * clear and dismiss.
     */
    class MenuListItem extends BaseListItem {

        public MenuItem menuItem;
        public boolean enable = true;

        public MenuListItem(Context context, MenuItem menuItem) {
            super(context, 0);
            this.menuItem = menuItem;
            enable = true;
        }

        @Override
        public ViewHolder createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_popup_menu_item, parent, false);
            return new MenuItemViewHolder(view);
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        /**
         * first, last and index are set by onCreateItems from the item's place in the menu list.
         * updateHolder reads these fields instead of its position and total arguments.
         */
        public boolean first;
        public boolean last;
        public int index;

        @Override
        public void updateHolder(ViewHolder holder, int position, int total) {
            final MenuItemViewHolder vh = (MenuItemViewHolder) holder;
            vh.itemText.setText(menuItem.titleResId);
            vh.itemText.setEnabled(enable);
            vh.itemView.setEnabled(enable);
            // An icon id of 0 means no icon drawable is set for the row.
            if (menuItem.iconResId != 0) {
                vh.itemText.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(menuItem.iconResId), null, null, null);
            }
            //第一项不显示顶部分割线
            if (index == 0) {
                vh.topLine.setVisibility(View.GONE);
            } else {
                vh.topLine.setVisibility(View.VISIBLE);
            }
            // The listener runs before clear(), so it still gets the item, and only then are the
            // references dropped and the popup closed.
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listenerRef != null) {
                        listenerRef.onClickItem(menuItem);
                    }
                    clear();
                    dismiss();
                }
            });

            // first is checked before last, so in a one-item list, where both are true, the row
            // gets the top background.
            if (first) {
                vh.itemView.setBackgroundResource(R.drawable.ic_post_top);
            } else if (last) {
                vh.itemView.setBackgroundResource(R.drawable.ic_post_down);
            } else {
                vh.itemView.setBackgroundResource(R.drawable.ic_post_middle);
            }


        }

    }

    private class MenuItemViewHolder extends ViewHolder {

        public TextView itemText;
        public View topLine;

        public MenuItemViewHolder(View itemView) {
            super(itemView);
            itemText = itemView.findViewById(R.id.item_menu_text);
            topLine = itemView.findViewById(R.id.dividing_line_top);
        }
    }

    /**
     * The dim mask is added and the popup shown at offset 0,0. After that, a nonzero triangle
     * margin is converted from dp to pixels. For example, 12 dp becomes dip2px(12) pixels, since
     * the multiplier of 1 leaves the value as it is.
     */
    public void show() {
        getAlphaMaskBgManager().addMaskBgView(R.color.receiving_red_envelope_dim);
        showDropDown(0, 0);
        if (triangleMarginRightDp != 0) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) root.findViewById(R.id.triangle).getLayoutParams();
            lp.rightMargin = ResolutionUtils.dip2px(getContext(), 1 * triangleMarginRightDp);
        }
    }

    /**
     * An immutable menu entry. titleResId and iconResId are resource ids, and menuItemId is the
     * value the listener can use to tell entries apart.
     */
    public static class MenuItem {

        public final int iconResId;

        public final int titleResId;

        public final int menuItemId;

        public MenuItem(int iconResId, int titleResId, int menuItemId) {
            this.iconResId = iconResId;
            this.titleResId = titleResId;
            this.menuItemId = menuItemId;
        }
    }

    public CustomActionBarMenu(View targetAnchor, Activity activity, List<MenuItem> menuItems, OnClickItemListener listener) {
        super(targetAnchor);
        // The activity must be stored before onCreateItems runs, or that method would return early
        // with no rows.
        this.activityRef = activity;
        this.listenerRef = listener;
        root = View.inflate(targetAnchor.getContext(), R.layout.layout_custom_action_bar_menu, null);
        setContentView(root);

        listView = root.findViewById(R.id.menu_list);
        adapter = new ArrayListAdapter();
        listView.setAdapter(adapter);

        onCreateItems(menuItems);
        // Focusable in touch mode so the root can receive key events. The key listener closes the
        // menu only on the first ACTION_DOWN of the menu key, which is a repeat count of 0, and
        // consumes it.
        root.setFocusableInTouchMode(true);
        root.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_MENU && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
                    clear();
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * After this, listenerRef is null, so later row clicks only dismiss. activityRef is also null,
     * so onCreateItems builds nothing.
     */
    final void clear() {
        activityRef = null;
        listenerRef = null;
    }

    public void notifyChange() {
        adapter.notifyDataSetChanged();
    }

    /**
     * The adapter is emptied first, so a null activity or an empty list leaves the menu with no
     * rows. For three items, row 0 is first, row 2 is last and row 1 gets the middle background.
     */
    public void onCreateItems(List<MenuItem> menuItems) {
        adapter.clear();

        if (activityRef == null) {
            MLog.error(TAG, "activity recycler..");
            return;
        }


        if (!FP.empty(menuItems)) {
            final int n = menuItems.size();
            for (int i = 0; i < n; i++) {
                final MenuListItem item = new MenuListItem(activityRef, menuItems.get(i));
                item.index = i;
                item.first = i == 0;
                item.last = (i + 1) == n;
                adapter.addItem(item);
            }
            adapter.notifyDataSetChanged();
        }

    }

    public void resetMenuItems(List<MenuItem> menuItems) {
        onCreateItems(menuItems);
    }

    /**
     * A position outside 0 to count-1 is logged and ignored. Otherwise the row's flag changes and
     * the list is refreshed.
     */
    public void setEnable(boolean enable, int position) {
        if (position < 0 || adapter.getCount() <= position) {
            MLog.error(this, "wrong position");
            return;
        }
        final MenuListItem item = (MenuListItem) adapter.getItem(position);
        item.setEnable(enable);
        adapter.notifyDataSetChanged();
    }

    /**
     * Invalid positions are logged and skipped while the valid ones still change, and the adapter
     * is refreshed once at the end. A null or empty array does nothing, not even a refresh.
     */
    public void setEnable(boolean enable, int[] positions) {
        if (positions == null || positions.length <= 0) {
            return;
        }
        for (int pos : positions) {
            if (pos < 0 || adapter.getCount() <= pos) {
                MLog.error(this, "wrong position at " + pos);
            } else {
                final MenuListItem item = (MenuListItem) adapter.getItem(pos);
                item.setEnable(enable);
            }
        }
        adapter.notifyDataSetChanged();
    }

}
