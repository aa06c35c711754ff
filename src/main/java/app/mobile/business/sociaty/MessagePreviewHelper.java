/*
 * Turns a raw chat message body into a short plain-text preview. getMessagePreview returns a fixed
 * phrase for a channel invitation and otherwise delegates to buildMessageText. That method picks
 * one replacement by message kind: voice, image, mention, or an embedded protocol method
 * dispatched by its name. After that choice, GIF emoji messages get their image markup replaced,
 * and emoticons are replaced with a localized placeholder as the last step on every path.
 */
package app.mobile.business.sociaty;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;

import app.im.gvp.util.GvpMessageUtil;

import com.yy.mobile.richtext.EmoticonFilter;
import com.yy.mobile.richtext.media.GvpProtocolFilter;
import com.yy.mobile.richtext.media.ImVoiceFilter;
import com.yy.mobile.richtext.media.ImageFilter;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.im.Im1v1MsgInfo;
import com.garvato.business.im.gvpprotocol.base.AtMemberMsgMethod;
import com.garvato.business.im.gvpprotocol.base.Method;
import com.garvato.business.im.gvpprotocol.method.CommonTipMethod;
import com.garvato.business.im.gvpprotocol.method.InviteJoinTeamMethod;
import com.garvato.business.im.gvpprotocol.method.RichTextMethod;
import com.garvato.business.im.util.ParseNicknameFilter;
import com.ixnofen.R;

/**
 * 消息预览
 *
 */
public class MessagePreviewHelper {
    /**
     * The inviteJoinChannel check runs before buildMessageText, so this fixed phrase wins over the
     * localized channel invitation string that buildMessageText would produce for the same method.
     */
    public static String getMessagePreview(Context context, String content, Im1v1MsgInfo msgInfo) {
        Method method = GvpMessageUtil.extractMethod(content);
        if (method != null && "inviteJoinChannel".equals(method.getName())) {
            return "邀请你进入房间";
        }

        String text = buildMessageText(context, content, msgInfo);

        // Null or empty text collapses to the empty string, so callers never receive null from
        // this method.
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        return text;
    }

    /**
     * The first three checks and the final else are exclusive and tried in order, so content that
     * passes the voice check is treated as voice even if it also holds image markup; only the
     * final else looks for a protocol method.
     */
    public static String buildMessageText(Context context, String content, Im1v1MsgInfo msgInfo) {
        String text = content;
        if (ImVoiceFilter.isImVoiceMessage(content)) {
            text = context.getResources().getString(R.string.msg_voice);
        } else if (ImageFilter.isImageMessage(content)) {
            text = ImageFilter.replaceImageWithGivenStr(content, context.getResources().getString(R.string.msg_image));
        } else if (ParseNicknameFilter.hasMention(content)) {
            // The mention filter is given a spannable copy of the content with a null first
            // argument, and its getMsg result replaces the raw text.
            ParseNicknameFilter filter = new ParseNicknameFilter();
            SpannableString ss = new SpannableString(text);
            filter.setSpannable(null, ss);
            text = filter.getMsg();
        } else {
            Method method = GvpMessageUtil.extractMethod(text);
            // Content with no recognizable method keeps the raw text unchanged.
            if (method != null) {
                if ("inviteJoinTeam".equals(method.getName())) {
                    InviteJoinTeamMethod.InviteJoinTeamMethodParams params = ((InviteJoinTeamMethod) method).getParams();
                    // Only teamType 0 and 1 map to invitation strings; any other value leaves the
                    // raw protocol text in place.
                    if (params.teamType == 0) {
                        text = GvpProtocolFilter.replaceWithGivenStr(text, context.getResources().getString(R.string.msg_team_invitation));
                    } else if (params.teamType == 1) {
                        text = GvpProtocolFilter.replaceWithGivenStr(text, context.getResources().getString(R.string.msg_guess_invitation));
                    }
                } else if ("inviteJoinChannel".equals(method.getName())) {
                    text = GvpProtocolFilter.replaceWithGivenStr(text, context.getResources().getString(R.string.msg_channel_invitation));
                } else if ("atMembers".equals(method.getName())) {
                    // containsMe is checked first, so a message that mentions both the reader and
                    // everyone shows the at-me string.
                    if (((AtMemberMsgMethod) method).containsMe()) {
                        text = GvpProtocolFilter.replaceWithGivenStr(text, context.getResources().getString(R.string.someone_at_me));
                    } else if (((AtMemberMsgMethod) method).containsAll()) {
                        text = GvpProtocolFilter.replaceWithGivenStr(text, context.getResources().getString(R.string.someone_at_all));
                    } else {
                        // When neither the reader nor everyone is mentioned, the method's own
                        // display text is used instead of a localized replacement.
                        text = ((AtMemberMsgMethod) method).getShowText();
                    }
                } else if ("gameLink".equals(method.getName())) {
                    text = GvpProtocolFilter.replaceWithGivenStr(text, context.getResources().getString(R.string.msg_game_link));
                } else if ("welcomeNewMember".equals(method.getName())) {
                    text = GvpProtocolFilter.replaceWithGivenStr(text, context.getResources().getString(R.string.msg_new_member));
                } else if ("inviteAmuse".equals(method.getName())) {
                    text = GvpProtocolFilter.replaceWithGivenStr(text, context.getResources().getString(R.string.msg_channel_invitation_chat));
                } else if ("richText".equals(method.getName())) {
                    RichTextMethod.MethodParams paramsMethod = (RichTextMethod.MethodParams) method.getParams();

                    // An empty title keeps the raw content rather than blanking the preview.
                    if (!StringUtils.isEmpty(paramsMethod.title)) {
                        text = paramsMethod.title;
                    }
                } else if ("commonTip".equals(method.getName())) {
                    CommonTipMethod.MethodParams paramsMethod = (CommonTipMethod.MethodParams) method.getParams();
                    // The session name takes priority; the message text is used only when the name
                    // is empty, even if the message text is empty too.
                    if (!TextUtils.isEmpty(paramsMethod.getSessionName())) {
                        text = paramsMethod.getSessionName();
                    } else {
                        text = paramsMethod.getMsgText();
                    }

                }
                //不支持的协议
                else {
                    // Any method name not listed above falls back to this fixed
                    // unsupported-message phrase.
                    text = "不支持此消息";
                }
            }
        }

        // This runs after every branch, so GIF emoji image markup is replaced even in text
        // produced above; a null msgInfo skips it.
        if (msgInfo != null && msgInfo.isGifEmoji()) {
            text = ImageFilter.replaceImageWithGivenStr(text, context.getResources().getString(R.string.msg_image));
        }

        // Emoticon replacement applies on all paths, including the voice and unsupported-message
        // placeholders.
        return EmoticonFilter.replaceEmoticonWithGivenStr(text, context.getResources().getString(R.string.msg_emoticon));
    }
}
