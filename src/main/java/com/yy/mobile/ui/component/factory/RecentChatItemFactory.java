/*
 * Turns a message into a selectable member entry by finding its sender in the friend list from the
 * IImFriendCore service. Only friend, stranger and say-hello messages are matched; a null message,
 * any other type, an empty list or an unknown sender yields null.
 */
package com.yy.mobile.ui.component.factory;

import app.core.CoreLocator;
import app.im.chat2.ImUserInfoRecord;

import com.yy.mobile.ui.component.BaseEntryItem;
import com.yy.mobile.ui.component.MemberEntryItem;
import com.yy.mobile.util.FP;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.MessageInfo;
import com.garvato.business.im.MessageType;
import com.garvato.business.im.MyMessageInfo;

import java.util.List;

public class RecentChatItemFactory implements IEntryItemFactory {
    public MyMessageInfo mMsg;
    public long yyId;

    public RecentChatItemFactory(MyMessageInfo mMsg, long yyId) {
        this.mMsg = mMsg;
        this.yyId = yyId;
    }

    @Override
    public BaseEntryItem getEntryItem() {
        if (mMsg != null && (mMsg.msgType == MessageType.FriendMsg || mMsg.msgType == MessageType.Stranger || mMsg.msgType == MessageType.SayHello)) {
            List<ImUserInfoRecord> arrayList = CoreLocator.getCore(IImFriendCore.class).getFriendList();
            // Linear scan that skips null records and returns on the first id equal to senderUid,
            // tagged as EntryType.USER.
            if (!FP.empty(arrayList)) {
                for (int i = 0; i < arrayList.size(); i++) {
                    if (arrayList.get(i) != null && arrayList.get(i).id == mMsg.senderUid) {
                        return new MemberEntryItem(arrayList.get(i).id, arrayList.get(i).getDisplayName(), arrayList.get(i).headPhotoUrl, EntryType.USER, arrayList.get(i).imId, arrayList.get(i).headPhotoIndex);
                    }
                }
            }
        }
        // Callers get null rather than an exception when nothing matches.
        return null;
    }
}
