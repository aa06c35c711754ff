/*
 * Shows a channel's chat history in a ListView and keeps it in step with the channel core.
 * Messages come from two lists, the core's chat cache and the pending (still sending) list, which
 * are merged on resume and on core events, while single arriving messages go through addMsg. The
 * inner ChatAdapter sorts its list on every change and picks one of fourteen row layouts from each
 * message's type. Row clicks travel back to the fragment through small listener interfaces set in
 * onCreateView, leading to user dialogs, sub-channel joins, resends, image viewing and navigation.
 * A userScrolling flag, set by the scroll listener and cleared by a delayed task, stops bulk
 * refreshes from pulling the list to the bottom while the user reads older rows.
 */
package com.yy.mobile.ui.sydedex;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.util.LongSparseArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.duowan.sydedex.R;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.image.ImageLoader;
import com.yy.mobile.image.ImageOptions;
import com.yy.mobile.image.ImageRequests;
import com.yy.mobile.richtext.ChannelTicketFilter;
import com.yy.mobile.richtext.LinkFilter;
import com.yy.mobile.richtext.RichTextCallback;
import com.yy.mobile.richtext.RichTextManager;
import com.yy.mobile.richtext.RichTextManager.Feature;
import com.yy.mobile.richtext.RichTextUtils;
import com.yy.mobile.richtext.media.MediaFilter;
import com.yy.mobile.richtext.media.MediaUtils;
import com.yy.mobile.richtext.widget.RichTextHelper;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.auction.AuctionDetailsActivity;
import com.yy.mobile.ui.sydedex.miniyy.MiniWindowManager;
import com.yy.mobile.ui.sydedex.miniyy.PhotoViewer;
import com.yy.mobile.ui.sydedex.theme.ChannelTheme;
import com.yy.mobile.ui.sydedex.theme.ThemeModule;
import com.yy.mobile.ui.sydedex.theme.styles.LightTheme;
import com.yy.mobile.ui.sydedex.theme.styles.WhiteTheme;
import com.yy.mobile.ui.home.FaceHelper;
import com.yy.mobile.ui.im.addfriend.AddFriendStrategyManager;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.ChannelJumper;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.DensityUtil;
import com.yy.mobile.util.DensityUtils;
import com.yy.mobile.util.KeyboardUtils;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.TimeUtils;
import com.yy.mobile.util.log.Logger2;
import app.core.CoreClient;
import app.core.CoreManager;
import app.channel.message.ChannelMessage;
import com.garvato.core.channel.ChannelUserInfo;
import com.garvato.business.channel.IUserAvatarClient;
import com.garvato.core.channel.MessageButton;
import com.garvato.core.channel.UserAvatarInfo;
import com.garvato.core.gamelink.GameLink;
import com.garvato.core.gamelink.GameLinkLauncher;
import app.gamelink.GameLinkMessage;
import com.garvato.core.sydedex.ChannelBarService;
import com.garvato.core.sydedex.ChannelMessageCore;
import com.garvato.core.sydedex.SydeDexChannelCore;
import app.sydedex.uri.SydeDexUrls;
import com.garvato.business.sydedex.IChannelInfoClient;
import com.garvato.business.sydedex.IChannelMessageClient;
import com.garvato.core.sydedex.ISydeDexClient;
import com.garvato.core.im.IImFriendCore;
import com.garvato.core.medals.GmMedal;
import app.medal.MedalHelper;
import com.garvato.core.revenue.UsedMessage;
import com.garvato.business.statistic.StatisticReporter;
import com.garvato.core.strategy.StrategyCore;
import com.garvato.core.strategy.service.response.AuctionHint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * Relies on BaseFragment for getHandler(), getDialogManager(), toast(), checkNetToast() and
 * checkActivityValid(), which its handlers and row binders call throughout.
 */
public class SydeDexChannelChatFragment extends BaseFragment {
    private ListView channelListView;
    private ChatAdapter chatAdapter;

    /**
     * Read from the "templateTypeKey" argument, and only the value 0 makes rows show message
     * times. newInstance does not put that key, so a fragment made through it keeps 0 and shows
     * times.
     */
    private int templateType;

    /**
     * The photo viewer currently inside photoDialog, or null; displayPhoto replaces it and
     * dismissDisplayPhoto releases it.
     */
    private PhotoViewer miniYyView;
    private DialogManager photoDialog;
    /**
     * Gift icons keyed by their propUrl, filled by the Glide callback in bindGiftHolder. A filled
     * entry lets later binds draw the icon inline instead of requesting it again.
     */
    private HashMap<String, Drawable> drawableCache = new HashMap<>();
    /**
     * Posted ten seconds after the list comes to rest away from the bottom, so bulk refreshes
     * start auto-scrolling again even if the user leaves the list scrolled up and does nothing.
     */
    private Runnable resetScrollFlagTask = new Runnable() {
        @Override
        public void run() {
            userScrolling = false;
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every runnable still queued on the fragment's handler, including the scroll-flag
        // reset and any addMsg posts, so none of them touch the list or adapter after destruction.
        getHandler().removeCallbacksAndMessages(null);
    }

    /**
     * Picked from the "key_module" argument in onCreateView and null when the fragment has no
     * arguments. Binders that check it fall back to fixed colours; the others require it to be
     * set.
     */
    private ChannelTheme channelTheme;

    /**
     * Builds the fragment with the two arguments onCreateView reads: whether the
     * manager-instruction row may appear, and the module key that chooses the theme.
     */
    public static SydeDexChannelChatFragment newInstance(boolean createChannelGuide, int key) {
        SydeDexChannelChatFragment fragment = new SydeDexChannelChatFragment();
        Bundle args = new Bundle();
        args.putBoolean("sydedex_create_channel_guide", createChannelGuide);
        args.putInt("key_module", key);
        fragment.setArguments(args);
        return fragment;
    }

    public SydeDexChannelChatFragment() {
        // Registers with CoreManager at construction, so the @CoreEvent methods can fire before
        // onCreateView has built the adapter.
        CoreManager.addClient(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sydedex_chat, container, false);
        // Without arguments the theme stays null, templateType stays 0 and createChannelGuide
        // stays false.
        if (getArguments() != null) {
            templateType = getArguments().getInt("templateTypeKey", 0);
            createChannelGuide = getArguments().getBoolean("sydedex_create_channel_guide");
            // The module key selects a ThemeModule whose theme supplies the colours and
            // backgrounds of nearly every row type.
            channelTheme = ThemeModule.forModule(getArguments().getInt("key_module")).getTheme();
        }

        channelListView = (ListView) view.findViewById(R.id.chat_listView);
        if (channelTheme != null) {
            channelListView.setBackgroundColor(channelTheme.getListBackgroundColor());
        }
        // The adapter exists only from here on, so core events that arrive earlier find
        // chatAdapter null and are dropped by the handlers that check for it.
        chatAdapter = new ChatAdapter(getActivity());
        chatAdapter.tagClickListener = itemClickListener;
        // Avatar and name clicks copy the sender's id, name and logo into a ChannelUserInfo and
        // broadcast it to IChannelInfoClient listeners rather than opening anything here.
        chatAdapter.setUserClickListener(new OnUserClickListener() {
            @Override
            public void onUserClick(ChannelMessage user) {
                ChannelUserInfo userInfo = new ChannelUserInfo();
                userInfo.userId = user.uid;
                userInfo.name = user.nickName;
                userInfo.logo = user.logo;
                userInfo.logoIndex = user.logoIndex;
                CoreManager.notifyClients(IChannelInfoClient.class, "onShowUserItems", userInfo);
            }
        });
        chatAdapter.setMessageClickListener(new OnUserClickListener() {
            @Override
            public void onUserClick(ChannelMessage user) {
                // A null message maps to sub-channel 0. A join happens only inside a top channel
                // and when the clicked sub-channel differs from the current one: top 100, clicked
                // 200, current 100 joins 200, while current 200 does nothing.
                long clickSid = user != null ? user.sid : 0;
                long topSid = CoreManager.getCore(SydeDexChannelCore.class).getTopSid();
                long nowSid = CoreManager.getCore(SydeDexChannelCore.class).getCurrentSubSid();

                Logger2.info("BroadCastCoreImpl",
                        "topSid:%s subSid:%s nowSub:%s",
                        topSid, clickSid, nowSid);
                if (topSid != 0 && nowSid != clickSid) {
                    CoreManager.getCore(SydeDexChannelCore.class).joinSubChannel(topSid, clickSid, false);
                }
                // The click is reported with the channel core's current top sid whether or not a
                // join was made.
                reportChannelSid();
            }
        });
        chatAdapter.setGameLinkListener(new GameLink.OnGameLinkClickListener() {
            @Override
            public void onLinkClick(GameLinkMessage gameLink) {
                // Link type 1 builds a launch intent from the link's app info and does nothing
                // when none is found; any other type hands the link text to NavigationUtils as a
                // target.
                if (gameLink.linkType == 1) {
                    Intent launchApp = GameLinkLauncher.getLaunchIntent(gameLink.appInfo);
                    if (launchApp != null) {
                        startActivity(launchApp);
                    }
                } else {
                    NavigationUtils.navTo(getActivity(), gameLink.text);
                }
                // Sets the reporter's link-click flag to false after every link click, whichever
                // branch ran.
                disableStatisticFlag();
            }

            @Override
            public void onSendAgainClick(GameLinkMessage gameLink) {
                // Sending again posts the link text as a new channel message through the channel
                // core, then sets the reporter's send-again flag to false.
                CoreManager.getChannelCore().sendMessage(gameLink.text);
                clearStatisticFlag();
            }
        });
        // Chat image rows report the path last bound to them, and it opens in the full photo page.
        chatAdapter.setImageClickListener(new OnImageClickListener() {
            @Override
            public void onImageClick(View view, String path) {
                viewFullImage(path);
            }
        });
        // Share-link rows without a game-link handler pass their message here; a non-null
        // message's text is used as the navigation target.
        chatAdapter.setChannelMessageClickListener(new OnMessageClickListener() {
            @Override
            public void onMessageClick(ChannelMessage user) {
                if (user != null) {
                    NavigationUtils.navTo(getActivity(), user.text);
                }
            }
        });
        // The scroll listener is attached along with the adapter so the userScrolling flag follows
        // the user from the first gesture.
        channelListView.setAdapter(chatAdapter);
        channelListView.setOnScrollListener(scrollListener);
        // The adapter is still empty at this point, so this normally does nothing; onResume fills
        // the list and scrolls again through setChatMessages.
        scrollToBottom();
        // setOverScrollMode exists from API level 9, so the edge glow is turned off only on those
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            channelListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on each resume and removed in onPause, so the span listeners point at this
        // fragment only while it is resumed.
        registerRichTextCallbacks();
        // Rebuilds the whole list from the cache plus pending messages, catching up on anything
        // that changed while the fragment was paused.
        setChannelMessages(CoreManager.getChannelCore().getChatCache(),
                CoreManager.getCore(ChannelMessageCore.class).getPendingMessages());
    }

    @Override
    public void onPause() {
        super.onPause();

        // Removes the same two features registerRichTextCallbacks adds; the other features the
        // adapter renders are not registered by this fragment.
        RichTextManager.getInstance().unregisterListener(RichTextManager.Feature.CHANNELAIRTICKET);
        RichTextManager.getInstance().unregisterListener(RichTextManager.Feature.IMAGE);
    }

    /**
     * Concatenates cached then pending messages into a fresh list, skipping either one when null.
     * The adapter sorts the result, so this order does not decide row order, and two empty or null
     * inputs still clear the adapter.
     */
    private void setChannelMessages(List<ChannelMessage> messages, List<ChannelMessage> sendingMsgList) {
        List<ChannelMessage> result = new ArrayList<>();
        if (messages != null) {
            result.addAll(messages);
            Logger2.debug(this, "setChannelMessages chatCache:%d", messages.size());
        }
        if (sendingMsgList != null) {
            result.addAll(sendingMsgList);
            Logger2.debug(this, "setChannelMessages pending:%d", sendingMsgList.size());
        }
        setChatMessages(result);
    }

    /**
     * Shows a photo in a custom dialog sized by MiniWindowManager. The DialogManager is made once
     * and reused, while any earlier PhotoViewer is released first, so only one viewer is live at a
     * time.
     */
    public void displayPhoto(String path) {
        if (photoDialog == null) {
            photoDialog = new DialogManager(getContext());
        }

        if (miniYyView != null) {
            miniYyView.release();
            miniYyView = null;
        }

        miniYyView = new PhotoViewer(getContext(), path);
        // Closing from inside the viewer goes through dismissDisplayPhoto so the viewer is
        // released and the dialog closed together.
        miniYyView.setOnCloseListener(new PhotoViewer.OnCloseListener() {
            @Override
            public void onClose() {
                dismissDisplayPhoto();
            }
        });
        int size = MiniWindowManager.getInstance().getPhotoSize();
        // The viewer can only be attached once the dialog has built its layout, which is why
        // attaching happens in this callback and reads miniYyView at that moment.
        photoDialog.showCustomDialog(size, new DialogManager.OnViewCreatedListener() {
            @Override
            public void onViewCreated(ViewGroup internalLayout) {
                miniYyView.attach(internalLayout);
            }
        });
    }

    /**
     * Works when nothing is shown: each step checks for null first, and the viewer field is
     * cleared even if it was already null.
     */
    public void dismissDisplayPhoto() {
        if (miniYyView != null) {
            miniYyView.release();
        }
        miniYyView = null;
        if (photoDialog != null) {
            photoDialog.dismissDialog();
        }
    }

    /**
     * Handles single-message events from ISydeDexClient and is also called directly after resends.
     * The work is posted to the fragment's handler, and events before the adapter exists, or with
     * a null message, are dropped.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void addMsg(final ChannelMessage message) {
        if (chatAdapter != null && message != null) {

            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    chatAdapter.addChatMessage(message);
                    // Selects position getCount(), past the last row, to move to the end; unlike
                    // setChatMessages this ignores userScrolling, so each added message pulls the
                    // list down.
                    channelListView.setSelection(chatAdapter.getCount());
                }
            });
        }
    }

    /**
     * Jumps to the last row, and with an empty adapter there is no row and nothing happens. It
     * needs chatAdapter and channelListView, so it may only run after onCreateView.
     */
    public void scrollToBottom() {
        if (chatAdapter.getCount() > 0) {
            channelListView.setSelection(chatAdapter.getCount() - 1);
        }
    }

    /**
     * Replaces the adapter contents and scrolls to the end only while the user is not reading
     * older rows. Does nothing before onCreateView has built the adapter.
     */
    private void setChatMessages(List<ChannelMessage> messages) {
        if (chatAdapter != null) {
            chatAdapter.setMessages(messages);
            if (!userScrolling) {
                scrollToBottom();
            }
        }
    }

    /**
     * Core event with the message that changed and the full cached list. An image message has its
     * text rebuilt from the URL the message core resolves, when that URL is not blank, before the
     * list is redrawn.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateChannelMessage(ChannelMessage targetMessage, List<ChannelMessage> messages) {
        if (checkActivityValid()) {
            if (targetMessage != null &&
                    targetMessage != null &&
                    !StringUtils.isEmpty(targetMessage.text)
                    &&
                    MediaUtils.isImageMessage(targetMessage.text)) {
                String imgUrl = CoreManager.getCore(ChannelMessageCore.class).getImageUrl(targetMessage.text);
                if (!ParseUtils.isNullOrBlank(imgUrl)) {
                    targetMessage.text = MediaUtils.buildMessage(imgUrl, 101);
                }
            }

            // Redraws only in portrait orientation (Configuration value 1) while the fragment is
            // visible to the user and resumed; otherwise the update is skipped and onResume
            // catches up. The passed list stands in for the cache, joined with the current pending
            // messages.
            if (messages != null && 1 == getResources().getConfiguration().orientation
                    && getUserVisibleHint() && isResumed()) {
                CoreManager.getCore(StrategyCore.class).recordChatUser(String.valueOf(targetMessage.uid));
                setChannelMessages(messages, CoreManager.getCore(ChannelMessageCore.class).getPendingMessages());
            }
        }
    }

    /**
     * A change in the pending list keeps the current cache and swaps in the new pending messages.
     */
    @CoreClient(coreClientClass = IChannelMessageClient.class)
    public void onPendingMessageUpdate(List<ChannelMessage> sendingMsgList) {
        setChannelMessages(CoreManager.getChannelCore().getChatCache(), sendingMsgList);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onGoBindPhone() {
        NavigationUtils.toBindPhoneNumberActivity(getActivity());
    }

    /**
     * Hides the keyboard before showing the dialog; OK leads to phone binding and cancel only
     * closes it.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onWarning(String alertTitle, String warningMsg, String warningUrl) {
        KeyboardUtils.hideKeyboard(getActivity());
        getDialogManager().showOkCancelDialog(alertTitle, warningMsg, warningUrl,
                new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onOk() {
                NavigationUtils.toBindPhoneNumberActivity(getActivity());
            }
        });
    }

    /**
     * Registers click handlers for air-ticket and image spans drawn by the rich-text helpers;
     * onPause unregisters the same two features.
     */
    private void registerRichTextCallbacks() {
        RichTextManager.getInstance().registerListener(RichTextManager.Feature.CHANNELAIRTICKET,
                new RichTextCallback.OnSpanClickListener() {
            @Override
            public void onSpanClick(View view, final Object messageInfo) {
                // Ticket spans are not supported in this channel view, so a click on one only
                // shows a toast.
                if (messageInfo instanceof ChannelTicketFilter.ChannelTicketInfo) {
                    toast(R.string.channel_no_support);
                }
            }
        });

        RichTextManager.getInstance().registerListener(RichTextManager.Feature.IMAGE,
                new RichTextCallback.OnSpanClickListener() {
            @Override
            public void onSpanClick(View view, Object mediaInfo) {
                if (mediaInfo instanceof MediaFilter.MediaInfo) {
                    MediaFilter.MediaInfo info = (MediaFilter.MediaInfo) mediaInfo;
                    // Remote images open directly. For local ones the info's progress decides: -1
                    // resends the matching message and redraws it, while any other value opens the
                    // resolved local file.
                    if (MediaUtils.isHttpUrl(info.content)) {
                        viewFullImage(info.content);
                    } else {
                        // 图片点击处理
                        if (info.progress == -1) {
                            MediaFilter.MediaInfo mediaInfo2 = (MediaFilter.MediaInfo) mediaInfo;
                            if (mediaInfo2 != null) {
                                // The message is looked up by its content string, and if none
                                // matches the click does nothing.
                                ChannelMessage message = CoreManager.getCore(ChannelMessageCore.class)
                                        .findMessageByContent(mediaInfo2.content);
                                if (message != null) {
                                    CoreManager.getCore(ChannelMessageCore.class).resendMessage(message);
                                    //刷新
                                    addMsg(message);
                                }
                            }
                        } else { // 其它状态
                            // The span's content is overwritten with the resolved path, so later
                            // clicks on the same span open that path.
                            info.content = CoreManager.getCore(ChannelMessageCore.class).resolveImagePath(info.content);
                            viewFullImage(info.content);
                        }
                    }
                }
            }
        });
    }

    /**
     * Strips the query from URLs on the listed image host and opens the photo page only when
     * checkNetToast() returns true.
     */
    private void viewFullImage(String path) {
        Logger2.info("viewFullImage", "paths = %s", path);
        final String s = stripImageQuery(path);
        if (checkNetToast()) {
            NavigationUtils.toPhotoDisplay(getContext(), s, 0);
        }
    }

    /**
     * True while the user touches, flings or rests away from the bottom; setChatMessages reads it
     * to decide whether to auto-scroll.
     */
    private boolean userScrolling = false;
    /**
     * Copied from arguments in onCreateView; when false, manager-instruction rows are drawn as
     * empty views.
     */
    private boolean createChannelGuide = false;
    AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            switch (scrollState) {
                // 当不滚动时
                case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                    // 判断是否滚动到底部
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
                        // Resting on the last row means the user has caught up, so auto-scroll
                        // resumes at once and any waiting reset is cancelled.
                        userScrolling = false;
                        getHandler().removeCallbacks(resetScrollFlagTask);
                    } else {
                        // Resting anywhere else keeps auto-scroll off, and a fresh ten-second
                        // timer replaces any earlier one, so the latest stop decides when it turns
                        // back on.
                        userScrolling = true;
                        getHandler().removeCallbacks(resetScrollFlagTask);
                        getHandler().postDelayed(resetScrollFlagTask, 10 * 1000);
                    }
                    break;
                // Any touch scroll or fling turns auto-scroll off until the list comes to rest.
                case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                    userScrolling = true;
                    break;
                case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                    userScrolling = true;
                    break;
            }


        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                             int totalItemCount) {

        }

    };

    /**
     * Resend handler for a row view tagged with a ChannelMessage: the message core returns a copy
     * for resending, which addMsg adds or merges into the list. Other tags, and clicks when
     * checkNetToast() returns false, do nothing.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (checkNetToast()) {
                Object object = v.getTag();
                if (object != null && object instanceof ChannelMessage) {
                    ChannelMessage channelUser = (ChannelMessage) object;
                    ChannelMessage copyUser =
                            CoreManager.getCore(ChannelMessageCore.class).resendMessage(channelUser);
                    addMsg(copyUser);
                }
            }
        }
    };

    /**
     * ListView adapter over a private LinkedList of messages. It re-sorts the list with
     * Collections.sort on every notifyDataSetChanged, maps message types to fourteen view types,
     * and reuses a per-type holder kept in each row view's tag. As an inner class it reads the
     * fragment's theme, templateType, createChannelGuide and drawableCache directly.
     */
    class ChatAdapter extends BaseAdapter {
        private List<ChannelMessage> messages;
        private Context context;
        private LayoutInflater inflater;
        protected View.OnClickListener tagClickListener;
        private OnUserClickListener userClickListener;
        private OnUserClickListener messageClickListener;
        private GameLink.OnGameLinkClickListener gameLinkListener;
        private OnImageClickListener linkClickListener;
        private OnMessageClickListener channelMsgListener;
        private List<Feature> richTextFeatures;

        /**
         * Starts with an empty list; messages arrive later through setMessages or addChatMessage.
         */
        public ChatAdapter(Context context) {
            messages = new LinkedList<ChannelMessage>();
            richTextFeatures = new ArrayList<Feature>();
            this.context = context;
            inflater = LayoutInflater.from(context);
            richTextFeatures.add(Feature.CHANNELAIRTICKET);
            richTextFeatures.add(Feature.EMOTICON);
            richTextFeatures.add(Feature.GROUPTICKET);
            richTextFeatures.add(Feature.IMAGE);
        }

        public void setImageClickListener(OnImageClickListener linkClickListener) {
            this.linkClickListener = linkClickListener;
        }

        public void setChannelMessageClickListener(OnMessageClickListener listener) {
            channelMsgListener = listener;
        }

        /**
         * Adds a new message or, when an equal one (by equals) is already listed, updates that
         * entry in place with update(), so the row keeps its object. Either way the list is
         * re-sorted and redrawn; null is ignored.
         */
        public void addChatMessage(ChannelMessage message) {
            Logger2.debug(this, "addChatMsg: %s", message);
            if (message != null) {
                if (!messages.contains(message)) {
                    messages.add(message);
                } else {
                    // indexOf returns the first equal entry, the same one contains matched.
                    int index = messages.indexOf(message);
                    ChannelMessage existed = messages.get(index);
                    if (existed != null) {
                        existed.update(message);
                    }
                }
                notifyDataSetChanged();
            }
        }

        /**
         * Returns the live list rather than a copy; onGetAvatars changes its elements through it
         * and then calls notifyDataSetChanged itself.
         */
        public List<ChannelMessage> getMessages() {
            return messages;
        }

        /**
         * Replaces every message: null leaves the current list untouched, while an empty list
         * clears it. A throwable while copying is logged and the redraw still runs with whatever
         * the list then holds.
         */
        public void setMessages(List<ChannelMessage> messageList) {
            if (messageList != null) {
                messages.clear();
                try {
                    Logger2.debug(this, "setChatData: ", messageList);
                    messages.addAll(messageList);
                } catch (Throwable e) {
                    Logger2.logThrowable(this, e);
                }
                notifyDataSetChanged();
            }
        }

        /**
         * Formats the message's own timestamp field into the given view.
         */
        public void setMessageTime(TextView tvTime, ChannelMessage message) {
            long timeStamp = message.time;
            formatMessageTime(tvTime, timeStamp);
        }

        /**
         * Formats with TimeUtils; for a time on today's date the first seven characters of the
         * formatted string are dropped and the rest is shown, otherwise the whole string is. The
         * view is made visible in both cases.
         */
        private void formatMessageTime(TextView view, long timeStamp) {
            String timeNow = TimeUtils.formatTime(timeStamp, "mon月day日 hour:min");
            boolean sameDay = TimeUtils.isSameDay(timeStamp, System.currentTimeMillis());
            if (sameDay) {
                view.setText(timeNow.substring(7));
            } else {
                view.setText(timeNow);
            }
            view.setVisibility(View.VISIBLE);
        }

        /**
         * Sorting here keeps each redraw in ChannelMessage's natural order whichever path changed
         * the list. A NullPointerException from comparing is logged and the list is drawn as it
         * stands.
         */
        @Override
        public void notifyDataSetChanged() {
            try {
                if (!StringUtils.isEmptyCollection(messages)) {
                    Collections.sort(messages);
                }
            } catch (NullPointerException e) {
                Logger2.warn(this, "chatAdapter notifyDataSetChange", e);
            }
            super.notifyDataSetChanged();
        }

        /**
         * Zero for a null or empty list, otherwise the list size.
         */
        @Override
        public int getCount() {
            if (messages != null && messages.size() > 0) {
                return messages.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int position) {
            return getChannelMessage(position);
        }

        /**
         * Returns null for positions at or past the count, which is why the binders check the
         * message before using it.
         */
        public ChannelMessage getChannelMessage(int position) {
            if (messages != null && getCount() > position)
                return messages.get(position);
            return null;
        }

        /**
         * The row position doubles as the id, so ids shift whenever sorting moves messages.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        public void setUserClickListener(OnUserClickListener userClickListener) {
            this.userClickListener = userClickListener;
        }

        public void setMessageClickListener(OnUserClickListener messageClickListener) {
            this.messageClickListener = messageClickListener;
        }

        public void setGameLinkListener(GameLink.OnGameLinkClickListener gameLinkListener) {
            this.gameLinkListener = gameLinkListener;
        }

        /**
         * Maps message.type to a view type: 200→1, 201→2, 99→5 for system messages or 3 (an empty
         * row) otherwise, 202→4, 101→6, 100→7, 203→8, 204→9, 205→10, 98→11, 102→12, 206→13. Any
         * other type, or a missing message, gives 0, a plain chat row; each value must stay below
         * getViewTypeCount().
         */
        @Override
        public int getItemViewType(int position) {
            int type = 0;
            ChannelMessage message = getChannelMessage(position);
            if (message != null) {
                if (message.type == 200) {
                    type = 1;
                } else if (message.type == 201) {
                    type = 2;
                } else if (message.type == 99) {
                    if (message.isSystemMessage()) {
                        type = 5;
                    } else {
                        type = 3;
                    }
                } else if (message.type == 202) {
                    type = 4;
                } else if (message.type == 101) {
                    type = 6;
                } else if (message.type == 100) {
                    type = 7;
                } else if (message.type == 203) {
                    type = 8;
                } else if (message.type == 204) {
                    type = 9;
                } else if (message.type == 205) {
                    type = 10;
                } else if (message.type == 98) {
                    type = 11;
                } else if (message.type == 102) {
                    type = 12;
                } else if (message.type == 206) {
                    type = 13;
                }
            }
            return type;
        }

        /**
         * Must cover every value getItemViewType returns, 0 through 13, because ListView sizes its
         * recycling pools from this count.
         */
        @Override
        public int getViewTypeCount() {
            return 14;
        }

        /**
         * Inflates a layout per view type on first use and otherwise reuses the holder in the
         * recycled view's tag; ListView hands back only views of the same type, which keeps these
         * casts valid. Each branch then binds the row, except types 3 and 8, which are not rebound
         * on reuse.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int type = getItemViewType(position);
            if (type == 0) {
                ChatMessageHolder holder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.list_item_channel_simple_chat, parent,
                            false);
                    holder = createChatHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ChatMessageHolder) convertView.getTag();
                }
                bindChatHolder(holder, convertView, position);
            } else if (type == 1) {
                AuctionHolder holder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.channel_chat_auction_item, parent,
                            false);

                    holder = createAuctionHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (AuctionHolder) convertView.getTag();
                }
                bindAuctionHolder(holder, position);
            } else if (type == 2) {
                WarningHolder holder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.channel_chat_warning_item, parent,
                            false);
                    holder = createWarningHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (WarningHolder) convertView.getTag();
                }
                bindWarningHolder(holder, position);
            } else if (type == 3) {
                // Type 3 rows are an empty layout with nothing to bind.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.list_item_empty, parent, false);
                }
            } else if (type == 4) {
                ShareTipsHolder holder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.list_item_channel_share_tips_text,
                            parent, false);
                    holder = createShareTipsHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ShareTipsHolder) convertView.getTag();
                }
                bindShareTipsHolder(holder, position);
            } else if (type == 5) {
                SystemMsgHolder holder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.list_item_channel_system_msg, parent,
                            false);
                    holder = createSystemHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (SystemMsgHolder) convertView.getTag();
                }
                bindSystemHolder(holder, position);
            } else if (type == 7) {
                BroadcastHolder holder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.list_item_channel_broadcast_msg, parent,
                            false);
                    holder = createBroadcastHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (BroadcastHolder) convertView.getTag();
                }
                bindBroadcastHolder(holder, position);
            } else if (type == 8) {
                ManagerInstructionHolder holder;
                if (convertView == null) {
                    // The instruction row is built, themed and bound once, when first inflated,
                    // and its click reports the tap and opens the manager guide page; with
                    // createChannelGuide false an empty layout is used instead.
                    if (createChannelGuide) {
                        convertView =
                                inflater.inflate(R.layout.list_item_channel_manager_instructions,
                                parent, false);
                        convertView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CoreManager.getCore(StatisticReporter.class).reportManagerInstructionsClick();
                                ChannelJumper.toWebView(getActivity(), SydeDexUrls.getChannelManagerGuideUrl());
                            }
                        });
                        holder = createManagerHolder(convertView);
                        convertView.setTag(holder);
                        bindManagerHolder(holder, position);
                    } else {
                        convertView = inflater.inflate(R.layout.list_item_empty, parent, false);
                    }
                } else {
                    holder = (ManagerInstructionHolder) convertView.getTag();
                }
            } else if (type == 6) {
                ShareLinkHolder holder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.list_item_channel_share_link_msg, parent, false);
                    holder = createShareLinkHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ShareLinkHolder) convertView.getTag();
                }
                // White and light themes get a dedicated send-again background, other themes reuse
                // the theme's share-link background. This styling block requires a non-null
                // channelTheme.
                if (channelTheme instanceof WhiteTheme || channelTheme instanceof LightTheme) {
                    holder.sendAgainText.setBackgroundResource(R.drawable.shape_square_white_msg_send_again);
                } else {
                    holder.sendAgainText.setBackgroundResource(channelTheme.getShareLinkBackground());
                }

                holder.sendAgainText.setTextColor(channelTheme.getSystemMessageTextColor());
                holder.shareLinkIconBg.setBackgroundResource(channelTheme.getShareLinkIconBackground());
                holder.linkIcon.setImageResource(channelTheme.getShareLinkIcon());
                holder.linkTitle.setTextColor(channelTheme.getShareLinkTitleColor());
                holder.shareLinkLayout.setBackgroundResource(channelTheme.getShareLinkBackground());
                // Elevation exists from Lollipop on; light and white themes get a 1dp shadow, and
                // others are set back to zero so a recycled card does not keep one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (channelTheme instanceof LightTheme || channelTheme instanceof WhiteTheme) {
                        holder.shareLinkLayout.setElevation(DensityUtil.dpToPx(1.0f, getContext()));
                    } else {
                        holder.shareLinkLayout.setElevation(DensityUtil.dpToPx(0.0f, getContext()));
                    }
                }
                final ChannelMessage message = getChannelMessage(position);
                if (message != null) {
                    bindBaseUser(holder, position);
                    // Game-link messages show the app's name and logo, with loading and default
                    // images, and wire both the card and the send-again button to
                    // gameLinkListener.
                    if (message instanceof GameLinkMessage) {
                        final GameLinkMessage gameLink = (GameLinkMessage) message;
                        holder.linkTitle.setText(gameLink.appInfo.appName);
                        ImageLoader.getInstance().loadImageWithDefault(gameLink.appInfo.appLogo, holder.linkIcon,
                                ImageOptions.avatarOptions(), R.drawable.icon_mobile_channel_logo_loading,
                                R.drawable.icon_mobile_channel_logo_default);
                        if (gameLinkListener != null) {
                            holder.shareLinkLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    gameLinkListener.onLinkClick(gameLink);
                                }
                            });
                            holder.sendAgainText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    gameLinkListener.onSendAgainClick(gameLink);
                                }
                            });
                        }
                    }
                }
                // Any other share-link row, or one with no game-link listener, opens its message
                // through channelMsgListener on a card click; the message is read again by
                // position when the click happens.
                if (!(message instanceof GameLinkMessage) || gameLinkListener == null) {
                    holder.shareLinkLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (channelMsgListener != null) {
                                channelMsgListener.onMessageClick(getChannelMessage(position));
                            }
                        }
                    });
                }
            } else if (type == 9) {
                ShareLinkHolder holder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.list_item_channel_share_link_msg, parent, false);
                    holder = createShareLinkHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ShareLinkHolder) convertView.getTag();
                }
                bindBaseUser(holder, position);
                // Type 9 uses the share-link layout without the send-again button and always
                // routes card clicks to channelMsgListener.
                holder.sendAgainText.setVisibility(View.GONE);
                holder.shareLinkIconBg.setBackgroundResource(channelTheme.getShareLinkIconBackground());
                holder.linkIcon.setImageResource(channelTheme.getShareLinkIcon());
                holder.linkTitle.setTextColor(channelTheme.getShareLinkTitleColor());
                holder.shareLinkLayout.setBackgroundResource(channelTheme.getShareLinkBackground());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (channelTheme instanceof LightTheme || channelTheme instanceof WhiteTheme) {
                        holder.shareLinkLayout.setElevation(DensityUtil.dpToPx(1.0f, getContext()));
                    } else {
                        holder.shareLinkLayout.setElevation(DensityUtil.dpToPx(0.0f, getContext()));
                    }
                }
                holder.shareLinkLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (channelMsgListener != null) {
                            channelMsgListener.onMessageClick(getChannelMessage(position));
                        }
                    }
                });
            } else if (type == 10) {
                LotteryHolder holder = null;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.channel_chat_lottery_finish_item, parent, false);
                    holder = new LotteryHolder();
                    holder.actionButton = (TextView) convertView.findViewById(R.id.lottery_view_btn);
                    holder.nameText = (TextView) convertView.findViewById(R.id.tv_lottery_name);
                    convertView.setTag(holder);

                } else {
                    holder = (LotteryHolder) convertView.getTag();
                }
                // Lottery rows are styled from the theme on every bind, so this branch requires a
                // non-null channelTheme.
                holder.nameText.setTextColor(channelTheme.getTipTextColor());
                holder.nameText.setBackgroundResource(channelTheme.getLotteryNameBackground());
                holder.actionButton.setTextColor(channelTheme.getLotteryButtonTextColor());
                holder.actionButton.setBackgroundResource(channelTheme.getLotteryButtonBackground());
                final ChannelMessage lotteryMsg = getChannelMessage(position);
                if (lotteryMsg != null) {
                    // The view button shows only for status 2 with a non-zero sid; every other
                    // case hides it so a recycled row does not keep an old button.
                    if (lotteryMsg.status == 2) {
                        if (lotteryMsg.sid == 0) {
                            holder.actionButton.setVisibility(View.GONE);
                        } else {
                            holder.actionButton.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.actionButton.setVisibility(View.GONE);
                    }

                    holder.nameText.setText(lotteryMsg.text);
                    // Listeners are set again on each bind, replacing earlier ones, so a recycled
                    // row never acts on a previous message.
                    holder.actionButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CoreManager.getCore(StatisticReporter.class).reportLotteryViewClick();
                            ChannelJumper.toLotteryDetail(getActivity(), lotteryMsg.sid);
                        }
                    });

                    holder.nameText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A zero uid makes the name click do nothing; otherwise the bar
                            // service's entry is used, or a ChannelUserInfo holding only the id
                            // when it has none.
                            if (lotteryMsg.uid != 0) {
                                ChannelUserInfo userInfo =
                                        CoreManager.getCore(ChannelBarService.class).
                                                queryUserInfo(lotteryMsg.uid);
                                if (userInfo == null) {
                                    userInfo = new ChannelUserInfo();
                                    userInfo.userId = lotteryMsg.uid;
                                }
                                getDialogManager().showUserInfoDialog(userInfo);
                                enableStatisticFlag();
                            }
                        }
                    });
                }
            } else if (type == 11) {
                NoticeHolder holder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.channel_notice_item, parent, false);
                    holder = createNoticeHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (NoticeHolder) convertView.getTag();
                }
                bindNoticeHolder(holder, position);
            } else if (type == 12) {
                RecommendFriendHolder holder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.list_item_channel_recommend_friend, parent, false);
                    holder = createRecommendHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (RecommendFriendHolder) convertView.getTag();
                }
                bindRecommendHolder(holder, position);
            } else if (type == 13) {
                TextOnlyHolder holder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_channel_message_send_gift, parent, false);
                    holder = createGiftHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (TextOnlyHolder) convertView.getTag();
                }
                bindGiftHolder(holder, position);
            }
            return convertView;
        }

        /**
         * Each create method looks up the row's views once, so binding on reuse costs no
         * findViewById calls.
         */
        private AuctionHolder createAuctionHolder(View convertView) {
            AuctionHolder holder = new AuctionHolder();
            holder.auctionText = (TextView) convertView.findViewById(R.id.auction_tv);
            holder.auctionButton = (TextView) convertView.findViewById(R.id.view_btn);
            return holder;
        }

        private WarningHolder createWarningHolder(View convertView) {
            WarningHolder holder = new WarningHolder();
            holder.warningText = (TextView) convertView.findViewById(R.id.warning_tv);
            return holder;
        }

        private RecommendFriendHolder createRecommendHolder(View convertView) {
            RecommendFriendHolder holder = new RecommendFriendHolder();
            holder.itemView = convertView.findViewById(R.id.item_view);
            holder.tipText = (TextView) convertView.findViewById(R.id.tip_txt);
            holder.addNav = (TextView) convertView.findViewById(R.id.add_nav);
            holder.iconUser = (CircleImageView) convertView.findViewById(R.id.icon_user);
            holder.iconBg = convertView.findViewById(R.id.icon_bg);
            return holder;
        }

        private TextOnlyHolder createGiftHolder(View convertView) {
            TextOnlyHolder holder = new TextOnlyHolder();
            holder.descText = (TextView) convertView.findViewById(R.id.tv_gift_desc);
            return holder;
        }

        /**
         * The tip text is chosen at random from three strings (index 0 to 2) only when the row is
         * first inflated; a recycled row keeps its tip, since binding does not set it.
         */
        private ShareTipsHolder createShareTipsHolder(View convertView) {
            ShareTipsHolder holder = new ShareTipsHolder();
            holder.itemView = convertView.findViewById(R.id.item_view);
            holder.shareButton = (TextView) convertView.findViewById(R.id.share_btn);
            holder.tipText = (TextView) convertView.findViewById(R.id.msg_tip);
            int[] tips = new int[]{
                    com.ixnofen.R.string.channel_share_tip_msg_1,
                    com.ixnofen.R.string.channel_share_tip_msg_2,
                    com.ixnofen.R.string.channel_share_tip_msg_3
            };
            int index = new Random().nextInt(3);
            holder.tipText.setText(tips[index]);
            return holder;
        }

        private SystemMsgHolder createSystemHolder(View convertView) {
            SystemMsgHolder holder = new SystemMsgHolder();
            holder.noticeMessageText = (TextView) convertView.findViewById(R.id.notify_message_tv);
            holder.msgButton = (TextView) convertView.findViewById(R.id.msg_btn);
            return holder;
        }

        private NoticeHolder createNoticeHolder(View convertView) {
            NoticeHolder holder = new NoticeHolder();
            holder.noticeText = (TextView) convertView.findViewById(R.id.notice_tv);
            return holder;
        }

        /**
         * Shows the auction's text, applying theme colours first when a theme is set; the
         * highlight colour goes into the AuctionHint before getText() is called. The view button
         * appears only for status 2 when canView() is true, and rows whose data is not an
         * AuctionHint are left untouched.
         */
        private void bindAuctionHolder(final AuctionHolder holder, int position) {
            final ChannelMessage message = getChannelMessage(position);
            if (message != null && message.data instanceof AuctionHint) {
                final AuctionHint auctionHint = (AuctionHint) message.data;
                if (channelTheme != null) {
                    holder.auctionText.setBackgroundResource(channelTheme.getAuctionBackground());
                    holder.auctionText.setTextColor(channelTheme.getAuctionTextColor());
                    auctionHint.setHighlightColor(channelTheme.getAuctionHighlightColor());
                    holder.auctionButton.setBackgroundResource(channelTheme.getAuctionButtonBackground());
                    holder.auctionButton.setTextColor(channelTheme.getAuctionButtonTextColor());
                }
                holder.auctionText.setText(auctionHint.getText());
                if (auctionHint.status == 2 && auctionHint.canView()) {
                    holder.auctionButton.setVisibility(View.VISIBLE);
                    holder.auctionButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AuctionDetailsActivity.launch(getContext(), auctionHint.auctionId);
                            CoreManager.getCore(StatisticReporter.class).reportAuctionViewClick();
                        }
                    });
                } else {
                    holder.auctionButton.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Shows the message text on the warning background, styled only when a theme is set.
         */
        private void bindWarningHolder(WarningHolder holder, int position) {
            ChannelMessage message = getChannelMessage(position);
            if (message != null) {
                if (channelTheme != null) {
                    holder.warningText.setBackgroundResource(channelTheme.getWarningBackground());
                    holder.warningText.setTextColor(channelTheme.getWarningTextColor());
                }
                holder.warningText.setText(message.text);
            }
        }

        /**
         * Themes the row, then fills the friend prompt and avatar; the tip text carries the
         * message in its tag for friendAddClickListener, which needs a non-zero uid.
         */
        private void bindRecommendHolder(RecommendFriendHolder holder, int position) {
            holder.itemView.setBackgroundResource(channelTheme.getRecommendBackground());
            holder.iconBg.setBackgroundResource(channelTheme.getRecommendIconBackground());
            holder.tipText.setTextColor(channelTheme.getRecommendTextColor());
            holder.addNav.setTextColor(channelTheme.getRecommendAddTextColor());

            ChannelMessage message = getChannelMessage(position);
            if (message != null) {
                holder.tipText.setText(buildFriendPrompt(message.nickName, channelTheme.getRecommendNameColor()));
                FaceHelper.loadFace(message.logo, message.logoIndex, FaceHelper.FaceType.FriendFace,
                        holder.iconUser, ImageOptions.defaultOptions(), R.drawable.default_portrait);
                holder.tipText.setTag(message);
                holder.tipText.setOnClickListener(friendAddClickListener);
            }
        }

        /**
         * Draws a gift line for messages whose data is a UsedMessage, using the theme's colours
         * when set and fixed ones otherwise. Nicknames are coloured and bolded, and the gift icon
         * appears inline once it has been downloaded into drawableCache.
         */
        private void bindGiftHolder(TextOnlyHolder holder, int position) {
            final ChannelMessage message = getChannelMessage(position);
            if (message != null && message.data instanceof UsedMessage) {
                int color = Color.parseColor("#ffffff");
                int drawable = R.drawable.shape_channel_message_send_gift_bg;
                if (channelTheme != null) {
                    color = channelTheme.getGiftTextColor();
                    drawable = channelTheme.getGiftBackground();
                }
                holder.descText.setTextColor(color);
                holder.descText.setBackgroundResource(drawable);

                final UsedMessage messageUsed = (UsedMessage) message.data;

                // Builds "sender 送 receiver prop 礼物图片 xN", skipping empty names and prop; the
                // four-character placeholder is added only when there is an icon URL and is later
                // covered by an ImageSpan. A count of 3 ends the text with " x3".
                StringBuilder builder = new StringBuilder();
                if (!StringUtils.isEmpty(messageUsed.user_nick_name)) {
                    builder.append(messageUsed.user_nick_name);
                }
                builder.append(" 送 ");
                if (!StringUtils.isEmpty(messageUsed.recv_nick_name)) {
                    builder.append(messageUsed.recv_nick_name);
                }
                if (!StringUtils.isEmpty(messageUsed.propName)) {
                    builder.append(" ");
                    builder.append(messageUsed.propName);
                }

                if (!StringUtils.isEmpty(messageUsed.propUrl)) {
                    builder.append(" ");
                    builder.append("礼物图片");
                }

                builder.append(" x" + messageUsed.props_count);
                String text = builder.toString();

                SpannableString spannableString = new SpannableString(text);
                int nickColor = Color.parseColor("#ffdd00");
                if (channelTheme != null) {
                    nickColor = channelTheme.getGiftNickColor();
                }

                // Span offsets follow the builder: the sender spans 0 to its length, and the
                // receiver starts three characters after, past " 送 ". With sender "Ann" and
                // receiver "Bo" the text "Ann 送 Bo ..." is coloured over [0,3) and [6,8); with no
                // sender the receiver starts at 3.
                int startIndex, endIndex;
                startIndex = 0;
                if (!StringUtils.isEmpty(messageUsed.user_nick_name)) {
                    spannableString.setSpan(new ForegroundColorSpan(nickColor), startIndex, messageUsed.user_nick_name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, messageUsed.user_nick_name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    endIndex = messageUsed.user_nick_name.length();
                } else {
                    endIndex = 0;
                }

                startIndex = endIndex + 3;
                if (!StringUtils.isEmpty(messageUsed.recv_nick_name)) {
                    spannableString.setSpan(new ForegroundColorSpan(nickColor), startIndex, startIndex + messageUsed.recv_nick_name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, startIndex + messageUsed.recv_nick_name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }


                if (!StringUtils.isEmpty(messageUsed.propUrl)) {
                    // With the icon cached, the last placeholder in the text is covered by the
                    // drawable at 16dp square. imgStartIndex > 0 holds whenever the placeholder is
                    // there, since " 送 " always comes before it.
                    if (drawableCache.get(messageUsed.propUrl) != null) {

                        int imgStartIndex = text.lastIndexOf("礼物图片");
                        int imgEndIndex = imgStartIndex + ("礼物图片").length();
                        if (imgStartIndex > 0) {
                            drawableCache.get(messageUsed.propUrl).setBounds(0, 0,
                                    DensityUtils.dip2px(getActivity(), 16.0f),
                                    DensityUtils.dip2px(getActivity(), 16.0f));
                            ImageSpan imgSpan =
                                    new ImageSpan(drawableCache.get(messageUsed.propUrl));
                            spannableString.setSpan(imgSpan, imgStartIndex,
                                    imgEndIndex,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    } else {
                        // Without a cached icon the row shows the placeholder text and Glide loads
                        // the image; when it is ready it is cached and notifyDataSetChanged
                        // rebinds, this time taking the cached branch. Each bind before the load
                        // finishes starts another request.
                        ImageRequests.with(getContext())
                                .load(messageUsed.propUrl).intoTarget(
                                new SimpleTarget<Drawable>() {

                                    @Override
                                    public void onResourceReady(Drawable resource,
                                                                Transition<? super Drawable> transition) {
                                        drawableCache.put(messageUsed.propUrl, resource);
                                        notifyDataSetChanged();
                                    }

                                });
                    }
                }


                holder.descText.setText(spannableString);
            }
        }

        /**
         * Truncates names longer than eight characters to eight plus ".." and colours the name,
         * which starts after the two-character prefix of the format. "abcdefghij" becomes
         * "abcdefgh.." coloured over [2,12); an empty name becomes "TA".
         */
        private SpannableString buildFriendPrompt(String nickName, int color) {
            final String name = TextUtils.isEmpty(nickName) ? "TA" : nickName;
            String showName =
                    name.length() > 8 ? name.substring(0, 8) + ".." : name;
            String format = "你和%s一起玩耍了15分钟了，加个好友吧！";
            SpannableString span = new SpannableString(String.format(format, showName));
            span.setSpan(new ForegroundColorSpan(color), 2, showName.length() + 2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return span;
        }

        /**
         * Binds only styling and the share button, not the message. A click asks ISydeDexClient
         * listeners to show the share panel and reports it with source 0.
         */
        private void bindShareTipsHolder(ShareTipsHolder holder, int position) {
            holder.itemView.setBackgroundResource(channelTheme.getSystemMessageBackground());
            holder.tipText.setTextColor(channelTheme.getTipTextColor());

            holder.shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CoreManager.notifyClients(ISydeDexClient.class, "showChannelShare");
                    CoreManager.getCore(StatisticReporter.class).
                            reportShareClick(0);
                }
            });
        }

        /**
         * Shows the system text with the sender's uid in its tag for userInfoClickListener. A
         * MessageButton in the message data adds a button that runs the button's own listener;
         * otherwise the button is hidden so a recycled row drops it.
         */
        private void bindSystemHolder(SystemMsgHolder holder, int position) {
            holder.noticeMessageText.setTextColor(channelTheme.getSystemMessageTextColor());
            holder.noticeMessageText.setBackgroundResource(channelTheme.getSystemMessageBackground());
            final ChannelMessage message = getChannelMessage(position);
            if (message != null) {
                holder.noticeMessageText.setText(message.text);
                holder.noticeMessageText.setTag(message.uid);
                holder.noticeMessageText.setOnClickListener(userInfoClickListener);
                Object dataObject = message.data;
                if (dataObject != null && dataObject instanceof MessageButton) {
                    final MessageButton buttonInfo = (MessageButton) dataObject;
                    holder.msgButton.setVisibility(View.VISIBLE);
                    holder.msgButton.setText(buttonInfo.text);
                    holder.msgButton.setOnClickListener(buttonInfo.clickListener);
                } else {
                    holder.msgButton.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Same click rule as system rows: the uid in the tag opens a user dialog.
         */
        private void bindNoticeHolder(NoticeHolder holder, int position) {
            ChannelMessage message = getChannelMessage(position);
            if (message != null) {
                holder.noticeText.setText(message.text);
                holder.noticeText.setTag(message.uid);
                holder.noticeText.setOnClickListener(userInfoClickListener);
            }
        }

        /**
         * Parses the view's tag as a uid and ignores a zero result. The bar service's entry is
         * shown, or a ChannelUserInfo holding only the id when there is none, and the reporter's
         * user-info flag is then set to false.
         */
        private View.OnClickListener userInfoClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() != null) {
                    long uid = ParseUtils.safeParseLong(v.getTag().toString());
                    if (uid != 0) {
                        ChannelUserInfo userInfo =
                                CoreManager.getCore(ChannelBarService.class).queryUserInfo(uid);
                        if (userInfo == null) {
                            userInfo = new ChannelUserInfo();
                            userInfo.userId = uid;
                        }
                        getDialogManager().showUserInfoDialog(userInfo);
                        enableStatisticFlag();
                    }
                }
            }
        };

        /**
         * Friends open a personal chat; anyone else starts the add-friend strategy, which needs
         * the host activity to be a BaseActivity.
         */
        private View.OnClickListener friendAddClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object object = v.getTag();
                if (object != null && object instanceof ChannelMessage) {
                    ChannelMessage user = (ChannelMessage) v.getTag();
                    if (user != null && user.uid != 0) {
                        boolean isFriend = CoreManager.getCore(IImFriendCore.class).isFriend(user.uid);
                        if (isFriend) {
                            NavigationUtils.toPersonalChat(getActivity(), user.uid);
                        } else {
                            try {
                                AddFriendStrategyManager.getInstance().start();
                                AddFriendStrategyManager.getInstance().requestAddFriendStrategy((BaseActivity) getActivity
                                        (), user.uid);
                            } catch (Error error) {
                                Logger2.error("SydeDexChannelChatFragment", "addFriend error %s", error, new Object[0]);

                            }
                        }
                    }
                    // Reported for any ChannelMessage tag, including one whose uid is 0.
                    CoreManager.getCore(StatisticReporter.class).reportAddFriendClick();
                }
            }
        };

        /**
         * Looks up the header views shared by the share-link and broadcast layouts; a layout
         * without one of these ids leaves that field null.
         */
        private void bindBaseViews(BaseMessageHolder holder, View convertView) {
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            holder.avatarImage = (ImageView) convertView.findViewById(R.id.icon_img);
            holder.roleImage = (ImageView) convertView.findViewById(R.id.role_img);
            holder.timeText = (TextView) convertView.findViewById(R.id.item_time);
            holder.headerView = convertView.findViewById(R.id.item_header);
            holder.medalImage = (ImageView) convertView.findViewById(R.id.medal_img);
        }

        /**
         * Chat rows use their own ids for name and time and have no avatar view, so bindChatHolder
         * never touches avatarImage. The RichTextHelper is made once per row view and reused on
         * each bind.
         */
        private ChatMessageHolder createChatHolder(View convertView) {
            ChatMessageHolder holder = new ChatMessageHolder();
            holder.medalImage = (ImageView) convertView.findViewById(R.id.medal_img);
            holder.roleImage = (ImageView) convertView.findViewById(R.id.role_img);
            holder.nameText = (TextView) convertView.findViewById(R.id.sender_nick);
            holder.timeText = (TextView) convertView.findViewById(R.id.sender_time);
            holder.chatText = (TextView) convertView.findViewById(R.id.chat_text);
            holder.chatImage = (ImageView) convertView.findViewById(R.id.chat_img);
            holder.richTextHelper = new RichTextHelper(holder.chatText, false);
            return holder;
        }

        private BroadcastHolder createBroadcastHolder(View convertView) {
            BroadcastHolder holder = new BroadcastHolder();
            bindBaseViews(holder, convertView);
            holder.broadcastLayout = convertView.findViewById(R.id.broadcast_layout);
            holder.contentLayout = convertView.findViewById(R.id.ll_broadcast_content);
            holder.contentText = (TextView) convertView.findViewById(R.id.tv_broadcast_content);
            holder.broadcastIcon = (ImageView) convertView.findViewById(R.id.img_broadcast_icon);
            holder.tipText1 = (TextView) convertView.findViewById(R.id.tip_1);
            holder.tipText2 = (TextView) convertView.findViewById(R.id.tip_2);
            return holder;
        }

        /**
         * The icon id comes from a different R class than the other ids in this layout.
         */
        private ManagerInstructionHolder createManagerHolder(View convertView) {
            ManagerInstructionHolder holder = new ManagerInstructionHolder();
            holder.iconImage = (ImageView) convertView.findViewById(com.prinoto.R.id.icon);
            holder.itemView = convertView.findViewById(R.id.item_view);
            holder.topView = convertView.findViewById(R.id.top_view);
            holder.topTitle = (TextView) convertView.findViewById(R.id.top_title);
            holder.subTitle = (TextView) convertView.findViewById(R.id.sub_title);
            holder.tipText = (TextView) convertView.findViewById(R.id.tip);
            return holder;
        }

        private ShareLinkHolder createShareLinkHolder(View convertView) {
            ShareLinkHolder holder = new ShareLinkHolder();
            bindBaseViews(holder, convertView);
            holder.shareLinkLayout = convertView.findViewById(R.id.share_link_layout);
            holder.linkIcon = (CircleImageView) convertView.findViewById(R.id.link_icon);
            holder.shareLinkIconBg = convertView.findViewById(R.id.share_link_icon_bg);
            holder.linkTitle = (TextView) convertView.findViewById(R.id.link_title);
            holder.sendAgainText = (TextView) convertView.findViewById(R.id.tv_white_send_again);
            return holder;
        }

        /**
         * Returns null when the bar service has no entry for the uid, and callers fall back to
         * default icons.
         */
        private ChannelUserInfo getUserInfo(long uid) {
            ChannelBarService barService = CoreManager.getCore(ChannelBarService.class);
            ChannelUserInfo userInfo = barService.queryUserInfo(uid);
            return userInfo;
        }

        /**
         * Shows the medal image only when the message names a medal that MedalHelper resolves;
         * otherwise it hides the view so a recycled row does not keep an old medal.
         */
        private void bindMedal(BaseMessageHolder holder, ChannelMessage channelUser) {
            if (holder != null) {
                if (channelUser != null && !StringUtils.isEmpty(channelUser.medal)) {
                    GmMedal medal = MedalHelper.getMedal(channelUser.medal);
                    if (medal != null) {
                        holder.medalImage.setVisibility(View.VISIBLE);
                        ImageRequests.with(getContext()).load(medal.imgSrc).into(holder.medalImage);
                    } else {
                        holder.medalImage.setVisibility(View.GONE);
                    }
                } else {
                    holder.medalImage.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Fills the sender header shared by share-link and broadcast rows: name, colours, time,
         * role icon, avatar and medal, and wires avatar clicks to userClickListener.
         */
        private void bindBaseUser(BaseMessageHolder holder, int position) {
            ChannelMessage channelUser = getChannelMessage(position);
            if (channelUser != null) {
                holder.nameText.setTextColor(context.getResources().getColor(R.color.common_color_9));
                holder.nameText.setSingleLine(true);
                holder.nameText.setVisibility(View.VISIBLE);
                holder.nameText.setText(channelUser.nickName);

                // The logged-in user's own messages get the self name colour; times use the
                // theme's normal name colour in both cases.
                boolean isOwner =
                        CoreManager.getAuthCore().isLogined()
                                && channelUser.uid == CoreManager.getAuthCore().getUserId();
                if (channelTheme != null) {
                    if (isOwner) {
                        holder.nameText.setTextColor(channelTheme.getSelfNameTextColor());
                        holder.timeText.setTextColor(channelTheme.getNameTextColor());
                    } else {
                        holder.nameText.setTextColor(channelTheme.getNameTextColor());
                        holder.timeText.setTextColor(channelTheme.getNameTextColor());
                    }
                } else {
                    if (isOwner) {
                        holder.nameText.setTextColor(Color.parseColor("#f19f00"));
                        holder.timeText.setTextColor(Color.parseColor("#f19f00"));
                    } else {
                        holder.nameText.setTextColor(Color.parseColor("#999999"));
                        holder.timeText.setTextColor(Color.parseColor("#999999"));
                    }
                }

                // Times are set only when templateType is 0; otherwise timeText keeps whatever it
                // showed before.
                if (templateType == 0)
                    setMessageTime(holder.timeText, channelUser);

                // Type 100 rows take their face from the avatar that onGetAvatars attaches, and
                // type 204 rows from the message's own logo fields; all other types use the bar
                // service's entry.
                ChannelUserInfo userInfo = getUserInfo(channelUser.uid);
                if (channelUser.type == 100) {
                    userInfo = new ChannelUserInfo();
                    if (channelUser.avatar != null) {
                        userInfo.logo = channelUser.avatar.logo;
                        userInfo.logoIndex = channelUser.avatar.logoIndex;
                        userInfo.name = channelUser.avatar.nickName;
                    }
                    userInfo.setGender(channelUser.gender);
                    userInfo.setRole(channelUser.role);
                } else if (channelUser.type == 204) {
                    userInfo = new ChannelUserInfo();
                    userInfo.logoIndex = channelUser.logoIndex;
                    userInfo.logo = channelUser.logo;
                    userInfo.setRole(channelUser.role);
                    userInfo.setGender(channelUser.gender);
                }
                if (userInfo != null) {
                    holder.roleImage.setImageBitmap(RoleIconHelper.getRoleIcon(userInfo));
                    FaceHelper.loadFace(userInfo.logo, userInfo.logoIndex,
                            FaceHelper.FaceType.FriendFace,
                            holder.avatarImage, ImageOptions.avatarOptions(),
                            R.drawable.icon_default_portrait_online);
                    // The face used is written back onto the message, so later reads of
                    // message.logo see it.
                    channelUser.logoIndex = userInfo.logoIndex;
                    channelUser.logo = userInfo.logo;
                } else {
                    holder.roleImage.setImageBitmap(RoleIconHelper.getDefaultRoleIcon(20, false));
                    holder.avatarImage.setImageResource(R.drawable.icon_default_portrait_online);
                }

                // The message is read again by position when the click happens, matching the row
                // currently shown.
                holder.avatarImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (userClickListener != null) {
                            userClickListener.onUserClick(getChannelMessage(position));
                        }
                    }
                });

                bindMedal(holder, channelUser);
            }
        }

        /**
         * Binds the shared header, then styles the broadcast card from the theme, which must be
         * non-null here.
         */
        private void bindBroadcastHolder(BroadcastHolder holder, int position) {
            ChannelMessage channelUser = getChannelMessage(position);
            if (channelUser != null) {
                bindBaseUser(holder, position);
                holder.broadcastLayout.setBackgroundResource(channelTheme.getBroadcastBackground());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (channelTheme instanceof LightTheme || channelTheme instanceof WhiteTheme) {
                        holder.broadcastLayout.setElevation(DensityUtil.dpToPx(1.0f, getContext()));
                    } else {
                        holder.broadcastLayout.setElevation(DensityUtil.dpToPx(0.0f, getContext()));
                    }
                }
                holder.contentLayout.setBackgroundResource(channelTheme.getBroadcastContentBackground());
                holder.contentText.setTextColor(channelTheme.getBroadcastTextColor());
                holder.broadcastIcon.setImageResource(channelTheme.getBroadcastIcon());
                holder.tipText1.setTextColor(channelTheme.getBroadcastTipColor());
                holder.tipText2.setTextColor(channelTheme.getBroadcastTipColor());
                holder.contentText.setText(channelUser.text);
                // Card clicks go to messageClickListener, which may join the message's
                // sub-channel.
                holder.broadcastLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (messageClickListener != null) {
                            messageClickListener.onUserClick(getChannelMessage(position));
                        }
                    }
                });


            }
        }

        /**
         * Styles the instruction row from the theme; it is called once, when the row is first
         * inflated.
         */
        private void bindManagerHolder(ManagerInstructionHolder holder, int position) {
            holder.iconImage.setImageResource(channelTheme.getManagerIcon());
            holder.itemView.setBackgroundResource(channelTheme.getManagerItemBackground());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (channelTheme instanceof LightTheme || channelTheme instanceof WhiteTheme) {
                    holder.itemView.setElevation(DensityUtil.dpToPx(1.0f, getContext()));
                } else {
                    holder.itemView.setElevation(DensityUtil.dpToPx(0.0f, getContext()));
                }
            }
            holder.topView.setBackgroundResource(channelTheme.getManagerTopBackground());
            holder.topTitle.setTextColor(channelTheme.getManagerTitleColor());
            holder.subTitle.setTextColor(channelTheme.getManagerSubTitleColor());
            holder.tipText.setTextColor(channelTheme.getManagerTipColor());

        }

        /**
         * Binds a plain chat row: header colours and time like bindBaseUser, then either an image
         * or rich text. The role icon comes from the bar service, with a default icon when the uid
         * is unknown.
         */
        private void bindChatHolder(ChatMessageHolder holder, View convertView, int position) {
            final ChannelMessage channelUser = getChannelMessage(position);
            if (channelUser != null) {
                holder.nameText.setTextColor(context.getResources().getColor(R.color.common_color_9));
                holder.nameText.setSingleLine(true);
                holder.nameText.setVisibility(View.VISIBLE);
                holder.nameText.setText(channelUser.nickName);

                boolean isOwner =
                        CoreManager.getAuthCore().isLogined()
                                && channelUser.uid == CoreManager.getAuthCore().getUserId();
                if (channelTheme != null) {
                    if (isOwner) {
                        holder.nameText.setTextColor(channelTheme.getSelfNameTextColor());
                        holder.timeText.setTextColor(channelTheme.getNameTextColor());
                    } else {
                        holder.nameText.setTextColor(channelTheme.getNameTextColor());
                        holder.timeText.setTextColor(channelTheme.getNameTextColor());
                    }
                    holder.chatText.setTextColor(channelTheme.getChatTextColor());
                } else {
                    if (isOwner) {
                        holder.nameText.setTextColor(Color.parseColor("#f19f00"));
                        holder.timeText.setTextColor(Color.parseColor("#f19f00"));
                    } else {
                        holder.nameText.setTextColor(Color.parseColor("#999999"));
                        holder.timeText.setTextColor(Color.parseColor("#999999"));
                    }
                    holder.chatText.setTextColor(Color.parseColor("#666666"));
                }

                if (templateType == 0)
                    setMessageTime(holder.timeText, channelUser);

                ChannelUserInfo userInfo = getUserInfo(channelUser.uid);
                if (userInfo != null) {
                    holder.roleImage.setImageBitmap(RoleIconHelper.getRoleIcon(userInfo));
                } else {
                    holder.roleImage.setImageBitmap(RoleIconHelper.getDefaultRoleIcon(20, false));
                }

                // Image messages hide the text and load the picture, other messages hide the
                // picture and show rich text, so a recycled row always switches to the right view.
                if (MediaUtils.isImageMessage(channelUser.text)) {
                    holder.chatImage.setVisibility(View.VISIBLE);
                    holder.chatText.setVisibility(View.GONE);
                    bindAvatarAndText(holder, channelUser);
                    holder.chatImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (linkClickListener != null) {
                                // The path is read from the holder when the click happens, so it
                                // is the one most recently bound to this row.
                                linkClickListener.onImageClick(holder.chatImage, holder.chatPath);
                            }
                        }
                    });
                } else {
                    holder.chatImage.setVisibility(View.GONE);
                    holder.chatText.setVisibility(View.VISIBLE);
                    String text = ParseUtils.filterText(channelUser.text);
                    bindRichText(holder.richTextHelper, text);
                }

                // The message goes into the text's tag, and LinkMovementMethod makes clickable
                // spans in the text respond to taps.
                holder.chatText.setTag(channelUser);
                holder.chatText.setMovementMethod(LinkMovementMethod.getInstance());

                holder.nameText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (userClickListener != null) {
                            userClickListener.onUserClick(getChannelMessage(position));
                        }
                    }
                });

                bindMedal(holder, channelUser);
            }

        }

    }

    /**
     * View references for rows with a sender header; subclasses add their type-specific views.
     */
    static class BaseMessageHolder {
        public TextView nameText;
        public TextView timeText;
        public ImageView avatarImage;
        public ImageView roleImage;
        public View headerView;
        public ImageView medalImage;
    }

    static class AuctionHolder {
        TextView auctionText;
        TextView auctionButton;
    }

    static class WarningHolder {
        TextView warningText;
    }

    static class ShareTipsHolder {
        View itemView;
        TextView shareButton;
        TextView tipText;
    }

    static class SystemMsgHolder {
        TextView noticeMessageText;
        TextView msgButton;
    }

    /**
     * chatPath keeps the image URL last bound so the click handler can pass it on.
     */
    static class ChatMessageHolder extends BaseMessageHolder {
        public TextView chatText;
        public ImageView chatImage;
        public String chatPath;
        public RichTextHelper richTextHelper;
    }

    /**
     * Card, content area, icon and two tip texts that the broadcast binder themes on every bind.
     */
    static class BroadcastHolder extends BaseMessageHolder {
        public View broadcastLayout;
        public View contentLayout;
        public TextView contentText;
        public ImageView broadcastIcon;
        public TextView tipText1;
        public TextView tipText2;
    }

    static class ManagerInstructionHolder extends BaseMessageHolder {
        public ImageView iconImage;
        public View topView;
        public TextView topTitle;
        public TextView subTitle;
        public TextView tipText;
        public View itemView;
    }

    /**
     * Shared by view types 6 and 9; only type 6 shows sendAgainText.
     */
    static class ShareLinkHolder extends BaseMessageHolder {
        public View shareLinkLayout;
        public ImageView linkIcon;
        public View shareLinkIconBg;
        public TextView linkTitle;
        public TextView sendAgainText;
    }

    static class NoticeHolder {
        TextView noticeText;
    }

    static class RecommendFriendHolder extends BaseMessageHolder {
        public View itemView;
        public TextView tipText;
        public TextView addNav;
        public ImageView iconUser;
        public View iconBg;
    }

    /**
     * Used by gift rows, where descText holds the whole spannable gift line.
     */
    static class TextOnlyHolder {
        public TextView descText;
    }

    /**
     * nameText shows the message text and opens the user dialog; actionButton opens the lottery
     * detail.
     */
    static class LotteryHolder {
        public TextView nameText;
        public TextView actionButton;
    }

    /**
     * Receives the message of the row that was clicked; used for both user clicks and broadcast
     * clicks.
     */
    public interface OnUserClickListener {
        void onUserClick(ChannelMessage message);
    }

    public interface OnMessageClickListener {
        void onMessageClick(ChannelMessage message);
    }

    /**
     * Receives the clicked image view and the path bound to it.
     */
    public interface OnImageClickListener {
        void onImageClick(View view, String path);
    }

    /**
     * Cuts content of 500 or more characters with RichTextUtils.truncate, parses links into a
     * SpannableString, and sets the result with a click handler that offers to copy a tapped link.
     */
    private void bindRichText(RichTextHelper helper, String content) {
        String text = null;
        // A 600-character message is cut by truncate at 500, while a 499-character one passes
        // unchanged.
        if (content.length() >= 500) {
            text = RichTextUtils.truncate(content, 500);
        } else {
            text = content;
        }

        LinkFilter span = new LinkFilter();
        SpannableString spanText = new SpannableString(text);
        span.parse(getContext(), spanText, spanText.length(), Integer.MAX_VALUE);

        span.setOnSpanClickListener(new RichTextCallback.OnSpanClickListener() {
            @Override
            public void onSpanClick(View view, final Object textSpan) {
                if (textSpan instanceof LinkFilter.LinkSpan) {
                    String copyText = ((LinkFilter.LinkSpan) textSpan).getLink();
                    showCopyDialog(copyText);
                }
            }
        });

        helper.setRichText(span.getSpannable(), true);
    }

    /**
     * Offers a single copy button that puts the text on the system clipboard as plain text and
     * confirms with a toast.
     */
    private void showCopyDialog(final String text) {
        List<ButtonItem> dialogItems = new ArrayList<ButtonItem>(1);
        ButtonItem copy =
                new ButtonItem("复制文本", new ButtonItem.OnClickListener() {
                    @Override
                    public void onClick() {
                        ClipboardManager clipboard =
                                (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData imCopyText =
                                ClipData.newPlainText("content", text);
                        clipboard.setPrimaryClip(imCopyText);
                        toast(R.string.str_tips_im_message_copy);
                    }
                });
        dialogItems.add(copy);
        getDialogManager().showCommonPopupDialog(dialogItems);
    }

    /**
     * Resolves the image path for a chat row, first from the message core and then by parsing the
     * text, and loads it with a loading placeholder. A null text is treated as "".
     */
    private void bindAvatarAndText(ChatMessageHolder holder, ChannelMessage channelUser) {
        if (holder == null || channelUser == null)
            return;

        final String source = channelUser.text != null ? channelUser.text : "";
        String path = CoreManager.getCore(ChannelMessageCore.class).getImageUrl(source);
        if (TextUtils.isEmpty(path)) {
            path = extractImageUrl(source);
        }
        holder.chatPath = path;
        // The image view's tag holds the path last loaded, so rebinding the same image skips
        // reloading it.
        if (!path.equals(holder.chatImage.getTag())) {
            ImageLoader.getInstance().loadImage(path, holder.chatImage, ImageOptions.defaultOptions(),
                    com.prinoto.R.drawable.icon_loading);
            holder.chatImage.setTag(path);
        }
    }

    /**
     * Takes the text between the "[dyimg]" tag and the first ';', or the closing tag when no ';'
     * lies past the opening tag. "[dyimg]a.jpg;w=1[/dyimg]" gives start 7, end 12 and "a.jpg".
     */
    private String extractImageUrl(String source) {
        int startIndex = source.indexOf("[dyimg]") +
                "[dyimg]".length();
        int endIndex = source.indexOf(";");
        if (endIndex < "[dyimg]".length()) {
            endIndex = source.indexOf("[/dyimg]");
        }
        String path = "";
        // Returns "" when the two indexes do not form a non-empty range inside the string.
        if (startIndex >= 0 && startIndex < endIndex && endIndex < source
                .length()) {
            path = source.substring(startIndex, endIndex);
        }
        return path;
    }

    /**
     * Removes everything from the first '?' for URLs on the listed image host over http or https;
     * other URLs, and ones without a query, come back unchanged.
     */
    private String stripImageQuery(String url) {
        Logger2.debug(this, "before IMP Service with image, url:%s", url);
        if (url.startsWith("http://image.cdn.example/") || (url.startsWith
                ("https://image.cdn.example/"))) {
            int endIndex = url.indexOf("?");
            if (endIndex >= 0) {
                url = url.substring(0, endIndex);
            }
        }
        Logger2.debug(this, "after IMP Service with image, url:%s", url);
        return url;
    }

    /**
     * Sets the reporter's user-info flag to false; called after a user dialog opens.
     */
    private void enableStatisticFlag() {
        CoreManager.getCore(StatisticReporter.class).setUserInfoFlag(false);
    }

    /**
     * Sets the reporter's send-again flag to false; called after a game link is sent again.
     */
    private void clearStatisticFlag() {
        CoreManager.getCore(StatisticReporter.class).setSendAgainFlag(false);
    }

    /**
     * Reports a broadcast click with the channel core's current top sid.
     */
    private void reportChannelSid() {
        long topSid = CoreManager.getChannelCore().getCurrentTopSid();
        CoreManager.getCore(StatisticReporter.class).reportBroadcastClick(topSid);
    }

    /**
     * Sets the reporter's link-click flag to false; called after a game-link click.
     */
    private void disableStatisticFlag() {
        CoreManager.getCore(StatisticReporter.class).setLinkClickFlag(false);
    }

    /**
     * Avatar lookup result from IUserAvatarClient. It acts only when the request set contains
     * "broadcast" and the adapter has messages, attaching the returned avatars to broadcast rows.
     */
    @CoreClient(coreClientClass = IUserAvatarClient.class)
    public void onGetAvatars(Set<String> avatarInfo,
                             LongSparseArray<UserAvatarInfo.Avatar> avatars, boolean isParseU) {
        if (avatarInfo.contains("broadcast") && chatAdapter != null &&
                chatAdapter.getMessages()
                        != null
                && chatAdapter.getMessages()
                .size() > 0) {
            boolean notify = false;
            for (int i = 0; i < chatAdapter.getMessages().size(); i++) {
                ChannelMessage channelUser = (ChannelMessage) chatAdapter.getMessages().get(i);
                // Only type 100 rows without an avatar take one, found by uid; avatars already set
                // are kept.
                if (channelUser.type == 100) {
                    if (channelUser.avatar == null) {
                        UserAvatarInfo.Avatar userAvatar = avatars.get(channelUser.uid);
                        if (userAvatar != null) {
                            channelUser.avatar = userAvatar;
                            notify = true;
                        }
                    }
                }
            }
            // One redraw covers all updated rows, and none happens when nothing changed.
            if (notify) {
                chatAdapter.notifyDataSetChanged();
            }
        }
    }
}
