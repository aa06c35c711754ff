package tv.athena.streammanager.core.injects

import tv.athena.live.base.statistics.IStatistics

/**
 * 一些外部接口
 */
interface IInjects {

    /**
     *应用Id
     */
    val appId: String

    /**
     *登录的用户uid
     */
    val uid: String

    /**
     *信息上报接口
     */
    val statistics: IStatistics

    /**
     *直播业务类型
     */
    val liveBzType: Int

    /**
     * header
     */
    val headerSupplier: () -> Map<String, String>?

}
