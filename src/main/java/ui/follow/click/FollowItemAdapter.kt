/*
 * Extends the follow list adapter so that tapping a row passes that row's item to block.
 */
package ui.follow.click

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.yy.mobile.ui.home.square.MyFollowListAdapter
import com.garvato.business.follow.MyAttentionInfo

class FollowItemAdapter(private val context: Context, val block: (MyAttentionInfo) -> Unit) : MyFollowListAdapter(context) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return super.getView(position, convertView, parent).apply {
            // Set on every getView call, so a recycled row gets a listener with its current
            // position.
            setOnClickListener(GifItemClickListener(this@FollowItemAdapter, position))
        }
    }
}
