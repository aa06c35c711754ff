package com.yy.mobile.ui.sydedex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.mobile.image.ImageManager;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.sydedex.api.MobileGameInfo;

import tv.athena.util.common.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the recently visited channels list: each shows the channel's logo and trimmed name.
 */
public class SydeDexRecentVisitAdapter extends BaseAdapter {
    private final Context context;
    private final int itemLayout;
    private List<MobileGameInfo> data = new ArrayList<>();

    public SydeDexRecentVisitAdapter(SydeDexRecentVisitFragment fragment, Context context, int itemLayout) {
        this.context = context;
        this.itemLayout = itemLayout;
    }

    public List<MobileGameInfo> getData() {
        return data;
    }

    public void setData(List<MobileGameInfo> list) {
        data = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(itemLayout, parent, false);
        }
        MobileGameInfo info = data.get(position);
        ImageView logo = convertView.findViewById(R.id.channel_logo_icon);
        if (StringUtils.isNullOrEmpty(info.getChannelLogo())) {
            logo.setImageResource(R.drawable.icon_default_channel_logo);
        } else {
            ImageManager.instance().loadImage(context, info.getChannelLogo(), logo,
                    SizeUtils.dp2px(45.0F), SizeUtils.dp2px(45.0F), R.drawable.icon_default_channel_logo);
        }
        ((TextView) convertView.findViewById(R.id.channel_name_txt)).setText(info.getTrimChannelName());
        return convertView;
    }
}
