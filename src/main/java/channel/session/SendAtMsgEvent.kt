package channel.session

import com.garvato.business.channel.ChannelUserInfo

/**
 * @Desc 发送@的消息
 */
data class SendAtMsgEvent( var channelUserInfo: ChannelUserInfo, var fromWhere: Int)
