/*
 * Passes each non-null user count to the owner's current phoneState and logs it under the owner's
 * tag.
 */
package app.talrelor

import androidx.lifecycle.Observer
import com.yy.mobile.util.log.MLog

class UserNumObserver(private val owner: TalreLorCallImpl2) : Observer<Int> {

    override fun onChanged(integer: Int?) {
        if (integer != null) {
            MLog.info(owner.tag, "number: $integer")
            owner.phoneState.onUserNumChanged(integer)
        }
    }
}
