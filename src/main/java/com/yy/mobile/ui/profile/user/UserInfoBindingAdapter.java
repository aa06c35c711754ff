/*
 * Feeds a RecyclerView from a list of items that each supply their own view type, layout, binding
 * variable and view holder. onCreateViewHolder inflates, through data binding, the layout of the
 * first item with the requested type and lets that item build the holder. onBindViewHolder sets
 * the item's data on the row's binding. For the game-nick and both ACG item kinds, it then hands
 * the holder to the item for extra binding. setData swaps in a new list and redraws every row.
 */
package com.yy.mobile.ui.profile.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.ui.profile.user.item.ACGInfoBindingItem;
import com.yy.mobile.ui.profile.user.item.ACGMusicInfoBindingItem;
import com.yy.mobile.ui.profile.user.item.GameNickInfoBindingItem;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;

import java.util.List;

public class UserInfoBindingAdapter<T extends UserInfoBindingListItem> extends RecyclerView.Adapter {

    /**
     * Type codes that items return from getViewType; getItemViewType also returns 0 for an empty
     * list.
     */
    public static final int VIEW_TYPE_NO_CHANNEL = 0;
    public static final int VIEW_TYPE_IN_CHANNEL = 1;
    public static final int VIEW_TYPE_CHARACTER = 2;
    public static final int VIEW_TYPE_GAME_NICK = 3;
    public static final int VIEW_TYPE_ADD_GAME = 4;
    public static final int VIEW_TYPE_CHANNEL_ITEM = 5;
    public static final int VIEW_TYPE_WEB_ITEM = 6;
    public static final int VIEW_TYPE_GIFT_ITEM = 7;
    public static final int VIEW_TYPE_TITLE_ITEM = 8;
    public static final int VIEW_TYPE_USER_ACCOUNT = 9;
    public static final int VIEW_TYPE_VIP_CARD = 10;
    public static final int VIEW_TYPE_ACCOUNT_LEVEL = 11;
    public static final int VIEW_TYPE_ACG = 12;
    public static final int VIEW_TYPE_ACG_MUSIC = 13;

    /**
     * The list is stored as passed in, so if the caller changes it later, setData or a notify call
     * is needed for the rows to update.
     */
    public List<T> mItems;
    public Context mContext;

    public UserInfoBindingAdapter(Context context, List<T> items) {
        mContext = context;
        mItems = items;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MLog.debug(this, "onCreateViewHolder viewType = %d", viewType);
        if (!FP.empty(mItems)) {
            // Holders are built from the first item with the requested type, so all items of one
            // type must share a layout; if no item matches, the exception below is thrown.
            for (int i = 0; i < mItems.size(); i++) {
                UserInfoBindingListItem<?, ?> item = mItems.get(i);
                if (item != null && item.getViewType() == viewType) {
                    // attachToParent is false because RecyclerView attaches the holder's view
                    // itself.
                    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                            item.getLayoutId(), parent, false);
                    return item.getViewHolder(binding.getRoot());
                }
            }
        }
        throw new IllegalArgumentException("UserInfoBindingAdapter onCreateViewHolder is null");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getBinding only returns a binding for views inflated through DataBindingUtil, as
        // onCreateViewHolder does.
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        UserInfoBindingListItem<?, ?> item = mItems.get(position);
        binding.setVariable(item.getVariableId(), item.getData());
        // Applies the binding at once, so the view is current before the item-specific code below
        // changes it.
        binding.executePendingBindings();

        if (item instanceof GameNickInfoBindingItem) {
            GameNickInfoBindingItem gameNickInfoBindingItem = (GameNickInfoBindingItem) item;
            if (gameNickInfoBindingItem != null) {
                gameNickInfoBindingItem.onBindItemViewHolder(holder, position);
            }
        }
        if (item instanceof ACGInfoBindingItem) {
            ACGInfoBindingItem acgInfoBindingItem = (ACGInfoBindingItem) item;
            if (acgInfoBindingItem != null) {
                acgInfoBindingItem.onBindItemViewHolder(holder, position);
            }
        }
        if (item instanceof ACGMusicInfoBindingItem) {
            ACGMusicInfoBindingItem acgMusicInfoBindingItem = (ACGMusicInfoBindingItem) item;
            if (acgMusicInfoBindingItem != null) {
                acgMusicInfoBindingItem.onBindItemViewHolder(holder, position);
            }
        }
    }

    private UserInfoBindingListItem getItem(int position) {
        // Returns null when the list is null or empty; getItemViewType checks the same condition
        // before calling this.
        return !FP.empty(mItems) ? mItems.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return !FP.empty(mItems) ? mItems.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return !FP.empty(mItems) ? getItem(position).getViewType() : 0;
    }

    public void setData(List<T> items) {
        mItems = items;
        // Rebinds every row, without item-level animations.
        notifyDataSetChanged();
    }
}
