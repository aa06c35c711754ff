/*
 * Backs the channel list with an in-memory list of MobileChannelInfo and reuses row views through
 * a ViewHolder kept in each row's tag. The fragment fills it with setData for first pages and
 * appendData for later ones. getItem returns null outside the list instead of throwing, which is
 * how the fragment's header-offset clicks are ignored.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.sydedex.ChannelUtils;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.sydedex.channel.MobileChannelInfo;

import java.util.ArrayList;
import java.util.List;

public class FavorMobileChannelAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * setData(List) replaces this reference with the caller's own list, so later appendData and
     * clearData calls change that list as well.
     */
    private List<MobileChannelInfo> mAllData = new ArrayList<MobileChannelInfo>();


    public FavorMobileChannelAdapter(Context context) {
        super();
        mContext = context;
    }

    @Override
    public int getCount() {
        return mAllData.size();
    }

    @Override
    public MobileChannelInfo getItem(int position) {
        if (position >= 0 && position < mAllData.size()) {
            return mAllData.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so click handlers must work from the position, as the fragment
        // does.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MobileChannelInfo data = getItem(position);

        ViewHolder viewHolder;
        // A recycled view is reused only if it is a RelativeLayout, and its tag is taken as the
        // holder; a null or other view is inflated anew and gets a new holder.
        if (convertView != null && convertView instanceof RelativeLayout) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.favor_mobile_channel_list_item, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.channelLogo = (ImageView) convertView.findViewById(R.id.iv_icon_mobile_channel_logo);
            viewHolder.channelName = (TextView) convertView.findViewById(R.id.tv_mobile_channel_name);
            viewHolder.online = (TextView) convertView.findViewById(R.id.tv_mobile_channel_online);
            viewHolder.serverArea = (TextView) convertView.findViewById(R.id.tv_mobile_channel_serverArea);

            convertView.setTag(viewHolder);
        }
        viewHolder.channelName.setText(data.channelName);
        viewHolder.online.setText(data.online);
        // A channel with no bound area shows a placeholder text in the lighter grey; a bound one
        // shows the area name in the darker grey.
        if (StringUtils.isNullOrEmpty(data.serverArea)){
            viewHolder.serverArea.setText("尚未绑定区服");
            viewHolder.serverArea.setTextColor(Color.parseColor("#e1e1e1"));
        }else{
            viewHolder.serverArea.setText(data.serverArea);
            viewHolder.serverArea.setTextColor(Color.parseColor("#b7b7b7"));
        }

        ChannelUtils.loadThumbnail(data, viewHolder.channelLogo);

        return convertView;
    }

    /**
     * Replaces one row in place; an index outside the list is ignored and no refresh is sent.
     */
    public void setData(int index, MobileChannelInfo data) {
        if (index >= 0 && index < mAllData.size()) {
            mAllData.set(index, data);
            notifyDataSetChanged();
        }
    }

    public void appendData(List<MobileChannelInfo> list) {
        mAllData.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy; changes made through it appear only after
     * notifyDataSetChanged.
     */
    public List<MobileChannelInfo> getData() {
        return mAllData;
    }

    public void setData(List<MobileChannelInfo> data) {
        mAllData = data;
        notifyDataSetChanged();
    }

    public void clearData() {
        mAllData.clear();
        notifyDataSetChanged();
    }

    private static class ViewHolder {
        ImageView channelLogo;
        TextView channelName;
        TextView gameName;
        TextView online;
        TextView serverArea;
    }
}
