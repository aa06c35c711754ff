/*
 * Extends IPassportRegisterCallback with an abstract onNext and an extra onNextVerify. It receives
 * the same request, code, description and NextVerify arguments but answers with a Boolean.
 */
package com.yy.platform.loginlite.callback

import com.yy.platform.loginlite.IPassportRegisterCallback
import com.yy.platform.loginlite.NextVerify

interface PassportRegisterCallback : IPassportRegisterCallback {
    override fun onNext(requestId: Int, authCode: Int, authDesc: String?, dynVerify: NextVerify?)

    fun onNextVerify(requestId: Int, authCode: Int, authDesc: String?, dynVerify: NextVerify?): Boolean
}
