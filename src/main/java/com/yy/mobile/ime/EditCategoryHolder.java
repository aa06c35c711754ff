/*
 * Holds a category row's two views, the category text and the delete button, looked up once when
 * the row is created so binding can reuse them.
 */
package com.yy.mobile.ime;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.duowan.sydedex.R;

public class EditCategoryHolder extends RecyclerView.ViewHolder {
    public final TextView categoryTv;
    public final View delBtn;

    public EditCategoryHolder(View view) {
        super(view);
        categoryTv = (TextView)view.findViewById(R.id.kb_category);
        delBtn = view.findViewById(R.id.del_btn);
    }
}
