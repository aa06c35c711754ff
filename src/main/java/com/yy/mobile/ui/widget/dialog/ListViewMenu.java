/*
 * Builds a centered dialog that lists menu items as stacked text rows, one per ListViewMenuItem.
 * Each row is wired to a ListViewMenuItemListener that runs the item's action and then dismisses
 * the menu. The window is 80 percent of the screen wide and as tall as its rows. All setup happens
 * in the constructor, so the caller only needs to show the dialog.
 */
package com.yy.mobile.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.yy.mobile.framework.R;
import com.yy.mobile.util.ResolutionUtils;
import com.garvato.business.channel.ListViewMenuItem;

import java.util.List;

public class ListViewMenu extends Dialog {

    public ViewGroup mRootView;

    public ListViewMenu(Context context, List<ListViewMenuItem> menuItems) {
        super(context, R.style.Dialog_Fullscreen);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        mRootView = (ViewGroup) View.inflate(getContext(), R.layout.layout_listview, null);
        setContentView(mRootView);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = (int) (ResolutionUtils.getScreenWidth(context) * 0.8);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);

        // A null list is treated as empty, leaving the dialog with no rows.
        int size = menuItems == null ? 0 : menuItems.size();
        if (size > 0) {
            for (int i = 0; i < size; ++i) {
                // 有第一个无Padding和无Margin的问题，这里必须false，不然margin无效！
                TextView textView = (TextView) inflater.inflate(R.layout.layout_listview_item, mRootView, false);
                ListViewMenuItem menuItem = menuItems.get(i);
                textView.setText(menuItem.mTitle);
                textView.setOnClickListener(new ListViewMenuItemListener(this, menuItem));

                // The background drawable level marks each row's position. A lone row gets 1;
                // otherwise the first gets 0, the last 3 and any middle row 2. So three items get
                // 0, 2, 3 and two items get 0, 3.
                if (size > 1) {
                    if (i == 0) {
                        textView.getBackground().setLevel(0);
                    } else if (i == size - 1) {
                        textView.getBackground().setLevel(3);
                    } else {
                        textView.getBackground().setLevel(2);
                    }
                } else {
                    textView.getBackground().setLevel(1);
                }
                // Appending at the current child count keeps the rows in list order after whatever
                // the root layout already holds.
                mRootView.addView(textView, mRootView.getChildCount());
            }
        }
    }
}
