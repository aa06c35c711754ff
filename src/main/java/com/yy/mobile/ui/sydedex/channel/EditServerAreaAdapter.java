package com.yy.mobile.ui.sydedex.channel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.sydedex.callback.StringPair;

import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are StringPair values. The second value is the key used for duplicate checks and deletion.
 */
public class EditServerAreaAdapter extends BaseAdapter {
    public Context mContext;
    public List<StringPair> mAllData = new ArrayList<StringPair>();
    public boolean isEditMode = false;
    public EditServerAreaAdapter(Context context ) {
        mContext = context;
    }

    public void appendData(List<StringPair> data) {
        mAllData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * A row is added only if no existing row has the same second value. Rows added earlier in this
     * loop count too. For example, with [a:1] present, adding [b:1, c:2, d:2] yields [a:1, c:2].
     */
    public void appendDataWithNoRepeat(List<StringPair> data) {
        for(StringPair dt : data){
            boolean isExist = false;
            for(StringPair mData : mAllData){
                if(dt.second.equals(mData.second)){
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
            if (mAllData.get(i).second.equals(gameIds)) {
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
    public StringPair getItem(int position) {
        StringPair item = null;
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

        final StringPair item = getItem(position);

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
        holder.mTvServerArea.setText(item.first);
        // The click handler reads this id text back to decide which row to delete.
        holder.mTvServerAreaId.setText(item.second);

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

    public void setData(List<StringPair> data) {
        // The caller's list is kept by reference, so later appends and deletes change that list as
        // well.
        mAllData = data;
        notifyDataSetChanged();
    }

    public void setData(int location, StringPair data){
        // Out-of-range positions are ignored silently.
        if(location >= 0 && location < mAllData.size()) {
            mAllData.set(location, data);
            notifyDataSetChanged();
        }
    }


    public List<StringPair> getData() {
        return mAllData;
    }


    public boolean getEdtiMode() {
        return isEditMode;
    }


    public void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
        notifyDataSetChanged();
    }
    public EditServerAreaAdapter.OnRefreshListener onRefreshListener;

    public interface OnRefreshListener {
        void onRefresh();
    }

    public void setOnRefreshListener(EditServerAreaAdapter.OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }
    private static class ViewHolder {
        public TextView mTvServerArea;
        public TextView mTvServerAreaId;
    }
}
