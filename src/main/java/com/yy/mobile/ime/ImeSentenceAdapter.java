package com.yy.mobile.ime;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.sydedex.R;
import com.yy.ime.Sentence;

import java.util.ArrayList;
import java.util.List;

/**
 * 预设内容适配器
 */
public class ImeSentenceAdapter extends RecyclerView.Adapter<ImeSentenceHolder> {

    OnClickSentenceListener mListener;
    List<Sentence> list = new ArrayList<>();

    /**
     * The list is kept as given, not copied. A null list is allowed and shows no rows.
     */
    public ImeSentenceAdapter(List<Sentence> list, OnClickSentenceListener listener) {
        this.list = list;
        mListener = listener;
    }

    /**
     * Swaps the list reference and redraws every row. A null list shows an empty list.
     */
    public void updateDataSource(List<Sentence> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ImeSentenceHolder onCreateViewHolder(ViewGroup parent, int position) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_keyboard_content, parent, false);
        return new ImeSentenceHolder(view);
    }

    @Override
    public void onBindViewHolder(ImeSentenceHolder holder, final int position) {
        holder.mTitleTv.setText(getTitle(position));
        // Each bind creates a new listener that holds this position, so a reused row reports its
        // current index.
        holder.itemView.setOnClickListener(new ImeSentenceAdapter$1(this, position));

        // Passing 0 clears a hot tag left over from a recycled row.
        int drawableEnd = isHot(position) ? R.drawable.ic_hot_tag : 0;
        holder.mTitleTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableEnd, 0);
    }

    private boolean isHot(int position) {
        if (position < 0 || position >= this.getItemCount()) {
            return false;
        }

        Sentence sentence = list.get(position);
        if (sentence != null) {
            return sentence.isHot();
        }
        return false;
    }

    private String getTitle(int position) {
        // Out-of-range positions and null entries show an empty title instead of throwing.
        if (position < 0 || position >= this.getItemCount()) {
            return "";
        }

        Sentence sentence = list.get(position);
        return sentence != null ? sentence.getTitle() : "";
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

}
