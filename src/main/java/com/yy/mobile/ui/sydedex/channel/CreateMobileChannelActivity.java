/*
 * Screen for creating a mobile channel or, when started with the "update" extra, editing an
 * existing channel's name, logo and bound games. The lifecycle and click methods hand a closure to
 * ActivityLifeHook or ClickEventHook, and the real work runs in the static Body methods once the
 * aspect invokes that closure. The logo goes from the photo picker through an IUploadBS2Core
 * upload into channelLogoUrl, and games come back from SelectBindGameActivity through onNewIntent
 * into list. Requests go out through IProtocol or ISydeDexCore, and their outcomes arrive in the
 * @CoreClient methods, which clear isProccess and then toast or finish.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.ApiUrls;
import app.core.CoreClient;
import app.core.CoreLocator;
import app.core.CoreManager;

import com.yy.mobile.image.ImageManager;
import com.yy.mobile.image.RoundCornerImageView;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.PhotoUtils;
import com.yy.mobile.ui.widget.EditTextWithClear;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.TimeOutProgressDialog;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.YYFileUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.ISydeDexCore;
import com.garvato.business.sydedex.api.GameNewInfo;
import com.garvato.business.sydedex.channel.MobileChannelBindGamesInfo;
import com.garvato.business.sydedex.channel.MobileChannelDetailDataInfo;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.IProtocol;
import com.garvato.business.strategy.model.ChannelConfig;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.UserInfo;
import com.garvato.common.bs2.IUploadBS2Client;
import com.garvato.common.bs2.IUploadBS2Core;
import com.garvato.common.core.CoreError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CreateMobileChannelActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Sent as the request context to createMobileChannel; the create notifications only react when
     * their context equals this value.
     */
    public static final String TAG = "CreateMobileChannelActivity";
    /**
     * Upload context name; onUploadFinish compares the callback context against the same literal.
     */
    public static final String UPLOAD_CONTEXT = "user_icon";
    public static final int RESULT_CODE_SET_CHANNEL_NAME = 111;
    public static final String KEY_TEMPLATE = "template";
    public static final String PARAM_SERVER_AREA_LIST = "serverAreaList";
    public static final String PARAM_SERVER_AREA_ID_LIST = "serverAreaIdList";
    /**
     * Set to the EditTextWithClear in onCreateBody; its text is the channel name sent on create or
     * update.
     */
    public TextView mobileChannelName;
    public RelativeLayout btnSelectGame;
    public RoundCornerImageView ivHead;
    public View updateChannelLayout;
    public TextView btnCreateChannel;
    public TextView tvGameNames;
    public TimeOutProgressDialog timeOutProgressDialog;
    public MobileChannelGameNewInfo addIcon;
    public SimpleRightTextTitleBar mTitleBar;
    /**
     * Games currently chosen for the channel. add and update replace the whole list, remove drops
     * one entry, and updateGames renders it.
     */
    public ArrayList<MobileChannelGameNewInfo> list = new ArrayList<>();
    /**
     * Path of the cropped picture returned by the picker; the file is deleted when there is no
     * network.
     */
    public String clipPath = null;
    /**
     * Upload name, built from the user id, then the current time in milliseconds, then a random
     * string from IUploadBS2Core.
     */
    public String fileName = "";
    /**
     * Starts empty, so a channel created without an upload sends an empty logo URL. It is saved
     * and restored across recreation.
     */
    public String channelLogoUrl = "";
    /**
     * Logo URL at launch in update mode; checkChannelInfoChanged compares channelLogoUrl with it
     * to tell whether the logo changed.
     */
    public String originalLogo = "";
    public String gameName = "";
    /**
     * Replaced by the "gameNames" extra in onNewIntent, which may be null, and handed to the
     * picker in create mode.
     */
    public ArrayList<GameNewInfo> selectedGames = new ArrayList<>();
    public String gameId = "";
    public String gameIcon = "";
    /**
     * Both stay null until onNewIntent reads them. Every game entry built afterwards holds these
     * same list references.
     */
    public ArrayList<String> serverAreaList = null;
    public ArrayList<String> serverAreaIdList = null;
    public List<ButtonItem> portraitSettingBtnItems;
    /**
     * True from sending a create request until a create notification carrying TAG arrives, so a
     * second tap in between only shows a toast.
     */
    public boolean isProccess = false;
    /**
     * Read from the "update" extra. It picks the title, the confirm button, the picker page and
     * which bottom button shows.
     */
    public boolean isUpdate = false;
    public boolean isRefresh = false;
    /**
     * These three flags are only ever set to true, by checkChannelInfoChanged.
     */
    public boolean isLogoChanged = false;
    public boolean isChannelNameChanged = false;
    public boolean isGameChanged = false;
    public String channelName = "";
    public String channelId = "";
    /**
     * Set in onCreateBody when the current channel's config is a simple room; together with
     * isUpdate it enables the upgrade row.
     */
    public boolean isSimple = false;
    /**
     * Bound games, from the launch intent or from notifyMobileChannelInfo; create mode leaves this
     * null.
     */
    public ArrayList<MobileChannelBindGamesInfo> bindGames;
    /**
     * Template sent with the create request; defaults to 1 when the intent has none.
     */
    public int channelTemplate;
    /**
     * Whether a successful create opens the new channel before finishing; defaults to true.
     */
    public boolean joinChannelAfterCreate = true;

    /**
     * Starts create mode: no "update" extra is added, so parseIntent leaves isUpdate false.
     */
    public static void launch(Context context, boolean joinChannel) {
        Intent intent = new Intent(context, CreateMobileChannelActivity.class);
        intent.putExtra("joinChannelAfterCreate", joinChannel);
        NavigationUtils.slideStartActivity(context, intent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the logo URL survives recreation, so an uploaded logo is kept. onCreateBody writes
        // it back into the intent.
        outState.putString("channelLogo", channelLogoUrl);
    }

    /**
     * Reads isUpdate, so it must run after parseIntent, which is the order onCreateBody uses.
     */
    private void initTitleBar() {
        mTitleBar = (SimpleRightTextTitleBar) findViewById(R.id.title_bar);
        mTitleBar.setTitlte(isUpdate ? "设置" : "创建频道");
        mTitleBar.setLeftBtn(R.drawable.guide_btn_close_dark, new CreateMobileChannelActivity$CloseClickListener(this));

        mTitleBar.getRightText().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_title_bar_add_point, 0, 0, 0);

        // Only update mode gets a confirm action. In create mode the right text keeps its icon and
        // colour, but no listener is set here.
        if (isUpdate) {
            mTitleBar.setRightText("确定", new CreateMobileChannelActivity$UpdateClickListener(this));
        }
        mTitleBar.getRightText().setTextColor(Color.parseColor("#fac200"));
    }

    /**
     * Needs the views from onCreateBody and an already set isSimple, because it writes text,
     * visibility and the logo image.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // Read in both modes; the remaining extras matter only when "update" is true.
            joinChannelAfterCreate = intent.getBooleanExtra("joinChannelAfterCreate",true);
            isUpdate = intent.getBooleanExtra("update", false);
            if (isUpdate) {
                channelId = intent.getStringExtra("channelId");
                channelName = intent.getStringExtra("channelName");
                mobileChannelName.setText(channelName);
                // After recreation this extra holds the saved logo URL, which onCreateBody put
                // back into the intent.
                channelLogoUrl = intent.getStringExtra("channelLogo");
                // Kept separately so checkChannelInfoChanged can compare the current URL with the
                // launch value.
                originalLogo = channelLogoUrl;
                bindGames = intent.getParcelableArrayListExtra("bindGames");
                List<MobileChannelGameNewInfo> mobileChannelGameNewInfos = new ArrayList<>();
                for (MobileChannelBindGamesInfo bindGamesInfo : bindGames) {
                    MobileChannelGameNewInfo mobileChannelGameNewInfo = new MobileChannelGameNewInfo();
                    mobileChannelGameNewInfo.gameId = bindGamesInfo.gamesLibraryId;
                    mobileChannelGameNewInfo.gameName = bindGamesInfo.bindGameName;
                    mobileChannelGameNewInfo.gameIcon = bindGamesInfo.bindGameLogo;
                    // These lists are still null here unless onNewIntent ran earlier, so
                    // update-mode entries usually carry no server areas.
                    mobileChannelGameNewInfo.serverAreaList = serverAreaList;
                    mobileChannelGameNewInfo.serverAreaIdList = serverAreaIdList;
                    mobileChannelGameNewInfos.add(mobileChannelGameNewInfo);
                }
                // Fills list and the game-names text from the bound games.
                add(mobileChannelGameNewInfos);
                btnCreateChannel.setVisibility(View.GONE);
                ImageManager.instance().loadImage(getContext(), channelLogoUrl, ivHead, R.drawable.icon_default_portrait);
                // The upgrade row is shown only when a simple room is being edited.
                if (isSimple){
                    updateChannelLayout.setVisibility(View.VISIBLE);
                }
            } else {
                btnCreateChannel.setVisibility(View.VISIBLE);
            }
            // Read in both modes; only createChannel uses it.
            channelTemplate = intent.getIntExtra(KEY_TEMPLATE, 1);
        }
    }

    /**
     * Builds two picker entries: gallery with request code 2010 and camera with 2011.
     * onActivityResult accepts exactly these two codes.
     */
    private void initPortraitSettingBtn() {
        portraitSettingBtnItems = new ArrayList<>(2);
        portraitSettingBtnItems.add(new ButtonItem("选择手机相册", new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                MLog.info(this,"takePhoto ");
                PhotoUtils.takePhoto(CreateMobileChannelActivity.this, 2010, 2, 4);
            }
        }));
        portraitSettingBtnItems.add(new ButtonItem(getString(R.string.take_portarit), new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                PhotoUtils.takePhoto(CreateMobileChannelActivity.this, 2011, 1, 4);
            }
        }));
    }

    /**
     * The picker opens when either auth check passes. Otherwise the tap does nothing.
     */
    private void selectHead() {
        if (CoreManager.getAuthCore().isLogined() || CoreManager.getAuthCore().isDisconnectButHaveLogined()) {
            getDialogManager().showCommonPopupDialog(null, portraitSettingBtnItems, getString(R.string.cancel));
        }
    }

    private void selectGame() {
        Intent intent = new Intent(this, SelectBindGameActivity.class);
        // Page 1 when editing a channel, 0 when creating one.
        intent.putExtra("REQUEST_PAGE", isUpdate ? 1 : 0);
        if (isUpdate) {
            // Update mode passes the bound games so the picker can show them; an empty or null
            // list is not sent.
            if (!FP.empty(bindGames)) {
                intent.putParcelableArrayListExtra("bindGames", bindGames);
            }
        } else {
            getGameIdList();
            // onNewIntent can set selectedGames to null when its extra is absent, so the extra is
            // added only when the list is set.
            if (selectedGames != null) {
                intent.putParcelableArrayListExtra("selectedGames", selectedGames);
            }
        }
        intent.putExtra("flag_select_game", 0);
        NavigationUtils.slideStartActivity(getContext(), intent);
    }

    /**
     * Checks, in order, the network, the cached login, a non-empty name and an in-flight request.
     * Any failure returns, with a toast except for the network check, and sends nothing.
     */
    private void createChannel() {
        if (!checkNetToast()){
            return;
        }
        UserInfo info = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
        if (info == null) {
            Toast.makeText(this, "请先登录再创建频道", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mobileChannelName.getText() == null || StringUtils.isNullOrEmpty(mobileChannelName.getText().toString())) {
            Toast.makeText(this, "请填写频道名称", Toast.LENGTH_SHORT).show();
            return;
        }

        if (isProccess) {
            Toast.makeText(this, "正在创建频道,请稍候", Toast.LENGTH_SHORT).show();
            return;
        }

        // Set before sending and cleared only by a create notification carrying TAG.
        isProccess = true;
        // Builds the JSON array of id objects by hand: ids 13423 and 77 give two objects separated
        // by one comma, and an empty list gives just [].
        StringBuilder gameIdList = new StringBuilder();
        gameIdList.append("["); // [{"gamesLibraryId":"13423"}]
        int i = 0;
        for (MobileChannelGameNewInfo gameInfo : list) {
            // i counts the entries already written, so a comma goes before every entry except the
            // first.
            if (i > 0) {
                gameIdList.append(",");
            }
            gameIdList.append("{").append("\"").append("gamesLibraryId").append("\":").append("\"");
            gameIdList.append(gameInfo.gameId).append("\"").append("}");
            i++;
        }
        gameIdList.append("]");
        // TAG goes out as the context so the create notifications can pick out this screen's
        // reply.
        CoreManager.getCore(IProtocol.class).createMobileChannel(mobileChannelName.getText().toString(), gameIdList.toString(), info.userId,
                channelLogoUrl,channelTemplate, TAG);
    }

    /**
     * Replaces the whole list, so earlier selections are dropped, then redraws the names.
     */
    private void add(List<MobileChannelGameNewInfo> gameInfos) {
        list.clear();
        list.addAll(gameInfos);
        updateGames();
    }

    /**
     * Same steps as add: clear, copy everything, redraw.
     */
    private void update(List<MobileChannelGameNewInfo> gamesInfos) {
        list.clear();
        list.addAll(gamesInfos);
        updateGames();
    }

    /**
     * Removes the first entry whose gameId equals the given one; null entries and entries without
     * an id are skipped.
     */
    private void remove(MobileChannelGameNewInfo gameInfo) {
        Iterator<MobileChannelGameNewInfo> iterator = list.iterator();
        while (iterator.hasNext()) {
            MobileChannelGameNewInfo info = iterator.next();
            if (info == null)
                continue;
            String gameId = info.gameId;
            if (gameId != null && gameId.equals(gameInfo.gameId)) {
                // The break right after removing through the list means the iterator is never
                // advanced after the change, so no ConcurrentModificationException is thrown.
                list.remove(info);
                break;
            }
        }
        updateGames();
    }

    private void reportUpgradeChannel(){
        CoreManager.getCore(IWellatoStatisticCore.class).reportUpgradeChannel();
    }

    /**
     * Joins the game names with "、" and no trailing separator: names A, B and C give "A、B、C", and
     * an empty list clears the text.
     */
    private void updateGames() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            MobileChannelGameNewInfo info = list.get(i);
            if (i == list.size() - 1) {
                sb.append(info.gameName);
            } else {
                sb.append(info.gameName + "、");
            }
        }
        tvGameNames.setText(sb.toString());
    }

    /**
     * Requests the current channel's details only when one exists; the reply comes through
     * notifyMobileChannelInfo, which rebuilds list.
     */
    private void initMobileChannelInfo() {
        MobileChannelInfo mobileChannelInfo = CoreManager.getCore(ISydeDexCore.class).getCurrentMobileChannelInfo();
        if (mobileChannelInfo != null) {
            CoreManager.getCore(IProtocol.class).queryMobileChannelInfo(mobileChannelInfo.topSid);
        }
    }

    /**
     * Handles the crop result from either picker entry. With a network and a logged-in user it
     * starts the logo upload, and the URL arrives later in onUploadFinish.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null data and non-OK results return before anything is read.
        if (data == null) {
            return;
        }
        if (resultCode != RESULT_OK) {
            MLog.info(this, "return is not ok,resultCode=%d", resultCode);
            return;
        }
        MLog.info(TAG, "======================requestCode=" + requestCode);
        MLog.info(TAG, "======================resultCode=" + resultCode);

        if (data != null && (requestCode == 2010 || requestCode == 2011)) {

            clipPath = data.getStringExtra("portrait_clip_key");
            // Offline, the cropped file is deleted and no upload starts, so the current logo
            // stays.
            if (!isNetworkAvailable()) {
                YYFileUtils.removeFile(clipPath);
                checkNetToast();
                return;
            }
            if (clipPath == null) {
                return;
            }
            long time = System.currentTimeMillis();
            if (!StringUtils.isEmpty(clipPath)) {
                // The progress dialog is hidden again in onUploadFinish.
                timeOutProgressDialog.showProcessProgress();
                UserInfo user = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
                if (user != null) {
                    // With user id 42 and time 1000, the name starts with "421000", followed by
                    // the random string.
                    fileName = user.userId + time + CoreManager.getCore(IUploadBS2Core.class).getRandomStr();
                    // onUploadFinish checks for UPLOAD_CONTEXT before it takes the returned URL.
                    CoreLocator.locate(IUploadBS2Core.class).upload(UPLOAD_CONTEXT, clipPath, fileName);
                    MLog.info(this, "clipPath=%s", clipPath);
                } else {
                    MLog.error(this, "upload file but user cache is null");
                }
            } else {
                MLog.error(this, "lcy no portrait picture info.");
            }
        }
    }

    /**
     * Receives the picker's result: the selected games, together with the server area lists,
     * become MobileChannelGameNewInfo entries.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        MLog.info(this, "----------------------------->onNewIntent");
        String op = intent.getStringExtra("op");
        // Overwrites selectedGames even when the extra is missing, which leaves it null.
        selectedGames = intent.getParcelableArrayListExtra("gameNames");
        serverAreaList = intent.getStringArrayListExtra(PARAM_SERVER_AREA_LIST);
        serverAreaIdList = intent.getStringArrayListExtra(PARAM_SERVER_AREA_ID_LIST);
        MLog.info(TAG, "getIntent op=" + op);
        MLog.info(TAG, "getIntent gameName=" + gameName);
        MLog.info(TAG, "getIntent gameId=" + gameId);
        MLog.info(TAG, "getItent gemeIcon=" + gameIcon);
        MLog.info(TAG, "getIntent serverAreaList=" + serverAreaList);
        MLog.info(TAG, "getIntent serverAreaIdList=" + serverAreaIdList);
        List<MobileChannelGameNewInfo> mobileChannelGameNewInfos = new ArrayList<>();
        // An empty or missing selection yields an empty list, so an "add" op then clears the shown
        // games.
        if (!FP.empty(selectedGames)) {
            for (GameNewInfo game : selectedGames) {
                MobileChannelGameNewInfo mobileChannelGameNewInfo = new MobileChannelGameNewInfo();
                mobileChannelGameNewInfo.gameId = game.gamesLibraryId;
                mobileChannelGameNewInfo.gameName = game.gameName;
                mobileChannelGameNewInfo.gameIcon = game.gameLogo;
                mobileChannelGameNewInfo.serverAreaList = serverAreaList;
                mobileChannelGameNewInfo.serverAreaIdList = serverAreaIdList;
                mobileChannelGameNewInfos.add(mobileChannelGameNewInfo);
            }
        }

        // Only "add" changes the shown list; any other op leaves list as it was.
        if ("add".equals(op)) {
            add(mobileChannelGameNewInfos);
        } else if ("update".equals(op)) {
        }
    }

    /**
     * Package-private so UpdateClickListener can call it. The outcome arrives through
     * updateMobileChannelInfo or its Fail and Error variants.
     */
    final void updateChannelInfo() {
        if (!checkNetToast()){
            return;
        }
        if (FP.empty(mobileChannelName.getText().toString())) {
            toast("请填写频道名称");
            return;
        }
        // Dereferences bindGames, so this path assumes update mode, where parseIntent sets it.
        checkChannelInfoChanged();
        // The name passes through StringUtils.stringFilter before sending, together with the
        // current logo URL.
        CoreLocator.locate(ISydeDexCore.class).changeMobileChannelNameAndLogo(StringUtils.stringFilter(mobileChannelName.getText().toString()), channelLogoUrl);
    }

    /**
     * Raises the change flags by comparing current values with the launch values; it never lowers
     * them.
     */
    private void checkChannelInfoChanged() {
        if (channelName != null && !channelName.equals(mobileChannelName.getText().toString())) {
            isChannelNameChanged = true;
        }
        if (channelLogoUrl != null && !channelLogoUrl.equals(originalLogo)) {
            isLogoChanged = true;
        }
        // Games are compared by count only: 2 bound and 2 shown leave the flag false even when the
        // ids differ.
        if (bindGames.size() != list.size()) {
            isGameChanged = true;
        }
    }

    /**
     * Returns the ids in list order, nulls included.
     */
    private ArrayList<String> getGameIdList() {
        ArrayList<String> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            result.add(list.get(i).gameId);
        }
        return result;
    }

    /**
     * Lets the static onDestroyBody reach the superclass method, which a static method cannot call
     * directly.
     */
    private void superOnDestroy() {
        super.onDestroy();
    }

    /**
     * Set once by preClinit from the static initializer, before any instance exists; the lifecycle
     * and click methods pass them to makeJP.
     */
    public static JoinPoint.StaticPart onDestroyStaticPart;
    public static JoinPoint.StaticPart onCreateStaticPart;
    public static JoinPoint.StaticPart onResumeStaticPart;
    public static JoinPoint.StaticPart onClickStaticPart;

    static {
        preClinit();
    }

    // Builds the join point descriptions handed to the lifecycle and click aspects.
    public static void preClinit() {
        Factory factory = new Factory("CreateMobileChannelActivity.java", CreateMobileChannelActivity.class);

        onCreateStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.sydedex.channel.CreateMobileChannelActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 117);
        onResumeStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onResume", "com.yy.mobile.ui.sydedex.channel.CreateMobileChannelActivity", "", "", "", "void"), 256);
        onClickStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.CreateMobileChannelActivity", "android.view.View", "view", "", "void"), 348);
        onDestroyStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onDestroy",
                "com.yy.mobile.ui.sydedex.channel.CreateMobileChannelActivity", "", "", "", "void"), 520);

    }

    // Rethrows whatever the aspect throws without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast goes unchecked and a checked Throwable can leave a method that
        // declares none. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

    /**
     * The aspect receives a closure whose run calls onDestroyBody, so super.onDestroy runs only if
     * the aspect runs that closure.
     */
    @Override
    public void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDestroyStaticPart, this, this);
            ActivityLifeHook aspect = ActivityLifeHook.aspectOf();
            aspect.onDestroyAspect(this, new CreateMobileChannelActivity$OnDestroyClosure(new Object[]{
                    this, joinPoint
            }).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void onDestroyBody(CreateMobileChannelActivity inst, JoinPoint jp) {
        inst.superOnDestroy();
    }

    /**
     * Lets the static onCreateBody reach the superclass onCreate.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Same pattern: onCreateAspect gets a closure that leads to onCreateBody with the saved state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            ActivityLifeHook aspect = ActivityLifeHook.aspectOf();
            aspect.onCreateAspect(this, new CreateMobileChannelActivity$OnCreateClosure(new Object[]{
                    this, savedInstanceState, joinPoint
            }).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sets up the screen in a fixed order: super call, layout, views and listeners, simple-room
     * flag, saved logo, intent parsing, picker buttons, title bar.
     */
    public static final void onCreateBody(final CreateMobileChannelActivity inst, Bundle savedInstanceState, JoinPoint jp) {
        inst.superOnCreate(savedInstanceState);

        inst.setContentView(R.layout.activity_create_mobile_channel);

        inst.mobileChannelName = (EditTextWithClear) inst.findViewById(R.id.et_mobile_channel_name);
        // The watcher uses btnCreateChannel, which is looked up a few steps later. This works
        // because the first text change, parseIntent's setText, happens after that assignment.
        inst.mobileChannelName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Disables the button before every change; onTextChanged then enables it again
                // when the new text is non-empty, so it ends up enabled exactly when the name has
                // text.
                inst.btnCreateChannel.setBackground(inst.getResources().getDrawable(R.drawable.create_channel_btn_not_clickable));
                inst.btnCreateChannel.setTextColor(Color.parseColor("#331d1d1d"));
                inst.btnCreateChannel.setEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!FP.empty(s)) {
                    inst.btnCreateChannel.setBackground(inst.getResources().getDrawable(R.drawable.create_channel_btn_clickable));
                    inst.btnCreateChannel.setTextColor(Color.parseColor("#1d1d1d"));
                    inst.btnCreateChannel.setEnabled(true);
                } else {
                    inst.btnCreateChannel.setBackground(inst.getResources().getDrawable(R.drawable.create_channel_btn_not_clickable));
                    inst.btnCreateChannel.setTextColor(Color.parseColor("#331d1d1d"));
                    inst.btnCreateChannel.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        inst.btnSelectGame = (RelativeLayout) inst.findViewById(R.id.btn_select_game);
        // All four clickable views share the activity as their listener, and onClickBody picks the
        // action by view id.
        inst.btnSelectGame.setOnClickListener(inst);
        inst.btnCreateChannel = (TextView) inst.findViewById(R.id.btn_create_channel);
        inst.btnCreateChannel.setOnClickListener(inst);
        inst.tvGameNames = (TextView) inst.findViewById(R.id.tv_sgid_gname);
        inst.ivHead = ((RoundCornerImageView) inst.findViewById(R.id.iv_mc_head));
        inst.updateChannelLayout = inst.findViewById(R.id.update_channel_layout);
        inst.updateChannelLayout.setOnClickListener(inst);


        inst.ivHead.setOnClickListener(inst);
        inst.addIcon = new MobileChannelGameNewInfo();
        // Progress dialog shown during a logo upload, created with a timeout argument of 10000.
        inst.timeOutProgressDialog = new TimeOutProgressDialog(inst, inst.getString(R.string.loading), 10000L);

        // Must come before parseIntent, which shows the upgrade row only when isSimple is already
        // true.
        if (CoreManager.getCore(IChannelConfigCore.class).getChannelConfig(CoreManager.getSydeDexCore().getCurrentTopSid(), CoreManager.getSydeDexCore().getCurrentSubSid()).isSimpleRoom()){
            inst.isSimple = true;
        }
        // After recreation the saved logo replaces the intent's extra, so parseIntent loads the
        // uploaded logo instead of the launch one.
        if (savedInstanceState != null) {
            inst.channelLogoUrl = savedInstanceState.getString("channelLogo");
            if (inst.getIntent() != null) {
                inst.getIntent().putExtra("channelLogo", inst.channelLogoUrl);
            }
        }
        inst.parseIntent();
        inst.initPortraitSettingBtn();

        // Runs last because the title depends on the isUpdate value set by parseIntent.
        inst.initTitleBar();
    }

    /**
     * Lets the static onResumeBody reach the superclass onResume.
     */
    private void superOnResume() {
        super.onResume();
    }

    @Override
    public void onResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onResumeStaticPart, this, this);
            ActivityLifeHook aspect = ActivityLifeHook.aspectOf();
            aspect.onResumeAspect(this, new CreateMobileChannelActivity$OnResumeClosure(new Object[]{
                    this, joinPoint
            }).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Uses grey game text when neither list nor bindGames has entries, and dark text otherwise.
     */
    public static final void onResumeBody(CreateMobileChannelActivity inst, JoinPoint jp) {
        inst.superOnResume();
        inst.tvGameNames.setTextColor(FP.empty(inst.list) && FP.empty(inst.bindGames) ? Color.parseColor("#bbbbbb") : Color.parseColor("#1d1d1d"));
        // With the "refresh" extra in update mode, every resume requests fresh channel details.
        inst.isRefresh = inst.getIntent().getBooleanExtra("refresh",false);
        if (inst.isUpdate && inst.isRefresh){
            inst.initMobileChannelInfo();
        }
    }

    /**
     * ClickEventHook decides whether the closure runs; only then does onClickBody act on the view.
     */
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        ClickEventHook aspect = ClickEventHook.aspectOf();
        aspect.clickFilterHook(v, new CreateMobileChannelActivity$OnClickClosure(new Object[]{
                this, v, joinPoint
        }).linkClosureAndJoinPoint(69648));
    }

    public static final void onClickBody(CreateMobileChannelActivity inst, View v, JoinPoint jp) {
        switch (v.getId()) {
            case R.id.btn_create_channel:
                inst.createChannel();
                break;
            case R.id.iv_mc_head:
                inst.selectHead();
                break;
            case R.id.btn_select_game:
                inst.selectGame();
                break;
            // Only a simple room in update mode opens the upgrade web page with the current top
            // sid; otherwise the screen shows a toast and closes.
            case R.id.update_channel_layout:
                if (inst.isSimple && inst.isUpdate) {
                    Intent intent = new Intent();
                    intent.putExtra("upgrade",true);
                    intent.putExtra("topSid",CoreManager.getSydeDexCore().getCurrentTopSid());
                    NavigationUtils.toJSSupportedWebView(inst, ApiUrls.updateChannelUrl, intent);
                    inst.reportUpgradeChannel();
                } else {
                    inst.toast("升级失败");
                    inst.finish();
                }
                break;
            default:
                break;
        }
    }

    ////////////////////////////////////////////////////////////////////
    //                                 Notification
    ////////////////////////////////////////////////////////////////////

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyCreateMobileChannelFail(String error, String context) {
        // Replies for other contexts are ignored. A matching failure clears isProccess so the user
        // can retry.
        if (TAG.equals(context)) {
            // An empty server message falls back to a fixed hint about emoji, spaces or special
            // characters.
            if (StringUtils.isEmpty(error)) {
                Toast.makeText(this, "创建失败，名称中可能包含表情、空格或其他特殊字符", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
            }
            isProccess = false;
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyCreateMobileChannelError(String context) {
        if (TAG.equals(context)) {
            Toast.makeText(this, "创建频道时发生异常，请稍后再试", Toast.LENGTH_SHORT).show();
            isProccess = false;
        }
    }

    /**
     * Both branches finish the screen; when joining, the new channel opens first, with its sids
     * parsed by safeParseLong.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyCreateMobileChannel(MobileChannelInfo info, String context) {

        MLog.info(TAG, "notifyCreateMobileChannel" + " " + "context:" + context);
        if (TAG.equals(context)) {
            isProccess = false;
            Toast.makeText(this, "创建频道成功", Toast.LENGTH_SHORT).show();
            if (joinChannelAfterCreate) {
                NavigationUtils.toSydeDexChannelWithNewGuide(this, StringUtils.safeParseLong(info.topSid), StringUtils.safeParseLong(info.subSid));
                finish();
            } else {
                finish();
            }
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyChangeMobileChannelLogoFail() {
        toast("更新频道LOGO失败");
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyChangeMobileChannelLogoError() {
        toast("更新频道LOGO时发生异常,请稍后再试");
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMobileChannelInfoFail() {
        toast("修改失败");
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMobileChannelInfoError() {
        toast("修改失败");
    }

    /**
     * A successful update closes the screen.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMobileChannelInfo(MobileChannelInfo info) {
        finish();
    }

    @CoreClient(coreClientClass = IUploadBS2Client.class)
    public void onUploadFinish(String context, String url, String path, CoreError error) {
        // Hides the dialog for every upload callback, whatever its context, before the context
        // check.
        timeOutProgressDialog.hideProcessProgress();
        if ("user_icon".equals(context)) {
            // Assigned only after a successful upload, so a failed upload keeps the previous URL.
            if (error != null || StringUtils.isEmpty(url)) {
                toast("更新频道LOGO时发生异常,请稍后再试");
            } else {
                channelLogoUrl = url;
                ImageManager.instance().loadImage(getContext(), channelLogoUrl, ivHead, R.drawable.icon_default_portrait);
            }
        }
    }

    /**
     * Not filtered by context. Replaces bindGames and the shown list with the server's bound games
     * and picks the text colour the same way onResumeBody does.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyMobileChannelInfo(MobileChannelDetailDataInfo info) {
        bindGames = (ArrayList<MobileChannelBindGamesInfo>) info.bindGames;
        tvGameNames.setTextColor(Color.parseColor(FP.empty(bindGames) ? "#bbbbbb" : "#1d1d1d"));
        List<MobileChannelGameNewInfo> mobileChannelGameNewInfos = new ArrayList<>();
        for (MobileChannelBindGamesInfo bindGamesInfo : bindGames) {
            MobileChannelGameNewInfo mobileChannelGameNewInfo = new MobileChannelGameNewInfo();
            mobileChannelGameNewInfo.gameId = bindGamesInfo.gamesLibraryId;
            mobileChannelGameNewInfo.gameName = bindGamesInfo.bindGameName;
            mobileChannelGameNewInfo.gameIcon = bindGamesInfo.bindGameLogo;
            mobileChannelGameNewInfo.serverAreaList = serverAreaList;
            mobileChannelGameNewInfo.serverAreaIdList = serverAreaIdList;
            mobileChannelGameNewInfos.add(mobileChannelGameNewInfo);
        }
        add(mobileChannelGameNewInfos);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onUpgradeChannel(boolean isUpgrade, ChannelConfig info) {
        // A successful upgrade hides the upgrade row; a failed one leaves it visible.
        if (isUpgrade) {
            updateChannelLayout.setVisibility(View.GONE);
        }
    }
}
