package com.yy.mobile.ui.home.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.image.ImageManager;
import com.yy.mobile.util.FP;
import com.yy.pushsvc.R;
import com.garvato.business.amuse.bean.TopTagInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Adapter for the horizontal hot-tag strip. TopTagItem's holder hands it a new list and listener
 * on every bind.
 */
public class TopTagAdapter extends RecyclerView.Adapter<TopTagAdapter.TagHolder> {
    public Context mContext;
    public List<TopTagInfo> mData;
    public TopTagItem.OnTagItemClickListener mListener;

    public TopTagAdapter(Context context, List<TopTagInfo> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public TagHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView attaches the row itself, and the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_top_tag, parent, false);
        TagHolder holder = new TagHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(TagHolder holder, int position) {
        final TopTagInfo info = mData.get(position);
        holder.tagName.setText(info.tagName);
        ImageManager.instance().loadImage(mContext, info.tagUrl, holder.tagIcon);
        // Each bind creates a new listener that captures this row's info, so a recycled holder
        // reports the tag it now shows.
        holder.itemView.setOnClickListener(new TopTagAdapter$1(this, info));
    }

    @Override
    public int getItemCount() {
        // When FP.empty reports the list empty, the count is zero and mData.size() is never
        // called.
        return !FP.empty(mData) ? mData.size() : 0;
    }

    public class TagHolder extends RecyclerView.ViewHolder {
        public CircleImageView tagIcon;
        public TextView tagName;

        public TagHolder(View itemView) {
            super(itemView);
            tagIcon = (CircleImageView) itemView.findViewById(R.id.tag_icon);
            tagName = (TextView) itemView.findViewById(R.id.tag_name);
        }
    }

    public void setData(List<TopTagInfo> data) {
        mData = data;
        // Keeps the caller's list reference rather than a copy. notifyDataSetChanged rebinds every
        // row.
        notifyDataSetChanged();
    }

    /**
     * The listener is read when a click happens, not at bind time, so one set after binding still
     * gets clicks.
     */
    public void setmListener(TopTagItem.OnTagItemClickListener listener) {
        mListener = listener;
    }
}
