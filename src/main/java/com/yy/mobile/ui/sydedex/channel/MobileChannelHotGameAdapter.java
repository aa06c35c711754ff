/*
 * Backs a grid of hot games, each shown with a logo and name, from a list that callers can
 * replace, extend, change by index or clear. Every change is followed by notifyDataSetChanged, so
 * the grid redraws.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.mobile.image.ImageManager;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.sydedex.api.GameNewInfo;

import java.util.ArrayList;
import java.util.List;

public class MobileChannelHotGameAdapter extends BaseAdapter {
    public Context mContext;
    public List<GameNewInfo> mAllData = new ArrayList<>();

    public MobileChannelHotGameAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mAllData.size();
    }

    @Override
    public GameNewInfo getItem(int position) {
        // Returns null outside the range; getView reads fields of the result, so it is only used
        // for positions that exist.
        if (position >= 0 && position < mAllData.size()) {
            return mAllData.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        GameNewInfo item = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_mobile_live_hot_game, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.hotGameLogo = (ImageView) convertView.findViewById(R.id.hot_game_logo);
            viewHolder.hotGameName = (TextView) convertView.findViewById(R.id.hot_game_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }

        viewHolder.hotGameName.setText(item.gameName);
        // An empty logo URL shows the no-game icon instead of loading an image.
        if (StringUtils.isEmpty(item.gameLogo)) {
            viewHolder.hotGameLogo.setImageResource(R.mipmap.icon_mobile_channel_no_game);
        } else {
            ImageManager.instance().loadImage(mContext, item.gameLogo, viewHolder.hotGameLogo, R.mipmap.default_auther_icon);
        }

        return convertView;
    }


    public List<GameNewInfo> getData() {
        return mAllData;
    }

    public void setData(List<GameNewInfo> data) {
        // Keeps the caller's list object rather than a copy, so later appendData, setData(index,
        // …) and clearData calls change that same list; a null list makes getCount throw.
        mAllData = data;
        notifyDataSetChanged();
    }

    public void setData(int index, GameNewInfo gameInfo) {
        // An index outside the list is ignored, and no redraw happens.
        if (index >= 0 && index < mAllData.size()) {
            mAllData.set(index, gameInfo);
            notifyDataSetChanged();
        }
    }

    public void appendData(List<GameNewInfo> data) {
        mAllData.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        mAllData.clear();
        notifyDataSetChanged();
    }

    private static class ViewHolder {
        public ImageView hotGameLogo;
        public TextView hotGameName;
    }
}
