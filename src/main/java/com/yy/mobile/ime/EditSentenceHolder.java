/*
 * Holds the sentence text view and the drag and delete buttons of one edit-list row, looked up
 * once from the inflated view so binding can reuse them.
 */
package com.yy.mobile.ime;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixnofen.R;

/**
 * 编辑列表使用到的holder
 */
public class EditSentenceHolder extends RecyclerView.ViewHolder{

  public final TextView sentenceTv;
  public final View dragBtn;
  public final View delBtn;

  public EditSentenceHolder(View view) {
    super(view);
    sentenceTv = (TextView) view.findViewById(R.id.kb_sentence);
    dragBtn = view.findViewById(com.duowan.sydedex.R.id.drag_btn);
    delBtn = view.findViewById(com.duowan.sydedex.R.id.del_btn);
  }
}
