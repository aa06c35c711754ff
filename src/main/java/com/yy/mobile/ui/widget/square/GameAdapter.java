/*
 * Shows team games as a grid of image-and-name cells, keeps one selected game and reports
 * selection changes to OnClickItemListener. updateDataSource rebuilds mGameList from fresh
 * TeamGameInfo data. It can keep an outside pick at the front and a trailing "more" cell, then
 * works out mSelectedGame again. updateSelected handles picks made by a click or by the caller.
 * Clicks pass through ClickEventHook and reach onClick_aroundBody0 via AjcClosure1, which reads
 * the GameInfo stored as the cell's tag. Highlight changes are redrawn with the SELECTED_REFRESH
 * payload, so only colours and check marks change, not the loaded image.
 */
package com.yy.mobile.ui.widget.square;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.piazza.bean.TeamGameInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The adapter for game select.
 */

public class GameAdapter extends RecyclerView.Adapter<GameAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Payload for notifyItemChanged; with it onBindViewHolder only updates the selection look of a
     * cell.
     */
    public static final int SELECTED_REFRESH = 0;
    /**
     * Built once by ajc$preClinit in the static initializer and reused by every onClick call.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public OnClickItemListener mListener;
    /**
     * Replaced wholesale by updateDataSource and edited in place by updateSelected.
     */
    public List<GameInfo> mGameList;
    /**
     * Null until a game is picked or a default is chosen; while null, position 0 is treated as
     * selected by getSelected and isSelected.
     */
    public GameInfo mSelectedGame;
    /**
     * When true, updateDataSource appends GameInfo.DEFAULT, drawn as the "more" cell and counted
     * by getItemCount.
     */
    public boolean bHasMore;
    /**
     * When true, a picked game missing from the list is inserted at the front instead of being
     * left out of the list.
     */
    public boolean bAddSelected;

    static {
        ajc$preClinit();
    }

    public GameAdapter(@NonNull OnClickItemListener listener, boolean bAddSelected) {
        mListener = listener;
        mGameList = new ArrayList<>();
        bHasMore = false;
        this.bAddSelected = bAddSelected;
    }

    // Builds the static join point used by the woven click handling.
    public static void ajc$preClinit() {
        Factory factory = new Factory("GameAdapter.java", GameAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.square.GameAdapter", "android.view.View", "v", "", "void"),
                235);
    }

    @Override
    public int getItemCount() {
        return FP.size(mGameList);
    }

    @Nullable
    public TeamGameInfo getSelected() {
        if (mSelectedGame != null) {
            return mSelectedGame.game;
        } else {
            // Without a selection the first entry stands in, but only when its id is non-null.
            GameInfo defaultGame = getItem(0);
            if (defaultGame != null && defaultGame.getId() != null){
                return defaultGame.game;
            }
        }
        return null;
    }

    public int getSelectedPos() {
        // Gives -1 when nothing is selected or the selected game is no longer in the list.
        return (mGameList != null) ? mGameList.indexOf(mSelectedGame) : -1;
    }

    @Override
    public void onClick(View v) {
        // The click body runs through ClickEventHook, which may filter the click.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] state = {this, v, joinPoint};
        hook.clickFilterHook(v, new AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(GameAdapter adapter, View v, JoinPoint joinPoint) {
        // Rows whose tag is not a GameInfo are ignored.
        if (v.getTag() != null && v.getTag() instanceof GameInfo) {
            adapter.updateSelected(((GameInfo) v.getTag()).game);
        }
    }

    /**
     * Replace the {@link #mGameList} from data snapshot.
     *
     * @param dataList the source of data changed.
     */
    public void updateDataSource(List<TeamGameInfo> dataList) {
        mGameList = getSnapshot(dataList);
        // Keeps an outside pick visible; contains matches by the wrapped TeamGameInfo, so a game
        // already in the fresh data is not added twice.
        if (bAddSelected && mSelectedGame != null && !mGameList.contains(mSelectedGame)) {
            mGameList.add(0, mSelectedGame);
        }

        if (bHasMore) {
            // Added after the optional front insertion, so the "more" cell always ends up last.
            mGameList.add(GameInfo.DEFAULT);
        }
        notifyDataSetChanged();

        // Example: three items and no selection gives true, so item 0 becomes selected; with
        // bAddSelected false and the old pick gone from the new data it also resets to item 0.
        if (isSelectedDefault()) {
            mSelectedGame = getItem(0);
        } else {
            // Otherwise the list's own equal instance is adopted if complete, so the selection
            // carries the fresh fields.
            updateSelectedGame();
        }

        // The listener hears about the selection on every refresh while it is in the list, even
        // when it did not change.
        if (mGameList.contains(mSelectedGame) && mListener != null) {
            mListener.onClick(mSelectedGame.game);
        }
    }

    /**
     * update item which selected.
     *
     * @param teamGame the item which selected.
     * @return the location of item in snapshot.
     */
    public int updateSelected(@NonNull TeamGameInfo teamGame) {
        // isOther comes from the existing equal entry, or is true when none exists, which marks
        // games added from outside the supplied data.
        GameInfo game = new GameInfo(teamGame, isOtherTag(teamGame));

        // A game without an id is only reported; the selection and the list stay as they are.
        if (teamGame.gameId == null) {
            if (mListener != null) {
                mListener.onClick(teamGame);
            }
            return mGameList.indexOf(mSelectedGame);
        }

        int position = mGameList.indexOf(game);

        if (position == -1) {
            if (bAddSelected) {
                // With one item or fewer nothing is inserted, but the game still becomes selected
                // below.
                if (getItemCount() > 1) {
                    // The first entry flagged isOther is removed, so an earlier outside pick gives
                    // way to this one at the front.
                    int otherIndex = getOtherItemIndex();
                    if (otherIndex != -1) {
                        mGameList.remove(otherIndex);
                    }
                    mGameList.add(0, game);
                    notifyDataSetChanged();
                }
                selectedGame(game);
            } else {
                // Without bAddSelected the pick is stored without a listener call or redraw.
                mSelectedGame = game;
            }
        } else {
            // Read before mSelectedGame changes so the old cell can be redrawn; rebinding runs on
            // the next layout, after selectedGame below has set the new selection.
            int selectedPos = findSelectedPos();
            // A pick with a logo replaces the stored entry at the same index, so the list holds
            // the newer data.
            if (!TextUtils.isEmpty(game.getImageUrl())) {
                mGameList.remove(position);
                mGameList.add(position, game);
                if (selectedPos != position) {
                    notifyItemChanged(selectedPos, SELECTED_REFRESH);
                }
                notifyItemChanged(position, SELECTED_REFRESH);
            } else {
                // Without a logo the stored entry stays; both cells are redrawn only when the pick
                // differs from the current selection.
                if (selectedPos != position) {
                    notifyItemChanged(selectedPos, SELECTED_REFRESH);
                    notifyItemChanged(position, SELECTED_REFRESH);
                }
            }
            selectedGame(game);
        }
        // Gives -1 when the pick was stored but not placed in the list.
        return mGameList.indexOf(mSelectedGame);
    }

    // # OnCreateViewHolder start

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View gameView = inflater.inflate(R.layout.game_item, parent, false);

        return new ViewHolder(gameView);
    }

    // # OnCreateViewHolder end

    // # OnBindViewHolder start

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // RecyclerView binds through this payload variant, so all binding lives here and the
        // two-argument overload is left empty.
        GameInfo gameInfo = getItem(position);

        // Reference check against the shared sentinel; the "more" cell only shows its more view.
        if (gameInfo == GameInfo.DEFAULT) {
            holder.mMoreView.setVisibility(View.VISIBLE);
        } else if (FP.empty(payloads)) {
            if (gameInfo != null) {
                ImageManager.instance().loadImage(holder.mGameImg.getContext(), gameInfo.getImageUrl(), holder.mGameImg, R.drawable.yyp_home_map_default);
                holder.mGameNameTv.setText(gameInfo.getName());
            } else {
                holder.mGameImg.setImageResource(R.drawable.yyp_home_map_default);
            }
            holder.mMoreView.setVisibility(View.GONE);
            if (isSelected(position, mSelectedGame)) {
                holder.mGameNameTv.setTextColor(Color.parseColor("#7B80FF"));
                holder.mCheckedView.setVisibility(View.VISIBLE);
                holder.mShadow.setVisibility(View.VISIBLE);
            } else {
                holder.mCheckedView.setVisibility(View.GONE);
                holder.mShadow.setVisibility(View.INVISIBLE);
                holder.mGameNameTv.setTextColor(Color.parseColor("#333333"));
            }
        } else {
            // Partial bind: only the name colour, check mark and shadow change, so the image is
            // not reloaded.
            if ((int) payloads.get(0) == SELECTED_REFRESH) {
                if (isSelected(position, mSelectedGame)) {
                    holder.mGameNameTv.setTextColor(Color.parseColor("#7B80FF"));
                    holder.mCheckedView.setVisibility(View.VISIBLE);
                    holder.mShadow.setVisibility(View.VISIBLE);
                } else {
                    holder.mCheckedView.setVisibility(View.GONE);
                    holder.mShadow.setVisibility(View.INVISIBLE);
                    holder.mGameNameTv.setTextColor(Color.parseColor("#333333"));
                }
            }
        }

        // Tag and listener are set on every bind so a recycled cell reports the game it now shows.
        holder.itemView.setTag(gameInfo);
        holder.itemView.setOnClickListener(this);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {

    }

    // # OnBindViewHolder end

    private void selectedGame(@NonNull GameInfo game) {
        // Equality is by the wrapped TeamGameInfo, so picking the current game again does not
        // notify the listener.
        if (!game.equals(mSelectedGame)) {
            mSelectedGame = game;
            if (mListener != null) {
                mListener.onClick(game.game);
            }
        }
    }

    private int findSelectedPos() {
        // Gives the position of the selection, or of item 0 when there is none, and falls back to
        // 0 when that entry is not in the list.
        return (mGameList.indexOf((mSelectedGame != null) ? mSelectedGame : getItem(0)) != -1) ? mGameList.indexOf((mSelectedGame != null) ? mSelectedGame : getItem(0)) : 0;
    }

    private boolean isSelected(int pos, @NonNull GameInfo selected) {
        GameInfo game = getItem(pos);

        // With no selection, cell 0 counts as selected; matching is by id, so entries with an
        // empty id never show as selected.
        if (selected == null && pos == 0) {
            selected = game;
        }

        if (game != null && !TextUtils.isEmpty(game.getId()) && selected != null) {
            return game.getId().equals(selected.getId());
        }

        return false;
    }

    private boolean isSelectedDefault() {
        // Example: three items, bAddSelected false and the old pick absent from the new data gives
        // true; with one item or fewer it is always false.
        return getItemCount() > 1 && (mSelectedGame == null || !bAddSelected && !mGameList.contains(mSelectedGame));
    }

    @NonNull
    private List<GameInfo> getSnapshot(Collection<TeamGameInfo> original) {
        if (original == null) {
            return new ArrayList<>(0);
        }
        List<GameInfo> snapshot = new ArrayList<>(original.size());
        for (TeamGameInfo teamGame : original) {
            // Each supplied game is wrapped with isOther false, marking it as part of the data.
            snapshot.add(new GameInfo(teamGame));
        }
        return snapshot;
    }

    private boolean isOtherTag(@NonNull TeamGameInfo game) {
        GameInfo otherInfo = new GameInfo(game);
        int gameIndex = mGameList.indexOf(otherInfo);
        if (gameIndex != -1) {
            GameInfo tmp = mGameList.get(gameIndex);
            if (tmp != null) {
                return tmp.isOther;
            }
        }
        return true;
    }

    private int getOtherItemIndex() {
        int size = getItemCount();
        // Linear scan returning the first entry flagged isOther, or -1.
        for (int pos = 0; pos < size; pos++) {
            GameInfo game = getItem(pos);
            if (game != null && game.isOther) {
                return pos;
            }
        }
        return -1;
    }

    private void updateSelectedGame() {
        if (mGameList != null) {
            int index = mGameList.indexOf(mSelectedGame);
            if (index != -1) {
                GameInfo game = mGameList.get(index);
                // Only complete entries replace the selection; otherwise the previous instance is
                // kept.
                if (game != null && game.isComplete()) {
                    mSelectedGame = game;
                }
            }
        }
    }

    @Nullable
    private GameInfo getItem(int postion) {
        // Out-of-range positions, including -1, yield null instead of throwing.
        boolean inRange = (postion >= 0 && postion < getItemCount());
        return inRange ? mGameList.get(postion) : null;
    }

    /**
     * The listener about the game selected.
     */
    public interface OnClickItemListener {
        /**
         * Called on the game item clicked event.
         *
         * @param teamGame the game clicked.
         */
        void onClick(@NonNull TeamGameInfo teamGame);
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        public final View mShadow;
        public final View mCheckedView;
        public final ImageView mGameImg;
        public final TextView mGameNameTv;
        public final View mMoreView;

        public ViewHolder(View itemView) {
            super(itemView);
            mShadow = itemView.findViewById(R.id.shadow_view);
            mGameImg = (ImageView) itemView.findViewById(R.id.game_view);
            mCheckedView = itemView.findViewById(R.id.hover_view);
            mMoreView = itemView.findViewById(R.id.more_rl);
            mGameNameTv = (TextView) itemView.findViewById(R.id.name_tv);
        }
    }

    /**
     * Wraps a TeamGameInfo with the isOther flag; equals and hashCode use only the wrapped game,
     * so indexOf and contains ignore the flag.
     */
    private static final class GameInfo {
        /**
         * Shared sentinel for the trailing "more" cell, recognised by reference in
         * onBindViewHolder.
         */
        public static final GameInfo DEFAULT = new GameInfo(new MoreTeamGame());

        public final boolean isOther;

        public final TeamGameInfo game;

        public GameInfo(@NonNull TeamGameInfo game) {
            this(game, false);
        }

        public GameInfo(@NonNull TeamGameInfo game, boolean tag) {
            this.game = game;
            if (FP.size(game.gameLevels) > 0) {
                // this.game is the passed object, so these copies replace the list fields on the
                // caller's TeamGameInfo itself.
                this.game.gameLevels = new ArrayList<>(game.gameLevels);
            }
            if (FP.size(game.quickReplys) > 0) {
                this.game.quickReplys = new ArrayList<>(game.quickReplys);
            }
            if (FP.size(game.gamePartitions) > 0) {
                this.game.gamePartitions = new ArrayList<>(game.gamePartitions);
            }
            isOther = tag;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            GameInfo gameInfo = (GameInfo) o;

            return game != null ? game.equals(gameInfo.game) : gameInfo.game == null;
        }

        @Override
        public int hashCode() {
            return game != null ? game.hashCode() : 0;
        }

        public String getId() {
            return game.gameId;
        }

        public String getName() {
            return game.gameName;
        }

        public String getImageUrl() {
            return game.gameLogo;
        }

        private boolean isImageChange(@NonNull TeamGameInfo teamGameInfo) {
            if (game.gameLogo == null) {
                return teamGameInfo.gameLogo != null;
            }
            if (teamGameInfo.gameLogo == null) {
                return false;
            }
            return !StringUtils.equal(teamGameInfo.gameLogo, game.gameLogo);
        }

        /**
         * Complete means id, name and logo are non-empty and at least one partition exists.
         */
        public boolean isComplete() {
            if (game == null) {
                return false;
            }
            if (TextUtils.isEmpty(game.gameId)) {
                return false;
            }
            if (TextUtils.isEmpty(game.gameName)) {
                return false;
            }
            if (TextUtils.isEmpty(game.gameLogo)) {
                return false;
            }
            return !FP.empty(game.gamePartitions);
        }
    }

    private static final class MoreTeamGame extends TeamGameInfo {
        /**
         * Fixed name handed to the TeamGameInfo constructor for the placeholder game.
         */
        public static final String GAME_NAME = "更多";
        public static final TeamGameInfo DEFAULT = new MoreTeamGame();

        public MoreTeamGame() {
            super(GAME_NAME, null, null, null);
        }
    }

    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            // Unpacks the state array in the order onClick built it: adapter, view, join point.
            GameAdapter.onClick_aroundBody0((GameAdapter) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
            return null;
        }
    }
}
