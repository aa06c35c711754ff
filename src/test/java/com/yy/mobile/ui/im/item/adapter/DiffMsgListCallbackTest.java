package com.yy.mobile.ui.im.item.adapter;

import com.garvato.business.im.MyMessageInfo;

import org.junit.Test;

import java.util.Collections;

import static com.yy.mobile.ui.im.item.adapter.MsgListEntityKt.ImAndFollow;
import static com.yy.mobile.ui.im.item.adapter.MsgListEntityKt.ImType;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** When the conversation list is rebuilt, a chat row stays the same row by its id and is redrawn when what it shows changes; module rows always redraw. */
public class DiffMsgListCallbackTest {

    @Test
    public void chatRowsMatchByIdAndRedrawOnChange() {
        DiffMsgListCallback diff = new DiffMsgListCallback(Collections.emptyList());
        MsgListEntity chat = im(1, 0);
        assertTrue(diff.areItemsTheSame(chat, im(1, 3)));
        assertFalse(diff.areItemsTheSame(chat, im(2, 0)));
        assertTrue(diff.areContentsTheSame(chat, im(1, 0)));
        assertFalse(diff.areContentsTheSame(chat, im(1, 3)));

        MsgListEntity follow = new MsgListEntity(ImAndFollow, null);
        assertTrue(diff.areItemsTheSame(follow, new MsgListEntity(ImAndFollow, null)));
        assertFalse(diff.areContentsTheSame(follow, new MsgListEntity(ImAndFollow, null)));
        assertFalse(diff.areItemsTheSame(follow, chat));
        assertFalse(diff.areItemsTheSame(new MsgListEntity(ImType, null), chat));
    }

    private static MsgListEntity im(long id, int unread) {
        MyMessageInfo info = new MyMessageInfo();
        info.id = id;
        info.unReadCount = unread;
        return new MsgListEntity(ImType, info);
    }
}
