/*
 * Sends each click through the ClickEventHook click filter before the owner's ok callback runs.
 * onClick builds a join point from the static pointcut and wraps the listener, view and join point
 * in a ClickClosure. The hook decides whether that closure runs; if it does, the closure calls
 * invokeOkCallback.
 */
package app.security

import com.yy.mobile.ui.aop.click.ClickEventHook
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class OkClickListener(val owner: OkCancelCallbacks) : android.view.View.OnClickListener {
	companion object {
		var clickPointcut: JoinPoint.StaticPart? = null
		@JvmStatic
		@Throws(Throwable::class)
		fun initPointcuts() {
			val paramFactory = Factory("SecurityCoreImpKt.kt", OkClickListener::class.java)
			clickPointcut = paramFactory.makeSJP("method-execution", paramFactory.makeMethodSig("11", "onClick", "com.garvato.business.security.SecurityCoreImpKt\$showDialog\$1\$invokeSuspend\$\$inlined\$runCatching\$lambda\$1", "android.view.View", "it", "", "void"), 352)
		}

		@Throws(Throwable::class)
		@JvmStatic
		fun invokeOkCallback(v: OkClickListener, view: android.view.View, jp: org.aspectj.lang.JoinPoint) {
			v.owner.ok?.invoke()
		}

		/**
		 * Runs once when the companion object loads, so clickPointcut is set before any onClick
		 * call.
		 */
		init {
			initPointcuts()
		}
	}

	override fun onClick(view: android.view.View) {
		val makeJP = Factory.makeJP(clickPointcut, this, this, view)
		ClickEventHook.aspectOf().clickFilterHook(view, ClickClosure(arrayOf(this, view, makeJP)).linkClosureAndJoinPoint(69648))
	}
}
