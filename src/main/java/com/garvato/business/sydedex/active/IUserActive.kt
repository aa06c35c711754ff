/*
 * Declares recording user activity by ActiveType and reading back an activity count as a Long.
 */
package com.garvato.business.sydedex.active

import com.garvato.business.ent.pb.IIxroToRegister

interface IUserActive : IIxroToRegister {
    /**
     * User的活跃响应统计
     * */
    fun activeRecord(type: ActiveType)

    /**
     * 获取活跃次数
     * */
    fun getActiveTimes(): Long
}
