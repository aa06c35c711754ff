/*
 * Runs a generic IM chat screen. It inflates the subclass layout, wires the message list and the
 * text, emoticon, voice and image input bars plus the offline banner, and passes user actions to a
 * ChatPresenter that the subclass supplies. onCreateView inflates into mRoot and then calls init,
 * whose steps must keep their order because later steps read views and the presenter set by
 * earlier ones. The presenter reports back through IChatView callbacks such as onRefreshCompleted
 * and showUnreadNavigatorIfNeed. Jumping to unread messages is a state machine shared by the
 * navigator button, onRefreshCompleted and the list scroll listener, through
 * mScrollingUnreadContinuous and mNavigatingPos; voice recording is timed by a runnable reposted
 * every 100 ms on handler.
 */
package com.yy.mobile.ui.im.chat.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.core.CoreManager;
import app.im.chat2.ImUserInfoRecord;
import app.im.gvp.util.GvpMessageUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.mobile.framework.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.richtext.BaseRichTextFilter;
import com.yy.mobile.richtext.RichTextManager;
import com.yy.mobile.richtext.media.ImVoiceFilter;
import com.yy.mobile.richtext.media.ImageFilter;
import com.yy.mobile.richtext.media.MediaFilter;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.gifemoticons.view.EmoticonsMainFragment;
import com.yy.mobile.ui.im.chat.BaseChatAdapter;
import com.yy.mobile.ui.im.chat.ChatPresenter;
import com.yy.mobile.ui.im.chat.IChatView;
import com.yy.mobile.ui.im.chat.OnChatMsgClickListener;
import com.yy.mobile.ui.im.chat.OnMethodItemClickListener;
import com.yy.mobile.ui.im.chat.SafeEditText;
import com.yy.mobile.ui.notify.BaseReceiver;
import com.yy.mobile.ui.notify.NotifyCenter;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.AudioUtils;
import com.yy.mobile.ui.utils.MobilePhoneAccessUtils;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.PhotoUtils;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.utils.ViewUtils;
import com.yy.mobile.ui.utils.ext.StringExtKt;
import com.yy.mobile.ui.widget.ImTouchVoiceButton;
import com.yy.mobile.ui.widget.MarqueeTextView;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.SuccessAndFailToast;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.AppHelperUtils;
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
import com.garvato.business.intimacy.IIntimacyCore;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.common.utils.IConnectivityCore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * IM 聊天 Fragment 基类
 */
public abstract class BaseChatFragment<T extends ImMsgInfo> extends BaseFragment implements IChatView<T> {
    /**
     * Gap in dp kept above a row when the list jumps to it; init turns it into pixels as 13 ×
     * density, so at density 3.0 mScrollOffsetFromTop becomes 39 px.
     */
    public static final int OFFSET_FROM_TOP_DISTANCE_DP = 13;
    /**
     * Unread-navigation states for mScrollingUnreadContinuous: the navigator button sets WAIT,
     * onRefreshCompleted moves WAIT to CONTINUOUS when it starts scrolling, and the scroll
     * listener returns CONTINUOUS to IDLE once mNavigatingPos is back to -1.
     */
    public static final int STATE_UNREAD_SCROLLING_IDLE = 0;
    public static final int STATE_UNREAD_SCROLLING_WAIT = 1;
    public static final int STATE_UNREAD_SCROLLING_CONTINUOUS = 2;
    /**
     * Handed to the emoticon fragment during initEmoticonsView, so setSendUid only reaches that
     * fragment if it is called before onCreateView.
     */
    public long sendUid;
    /**
     * Inflated root of this fragment; findViewById searches only under it and yields null until
     * onCreateView assigns it.
     */
    public View mRoot;
    /**
     * Carries delayed UI work and history requests; isFirstVisible clears every pending callback
     * on it, so scrolling away from the top also drops other posted tasks, such as the delayed
     * emoticon panel show.
     */
    public Handler mHandler = new Handler();
    // 刷新控件
    public PullToRefreshListView chatListView;
    /**
     * Inner ListView of chatListView, used for selection, header counts and transcript mode.
     */
    public ListView listView;
    // 下拉加载更多
    public View mLayoutLoadingMore;
    public ProgressBar mLoadingPb;
    public TextView mLoadingTv;
    // 聊天adapter
    public BaseChatAdapter<T> chatAdapter;

    // 输入框区域
    public View inputContainer;
    public TextView btnSend;
    public TextView officialMsg;
    public SafeEditText editInput;
    public View btnTakePicture;
    /**
     * Its tag holds the adapter count recorded by showUnreadNavigatorIfNeed, which the click
     * listener reads back as the unread count to request.
     */
    public Button mNavigateUnreadBtn;
    public View btnImage;
    public View channelView;
    public TextView tvChannel;
    public RelativeLayout mLayoutChannelBg;
    public MarqueeTextView mMChannelIndicateText;

    // 语音录制
    public ImTouchVoiceButton mVoiceTouchBtn;
    public ProgressBar progressbar;
    public TextView mTextTip;
    public TextView mTsVoiceTime;
    public View allScreenView;
    public View dismissView;
    /**
     * Time of the last accepted voice press or of the last release; filter compares against it.
     */
    public long lastClickTime = 0L;
    /**
     * Minimum gap in ms between voice presses; a press within 500 ms of the previous accepted
     * press or release is ignored.
     */
    public long mInterval = 500L;

    public boolean titleBarVisible = true;

    // 频道消息-独有,外部修改样式
    public boolean showChannelChatStyle = false;

    public ChatPresenter<T> mChatPresenter;

    // 键盘表情相关
    public Button btnEmoticon;
    public Button btnKeyboard;
    public View mEmoticonLayout;

    /**
     * Progress reached on the latest recording tick; 301 or more forces the recording to end.
     */
    public int prolength = 0;

    public DialogManager mDialog;

    public SimpleTitleBar titleBar;

    public DialogManager imVoiceDialog; // 语音(im)聊天
    public View voiceBtn;
    public LinearLayout mVoiceChatLinearlayout; // 语音布局
    public boolean isVoiceFlag = false; // 是否显示语音布局
    public boolean isVoiceKeyBoard = false; // 是否显示键盘
    public View voiceBtnContainer;

    // 聊天界面，滑动到上次记录的未读消息位置。
    public volatile int mNavigatingPos = -1;
    /**
     * Volatile so that writes from the button click and from presenter callbacks are seen by the
     * scroll listener; mNavigatingPos is -1 when no jump target is pending.
     */
    public volatile int mScrollingUnreadContinuous = STATE_UNREAD_SCROLLING_IDLE;
    /**
     * Pixel form of OFFSET_FROM_TOP_DISTANCE_DP, set at the start of init.
     */
    public int mScrollOffsetFromTop;

    /**
     * Set by onRefreshCompleted when showMoreView is true; after that, reaching the top of the
     * list no longer shows the loading row or asks for history.
     */
    public boolean isFirstNoData = false;

    /**
     * When set and its invoke returns true, the send click stops before sendMessage.
     */
    public Function0<Boolean> clickSendCallback;

    // 断网的提示
    public View mInternetView;
    public ImageView mNetImage;
    public TextView mChangeConnectTip;

    /**
     * onActivityResult tests the literals 2011 and 2010 rather than these fields, so a changed
     * value here would no longer be handled there.
     */
    public int requestCodeTakePicture = 2011;
    public int requestCodeImageChoose = 2010;

    /**
     * Called from onCreateView after mRoot exists. The presenter comes first because
     * switchBtnVoice and judce1v1GroupBtn ask it about the chat type. initView must precede
     * initExtraChannelInfo, initListView, initEmoticonsView and initViewListener, which all use
     * views or the adapter it assigns. mDialog is ready before any long-click menu can open, and
     * initData runs last with everything wired.
     */
    private void init() {
        // Truncating cast, e.g. 13 × 2.75 = 35.75 gives 35 px.
        mScrollOffsetFromTop = (int) (OFFSET_FROM_TOP_DISTANCE_DP * getResources().getDisplayMetrics().density);
        mChatPresenter = getChatPresenter();
        initView();
        initExtraChannelInfo(false);
        initInputLength();
        mDialog = getDialogManager();
        initTitleBar();
        initListView();
        initEmoticonsView();
        initViewListener();
        switchBtnVoice();
        initData();
    }

    /**
     * Last step of init, when views, adapter, listeners and presenter are all in place.
     */
    public abstract void initData();

    /**
     * 实例化ChatPresenter。
     */
    public abstract ChatPresenter<T> getChatPresenter();

    /**
     * 获取当前fragment的layoutid
     */
    public abstract int getLayoutRes();

    /**
     * Debounces voice presses. It returns false and records the time when more than mInterval ms
     * have passed, otherwise true; e.g. last 1000, now 1400 gives 400, not over 500, so true and
     * the press is filtered. The time is not updated on a filtered call.
     */
    public boolean filter() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > mInterval) {
            lastClickTime = currentTime;
            return false;
        }
        return true;
    }

    public abstract T createMessage();

    /**
     * titleBar may be absent from the subclass layout; the back icon then is simply not set.
     */
    public void initTitleBar() {
        if (titleBar != null) {
            titleBar.setLeftBtn(R.drawable.icon_return, v -> finish());
        }
    }

    /**
     * Finds every view under mRoot and installs the scroll listener, then creates the adapter and
     * calls initListener. Views that are missing from the layout and are dereferenced here, such
     * as mLayoutLoadingMore, voiceBtn or mInternetView, would throw.
     */
    private void initView() {
        titleBar = findViewById(R.id.title_bar);
        chatListView = findViewById(R.id.chat_listview);
        mLayoutLoadingMore = findViewById(R.id.layout_loading_more);
        mLoadingPb = findViewById(R.id.loading_progress);
        mLoadingTv = findViewById(R.id.loading_text);
        mEmoticonLayout = (LinearLayout) findViewById(R.id.emoticon_layout);
        // INVISIBLE keeps the row's space, so showing it later does not shift the list layout.
        mLayoutLoadingMore.setVisibility(View.INVISIBLE);


        chatListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The presenter is told whether the list is moving; any state other than idle
                // marks it as scrolling.
                if (scrollState == SCROLL_STATE_IDLE) {
                    mChatPresenter.setScrolling(false);
                    MLog.debug("UnreadMsgNavi", "onScrollStateChanged SCROLL_STATE_IDLE mScrollingUnreadContinuous, mNavigatingPos : %d, %d", mScrollingUnreadContinuous, mNavigatingPos);
                    // -1 means no unread jump is pending, so a finished continuous jump returns to
                    // IDLE; otherwise the list is snapped again to mNavigatingPos, because
                    // smoothScrollToPositionFromTop can stop short of its target.
                    if (mNavigatingPos == -1) {
                        if(mScrollingUnreadContinuous == STATE_UNREAD_SCROLLING_CONTINUOUS){
                            mScrollingUnreadContinuous = STATE_UNREAD_SCROLLING_IDLE;
                        }
                    } else {
                        MLog.debug("UnreadMsgNavi", "continue scroll");
                        // Position 0 is selected without the top offset; other targets keep
                        // mScrollOffsetFromTop above the row.
                        if (mNavigatingPos == 0) {
                            listView.setSelection(mNavigatingPos);
                        } else {
                            listView.setSelectionFromTop(mNavigatingPos, mScrollOffsetFromTop);
                        }
                    }

                    // Auto-scroll for new messages stays on only while the last row is visible, so
                    // a reader scrolled up is not pulled down when messages arrive.
                    if (view.getLastVisiblePosition() != view.getCount() - 1) {
                        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_DISABLED);
                    } else {
                        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                    }
                    // At the top edge an older page is requested, unless onRefreshCompleted has
                    // already reported there is no more data.
                    if (isFirstVisible()) {
                        if (isFirstNoData) {
                            return;
                        }
                        mLayoutLoadingMore.setVisibility(View.VISIBLE);
                        mLoadingPb.setVisibility(View.VISIBLE);
                        mLoadingTv.setText("\u52a0\u8f7d\u4e2d...");
                        // The current first message is the anchor for older history; with an empty
                        // adapter the anchor is null.
                        T firstMsg = null;
                        if (chatAdapter.getCount() > 0) {
                            firstMsg = chatAdapter.getMsgInfo(0);
                        }

                        // Page size is 20 unless the list view carries an Integer tag, which then
                        // sets the count.
                        int count = 20;
                        if (view.getTag() != null && view.getTag() instanceof Integer) {
                            count = (int) view.getTag();
                        }
                        MLog.debug("UnreadMsgNavi", "h5Ready to get history msg. count : %d", count);
                        final T historyAnchor = firstMsg;
                        final int historyCount = count;
                        // Sent after 1000 ms; scrolling away from the top before then reaches
                        // isFirstVisible, which clears mHandler and cancels this request.
                        getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mChatPresenter.getHistoryMessage(historyAnchor, historyCount);
                            }
                        }, 1000);
                    }
                } else {
                    mChatPresenter.setScrolling(true);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The adapter is nulled in onDestroy and can be empty, and either case ends the
                // unread check.
                if (chatAdapter == null) {
                    return;
                }
                if (chatAdapter.getCount() == 0) {
                    return;
                }
                // Header rows come before message rows, so the first visible position is shifted
                // by the header count to index the adapter; a negative result means a header is at
                // the top.
                int msgPos = firstVisibleItem - listView.getHeaderViewsCount();
                // Once the last unread message scrolls into view, the pending jump target is
                // cleared and the navigator button is hidden.
                if (msgPos >= 0 && isReachLastUnreadMsg(msgPos)) {
                    mNavigatingPos = -1;
                    MLog.debug("UnreadMsgNavi", "reach last unread.");
                    if (mNavigateUnreadBtn != null && mNavigateUnreadBtn.getVisibility() == View.VISIBLE) {
                        MLog.debug("UnreadMsgNavi", "reach last unread. dismiss navigate unread btn");
                        mNavigateUnreadBtn.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Offline banner; the visibility of this view drives every connectivity callback below.
        mInternetView = findViewById(R.id.internet_view);
        mNetImage = mInternetView.findViewById(R.id.iv_internet);
        ImageManager.instance().loadImage(getContext(), R.drawable.refresh, mNetImage);
        mChangeConnectTip = mInternetView.findViewById(R.id.tv_refresh_tip);
        mInternetView.setOnClickListener(connectInternet);
        // get the listview
        listView = chatListView.getRefreshableView();
        btnEmoticon = (Button) findViewById(R.id.btn_emoticons);
        btnKeyboard = (Button) findViewById(R.id.btn_keyboard);

        btnSend = (TextView) findViewById(R.id.btn_send);
        inputContainer = findViewById(R.id.layout_chat_input);

        voiceBtn = findViewById(R.id.voice_icon);
        // The voice icon's parent is what gets shown or hidden for 1v1 and group chats.
        voiceBtnContainer = (View) voiceBtn.getParent();
        mVoiceTouchBtn = findViewById(R.id.im_voice_btn);
        progressbar = (ProgressBar) findViewById(R.id.imv_record_progressBar);
        mTextTip = (TextView) findViewById(R.id.im_voice_btn_tip);
        mTsVoiceTime = (TextView) findViewById(R.id.ts_voice_time);
        mVoiceChatLinearlayout = (LinearLayout) findViewById(R.id.voice_chat_linearlayout);
        allScreenView = findViewById(R.id.rl_audio_title);

        btnImage = findViewById(R.id.btn_image);
        btnTakePicture = findViewById(R.id.btn_take_picture);
        dismissView = findViewById(R.id.dismiss_view);

        editInput = (SafeEditText) findViewById(R.id.input);

        // Created here, before initListView attaches it to the list and before initListener
        // registers on it.
        chatAdapter = createChatAdapter();
        // Starting transcript mode; the scroll listener later switches between DISABLED and
        // ALWAYS_SCROLL.
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        officialMsg = findViewById(R.id.official_msg_notice);
        mNavigateUnreadBtn = findViewById(R.id.btn_unread_navi);
        channelView = findViewById(R.id.layout_channel_bg);
        tvChannel = (TextView)findViewById(R.id.tv_channel_name);
        initListener();
    }

    /**
     * Click on a message opens or retries its first image; long click opens the edit menu through
     * showEditMsg.
     */
    private void initListener() {
        getChatAdapter().setOnChatMsgListener(new OnChatMsgClickListener<T>() {
            @Override
            public void onClickMsg(T msg) {
                if (msg == null) {
                    return;
                }
                // Only image payloads react to a click; text without images returns here.
                List<MediaFilter.MediaInfo> mediaList = ImageFilter.getImageInfo(msg.msgText);
                if (FP.empty(mediaList)) {
                    return;
                }
                // 只取第一张图片
                MediaFilter.MediaInfo mediaInfo = mediaList.get(0);
                // An uploaded image has a URL and is queried for display; a local path with
                // progress -1 marks a failed upload to retry.
                if (MediaFilter.isUrl(mediaInfo.content)) {
                    mChatPresenter.queryImageMessage(mediaInfo.content, mediaInfo);
                } else {
                    // 图片未上传成功时
                    if (mediaInfo.progress == -1) {
                        // The message to resend is looked up in the presenter's temp map by local
                        // path, then in the adapter, and finally built by the presenter; if none
                        // of these yields one, nothing is retried.
                        ImMsgInfo tmpMsg = mChatPresenter.getTmpMsgInfo().get(mediaInfo.content);
                        if (tmpMsg == null) {
                            tmpMsg = chatAdapter.getItem(ImageFilter.createImageMessage(mediaInfo.content));
                        }
                        if (tmpMsg == null) {
                            tmpMsg = mChatPresenter.createImageMessage(mediaInfo);
                            if (tmpMsg == null) {
                                return;
                            }
                        }
                        ((ChatPresenter) mChatPresenter).handleImageMessage(tmpMsg, mediaInfo.content);
                    }
                }
            }

            @Override
            public void onLongClickMsg(T msg) {
                // Long click hands the message to the same copy/delete/report menu as the list's
                // item long click.
                showEditMsg(msg);
            }
        });
    }

    /**
     * 显示表情。
     */
    public void initEmoticonsView() {
        // Embeds the emoticon picker in emoticon_layout as a child fragment, bound to editInput
        // and to sendUid, which must be set before this runs.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        EmoticonsMainFragment emoticonsMainFragment = new EmoticonsMainFragment();
        emoticonsMainFragment.setEditText(editInput);
        emoticonsMainFragment.setOpenChatKeyboardManager(false);
        emoticonsMainFragment.setShowType(2);
        emoticonsMainFragment.setSendUid(sendUid);
        // Added under a fixed tag with add, so each call adds another instance rather than
        // replacing one.
        transaction.add(R.id.emoticon_layout, emoticonsMainFragment, "EmoticonsMainFragment-Channel");
        transaction.commit();
    }

    /**
     * Called on every resume; for chat types where the presenter reports false, the voice entry
     * and any open voice panel are hidden.
     */
    private void judce1v1GroupBtn() {
        if (mChatPresenter.query1v1orGroupMessage()) {
            voiceBtnContainer.setVisibility(View.VISIBLE);
        } else {
            voiceBtnContainer.setVisibility(View.GONE);
            if (mVoiceChatLinearlayout.getVisibility() == View.VISIBLE) {
                mVoiceChatLinearlayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void notifyDataSetChanged() {
        chatAdapter.notifyDataSetChanged();
    }

    @Override
    public BaseChatAdapter<T> getChatAdapter() {
        return chatAdapter;
    }

    @Override
    public Handler getHandler() {
        return mHandler;
    }

    /**
     * 输入框文本监听器，文本发生变化时切换发送按钮背景
     */
    public TextWatcher textWatcher = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // The send button background follows whether the input is empty, and any text makes the
        // button visible.
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s)) {
                ViewUtils.setBackground(btnSend, R.drawable.btn_chat_send_unable);
            } else {
                ViewUtils.setBackground(btnSend, R.drawable.btn_chat_send);
                btnSend.setVisibility(View.VISIBLE);
                RichTextManager.getInstance().getSpannableString(getActivity(), s, mChatPresenter.features);
            }
        }
    };

    /**
     * 获取实际展示的文本信息
     */
    public String getMsgText(@NonNull T msg) {
        if (GvpMessageUtil.isAtMembersMessage(msg.msgText)) {// 如果@了某些人就不要直接显示文本了，要解析出txt字段
            Method method = GvpMessageUtil.extractMethod(msg.msgText);
            if (method != null && method instanceof AtMemberMsgMethod) {
                return ((AtMemberMsgMethod) method).getShowText();
            }
        } else if (ImageFilter.isImageMessage(msg.msgText)) {
            // Image messages are shown as their image contents joined with commas, e.g. two images
            // give "a,b"; at-member messages show the parsed text, and anything else shows msgText
            // as is.
            List<MediaFilter.MediaInfo> mediaList = ImageFilter.getImageInfo(msg.msgText);
            int length = mediaList.size();
            String[] ret = new String[length];
            for (int i = 0; i < length; i++) {
                MediaFilter.MediaInfo mediaInfo = mediaList.get(i);
                if (mediaInfo != null) {
                    ret[i] = mediaInfo.content;
                }
            }
            return TextUtils.join(",", ret);
        }
        return msg.msgText;
    }

    /**
     * Hook for menu choices on a message: 0 copy, 1 delete, 2 report, and 3 with a null message
     * for a click on the channel sign bar.
     */
    public void onItemSelect(final T msg, int what) {
    }

    /**
     * 弹出编辑菜单
     */
    private void showEditMsg(@NonNull final T msg) {
        List<ButtonItem> buttons = new ArrayList<ButtonItem>();

        // Voice messages in chats where the presenter reports true get no copy entry; every
        // message gets delete, and report goes to the dialog as its separate button.
        if (mChatPresenter.query1v1orGroupMessage() && ImVoiceFilter.isImVoiceMessage(msg.msgText)) {
            // 语音消息不提供复制
        } else {
            ButtonItem copy = new ButtonItem(getString(R.string.str_copy), new ButtonItem.OnClickListener() {
                @Override
                public void onClick() {
                    onItemSelect(msg, 0);
                }
            });
            buttons.add(copy);
        }

        ButtonItem delete = new ButtonItem(getString(R.string.str_delete), new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                onItemSelect(msg, 1);
            }
        });
        ButtonItem report = new ButtonItem(getString(R.string.str_report), new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                onItemSelect(msg, 2);
            }
        });

        buttons.add(delete);

        // mDialog is assigned in init, so this menu only works after onCreateView.
        mDialog.showCommonPopupDialog(msg.nickName, buttons, report);
    }

    /**
     * True when the first visible position is 0 or 1 and the first child's top is not above the
     * list's top. Every other path clears all pending mHandler callbacks before returning false.
     */
    private boolean isFirstVisible() {
        int firstPositon = listView.getFirstVisiblePosition();
        if (firstPositon <= 1) {
            // getChildAt(0) is null when the list has no rows, which also ends as false.
            View c = listView.getChildAt(0);
            if (c != null) {
                return c.getTop() >= listView.getTop();
            }
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        return false;
    }

    /**
     * @param listPos 当前Fragment中List的滚动位置
     * @return 是否到达最后的未读消息位置
     */
    private boolean isReachLastUnreadMsg(int listPos) {
        // Matches by equals against the adapter's last unread message; a null row at listPos is
        // never a match.
        T lastUnreadMsg = chatAdapter.getLastUnreadMsg();
        T msgInfo = chatAdapter.getMsgInfo(listPos);
        if (msgInfo == null) {
            return false;
        }
        boolean isEqual = lastUnreadMsg != null && lastUnreadMsg.equals(msgInfo);
        // A row at position 300 with readType 16 also counts, in step with the 300 cap used by
        // showUnreadNavigatorIfNeed and by the navigator button's default.
        boolean isSpecial = listPos == 300 && msgInfo.readType == 16;
        return isEqual || isSpecial;
    }

    /**
     * 隐藏软键盘
     */
    public void hideIME() {
        // The send button may come back first, and after the keyboard hides the voice and emoticon
        // icons show the keyboard image only when their panel is open.
        showBtnSend();
        ImeUtil.hideIME(getActivity(), editInput);
        ViewUtils.setBackground(voiceBtn, mVoiceChatLinearlayout.getVisibility() == View.VISIBLE ? R.drawable.btn_chat_keyboard : R.drawable.btn_chat_speech);
        if (!showChannelChatStyle) {
            ViewUtils.setBackground(btnEmoticon, mEmoticonLayout.getVisibility() == View.VISIBLE ? R.drawable.btn_chat_keyboard : R.drawable.emoticons_bottom_tab_nor);
        }
    }


    /**
     * Pulling is disabled by the mode, so the refresh listener only acts if a mode is turned on;
     * normal paging comes from the scroll listener.
     */
    public void initListView() {
        chatListView.setMode(PullToRefreshBase.Mode.DISABLED);
        chatListView.setScrollingWhileRefreshingEnabled(true);
        // 设置listview的adapter
        chatListView.setAdapter(chatAdapter);
        chatListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {

                T msgInfo = null;
                if (chatAdapter.getCount() > 0) {
                    msgInfo = chatAdapter.getMsgInfo(0);
                }
                // 下拉获取历史聊天记录
                mChatPresenter.getHistoryMessage(msgInfo, 20);

                // The refresh spinner is closed after 3000 ms whether or not history has arrived.
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        chatListView.onRefreshComplete();
                    }
                }, 3000);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
            }
        });
    }

    @Override
    public void initSignVisible(boolean isShow, String sign) {
        // Uses mLayoutChannelBg and mMChannelIndicateText, which initExtraChannelInfo assigns
        // during init.
        if (isShow) {
            mLayoutChannelBg.setVisibility(View.VISIBLE);
            mMChannelIndicateText.setText(sign);
        } else {
            mLayoutChannelBg.setVisibility(View.GONE);
        }
    }

    /**
     * Finds the channel sign bar, starts it hidden and routes its click to onItemSelect(null, 3);
     * the isSign argument is not read.
     */
    public void initExtraChannelInfo(boolean isSign) {
        MLog.debug(this, "zs -- initSignVisible sign ");
        mLayoutChannelBg = findViewById(R.id.layout_channel_sign);
        mLayoutChannelBg.setVisibility(View.GONE);
        mMChannelIndicateText = findViewById(R.id.channel_indicate_text);
        mMChannelIndicateText.setNoInterceptTouch();
        mLayoutChannelBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelect(null, 3);
            }
        });
    }

    /**
     * Caps input at 2048 characters; setFilters replaces the filter array, so calling this again
     * from initEditInputView does not stack filters.
     */
    private void initInputLength() {
        editInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2048)});
    }

    /**
     * 创建聊天 Adapter
     */
    public BaseChatAdapter<T> createChatAdapter() {
        // Called once from initView; subclasses override it to supply their own adapter type.
        return new BaseChatAdapter<T>(getActivity());
    }

    @Override
    public void onLoginSucceed(long uid) {
        super.onLoginSucceed(uid);
        // Emoticon data is requested on every login; a login for a uid other than the presenter's
        // mUid ends this chat.
        CoreManager.getCore(IIntimacyCore.class).queryChatEmoticonsData();// 请求表情资源
        if (mChatPresenter.mUid != uid) {
            finish();
        }
    }

    /**
     * 初始化切换Emotion按钮的点击事件。
     */
    public void initBtnEmotionView() {
        // Not called from init; the emoticon button only responds after a caller invokes this.
        btnEmoticon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEmoticonsView();
            }
        });
    }


    /**
     * 显示文字表情
     */
    public void showEmoticonsView() {
        // In chats where the presenter reports true, opening emoticons closes the voice panel,
        // resets both voice flags and restores the speech icon and the send button.
        if (mChatPresenter.query1v1orGroupMessage()) {
            isVoiceKeyBoard = false;
            isVoiceFlag = false;
            voiceBtnContainer.setVisibility(View.VISIBLE);
            if (mVoiceChatLinearlayout.getVisibility() == View.VISIBLE) {
                mVoiceChatLinearlayout.setVisibility(View.GONE);
                ViewUtils.setBackground(voiceBtn, R.drawable.btn_chat_speech);
            }
            btnSend.setVisibility(View.VISIBLE);
        }

        if (mEmoticonLayout.getVisibility() != View.VISIBLE) {
            hideIME();
            // The panel appears 100 ms after hideIME, and only if it was not already visible; the
            // callback can be cleared from mHandler by isFirstVisible.
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mEmoticonLayout.setVisibility(View.VISIBLE);
                    if (!showChannelChatStyle) {
                        ViewUtils.setBackground(btnEmoticon, R.drawable.btn_chat_keyboard);
                    }
                }
            }, 100L);

        }
        // Turns on auto-scroll and shows the dismiss overlay, so a tap outside closes the input.
        initSoftInputSetting();
    }

    /**
     * 初始化拍照按钮的点击事件。
     */
    public void initBtnTakePictureView() {
        btnTakePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });
    }

    /**
     * Keyboard is closed before the photo screen opens; the result returns through
     * onActivityResult under requestCodeTakePicture.
     */
    public void takePicture() {
        hideIME();
        PhotoUtils.takePhoto(getActivity(), requestCodeTakePicture, 1, 1);
    }

    /**
     * 初始化选择图片。
     */
    public void initBtnImageView() {
        btnImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePicture();
            }
        });
    }

    /**
     * 选择图片。
     */
    public void choosePicture() {
        hideIME();
        // Same entry as takePicture but under requestCodeImageChoose, with a different third
        // argument.
        PhotoUtils.takePhoto(getActivity(), requestCodeImageChoose, 3, 1);
    }

    /**
     * Adds the send-button watcher and a touch hook that closes the emoticon and voice panels when
     * the field is tapped.
     */
    public void initEditInputView() {
        editInput.addTextChangedListener(textWatcher);
        try {
            editInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Acts only on ACTION_UP, when the finger lifts from the field, and resets the
                    // bar to text mode: send and emoticon buttons shown, keyboard button hidden.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // 点击文本框的时候，如果表情布局打开了或语音布局打开了则关闭该布局
                        if (mEmoticonLayout != null && mEmoticonLayout.getVisibility() == View.VISIBLE) {
                            mEmoticonLayout.setVisibility(View.GONE);
                            if (!showChannelChatStyle) {
                                ViewUtils.setBackground(btnEmoticon, R.drawable.btn_chat_emoticons);
                            }
                            ViewUtils.setBackground(voiceBtn, R.drawable.btn_chat_speech);
                        }
                        if (mVoiceChatLinearlayout != null && mVoiceChatLinearlayout.getVisibility() == View.VISIBLE) {
                            mVoiceChatLinearlayout.setVisibility(View.GONE);
                            ViewUtils.setBackground(voiceBtn, R.drawable.btn_chat_speech);
                        }
                        btnSend.setVisibility(View.VISIBLE);
                        btnEmoticon.setVisibility(View.VISIBLE);
                        btnKeyboard.setVisibility(View.GONE);
                        initSoftInputSetting();
                    }
                    // Returning false lets the EditText handle the touch too, so the cursor and
                    // keyboard still work.
                    return false;
                }
            });
            editInput.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return false;
                }
            });
        } catch (Exception e) {
            MLog.error(this, e);
        }
        // Reapplies the 2048-character cap.
        initInputLength();
    }

    /**
     * Creates the slide-to-cancel dialog and binds the press-and-hold recorder. A press passes
     * permission, mic-link and debounce checks before recording starts and the ticking runnable is
     * posted; release stops both unless the press was filtered.
     */
    public void initVoiceListener() {
        imVoiceDialog = new DialogManager(getActivity());
        // 300 ticks of 100 ms each give the 30-second limit that the runnable counts toward.
        progressbar.setMax(300);
        voiceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVoiceView();
            }
        });
        mVoiceTouchBtn.setListener(new ImTouchVoiceButton.TouchVoiceListener() {
            public long ts;
            // Remembers that the current press was filtered, so its release does not stop a
            // recording that never started.
            boolean ignore = false;
            public @Override
            void onPressDown() {
                // Without record permission, or while a mic link is active, the press only shows a
                // message and neither recording nor debounce time changes.
                if (!MobilePhoneAccessUtils.isRecord_Audio(getActivity())) {
                    SuccessAndFailToast.show(getActivity(), getResources().getString(R.string.im_str_record_audio_toast));
                    return;
                }

                // 连麦
                if (CoreManager.getMicLinkCore().isMicLinkingWhetherOldOrNew()) {
                    SingleToastUtil.showToast(R.string.mic_linking_state_not_speek);
                    return;
                }

                if (filter()) {
                    ignore = true;
                    MLog.verbose(getActivity(), "zs -- filter  button time is too short");
                    return;
                } else {
                    ignore = false;
                }
                mTextTip.setText(getResources().getString(R.string.im_voice_pressing_tip));
                allScreenView.setVisibility(View.VISIBLE);
                // Recording starts before the progress runnable is posted, so the first tick
                // follows a started recorder.
                mChatPresenter.startRecord();// 过滤后 再开始录音
                handler.post(runnable);
            }
            public @Override
            void onMoveIn() {
                if (mDialog != null) {
                    imVoiceDialog.dismissDialog();
                }
                mTextTip.setText(getResources().getString(R.string.im_voice_pressing_tip));
            }
            public @Override
            void onMoveOut() {
                // Leaving the button while held shows the dialog warning that releasing will
                // cancel.
                if (!MobilePhoneAccessUtils.isRecord_Audio(getActivity())) {
                    SuccessAndFailToast.show(getActivity(), getResources().getString(R.string.im_str_record_audio_toast));
                    return;
                }
                mTextTip.setText(getResources().getString(R.string.im_voice_pressing_tip));
                imVoiceDialog.showImVoiceDialog(getActivity(), "\u677e\u624b\u53d6\u6d88\u53d1\u9001");
            }
            public @Override
            void onLossen(boolean isInSpeakTime) {
                if (!MobilePhoneAccessUtils.isRecord_Audio(getActivity())) {
                    SuccessAndFailToast.show(getActivity(), getResources().getString(R.string.im_str_record_audio_toast));
                    return;
                }
                if (mDialog != null) {
                    imVoiceDialog.dismissDialog();
                }
                mTextTip.setText(getResources().getString(R.string.im_voice_normal_tip));
                mTsVoiceTime.setText("");
                allScreenView.setVisibility(View.GONE);
                // Release time is recorded even for filtered presses, so a new press within 500 ms
                // of any release is ignored.
                lastClickTime = System.currentTimeMillis();
                if (ignore) {
                    return;
                }
                // isInSpeakTime from the button is forwarded to stopRecord, after which ticking
                // stops and progress resets.
                mChatPresenter.stopRecord(isInSpeakTime);
                handler.removeCallbacks(runnable);
                progressbar.setProgress(0);
            }
        });
    }

    /**
     * 切换语音输入与键盘输入。
     */
    public void showVoiceView() {
        // All toggling runs in the permission callback, so nothing changes if audio permission is
        // not granted.
        AudioUtils.checkAudioPermission(getActivity(), () -> {
            listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
            // isVoiceFlag flips on each call: true opens the voice panel and closes the keyboard,
            // false returns to keyboard input.
            isVoiceFlag = !isVoiceFlag;
            voiceBtnContainer.setVisibility(View.VISIBLE);
            if (mEmoticonLayout.getVisibility() == View.VISIBLE) {
                mEmoticonLayout.setVisibility(View.GONE);
                showBtnSend();
            }
            if (isVoiceFlag) {
                hideIME();
                dismissView.setVisibility(View.VISIBLE);
                ViewUtils.setBackground(voiceBtn, R.drawable.keyboar);
                if (btnKeyboard.getVisibility() == View.VISIBLE) {
                    btnKeyboard.setVisibility(View.GONE);
                    btnEmoticon.setVisibility(View.VISIBLE);
                }
                btnSend.setVisibility(View.GONE);
                // The voice panel is shown 100 ms after hideIME.
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mVoiceChatLinearlayout.setVisibility(View.VISIBLE);
                    }
                }, 100);
                isVoiceKeyBoard = false;
            } else {
                dismissView.setVisibility(View.GONE);
                showKeyBoard();
                mVoiceChatLinearlayout.setVisibility(View.GONE);
                btnSend.setVisibility(View.VISIBLE);
                ViewUtils.setBackground(voiceBtn, R.drawable.btn_chat_speech);
                isVoiceKeyBoard = true;
                showBtnSend();
            }
        });
    }

    /**
     * 录音相关
     */
    public Handler handler = new Handler();
    /**
     * One recording tick, reposted every 100 ms. It raises progress by one, shows a countdown for
     * the last ten seconds and forces a stop past 300.
     */
    public Runnable runnable = new Runnable() {
        public @Override
        void run() {
            // ProgressBar clamps its progress at the max of 300, so once full getProgress() + 1
            // stays 301 and the stop branch below is taken.
            prolength = progressbar.getProgress() + 1;
            // Countdown from the tick: at 200 it shows "00:10"; at 201 it shows "00:0" plus (300 -
            // 201) / 10 = 9, so "00:09"; at 300 it shows "00:00".
            if (prolength > 200 && prolength <= 300) {
                mTsVoiceTime.setText("00:0" + (300 - prolength) / 10);
            } else if (prolength == 200) {
                mTsVoiceTime.setText("00:" + (300 - prolength) / 10);
            }
            progressbar.setProgress(prolength);
            // Reposted before the limit check; removeCallbacks in the stop branch cancels this
            // repost.
            handler.postDelayed(runnable, 100);
            // Past the limit the button is forced up, recording stops, the UI resets and the
            // cancel dialog is closed.
            if (prolength >= 301) {
                mVoiceTouchBtn.foreceUp();
                mChatPresenter.stopRecord(true); // 达到最大时长后强行结束
                SuccessAndFailToast.show(getActivity(), getResources().getString(R.string.record_max));
                progressbar.setProgress(0);
                mTsVoiceTime.setText("");
                mTextTip.setText(getResources().getString(R.string.im_voice_normal_tip));
                allScreenView.setVisibility(View.GONE);
                handler.removeCallbacks(runnable);
                mChatPresenter.stopRecord(true);
                if (mDialog != null) {
                    imVoiceDialog.dismissDialog();
                }
            }
        }
    };

    /**
     * In chats where the presenter reports true, the voice entry starts visible and the send
     * button hidden until there is text; the voice recorder is wired for every chat type.
     */
    public void switchBtnVoice() {
        if (mChatPresenter.query1v1orGroupMessage()) {
            voiceBtnContainer.setVisibility(View.VISIBLE);
            btnSend.setVisibility(View.GONE);// 键盘显示时，发送按键隐藏
        }
        initVoiceListener();
    }

    /**
     * 初始化发送消息。
     */
    public void initBtnSend() {
        // Not called from init; the send button only sends after a caller invokes this, and
        // exceptions from sending are logged, not thrown.
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // A callback returning true takes over the send; false or null lets
                    // sendMessage run.
                    if (clickSendCallback != null && clickSendCallback.invoke()) {
                        return;
                    }
                    sendMessage();
                } catch (Exception e) {
                    MLog.error("sendTxtMsg", e.getMessage());
                }
            }
        });
    }

    /**
     * Sends trimmed input. Empty input shows a message, and offline input shows the network prompt
     * and returns early, keeping the text.
     */
    public void sendMessage() {
        String msg = editInput.getText().toString().trim();
        if (!TextUtils.isEmpty(msg)) {
            if (!isNetworkAvailable()) {
                checkNetToast();
                return;
            }
            mChatPresenter.sendMessage(msg);
        } else {
            Toast.makeText(getActivity(), getString(R.string.text_no_send_empty), Toast.LENGTH_SHORT).show();
        }
        // Reached after a send or an empty attempt, so whitespace-only input like "   " is cleared
        // too.
        editInput.setText("");
    }

    /**
     * 键盘布局。
     */
    final void showKeyBoard() {
        // Switches the bar to text input: emoticon button back, emoticon and voice panels closed,
        // voice flags reset in chats where the presenter reports true, then focus and the soft
        // keyboard.
        btnKeyboard.setVisibility(View.GONE);
        btnEmoticon.setVisibility(View.VISIBLE);
        if (mEmoticonLayout.getVisibility() == View.VISIBLE) {
            mEmoticonLayout.setVisibility(View.GONE);
        }
        if (mChatPresenter.query1v1orGroupMessage()) {
            isVoiceKeyBoard = false;
            isVoiceFlag = false;
            if (mVoiceChatLinearlayout.getVisibility() == View.VISIBLE) {
                ViewUtils.setBackground(voiceBtn, R.drawable.btn_chat_speech);
                mVoiceChatLinearlayout.setVisibility(View.GONE);
            }
        }
        editInput.requestFocus();
        ImeUtil.showIME(getActivity(), editInput, 1);
        initSoftInputSetting();
    }

    /**
     * 显示发送按钮
     */
    private void showBtnSend() {
        // Brings the send button back only when it is hidden, the presenter reports true for the
        // chat type and the trimmed input is not empty.
        if (btnSend.getVisibility() != View.VISIBLE && mChatPresenter.query1v1orGroupMessage() && editInput != null) {
            if (!TextUtils.isEmpty(editInput.getText().toString().trim())) {
                btnSend.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initSoftInputSetting() {
        // Keeps the list pinned to the newest message while input UI opens and shows the overlay
        // that dismisses it.
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        dismissView.setVisibility(View.VISIBLE);
    }

    /**
     * 注册富文本中语音和图片的点击监听
     */
    private void initSpanableListener() {
        // Registers click handlers on the shared RichTextManager singleton; onResume re-registers
        // them, so the most recently resumed chat receives span clicks, and onDestroy clears them.
        RichTextManager.getInstance().setSpanClickListener(RichTextManager.Feature.VOICE, new BaseRichTextFilter.OnSpanClickListener() {
            @Override
            public void onClick(View textView, Object info) {
                if (info instanceof ImVoiceFilter.ImVoiceInfo) {
                    ImVoiceFilter.ImVoiceInfo imVoiceInfo = (ImVoiceFilter.ImVoiceInfo) info;
                    MediaFilter.isUrl(imVoiceInfo.content);
                }
            }
        });
        // Same open-or-retry flow as the message click in initListener, starting from a span's
        // image info.
        RichTextManager.getInstance().setSpanClickListener(RichTextManager.Feature.IMAGE, new BaseRichTextFilter.OnSpanClickListener() {
            @Override
            public void onClick(View textView, Object info) {
                if (info instanceof MediaFilter.MediaInfo) {
                    MediaFilter.MediaInfo imageInfo = (MediaFilter.MediaInfo) info;
                    if (MediaFilter.isUrl(imageInfo.content)) {
                        mChatPresenter.queryImageMessage(imageInfo.content, imageInfo);
                    } else {
                        // 图片没上传成功
                        if (imageInfo.progress == -1) {
                            ImMsgInfo tmpMsg = mChatPresenter.getTmpMsgInfo().get(imageInfo.content);
                            if (tmpMsg == null) {
                                tmpMsg = chatAdapter.getItem(ImageFilter.createImageMessage(imageInfo.content));
                            }
                            if (tmpMsg == null) {
                                tmpMsg = mChatPresenter.createImageMessage(imageInfo);
                                if (tmpMsg == null) {
                                    return;
                                }
                            }
                            ((ChatPresenter) mChatPresenter).handleImageMessage(tmpMsg, imageInfo.content);
                        }
                    }
                }
            }
        });
    }

    /**
     * @param messageList     消息集合
     * @param leaveCount      剩余多少条未读消息
     */
    @Override
    public void onRefreshCompleted(boolean showMoreView, List<T> messageList, long leaveCount) {
        // Either branch hides the loading row; showMoreView true also marks that no more history
        // exists.
        if(showMoreView){
            mLayoutLoadingMore.setVisibility(View.INVISIBLE);
            isFirstNoData = true;
        }else {
            mLayoutLoadingMore.setVisibility(View.INVISIBLE);
            MLog.debug("UnreadMsgNavi", "onRefreshCompleted mScrollingUnreadContinuous : " + mScrollingUnreadContinuous);
            // Only an unread jump waiting for data scrolls here; ordinary history pages leave the
            // position alone.
            if (mScrollingUnreadContinuous == STATE_UNREAD_SCROLLING_WAIT) {
                int actualSize = messageList == null ? 0 : messageList.size();
                // Target row is the list size minus (leaveCount - 5), e.g. 40 messages and
                // leaveCount 30 give 40 - 25 = 15, five rows below where the unread block starts.
                int actualLeave = actualSize - ((int) leaveCount - 5);
                MLog.debug("UnreadMsgNavi", "onRefreshCompleted. hopeSize, actualSize, offset : %d, %d, %d", leaveCount, actualSize, actualLeave);
                // Stored so that the scroll listener snaps to it again when scrolling settles,
                // until onScroll reaches the last unread message and resets it to -1.
                mNavigatingPos = actualLeave;
                listView.smoothScrollToPositionFromTop(actualLeave, mScrollOffsetFromTop);
                mScrollingUnreadContinuous = STATE_UNREAD_SCROLLING_CONTINUOUS;
            }
        }
    }

    /**
     * 显示未读消息跳转按钮（如果需要）。
     */
    @Override
    public void showUnreadNavigatorIfNeed(int unreadMsgCount) {
        // Acts only while the presenter's mUnreadCount is below zero; once this call stores a
        // count, later calls return here.
        if (mChatPresenter.mUnreadCount > -1) {
            return;
        }
        // Fewer than 10 unread hides the button; from 10 up it shows the count.
        if (unreadMsgCount < 10) {
            mNavigateUnreadBtn.setVisibility(View.GONE);
        } else {
            mNavigateUnreadBtn.setVisibility(View.VISIBLE);
            mNavigateUnreadBtn.setText(getString(R.string.str_unread_msg, unreadMsgCount));
        }
        // Stored count is capped at 300, e.g. 450 unread keeps 300.
        if (unreadMsgCount >= 300) {
            mChatPresenter.mUnreadCount = 300;
        } else {
            mChatPresenter.mUnreadCount = unreadMsgCount;
        }
        // The adapter count at this moment becomes the button's tag, which its click sends as the
        // unread count.
        mNavigateUnreadBtn.setTag(chatAdapter.getCount());
    }

    /**
     * item 点击
     */
    public void onItemSelect(int position, int what) {

    }

    /**
     * Shadows lookups to mRoot, so it returns null before onCreateView has inflated the layout.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return mRoot != null ? (T) mRoot.findViewById(id) : null;
    }

    public void setSendUid(long sendUid) {
        this.sendUid = sendUid;
    }

    /**
     * 设置是否显示头像
     */
    public void setShowHeadPortrait(boolean showHeadPortrait) {
        // Applies only once the adapter exists, after onCreateView.
        if (getChatAdapter() != null) {
            getChatAdapter().setShowHeadPortrait(showHeadPortrait);
        }
    }

    @Override
    public void onImLoginResult(boolean canSign, boolean isSuccess) {
        // Login success hides the banner; failure shows it with a tip chosen by checkNetToast,
        // which also sets the presenter's mIsConnected.
        if (mInternetView != null) {
            mInternetView.setVisibility(isSuccess ? View.GONE : View.VISIBLE);
            boolean isNet = checkNetToast();
            if (isNet) {
                mChangeConnectTip.setText(R.string.network_not_available);
                mChatPresenter.mIsConnected = true;
            } else {
                mChangeConnectTip.setText(R.string.no_available_network_prompt_toast);
                mChatPresenter.mIsConnected = false;
            }
            // canSign ties the channel sign bar to the login result.
            if (canSign) {
                mLayoutChannelBg.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void onImStateChange(boolean canSign, IImLoginClient.ImState state) {
        // Only Logined and Disconnect change the UI; other states leave the banner as it is.
        if (mInternetView != null) {
            if (state == IImLoginClient.ImState.Logined) {
                mInternetView.setVisibility(View.GONE);
                if (canSign) {
                    mLayoutChannelBg.setVisibility(View.VISIBLE);
                }
            } else if (state == IImLoginClient.ImState.Disconnect) {
                mInternetView.setVisibility(View.VISIBLE);
                boolean isNet = checkNetToast();
                if (isNet) {
                    mChangeConnectTip.setText(R.string.network_not_available);
                    mChatPresenter.mIsConnected = true;
                } else {
                    mChangeConnectTip.setText(R.string.no_available_network_prompt_toast);
                    mChatPresenter.mIsConnected = false;
                }
                if (canSign) {
                    mLayoutChannelBg.setVisibility(View.GONE);
                }
            }
        }
    }

    public View.OnClickListener connectInternet = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    @Override
    public void onConnectivityChange(IConnectivityCore.ConnectivityState oldState, IConnectivityCore.ConnectivityState newState) {
        super.onConnectivityChange(oldState, newState);
        // Losing the network shows the banner and marks the presenter disconnected; any other new
        // state hides the banner without touching mIsConnected.
        if (newState == IConnectivityCore.ConnectivityState.NetworkUnavailable) {
            if (mInternetView != null && mChangeConnectTip != null) {
                mChangeConnectTip.setText(R.string.no_available_network_prompt_toast);
                mInternetView.setVisibility(View.VISIBLE);
                mChatPresenter.mIsConnected = false;
            }
        } else {
            if (mInternetView != null) {
                mInternetView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        return super.onContextItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must inflate before init, because every view lookup in init goes through mRoot.
        mRoot = inflater.inflate(getLayoutRes(), container, false);
        init();
        return mRoot;
    }

    @Override
    public void onDestroy() {
        // Clears the span listeners on the shared RichTextManager, stops the presenter and
        // detaches adapter callbacks.
        super.onDestroy();
        RichTextManager.getInstance().clearSpanClickListener(RichTextManager.Feature.VOICE);
        RichTextManager.getInstance().clearSpanClickListener(RichTextManager.Feature.IMAGE);
        RichTextManager.getInstance().clearSpanClickListener(RichTextManager.Feature.CHANNELAIRTICKET);
        RichTextManager.getInstance().clearSpanClickListener(RichTextManager.Feature.GROUPTICKET);
        if (mChatPresenter != null) {
            mChatPresenter.onDestroy();
        }
        if (chatAdapter != null) {
            chatAdapter.setOnItemTextClickListener(null);
            chatAdapter.setOnChatMsgListener(null);
        }
        // Later scroll callbacks check for this null adapter and stop.
        chatAdapter = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the keyboard when the view is torn down.
        ImeUtil.hideIME(getActivity(), editInput);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Span listeners are registered on each resume, matching the clearing in onDestroy.
        initSpanableListener();
        BaseReceiver.cancelAllNotify(getActivity());
        NotifyCenter.getInstance().revertMsgCount();
        mChatPresenter.setScrolling(false);
        judce1v1GroupBtn();
        // When checkNetToast reports false, the offline banner shows, the presenter is marked
        // disconnected and a shown channel bar is hidden.
        if (!checkNetToast()) {
            if (mInternetView != null) {
                mChatPresenter.mIsConnected = false;
                mInternetView.setVisibility(View.VISIBLE);
                if (mChangeConnectTip != null) {
                    mChangeConnectTip.setText(R.string.no_available_network_prompt_toast);
                }
                if (mChatPresenter.isHasShowChannelBar()) {
                    if (mLayoutChannelBg != null) {
                        mLayoutChannelBg.setVisibility(View.GONE);
                    }
                }
            }
        }
        // Restores the send button if text remains in the input.
        showBtnSend();
    }

    @Override
    public void setSelection(int position) {
        // Jumps without animation and without the top offset.
        listView.setSelection(position);
    }

    /**
     * 设置点击发送按钮前的回调接口。如果回调接口返回true，则会拦截sendMessage
     */
    public void setClickSendCallback(Function0<Boolean> clickSendCallback) {
        this.clickSendCallback = clickSendCallback;
    }

    public void showOfficialNotice(boolean isVisible){
        if(officialMsg!=null){
            officialMsg.setVisibility(isVisible? View.VISIBLE:View.GONE);
        }
    }

    private void initViewListener() {
        // Tapping the full-screen recording overlay cancels like a release: button forced up,
        // ticking stopped, recording stopped with true and dialog closed.
        allScreenView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVoiceTouchBtn.foreceUp();
                progressbar.setProgress(0);
                mTsVoiceTime.setText("");
                mTextTip.setText(getResources().getString(
                        R.string.im_voice_normal_tip));
                allScreenView.setVisibility(View.GONE);
                handler.removeCallbacks(runnable);
                mChatPresenter.stopRecord(true);

                if (imVoiceDialog != null) {
                    imVoiceDialog.dismissDialog();
                }
            }
        });

        btnKeyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyBoard();
            }
        });

        // Same menu as showEditMsg, but keyed by list position, and the title falls back to the
        // adapter's user display name when nickName is empty.
        chatListView.getRefreshableView().setOnItemLongClickListener(
                new AdapterView.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(
                            AdapterView<?> parent, View view, int position,
                            long id) {
                        MLog.debug(this, "onItemLongClick " + position);
                        if (chatListView.getRefreshableView()
                                .getHeaderViewsCount() > 0) {
                            // Header rows come first in the list, so the position is shifted to an
                            // adapter index before lookup.
                            position = position - chatListView.getRefreshableView().getHeaderViewsCount();
                        }
                        T msg = chatAdapter
                                .getMsgInfo(position);

                        // 设置弹出框标题
                        String name = "";
                        if (msg != null) {
                            name = msg.nickName;
                            if (TextUtils.isEmpty(name) && chatAdapter.getUserInfo(msg.getSendUid()) != null) {
                                name = chatAdapter.getUserInfo(msg.getSendUid()).getDisplayName();
                            }
                        }

                        ArrayList<ButtonItem> buttons = new ArrayList<ButtonItem>();

                        // A null message still gets copy, delete and report entries, all carrying
                        // the adjusted position.
                        if (mChatPresenter.query1v1orGroupMessage() && msg != null && ImVoiceFilter.isImVoiceMessage(msg.msgText)) {
                            // 语音消息不提供复制
                        } else {
                            final int pos = position;
                            final ButtonItem copy = new ButtonItem(
                                    getString(R.string.str_copy),
                                    new ButtonItem.OnClickListener() {
                                        @Override
                                        public void onClick() {
                                            onItemSelect(pos, 0);
                                        }
                                    });
                            buttons.add(copy);
                        }

                        final int pos = position;

                        final ButtonItem delete = new ButtonItem(
                                getString(R.string.str_delete),
                                new ButtonItem.OnClickListener() {
                                    @Override
                                    public void onClick() {
                                        onItemSelect(pos, 1);
                                    }
                                });
                        final ButtonItem report = new ButtonItem(
                                getString(R.string.str_report),
                                new ButtonItem.OnClickListener() {
                                    @Override
                                    public void onClick() {
                                        onItemSelect(pos, 2);
                                    }
                                });

                        buttons.add(delete);

                        // Returning true consumes the long press so no regular click follows.
                        mDialog.showCommonPopupDialog(name, buttons, report);

                        return true;
                    }

                });


        // Tapping outside the input closes the keyboard and the voice panel and restores the
        // speech icon.
        dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideIME();
                isVoiceFlag = false;
                ViewUtils.setBackground(voiceBtn, R.drawable.btn_chat_speech);
                mVoiceChatLinearlayout.setVisibility(View.GONE);
            }
        });

        // Asks the presenter for unread messages, falling back to 300 when the button has no tag,
        // and sets WAIT so onRefreshCompleted scrolls to them.
        mNavigateUnreadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int unreadCount = 300;
                if (v.getTag() != null) {
                    unreadCount = (int) v.getTag();
                }
                mChatPresenter.listMessageUnread(unreadCount, CoreManager.getAuthCore().getUserId());
                mScrollingUnreadContinuous = STATE_UNREAD_SCROLLING_WAIT;
                mNavigateUnreadBtn.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean checkActivityValid() {
        // Valid while the host activity is not destroyed.
        return !AppHelperUtils.isActivityDestroyed(getActivity());
    }

    @Override
    public View getCurrentFocus() {
        // Activity-style members of IChatView get fixed results here: no focus, no intent, not
        // resumed; finish, setResult and setUser do nothing unless a subclass overrides them.
        return null;
    }

    @Override
    public Intent getIntent() {
        return null;
    }

    @Override
    public void finish() {
    }

    @Override
    public void setResult(int resultCode, Intent data) {
    }

    @Override
    public void setUser(ImUserInfoRecord user) {

    }

    @Override
    public boolean isActivityResume() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are logged and ignored.
        if (resultCode != Activity.RESULT_OK) {
            MLog.info(this, "return is not ok,resultCode=%d", resultCode);
            return;
        }
        if (data != null) {
            // Handles the photo and picker codes used by this class, 2010 and 2011, plus 1011 and
            // 1012; each result carries a path array under "portrait_clip_key".
            if (requestCode == 2010
                    || requestCode == 2011
                    || requestCode == 1012
                    || requestCode == 1011
            ) {
                String[] path = data.getStringArrayExtra("portrait_clip_key");
                // Offline, every returned file is deleted and the network prompt shown, so nothing
                // is left pending.
                if (!isNetworkAvailable()) {
                    for (int i = 0; i < path.length; i++) {
                        YYFileUtils.removeFile(path[i]);//删除原图
                    }
                    checkNetToast();
                    return;
                }
                for (int i = 0; i < path.length; i++) {
                    if (!TextUtils.isEmpty(path[i])) {
                        try {
                            File file = new File(path[i]);
                            if (file.exists()) {
                                // 文件大小（MB）
                                float a = (float) file.length() / 1024 / 1024;
                                // Files of at most 1 MB go to the presenter; e.g. 1,572,864 bytes
                                // is 1.5 MB, so a message appears after 1000 ms and that image is
                                // skipped.
                                if (a <= 1) {
                                    mChatPresenter.handleImageMessage(path[i]);
                                } else {
                                    getHandler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            toast("\u56fe\u7247\u6587\u4ef6\u8fc7\u5927");
                                        }
                                    }, 1000);
                                }
                            }
                        } catch (Exception e) {
                            MLog.debug("ChatActivity", "onActivityResult e: %s", e);
                        }
                    } else {
                        // An empty path entry is logged and the loop moves on to the next one.
                        MLog.error("hjinw", "no picture info.");
                    }
                }
            }
        }
    }

    /**
     * Opens the params URL of a gameLink method; the name check comes before the cast, so other
     * method types are ignored.
     */
    public class InviteGameClickListener implements OnMethodItemClickListener {
        @Override
        public void onClick(Method method) {
            if (method != null && "gameLink".equals(method.getName())) {
                InviteGameLinkMethod gameLinkMethod = (InviteGameLinkMethod) method;
                if (gameLinkMethod != null && gameLinkMethod.getParams() != null) {
                    NavigationUtils.toUrl(getActivity(), gameLinkMethod.getParams().url);
                }
            }
        }
    }

    /**
     * Opens a rich-text link in a half dialog and reports its msgType, unless the current user
     * sent it.
     */
    public class RichTextClickListener implements OnMethodItemClickListener {
        @Override
        public void onClick(Method method) {
            if (method != null && "richText".equals(method.getName())) {
                RichTextMethod richTextMethod = (RichTextMethod) method;
                if (richTextMethod != null
                        && richTextMethod.getParams() != null) {
                    // Messages the current user sent do nothing when clicked.
                    if (CoreManager.getAuthCore().getUserId() == richTextMethod.getParams().sendUid) {
                        return;
                    }

                    StringExtKt.jumpHalfDialogFirst(richTextMethod.getParams().linkUrl, getActivity(), true, false);
                    CoreManager.getWellatoStatisticCore().reportEvent0901_0016(richTextMethod
                            .getParams().msgType);
                }
            }
        }
    }

    /**
     * Enters the invited channel by sid and ssid and reports the join source for that sid.
     */
    public class InviteChannelClickListener implements OnMethodItemClickListener {
        @Override
        public void onClick(Method method) {
            if (method != null && "inviteJoinChannel".equals(method.getName())) {
                InviteJoinChannelMethod inviteJoinChannelMethod = (InviteJoinChannelMethod) method;
                NavigationUtils.toChannelOrRoom(getActivity(),
                        inviteJoinChannelMethod.getParams().sid,
                        inviteJoinChannelMethod.getParams().ssid);

                CoreManager.getCore(IWellatoStatisticCore.class).reportJoinChannelFrom(
                        WellatoStaticEnum.JoinChannelFromType.ENUM_10,
                        inviteJoinChannelMethod.getParams().sid);
            }
        }
    }

    /**
     * Opens the invited channel by its topSid when the method name is "inviteAmuse".
     */
    public class InviteCallClickListener implements OnMethodItemClickListener {
        @Override
        public void onClick(Method method) {
            if (method != null && "inviteAmuse".equals(method.getName())) {
                InviteAmuseMethod inviteAmuseMethod = (InviteAmuseMethod) method;
                NavigationUtils.toSydeDexChannel(getContext(), inviteAmuseMethod.getParams().topSid);
            }
        }
    }
}
