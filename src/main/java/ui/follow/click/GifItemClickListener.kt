/*
 * Routes row clicks through a click-filtering hook before the adapter's callback runs. onClick
 * packs itself, the view and a join point into a ClickHookClosure and hands it to the hook. The
 * item callback runs when that closure calls handleClick, and staticPart is filled in by the
 * companion initializer.
 */
package ui.follow.click

import android.view.View
import com.yy.mobile.ui.aop.click.ClickEventHook
import com.yy.mobile.util.log.MLog
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class GifItemClickListener(val adapter: FollowItemAdapter, val position: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        val joinPoint = Factory.makeJP(staticPart, this, this, v)
        val hook = ClickEventHook.aspectOf()
        val args = arrayOf<Any?>(this, v, joinPoint)
        hook.clickFilterHook(v, ClickHookClosure(args).linkClosureAndJoinPoint(69648))
    }

    companion object {
        var staticPart: JoinPoint.StaticPart? = null

        init {
            initStaticPart()
        }

        fun initStaticPart() {
            val factory = Factory("TestGifAdapter.kt", GifItemClickListener::class.java)
            staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.test.gif.TestGifAdapter\$getView\$1", "android.view.View", "it", "", "void"), 19)
        }

        fun handleClick(listener: GifItemClickListener, view: View?, joinPoint: JoinPoint?) {
            // Looks up the item by the position captured when the listener was created; block runs
            // before logging, so a throwing block skips the log.
            val item = listener.adapter.getItem(listener.position)
            val itemClickBlock = listener.adapter.block
            itemClickBlock.invoke(item)
            MLog.info("TestGifAdapter", "myAttentionInfo:$item")
        }
    }
}
