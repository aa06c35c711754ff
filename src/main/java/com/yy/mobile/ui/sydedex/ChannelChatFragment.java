/*
 * Shows a channel's chat list and turns chat traffic and taps into UI actions. On resume it builds
 * list items from the chat core's cached message list. While mDisposables is empty, it also
 * subscribes to new message lists, general broadcasts and two RxUtils event keys. Every list goes
 * through loadChannelChatMsg, which compares it with mLocalMessage so that, when it can, only
 * messages after the last shown one reach the list view. Broadcasts become message objects that
 * are added back to the chat core rather than drawn directly. A team-up success event starts a
 * countdown that, if too few users are online when it ends, asks a server for recommendations, and
 * taps on rows arrive in MyChatActionCallBack, which opens dialogs, navigates, or forwards gift
 * requests to the host through chatCallback.
 */
package com.yy.mobile.ui.sydedex;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import channel.chat.list.ChatCallBackAdapter;
import app.channel.message.ChannelAttentionTipMessage;
import app.channel.message.ChannelGameLinkMessage;
import app.channel.message.ChannelMessage;
import app.channel.message.ChannelSystemTextMessage;
import app.channel.message.ChannelTextMessage;
import channel.session.SendAtMsgEvent;
import app.sydedex.uri.SydeDexUrls;
import app.channel.events.ViewUserAction;
import app.gamelink.GameLinkIntents;
import app.core.CoreClient;
import app.core.CoreManager;

import com.yy.mobile.RxBus;
import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.http2.callback.JsonCallback;
import com.yy.mobile.router.EventOpenChannelGiftDialog;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.auction.AuctionDetailsActivity;
import com.yy.mobile.ui.sydedex.channel.notie.ChannelNoticePopwindow;
import com.yy.mobile.ui.sydedex.chat.IShowChatView;
import com.yy.mobile.ui.sydedex.chat.ShowChatRvView;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.dialog.userinfo.UserInfoViewModel;
import com.yy.mobile.util.ClipboardUtil;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.SuggestUtil;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.channel.ListViewMenuItem;
import com.garvato.business.channel.chat.IChannelChatCore;
import com.garvato.business.channel.chat.item.channelrecitem.ChannelRecResp;
import com.garvato.business.channel.chat.message.ChannelAtMessage;
import com.garvato.business.channel.theme.IChatTheme;
import com.garvato.business.sydedex.IChannelInfoClient;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.IOnlineUserCore;
import com.garvato.business.lottery.ILotteryCore;
import com.garvato.business.piazza.IAddPiazzaCore;
import com.garvato.business.piazza.bean.GameLevel;
import com.garvato.business.piazza.bean.TeamGameInfo;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.template.ITemplateCore;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;

/**
 * State is public and shared between the lifecycle methods, the Rx subscriptions and the inner
 * click callback; every subscription in this class observes on the main thread, so these fields
 * are touched from that thread.
 */
public class ChannelChatFragment extends ChannelChatFragmentKt {

    public static final String TAG = "ChannelChatFragment";

    /**
     * Current user's id, read in onCreateView and compared with @ message targets in
     * loadChannelChatMsg.
     */
    public long mUid;
    /**
     * Theme passed to createListItem for each message; setTheme replaces it and rebuilds the list.
     */
    public IChatTheme chatTheme;
    /**
     * Holds the receivers from initChannelMessageReceiver and each countdown; onResume treats an
     * empty composite as not yet subscribed, and onDestroy clears it, which disposes every member.
     */
    public CompositeDisposable mDisposables = new CompositeDisposable();
    public IShowChatView showChatView;
    /**
     * Handle for the current countdown, which stopOverTimeTimer cancels before a new one starts.
     */
    public Disposable mOverTimeCountDownDisposable;
    /**
     * Countdown length in seconds, used when a team-up success event arrives.
     */
    public int mOverTime = 60;
    /**
     * Online count below which a finished countdown requests recommendations; with 3, two online
     * users trigger the request and three do not.
     */
    public int mMinOnlineUser = 3;
    /**
     * Messages handed to the list view in the last load, which is only the trimmed tail when that
     * load was trimmed; its last element is the anchor searched for in the next list.
     */
    public List<ChannelMessage> mLocalMessage = new ArrayList<>();
    /**
     * Set when a list contained a null entry.
     */
    public boolean mEmptyMessage = false;
    /**
     * Checked on every countdown tick by takeWhile; stopOverTimeTimer sets it and
     * startOverTimeTimer clears it.
     */
    public final AtomicBoolean mOverTimeStopper = new AtomicBoolean(false);
    /**
     * Number of layout passes seen by mOnLayoutChangeListener.
     */
    public int mLayoutChangeCount = 0;
    /**
     * Host that receives gift requests from the user info dialog; it is null until setChatCallback
     * and again after onDestroy, and each use checks for that.
     */
    public IChannelChatCallback chatCallback;

    /**
     * Implemented by the host to start sending a gift to the user picked in the dialog; this class
     * always passes 1 as the int argument, and 1 as the type.
     */
    interface IChannelChatCallback {
        void sendGift(ChannelUserInfo selectUser, int i);
        void sendInteractiveGift(ChannelUserInfo selectUser, int i, int type);
    }



    /**
     * One instance is given to every created list item, so taps on all rows land in the same
     * handlers.
     */
    public final MyChatActionCallBack mChatActionCallBack = new MyChatActionCallBack();
    /**
     * Keeps the list pinned to the bottom while the view settles and whenever its height changes.
     */
    public final View.OnLayoutChangeListener mOnLayoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Scroll on the first few layouts and whenever the bottom edge moves
            mLayoutChangeCount++;
            // For example, the first four passes always scroll; from the fifth on, a pass that
            // leaves the bottom at 1200 returns here, while one that moves it to 800 scrolls.
            if (mLayoutChangeCount >= 5 && oldBottom == bottom) {
                return;
            }

            MLog.info(TAG, "oldBottom: " + oldBottom + " bottom: " + bottom);
            showChatView.scrollToBottom(false);
        }
    };


    /**
     * Queries the recommendation service with the current channel's team game and hands any
     * non-empty result to the channel core as recommendation messages. Requires
     * getCurrentChannelTeamInfo to return a value whose partition and level lists are not null.
     */
    private void fetchRecommend() {
        String url = SydeDexUrls.piazzaQueryUrl();
        TeamGameInfo teamGameInfo = CoreManager.getCore(IAddPiazzaCore.class).getCurrentChannelTeamInfo();
        Map<String, String> map = new HashMap<>(4);
        map.put("uid", String.valueOf(CoreManager.getAuthCore().getUserId()));
        map.put("gameName", teamGameInfo.gameName);
        map.put("gameId", teamGameInfo.gameId);
        // Only the first partition name is sent; a null first entry or name leaves the parameter
        // out.
        if (teamGameInfo.gamePartitions.size() > 0) {
            if (teamGameInfo.gamePartitions.get(0) != null && teamGameInfo.gamePartitions.get(0).partitionName != null) {
                map.put("gamePartition", teamGameInfo.gamePartitions.get(0).partitionName);
            }
        }
        // Joins level ids with commas and then drops the trailing comma: ids 3 and 7 give "3,7,"
        // and then "3,7"; with no levels the parameter is left out.
        StringBuilder builder = new StringBuilder();
        if (teamGameInfo.gameLevels.size() > 0) {
            for (GameLevel gameLevel : teamGameInfo.gameLevels) {
                builder.append(gameLevel.id).append(",");
            }
        }
        if (builder.length() > 1) {
            map.put("gameLevelIds", builder.substring(0, builder.length() - 1));
        }
        // Failures are only logged; nothing is retried or shown to the user.
        HttpManager.getInstance().get().url(url).param(map).build().execute(new JsonCallback<ChannelRecResp>() {

            @Override
            public void onError(Call call, Exception e) {
                MLog.info(TAG, "onError, error is : %s", e.getCause());
            }

            @Override
            public void onResponse(ChannelRecResp baseJsonResp) {
                MLog.info(TAG, "onResp, resp is : %s", JsonParser.toJson(baseJsonResp));

                // Null or empty data adds nothing to the chat.
                if (baseJsonResp.getData() == null || baseJsonResp.getData().size() == 0) {
                    return;
                }

                CoreManager.getChannelCore().addChannelRecommendMessage(baseJsonResp.getData());
            }
        });
    }

    /**
     * Adds four subscriptions to mDisposables; onResume calls this only while the composite is
     * empty, so repeated resumes do not subscribe twice.
     */
    private void initChannelMessageReceiver() {
        MLog.info(TAG, "initChannelMsgRec");
        // Each emission is a whole message list, handled the same way as the cached list read in
        // onResume.
        mDisposables.add(CoreManager.getCore(IChannelChatCore.class).registerChannelMsgReceiver().observeOn(AndroidSchedulers.mainThread()).subscribe(messages -> loadChannelChatMsg(messages),
                throwable -> MLog.error(TAG, "registerChannelMsgReceiver receive message error...%s", throwable.toString())));

        // The tips branch returns after adding its message. Any other broadcast, or a tips
        // broadcast lacking content or uid, falls through to the extend-based handling below.
        mDisposables.add(CoreManager.getChannelCore().registerGeneralBC().observeOn(AndroidSchedulers.mainThread()).subscribe(generalBCInfo -> {
            MLog.info(TAG, "registerGeneralBC accept data...->" + generalBCInfo.toString());
            if ("ChannelChatTipsBCMessage".equals(generalBCInfo.uri)) {
                String content = generalBCInfo.extend.get("content");
                String uid = generalBCInfo.extend.get("uid");
                String ignore = generalBCInfo.extend.get("ignore");
                // A broadcast flagged with ignore "1" is dropped before any message is built.
                if ("1".equals(ignore)) {
                    MLog.info(TAG, "新版本 屏蔽贵宾卡欢迎语");
                    return;
                }
                if (!FP.empty(content) && !FP.empty(uid)) {
                    ChannelSystemTextMessage systemTextMessage = new ChannelSystemTextMessage();
                    systemTextMessage.viewType = 6;
                    systemTextMessage.text = content;
                    // A uid that is not numeric drops the tip.
                    try {
                        systemTextMessage.messageUid = Long.valueOf(uid);
                    } catch (NumberFormatException e) {
                        MLog.error(TAG, "registerGeneralBC invalid uid: %s", uid);
                        return;
                    }
                    systemTextMessage.timeStamp = System.currentTimeMillis();
                    systemTextMessage.terminal = 51;
                    // Added to the chat core rather than to the list view directly.
                    CoreManager.getCore(IChannelChatCore.class).addChannelMessage(systemTextMessage);
                    return;
                }
            }

            Map<String, String> extend = generalBCInfo.extend;
            if (extend != null) {
                // Type "1" builds a user text message from the sender fields and needs all three
                // to be non-empty; any other type, including a missing one, builds an attention
                // tip.
                if ("1".equals(extend.get("type"))) {
                    String fromUid = generalBCInfo.extend.get("fromUid");
                    String fromNick = generalBCInfo.extend.get("fromNick");
                    String content = generalBCInfo.extend.get("content");
                    if (StringUtils.isEmpty(fromNick) || StringUtils.isEmpty(fromUid) || StringUtils.isEmpty(content)) {
                        return;
                    }
                    ChannelTextMessage messageItem = new ChannelTextMessage();
                    messageItem.viewType = 1;
                    try {
                        messageItem.uid = Long.valueOf(fromUid);
                    } catch (NumberFormatException e) {
                        MLog.error(TAG, "registerGeneralBC invalid fromUid: %s", fromUid);
                        return;
                    }
                    messageItem.nickname = fromNick;
                    // Content is HTML-escaped before being wrapped in the colour tag, so a
                    // character such as < in user text cannot close or add tags.
                    messageItem.text = String.format("<font color='#FFDD00'>%s</font>", htmlText(content));
                    CoreManager.getCore(IChannelChatCore.class).addChannelMessage(messageItem);

                } else {
                    ChannelAttentionTipMessage attentionTipMessage = new ChannelAttentionTipMessage();
                    String nickName = generalBCInfo.extend.get("nick");
                    String content = generalBCInfo.extend.get("content");
                    attentionTipMessage.timeStamp = System.currentTimeMillis();
                    // The tip shows the content followed by the nickname, each escaped and given
                    // its own colour.
                    attentionTipMessage.tipText = String.format("<font color='#FFFFFF'>%s</font><font color='#FFDD00'>%s</font>", htmlText(content), htmlText(nickName));
                    attentionTipMessage.tipContent = generalBCInfo.toUid;
                    CoreManager.getCore(IChannelChatCore.class).addChannelMessage(attentionTipMessage);
                }
            }

        }, throwable -> {
            MLog.error(TAG, "registerGeneralBC error...%s", throwable.toString());
        }));
        // The payload is cast to Boolean; true restarts the countdown with mOverTime seconds,
        // replacing any running one.
        mDisposables.add(RxUtils.instance().addObserver("K_SEND_TEAM_UP_SUCCESS").observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            if ((Boolean) o) {
                startOverTimeTimer(mOverTime);
            }
        }));

        // The payload must be a ChannelAtMessage; the list scrolls to it only while the chat view
        // exists.
        mDisposables.add(RxUtils.instance().addObserver("K_SCROLL_TO_MESSAGE").observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            ChannelAtMessage message = (ChannelAtMessage) o;
            if (showChatView != null) {
                showChatView.scrollTo(message);
            }
        }));
    }

    /**
     * Escapes HTML special characters for use inside the font markup; null is returned as null.
     */
    private static String htmlText(String text) {
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    /**
     * Wraps the layout's RecyclerView in the chat view and lets it set itself up against the
     * fragment root; this must run before anything uses showChatView.
     */
    private void initView(View view) {
        showChatView = new ShowChatRvView((RecyclerView) view.findViewById(R.id.chatListView));
        showChatView.init((ViewGroup) view);
    }

    /**
     * Routes by prefix: "http", which also matches "https", opens a web view with script support;
     * the app's own scheme navigates in the app; anything else only shows a toast.
     */
    private void joinUrl(String url) {
        if (url.startsWith("http")) {
            NavigationUtils.toJSSupportedWebView(getActivity(), url);
        } else if (url.startsWith("yygamevoice")) {
            NavigationUtils.navTo(getActivity(), url);
        } else {
            SingleToastUtil.showToast("目前版本不支持活动，请更新最新版本");
        }
    }

    /**
     * Turns a whole message list into list items and hands them to the chat view, trimmed when
     * possible to what is new since the last call. Does nothing before the chat view exists. Any
     * exception while building items is passed to SuggestUtil with a 0.05 sample argument instead
     * of being thrown.
     */
    private void loadChannelChatMsg(List<ChannelMessage> messages) {
        if (showChatView != null) {
            MLog.info(TAG, "loadChannelChatMsg...new count=>" + messages.size() + "total=>" + showChatView.getCount());
            boolean insertToLast = true;
            List items = new ArrayList<>();
            try {

                // An empty or null list still calls setData with no items, and it leaves
                // mLocalMessage as it was.
                if (FP.empty(messages)) {
                    showChatView.setData(items, insertToLast);
                    return;
                }
                // Once a null message has been seen, the next pass skips the trimming, rebuilds
                // in full and resets mEmptyMessage.
                if (!mEmptyMessage) {
                    int last = mLocalMessage.size();
                    int count = messages.size();
                    // Trimming is tried only when something was shown before and the new list is
                    // longer; an equal or shorter list is passed in full.
                    if (last != 0 && count > last) {
                        // Look for the last message already shown and keep only the newer ones
                        ChannelMessage lastRead;
                        lastRead = mLocalMessage.get(last - 1);
                        int index = 0;
                        boolean hasChecked = false;
                        // The search runs from the end and compares references, so only the very
                        // same object counts as the anchor, not an equal copy.
                        for (int i = count - 1; i >= 0; i--) {
                            ChannelMessage channelMessage = messages.get(i);
                            if (channelMessage == null) {
                                mEmptyMessage = true;
                            }
                            if (lastRead == channelMessage) {
                                index = i;
                                hasChecked = true;
                                break;
                            }
                        }
                        // For example, ten messages were shown, the new list has 13, and the old
                        // last one sits at index 9, so items 10 to 12 are passed with insertToLast
                        // false. If the anchor is missing, at index 0 or at the end, the whole
                        // list is passed with true.
                        if (!hasChecked || index == 0 || index == count - 1) {
                            insertToLast = true;
                        } else {
                            messages = messages.subList(index + 1, count);
                            insertToLast = false;
                        }
                    } else {
                        insertToLast = true;
                    }
                } else {
                    mEmptyMessage = false;
                }
                // From here mLocalMessage is refilled with what is passed on, so after the trimmed
                // load in the example it holds only the three new messages, and the last of them
                // is the next anchor.
                mLocalMessage.clear();

                for (ChannelMessage message : messages) {
                    // This check runs before the null check, which is harmless because instanceof
                    // is false for null; an unread @ message is announced again on every load that
                    // contains it while getHasRead stays false.
                    if (message instanceof ChannelAtMessage) {
                        long userId = mUid;
                        if (((ChannelAtMessage) message).getAtTargetId() == userId
                                && !((ChannelAtMessage) message).getHasRead()
                        ) {
                            //接收到好友@消息
                            RxUtils.instance().push("K_RECEIVED_AT_MESSAGE", message);
                        }
                    }
                    // Null entries are skipped and set mEmptyMessage, so the next call passes its
                    // list in full without trimming.
                    if (message == null) {
                        mEmptyMessage = true;
                        MLog.info(TAG, " null msg?");
                        continue;
                    }
                    mLocalMessage.add(message);
                    // Every item shares mChatActionCallBack and the current chatTheme; the last
                    // argument is always false here.
                    items.add(message.createListItem(getContext(), chatTheme, mChatActionCallBack,false));
                }
                showChatView.setData(items, insertToLast);
            } catch (Exception e) {
                SuggestUtil.randomSampleFeedBack("channelChat exception upload", e.toString(), 0.05);
            }

        }
    }

    /**
     * Takes no arguments; the theme and gift host are supplied afterwards through setTheme and
     * setChatCallback.
     */
    public static ChannelChatFragment newInstance() {
        return new ChannelChatFragment();

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.channel_chat_fragment, container, false);
        // Captured on each view creation and used to spot @ messages aimed at this user.
        mUid = CoreManager.getAuthCore().getUserId();
        initView(view);
        // Removed again in onDestroyView.
        view.addOnLayoutChangeListener(mOnLayoutChangeListener);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every receiver and countdown while leaving the composite usable; the host
        // callback is dropped as well.
        mDisposables.clear();
        chatCallback = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // showChatView keeps the released instance until onCreateView builds a new one.
        showChatView.release();
        if (getView() != null) {
            getView().removeOnLayoutChangeListener(mOnLayoutChangeListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cached list is shown first, before the live subscriptions are set up below.
        List<ChannelMessage> messages = CoreManager.getCore(IChannelChatCore.class).getCurrentChatCacheList();
        loadChannelChatMsg(messages);
        // An empty composite is taken to mean the receivers are not registered.
        if (mDisposables != null && mDisposables.size() == 0) {
            initChannelMessageReceiver();
        }
    }

    /**
     * Receives taps and long presses from chat rows; each handler decides which dialog, navigation
     * or report follows.
     */
    class MyChatActionCallBack extends ChatCallBackAdapter {
        private MyChatActionCallBack() {
        }

        @Override
        public void onClickBroadCast(long top, long sub) {
            // Moves within the channel with the flag false, then reports the click with the top
            // id.
            CoreManager.getChannelCore().changeSubChannel(top, sub, false);
            CoreManager.getCore(IWellatoStatisticCore.class).reportClickBroadcastMsg(top);
        }

        @Override
        @SuppressLint("CheckResult")
        public void onClickSystemItemUser(long uid) {
            // The three user taps share onClickChatUser; the tag passed decides whether the
            // user-card report is sent and appears in log lines.
            onClickChatUser(uid, "onClickSystemItemUser");
        }

        @Override
        public void onClickServiceChatSender(long uid) {
            onClickChatUser(uid, "onClickServiceChatSender");
        }

        @Override
        public void onClickServiceChatReceiver(long uid) {
            onClickChatUser(uid, "serviceReceiver");
        }

        @Override
        public void onLongClickChatSenderNick(ChannelUserInfo info) {
            // Only other users can be @-mentioned; a long press on one's own nickname stops after
            // the base handling.
            super.onLongClickChatSenderNick(info);
            if (info.userId != CoreManager.getAuthCore().getUserId()) {
                RxUtils.instance().push("K_SEND_AT_MESSAGE", new SendAtMsgEvent(info, 2));
            }
        }

        @Override
        public void onClickJump(String url) {
            // The gift panel link opens the gift dialog through RxBus instead of navigating; a
            // null URL is ignored.
            if (url != null && url.startsWith("yygamevoice://Channel/GiftPanel")) {
                RxBus.getDefault().post(new EventOpenChannelGiftDialog());
            } else if (url != null) {
                joinUrl(url);
            }
        }
        @Override
        public void onClickMedal(String url){
            // Medal and rich text URLs are navigated as given, without the prefix routing of
            // joinUrl.
            NavigationUtils.navTo(getActivity(), url);
        }

        @Override
        public void onClickRichTextJump(String url) {
            NavigationUtils.navTo(getActivity(), url);
        }

        @Override
        public void onClickUserValuedTag(int awardRate) {
            super.onClickUserValuedTag(awardRate);
            getDialogManager().showValueUserDialog(awardRate);
        }

        @Override
        public void onClickText(String text) {
            // The single menu entry copies the tapped text; the toast appears only when the copy
            // succeeded and the activity is still valid.
            List<ListViewMenuItem> items = new ArrayList<>(1);
            items.add(new ListViewMenuItem("复制文本", new ListViewMenuItem.OnClickListener() {
                @Override
                public void onClick() {
                    if (ClipboardUtil.setText("content",
                            text) && checkActivityValid()) {
                        toast(R.string.str_clipboard_success);
                    }
                }
            }));
            if (checkActivityValid()) {
                getDialogManager().showListViewMenu(items);
            }
        }

        @Override
        public void onClickImageMsg(String url) {
            // The photo viewer opens only with a valid activity and when checkNetToast passes.
            if (checkActivityValid() && checkNetToast()) {
                NavigationUtils.toPhotoDisplay(getContext(), url, 0);
            }
        }

        @Override
        public void onClickShareLinkItem(String linkUrl) {
            if (checkActivityValid()) {
                NavigationUtils.toUrl(getActivity(), linkUrl);
            }
        }

        @Override
        @SuppressLint("CheckResult")
        public void onClickJoinPlatformLottery(long top, long sub, long lotteryId) {
            // Both reports go out before the status reply, so they are sent even if the user later
            // cancels.
            CoreManager.getCore(IWellatoStatisticCore.class)
                    .reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType.ENUM_19, top);
            CoreManager.getCore(IWellatoStatisticCore.class).reportJoinOtherChannelLottery(CoreManager.getChannelCore().getCurrentTopSid(), lotteryId, top);
            // The request is bound to the fragment lifecycle; a null reply does nothing.
            CoreManager.getCore(ILotteryCore.class).reqLotteryStatus(top, sub).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(lotteryStatusInfo -> {
                if (lotteryStatusInfo != null) {
                    // Any status other than 1 asks for confirmation first; confirming, or an
                    // active lottery, both lead to the lottery's channel.
                    if (lotteryStatusInfo.status != 1) {
                        getDialogManager().showOkCancelDialog("哎呀，慢了一步，抽奖结束了呢，确定还要飞过去么？", "确定", "取消", new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                // The current top id is read again when OK is tapped: the same top
                                // channel only changes the sub channel, and another top channel is
                                // opened by navigation.
                                if (top == CoreManager.getChannelCore().getCurrentTopSid()) {
                                    CoreManager.getChannelCore().changeSubChannel(top, sub, false);
                                } else {
                                    NavigationUtils.toChannelOrRoom(getContext(), top, sub);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        return;
                    }
                    if (top == CoreManager.getChannelCore().getCurrentTopSid()) {
                        CoreManager.getChannelCore().changeSubChannel(top, sub, false);
                    } else {
                        NavigationUtils.toChannelOrRoom(getContext(), top, sub);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    MLog.error(TAG, "reqLotteryStatus error...%s", throwable.getCause());
                }
            });
        }

        @Override
        public void onClickSendGiftItemUser(long uid) {
            // A zero uid is ignored; a user missing from the online list is shown from a bare
            // ChannelUserInfo holding only the id.
            if (uid != 0L) {
                ChannelUserInfo channelUserInfo = CoreManager.getCore(IOnlineUserCore.class)
                        .getOnlineUser(uid);
                if (channelUserInfo == null) {
                    channelUserInfo = new ChannelUserInfo();
                    channelUserInfo.userId = uid;
                }
                getDialogManager().showUserInfoDialog(channelUserInfo);
                CoreManager.getCore(IWellatoStatisticCore.class).reportUserCard(false);
            }
        }

        @Override
        public void onClickGameLinkItem(ChannelGameLinkMessage gameLinkMessage) {
            // Link type 1 starts the intent built from the link info and skips it when none can be
            // built; other types navigate by the link text. The click is reported either way.
            if (gameLinkMessage.gameLinkType == 1) {
                Intent gameLinkIntent = GameLinkIntents.toIntent(gameLinkMessage.gameLinkInfo);
                if (gameLinkIntent != null && checkActivityValid()) {
                    getActivity().startActivity(gameLinkIntent);
                }
            } else {
                if (checkActivityValid()) {
                    NavigationUtils.navToGameLink(getActivity(), gameLinkMessage.gameText);
                }
            }
            CoreManager.getCore(IWellatoStatisticCore.class).reportClickLinkMsg(false);
        }

        @Override
        @SuppressLint("CheckResult")
        public void onClickChatSenderNick(ChannelUserInfo uinode) {
            if (uinode != null) {
                // Loads the user, then their channel roles, and only then builds the card info for
                // the current top and sub channel with those roles.
                CoreManager.getCore(IUserCore.class).getUser(uinode.userId)
                        .compose(bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<UserInfo>() {
                            @Override
                            public void accept(UserInfo user) throws Exception {
                                if (user != null) {
                                    CoreManager.getCore(IOnlineUserCore.class)
                                            .getOnlineUserRole(new ViewUserAction(getView(), user.userId) {
                                                @Override
                                                public void onGetUser(ChannelUserInfo user1) {
                                                    ChannelUserInfo mUserInfo = new ChannelUserInfo(user,
                                                            CoreManager.getChannelCore().getCurrentTopSid(),
                                                            CoreManager.getChannelCore().getCurrentSubSid());
                                                    mUserInfo.roles = user1.roles;
                                                    // The amuse play type opens an action sheet through
                                                    // RxUtils; other templates notify IChannelInfoClient
                                                    // clients to show user items.
                                                    if (CoreManager.getTemplateCore().isAmusePlayType()) {
                                                        RxUtils.instance().push("SHOW_ACTION_SHEET", mUserInfo);
                                                    } else {
                                                        CoreManager.notifyClients(IChannelInfoClient.class, "onShowUserItems", mUserInfo);
                                                    }
                                                }
                                            });
                                } else {
                                    MLog.warn(TAG, "onClickChatSenderNick user info is null...");
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                MLog.error(TAG, "onClickChatSenderNick get user error...%s", throwable.getCause());
                            }
                        });
            } else {
                MLog.warn(TAG, "onClickChatSenderNick user info is null...");
            }
        }

        @Override
        public void onClickAuctionDetail(long id) {
            AuctionDetailsActivity.launch(getContext(), id);
            CoreManager.getCore(IWellatoStatisticCore.class).reportViewAuctionDetails();
        }

        @Override
        public void onClickChannelNotice(View view, String creatorName, String notice) {

            // The board click is reported only when current channel info exists; the pop-up is
            // shown regardless, centred on the fragment view, with editing as the template allows.
            String reportType = CoreManager.getCore(ITemplateCore.class).getReoprtType();
            ChannelInfo channelInfo = CoreManager.getChannelCore().getCurrentChannelInfo();
            //wellato
            if (channelInfo != null) {
                CoreManager.getCore(IWellatoStatisticCore.class)
                        .channelBoardClicked("2", String.valueOf(channelInfo.topSid),
                                String.valueOf(channelInfo.subSid), reportType);
            }

            ChannelNoticePopwindow channelNoticePopwindow = new ChannelNoticePopwindow(view,

                    (BaseActivity) getActivity(),
                    creatorName, notice, false)
                    .setShowTriangle(false)
                    .setShowEdit(CoreManager.getTemplateCore().isCanEditNotice());
            channelNoticePopwindow.showAtLocation(getView(),
                    Gravity.CENTER, 0, 0);
        }

        @Override
        @SuppressLint("CheckResult")
        public void onClickLotteryItemUser(long uid) {
            // A zero uid is ignored. The online list is tried first; otherwise the fetched user is
            // wrapped without channel ids. The user-card report is sent on both paths.
            if (uid == 0) {
                return;
            }
            ChannelUserInfo onlineUser = CoreManager.getCore(IOnlineUserCore.class)
                    .getOnlineUser(
                            uid);
            if (onlineUser == null) {
                CoreManager.getUserCore().getUser(uid).observeOn(AndroidSchedulers.mainThread())
                        .subscribe((Consumer<UserInfo>) userInfo -> {
                            getDialogManager().showUserInfoDialog(
                                    new ChannelUserInfo(userInfo));
                        }, RxUtils.errorConsumer(
                                "onClickLotteryItemUser"));
            } else {
                getDialogManager().showUserInfoDialog(onlineUser);
            }
            CoreManager.getCore(IWellatoStatisticCore.class).reportUserCard(false);
        }

        @Override
        public void onClickLotteryItemRecord(long lotteryId) {
            CoreManager.getCore(IWellatoStatisticCore.class)
                    .reportLookLotteryDetails();
            // The report is sent even when the activity is no longer valid and navigation is
            // skipped.
            if (checkActivityValid()) {
                NavigationUtils
                        .toLotteryRecordActivity(getActivity(), lotteryId);
            }
        }

        /**
         * Shared by the system-item and service-chat taps: it loads the user and shows their card
         * for the current channel with gift actions. A null user still opens a card holding only
         * the uid, while a zero uid does nothing at all.
         */
        private void onClickChatUser(long uid, String from) {
            if (uid != 0L) {
                CoreManager.getCore(IUserCore.class).getUser(uid)
                        .compose(bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<UserInfo>() {
                            @Override
                            public void accept(UserInfo user) throws Exception {
                                if (user != null) {
                                    //这边请检查玩转和娱乐的场景显示
                                    getDialogManager().showUserInfoDialog(new ChannelUserInfo(user, CoreManager.getChannelCore().getCurrentTopSid(), CoreManager.getChannelCore().getCurrentSubSid()), 0,
                                            new UserInfoViewModel.SendGiftCallback() {
                                                @Override
                                                public void onSendGift() {
                                                    // The gift buttons forward a fresh ChannelUserInfo
                                                    // built from the loaded user to the host; with no
                                                    // host set they do nothing.
                                                    if (chatCallback != null) {
                                                        MLog.info(TAG, "onSendGift user=" + user);
                                                        chatCallback.sendGift(new ChannelUserInfo(user), 1);
                                                    }
                                                }

                                                @Override
                                                public void onSendInteractiveGift() {
                                                    if (chatCallback != null) {
                                                        chatCallback.sendInteractiveGift(new ChannelUserInfo(user), 1, 1);
                                                    }
                                                }
                                            });
                                } else {
                                    ChannelUserInfo channelUserInfo = new ChannelUserInfo();
                                    channelUserInfo.userId = uid;
                                    getDialogManager().showUserInfoDialog(channelUserInfo);
                                    MLog.warn(TAG, "onClickServiceChatReceiver get user is null...from:" + from);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                MLog.error(TAG, "onClickServiceChatReceiver get user from:%s, error...%s", from, throwable.getCause());
                            }
                        });
                // Only system-item taps send the user-card report. The click-dialog report goes
                // out for all three sources, right after the request starts rather than after it
                // returns.
                if ("onClickSystemItemUser".equals(from)) {
                    CoreManager.getCore(IWellatoStatisticCore.class).reportUserCard(false);
                }
                reportClickUserDialog(uid);
            }
        }
    }

    /**
     * Hides the soft keyboard, then shows a confirm dialog with the given texts; OK opens phone
     * number binding and cancel does nothing.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onWarning(String title, String content, String btnTitle) {
        ImeUtil.hideIME(getActivity());
        getDialogManager().showOkCancelDialog(title, content,
                btnTitle, new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        NavigationUtils.toBindPhoneNumberActivity(
                                getActivity());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onUpdateChanelMember(UserInfo userInfo, boolean add) {
        // Refreshes the chat rows for the changed member when the chat view exists.
        MLog.debug(TAG, "onUpdateChanelMember[]," + userInfo.role);
        if (showChatView != null) {
            showChatView.notifyDataSetChanged(userInfo);
        }
    }

    /**
     * Reports the tapped uid with the current top channel id, both as strings.
     */
    private void reportClickUserDialog(long uid) {
        CoreManager.getCore(IWellatoStatisticCore.class)
                .reportEvent1013_0092(String.valueOf(uid),
                        String.valueOf(CoreManager.getChannelCore().getCurrentTopSid()));
    }


    /**
     * Counts down overTime seconds and, if the countdown runs to its end, fetches recommendations
     * when fewer than mMinOnlineUser users are online. Any running countdown is stopped first.
     */
    private void startOverTimeTimer(final int overTime) {
        stopOverTimeTimer();
        // A stopped previous timer must not block the new countdown
        mOverTimeStopper.set(false);
        // interval fires tick 0 at once, and take(overTime + 1) keeps ticks 0 to overTime; mapped
        // to the remaining time, 60 yields 60, 59 and so on down to 0 over sixty seconds, and then
        // the stream completes.
        mOverTimeCountDownDisposable = io.reactivex.Observable.interval(0L, 1L, TimeUnit.SECONDS).takeWhile(
                (Predicate<Long>) aLong -> !mOverTimeStopper.get()).take(overTime + 1).map(
                aLong -> overTime - aLong).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe((Consumer<Long>) currentTime -> MLog.info(TAG, "OverTime countDown... current time is :" + currentTime),
                        (Consumer<Throwable>) throwable -> MLog.error(TAG, "OverTime went wrong, error info :" + throwable.getMessage()),
                        () -> {
                            // Runs on completion; a disposed countdown does not get here. For
                            // example, with 2 users online and a threshold of 3, recommendations
                            // are fetched.
                            int minUser = CoreManager.getCore(IOnlineUserCore.class).getOnlineNum();
                            MLog.info(TAG, "OverTime up, current online users count : %s", minUser);
                            if (minUser < mMinOnlineUser) {
                                fetchRecommend();
                            }
                        });
        // Added to mDisposables so onDestroy cancels it together with the receivers.
        mDisposables.add(mOverTimeCountDownDisposable);
    }

    private void stopOverTimeTimer() {
        // Only a live countdown is stopped; a null or finished one leaves the stopper untouched.
        if (mOverTimeCountDownDisposable != null && !mOverTimeCountDownDisposable.isDisposed()) {
            mOverTimeStopper.set(true);
            MLog.info(TAG, "OverTime canceled!");
            mOverTimeCountDownDisposable.dispose();
        }
    }

    /**
     * Does nothing before the chat view exists; otherwise it makes the same call as the layout
     * listener.
     */
    public void scrollToBottom() {
        if (showChatView != null) {
            showChatView.scrollToBottom(false);
        }
    }




    /**
     * Holds one host at a time; a later call replaces the earlier one.
     */
    public void setChatCallback(IChannelChatCallback callback) {
        this.chatCallback = callback;
    }

    /**
     * Rebuilds the list items so they pick up the new theme; before onCreateView only the theme is
     * stored, because loading needs the chat view. For example, with 13 cached messages and only
     * the 3 new ones in mLocalMessage, the anchor is the last cached message, so all 13 are
     * rebuilt and passed with true.
     */
    public void setTheme(IChatTheme theme) {
        this.chatTheme = theme;
        List<ChannelMessage> messages = CoreManager.getCore(IChannelChatCore.class).getCurrentChatCacheList();
        loadChannelChatMsg(messages);
        if (showChatView != null) {
            showChatView.notifyDataSetChanged();
        }
    }
}
