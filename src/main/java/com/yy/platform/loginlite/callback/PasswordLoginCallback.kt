/*
 * Makes IPasswordLoginCallback's onNext abstract again and adds onNextVerify. That method has the
 * same parameters and a Boolean result that implementers must provide.
 */
package com.yy.platform.loginlite.callback

import com.yy.platform.loginlite.IPasswordLoginCallback
import com.yy.platform.loginlite.NextVerify

interface PasswordLoginCallback : IPasswordLoginCallback {
    override fun onNext(requestId: Int, authCode: Int, authDesc: String?, dynVerify: NextVerify?)

    fun onNextVerify(requestId: Int, authCode: Int, authDesc: String?, dynVerify: NextVerify?): Boolean
}
