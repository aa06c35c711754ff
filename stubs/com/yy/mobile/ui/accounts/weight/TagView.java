// Stand-in for the tag-cloud view library (AndroidTagView) that the app bundles under com.yy.mobile.ui.accounts.weight: only the members this app calls.
package com.yy.mobile.ui.accounts.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/** One tag: its text in a rounded box, outlined when not selected, filled when selected. */
public class TagView extends TextView {
    private static final int COLOR = Color.parseColor("#FAC200");
    private boolean viewSelected;

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position, String text);
    }

    public TagView(Context context, String text) {
        super(context);
        setText(text);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        int h = (int) Utils.dp2px(context, 12);
        int v = (int) Utils.dp2px(context, 6);
        setPadding(h, v, h, v);
        updateLook();
    }

    public boolean getIsViewSelected() {
        return viewSelected;
    }

    public void selectView() {
        viewSelected = true;
        updateLook();
    }

    public void deselectView() {
        viewSelected = false;
        updateLook();
    }

    private void updateLook() {
        GradientDrawable box = new GradientDrawable();
        box.setCornerRadius(Utils.dp2px(getContext(), 14));
        box.setStroke((int) Utils.dp2px(getContext(), 1), COLOR);
        box.setColor(viewSelected ? COLOR : Color.TRANSPARENT);
        setBackground(box);
        setTextColor(viewSelected ? Color.WHITE : Color.DKGRAY);
        setSelected(viewSelected);
    }
}
