/*
 * Parses the SDK's third-party JSON into a ThirdInfoModel, using an empty model when parsing
 * yields null. It stores the result on the manager, where the avatar and name fallbacks read it.
 */
package app.auth

import com.yy.platform.loginlite.ThirdInfo
import com.garvato.business.auth.ThirdInfoModel

import io.reactivex.functions.Function

class ThirdInfoMapper(private val manager: LoginManager) : Function<ThirdInfo, ThirdInfoModel> {
    override fun apply(thirdInfo: ThirdInfo): ThirdInfoModel {
        var model = parseThirdInfo(thirdInfo.mThirdInfo)
        model ?: run {
            model = ThirdInfoModel()
        }
        manager.thirdInfoModel = model
        return model!!
    }

}
