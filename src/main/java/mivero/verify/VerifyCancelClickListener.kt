/*
 * Handles the cancel click on the verification screen through a click hook. Each click packs the
 * listener, the view and a join point into a ViewClickInvoker and hands it to ClickEventHook.
 * cancelVerify runs only when that closure is run. It returns a failed result with an empty token
 * and the screen's auth type, then finishes the activity.
 */
package mivero.verify

import android.content.Intent
import android.view.View
import com.yy.mobile.ui.aop.click.ClickEventHook
import com.yy.mivero.ui.activity.VerifyActivity
import org.aspectj.runtime.reflect.Factory
import org.aspectj.lang.JoinPoint

/**
 * Cancels the verification: returns an unsuccessful result and closes the activity.
 * Clicks pass through [ClickEventHook] first.
 */
internal class VerifyCancelClickListener : View.OnClickListener {
    private val activity: VerifyActivity

    constructor(activity: VerifyActivity) {
        this.activity = activity
    }

    companion object {
        private var joinPoint: JoinPoint.StaticPart? = null

        // Builds the static join point describing onClick.
        private fun initJoinPoint() {
            val factory = Factory("VerifyActivity.kt", VerifyCancelClickListener::class.java)
            joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.yy.mivero.ui.activity.VerifyActivity\$onCreate\$\$inlined\$let\$lambda\$1", "android.view.View", "it", "", "void"), 35)
        }

        internal fun cancelVerify(listener: VerifyCancelClickListener, view: View?, point: JoinPoint?) {
            val resultIntent = Intent()
            resultIntent.putExtra("verifyToken", "")
            // authInfo must be non-null here, or the !! throws before any result is set.
            resultIntent.putExtra("verifyStrategy", listener.activity.authInfo!!.authType)
            resultIntent.putExtra("verifyResult", false)
            // 0 is the platform's canceled result code, matching the false verifyResult.
            listener.activity.setResult(0, resultIntent)
            listener.activity.finish()
        }

        /**
         * Runs once when the companion is first used, so the static part exists before any click
         * builds its join point.
         */
        init {
            initJoinPoint()
        }
    }

    override fun onClick(it: View?) {
        ClickEventHook.aspectOf().clickFilterHook(it, ViewClickInvoker(arrayOf<Any?>(this, it, Factory.makeJP(joinPoint, this, this, it))).linkClosureAndJoinPoint(69648))
    }
}
