package com.yy.mobile.ui.sydedex.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.ui.sydedex.ChannelUtils;
import com.yy.mobile.util.FP;
import com.garvato.business.sydedex.channel.MobileChannelInfo;

/**
 * One hot channel of a tag's list: logo, name, id and online count; a tap goes to the listener.
 */
public class HotChannelItem extends BaseListItem {

    public interface OnHotChannelItemClickListener {
        void onChannelItemClick(MobileChannelInfo channelInfo);
    }

    private final MobileChannelInfo mChannelInfo;
    private final String mTagId;
    private final OnHotChannelItemClickListener mListener;

    public HotChannelItem(Context context, int viewType, MobileChannelInfo channelInfo, String tagId, OnHotChannelItemClickListener listener) {
        super(context, viewType);
        mChannelInfo = channelInfo;
        mTagId = tagId;
        mListener = listener;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_search_hot_channel_item, parent, false);
        return new HotChannelHolder(v);
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int viewType) {
        if (!(holder instanceof HotChannelHolder) || mChannelInfo == null) {
            return;
        }
        HotChannelHolder h = (HotChannelHolder) holder;
        ChannelUtils.loadThumbnail(mChannelInfo, h.channelIcon);
        h.channelName.setText(mChannelInfo.getTrimChannelName());
        h.onLineNum.setText(FP.empty(mChannelInfo.online) ? "0" : mChannelInfo.online);
        h.channelId.setText(FP.empty(mChannelInfo.channelId) ? "" : mChannelInfo.getChannelId());
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onChannelItemClick(mChannelInfo);
                }
            }
        });
    }

    private static class HotChannelHolder extends ViewHolder {
        final TextView channelName;
        final TextView channelId;
        final TextView onLineNum;
        final ImageView channelIcon;

        HotChannelHolder(View itemView) {
            super(itemView);
            channelName = (TextView) itemView.findViewById(R.id.channel_name);
            channelId = (TextView) itemView.findViewById(R.id.tx_channel_id);
            onLineNum = (TextView) itemView.findViewById(R.id.tx_online_number);
            channelIcon = (ImageView) itemView.findViewById(R.id.img_channel_chart_icon);
        }
    }
}
