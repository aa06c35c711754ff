/*
 * Declares RoomScope, an AbsScope whose only content is a list of twenty-four service classes
 * drawn from the sydedex, channel, chatroom, user, prop, report, template, broadcast, bossseat and
 * kingseat packages. declaredServices returns that list, name returns the fixed text RoomScope,
 * and selfInitialize does nothing with the profile it receives.
 */
package app.scope

import app.scope.base.AbsScope
import com.norvino.scope.IRoomScope
import com.norvino.scope.engine.IProfile
import com.garvato.business.bossseat.IBossCore
import com.garvato.business.broadcast.IBroadCastCore
import com.garvato.business.channel.IChannelMicCore
import com.garvato.business.channel.chat.IChannelChatCore
import com.garvato.business.channel.chat.IChannelMsgCore
import com.garvato.business.channel.config.IChannelConfigCore
import com.garvato.business.channel.medal.IChannelMedal
import com.garvato.business.channel.recommend.IChannelRecommendCore
import com.garvato.business.chatroom.IChatRoomCore
import com.garvato.business.sydedex.IChannelInfoCore
import com.garvato.business.sydedex.IChannelMessageCore
import com.garvato.business.sydedex.IChannelOutlineCore
import com.garvato.business.sydedex.IChannelPermission
import com.garvato.business.sydedex.IChannelRoleCore
import com.garvato.business.sydedex.ISydeDexCore
import com.garvato.business.sydedex.IOnlineUserCore
import com.garvato.business.sydedex.api.IChannelApiCore
import com.garvato.business.sydedex.keepalive.IChannelKeepAliveCore
import com.garvato.business.kingseat.IKingSeatCore
import com.garvato.business.prop.IPropCore
import com.garvato.business.report.IServerReportCore
import com.garvato.business.template.ITemplateCore
import com.garvato.business.user.IMedalCore
import com.garvato.business.user.vip.IChannelVip

class RoomScope : AbsScope(), IRoomScope {

    override fun name(): String {
        return "RoomScope"
    }

    /**
     * Built lazily on first access and cached, so repeated declaredServices calls share one list;
     * adding a service means adding its class here and importing it, and since listOf keeps
     * duplicates, a class entered twice appears twice in the returned list.
     */
    val services by lazy {
        listOf(
            ISydeDexCore::class.java, IChannelApiCore::class.java,
            IChannelOutlineCore::class.java, IChannelMessageCore::class.java,
            IChannelKeepAliveCore::class.java, IChannelMedal::class.java,
            IOnlineUserCore::class.java, IChannelRoleCore::class.java,
            IChannelInfoCore::class.java, IChannelMicCore::class.java,
            IChannelConfigCore::class.java, IPropCore::class.java,
            IMedalCore::class.java, IChannelRecommendCore::class.java,
            IServerReportCore::class.java, ITemplateCore::class.java,
            IChannelMsgCore::class.java, IChannelPermission::class.java,
            IChatRoomCore::class.java, IChannelChatCore::class.java,
            IBroadCastCore::class.java, IBossCore::class.java,
            IChannelVip::class.java, IKingSeatCore::class.java,
        )
    }

    /**
     * Returns the cached list itself rather than a copy.
     */
    override fun declaredServices(): List<Class<*>> {
        return services
    }

    /**
     * Suspending no-op; this scope has no setup beyond its declared services.
     */
    override suspend fun selfInitialize(profile: IProfile) {
    }
}
