/*
 * Chooses which ChatMsgItem subclass renders a message. The text is first tested as a GVP protocol
 * message, whose extracted method name selects an item; failing that, it is tested as an image
 * message. Later checks for one-to-one messages then run in a fixed order. Gift history and GIF
 * emoji replace any item already chosen, while pay-chat tips and stranger guide items apply only
 * if nothing was chosen yet. A plain ChatMsgItem is the fallback, so the result is never null, and
 * click listeners come from the optional fetcher, either per method name or for the whole message.
 */
package com.yy.mobile.ui.im.chat;

import android.content.Context;

import app.im.gvp.util.GvpMessageUtil;

import com.yy.mobile.richtext.media.GvpProtocolFilter;
import com.yy.mobile.richtext.media.ImageFilter;
import com.yy.mobile.ui.chatroom.item.ChatRoomWelcomeItem;
import com.yy.mobile.ui.im.chat.channel.ChatInviteChannelItem;
import com.yy.mobile.ui.im.chat.gifemoji.ChatGifEmojiItem;
import com.yy.mobile.ui.im.chat.gift.ChatFlowerGiftInviteItem;
import com.yy.mobile.ui.im.chat.gift.ChatFlowerGiftItem;
import com.yy.mobile.ui.im.chat.gift.ChatGiftItem;
import com.yy.mobile.ui.im.chat.guide.GuideStrangeChatTipItem;
import com.yy.mobile.ui.im.chat.guide.GuideStrangerChatItem;
import com.yy.mobile.ui.im.chat.team.CallInviteItem;
import com.yy.mobile.ui.im.chat.team.ChatInviteGameItem;
import com.yy.mobile.ui.im.chat.team.ChatInviteTeamItem;
import com.yy.mobile.ui.im.chat.team.RichTextItem;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.Im1v1MsgInfo;
import com.garvato.business.im.ImMsgInfo;
import com.garvato.business.im.gvpprotocol.base.AtMemberMsgMethod;
import com.garvato.business.im.gvpprotocol.base.Method;
import com.garvato.business.im.gvpprotocol.method.CommonTipMethod;
import com.garvato.business.im.gvpprotocol.method.InviteAmuseMethod;
import com.garvato.business.im.gvpprotocol.method.InviteGameLinkMethod;
import com.garvato.business.im.gvpprotocol.method.InviteJoinChannelMethod;
import com.garvato.business.im.gvpprotocol.method.InviteJoinTeamMethod;
import com.garvato.business.im.gvpprotocol.method.RichTextMethod;
import com.garvato.business.im.gvpprotocol.method.ShowSystemMsgMethod;

public class ChatMsgItemFactory {
    /**
     * Supplies click listeners on demand. fetchListener is asked with the GVP method name, so
     * different protocol items can get different handlers, while fetchMsgListener serves
     * message-level taps.
     */
    public interface MethodItemClickListenerFetcher {
        OnMethodItemClickListener fetchListener(String methodName);
        OnChatMsgClickListener fetchMsgListener();
    }

    public static final String TAG = ChatMsgItemFactory.class.getSimpleName();

    /**
     * msg must be non-null, since its text is read at once. The caller's OnItemTextClickListener
     * reaches only the plain fallback item.
     */
    public static <T extends ImMsgInfo> ChatMsgItem<T> createMsgItem(Context context, T msg,
                     ChatMsgItem.ChatMsgItemUpdateCallback callback,
                     MethodItemClickListenerFetcher fetcher,
                     ChatMsgItem.OnItemTextClickListener listener) {
        MLog.info(TAG, "createMsgItem %s", msg);
        ChatMsgItem item = null;
        // 先区分出文本消息 和 特定格式文本消息
        if (GvpProtocolFilter.isGvpMessage(msg.msgText)) {
            Method method = GvpMessageUtil.extractMethod(msg.msgText);
            if (method != null) {
                OnMethodItemClickListener methodItemClickListener = null;
                // Without a fetcher, every protocol item is built with a null click listener.
                if (fetcher != null) {
                    methodItemClickListener = fetcher.fetchListener(method.getName());
                }
                // Method names are matched exactly, and each name is assumed to arrive with its
                // matching Method subclass, which the branch casts to.
                if ("inviteJoinTeam".equals(method.getName())) {
                    item = new ChatInviteTeamItem<T>(context, msg, (InviteJoinTeamMethod)method, callback, methodItemClickListener);
                } else if ("showSystemMsg".equals(method.getName())) {
                    item = new ChatSystemItem<T>(context, msg, (ShowSystemMsgMethod)method, callback);
                } else if ("inviteJoinChannel".equals(method.getName())) {
                    item = new ChatInviteChannelItem<T>(context, msg, (InviteJoinChannelMethod)method, callback, methodItemClickListener);
                } else if ("atMembers".equals(method.getName())) {
                    item = new ChatAtMemberItem<T>(context, msg, (AtMemberMsgMethod) method, callback);
                } else if ("welcomeNewMember".equals(method.getName())) {
                    item = new ChatRoomWelcomeItem<T>(context, msg, callback);
                }else if("gameLink".equals(method.getName())){
                    item = new ChatInviteGameItem<T>(context, msg, (InviteGameLinkMethod) method,methodItemClickListener,callback);
                }else if("inviteAmuse".equals(method.getName())){
                    item = new CallInviteItem<T>(context,msg,(InviteAmuseMethod)method,callback,methodItemClickListener);
                }else if("richText".equals(method.getName())){
                    MLog.debug(TAG, " get  RichTextMethod msg:%s ,listener=", method,methodItemClickListener);
                    item = new RichTextItem<T>(context, msg, (RichTextMethod) method,callback,methodItemClickListener);
                }else if("commonTip".equals(method.getName())){
                    // commonTip gets no click listener, and the message is cast to Im1v1MsgInfo.
                    item = new CommonChatTipItem(context, (Im1v1MsgInfo) msg, callback, null, (CommonTipMethod) method);
                }
            }
            // A null extracted method, or a method name matched by no branch above, rewrites the
            // message's own text to the chat_item_new_method string. This changes the caller's
            // message object, and the plain fallback item shows that text unless a later check
            // picks another item.
            if (item == null) {
                msg.msgText = context.getString(R.string.chat_item_new_method);
            }
        } else if (ImageFilter.isImageMessage(msg.msgText)) {
            OnChatMsgClickListener clickMsgListener = null;
            if (fetcher != null) {
                clickMsgListener = fetcher.fetchMsgListener();
            }
            // Image items take the message-level listener, not a per-method one.
            item = new ChatImageMsgItem<>(context, msg, callback, clickMsgListener);
        }

        // Fetched again here for the one-to-one checks below, whichever branch ran above.
        OnChatMsgClickListener clickMsgListener = null;
        if (fetcher != null) {
            clickMsgListener = fetcher.fetchMsgListener();
        }

        if (msg instanceof Im1v1MsgInfo) {

            Im1v1MsgInfo msgInfo = (Im1v1MsgInfo) msg;
            // This check replaces any item chosen above. For example, uiShowType 1 gives
            // ChatFlowerGiftItem, 2 gives ChatFlowerGiftInviteItem, and 0 or any other value gives
            // ChatGiftItem.
            if (msgInfo.isGiftHistory()) {
                int uiShowType = msgInfo.getGiftModel().getUiShowType();
                if(uiShowType == 1) {
                    item = new ChatFlowerGiftItem(context, msgInfo, callback, clickMsgListener);
                }else if(uiShowType == 2) {
                    item = new ChatFlowerGiftInviteItem(context, msgInfo, callback, clickMsgListener);
                }else {
                    item = new ChatGiftItem(context, msgInfo, callback, clickMsgListener);
                }
            }
        }


        // This check is also unconditional, so a message that is both gift history and a GIF emoji
        // ends up as ChatGifEmojiItem.
        if (msg instanceof Im1v1MsgInfo) {
            Im1v1MsgInfo msgInfo = (Im1v1MsgInfo) msg;
            if (msgInfo.isGifEmoji()) {
                item = new ChatGifEmojiItem(context, msgInfo, callback, clickMsgListener);
            }
        }

        // From here on, a check applies only while no item has been chosen, so earlier matches
        // take priority. The tip item here is built with a null Method.
        if(item == null && msg instanceof Im1v1MsgInfo){
            Im1v1MsgInfo msgInfo = (Im1v1MsgInfo) msg;
            if ("MSG_ACTION_TYPE_PAY_CHAT_TIP".equals(msgInfo.actionType)) {
                item = new CommonChatTipItem(context, msgInfo, callback, clickMsgListener, null);
            }
        }

        if(item == null && msg instanceof Im1v1MsgInfo){
            Im1v1MsgInfo msgInfo = (Im1v1MsgInfo) msg;
            if(msgInfo.isGuideStrangerChat()){
                item = new GuideStrangerChatItem(context, msgInfo, callback, clickMsgListener);
            }
        }

        if(item == null && msg instanceof Im1v1MsgInfo){
            Im1v1MsgInfo msgInfo = (Im1v1MsgInfo) msg;
            if(msgInfo.isGuideStrangerChatTip()){
                item = new GuideStrangeChatTipItem(context, msgInfo, callback, clickMsgListener);
            }
        }

        // Fallback for ordinary text, and for unknown protocol methods after their text was
        // replaced above.
        if (item == null) {
            item = new ChatMsgItem<T>(context, msg, callback,listener);
        }

        return item;
    }
}
