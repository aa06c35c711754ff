/*
 * Issue-type tag that flips between type 1 and type 2 on each click, switching the left icon to
 * match.
 */
package com.duowan.qa.ybug.ui.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.duowan.qa.ybug.R;
import com.duowan.qa.ybug.ui.TagStateView;

public class TagTypeView extends TagStateView {
    /**
     * Starts at 0, so the setType(1) in onInflated is not skipped as unchanged and the icons get
     * set.
     */
    private int type;

    public TagTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
        if (type == this.type) {
            return;
        }

        this.type = type;

        initPointcuts();

    }

    public int getType() {
        return type;
    }

    public void initView() {
        // Toggles: 1 becomes 2, and any other value becomes 1.
        setType(type == 1 ? 2 : 1);
    }


    private void initPointcuts() {
        // Type 1 gets the bug icon and any other type the improvement icon; the text resource is
        // the same for both.
        setLeftIcon(type == 1 ? R.drawable.btg_icon_issue_type_bug : R.drawable.btg_icon_issue_type_improve);
        setTextResource(R.string.btg_report_tag_bug);
        setRightIcon(R.drawable.btg_btn_exchange);
    }

    @Override
    public void onInflated() {
        super.onInflated();
        setType(1);
    }

    @Override
    public void onClick(View v) {
        // The type flips before super.onClick runs, so the inherited click handling already sees
        // the new type.
        initView();
        super.onClick(v);
    }
}
