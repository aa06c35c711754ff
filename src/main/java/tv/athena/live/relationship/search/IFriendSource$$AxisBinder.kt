/*
 * Supplies FriendDbSource as the IFriendSource implementation, building a new instance on each
 * buildAxisPoint call, whatever class is passed.
 */
package tv.athena.live.relationship.search

import app.friend.source.FriendDbSource
import tv.athena.core.axis.AxisProvider

/**
 * 关系链，本机数据获取实现类
 *
 */
class `IFriendSource$$AxisBinder` : AxisProvider<IFriendSource> {
    override fun buildAxisPoint(clazz: Class<IFriendSource>): IFriendSource {
        return FriendDbSource()
    }
}
