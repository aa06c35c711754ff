package mivero.verify

import android.content.Intent
import com.yy.mivero.ui.activity.VerifyActivity

/**
 * Returns a successful verification result with the given token and closes the activity.
 */
internal class VerifySuccessTask(private val owner: VerifyActivity.JsBridge, private val token: String) : Runnable {
    override fun run() {
        val verifyResult = Intent()
        verifyResult.putExtra("verifyToken", this.token)
        // Throws if authInfo is null when the task runs.
        verifyResult.putExtra("verifyStrategy", owner.activity.authInfo!!.authType)
        verifyResult.putExtra("verifyResult", true)
        // -1 is Activity.RESULT_OK; the result is set before finish so the caller receives it.
        owner.activity.setResult(-1, verifyResult)
        owner.activity.finish()
    }
}
