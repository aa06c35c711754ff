package com.yy.mobile.ui.widget.outline;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.sydedex.R;

/**
 * A bottom tab that a {@link TabContainer} holds in its layout: an icon over a label, drawn selected
 * or not, and a red tip that is a dot or shows a count. Its index is the layout's tabItemIndex.
 */
public class TabItemView extends FrameLayout implements TabItem {
    public final int index;
    public final TextView tip;

    public TabItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.tab_item_view, this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabItemView);
        index = a.getInt(R.styleable.TabItemView_tabItemIndex, -1);
        ((ImageView) findViewById(R.id.tab_item_icon)).setImageDrawable(a.getDrawable(R.styleable.TabItemView_android_src));
        ((TextView) findViewById(R.id.tab_item_text)).setText(a.getText(R.styleable.TabItemView_android_text));
        a.recycle();
        tip = findViewById(R.id.tab_item_tip);
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void revert() {
        setSelected(false);
    }

    @Override
    public void setSelected() {
        setSelected(true);
    }

    @Override
    public void showTip() {
        tip.setText("");
        tip.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTip(int count) {
        tip.setText(String.valueOf(count));
        tip.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTip() {
        tip.setVisibility(View.GONE);
    }
}
