/*
 * Runs a team voice room screen that shows the online members in a grid, marks who is speaking,
 * and drives the mic, speaker, chat input, emoticon panel and team menus. Core events reach it
 * through the CoreClient-annotated methods once onActivityCreated registers it with CoreManager.
 * An online count arrives first, and an online id list is taken only when it matches that count or
 * enough retries have passed. The list is then rebuilt into userList with the owner first, and
 * nicknames are fetched lazily for the rows in view. The chat bar moves between a default chat
 * panel, an input bar and an emoticon panel, and a delayed global-layout listener closes input
 * when the soft keyboard goes away.
 */
package com.yy.mobile.ui.sydedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.yy.mobile.R;
import com.yy.mobile.richtext.RichTextManager;
import com.yy.mobile.richtext.RichTextUtils;
import com.yy.mobile.richtext.TicketFilter;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.component.GroupItem;
import com.yy.mobile.ui.component.action.CancelAction;
import com.yy.mobile.ui.component.action.confirm.ConfirmAction;
import com.yy.mobile.ui.component.data.UserGroupData;
import com.yy.mobile.ui.component.dialog.ComponentDialogBuilder;
import com.yy.mobile.ui.sydedex.member.AvatarClickListener;
import com.yy.mobile.ui.sydedex.member.MicStatusListener;
import com.yy.mobile.ui.sydedex.member.UserItem;
import com.yy.mobile.ui.sydedex.member.UserItemAdapter;
import com.yy.mobile.ui.sociaty.share.TeamShareComponent;
import com.yy.mobile.ui.utils.ActivityNavigator;
import app.util2.ToastUtil;
import com.yy.mobile.ui.widget.dialog.DialogMenuItem;
import com.yy.mobile.ui.widget.emoticons.EmoticonsView;
import com.yy.mobile.util.CollectionUtils;
import com.yy.mobile.util.KeyboardUtils;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.RevealHideCallback;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.Logger;
import app.core.CoreClient;
import com.garvato.common.core.CoreError;
import app.core.CoreManager;
import app.channel.message.ChannelMessage;
import com.garvato.core.channel.ChannelUtils;
import app.channel.permission.AudioVolume;
import com.garvato.core.sydedex.ChannelCore;
import com.garvato.core.sydedex.SydeDexChatCore;
import com.garvato.business.sydedex.IChannelMessageClient;
import com.garvato.core.sydedex.ISydeDexClient;
import com.garvato.core.sydedex.api.MobileChannelRole;
import com.garvato.core.sydedex.api.UserInfoQueryCore;
import com.garvato.core.sydedex.channel.MobileChannelInfo;
import com.garvato.core.jsonp.protocols.sydedex.RspCloseMicrophone;
import com.garvato.core.sociaty.ISociatyApiClient;
import com.garvato.core.sociaty.team.ISociatyTeamClient;
import com.garvato.core.sociaty.team.SociatyTeamCore;
import com.garvato.business.sociaty.vo.SociatyTeam;
import com.garvato.business.user.UserInfo;
import com.garvato.common.utils.IConnectivityCore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;
import com.garvato.business.user.IUserCore;

/**
 * Hosts the voice room screen: the grid of online users with speaking state, the mic, speaker and
 * chat controls, and the team menus. It listens to core events through CoreManager.
 */
public class SydeDexRoomFragment extends BaseFragment implements View.OnClickListener, AbsListView.OnScrollListener, AvatarClickListener, MicStatusListener {

    /**
     * Delay in milliseconds for REFRESH_MSG sends to refreshHandler; removing any pending message
     * before each delayed send folds a burst of events into one message.
     */
    private static final int REFRESH_INTERVAL = 500;
    private static final int REFRESH_MSG      = 0;

    private TextView  teamNameView;
    private TextView  countersignView;
    private TextView  onlineCountView;
    private TextView  sendText;
    private GridView  micGrid;
    SydeDexChannelChatFragment chatFragment;
    private UserItemAdapter adapter;
    ImageView speakerButton;
    private View      toolbarPanel;

    List<UserInfo> userList;

    private RefreshHandler refreshHandler;

    /**
     * Uids from the latest volume report; isUidSpeaking checks this list, and the closed-mic
     * callback removes uids from it.
     */
    private LinkedList<Integer> speakingUids = new LinkedList<Integer>();
    /**
     * firstVisibleItem and visibleItemCount are the grid window recorded by onScroll;
     * collectMissingNickUids uses them to pick which rows need nicknames.
     */
    private int firstVisibleItem;
    private int visibleItemCount;
    /**
     * Menu entries are built up front and handed to the dialog manager; micMenuItems and
     * onlineMenuItems are filled once from initViews, while userMenuItems is cleared and rebuilt
     * on each showUserMenu.
     */
    private List<DialogMenuItem> micMenuItems    = new ArrayList<DialogMenuItem>();
    private List<DialogMenuItem> userMenuItems   = new ArrayList<DialogMenuItem>();
    private List<DialogMenuItem> onlineMenuItems = new ArrayList<DialogMenuItem>();

    private ImageView micButton;
    private View      emoticonsContainer;
    private View      bottomBar;
    private View      chatPanel;
    private View      networkTipView;

    View rootLayout;
    RelativeLayout listContainer;

    private EmoticonsView emoticonsView;
    private EditText      chatInput;
    ImageView     emoticonButton;
    private ImageView     moreButton;
    private ImageView     emoticonToggle;

    /**
     * Set whenever the list is rebuilt so that the next onScroll callback asks for nicknames of
     * the new visible rows, then cleared so that only one request is made.
     */
    private boolean needRefresh;
    /**
     * Height of the list container from the layout, captured on the first adjustListHeight call
     * and used to restore the single-row height.
     */
    private int defaultListHeight;

    /**
     * Tracks whether the chat input holds focus with the keyboard requested; focusInput and
     * hideKeyboard use it so that each acts only once per state change.
     */
    boolean     inputFocused   = false;
    private boolean  emoticonsShown = false;
    private boolean  firstLayout    = true;
    /**
     * The first online id list is always accepted, even if its size differs from onlineUserNum, so
     * the grid is not left empty while waiting for counts to agree.
     */
    private boolean  firstUpdate    = true;
    private boolean  speakerState;
    private UserInfo lastAvatarUser;

    private AnimationDrawable micAnimation;

    /**
     * retryCount counts id lists rejected because their size differed from onlineUserNum, the
     * latest online count; at 3 the next list is accepted anyway.
     */
    private int  retryCount;
    private long onlineUserNum;

    /**
     * Whether a circular reveal plays on entry; when it does, the list height is set at the end of
     * the animation rather than in initViews.
     */
    private boolean useAnimation;

    List<RichTextManager.Feature> richTextFeatures = new ArrayList<RichTextManager.Feature>() {{
        add(RichTextManager.Feature.EMOTICON);
    }};
    public TextWatcher inputTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The send button is enabled for any non-empty text, even whitespace only;
            // sendChatMessage trims and ignores text that ends up empty.
            int length = chatInput.getText().toString().length();
            if (length == 0) {
                sendText.setEnabled(false);
            } else {
                sendText.setEnabled(true);
            }
        }
    };

    // starts watching the layout once the soft keyboard has had time to open
    private Runnable listenLayoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (rootLayout != null && isActivityValid()) {
                rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }
        }
    };

    private View.OnTouchListener inputTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only a finger lift on an unfocused input switches to input mode; returning false
            // lets the EditText still handle the touch itself.
            if (event.getAction() == MotionEvent.ACTION_UP && !inputFocused) {
                switchToInput();
            }
            return false;
        }

    };

    ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // the visible frame reaching (almost) the bottom means the soft keyboard was closed
            Rect visibleFrame = new Rect();
            rootLayout.getWindowVisibleDisplayFrame(visibleFrame);
            int rootHeight = rootLayout.getRootView().getHeight();
            // Example: with a root height of 1920 the threshold is 480, so a visible bottom of
            // 1600 leaves a gap of 320 and counts as the keyboard being closed. The check is
            // skipped while the emoticon panel is shown, because that panel replaces the keyboard
            // on purpose.
            if (rootHeight - visibleFrame.bottom < rootHeight / 4 && !emoticonsShown) {
                closeEmoticonsInput();
            }
        }
    };

    /**
     * Packs the channel ids and the animation flag into the arguments bundle under the keys that
     * onCreate reads back.
     */
    public static SydeDexRoomFragment newInstance(long sid, long ssid, boolean useAnim) {
        SydeDexRoomFragment chatFragment = new SydeDexRoomFragment();
        Bundle                bundle       = new Bundle();
        bundle.putLong("channel_sid", sid);
        bundle.putLong("channel_ssid", ssid);
        bundle.putBoolean("flag_animation", useAnim);
        chatFragment.setArguments(bundle);
        return chatFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a fresh start the flag comes from the arguments; after recreation it comes from the
        // state saved in onSaveInstanceState, so the choice survives configuration changes.
        if (savedInstanceState == null) {
            useAnimation = getArguments().getBoolean("flag_animation", false);
        } else {
            useAnimation = savedInstanceState.getBoolean("flag_animation");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("flag_animation", useAnimation);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_game_voice, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the current speaker state from the media core on every resume, so speakerState and
        // its icon stay in step with changes made while the screen was hidden.
        speakerState = CoreManager.getMediaCore().isSpeakerOn(true);
        updateSpeakerIcon();

        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            hideNetworkTip();
        } else {
            showNetworkTip();
        }
        // updateMicIcon dereferences micButton, which initViews set, and it reads channel info and
        // role from the mobile channel core.
        if (getArguments() != null) {
            updateMicIcon();
        }
    }

    /**
     * Binds every view and click handler, embeds the chat child fragment, creates the adapter,
     * fills the menus, and shows the current online count and team. Order matters: showDefaultBar
     * needs chatPanel, toolbarPanel and bottomBar assigned first, and adjustListHeight later needs
     * listContainer and adapter.
     */
    private void initViews(View view) {
        teamNameView = (TextView) view.findViewById(R.id.team_name);

        countersignView = (TextView) view.findViewById(R.id.team_countersign);
        onlineCountView = (TextView) view.findViewById(R.id.online_count);
        sendText = (TextView) view.findViewById(R.id.send_message);

        micGrid = (GridView) view.findViewById(R.id.mic_grid);
        micGrid.setOnScrollListener(this);
        sendText.setOnClickListener(this);
        view.findViewById(R.id.back_arrow).setOnClickListener(this);
        view.findViewById(R.id.sociaty_group_team_top_bar_member).setOnClickListener(this);
        view.findViewById(R.id.share_link).setOnClickListener(this);
        view.findViewById(R.id.copy_countersign).setOnClickListener(this);
        rootLayout = view.findViewById(R.id.main_container);
        networkTipView = view.findViewById(R.id.sociaty_group_team_network_unavailable);
        chatPanel = view.findViewById(R.id.chat_land_panel);
        toolbarPanel = view.findViewById(R.id.bottom_bar_panel);
        emoticonsContainer = view.findViewById(R.id.emoticons_panel);
        bottomBar = view.findViewById(R.id.bottom_container);
        bottomBar.setOnClickListener(this);

        showDefaultBar();

        listContainer = (RelativeLayout) view.findViewById(R.id.mic_list_container);
        chatInput = (EditText) view.findViewById(R.id.chat_input);
        chatInput.setOnTouchListener(inputTouchListener);
        chatInput.addTextChangedListener(inputTextWatcher);
        emoticonButton = (ImageView) view.findViewById(R.id.emoticon_button);
        micButton = (ImageView) view.findViewById(R.id.microphone_button);
        speakerButton = (ImageView) view.findViewById(R.id.speaker_button);
        moreButton = (ImageView) view.findViewById(R.id.more_button);
        emoticonToggle = (ImageView) view.findViewById(R.id.input_emoticon);

        emoticonButton.setOnClickListener(this);
        micButton.setOnClickListener(this);
        speakerButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        emoticonToggle.setOnClickListener(this);

        chatFragment = SydeDexChannelChatFragment.newInstance();
        Bundle bundle = new Bundle();
        // The child chat fragment gets its own arguments with a template type of 1 before it is
        // attached.
        bundle.putInt("templateTypeKey", 1);
        chatFragment.setArguments(bundle);
        FragmentTransaction fm = getChildFragmentManager().beginTransaction();
        fm.replace(R.id.chat_container, chatFragment);
        // commitAllowingStateLoss does not throw if the host state has already been saved, at the
        // cost of the transaction possibly being lost on restore.
        fm.commitAllowingStateLoss();

        adapter = new UserItemAdapter();
        micGrid.setAdapter(adapter);
        showOnlineCount(CoreManager.getCore(ChannelCore.class).getOnlineUserCount());
        updateTeamInfo();
        buildMicMenu();
        initOnlineMenu();
        needRefresh = true;
        // with the reveal animation the layout is prepared when the animation ends
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || !useAnimation) {
            postInitLayout();
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // userList and refreshHandler are created before CoreManager.addClient, because the core
        // callbacks registered there read and write both of them.
        userList = new ArrayList<UserInfo>();
        refreshHandler = new RefreshHandler(this);

        CoreManager.addClient(this);

        if (isNetworkAvailable()) {
            requestOnlineUsers();
        }
    }

    @Override
    public void onConnectivityChange(IConnectivityCore.ConnectivityState oldState, IConnectivityCore.ConnectivityState newState) {
        super.onConnectivityChange(oldState, newState);
        // Only the edges into and out of the NetworkUnavailable state toggle the tip; moves
        // between two available states leave it alone.
        if (oldState != IConnectivityCore.ConnectivityState.NetworkUnavailable && newState == IConnectivityCore.ConnectivityState.NetworkUnavailable) {
            showNetworkTip();
        } else if (oldState == IConnectivityCore.ConnectivityState.NetworkUnavailable && newState != IConnectivityCore.ConnectivityState.NetworkUnavailable) {
            hideNetworkTip();
        }
    }

    private void showNetworkTip() {
        if (networkTipView != null) {
            networkTipView.setVisibility(View.VISIBLE);
        }
    }

    private void hideNetworkTip() {
        if (networkTipView != null) {
            networkTipView.setVisibility(View.GONE);
        }
    }

    /**
     * Asks ChannelCore for online user ids; id lists handed to onUpdateOnlineUserIdList are then
     * filtered against the online count before they replace userList.
     */
    final void requestOnlineUsers() {
        CoreManager.getCore(ChannelCore.class).queryOnlineUserIds(0, 300);
    }

    /**
     * Requests profiles only for visible rows that lack a nickname, scoped to the top channel sid;
     * nothing is sent when every visible row already has one.
     */
    private void requestUserInfos() {
        LinkedList<Long> missingUids = collectMissingNickUids();
        if (missingUids != null && missingUids.size() > 0) {
            long sid = CoreManager.getMobileChannelCore().getTopSid();
            CoreManager.getCore(UserInfoQueryCore.class).queryUserInfos(sid, missingUids);
        }
    }

    /**
     * Always returns a list, empty when no visible row lacks a nickname. Rows are taken from
     * userList between firstVisibleItem and firstVisibleItem plus visibleItemCount, as last
     * reported by onScroll.
     */
    private LinkedList<Long> collectMissingNickUids() {
        LinkedList<Long> uids                = new LinkedList<>();
        List<UserInfo> visibleRange = userList.subList(firstVisibleItem, firstVisibleItem + visibleItemCount);
        if (!CollectionUtils.isEmpty((Collection) visibleRange)) {
            for (UserInfo info : visibleRange) {
                if (info != null && TextUtils.isEmpty(info.nickName)) {
                    uids.add(info.userId);
                }
            }
        }
        return uids;
    }

    /**
     * Rebuilds every adapter item from userList, giving each item this fragment as its avatar
     * click and mic status listener, so isUserSpeaking decides each speaking indicator. With an
     * empty userList nothing changes and the adapter keeps its old items.
     */
    private void refreshUserList() {
        if (userList != null && userList.size() > 0) {
            adapter.clearItems();
            for (int i = 0; i < userList.size(); i++) {
                UserItem item = new UserItem(getContext(), 0, userList.get(i), this);
                item.setMicStatusListener(this);
                adapter.addItem(item);
            }
            adjustListHeight();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Makes the container taller once there are more items than grid columns, meaning a second
     * row, and shrinks it back at one row or less. Example: a default height of 200 becomes 200
     * times 2 minus 20, which is 380. The height only changes from exactly the default, so
     * repeated calls do not keep growing it. The layout params are changed in place;
     * postInitLayout calls requestLayout so the change takes effect.
     */
    private void adjustListHeight() {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) listContainer.getLayoutParams();
        if (firstLayout) {
            firstLayout = false;
            defaultListHeight = lp.height;
        }
        if (adapter.getCount() > micGrid.getNumColumns()) {
            if (lp.height == defaultListHeight) {
                lp.height = (int) (lp.height * 2) - 20;
            }
        } else {
            if (lp.height > defaultListHeight) {
                lp.height = defaultListHeight;
            }
        }
    }

    private void updateSpeakerIcon() {
        if (speakerState) {
            speakerButton.setImageResource(R.drawable.speaker_on);
        } else {
            speakerButton.setImageResource(R.drawable.speaker_off);
        }
    }

    /**
     * With a current team, shows its name and countersign and recomputes the mic icon. Without
     * one, it clears both texts and forces the idle mic icon, stopping any running speaking
     * animation.
     */
    private void updateTeamInfo() {
        SociatyTeam team = CoreManager.getCore(SociatyTeamCore.class).getCurrentTeam();
        if (team != null) {
            teamNameView.setText(team.teamName);
            countersignView.setText("口令:" + team.countersign);
            updateMicIcon();
        } else {
            teamNameView.setText("");
            countersignView.setText("");
            if (micAnimation != null && micAnimation.isRunning()) {
                micAnimation.stop();
            }
            micButton.setImageResource(R.drawable.btn_quit_voice);
        }
    }

    private void showOnlineCount(long size) {
        if (onlineCountView != null) {
            onlineCountView.setText("在线:" + size);
        }
    }

    /**
     * The first entry re-requests nicknames for visible rows lacking one, as requestUserInfos
     * does; the second opens the member dialog over the whole userList.
     */
    private void initOnlineMenu() {
        DialogMenuItem referItem = new DialogMenuItem(getString(R.string.channel_member_refer), new Callable() {
            @Override
            public Object call() throws Exception {
                LinkedList<Long> uids = collectMissingNickUids();
                if(!CollectionUtils.isEmpty((Collection) uids)) {
                    long sid = CoreManager.getMobileChannelCore().getTopSid();
                    CoreManager.getCore(UserInfoQueryCore.class).queryUserInfos(sid,uids);
                }
                return null;
            }
        });
        onlineMenuItems.add(referItem);

        DialogMenuItem muteMicItem = new DialogMenuItem(getString(R.string.channel_member_mute), new Callable() {
            @Override
            public Object call() throws Exception {
                showKickDialog(userList);
                return null;
            }
        });
        onlineMenuItems.add(muteMicItem);
    }

    /**
     * The soft keyboard is hidden after the menu opens, so it does not stay up behind the dialog.
     */
    final void showOnlineDialog() {
        getDialogManager().showMenuDialog(getString(R.string.online_title), onlineMenuItems, getString(R.string.str_cancel));
        if (chatInput != null) {
            KeyboardUtils.hideSoftInput(getActivity(), (EditText) chatInput);
        }
    }

    /**
     * Called on every showUserMenu so the entries follow the current team, the logged-in user and
     * userList. When userList is empty the method returns early and userMenuItems keeps whatever
     * the last call left in it. The two dialog entries are added only for the team owner when at
     * least one other member is listed; the last two entries are added for every user.
     */
    private void buildUserMenu() {
        if (!CollectionUtils.isEmpty((Collection) userList)) {
            userMenuItems.clear();
            UserInfo actor = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
            SociatyTeam team = CoreManager.getCore(SociatyTeamCore.class).getCurrentTeam();
            // The first entry is the team owner only while the owner is online, so the owner
            // check below compares against team.uid instead.
            // only the team owner may kick members or send team invitations
            if (team != null && actor != null && actor.userId == StringUtils.safeParseLong(team.uid) && userList.size() > 1) {
                DialogMenuItem kickItem = new DialogMenuItem(getString(R.string.team_member_transfer), new Callable() {
                    @Override
                    public Object call() throws Exception {
                        showKickDialog(userList);
                        return null;
                    }
                });
                userMenuItems.add(kickItem);
                DialogMenuItem inviteItem = new DialogMenuItem(getString(R.string.team_dismiss), new Callable() {
                    @Override
                    public Object call() throws Exception {
                        showInviteDialog(userList);
                        return null;
                    }
                });
                userMenuItems.add(inviteItem);
            }
            DialogMenuItem onlineItem = new DialogMenuItem(getString(R.string.channel_close_mic_seat), new Callable() {
                @Override
                public Object call() throws Exception {
                    showOnlineDialog();
                    return null;
                }
            });
            userMenuItems.add(onlineItem);
            DialogMenuItem teamItem = new DialogMenuItem(getString(2131165289), 0, 2131361985, new Callable() {
                @Override
                public Object call() throws Exception {
                    UserInfo info = CoreManager.getUserCore().getCacheLoginUserInfo();
                    // Index 0 is the team owner only while the owner is online, so team.uid is used.
                    long        id   = team != null ? StringUtils.safeParseLong(team.uid) : userList.get(0).userId;
                    // The dialog is dismissed only when the current user is the team owner.
                    if (info != null && id == info.userId) {
                        getDialogManager().dismissDialog();
                    }
                    return null;
                }
            });
            userMenuItems.add(teamItem);
        }
    }
    /**
     * Rebuilds the entries before showing them, then hides the keyboard so it does not cover the
     * dialog.
     */
    private void showUserMenu() {
        buildUserMenu();
        getDialogManager().showMenuDialog(null, userMenuItems, getString(R.string.str_cancel));
        if (chatInput != null) {
            KeyboardUtils.hideSoftInput(getActivity(), (EditText) chatInput);
        }
    }

    /**
     * Called once from initViews; a second call would append a second open and close pair, because
     * the list is never cleared.
     */
    private void buildMicMenu() {
        DialogMenuItem openMenuItem = new DialogMenuItem(getString(R.string.channel_open_mic_seat), new Callable() {
            @Override
            public Object call() throws Exception {
                openMic();
                return null;
            }
        });
        micMenuItems.add(openMenuItem);

        DialogMenuItem closeMenuItem = new DialogMenuItem(getString(R.string.channel_close_mic), new Callable() {
            @Override
            public Object call() throws Exception {
                closeMic();
                return null;
            }
        });
        micMenuItems.add(closeMenuItem);
    }

    private void showMicMenu() {
        getDialogManager().showMenuDialog(null, micMenuItems, getString(R.string.str_cancel));
        if (chatInput != null) {
            KeyboardUtils.hideSoftInput(getActivity(), (EditText) chatInput);
        }
    }

    /**
     * Sends the image through the chat core right away, but appends the returned message to the
     * chat fragment from a posted runnable, so the list update runs on the handler's thread in a
     * later loop pass.
     */
    public void handleChooseImage(final String path) {
        Logger.info(this, "handleChooseImage path:%s", path);
        if (checkNetToast() && checkLogin()) {
            final ChannelMessage chatTextMessage = CoreManager.getCore(SydeDexChatCore.class).sendImage(path);
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    chatFragment.appendMessage(chatTextMessage);
                }
            });
        }
    }

    /**
     * On a failed image send, the message in the chat list is replaced with the data passed back;
     * a null message is ignored.
     */
    @CoreClient(coreClientClass = IChannelMessageClient.class)
    public void onSendImageError(final ChannelMessage data, CoreError error) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (data != null) {
                    chatFragment.replaceMessage(data);
                }
            }
        });
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onUpdateOnlineUserIdList(LinkedList<Long> onlineUids, CoreError coreError) {
        // An empty or null id list is ignored entirely, so the grid keeps the previous members.
        if (onlineUids != null && onlineUids.size() > 0) {
            // the id list may lag behind the online count, so retry a few times before accepting it
            if (firstUpdate || onlineUserNum == onlineUids.size() || retryCount >= 3) {
                retryCount = 0;
                firstUpdate = false;
                adapter.clearItems();
                List<UserInfo> infos = new ArrayList<>();
                SociatyTeam    team  = CoreManager.getCore(SociatyTeamCore.class).getCurrentTeam();
                UserInfo teamer = null;
                // For each id, the existing entry that equals a fresh UserInfo with just that
                // userId is reused, keeping any nickname already fetched. New ids start with an
                // empty nickname, so collectMissingNickUids will pick them up.
                for (long uid : onlineUids) {
                    UserInfo info = new UserInfo();
                    info.userId = uid;
                    if (userList.contains(info)) {
                        info = userList.get(userList.indexOf(info));
                    } else {
                        info.nickName = "";
                    }
                    if (team != null && info.userId == StringUtils.safeParseLong(team.uid)) {
                        teamer = info;
                    } else {
                        infos.add(info);
                    }
                }
                // the team owner is always listed first
                if (teamer != null) {
                    infos.add(0, teamer);
                }
                userList.clear();
                userList.addAll(infos);
                // needRefresh is set before the rebuild so the grid's next onScroll callback asks
                // for nicknames of the rows now in view.
                needRefresh = true;
                refreshUserList();
            } else {
                refreshHandler.removeMessages(REFRESH_MSG);
                refreshHandler.sendEmptyMessageDelayed(REFRESH_MSG, REFRESH_INTERVAL);
                retryCount++;
            }
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateQueryOnlineUserInfos(List<UserInfo> queryUserInfos) {
        if (queryUserInfos != null && queryUserInfos.size() > 0) {
            for (int index = 0; index < queryUserInfos.size(); index++) {
                if (userList.contains(queryUserInfos.get(index))) {
                    int i = userList.indexOf(queryUserInfos.get(index));
                    userList.remove(i);
                    userList.add(i, queryUserInfos.get(index));
                }
            }
        }
        refreshUserList();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onUpdateOnlineUserNum(long num) {
        onlineUserNum = num;
        showOnlineCount(num);
        refreshHandler.removeMessages(REFRESH_MSG);
        refreshHandler.sendEmptyMessageDelayed(REFRESH_MSG, REFRESH_INTERVAL);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMobileChannelInfo(MobileChannelInfo channelInfo) {
        updateTeamInfo();
    }

    @CoreClient(coreClientClass = ISociatyTeamClient.class)
    public void onGetTeam(CoreError error, SociatyTeam team, long personSid) {
        updateTeamInfo();
    }

    /**
     * The whole speaking set is replaced by each report; a null or empty list clears it, so no
     * member is shown as speaking until the next report.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateAudioVolumeList(List<AudioVolume> audioVolumeList) {
        Logger.info(this, "AudioVolume updateAudioVolumeList audioVolumeList.size()=" + (audioVolumeList == null ? 0 : audioVolumeList.size()));
        speakingUids.clear();
        if (audioVolumeList != null && audioVolumeList.size() > 0) {
            for (AudioVolume audioVolume : audioVolumeList) {
                speakingUids.add(audioVolume.getUid());
            }
        }
        adapter.notifyDataSetChanged();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void closeMicrophoneSucceeded(RspCloseMicrophone rspCloseMicrophone) {
        UserInfo userInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
        Logger.info(getActivity(), "closeMicrophoneSucceeded", "");
        if (rspCloseMicrophone != null && userInfo != null) {
            Logger.info(getActivity(), "closeMicrophoneSucceeded =" + rspCloseMicrophone.beCloseUid, "");
            // beCloseUid is split on commas and compared as strings against the int speaking uids
            // turned into text.
            String[]     rspCloseMicrophoneUid = rspCloseMicrophone.beCloseUid.split(",");
            List<String> uids                  = new ArrayList<>();
            for (int ii = 0; ii < rspCloseMicrophoneUid.length; ++ii) {
                uids.add(rspCloseMicrophoneUid[ii]);
            }
            // remove(i) takes an int index, so it removes by position; i is stepped back so the
            // element that shifts into slot i is checked too.
            for (int i = 0; i < speakingUids.size(); ++i) {
                if (uids.contains(String.valueOf(speakingUids.get(i)))) {
                    speakingUids.remove(i);
                    i--;
                }
            }
            // 被封麦
            if (uids.contains(String.valueOf(userInfo.userId))) {
                if (CoreManager.getMediaCore().isMicOpened()) {
                    ToastUtil.showToast(rspCloseMicrophone.msg);
                }
            }
            uids.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @CoreClient(coreClientClass = ISociatyApiClient.class)
    public void onKickTeamUsers(CoreError coreError, String message) {
        Logger.info(getActivity(), "onKickTeamUsers = ", message);
        // A null error means success; any non-null error gives the failure toast, and message is
        // only logged.
        if (coreError == null) {
            toast("请离成功");
        } else {
            toast("请离失败");
        }
    }

    @Override
    public void onAvatarClick(UserInfo user) {
        // Records the clicked user before navigating to that user's profile page.
        lastAvatarUser = user;
        NavigationUtils.toUserInfo(getContext(), user.userId);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        Logger.info("onScrollStateChanged", "i = " + i);
        // Nicknames are fetched when scrolling settles at idle rather than on every scroll frame,
        // so a fling does not send a request per row.
        if (i == SCROLL_STATE_IDLE) {
            requestUserInfos();
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstItem, int visibleCount, int totalCount) {
        this.firstVisibleItem = firstItem;
        this.visibleItemCount = visibleCount;
        // Besides recording the visible window, this is where a rebuilt list first gets its
        // nickname request, once per rebuild.
        if (needRefresh) {
            requestUserInfos();
            needRefresh = false;
        }
    }

    /**
     * The long uid is cast to int, and each stored Integer is unboxed, so the comparison is
     * between int values.
     */
    private boolean isUidSpeaking(long uid) {
        boolean res = false;
        int     ui  = (int) uid;
        for (int i = 0; i < speakingUids.size(); ++i) {
            if (ui == speakingUids.get(i)) {
                res = true;
                break;
            }
        }
        return res;
    }

    private void openMic() {
        // Opens the mic only when the activity is valid, the user is logged in, the network check
        // passes and the mic is not already open; the non-Wi-Fi toast comes first.
        if (isActivityValid() && checkLogin() && checkNetToast() && !CoreManager.getMediaCore().isMicOpened()) {
            showNonWifiToast();
            CoreManager.getMediaCore().openMic(true);
        }
    }

    /**
     * The icon is set back to idle at once instead of waiting for updateMicStatus; if the mic is
     * already closed, nothing changes.
     */
    private void closeMic() {
        if (isActivityValid() && checkNetToast()) {
            if (CoreManager.getMediaCore().isMicOpened()) {
                CoreManager.getMediaCore().closeMic(true);
                if (micAnimation != null && micAnimation.isRunning()) {
                    micAnimation.stop();
                }
                micButton.setImageResource(R.drawable.btn_quit_voice);
            }
        }
    }

    private void showNonWifiToast() {
        // Only a toast; the mic still opens on a non-Wi-Fi connection.
        if (!NetworkUtils.isWifiActive(getContext())) {
            toast("当前正在使用非Wifi网络，带上耳麦说话更省流量哦~");
        }
    }

    /**
     * Mic status events ignore the passed flag and rebuild the icon from the media core and
     * channel state.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMicStatus(boolean on) {
        updateMicIcon();
    }

    @CoreClient(coreClientClass = ISociatyApiClient.class)
    public void onKickTeamUser(CoreError coreError, String message) {
        if (coreError == null) {
            toast("请离成功");
        } else {
            toast("请离失败");
        }
    }

    /**
     * Starts from the idle icon with any animation stopped, then switches to the animated speaking
     * drawable only when speaking is allowed and the media core reports the mic open. Speaking is
     * allowed in Free mode, or in Chair or MicQueue mode for an Admin or Chair role. The drawable
     * is started only if it really is an AnimationDrawable, and it is kept in micAnimation so the
     * next call can stop it.
     */
    private void updateMicIcon() {
        MobileChannelInfo  channelInfo = CoreManager.getMobileChannelCore().getChannelInfo();
        MobileChannelRole myRole     = CoreManager.getMobileChannelCore().getMyRole();
        if (micAnimation != null && micAnimation.isRunning()) {
            micAnimation.stop();
        }
        micButton.setImageResource(R.drawable.btn_quit_voice);
        if (channelInfo != null) {
            boolean isManager = false;
            boolean speakAllow = false;
            if (myRole == MobileChannelRole.Admin || myRole == MobileChannelRole.Chair) {
                isManager = true;
            }
            if (channelInfo.speakModal == MobileChannelInfo.SpeakModal.Chair || channelInfo.speakModal == MobileChannelInfo.SpeakModal.MicQueue) {
                speakAllow = true;
            }
            if (channelInfo.speakModal == MobileChannelInfo.SpeakModal.Free ||
                    (speakAllow && isManager)) {
                if (CoreManager.getMediaCore().isMicOpened()) {
                    micButton.setImageResource(R.drawable.speaking);
                    if (micButton.getDrawable() instanceof AnimationDrawable) {
                        micAnimation = (AnimationDrawable) micButton.getDrawable();
                        if (micAnimation != null && !micAnimation.isRunning()) {
                            micAnimation.start();
                        }
                    }
                } else {
                    if (micAnimation != null && micAnimation.isRunning()) {
                        micAnimation.stop();
                    }
                    micButton.setImageResource(R.drawable.btn_quit_voice);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send_message:
                sendChatMessage();
                break;
            case R.id.input_emoticon:
                if (emoticonsView == null) {
                    initEmoticons();
                }
                if (emoticonsShown) {
                    switchToInput();
                } else {
                    showEmoticonsPanel();
                }
                break;
            case R.id.back_arrow:
                getActivity().onBackPressed();
                break;
            case R.id.emoticon_button:
                showInputBar();
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switchToInput();
                    }
                }, 200);
                break;
            case R.id.microphone_button:
                MobileChannelInfo info = CoreManager.getMobileChannelCore().getChannelInfo();
                if (info == null) {
                    Toast.makeText(getContext(), "当前手频信息有误", Toast.LENGTH_SHORT).show();
                    return;
                }
                MobileChannelRole myRole = CoreManager.getMobileChannelCore().getMyRole();
                // MicQueue mode blocks users who are neither Admin nor Chair, with a toast. Free
                // mode, or an Admin or Chair role, toggles the mic. Any other case, such as Chair
                // mode for an ordinary member, gets the no-permission toast.
                if (info.speakModal == MobileChannelInfo.SpeakModal.MicQueue && (myRole != MobileChannelRole.Admin && myRole != MobileChannelRole.Chair)) {
                    toast("暂不支持从手机端上麦");
                    return;
                }

                if (info.speakModal == MobileChannelInfo.SpeakModal.Free || (myRole == MobileChannelRole.Admin || myRole == MobileChannelRole.Chair)) {
                    if (!CoreManager.getMediaCore().isMicOpened()) {
                        openMic();
                    } else {
                        closeMic();
                    }
                } else {
                    toast("无开麦权限");
                }
                break;

            case R.id.speaker_button:
                // The toggled state is applied to the media core, saved there as well, and then
                // shown on the icon.
                speakerState = !speakerState;
                CoreManager.getMediaCore().setSpeakerOn(speakerState);
                CoreManager.getMediaCore().saveSpeakerOn(speakerState);
                updateSpeakerIcon();
                break;
            case R.id.more_button:
                if (checkNetToast() && checkLogin()) {
                    showMicMenu();
                }
                break;
            case R.id.sociaty_group_team_top_bar_member:
                showUserMenu();
                break;
            case R.id.share_link:
                SociatyTeam team = CoreManager.getCore(SociatyTeamCore.class).getCurrentTeam();
                if (team != null) {
                    shareTeamLink(team);
                }
                break;
            case R.id.copy_countersign:
                SociatyTeam teamInfo = CoreManager.getCore(SociatyTeamCore.class).getCurrentTeam();
                if (teamInfo != null) {
                    // From Honeycomb on, the countersign goes onto the clipboard as a ClipData;
                    // older systems use the legacy text clipboard API.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData         clip;
                        clip = ClipData.newPlainText("content", teamInfo.countersign);
                        cmb.setPrimaryClip(clip);
                    } else {
                        android.text.ClipboardManager cmb = (android.text.ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(teamInfo.countersign);
                    }
                    Toast.makeText(getContext(), R.string.sociaty_team_copy_countersign_success, Toast.LENGTH_SHORT).show();
                }
                break;
            // A tap on the bottom container dismisses input mode: emoticons, keyboard and input
            // bar.
            case R.id.bottom_container:
                closeEmoticonsInput();
                break;
        }
    }

    /**
     * Builds a component dialog whose content is a TeamShareComponent for this team, with confirm
     * and cancel actions and style 20.
     */
    private void shareTeamLink(SociatyTeam teamInfo) {
        ComponentDialogBuilder.getInstance()
                .with(getActivity())
                .setTitle("分享组队链接")
                .setCancelText("取消")
                .setConfirmText("确定")
                .setConfirmAction(new ConfirmAction())
                .setCancelAction(new CancelAction())
                .setContent(new TeamShareComponent(teamInfo, true))
                .setStyle(20)
                .show();
    }

    /**
     * Created lazily on the first emoticon toggle. Selecting an emoticon appends its text
     * description to the input; delete sends a DEL key-down so the EditText removes a character as
     * if typed.
     */
    private void initEmoticons() {
        emoticonsView = new EmoticonsView(getActivity(), emoticonsContainer, new EmoticonsView.EmoticonsEditor() {
            @Override
            public void onEmoticonSelected(int resId, String desc) {
                chatInput.append(desc);
            }

            @Override
            public void onDeleteClick() {
                KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                chatInput.dispatchKeyEvent(keyEvent);
            }
        }, chatInput);
    }

    /**
     * Whitespace-only input is ignored. Text holding a channel ticket, a URL or a ticket pattern
     * is refused with a toast and left in the input. Otherwise it is sent through the mobile
     * channel core, the input is cleared, and the keyboard is hidden.
     */
    private void sendChatMessage() {
        if (checkNetToast()) {
            String text = chatInput.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                if (!ChannelUtils.isChannelTicket(text)
                        && !RichTextUtils.containsUrl(text)
                        && !TicketFilter.containsTicket(text)) {
                    CoreManager.getMobileChannelCore().sendText(text);
                    chatInput.setText("");
                    hideKeyboard();
                } else {
                    toast("本频道禁止发送url和飞机票");
                }
            }
        }
    }

    /**
     * switchToInput shows the input bar and focuses the input, which schedules the layout
     * listener. That listener is removed before the keyboard is hidden, so the keyboard closing is
     * not taken as a request to leave input mode. The emoticons are shown last.
     */
    private void showEmoticonsPanel() {
        if (checkLogin() && checkNetToast()) {
            switchToInput();
            removeLayoutListener();
            hideKeyboard();
            showEmoticons();
        }
    }

    /**
     * emoticonsShown mirrors the panel's visibility; the guards make showing and hiding no-ops
     * when the panel is missing or already in that state.
     */
    private void showEmoticons() {
        if (emoticonsView == null || emoticonsView.getVisibility() == View.VISIBLE) {
            return;
        }
        emoticonsView.setVisibility(View.VISIBLE);
        emoticonsShown = true;
    }

    private void hideEmoticons() {
        if (emoticonsView == null || emoticonsView.getVisibility() != View.VISIBLE) {
            return;
        }
        emoticonsView.setVisibility(View.GONE);
        emoticonsShown = false;
    }

    /**
     * Waits 600 ms before attaching the layout listener, so the layout changes while the keyboard
     * opens are not read as the keyboard closing.
     */
    private void postListenLayout() {
        getHandler().postDelayed(listenLayoutRunnable, 600L);
    }

    /**
     * Before Jelly Bean only the older removeGlobalOnLayoutListener exists. Any still-pending
     * attach runnable is also cancelled, so the listener cannot come back after removal.
     */
    private void removeLayoutListener() {
        if (rootLayout != null && isActivityValid()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                rootLayout.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
            } else {
                rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
            getHandler().removeCallbacks(listenLayoutRunnable);
        }
    }

    /**
     * Hides emoticons before showing the input bar and focusing, so the emoticon panel and the
     * keyboard are never both requested.
     */
    final void switchToInput() {
        if (checkLogin()) {
            hideEmoticons();
            showInputBar();
            focusInput();
        }
    }

    /**
     * The default bar comes back only after a 150 ms delay, which gives the keyboard time to start
     * closing first.
     */
    final void closeEmoticonsInput() {
        hideEmoticons();
        removeLayoutListener();
        hideKeyboard();
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showDefaultBar();
            }
        }, 150);
    }

    /**
     * Default state: the chat panel is visible and both the input toolbar and the bottom container
     * are gone; showInputBar is the exact inverse.
     */
    final void showDefaultBar() {
        chatPanel.setVisibility(View.VISIBLE);
        toolbarPanel.setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);
    }

    private void showInputBar() {
        chatPanel.setVisibility(View.GONE);
        toolbarPanel.setVisibility(View.VISIBLE);
        bottomBar.setVisibility(View.VISIBLE);
    }

    /**
     * Any attached layout listener is removed first, then re-attached after the delay once the
     * keyboard is requested. inputFocused is set even when the activity is invalid and the
     * keyboard is not shown.
     */
    private void focusInput() {
        removeLayoutListener();
        if (!inputFocused) {
            inputFocused = true;
            chatInput.setFocusableInTouchMode(true);
            chatInput.requestFocus();
            if (isActivityValid()) {
                KeyboardUtils.showSoftInput(getActivity(), (EditText) chatInput);
                postListenLayout();
            }
        }

    }

    /**
     * Does nothing unless the input was focused through focusInput, which keeps repeated close
     * paths from calling the keyboard utility twice.
     */
    private void hideKeyboard() {
        if (inputFocused) {
            inputFocused = false;
            KeyboardUtils.hideSoftInput(getActivity(), (EditText) chatInput);
        }
    }

    /**
     * Unlike the debounced path, this sends REFRESH_MSG immediately, after dropping any pending
     * delayed one.
     */
    public void handleJoinSuccess() {
        refreshHandler.removeMessages(REFRESH_MSG);
        refreshHandler.sendEmptyMessage(REFRESH_MSG);
    }

    /**
     * Called by each UserItem through MicStatusListener to decide its speaking indicator from the
     * latest volume report.
     */
    @Override
    public boolean isUserSpeaking(UserInfo userInfo) {
        return isUidSpeaking(userInfo.userId);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void animateRevealShow(View revealView, final AnimatorListenerAdapter listener) {
        int[]    location = new int[2];
        micButton.getLocationInWindow(location);
        int      cx          = location[0] + micButton.getWidth() / 2;
        int      cy          = location[1] + micButton.getHeight() / 2;
        float finalRadius = (float) Math.hypot(revealView.getWidth(), revealView.getHeight());
        Animator anim        = ViewAnimationUtils.createCircularReveal(revealView,
                cx,
                cy,
                micButton.getWidth() / 2,
                finalRadius);
        anim.setDuration(getContext().getResources().getInteger(R.integer.time_circle_reveal_animation));
        anim.setStartDelay(100);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) listener.onAnimationEnd(animation);
                postInitLayout();
            }

        });
        anim.start();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void animateRevealHideByBackPressed(final View revealView, final RevealHideCallback animateCallback) {
        int[]    location    = new int[2];
        micButton.getLocationInWindow(location);
        int      cx          = location[0] + micButton.getWidth() / 2;
        int      cy          = location[1] + micButton.getHeight() / 2;
        float finalRadius = (float) Math.hypot(revealView.getWidth(), revealView.getHeight());
        Animator anim        = ViewAnimationUtils.createCircularReveal(revealView, cx, cy, (int) finalRadius,
                micButton.getWidth() / 2);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                animateCallback.onRevealEnd();
                ((ViewGroup) revealView).removeAllViews();
            }
        });
        anim.setDuration(getContext().getResources().getInteger(R.integer.time_circle_reveal_animation));
        anim.start();
    }


    /**
     * Posted so it runs after the current layout pass. Resizing the container and calling
     * requestLayout then applies the new height.
     */
    final void postInitLayout() {
        getHandler().post(new Runnable() {
            public void run() {
                adjustListHeight();
                listContainer.requestLayout();
            }
        });
    }

    /**
     * Lists every member as a selectable item, minus the entry equal to one built from the
     * logged-in user, and returns early when there are no members. The action type set here is 0,
     * while showInviteDialog sets 1. setmActionType is called on the class itself, not on the new
     * listener instance.
     */
    private void showKickDialog(List<UserInfo> userInfos) {
        ArrayList<GroupItem> actionItems = buildActionItems(userInfos);

        if (CollectionUtils.isEmpty((Collection) actionItems)) return;

        UserInfo myInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
        if (myInfo != null) {
            actionItems.remove(toActionItem(myInfo));
        }

        MenuActionListener actionListener = new MenuActionListener();
        MenuActionListener.setmActionType(0);

        String s = getString(R.string.team_kickout);
        ComponentDialogBuilder.getInstance().with(getActivity()).setTitle(s).setCancelText(getString(R.string.btn_cancel)).setConfirmText(getString(R.string.str_confirm))
                .setCancelAction(new CancelAction()).setItems(actionItems).setItemSelectedListener(actionListener).show();
    }

    /**
     * Same item list as showKickDialog, with the logged-in user removed, but with action type 1
     * and the invite title and confirm text.
     */
    private void showInviteDialog(List<UserInfo> userInfos) {
        ArrayList<GroupItem> actionItems = buildActionItems(userInfos);

        if (CollectionUtils.isEmpty((Collection) actionItems)) return;

        UserInfo myInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
        if (myInfo != null) {
            actionItems.remove(toActionItem(myInfo));
        }

        MenuActionListener actionListener = new MenuActionListener();
        MenuActionListener.setmActionType(1);

        String  s          = getString(R.string.team_invite_title);
        String cancelText = getString(R.string.btn_cancel);
        String  okText     = getString(R.string.send_teaminvite);

        ComponentDialogBuilder.getInstance().with(getActivity()).setTitle(s).setCancelText(cancelText).setConfirmText(okText).setCancelAction(new CancelAction()).setItems(actionItems).setItemSelectedListener(actionListener).show();
    }

    /**
     * Returns null rather than an empty list when userInfos is null or empty, so callers must
     * handle a null result.
     */
    private ArrayList<GroupItem> buildActionItems(List<UserInfo> userInfos) {
        ArrayList<GroupItem> actionItems = null;
        if (!CollectionUtils.isEmpty((Collection) userInfos)) {
            actionItems = new ArrayList<GroupItem>(userInfos.size());
            for (UserInfo userInfo : userInfos) {
                actionItems.add(toActionItem(userInfo));
            }
        }
        return actionItems;
    }



    /**
     * Wraps a user in UserGroupData inside a GroupItem; the dialogs also use a freshly built item
     * to find and remove the current user's entry.
     */
    private GroupItem toActionItem(UserInfo userInfo) {
        return new GroupItem<>(new UserGroupData(userInfo));
    }
}
