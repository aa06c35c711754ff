/*
 * Lists one category's sentences and switches between two modes. In browse mode, tapping a
 * sentence reports it with the category through OnClickItemListener. Long-pressing any row enters
 * edit mode, which shows the drag and delete buttons. The shared isEditable flag decides how every
 * row is bound, so each mode change calls notifyDataSetChanged to rebind all rows. The adapter
 * keeps its own copy of the sentence list: moves and removals change that copy and notify only the
 * affected rows, while updateDataSource replaces it and always drops back to browse mode.
 */
package com.yy.mobile.ime;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.sydedex.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 编辑界面使用到的adapter
 */
public class EditSentenceAdapter extends RecyclerView.Adapter<EditSentenceHolder> {

  public interface OnClickItemListener {
    void onClick(String title, String category);
    void onDelete(String title, String category);
  }

  /**
   * Read by every bind and by the click handlers; set by a long press, and cleared by
   * clearEditable or updateDataSource.
   */
  boolean isEditable;
  String category;
  /**
   * Stays null when the constructor gets a null list, in which case getItemCount reports 0.
   */
  private List<String> sentences;
  OnClickItemListener mListener;

  public EditSentenceAdapter(String category, List<String> sentences,
      OnClickItemListener listener) {
    this.category = category;
    if (sentences != null) {
      this.sentences = new ArrayList<>(sentences);
    }
    mListener = listener;
  }

  public boolean isEditable() {
    return isEditable;
  }

  public String getCategory() {
    return category;
  }

  public void updateDataSource(List<String> sentences) {
    updateDataSource(null, sentences);
  }

  /**
   * A null category keeps the current one. A null list empties the existing copy rather than
   * replacing it, so getItemCount then gives 0.
   */
  public void updateDataSource(String category, List<String> sentences) {
    if (category != null) {
      this.category = category;
    }
    if (sentences == null) {
      if (this.sentences != null) {
        this.sentences.clear();
      }
    } else {
      this.sentences = new ArrayList<>(sentences);
    }
    isEditable = false;
    notifyDataSetChanged();
  }

  /**
   * Swaps the two entries; for neighbouring rows such as 3 and 4 that matches the one-step move
   * reported by notifyItemMoved.
   */
  public void notifyItemsMoved(int from, int to) {
    Collections.swap(sentences, from, to);
    notifyItemMoved(from, to);
  }

  /**
   * Removes only the first entry equal to title; an unknown title or a null list changes nothing.
   */
  public void notifyItemsRemove(String title){
    if(sentences != null){
      int index = sentences.indexOf(title);
      if(index != -1){
        sentences.remove(index);
        notifyItemRemoved(index);
      }
    }
  }

  @Override public EditSentenceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.list_item_sentence_edit, parent, false);
    EditSentenceHolder holder = new EditSentenceHolder(view);
    return holder;
  }

  @Override public void onBindViewHolder(final EditSentenceHolder holder, int position) {
    holder.sentenceTv.setText(getTitle(position));
    // Reports the text shown in the view rather than looking up the list, and ignores taps while
    // edit mode is on.
    holder.sentenceTv.setOnClickListener(new View.OnClickListener() {
      @OnceFilterClick
      @Override public void onClick(View view) {
        if(mListener != null && !isEditable){
          mListener.onClick(((TextView)view).getText().toString(), category);
        }
      }
    });
    if(isEditable){
      holder.dragBtn.setVisibility(View.VISIBLE);
      holder.delBtn.setVisibility(View.VISIBLE);
      // The tag carries the sentence text as it was at bind time, and that text is what onDelete
      // receives.
      holder.delBtn.setTag(holder.sentenceTv.getText());
      holder.delBtn.setOnClickListener(new View.OnClickListener() {
        @OnceFilterClick
        @Override public void onClick(View v) {
          if(mListener != null){
            mListener.onDelete(v.getTag().toString(), category);
          }
        }
      });
      // Long presses are cleared in edit mode, so they cannot trigger another full rebind.
      holder.sentenceTv.setOnLongClickListener(null);
    }else{
      holder.dragBtn.setVisibility(View.GONE);
      holder.delBtn.setVisibility(View.GONE);
      holder.sentenceTv.setOnLongClickListener(new View.OnLongClickListener() {
        @Override public boolean onLongClick(View v) {
          // A long press on any row turns on edit mode for the whole list.
          isEditable = true;
          notifyDataSetChanged();
          return true;
        }
      });
    }
  }

  /**
   * Returns true only when edit mode was on and has now been turned off.
   */
  public boolean clearEditable(){
    boolean changed = false;
    if(isEditable){
      isEditable = false;
      notifyDataSetChanged();
      changed = true;
    }
    return changed;
  }

  @Override public int getItemCount() {
    return sentences != null ? sentences.size() : 0;
  }

  private String getTitle(int pos) {
    // Positions at or past the end yield an empty string instead of throwing.
    return getItemCount() > pos ? sentences.get(pos) : "";
  }

  /**
   * The enlarged 1.1 scale is applied only in edit mode, but deselection always restores 1.0, so a
   * row never stays enlarged.
   */
  public void onItemSelected(RecyclerView.ViewHolder myViewHolder, boolean selected) {
    if(selected){
      if(isEditable){
        myViewHolder.itemView.setScaleX(1.1f);
        myViewHolder.itemView.setScaleY(1.1f);
      }
    }else{
      myViewHolder.itemView.setScaleX(1.0f);
      myViewHolder.itemView.setScaleY(1.0f);
    }
  }
}
