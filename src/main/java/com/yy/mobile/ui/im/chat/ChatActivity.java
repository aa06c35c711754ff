package com.yy.mobile.ui.im.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import app.auth.LoginManager;
import app.channel.broadcast.EnterChannelExtend;
import app.core.CoreManager;
import app.im.chat2.ImUserInfoRecord;
import app.im.gvp.util.GvpMessageUtil;

import com.duowan.sydedex.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.mobile.richtext.RichTextManager;
import com.yy.mobile.richtext.media.ImVoiceFilter;
import com.yy.mobile.richtext.media.ImageFilter;
import com.yy.mobile.richtext.media.MediaFilter;
import com.yy.mobile.router.Router;
import com.yy.mobile.router.url.UrlMapping;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.gifemoticons.view.EmoticonsMainFragment;
import com.yy.mobile.ui.utils.AudioUtils;
import com.yy.mobile.ui.utils.MathUtils;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.PhotoUtils;
import com.yy.mobile.ui.utils.ext.StringExtKt;
import com.yy.mobile.ui.widget.ImTouchVoiceButton;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.YYFileUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.IImLoginClient;
import com.garvato.business.im.ImMsgInfo;
import com.garvato.business.im.gvpprotocol.base.AtMemberMsgMethod;
import com.garvato.business.im.gvpprotocol.base.Method;
import com.garvato.business.im.gvpprotocol.method.InviteAmuseMethod;
import com.garvato.business.im.gvpprotocol.method.InviteGameLinkMethod;
import com.garvato.business.im.gvpprotocol.method.InviteJoinChannelMethod;
import com.garvato.business.im.gvpprotocol.method.RichTextMethod;
import com.garvato.business.security.ISecurityCore;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.sydedex.joinchannel.EnterChannelFrom;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the IM chat screens (1v1, group and chat room): the activity form of BaseChatFragment.
 * A subclass sets its layout in onCreate, builds its presenter and hands it to initChatPresenter,
 * which looks up the shared views (message list, input bar, emoticon, picture, gift and voice
 * buttons) and wires them to the presenter.
 */
public abstract class ChatActivity<T extends ImMsgInfo> extends BaseActivity implements IChatView<T> {
    public static final int REQUEST_CODE_CHOOSE_PICTURE = 2010;
    public static final int REQUEST_CODE_TAKE_PICTURE = 2011;
    /** Unread counts below this keep the unread navigator hidden; counts are capped at UNREAD_MAX. */
    public static final int UNREAD_SHOW_LOWER = 10;
    public static final int UNREAD_MAX = 300;

    public ChatPresenter<T> mChatPresenter;
    public BaseChatAdapter<T> chatAdapter;
    public List<RichTextManager.Feature> features;
    public DialogManager mDialog;
    public long sendUid;
    public Handler mHandler = new Handler();

    public SimpleTitleBar titleBar;
    public View contentLayout;
    public PullToRefreshListView chatListView;
    public ListView listView;
    public SafeEditText editInput;
    public TextView btnSend;
    public View btnEmoticon;
    public View mEmoticonLayout;
    public View btnImage;
    public View btnTakePicture;
    public View btnGift;
    public View voiceBtn;
    public View mVoicePanel;
    public ImTouchVoiceButton mVoiceTouchBtn;
    public Button mNavigateUnreadBtn;
    public View channelView;
    public TextView tvChannel;
    public View mLayoutChannelBg;
    public TextView mChannelIndicateText;
    public View mInternetView;
    public TextView mChangeConnectTip;
    private boolean emoticonsAdded = false;

    /**
     * Takes the presenter of this screen. The first call looks up and wires the views; a later
     * call (a new conversation from onNewIntent) keeps the views and empties the message list.
     */
    public void initChatPresenter(ChatPresenter<T> presenter) {
        mChatPresenter = presenter;
        features = presenter.features;
        if (chatAdapter != null) {
            chatAdapter.clearItems();
            return;
        }
        mDialog = getDialogManager();
        initView();
        initTitleBar();
        initListView();
        initBottomBtnListener();
    }

    protected void initView() {
        titleBar = findViewById(R.id.title_bar);
        contentLayout = findViewById(R.id.content_layout);
        chatListView = findViewById(R.id.chat_listview);
        listView = chatListView.getRefreshableView();
        editInput = findViewById(R.id.input);
        btnSend = findViewById(R.id.btn_send);
        btnEmoticon = findViewById(R.id.btn_emoticons);
        mEmoticonLayout = findViewById(R.id.emoticon_layout);
        btnImage = findViewById(R.id.btn_image);
        btnTakePicture = findViewById(R.id.btn_take_picture);
        btnGift = findViewById(R.id.btn_gift);
        voiceBtn = findViewById(R.id.voice_icon);
        mVoicePanel = findViewById(R.id.voice_chat_linearlayout);
        mVoiceTouchBtn = findViewById(R.id.im_voice_btn);
        mNavigateUnreadBtn = findViewById(R.id.btn_unread_navi);
        channelView = findViewById(R.id.layout_channel_bg);
        tvChannel = findViewById(R.id.tv_channel_name);
        mLayoutChannelBg = findViewById(R.id.layout_channel_sign);
        mChannelIndicateText = findViewById(R.id.channel_indicate_text);
        mInternetView = findViewById(R.id.internet_view);
        mChangeConnectTip = findViewById(R.id.tv_refresh_tip);

        chatAdapter = createChatAdapter();
        // Same cap as the voice chat bar: at most 2048 typed characters.
        editInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2048)});
        editInput.addTextChangedListener(inputWatcher);
        editInput.setOnClickListener(v -> hidePanels());
        channelView.setVisibility(View.GONE);
        mLayoutChannelBg.setVisibility(View.GONE);
        mLayoutChannelBg.setOnClickListener(v -> mChatPresenter.clickChannelLayout());
        mNavigateUnreadBtn.setVisibility(View.GONE);
        mNavigateUnreadBtn.setOnClickListener(v -> {
            int shown = v.getTag() instanceof Integer ? (Integer) v.getTag() : UNREAD_MAX;
            mChatPresenter.listMessageUnread(shown, CoreManager.getAuthCore().getUserId());
            mNavigateUnreadBtn.setVisibility(View.GONE);
        });
        mInternetView.setVisibility(View.GONE);
        mInternetView.setOnClickListener(v -> mChatPresenter.connectInternet());
        initVoiceButton();
    }

    public TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            showBtnSendView(!TextUtils.isEmpty(s));
            onInputTextChanged(s);
        }
    };

    /** Shows the send button only while there is text to send. */
    protected void showBtnSendView(Boolean check) {
        btnSend.setVisibility(check ? View.VISIBLE : View.GONE);
    }

    protected void onInputTextChanged(Editable msg) {
        if (!TextUtils.isEmpty(msg)) {
            RichTextManager.getInstance().getSpannableString(this, msg, features);
        }
    }

    public void initTitleBar() {
        if (titleBar != null) {
            titleBar.setLeftBtn(R.drawable.icon_nav_back, v -> finish());
        }
    }

    protected BaseChatAdapter<T> createChatAdapter() {
        return new BaseChatAdapter<T>(this);
    }

    public void initListView() {
        chatListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        chatListView.setAdapter(chatAdapter);
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        // Pulling down loads the page of history older than the first message shown.
        chatListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                T first = chatAdapter.getCount() > 0 ? chatAdapter.getMsgInfo(0) : null;
                mChatPresenter.getHistoryMessage(first, ChatPresenter.DEFAULT_MSG_COUNT);
            }
        });
        chatListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                mChatPresenter.setScrolling(scrollState != SCROLL_STATE_IDLE);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                T lastUnread = chatAdapter.getLastUnreadMsg();
                int index = firstVisibleItem - listView.getHeaderViewsCount();
                if (lastUnread != null && index >= 0 && lastUnread.equals(chatAdapter.getMsgInfo(index))) {
                    mNavigateUnreadBtn.setVisibility(View.GONE);
                }
            }
        });
        chatAdapter.setOnChatMsgListener(new OnChatMsgClickListener<T>() {
            @Override
            public void onClickMsg(T msg) {
                onClickImageMsg(msg);
            }

            @Override
            public void onLongClickMsg(T msg) {
                showEditMsg(msg);
            }
        });
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            int index = position - listView.getHeaderViewsCount();
            T msg = chatAdapter.getMsgInfo(index);
            if (msg == null) {
                return false;
            }
            List<ButtonItem> buttons = new ArrayList<>();
            if (!ImVoiceFilter.isImVoiceMessage(msg.msgText)) {
                buttons.add(new ButtonItem(getString(R.string.str_copy), () -> onItemSelect(index, ChatPresenter.CONTEXT_MENU_COPY)));
            }
            buttons.add(new ButtonItem(getString(R.string.str_delete), () -> onItemSelect(index, ChatPresenter.CONTEXT_MENU_DEL)));
            mDialog.showCommonPopupDialog(msg.nickName, buttons,
                    new ButtonItem(getString(R.string.str_clear_record), () -> onItemSelect(index, ChatPresenter.CONTEXT_MENU_CLEAR)));
            return true;
        });
    }

    /** A tapped picture opens when uploaded; a failed upload is sent again. */
    private void onClickImageMsg(T msg) {
        if (msg == null) {
            return;
        }
        List<MediaFilter.MediaInfo> mediaList = ImageFilter.getImageInfo(msg.msgText);
        if (FP.empty(mediaList)) {
            return;
        }
        MediaFilter.MediaInfo mediaInfo = mediaList.get(0);
        if (MediaFilter.isUrl(mediaInfo.content)) {
            mChatPresenter.queryImageMessage(mediaInfo.content, mediaInfo);
        } else if (mediaInfo.progress == -1) {
            T tmpMsg = mChatPresenter.getTmpMsgInfo().get(mediaInfo.content);
            if (tmpMsg == null) {
                tmpMsg = chatAdapter.getItem(ImageFilter.createImageMessage(mediaInfo.content));
            }
            if (tmpMsg == null) {
                tmpMsg = mChatPresenter.createImageMessage(mediaInfo);
            }
            if (tmpMsg != null) {
                mChatPresenter.handleImageMessage(tmpMsg, mediaInfo.content);
            }
        }
    }

    private void showEditMsg(@NonNull T msg) {
        List<ButtonItem> buttons = new ArrayList<>();
        if (!ImVoiceFilter.isImVoiceMessage(msg.msgText)) {
            buttons.add(new ButtonItem(getString(R.string.str_copy), () -> onItemSelect(msg, ChatPresenter.CONTEXT_MENU_COPY)));
        }
        buttons.add(new ButtonItem(getString(R.string.str_delete), () -> onItemSelect(msg, ChatPresenter.CONTEXT_MENU_DEL)));
        mDialog.showCommonPopupDialog(msg.nickName, buttons,
                new ButtonItem(getString(R.string.str_clear_record), () -> onItemSelect(msg, ChatPresenter.CONTEXT_MENU_CLEAR)));
    }

    /** Wires the input bar: emoticons, pictures, camera, gift, voice and send. */
    public void initBottomBtnListener() {
        btnEmoticon.setOnClickListener(v -> {
            if (mEmoticonLayout.getVisibility() == View.VISIBLE) {
                hidePanels();
                ImeUtil.showIME(this, editInput);
            } else {
                showEmoticonsView();
            }
        });
        btnImage.setOnClickListener(v -> choosePicture());
        btnTakePicture.setOnClickListener(v -> takePicture());
        btnGift.setOnClickListener(v -> showGiftPanel());
        voiceBtn.setOnClickListener(v -> showVoiceView());
        btnSend.setOnClickListener(v -> sendMessage());
    }

    public void showEmoticonsView() {
        hideIME();
        mVoicePanel.setVisibility(View.GONE);
        if (!emoticonsAdded) {
            EmoticonsMainFragment emoticons = new EmoticonsMainFragment();
            emoticons.setEditText(editInput);
            emoticons.setOpenChatKeyboardManager(false);
            emoticons.setShowType(2);
            emoticons.setSendUid(sendUid);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.emoticon_layout, emoticons, "EmoticonsMainFragment-Chat");
            transaction.commitAllowingStateLoss();
            emoticonsAdded = true;
        }
        updateEmoticonBtnStatus(true);
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
    }

    /** Shows or hides the emoticon panel, and marks the emoticon button to match. */
    public void updateEmoticonBtnStatus(boolean show) {
        mEmoticonLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        btnEmoticon.setSelected(show);
    }

    /** Switches between the voice panel (after the microphone permission) and the keyboard. */
    public void showVoiceView() {
        if (mVoicePanel.getVisibility() == View.VISIBLE) {
            mVoicePanel.setVisibility(View.GONE);
            editInput.requestFocus();
            ImeUtil.showIME(this, editInput);
            return;
        }
        AudioUtils.checkAudioPermission(this, () -> {
            hideIME();
            updateEmoticonBtnStatus(false);
            mVoicePanel.setVisibility(View.VISIBLE);
            listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        });
    }

    /** Press to record; releasing inside the button sends, releasing outside drops the recording. */
    private void initVoiceButton() {
        mVoiceTouchBtn.setListener(new ImTouchVoiceButton.TouchVoiceListener() {
            @Override
            public void onPressDown() {
                startRecord(null);
            }

            @Override
            public void onMoveOut() {
            }

            @Override
            public void onMoveIn() {
            }

            @Override
            public void onLossen(boolean inside) {
                stopRecord(inside);
            }
        });
    }

    /** Starts recording through the presenter, then runs onStarted (may be null). */
    protected void startRecord(Runnable onStarted) {
        mChatPresenter.startRecord();
        if (onStarted != null) {
            onStarted.run();
        }
    }

    /** send: the recording is to be sent (the 1v1 core takes the flag as shouldSend), else dropped. */
    protected void stopRecord(boolean send) {
        mChatPresenter.stopRecord(send);
    }

    /** Closes the emoticon and voice panels and the soft keyboard. */
    protected void hidePanels() {
        updateEmoticonBtnStatus(false);
        mVoicePanel.setVisibility(View.GONE);
        hideIME();
    }

    /** The gift panel itself is the subclass's; the base makes room for it. */
    public void showGiftPanel() {
        hidePanels();
    }

    public void clearGiftPanel() {
    }

    public void choosePicture() {
        hideIME();
        PhotoUtils.takePhoto(this, REQUEST_CODE_CHOOSE_PICTURE, 3, 1);
    }

    public void takePicture() {
        hideIME();
        PhotoUtils.takePhoto(this, REQUEST_CODE_TAKE_PICTURE, 1, 1);
    }

    /** Sends the typed text (trimmed) and empties the input; nothing is sent offline. */
    protected void sendMessage() {
        String msg = editInput.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            Toast.makeText(this, getString(R.string.text_no_send_empty), Toast.LENGTH_SHORT).show();
            editInput.setText("");
            return;
        }
        if (!isNetworkAvailable()) {
            checkNetToast();
            return;
        }
        sendText(msg);
        editInput.setText("");
    }

    protected void sendText(String text) {
        mChatPresenter.sendMessage(text);
    }

    /** Sending is forbidden while the account still has to bind a phone. */
    protected boolean isSendForbidden() {
        return CoreManager.getCore(ISecurityCore.class).needBindPhoneNum();
    }

    /**
     * Returns true, and offers to bind a phone with the given hint, while the account must bind
     * one before it may send.
     */
    public boolean checkNeedBindPhone(String hint) {
        if (!isSendForbidden()) {
            return false;
        }
        getDialogManager().showOkCancelDialog(hint, "立即绑定", "取消", new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {
                getDialogManager().dismissDialog();
            }

            @Override
            public void onOk() {
                Router.go(UrlMapping.getFormatJsWeb(CoreManager.getCore(ISecurityCore.class).getBindPhoneUrl()));
                getDialogManager().dismissDialog();
            }
        });
        return true;
    }

    protected abstract T createMessage();

    /** Context menu on a list row: ChatPresenter.CONTEXT_MENU_COPY, _DEL or _CLEAR. */
    protected void onItemSelect(int position, int itemId) {
    }

    protected void onItemSelect(T msg, int itemId) {
    }

    /** The text a message shows: an @ message's text, a picture message's paths, else its text. */
    public String getMsgText(@NonNull T msg) {
        if (GvpMessageUtil.isAtMembersMessage(msg.msgText)) {
            Method method = GvpMessageUtil.extractMethod(msg.msgText);
            if (method instanceof AtMemberMsgMethod) {
                return ((AtMemberMsgMethod) method).getShowText();
            }
        } else if (ImageFilter.isImageMessage(msg.msgText)) {
            List<String> paths = new ArrayList<>();
            for (MediaFilter.MediaInfo info : ImageFilter.getImageInfo(msg.msgText)) {
                if (info != null) {
                    paths.add(info.content);
                }
            }
            return TextUtils.join(",", paths);
        }
        return msg.msgText;
    }

    public void setSendUid(long uid) {
        sendUid = uid;
    }

    @Override
    public void setUser(ImUserInfoRecord user) {
        chatAdapter.setChatFriend(user);
    }

    @Override
    public void onImStateChange(boolean canSign, IImLoginClient.ImState imState) {
        if (imState == IImLoginClient.ImState.Logined) {
            onImLoginResult(canSign, true);
        } else if (imState == IImLoginClient.ImState.Disconnect) {
            onImLoginResult(canSign, false);
        }
    }

    /** Shows the "not connected" bar while IM is logged out; the channel sign only while logged in. */
    @Override
    public void onImLoginResult(boolean canSign, boolean isSuccess) {
        mInternetView.setVisibility(isSuccess ? View.GONE : View.VISIBLE);
        mChatPresenter.mIsConnected = isNetworkAvailable();
        mChangeConnectTip.setText(mChatPresenter.mIsConnected ? R.string.network_not_available : R.string.no_available_network_prompt_toast);
        if (canSign) {
            mLayoutChannelBg.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onRefreshCompleted(boolean fetchFromServerOnly, List<T> msgs, long oldestSeqId) {
        chatListView.onRefreshComplete();
    }

    @Override
    public void notifyDataSetChanged() {
        chatAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSelection(int pos) {
        listView.setSelection(pos);
    }

    @Override
    public Handler getHandler() {
        return mHandler;
    }

    /** Offers a jump to the first unread message once, for 10 or more unread (counted up to 300). */
    @Override
    public void showUnreadNavigatorIfNeed(int count) {
        if (mChatPresenter.mUnreadCount > -1) {
            return;
        }
        if (count < UNREAD_SHOW_LOWER) {
            mNavigateUnreadBtn.setVisibility(View.GONE);
        } else {
            mNavigateUnreadBtn.setVisibility(View.VISIBLE);
            mNavigateUnreadBtn.setText(getString(R.string.str_msg_navigate_unread_btn_txt, count));
        }
        mChatPresenter.mUnreadCount = Math.min(count, UNREAD_MAX);
        mNavigateUnreadBtn.setTag(chatAdapter.getCount());
    }

    @Override
    public void initSignVisible(boolean isShow, String s) {
        mLayoutChannelBg.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow) {
            mChannelIndicateText.setText(s);
        }
    }

    @Override
    public boolean isActivityResume() {
        return isResume;
    }

    @Override
    public BaseChatAdapter<T> getChatAdapter() {
        return chatAdapter;
    }

    /** Picked or taken pictures (at most 1 MB each) are sent as image messages. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null
                || (requestCode != REQUEST_CODE_CHOOSE_PICTURE && requestCode != REQUEST_CODE_TAKE_PICTURE)) {
            return;
        }
        String[] paths = data.getStringArrayExtra("portrait_clip_key");
        if (paths == null) {
            return;
        }
        if (!isNetworkAvailable()) {
            for (String path : paths) {
                YYFileUtils.removeFile(path);
            }
            checkNetToast();
            return;
        }
        for (String path : paths) {
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            File file = new File(path);
            if (!file.exists()) {
                continue;
            }
            if (file.length() <= 1024 * 1024) {
                mChatPresenter.handleImageMessage(path);
            } else {
                toast("图片文件过大");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mChatPresenter != null) {
            mChatPresenter.setScrolling(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        if (mChatPresenter != null) {
            mChatPresenter.onDestroy();
        }
        if (chatAdapter != null) {
            chatAdapter.setOnItemTextClickListener(null);
            chatAdapter.setOnChatMsgListener(null);
        }
    }

    public class InviteGameClickListener implements OnMethodItemClickListener {
        @Override
        public void onClick(Method method) {
            if (method != null && "gameLink".equals(method.getName())) {
                InviteGameLinkMethod gameLinkMethod = (InviteGameLinkMethod) method;
                if (gameLinkMethod.getParams() != null) {
                    NavigationUtils.toUrl(ChatActivity.this, gameLinkMethod.getParams().url);
                }
            }
        }
    }

    public class RichTextClickListener implements OnMethodItemClickListener {
        @Override
        public void onClick(Method method) {
            if (method != null && "richText".equals(method.getName())) {
                RichTextMethod richTextMethod = (RichTextMethod) method;
                if (richTextMethod.getParams() == null) {
                    return;
                }
                // Links in rich text the current user sent are not opened.
                if (CoreManager.getAuthCore().getUserId() != richTextMethod.getParams().sendUid) {
                    StringExtKt.jumpHalfDialogFirst(richTextMethod.getParams().linkUrl, ChatActivity.this, true, false);
                }
                CoreManager.getWellatoStatisticCore().reportEvent0901_0016(richTextMethod.getParams().msgType);
            }
        }
    }

    /**
     * Opens the channel of an invitation. Given the uid of the inviting chat partner, the channel
     * is entered as an IM invitation from that user.
     */
    public class InviteChannelClickListener implements OnMethodItemClickListener {
        final String inviterUid;

        public InviteChannelClickListener() {
            this(null);
        }

        public InviteChannelClickListener(String inviterUid) {
            this.inviterUid = inviterUid;
        }

        @Override
        public void onClick(Method method) {
            if (method != null && "inviteJoinChannel".equals(method.getName())) {
                InviteJoinChannelMethod.InviteJoinChannelMethodParams params =
                        ((InviteJoinChannelMethod) method).getParams();
                long inviter = MathUtils.parseLong(inviterUid);
                if (inviter != 0 && inviter != LoginManager.getInstance().getUserId()) {
                    Map<String, Object> extParam = new HashMap<>();
                    extParam.put("uid", inviter);
                    extParam.put("from", EnterChannelFrom.IM_INVITE_PATTERN.ordinal());
                    NavigationUtils.toSydeDexChannel(ChatActivity.this, params.sid, params.ssid,
                            new EnterChannelExtend(params.sid, params.ssid, extParam));
                } else {
                    NavigationUtils.toChannelOrRoom(ChatActivity.this, params.sid, params.ssid);
                }
                CoreManager.getCore(IWellatoStatisticCore.class).reportJoinChannelFrom(
                        WellatoStaticEnum.JoinChannelFromType.ENUM_10, params.sid);
            }
        }
    }

    public class InviteCallClickListener implements OnMethodItemClickListener {
        @Override
        public void onClick(Method method) {
            if (method != null && "inviteAmuse".equals(method.getName())) {
                InviteAmuseMethod inviteAmuseMethod = (InviteAmuseMethod) method;
                NavigationUtils.toSydeDexChannel(ChatActivity.this, inviteAmuseMethod.getParams().topSid);
            }
        }
    }
}
