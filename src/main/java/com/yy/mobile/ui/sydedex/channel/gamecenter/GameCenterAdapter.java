/*
 * Keeps an ordered list of title models for a horizontal RecyclerView, one item per game type, and
 * binds each to a title holder that shows icons, text and a click hook. Titles are inserted in
 * ascending sortIndex order, at most one per game type. Insert and remove send notifications only
 * for the changed position. Binding reads the shared GamePlay state to decide whether a row shows
 * its collapsed form. Clicks go to the listener set through setGameCenterItemClickListener.
 */
package com.yy.mobile.ui.sydedex.channel.gamecenter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.sydedex.channel.gamecenter.animation.listener.IGameCenterItemClickListener;
import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GameCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context mContext;
    public LayoutInflater mLayoutInflater;
    /**
     * Kept sorted ascending by sortIndex by addGamePlay; the constructor copies the given titles
     * in their given order without sorting.
     */
    public final List<TitleModel> mTitleModels = new ArrayList<TitleModel>();

    public IGameCenterItemClickListener mGameCenterItemClickListener;

    public static final String TAG = "GameCenterAdapter";

    public GameCenterAdapter(Context context, List<TitleModel> titles) {
        mContext = context;
        if (mContext != null) {
            mLayoutInflater = LayoutInflater.from(mContext);
        }
        mTitleModels.clear();
        // A null list leaves the adapter empty; the elements are copied into this adapter's own
        // list, so later adds or removes on the caller's list don't change it.
        if (null != titles) {
            mTitleModels.addAll(titles);
        }
    }

    public void addGamePlay(TitleModel title) {
        // A game type already present is ignored, so each type appears at most once through this
        // path.
        if (isContainerType(title.getGameType())) {
            return;
        }
        // 获得要添加的游戏的排序参数
        int sortType = title.getSortIndex();
        // The scan stops at the first item with a larger sortIndex and inserts before it; if none
        // is larger, the last item sets the position to size, which appends. Example: indices
        // 0,2,4 and new 3 give space 0, then 1, then 2 at item 4 where the loop breaks, so the
        // list becomes 0,2,3,4; new 5 reaches last item 4 and gets 3. An empty list leaves space
        // at 0, and inserting 2 into 1,2 lands at position 1, before the equal item.
        int space = 0;

        for (int i = 0; i < mTitleModels.size(); i++) {
            TitleModel titleModel = mTitleModels.get(i);
            if (sortType > titleModel.sortIndex) {
                if (i == mTitleModels.size() - 1) {
                    space = i + 1;
                } else {
                    space = i;
                }
            } else if (sortType < titleModel.sortIndex) {
                space = i;
                break;
            } else {
                space = i;
            }
        }
        MLog.info(TAG, String.format(
                "Sort type %s,sortIndex:%s, insertPosition:%s",
                title.getTitle(), sortType, space));

        mTitleModels.add(space, title);

        // Notifies only the inserted position, so existing rows shift instead of being rebound.
        notifyItemInserted(space);
    }

    @Override
    public int getItemCount() {
        return (mTitleModels == null) ? 0 : mTitleModels.size();
    }

    /**
     * Returns the index of the first title with this type, or -1 for a null type or no match.
     */
    public int getItemPosition(TitleModel.GameType gameType) {
        if (gameType == null) {
            return -1;
        }

        if (mTitleModels == null) {
            return -1;
        }

        for (int i = 0, size = mTitleModels.size(); i < size; i++) {
            if (gameType.equals(mTitleModels.get(i).gameType)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * True when any title in the list has this game type; a null type gives false.
     */
    public boolean isContainerType(TitleModel.GameType gameType) {

        if (gameType != null && mTitleModels != null) {

            for (TitleModel titleModel : mTitleModels) {
                if (titleModel.gameType.equals(gameType)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof TitleViewHolder) {
            final TitleModel title = mTitleModels.get(i);
            TitleViewHolder titleViewHolder = (TitleViewHolder) viewHolder;

            // A configured URL is loaded through ImageManager; without one the local resource from
            // getIconRes is set instead.
            if (!TextUtils.isEmpty(title.expandIconUrl)) {
                ImageManager.instance().loadImage(titleViewHolder.ivExpandIcon.getContext(), title.expandIconUrl, titleViewHolder.ivExpandIcon,
                        title.getCollapseIconRes(), title.getCollapseIconRes(), false, Integer.MIN_VALUE, Integer.MIN_VALUE);

            } else {
                titleViewHolder.ivExpandIcon.setImageResource(title.getIconRes());
            }

            if (!TextUtils.isEmpty(title.collapseIconUrl)) {
                ImageManager.instance().loadImage(titleViewHolder.ivCollapseIcon.getContext(), title.collapseIconUrl, titleViewHolder.ivCollapseIcon,
                        title.getCollapseIconRes(), title.getCollapseIconRes(), false, Integer.MIN_VALUE, Integer.MIN_VALUE);

            } else {
                titleViewHolder.ivCollapseIcon.setImageResource(title.getCollapseIconRes());
            }

            titleViewHolder.mTvTitle.setText(title.getTitle());

            // A string that Color.parseColor rejects throws and is caught, so the text keeps
            // whatever colour the view already had; no string at all means white.
            if (!TextUtils.isEmpty(title.textColor)) {
                try {
                    int color = Color.parseColor(title.textColor);
                    titleViewHolder.mTvTitle.setTextColor(color);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                titleViewHolder.mTvTitle.setTextColor(ContextCompat.getColor(titleViewHolder.mTvTitle.getContext(), R.color.white));
            }

            // When this row's type is not the open panel, only the expand icon shows; for the open
            // type the visibilities are left unchanged here.
            if (!GamePlay.with().isExpand(title.getGameType())) {
                titleViewHolder.ivCollapseIcon.setVisibility(View.GONE);
                titleViewHolder.mTvTitle.setVisibility(View.GONE);
                titleViewHolder.ivExpandIcon.setVisibility(View.VISIBLE);

                // A zero-duration animator from 1 to 1 sets the icon's alpha to fully opaque at
                // once.
                ObjectAnimator.ofFloat(titleViewHolder.ivExpandIcon,
                        "alpha",
                        1.0f, 1.0f)
                        .setDuration(0)
                        .start();
            }
            // The listener field is read when the click happens, so a listener set after binding
            // still gets clicks; with none set the click does nothing.
            titleViewHolder.mItemView.setOnClickListener(v -> {

                if (mGameCenterItemClickListener != null) {
                    mGameCenterItemClickListener.onItemClick(title, v);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // There is a single view type: every row is a TitleViewHolder from the same layout,
        // inflated with no parent.
        View itemView = mLayoutInflater.inflate(R.layout.view_item_game_title, null, false);
        return new TitleViewHolder(itemView);
    }

    public void removeGamePlay(TitleModel.GameType gameType) {

        if (gameType == null) {
            return;
        }

        int removePosition = -1;
        // The iterator lets items be removed during the scan without a
        // ConcurrentModificationException.
        Iterator<TitleModel> iter = mTitleModels.iterator();
        while (iter.hasNext()) {
            TitleModel str = iter.next();
            if (str != null) {

                if (str.getGameType() != null && str.getGameType().equals(gameType)) {

                    // Removing the type whose panel is open first closes that panel through
                    // GamePlay.
                    if(GamePlay.with().isExpand(gameType)){
                        GamePlay.with().closeContent();
                    }

                    // The index is taken before iter.remove, so it is the position the item had
                    // when the adapter last reported it.
                    removePosition = mTitleModels.indexOf(str);
                    iter.remove();
                }
            }
        }

        // No match leaves removePosition at -1 and sends no notification.
        if (removePosition >= 0) {
            notifyItemRemoved(removePosition);
        }
    }

    public void setGameCenterItemClickListener(IGameCenterItemClickListener mGameCenterItemClickListener) {
        this.mGameCenterItemClickListener = mGameCenterItemClickListener;
    }
}
