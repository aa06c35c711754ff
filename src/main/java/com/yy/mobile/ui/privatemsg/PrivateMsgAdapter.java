/*
 * Backs a ListView of private chat messages. Callers fill an internal list through addData,
 * insertData and the remove methods, which refresh the view after a change, and supply the people
 * shown through setFromUser, setToUser and setUser. getView reuses one inflated row per slot and
 * picks the left or right bubble from isSend. It shows system notices in their own text view and
 * shows a time header only after a gap of more than five minutes. showMessage turns parsable links
 * into spans whose click asks the message core how risky the URL is before opening a web view.
 * update1v1MsgSended and sendStatus drive the failed and sending markers on the right bubble.
 */
package com.yy.mobile.ui.privatemsg;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.richtext.BaseRichTextFilter;
import com.yy.mobile.richtext.EmoticonFilter;
import com.yy.mobile.richtext.media.ImVoiceFilter;
import com.yy.mobile.richtext.media.ImageFilter;
import com.yy.mobile.richtext.wrap.RichTextWrapper;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.profile.anchor.ParseBrowserFilter;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.TimeUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.ImFriendInfo;
import com.garvato.business.im.IImMyMessageCore;
import com.garvato.business.privatemsg.PrivateMsgInfo;
import com.garvato.business.privatemsg.IPrivateMsgCore;
import com.garvato.business.user.UserInfo;
import app.core.CoreManager;
import com.garvato.common.view.facehelper.FaceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public class PrivateMsgAdapter<T extends PrivateMsgInfo> extends BaseAdapter {
    private List<T> msgInfos;
    private boolean isShowName = true;
    /**
     * Package-private so AvatarClickListener can read the user id when an avatar is tapped;
     * insertData also needs it non-null to build the conversation id.
     */
    UserInfo fromUser;
    private UserInfo toUser;
    /**
     * Read only when a row's holders are created, so a later change reaches newly inflated rows
     * only.
     */
    private int maxWidth;
    Activity context;

    private ImFriendInfo chatFriend;

    private T mLastUnreadMsg;

    /**
     * Attached to the retry view only when a row is first inflated, so it must be set before the
     * first getView call to reach every row.
     */
    public View.OnClickListener reSendListener;
    public String urlBrower;

    private AnimationDrawable voiceAnimationDrawable = null;

    public PrivateMsgAdapter(Activity context) {
        this.context = context;
        userMap = new HashMap<Long, ImFriendInfo>();
        msgInfos = new ArrayList<T>();
    }

    public void setFromUser(UserInfo fromUser) {
        this.fromUser = fromUser;
    }

    public void setToUser(UserInfo toUser) {
        this.toUser = toUser;
    }

    public void setNameVisible(boolean show) {
        isShowName = show;
    }

    /**
     * Keyed by ImFriendInfo.id; putting a user with an existing id replaces the earlier entry.
     */
    private Map<Long, ImFriendInfo> userMap;

    private ImFriendInfo getUserInfo(long uid) {
        return userMap.get(uid);
    }

    public void setUser(ImFriendInfo user) {
        if (user != null) {
            userMap.put(user.id, user);
            notifyDataSetChanged();
        } else {
            MLog.warn("pmsg", "ImFriendInfo is null");
        }
    }

    public void setUser(List<ImFriendInfo> userInfos) {
        for (ImFriendInfo user : userInfos) {
            userMap.put(user.id, user);
        }

        notifyDataSetChanged();
    }

    public ImFriendInfo getUser(long uid) {
        return userMap.get(uid);
    }

    public T getLastUnreadMsg() {
        return mLastUnreadMsg;
    }

    /**
     * Only a non-null value refreshes the view; clearing it to null redraws nothing.
     */
    public void setLastUnreadMsg(T mLastUnreadMsg) {
        this.mLastUnreadMsg = mLastUnreadMsg;
        if (this.mLastUnreadMsg != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * Messages are matched by tempId first: when both tempIds are non-empty and equal, the stored
     * message takes the new data through update instead of a second entry being added. Otherwise
     * the message is appended unless an equal one is already listed. The view refreshes whenever
     * data is non-null, even if nothing changed.
     */
    public void addData(T data) {
        if (data != null) {
            boolean isReplace = false;
            for (T info : msgInfos) {
                if (info.tempId.length() > 0 && data.tempId.length() > 0 && info.tempId.equals(data.tempId)) {
                    info.update(data);
                    isReplace = true;
                    break;
                }
            }
            if (!isReplace && !msgInfos.contains(data)) msgInfos.add(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Deduplicates by equals only, with no tempId matching, and refreshes only for a non-empty
     * list.
     */
    public void addData(List<T> datas) {
        if (datas != null && datas.size() > 0) {
            for (T t : datas) {
                if (!msgInfos.contains(t)) {
                    msgInfos.add(t);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Appends without any duplicate check. If one of the new items is an INFO_MSG whose text
     * equals the switch hint string while the master switch is open, one extra info message
     * carrying the open-switch hint is inserted through the core; the break stops a second one.
     */
    public void insertData(List<T> datas) {
        if (datas == null || datas.size() <= 0) {
            return;
        }

        msgInfos.addAll(datas);
        notifyDataSetChanged();

        for (T t : datas) {
            if ((t.privateMsgType == PrivateMsgInfo.PrivateMsgType.INFO_MSG)
                    && BasicConfig.getInstance().getAppContext().getString(R.string.msg_switch_hint).equals(t.msgText)
                    && CoreManager.getCore(IPrivateMsgCore.class).isMasterSwitchOpen()) {
                long uidSelf = CoreManager.getAuthCore().getUserId();
                // The conversation id is built from the signed-in user and fromUser, so fromUser
                // must be set before this branch can run.
                String conversationId = PrivateMsgInfo.buildConversationId(uidSelf, fromUser.userId);
                CoreManager.getCore(IPrivateMsgCore.class).insertInfoMsg(conversationId,
                        BasicConfig.getInstance().getAppContext().getString(R.string.msg_open_switch_hint), true);
                break;
            }
        }
    }

    public void removeData(T data) {
        if (data != null) {
            msgInfos.remove(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the first message whose msgText equals msgText, or null when none does.
     */
    public T getItem(String msgText) {
        T data = null;
        for (T privateMsgInfo : msgInfos) {
            if (privateMsgInfo.msgText.equals(msgText)) {
                data = privateMsgInfo;
                break;
            }
        }
        return data;
    }

    /**
     * Returns the live list, so a caller's edits change the adapter's contents without a refresh.
     */
    public List<T> getData() {
        if (msgInfos != null) return msgInfos;
        return null;
    }

    public void clearItems() {
        msgInfos.clear();
        notifyDataSetChanged();
    }

    /**
     * An index outside the list throws IndexOutOfBoundsException from the list.
     */
    public void removeItem(int pos) {
        msgInfos.remove(pos);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return msgInfos.size();
    }

    /**
     * A position at or past the end gives null, which getView treats as a row with nothing to
     * bind; negative positions still reach the list and throw.
     */
    @Override
    public T getItem(int position) {
        return position >= getCount() ? null : msgInfos.get(position);
    }

    /**
     * The position serves as the id, so ids shift when messages are inserted or removed ahead of a
     * row.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Per-row cache stored as the view's tag. Both bubble sides are kept, and onLayout shows one
     * of them.
     */
    class ViewHolder {
        public ChatHolder leftHolder;
        public ChatHolder rightHolder;
        public TextView tvTime,  unreadDivider;
        public TextView msg_sys;
        public TextView tvSafeNotice;
    }

    /**
     * One bubble side. The right-only fields stay null in the left holder because initLeftHolder
     * never assigns them.
     */
    class ChatHolder {
        public ViewGroup container;
        public ImageView ivPortrait;
        public TextView tvName;
        public RichTextWrapper richTextWrapper;
        public FrameLayout leftBuddy;
        public LinearLayout voice;
        public ImageView redot;
        public ImageView voiceAnimation;
        public TextView voice_msg_ts;

        //for right
        public View tvStatus;
        public FrameLayout rightBuddy;
        public View rightNotSended;
        public View rightSending;
    }

    private void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    /**
     * The holder is created once per inflated row and read back from the tag on reuse. isSend == 1
     * picks the right bubble. For an INFO_MSG, onLayout hides one container and the next step
     * hides the other, so only msg_sys shows. For a system row, msgSwitch may replace the plain
     * text with the clickable hint.
     */
    @SuppressWarnings("deprecation")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        ChatHolder currentHolder;

        if (convertView == null) {
            holder = new ViewHolder();
            holder.leftHolder = new ChatHolder();
            holder.rightHolder = new ChatHolder();
            // Inflated with a null parent, so the row's layout parameters come from the layout's
            // defaults rather than from the ListView.
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_privatechat_item, null);
            holder.tvSafeNotice = (TextView) convertView.findViewById(R.id.tv_safe_notice);
            holder.msg_sys = (TextView) convertView.findViewById(R.id.msg_sys);
            initLeftHolder(holder, convertView);
            initRightHolder(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PrivateMsgInfo item = getItem(position);
        if (item != null) {
            boolean hasSend = item.isSend == 1;
            boolean isSysMsg = item.privateMsgType == PrivateMsgInfo.PrivateMsgType.INFO_MSG;
            currentHolder = onLayout(holder, hasSend);
            if (isSysMsg) {
                holder.msg_sys.setText(item.msgText);
                holder.msg_sys.setVisibility(View.VISIBLE);
                currentHolder.container.setVisibility(View.GONE);
                msgSwitch(item.msgText, holder.msg_sys, CoreManager.getCore(IPrivateMsgCore.class).isMasterSwitchOpen());
            } else {
                holder.msg_sys.setVisibility(View.GONE);
            }

            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            holder.msg_sys = (TextView) convertView.findViewById(R.id.msg_sys);
            // Three cases for the time header: a previous item compares against its timestamp; the
            // first row passes -FIVE_MINUTES so its header shows; otherwise prevTs becomes 0,
            // which hides the header.
            if (position - 1 >= 0 && getItem(position - 1) != null)
                showTime(holder.tvTime, item.getTimeStamp(), getItem(position - 1).getTimeStamp(), isSysMsg);
            else if (position == 0)
                showTime(holder.tvTime, item.getTimeStamp(), -FIVE_MINUTES,isSysMsg);
            else
                showTime(holder.tvTime,item.getTimeStamp(),isSysMsg);
            // StringUtils.narrow runs before the text reaches showMessage.
            showMessage(currentHolder.richTextWrapper, StringUtils.narrow(item.msgText), holder, item, position);

            // A sent message shows toUser's portrait; any other message, or a sent one with toUser
            // null, falls back to fromUser, and then to the default image.
            if (hasSend && toUser != null) {
                showPortrait(toUser, currentHolder.ivPortrait, toUser.iconUrl_100_100);
            } else if (fromUser != null) {
                showPortrait(fromUser, currentHolder.ivPortrait, fromUser.iconUrl_100_100);
            } else {
                showPortrait(null, currentHolder.ivPortrait, "");
            }
            // The left holder has no retry view, so a left-side row with sendStatus 0 throws
            // NullPointerException inside showStatus; the catch logs it so that the row still
            // binds.
            try {
                showStatus(currentHolder, item);
            } catch (NullPointerException e) {
                MLog.warn(this, " showStatus is null " + e);
            }

            // Set again on each bind; every left avatar opens the same fromUser profile.
            holder.leftHolder.ivPortrait.setOnClickListener(new AvatarClickListener(this));
        }
        return convertView;
    }

    /**
     * Removes a trailing parenthesised run of digits: "Tom(12345)" becomes "Tom", and "Tom()" also
     * becomes "Tom". Null comes back unchanged, and any failure returns the input as it was.
     */
    private String getNickNameWithoutUid(String name) {
        try {
            if (name != null)
                name = name.replaceAll("\\([0-9]*\\)$", "");
        } catch (Throwable t) {

        }
        return name;
    }

    /**
     * Acts only while the master switch is off and the text equals the switch hint string. In that
     * case the last two characters are coloured blue and made clickable, and a click turns the
     * switch on through the core. With a 10-character hint, the spans cover indices 8 to 10.
     * LinkMovementMethod is what lets the TextView deliver clicks to the span.
     */
    private void msgSwitch(final String msgText, TextView tvView, Boolean msgSwitch) {
        if (!msgSwitch &&
                msgText != null &&
                BasicConfig.getInstance().getAppContext().getString(R.string.msg_switch_hint).equals(msgText)) {
            SpannableString hint = new SpannableString(msgText);
            hint.setSpan(new ForegroundColorSpan(Color.BLUE), msgText.length() - 2, msgText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            hint.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    MLog.info("PrivateMsgAdapter", "msgSwitch onClick");
                    CoreManager.getCore(IPrivateMsgCore.class).updatePrivateMsgSwitch(true);
                }
            }, msgText.length() - 2, msgText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvView.setText(hint);
            tvView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Looks up the left bubble's views. The red dot comes from another package's R class.
     */
    private void initLeftHolder(ViewHolder holder, View convertView) {
        //get left
        holder.leftHolder.container = (ViewGroup) convertView.findViewById(R.id.left_container);
        holder.leftHolder.voice = (LinearLayout) convertView.findViewById(R.id.voice_together_left);
        holder.leftHolder.redot = (ImageView) convertView.findViewById(com.prinoto.R.id.redDot);
        holder.leftHolder.ivPortrait = (ImageView) convertView.findViewById(R.id.left_portrait);
        holder.leftHolder.tvName = (TextView) convertView.findViewById(R.id.left_name);
        holder.leftHolder.richTextWrapper = new RichTextWrapper((TextView) convertView.findViewById(R.id.left_message));
        holder.leftHolder.richTextWrapper.setMaxWidth(maxWidth);
        holder.leftHolder.leftBuddy = (FrameLayout) convertView.findViewById(R.id.left_bubble);
        holder.leftHolder.voiceAnimation = (ImageView) convertView.findViewById(R.id.left_voice_animation);
        holder.leftHolder.voice_msg_ts = (TextView) convertView.findViewById(R.id.left_voice_msg_time);
    }

    private void initRightHolder(ViewHolder holder, View convertView) {
        //get right
        holder.rightHolder.container = (ViewGroup) convertView.findViewById(R.id.right_container);
        holder.rightHolder.ivPortrait = (ImageView) convertView.findViewById(R.id.right_portrait);
        holder.rightHolder.tvStatus = convertView.findViewById(R.id.right_status_containner);
        holder.rightHolder.tvName = (TextView) convertView.findViewById(R.id.right_name);
        holder.rightHolder.richTextWrapper = new RichTextWrapper((TextView) convertView.findViewById(R.id.right_message));
        holder.rightHolder.richTextWrapper.setMaxWidth(maxWidth);
        holder.rightHolder.rightNotSended = convertView.findViewById(R.id.right_not_sended);
        holder.rightHolder.rightSending = convertView.findViewById(R.id.right_sending);
        holder.rightHolder.rightBuddy = (FrameLayout) convertView.findViewById(R.id.right_bubble);
        holder.rightHolder.voice = (LinearLayout) convertView.findViewById(R.id.voice_mine_right);
        holder.rightHolder.voiceAnimation = (ImageView) convertView.findViewById(R.id.right_voice_animation);
        holder.rightHolder.voice_msg_ts = (TextView) convertView.findViewById(R.id.right_voice_msg_time);
        // The retry view's tag is set to the message in showStatus, so the listener can tell which
        // message to resend.
        if (reSendListener != null) holder.rightHolder.rightNotSended.setOnClickListener(reSendListener);
    }

    /**
     * Shows the right container for messages the user sent and the left one otherwise, and returns
     * the holder that was made visible.
     */
    private ChatHolder onLayout(ViewHolder holderParent, boolean isMine) {
        ChatHolder currentHolder;
        if (isMine) {
            holderParent.leftHolder.container.setVisibility(View.GONE);
            holderParent.rightHolder.container.setVisibility(View.VISIBLE);
            currentHolder = holderParent.rightHolder;
        } else {
            holderParent.leftHolder.container.setVisibility(View.VISIBLE);
            holderParent.rightHolder.container.setVisibility(View.GONE);
            currentHolder = holderParent.leftHolder;
        }
        return currentHolder;
    }

    /**
     * iconIndex stays -1 when no user is given; FaceHelper then loads from the URL with
     * default_portrait as the fallback.
     */
    private void showPortrait(UserInfo user, ImageView holder, String portrait) {
        int iconIndex = -1;
        if (user != null) {
            iconIndex = user.iconIndex;
        }
        FaceHelper.loadFace(portrait, iconIndex, FaceHelper.FaceType.FriendFace, holder,
                R.drawable.default_portrait);
    }

    public static final String REB_URL_YY = ".yy.com";

    public static final Pattern UrlPattern = Pattern.compile(REB_URL_YY);

    /**
     * Image messages get no padding and other messages get 20 pixels left and right. Text of 500
     * characters or more is first passed through EmoticonFilter with a 500 limit. Only a message
     * that is neither voice nor image, and that ParseBrowserFilter accepts, gets clickable link
     * spans; every other message is set as plain rich text. Both calls to setVoiceHint pass false,
     * so the text views are shown and the voice views hidden.
     */
    private void showMessage(final RichTextWrapper richTextWrapper, String strMsg, ViewHolder holder, PrivateMsgInfo item, int position) {
        if (ImageFilter.isImageMessage(strMsg)) {
            richTextWrapper.getTextView().setPadding(0, 0, 0, 0);
        } else {
            richTextWrapper.getTextView().setPadding(20, 0, 20, 0);
        }
        String rawMessage = strMsg;
        if (rawMessage.length() >= 500) {
            rawMessage = EmoticonFilter.replaceEmoticonWithLimited(rawMessage, 500);
        }

        boolean isShowVoice = ImVoiceFilter.isImVoiceMessage(rawMessage);
        if (!isShowVoice && !ImageFilter.isImageMessage(rawMessage) && ParseBrowserFilter.isBrowerParseMessage(rawMessage)) {
            MLog.verbose(this, "dbg --- message " + rawMessage);
            final ParseBrowserFilter bf = new ParseBrowserFilter();
            SpannableString ss = new SpannableString(rawMessage);
            bf.parseSpannable(context, ss, ss.length(), 0);
            // Set on the filter before getSpannable is handed to the wrapper, so link spans
            // deliver clicks to this handler.
            bf.setSpanClickListener(new BaseRichTextFilter.OnSpanClickListener() {
                @Override
                public void onClick(View widget, Object what) {
                    if (what instanceof ParseBrowserFilter.ParseBrowserFilterClickSpan) {
                        ParseBrowserFilter.ParseBrowserFilterClickSpan pr = (ParseBrowserFilter.ParseBrowserFilterClickSpan) what;
                        urlBrower = pr.getUrl();
                        urlBrower = urlBrower.substring(0, urlBrower.length() - 3);
                        final String url = urlBrower;
                        MLog.verbose("dbg -- ", " urlBrowser " + urlBrower);
                        if (!urlBrower.isEmpty() && urlBrower.length() > 4 && !urlBrower.substring(0, 4).equals("http")) {
                            urlBrower = "http://" + urlBrower;
                        }
                        // If Uri finds no host, the click does nothing.
                        final String host = Uri.parse(urlBrower).getHost();
                        if (host != null) {
                            MLog.verbose("dbg -- ", " urlBrowser " + urlBrower);
                            // The core's verdict decides the outcome: 0 opens the page at once, 1
                            // asks for confirmation first, 2 shows a notice and never opens the
                            // page, and any other value does nothing. Cases 1 and 2 cast context
                            // to BaseActivity for its dialog manager.
                            if (CoreManager.getCore(IImMyMessageCore.class).getWapMsgUrl(url) == 0) {
                                toNavigationUrl(host);
                            } else if (CoreManager.getCore(IImMyMessageCore.class).getWapMsgUrl(url) == 1) {//提示
                                BaseActivity baseActivity = (BaseActivity) context;
                                baseActivity.getDialogManager().showOkCancleCancelBigTips("安全警告", "该网址可能存在危险，请只打开来源可靠的网址！", "继续访问", baseActivity.getResources().getColor(R.color.mainpage_indicator), "返回", 0, true, new DialogManager.OkCancelDialogListener() {
                                    @Override
                                    public void onOk() {
                                        // Runs only if the user picks the continue button; cancel
                                        // leaves the page unopened.
                                        toNavigationUrl(host);
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                            } else if (CoreManager.getCore(IImMyMessageCore.class).getWapMsgUrl(url) == 2) {
                                BaseActivity baseActivity = (BaseActivity) context;
                                baseActivity.getDialogManager().showOkBigTips("高危警告", "该网址被大量用户举报为盗号木马网站，已被禁止访问", true, new DialogManager.OkDialogListener() {
                                    @Override
                                    public void onOk() {

                                    }
                                });
                            }
                        }
                    }
                }
            });

            setVoiceHint(holder, false, rawMessage, item, position);
            richTextWrapper.setText(bf.getSpannable(), item, false);
        } else {
            setVoiceHint(holder, false, rawMessage, item, position);

            richTextWrapper.setText(rawMessage, item);
        }
    }



    /**
     * The host is lowercased with Locale.ROOT before the suffix check, so an upper-case host
     * ending in REB_URL_YY still opens in the JS-supported web view. Every other host gets the
     * general web view, and both open the urlBrower field.
     */
    public void toNavigationUrl(final String finalHost) {
        if (finalHost != null && finalHost.toLowerCase(Locale.ROOT).endsWith(REB_URL_YY)) {
            NavigationUtils.toJSSupportedWebView(context, urlBrower);
        } else {
            NavigationUtils.toGenaralWebView(context, urlBrower);
        }
    }
    /**
     * When names are hidden, the text is left unchanged as well as hidden.
     */
    private void showName(TextView tvName, String name) {

        show(tvName, isShowName);
        if (isShowName) {
            tvName.setText(name);
        }
    }

    // sendStatus: 0 = send failed, 2 = sending
    private void showStatus(ChatHolder holder, PrivateMsgInfo item) {
        // Any status other than 0 or 2 hides the whole status area, as does a null item.
        if (holder != null) {
            if (item == null) {
                show(holder.tvStatus, false);
            } else if (item.sendStatus == 0) {
                // Tagging the retry view with the message lets reSendListener read it on click.
                holder.rightNotSended.setTag(item);
                show(holder.tvStatus, true);
                show(holder.rightNotSended, true);
                show(holder.rightSending, false);
            } else if (item.sendStatus == 2) {
                show(holder.tvStatus, true);
                show(holder.rightNotSended, false);
                show(holder.rightSending, true);
            } else
                show(holder.tvStatus, false);
        }
    }

    /**
     * Counted in seconds (300); showTime turns millisecond gaps into seconds before comparing.
     */
    private static final int FIVE_MINUTES = 5 * 60;

    /**
     * Passing 0 as prevTs always hides the header unless the row is a system row, which hides it
     * anyway.
     */
    private void showTime(TextView holder, long curTs, boolean needHidden) {
        showTime(holder, curTs, 0, needHidden);
    }

    private void showTime(TextView holder, long curTs, long prevTs,boolean needHidden) {
        if(needHidden){
            show(holder,false);
        }else{
            // A gap of 301000 ms gives 301 seconds, more than 300, so the header shows; exactly
            // 300000 ms gives 300, so it stays hidden. With -300 as prevTs, any timestamp more
            // than about 300 seconds past the epoch shows. The text is still set even when hidden.
            show(holder, prevTs != 0 && (int) ((curTs - prevTs) / 1000) > FIVE_MINUTES);
        }
        String time = TimeUtils.getFormatTimeString(curTs, "mon月day日 hour:min");
        // On the current day, the first seven characters are dropped from the formatted text.
        if (TimeUtils.isSameDay(curTs, System.currentTimeMillis()))
            time = time.substring(7);
        holder.setText(time);
    }

    /**
     * A null view is skipped, which lets showStatus run on a left holder whose right-only views
     * are null.
     */
    private void show(View root, boolean visible) {
        if (root != null) {
            root.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void updateGroupMsgSendedSucc(long operUid, long groupId, long msgId) {
    }

    public void updateGroupMsgSendedFailed(long operUid, long groupId, long msgId) {
    }

    /**
     * Only the first message with an equal, non-empty tempId is updated, to 1 for success or 0 for
     * failure; the view refreshes even when nothing matched.
     */
    public void update1v1MsgSended(boolean success, T privateMsgInfo) {
        for (T info : msgInfos) {
            if (info.tempId.length() > 0 && privateMsgInfo.tempId.length() > 0 && info.tempId.equals(privateMsgInfo.tempId)) {
                info.sendStatus = success ? 1 : 0;
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {

        super.notifyDataSetChanged();
    }

    public void calculationWidth(int type) {
    }

    public ImFriendInfo getChatFriend() {
        return chatFriend;
    }

    public void setChatFriend(ImFriendInfo chatFriend) {
        this.chatFriend = chatFriend;
    }

    /**
     * With voice true, both sides switch to the voice layout: the animations and duration labels
     * are shown, the text is hidden and the bubble backgrounds are cleared. The side given the
     * long-click listener depends on isSend. With voice false, the voice views and the left red
     * dot are hidden and the text is shown again.
     */
    public void setVoiceHint(ViewHolder holder, boolean voice, String rawMessage, PrivateMsgInfo item, int position) {

        if (voice) {
            holder.rightHolder.voiceAnimation.setVisibility(View.VISIBLE);
            holder.leftHolder.voiceAnimation.setVisibility(View.VISIBLE);
            holder.leftHolder.voice_msg_ts.setVisibility(View.VISIBLE);
            holder.rightHolder.voice_msg_ts.setVisibility(View.VISIBLE);
            holder.leftHolder.richTextWrapper.setVisibility(View.GONE);
            holder.rightHolder.richTextWrapper.setVisibility(View.GONE);
            holder.rightHolder.voiceAnimation.setImageResource(R.drawable.chat_yuying_animated_drawable_formine);
            holder.leftHolder.voiceAnimation.setImageResource(R.drawable.chat_yuying_animated_drawable);
            AnimationDrawable img = null;
            if (item.isSend == 1) {
                img = (AnimationDrawable) holder.rightHolder.voiceAnimation.getDrawable();
                // Returning false leaves the long click unconsumed, so other handling of it still
                // runs.
                holder.rightHolder.voice.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return false;
                    }
                });

            } else {
                img = (AnimationDrawable) holder.leftHolder.voiceAnimation.getDrawable();
                holder.leftHolder.voice.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return false;
                    }
                });
            }


            if (ImVoiceFilter.isImVoiceMessage(rawMessage)) {
                ImVoiceFilter.ImVoiceInfo voiceInfo = ImVoiceFilter.parseImVoiceRawMsg(rawMessage);
                if (voiceInfo != null) {
                    int voiceTimes = voiceInfo.timeInS;
                    // A parsed duration of 12 seconds displays as "12''" on both sides; if parsing
                    // returns null, the labels keep their earlier text.
                    holder.leftHolder.voice_msg_ts.setText(voiceTimes + "''");
                    holder.rightHolder.voice_msg_ts.setText(voiceTimes + "''");
                }
            }
            holder.leftHolder.leftBuddy.setBackgroundResource(0);
            holder.rightHolder.rightBuddy.setBackgroundResource(0);
        } else {
            holder.leftHolder.redot.setVisibility(View.GONE);
            holder.leftHolder.richTextWrapper.setVisibility(View.VISIBLE);
            holder.rightHolder.richTextWrapper.setVisibility(View.VISIBLE);
            holder.rightHolder.voiceAnimation.setVisibility(View.GONE);
            holder.leftHolder.voiceAnimation.setVisibility(View.GONE);
            holder.leftHolder.voice_msg_ts.setVisibility(View.GONE);
            holder.rightHolder.voice_msg_ts.setVisibility(View.GONE);
        }
    }

}
