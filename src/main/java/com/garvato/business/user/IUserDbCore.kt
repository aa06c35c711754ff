/*
 * Database user store: loads and saves detail info by uid, and runs batch basic lookups whose
 * callback gets ids and a nullable user list.
 */
package com.garvato.business.user

import com.garvato.common.core.IBaseCore

interface IUserDbCore : IBaseCore {

    fun queryDetailUserInfo(userId: Long)

    fun saveDetailUserInfo(userInfo: UserInfo)

    fun queryBasicUserInfo(userIdList: List<Long>, block: (List<Long>, List<UserInfo>?) -> Unit)

}
