/*
 * Splits a flat emoji list into ViewPager pages of 12 icons each, laid out as grids of 6 columns.
 * Each page is built with its own EmojiGridAdapter over its slice of the list, and grid clicks are
 * forwarded to the single IEmojiClick listener.
 */
package com.yy.mobile.ui.widget.emoji;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import com.garvato.business.call.bean.EmojiInfo;

import java.util.ArrayList;
import java.util.List;

public class EmojiPageAdapter extends PagerAdapter {

    public Context mContext;
    /**
     * Must be non-null, since getCount and instantiateItem call size on it.
     */
    public List<EmojiInfo> mEmojiList = null;

    /**
     * 每页面板放置的表情图标数量
     */
    public static final int ICONS_PER_PAGE = 12;
    /**
     * 每一行6个
     */
    public static final int GRID_COLUMNS = 6;

    public EmojiPageAdapter(Context context, List<EmojiInfo> emojiList) {
        mContext = context;
        mEmojiList = emojiList;
    }

    @Override
    public int getCount() {
        // Rounds up, so 25 emojis give 3 pages holding 12, 12 and 1 icons, and an empty list gives
        // 0 pages.
        return (int) Math.ceil(mEmojiList.size() / (double) ICONS_PER_PAGE);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its inflated view itself, as returned by instantiateItem.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_emoji_layout, null);
        List<EmojiInfo> emojiList = new ArrayList<>();
        // Page 2 covers indices 24 to 35, cut short at the end of the list.
        int startIdx = position * ICONS_PER_PAGE;
        int endIdx = startIdx + ICONS_PER_PAGE;
        for (int i = startIdx; i < endIdx && i < mEmojiList.size(); i++) {
            emojiList.add(mEmojiList.get(i));
        }
        GridView gridView = (GridView) v.findViewById(R.id.face_pager_gridview);
        // A transparent selector removes the grid's press highlight.
        gridView.setSelector(android.R.color.transparent);
        gridView.setNumColumns(GRID_COLUMNS);
        EmojiGridAdapter adapter = new EmojiGridAdapter(mContext, emojiList);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The position here is local to the page, so the item is read from that page's
                // slice adapter.
                EmojiInfo emojiInfo = (EmojiInfo) adapterView.getItemAtPosition(position);
                Log.d("EmojiPageAdapter", "onItemClick  = " + emojiInfo);
                // The listener is read at click time, so one set after pages were built still
                // receives clicks.
                if (null != mEmojiClick) {
                    mEmojiClick.clickEmoji(emojiInfo);
                }
            }
        });
        container.addView(v);
        return v;
    }

    public List<EmojiInfo> getEmojiList() {
        return mEmojiList;
    }

    public interface IEmojiClick {
        void clickEmoji(EmojiInfo emojiInfo);
    }

    public IEmojiClick mEmojiClick;

    public void setEmojiClick(IEmojiClick emojiClick) {
        mEmojiClick = emojiClick;
    }
}
