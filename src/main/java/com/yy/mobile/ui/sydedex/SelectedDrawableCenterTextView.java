/*
 * Text view with a centred drawable that swaps its text with its selection state: two strings are
 * read once from the SelectedTextViewAttr styleable, and setSelected shows one or the other.
 */
package com.yy.mobile.ui.sydedex;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.widget.textview.DrawableCenterTextView;

public class SelectedDrawableCenterTextView extends DrawableCenterTextView {

    public String mSelectedText;
    public String mNormalText;

    /**
     * Skips init, so both texts stay null and any later setSelected call sets null text.
     */
    public SelectedDrawableCenterTextView(Context context) {
        super(context);
    }

    public SelectedDrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SelectedDrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs){
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SelectedTextViewAttr);
        // Index 1 of the styleable holds the selected text and index 0 the normal text; either one
        // is null when its attribute is absent from the layout.
        mSelectedText = a.getString(1);
        mNormalText = a.getString(0);
        a.recycle();
    }

    /**
     * Changed the selection status of this view
     *
     * @param selected true if the view must be selected, false otherwise
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if(selected){
            setText(mSelectedText);
        }else{
            setText(mNormalText);
        }

    }
}
