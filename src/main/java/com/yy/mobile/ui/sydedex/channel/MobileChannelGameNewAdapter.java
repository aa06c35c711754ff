/*
 * Backs a grid of the games bound to a mobile channel, with a built-in "add game" entry that the
 * constructor places as the last element. The add method inserts before the last element so that
 * this entry stays at the end, getList returns a copy without it, and getView draws it as a blue
 * add button instead of a game icon. update and remove locate entries by gameId; setList replaces
 * the whole list, the entry included.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yy.mobile.image.ImageManager;
import com.yy.mobile.image.RoundCornerImageView;
import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.List;

public class MobileChannelGameNewAdapter extends BaseAdapter {
    public static final String FLAG_ADD_GAMES_ACTION = "添加游戏";
    /**
     * Shared entry for the add button: getList and remove compare against it, and getView
     * recognizes it by its gameName.
     */
    public MobileChannelGameNewInfo addIcon;
    public Context mContext;
    public ArrayList<MobileChannelGameNewInfo> list = new ArrayList<MobileChannelGameNewInfo>();
    public LayoutInflater mInflater;

    private static class MobileChannelGameHolder {
        public TextView gameName;
        public TextView areaName;
        public RoundCornerImageView gameIcon;
        public RoundCornerImageView addBindGameIcon;//添加绑定游戏的图标
    }

    public MobileChannelGameNewAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        //添加上添加游戏 的Button
        addIcon = new MobileChannelGameNewInfo();
        addIcon.gameName = FLAG_ADD_GAMES_ACTION;
        addIcon.gameId = FLAG_ADD_GAMES_ACTION;
        list.add(addIcon);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    public List<MobileChannelGameNewInfo> getList() {
        // The entry is removed from a shallow copy, so the adapter's own list keeps the add
        // button.
        ArrayList<MobileChannelGameNewInfo> temp = (ArrayList<MobileChannelGameNewInfo>) list.clone();
        temp.remove(addIcon);
        return temp;
    }

    /**
     * Every entry is included, the add button's gameId among them.
     */
    public ArrayList<String> getGameIdList() {
        ArrayList<String> gameIdList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            gameIdList.add(list.get(i).gameId);
        }
        return gameIdList;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public MobileChannelGameNewInfo get(int position) {
        return list.get(position);
    }

    public void update(MobileChannelGameNewInfo info) {
        for (int i = 0; i < list.size(); i++) {
            MobileChannelGameNewInfo item = list.get(i);
            // Replaces the first entry with the same gameId at its own position, so the grid order
            // is kept; a missing gameId changes nothing but still triggers a redraw.
            if (item.gameId.equals(info.gameId)) {
                list.remove(i);
                list.add(i, info);
                break;
            }
        }
        notifyDataSetChanged();
    }

    public void add(MobileChannelGameNewInfo info) {
        // Inserts at size - 1, in front of the add button, which holds only while that button is
        // last; on an empty list the index -1 throws.
        list.add(list.size() - 1, info);
        notifyDataSetChanged();
    }

    public void setList(List<MobileChannelGameNewInfo> tmp) {
        // Removes the add button as well; the caller must include addIcon in tmp to keep it.
        list.clear();
        list.addAll(tmp);
        notifyDataSetChanged();
    }

    public void remove(MobileChannelGameNewInfo info) {
        for (MobileChannelGameNewInfo item : list) {
            // Leaving the loop at the first match avoids continuing to iterate after the list has
            // changed.
            if (item.gameId.equals(info.gameId)) {
                list.remove(item);
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MobileChannelGameHolder mHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_mc_game, parent, false);
            mHolder = new MobileChannelGameHolder();
            mHolder.gameName = (TextView) convertView.findViewById(R.id.game_name);
            mHolder.areaName = (TextView) convertView.findViewById(R.id.area_name);
            mHolder.gameIcon = (RoundCornerImageView) convertView.findViewById(R.id.game_icon);
            mHolder.addBindGameIcon = (RoundCornerImageView) convertView.findViewById(R.id.add_bind_game_icon);
            convertView.setTag(mHolder);
        } else {
            mHolder = (MobileChannelGameHolder) convertView.getTag();
        }

        MobileChannelGameNewInfo info = list.get(position);
        mHolder.gameName.setText(info.gameName);
        // Rows are told apart by name, so a real game named like FLAG_ADD_GAMES_ACTION would also
        // be drawn as the add button.
        if (info.gameName.equals(FLAG_ADD_GAMES_ACTION)) {
            mHolder.gameName.setTextColor(Color.parseColor("#32a1e8"));
            mHolder.addBindGameIcon.setVisibility(View.VISIBLE);
            mHolder.gameIcon.setVisibility(View.INVISIBLE);
            mHolder.areaName.setText("");
        } else {
            mHolder.addBindGameIcon.setVisibility(View.GONE);
            mHolder.gameIcon.setVisibility(View.VISIBLE);
            mHolder.gameName.setTextColor(Color.parseColor("#999999"));
            List<String> serverAreaList = info.serverAreaList;
            StringBuilder areaNameBuilder = new StringBuilder();
            if (serverAreaList != null) {
                for (int i = 0; i < serverAreaList.size(); i++) {
                    // Server areas are joined one per line, for example ["A", "B"] becomes "A\nB";
                    // a null list leaves the text empty.
                    if (i > 0) areaNameBuilder.append("\n");
                    areaNameBuilder.append(serverAreaList.get(i));
                }
            }
            mHolder.areaName.setText(areaNameBuilder.toString());
            MLog.debug("TAG", "info.gameIcon:%s", info.gameIcon);
            ImageManager.instance().loadImage(mContext, info.gameIcon, mHolder.gameIcon, R.mipmap.default_auther_icon, R.mipmap.icon_mobile_channel_no_game);
        }
        return convertView;
    }

}
