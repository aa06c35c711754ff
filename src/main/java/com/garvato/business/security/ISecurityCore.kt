/*
 * Declares the security core's contract: identity-auth scene lookup and handling, fetching and
 * caching bind-phone status, auth-level updates, and parent mode access. Parent mode is available
 * as a one-shot value, a cached value, a synchronous value or a stream.
 */
package com.garvato.business.security

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.yy.lorranex.common.proto.YypBindPhone.IdentityAuthScene
import com.yy.lorranex.common.proto.YypBindPhone.IdentityAuthSceneType
import com.yy.lorranex.common.proto.YypBindPhone.YypCheckIfNeedBindPhoneResp
import com.garvato.business.statistic.WellatoStaticEnum.CheckBindPhoneFromType
import com.garvato.common.core.IBaseCore
import io.reactivex.Flowable
import io.reactivex.Maybe

/*
* 安全模式
* */
interface ISecurityCore : IBaseCore {

    fun getAuthSceneData(sceneType: IdentityAuthSceneType): IdentityAuthScene?

    fun handleAuthScene(context: Context, sceneType: IdentityAuthSceneType, reportFromType: CheckBindPhoneFromType): Boolean

    fun checkFetchSecurityDataDelay(atLeastOnce: Boolean)

    fun requestBindPhoneNumStatus()


    /**
     * Exposed as MutableLiveData, so holders of the core can post values as well as observe them.
     */
    val securityData: MutableLiveData<YypCheckIfNeedBindPhoneResp>
    val bindPhoneUrl: String
    // 是否需要绑定手机号（当前场景）
    fun needBindPhoneNum(): Boolean


    /**
     * Returns a nullable Boolean, so callers must treat null as a third case apart from true and
     * false.
     */
    fun isSceneNeedAuth(sceneType: IdentityAuthSceneType): Boolean?

    fun needBindPhoneNum(defaultValue: Boolean): Boolean

    fun saveNeedBindPhone(status: Boolean)

    fun isSceneNeedBindPhone(sceneType: IdentityAuthSceneType): Boolean?

    val authLevelSuc: MutableLiveData<Int?>

    val isRequestBindPhoneNumStatusSuc: Boolean

    fun closeAuthDialog(authLevel: Int)

    fun setRequestBindPhoneNumStatusSuc(isRequestBindPhoneNumStatusSuc: Boolean)

    /**
     * Parent mode comes as a Maybe here and from getParentModeCache, as a direct value from
     * getParentModeModel, and as a Flowable from observerParentMode.
     */
    fun getParentMode(): Maybe<ParentModeModel>

    fun getParentModeCache(): Maybe<ParentModeModel>

    fun getParentModeModel(): ParentModeModel

    fun updateParentModeState(isOpen: Boolean)

    fun showParentModeDialog()

    fun isAlreadyByPhone(): Boolean

    fun observerParentMode(): Flowable<ParentModeModel>

}
