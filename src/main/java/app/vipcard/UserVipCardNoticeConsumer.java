/*
 * Applies server pushes of changed VIP cards to ChannelVipImpl's per-channel cache. The channel
 * for the whole notice is taken from the room id of the first card in the map's iteration order.
 * Every card in the map is then stored under that channel by its uid. An empty map or a null first
 * card changes nothing.
 */
package app.vipcard;

import app.mapping.PbEvent;

import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypNoble.PbUserVipCardsNotice;
import com.yy.lorranex.common.proto.YypNoble.UserVipCard;

import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * 用户VIP变化通知
 */
public class UserVipCardNoticeConsumer implements Consumer<PbEvent> {
    public final ChannelVipImpl channelVip;

    public UserVipCardNoticeConsumer(ChannelVipImpl channelVip) {
        this.channelVip = channelVip;
    }

    @Override
    public void accept(PbEvent event) throws Exception {
        PbUserVipCardsNotice notice = (PbUserVipCardsNotice) event.getMessage();
        Map<Long, UserVipCard> mapMap = notice.getUserVipCardMapMap();
        if (mapMap != null && !mapMap.isEmpty()) {
            // Example: cards for uids 1 and 2 with room ids 88 and 90, with uid 1 first, are both
            // cached under channel 88.
            Map.Entry<Long, UserVipCard> map = mapMap.entrySet().iterator().next();
            if (map != null) {
                UserVipCard userVipCard = map.getValue();
                if (userVipCard != null) {
                    // A room id of 0 or below is rejected inside updateChannelUserVipCard, so such
                    // a notice leaves the cache untouched.
                    channelVip.updateChannelUserVipCard(userVipCard.getRoomId(), notice.getUserVipCardMapMap());
                    MLog.info(ChannelVipImpl.TAG, "updateChannelUserVipCard");
                }
            }

        }

    }
}
