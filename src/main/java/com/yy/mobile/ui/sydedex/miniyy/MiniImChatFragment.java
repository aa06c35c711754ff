package com.yy.mobile.ui.sydedex.miniyy;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import app.im.chat2.ImUserInfoRecord;
import app.core.CoreClient;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.mobile.andpermission.AndPermission;
import com.yy.mobile.framework.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.richtext.BaseRichTextFilter;
import com.yy.mobile.richtext.RichTextManager;
import com.yy.mobile.richtext.media.ImVoiceFilter;
import com.yy.mobile.richtext.media.ImageFilter;
import com.yy.mobile.richtext.media.MediaFilter;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.sydedex.miniyy.adapter.MiniBaseChatAdapter;
import com.yy.mobile.ui.sydedex.miniyy.base.IMiniChatView;
import com.yy.mobile.ui.sydedex.miniyy.base.presenter.MiniChatPresenter;
import com.yy.mobile.ui.im.chat.OnChatMsgClickListener;
import com.yy.mobile.ui.im.chat.OnMethodItemClickListener;
import com.yy.mobile.ui.im.chat.SafeEditText;
import com.yy.mobile.ui.notify.BaseReceiver;
import com.yy.mobile.ui.notify.NotifyCenter;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.MarqueeTextView;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.emoticons.EmoticonsView;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.HttpsUrlHelpers;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.auth.IAuthClient;
import com.garvato.business.auth.IAuthCore;
import com.garvato.business.auth.ThirdType;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.im.IImLoginClient;
import com.garvato.business.im.ImMsgInfo;
import com.garvato.business.im.gvpprotocol.base.Method;
import com.garvato.business.im.gvpprotocol.method.InviteJoinChannelMethod;
import com.garvato.common.core.CoreError;
import com.garvato.common.utils.IConnectivityClient;
import com.garvato.common.utils.IConnectivityCore;

import java.util.ArrayList;
import java.util.List;

public abstract class MiniImChatFragment<T extends ImMsgInfo> extends MiniYYFragment implements IMiniChatView<T>, IAuthClient, IConnectivityClient {
    public static long INTERVAL = 500;
    public static final int OFFSET_FROM_TOP_DISTANCE_DP = 13;
    public View mLayoutLoadingMore;
    public PullToRefreshListView chatListView;
    public ListView listView;
    public View.OnClickListener connectInternet = new ConnectInternetClickListener(this);
    public View mInternetView;
    public TextView mChangeConnectTip;
    public MiniChatPresenter<T> mChatPresenter;
    /**
     * 底部功能区
     */
    public View dismissView;
    public SafeEditText editInput;
    /**
     * 聊天界面列表
     */
    public MiniBaseChatAdapter<T> chatAdapter;

    public EmoticonsView emoticonsView;
    // image
    public ImageView mNetImage;
    /**
     * 表情键盘切换按钮,键盘切换按钮，发送消息按钮
     */
    public Button btnEmoticon, btnKeyboard;
    public TextView btnSend;
    /**
     * 调出系统相册的按钮
     */
    public View btnImage;
    public View root;
    public TextView officialMsg;
    public ProgressBar mLoadingPb;
    public TextView mLoadingTv;
    public View allScreenView;
    public long lastClickTime = 0;
    public Handler mHandler = new Handler();
    public DialogManager mDialog;
    public List<ButtonItem> imageDialogItems = new ArrayList<ButtonItem>();
    public RecyclerView mImGallery;
    public MiniGalleryController mImGalleryController;
    public View mImChatGlleryLayout;
    //滚到指定未读消息位置
    public static final int STATE_UNREAD_SCROLLING_IDLE = 0;
    public static final int STATE_UNREAD_SCROLLING_WAIT = 1;
    public static final int STATE_UNREAD_SCROLLING_CONTINUOUS = 2;
    public volatile int mNavigatingPos = -1;
    public volatile int mScrollingUnreadContinuous = STATE_UNREAD_SCROLLING_IDLE;
    public Button mNavigateUnreadBtn;
    public View channelView;
    public TextView tvChannel;
    public int mScrollOffsetFromTop;
    public MiniDisplayController mDisplayController;
    public DialogManager mDialogManager;
    public boolean isFirstNoData = false;
    public MiniCompressTask.OnSendImgCallBack sendImgCallBack;
    /**
     * 可视窗口顶部信息栏目
     */
    public RelativeLayout mLayoutChannelBg;
    public MarqueeTextView mMChannelIndicateText;

    public static final String TAG = "MiniImChatFragment";

    public MiniImChatFragment(Context context) {
        super(context);

    }

    final void checkImageStoragePermission() {
        if (AndPermission.hasPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (mImChatGlleryLayout.getVisibility() == View.GONE) {
                dismissView.setVisibility(View.VISIBLE);
                showGallery();
                hideIME();
            } else {
                dismissView.setVisibility(View.GONE);
                hideGallery();
            }
        } else {
            toast("图片功能需在App内点击授权访问存储权限!");
        }
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s)) {
                btnSend.setEnabled(false);
            } else {
                btnSend.setEnabled(true);
                RichTextManager.getInstance().getSpannableString(getContext(), s, mChatPresenter.features);
            }

        }
    };

    final void hideGallery() {
        mImChatGlleryLayout.setVisibility(View.GONE);
        if (mImGalleryController != null) {
            mImGalleryController.setDefaultSelected(-1);
        }
    }

    final void hideIME() {
        if (editInput != null){
            hideIME(editInput);
        }
    }

    private void init() {
        sendImgCallBack = new MiniCompressTask.OnSendImgCallBack() {
            @Override
            public void onSendImg(String[] filePaths) {
                onSendImage(filePaths);
            }
        };
        mScrollOffsetFromTop = (int)(getContext().getResources().getDisplayMetrics().density * OFFSET_FROM_TOP_DISTANCE_DP);
        initView(root);
        initExtraChannelInfo(root, false);
        initInputLength();
        initTitleBar();
        initListView();
        initEmoticonsView(root);
        initViewListener();
        initSpanableListener();
        BaseReceiver.cancelAllNotify(getContext());
        NotifyCenter.getInstance().revertMsgCount();
        mChatPresenter.setScrolling(false);
        if (!checkNetToast()) {
            if (mInternetView != null) {
                mChatPresenter.mIsConnected = false;
                mInternetView.setVisibility(View.VISIBLE);
                if (mChangeConnectTip != null) {
                    mChangeConnectTip.setText(R.string.mini_no_network);
                }
                if (mChatPresenter.isHasShowChannelBar()) {
                    if (mLayoutChannelBg != null) {
                        mLayoutChannelBg.setVisibility(View.GONE);
                    }
                }
            }
        }
        if (mChatPresenter.query1v1orGroupMessage()) {
            if (editInput != null && !TextUtils.isEmpty(editInput.getText().toString().trim())) {
                btnSend.setTextColor(getContext().getResources().getColor(R.color.mini_tab_selected));
            }
        }
    }

    private void initEmoticonsView(View root) {
        emoticonsView = new EmoticonsView(getContext(), root.findViewById(R.id.emoticon_layout), new EmoticonsView.IEmoticonsMessageListener() {
            @Override
            public void sendMessageFromEmoticon(String msg) {
                sendMessage();
            }
        }, editInput);
    }

    private void initInputLength() {
        InputFilter[] filters = {new InputFilter.LengthFilter(2048)};
        editInput.setFilters(filters);
    }

    private void initListener() {
        getChatAdapter().setOnChatMsgListener(new OnChatMsgClickListener<T>() {
            @Override
            public void onClickMsg(T msg) {
                if (msg == null) {
                    return;
                }
                List<MediaFilter.MediaInfo> mediaInfos = ImageFilter.getImageInfo(msg.msgText);
                if (FP.empty(mediaInfos)) {
                    return;
                }
                MediaFilter.MediaInfo mediaInfo = mediaInfos.get(0);
                displayPhoto(HttpsUrlHelpers.translateToValidHttpsImDownUrl(mediaInfo.content));
            }

            @Override
            public void onLongClickMsg(T msg) {

            }
        });
    }

    private void initSoftInputSetting() {
        listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        dismissView.setVisibility(View.VISIBLE);
    }

    private void initSpanableListener() {
        RichTextManager.getInstance().setSpanClickListener(RichTextManager.Feature.VOICE, new BaseRichTextFilter.OnSpanClickListener() {
            @Override
            public void onClick(View view, Object data) {
                if (data instanceof ImVoiceFilter.ImVoiceInfo) {
                    ImVoiceFilter.ImVoiceInfo voiceInfo = (ImVoiceFilter.ImVoiceInfo) data;
                    MediaFilter.isUrl(voiceInfo.content);
                }
            }
        });
        RichTextManager.getInstance().setSpanClickListener(RichTextManager.Feature.IMAGE, new BaseRichTextFilter.OnSpanClickListener() {
            @Override
            public void onClick(View view, Object data) {
                MLog.debug(TAG, "onClickMiniImage");
                if (data instanceof MediaFilter.MediaInfo) {
                    MediaFilter.MediaInfo imageInfo = (MediaFilter.MediaInfo) data;
                    displayPhoto(HttpsUrlHelpers.translateToValidHttpsImDownUrl(imageInfo.content));
                }
            }
        });
    }

    private void initView(View root) {
        chatListView = (PullToRefreshListView) root.findViewById(R.id.chat_list);
        mLayoutLoadingMore = root.findViewById(R.id.progressbar);
        mLoadingPb = root.findViewById(R.id.loading_progress);
        mLoadingTv = root.findViewById(R.id.loading_text);
        mImChatGlleryLayout = root.findViewById(R.id.gallery_layout);
        mImGallery = root.findViewById(R.id.gallery_list);

        if (mImGallery != null) {
            mImGalleryController = new MiniGalleryController(getContext(), mImGallery);
            mImGalleryController.setOnItemListener(new MiniGalleryAdapter.OnItemListener() {
                @Override
                public void onDoubleClick(View view, int position, String data) {
                    if (getContext() != null && getContext() instanceof BaseActivity) {
                        ((BaseActivity) getContext()).requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .onGranted(permissions ->
                                        onSelectImage(data))
                                .start();
                    } else if (getContext() != null) {
                        AndPermission.with(getContext()).runtime().permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .onGranted(permissions ->
                                        onSelectImage(data))
                                .start();
                    }

                }

                @Override
                public void onClick(View view, int position) {

                }
            });
        }

        mLayoutLoadingMore.setVisibility(View.INVISIBLE);
        chatListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    mChatPresenter.setScrolling(false);
                    MLog.info("UnreadMsgNavi", "onScrollStateChanged SCROLL_STATE_IDLE mScrollingUnreadContinuous,mNavigatingPos : %d, %d", mScrollingUnreadContinuous, mNavigatingPos);
                    if (mNavigatingPos == -1) {
                        if (mScrollingUnreadContinuous == STATE_UNREAD_SCROLLING_CONTINUOUS) {
                            mScrollingUnreadContinuous = STATE_UNREAD_SCROLLING_IDLE;
                        }
                    } else {
                        MLog.debug("UnreadMsgNavi", "continue scroll");
                        if (mNavigatingPos == 0) {
                            listView.setSelection(mNavigatingPos);
                        } else {
                            listView.setSelectionFromTop(mNavigatingPos, mScrollOffsetFromTop);
                        }
                    }
                    int last = view.getLastVisiblePosition();
                    int count = view.getCount();
                    if (last != count - 1) {
                        listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_DISABLED);
                    } else {
                        listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                    }
                    if (isFirstVisible()) {
                        if (isFirstNoData) {
                            return;
                        }
                        mLayoutLoadingMore.setVisibility(View.VISIBLE);
                        mLoadingPb.setVisibility(View.VISIBLE);
                        mLoadingTv.setText("加载中...");
                        T firstMsg = null;
                        if (chatAdapter.getCount() > 0) {
                            firstMsg = chatAdapter.getMsgInfo(0);
                        }
                        int originHistoryCount = 20;
                        if (view.getTag() != null && view.getTag() instanceof Integer) {
                            originHistoryCount = (Integer) view.getTag();
                        }
                        MLog.debug("UnreadMsgNavi", "h5Ready to get history msg. count : %d", originHistoryCount);
                        T finalFirstMsg = firstMsg;
                        int finalOriginHistoryCount = originHistoryCount;
                        getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mChatPresenter.getHistoryMessage(finalFirstMsg, finalOriginHistoryCount);
                            }
                        }, 1000);
                    }
                } else {
                    mChatPresenter.setScrolling(true);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (chatAdapter.getCount() == 0) {
                    return;
                }
                int msgPos = firstVisibleItem - listView.getHeaderViewsCount();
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

        mInternetView = root.findViewById(R.id.internet_error_layout);
        mNetImage = (ImageView) mInternetView.findViewById(R.id.no_internet_iamge);
        ImageManager.instance().loadImage(getContext(),R.drawable.icon_mini_yy_no_chat,mNetImage);
        mChangeConnectTip = (TextView) mInternetView.findViewById(R.id.no_internet_text);
        mInternetView.setOnClickListener(connectInternet);

        listView = chatListView.getRefreshableView();
        btnEmoticon = (Button) root.findViewById(R.id.btn_emotion);
        btnKeyboard = (Button) root.findViewById(R.id.btn__keyboard);
        btnSend = (TextView) root.findViewById(R.id.btn_send_message);
        allScreenView = root.findViewById(R.id.all_screen_view);

        btnImage = root.findViewById(R.id.btn_image);
        dismissView = root.findViewById(R.id.layout_dismiss_view);
        editInput = (SafeEditText) root.findViewById(R.id.edit_input);

        chatAdapter = createChatAdapter();

        listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_NORMAL);
        officialMsg = (TextView) root.findViewById(R.id.tv_official_notice);
        mNavigateUnreadBtn = (Button)root.findViewById(R.id.navigate_unread);
        channelView = root.findViewById(R.id.msg_channel);
        tvChannel = (TextView) root.findViewById(R.id.tv_channel_name);

        initListener();
    }

    private void initViewListener() {
        allScreenView.setOnClickListener(new AllScreenClickListener(this));
        btnEmoticon.setOnClickListener(new EmoticonClickListener(this));
        btnKeyboard.setOnClickListener(new KeyboardClickListener(this));
        btnSend.setOnClickListener(new SendClickListener(this));
        btnImage.setOnClickListener(new ImageClickListener(this));
        editInput.addTextChangedListener(textWatcher);
        try {
            editInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideGallery();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (emoticonsView != null) {
                            if (emoticonsView.getVisibility() == View.VISIBLE) {
                                emoticonsView.setVisibility(View.GONE);
                            }
                        }
                        btnEmoticon.setVisibility(View.VISIBLE);
                        btnKeyboard.setVisibility(View.GONE);

                        initSoftInputSetting();
                    }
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
        dismissView.setOnClickListener(new DismissClickListener(this));
        mNavigateUnreadBtn.setOnClickListener(new NavigateUnreadClickListener(this));
    }

    private boolean isFirstVisible() {
        final int firstVisibleItem = listView. getFirstVisiblePosition();
        if (firstVisibleItem > 1){
            return  false;
        }
        final View firstChild = listView.getChildAt( 0);
        if (firstChild == null) {
            return false;
        }
        final int top = firstChild.getTop();
        return  top >= listView.getTop();
    }

    private boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkStrictlyAvailable(getContext());
    }

    private boolean isReachLastUnreadMsg(int pos) {
        T lastUnreadMsg = chatAdapter.getLastUnreadMsg();
        T current = chatAdapter.getMsgInfo(pos);
        if (current == null) {
            return false;
        }
        boolean reachLast = lastUnreadMsg != null && lastUnreadMsg.equals(current);
        boolean reachUselessMsg = pos == 300 && current.readType == 16;
        return reachLast || reachUselessMsg;
    }

    final void showEmoticonsView() {
        btnKeyboard.setVisibility(View.VISIBLE);
        btnEmoticon.setVisibility(View.GONE);
        if (mChatPresenter.query1v1orGroupMessage()) {
            editInput.addTextChangedListener(textWatcher);
            if (editInput != null && !TextUtils.isEmpty(editInput.getText().toString().trim())) {
                btnSend.setTextColor(getContext().getResources().getColor(R.color.mini_tab_selected));
            }
        }
        if (emoticonsView.getVisibility() != View.VISIBLE) {
            ImeUtil.hideIME(getContext(), editInput , 1);
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emoticonsView.setVisibility(View.VISIBLE);
                }
            }, 100);
        }
        initSoftInputSetting();

    }

    private void showGallery() {
        if (!MiniToastUtils.checkNetToast(getContext())) {
            return;
        }
        if (!MiniToastUtils.checkLoginToast(getContext(), R.string.mini_not_login)) {
            return;
        }
        if (emoticonsView != null && emoticonsView.getVisibility() == View.VISIBLE) {
            emoticonsView.setVisibility(View.GONE);
        }
        mImChatGlleryLayout.setVisibility(View.VISIBLE);
    }

    final void showKeyBoard() {
        btnKeyboard.setVisibility(View.GONE);
        btnEmoticon.setVisibility(View.VISIBLE);
        if (emoticonsView.getVisibility() == View.VISIBLE) {
            emoticonsView.setVisibility(View.GONE);
        }
        if (mChatPresenter.query1v1orGroupMessage()) {
            editInput.addTextChangedListener(textWatcher);
        }
        editInput.requestFocus();
        ImeUtil.showIME(getContext(), editInput, 1);
        initSoftInputSetting();
    }

    public MiniBaseChatAdapter createChatAdapter() {
        return new MiniBaseChatAdapter(getContext());
    }

    @Override
    public void dismissDisplayPhoto() {
        if (mDisplayController != null) {
            mDisplayController.onDestroy();
        }
        mDisplayController = null;
        if (mDialogManager != null) {
            mDialogManager.dismissDialog();
        }
    }

    @Override
    public void displayPhoto(String imageUrl) {
        if (mDialogManager == null) {
            mDialogManager = new DialogManager(getContext());
        }
        if (mDisplayController != null) {
            mDisplayController.onDestroy();
            mDisplayController = null;
        }
        mDisplayController = new MiniDisplayController(getContext(), imageUrl);
        mDisplayController.setDismissListener(new MiniDisplayController.IDismissDialog() {
            @Override
            public void dismiss() {
                dismissDisplayPhoto();
            }
        });
        int windowToken = MiniYYViewController.getInstance().getWindowToken();
        mDialogManager.showMiniPhotoDisplay(windowToken, new DialogManager.IDisplayPhoto() {
            @Override
            public void onCreateView(ViewGroup view) {
                mDisplayController.onCreateView(view);
            }
        });
    }

    public boolean filter() {

        long time = System.currentTimeMillis();
        if (time - lastClickTime > INTERVAL) {
            lastClickTime = time;
            return false;
        } else {
            return true;
        }
    }

    public abstract T createMessage();

    @Override
    public boolean checkActivityValid() {
        return false;
    }

    public void finish() {

    }

    public View getCurrentFocus() {
        return null;
    }

    public MiniBaseChatAdapter<T> getChatAdapter() {
        return chatAdapter;
    }
    public Handler getHandler() {

        return mHandler;
    }

    @Override
    public Intent getIntent() {
        return null;
    }

    public void initChatPresenter(MiniChatPresenter<T> chatPresenter) {
        mChatPresenter = chatPresenter;
        mDialog = new DialogManager(getContext());
    }

    public void initExtraChannelInfo(View root, boolean isHostMe) {
        MLog.debug(this, "zs -- initSignVisible sign ");
        mLayoutChannelBg = (RelativeLayout) root.findViewById(R.id.layout_normal_close_channel_sign);
        mLayoutChannelBg.setVisibility(View.GONE);
        mMChannelIndicateText = (MarqueeTextView) root.findViewById(R.id.iv_normal_close_sign);
        mMChannelIndicateText.setNoInterceptTouch();
        mLayoutChannelBg.setOnClickListener(new ChannelLayoutClickListener(this));
    }

    public void initListView() {
        this.chatListView.setMode(PullToRefreshBase.Mode.DISABLED);
        this.chatListView.setScrollingWhileRefreshingEnabled(true);
        this.chatListView.setAdapter(chatAdapter);
        this.chatListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                T lastMsgId = null;
                if (getChatAdapter().getCount() > 0) {
                    lastMsgId = getChatAdapter().getMsgInfo(0);
                }
                mChatPresenter.getHistoryMessage(lastMsgId, 20);
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        chatListView.onRefreshComplete();
                    }
                }, 3000);
            }

            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
    }

    @Override
    public void initSignVisible(boolean screenStatus, String ellipsizeText) {
        if (screenStatus) {
            mLayoutChannelBg.setVisibility(View.VISIBLE);
            mMChannelIndicateText.setText(ellipsizeText);
        } else {
            mLayoutChannelBg.setVisibility(View.GONE);
        }
    }

    public void initTitleBar() {

    }

    @Override
    public boolean isActivityResume() {
        return false;
    }

    @Override
    public void notifyDataSetChanged() {
        chatAdapter.notifyDataSetChanged();
    }

    public void onItemSelect(int position, int longPressPos) {
    }

    public void onConnectivityChange(IConnectivityCore.ConnectivityState previous, IConnectivityCore.ConnectivityState current) {
        if (current == IConnectivityCore.ConnectivityState.NetworkUnavailable) {
            if (mInternetView != null && mChangeConnectTip != null) {
                mChangeConnectTip.setText(R.string.mini_no_network);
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
    public void onKickOff(byte[] reason, int bussinessType) {
    }

    @Override
    public void onLoginFail(CoreError error, ThirdType type) {
        //聊天界面无需放做什么处理
    }

    @Override
    public void onLoginStateChange(IAuthCore.LoginState state) {
    }

    @Override
    public void onLogout() {
    }

    @Override
    public void onUDBLoginFail(CoreError error, ThirdType type) {

    }

    @CallSuper
    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    @Override
    public View onCreateView() {
        setTitleGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        root = LayoutInflater.from(getContext()).inflate(R.layout.layout_mini_chat, null);
        return  root;
    }

    @CallSuper
    public void onDestroy() {
        super.onDestroy();
        if (mImGalleryController != null) {
            mImGalleryController.onDestroy();
        }
        if (mChatPresenter != null) {
            mChatPresenter.onDestroy();
        }
        RichTextManager.getInstance().setSpanClickListener(RichTextManager.Feature.VOICE, null);
        RichTextManager.getInstance().setSpanClickListener(RichTextManager.Feature.IMAGE, null);
        chatAdapter = null;

    }

    @Override
    public void onDissViewClick() {
        super.onDissViewClick();
        dismissView.setVisibility(View.GONE);
        listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_NORMAL);
        if (emoticonsView.getVisibility() == View.VISIBLE) {
            emoticonsView.setVisibility(View.GONE);
        }
        hideIME();
        hideGallery();
    }

    @Override
    public void onImLoginResult(boolean isHostMe, boolean isSuccess) {
        if (mInternetView != null) {
            mInternetView.setVisibility(isSuccess ? View.GONE : View.VISIBLE);
            if (checkNetToast()) {
                mChangeConnectTip.setText(R.string.mini_net_connecting);
                mChatPresenter.mIsConnected = true;
            } else {
                mChangeConnectTip.setText(R.string.mini_no_network);
                mChatPresenter.mIsConnected = false;
            }
            if (isHostMe) {
                mLayoutChannelBg.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void onImStateChange(boolean isHostMe, IImLoginClient.ImState state) {
        if (mInternetView != null) {
            if (state == IImLoginClient.ImState.Logined) {
                mInternetView.setVisibility(View.GONE);
                if (isHostMe) {
                    mLayoutChannelBg.setVisibility(View.VISIBLE);
                }
            } else if (state == IImLoginClient.ImState.Disconnect) {
                mInternetView.setVisibility(View.VISIBLE);
                if (checkNetToast()) {
                    mChangeConnectTip.setText(R.string.mini_net_connecting);
                    mChatPresenter.mIsConnected = true;
                } else {
                    mChangeConnectTip.setText(R.string.mini_no_network);
                    mChatPresenter.mIsConnected = false;
                }
                if (isHostMe) {
                    mLayoutChannelBg.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onLoginSucceed(long uid) {
        if (mChatPresenter.mUid != uid) {
            finish();
            return;
        }

    }

    @Override
    public void onRefreshCompleted(boolean noMore, List<T> messages, long originHistoryCount){
        if (noMore) {
            mLayoutLoadingMore.setVisibility(View.INVISIBLE);
            isFirstNoData = true;
        } else {
            mLayoutLoadingMore.setVisibility(View.INVISIBLE);
            MLog.debug("UnreadMsgNavi", "onRefreshCompleted mScrollingUnreadContinuous : " + mScrollingUnreadContinuous);
            if (mScrollingUnreadContinuous == STATE_UNREAD_SCROLLING_WAIT) {
                //响应H5 ready拉到的历史消息数量可能会比原来想要加载的条数要多，这里算上多拉到的条数
                int currentMsgSize = messages == null ? 0 : messages.size();
                int offset = currentMsgSize - ((int)originHistoryCount - 5);
                MLog.debug("UnreadMsgNavi", "onRefreshCompleted. hopeSize, actualSize, offset : %d, %d, %d", originHistoryCount,currentMsgSize,offset);
                mNavigatingPos = offset;
                listView.smoothScrollToPositionFromTop(mNavigatingPos, mScrollOffsetFromTop);
                mScrollingUnreadContinuous = STATE_UNREAD_SCROLLING_CONTINUOUS;
            }
        }
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        if (mImGalleryController != null) {
            mImGalleryController.update();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public abstract void onSelectImage(String imagePath);

    public abstract void onSendImage(String[] filePaths);

    public void sendMessage() {
        String content = editInput.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            if (!isNetworkAvailable()) {
                checkNetToast();
                return;
            }
            mChatPresenter.sendMessage(content);
        } else {
            Toast.makeText(this.getContext(), getContext().getString(R.string.mini_mi_entre_content_z12), Toast.LENGTH_SHORT).show();
        }
        editInput.setText("");
    }

    @Override
    public void setResult(int resultCode, Intent intent) {

    }
    @Override
    public void setSelection(int position) {
        listView.setSelection(position);
    }

    @Override
    public void setUser(ImUserInfoRecord user) {
        if (chatAdapter != null) {
            chatAdapter.setUser(user);
        }
    }

    @Override
    public void showLoading() {

    }

    public void showImageDialog() {
        mDialog.showCommonPopupDialog(getContext().getString(R.string.mini_send_pic), imageDialogItems, getContext().getString(R.string.mini_cancel));
        ImeUtil.hideIME(getContext(), editInput , 1);
    }

    public void showOfficialNotice(boolean isOfficial) {
        if (officialMsg != null) {
            officialMsg.setVisibility(isOfficial ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showUnreadNavigatorIfNeed(int mUnreadCount) {
        if (mChatPresenter.mUnreadCount > -1) {
            return;
        }
        //大于等于10才显示 导航按钮
        if (mUnreadCount < 10) {
            mNavigateUnreadBtn.setVisibility(View.GONE);
        } else {
            mNavigateUnreadBtn.setVisibility(View.VISIBLE);
            mNavigateUnreadBtn.setText(getContext().getString(R.string.mini_unread_msg_number, mUnreadCount));
        }
        if (mUnreadCount >= 300) {
            mChatPresenter.mUnreadCount = 300;
        } else {
            mChatPresenter.mUnreadCount = mUnreadCount;
        }
        mNavigateUnreadBtn.setTag(chatAdapter.getCount());
    }

    public void toast(int resId) {

    }

    public void toast(String msg) {
        super.toast(msg);

    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMobileChannelInfo(MobileChannelInfo mobileChannelInfo) {
        MLog.debug(TAG, "updateMobileChannelInfo");
    }

    protected class InviteChannelClickListener implements OnMethodItemClickListener {
        public InviteChannelClickListener() {
        }

        @Override
        public void onClick(Method method) {
            if (method != null && "inviteJoinChannel".equals(method.getName())) {
                InviteJoinChannelMethod temp = (InviteJoinChannelMethod) method;
                NavigationUtils.toChannelOrRoom(getContext(), temp.getParams().sid, temp.getParams().ssid);
            }
        }
    }

    private void hideIME(View v) {
        ImeUtil.hideSoftInputFromWindow(v);
    }


}
