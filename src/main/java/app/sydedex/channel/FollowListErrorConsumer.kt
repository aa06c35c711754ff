/*
 * Rx error handler for a follow-list request: it logs the throwable and hides the pb_loading
 * spinner found in the given view.
 */
package app.sydedex.channel

import android.view.View
import android.widget.ProgressBar
import com.duowan.sydedex.R
import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

class FollowListErrorConsumer<T>(val view: View) : Consumer<Throwable?> {
    override fun accept(t: Throwable?) {
        MLog.error("", "requestFollowList", t)
        view.findViewById<ProgressBar>(R.id.pb_loading).visibility = View.GONE
    }
}
