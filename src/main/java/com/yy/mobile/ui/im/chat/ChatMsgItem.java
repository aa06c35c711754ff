/*
 * Binds one chat message to a reusable row that holds both an incoming (left) and an own (right)
 * bubble layout. createViewHolder inflates the row once and fills a ChatHolder per side.
 * updateHolder, called on each bind, asks the callback for the unread divider and time and picks
 * the side by sender. showMessage then routes the text to voice, link or plain rendering, before
 * the safety notice, name, portrait, send status and avatar ornament are set. Bubble and portrait
 * clicks pass through ClickEventHook via small listener classes. mImMsgInfo and urlBrowser are
 * item state written during binding or link taps and read later by click handlers.
 */
package com.yy.mobile.ui.im.chat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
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

import app.core.CoreManager;
import app.im.chat2.ImUserInfoRecord;

import com.yy.mobile.image.CircleImageView;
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
import com.yy.mobile.ui.utils.ViewUtils;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.ornament.AvatarOrnamentView;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.pushsvc.R;
import com.garvato.business.im.IIm1v1Core;
import com.garvato.business.im.IImMyMessageCore;
import com.garvato.business.im.Im1v1MsgInfo;
import com.garvato.business.im.ImMsgInfo;
import com.garvato.business.im.util.ParseNicknameFilter;
import com.garvato.business.user.ornament.AvatarOrnament;
import com.garvato.business.user.ornament.IAvatarOrnamentCore;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

import tv.athena.util.common.SizeUtils;

/**
 * T is the concrete message type stored in msg; mCallback is declared with the raw callback type,
 * so its type parameter is not checked against T.
 */
public class ChatMsgItem<T extends ImMsgInfo> extends BaseListItem {

    public static final String TAG = "ChatMsgItem";
    /**
     * Voice-duration label widths in pixels, converted from 86dp and 146dp once when the class
     * loads; these are the only two widths calculateVoiceMsgTsWidth returns.
     */
    public static final int MIN_VOICE_MSG_TS_WIDTH;
    public static final int MAX_VOICE_MSG_TS_WIDTH;

    static {
        MIN_VOICE_MSG_TS_WIDTH = SizeUtils.dp2px(86.0f);
        MAX_VOICE_MSG_TS_WIDTH = SizeUtils.dp2px(146.0f);

    }

    public T msg;
    /**
     * The message last passed to showMessage. The avatar click handler reads it to decide whether
     * to call reportIMStrangerCheckInfo, so it reflects the most recent render, not necessarily
     * msg.
     */
    public ImMsgInfo mImMsgInfo;
    /**
     * Controls the name label of whichever side is shown; showName applies it on the next bind.
     */
    public boolean isShowName = true;

    /**
     * Optional. Every use in this class checks it for null, and without it the row skips the
     * divider, time, name, portrait, resend and voice-click wiring.
     */
    public ChatMsgItemUpdateCallback mCallback;

    public OnItemTextClickListener mOnItemTextClickListener;

    /**
     * One listener per item, shared by both portrait views. It reads the user id from the clicked
     * view's tag, which updateHolder sets on every bind.
     */
    public UserAvatarClickListener userAvatarClickListener = new UserAvatarClickListener(this);

    /**
     * The link chosen by the last tap on a link span, after trimming and scheme prefixing;
     * toNavigationUrl opens it.
     */
    public String urlBrowser ;

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Maximum text width in pixels, handed to both RichTextWrappers when the holder is created.
     * Because it is passed as an int, later changes to this field do not reach wrappers that
     * already exist.
     */
    public int maxWidth;

    /**
     * Read by onLayout on each bind to show or hide the portrait container on the visible side and
     * to pick the left voice bubble background.
     */
    public boolean isShowHeadPortrait = true;

    /**
     * Passes 0 as the second BaseListItem argument, because createViewHolder inflates
     * item_chat_msg itself. No text click listener is set, so onItemTextClick does nothing for
     * items built this way.
     */
    public ChatMsgItem(Context context, T msg, ChatMsgItemUpdateCallback callback) {
        super(context, 0);
        this.msg = msg;
        this.mCallback = callback;
    }

    public ChatMsgItem(Context context, T msg, ChatMsgItemUpdateCallback callback, OnItemTextClickListener listener) {
        super(context, 0);
        this.msg = msg;
        this.mCallback = callback;
        this.mOnItemTextClickListener = listener;
    }

    /**
     * Only two widths exist: 15 seconds or less gets the minimum, anything longer gets the
     * maximum. For example, 15 gives MIN_VOICE_MSG_TS_WIDTH and 16 gives MAX_VOICE_MSG_TS_WIDTH;
     * zero and negative values also get the minimum.
     */
    private int calculateVoiceMsgTsWidth(int sec) {
        if (sec <= 15) {
            return MIN_VOICE_MSG_TS_WIDTH;
        } else {
            return MAX_VOICE_MSG_TS_WIDTH;
        }
    }

    /**
     * A message with a mention is run through ParseNicknameFilter, and the filter's getMsg result
     * is returned. The SpannableString only serves as the filter's input. A message without a
     * mention comes back unchanged.
     */
    private String filterAt(String message) {
        String result;
        if (ParseNicknameFilter.hasMention(message)) {
            ParseNicknameFilter parseNicknameFilter = new ParseNicknameFilter();
            SpannableString mentionNames = new SpannableString(message);
            parseNicknameFilter.setSpannable(getContext(), mentionNames);
            result = parseNicknameFilter.getMsg();
        } else {
            result = message;
        }
        return result;

    }

    /**
     * Emoticon limiting starts only at 500 characters. A 499-character message is returned as is,
     * while one of 500 or more goes through replaceEmoticonWithLimited with a limit of 500. The
     * message must not be null.
     */
    private String filterEmoticon(String message) {

        String result = message;

        if (message.length() >= 500) {
            result = EmoticonFilter.replaceEmoticonWithLimited(message, 500);
        }

        return result;
    }

    /**
     * Looks up the left-side views and may also update maxWidth. The right side's wrapper reads
     * maxWidth too, so this must run before initRightHolder.
     */
    private void initLeftHolder(ChatMsgItemHolder holder, View convertView) {
        holder.leftHolder.container = (ViewGroup) convertView.findViewById(R.id.ll_left_content);
        holder.leftHolder.voice = (LinearLayout) convertView.findViewById(R.id.left_buddy_voice);
        holder.leftHolder.redot = convertView.findViewById(R.id.left_buddy_redot);
        // maxWidth is recomputed only when the container has margin layout params: screen width
        // minus three 55dp widths minus 10 pixels. Example: at 2 pixels per dp, 55dp is 110, so a
        // 1080-pixel screen gives 1080 - 330 - 10 = 740.
        if (holder.leftHolder.container.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            int buddyWidth = ResolutionUtils.dip2px(getContext(), 55.0f);
            setMaxWidth(ResolutionUtils.getScreenWidth(getContext()) - (3 * buddyWidth) - 10);
        }
        holder.leftHolder.ivPortrait = (CircleImageView) convertView.findViewById(R.id.left_user_portrait);
        holder.leftHolder.tvName = (TextView) convertView.findViewById(R.id.left_user_name);
        holder.leftHolder.richTextWrapper = new RichTextWrapper((TextView) convertView.findViewById(R.id.left_message));
        holder.leftHolder.richTextWrapper.setMaxWidth(maxWidth);
        holder.leftHolder.leftBuddy = (FrameLayout) convertView.findViewById(R.id.left_buddy);
        holder.leftHolder.voiceAnimation = (ImageView) convertView.findViewById(R.id.left_voice_anim);
        holder.leftHolder.voiceMsgTs = (TextView) convertView.findViewById(R.id.left_voice_second);
        holder.leftHolder.officialIcon = convertView.findViewById(R.id.left_iv_official);
        holder.leftHolder.mOrnamentView = convertView.findViewById(R.id.avatar_ornament_left);
        holder.leftHolder.rlPortraitContainer = convertView.findViewById(R.id.rl_portrait_container_left);
    }

    /**
     * Looks up the right-side views. Only this side has the status, sending and not-sent views,
     * which the left holder leaves null.
     */
    private void initRightHolder(ChatMsgItemHolder holder, View convertView) {
        holder.rightHolder.container = (ViewGroup) convertView.findViewById(R.id.ll_right_content);
        holder.rightHolder.ivPortrait = (CircleImageView) convertView.findViewById(R.id.right_user_portrait);
        holder.rightHolder.tvStatus = convertView.findViewById(R.id.right_status);
        holder.rightHolder.tvName = (TextView) convertView.findViewById(R.id.right_user_name);
        holder.rightHolder.richTextWrapper = new RichTextWrapper((TextView) convertView.findViewById(R.id.right_message));
        holder.rightHolder.richTextWrapper.setMaxWidth(maxWidth);
        holder.rightHolder.rightNotSended = convertView.findViewById(R.id.right_not_sended);
        holder.rightHolder.rightSending = convertView.findViewById(R.id.right_sending);
        holder.rightHolder.rightBuddy = (FrameLayout) convertView.findViewById(R.id.right_buddy);
        holder.rightHolder.voice = (LinearLayout) convertView.findViewById(R.id.rightbuddy_voice);
        holder.rightHolder.voiceAnimation = (ImageView) convertView.findViewById(R.id.right_voice_anim);
        holder.rightHolder.voiceMsgTs = (TextView) convertView.findViewById(R.id.right_voice_second);
        holder.rightHolder.officialIcon = convertView.findViewById(R.id.right_iv_official);
        holder.rightHolder.mOrnamentView = convertView.findViewById(R.id.avatar_ornament_right);
        holder.rightHolder.rlPortraitContainer = convertView.findViewById(R.id.rl_portrait_container_right);
        // The resend listener is fetched once per holder, not once per bind, so every message
        // later shown in this row shares it. showStatus stores the current message as the not-sent
        // view's tag.
        if (mCallback != null) {
            holder.rightHolder.rightNotSended.setOnClickListener(mCallback.onGetResendListener());
        }
    }

    /**
     * True only when the message is neither a voice nor an image message and ParseBrowserFilter
     * recognises a link in it. Each earlier check short-circuits the later ones.
     */
    private boolean isBrowserUrl(String message) {
        boolean result = true;

        if (ImVoiceFilter.isImVoiceMessage(message)) {
            result = false;
        }else if(ImageFilter.isImageMessage(message)){
            result = false;
        }else if(!ParseBrowserFilter.isBrowerParseMessage(message)){
            result = false ;
        }

        return result;
    }
    /**
     * 只对1v1消息解析片段语音
     */
    private boolean isVoiceMsg(@NonNull ImMsgInfo msgInfo, String message) {
        boolean result = false;
        // Both conditions are required: voice-formatted text inside a message that is not an
        // Im1v1MsgInfo is rendered as ordinary text.
        if (msgInfo instanceof Im1v1MsgInfo) {
            if (ImVoiceFilter.isImVoiceMessage(message)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Dispatches only when both a listener and a message are present, and logs after the listener
     * returns; a null in either is silently ignored. The text-mode listeners $7, $9, $11 and $12
     * all land here.
     */
    final void onItemTextClick(View view, ImMsgInfo msgInfo) {
        if (mOnItemTextClickListener != null && msgInfo != null) {
            mOnItemTextClickListener.onItemTextClick(view, msgInfo);
            MLog.info(TAG, "onItemTextClick msgInfo:%s", msgInfo);
        }
    }

    /**
     * Portrait click handler. It opens the friend detail page for the user id in the clicked
     * view's tag, with the same ClickEventHook wrapping as the other listeners, and keeps the
     * owning item so it can read that item's mImMsgInfo.
     */
    static class UserAvatarClickListener implements View.OnClickListener {
        /**
         * Static join-point part for onClick, built once by ajc$preClinit when the class loads and
         * reused for every click.
         */
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        private final ChatMsgItem outer;

        UserAvatarClickListener(ChatMsgItem outer) {
            this.outer = outer;
        }

        static {
            ajc$preClinit();
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("ChatMsgItem.java", ChatMsgItem.UserAvatarClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.chat.ChatMsgItem$UserAvatarClickListener",
                            "android.view.View", "v", "", "void"), 879);
        }

        public static final void onClick_aroundBody0(ChatMsgItem.UserAvatarClickListener listener, View v, JoinPoint joinPoint) {
            if (v.getTag() != null) {
                try {
                    // The tag must be a boxed Long, as updateHolder sets it. Any other type throws
                    // a ClassCastException here, which the catch logs, so that click does nothing.
                    long userId = (long) v.getTag();
                    // A user id of 0 opens nothing.
                    if (userId != 0) {
                        NavigationUtils.toFriendDetailInfo(userId);
                        // The report depends on the item's last rendered message, not on the
                        // clicked view. It is sent only when that message exists and its msgType
                        // is 10.
                        if (listener.getOuter().mImMsgInfo != null &&
                                listener.getOuter().mImMsgInfo.msgType == 10) {
                            CoreManager.getWellatoStatisticCore().reportIMStrangerCheckInfo(String.valueOf(userId), "1");
                        }
                    }
                } catch (Exception e) {
                    MLog.error(listener, e);
                }
            }
        }

        // 点击经 ClickEventHook 过滤后再执行 onClick_aroundBody0
        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickEventHook hook = ClickEventHook.aspectOf();
            // The element order must match the closure's casts: index 0 is this listener, 1 the
            // view and 2 the join point.
            Object[] state = {this, v, joinPoint};
            hook.clickFilterHook(v,
                    new ChatMsgItem$UserAvatarClickListener$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        }

        private ChatMsgItem getOuter() {
            return outer;
        }
    }

    /**
     * @param sendUid         消息来自者
     */
    private void preventDisturb(long sendUid, boolean isSendMe, ChatMsgItemHolder chatMsgItemHolder) {
        // The notice is driven by a JSON string in msg.reverse3 with an integer code field. An
        // empty value, invalid JSON or JSON without code hides tvSafeNotice. sendUid keys the
        // shown-time cache and is the target of the block dialog.
        if (!StringUtils.isEmpty(msg.reverse3)) {
            MLog.debug(TAG, "[ChatAdapter] msgInfo.reverse3=" + msg.reverse3);
            try {
                JSONObject warnTipsJsonObject = new JSONObject(msg.reverse3);
                int code = warnTipsJsonObject.getInt("code");//防骚扰&安全提醒-code的字段
                long myUid = CoreManager.getAuthCore().getUserId();
                // Two stored times exist per (me, sender, code), in slots 1 and 2. The branches
                // below move slot 1 forward to newer shown messages and slot 2 back to older ones,
                // so together they bound the range where the notice was last shown.
                long toCurrentUserLastWarnTipsTime = CoreManager.getCore(IIm1v1Core.class).getUserChatWarnLastShowTime(myUid, sendUid, code, 1);
                long toToWarnUserLastWarnTipsTime = CoreManager.getCore(IIm1v1Core.class).getUserChatWarnLastShowTime(myUid, sendUid, code, 2);
                long chatMsgTimestamp = msg.getTimeStamp();
                long toUpdateToCurrentUserLastWarnTipsTime = toCurrentUserLastWarnTipsTime;
                long toUpdateToToWarnUserLastWarnTipsTime = toToWarnUserLastWarnTipsTime;

                boolean isShowWarnTips = true;
                // Zero in either slot, as with an empty cache, shows the notice and sets both
                // slots to this message's timestamp.
                if (toCurrentUserLastWarnTipsTime == 0 || toToWarnUserLastWarnTipsTime == 0) {//数据保存><clear/first cache
                    isShowWarnTips = true;
                    toUpdateToCurrentUserLastWarnTipsTime = chatMsgTimestamp;
                    toUpdateToToWarnUserLastWarnTipsTime = chatMsgTimestamp;
                } else {
                    // A timestamp equal to either slot is treated as the message that set it, so
                    // binding it again shows the notice without changing the cache.
                    if((chatMsgTimestamp == toCurrentUserLastWarnTipsTime || chatMsgTimestamp == toToWarnUserLastWarnTipsTime)){//数据完全相同
                        isShowWarnTips = true;
                    }else{
                        // A message newer than slot 1 by more than the code's frequency shows the
                        // notice and becomes the new slot 1. Example with a frequency of 100 and
                        // slot 1 at 1000: a message at 1101 is shown and slot 1 becomes 1101,
                        // while one at 1050 falls through.
                        if (chatMsgTimestamp > toCurrentUserLastWarnTipsTime && chatMsgTimestamp - toCurrentUserLastWarnTipsTime > ImChatWarnTipsManager.getWarnTypeTipsFrequency(code)) {
                            isShowWarnTips = true;
                            toUpdateToCurrentUserLastWarnTipsTime = chatMsgTimestamp;
                        } else if (chatMsgTimestamp < toToWarnUserLastWarnTipsTime && toToWarnUserLastWarnTipsTime - chatMsgTimestamp > ImChatWarnTipsManager.getWarnTypeTipsFrequency(code)) {
                            // This is the mirror case for older messages. With slot 2 at 1000 and
                            // a frequency of 100, a message at 899 is shown and slot 2 becomes
                            // 899, while one at 950 reaches the hidden branch.
                            isShowWarnTips = true;
                            toUpdateToToWarnUserLastWarnTipsTime = chatMsgTimestamp;
                        } else {
                            // Within the frequency window on both sides, the notice stays hidden.
                            isShowWarnTips = false;
                        }
                    }
                }

                // Both slots are written on every bind, even when their values did not change.
                CoreManager.getCore(IIm1v1Core.class).updateUserChatWarnTipTimeLimitCache(myUid, sendUid, code, 1, toUpdateToCurrentUserLastWarnTipsTime);
                CoreManager.getCore(IIm1v1Core.class).updateUserChatWarnTipTimeLimitCache(myUid, sendUid, code, 2, toUpdateToToWarnUserLastWarnTipsTime);


                if (isShowWarnTips) {
                    // A null span for the code hides the notice, just like the no-show case.
                    SpannableString warnTipSpan = ImChatWarnTipsManager.getChatWarnTipContentSpan(code);
                    if (warnTipSpan != null) {
                        // Only code 1001 gets a tappable range: characters 16 to 21 call the
                        // callback's showBlackDialog for the sender and are coloured. If that text
                        // is shorter than 21 characters, setSpan throws and the catch hides the
                        // notice.
                        if (code == 1001) {
                            ClickableSpan clickSpan = new ClickableSpan() {
                                @Override
                                public void onClick(View view) {
                                    // The callback is read at tap time, so a null callback makes
                                    // the link do nothing.
                                    if (mCallback != null) {
                                        mCallback.showBlackDialog(sendUid);
                                    }
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    ds.setColor(ds.linkColor);//设置highline 文件颜色
                                    ds.setUnderlineText(false);//设置下划线
                                }
                            };
                            if (code == 1001) {
                                warnTipSpan.setSpan(clickSpan, 16, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置点击spanenable
                                warnTipSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#42a4ff")), 16, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置span text color
                            }
                        }

                        chatMsgItemHolder.tvSafeNotice.setText(warnTipSpan);
                        // LinkMovementMethod is what delivers taps to the ClickableSpan; long
                        // clicks on the notice view are turned off.
                        chatMsgItemHolder.tvSafeNotice.setMovementMethod(LinkMovementMethod.getInstance());
                        chatMsgItemHolder.tvSafeNotice.setLongClickable(false);
                        chatMsgItemHolder.tvSafeNotice.setVisibility(View.VISIBLE);

                    } else {
                        chatMsgItemHolder.tvSafeNotice.setText("");
                        chatMsgItemHolder.tvSafeNotice.setVisibility(View.GONE);
                    }

                } else {
                    chatMsgItemHolder.tvSafeNotice.setText("");
                    chatMsgItemHolder.tvSafeNotice.setVisibility(View.GONE);
                }
            } catch (Throwable throwable) {
                // Any failure in parsing, cache access or span setup lands here and hides the
                // notice. Every path through this method sets the notice's text and visibility, so
                // a recycled row does not keep an earlier notice.
                MLog.info(TAG, "Parse SateNotice Tip Error! throwable=" + throwable);
                chatMsgItemHolder.tvSafeNotice.setText("");
                chatMsgItemHolder.tvSafeNotice.setVisibility(View.GONE);
            }
        } else {
            chatMsgItemHolder.tvSafeNotice.setText("");
            chatMsgItemHolder.tvSafeNotice.setVisibility(View.GONE);
        }
    }


    /**
     * Image messages get no padding; all others get 20 pixels left and right, in raw pixels rather
     * than dp.
     */
    private void setPadding(TextView textView, String message) {
        if (ImageFilter.isImageMessage(message)) {
            textView.setPadding(0, 0, 0, 0);
        } else {
            textView.setPadding(20, 0, 20, 0);
        }
    }

    /**
     * Configures both sides of the row, since only the visible container matters. The isSendMe
     * flag here selects voice mode (true) or text mode (false), and inside voice mode the bubble
     * side is chosen again from the message's sender. Voice mode shows the animation and duration
     * and hides the text. Text mode does the reverse and routes taps on text and voice areas to
     * onItemTextClick.
     */
    private void setVoiceHint(final ChatMsgItemHolder holder, boolean isSendMe, String message, final ImMsgInfo msgInfo,
                              final int pos) {


        if (isSendMe) {
            MLog.verbose(this, "zs -- msgInfo.readType " + msgInfo.readType);
            if (msgInfo.readType == 18) {//语音消息读完隐藏气泡
                holder.leftHolder.redot.setVisibility(View.GONE);
            } else {
                holder.leftHolder.redot.setVisibility(View.VISIBLE);
            }
            holder.rightHolder.voiceAnimation.setVisibility(View.VISIBLE);
            holder.leftHolder.voiceAnimation.setVisibility(View.VISIBLE);
            holder.leftHolder.voiceMsgTs.setVisibility(View.VISIBLE);

            holder.rightHolder.voiceMsgTs.setVisibility(View.VISIBLE);
            holder.leftHolder.richTextWrapper.setVisibility(View.GONE);
            holder.rightHolder.richTextWrapper.setVisibility(View.GONE);
            // The casts to AnimationDrawable below rely on these resources inflating to animation
            // drawables. They are set again on each bind, because the not-animated path replaces
            // them with static icons.
            holder.rightHolder.voiceAnimation.setImageResource(R.drawable.anim_im_voice_right);
            holder.leftHolder.voiceAnimation.setImageResource(R.drawable.anim_im_voice_left);

            if (msgInfo.isSendByMe(CoreManager.getAuthCore().getUserId())) {
                AnimationDrawable mAnimationDrawable = (AnimationDrawable) holder.rightHolder.voiceAnimation.getDrawable();
                // msg.animated decides playback: when it is false, the animation is stopped and
                // the view switches to a static icon.
                if (msgInfo.animated) {
                    mAnimationDrawable.start();
                } else {
                    mAnimationDrawable.stop();
                    holder.rightHolder.voiceAnimation.setImageResource(R.drawable.icon_im_msg_voice_3_video);
                }
                // The long-click listener returns false, so the long press is reported as not
                // handled.
                holder.rightHolder.voice.setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View v) {
                        return false;
                    }
                });
                // The listener captures pos and msgInfo at bind time, so each bind installs a
                // fresh listener on the recycled view.
                holder.rightHolder.voice.setOnClickListener(new ChatMsgItem$4(this, pos, msgInfo));
            } else {
                AnimationDrawable mAnimationDrawable = (AnimationDrawable) holder.leftHolder.voiceAnimation.getDrawable();
                if (msgInfo.animated) {
                    mAnimationDrawable.start();
                } else {
                    mAnimationDrawable.stop();
                    holder.leftHolder.voiceAnimation.setImageResource(R.drawable.icon_im_msg_voice_3);
                }
                holder.leftHolder.voice.setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View v) {
                        return false;
                    }
                });
                holder.leftHolder.voice.setOnClickListener(new ChatMsgItem$6(this, pos, msgInfo));
            }

            // Both duration labels get the same width and text, whichever side is visible.
            // Example: a 10-second clip gives MIN_VOICE_MSG_TS_WIDTH and the text 10'', while a
            // 20-second clip gives MAX_VOICE_MSG_TS_WIDTH and 20''. Without parsable voice info,
            // the labels keep what an earlier bind wrote.
            if (ImVoiceFilter.isImVoiceMessage(message)) {
                ImVoiceFilter.ImVoiceInfo voiceInfo = ImVoiceFilter.parseImVoiceRawMsg(message);
                if (voiceInfo != null) {
                    int timeInS = voiceInfo.timeInS;
                    int voiceTsWidth = calculateVoiceMsgTsWidth(timeInS);
                    holder.rightHolder.voiceMsgTs.setWidth(voiceTsWidth);
                    holder.leftHolder.voiceMsgTs.setText(timeInS + "''");
                    holder.leftHolder.voiceMsgTs.setWidth(voiceTsWidth);
                    holder.rightHolder.voiceMsgTs.setText(timeInS + "''");
                }
            }

            // Bubble backgrounds are cleared in voice mode.
            holder.leftHolder.leftBuddy.setBackgroundResource(0);
            holder.rightHolder.rightBuddy.setBackgroundResource(0);

        } else {
            // Text mode: the red dot is hidden, and text and voice-area taps are routed to
            // onItemTextClick through the $7, $9, $11 and $12 listeners.
            holder.leftHolder.redot.setVisibility(View.GONE);
            holder.leftHolder.voice.setOnClickListener(new ChatMsgItem$7(this, msgInfo));

            holder.leftHolder.voice.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    return false;
                }
            });
            holder.rightHolder.voice.setOnClickListener(new ChatMsgItem$9(this, msgInfo));
            holder.rightHolder.voice.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    return false;
                }
            });

            holder.leftHolder.richTextWrapper.getTextView().setOnClickListener(new ChatMsgItem$11(this, msgInfo));
            holder.rightHolder.richTextWrapper.getTextView().setOnClickListener(new ChatMsgItem$12(this, msgInfo));
            holder.leftHolder.richTextWrapper.setVisibility(View.VISIBLE);
            holder.rightHolder.richTextWrapper.setVisibility(View.VISIBLE);
            holder.rightHolder.voiceAnimation.setVisibility(View.GONE);
            holder.leftHolder.voiceAnimation.setVisibility(View.GONE);
            holder.leftHolder.voiceMsgTs.setVisibility(View.GONE);
            holder.rightHolder.voiceMsgTs.setVisibility(View.GONE);
        }
    }

    /**
     * A null-safe visibility toggle. The left holder has no status views, so calls with its null
     * fields do nothing.
     */
    private void show(View view, boolean isShow) {
        if (view != null) {
            view.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Prefers the display name from the callback's user record. Without a record it falls back to
     * the message nickname with any trailing parenthesised digits removed.
     */
    private void showName(ImUserInfoRecord info, ChatHolder holder) {
        if (info != null) {
            MLog.debug(this, "[kaede] imFriendInfo nickname=" + info.getDisplayName());
            showName(holder.tvName, info.getDisplayName());
        } else {
            MLog.debug(this, "[kaede] msgInfo nickname=" + msg.nickName);
            showName(holder.tvName, getNickNameWithoutUid(msg.nickName));
        }
    }

    /**
     * Without a user record, the portrait is loaded with an empty url.
     */
    private void showPortrait(ImUserInfoRecord imFriendInfo, ChatHolder holder) {
        if (imFriendInfo != null) {
            showPortrait(holder.ivPortrait, imFriendInfo.headPhotoUrl);
        } else {
            showPortrait(holder.ivPortrait, "");
        }
    }


    /**
     * Only sendType 32 and 34 show the status area. 32 shows rightNotSended and stores the message
     * as its tag, and 34 shows rightSending. Any other value, or a null message, hides it. For the
     * left holder these fields are null, so nothing changes.
     */
    private void showStatus(ChatHolder holder, ImMsgInfo msgInfo) {
        if (holder != null) {
            if (msgInfo == null) {
                show(holder.tvStatus, false);
                return;
            }

            int sendStatus = msgInfo.sendType;
            if (sendStatus == 32) {
                show(holder.tvStatus, true);
                show(holder.rightNotSended, true);
                show(holder.rightSending, false);
                if (holder.rightNotSended != null) {
                    holder.rightNotSended.setTag(msgInfo);
                }
            } else if (sendStatus == 34) {
                show(holder.tvStatus, true);
                show(holder.rightNotSended, false);
                show(holder.rightSending, true);
            } else {
                show(holder.tvStatus, false);
            }
        }
    }


    /**
     * Inflates item_chat_msg without a parent and builds one ChatHolder per side. The
     * unread-divider ViewStub is inflated once per holder, since inflating replaces the stub in
     * the hierarchy. Build time is logged in milliseconds.
     */
    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        MLog.debug(this, "------createViewHolder start");
        long st = SystemClock.uptimeMillis();
        View convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_chat_msg, null);
        ChatMsgItemHolder holder = new ChatMsgItemHolder(convertView);
        holder.leftHolder = new ChatHolder();
        holder.rightHolder = new ChatHolder();
        holder.tvSafeNotice = convertView.findViewById(R.id.tv_safe_notice);
        holder.tvTime = holder.itemView.findViewById(R.id.tv_time);
        // ViewStub.inflate returns the inflated layout, cast here to TextView.
        holder.unreadDivider = (TextView) ((ViewStub) holder.itemView.findViewById(R.id.unread_divider)).inflate();

        // The left side goes first because it may update maxWidth, which both wrappers take when
        // created.
        initLeftHolder(holder, convertView);
        initRightHolder(holder, convertView);

        long cost = SystemClock.uptimeMillis() - st;
        MLog.debug(this, "------createViewHolder end cost:%d", cost);
        return holder;
    }

    /**
     * Shows one side's container, hides the other, and returns that side's ChatHolder for the
     * caller to fill. For 1v1 call messages, the call icon goes after the text on the right and
     * before it on the left, using icon_video_call_3 when the text equals the rejected-call
     * string. Other 1v1 messages clear the compound drawables, so a recycled row loses an earlier
     * icon. Messages that are not Im1v1MsgInfo leave the drawables as they were.
     */
    private ChatHolder onLayout(ChatMsgItemHolder holder, boolean isSendMe, ImMsgInfo msgInfo) {
        ChatHolder result;
        if (isSendMe) {
            holder.leftHolder.container.setVisibility(View.GONE);
            holder.rightHolder.container.setVisibility(View.VISIBLE);

            if (holder.rightHolder.rlPortraitContainer != null) {
                holder.rightHolder.rlPortraitContainer.setVisibility(isShowHeadPortrait ? View.VISIBLE : View.GONE);
            }
            if (msgInfo instanceof Im1v1MsgInfo) {
                final Im1v1MsgInfo im1v1MsgInfo = (Im1v1MsgInfo) msgInfo;

                //通话消息按是否已拒绝显示不同图标
                TextView holderTextView = holder.rightHolder.richTextWrapper.getTextView();
                if (im1v1MsgInfo != null && "MSG_ACTION_TYPE_CALL".equals(im1v1MsgInfo.actionType)) {
                    if (holderTextView != null) {
                        if ("已拒绝通话".equals(im1v1MsgInfo.msgText) && !TextUtils.isEmpty(im1v1MsgInfo.msgText)) {
                            holderTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_video_call_3, 0);
                        } else {
                            holderTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_video_call, 0);
                        }
                        holderTextView.setCompoundDrawablePadding(SizeUtils.dp2px(6f));
                    }
                } else {
                    if (holderTextView != null) {
                        holderTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                }
            }
            result = holder.rightHolder;
        } else {
            holder.leftHolder.container.setVisibility(View.VISIBLE);
            holder.rightHolder.container.setVisibility(View.GONE);
            if (holder.leftHolder.rlPortraitContainer != null) {
                holder.leftHolder.rlPortraitContainer.setVisibility(isShowHeadPortrait ? View.VISIBLE : View.GONE);
            }

            // Only the left voice bubble switches its background according to portrait visibility.
            ViewUtils.setBackground(holder.leftHolder.voice, isShowHeadPortrait
                    ? R.drawable.background_chat_to_border
                    : R.drawable.background_chat_to_border_no_icon);

            if (msgInfo instanceof Im1v1MsgInfo) {
                final Im1v1MsgInfo im1v1MsgInfo = (Im1v1MsgInfo) msgInfo;
                //通话消息按是否已拒绝显示不同图标
                TextView holderTextView = holder.leftHolder.richTextWrapper.getTextView();
                if (im1v1MsgInfo != null && "MSG_ACTION_TYPE_CALL".equals(im1v1MsgInfo.actionType)) {
                    if (holderTextView != null) {
                        if ("已拒绝通话".equals(im1v1MsgInfo.msgText) && !TextUtils.isEmpty(im1v1MsgInfo.msgText)) {
                            holderTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_video_call_3, 0, 0, 0);
                        } else {
                            holderTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_video_call, 0, 0, 0);
                        }
                        holderTextView.setCompoundDrawablePadding(SizeUtils.dp2px(6f));
                    }
                } else {
                    if (holderTextView != null) {
                        holderTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                }
            }
            result = holder.leftHolder;
        }
        return result;
    }


    public boolean isShowHeadPortrait() {
        return isShowHeadPortrait;
    }

    /**
     * Takes effect on the next updateHolder, when onLayout reads it.
     */
    public void setShowHeadPortrait(boolean isShowHeadPortrait) {
        this.isShowHeadPortrait = isShowHeadPortrait;
    }

    /**
     * The views of one side of the row; a field is null where that side has no such view. The left
     * side leaves tvStatus, rightSending, rightNotSended and rightBuddy null, and the right side
     * leaves redot and leftBuddy null.
     */
    public static class ChatHolder {
        public ViewGroup container;
        public TextView tvName;
        public RichTextWrapper richTextWrapper;
        public View tvStatus;
        public View rightSending;
        public View rightNotSended;
        public CircleImageView ivPortrait;
        public LinearLayout voice;
        public ImageView redot;
        public ImageView voiceAnimation;
        public TextView voiceMsgTs;
        public FrameLayout rightBuddy;
        public FrameLayout leftBuddy;
        public View officialIcon;
        public AvatarOrnamentView mOrnamentView;

        // 头像容器
        public View rlPortraitContainer;

        /**
         * Copies every view reference from source, so both holders then point at the same views. A
         * null source leaves this holder unchanged.
         */
        public void update(ChatHolder source) {
            if (source == null) {
                return;
            }

            this.rlPortraitContainer = source.rlPortraitContainer;

            this.container = source.container;
            this.tvName = source.tvName;
            this.richTextWrapper = source.richTextWrapper;
            this.tvStatus = source.tvStatus;
            this.rightNotSended = source.rightNotSended;
            this.rightSending = source.rightSending;
            this.ivPortrait = source.ivPortrait;
            this.voice = source.voice;
            this.redot = source.redot;
            this.voiceAnimation = source.voiceAnimation;
            this.voiceMsgTs = source.voiceMsgTs;
            this.rightBuddy = source.rightBuddy;
            this.leftBuddy = source.leftBuddy;
            this.officialIcon = source.officialIcon;
            this.mOrnamentView = source.mOrnamentView;
        }
    }

    /**
     * Row holder with one ChatHolder per side plus the time label, unread divider and safety
     * notice shared by both sides, all filled in createViewHolder.
     */
    public static class ChatMsgItemHolder extends ViewHolder {
        public ChatHolder leftHolder;
        public ChatHolder rightHolder;

        public TextView tvTime;
        public TextView unreadDivider;

        public ChatMsgItemHolder(View itemView) {
            super(itemView);
        }

        public int hashCode;
        public int timeLen;
        /**
         * Mirrors msg.animated, copied on every bind.
         */
        public boolean isAnimating;
        public ChatHolder centerHolder;
        public TextView tvSafeNotice;
    }

    /**
     * Receives taps on message text, and on voice areas in text mode; onItemTextClick calls it
     * only with a non-null message.
     */
    public interface OnItemTextClickListener {
        void onItemTextClick(View view, ImMsgInfo msgInfo);
    }


    /**
     * Host hooks for a row. updateUnReadDivider and updateMsgTime run at the start of every bind.
     * getUserInfo may return null, in which case the row falls back to the message nickname and an
     * empty portrait url. onGetResendListener is asked once per created holder.
     */
    public interface ChatMsgItemUpdateCallback<T> {
        void updateMsgTime(int pos, TextView tsText, T msg);

        void onVoiceMsgClick(int pos, View view, T msg);

        View.OnClickListener onGetResendListener();

        ImUserInfoRecord getUserInfo(long uid);

        void updateUnReadDivider(int pos, View view, T t);

        void showBlackDialog(long userId);

        /** A tap on a chat room's welcome line for a newcomer; name is the one who welcomes. */
        void onClickWelcome(T msg, String name);
    }

    public long getSendTime() {
        // The bound message's timestamp, or 0 when no message is set.
        if (msg != null) {
            return msg.timeStamp;
        }
        return 0;
    }

    public boolean isSendMe(ImMsgInfo msgInfo) {
        // Compares against the logged-in user id; msgInfo must not be null.
        return msgInfo.isSendByMe(CoreManager.getAuthCore().getUserId());
    }

    /**
     * 获取昵称
     *
     * @return 把末尾的uid去掉，（12345678）
     */
    private String getNickNameWithoutUid(String nickName) {
        // A null nickname is returned as null. The pattern removes only digits in parentheses at
        // the very end: Tom(12345678) becomes Tom, Tom() also becomes Tom because the digit run
        // may be empty, and Tom(12)x stays unchanged.
        if (nickName == null) {
            return nickName;
        }

        try {
            return nickName.replaceAll("\\([0-9]*\\)$", "");
        } catch (Throwable e) {
            return nickName;
        }
    }

    /**
     * 设置对方是否显示名称，默认true显示，false为不显示。
     */
    public void setIsShowName(boolean isShowName) {
        this.isShowName = isShowName;
    }

    /**
     * The bind order is divider and time, side layout, message body, safety notice, name and
     * portrait, send status, ornament, then portrait click wiring. onLayout must run before the
     * later steps because it returns the side they fill. A null msg returns right after the start
     * log, leaving the recycled views as the previous bind left them.
     */
    @Override
    public void updateHolder(ViewHolder holder, int pos, int action) {
        MLog.debug(this, "------updateHolder start pos:%d", pos);
        long st = SystemClock.uptimeMillis();
        ChatMsgItemHolder itemHolder = (ChatMsgItemHolder) holder;
        if (msg == null) {
            return;
        }
        itemHolder.isAnimating = msg.animated;
        if (mCallback != null) {
            mCallback.updateUnReadDivider(pos, itemHolder.unreadDivider, msg);
            mCallback.updateMsgTime(pos, itemHolder.tvTime, msg);
        }


        boolean isSendMe = isSendMe(msg);
        // The sender uid keys the notice cache, the user record lookup, the ornament cache and the
        // portrait tags.
        long sendUid = msg.getSendUid();


        ChatHolder currentHolder = onLayout(itemHolder, isSendMe, msg);
        showMessage(currentHolder, StringUtils.narrow(msg.msgText), itemHolder, msg, pos);

        preventDisturb(sendUid, isSendMe, itemHolder);

        if (mCallback != null) {
            ImUserInfoRecord info = mCallback.getUserInfo(sendUid);
            showName(info, currentHolder);
            showPortrait(info, currentHolder);
        }

        showStatus(currentHolder, msg);

        // 展示头像框
        AvatarOrnament avatarOrnament = CoreManager.getCore(IAvatarOrnamentCore.class).getActiveOrnamentCache(sendUid);
        // The ornament view is hidden when the cache has no entry or its logo url is empty. Both
        // branches set its visibility, so a recycled row does not keep another user's ornament.
        if (avatarOrnament != null && !FP.empty(avatarOrnament.logoUrl)) {
            currentHolder.mOrnamentView.setVisibility(View.VISIBLE);
            currentHolder.mOrnamentView.setData(avatarOrnament.logoUrl);
        } else {
            currentHolder.mOrnamentView.setVisibility(View.GONE);
        }

        // Both portraits carry the sender uid as a boxed Long, which UserAvatarClickListener casts
        // back to a long.
        itemHolder.leftHolder.ivPortrait.setTag(sendUid);
        itemHolder.leftHolder.ivPortrait.setOnClickListener(userAvatarClickListener);

        if (itemHolder.rightHolder != null && itemHolder.rightHolder.ivPortrait != null) {
            itemHolder.rightHolder.ivPortrait.setTag(sendUid);
            itemHolder.rightHolder.ivPortrait.setOnClickListener(userAvatarClickListener);
        }

        long cost = SystemClock.uptimeMillis() - st;
        MLog.debug(this, "------updateHolder end cost:%d", cost);
    }


    public T getMsg() {
        return msg;
    }

    /**
     * An overload that renders into the given side's wrapper.
     */
    public void showMessage(ChatHolder holder, String message, ChatMsgItemHolder
        chatMsgItemHolder, ImMsgInfo msgInfo, int pos) {
        showMessage(holder.richTextWrapper, message, chatMsgItemHolder, msgInfo, pos);
    }

    /**
     * Routes one message. A 1v1 voice message switches the row to voice mode and sets the raw
     * text. Otherwise padding is chosen first, then image markup, long emoticon runs and mentions
     * are filtered in that order. A message still recognised as a link then goes to
     * showUrlLinkMsg. Anything else uses text mode, and a 1v1 call message that ImVoiceFilter
     * recognises as a call gets a fixed label prepended before setText.
     */
    public void showMessage(RichTextWrapper richTextWrapper, String message,
                            ChatMsgItemHolder chatMsgItemHolder, ImMsgInfo msgInfo, int pos) {

        // Stored for the avatar click handler, and written for every message, including voice and
        // link ones.
        mImMsgInfo = msgInfo;
        // This stays false, so the setVoiceHint call below always takes the text branch.
        boolean isSendMe = false;
        if (isVoiceMsg(msgInfo, message)) {
            setVoiceHint(chatMsgItemHolder, true, message, msgInfo, pos);
            // In voice mode the wrapper still receives the raw text, though setVoiceHint has just
            // hidden it.
            richTextWrapper.setText(message);
            return;
        } else {
            setPadding(richTextWrapper.getTextView(), message);
            message = ImageConst.filterImgMsg(message);
            message = filterEmoticon(message);
            message = filterAt(message);
            if (isBrowserUrl(message)) {
                showUrlLinkMsg(richTextWrapper, message, chatMsgItemHolder, msgInfo, pos);
                return;
            } else {
                setVoiceHint(chatMsgItemHolder, isSendMe, message, msgInfo, pos);
                // 1v1语音通话
                if (msgInfo instanceof Im1v1MsgInfo) {
                    Im1v1MsgInfo im1v1MsgInfo = (Im1v1MsgInfo) msgInfo;
                    if (im1v1MsgInfo != null && "MSG_ACTION_TYPE_CALL".equals(im1v1MsgInfo.actionType)) {
                        if (ImVoiceFilter.isImCallMessage(message)) {
                            message = "聊天时长 " + message;
                        }
                    }
                }
            }
        }
        richTextWrapper.setText(message, msgInfo);
    }

    private void showName(TextView tvName, String name) {
        // When isShowName is false, the view is hidden and its earlier text is left in place.
        show(tvName, isShowName);
        if (isShowName) {
            tvName.setText(name);
        }
    }

    /**
     * 显示消息链接
     */
    private void showUrlLinkMsg(RichTextWrapper richTextWrapper, String message,
                                ChatMsgItemHolder chatMsgItemHolder, ImMsgInfo msgInfo, int pos) {

        MLog.verbose(this, "zs --- message " + message);

        // The filter builds link spans over a copy of the message. The listener runs for each tap
        // on a link span, and it is the only place where urlBrowser is written.
        ParseBrowserFilter parseBrowerfilter = new ParseBrowserFilter();
        SpannableString cs = new SpannableString(message);
        parseBrowerfilter.setSpannable(getContext(), cs);
        parseBrowerfilter.setSpanClickListener(new BaseRichTextFilter.OnSpanClickListener() {

            @Override
            public void onClick(View widget, Object data) {
                // Only ParseBrowserFilterClickSpan payloads are handled; any other span data is
                // ignored.
                if (data instanceof ParseBrowserFilter.ParseBrowserFilterClickSpan) {
                    ParseBrowserFilter.ParseBrowserFilterClickSpan clickSpan = (ParseBrowserFilter.ParseBrowserFilterClickSpan) data;
                    urlBrowser = clickSpan.getUrl();
                    // The span's url has its last three characters dropped before use; for
                    // example, a 20-character value becomes 17 characters.
                    urlBrowser = urlBrowser.substring(0, urlBrowser.length() - 3);
                    // rawUrl keeps the value before any scheme is added, and it is what the safety
                    // lookup receives.
                    String rawUrl = urlBrowser;
                    MLog.verbose("zs -- ", " urlBrowser " + rawUrl);

                    // 如果没有HTTP，强制加上
                    if (!urlBrowser.isEmpty() && urlBrowser.length() > 4 && !urlBrowser.substring(0, 4).equals("http")) {
                        // The prefix test is case-sensitive and looks only at the first four
                        // characters. Values starting with https are left alone, and values of
                        // four characters or fewer never get the prefix.
                        urlBrowser = "http://" + urlBrowser;
                    }

                    String host = Uri.parse(urlBrowser).getHost();
                    // Without a parsable host, the tap does nothing.
                    if(host==null){
                        return;
                    }
                    MLog.verbose("zs -- ", " urlBrowser " + urlBrowser);


                    // 按网址的安全等级决定直接打开、提示或禁止访问
                    if (CoreManager.getCore(IImMyMessageCore.class).getWapMsgUrl(rawUrl) == 0) {
                        // getWapMsgUrl is called again for each comparison. 0 opens directly, 1
                        // opens only after OK in a confirmation dialog, 2 shows an OK-only tip and
                        // does not open, and any other value does nothing. Both dialogs need the
                        // item's context to be a BaseActivity.
                        toNavigationUrl(host);
                    } else if (CoreManager.getCore(IImMyMessageCore.class).getWapMsgUrl(rawUrl) == 1) {
                        ((BaseActivity) getContext()).getDialogManager().showOkCancelWithTitleDialog(
                                "安全警告",
                                "该网址可能存在危险，请只打开来源可靠的网址！", "确定",
                                "取消", new DialogManager.OkCancelDialogListener() {
                                    @Override
                                    public void onOk() {
                                        // Opens the stored urlBrowser only when the user confirms;
                                        // cancel does nothing.
                                        toNavigationUrl(host);
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    } else if (CoreManager.getCore(IImMyMessageCore.class).getWapMsgUrl(rawUrl) == 2) {
                        ((BaseActivity) getContext()).getDialogManager().showOkBigTips("高危警告", "该网址被大量用户举报为盗号木马网站，已被禁止访问", true,
                                new DialogManager.OkDialogListener() {
                                    @Override
                                    public void onOk() {}
                                });
                    }
                }
            }
        });

        // 处理语音
        setVoiceHint(chatMsgItemHolder, false, message, msgInfo, pos);
        // 设置链接
        richTextWrapper.setText(parseBrowerfilter.getSpannable(), msgInfo,false);
    }

    // 开启网页
    private void toNavigationUrl(String host){
        // Navigates to the urlBrowser field as set by the last link tap, not to the host argument;
        // an empty value does nothing.
        if(!StringUtils.isEmpty(urlBrowser)){
            NavigationUtils.navTo(getContext(), urlBrowser);
        }
    }

    private void showPortrait(ImageView avatar, String url) {
        // Loads the url into the avatar through ImageManager, passing two default portrait
        // drawable ids.
        ImageManager.instance().loadImage(getContext(), url, avatar,
            R.drawable.icon_default_portrait,
            com.yy.mobile.framework.R.drawable.icon_default_portrait_online);
    }

    public void setMaxWidth(int maxWidth) {
        // Affects only wrappers created after the call; initLeftHolder calls it during
        // createViewHolder.
        this.maxWidth = maxWidth;
    }

    @Override
    public boolean equals(Object o) {
        // Two items are equal when they are the same class and their messages are equal; this
        // item's msg must be non-null for the comparison.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChatMsgItem<?> that = (ChatMsgItem<?>) o;

        return msg.equals(that.msg);

    }


}
