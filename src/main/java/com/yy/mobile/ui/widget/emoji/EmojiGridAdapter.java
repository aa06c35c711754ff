package com.yy.mobile.ui.widget.emoji;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garvato.business.call.bean.EmojiInfo;

import java.util.List;

/**
 * One page of the emoji panel: a square cell per emoji showing its thumbnail. getItem gives the
 * EmojiInfo, which the page's click handler reads.
 */
public class EmojiGridAdapter extends BaseAdapter {

    public final Context mContext;
    public final List<EmojiInfo> mEmojiList;

    public EmojiGridAdapter(Context context, List<EmojiInfo> emojiList) {
        mContext = context;
        mEmojiList = emojiList;
    }

    @Override
    public int getCount() {
        return mEmojiList == null ? 0 : mEmojiList.size();
    }

    @Override
    public EmojiInfo getItem(int position) {
        return mEmojiList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView instanceof ImageView) {
            imageView = (ImageView) convertView;
        } else {
            int size = (int) (48 * mContext.getResources().getDisplayMetrics().density);
            int padding = size / 6;
            imageView = new ImageView(mContext);
            imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
            imageView.setPadding(padding, padding, padding, padding);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        Glide.with(mContext).load(getItem(position).thumbnail).into(imageView);
        return imageView;
    }
}
