/*
 * Routes permission and settings results by request code: each result looks up its entry in
 * pendingCallbacks, calls it only if it has the expected listener type, and then removes it, so
 * each code is handled at most once.
 */
package tv.athena.util.permissions.helper

import android.annotation.TargetApi
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import tv.athena.util.permissions.request.IPermissionRequestListener
import tv.athena.util.permissions.setting.IRequestSettingCallback

class PermissionsFragment : Fragment() {

    private var pendingCallbacks: SparseArray<Any?> = SparseArray()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance keeps pendingCallbacks through configuration changes, so results
        // that arrive after a rotation still find their callbacks.
        retainInstance = true
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        (pendingCallbacks[requestCode] as? IPermissionRequestListener)?.onRequestPermissionsResult(permissions, grantResults)
        // The entry is removed even when the safe cast fails, so a callback of the wrong type is
        // dropped rather than kept.
        pendingCallbacks.remove(requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        (pendingCallbacks[requestCode] as? IRequestSettingCallback)?.onFromSettingReturn()
        pendingCallbacks.remove(requestCode)
    }

    companion object {

        var requestCodeLimit = 0x0080
    }
}
