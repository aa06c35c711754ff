/*
 * Assignee tag that holds the chosen assignee as a string and resizes the inherited left image to
 * a fixed square dimension once inflated.
 */
package com.duowan.qa.ybug.ui.report;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.duowan.qa.ybug.R;
import com.duowan.qa.ybug.ui.TagStateView;

public class TagAssigneeView extends TagStateView {

    /**
     * Starts as "0" until setAssignee is called; getAssignee returns whatever string was set last.
     */
    private String assignee = "0";

    public TagAssigneeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getAssignee() {
        return assignee;
    }

    public void setAssignee(String user) {
        this.assignee = user;
    }

    @Override
    public void onInflated() {
        super.onInflated();
        int size = getResources().getDimensionPixelSize(R.dimen.btg_report_tag_assignee_size);
        // The cast assumes leftImage sits in a RelativeLayout; width and height both take the same
        // dimension, making the icon square.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) leftImage.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        leftImage.setLayoutParams(layoutParams);
    }
}
