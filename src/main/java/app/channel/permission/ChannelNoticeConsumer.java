/*
 * Handles the reply to a channel notice query. It caches the reply under the current top channel
 * id and adds a link message to the channel chat when the notice has both a title and content. It
 * then posts an InitChannelNoticEvent on RxBus. A null response, or a reply without a notice, does
 * nothing.
 */
package app.channel.permission;

import android.text.TextUtils;

import app.channel.message.ChannelLinkMessage;
import app.core.CoreManager;
import app.mapping.PbResponse;

import com.yy.mobile.RxBus;
import com.yy.lorranex.common.proto.YypSyRoomplay;
import com.garvato.business.channel.chat.IChannelChatCore;
import com.garvato.business.sydedex.ChannelMemberInOutManager;
import com.garvato.business.sydedex.events.InitChannelNoticEvent;

import io.reactivex.functions.Consumer;

public class ChannelNoticeConsumer implements Consumer<PbResponse> {
        public final ChannelMemberInOutManager channelMemberInOutManager;

        public ChannelNoticeConsumer(ChannelMemberInOutManager channelMemberInOutManager) {
            this.channelMemberInOutManager = channelMemberInOutManager;
        }

        @Override
        public void accept(PbResponse pbResponse) throws Exception {
            if(pbResponse!=null) {
                // The response must wrap a PbYypGetChannelNoticeResp; any other message type makes
                // the cast throw out of accept.
                YypSyRoomplay.PbYypGetChannelNoticeResp resp = (YypSyRoomplay.PbYypGetChannelNoticeResp) pbResponse.getMessage();
                if (resp != null && resp.getChannelNotice() != null) {
                    YypSyRoomplay.ChannelNotice channelNotice = resp.getChannelNotice();
                    // The reply is cached even when the notice title or content is empty, so the
                    // stored reply is the latest one for this top channel id.
                    channelMemberInOutManager.cacheNotice(String.valueOf(channelMemberInOutManager.getTopSid()),resp);
                    if (!TextUtils.isEmpty(channelNotice.getTitle())&&!TextUtils.isEmpty(channelNotice.getContent())) {
                        ChannelLinkMessage linkMessage = new ChannelLinkMessage();
                        // The title fills both the link content and the link title, and the notice
                        // content becomes the link target.
                        linkMessage.linkContent = channelNotice.getTitle();
                        linkMessage.linkTitle = channelNotice.getTitle();
                        linkMessage.linkTarget = channelNotice.getContent();
                        // Dates the link 6660 ms before now; for example, 100000 becomes 93340.
                        linkMessage.timeStamp  = System.currentTimeMillis()-6660L;

                        CoreManager.getCore(IChannelChatCore.class).addChannelMessage(linkMessage);
                    }
                    // Posted with false whether or not a link message was added.
                    RxBus.getDefault().post(new InitChannelNoticEvent(channelNotice,false));
                }
            }
        }
    }
