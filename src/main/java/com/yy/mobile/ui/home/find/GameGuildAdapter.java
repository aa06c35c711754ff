/*
 * Shows groups of HomeTabInfo entries as RecyclerView rows, one row per group, with each row's
 * inflated layout holding six tag slots that pair into columns (1 and 2, 3 and 4, 5 and 6). When a
 * row is bound, updateItem hides slots 3 to 6 and then spreads the group over the slots so that
 * the first half of the group runs along slots 1, 3, 5 and the rest along 2, 4, 6. Each loadItemN
 * either fills its slot with an icon, name and online count, or blanks it while keeping it
 * visible. A tap on a filled slot passes that slot's entry to the shared
 * OnGameGuildItemClickListener. setData swaps the whole list and rebinds every row.
 */
package com.yy.mobile.ui.home.find;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.image.RoundCornerImageView;
import com.yy.mobile.util.FP;
import com.garvato.business.strategy.model.HomeTabInfo;

import java.util.List;

public class GameGuildAdapter extends RecyclerView.Adapter<GameGuildAdapter.GameGuildHolder> {

    /**
     * Used to inflate rows and as the context for every icon load.
     */
    private Context mContext;
    /**
     * Outer list is one entry per row; each inner list is the group of tags for that row, expected
     * to hold one to six entries.
     */
    private List<List<HomeTabInfo>> mGameGuildData;
    /**
     * Read when a slot is tapped, not when it is bound, so it may be null and taps are then
     * ignored.
     */
    OnGameGuildItemClickListener mItemClickListener;

    /**
     * The given list is kept as is and becomes the adapter's data; the listener may be null.
     */
    public GameGuildAdapter(Context context, List<List<HomeTabInfo>> datas,
                            OnGameGuildItemClickListener clickListener) {
        mContext = context;
        mGameGuildData = datas;
        mItemClickListener = clickListener;
    }

    /**
     * Replaces the list reference and asks RecyclerView to rebind everything, since no finer
     * change notification is sent.
     */
    public void setData(List<List<HomeTabInfo>> datas) {
        mGameGuildData = datas;
        notifyDataSetChanged();
    }


    @Override
    public GameGuildHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_game_guild_tag, parent, false);
        GameGuildHolder holder = new GameGuildHolder(view);
        // Gives each row an equal share of the parent's width: with a 1080 px parent and 3 groups
        // the minimum is 360 px. The division is safe because RecyclerView asks for holders only
        // while getItemCount is above zero. The value is set once per new holder, so a recycled
        // holder keeps the width it got when it was created even after setData changes the count.
        holder.itemView.setMinimumWidth(parent.getWidth() / getItemCount());
        return holder;
    }

    @Override
    public void onBindViewHolder(GameGuildHolder holder, int position) {
        // position is always below getItemCount here, so the get stays in range of the current
        // list.
        List<HomeTabInfo> infos = mGameGuildData.get(position);
        updateItem(holder, infos);
    }

    @Override
    public long getItemId(int position) {
        // The id is the index alone, so any group at the same index reports the same id whatever
        // its content.
        return position;
    }

    // The first half of the list fills items 1, 3, 5; the rest fills items 2, 4, 6.
    private void updateItem(GameGuildHolder holder, List<HomeTabInfo> infos) {
        // An empty or null group returns before any slot is touched, so a reused holder keeps
        // showing what it was last bound to.
        if (FP.empty(infos)) {
            return;
        }
        int flag = infos.size();
        // Only sizes one to six are laid out. Slots 3 to 6 are hidden first, and only the slots up
        // to the next even count are then filled.
        holder.item3.setVisibility(View.GONE);
        holder.item4.setVisibility(View.GONE);
        holder.item5.setVisibility(View.GONE);
        holder.item6.setVisibility(View.GONE);
        // With one entry, slot 2 is still loaded with null, so a blank placeholder takes its place
        // beside slot 1.
        if (flag == 1) {
            HomeTabInfo item1 = infos.get(0);
            loadItem1(holder, item1);
            loadItem2(holder, null);
        }
        if (flag == 2) {
            HomeTabInfo item1 = infos.get(0);
            loadItem1(holder, item1);
            HomeTabInfo item2 = infos.get(1);
            loadItem2(holder, item2);
        }
        // With three entries the first half has two: index 0 goes to slot 1, index 1 to slot 3,
        // index 2 to slot 2, and slot 4 is made visible but blank so the second column lines up.
        if (flag == 3) {
            HomeTabInfo item1 = infos.get(0);
            loadItem1(holder, item1);
            HomeTabInfo item2 = infos.get(2);
            loadItem2(holder, item2);
            HomeTabInfo item3 = infos.get(1);
            loadItem3(holder, item3);
            loadItem4(holder, null);
        }
        // With four entries, indexes 0 and 1 fill slots 1 and 3 and indexes 2 and 3 fill slots 2
        // and 4.
        if (flag == 4) {
            HomeTabInfo item1 = infos.get(0);
            loadItem1(holder, item1);
            HomeTabInfo item2 = infos.get(2);
            loadItem2(holder, item2);
            HomeTabInfo item3 = infos.get(1);
            loadItem3(holder, item3);
            HomeTabInfo item4 = infos.get(3);
            loadItem4(holder, item4);
        }
        // With five entries, indexes 0, 1, 2 fill slots 1, 3, 5 and indexes 3, 4 fill slots 2, 4,
        // while slot 6 is a blank placeholder.
        if (flag == 5) {
            HomeTabInfo item1 = infos.get(0);
            loadItem1(holder, item1);
            HomeTabInfo item2 = infos.get(3);
            loadItem2(holder, item2);
            HomeTabInfo item3 = infos.get(1);
            loadItem3(holder, item3);
            HomeTabInfo item4 = infos.get(4);
            loadItem4(holder, item4);
            HomeTabInfo item5 = infos.get(2);
            loadItem5(holder, item5);
            loadItem6(holder, null);
        }
        // With six entries, indexes 0 to 2 fill slots 1, 3, 5 and indexes 3 to 5 fill slots 2, 4,
        // 6.
        if (flag == 6) {
            HomeTabInfo item1 = infos.get(0);
            loadItem1(holder, item1);
            HomeTabInfo item2 = infos.get(3);
            loadItem2(holder, item2);
            HomeTabInfo item3 = infos.get(1);
            loadItem3(holder, item3);
            HomeTabInfo item4 = infos.get(4);
            loadItem4(holder, item4);
            HomeTabInfo item5 = infos.get(2);
            loadItem5(holder, item5);
            HomeTabInfo item6 = infos.get(5);
            loadItem6(holder, item6);
        }
    }

    private void loadItem1(GameGuildHolder holder, final HomeTabInfo info) {
        // The slot stays visible even for null so it keeps its space in the layout; its icon,
        // name and count are hidden and its background and click listener are cleared.
        holder.item1.setVisibility(View.VISIBLE);
        if (info == null) {
            holder.gameIcon1.setVisibility(View.GONE);
            holder.gameName1.setVisibility(View.GONE);
            holder.onlineNum1.setVisibility(View.GONE);
            // Resource id 0 removes the tag background, so the empty slot draws nothing.
            holder.item1.setBackgroundResource(0);
            // Clearing the listener stops a reused slot from still reporting the entry it showed
            // before.
            holder.item1.setOnClickListener(null);
            return;
        }
        holder.item1.setBackgroundResource(R.drawable.shape_game_guild_tag_bg);
        // A new listener is made on each bind, replacing any older one, and it holds the entry for
        // this bind through the final parameter.
        holder.item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check runs at tap time, so a null listener passed to the constructor
                // just makes taps do nothing.
                if (mItemClickListener != null) {
                    mItemClickListener.onGuildTagClick(info);
                }
            }
        });
        // These three views must be turned back on because an earlier null bind of the same holder
        // may have hidden them.
        holder.gameIcon1.setVisibility(View.VISIBLE);
        holder.gameName1.setVisibility(View.VISIBLE);
        holder.onlineNum1.setVisibility(View.VISIBLE);
        // The icon is loaded through the shared ImageManager instance into the slot's image view.
        ImageManager.instance().loadImage(mContext, info.url, holder.gameIcon1);
        holder.gameName1.setText(info.tagName);
        // At 1000000 or more the count is replaced by a fixed capped label; below that the number
        // is printed in full, for example 2345 becomes "2345人在线".
        if (info.online >= 1000000) {
            holder.onlineNum1.setText("100W+人在线");
        } else {
            holder.onlineNum1.setText(String.valueOf(info.online) + "人在线");
        }
    }

    /**
     * Works like loadItem1 but for slot 2, which updateItem fills from the second half of the
     * group or blanks.
     */
    private void loadItem2(GameGuildHolder holder, final HomeTabInfo info) {
        holder.item2.setVisibility(View.VISIBLE);
        if (info == null) {
            holder.gameIcon2.setVisibility(View.GONE);
            holder.gameName2.setVisibility(View.GONE);
            holder.onlineNum2.setVisibility(View.GONE);
            holder.item2.setBackgroundResource(0);
            holder.item2.setOnClickListener(null);
            return;
        }
        holder.item2.setBackgroundResource(R.drawable.shape_game_guild_tag_bg);
        holder.item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onGuildTagClick(info);
                }
            }
        });
        holder.gameIcon2.setVisibility(View.VISIBLE);
        holder.gameName2.setVisibility(View.VISIBLE);
        holder.onlineNum2.setVisibility(View.VISIBLE);
        ImageManager.instance().loadImage(mContext, info.url, holder.gameIcon2);
        holder.gameName2.setText(info.tagName);
        if (info.online >= 1000000) {
            holder.onlineNum2.setText("100W+人在线");
        } else {
            holder.onlineNum2.setText(String.valueOf(info.online) + "人在线");
        }
    }

    /**
     * Same steps as loadItem1 for slot 3; the visibility set here undoes the GONE that updateItem
     * applied just before.
     */
    private void loadItem3(GameGuildHolder holder, final HomeTabInfo info) {
        holder.item3.setVisibility(View.VISIBLE);
        if (info == null) {
            holder.gameIcon3.setVisibility(View.GONE);
            holder.gameName3.setVisibility(View.GONE);
            holder.onlineNum3.setVisibility(View.GONE);
            holder.item3.setBackgroundResource(0);
            holder.item3.setOnClickListener(null);
            return;
        }
        holder.item3.setBackgroundResource(R.drawable.shape_game_guild_tag_bg);
        holder.item3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onGuildTagClick(info);
                }
            }
        });
        holder.gameIcon3.setVisibility(View.VISIBLE);
        holder.gameName3.setVisibility(View.VISIBLE);
        holder.onlineNum3.setVisibility(View.VISIBLE);
        ImageManager.instance().loadImage(mContext, info.url, holder.gameIcon3);
        holder.gameName3.setText(info.tagName);
        if (info.online >= 1000000) {
            holder.onlineNum3.setText("100W+人在线");
        } else {
            holder.onlineNum3.setText(String.valueOf(info.online) + "人在线");
        }
    }

    /**
     * Same steps as loadItem1 for slot 4, which is the placeholder when the group has three
     * entries.
     */
    private void loadItem4(GameGuildHolder holder, final HomeTabInfo info) {
        holder.item4.setVisibility(View.VISIBLE);
        if (info == null) {
            holder.gameIcon4.setVisibility(View.GONE);
            holder.gameName4.setVisibility(View.GONE);
            holder.onlineNum4.setVisibility(View.GONE);
            holder.item4.setBackgroundResource(0);
            holder.item4.setOnClickListener(null);
            return;
        }
        holder.item4.setBackgroundResource(R.drawable.shape_game_guild_tag_bg);
        holder.item4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onGuildTagClick(info);
                }
            }
        });
        holder.gameIcon4.setVisibility(View.VISIBLE);
        holder.gameName4.setVisibility(View.VISIBLE);
        holder.onlineNum4.setVisibility(View.VISIBLE);
        ImageManager.instance().loadImage(mContext, info.url, holder.gameIcon4);
        holder.gameName4.setText(info.tagName);
        if (info.online >= 1000000) {
            holder.onlineNum4.setText("100W+人在线");
        } else {
            holder.onlineNum4.setText(String.valueOf(info.online) + "人在线");
        }
    }

    /**
     * Same steps as loadItem1 for slot 5, shown only for groups of five or six.
     */
    private void loadItem5(GameGuildHolder holder, final HomeTabInfo info) {
        holder.item5.setVisibility(View.VISIBLE);
        if (info == null) {
            holder.gameIcon5.setVisibility(View.GONE);
            holder.gameName5.setVisibility(View.GONE);
            holder.onlineNum5.setVisibility(View.GONE);
            holder.item5.setBackgroundResource(0);
            holder.item5.setOnClickListener(null);
            return;
        }
        holder.item5.setBackgroundResource(R.drawable.shape_game_guild_tag_bg);
        holder.item5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onGuildTagClick(info);
                }
            }
        });
        holder.gameIcon5.setVisibility(View.VISIBLE);
        holder.gameName5.setVisibility(View.VISIBLE);
        holder.onlineNum5.setVisibility(View.VISIBLE);
        ImageManager.instance().loadImage(mContext, info.url, holder.gameIcon5);
        holder.gameName5.setText(info.tagName);
        if (info.online >= 1000000) {
            holder.onlineNum5.setText("100W+人在线");
        } else {
            holder.onlineNum5.setText(String.valueOf(info.online) + "人在线");
        }
    }

    /**
     * Same steps as loadItem1 for slot 6, which is blank for five entries and filled for six.
     */
    private void loadItem6(GameGuildHolder holder, final HomeTabInfo info) {
        holder.item6.setVisibility(View.VISIBLE);
        if (info == null) {
            holder.gameIcon6.setVisibility(View.GONE);
            holder.gameName6.setVisibility(View.GONE);
            holder.onlineNum6.setVisibility(View.GONE);
            holder.item6.setBackgroundResource(0);
            holder.item6.setOnClickListener(null);
            return;
        }
        holder.item6.setBackgroundResource(R.drawable.shape_game_guild_tag_bg);
        holder.item6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onGuildTagClick(info);
                }
            }
        });
        holder.gameIcon6.setVisibility(View.VISIBLE);
        holder.gameName6.setVisibility(View.VISIBLE);
        holder.onlineNum6.setVisibility(View.VISIBLE);
        ImageManager.instance().loadImage(mContext, info.url, holder.gameIcon6);
        holder.gameName6.setText(info.tagName);
        if (info.online >= 1000000) {
            holder.onlineNum6.setText("100W+人在线");
        } else {
            holder.onlineNum6.setText(String.valueOf(info.online) + "人在线");
        }
    }

    @Override
    public int getItemCount() {
        // When FP.empty reports the list as empty the count is 0, which also keeps the division in
        // onCreateViewHolder from running.
        return FP.empty(mGameGuildData) ? 0 : mGameGuildData.size();
    }

    /**
     * Holds the views for all six slots of one row, looked up once, so that binding never searches
     * the view tree.
     */
    public class GameGuildHolder extends RecyclerView.ViewHolder {
        public ImageView gameIcon1;
        public ImageView gameIcon2;
        public ImageView gameIcon3;
        public ImageView gameIcon4;
        public ImageView gameIcon5;
        public ImageView gameIcon6;

        public TextView gameName1;
        public TextView gameName2;
        public TextView gameName3;
        public TextView gameName4;
        public TextView gameName5;
        public TextView gameName6;

        public TextView onlineNum1;
        public TextView onlineNum2;
        public TextView onlineNum3;
        public TextView onlineNum4;
        public TextView onlineNum5;
        public TextView onlineNum6;

        public View item1;
        public View item2;
        public View item3;
        public View item4;
        public View item5;
        public View item6;

        /**
         * Every id must exist in the row layout, because updateItem and the loadItem methods use
         * the fields without null checks.
         */
        public GameGuildHolder(View itemView) {
            super(itemView);
            // Each slot container is both the view that is hidden or shown and the view that takes
            // the click.
            item1 = itemView.findViewById(R.id.guild_tag_item_1);
            item2 = itemView.findViewById(R.id.guild_tag_item_2);
            item3 = itemView.findViewById(R.id.guild_tag_item_3);
            item4 = itemView.findViewById(R.id.guild_tag_item_4);
            item5 = itemView.findViewById(R.id.guild_tag_item_5);
            item6 = itemView.findViewById(R.id.guild_tag_item_6);

            // The icons are cast to RoundCornerImageView, so the layout must use that view type or
            // construction throws ClassCastException. They are stored as plain ImageView because
            // only ImageView behaviour is used later.
            gameIcon1 = (RoundCornerImageView) itemView.findViewById(R.id.game_icon_1);
            gameIcon2 = (RoundCornerImageView) itemView.findViewById(R.id.game_icon_2);
            gameIcon3 = (RoundCornerImageView) itemView.findViewById(R.id.game_icon_3);
            gameIcon4 = (RoundCornerImageView) itemView.findViewById(R.id.game_icon_4);
            gameIcon5 = (RoundCornerImageView) itemView.findViewById(R.id.game_icon_5);
            gameIcon6 = (RoundCornerImageView) itemView.findViewById(R.id.game_icon_6);

            gameName1 = (TextView) itemView.findViewById(R.id.game_name_1);
            gameName2 = (TextView) itemView.findViewById(R.id.game_name_2);
            gameName3 = (TextView) itemView.findViewById(R.id.game_name_3);
            gameName4 = (TextView) itemView.findViewById(R.id.game_name_4);
            gameName5 = (TextView) itemView.findViewById(R.id.game_name_5);
            gameName6 = (TextView) itemView.findViewById(R.id.game_name_6);

            // These text views get either the full online count or the capped label from the
            // loadItem methods.
            onlineNum1 = (TextView) itemView.findViewById(R.id.online_num_1);
            onlineNum2 = (TextView) itemView.findViewById(R.id.online_num_2);
            onlineNum3 = (TextView) itemView.findViewById(R.id.online_num_3);
            onlineNum4 = (TextView) itemView.findViewById(R.id.online_num_4);
            onlineNum5 = (TextView) itemView.findViewById(R.id.online_num_5);
            onlineNum6 = (TextView) itemView.findViewById(R.id.online_num_6);

        }
    }


    /**
     * Called with the HomeTabInfo that was bound to the tapped slot; blank slots never call it
     * because their click listener is cleared.
     */
    public interface OnGameGuildItemClickListener {
        void onGuildTagClick(HomeTabInfo info);
    }
}
