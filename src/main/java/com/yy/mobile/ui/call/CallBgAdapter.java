package com.yy.mobile.ui.call;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvaza.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.call.bean.CallBgInfo;

import java.util.List;

/**
 * Lists call backgrounds. A row is marked selected when its bgImg equals mCurrentBg, or, with no
 * current background, when it is the first row.
 */
public class CallBgAdapter extends BaseAdapter {
    public OnSelectBgListener mListener;
    public Context mConext;
    public List<CallBgInfo> mData;
    public String mCurrentBg = "";
    public int lastSelectedPosition = 0;

    public CallBgAdapter(Context context, List<CallBgInfo> data, String currentBg) {
        mConext = context;
        mData = data;
        mCurrentBg = currentBg;
    }

    @Override
    public int getCount() {
        // Null or empty data gives zero rows.
        return !FP.empty(mData) ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mConext);
        CallBgHolder holder;
        if (convertView == null) {
            // Inflated without a parent, then reused through the holder stored as the tag.
            convertView = inflater.inflate(2131493643, null);
            holder = new CallBgHolder();
            holder.ivBg = convertView.findViewById(R.id.iv_bg);
            holder.checkBox = convertView.findViewById(R.id.checkbox);
            holder.tvTitle = convertView.findViewById(R.id.title);
            convertView.setTag(holder);
        } else {
            holder = (CallBgHolder) convertView.getTag();
        }
        CallBgInfo item = mData.get(position);
        ImageManager.instance().loadImage(mConext, item.thumbnail, holder.ivBg);
        // Every branch sets the check state, because recycled rows keep the previous row's state.
        if (mCurrentBg.equals(item.bgImg)) {
            // Only drawing the matching row records it. For example, when row 3 matches and has
            // been drawn, a later click on row 5 reports (5, 3, bg).
            setLastSelectedPosition(position);
            holder.checkBox.setSelected(true);
        } else if (StringUtils.isEmpty(mCurrentBg) && position == 0) {
            holder.checkBox.setSelected(true);
        } else {
            holder.checkBox.setSelected(false);
        }
        holder.tvTitle.setText(item.name);
        // A new listener per bind captures this row's item and position.
        holder.ivBg.setOnClickListener(new CallBgAdapter$1(this, item, position));
        return convertView;
    }

    public void setData(List<CallBgInfo> data) {
        this.mData = data;
        notifyDataSetChanged();

    }

    public void setLastSelectedPosition(int lastSelectedPosition) {
        this.lastSelectedPosition = lastSelectedPosition;
    }

    private class CallBgHolder {
        public ImageView ivBg;
        public ImageView checkBox;
        public TextView tvTitle;
    }

    public void setOnSelectBgListener(OnSelectBgListener listener){
        this.mListener = listener;
    }

    public interface OnSelectBgListener{
        void onSelectBg(int currenPos, int lastSelectedPosition, String bgImg);
    }
}
