/*
 * Binds ChannelTemplateInfo items to grid cells that show a thumbnail, a name, an optional expiry
 * date and a check mark. The check is drawn on the row whose id equals mCurrentTemplate. A tap
 * sets that field, refreshes the previous and new rows through setSelected and forwards the item
 * to the listener. setData replaces the data as a whole and redraws every row.
 */
package com.yy.mobile.ui.sydedex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvaza.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.sydedex.items.ChannelTemplateInfo;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class ChannelTemplateAdapter extends RecyclerView.Adapter<ChannelTemplateAdapter.ChannelTemplateHolder> {

    public static final String TAG = "ChannelTemplateAdapter";
    public List<ChannelTemplateInfo> mData;
    public Context mContext;
    /**
     * Id of the theme whose row shows the check; onBindViewHolder compares every row against it.
     */
    public long mCurrentTemplate = 0;
    /**
     * Row last marked, kept so that setSelected can refresh it after the mark moves.
     */
    public int mCurrentSelectPosition = 0;
    public OnTemplateItemClickListener mListener;

    public ChannelTemplateAdapter(Context context, List<ChannelTemplateInfo> list, long currentTemplate) {
        mContext = context;
        mData = list;
        mCurrentTemplate = currentTemplate;
    }

    /**
     * Returns the position of the id, or 0 when data is null or nothing matches, so an unknown id
     * maps to the first row.
     */
    private int getIndexById(long templateId) {

        if (mData == null)
            return 0;
        int index = 0;
        for (ChannelTemplateInfo item : mData) {
            if (item.getId() == templateId) {
                return index;
            }
            index++;
        }

        return 0;
    }

    /**
     * Formats a millisecond timestamp as month-day; a new formatter is built on each call.
     */
    private String getValidTime(long dataLine) {
        SimpleDateFormat sd = new SimpleDateFormat("MM-dd", Locale.CHINA);
        return sd.format(dataLine);
    }
    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows.
        return !FP.empty(mData) ? mData.size() : 0;
    }

    public void setData(List<ChannelTemplateInfo> data) {
        this.mData = data;
        notifyDataSetChanged();
    }
    public void setListener(OnTemplateItemClickListener listener) {
        mListener = listener;
    }

    /**
     * The parameter shadows the field. Only the rows at the old and new positions are refreshed;
     * the check they draw follows the field mCurrentTemplate, which the click handler sets before
     * calling here.
     */
    public void setSelected(long mCurrentTemplate) {
        int mLastSelectedPosition = mCurrentSelectPosition;
        mCurrentSelectPosition = getIndexById(mCurrentTemplate);

        //刷新原来的和新的选择的的item
        MLog.info(TAG, "mLastSelectedPosition item %s ,mCurrentSelectPosition item %s", mLastSelectedPosition, mCurrentSelectPosition);
        // Both positions are notified, so the old check clears and the new one appears; when they
        // are equal, the same row is redrawn twice.
        notifyItemChanged(mLastSelectedPosition);
        notifyItemChanged(mCurrentSelectPosition);
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelTemplateHolder holder, int position) {
        // Guards binding against empty data.
        ChannelTemplateInfo info = !FP.empty(mData) ? mData.get(position) : null;

        if (info != null) {
            holder.ivBg.setTag(info.getBgMiniImageUrl());
            if (!FP.empty(info.getBgMiniImageUrl())) {
                ImageManager.instance().loadImage(mContext, info.getBgMiniImageUrl(), holder.ivBg);
            } else {
                // Holders are reused, so the previous image is cleared before the default drawable
                // is set.
                holder.ivBg.setImageDrawable(null);
                holder.ivBg.setBackgroundResource(R.drawable.default_channel_logo);
            }

            holder.tvTitle.setText(info.getBgName());
            if (mCurrentTemplate == info.getId()) {
                holder.mCheckBox.setSelected(true);
                // Binding the checked row also records its position, so the next setSelected
                // refreshes the right row.
                mCurrentSelectPosition = position;
            } else {
                holder.mCheckBox.setSelected(false);
            }

            // A validate value of 0 means no expiry date is shown.
            if (info.getValidate() == 0) {
                holder.mValidTime.setVisibility(View.GONE);
            } else {
                holder.mValidTime.setVisibility(View.VISIBLE);
                holder.mValidTime.setText(getValidTime(info.getValidate()));
            }

            // A new listener is built on every bind and captures this item, so a recycled holder
            // reports the item it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCurrentTemplate = info.getId();
                    setSelected(info.getId());

                    if (mListener != null) {
                        mListener.onItemClick(info);
                    }
                }
            });
        }

    }

    @Override
    @NonNull
    public ChannelTemplateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.simple_banner_gallery_group_item, parent, false);
        ChannelTemplateHolder holder = new ChannelTemplateHolder(view);
        return holder;
    }

    public interface OnTemplateItemClickListener {
        public void onItemClick(ChannelTemplateInfo info);
    }

    class ChannelTemplateHolder extends RecyclerView.ViewHolder {

        public ImageView ivBg;
        public TextView tvTitle;
        public TextView mValidTime;
        public ImageView mCheckBox;
        public ChannelTemplateHolder(View itemView) {
            super(itemView);
            ivBg = itemView.findViewById(R.id.image_view);
            mCheckBox = itemView.findViewById(R.id.check_box);
            tvTitle = itemView.findViewById(R.id.title);
            mValidTime = itemView.findViewById(R.id.validity_time);

        }

    }

}
