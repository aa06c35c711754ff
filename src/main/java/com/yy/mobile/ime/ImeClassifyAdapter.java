/*
 * Shows the first-level classifications as a row of tabs and tracks the selected one by position
 * in selectedPos. Tapping a tab finds its position from the view tag and reports that
 * classification to OnPrimaryClickListener. If the selection moved, the tap also rebinds all rows
 * so only the selected tab is highlighted. Replacing the data reports the current classification
 * to the listener as well, so the listener hears of the selection both on taps and on data
 * changes. Drag moves rotate the list and shift selectedPos so it follows the selected item.
 */
package com.yy.mobile.ime;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.ime.GameClassify;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 输入法一级分类使用到的adapter
 */
public class ImeClassifyAdapter extends RecyclerView.Adapter<ImeClassifyAdapter.MyViewHolder>{

  public interface OnPrimaryClickListener {
    public void onClick(GameClassify classify);
  }

  private List<GameClassify> titleList;
  /**
   * Index into titleList of the highlighted tab; values outside the list make getCurrent return
   * null.
   */
  int selectedPos = 0;
  private Context mContext;
  OnPrimaryClickListener listener;

  public ImeClassifyAdapter(List<GameClassify> titles, int idx, Context context, OnPrimaryClickListener l) {
    this.titleList = titles;
    selectedPos = idx;
    mContext = context;
    listener = l;
  }

  /**
   * The listener is called after notifyDataSetChanged, so it receives the item now at selectedPos,
   * or null if the new list is too short.
   */
  public void updateDataSource(List<GameClassify> titles){
    this.titleList = titles;
    notifyDataSetChanged();
    if(listener != null){
      listener.onClick(getCurrent());
    }
  }

  public void updateDataSource(List<GameClassify> titles, int idx){
    // Set before delegating, so the listener call in the other overload already sees the new
    // index.
    this.selectedPos = idx;
    updateDataSource(titles);
  }

  public GameClassify getCurrent(){
    return selectedPos >= 0 && selectedPos < getItemCount() ? titleList.get(selectedPos) : null;
  }

  public List<GameClassify> getPositionList(){
    // Returns a copy, so changing the result does not change the adapter's order.
    return titleList != null ? new ArrayList<GameClassify>(titleList) : Collections.<GameClassify>emptyList();
  }

  public static class MyViewHolder extends RecyclerView.ViewHolder{
    TextView categoryTv;


    MyViewHolder(View view) {
      super(view);
      categoryTv = (TextView) view.findViewById(R.id.kb_category);
    }
  }

  final void reportGames(int currentSelectTab) {
  }

  @Override public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(mContext)
        .inflate(R.layout.item_keyboard_category, parent, false);
    MyViewHolder holder = new MyViewHolder(view);
    return holder;
  }

  @Override public void onBindViewHolder(final MyViewHolder holder, int position) {
    GameClassify classify = titleList.get(position);
    holder.categoryTv.setText(classify.getTitle());
    // The tag lets the shared click listener find which classification was tapped.
    holder.categoryTv.setTag(classify);
    holder.categoryTv.setOnClickListener(mListener);
    if (position == selectedPos) {
      holder.categoryTv.setBackgroundResource(R.drawable.kb_val_hl);
      holder.categoryTv.setTextColor(mContext.getResources().getColor(R.color.kb_category_text_color_hl));
    }else{
      holder.categoryTv.setBackgroundResource(R.drawable.kb_val_nor);
      holder.categoryTv.setTextColor(mContext.getResources().getColor(R.color.kb_category_text_color_n));
    }
  }

  public GameClassify getItem(int pos){
    return pos >= 0 && pos < getItemCount() ? titleList.get(pos) : null;
  }

  public void notifyItemsMoved(int from, int to) {
    if(titleList != null){
      // keep the selection on the same item when it takes part in the move
      int diff = (from - selectedPos) * (to - selectedPos);
      if(diff == 0){
        selectedPos = from == selectedPos ? to : from;
      }else if(diff < 0){
        selectedPos = selectedPos > from ? selectedPos - 1 : selectedPos + 1;
      }
      // Rotating the inclusive range moves the item at from to to and shifts the others one step;
      // a move from 0 to 4 rotates indexes 0 to 4 left by one.
      Collections.rotate(titleList.subList(Math.min(from, to), Math.max(from, to) + 1), from < to ? -1 : 1);
      notifyItemMoved(from, to);
    }
  }

  @Override
  public int getItemCount() {
    return titleList != null ? titleList.size() : 0;
  }

  public int indexOf(GameClassify classify){
    int ret = -1;
    if(titleList != null){
      int i = 0;
      for (GameClassify item : titleList) {
        // Compares with equals, skips null entries and stops at the first match.
        if(item != null && item.equals(classify)){
          ret = i;
          break;
        }
        i++;
      }
    }
    return ret;
  }

  public void setOnItemClickListener(OnPrimaryClickListener l){
    listener = l;
  }

  private View.OnClickListener mListener = new View.OnClickListener() {
    @OnceFilterClick
    @Override public void onClick(View view) {
      Object tag = view.getTag();
      if (tag != null && tag instanceof GameClassify) {
        GameClassify classify = (GameClassify) tag;
        // An unknown classification falls back to position 0.
        int pos = Math.max(0, ImeClassifyAdapter.this.indexOf(classify));
        if(listener != null){
          // Called on every tap, including a tap on the tab that is already selected.
          ImeClassifyAdapter.this.listener.onClick(getItem(pos));
        }
        if(ImeClassifyAdapter.this.selectedPos != pos){
          ImeClassifyAdapter.this.selectedPos = pos;
          ImeClassifyAdapter.this.notifyDataSetChanged();
          reportGames(ImeClassifyAdapter.this.selectedPos);
        }
      }
    }
  };
}
