/*
 * Implements every chat click callback, so a caller can pass one object and override only the
 * events it handles. Most methods have empty bodies.
 */
package channel.chat.list;

import android.view.View;

import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.channel.chat.IChannelChatCallBack;

import app.channel.message.ChannelGameLinkMessage;

public class ChatCallBackAdapter implements IChannelChatCallBack {
    /**
     * Called by ChatMessageItem for non-image messages, and by SystemMessageItem with the raw text
     * of the tapped row.
     */
    @Override
    public void onClickText(String text) {
        throw null;
    }

    @Override
    public void onClickRichTextJump(String jumpInfo) {

    }

    @Override
    public void onClickLotteryItemUser(long uid) {

    }

    @Override
    public void onClickSendGiftItemUser(long uid) {

    }

    @Override
    public void onClickSystemItemUser(long uid) {

    }

    @Override
    public void onClickShareLinkItem(String desc) {

    }

    @Override
    public void onClickServiceChatSender(long uid) {

    }

    @Override
    public void onClickServiceChatReceiver(long uid) {

    }

    @Override
    public void onClickChatSenderNick(ChannelUserInfo info) {

    }

    @Override
    public void onLongClickChatSenderNick(ChannelUserInfo info) {

    }

    /**
     * ImageClickListener calls this with the row's resolved image URL, with the query removed when
     * the URL is on one of the listed image hosts.
     */
    @Override
    public void onClickImageMsg(String imageURL) {

    }

    @Override
    public void onClickChannelNotice(View view, String text, String url) {

    }

    @Override
    public void onClickLotteryItemRecord(long uid) {

    }

    @Override
    public void onClickAuctionDetail(long batchId) {

    }

    @Override
    public void onClickJoinPlatformLottery(long batchId, long ssid, long subssid) {

    }

    /**
     * BroadcastClickListener calls this with the current top channel id as sid and the broadcast's
     * own id as ssid.
     */
    @Override
    public void onClickBroadCast(long sid, long ssid) {
        throw null;
    }

    @Override
    public void onClickJump(String url) {

    }

    @Override
    public void onClickGameLinkItem(ChannelGameLinkMessage gameLinkMessage) {

    }

    @Override
    public void onClickMedal(String medalName) {

    }

    @Override
    public void onClickUserValuedTag(int flag) {

    }
}
