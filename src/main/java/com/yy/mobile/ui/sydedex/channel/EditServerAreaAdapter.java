package com.yy.mobile.ui.sydedex.channel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garvato.business.sydedex.api.ServerAreaInfo;

import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are ServerAreaInfo values. The area id is the key used for duplicate checks and deletion.
 */
public class EditServerAreaAdapter extends BaseAdapter {
    public Context mContext;
    public List<ServerAreaInfo> mAllData = new ArrayList<ServerAreaInfo>();
    public boolean isEditMode = false;
    public EditServerAreaAdapter(Context context ) {
        mContext = context;
    }

    public void appendData(List<ServerAreaInfo> data) {
        mAllData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * A row is added only if no existing row has the same area id. Rows added earlier in this
     * loop count too. For example, with [a:1] present, adding [b:1, c:2, d:2] yields [a:1, c:2].
     */
    public void appendDataWithNoRepeat(List<ServerAreaInfo> data) {
        for(ServerAreaInfo dt : data){
            boolean isExist = false;
            for(ServerAreaInfo mData : mAllData){
                if(dt.areaId.equals(mData.areaId)){
                    isExist = true;
                    break;
                }
            }
            if(!isExist){
                mAllData.add(dt);
            }
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        mAllData.clear();
        notifyDataSetChanged();
    }

    /**
     * Only the first matching row is removed. When nothing matches, no refresh is triggered.
     */
    public void deleteItem(String gameIds){
        int deletePosition = -1;
        for(int i=0; i< mAllData.size(); i++){
            if (mAllData.get(i).areaId.equals(gameIds)) {
                deletePosition = i;
                break;
            }
        }
        if(deletePosition >= 0){
            mAllData.remove(deletePosition);
            notifyDataSetChanged();
        }


    }

    @Override
    public int getCount() {
        return mAllData.size();
    }

    @Override
    public ServerAreaInfo getItem(int position) {
        ServerAreaInfo item = null;
        // An out-of-range position returns null instead of throwing.
        if (position >= 0 && position < mAllData.size()) {
            item = mAllData.get(position);
        }
        return item;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ServerAreaInfo item = getItem(position);

        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_text_view, parent, false);
            holder = new ViewHolder();
            holder.mTvServerArea = (TextView) convertView.findViewById(R.id.tv_server_area);
            holder.mTvServerAreaId = (TextView) convertView.findViewById(R.id.tv_server_area_id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mTvServerArea.setText(item.areaName);
        // The click handler reads this id text back to decide which row to delete.
        holder.mTvServerAreaId.setText(item.areaId);

        convertView.setOnClickListener(new EditServerAreaAdapter$1(this));
        // Replaces the listener above: a click removes the item
        convertView.setOnClickListener(new EditServerAreaAdapter$2(this));
        convertView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                MLog.debug(this, "onLongClick");
                // Returning false leaves the long click unconsumed, so normal handling continues.
                return false;
            }
        });
        return convertView;
    }

    public void setData(List<ServerAreaInfo> data) {
        // The caller's list is kept by reference, so later appends and deletes change that list as
        // well.
        mAllData = data;
        notifyDataSetChanged();
    }

    public void setData(int location, ServerAreaInfo data){
        // Out-of-range positions are ignored silently.
        if(location >= 0 && location < mAllData.size()) {
            mAllData.set(location, data);
            notifyDataSetChanged();
        }
    }


    public List<ServerAreaInfo> getData() {
        return mAllData;
    }


    public boolean getEdtiMode() {
        return isEditMode;
    }


    public void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
        notifyDataSetChanged();
    }
    public EditServerAreaAdapter.OnServerDataRefreshListener onRefreshListener;

    public interface OnServerDataRefreshListener {
        void onRefresh();
    }

    public void setOnRefreshListener(EditServerAreaAdapter.OnServerDataRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }
    private static class ViewHolder {
        public TextView mTvServerArea;
        public TextView mTvServerAreaId;
    }
}
