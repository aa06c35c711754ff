/*
 * Chooses the list row class for one IM message by inspecting its text. Protocol messages are
 * parsed into a method and mapped by method name to a system, invite channel or at-members row,
 * with a listener fetched by that name; image messages get an image row with the message click
 * listener; everything else, plus any protocol message with no matching row, gets the plain
 * MiniChatMsgItem. The message object is mutated in two cases: unmatched protocol messages get a
 * generic tip text, and two guide marker texts are replaced with a notice and a new sendType.
 */
package com.yy.mobile.ui.sydedex.miniyy.base;

import android.content.Context;
import android.text.TextUtils;

import app.im.gvp.util.GvpMessageUtil;

import com.yy.mobile.richtext.media.GvpProtocolFilter;
import com.yy.mobile.richtext.media.ImageFilter;
import com.yy.mobile.ui.sydedex.miniyy.base.method.MiniInviteJoinChannelMethod;
import com.yy.mobile.ui.im.chat.OnChatMsgClickListener;
import com.yy.mobile.ui.im.chat.OnMethodItemClickListener;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.ImMsgInfo;
import com.garvato.business.im.gvpprotocol.base.AtMemberMsgMethod;
import com.garvato.business.im.gvpprotocol.base.Method;
import com.garvato.business.im.gvpprotocol.method.ShowSystemMsgMethod;

/**
 * 迷你语音的聊天内容的MsgListItem
 */
public class MiniChatMsgItemFactory {

    public static final String TAG = "MiniChatMsgItemFactory";

    /**
     * Lets the caller supply listeners lazily: one per protocol method name for method rows, and
     * one shared listener for message taps.
     */
    public interface MethodItemClickListenerFetcher {
        OnMethodItemClickListener fetchListener(String methodName);
        OnChatMsgClickListener fetchMsgListener();
    }

    /**
     * msg must not be null, since msg.msgText is read before any check; a null fetcher just means
     * rows get no listeners.
     */
    public static <T extends ImMsgInfo> MiniChatMsgItem<T> createMsgItem(Context context, T msg,
                                                                          MiniChatMsgItem.ChatMsgItemUpdateCallback callback,
                                                                          MethodItemClickListenerFetcher fetcher) {
        MiniChatMsgItem<T> item = null;
        MLog.debug(TAG, "createMsgItem %s", msg);
        if (GvpProtocolFilter.isGvpMessage(msg.msgText)) {
            Method method = GvpMessageUtil.extractMethod(msg.msgText);
            if (method != null) {
                OnMethodItemClickListener listener = null;
                if (fetcher != null) {
                    // The listener is looked up by method name before the branch, so only invite
                    // channel rows use it among the cases below.
                    listener = fetcher.fetchListener(method.getName());
                }

                if ("inviteJoinTeam".equals(method.getName())) {
                    // team invitations get no dedicated item here
                } else if ("showSystemMsg".equals(method.getName())) {
                    item = new MiniChatSystemItem(context, msg, (ShowSystemMsgMethod) method, callback);
                } else if ("inviteJoinChannel".equals(method.getName())) {
                    // The message's method is parsed as InviteJoinChannelMethod; the mini row reads the same fields as its own class.
                    MiniInviteJoinChannelMethod invite = JsonParser.gson.fromJson(JsonParser.gson.toJson(method), MiniInviteJoinChannelMethod.class);
                    item = new MiniChatInviteChannelItem(context, msg, invite, callback, listener);
                } else if ("atMembers".equals(method.getName())) {
                    item = new MiniChatAtMemberItem<>(context, msg, (AtMemberMsgMethod) method, callback);
                }
            }
            // Reached for an unparsable method, for inviteJoinTeam and for any unlisted name; the
            // text is overwritten so the plain row created below shows the unknown message tip.
            if (item == null) {
                msg.msgText = context.getString(R.string.unknown_msg_system_tip);
            }
        } else if (ImageFilter.isImageMessage(msg.msgText)) {
            // Image rows use the message listener rather than a per-method one.
            OnChatMsgClickListener listener = null;
            if (fetcher != null) {
                listener = fetcher.fetchMsgListener();
            }
            item = new MiniChatImageMsgItem(context, msg, callback, listener);
        }
        // Falls back to the base text row for ordinary messages and for protocol messages left
        // unmatched above.
        if (item == null) {
            item = new MiniChatMsgItem(context, msg, callback);
        }

        // Runs after the row is chosen, so these marker texts never pick a row type of their own;
        // they are rewritten in place on msg with sendType 33.
        if (TextUtils.equals(msg.msgText, "GuideStrangerModel") || TextUtils.equals(msg.msgText, "GuideStrangerTipModel")) {
            msg.msgText = "此消息语音球不支持，请到APP内查看";
            msg.sendType = 33;
        }
        return item;
    }
}
