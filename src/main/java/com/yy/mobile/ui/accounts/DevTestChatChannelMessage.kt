/*
 * A bottom dialog for testing that starts mock chat traffic and then enters a channel. The confirm
 * button calls enterChannel, which posts a delayed "start" broadcast to MockCmdReceiver for the
 * "ScreenChatMock" module and opens the channel given by sid and ssid. Each onResume sends a
 * matching "stop" broadcast. onStart pins the window to the bottom at five sevenths of the screen
 * height. The input fields are bound in onCreateView, so enterChannel only works once the view
 * exists.
 */
package com.yy.mobile.ui.accounts

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import androidx.fragment.app.DialogFragment

import app.channel.broadcast.EnterChannelExtend

import com.yy.mobile.config.BasicConfig
import com.yy.mobile.mock.MockCmdReceiver
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.pushsvc.R
import com.garvato.business.sydedex.joinchannel.EnterChannelFrom

class DevTestChatChannelMessage : DialogFragment() {
    /**
     * All six fields are assigned in onCreateView, and reading any of them before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var etCount: EditText
    private lateinit var etTime: EditText
    private lateinit var etSid: EditText
    private lateinit var etSsid: EditText
    private lateinit var etDelayTime: EditText
    private lateinit var etType: EditText

    fun enterChannel() {
        // The delay text is parsed with toLong() before postDelayed runs, so an empty or
        // non-numeric delay throws, and nothing is posted or navigated.
        val handler = Handler()
        // Starts the mock chat messages after the configured delay
        handler.postDelayed(Runnable {
            // If the fragment is detached when the task runs, context is null and the broadcast is
            // skipped.
            val intent = Intent(context ?: return@Runnable, MockCmdReceiver::class.java)
            // Count and interval are parsed only when the delayed task runs, after navigation has
            // begun; an empty or non-numeric field skips the broadcast.
            intent.putExtra("count", etCount.text.toString().toIntOrNull() ?: return@Runnable)
            intent.putExtra("interval", etTime.text.toString().toIntOrNull() ?: return@Runnable)
            // An empty type sends -1, while a non-empty, non-numeric type drops the whole
            // broadcast.
            if (TextUtils.isEmpty(etType.text)) {
                intent.putExtra("type", -1)
            } else {
                intent.putExtra("type", etType.text.toString().toIntOrNull() ?: return@Runnable)
            }

            intent.putExtra("action", "start")
            intent.putExtra("module", "ScreenChatMock")

            context?.sendBroadcast(intent)
        }, etDelayTime.text.toString().toLong())

        val map = HashMap<String, Int>()
        // The entry source is passed as the enum's ordinal, not its name.
        map.put("from", EnterChannelFrom.AMUSE_TAB_HOT_ROOM.ordinal)
        // An invalid sid or ssid stops navigation, but the mock broadcast has already been
        // scheduled and will still fire.
        val sid = etSid.text.toString().toLongOrNull() ?: return
        val ssid = etSsid.text.toString().toLongOrNull() ?: return
        NavigationUtils.toSydeDexChannel(context, sid, ssid, EnterChannelExtend(sid, ssid, map))
    }
    fun getHeight(): Int {
        val basicConfig = BasicConfig.getInstance()
        val appContext: Context = basicConfig.getAppContext()
        val dm: DisplayMetrics = appContext.getResources().getDisplayMetrics()
        val height = dm.heightPixels
        // For example, 1920 px gives 1920*5/7 = 1371; a non-positive height returns -1, which
        // equals MATCH_PARENT when onStart passes it to setLayout.
        return if (height > 0) height * 5 / 7 else -1
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        dialog?.window?.setWindowAnimations(R.style.dialog_fragment_anim)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        return dialog
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.dialog_enter_channel, container, false)

        etCount = view.findViewById(R.id.et_count)
        etTime = view.findViewById(R.id.et_time)
        etType = view.findViewById(R.id.et_type)
        etSid = view.findViewById(R.id.et_sid)
        etSsid = view.findViewById(R.id.et_ssid)
        etDelayTime = view.findViewById(R.id.et_delayTime)

        val btnConfirm = view.findViewById<Button>(R.id.btn_confirm)
        btnConfirm.setOnClickListener { enterChannel() }

        val btnCancel = view.findViewById<ImageView>(R.id.btn_cancel)
        btnCancel.setOnClickListener { dismiss() }

        val dialog = dialog
        dialog?.setOnDismissListener { dismiss() }

        return view
    }

    override fun onResume() {
        // Any mock run stops whenever this fragment resumes, including when it first appears.
        val intent = Intent(context, MockCmdReceiver::class.java)
        intent.putExtra("action", "stop")
        intent.putExtra("module", "ScreenChatMock")
        context?.sendBroadcast(intent)
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Window gravity and size are set here because the dialog's window exists by onStart.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getHeight())
    }

}
