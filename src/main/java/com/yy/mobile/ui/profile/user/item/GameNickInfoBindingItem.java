/*
 * Shows the user's game nicknames as a horizontal list nested inside one row of the profile list.
 * The constructor turns each response entry into a GameNickItemViewModel, or into one "add"
 * placeholder when the input list is null. getViewHolder builds an ItemHolder whose inner
 * RecyclerView gets an ItemAdapter over that same shared list. onBindItemViewHolder hands the list
 * to the adapter again and reattaches it. Tapping an entry's background forwards that entry's raw
 * response object to the listener's onGameClick.
 */
package com.yy.mobile.ui.profile.user.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.GarvaToApp;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.image.RoundCornerImageView;
import com.yy.mobile.main.R;
import com.yy.mobile.ui.profile.user.UserInfoBindingListItem;
import com.yy.mobile.ui.profile.user.UserInfoFragListener;
import com.yy.mobile.ui.utils.ViewUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ResolutionUtils;
import com.garvato.business.strategy.service.resp.QueryCalriTiaResp;

import java.util.ArrayList;
import java.util.List;

import tv.athena.util.common.SizeUtils;

/**
 * 展示游戏昵称
 */
public class GameNickInfoBindingItem implements
        UserInfoBindingListItem<GameNickItemViewModel, RecyclerView.ViewHolder> {

    // 游戏图标
    public static final int mWithGameIcon = ResolutionUtils.dip2px(GarvaToApp.getContext(), 44);
    // 默认图标
    public static final int mWithGameAdd = ResolutionUtils.dip2px(GarvaToApp.getContext(), 44);
    // view model数据集
    public final List<GameNickItemViewModel> mGameNickInfos = new ArrayList<>();
    // 通用监听器
    public UserInfoFragListener mUserInfoFragListener = null;
    // 初始化数据
    public GameNickInfoBindingItem(List<QueryCalriTiaResp.Info> mGameNicks, UserInfoFragListener mUserInfoFragListener) {
        // The list is a final field that every ItemAdapter created by ItemHolder shares by
        // reference, so it is refilled in place rather than replaced.
        mGameNickInfos.clear();
        this.mUserInfoFragListener = mUserInfoFragListener;
        if(mGameNicks != null) {
            int size = mGameNicks.size();
            for(int i=0;i<size;i++) {
                QueryCalriTiaResp.Info item = mGameNicks.get(i);
                // i % 2 alternates the type, so three entries get types 0, 1 and 0; the view model
                // uses this only to choose a background.
                mGameNickInfos.add(new GameNickItemViewModel(item, i%2));
            }
        } else {
            // Only a null input produces the single placeholder with type -1, which the view model
            // turns into the "add" entry; an empty, non-null list produces no entries at all.
            mGameNickInfos.add(new GameNickItemViewModel(null, -1));
        }
    }

    @Override
    public GameNickItemViewModel getData() {
        // Returns a fresh view model with no data and type -2, which falls to the default branch
        // and only sets a background; the visible entries come from mGameNickInfos instead.
        return new GameNickItemViewModel(null, -2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_gamenick_info;
    }

    @Override
    public int getViewType() {
        // View type 3 separates this row from the other item kinds, which use 0, 5, 6, 8 and 9.
        return 3;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    /**
     * Holders that are not ItemHolder are ignored. Setting the adapter again makes the
     * RecyclerView drop its current views and rebind every entry from the shared list.
     */
    public void onBindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // 放入rv
        if(holder != null && holder instanceof ItemHolder) {
            ItemHolder mHolder = (ItemHolder) holder;
            if(mHolder != null) {
                ItemAdapter adapter = mHolder.adapter;
                if(adapter != null) {
                    if(mHolder.mRecyclerView != null) {
                        adapter.setDatas(mGameNickInfos);
                        mHolder.mRecyclerView.setAdapter(mHolder.adapter);
                    }
                }
            }
        }
    }

    @Override
    public ItemHolder getViewHolder(View view) {
        return new ItemHolder(view);
    }

    /**
     * item数据
     */
    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

        public LayoutInflater inflater;
        /**
         * Holds the same list object as mGameNickInfos, so entries added to or cleared from it
         * appear at the next bind.
         */
        public List<GameNickItemViewModel> datas;

        public class ViewHolder extends RecyclerView.ViewHolder {

            public RelativeLayout rlBg;

            public RoundCornerImageView gameNickLogo;

            public TextView tvGameDesc;

            public TextView tvGameTitle;

            public ImageView ivCopy;

            /**
             * 添加游戏角色和技能
             */
            public TextView tvGameEmpty;

            public ViewHolder(View view) {
                super(view);
                this.rlBg = view.findViewById(R.id.rl_game_nick_bg);
                this.gameNickLogo = view.findViewById(R.id.iv_game_nick_logo);
                this.tvGameDesc = view.findViewById(R.id.tv_game_nick_desc);
                this.tvGameTitle = view.findViewById(R.id.tv_game_nick_title);
                this.ivCopy = view.findViewById(R.id.iv_game_nick_copy);
                this.tvGameEmpty = view.findViewById(R.id.tv_game_nick_add);
            }
        }

        public ItemAdapter(Context context, List<GameNickItemViewModel> datas) {
            this.inflater = LayoutInflater.from(context);
            this.datas = datas;
        }

        @Override
        public int getItemCount() {
            // When FP.empty reports the list as empty, the count is 0 and size() is never called
            // on it.
            return FP.empty(datas) ? 0 : datas.size();
        }

        public void setDatas(List<GameNickItemViewModel> datas) {
            this.datas = datas;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            GameNickItemViewModel gameNickInfo = datas.get(position);
            if(gameNickInfo != null) {
                Context context = holder.rlBg.getContext();
                ViewUtils.setBackground(holder.rlBg, gameNickInfo.bgSrc.get());
                // A null or empty logo loads the bundled default game icon. Any other value is
                // loaded as a 44dp square.
                if(TextUtils.isEmpty(gameNickInfo.gameIcon.get())) {
                    ImageManager.instance().loadImage(context, R.drawable.mobile_icon_default_game, holder.gameNickLogo);
                } else {
                    ImageManager.instance()
                            .loadImage(context, gameNickInfo.gameIcon.get(), holder.gameNickLogo, SizeUtils.dp2px(44), SizeUtils.dp2px(44), 0);
                }
                holder.tvGameDesc.setText(gameNickInfo.desc.get());
                holder.tvGameTitle.setText(gameNickInfo.gameNick.get());
                holder.tvGameEmpty.setText(gameNickInfo.emptyText.get());
                // 游戏昵称点击事件
                holder.rlBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For the placeholder entry mGameNickInfo is unset, so the listener
                        // receives null in that case.
                        if (mUserInfoFragListener != null) {
                            mUserInfoFragListener.onGameClick(gameNickInfo.mGameNickInfo.get());
                        }
                    }
                });
                // mWithGameAdd and mWithGameIcon are both defined as 44dp, so either branch
                // currently gives the icon the same size.
                if(gameNickInfo.isAdd.get()) {
                    setIconWith(holder, mWithGameAdd);
                } else {
                    setIconWith(holder, mWithGameIcon);
                }
                // The copy icon appears only for an entry with data whose type is 1. This is the
                // same condition under which the view model sets the description to "复制".
                if(gameNickInfo.mGameNickInfo.get() != null && 1 == gameNickInfo.mGameNickInfo.get().type)
                    holder.ivCopy.setVisibility(View.VISIBLE);
                else
                    holder.ivCopy.setVisibility(View.GONE);
            }
        }

        /**
         * Reuses the icon's existing layout params when it has them and otherwise creates plain
         * ViewGroup.LayoutParams. Setting them back requests a new layout, which applies the size.
         */
        private void setIconWith(@NonNull ViewHolder holder, int with) {
            ViewGroup.LayoutParams mParams = holder.gameNickLogo.getLayoutParams();
            if(mParams == null) {
                mParams = new ViewGroup.LayoutParams(with, with);
            } else {
                mParams.width = with;
                mParams.height = with;
            }
            holder.gameNickLogo.setLayoutParams(mParams);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            View view = inflater.inflate(R.layout.item_user_info_game_nick, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }
    }

    /**
     * RV
     */
    public class ItemHolder extends RecyclerView.ViewHolder {

        public RecyclerView mRecyclerView;

        public ItemAdapter adapter;

        public ItemHolder(View view) {
            super(view);
            mRecyclerView = view.findViewById(R.id.user_info_gamenick_list);
            // Nested scrolling is disabled, so the horizontal list does not take part in nested
            // scrolling with the outer profile list.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            mRecyclerView.setNestedScrollingEnabled(false);
            // 初始化adapter
            adapter = new ItemAdapter(view.getContext(), mGameNickInfos);
            // The adapter is given mGameNickInfos at creation, so it can show entries even before
            // onBindItemViewHolder runs.
            mRecyclerView.setAdapter(adapter);
        }
    }
}
