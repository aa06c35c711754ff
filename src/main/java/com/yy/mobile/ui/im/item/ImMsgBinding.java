package com.yy.mobile.ui.im.item;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.duowan.sydedex.R;
import com.garvato.business.im.MyMessageInfo;
import com.yy.mobile.ui.im.item.adapter.BaseAdapterBiding;
import com.yy.mobile.ui.im.item.adapter.MsgListEntity;

import java.util.List;

/**
 * Row of one private chat in the message list (type ImType): sender, last message, unread count and
 * the in-room mark. Clicks reach the page through the adapter's child click listeners. (ImMsgItem is
 * the same row as a RecyclerView item of the say-hello lists.)
 */
public class ImMsgBinding extends BaseAdapterBiding {
    public static final String PAYLOAD_CHANNEL_STATE = "PAYLOAD_CHANNEL_STATE";

    @Override
    public void convert(BaseViewHolder helper, MsgListEntity data) {
        helper.addOnClickListener(R.id.rlItemImMsg, R.id.rlItemMusRoom);
        helper.addOnLongClickListener(R.id.rlItemImMsg);
        MyMessageInfo info = data.getItemData();
        if (info == null) {
            return;
        }
        helper.setText(R.id.tvItemImName, info.senderName);
        helper.setText(R.id.tvItemImContent, info.msgText);
        int count = info.unReadCount;
        helper.setText(R.id.tvItemImCount, count > 99 ? "99+" : String.valueOf(count));
        helper.setGone(R.id.tvItemImCount, count > 0);
        updateChannelState(helper, info);
    }

    @Override
    public void convertPayloads(BaseViewHolder helper, MsgListEntity data, List<Object> payloads) {
        if (data.getItemData() != null && payloads.contains(PAYLOAD_CHANNEL_STATE)) {
            updateChannelState(helper, data.getItemData());
        } else {
            convert(helper, data);
        }
    }

    private void updateChannelState(BaseViewHolder helper, MyMessageInfo info) {
        helper.getView(R.id.rlItemMusRoom).setVisibility(info.isInChannel ? View.VISIBLE : View.GONE);
    }
}
