/*
 * Shows one user's favourite games in a grid on a pager page and switches the adapter's edit mode
 * off whenever the page loses focus. getInstance puts the user id and the main-tab flag into the
 * arguments, onCreate reads them back, and onCreateView wires the adapter and the listeners, so
 * the arguments exist only when the fragment is built through getInstance. Results, failures and
 * deletions arrive through the @CoreClient methods. Those that carry a uid act only when it
 * matches the stored id, and each switches the pager status views. Every click listener passes its
 * click through ClickEventHook before the click body runs.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.widget.headerviewpager.AbsListViewDelegate;
import com.yy.mobile.ui.widget.headerviewpager.ScrollableListener;
import com.yy.mobile.ui.widget.headerviewpager.ViewDelegate;
import com.yy.mobile.ui.widget.pager.PagerFragment;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.GameNewInfo;
import app.core.CoreClient;

import java.util.List;
import android.content.Intent;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import java.util.ArrayList;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Serves the header view pager as a ScrollableListener: getViewDelegate and getDelegateView give
 * it the AbsListViewDelegate and the grid.
 */
public class FavorGameFragment extends PagerFragment implements ScrollableListener {

    /**
     * Package-private so that the nested listeners can read the adapter's data through outer.
     */
    FavorGameAdapter favorGameAdapter;
    /**
     * Compared with the uid of every callback that carries one; it stays 0 when the fragment has
     * no arguments.
     */
    long mYyid;
    private View mView;
    private ImageView mIvAddFavorPrompt;
    private GridView gridView;
    private AbsListViewDelegate delegate = new AbsListViewDelegate();
    /**
     * The default true is overwritten in onCreate, and becomes false when there are no arguments.
     */
    private boolean isInMainTab = true;
    /**
     * A single instance is shared by the adapter's add cell and the prompt image, so both open the
     * same add screen.
     */
    private View.OnClickListener addFavorClickListener = new AddFavorClickListener(this);

    public static PagerFragment getInstance(long yyid, boolean isInMainTab) {
        FavorGameFragment fragment = new FavorGameFragment();
        Bundle b = new Bundle();
        b.putLong("key_yyuid", yyid);
        b.putBoolean("key_is_in_main_tab", isInMainTab);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For example, if getArguments() is null, mYyid becomes 0 and isInMainTab becomes false.
        mYyid = getArguments() == null ? 0 : getArguments().getLong("key_yyuid");
        isInMainTab = getArguments() != null && getArguments().getBoolean("key_is_in_main_tab");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(R.layout.fragment_favor_game, container, false);
        gridView = (GridView) mView.findViewById(R.id.grid_favor_game);
        favorGameAdapter = new FavorGameAdapter(getContext(), isInMainTab);
        favorGameAdapter.setAddFavorClickListener(addFavorClickListener);
        gridView.setAdapter(favorGameAdapter);
        mIvAddFavorPrompt = (ImageView) mView.findViewById(R.id.iv_add_favor_prompt);
        mIvAddFavorPrompt.setOnClickListener(addFavorClickListener);
        // The back key leaves edit mode first. The press is consumed only when edit mode was on,
        // so otherwise back reaches the activity.
        gridView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_UP is checked, so the matching down event is never consumed here.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (favorGameAdapter.getEditMode()) {
                        favorGameAdapter.setEditMode(false);
                        return true;
                    }
                }
                return false;
            }
        });
        // Any press on the grid ends edit mode. Returning false in both branches lets the grid
        // still scroll and handle item clicks.
        gridView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                MLog.debug(FavorGameFragment.this, "event: " + event.getAction());
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (favorGameAdapter.getEditMode()) {
                        favorGameAdapter.setEditMode(false);
                        return false;
                    }
                }
                return false;
            }
        });
        return mView;
    }

    @Override
    public void onUnSelected(int selectedPosition) {
        super.onUnSelected(selectedPosition);
        // Switching to another pager page discards an unfinished edit.
        favorGameAdapter.setEditMode(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Edit mode is reset only when the fragment is hidden, not when it is shown again.
        if (hidden) {
            favorGameAdapter.setEditMode(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        favorGameAdapter.setEditMode(false);
    }

    @Override
    public View.OnClickListener getLoadListener() {
        // The reload and load-more buttons lead to the same action, requestData with the current
        // mYyid.
        return new LoadClickListener(this);
    }

    @Override
    public View.OnClickListener getLoadMoreListener() {
        return new LoadMoreClickListener(this);
    }

    /**
     * Logs the id and acts only when checkNoNetwork returns false; in that case a main-tab page
     * with no login shows the no-login state.
     */
    final void requestData(long yyid) {
        MLog.debug(this, "requestData: " + yyid);
        if (!checkNoNetwork()) {
            if (isInMainTab && !isLogined()) {
                showNoLogin();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both branches call requestData with the same argument, so data is requested whenever the
        // adapter is empty, in either tab.
        if (isInMainTab && isDataEmpty()) {
            requestData(mYyid);
        } else if (isDataEmpty()) {
            requestData(mYyid);
        }
    }

    private boolean isDataEmpty() {
        return favorGameAdapter.isDataEmpty();
    }

    @Override
    public void onLoginSucceed(long uid) {
        super.onLoginSucceed(uid);
        hideStatus();
        // Only the main tab adopts the logged-in uid. Later callbacks are then matched against it,
        // while a page for another user keeps its own id.
        if (isInMainTab) {
            mYyid = uid;
            requestData(mYyid);
        }
    }

    @Override
    public void onLogout() {
        super.onLogout();
        if (isInMainTab) {
            // The no-login state is shown only when checkNoNetwork returns false, so a no-network
            // status is not replaced.
            if (!checkNoNetwork()) {
                showNoLogin();
            }
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMyGame(List<GameNewInfo> gameInfos, long uid) {
        // Results for other users are ignored: with mYyid 0, only a callback with uid 0 gets
        // through.
        if (uid == mYyid) {
            hideStatus();
            MLog.debug(this, "updateMyGame list=" + gameInfos);
            // A null list still clears the status views but leaves the grid untouched.
            if (gameInfos != null) {
                MLog.debug(this, "updateMyGame list.size()=" + gameInfos.size());
                updateView(gameInfos);
            }
        }
    }

    private void updateView(List<GameNewInfo> gameInfos) {
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateSaveMyGame() {
        hideStatus();
        requestData(mYyid);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMyGameFail(long uid) {
        // Failure and error are handled the same way, by offering a reload for the matching user.
        if (uid == mYyid) {
            MLog.error(this, "updateMyGameFail");
            hideStatus();
            showReload();
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMyGameError(long uid) {
        if (uid == mYyid) {
            MLog.error(this, "updateMyGameError");
            hideStatus();
            showReload();
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateDeleteOneMyGame(String id) {
        hideStatus();
        toast(R.string.del_mine_attention_games_ok);
        favorGameAdapter.deleteItem(id);
        // Only the main tab passes null to updateView once the last item is gone.
        if (favorGameAdapter.isDataEmpty() && isInMainTab) {
            updateView(null);
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateDeleteOneMyGameFail() {
        hideStatus();
        toast(R.string.del_mine_attention_games_failed);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateDeleteOneMyGameError() {
        hideStatus();
        toast(R.string.del_mine_attention_games_failed);
    }

    @Override
    public ViewDelegate getViewDelegate() {
        return delegate;
    }

    @Override
    public View getDelegateView() {
        return gridView;
    }

    /**
     * Opens AddFavorGameActivity with the games that are already favourites, so they can be marked
     * as selected there.
     */
    static class AddFavorClickListener implements View.OnClickListener {
        final FavorGameFragment outer;
        /**
         * Holds the static join-point part that describes onClick. It must be set before onClick,
         * which is why the static block fills it at class load.
         */
        private static JoinPoint.StaticPart ajc$tjp_0 = null;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            // The signature records onClick as public ("1"), taking one View and returning void.
            Factory aspectFactory = new Factory("FavorGameFragment.java", AddFavorClickListener.class);
            ajc$tjp_0 = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.FavorGameFragment$AddFavorClickListener", "android.view.View", "view", "", "void"), 48);
        }

        AddFavorClickListener(FavorGameFragment favorGameFragment) {
            this.outer = favorGameFragment;
        }

        static final void onClickBody(AddFavorClickListener outer, View view, JoinPoint joinPoint) {
            // outer.outer is the fragment. Its adapter's current list is read at click time, not
            // at construction.
            List<GameNewInfo> gameNewInfos = outer.outer.favorGameAdapter.getData();
            ArrayList<String> gamesLibraryIds = new ArrayList<>();
            // The ids keep the adapter's order, and an empty adapter sends an empty list.
            for (int i = 0; i < gameNewInfos.size(); i++) {
                gamesLibraryIds.add(gameNewInfos.get(i).gamesLibraryId);
            }
            Intent intent = new Intent(outer.outer.getContext(), AddFavorGameActivity.class);
            // The ids travel under the "selectedGames" key as a string ArrayList extra.
            intent.putStringArrayListExtra("selectedGames", gamesLibraryIds);
            NavigationUtils.slideStartActivity(outer.outer.getContext(), intent);
        }

        @Override
        public void onClick(View view) {
            // The click body is reached only through AjcClosure1.run on the closure handed to
            // clickFilterHook. The array order (listener, view, join point) must match what run
            // casts.
            JoinPoint joinPointDefaultConstructor = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook aspectOf = ClickEventHook.aspectOf();
            Object[] args = new Object[]{this, view, joinPointDefaultConstructor};
            aspectOf.clickFilterHook(view, new AddFavorClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        /**
         * Unpacks state in the order AddFavorClickListener.onClick packs it: listener, view, join point.
         */
        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] state) {
                super(state);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                AddFavorClickListener.onClickBody((AddFavorClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Wired to the reload action returned by getLoadListener.
     */
    static class LoadClickListener implements View.OnClickListener {
        final FavorGameFragment outer;
        private static JoinPoint.StaticPart ajc$tjp_0 = null;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory aspectFactory = new Factory("FavorGameFragment.java", LoadClickListener.class);
            ajc$tjp_0 = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.FavorGameFragment$LoadClickListener", "android.view.View", "v", "", "void"), 145);
        }

        LoadClickListener(FavorGameFragment favorGameFragment) {
            this.outer = favorGameFragment;
        }

        static final void onClickBody(LoadClickListener outer, View view, JoinPoint joinPoint) {
            // Reads mYyid when the click happens, so an id adopted after login is used.
            outer.outer.requestData(outer.outer.mYyid);
        }

        @Override
        public void onClick(View view) {
            // Follows the same hook-and-closure path as AddFavorClickListener.onClick, with its
            // own static part.
            JoinPoint joinPointDefaultConstructor = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook aspectOf = ClickEventHook.aspectOf();
            Object[] args = new Object[]{this, view, joinPointDefaultConstructor};
            aspectOf.clickFilterHook(view, new LoadClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        /**
         * Unpacks state in the order LoadClickListener.onClick packs it: listener, view, join point.
         */
        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] state) {
                super(state);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                LoadClickListener.onClickBody((LoadClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Returned by getLoadMoreListener, yet it reloads the same single request rather than a
     * further page.
     */
    static class LoadMoreClickListener implements View.OnClickListener {
        final FavorGameFragment outer;
        private static JoinPoint.StaticPart ajc$tjp_0 = null;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory aspectFactory = new Factory("FavorGameFragment.java", LoadMoreClickListener.class);
            ajc$tjp_0 = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.FavorGameFragment$LoadMoreClickListener", "android.view.View", "v", "", "void"), 155);
        }

        LoadMoreClickListener(FavorGameFragment favorGameFragment) {
            this.outer = favorGameFragment;
        }

        static final void onClickBody(LoadMoreClickListener outer, View view, JoinPoint joinPoint) {
            // Same body as LoadClickListener, requestData with the fragment's current mYyid.
            outer.outer.requestData(outer.outer.mYyid);
        }

        @Override
        public void onClick(View view) {
            // Packs listener, view and join point in the order AjcClosure1.run casts them.
            JoinPoint joinPointDefaultConstructor = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook aspectOf = ClickEventHook.aspectOf();
            Object[] args = new Object[]{this, view, joinPointDefaultConstructor};
            aspectOf.clickFilterHook(view, new LoadMoreClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        /**
         * Unpacks state in the order LoadMoreClickListener.onClick packs it: listener, view, join point.
         */
        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] state) {
                super(state);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                LoadMoreClickListener.onClickBody((LoadMoreClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }
}
