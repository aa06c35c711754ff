/*
 * Feeds a list of toolbar items into an AdapterView, where each row shows an item's icon and
 * title. Rows are recycled through a holder kept as the view tag. A click on an icon goes through
 * ChannelToolBarMoreItemClickListener, which reads mListener only when the click happens, so the
 * listener may be set after rows are built.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.pushsvc.R;

import java.util.ArrayList;
import java.util.List;

public class ChannelToolBarMoreAdapter extends BaseAdapter {
    /**
     * May be null, in which case getCount reports zero rows; setData replaces it without copying.
     */
    public List<ChannelToolBarMoreItemInfo> mList;
    public Context mContext;
    /**
     * Read at click time by ChannelToolBarMoreItemClickListener; while null, icon clicks do
     * nothing.
     */
    public OnMoreItemClickListener mListener;

    public ChannelToolBarMoreAdapter(Context context, ArrayList<ChannelToolBarMoreItemInfo> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they are not stable across setData calls.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Rows are inflated only when the list has no recycled view to offer; recycled rows carry
        // their holder in the tag, which skips the findViewById lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_game_voice_function, null);
            holder = new MyViewHolder();
            holder.ivIcon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.mRedDot = (TextView) convertView.findViewById(R.id.tv_red_dot);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }
        // The type picks which OnMoreItemClickListener callback a click fires; for example, an
        // item of type 4 leads to onClickChangeVoice with the icon view.
        final int type = ((ChannelToolBarMoreItemInfo) getItem(position)).type;
       /*
         0:图片
         1:喇叭
         2:连麦
         3:拍卖
         4:变声
         5:抽奖
         6:背景
         9boss
         */
        holder.ivIcon.setImageResource(mList.get(position).iconSrc);
        // A new listener is attached on every bind and replaces the one left on a recycled row, so
        // a reused icon reports the type of its current item.
        holder.ivIcon.setOnClickListener(new ChannelToolBarMoreItemClickListener(this, type));
        holder.tvTitle.setText(mList.get(position).txt);
        return convertView;
    }

    public void setData(List<ChannelToolBarMoreItemInfo> list) {
        this.mList = list;
        // Makes the hosting view rebind its rows against the new list.
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnMoreItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Callbacks for toolbar items, chosen by item type in
     * ChannelToolBarMoreItemClickListener.onClickBody; only onClickChangeVoice receives the
     * clicked view.
     */
    public interface OnMoreItemClickListener {
        void onClickPicture();

        void onClickBroadCast();

        void onClickLottery();

        void onClickBgSetting();

        void onClickChangeVoice(View v);

        void onClickLink();

        void onClickAuction();

        void onClickMusic();

        void onClickHeart();

        void onClickBossSeat();

        void onClickThunder();
    }

    private class MyViewHolder {
        public ImageView ivIcon;
        public TextView mRedDot;
        public TextView tvTitle;
    }
}
