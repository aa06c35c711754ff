/*
 * Runs the account tab of the main screen: the logged-in user's portrait, nickname and number, a
 * list of game nicknames, a list of H5 entrances built from external tags, and rows that open
 * other screens. onCreateView inflates and binds the views, attaches listeners and adapters, then
 * shows the cached user info and asks for game nicknames and external tags. Results come back
 * through @CoreClient callbacks and Rx subscriptions observed on the main thread, and they end up
 * in updateUserInfo, updateGameNicks or the H5 adapter. currentUserId decides which game nickname
 * results are shown. After IM login a runnable is posted with a two-second delay; it reloads user
 * info if the cache is still empty, unless a nonzero yyId has cancelled it first.
 */
package com.yy.mobile.ui.accounts;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.duowan.sydedex.R;
import com.yy.android.ShareRequest;
import com.yy.android.YYApis;
import com.yy.mobile.http.RequestError;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.image.ImageOptions;
import com.yy.mobile.list.ListItem;
import com.yy.mobile.ui.accounts.gamenick.GameNickItem;
import com.yy.mobile.ui.home.FaceHelper;
import com.yy.mobile.ui.home.MainTabFragment;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.NestedListView;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.highlight.HighlightHelper;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.Logger2;
import com.garvato.common.core.CoreError;
import app.core.CoreClient;
import app.core.CoreManager;
import app.sydedex.uri.SydeDexUrls;
import com.garvato.core.sydedex.client.IGameRoleClient;
import com.garvato.business.im.IImLoginClient;
import com.garvato.business.statistic.StatisticReporter;
import com.garvato.core.strategy.StrategyClientHelper;
import com.garvato.core.strategy.StrategyCore;
import com.garvato.business.strategy.model.ExternalTagInfo;
import com.garvato.core.strategy.model.GameNickInfo;
import com.garvato.business.user.IUserClient;
import com.garvato.business.user.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Rows that share the class-level onClick are told apart by view identity. The channel, fans and
 * share rows have their own anonymous listeners instead.
 */
public class UserCenterFragment1 extends MainTabFragment implements View.OnClickListener {

    private View rootView;
    private View accountItem;
    private CircleImageView portraitView;
    private TextView nickView;
    private TextView numberView;
    private View noLoginView;
    private View helpAndFeedbackItem;
    private View safeCenterItem;
    private View settingsItem;
    private View discoveryItem;
    private View channelItem;
    private View fansItem;
    private View shareAppItem;
    private View myAccountItem;

    /**
     * Stays 0 until onCreateView runs, so no game nickname list can match before the view exists.
     */
    private long currentUserId = 0;
    private View gameNickItem;
    private ListView gameNickListView;
    private GameNickAdapter gameNickAdapter;
    private NestedListView h5EntranceListView;
    private H5EntranceAdapter h5EntranceAdapter;
    HighlightHelper highlightHelper;
    /**
     * Reloads only when the cached login user info is still null, using the auth user id. It does
     * not repost itself, so each IM login gives one retry at most.
     */
    private Runnable loadUserInfoRunnable = new Runnable() {
        @Override
        public void run() {
            UserInfo userInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
            if (userInfo == null) {
                loadUserInfo(CoreManager.getAuthCore().getUserId(), true);
            }
        }
    };
    private View gameNickAddButton;


    public static UserCenterFragment1 newInstance() {
        return new UserCenterFragment1();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container.
        rootView = inflater.inflate(R.layout.fragment_user_center, container, false);
        // bindViews must run before setListeners and loadUserInfo, because both read the view
        // fields and need the adapters created in setListeners.
        bindViews(rootView);
        setListeners();
        // Captured on view creation and again on login. updateGameNicks uses it to filter results.
        currentUserId = CoreManager.getAuthCore().getUserId();
        loadUserInfo(currentUserId, true);
        loadExternalTags();
        return rootView;
    }

    /**
     * The add button and the nickname ListView are looked up inside gameNickItem, not the whole
     * root, so those ids only need to be unique within that block.
     */
    private void bindViews(View rootView) {
        accountItem = rootView.findViewById(R.id.account_item);
        portraitView = rootView.findViewById(R.id.user_portrait);
        nickView = rootView.findViewById(R.id.user_nick);
        numberView = rootView.findViewById(R.id.user_number);
        noLoginView = rootView.findViewById(R.id.no_login);
        helpAndFeedbackItem = rootView.findViewById(R.id.help_and_feedback);
        safeCenterItem = rootView.findViewById(R.id.safe_center);
        settingsItem = rootView.findViewById(R.id.settings_item);
        discoveryItem = rootView.findViewById(R.id.discovery_item);

        gameNickItem = rootView.findViewById(R.id.user_center_game_nick_item);
        gameNickAddButton = gameNickItem.findViewById(R.id.usercenter_game_nick_add);
        gameNickListView = gameNickItem.findViewById(R.id.usetcenter_listview);

        h5EntranceListView = rootView.findViewById(R.id.h5_entrance_listview);

        channelItem = rootView.findViewById(R.id.rl_channel);
        fansItem = rootView.findViewById(R.id.rl_my_fans);
        shareAppItem = rootView.findViewById(R.id.rl_share_app);

        myAccountItem = rootView.findViewById(R.id.rl_my_account);
    }

    /**
     * Adapters are created here, before any data request is made, so callbacks that arrive later
     * always find a non-null adapter to fill.
     */
    private void setListeners() {
        accountItem.setOnClickListener(this);

        helpAndFeedbackItem.setOnClickListener(this);
        safeCenterItem.setOnClickListener(this);
        settingsItem.setOnClickListener(this);
        discoveryItem.setOnClickListener(this);
        gameNickAddButton.setOnClickListener(this);
        myAccountItem.setOnClickListener(this);

        // Starts with no data. loadExternalTags supplies the list when its request completes.
        h5EntranceAdapter = new H5EntranceAdapter(getActivity(), null);
        h5EntranceListView.setAdapter(h5EntranceAdapter);

        gameNickAdapter = new GameNickAdapter();
        gameNickListView.setAdapter(gameNickAdapter);
        gameNickListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions are mapped back through the adapter, and any row that is not a
                // GameNickItem is ignored.
                ListItem item = gameNickAdapter.getListItem(i);
                if (item instanceof GameNickItem) {
                    copyGameNick(((GameNickItem) item).getGameNickInfo());
                }
            }
        });
        gameNickListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                ListItem item = gameNickAdapter.getListItem(i);
                if (item instanceof GameNickItem) {
                    confirmDeleteGameNick(((GameNickItem) item).getGameNickInfo());
                }
                return true;
            }
        });

        channelItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report is sent before the login check, so taps by logged-out users are
                // counted too.
                CoreManager.getReportCore().report(170000);
                if (isLogined()) {
                    reportAccountEntry();
                    NavigationUtils.toMyChannelsSummary(getContext());
                } else {
                    showLoginDialog();
                }
            }
        });
        fansItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click report and the fans screen both run only when checkLogin returns true.
                if (checkLogin()) {
                    CoreManager.getCore(StatisticReporter.class).reportMyFansClick();
                    Intent intent = new Intent(getActivity(), MyFansActivity.class);
                    startActivity(intent);
                }
            }
        });
        shareAppItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shareApp only starts an asynchronous user info request. The click report is
                // therefore sent at once, whether or not the share later succeeds.
                shareApp();
                CoreManager.getCore(StatisticReporter.class).reportShareAppClick();
            }

        });

    }


    /**
     * Title and text come from resources. The link needs the current user's yyId, so the share is
     * launched from the success consumer on the main thread.
     */
    private void shareApp() {
        final ShareRequest shareRequest = new ShareRequest();
        shareRequest.title = getContext().getResources().getString(R.string.share_app_titile);
        shareRequest.text = getContext().getResources().getString(R.string.share_app_text);
        CoreManager.getUserCore()
                .requestUserInfo(CoreManager.getAuthCore().getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        UserInfo userInfo = (UserInfo) o;
                        // The share link is the share app URL plus ?recYY= and the yyId. For
                        // example, yyId 12345 gives ...?recYY=12345. On error nothing is
                        // shared and the failure is only logged.
                        shareRequest.url = SydeDexUrls.getShareAppUrl().concat("?recYY=").concat(String.valueOf
                                (userInfo.yyId));
                        launchShare(shareRequest);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) {
                        Throwable e = (Throwable) o;
                        Logger2.info("UserCenterFragment", "shareApp getUserInfoError...");

                    }
                });
    }

    /**
     * Copies the page link into titleUrl and sets the share to open in dialog mode, not silently,
     * with SSO allowed.
     */
    private void launchShare(ShareRequest shareRequest) {
        shareRequest.titleUrl = shareRequest.url;
        shareRequest.imageUrl = "https://images.example/4ef5775f28334846819ab778d95ce07f.png";
        shareRequest.context = getContext();
        shareRequest.silent = false;
        shareRequest.dialogMode = true;
        shareRequest.disableSso = false;
        if (TextUtils.isEmpty(shareRequest.imageUrl)) {
            shareRequest.imageBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable
                    .ic_launcher_gv);
        }
        shareRequest.disableSso = false;
        YYApis.getShareApi().share(getContext(), shareRequest, new ShareContentCustomizeCallback() {

            @Override
            public boolean onShare(Platform platform, Platform.ShareParams paramsToShare) {
                CoreManager.getCore(StatisticReporter.class).reportSharePlatform(platform);
                return false;
            }
        });
    }

    private void reportAccountEntry() {
        CoreManager.getCore(StatisticReporter.class).reportEntryClick("account");
    }

    @Override
    public void onDoubleSelected() {
    }

    /**
     * A null userInfo leaves every view as it was, so a logged-out or not-yet-loaded state keeps
     * the no-login layout.
     */
    private void updateUserInfo(UserInfo userInfo) {
        Logger2.debug("sqr", "updateUserInfo %s", userInfo);
        if (userInfo != null) {
            // Portrait source priority: 100x100, then the plain iconUrl, then 144x144, then
            // 640x640, else an empty string. For example, if only iconUrl_640_640 is set, that one
            // is used.
            String url = StringUtils.isEmpty(userInfo.iconUrl_100_100) ?
                    StringUtils.isEmpty(userInfo.iconUrl) ?
                            StringUtils.isEmpty(userInfo.iconUrl_144_144) ?
                                    StringUtils.isEmpty(userInfo.iconUrl_640_640) ?
                                            ""
                                            : userInfo.iconUrl_640_640 :
                                    userInfo.iconUrl_144_144 : userInfo.iconUrl : userInfo.iconUrl_100_100;
            Logger2.debug(this, "url :%s", url);

            // If the URL is empty, iconIndex and the default_portrait drawable are what FaceHelper
            // has to work with.
            FaceHelper.loadFace(url, userInfo.iconIndex, FaceHelper.FaceType.FriendFace, portraitView, ImageOptions
                            .portraitOptions(),
                    R.drawable.default_portrait);
            nickView.setText(userInfo.nickName);
            numberView.setText(String.valueOf(userInfo.yyId));
            // Moves to the logged-in layout: name and number shown, the no-login hint hidden, and
            // the channel and fans rows revealed.
            nickView.setVisibility(View.VISIBLE);
            numberView.setVisibility(View.VISIBLE);
            noLoginView.setVisibility(View.GONE);
            channelItem.setVisibility(View.VISIBLE);
            fansItem.setVisibility(View.VISIBLE);

            // A nonzero yyId means real user data has arrived, so the pending retry from
            // onImLoginSucceed is cancelled.
            if (userInfo.yyId != 0) {
                getHandler().removeCallbacks(loadUserInfoRunnable);
            }
        }
    }

    /**
     * The cached info is shown at once. If there is none, a detail request is sent and its answer
     * comes back through onRequestDetailUserInfo. Game nicknames are queried for the cached userId
     * if it is nonzero, otherwise for users; if both are 0 no query is made. The fetch flag is not
     * read.
     */
    private void loadUserInfo(long users, boolean fetch) {
        UserInfo userInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
        Logger2.debug("loadUserInfo", "updateUserInfo");
        updateUserInfo(userInfo);
        Logger2.debug("sqr", "loadUserInfo %d %s", users, userInfo);
        if (null == userInfo) {
            // The request uses the auth user id, not the users argument.
            CoreManager.getUserCore()
                    .requestDetailUserInfo(CoreManager.getAuthCore().getUserId(), false);
        }

        if (null != userInfo && userInfo.userId != 0l) {
            CoreManager.getCore(StrategyClientHelper.class).queryGameNick(userInfo.userId, true);
        } else if (users != 0l) {
            CoreManager.getCore(StrategyClientHelper.class).queryGameNick(users, true);
        }
    }

    private void loadExternalTags() {
        // bindToLifecycle ends the subscription with the fragment's lifecycle, so a late response
        // cannot reach a destroyed view.
        StrategyCore.getInstance()
                .getExternalTags("android")
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        List<ExternalTagInfo> list = (List<ExternalTagInfo>) o;
                        if (!StringUtils.isEmptyCollection((Collection<?>) list)) {
                            Logger2.info("UserCenterFragment", "ExternalTagInfo size = " + list.size());
                        } else {
                            Logger2.info("UserCenterFragment", "ExternalTagInfo size = 0");

                        }
                        // Runs for empty or null lists too, so an empty answer replaces whatever
                        // entries were shown before.
                        h5EntranceAdapter.setData(list);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) {
                        Throwable e = (Throwable) o;
                        // On failure the adapter keeps its previous data.
                        Logger2.info("UserCenterFragment", "getExternalTags failed: %s", e);

                    }
                });
    }

    /**
     * Answers for any user other than the logged-in one are dropped. fromCache and err are not
     * read, and a null d changes nothing because updateUserInfo ignores null.
     */
    @CoreClient(coreClientClass = IUserClient.class)
    public void onRequestDetailUserInfo(long users, UserInfo d,
                                        boolean fromCache, CoreError err) {
        if (users == CoreManager.getAuthCore().getUserId()) {
            Logger2.debug("onRequestDetailUserInfo", "updateUserInfo");
            updateUserInfo(d);
        }
    }

    /**
     * Only the portrait is refreshed after an upload. The key order here is 100*100, 144*144,
     * 640*640, then 60*60, which differs from the order used in updateUserInfo. An iconIndex of -1
     * is passed because no index comes with the upload result.
     */
    @CoreClient(coreClientClass = IUserClient.class)
    public void onUploadPortrait(String fileId, Map<String, String> url, RequestError error) {
        if (null == error) {
            String url1 = StringUtils.isEmpty(url.get("100*100")) ?
                    StringUtils.isEmpty(url.get("144*144")) ?
                            StringUtils.isEmpty(url.get("640*640")) ?
                                    StringUtils.isEmpty(url.get("60*60")) ?
                                            "" :
                                            url.get("60*60") :
                                    url.get("640*640") :
                            url.get("144*144") :
                    url.get("100*100");
            Logger2.debug("personalInfo", "url :%s", url1);
            FaceHelper.loadFace(url1, -1, FaceHelper.FaceType.FriendFace, portraitView, ImageOptions
                            .portraitOptions(),
                    R.drawable.default_portrait);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == accountItem) {
            if (isLogined()) {
                NavigationUtils.toMyInfo(getContext());
            } else {
                showLoginDialog();
            }
        } else if (v == helpAndFeedbackItem) {
            // 帮助与反馈
            NavigationUtils.toJSSupportedWebView(getActivity(), SydeDexUrls.getHelpUrl(), true);
        } else if (v == safeCenterItem) {
            // 安全中心
            NavigationUtils.toSafeCenter(getContext(), false);
        } else if (v == settingsItem) {
            // Reported before navigation on every tap of the settings row.
            CoreManager.getReportCore().report(180000);
            // 系统设置
            NavigationUtils.toSetting(getContext());

        } else if (v == discoveryItem) {
            // 发现
            NavigationUtils.toDiscovery(getActivity());

        } else if (v == gameNickAddButton) {
            if (isLogined()) {
                // The limit of three uses the adapter's current count, which matches the add
                // button hiding in updateGameNicks when three or more nicknames arrive.
                if (gameNickAdapter.getCount() >= 3) {
                    toast(R.string.gamenick_max_tips);
                } else {
                    // Opens the game nickname screen with no existing entry passed in.
                    NavigationUtils.toGameNick(getContext(), null, null, null, null);
                }
            } else {
                showLoginDialog();
            }
        } else if (v == myAccountItem) {
            // Unlike the account and channel rows, this one opens without checking login.
            MyAccountActivity.launch(getContext(), 0);
        }
    }

    /**
     * Failed results and partial results (isEnd false) are ignored. Only a complete successful
     * result replaces the list.
     */
    @CoreClient(coreClientClass = IGameRoleClient.class)
    public void onQueryGameNickResult(boolean success, String msg, List<GameNickInfo> gameNicks, boolean isEnd) {
        Logger2.debug("gameNick", "UserCenterFragment onQueryGameNickResult %b", success);
        if (success && isEnd) {
            updateGameNicks(gameNicks);
        }
    }

    /**
     * msg is shown whether or not the delete succeeded. The list is then queried again from the
     * server, unless no user is logged in (id 0).
     */
    @CoreClient(coreClientClass = IGameRoleClient.class)
    public void onDelGameNickResult(boolean success, String msg) {
        Logger2.debug("gameNick", "UserCenterFragment onDelGameNickResult %b", success);
        toast(msg);
        // 强制重新获取
        long uid = CoreManager.getAuthCore().getUserId();
        if (uid != 0l) {
            CoreManager.getCore(StrategyClientHelper.class).queryGameNick(uid, true);
        }
    }


    @CoreClient(coreClientClass = IImLoginClient.class)
    public void onImLoginSucceed(long yyUid) {
        Logger2.debug("sqr", "onImLoginSucceed");
        // currentUserId is updated before loadUserInfo queries nicknames, so the new user's
        // results pass the uid filter in updateGameNicks.
        currentUserId = CoreManager.getAuthCore().getUserId();
        loadUserInfo(yyUid, true);
        // The two-second retry covers the case where the user cache is still empty when IM login
        // completes.
        getHandler().postDelayed(loadUserInfoRunnable, 2000L);
    }

    @Override
    public void onLogout() {
        // Only the nickname list is cleared here. The portrait and name views are not reset in
        // this method.
        super.onLogout();
        clearGameNicks();
    }

    public void remove(View view) {
        highlightHelper.remove();
    }


    public void add(View view) {
        highlightHelper.add();
    }

    /**
     * A null or empty result clears the list and shows the add button but leaves the ListView's
     * visibility alone. A non-empty result makes the ListView visible even when it is then skipped
     * by the uid check.
     */
    private void updateGameNicks(List<GameNickInfo> gameNicks) {
        if (StringUtils.isEmptyCollection((Collection<?>) gameNicks)) {
            gameNickAdapter.setEditMode(false);
            gameNickAdapter.clear();
            gameNickAdapter.notifyDataSetChanged();
            gameNickAddButton.setVisibility(View.VISIBLE);
        } else {
            gameNickListView.setVisibility(View.VISIBLE);
            // Only results whose first entry belongs to the user id captured at view creation or login are
            // shown. Results for anyone else leave the list as it was. An empty result always
            // clears the list, whatever user it came from.
            if (gameNicks.get(0).uid == currentUserId) {
                // For example, three nicknames hide the add button and two keep it visible,
                // matching the tap limit in onClick.
                if (gameNicks.size() >= 3) {
                    gameNickAddButton.setVisibility(View.GONE);
                } else {
                    gameNickAddButton.setVisibility(View.VISIBLE);
                }

                // The list is rebuilt from scratch on every update, so an entry removed on the
                // server disappears here too.
                gameNickAdapter.setEditMode(false);
                gameNickAdapter.clear();
                for (GameNickInfo gameNick : gameNicks) {
                    GameNickItem item = new GameNickItem(getContext(), 0, gameNick, true, true);
                    gameNickAdapter.addItem(item);
                }
                gameNickAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Unlike the empty-result path in updateGameNicks, the add button's visibility is not changed.
     */
    private void clearGameNicks() {
        gameNickAdapter.setEditMode(false);
        gameNickAdapter.clear();
        gameNickAdapter.notifyDataSetChanged();
    }

    /**
     * Only nicknames owned by the logged-in user can be deleted. A null entry or one with another
     * uid returns without showing a dialog.
     */
    private void confirmDeleteGameNick(final GameNickInfo gameNickInfo) {
        if (gameNickInfo == null || gameNickInfo.uid != CoreManager.getAuthCore().getUserId()) {
            return;
        }
        ButtonItem dialog = new ButtonItem("删除该游戏昵称记录", new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                // The network is checked when the dialog button is tapped, not when the dialog
                // opens.
                if (isNetworkUnavailable()) {
                    toast("网络问题，删除失败！");
                    return;
                }
                // The outcome arrives through onDelGameNickResult, which then reloads the list.
                CoreManager.getCore(StrategyClientHelper.class).deleteGameNick(gameNickInfo.uid, gameNickInfo.gameRoleId);
            }
        });
        List<ButtonItem> dialogItems = new ArrayList<ButtonItem>(1);
        dialogItems.add(dialog);
        getDialogManager().showItemDialog(dialogItems);
    }

    /**
     * On API 11 and later the text goes through ClipData; older versions use the text
     * ClipboardManager. A null context skips both the copy and the toast. Any exception, including
     * a null gameNickInfo reaching the log call, is caught and logged, and nothing is copied.
     */
    private void copyGameNick(final GameNickInfo gameNickInfo) {
        try {
            Logger2.verbose("TAG",
                    "Click the custom \"copy to clipboard\" text=" + gameNickInfo.gameNick + " mContext = " + getContext());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                if (getContext() != null) {
                    ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData textCd = ClipData.newPlainText("content", gameNickInfo.gameNick);
                    cmb.setPrimaryClip(textCd);
                }
            } else {
                // This ClipboardManager class was deprecated in API level 11.
                if (getContext() != null) {
                    android.text.ClipboardManager cmb = (android.text.ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(gameNickInfo.gameNick);
                }
            }
            if (getContext() != null) {
                Toast.makeText(getContext(), com.ixnofen.R.string.copy_to_clipboard_done, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Logger2.error(this, "Click the custom \"copy to clipboard\" error!", e);
        }
    }

}
