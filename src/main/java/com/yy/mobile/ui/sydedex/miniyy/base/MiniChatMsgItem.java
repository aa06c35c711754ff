/*
 * Binds one chat message to a list row that has a left bubble for received messages and a right
 * bubble for sent ones. createViewHolder inflates the row once and caches the views of both sides.
 * Each updateHolder call chooses the visible side from the sender, renders voice, image, emoticon,
 * mention or link content, and then sets a throttled safety notice, the sender name and the send
 * status. The host ChatMsgItemUpdateCallback supplies user info, time and unread-divider
 * rendering, resend handling and voice-click handling. initLeftHolder must run before
 * initRightHolder because it computes the maxWidth that both rich text wrappers use.
 */
package com.yy.mobile.ui.sydedex.miniyy.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.im.chat2.ImUserInfoRecord;
import app.core.CoreManager;

import com.yy.mobile.framework.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.richtext.BaseRichTextFilter;
import com.yy.mobile.richtext.EmoticonFilter;
import com.yy.mobile.richtext.media.ImVoiceFilter;
import com.yy.mobile.richtext.media.ImageConst;
import com.yy.mobile.richtext.media.ImageFilter;
import com.yy.mobile.richtext.wrap.RichTextWrapper;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.im.ImChatWarnTipsManager;
import com.yy.mobile.ui.profile.anchor.ParseBrowserFilter;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.IIm1v1Core;
import com.garvato.business.im.IImMyMessageCore;
import com.garvato.business.im.Im1v1MsgInfo;
import com.garvato.business.im.ImMsgInfo;
import com.garvato.business.im.util.ParseNicknameFilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

public class MiniChatMsgItem<T extends ImMsgInfo> extends BaseListItem {
    public static final String TAG = "MiniChatMsgItem";
    /**
     * The message this row shows. updateHolder returns without rendering when it is null, and
     * equals compares items by this field.
     */
    public T msg;
    /**
     * Host hooks. updateHolder calls them without a null check, while initRightHolder checks for
     * null before it wires up the resend click.
     */
    public ChatMsgItemUpdateCallback<T> mCallback;
    /**
     * Holds the last tapped link after showUrlLinkMsg trims it and fixes its scheme.
     * toNavigationUrl opens whatever value is here when it is called, including after a later
     * dialog confirmation.
     */
    public String urlBrowser;
    /**
     * When false, showName hides the name view and leaves its text unchanged.
     */
    public boolean isShowName = true;
    /**
     * Maximum bubble width in pixels, given to both rich text wrappers at holder creation. It
     * stays 0 unless initLeftHolder computes it.
     */
    public int maxWidth;

    public MiniChatMsgItem(Context context, T msgInfo, ChatMsgItemUpdateCallback<T> callback) {
        super(context, 0);
        this.msg = msgInfo;
        mCallback = callback;
    }

    /**
     * 获取消息
     */
    public T getMsg() {
        return msg;
    }

    //userAvatar
    public UserAvatarClickListener userAvatarClickListener = new UserAvatarClickListener();

    public void setIsShowName(boolean isShowName) {
        this.isShowName = isShowName;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        MLog.debug(this, "------createViewHolder start");
        long time = SystemClock.uptimeMillis();

        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_msg_list, null);
        ChatMsgItemHolder holder = new ChatMsgItemHolder(view);
        holder.leftHolder = new ChatHolder();
        holder.rightHolder = new ChatHolder();
        holder.tvSafeNotice = (TextView) view.findViewById(R.id.tv_sms_safe_notice);
        holder.tvTime = (TextView) holder.itemView.findViewById(com.yy.pushsvc.R.id.tv_time);
        // ViewStub.inflate replaces the stub in the view tree and returns the inflated view, which
        // is used directly as the divider.
        holder.unreadDivider = (TextView) ((ViewStub) holder.itemView.findViewById(R.id.stub_recall_msg)).inflate();

        // Order matters: initLeftHolder sets maxWidth, and initRightHolder then reads it for the
        // right-hand wrapper.
        initLeftHolder(holder, view);
        initRightHolder(holder, view);

        MLog.debug(this, "------createViewHolder end cost:%d", SystemClock.uptimeMillis() - time);
        return holder;
    }

    private void initLeftHolder(ChatMsgItemHolder holder, View view) {
        holder.leftHolder.container = (ViewGroup) view.findViewById(R.id.rl_left_roote_layout);
        holder.leftHolder.voice = (LinearLayout) view.findViewById(R.id.left_voice);
        holder.leftHolder.redot = (ImageView) view.findViewById(R.id.left_red_dot);
        // The layout params only gate the width calculation; they are not changed. Example: on a
        // 1080 px screen where 55 dp converts to 165 px, maxWidth = 1080 - 3*165 - 10 = 575 px.
        if (holder.leftHolder.container.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            int needSpace = ResolutionUtils.dip2px(getContext(), 55.0f);
            setMaxWidth(ResolutionUtils.getScreenWidth(getContext()) - 3 * needSpace - 10);
        }

        holder.leftHolder.tvName = (TextView) view.findViewById(R.id.tv_nick_name_left);
        holder.leftHolder.richTextWrapper = new RichTextWrapper((TextView) view.findViewById(R.id.tv_chat_content_left));
        holder.leftHolder.richTextWrapper.setMaxWidth(maxWidth);
        holder.leftHolder.leftBuddy = (FrameLayout) view.findViewById(R.id.ll_chat_content_left);
        holder.leftHolder.voiceAnimation = view.findViewById(R.id.left_voice_animation);
        holder.leftHolder.voice_msg_ts = (TextView) view.findViewById(R.id.left_voice_msg_ts);
        holder.leftHolder.officialIcon = view.findViewById(R.id.official_icon);
    }

    private void initRightHolder(ChatMsgItemHolder holder, View view) {
        holder.rightHolder.container = (ViewGroup) view.findViewById(R.id.rl_right_roote_layout);
        holder.rightHolder.tvStatus = view.findViewById(R.id.tv_status);
        holder.rightHolder.tvName = (TextView) view.findViewById(R.id.tv_nick_name_right);
        holder.rightHolder.richTextWrapper = new RichTextWrapper((TextView) view.findViewById(R.id.tv_chat_content_right));
        holder.rightHolder.richTextWrapper.setMaxWidth(maxWidth);
        holder.rightHolder.rightNotSended = view.findViewById(R.id.tv_retry_send);
        holder.rightHolder.rightSending = view.findViewById(R.id.tv_sending);
        holder.rightHolder.rightBuddy = (FrameLayout) view.findViewById(R.id.ll_chat_content_right);
        holder.rightHolder.voice = (LinearLayout) view.findViewById(R.id.right_voice);
        holder.rightHolder.voiceAnimation = view.findViewById(R.id.right_voice_animation);
        holder.rightHolder.voice_msg_ts = (TextView) view.findViewById(R.id.right_voice_msg_ts);
        holder.rightHolder.officialIcon = view.findViewById(R.id.rught_official_icon);
        // The host's listener handles resend taps. For failed messages, showStatus tags this view
        // with the message so the listener can read it.
        if (mCallback != null) {
            holder.rightHolder.rightNotSended.setOnClickListener(mCallback.onGetResendListener());
        }
    }

    @Override
    public void updateHolder(ViewHolder vh, int pos, int payloadIndex) {
        MLog.debug(this, "------updateHolder start pos:%d", pos);
        long time = SystemClock.uptimeMillis();
        ChatMsgItemHolder holder = (ChatMsgItemHolder) vh;
        final T msgInfo = msg;
        if (msgInfo == null)
            return;
        // Copies the message's playback flag onto the holder. setVoiceHint reads the same flag to
        // start or stop the animation.
        holder.isAnimating = msg.animated;
        mCallback.updateUnReadDivider(pos, holder.unreadDivider, msgInfo);
        mCallback.updateMsgTime(pos, holder.tvTime, msgInfo);

        final ChatHolder curHolder;
        // True when the sender is the logged-in user, which selects the right-hand bubble.
        boolean isSendMsg = msgInfo.isSendByMe(CoreManager.getAuthCore().getUserId());
        // The sender uid is used for the safety-notice cache, the block dialog and the user-info
        // lookup.
        long uid = msgInfo.getSendUid();

        curHolder = onLayout(holder, isSendMsg);
        showMessage(curHolder, StringUtils.narrow(msgInfo.msgText), holder, msg, pos);
        preventDisturb(uid, isSendMsg, holder);
        // A null record makes showName fall back to the message's own nickname.
        ImUserInfoRecord imFriendInfo = mCallback.getUserInfo(uid);
        showName(imFriendInfo, curHolder);
        showStatus(curHolder, msg);

        MLog.debug(this, "------updateHolder end cost:%d", SystemClock.uptimeMillis() - time);
    }

    @NonNull
    private ChatHolder onLayout(ChatMsgItemHolder holder, boolean sendMsgByMe) {
        final ChatHolder curHolder;
        if (!sendMsgByMe) { // 对方发的消息
            holder.leftHolder.container.setVisibility(View.VISIBLE);
            holder.rightHolder.container.setVisibility(View.GONE);
            curHolder = holder.leftHolder;
        } else { // 自己发的消息
            holder.leftHolder.container.setVisibility(View.GONE);
            holder.rightHolder.container.setVisibility(View.VISIBLE);
            curHolder = holder.rightHolder;
        }
        return curHolder;
    }

    /**
     * Shows a safety tip when reverse3 holds JSON with an integer code. For each pair of users and
     * each code, two cached timestamps (kinds 1 and 2) mark a window. A message shows the tip when
     * it equals either bound, or lies more than that code's frequency outside the window, in which
     * case the window grows to include it.
     */
    private void preventDisturb(long uid, boolean isSend, ChatMsgItemHolder holder) {
        if (StringUtils.isEmpty(msg.reverse3)) {
            holder.tvSafeNotice.setVisibility(View.GONE);
        } else {
            MLog.debug(TAG, "[ChatAdapter] msgInfo.reverse3=" + msg.reverse3);
            try {
                JSONObject safeConfig = new JSONObject(msg.reverse3);
                // getInt throws when code is missing or not numeric; the catch below then clears
                // and hides the notice.
                int warnType = safeConfig.getInt("code");
                long me = CoreManager.getAuthCore().getUserId();
                long you = uid;
                long yourTimestamp = CoreManager.getCore(IIm1v1Core.class).getUserChatWarnLastShowTime(me, you, warnType, 1);
                long myTimestamp = CoreManager.getCore(IIm1v1Core.class).getUserChatWarnLastShowTime(me, you, warnType, 2);
                long curTs = msg.getTimeStamp();
                boolean isShowWarn = true;
                // A zero in either slot counts as nothing shown yet. Both bounds reset to this
                // message and the tip shows.
                if (yourTimestamp == 0 || myTimestamp == 0) {
                    yourTimestamp = curTs;
                    myTimestamp = curTs;
                } else {
                    // Example with a frequency of 600 and both bounds at 1000. A message at 1700
                    // is 700 past the upper bound, so the upper bound moves to 1700 and the tip
                    // shows. A message at 1300 is only 300 past and not below 1000, so the tip is
                    // not shown.
                    if (curTs != yourTimestamp && curTs != myTimestamp) {
                        if (curTs > yourTimestamp && curTs - yourTimestamp >
                                ImChatWarnTipsManager.getWarnTypeTipsFrequency(warnType)) {
                            yourTimestamp = curTs;
                        } else if (curTs < myTimestamp && myTimestamp - curTs >
                                ImChatWarnTipsManager.getWarnTypeTipsFrequency(warnType)) {
                            myTimestamp = curTs;
                        } else {
                            isShowWarn = false;
                        }
                    }
                }

                // Both slots are written back on every pass, even when unchanged, so rows bound
                // later read the current window.
                CoreManager.getCore(IIm1v1Core.class).updateUserChatWarnTipTimeLimitCache(
                        me, you, warnType, 1, yourTimestamp);
                CoreManager.getCore(IIm1v1Core.class).updateUserChatWarnTipTimeLimitCache(
                        me, you, warnType, 2, myTimestamp);

                if (isShowWarn) {
                    SpannableString spanStr = ImChatWarnTipsManager.getChatWarnTipContentSpan(warnType);
                    if (spanStr != null) {
                        // Only code 1001 gets a tappable range, which calls showBlackDialog with
                        // the sender uid. The range covers characters 16 to 21 of the tip and is
                        // also tinted. If the tip is shorter than that, setSpan throws and the
                        // catch hides the notice.
                        if (warnType == 1001) {
                            ClickableSpan viewClickableSpan = new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    mCallback.showBlackDialog(uid);
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    // Draws the range in the paint's link colour with no
                                    // underline; the ForegroundColorSpan added below sets the
                                    // final colour.
                                    ds.setColor(ds.linkColor);
                                    ds.setUnderlineText(false);
                                }
                            };
                            if (warnType == 1001) {
                                spanStr.setSpan(viewClickableSpan, 16, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#42a4ff")), 16, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                        holder.tvSafeNotice.setText(spanStr);
                        // LinkMovementMethod is needed for the ClickableSpan to receive taps; long
                        // clicks on the notice are turned off.
                        holder.tvSafeNotice.setMovementMethod(LinkMovementMethod.getInstance());
                        holder.tvSafeNotice.setLongClickable(false);
                        holder.tvSafeNotice.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Throwable e) {
                MLog.info(TAG, "Parse SateNotice Tip Error! throwable=" + e);
                holder.tvSafeNotice.setText("");
                holder.tvSafeNotice.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 判断两个ChatMsgItem是否相等
     *
     * @param o 对象
     * @return boolean
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MiniChatMsgItem that = (MiniChatMsgItem) o;

        if (!msg.equals(that.msg)) {
            return false;
        }

        return true;
    }

    @Override
    public boolean isEnabled() {
        return true; // 使item能响应点击事件
    }

    /**
     * Skips null views. showStatus relies on this when it runs on the left holder, whose status
     * and resend views are never assigned.
     */
    private void show(View view, boolean bShow) {
        if (view != null) {
            view.setVisibility(bShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Sets up both sides at once, whichever side is visible. For voice, it shows the animations
     * and durations, hides the text wrappers and binds a voice listener on the sender's side only.
     * For other content, it hides the voice views, shows the wrappers and binds listeners on both
     * sides that only log.
     */
    private void setVoiceHint(ChatMsgItemHolder holder, boolean isVoice, String msgText, ImMsgInfo msgInfo, int position) {
        if (isVoice) {
            MLog.verbose(this, "mk -- msgInfo.readType " + msgInfo.readType);
            // readType 18 hides the unread red dot on the received bubble; any other value shows
            // it.
            if (msgInfo.readType == 18) {
                holder.leftHolder.redot.setVisibility(View.GONE);
            } else {
                holder.leftHolder.redot.setVisibility(View.VISIBLE);
            }
            holder.rightHolder.voiceAnimation.setVisibility(View.VISIBLE);
            holder.leftHolder.voiceAnimation.setVisibility(View.VISIBLE);
            holder.leftHolder.voice_msg_ts.setVisibility(View.VISIBLE);
            holder.rightHolder.voice_msg_ts.setVisibility(View.VISIBLE);
            holder.leftHolder.richTextWrapper.setVisibility(View.GONE);
            holder.rightHolder.richTextWrapper.setVisibility(View.GONE);
            // Both images reset to their first-frame resources. The AnimationDrawable casts below
            // rely on these resources being animation drawables.
            holder.rightHolder.voiceAnimation.setImageResource(R.drawable.im_chat_voice_buddy_sender_play01);
            holder.leftHolder.voiceAnimation.setImageResource(R.drawable.im_chat_voice_buddy_receiver_play01);

            if (msgInfo.isSendByMe(CoreManager.getAuthCore().getUserId())) {
                AnimationDrawable drawable = (AnimationDrawable) holder.rightHolder.voiceAnimation.getDrawable();
                // 播放图片进行修改
                if (msgInfo.animated) {
                    drawable.start();
                } else {
                    drawable.stop();
                    holder.rightHolder.voiceAnimation.setImageResource(R.drawable.im_chat_voice_buddy_sender_play03);
                }
                // Returning false leaves the long press unconsumed, so other handling can still
                // see it.
                holder.rightHolder.voice.setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View view) {
                        return false;
                    }
                });
                // Captures this item, the position and the message at bind time for the later
                // click.
                holder.rightHolder.voice.setOnClickListener(new MiniChatMsgItem$4(this, position, msgInfo));
            } else {
                AnimationDrawable drawable = (AnimationDrawable) holder.leftHolder.voiceAnimation.getDrawable();
                // 播放图片进行修改
                if (msgInfo.animated) {
                    drawable.start();
                } else {
                    drawable.stop();
                    holder.leftHolder.voiceAnimation.setImageResource(R.drawable.im_chat_voice_buddy_receiver_play03);
                }

                holder.leftHolder.voice.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        return false;
                    }
                });

                holder.leftHolder.voice.setOnClickListener(new MiniChatMsgItem$6(this, position, msgInfo));
            }
            // The duration text changes only when the raw text parses as voice markup; otherwise
            // the view keeps its previous text. Example: timeInS 7 shows 7 followed by two
            // apostrophes.
            if (ImVoiceFilter.isImVoiceMessage(msgText)) {
                ImVoiceFilter.ImVoiceInfo imVoiceInfo = ImVoiceFilter.parseImVoiceRawMsg(msgText);
                if (imVoiceInfo != null) {
                    int ts = imVoiceInfo.timeInS;
                    holder.leftHolder.voice_msg_ts.setText(ts + "''");
                    holder.rightHolder.voice_msg_ts.setText(ts + "''");
                }
            }

            // Resource 0 clears the bubble background on both sides for voice rows.
            holder.leftHolder.leftBuddy.setBackgroundResource(0);
            holder.rightHolder.rightBuddy.setBackgroundResource(0);
        } else {
            holder.leftHolder.redot.setVisibility(View.GONE);

            holder.leftHolder.voice.setOnClickListener(new MiniChatMsgItem$7(this));
            holder.leftHolder.voice.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return false;
                }
            });

            holder.rightHolder.voice.setOnClickListener(new MiniChatMsgItem$9(this));
            holder.rightHolder.voice.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return false;
                }
            });

            holder.leftHolder.richTextWrapper.setVisibility(View.VISIBLE);
            holder.rightHolder.richTextWrapper.setVisibility(View.VISIBLE);
            holder.rightHolder.voiceAnimation.setVisibility(View.GONE);
            holder.leftHolder.voiceAnimation.setVisibility(View.GONE);
            holder.leftHolder.voice_msg_ts.setVisibility(View.GONE);
            holder.rightHolder.voice_msg_ts.setVisibility(View.GONE);
        }
    }

    /**
     * Image messages get no padding. All other content gets 20 on the left and right, passed as
     * raw pixels, not dp.
     */
    private void setPadding(TextView tv, String message) {
        if (ImageFilter.isImageMessage(message)) {
            tv.setPadding(0, 0, 0, 0);
        } else {
            tv.setPadding(20, 0, 20, 0);
        }
    }

    /**
     * When the text contains a mention, the text returned by the nickname filter's getMsg replaces
     * it; otherwise the text is returned unchanged.
     */
    private String filterAt(String message) {
        if (ParseNicknameFilter.hasMention(message)) {
            ParseNicknameFilter nicknameFilter = new ParseNicknameFilter();
            SpannableString spannableString = new SpannableString(message);
            nicknameFilter.setSpannable(getContext(), spannableString);
            message = nicknameFilter.getMsg();
        }
        return message;
    }

    /**
     * Only texts of 500 characters or more go through the emoticon limiter, with 500 as the limit;
     * shorter texts pass through unchanged.
     */
    private String filterEmoticon(String message) {
        if (message.length() >= 500) {
            message = EmoticonFilter.replaceEmoticonWithLimited(message, 500);
        }
        return message;
    }

    /**
     * Text is treated as a link only when it is neither voice markup nor image markup.
     */
    private boolean isBrowserUrl(String message) {
        return !ImVoiceFilter.isImVoiceMessage(message) && !ImageFilter.isImageMessage(message) &&
                ParseBrowserFilter.isBrowerParseMessage(message);
    }

    /**
     * The voice path applies only to Im1v1MsgInfo instances. Voice markup in other message types
     * falls through to the text path.
     */
    private boolean isVoiceMsg(@NonNull ImMsgInfo msgInfo, String message) {
        return msgInfo instanceof Im1v1MsgInfo && ImVoiceFilter.isImVoiceMessage(message);
    }

    /**
     * Turns links in the text into tappable spans. On a tap, the span's URL is trimmed and gets a
     * scheme if needed, and URLs without a host are ignored. IImMyMessageCore is then asked for a
     * level for the trimmed URL: 0 opens it, 1 opens it only after the user confirms a warning
     * dialog, and 2 shows a notice without opening it. Any other level does nothing.
     */
    private void showUrlLinkMsg(final RichTextWrapper richTextWrapper, String message,
                                ChatMsgItemHolder holder, final ImMsgInfo msgInfo, int position) {
        MLog.verbose(this, "mk --- message " + message);
        ParseBrowserFilter browserFilter = new ParseBrowserFilter();
        final SpannableString spannableString = new SpannableString(message);
        browserFilter.setSpannable(getContext(), spannableString);
        browserFilter.setSpanClickListener(new BaseRichTextFilter.OnSpanClickListener() {
            @Override
            public void onClick(View widget, Object data) {
                if (data instanceof ParseBrowserFilter.ParseBrowserFilterClickSpan) {
                    ParseBrowserFilter.ParseBrowserFilterClickSpan filterClickSpan = ((ParseBrowserFilter.ParseBrowserFilterClickSpan) data);
                    urlBrowser = filterClickSpan.getUrl();
                    // Drops the last three characters of the span's URL before any other check.
                    urlBrowser = urlBrowser.substring(0, urlBrowser.length() - 3);
                    // Keeps the value from before a scheme is added; the level lookups use this
                    // value, not the prefixed one.
                    final String urlBrowserOriginal = urlBrowser;
                    MLog.verbose("mk -- ", " urlBrowser " + urlBrowser);

                    if (!urlBrowser.isEmpty() && urlBrowser.length() > 4 && !urlBrowser.substring(0, 4).equals("http")) {
                        urlBrowser = "http://" + urlBrowser;
                    }

                    Uri ufoUri = Uri.parse(urlBrowser);//要转换的字符串类型的url
                    String host = ufoUri.getHost();
                    // Uri.getHost returns null when no host can be parsed; the tap is then
                    // ignored.
                    if (host == null) {
                        return;
                    }
                    MLog.verbose("mk -- ", " urlBrowser " + urlBrowser);

                    // The level is fetched again for each branch, so one tap can trigger up to
                    // three lookups.
                    if (CoreManager.getCore(IImMyMessageCore.class).getWapMsgUrl(urlBrowserOriginal) == 0) {
                        toNavigationUrl();
                    } else if (CoreManager.getCore(IImMyMessageCore.class).getWapMsgUrl(urlBrowserOriginal) == 1) {
                        ((BaseActivity) getContext()).getDialogManager().showOkCancelWithTitleDialog(
                                "安全警告",
                                "该网址可能存在危险，请只打开来源可靠的网址！",
                                "确定", "取消", new DialogManager.OkCancelDialogListener() {
                                    @Override
                                    public void onOk() {
                                        toNavigationUrl();
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    } else if (CoreManager.getCore(IImMyMessageCore.class).getWapMsgUrl(urlBrowserOriginal) == 2) {
                        ((BaseActivity) getContext()).getDialogManager().showOkBigTips(
                                "高危警告",
                                "该网址被大量用户举报为盗号木马网站，已被禁止访问",
                                true,
                                new DialogManager.OkDialogListener() {
                                    @Override
                                    public void onOk() {
                                    }
                                });
                    }
                }
            }
        });
        // Resets the voice views for a text row before the spanned text is set.
        setVoiceHint(holder, false, message, msgInfo, position);
        richTextWrapper.setText(browserFilter.getSpannable(), msgInfo, false);
    }

    private void toNavigationUrl() {
        // The context must be an Activity. The URL passed is the one with the http prefix applied.
        NavigationUtils.toJSSupportedWebView((Activity) getContext(), urlBrowser);
    }

    /**
     * Voice content returns early: it sets up the voice views and puts the raw text into the
     * wrapper. Other content is padded, then passed through the image, emoticon and mention
     * filters in that order, and then goes either to the link path or to plain rich text.
     */
    public void showMessage(RichTextWrapper richTextWrapper, String message, ChatMsgItemHolder holder,
                            ImMsgInfo msgInfo, int position) {
        if (isVoiceMsg(msgInfo, message)) {
            setVoiceHint(holder, true, message, msgInfo, position);
            richTextWrapper.setText(message);
            return;
        }
        // Padding is decided on the raw text, before the image filter rewrites it.
        setPadding(richTextWrapper.getTextView(), message);
        message = ImageConst.filterImgMsg(message);
        message = filterEmoticon(message);
        message = filterAt(message);

        if (isBrowserUrl(message)) {
            showUrlLinkMsg(richTextWrapper, message, holder, msgInfo, position);
        } else {
            setVoiceHint(holder, false, message, msgInfo, position);
            richTextWrapper.setText(message, msgInfo);
        }
    }

    public void showMessage(ChatHolder curHolder, String msgText, ChatMsgItemHolder holder, ImMsgInfo msgInfo, int pos) {
        // Renders into the wrapper of whichever side onLayout returned.
        showMessage(curHolder.richTextWrapper, msgText, holder, msgInfo, pos);
    }

    /**
     * sendType 32 shows the retry control and tags it with the message for the resend listener.
     * sendType 34 shows the sending indicator. Any other value hides the status view. On the left
     * holder these views are null, and show skips them.
     */
    private void showStatus(ChatHolder holder, ImMsgInfo msgInfo) {
        if (holder == null) {
            return;
        }
        if (msgInfo == null) {
            show(holder.tvStatus, false);
            return;
        }
        if (msgInfo.sendType == 32) {// 消息发送失败
            show(holder.tvStatus, true);
            show(holder.rightNotSended, true);
            show(holder.rightSending, false);
            if (holder.rightNotSended != null) {
                holder.rightNotSended.setTag(msgInfo);
            }
        } else if (msgInfo.sendType == 34) { // 消息正在发送中
            show(holder.tvStatus, true);
            show(holder.rightNotSended, false);
            show(holder.rightSending, true);
        } else {
            show(holder.tvStatus, false);
        }
    }

    /**
     * Loads the avatar through ImageManager with the two given drawables as fallbacks.
     */
    private void showPortrait(ImageView avatar, String url) {
        ImageManager.instance().loadImage(getContext(), url, avatar, R.drawable.ic_default_avatar
                , R.drawable.icon_default_portrait_online);
    }

    /**
     * Prefers the display name from the callback's user record. Without one, it uses the message
     * nickname with a trailing parenthesised number removed.
     */
    private void showName(ImUserInfoRecord imFriendInfo, ChatHolder curHolder) {
        if (imFriendInfo != null) {
            MLog.debug(this, "[asmith] imFriendInfo ");
            showName(curHolder.tvName, imFriendInfo.getDisplayName());
        } else {
            MLog.debug(this, "[asmith] msgInfo nickname=" + msg.nickName);
            showName(curHolder.tvName, getNickNameWithoutUid(msg.nickName));
        }
    }

    /**
     * 去掉name中的({uid})部分
     *
     * @param nickname name
     * @return String
     */
    private String getNickNameWithoutUid(String nickname) {
        if (nickname == null) {
            return nickname;
        }
        try {
            nickname = nickname.replaceAll("\\([0-9]*\\)$", "");
        } catch (Throwable t) {

        }
        return nickname;
    }

    private void showName(TextView tv_nick_name_right, String nickName) {
        // Visibility follows isShowName, and the text is set only when the name is shown.
        show(tv_nick_name_right, isShowName);
        if (isShowName) {
            tv_nick_name_right.setText(nickName);
        }
    }

    /**
     * Row holder: one ChatHolder per side, plus the time, unread-divider and safety-notice views
     * that both sides share.
     */
    public static class ChatMsgItemHolder extends ViewHolder {

        public TextView tvTime;
        public ChatHolder leftHolder, rightHolder, centerHolder;
        /**
         * Set from the message's playback flag on each updateHolder call.
         */
        public boolean isAnimating;
        public int hashCode;
        public int timeLen;

        public TextView unreadDivider;
        public TextView tvSafeNotice;


        public ChatMsgItemHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Opens the friend detail page for the uid stored as the view's tag. Like the voice listeners,
     * it routes the click through the click filter aspect.
     */
    static class UserAvatarClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;

        static {
            ajc$preClinit();
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("MiniChatMsgItem.java", UserAvatarClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                    "com.yy.mobile.ui.sydedex.miniyy.base.MiniChatMsgItem$UserAvatarClickListener",
                    "android.view.View", "v", "", "void"), 692);
        }

        public static final void onClickAround(UserAvatarClickListener listener, View v, JoinPoint joinPoint) {
            // The tag must be a boxed Long; any other type makes the cast throw, and the exception
            // is logged. A uid of 0 is ignored.
            if (v.getTag() != null) {
                try {
                    long uid = (long) v.getTag();
                    if (uid != 0) {
                        NavigationUtils.toFriendDetailInfo(uid);
                    }
                } catch (Exception e) {
                    MLog.error(listener, e);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // the click body runs through the click filter aspect
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickEventHook hook = ClickEventHook.aspectOf();
            hook.clickFilterHook(v,
                    new MiniChatMsgItem$UserAvatarClickListener$AjcClosure1(new Object[]{this, v, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        }
    }

    /**
     * Views of one bubble side. The left side leaves tvStatus, rightNotSended, rightSending and
     * rightBuddy null. The right side leaves redot and leftBuddy null.
     */
    public static class ChatHolder {
        public ViewGroup container;
        public TextView tvName;
        public RichTextWrapper richTextWrapper;
        public View tvStatus;
        public View rightNotSended;
        public View rightSending;
        public LinearLayout voice;
        public ImageView redot;
        public ImageView voiceAnimation;
        public TextView voice_msg_ts;
        public FrameLayout rightBuddy, leftBuddy;
        public View officialIcon;


        /**
         * Copies every view reference from the other holder, so both holders point at the same
         * views. A null argument leaves this holder unchanged.
         */
        public void update(ChatHolder holder) {
            if (holder == null) {
                return;
            }
            this.container = holder.container;
            this.tvName = holder.tvName;
            this.richTextWrapper = holder.richTextWrapper;
            this.tvStatus = holder.tvStatus;
            this.rightNotSended = holder.rightNotSended;
            this.rightSending = holder.rightSending;
            this.voice = holder.voice;
            this.redot = holder.redot;
            this.voiceAnimation = holder.voiceAnimation;
            this.voice_msg_ts = holder.voice_msg_ts;
            this.rightBuddy = holder.rightBuddy;
            this.leftBuddy = holder.leftBuddy;
            this.officialIcon = holder.officialIcon;
        }
    }

    /**
     * Host hooks that the item calls while binding a row and when bubbles, links or notices are
     * tapped.
     */
    public interface ChatMsgItemUpdateCallback<T> {

        ImUserInfoRecord getUserInfo(long uid);

        View.OnClickListener onGetResendListener();

        void onVoiceMsgClick(int position, View v, T msgInfo);

        void updateMsgTime(int pos, TextView tvTime, T msgInfo);

        void showBlackDialog(long uid);

        void updateUnReadDivider(int pos, View unreadDivider, T msgInfo);

        void onClickWelcome(T msg, String name);

    }
}
