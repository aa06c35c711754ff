package com.yy.mobile.ui.sydedex.channel;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.duowan.sydedex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The games of a mobile channel being created, one row each (name and server areas); a game is
 * known by its package.
 */
public class MobileChannelAdapter extends BaseAdapter {

    private final Context context;
    private final List<ChannelGameInfo> games = new ArrayList<>();

    public MobileChannelAdapter(Context context) {
        this.context = context;
    }

    public void addGame(ChannelGameInfo info) {
        games.add(info);
        notifyDataSetChanged();
    }

    public void updateGame(ChannelGameInfo info) {
        int index = indexOf(info.gamePackage);
        if (index >= 0) {
            games.set(index, info);
            notifyDataSetChanged();
        }
    }

    public void removeGame(ChannelGameInfo info) {
        int index = indexOf(info.gamePackage);
        if (index >= 0) {
            games.remove(index);
            notifyDataSetChanged();
        }
    }

    public ArrayList<String> getSelectedGames() {
        ArrayList<String> packages = new ArrayList<>();
        for (ChannelGameInfo game : games) {
            packages.add(game.gamePackage);
        }
        return packages;
    }

    public List<ChannelGameInfo> getGameInfos() {
        return games;
    }

    private int indexOf(String gamePackage) {
        for (int i = 0; i < games.size(); i++) {
            if (TextUtils.equals(games.get(i).gamePackage, gamePackage)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return games.size();
    }

    @Override
    public ChannelGameInfo getItem(int position) {
        return games.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_mobile_channel_game, parent, false);
        ChannelGameInfo game = getItem(position);
        ((TextView) view.findViewById(R.id.tv_game_name)).setText(game.gameName);
        ((TextView) view.findViewById(R.id.tv_game_areas)).setText(
                game.areaList == null ? "" : TextUtils.join(",", game.areaList));
        return view;
    }
}
