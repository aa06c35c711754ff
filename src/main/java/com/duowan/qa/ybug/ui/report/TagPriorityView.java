/*
 * Priority tag that shows an icon and a name for a priority from 0 to 4.
 */
package com.duowan.qa.ybug.ui.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.duowan.qa.ybug.R;
import com.duowan.qa.ybug.ui.TagStateView;

public class TagPriorityView extends TagStateView {
    private String[] priorityNames;
    /**
     * Starts at 1, which is also the value onInflated passes to setPriority.
     */
    private int priority = 1;

    public TagPriorityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPriority(int priority) {

        // An unchanged value returns before any redraw, and so does anything outside 0 to 4.
        if (priority == this.priority) {
            return;
        }
        if (priority < 0 || priority > 4) {
            return;
        }
        this.priority = priority;

        // initView reads priorityNames, which onInflated loads, so a changed priority only
        // displays after inflation.
        initView();
    }

    public int getPriority(){
        return priority;
    }

    private void initView() {
        // Each priority maps to its own full-icon drawable; the text is the name at the same
        // index.
        switch (priority) {
            case 0:
                leftImage.setImageResource(R.drawable.btg_icon_priority_0_full);
                break;
            case 1:
                leftImage.setImageResource(R.drawable.btg_icon_priority_1_full);
                break;
            case 2:
                leftImage.setImageResource(R.drawable.btg_icon_priority_2_full);
                break;
            case 3:
                leftImage.setImageResource(R.drawable.btg_icon_priority_3_full);
                break;
            case 4:
                leftImage.setImageResource(R.drawable.btg_icon_priority_4_full);
                break;


        }
        setText(priorityNames[priority]);
    }

    @Override
    public void onInflated() {
        super.onInflated();
        // The names must load before any initView call, because initView indexes this array.
        priorityNames = getResources().getStringArray(R.array.btg_report_tag_priority_name);
        setLeftIcon(R.drawable.btg_icon_tag_priority);
        setRightIcon(R.drawable.btg_btn_arrow_down);
        // The field already holds 1, so this call returns early; the direct initView call after it
        // is what first draws the icon and name.
        setPriority(1);
        initView();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }


}
