/*
 * Feeds a list of favorite games to an AdapterView, optionally followed by two operation cells: an
 * add button and a delete button. Game cells show a name and logo, and in edit mode an edit
 * marker. Tapping a game cell either removes that favorite or opens its channel page, depending on
 * isEditMode. The delete button and a long press on a game cell toggle isEditMode, which the click
 * listeners also read; each change redraws the cells through notifyDataSetChanged. The list is
 * held by reference, so callers of getData and setData(List) share it with the adapter.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.api.GameNewInfo;

import java.util.ArrayList;
import java.util.List;

public class FavorGameAdapter extends BaseAdapter {

    Context mContext;
    private List<GameNewInfo> mAllData = new ArrayList<>();
    /**
     * When true, two button cells follow the games and edit mode can be toggled; when false,
     * toggleEditMode does nothing.
     */
    private boolean hasAddBtn;
    private static final int OPERATION_BTN_COUNT = 2;
    private View.OnClickListener addFavorClickListener;
    /**
     * One instance serves every delete-button bind and calls back into this adapter.
     */
    private View.OnClickListener delFavorClickListener = new DelFavorClickListener(this);
    boolean isEditMode = false;

    public void setAddFavorClickListener(View.OnClickListener addFavorClickListener) {
        this.addFavorClickListener = addFavorClickListener;
    }

    public FavorGameAdapter(Context context, boolean hasAddBtn) {
        mContext = context;
        this.hasAddBtn = hasAddBtn;
    }

    public boolean isDataEmpty() {
        return FP.empty(mAllData);
    }

    @Override
    public int getCount() {
        // For example, 5 games with buttons gives 7 cells: the add button at position 5 and the
        // delete button at 6.
        return mAllData.size() + (hasAddBtn ? OPERATION_BTN_COUNT : 0);
    }

    @Override
    public GameNewInfo getItem(int i) {
        // Out-of-range positions, including the two button cells, get a fresh empty GameNewInfo
        // instead of throwing.
        return i < 0 || i >= mAllData.size() ? new GameNewInfo() : mAllData.get(i);
    }

    @Override
    public int getViewTypeCount() {
        // There are two types (game and button) with buttons and one without, so getItemViewType
        // must stay below this count.
        return (hasAddBtn ? 1 : 0) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= 0 && position < mAllData.size()) {
            return 0;
        } else if (hasAddBtn && position < getCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Type 1 is returned only for the two button positions, so game cells never get a button
        // view to recycle.
        if (getItemViewType(i) == 0) {
            return getViewForGameInfo(i, view, viewGroup);
        } else {
            return getViewForAddBtn(i, view, viewGroup);
        }
    }

    private View getViewForAddBtn(int position, View convertView, ViewGroup parent) {
        MLog.debug(this, "getViewForAddBtn pos:%d view:%s", position, convertView);
        // Both buttons inflate the same layout and share one ImageView id; only the icon and
        // listener differ, so a recycled add cell can be rebound as the delete cell.
        if (position == getAddBtnPos()) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.favor_game_btn_add, parent, false);
            }
            ImageView addbtn = convertView.findViewById(R.id.img_add);
            addbtn.setImageResource(R.drawable.icon_add_favor_game_op);
            addbtn.setOnClickListener(addFavorClickListener);
        } else if (position == getDelBtnPos()){
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.favor_game_btn_add, parent, false);
            }
            ImageView delbtn = convertView.findViewById(R.id.img_add);
            delbtn.setImageResource(R.drawable.icon_del_favor_game_op);
            delbtn.setOnClickListener(delFavorClickListener);
        }
        return convertView;
    }

    public void toggleEditMode() {
        if (hasAddBtn) {
            if (getEditMode()) {
                setEditMode(false);
            } else {
                setEditMode(true);
            }
        }
    }

    private View getViewForGameInfo(final int position, View convertView, ViewGroup parent) {
        MLog.debug(this, "getViewForGameInfo pos:%d view:%s", position, convertView);
        // getItem never returns null, so an out-of-range position renders an empty game instead of
        // crashing.
        GameNewInfo favorGameInfo = getItem(position);

        GameViewHolder viewHolder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.favor_game_item, parent, false);

            viewHolder = new GameViewHolder();

            viewHolder.gameLogo = convertView.findViewById(R.id.iv_favor_game_logo);
            viewHolder.editImage = convertView.findViewById(R.id.iv_edit_game);
            viewHolder.gameName = convertView.findViewById(R.id.tv_favor_game_name);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GameViewHolder) convertView.getTag();
        }

        viewHolder.gameName.setText(favorGameInfo.gameName);
        // The id is stored on the holder because GameItemClickListener reads it back from the view
        // tag, not from the position.
        viewHolder.gameId = favorGameInfo.gamesLibraryId;

        if (isEditMode) {
            viewHolder.editImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.editImage.setVisibility(View.GONE);
        }
        ImageManager.instance().loadImage(mContext, favorGameInfo.gameLogo, viewHolder.gameLogo, R.drawable.icon_loading_logo, R.drawable.icon_mobile_channel_logo_default);

        convertView.setOnClickListener(new GameItemClickListener(this));

        if (hasAddBtn) {
            convertView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    MLog.debug(this, "onLongClick");
                    // Long presses share the toggle with the delete button; returning false leaves
                    // the press unconsumed by this listener.
                    toggleEditMode();
                    return false;
                }
            });
        }
        return convertView;
    }

    private int getAddBtnPos() {
        if (hasAddBtn) {
            // For example, with 3 games getCount is 5, so the add button sits at 3 and the delete
            // button at 4. Without buttons, -1 matches no real position.
            return getCount() - OPERATION_BTN_COUNT;
        } else {
            return -1;
        }
    }

    private int getDelBtnPos() {
        if (hasAddBtn) {
            return getCount() - OPERATION_BTN_COUNT + 1;
        } else {
            return -1;
        }
    }

    public void setData(int position, GameNewInfo item) {
        // Out-of-range positions are ignored and nothing is redrawn.
        if (position >= 0 && position < mAllData.size()) {
            mAllData.set(position, item);
            notifyDataSetChanged();
        }
    }

    public void appendData(List<GameNewInfo> items) {
        mAllData.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Only the first entry whose id equals gameId is removed; no match leaves the list and the
     * view untouched.
     */
    public void deleteItem(String gameId) {
        int pos = -1;
        for (int i = 0; i < mAllData.size(); i++) {
            if (mAllData.get(i).gamesLibraryId.equals(gameId)) {
                pos = i;
                break;
            }
        }

        if (pos >= 0) {
            mAllData.remove(pos);
            notifyDataSetChanged();
        }
    }

    public List<GameNewInfo> getData() {
        return mAllData;
    }

    public void setData(List<GameNewInfo> items) {
        // Keeps the caller's list itself, so appendData and clearData later change that same list.
        mAllData = items;
        notifyDataSetChanged();
    }

    public void clearData() {
        mAllData.clear();
        notifyDataSetChanged();
    }

    public boolean getEditMode() {
        return isEditMode;
    }

    public void setEditMode(boolean isEditMode) {
        // Redraws the visible game cells so the editImage visibility follows the new mode.
        this.isEditMode = isEditMode;
        notifyDataSetChanged();
    }

    /**
     * Stored as each game cell's tag; GameItemClickListener reads gameId and gameName from it when
     * the cell is tapped.
     */
    static class GameViewHolder {
        ImageView gameLogo;
        ImageView editImage;
        TextView gameName;
        String gameId;

        private GameViewHolder() {}
    }
}
