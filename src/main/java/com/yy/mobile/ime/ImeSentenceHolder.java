/*
 * Holds the title TextView, found by id kb_val, for one preset-sentence row.
 */
package com.yy.mobile.ime;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.duowan.sydedex.R;

public class ImeSentenceHolder  extends RecyclerView.ViewHolder {

    public final TextView mTitleTv;
    public ImeSentenceHolder(View v) {
        super(v);
        mTitleTv = (TextView) v.findViewById(R.id.kb_val);
    }

}
