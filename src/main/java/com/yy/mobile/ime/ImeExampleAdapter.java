/*
 * Shows a list of strings in which the first row uses the left-side layout and every other row the
 * right-side layout, chosen through getItemViewType. Text from the list is bound only for rows
 * after the first.
 */
package com.yy.mobile.ime;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.sydedex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入法使用的adapter
 */
public class ImeExampleAdapter extends RecyclerView.Adapter<ImeExampleHolder> {

  private List<String> list = new ArrayList<>();

  public ImeExampleAdapter(List<String> list) {
    // Replaces the empty default list, so a null argument makes the adapter report no rows.
    this.list = list;
  }

  public void addAtEnd(String title) {
    // Needs a non-null list that accepts additions; the new row is announced at the last index.
    list.add(title);
    notifyItemInserted(getItemCount() - 1);
  }

  @Override public ImeExampleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ImeExampleHolder holder = null;
    if (viewType == 0) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_keyboard_example_left, parent, false);
      holder = new ImeExampleHolder(view);
    } else {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_keyboard_example_right, parent, false);
      holder = new ImeExampleHolder(view);
    }
    return holder;
  }

  @Override public void onBindViewHolder(ImeExampleHolder holder, int position) {
    if (position > 0) {
      holder.mTitleTv.setText(getTitle(position));
    }
  }

  @Override public int getItemCount() {
    return list != null ? list.size() : 0;
  }

  @Override public int getItemViewType(int position) {
    return position == 0 ? 0 : 1;
  }

  public String getTitle(int position) {
    // Positions past the end give an empty string.
    return position < getItemCount() ? list.get(position) : "";
  }
}
