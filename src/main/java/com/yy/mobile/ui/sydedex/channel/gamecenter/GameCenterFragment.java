/*
 * Hosts the horizontal title strip: one title model per game type is built at construction,
 * callers add and remove types, and a type's panel is opened by handing its model and on-screen
 * view to the click listener. Titles added before the view exists are kept in mInitTitleModels and
 * replayed into the new adapter in onCreateView, which also passes on the current listener. Each
 * add or remove adjusts the strip's bottom margin through resetMargins. showContentView checks the
 * shared GamePlay state, may close an open panel, and then calls the listener after a short delay.
 */
package com.yy.mobile.ui.sydedex.channel.gamecenter;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FixLinearLayoutManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.CoreManager;

import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.sydedex.channel.gamecenter.animation.listener.IGameCenterItemClickListener;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.config.ISystemConfigCore;
import com.garvato.business.config.model.ChannelGameConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class GameCenterFragment extends BaseFragment {

    public RecyclerView mRecyclerView;
    public GameCenterAdapter mGameCenterAdapter;
    public Disposable showPkViewDisposable;
    /**
     * Every known game type mapped to its model, filled in the constructor; add and remove look
     * models up here, so a type missing from this map yields a null model.
     */
    public final HashMap<TitleModel.GameType, TitleModel> mTitleModels = new HashMap<>(5);
    public IGameCenterItemClickListener mGameCenterItemClickListener;

    /**
     * Titles the caller has added, in add order; onCreateView replays them so a recreated view
     * shows the same strip.
     */
    public List<TitleModel> mInitTitleModels = new ArrayList<>();

    public static final String TAG = "GameCenterFragment";

    /**
     * Field initializers run before the constructor body, so this list is already loaded when the
     * constructor looks up per-game config.
     */
    public List<ChannelGameConfig>mChannelGameConfigs = CoreManager.getCore(ISystemConfigCore.class).getChannelGameConfig();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View parent = inflater.inflate(R.layout.fragment_game_center,
                container, false);

        mRecyclerView = parent.findViewById(R.id.rv_game_center_titles);
        mRecyclerView.setLayoutManager(new FixLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // Every item gets this gap on its right and the first also on its left, so three items lay
        // out as gap, A, gap, B, gap, C, gap.
        final int space = ResolutionUtils.dip2px(getContext(), 5f);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

                outRect.left = 0;
                outRect.top = 0;
                outRect.bottom = 0;
                outRect.right = space;
                if (position == 0) {
                    outRect.left = space;
                }

            }
        });

        // A new adapter per view, so a listener set before the view existed is handed to it here.
        mGameCenterAdapter = new GameCenterAdapter(getActivity(), null);

        if (mGameCenterItemClickListener != null) {
            MLog.info(TAG, "onCreateView setGameCenterItemClickListener");
            mGameCenterAdapter.setGameCenterItemClickListener(mGameCenterItemClickListener);
        }
        // Each recorded title goes through the adapter's sorted insert, so the order of
        // mInitTitleModels doesn't decide the strip's order.
        if (mInitTitleModels != null && mInitTitleModels.size() > 0) {
            for (TitleModel titleModel : mInitTitleModels) {
                mGameCenterAdapter.addGamePlay(titleModel);
            }
        }
        mRecyclerView.setAdapter(mGameCenterAdapter);

        // Runs after the adapter is filled, so the margin matches whether any title is shown.
        resetMargins();

        return parent;
    }

    /**
     * Before onCreateView only mInitTitleModels is updated; afterwards the adapter inserts the
     * model too, ignoring a type it already holds.
     */
    public void addGamePlay(TitleModel.GameType gameType) {
        if (gameType == null) {
            return;
        }
        if (mGameCenterAdapter != null) {
            mGameCenterAdapter.addGamePlay(mTitleModels.get(gameType));
            resetMargins();
        }
        if (!mInitTitleModels.contains(mTitleModels.get(gameType))) {
            mInitTitleModels.add(mTitleModels.get(gameType));
        }
    }

    /**
     * Needs onCreateView to have run, since the adapter is used directly; an unknown type gives
     * -1.
     */
    public int getGameItemPosition(TitleModel.GameType gameType) {
        return mGameCenterAdapter.getItemPosition(gameType);
    }

    /**
     * Returns null when the title has no laid-out holder, for example before layout or when
     * scrolled off screen.
     */
    public View getTitleItemView(TitleModel.GameType gameType) {

        if (gameType == null) {
            return null;
        }

        View titleView;

        int itemPos = getGameItemPosition(gameType);

        TitleViewHolder viewHolder = getTitleViewHolder(itemPos);

        if (viewHolder != null) {
            titleView = viewHolder.itemView;
            MLog.info(TAG, "getTitleView by item position suc");
            return titleView;
        }
        return null;
    }

    public TitleModel getTitleModel(TitleModel.GameType gameType) {

        if (gameType == null) {
            return null;
        }

        // Scans for an equal key, giving the same model as a direct get for a non-null type.
        Iterator titles = mTitleModels.entrySet().iterator();
        while (titles.hasNext()) {
            Map.Entry entry = (Map.Entry) titles.next();
            TitleModel.GameType title = (TitleModel.GameType) entry.getKey();

            if (title != null && gameType.equals(title)) {
                return (TitleModel) entry.getValue();
            }
        }
        return null;
    }

    public TitleViewHolder getTitleViewHolder(int itemPosition) {
        if (itemPosition >= 0) {
            // findViewHolderForLayoutPosition gives null for a position with no laid-out holder,
            // and so does this method.
            RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForLayoutPosition(itemPosition);
            if (holder instanceof TitleViewHolder) {
                return (TitleViewHolder) holder;
            }
        }
        return null;
    }

    /**
     * Defaults give sortIndex 0 to 5 in the order listed; the constructor then replaces icon URLs,
     * text colour and title per type from the matching channel config, looked up by the enum name
     * in lower case.
     */
    public GameCenterFragment() {
        mTitleModels.put(TitleModel.GameType.HEART, new TitleModel.Builder().gameType(TitleModel.GameType.HEART).expandIconRes(R.drawable.heartwatch_logo_small).collapseIconRes(R.drawable.heartwatch_logo_normal).sortIndex(0).title("心动守护").build());
        mTitleModels.put(TitleModel.GameType.SELL, new TitleModel.Builder().gameType(TitleModel.GameType.SELL).expandIconRes(R.drawable.paimai_logo_small).collapseIconRes(R.drawable.paimai_logo_normal).sortIndex(1).title("拍卖").build());
        mTitleModels.put(TitleModel.GameType.LOTTERY, new TitleModel.Builder().gameType(TitleModel.GameType.LOTTERY).expandIconRes(R.drawable.choujiang_logo_small).collapseIconRes(R.drawable.choujiang_logo_normal).sortIndex(2).title("抽奖").build());
        mTitleModels.put(TitleModel.GameType.PK, new TitleModel.Builder().gameType(TitleModel.GameType.PK).expandIconRes(R.drawable.play_logo_small).collapseIconRes(R.drawable.play_logo_normal).sortIndex(3).title("玩法").build());
        mTitleModels.put(TitleModel.GameType.BOSS, new TitleModel.Builder().gameType(TitleModel.GameType.BOSS).expandIconRes(R.drawable.bossmic_logo_small).collapseIconRes(R.drawable.bossmic_logo_normal).sortIndex(4).title("老板麦位").build());
        mTitleModels.put(TitleModel.GameType.THUNDER, new TitleModel.Builder().gameType(TitleModel.GameType.THUNDER).expandIconRes(R.drawable.guid_logo_small).collapseIconRes(R.drawable.guid_logo_normal).sortIndex(5).title("甩雷").build());


        for (Map.Entry<TitleModel.GameType, TitleModel> entry : mTitleModels.entrySet()) {
            TitleModel.GameType key = entry.getKey();
            TitleModel value = entry.getValue();
            if (key != null && value != null) {
                String gameName = key.toString().toLowerCase();
                ChannelGameConfig gameConfig = getChannelConfig(gameName);
                if (gameConfig != null) {
                    value.expandIconUrl = gameConfig.getExpandIcon();
                    value.collapseIconUrl = gameConfig.getCollapseIcon();
                    value.textColor = gameConfig.getTextColor();
                    value.title = gameConfig.getGameName();
                    // Only a positive configured index replaces the default, so 0, a missing value
                    // or a non-number (turned into -1) keep it; "7" sorts that type after every
                    // type still at a default of 0 to 5.
                    int sortIndex = convertToInt(gameConfig.getSortIndex());
                    if(sortIndex >0){
                        value.sortIndex = sortIndex;
                    }
                }
            }
        }

    }

    /**
     * Returns -1 for an empty string or one Integer.parseInt rejects; "3" gives 3 and "x3" gives
     * -1.
     */
    private int convertToInt(String indexStr) {
        if (TextUtils.isEmpty(indexStr)) {
            return -1;
        }
        try {
            return Integer.parseInt(indexStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public void removeGamePlay(TitleModel.GameType gameType) {
        if (gameType == null) {
            return;
        }

        // Before onCreateView this does nothing, leaving mInitTitleModels as it is. removeAll with
        // a singleton drops every occurrence of the model.
        if (mGameCenterAdapter != null) {
            mGameCenterAdapter.removeGamePlay(gameType);
            mInitTitleModels.removeAll(Collections.singleton(mTitleModels.get(gameType)));
            resetMargins();
        }

    }

    public void setGameCenterItemClickListener(IGameCenterItemClickListener mGameCenterItemClickListener) {
        this.mGameCenterItemClickListener = mGameCenterItemClickListener;
        MLog.info(TAG, "setGameCenterItemClickListener");
        if (mGameCenterAdapter != null) {
            mGameCenterAdapter.setGameCenterItemClickListener(mGameCenterItemClickListener);
        }
    }

    /**
     * If this type's panel is already open, nothing happens. An open panel of another type blocks
     * the call unless isForceShow, which closes it first. The title must have a laid-out view,
     * since the listener receives it.
     */
    public void showContentView(TitleModel.GameType gameType, boolean isForceShow) {

        if (gameType == null) {
            return;
        }

        boolean preClose = false;
        if (GamePlay.with().isExpand()) {
            if (GamePlay.with().isExpand(gameType)) {
                MLog.info(TAG, "pk web view is already show");
                return;
            }

            if (!isForceShow) {
                return;
            }
            preClose = true;
        }

        TitleModel titleModel = getTitleModel(gameType);
        if (null == titleModel) {
            return;
        }

        View titleView = getTitleItemView(gameType);
        if (null == titleView) {
            return;
        }
        // The close comes only after both lookups succeed, so a failed lookup never closes the
        // open panel.
        if (preClose) {
            GamePlay.with().close();
        }
        delayShowPKWebView(preClose, titleModel, titleView);

    }

    /**
     * Disposes any pending show so only the latest request reaches the listener. The delay is 300
     * ms after closing another panel and 80 ms otherwise, and the callback runs on the main
     * thread.
     */
    private void delayShowPKWebView(boolean hasPreClosed, TitleModel titleModel, View titleView) {
        if (showPkViewDisposable != null && !showPkViewDisposable.isDisposed()) {
            showPkViewDisposable.dispose();
        }

        showPkViewDisposable = io.reactivex.Flowable.just(1)
                .delay(hasPreClosed ? 300L : 80L, TimeUnit.MILLISECONDS).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(next -> {
                    mGameCenterItemClickListener.onItemClick(titleModel, titleView);
                });
    }

    /**
     * Compares the lower-cased name with each config's game type exactly and returns the first
     * match; an empty name or no configs gives null.
     */
    private ChannelGameConfig  getChannelConfig(String gameName) {
        if(!TextUtils.isEmpty(gameName)){
            if(mChannelGameConfigs != null&& mChannelGameConfigs.size() >0){
                for (ChannelGameConfig gameConfig : mChannelGameConfigs) {
                    if (gameName.toLowerCase().equals(gameConfig.getGameType())){
                        return gameConfig;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The strip gets a 5dp bottom margin while it has titles and none when empty. An unchanged
     * margin returns early, skipping setLayoutParams and the layout pass it requests.
     * mRecyclerView is set before the adapter in onCreateView, so it exists whenever the adapter
     * does.
     */
    private void resetMargins() {

        if(mGameCenterAdapter == null){
            return;
        }

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mRecyclerView.getLayoutParams();

        if (mGameCenterAdapter != null
                && mGameCenterAdapter.getItemCount() > 0) {

            int bottomMargin = ResolutionUtils.dip2px(getContext(),5f);
            if (layoutParams.bottomMargin == bottomMargin) {
                return;
            }
            layoutParams.bottomMargin = bottomMargin;
        } else {
            if (layoutParams.bottomMargin == 0) {
                return;
            }
            layoutParams.bottomMargin = 0;
        }

        mRecyclerView.setLayoutParams(layoutParams);
    }
}
