/*
 * Shows LocalGameInfo rows with a checkbox and name and keeps at most one row checked through
 * checkOnlyOneLocalGame. That method flips the tapped row and clears all others.
 * getSelectedLocalGame returns the first checked row. getView copies each row's disable and check
 * flags to its CheckBox.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * LocalGameAdapter
 * 约束逻辑可选游戏数为1,当点击已选择游戏时将其CheckBox设false
 */

public class LocalGameAdapter extends BaseAdapter {
    /**
     * setList copies the caller's elements into this list instead of keeping the caller's list
     * object.
     */
    public List<LocalGameInfo> list = new ArrayList();
    public Context mContext;
    public LayoutInflater mInflater;
    public static final int CHECK_DISABLE = 0;
    public static final int CHECK_TRUE = 1;
    public static final int CHECK_FALSE = 2;
    public LocalGameAdapter(Context context){
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * 只能选中一个游戏,
     * 当点击已勾选游戏时能期望状态为false
     * @param pos
     * @return 期望状态，CHECK_DISABLE表示禁用
     */
    public int checkOnlyOneLocalGame(int pos){
        // A disabled row returns before the loop, so no row's check changes and no redraw happens;
        // a pos outside the list throws here.
        if(list.get(pos).disable){
            return CHECK_DISABLE;
        }
        // For example, with rows [checked, unchecked], tapping 1 gives [false, true] and
        // CHECK_TRUE, and tapping 1 again gives [false, false] and CHECK_FALSE.
        for (int i= 0; i<list.size(); i++) {
            if(i==pos){
                list.get(i).check = !list.get(i).check;
            }else{
                list.get(i).check = false;
            }
        }
        notifyDataSetChanged();
        return list.get(pos).check ? CHECK_TRUE: CHECK_FALSE;
    }

    /**
     * Returns null when nothing is checked; setList can bring in several checked rows, in which
     * case the first one wins.
     */
    public LocalGameInfo getSelectedLocalGame(){
        for (int i= 0; i<list.size(); i++) {
            if(list.get(i).check){
                return list.get(i);
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LocalGameHolder holder ;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_local_game_item, parent, false);
            holder = new LocalGameHolder();
            holder.checkBox = convertView.findViewById(R.id.game_check);
            holder.gameName = convertView.findViewById(R.id.game_name);
            convertView.setTag(holder);
        } else {
            holder = (LocalGameHolder) convertView.getTag();
        }

        LocalGameInfo gameInfo = list.get(position);
        // Each redraw resets the CheckBox from gameInfo.check, so the checked state lives in the
        // list, not in the view.
        holder.checkBox.setEnabled(!gameInfo.disable);
        holder.checkBox.setChecked(gameInfo.check);
        holder.gameName.setText(gameInfo.name);
        return convertView;
    }

    public void setList(List<LocalGameInfo> list){
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    private static class LocalGameHolder {
        public CheckBox checkBox;
        public TextView gameName;
    }
}
