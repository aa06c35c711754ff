/*
 * Holds the text view of one example row, found once so binding can set its text directly.
 */
package com.yy.mobile.ime;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.duowan.sydedex.R;

/**
 * 输入法提示后holder
 */
public class ImeExampleHolder extends RecyclerView.ViewHolder{

  public final TextView mTitleTv;

  public ImeExampleHolder(View view) {
    super(view);
    mTitleTv = (TextView) view.findViewById(R.id.kb_text);
  }
}
