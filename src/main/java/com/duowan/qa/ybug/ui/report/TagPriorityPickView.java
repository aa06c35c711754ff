/*
 * Row of priority buttons, inflated from a layout, where exactly one is marked selected and a
 * listener hears each pick. Each button's list index is its priority, 0 to 4, and its label is the
 * name at that index in the priority name array. A click looks up the button's index, passes it to
 * setPriority, then notifies the listener.
 */
package com.duowan.qa.ybug.ui.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.duowan.qa.ybug.R;

import java.util.ArrayList;

public class TagPriorityPickView extends RelativeLayout implements View.OnClickListener {

    public interface PriorityListener {
        void onPriorityChanged(TagPriorityPickView view, int priority);
    }

    private ArrayList<Button> priorityButtons = new ArrayList<>();
    private String[] priorityNames;
    /**
     * Starts at 1, matching the button that initViews selects, so the field and the visual state
     * agree.
     */
    private int priority = 1;
    private PriorityListener listener;
    private Button selectedButton;

    public TagPriorityPickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public void setPriorityListener(PriorityListener l) {
        listener = l;
    }

    private void initViews() {
        // In the layout editor nothing is inflated and the button list stays empty.
        if (!isInEditMode()) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View rootView = inflater.inflate(R.layout.btg_view_priority_pick, this);
            LinearLayout pickerLayout = (LinearLayout) rootView.findViewById(R.id.pickerLayout);
            priorityNames = getResources().getStringArray(R.array.btg_report_tag_priority_name);

            for (int i = 0; i < pickerLayout.getChildCount(); i++) {
                Button button = (Button) pickerLayout.getChildAt(i);
                button.setOnClickListener(this);
                // Label i comes from the name array at index i, so the array needs at least as
                // many entries as the picker has buttons.
                button.setText(priorityNames[i]);
                priorityButtons.add(button);
            }


            setSelected(priorityButtons.get(1));
        }
    }

    public void setPriority(int p) {
        // Repeating the current priority changes nothing; values outside 0 to 4, including -1 from
        // indexOf, are ignored as well.
        if (priority == p) {
            return;
        }
        if (p < 0 || p > 4) {
            return;
        }
        priority = p;

        setSelected(priorityButtons.get(p));
    }

    private void setSelected(Button button) {
        for (Button b : priorityButtons) {
            // Clears every other button so exactly one shows as selected.
            b.setSelected(b == button);
        }
    }

    @Override
    public void onClick(View v) {
        selectedButton = (Button) v;
        // indexOf maps the clicked button back to its priority, e.g. the third button gives 2.
        setPriority(priorityButtons.indexOf(selectedButton));
        // The listener is told on every click, even when the priority did not change.
        if (listener != null) {
            listener.onPriorityChanged(TagPriorityPickView.this, priority);
        }
    }
}
