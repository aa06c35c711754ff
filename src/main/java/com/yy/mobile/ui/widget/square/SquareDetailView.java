/*
 * Builds the edit panel for a team-up post. It shows up to four recent games, the first one as the
 * current game with its quick replies, and lets the user pick a member count from 2 to 10 and
 * toggle at most one share platform. Games come from PiazzaService's game list merged with the
 * locally saved team info. A game chosen in the dropdown or emitted by observeTeamGame goes
 * through loadGameReplies, then saveGameInfo, which moves it to the front, and then
 * refreshGameViews redraws. The shared state is gameInfos: index 0 is the displayed game, and the
 * rest feed the game dropdown ahead of the moreGameText entry.
 */
package com.yy.mobile.ui.widget.square;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.sydedex.channel.SelectBindGameActivity;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.dialog.PickerCallbacks;
import com.yy.mobile.util.DensityUtils;
import com.yy.mobile.util.KeyboardUtils;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.ext.RxExtKt;
import com.yy.mobile.util.log.Logger2;
import app.core.CoreManager;
import com.garvato.core.piazza.PiazzaService;
import com.garvato.business.statistic.StatisticReporter;
import com.garvato.core.piazza.bean.LocalTeamGameInfo;
import com.garvato.business.piazza.bean.TeamGameInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 组队广场游戏详情编辑界面
 */
public class SquareDetailView extends RelativeLayout {
    private ImageView replyMoreIcon;
    private ImageView gameNameMoreIcon;
    private EditText replyEdit;
    private TextView gameNameText;
    private TextView userCountText;
    private ListView replyList;
    private ListView gameNameList;
    private TextView cancelButton;
    private TextView sendButton;
    private View dismissView;//空白区域，用来隐藏展开列表
    private View loadingView;

    private ImageView qqIcon;
    private ImageView wechatIcon;
    private ImageView yyIcon;

    /**
     * Receives cancel and send events; while it is null, both the cancel and send buttons do
     * nothing at all.
     */
    private SendCallback callback;
    /**
     * Subscription to observeTeamGame, opened in the constructor and disposed in
     * onDetachedFromWindow.
     */
    private Disposable loadDisposable;
    /**
     * Pending queryGameInfo request; each new network lookup in loadGameReplies disposes the
     * previous one first, so only the latest result reaches saveGameInfo.
     */
    private Disposable replyDisposable;

    /**
     * Backs the quick-reply dropdown; refreshGameViews points it at the current game's quickReplys
     * list, so it holds a reference, not a copy.
     */
    private GameTextAdapter replyAdapter;
    /**
     * Backs the game dropdown, whose items are the names of gameInfos entries 1..n followed by
     * moreGameText.
     */
    private GameTextAdapter gameNameAdapter;
    /**
     * Ordered games, trimmed to four entries by the constructor and saveGameInfo; index 0 is the
     * game shown in gameNameText, and send looks its image url up here by name.
     */
    private List<TeamGameInfo> gameInfos;

    /**
     * 组队人数
     */
    private int userCount = 5;
    /**
     * One of QQ.NAME, Wechat.NAME or "YY", or empty for none; loadLocalGames sets it to QQ.NAME
     * when no local team info exists, and keeps "" when saved info has an empty platform.
     */
    private String sharePlatform = "";
    /**
     * Label of the last game-dropdown entry; picking an entry with exactly this text opens
     * SelectBindGameActivity instead of loading a game.
     */
    private String moreGameText = "更多游戏";
    /**
     * 用户人数选择的dialog
     */
    private DialogManager pickerDialog;

    private Context context;


    public SquareDetailView(Context context) {
        this(context, null);
    }

    public SquareDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Width is fixed at 290dp converted to pixels, and height wraps the inflated layout.
        setLayoutParams(new LayoutParams(DensityUtils.dip2px(context, 290), LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER_HORIZONTAL);

        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_square_detail, this);

        replyMoreIcon = (ImageView) findViewById(R.id.img_reply_more);
        gameNameMoreIcon = (ImageView) findViewById(R.id.img_name_more);

        replyEdit = (EditText) findViewById(R.id.edit_game_reply);
        gameNameText = (TextView) findViewById(R.id.tv_game_name);

        replyList = (ListView) findViewById(R.id.list_game_reply);
        gameNameList = (ListView) findViewById(R.id.list_game_name);

        // The cancel button and the row text id are resolved from com.prinoto.R, not from this
        // module's R.
        cancelButton = (TextView) findViewById(com.prinoto.R.id.btn_cancel);
        sendButton = (TextView) findViewById(R.id.btn_send);
        userCountText = (TextView) findViewById(R.id.tv_game_user_count);

        loadingView = findViewById(R.id.rl_loading);

        qqIcon = (ImageView) findViewById(R.id.img_qq);
        wechatIcon = (ImageView) findViewById(R.id.img_wechat);
        yyIcon = (ImageView) findViewById(R.id.img_yy);
        dismissView = findViewById(R.id.view_dismiss);
        // Tapping the blank area collapses whichever dropdown is open; the loading view and edit
        // box are left alone.
        dismissView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (replyList.getVisibility() == VISIBLE) {
                    replyList.setVisibility(GONE);
                }
                if (gameNameList.getVisibility() == VISIBLE) {
                    gameNameList.setVisibility(GONE);
                }
            }
        });

        // All three icons share one listener, which tells them apart by view identity.
        yyIcon.setOnClickListener(shareClickListener);
        qqIcon.setOnClickListener(shareClickListener);
        wechatIcon.setOnClickListener(shareClickListener);

        replyAdapter = new GameTextAdapter();
        replyList.setAdapter(replyAdapter);
        // Toggles the reply dropdown; it does not close the game dropdown, so both can be open
        // together.
        replyMoreIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (replyList.getVisibility() == VISIBLE) {
                    replyList.setVisibility(GONE);
                } else {
                    replyList.setVisibility(VISIBLE);
                }
            }
        });

        replyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (replyAdapter != null) {
                    // The reply goes through setEditText, so replies longer than 15 characters are
                    // cut before they reach the edit box.
                    setEditText(replyAdapter.getItemText(position));
                    replyAdapter.setSelectedIndex(position);
                    replyList.setVisibility(GONE);
                }
            }
        });

        gameNameAdapter = new GameTextAdapter();
        gameNameList.setAdapter(gameNameAdapter);
        gameNameMoreIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gameNameList.getVisibility() == VISIBLE) {
                    gameNameList.setVisibility(GONE);
                } else {
                    gameNameList.setVisibility(VISIBLE);
                }
            }
        });

        // Closes the list, then either loads the picked game or opens the game chooser; only the
        // first gameInfos entry with that name is loaded.
        gameNameList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (gameNameAdapter != null) {
                    gameNameList.setVisibility(GONE);
                    // Entries are matched by display text, so a game whose name equals
                    // moreGameText would open the chooser instead.
                    if (!moreGameText.equals(gameNameAdapter.getItemText(position))) {
                        for (int i = 0; i < gameInfos.size(); i++) {
                            if (gameNameAdapter.getItemText(position).equals(gameInfos.get(i).gameName)) {
                                loadGameReplies(gameInfos.get(i));
                                return;
                            }
                        }
                    } else {
                        //选择更多游戏,进入组队游戏选择界面
                        Intent intent = new Intent(context, SelectBindGameActivity.class);
                        // Requests a single selection from the chooser; the picked game is not
                        // read back in this method.
                        intent.putExtra("flag_select_game", 3);
                        intent.putExtra("single_mode",true);
                        context.startActivity(intent);
                    }
                }
            }
        });

        // Hides the soft keyboard before handing control to the callback, which may dismiss this
        // view.
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    KeyboardUtils.hideSoftInput(context, replyEdit, 0);

                    callback.onCancel();
                }
            }
        });

        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    KeyboardUtils.hideSoftInput(context, replyEdit, 0);

                    // Send collects the displayed game name, the count text and the typed reply as
                    // they stand, not the userCount field.
                    String gameName = gameNameText.getText().toString();
                    String userCount = userCountText.getText().toString();
                    String reply = replyEdit.getText().toString();

                    //获取到游戏头像的url
                    for (int i = 0; i < gameInfos.size(); i++) {
                        // The first entry whose name matches the displayed game supplies the image
                        // url; onSend and saveTeamInfo run only when such a match exists.
                        TeamGameInfo info = gameInfos.get(i);
                        if (info != null && gameName.equals(info.gameName)) {
                            callback.onSend(reply, gameName, userCount, sharePlatform, info.bgImgUrlNew);
                            // Persists the whole choice (game, count text, platform, reply, image)
                            // so loadLocalGames can restore it next time.
                            CoreManager.getCore(PiazzaService.class)
                                    .saveTeamInfo(info.gameId, info.gameName, userCount, sharePlatform, reply, info.bgImgUrlNew);
                            break;
                        }
                    }

                    // The platform is reported even when no game matched and onSend was skipped.
                    reportSharePlatform(sharePlatform);
                }
            }
        });

        // The keyboard is hidden first so the picker dialog is not covered.
        userCountText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(context, replyEdit, 0);
                showCountPicker();
            }
        });

        // Order matters: loadLocalGames fills gameInfos, userCount and sharePlatform, the list is
        // trimmed to four, and only then does refreshGameViews read index 0.
        loadLocalGames();
        if (gameInfos.size() > 4) {
            gameInfos = gameInfos.subList(0, 4);
        }
        refreshGameViews();

        // When the current game has no background image url yet, its data is fetched, from the
        // service cache if possible and otherwise over the network.
        if (StringUtils.isEmpty(gameInfos.get(0).bgImgUrlNew)) {
            loadGameReplies(gameInfos.get(0));
        }

        // Subscribes only after gameInfos is built, because each emitted game is merged into it.
        subscribeGameInfos();

        // Shows the count that loadLocalGames restored, or the default of 5.
        userCountText.setText(String.valueOf(userCount));
        updateShareIcons();
    }

    public void setCallback(SendCallback callback) {
        this.callback = callback;
    }

    /**
     * Maps the platform to a statistics code: QQ.NAME gives 1, Wechat.NAME gives 2, "YY" gives 3,
     * and empty or anything else gives 0.
     */
    private void reportSharePlatform(String sharePlatform) {
        int type = 0;
        if (QQ.NAME.equals(sharePlatform)) {
            type = 1;
        } else if (Wechat.NAME.equals(sharePlatform)) {
            type = 2;
        } else if ("YY".equals(sharePlatform)) {
            type = 3;
        }

        CoreManager.getCore(StatisticReporter.class).reportSharePlatform(type);
    }

    /**
     * 展示人数选择器
     */
    private void showCountPicker() {
        // The dialog is created once and then reused for later picks.
        if (pickerDialog == null) {
            pickerDialog = new DialogManager(context);
        }

        // Builds the nine choices "2" through "10"; the current userCount is passed as the
        // preselected item.
        List<String> countList = new ArrayList<>();
        for (int i = 2; i <= 10; i++) {
            countList.add(String.valueOf(i));
        }

        pickerDialog.showPickerDialog(countList, String.valueOf(userCount), pickerListener);
    }

    /**
     * 分享平台按钮的点击监听
     */
    private View.OnClickListener shareClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Tapping the selected platform clears it, and tapping another one switches to it, so
            // at most one stays selected; for example, with QQ.NAME selected, tapping qqIcon
            // leaves "".
            if (v == qqIcon) {
                if (QQ.NAME.equals(sharePlatform)) {
                    sharePlatform = "";
                } else {
                    sharePlatform = QQ.NAME;
                }
            } else if (v == wechatIcon) {
                if (Wechat.NAME.equals(sharePlatform)) {
                    sharePlatform = "";
                } else {
                    sharePlatform = Wechat.NAME;
                }
            } else if (v == yyIcon) {
                if ("YY".equals(sharePlatform)) {
                    sharePlatform = "";
                } else {
                    sharePlatform = "YY";
                }
            }

            updateShareIcons();
        }
    };

    /**
     * 选择人数当前的监听器
     */
    private PickerCallbacks.OnPickListener pickerListener = new PickerCallbacks.OnPickListener() {
        @Override
        public void onPick(String item) {
            Logger2.info("SquareDetailView", "picker select :%s", item);
            // The field feeds the picker's preselection next time, and the text view is what send
            // actually reads.
            userCount = ParseUtils.parseInt(item);
            userCountText.setText(item);
        }
    };

    /**
     * 刷新分享按钮状态
     */
    private void updateShareIcons() {
        // All three icons are first reset to their disabled drawables, so exactly the selected
        // one, or none when empty, shows as active.
        qqIcon.setImageResource(R.drawable.team_share_qq_dis);
        yyIcon.setImageResource(R.drawable.team_share_yy_dis);
        wechatIcon.setImageResource(R.drawable.team_share_wechat_dis);
        if (sharePlatform.equals(QQ.NAME)) {
            qqIcon.setImageResource(R.drawable.team_share_qq_pre);
        } else if (sharePlatform.equals(Wechat.NAME)) {
            wechatIcon.setImageResource(R.drawable.team_share_wechat_act);
        } else if (sharePlatform.equals("YY")) {
            yyIcon.setImageResource(R.drawable.team_share_yy_act);
        }
    }

    /**
     * 读取游戏快速回复的内容
     *
     * @param gameInfo 游戏信息
     */
    private void loadGameReplies(TeamGameInfo gameInfo) {
        // Looks for a cached service game with the same name and a non-empty image url and uses it
        // without any network call; otherwise it shows the loading view and queries the service.
        if (gameInfo == null) {
            return;
        }

        for (int i = 0; i < CoreManager.getCore(PiazzaService.class).getGameList().size(); i++) {
            TeamGameInfo localGame = CoreManager.getCore(PiazzaService.class).getGameList().get(i);
            if (localGame != null && gameInfo.gameName.equals(localGame.gameName)) {
                if (!StringUtils.isEmpty(localGame.bgImgUrlNew)) {
                    // The copy is what saveGameInfo reassigns quickReplys on, so the cached list
                    // entry object itself keeps its fields.
                    TeamGameInfo replyGameInfo = new TeamGameInfo(localGame.gameName, localGame.gameId, localGame.quickReplys, localGame.bgImgUrlNew);
                    saveGameInfo(replyGameInfo);
                    return;
                }
            }
        }

        loadingView.setVisibility(VISIBLE);

        // Drops any earlier query so a slow older response cannot overwrite a newer pick.
        RxExtKt.safeDispose(replyDisposable);
        replyDisposable = CoreManager.getCore(PiazzaService.class).queryGameInfo(gameInfo.gameId, gameInfo.gameName)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<TeamGameInfo>() {
                    @Override
                    public void accept(TeamGameInfo info) {
                        Logger2.info("SquareDetailView", "get reply info:%s", info);

                        // On success the loading view is hidden and the result goes through
                        // saveGameInfo; on failure only a toast is shown and gameInfos stays
                        // unchanged.
                        if (loadingView.getVisibility() == VISIBLE) {
                            loadingView.setVisibility(GONE);
                        }
                        saveGameInfo(info);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) {
                        Logger2.error("SquareDetailView", "getTeamGameSelectGame error: %s", t);

                        if (loadingView.getVisibility() == VISIBLE) {
                            loadingView.setVisibility(GONE);
                        }

                        Toast.makeText(context, "数据获取失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 订阅游戏信息的更新
     */
    private void subscribeGameInfos() {
        // Every game pushed by the service goes through loadGameReplies on the main thread; errors
        // are ignored and leave the subscription ended.
        loadDisposable = CoreManager.getCore(PiazzaService.class).observeTeamGame()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<TeamGameInfo>() {
                    @Override
                    public void accept(TeamGameInfo info) {
                        loadGameReplies(info);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                });
    }

    /**
     * 保存游戏信息
     *
     * @param info 待保存的游戏信息
     */
    private void saveGameInfo(TeamGameInfo info) {
        // Puts the game at the front of gameInfos, with its locally saved replies merged in, and
        // redraws the panel.
        if (loadingView.getVisibility() == VISIBLE) {
            loadingView.setVisibility(GONE);
        }

        // Guarantees a non-null list for the service save and for mergeReplies.
        if (info.quickReplys == null) {
            info.quickReplys = new ArrayList<>();
        }

        // Saved before merging, so the service record holds only the replies that came with info,
        // without the local ones.
        CoreManager.getCore(PiazzaService.class).saveGameInfo(info.gameId, info.gameName, info.quickReplys, info.bgImgUrlNew);
        List<String> localReplies = getQuickReplies(info.gameName);
        // Local replies come first and new ones are appended; for example, local ["a","b"] with
        // incoming ["b","c"] gives ["a","b","c"].
        if (!StringUtils.isEmpty((Collection) localReplies)) {
            info.quickReplys = mergeReplies(localReplies, info.quickReplys);
        }

        boolean gameLocalContains = false;
        // Matching is by gameName; an existing entry is replaced by info and moved to index 0.
        for (int i = 0; i < gameInfos.size(); i++) {
            if (gameInfos.get(i).gameName.equals(info.gameName)) {
                gameLocalContains = true;
                gameInfos.remove(i);
                gameInfos.add(0, info);
                break;
            }
        }

        if (!gameLocalContains) {
            //不存在本地,直接插入
            gameInfos.add(0, info);
        }

        // For example, a new game added to a full list of four makes five, so the entry at index 4
        // is dropped.
        if (gameInfos.size() > 4) {
            gameInfos = gameInfos.subList(0, 4);
        }

        refreshGameViews();
    }

    /**
     * 加载本地保存的游戏信息
     */
    private void loadLocalGames() {
        // Starts from a copy of every non-null game in the service list, in service order.
        gameInfos = new ArrayList<>();
        for (int i = 0; i < CoreManager.getCore(PiazzaService.class).getGameList().size(); i++) {
            TeamGameInfo item = CoreManager.getCore(PiazzaService.class).getGameList().get(i);
            if (item != null) {
                TeamGameInfo teamGameInfo = new TeamGameInfo(item.gameName, item.gameId, item.quickReplys, item.bgImgUrlNew);
                gameInfos.add(teamGameInfo);
            }
        }


        LocalTeamGameInfo localTeamGame = CoreManager.getCore(PiazzaService.class).getLocalTeamGameInfo();
        // Without saved team info, the defaults are QQ.NAME and 5; saved values only override when
        // the count is positive or the platform is non-empty.
        if (localTeamGame == null) {
            this.sharePlatform = QQ.NAME;
            this.userCount = 5;
        } else {
            if (localTeamGame.userCount > 0) {
                this.userCount = localTeamGame.userCount;
            }
            if (!StringUtils.isEmpty(localTeamGame.sharePlatform)) {
                this.sharePlatform = localTeamGame.sharePlatform;
            }

            if (!StringUtils.isEmpty((Collection) (localTeamGame.localTeamList))) {
                // Saved entry i is placed at index i, so the saved order ends up at the front of
                // gameInfos, ahead of the rest of the service games.
                for (int i = 0; i < localTeamGame.localTeamList.size(); i++) {
                    TeamGameInfo teamGameInfo = localTeamGame.localTeamList.get(i);
                    if (teamGameInfo != null) {
                        insertGameInfo(teamGameInfo, i);
                    }
                }
            }


        }
    }

    /**
     * 插入游戏信息，插入前会进行数据融合
     *
     * @param info    待插入的游戏信息
     * @param atIndex 在list中的位置索引
     */
    private void insertGameInfo(TeamGameInfo info, int atIndex) {
        // Puts info at atIndex, reusing an entry with the same name if one already exists, and
        // merges locally saved replies into whichever entry is kept.
        if (info == null) {
            return;
        }

        for (int i = 0; i < gameInfos.size(); i++) {
            TeamGameInfo localInfo = gameInfos.get(i);
            if (localInfo != null && localInfo.gameName.equals(info.gameName)) {
                // Records before any change whether the existing entry sits somewhere other than
                // the requested position.
                boolean needMoveUp = (i != atIndex);
                // For the front slot, the incoming info takes the existing entry's non-empty
                // replies and image; the object kept in gameInfos is still localInfo.
                if (atIndex == 0) {
                    if (info.quickReplys == null) {
                        info.quickReplys = new ArrayList<>();
                    }

                    if (!StringUtils.isEmpty((Collection) (localInfo.quickReplys))) {
                        info.quickReplys.clear();//用已有的回复替换
                        info.quickReplys.addAll(localInfo.quickReplys);
                    }

                    if (!StringUtils.isEmpty(localInfo.bgImgUrlNew)) {
                        info.bgImgUrlNew = localInfo.bgImgUrlNew;
                    }
                }

                //添加上本地保存的游戏相关信息
                List<String> localReplies = getQuickReplies(localInfo.gameName);
                // The saved replies come first, and localInfo's own replies not already present
                // are appended.
                if (!StringUtils.isEmpty((Collection) localReplies)) {
                    localInfo.quickReplys = mergeReplies(localReplies, localInfo.quickReplys);
                }

                // The image is filled in from info only when localInfo has none.
                if (!StringUtils.isEmpty(info.bgImgUrlNew) && StringUtils.isEmpty(localInfo.bgImgUrlNew)) {
                    localInfo.bgImgUrlNew = info.bgImgUrlNew;
                }

                //已存在相同游戏时调换位置
                if (needMoveUp) {
                    // Removal happens before insertion, so atIndex refers to the list without the
                    // moved entry.
                    TeamGameInfo needMoveInfo = gameInfos.remove(i);
                    gameInfos.add(atIndex, needMoveInfo);
                }
                return;
            }
        }

        // This is the no-match path: the new entry starts from the saved replies, with info's
        // replies appended where missing.
        List<String> localReplies = getQuickReplies(info.gameName);
        if (!StringUtils.isEmpty((Collection) (info.quickReplys))) {
            localReplies = mergeReplies(localReplies, info.quickReplys);
        }

        TeamGameInfo teamGameInfo = new TeamGameInfo(info.gameName, info.gameId, localReplies, info.bgImgUrlNew);
        gameInfos.add(atIndex, teamGameInfo);
    }

    /**
     * 从本地保存信息中获取到已有的快速回复
     *
     * @param gameName 待获取的游戏名称
     * @return 所有保存的所有快速回复内容
     */
    private List<String> getQuickReplies(String gameName) {
        // Always returns a fresh list, empty when there is no saved info, no reply map or no
        // replies for that name, so callers may append to it.
        List<String> replies = new ArrayList<>();
        LocalTeamGameInfo localTeamGameInfo = CoreManager.getCore(PiazzaService.class).getLocalTeamGameInfo();
        if (localTeamGameInfo != null &&
                localTeamGameInfo.replyMap != null &&
                !StringUtils.isEmpty((Collection) (localTeamGameInfo.replyMap.get(gameName)))) {
            replies.addAll(localTeamGameInfo.replyMap.get(gameName));
        }

        return replies;
    }

    /**
     * 刷新页面的当前状态
     */
    private void refreshGameViews() {
        // Shows gameInfos[0] as the current game and its first reply as the edit text, and
        // rebuilds both dropdowns.
        if (gameInfos == null) {
            return;
        }

        TeamGameInfo teamGameInfo = gameInfos.get(0);
        gameNameText.setText(teamGameInfo.gameName);

        List<String> gameNames = getGameNameList();
        // The selection is the last item, the moreGameText entry; for example, [A,B,C] gives names
        // [B,C,moreGameText] with index 2 selected.
        gameNameAdapter.setItems(gameNames, gameNames.size() - 1);

        // When there are replies, the first one fills the edit box and is marked selected;
        // otherwise the box is cleared and the reply list emptied.
        if (!StringUtils.isEmpty((Collection) (teamGameInfo.quickReplys))) {
            replyAdapter.setItems(teamGameInfo.quickReplys, 0);
            setEditText(teamGameInfo.quickReplys.get(0));
        } else {
            setEditText("");
            replyAdapter.setItems(null, 0);
        }
    }

    /**
     * Index 0 is left out because it is already shown in gameNameText, and moreGameText is always
     * appended last.
     */
    private List<String> getGameNameList() {
        List<String> gameNames = new ArrayList<>();

        for (int i = 0; i < gameInfos.size(); i++) {
            if (i != 0) {
                gameNames.add(gameInfos.get(i).gameName);
            }
        }
        gameNames.add(moreGameText);
        return gameNames;
    }

    /**
     * 将两份快速回复内容融合
     *
     * @param localReplies  本地回复内容
     * @param remoteReplies 待合并的回复内容
     * @return 融合后的内容
     */
    private List<String> mergeReplies(List<String> localReplies, List<String> remoteReplies) {
        // When either side is empty, the other list object is returned as is.
        if (StringUtils.isEmpty((Collection) localReplies)) {
            return remoteReplies;
        }

        if (StringUtils.isEmpty((Collection) remoteReplies)) {
            return localReplies;
        }

        // Appends to localReplies in place and keeps its order, adding each remote reply only if
        // it is not already present.
        for (int i = 0; i < remoteReplies.size(); i++) {
            if (!localReplies.contains(remoteReplies.get(i))) {
                localReplies.add(remoteReplies.get(i));
            }
        }

        return localReplies;
    }

    /**
     * 设置快速回复的文本显示框内容
     *
     * @param reply 要展示的快速回复内容
     */
    private void setEditText(String reply) {
        // Null or empty input clears the box; otherwise text over 15 characters keeps its first
        // 15, and the cursor is put at the end.
        if (TextUtils.isEmpty(reply)) {
            replyEdit.setText("");
            replyEdit.setSelection(0);
        } else {
            if (reply.length() > 15) {
                reply = reply.substring(0, 15);
            }

            replyEdit.setText(reply);
            replyEdit.setSelection(reply.length());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops both streams so no callback touches views after detach; they are not recreated if
        // the view is attached again.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
            loadDisposable = null;
        }

        if (replyDisposable != null && !replyDisposable.isDisposed()) {
            replyDisposable.dispose();
            replyDisposable = null;
        }
    }

    /**
     * Base for both dropdowns: it holds the item list and a highlighted index, where -1 means
     * none, and subclasses only build the row view.
     */
    private abstract class SelectableListAdapter extends BaseAdapter {
        protected List<String> items;
        protected int selectedIndex = -1;

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return getItemText(position);
        }

        public String getItemText(int position) {
            // An empty or null list, or a null item, yields "" instead of null.
            return StringUtils.isEmpty((Collection) items) ? "" : items.get(position) == null ? "" : items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows carry no ids, and the click handlers use position only.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return createItemView(position, convertView, parent);
        }

        /**
         * Stores the caller's list reference and redraws; an index with no row simply highlights
         * nothing.
         */
        public void setItems(List<String> items, int selectIndex) {
            this.items = items;
            this.selectedIndex = selectIndex;
            notifyDataSetChanged();
        }

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            notifyDataSetChanged();
        }

        public abstract View createItemView(int position, View convertView, ViewGroup parent);
    }

    /**
     * Row views are recycled through a ReplyViewHolder kept in the view tag.
     */
    public class GameTextAdapter extends SelectableListAdapter {
        @Override
        public View createItemView(int position, View convertView, ViewGroup parent) {
            ReplyViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_square_content, parent, false);
                holder = new ReplyViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ReplyViewHolder) convertView.getTag();
            }

            holder.textView.setText(items.get(position));

            // The selected row gets one text colour and all others another, so redrawing after
            // setSelectedIndex moves the highlight.
            if (position == selectedIndex) {
                holder.textView.setTextColor(Color.parseColor("#ffc600"));
            } else {
                holder.textView.setTextColor(Color.parseColor("#1d1d1d"));
            }
            // Every row shows its divider except the last.
            if (position < getCount() - 1) {
                holder.lineView.setVisibility(VISIBLE);
            } else {
                holder.lineView.setVisibility(GONE);
            }
            return convertView;
        }
    }

    /**
     * Caches a row's text view and divider so recycled rows skip findViewById.
     */
    public static class ReplyViewHolder {
        public TextView textView;
        public View lineView;


        public ReplyViewHolder(View v) {
            textView = (TextView) v.findViewById(com.prinoto.R.id.tv_text);
            lineView = v.findViewById(R.id.view_line);
        }
    }

    /**
     * Implemented by the host to close the panel or publish the post.
     */
    public interface SendCallback {
        void onCancel();

        /**
         * userCountText is the count as displayed, sharePlatform may be empty, and gameIconUrl is
         * the matched game's bgImgUrlNew.
         */
        void onSend(String reply, String gameName, String userCountText, String sharePlatform, String gameIconUrl);
    }
}
