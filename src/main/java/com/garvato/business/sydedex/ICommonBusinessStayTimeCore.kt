package com.garvato.business.sydedex

import com.yy.lorranex.common.proto.MobservBase
import com.garvato.business.ent.pb.ILazyRegisterBiz
import com.garvato.common.core.IBaseCore

/**
 * 停留时长业务
 */
interface ICommonBusinessStayTimeCore:IBaseCore, ILazyRegisterBiz {

    /**
     * 进入页面
     * @param location 当前停留页面
     */
    fun onResume(location: MobservBase.Location)

    /**
     * 退出页面结算停留时长
     */
    fun onPause()

    /**
     * 销毁的时候结算停留时长
     * @param location 当前停留页面
     */
    fun onDestroy(location: MobservBase.Location)

    /** 监听停留时长通知*/
    fun observableCommonStayTimeNotify()

    /**重置，清除停留时长数据*/
    fun resetStayTimeData()
}
